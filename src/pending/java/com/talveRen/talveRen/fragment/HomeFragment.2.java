package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.KeyListener;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.danikula.videocache.CacheListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.HomeVideosMetadata.ProHomeDataHandler;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.helpers.SnapHelperOneByOne;
import com.talveRen.talveRen.utilities.AutoPlayMediaPlayer;
import com.talveRen.talveRen.utilities.MyCustomProgressDialog;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import org.json.JSONObject;
import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUserDataList;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import showcase.TutoShowcase;

public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener,
        AdapterView.OnItemClickListener,
        OnServiceResult,
        BottomSheetViewsCallBack,
        MuteUnMuteCallBack,
        deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack,
        SwipeRefreshLayout.OnRefreshListener,
        CacheListener ,
        MediaPlayer.OnErrorListener {

    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    private RecyclerView rvHome;

    private LinearLayoutManager mLayoutManager;
    private boolean isScrolling = false;
    private Context mContext;


    private boolean isLoading, isDataAvailable;
    private HomeFragmentPagerAdapter homeadapter;

    private RecyclerView.ViewHolder viewHolder1;
    private HomeFragmentPagerAdapter.ViewHolder1 viewHolder;
    private int selectedHomeVideoDataPosition;
    private ProHomeDataHandler homeDataHandler;

    private TutoShowcase tutoShowcase;

    private MyCustomProgressDialog mProgressDialog;


    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();

    String Lastid = "0";
    private int selectedItemPosition = 0;

    private View viewHolderParent;
    private MediaPlayer mediaPlayer;
    private VideoView videoSurfaceView;
    private ImageView mediaCoverImage;

    private List<HomeFeedSuggestedUserDataList> homeFeedSuggestedUserListData = new ArrayList<>();
    private String adsOrderID = "0";
    private RecyclerView suggestedUserRecylerView;
    private ShimmerFrameLayout mShimmerViewContainer, mShimmerViewContainer1;
    private String isFollowingUser = "0";

    private Animation uploadBgOneZoomIn, uploadBgOneZoomOut, uploadBgTwoZoomIn, uploadBgTwoZoomOut;

    private int videoSurfaceDefaultHeight = 0;
    private int screenDefaultHeight = 0;

    private boolean isVideoViewAdded;
    private boolean isFragmentVisible;
    private boolean isUserClickedOnHomeData;
    private boolean isVisibleToUser;

    private LinearSnapHelper linearSnapHelper;
    private JSONObject homeLimitObject;

    private ProgressBar suggestedUserProgressBar;
    private String autoPlayItemID = "";


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homeDataHandler = new ProHomeDataHandler();
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer1.setVisibility(View.VISIBLE);
        // Start Shimmer Animation
        mShimmerViewContainer.startShimmerAnimation();
        mShimmerViewContainer1.startShimmerAnimation();

        uploadBgOneZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_one_zoom_in);
        uploadBgOneZoomOut = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_one_zoom_out);

        uploadBgTwoZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_two_zoom_in);
        uploadBgTwoZoomOut = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_two_zoom_out);

        //initialization for media player

        Display display = ((WindowManager) Objects.requireNonNull(getContext()).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The video surface height takes the display width, so on a 1080 x 1920 display the
        // surface is 1080 tall and the screen height is 1920.
        videoSurfaceDefaultHeight = point.x;
        screenDefaultHeight = point.y;

        // An existing MediaPlayer is kept rather than replaced when the activity is recreated.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        videoSurfaceView = new VideoView(mContext);


        mLayoutManager = new LinearLayoutManager(mContext);
        rvHome.setLayoutManager(mLayoutManager);

        rvHome.setHasFixedSize(true);
        rvHome.setItemAnimator(new DefaultItemAnimator());
        // Snapping makes each fling settle on a single item, which the fully-visible position
        // checks in the scroll listener depend on.
        linearSnapHelper = new SnapHelperOneByOne();
        linearSnapHelper.attachToRecyclerView(rvHome);

        initilizeTouchListener();
        rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrolling = true;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (mediaCoverImage != null)
                        mediaCoverImage.setVisibility(View.VISIBLE);

                    playVideo(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                try {

                    if (recyclerView.getAdapter() != null) {

                        if (recyclerView.getAdapter().getItemCount() != 0) {

                            int firstVisiblePos = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();

                            if (firstVisiblePos == 0) {

                                if (ProGlobalMethod.isProApplication()) {
                                    // In the pro app, playback for the first item waits 2000 ms.
                                    // The non-pro app starts it at once.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            playVideo(false);

                                        }
                                    }, 2000);


                                } else {
                                    playVideo(false);
                                }

                            } else if (firstVisiblePos > 0) {
                                // A click on home data causes a single playVideo(true) call once
                                // the list has moved past the first item. The flag is then
                                // cleared, so later scrolls use the normal path.
                                if (isUserClickedOnHomeData) {
                                    playVideo(true);
                                    isUserClickedOnHomeData = false;
                                }

                            }


                            // NO_POSITION means no item is fully visible, for example mid-swipe
                            // between two tall items. That case pauses playback and hides the last
                            // centre view.
                            if (firstVisiblePos != RecyclerView.NO_POSITION) {

                                viewHolder1 = recyclerView.findViewHolderForLayoutPosition(firstVisiblePos);

                                if (viewHolder1 instanceof HomeFragmentPagerAdapter.ViewHolder1) {
                                    viewHolder = (HomeFragmentPagerAdapter.ViewHolder1) recyclerView.findViewHolderForLayoutPosition(firstVisiblePos);

                                    if (viewHolder != null) {
                                        // This checks the layout manager again, because the
                                        // position may have changed since it was read from the
                                        // RecyclerView above.
                                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == firstVisiblePos) {
                                            if (videoUrlArrayList.get(firstVisiblePos).getVideoUrl().equalsIgnoreCase("TempUrl")) {
                                                viewHolder.liCenterView.setVisibility(View.VISIBLE);

                                            } else {
                                                viewHolder.liCenterView.setVisibility(View.VISIBLE);

                                            }

                                        } else {
                                            viewHolder.liCenterView.setVisibility(View.GONE);
                                            viewHolder.ivThumb.setVisibility(View.VISIBLE);


                                        }

                                        // Promo challenge rows restart the ripple animation on
                                        // their two upload backgrounds each time they are the
                                        // fully visible item.
                                        if (homeVideoMetaDataArrayList.get(firstVisiblePos).getType().equalsIgnoreCase("promoChallenge")) {
                                            startRippleAnimation(viewHolder.upload_bg_one, viewHolder.upload_bg_two);
                                        }
                                    }


                                } else if (viewHolder1 instanceof HomeFragmentPagerAdapter.suggestedUserViewHolder) {
                                    // When a suggested-user row is fully visible, the centre views
                                    // of the video rows directly above and below are hidden.
                                    // Position 0 has no row above, so it is skipped.
                                    if (firstVisiblePos != 0) {

                                        RecyclerView.ViewHolder oldHolder = recyclerView.findViewHolderForLayoutPosition(firstVisiblePos - 1);
                                        RecyclerView.ViewHolder newHolder = recyclerView.findViewHolderForLayoutPosition(firstVisiblePos + 1);

                                        if (oldHolder instanceof HomeFragmentPagerAdapter.ViewHolder1)
                                            ((HomeFragmentPagerAdapter.ViewHolder1) oldHolder).liCenterView.setVisibility(View.GONE);

                                        if (newHolder instanceof HomeFragmentPagerAdapter.ViewHolder1)
                                            ((HomeFragmentPagerAdapter.ViewHolder1) newHolder).liCenterView.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                if (viewHolder1 != null) {

                                    if (viewHolder != null) {
                                        if (viewHolder1 instanceof HomeFragmentPagerAdapter.ViewHolder1) {
                                            pauseMediaPlayer();
                                            viewHolder.liCenterView.setVisibility(View.GONE);
                                        }
                                    }
                                }


                            }
                        }


                        // This runs on every scroll callback, whatever the visible item type.
                        // doLoadMore applies its own guards.
                        doLoadMore();
                    }


                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

        });


        rvHome.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                // Playback is reset only when the detached child is the row hosting the video
                // surface. Other rows leaving the window are ignored.
                if (viewHolderParent != null && viewHolderParent.equals(view)) {
                    resetVideoView();
                }
            }
        });


        videoSurfaceView.setOnPreparedListener(mediaPlayer -> {

            // The surface is added to the row only once per row, guarded by isVideoViewAdded.
            if (!isVideoViewAdded) {

                addVideoView();
            }
            // Autoplay always starts muted.
            mediaPlayer.setVolume(0, 0);
            videoSurfaceView.start();

            // The view count is reported only while the fragment is visible, both on first start
            // and on each loop.
            if (isFragmentVisible) {
                setVideoViewCountOnVideo();

            }


            // The cover image stays until the first frame renders, so the row never shows an empty
            // surface.
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);
                }
                return false;
            });
        });


        // On completion the video restarts, so feed videos loop. The rendering listener is set
        // again so the cover hides on the restart.
        videoSurfaceView.setOnCompletionListener(mediaPlayer -> {
            videoSurfaceView.start();

            if (isFragmentVisible) {
                setVideoViewCountOnVideo();

            }
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);
                }
                return false;
            });
        });


        mProgressDialog = new MyCustomProgressDialog(mContext, R.style.MyTheme);

        // The list is a field, so it still holds items when the view is rebuilt. The adapter is
        // recreated from it instead of fetching again.
        if (homeVideoMetaDataArrayList.size() > 0) {

            homeadapter = null;
            setAdapterValue();

        } else {

            // These reset the offset and limit so the fresh request starts from the top of the
            // feed.
            Lastid = "0";
            homeLimitObject = null;

            // Only a logged-in user, meaning a non-null and non-empty token, gets the
            // showcase-driven action state.
            if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                // In the non-pro app, a user who has not yet seen showcase 1 gets
                // disableUserAction(false). Everyone else gets true.
                if (!ProGlobalMethod.isProApplication() && !TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 1)) {
                    disableUserAction(false);
                } else {
                    disableUserAction(true);
                }

            }


            // Cached suggested users are reused only if their RecyclerView exists. Otherwise both
            // lists are requested again, and the suggested-user call goes out only for a logged-in
            // user.
            if (homeFeedSuggestedUserListData.size() > 0 && suggestedUserRecylerView != null) {
                setHomeFeedSuggestedUserAdapter(this.suggestedUserRecylerView, this.suggestedUserProgressBar);
            } else {
                if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {

                    initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);
                }

                initNetworkCallForHomeData(VolleyServiceType.HomeData);
            }
        }
        isVisibleToUser = true;
        tutoShowcase = TutoShowcase.from((Activity) Objects.requireNonNull(getActivity()));


        setTextOfFollowingAndCommunity(1);
    }

    private void setVideoViewCountOnVideo() {
        try {
            String componentAction;
            String itemID;
            String viewCount;

            // For promo challenge items, the action, id and count come from the first header
            // entry, not from the item itself.
            if (homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getType().equalsIgnoreCase("promoChallenge")) {
                componentAction = ((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0)).getComponentAction();
                itemID = ((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0)).getItemId();
                viewCount = ((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0)).getViewCount();
            } else {
                componentAction = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getComponentAction();
                itemID = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getItemId();
                viewCount = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getViewCount();
            }

            // The id is stored before the request so it matches the item whose view is being
            // counted.
            autoPlayItemID = itemID;
            new AutoPlayMediaPlayer().getMediaData(mContext, componentAction, itemID, viewCount, selectedHomeVideoDataPosition, "HomeScreen", "");

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    //region pagination
    private void doLoadMore() {

        // isScrolling becomes true only after a drag or settle, so the onScrolled call from the
        // first layout never starts pagination.
        if (isScrolling && mLayoutManager != null) {
            // This means the last item is on screen. For example, 3 attached children starting at
            // position 7 of 10 items gives 3 + 7 == 10, which triggers the next page.
            if (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition()
                    == mLayoutManager.getItemCount()) {
                //When listView scrolls to bottom

                if (!(isLoading) && isDataAvailable) {
                    // isLoading stays set until the response is handled, which blocks a second
                    // request for the same page.
                    isLoading = true;

                    // A null entry at the end of the list acts as the loading footer. It is only
                    // added when the last item is not already null, so repeated scroll callbacks
                    // during one load never stack footers.
                    if (homeVideoMetaDataArrayList.get(homeVideoMetaDataArrayList.size() - 1) != null) {
                        homeVideoMetaDataArrayList.add(null);
                        homeadapter.notifyItemInserted(homeVideoMetaDataArrayList.size() - 1);
                    }
                    initNetworkCallForHomeData(VolleyServiceType.HomeData);
                }
            }
        }
    }


    private void initNetworkCallForHomeData(VolleyServiceType volleyServiceType) {

        if (ProGlobalMethod.isProApplication()) {
            // In the pro app the home-data request is sent after 1000 ms. Otherwise it is sent at
            // once.
            new Handler().postDelayed(() -> {
                new InitiateVolleyNetworkCall(mContext, createPayloadForHomeDataList(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType,
                        HomeFragment.this).execute();
            }, 1000);

        } else {
            new InitiateVolleyNetworkCall(mContext, createPayloadForHomeDataList(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType,
                    HomeFragment.this).execute();
        }


    }

    private String updatedVideoId = "0";

    /**
     * Logged-in users get the paged home video request, keyed by the offset in Lastid. Guests get
     * the public video list instead.
     */
    private Map<String, String> createPayloadForHomeDataList(VolleyServiceType volleyServiceType) {
        Map<String, String> attributesPayload = new HashMap<>();

        // Put user ID and auth in map
        String userID = ProGlobalMethod.getUserID();
        String authToken = ProGlobalMethod.getUserAccessToken();
        int userFirstTimeFromSignup = ProGlobalMethod.getUserFirstTimeFromSignup();
        if (authToken != null && !authToken.equalsIgnoreCase("")) {
            attributesPayload.put("request", "video");
            attributesPayload.put("action", "homepagevideo");
            attributesPayload.put("user_id", userID);
            attributesPayload.put("access_token", authToken);
            attributesPayload.put("offset", Lastid);
            attributesPayload.put("orderId", adsOrderID);
            attributesPayload.put("updatedVideoId", updatedVideoId);
            attributesPayload.put("homeNewUser", "" + userFirstTimeFromSignup);

            // limitData is sent only for the non-following feed, and only once a limit object has
            // been received.
            if (isFollowingUser.equalsIgnoreCase("0")) {
                if (homeLimitObject != null) {
                    attributesPayload.put("limitData", "" + homeLimitObject.toString());
                }
            }


        } else {
            attributesPayload.put("request", "support");
            attributesPayload.put("action", "publicvideos");
            attributesPayload.put("max", "6");

            // For guests, min is the number of items already loaded and max is fixed at 6. With 12
            // items loaded, the request asks for min 12, max 6.
            if (homeVideoMetaDataArrayList != null && homeVideoMetaDataArrayList.size() > 0) {
                attributesPayload.put("min", "" + homeVideoMetaDataArrayList.size());
            } else {
                attributesPayload.put("min", "" + "0");
            }
            attributesPayload.put("user_type", "1");


        }


        // This flag is sent in both the logged-in and the guest payload.
        attributesPayload.put("followingVideoLists", isFollowingUser);

        // The whole payload is recorded as JSON for analytics before it is returned.
        GcProFlurryEventLog.getFlurryClassInstance().trackHomeDataPayloadRequestParemeter(new JSONObject(attributesPayload));


        return attributesPayload;

    }

    private void initNetworkCallForMuteUnMute() {
        new InitiateVolleyNetworkCall(mContext, createPayloadForMuteUnMute(), 1, NewWebServicePost.BaseURL, VolleyServiceType.MuteUnmute,
                HomeFragment.this).execute();
    }

    private Map<String, String> createPayloadForMuteUnMute() {
        Map<String, String> videoCommonPayload = new HashMap<>();

        // Put user ID and auth in map
        String userID = ProGlobalMethod.getUserID();
        String authToken = ProGlobalMethod.getUserAccessToken();

        videoCommonPayload.put("request", "reportuser");
        videoCommonPayload.put("action", "muteUser");
        videoCommonPayload.put("user_id", userID);
        videoCommonPayload.put("access_token", authToken);
        // content_type 5 is sent with every mute request from this screen.
        videoCommonPayload.put("content_type", "5");
        // For promo videos, the muted nickname comes from the first promo entry. Other items use
        // the item's own user nicename.
        if (homeVideoMetaDataArrayList.get(selectedItemPosition).getType().equalsIgnoreCase("promoVideo")) {
            videoCommonPayload.put("other_user_nicename", ((ProHomeDataHandler) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0)).getNickName());

        } else {
            videoCommonPayload.put("other_user_nicename", homeVideoMetaDataArrayList.get(selectedItemPosition).getUserNicename());
        }
        return videoCommonPayload;
    }


//endregion

}
