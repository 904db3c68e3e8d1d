package com.talveRen.talveRen.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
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
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.TwitterSession;

import inappBilling.InAppBillingActivity;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import networkCall.InAppBillingApiCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.Fragment.GcProFragmentForSubmissionChat;
import pro.activities.GcProSubscriptionScreen;
import pro.activities.MessageActionActivity;
import pro.activities.ResubscribeTutorial;
import pro.dialog.FreeChallangeTutorialDialog;
import pro.fragments.GCPlayerFragment;
import pro.fragments.GCProMyChallengesFragment;
import pro.fragments.GCProUserMyProfileFragment;
import pro.fragments.GCProUserProfileFragment;
import pro.fragments.GCProVideoUploadFragmentActivity;
import pro.fragments.GcProChatRoomListingFragment;
import pro.fragments.GcProOne2OneChatFragment;
import pro.pojo.inapp_payment_subscription.InAppPaymentSubscription;
import pro.pojo.userCredit.UserCreditPojo;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import pro.dorneTor.FragmentLifecycleHandle;
import pro.dorneTor.InAppBillingApiListener;
import pro.dorneTor.Profilefragment_Listener;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback, LifecycleObserver,
        InAppBillingApiListener, FragmentLifecycleHandle, View.OnClickListener,
        Profilefragment_Listener, HomeFragment.Homefragment_Listener, ProfileFragment.Profilefragment_Listener,
        ConnectionFragment.Connectionfragment_Listener, LatestSignupsFragment.Latestsignupsfragment_Listener, ProfileViewsFragment.Profileviewsfragment_Listener, ProfileDetailsFragment.Profiledetailsfragment_Listener, ProfilePicFragment.Profilepicfragment_Listener,
        SearchPopularFragment.Searchpopularfragment_Listener, SearchViewLikeFragment.SearchAllFragmentListener, LatestAllFragment.AllFriendFragmentListener, SearchVideosFragment.SearchVideofragment_Listener,
        SingleVideoFragment.Singlevideofragment_Listener, HashtagVideoFragment.Hashtagvideofragment_Listener,
        LatestFriendFragment.LatestFriendfragment_Listener, Hashtag.onHashtagSelectListener,
        ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener, InviteFriendMoreFragment.InviteMoreListener,
        MyactivityFragment.Myactivityfragment_Listener,
        NotificationFragment.Notificationfragment_Listener, ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener,
        GCProUserProfileFragment.GCProProfileUserDetailsListener, GCProMyChallengesFragment.GCProMyChallengeListener, GCProUserMyProfileFragment.GCProUserMyProfileListener, TwitterResponse, LinkedInResponse, GCPlayerFragment.GCProPlayerListener, GcProChatRoomListingFragment.GCProChatRoomListner, GcProOne2OneChatFragment.GCProOne2OneChatListener, ViewPager.OnPageChangeListener, AllFollowersListFragment.AllFollowersListListener {

    static final String TAG;
    private ImageButton ibVideoUpload, ibSideMenu;
    private SharedprefStorage sharedprefStorage;
    private CoordinatorLayout coordinatorLayout;
    private AHBottomNavigation bottomNavigation;
    private AHBottomNavigationViewPager viewPager;
    private HomeScreen mContext = HomeScreen.this;
    private FragmentManager manager = getSupportFragmentManager();
    private FreeChallangeTutorialDialog freeChallangeTutorialDialog;
    private ResubscribeTutorial resubscribeTutorial;
    private boolean isUserSubscribed = false, isConsumed = false, isScoutForProfile = false, isFirstSaveVideo = false;
    private boolean isSubscriptionInProgrss = false, isSubscriptionShowing = false;
    private boolean isUserConsumedFreeChallenge = false;
    private LinearLayout ll_center;
    private FrameLayout fl_center;
    private RelativeLayout rl_challenge_layout;
    private ImageView iv_play, iv_video_thumb;
    private String videoChallengeThumbnail;


    private void hideCurrentWeekChallenge() {
        iv_video_thumb.setVisibility(View.GONE);
        rl_challenge_layout.setVisibility(View.GONE);
        iv_play.setVisibility(View.INVISIBLE);
        fl_center.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_center.getLayoutParams();
        // Once the challenge frame is gone, centering ll_center vertically keeps it from staying
        // anchored to where the frame was.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        ll_center.setLayoutParams(layoutParams);
    }

    private void openCurrentWeekChallenge() {
        iv_video_thumb.setVisibility(View.VISIBLE);
        rl_challenge_layout.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.VISIBLE);
        fl_center.setVisibility(View.VISIBLE);
        if (videoChallengeThumbnail != null && !videoChallengeThumbnail.equalsIgnoreCase("")) {
            // The same URL is loaded twice into the same view. The second request, which has a
            // placeholder and an error image, replaces the first.
            Picasso.with(this).load(videoChallengeThumbnail).resize(150, 150).into(iv_video_thumb);
            Picasso.with(this).load(videoChallengeThumbnail)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .resize(150, 150)
                    .into(iv_video_thumb);
        } else {
            // Without a thumbnail URL the challenge area is hidden again right after being made
            // visible, and the center layout is re-centered vertically.
            hideCurrentWeekChallenge();
        }
    }

    private void showNotificationDotToUser(boolean isNewNotification, int position) {
        if (isNewNotification) {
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

    private void openChatFragment() {
        FragmentTransaction transaction = manager.beginTransaction();
        // Only tabs 1, 3 and 4 own a container. On any other tab no replace is queued, but the
        // back stack entry is still added and committed.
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
        // This commit allows state loss, so it can run after onSaveInstanceState without throwing.
        // openChatFragment uses a plain commit, which throws in that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showView() {
        ibVideoUpload.setImageResource(R.drawable.home_video_icon);
        ibVideoUpload.setVisibility(View.VISIBLE);
        ibSideMenu.setVisibility(View.VISIBLE);
        ibSideMenu.setOnClickListener(this);
        coordinatorLayout.getRootView().findViewById(R.id.frameLayout).setVisibility(View.VISIBLE);
        bottomNavigation.restoreBottomNavigation(false);
        ibVideoUpload.setOnClickListener(this);
        ibVideoUpload.setClickable(true);
        setViewPagerMargin();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void hideViews() {
        Log.d(TAG, "hideViews: ");
        ibSideMenu.setVisibility(View.GONE);
        coordinatorLayout.getRootView().findViewById(R.id.frameLayout).setVisibility(View.GONE);
        bottomNavigation.hideBottomNavigation(false);
        ibVideoUpload.setVisibility(View.GONE);
        ibVideoUpload.setClickable(false);
        // Clearing the image together with disabling clicks keeps the hidden upload button from
        // reacting or drawing while chat is open.
        ibVideoUpload.setImageResource(0);
        setViewMarginForChatOpen();
        // When the chat hides the bottom bar, the window resizes for the soft keyboard and shows
        // it. showView switches back to ADJUST_NOTHING.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void emojiKeyBoardOpen() {
        setViewMarginForChatOpen();
    }

    private void setViewMarginForChatOpen() {
        int bottomNavigationHeight = (int) mContext.getResources().getDimension(R.dimen.bottom_navigation_height);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        // The result is negative. For example, with a height of 56 px, 56/3 - 56/2 = 18 - 28 =
        // -10, which pulls the pager 10 px below its parent. This replaces the pager's layout
        // params, and setViewPagerMargin restores them in showView.
        layoutParams.bottomMargin = bottomNavigationHeight / 3 - bottomNavigationHeight / 2;
        viewPager.setLayoutParams(layoutParams);
        viewPager.requestLayout();
    }

    @Override
    public void onLinkedInProfileReceived(LinkedInUser user) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("linkedInUrl");
        broadcastIntent.putExtra("url", user.publicProfileUrl);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onTwitterProfileReceived(TwitterUser result, TwitterSession session) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("twitterUrl");
        // The Twitter URL is built from the profile link name. The "isScout" flag tells receivers
        // which profile the link belongs to.
        broadcastIntent.putExtra("url", "https://twitter.com/" + result.profileLinkName);
        broadcastIntent.putExtra("isScout", isScoutForProfile);
        sendBroadcast(broadcastIntent);
    }

    private void showTutorialAndSubscriptionDialog() {
        // The four branches cover every combination of the two flags from the server. Subscribed
        // and consumed closes any tutorial dialog and re-enables input. Not consumed, whether
        // subscribed or not, shows the free challenge preview. Consumed but not subscribed shows
        // the resubscribe screen.
        if (isUserSubscribed && isConsumed) {
            if (freeChallangeTutorialDialog != null && freeChallangeTutorialDialog.isShowing()) {
                freeChallangeTutorialDialog.dismiss();
            }
            if (resubscribeTutorial != null && resubscribeTutorial.isShowing()) {
                resubscribeTutorial.dismiss();
            }
            disableUserAction(true);
            checkTutorialCallback(false);
        } else if (!isUserSubscribed && !isConsumed) {
            openPreviewOrFreeChallangeScreen();
        } else if (isUserSubscribed && !isConsumed) {
            openPreviewOrFreeChallangeScreen();
        } else if (!isUserSubscribed && isConsumed) {
            checkTutorialCallback(true);
            // isSubscriptionShowing is set before the screen launches so that repeated server
            // responses do not stack several subscription screens. Nothing in this class clears
            // it.
            if (!isSubscriptionInProgrss && !isSubscriptionShowing) {
                isSubscriptionShowing = true;
                displayResubsubscribeDialog();
            }
        }
    }

    private void displayResubsubscribeDialog() {
        disableUserAction(false);
        showResubscribeTutorialScreen();
    }

    private void checkTutorialCallback(boolean isTutorialCpmpleted) {
        HomeFragment homeFragment;
        Fragment fragment = manager.findFragmentByTag("HOME_TAG");
        // The home feed tutorial is shown only when isTutorialCpmpleted is false, so the argument
        // passed to showHomeFeedTutorial is always false. A call with true has no effect.
        if (fragment != null && fragment instanceof HomeFragment && !isTutorialCpmpleted) {
            homeFragment = (HomeFragment) fragment;
            homeFragment.showHomeFeedTutorial(isTutorialCpmpleted);
        }
    }

    private void openPreviewOrFreeChallangeScreen() {
        // A videoState of 12 on the first queued challenge video means a saved preview exists.
        // That video's upload screen opens only once, while isFirstSaveVideo is still true, and
        // the flag is then cleared.
        if (showVideoPreviewScreen() == 12) {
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

    private int showVideoPreviewScreen() {
        List<VideoQueueMetadata> videoQueueMetadatas = VideoQueueMetadata.getAllChallengeVideosData(ProGlobalMethod.getUserID());
        // An empty queue returns 0, which never matches 12, so no saved-preview handling runs.
        return videoQueueMetadatas.size() > 0 ? videoQueueMetadatas.get(0).videoState : 0;
    }

    private void userSavedVideoPreviewScreenData() {
        List<VideoQueueMetadata> videoQueueMetadatas = VideoQueueMetadata.getAllChallengeVideosData(ProGlobalMethod.getUserID());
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

    private void showFirstTutorialScreen() {
        // show the free challenge tutorial dialog, creating it on first use
        if (freeChallangeTutorialDialog != null) {
            if (freeChallangeTutorialDialog.isShowing()) {
                Log.d(TAG, "showFirstTutorialScreen: Already showin");
            } else {
                Log.d(TAG, "showFirstTutorialScreen: show tutorial");
                freeChallangeTutorialDialog.show();
            }
        } else {
            freeChallangeTutorialDialog = new FreeChallangeTutorialDialog(this);
            freeChallangeTutorialDialog.show();
            GcProFlurryEventLog.getFlurryClassInstance().trackFreeChallengePreviewShown();

            // The upload click handler is attached only when the dialog is first created. Later
            // calls reuse the same dialog and keep this listener. Request code 321 identifies the
            // result from MessageActionActivity.
            freeChallangeTutorialDialog.uploadVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isUserConsumedFreeChallenge = true;
                    Intent messageAction = new Intent(HomeScreen.this.mContext, MessageActionActivity.class);
                    messageAction.putExtra("freeTutorial", "true");
                    startActivityForResult(messageAction, 321);

                }
            });
        }
        // The GDPR tutorial is shown every time this method runs, even when the free challenge
        // dialog was already visible.
        showGDPRTutorial();
        checkTutorialCallback(true);
    }

    @Override
    protected void updatePriceValue(String priceValue, String yearlyPriceVal) {
        super.updatePriceValue(priceValue, yearlyPriceVal);
    }

    private void showResubscribeTutorialScreen() {
        Intent intent = new Intent(this, GcProSubscriptionScreen.class);
        // Request code 222 identifies the result from the subscription screen.
        startActivityForResult(intent, 222);
    }

    @Override
    public void onSuccessApiCall(String apiResult, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            case inAppPaymentSubscription:
                try {
                    Gson gson = new GsonBuilder().create();
                    InAppPaymentSubscription paymentSubscription = gson.fromJson(apiResult, InAppPaymentSubscription.class);
                    // A payment is accepted only when status is 1 and both the payment id and
                    // subscription id are non-empty. A successful payment is not trusted locally;
                    // it triggers a fresh checkUserSubscription call, which chains into
                    // CheckUserCredit and then decides which dialog to show.
                    if (paymentSubscription.getStatus() == 1 && !TextUtils.isEmpty(paymentSubscription.getData().getPaymentId()) && !TextUtils.isEmpty(String.valueOf(paymentSubscription.getData().getSubscriptionId()))) {
                        InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(HomeScreen.this, VolleyServiceType.checkUserSubscription,HomeScreen.this);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case checkUserSubscription:
                Log.d(TAG, "onSuccessApiCall: " + apiResult);
                try {
                    if (InAppBillingApiCall.getInstance().getUserScubscriptionStatus(apiResult)) {
                        String userSubscriptionValue = InAppBillingApiCall.getInstance().getUserScubscriptionValue(apiResult);
                        String endDateOfSubscription = InAppBillingApiCall.getInstance().getUserSubscriptionEndValue(apiResult);

                        SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
                        if (userSubscriptionValue.equalsIgnoreCase("1") || userSubscriptionValue.equalsIgnoreCase("true") || userSubscriptionValue.equalsIgnoreCase("yes")) {
                            // A subscription value of "1", "true" or "yes" sets isUserSubscribed
                            // to false, and any other value sets it to true.
                            // showTutorialAndSubscriptionDialog branches on this flag, so changing
                            // the mapping swaps which dialog the user sees.
                            isUserSubscribed = false;
                        } else {
                            isUserSubscribed = true;
                        }

                        Date startDate;
                        try {
                            // The end date is parsed with the 12-hour "hh" pattern, so "2020-05-01
                            // 15:00:00" parses leniently as 3 PM. It is then reformatted as "MMM
                            // d, yyyy", for example "May 1, 2020", and stored as
                            // "subscriptionDate". The pattern is changed on the same formatter, so
                            // parsing must happen first.
                            startDate = sdfSource.parse(endDateOfSubscription);
                            sdfSource.applyPattern("MMM d, yyyy");
                            String formattedDate = sdfSource.format(startDate);
                            sharedprefStorage.savePreferences("subscriptionDate", formattedDate);
                            InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(HomeScreen.this, VolleyServiceType.CheckUserCredit,HomeScreen.this);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // The credit check runs whether or not the date parses. A malformed
                            // end date only skips saving "subscriptionDate" and never stops the
                            // flow.
                            InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(HomeScreen.this, VolleyServiceType.CheckUserCredit,HomeScreen.this);
                        }
                    } else {
                        GlobalApplication.hideSubscriptionProgressDialog(HomeScreen.this);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case CheckUserCredit:
                Log.d(TAG, "CheckUserCredit: " + apiResult.trim());
                try {
                    Gson gson = new GsonBuilder().create();
                    UserCreditPojo userCreditPojo = gson.fromJson(apiResult, UserCreditPojo.class);
                    if (userCreditPojo.getStatus().equals("1")) {
                        if (userCreditPojo.getData().getFreeChallengeConsumed().equals("1")) {
                            // isConsumed must be updated before showTutorialAndSubscriptionDialog
                            // reads it. The progress dialog is hidden first so it does not cover
                            // the tutorial or subscription screen.
                            isConsumed = true;
                        } else {
                            isConsumed = false;
                        }
                        GlobalApplication.hideSubscriptionProgressDialog(HomeScreen.this);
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

    @Override
    public void onErrorApiCall(String s, VolleyServiceType volleyServiceType) {
        // Any failed billing or credit call hides the progress dialog and re-enables input, so the
        // screen is not left blocked, and then shows the GDPR tutorial.
        GlobalApplication.getInstance().hideProgressDialog(HomeScreen.this);
        disableUserAction(true);
        showGDPRTutorial();
    }
}
