/*
 * Shows a popup listing either the viewers of an item or the submissions to a challenge, depending
 * on the "isChallengeList" intent flag, and pages further rows in from the server. onCreate reads
 * the item and flags from the intent, initViews sends the first request, and getApiResponse parses
 * each reply into LikeMetaData and appends its rows to viewMetaDataLists through parseData and the
 * adapter. The "limit" string is the shared paging cursor: each load-more copies the last reply's
 * limit into it before the next request, while isLoading and isMoreDataAvailable decide whether a
 * request may go out. Closing with the cross icon or back sends a "popupActivityResult" broadcast
 * with the position and metadata, then finishes.
 */
package pro.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.adapter.ViewDetailAdapter;
import pro.pojo.SignUpResponseMetaData;
import pro.pojo.likePojo.LikeMetaData;
import pro.pojo.likePojo.LikeMetaDataList;
import pro.pojo.submissionPojo.SubmissionRowMetaData;
import pro.dorneTor.RecylerViewNotifier;

import sellaRen.ProGlobalMethod;

/**
 * Implements OnServiceResult so every request can pass this activity as its callback, and the
 * item-click listener so ViewDetailAdapter can report taps on a row's follow button or user name.
 */
public class ViewActivityPopUp extends AppCompatActivity implements OnServiceResult,AdapterView.OnItemClickListener {
    @BindView(R.id.tv_viewcount)
    TextView tvViewcount;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.rl_viewAction)
    RelativeLayout rlViewAction;
    @BindView(R.id.rvView)
    RecyclerView rvView;
    @BindView(R.id.tv_emptyInfo)
    TextView tvEmptyInfo;
    @BindView(R.id.ivLoadMoreLike)
    ProgressBar ivLoadMoreView;

    /**
     * Item whose viewers or submissions are listed; it comes from the "metaData" extra and is sent
     * back in every close broadcast. Every payload reads its item id, so it must be set before
     * initViews sends the first request.
     */
    private SubmissionRowMetaData submissionListDataList;

    private ViewDetailAdapter likeListingAdapter;
    /**
     * Rows from every page so far; the adapter is built on this same list, so appending here and
     * notifying the adapter refreshes the view.
     */
    private ArrayList<LikeMetaDataList> viewMetaDataLists;
    /**
     * Cleared only when a status-0 reply carries the message "No data"; after that, reaching the
     * bottom no longer loads more.
     */
    private boolean isMoreDataAvailable = true;
    /**
     * Blocks overlapping page requests: onLoadMore sets it, and the ViewVideoDetails and
     * ProSubmissionListInfo replies and onError clear it.
     */
    private boolean isLoading;
    /**
     * Last parsed reply; its getLimit() is the cursor for the next page request.
     */
    private LikeMetaData likeMetaData;
    /**
     * List size before the latest append, used as the scroll target after a later page arrives.
     */
    private int previousListSize;
    private String TAG = getClass().getName();
    private boolean isChallange;
    private String selectedFollowUserNiceName;

    SharedprefStorage sharedprefStorage;
    /**
     * Position from "snappedItemPosition" (default 0), returned unchanged in the close broadcasts.
     */
    private int pos;
    /**
     * Paging cursor sent as "limit"; "0" asks for the first page.
     */
    private String limit = "0";
    /**
     * From "isChallengeList": true selects submission mode, false viewer mode, which sets the
     * request type, the icon and the label and empty texts.
     */
    private boolean isViewsOrChallenge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_activity_popup);
        ButterKnife.bind(this);
        // Popup is full width and 85% of the screen height, e.g. a 2000px screen gives a 1700px
        // window; the transparent background shows the layout's own shape.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharedprefStorage = SharedprefStorage.getInstance(this);

        Intent intent = getIntent();
        // Labels are set only when an intent is present, but initViews runs either way.
        if (null != intent) {
            pos = intent.getIntExtra("snappedItemPosition",0);
            isChallange = intent.getBooleanExtra("isChallange", false);
            isViewsOrChallenge = intent.getBooleanExtra("isChallengeList",false);
            submissionListDataList = (SubmissionRowMetaData) intent.getSerializableExtra("metaData");
            setTextValue();
        }
        initViews();
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(linearLayoutManager);
        rvView.setItemAnimator(new DefaultItemAnimator());
        viewMetaDataLists = new ArrayList<LikeMetaDataList>();

        // Submission mode pages with ProSubmissionListInfo throughout; viewer mode starts with
        // viewVideo, and onLoadMore requests later pages as ViewVideoDetails.
        if (isViewsOrChallenge) {
            tvEmptyInfo.setVisibility(View.VISIBLE);
            tvEmptyInfo.setText(getResources().getString(R.string.ViewLoadingMessage));
            initNetworkCallForSubmissionList(VolleyServiceType.ProSubmissionListInfo,"");
            tvViewcount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upload_black, 0, 0, 0);

        } else {
            tvEmptyInfo.setVisibility(View.VISIBLE);
            tvEmptyInfo.setText(getResources().getString(R.string.ViewLoadingMessage));
            initNetworkCallForView(VolleyServiceType.viewVideo, false);
            tvViewcount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_eye, 0, 0, 0);

        }
    }

    /**
     * Posts the viewer payload with the current cursor; the reply comes back to getApiResponse
     * under the given service type.
     */
    private void initNetworkCallForView(VolleyServiceType volleyServiceType, boolean isViewApiDetail) {
        new InitiateVolleyNetworkCall(ViewActivityPopUp.this
                , createPayLoadForLike(isChallange, isViewApiDetail, submissionListDataList.getItemId(), limit),
                1,
                NewWebServicePost.BaseURL,
                volleyServiceType,
                this).execute();
    }

    private void initNetworkCallForSubmissionList(VolleyServiceType ProSubmissionInfo,String SocialMediaID){
        new InitiateVolleyNetworkCall(ViewActivityPopUp.this
                , createPayloadForMyChallenges(ProSubmissionInfo,SocialMediaID),
                1,
                NewWebServicePost.BaseURL,
                ProSubmissionInfo,
                this).execute();
    }

    /**
     * Credentials come from shared preferences when this is not the pro application, and from
     * ProGlobalMethod when it is. Only ProSubmissionListInfo adds entries; any other type returns
     * an empty map.
     */
    private Map<String, String> createPayloadForMyChallenges(VolleyServiceType volleyServiceType, String socialMediaID) {
        Map<String, String> valuePairs = null;
        valuePairs = new HashMap<String, String>();

        String userID ="", userAccessToken="", userNickName="";

        if(!ProGlobalMethod.isProApplication()){
            userID = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            userAccessToken  = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
            userNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        }else {
            userID = ProGlobalMethod.getUserID();
            userAccessToken  = ProGlobalMethod.getUserAccessToken();
            userNickName = ProGlobalMethod.getUserNickName();
        }

        switch (volleyServiceType){


            case ProSubmissionListInfo:
                valuePairs.put("access_token",userAccessToken);
                valuePairs.put("user_id",userID);
                valuePairs.put("action","submissionUploadLists");
                valuePairs.put("request","challenges");
                valuePairs.put("user_nicename", userNickName);
                valuePairs.put("itemId",submissionListDataList.getItemId());
                valuePairs.put("myChallenges","1");
                valuePairs.put("limit",limit);


                break;
        }

        return valuePairs;
    }

    /**
     * Builds the same payload as initNetworkCallForView; onLoadMore uses it with ViewVideoDetails
     * so that its reply handling can end paging.
     */
    private void initNetworkCallForLikes(VolleyServiceType volleyServiceType, boolean isViewApiDetail) {

        new InitiateVolleyNetworkCall(ViewActivityPopUp.this
                , createPayLoadForLike(isChallange, isViewApiDetail, submissionListDataList.getItemId(), limit),
                1,
                NewWebServicePost.BaseURL,
                volleyServiceType,
                this).execute();
    }

    /**
     * The unit is singular only when the count string is exactly "1": "1" gives "1 Submission",
     * "12" gives "12 Views".
     */
    private void setTextValue() {
        if (isViewsOrChallenge) {
            tvViewcount.setText(getResources().getString(R.string.Submissions));
            tvViewcount.setText(submissionListDataList.getSubmissionCount().equals("1") ? submissionListDataList.getSubmissionCount() + " Submission" : submissionListDataList.getSubmissionCount() + " Submissions");
        } else {
            tvViewcount.setText (getResources().getString(R.string.Views));
            tvViewcount.setText(submissionListDataList.getViewCount().equals("1") ? submissionListDataList.getViewCount() + " View" : submissionListDataList.getViewCount() + " Views");
        }
    }

    @OnClick(R.id.iv_cross)
    public void onViewClicked() {
        updateCountWhenFinishActivity();
    }

    /**
     * Results go out as a broadcast rather than through setResult, so receivers must register for
     * the "popupActivityResult" action.
     */
    private void updateCountWhenFinishActivity() {
        Intent intent =new Intent();
        intent.putExtra("position",pos);
        intent.putExtra("metaData",submissionListDataList);
        intent.setAction("popupActivityResult");
        sendBroadcast(intent);
        finish();
    }

    /**
     * Runs on a tap on the progress bar or from the bottom-reached listener. It reads the cursor
     * from likeMetaData, so a reply must already have been parsed.
     */
    @OnClick(R.id.ivLoadMoreLike)
    public void onLoadMore() {

        if (isLoading)
            return;
        if (isMoreDataAvailable) {
            isLoading = true;
            limit = String.valueOf(likeMetaData.getLimit());

            if (isViewsOrChallenge) {
                initNetworkCallForSubmissionList(VolleyServiceType.ProSubmissionListInfo,"");
            } else {
                initNetworkCallForLikes(VolleyServiceType.ViewVideoDetails, true);
            }

        }else
            ivLoadMoreView.setVisibility(View.GONE);
    }

    /**
     * isMyVideo, passed isChallange, picks "challenges" or "submissions" as the request. "limit"
     * goes into the map in both branches, so every payload carries the current cursor.
     */
    private Map<String, String> createPayLoadForLike(boolean isMyVideo, boolean isViewApiDetail, String itemId, String limit) {
        Map<String, String> valuePairs = null;
        valuePairs = new HashMap<String, String>();

        if (isMyVideo) {
            valuePairs.put("limit", limit);
            valuePairs.put("request", "challenges");

        } else {
            valuePairs.put("request", "submissions");
        }

        valuePairs.put("action", "viewDetail");
        valuePairs.put("user_id", ProGlobalMethod.getUserID());
        valuePairs.put("access_token", ProGlobalMethod.getUserAccessToken());
        valuePairs.put("itemId", itemId);
        valuePairs.put("limit", limit);

        return valuePairs;
    }

    /**
     * Handles replies by service type. A first viewer page without status 1 shows the empty
     * message. For later pages, status 0 with "No data" ends paging, and the empty message appears
     * only if nothing has loaded. In submission mode, the empty check runs only inside the "No
     * data" case.
     */
    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {

        Gson gson = new GsonBuilder().create();

        switch (volleyServiceType) {
            case viewVideo:
                Log.d(TAG, "getApiResponse: " + result.trim());

                likeMetaData = gson.fromJson(result, LikeMetaData.class);
                if (likeMetaData.getStatus() == 1)
                    parseData();
                else {
                    handleEmptyData(true);
                }
                break;
            case ProUserAddFollow:
                parseJsonUserAddFollowData(result.trim());
                break;
            case ViewVideoDetails:
                isLoading = false;

                likeMetaData = gson.fromJson(result, LikeMetaData.class);
                if (likeMetaData.getStatus() == 1) {
                    parseData();
                }
                else if (likeMetaData.getStatus() == 0){
                    gson = new GsonBuilder().create();
                    SignUpResponseMetaData signUpResponseMetaData = gson.fromJson(result, SignUpResponseMetaData.class);
                    // The same reply is read again as SignUpResponseMetaData to get its message
                    // text.
                    if (signUpResponseMetaData.getMessage().equals("No data")) {
                        isMoreDataAvailable = false;
                        ivLoadMoreView.setVisibility(View.GONE);
                    }
                    if (viewMetaDataLists.isEmpty())
                        handleEmptyData(true);
                }
                break;

            case ProSubmissionListInfo:
                isLoading = false;
                Log.d(TAG, "getApiResponse: " + result.trim());

                likeMetaData = gson.fromJson(result, LikeMetaData.class);
                if (likeMetaData.getStatus() == 1) {
                    parseData();
                } else if (likeMetaData.getStatus() == 0){
                    SignUpResponseMetaData signUpResponseMetaData = new GsonBuilder().create().fromJson(result,SignUpResponseMetaData.class);
                    if(signUpResponseMetaData.getMessage().equals("No data")){
                        isMoreDataAvailable = false;
                        ivLoadMoreView.setVisibility(View.GONE);
                        if (viewMetaDataLists.isEmpty())
                            handleEmptyData(true);
                    }
                }
                break;
        }
    }

    private void parseJsonUserAddFollowData(String trim) {

        try {
            JSONObject jsonObject = new JSONObject(trim);
            // The status is read but not acted upon
            jsonObject.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides the loading text and appends a page that has rows, saving the old size first. Example:
     * 10 rows plus a page of 10 gives previousListSize 10, a list of 20 and a scroll to index 9.
     */
    private void parseData() {
        tvEmptyInfo.setVisibility(View.GONE);
        if (likeMetaData.getData().size() > 0) {
            previousListSize = viewMetaDataLists.size();
            viewMetaDataLists.addAll(likeMetaData.getData());
            setAdapterValue();
        }

        if (viewMetaDataLists.isEmpty())
            handleEmptyData(true);
        else
            handleEmptyData(false);
    }

    /**
     * Switches between the list and the message; the text is set either way but shows only when
     * the list is empty.
     */
    private void handleEmptyData(boolean isEmpty) {

        rvView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        tvEmptyInfo.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isViewsOrChallenge) {
            tvEmptyInfo.setText(getResources().getString(R.string.SubmissionEmptyMessage));
        } else {
            tvEmptyInfo.setText(getResources().getString(R.string.ViewMessage));
        }

    }

    /**
     * The first page creates the adapter and divider and attaches the bottom listener once; later
     * pages only scroll, notify and hide the progress bar.
     */
    private void setAdapterValue() {
        if (null != likeListingAdapter) {
            rvView.smoothScrollToPosition(previousListSize - 1);
            likeListingAdapter.notifyDataSetChanged();
            ivLoadMoreView.setVisibility(View.GONE);
        }
        else {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvView.getContext(),DividerItemDecoration.VERTICAL);
            likeListingAdapter = new ViewDetailAdapter(ViewActivityPopUp.this,viewMetaDataLists,this);
            rvView.setAdapter(likeListingAdapter);
            rvView.addItemDecoration(dividerItemDecoration);
            setAdapterListener();
        }
    }

    private void setAdapterListener() {
        likeListingAdapter.setOnBottomReachedListener(new RecylerViewNotifier() {
            @Override
            public void onBottomReached(int position) {
                // Loads more only when more than 5 rows are shown, so a short first page never
                // triggers paging.
                if(viewMetaDataLists.size() > 5 && isMoreDataAvailable){
                    ivLoadMoreView.setVisibility(View.VISIBLE);
                    onLoadMore();
                }
            }

            @Override
            public void onScrolledUp(int position) {
                ivLoadMoreView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Clearing isLoading lets the next bottom-reach try the request again.
     */
    @Override
    public void onError(VolleyError volleyError) {
        isLoading = false;
        ivLoadMoreView.setVisibility(View.GONE);
        if (viewMetaDataLists.isEmpty())
            handleEmptyData(true);
    }


    @Override
    public void onBackPressed() {
        updateCountWhenFinishActivity();
        super.onBackPressed();
    }

    /**
     * The tapped view id picks the action, and position indexes viewMetaDataLists. Follow hides
     * its button at once and sends the follow request. A name tap broadcasts that row's nicename
     * and user type id with the usual extras, then closes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (view.getId()) {
            case R.id.tvFollow:
                selectedFollowUserNiceName = viewMetaDataLists.get(position).getUserNicename();
                TextView tvFollow = view.findViewById(R.id.tvFollow);
                tvFollow.setVisibility(View.GONE);
                initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                break;

            case R.id.tv_username:
                Intent intent =new Intent();
                intent.putExtra("position",pos);
                intent.putExtra("metaData",submissionListDataList);
                intent.putExtra("ClickedName",viewMetaDataLists.get(position).getUserNicename());
                intent.putExtra("userType",viewMetaDataLists.get(position).getUserType().getUserTypeId());
                intent.setAction("popupActivityResult");
                sendBroadcast(intent);
                finish();
                break;
        }
    }

    private void initNetworkCallForUserFollowers(VolleyServiceType proUserAddFollow) {
        new InitiateVolleyNetworkCall(ViewActivityPopUp.this
                , createPayloadForUsersFollowers(proUserAddFollow),
                1,
                NewWebServicePost.BaseURL,
                proUserAddFollow,
                this).execute();
    }

    /**
     * The follow target is selectedFollowUserNiceName, so onItemClick must set it before this
     * payload is built.
     */
    private Map<String, String> createPayloadForUsersFollowers(VolleyServiceType volleyServiceType) {
        Map<String, String> valuePairs = null;
        valuePairs = new HashMap<String, String>();

        String userID = ProGlobalMethod.getUserID();
        String userAccessToken  = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType){

            case ProUserAddFollow:
                valuePairs.put("request","follow");
                valuePairs.put("action","addfollow");
                valuePairs.put("other_user_nicename",selectedFollowUserNiceName);
                valuePairs.put("user_id",userID);
                valuePairs.put("access_token",userAccessToken);
                break;
        }

        return valuePairs;
    }
}
