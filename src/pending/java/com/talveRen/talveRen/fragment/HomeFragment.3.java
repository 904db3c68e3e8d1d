package com.talveRen.talveRen.fragment;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.NoConnectionError;
import com.danikula.videocache.CacheListener;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.HomeVideosMetadata.ProHomeDataHandler;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUserDataList;
import sellaRen.ProGlobalMethod;

public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener,
        OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack,
        deleteVideoCallback, FollowUnfollowCallback,
        OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener,
        CacheListener,
        MediaPlayer.OnErrorListener {

    public static final String TAG;

    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    private List<HomeuserViewlistDataset> Arrayuserviewlistsdata = new ArrayList<>();
    private BottomSheetFragment bottomSheetFragment;
    private int selectedItemPosition = 0;
    private String suggestedUserNickName;
    private int selectedReportItemPosition;
    private List<HomeFeedSuggestedUserDataList> homeFeedSuggestedUserListData = new ArrayList<>();
    private GlobalApplication globalvariables;
    private boolean isAlreadyOpenViewPopUp;
    private boolean isAlreadyOpenLikePopUp;
    private String selectedFollowUserNiceName;
    private int suggestedUserPosition;
    private String isUserFollowOrUnFollow;
    private MediaPlayer mediaPlayer;
    private int selectedHomeVideoDataPosition;
    private boolean isUserClickedOnHomeData;
    private Homefragment_Listener mCallback;

    private boolean isUserAlreadyClickedButton = false;
    private VideoView videoSurfaceView;

    private boolean isUserHasSeenOneVideo = false;
    private Context mContext;

    private List<HomeVideoMetaData> mutedVideoArrayList = new ArrayList<>();


    private void initNetworkCallForGetSuggestedUserList(VolleyServiceType mVolleyServiceType) {
        // The request starts 2000 ms after this call on the Handler of the calling thread. The
        // payload is built when the delay ends, so it uses the user id and access token current at
        // that moment.
        new Handler().postDelayed(() -> new InitiateVolleyNetworkCall(mContext, createPayloadForHomeFeedSuggestedUserList(mVolleyServiceType), 1, NewWebServicePost.BaseURL, mVolleyServiceType, this).execute(), 2000);
    }


    private Map<String, String> createPayloadForHomeFeedSuggestedUserList(VolleyServiceType mVolleyServiceType) {
        Map<String, String> mParams = new HashMap<String, String>();
        String userID = ProGlobalMethod.getUserID();
        String userAccessToken = ProGlobalMethod.getUserAccessToken();

        // Only HomeFeedSuggestedUser fills the map. Any other service type returns an empty map,
        // which is still sent as the request payload.
        switch (mVolleyServiceType) {
            case HomeFeedSuggestedUser:
                mParams.put("access_token", userAccessToken);
                mParams.put("user_id", userID);
                mParams.put("action", "userSuggestlist");
                mParams.put("request", "follow");
                break;

        }
        return mParams;
    }

    private void disableUserAction(boolean canTouch) {
        // Touch locking is skipped entirely when the access token is null or empty. In that case
        // the window's touch flags are left as they are.
        if (!(ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
            try {
                if (canTouch) {
                    // This clears the FLAG_NOT_TOUCHABLE flag so the window takes touches again. A
                    // missing activity throws here and is only logged.
                    Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    // The window stops receiving touch events until a later call passes true.
                    // Every false call therefore needs a matching true call, or the screen stays
                    // frozen.
                    Objects.requireNonNull(getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void pauseMediaPlayer() {
        try {
            // The VideoView is paused only when a MediaPlayer has been captured. Without one, this
            // call does nothing even if the view exists.
            if (mediaPlayer != null && videoSurfaceView != null)
                videoSurfaceView.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    private void startMediaPlayer() {
        try {
            // Playback resumes on the VideoView only when both fields are set. An
            // IllegalStateException from a player in the wrong state is logged, not thrown.
            if (mediaPlayer != null && videoSurfaceView != null)
                videoSurfaceView.start();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedItemPosition = position;
        selectedHomeVideoDataPosition = position;
        // Both the selected item and the selected video index are stored before this check, so a
        // position of -1 still overwrites them even though the click is then ignored.
        if (position != -1) {
            try {
                // Clicks are ignored while any video is in the muted list
                if (mutedVideoArrayList.size() == 0) {
                    switch (view.getId()) {
                        case R.id.ib_sideNav:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                // Promo videos keep their owner in the first element of
                                // getPromoVideoData, cast to ProHomeDataHandler. An empty promo
                                // list throws, and the exception is swallowed by the outer catch.
                                if (homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoVideo")) {
                                    mCallback.onHome_Username_Selected(((ProHomeDataHandler) homeVideoMetaDataArrayList.get(position).getPromoVideoData().get(0)).getNickName(), homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId());
                                } else {
                                    mCallback.onHome_Username_Selected(homeVideoMetaDataArrayList.get(position).getNickName(), homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId());
                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }
                            break;
                        case R.id.tvUserName:
                        case R.id.ivUserPic: {
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {

                                isUserClickedOnHomeData = true;
                                if (homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoVideo")) {
                                    // For promo videos, both the nickname and the user type come
                                    // from the first promo data entry, not from the feed item
                                    // itself.
                                    final String txtHeader = ((ProHomeDataHandler) homeVideoMetaDataArrayList.get(position).getPromoVideoData().get(0)).getNickName();
                                    final String txtClubUser = ((ProHomeDataHandler) homeVideoMetaDataArrayList.get(position).getPromoVideoData().get(0)).getUserType().getUserTypeId();
                                    // The nickname is compared with the signed-in user's, ignoring
                                    // case. A match opens the own-profile screen, and anything
                                    // else opens the other-user profile screen.
                                    if (txtHeader.equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                                        mCallback.onHome_LoginUsername_selected(txtHeader, txtClubUser);
                                        break;
                                    } else {
                                        mCallback.onPro_Home_UserName_Selected(txtHeader, txtClubUser);
                                    }
                                } else {
                                    final String txt = homeVideoMetaDataArrayList.get(position).getTxt();
                                    // Only the "Uploaded by" and "Shared by" labels navigate. Any
                                    // other text value leaves the click without any callback.
                                    if (txt.equalsIgnoreCase("Uploaded by")) {
                                        if (homeVideoMetaDataArrayList.get(position).getNickName().equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                                            mCallback.onHome_LoginUsername_selected(homeVideoMetaDataArrayList.get(position).getNickName(), homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId());
                                            break;
                                        } else {
                                            mCallback.onPro_Home_UserName_Selected(homeVideoMetaDataArrayList.get(position).getNickName(), homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId());
                                        }
                                    } else if (txt.equalsIgnoreCase("Shared by")) {
                                        if (homeVideoMetaDataArrayList.get(position).getNickName().equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                                            mCallback.onHome_LoginUsername_selected(homeVideoMetaDataArrayList.get(position).getNickName(), homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId());
                                            break;
                                        } else {
                                            mCallback.onPro_Home_UserName_Selected(homeVideoMetaDataArrayList.get(position).getNickName(), homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId());
                                        }
                                    }
                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }

                            break;
                        }
                        case R.id.tvSuggestedUserName:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                // Here the position indexes the suggested-user list, not the video
                                // feed. It must come from an adapter bound to
                                // homeFeedSuggestedUserListData.
                                mCallback.onHome_Username_Selected(homeFeedSuggestedUserListData.get(position).getUserNiceName(), homeFeedSuggestedUserListData.get(position).getUserType().getUserTypeId());


                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }

                            break;
                        case R.id.tvSuggestedFollow: {
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                if (homeFeedSuggestedUserListData.size() > 0) {
                                    // The nickname, the current follow state and the position are
                                    // stored before the request. The response handler can then
                                    // read which suggested user the follow or unfollow call was
                                    // for.
                                    suggestedUserNickName = homeFeedSuggestedUserListData.get(position).getUserNiceName();
                                    isUserFollowOrUnFollow = homeFeedSuggestedUserListData.get(position).getIsfollowing();
                                    suggestedUserPosition = position;
                                    initNetworkCallForUserFollowAndUnFollow(VolleyServiceType.ProUserAddFollowUnFollow);

                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }
                            break;
                        }
                        case R.id.iv_challangeThumb:
                            if (!(ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                // When the network is unavailable, an alert is shown and onError
                                // is called with a NoConnectionError, so the usual error path
                                // runs.
                                if (globalvariables.haveNetworkConnection(mContext)) {
                                    scrollListingBasedOnPositionClick(position);
                                } else {
                                    globalvariables.showNetworkAlertMessage(getView(), mContext);
                                    onError(new NoConnectionError());
                                }
                            } else if (!isUserHasSeenOneVideo) {
                                if (globalvariables.haveNetworkConnection(mContext))
                                    scrollListingBasedOnPositionClick(position);
                                else {
                                    globalvariables.showNetworkAlertMessage(getView(), mContext);
                                    onError(new NoConnectionError());
                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }
                            break;
                        case R.id.iv_thumb:
                            GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video), mContext.getResources().getString(R.string.label_not_available), mContext);
                            break;
                        case R.id.iv_user_friends_pic:
                        case R.id.tv_username:
                            // The position indexes Arrayuserviewlistsdata, so this case only works
                            // for rows from the views or likes list.
                            HomeuserViewlistDataset userViewlistDataset = Arrayuserviewlistsdata.get(position);
                            final String iduser = userViewlistDataset.getUser_nicename();
                            final String usertype = userViewlistDataset.getUserType().getUserTypeId();
                            if (iduser.equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                                mCallback.onHome_LoginUsername_selected(iduser, usertype);
                            } else {
                                mCallback.onPro_Home_UserName_Selected(iduser, usertype);
                            }
                            break;
                        case R.id.tvFollow: {
                            HomeuserViewlistDataset userViewlistDataset1 = Arrayuserviewlistsdata.get(position);
                            selectedFollowUserNiceName = userViewlistDataset1.getUser_nicename();
                            if (globalvariables.haveNetworkConnection(mContext)) {
                                // The follow flag is set on the row and the button is hidden
                                // before the server replies. The UI does not wait for the request
                                // to succeed.
                                userViewlistDataset1.setIsFollowing("1");
                                // The selected nickname is saved just above, before this request,
                                // so the follow payload and the response can name the right user.
                                initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                                View view1 = view;
                                // The follow button is searched inside the clicked view itself.
                                // This relies on the clicked view being, or containing, the
                                // tvFollow TextView.
                                TextView txt_follow = view1.findViewById(R.id.tvFollow);
                                txt_follow.setVisibility(View.GONE);
                            } else {
                                globalvariables.showNetworkAlertMessage(getView(), mContext);
                                onError(new NoConnectionError());
                            }
                        }
                        break;
                        case R.id.tvLikeCount:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {

                                // Items of type "promoChallenge" get no bounce animation and no
                                // bottom sheet from the like-count click.
                                if (!homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));

                                    // The sheet opens 10 ms later. isAlreadyOpenViewPopUp keeps
                                    // repeated taps in that gap from opening it twice, and it must
                                    // be reset elsewhere or the sheet never opens again.
                                    new Handler().postDelayed(() -> {
                                        if (!isAlreadyOpenViewPopUp) {
                                            isAlreadyOpenViewPopUp = true;
                                            openCommentBottomSheet();
                                        }
                                    }, 10);
                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }

                            break;
                        case R.id.tvUploadCount:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {

                                // Outside the pro app, the bounce animation plays only for items
                                // that are not "promoChallenge". In the pro app, this click never
                                // animates.
                                if (!ProGlobalMethod.isProApplication() && !homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
                                }

                                new Handler().postDelayed(() -> {
                                    if (!ProGlobalMethod.isProApplication()) {
                                        // Outside the pro app, a "promoChallenge" item asks the
                                        // server for the upload count instead of opening the likes
                                        // sheet.
                                        if (homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                            initNetworkCallForGetAllFriendsChallengeSubmission(VolleyServiceType.PlayerUserCheckUploadCount);
                                        } else {
                                            // isAlreadyOpenLikePopUp guards the likes sheet
                                            // separately from the views, comments and shares
                                            // sheets, which all share isAlreadyOpenViewPopUp.
                                            if (!isAlreadyOpenLikePopUp) {
                                                isAlreadyOpenLikePopUp = true;
                                                openUserViewLikeBottomSheet("likes");
                                            }
                                        }
                                    } else {
                                        if (!homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                            if (!isAlreadyOpenLikePopUp) {
                                                isAlreadyOpenLikePopUp = true;
                                                openUserViewLikeBottomSheet("likes");
                                            }
                                            Log.d(TAG, "onItemClick: :  " + homeVideoMetaDataArrayList.get(position).getNickName() + " like count :   " + homeVideoMetaDataArrayList.get(position).getLikeCount());

                                        }
                                    }
                                }, 10);
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }


                            break;
                        case R.id.tvViewCount:

                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                if (!homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));

                                    new Handler().postDelayed(() -> {
                                        // This uses the same isAlreadyOpenViewPopUp flag as the
                                        // comment and share sheets. While any one of them is open,
                                        // the others cannot open.
                                        if (!isAlreadyOpenViewPopUp) {
                                            isAlreadyOpenViewPopUp = true;
                                            openUserViewLikeBottomSheet("views");
                                        }
                                    }, 10);

                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }

                            break;
                        case R.id.tvShareCount:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {

                                if (!homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));

                                    new Handler().postDelayed(() -> {
                                        if (!isAlreadyOpenViewPopUp) {
                                            isAlreadyOpenViewPopUp = true;
                                            openUserSharesBottomSheet();
                                        }
                                    }, 10);
                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }

                            break;
                        case R.id.ivRepostAbuse:

                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                // isUserAlreadyClickedButton debounces the report sheet. It is
                                // cleared 1000 ms after the sheet is shown, so taps within that
                                // second are ignored.
                                if (!isUserAlreadyClickedButton) {
                                    isUserAlreadyClickedButton = true;
                                    bottomSheetFragment = new BottomSheetFragment();
                                    // A user type id of "1" or "2" passes 1 as the fourth
                                    // setListener argument, and any other id passes 0. For promo
                                    // videos, the type is read from the first promo entry.
                                    String strClubPlayer = homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoVideo") ? ((ProHomeDataHandler) homeVideoMetaDataArrayList.get(position).getPromoVideoData().get(0)).getUserType().getUserTypeId() : homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId();
                                    if (strClubPlayer.equalsIgnoreCase("1") || strClubPlayer.equalsIgnoreCase("2"))
                                        bottomSheetFragment.setListener(this, "HomeFragment", 0, 1, "");
                                    else
                                        bottomSheetFragment.setListener(this, "HomeFragment", 0, 0, "");
                                    bottomSheetFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), bottomSheetFragment.getTag());
                                    // The reported position is stored after the sheet is shown.
                                    // The sheet's callback reads selectedReportItemPosition to
                                    // find the item.
                                    selectedReportItemPosition = position;
                                    new Handler().postDelayed(() -> isUserAlreadyClickedButton = false, 1000);
                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }

                            break;
                        case R.id.ivUserImage:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                // As with tvSuggestedUserName, the position indexes
                                // homeFeedSuggestedUserListData, not the video feed.
                                mCallback.onHome_Username_Selected(homeFeedSuggestedUserListData.get(position).getUserNiceName(), homeFeedSuggestedUserListData.get(position).getUserType().getUserTypeId());
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }
                            break;

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initNetworkCallForGetAllFriendsChallengeSubmission(VolleyServiceType mVolleyServiceType) {
        // The payload comes from the follow and unfollow builder, so the challenge upload-count
        // request gets whatever fields that builder sets for PlayerUserCheckUploadCount.
        new InitiateVolleyNetworkCall(mContext, createPayloadForUsersFollowerAndUnFollow(mVolleyServiceType), 1, NewWebServicePost.BaseURL, mVolleyServiceType, this).execute();
    }

    private void initNetworkCallForUserFollowAndUnFollow(VolleyServiceType mVolleyServiceType) {
        // Unlike the suggested-user request, this call runs at once, with no delay.
        new InitiateVolleyNetworkCall(mContext, createPayloadForUsersFollowerAndUnFollow(mVolleyServiceType), 1, NewWebServicePost.BaseURL, mVolleyServiceType, this).execute();
    }
}
