/*
 * Shows a paged list of challenges for one category. newInstance puts the slug and the display
 * name into the arguments, and onCreate reads them back. onActivityCreated either reuses the list
 * the fragment already holds or shows shimmer placeholders and requests offset 0. Each response
 * reaches getApiResponse, which may first raise a critical version-update popup; otherwise it
 * appends the page, stores the server's next offset and builds or refreshes the adapter. Scrolling
 * to the end appends a null loading row and requests the next page, and the following response
 * removes that row. On a connection failure an offline view is shown and a network job is
 * scheduled; a "WeeklyChallangeHeaderData" broadcast then hides the offline view and reloads.
 */
package pro.activities;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.UserSeenVideoCallBack;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.MyCustomProgressDialog;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.challenges.ChallengeListingAdapter;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeader;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import pro.dorneTor.OnLoadMoreListener;
import pro.dorneTor.Profilefragment_Listener;

import sellaRen.ProGlobalMethod;

/**
 * ChallengeListingFragment is a class that lists all the challenges of a category
 */
public class ChallengeListingFragment extends Fragment implements OnServiceResult,
        AdapterView.OnItemClickListener, View.OnClickListener, UserSeenVideoCallBack {

    /**
     * onCreateView sets this to the latest instance, so other screens can report through
     * hasUserSeenVideo; each new view replaces the previous instance.
     */
    public static UserSeenVideoCallBack userSeenVideoCallBack;
    Context mContext;
    @BindView(R.id.rvChallengeListing)
    RecyclerView rvChallengeListing;
    @BindView(R.id.tvChallangeName)
    TextView tvChallangeName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.rl_save_search)
    RelativeLayout rl_save_search;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBackLayout;
    @BindView(R.id.tv_emptyInfo)
    TextView tvEmptyInfo;
    @BindView(R.id.rlPlayerCustomTrialText)
    RelativeLayout rlPlayerCustomTrialText;
    @BindView(R.id.rlChallengeName)
    RelativeLayout rlChallengeName;
    @BindView(R.id.no_network_view)
    View noNetworkView;
    SharedprefStorage sharedprefStorage;
    private String TAG = this.getClass().getName();
    private Profilefragment_Listener mCallback;
    private ShimmerFrameLayout mShimmerViewContainer1,
            mShimmerViewContainer2,
            mShimmerViewContainer3,
            mShimmerViewContainer4,
            mShimmerViewContainer;
    private MyCustomProgressDialog mProgressDialog;
    private WeeklyChallengeHeader weeklyChallengeHeader;
    private ChallengeListingAdapter challangeListingAdapter;
    /**
     * Holds every fetched row and, while a page is loading, a trailing null marker row. It is a
     * field, so it outlives view recreation, and onActivityCreated can rebuild the screen from it
     * without a request.
     */
    private ArrayList<WeeklyChallengeHeaderData> weeklyChallengeHeaderDataList;
    private String slugName;
    private String categoryName;
    /**
     * Set true by the load-more listener and cleared in setWeeklyHeader; it decides whether
     * setWeeklyHeader refreshes the existing adapter or creates a new one.
     */
    private boolean isMoreDataLoading;
    /**
     * Sent as "offset" with each request; it is reset to "0" for a fresh load and replaced by the
     * server's offset after each status-1 response.
     */
    private String offSetValue = "";
    /**
     * Goes false once a page arrives empty or with status 0, which stops the load-more listener
     * from requesting further pages.
     */
    private boolean isDataAvailable;
    /**
     * True once an adapter has been attached; onError then keeps the offline view hidden so rows
     * already loaded stay visible.
     */
    private boolean isDataInflated;
    /**
     * Static and assigned in newInstance before the fragment exists, so every instance shares the
     * value passed by the latest newInstance call; only handleEmptyView reads it.
     */
    private static boolean isCustomTrial;
    /**
     * Set through hasUserSeenVideo; when true, onActivityCreated throws away the cached rows and
     * reloads from offset 0.
     */
    private boolean userHasDeletedSubmissionVideo;
    /**
     * Kept so that the next connection failure can cancel the earlier jobs before scheduling a new
     * one.
     */
    private JobScheduler scheduler;
    private GlobalApplication globalApplication;
    private String appVersionType, appNewUpdateContent;
    /**
     * Registered in onActivityCreated and unregistered in onDestroyView. Any action hides the
     * offline view, but only "WeeklyChallangeHeaderData" triggers a reload; that is also the only
     * action in the filter.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                noNetworkView.setVisibility(View.GONE);
                if (intent.getAction().equalsIgnoreCase("WeeklyChallangeHeaderData")) {
                    getDataForChallangeListing();
                }
            }
        }
    };

    /**
     * catName is stored under "slugName" and sent to the server as "catName", while challangeName
     * is stored under "CategoryName" and used as the title and the adapter's label.
     */
    public static ChallengeListingFragment newInstance(String catName, String challangeName, boolean isCustomTrialValue) {
        ChallengeListingFragment fragment = new ChallengeListingFragment();
        Bundle args = new Bundle();
        args.putString("CategoryName", challangeName);
        args.putString("slugName", catName);
        isCustomTrial = isCustomTrialValue;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host must implement Profilefragment_Listener, because every navigation goes through
     * mCallback; otherwise the cast fails and is rethrown with a message. mContext is the
     * activity, and it is used for the views, the receiver and the requests.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        /**
         * this is point where callback is assigned to fragment
         */
        try {
            mCallback = (Profilefragment_Listener) context;
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }

    }

    /**
     * Reads the arguments once. Without a bundle, slugName and categoryName stay null, so the
     * request carries a null "catName" and the title is blank.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            slugName = bundle.getString("slugName");
            categoryName = bundle.getString("CategoryName");
        }
    }

    /**
     * The shimmer containers are looked up by hand because they are not bound fields. The top bar
     * colour and the refresh icon depend on whether this is the pro build.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challange_listing, container, false);
        ButterKnife.bind(this, view);
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer1 = view.findViewById(R.id.shimmer_view_container1);
        mShimmerViewContainer2 = view.findViewById(R.id.shimmer_view_container2);
        mShimmerViewContainer3 = view.findViewById(R.id.shimmer_view_container3);
        mShimmerViewContainer4 = view.findViewById(R.id.shimmer_view_container4);
        globalApplication = (GlobalApplication) mContext.getApplicationContext();

        if (!ProGlobalMethod.isProApplication()) {
            rl_top_bar.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            ivRefresh.setImageResource(R.drawable.home_topbar);
        } else {
            rl_top_bar.setBackgroundColor(mContext.getResources().getColor(R.color.GreenTopBar));
            ivRefresh.setImageResource(R.drawable.pro_refresh);
        }
        try {
            // Publishes this instance through the static callback field.
            userSeenVideoCallBack = this;

        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rlBackLayout.setOnClickListener(this);
        rlBackLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvChallengeListing.setLayoutManager(layoutManager);
        rl_save_search.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        // Cleared so that setWeeklyHeader attaches a new adapter to this view's RecyclerView
        // instead of refreshing one tied to an old view.
        challangeListingAdapter = null;
        ivSearch.setOnClickListener(this);

        offSetValue = "0";
        IntentFilter filter = new IntentFilter();
        filter.addAction("WeeklyChallangeHeaderData");
        // Registered each time a view is created; onDestroyView pairs it with an unregister.
        mContext.registerReceiver(networkBroadcastReceiver, filter);
        // There are three paths. After the video flag is set, the list is fresh and reloaded. If,
        // say, 12 rows are cached, they are shown at once without a request. On a first open,
        // placeholders are shown and offset 0 is requested.
        if (userHasDeletedSubmissionVideo) {
            weeklyChallengeHeaderDataList = new ArrayList<>();
            offSetValue = "0";
            setPlaceHolder(true);
            getDataForChallangeListing();

        } else if (weeklyChallengeHeaderDataList != null && weeklyChallengeHeaderDataList.size() > 0) {
            setWeeklyHeader(weeklyChallengeHeaderDataList);

        } else {
            weeklyChallengeHeaderDataList = new ArrayList<>();
            offSetValue = "0";
            setPlaceHolder(true);

            getDataForChallangeListing();

        }
        tvChallangeName.setText(categoryName);
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onDestroyView() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; the
        // catch logs it so that destroying the view does not fail.
        super.onDestroyView();
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * method to call users challange list
     */
    private void getDataForChallangeListing() {
        // The payload is built at call time, so each request carries the current offSetValue and
        // slugName. The result comes back to getApiResponse or onError on this fragment.
        new InitiateVolleyNetworkCall(mContext, createPayLoadForChallange(), 1, NewWebServicePost.BaseURL, VolleyServiceType.WeeklyChallangeHeader, this).execute();
    }

    /**
     * @return Map<String, String> request parameters for the challenge list of the current category and offset
     */
    private Map<String, String> createPayLoadForChallange() {

        // The user id and access token are read again on every request, so each page is fetched
        // with the current credentials.
        Map<String, String> params = new HashMap<>();
        String userID = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        params.put("request", "challenges");
        params.put("user_id", userID);
        params.put("access_token", accessToken);
        params.put("action", "allChallenges");
        params.put("catName", slugName);
        params.put("offset", offSetValue);
        return params;
    }

    /**
     * @param result     : String response returned by webservice
     * @param methodName : type of the request; if weeklyChallengeHeader has status code 1 the list is populated with the data,
     *                   status code 0 indicates no more data was available
     */

    @Override
    public void getApiResponse(String result, VolleyServiceType methodName) {
        // Only the challenge-list request is handled; any other service type is ignored.
        switch (methodName) {
            case WeeklyChallangeHeader:

                // The same text is parsed twice: Gson supplies the status, the offset and the
                // rows, and JSONObject reads the optional versionUpdate block. A JSONException is
                // caught and logged, and the placeholders stay as they were.
                weeklyChallengeHeader = new GsonBuilder().create().fromJson(result, WeeklyChallengeHeader.class);
                try {
                    JSONObject jsonObject = new JSONObject(result.trim());
                    if (weeklyChallengeHeader.getStatus() == 1) {
                        JSONObject versionUpdateObj = jsonObject.optJSONObject("versionUpdate");
                        // requireNonNull throws if the fragment is detached from its activity when
                        // the response arrives.
                        String currentVersion = ProGlobalMethod.currentApplicationVersionName(Objects.requireNonNull(getActivity()));

                        String updatedVersion = "";

                        if (versionUpdateObj != null) {
                            appVersionType = versionUpdateObj.optString("type");
                            updatedVersion = versionUpdateObj.optString("version");
                            appNewUpdateContent = versionUpdateObj.optString("whats_new");
                        }

                        // appVersionType is a field, so a "critical" type from an earlier response
                        // persists when a later response has no versionUpdate. In that case
                        // updatedVersion stays empty and blocks nothing.
                        if (appVersionType != null &&
                                appVersionType.equalsIgnoreCase("critical") &&
                                ProGlobalMethod.compareVersionNames(updatedVersion, currentVersion) > 0) {
                            // When the server's version ranks above the installed one and the type
                            // is critical, only the popup is shown. The page is not applied, so
                            // the placeholders stay and the offset does not change.
                            globalApplication.criticalVersionUpdatePopup(mContext, appNewUpdateContent, appVersionType);
                        } else {
                            setPlaceHolder(false);
                            // The next load-more continues from the offset the server returned,
                            // not from a count kept on the client.
                            offSetValue = weeklyChallengeHeader.getOffset();
                            if (weeklyChallengeHeader.getData().size() != 0) {
                                isDataAvailable = true;
                                // Removes the null marker added by the load-more listener, which
                                // only adds it when the list has more than 4 rows. Example: 10
                                // rows plus the marker make 11, the marker at index 10 is removed,
                                // and the new size, 10, is exactly the removed position passed to
                                // notifyItemRemoved.
                                if (weeklyChallengeHeaderDataList.size() >= 4 && weeklyChallengeHeaderDataList.get(weeklyChallengeHeaderDataList.size() - 1) == null) {
                                    weeklyChallengeHeaderDataList.remove(weeklyChallengeHeaderDataList.size() - 1);
                                    challangeListingAdapter.notifyItemRemoved(weeklyChallengeHeaderDataList.size());
                                }
                                weeklyChallengeHeaderDataList.addAll(weeklyChallengeHeader.getData());
                                // In load-more mode the adapter already holds this list, so a
                                // refresh is enough; otherwise a new adapter is built around it.
                                setWeeklyHeader(weeklyChallengeHeaderDataList);

                            } else {
                                // An empty page only stops further paging; the rows already shown
                                // are left unchanged.
                                isDataAvailable = false;
                            }
                        }
                    } else if (weeklyChallengeHeader.getStatus() == 0) {
                        // Status 0 means there are no more pages. The empty view is shown only
                        // when nothing was ever loaded. Any other status leaves the screen
                        // unchanged.
                        isDataAvailable = false;

                        if (weeklyChallengeHeaderDataList.size() >= 4 && weeklyChallengeHeaderDataList.get(weeklyChallengeHeaderDataList.size() - 1) == null) {
                            weeklyChallengeHeaderDataList.remove(weeklyChallengeHeaderDataList.size() - 1);
                            challangeListingAdapter.notifyItemRemoved(weeklyChallengeHeaderDataList.size());
                        }
                        setPlaceHolder(false);
                        if (weeklyChallengeHeaderDataList.isEmpty()) {
                            handleEmptyView(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    /**
     * @param showView Whenever no data is available show warning text to indicate no data for user available
     */
    private void handleEmptyView(boolean showView) {
        // In the non-pro build with a custom trial, the trial text replaces both the empty-info
        // text and the challenge name bar whatever showView is. In every case the list is hidden
        // while showView is true.
        if (!ProGlobalMethod.isProApplication()) {
            rvChallengeListing.setVisibility(showView ? View.GONE : View.VISIBLE);
            if (!isCustomTrial) {
                tvEmptyInfo.setVisibility(showView ? View.VISIBLE : View.GONE);
                rlPlayerCustomTrialText.setVisibility(View.GONE);
                rlChallengeName.setVisibility(View.VISIBLE);
            } else {
                tvEmptyInfo.setVisibility(View.GONE);
                rlPlayerCustomTrialText.setVisibility(View.VISIBLE);
                rlChallengeName.setVisibility(View.GONE);
            }
        }else{
            rvChallengeListing.setVisibility(showView ? View.GONE : View.VISIBLE);
            tvEmptyInfo.setVisibility(showView ? View.VISIBLE : View.GONE);
            rlPlayerCustomTrialText.setVisibility(View.GONE);
            rlChallengeName.setVisibility(View.VISIBLE);

        }

    }


    @Override
    public void onError(VolleyError error) {
        // Only a missing connection gets handling; any other error is just logged and leaves the
        // placeholders showing.
        Log.d(TAG, "onError: ");
        if (error instanceof NoConnectionError) {
            // The offline view is shown only when no rows were ever attached, so a failed
            // load-more keeps the loaded list on screen.
            if (!isDataInflated) {
                noNetworkView.setVisibility(View.VISIBLE);
            }
            globalApplication.showNetworkAlertMessage(getView(), mContext);
            // JobScheduler exists only from API 21, so older devices get just the alert.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // cancelAll cancels every job this app has scheduled, not only the one scheduled
                // below.
                if (scheduler != null)
                    scheduler.cancelAll();
                ComponentName serviceName = new ComponentName(mContext, NetworkJob.class);
                // Rescheduling with the same id replaces a pending job that has that id.
                // NETWORK_TYPE_ANY lets the job run as soon as any network is available.
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null)
                    scheduler.schedule(jobInfo);

            }
        }
    }

    /**
     * @param weeklyChallangeHeader : setup view for  list
     */
    private void setWeeklyHeader(ArrayList<WeeklyChallengeHeaderData> weeklyChallangeHeader) {
        // After a load-more, the list was already extended in place, so the existing adapter is
        // refreshed and setLoaded is called on it. On any other call, a new adapter is attached
        // and the load-more listener is registered on it.
        if (challangeListingAdapter != null && isMoreDataLoading) {
            isMoreDataLoading = false;
            challangeListingAdapter.notifyDataSetChanged();
            challangeListingAdapter.setLoaded();
        } else {
            setPlaceHolder(false);
            challangeListingAdapter = new ChallengeListingAdapter(categoryName, mContext, this, weeklyChallangeHeader, rvChallengeListing);
            rvChallengeListing.setAdapter(challangeListingAdapter);
            isDataInflated = true;
            registerListenerForLoadMore(challangeListingAdapter);
        }

    }

    /**
     * true hides the list and shows and animates five shimmer rows; false stops and hides them and
     * shows the list. Repeated calls with the same value have no further effect.
     */
    private void setPlaceHolder(boolean flag) {
        if (flag) {
            rvChallengeListing.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer1.setVisibility(View.VISIBLE);
            mShimmerViewContainer2.setVisibility(View.VISIBLE);
            mShimmerViewContainer3.setVisibility(View.VISIBLE);
            mShimmerViewContainer4.setVisibility(View.VISIBLE);

            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer1.startShimmerAnimation();
            mShimmerViewContainer2.startShimmerAnimation();
            mShimmerViewContainer3.startShimmerAnimation();
            mShimmerViewContainer4.startShimmerAnimation();
        } else {

            mShimmerViewContainer.setVisibility(View.GONE);
            mShimmerViewContainer1.setVisibility(View.GONE);
            mShimmerViewContainer2.setVisibility(View.GONE);
            mShimmerViewContainer3.setVisibility(View.GONE);
            mShimmerViewContainer4.setVisibility(View.GONE);

            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer1.stopShimmerAnimation();
            mShimmerViewContainer2.stopShimmerAnimation();
            mShimmerViewContainer3.stopShimmerAnimation();
            mShimmerViewContainer4.stopShimmerAnimation();
            rvChallengeListing.setVisibility(View.VISIBLE);

        }
    }

    /**
     * @param adapterView: AdapterView from where callback initiated
     * @param view         :View instance that initiated the callback
     * @param i            :position of item clicked
     * @param l            : id of position
     */

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A tap on the user name opens that user's profile using the nickname and user type id.
        // Any other tap ignores the null marker row. If the row's video files are an empty
        // ArrayList, it shows an alert and reloads from offset 0. Otherwise it opens the
        // submission.
        if (view.getId() != R.id.tv_userName) {
            try {
                if (weeklyChallengeHeaderDataList.get(i) != null) {
                    if (weeklyChallengeHeaderDataList.get(i).getVideoFiles() instanceof ArrayList && ((ArrayList) weeklyChallengeHeaderDataList.get(i).getVideoFiles()).size() == 0) {
                        showAlert(getResources().getString(R.string.label_waiting_video), getResources().getString(R.string.label_not_available), mContext);
                        // A new empty list and offset 0 make the reload start over from the first
                        // page.
                        weeklyChallengeHeaderDataList = new ArrayList<>();
                        offSetValue = "0";
                        setPlaceHolder(true);
                        getDataForChallangeListing();

                    } else {
                        view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
                        Handler handler = new Handler();
                        // The 50 ms delay lets the bounce animation begin before the callback
                        // switches screens. The row is read from the list when the delayed task
                        // runs, not at tap time.
                        handler.postDelayed(() -> {
                            mCallback.onGcProSubmissionChatSelected(categoryName, weeklyChallengeHeaderDataList.get(i), false, "", "", false);
                        }, 50);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            mCallback.onPro_UserName_Selected(weeklyChallengeHeaderDataList.get(i).getNickName(), weeklyChallengeHeaderDataList.get(i).getUserType().getUserTypeId());

        }

    }

    /**
     * @param challangeListingAdapter : implement callback for on load more
     */

    private void registerListenerForLoadMore(final ChallengeListingAdapter challangeListingAdapter) {
        challangeListingAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pages are requested only when more than 4 rows are loaded and the last response
                // had data. Example: with 10 rows, a null is added at index 10, that insert is
                // announced, and the server's offset is requested; a first page of 4 or fewer rows
                // never pages.
                if (weeklyChallengeHeaderDataList.size() > 4 && isDataAvailable) {
                    isMoreDataLoading = true;
                    weeklyChallengeHeaderDataList.add(null);
                    challangeListingAdapter.notifyItemInserted(weeklyChallengeHeaderDataList.size() - 1);
                    getDataForChallangeListing();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back and search are both handed to the host listener with 0.
        switch (view.getId()) {
            case R.id.rl_back:

                mCallback.onprofileviews_backbutton_Selected(0);

                break;

            case R.id.iv_search:
                mCallback.onHome_Search_selected(0);

                break;

        }
    }

    private void showProgressDialog(Context mContext) {
        try {

            // A new dialog is created on each call and shown if it is not already showing. Showing
            // it on a finishing activity can throw, so any exception is only logged.
            mProgressDialog = new MyCustomProgressDialog(mContext, R.style.MyTheme);
            if (null != mProgressDialog && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgressDialog(Context mContext) {
        try {
            // Dismisses the last dialog created, if any; exceptions during dismissal are logged.
            if (null != mProgressDialog) {
                mProgressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void hasUserSeenVideo(boolean userHasClickWatchNowButton) {
        // The flag is read only at the next onActivityCreated, where it forces a full reload.
        userHasDeletedSubmissionVideo = userHasClickWatchNowButton;
    }

    @Override
    public void hasUserClickFollowButton(boolean userClickFollowButton) {

    }

    /**
     * Builds a non-cancelable dialog whose OK button only closes it. show is wrapped because
     * showing a dialog on a finishing activity throws; that error is only logged.
     */
    public static void showAlert(String msg, String title, final Context ctx) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);

        builder.setMessage(msg).setCancelable(
                false).setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {


                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
