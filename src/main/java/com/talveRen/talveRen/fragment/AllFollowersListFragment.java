/*
 * Shows a paged list of users fetched from the web service with the "userSuggestlist" action. Each
 * listed user can be followed, or opened through the host activity. Pages of 10 are requested
 * through InitiateVolleyNetworkCall with a "min" offset equal to the rows already held. Responses
 * come back to getApiResponse, which routes them by VolleyServiceType to the two parse methods. A
 * shimmer placeholder covers the first load, and a no-connection error schedules a NetworkJob and
 * shows an offline view. A "HomeFeedSuggestedUserListBroadcast" broadcast re-requests the current
 * page, and the host activity, through AllFollowersListListener, receives back presses, name taps
 * and follow results.
 */
package com.talveRen.talveRen.fragment;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.Adapters.AllFollowersListAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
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

import sellaRen.ProGlobalMethod;

/**
 * Both request types report back through OnServiceResult, and onItemClick dispatches on the
 * clicked view's id rather than on the AdapterView.
 */
public class AllFollowersListFragment extends Fragment implements
        AdapterView.OnItemClickListener, OnServiceResult, View.OnClickListener {

    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rvFollowersList)
    RecyclerView rvFollowersList;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.no_network_view)
    View noNetworkView;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    private Context mContext;
    private AllFollowersListListener mCallback;
    /**
     * Set once the adapter is first created; while false, a no-connection error shows the
     * full-screen offline view.
     */
    private boolean isDataInflated;
    /**
     * True from a load-more trigger until the next page is bound or an error arrives, so scrolling
     * cannot start a second page request.
     */
    private boolean isLoading;
    /**
     * Becomes true after the first successful page; load-more requests are only sent while it is
     * true.
     */
    private boolean isDataAvailable;
    private AllFollowersListAdapter allFollowersListAdapter;
    private String userNickName;
    /**
     * Following state of the tapped row as a string, "0" meaning not followed; read again when
     * building the follow payload and when the follow response arrives.
     */
    private String isUserFollowOrUnFollow;
    /**
     * Row index of the follow request in flight, so the response handler can mark that row.
     */
    private int suggestedUserPosition;

    /**
     * Rows from every page fetched so far, appended in arrival order; the adapter shows this same
     * list and its size becomes the next offset.
     */
    private List<HomeFeedSuggestedUserDataList> followersUsersListData = new ArrayList<>();
    private GlobalApplication globalApplication;
    /**
     * Kept so an earlier network-wait job can be cancelled before a new one is scheduled.
     */
    private JobScheduler scheduler;

    /**
     * Offset sent as "min": "0" for the first page, then the row count at each load-more.
     */
    private String followersMinOffSet = "0";

    /**
     * Any broadcast with an action hides the offline view, but only the suggested-list action
     * re-requests a page, using the current offset.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                noNetworkView.setVisibility(View.GONE);
                if (intent.getAction().equalsIgnoreCase("HomeFeedSuggestedUserListBroadcast")) {
                    initNetworkCallForGetSuggestedUserList();
                }
            }
        }
    };

    /**
     * mContext is the activity, used for resources, receiver registration and requests; a host
     * that does not implement AllFollowersListListener fails here with ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (AllFollowersListListener) context;
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all_followers_list,
                container, false);
        ButterKnife.bind(this, view);
        // Application object cast to GlobalApplication, used by onError to show the network alert.
        globalApplication = (GlobalApplication) mContext
                .getApplicationContext();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // inItViews runs each time the view is created, so the receiver is registered once per
        // view and removed in onDestroyView.
        inItViews();
    }

    /**
     * Colours the top bar green when ProGlobalMethod.isProApplication() is true and accent
     * otherwise, wires the back button and list, and registers the reload receiver. It then either
     * starts the first load or rebinds retained rows.
     */
    private void inItViews() {
        if (ProGlobalMethod.isProApplication()) {
            rl_top_bar.setBackgroundColor(mContext.getResources().getColor(
                    R.color.GreenTopBar));
        } else {
            rl_top_bar.setBackgroundColor(mContext.getResources().getColor(
                    R.color.colorAccent));
        }
        rl_back.setVisibility(View.VISIBLE);
        rl_back.setOnClickListener(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rvFollowersList.setLayoutManager(mLayoutManager);
        rvFollowersList.setItemAnimator(new DefaultItemAnimator());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("HomeFeedSuggestedUserListBroadcast");
        mContext.registerReceiver(networkBroadcastReceiver, intentFilter);
        // A non-null adapter means rows were loaded for an earlier view of this fragment instance.
        // A new adapter is still built because it must hold the new RecyclerView, and no request
        // is sent.
        if (allFollowersListAdapter == null) {
            setPlaceHolder(true);
            initNetworkCallForGetSuggestedUserList();
        } else {
            allFollowersListAdapter = new AllFollowersListAdapter(mContext, followersUsersListData, this, rvFollowersList);
            rvFollowersList.setAdapter(allFollowersListAdapter);
            registerListenerForLoadMore(allFollowersListAdapter);
            // Clears any half-finished load-more state so scrolling can trigger paging again.
            allFollowersListAdapter.setLoaded();
            isLoading = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Matches the registration in inItViews; a failure is only logged so teardown
            // continues.
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception exceptionReceiver) {
            exceptionReceiver.printStackTrace();
        }
    }

    /**
     * Swaps the RecyclerView and the shimmer container so one is visible, starting or stopping the
     * animation with it.
     */
    private void setPlaceHolder(boolean isShow) {
        if (isShow) {
            rvFollowersList.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
            rvFollowersList.setVisibility(View.VISIBLE);
            mShimmerViewContainer.stopShimmerAnimation();
        }
    }

    /**
     * Called after each page is appended. The first call creates the adapter over
     * followersUsersListData; later calls only notify it, since it already reads the same list.
     */
    private void setFollowersUserListAdapter(RecyclerView recyclerView) {
        if (allFollowersListAdapter != null) {

            allFollowersListAdapter.notifyDataSetChanged();
        } else {
            allFollowersListAdapter = new AllFollowersListAdapter(mContext,
                    followersUsersListData, this, recyclerView);
            rvFollowersList.setAdapter(allFollowersListAdapter);
            isDataInflated = true;
        }
        // Only a load-more page scrolls toward the list's end; the first page arrives with
        // isLoading false and stays at the top.
        if (isLoading) {
            rvFollowersList.scrollToPosition(followersUsersListData.size());
        }

        // The listener is set again on the adapter after every page, and setLoaded plus the
        // cleared flag reopen paging.
        registerListenerForLoadMore(allFollowersListAdapter);
        allFollowersListAdapter.setLoaded();
        isLoading = false;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {

        switch (view.getId()) {
            case R.id.rl_invites:

                isUserFollowOrUnFollow = followersUsersListData.get(position).getIsfollowing();
                // A follow request is only sent for rows not yet followed ("0"); tapping a
                // followed row does nothing. Nickname and position are stored for the payload and
                // for the response handler.
                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    userNickName = followersUsersListData.get(position).getUserNiceName();
                    suggestedUserPosition = position;
                    initNetworkCallForUserFollowAndUnFollow();
                }

                break;
            case R.id.tv_username:
                userNickName = followersUsersListData.get(position).getUserNiceName();
                // The host receives the row's nickname and user type id to open that user.
                String userTypeId= followersUsersListData.get(position).getUserType().getUserTypeId();
                mCallback.onFollowersUserNameSelected(userNickName,userTypeId);
                break;
        }
    }

    /**
     * Requests one page with the current offset; the response reaches getApiResponse tagged
     * HomeFeedSuggestedUser.
     */
    private void initNetworkCallForGetSuggestedUserList() {

        InitiateVolleyNetworkCall networkCall = new InitiateVolleyNetworkCall(mContext,
                createPayloadForHomeFeedSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser),
                1, NewWebServicePost.BaseURL,
                VolleyServiceType.HomeFeedSuggestedUser, AllFollowersListFragment.this);
        networkCall.execute();
    }

    /**
     * Builds the form fields for either request type, both carrying the stored user id and access
     * token. Example: the first page sends max "10" and min "0"; once 10 rows are held, the next
     * page sends min "10".
     */
    private Map<String, String> createPayloadForHomeFeedSuggestedUserList(
            VolleyServiceType volleyServiceType) {
        Map<String, String> gsonRequest = new HashMap<>();
        String USER_ID = ProGlobalMethod.getUserID();
        String ACCESS_TOKEN = ProGlobalMethod.getUserAccessToken();
        switch (volleyServiceType) {
            case HomeFeedSuggestedUser:
                gsonRequest.put("access_token", ACCESS_TOKEN);
                gsonRequest.put("user_id", USER_ID);
                gsonRequest.put("action", "userSuggestlist");
                gsonRequest.put("request", "follow");
                gsonRequest.put("max", "10");
                gsonRequest.put("min", followersMinOffSet);
                break;
            case ProUserAddFollowUnFollow:
                gsonRequest.put("request", "follow");
                gsonRequest.put("other_user_nicename", userNickName);
                gsonRequest.put("user_id", USER_ID);
                gsonRequest.put("access_token", ACCESS_TOKEN);
                // onItemClick only sends this request when the stored state is "0", so the action
                // is "addfollow".
                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    gsonRequest.put("action", "addfollow");
                }
                break;
        }
        return gsonRequest;
    }

    /**
     * Sends the follow request for the user stored in userNickName by onItemClick.
     */
    private void initNetworkCallForUserFollowAndUnFollow() {

        InitiateVolleyNetworkCall networkCall = new InitiateVolleyNetworkCall(mContext,
                createPayloadForHomeFeedSuggestedUserList(VolleyServiceType.ProUserAddFollowUnFollow),
                1, NewWebServicePost.BaseURL,
                VolleyServiceType.ProUserAddFollowUnFollow, AllFollowersListFragment.this);
        networkCall.execute();
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        // The body is trimmed before parsing; other service types are ignored.
        switch (volleyServiceType) {
            case HomeFeedSuggestedUser:
                parseJsonFollowersUsersData(response.trim());
                break;

            case ProUserAddFollowUnFollow:
                parseJsonUserFollowUnFollowData(response.trim());
                break;
        }
    }

    /**
     * Only NoConnectionError is handled. It schedules a NetworkJob with job id 123 that runs once
     * any network is present. Cancelling the earlier scheduler first keeps jobs from piling up;
     * every error clears the loading flag, and other errors before the first page hide the shimmer.
     */
    @Override
    public void onError(VolleyError error) {
        isLoading = false;
        if (allFollowersListAdapter != null) {
            allFollowersListAdapter.setLoaded();
        } else if (!(error instanceof NoConnectionError)) {
            setPlaceHolder(false);
        }
        if (error instanceof NoConnectionError) {
            // The full offline view only covers a screen with no rows yet; once rows exist, only
            // the alert is shown.
            if (!isDataInflated) {
                noNetworkView.setVisibility(View.VISIBLE);
            }
            globalApplication.showNetworkAlertMessage(getView(), mContext);
            // JobScheduler needs API 21, so older devices only get the alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceComponent = new ComponentName(mContext, NetworkJob.class);
                JobInfo.Builder builder = new JobInfo.Builder(123, serviceComponent);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                JobInfo myJobInfo = builder.build();

                // and launch the job
                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(myJobInfo);
                }
            }
        }
    }

    /**
     * Only status 1 counts as success: the host is told, the stored row is marked "1" so its
     * follow control redraws, and the list refreshes. JSON errors are logged and leave the row
     * unchanged.
     */
    private void parseJsonUserFollowUnFollowData(String result) {
        try {
            JSONObject jobjMainObject = new JSONObject(result);
            int status = jobjMainObject.getInt("status");
            if (status == 1) {
                mCallback.onGCUserFollowUnfollowSelected();
                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    followersUsersListData.get(suggestedUserPosition).setIsfollowing("1");
                }
                allFollowersListAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * On status 1, Gson maps the whole body to HomeFeedSuggestedUser and its data is appended, so
     * pages accumulate. Other statuses and JSON errors leave the list as it is.
     */
    private void parseJsonFollowersUsersData(String result) {
        try {
            JSONObject jobjMainObject = new JSONObject(result);
            int status = jobjMainObject.getInt("status");
            if (status == 1) {
                setPlaceHolder(false);
                Gson gson = new GsonBuilder().create();
                isDataAvailable = true;
                HomeFeedSuggestedUser homeFeedSuggestedUsers = gson.fromJson(result, HomeFeedSuggestedUser.class);
                followersUsersListData.addAll(homeFeedSuggestedUsers.getData());
                setFollowersUserListAdapter(rvFollowersList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The guard drops triggers while a page is in flight or before any page has loaded. Example:
     * with 20 rows held, the next request sends min "20".
     */
    private void registerListenerForLoadMore(AllFollowersListAdapter nearByAvailabilityProAdapter) {
        nearByAvailabilityProAdapter.setOnLoadMoreListener(() -> {
            if (!isLoading && isDataAvailable) {
                isLoading = true;
                followersMinOffSet = String.valueOf(followersUsersListData.size());
                initNetworkCallForGetSuggestedUserList();
            }
        });
    }

    /**
     * Callbacks the host activity must implement, checked in onAttach.
     */
    public interface AllFollowersListListener {
        void onFollowersBackButtonSelected();

        void onFollowersUserNameSelected(String following_nicename,String userTypeId);

        void onGCUserFollowUnfollowSelected();

    }

    @Override
    public void onClick(View view) {
        // Only the back button is wired to this click listener.
        if (view == rl_back) {
            mCallback.onFollowersBackButtonSelected();
        }
    }
}
