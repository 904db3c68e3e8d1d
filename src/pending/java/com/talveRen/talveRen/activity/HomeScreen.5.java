package com.talveRen.talveRen.activity;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.TutorialsMetaData;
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
import com.talveRen.talveRen.utilities.Hashtag;

import inappBilling.InAppBillingActivity;
import networkCall.OnServiceResult;
import pro.fragments.GCPlayerFragment;
import pro.fragments.GCProMyChallengesFragment;
import pro.fragments.GCProUserMyProfileFragment;
import pro.fragments.GCProUserProfileFragment;
import pro.fragments.GcProChatRoomListingFragment;
import pro.fragments.GcProOne2OneChatFragment;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.dorneTor.FragmentLifecycleHandle;
import pro.dorneTor.InAppBillingApiListener;
import pro.dorneTor.Profilefragment_Listener;
import sellaRen.ProGlobalMethod;
import showcase.SideMenuShowCase;
import cyreTia.LinkedInResponse;
import cyreTia.TwitterResponse;

public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback, LifecycleObserver, InAppBillingApiListener,
        FragmentLifecycleHandle, View.OnClickListener, Profilefragment_Listener, HomeFragment.Homefragment_Listener,
        ConnectionFragment.Connectionfragment_Listener, LatestSignupsFragment.Latestsignupsfragment_Listener, ProfileViewsFragment.Profileviewsfragment_Listener,
        ProfileDetailsFragment.Profiledetailsfragment_Listener, ProfilePicFragment.Profilepicfragment_Listener, SearchPopularFragment.Searchpopularfragment_Listener,
        SearchViewLikeFragment.SearchAllFragmentListener, LatestAllFragment.AllFriendFragmentListener, SearchVideosFragment.SearchVideofragment_Listener,
        SingleVideoFragment.Singlevideofragment_Listener, HashtagVideoFragment.Hashtagvideofragment_Listener,
        LatestFriendFragment.LatestFriendfragment_Listener, Hashtag.onHashtagSelectListener, ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener,
        InviteFriendMoreFragment.InviteMoreListener, MyactivityFragment.Myactivityfragment_Listener, NotificationFragment.Notificationfragment_Listener,
        ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener, GCProUserProfileFragment.GCProProfileUserDetailsListener, GCProMyChallengesFragment.GCProMyChallengeListener,
        GCProUserMyProfileFragment.GCProUserMyProfileListener,
        TwitterResponse, LinkedInResponse, GCPlayerFragment.GCProPlayerListener, GcProChatRoomListingFragment.GCProChatRoomListner, GcProOne2OneChatFragment.GCProOne2OneChatListener, AllFollowersListFragment.AllFollowersListListener, ProfileFragment.Profilefragment_Listener,ViewPager.OnPageChangeListener
{
    private HomeScreen mContext = this;
    private CoordinatorLayout coordinatorLayout;
    private ImageView iv_slider_menu, iv_home, iv_profile, iv_activity, iv_addfriend, iv_settings, iv_play, iv_video_thumb;
    private ResideMenu resideMenu;
    private RelativeLayout rl_challenge_layout, llBottomActionButton, rlResideMenu;
    private AHBottomNavigation bottomNavigation;
    private LinearLayout ll_center;
    private FrameLayout fl_center;
    private Integer backPressCount = 0;
    private FragmentManager manager = getSupportFragmentManager();
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private SideMenuShowCase sideMenuShowCase;
    private View viBadgeProfileViews, viBadgeNotifications, viBadgeMessage;
    private boolean isVideoThumbClicked = false;

    // Marks the selected bottom bar icon by swapping in its "_ro" drawable. Index 0 highlights
    // home, 1 highlights profile and 2 highlights activity. Any other index highlights the slider
    // menu icon and resets the other three.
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

                default:
                    iv_slider_menu.setImageResource(R.drawable.home_slider_icon_ro);
                    iv_home.setImageResource(R.drawable.home_icon);
                    iv_profile.setImageResource(R.drawable.home_profile_icon);
                    iv_activity.setImageResource(R.drawable.home_activity_icon);



        }






    }

    public int getScreenHeight(){
        // Reads the current metrics on every call instead of caching them. The reused
        // DisplayMetrics field is overwritten each time.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    // Builds the side menu. It attaches it to this activity and excludes coordinatorLayout from
    // the menu's swipe gesture. It then binds one ResideMenuItem view as the whole menu content.
    // Every row handler below follows the same order: clear the first-time signup flag, highlight
    // only its own icon and label in accent colour, close the menu, then navigate.
    public void setUpMenu(){
        resideMenu = new ResideMenu(this);
        resideMenu.setUse3D(true);
        resideMenu.setBackground(R.drawable.slider_background);
        resideMenu.attachToActivity(this);
        resideMenu.setMenuListener(menuListener);
        resideMenu.setScaleValue(0.8f);
        // Views added here do not open the menu on a swipe, so gestures inside the main content
        // stay with that content.
        resideMenu.addIgnoredView(coordinatorLayout);

        // create menu items


        ResideMenuItem viewSlide = new ResideMenuItem(this);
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

        View rl_settings = (View)viewSlide.findViewById(R.id.rl_settings);
        View rl_profile = (View)viewSlide.findViewById(R.id.rl_profile);
        View rl_addfriend = (View)viewSlide.findViewById(R.id.rl_addfriend);
        View rl_profileviews = (View)viewSlide.findViewById(R.id.rl_profileviews);
        View rl_notification = (View)viewSlide.findViewById(R.id.rl_notification);
        View rl_messageLayout =(View)viewSlide.findViewById(R.id.rl_messageLayout);
        View rl_activityLayout = (View)viewSlide.findViewById(R.id.rl_activityLayout);
        View rlChallengeLayout = (View)viewSlide.findViewById(R.id.rl_challenge_layout);
        viBadgeProfileViews = (View)viewSlide.findViewById(R.id.viBadgeProfileViews);
        viBadgeNotifications = (View)viewSlide.findViewById(R.id.viBadgeNotifications);
        viBadgeMessage = (View)viewSlide.findViewById(R.id.viBadgeMessage);

        // Pushes the challenge card down by a quarter of the screen height, minus 165 pixels.
        // Example: on a 1920 px tall display the top margin is 1920/4 - 165 = 315 px. On a display
        // shorter than 660 px the result goes negative and the card is pulled upward. The value is
        // in raw pixels, not dp, so the same layout sits differently across screen densities.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlChallengeLayout.getLayoutParams();
        layoutParams.setMargins(0,((getScreenHeight()/4)-165),10,0);
        rlChallengeLayout.setLayoutParams(layoutParams);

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
            // Hides the unread badge as soon as the user opens the chat list. Nothing in this
            // handler shows the badge again.
            viBadgeMessage.setVisibility(View.INVISIBLE);

            saveFirstTimeUserSignUpValue();

            openChatFragment();

            resideMenu.closeMenu();
        });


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
            // The switch runs only for tabs 1, 3 and 4. For tab 0, tab 2 or any other index the
            // transaction has no replace, but it is still given a transition, added to the back
            // stack and committed. This leaves an empty back stack entry named
            // "myActivityFragment".
            int selectedIndex = getCurrentlySelectedTabIndex();
            switch(selectedIndex) {
                case 0:
                    break;
                case 1:
                    // Each tab has its own container (root_frame, profile_root_frame,
                    // activity_root_frame), so the fragment opens inside the tab that is showing.
                    // The tag and the back stack name share the string "myActivityFragment", so
                    // the fragment can be found by tag and popped by name using the same key.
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



            // The transaction is committed without checking whether state has already been saved.
            // A tap arriving after onSaveInstanceState would make commit() throw.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack("myActivityFragment");
            transaction.commit();

        });





        // Settings opens a separate activity instead of a fragment, so no tab container or back
        // stack entry is involved.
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
            Intent i1 = new Intent();
            i1.setClass(this,SettingsScreen.class);
            this.startActivity(i1);
        });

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
            // Resets the back press counter before switching tabs, so a press counted on the
            // previous screen does not carry over to the profile tab.
            backPressCount = 0;
            // Opens bottom navigation item 4 instead of pushing a fragment. This item is the one
            // whose container is activity_root_frame in the tab switches above.
            bottomNavigation.setCurrentItem(4);

        });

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
            // Clears the profile views badge before navigating.
            viBadgeProfileViews.setVisibility(View.INVISIBLE);
            navigateToUserProfileViewsInfo();

        });


        iv_video_thumb.setOnClickListener(view3 -> {

            saveFirstTimeUserSignUpValue();
            // The flag is set and then cleared inside the same synchronous block, so on the main
            // thread it never blocks a later tap. Each tap closes the menu and switches to bottom
            // tab 3.
            if (isVideoThumbClicked == false) {
                isVideoThumbClicked = true;
                resideMenu.closeMenu();
                bottomNavigation.setCurrentItem(3);
                isVideoThumbClicked = false;
            }

        });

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
            // Clears the notifications badge before navigating.
            viBadgeNotifications.setVisibility(View.INVISIBLE);
            navigateToNotificationScreen();

        });


    }

    // Clears the stored "first time from signup" flag once the user uses any side menu entry. It
    // writes only when the flag is exactly 1, so later taps do nothing. It assumes
    // getAllLoggedInUserData returns a record for the current user ID.
    private void saveFirstTimeUserSignUpValue() {

        if(ProGlobalMethod.getUserFirstTimeFromSignup()==1){

            LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
            loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = 0;
            loggedUserDetailsMetaData.save();

        }
    }

    private void navigateToInviteScreen() {

        FragmentTransaction transaction = manager.beginTransaction();

        int selectedTabId = getCurrentlySelectedTabIndex();

        // Uses the same tab-to-container mapping as the activity item in the side menu. Tabs 0 and
        // 2, and any index not listed, commit a transaction with no replace that still lands on
        // the back stack as "addfriendsfragment".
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

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack("addfriendsfragment");
        transaction.commit();
    }

    // Sends a broadcast with no receiver filter beyond its action. Passing true sends
    // "StopMediaPlayerOnHome" and false sends "PlayMediaPlayerOnHome", so receivers must register
    // for both action strings exactly as written.
    private void setBroadCastToPauseStopMediaPlayer(boolean isBroadcast) {
        Intent localIntent = new Intent();
        if (isBroadcast==true) {
            localIntent.setAction("StopMediaPlayerOnHome");
        }

        else { localIntent.setAction("PlayMediaPlayerOnHome"); }

        sendBroadcast(localIntent); }

    // Shows the side menu tutorial overlay after a 200 ms delay on a Handler bound to the calling
    // thread's looper. The caller's layout params are applied to the overlay's bottom menu area
    // after show(), so they override its default placement.
    public void showSideMenuShowCase(final RelativeLayout.LayoutParams params){

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                sideMenuShowCase = new SideMenuShowCase(HomeScreen.this);
                sideMenuShowCase.show();
                sideMenuShowCase.bottomMenuShowCase.setLayoutParams(params);

                sideMenuShowCase.btGotIt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Records that the tutorial for screen 2 has been seen, restores the
                        // layout margins, and then dismisses the overlay.
                        TutorialsMetaData.setShowCaseValueForScreen(2);
                        setMarginForLayout(false);
                        sideMenuShowCase.dismiss();

                    }
                });


            }
        }, 200);

    }


}
