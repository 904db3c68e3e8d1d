package com.talveRen.talveRen.activity;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R;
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
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import inappBilling.InAppBillingActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Objects;

import networkCall.InAppBillingApiCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import networkConnectivity.SubscriptionFailDialog;
import pro.fragments.GCPlayerFragment;
import pro.fragments.GCProMyChallengesFragment;
import pro.fragments.GCProUserMyProfileFragment;
import pro.fragments.GCProUserProfileFragment;
import pro.fragments.GcProChatRoomListingFragment;
import pro.fragments.GcProOne2OneChatFragment;
import pro.dorneTor.FragmentLifecycleHandle;
import pro.dorneTor.InAppBillingApiListener;
import pro.dorneTor.Profilefragment_Listener;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import cyreTia.LinkedInResponse;
import cyreTia.TwitterResponse;

public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback,
		LifecycleObserver, InAppBillingApiListener, FragmentLifecycleHandle, View.OnClickListener,
		Profilefragment_Listener, HomeFragment.Homefragment_Listener, ProfileFragment.Profilefragment_Listener,
		ConnectionFragment.Connectionfragment_Listener, LatestSignupsFragment.Latestsignupsfragment_Listener,
		ProfileViewsFragment.Profileviewsfragment_Listener, ProfileDetailsFragment.Profiledetailsfragment_Listener,
		ProfilePicFragment.Profilepicfragment_Listener, SearchPopularFragment.Searchpopularfragment_Listener,
		SearchViewLikeFragment.SearchAllFragmentListener, LatestAllFragment.AllFriendFragmentListener,
		SearchVideosFragment.SearchVideofragment_Listener, SingleVideoFragment.Singlevideofragment_Listener,
		HashtagVideoFragment.Hashtagvideofragment_Listener, LatestFriendFragment.LatestFriendfragment_Listener,
		Hashtag.onHashtagSelectListener, ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener,
		InviteFriendMoreFragment.InviteMoreListener, MyactivityFragment.Myactivityfragment_Listener,
		NotificationFragment.Notificationfragment_Listener, ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener,
		GCProUserProfileFragment.GCProProfileUserDetailsListener, GCProMyChallengesFragment.GCProMyChallengeListener
		, GCProUserMyProfileFragment.GCProUserMyProfileListener, TwitterResponse, LinkedInResponse
		, GCPlayerFragment.GCProPlayerListener, GcProChatRoomListingFragment.GCProChatRoomListner,
		GcProOne2OneChatFragment.GCProOne2OneChatListener , ViewPager.OnPageChangeListener,
		AllFollowersListFragment.AllFollowersListListener {
	static final String TAG;
	private boolean isNavigationBarAvailable;

	// Initialised at construction; it returns the same support manager that
	// openChatMessageFragment queries.
	private FragmentManager manager = getSupportFragmentManager();
	private SubscriptionFailDialog subscriptionFailDialog;
	private SharedprefStorage sharedprefStorage;
	private AHBottomNavigationViewPager viewPager;

	private void getThroughFireBaseDynamicLink() {
		// A null or empty access token means no signed-in user, so the session is ended and the
		// link is not processed.
		if (ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
			GlobalApplication.getInstance().Logout(this);
		}else {
			// The pager must exist before navigating, because the link handler opens a profile
			// inside it.
			if (viewPager == null) {
				initialiseViewPagerWithFragments();
			}
			FirebaseDynamicLinks.getInstance()
					.getDynamicLink(getIntent())
					.addOnSuccessListener(this, pendingDynamicLinkData -> {
						// Get deep link from result (may be null if no link is found)
						if (pendingDynamicLinkData != null) {
							Uri deepLink = pendingDynamicLinkData.getLink();
							if (deepLink != null) {
								Uri uri = Uri.parse(deepLink.toString());
								if (uri != null) {
									try {
										// Both parameters are needed; if either is absent, the
										// link is quietly ignored.
										if (uri.getQueryParameter("nicename") != null && uri.getQueryParameter("userType") != null) {
											// UTF-8 is always supported by the platform, so the
											// catch below exists only to satisfy the checked
											// exception.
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

	private int getNavigationBarHeight() {
		Resources resources = getResources();
		// Reads the platform's own dimension by name. If it is missing, resourceId is 0 and the
		// height is reported as 0 instead of throwing.
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	private void setUIFlags() {
		// setStatusBarColor and these window flags need API 21, so older devices keep the default
		// bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
			// clear FLAG_TRANSLUCENT_STATUS flag:
			setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

			// add FLAG_TRANSLUCENT_NAVIGATION flag to the window
			setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, true);

			// finally change the color
			getWindow().setStatusBarColor(Color.TRANSPARENT);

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

	// Sets or clears bits in the window flags without touching the other flags. For example, flags
	// 0b0110 with bits 0b0010 and on=false become 0b0100.
	public static void setWindowFlag(Activity activity, final int bits, boolean on) {
		Window win = activity.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		// The modified attributes only take effect once they are written back here.
		win.setAttributes(winParams);
	}


	private void callSusbscriptionApi() {
		// Subscription checks run only in the pro build. The dialog is shown before the call so
		// the user sees progress while the request is in flight.
		if (ProGlobalMethod.isProApplication()) {
			GlobalApplication.showSubscriptionDialog(this);
			InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.checkUserSubscription,
					this);
		}
	}

	private void animateDialogWhenNotConnectivity() {
		// The dialog may never have been created, so the shake is skipped in that case.
		if (subscriptionFailDialog != null) {
			subscriptionFailDialog.shakeLayoutWhenNoInternet(this);
		}
	}

	@Override
	public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		// Intents without extras are ignored, so a plain relaunch changes no stored notification
		// state.
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			String videoId = bundle.getString("VIDEOID");
			String componentAction = bundle.getString("COMPONENTACTION");
			String pushUserNickName = bundle.getString("PUSHNOTIUSERNICKNAME");
			String pushNotifiCategory= bundle.getString("PUSHNOTIFICATIONCATEGORY");
			String notificationUserTypeId = bundle.getString("UserTypeId");

			GcProFlurryEventLog.getFlurryClassInstance().trackPushNotificationRedirection(pushNotifiCategory, componentAction);

			// Each key is written even when the extra is missing, so a null here replaces the
			// value from an earlier notification instead of leaving it behind.
			sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONVIDEOID, videoId);
			sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONCOMPONENTACTION, componentAction);
			sharedprefStorage.savePreferences(Constant.PUSH_NOTIFICATION_CATEGORY, pushNotifiCategory);
			sharedprefStorage.savePreferences(Constant.PUSHNOTIFICATIONUSERNICKNAME, pushUserNickName);
			sharedprefStorage.savePreferences(Constant.PushNotificationUserTypeId, notificationUserTypeId);

			// The 1000 ms delay gives the activity time to settle before pushNotificationData
			// reads the values back from preferences.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					pushNotificationData();
				}
			}, 1000);
		}
	}

	private void openChatMessageFragment(String receiverNickName, String teamId, HomeVideoMetaData videoMetadata) {
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		// With an empty fragment list nothing opens, so a chat request that arrives before the
		// pager has added its fragments is dropped.
		if (fragmentList.size() > 0) {
			// The last fragment in the support manager is taken as the active one. With no child
			// fragments, the decision rests on whether a fragment tagged "oneToOne_chat_fragment"
			// is already in its parent manager.
			if (fragmentList.get(fragmentList.size() - 1).getChildFragmentManager().getFragments().size() == 0) {
				// requireNonNull throws NullPointerException if the fragment is no longer attached
				// to a manager, so this only runs against attached fragments.
				if (Objects.requireNonNull(fragmentList.get(fragmentList.size() - 1).getFragmentManager()).findFragmentByTag("oneToOne_chat_fragment") != null) {
					openOne2OneMessageFragment(true, receiverNickName, teamId, videoMetadata
							, Objects.requireNonNull(fragmentList.get(fragmentList.size() - 1).getFragmentManager()).findFragmentByTag("oneToOne_chat_fragment"));
				} else {
					openOne2OneMessageFragment(false, receiverNickName, teamId, videoMetadata
							, Objects.requireNonNull(fragmentList.get(fragmentList.size() - 1).getFragmentManager()).findFragmentByTag("oneToOne_chat_fragment"));
				}
			} else {
				// Assumes the last top-level fragment hosts at least two child fragments and that
				// a visible chat sits at index 1. A single child makes get(1) throw
				// IndexOutOfBoundsException.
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

	// Opens or updates the one-to-one chat. If isAlreadyOpen is true, fragmentOne2OneChat must be
	// the live chat fragment; otherwise it is only a fallback used when newInstance returns null.
	private void openOne2OneMessageFragment(boolean isAlreadyOpen, String receiverNickName, String teamId,
											HomeVideoMetaData videoMetadata, Fragment fragmentOne2OneChat) {
		FragmentTransaction fragmentTransaction = manager.beginTransaction();
		// When the chat is already open, no transaction is made and the existing fragment is
		// re-pointed at the new receiver. This avoids stacking a second chat screen.
		if (!isAlreadyOpen) {
			GcProOne2OneChatFragment one2OneChatFragment = GcProOne2OneChatFragment.newInstance(receiverNickName,
					teamId, videoMetadata);
			// Only tabs 1, 3 and 4 have a container for the chat. On any other tab, nothing is
			// replaced, but the back stack entry is still added and committed, which leaves an
			// empty transaction on the stack.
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
			// The tag matches the one used for the replace above, so the lookups in
			// openChatMessageFragment can find this fragment later.
			fragmentTransaction.addToBackStack("oneToOne_chat_fragment");
			fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			fragmentTransaction.commit();
		} else {
			if (fragmentOne2OneChat instanceof GcProOne2OneChatFragment) {
				((GcProOne2OneChatFragment)fragmentOne2OneChat).callOnMyName(receiverNickName, teamId, videoMetadata);
			}
		}
	}
}
