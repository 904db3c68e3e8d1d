/*
 * Lets the user page through speciality categories for an exported video in a carousel, then
 * either queue the video locally or start an upload that is gated by subscription and credit
 * checks. Tapping upload disables the button and asks the server about the subscription. A
 * subscription value of "1" opens the subscription screen; otherwise the flow checks credit,
 * toggles credit, fetches a temporary share URL, opens the share screen and starts the upload
 * service. All server results return to the callbacks in this class, which switch on
 * VolleyServiceType. videoURL, videoDescription and the temporary URL fields are shared between
 * these steps, and onStop stores a queue record whenever the screen stops.
 */
package pro.fragments;

import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.Services.FFMPEGIntentService;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.LoggedInUserDetailsHelperClass;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import inappBilling.InAppBillingActivity;
import inappBilling.InAppSubscriptionMetaData;
import inappBilling.VideoUploadStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InAppBillingApiCall;
import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.GCProVideoUploadShareScreen;
import pro.activities.GcProSubscriptionScreen;
import pro.adapter.SpecialityCategoryAdapter;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.ProCategorySpecialityMetaData;
import pro.pojo.inapp_payment_subscription.InAppPaymentSubscription;
import pro.pojo.userCredit.UserCreditPojo;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import sellaRen.UserCreditToggleClass;

/**
 * Extends InAppBillingActivity, which supplies initiatePurchaseCall, initiateSubscriberCall,
 * endBillingClientConnection and the billing error hook. The class is also its own click listener
 * and OnServiceResult, so every network reply started here comes back to getApiResponse,
 * onSuccessApiCall, onErrorApiCall or onError in this class.
 */
public class GCProPickSpecialityFragmentActivity  extends InAppBillingActivity implements View.OnClickListener, OnServiceResult{
    private String TAG = getClass().getName();
    /**
     * Request code for the share screen. When that screen returns RESULT_OK, onActivityResult
     * closes this activity with RESULT_OK as well.
     */
    private static final int REQUEST_CUSTOM_CATEGORY_ACTIVITY = 114;
    /**
     * videoURL is the local path from the intent and keys the adapter, the queue record and the
     * upload intent; the save methods replace a blank videoDescription with the default tag.
     */
    private String videoURL,videoDescription;
    public SpecialityCategoryAdapter adapter;
    public ViewPager pager;
    private ArrayList<ProCategorySpecialityMetaData> specialityDataList;
    SharedprefStorage sharedPrefStorage;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    @BindView(R.id.rl_save_search)
    RelativeLayout rl_save_search;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.fab_upload)
    ImageView fabUpload;
    @BindView(R.id.tvPool)
    TextView tvPool;
    /**
     * Kept so that a later no-connection error can cancel the jobs scheduled by an earlier one
     * before scheduling again.
     */
    private JobScheduler scheduler;
    /**
     * Filled from the temporary URL response and passed to the upload service; they stay null if
     * that response never arrives or fails before assignment.
     */
    private String videoTempUrl;
    private String videoTempUrlId;
    private String tempUrlData;

    /**
     * Set by both save methods from the numeric user type code.
     */
    private String userType;

    private Dialog customTrailTutorialsDialog;
    private TutorialsMetaData tutorialsMetaData;

    private boolean isPurchaseSuccessfull = false;
    /**
     * Assigned at construction and used as the context for the credit toggle calls.
     */
    private Context mcontext = this;
    private boolean isSubscriptionSuccessfull = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_speciality_screen);


        ButterKnife.bind(this);
        pager = findViewById(R.id.myviewpager);
        // Setup is posted 50 ms later on the main looper. Until it runs, sharedPrefStorage and
        // tutorialsMetaData are null and no toolbar click listeners are set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Must be assigned before initViews, which writes the video path through it.
                sharedPrefStorage = SharedprefStorage.getInstance(GCProPickSpecialityFragmentActivity.this);
                String getUserId = ProGlobalMethod.getUserID();
                // Per-user tutorial record; if it is null, initViews skips the tutorial popup.
                tutorialsMetaData = TutorialsMetaData.getUserId(getUserId);
                initViews();
            }
        },50);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so the upload button is re-enabled by
        // this broadcast only while the screen is in the foreground.
        IntentFilter filter = new IntentFilter();
        filter.addAction("CheckUserSubscriptionBroadcast");
        registerReceiver(networkBroadcastReceiver,filter);

    }
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared ignoring case. A match undoes the disable that onClick
            // applies when upload is tapped.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("CheckUserSubscriptionBroadcast")) {
                fabUpload.setEnabled(true);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // call is guarded to keep onPause from crashing.
        try {
            this.unregisterReceiver(networkBroadcastReceiver);
        }catch (Exception      e){
            e.printStackTrace();
        }
    }
    /*Initializing the UI*/
    private void initViews() {
        // The popup appears only when a record exists and its flag is false.
        // reactivateUserMessagePopup sets the flag, so the popup shows once per user.
        if (tutorialsMetaData != null) {
            if (tutorialsMetaData.userSeenTutorials == false){
                reactivateUserMessagePopup();
            }
        }
        Intent intent = getIntent();
        if(intent != null){
            videoURL = intent.getStringExtra("EXPORTED_VIDEO_PATH");
            videoDescription = intent.getStringExtra("EXPORTED_VIDEO_DESCRIPTION");
            specialityDataList = (ArrayList<ProCategorySpecialityMetaData>) getIntent().getSerializableExtra("SpecialityListData");
            // The path is written to preferences even when the extra is missing, in which case
            // null is stored.
            sharedPrefStorage.savePreferences(Constant.VIDEO_URL,videoURL);
        }
        // Without a video path the carousel gets no adapter, but the toolbar buttons below are
        // still shown and wired.
        if(videoURL != null) {
            adapter = new SpecialityCategoryAdapter(GCProPickSpecialityFragmentActivity.this, getSupportFragmentManager(),videoURL,tvPool,fabUpload);
            pager.setAdapter(adapter);
            // The adapter also serves as the page change listener, which lets it react to swipes
            // between categories.
            pager.setOnPageChangeListener(adapter);
            // Starts on page 0. The offscreen limit of PAGES (6) keeps up to six pages on each
            // side of the current one alive.
            pager.setCurrentItem(FIRST_PAGE);
            pager.setOffscreenPageLimit(PAGES);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            // Chooses the page margin by screen width: 720 px uses LowerPagerMargin and 1080 px
            // uses HighPagerMargin. Both strings go through Integer.parseInt, so a non-integer
            // resource value throws NumberFormatException.
            if (width != 0) {
                //set margin pixcel and move carousal Imageview in left side
                if (width <= 800) {

                    pager.setPageMargin(Integer.parseInt(getString(R.string.LowerPagerMargin)));
                } else {
                    pager.setPageMargin(Integer.parseInt(getString(R.string.HighPagerMargin)));
                }
            }
        }
        // show the toolbar buttons and set click listeners
        rl_back.setVisibility(View.VISIBLE);
        rl_save_search.setVisibility(View.VISIBLE);
        tv_save.setVisibility(View.VISIBLE);

        rl_save_search.setOnClickListener(this);
        rl_back.setOnClickListener(this);

        fabUpload.setEnabled(true);

        GcProFlurryEventLog.getFlurryClassInstance().trackSpecialityViewShown();
    }

    /*Handlig the all Click listener on Screen*/
    @Override
    public void onClick(View view) {
        // For fab_upload, the button is disabled before the subscription check starts, so repeated
        // taps cannot start parallel checks. The receiver, a billing cancel, a non-connection
        // error or back enables it again.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_save_search:
                saveVideo();
                break;
            case R.id.fab_upload:
                fabUpload.setEnabled(false);
                GcProFlurryEventLog.getFlurryClassInstance().trackCustomTrialUploadButtonTap();
                // The reply arrives in onSuccessApiCall under checkUserSubscription, which starts
                // the rest of the purchase and upload chain.
                InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(GCProPickSpecialityFragmentActivity.this, VolleyServiceType.checkUserSubscription, this);
                Log.d(TAG, "onClick: Video Upload hit");

                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including leaving for the share or subscription screen, so the video
        // is kept in the local queue whenever the screen goes away.
        savePreviewScreenVideo();
    }

    private void savePreviewScreenVideo() {
        // Looks up a stored record by path. It saves when none is found or when the stored path
        // differs ignoring case; a matching path adds no second record.
        VideoQueueMetadata videoQueueMetaData = VideoQueueMetadata.getVideoInfo(videoURL);
        if (videoQueueMetaData != null) {
            if (!videoQueueMetaData.videoUrlPath.equalsIgnoreCase(videoURL)) {
                saveVideoOnLocal();
            }
        } else {
            saveVideoOnLocal();
        }
    }

    /**
     * Builds the same record as saveVideo but sends no refresh broadcast and does not finish the
     * activity, so it can run silently from onStop.
     */
    private void saveVideoOnLocal() {
        LoggedUserDetailsMetaData userDetailsMetaData = LoggedInUserDetailsHelperClass.getInstance().getLoggedInUserInfo(GCProPickSpecialityFragmentActivity.this);
        // With no logged-in user, nothing is stored.
        if (userDetailsMetaData == null) {
            return;
        }
        String userId = userDetailsMetaData.userID;
        String accessToken = userDetailsMetaData.userAcessToken;
        String getUserType = userDetailsMetaData.userType;


        // An empty or missing description is replaced with "#TalveRen", so the queue record
        // never carries a blank description.
        if (videoDescription == null || videoDescription.length() == 0) {
            videoDescription = "#TalveRen";
        }

        VideoQueueMetadata obj = new VideoQueueMetadata();
        String videoTime = GlobalApplication.getLocalDateToUTC();

        // Maps the type code: "3" becomes Coach, "4" becomes Scout, and any other code becomes
        // Agent. A null code throws NullPointerException here.
        if (getUserType.equalsIgnoreCase("3")) {
            userType = "Coach";
        } else if (getUserType.equalsIgnoreCase("4")) {
            userType = "Scout";
        } else {
            userType = "Agent";
        }

        obj.videoUrlPath = videoURL;
        obj.videoDescription = videoDescription;
        // These constant field values match those in saveVideo, so records from both paths have
        // the same shape apart from the time stamp.
        obj.vimeoVideoStatus = "0";
        obj.videoTime = videoTime;
        obj.userId = userId;
        obj.accessToken = accessToken;
        obj.userType = userType;
        obj.videoType = 2;
        obj.isVideoCanceled = false;
        obj.shouldVideoResumeUploading = false;
        obj.verifiedUser = ProGlobalMethod.getUserVerified();
        obj.videoState = 12;
        obj.challengeType = 2;
        obj.videoThumnnail = "https://cdn.example/gc-content/themes/default/images/default_video_thumbnail_400.png";


        // Persists the record; the user can leave without losing the video.
        obj.save();
    }

/*Save video to the local queue after click on save*/
    private void saveVideo() {
        LoggedUserDetailsMetaData userDetailsMetaData = LoggedInUserDetailsHelperClass.getInstance().getLoggedInUserInfo(GCProPickSpecialityFragmentActivity.this);
        if(userDetailsMetaData == null){
            return;
        }
        String userId = userDetailsMetaData.userID;
        String accessToken = userDetailsMetaData.userAcessToken;
        String getUserType = userDetailsMetaData.userType;

        if(videoDescription == null || videoDescription.length() == 0){
            videoDescription = "#TalveRen";
        }
        VideoQueueMetadata obj = new VideoQueueMetadata();
        String videoTime = GlobalApplication.getLocalDateToUTC();
        if(getUserType.equalsIgnoreCase("3")){
            userType = "Coach";
        }else if(getUserType.equalsIgnoreCase("4")){
            userType = "Scout";
        }else{
            userType = "Agent";
        }
        obj.videoUrlPath = videoURL;
        obj.videoDescription = videoDescription;
        obj.vimeoVideoStatus = "0";
        obj.videoTime = videoTime;
        obj.userId = userId;
        obj.accessToken = accessToken;
        obj.userType = userType;
        obj.videoType = 2;
        obj.isVideoCanceled = false;
        obj.shouldVideoResumeUploading = false;
        obj.videoState = 12;
        obj.challengeType = 2;
        obj.verifiedUser = ProGlobalMethod.getUserVerified();
        obj.videoThumnnail = "https://cdn.example/gc-content/themes/default/images/default_video_thumbnail_400.png";

        obj.save();
/*Send Broadcast to refresh the challenges video list*/
        Intent intrec = new Intent();
        intrec.setAction(Constant.refreshChallengesVideoList);
        sendBroadcast(intrec);

        navigateToHome();
    }

    private void navigateToHome() {
        // RESULT_OK lets the calling screen know the video was queued before this one finishes.
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Posts the payload to BaseURL. The reply comes back through getApiResponse tagged
     * ProSocialTempUrl.
     */
    private void initNetworkCallForSocialTempUrl(VolleyServiceType service, String SocialShare) {
        InitiateVolleyNetworkCall obj = new InitiateVolleyNetworkCall(GCProPickSpecialityFragmentActivity.this, createPayloadTempVideoUrl(service, SocialShare), Request.Method.POST, NewWebServicePost.BaseURL, service, this);
        obj.execute();
    }

    private Map<String, String> createPayloadTempVideoUrl(VolleyServiceType service, String SocialShare) {
        //  build payload
        Map<String, String> params = new HashMap<>();
        // Credentials come from the first stored user record, and an empty list throws
        // IndexOutOfBoundsException at get(0). Service types other than ProSocialTempUrl produce
        // an empty map.
        List<LoggedUserDetailsMetaData> obj = LoggedUserDetailsMetaData.getAllUserInfo();


        switch (service) {
            case ProSocialTempUrl:
                params.put("access_token", obj.get(0).userAcessToken);
                params.put("user_id", obj.get(0).userID);
                params.put("action", "getTempUrl");
                params.put("request", "share");
                params.put("type", "2");
                break;
        }
        return params;
    }

    /*================================ PARSING JSONS ===========================*/
    private void parseJsonSocialTempUrl(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            // A status of 1 leads to the share screen and the upload. Any other status only logs
            // the failure event, so no upload starts.
            int status = jsonObject.getInt("status");

            if (status == 1) {
                GcProFlurryEventLog.getFlurryClassInstance().trackFetchSocialShareUrlSuccess();
                JSONObject obj = jsonObject.optJSONObject("data");
                // getString throws JSONException for a missing key. The catch below then starts
                // the upload with whatever temporary values have been set, for example an id
                // without a url.
                videoTempUrlId = obj.getString("id");
                videoTempUrl = obj.getString("url");

                if (videoTempUrl != null && videoTempUrlId != null) {
                    Intent socialShareScreen = new Intent();
                    socialShareScreen.setClass(GCProPickSpecialityFragmentActivity.this, GCProVideoUploadShareScreen.class);
                    socialShareScreen.putExtra("VideoUrl", videoTempUrl);
                    socialShareScreen.putExtra("localVideoUrl", videoURL);
                    // The share screen opens and the upload service starts right after it, so
                    // sharing and uploading run at the same time.
                    startActivityForResult(socialShareScreen, REQUEST_CUSTOM_CATEGORY_ACTIVITY);
                }
                startVideoUploadingToVimeo();
            } else {
                GcProFlurryEventLog.getFlurryClassInstance().trackFetchSocialShareUrlFail();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Even when parsing fails, the upload still starts with the temporary id and url left
            // null or partly filled.
            startVideoUploadingToVimeo();
        }
    }

    private void startVideoUploadingToVimeo() {
        // Started with the application context so the service is not tied to this activity. The
        // empty challenge id and the "Speciality" marker identify this upload's origin.
        Intent startVideoUpload = new Intent(GlobalApplication.getInstance(), FFMPEGIntentService.class);
        startVideoUpload.putExtra("UploadedVideoUrl", videoURL);
        startVideoUpload.putExtra("SubmissionChallengeId", "");
        startVideoUpload.putExtra("TempVideoId", videoTempUrlId);
        startVideoUpload.putExtra("TempVideoUrl", videoTempUrl);
        startVideoUpload.putExtra("VideoDescription", videoDescription);
        startVideoUpload.putExtra("fromPickAndSpeciality", "Speciality");

        // From Android 8.0, background service starts are restricted, so startForegroundService is
        // used there; the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            GlobalApplication.getInstance().startForegroundService(startVideoUpload);
        } else {
            GlobalApplication.getInstance().startService(startVideoUpload);
        }
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType apiService) {

        // Only the temporary URL reply is handled here; replies of other service types are
        // ignored.
        switch (apiService) {
            case ProSocialTempUrl:
                Log.d(TAG, "getApiResponse: " + response);
                tempUrlData = response;
                parseJsonSocialTempUrl(response);
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the share screen's success up to the caller by finishing with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CUSTOM_CATEGORY_ACTIVITY) {
            setResult(RESULT_OK);
            finish();
        }
        // 121: request code of the subscription screen
        if (requestCode == 121 && resultCode == RESULT_OK) {
            // The subscription screen returned success, so the base class starts the subscription
            // call.
            initiateSubscriberCall(GCProPickSpecialityFragmentActivity.this);
        }
    }

    @Override
    protected void notifyOnBillingError(int errorCode, InAppSubscriptionMetaData inAppSubscriptionMetaData) {
        // The base class handles the error first, then the raw error code is sent as an analytics
        // event.
        super.notifyOnBillingError(errorCode, inAppSubscriptionMetaData);
        GcProFlurryEventLog.getFlurryClassInstance().trackInAppBillingError(errorCode);

        switch (errorCode) {
            case 1: // user canceled
                Log.d(TAG, "onBillingError: User Cancelled");
                // Only a cancellation enables the upload button again. After other errors it stays
                // disabled until the broadcast arrives or the user goes back.
                fabUpload.setEnabled(true);
                break;
            case 2: //Network Issue
                Log.d(TAG, "onBillingError: Network issue Retry plociy will goes here.");
                break;
            case 4: // item unavailable
                Log.d(TAG, "onBillingError: ItemUnavailable");
                break;
            case 5: // developer error
                Log.d(TAG, "onBillingError: Invalid argument provided by developer or apk not signed properly");
                break;
            case 6: // fatal error
                Log.d(TAG, "onBillingError: Fatel API error ");
                break;
            case 7: // item already owned
                Log.d(TAG, "onBillingError: Failure to purchase since item is already owned");
                // An already owned item is sent to the server as a restore. That path ends in the
                // credit check once the server confirms.
                checkUserRestoreCapability(inAppSubscriptionMetaData);


                break;
            case 8: // item not owned
                Log.d(TAG, "onBillingError: ");
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Enables the button again before the screen closes so its state is reset for the next
        // time this screen is shown.
        fabUpload.setEnabled(true);
        finish();
    }

    /**
     * FIRST_PAGE and PAGES drive the carousel setup in initViews. DIFF_SCALE is 1.0f - 0.8f, about
     * 0.2, the spread between the large and small page scales.
     */
    public static final int LOOPS = 10;
    public static final int FIRST_PAGE = 0;
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.8F;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;
    public static final int PAGES = 6;

    private void checkUserRestoreCapability(InAppSubscriptionMetaData inAppSubscriptionMetaData) {
        // Restoring an owned subscription uses the same server submission as a new purchase.
        inAppSubscriptionToGcServer(inAppSubscriptionMetaData);
    }

    private void inAppSubscriptionToGcServer(InAppSubscriptionMetaData inAppSubscriptionMetaData) {
        // The flag is set before the call, whatever the server answers.
        isSubscriptionSuccessfull = true;
        InAppBillingApiCall.getInstance().initVolleyNetworkCallForInAppPaymentSubscription(this, VolleyServiceType.inAppPaymentSubscription, this, inAppSubscriptionMetaData);
    }

    @Override
    public void onSuccessApiCall(String apiResult, VolleyServiceType serviceType) {
        Log.d(TAG, "onSuccessApiCall: " + apiResult);
        switch (serviceType) {
            case checkUserSubscription:
                // A subscription value of "1" opens the subscription screen with isCategory set
                // and request code 121; any other value goes straight to the credit check. Each
                // later step is started from a case in this switch.
                if (InAppBillingApiCall.getInstance().getUserScubscriptionValue(apiResult).equalsIgnoreCase("1")) {
                    startActivityForResult(new Intent(GCProPickSpecialityFragmentActivity.this, GcProSubscriptionScreen.class).putExtra("isCategory", true), 121);
                } else {
                    Log.d(TAG, "getApiResponse: ");
                    InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(GCProPickSpecialityFragmentActivity.this, VolleyServiceType.CheckUserCredit, this);
                }
                break;
            case inAppPaymentSubscription:
                try {
                    Gson gson1 = new GsonBuilder().create();
                    InAppPaymentSubscription inAppPaymentSubscription = gson1.fromJson(apiResult, InAppPaymentSubscription.class);
                    // Only status 1 with a non-empty payment id and subscription id moves on to
                    // the credit check. Otherwise the chain stops and the upload button stays
                    // disabled.
                    if (inAppPaymentSubscription.getStatus() == 1) {

                        GcProFlurryEventLog.getFlurryClassInstance().trackUploadSubscriptionSuccess();

                        if (!TextUtils.isEmpty(inAppPaymentSubscription.getData().getPaymentId()) && !TextUtils.isEmpty(String.valueOf(inAppPaymentSubscription.getData().getSubscriptionId()))) {
                            InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(GCProPickSpecialityFragmentActivity.this, VolleyServiceType.CheckUserCredit, this);
                        }
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case inAppChallangePayment:
                Log.d(TAG, "inAppChallangePayment: " + apiResult);
                // A completed challenge payment toggles credit, which leads to the
                // CreditUpdateSuccessfully case.
                UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(mcontext, VideoUploadStatus.VideoUploadStart, GCProPickSpecialityFragmentActivity.this, null);
                break;
            case CheckUserCredit:
                Gson userCreditGson = new GsonBuilder().create();
                UserCreditPojo userCreditPojo = userCreditGson.fromJson(apiResult, UserCreditPojo.class);
                // If the free challenge is unused ("0"), it is spent first. Otherwise credits
                // decide: "3" parses to 3 and toggles credit, "0" starts a purchase, and "-1" is
                // not greater than 0 but matches the last branch and toggles. Values such as "-2"
                // do nothing, and non-numeric credits throw NumberFormatException.
                if (userCreditPojo.getData().getFreeChallengeConsumed().equals("0")) {
                    GcProFlurryEventLog.getFlurryClassInstance().trackFreeChallengeConsumed();
                    UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(mcontext, VideoUploadStatus.VideoUploadStart, GCProPickSpecialityFragmentActivity.this, null);

                } else {
                    if (Integer.parseInt(userCreditPojo.getData().getCredits()) > 0) {
                        UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(mcontext, VideoUploadStatus.VideoUploadStart, GCProPickSpecialityFragmentActivity.this, null);
                    } else if (userCreditPojo.getData().getCredits().equals("0")) {
                        GcProFlurryEventLog.getFlurryClassInstance().trackInsufficientCredits();
                        initiatePurchaseCall(this);
                    }else if (userCreditPojo.getData().getCredits().equals("-1")) {
                      UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(mcontext, VideoUploadStatus.VideoUploadStart, GCProPickSpecialityFragmentActivity.this, null);
                    }

                }

                break;
            case CreditUpdateSuccessfully:
                Log.d(TAG, "onSuccessApiCall: Credit Update Successfully");
                // Credit has been updated, so the temporary share URL is fetched; its reply starts
                // the share screen and the upload.
                initNetworkCallForSocialTempUrl(VolleyServiceType.ProSocialTempUrl, "");

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The billing client connection is closed only when the pro build check passes.
        if (ProGlobalMethod.isProApplication()) {
            endBillingClientConnection();
        }
    }

    @Override
    public void onErrorApiCall(String error, VolleyServiceType serviceType) {
        // The error is matched by substring. A connection error keeps the button disabled and runs
        // the same handling as onError; any other error enables it again so the user can retry.
        if (error.contains("NoConnectionError")) {
            fabUpload.setEnabled(false);
            onError(new NoConnectionError());
        } else {

            fabUpload.setEnabled(true);
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Only NoConnectionError is handled; other Volley errors are ignored here.
        if (error instanceof NoConnectionError) {
            GlobalApplication.getInstance().showNetworkAlertMessage(rlMain, GCProPickSpecialityFragmentActivity.this);
            // JobScheduler exists from Android 5.0, so older devices only get the alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    // cancelAll removes every job this app has scheduled, not only the one created
                    // below.
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(GCProPickSpecialityFragmentActivity.this, NetworkJob.class);
                // Job 123 runs NetworkJob once any network is available.
                JobInfo request = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                // Looked up again on each error and kept in the field so the next error can cancel
                // through it.
                scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);

                if ((scheduler != null) && (request != null)) {
                    scheduler.schedule(request);
                }
            }
        }
    }
    /**
     * Builds and shows the one-time tutorial dialog over the screen.
     */
    private void reactivateUserMessagePopup() {
        customTrailTutorialsDialog = new Dialog(GCProPickSpecialityFragmentActivity.this, R.style.PopUpDialog);
        customTrailTutorialsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customTrailTutorialsDialog.setContentView(R.layout.layout_custom_trail_tutorials);
        // Clears the default dimming behind the dialog, and the transparent background lets the
        // layout's own shape show.
        customTrailTutorialsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        customTrailTutorialsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        RelativeLayout rlOkay = customTrailTutorialsDialog.findViewById(R.id.rlOkay);
        // This local rlMain refers to the dialog's view and hides the activity field of the same
        // name inside this method.
        RelativeLayout rlMain = customTrailTutorialsDialog.findViewById(R.id.rlMain);

        TextView btGotIt = customTrailTutorialsDialog.findViewById(R.id.btGotIt);

        btGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GCProPickSpecialityFragmentActivity.this.customTrailTutorialsDialog.dismiss();
            }
        });

        // The record is saved before the dialog shows, so the tutorial counts as seen even if the
        // user backs out without tapping the button.
        tutorialsMetaData.userSeenTutorials = true;
        tutorialsMetaData.save();

        customTrailTutorialsDialog.setCancelable(true);
        // Back closes the dialog but a touch outside does not, so the user must tap the button or
        // press back.
        customTrailTutorialsDialog.setCanceledOnTouchOutside(false);

        customTrailTutorialsDialog.show();
    }
}
