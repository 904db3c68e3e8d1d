package com.talveRen.talveRen.activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.talveRen.talveRen.Adapters.HomeViewPagerAdapter;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.fragment.AllFollowersListFragment;
import com.talveRen.talveRen.fragment.ConnectionFragment;
import com.talveRen.talveRen.fragment.TalveRenHomeRootFragment;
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
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import inappBilling.InAppBillingActivity;
import java.util.ArrayList;
import networkCall.OnServiceResult;

import pro.Fragment.GcProFragmentForSubmissionChat;
import pro.fragments.GCPlayerFragment;
import pro.fragments.GCProMyChallengesFragment;
import pro.fragments.GCProUserMyProfileFragment;
import pro.fragments.GCProUserProfileFragment;
import pro.fragments.GCProUserProfileRootFragment;
import pro.fragments.GCProWeeklyChallengeFragment;
import pro.fragments.GCProWeeklyChallengeRootFragment;
import pro.fragments.GcProChatRoomListingFragment;
import pro.fragments.GcProOne2OneChatFragment;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.dorneTor.FragmentLifecycleHandle;
import pro.dorneTor.InAppBillingApiListener;
import pro.dorneTor.Profilefragment_Listener;
import sellaRen.ProGlobalMethod;
import cyreTia.LinkedInResponse;
import cyreTia.TwitterResponse;

public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback, LifecycleObserver, InAppBillingApiListener, FragmentLifecycleHandle, View.OnClickListener,
        Profilefragment_Listener, HomeFragment.Homefragment_Listener, ProfileFragment.Profilefragment_Listener
        , ConnectionFragment.Connectionfragment_Listener, LatestSignupsFragment.Latestsignupsfragment_Listener, ProfileViewsFragment.Profileviewsfragment_Listener, ProfileDetailsFragment.Profiledetailsfragment_Listener, ProfilePicFragment.Profilepicfragment_Listener,
        SearchPopularFragment.Searchpopularfragment_Listener, SearchViewLikeFragment.SearchAllFragmentListener, LatestAllFragment.AllFriendFragmentListener, SearchVideosFragment.SearchVideofragment_Listener,
        SingleVideoFragment.Singlevideofragment_Listener, HashtagVideoFragment.Hashtagvideofragment_Listener, LatestFriendFragment.LatestFriendfragment_Listener, Hashtag.onHashtagSelectListener,
        ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener, InviteFriendMoreFragment.InviteMoreListener, MyactivityFragment.Myactivityfragment_Listener,
        NotificationFragment.Notificationfragment_Listener, ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener,
        GCProUserProfileFragment.GCProProfileUserDetailsListener,GCProMyChallengesFragment.GCProMyChallengeListener,GCProUserMyProfileFragment.GCProUserMyProfileListener,
        TwitterResponse,LinkedInResponse, GCPlayerFragment.GCProPlayerListener, GcProChatRoomListingFragment.GCProChatRoomListner, GcProOne2OneChatFragment.GCProOne2OneChatListener, ViewPager.OnPageChangeListener, AllFollowersListFragment.AllFollowersListListener {

    private HomeScreen mContext = HomeScreen.this;

    private HomeViewPagerAdapter homeViewPagerAdapter;
    private SharedprefStorage sharedprefStorage;
    private Integer backPressCount = 0;


    private AHBottomNavigation bottomNavigation;


    private boolean isUserConsumedFreeChallenge = false;

    private FrameLayout menuLayout;
    private boolean isBallMenuOpen = false;




    private Fragment currentFragment;

    private AHBottomNavigationViewPager viewPager;

    // Builds the five-tab bottom bar, wires it to the view pager and selects tab 1 on start. The
    // tab index doubles as the pager index, so the item order added to the list must match the
    // order of pages in HomeViewPagerAdapter.
    private void initialiseViewPagerWithFragments() {
        ArrayList<AHBottomNavigationItem> list = new ArrayList<>();

        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        viewPager =(AHBottomNavigationViewPager) findViewById(R.id.view_pager);

        viewPager.addOnPageChangeListener(this);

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

        try {
            bottomNavigation.addItems(list);

        } catch (Exception e){
            e.printStackTrace();
        }



        bottomNavigation.setAccentColor(mContext.getResources().getColor(R.color.colorAccent));
        bottomNavigation.setInactiveColor(mContext.getResources().getColor(R.color.black));




        // Both branches select tab 1. Only the pro build also stores the "afterSignUp" preference,
        // and that needs sharedprefStorage to be assigned before this method runs.
        if(!ProGlobalMethod.isProApplication()) {
            bottomNavigation.setCurrentItem(1);
        } else {
            bottomNavigation.setCurrentItem(1);
            sharedprefStorage.savePreferences("afterSignUp","Done");
        }


        bottomNavigation.setColoredModeColors(getResources().getColor(R.color.top_bar), getResources().getColor(R.color.color_black));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(final int position, boolean wasSelected) {
                // Every tab tap resets the free-challenge flag and closes the upload menu if it is
                // showing, before any per-tab handling.
                isUserConsumedFreeChallenge = false;
                if (menuLayout.isShown()) {
                    isBallMenuOpen = false;
                    hideUploadMenu();
                }
                // Tab 4 is the profile tab. The fragment in activity_root_frame decides which
                // media players are told to play or stop, and only one player is sent a Play
                // action.
                if (position == 4) {
                    // A missing or empty access token logs the user out rather than opening the
                    // tab. The same check is repeated for tabs 0, 1 and 3 and for the reselect
                    // branches below.
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {
                        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_root_frame);
                        if (fragment instanceof GCPlayerFragment || fragment instanceof GCProUserProfileFragment) {

                            // Clears the first-time-from-signup marker on the stored user record
                            // so the first-visit state is not shown again. The record may be
                            // absent, and in that case nothing is saved.
                            LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
                            if (loggedUserDetailsMetaData != null) {
                                loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = 0;
                                loggedUserDetailsMetaData.save();
                            }
                            // reset the profile tab to its first child fragment
                            final GCProUserProfileRootFragment gcProUserProfileRootFragment = (GCProUserProfileRootFragment) homeViewPagerAdapter.getRootFragmentAtIndex(position);
                            gcProUserProfileRootFragment.flushChildFragments();

                            Intent intent = new Intent();
                            // The second setAction replaces the first, so this intent goes out
                            // only as "StopMediaPlayerOnHome".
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
                        // For the challenge tab the lookup uses profile_root_frame, not
                        // activity_root_frame, so these branches depend on what that container
                        // holds.
                        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.profile_root_frame);
                        if (fragment instanceof GCProWeeklyChallengeFragment) {

                            LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
                            if (loggedUserDetailsMetaData != null) {
                                loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = 0;
                                loggedUserDetailsMetaData.save();
                            }

                            // reset the challenge tab to its first child fragment
                            final GCProWeeklyChallengeRootFragment gcProRootFragment = (GCProWeeklyChallengeRootFragment) homeViewPagerAdapter.getRootFragmentAtIndex(position);
                            gcProRootFragment.flushChildFragments();

                            Intent intent = new Intent();
                            // Tells the challenge list receiver which inner tab to show after the
                            // refresh. Here it is "0".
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
                            // Clears the notification dot on tab 3 once the challenge tab is
                            // opened.
                            showNotificationDotToUser(false, 3);

                        } else if (fragment instanceof GcProFragmentForSubmissionChat) {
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

                // Any tab tap, including the early returns below, restarts the back-press count.
                backPressCount = 0;
                if (position == 0) {
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {
                        // Returning false for tab 0 leaves the current selection and page
                        // unchanged. Tab 0 acts as a menu button, not as a page.
                        return false;
                    }
                }
                // Tab 2 is the upload tab. It is accepted but the pager is not moved, and the
                // reselect handling below is skipped.
                if (position == 2) {
                    return true;
                }

                if (position == 1) {
                    if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        GlobalApplication.getInstance().Logout(HomeScreen.this);
                    } else {

                        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.root_frame);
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
                // A second tap on the challenge tab resets its child stack and refreshes the list,
                // without sending the "SelectChallengeTab" extra.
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

                // A second tap on the profile tab resets its child stack and scrolls the profile
                // list. The non-reselect tab 4 branch above has already run by this point.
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
                    currentFragment = homeViewPagerAdapter.getCurrentFragment();
                }

                // Moves the pager without animation, so the bar and pager stay on the same index.
                // Tabs 0 and 2 never reach this line.
                viewPager.setCurrentItem(position,false);



                return true;
            }
        });




        // With five pages and a limit of 3, the pager keeps up to three pages on each side of the
        // current one alive. From page 1 that keeps every page in memory, so root fragments looked
        // up by index from the tab listener are normally still attached.
        viewPager.setOffscreenPageLimit(3);
         homeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), mContext);
        viewPager.setAdapter(homeViewPagerAdapter);

        // Matches the bottom bar selection made earlier, so bar and pager both open on index 1.
        // Passing false skips the scroll animation.
        viewPager.setCurrentItem(1,false);



        setViewPagerMargin();
         // Caches the fragment shown right after the pager opens. The tab listener refills this
         // only while it is null, so later taps do not update it.
         currentFragment = homeViewPagerAdapter.getCurrentFragment();

        // The upload menu is set up half a second after layout, not at once. Until that runs,
        // menuLayout may not be ready, and the tab listener reads menuLayout.isShown() on every
        // tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // this is used to initialise upload menu
                initialiseUploadMenues();
            }
        },500);
    }



}
