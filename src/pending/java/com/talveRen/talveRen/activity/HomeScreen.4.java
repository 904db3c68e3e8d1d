package com.talveRen.talveRen.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R;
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
import com.talveRen.talveRen.utilities.AnimatorUtils;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.NewSharedPrefStorage;
import com.talveRen.talveRen.utilities.PermissionsUtil;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import inappBilling.InAppBillingActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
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
import cyreTia.LinkedInResponse;
import cyreTia.TwitterResponse;

public class HomeScreen extends InAppBillingActivity implements
        OnServiceResult,
        deleteVideoCallback,
        LifecycleObserver,
        InAppBillingApiListener,
        FragmentLifecycleHandle,
        View.OnClickListener, Profilefragment_Listener, HomeFragment.Homefragment_Listener,
        ProfileFragment.Profilefragment_Listener,
        ConnectionFragment.Connectionfragment_Listener,
        LatestSignupsFragment.Latestsignupsfragment_Listener,
        ProfileViewsFragment.Profileviewsfragment_Listener, ProfileDetailsFragment.Profiledetailsfragment_Listener,
        ProfilePicFragment.Profilepicfragment_Listener,
        SearchPopularFragment.Searchpopularfragment_Listener, SearchViewLikeFragment.SearchAllFragmentListener,
        LatestAllFragment.AllFriendFragmentListener,
        SearchVideosFragment.SearchVideofragment_Listener,
        SingleVideoFragment.Singlevideofragment_Listener,
        HashtagVideoFragment.Hashtagvideofragment_Listener,
        LatestFriendFragment.LatestFriendfragment_Listener,
        Hashtag.onHashtagSelectListener,
        ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener,
        InviteFriendMoreFragment.InviteMoreListener,
        MyactivityFragment.Myactivityfragment_Listener, NotificationFragment.Notificationfragment_Listener,
        ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener,
        GCProUserProfileFragment.GCProProfileUserDetailsListener,
        GCProMyChallengesFragment.GCProMyChallengeListener,
        GCProUserMyProfileFragment.GCProUserMyProfileListener,
        TwitterResponse, LinkedInResponse, GCPlayerFragment.GCProPlayerListener,
        GcProChatRoomListingFragment.GCProChatRoomListner, GcProOne2OneChatFragment.GCProOne2OneChatListener,
        ViewPager.OnPageChangeListener, AllFollowersListFragment.AllFollowersListListener
{

    static final String TAG;
    private HomeScreen mContext = this;
    private int tabselected = 0;
    private Integer backPressCount = 0;

    private FragmentManager manager = getSupportFragmentManager();
    //Variables for circular menu
    private com.ogaclejapan.arclayout.ArcLayout arcLayout;
    private FrameLayout menuLayout;
    private View hoverView;
    private ImageButton ibVideoUpload;


    String[] NEEDED_PERMS_FOR_CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    String[] NEEDED_PERMS_FOR_GALLERY = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private boolean isBallMenuOpen = false;
    PermissionsUtil permUtil;
    private CoordinatorLayout coordinatorLayout;
    private AHBottomNavigationViewPager viewPager;
    private ImageButton ibSideMenu;
    private LinearLayout li_slider_menu;
    private LinearLayout li_home;
    private LinearLayout li_profile;
    private LinearLayout li_activity;
    private SharedprefStorage sharedprefStorage;
    private boolean isFirstTimeSubscriptionAPI;

    private boolean isUserConsumedFreeChallenge=false;


    private void setViewPagerMargin() {
        // Keeps the pager's content above the bottom navigation bar by reserving its height as a
        // bottom margin.
        int bottom_navigation_height = (int) mContext.getResources().getDimension(R.dimen.bottom_navigation_height);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = bottom_navigation_height;
        viewPager.setLayoutParams(layoutParams);
        viewPager.requestLayout();
    }

    // Needs at least one back stack entry: with an empty stack the index is -1 and
    // getBackStackEntryAt fails.
    private String getStackTopFragmentName() {
        String currentFragmentTag="";
        currentFragmentTag = manager.getBackStackEntryAt( manager.getBackStackEntryCount() - 1).getName();
        return currentFragmentTag;
    }


    private ResideMenu resideMenu;

    // Wires the upload button, side menu button, dimming overlay and every arc menu child to this
    // activity's onClick.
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

        hoverView.setOnClickListener(this);
        int bkgdColor;
        // The overlay colour depends on the build type: PlayerScrim for the non-pro app, scrim for
        // the pro app.
        if(!ProGlobalMethod.isProApplication()){
            bkgdColor = getResources().getColor(R.color.PlayerScrim);
        }else{
            bkgdColor = getResources().getColor(R.color.scrim);
        }
        hoverView.setBackgroundColor(bkgdColor);

        // Every arc child gets this listener, so onClick treats any Button as an arc menu option.
        for (int i = 0, size = arcLayout.getChildCount(); i < size; i++) {
            arcLayout.getChildAt(i).setOnClickListener(this);
        }



    }



    // Falls back to tab 0 while the pager has not been set up.
    private int getCurrentlySelectedTabIndex() {
        int currentlySelectedTabIndex =0;
        if(viewPager!=null){
            currentlySelectedTabIndex = viewPager.getCurrentItem();
        }
        return currentlySelectedTabIndex;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The subscription check runs only in the pro app and only for a signed-in user, meaning a
        // non-null, non-empty access token.
        if(ProGlobalMethod.isProApplication()) {
            if(ProGlobalMethod.getUserAccessToken()!=null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                String
                        timeFromPref = sharedprefStorage.loadPreferences("subscriptionTime");
                // The hour of day (0-23) is stored under "subscriptionTime". After the first
                // resume, the API is called again only when the current hour differs from the
                // stored one. For example, resuming at 14 with 14 stored does nothing; resuming at
                // 15 stores 15 and calls.
                Calendar calendar = Calendar.getInstance();
                if (calendar != null) {
                    int timeFromCalendar = calendar.get(Calendar.HOUR_OF_DAY);
                    // The first resume always triggers the call (unless the free challenge is used
                    // up) and clears the flag, so later resumes go through the hour check instead.
                    if (isFirstTimeSubscriptionAPI) {
                        isFirstTimeSubscriptionAPI = false;
                        if(!isUserConsumedFreeChallenge) {
                            // The call is deferred by one second rather than made during onResume
                            // itself.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callSusbscriptionApi();
                                }
                            }, 1000);
                        }
                    } else if (!timeFromPref.equalsIgnoreCase(String.valueOf(timeFromCalendar))) {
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
        // Registered on every resume and unregistered in onPause, so the receiver only gets these
        // three actions while the screen is in the foreground.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WeeklySliderMenuVideoBroadcast");
        intentFilter.addAction("NotificationBadgeDetailBroadcast");
        intentFilter.addAction("CheckUserSubscriptionBroadcast");
        registerReceiver(networkBroadcastReceiver, intentFilter);
        // The badge count request also needs a signed-in user, and it is likewise deferred by one
        // second.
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG, "onRestart: ");
    }

    @Override
    protected void onPause() {
        // The unregister is wrapped in a try block because unregisterReceiver throws if this
        // receiver is not currently registered.
        try {
            unregisterReceiver(networkBroadcastReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
        // This flag is written on every pause, before super.onPause().
        NewSharedPrefStorage.getInstance(this).savePreferences(Constant.VIDEO_KILL_RESUME,"1");
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    // The request is always sent to NewWebServicePost.BaseURL. The payload's "action" and
    // "request" fields tell the server which service is meant.
    private void initNetworkCall(VolleyServiceType volleyServiceType) {
        // 1 is the POST request method
        InitiateVolleyNetworkCall networkCall = new InitiateVolleyNetworkCall(this, createPayloadForService(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType, this);
        networkCall.execute();
    }

    // Builds the POST fields for each service type. Any other type returns an empty map. userId
    // and accessToken are put in as they are, even if they are null.
    private Map<String, String> createPayloadForService(VolleyServiceType volleyServiceType) {

        Map<String, String> payload = new HashMap<>();
        String userId = ProGlobalMethod.getUserID(), accessToken = ProGlobalMethod.getUserAccessToken();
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

            default:
                break;
        }

        return payload;
    }

    @Override
    public void onClick(View v) {
        // Button views are checked by id first, then any Button (an arc menu option), then the
        // bottom tabs by identity.
        if (v.getId() == R.id.ib_upload)
        {
            onFabClick(v);


        }
        else if (v.getId() == R.id.ib_sideNav)
        {
            resideMenu.openMenu(0);
            // Opening the side menu also broadcasts a request to pause or stop media playback.
            setBroadCastToPauseStopMediaPlayer(true);
        }
        else if (v.getId() == R.id.hover_view)
        {
            isBallMenuOpen = false;
            hideUploadMenu();
        }
        else if (v instanceof Button) //Member of arc menu
        {
            handleMenuOptionClicks(v);
            isBallMenuOpen = false;
            hideUploadMenu();
        }
        else if(v == li_slider_menu){
            // Index -1 shows no bottom tab as selected while the slider menu is open.
            setBottomTabIconsForIndex(-1);
            resideMenu.openMenu(0);
        }
        else if (v == li_home)
        {
            tabselected = 0;
            // Each tab pops the other two tabs' back stack entries (inclusive) before showing its
            // own, so only one tab's stack stays on the back stack.
            manager.popBackStack("PROFILE_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.popBackStack("ACTIVITY_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setBottomTabIconsForIndex(tabselected);
            HomeFragment fragment  = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HOME_TAG");
            if(fragment!=null){
                // Tapping Home while Home is already visible scrolls the list to the top instead
                // of creating a new fragment.
                if(fragment.isVisible()){
                    fragment.scrollVideoListToTop();
                }else{
                    // A fresh HomeFragment is pushed under "HOME_TAG", and the back press counter
                    // restarts. The same steps run below when no fragment is tagged yet.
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
            tabselected = 1;
            manager.popBackStack("HOME_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.popBackStack("ACTIVITY_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setBottomTabIconsForIndex(tabselected);
            ProfileFragment profileFragment  = (ProfileFragment)getSupportFragmentManager().findFragmentByTag("PROFILE_TAG");
            backPressCount =0;
            // The profile tab always opens the stored default user's nickname, using a new
            // navigation even if a profile is already shown.
            navigateToSelectedUserProfileWith(sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME));

        }
        else if (v == li_activity)
        {
            tabselected = 2;
            manager.popBackStack("PROFILE_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.popBackStack("HOME_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setBottomTabIconsForIndex(tabselected);
            MyactivityFragment myactivityFragment  = (MyactivityFragment)getSupportFragmentManager().findFragmentByTag("ACTIVITY_TAG");
            if(myactivityFragment!=null){
                // Tapping the activity tab while it is already visible does nothing, so no
                // duplicate entry is pushed.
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






    // This flips the button's selected state, keeping it in step with the toggle that onFabClick
    // performs on opening.
    private void hideUploadMenu() {
       ibVideoUpload.setSelected(!ibVideoUpload.isSelected());
       hideMenu();
    }


    // Without an access token the user is logged out instead of the menu opening.
    private void onFabClick(View v) {
        if(ProGlobalMethod.getUserAccessToken()!=null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")){
            // The selected state is set opposite to the new open flag. Opening leaves the view
            // unselected, so showMenu runs; closing selects it, so hideMenu runs.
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


    // Only a tag equal to "Camera" leads to the camera path. Every other arc option is treated as
    // the gallery option. A child with no tag would fail on getTag().equals.
    private void handleMenuOptionClicks(View view) {

        if (view.getTag().equals("Camera"))
        {
            checkPermissionForCamera();
        }
        else
        {
            checkPermissionForGallery();
        }

    }

    // The camera needs camera, storage and microphone permissions. Request code 1000 tells this
    // result apart from the gallery's 1001.
    private void checkPermissionForCamera()
    {
        permUtil.setNeededPermissions(NEEDED_PERMS_FOR_CAMERA);
        permUtil.setPermissionsRequestCode(1000);

        if (permUtil.allRequiredPermissionsGranted(null))
        {
            startRecordingVideo();
        }
        else
        {
            // Recording is not started here when permissions are missing. It depends on the
            // permission result for code 1000.
            permUtil.requestNeededPermissions(this, null);
        }
    }

    private void checkPermissionForGallery()
    {
        permUtil.setNeededPermissions(NEEDED_PERMS_FOR_GALLERY);
        permUtil.setPermissionsRequestCode(1001);

        if (permUtil.allRequiredPermissionsGranted(null)) {
            pickFromGallery();

        } else {
            permUtil.requestNeededPermissions(this, null);
        }
    }





    // The upload button turns from 0 to 135 degrees, and the overlay is shown so that tapping
    // outside closes the menu.
    private void showMenu() {
        animateUploadVideoBall(ibVideoUpload, 0, 135);

        menuLayout.setVisibility(View.VISIBLE);
        hoverView.setVisibility(View.VISIBLE);
        List<Animator> animList = new ArrayList<>();

        for (int i = 0, len = arcLayout.getChildCount(); i < len; i++)
        {
            animList.add(createShowItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();

        animSet.setDuration(400);
        // All items fly out together over 400 ms. The overshoot makes them pass their final
        // position and settle back.
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
        // The pricing text is set every time the menu opens, so a changed stored price is shown.
        setPricingText();
    }

    private void setPricingText(){
        int fontSize = 0;
        if((ProGlobalMethod.isProApplication())) {
            {
                fontSize=getResources().getDimensionPixelSize(R.dimen._14sdp);

                String price = sharedprefStorage.loadPreferences(Constant.ProductPriceValue);
                // A missing or empty stored price is shown as "$4.99".
                if(price ==null || price.equalsIgnoreCase("")){
                    price="$4.99";
                }
                final String productRateTextAfterBuy = "You will be charged "+price+" once for every Challenge Video upload via your Google play account";
                SpannableStringBuilder tvSpannable = new SpannableStringBuilder(productRateTextAfterBuy);

                int startIndex = 0;
                int endIndex = 0;

                // The price, with the space before it
                startIndex = 19;
                endIndex = price.length() + 20;

                tvSpannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvSpannable.setSpan(new AbsoluteSizeSpan(fontSize), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // " Challenge Video upload"
                startIndex = price.length() + 35;
                endIndex = price.length() + 58;

                tvSpannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvSpannable.setSpan(new AbsoluteSizeSpan(fontSize), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // tv_7 is looked up from the root view, not from this layout's own views.
                TextView tv_7 = (TextView) coordinatorLayout.getRootView().findViewById(R.id.tv_7);
                tv_7.setText(tvSpannable);
            }
        }
    }
    private void hideMenu() {
        // This reverses the 135-degree turn from showMenu.
        animateUploadVideoBall(ibVideoUpload, 135, 0);

        List<Animator> animList = new ArrayList<>();
        // The children are gathered last to first. They still play together, so every item starts
        // its return at the same moment.
        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createHideItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        // The anticipate interpolator pulls the items back slightly before they fly into the
        // button. The menu and overlay are hidden only after the whole set ends, so they stay
        // visible during the animation.
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(animList);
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

    private void animateUploadVideoBall(View animitableView, float from, float to) {
        RotateAnimation rotate = new RotateAnimation(
                from,
                to,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotate.setStartOffset(0);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setDuration(300);
        // setFillAfter keeps the button at its final angle after the rotation finishes, instead of
        // snapping back to 0.
        rotate.setFillAfter(true);
        animitableView.setAnimation(rotate);
    }

    // Each item starts stacked on the upload button, offset by the button's position minus its
    // own, and then moves back to its layout position while spinning two full turns (720 degrees).
    private Animator createShowItemAnimator(View item) {
        float dx = ibVideoUpload.getX() - item.getX();
        float dy = ibVideoUpload.getY() - item.getY();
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

    // Moves each item from its layout position onto the upload button while unspinning 720
    // degrees.
    private Animator createHideItemAnimator(final View item) {
        float dx = ibVideoUpload.getX() - item.getX();
        float dy = ibVideoUpload.getY() - item.getY();
        Animator anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.rotation(720f, 0f),
                AnimatorUtils.translationX(0f, dx),
                AnimatorUtils.translationY(0f, dy)
        );
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing the translation after hiding puts the item back at its layout position.
                // The next show then measures dx and dy from there, not from the button.
                item.setTranslationX(0f);
                item.setTranslationY(0f);
            }
        });
        return anim;
    }

}
