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

/**
 * Main screen activity: hosts the tabbed home view and acts as the listener for many fragments,
 * billing, social sign-in and page-change callbacks, so any of those can call back into it while
 * it is alive.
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
    public static final String ACTIVITY_TAG = "ACTIVITY_TAG";
    public static final String HOME_TAG = "HOME_TAG";
    public static final String PROFILE_TAG = "PROFILE_TAG";
    public static final String PROCHALLENGE_TAG = "PRO_CHALLENGE_TAG";
    public static final String PROPROFILE_TAG = "PRO_PROFILE_TAG";
    public static final String SINGLEVIDEO_TAG = "singlevideo_fragment";
    static final String TAG = "com.talveRen.talveRen.activity.HomeScreen";
    private static final String cameraTag = "Camera";
    private static final String photoLibraryTag = "PhotoLibrary";

    // Set again to this in onCreate, so it points at the live activity either way.
    private HomeScreen mContext = HomeScreen.this;

    public static int TYPE_MOBILE = 2;
    public static int TYPE_WIFI = 1;
    public static int TYPE_NOT_CONNECTED;
    HomedataHandler homeWeeklyDataHandler;
    private int tabselected = 0;
    private int height;
    private FrameLayout frameLayout;
    private Integer backPressCount = 0;
    boolean resideMenuVisibility = false;
    private RelativeLayout rlResideMenu;
    private String viewsCount;
    private String notifyCount;
    private String inboxCount;
    private String followersCount;
    private String connectionsCount;
    // Created during field initialization, before onCreate runs, so it must not be used to commit
    // transactions until after super.onCreate.
    private FragmentManager manager = getSupportFragmentManager();
    private ImageView iv_home;
    private ImageView iv_profile;
    private ImageView iv_activity;
    private ImageView iv_settings;
    private ImageView iv_slider_menu;
    private TwitterHelper mTwitterHelper;
    private LinkedInHelper mLinkedInHelper;
    private Fragment currentFragment;
    private View viBadgeMessage;
    private View viBadgeNotifications;
    private View viBadgeProfileViews;
    private ImageButton ibSideMenu;
    private FrameLayout fl_center;
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    private LinearLayout ll_center;
    private ImageView iv_play;
    private ImageView iv_video_thumb;
    String CurrentApplicationversion;
    String applicationVersionName;
    private RelativeLayout rl_challenge_layout;
    private GlobalApplication globalvariables;
    private AHBottomNavigation bottomNavigation;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private ImageButton ibVideoUpload;
    private RelativeLayout llBottomActionButton;
    private CoordinatorLayout coordinatorLayout;
    private AHBottomNavigationViewPager viewPager;
    private HomeViewPagerAdapter homeViewPagerAdapter;
    private ImageView iv_addfriend;
    private com.ogaclejapan.arclayout.ArcLayout arcLayout;

    private static final int REQUEST_VIDEO_CHOOSER = 1;
    private LinearLayout li_home, li_profile, li_activity, li_slider_menu;
    private String previousSelectedComponentAction;
    private String previousSelectedHashtag;
    private Typeface custom_font, custom_font1;
    private String whichPagefromcoming;
    private boolean isFirstTimeSubscriptionAPI;
    private SubscriptionFailDialog subscriptionFailDialog;
    private ResubscribeTutorial resubscribeTutorial;
    private GDPRTutorialDialog gdprTutorialDialog;
    private SideMenuShowCase sideMenuShowCase;
    PermissionsUtil permUtil;

    // Holds an empty string so it can be compared against text values without a literal.
    private String blankString = "";
    private View hoverView;

    private String userMessageContent;
    private String pushUserTypeID;
    private String pushVideoId;
    private String pushNotificationCategory;
    private String pushComponentAction;
    private String pushUsernickname;
    private boolean isFirstSaveVideo = false;
    private boolean isSubscriptionInProgrss = false;
    private boolean isUserSubscribed = false;
    private boolean isConsumed = false;
    private boolean isSubscriptionShowing = false;
    private boolean isVideoThumbClicked = false;
    private boolean isUserConsumedFreeChallenge = false;
    String[] NEEDED_PERMS_FOR_CAMERA = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"};
    String[] NEEDED_PERMS_FOR_GALLERY = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    private JobScheduler scheduler;
    private String submissionChallengeId;
    private String videoChallengeThumbnail;
    private boolean isChatBackButtonPressed = false;
    private RateDialog ratingDialog;
    // Each action is matched ignoring case, and an intent with no action is ignored. The
    // subscription branch shows a toast every time it fires.
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("CheckUserSubscriptionBroadcast")) {
                    Toast.makeText(HomeScreen.this, "Call Subscription API on BroadCast", Toast.LENGTH_SHORT).show();
                    callSusbscriptionApi();
                } else if (intent.getAction().equalsIgnoreCase("NotificationBadgeDetailBroadcast")) {
                    initNetworkCall(VolleyServiceType.NotificationBadgeDetail);
                } else if (intent.getAction().equalsIgnoreCase("WeeklySliderMenuVideoBroadcast")) {
                    initNetworkCall(VolleyServiceType.WeeklySliderMenuVideo);
                }
            }
        }
    };
    private ResideMenu resideMenu;
    private FrameLayout menuLayout;
    private View tutorialsView;
    // Only "ConsumeFreeChallenge" is acted on. It records that the free challenge was used and
    // closes the tutorial dialog if it is still on screen.
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equalsIgnoreCase("ConsumeFreeChallenge")) {
                Log.d(TAG, "onReceive: ");
                isUserConsumedFreeChallenge = true;
                if (freeChallangeTutorialDialog != null && freeChallangeTutorialDialog.isShowing()) {
                    freeChallangeTutorialDialog.dismiss();
                }
            }
        }
    };
    private String appNewUpdateContent;
    private String appVersionType;
    private boolean isWeeklyChallengeAvailable;
    private boolean isBallMenuOpen = false;
    private SharedprefStorage sharedprefStorage;//Storage for sharedPreference
    private boolean isNavigationBarAvailable;
    private boolean isScoutForProfile = false;
    private FreeChallangeTutorialDialog freeChallangeTutorialDialog;

    private ResideMenu.OnMenuListener menuListener = new ResideMenu.OnMenuListener() {
        @Override
        public void openMenu() {
            // A missing or empty access token means the session is gone, so opening the menu logs
            // the user out instead of showing it.
            if (ProGlobalMethod.getUserAccessToken() != null
                    && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                // The 60 ms delay lets the open animation start before the menu is disabled and
                // its views are brought to the front.
                new Handler().postDelayed(() -> {
                    resideMenu.setEnabled(false);
                    resideMenuVisibility = true;
                    rlResideMenu.setVisibility(View.VISIBLE);
                    iv_addfriend.bringToFront();
                    iv_settings.bringToFront();
                    initNetworkCall(VolleyServiceType.NotificationBadgeDetail);
                    // Showcase 2 decides the layout margin: true while the user has not yet seen
                    // it, false after.
                    if (!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 2)) {
                        setMarginForLayout(true);
                    } else {
                        setMarginForLayout(false);
                    }
                    if (isWeeklyChallengeAvailable) {
                        openCurrentWeekChallenge();
                    }
                }, 60L);
            } else {
                GlobalApplication.getInstance().Logout(HomeScreen.this);
            }
        }

        @Override
        public void closeMenu() {
            // The flag is cleared before dismissing the showcase, so a failed dismiss still leaves
            // the menu marked as closed.
            resideMenuVisibility = false;
            // A dismiss that throws is only logged and does not stop the media broadcast or the
            // badge refresh below.
            try {
                if (sideMenuShowCase != null) {
                    sideMenuShowCase.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setBroadCastToPauseStopMediaPlayer(false);
            initNetworkCall(VolleyServiceType.NotificationBadgeDetail);
        }
    };

    // Logs the Base64 SHA hash of each signing certificate of the app
    public static void printHashKey(Context pContext) {
        try {
            for (Signature signature : pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // Runs on every launch, so the certificate hash shows up in the log each time the activity
        // is created.
        printHashKey(this);
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        // The application keeps a reference to this activity as its hashtag listener.
        globalvariables.setOnHashtagSelectListener(this);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        globalvariables.setNetworkAlertView(coordinatorLayout);
        FrameLayout layout = (FrameLayout) findViewById(R.id.frameLayout);
        homeWeeklyDataHandler = new HomedataHandler();
        permUtil = new PermissionsUtil(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ConsumeFreeChallenge");
        // Registered as not exported, so only broadcasts sent from inside this app reach the
        // free-challenge receiver.
        ContextCompat.registerReceiver(mContext, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        mLinkedInHelper = new LinkedInHelper(this, this);
        mTwitterHelper = new TwitterHelper(this, this);
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Bundle extras = getIntent().getExtras();
        // Each push extra is copied only when present, so a field stays null when its key is
        // missing.
        if (extras != null) {
            whichPagefromcoming = extras.getString("FROMLOGIN");
            // The return value is discarded, so this line has no effect.
            extras.getString("USERNAME");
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
            // An unrecognised FROMLOGIN value, including "CommentDialog" and "ShareDialog", leaves
            // the view pager uninitialised here.
            if (whichPagefromcoming != null) {
                if (whichPagefromcoming.equalsIgnoreCase("login")) {
                    initialiseViewPagerWithFragments();
                } else if (whichPagefromcoming.equalsIgnoreCase("loginWithoutUserId")) {
                    initialiseViewPagerWithFragments();
                } else if (whichPagefromcoming.equalsIgnoreCase("push")) {
                    initialiseViewPagerWithFragments();
                    // The push data is saved to preferences before pushNotificationData runs, so
                    // the handler can read it from storage after the 1000 ms delay.
                    sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONVIDEOID, pushVideoId);
                    sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONCOMPONENTACTION, pushComponentAction);
                    sharedprefStorage.savePreferences(Constant.PUSH_NOTIFICATION_CATEGORY, pushNotificationCategory);
                    sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONUSERNICKNAME, pushUsernickname);
                    sharedprefStorage.savePreferences(Constant.PushNotificationUserTypeId, pushUserTypeID);
                    sharedprefStorage.savePreferences(Constant.PushNotificationMessageContent, userMessageContent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pushNotificationData();
                        }
                    }, 1000L);
                } else if (whichPagefromcoming.equalsIgnoreCase("CommentDialog")) {
                    // A missing hashtag or component action is passed as an empty string, never as
                    // null.
                    navigateToHashTagVideoScreenWith(extras.getString("SelectedHashTag") != null
                                    ? extras.getString("SelectedHashTag") : "",
                            extras.getString("SelectedComponentAction") != null
                                    ? extras.getString("SelectedComponentAction") : "");
                } else if (whichPagefromcoming.equalsIgnoreCase("ShareDialog")) {
                    navigateToHashTagVideoScreenWith(extras.getString("SelectedHashTag") != null
                                    ? extras.getString("SelectedHashTag") : "",
                            extras.getString("SelectedComponentAction") != null
                                    ? extras.getString("SelectedComponentAction") : "");
                }
            }
        } else {
            // When there are no extras, tab 1, 3 or 4 gets a HashtagVideoFragment in its own root
            // frame. For any other tab the transaction is committed empty.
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
        // The dynamic link is read whenever FROMLOGIN is absent or is anything other than
        // "loginWithoutUserId".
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
        setUpMenu();
        // The weekly slider video is fetched only when an access token is present and not empty.
        if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
            initNetworkCall(VolleyServiceType.WeeklySliderMenuVideo);
        }
        // This loads the same regular font a second time, replacing the one set earlier in
        // onCreate.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        mContext = this;
        sharedprefStorage.savePreferences(Constant.SAVE_REGISTRATIONFLOW, "true");
        if (ProGlobalMethod.isProApplication()) {
            showVideoPreviewScreen();
        }
        isFirstSaveVideo = true;
        // The pro subscription setup runs only when there is a non-empty token and this is the pro
        // app. It stores the current hour (0–23) as a string under "subscriptionTime".
        if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")
                && ProGlobalMethod.isProApplication()) {
            disableUserAction(false);
            isFirstTimeSubscriptionAPI = true;
            Calendar calendar = Calendar.getInstance();
            if (calendar != null) {
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                sharedprefStorage.savePreferences("subscriptionTime", String.valueOf(hourOfDay));
            }
        }
        // The connection check runs last, after the menu and the network calls above have been set
        // up.
        checkConnection();
    }
}
