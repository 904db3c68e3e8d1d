/*
 * An activity that lets the user pick one category for an exported video from a three-column grid,
 * then either returns the chosen category id to its caller or starts the upload of that video.
 * When the intent carries a non-empty category list, it runs in upload mode: tapping a cell
 * toggles a single selection, and the upload button starts a chain of server calls whose responses
 * arrive in onSuccessApiCall, keyed by VolleyServiceType. The chain runs subscription check,
 * credit check, an optional purchase, credit toggle, temp share URL, and finally
 * FFMPEGIntentService. Otherwise the categories are fetched from the server, and a tap sends the
 * id straight back with setResult. The save button and onStop both store the video as a
 * VideoQueueMetadata record. A receiver registered only while resumed reloads categories or
 * re-enables the upload button.
 */
package pro.fragments;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.MediaMetadataRetrieverListener;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.Services.FFMPEGIntentService;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.LoggedInUserDetailsHelperClass;
import com.talveRen.talveRen.utilities.MediaUtil;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import inappBilling.InAppBillingActivity;
import inappBilling.InAppSubscriptionMetaData;
import inappBilling.VideoUploadStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import networkCall.InAppBillingApiCall;
import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.Handler.ProCategorySpecialityHandler;
import pro.activities.GCProVideoUploadShareScreen;
import pro.activities.GcProSubscriptionScreen;
import pro.adapter.PickCategoryAdapter;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.ProCategorySpecialityMetaData;
import pro.pojo.inapp_payment_subscription.InAppPaymentSubscription;
import pro.pojo.userCredit.UserCreditPojo;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import sellaRen.UserCreditToggleClass;

/**
 * Inherits the purchase, subscriber and billing-connection calls used below from
 * InAppBillingActivity. Acts as the callback target for network results, thumbnail results, view
 * clicks and grid item taps.
 */
public class GCProPickCategoryFragmentActivity extends InAppBillingActivity implements OnServiceResult, MediaMetadataRetrieverListener, View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.rl)
    RelativeLayout rlMain;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;
    @BindView(R.id.fab_upload)
    ImageView floatingActionButton;
    @BindView(R.id.tvFab)
    TextView tv_upload;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.rl_save_search)
    RelativeLayout rl_save_search;
    @BindView(R.id.rv_my_challenges)
    RecyclerView rv_my_challenges;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.no_network_view)
    RelativeLayout noNetworkView;
    Typeface custom_font;
    Typeface custom_font1;
    private String blankString = "";
    /**
     * Filled either from the "CategoryListData" extra or from the parsed server response. The
     * selection state is kept in each item's own selected flag, not in a separate index.
     */
    private ArrayList<ProCategorySpecialityMetaData> categoryDataList;
    private PickCategoryAdapter pickCategoryAdapter;
    /**
     * Starts as the "VideoCategoryID" extra and is overwritten by
     * validateListForUploadButtonVisibility with the id of the selected item. Deselecting every
     * item leaves the previous id in place. The value is sent to the upload service and written
     * into saved queue records.
     */
    private int selectedCategoryId = 0;
    private String TAG = getClass().getName();
    private Context mcontext = this;
    /**
     * Set to true when an API error mentions NoConnectionError. While true, neither the receiver
     * nor onError changes the visibility of noNetworkView.
     */
    private boolean hasUserNoNetwork;
    /**
     * Both temp URL fields are filled only by parseJsonSocialTempUrl. They stay null if that
     * response failed or lacked them, and are still passed to the upload service.
     */
    private String videoTempUrlId;
    private String videoTempUrl;
    /**
     * Request code for the share screen; an OK result from it finishes this activity with OK as
     * well.
     */
    private static final int REQUEST_PICK_CATEGORY_ACTIVITY = 113;
    private static final String TRANSACTION_ALREADY_EXITS = "Payment faild! Transaction ID already exits.";
    private String videoURL;
    private boolean isPurchaseSuccessfull = false;
    private boolean isSubscriptionSuccessfull = false;
    GlobalApplication globalVariables;
    private String videoDescription;
    private ProCategorySpecialityHandler proCategorySpecialityHandler;
    private boolean uploadButtonSelected = false;
    /**
     * True when no usable category list came in the intent. In that mode a tap returns the id at
     * once instead of toggling a selection, and onStop saves nothing.
     */
    private boolean isRequestVideoChallenge = false;
    private boolean challengeVideoCategory;
    private String tempUrlData;
    /**
     * Kept as a field so that a later connection error can cancel the job scheduled by an earlier
     * one.
     */
    private JobScheduler scheduler;
    /**
     * Receives the two custom actions registered in onResume.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null) {

                // Any broadcast with an action hides the no-network view, unless a
                // NoConnectionError has already set hasUserNoNetwork.
                if (!hasUserNoNetwork) {
                    noNetworkView.setVisibility(View.GONE);
                }

                if (intent.getAction().equalsIgnoreCase("uploadCategorybroadcast")) {

                    // Repeats the category request; the new list replaces the old one in
                    // parseJsonCategorySpecialityData.
                    initNetworkCallCategorySpeciality(VolleyServiceType.UploadCategorySpeciality);

                } else if (intent.getAction().equalsIgnoreCase("CheckUserSubscriptionBroadcast")) {
                    // Re-enables the upload button that onClick disabled while the subscription
                    // check runs.
                    floatingActionButton.setEnabled(true);
                }
            }

        }
    };
    /**
     * Holds the label "Coach", "Scout" or "Agent", derived from the numeric user type in the two
     * save methods.
     */
    private String userType;
    /**
     * Stays null until thumbnailSavedOnLocation delivers a path; a failed thumbnail leaves it
     * null.
     */
    private String videoThumbURL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_category_screen);
        // ButterKnife must bind after setContentView has inflated the layout; otherwise every
        // @BindView field would still be null when initViews runs.
        ButterKnife.bind(this);
        custom_font =Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 =Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        globalVariables = (GlobalApplication) getApplicationContext();
        // Must run after binding, since it reads intent extras, fills the grid and sets the click
        // listeners on the bound views.
        initViews();
        GcProFlurryEventLog.getFlurryClassInstance().trackCategoryViewShown();
        //Switch scheme from Gold to Green.
        if (ProGlobalMethod.isProApplication()){
            rl_top_bar.setBackgroundColor(mcontext.getResources().getColor(R.color.GreenTopBar));
        }else {
            rl_top_bar.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("uploadCategorybroadcast");
        filter.addAction("CheckUserSubscriptionBroadcast");
        // Registering here and unregistering in onPause means the broadcasts are handled only
        // while this screen is in the foreground.
        registerReceiver(networkBroadcastReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // and only printed.
        try {
            unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The billing client connection is closed only in the pro build.
        if (ProGlobalMethod.isProApplication()){
            endBillingClientConnection();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.rl_save_search) {
            saveVideo();
        } else if (id == R.id.fab_upload) {
            // Disabled to block repeated taps while the check runs. It is enabled again by a
            // non-network API error, a billing error, the subscription broadcast or a back press.
            floatingActionButton.setEnabled(false);
            GlobalApplication.ShowProgressDialog(this);
            GcProFlurryEventLog.getFlurryClassInstance().trackCategoryUploadButtonTap(selectedCategoryName);
            // First step of the upload chain; the result comes back to onSuccessApiCall as
            // checkUserSubscription.
            InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.checkUserSubscription, this);
        }
    }

    /**
     * Used when billing reports the item as already owned; the existing purchase data is sent to
     * the server instead of buying again.
     */
    private void checkUserRestoreCapability(InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        inAppSubscriptionToGcServer(inAppPaymentSubscriptionMetaData);
    }

    private int selectedVideoCategory;
    /**
     * Set together with selectedCategoryId during validation, and logged with the upload-button
     * tap event.
     */
    private String selectedCategoryName;
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // In upload mode the tap toggles a single selection; in fetch mode it returns the tapped
        // id to the caller.
        if (!isRequestVideoChallenge) {
            // Keeps at most one item selected. For example, with B selected, tapping C clears B
            // and selects C; tapping C again clears it, and the upload button is hidden.
            for (int i = 0; i < categoryDataList.size(); i++) {
                ProCategorySpecialityMetaData data = categoryDataList.get(i);
                if (i == pos) {
                    if (data.isSelected()) {
                        data.setSelected(false);
                        categoryDataList.set(i, data);
                    } else {
                        data.setSelected(true);
                        categoryDataList.set(i, data);

                    }
                } else {
                    data.setSelected(false);
                    categoryDataList.set(i, data);
                }
            }
            // The grid is redrawn before validation recomputes the selected id and the upload
            // button's visibility.
            pickCategoryAdapter.notifyDataSetChanged();
            validateListForUploadButtonVisibility();
        } else {

            // Reads the tapped item's id into a local variable, so the field selectedCategoryId
            // keeps its old value.
            int selectedCategoryId = categoryDataList.get(pos).getId();
            floatingActionButton.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra("CategoryId", selectedCategoryId);
            // The caller must check for result code 678 and read the "CategoryId" extra.
            setResult(678, intent);
            finish();
        }
    }

    /**
     * Scans the whole list instead of trusting the tapped position. If several items are selected,
     * which can happen when initViews meets duplicate ids, the last one wins for both id and name.
     */
    private void validateListForUploadButtonVisibility() {
        int flag = 0;
        for (ProCategorySpecialityMetaData data : categoryDataList) {
            if (data.isSelected()) {
                selectedCategoryId = data.getId();
                selectedCategoryName = data.getName();
                flag++;
            }
        }

        // The upload button shows only while at least one category is selected.
        if (flag > 0) {
            floatingActionButton.setVisibility(View.VISIBLE);
        } else {
            floatingActionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void getApiResponse(String apiResponse, VolleyServiceType serviceType) {
        switch (serviceType) {
            case UploadCategorySpeciality:
                parseJsonCategorySpecialityData(apiResponse.trim());

                break;
            case ProSocialTempUrl:

                Log.d(TAG, "getApiResponse: " + apiResponse);
                // Keeps the raw response before it is parsed.
                tempUrlData = apiResponse;
                parseJsonSocialTempUrl(apiResponse);
                break;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen stores a local queue record, so the exported video is kept even if no
        // upload was started.
        savePreviewScreenVideo();
    }

    private void initNetworkCallForSocialTempUrl(VolleyServiceType serviceType, String socialMediaID) {
        // The response is parsed in getApiResponse under ProSocialTempUrl, which then starts the
        // upload service.
        new InitiateVolleyNetworkCall(this, createPayloadTempVideoUrl(serviceType, socialMediaID),
                Request.Method.POST, NewWebServicePost.BaseURL, serviceType,
                this).execute();
    }

    /**
     * Any service type other than ProSocialTempUrl yields an empty parameter map.
     */
    private Map<String, String> createPayloadTempVideoUrl(VolleyServiceType serviceType, String socialMedia) {
        Map<String, String> map = new HashMap<>();
        switch (serviceType) {


            case ProSocialTempUrl:

                map.put("access_token", ProGlobalMethod.getUserAccessToken());
                map.put("user_id", ProGlobalMethod.getUserID());
                map.put("action", "getTempUrl");
                map.put("request", "share");
                map.put("type", "2");

                break;
        }

        return map;
    }

    private void parseJsonCategorySpecialityData(String jsonResult) {
        // An empty response shows an alert and keeps the current list. Otherwise the handler is
        // created on first use, the list is replaced and the adapter is rebuilt.
        if (!jsonResult.equalsIgnoreCase(blankString)) {
            if (proCategorySpecialityHandler == null) {
                proCategorySpecialityHandler = new ProCategorySpecialityHandler();
            }
            proCategorySpecialityHandler.setParserObjIntoObj(jsonResult.trim());
            categoryDataList = proCategorySpecialityHandler.fetchsearchcategoryDataList();

            setPickCategoryAdapter();
        } else {
            GlobalApplication.showAlert(blankString, Constant.ALERT, GCProPickCategoryFragmentActivity.this);
        }
    }


    @Override
    public void onError(VolleyError error) {
        // Only NoConnectionError is handled; other Volley errors change nothing on screen.
        if (error instanceof NoConnectionError) {

            if (!hasUserNoNetwork) {
                noNetworkView.setVisibility(View.VISIBLE);
            }
            globalVariables.showNetworkAlertMessage(rlMain, this);


            // JobScheduler requires API 21. Any job held through the previous scheduler reference
            // is cancelled before job 123 is scheduled. That job runs NetworkJob once any network
            // is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }

                ComponentName serviceName = new ComponentName(this, NetworkJob.class);
                JobInfo jobinfo = new JobInfo.Builder(123, serviceName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();

                // On the first connection error the field is still null, so the cancelAll above is
                // skipped that time.
                scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);

                if (scheduler != null) {
                    scheduler.schedule(jobinfo);
                }

            }


        }
    }

    /**
     * Status 1 with an id and url opens the share screen. Any other status only logs a failure
     * event.
     */
    private void parseJsonSocialTempUrl(String jsonResult) {


        try {
            JSONObject jsonObject = new JSONObject(jsonResult.trim());
            if (jsonObject.getInt("status") == 1) {
                GcProFlurryEventLog.getFlurryClassInstance().trackFetchSocialShareUrlSuccess();
                JSONObject jObject = jsonObject.optJSONObject("data");
                // getString throws JSONException if either key is missing; the catch below still
                // starts the upload.
                videoTempUrlId = jObject.getString("id");
                videoTempUrl = jObject.getString("url");
                if (videoTempUrl != null && videoTempUrlId != null) {

                    Intent intent = new Intent();

                    intent.setClass(this, GCProVideoUploadShareScreen.class);
                    intent.putExtra("VideoUrl", videoTempUrl);
                    intent.putExtra("localVideoUrl", videoURL);

                    // The share screen's OK result finishes this activity through
                    // onActivityResult.
                    startActivityForResult(intent, REQUEST_PICK_CATEGORY_ACTIVITY);

                }


            } else {


                GcProFlurryEventLog.getFlurryClassInstance().trackFetchSocialShareUrlFail();
            }
            // The upload service starts whether or not the temp URL was obtained; in that case it
            // receives null temp fields.
            startVideoUploadingToVimeo();

        } catch (JSONException e) {
            e.printStackTrace();
            startVideoUploadingToVimeo();
        }


    }


    /**
     * Every value the upload service needs is passed as an extra, including selectedCategoryId and
     * the thumbnail path if one has been produced.
     */
    private void startVideoUploadingToVimeo() {
        Intent intent = new Intent(GlobalApplication.getInstance(), FFMPEGIntentService.class);
        intent.putExtra("UploadedVideoUrl", videoURL);
        intent.putExtra("SubmissionChallengeId", blankString);
        intent.putExtra("TempVideoId", videoTempUrlId);
        intent.putExtra("TempVideoUrl", videoTempUrl);
        intent.putExtra("VideoDescription", videoDescription);
        intent.putExtra("VideoThumbnail", videoThumbURL);
        intent.putExtra("SelectedCategoryID", selectedCategoryId);
        intent.putExtra("fromPickAndSpeciality", "Pick");
        // From Android O, starting a service from the background needs startForegroundService, and
        // the started service must then call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            GlobalApplication.getInstance().startForegroundService(intent);
        } else {
            GlobalApplication.getInstance().startService(intent);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        // Request 121 is the subscription screen opened from checkUserSubscription; on OK, the
        // inherited subscriber flow begins.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            initiateSubscriberCall(this);
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_CATEGORY_ACTIVITY) {
            setResult(RESULT_OK);
            finish();


        }
    }

    @Override
    protected void notifyOnBillingError(int responseCode, InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        super.notifyOnBillingError(responseCode, inAppPaymentSubscriptionMetaData);
        GcProFlurryEventLog.getFlurryClassInstance().trackInAppBillingError(responseCode);
        floatingActionButton.setEnabled(true);


        switch (responseCode) {
            case 1:
                Log.d(TAG, "onBillingError: User Cancelled");
                floatingActionButton.setEnabled(true);
                break;

            case 2:
                Log.d(TAG, "onBillingError: Network issue Retry plociy will goes here.");
                break;

            case 4:
                Log.d(TAG, "onBillingError: ItemUnavailable");
                break;

            case 8:
                Log.d(TAG, "onBillingError: ");
                break;

            case 5:
                Log.d(TAG, "onBillingError: Invalid argument provided by developer or apk not signed properly");
                break;

            case 6:
                Log.d(TAG, "onBillingError: Fatel API error ");
                break;

            case 7:
                Log.d(TAG, "onBillingError: Failure to purchase since item is already owned");
                checkUserRestoreCapability(inAppPaymentSubscriptionMetaData);
                break;

        }

    }

    /**
     * Marks the subscription as successful before the server replies. The reply arrives in
     * onSuccessApiCall as inAppPaymentSubscription.
     */
    private void inAppSubscriptionToGcServer(InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        isSubscriptionSuccessfull = true;
        InAppBillingApiCall.getInstance().initVolleyNetworkCallForInAppPaymentSubscription(this, VolleyServiceType.inAppPaymentSubscription, this, inAppPaymentSubscriptionMetaData);
    }

    /**
     * Upload mode needs both extras and a non-empty category list. Missing extras or an empty list
     * switch to fetch mode, which hides Save and requests categories from the server.
     */
    private void initViews() {
        categoryDataList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isRequestVideoChallenge = false;
            videoURL = bundle.getString("EXPORTED_VIDEO_PATH");
            videoDescription = bundle.getString("EXPORTED_VIDEO_DESCRIPTION");
            selectedCategoryId = bundle.getInt("VideoCategoryID");
            challengeVideoCategory = bundle.getBoolean("CHALLENGE_VIDEO_CATEGORY");
            // The unchecked cast relies on the caller putting an ArrayList of this type under
            // "CategoryListData".
            categoryDataList = (ArrayList<ProCategorySpecialityMetaData>) getIntent().getSerializableExtra("CategoryListData");
            setPickCategoryAdapter();

            tv_save.setVisibility(View.VISIBLE);


            if (categoryDataList != null && categoryDataList.size() > 0) {

                // Preselects the items whose id equals the category passed in; every other item is
                // cleared.
                for (int i = 0; i < categoryDataList.size(); i++) {
                    if (categoryDataList.get(i).getId() == selectedCategoryId) {
                        categoryDataList.get(i).setSelected(true);
                    } else {
                        categoryDataList.get(i).setSelected(false);
                    }
                }

                // Derives the selected name and sets the upload button's visibility from the
                // preselection.
                validateListForUploadButtonVisibility();
            } else {
                isRequestVideoChallenge = true;
                tv_save.setVisibility(View.GONE);

                // *** Request for category if not valid ***
                proCategorySpecialityHandler = new ProCategorySpecialityHandler();
                initNetworkCallCategorySpeciality(VolleyServiceType.UploadCategorySpeciality);
            }

        } else {
            isRequestVideoChallenge = true;
            tv_save.setVisibility(View.GONE);

            // *** Request for category if not valid ***
            proCategorySpecialityHandler = new ProCategorySpecialityHandler();
            initNetworkCallCategorySpeciality(VolleyServiceType.UploadCategorySpeciality);
        }


        // The thumbnail path arrives later through thumbnailSavedOnLocation or the failure
        // callback.
        generateVideoThumbnail();
        rl_back.setOnClickListener(this);
        rl_save_search.setOnClickListener(this);
        rl_save_search.setVisibility(View.VISIBLE);
        rl_back.setVisibility(View.VISIBLE);
        iv_refresh.setVisibility(View.VISIBLE);
        iv_search.setVisibility(View.GONE);
        tv_upload.bringToFront();
        // The upload button starts enabled, even though the validation above may have hidden it.
        floatingActionButton.setEnabled(true);
    
    
    
    }

    /**
     * Rebuilt on every call, including after each server reload. Each cell gets one third of the
     * screen width, for example 1080 px gives 360 px.
     */
    private void setPickCategoryAdapter() {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int width2 = displaymetrics.widthPixels / 3;

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        rv_my_challenges.setLayoutManager(mLayoutManager);

        pickCategoryAdapter = new PickCategoryAdapter(this, width2, categoryDataList, this, selectedVideoCategory, challengeVideoCategory);
        rv_my_challenges.setAdapter(pickCategoryAdapter);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default; the button is re-enabled
        // and finish called again afterwards.
        super.onBackPressed();
        floatingActionButton.setEnabled(true);
        finish();
    }


    /**
     * Builds a queue record, persists it, broadcasts a refresh of the challenge video list, and
     * returns OK to the caller. It does nothing if no logged-in user is found.
     */
    private void saveVideo() {

        LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedInUserDetailsHelperClass.getInstance().getLoggedInUserInfo(this);
        if (loggedUserDetailsMetaData == null) {
            return;
        }
        String userID = loggedUserDetailsMetaData.userID;
        String userAcessToken = loggedUserDetailsMetaData.userAcessToken;
        String userType = loggedUserDetailsMetaData.userType;

        // A null or empty description is replaced with "#TalveRen" before it is stored.
        if (videoDescription == null || videoDescription.length() == 0) {
            videoDescription = "#TalveRen";
        }


        VideoQueueMetadata videoQueueMetadata = new VideoQueueMetadata();
        final String localDateAndTime = GlobalApplication.getLocalDateToUTC();
        if (videoURL != null) {
            videoQueueMetadata.videoUrlPath = videoURL;
        }

        if (videoDescription != null) {
            videoQueueMetadata.videoDescription = videoDescription;
        }

        // Only "3" and "4" get their own labels; any other user type, including an empty one,
        // becomes "Agent".
        if (userType.equalsIgnoreCase("3")) {
            this.userType = "Coach";
        } else if (userType.equalsIgnoreCase("4")) {
            this.userType = "Scout";
        } else {
            this.userType = "Agent";
        }

        videoQueueMetadata.vimeoVideoStatus = "0";
        videoQueueMetadata.videoTime = localDateAndTime;
        videoQueueMetadata.userId = userID;
        videoQueueMetadata.accessToken = userAcessToken;
        videoQueueMetadata.isVideoCanceled = false;
        videoQueueMetadata.shouldVideoResumeUploading = false;
        videoQueueMetadata.videoState = 12;
        videoQueueMetadata.challengeType = 1;
        // Apart from videoType, the record's fields match those written by saveVideoOnLocal.
        videoQueueMetadata.videoType = 2;

        // Setting category ID for Video Saving from preview Screen.
        videoQueueMetadata.userType = this.userType;
        videoQueueMetadata.videoCategoryId = selectedCategoryId;

        videoQueueMetadata.verifiedUser = ProGlobalMethod.getUserVerified();
        videoQueueMetadata.videoThumnnail = "https://cdn.example/content/themes/app/images/default_video_thumbnail_400.png";
        videoQueueMetadata.save();

        Intent intent = new Intent();
        intent.setAction(Constant.refreshChallengesVideoList);
        // Sent before finishing so that screens listening for this action can reload their video
        // lists.
        sendBroadcast(intent);

        navigateToHome();


    }

    /**
     * The response is parsed in getApiResponse under UploadCategorySpeciality.
     */
    private void initNetworkCallCategorySpeciality(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(this, createPayloadForCategorySpeciality(serviceType),
                Request.Method.POST, NewWebServicePost.BaseURL, serviceType,
                this).execute();
    }

    /**
     * Requests the "challenge_categories" master data table; any other service type gives an empty
     * map.
     */
    private Map<String, String> createPayloadForCategorySpeciality(VolleyServiceType serviceType) {
        Map<String, String> map = new HashMap<>();
        switch (serviceType) {


            case UploadCategorySpeciality:

                map.put("request", "masterdata");
                map.put("table_name", "challenge_categories");

                break;
        }

        return map;
    }


    /**
     * Writes the same record as saveVideo, but without videoType, without the broadcast and
     * without finishing. It runs from onStop through savePreviewScreenVideo.
     */
    private void saveVideoOnLocal() {

        LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedInUserDetailsHelperClass.getInstance().getLoggedInUserInfo(this);
        if (loggedUserDetailsMetaData == null) {
            return;
        }
        String userID = loggedUserDetailsMetaData.userID;
        String userAcessToken = loggedUserDetailsMetaData.userAcessToken;
        String userType = loggedUserDetailsMetaData.userType;

        if (videoDescription == null || videoDescription.length() == 0) {
            videoDescription = "#TalveRen";
        }


        VideoQueueMetadata videoQueueMetadata = new VideoQueueMetadata();
        final String localDateAndTime = GlobalApplication.getLocalDateToUTC();
        if (videoURL != null) {
            videoQueueMetadata.videoUrlPath = videoURL;
        }

        if (videoDescription != null) {
            videoQueueMetadata.videoDescription = videoDescription;
        }

        if (userType.equalsIgnoreCase("3")) {
            this.userType = "Coach";
        } else if (userType.equalsIgnoreCase("4")) {
            this.userType = "Scout";
        } else {
            this.userType = "Agent";
        }

        videoQueueMetadata.vimeoVideoStatus = "0";
        videoQueueMetadata.videoTime = localDateAndTime;
        videoQueueMetadata.userId = userID;
        videoQueueMetadata.accessToken = userAcessToken;
        videoQueueMetadata.isVideoCanceled = false;
        videoQueueMetadata.shouldVideoResumeUploading = false;
        videoQueueMetadata.videoState = 12;
        videoQueueMetadata.challengeType = 1;


        // Setting category ID for Video Saving from preview Screen.
        videoQueueMetadata.userType = this.userType;
        videoQueueMetadata.verifiedUser = ProGlobalMethod.getUserVerified();
        videoQueueMetadata.videoCategoryId = selectedCategoryId;

        videoQueueMetadata.videoThumnnail = "https://cdn.example/content/themes/app/images/default_video_thumbnail_400.png";
        videoQueueMetadata.save();
    }

    private void navigateToHome() {
        // The caller receives RESULT_OK with no data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccessApiCall(String response, VolleyServiceType serviceType) {
        Log.d(TAG, "onSuccessApiCall: " + response);
        switch (serviceType) {

            case CheckUserCredit:

                UserCreditPojo userCreditPojo = new GsonBuilder().create().fromJson(response, UserCreditPojo.class);
                if (userCreditPojo != null) {
                    GcProFlurryEventLog.getFlurryClassInstance().trackAvailableCredits(userCreditPojo.getData().getCredits());
                    // Order matters: an unused free challenge is checked before the credit count.
                    // Credits "3" pass the greater-than-zero test and toggle a credit. Credits "0"
                    // fail it and start a purchase. Credits "-1" fail it and reach the last
                    // branch, which also toggles a credit.
                    if (userCreditPojo.getData().getFreeChallengeConsumed().equals("0")) {
                        // User is availing the free challege.
                        GcProFlurryEventLog.getFlurryClassInstance().trackFreeChallengeConsumed();
                        UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(mcontext, VideoUploadStatus.VideoUploadStart, this, null);

                    } else if (Integer.parseInt(userCreditPojo.getData().getCredits()) > 0) {
                        UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(mcontext, VideoUploadStatus.VideoUploadStart, this, null);


                    } else if (userCreditPojo.getData().getCredits().equals("0")) {
                        GcProFlurryEventLog.getFlurryClassInstance().trackInsufficientCredits();
                        // Starts the inherited purchase flow; a failure comes back through
                        // notifyOnBillingError.
                        initiatePurchaseCall(this);
                    } else if (userCreditPojo.getData().getCredits().equals("-1")) {
                        Log.d(TAG, "onSuccessApiCall: Credit -1");
                        UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(mcontext, VideoUploadStatus.VideoUploadStart, this, null);
                    }

                } else {
                    GlobalApplication.showAlert(getResources().getString(R.string.FailedCreditMessage), "Alert", mcontext);
                }
                break;
            case inAppChallangePayment:
                Log.d(TAG, "inAppChallangePayment: " + response);

                // After a challenge payment, the credit toggle runs just as in the other paid
                // branches.
                UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(mcontext, VideoUploadStatus.VideoUploadStart, this, null);

                break;
            case inAppPaymentSubscription:
                Log.d(TAG, "inAppPaymentSubscription: " + response);


                Gson gson = new GsonBuilder().create();
                try {
                    InAppPaymentSubscription inAppPaymentSubscription = gson.fromJson(response, InAppPaymentSubscription.class);
                    // Only status 1 with a non-empty payment id goes on to a fresh credit check; a
                    // malformed reply is caught and dropped.
                    if (inAppPaymentSubscription.getStatus() == 1) {

                        GcProFlurryEventLog.getFlurryClassInstance().trackUploadSubscriptionSuccess();

                        if (!TextUtils.isEmpty(inAppPaymentSubscription.getData().getPaymentId()) && !TextUtils.isEmpty(String.valueOf(inAppPaymentSubscription.getData().getSubscriptionId()))) {
                            InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.CheckUserCredit, this);
                        }
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }


                break;
            case checkUserSubscription:
                // The progress dialog shown in onClick is hidden as soon as this answer arrives. A
                // result of "1" opens the subscription screen for request 121, and anything else
                // goes straight to the credit check.
                GlobalApplication.hideProgressDialog(this);
                String result = InAppBillingApiCall.getInstance().getUserScubscriptionValue(response);
                if (result.equalsIgnoreCase("1")) {
                    startActivityForResult(new Intent(this, GcProSubscriptionScreen.class).putExtra("isCategory",true), 121);
                } else {
                    Log.d(TAG, "getApiResponse: ");
                    InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.CheckUserCredit, this);

                }
                break;

            case CreditUpdateSuccessfully:
                Log.d(TAG, "CreditUpdateSuccessfully");
                // A successful credit toggle requests the temp share URL, whose response then
                // starts the upload service.
                initNetworkCallForSocialTempUrl(VolleyServiceType.ProSocialTempUrl, "");
                break;

            default:
                break;
        }

    }

    @Override
    public void onErrorApiCall(String error, VolleyServiceType serviceTyper) {
        // The progress dialog belongs to the subscription check, so it is hidden only for that
        // service type.
        if (serviceTyper == VolleyServiceType.checkUserSubscription) {
            GlobalApplication.hideProgressDialog(this);
        }
        // Connection errors are detected from the error text. They keep the button disabled, set
        // hasUserNoNetwork, and go through onError to schedule the network job. Any other error
        // simply re-enables the button.
        if (error.contains("NoConnectionError")){
            floatingActionButton.setEnabled(false);
            hasUserNoNetwork = true;
            onError(new NoConnectionError());
        }else{
            floatingActionButton.setEnabled(true);
        }
    }


    /**
     * Only in upload mode. A record is written when VideoQueueMetadata has none for videoURL, or
     * when the stored path differs from it ignoring case.
     */
    private void savePreviewScreenVideo() {
        if (!isRequestVideoChallenge) {
            VideoQueueMetadata videoQueueMetadata = VideoQueueMetadata.getVideoInfo(videoURL);
            if (videoQueueMetadata != null) {
                String videoURLDB = videoQueueMetadata.videoUrlPath;
                if (!videoURLDB.equalsIgnoreCase(videoURL)) {
                    saveVideoOnLocal();
                }
            } else {
                saveVideoOnLocal();
            }
        }
    }

    private void generateVideoThumbnail() {
        // Frame extraction reports back through the MediaMetadataRetrieverListener callbacks of
        // this activity.
        MediaUtil mediaUtil = new MediaUtil(this);
        mediaUtil.createAndSaveFirstFrameBitmap(this, videoURL, 0);
    }

    @Override
    public void thumbnailSavedOnLocation(String absolutePath) {
        // Kept for the upload service's "VideoThumbnail" extra.
        videoThumbURL = absolutePath;
    }

    @Override
    public void thumbnailSavingFailedWithExceptionMessage(String exceptionMessage) {

    }
}
