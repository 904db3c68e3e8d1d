package com.talveRen.talveRen.activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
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
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import inappBilling.InAppBillingActivity;
import networkCall.OnServiceResult;

import pro.Fragment.GcProFragmentForSubmissionChat;
import pro.activities.ChallengeListingFragment;
import pro.fragments.GCPlayerFragment;
import pro.fragments.GCProMyChallengesFragment;
import pro.fragments.GCProUserMyProfileFragment;
import pro.fragments.GCProUserProfileFragment;
import pro.fragments.GcProChatRoomListingFragment;
import pro.fragments.GcProOne2OneChatFragment;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import pro.dorneTor.FragmentLifecycleHandle;
import pro.dorneTor.InAppBillingApiListener;
import pro.dorneTor.Profilefragment_Listener;
import sellaRen.ProGlobalMethod;
import cyreTia.LinkedInResponse;
import cyreTia.TwitterResponse;

public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback, LifecycleObserver,
        InAppBillingApiListener, FragmentLifecycleHandle,
        View.OnClickListener, Profilefragment_Listener, HomeFragment.Homefragment_Listener,
        ProfileFragment.Profilefragment_Listener, ConnectionFragment.Connectionfragment_Listener,
        LatestSignupsFragment.Latestsignupsfragment_Listener,
        ProfileViewsFragment.Profileviewsfragment_Listener, ProfileDetailsFragment.Profiledetailsfragment_Listener, ProfilePicFragment.Profilepicfragment_Listener, SearchPopularFragment.Searchpopularfragment_Listener,
        SearchViewLikeFragment.SearchAllFragmentListener, LatestAllFragment.AllFriendFragmentListener,
        SearchVideosFragment.SearchVideofragment_Listener, SingleVideoFragment.Singlevideofragment_Listener,
        HashtagVideoFragment.Hashtagvideofragment_Listener, LatestFriendFragment.LatestFriendfragment_Listener,
        Hashtag.onHashtagSelectListener, ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener
        , InviteFriendMoreFragment.InviteMoreListener, MyactivityFragment.Myactivityfragment_Listener,
        NotificationFragment.Notificationfragment_Listener, ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener,
        GCProUserProfileFragment.GCProProfileUserDetailsListener, GCProMyChallengesFragment.GCProMyChallengeListener, GCProUserMyProfileFragment.GCProUserMyProfileListener, TwitterResponse, LinkedInResponse, GCPlayerFragment.GCProPlayerListener,
        GcProChatRoomListingFragment.GCProChatRoomListner, GcProOne2OneChatFragment.GCProOne2OneChatListener, ViewPager.OnPageChangeListener, AllFollowersListFragment.AllFollowersListListener {

    // Tab index used during tab-switch handling. Popularpeople__LoginUserName_Selected sets it to
    // 1 before selecting tab 3.
    private int tabselected = 0;

    // Initialised in the field declaration, so it is obtained while the activity is being
    // constructed, before onCreate.
    private FragmentManager manager = getSupportFragmentManager();
    private SharedprefStorage sharedprefStorage;
    private AHBottomNavigationViewPager viewPager;
    private AHBottomNavigation bottomNavigation;

    private boolean isBallMenuOpen = false;

    // Last hashtag and action that actually opened a hashtag screen. Both stay null until the
    // first hashtag navigation.
    private String previousSelectedHashtag;
    private String previousSelectedComponentAction;

    private String submissionChallengeId;


    @Override
    public void Popularhashtag_selected(String selectedHashtag) {
        navigateToHashTagVideoScreenWith(selectedHashtag, "");
    }


    @Override
    public void Popularpeople_selected(String username, String userType) {
        navigateToOtherUserProfileWith(username, userType);
    }

    @Override
    public void Popularpeople__LoginUserName_Selected(String displayName, String userType) {
        // Any userType other than "1" or "2" jumps to tab 4. Player types set tabselected to 1
        // before switching to tab 3, so that value is in place when the tab-change handling runs.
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

    // The selected position is not used. Every position opens a fresh SearchViewLikeFragment.
    @Override
    public void Popularhashtagtext_selected(int selectedPosition) {

        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        // Each tab has its own root container: tab 1 uses root_frame, tab 3 profile_root_frame,
        // and tab 4 activity_root_frame. Any other index matches no case, so nothing is replaced,
        // but the transaction below still adds a back stack entry and commits.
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


    // Pushes the single-video screen onto the current tab's stack under the tag
    // "singlevideo_fragment".
    private void navigateToSelectedVideoWith(String videoId) {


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
        // commitAllowingStateLoss lets this commit go through even after the activity's state has
        // been saved, for example when the tap arrives while the app is going to the background.
        // The transaction may then be lost on restore, whereas a plain commit() would throw.
        fragmentTransaction.commitAllowingStateLoss();


    }

    // Pushes a ProfileFragment built with 0, 0 as its extra arguments, tagged "PROFILE_TAG".
    private void navigateToSelectedUserProfileWith(String userNiceName) {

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

    // Chooses the profile screen from the userType string. Types "1" and "2" (case-insensitive)
    // get GCPlayerFragment, and every other value, including "", gets GCProUserProfileFragment.
    // When the name is the logged-in user's own and the pager is not already on page 4, it
    // switches to tab 4 instead of pushing a fragment. A null userType or userNiceName throws here
    // or in the comparisons below.
    private void navigateToOtherUserProfileWith(String userNiceName, String userType) {
        if (userType.equalsIgnoreCase("1") || userType.equalsIgnoreCase("2")) {

            // In the pro build, type 1 and 2 profiles are always pushed, even for the user's own
            // nickname. The own-profile redirect to tab 4 applies only outside the pro build.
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
                // The own-user check compares against the stored DEFAULTUSER_NICKNAME preference.
                // The non-player branch below compares against ProGlobalMethod.getUserNickName()
                // instead.
                if (sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME).equalsIgnoreCase(userNiceName)) {
                    // Already on page 4, so the profile is pushed inside that tab's container
                    // rather than switching tabs again.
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
                        // The pager and the bottom bar are both set, with animation off, so the
                        // page and the highlighted tab stay in step.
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

            if (ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNiceName)) {
                if (viewPager.getCurrentItem() == 4) {
                    GCProUserProfileFragment gcProProfileFragment = GCProUserProfileFragment.newInstance(userNiceName, userType);
                    // The fragment was just created by newInstance, so isAdded() is false at this
                    // point and the transaction always runs.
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

    // Opens the hashtag video list inside the current tab's container. It remembers the last
    // hashtag and action so that picking the same hashtag again shows the SameHashTag toast
    // instead of stacking another identical screen. For example, choosing "goal" twice in a row
    // shows the toast the second time and pushes nothing.
    private void navigateToHashTagVideoScreenWith(String hashtaValue, String action) {

        // The hashtag match is case-sensitive (equals), while the action match ignores case. When
        // both match, the method returns right after the toast.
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

        // This is reached when the hashtag matches but the action differs, or when the hashtag
        // differs. A matching hashtag still only shows the toast, so a new action on the same
        // hashtag never replaces the screen or updates the stored action.
        if (previousSelectedHashtag != null &&
                previousSelectedHashtag.equals(hashtaValue)) {
            Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.SameHashTag), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();


        } else {
            // These fields are updated only when a new fragment is pushed. A hashtag that was only
            // answered with a toast never overwrites them.
            previousSelectedHashtag = hashtaValue;
            previousSelectedComponentAction = action;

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
        // The back stack entry has no name, so it cannot be popped by name the way the other
        // screens' named entries can.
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

    // The componenetAction and challengeId arguments are not passed on. The fragment always gets
    // false for navigation and empty strings instead.
    private void navigateToProChallengeSubmissionListInfo(String slugName, WeeklyChallengeHeaderData weeklyChallanheHeader, String componenetAction, String challengeId, boolean hasWeeklyChallenge) {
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
                // Tab 4 registers the fragment under a "Challenge" tag spelling, while tabs 1 and
                // 3 use "Challange". Any findFragmentByTag lookup must use the spelling for that
                // tab.
                fragmentTransaction.replace(R.id.activity_root_frame, gcProFragmentForSubmissionChat, "gcProChallengeSubmissionChatFragment");
                break;
        }
        // The back stack name differs from all three fragment tags, so popping by name needs this
        // exact string.
        fragmentTransaction.addToBackStack("gcProChallengeSubmissionFragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    @Override
    public void Popularvideobackbuttonselected(int categoryPosition) {
        // Pops one entry from the activity's manager, which undoes the most recent screen pushed
        // in whichever tab added it.
        manager.popBackStack();
    }

    @Override
    public void onsearchvideo_Username_Selected(int doubleClickCheck) {
        // Passes empty strings, which falls into the non-player branch. That opens
        // GCProUserProfileFragment with an empty name unless the stored nickname is also empty.
        navigateToOtherUserProfileWith("", "");
    }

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

    // Only records the challenge id and marks the ball menu as open. No navigation happens here.
    @Override
    public void onGCProChallengeId(String chatChallengesId) {
        isBallMenuOpen = true;
        submissionChallengeId = chatChallengesId;
    }

    // Unlike navigateToProChallengeSubmissionListInfo, this forwards the navigation flag, action
    // and challenge id unchanged to the fragment.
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


}
