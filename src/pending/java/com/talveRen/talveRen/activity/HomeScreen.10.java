package com.talveRen.talveRen.activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.Views.GDPRTutorialDialog;
import com.talveRen.talveRen.dataset.Homedataset;
import com.talveRen.talveRen.fragment.AllFollowersListFragment;
import com.talveRen.talveRen.fragment.ConnectionFragment;
import com.talveRen.talveRen.fragment.HashtagVideoFragment;
import com.talveRen.talveRen.fragment.HomeFragment;
import com.talveRen.talveRen.fragment.InviteFriendMoreFragment;
import com.talveRen.talveRen.fragment.LatestAllFragment;
import com.talveRen.talveRen.fragment.LatestFriendFragment;
import com.talveRen.talveRen.fragment.LatestSignupsFragment;
import com.talveRen.talveRen.fragment.MyactivityFragment;
import com.talveRen.talveRen.fragment.NotificationFragment;
import com.talveRen.talveRen.fragment.ProfileDetailsFragment;
import com.talveRen.talveRen.fragment.ProfileFacebookalbumlistFragment;
import com.talveRen.talveRen.fragment.ProfileFragment;
import com.talveRen.talveRen.fragment.ProfilePicFragment;
import com.talveRen.talveRen.fragment.ProfileViewsFragment;
import com.talveRen.talveRen.fragment.ProfilefacebookalbumphotosFragment;
import com.talveRen.talveRen.fragment.SearchPopularFragment;
import com.talveRen.talveRen.fragment.SearchVideosFragment;
import com.talveRen.talveRen.fragment.SearchViewLikeFragment;
import com.talveRen.talveRen.fragment.SingleVideoFragment;
import com.talveRen.talveRen.handler.HomedataHandler;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.GsonBuilder;

import inappBilling.InAppBillingActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyServiceType;

import networkConnectivity.ConnectivityReceiver;
import networkConnectivity.QueuedVideoUploadingClass;
import networkConnectivity.SubscriptionFailDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pro.fragments.GCPlayerFragment;
import pro.fragments.GCProMyChallengesFragment;
import pro.fragments.GCProUserMyProfileFragment;
import pro.fragments.GCProUserProfileFragment;
import pro.fragments.GCProWeeklyChallengeFragment;
import pro.fragments.GcProChatRoomListingFragment;
import pro.fragments.GcProOne2OneChatFragment;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeader;
import pro.dorneTor.FragmentLifecycleHandle;
import pro.dorneTor.InAppBillingApiListener;
import pro.dorneTor.Profilefragment_Listener;
import sellaRen.ProGlobalMethod;

import showcase.RateDialog;
import cyreTia.LinkedInResponse;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;

public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback, LifecycleObserver, InAppBillingApiListener, FragmentLifecycleHandle, View.OnClickListener, Profilefragment_Listener, HomeFragment.Homefragment_Listener, ProfileFragment.Profilefragment_Listener, ConnectionFragment.Connectionfragment_Listener, LatestSignupsFragment.Latestsignupsfragment_Listener, ProfileViewsFragment.Profileviewsfragment_Listener, ProfileDetailsFragment.Profiledetailsfragment_Listener, ProfilePicFragment.Profilepicfragment_Listener, SearchPopularFragment.Searchpopularfragment_Listener, SearchViewLikeFragment.SearchAllFragmentListener, LatestAllFragment.AllFriendFragmentListener, SearchVideosFragment.SearchVideofragment_Listener, SingleVideoFragment.Singlevideofragment_Listener, HashtagVideoFragment.Hashtagvideofragment_Listener, LatestFriendFragment.LatestFriendfragment_Listener, Hashtag.onHashtagSelectListener, ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener, InviteFriendMoreFragment.InviteMoreListener, MyactivityFragment.Myactivityfragment_Listener, NotificationFragment.Notificationfragment_Listener, ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener, GCProUserProfileFragment.GCProProfileUserDetailsListener, GCProMyChallengesFragment.GCProMyChallengeListener, GCProUserMyProfileFragment.GCProUserMyProfileListener, TwitterResponse, LinkedInResponse, GCPlayerFragment.GCProPlayerListener, GcProChatRoomListingFragment.GCProChatRoomListner, GcProOne2OneChatFragment.GCProOne2OneChatListener, ViewPager.OnPageChangeListener , AllFollowersListFragment.AllFollowersListListener {

    HomedataHandler homeWeeklyDataHandler;
    private String appNewUpdateContent;
    private String appVersionType;
    private GlobalApplication globalvariables;
    private CoordinatorLayout coordinatorLayout;
    private JobScheduler scheduler;
    private boolean isWeeklyChallengeAvailable;
    private SubscriptionFailDialog subscriptionFailDialog;
    private String videoChallengeThumbnail;
    private GDPRTutorialDialog gdprTutorialDialog;
    private TwitterHelper mTwitterHelper;
    private String viewsCount;
    private String notifyCount;
    private String inboxCount;
    private LinearLayout ll_center;
    private View viBadgeProfileViews;
    private View viBadgeNotifications;
    private View viBadgeMessage;
    private String connectionsCount, followersCount;

    private void showGDPRTutorial() {
        // The GDPR tutorial is shown only in the pro app when the marketing GDPR value is "2". An
        // existing dialog is reused and is not shown a second time while it is already visible.
        if (ProGlobalMethod.isProApplication() && ProGlobalMethod.getUserMarketingGDPRValue().equalsIgnoreCase("2")) {
            if (gdprTutorialDialog != null) {
                if (gdprTutorialDialog.isShowing()) {
                    Log.d(TAG, "showFirstTutorialScreen: Already showin");
                } else {
                    Log.d(TAG, "showFirstTutorialScreen: show tutorial");
                    gdprTutorialDialog.show();
                }
            } else {
                gdprTutorialDialog = new GDPRTutorialDialog(HomeScreen.this, false);
                gdprTutorialDialog.show();
            }
        }
    }

    static final String TAG = HomeScreen.class.getSimpleName();
    private HomeScreen mContext = HomeScreen.this;
    // The manager is taken when the field is initialised. All the tag lookups and back-stack pops
    // in this class go through it.
    private FragmentManager manager = getSupportFragmentManager();

    private boolean isScoutForProfile = false;
    // This is the comparison value that decides whether a badge count counts as blank.
    private String blankString = "";

    public void callTwitterApiCall(boolean isScout) {
        // The scout flag has to be set before sign-in starts, because the Twitter callback reads
        // it later.
        isScoutForProfile = isScout;
        mTwitterHelper.performSignIn();
    }

    // Passing false makes the whole window ignore touches, and true restores them. Each false call
    // must be followed by a true call, or the screen stays unresponsive.
    private void disableUserAction(boolean cantouch) {
        try {
            if (cantouch) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPageSelected(int position) {
        // Pages 1, 3 and 4 show the home, weekly challenge and profile fragments, which are looked
        // up by tag. The selected fragment is marked visible. The other two are hidden only when
        // both of them exist, so if either one is missing, neither is hidden.
        switch (position) {
            case 1:
                Fragment homeFragment = manager.findFragmentByTag("HOME_TAG");
                Fragment challengeFragmentFromManager = manager.findFragmentByTag("PRO_CHALLENGE_TAG");
                Fragment profileFragmentFromManager = manager.findFragmentByTag("PRO_PROFILE_TAG");

                if (homeFragment != null && homeFragment instanceof HomeFragment) {
                    ((HomeFragment) homeFragment).setUserVisibleHint(true);
                }
                if (challengeFragmentFromManager != null && profileFragmentFromManager != null) {
                    challengeFragmentFromManager.setUserVisibleHint(false);
                    profileFragmentFromManager.setUserVisibleHint(false);
                }
                break;
            case 3:
                Fragment challengeFragment = manager.findFragmentByTag("PRO_CHALLENGE_TAG");
                Fragment profileFragment = manager.findFragmentByTag("PRO_PROFILE_TAG");
                Fragment homePageFragment = manager.findFragmentByTag("HOME_TAG");

                if (challengeFragment != null && challengeFragment instanceof GCProWeeklyChallengeFragment) {
                    ((GCProWeeklyChallengeFragment) challengeFragment).setUserVisibleHint(true);

                }
                if (profileFragment != null && homePageFragment != null) {
                    profileFragment.setUserVisibleHint(false);
                    homePageFragment.setUserVisibleHint(false);
                }
                break;
            case 4:
                Fragment profileFragmentFromManager1 = manager.findFragmentByTag("PRO_PROFILE_TAG");
                Fragment challengeFragmentFromManager1 = manager.findFragmentByTag("PRO_CHALLENGE_TAG");
                Fragment homeFragmentFromManager = manager.findFragmentByTag("HOME_TAG");
                if (profileFragmentFromManager1 != null) {
                    // The profile tag can hold either a GCProUserProfileFragment or a
                    // GCPlayerFragment. Fragments of any other type are not marked visible.
                    if (profileFragmentFromManager1 instanceof GCProUserProfileFragment) {
                        ((GCProUserProfileFragment) profileFragmentFromManager1).setUserVisibleHint(true);
                    } else if (profileFragmentFromManager1 instanceof GCPlayerFragment) {
                        ((GCPlayerFragment) profileFragmentFromManager1).setUserVisibleHint(true);
                    }
                }
                if (challengeFragmentFromManager1 != null && homeFragmentFromManager != null) {
                    challengeFragmentFromManager1.setUserVisibleHint(false);
                    homeFragmentFromManager.setUserVisibleHint(false);
                }
                break;
        }
    }

    private void checkConnection() {
        // This does nothing when offline. If Vimeo credentials are already present, queued uploads
        // start straight away. Otherwise credentials are fetched after 1 s, but only when there is
        // a non-empty access token.
        if (ConnectivityReceiver.isConnected(getApplicationContext())) {
            if (QueuedVideoUploadingClass.isViemoCredsAvailable()) {
                QueuedVideoUploadingClass.startUploadingQueuedVideos();
            } else if (ProGlobalMethod.getUserAccessToken()!=null&&!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        QueuedVideoUploadingClass.getVimeoApiCredentials();
                    }
                }, 1000);

            }
        }
    }

    private void showNetworkFailDialog(boolean isInternetAvailable) {
        try {
            // The progress dialog is hidden in both cases, so a spinner never stays on screen
            // behind the failure dialog.
            GlobalApplication.getInstance();
            GlobalApplication.hideProgressDialog(this);
            if (isInternetAvailable) {
                // When the connection comes back, the dialog is dismissed and set to null so that
                // the next loss creates a fresh one. While offline, a new dialog is created only
                // when none exists, which stops duplicates from stacking.
                if (subscriptionFailDialog != null && subscriptionFailDialog.isShowing()) {
                    subscriptionFailDialog.dismiss();
                    subscriptionFailDialog = null;
                }
            } else if (subscriptionFailDialog == null) {
                subscriptionFailDialog = new SubscriptionFailDialog(HomeScreen.this);
                subscriptionFailDialog.setListener(HomeScreen.this);
                subscriptionFailDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDeleteVideoButtonClick() {
        GlobalApplication.showSubscriptionDialog(HomeScreen.this);
        // The subscription dialog is shown before the subscription API call starts.
        callSusbscriptionApi();
    }

    private RateDialog ratingDialog;

    public void showRatingDialogIfNeeded() {
        // The rating prompt is offered only to users who have seen showcase 1 but not showcase 8.
        // Showcase 8 is set once the rating call succeeds (see getApiResponse), so a rating is
        // asked for at most once after it has been submitted.
        if (TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 1) && !TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 8)) {
            new Handler().postDelayed(() -> {
                // A new dialog is built only when ratingDialog already exists and is not showing.
                // Because of this, a null ratingDialog never leads to a dialog being built here.
                if (ratingDialog != null && !ratingDialog.isShowing()) {
                    ratingDialog = new RateDialog.Builder(HomeScreen.this)
                            .threshold(4.0f)
                            .onRatingChanged(new RateDialog.Builder.RateDialogListener() {
                                @Override
                                public void onRatingSelected(float rating, boolean thresholdCleared) {

                                }
                            })
                            .onRatingBarFormSumbit(new RateDialog.Builder.RatingDialogFormListener() {
                                @Override
                                public void onFormSubmitted(float rating, String feedback) {
                                    Log.d(TAG, "onFormSubmitted() called with: feedback = [" + feedback + "]" + feedback + " rating = [" + rating + "]");
                                    initVolleyNetworkCallForRating(feedback, rating);
                                }
                            })
                            .build();
                    ratingDialog.show();
                }

            }, 2000);
        }
    }

    final void initVolleyNetworkCallForRating(String feedback, float rating) {
        try {
            final Map<String, String> loginParams = new HashMap<>();
            String ID = ProGlobalMethod.getUserID();
            String token = ProGlobalMethod.getUserAccessToken();

            loginParams.put("action", "addRating");
            loginParams.put("request", "appRating");
            loginParams.put(RequestKeys.appRating, String.valueOf(rating));
            loginParams.put("content", feedback);
            loginParams.put("access_token", token);
            loginParams.put("user_id", ID);
            Log.d(TAG, "initVolleyNetworkCallForRating() called with: feedback = [" + feedback + "], rating = [" + rating + "]");
            // The rating is posted to the common BaseURL. The result comes back through
            // getApiResponse or onError with the RateDialog service type.
            InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext, loginParams, 1, NewWebServicePost.BaseURL, VolleyServiceType.RateDialog, this);
            initiateVolleyNetworkCall.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        switch (serviceType) {

            case NotificationBadgeDetail:
                parseJsonNotificationBadgeDetailData(response.trim());
                break;
            case WeeklySliderMenuVideo:
                parseJsonWeeklySliderMenuVideoData(response.trim());
                break;case RateDialog:
                TutorialsMetaData.setShowCaseValueForScreen(8);
                break;

        }
    }

    private void parseJsonNotificationBadgeDetailData(String response) {
        JSONObject jsonObject;
        try {
            // A malformed body or a missing "status" key throws JSONException, which is ignored
            // here, so the badges keep their previous state.
            jsonObject = new JSONObject(response.trim());
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject != null) {
                    JSONObject notificationObject = dataObject.optJSONObject("notification");
                    if (notificationObject != null) {
                        JSONObject new_notifyObject = notificationObject.optJSONObject("new_notify");
                        if (new_notifyObject != null) {
                            notifyCount = new_notifyObject.optString("count");
                        }
                        JSONObject new_inboxObject = notificationObject.optJSONObject("new_inbox");
                        if (new_inboxObject != null) {
                            inboxCount = new_inboxObject.optString("count");
                        }
                        JSONObject user_viewsObject = notificationObject.optJSONObject("user_views");
                        if (user_viewsObject != null) {
                            viewsCount = user_viewsObject.optString("count");
                        }
                        JSONObject user_connection = notificationObject.optJSONObject("user_connection");
                        if (user_connection != null) {
                            connectionsCount = user_connection.optString("count");
                        }
                        JSONObject user_followers = notificationObject.optJSONObject("user_followers");
                        if (user_followers != null) {
                            followersCount = user_followers.optString("count");
                        }
                        String userWeekly = notificationObject.optString("user_weekly");
                        String userCustom = notificationObject.optString("user_custom");
                        if (userWeekly != null && userCustom != null) {
                            // The dot at index 3 is shown when either the weekly count or the
                            // custom count is non-empty and not "0". optString returns "" for a
                            // missing key, so both strings are never null here.
                            if ((!TextUtils.isEmpty(userWeekly)&&!userWeekly.equalsIgnoreCase("0")) || (!TextUtils.isEmpty(userCustom)&&!userCustom.equalsIgnoreCase("0"))) {
                                showNotificationDotToUser(true, 3);
                            } else {
                                showNotificationDotToUser(false, 3);
                            }
                        }

                    }
                    // The count fields keep their values between calls and are only overwritten
                    // when their objects are present. A count from an earlier response therefore
                    // keeps its badge visible if the new response leaves that object out.
                    if (viewsCount != null && !viewsCount.equalsIgnoreCase(blankString)) {
                        viBadgeProfileViews.setVisibility(View.VISIBLE);
                    } else {
                        viBadgeProfileViews.setVisibility(View.INVISIBLE);
                        showNotificationDotToUser(false, 0);
                    }
                    if (notifyCount != null && !notifyCount.equalsIgnoreCase(blankString) ) {

                        viBadgeNotifications.setVisibility(View.VISIBLE);
                    } else {
                        viBadgeNotifications.setVisibility(View.INVISIBLE);
                        showNotificationDotToUser(false, 0);
                    }
                    if (inboxCount != null && !inboxCount.equalsIgnoreCase(blankString)) {
                        viBadgeMessage.setVisibility(View.VISIBLE);
                    } else {
                        viBadgeMessage.setVisibility(View.INVISIBLE);
                        showNotificationDotToUser(false, 0);
                    }
                    // The overall dot at index 0 is cleared only when the notify, inbox and views
                    // counts are all empty. In the pro app the connections count is checked in
                    // place of the notify count, so pending connections still show the dot. Any
                    // non-empty count shows the dot.
                    if (TextUtils.isEmpty(notifyCount) && TextUtils.isEmpty(inboxCount) && TextUtils.isEmpty(viewsCount)) {
                        if (ProGlobalMethod.isProApplication()) {
                            if (TextUtils.isEmpty(connectionsCount) && TextUtils.isEmpty(inboxCount) && TextUtils.isEmpty(viewsCount)) {
                                showNotificationDotToUser(false, 0);
                            } else {
                                showNotificationDotToUser(true, 0);
                            }
                        } else {
                            if (TextUtils.isEmpty(notifyCount) && TextUtils.isEmpty(inboxCount) && TextUtils.isEmpty(viewsCount)) {
                                showNotificationDotToUser(false, 0);
                            } else {
                                showNotificationDotToUser(true, 0);
                            }
                        }
                    } else {
                        showNotificationDotToUser(true, 0);
                    }
                }
            } else {
                // When the status is not "1", the centre layout is vertically centred and the dot
                // at index 3 is cleared. This assumes ll_center sits inside a RelativeLayout,
                // because the cast fails otherwise.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_center.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                ll_center.setLayoutParams(params);
                showNotificationDotToUser(false, 3);
            }
        } catch (JSONException e) {

        }
    }

    private void parseJsonWeeklySliderMenuVideoData(String response) {
        Log.d(TAG, response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                JSONArray result = jsonObject.optJSONArray("data");
                JSONObject appNewUpdateObject = jsonObject.optJSONObject("versionUpdate");
                // This stays 0 when there is no versionUpdate object, so the critical branch can
                // never fire for such a response.
                int appVersionNumber = 0;
                // Version names become integers by dropping the dots, so "1.2.3" gives 123. Names
                // with a different number of parts can compare wrongly; for example "1.10" gives
                // 110 and "1.9.9" gives 199. A name that is not all digits once the dots are gone
                // throws NumberFormatException, and that exception is not caught by the
                // JSONException handler.
                int curVersionNumber = Integer.valueOf(ProGlobalMethod.currentApplicationVersionName(this).replace(".", ""));
                if (appNewUpdateObject != null) {
                    appVersionType = appNewUpdateObject.optString("type");
                    appNewUpdateContent = appNewUpdateObject.optString("whats_new");
                    String appVersionName = appNewUpdateObject.optString("version").replace(".", "");
                    appVersionNumber = Integer.valueOf(appVersionName);

                }
                // The critical update popup is shown only when the server marks the version
                // "critical" and its number is above the installed one. In that case the weekly
                // data is not parsed at all. appVersionType is a field, so a "critical" value from
                // an earlier response still applies if this response has no versionUpdate. In that
                // case appVersionNumber stays 0 and the test fails.
                if (appVersionType != null && appVersionType.equalsIgnoreCase("critical") && appVersionNumber > curVersionNumber) {
                    globalvariables.criticalVersionUpdatePopup(HomeScreen.this, appNewUpdateContent, appVersionType);
                } else if (result != null) {

                    homeWeeklyDataHandler.setParserObjIntoObj(result.toString());
                    ArrayList<Homedataset> homedatasetArrayList = homeWeeklyDataHandler.fetchhomedataList();
                    // The whole response, not just the "data" array, is mapped onto
                    // WeeklyChallengeHeader.
                    WeeklyChallengeHeader weeklyChallengeHeader = new GsonBuilder().create().fromJson(response, WeeklyChallengeHeader.class);
                    if (homedatasetArrayList.size() > 0) {
                        // Only the first dataset decides. An isThisWeek of 0 hides the challenge,
                        // 1 records the thumbnail and marks a challenge as available, and any
                        // other value changes nothing.
                        switch (homedatasetArrayList.get(0).getIsThisWeek()) {
                            case 0:
                                hideCurrentWeekChallenge();
                                break;
                            case 1:
                                isWeeklyChallengeAvailable = true;
                                videoChallengeThumbnail = homedatasetArrayList.get(0).getThumb();
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                hideCurrentWeekChallenge();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            GlobalApplication.showAlert(e.getMessage(), "Home New Notify  Data API Issue", mContext);
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Only NoConnectionError leads to the alert and the rescheduling. Other Volley errors are
        // dropped without any feedback.
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(coordinatorLayout, HomeScreen.this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                // Run the network job again once any network is available
                ComponentName serviceName = new ComponentName(this, NetworkJob.class);
                // Any earlier jobs are cancelled first, so only this one job with id 123 stays
                // pending. The job waits until some network is available and then runs NetworkJob.
                // JobScheduler needs API 21, which explains the LOLLIPOP check.
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();


                scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }

            }
        }
    }

    @Override
    public void onTwitterError() {

    }

    @Override
    public void onTwitterSignIn(String userId, String screenName) {

    }

    @Override
    public void onLinkedInSignInSuccess(String body) {

    }

    @Override
    public void onLinkedInSignInFail() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onProfileVideos_Username_Selected(String userNiceName) {

    }

    @Override
    public void onFollowersUserNameSelected(String userNiceName, String userType) {
        navigateToOtherUserProfileWith(userNiceName, userType);
    }

    @Override
    public void onCancelButtonClick() {

    }

    @Override
    public void onFollowersBackButtonSelected() {
        manager.popBackStack();
    }

    @Override
    public void onaddfriends_backbutton_Selected() {
        manager.popBackStack();
    }

    private boolean shouldRecordVideoUsingCamera() {
        return true;
    }

}
