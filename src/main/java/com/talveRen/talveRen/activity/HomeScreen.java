/*
 * Runs the app's main tabbed screen. A five-item bottom bar drives a view pager, and pages 1, 3
 * and 4 each own a fragment container (root_frame, profile_root_frame and activity_root_frame).
 * Nearly every navigation callback from a hosted fragment puts its next screen into the container
 * of the current page, under a named back-stack entry. onCreate reads the launch extras to build
 * the pager, then routes to a hashtag, a push-notification target or a dynamic-link profile. A
 * side reside menu and an arc-shaped upload menu sit above the pager; badge counts and weekly
 * challenge data arrive through POST calls whose replies reach getApiResponse. In the pro build,
 * touches are blocked from onCreate, and resuming chains a subscription check, a credit check and
 * a tutorial or resubscribe screen through onSuccessApiCall; some outcomes of that chain, and any
 * API error, re-enable touch.
 */
package com.talveRen.talveRen.activity;

import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.talveRen.talveRen.Adapters.HomeViewPagerAdapter;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Views.GDPRTutorialDialog;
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
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.PermissionsUtil;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import inappBilling.InAppBillingActivity;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import networkConnectivity.SubscriptionFailDialog;
import pro.activities.ResubscribeTutorial;
import pro.dialog.FreeChallangeTutorialDialog;
import pro.fragments.GCPlayerFragment;
import pro.fragments.GCProMyChallengesFragment;
import pro.fragments.GCProUserMyProfileFragment;
import pro.fragments.GCProUserProfileFragment;
import pro.fragments.GcProChatRoomListingFragment;
import pro.fragments.GcProOne2OneChatFragment;
import pro.dorneTor.FragmentLifecycleHandle;
import pro.dorneTor.InAppBillingApiListener;
import pro.dorneTor.Profilefragment_Listener;
import sellaRen.ProGlobalMethod;

import showcase.RateDialog;
import showcase.SideMenuShowCase;

import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Objects;
import networkCall.InAppBillingApiCall;
import sellaRen.GcProFlurryEventLog;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.talveRen.talveRen.fragment.TalveRenHomeRootFragment;
import java.util.ArrayList;
import pro.Fragment.GcProFragmentForSubmissionChat;
import pro.fragments.GCProUserProfileRootFragment;
import pro.fragments.GCProWeeklyChallengeFragment;
import pro.fragments.GCProWeeklyChallengeRootFragment;
import pro.pojo.LoggedUserDetailsMetaData;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.TextView;
import com.talveRen.talveRen.utilities.AnimatorUtils;
import com.talveRen.talveRen.utilities.NewSharedPrefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import java.util.HashMap;
import java.util.Map;
import networkCall.InitiateVolleyNetworkCall;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.Gravity;
import androidx.core.app.ActivityCompat;
import com.talveRen.talveRen.activity.VideoProcessing.VideoEditorActivity;
import com.talveRen.talveRen.fragment.BottomSheetUserCommentsListFragment;
import com.talveRen.talveRen.fragment.BottomSheetUserShareListFragment;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;
import inappBilling.InAppSubscriptionMetaData;
import sellaRen.ScreenUtils;
import pro.activities.ChallengeListingFragment;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import com.talveRen.talveRen.R.id;
import android.text.TextUtils;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.TwitterSession;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import pro.activities.GcProSubscriptionScreen;
import pro.activities.MessageActionActivity;
import pro.fragments.GCProVideoUploadFragmentActivity;
import pro.pojo.inapp_payment_subscription.InAppPaymentSubscription;
import pro.pojo.userCredit.UserCreditPojo;
import cyreTia.LinkedInUser;
import cyreTia.TwitterUser;
import android.app.job.JobInfo;
import android.content.ComponentName;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.Homedataset;
import networkCall.RequestKeys;
import networkConnectivity.ConnectivityReceiver;
import networkConnectivity.QueuedVideoUploadingClass;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeader;

/**
 * Main screen activity: hosts the tabbed home view and acts as the listener for many fragments,
 * billing, social sign-in and page-change callbacks, so any of those can call back into it while
 * it is alive.
 *
 * Hosts every tab's fragment stack and acts as the listener for all of them, so each navigation
 * callback routes to the container of the currently selected bottom tab.
 *
 * Hosts every tab's fragment stack and receives the navigation callbacks of the fragments it
 * shows. Each screen a callback opens is placed in the container of the currently selected tab, so
 * back navigation stays inside that tab.
 */
public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback, LifecycleObserver, InAppBillingApiListener, FragmentLifecycleHandle,
        View.OnClickListener, Profilefragment_Listener, HomeFragment.Homefragment_Listener, ProfileFragment.Profilefragment_Listener,
        ConnectionFragment.Connectionfragment_Listener, LatestSignupsFragment.Latestsignupsfragment_Listener,
        ProfileViewsFragment.Profileviewsfragment_Listener, ProfileDetailsFragment.Profiledetailsfragment_Listener,
        ProfilePicFragment.Profilepicfragment_Listener, SearchPopularFragment.Searchpopularfragment_Listener,
        SearchViewLikeFragment.SearchAllFragmentListener, LatestAllFragment.AllFriendFragmentListener, SearchVideosFragment.SearchVideofragment_Listener,
        SingleVideoFragment.Singlevideofragment_Listener, HashtagVideoFragment.Hashtagvideofragment_Listener, LatestFriendFragment.LatestFriendfragment_Listener,
        Hashtag.onHashtagSelectListener, ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener, InviteFriendMoreFragment.InviteMoreListener,
        MyactivityFragment.Myactivityfragment_Listener, NotificationFragment.Notificationfragment_Listener, ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener,
        GCProUserProfileFragment.GCProProfileUserDetailsListener, GCProMyChallengesFragment.GCProMyChallengeListener, GCProUserMyProfileFragment.GCProUserMyProfileListener
        , TwitterResponse, LinkedInResponse, GCPlayerFragment.GCProPlayerListener, GcProChatRoomListingFragment.GCProChatRoomListner, GcProOne2OneChatFragment.GCProOne2OneChatListener,
        ViewPager.OnPageChangeListener, AllFollowersListFragment.AllFollowersListListener {
    // These are back-stack names and fragment tags. The code below uses them as string literals
    // rather than through these constants: onClick pops "PROFILE_TAG", "HOME_TAG" and
    // "ACTIVITY_TAG" inclusively, and onPageSelected looks up "HOME_TAG", "PRO_CHALLENGE_TAG" and
    // "PRO_PROFILE_TAG". Note that PROCHALLENGE_TAG and PROPROFILE_TAG hold underscored values
    // that differ from their field names.
    public static final String ACTIVITY_TAG = "ACTIVITY_TAG";
    public static final String HOME_TAG = "HOME_TAG";
    public static final String PROFILE_TAG = "PROFILE_TAG";
    public static final String PROCHALLENGE_TAG = "PRO_CHALLENGE_TAG";
    public static final String PROPROFILE_TAG = "PRO_PROFILE_TAG";
    public static final String SINGLEVIDEO_TAG = "singlevideo_fragment";
    // Log tag used by every Log call in this class, including the signing-hash line that
    // printHashKey writes.
    static final String TAG = "com.talveRen.talveRen.activity.HomeScreen";
    private static final String cameraTag = "Camera";
    private static final String photoLibraryTag = "PhotoLibrary";

    // Points at this activity. Lambdas and anonymous listeners use it as their Context, and
    // onCreate assigns it again to the same instance.
    private HomeScreen mContext = HomeScreen.this;

    // These are connection-type codes. TYPE_NOT_CONNECTED has no initializer, so it holds the int
    // default 0, next to wifi 1 and mobile 2. None of the three is final.
    public static int TYPE_MOBILE = 2;
    public static int TYPE_WIFI = 1;
    public static int TYPE_NOT_CONNECTED;
    // Parses the "data" array of the weekly slider reply into Homedataset items; see
    // parseJsonWeeklySliderMenuVideoData.
    HomedataHandler homeWeeklyDataHandler;
    // Index for setBottomTabIconsForIndex. onClick sets it (home 0, profile 1, activity 2), and
    // the login-username callbacks set it to 1 before they switch tabs.
    private int tabselected = 0;
    private int height;
    private FrameLayout frameLayout;
    // Counts back presses while the back stack holds exactly three entries: the first press warns
    // and the second finishes the activity. Selecting a tab and several navigation paths reset it
    // to 0.
    private Integer backPressCount = 0;
    // True while the side menu is open. openMenu sets it after a 60 ms delay and closeMenu clears
    // it. While it is true, onBackPressed closes the menu instead of popping a fragment.
    boolean resideMenuVisibility = false;
    private RelativeLayout rlResideMenu;
    // The five count fields hold the last "count" string parsed from the badge reply. A reply that
    // lacks one of the objects leaves the earlier value in place, and that value still decides the
    // badges.
    private String viewsCount;
    private String notifyCount;
    private String inboxCount;
    private String followersCount;
    private String connectionsCount;
    // Created during field initialization, before onCreate runs, so it must not be used to commit
    // transactions until after super.onCreate.
	// Initialised at construction; it returns the same support manager that
	// openChatMessageFragment queries.
    // Initialised in the field declaration, so it is obtained while the activity is being
    // constructed, before onCreate.
	// The fragment manager is fetched once when the activity is built and used for all
	// transactions and back stack pops.
    // The manager is taken when the field is initialised. All the tag lookups and back-stack pops
    // in this class go through it.
    private FragmentManager manager = getSupportFragmentManager();
    // setBottomTabIconsForIndex swaps drawables on iv_home, iv_profile, iv_activity and
    // iv_slider_menu. iv_settings is the settings icon of the side menu: setUpMenu finds it, and
    // openMenu brings it to the front.
    private ImageView iv_home;
    private ImageView iv_profile;
    private ImageView iv_activity;
    private ImageView iv_settings;
    private ImageView iv_slider_menu;
    // Both helpers are built in onCreate with this activity as host and as response listener.
    // onActivityResult forwards every result that carries data to the Twitter helper.
    private TwitterHelper mTwitterHelper;
    private LinkedInHelper mLinkedInHelper;
    // Filled from the pager adapter right after the adapter is set, and again in the tab listener
    // whenever it is still null.
    private Fragment currentFragment;
    // These three dots sit next to the message, notification and profile-view rows of the side
    // menu. The badge parser shows or hides them, and tapping a row hides its own dot.
    private View viBadgeMessage;
    private View viBadgeNotifications;
    private View viBadgeProfileViews;
    // Side-menu button over the pager. hideViews removes it while a chat is open, and showView
    // restores it with this activity as its click listener again.
    private ImageButton ibSideMenu;
    // fl_center, ll_center, iv_play and iv_video_thumb form the weekly-challenge block in the side
    // menu. openCurrentWeekChallenge shows the block; hideCurrentWeekChallenge hides it and
    // centres ll_center vertically instead.
    private FrameLayout fl_center;
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    private LinearLayout ll_center;
    private ImageView iv_play;
    private ImageView iv_video_thumb;
    // onCreate fills both version strings from the package info. If the lookup fails they stay
    // null. Otherwise applicationVersionName wraps the version as "TalveRen/<version>/android".
    String CurrentApplicationversion;
    String applicationVersionName;
    private RelativeLayout rl_challenge_layout;
    // The Application object, cast to GlobalApplication. It shows toasts and network alerts, opens
    // the critical-update popup and receives this activity as hashtag listener.
    private GlobalApplication globalvariables;
    private AHBottomNavigation bottomNavigation;
    // One reusable metrics buffer. onCreate fills it once, and getScreenHeight fills it again on
    // each call, so the height always reflects the current display.
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    // The upload ball. onFabClick keeps its selected state as the reverse of the menu: after a tap
    // that opens the arc menu it is unselected, and after a tap that closes it it is selected.
    private ImageButton ibVideoUpload;
    // Bottom action row of the side menu. It is hidden while the side-menu showcase is on screen
    // and shown again when the showcase is finished or not needed.
    private RelativeLayout llBottomActionButton;
    // Root layout. It is the target of network alert messages, the start point for root-view
    // lookups of tv_7 and frameLayout, and it is registered with the side menu as an ignored view.
    private CoordinatorLayout coordinatorLayout;
    // Stays null until initialiseViewPagerWithFragments runs. Until then
    // getCurrentlySelectedTabIndex reports 0, so no navigation helper adds a replace step.
    private AHBottomNavigationViewPager viewPager;
    // Supplies the pages, and the root fragments that the tab listener casts and flushes for tabs
    // 1, 3 and 4.
    private HomeViewPagerAdapter homeViewPagerAdapter;
    private ImageView iv_addfriend;
    //Variables for circular menu
    private com.ogaclejapan.arclayout.ArcLayout arcLayout;

    // One request code serves both camera capture and the gallery chooser, so onActivityResult
    // handles the two sources the same way.
    private static final int REQUEST_VIDEO_CHOOSER = 1;
    // onClick compares these tab layouts by reference, after the id and Button checks.
    private LinearLayout li_home, li_profile, li_activity, li_slider_menu;
    // Last hashtag and component action opened. navigateToHashTagVideoScreenWith refuses to open
    // the same hashtag again, and onHashTagResetWithString overwrites both values.
    private String previousSelectedComponentAction;
    private String previousSelectedHashtag;
    private Typeface custom_font, custom_font1;
    // Value of the FROMLOGIN extra. It selects how onCreate builds the pager and whether the
    // dynamic-link lookup runs.
    private String whichPagefromcoming;
    // Set in onCreate for a logged-in pro user. The first onResume clears it and schedules one
    // subscription check, whatever the saved hour is.
    private boolean isFirstTimeSubscriptionAPI;
    // Created by showNetworkFailDialog when there is no connection, dismissed and set to null when
    // the connection returns, and shaken by animateDialogWhenNotConnectivity.
    private SubscriptionFailDialog subscriptionFailDialog;
    private ResubscribeTutorial resubscribeTutorial;
    private GDPRTutorialDialog gdprTutorialDialog;
    private SideMenuShowCase sideMenuShowCase;
    // One permission helper serves camera and gallery. Each check first overwrites its needed
    // permissions and request code, so a result is matched to whichever request was set last.
    PermissionsUtil permUtil;

    // Holds an empty string so it can be compared against text values without a literal.
    // This is the comparison value that decides whether a badge count counts as blank.
    private String blankString = "";
    // Scrim behind the arc menu. It is shown and hidden together with menuLayout, and a tap on it
    // closes the menu.
    private View hoverView;

    // The six push fields are copied from the launch extras in onCreate, and only extras that are
    // present are copied. They are saved to preferences only when FROMLOGIN is "push".
    private String userMessageContent;
    private String pushUserTypeID;
    private String pushVideoId;
    private String pushNotificationCategory;
    private String pushComponentAction;
    private String pushUsernickname;
    // True from onCreate on. openPreviewOrFreeChallangeScreen clears it, so the saved-video upload
    // screen opens at most on the first pass.
    private boolean isFirstSaveVideo = false;
    // Set when request 121 returns OK and cleared by any billing error. While it is true, the
    // resubscribe screen is not opened.
    private boolean isSubscriptionInProgrss = false;
    // isUserSubscribed is set from the checkUserSubscription reply, and isConsumed from the credit
    // reply. Together they choose one of the four branches of showTutorialAndSubscriptionDialog.
    private boolean isUserSubscribed = false;
    private boolean isConsumed = false;
    // Only ever set to true, just before the resubscribe screen opens, so that screen opens at
    // most once per activity instance.
    private boolean isSubscriptionShowing = false;
    // Guards the thumbnail tap in the side menu. The handler sets it and clears it within the same
    // call.
    private boolean isVideoThumbClicked = false;
    // Set by the ConsumeFreeChallenge broadcast and by the upload button of the free-challenge
    // dialog; every tab selection resets it. While it is true, onResume schedules no subscription
    // check.
    private boolean isUserConsumedFreeChallenge = false;
    // Camera capture asks for camera, storage write and audio permissions together.
    String[] NEEDED_PERMS_FOR_CAMERA = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"};
    // The gallery needs only storage write.
    String[] NEEDED_PERMS_FOR_GALLERY = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    // Kept so onError can cancel the earlier job before it schedules a new one.
    private JobScheduler scheduler;
    // Challenge id for the next upload. Challenge and notification callbacks set it, and
    // showVideoInEditMode passes it on and then resets it to "".
    private String submissionChallengeId;
    // Thumbnail URL of this week's challenge, taken from the weekly reply and loaded when the side
    // menu opens.
    private String videoChallengeThumbnail;
    // Set through onProChatBackButtonSelected. onBackPressed consumes it and hands the press to
    // the open chat instead of popping.
    private boolean isChatBackButtonPressed = false;
    private RateDialog ratingDialog;
    // Registered in onResume and unregistered in onPause, so these three actions are handled only
    // while the activity is resumed.
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored.
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("CheckUserSubscriptionBroadcast")) {
                    Toast.makeText(HomeScreen.this, "Call Subscription API on BroadCast", Toast.LENGTH_SHORT).show();
                    // Shows a short toast first, then starts the same subscription check that
                    // onResume schedules.
                    callSusbscriptionApi();
                } else if (intent.getAction().equalsIgnoreCase("NotificationBadgeDetailBroadcast")) {
                    initNetworkCall(VolleyServiceType.NotificationBadgeDetail);
                } else if (intent.getAction().equalsIgnoreCase("WeeklySliderMenuVideoBroadcast")) {
                    initNetworkCall(VolleyServiceType.WeeklySliderMenuVideo);
                }
            }
        }
    };
    // Side menu built in setUpMenu. Its open and close events arrive in menuListener.
    private ResideMenu resideMenu;
    // Container of the arc upload menu. The tab listener checks whether it is shown to decide if
    // the menu must be closed before switching.
    private FrameLayout menuLayout;
    private View tutorialsView;
    // Registered in onCreate and unregistered in onDestroy, so unlike networkBroadcastReceiver it
    // listens for the whole life of the activity.
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action is compared without regard to case, so "consumefreechallenge" also
            // matches.
            if (action != null && action.equalsIgnoreCase("ConsumeFreeChallenge")) {
                Log.d(TAG, "onReceive: ");
                // Marks the free challenge as used, which stops onResume from starting another
                // subscription check, and then closes the free-challenge dialog if it is showing.
                isUserConsumedFreeChallenge = true;
                if (freeChallangeTutorialDialog != null && freeChallangeTutorialDialog.isShowing()) {
                    freeChallangeTutorialDialog.dismiss();
                }
            }
        }
    };
    // Both fields keep values across replies. A reply without a versionUpdate object leaves them
    // as the previous reply set them.
    private String appNewUpdateContent;
    private String appVersionType;
    // Set to true only when the first weekly item is marked as this week, and never cleared here,
    // so later menu openings keep showing the challenge block.
    private boolean isWeeklyChallengeAvailable;
    // True while the arc upload menu is open. onFabClick, the hover and arc-item clicks, the tab
    // listener and onBackPressed all keep it in step with the menu.
    private boolean isBallMenuOpen = false;
    private SharedprefStorage sharedprefStorage;//Storage for sharedPreference
    // Updated by the system UI listener that setUIFlags installs: true when the fullscreen flag is
    // clear, false when it is set.
    private boolean isNavigationBarAvailable;
    // Scout flag sent along with the Twitter profile broadcast, set through callTwitterApiCall or
    // callLinkedApiCall.
    private boolean isScoutForProfile = false;
    private FreeChallangeTutorialDialog freeChallangeTutorialDialog;

    // Side-menu callbacks. Opening needs an access token; closing restarts the home player and
    // refreshes the badges.
    private ResideMenu.OnMenuListener menuListener = new ResideMenu.OnMenuListener() {
        @Override
        public void openMenu() {
            // Without a non-empty access token the menu state is not changed and
            // GlobalApplication's Logout runs instead.
            if (ProGlobalMethod.getUserAccessToken() != null
                    && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                // The menu state changes after a 60 ms delay on the main thread, so
                // resideMenuVisibility becomes true slightly after the open call returns.
                new Handler().postDelayed(() -> {
                    resideMenu.setEnabled(false);
                    resideMenuVisibility = true;
                    rlResideMenu.setVisibility(View.VISIBLE);
                    iv_addfriend.bringToFront();
                    iv_settings.bringToFront();
                    // Badge counts are fetched again on every opening; the reply is handled by
                    // parseJsonNotificationBadgeDetailData.
                    initNetworkCall(VolleyServiceType.NotificationBadgeDetail);
                    // Showcase 2 not yet seen: the bottom row is hidden and the showcase is placed
                    // above it. Otherwise the row stays visible.
                    if (!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 2)) {
                        setMarginForLayout(true);
                    } else {
                        setMarginForLayout(false);
                    }
                    // The challenge block is shown only after a weekly reply has set
                    // isWeeklyChallengeAvailable.
                    if (isWeeklyChallengeAvailable) {
                        openCurrentWeekChallenge();
                    }
                }, 60L);
            } else {
                // A missing token on opening logs the user out instead.
                GlobalApplication.getInstance().Logout(HomeScreen.this);
            }
        }

        // On closing, the showcase is dismissed, the home player is told to play, and the badges
        // are fetched again.
        @Override
        public void closeMenu() {
            resideMenuVisibility = false;
            // A failure while dismissing the showcase is only printed, so the rest of closeMenu
            // still runs.
            try {
                if (sideMenuShowCase != null) {
                    sideMenuShowCase.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // false sends PlayMediaPlayerOnHome, which resumes the home player that the side
            // button stopped.
            setBroadCastToPauseStopMediaPlayer(false);
            initNetworkCall(VolleyServiceType.NotificationBadgeDetail);
        }
    };

    // Logs the Base64 SHA hash of each signing certificate of the app
    public static void printHashKey(Context pContext) {
        // Each certificate is hashed on its own; an app signed with several certificates logs one
        // line per certificate. onCreate calls this on every creation.
        try {
            for (Signature signature : pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures) {
                // The "SHA" algorithm name selects SHA-1 on standard providers.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                // Base64.DEFAULT wraps lines and ends with a newline, so the logged key carries a
                // trailing line break.
                String hashKey = new String(Base64.encode(messageDigest.digest(), Base64.DEFAULT));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the field-initialised fragment manager commits anything.
        super.onCreate(savedInstanceState);
        // The layout is set before any findViewById below, and before setUpMenu, which needs
        // coordinatorLayout.
        setContentView(R.layout.activity_home_screen);
        printHashKey(this);
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        // From here on, hashtag taps anywhere in the app reach onHashtagSelected on this activity.
        globalvariables.setOnHashtagSelectListener(this);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        // Network alerts from the application object are drawn into this coordinator.
        globalvariables.setNetworkAlertView(coordinatorLayout);
        FrameLayout layout = (FrameLayout) findViewById(R.id.frameLayout);
        homeWeeklyDataHandler = new HomedataHandler();
        permUtil = new PermissionsUtil(this);
        // Registered not exported, so only broadcasts from this app reach the ConsumeFreeChallenge
        // handler.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ConsumeFreeChallenge");
        mContext.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        // The helpers keep this activity as listener, so their callbacks arrive in the onTwitter
        // and onLinkedIn methods below.
        mLinkedInHelper = new LinkedInHelper(this, this);
        mTwitterHelper = new TwitterHelper(this, this);
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Whether extras exist decides everything that follows: with extras the pager is built in
        // the FROMLOGIN branches; without them only the dynamic-link path builds it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            whichPagefromcoming = extras.getString("FROMLOGIN");
            extras.getString("USERNAME");
            // Each push field is copied only when its extra is present; a missing extra leaves the
            // field null.
            if (extras.getString("VIDEOID") != null) {
                pushVideoId = extras.getString("VIDEOID");
            }
            if (extras.getString("PUSHNOTIFICATIONCATEGORY") != null) {
                pushNotificationCategory = extras.getString("PUSHNOTIFICATIONCATEGORY");
            }
            if (extras.getString("COMPONENTACTION") != null) {
                pushComponentAction = extras.getString("COMPONENTACTION");
            }
            if (extras.getString("PUSHNOTIUSERNICKNAME") != null) {
                pushUsernickname = extras.getString("PUSHNOTIUSERNICKNAME");
            }
            if (extras.getString("ChatContent") != null) {
                userMessageContent = extras.getString("ChatContent");
            }
            if (extras.getString("UserTypeId") != null) {
                pushUserTypeID = extras.getString("UserTypeId");
            }
            // An unrecognised FROMLOGIN value leaves the view pager uninitialised here.
            if (whichPagefromcoming != null) {
                if (whichPagefromcoming.equalsIgnoreCase("login")) {
                    initialiseViewPagerWithFragments();
                } else if (whichPagefromcoming.equalsIgnoreCase("loginWithoutUserId")) {
                    initialiseViewPagerWithFragments();
                } else if (whichPagefromcoming.equalsIgnoreCase("push")) {
                    // The push branch saves all six values to preferences, because
                    // pushNotificationData reads them back from there rather than from the fields.
                    // Null values are saved too.
                    initialiseViewPagerWithFragments();
                    sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONVIDEOID, pushVideoId);
                    sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONCOMPONENTACTION, pushComponentAction);
                    sharedprefStorage.savePreferences(Constant.PUSH_NOTIFICATION_CATEGORY, pushNotificationCategory);
                    sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONUSERNICKNAME, pushUsernickname);
                    sharedprefStorage.savePreferences(Constant.PushNotificationUserTypeId, pushUserTypeID);
                    sharedprefStorage.savePreferences(Constant.PushNotificationMessageContent, userMessageContent);
                    // Routing waits 1000 ms so that the pager pages, which own the target
                    // containers, have been created.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pushNotificationData();
                        }
                    }, 1000L);
                } else if (whichPagefromcoming.equalsIgnoreCase("CommentDialog")) {
                    initialiseViewPagerWithFragments();
                    // A missing hashtag or component action is passed as an empty string, never as
                    // null. The hashtag screen goes into a page's frame, so it is opened once the
                    // pager has laid out its pages.
                    viewPager.post(() -> navigateToHashTagVideoScreenWith(extras.getString("SelectedHashTag") != null
                                    ? extras.getString("SelectedHashTag") : "",
                            extras.getString("SelectedComponentAction") != null
                                    ? extras.getString("SelectedComponentAction") : ""));
                } else if (whichPagefromcoming.equalsIgnoreCase("ShareDialog")) {
                    initialiseViewPagerWithFragments();
                    viewPager.post(() -> navigateToHashTagVideoScreenWith(extras.getString("SelectedHashTag") != null
                                    ? extras.getString("SelectedHashTag") : "",
                            extras.getString("SelectedComponentAction") != null
                                    ? extras.getString("SelectedComponentAction") : ""));
                }
            }
        } else {
            // No extras means the pager has not been built, so getCurrentlySelectedTabIndex
            // returns 0 here and none of the three replace branches runs before the commit.
            FragmentTransaction transaction = manager.beginTransaction();
            int currentlySelectedTabIndex = getCurrentlySelectedTabIndex();
            if (currentlySelectedTabIndex == 1) {
                transaction.replace(R.id.root_frame, new HashtagVideoFragment(), "hashtagvideo_fragment");
            } else if (currentlySelectedTabIndex == 3) {
                transaction.replace(R.id.profile_root_frame, new HashtagVideoFragment(), "hashtagvideo_fragment");
            } else if (currentlySelectedTabIndex == 4) {
                transaction.replace(R.id.activity_root_frame, new HashtagVideoFragment(), "hashtagvideo_fragment");
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
        // Taken together, the two conditions skip the dynamic-link lookup only when FROMLOGIN is
        // "loginWithoutUserId". Both a null value and every other value run it.
        if (whichPagefromcoming != null && !whichPagefromcoming.equalsIgnoreCase("loginWithoutUserId")) {
            getThroughFireBaseDynamicLink();
        } else if (whichPagefromcoming == null) {
            getThroughFireBaseDynamicLink();
        }
        PackageManager packageManager = getPackageManager();
        // If the package lookup fails, both version strings stay null. Example: versionName "2.1"
        // gives "TalveRen/2.1/android".
        try {
            CurrentApplicationversion = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            applicationVersionName = "TalveRen/" + CurrentApplicationversion + "/android";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Must run after setContentView, because it registers coordinatorLayout with the side menu
        // and looks up views.
        setUpMenu();
        // The weekly challenge request is sent only for a logged-in user; its reply fills the
        // challenge block of the side menu.
        if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
            initNetworkCall(VolleyServiceType.WeeklySliderMenuVideo);
        }
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        mContext = this;
        // Marks the registration flow as done by saving the string "true".
        sharedprefStorage.savePreferences(Constant.SAVE_REGISTRATIONFLOW, "true");
        if (ProGlobalMethod.isProApplication()) {
            showVideoPreviewScreen();
        }
        // Arms the one-time opening of the saved-video upload screen in
        // openPreviewOrFreeChallangeScreen.
        isFirstSaveVideo = true;
        if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")
                && ProGlobalMethod.isProApplication()) {
            // Passing false sets FLAG_NOT_TOUCHABLE, so the window ignores touches.
            // onErrorApiCall, request 121 returning OK, and the subscribed-and-consumed branch
            // clear the flag again with true.
            disableUserAction(false);
            isFirstTimeSubscriptionAPI = true;
            // Stores the current hour of day as a string; for example 14:05 is saved as "14".
            // onResume compares its own hour with this value to decide whether to check the
            // subscription again.
            Calendar calendar = Calendar.getInstance();
            if (calendar != null) {
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                sharedprefStorage.savePreferences("subscriptionTime", String.valueOf(hourOfDay));
            }
        }
        // Starts queued video uploads, or fetches upload credentials, when a connection is
        // present.
        checkConnection();
    }

	// Without an access token this logs out. Otherwise it builds the pager if needed and asks
	// Firebase Dynamic Links for a link in the launch intent.
	private void getThroughFireBaseDynamicLink() {
		if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
			GlobalApplication.getInstance().Logout(this);
		}else {
			// The FROMLOGIN branches may already have built the pager; this guard keeps it from
			// being built a second time.
			if (viewPager == null) {
				initialiseViewPagerWithFragments();
			}
			// Both listeners are bound to this activity, so their callbacks are dropped once the
			// activity stops.
			FirebaseDynamicLinks.getInstance()
					.getDynamicLink(getIntent())
					.addOnSuccessListener(this, pendingDynamicLinkData -> {
						// Get deep link from result (may be null if no link is found)
						if (pendingDynamicLinkData != null) {
							Uri deepLink = pendingDynamicLinkData.getLink();
							if (deepLink != null) {
								// The link is parsed again from its string form before its query
								// parameters are read.
								Uri uri = Uri.parse(deepLink.toString());
								if (uri != null) {
									try {
										// A profile is opened only when both the nicename and the
										// userType parameters are present.
										if (uri.getQueryParameter("nicename") != null && uri.getQueryParameter("userType") != null) {
											// getQueryParameter already decodes once; URLDecoder
											// decodes the result a second time and also turns '+'
											// into a space.
											String userNiceName = URLDecoder.decode(uri.getQueryParameter("nicename"), "UTF-8");
											String userTypeValue = URLDecoder.decode(uri.getQueryParameter("userType"), "UTF-8");
											if (userNiceName != null && userTypeValue != null) {
												navigateToOtherUserProfileWith(userNiceName, userTypeValue);
											}
										}
									} catch (UnsupportedEncodingException encodingException) {
										encodingException.printStackTrace();
									}
								}
							}
						}
					})
					.addOnFailureListener(this, e -> Log.w(TAG, "getDynamicLink:onFailure", e));
		}
	}

	// Reads the platform's navigation_bar_height dimension. If the resource is missing, the lookup
	// id is 0 and the method returns 0.
	private int getNavigationBarHeight() {
		Resources resources = getResources();
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	// On API 21 and above this lays out with stable insets, clears the translucent status bar,
	// makes the navigation bar translucent and makes the status bar transparent.
	private void setUIFlags() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
			// clear FLAG_TRANSLUCENT_STATUS flag:
			setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

			// add FLAG_TRANSLUCENT_NAVIGATION flag to the window
			setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, true);

			// finally change the color
			getWindow().setStatusBarColor(Color.TRANSPARENT);

			// The listener updates isNavigationBarAvailable each time system UI visibility
			// changes.
			final View decorView = getWindow().getDecorView();
			decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					// When the system bars are shown again, restore the stable layout flag.
					if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0){
						decorView.setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
						isNavigationBarAvailable = true;
					} else {
						isNavigationBarAvailable = false;
					}
				}
			});
		}
	}

	// Sets or clears the given bits in the window's layout flags. For example, flags 0x0 with
	// on=true and bits 0x8000000 become 0x8000000; with on=false the same bits are masked out.
	public static void setWindowFlag(Activity activity, final int bits, boolean on) {
		Window win = activity.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}


	// Does nothing outside the pro build. Otherwise it shows the subscription dialog and starts
	// the checkUserSubscription call; the reply goes to onSuccessApiCall or onErrorApiCall.
	private void callSusbscriptionApi() {
		if (ProGlobalMethod.isProApplication()) {
			GlobalApplication.showSubscriptionDialog(this);
			InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.checkUserSubscription,
					this);
		}
	}

	// Used when a connectivity dialog is requested: an existing fail dialog shakes, and without
	// one nothing happens.
	private void animateDialogWhenNotConnectivity() {
		if (subscriptionFailDialog != null) {
			subscriptionFailDialog.shakeLayoutWhenNoInternet(this);
		}
	}

	// Runs when a new intent reaches this already running activity. The activity is reused rather
	// than created again, so push data is handled here.
	@Override
	public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		// Intents without extras are ignored.
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			// Unlike onCreate, every value read here is saved to preferences even when it is null,
			// so a missing extra overwrites the value saved last time.
			String videoId = bundle.getString("VIDEOID");
			String componentAction = bundle.getString("COMPONENTACTION");
			String pushUserNickName = bundle.getString("PUSHNOTIUSERNICKNAME");
			String pushNotifiCategory= bundle.getString("PUSHNOTIFICATIONCATEGORY");
			String notificationUserTypeId = bundle.getString("UserTypeId");

			GcProFlurryEventLog.getFlurryClassInstance().trackPushNotificationRedirection(pushNotifiCategory, componentAction);

			sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONVIDEOID, videoId);
			sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONCOMPONENTACTION, componentAction);
			sharedprefStorage.savePreferences(Constant.PUSH_NOTIFICATION_CATEGORY, pushNotifiCategory);
			sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONUSERNICKNAME, pushUserNickName);
			sharedprefStorage.savePreferences(Constant.PushNotificationUserTypeId, notificationUserTypeId);
			sharedprefStorage.savePreferences(Constant.PushNotificationMessageContent, bundle.getString("ChatContent"));

			// Routing uses the same 1000 ms delay as onCreate and reads the values back from
			// preferences.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					pushNotificationData();
				}
			}, 1000);
		}
	}

	// Looks at the last fragment in the support manager to find out whether a one-to-one chat is
	// already open, then either updates that chat or opens a new one. With no fragments at all,
	// nothing happens.
	private void openChatMessageFragment(String receiverNickName, String teamId, HomeVideoMetaData videoMetadata) {
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		// getFragmentManager returns null for a detached fragment; requireNonNull then throws
		// instead of continuing.
		if (fragmentList.size() > 0) {
			// The last fragment in the support manager is taken as the active one. With fewer than
			// two child fragments, the decision rests on whether a fragment tagged
			// "oneToOne_chat_fragment" is already in its parent manager.
			if (fragmentList.get(fragmentList.size() - 1).getChildFragmentManager().getFragments().size() < 2) {
				if (Objects.requireNonNull(fragmentList.get(fragmentList.size() - 1).getFragmentManager()).findFragmentByTag("oneToOne_chat_fragment") != null) {
					openOne2OneMessageFragment(true, receiverNickName, teamId, videoMetadata
							, Objects.requireNonNull(fragmentList.get(fragmentList.size() - 1).getFragmentManager()).findFragmentByTag("oneToOne_chat_fragment"));
				} else {
					openOne2OneMessageFragment(false, receiverNickName, teamId, videoMetadata
							, Objects.requireNonNull(fragmentList.get(fragmentList.size() - 1).getFragmentManager()).findFragmentByTag("oneToOne_chat_fragment"));
				}
			} else {
				// With two or more child fragments, an open chat is looked for at index 1.
				if (fragmentList.get(fragmentList.size() - 1).getChildFragmentManager().getFragments().get(1) instanceof GcProOne2OneChatFragment) {
					openOne2OneMessageFragment(true, receiverNickName, teamId, videoMetadata,
							fragmentList.get(fragmentList.size() - 1).getChildFragmentManager().getFragments().get(1));
				} else {
					openOne2OneMessageFragment(false, receiverNickName, teamId, videoMetadata
							, fragmentList.get(fragmentList.size() - 1).getFragmentManager().findFragmentByTag("oneToOne_chat_fragment"));
				}
			}
		}
	}

	// With isAlreadyOpen false, a new chat fragment goes into the current tab's container under
	// the tag "oneToOne_chat_fragment"; tabs 0 and 2 add no replace step. With true, no
	// transaction is committed and the open chat receives the new data through callOnMyName.
	private void openOne2OneMessageFragment(boolean isAlreadyOpen, String receiverNickName, String teamId,
											HomeVideoMetaData videoMetadata, Fragment fragmentOne2OneChat) {
		FragmentTransaction fragmentTransaction = manager.beginTransaction();
		if (!isAlreadyOpen) {
			// If newInstance returns null, the passed-in fragment is used in its place.
			GcProOne2OneChatFragment one2OneChatFragment = GcProOne2OneChatFragment.newInstance(receiverNickName,
					teamId, videoMetadata);
			switch (getCurrentlySelectedTabIndex()) {
				case 1:
					fragmentTransaction.replace(R.id.root_frame, one2OneChatFragment != null ? one2OneChatFragment :
									fragmentOne2OneChat, "oneToOne_chat_fragment");
					break;
				case 3:
					fragmentTransaction.replace(R.id.profile_root_frame, one2OneChatFragment != null ?
							one2OneChatFragment : fragmentOne2OneChat, "oneToOne_chat_fragment");
					break;
				case 4:
					fragmentTransaction.replace(R.id.activity_root_frame, one2OneChatFragment != null ?
							one2OneChatFragment : fragmentOne2OneChat, "oneToOne_chat_fragment");
					break;
			}
			// The back-stack entry shares its name with the fragment tag, so one back press closes
			// the chat.
			fragmentTransaction.addToBackStack("oneToOne_chat_fragment");
			fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			fragmentTransaction.commit();
		} else {
			// A passed fragment of any other type is left unchanged.
			if (fragmentOne2OneChat instanceof GcProOne2OneChatFragment) {
				((GcProOne2OneChatFragment)fragmentOne2OneChat).callOnMyName(receiverNickName, teamId, videoMetadata);
			}
		}
	}

    // Builds the bottom bar and the pager, connects them through the tab listener, sets the
    // adapter and the bottom margin, and initialises the upload menu 500 ms later.
    private void initialiseViewPagerWithFragments() {
        ArrayList<AHBottomNavigationItem> list = new ArrayList<>();

        // The bar and the pager are looked up here rather than in onCreate, because this method is
        // the first to need them.
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        viewPager =(AHBottomNavigationViewPager) findViewById(R.id.view_pager);

        // Registers this activity for page changes, so onPageSelected sets the visible hints of
        // the tab fragments.
        viewPager.addOnPageChangeListener(this);

        // The five items in order: 0 side menu, 1 home, 2 video upload, 3 challenge, 4 profile.
        // Their positions are the tab indexes used everywhere below.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(getResources().getString(R.string.menu_tag), getResources().getDrawable(R.drawable.home_slider_icon));
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(getResources().getString(R.string.home_tag), getResources().getDrawable(R.drawable.home_icon_ro));
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(getResources().getString(R.string.video_upload_tag), getResources().getDrawable(R.drawable.home_video_icon));
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.challenge_tag, R.drawable.trophy_variant_white, R.color.top_bar);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(getResources().getString(R.string.home_tag), getResources().getDrawable(R.drawable.home_profile_icon));

        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);

        // If adding the items fails, the exception is only printed and setup goes on with whatever
        // the bar holds.
        try {
            bottomNavigation.addItems(list);

        } catch (Exception e){
            e.printStackTrace();
        }



        bottomNavigation.setAccentColor(mContext.getResources().getColor(R.color.colorAccent));
        bottomNavigation.setInactiveColor(mContext.getResources().getColor(R.color.black));




        // Both builds start on item 1. The pro build also saves "afterSignUp" as "Done".
        if(!ProGlobalMethod.isProApplication()) {
            bottomNavigation.setCurrentItem(1);
        } else {
            bottomNavigation.setCurrentItem(1);
            sharedprefStorage.savePreferences("afterSignUp","Done");
        }


        bottomNavigation.setColoredModeColors(getResources().getColor(R.color.top_bar), getResources().getColor(R.color.color_black));
        // Titles are always hidden, so the items show only their icons.
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);
        // The return value tells the bar whether to mark the tab selected: false leaves the
        // selection unchanged, true accepts it. The pager moves only at the end of this method.
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(final int position, boolean wasSelected) {
                // Each tab change clears the consumed flag, so the next onResume may check the
                // subscription again.
                isUserConsumedFreeChallenge = false;
                // An open arc menu is closed before the tab changes.
                if (menuLayout.isShown()) {
                    isBallMenuOpen = false;
                    hideUploadMenu();
                }
                // Profile tab. The screen currently in activity_root_frame decides which player
                // keeps playing. Each branch sends exactly one Play action, for that screen, and
                // Stop actions for the other screens.
                if (position == 4) {
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {
                        // The profile page's screen lives in activity_root_frame; that name does
                        // not match the tab.
                        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_root_frame);
                        if (fragment instanceof GCPlayerFragment || fragment instanceof GCProUserProfileFragment) {

                            // Switching to a profile screen also clears the first-signup flag in
                            // the stored user record.
                            LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
                            if (loggedUserDetailsMetaData != null) {
                                loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = 0;
                                loggedUserDetailsMetaData.save();
                            }
                            // reset the profile tab to its first child fragment
                            final GCProUserProfileRootFragment gcProUserProfileRootFragment = (GCProUserProfileRootFragment) homeViewPagerAdapter.getRootFragmentAtIndex(position);
                            // The profile tab goes back to its first child before the player
                            // broadcasts are sent.
                            gcProUserProfileRootFragment.flushChildFragments();

                            Intent intent = new Intent();
                            intent.setAction("profileListScroll");
                            intent.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("PlayMediaPlayerOnProfileScreen");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("StopMediaPlayerOnHashTag");
                            sendBroadcast(intent4);

                            Intent intent5 = new Intent();
                            intent5.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent5);


                        } else if (fragment instanceof GcProFragmentForSubmissionChat) {
                            // A submission chat on the profile tab keeps the challenge-submission
                            // player running and stops the others.
                            Intent intent = new Intent();
                            intent.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("PlayMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("StopMediaPlayerOnHashTag");
                            sendBroadcast(intent4);

                            Intent intent5 = new Intent();
                            intent5.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent5);
                        } else if(fragment instanceof HashtagVideoFragment) {
                            final Intent intent = new Intent();
                            intent.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("StopMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("PlayMediaPlayerOnHashTag");
                            sendBroadcast(intent4);

                            Intent intent5 = new Intent();
                            intent5.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent5);

                        }
                    }
                }
                //Weekly Challenges
                if (position == 3) {
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {
                        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.profile_root_frame);
                        if (fragment instanceof GCProWeeklyChallengeFragment) {

                            // Showing the weekly challenge list also clears the first-signup flag.
                            LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
                            if (loggedUserDetailsMetaData != null) {
                                loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = 0;
                                loggedUserDetailsMetaData.save();
                            }

                            // reset the challenge tab to its first child fragment
                            final GCProWeeklyChallengeRootFragment gcProRootFragment = (GCProWeeklyChallengeRootFragment) homeViewPagerAdapter.getRootFragmentAtIndex(position);
                            gcProRootFragment.flushChildFragments();

                            // Asks the challenge list to refresh, with SelectChallengeTab "0".
                            Intent intent = new Intent();
                            intent.putExtra("SelectChallengeTab", "0");
                            intent.setAction("weeklychallengerefershlist");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("PlayMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("StopMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent4);
                            Intent intent5 = new Intent();
                            intent5.setAction("StopMediaPlayerOnHashTag");
                            sendBroadcast(intent5);

                            Intent intent6 = new Intent();
                            intent6.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent6);
                            // Opening the challenge list clears the red dot on tab 3.
                            showNotificationDotToUser(false, 3);

                        } else if (fragment instanceof GcProFragmentForSubmissionChat) {
                            // A submission chat on the challenge tab keeps the submission player
                            // and stops the rest.
                            final Intent intent = new Intent();
                            intent.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("PlayMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent4);
                            Intent intent5 = new Intent();
                            intent5.setAction("StopMediaPlayerOnHashTag");
                            sendBroadcast(intent5);

                        } else if (fragment instanceof HashtagVideoFragment) {
                            // A hashtag screen on the challenge tab keeps the hashtag player and
                            // stops the rest.
                            final Intent intent = new Intent();
                            intent.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("StopMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent4);
                            Intent intent5 = new Intent();
                            intent5.setAction("PlayMediaPlayerOnHashTag");
                            sendBroadcast(intent5);
                        }
                    }

                }

                // Any tab change restarts the double-press exit count.
                backPressCount = 0;
                // Tab 0 never becomes selected for a logged-in user, because false is returned
                // before the pager moves. A logged-out user is logged out and execution falls
                // through to the pager move.
                if (position == 0) {
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {
                        return false;
                    }
                }
                // The upload tab is accepted without moving the pager.
                if (position == 2) {
                    return true;
                }

                // Home tab. The screen in root_frame decides which broadcast plays and which stop.
                if (position == 1) {
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {

                        // The home tab's screen lives in root_frame.
                        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.root_frame);
                        // The home feed gets PlayMediaPlayerOnHome, and the challenge, profile,
                        // submission and hashtag players are stopped.
                        if (fragment instanceof HomeFragment) {
                            Intent intent = new Intent();
                            intent.setAction("PlayMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent2);
                            Intent intent4 = new Intent();
                            intent4.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent4);
                            Intent intent5 = new Intent();
                            intent5.setAction("StopMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent5);
                            Intent intent6 = new Intent();
                            intent6.setAction("StopMediaPlayerOnHashTag");
                            sendBroadcast(intent6);

                        } else if (fragment instanceof GcProFragmentForSubmissionChat) {
                            Intent intent = new Intent();
                            intent.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("PlayMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent4);
                            Intent intent5 = new Intent();
                            intent5.setAction("StopMediaPlayerOnHashTag");
                            sendBroadcast(intent5);
                        } else if (fragment instanceof HashtagVideoFragment) {
                            Intent intent = new Intent();
                            intent.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("StopMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent4);
                            Intent intent5 = new Intent();
                            intent5.setAction("PlayMediaPlayerOnHashTag");
                            sendBroadcast(intent5);
                        } else if (fragment instanceof ProfileFragment) {
                            // A profile screen on the home tab gets Stop actions for home,
                            // profile, challenge and submission, plus PlayMediaPlayerOnHashTag.
                            Intent intent = new Intent();
                            intent.setAction("StopMediaPlayerOnHome");
                            sendBroadcast(intent);
                            Intent intent2 = new Intent();
                            intent2.setAction("StopMediaPlayerOnProfileScreen");
                            sendBroadcast(intent2);
                            Intent intent3 = new Intent();
                            intent3.setAction("StopMediaPlayerOnWeeklyChallenge");
                            sendBroadcast(intent3);
                            Intent intent4 = new Intent();
                            intent4.setAction("StopMediaPlayerOnChallengeSubmission");
                            sendBroadcast(intent4);
                            Intent intent5 = new Intent();
                            intent5.setAction("PlayMediaPlayerOnHashTag");
                            sendBroadcast(intent5);
                        }
                    }
                }
                //this means user wants to flush current home fragment
                if (position == 1 && wasSelected) {
                    // Reselecting home empties the home tab's child stack and sends a scroll
                    // broadcast. It returns before the pager move, since the pager is already on
                    // page 1.
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {
                        // reset the home tab to its first child fragment
                        final TalveRenHomeRootFragment talveRenHomeRootFragment = (TalveRenHomeRootFragment) homeViewPagerAdapter.getRootFragmentAtIndex(position);
                        talveRenHomeRootFragment.flushChildFragments();

                        final Intent intent = new Intent();
                        intent.setAction("homeListScroll");
                        sendBroadcast(intent);
                    }
                    // not change the current selection further
                    return true;
                }
                // Reselecting the challenge tab empties its child stack and asks the list to
                // refresh, without changing page.
                if (position == 3 && wasSelected) {
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {

                        // reset the challenge tab to its first child fragment
                        final GCProWeeklyChallengeRootFragment gcProRootFragment = (GCProWeeklyChallengeRootFragment) homeViewPagerAdapter.getRootFragmentAtIndex(position);
                        gcProRootFragment.flushChildFragments();

                        final Intent intent2 = new Intent();
                        intent2.setAction("weeklychallengerefershlist");
                        sendBroadcast(intent2);

                    }
                    // not change the current selection further
                    return true;
                }

                // Reselecting the profile tab empties its child stack and sends profileListScroll,
                // without changing page.
                if (position == 4 && wasSelected) {
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {

                        // reset the profile tab to its first child fragment
                        final GCProUserProfileRootFragment gcProUserProfileRootFragment = (GCProUserProfileRootFragment) homeViewPagerAdapter.getRootFragmentAtIndex(position);
                        gcProUserProfileRootFragment.flushChildFragments();

                       Intent intent = new Intent();
                        intent.setAction("profileListScroll");
                        sendBroadcast(intent);

                    }
                    // not change the current selection further
                    return true;
                }

                /*This logic is used to move to selected view pager item*/
                if(currentFragment == null){
                    // currentFragment is filled only when still unset, so a later tab switch does
                    // not replace it.
                    currentFragment = homeViewPagerAdapter.getCurrentFragment();
                }

                // Jumps without animation, so pages between the old and new index are not scrolled
                // through.
                viewPager.setCurrentItem(position,false);



                return true;
            }
        });




        // Keeps up to three pages on each side of the current one attached. From the starting page
        // 1 that covers all five, so the pages for tabs 3 and 4 exist before the user first picks
        // them.
        viewPager.setOffscreenPageLimit(3);
         // The adapter is built with the activity's support manager, the same manager the
         // navigation helpers commit to.
         homeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), mContext);
        viewPager.setAdapter(homeViewPagerAdapter);

        // Starts on page 1 without animation, matching bottom item 1.
        viewPager.setCurrentItem(1,false);



        // Sets the bottom margin so the pages end above the bottom bar.
        setViewPagerMargin();
         currentFragment = homeViewPagerAdapter.getCurrentFragment();

        // ibVideoUpload, ibSideMenu, arcLayout, menuLayout and hoverView are set only when this
        // delayed call runs; code that uses them relies on it having run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // this is used to initialise upload menu
                initialiseUploadMenues();
            }
        },500);
    }


    // Replaces the pager's layout parameters with wrap-content parameters that carry a bottom
    // margin the height of the bottom bar. setViewMarginForChatOpen undoes this by setting
    // parameters without the margin.
    private void setViewPagerMargin() {
        int bottom_navigation_height = (int) mContext.getResources().getDimension(R.dimen.bottom_navigation_height);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = bottom_navigation_height;
        viewPager.setLayoutParams(layoutParams);
        viewPager.requestLayout();
    }

    // Returns the name of the top back-stack entry. It needs at least one entry: with an empty
    // stack the index is -1 and getBackStackEntryAt throws.
    private String getStackTopFragmentName() {
        String currentFragmentTag="";
        currentFragmentTag = manager.getBackStackEntryAt( manager.getBackStackEntryCount() - 1).getName();
        return currentFragmentTag;
    }

    // Looks up the upload ball, the side button, the arc menu and its scrim, and makes this
    // activity the click listener of all of them. Every arc child then reaches the Button branch
    // of onClick.
    private void initialiseUploadMenues()
    {
        ibVideoUpload = (ImageButton) findViewById(R.id.ib_upload);
        ibVideoUpload.setOnClickListener(this);

        ibSideMenu = (ImageButton) findViewById(R.id.ib_sideNav);
        ibSideMenu.setVisibility(View.VISIBLE);
        ibSideMenu.setOnClickListener(this);


        arcLayout = (com.ogaclejapan.arclayout.ArcLayout) findViewById(R.id.arc_layout);
        menuLayout = (FrameLayout) findViewById(R.id.menu_layout);
        hoverView = findViewById(R.id.hover_view);

        ibVideoUpload.setImageResource(R.drawable.home_video_icon);
        ibVideoUpload.setVisibility(View.VISIBLE);

        // A tap on the scrim goes through onClick's hover_view branch and closes the menu.
        hoverView.setOnClickListener(this);
        // The scrim colour depends on the build: PlayerScrim outside pro, scrim in pro.
        int bkgdColor;
        if(!ProGlobalMethod.isProApplication()){
            bkgdColor = getResources().getColor(R.color.PlayerScrim);
        }else{
            bkgdColor = getResources().getColor(R.color.scrim);
        }
        hoverView.setBackgroundColor(bkgdColor);

        // The child count is read once before the loop; children added later get no listener.
        for (int i = 0, size = arcLayout.getChildCount(); i < size; i++) {
            arcLayout.getChildAt(i).setOnClickListener(this);
        }



    }



    // Returns the pager's current page, or 0 before the pager exists. The helpers map 1 to
    // root_frame, 3 to profile_root_frame and 4 to activity_root_frame, and add no replace step
    // for any other value.
    private int getCurrentlySelectedTabIndex() {
        int currentlySelectedTabIndex =0;
        if(viewPager!=null){
            currentlySelectedTabIndex = viewPager.getCurrentItem();
        }
        return currentlySelectedTabIndex;
    }



    // Re-checks the subscription for a logged-in pro user, re-registers the network receiver and
    // schedules a badge refresh.
    @Override
    protected void onResume() {
        super.onResume();
        if(ProGlobalMethod.isProApplication()) {
            if(ProGlobalMethod.getUserAccessToken()!=null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                // Hour saved by onCreate or by an earlier resume. Example: saved "14" and resumed
                // at 15:10, the strings differ, so "15" is saved and a check is scheduled; resumed
                // at 14:50 instead, nothing is scheduled.
                String
                        timeFromPref = sharedprefStorage.loadPreferences("subscriptionTime");
                Calendar calendar = Calendar.getInstance();
                if (calendar != null) {
                    int timeFromCalendar = calendar.get(Calendar.HOUR_OF_DAY);
                    // The first resume after onCreate always schedules a check, unless the free
                    // challenge was just consumed.
                    if (isFirstTimeSubscriptionAPI) {
                        isFirstTimeSubscriptionAPI = false;
                        // The check runs 1000 ms later on the main thread, and is skipped entirely
                        // while the free challenge is marked as consumed.
                        if(!isUserConsumedFreeChallenge) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callSusbscriptionApi();
                                }
                            }, 1000);
                        }
                    } else if (!timeFromPref.equalsIgnoreCase(String.valueOf(timeFromCalendar))) {
                        // The new hour is saved before the check, so a second resume within the
                        // same hour does not start another check.
                        sharedprefStorage.savePreferences("subscriptionTime", String.valueOf(timeFromCalendar));
                        if(!isUserConsumedFreeChallenge) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callSusbscriptionApi();
                                }
                            }, 1000);
                        }
                    }
                }
            }
        }
        // The receiver is registered again on each resume because onPause unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WeeklySliderMenuVideoBroadcast");
        intentFilter.addAction("NotificationBadgeDetailBroadcast");
        intentFilter.addAction("CheckUserSubscriptionBroadcast");
        registerReceiver(networkBroadcastReceiver, intentFilter);
        // Badge counts are fetched 1000 ms after each resume for a logged-in user.
        if(ProGlobalMethod.getUserAccessToken()!=null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initNetworkCall(VolleyServiceType.NotificationBadgeDetail);
                }
            }, 1000);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }


    // Only broadcastReceiver is unregistered here; networkBroadcastReceiver has already been
    // removed in onPause.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // It was registered in onCreate, so it is released at the end of the activity's life.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG, "onRestart: ");
    }

    // Removes the resume-time receiver and records a resume marker before the activity pauses.
    @Override
    protected void onPause() {
        // unregisterReceiver throws when the receiver is not registered; that exception is only
        // printed here.
        try {
            unregisterReceiver(networkBroadcastReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Saves VIDEO_KILL_RESUME as "1" in the other preference store before super.onPause runs.
        NewSharedPrefStorage.getInstance(this).savePreferences(Constant.VIDEO_KILL_RESUME,"1");
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    // Sends a POST with the payload for the given type to the base URL, with this activity as the
    // result listener. Replies are matched by type in getApiResponse.
    private void initNetworkCall(VolleyServiceType volleyServiceType) {
        // 1 is the POST request method
        InitiateVolleyNetworkCall networkCall = new InitiateVolleyNetworkCall(this, createPayloadForService(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType, this);
        networkCall.execute();
    }

    // Builds the POST fields for a service type. Both known types send user_id and access_token;
    // any other type returns an empty map.
    private Map<String, String> createPayloadForService(VolleyServiceType volleyServiceType) {

        Map<String, String> payload = new HashMap<>();
        String userId = ProGlobalMethod.getUserID(), accessToken = ProGlobalMethod.getUserAccessToken();
        // The weekly request asks for challenges with challenge_weekly "1" and isHome "1"; the
        // badge request asks notification for notify_counts.
        switch (volleyServiceType) {
            case WeeklySliderMenuVideo :
                payload.put("action", "weeklyChallenge");
                payload.put("request", "challenges");
                payload.put("challenge_weekly", "1");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("isHome","1");
                break;
            case NotificationBadgeDetail :
                payload.put("action", "notify_counts");
                payload.put("request", "notification");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                break;

            // An unknown type leaves the payload empty.
            default:
                break;
        }

        return payload;
    }

    // Clicks are matched first by view id, then by type for arc buttons, then by reference against
    // the li_ tab layouts. The order matters, because an arc child is also a Button.
    @Override
    public void onClick(View v) {
        // The ball opens or closes the arc menu through onFabClick.
        if (v.getId() == R.id.ib_upload)
        {
            onFabClick(v);


        }
        else if (v.getId() == R.id.ib_sideNav)
        {
            // The side button opens the menu and stops the home player; closeMenu starts the
            // player again.
            resideMenu.openMenu(0);
            setBroadCastToPauseStopMediaPlayer(true);
        }
        else if (v.getId() == R.id.hover_view)
        {
            // A tap on the scrim closes the arc menu.
            isBallMenuOpen = false;
            hideUploadMenu();
        }
        else if (v instanceof Button) //Member of arc menu
        {
            // An arc item first starts its action, then the menu closes.
            handleMenuOptionClicks(v);
            isBallMenuOpen = false;
            hideUploadMenu();
        }
        else if(v == li_slider_menu){
            // -1 reaches the default case of setBottomTabIconsForIndex, which highlights only the
            // slider icon.
            setBottomTabIconsForIndex(-1);
            resideMenu.openMenu(0);
        }
        else if (v == li_home)
        {
            // Home pops the profile and activity entries, including their named entries, before
            // showing home.
            tabselected = 0;
            manager.popBackStack("PROFILE_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.popBackStack("ACTIVITY_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setBottomTabIconsForIndex(tabselected);
            // An existing, visible home fragment only scrolls to the top. Otherwise a new
            // HomeFragment replaces li_fragmentlayout under "HOME_TAG".
            HomeFragment fragment  = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HOME_TAG");
            if(fragment!=null){
                if(fragment.isVisible()){
                    fragment.scrollVideoListToTop();
                }else{
                    backPressCount =0;
                    fragment = new HomeFragment();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.li_fragmentlayout, fragment,"HOME_TAG");
                    transaction.addToBackStack("HOME_TAG");
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commit();
                }
            }else{
                backPressCount =0;
                fragment = new HomeFragment();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.li_fragmentlayout, fragment,"HOME_TAG");
                transaction.addToBackStack("HOME_TAG");
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commit();
            }
        }
        else if (v == li_profile)
        {
            // Profile pops the home and activity entries, then opens the logged-in user's own
            // profile by the stored nickname.
            tabselected = 1;
            manager.popBackStack("HOME_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.popBackStack("ACTIVITY_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setBottomTabIconsForIndex(tabselected);
            ProfileFragment profileFragment  = (ProfileFragment)getSupportFragmentManager().findFragmentByTag("PROFILE_TAG");
            backPressCount =0;
            navigateToSelectedUserProfileWith(sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME));

        }
        else if (v == li_activity)
        {
            // Activity pops the profile and home entries. A visible activity fragment ends the
            // handling here; otherwise a new one is added.
            tabselected = 2;
            manager.popBackStack("PROFILE_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.popBackStack("HOME_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setBottomTabIconsForIndex(tabselected);
            MyactivityFragment myactivityFragment  = (MyactivityFragment)getSupportFragmentManager().findFragmentByTag("ACTIVITY_TAG");
            if(myactivityFragment!=null){
                if(myactivityFragment.isVisible()){
                    return;
                }
            }
            backPressCount =0;
            myactivityFragment  = new MyactivityFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.li_fragmentlayout, myactivityFragment,"ACTIVITY_TAG");
            transaction.addToBackStack("ACTIVITY_TAG");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();

        }

    }






    // Flips the ball's selected state and runs the close animation. Callers set isBallMenuOpen
    // themselves.
    private void hideUploadMenu() {
       // Toggling rather than setting keeps the selected state opposite to the menu state that
       // onFabClick tracks.
       ibVideoUpload.setSelected(!ibVideoUpload.isSelected());
       hideMenu();
    }


    // Opens or closes the arc menu for a logged-in user; without a token it logs out instead.
    private void onFabClick(View v) {
        if(ProGlobalMethod.getUserAccessToken()!=null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")){
            // Trace: menu closed, so the ball is unselected and the flag set; the unselected ball
            // then leads to showMenu. A second tap selects the ball and leads to hideMenu.
            if (!isBallMenuOpen)
            {
                v.setSelected(false);
                isBallMenuOpen = true;
            }
            else
            {
                v.setSelected(true);
                isBallMenuOpen = false;
            }


            if (v.isSelected()) //If menu is opened
            {
                hideMenu();
            }
            else
            {
                showMenu();
            }
        }else{
            GlobalApplication.getInstance().Logout(mContext);
        }

    }


    // Each arc item carries a tag. "Camera" starts capture; any other tag picks from the gallery.
    // A view without a tag would throw on the equals call.
    private void handleMenuOptionClicks(View view) {

        // The tag is compared with the literal "Camera", not with the cameraTag field.
        if (view.getTag().equals("Camera"))
        {
            checkPermissionForCamera();
        }
        else
        {
            checkPermissionForGallery();
        }

    }

    // Sets the camera permissions and request code. If all are granted, recording starts now;
    // otherwise the system prompt appears and onRequestPermissionsResult continues with the same
    // code.
    private void checkPermissionForCamera()
    {
        permUtil.setNeededPermissions(NEEDED_PERMS_FOR_CAMERA);
        permUtil.setPermissionsRequestCode(Constant.REQ_CODE_PERMS_FOR_CAMERA);

        if (permUtil.allRequiredPermissionsGranted(null))
        {
            startRecordingVideo();
        }
        else
        {
            permUtil.requestNeededPermissions(this, null);
        }
    }

    // Same flow as the camera check, but with only storage write and the gallery request code.
    private void checkPermissionForGallery()
    {
        permUtil.setNeededPermissions(NEEDED_PERMS_FOR_GALLERY);
        permUtil.setPermissionsRequestCode(Constant.REQ_CODE_PERMS_FOR_GALLERY);

        if (permUtil.allRequiredPermissionsGranted(null)) {
            pickFromGallery();

        } else {
            permUtil.requestNeededPermissions(this, null);
        }
    }





    // Turns the ball to 135 degrees, shows the menu and scrim, and flies every arc item out of the
    // ball at the same time.
    private void showMenu() {
        // The rotation keeps its end angle, so 135 degrees marks the menu as open.
        animateUploadVideoBall(ibVideoUpload, 0, 135);

        menuLayout.setVisibility(View.VISIBLE);
        hoverView.setVisibility(View.VISIBLE);
        List<Animator> animList = new ArrayList<>();

        // Each item gets its own animator, starting at the ball's position.
        for (int i = 0, len = arcLayout.getChildCount(); i < len; i++)
        {
            animList.add(createShowItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();

        // All item animators share 400 ms and an overshoot, so the items slightly pass their arc
        // spots before settling.
        animSet.setDuration(400);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
        // The price text is rebuilt on each opening, so a price saved since the last opening is
        // shown.
        setPricingText();
    }

    // In the pro build, writes the per-upload charge text into tv_7, with bold and enlarged spans
    // on the price and on the phrase after it. Outside pro, nothing happens.
    private void setPricingText(){
        int fontSize = 0;
        if((ProGlobalMethod.isProApplication())) {
            {
                fontSize=getResources().getDimensionPixelSize(R.dimen._14sdp);

                // A missing or empty saved price falls back to "$4.99".
                String price = sharedprefStorage.loadPreferences(Constant.ProductPriceValue);
                if(price ==null || price.equalsIgnoreCase("")){
                    price="$4.99";
                }
                // The spans below depend on the fixed wording of this sentence; the price starts
                // at index 20.
                final String productRateTextAfterBuy = "You will be charged "+price+" once for every Challenge Video upload via your Google play account";
                SpannableStringBuilder tvSpannable = new SpannableStringBuilder(productRateTextAfterBuy);

                int startIndex = 0;
                int endIndex = 0;

                // The price, with the space before it
                startIndex = 19;
                // With price "$4.99" (length 5), the span covers indexes 19 to 25, that is the
                // space before the price and "$4.99".
                endIndex = price.length() + 20;

                tvSpannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvSpannable.setSpan(new AbsoluteSizeSpan(fontSize), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // " Challenge Video upload"
                startIndex = price.length() + 35;
                // With "$4.99", the span covers 40 to 63: " once for every " ends at index 40, so
                // the span is the space before the phrase and "Challenge Video upload".
                endIndex = price.length() + 58;

                tvSpannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvSpannable.setSpan(new AbsoluteSizeSpan(fontSize), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // tv_7 is looked up from the root view each time, not kept in a field.
                TextView tv_7 = (TextView) coordinatorLayout.getRootView().findViewById(R.id.tv_7);
                tv_7.setText(tvSpannable);
            }
        }
    }
    // Turns the ball back to 0 degrees, pulls every item back into the ball, and hides the menu
    // and scrim when the set ends.
    private void hideMenu() {
        animateUploadVideoBall(ibVideoUpload, 135, 0);

        // All animators play together, so the order of this list does not change the result.
        List<Animator> animList = new ArrayList<>();
        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createHideItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(animList);
        // Visibility is switched off only after the 400 ms anticipate animation, so the items stay
        // visible while they return.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                menuLayout.setVisibility(View.GONE);
                hoverView.setVisibility(View.GONE);
            }
        });
        animSet.start();
    }

    // Rotates the view about its centre over 300 ms. fillAfter keeps the end angle, which is how
    // the ball stays turned.
    private void animateUploadVideoBall(View animitableView, float from, float to) {
        RotateAnimation rotate = new RotateAnimation(
                from,
                to,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        // The animation is attached, not started here; it runs on the view's next draw.
        rotate.setStartOffset(0);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        animitableView.setAnimation(rotate);
    }

    // Example: ball x 500, item x 300 gives dx 200. The item is drawn at the ball, then moves 200
    // back to its spot while it turns 720 degrees.
    private Animator createShowItemAnimator(View item) {
        float dx = ibVideoUpload.getX() - item.getX();
        float dy = ibVideoUpload.getY() - item.getY();
        // Translation is set before the animator starts, so the item is drawn at the ball on its
        // first frame.
        item.setRotation(0f);
        item.setTranslationX(dx);
        item.setTranslationY(dy);
        Animator anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.rotation(0f, 720f),
                AnimatorUtils.translationX(dx, 0f),
                AnimatorUtils.translationY(dy, 0f)
        );
        return anim;
    }

    // The reverse of the show animator: from the item's spot to the ball, turning from 720 back to
    // 0 degrees.
    private Animator createHideItemAnimator(final View item) {
        float dx = ibVideoUpload.getX() - item.getX();
        float dy = ibVideoUpload.getY() - item.getY();
        Animator anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.rotation(720f, 0f),
                AnimatorUtils.translationX(0f, dx),
                AnimatorUtils.translationY(0f, dy)
        );
        // Translation is reset at the end, so the next show reads getX from the laid-out position
        // and not from the ball.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                item.setTranslationX(0f);
                item.setTranslationY(0f);
            }
        });
        return anim;
    }

    // The "_ro" drawable marks the selected one. 0 marks home, 1 profile, 2 activity; any other
    // value, such as -1, marks the slider.
    private void setBottomTabIconsForIndex(int index) {
        switch(index){
            case 0:

                iv_slider_menu.setImageResource(R.drawable.home_slider_icon);
                iv_home.setImageResource(R.drawable.home_icon_ro);
                iv_profile.setImageResource(R.drawable.home_profile_icon);
                iv_activity.setImageResource(R.drawable.home_activity_icon);
                break;

            case 1:

                iv_slider_menu.setImageResource(R.drawable.home_slider_icon);
                iv_home.setImageResource(R.drawable.home_icon);
                iv_profile.setImageResource(R.drawable.home_profile_icon_ro);
                iv_activity.setImageResource(R.drawable.home_activity_icon);
                break;
            case 2:

                iv_slider_menu.setImageResource(R.drawable.home_slider_icon);
                iv_home.setImageResource(R.drawable.home_icon);
                iv_profile.setImageResource(R.drawable.home_profile_icon);
                iv_activity.setImageResource(R.drawable.home_activity_icon_ro);
                break;

                // The default case is last, so it needs no break.
                default:
                    iv_slider_menu.setImageResource(R.drawable.home_slider_icon_ro);
                    iv_home.setImageResource(R.drawable.home_icon);
                    iv_profile.setImageResource(R.drawable.home_profile_icon);
                    iv_activity.setImageResource(R.drawable.home_activity_icon);



        }






    }

    // Fills displayMetrics again on each call, then returns the display height in pixels.
    public int getScreenHeight(){
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    // Builds the side menu, attaches it to this activity, finds the views of its one item, places
    // the challenge block and gives each row a click handler.
    public void setUpMenu(){
        resideMenu = new ResideMenu(this);
        // 3D mode, the background, and the 0.8 scale value passed below set how the menu appears.
        resideMenu.setUse3D(true);
        resideMenu.setBackground(R.drawable.slider_background);
        resideMenu.attachToActivity(this);
        resideMenu.setMenuListener(menuListener);
        resideMenu.setScaleValue(0.8f);
        // The coordinator is registered as an ignored view of the menu.
        resideMenu.addIgnoredView(coordinatorLayout);

        // create menu items


        ResideMenuItem viewSlide = new ResideMenuItem(this);
        // The whole menu is one inflated item; every row below is looked up inside it.
        resideMenu.addMenuItem(viewSlide,  0);
        TextView tv_profile =  (TextView)viewSlide.findViewById(R.id.tv_profile);
        llBottomActionButton = (RelativeLayout) viewSlide.findViewById(R.id.ll_reside_menu_bottom);
        ImageView iv_profileviews =  (ImageView)viewSlide.findViewById(R.id.iv_profile_views);
        TextView tv_profile_views = (TextView)viewSlide.findViewById(R.id.tv_profile_views);
        ImageView iv_notifications = (ImageView)viewSlide.findViewById(R.id.iv_notification);
        TextView tv_notification = (TextView)viewSlide.findViewById(R.id.tv_notification);
        ImageView iv_head_identifier =  (ImageView)viewSlide.findViewById(R.id.iv_profile);
        ImageView iv_activity_icon = (ImageView)viewSlide.findViewById(R.id.iv_activity);
        iv_addfriend = (ImageView)viewSlide.findViewById(R.id.iv_add_profile);
        iv_settings =  (ImageView)viewSlide.findViewById(R.id.iv_pro_settings);
        ImageView iv_message =  (ImageView)viewSlide.findViewById(R.id.iv_message);
        TextView tv_message = (TextView)viewSlide.findViewById(R.id.tv_message);
        TextView tv_activity = (TextView)viewSlide.findViewById(R.id.tv_activity);
        rl_challenge_layout =  (RelativeLayout)viewSlide.findViewById(R.id.rl_challenge_layout);
        iv_video_thumb =  (ImageView)viewSlide.findViewById(R.id.iv_video_thumb);
        iv_play =  (ImageView)viewSlide.findViewById(R.id.iv_play);
        fl_center=(FrameLayout)viewSlide.findViewById(R.id.fl_center);
        ll_center=(LinearLayout)viewSlide.findViewById(R.id.ll_center);
        rlResideMenu=(RelativeLayout)viewSlide.findViewById(R.id.rlResideMenu);

        View rl_settings = viewSlide.findViewById(R.id.rl_settings);
        View rl_profile = viewSlide.findViewById(R.id.rl_profile);
        View rl_addfriend = viewSlide.findViewById(R.id.rl_addfriend);
        View rl_profileviews = viewSlide.findViewById(R.id.rl_profileviews);
        View rl_notification = viewSlide.findViewById(R.id.rl_notification);
        View rl_messageLayout =viewSlide.findViewById(R.id.rl_messageLayout);
        View rl_activityLayout = viewSlide.findViewById(R.id.rl_activityLayout);
        View rlChallengeLayout = viewSlide.findViewById(R.id.rl_challenge_layout);
        viBadgeProfileViews = viewSlide.findViewById(R.id.viBadgeProfileViews);
        viBadgeNotifications = viewSlide.findViewById(R.id.viBadgeNotifications);
        viBadgeMessage = viewSlide.findViewById(R.id.viBadgeMessage);

        // Moves the challenge block down by a quarter of the screen height, less 165 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlChallengeLayout.getLayoutParams();
        // Example: a 1920 px screen gives a top margin of 480 - 165 = 315. Screens shorter than
        // 660 px give a negative margin.
        layoutParams.setMargins(0,((getScreenHeight()/4)-165),10,0);
        rlChallengeLayout.setLayoutParams(layoutParams);

        // Each row handler repaints every icon and label so that only the tapped row shows the
        // gold icon or the accent colour.
        rl_messageLayout.setOnClickListener(v -> {

            iv_head_identifier.setImageResource(R.drawable.slider_profile);
            iv_profileviews.setImageResource(R.drawable.slider_eye);
            iv_notifications.setImageResource(R.drawable.slider_notification);
            iv_addfriend.setImageResource(R.drawable.slider_add_friend);
            iv_settings.setImageResource(R.drawable.slider_settings);
            iv_message.setImageResource(R.drawable.messagegold);
            iv_activity_icon.setImageResource(R.drawable.flash);

            tv_profile.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_profile_views.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_notification.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_message.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tv_activity.setTextColor(mContext.getResources().getColor(R.color.white));
            // Tapping the message row hides its badge right away, before new counts arrive.
            viBadgeMessage.setVisibility(View.INVISIBLE);

            // Opening any row clears the first-signup flag in the stored user record.
            saveFirstTimeUserSignUpValue();

            // The chat list goes into the current tab's container, then the menu closes.
            openChatFragment();

            resideMenu.closeMenu();
        });


        // Activity row: the menu closes, then MyactivityFragment replaces the current tab's
        // container under "myActivityFragment".
        rl_activityLayout.setOnClickListener(view4 -> {

            saveFirstTimeUserSignUpValue();

            iv_head_identifier.setImageResource(R.drawable.slider_profile);
            iv_profileviews.setImageResource(R.drawable.slider_eye);
            iv_notifications.setImageResource(R.drawable.slider_notification);
            iv_addfriend.setImageResource(R.drawable.slider_add_friend);
            iv_settings.setImageResource(R.drawable.slider_settings);
            iv_message.setImageResource(R.drawable.message_white);
            iv_activity_icon.setImageResource(R.drawable.flash);


            tv_profile.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_profile_views.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_notification.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_message.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_activity.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

            resideMenu.closeMenu();

            FragmentTransaction transaction = manager.beginTransaction();
            int selectedIndex = getCurrentlySelectedTabIndex();
            // Tabs 0 and 2 add no replace step, yet the transaction still records a back-stack
            // entry and commits.
            switch(selectedIndex) {
                case 0:
                    break;
                case 1:
                    transaction  = transaction.replace(R.id.root_frame, new MyactivityFragment(), "myActivityFragment");
                    break;

                case 2:
                    break;

                case 3:
                    transaction = transaction.replace(R.id.profile_root_frame, new MyactivityFragment(), "myActivityFragment");
                    break;

                case 4:

                    transaction = transaction.replace(R.id.activity_root_frame, new MyactivityFragment(), "myActivityFragment");
                    break;
            }



            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack("myActivityFragment");
            transaction.commit();

        });





        // Settings opens a separate activity rather than a fragment, so the tab's back stack is
        // not touched.
        rl_settings.setOnClickListener(view4 -> {

            saveFirstTimeUserSignUpValue();

            iv_head_identifier.setImageResource(R.drawable.slider_profile);
            iv_profileviews.setImageResource(R.drawable.slider_eye);
            iv_notifications.setImageResource(R.drawable.slider_notification);
            iv_addfriend.setImageResource(R.drawable.slider_add_friend);
            iv_settings.setImageResource(R.drawable.slider_settings_ro);
            iv_message.setImageResource(R.drawable.message_white);
            iv_message.setImageResource(R.drawable.message_white);
            iv_activity_icon.setImageResource(R.drawable.flash);






            tv_profile.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_profile_views.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_notification.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_activity.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_message.setTextColor(mContext.getResources().getColor(R.color.white));
            resideMenu.closeMenu();
            // Starts SettingsScreen with an explicit class.
            Intent settingsIntent = new Intent();
            settingsIntent.setClass(this,SettingsScreen.class);
            this.startActivity(settingsIntent);
        });

        // Profile row: switches to tab 4, whose listener flushes and restarts the profile screen.
        rl_profile.setOnClickListener(view4 -> {

            saveFirstTimeUserSignUpValue();

            iv_head_identifier.setImageResource(R.drawable.home_profile_icon_ro);
            iv_profileviews.setImageResource(R.drawable.slider_eye);
            iv_notifications.setImageResource(R.drawable.slider_notification);
            iv_addfriend.setImageResource(R.drawable.slider_add_friend);
            iv_settings.setImageResource(R.drawable.slider_settings);
            iv_message.setImageResource(R.drawable.message_white);
            iv_activity_icon.setImageResource(R.drawable.flash);

            tv_profile.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tv_profile_views.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_notification.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_activity.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_message.setTextColor(mContext.getResources().getColor(R.color.white));
            resideMenu.closeMenu();
            // Resets the exit count, because the stack changes with the tab switch.
            backPressCount = 0;
            bottomNavigation.setCurrentItem(4);

        });

        // Add-friend row: closes the menu, then opens the invite screen in the current tab.
        rl_addfriend.setOnClickListener(view4 -> {

            saveFirstTimeUserSignUpValue();

            iv_head_identifier.setImageResource(R.drawable.slider_profile);
            iv_profileviews.setImageResource(R.drawable.slider_eye);
            iv_notifications.setImageResource(R.drawable.slider_notification);
            iv_addfriend.setImageResource(R.drawable.connection_gold);
            iv_settings.setImageResource(R.drawable.slider_settings);
            iv_message.setImageResource(R.drawable.message_white);
            iv_activity_icon.setImageResource(R.drawable.flash);

            tv_profile.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_profile_views.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_notification.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_activity.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_message.setTextColor(mContext.getResources().getColor(R.color.white));
            resideMenu.closeMenu();
            navigateToInviteScreen();


        });


        // Profile-views row: hides its badge, then opens the profile-views list.
        rl_profileviews.setOnClickListener(view4 -> {

            saveFirstTimeUserSignUpValue();

            iv_head_identifier.setImageResource(R.drawable.slider_profile);
            iv_profileviews.setImageResource(R.drawable.slider_eye_ro);
            iv_notifications.setImageResource(R.drawable.slider_notification);
            iv_addfriend.setImageResource(R.drawable.slider_add_friend);
            iv_settings.setImageResource(R.drawable.slider_settings);
            iv_message.setImageResource(R.drawable.message_white);
            iv_activity_icon.setImageResource(R.drawable.flash);

            tv_profile.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_profile_views.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tv_notification.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_activity.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_message.setTextColor(mContext.getResources().getColor(R.color.white));
            resideMenu.closeMenu();
            viBadgeProfileViews.setVisibility(View.INVISIBLE);
            navigateToUserProfileViewsInfo();

        });


        // Thumbnail tap: closes the menu and selects the challenge tab, unless a tap is already
        // being handled.
        iv_video_thumb.setOnClickListener(view3 -> {

            saveFirstTimeUserSignUpValue();
            // The flag is set and cleared within the same call.
            if (isVideoThumbClicked == false) {
                isVideoThumbClicked = true;
                resideMenu.closeMenu();
                bottomNavigation.setCurrentItem(3);
                isVideoThumbClicked = false;
            }

        });

        // Notification row: hides its badge, then opens the notification list in the current tab.
        rl_notification.setOnClickListener(view4 -> {

            saveFirstTimeUserSignUpValue();

            iv_head_identifier.setImageResource(R.drawable.slider_profile);
            iv_profileviews.setImageResource(R.drawable.slider_eye);
            iv_notifications.setImageResource(R.drawable.slider_notification_ro);
            iv_addfriend.setImageResource(R.drawable.slider_add_friend);
            iv_settings.setImageResource(R.drawable.slider_settings);
            iv_message.setImageResource(R.drawable.message_white);
            iv_activity_icon.setImageResource(R.drawable.flash);

            tv_profile.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_profile_views.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_notification.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tv_activity.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_message.setTextColor(mContext.getResources().getColor(R.color.white));
            resideMenu.closeMenu();
            viBadgeNotifications.setVisibility(View.INVISIBLE);
            navigateToNotificationScreen();

        });


    }

    // When the user arrived from signup (flag 1), clears that flag in the stored user record so
    // later taps skip it.
    private void saveFirstTimeUserSignUpValue() {

        if(ProGlobalMethod.getUserFirstTimeFromSignup()==1){

            LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
            loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = 0;
            loggedUserDetailsMetaData.save();

        }
    }

    // Puts InviteFriendMoreFragment into the current tab's container under "addfriendsfragment".
    // Tabs 0 and 2 commit only the back-stack entry.
    private void navigateToInviteScreen() {

        FragmentTransaction transaction = manager.beginTransaction();

        int selectedTabId = getCurrentlySelectedTabIndex();

        switch(selectedTabId){

            case 0:
                break;

            case 1:
                transaction = transaction.replace(R.id.root_frame, new InviteFriendMoreFragment(), "addfriendsfragment");
                break;
            case 2:
                break;

            case 3:
                transaction = transaction.replace(R.id.profile_root_frame, new InviteFriendMoreFragment(), "addfriendsfragment");
                break;

            case 4:
                transaction = transaction.replace(R.id.activity_root_frame, new InviteFriendMoreFragment(), "addfriendsfragment");
                break;
        }

        // The entry is named like the tag, so a single popBackStack closes the invite screen.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack("addfriendsfragment");
        transaction.commit();
    }

    // true sends StopMediaPlayerOnHome, false sends PlayMediaPlayerOnHome; no other player is
    // addressed.
    private void setBroadCastToPauseStopMediaPlayer(boolean isBroadcast) {
        Intent localIntent = new Intent();
        if (isBroadcast==true) {
            localIntent.setAction("StopMediaPlayerOnHome");
        }

        else { localIntent.setAction("PlayMediaPlayerOnHome"); }

        sendBroadcast(localIntent); }

    // After 200 ms, shows the side-menu showcase with its bottom view placed by params. Tapping
    // "got it" marks showcase 2 as seen and brings the bottom row back.
    public void showSideMenuShowCase(final RelativeLayout.LayoutParams params){

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // A new showcase is created each time, and the field points at the newest one.
                sideMenuShowCase = new SideMenuShowCase(HomeScreen.this);
                sideMenuShowCase.show();
                sideMenuShowCase.bottomMenuShowCase.setLayoutParams(params);

                sideMenuShowCase.btGotIt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Saving showcase 2 as seen makes later menu openings skip
                        // setMarginForLayout(true).
                        TutorialsMetaData.setShowCaseValueForScreen(2);
                        setMarginForLayout(false);
                        sideMenuShowCase.dismiss();

                    }
                });


            }
        }, 200);

    }

    /**
     * Initializes the side menu showcase view.
     *
     * @param isVisible whether the showcase is shown
     */
    private void setMarginForLayout(boolean isVisible) {
        // Builds bottom-aligned params for the showcase. true hides the bottom row and shows the
        // showcase; false only shows the row again.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (isVisible) {
            llBottomActionButton.setVisibility(View.INVISIBLE);
            // Left margin 30 px; the bottom margin is one eleventh of the screen height, for
            // example 1920 / 11 = 174 px.
            relativeParams.setMargins(30, 0, 0, ScreenUtils.getScreenHeight(HomeScreen.this) / 11);
            showSideMenuShowCase(relativeParams);
        } else {
            llBottomActionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start video recording.
     */
    private void startRecordingVideo() {
        // The camera check always returns true, so this path always tries the capture intent.
        if (shouldRecordVideoUsingCamera()) {
            // Source event 0 marks a camera upload; pickFromGallery logs 1.
            FlurryEventHandler.trackVideoUploadSourceEvent(0);
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // The capture is limited to 120 seconds; quality 1 asks for high quality.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // Without an app that handles video capture nothing happens, and no message is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_VIDEO_CHOOSER);
            }
        }
    }

    /**
     * Start video pick from gallery.
     */
    private void pickFromGallery() {
        // Opens a chooser for any local video type, using the same request code as camera capture.
        FlurryEventHandler.trackVideoUploadSourceEvent(1);
        Intent thisintent = new Intent();
        thisintent.setTypeAndNormalize("video/*");
        thisintent.setAction(Intent.ACTION_GET_CONTENT);
        thisintent.addCategory(Intent.CATEGORY_OPENABLE);
        // EXTRA_LOCAL_ONLY asks providers for content already on the device.
        thisintent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(Intent.createChooser(thisintent, getString(R.string.label_select_video)), REQUEST_VIDEO_CHOOSER);
    }


    // Returns the DATA column of the first row for the uri, or null when there is no cursor.
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Video.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }


    /*
     *Check Permission Result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When every permission is granted, the action is chosen by request code. Otherwise the
        // first permission whose rationale is no longer shown gets the redirect alert and the loop
        // stops.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper decides whether all needed permissions were granted for this code.
        if (permUtil.processPermissionsRequestResult(requestCode, permissions, grantResults)) {
            if (requestCode == Constant.REQ_CODE_PERMS_FOR_CAMERA) {
                startRecordingVideo();
            } else if (requestCode == Constant.REQ_CODE_PERMS_FOR_GALLERY) {
                pickFromGallery();
            }
        } else {
            // When the rationale is no longer shown after a denial, asking again has no effect, so
            // the user is sent to settings instead.
            for (String permission : permissions) {
                if (!(ActivityCompat.shouldShowRequestPermissionRationale(mContext, permission))) {
                    if (!(ActivityCompat.shouldShowRequestPermissionRationale(mContext, permission))) {
                        //Permission is denied by the user. Please allow permission
                        //and select again to go further
                        permUtil.showRedirectAlert(permission);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Handles activity results.
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are not forwarded. With data, the Twitter helper and then the
        // fragment in the current tab's container receive the result before this activity handles
        // it.
        super.onActivityResult(requestCode, resultCode, data);
        // The free-tutorial and subscription checks further down run even when data is null;
        // everything inside this block needs data.
        if (data != null) {
            mTwitterHelper.onActivityResult(requestCode, resultCode, data);
            // Tabs 0, 1 and 2 use root_frame, tab 3 profile_root_frame, tab 4 activity_root_frame.
            int id = R.id.root_frame;
            switch (getCurrentlySelectedTabIndex()) {
                case 3:
                    id = R.id.profile_root_frame;
                    break;
                case 4:
                    id = R.id.activity_root_frame;
                    break;
            }
            // The tab's fragment sees every result, including video picks this activity also
            // handles.
            Fragment fragment = getSupportFragmentManager().findFragmentById(id);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            // A chosen video is accepted only when its size column can be read.
            if (resultCode == RESULT_OK) {
                if (requestCode == REQUEST_VIDEO_CHOOSER) {
                    Uri uri = data.getData();
                    String fileSize = "";
                    // The size is read with the images SIZE column. That column name is shared by
                    // media types, so it serves for videos too.
                    String[] projection = {MediaStore.Images.Media.SIZE};
                    // A null uri skips the query, so fileSize stays "" and the failure toast is
                    // shown.
                    Cursor cursor = uri != null ? getContentResolver().query(uri, projection, null, null, null) : null;
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                        fileSize = cursor.getString(column_index);
                        cursor.close();
                    }
                    // The size string needs at least two characters. Example: "1048576" opens the
                    // editor, while "0" or "7" shows the toast.
                    if (uri != null && (fileSize != null && fileSize.length() > 1)) {
                        showVideoInEditMode(uri);
                    } else {
                        globalvariables.Toast(HomeScreen.this, getResources().getString(R.string.toast_cannot_retrieve_selected_video), Gravity.BOTTOM);
                    }
                }
            }
            // Request 121 returning OK marks a purchase in progress, re-enables touch and starts
            // the subscriber call.
            if (requestCode == 121 && resultCode == RESULT_OK) {
                isSubscriptionInProgrss=true;
                disableUserAction(true);
                initiateSubscriberCall(this);
            }
        }

        // After the free tutorial, the isCamera extra picks camera or gallery, each going through
        // the matching permission check.
        if (requestCode == RequestKeys.sKeyFreeTutorial && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("isCamera", false)) {
                    checkPermissionForCamera();
                } else {
                    checkPermissionForGallery();
                }
            }
        }
        // After the subscription screen returns OK, the pro build checks the subscription again;
        // the reply goes to onSuccessApiCall.
        if (requestCode == RequestKeys.sKeySubscriptionRequestCode && resultCode == RESULT_OK){
            if (ProGlobalMethod.isProApplication()) {
                InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.checkUserSubscription, this);
            }
        }
    }

    @Override
    protected void notifyOnBillingError(int errorCode, InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        super.notifyOnBillingError(errorCode, inAppPaymentSubscriptionMetaData);
        // Cleared before the switch, so every code, including unknown ones, clears it.
        isSubscriptionInProgrss=false;
        switch (errorCode) {
            case 1:
                Log.d(TAG, "onBillingError: User Cancelled");
                break;
            case 2:
                Log.d(TAG, "onBillingError: Network issue Retry plociy will goes here.");
                break;
            case 7:
                Log.d(TAG, "onBillingError: Failure to purchase since item is already owned");
                break;
            case 4:
                Log.d(TAG, "onBillingError: ItemUnavailable");
                break;
            case 6:
                Log.d(TAG, "onBillingError: Fatel API error ");
                break;
            case 5:
                Log.d(TAG, "onBillingError: Invalid argument provided by developer or apk not signed properly");
                break;
            case 8:
                Log.d(TAG, "onBillingError: ");
                break;
            default:
                break;
        }
    }

    /**
     * Show Video in Edit Mode
     *
     * @param uri uri
     */
    private void showVideoInEditMode(Uri uri) {
        // Opens the editor with the file path of the uri, the pending challenge id and the
        // consumed flag.
        Intent resultIntent = new Intent(HomeScreen.this, VideoEditorActivity.class);
        // FileUtils turns the content uri into a path; what it returns for a uri it cannot resolve
        // depends on FileUtils.
        resultIntent.putExtra("EXPORTED_VIDEO_PATH", FileUtils.getPath(this, uri));
        resultIntent.putExtra("challenegid", submissionChallengeId);
        resultIntent.putExtra("isConsumed", isConsumed);
        startActivity(resultIntent);
        // The id is cleared after use, so the next upload is not tied to this challenge.
        submissionChallengeId = "";
    }

    /*
     * On Username Select Listener for Home Fragment
     * */
    @Override
    public void onHome_Username_Selected(String userNiceName, String userType) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, userType);
    }

    // Opens popular search in the current tab for a logged-in user, and logs out otherwise.
    @Override
    public void onHome_Search_selected(int position) {
        //Show Search Fragment
        if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
            // Tabs 0 and 2 add no replace step; the entry "searchpopularfragment" is still
            // recorded.
            FragmentTransaction transaction = manager.beginTransaction();
            switch (getCurrentlySelectedTabIndex()) {
                case 1:
                    transaction.replace(R.id.root_frame, new SearchPopularFragment(), "searchpopularfragment");
                    break;
                case 3:
                    transaction.replace(R.id.profile_root_frame, new SearchPopularFragment(), "searchpopularfragment");
                    break;
                case 4:
                    transaction.replace(R.id.activity_root_frame, new SearchPopularFragment(), "searchpopularfragment");
                    break;
            }
            transaction.addToBackStack("searchpopularfragment");
            transaction.commit();
        } else
            GlobalApplication.getInstance().Logout(HomeScreen.this);
    }

    // Both branches switch to tab 4. User types "1" and "2" also set tabselected to 1 first.
    @Override
    public void onHome_LoginUsername_selected(String userNiceName, String userType) {
        if (userType.equalsIgnoreCase("1") || userType.equalsIgnoreCase("2")) {
            tabselected = 1;
            bottomNavigation.setCurrentItem(4);

        } else {
            bottomNavigation.setCurrentItem(4);
        }
    }

    @Override
    public void onPro_Home_UserName_Selected(String userNiceName, String userType) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, userType);
    }

    /*
     * On All Followers List Click where see all button is clicked.
     * param1 : no parameter
     * */
    @Override
    public void onPressedSeeAllButton() {
        // The see-all button opens the full followers list.
        navigateAllFollowersList();
    }

    //Open Followers Fragment
    private void navigateAllFollowersList() {
        // Puts AllFollowersListFragment into the current tab's container under
        // "allFollowersListFragment".
        FragmentTransaction transaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                transaction.replace(R.id.root_frame, new AllFollowersListFragment(), "allFollowersListFragment");
                break;
            case 3:
                transaction.replace(R.id.profile_root_frame, new AllFollowersListFragment(), "allFollowersListFragment");
                break;
            case 4:
                transaction.replace(R.id.activity_root_frame, new AllFollowersListFragment(), "allFollowersListFragment");
                break;
        }

        // The entry has the same name as the tag, so a single pop closes the list.
        transaction.addToBackStack("allFollowersListFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    // Hashtag taps from any screen arrive here through the global listener registered in onCreate.
    @Override
    public void onHashtagSelected(String hashtagName, String componentAction) {

        //  If a bottom sheet is on top, dismiss it
        if (getSupportFragmentManager().getFragments().
                get(getSupportFragmentManager().getFragments().size() - 1) instanceof BottomSheetUserCommentsListFragment) {
            ((BottomSheetUserCommentsListFragment) getSupportFragmentManager().
                    getFragments().get(getSupportFragmentManager().getFragments().size() - 1)).dismiss();
        } else if (getSupportFragmentManager().getFragments().
                get(getSupportFragmentManager().getFragments().size() - 1) instanceof BottomSheetUserShareListFragment) {
            ((BottomSheetUserShareListFragment) getSupportFragmentManager().
                    getFragments().get(getSupportFragmentManager().getFragments().size() - 1)).dismiss();
        }


        // A comment or share bottom sheet on top is closed first, so the hashtag screen is not
        // hidden behind it. An empty fragment list would make get(size - 1) throw.
        navigateToHashTagVideoScreenWith(hashtagName, componentAction);
    }

    @Override
    public void onProfile_Userconnection_Selected(String userNiceName, String connectionCount) {
        //Show Connection Fragment of the User
        navigateToUserConnectionScreenWithInfo(userNiceName, connectionCount);
    }

    @Override
    public void onPro_UserName_Selected(String userNiceName, String userType) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, userType);
    }


    @Override
    public void onUsername_Selected(String userNiceName, String userType) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, userType);
    }

    @Override
    public void onVideo_Selected(String videoId) {
        //Show Single Video Fragment of the video
        navigateToSelectedVideoWith(videoId);
    }

    @Override
    public void onInviteButtonSelected() {
        //Show Invite Friend Fragment
        navigateToInviteScreen();
    }


    @Override
    public void onProfileVideos_Username_Selected(String userNiceName, String userType) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, userType);
    }

    @Override
    public void onProfilehashtag_Selected(String hashtagName) {
        //Show Hashtag video Fragment of the Hashtag
        navigateToHashTagVideoScreenWith(hashtagName, "");
    }


    // Same as the home search, but without the token check, and with the open transition.
    @Override
    public void onProfilesearch_Selected(int position) {
        //Show Search Fragment
        FragmentTransaction transaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                transaction.replace(R.id.root_frame, new SearchPopularFragment(), "searchpopularfragment");
                break;
            case 3:
                transaction.replace(R.id.profile_root_frame, new SearchPopularFragment(), "searchpopularfragment");
                break;

            case 4:
                transaction.replace(R.id.activity_root_frame, new SearchPopularFragment(), "searchpopularfragment");
                break;
        }

        transaction.addToBackStack("searchpopularfragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    // Opens the arc menu directly without the onFabClick toggle, so the ball's selected state is
    // not changed.
    @Override
    public void openVideoUploadMenu() {
        // The flag is set first, so a back press or a scrim tap can close the menu.
        isBallMenuOpen=true;
        showMenu();
    }

    @Override
    public void onConnection_Username_Selected(String userNiceName) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, "");
    }


    // Going back pops only the top entry, whichever tab it belongs to.
    @Override
    public void onConnection_Backbutton_Selected(int position) {
        //Go Back
        manager.popBackStack();
    }

    @Override
    public void onlatestsignups_Username_Selected(String userNiceName, String userType) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, userType);
    }

    @Override
    public void onprofileviews_Username_Selected(String userNiceName, String userType) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, userType);
    }

    // Types "1" and "2" switch to tab 3 and set tabselected to 1; any other type switches to tab
    // 4.
    @Override
    public void onprofileviews_LoginUserName_Selected(String userNiceName, String userType) {
        // userType must not be null here, because equalsIgnoreCase is called on it.
        if (userType.equalsIgnoreCase("1") || userType.equalsIgnoreCase("2")) {
            tabselected = 1;
            bottomNavigation.setCurrentItem(3);

        } else {
            bottomNavigation.setCurrentItem(4);
        }
    }

    @Override
    public void onprofileviews_backbutton_Selected(int position) {
        //Go Back
        manager.popBackStack();
    }


    @Override
    public void onProfiledetails_backbutton_Selected(int position) {
        //Go Back
        manager.popBackStack();
    }

    // Opens ProfilePicFragment in the current tab under "profilepic_fragment".
    @Override
    public void onProfiledetails_pic_Selected(int position) {
        //Opening Profile Pic Fragment
        FragmentTransaction transaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                transaction.replace(R.id.root_frame, new ProfilePicFragment(), "profilepic_fragment");
                break;
            case 3:
                transaction.replace(R.id.profile_root_frame, new ProfilePicFragment(), "profilepic_fragment");
                break;

            case 4:
                transaction.replace(R.id.activity_root_frame, new ProfilePicFragment(), "profilepic_fragment");
                break;
        }

        transaction.addToBackStack("profilepic_fragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    public void onProfilepic_backbutton_Selected(int position) {
        //Go Back
        manager.popBackStack();
    }

    // Passes the album list string to the album fragment under "AlbumArray".
    @Override
    public void onProfilepicfacebookbuttonselected(String albumarray) {
        //Opening Facebook Album List Fragment
        FragmentTransaction transaction = manager.beginTransaction();
        // The string travels in the fragment's arguments, which the fragment keeps when it is
        // recreated.
        Bundle bundle = new Bundle();
        bundle.putString("AlbumArray", albumarray);
        ProfileFacebookalbumlistFragment compnent_frag = new ProfileFacebookalbumlistFragment();
        compnent_frag.setArguments(bundle);
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                transaction.replace(R.id.root_frame, compnent_frag, "profile_albumfragment");
                break;
            case 3:
                transaction.replace(R.id.profile_root_frame, compnent_frag, "profile_albumfragment");
                break;

            case 4:
                transaction.replace(R.id.activity_root_frame, compnent_frag, "profile_albumfragment");
                break;
        }

        transaction.addToBackStack("profile_albumfragment");
        transaction.commit();
    }

    // Passes the chosen album's photo data under "Albumphotoarray" to the photo fragment.
    @Override
    public void profilealbumlistselected(String fbAlbum) {
        //Opening Facebook Album Photos Fragment
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle Bundle = new Bundle();
        Bundle.putString("Albumphotoarray", fbAlbum);
        ProfilefacebookalbumphotosFragment photocomponent_frag = new ProfilefacebookalbumphotosFragment();
        photocomponent_frag.setArguments(Bundle);
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                transaction.replace(R.id.root_frame, photocomponent_frag, "profile_albumphotosfragment");
                break;
            case 3:
                transaction.replace(R.id.profile_root_frame, photocomponent_frag, "profile_albumphotosfragment");
                break;

            case 4:
                transaction.replace(R.id.activity_root_frame, photocomponent_frag, "profile_albumphotosfragment");
                break;
        }

        transaction.addToBackStack("profile_albumphotosfragment");
        transaction.commit();
    }

    @Override
    public void profilefacebookalbumlistbackbuttonselected(int position) {
        //Go Back
        manager.popBackStack();
    }

    // Opens SearchViewLikeFragment in the current tab under "Search_viewlike_fragment".
    @Override
    public void SearchEdittext_selected(int position) {
        //Show Search Fragment
        FragmentTransaction transaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                transaction.replace(R.id.root_frame, new SearchViewLikeFragment(), "Search_viewlike_fragment");
                break;
            case 3:
                transaction.replace(R.id.profile_root_frame, new SearchViewLikeFragment(), "Search_viewlike_fragment");
                break;

            case 4:
                transaction.replace(R.id.activity_root_frame, new SearchViewLikeFragment(), "Search_viewlike_fragment");
                break;
        }

        transaction.addToBackStack("Search_viewlike_fragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }


    @Override
    public void Popularhashtag_selected(String selectedHashtag) {
        navigateToHashTagVideoScreenWith(selectedHashtag, "");
    }


    @Override
    public void Popularpeople_selected(String username, String userType) {
        navigateToOtherUserProfileWith(username, userType);
    }

    // The reverse of the profile-views check: types other than "1" and "2" go to tab 4; those two
    // set tabselected to 1 and go to tab 3.
    @Override
    public void Popularpeople__LoginUserName_Selected(String displayName, String userType) {
        if (!userType.equalsIgnoreCase("1") && !userType.equalsIgnoreCase("2")) {
            bottomNavigation.setCurrentItem(4);
        } else {
            tabselected = 1;
            bottomNavigation.setCurrentItem(3);
        }
    }

    @Override
    public void Popularpvideos_selected(String videoid) {

        navigateToSelectedVideoWith(videoid);
    }

    // Opens the same search screen as SearchEdittext_selected; selectedPosition is not used.
    @Override
    public void Popularhashtagtext_selected(int selectedPosition) {

        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, new
                        SearchViewLikeFragment(), "Search_viewlike_fragment");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, new
                        SearchViewLikeFragment(), "Search_viewlike_fragment");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, new
                        SearchViewLikeFragment(), "Search_viewlike_fragment");
                break;
        }
        fragmentTransaction.addToBackStack("Search_viewlike_fragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }


    // Puts SingleVideoFragment for videoId into the current tab's container.
    private void navigateToSelectedVideoWith(String videoId) {


        // The video id goes into the fragment through newInstance.
        SingleVideoFragment singlevideofragment = SingleVideoFragment.newInstance(videoId);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, singlevideofragment, "singlevideo_fragment");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, singlevideofragment, "singlevideo_fragment");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, singlevideofragment, "singlevideo_fragment");
                break;
        }
        fragmentTransaction.addToBackStack("singlevideo_fragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitAllowingStateLoss lets the delayed push routing commit even after the activity has
        // saved its state; the change can then be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();


    }

    // Opens ProfileFragment for the nickname under "PROFILE_TAG", which the tab clicks in onClick
    // pop by name.
    private void navigateToSelectedUserProfileWith(String userNiceName) {

        // The two 0 arguments go to ProfileFragment.newInstance as given.
        ProfileFragment profilefragment = ProfileFragment.newInstance(userNiceName, 0, 0);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, profilefragment, "PROFILE_TAG");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, profilefragment, "PROFILE_TAG");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, profilefragment, "PROFILE_TAG");
                break;
        }
        fragmentTransaction.addToBackStack("PROFILE_TAG");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();

    }

    // Opens the notification list in the current tab under "notificationfragment".
    private void navigateToNotificationScreen() {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, new NotificationFragment(), "notificationfragment");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, new NotificationFragment(), "notificationfragment");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, new NotificationFragment(), "notificationfragment");
                break;
        }
        fragmentTransaction.addToBackStack("notificationfragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    // Chooses the profile screen. User types "1" and "2" get GCPlayerFragment, and all other types
    // get GCProUserProfileFragment. For the logged-in user's own profile on a tab other than 4,
    // this switches to tab 4 instead of pushing a screen.
    private void navigateToOtherUserProfileWith(String userNiceName, String userType) {
        // userType must not be null. An empty string, as some callers pass, takes the else branch.
        if (userType.equalsIgnoreCase("1") || userType.equalsIgnoreCase("2")) {

            // The pro build always pushes the player fragment, even for the user's own profile.
            if (ProGlobalMethod.isProApplication()) {
                GCPlayerFragment gcPlayerFragment = GCPlayerFragment.newInstance(userNiceName, userType);
                FragmentTransaction transaction = manager.beginTransaction();
                switch (getCurrentlySelectedTabIndex()) {
                    case 1:
                        transaction.replace(R.id.root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                        break;
                    case 3:
                        transaction.replace(R.id.profile_root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                        break;
                    case 4:
                        transaction.replace(R.id.activity_root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                        break;
                }
                transaction.addToBackStack("gc_pro_profile_fragment");
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commitAllowingStateLoss();
            } else {
                // Outside pro, the user's own nickname is compared with the DEFAULTUSER_NICKNAME
                // preference; the else branch below uses ProGlobalMethod.getUserNickName instead.
                if (sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME).equalsIgnoreCase(userNiceName)) {
                    // On tab 4 the own profile is pushed again; on any other tab both the pager
                    // and the bar move to 4 without a listener animation.
                    if (viewPager.getCurrentItem() == 4) {
                        GCPlayerFragment gcPlayerFragment = GCPlayerFragment.newInstance(userNiceName, userType);
                        FragmentTransaction transaction = manager.beginTransaction();
                        switch (getCurrentlySelectedTabIndex()) {
                            case 1:
                                transaction.replace(R.id.root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                                break;
                            case 3:
                                transaction.replace(R.id.profile_root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                                break;
                            case 4:
                                transaction.replace(R.id.activity_root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                                break;
                        }
                        transaction.addToBackStack("gc_pro_profile_fragment");
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        transaction.commitAllowingStateLoss();
                    } else {
                        // Moves the pager and the bar separately, with false passed to the bar.
                        viewPager.setCurrentItem(4, false);
                        bottomNavigation.setCurrentItem(4, false);
                    }
                } else {
                    GCPlayerFragment gcPlayerFragment = GCPlayerFragment.newInstance(userNiceName, userType);
                    FragmentTransaction transaction = manager.beginTransaction();
                    switch (getCurrentlySelectedTabIndex()) {
                        case 1:
                            transaction.replace(R.id.root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                            break;
                        case 3:
                            transaction.replace(R.id.profile_root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                            break;
                        case 4:
                            transaction.replace(R.id.activity_root_frame, gcPlayerFragment, "gc_pro_profile_fragment");
                            break;
                    }
                    transaction.addToBackStack("gc_pro_profile_fragment");
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.commitAllowingStateLoss();
                }
            }

        } else {

            // Own profile test for other user types. Tab 4 pushes GCProUserProfileFragment; any
            // other tab switches to 4.
            if (ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNiceName)) {
                if (viewPager.getCurrentItem() == 4) {
                    GCProUserProfileFragment gcProProfileFragment = GCProUserProfileFragment.newInstance(userNiceName, userType);
                    // The isAdded check is made on a freshly created instance.
                    if (!gcProProfileFragment.isAdded()) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        switch (getCurrentlySelectedTabIndex()) {
                            case 1:
                                transaction.replace(R.id.root_frame, gcProProfileFragment, "gcProUserProfileFragment");
                                break;
                            case 3:
                                transaction.replace(R.id.profile_root_frame, gcProProfileFragment, "gcProUserProfileFragment");
                                break;
                            case 4:
                                transaction.replace(R.id.activity_root_frame, gcProProfileFragment, "gcProUserProfileFragment");
                                break;
                        }
                        transaction.addToBackStack("gcProUserProfileFragment");
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    viewPager.setCurrentItem(4, false);
                    bottomNavigation.setCurrentItem(4, false);
                }
            } else {
                GCProUserProfileFragment gcProProfileFragment = GCProUserProfileFragment.newInstance(userNiceName, userType);
                if (!gcProProfileFragment.isAdded()) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    switch (getCurrentlySelectedTabIndex()) {
                        case 1:
                            transaction.replace(R.id.root_frame, gcProProfileFragment, "gcProUserProfileFragment");
                            break;
                        case 3:
                            transaction.replace(R.id.profile_root_frame, gcProProfileFragment, "gcProUserProfileFragment");
                            break;
                        case 4:
                            transaction.replace(R.id.activity_root_frame, gcProProfileFragment, "gcProUserProfileFragment");
                            break;
                    }
                    transaction.addToBackStack("gcProUserProfileFragment");
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.commitAllowingStateLoss();
                }
            }

        }
    }

    // Opens the hashtag screen unless the hashtag equals the last one opened. An equal hashtag
    // shows the SameHashTag toast whether or not the action matches.
    private void navigateToHashTagVideoScreenWith(String hashtaValue, String action) {

        // Same hashtag and same action: toast, then return.
        if (previousSelectedHashtag != null &&
                previousSelectedHashtag.equals(hashtaValue)) {
            if (previousSelectedComponentAction != null &&
                    previousSelectedComponentAction.equalsIgnoreCase(action)) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.SameHashTag), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        }

        // Same hashtag with another action reaches here and also only toasts. Example: last "run"
        // with action "27", new "run" with "" shows the toast and opens nothing.
        if (previousSelectedHashtag != null &&
                previousSelectedHashtag.equals(hashtaValue)) {
            Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.SameHashTag), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();


        } else {
            // The pair is remembered before the commit, so a quick second tap on the same hashtag
            // is refused.
            previousSelectedHashtag = hashtaValue;
            previousSelectedComponentAction = action;

            // The hashtag and the action go into the fragment's arguments through newInstance.
            HashtagVideoFragment hashfragment = HashtagVideoFragment.newInstance(hashtaValue, action);
            FragmentTransaction fragmentTransaction = manager.beginTransaction();

            switch (getCurrentlySelectedTabIndex()) {
                case 1:
                    fragmentTransaction.replace(R.id.root_frame, hashfragment, "hashtagvideo_fragment");
                    break;
                case 3:
                    fragmentTransaction.replace(R.id.profile_root_frame, hashfragment, "hashtagvideo_fragment");
                    break;
                case 4:
                    fragmentTransaction.replace(R.id.activity_root_frame, hashfragment, "hashtagvideo_fragment");
                    break;
            }
            fragmentTransaction.addToBackStack ("hashtagvideo_fragment");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    // Opens the connection list for a profile and connection type in the current tab.
    private void navigateToUserConnectionScreenWithInfo(String profileNicename, String connectionType) {

        ConnectionFragment connectionFragment = ConnectionFragment.newInstance(profileNicename, connectionType);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, connectionFragment, "connection_fragment");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, connectionFragment, "connection_fragment");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, connectionFragment, "connection_fragment");
                break;
        }
        // The entry has no name, so it can be removed only by a plain pop, not by popBackStack
        // with a name.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();

    }

    private void navigateToUserProfileViewsInfo() {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, new ProfileViewsFragment(), "profileviewsfragment");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, new ProfileViewsFragment(), "profileviewsfragment");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, new ProfileViewsFragment(), "profileviewsfragment");
                break;
        }
        fragmentTransaction.addToBackStack("profileviewsfragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    // Opens the submission screen for a slug. componenetAction and challengeId are not passed on;
    // the fragment gets false and two empty strings.
    private void navigateToProChallengeSubmissionListInfo(String slugName, WeeklyChallengeHeaderData weeklyChallanheHeader, String componenetAction, String challengeId, boolean hasWeeklyChallenge) {
        // The fragment arguments are the slug, the header, navigateToList false, two empty strings
        // and the weekly flag.
        GcProFragmentForSubmissionChat gcProFragmentForSubmissionChat = GcProFragmentForSubmissionChat.newInstance(slugName, weeklyChallanheHeader, false, "", "", hasWeeklyChallenge);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, gcProFragmentForSubmissionChat, "gcProChallangeSubmissionChatFragment");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, gcProFragmentForSubmissionChat, "gcProChallangeSubmissionChatFragment");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, gcProFragmentForSubmissionChat, "gcProChallengeSubmissionChatFragment");
                break;
        }
        fragmentTransaction.addToBackStack("gcProChallengeSubmissionFragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    @Override
    public void Popularvideobackbuttonselected(int categoryPosition) {
        manager.popBackStack();
    }

    // Both arguments are empty, so the else branch runs and opens GCProUserProfileFragment for an
    // empty nickname, unless the stored nickname is empty too.
    @Override
    public void onsearchvideo_Username_Selected(int doubleClickCheck) {
        navigateToOtherUserProfileWith("", "");
    }

    // Opens the challenge listing for a category in the current tab under
    // "challenge_listing_fragment".
    @Override
    public void onGcProChallengesCategorySelected(String displayName, String slugName, boolean weeklyChallengeHeader) {
        ChallengeListingFragment fragment = ChallengeListingFragment.newInstance(displayName, slugName, weeklyChallengeHeader);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, fragment, "challenge_listing_fragment");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, fragment, "challenge_listing_fragment");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, fragment, "challenge_listing_fragment");
                break;
        }
        fragmentTransaction.addToBackStack("challenge_listing_fragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    // Stores the challenge id for the next upload and marks the ball menu as open.
    @Override
    public void onGCProChallengeId(String chatChallengesId) {
        // Only the flag is set here; the menu itself is not opened.
        isBallMenuOpen = true;
        submissionChallengeId = chatChallengesId;
    }

    // Opens the submission screen with every argument passed through, under
    // "submission_chat_fragment".
    @Override
    public void onGcProSubmissionChatSelected(String chatChallengesId, WeeklyChallengeHeaderData weeklyChallanheHeader, boolean navigateToList, String componenetAction, String challengeId, boolean hasWeeklyChallenge) {
        GcProFragmentForSubmissionChat gcProFragmentForSubmissionChat = GcProFragmentForSubmissionChat.newInstance(chatChallengesId, weeklyChallanheHeader, navigateToList, componenetAction, challengeId, hasWeeklyChallenge);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                fragmentTransaction.replace(R.id.root_frame, gcProFragmentForSubmissionChat, "submission_chat_fragment");
                break;
            case 3:
                fragmentTransaction.replace(R.id.profile_root_frame, gcProFragmentForSubmissionChat, "submission_chat_fragment");
                break;
            case 4:
                fragmentTransaction.replace(R.id.activity_root_frame, gcProFragmentForSubmissionChat, "submission_chat_fragment");
                break;
        }
        fragmentTransaction.addToBackStack("submission_chat_fragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

	// The following button opens the same full list as see-all.
	@Override
	public void onFollowingButtonSelected() {
		navigateAllFollowersList();
	}

	// Opens a one-to-one chat for the composite key and content in the current tab, as long as the
	// fragment list is not empty.
	@Override
	public void onGcProOneToOneChatSelected(String compositePrimaryKey, String chatContent, HomeVideoMetaData submissionRowMetaData) {
		// With no fragments in the support manager, nothing happens.
		List<Fragment> fragmentListList = getSupportFragmentManager().getFragments();
		if(fragmentListList.size()>0){
			List<Fragment> fragmentListChild = fragmentListList.get(fragmentListList.size()-1).getChildFragmentManager().getFragments();
			if(fragmentListChild instanceof GcProOne2OneChatFragment){
				ProGlobalMethod.makeToast(com.talveRen.talveRen.activity.HomeScreen.this,"Already Open");
			}else{
				// A new chat fragment is created on every call, under the tag and entry
				// "oneToOne_chat_fragment".
				GcProOne2OneChatFragment fragment = GcProOne2OneChatFragment.newInstance(compositePrimaryKey, chatContent, submissionRowMetaData);
				FragmentTransaction transaction = manager.beginTransaction();
				int currentTabPosition = getCurrentlySelectedTabIndex();
				switch(currentTabPosition){
					case 1: transaction.replace(R.id.root_frame, fragment,
							"oneToOne_chat_fragment");
						break;
					case 3: transaction.replace(R.id.profile_root_frame, fragment,
							"oneToOne_chat_fragment");
						break;
					case 4: transaction.replace(R.id.activity_root_frame, fragment,
							"oneToOne_chat_fragment");
						break;
				}
				transaction.addToBackStack("oneToOne_chat_fragment");
				transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				transaction.commit();
			}
		}
	}

	// Opens a single video, as navigateToSelectedVideoWith does, but with a plain commit.
	@Override
	public void onSearchMostViewedVideoSelected(String videoId) {
		SingleVideoFragment fragmentvideo = SingleVideoFragment
				.newInstance(videoId);
		FragmentTransaction transalbum=manager.beginTransaction();
		int currentTabPosition = getCurrentlySelectedTabIndex();
		switch(currentTabPosition){
			case 1: transalbum.replace(R.id.root_frame, fragmentvideo, "singlevideo_fragment");
				break;
			case 3: transalbum.replace(R.id.profile_root_frame, fragmentvideo, "singlevideo_fragment");
				break;
			case 4: transalbum.replace(R.id.activity_root_frame, fragmentvideo, "singlevideo_fragment");
				break;
		}
		transalbum.addToBackStack("singlevideo_fragment");
		transalbum.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transalbum.commit();
	}

	@Override
	public void onSearchHashTagVideoSelected(String hashTagName) {
		navigateToHashTagVideoScreenWith(hashTagName, "");
	}

	@Override
	public void onSearchPeopleSelected(String userniceName, String userType) {
		navigateToOtherUserProfileWith(userniceName, userType);
	}

	@Override
	public void onSearchBackButtonSelected(int position) {
		manager.popBackStack();
	}

	@Override
	public void onsinglevideobackbuttonselected(int position) {
		manager.popBackStack();
	}

	@Override
	public void onsinglevideousernameselected(String username, String userType) {
			navigateToOtherUserProfileWith(username,userType);
	}

	@Override
	public void onhasgtagvideobackbuttonselected(int position) {
		manager.popBackStack();
	}

	@Override
	public void onhasgtagusernameselected(String username, String userType) {
		navigateToOtherUserProfileWith(username,userType);
	}

	// Replaces the remembered hashtag pair, so the next navigateToHashTagVideoScreenWith compares
	// against these values.
	@Override
	public void onHashTagResetWithString(String hashTagName,String componentAction) {
				previousSelectedHashtag=hashTagName;
				previousSelectedComponentAction=componentAction;
	}

	@Override
	public void myactivitysearchbuttonselected(int position) {
		FragmentTransaction transalbum = manager.beginTransaction();

        int currentTabPosition = getCurrentlySelectedTabIndex();
        switch(currentTabPosition){
            case 1: transalbum.replace(R.id.root_frame, new SearchPopularFragment(),
                    "searchpopularfragment");
                break;
            case 3: transalbum.replace(R.id.profile_root_frame, new SearchPopularFragment(),
                    "searchpopularfragment");
                break;
            case 4: transalbum.replace(R.id.activity_root_frame, new SearchPopularFragment(),
                    "searchpopularfragment");
                break;
        }
        transalbum.addToBackStack("searchpopularfragment");
		transalbum.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transalbum.commit();
	}
	@Override
	public void myActivityBackButtonSelected() {
		manager.popBackStack();
	}

	@Override
	public void onProfilefacebookalbumphotos_backbutton_Selected(int position) {
		manager.popBackStack();
	}
	@Override
	public void onNotificationUsername_Selected(String username, String userType) {
		navigateToOtherUserProfileWith(username,userType);
	}

	@Override
	public void onNotificationVideo_Selected(String videoId) {
		navigateToSelectedVideoWith(videoId);
	}

	@Override
	public void onNotificationbackbutton_Selected(int position) {
		manager.popBackStack();
	}

	// Opens the arc menu from the notification screen in the same way as openVideoUploadMenu.
	@Override
	public void onNotificationVideoButtonSelected() {
		isBallMenuOpen = true;
		showMenu();
	}

	// Stores the challenge id that showVideoInEditMode passes to the editor.
	@Override
	public void onNotificationChallengeCategoryId(String submissionChallengeId) {
		this.submissionChallengeId = submissionChallengeId;
	}

	@Override
	public void onProfileViewsSelected(int position) {
			navigateToUserProfileViewsInfo();
	}

	// Behaves as a tap on the ball, toggling the menu.
	@Override
	public void onUploadButtonSelected(int position) {
		onFabClick(ibVideoUpload);
	}



	@Override
	public void onGCProProfileSearchButtonSelected() {
		FragmentTransaction transaction = manager.beginTransaction();
		int currentTabPosition = getCurrentlySelectedTabIndex();
		switch(currentTabPosition){
			case 1: transaction.replace(R.id.root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
			case 3: transaction.replace(R.id.profile_root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
			case 4: transaction.replace(R.id.activity_root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
		}
		transaction.addToBackStack("searchpopularfragment");
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.commit();
	}
	// Opens or updates a one-to-one chat with no receiver and no team, only the submission row
	// data.
	@Override
	public void onMessageButtonSelected(HomeVideoMetaData submissionRowMetaData) {
			openChatMessageFragment(null, null, submissionRowMetaData);
	}

    // Opens the submission list for the category; the component action and the item id are
    // replaced by empty strings.
    @Override
    public void onMyChallengeVideoThumbSelected(String categoryName,
                                                WeeklyChallengeHeaderData weeklyChallengeHeaderData,
                                                String componentAction, String itemId, boolean isCurrentWeekChallenge) {
        // The isCurrentWeekChallenge value is passed through as hasWeeklyChallenge.
        navigateToProChallengeSubmissionListInfo(categoryName, weeklyChallengeHeaderData, "", "", isCurrentWeekChallenge);
	}

	@Override
	public void onUserNameSelected(String userNickName, String userTypeId) {
		navigateToOtherUserProfileWith(userNickName,userTypeId);
	}

	// A request from elsewhere to show connectivity trouble shakes the existing fail dialog, if
	// there is one.
	@Override
	public void showNetworkConnectivityDialog() {
		animateDialogWhenNotConnectivity();
	}

	@Override
	public void onMyConnectionButtonSelected(String userName, String connectionCount) {
		navigateToUserConnectionScreenWithInfo(userName,connectionCount);
	}

	@Override
	public void onBackButtonSelected() {
			manager.popBackStack();
	}

	@Override
	public void onGcUserNameSelected(String userName, String userType) {
			navigateToOtherUserProfileWith(userName,userType);
	}

	// Forwards a follow or unfollow click to the home feed under "HOME_TAG" when it exists.
	@Override
	public void onGCUserFollowUnfollowSelected() {
		HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HOME_TAG");
		if(fragment!=null){
			fragment.onFollowUnfollowClick();
		}
	}

    // Forwards the mute state of a user to the home feed, if it exists.
    @Override
    public void onSelectedMutedUser(String isMutedUsername, int isMuted) {
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HOME_TAG");
        if(fragment!=null){
            fragment.onUnMuteClicked(isMutedUsername, isMuted);
        }
    }

    @Override
	public void onSearchButtonSelected() {
		FragmentTransaction transaction = manager.beginTransaction();
		int currentTabPosition = getCurrentlySelectedTabIndex();
		switch(currentTabPosition){
			case 1: transaction.replace(R.id.root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
			case 3: transaction.replace(R.id.profile_root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
			case 4: transaction.replace(R.id.activity_root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
		}
		transaction.addToBackStack("searchpopularfragment");
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.commit();
	}

	// Records whether the chat's own back button started the back press; onBackPressed reads and
	// clears it.
	@Override
	public void onProChatBackButtonSelected(boolean isBackButtonSelected) {
		isChatBackButtonPressed = isBackButtonSelected;
	}

	@Override
	public void onUserPicSelected(int position) {
		FragmentTransaction transalbum = manager.beginTransaction();
		int currentTabPosition = getCurrentlySelectedTabIndex();
		switch(currentTabPosition){
			case 1: transalbum.replace(R.id.root_frame, new ProfilePicFragment(),
					"profilepic_fragment");
				break;
			case 3: transalbum.replace(R.id.profile_root_frame, new ProfilePicFragment(),
					"profilepic_fragment");
				break;
			case 4: transalbum.replace(R.id.activity_root_frame, new ProfilePicFragment(),
					"profilepic_fragment");
				break;
		}
		transalbum.addToBackStack("profilepic_fragment");
		transalbum.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transalbum.commit();
	}

	// Back press, in priority order: an open side menu closes; exactly three back-stack entries
	// mean double-press to exit; otherwise the top screen of the last fragment's child stack
	// decides between forwarding to a chat and popping.
	@Override
	public void onBackPressed() {
		// While the side menu is open, its close path runs instead of a pop.
		if (!resideMenuVisibility) {
			// Three entries are treated as a tab's root, where the next press may leave the app.
			if (manager.getBackStackEntryCount() == 3) {
				backPressCount++;
				// First press: an open arc menu closes; otherwise a toast warns that another press
				// exits.
				if (backPressCount == 1) {
					if(isBallMenuOpen){
						hideUploadMenu();
						isBallMenuOpen = false;
					}else {
						Toast.makeText(getApplicationContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
					}
				} else {
					// Second press: pop, let the system handle back, then finish.
					manager.popBackStack();
					super.onBackPressed();
					finish();
				}
			} else {
				// Below three entries or above, the child fragments of the last fragment decide.
				List<Fragment> fragmentListList = getSupportFragmentManager().getFragments();
				if(fragmentListList.size()>0){
					// The child list of the last top-level fragment holds that tab's screens.
					List<Fragment> fragmentListChild = fragmentListList.get(fragmentListList.size()-1).getChildFragmentManager().getFragments();
					if(fragmentListChild.size()!=0) {
						// Outside pro: close an open arc menu; otherwise pop whatever is on top.
						if (!ProGlobalMethod.isProApplication()) {
							if (isBallMenuOpen) {
								hideUploadMenu();
								isBallMenuOpen = false;
							} else {
								Fragment fragobj = fragmentListChild.size() == 1 ? null : fragmentListChild.get(1);
								if (fragobj instanceof GcProOne2OneChatFragment) {
									manager.popBackStack();
								} else {
									manager.popBackStack();
								}
							}
						} else {
							// In pro, a chat at child index 1 receives the press itself when the
							// chat's back button was used; otherwise the top entry is popped.
							if (fragmentListChild.size() > 1) {
								if(fragmentListChild.get(1) instanceof GcProOne2OneChatFragment){
									Fragment fragobj = fragmentListChild.get(1);
									if(fragobj!=null){
										// The flag is cleared after one use, so the next back
										// press pops normally.
										if(isChatBackButtonPressed){
											if(fragobj instanceof GcProOne2OneChatFragment){
												((GcProOne2OneChatFragment) fragobj).onBackPressed();
											}
											isChatBackButtonPressed = false;
										}else{
											manager.popBackStack();
										}
									}
								}else{
									manager.popBackStack();
								}
							} else {
								manager.popBackStack();
							}
						}
					}else {
						manager.popBackStack();
					}
				}
			}
		} else {

			// Both calls run: the menu close, then the listener's close steps, which resume the
			// home player and refresh the badges.
			resideMenu.closeMenu();
			menuListener.closeMenu();

		}
	}


	// Reads the saved push values and routes by category. With no saved category, nothing happens
	// after the event is logged.
	public void pushNotificationData() {
		// Values come from preferences rather than fields, so onCreate and onNewIntent share this
		// routing.
		String pushNotificationVideoId = sharedprefStorage.loadPreferences(Constant.PUSHNOTIFICATIONVIDEOID);
		String pushNotificationComponentAction = sharedprefStorage.loadPreferences(Constant.PUSHNOTIFICATIONCOMPONENTACTION);
		String pushNotificationUsername = sharedprefStorage.loadPreferences(Constant.PUSHNOTIFICATIONUSERNICKNAME);
		String pushNotificationCategory = sharedprefStorage.loadPreferences(Constant.PUSH_NOTIFICATION_CATEGORY);
		String pushUserTypeId = sharedprefStorage.loadPreferences(Constant.PushNotificationUserTypeId);
		String pushMessageContent = sharedprefStorage.loadPreferences(Constant.PushNotificationMessageContent);

		// The redirection is logged before routing, whatever the category.
		GcProFlurryEventLog.getFlurryClassInstance().trackPushNotificationRedirection(pushNotificationCategory,pushNotificationComponentAction);

		// Matching ignores case; the first matching category wins.
		if(pushNotificationCategory!=null) {

			// A friend-created push opens the notification list.
			if (pushNotificationCategory.equalsIgnoreCase(Constant.PUSHNOTIFICATIONFRIENDCREATED)) {
				navigateToNotificationScreen();
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PUSHNOTIFICATIONFRIENDACCEPTED)) {
				navigateToOtherUserProfileWith(pushNotificationUsername,pushUserTypeId);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationUserMessage)
					&& pushNotificationComponentAction.equals("27")){
				// A user message opens a chat only when the component action equals "27"; the
				// saved content is passed as the team argument.
				openChatMessageFragment(null, pushMessageContent, null);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PUSHNOTIFICATIONPROMOTIONAL)){
				//do nothing
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationChallengeLike)) {
				// The challenge-related categories all open the submission list, with the
				// component action and the video id as its last two strings.
				navigateChallengeSubmissionList("",
						null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationSubmissionLike)) {
				navigateChallengeSubmissionList("",
						null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationChallengeShare)) {
				navigateChallengeSubmissionList("",
						null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationSubmissionShare)) {
				navigateChallengeSubmissionList("",
						null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationChallengeUploadRequest)){
				navigateChallengeSubmissionList("",
						null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationChallengeOnSubmission)) {
				navigateChallengeSubmissionList("",
						null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationWeeklyChallenge)){
				navigateChallengeSubmissionList("",
						null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationCustomChallenge)){
                navigateChallengeSubmissionList("",
                        null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationSubmissionOnCustomChallenge)){
                navigateChallengeSubmissionList("",
                        null, false, pushNotificationComponentAction, pushNotificationVideoId, false);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationPaymentSuccess)){
				//do nothing
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationVerifiedUser)){
				navigateToOtherUserProfileWith(pushNotificationUsername,pushUserTypeId);
				// Saving GetNotifiedThroughPush as "1" tells later screens that the profile was
				// opened from a push.
				sharedprefStorage.savePreferences(Constant.GetNotifiedThroughPush,"1");
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationInCompleteProfileImage)){
				navigateToOtherUserProfileWith(pushNotificationUsername,pushUserTypeId);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationDisplayUserProfile)){
				navigateToOtherUserProfileWith(pushNotificationUsername,pushUserTypeId);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationDailyInCompleteProfile)){
				navigateToOtherUserProfileWith(pushNotificationUsername,pushUserTypeId);
			} else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationChallengeRequestUpload) ||
                    pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationVideoRequestUpload)) {
                navigateToNotificationScreen();
            }else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationVideoUploadRequest)){
				navigateToSelectedVideoWith(pushNotificationVideoId);
				// Upload requests open the video and mark the source as "THROUGHPUSH".
				sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "THROUGHPUSH");
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationNewUpdateOnPlatform)) {
                Log.d("HomeScreen","Nothing to do");

            }else{
				//any other category opens the pushed video
				navigateToSelectedVideoWith(pushNotificationVideoId);
				// The fallback also marks the source as a push.
				sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "THROUGHPUSH");
			}

		}
	}

	// Only stores the scout flag; nothing is signed in here.
	public void callLinkedApiCall(boolean isScout) {
		isScoutForProfile =isScout;
	}


    // Hides the challenge thumbnail, layout, play icon and frame, and centres ll_center vertically
    // in their place.
    private void hideCurrentWeekChallenge() {
        iv_video_thumb.setVisibility(View.GONE);
        rl_challenge_layout.setVisibility(View.GONE);
        iv_play.setVisibility(View.INVISIBLE);
        fl_center.setVisibility(View.GONE);
        // The rule is added to ll_center's existing params, not to a new set.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_center.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        ll_center.setLayoutParams(layoutParams);
    }

    // Shows the challenge block and loads its thumbnail, or hides the block when no thumbnail URL
    // is known.
    private void openCurrentWeekChallenge() {
        iv_video_thumb.setVisibility(View.VISIBLE);
        rl_challenge_layout.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.VISIBLE);
        fl_center.setVisibility(View.VISIBLE);
        // A null or empty URL hides the block again.
        if (videoChallengeThumbnail != null && !videoChallengeThumbnail.equalsIgnoreCase("")) {
            // Both loads target the same view at 150×150; the second, with a placeholder and an
            // error image, is the one left in effect.
            Picasso.with(this).load(videoChallengeThumbnail).resize(150, 150).into(iv_video_thumb);
            Picasso.with(this).load(videoChallengeThumbnail)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .resize(150, 150)
                    .into(iv_video_thumb);
        } else {
            hideCurrentWeekChallenge();
        }
    }

    // true places a red dot with a single space on the tab; false sets empty text on a transparent
    // background to clear it.
    private void showNotificationDotToUser(boolean isNewNotification, int position) {
        if (isNewNotification) {
            // The space gives the badge text, so the red dot is drawn.
            AHNotification notification = new AHNotification.Builder()
                    .setText(" ")
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.color_red))
                    .build();
            if (notification != null) {
                bottomNavigation.setNotification(notification, position);  // add notification into specific menu item
            }
        } else {
            AHNotification notification = new AHNotification.Builder()
                    .setText("")
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.WhiteTransparent))
                    .build();
            if (notification != null) {
                bottomNavigation.setNotification(notification, position);  // add notification into specific menu item
            }
        }
    }

    // Opens the chat room list in the current tab under "chatRoomFragment".
    private void openChatFragment() {
        FragmentTransaction transaction = manager.beginTransaction();
        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                transaction.replace(R.id.root_frame, new GcProChatRoomListingFragment(), "chatRoomFragment");
                break;
            case 3:
                transaction.replace(R.id.profile_root_frame, new GcProChatRoomListingFragment(), "chatRoomFragment");
                break;
            case 4:
                transaction.replace(R.id.activity_root_frame, new GcProChatRoomListingFragment(), "chatRoomFragment");
                break;
            default:
                break;
        }
        transaction.addToBackStack("chatRoomFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    // Opens the submission screen with all six values passed through, under
    // "submission_chat_fragment".
    private void navigateChallengeSubmissionList(String source, WeeklyChallengeHeaderData weeklyChallanheHeader, boolean IsFromWeekHeader, String componentEndPoint, String usedForScreen, boolean isCurrentWeekChallege) {
        FragmentTransaction transaction = manager.beginTransaction();

        GcProFragmentForSubmissionChat gcProChatFragment = GcProFragmentForSubmissionChat.newInstance(source, weeklyChallanheHeader, IsFromWeekHeader, componentEndPoint, usedForScreen, isCurrentWeekChallege);

        switch (getCurrentlySelectedTabIndex()) {
            case 1:
                transaction.replace(R.id.root_frame, gcProChatFragment, "submission_chat_fragment");
                break;
            case 3:
                transaction.replace(R.id.profile_root_frame, gcProChatFragment, "submission_chat_fragment");
                break;
            case 4:
                transaction.replace(R.id.activity_root_frame, gcProChatFragment, "submission_chat_fragment");
                break;
            default:
                break;
        }

        transaction.addToBackStack("submission_chat_fragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitAllowingStateLoss lets the delayed push routing commit after the activity's state
        // has been saved.
        transaction.commitAllowingStateLoss();
    }

    // Leaving chat mode: the ball, the side button, the frame and the bottom bar return, the
    // bottom margin is restored, and the keyboard no longer resizes the window.
    @Override
    public void showView() {
        ibVideoUpload.setImageResource(R.drawable.home_video_icon);
        ibVideoUpload.setVisibility(View.VISIBLE);
        ibSideMenu.setVisibility(View.VISIBLE);
        ibSideMenu.setOnClickListener(this);
        coordinatorLayout.getRootView().findViewById(R.id.frameLayout).setVisibility(View.VISIBLE);
        // false restores the bar without animation.
        bottomNavigation.restoreBottomNavigation(false);
        ibVideoUpload.setOnClickListener(this);
        ibVideoUpload.setClickable(true);
        setViewPagerMargin();
        // ADJUST_NOTHING keeps the layout fixed when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    // Entering chat mode: the side button, the frame, the bottom bar and the ball are hidden, the
    // margin is removed, and the keyboard is shown and resizes the window.
    @Override
    public void hideViews() {
        Log.d(TAG, "hideViews: ");
        ibSideMenu.setVisibility(View.GONE);
        coordinatorLayout.getRootView().findViewById(R.id.frameLayout).setVisibility(View.GONE);
        // false hides the bar without animation.
        bottomNavigation.hideBottomNavigation(false);
        ibVideoUpload.setVisibility(View.GONE);
        ibVideoUpload.setClickable(false);
        ibVideoUpload.setImageResource(0);
        // Without the bar the pager takes the full height, so the bottom margin is dropped.
        setViewMarginForChatOpen();
        // ADJUST_RESIZE shrinks the window above the keyboard, and STATE_VISIBLE asks for the
        // keyboard to be shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // Opening the emoji keyboard also drops the pager margin.
    @Override
    public void emojiKeyBoardOpen() {
        setViewMarginForChatOpen();
    }

    // Sets wrap-content params with no margin. showView brings the margin back through
    // setViewPagerMargin.
    private void setViewMarginForChatOpen() {
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        // With the bottom bar hidden the pager takes the whole height (no bottom margin). This
        // replaces the pager's layout params, and setViewPagerMargin restores them in showView.
        viewPager.setLayoutParams(layoutParams);
        viewPager.requestLayout();
    }

    // Sends the LinkedIn public profile URL in a "linkedInUrl" broadcast for whichever screen
    // requested it.
    @Override
    public void onLinkedInProfileReceived(LinkedInUser user) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("linkedInUrl");
        // user must not be null, since its field is read directly.
        broadcastIntent.putExtra("url", user.publicProfileUrl);
        sendBroadcast(broadcastIntent);
    }

    // Builds the profile URL from the profile link name, and sends it with the scout flag as
    // "twitterUrl".
    @Override
    public void onTwitterProfileReceived(TwitterUser result, TwitterSession session) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("twitterUrl");
        // The URL is a fixed prefix plus the link name.
        broadcastIntent.putExtra("url", "https://twitter.com/" + result.profileLinkName);
        broadcastIntent.putExtra("isScout", isScoutForProfile);
        sendBroadcast(broadcastIntent);
    }

    // Chooses the next step from the subscribed and consumed flags. Subscribed and consumed: close
    // the dialogs, allow touch, show the home tutorial. Not consumed: free-challenge flow.
    // Consumed and not subscribed: resubscribe screen, once.
    private void showTutorialAndSubscriptionDialog() {
        // This branch is the only one that closes both dialogs.
        if (isUserSubscribed && isConsumed) {
            if (freeChallangeTutorialDialog != null && freeChallangeTutorialDialog.isShowing()) {
                freeChallangeTutorialDialog.dismiss();
            }
            if (resubscribeTutorial != null && resubscribeTutorial.isShowing()) {
                resubscribeTutorial.dismiss();
            }
            // true clears FLAG_NOT_TOUCHABLE, which onCreate set.
            disableUserAction(true);
            checkTutorialCallback(false);
        } else if (!isUserSubscribed && !isConsumed) {
            // Not subscribed and not consumed leads to the free-challenge flow.
            openPreviewOrFreeChallangeScreen();
        } else if (isUserSubscribed && !isConsumed) {
            openPreviewOrFreeChallangeScreen();
        } else if (!isUserSubscribed && isConsumed) {
            // Passing true makes checkTutorialCallback skip the home fragment.
            checkTutorialCallback(true);
            // The screen opens only if no purchase is in progress and it has not opened before.
            if (!isSubscriptionInProgrss && !isSubscriptionShowing) {
                isSubscriptionShowing = true;
                displayResubsubscribeDialog();
            }
        }
    }

    // Blocks touches, then opens the subscription screen for a result.
    private void displayResubsubscribeDialog() {
        // false sets FLAG_NOT_TOUCHABLE again.
        disableUserAction(false);
        showResubscribeTutorialScreen();
    }

    // Shows the home feed tutorial only when called with false and a HomeFragment exists under
    // "HOME_TAG"; with true it does nothing.
    private void checkTutorialCallback(boolean isTutorialCpmpleted) {
        HomeFragment homeFragment;
        Fragment fragment = manager.findFragmentByTag("HOME_TAG");
        // The instanceof test also rejects null, so the null check beside it adds nothing.
        if (fragment != null && fragment instanceof HomeFragment && !isTutorialCpmpleted) {
            homeFragment = (HomeFragment) fragment;
            homeFragment.showHomeFeedTutorial(isTutorialCpmpleted);
        }
    }

    // Every path shows the free-challenge dialog. When the first queued video has state 12 on the
    // first pass, the saved-video upload screen opens as well.
    private void openPreviewOrFreeChallangeScreen() {
        // showVideoPreviewScreen returns 0 when nothing is queued, so an empty queue takes the
        // else branch.
        if (showVideoPreviewScreen() == 12) {
            // After the first pass the flag is false, so later passes show only the dialog.
            if (isFirstSaveVideo) {
                showFirstTutorialScreen();
                userSavedVideoPreviewScreenData();
                isFirstSaveVideo = false;
            } else {
                showFirstTutorialScreen();
            }
        } else {
            showFirstTutorialScreen();
            isFirstSaveVideo = false;
        }
    }

    // Returns the videoState of the first queued challenge video for this user, or 0 when the
    // queue is empty.
    private int showVideoPreviewScreen() {
        List<VideoQueueMetadata> videoQueueMetadatas = VideoQueueMetadata.getAllChallengeVideosData(ProGlobalMethod.getUserID());
        // Only the first entry is inspected.
        return videoQueueMetadatas.size() > 0 ? videoQueueMetadatas.get(0).videoState : 0;
    }

    // Reads the queue again and, when the first entry has state 12, opens the upload screen with
    // its path and description.
    private void userSavedVideoPreviewScreenData() {
        List<VideoQueueMetadata> videoQueueMetadatas = VideoQueueMetadata.getAllChallengeVideosData(ProGlobalMethod.getUserID());
        // Checks again rather than trusting the caller, because the queue may have changed in
        // between.
        if (videoQueueMetadatas.size() > 0 && videoQueueMetadatas.get(0).videoState == 12) {
            Intent intent = new Intent(HomeScreen.this, GCProVideoUploadFragmentActivity.class);
            intent.putExtra("EXPORTED_VIDEO_PATH", videoQueueMetadatas.get(0).videoUrlPath);
            intent.putExtra("EXPORTED_VIDEO_DESCRIPTION", videoQueueMetadatas.get(0).videoDescription);
            intent.putExtra("EXPORTED_VIDEO_SELECTED_CATEGORY_OR_SPECIALTY", 0);
            intent.putExtra("CHALLENGE_VIDEO_CATEGORY", false);
            intent.putExtra("isConsumed", isConsumed);
            startActivity(intent);
        }
    }

    // Shows the free-challenge dialog, creating it and its upload listener the first time, then
    // shows the GDPR dialog if required.
    private void showFirstTutorialScreen() {
        // show the free challenge tutorial dialog, creating it on first use
        if (freeChallangeTutorialDialog != null) {
            // A dialog that is already showing is left as it is.
            if (freeChallangeTutorialDialog.isShowing()) {
                Log.d(TAG, "showFirstTutorialScreen: Already showin");
            } else {
                Log.d(TAG, "showFirstTutorialScreen: show tutorial");
                freeChallangeTutorialDialog.show();
            }
        } else {
            // The listener is attached only when the dialog is created, so it survives later
            // shows.
            freeChallangeTutorialDialog = new FreeChallangeTutorialDialog(this);
            freeChallangeTutorialDialog.show();
            GcProFlurryEventLog.getFlurryClassInstance().trackFreeChallengePreviewShown();

            // The upload button marks the challenge consumed and opens MessageActionActivity; its
            // result comes back as sKeyFreeTutorial.
            freeChallangeTutorialDialog.uploadVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set before the activity starts, so the resume that follows skips the
                    // subscription check.
                    isUserConsumedFreeChallenge = true;
                    Intent messageAction = new Intent(HomeScreen.this.mContext, MessageActionActivity.class);
                    messageAction.putExtra("freeTutorial", "true");
                    // The result picks camera or gallery through the isCamera extra.
                    startActivityForResult(messageAction, RequestKeys.sKeyFreeTutorial);

                }
            });
        }
        // The GDPR dialog follows the free-challenge dialog whenever its condition holds.
        showGDPRTutorial();
        // true makes checkTutorialCallback skip the home tutorial.
        checkTutorialCallback(true);
    }

    // Hands the values to the billing base class unchanged.
    @Override
    protected void updatePriceValue(String priceValue, String yearlyPriceVal) {
        super.updatePriceValue(priceValue, yearlyPriceVal);
    }

    // Opens the subscription screen. Its OK result starts a new subscription check in
    // onActivityResult.
    private void showResubscribeTutorialScreen() {
        Intent intent = new Intent(this, GcProSubscriptionScreen.class);
        startActivityForResult(intent, RequestKeys.sKeySubscriptionRequestCode);
    }

    // Handles the chain of billing replies: a purchase leads to a subscription check, the
    // subscription check leads to a credit check, and the credit reply decides the tutorial or
    // resubscribe step.
    @Override
    public void onSuccessApiCall(String apiResult, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            // A purchase reply with status 1, a payment id and a subscription id starts a fresh
            // subscription check.
            case inAppPaymentSubscription:
                try {
                    Gson gson = new GsonBuilder().create();
                    InAppPaymentSubscription paymentSubscription = gson.fromJson(apiResult, InAppPaymentSubscription.class);
                    // getData must not be null when the status is 1, because its fields are read
                    // directly.
                    if (paymentSubscription.getStatus() == 1 && !TextUtils.isEmpty(paymentSubscription.getData().getPaymentId()) && !TextUtils.isEmpty(String.valueOf(paymentSubscription.getData().getSubscriptionId()))) {
                        InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(HomeScreen.this, VolleyServiceType.checkUserSubscription,HomeScreen.this);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            // When the status call reports success, the subscribed value and the end date are
            // read, the date is stored in display form, and the credit check always follows.
            case checkUserSubscription:
                Log.d(TAG, "onSuccessApiCall: " + apiResult);
                try {
                    // A failed status hides the progress dialog, and the chain stops there.
                    if (InAppBillingApiCall.getInstance().getUserScubscriptionStatus(apiResult)) {
                        String userSubscriptionValue = InAppBillingApiCall.getInstance().getUserScubscriptionValue(apiResult);
                        String endDateOfSubscription = InAppBillingApiCall.getInstance().getUserSubscriptionEndValue(apiResult);

                        // The source pattern uses hh, the 12-hour field; applyPattern below reuses
                        // the same formatter for the display form.
                        SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
                        if (userSubscriptionValue.equalsIgnoreCase("1") || userSubscriptionValue.equalsIgnoreCase("true") || userSubscriptionValue.equalsIgnoreCase("yes")) {
                            isUserSubscribed = false;
                        } else {
                            isUserSubscribed = true;
                        }

                        Date startDate;
                        try {
                            // If parsing fails, no date is stored, but the credit check still
                            // runs.
                            startDate = sdfSource.parse(endDateOfSubscription);
                            // The display form is the short month, the day without a leading zero
                            // and the full year, stored under "subscriptionDate".
                            sdfSource.applyPattern("MMM d, yyyy");
                            String formattedDate = sdfSource.format(startDate);
                            sharedprefStorage.savePreferences("subscriptionDate", formattedDate);
                            InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(HomeScreen.this, VolleyServiceType.CheckUserCredit,HomeScreen.this);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(HomeScreen.this, VolleyServiceType.CheckUserCredit,HomeScreen.this);
                        }
                    } else {
                        // The chain ends here, and touch stays as it was.
                        GlobalApplication.hideSubscriptionProgressDialog(HomeScreen.this);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            // The credit reply sets isConsumed from the free-challenge field ("1" means consumed),
            // hides the dialog and picks the next step.
            case CheckUserCredit:
                Log.d(TAG, "CheckUserCredit: " + apiResult.trim());
                try {
                    Gson gson = new GsonBuilder().create();
                    UserCreditPojo userCreditPojo = gson.fromJson(apiResult, UserCreditPojo.class);
                    // The status is compared as the string "1".
                    if (userCreditPojo.getStatus().equals("1")) {
                        if (userCreditPojo.getData().getFreeChallengeConsumed().equals("1")) {
                            isConsumed = true;
                        } else {
                            isConsumed = false;
                        }
                        GlobalApplication.hideSubscriptionProgressDialog(HomeScreen.this);
                        // The next screen depends on both flags set by the replies.
                        showTutorialAndSubscriptionDialog();
                    } else {
                        GlobalApplication.hideSubscriptionProgressDialog(HomeScreen.this);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    // Any API error hides the progress dialog, allows touch again and shows the GDPR dialog if
    // required.
    @Override
    public void onErrorApiCall(String s, VolleyServiceType volleyServiceType) {
        GlobalApplication.getInstance().hideProgressDialog(HomeScreen.this);
        // Re-enables touch, so an error does not leave the window blocked.
        disableUserAction(true);
        showGDPRTutorial();
    }

    // In the pro build, with a marketing GDPR value of "2", shows the GDPR dialog, creating it
    // once.
    private void showGDPRTutorial() {
        // The GDPR value must not be null, since equalsIgnoreCase is called on it.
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

    // Stores the scout flag, then starts sign-in; the profile comes back in
    // onTwitterProfileReceived.
    public void callTwitterApiCall(boolean isScout) {
        isScoutForProfile = isScout;
        // The flag is stored before sign-in starts, so the reply carries it.
        mTwitterHelper.performSignIn();
    }

    // true clears FLAG_NOT_TOUCHABLE so the window takes touches again; false sets it. Any failure
    // is only printed.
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


    // On pages 1, 3 and 4, marks that page's fragment as visible to the user. The other two are
    // marked hidden only when both are found by tag. Pages 0 and 2 change nothing.
    @Override
    public void onPageSelected(int position) {
        // The tags "HOME_TAG", "PRO_CHALLENGE_TAG" and "PRO_PROFILE_TAG" are looked up in the
        // activity's manager.
        switch (position) {
            case 1:
                Fragment homeFragment = manager.findFragmentByTag("HOME_TAG");
                Fragment challengeFragmentFromManager = manager.findFragmentByTag("PRO_CHALLENGE_TAG");
                Fragment profileFragmentFromManager = manager.findFragmentByTag("PRO_PROFILE_TAG");

                if (homeFragment != null && homeFragment instanceof HomeFragment) {
                    ((HomeFragment) homeFragment).setUserVisibleHint(true);
                }
                // If either of the other fragments is missing, neither gets a hidden hint.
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
                // Same rule for page 3: both the profile and the home fragment must exist before
                // they are hidden.
                if (profileFragment != null && homePageFragment != null) {
                    profileFragment.setUserVisibleHint(false);
                    homePageFragment.setUserVisibleHint(false);
                }
                break;
            case 4:
                // Page 4 marks a profile or player fragment as visible, depending on which type
                // sits under "PRO_PROFILE_TAG".
                Fragment profileFragmentFromManager1 = manager.findFragmentByTag("PRO_PROFILE_TAG");
                Fragment challengeFragmentFromManager1 = manager.findFragmentByTag("PRO_CHALLENGE_TAG");
                Fragment homeFragmentFromManager = manager.findFragmentByTag("HOME_TAG");
                if (profileFragmentFromManager1 != null) {
                    if (profileFragmentFromManager1 instanceof GCProUserProfileFragment) {
                        ((GCProUserProfileFragment) profileFragmentFromManager1).setUserVisibleHint(true);
                    } else if (profileFragmentFromManager1 instanceof GCPlayerFragment) {
                        ((GCPlayerFragment) profileFragmentFromManager1).setUserVisibleHint(true);
                    }
                }
                // Both the challenge and the home fragment must exist before they are hidden.
                if (challengeFragmentFromManager1 != null && homeFragmentFromManager != null) {
                    challengeFragmentFromManager1.setUserVisibleHint(false);
                    homeFragmentFromManager.setUserVisibleHint(false);
                }
                break;
        }
    }

    // When online, starts the queued uploads if credentials exist; otherwise a logged-in user
    // fetches credentials after 1000 ms.
    private void checkConnection() {
        // Offline, nothing is done here.
        if (ConnectivityReceiver.isConnected(getApplicationContext())) {
            // Credentials must exist before the queue can start.
            if (QueuedVideoUploadingClass.isViemoCredsAvailable()) {
                QueuedVideoUploadingClass.startUploadingQueuedVideos();
            } else if (ProGlobalMethod.getUserAccessToken()!=null&&!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                // The fetch waits one second and needs a non-empty access token.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        QueuedVideoUploadingClass.getVimeoApiCredentials();
                    }
                }, 1000);

            }
        }
    }

    // Hides the progress dialog, then closes the fail dialog when online or opens one when
    // offline. Any exception is only printed.
    private void showNetworkFailDialog(boolean isInternetAvailable) {
        try {
            GlobalApplication.getInstance();
            GlobalApplication.hideProgressDialog(this);
            // When online, an open fail dialog is dismissed and cleared, so a later loss of
            // connection creates a new one.
            if (isInternetAvailable) {
                if (subscriptionFailDialog != null && subscriptionFailDialog.isShowing()) {
                    subscriptionFailDialog.dismiss();
                    subscriptionFailDialog = null;
                }
            } else if (subscriptionFailDialog == null) {
                // A new dialog is created only when none exists, with this activity as its
                // listener.
                subscriptionFailDialog = new SubscriptionFailDialog(HomeScreen.this);
                subscriptionFailDialog.setListener(HomeScreen.this);
                subscriptionFailDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Shows the subscription dialog, then starts a subscription check.
    @Override
    public void onDeleteVideoButtonClick() {
        GlobalApplication.showSubscriptionDialog(HomeScreen.this);
        callSusbscriptionApi();
    }

    // After 2000 ms, shows the rating dialog when showcase 1 has been seen and showcase 8 has not.
    // Showcase 8 is saved once the rating reply arrives.
    public void showRatingDialogIfNeeded() {
        // Both checks use the logged-in user's id.
        if (TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 1) && !TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 8)) {
            // The delay runs on the main thread, so the dialog may appear after the user has moved
            // on.
            new Handler().postDelayed(() -> {
                // A new dialog is built unless one is already showing.
                if (ratingDialog == null || !ratingDialog.isShowing()) {
                    // Ratings of 4.0 and above clear the threshold; the selection callback below
                    // does nothing with them.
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
                                    // A submitted form posts the rating and the feedback.
                                    initVolleyNetworkCallForRating(feedback, rating);
                                }
                            })
                            .build();
                    ratingDialog.show();
                }

            }, 2000);
        }
    }

    // Posts the rating, the feedback and the user's id and token as "addRating"; the reply, typed
    // RateDialog, marks showcase 8 as seen.
    final void initVolleyNetworkCallForRating(String feedback, float rating) {
        try {
            final Map<String, String> loginParams = new HashMap<>();
            String ID = ProGlobalMethod.getUserID();
            String token = ProGlobalMethod.getUserAccessToken();

            loginParams.put("action", "addRating");
            loginParams.put("request", "appRating");
            // The rating is sent as its float text, for example 4.0 becomes "4.0".
            loginParams.put(RequestKeys.appRating, String.valueOf(rating));
            loginParams.put("content", feedback);
            loginParams.put("access_token", token);
            loginParams.put("user_id", ID);
            Log.d(TAG, "initVolleyNetworkCallForRating() called with: feedback = [" + feedback + "], rating = [" + rating + "]");
            // 1 selects POST, as in initNetworkCall, and this activity receives the reply.
            InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext, loginParams, 1, NewWebServicePost.BaseURL, VolleyServiceType.RateDialog, this);
            initiateVolleyNetworkCall.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Routes each reply by service type; replies are trimmed before parsing.
    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        switch (serviceType) {

            // The badge and weekly replies are parsed here; the rating reply only records the
            // showcase.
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

    // Updates the counts and the side-menu dots from the badge reply, then sets the red dot on tab
    // 0 and tab 3. A reply without "status", or with invalid JSON, throws JSONException, which is
    // caught, so nothing changes.
    private void parseJsonNotificationBadgeDetailData(String response) {
        JSONObject jsonObject;
        try {
            // The string is trimmed again; getApiResponse has already trimmed it.
            jsonObject = new JSONObject(response.trim());
            // getString throws when "status" is missing, so the catch below also covers that case.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject != null) {
                    JSONObject notificationObject = dataObject.optJSONObject("notification");
                    if (notificationObject != null) {
                        JSONObject new_notifyObject = notificationObject.optJSONObject("new_notify");
                        if (new_notifyObject != null) {
                            // optString returns "" when "count" is missing. The field then stays
                            // set but empty.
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
                        // optString returns "" for a missing key, so both values are always
                        // non-null.
                        String userWeekly = notificationObject.optString("user_weekly");
                        String userCustom = notificationObject.optString("user_custom");
                        // Tab 3 gets a red dot when user_weekly or user_custom is non-empty and
                        // not "0"; otherwise its dot is cleared.
                        if (userWeekly != null && userCustom != null) {
                            // Example: user_weekly "2" and user_custom "0" give the dot; "" and
                            // "0" clear it.
                            if ((!TextUtils.isEmpty(userWeekly)&&!userWeekly.equalsIgnoreCase("0")) || (!TextUtils.isEmpty(userCustom)&&!userCustom.equalsIgnoreCase("0"))) {
                                showNotificationDotToUser(true, 3);
                            } else {
                                showNotificationDotToUser(false, 3);
                            }
                        }

                    }
                    // Only an empty or null count hides a badge; the text "0" counts as present
                    // and shows it.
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
                    // When notify, inbox and views are all empty, the pro build looks at
                    // connections, inbox and views instead. Any non-empty count otherwise sets the
                    // red dot on tab 0.
                    if (TextUtils.isEmpty(notifyCount) && TextUtils.isEmpty(inboxCount) && TextUtils.isEmpty(viewsCount)) {
                        // The pro build looks at the connections count in place of notify.
                        if (ProGlobalMethod.isProApplication()) {
                            // In pro, an empty notify with a non-empty connections count still
                            // sets the tab 0 dot.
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
                // A status other than "1" centres the side-menu block and clears the tab 3 dot.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_center.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                ll_center.setLayoutParams(params);
                showNotificationDotToUser(false, 3);
            }
        } catch (JSONException e) {

        }
    }

    // Reads the version-update data and, unless a critical update is shown, the weekly list; only
    // the first item decides the challenge block.
    private void parseJsonWeeklySliderMenuVideoData(String response) {
        Log.d(TAG, response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                // optJSONArray returns null when "data" is missing or not an array, and the weekly
                // branch is then skipped.
                JSONArray result = jsonObject.optJSONArray("data");
                JSONObject appNewUpdateObject = jsonObject.optJSONObject("versionUpdate");
                // This stays empty when there is no versionUpdate object, so the critical branch
                // can never fire for such a response.
                String appVersionName = "";
                String curVersionName = ProGlobalMethod.currentApplicationVersionName(this);
                if (appNewUpdateObject != null) {
                    appVersionType = appNewUpdateObject.optString("type");
                    appNewUpdateContent = appNewUpdateObject.optString("whats_new");
                    appVersionName = appNewUpdateObject.optString("version");

                }
                // The critical update popup is shown only when the server marks the version
                // "critical" and its version is above the installed one. In that case the weekly
                // data is not parsed at all. appVersionType is a field, so a "critical" value from
                // an earlier response still applies if this response has no versionUpdate. In that
                // case appVersionName stays empty and the test fails.
                if (appVersionType != null && appVersionType.equalsIgnoreCase("critical") && ProGlobalMethod.compareVersionNames(appVersionName, curVersionName) > 0) {
                    globalvariables.criticalVersionUpdatePopup(HomeScreen.this, appNewUpdateContent, appVersionType);
                } else if (result != null) {

                    // The handler receives the array as text and returns it parsed into
                    // Homedataset items.
                    homeWeeklyDataHandler.setParserObjIntoObj(result.toString());
                    ArrayList<Homedataset> homedatasetArrayList = homeWeeklyDataHandler.fetchhomedataList();
                    WeeklyChallengeHeader weeklyChallengeHeader = new GsonBuilder().create().fromJson(response, WeeklyChallengeHeader.class);
                    // An empty list changes nothing.
                    if (homedatasetArrayList.size() > 0) {
                        // isThisWeek 0 hides the block; 1 stores the thumbnail and flags the
                        // challenge as available. Any other value changes nothing.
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
                // A status other than "1" hides the challenge block.
                hideCurrentWeekChallenge();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error shows an alert with the exception message.
            GlobalApplication.showAlert(e.getMessage(), "Home New Notify  Data API Issue", mContext);
        }
    }

    // Only a missing connection is handled: it shows the network alert and, on API 21 and above,
    // schedules NetworkJob to run once any network is available.
    @Override
    public void onError(VolleyError error) {
        // Other Volley errors are ignored here.
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(coordinatorLayout, HomeScreen.this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // cancelAll removes every job this app has scheduled, not only job 123.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                // Run the network job again once any network is available
                ComponentName serviceName = new ComponentName(this, NetworkJob.class);
                // Job id 123 is fixed, so a new schedule replaces an earlier job with the same id.
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();


                // The scheduler service is fetched again on each error and kept for the next
                // cancel.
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

    // Always true, so startRecordingVideo never skips the camera.
    private boolean shouldRecordVideoUsingCamera() {
        return true;
    }
}
