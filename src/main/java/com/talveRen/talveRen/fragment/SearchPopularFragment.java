/*
 * Shows the app's popular search screen: a grid of popular videos plus horizontal rows of popular
 * players and pro users, all filled from one POST endpoint. Each request is built by
 * createPayloadForService and sent through initNetworkCall, and the result comes back through
 * getApiResponse or onError. getApiResponse picks a parse method by service type, and each parse
 * method either replaces the three lists and adapters or appends a page to one of them. Scroll
 * listeners on the rows and on the outer NestedScrollView request further pages, with the shared
 * loadingMore flag allowing one page request at a time. A broadcast receiver registered in
 * onResume can rerun any of the three requests. Grid cells either play a muted looping video or
 * show a thumbnail, depending on their position.
 */
package com.talveRen.talveRen.fragment;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.danikula.videocache.HttpProxyCacheServer;
import com.talveRen.talveRen.Adapters.SearchPlayerAdapter;
import com.talveRen.talveRen.Interfaces.PopularProPlayerItemClickListener;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.HomeVimeoprogressiveDataset;
import com.talveRen.talveRen.dataset.SearchPopularPlayerDataset;
import com.talveRen.talveRen.dataset.SearchPopularVideosDataset;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.handler.HomeVimeoprogressiveHandler;
import com.talveRen.talveRen.handler.SearchPopularHandler;
import com.talveRen.talveRen.handler.VideoCachingHandler.VideoCachingHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.SpannableGridLayoutManager;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.LoggedUserDetailsMetaData;
import pro.views.SquareImageView;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import sellaRen.ScreenUtils;

/**
 * Screen fragment that also serves as the network result callback, the click target for grid cells
 * (onItemClick) and the click target for player and pro-user rows. The host context must implement
 * Searchpopularfragment_Listener, because every navigation from this screen goes through that
 * callback.
 */
public class SearchPopularFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, OnServiceResult, PopularProPlayerItemClickListener {

    private static final String TAG = SearchPopularFragment.class.getName();
    /**
     * WeeklyChallengeAdapter keeps a reference to this same list object, so pages appended by
     * video load-more reach the adapter without rebuilding it. parseJsonSearchPopularData assigns
     * a new list, which is why that method also discards the old adapter.
     */
    private ArrayList<SearchPopularVideosDataset> popularVideoDataList = new ArrayList<>();
    /**
     * Player rows, shown in rvPeople. The list grows through people load-more, and its size
     * becomes the next "min" offset.
     */
    private ArrayList<SearchPopularPlayerDataset> popularPeopleDataList = new ArrayList<>();
    /**
     * Pro-user rows, shown in rvProUser. The list grows through pro-user load-more, and its size
     * becomes proUserMinOffSet.
     */
    private ArrayList<SearchPopularPlayerDataset> popularProUsersDataList = new ArrayList<>();
    /**
     * When this is null, setVideoPopularAdapter builds a new adapter. Otherwise it either rebuilds
     * the adapter or only reports appended items.
     */
    private WeeklyChallengeAdapter searchvideosadapter;
    private EditText et_search;
    private RecyclerView lv_videos;
    private RelativeLayout rlMain, rl_back;
    private TextView tv_popular;
    private TextView tv_people;
    private TextView tv_videos;
    private RecyclerView rvPeople, rvProUser;
    private SearchPlayerAdapter searchPlayerAdapter, searchProUserAdapter;

    private LinearLayout llSearchLayout, liSearchMain, llTopBar;
    private LinearLayout llPeopleListView, llProUsersListView, llVideoListView, llLoadingSearch;
    private TextView tvSearchEmpty;
    private ImageView ivLoading;
    private View viPopular;
    private NestedScrollView nestedScrollView;
    private SharedprefStorage sharedprefStorage;
    private GlobalApplication globalvariables;
    private Typeface custom_font, custom_font1;
    private Context mContext;
    private boolean isReceiverRegistered;
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    /**
     * Static, so all instances share it and it outlives any one fragment. Each Vimeo config
     * response overwrites it, and only its first entry is played.
     */
    private static ArrayList<HomeVimeoprogressiveDataset> arrayVimeoVideoData = new ArrayList<>();
    private String YOUTUBE_VIDEO_CODE;
    private HttpProxyCacheServer proxy;
    private VideoCachingMetadata videoData;
    /**
     * Set when onCreateView finds videos already loaded. The recreated RecyclerView then gets a
     * new adapter instead of the old adapter being notified of inserts.
     */
    private boolean isFromStart = false;
    /**
     * The initial SearchPopular request neither sets nor clears this flag, so only the load-more
     * paths depend on it.
     */
    private boolean loadingMore = false;
    private SearchPopularPlayerDataset popularSearchProForRow, popularsearchplayerforrow;
    private View loadMoreView, noNetworkView;
    /**
     * Stays 0 until the first video page is requested. onCreateView sends the initial request only
     * while it is 0, so a view recreated after paging keeps its lists and does not reload them.
     */
    private int videoMinOffset = 0, lastItemVideo;
    /**
     * Sent as the "max" parameter on every video page request.
     */
    private String videoMaxOffset = "10";
    /**
     * Offsets are kept as strings because they go straight into the request map. peopleMaxOffset
     * also serves as "max" for pro-user pages.
     */
    private String peopleMinOffset = "0", peopleMaxOffset = "10";
    /**
     * isLoadMoreForPeopleData is set by the scroll listener just before a ProAndPlayerLoadMore
     * request, and both the payload and the parser read it to pick the people or the pro-user
     * list. isNetworkViewDisplayed stops the no-network view from being shown more than once.
     */
    private boolean isLoadMoreForPeopleData, peopleScrolled, isNetworkViewDisplayed;
    /**
     * Null until the pro-user row is first scrolled to its end.
     */
    private String proUserMinOffSet;
    /**
     * Kept so that the next connection failure can cancel the jobs already scheduled before it
     * schedules again.
     */
    private JobScheduler scheduler;
    /**
     * appVersionType holds its value across responses. A response without a versionUpdate object
     * leaves the earlier value in place.
     */
    private String appVersionType, appNewUpdateContent, applicationVersionName, CurrentApplicationVersion;
    /**
     * Assigned in onAttach. The click handlers, the search box and the back button all call it.
     */
    private Searchpopularfragment_Listener mCallback;

    /**
     * Callbacks the host activity implements to navigate away from this screen. Among them are the
     * selected video's id, a tap on the search box, the back button, and a player pick that is
     * split by whether the player is the logged-in user.
     */
    public interface Searchpopularfragment_Listener {
        void Popularpvideos_selected(String id);

        void SearchEdittext_selected(int id);

        void Popularpeople_selected(String UserNickName, String userTypeId);

        void Popularhashtagtext_selected(int position);

        void Popularvideobackbuttonselected(int position);

        void Popularpeople__LoginUserName_Selected(String playerNickName, String userTypeId);

        void Popularhashtag_selected(String hashtagName);
    }

    /**
     * Reached from the grid cell holder, which passes a null AdapterView and the adapter position.
     * The position indexes popularVideoDataList. The "APP" marker is saved to preferences before
     * the table id goes to the host.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        String tbl_id = popularVideoDataList.get(position).getTblId();
        sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "APP");
        mCallback.Popularpvideos_selected(tbl_id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles a tap on a player or pro-user row. The position must be valid for whichever list the
     * userType selects.
     */
    @Override
    public void popularProPlayerItemSelected(View view, int position, String userType) {
        String playerNickName, userTypeId;
        SearchPopularPlayerDataset searchPopularPlayerDataset;
        // User types "1" and "2" are read from the people list, and any other type from the
        // pro-user list. Example: userType "3" at position 0 gives the first pro user.
        if (userType.equalsIgnoreCase("1") || userType.equalsIgnoreCase("2")) {
            searchPopularPlayerDataset = popularPeopleDataList.get(position);
        } else {
            searchPopularPlayerDataset = popularProUsersDataList.get(position);
        }
        playerNickName = searchPopularPlayerDataset.getPlayernickname();
        userTypeId = searchPopularPlayerDataset.getUserTypeId();
        // Nicknames are compared ignoring case. A match with the logged-in user's nickname goes to
        // the host's own-profile callback.
        if (playerNickName.equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
            mCallback.Popularpeople__LoginUserName_Selected(playerNickName, userTypeId);
        } else {
            mCallback.Popularpeople_selected(playerNickName, userTypeId);
        }
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        try {
            this.mCallback = (Searchpopularfragment_Listener) mContext;
            this.mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(mContext.toString() + " must implement OnHeadlineSelectedListener");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_popularsearch, container, false);

        // One metadata object reused for every cached video URL saved in
        // parseJsonSearchPopularData.
        videoData = new VideoCachingMetadata();
        globalvariables = (GlobalApplication) mContext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        et_search = (EditText) rootView.findViewById(R.id.et_search);
        rlMain = (RelativeLayout) rootView.findViewById(R.id.rl_main);
        tv_popular = (TextView) rootView.findViewById(R.id.tv_popular);
        tv_people = (TextView) rootView.findViewById(R.id.tv_people);
        tv_videos = (TextView) rootView.findViewById(R.id.tv_videos);
        rl_back = (RelativeLayout) rootView.findViewById(R.id.rlBack);
        nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
        rvPeople = rootView.findViewById(R.id.rv_people);
        rvProUser = rootView.findViewById(R.id.rvProUsers);
        llSearchLayout = rootView.findViewById(R.id.ll_search);
        liSearchMain = rootView.findViewById(R.id.liSearchMain);
        lv_videos = rootView.findViewById(R.id.lv_videos);
        llTopBar = rootView.findViewById(R.id.llTopBar);
        llPeopleListView = rootView.findViewById(R.id.llPeopleListView);
        llProUsersListView = rootView.findViewById(R.id.llProUsersListView);
        llVideoListView = rootView.findViewById(R.id.llVideoListView);
        tvSearchEmpty = rootView.findViewById(R.id.tvSearchEmpty);
        ivLoading = rootView.findViewById(R.id.ivLoading);
        viPopular = rootView.findViewById(R.id.viPopular);
        llLoadingSearch = rootView.findViewById(R.id.llLoadingSearch);
        noNetworkView = rootView.findViewById(R.id.no_network_view);

        et_search.setTypeface(custom_font);
        et_search.setClickable(true);
        // Not focusable, so a tap does not start typing here. It triggers the click listener,
        // which sends the host to the search screen.
        et_search.setFocusable(false);

        // In every block of 18 items, positions 0 and 10 take a 2x2 cell, the rest 1x1
        SpannableGridLayoutManager layoutManager = new SpannableGridLayoutManager(position -> {
            boolean isMiddleViewPosition = (position % 18) == 0 ||
                    (position % 18) == 10;
            return isMiddleViewPosition ?
                    new SpannableGridLayoutManager.SpanInfo(2, 2) :
                    new SpannableGridLayoutManager.SpanInfo(1, 1);
        }, 3, 1f);
        lv_videos.setLayoutManager(layoutManager);

        int count = ProGlobalMethod.getUserFirstTimeFromSignup();
        // A value of 1 marks the first visit after signup. The stored flag is set to 0 and saved,
        // so this branch runs once for that user.
        if (count == 1) {
            LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
            loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = 0;
            loggedUserDetailsMetaData.save();
        }

        // A fresh fragment has no videos yet, so it shows the loading image and text until the
        // first response arrives.
        if (popularVideoDataList.size() == 0)
            hidePopularTextView();
        else
            showPopularTextView();

        // Only the first creation, before any video paging, sends the popular search request.
        if (videoMinOffset == 0)
            initNetworkCall(VolleyServiceType.SearchPopular);


        // The regular app uses the accent colour and golden search field, and the pro app uses the
        // green top bar colour.
        if (!ProGlobalMethod.isProApplication()) {
            llTopBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            llSearchLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            et_search.setBackgroundResource(R.drawable.search_golden_editext);
            tv_popular.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            llTopBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
            llSearchLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
            et_search.setBackgroundResource(R.drawable.searchedittextshape);
            tv_popular.setTextColor(getResources().getColor(R.color.GreenTopBar));
        }

        rvPeople.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvProUser.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        et_search.setOnClickListener(v -> {
            mCallback.SearchEdittext_selected(0);
            sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "4");
        });

        rl_back.setOnClickListener(v -> mCallback.Popularvideobackbuttonselected(0));

        // The lists are fields, so they can still hold data when only the view is recreated. In
        // that case they are rebound to the new RecyclerViews without a network call.
        if (popularVideoDataList != null && (popularVideoDataList.size() > 0)) {
            isFromStart = true;
            setVideoPopularAdapter();
        }

        if (popularPeopleDataList != null && (popularPeopleDataList.size() > 0)) {
            llPeopleListView.setVisibility(View.VISIBLE);
            searchPlayerAdapter = new SearchPlayerAdapter(popularPeopleDataList, this);
            rvPeople.setAdapter(searchPlayerAdapter);
        }

        if (popularProUsersDataList != null && (popularProUsersDataList.size() > 0)) {
            llProUsersListView.setVisibility(View.VISIBLE);
            searchProUserAdapter = new SearchPlayerAdapter(popularProUsersDataList, this);
            rvProUser.setAdapter(searchProUserAdapter);
        }
        // Reads the installed version name to build applicationVersionName. If the package lookup
        // fails, both fields stay null.
        PackageManager manager = mContext.getPackageManager();
        try {
            CurrentApplicationVersion = manager.getPackageInfo(mContext.getPackageName(), 0).versionName;
            applicationVersionName = "FieldApp/" + CurrentApplicationVersion + "/android";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        FlurryEventHandler.trackUserSearchInteractionEvent();
        Intent stopIntent = new Intent();
        stopIntent.setAction("StopMediaPlayerOnHome");
        stopIntent.setAction("StopMediaPlayerOnWeeklyChallenge");
        stopIntent.setAction("StopMediaPlayerOnProfileScreen");
        mContext.sendBroadcast(stopIntent);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final LinearLayoutManager linearLayoutManagerPeople = (LinearLayoutManager) rvPeople.getLayoutManager();
        rvPeople.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a touch drag is considered. Flings and the settle phase return
                // early.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    peopleScrolled = true;
                } else {
                    return;
                }

                // The last item is visible when childCount + firstVisible equals itemCount.
                // Example: 10 players with 4 visible from position 6 gives 4 + 6 = 10, so the next
                // page starts at min "10". An empty list gives 0 + (-1), so it never requests.
                if ((linearLayoutManagerPeople != null) && ((linearLayoutManagerPeople.getChildCount() + linearLayoutManagerPeople.findFirstVisibleItemPosition()) == linearLayoutManagerPeople.getItemCount())) {
                    if (!loadingMore) {
                        loadingMore = true;
                        // The offset and the people flag must be set before initNetworkCall,
                        // because the payload is built during that call.
                        peopleMinOffset = String.valueOf(popularPeopleDataList.size());
                        isLoadMoreForPeopleData = true;
                        initNetworkCall(VolleyServiceType.ProAndPlayerLoadMore);
                    }
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        final LinearLayoutManager linearLayoutManagerProUser = (LinearLayoutManager) rvProUser.getLayoutManager();
        rvProUser.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    // Same end-of-row test as the people row. It marks the request as pro-user so
                    // that both payload and parser use the pro-user list.
                    if ((linearLayoutManagerProUser != null) && (((linearLayoutManagerProUser.getChildCount() + linearLayoutManagerProUser.findFirstVisibleItemPosition()) == linearLayoutManagerProUser.getItemCount()))) {
                        if (!loadingMore) {
                            loadingMore = true;
                            proUserMinOffSet = String.valueOf(popularProUsersDataList.size());
                            isLoadMoreForPeopleData = false;
                            initNetworkCall(VolleyServiceType.ProAndPlayerLoadMore);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        IntentFilter filterPopularSearch = new IntentFilter();
        filterPopularSearch.addAction("SearchPopularBroadcast");
        filterPopularSearch.addAction("ProAndPlayerLoadMoreBroadcast");
        filterPopularSearch.addAction("VideoLoadMoreBroadcast");
        // The receiver is registered once per view, in onResume, and unregistered in onDestroyView.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver,filterPopularSearch);
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the no-network view for any action and then reruns the matching request. The load-more
     * reruns reuse the current offsets and the current people or pro-user flag, so they repeat the
     * last page request.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                noNetworkView.setVisibility(View.GONE);
                if (intent.getAction().equalsIgnoreCase("SearchPopularBroadcast")){
                    initNetworkCall(VolleyServiceType.SearchPopular);
                }else if (intent.getAction().equalsIgnoreCase("ProAndPlayerLoadMoreBroadcast")){
                    initNetworkCall(VolleyServiceType.ProAndPlayerLoadMore);
                }else if (intent.getAction().equalsIgnoreCase("VideoLoadMoreBroadcast")){
                    initNetworkCall(VolleyServiceType.VideoLoadMore);
                }
            }
        }
    };

    /**
     * Builds the payload at the moment of the call, so all offsets and flags must be set first.
     * The POST goes to BaseURL, and the outcome comes back to this fragment through getApiResponse
     * or onError.
     */
    private void initNetworkCall(VolleyServiceType serviceType) {
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext, createPayloadForService(serviceType),
                Request.Method.POST, NewWebServicePost.BaseURL, serviceType, this);
        initiateVolleyNetworkCall.execute();
    }

    /**
     * Every case sends user_id and access_token. Example: a second people page after 10 players
     * gives profileType player_user, min "10", max "10", request "popular" and request_type
     * "people".
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> params = new HashMap<>();
        String user_id = ProGlobalMethod.getUserID();
        String access_token = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case SearchPopular:
                params.put("request", "search");
                params.put("request_type", "popular");
                params.put("user_id", user_id);
                params.put("access_token", access_token);
                break;

            case ProAndPlayerLoadMore:
                // Chooses between people and pro-user paging, each with its own "min" offset.
                if (isLoadMoreForPeopleData) {
                    params.put("profileType", "player_user");
                    params.put("min", peopleMinOffset);
                } else {
                    params.put("profileType", "pro_user");
                    params.put("min", proUserMinOffSet);
                }
                params.put("request_type", "people");
                params.put("user_id", user_id);
                params.put("access_token", access_token);
                params.put("max", peopleMaxOffset);
                params.put("request", "popular");
                break;

            case VideoLoadMore:
                params.put("request_type", "video");
                params.put("user_id", user_id);
                params.put("access_token", access_token);
                params.put("min", videoMinOffset + "");
                params.put("max", videoMaxOffset);
                params.put("request", "popular");
                break;

            // Any other service type gets an empty map with no credentials.
            default:
                break;
        }
        return params;
    }

    @Override
    public void getApiResponse(String responseString, VolleyServiceType serviceType) {
        switch (serviceType) {
            case SearchPopular:
                parseJsonSearchPopularData(responseString.trim());
                break;

            case ProAndPlayerLoadMore:
                parseJsonProAndPlayerLoadMoreData(responseString.trim());
                break;

            case VideoLoadMore:
                parseJsonVideoLoadMoreData(responseString.trim());
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error) {
        // loadingMore is cleared for every error. Beyond that, only a missing connection gets
        // handled here.
        loadingMore = false;
        // Shows the no-network view once and the alert on every connection failure.
        if (error instanceof NoConnectionError) {
            if (!isNetworkViewDisplayed) {
                noNetworkView.setVisibility(View.VISIBLE);
                isNetworkViewDisplayed = true;
            }
            globalvariables.showNetworkAlertMessage(rlMain, mContext);
            // Job scheduling needs API 21, so older devices only get the alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(mContext, NetworkJob.class);
                // The job for NetworkJob uses a fixed id, and its only constraint is that some
                // network is available. Scheduling again with the same id replaces a pending job.
                JobInfo infoBuilder = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null)
                    scheduler.schedule(infoBuilder);
            }
        }
    }

    /**
     * Marks the network view as displayed on any response, so a later connection failure does not
     * show the no-network view again.
     */
    private void parseJsonSearchPopularData(String responseString) {
        isNetworkViewDisplayed = true;
        if (responseString != null) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                String status = jsonObject.getString("status");
                // Any status other than "1" shows the no-result alert and leaves the lists
                // unchanged.
                if (status.equalsIgnoreCase("1")) {
                    JSONObject jsonVersionUpdate = jsonObject.optJSONObject("versionUpdate");
                    // Versions are compared segment by segment as numbers, using the leading
                    // digits of each segment. Example: "1.3.0" is newer than "1.2.10".
                    String currentVersionName = ProGlobalMethod.currentApplicationVersionName(mContext);
                    int serverVersionComparedToCurrent = 0;
                    // With no versionUpdate object, the comparison stays 0 and no popup can
                    // appear.
                    if (jsonVersionUpdate != null) {
                        appVersionType = jsonVersionUpdate.optString("type");
                        appNewUpdateContent = jsonVersionUpdate.optString("whats_new");
                        String appCurrentVersion = jsonVersionUpdate.optString("version");
                        serverVersionComparedToCurrent = ProGlobalMethod.compareVersionNames(appCurrentVersion, currentVersionName);
                    }
                    // A critical update with a newer server version shows the popup instead of
                    // loading the lists, so the data is not parsed in that case.
                    if ((appVersionType != null) && appVersionType.equalsIgnoreCase("critical") && (serverVersionComparedToCurrent > 0)) {
                        globalvariables.criticalVersionUpdatePopup(mContext, appNewUpdateContent, appVersionType);
                    } else {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            // Three separate handlers parse the same data string, and each is
                            // asked for one list.
                            SearchPopularHandler SearchPopularHandler = new SearchPopularHandler();
                            SearchPopularHandler.setParserObjIntoObj(data.toString());
                            this.popularVideoDataList = SearchPopularHandler
                                    .fetchpopularvideosList();
                            SearchPopularHandler SearchPopularHandlerPlayers = new SearchPopularHandler();
                            SearchPopularHandlerPlayers.setParserObjIntoObj(data.toString());
                            this.popularPeopleDataList = SearchPopularHandlerPlayers
                                    .fetchpopularplayersList();
                            SearchPopularHandler SearchProUserHandlerPlayers = new SearchPopularHandler();
                            SearchProUserHandlerPlayers.setParserObjIntoObj(data.toString());
                            this.popularProUsersDataList = SearchProUserHandlerPlayers
                                    .fetchPopularProUserList();
                            // The adapter is discarded because the list field now points to a new
                            // object. setVideoPopularAdapter then builds a fresh adapter around
                            // it.
                            if (popularVideoDataList.size() > 0) {
                                showPopularTextView();
                                searchvideosadapter = null;
                                setVideoPopularAdapter();
                                // Each video with a file URL is passed to the caching handler. If
                                // a metadata record already exists for that URL, the URL is
                                // written into the shared videoData object and saved.
                                for (int i = 0; i < popularVideoDataList.size(); i++) {
                                    String videoUrl = popularVideoDataList.get(i).getVideo_files();
                                    if (videoUrl != null) {
                                        VideoCachingHandler videoCachingHandler = new VideoCachingHandler();
                                        videoCachingHandler.videoCachingserver(videoUrl, mContext);
                                        VideoCachingMetadata container_Video_url = VideoCachingMetadata.getVideoURL(videoUrl);
                                        if (container_Video_url != null) {
                                            videoData.videoUrl = videoUrl;
                                            videoData.save();
                                        }
                                    }
                                }
                            } else {
                                llVideoListView.setVisibility(View.GONE);
                            }

                            // Each row is shown with a new adapter when its list has items and
                            // hidden when it is empty.
                            if (popularPeopleDataList.size() > 0) {
                                llPeopleListView.setVisibility(View.VISIBLE);
                                searchPlayerAdapter = new SearchPlayerAdapter(popularPeopleDataList, this);
                                rvPeople.setAdapter(searchPlayerAdapter);
                            } else {
                                llPeopleListView.setVisibility(View.GONE);
                            }

                            if (popularProUsersDataList.size() > 0) {
                                llProUsersListView.setVisibility(View.VISIBLE);
                                searchProUserAdapter = new SearchPlayerAdapter(popularProUsersDataList, this);
                                rvProUser.setAdapter(searchProUserAdapter);
                            } else {
                                llProUsersListView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    GlobalApplication.showAlert("We couldn't find any result for the searched name", globalvariables.ALERT, mContext);
                }
            } catch (JSONException e) {
                System.out.println("Catch Exception??????nothing");
            }
        }
    }

    /**
     * Appends one page to the people or pro-user list, depending on which row asked. loadingMore
     * is cleared before parsing, so a failed parse still lets the next scroll request a page.
     */
    private void parseJsonProAndPlayerLoadMoreData(String responseString) {
        Log.d(GlobalApplication.TAG, responseString);
        GlobalApplication.hideProgressDialog(mContext);

        if (loadingMore) {
            loadingMore = false;
        }
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            String status = jsonObject.getString("status");
            // Status other than "1" is only logged, and the list stays as it was.
            if (status.equalsIgnoreCase("1")) {
                JSONArray data = jsonObject.optJSONArray("data");
                SearchPopularHandler handler = new SearchPopularHandler();
                // notifyDataSetChanged uses the adapter built when the first list was non-empty.
                // An empty row never passes the end-of-row test, so it never gets here.
                if (isLoadMoreForPeopleData) {
                    handler.parsePeopledata(data.toString());
                    ArrayList<SearchPopularPlayerDataset> loadmorepopularPeopleDataList = handler.fetchpopularplayersList();
                    // An empty page adds nothing and sends no notification.
                    if (loadmorepopularPeopleDataList.size() > 0) {
                        popularPeopleDataList.addAll(loadmorepopularPeopleDataList);
                        searchPlayerAdapter.notifyDataSetChanged();
                    }

                } else {
                    handler.parseProusersdata(data.toString());
                    ArrayList<SearchPopularPlayerDataset> loadmorepopularProUsersDataList = handler.fetchPopularProUserList();
                    if (loadmorepopularProUsersDataList.size() > 0) {
                        popularProUsersDataList.addAll(loadmorepopularProUsersDataList);
                        searchProUserAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                Log.d(TAG, "status coming zero from API");
            }
        } catch (JSONException e) {
            System.out.println("Catch Exception??????nothing");
        }
    }

    /**
     * Appends a page of videos, then relies on setVideoPopularAdapter to report the new range
     * starting at videoMinOffset. A status other than "1" is ignored silently.
     */
    private void parseJsonVideoLoadMoreData(String responseString) {
        Log.d(GlobalApplication.TAG, responseString);
        GlobalApplication.hideProgressDialog(mContext);
        if (loadingMore) {
            loadingMore = false;
        }

        try {
            JSONObject jsonObject = new JSONObject(responseString);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                SearchPopularHandler SearchPopularHandler = new SearchPopularHandler();
                SearchPopularHandler.parsevideodata(jsonArray.toString());
                ArrayList<SearchPopularVideosDataset> loadmorePopularVideoDataList = SearchPopularHandler.fetchpopularvideosList();
                if (loadmorePopularVideoDataList.size() > 0) {
                    popularVideoDataList.addAll(loadmorePopularVideoDataList);
                    setVideoPopularAdapter();
                } else {
                    // An empty page means the list has reached its end.
                    Log.d(TAG, "no more popular videos from API");
                }
            }
        } catch (JSONException e) {
            System.out.println("Catch Exception??????nothing");
        }
    }

    /**
     * Leaves the loading state. Only the people and video containers are shown here, and the
     * pro-user container is left for the parser to decide.
     */
    private void showPopularTextView() {
        llLoadingSearch.setVisibility(View.GONE);
        tv_popular.setVisibility(View.VISIBLE);
        viPopular.setVisibility(View.VISIBLE);
        llPeopleListView.setVisibility(View.VISIBLE);
        llVideoListView.setVisibility(View.VISIBLE);
        liSearchMain.setBackground(null);
    }

    /**
     * Loading state: the animated image and loading text on the main background, with the headings
     * and list containers hidden.
     */
    private void hidePopularTextView() {
        llLoadingSearch.setVisibility(View.VISIBLE);
        ivLoading.setVisibility(View.VISIBLE);
        ivLoading.setImageResource(R.drawable.popularsearch_loading);
        liSearchMain.setBackground(mContext.getResources().getDrawable(R.drawable.mainbackground));
        tvSearchEmpty.setText(getResources().getString(R.string.SearchLoadingTextView1));
        tv_popular.setVisibility(View.GONE);
        viPopular.setVisibility(View.GONE);
        llPeopleListView.setVisibility(View.GONE);
        llVideoListView.setVisibility(View.GONE);
    }


    /**
     * Called after the first list arrives, after each video page, and when a view is recreated
     * with data. It also reinstalls the scroll listener, which replaces any earlier one.
     */
    private void setVideoPopularAdapter() {
        if (searchvideosadapter != null) {
            if (isFromStart) {
                searchvideosadapter = new WeeklyChallengeAdapter(this.mContext, ScreenUtils.getScreenWidth(mContext) / 2, this.popularVideoDataList, SearchPopularFragment.this);
                lv_videos.setAdapter(searchvideosadapter);
                isFromStart = false;
            } else {
                // The range starts at videoMinOffset and covers only the appended items.
                // Example: with 10 items loaded and 10 more appended, videoMinOffset is 10, so
                // items 10 through 19 are announced as inserted.
                searchvideosadapter.notifyItemRangeInserted(videoMinOffset, popularVideoDataList.size() - videoMinOffset);
            }
        } else {
            searchvideosadapter = new WeeklyChallengeAdapter(this.mContext, ScreenUtils.getScreenWidth(mContext) / 2, this.popularVideoDataList, SearchPopularFragment.this);
            lv_videos.setAdapter(searchvideosadapter);
        }

        // Any downward scroll step asks for the next video page, and loadingMore limits this to
        // one request at a time. Video paging cannot start before this listener is first
        // installed.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View view = v.getChildAt(v.getChildCount() - 1);

            if (view != null) {
                if (scrollY > oldScrollY) {
                    onLoadMoreCall();
                }
            }
        });
    }

    private void onLoadMoreCall() {
        // loadingMore is shared by the video, people and pro-user load-more paths, so only one
        // page request of any kind is in flight at a time. The parse methods and onError reset it.
        if (!loadingMore) {
            loadingMore = true;
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            loadMoreView = Objects.requireNonNull(inflater).inflate(R.layout.load_more, null, false);
            // The next page starts at the current size. Example: 20 videos loaded gives min "20",
            // and that same value later marks where the inserted range starts.
            videoMinOffset = popularVideoDataList.size();
            initNetworkCall(VolleyServiceType.VideoLoadMore);
        }
    }

    /**
     * Chooses how a large cell gets its video. Vimeo "video" items play their file URL directly or
     * through the cache. Vimeo "embed" items first fetch the player config. YouTube items and any
     * other type keep only the thumbnail.
     */
    private void getVideoURlFromFiles(ArrayList<SearchPopularVideosDataset> getlist, int position, VideoView
            ImageVideoView, SquareImageView ivCategoryImage, ProgressBar ImageProgressBar) {
        ivCategoryImage.setVisibility(View.VISIBLE);
        if (getlist.get(position).getServerType().equalsIgnoreCase("vimeo") && (getlist.get(position).getVideoType().equalsIgnoreCase("video"))) {
            String videoUrl = getlist.get(position).getVideo_files();
            if (videoUrl != null) {
                setVideoPathForCaching(ImageVideoView, videoUrl);
            }
            setPreparedVideoOnMediaController(ImageVideoView, ivCategoryImage, ImageProgressBar);
        } else if (getlist.get(position).getServerType().equalsIgnoreCase("vimeo") && (getlist.get(position).getVideoType().equalsIgnoreCase("embed"))) {
            String vimeoVideoId = getlist.get(position).getVideoURL();
            // The config URL is the item's video URL with "/config" appended.
            String vimeoServiceUrl = vimeoVideoId + "/config";
            vimeoVideoService(vimeoServiceUrl, ImageVideoView, ivCategoryImage, ImageProgressBar);
        } else if (getlist.get(position).getServerType().equalsIgnoreCase("youtube")) {
            YOUTUBE_VIDEO_CODE = getlist.get(position).getVideoID();
            ImageVideoView.setVisibility(View.GONE);
            ivCategoryImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A URL with no caching record is streamed from its original address. A URL that has a record
     * is played through the HttpProxyCacheServer proxy URL, which serves cached data locally.
     */
    private void setVideoPathForCaching(final VideoView ImageVideoView, String videoUrl) {
        proxy = GlobalApplication.getProxy(mContext);
        VideoCachingMetadata container_Video_url = VideoCachingMetadata.getVideoURL(videoUrl);
        if (container_Video_url == null) {
            ImageVideoView.setVideoURI(Uri.parse(videoUrl));
        } else {
            ImageVideoView.setVideoPath(proxy.getProxyUrl(videoUrl));
        }
    }

    /**
     * Starts playback as soon as the video is prepared, hides the thumbnail and mutes the sound.
     * The completion listener restarts it muted, so the clip loops.
     */
    private void setPreparedVideoOnMediaController(final VideoView ImageVideoView, SquareImageView
            ivCategoryImage, ProgressBar ImageProgressBar) {
        ivCategoryImage.setVisibility(View.VISIBLE);
        ImageVideoView.setVisibility(View.VISIBLE);

        ImageVideoView.setOnPreparedListener(mp -> {
            ImageVideoView.start();
            ivCategoryImage.setVisibility(View.GONE);
            mp.setVolume(0, 0);
        });

        ImageVideoView.setOnCompletionListener(mp -> {
            ImageVideoView.start();
            mp.setVolume(0, 0);
            Log.d("", "Video is complete");
        });
    }

    /**
     * Fetches the Vimeo player config with a GET request and walks request → files → progressive.
     * It plays the first progressive URL in the cell, and records a video-view event each time it
     * is called.
     */
    public void vimeoVideoService(String urlJsonObj, final VideoView ImageVideoView, SquareImageView ivCateogryImage, ProgressBar ImageProgressBar) {
        FlurryEventHandler.trackVideoViewEvent();
        StringRequest jsonObjReq = new StringRequest(Request.Method.GET,
                urlJsonObj, response -> {
            Log.d(GlobalApplication.TAG, response.trim());
            try {
                JSONObject jsonObject = new JSONObject(response.trim());
                if (!response.trim().equalsIgnoreCase("")) {
                    JSONObject files = jsonObject.optJSONObject("request");
                    if (files!=null) {
                        JSONObject progressive = files.optJSONObject("files");
                        if (progressive!=null) {
                            JSONArray jsonArray = progressive.optJSONArray("progressive");
                            if (jsonArray!=null) {
                                HomeVimeoprogressiveHandler photohandlerjson = new HomeVimeoprogressiveHandler();
                                photohandlerjson.setParserObjIntoObj(jsonArray.toString());
                                arrayVimeoVideoData = photohandlerjson
                                        .fetchvimeodataList();
                            }
                        }
                    }
                    // The first entry of the shared list is used, whichever request filled it.
                    if (arrayVimeoVideoData.size() > 0) {
                        String VideoUrl = arrayVimeoVideoData.get(0).getUrl();
                        try {
                            // Only setting the URI can throw inside this try. A failure is logged,
                            // and the view still gets focus and its prepared listeners.
                            MediaController ctlr = new MediaController(mContext);
                            ctlr.setAnchorView(ImageVideoView);
                            ImageVideoView.setMediaController(null);
                            ImageVideoView.setVideoURI(Uri.parse(VideoUrl));
                        } catch (Exception e) {
                            Log.e("Error", e.getMessage());
                            e.printStackTrace();
                        }
                        ImageVideoView.requestFocus();
                        setPreparedVideoOnMediaController(ImageVideoView, ivCateogryImage, ImageProgressBar);
                    }
                }
            } catch (JSONException e) {
            }
        }, error -> {
            VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
            // Failures are classified by VolleyErrorHelper and reported to analytics together with
            // the error text.
            String errorType = VolleyErrorHelper.getErrorType(error, mContext);
            GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), errorType);
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {
                int errorCode = error.networkResponse.statusCode;
            }
        }) {
        };

        // Queued on the application's shared request queue with the "json_req" tag.
        GlobalApplication.getInstance().addToRequestQueue(jsonObjReq, "json_req");
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Grid adapter for popular videos. It holds the fragment's list by reference and sends cell
     * taps to the given item click listener.
     */
    public class WeeklyChallengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<SearchPopularVideosDataset> challangeCateogryList;
        private Context mconText;
        private String TAG = this.getClass().getName();
        private int width;
        private final int VIEWDoubleItem = 1;
        private final int ViewSingleItem = 0;
        private final AdapterView.OnItemClickListener onItemClickListener;

        public WeeklyChallengeAdapter(Context context, int width, ArrayList<SearchPopularVideosDataset> challangeCateogryList, AdapterView.OnItemClickListener onItemClickListener) {
            this.mconText = context;
            this.onItemClickListener = onItemClickListener;
            this.challangeCateogryList = challangeCateogryList;
        }

        @Override
        public int getItemCount() {
            return challangeCateogryList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every position uses one layout. The grid's span lookup decides whether a cell is 1x1
            // or 2x2.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_popular_search_videos, parent, false);
            return new singleItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            configureViewHolder((singleItemViewHolder) holder, position);
        }

        // Large 2x2 cells play their video; small cells only show the thumbnail after a short delay
        private void configureViewHolder(final singleItemViewHolder holder, final int position) {
            // Same positions as the span lookup. Example: position 28 gives 28 % 18 = 10 and
            // position 36 gives 0, so both are large, while position 19 gives 1 and is small.
            if (position % 18 == 0 || position % 18 == 10) {
                holder.ImageVideoView.setVisibility(View.GONE);
                holder.ivCateogryImage.setVisibility(View.VISIBLE);

                Picasso.with(mconText).load(challangeCateogryList.get(position).getVideosuservideothumbnail()).resize(200, 200).into(holder.ivCateogryImage);
                // The thumbnail is loaded first so it shows until the video is prepared.
                SearchPopularFragment.this.getVideoURlFromFiles(challangeCateogryList, position, holder.ImageVideoView, holder.ivCateogryImage, holder.ImageProgressBar);
            } else {

                holder.ImageVideoView.setVisibility(View.GONE);
                holder.ivCateogryImage.setVisibility(View.VISIBLE);
                holder.ImageProgressBar.setVisibility(View.VISIBLE);

                // Small cells show the progress bar for 400 ms and then load the 200x200 thumbnail
                // for the position captured at bind time.
                new Handler().postDelayed(() -> {
                    holder.ImageProgressBar.setVisibility(View.GONE);
                    Picasso.with(mconText).load(challangeCateogryList.get(position).getVideosuservideothumbnail()).resize(200, 200).into(holder.ivCateogryImage);
                }, 400);
            }
        }

        class singleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private SquareImageView ivCateogryImage;
            private VideoView ImageVideoView;
            private ProgressBar ImageProgressBar;
            private CardView cardView;

            private singleItemViewHolder(View listItemView) {
                super(listItemView);
                cardView = (CardView) listItemView.findViewById(R.id.cardView);
                ivCateogryImage = (SquareImageView) itemView.findViewById(R.id.iv_categories);
                ImageVideoView = (VideoView) itemView.findViewById(R.id.player_view);
                ImageProgressBar = (ProgressBar) itemView.findViewById(R.id.ImageProgressBar);
                // Match-parent layout params make the card fill whichever 1x1 or 2x2 span the
                // layout manager gives the cell.
                cardView.setLayoutParams(new GridLayoutManager.LayoutParams(GridLayoutManager.LayoutParams.MATCH_PARENT, GridLayoutManager.LayoutParams.MATCH_PARENT));
                cardView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Reports the current adapter position with a null AdapterView and the view id as
                // the id. The fragment's onItemClick reads only the position.
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
        }
    }
}
