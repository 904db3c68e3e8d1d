package com.talveRen.talveRen.fragment;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.danikula.videocache.CacheListener;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.HomeVideosMetadata.ProHomeDataHandler;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Views.GDPRTutorialDialog;
import com.talveRen.talveRen.activity.VideoviewScreen;
import com.talveRen.talveRen.activity.VimeoVideoScreen;
import com.talveRen.talveRen.activity.YoutubeVideoScreen;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.GlobalApplication;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import networkCall.OnServiceResult;
import pro.adapter.HomeFeedSuggestedUserAdapter;
import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUserDataList;
import pro.pojo.weeklyChallengePojo.VideoFile;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import sellaRen.GcRecylerViewTouchListener;
import sellaRen.ProGlobalMethod;

import showcase.HomeFeedShowCase;

public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener,
        AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack,
        deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {
    public static final String TAG;

    private Context mContext;
    private RecyclerView rvHome;
    private boolean doubleTap;

    private Homefragment_Listener mCallback;
    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    private int selectedVideoItemPosition;
    private int selectedHomeVideoDataPosition;
    private GDPRTutorialDialog gdprTutorialDialog;
    private int selectedItemPosition = 0;
    private int tappedPosition;
    private boolean isUserClickedOnHomeData;
    private MediaPlayer mediaPlayer;
    private VideoView videoSurfaceView;
    private List<HomeFeedSuggestedUserDataList> homeFeedSuggestedUserListData = new ArrayList<>();
    private HomeFeedSuggestedUserAdapter homeFeedSuggestedUserAdapter;
    private boolean isPromoVideoData = false;
    private boolean userAlreadyClickedOnVideoThumb = false;
    private boolean isUserHasSeenOneVideo = false;
    private HomeFeedShowCase homeFeedShowCase;
    private LinearSnapHelper linearSnapHelper;
    private LinearLayoutManager mLayoutManager;


    private void setHomeFeedSuggestedUserAdapter(RecyclerView rvSuggestedUser, ProgressBar homefeedsuggestperuserProgressbar) {
        // An empty suggested-user list keeps the progress bar visible and leaves any earlier
        // adapter in place.
        if (homeFeedSuggestedUserListData.size() > 0) {
            homefeedsuggestperuserProgressbar.setVisibility(View.GONE);
            homeFeedSuggestedUserAdapter = new HomeFeedSuggestedUserAdapter(mContext, homeFeedSuggestedUserListData, this::onItemClick);
            rvSuggestedUser.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            rvSuggestedUser.setHasFixedSize(true);
            rvSuggestedUser.setAdapter(homeFeedSuggestedUserAdapter);
        } else {
            homefeedsuggestperuserProgressbar.setVisibility(View.VISIBLE);
        }
    }

    private void showHomeTutoShowCase(HomeFragmentPagerAdapter.ViewHolder1 holder) {
        if (homeFeedShowCase != null && homeFeedShowCase.isShowing()) {
            Log.d(TAG, "configureViewHolder2: Do nothing");
        } else {
            Log.d(TAG, "showHomeTutoShowCase: " + isVisible());
            if (isVisible()) {
                homeFeedShowCase = new HomeFeedShowCase(mContext);
                homeFeedShowCase.show();
                homeFeedShowCase.showTutorial(mContext, holder.tvViewCount, holder.tvSharecount, holder.tvComment, holder.tvLikeCount);
            }
        }
        // The upload button is raised above the tutorial overlay so it stays reachable;
        // getActivity must be attached or this throws.
        Objects.requireNonNull(getActivity()).findViewById(R.id.ib_upload).bringToFront();


    }

    @Override
    public void onPause() {
        super.onPause();
        // Marking the fragment not user-visible on pause lets visibility checks, such as the
        // tutorial's, skip work while it is in the background.
        setUserVisibleHint(false);
        Log.d(TAG, "onPause: " + isVisible());
        try {
            // Pause is attempted only when both player and surface exist; a player in an invalid
            // state throws IllegalStateException, which is logged.
            if (mediaPlayer != null
                    && videoSurfaceView != null) {
                videoSurfaceView.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    private void showGdprDialog() {
        // The GDPR dialog appears only for marketing value "2", and a dialog already showing is
        // not stacked.
        if (ProGlobalMethod.getUserMarketingGDPRValue().equalsIgnoreCase("2")) {

            if (gdprTutorialDialog != null && gdprTutorialDialog.isShowing()) {
                Log.d(TAG, "configureViewHolder2: Do nothing");
            } else {
                gdprTutorialDialog = new GDPRTutorialDialog(Objects.requireNonNull(getActivity()), false);
                gdprTutorialDialog.show();
            }
        }

    }

    private void scrollListingBasedOnPositionClick(final int adapterPosition) {


        if (getVideoThumbPosition() == adapterPosition) {

            // The 200 ms delay lets a following double tap set doubleTap first, so a double tap on
            // the centred card likes it instead of also opening the player.
            new Handler().postDelayed(() -> {
                if (!doubleTap) {

                    selectedVideoItemPosition = adapterPosition;
                    // userAlreadyClickedOnVideoThumb blocks a second open while one is already in
                    // progress; the paths that show the "not available" alert reset it so the
                    // thumb can be tapped again.
                    if (!userAlreadyClickedOnVideoThumb) {
                        userAlreadyClickedOnVideoThumb = true;
                        // A promoChallenge card opens the challenge through the host callback
                        // rather than a player, and only its first promo challenge entry is used.
                        if (homeVideoMetaDataArrayList.get(adapterPosition).getType().equalsIgnoreCase("promoChallenge")) {
                            isUserClickedOnHomeData = true;
                            selectedHomeVideoDataPosition = adapterPosition;
                            // mCallback must be set before a centred promoChallenge card is
                            // tapped, or this throws inside the delayed runnable.
                            mCallback.onGcProSubmissionChatSelected(((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.
                                    get(adapterPosition).getPromoChallenge().get(0)).
                                    getChallengeTypeOption(), (WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.
                                    get(adapterPosition).getPromoChallenge().get(0), false, "", "", false);
                        } else {
                            // isPromoVideoData records which kind of card was last opened; it is
                            // set before playSelectedVideo so it is already current when the
                            // player starts.
                            if (homeVideoMetaDataArrayList.get(adapterPosition).getType().equalsIgnoreCase("promoVideo")) {
                                isPromoVideoData = true;

                            } else {
                                isPromoVideoData = false;
                            }
                            playSelectedVideo(homeVideoMetaDataArrayList.get(adapterPosition), adapterPosition);

                        }
                    }
                    // doubleTap is cleared only here, in the branch where it was false, so a
                    // double tap stays recorded until a later single tap on the centred card runs
                    // this block.
                    doubleTap = false;

                }
            }, 200L);
        } else if (getVideoThumbPosition() < adapterPosition) {
            int lastCompletelyVisibleItem;
            int itemCount = Objects.requireNonNull(rvHome.getAdapter()).getItemCount();
            if (itemCount <= 0) {
                return;
            }

            lastCompletelyVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
            // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible, so
            // the scroll target becomes 0; an index at or past itemCount is rejected.
            if (lastCompletelyVisibleItem >= itemCount) {
                return;
            }
            mLayoutManager.smoothScrollToPosition(rvHome, null, ++lastCompletelyVisibleItem);
        } else if (getVideoThumbPosition() > adapterPosition) {
            int firstCompletelyVisibleItem = 0;

            firstCompletelyVisibleItem = mLayoutManager.findFirstCompletelyVisibleItemPosition();

            // At position 0 there is nothing earlier, and -1 means no item is fully visible; both
            // stop the scroll.
            if (firstCompletelyVisibleItem <= 0) {
                return;
            }
            mLayoutManager.smoothScrollToPosition(rvHome, null, --firstCompletelyVisibleItem);
        }


    }


    private void initilizeTouchListener() {
        // Single taps only record the position; playing or scrolling is driven elsewhere, and
        // double taps trigger a like.
        rvHome.addOnItemTouchListener(new GcRecylerViewTouchListener(mContext, rvHome, new GcRecylerViewTouchListener.OnTouchActionListener() {
            @Override
            public void onSingleTap(View view, int position) {
                Log.d(TAG, "onSingleTap: " + position);
                tappedPosition = position;
            }

            @Override
            public void onDoubleTap(View view, int position) {
                // A like needs a non-empty access token; without one the user is logged out
                // instead of sent a request.
                if (ProGlobalMethod.getUserAccessToken() != null
                        && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {

                    try {
                        if (homeVideoMetaDataArrayList != null
                                && homeVideoMetaDataArrayList.size() > 0) {
                            if (homeVideoMetaDataArrayList.get(position) != null) {
                                // promoChallenge cards cannot be liked by double tap.
                                if (!homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    // The like applies only to the card at the snapped position,
                                    // and only once until doubleTap is cleared, so repeated double
                                    // taps do not send repeated requests.
                                    if (getSnappedItemPosition() >= 0 && !doubleTap) {
                                        if (getSnappedItemPosition() == position) {
                                            doubleTap = true;

                                            ImageView likeUnlikeView = (ImageView) view.findViewById(R.id.iv_like_unlike);


                                            if (homeVideoMetaDataArrayList != null
                                                    && homeVideoMetaDataArrayList.size() > 0) {
                                                // The liked item is read again at the snapped
                                                // position, which equals position here because of
                                                // the check above.
                                                animateLikeUnlikeImageForVideo(likeUnlikeView, homeVideoMetaDataArrayList.get(getSnappedItemPosition()));
                                                processVideoLikeRequest(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getCheckLike());
                                                FlurryEventHandler.trackVideoDoubleTapLikeEvent();
                                            }


                                        }
                                    }
                                }


                            }
                        }

                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                } else {
                    GlobalApplication.getInstance().Logout(mContext);
                }
            }
        }));

    }

    /**
     * Returns the stored selectedItemPosition, not the live snap view; getVideoThumbPosition reads
     * the layout directly.
     */
    private int getSnappedItemPosition() {
        return selectedItemPosition;
    }

    // Adapter position of the item the snap helper currently centres, 0 if none.
    private int getVideoThumbPosition() {
        int centerView = 0;
        try {
            // findSnapView returns null when the layout has no children, in which case position 0
            // is reported.
            View centerView1 = linearSnapHelper.findSnapView(mLayoutManager);

            if (centerView1 != null) {
                centerView = mLayoutManager.getPosition(centerView1);
            }
            Log.d(TAG, "getSnappedItemPosition: try" + centerView);
        } catch (Exception e) {
            Log.d(TAG, "getSnappedItemPosition: catch" + centerView);
            e.printStackTrace();
        }
        return centerView;
    }

    /**
     * Chooses a player screen from the item's server and type: Vimeo "video" plays a file
     * directly, Vimeo "embed" uses the Vimeo screen, and YouTube passes only the video id. Promo
     * videos read these fields from their first promo entry instead of the item itself.
     */
    private void playSelectedVideo(HomeVideoMetaData homeVideoMetaData, int position) {
        if (homeVideoMetaData != null) {
            if (homeVideoMetaData.getType().equalsIgnoreCase("promoVideo")) {
                if (homeVideoMetaData.getPromoVideoData().get(0) != null) {
                    if (((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getServer().equalsIgnoreCase("vimeo")
                            && ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getType().equalsIgnoreCase("video")) {
                        ArrayList<VideoFile> videoFilesDataList = ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getVideoFiles();
                        if (videoFilesDataList.size() > 0) {
                            VideoFile selectedVideoFile = null;
                            // pick the widest non-source, non-HLS file
                            for (int j = 0; j < videoFilesDataList.size(); j++) {
                                VideoFile videoFile = videoFilesDataList.get(j);
                                if (!videoFile.getType().equalsIgnoreCase("source")) {
                                    if (!videoFile.getQuality().equalsIgnoreCase("hls")) {
                                        int widthOfSelCom;
                                        if (selectedVideoFile == null) {
                                            widthOfSelCom = 0;
                                        } else {
                                            widthOfSelCom = selectedVideoFile.getWidth();
                                        }
                                        if (videoFile.getWidth() > widthOfSelCom) {
                                            selectedVideoFile = videoFile;
                                        }
                                    }
                                }
                            }
                            // The secure link is preferred; the plain link is used only when the
                            // secure one is null or empty.
                            String videoUrlPath = "";
                            if (selectedVideoFile != null) {
                                videoUrlPath = selectedVideoFile.getLinkSecure();
                            }
                            if (videoUrlPath == null || videoUrlPath.length() <= 0) {
                                if (selectedVideoFile != null) {
                                    videoUrlPath = selectedVideoFile.getLink();
                                }
                            }
                            Intent intenttovideoplayer = new Intent();
                            intenttovideoplayer.setClass(mContext, VideoviewScreen.class);
                            // The extra keys must match what each player screen reads;
                            // VideoviewScreen and VimeoVideoScreen take "Videourl",
                            // YoutubeVideoScreen takes "VIDEOID".
                            intenttovideoplayer.putExtra("Videourl", videoUrlPath);
                            // checkLike is stored as a number and passed as a boolean, any
                            // non-zero value counting as liked.
                            intenttovideoplayer.putExtra("checkLike", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getCheckLike() != 0);
                            intenttovideoplayer.putExtra("ComponentAction", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getComponentAction());
                            intenttovideoplayer.putExtra("videoViewCount", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getViewCount());
                            intenttovideoplayer.putExtra("ItemId", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getItemId());
                            startActivity(intenttovideoplayer);
                        } else {
                            // No files at all: the user is told the video is not ready and the
                            // thumb is unlocked for another tap.
                            GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video), mContext.getResources().getString(R.string.label_not_available), mContext);
                            userAlreadyClickedOnVideoThumb = false;
                        }
                    } else if (((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getServer().equalsIgnoreCase("vimeo") &&
                            ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getType().equalsIgnoreCase("embed")) {
                        String videoUrlPath = homeVideoMetaData.getVideoUrl();
                        Intent intenttovideoplayer = new Intent();
                        intenttovideoplayer.setClass(mContext, VimeoVideoScreen.class);
                        intenttovideoplayer.putExtra("Videourl", videoUrlPath);
                        intenttovideoplayer.putExtra("checkLike", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getCheckLike() != 0);
                        intenttovideoplayer.putExtra("ComponentAction", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getComponentAction());
                        intenttovideoplayer.putExtra("ItemId", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getItemId());
                        intenttovideoplayer.putExtra("videoViewCount", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getViewCount());
                        startActivity(intenttovideoplayer);

                    } else if (((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getServer().equalsIgnoreCase("youtube")) {
                        String videoid = ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getVideoId();
                        Intent intenttovideoplayer = new Intent();
                        intenttovideoplayer.setClass(mContext, YoutubeVideoScreen.class);
                        intenttovideoplayer.putExtra("VIDEOID", videoid);
                        intenttovideoplayer.putExtra("checkLike", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getCheckLike() != 0);
                        intenttovideoplayer.putExtra("ComponentAction", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getComponentAction());
                        intenttovideoplayer.putExtra("ItemId", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getItemId());
                        intenttovideoplayer.putExtra("videoViewCount", ((ProHomeDataHandler) homeVideoMetaData.getPromoVideoData().get(0)).getViewCount());
                        startActivity(intenttovideoplayer);
                    }
                }

            } else {
                if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo")
                        && homeVideoMetaData.getType().equalsIgnoreCase("video")) {
                    ArrayList<VideoFile> videoFilesDataList = homeVideoMetaData.getVideoFiles();
                    if (videoFilesDataList.size() > 0) {
                        VideoFile selectedVideoFile = null;
                        for (int j = 0; j < videoFilesDataList.size(); j++) {
                            VideoFile videoFile = videoFilesDataList.get(j);
                            if (!videoFile.getType().equalsIgnoreCase("source")) {
                                if (!videoFile.getQuality().equalsIgnoreCase("hls")) {
                                    int widthOfSelCom;
                                    if (selectedVideoFile == null) {
                                        widthOfSelCom = 0;
                                    } else {
                                        widthOfSelCom = selectedVideoFile.getWidth();
                                    }
                                    if (videoFile.getWidth() > widthOfSelCom) {
                                        selectedVideoFile = videoFile;
                                    }
                                }
                            }
                        }
                        String videoUrlPath = "";
                        if (selectedVideoFile != null) {
                            videoUrlPath = selectedVideoFile.getLinkSecure();
                        }
                        // In this branch the player is opened only from within this check, with
                        // the plain link.
                        if (videoUrlPath == null || videoUrlPath.length() <= 0) {
                            if (selectedVideoFile != null) {
                                videoUrlPath = selectedVideoFile.getLink();
                                Intent intenttovideoplayer = new Intent();
                                intenttovideoplayer.setClass(mContext, VideoviewScreen.class);
                                intenttovideoplayer.putExtra("Videourl", videoUrlPath);
                                intenttovideoplayer.putExtra("checkLike", homeVideoMetaData.getCheckLike() != 0);
                                intenttovideoplayer.putExtra("ComponentAction", homeVideoMetaData.getComponentAction());
                                intenttovideoplayer.putExtra("videoViewCount", homeVideoMetaData.getViewCount());
                                intenttovideoplayer.putExtra("ItemId", homeVideoMetaData.getItemId());
                                startActivity(intenttovideoplayer);
                            } else {
                                GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video), mContext.getResources().getString(R.string.label_not_available), mContext);
                            }
                            // Clearing the flag lets the thumb be tapped again after either
                            // outcome above.
                            userAlreadyClickedOnVideoThumb = false;
                        }
                    } else {
                        GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video), mContext.getResources().getString(R.string.label_not_available), mContext);
                    }
                } else if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo")
                        && homeVideoMetaData.getType().equalsIgnoreCase("embed")) {
                    String videoUrlPath = homeVideoMetaData.getVideoUrl();
                    Intent intenttovideoplayer = new Intent();
                    intenttovideoplayer.setClass(mContext, VimeoVideoScreen.class);
                    intenttovideoplayer.putExtra("Videourl", videoUrlPath);
                    intenttovideoplayer.putExtra("checkLike", homeVideoMetaData.getCheckLike() != 0);
                    intenttovideoplayer.putExtra("ComponentAction", homeVideoMetaData.getComponentAction());
                    intenttovideoplayer.putExtra("ItemId", homeVideoMetaData.getItemId());
                    intenttovideoplayer.putExtra("videoViewCount", homeVideoMetaData.getViewCount());
                    startActivity(intenttovideoplayer);

                } else if (homeVideoMetaData.getServer().equalsIgnoreCase("youtube")) {
                    String videoid = homeVideoMetaData.getVideo_id();
                    Intent intenttovideoplayer = new Intent();
                    intenttovideoplayer.setClass(mContext, YoutubeVideoScreen.class);
                    intenttovideoplayer.putExtra("VIDEOID", videoid);
                    intenttovideoplayer.putExtra("checkLike", homeVideoMetaData.getCheckLike() != 0);
                    intenttovideoplayer.putExtra("ComponentAction", homeVideoMetaData.getComponentAction());
                    intenttovideoplayer.putExtra("ItemId", homeVideoMetaData.getItemId());
                    intenttovideoplayer.putExtra("videoViewCount", homeVideoMetaData.getViewCount());
                    startActivity(intenttovideoplayer);
                }
            }


            // Set for any non-null item, whether or not a player was started.
            isUserHasSeenOneVideo = true;
        }

    }

    /**
     * The local model count is updated before the request is sent, so the shown count changes
     * without waiting for the server; any exception from either step is only logged.
     */
    private void updateVideoLikesForRequestType(Boolean isVideoLiked) {
        try {
            manageVideoLikeCountForVideoModel(isVideoLiked);
            processLikeUnlikeRequestWithType(isVideoLiked, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
