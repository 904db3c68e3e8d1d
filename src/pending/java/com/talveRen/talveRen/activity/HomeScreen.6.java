package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.VideoProcessing.VideoEditorActivity;
import com.talveRen.talveRen.fragment.AllFollowersListFragment;
import com.talveRen.talveRen.fragment.BottomSheetUserCommentsListFragment;
import com.talveRen.talveRen.fragment.BottomSheetUserShareListFragment;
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
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.PermissionsUtil;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;

import inappBilling.InAppBillingActivity;
import inappBilling.InAppSubscriptionMetaData;

import networkCall.InAppBillingApiCall;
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
import sellaRen.ScreenUtils;
import cyreTia.LinkedInResponse;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;

/**
 * Hosts every tab's fragment stack and acts as the listener for all of them, so each navigation
 * callback routes to the container of the currently selected bottom tab.
 */
public class HomeScreen extends InAppBillingActivity implements OnServiceResult, deleteVideoCallback,
        LifecycleObserver, InAppBillingApiListener, FragmentLifecycleHandle,
        View.OnClickListener, Profilefragment_Listener,
        HomeFragment.Homefragment_Listener,
        ProfileFragment.Profilefragment_Listener,
        ConnectionFragment.Connectionfragment_Listener,
        LatestSignupsFragment.Latestsignupsfragment_Listener,
        ProfileViewsFragment.Profileviewsfragment_Listener,
        ProfileDetailsFragment.Profiledetailsfragment_Listener,
        ProfilePicFragment.Profilepicfragment_Listener,
        SearchPopularFragment.Searchpopularfragment_Listener,
        SearchViewLikeFragment.SearchAllFragmentListener,
        LatestAllFragment.AllFriendFragmentListener,
        SearchVideosFragment.SearchVideofragment_Listener,
        SingleVideoFragment.Singlevideofragment_Listener,
        HashtagVideoFragment.Hashtagvideofragment_Listener,
        LatestFriendFragment.LatestFriendfragment_Listener, Hashtag.onHashtagSelectListener,
        ProfileFacebookalbumlistFragment.Profilefacebookalbumlist_Listener, InviteFriendMoreFragment.InviteMoreListener,
        MyactivityFragment.Myactivityfragment_Listener, NotificationFragment.Notificationfragment_Listener,
        ProfilefacebookalbumphotosFragment.Profilefacebookalbumphotofragment_Listener,
        GCProUserProfileFragment.GCProProfileUserDetailsListener,
        GCProMyChallengesFragment.GCProMyChallengeListener,
        GCProUserMyProfileFragment.GCProUserMyProfileListener,
        TwitterResponse,
        LinkedInResponse,
        GCPlayerFragment.GCProPlayerListener,
        GcProChatRoomListingFragment.GCProChatRoomListner,
        GcProOne2OneChatFragment.GCProOne2OneChatListener, ViewPager.OnPageChangeListener,
        AllFollowersListFragment.AllFollowersListListener {

    static final String TAG;
    PermissionsUtil permUtil;

    private HomeScreen mContext = HomeScreen.this;
    private int tabselected = 0;
    private AHBottomNavigation bottomNavigation;
    private GlobalApplication globalvariables;
    private FragmentManager manager = getSupportFragmentManager();
    private TwitterHelper mTwitterHelper;
    private String submissionChallengeId;
    private RelativeLayout llBottomActionButton;
    private boolean isConsumed = false;
    private boolean isSubscriptionInProgrss=false;
    private boolean isBallMenuOpen = false;

    /**
     * Initializes the side menu showcase view.
     *
     * @param isVisible whether the showcase is shown
     */
    private void setMarginForLayout(boolean isVisible) {
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (isVisible) {
            // The action button is hidden while the showcase is shown and shown again when it is
            // not, so the two never overlap.
            llBottomActionButton.setVisibility(View.INVISIBLE);
            // Offsets the showcase from the bottom by one eleventh of the screen height, e.g. 2200
            // px high gives a 200 px bottom margin, and 30 px from the left.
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
        if (shouldRecordVideoUsingCamera()) {
            FlurryEventHandler.trackVideoUploadSourceEvent(0);
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Caps capture at 120 seconds with the high quality flag. The capture starts only when
            // some activity can handle the intent, otherwise nothing happens.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Start video pick from gallery.
     */
    private void pickFromGallery() {
        FlurryEventHandler.trackVideoUploadSourceEvent(1);
        Intent thisintent = new Intent();
        thisintent.setTypeAndNormalize("video/*");
        thisintent.setAction(Intent.ACTION_GET_CONTENT);
        thisintent.addCategory(Intent.CATEGORY_OPENABLE);
        // Limits the chooser to videos already on the device; the result comes back under request
        // code 1, the same as camera capture.
        thisintent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(Intent.createChooser(thisintent, getString(R.string.label_select_video)), 1);
    }


    // Resolves a content Uri to a file path through the DATA column. Returns null when the query
    // gives no cursor; the cursor is managed by the activity, so it is not closed here.
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            // The result of moveToFirst is not checked, so an empty cursor makes the following
            // read fail instead of returning null.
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1000 resumes camera recording and 1001 resumes gallery picking, so these
        // codes must match the ones used when permission was requested.
        if (permUtil.processPermissionsRequestResult(requestCode, permissions, grantResults)) {
            if (requestCode == 1000) {
                startRecordingVideo();
            } else if (requestCode == 1001) {
                pickFromGallery();
            }
        } else {
            // Only the first permission the system will no longer explain gets the redirect alert;
            // the loop stops there so at most one alert is shown per result.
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
        super.onActivityResult(requestCode, resultCode, data);
        // Twitter login and child fragment results are forwarded only when data is non-null, so a
        // cancelled intent with no data never reaches them.
        if (data != null) {
            mTwitterHelper.onActivityResult(requestCode, resultCode, data);
            // Results are passed to whichever fragment sits in the current tab's container: tab 3
            // uses the profile frame, tab 4 the activity frame, and every other tab the root
            // frame.
            int id = R.id.root_frame;
            switch (getCurrentlySelectedTabIndex()) {
                case 3:
                    id = R.id.profile_root_frame;
                    break;
                case 4:
                    id = R.id.activity_root_frame;
                    break;
            }
            Fragment fragment = getSupportFragmentManager().findFragmentById(id);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            if (resultCode == RESULT_OK) {
                // Request code 1 is shared by camera capture and gallery picking, so both sources
                // go through the same size check before the editor opens.
                if (requestCode == 1) {
                    Uri uri = data.getData();
                    String fileSize = "";
                    String[] projection = {MediaStore.Images.Media.SIZE};
                    Cursor cursor = uri != null ? getContentResolver().query(uri, projection, null, null, null) : null;
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                        fileSize = cursor.getString(column_index);
                        cursor.close();
                    }
                    // The video opens in the editor only when a size string of two or more
                    // characters was read; a missing cursor or a one-character size such as "0"
                    // shows the cannot-retrieve toast.
                    if (uri != null && (fileSize != null && fileSize.length() > 1)) {
                        showVideoInEditMode(uri);
                    } else {
                        globalvariables.Toast(HomeScreen.this, getResources().getString(R.string.toast_cannot_retrieve_selected_video), Gravity.BOTTOM);
                    }
                }
            }
            // Request code 121 is the subscription purchase; user actions stay disabled while the
            // subscriber call runs, and the in-progress flag is cleared in notifyOnBillingError.
            if (requestCode == 121 && resultCode == RESULT_OK) {
                isSubscriptionInProgrss=true;
                disableUserAction(true);
                initiateSubscriberCall(this);
            }
        }

        // Request code 321 returns the user's choice of source, and the isCamera extra, defaulting
        // to false, picks camera over gallery before permissions are checked. This branch sits
        // outside the null-data block, but it still needs data.
        if (requestCode == 321 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("isCamera", false)) {
                    checkPermissionForCamera();
                } else {
                    checkPermissionForGallery();
                }
            }
        }
        // Request code 222 refreshes subscription and credit state, and only in the pro build.
        if (requestCode == 222 && resultCode == RESULT_OK){
            if (ProGlobalMethod.isProApplication()) {
                InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.checkUserSubscription, this);
            }
        }
    }

    // Every billing error clears the in-progress flag before the code is logged, so a new purchase
    // can start. Codes not listed are ignored.
    @Override
    protected void notifyOnBillingError(int errorCode, InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        super.notifyOnBillingError(errorCode, inAppPaymentSubscriptionMetaData);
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
        // The editor receives the resolved file path, the pending challenge id and the consumed
        // flag.
        Intent resultIntent = new Intent(HomeScreen.this, VideoEditorActivity.class);
        resultIntent.putExtra("EXPORTED_VIDEO_PATH", FileUtils.getPath(this, uri));
        resultIntent.putExtra("challenegid", submissionChallengeId);
        resultIntent.putExtra("isConsumed", isConsumed);
        startActivity(resultIntent);
        // The challenge id is cleared after one use, so a later upload is not tied to the same
        // challenge.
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

    @Override
    public void onHome_Search_selected(int position) {
        //Show Search Fragment
        if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
            FragmentTransaction transaction = manager.beginTransaction();
            // Tab indexes other than 1, 3 and 4 add no replace, yet the back stack entry is still
            // added and committed.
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

    @Override
    public void onHome_LoginUsername_selected(String userNiceName, String userType) {
        // User types "1" and "2" set tabselected to 1 before the tab switch; here both branches
        // then select tab 4.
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
        navigateAllFollowersList();
    }

    //Open Followers Fragment
    private void navigateAllFollowersList() {
        // Each tab keeps its own container, so the new screen is put on the stack of the current
        // tab only, and back returns within that tab.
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

        transaction.addToBackStack("allFollowersListFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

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

    @Override
    public void openVideoUploadMenu() {
        // Marks the upload menu as open before it is shown, so other code can read this state.
        isBallMenuOpen=true;
        showMenu();
    }

    @Override
    public void onConnection_Username_Selected(String userNiceName) {
        //Show Profile Fragment of the User
        navigateToOtherUserProfileWith(userNiceName, "");
    }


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

    @Override
    public void onprofileviews_LoginUserName_Selected(String userNiceName, String userType) {
        // Types "1" and "2" go to tab 3 with tabselected set to 1, and every other type goes to
        // tab 4.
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

    @Override
    public void onProfilepicfacebookbuttonselected(String albumarray) {
        //Opening Facebook Album List Fragment
        FragmentTransaction transaction = manager.beginTransaction();
        // The album list travels as one string argument under "AlbumArray", which the album list
        // fragment reads back.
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

    @Override
    public void profilealbumlistselected(String fbAlbum) {
        //Opening Facebook Album Photos Fragment
        FragmentTransaction transaction = manager.beginTransaction();
        // The chosen album's photo data is passed under "Albumphotoarray".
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



}
