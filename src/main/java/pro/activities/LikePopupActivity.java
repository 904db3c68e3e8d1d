/*
 * Shows a popup listing who liked a submission, lets the current user like or unlike it and follow
 * a listed user, and broadcasts the updated submission back when closed. onCreate reads the
 * submission from the intent, sizes the window and requests the first page of likes. Every server
 * reply returns through getApiResponse, which switches on the service type. Like and unlike change
 * the submission's like flag and count locally before the reply arrives. Paging is triggered when
 * the adapter reports its bottom was reached, and it sends the limit from the previous reply as
 * the next offset.
 */
package pro.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.talveRen.talveRen.utilities.GlobalApplication;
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

import pro.adapter.LikeListingAdapter;
import pro.pojo.SignUpResponseMetaData;
import pro.pojo.likePojo.LikeMetaData;
import pro.pojo.likePojo.LikeMetaDataList;
import pro.pojo.submissionPojo.SubmissionRowMetaData;
import pro.dorneTor.RecylerViewNotifier;

import sellaRen.ProGlobalMethod;

public class LikePopupActivity extends AppCompatActivity implements OnServiceResult,
        AdapterView.OnItemClickListener {

    private String TAG  = getClass().getName();

    @BindView(R.id.tv_likecounts)
    TextView tvLikecounts;

    @BindView(R.id.iv_cross)
    ImageView ivCross;

    @BindView(R.id.rl_viewAction)
    RelativeLayout rlViewAction;

    @BindView(R.id.rvView)
    RecyclerView rvView;

    @BindView(R.id.tv_emptyInfo)
    TextView tvEmptyInfo;

    @BindView(R.id.tvLike)
    TextView tvLike;

    @BindView(R.id.rlLike)
    RelativeLayout rlLike;

    @BindView(R.id.tvOnLike)
    TextView tvOnLike;

    @BindView(R.id.rlOnLike)
    RelativeLayout rlOnLike;

    @BindView(R.id.rlOnUnlike)
    RelativeLayout rlOnUnlike;

    @BindView(R.id.llLikeUnlike)
    LinearLayout llLikeUnlike;

    @BindView(R.id.pb_loadMore)
    ProgressBar pbLoadMore;

    /**
     * Holds the last parsed likeDetails reply. onLoadMore reads its limit, so at least one reply
     * must have been parsed before paging.
     */
    private LikeMetaData likeMetaData;
    /**
     * The submission passed in the "metaData" extra. Like and unlike change it in place, and it is
     * sent back in every result broadcast.
     */
    private SubmissionRowMetaData submissionListDataList;

    /**
     * Paging offset sent with every likes request. It starts at "0" and is replaced by the limit
     * of the latest reply.
     */
    private String limit = "0";
    /**
     * previousListSize is the scroll target for setAdapterValue. pos is the submission's position
     * in the caller and is echoed back in broadcasts.
     */
    private int previousListSize,pos;
    /**
     * isMoreDataAvailable is cleared when a status-0 reply says "No data", which stops further
     * paging.
     */
    private boolean isMoreDataAvailable=true,isChallange;
    private ArrayList<LikeMetaDataList> likeMetaDataLists;
    private LikeListingAdapter likeListingAdapter;
    SharedprefStorage sharedprefStorage;
    /**
     * Nicename of the user whose follow button was tapped, read later when the follow payload is
     * built.
     */
    private String selectedFollowUserNiceName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_popup);
        ButterKnife.bind(this);
        sharedprefStorage=SharedprefStorage.getInstance(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The window takes 85% of the screen height; for example, a 2000 px screen gives 1700 px.
        int height = (int) (dm.heightPixels * 0.85);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,height);
        getWindow().setBackgroundDrawable( new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Intent obj = getIntent();
        if (obj!=null){
            pos = obj.getIntExtra("snappedItemPosition", 0);
            isChallange = obj.getBooleanExtra("isChallange", false);
            submissionListDataList = (SubmissionRowMetaData) obj.getSerializableExtra("metaData");
            setTextValue();
        }
        initViews();
        // The loading message stays until a reply switches the view to the list or the first-like
        // prompt.
        tvEmptyInfo.setVisibility(View.VISIBLE);
        tvEmptyInfo.setText(R.string.ViewLoadingMessage);
        initNetworkCallForLikes("", VolleyServiceType.likeDetails);
    }

    private void setTextValue() {
         // Compares the count as a string, so only exactly "0" shows the first-like prompt.
         if (submissionListDataList.getLikeCount().equals("0")){
             handleEmptyData(false);
         }
        // Only a count of exactly "1" is singular; "0" displays as "0 likes".
        tvLikecounts.setText(submissionListDataList.getLikeCount().equals("1")?
                submissionListDataList.getLikeCount()+" like":submissionListDataList.getLikeCount()+" likes");
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(layoutManager);
        rvView.setItemAnimator(new DefaultItemAnimator());
        // A checkLike of 1 means the user already likes the submission, so the like/unlike pair is
        // shown instead of the like button.
        if (submissionListDataList.getCheckLike()==1)
        {
            rlLike.setVisibility(View.GONE);
            llLikeUnlike.setVisibility(View.VISIBLE);
        }else {
            rlLike.setVisibility(View.VISIBLE);
            llLikeUnlike.setVisibility(View.GONE);
        }
        if (ProGlobalMethod.isProApplication()) {
            rlOnLike.setBackground(getResources().getDrawable(R.drawable.green_shape));
        }
        else {
            rlOnLike.setBackground(getResources().getDrawable(R.drawable.selector_yes));
        }
        // The adapter is later built over this same list, so appends and removals here appear once
        // the adapter is notified.
        likeMetaDataLists = new ArrayList<>();
    }

    private void initNetworkCallForLikes(String likeOrUnlike,VolleyServiceType serviceType){
        // likeOrUnlike is "" to fetch likes, "1" to like and "0" to unlike. The current paging
        // offset is sent every time.
        Map<String, String> likePayload = ProGlobalMethod.createPayLoadForLike(likeOrUnlike, isChallange, submissionListDataList.getItemId(), limit);

        // The reply arrives later through this activity's getApiResponse or onError.
        new InitiateVolleyNetworkCall(LikePopupActivity.this,likePayload,
                1, NewWebServicePost.BaseURL,serviceType, LikePopupActivity.this)
                .execute();
    }

    @OnClick(R.id.rlLike)
    public void onRlLikeClicked() {
        // Both buttons stay disabled until the slide animation ends, so repeated taps cannot start
        // a second request.
        setLikeUnlikeButtondisable(false);
        initNetworkCallForLikes("1",VolleyServiceType.LikeUnlikeVideo);
        rlLike.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_to_right));
        Animation rightSwipe = AnimationUtils.loadAnimation(GlobalApplication.getInstance(), R.anim.slide_to_right);

        // The listener belongs to this second animation. Its end hides the like button and
        // re-enables the buttons.
        rlLike.setAnimation(rightSwipe);
        rightSwipe.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                    rlLike.bringToFront();
                    llLikeUnlike.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                    rlLike.setVisibility(View.GONE);
                    rlLike.clearAnimation();
                setLikeUnlikeButtondisable(true);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Updates the count before the server confirms; for example, "4" becomes "5". A
        // non-numeric count is left as it is.
        submissionListDataList.setCheckLike(1);
        try {
            int curValue = Integer.parseInt(submissionListDataList.getLikeCount());
            submissionListDataList.setLikeCount(String.valueOf(curValue+1));
            setTextValue();
        }catch (NumberFormatException e){
            // just don't increment it, is a non-numeric value
        }
    }

    @OnClick(R.id.rlOnUnlike)
    public void onViewClicked() {
        setLikeUnlikeButtondisable(false);
        // Unlike switches the buttons at once, with no animation.
        llLikeUnlike.setVisibility(View.GONE);
        rlLike.setVisibility(View.VISIBLE);
        initNetworkCallForLikes("0", VolleyServiceType.LikeUnlikeVideo);
        submissionListDataList.setCheckLike(0);
        try {
            int curValue = Integer.parseInt(submissionListDataList.getLikeCount());
            // For example, "5" becomes "4". If the count is not numeric, the buttons are not
            // re-enabled here.
            submissionListDataList.setLikeCount(String.valueOf(curValue-1));
            setTextValue();
            setLikeUnlikeButtondisable(true);
        }catch (NumberFormatException e){
            // just don't decrement it, is a non-numeric value
        }
    }

    @OnClick(R.id.iv_cross)
    public void onCrossClicked() {
            // The caller receives the updated submission and its position under the
            // "popupActivityResult" action.
            Intent intent = new Intent();
            intent.putExtra("position", pos);
            intent.putExtra("metaData", submissionListDataList);
            intent.setAction("popupActivityResult");
            sendBroadcast(intent);
            finish();
    }

    public void onLoadMore(){
        if (isMoreDataAvailable){
            // Uses the limit from the last reply as the next offset.
            limit = String.valueOf(likeMetaData.getLimit());
            initNetworkCallForLikes("", VolleyServiceType.likeDetails);
        }
    }

    /**
     * A network error leaves the screen as it is.
     */
    @Override
    public void onError(VolleyError error) {
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType){
            case likeDetails:
                Gson gson = new GsonBuilder().create();
                Log.d(TAG, "getApiResponse: "+response.trim());
                likeMetaData = gson.fromJson(response, LikeMetaData.class);
                // Status 1 with rows: records the size before appending, appends, then refreshes.
                // Status 1 with no rows still switches to the list view.
                if (likeMetaData.getStatus()==1){
                        if (likeMetaData.getData().size()>0){
                            previousListSize = likeMetaDataLists.size();;
                            likeMetaDataLists.addAll(likeMetaData.getData());
                            setAdapterValue();
                        }else {
                            handleEmptyData(true);
                        }
                    }else if(likeMetaData.getStatus()== 0){
                        // The first-like prompt is shown only when nothing has loaded. Rows from
                        // earlier pages stay visible after an empty page.
                        if (likeMetaDataLists.isEmpty()){
                            handleEmptyData(false);
                        }
                       pbLoadMore.setVisibility(View.GONE);
                    gson = new GsonBuilder().create();
                    SignUpResponseMetaData signUpResponseMetaData = gson.fromJson(response, SignUpResponseMetaData.class);
                    if (signUpResponseMetaData.getMessage().equals("No data")){
                        isMoreDataAvailable = false;
                    }
                    }
                break;

            case LikeUnlikeVideo:
                gson = new GsonBuilder().create();
                SignUpResponseMetaData signUpResponseMetaData = gson.fromJson(response, SignUpResponseMetaData.class);
                if (signUpResponseMetaData.getStatus() == 1) {
                    String index,userName;
                    if (!ProGlobalMethod.isProApplication()) {
                        index = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
                        userName = sharedprefStorage.loadPreferences(Constant.USER_NAME);
                    } else {
                        index = ProGlobalMethod.getUserNickName();
                        userName = ProGlobalMethod.getFullName();
                    }
                    // A message containing "Like" appends the current user at the end. Setting
                    // previousListSize to the new size makes the scroll target that last row.
                    if (signUpResponseMetaData.getMessage().contains("Like")){
                        likeMetaDataLists.add(new LikeMetaDataList(ProGlobalMethod.getUserID(),userName,"",
                                ProGlobalMethod.getUserNickName(),ProGlobalMethod.getUserTypeObject(),
                                ProGlobalMethod.getUserImageUrl(),"", ProGlobalMethod.getUserVerified(),0,
                                0));
                        previousListSize = likeMetaDataLists.size();
                        setAdapterValue();
                    }else {
                        // In the unliked case, the user's row is looked up by nicename. In the
                        // non-pro build, that nicename comes from the stored default nickname.
                        int itemPos = getItemPos(index);
                        // the current user may not be among the loaded likes
                        if (itemPos < likeMetaDataLists.size()) {
                            likeMetaDataLists.remove(itemPos);
                        }
                        // The adapter exists only once the list has shown at least one row.
                        if (likeListingAdapter != null) {
                            likeListingAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;

            case ProUserAddFollow:
                parseJsonUserAddFollowData(response.trim());
                break;
        }
    }

    /**
     * true shows the list and hides the message; false does the reverse and sets the first-like
     * prompt.
     */
    private void handleEmptyData(boolean isDataAvailable){
         rvView.setVisibility(isDataAvailable?View.VISIBLE:View.GONE);
         tvEmptyInfo.setVisibility(isDataAvailable?View.GONE:View.VISIBLE);
        if (!isDataAvailable){
            tvEmptyInfo.setText(getResources().getString(R.string.first_like_user));
        }
    }

    /**
     * Parses the response of the add-follow request
     */
    private void parseJsonUserAddFollowData(String response) {

        // Only checks that the reply parses and has an integer status; a parse failure is printed.
        try {
            JSONObject jsonRootObject = new JSONObject(response);
            jsonRootObject.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables or disables the like button and the like/unlike pair together.
     */
    private void setLikeUnlikeButtondisable(boolean setEnable){
        llLikeUnlike.setEnabled(setEnable);
        rlLike.setEnabled(setEnable);
    }

    private void setAdapterValue() {
        // Later calls scroll to the row before the newly added data. For example, with 10 rows
        // loaded and 10 more appended, previousListSize is 10, so the list scrolls to index 9.
        if (likeListingAdapter!=null){
            rvView.smoothScrollToPosition(previousListSize-1);
            likeListingAdapter.notifyDataSetChanged();
        }else {
            // The first call creates the adapter over the shared list, adds a vertical divider and
            // registers the bottom-reached listener once.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(rvView.getContext(), DividerItemDecoration.VERTICAL);
            likeListingAdapter = new LikeListingAdapter(LikePopupActivity.this, likeMetaDataLists,LikePopupActivity.this);
            rvView.setAdapter(likeListingAdapter);
            rvView.addItemDecoration(itemDecoration);
            setAdapterListener();
        }
        handleEmptyData(true);
    }

    private void setAdapterListener() {
        likeListingAdapter.setOnBottomReachedListener(new RecylerViewNotifier() {
            @Override
            public void onBottomReached(int position) {
                // Loads more only when more than 5 rows are shown and the server has not said "No
                // data".
                if (likeMetaDataLists.size()>5 && isMoreDataAvailable){
                    pbLoadMore.setVisibility(View.VISIBLE);
                    onLoadMore();
                }else {
                    pbLoadMore.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolledUp(int pos) {
                pbLoadMore.setVisibility(View.GONE);
            }
        });
    }

    // Returns the list size when no entry matches
    private int getItemPos(String musicTitle) {
        int pos = likeMetaDataLists.size();
        // Compares nicenames exactly and returns the first match.
        for (int i = 0; i < likeMetaDataLists.size(); i++) {
            if (likeMetaDataLists.get(i).getUserNicename().equals(musicTitle))
            {
                pos = i;
                break;
            }
        }
        return pos;
    }


    @Override
    public void onBackPressed() {
        // Broadcasts the result and finishes before the default back handling runs.
        onCrossClicked();
        super.onBackPressed();
    }

    /**
     * To handle click events of user details object
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int iId = view.getId();

        // The adapter passes the tapped child view, so its id tells which control was clicked.
        switch (iId) {

            case R.id.tvFollow:
                    // The nicename is stored before the request so the payload can read it. The
                    // row's follow button is hidden right away.
                    selectedFollowUserNiceName = likeMetaDataLists.get(position).getUserNicename();
                    ((TextView)view.findViewById(R.id.tvFollow)).setVisibility(View.GONE);
                    initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                break;
            case R.id.tv_username:
                // Tapping a user name sends that name and user type back to the caller along with
                // the submission, then closes the popup.
                String elseUsername = likeMetaDataLists.get(position).getUserNicename();
                Intent intent = new Intent();
                intent.putExtra("position", pos);
                intent.putExtra("metaData", submissionListDataList);
                intent.putExtra("ClickedName",elseUsername);
                intent.putExtra("userType",likeMetaDataLists.get(position).getUserType().getUserTypeId());
                intent.setAction("popupActivityResult");
                sendBroadcast(intent);
                finish();
                break;



        }
    }

    /**
     * Method to init network call for user follower service
     */

    private void initNetworkCallForUserFollowers(VolleyServiceType volleyServiceType) {


        InitiateVolleyNetworkCall initiateVolleyNetworkCall
                = new InitiateVolleyNetworkCall
                (LikePopupActivity.this, createPayloadForUsersFollowers(volleyServiceType),
                        1, NewWebServicePost.BaseURL, volleyServiceType, LikePopupActivity.this);

        initiateVolleyNetworkCall.execute();
    }

    private Map<String, String> createPayloadForUsersFollowers(VolleyServiceType volleyServiceType) {
        Map<String, String> payload = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();


        // Only ProUserAddFollow fills the map; any other type returns an empty payload.
        switch (volleyServiceType) {
            case ProUserAddFollow:
                payload.put("request", "follow");
                payload.put("action", "addfollow");
                payload.put("other_user_nicename", selectedFollowUserNiceName);
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                break;
        }

        return payload;
    }
}
