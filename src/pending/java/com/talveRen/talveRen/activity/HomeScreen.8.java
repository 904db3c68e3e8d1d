package com.talveRen.talveRen.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R.id;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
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
import java.util.List;
import networkCall.OnServiceResult;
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

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import cyreTia.LinkedInResponse;
import cyreTia.TwitterResponse;

/**
 * Hosts every tab's fragment stack and receives the navigation callbacks of the fragments it
 * shows. Each screen a callback opens is placed in the container of the currently selected tab, so
 * back navigation stays inside that tab.
 */
public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback,
		LifecycleObserver, InAppBillingApiListener,FragmentLifecycleHandle,
		View.OnClickListener, Profilefragment_Listener, HomeFragment.Homefragment_Listener,
		ProfileFragment.Profilefragment_Listener ,ConnectionFragment.Connectionfragment_Listener,
		LatestSignupsFragment.Latestsignupsfragment_Listener,ProfileViewsFragment.Profileviewsfragment_Listener,
		ProfileDetailsFragment.Profiledetailsfragment_Listener,ProfilePicFragment.Profilepicfragment_Listener,
		SearchPopularFragment.Searchpopularfragment_Listener,SearchViewLikeFragment.SearchAllFragmentListener,
		LatestAllFragment.AllFriendFragmentListener,SearchVideosFragment.SearchVideofragment_Listener,
		SingleVideoFragment.Singlevideofragment_Listener, HashtagVideoFragment.Hashtagvideofragment_Listener,
		LatestFriendFragment.LatestFriendfragment_Listener,
		Hashtag.onHashtagSelectListener, ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener,
		InviteFriendMoreFragment.InviteMoreListener,MyactivityFragment.Myactivityfragment_Listener,
		NotificationFragment.Notificationfragment_Listener,ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener,
		GCProUserProfileFragment.GCProProfileUserDetailsListener,GCProMyChallengesFragment.GCProMyChallengeListener,
		GCProUserMyProfileFragment.GCProUserMyProfileListener, TwitterResponse, LinkedInResponse,
		GCPlayerFragment.GCProPlayerListener,GcProChatRoomListingFragment.GCProChatRoomListner
		,GcProOne2OneChatFragment.GCProOne2OneChatListener,ViewPager.OnPageChangeListener, AllFollowersListFragment.AllFollowersListListener {

	private ResideMenu resideMenu;
	private ImageButton ibVideoUpload;
	// Counts back presses at the root state for the press-again-to-exit rule.
	private Integer backPressCount = 0;
	boolean resideMenuVisibility = false;
	private SharedprefStorage sharedprefStorage;
	// The fragment manager is fetched once when the activity is built and used for all
	// transactions and back stack pops.
	private FragmentManager manager =getSupportFragmentManager();
	private String previousSelectedHashtag,previousSelectedComponentAction,submissionChallengeId;
	private boolean isScoutForProfile=false,isChatBackButtonPressed=false,isBallMenuOpen=false;

	@Override
	public void onFollowingButtonSelected() {
		navigateAllFollowersList();
	}

	@Override
	public void onGcProOneToOneChatSelected(String compositePrimaryKey, String chatContent, HomeVideoMetaData submissionRowMetaData) {
		// The open-chat check looks at the child fragments of the last fragment in the activity's
		// manager. With no fragments, nothing opens.
		List<Fragment> fragmentListList = getSupportFragmentManager().getFragments();
		if(fragmentListList.size()>0){
			List<Fragment> fragmentListChild = fragmentListList.get(fragmentListList.size()-1).getChildFragmentManager().getFragments();
			if(fragmentListChild instanceof GcProOne2OneChatFragment){
				ProGlobalMethod.makeToast(com.talveRen.talveRen.activity.HomeScreen.this,"Already Open");
			}else{
				// The tag and back stack name are the same string, so the entry can be found by
				// tag and popped by name.
				GcProOne2OneChatFragment fragment = GcProOne2OneChatFragment.newInstance(compositePrimaryKey, chatContent, submissionRowMetaData);
				FragmentTransaction transaction = manager.beginTransaction();
				int currentTabPosition = getCurrentlySelectedTabIndex();
				// Only tabs 1, 3 and 4 map to a container here; each has its own root frame.
				switch(currentTabPosition){
					case 1: transaction.replace(ViewIds.root_frame, fragment,
							"oneToOne_chat_fragment");
						break;
					case 3: transaction.replace(ViewIds.profile_root_frame, fragment,
							"oneToOne_chat_fragment");
						break;
					case 4: transaction.replace(ViewIds.activity_root_frame, fragment,
							"oneToOne_chat_fragment");
						break;
				}
				// The screen goes on the back stack, so back or popBackStack() returns to the
				// previous screen of the same tab.
				transaction.addToBackStack("oneToOne_chat_fragment");
				transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				transaction.commit();
			}
		}
	}

	@Override
	public void onSearchMostViewedVideoSelected(String videoId) {
		// Like the other navigation callbacks, this replaces the selected tab's container and
		// records the change on the back stack.
		SingleVideoFragment fragmentvideo = SingleVideoFragment
				.newInstance(videoId);
		FragmentTransaction transalbum=manager.beginTransaction();
		int currentTabPosition = getCurrentlySelectedTabIndex();
		switch(currentTabPosition){
			case 1: transalbum.replace(ViewIds.root_frame, fragmentvideo, "singlevideo_fragment");
				break;
			case 3: transalbum.replace(ViewIds.profile_root_frame, fragmentvideo, "singlevideo_fragment");
				break;
			case 4: transalbum.replace(ViewIds.activity_root_frame, fragmentvideo, "singlevideo_fragment");
				break;
		}
		transalbum.addToBackStack("singlevideo_fragment");
		transalbum.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transalbum.commit();
	}

	@Override
	public void onSearchHashTagVideoSelected(String hashTagName) {
		// An empty component action is passed when the hashtag screen is opened from search.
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

	@Override
	public void onHashTagResetWithString(String hashTagName,String componentAction) {
				// The hashtag and component action are kept so the hashtag screen can be restored
				// with the same selection later.
				previousSelectedHashtag=hashTagName;
				previousSelectedComponentAction=componentAction;
	}

	@Override
	public void myactivitysearchbuttonselected(int position) {
		// Search opened from the activity screen uses the same tag and back stack name as the
		// other search entry points.
		FragmentTransaction transalbum = manager.beginTransaction();

        int currentTabPosition = getCurrentlySelectedTabIndex();
        switch(currentTabPosition){
            case 1: transalbum.replace(ViewIds.root_frame, new SearchPopularFragment(),
                    "searchpopularfragment");
                break;
            case 3: transalbum.replace(ViewIds.profile_root_frame, new SearchPopularFragment(),
                    "searchpopularfragment");
                break;
            case 4: transalbum.replace(ViewIds.activity_root_frame, new SearchPopularFragment(),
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

	@Override
	public void onNotificationVideoButtonSelected() {
		// The flag is set before the menu is shown, so the next back press hides the menu instead
		// of navigating.
		isBallMenuOpen = true;
		showMenu();
	}

	@Override
	public void onNotificationChallengeCategoryId(String submissionChallengeId) {
		// The challenge id is only stored here; it is used later, not on this call.
		this.submissionChallengeId = submissionChallengeId;
	}

	@Override
	public void onProfileViewsSelected(int position) {
			navigateToUserProfileViewsInfo();
	}

	@Override
	public void onUploadButtonSelected(int position) {
		// This behaves exactly as if the upload button itself had been tapped.
		onFabClick(ibVideoUpload);
	}



	@Override
	public void onGCProProfileSearchButtonSelected() {
		// This repeats the search navigation of onSearchButtonSelected for the pro profile screen.
		FragmentTransaction transaction = manager.beginTransaction();
		int currentTabPosition = getCurrentlySelectedTabIndex();
		switch(currentTabPosition){
			case 1: transaction.replace(ViewIds.root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
			case 3: transaction.replace(ViewIds.profile_root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
			case 4: transaction.replace(ViewIds.activity_root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
		}
		transaction.addToBackStack("searchpopularfragment");
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.commit();
	}
	@Override
	public void onMessageButtonSelected(HomeVideoMetaData submissionRowMetaData) {
			// A null key and null content open the chat from submission data alone.
			openChatMessageFragment(null, null, submissionRowMetaData);
	}

    @Override
    public void onMyChallengeVideoThumbSelected(String categoryName,
                                                WeeklyChallengeHeaderData weeklyChallengeHeaderData,
                                                String componentAction, String itemId, boolean isCurrentWeekChallenge) {
        // The component action and item id are replaced with empty strings, so this list opens
        // without a preselected item.
        navigateToProChallengeSubmissionListInfo(categoryName, weeklyChallengeHeaderData, "", "", isCurrentWeekChallenge);
	}

	@Override
	public void onUserNameSelected(String userNickName, String userTypeId) {
		navigateToOtherUserProfileWith(userNickName,userTypeId);
	}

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

	@Override
	public void onGCUserFollowUnfollowSelected() {
		// The home fragment is found by its "HOME_TAG" tag. If it is not attached, the follow
		// change is dropped.
		HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HOME_TAG");
		if(fragment!=null){
			fragment.onFollowUnfollowClick();
		}
	}

    @Override
    public void onSelectedMutedUser(String isMutedUsername, int isMuted) {
        // The unmute is delegated to the home fragment by tag. Nothing happens if that fragment is
        // absent.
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
			case 1: transaction.replace(ViewIds.root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
			case 3: transaction.replace(ViewIds.profile_root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
			case 4: transaction.replace(ViewIds.activity_root_frame, new SearchPopularFragment(),
					"searchpopularfragment");
				break;
		}
		transaction.addToBackStack("searchpopularfragment");
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.commit();
	}

	@Override
	public void onProChatBackButtonSelected(boolean isBackButtonSelected) {
		// This flag decides whether the next back press goes to the chat fragment or pops it, as
		// set out in onBackPressed().
		isChatBackButtonPressed = isBackButtonSelected;
	}

	@Override
	public void onUserPicSelected(int position) {
		// The profile picture screen opens in the selected tab's container, the same way as the
		// other tab-relative screens.
		FragmentTransaction transalbum = manager.beginTransaction();
		int currentTabPosition = getCurrentlySelectedTabIndex();
		switch(currentTabPosition){
			case 1: transalbum.replace(ViewIds.root_frame, new ProfilePicFragment(),
					"profilepic_fragment");
				break;
			case 3: transalbum.replace(ViewIds.profile_root_frame, new ProfilePicFragment(),
					"profilepic_fragment");
				break;
			case 4: transalbum.replace(ViewIds.activity_root_frame, new ProfilePicFragment(),
					"profilepic_fragment");
				break;
		}
		transalbum.addToBackStack("profilepic_fragment");
		transalbum.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transalbum.commit();
	}

	// Back handling runs in this order: an open side menu is closed first, then the root case,
	// then the nested-fragment cases. A back press never pops while the side menu is visible.
	@Override
	public void onBackPressed() {
		if (!resideMenuVisibility) {
			// Three back stack entries is treated as the root state of the home screen. Only there
			// does back count towards leaving the app.
			if (manager.getBackStackEntryCount() == 3) {
				// backPressCount is not reset anywhere in this class. Once it passes 1, any later
				// back press at the root state pops and finishes the activity.
				backPressCount++;
				if (backPressCount == 1) {
					// At the root, the first press closes an open upload menu instead of showing
					// the exit hint. That press is still counted, so the next press exits.
					if(isBallMenuOpen){
						hideUploadMenu();
						isBallMenuOpen = false;
					}else {
						Toast.makeText(getApplicationContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
					}
				} else {
					// The pop, the super call and finish() run together, so the activity closes
					// even if the framework's default back handling would not.
					manager.popBackStack();
					super.onBackPressed();
					finish();
				}
			} else {
				// Only the last fragment added to the activity's manager is inspected, through its
				// child fragments. With no fragments at all, the back press does nothing.
				List<Fragment> fragmentListList = getSupportFragmentManager().getFragments();
				if(fragmentListList.size()>0){
					List<Fragment> fragmentListChild = fragmentListList.get(fragmentListList.size()-1).getChildFragmentManager().getFragments();
					if(fragmentListChild.size()!=0) {
						if (!ProGlobalMethod.isProApplication()) {
							if (isBallMenuOpen) {
								hideUploadMenu();
								isBallMenuOpen = false;
							} else {
								// Index 1 is read as the fragment stacked above the tab root. With
								// a single child there is none, hence null.
								Fragment fragobj = fragmentListChild.size() == 1 ? null : fragmentListChild.get(1);
								if (fragobj instanceof GcProOne2OneChatFragment) {
									manager.popBackStack();
								} else {
									manager.popBackStack();
								}
							}
						} else {
							// In the pro app an open one-to-one chat gets the back press first,
							// but only when its own back button flagged it. Otherwise the chat is
							// popped like any other screen.
							if (fragmentListChild.size() > 1) {
								if(fragmentListChild.get(1) instanceof GcProOne2OneChatFragment){
									Fragment fragobj = fragmentListChild.get(1);
									if(fragobj!=null){
										if(isChatBackButtonPressed){
											if(fragobj instanceof GcProOne2OneChatFragment){
												((GcProOne2OneChatFragment) fragobj).onBackPressed();
											}
											// The flag is consumed here, so each chat back-button
											// press is forwarded to the chat exactly once.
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
						// A top fragment with no children still pops one entry.
						manager.popBackStack();
					}
				}
			}
		} else {

			// Both the menu view and its listener are told to close, so the visibility state stays
			// in step with the view.
			resideMenu.closeMenu();
			menuListener.closeMenu();

		}
	}


	// Routes the app to a screen from the last push notification's values held in shared
	// preferences. Nothing happens when no category is stored.
	public void pushNotificationData() {
		String pushNotificationVideoId = sharedprefStorage.loadPreferences(Constant.PUSHNOTIFICATIONVIDEOID);
		String pushNotificationComponentAction = sharedprefStorage.loadPreferences(Constant.PUSHNOTIFICATIONCOMPONENTACTION);
		String pushNotificationUsername = sharedprefStorage.loadPreferences(Constant.PUSHNOTIFICATIONUSERNICKNAME);
		String pushNotificationCategory = sharedprefStorage.loadPreferences(Constant.PUSH_NOTIFICATION_CATEGORY);
		String pushUserTypeId = sharedprefStorage.loadPreferences(Constant.PushNotificationUserTypeId);
		String pushMessageContent = sharedprefStorage.loadPreferences(Constant.PushNotificationMessageContent);

		// The redirection is tracked before the category check, so it is logged even when the
		// category is null.
		GcProFlurryEventLog.getFlurryClassInstance().trackPushNotificationRedirection(pushNotificationCategory,pushNotificationComponentAction);

		if(pushNotificationCategory!=null) {

			// Categories are matched case-insensitively, and the first match wins.
			if (pushNotificationCategory.equalsIgnoreCase(Constant.PUSHNOTIFICATIONFRIENDCREATED)) {
				navigateToNotificationScreen();
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PUSHNOTIFICATIONFRIENDACCEPTED)) {
				navigateToOtherUserProfileWith(pushNotificationUsername,pushUserTypeId);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationUserMessage)
					&& pushNotificationComponentAction.equals("27")){
				openChatMessageFragment(null, pushMessageContent, null);
			}else if(pushNotificationCategory.equalsIgnoreCase(Constant.PUSHNOTIFICATIONPROMOTIONAL)){
				//do nothing
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationChallengeLike)) {
				// Every challenge and submission category below opens the submission list with the
				// pushed component action and video id and no header data.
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
				// Verified-user pushes also record that the user arrived through a notification.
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
				// Opening a video from a push records "THROUGHPUSH" so the video screen can tell a
				// push open from an in-app open.
				navigateToSelectedVideoWith(pushNotificationVideoId);
				sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "THROUGHPUSH");
			}else if (pushNotificationCategory.equalsIgnoreCase(Constant.PushNotificationNewUpdateOnPlatform)) {
                // Platform update pushes only log and leave the current screen unchanged.
                Log.d("HomeScreen","Nothing to do");

            }else{
				//any other category opens the pushed video
				navigateToSelectedVideoWith(pushNotificationVideoId);
				sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP, "THROUGHPUSH");
			}

		}
	}

	public void callLinkedApiCall(boolean isScout) {
		// This only stores the scout flag for later profile handling; no call is made here.
		isScoutForProfile =isScout;
	}

}
