/*
 * Drives a search screen with four tabs, each fetched page by page from one POST endpoint: videos
 * sorted by views or likes, people split into players and professionals, hashtags, and an advanced
 * people filter. Tab taps, the search box and list scrolling set offset strings and call a
 * getSearch method. createPayloadForService builds the form map, and getApiResponse routes the
 * reply by VolleyServiceType to a parser that merges the page into a list field and binds an
 * adapter. The ints toptabselected, mostviewdlikeseleted and Whichsearchselected encode the active
 * tab and must change together, because paging and performCustomSearch branch on them. The host
 * activity must implement SearchAllFragmentListener.
 */
package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.appyvet.rangebar.RangeBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.Adapters.PopularAndRecentPlayerProfessionalAdapter;
import com.talveRen.talveRen.Interfaces.UserSeenVideoCallBack;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import com.talveRen.talveRen.Model.RecentSearchMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.activity.AdvanceSearchFilterActivity;
import com.talveRen.talveRen.dataset.SearchAdvanceFilterDataset;
import com.talveRen.talveRen.dataset.SearchVideoDataset;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.handler.SearchVideoHandler;
import com.talveRen.talveRen.utilities.ClearableEditText;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

/**
 * Plays four listener roles at once: view clicks, list item clicks, network results from
 * InitiateVolleyNetworkCall through getApiResponse and onError, and UserSeenVideoCallBack. The
 * fragment is also passed as this to PopularAndRecentPlayerProfessionalAdapter.
 */
public class SearchViewLikeFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, OnServiceResult, UserSeenVideoCallBack {

    private static boolean isInScrolled;
    /**
     * Static handle assigned to the current instance in onCreateView, so code outside this class
     * can reach the fragment through the UserSeenVideoCallBack interface. Each new view creation
     * overwrites it with the newest instance.
     */
    public static UserSeenVideoCallBack userSeenVideoCallBack;
    /**
     * Log tag used by the Log.d calls in the parsers below.
     */
    private static String TAG = "com.talveRen.talveRen.fragment.SearchViewLikeFragment";
    final ArrayList<ImageSpan> spannableTextArray = new ArrayList<>();
    Typeface custom_font, custom_font1;
    Animation animZoomIn;
    /**
     * Application object, cast from the context's application context in onCreateView. It supplies
     * the network alerts and the connectivity check used by the people load-more listener.
     */
    GlobalApplication globalvariables;
    Integer commentLength;
    SearchhashtagsAdapter searchhashtagadapter;
    SearchmostviewdvideoAdapter searchmostviewedvideoadapter;
    SearchmostlikedvideoAdapter searchmostlikedvideoadapter;
    String userimageurl;
    SearchAdvanceFilterAdapter searchAdvanceFilterAdapter;
    private Context mContext;
    private boolean isReceiverRegistered;
    /**
     * Reset to 0 when AllOnCreateValues restores the advanced filter panel.
     */
    private int nextSelected = 0;
    private String selectedGender = "male";
    private String selectedFoot = "right";
    private String heightMassValue = "cm";
    private String weightMassValue = "lb";
    private int selectedTeam = 0;
    private int selectedAgent = 0;
    private String heightValue;
    private String weightValue;
    private String minAgeValue;
    private String maxAgeValue;
    private String userFollowersNickName;
    private String blankString = "";
    private boolean hasFirstTimeCameFromFiltersCard;
    private boolean isVerifiedSwitchSelected;
    private boolean isUserSelectedAdvanceSearch = false;
    private ShimmerFrameLayout mShimmerViewContainers, mShimmerViewContainer, mShimmerViewContainer1, mShimmerViewContainer2,
            mShimmerViewContainer3, mShimmerViewContainer4;
    private JobScheduler scheduler;
    private RelativeLayout rl_search, cardViewVerifiedPlayers, rl_back, rl_second, ll_emoji;
    private LinearLayout li_advance_filter, li_ft, li_videos, ll_age, li_tags, li_people, li_cm, li_main, li_mostlikedviews, li_mostviewed,
            li_mostliked, ll_next, ll_previous, li_fragmentlayout, ll_advance_filter, llEditText, ll_location, ll_team, ll_height_and_weight,
            ll_position, ll_main, ll_gender;
    private HorizontalScrollView hsv_advance_filter;
    private Switch sw_team, swVerifiedPlayers;
    private EditText et_height, et_position;
    private ClearableEditText et_country, et_cityname, et_zipcode;
    private RangeBar rangebar;
    private View vi_range_bar, loadMoreView, noNetworkView;
    private ImageView iv_next, iv_male, iv_female, iv_country_delete, iv_back;
    private TextView tv_mostviewd, tv_mostliked, tv_videos, tv_people, tv_tags, tv_advance_filter, tv_location,
            tv_age, tv_age_min, tv_age_max, tv_gender, tv_foot, tv_team, tv_agent, tv_position, tv_height, tv_weight, tv_search_gender,
            tv_search_team, tv_cm, tv_ft, tvVerifiedPlayers;
    /**
     * hasUserClickAdvanceSearch is true while the advanced filter tab owns the people list, which
     * makes onItemClick and the follow parser read advanceSearchPeopleDataList.
     * userAlreadyClickSearchButton blocks a second search press until a response clears it.
     */
    private boolean hasUserClickAdvanceSearch, userAlreadyClickSearchButton;
    private RecyclerView rvPeople;
    /**
     * Active top tab as set by the tab handlers: 0 videos, 1 people, 2 hashtags, 3 advanced
     * filter. The scroll listener and performCustomSearch branch on it together with
     * mostviewdlikeseleted and Whichsearchselected.
     */
    int toptabselected = 0;
    /**
     * On the videos tab, 0 selects most viewed and 1 most liked. AllOnCreateValues uses the same
     * value to pick which video list to restore.
     */
    int mostviewdlikeseleted = 0;
    /**
     * cursorStart starts at -1 and is updated by the search box TextWatcher with the caret
     * position after each edit.
     */
    int cursorStart = -1, inputStringLength = 0;
    /**
     * True from loadMoreRequested until a video or hashtag parser finishes. While it is true the
     * scroll listener starts no other page, and the parsers append instead of replacing.
     */
    private boolean loadingMore = false;
    /**
     * newItemLoad is true while a ListView next-page request is outstanding; it lets the parsers
     * skip the empty-result message when a later page fails. advanceSearchNewItemLoad plays the
     * same role for the advanced filter list.
     */
    private boolean advanceSearchNewItemLoad, newItemLoad = false;
    SearchVideoDataset Allsearchpeopleforrow;
    SearchVideoDataset Allsearchhashtagforrow;
    SearchVideoDataset Allsearchmostlikedvideoforrow;
    SearchAdvanceFilterDataset allSearchAdvanceFilterforrow;
    /**
     * The popular lists are what the people adapter shows for an empty query, including recent
     * picks and marker rows. The popularRecent lists keep only rows received from the server.
     * searchingPeopleDataList keeps keyword results. advanceSearchPeopleDataList is created when
     * the advanced tab, the filter result or the verified switch is used.
     */
    private ArrayList<SearchVideoDataset> popularProffesionalPeopleDataList = new ArrayList<>(), advanceSearchPeopleDataList,
            popularPlayerPeopleDataList = new ArrayList<>(), popularRecentPeopleDataList = new ArrayList<>()
            , popularRecentProfessionalDataList = new ArrayList<>(), searchingPeopleDataList = new ArrayList<>();
    /**
     * Single adapter for the people RecyclerView. setPeopleDataAdapter creates it once and
     * afterwards only notifies it, so code that points a list field at another ArrayList sets this
     * to null first.
     */
    private PopularAndRecentPlayerProfessionalAdapter popularAndRecentPlayerProfessionalAdapter;
    /**
     * Sent as isVerified with advanced filter requests: "1" when the verified switch is on and an
     * empty string otherwise.
     */
    private String isUserVerified;
    private int rangeBarValue;
    /**
     * Paging offsets sent as the "min" and "max" form fields. The max values stay "10". Each min
     * value is recomputed from the size of the list it pages, so after 20 rows the next request
     * sends min "20". resetListEssentials puts the min values back to "0".
     */
    private String professionalPeopleMinOffset = "0", peopleMaxOffset = "10", playersPeopleMinOffset = "0",
            advanceSearchPeopleMinOffSet = "0", countryId, countryName, hashtagMinOffset = "0", hashtagMaxOffset = "10",
            mostViewedMinOffset = "0", mostViewedMaxOffset = "10", mostLikedMinOffset = "0", mostLikedMaxOffset = "10",
            advanceFilterMinOffset = "0", advanceFilterMaxOffset = "10";
    SearchVideoDataset Allsearchmostviewdvideoforrow;
    /**
     * When true and no footer page is loading, the parsers replace the list with the received page
     * instead of appending, so a new keyword starts a fresh list.
     */
    private Boolean isSearchRequested = false;
    /**
     * Tab code kept next to toptabselected. onError uses value 2 to decide whether the no-network
     * view appears.
     */
    int Whichsearchselected = 0;

    /**
     * Video and hashtag lists bound by the ListView adapters. resetListEssentials keeps the two
     * video lists when they hold rows, which lets a tab switch redisplay them without a request.
     */
    private ArrayList<SearchVideoDataset> searchHashtagDataList = new ArrayList<>(), mostViewedVideoDataList = new ArrayList<>(),
            mostLikedVideoDataList = new ArrayList<>();

    /**
     * Advanced filter rows for the ListView adapter. The scroll listener checks their count when
     * toptabselected is 3.
     */
    private ArrayList<SearchAdvanceFilterDataset> searchAdvancedDataList = new ArrayList<>();

    /**
     * lastLastitem remembers the last end position the scroll listener reacted to, so each end
     * position triggers once rather than on every scroll event. followersUserPosition is the row
     * index whose follow request is in flight.
     */
    private int lastLastitem, followersUserPosition;
    EdittextWithImages et_search;
    TextView tv_video;
    TextView tv_video1;
    SharedprefStorage sharedprefStorage;
    /**
     * Marks a page request as in progress and shows the footer view. The scroll listener inflates
     * loadMoreView just before calling this. The video and hashtag parsers remove that same view
     * and clear loadingMore when the response arrives.
     */
    private void loadMoreRequested() {

        loadingMore = true;
        lv_searchvideo.addFooterView(loadMoreView);
        newItemLoad = true;
    }
    ListView lv_searchvideo;
    /**
     * Host activity, cast in onAttach. Every navigation out of the screen (profile, video,
     * hashtag, back) goes through it.
     */
    SearchAllFragmentListener mCallback;
    private boolean isPeopleOrVideosSelected = false;
    /**
     * isProfessionalSelected chooses between the professional and player people lists and offsets.
     * isDataAvailable turns true after the first non-empty people page and gates load-more.
     * isLoading is true while a people page request is in flight.
     */
    private boolean isProfessionalSelected = true, isDataAvailable = false, isLoading = false, isMoreDataLoading;
    /**
     * Set through hasUserClickFollowButton. When AllOnCreateValues restores the people tab with it
     * true, the popular list is fetched again from offset 0 instead of being rebuilt from cache.
     */
    private boolean hasUserClickFollowButton = false;
    /*for Network change*/

    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Receives the four list-reload actions registered in onResume and re-sends the
            // matching request. The no-network view is hidden first, so a retry does not leave it
            // on screen.
            if (intent.getAction() != null) {
                noNetworkView.setVisibility(View.GONE);
                if (intent.getAction().equalsIgnoreCase("MostViewedListBroadcast")) {
                    initNetworkCall(VolleyServiceType.MostViewedVideo);
                } else if (intent.getAction().equalsIgnoreCase("MostLikedListBroadcast")) {
                    initNetworkCall(VolleyServiceType.MostLikedVideo);
                } else if (intent.getAction().equalsIgnoreCase("SearchPeopleBroadcast")) {
                    initNetworkCall(VolleyServiceType.SearchPeople);
                } else if (intent.getAction().equalsIgnoreCase("SearchTagsBroadcast")) {
                    initNetworkCall(VolleyServiceType.SearchTags);
                }
            }
        }
    };
    /**
     * Following state of the row the user tapped, copied in onItemClick. Only 0, not following,
     * leads to a request, and createPayloadForFollowersList adds action "addfollow" for that
     * value.
     */
    private int isUserFollowOrUnFollow;
    /**
     * Gate for the verified switch in onClick. setCustomSearchData sets it, and a status-1
     * advanced response keeps it true only while hasFirstTimeCameFromFiltersCard is set.
     */
    private boolean hasUserAlreadyClickVerifiedIcon;

    /**
     * Handles row taps in the people list by child view id: the name or row opens the profile, and
     * rl_invites follows the user. The position indexes the list the people adapter was given, so
     * the list chosen here must match the one passed to setPeopleDataAdapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int viewId = view.getId();
        if (viewId == R.id.tv_username || viewId == R.id.rlMain) {
            // With the advanced filter active, the profile opens at once and no recent entry is
            // stored. Clearing the adapter makes the next setPeopleDataAdapter build a new one
            // bound to the current list.
            if (hasUserClickAdvanceSearch) {
                mCallback.onSearchPeopleSelected(advanceSearchPeopleDataList.get(position)
                        .getUser_nicename(), advanceSearchPeopleDataList.get(position).userTypeId);
                sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "1");
                if (hasUserClickAdvanceSearch) {
                    popularAndRecentPlayerProfessionalAdapter = null;
                }
                return;
            }

            // Without a query the adapter shows the popular list for the selected type; with a
            // query it shows searchingPeopleDataList. The tapped row is stored as a recent pick,
            // and saveSelectedDataOnRecentList then opens the profile.
            if (isProfessionalSelected) {
                if (et_search.getText().toString().isEmpty()) {
                    saveSelectedDataOnRecentList(popularProffesionalPeopleDataList, position);
                } else {
                    saveSelectedDataOnRecentList(searchingPeopleDataList, position);
                }
            } else {
                if (et_search.getText().toString().isEmpty()) {
                    saveSelectedDataOnRecentList(popularPlayerPeopleDataList, position);
                } else {
                    saveSelectedDataOnRecentList(searchingPeopleDataList, position);
                }
            }
            sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "1");
        } else if (viewId == R.id.rl_invites) {
            sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "1");
            if (et_search.getText().toString().isEmpty()) {
                if (hasUserClickAdvanceSearch) {
                    isUserFollowOrUnFollow = advanceSearchPeopleDataList.get(position).getIsFollowing();
                    userFollowersNickName = advanceSearchPeopleDataList.get(position).getUser_nicename();
                } else if (isProfessionalSelected) {
                    isUserFollowOrUnFollow = popularProffesionalPeopleDataList.get(position).getIsFollowing();
                    userFollowersNickName = popularProffesionalPeopleDataList.get(position).getUser_nicename();
                } else {
                    isUserFollowOrUnFollow = popularPlayerPeopleDataList.get(position).getIsFollowing();
                    userFollowersNickName = popularPlayerPeopleDataList.get(position).getUser_nicename();
                }
            } else {
                if (hasUserClickAdvanceSearch) {
                    isUserFollowOrUnFollow = advanceSearchPeopleDataList.get(position).getIsFollowing();
                    userFollowersNickName = advanceSearchPeopleDataList.get(position).getUser_nicename();
                } else if (searchingPeopleDataList != null && searchingPeopleDataList.size() > 0) {
                    if (isProfessionalSelected) {
                        isUserFollowOrUnFollow = searchingPeopleDataList.get(position).getIsFollowing();
                        userFollowersNickName = searchingPeopleDataList.get(position).getUser_nicename();
                    } else {
                        isUserFollowOrUnFollow = searchingPeopleDataList.get(position).getIsFollowing();
                        userFollowersNickName = searchingPeopleDataList.get(position).getUser_nicename();
                    }
                }
            }
            // Only a not-followed row sends a request. The position is kept so
            // parseJsonUserFollowUnFollowData can mark the same row afterwards.
            if (isUserFollowOrUnFollow == 0) {
                followersUserPosition = position;
                initNetworkCallForUserFollowAndUnFollow(VolleyServiceType.ProUserAddFollowUnFollow);
            }
        }
    }

    /**
     * Empties the search box each time the fragment starts. As a result, the empty-query branches
     * (popular lists, the "popular" request type) apply after returning to the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        et_search.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The four actions match the branches in networkBroadcastReceiver. Registration goes
        // through mContext, the host activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MostViewedListBroadcast");
        intentFilter.addAction("MostLikedListBroadcast");
        intentFilter.addAction("SearchPeopleBroadcast");
        intentFilter.addAction("SearchTagsBroadcast");
        // Registered once per view, in onResume, and unregistered in onDestroyView. The try/catch
        // absorbs an unregister call made without a prior registration.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared before unregistering, so the next onResume for a new view registers
        // the receiver again.
        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the tapped row into a RecentSearchMetaData record saved under the player or
     * professional flag, then opens the profile through the host. The parameter shadows the field
     * of the same name and may be any displayed people list. A null or empty list does nothing,
     * not even the callback.
     */
    private void saveSelectedDataOnRecentList(ArrayList<SearchVideoDataset> popularProffesionalPeopleDataList, int position) {
        if (popularProffesionalPeopleDataList != null && popularProffesionalPeopleDataList.size() > 0) {
            String user_name, user_nicename, userTypeId, userTypeName, userImage;
            int verifiedUser, isFollowing;
            user_name = popularProffesionalPeopleDataList.get(position).getUserName();
            user_nicename = popularProffesionalPeopleDataList.get(position).getUser_nicename();
            userTypeId = popularProffesionalPeopleDataList.get(position).getUserTypeId();
            userTypeName = popularProffesionalPeopleDataList.get(position).getUserTypeName();
            verifiedUser = popularProffesionalPeopleDataList.get(position).getVerifiedUser();
            userImage = popularProffesionalPeopleDataList.get(position).getUserImage();
            isFollowing = popularProffesionalPeopleDataList.get(position).getIsFollowing();
            List<RecentSearchMetaData> allRecentSearchData;// for professional
            // getAllRecentSearchData takes isPlayerData, so false reads professional picks and
            // true reads player picks, matching getRecentSearchData.
            if (isProfessionalSelected) {
                allRecentSearchData = RecentSearchMetaData.getAllRecentSearchData(false);
            } else {  // for player
                allRecentSearchData = RecentSearchMetaData.getAllRecentSearchData(true);
            }
            if (allRecentSearchData != null) {
                // While nine or fewer entries are stored, the new pick is simply added. From ten
                // on, the new record is saved and then the first record returned by the query is
                // deleted by nickname. With ten stored, saving makes eleven and the delete brings
                // the count back to ten.
                if (allRecentSearchData.size() <= 9) {
                    RecentSearchMetaData recentSearchMetaData = new RecentSearchMetaData();
                    recentSearchMetaData.userNiceName = user_nicename;
                    recentSearchMetaData.userType = userTypeId;
                    recentSearchMetaData.userTypeName = userTypeName;
                    recentSearchMetaData.verifiedUser = verifiedUser;
                    recentSearchMetaData.userName = user_name;
                    recentSearchMetaData.userImage = userImage;
                    recentSearchMetaData.isFollowing = isFollowing;
                    if (isProfessionalSelected) {
                        recentSearchMetaData.isPlayerData = false;
                    } else {
                        recentSearchMetaData.isPlayerData = true;
                    }
                    recentSearchMetaData.save();
                } else {

                    RecentSearchMetaData recentSearchMetaData = new RecentSearchMetaData();
                    recentSearchMetaData.userNiceName = user_nicename;
                    recentSearchMetaData.userType = userTypeId;
                    recentSearchMetaData.userTypeName = userTypeName;
                    recentSearchMetaData.verifiedUser = verifiedUser;
                    recentSearchMetaData.userName = user_name;
                    recentSearchMetaData.userImage = userImage;
                    recentSearchMetaData.isFollowing = isFollowing;
                    if (isProfessionalSelected) {
                        recentSearchMetaData.isPlayerData = false;
                    } else {
                        recentSearchMetaData.isPlayerData = true;
                    }
                    recentSearchMetaData.save();
                    RecentSearchMetaData.deleteRecentDataObject(allRecentSearchData.get(0).userNiceName);
                }
            }

            // Opens the profile using the nickname and user type id. SEARCH_SELECTED "1" makes
            // AllOnCreateValues restore the people tab when the screen is built again.
            mCallback.onSearchPeopleSelected(user_nicename, userTypeId);
            sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "1");
        }
    }

    /**
     * Routes each response by the service type it was sent with, trimming the body before JSON
     * parsing. Video and hashtag responses clear userAlreadyClickSearchButton whatever their
     * status.
     */
    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {

        switch (serviceType) {
            case ProUserAddFollowUnFollow:
                parseJsonUserFollowUnFollowData(response.trim());
                break;
            case SearchPeople:
                parseJsonSearchPeopleData(response.trim());
                break;
            case MostViewedVideo:
                userAlreadyClickSearchButton = false;
                parseJsonMostViewedData(response.trim());
                break;
            case MostLikedVideo:
                userAlreadyClickSearchButton = false;
                parseJsonMostLikedData(response.trim());
                break;
            case SearchTags:
                userAlreadyClickSearchButton = false;
                parseJsonSearchTagsData(response.trim());
                break;
        }
    }
    /**
     * Merges a most-viewed page into mostViewedVideoDataList. On status "1" with rows, it replaces
     * the list for a new search or appends for a next page, then binds a new adapter or hands the
     * list to the existing one. Status "1" with an empty page raises a server alert. Any other
     * status only hides the shimmer when nothing is shown yet. A missing data array is ignored,
     * because optJSONArray returns null.
     */
    private void parseJsonMostViewedData(String response) {

        try {
            JSONObject jobj = new JSONObject(response);
            String status = jobj.getString("status");
            if (status.equalsIgnoreCase("1")) {
                JSONArray jsonChallengeArray = jobj.optJSONArray("data");
                if (jsonChallengeArray != null) {
                    SearchVideoHandler totalTxnHandler = new SearchVideoHandler();
                    totalTxnHandler.setParserObjIntoObj(jsonChallengeArray.toString());
                    ArrayList<SearchVideoDataset> listPlaceOrder = totalTxnHandler.fetchsearchvideoList();
                    if (listPlaceOrder.size() > 0) {
                        setVideoPlaceHolder(false);

                        // A fresh keyword search with no footer pending replaces the list. Next
                        // pages and popular loads append: 10 cached rows plus a second page of 10
                        // give 20.
                        if (isSearchRequested && !loadingMore) {
                            mostViewedVideoDataList = listPlaceOrder;
                        } else {
                            mostViewedVideoDataList.addAll(listPlaceOrder);
                        }
                        if (newItemLoad) {
                            newItemLoad = false;
                        }
                        // The adapter is created on first data and reused afterwards.
                        // updateHashtagAdapter also takes the list reference, because the field
                        // may now point to a new ArrayList.
                        if (searchmostviewedvideoadapter == null) {
                            searchmostviewedvideoadapter = new SearchmostviewdvideoAdapter(mContext, mostViewedVideoDataList);
                            lv_searchvideo.setAdapter(searchmostviewedvideoadapter);
                            lv_searchvideo.invalidate();
                        } else {
                            Log.d(TAG, "mostLiked Size " + mostLikedVideoDataList.size());
                            searchmostviewedvideoadapter.updateHashtagAdapter(mostViewedVideoDataList);
                        }

                    } else {
                        GlobalApplication.showAlert("Server Error, Please try later", globalvariables.ALERT, mContext);
                    }
                }
            } else {
                // On a non-success status, the shimmer is hidden only if this was not a next-page
                // request and the list is still empty, so a failed later page leaves existing rows
                // alone.
                if (!newItemLoad) {
                    if (mostViewedVideoDataList.size() == 0) {
                        setVideoPlaceHolder(false);
                    }
                }
            }
        } catch (JSONException ignore) {
            System.out.println("Catch Exception??????nothing");
        }

        // Runs after every outcome, including a JSON error, so the footer and loadingMore do not
        // stay set after a page returns here.
        if (loadingMore) {
            lv_searchvideo.removeFooterView(loadMoreView);
            loadingMore = false;
        }
    }
    /**
     * Most-liked counterpart of parseJsonMostViewedData. It uses mostLikedVideoDataList and
     * searchmostlikedvideoadapter, with the same replace-or-append rule and footer cleanup.
     */
    private void parseJsonMostLikedData(String response) {

        try {
            JSONObject jobj = new JSONObject(response);
            String status = jobj.getString("status");
            if (status.equalsIgnoreCase("1")) {
                JSONArray jsonChallengeArray = jobj.getJSONArray("data");


                // A status-1 response without the "data" array throws a JSONException, which the
                // catch below handles.
                SearchVideoHandler totalTxnHandler = new SearchVideoHandler();
                totalTxnHandler.setParserObjIntoObj(jsonChallengeArray.toString());
                ArrayList<SearchVideoDataset> listPlaceOrder = totalTxnHandler.fetchsearchvideoList();
                if (listPlaceOrder.size() > 0) {


                    if (isSearchRequested && !loadingMore) {
                        mostLikedVideoDataList = listPlaceOrder;
                    } else {
                        mostLikedVideoDataList.addAll(listPlaceOrder);
                    }
                    setVideoPlaceHolder(false);

                    if (newItemLoad) {
                        newItemLoad = false;
                    }
                    if (searchmostlikedvideoadapter == null) {
                        searchmostlikedvideoadapter = new SearchmostlikedvideoAdapter(mContext, mostLikedVideoDataList);
                        lv_searchvideo.setAdapter(searchmostlikedvideoadapter);
                        lv_searchvideo.invalidate();
                    } else {
                        Log.d(TAG, "mostLiked Size " + mostLikedVideoDataList.size());
                        searchmostlikedvideoadapter.updateMostLikedAdapter(mostLikedVideoDataList);
                    }
                } else {
                    GlobalApplication.showAlert("Server Error, Please try later", globalvariables.ALERT, mContext);
                }
            } else {
                if (!newItemLoad) {
                    if (mostLikedVideoDataList.size() == 0) {
                        setVideoPlaceHolder(false);
                    }
                }
            }
        } catch (JSONException ignore) {
            System.out.println("Catch Exception??????nothing");
        }

        if (loadingMore) {
            lv_searchvideo.removeFooterView(loadMoreView);
            loadingMore = false;
        }
    }
    /**
     * Merges a people page. On status "1" it hides the messages and shimmer. With no query, the
     * page lands in the popular lists and getRecentSearchData rebuilds the shown list; with a
     * query, it lands in searchingPeopleDataList. A non-success status shows the no-item text only
     * for a first page against an empty list. No footer is involved, because people paging runs
     * through the RecyclerView adapter.
     */
    private void parseJsonSearchPeopleData(String response) {

        try {
            JSONObject jobj = new JSONObject(response);
            String status = jobj.getString("status");
            if (status.equalsIgnoreCase("1")) {
                userAlreadyClickSearchButton = false;
                tv_video.setVisibility(View.GONE);
                tv_video1.setVisibility(View.GONE);
                setPlaceHolder(false);
                JSONArray jsonChallengeArray = jobj.optJSONArray("data");
                if (jsonChallengeArray != null) {
                    SearchVideoHandler totalTxnHandler = new SearchVideoHandler();
                    totalTxnHandler.setParserObjIntoObj(jsonChallengeArray.toString());
                    ArrayList<SearchVideoDataset> listPlaceOrder = totalTxnHandler.fetchsearchvideoList();
                    if (listPlaceOrder.size() > 0) {
                        setPlaceHolder(false);
                        isDataAvailable = true;
                        // With no query, the popular list of the selected type still holds recent
                        // picks and marker rows from getRecentSearchData, so it is cleared before
                        // the server page is merged.
                        if (et_search.getText().toString().isEmpty()) { //for popular people
                            if (isProfessionalSelected) {
                                popularProffesionalPeopleDataList.clear();
                            } else {
                                popularPlayerPeopleDataList.clear();
                            }
                        }
                        // A new search replaces the popular list and also appends the page to
                        // searchingPeopleDataList. afterTextChanged and performCustomSearch
                        // recreate that list as empty for each new keyword.
                        if (isSearchRequested && !loadingMore) {
                            if (isProfessionalSelected) {
                                popularProffesionalPeopleDataList = listPlaceOrder;
                                searchingPeopleDataList.addAll(listPlaceOrder);
                            } else {
                                popularPlayerPeopleDataList = listPlaceOrder;
                                searchingPeopleDataList.addAll(listPlaceOrder);
                            }
                        } else {
                            if (isProfessionalSelected) {
                                popularProffesionalPeopleDataList.addAll(listPlaceOrder);
                            } else {
                                popularPlayerPeopleDataList.addAll(listPlaceOrder);
                            }
                        }
                        if (newItemLoad) {
                            newItemLoad = false;
                        }
                        if (!et_search.getText().toString().isEmpty()) {
                            if (isProfessionalSelected) {
                                setPeopleDataAdapter(false, searchingPeopleDataList);
                            } else {
                                setPeopleDataAdapter(true, searchingPeopleDataList);
                            }
                        } else { // for popular people

                            // The popularRecent lists accumulate only server rows, and the
                            // load-more listener uses their size as the next offset. Example: a
                            // first page of 10 rows plus 3 recent picks gives a shown list of 15
                            // entries (recent marker, 3 picks, popular marker, 10 rows), while the
                            // next min is "10".
                            if (isProfessionalSelected) {
                                popularRecentProfessionalDataList.addAll(popularProffesionalPeopleDataList);
                                getRecentSearchData(false);
                            } else {
                                popularRecentPeopleDataList.addAll(popularPlayerPeopleDataList);
                                getRecentSearchData(true);
                            }
                        }
                    } else {
                        // A successful status with an empty page shows the no-item text rather
                        // than the server alert used by the video parsers.
                        setSearchNoItemTextView();
                    }
                }
            } else {
                // On a non-success status, the no-item text appears only for a first page
                // (newItemLoad false) when the list that would be shown is empty.
                setPlaceHolder(false);

                if (isProfessionalSelected) {
                    if (!et_search.getText().toString().isEmpty()) { //for searching people
                        if (!newItemLoad) {
                            if (searchingPeopleDataList.size() == 0) {
                                setSearchNoItemTextView();
                            }
                        }
                    } else {
                        if (!newItemLoad) {
                            if (popularProffesionalPeopleDataList.size() == 0) {
                                setSearchNoItemTextView();
                            }
                        }
                    }
                } else { //for player

                    if (!et_search.getText().toString().isEmpty()) { //for searching people
                        if (!newItemLoad) {
                            if (searchingPeopleDataList.size() == 0) {
                                setSearchNoItemTextView();
                            }
                        }
                    } else {
                        if (!newItemLoad) {
                            if (popularPlayerPeopleDataList.size() == 0) {
                                setSearchNoItemTextView();
                            }
                        }
                    }
                }
            }
        } catch (JSONException ignore) {
            System.out.println("Catch Exception??????nothing");
        }
    }

    /**
     * Hashtag counterpart of the video parsers: it replaces for a new search, otherwise appends,
     * then binds searchhashtagadapter. An empty successful page, or a failed first page with no
     * rows, shows the no-item text. getJSONArray sends a missing data array into the catch, and
     * the footer is removed afterwards either way.
     */
    private void parseJsonSearchTagsData(String response) {
        try {
            JSONObject jobj = new JSONObject(response);
            String status = jobj.getString("status");
            if (status.equalsIgnoreCase("1")) {
                JSONArray jsonChallengeArray = jobj.getJSONArray("data");
                SearchVideoHandler totalTxnHandler = new SearchVideoHandler();
                totalTxnHandler.setParserObjIntoObj(jsonChallengeArray.toString());
                ArrayList<SearchVideoDataset> listPlaceOrder = totalTxnHandler.fetchsearchvideoList();
                if (listPlaceOrder.size() > 0) {

                    if (isSearchRequested && !loadingMore) {
                        searchHashtagDataList = listPlaceOrder;
                    } else {
                        searchHashtagDataList.addAll(listPlaceOrder);
                    }
                    setSearchTextViewVisibility();
                    if (newItemLoad) {
                        newItemLoad = false;
                    }
                    if (searchhashtagadapter == null) {
                        searchhashtagadapter = new SearchhashtagsAdapter(mContext, searchHashtagDataList);
                        lv_searchvideo.setAdapter(searchhashtagadapter);
                        lv_searchvideo.invalidate();

                    } else {
                        Log.d(TAG, "mostLiked Size " + mostLikedVideoDataList.size());
                        searchhashtagadapter.updateHashtagAdapter(searchHashtagDataList);
                    }
                } else {
                    setSearchNoItemTextView();
                }
            } else {
                if (!newItemLoad) {
                    if (searchHashtagDataList.size() == 0) {
                        setSearchNoItemTextView();
                    }
                }
            }
        } catch (JSONException ignore) {
            System.out.println("Catch Exception??????nothing");
        }

        if (loadingMore) {
            lv_searchvideo.removeFooterView(loadMoreView);
            loadingMore = false;
        }
    }


    /**
     * Handles the follow response. On status 1 the host is told first. The followed row is then
     * marked with isFollowing 1 in the list picked by the same rules as onItemClick, the matching
     * recent record is updated, and the people list is redrawn. Only the follow case, state 0,
     * changes data here.
     */
    private void parseJsonUserFollowUnFollowData(String response) {
        try {
            JSONObject jsonobject = new JSONObject(response);
            int status = jsonobject.getInt("status");
            if (status == 1) {
                mCallback.onGCUserFollowUnfollowSelected();
                if (isUserFollowOrUnFollow == 0) {
                    if (hasUserClickAdvanceSearch) {
                        advanceSearchPeopleDataList.get(followersUserPosition).setIsFollowing(1);
                        setPeopleDataAdapter(true, advanceSearchPeopleDataList);
                    } else {
                        if (et_search.getText().toString().isEmpty()) {
                            if (isProfessionalSelected) {
                                popularProffesionalPeopleDataList.get(followersUserPosition).setIsFollowing(1);
                            } else {
                                popularPlayerPeopleDataList.get(followersUserPosition).setIsFollowing(1);
                            }
                        } else {
                            if (isProfessionalSelected) {
                                searchingPeopleDataList.get(followersUserPosition).setIsFollowing(1);
                            } else {
                                searchingPeopleDataList.get(followersUserPosition).setIsFollowing(1);
                            }
                        }
                        // Recent picks are rebuilt from stored records, so the stored copy must
                        // carry the new state too. The nickname comparison guards against the
                        // lookup returning a different user.
                        RecentSearchMetaData recentSearchData = RecentSearchMetaData.getAllRecentSearchuserName(userFollowersNickName);
                        if (recentSearchData != null) {
                            if (recentSearchData.userNiceName.equalsIgnoreCase(userFollowersNickName)) {
                                recentSearchData.isFollowing = 1;
                                recentSearchData.save();
                            }
                        }
                        // getRecentSearchData rebuilds the shown list. The popular rows in it are
                        // the same objects held in the popularRecent lists, so the flag set above
                        // on such a row survives the rebuild.
                        if (et_search.getText().toString().isEmpty()) { //for popular people
                            if (isProfessionalSelected) {
                                getRecentSearchData(false);
                            } else {
                                getRecentSearchData(true);
                            }
                        } else {
                            if (!isProfessionalSelected) { //for searching people
                                setPeopleDataAdapter(true, searchingPeopleDataList);
                            } else {
                                setPeopleDataAdapter(false, searchingPeopleDataList);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a connection failure is handled. The no-network view appears on the hashtag tab, an
     * alert is shown on li_main, and on API level 21 (LOLLIPOP) and later a job for NetworkJob
     * with id 123 is scheduled to run once any network is available. Other Volley errors end here
     * with no visible effect. The advanced filter request also reports its errors here.
     */
    @Override
    public void onError(VolleyError error) {
        if (error instanceof NoConnectionError) {
            if (Whichsearchselected == 2) {
                noNetworkView.setVisibility(View.VISIBLE);
            }
            globalvariables.showNetworkAlertMessage(li_main, mContext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // cancelAll removes every job this app has scheduled before the single retry job
                // is built and scheduled again.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(mContext, NetworkJob.class);
                JobInfo job = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(job);
                }
            }
        }
    }

    /**
     * Stores the flag passed through UserSeenVideoCallBack. AllOnCreateValues reads it when
     * restoring the people tab and clears it after refetching.
     */
    @Override
    public void hasUserClickFollowButton(boolean hasUserClickFollowButton) {
        this.hasUserClickFollowButton = hasUserClickFollowButton;
    }

    /**
     * Requires the host to implement SearchAllFragmentListener; otherwise a ClassCastException
     * with a fixed message is thrown. mContext is taken from getActivity here, and onCreateView
     * and every request depend on it being set first.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            mCallback = (SearchAllFragmentListener) activity;
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * Attaches the paging listener to the ListView. onCreateView has already assigned
     * lv_searchvideo by the time this runs, and the verified card is restored when advanced search
     * is active.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // load the next page when the list is scrolled to its end
        lv_searchvideo.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // lastItem is one past the last visible row. With first row 5, 5 rows visible and
                // 10 in total, lastItem is 10, equal to totalItemCount, so the end has been
                // reached. Recording it in lastLastitem stops repeat triggers at the same end.
                int lastItem = firstVisibleItem + visibleItemCount;

                if (lastItem == totalItemCount && lastLastitem != lastItem) {
                    lastLastitem = lastItem;
                    // While a footer page is outstanding, nothing is inflated or requested. A new
                    // footer view is inflated for each page, and it must stay the one
                    // loadMoreRequested adds, because the parsers remove that reference.
                    if (!loadingMore) {
                        loadMoreView = ((LayoutInflater) Objects.requireNonNull(mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)))
                                .inflate(R.layout.load_more, null, false);

                        // A list whose size is a multiple of 10 is taken to have more pages: 20
                        // rows request min "20", while 17 rows stop paging. An empty list also
                        // passes, since 0 % 10 is 0, and requests offset "0".
                        if (toptabselected == 0 && mostviewdlikeseleted == 0 && Whichsearchselected == 0) {
                            if (mostViewedVideoDataList.size() % 10 == 0) {
                                loadMoreRequested();
                                mostViewedMinOffset = String.valueOf(mostViewedVideoDataList.size());
                                getSearchMostViewedData();
                            }
                        } else if (toptabselected == 0 && mostviewdlikeseleted == 1 && Whichsearchselected == 0) {
                            if (mostLikedVideoDataList.size() % 10 == 0) {
                                loadMoreRequested();
                                mostLikedMinOffset = String.valueOf(mostLikedVideoDataList.size());
                                getSearchMostLikedVideoData();
                            }
                        } else if (toptabselected == 1) {
                            if ((popularProffesionalPeopleDataList.size() % 10 == 0)) {
                                loadMoreRequested();
                                If:
                                {
                                    if (isProfessionalSelected) {
                                        professionalPeopleMinOffset = String.valueOf(popularProffesionalPeopleDataList.size());
                                    } else {
                                        playersPeopleMinOffset = String.valueOf(popularPlayerPeopleDataList.size());
                                    }

                                    getSearchPeopleData();
                                }
                            }
                        } else if (toptabselected == 1 && Whichsearchselected == 1) {
                            if ((popularProffesionalPeopleDataList.size() % 10 == 0)) {
                                loadMoreRequested();
                                If:
                                {
                                    if (isProfessionalSelected) {
                                        professionalPeopleMinOffset = String.valueOf(popularProffesionalPeopleDataList.size());
                                    } else {
                                        playersPeopleMinOffset = String.valueOf(popularProffesionalPeopleDataList.size());
                                    }

                                    getSearchPeopleData();
                                }
                            }
                        } else if (toptabselected == 2 && Whichsearchselected == 2) {
                            if (searchHashtagDataList.size() % 10 == 0) {
                                loadMoreRequested();
                                hashtagMinOffset = String.valueOf(searchHashtagDataList.size());
                                getSearchHashTagData();
                            }
                        } else if (toptabselected == 3) {
                            if (searchAdvancedDataList.size() % 10 == 0) {
                                loadMoreRequested();
                                advanceFilterMinOffset = String.valueOf(searchAdvancedDataList.size());
                                getSearchAdvanceFilterData();
                            }
                        } else {
                            if (searchHashtagDataList.size() % 10 == 0) {
                                loadMoreRequested();
                                hashtagMinOffset = String.valueOf(searchHashtagDataList.size());
                                getSearchHashTagData();
                            }
                        }
                    }
                }
            }
        });
        if (hasUserClickAdvanceSearch) {
            cardViewVerifiedPlayers.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inflates the layout, looks up all views, applies fonts, then restores the saved tab through
     * AllOnCreateValues before installing the keyboard and touch listeners. AllOnCreateValues runs
     * after setAllTypeFace, and it may already start a request. mContext from onAttach is needed
     * for the application object, the assets and the inflater lookups.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searchall, container, false);

        globalvariables = (GlobalApplication) mContext.getApplicationContext();
        // Shared preference wrapper. It holds SEARCH_SELECTED, which decides the tab restored in
        // AllOnCreateValues, and the TeamId, ClubName and PassportId values sent by
        // advanceFilterService.
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
        tv_videos = view.findViewById(R.id.tv_videos);
        tv_people = view.findViewById(R.id.tv_people);
        tv_tags = view.findViewById(R.id.tv_tags);
        tv_advance_filter = view.findViewById(R.id.tv_advance_filter);
        tv_mostviewd = view.findViewById(R.id.tv_mostviewd);
        tv_mostviewd = view.findViewById(R.id.tv_mostviewd);
        tv_mostliked = view.findViewById(R.id.tv_mostliked);
        li_fragmentlayout = view.findViewById(R.id.li_fragmentlayout);
        lv_searchvideo = view.findViewById(R.id.lv_searchvideo);
        li_main = view.findViewById(R.id.li_main);
        llEditText = view.findViewById(R.id.llEditText);
        et_search = view.findViewById(R.id.et_search);
        iv_back = view.findViewById(R.id.iv_back);
        li_videos = view.findViewById(R.id.li_videos);
        li_people = view.findViewById(R.id.li_people);
        li_tags = view.findViewById(R.id.li_tags);
        li_advance_filter = view.findViewById(R.id.li_advance_filter);
        li_mostviewed = view.findViewById(R.id.li_mostviewed);
        li_mostliked = view.findViewById(R.id.li_mostliked);
        li_mostlikedviews = view.findViewById(R.id.li_mostlikedviews);
        ll_advance_filter = view.findViewById(R.id.ll_advance_filter);
        ll_previous = view.findViewById(R.id.ll_previous);
        ll_next = view.findViewById(R.id.ll_next);
        ll_main = view.findViewById(R.id.ll_main);
        ll_location = view.findViewById(R.id.ll_location);
        ll_gender = view.findViewById(R.id.ll_gender);
        ll_team = view.findViewById(R.id.ll_team);
        ll_age = view.findViewById(R.id.ll_age);
        li_cm = view.findViewById(R.id.li_cm);
        li_ft = view.findViewById(R.id.li_ft);
        ll_height_and_weight = view.findViewById(R.id.ll_height_and_weight);
        ll_position = view.findViewById(R.id.ll_position);
        ll_age = view.findViewById(R.id.ll_age);
        ll_emoji = view.findViewById(R.id.ll_emoji);
        rl_search = view.findViewById(R.id.rl_search);
        rl_back = view.findViewById(R.id.rl_back);
        rl_second = view.findViewById(R.id.rl_second);
        tv_video = view.findViewById(R.id.tv_video);
        tv_video1 = view.findViewById(R.id.tv_video1);
        tv_location = view.findViewById(R.id.tv_location);
        tv_age = view.findViewById(R.id.tv_age);
        tv_age_min = view.findViewById(R.id.tv_age_min);
        tv_age_max = view.findViewById(R.id.tv_age_max);
        tv_gender = view.findViewById(R.id.tv_gender);
        tv_foot = view.findViewById(R.id.tv_foot);
        tv_team = view.findViewById(R.id.tv_team);
        tv_agent = view.findViewById(R.id.tv_agent);
        tv_position = view.findViewById(R.id.tv_position);
        tv_height = view.findViewById(R.id.tv_height);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_search_gender = view.findViewById(R.id.tv_search_gender);
        tv_search_team = view.findViewById(R.id.tv_search_team);
        tv_cm = view.findViewById(R.id.tv_cm);
        tv_ft = view.findViewById(R.id.tv_ft);
        iv_next = view.findViewById(R.id.iv_next);
        iv_male = view.findViewById(R.id.iv_male);
        iv_female = view.findViewById(R.id.iv_female);
        iv_country_delete = view.findViewById(R.id.iv_country_delete);
        et_country = view.findViewById(R.id.et_country);
        et_cityname = view.findViewById(R.id.et_cityname);
        et_zipcode = view.findViewById(R.id.et_zipcode);
        et_height = view.findViewById(R.id.et_height);
        et_position = view.findViewById(R.id.et_position);
        sw_team = view.findViewById(R.id.sw_team);
        hsv_advance_filter = view.findViewById(R.id.hsv_advance_filter);
        rangebar = view.findViewById(R.id.rangebar);
        vi_range_bar = view.findViewById(R.id.vi_range_bar);
        rvPeople = view.findViewById(R.id.rvPeople);
        cardViewVerifiedPlayers = view.findViewById(R.id.cardViewVerifiedPlayers);
        noNetworkView = view.findViewById(R.id.no_network_view);
        swVerifiedPlayers = view.findViewById(R.id.swVerifiedPlayers);
        tvVerifiedPlayers = view.findViewById(R.id.tvVerifiedPlayers);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainers = view.findViewById(R.id.shimmer_view_containers);
        mShimmerViewContainer1 = view.findViewById(R.id.shimmer_view_container1);
        mShimmerViewContainer2 = view.findViewById(R.id.shimmer_view_container2);
        mShimmerViewContainer3 = view.findViewById(R.id.shimmer_view_container3);
        mShimmerViewContainer4 = view.findViewById(R.id.shimmer_view_container4);
        // Draws the verified icon to the right of the label, 10 px from the text.
        tvVerifiedPlayers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified, 0);
        tvVerifiedPlayers.setCompoundDrawablePadding(10);
        try {
            userSeenVideoCallBack = this;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
        // The people list uses a vertical LinearLayoutManager; a RecyclerView lays out no rows
        // without one.
        LinearLayoutManager mLayoutManagers = new LinearLayoutManager(mContext);
        rvPeople.setLayoutManager(mLayoutManagers);
        rvPeople.setItemAnimator(new DefaultItemAnimator());
        Intent in = new Intent();
        in.setAction("StopMediaPlayerOnHome");
        in.setAction("StopMediaPlayerOnWeeklyChallenge");
        in.setAction("StopMediaPlayerOnProfileScreen");
        mContext.sendBroadcast(in);
        //Set All typeface>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
        setAllTypeFace();

        //Here we set All initial values >>>>>>>>>>>>>>>>>>>>>>>>>>.
        AllOnCreateValues();
        // userAlreadyClickSearchButton blocks repeated IME search presses until a people or
        // advanced-filter response with status 1 resets it. For the video and hashtag tabs any
        // response resets it.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // The IME search action is always consumed by returning true. An empty box shows a
            // toast and clears the guard, so the next press can search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!userAlreadyClickSearchButton) {
                    userAlreadyClickSearchButton = true;
                    if (et_search.length() > 0) {
                        performCustomSearch();
                    }
                    else {
                        ProGlobalMethod.Toast(mContext, "Please Enter some Input.", Gravity.CENTER);
                        userAlreadyClickSearchButton = false;
                    }
                }
                return true;
            }
            return false;
        });
        // Height, city and zip code act on IME DONE with non-empty text: lists and offsets are
        // reset and an advanced filter request is sent. They return false, so the keyboard still
        // does its default DONE handling.
        et_height.setOnEditorActionListener((v, actionId, event) -> {
            if (!et_height.getText().toString().equalsIgnoreCase(blankString)) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    resetListEssentials();
                    getSearchAdvanceFilterData();
                }
            }
            return false;
        });
        et_cityname.setOnEditorActionListener((v, actionId, event) -> {
            if (!et_cityname.getText().toString().equalsIgnoreCase(blankString)) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    resetListEssentials();
                    // A blank country field clears countryId before the filter request.
                    if (et_country.getText().toString().equalsIgnoreCase(blankString)) {
                        countryId = blankString;
                    }
                    getSearchAdvanceFilterData();
                }
            }
            return false;
        });
        et_zipcode.setOnEditorActionListener((v, actionId, event) -> {
            if (!et_zipcode.getText().toString().equalsIgnoreCase(blankString)) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    resetListEssentials();
                    if (et_country.getText().toString().equalsIgnoreCase(blankString)) {
                        countryId = blankString;
                    }
                    getSearchAdvanceFilterData();
                }
            }
            return false;
        });
        // Touching the search box installs a TextWatcher. Returning false lets the touch still
        // reach the EditText, so focus and the caret work normally.
        et_search.setOnTouchListener((v, event) -> {
            et_search.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // Any non-empty text marks a new search, gives searchingPeopleDataList a fresh
                    // list and zeroes the offset of the selected people type. The next people
                    // request therefore starts at row 0 for the new keyword.
                    if (s.length() > 0) {
                        isSearchRequested = true;
                        searchingPeopleDataList = new ArrayList<>();
                        if (isProfessionalSelected) {
                            professionalPeopleMinOffset = "0";
                        } else {
                            playersPeopleMinOffset = "0";
                        }
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    cursorStart = et_search.getSelectionStart();
                    String charcount = s.toString().trim();

                    // Remaining character budget out of 140, counting only non-whitespace
                    // characters: "ab c" leaves 137.
                    commentLength = 140 - charcount.replaceAll("\\s", "").length();

                }
            });
            return false;
        });

        return view;

    }
    /**
     * Swaps between the people RecyclerView and its shimmer placeholder, starting or stopping the
     * animation along with the visibility change.
     */
    private void setPlaceHolder(boolean isShow) {
        if (isShow) {
            rvPeople.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
        } else {
            rvPeople.setVisibility(View.VISIBLE);
            mShimmerViewContainer.setVisibility(View.GONE);
            mShimmerViewContainer.stopShimmerAnimation();
        }
    }
    /**
     * Shows or hides the five video shimmer placeholders together with their animations.
     */
    private void setVideoPlaceHolder(boolean isShow) {
        if (isShow) {
            mShimmerViewContainers.setVisibility(View.VISIBLE);
            mShimmerViewContainer1.setVisibility(View.VISIBLE);
            mShimmerViewContainer2.setVisibility(View.VISIBLE);
            mShimmerViewContainer3.setVisibility(View.VISIBLE);
            mShimmerViewContainer4.setVisibility(View.VISIBLE);
            mShimmerViewContainers.startShimmerAnimation();
            mShimmerViewContainer1.startShimmerAnimation();
            mShimmerViewContainer2.startShimmerAnimation();
            mShimmerViewContainer3.startShimmerAnimation();
            mShimmerViewContainer4.startShimmerAnimation();
        } else {
            mShimmerViewContainers.setVisibility(View.GONE);
            mShimmerViewContainer1.setVisibility(View.GONE);
            mShimmerViewContainer2.setVisibility(View.GONE);
            mShimmerViewContainer3.setVisibility(View.GONE);
            mShimmerViewContainer4.setVisibility(View.GONE);
            mShimmerViewContainers.stopShimmerAnimation();
            mShimmerViewContainer1.stopShimmerAnimation();
            mShimmerViewContainer2.stopShimmerAnimation();
            mShimmerViewContainer3.stopShimmerAnimation();
            mShimmerViewContainer4.stopShimmerAnimation();
        }
    }
    /**
     * The payload is built when this runs, from userFollowersNickName and isUserFollowOrUnFollow,
     * so onItemClick sets both first. The reply comes back through getApiResponse under
     * ProUserAddFollowUnFollow.
     */
    private void initNetworkCallForUserFollowAndUnFollow(VolleyServiceType serviceType) {
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext,
                createPayloadForFollowersList(serviceType), 1, NewWebServicePost.BaseURL,
                serviceType, this);
        initiateVolleyNetworkCall.execute();
    }
    /**
     * Only the follow service type fills the map; any other type yields an empty map.
     */
    private Map<String, String> createPayloadForFollowersList(VolleyServiceType serviceType) {
        Map<String, String> map = new HashMap<>();
        String userID = ProGlobalMethod.getUserID(), userAccessToken = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case ProUserAddFollowUnFollow:
                map.put("request", "follow");
                map.put("other_user_nicename", userFollowersNickName);
                map.put("user_id", userID);
                map.put("access_token", userAccessToken);
                if (isUserFollowOrUnFollow == 0) {
                    map.put("action", "addfollow");
                }
                break;
            default:
                break;
        }
        return map;
    }
    /**
     * Builds the payload at call time, so callers update the matching min offset before calling.
     * For example, the scroll listener sets mostViewedMinOffset to the list size and then calls
     * getSearchMostViewedData.
     */
    private void initNetworkCall(VolleyServiceType serviceType) {
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext,
                createPayloadForService(serviceType), 1, NewWebServicePost.BaseURL,
                serviceType, this);
        initiateVolleyNetworkCall.execute();
    }
    /**
     * Builds the form fields for each service type. Keyword text is added only when the search box
     * has text, and it goes through StringUtil.prepareGeneralisedCommentString. People and hashtag
     * requests set "request" to "search" or "popular" depending on whether a query exists, while
     * video requests always send "search". People requests also carry profileType and the offset
     * of the selected type.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> map = new HashMap<>();
        String userID = ProGlobalMethod.getUserID(), userAccessToken = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case MostViewedVideo:
                map.put("request_type", "video");
                map.put("user_id", userID);
                map.put("sortby", "views");
                map.put("access_token", userAccessToken);
                map.put("min", mostViewedMinOffset);
                map.put("max", mostViewedMaxOffset);
                map.put("request", "search");
                if (!et_search.getText().toString().isEmpty()) {
                    map.put("keyword", StringUtil.prepareGeneralisedCommentString(et_search.getText().toString()));
                    map.put("request", "search");
                }
                break;
            case MostLikedVideo:
                map.put("request_type", "video");
                map.put("user_id", userID);
                map.put("sortby", "liked");
                map.put("access_token", userAccessToken);
                map.put("min", mostLikedMinOffset);
                map.put("max", mostLikedMaxOffset);
                map.put("request", "search");
                if (!et_search.getText().toString().isEmpty()) {
                    map.put("keyword", StringUtil.prepareGeneralisedCommentString(et_search.getText().toString()));
                }
                break;
            case SearchPeople:
                map.put("request_type", "people");
                map.put("user_id", userID);
                map.put("access_token", userAccessToken);
                map.put("max", peopleMaxOffset);
                if (!et_search.getText().toString().isEmpty()) {
                    map.put("keyword", StringUtil.prepareGeneralisedCommentString(et_search.getText().toString()));
                    map.put("request", "search");
                } else {
                    map.put("request", "popular");
                }
                if (isProfessionalSelected) {
                    map.put("profileType", "pro_user");
                    map.put("min", professionalPeopleMinOffset);
                } else {
                    map.put("profileType", "player_user");
                    map.put("min", playersPeopleMinOffset);
                }
                break;
            case SearchTags:
                map.put("request_type", "hashtag");
                map.put("user_id", userID);
                map.put("access_token", userAccessToken);
                map.put("min", hashtagMinOffset);
                map.put("max", hashtagMaxOffset);
                if (!et_search.getText().toString().isEmpty()) {
                    map.put("keyword", StringUtil.prepareGeneralisedCommentString(et_search.getText().toString()));
                    map.put("request", "search");
                } else {
                    map.put("request", "popular");
                }
                break;

            default:
                break;
        }
        return map;
    }

    @Override
    public void onClick(View v) {
        // Applies the same guard and empty-text check as the IME search action.
        if (v == rl_search) {
            if (!userAlreadyClickSearchButton) {
                userAlreadyClickSearchButton = true;
                if (et_search.length() > 0) {
                    performCustomSearch();
                }
                else {
                    ProGlobalMethod.Toast(mContext, "Please Enter some Input.", Gravity.CENTER);
                    userAlreadyClickSearchButton = false;
                }
            }
        } else if (v == li_mostviewed) {
            // This sub-tab reads "Most viewed" on the videos tab and "Players" on the people tab,
            // so its action depends on isPeopleOrVideosSelected.
            dismissKeyboard();
            li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);
            tv_mostliked.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            tv_mostviewd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            li_mostliked.setBackgroundResource(0);
            resetListEssentials();
            rvPeople.setVisibility(View.GONE);
            lv_searchvideo.setVisibility(View.VISIBLE);
            ll_main.setVisibility(View.GONE);
            ll_gender.setVisibility(View.GONE);
            // People mode switches to players. It drops the player and search lists, clears
            // isLoading and requests page one of players with the people shimmer showing.
            if (isPeopleOrVideosSelected) {
                if (et_search.getText().toString().length() > 0) {
                    isSearchRequested = true;
                } else {
                    isSearchRequested = false;
                }
                popularPlayerPeopleDataList = new ArrayList<>();
                searchingPeopleDataList = new ArrayList<>();
                popularRecentPeopleDataList = new ArrayList<>();
                tv_mostviewd.setText(getResources().getString(R.string.SearchPlayers));
                tv_mostliked.setText(getResources().getString(R.string.Professional));
                toptabselected = 1;
                isProfessionalSelected = false;
                isLoading = false;
                setVideoPlaceHolder(false);
                setPlaceHolder(true);
                getSearchPeopleData();
            } else {
                tv_mostviewd.setText(getResources().getString(R.string.MostViewed));
                tv_mostliked.setText(getResources().getString(R.string.MostLiked));
                // Videos mode fetches an empty list. A cached list is refetched when a query is
                // typed; otherwise it is rebound to a new adapter without a request, which works
                // because resetListEssentials keeps non-empty video lists.
                if (mostViewedVideoDataList == null || mostViewedVideoDataList.size() == 0) {
                    newItemLoad = false;
                    setPlaceHolder(false);
                    setVideoPlaceHolder(true);
                    getSearchMostViewedData();
                } else {
                    if (!et_search.getText().toString().isEmpty()) {
                        newItemLoad = false;
                        mostViewedVideoDataList.clear();
                        setPlaceHolder(false);
                        setVideoPlaceHolder(true);
                        getSearchMostViewedData();
                    } else {
                        searchmostviewedvideoadapter = new SearchmostviewdvideoAdapter(mContext, mostViewedVideoDataList);
                        lv_searchvideo.setAdapter(searchmostviewedvideoadapter);
                        lv_searchvideo.invalidate();
                    }
                }

                toptabselected = 0;
                mostviewdlikeseleted = 0;
                Whichsearchselected = 0;
            }
        } else if (v == li_mostliked) {
            // Twin sub-tab, reading "Most liked" on the videos tab and "Professional" on the
            // people tab.
            dismissKeyboard();
            li_mostliked.setBackgroundResource(R.drawable.searchgoldenshape);
            tv_mostliked.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_mostviewd.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            li_mostviewed.setBackgroundResource(0);
            rvPeople.setVisibility(View.GONE);
            lv_searchvideo.setVisibility(View.VISIBLE);
            resetListEssentials();
            ll_main.setVisibility(View.GONE);
            // People mode switches to professionals and drops their popular, popularRecent and
            // search lists before fetching.
            if (isPeopleOrVideosSelected) {
                if (et_search.getText().toString().length() > 0) {
                    isSearchRequested = true;
                } else {
                    isSearchRequested = false;
                }
                popularProffesionalPeopleDataList = new ArrayList<>();
                popularRecentProfessionalDataList = new ArrayList<>();
                searchingPeopleDataList = new ArrayList<>();
                tv_mostviewd.setText(getResources().getString(R.string.SearchPlayers));
                tv_mostliked.setText(getResources().getString(R.string.Professional));
                isProfessionalSelected = true;
                isLoading = false;
                setVideoPlaceHolder(false);
                setPlaceHolder(true);
                getSearchPeopleData();
            } else {
                tv_mostviewd.setText(getResources().getString(R.string.MostViewed));
                tv_mostliked.setText(getResources().getString(R.string.MostLiked));
                toptabselected = 0;
                mostviewdlikeseleted = 1;
                Whichsearchselected = 0;
                // Applies the same cache rule as most viewed, using mostLikedVideoDataList.
                if (mostLikedVideoDataList == null || mostLikedVideoDataList.size() == 0) {
                    newItemLoad = false;
                    setPlaceHolder(false);
                    setVideoPlaceHolder(true);
                    getSearchMostLikedVideoData();
                } else {
                    if (!et_search.getText().toString().isEmpty()) {
                        newItemLoad = false;
                        mostLikedVideoDataList.clear();
                        setPlaceHolder(false);
                        setVideoPlaceHolder(true);
                        getSearchMostLikedVideoData();
                    } else {
                        searchmostlikedvideoadapter = new SearchmostlikedvideoAdapter(mContext, mostLikedVideoDataList);
                        lv_searchvideo.setAdapter(searchmostlikedvideoadapter);
                        lv_searchvideo.invalidate();
                    }
                }
            }
        } else if (v == li_videos) {
            // Videos tab. The work runs in a Runnable posted 10 ms after the bounce animation
            // starts. It shows the ListView, restores the video sub-tab labels and colours, resets
            // lists and fetches most viewed, then deletes the user's saved advanced filter record.
            v.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissKeyboard();
                    cardViewVerifiedPlayers.setVisibility(View.GONE);
                    rvPeople.setVisibility(View.GONE);
                    lv_searchvideo.setVisibility(View.VISIBLE);
                    isPeopleOrVideosSelected = false;
                    // Appends a new LinearLayout with layout weight 0.7 to li_main on each tap.
                    li_fragmentlayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.7f);
                    li_fragmentlayout.setLayoutParams(params);
                    li_main.addView(li_fragmentlayout);
                    li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);
                    tv_mostviewd.setText(getResources().getString(R.string.MostViewed));
                    tv_mostliked.setText(getResources().getString(R.string.MostLiked));
                    tv_mostviewd.setTextColor(Color.parseColor("#ffffff"));
                    tv_mostliked.setTextColor(Color.parseColor("#000000"));
                    li_mostliked.setBackgroundResource(0);
                    if (ProGlobalMethod.isProApplication()) {
                        tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    }
                    tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    li_videos.setBackgroundResource(R.drawable.search_video_advance_shape);
                    li_people.setBackground(null);
                    li_tags.setBackground(null);
                    li_advance_filter.setBackground(null);
                    li_mostlikedviews.setVisibility(View.VISIBLE);
                    ll_advance_filter.setVisibility(View.GONE);
                    toptabselected = 0;
                    Whichsearchselected = 0;
                    ll_main.setVisibility(View.GONE);
                    resetListEssentials();
                    setPlaceHolder(false);
                    setVideoPlaceHolder(true);
                    getSearchMostViewedData();

                    // Once the saved filter record is removed, later advanced requests send blank
                    // filter fields until the filter screen stores a new record.
                    CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                    if (customSearchFilterMetaData != null) {
                        CustomSearchFilterMetaData.deleteAdvanceSearchObject(customSearchFilterMetaData);
                    }
                }
            }, 10);

        } else if (v == li_people) {
            // People tab, also posted 10 ms after the bounce. It defaults to players, zeroes both
            // people offsets and leaves advanced mode, so onItemClick reads the popular and search
            // lists. It then fetches page one.
            v.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    cardViewVerifiedPlayers.setVisibility(View.GONE);
                    dismissKeyboard();
                    if (et_search.getText().toString().length() > 0) {
                        isSearchRequested = true;
                    } else {
                        isSearchRequested = false;
                    }
                    lv_searchvideo.setVisibility(View.GONE);
                    rvPeople.setVisibility(View.VISIBLE);
                    isPeopleOrVideosSelected = true;
                    isProfessionalSelected = false;
                    li_fragmentlayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
                    li_fragmentlayout.setLayoutParams(params);
                    li_main.addView(li_fragmentlayout);
                    li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);
                    li_mostliked.setBackgroundResource(0);
                    tv_mostviewd.setText(getResources().getString(R.string.SearchPlayers));
                    tv_mostliked.setText(getResources().getString(R.string.Professional));
                    tv_mostviewd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_mostliked.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    if (ProGlobalMethod.isProApplication()) {
                        tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    }
                    tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    li_people.setBackgroundResource(R.drawable.search_video_advance_shape);
                    li_videos.setBackground(null);
                    li_tags.setBackground(null);
                    li_advance_filter.setBackground(null);
                    li_mostlikedviews.setVisibility(View.VISIBLE);
                    ll_advance_filter.setVisibility(View.GONE);
                    ll_main.setVisibility(View.GONE);
                    tv_video.setVisibility(View.GONE);
                    tv_video1.setVisibility(View.GONE);
                    resetListEssentials();
                    professionalPeopleMinOffset = "0";
                    playersPeopleMinOffset = "0";
                    hasUserClickAdvanceSearch = false;
                    setVideoPlaceHolder(false);
                    setPlaceHolder(true);
                    getSearchPeopleData();
                    toptabselected = 1;
                    Whichsearchselected = 1;

                    CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                    if (customSearchFilterMetaData != null) {
                        CustomSearchFilterMetaData.deleteAdvanceSearchObject(customSearchFilterMetaData);
                    }


                }
            }, 10);
        } else if (v == li_tags) {
            // Hashtag tab. It shows the loading text, zeroes the hashtag offset and fetches;
            // onError shows the no-network view only on this tab.
            v.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissKeyboard();
                    cardViewVerifiedPlayers.setVisibility(View.GONE);
                    rvPeople.setVisibility(View.GONE);
                    lv_searchvideo.setVisibility(View.VISIBLE);
                    li_fragmentlayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
                    li_fragmentlayout.setLayoutParams(params);
                    li_main.addView(li_fragmentlayout);
                    tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    if (ProGlobalMethod.isProApplication()) {
                        tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    }
                    tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    li_tags.setBackgroundResource(R.drawable.search_video_advance_shape);
                    li_videos.setBackground(null);
                    li_people.setBackground(null);
                    li_advance_filter.setBackground(null);
                    li_mostlikedviews.setVisibility(View.GONE);
                    ll_advance_filter.setVisibility(View.GONE);
                    ll_main.setVisibility(View.GONE);
                    hashtagMinOffset = "0";
                    setSearchLoadingTextView();
                    resetListEssentials();
                    getSearchHashTagData();
                    toptabselected = 2;
                    Whichsearchselected = 2;

                    CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                    if (customSearchFilterMetaData != null) {
                        CustomSearchFilterMetaData.deleteAdvanceSearchObject(customSearchFilterMetaData);
                    }
                }
            }, 10);
        } else if (v == li_advance_filter) {
            // Advanced tab. It shows people results for the current filter and opens
            // AdvanceSearchFilterActivity for a result with request code 123. It also removes the
            // saved filter record and empties the team, club and passport preferences that
            // advanceFilterService reads.
            v.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCustomSearchData();
                    toptabselected = 3;
                    Whichsearchselected = 3;
                    dismissKeyboard();
                    rvPeople.setVisibility(View.GONE);
                    tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    if (ProGlobalMethod.isProApplication()) {
                        tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    }
                    li_advance_filter.setBackgroundResource(R.drawable.search_video_advance_shape);
                    li_videos.setBackground(null);
                    li_people.setBackground(null);
                    li_tags.setBackground(null);
                    li_mostlikedviews.setVisibility(View.GONE);
                    hasUserClickAdvanceSearch = true;
                    resetListEssentials();
                    lv_searchvideo.setVisibility(View.GONE);
                    ll_advance_filter.setVisibility(View.GONE);
                    ll_main.setVisibility(View.GONE);
                    Intent intent = new Intent(mContext, AdvanceSearchFilterActivity.class);
                    // The request is started from the host activity, so its result reaches the
                    // activity. onActivityResult below handles code 123 when it is delivered to
                    // this fragment.
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 123);


                    CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                    if (customSearchFilterMetaData != null) {
                        CustomSearchFilterMetaData.deleteAdvanceSearchObject(customSearchFilterMetaData);
                    }
                    advanceSearchPeopleDataList = new ArrayList<>();
                    sharedprefStorage.savePreferences("TeamId", "");
                    sharedprefStorage.savePreferences("ClubName", "");
                    sharedprefStorage.savePreferences("PassportId", "");
                }
            }, 10);
        } else if (v == iv_back) {
            // Back informs the host with 0 and stores SEARCH_SELECTED "0", so a rebuilt screen
            // opens on the videos tab.
            dismissKeyboard();
            mCallback.onSearchBackButtonSelected(0);
            sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "0");
        } else if (v == swVerifiedPlayers) {
            // The switch acts only after setCustomSearchData has run. It drops the advanced list
            // and adapter, sets isVerified to "1" or blank from the switch state, restarts at
            // offset 0 and marks the response to replace the list.
            if (hasUserAlreadyClickVerifiedIcon) {
                isVerifiedSwitchSelected = true;
                popularAndRecentPlayerProfessionalAdapter = null;
                advanceSearchPeopleDataList = new ArrayList<>();
                advanceSearchNewItemLoad = false;
                if (swVerifiedPlayers.isChecked()) {
                    isUserVerified = "1";
                } else {
                    isUserVerified = "";
                }
                advanceSearchPeopleMinOffSet = "0";
                tv_video.setVisibility(View.GONE);
                tv_video1.setVisibility(View.GONE);
                setVideoPlaceHolder(false);
                setPlaceHolder(true);
                advanceFilterService();
            }
        }
    }

    /**
     * Rebuilds the shown popular list of one type from stored recent picks and the popularRecent
     * rows, then binds it. With picks present, the order is: recent marker, picks in reverse store
     * order, popular marker, popularRecent rows; 3 picks and 10 rows give 15 entries. With no
     * picks, the list holds only the popularRecent rows, with no markers.
     */
    private void getRecentSearchData(boolean isPlayerData) {
        rvPeople.setVisibility(View.VISIBLE);
        tv_video.setVisibility(View.GONE);
        tv_video1.setVisibility(View.GONE);
        List<RecentSearchMetaData> allRecentSearchData = RecentSearchMetaData.getAllRecentSearchData(isPlayerData);
        System.out.println("RecentDataList" + popularRecentPeopleDataList);
        if (allRecentSearchData != null && allRecentSearchData.size() > 0) {
            if (isPlayerData) {
                popularPlayerPeopleDataList.clear();
            } else {
                popularProffesionalPeopleDataList.clear();
            }
            for (int i = 0; i < allRecentSearchData.size(); i++) {
                SearchVideoDataset videoDataset = new SearchVideoDataset();
                videoDataset.setUser_nicename(allRecentSearchData.get(i).userNiceName);
                videoDataset.setUserTypeId(allRecentSearchData.get(i).userType);
                videoDataset.setUserTypeName(allRecentSearchData.get(i).userTypeName);
                videoDataset.setUserName(allRecentSearchData.get(i).userName);
                videoDataset.setUserImage(allRecentSearchData.get(i).userImage);
                videoDataset.setVerifiedUser(allRecentSearchData.get(i).verifiedUser);
                videoDataset.setIsFollowing(allRecentSearchData.get(i).isFollowing);

                // Inserting each pick at index 0 reverses the stored order.
                if (isPlayerData) {
                    popularPlayerPeopleDataList.add(0, videoDataset);
                } else {
                    popularProffesionalPeopleDataList.add(0, videoDataset);
                }
            }

            // Marker row with blank fields, flagged with setPopularData. It sits between the
            // recent picks and the popular rows.
            SearchVideoDataset videoDataset = new SearchVideoDataset();
            videoDataset.setPopularData(true);
            videoDataset.setUser_nicename("");
            videoDataset.setUserTypeId("");
            videoDataset.setUserTypeName("");
            videoDataset.setUserName("");
            videoDataset.setUserImage("");
            videoDataset.setVerifiedUser(0);
            if (isPlayerData) {
                popularPlayerPeopleDataList.add(videoDataset);
            } else {
                popularProffesionalPeopleDataList.add(videoDataset);
            }
            if (isPlayerData) {
                System.out.println("RecentDataList" + popularRecentPeopleDataList);
                popularPlayerPeopleDataList.addAll(popularRecentPeopleDataList);
            } else {
                popularProffesionalPeopleDataList.addAll(popularRecentProfessionalDataList);
            }
            // Second marker row, flagged with setRecentData, inserted at the very top above the
            // picks.
            SearchVideoDataset videoDataset1 = new SearchVideoDataset();
            videoDataset1.setRecentData(true);
            videoDataset1.setUser_nicename("");
            videoDataset1.setUserTypeId("");
            videoDataset1.setUserTypeName("");
            videoDataset1.setUserName("");
            videoDataset1.setUserImage("");
            videoDataset1.setVerifiedUser(0);
            if (isPlayerData) {
                popularPlayerPeopleDataList.add(0, videoDataset1);
            } else {
                popularProffesionalPeopleDataList.add(0, videoDataset1);
            }
            lv_searchvideo.setVisibility(View.GONE);
            rvPeople.setVisibility(View.VISIBLE);
            if (isPlayerData) {
                setPeopleDataAdapter(true, popularPlayerPeopleDataList);
            } else {
                setPeopleDataAdapter(false, popularProffesionalPeopleDataList);
            }
        } else {
            if (isPlayerData) {
                popularPlayerPeopleDataList.clear();
            } else {
                popularProffesionalPeopleDataList.clear();
            }

            if (isPlayerData) {
                System.out.println("RecentDataList" + popularRecentPeopleDataList);
                popularPlayerPeopleDataList.addAll(popularRecentPeopleDataList);
            } else {
                popularProffesionalPeopleDataList.addAll(popularRecentProfessionalDataList);
            }
            if (isPlayerData) {
                setPeopleDataAdapter(true, popularPlayerPeopleDataList);
            } else {
                setPeopleDataAdapter(false, popularProffesionalPeopleDataList);
            }
        }
    }

    /**
     * Hides the people list and shows the two loading texts. getContext is used when mContext is
     * null.
     */
    private void setSearchLoadingTextView() {
        rvPeople.setVisibility(View.GONE);
        tv_video.setVisibility(View.VISIBLE);
        tv_video1.setVisibility(View.VISIBLE);
        if (mContext != null) {
            tv_video.setText(getResources().getString(R.string.SearchViewAllLoadingText));
            tv_video1.setText(getResources().getString(R.string.SearchViewAllLoadingText1));
        } else {
            tv_video.setText(Objects.requireNonNull(getContext()).getApplicationContext().getResources().getString(R.string.SearchViewAllLoadingText));
            tv_video1.setText(Objects.requireNonNull(getContext()).getApplicationContext().getResources().getString(R.string.SearchViewAllLoadingText1));
        }
    }


    /**
     * Hides the people list and shows the two no-item texts, falling back to getContext when
     * mContext is null.
     */
    private void setSearchNoItemTextView() {
        rvPeople.setVisibility(View.GONE);
        tv_video.setVisibility(View.VISIBLE);
        tv_video1.setVisibility(View.VISIBLE);
        if (mContext != null) {
            tv_video.setText(getResources().getString(R.string.No_Item));
            tv_video1.setText(getResources().getString(R.string.Matching_Search));
        } else {
            tv_video.setText(Objects.requireNonNull(getContext()).getApplicationContext().getResources().getString(R.string.No_Item));
            tv_video1.setText(Objects.requireNonNull(getContext()).getApplicationContext().getResources().getString(R.string.Matching_Search));
        }
    }

    private void setSearchTextViewVisibility() {
        tv_video.setVisibility(View.GONE);
        tv_video1.setVisibility(View.GONE);
    }
    /**
     * A successful return from the filter screen with code 123 reruns the advanced people search
     * with the stored filter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            setCustomSearchData();
        }
    }
    /**
     * Switches the screen to advanced people results and sends the first filter request. It clears
     * the verified state, unlocks the verified switch and sets hasFirstTimeCameFromFiltersCard,
     * which nothing in this class sets back to false. It also sets isUserSelectedAdvanceSearch, so
     * load-more uses advanceSearchPeopleMinOffSet.
     */
    private void setCustomSearchData() {
        advanceSearchPeopleDataList = new ArrayList<>();
        dismissKeyboard();
        isUserVerified = "";
        hasFirstTimeCameFromFiltersCard = true;
        swVerifiedPlayers.setChecked(false);
        hasUserAlreadyClickVerifiedIcon = true;
        cardViewVerifiedPlayers.setVisibility(View.VISIBLE);
        lv_searchvideo.setVisibility(View.GONE);
        rvPeople.setVisibility(View.VISIBLE);
        isPeopleOrVideosSelected = true;
        isProfessionalSelected = false;
        li_fragmentlayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
        li_fragmentlayout.setLayoutParams(params);
        li_main.addView(li_fragmentlayout);
        li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);
        li_mostliked.setBackgroundResource(0);
        tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        if (ProGlobalMethod.isProApplication()) {
            tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
        } else {
            tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        }
        tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        li_advance_filter.setBackgroundResource(R.drawable.search_video_advance_shape);
        li_videos.setBackground(null);
        li_tags.setBackground(null);
        li_people.setBackground(null);
        li_mostlikedviews.setVisibility(View.GONE);
        ll_advance_filter.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        resetListEssentials();
        advanceSearchPeopleMinOffSet = "0";
        isUserSelectedAdvanceSearch = true;
        playersPeopleMinOffset = "0";

        setVideoPlaceHolder(false);
        setPlaceHolder(true);
        advanceFilterService();
    }

    /**
     * Sends the advanced people search as its own Volley StringRequest instead of through
     * initNetworkCall, because its form fields come from the stored filter record and preferences.
     * Success merges rows into advanceSearchPeopleDataList and binds the people adapter; errors go
     * to onError.
     */
    private void advanceFilterService() {
        FlurryEventHandler.trackMostUsedSearchFeature(2);
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL,
                response -> {
                    Log.d(GlobalApplication.TAG, response.trim());

                    try {
                        JSONObject jobj = new JSONObject(response.trim());
                        String status = jobj.getString("status");
                        if (status.equalsIgnoreCase("1")) {
                            userAlreadyClickSearchButton = false;
                            // hasFirstTimeCameFromFiltersCard is set by setCustomSearchData, so
                            // this keeps the verified switch usable after each successful
                            // response.
                            if (hasFirstTimeCameFromFiltersCard) {
                                hasUserAlreadyClickVerifiedIcon = true;
                            } else {
                                hasUserAlreadyClickVerifiedIcon = false;
                            }
                            tv_video.setVisibility(View.GONE);
                            tv_video1.setVisibility(View.GONE);
                            setPlaceHolder(false);
                            JSONArray jsonChallengeArray = jobj.optJSONArray("data");
                            if (jsonChallengeArray != null) {
                                SearchVideoHandler totalTxnHandler = new SearchVideoHandler();
                                totalTxnHandler.setParserObjIntoObj(jsonChallengeArray.toString());
                                ArrayList<SearchVideoDataset> listPlaceOrder = totalTxnHandler.fetchsearchvideoList();
                                if (listPlaceOrder.size() > 0) {
                                    setPlaceHolder(false);
                                    isDataAvailable = true;
                                    // A verified switch change replaces the list and clears its
                                    // flag. A new search with no pending footer also replaces it.
                                    // Other pages append.
                                    if (isVerifiedSwitchSelected) {
                                        if (advanceSearchPeopleDataList.size() > 0) {
                                            advanceSearchPeopleDataList.clear();
                                        }
                                        advanceSearchPeopleDataList = listPlaceOrder;
                                        isVerifiedSwitchSelected = false;
                                    } else if (isSearchRequested && !loadingMore) {
                                        advanceSearchPeopleDataList = listPlaceOrder;
                                    } else {
                                        advanceSearchPeopleDataList.addAll(listPlaceOrder);
                                    }
                                    if (!advanceSearchNewItemLoad) {
                                        advanceSearchNewItemLoad = true;
                                    }
                                    setPeopleDataAdapter(true, advanceSearchPeopleDataList);
                                } else {
                                    setSearchNoItemTextView();
                                }
                            }
                        } else {
                            // On a failure status, the no-item text appears only before any page
                            // has loaded and while the list is empty; both query branches apply
                            // the same rule.
                            setPlaceHolder(false);
                            if (!et_search.getText().toString().isEmpty()) { //for searching people
                                if (!advanceSearchNewItemLoad) {
                                    if (advanceSearchPeopleDataList.size() == 0) {
                                        setSearchNoItemTextView();
                                    }
                                }
                            } else {
                                if (!advanceSearchNewItemLoad) {
                                    if (advanceSearchPeopleDataList.size() == 0) {
                                        setSearchNoItemTextView();
                                    }
                                }
                            }
                        }
                    } catch (JSONException ignore) {
                        System.out.println("Catch Exception??????nothing");
                    }
                }, error -> {
            VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
            onError(error);
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                // Declares a form-encoded body, matching the key-value params built below.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

            // Volley calls this when it writes the request body, so field values and preferences
            // are read at that point, not when the request object is created. Each stored filter
            // field is sent unless it is null or equals "reset" ignoring case; in that case an
            // empty string is sent. With no stored record, every filter field is blank.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                String userID = ProGlobalMethod.getUserID(), userAccessToken = ProGlobalMethod.getUserAccessToken();
                CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                params.put("request_type", "people");
                params.put("request", "search");
                params.put("user_id", userID);
                params.put("access_token", userAccessToken);
                if (customSearchFilterMetaData != null) {
                    if (customSearchFilterMetaData.heightRangeValue != null && !customSearchFilterMetaData.heightRangeValue.equalsIgnoreCase("reset")) {
                        params.put("height", customSearchFilterMetaData.heightRangeValue);
                    } else {
                        params.put("height", "");
                    }

                    // Units default when only a value is stored. Height 170 with no mass unit
                    // sends height_mass "cm", and a weight with no unit sends "kg". When no value
                    // is stored, the unit is sent empty.
                    if (customSearchFilterMetaData.heightMassValue != null && !customSearchFilterMetaData.heightMassValue.equalsIgnoreCase("reset")) {
                        params.put("height_mass", customSearchFilterMetaData.heightMassValue);
                    } else {
                        if (customSearchFilterMetaData.heightRangeValue != null && !customSearchFilterMetaData.heightRangeValue.equalsIgnoreCase("reset")) {
                            params.put("height_mass", "cm");
                        } else {
                            params.put("height_mass", "");
                        }
                    }

                    if (customSearchFilterMetaData.weightRangeValue != null && !customSearchFilterMetaData.weightRangeValue.equalsIgnoreCase("reset")) {
                        params.put("weight", customSearchFilterMetaData.weightRangeValue);
                    } else {
                        params.put("weight", "");
                    }

                    if (customSearchFilterMetaData.weightMassValue != null && !customSearchFilterMetaData.weightMassValue.equalsIgnoreCase("reset")) {
                        params.put("weight_mass", customSearchFilterMetaData.weightMassValue);
                    } else {
                        if (customSearchFilterMetaData.weightRangeValue != null && !customSearchFilterMetaData.weightRangeValue.equalsIgnoreCase("reset")) {
                            params.put("weight_mass", "kg");
                        } else {
                            params.put("weight_mass", "");
                        }
                    }

                    if (customSearchFilterMetaData.footValue != null && !customSearchFilterMetaData.footValue.equalsIgnoreCase("reset")) {
                        params.put("mainfoot", customSearchFilterMetaData.footValue);
                    } else {
                        params.put("mainfoot", "");
                    }

                    if (customSearchFilterMetaData.genderValue != null && !customSearchFilterMetaData.genderValue.equalsIgnoreCase("reset")) {
                        params.put("gender", customSearchFilterMetaData.genderValue);
                    } else {
                        params.put("gender", "");
                    }

                    if (customSearchFilterMetaData.minAgeRangeValue != null && !customSearchFilterMetaData.minAgeRangeValue.equalsIgnoreCase("reset")) {
                        params.put("ageMin", customSearchFilterMetaData.minAgeRangeValue);
                    } else {
                        params.put("ageMin", "");
                    }

                    if (customSearchFilterMetaData.maxAgeRangeValue != null && !customSearchFilterMetaData.maxAgeRangeValue.equalsIgnoreCase("reset")) {
                        params.put("ageMax", customSearchFilterMetaData.maxAgeRangeValue);
                    } else {
                        params.put("ageMax", "");
                    }

                    if (customSearchFilterMetaData.nationalityValue != null && !customSearchFilterMetaData.nationalityValue.equalsIgnoreCase("reset")) {
                        params.put("country", customSearchFilterMetaData.nationalityValue);
                    } else {
                        params.put("country", "");
                    }

                    // Team, club and passport come from preferences, which the advanced tab
                    // empties and which may be set again outside this class. A null value is sent
                    // as empty.
                    String teamID = sharedprefStorage.loadPreferences("TeamId");
                    if (teamID != null) {
                        params.put("team", teamID);
                    } else {
                        params.put("team", "");
                    }

                    String clubName = sharedprefStorage.loadPreferences("ClubName");
                    if (clubName != null) {
                        params.put("club", clubName);
                    } else {
                        params.put("club", "");
                    }

                    String passportID = sharedprefStorage.loadPreferences("PassportId");
                    if (passportID != null) {
                        params.put("passport", passportID);
                    } else {
                        params.put("passport", "");
                    }

                    params.put("agent", "");

                    if (customSearchFilterMetaData.positionValue != null && !customSearchFilterMetaData.positionValue.equalsIgnoreCase("reset")) {
                        params.put("position", customSearchFilterMetaData.positionValue);
                    } else {
                        params.put("position", "");
                    }

                    if (customSearchFilterMetaData.playerLevelValue != null && !customSearchFilterMetaData.playerLevelValue.equalsIgnoreCase("reset")) {
                        params.put("levelOfPlay", customSearchFilterMetaData.playerLevelValue);
                    } else {
                        params.put("levelOfPlay", "");
                    }
                } else {
                    params.put("height", "");
                    params.put("height_mass", "");
                    params.put("weight", "");
                    params.put("weight_mass", "");
                    params.put("mainfoot", "");
                    params.put("gender", "");
                    params.put("ageMin", "");
                    params.put("ageMax", "");
                    params.put("country", "");
                    params.put("team", "");
                    params.put("club", "");
                    params.put("passport", "");
                    params.put("agent", "");
                    params.put("position", "");
                    params.put("levelOfPlay", "");
                }


                // The keyword is the trimmed raw text, unlike the other requests, which pass it
                // through StringUtil.prepareGeneralisedCommentString. Zipcode and city are always
                // blank here.
                params.put("keyword", et_search.getText().toString().trim());
                params.put("zipcode", "");
                params.put("city", "");
                params.put("max", peopleMaxOffset);
                params.put("min", advanceSearchPeopleMinOffSet);
                params.put("getCount", "0");
                params.put("isVerified", isUserVerified);
                return params;
            }

        };
        // Queued on the application's shared request queue with the tag "json_req".
        GlobalApplication.getInstance().addToRequestQueue(jsonObjReq, "json_req");
    }

    /**
     * Shows the people RecyclerView and binds or refreshes its adapter. Only the first call after
     * the adapter is nulled binds the given list; later calls only notify the existing adapter,
     * which keeps its original list. Callers therefore null
     * popularAndRecentPlayerProfessionalAdapter before passing a different ArrayList. It then
     * re-registers the load-more listener with this list and clears the loading state.
     */
    public void setPeopleDataAdapter(boolean isPlayerData, ArrayList<SearchVideoDataset> popularProffesionalPeopleDataList) {
        lv_searchvideo.setVisibility(View.GONE);
        rvPeople.setVisibility(View.VISIBLE);
        if (popularProffesionalPeopleDataList != null) {
            if (popularAndRecentPlayerProfessionalAdapter != null) {
                popularAndRecentPlayerProfessionalAdapter.notifyDataSetChanged();
            } else {
                popularAndRecentPlayerProfessionalAdapter = new PopularAndRecentPlayerProfessionalAdapter(mContext,
                        popularProffesionalPeopleDataList, this, rvPeople);
                rvPeople.setAdapter(popularAndRecentPlayerProfessionalAdapter);
            }
            // After a next-page load, the list scrolls to the position equal to its size, its end.
            if (isLoading) {
                rvPeople.scrollToPosition(popularProffesionalPeopleDataList.size());
            }
            registerListenerForLoadMore(popularAndRecentPlayerProfessionalAdapter, popularProffesionalPeopleDataList);
            popularAndRecentPlayerProfessionalAdapter.setLoaded();
            isLoading = false;
        }
    }
    /**
     * Applies the regular font to the search box, the sub-tab labels, the message texts and the
     * filter fields.
     */
    private void setAllTypeFace() {
        et_search.setTypeface(custom_font);
        tv_mostviewd.setTypeface(custom_font);
        tv_mostliked.setTypeface(custom_font);
        tv_video.setTypeface(custom_font);
        tv_video1.setTypeface(custom_font);
        tv_location.setTypeface(custom_font);
        tv_age.setTypeface(custom_font);
        tv_age_min.setTypeface(custom_font);
        tv_age_max.setTypeface(custom_font);
        tv_gender.setTypeface(custom_font);
        tv_foot.setTypeface(custom_font);
        tv_team.setTypeface(custom_font);
        tv_agent.setTypeface(custom_font);
        tv_position.setTypeface(custom_font);
        tv_height.setTypeface(custom_font);
        tv_weight.setTypeface(custom_font);
        tv_search_gender.setTypeface(custom_font);
        tv_search_team.setTypeface(custom_font);
        tv_cm.setTypeface(custom_font);
        tv_ft.setTypeface(custom_font);
        et_height.setTypeface(custom_font);
        et_position.setTypeface(custom_font);

    }
    /**
     * Initial setup. It themes the header by app variant and wires the click listeners. It then
     * restores the tab named by the SEARCH_SELECTED preference: "0" videos, "1" people, "2"
     * hashtags, "3" the filter panel when ADVANCE_SEARCH_SELECTED is "0", and anything else most
     * viewed. Restored tabs reuse cached lists that hold rows and fetch otherwise.
     */
    private void AllOnCreateValues() {
        ViewCompat.setNestedScrollingEnabled(lv_searchvideo, true);
        if (ProGlobalMethod.isProApplication()) {
            llEditText.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
            rl_second.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
            tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
        } else {
            llEditText.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            rl_second.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        }
        et_search.setText(blankString);
        li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);
        tv_mostliked.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        tv_mostviewd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        li_people.setBackground(null);
        li_tags.setBackground(null);
        li_advance_filter.setBackground(null);
        ll_advance_filter.setVisibility(View.GONE);
        li_mostliked.setOnClickListener(this);
        li_videos.setOnClickListener(this);
        li_people.setOnClickListener(this);
        li_tags.setOnClickListener(this);
        li_advance_filter.setOnClickListener(this);
        li_mostviewed.setOnClickListener(this);
        li_mostliked.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        ll_next.setOnClickListener(this);
        ll_previous.setOnClickListener(this);
        tv_location.setOnClickListener(this);
        tv_age.setOnClickListener(this);
        tv_gender.setOnClickListener(this);
        tv_foot.setOnClickListener(this);
        tv_team.setOnClickListener(this);
        tv_agent.setOnClickListener(this);
        tv_position.setOnClickListener(this);
        tv_height.setOnClickListener(this);
        tv_weight.setOnClickListener(this);
        et_country.setOnClickListener(this);
        et_position.setOnClickListener(this);
        iv_male.setOnClickListener(this);
        iv_female.setOnClickListener(this);
        sw_team.setOnClickListener(this);
        swVerifiedPlayers.setOnClickListener(this);
        li_cm.setOnClickListener(this);
        li_ft.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        iv_country_delete.setOnClickListener(this);
        // Position and country fields accept clicks but not focus, so tapping them does not open
        // the keyboard.
        et_position.setFocusable(false);
        et_position.setClickable(true);
        lv_searchvideo.setAdapter(null);
        et_country.setFocusable(false);
        et_country.setClickable(true);
        sw_team.setChecked(false);
        String selectedTab = sharedprefStorage.loadPreferences(Constant.SEARCH_SELECTED);
        String selectedAdvanceTab = sharedprefStorage.loadPreferences(Constant.ADVANCE_SEARCH_SELECTED);
        if (selectedTab.equalsIgnoreCase("0")) {

            // most viewd video selected
            if (mostviewdlikeseleted == 0) {
                li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);
                tv_mostviewd.setTextColor(Color.parseColor("#ffffff"));
                tv_mostliked.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                li_mostliked.setBackgroundResource(0);
                lv_searchvideo.setAdapter(null);
                // These lists are initialised when declared, so a cached list is shown and an
                // empty one is fetched.
                if (mostViewedVideoDataList != null) {
                    searchmostviewedvideoadapter = new SearchmostviewdvideoAdapter(mContext, mostViewedVideoDataList);
                    lv_searchvideo.setAdapter(searchmostviewedvideoadapter);
                }
                if (mostViewedVideoDataList == null || mostViewedVideoDataList.isEmpty()) {
                    setVideoPlaceHolder(true);
                    getSearchMostViewedData();
                }
                toptabselected = 0;
                mostviewdlikeseleted = 0;
                Whichsearchselected = 0;
            }
            // most liked video selected
            else {
                li_mostliked.setBackgroundResource(R.drawable.searchgoldenshape);
                tv_mostviewd.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv_mostliked.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                li_mostviewed.setBackgroundResource(0);
                lv_searchvideo.setAdapter(null);
                if (mostLikedVideoDataList != null) {
                    searchmostlikedvideoadapter = new SearchmostlikedvideoAdapter(mContext, mostLikedVideoDataList);
                    lv_searchvideo.setAdapter(searchmostlikedvideoadapter);
                }
                if (mostLikedVideoDataList == null || mostLikedVideoDataList.isEmpty()) {
                    setVideoPlaceHolder(true);
                    getSearchMostLikedVideoData();
                }
                toptabselected = 0;
                mostviewdlikeseleted = 1;
                Whichsearchselected = 0;
            }
        }
        // people tag selected
        else if (selectedTab.equalsIgnoreCase("1")) {
            // Ordinary people tab. The adapter is dropped so the cached popular list gets a fresh
            // one, and the selected type decides which list is shown or fetched.
            if (!hasUserClickAdvanceSearch) {
                li_fragmentlayout = new LinearLayout(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
                li_fragmentlayout.setLayoutParams(params);
                li_main.addView(li_fragmentlayout);
                tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (ProGlobalMethod.isProApplication()) {
                    tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                } else {
                    tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                }
                tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                li_people.setBackgroundResource(R.drawable.search_video_advance_shape);
                li_videos.setBackground(null);
                li_tags.setBackground(null);
                li_advance_filter.setBackground(null);
                tv_mostviewd.setText(getResources().getString(R.string.SearchPlayers));
                tv_mostliked.setText(getResources().getString(R.string.Professional));
                li_mostlikedviews.setVisibility(View.VISIBLE);
                popularAndRecentPlayerProfessionalAdapter = null;
                lv_searchvideo.setAdapter(null);
                // professional player selected
                if (isProfessionalSelected) {
                    li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);
                    tv_mostviewd.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    tv_mostliked.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    li_mostliked.setBackgroundResource(R.drawable.searchgoldenshape);
                    li_mostviewed.setBackgroundResource(0);
                    if (popularProffesionalPeopleDataList == null || popularProffesionalPeopleDataList.isEmpty()) {
                        setSearchLoadingTextView();
                        getSearchPeopleData();
                    } else {
                        // After a follow elsewhere, popular rows are refetched from offset 0 with
                        // popularRecent cleared. Otherwise the cached list is rebuilt with the
                        // current recent picks and no request.
                        if (hasUserClickFollowButton) {
                            popularRecentProfessionalDataList.clear();
                            hasUserClickFollowButton = false;
                            professionalPeopleMinOffset = "0";
                            setSearchLoadingTextView();
                            getSearchPeopleData();
                        } else {
                            getRecentSearchData(false);
                        }
                    }
                } else {
                    li_mostliked.setBackgroundResource(0);
                    tv_mostviewd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_mostliked.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);

                    if (popularPlayerPeopleDataList == null || popularPlayerPeopleDataList.isEmpty()) {
                        setSearchLoadingTextView();
                        getSearchPeopleData();
                    } else {
                        if (hasUserClickFollowButton) {
                            popularRecentPeopleDataList.clear();
                            hasUserClickFollowButton = false;
                            playersPeopleMinOffset = "0";
                            setSearchLoadingTextView();
                            getSearchPeopleData();
                        } else {
                            getRecentSearchData(true);
                        }
                    }
                }
            } else {
                // Advanced mode is still active here. The people list is shown, cached advanced
                // rows are reused if any exist, and otherwise the filter request is sent.
                lv_searchvideo.setVisibility(View.GONE);
                rvPeople.setVisibility(View.VISIBLE);
                isPeopleOrVideosSelected = true;
                isProfessionalSelected = false;
                li_fragmentlayout = new LinearLayout(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
                li_fragmentlayout.setLayoutParams(params);
                li_main.addView(li_fragmentlayout);
                li_mostviewed.setBackgroundResource(R.drawable.searchgoldenshape);
                li_mostliked.setBackgroundResource(0);
                tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (ProGlobalMethod.isProApplication()) {
                    tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                } else {
                    tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));

                }
                tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                li_advance_filter.setBackgroundResource(R.drawable.search_video_advance_shape);
                li_videos.setBackground(null);
                li_tags.setBackground(null);
                li_people.setBackground(null);
                li_mostlikedviews.setVisibility(View.GONE);
                ll_advance_filter.setVisibility(View.GONE);
                ll_main.setVisibility(View.GONE);
                isUserSelectedAdvanceSearch = true;
                setVideoPlaceHolder(false);
                isUserSelectedAdvanceSearch = true;
                if (advanceSearchPeopleDataList.size() > 0) {
                    setPeopleDataAdapter(false, advanceSearchPeopleDataList);
                } else {
                    setPlaceHolder(true);
                    advanceFilterService();

                }
            }
            toptabselected = 1;
            Whichsearchselected = 1;
        }
        // hash tag selected
        else if (selectedTab.equalsIgnoreCase("2")) {
            li_fragmentlayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
            li_fragmentlayout.setLayoutParams(params);
            li_main.addView(li_fragmentlayout);
            tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            if (ProGlobalMethod.isProApplication()) {
                tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
            } else {
                tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            }
            tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            li_videos.setBackground(null);
            li_people.setBackground(null);
            li_tags.setBackgroundResource(R.drawable.search_video_advance_shape);
            li_advance_filter.setBackground(null);
            li_mostlikedviews.setVisibility(View.GONE);
            lv_searchvideo.setAdapter(null);
            // Cached hashtags are rebound, while an empty list shows the loading text and fetches.
            if (searchHashtagDataList != null) {
                searchhashtagadapter = new SearchhashtagsAdapter(mContext, searchHashtagDataList);
                lv_searchvideo.setAdapter(searchhashtagadapter);
            }
            if (searchHashtagDataList == null || searchHashtagDataList.isEmpty()) {
                setSearchLoadingTextView();
                getSearchHashTagData();
            }
            toptabselected = 2;
            Whichsearchselected = 2;
        } else if (selectedTab.equalsIgnoreCase("3") && selectedAdvanceTab.equalsIgnoreCase("0")) {

            // Filter panel restore. It shows ll_advance_filter and ll_main and resets list state;
            // no request is sent.
            nextSelected = 0;
            li_fragmentlayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
            li_fragmentlayout.setLayoutParams(params);
            li_main.addView(li_fragmentlayout);
            ll_advance_filter.setVisibility(View.VISIBLE);
            li_mostlikedviews.setVisibility(View.GONE);
            ll_main.setVisibility(View.VISIBLE);
            resetListEssentials();
            toptabselected = 3;
            Whichsearchselected = 3;
        } else {
            setVideoPlaceHolder(true);
            getSearchMostViewedData();
        }
    }
    /**
     * Each getSearch method passes a feature index to
     * FlurryEventHandler.trackMostUsedSearchFeature and then starts its request. The indexes used
     * are 0 most viewed, 1 most liked, 2 people and advanced filter, and 3 hashtags.
     */
    private void getSearchHashTagData() {
        FlurryEventHandler.trackMostUsedSearchFeature(3);
        initNetworkCall(VolleyServiceType.SearchTags);
    }
    private void getSearchMostViewedData() {
        FlurryEventHandler.trackMostUsedSearchFeature(0);
        initNetworkCall(VolleyServiceType.MostViewedVideo);
    }
    private void getSearchPeopleData() {
        FlurryEventHandler.trackMostUsedSearchFeature(2);
        initNetworkCall(VolleyServiceType.SearchPeople);
    }
    private void getSearchMostLikedVideoData() {
        FlurryEventHandler.trackMostUsedSearchFeature(1);
        initNetworkCall(VolleyServiceType.MostLikedVideo);
    }
    /**
     * Delegates to advanceFilterService; the editor actions, the scroll listener and
     * performCustomSearch call it.
     */
    private void getSearchAdvanceFilterData() {
        advanceFilterService();
    }
    /**
     * Public entry that shows the advanced filter panel with the filter tab highlighted and resets
     * list state. No request is sent.
     */
    public void advanceFilterViews(int nextSelected) {
        li_fragmentlayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
        li_fragmentlayout.setLayoutParams(params);
        li_main.addView(li_fragmentlayout);
        tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tv_people.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tv_tags.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        if (ProGlobalMethod.isProApplication()) {
            tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
        } else {
            tv_advance_filter.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        }
        li_videos.setBackground(null);
        li_people.setBackground(null);
        li_tags.setBackground(null);
        li_advance_filter.setBackgroundResource(R.drawable.search_video_advance_shape);
        ll_advance_filter.setVisibility(View.VISIBLE);
        li_mostlikedviews.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        resetListEssentials();

    }
    /**
     * Hides the soft keyboard for whichever view has focus in the host window. It returns early if
     * there is no window, no focused view or no input method manager. mContext must be an Activity
     * for the cast to succeed.
     */
    private void dismissKeyboard() {
        Activity activity = (Activity) mContext;
        Window window = activity.getWindow();

        if (window == null) {
            return;
        }

        View currentFocusedView = window.getCurrentFocus();

        if (currentFocusedView == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }
    /**
     * Runs a keyword search on the active tab. It resets lists, offsets and adapters, marks the
     * search as new so the parsers replace rather than append, and starts the request the tab
     * codes select. Both callers check for text first, so the empty branch matters only for a
     * direct call.
     */
    private void performCustomSearch() {
        dismissKeyboard();
        resetListEssentials();
        newItemLoad = false;
        if (et_search.getText().toString().length() > 0) {
            isSearchRequested = true;
            searchingPeopleDataList = new ArrayList<>();
        } else {
            isSearchRequested = false;
        }
        // most viewd
        if (Whichsearchselected == 0 && mostviewdlikeseleted == 0) {
            rvPeople.setVisibility(View.GONE);
            lv_searchvideo.setVisibility(View.VISIBLE);
            getSearchMostViewedData();
        }
        // most liked
        else if (Whichsearchselected == 0 && mostviewdlikeseleted == 1) {
            rvPeople.setVisibility(View.GONE);
            lv_searchvideo.setVisibility(View.VISIBLE);
            getSearchMostLikedVideoData();
        }
        // people
        else if (Whichsearchselected == 1 && toptabselected == 1) {
            rvPeople.setVisibility(View.VISIBLE);
            lv_searchvideo.setVisibility(View.GONE);
            setPlaceHolder(true);
            getSearchPeopleData();
        }
        // hashtag
        else if (Whichsearchselected == 2 && toptabselected == 2) {
            rvPeople.setVisibility(View.GONE);
            lv_searchvideo.setVisibility(View.VISIBLE);
            getSearchHashTagData();
        } else if (toptabselected == 3) {
            rvPeople.setVisibility(View.GONE);
            lv_searchvideo.setVisibility(View.VISIBLE);
            getSearchAdvanceFilterData();
        }
    }
    /**
     * Clears both list views' adapters, zeroes all min offsets and nulls every adapter field, so
     * the next bind creates fresh adapters. Popular people and video lists are kept when non-empty
     * and act as a cache for tab switches. Hashtag and advanced lists are always replaced.
     */
    private void resetListEssentials() {
        lv_searchvideo.setAdapter(null);
        rvPeople.setAdapter(null);
        hashtagMinOffset = "0";
        mostLikedMinOffset = "0";
        mostViewedMinOffset = "0";
        professionalPeopleMinOffset = "0";
        playersPeopleMinOffset = "0";
        advanceFilterMinOffset = "0";
        if (popularProffesionalPeopleDataList == null || popularProffesionalPeopleDataList.size() == 0) {
            popularProffesionalPeopleDataList = new ArrayList<>();
        }
        if (popularPlayerPeopleDataList == null || popularPlayerPeopleDataList.size() == 0) {
            popularPlayerPeopleDataList = new ArrayList<>();
        }
        searchHashtagDataList = new ArrayList<>();
        if (mostViewedVideoDataList == null || mostViewedVideoDataList.size() == 0) {
            mostViewedVideoDataList = new ArrayList<>();
        }
        if (mostLikedVideoDataList == null || mostLikedVideoDataList.size() == 0) {
            mostLikedVideoDataList = new ArrayList<>();
        }
        searchAdvancedDataList = new ArrayList<>();
        searchhashtagadapter = null;
        searchmostlikedvideoadapter = null;
        searchmostviewedvideoadapter = null;
        searchAdvanceFilterAdapter = null;
        popularAndRecentPlayerProfessionalAdapter = null;

    }
    /**
     * Accepts input of at most 140 characters: 140 returns true and 141 returns false. Unlike
     * commentLength, whitespace counts here.
     */
    final boolean validateCommentInput(String inputString) {

        if (inputString.length() <= 140) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void hasUserSeenVideo(boolean hasFinishedVideo) {
        // not used here
    }

    /**
     * Installs the people adapter's load-more callback. It acts only when no people page is
     * loading and a page has already arrived; it computes the next min offset, then asks
     * advanceFilterService or getSearchPeopleData for that page. Without a network an alert is
     * shown and isLoading stays true, so later triggers wait until setPeopleDataAdapter clears it.
     */
    private void registerListenerForLoadMore(PopularAndRecentPlayerProfessionalAdapter popularProffesionalPeopleAdapter,
                                             ArrayList<SearchVideoDataset> popularProffesionalPeopleDataList) {
        popularProffesionalPeopleAdapter.setOnLoadMoreListener(() -> {
            if (!isLoading) {
                if (isDataAvailable) {
                    isMoreDataLoading = true;
                    isLoading = true;
                    if (isUserSelectedAdvanceSearch) {
                        // The advanced-mode offset is the number of advanced rows already held; 10
                        // rows send min "10".
                        advanceSearchPeopleMinOffSet = String.valueOf(advanceSearchPeopleDataList.size());
                    } else {
                        // With no query, the professional offset counts only the server rows in
                        // popularRecentProfessionalDataList, because the shown list also holds
                        // recent picks and marker rows.
                        if (isProfessionalSelected) {
                            professionalPeopleMinOffset = String.valueOf(et_search.getText().toString().isEmpty()
                                    ? popularRecentProfessionalDataList.size() : popularProffesionalPeopleDataList.size());
                        } else {
                            // With no query the player offset counts only the popular rows. With a
                            // query it is taken from the list passed in, which the adapter shows.
                            playersPeopleMinOffset = String.valueOf(et_search.getText().toString().isEmpty()
                                    ? popularRecentPeopleDataList.size() : popularProffesionalPeopleDataList.size());
                        }
                    }
                    if (globalvariables.haveNetworkConnection(mContext)) {
                        if (isUserSelectedAdvanceSearch) {
                            advanceSearchNewItemLoad = false;
                            advanceFilterService();
                        } else {
                            getSearchPeopleData();
                        }
                    } else {
                        globalvariables.Networkalertmessage(mContext);
                    }
                }
            }
        });
    }

    /**
     * Callbacks the host activity must implement. They carry the nickname, video id, hashtag or
     * back code out of the search screen.
     */
    public interface SearchAllFragmentListener {
        void onSearchHashTagVideoSelected(String fragmenttag);
        void onSearchMostViewedVideoSelected(String fragmenttag);
        void onSearchPeopleSelected(String fragmenttag, String userTypeId);
        void onSearchBackButtonSelected(int fragmenttag);
        void onGCUserFollowUnfollowSelected();
    }

    /**
     * ListView adapter for most-viewed rows. It shows the list it is given by reference, and
     * updateHashtagAdapter swaps in a new reference and notifies the view.
     */
    public class SearchmostviewdvideoAdapter extends BaseAdapter {
        public static final String LOG_TAG = "BI::CA";

        private ArrayList<SearchVideoDataset> deviceList = new ArrayList<SearchVideoDataset>();

        private Context context;

        public SearchmostviewdvideoAdapter(Context context, ArrayList<SearchVideoDataset> deviceList) {

            this.context = context;
            this.deviceList = deviceList;

        }

        public void updateHashtagAdapter(ArrayList<SearchVideoDataset> ComDataSet) {
            deviceList = ComDataSet;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            return deviceList.size();
        }

        @Override
        public SearchVideoDataset getItem(int position) {

            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        /**
         * Binds one row, reusing the ViewHolder stored in the view's tag. Each bind sets the host
         * window's soft input mode to always hidden. Binding errors are caught and printed, so the
         * click listeners below are still attached.
         */
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parentView) {

            ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = Objects.requireNonNull(inflater).inflate(
                        R.layout.listview_searchvideo_mostviewlike, null);
                holder.ivVideoThumb = convertView.findViewById(R.id.ivVideoThumb);
                holder.ivUserImage = convertView.findViewById(R.id.ivUserImage);
                holder.tvChallengeHashTag = convertView.findViewById(R.id.tvChallengeHashTag);
                holder.tvViewCount = convertView.findViewById(R.id.tvViewCount);
                holder.tvUserName = convertView.findViewById(R.id.tvUserName);
                holder.tvUserType = convertView.findViewById(R.id.tvUserType);
                holder.ivUserType = convertView.findViewById(R.id.ivUserType);
                convertView.setTag(R.id.tvUserName, holder.tvUserName);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                // The row item is stored in a shared field that each bind overwrites.
                Allsearchmostviewdvideoforrow = getItem(position);
                // Positions are stored on the views as tags, and the name click listener reads its
                // row back from that tag.
                holder.tvChallengeHashTag.setTag(position);
                holder.tvUserName.setTag(position);
                holder.tvChallengeHashTag.setText(Allsearchmostviewdvideoforrow.getDesc());
                // View counts are shortened by ProGlobalMethod.convertLargeNumberToCompactString
                // before " views" is appended.
                String viewCount = ProGlobalMethod.convertLargeNumberToCompactString(Allsearchmostviewdvideoforrow.getViewCount());
                holder.tvViewCount.setText(viewCount + " views");
                String thumb = Allsearchmostviewdvideoforrow.getThumb();
                holder.tvChallengeHashTag.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tvUserName.setText(Allsearchmostviewdvideoforrow.getName());
                holder.tvUserType.setText(Allsearchmostviewdvideoforrow.getUserTypeName());
                // An empty thumbnail URL shows the placeholder directly. Otherwise Picasso loads
                // the image resized to 300 by 300, using the same placeholder while loading and on
                // failure.
                if (!thumb.isEmpty()) {
                    Picasso.with(mContext).load(thumb).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
                            .resize(300, 300).into(holder.ivVideoThumb);
                } else {
                    holder.ivVideoThumb.setImageResource(R.drawable.image_placeholder);
                }
                int verifiedUser = Allsearchmostviewdvideoforrow.getVerifiedUser();
                // The verified badge is shown for 1 and hidden for 0 and 2. Any other value leaves
                // the badge state of the recycled view unchanged.
                switch (verifiedUser) {
                    case 0:
                        holder.ivUserType.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.ivUserType.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.ivUserType.setVisibility(View.GONE);
                        break;

                }
                String userImage = Allsearchmostviewdvideoforrow.getAvatar();
                if (!userImage.isEmpty()) {
                    Picasso.with(mContext).load(userImage).placeholder(R.drawable.home_user_image)
                            .error(R.drawable.home_user_image).resize(300, 300)
                            .into(holder.ivUserImage);
                } else {
                    holder.ivUserImage.setImageResource(R.drawable.home_user_image);
                }
                holder.tvChallengeHashTag.setTypeface(custom_font);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A name tap opens the poster's profile and stores the nickname and SEARCH_SELECTED
            // "0".
            holder.tvUserName.setOnClickListener(v -> {
                int position1 = (Integer) v.getTag();
                SearchVideoDataset challengeDataSet = searchmostviewedvideoadapter.getItem(position1);
                String nickname = challengeDataSet.getUser_nicename();
                String passportId = challengeDataSet.getUserTypeId();
                mCallback.onSearchPeopleSelected(nickname, passportId);
                sharedprefStorage.savePreferences(Constant.USER_NICKNAME, nickname);
                sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "0");
            });

            // A thumbnail or row tap opens the video by getTblId and stores SEARCH_SELECTED "0",
            // so the videos tab is restored. THROUGHPUSH_OR_APP is set to "APP". These listeners
            // look items up through the searchmostviewedvideoadapter field.
            holder.ivVideoThumb.setOnClickListener(v -> {
                SearchVideoDataset ChallengeDataSet = searchmostviewedvideoadapter.getItem(position);
                String videoid = ChallengeDataSet.getTblId();
                mCallback.onSearchMostViewedVideoSelected(videoid);
                sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "0");
                sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "APP");

            });

            convertView.setOnClickListener(v -> {
                SearchVideoDataset ChallengeDataSet = searchmostviewedvideoadapter.getItem(position);
                String videoid = ChallengeDataSet.getTblId();
                mCallback.onSearchMostViewedVideoSelected(videoid);
                sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "0");
                sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "APP");
            });
            return convertView;
        }

        public class ViewHolder {
            public ImageView ivVideoThumb, ivUserImage, ivUserType;
            public TextViewWithImages tvChallengeHashTag;
            public TextView tvViewCount, tvUserName, tvUserType;
        }
    }

    /**
     * ListView adapter for most-liked rows, with the same structure as the most-viewed adapter.
     */
    public class SearchmostlikedvideoAdapter extends BaseAdapter {
        public static final String LOG_TAG = "BI::CA";

        private ArrayList<SearchVideoDataset> deviceList = new ArrayList<>();

        private Context context;

        public SearchmostlikedvideoAdapter(Context context, ArrayList<SearchVideoDataset> deviceList) {

            this.context = context;
            this.deviceList = deviceList;

        }

        public void updateMostLikedAdapter(ArrayList<SearchVideoDataset> ComDataSet) {
            deviceList = ComDataSet;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            return deviceList.size();
        }

        @Override
        public SearchVideoDataset getItem(int position) {

            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parentView) {

            ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = Objects.requireNonNull(inflater).inflate(
                        R.layout.listview_searchvideo_mostviewlike, null);
                holder.ivVideoThumb = convertView.findViewById(R.id.ivVideoThumb);
                holder.ivUserImage = convertView.findViewById(R.id.ivUserImage);
                holder.tvChallengeHashTag = convertView.findViewById(R.id.tvChallengeHashTag);
                holder.tvViewCount = convertView.findViewById(R.id.tvViewCount);
                holder.tvUserName = convertView.findViewById(R.id.tvUserName);
                holder.tvUserType = convertView.findViewById(R.id.tvUserType);
                holder.ivUserType = convertView.findViewById(R.id.ivUserType);
                convertView.setTag(R.id.tvChallengeHashTag, holder.tvChallengeHashTag);
                convertView.setTag(R.id.ivUserImage, holder.ivUserImage);
                convertView.setTag(R.id.tvUserName, holder.tvUserName);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                Allsearchmostlikedvideoforrow = getItem(position);
                holder.tvChallengeHashTag.setTag(position);
                holder.ivUserImage.setTag(position);
                holder.tvUserName.setTag(position);
                holder.tvUserName.setText(Allsearchmostlikedvideoforrow.getName());
                holder.tvChallengeHashTag.setText(Allsearchmostlikedvideoforrow.getDesc());
                // Like counts are shortened the same way and followed by " liked". Avatars here
                // load at 100 by 100.
                String likeCount = ProGlobalMethod.convertLargeNumberToCompactString(Allsearchmostlikedvideoforrow.getLikeCount());
                holder.tvViewCount.setText(likeCount +  " liked");
                holder.tvChallengeHashTag.setMovementMethod(LinkMovementMethod.getInstance());
                String thumb = Allsearchmostlikedvideoforrow.getThumb();
                String userImage = Allsearchmostlikedvideoforrow.getAvatar();
                holder.tvUserType.setText(Allsearchmostlikedvideoforrow.getUserTypeName());
                if (!thumb.isEmpty()) {
                    Picasso.with(mContext).load(thumb).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
                            .resize(300, 300).into(holder.ivVideoThumb);
                } else {
                    holder.ivVideoThumb.setImageResource(R.drawable.image_placeholder);
                }
                int verifiedUser = Allsearchmostlikedvideoforrow.getVerifiedUser();
                switch (verifiedUser) {
                    case 0:
                        holder.ivUserType.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.ivUserType.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.ivUserType.setVisibility(View.GONE);
                        break;

                }
                if (!userImage.isEmpty()) {
                    Picasso.with(mContext).load(userImage).placeholder(R.drawable.home_user_image).error(R.drawable.image_placeholder)
                            .resize(100, 100).into(holder.ivUserImage);
                } else {
                    holder.ivUserImage.setImageResource(R.drawable.home_user_image);
                }
                holder.tvChallengeHashTag.setTypeface(custom_font);

                // A name tap reads the row from the position tag, opens the profile and stores the
                // nickname and SEARCH_SELECTED "0".
                holder.tvUserName.setOnClickListener(v -> {
                    int position1 = (Integer) v.getTag();
                    System.out.println("Button Position????????" + position1);

                    SearchVideoDataset challengeDataSet = searchmostlikedvideoadapter.getItem(position1);
                    String nickname = challengeDataSet.getUser_nicename();
                    String userType = challengeDataSet.getUserTypeId();
                    mCallback.onSearchPeopleSelected(nickname, userType);
                    sharedprefStorage.savePreferences(Constant.USER_NICKNAME, nickname);
                    sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "0");
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Video taps also store VIDEO_ID, then open the video through the same host callback
            // that most viewed uses.
            holder.ivVideoThumb.setOnClickListener(v -> {
                SearchVideoDataset challengeDataSet = searchmostlikedvideoadapter.getItem(position);
                String videoid = challengeDataSet.getTblId();
                sharedprefStorage.savePreferences(Constant.VIDEO_ID, videoid);
                mCallback.onSearchMostViewedVideoSelected(videoid);
                sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "0");
                sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "APP");
            });

            convertView.setOnClickListener(v -> {
                SearchVideoDataset challengeDataSet = searchmostlikedvideoadapter.getItem(position);
                String videoid = challengeDataSet.getTblId();
                sharedprefStorage.savePreferences(Constant.VIDEO_ID, videoid);
                mCallback.onSearchMostViewedVideoSelected(videoid);
                sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "0");
                sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "APP");
            });
            return convertView;
        }

        public class ViewHolder {
            public ImageView ivVideoThumb, ivUserImage, ivUserType;
            public TextViewWithImages tvChallengeHashTag;
            public TextView tvViewCount, tvUserName, tvUserType;
        }
    }

    /**
     * ListView adapter for hashtag rows.
     */
    public class SearchhashtagsAdapter extends BaseAdapter {
        public static final String LOG_TAG = "BI::CA";

        private ArrayList<SearchVideoDataset> deviceList = new ArrayList<SearchVideoDataset>();

        private Context context;

        public SearchhashtagsAdapter(Context context, ArrayList<SearchVideoDataset> deviceList) {

            this.context = context;
            this.deviceList = deviceList;

        }

        public void updateHashtagAdapter(ArrayList<SearchVideoDataset> ComDataSet) {
            deviceList = ComDataSet;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            return deviceList.size();
        }

        @Override
        public SearchVideoDataset getItem(int position) {

            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parentView) {

            ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = Objects.requireNonNull(inflater).inflate(
                        R.layout.listview_searchhashtag, null);
                holder.tv_hashtagcount = convertView.findViewById(R.id.tv_hashtagcount);
                holder.tv_hashtagname = convertView.findViewById(R.id.tv_hashtagname);
                convertView.setTag(R.id.tv_hashtagname,
                        holder.tv_hashtagname);
                convertView.setTag(R.id.tv_hashtagcount,
                        holder.tv_hashtagcount);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                Allsearchhashtagforrow = getItem(position);
                holder.tv_hashtagname.setTag(position);
                // Hashtag names get a "#" prefix and counts get a " posts" suffix.
                holder.tv_hashtagname.setText("#" + Allsearchhashtagforrow.getHashtagname());
                holder.tv_hashtagcount.setText(Allsearchhashtagforrow.getHashtagcount() + " posts");
                holder.tv_hashtagname.setTypeface(custom_font);
                holder.tv_hashtagcount.setTypeface(custom_font);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tapping the name or the row opens that hashtag through the host and stores
            // SEARCH_SELECTED "2", so the hashtag tab is restored.
            holder.tv_hashtagname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SearchVideoDataset ChallengeDataSet = searchhashtagadapter.getItem(position);
                    String hashtagname = ChallengeDataSet.getHashtagname();

                    mCallback.onSearchHashTagVideoSelected(hashtagname);
                    sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "2");

                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SearchVideoDataset ChallengeDataSet = searchhashtagadapter.getItem(position);
                    String hashtagname = ChallengeDataSet.getHashtagname();
                    mCallback.onSearchHashTagVideoSelected(hashtagname);
                    sharedprefStorage.savePreferences(Constant.SEARCH_SELECTED, "2");
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public TextView tv_hashtagname, tv_hashtagcount;
        }
    }

    /**
     * ListView adapter for advanced filter rows. It uses the blocked-user row layout with the
     * invite area hidden.
     */
    public class SearchAdvanceFilterAdapter extends BaseAdapter {
        public static final String LOG_TAG = "BI::CA";

        private ArrayList<SearchAdvanceFilterDataset> deviceList = new ArrayList<SearchAdvanceFilterDataset>();

        private Context context;

        public SearchAdvanceFilterAdapter(Context context, ArrayList<SearchAdvanceFilterDataset> deviceList2) {

            this.context = context;
            this.deviceList = deviceList2;

        }

        public void updateSearchPeopleList(ArrayList<SearchAdvanceFilterDataset> advanceSearchDataSet) {
            deviceList = advanceSearchDataSet;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            return deviceList.size();
        }

        @Override
        public SearchAdvanceFilterDataset getItem(int position) {

            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parentView) {

            ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = Objects.requireNonNull(inflater).inflate(
                        R.layout.listview_blocked_search_user, null);
                holder.iv_user_friends_pic = convertView
                        .findViewById(R.id.iv_user_friends_pic);
                holder.rl_invites = convertView.findViewById(R.id.rl_invites);
                holder.tv_username = convertView.findViewById(R.id.tv_username);
                holder.tvUserType = convertView.findViewById(R.id.tvUserType);
                holder.ivUserType = convertView.findViewById(R.id.ivUserType);
                convertView.setTag(R.id.tv_username, holder.tv_username);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            try {
                allSearchAdvanceFilterforrow = getItem(position);
                holder.tv_username.setTag(position);
                holder.tv_username.setText(allSearchAdvanceFilterforrow.getName());
                holder.rl_invites.setVisibility(View.GONE);
                // The avatar URL is kept in the shared userimageurl field before the image request
                // starts.
                userimageurl = allSearchAdvanceFilterforrow.getAvatar();
                holder.tvUserType.setText(allSearchAdvanceFilterforrow.getUserTypeName());
                int verifiedUser = allSearchAdvanceFilterforrow.getVerifiedUser();
                switch (verifiedUser) {
                    case 0:
                        holder.ivUserType.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.ivUserType.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.ivUserType.setVisibility(View.GONE);
                        break;

                }

                // load the avatar and scale it to a width of 512 px
                GlobalApplication.getInstance().getImageLoader().get(userimageurl, new ImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("xfd", "Image Load Error: " + error.toString());
                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer image, boolean arg1) {
                        if (image.getBitmap() != null) {
                            try {
                                Bitmap bmNew = null;
                                int dstWidth = 512;
                                // The height keeps the aspect ratio: a 1024 by 768 bitmap becomes
                                // 512 by 384. Load errors are only logged.
                                int dstHeight = (int) ((double) image.getBitmap().getHeight() * ((double) dstWidth / (double) image.getBitmap().getWidth()));
                                bmNew = Bitmap.createScaledBitmap(image.getBitmap(), dstWidth, dstHeight, true);
                                holder.iv_user_friends_pic.setImageBitmap(bmNew);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                holder.tv_username.setTypeface(custom_font1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView iv_user_friends_pic;
            public ImageView ivUserType;
            public RelativeLayout rl_invites;
            public TextView tv_username, tvUserType;
        }
    }

}
