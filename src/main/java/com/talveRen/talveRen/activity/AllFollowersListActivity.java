/*
 * Lists suggested users for the follow feature page by page, and lets the user follow or unfollow
 * them or open their profile. onCreate binds views and, when online, posts a userSuggestlist
 * request. getApiResponse routes each reply by its VolleyServiceType to a parser, which appends
 * users to followersUsersListData and refreshes the adapter. Reaching the end of the list fires
 * the load-more listener, which requests the next page starting at the current list size. A follow
 * tap stores the user, state and position in fields that both the payload builder and the reply
 * parser read later, so a second tap before the reply overwrites them.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.Adapters.AllFollowersListAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUser;
import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUserDataList;
import pro.dorneTor.Profilefragment_Listener;

import sellaRen.ProGlobalMethod;

public class AllFollowersListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, OnServiceResult, View.OnClickListener{

    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;


    @BindView(R.id.rvFollowersList)
    RecyclerView rvFollowersList;

    private AllFollowersListAdapter allFollowersListAdapter;

    /**
     * Backing list shared with the adapter. It only grows, as each page is appended.
     */
    private List<HomeFeedSuggestedUserDataList> followersUsersListData = new ArrayList<HomeFeedSuggestedUserDataList>();

    private GlobalApplication globalApplication;
    /**
     * isDataAvailable gates load-more until a page has parsed with status 1, and isLoading blocks
     * overlapping page requests.
     */
    private boolean isDataAvailable = false;
    private HomeFeedSuggestedUser homeFeedSuggestedUser;
    private boolean isLoading = false;

    /**
     * Sent as "min", it is the count of users already held and is updated before each load-more
     * request. The max value is sent as "max" and stays "10" for every page.
     */
    private String followersMinOffSet = "0";

    private String followersMaxOffSet = "10";

    /**
     * Follow state of the tapped user, where "0" means not following. It is read both when
     * building the follow request and when applying its result.
     */
    private String isUserFollowOrUnFollow;

    private String userNickName, userTypeId;
    Profilefragment_Listener profileFragmentListener;

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Index into followersUsersListData whose follow flag is flipped when a follow reply succeeds.
     */
    private int suggestedUserPosition;

    /**On activity create call**/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_followers_list);
        globalApplication = (GlobalApplication)getApplicationContext();
        ButterKnife.bind(this);
        inItViews();
    }

    /**This method is used for initialize data**/
    private void inItViews() {
        rl_back.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvFollowersList.setLayoutManager(layoutManager);
        rvFollowersList.setItemAnimator(new DefaultItemAnimator());

        if (globalApplication.haveNetworkConnection(this)) {
            initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);
        } else {
            globalApplication.Networkalertmessage(this);
        }
    }



    /**
     * This method is used for set data in adapter and notify it and call to item click from it.
     */
    private void setFollowersUserListAdapter(RecyclerView rvFollowersList) {
        // The adapter holds this same list, so later pages need only a notify. The adapter is
        // created once, on the first successful page.
        if (allFollowersListAdapter != null) {
            allFollowersListAdapter.notifyDataSetChanged();
        } else {
            allFollowersListAdapter = new AllFollowersListAdapter(this, followersUsersListData, this,rvFollowersList);
            this.rvFollowersList.setAdapter(allFollowersListAdapter);
        }

        if (isLoading) {
            int scrollPosition = followersUsersListData.size();
            this.rvFollowersList.scrollToPosition(scrollPosition);
        }
        // The listener is registered again on every page. setLoaded and clearing isLoading then
        // let the next scroll to the end trigger another page.
        registerListenerForLoadMore(allFollowersListAdapter);
        allFollowersListAdapter.setLoaded();
        isLoading = false;
    }


    /**
     * This method is used for item click implementation in the followers adapter
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        // Only the rl_invites and tv_username ids act here. Clicks from any other view id are
        // ignored.
        switch (view.getId()) {

            case R.id.rl_invites:
                // These fields must be set before the request is made, because the payload builder
                // and the reply parser read them instead of taking arguments.
                userNickName = followersUsersListData.get(position).getUserNiceName();
                isUserFollowOrUnFollow = followersUsersListData.get(position).getIsfollowing();
                suggestedUserPosition = position;
                initNetworkCallForUserFollowAndUnFollow(VolleyServiceType.ProUserAddFollowUnFollow);
                break;

            case R.id.tv_username:
                userNickName = followersUsersListData.get(position).getUserNiceName();
                userTypeId =  followersUsersListData.get(position).getUserType().getUserTypeId();
                // Opens the profile through HomeScreen, passing the nick name and user type, then
                // closes this list.
                Intent i = new Intent(this, HomeScreen.class);
                i.putExtra("FROMLOGIN", "FollowersScreen");
                i.putExtra("UserNickName", userNickName);
                i.putExtra("UserTypeId", userTypeId);
                startActivity(i);
                finish();
                break;
        }
    }



    /***
     * This method is used for call a network call for get suggested  user list
     ***/

    private void initNetworkCallForGetSuggestedUserList(VolleyServiceType volleyServiceType) {

        new InitiateVolleyNetworkCall(AllFollowersListActivity.this, createPayloadForHomeFeedSuggestedUserList(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType, this
        ).execute();
    }


    /***
     * This method is used for create  parameters for the get  suggested  user list
     **/

    private Map<String, String> createPayloadForHomeFeedSuggestedUserList(VolleyServiceType volleyServiceType) {
        // Builds the POST fields for the given request type, and any other type yields an empty
        // map. Both branches send the same user id and access token from ProGlobalMethod.
        HashMap<String, String> suggestedUserListParams = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        switch (volleyServiceType) {

            case HomeFeedSuggestedUser:
                suggestedUserListParams.put("access_token", accessToken);
                suggestedUserListParams.put("user_id", userId);
                suggestedUserListParams.put("action", "userSuggestlist");
                suggestedUserListParams.put("request", "follow");
                suggestedUserListParams.put("max", followersMaxOffSet);
                suggestedUserListParams.put("min", followersMinOffSet);
                break;
            case ProUserAddFollowUnFollow:
                suggestedUserListParams.put("request", "follow");
                suggestedUserListParams.put("other_user_nicename", userNickName);
                suggestedUserListParams.put("user_id", userId);
                suggestedUserListParams.put("access_token", accessToken);
                // A stored state of "0" (compared ignoring case) requests addfollow, and anything
                // else requests unfollow. For example, tapping a user whose isfollowing is "1"
                // sends unfollow.
                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    suggestedUserListParams.put("action", "addfollow");
                } else {
                    suggestedUserListParams.put("action", "unfollow");
                }


                break;
        }
        return suggestedUserListParams;
    }


    /***
     * This method is used for call a network call for follow and unfollow of a user
     ***/

    private void initNetworkCallForUserFollowAndUnFollow(VolleyServiceType volleyServiceType) {

        new InitiateVolleyNetworkCall(AllFollowersListActivity.this, createPayloadForHomeFeedSuggestedUserList(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType, this
        ).execute();
    }


    /***
     * This method is used for get a response from the api call
     **/
    @Override
    public void getApiResponse(String response, VolleyServiceType type) {
        switch (type) {
            case HomeFeedSuggestedUser:
                // Replies are trimmed before JSON parsing, and other service types are ignored.
                parseJsonFollowersUsersData(response.trim());
                break;
            case ProUserAddFollowUnFollow:
                parseJsonUserFollowUnFollowData(response.trim());
                break;
            default:
                break;
        }
    }

    /***
     * This method is used to parse  follow user data in isFollow parameter
     *
     * @param response
     */
    private void parseJsonUserFollowUnFollowData(String response) {
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(response);
            // getInt throws JSONException when status is missing or not numeric; that is caught
            // and logged, and the list is left unchanged. Any status other than 1 also changes
            // nothing.
            int res = jObj.getInt("status");
            if (res == 1) {
                // On success the stored state is flipped locally instead of reloading: "0" becomes
                // "1" and any other value becomes "0", at the position saved when the row was
                // tapped.
                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    followersUsersListData.get(suggestedUserPosition).setIsfollowing("1");
                } else {
                    followersUsersListData.get(suggestedUserPosition).setIsfollowing("0");
                }
                allFollowersListAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**This method is used for parse json for followers user list**/
    private void parseJsonFollowersUsersData(String response) {
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(response);
            int res = jObj.getInt("status");
            if (res == 1) {
                Gson gson = new GsonBuilder().create();
                // Set only on a successful status; until then load-more does nothing, and the
                // first request is made when the screen opens.
                isDataAvailable = true;

                    // Gson deserializes the whole reply, and its data list is appended, so each
                    // page adds to the earlier ones instead of replacing them.
                    homeFeedSuggestedUser = gson.fromJson(response, HomeFeedSuggestedUser.class);

                    followersUsersListData.addAll(homeFeedSuggestedUser.getData());
                    setFollowersUserListAdapter(rvFollowersList);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**Error callback, lets paging continue and tells the user **/
    @Override
    public void onError(VolleyError error) {
        // Clearing isLoading and calling setLoaded let a later scroll retry the failed page. The
        // adapter is still null if the first page was the one that failed.
        isLoading = false;
        if (allFollowersListAdapter != null) {
            allFollowersListAdapter.setLoaded();
        }
        Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }

    private void registerListenerForLoadMore(final AllFollowersListAdapter popularAndRecentPlayerProfessionalAdapter) {

        // Runs when the adapter signals the end of the list. It is ignored while a page is loading
        // or before the first page has arrived.
        popularAndRecentPlayerProfessionalAdapter.setOnLoadMoreListener(() -> {
            if (!isLoading && isDataAvailable) {
                isLoading = true;
                // The next page starts after the items already held. With 10 loaded, min becomes
                // "10" while max stays "10".
                followersMinOffSet = String.valueOf(followersUsersListData.size());
                if (globalApplication.haveNetworkConnection(AllFollowersListActivity.this)) {
                    initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);
                } else {
                    // With no network, isLoading is cleared so a later load-more can try again.
                    globalApplication.Networkalertmessage(AllFollowersListActivity.this);
                    isLoading = false;
                    popularAndRecentPlayerProfessionalAdapter.setLoaded();
                }
            }

        });

    }

    @Override
    public void onClick(View v) {
        // Only the back layout closes the screen; clicks on any other view do nothing here.
        if (v == rl_back) {
            finish();
        }

    }
}
