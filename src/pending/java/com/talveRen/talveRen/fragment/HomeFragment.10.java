package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Editable;
import android.text.method.KeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.HomeVideosMetadata.HomeAdsDataSet;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import networkCall.OnServiceResult;
import pro.views.LoadingViewHolder;

public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack, deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {
    public static final String TAG;

    private Context mContext;

    // Views
    private RecyclerView rvHome;

    private int selectedHomeVideoDataPosition;

    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();

    private VideoView videoSurfaceView;
    private ImageView mediaCoverImage;
    private MediaPlayer mediaPlayer;

    private View viewHolderParent;
    private RecyclerView.ViewHolder viewHolder1;

    private LinearLayout mediaContainer;

    private boolean isVideoViewAdded;
    private String adsOrderID = "0";
    private int promotedChallengePosition, promotedSubmissionPosition;
    private int playPosition = -1;

    private int videoSurfaceDefaultHeight = 0;
    private int screenDefaultHeight = 0;


    /**
     * Chooses which feed row should own the single shared VideoView and starts it. When
     * isEndOfList is true, the last selected row is replayed instead of measuring the screen.
     */
    private void playVideo(boolean isEndOfList) {

        int targetPosition;

        if (!isEndOfList) {
            int startPosition = ((LinearLayoutManager) Objects.requireNonNull(rvHome.getLayoutManager())).findFirstVisibleItemPosition();
            int endPosition = ((LinearLayoutManager) rvHome.getLayoutManager()).findLastVisibleItemPosition();

            // if there is more than 1 list-item on the screen
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1;
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return;
            }

            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                int startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition);
                int endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition);

                // The row showing more of its video surface wins. On a tie, the later row is
                // chosen.
                targetPosition =
                        startPositionVideoHeight > endPositionVideoHeight ? startPosition : endPosition;
            } else {
                targetPosition = startPosition;
            }
        } else {
            targetPosition = selectedHomeVideoDataPosition;
        }

        Log.d(TAG, "playVideo: target position: " + targetPosition);

        // video is already playing so return
        if (targetPosition == playPosition) {
            return;
        }

        // set the position of the list-item that is to be played
        playPosition = targetPosition;
        if (videoSurfaceView == null) {
            return;
        }

        // remove any old surface views from previously playing videos
        videoSurfaceView.setVisibility(View.INVISIBLE);
        removeVideoView(videoSurfaceView);

        int currentPosition =
                targetPosition - ((LinearLayoutManager) Objects.requireNonNull(rvHome.getLayoutManager())).findLastCompletelyVisibleItemPosition();
        View child = rvHome.getChildAt(currentPosition);

        // Stops when no laid-out child exists at the computed index.
        if (child == null) {
            return;
        }

        viewHolder1 = rvHome.findViewHolderForLayoutPosition(targetPosition);

        if (viewHolder1 instanceof HomeFragmentPagerAdapter.ViewHolder1) {

            HomeFragmentPagerAdapter.ViewHolder1 viewHolder = (HomeFragmentPagerAdapter.ViewHolder1) rvHome.findViewHolderForLayoutPosition(targetPosition);

            // Resetting to -1 lets the next call retry this same row once its holder is bound.
            if (viewHolder == null) {
                playPosition = -1;
                return;
            }
            mediaContainer = viewHolder.liVideoContainer;
            mediaCoverImage = viewHolder.ivThumb;
            viewHolderParent = viewHolder.itemView;
            selectedHomeVideoDataPosition = targetPosition;
            // Each newly playing row gets the video click listener, so taps act on the row that is
            // currently playing.
            viewHolderParent.setOnClickListener(videoViewClickListener);

            // The player is created lazily and again after releasePlayer() nulls it. The error
            // listeners are reattached on every play, whichever branch runs.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnErrorListener(this);
                videoSurfaceView.setOnErrorListener(this);
            } else {
                mediaPlayer.setOnErrorListener(this);
                videoSurfaceView.setOnErrorListener(this);
            }

            try {
                if (videoUrlArrayList.get(targetPosition).getVideoUrl().equalsIgnoreCase("TempUrl") && videoUrlArrayList.get(targetPosition).getVideoUrl().contains("https")) {
                    mediaCoverImage.setVisibility(View.VISIBLE);
                } else {
                    addVideoView();
                    // The path must be set before start(), or there is nothing to play.
                    setVideoPathForCaching(videoSurfaceView, videoUrlArrayList.get(targetPosition).getVideoUrl());
                    videoSurfaceView.start();
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the visible region of the video surface on the screen.
     * if some is cut off, it will return less than the @videoSurfaceDefaultHeight
     *
     * @param playPosition adapter position of the list-item to measure
     * @return visible height in pixels, or 0 if the item is not laid out
     */
    private int getVisibleVideoSurfaceHeight(int playPosition) {
        // Converts the adapter position to a child index, because getChildAt counts only attached
        // children, starting at the first visible one.
        int at = playPosition - ((LinearLayoutManager) Objects.requireNonNull(rvHome.getLayoutManager())).findFirstVisibleItemPosition();

        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: " + at);

        View child = rvHome.getChildAt(at);
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        child.getLocationInWindow(location);

        // A negative window y means the top of the row is scrolled off. For example, top = -200
        // with a default height of 600 gives 400 visible pixels. Otherwise the bottom is clipped
        // by the screen: top = 1500 on a 1920 screen gives 420.
        if (location[1] < 0) {
            return location[1] + videoSurfaceDefaultHeight;
        } else {
            return screenDefaultHeight - location[1];
        }
    }

    // Remove the old player
    private void removeVideoView(VideoView videoView) {
        // Not attached anywhere means nothing to remove, and isVideoViewAdded is left unchanged.
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        int index = parent.indexOfChild(videoView);
        if (index >= 0) {
            parent.removeViewAt(index);
            // The flag is cleared only when a view was actually removed.
            isVideoViewAdded = false;

        }
    }

    /**
     * Precondition: mediaContainer is set and videoSurfaceView has no parent, so it must come
     * after removeVideoView.
     */
    private void addVideoView() {
        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(View.VISIBLE);
        videoSurfaceView.setAlpha(1);

    }

    /**
     * Acts only while the surface is attached. Clearing playPosition lets the same row play again,
     * and the cover image replaces the hidden surface.
     */
    private void resetVideoView() {
        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView);
            playPosition = -1;
            videoSurfaceView.setVisibility(View.INVISIBLE);
            mediaCoverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nulling the player after release() makes playVideo build a fresh one, because a released
     * MediaPlayer cannot be reused.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        viewHolderParent = null;
    }

    /**
     * Plays from the local proxy URL when the file is already cached. Otherwise it registers this
     * fragment for cache progress and streams through the proxy. It falls back to the raw URI only
     * if the proxy returns null.
     */
    private void setVideoPathForCaching(VideoView imageVideoView, String videoURL) {

        HttpProxyCacheServer proxy = GlobalApplication.getProxy(mContext);
        if (proxy.isCached(videoURL)) {
            imageVideoView.setVideoPath(proxy.getProxyUrl(videoURL));
        } else {
            HttpProxyCacheServer proxy1 = GlobalApplication.getProxy(mContext);
            proxy1.registerCacheListener(HomeFragment.this, videoURL);
            String proxyPath = proxy1.getProxyUrl(videoURL);
            if (proxyPath != null) {
                imageVideoView.setVideoPath(proxyPath);
            } else {
                imageVideoView.setVideoURI(Uri.parse(videoURL));
            }
        }
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }

    // Records the video URL for caching; once more than 50 are stored, the oldest entries are removed.
    public void saveVideoLinkInToCaching(String videoUrl, Context mContext) {

        // Over 50 records, entries 0 through 30 (31 in total) are deleted together with their
        // files. Which entries go depends on the order this query returns. For example, 51 records
        // leave 20, and the new URL makes 21.
        List<VideoCachingMetadata> listOfVideoCaching = VideoCachingMetadata.getVideotimeandDateAll();
        if (listOfVideoCaching.size() > 50) {
            int count = 30;
            // The list holds more than 50 entries here, so indexes 0 through 30 are always in
            // range.
            for (int i = 0; i <= count; i++) {
                FileUtils.deleteFileFromDirectory(listOfVideoCaching.get(i).videoUrl, mContext);
                VideoCachingMetadata.deleteVideoObject(listOfVideoCaching.get(i));
            }

            try {
                GlobalApplication.cleanVideoCacheDir(mContext);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        VideoCachingMetadata checkIfUrlExists = VideoCachingMetadata.getVideoURL(videoUrl);
        // A URL that is already recorded is neither saved twice nor registered again.
        if (checkIfUrlExists == null) {
            // Store the new URL
            VideoCachingMetadata videoCachingMetadata = new VideoCachingMetadata();
            videoCachingMetadata.videoUrl = videoUrl;
            videoCachingMetadata.save();
            GlobalApplication.getProxy(mContext).registerCacheListener(HomeFragment.this, videoUrl);
        }
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
    }

    /**
     * 0 is InputType.TYPE_NULL, which means no soft-keyboard input type.
     */
    @Override
    public int getInputType() {
        return 0;
    }

    @Override
    public void onCancelButtonClick() {
    }

    /**
     * Returning true marks the error as handled. VideoView then shows no error dialog and does not
     * call a completion listener.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    /**
     * Returning false leaves every key event unconsumed, so normal handling proceeds.
     */
    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return false;
    }

    @Override
    public void onSelectedClubName(String clubName, String id) {
    }

    // Adapter Implementation Section

    public class HomeFragmentPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        class adsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.ivHomeAds)
            ImageView ivHomeAds;

            @BindView(R.id.wvAds)
            WebView wvAds;

            @BindView(R.id.PBEmpty)
            ProgressBar PBEmpty;

            @BindView(R.id.CVWebView)
            CardView CVWebView;

            /**
             * mContext must be an Activity here, because the cast to read display metrics fails
             * otherwise.
             */
            private adsViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }

            @Override
            public void onClick(View v) {
            }
        }

        public static final String LOG_TAG = "BI::CA";
        /**
         * Each value must stay distinct, because getItemViewType returns them and
         * onCreateViewHolder dispatches on them.
         */
        private final int VIEW_ITEM = 1;
        private final int VIEW_PROG = 0;
        private final int VIEW_ADS = 2;
        private final int VIEW_SUGGESTED_USER = 3;
        private final int VIEW_NEW_PROMOTED_CHALLENGE = 4;
        private final int VIEW_NEW_PROMOTED_VIDEO = 5;
        private final int VIEW_MUTE_UNMUTE_USER = 6;
        private final int VIEW_NEW_PROMOTED_SUBMISSION = 7;
        private final int VIEW_WEBVIEW_ADS = 8;

        private final List<HomeVideoMetaData> videoMetaData;
        private Context mContext;
        private final AdapterView.OnItemClickListener onItemClickListener;

        public HomeFragmentPagerAdapter(Context context, List<HomeVideoMetaData> metaDataList, RecyclerView recyclerView,
                                        AdapterView.OnItemClickListener onItemClickListener) {
            mContext = context;
            this.onItemClickListener = onItemClickListener;
            videoMetaData = metaDataList;

        }

        // Number of items in the feed
        @Override
        public int getItemCount() {
            return videoMetaData.size();
        }

        // Determines the view type for the given position
        @Override
        public int getItemViewType(int position) {

            // A null entry is the load-more placeholder and is shown as the progress row.
            if (videoMetaData.get(position) != null) {

                // Only "ads" with content type 1 (image) or 6 (web view) get ad rows. An "ads"
                // entry with any other content type falls through to VIEW_ITEM.
                if (videoMetaData.get(position).getType().equalsIgnoreCase("ads") && videoMetaData.get(position).getContentType().equalsIgnoreCase("1")) {
                    return VIEW_ADS;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("ads") && videoMetaData.get(position).getContentType().equalsIgnoreCase("6")) {
                    return VIEW_WEBVIEW_ADS;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("suggestedUsers")) {
                    return VIEW_SUGGESTED_USER;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                    // Side effect: this records the position of the last promoted challenge that
                    // was asked for, and it changes as rows are laid out.
                    promotedChallengePosition = position;
                    return VIEW_NEW_PROMOTED_CHALLENGE;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("promoVideo")) {
                    return VIEW_NEW_PROMOTED_VIDEO;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("promoSubmission")) {
                    // Side effect: this records the position of the last promoted submission that
                    // was asked for, and it changes as rows are laid out.
                    promotedSubmissionPosition = position;
                    return VIEW_NEW_PROMOTED_SUBMISSION;
                } else {
                    return VIEW_ITEM;
                }
            } else {
                return VIEW_PROG;
            }
        }

        // Creates a new views for the given view type
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_ITEM) {
                View v = layoutInflater.inflate(R.layout.listview_home_feed, parent, false);
                viewHolder = new ViewHolder1(v);
            } else if (viewType == VIEW_ADS) {
                View v = layoutInflater.inflate(R.layout.layout_home_feed_ads, parent, false);
                viewHolder = new adsViewHolder(v);
            } else if (viewType == VIEW_WEBVIEW_ADS) {
                // Both ad types share one layout. adsConfigureViewHolder toggles the image and web
                // views per item.
                View v = layoutInflater.inflate(R.layout.layout_home_feed_ads, parent, false);
                viewHolder = new adsViewHolder(v);
            } else if (viewType == VIEW_SUGGESTED_USER) {
                View v = layoutInflater.inflate(R.layout.layout_home_feed_suggested_user, parent, false);
                viewHolder = new suggestedUserViewHolder(v);
            } else if (viewType == VIEW_NEW_PROMOTED_CHALLENGE) {
                // Promoted challenges and promoted videos reuse the standard feed layout and
                // holder, so they bind through configureViewHolder2 and can autoplay.
                View v = layoutInflater.inflate(R.layout.listview_home_feed, parent, false);
                viewHolder = new ViewHolder1(v);
            } else if (viewType == VIEW_NEW_PROMOTED_VIDEO) {
                View v = layoutInflater.inflate(R.layout.listview_home_feed, parent, false);
                viewHolder = new ViewHolder1(v);

            } else if (viewType == VIEW_NEW_PROMOTED_SUBMISSION) {
                View v = layoutInflater.inflate(R.layout.layout_home_feed_suggested_user, parent, false);
                viewHolder = new promotedSubmissionViewHolder(v);
            } else {
                // VIEW_PROG and any unknown type get the loading row.
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            }
            return viewHolder;
        }

        // Replace the contents of a view
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder1) {
                configureViewHolder2((ViewHolder1) holder, position);
            } else if (holder instanceof adsViewHolder) {
                adsConfigureViewHolder((adsViewHolder) holder, position);
            } else if (holder instanceof suggestedUserViewHolder) {
                suggestedUserConfigureViewHolder((suggestedUserViewHolder) holder, position);
            } else if (holder instanceof promotedChallengeViewHolder) {
                promotedChallengeConfigureViewHolder((promotedChallengeViewHolder) holder, position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
            } else {
                // Every holder not matched above is cast to promotedSubmissionViewHolder, so a new
                // holder type must be added to this chain first.
                promotedSubmissionConfigureViewHolder((promotedSubmissionViewHolder) holder, position);
            }
        }

        /**
         * adsOrderID is overwritten on every bind, so it holds the order id of the most recently
         * bound ad row.
         */
        private void adsConfigureViewHolder(adsViewHolder holder, final int position) {

            if (videoMetaData.get(position).getType().equalsIgnoreCase("ads") && videoMetaData.get(position).getContentType().equalsIgnoreCase("1")) {
                holder.ivHomeAds.setVisibility(View.VISIBLE);
                holder.CVWebView.setVisibility(View.GONE);
                ArrayList<HomeAdsDataSet> homeAdsData = videoMetaData.get(position).getAdsData();
                adsOrderID = videoMetaData.get(position).getOrderId();

                if (homeAdsData != null && homeAdsData.size() > 0) {
                    // With more than one ad entry, the second entry's thumbnail is shown.
                    // Otherwise the first entry's is used. An empty thumbnail shows the
                    // placeholder.
                    if (homeAdsData.size() > 1) {
                        if (!videoMetaData.get(position).getAdsData().get(1).getAdsThumb().isEmpty()) {
                            Picasso.with(mContext).load(videoMetaData.get(position).getAdsData().get(1).getAdsThumb()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.ivHomeAds);
                        } else {
                            holder.ivHomeAds.setImageResource(R.drawable.image_placeholder);
                        }
                    } else {
                        if (!videoMetaData.get(position).getAdsData().get(0).getAdsThumb().isEmpty()) {
                            Picasso.with(mContext).load(videoMetaData.get(position).getAdsData().get(0).getAdsThumb()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.ivHomeAds);
                        } else {
                            holder.ivHomeAds.setImageResource(R.drawable.image_placeholder);
                        }
                    }
                }
            } else {
                // Web-view ads always load the link from the first ad entry.
                holder.ivHomeAds.setVisibility(View.GONE);
                holder.CVWebView.setVisibility(View.VISIBLE);
                adsOrderID = videoMetaData.get(position).getOrderId();
                startWebView(videoMetaData.get(position).getAdsData().get(0).getAdsWebViewLink(), holder.wvAds, holder.PBEmpty);
            }
        }
    }
}
