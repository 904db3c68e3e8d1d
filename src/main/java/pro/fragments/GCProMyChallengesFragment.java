/*
 * Shows one user's challenge videos in a paged list and lets the viewer ask that user for an
 * upload. Pages come from POST requests made through InitiateVolleyNetworkCall, and Gson parses
 * each reply into weeklyChallengeHeaderDataList, the one list the adapter reads. When the viewed
 * user is the signed-in user, entries from the local VideoQueueMetadata table are put at the front
 * of that list. A CursorLoader on that table and two broadcast receivers trigger rebuilds. Each
 * load passes through getApiResponse or onError, then addOfflineVideoDataFirst, then
 * setAdapterValue, which draws either the list or the empty state. mContext must be set in
 * onAttach before onCreate runs.
 */
package pro.fragments;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.content.ContentProvider;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import inappBilling.VideoUploadStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.Handler.MyChallengesHandler;
import pro.adapter.MyChallengesAdapter;
import pro.pojo.chat.GcChatroomUtility;
import pro.pojo.weeklyChallengePojo.UserType;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeader;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import sellaRen.UserCreditToggleClass;

/**
 * Acts as its own Volley callback (getApiResponse and onError), its own row click handler
 * (onItemClick gets the clicked child view of a row), and its own loader callback for the local
 * upload queue. The hosting activity must implement GCProMyChallengeListener, or onAttach throws.
 */
public class GCProMyChallengesFragment extends Fragment implements View.OnClickListener, OnServiceResult, AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Empty-state message; handleEmptyListView picks its text from the app flavour, the viewed
     * user and the request flag.
     */
    @BindView(R.id.tv_emptyView)
    TextView tv_emptyView;
    /**
     * Set in onCreate from the application context; onError uses it to show the offline alert.
     */
    GlobalApplication globalApplication;
    @BindView(R.id.rv_my_challenges)
    RecyclerView rv_my_challenges;
    /**
     * The host activity, cast in onAttach; it receives username taps and thumbnail selections.
     */
    GCProMyChallengeListener mCallback;
    /**
     * Set in onAttach to getActivity(). callChallengeListingApi and initNetworkCallForMyChallenges
     * skip their work while it is null, but onCreate and the view setup dereference it directly.
     */
    private Context mContext;
    /**
     * Guards registration of networkBroadcastReceiver in onResume; onDestroyView clears it so the
     * next view registers again.
     */
    private boolean isReceiverRegistered;
    /**
     * Shared by reference with MyChallengesAdapter and changed in place, so each change needs an
     * adapter notify. Order: local queue rows first, then server rows, then an optional
     * placeholder request row at the end.
     */
    private ArrayList<WeeklyChallengeHeaderData> weeklyChallengeHeaderDataList;
    /**
     * Last parsed page; its offset and data feed paging.
     */
    private WeeklyChallengeHeader weeklyChallengeHeader;
    /**
     * Used only by onButtonPressed, and only when non-null; onDetach sets it back to null.
     */
    private GCProUserProfileFragment.OnFragmentInteractionListener mListener;
    private MyChallengesAdapter myChallengesAdapter;
    /**
     * Paging cursor sent as "offset". A full refresh resets it to "0", and each page with status 1
     * replaces it with the server's offset.
     */
    private String offSetValue = "0";
    private String TAG = getClass().getName();
    /**
     * isDataAvailable records whether the last page had rows and gates load-more. isLoading marks
     * a load-more in flight, and while it is true a reply is appended instead of replacing the
     * list. isOfflineData tells setAdapterValue to skip empty-state drawing once, after a loader
     * callback.
     */
    private boolean isDataAvailable, isLoading = false, isMoreDataLoading, isAddRequestChallenge, isOfflineData;
    @BindView(R.id.rlMainChallenge)
    RelativeLayout rlMainChallenge;
    /**
     * Nickname and full name of the viewed user, from the arguments; compared against
     * ProGlobalMethod.getUserNickName() to tell "self" from "other".
     */
    private String userNickName, userFullName;
    /**
     * Kept so a later offline error can cancel the jobs it scheduled before scheduling a new one.
     */
    private JobScheduler scheduler;
    SharedprefStorage sharedprefStorage;
    @BindView(R.id.ivLoading)
    ImageView ivLoading;
    @BindView(R.id.ivHand)
    ImageView ivHand;
    @BindView(R.id.ivHand1)
    ImageView ivHand1;
    /**
     * Viewed user's type as a string. Types "3", "4" and "5" (viewed by someone else) get the
     * request row and the request-specific empty texts.
     */
    private String selectedUserType;
    @BindView(R.id.tvNoVideo)
    TextView tvNoVideo;
    @BindView(R.id.tvRequestVideo)
    TextView tvRequestVideo;
    @BindView(R.id.ivRequestVideo)
    ImageView ivRequestVideo;
    /**
     * From the arguments. A value of 1 shows the request button in the empty state and builds the
     * placeholder row as not yet requested. A successful request resets it to 0.
     */
    private int isUserRequestedChallengeVideo = 0;
    /**
     * Category from the picker result (default 1), sent as challenge_category.
     */
    private int selectedCategoryId;
    /**
     * Used as the request code for the picker, and onActivityResult also compares it with the
     * result code. The picker must therefore finish with 678 as its result code for the request to
     * be sent.
     */
    private int REQUEST_CHALLENGE = 678;
    /**
     * Set to true when a row's request button is tapped; it selects the row-marking branch in
     * parseJsonUserRequestedVideo.
     */
    private boolean isUserAlreadyRequestedChallenge = false;
    /**
     * Regular and bold fonts loaded from assets in onCreateView.
     */
    Typeface custom_font,custom_font1;
    /**
     * Copied from a queue entry on an edit/upload tap and passed as the category extra when a
     * thumbnail reopens the upload screen.
     */
    private int challengeType;
    /**
     * Row index of the last request-button tap; the row that gets marked as requested.
     */
    private int userSelectedItemPosition;
    private MyChallengesHandler myChallengesHandler;

    /**
     * Five skeleton placeholders that setPlaceHolder shows, hides and animates together.
     */
    private ShimmerFrameLayout mShimmerViewContainer, mShimmerViewContainer1, mShimmerViewContainer2, mShimmerViewContainer3, mShimmerViewContainer4;
    /**
     * List size captured just before a load-more request; used afterwards to scroll to the first
     * row of the new page.
     */
    private int listViewSize;

    /**
     * Packs the arguments that onCreate reads back. userChallengeUploadValue becomes
     * isUserRequestedChallengeVideo.
     */
    public static GCProMyChallengesFragment newInstance(String userNickName, String userType, int userChallengeUploadValue, String userName) {
        GCProMyChallengesFragment fragment = new GCProMyChallengesFragment();
        Bundle args = new Bundle();
        args.putString(Constant.USER_NICKNAME, userNickName);
        args.putString(Constant.USER_Type, userType);
        args.putString(Constant.User_Full_Name, userName);
        args.putInt(Constant.isRequest_ChallengeUpload, userChallengeUploadValue);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads page 0 each time the fragment becomes visible to the user. This can happen before
     * attach, which is why callChallengeListingApi checks mContext.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            callChallengeListingApi();
        }
    }

    /**
     * Starts from the first page. isLoading is left as it is, so when it is false the reply clears
     * the list and replaces it.
     */
    private void callChallengeListingApi() {
        offSetValue = "0";
        if (mContext != null)
            initNetworkCallForMyChallenges(VolleyServiceType.MyChallenges);
    }

    /**
     * With true, hides the list and the empty-state images and starts all five shimmers, but only
     * if every one of those views is non-null. With false, it only stops and hides the shimmers.
     * Showing the list again is left to handleEmptyListView.
     */
    private void setPlaceHolder(boolean isShow) {
        if (isShow) {
            if (rv_my_challenges != null && mShimmerViewContainer != null && mShimmerViewContainer1 != null && mShimmerViewContainer2 != null && mShimmerViewContainer3 != null && mShimmerViewContainer4 != null) {
                rv_my_challenges.setVisibility(View.GONE);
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
                ivLoading.setVisibility(View.GONE);
                ivHand.setVisibility(View.GONE);
                ivHand1.setVisibility(View.GONE);
                tv_emptyView.setVisibility(View.GONE);

            }
        } else {
            if (rv_my_challenges != null) {

                if (mShimmerViewContainer != null && mShimmerViewContainer1 != null && mShimmerViewContainer2 != null && mShimmerViewContainer3 != null && mShimmerViewContainer4 != null) {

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
                }
            }
        }
    }

    /**
     * Reads the arguments and caches the application object. This relies on mContext from
     * onAttach, which the fragment lifecycle runs before onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userNickName = getArguments().getString(Constant.USER_NICKNAME);
            selectedUserType = getArguments().getString(Constant.USER_Type);
            userFullName = getArguments().getString(Constant.User_Full_Name);
            isUserRequestedChallengeVideo = getArguments().getInt(Constant.isRequest_ChallengeUpload);
        }
        globalApplication = (GlobalApplication) mContext.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pro_mychallenges, container, false);
        ButterKnife.bind(this, view);
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        // set shimmer element
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer1 = view.findViewById(R.id.shimmer_view_container1);
        mShimmerViewContainer2 = view.findViewById(R.id.shimmer_view_container2);
        mShimmerViewContainer3 = view.findViewById(R.id.shimmer_view_container3);
        mShimmerViewContainer4 = view.findViewById(R.id.shimmer_view_container4);
        return view;
    }

    /**
     * Forwards a URI to mListener if one is present.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Queries the whole VideoQueueMetadata table through the content provider URI, with no
     * projection, selection or sort. The cursor's rows are never read; the load only serves as a
     * signal to rebuild the list from the queue.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        Log.d(TAG, "onCreateLoader: ");
        Context context = Objects.requireNonNull(getActivity());
        Uri mUri = ContentProvider.createUri(VideoQueueMetadata.class, null);
        return new CursorLoader(context, mUri, null, null, null, null);
    }

    /**
     * A non-null cursor sets isOfflineData so that this rebuild does not redraw the empty state.
     * It then merges the queue into the list.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        Log.d(TAG, "onLoadFinished: " + data);
        if (data != null) {
            isOfflineData = true;
            addOfflineVideoDataFirst(true);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        Log.d(TAG, "onLoaderReset: " + loader);
    }

    /**
     * Contract the hosting activity must fulfil; onAttach enforces it with a cast.
     */
    public interface GCProMyChallengeListener {
        /**
         * This fragment passes the row's challengeTypeOption, componentAction and itemId, and
         * false for isUserDeviceVideo.
         */
        void onMyChallengeVideoThumbSelected(String challengeTypeOption, WeeklyChallengeHeaderData box, String gamePlayType, @Nullable String gamePlayChallengeID, boolean isUserDeviceVideo);

        void onUserNameSelected(String nickname, String typeID);

        void showNetworkConnectivityDialog();
    }

    /**
     * Casts the context to the listener and stores the activity as mContext. A host without the
     * interface gets a ClassCastException whose message names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (GCProMyChallengeListener) context;
            mContext = getActivity();
        } catch (ClassCastException ex) {
            // The hosting activity does not implement the callback, then throw exception
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
        Log.d(TAG, "onAttach: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        Log.d(TAG, "onDetach: ");
    }

    /**
     * Sets up the loader, wires the views, shows the shimmers, creates the list and requests page
     * 0, in that order. The list must exist before the first reply reaches getApiResponse.
     * initViews also registers broadcastReceiver here, which onDestroyView undoes.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        initilizeLoader();
        super.onActivityCreated(savedInstanceState);
        initViews();
        setPlaceHolder(true);
        myChallengesHandler = new MyChallengesHandler();
        offSetValue = "0";
        // A new list per view. The adapter is rebuilt around it because the new RecyclerView
        // starts with no adapter.
        weeklyChallengeHeaderDataList = new ArrayList<>();
        initNetworkCallForMyChallenges(VolleyServiceType.MyChallenges);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs the request flow when the picker returns. The category arrives as "CategoryId" (default
     * 1), the chosen row is marked as requested before the server answers, and then the
     * UserRequestedVideo call is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == REQUEST_CHALLENGE) {
            if (data != null) {
                selectedCategoryId = data.getIntExtra("CategoryId", 1);
            }
            // Skipped when the list is empty. For an empty-state request userSelectedItemPosition
            // is still its default of 0 unless a row was tapped earlier.
            if (weeklyChallengeHeaderDataList.size() > 0) {
                weeklyChallengeHeaderDataList.get(userSelectedItemPosition).setUserAlreadyRequestChallenge(true);
                myChallengesAdapter.notifyDataSetChanged();
            }
            initNetworkCallForMyChallenges(VolleyServiceType.UserRequestedVideo);

        }
    }

    /**
     * Uses loader id 0 on the activity's LoaderManager. If that loader exists and is not reset, it
     * is restarted so the queue is queried again. If none exists, it is created. A loader that
     * exists but is reset gets neither call.
     */
    private void initilizeLoader() {
        if (Objects.requireNonNull(getActivity()).getSupportLoaderManager().getLoader(0) != null && !Objects.requireNonNull(getActivity().getSupportLoaderManager().getLoader(0)).isReset()) {
            Objects.requireNonNull(getActivity()).getSupportLoaderManager().restartLoader(0, null, this);
            Log.d(TAG, "initLoader: Restart");
            return;
        }

        if (getActivity().getSupportLoaderManager().getLoader(0) == null) {
            getActivity().getSupportLoaderManager().initLoader(0, null, this);

        }
        Log.d(TAG, "initLoader: int");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // Listens for "MyChallengeListBroadcast"; networkBroadcastReceiver reloads page 0 when it
        // arrives.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MyChallengeListBroadcast");
        // This receiver is registered once per view and unregistered in onDestroyView;
        // exceptions thrown while unregistering are swallowed there.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");

    }

    /**
     * Builds the payload at call time, so the current offSetValue and selectedCategoryId are sent.
     * The reply comes back through getApiResponse or onError, tagged with the same service type.
     */
    private void initNetworkCallForMyChallenges(VolleyServiceType volleyServiceType) {
        if (mContext != null)
            new InitiateVolleyNetworkCall(mContext, createPayloadForMyChallenges(volleyServiceType), Request.Method.POST, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    /**
     * Both request types send user_id and access_token from ProGlobalMethod. MyChallenges also
     * sends the signed-in and viewed nicknames, myChallenges "1" and the paging offset.
     * UserRequestedVideo sends request_type "2" and the picked category. Any other type yields an
     * empty map.
     */
    private Map<String, String> createPayloadForMyChallenges(VolleyServiceType volleyServiceType) {
        Map<String, String> params = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        String nickName = ProGlobalMethod.getUserNickName();
        switch (volleyServiceType) {
            case MyChallenges: {
                params.put("access_token", accessToken);
                params.put("user_id", userId);
                params.put("action", "allChallenges");
                params.put("request", "challenges");
                params.put("user_nicename", nickName);
                params.put("other_user_nicename", userNickName);
                params.put("myChallenges", "1");
                params.put("offset", offSetValue);
                break;
            }
            case UserRequestedVideo:
                params.put("request", "requestUpload");
                params.put("action", "addrequestUpload");
                params.put("other_user_nicename",userNickName);
                params.put("user_id", userId);
                params.put("access_token", accessToken);
                params.put("request_type", "2");
                params.put("challenge_category", selectedCategoryId + "");
                break;
        }
        return params;
    }

    /**
     * The empty-state request button opens the picker. isUserAlreadyRequestedChallenge is not set
     * here, so the reply takes the empty-state branch unless a row request was made earlier.
     */
    @Override
    public void onClick(View v) {
        if (v == tvRequestVideo) {
            startActivityForResult(new Intent(mContext, GCProPickCategoryFragmentActivity.class), REQUEST_CHALLENGE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    /**
     * Unregisters both receivers: broadcastReceiver from initViews and networkBroadcastReceiver
     * from onResume. Clearing the flag first lets the next view's onResume register again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReceiverRegistered = false;
        Log.d(TAG, "onDestroyView: ");
        try {
            mContext.unregisterReceiver(broadcastReceiver);
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For MyChallenges the list is cleared unless a load-more is in flight. A full refresh
     * therefore replaces the rows, and a next page is appended after them.
     */
    @Override
    public void getApiResponse(String responseData, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            case MyChallenges: {
                if (!isLoading) {
                    weeklyChallengeHeaderDataList.clear();
                }

                parseJsonMyChallengesData(responseData.trim());
                break;
            }
            case UserRequestedVideo:
                parseJsonUserRequestedVideo(responseData.trim());
                break;
        }
    }

    /**
     * Only status 1 changes anything; any other status, or unparsable JSON, leaves the views and
     * flags unchanged.
     */
    private void parseJsonUserRequestedVideo(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 1) {
                // The flag separates a request from the empty-state button, which switches the
                // empty view to "request sent" text, from a request made from a row, which marks that
                // row instead.
                if (!isUserAlreadyRequestedChallenge) {
                    tvRequestVideo.setVisibility(View.GONE);
                    ivRequestVideo.setVisibility(View.GONE);
                    tvNoVideo.setText(getResources().getString(R.string.RequestReceived));
                    tv_emptyView.setText(getResources().getString(R.string.RequestReceivedTextView));
                } else {
                    if (weeklyChallengeHeaderDataList.size() > 0) {
                        weeklyChallengeHeaderDataList.get(userSelectedItemPosition).setUserAlreadyRequestChallenge(true);
                        myChallengesAdapter.notifyDataSetChanged();
                    }
                }
                // After this, the empty state and any later placeholder row are drawn as already
                // requested.
                isUserRequestedChallengeVideo = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the shimmers and still renders the current list together with the local queue, so a
     * failed refresh does not leave the screen blank. isLoading is cleared inside that render.
     */
    @Override
    public void onError(VolleyError error) {
        setPlaceHolder(false);
        // A failed load-more for another user of type 3, 4 or 5 puts back the placeholder request
        // row that the load-more listener removed before sending.
        if (isLoading && !ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNickName) && (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5"))) {
            addRequestChallengeData();
        }
        addOfflineVideoDataFirst(false);
        if (error instanceof NoConnectionError) {
            globalApplication.showNetworkAlertMessage(rv_my_challenges, mContext);
            // For a lost connection, shows the alert and schedules NetworkJob with id 123, to run
            // once any network type is available. JobScheduler.cancelAll clears every job this app
            // has scheduled, not just job 123.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(mContext, NetworkJob.class);

                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }

            }
        }
    }

    /**
     * The local userNickName is the signed-in user's nickname; this.userNickName is the user being
     * viewed.
     */
    private void parseJsonMyChallengesData(String responseData) {
        try {

            String userNickName = ProGlobalMethod.getUserNickName();

            JSONObject jsonObject = new JSONObject(responseData);
            if (jsonObject.getInt("status") == 1) {
                setPlaceHolder(false);
                Gson gson = new GsonBuilder().create();
                weeklyChallengeHeader = gson.fromJson(responseData, WeeklyChallengeHeader.class);

                // The offset returned by the server becomes the offset for the next load-more
                // request.
                offSetValue = weeklyChallengeHeader.getOffset();

                // An empty data array sets isDataAvailable to false, which stops the load-more
                // listener from asking for more pages.
                if (weeklyChallengeHeader.getData().size() != 0) {
                    isDataAvailable = true;
                    weeklyChallengeHeaderDataList.addAll(weeklyChallengeHeader.getData());
                } else {
                    isDataAvailable = false;
                }

                // Appends the placeholder request row only if the list has rows and the viewer is
                // looking at another user of type 3, 4 or 5. Example: a page of 10 rows gives 11
                // entries, the last being the placeholder. The load-more listener removes it
                // before the next page.
                if (weeklyChallengeHeaderDataList != null && weeklyChallengeHeaderDataList.size() > 0) {
                    if (!ProGlobalMethod.getUserNickName().equalsIgnoreCase(this.userNickName) && (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5"))) {
                        addRequestChallengeData();
                    }
                    isAddRequestChallenge = true;
                }
            }
            // Status 0 means no more rows. Paging stops, the adapter's loading state is reset, and
            // the placeholder is added back if the list already has rows, since load-more removed
            // it.
            if (jsonObject.getInt("status") == 0) {
                setPlaceHolder(false);
                Log.d(TAG, "parseJsonMyChallengesData: No Data found");
                isDataAvailable = false;
                isLoading = false;

                if (myChallengesAdapter != null) {
                    myChallengesAdapter.setLoaded();
                }

                if (weeklyChallengeHeaderDataList != null && weeklyChallengeHeaderDataList.size() > 0) {
                    if (!ProGlobalMethod.getUserNickName().equalsIgnoreCase(this.userNickName) && (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5"))) {
                        addRequestChallengeData();
                    }
                }
            }

            // Either branch passes the list through addOfflineVideoDataFirst, which also renders
            // it.
            if (this.userNickName.equalsIgnoreCase(userNickName)) {
                addOfflineVideoDataFirst(false);
            } else {
                addOfflineVideoDataFirst(false);
            }
        } catch (JSONException e) {
            // On a JSON error only the shimmers are hidden; the list is not rendered.
            setPlaceHolder(false);
            e.printStackTrace();
        }
    }

    /**
     * The placeholder has empty fields and "https" as its video URL. That URL contains "http", so
     * the queue-row filter in addOfflineVideoDataFirst keeps it. It is marked not-yet-requested
     * only while isUserRequestedChallengeVideo is 1.
     */
    private void addRequestChallengeData() {
        // placeholder row at the end of the list that carries the request button
        if (isUserRequestedChallengeVideo == 1) {
            weeklyChallengeHeaderDataList.add(new WeeklyChallengeHeaderData("", "", "", "", "", "", "", "https", "", "", "", "", "", "", "", 0, "", "", "", "","", "", "", null, getUserTypeObject(), "", "", "", 0, 0, "", true,"","",""));
            weeklyChallengeHeaderDataList.get(weeklyChallengeHeaderDataList.size() - 1).setUserAlreadyRequestChallenge(false);
        } else {
            weeklyChallengeHeaderDataList.add(new WeeklyChallengeHeaderData("", "", "", "", "", "", "", "https", "", "", "", "", "", "", "", 0, "", "", "", "","", "", "", null, getUserTypeObject(), "", "", "", 0, 0, "", true,"","",""));
            weeklyChallengeHeaderDataList.get(weeklyChallengeHeaderDataList.size() - 1).setUserAlreadyRequestChallenge(true);
        }
    }

    /**
     * Removes a trailing null entry, but only when the list has at least two entries.
     */
    private void removeProgressBarAndFieldFromList() {

        if (weeklyChallengeHeaderDataList.size() > 1) {
            if (weeklyChallengeHeaderDataList.get(weeklyChallengeHeaderDataList.size() - 1) == null) {
                weeklyChallengeHeaderDataList.remove(weeklyChallengeHeaderDataList.size() - 1);
                myChallengesAdapter.notifyItemRemoved(weeklyChallengeHeaderDataList.size() - 1);
            }
        }
    }

    /**
     * A non-empty list hides every empty-state view and shows the list. An empty list picks one of
     * four layouts: pro app or not, each split by whether the viewed user is the signed-in user.
     * Within these, user types 3, 4 and 5 and the request flag choose the texts and the request
     * button.
     */
    private void handleEmptyListView() {
        String userNickName = ProGlobalMethod.getUserNickName();
        if (weeklyChallengeHeaderDataList.size() > 0) {
            tv_emptyView.setVisibility(View.GONE);
            ivRequestVideo.setVisibility(View.GONE);
            tvNoVideo.setVisibility(View.GONE);
            tvRequestVideo.setVisibility(View.GONE);
            ivHand.setVisibility(View.GONE);
            ivHand1.setVisibility(View.GONE);
            ivLoading.setVisibility(View.GONE);
            rlMainChallenge.setBackground(null);
            rv_my_challenges.setVisibility(View.VISIBLE);
        } else {
            tv_emptyView.setVisibility(View.VISIBLE);
            rv_my_challenges.setVisibility(View.GONE);
            // Pro app: always uses the main background. The own profile shows the hand and loading
            // images with the own-empty text.
            if (ProGlobalMethod.isProApplication()) {
                rlMainChallenge.setBackground(mContext.getResources().getDrawable(R.drawable.mainbackground));
                if (this.userNickName.equalsIgnoreCase(userNickName)) {
                    ivHand.setVisibility(View.VISIBLE);
                    ivHand1.setVisibility(View.GONE);
                    ivLoading.setVisibility(View.VISIBLE);
                    ivLoading.setImageResource(R.drawable.mychallenge_loading);
                    tv_emptyView.setText(mContext.getResources().getString(R.string.ChallengesEmptyText));
                } else {
                    if (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5")) {
                        if (isUserRequestedChallengeVideo == 1) {
                            tv_emptyView.setText(userFullName + " " + mContext.getResources().getString(R.string.ProOtherUserChallengesRequestEmptyText));
                        } else {
                            tv_emptyView.setText(userFullName + " " + mContext.getResources().getString(R.string.ProOtherUserChallengesEmptyText));
                        }
                    } else {
                        tv_emptyView.setText(userFullName + " " + mContext.getResources().getString(R.string.PlayerChallengesEmptyText));
                    }
                    // The request button and its icon show only while a request is still possible
                    // (flag 1). Otherwise the "request received" texts replace the empty message
                    // for types 3, 4 and 5.
                    if (isUserRequestedChallengeVideo == 1) {
                        ivRequestVideo.setVisibility(View.VISIBLE);
                        tvNoVideo.setVisibility(View.VISIBLE);
                        if (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5")) {
                            tvNoVideo.setText(mContext.getResources().getString(R.string.NoChallenges));
                        } else {
                            tvNoVideo.setText(mContext.getResources().getString(R.string.NoSubmission));
                        }
                        tvRequestVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivRequestVideo.setVisibility(View.GONE);
                        tvNoVideo.setVisibility(View.VISIBLE);
                        if (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5")) {
                            tvNoVideo.setText(getResources().getString(R.string.RequestReceived));
                            tv_emptyView.setText(getResources().getString(R.string.RequestReceivedTextView));
                        } else {
                            tvNoVideo.setText(getResources().getString(R.string.NoSubmission));
                            tv_emptyView.setText(userFullName + " " + mContext.getResources().getString(R.string.PlayerChallengesEmptyText));
                        }
                        tvRequestVideo.setVisibility(View.GONE);
                    }
                }
            } else {
                // Non-pro app: the own profile shows the loading image and the second hand image.
                // Another user's profile drops the background and images and uses the same text
                // rules as the pro branch.
                if (this.userNickName.equalsIgnoreCase(userNickName)) {
                    ivLoading.setVisibility(View.VISIBLE);
                    rlMainChallenge.setBackground(mContext.getResources().getDrawable(R.drawable.mainbackground));
                    ivLoading.setImageResource(R.drawable.mychallenge_loading);
                    ivHand.setVisibility(View.GONE);
                    ivHand1.setVisibility(View.VISIBLE);
                    tv_emptyView.setText(mContext.getResources().getString(R.string.playerLoggedInChalleange));
                    ivRequestVideo.setVisibility(View.GONE);
                    tvNoVideo.setVisibility(View.GONE);
                    tvRequestVideo.setVisibility(View.GONE);
                } else {
                    ivLoading.setVisibility(View.GONE);
                    rlMainChallenge.setBackground(null);
                    ivHand.setVisibility(View.GONE);
                    ivHand1.setVisibility(View.GONE);
                    if (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5")) {
                        if (isUserRequestedChallengeVideo == 1) {
                            ivRequestVideo.setVisibility(View.VISIBLE);
                            tvNoVideo.setVisibility(View.VISIBLE);
                            tvRequestVideo.setVisibility(View.VISIBLE);
                        } else {
                            ivRequestVideo.setVisibility(View.GONE);
                            tvNoVideo.setVisibility(View.VISIBLE);
                            tvRequestVideo.setVisibility(View.GONE);
                        }
                    } else {
                        ivRequestVideo.setVisibility(View.GONE);
                        tvNoVideo.setVisibility(View.GONE);
                        tvRequestVideo.setVisibility(View.GONE);
                    }
                    if (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5")) {
                        if (isUserRequestedChallengeVideo == 1) {
                            tv_emptyView.setText(userFullName + " " + mContext.getResources().getString(R.string.ProOtherUserChallengesRequestEmptyText));
                        } else {
                            tv_emptyView.setText(userFullName + " " + mContext.getResources().getString(R.string.ProOtherUserChallengesEmptyText));
                        }
                    } else {
                        tv_emptyView.setText(userFullName + " " + mContext.getResources().getString(R.string.PlayerChallengesEmptyText));
                    }
                }
            }
        }
    }

    /**
     * Reached from the adapter with the tapped child view, and dispatched on that view's id. The
     * queue entry is looked up by the row's video URL and may be null. Any exception in here is
     * printed and the click is dropped.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {
            WeeklyChallengeHeaderData weeklyChallengeHeaderData = weeklyChallengeHeaderDataList.get(position);
            VideoQueueMetadata videoQueueMetadata = null;
            if(weeklyChallengeHeaderData != null) {
                videoQueueMetadata = VideoQueueMetadata.getVideoURLPath(weeklyChallengeHeaderData.getVideoUrl());
            }
            String userId = ProGlobalMethod.getUserID();
            String accessToken = ProGlobalMethod.getUserAccessToken();
            switch (view.getId()) {
                // Tapping the viewed user's own name shows a toast; any other name is handed to
                // the host with its user type id.
                case R.id.tv_userName:

                    if (weeklyChallengeHeaderDataList.get(position).getNickName().equalsIgnoreCase(userNickName)) {
                        ProGlobalMethod.Toast(mContext, "You are already there.", Gravity.CENTER);
                    } else {
                        mCallback.onUserNameSelected(Objects.requireNonNull(weeklyChallengeHeaderData).getNickName(), weeklyChallengeHeaderData.getUserType().getUserTypeId());
                    }
                    break;
                // State 12 reopens the upload screen with the queued file's path, description and
                // category. States 13, 14 and 1 show a progress toast. Otherwise, if the video
                // file list is an empty ArrayList, the code shows an alert, reloads page 0 and
                // leaves the switch. Anything else goes to the host.
                case R.id.iv_challangeThumb:
                    if (weeklyChallengeHeaderData!=null) {

                                if (weeklyChallengeHeaderData.getVideoServerState() == 12) {
                                    Intent intent = new Intent(getActivity(), GCProVideoUploadFragmentActivity.class);
                                    intent.putExtra("EXPORTED_VIDEO_PATH", videoQueueMetadata.videoUrlPath);
                                    intent.putExtra("EXPORTED_VIDEO_DESCRIPTION", videoQueueMetadata.videoDescription);
                                    intent.putExtra("EXPORTED_VIDEO_SELECTED_CATEGORY_OR_SPECIALTY", challengeType);
                                    intent.putExtra("VideoCategoryID", videoQueueMetadata.videoCategoryId);
                                    intent.putExtra("CHALLENGE_VIDEO_CATEGORY", true);
                                    startActivity(intent);
                                } else if (weeklyChallengeHeaderData.getVideoServerState() == 13||weeklyChallengeHeaderData.getVideoServerState() == 14||weeklyChallengeHeaderData.getVideoServerState() == 1) {
                                    ProGlobalMethod.showToast(mContext, "Video in progress", Gravity.CENTER);
                                } else {
                                    if (weeklyChallengeHeaderDataList.get(position).getVideoFiles() instanceof ArrayList<?>) {
                                        if (((ArrayList) weeklyChallengeHeaderDataList.get(position).getVideoFiles()).size() == 0) {
                                            GlobalApplication.showAlert(getResources().getString(R.string.label_waiting_video), getResources().getString(R.string.label_not_available), mContext);
                                            callChallengeListingApi();
                                            break;
                                        }
                                    }
                                    mCallback.onMyChallengeVideoThumbSelected(weeklyChallengeHeaderData.getChallengeTypeOption(), weeklyChallengeHeaderData, weeklyChallengeHeaderData.getComponentAction(), weeklyChallengeHeaderData.getItemId(), false);
                                }
                            }
                    break;
                // Stores which row asked, so the result can mark that row, then opens the picker
                // and hides the empty-state request button.
                case R.id.BtRequest:
                    userSelectedItemPosition = position;
                    isUserAlreadyRequestedChallenge = true;
                    startActivityForResult(new Intent(mContext, GCProPickCategoryFragmentActivity.class), REQUEST_CHALLENGE);
                    tvRequestVideo.setVisibility(View.GONE);
                    break;
                // The server state comes from the matching queue entry and is 0 when there is
                // none, which falls to the no-op default. State 12 reopens the upload screen.
                case R.id.li_edit_upload:
                    int serverState = 0;
                    if (videoQueueMetadata != null) {
                        serverState = videoQueueMetadata.videoState;
                        challengeType = videoQueueMetadata.challengeType;
                    }
                    switch (serverState) {
                        case 12:
                            Intent intent = new Intent(mContext, GCProVideoUploadFragmentActivity.class);
                            intent.putExtra("EXPORTED_VIDEO_PATH", videoQueueMetadata.videoUrlPath);
                            intent.putExtra("EXPORTED_VIDEO_DESCRIPTION", videoQueueMetadata.videoDescription);
                            intent.putExtra("EXPORTED_VIDEO_SELECTED_CATEGORY_OR_SPECIALTY", challengeType);
                            intent.putExtra("VideoCategoryID", videoQueueMetadata.videoCategoryId);
                            intent.putExtra("CHALLENGE_VIDEO_CATEGORY", true);
                            startActivity(intent);
                            break;
                        case 13:
                        case 14:
                            // States 13 and 14 save a new queue record for the same path. It is
                            // flagged as cancelled and non-resuming, with state 12 and progress 0,
                            // so later taps offer to upload it again. The cancel is then logged
                            // and reported as an upload failure.
                            VideoQueueMetadata videoQueueMetadata1 = new VideoQueueMetadata();
                            videoQueueMetadata1.videoUrlPath = videoQueueMetadata.videoUrlPath;
                            videoQueueMetadata1.videoDescription = videoQueueMetadata.videoDescription;
                            videoQueueMetadata1.vimeoVideoStatus = "0";
                            videoQueueMetadata1.videoTime = videoQueueMetadata.videoTime;
                            videoQueueMetadata1.userId = userId;
                            videoQueueMetadata1.accessToken = accessToken;
                            videoQueueMetadata1.isVideoCanceled = true;
                            videoQueueMetadata1.shouldVideoResumeUploading = false;
                            videoQueueMetadata1.videoState = 12;
                            videoQueueMetadata1.uploadStates = 0;
                            videoQueueMetadata1.challengeType = videoQueueMetadata.challengeType;
                            videoQueueMetadata1.videoType = 2;
                            videoQueueMetadata1.verifiedUser = ProGlobalMethod.getUserVerified();
                            videoQueueMetadata1.videoProgressValue= 0;
                            videoQueueMetadata1.videoThumnnail = "https://media.example/content/images/default_video_thumbnail_400.png";
                            videoQueueMetadata1.save();
                            myChallengesAdapter.notifyDataSetChanged();
                            GcProFlurryEventLog.getFlurryClassInstance().trackChallengeUploadCancel();
                            UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(GlobalApplication.getInstance(), VideoUploadStatus.VideoUploadFail, null, videoQueueMetadata.videoUrlPath);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the ButterKnife fields bound. Registers broadcastReceiver for the upload-refresh
     * action; onDestroyView unregisters it.
     */
    private void initViews() {
        tvRequestVideo.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_my_challenges.setLayoutManager(linearLayoutManager);
        rv_my_challenges.setItemAnimator(new DefaultItemAnimator());
        //register the receiver for refreshing the Challenges list from the server when user upload it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.refreshChallengesVideoList);
        mContext.registerReceiver(broadcastReceiver, filter);
        ivHand1.setVisibility(View.GONE);
        ivHand.setVisibility(View.GONE);
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * On the refresh action, requeries the local queue, reloads page 0 and asks ProGlobalMethod to
     * show the rating dialog.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                Log.d(TAG, "onReceive: ");
                //run code to refresh list
                if (action.equalsIgnoreCase(Constant.refreshChallengesVideoList)) {
                    initilizeLoader();
                    callChallengeListingApi();
                    ProGlobalMethod.showRatingDialog(getActivity());
                }
            }
        }
    };

    /**
     * On the own profile, first removes rows whose video URL lacks "http", which are queue rows
     * from an earlier pass, so repeated calls do not duplicate them. Each queued video is then
     * inserted at index 0, which reverses the query order: queue [A, B] gives [B, A, server
     * rows...]. On another user's profile it only renders, then destroys loader 0 so queue changes
     * stop triggering rebuilds.
     */
    public void addOfflineVideoDataFirst(boolean isRefreshProgress) {
        if (userNickName.equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
            String userId = ProGlobalMethod.getUserID();
            String userFullName = ProGlobalMethod.getFullName();

            Iterator<WeeklyChallengeHeaderData> iterator = weeklyChallengeHeaderDataList.iterator();
            while (iterator.hasNext()) {
                WeeklyChallengeHeaderData weeklyChallengeHeaderData = iterator.next();
                if (weeklyChallengeHeaderData != null && weeklyChallengeHeaderData.getVideoUrl() != null && !weeklyChallengeHeaderData.getVideoUrl().contains("http")) {
                    iterator.remove();
                    Log.d(TAG, "addOfflineVideoDataFirst: Removed");

                }
            }


            List<VideoQueueMetadata> videoQueueMetadataList = VideoQueueMetadata.getAllChallengeVideosData(userId);
            if (videoQueueMetadataList.size() > 0) {
                Log.d(TAG, "previous Data size: " + weeklyChallengeHeaderDataList.size());
                for (VideoQueueMetadata videoQueueMetadata : videoQueueMetadataList) {
                    Log.d(TAG, "videoProgressValue: " + "  " +videoQueueMetadata.videoProgressValue);
                        // A queue row: "Unpublished" status, the queued time as both dates, the
                        // local thumbnail and path, and the upload progress, state and status
                        // taken from the queue record.
                        weeklyChallengeHeaderDataList.add(0, new WeeklyChallengeHeaderData("", videoQueueMetadata.videoDescription, "Unpublished", videoQueueMetadata.videoTime, videoQueueMetadata.videoTime, userFullName, videoQueueMetadata.videoThumnnail, videoQueueMetadata.videoUrlPath, videoQueueMetadata.videoUrlPath, userNickName, "", "", "", "", "", 0, String.valueOf(videoQueueMetadata.videoState), "Video", "", "", "", videoQueueMetadata.verifiedUser, "", null, getUserTypeObject(), "", "", "",videoQueueMetadata.videoProgressValue,videoQueueMetadata.videoState,videoQueueMetadata.vimeoVideoStatus,false,"","",""));
                        Log.d(TAG, "addOfflineVideoDataFirst: " + weeklyChallengeHeaderDataList.size());
                    }

            }
            setAdapterValue();
        } else {
            setAdapterValue();
            Objects.requireNonNull(getActivity()).getSupportLoaderManager().destroyLoader(0);
        }
    }

    /**
     * Built from the signed-in user's type. Integer.parseInt throws if that type is not numeric.
     */
    public static UserType getUserTypeObject() {
        UserType userType = new UserType(ProGlobalMethod.getUserType(), GcChatroomUtility.getUserTypeName(Integer.parseInt(ProGlobalMethod.getUserType())));
        return userType;
    }

    /**
     * A loader-driven call skips the empty-state redraw; the flag is consumed here so the next
     * call redraws normally.
     */
    private void setAdapterValue() {
        if (!isOfflineData) {
            handleEmptyListView();
        }
        isOfflineData=false;
        if (myChallengesAdapter != null) {
            injectAdaptervalueInRecylerView();
        } else {
            injectAdaptervalueInRecylerView();
        }
    }

    /**
     * Reuses the adapter when the RecyclerView already has one; otherwise wraps the current list
     * in a new one. After a load-more it scrolls to the first new row: 10 rows before paging means
     * the new page starts at index 10. It then re-arms load-more and clears isLoading.
     */
    private void injectAdaptervalueInRecylerView() {
        if (myChallengesAdapter != null && rv_my_challenges.getAdapter() != null) {
            myChallengesAdapter.notifyDataSetChanged();
        } else {
            myChallengesAdapter = new MyChallengesAdapter(mContext, weeklyChallengeHeaderDataList, this, rv_my_challenges);
            rv_my_challenges.setAdapter(myChallengesAdapter);
        }
        if (isLoading){
            rv_my_challenges.scrollToPosition(listViewSize);
            Log.d(TAG, "injectAdaptervalueInRecylerView: listviewSize");
        }
        registerListenerForLoadMore(myChallengesAdapter);
        myChallengesAdapter.setLoaded();
        isLoading = false;
    }

    private void registerListenerForLoadMore(MyChallengesAdapter challangeListingAdapter) {
        // Load-more only fires when no page is in flight and the last page returned rows;
        // isLoading is cleared again in injectAdaptervalueInRecylerView, so a dropped
        // response would leave paging blocked until a new full refresh resets it.
        challangeListingAdapter.setOnLoadMoreListener(() -> {
            if (!isLoading) {
                if (isDataAvailable) {
                    isMoreDataLoading = true;
                    isLoading = true;

                    if (weeklyChallengeHeaderDataList != null) {
                        // Drops the trailing placeholder request row before fetching, so the next
                        // page follows the real rows; parseJsonMyChallengesData adds it back.
                        if (!ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNickName) && (selectedUserType.equalsIgnoreCase("3") || selectedUserType.equalsIgnoreCase("4") || selectedUserType.equalsIgnoreCase("5"))) {
                            weeklyChallengeHeaderDataList.remove(weeklyChallengeHeaderDataList.size() - 1);
                        }
                        challangeListingAdapter.notifyDataSetChanged();
                    }

                    if (weeklyChallengeHeaderDataList != null) {
                        // Captured after the placeholder is removed, so it is the index of the
                        // first row the next page will add.
                        listViewSize = weeklyChallengeHeaderDataList.size();
                    }
                        initNetworkCallForMyChallenges(VolleyServiceType.MyChallenges);
                }
            }
        });
    }

    /**
     * Registered in onResume. Any "MyChallengeListBroadcast" reloads the list from offset 0.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equalsIgnoreCase("MyChallengeListBroadcast")) {
                    callChallengeListingApi();
                }
            }
        }
    };

}
