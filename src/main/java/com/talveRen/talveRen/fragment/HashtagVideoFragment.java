/*
 * Shows a vertical feed of videos for one hashtag, fetched through HashTagVideoViewModel, and
 * plays a muted, looping preview of the row that shows most of itself on screen. The view model's
 * LiveData drives parseHashTagVideosData. It appends each row's preview URL to
 * hashTagAutoPlayVideoUrlArrayList before the shared SingleVideoAdapter is created or refreshed,
 * so playVideo(boolean) can read URLs by adapter position. A single VideoView moves between rows:
 * when scrolling stops, a target row is chosen, and the view is detached from its old container
 * and attached to the target's container with a path from the caching proxy. Taps open a full
 * player, bottom sheets or a report dialog. Double taps flip the like locally and send a like
 * request. App broadcasts, registered in onResume and removed in onDestroyView, update counts and
 * pause or resume the preview.
 */
package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.talveRen.talveRen.Adapters.SingleVideoAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.VideoviewScreen;
import com.talveRen.talveRen.activity.VimeoVideoScreen;
import com.talveRen.talveRen.activity.YoutubeVideoScreen;
import com.talveRen.talveRen.databinding.FragmentHastagvideosBinding;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.helpers.SnapHelperOneByOne;
import com.talveRen.talveRen.utilities.AutoPlayMediaPlayer;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;
import com.talveRen.talveRen.viewModels.HashTagVideoViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

import sellaRen.GcRecylerViewTouchListener;
import sellaRen.ProGlobalMethod;

/**
 * Implements several callback interfaces itself. Of these, onItemClick, onUserPicClickListener,
 * onViewsClicked and onError carry behaviour, while onClick, onPrepared, onCompletion,
 * onCacheAvailable and onSelectedClubName have empty bodies.
 */
public class HashtagVideoFragment extends Fragment implements View.OnClickListener, OnUserPicSelectedCallBack, BottomSheetViewsCallBack, AdapterView.OnItemClickListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, CacheListener {

    public static final String TAG = HashtagVideoFragment.class.getName();
    /**
     * Set in onCreateView. The LiveData observers and the broadcast receiver write to its views,
     * so they need it to be set before they fire.
     */
    private FragmentHastagvideosBinding binding;
    private String hashTagName;
    private Typeface custom_font;
    /**
     * Adapter position of the row last tapped or double-tapped. The like, count-refresh,
     * bottom-sheet and report paths all read the model entry at this index.
     */
    private int selectedPosition;
    /**
     * Replaced each time openReportAbusePopUp runs. The report-abuse LiveData observer dismisses
     * whichever dialog is held here.
     */
    private Dialog ReportDialog;
    private EditText et_please;
    private GlobalApplication globalVariables;

    private LinearLayoutManager linearLayoutManager;
    private SingleVideoAdapter hashTagVideoAdapter;
    /**
     * Stops repeated taps from opening a second bottom sheet. The count taps in onItemClick set
     * it, and onResume and onViewsClicked clear it.
     */
    private boolean isUserAlreadyClickedButton;
    /**
     * The host activity, cast in onAttach. It is used for navigation and to tell the host which
     * hashtag is showing.
     */
    private Hashtagvideofragment_Listener mCallback;
    private String videoComponentAction;
    private HashTagVideoViewModel viewModel;
    /**
     * The host activity, taken from getActivity in onAttach. Later code casts it to Activity for
     * the window manager and the keyboard.
     */
    private Context mContext;
    /**
     * One entry per feed item is expected, in feed order. playVideo(boolean) reads it by adapter
     * position, so an item that adds no entry shifts every later URL by one. Items of other kinds
     * and items whose JSON fails add an empty entry.
     */
    private List<String> hashTagAutoPlayVideoUrlArrayList = new ArrayList<>();
    /**
     * Container and cover image of the row chosen for the preview. playVideo sets them, and
     * addVideoView, resetVideoView and the first-frame info listener use them.
     */
    private LinearLayout mediaContainer;
    private ImageView mediaCoverImage;
    /**
     * A player kept beside the VideoView, which does the actual playback. It holds an error
     * listener and the screen-on flag, and being non-null is the condition the pause and resume
     * broadcasts test.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The one preview surface. It is created in onActivityCreated and moved between row containers
     * by removeVideoView and addVideoView.
     */
    private VideoView videoSurfaceView;
    private MediaPlayer videoPlayer;
    /**
     * Holds the display width (point.x) rather than a height. getVisibleVideoSurfaceHeight adds it
     * to a row top that lies above the window.
     */
    private int videoSurfaceDefaultHeight = 0;
    /**
     * Display height in pixels, used for rows whose top is inside the window.
     */
    private int screenDefaultHeight = 0;
    private RecyclerView.ViewHolder viewHolder;
    /**
     * Item view of the row the surface sits in. When this view detaches from the window,
     * resetVideoView runs.
     */
    private View viewHolderParent;
    /**
     * True while videoSurfaceView is a child of a row container.
     */
    private boolean isVideoViewAdded;
    /**
     * Adapter position that currently holds the preview, or -1 for none. playVideo(boolean)
     * returns early when the chosen target equals it.
     */
    private int playPosition = -1;
    /**
     * selectedVideoItemPosition is the row the surface was last attached to. The prepared and
     * completion listeners and videoViewClickListener read the model at this index.
     */
    private int scrolledStateValue, selectedVideoItemPosition;
    /**
     * Holder of the preview row, found again by position on each playVideo(boolean) call.
     */
    private SingleVideoAdapter.SingleVideoViewHolder hashTagVideoHolder;
    /**
     * Row to play directly after returning from a submission screen. It is set together with
     * isUserClickedOnSubmission when a row is tapped in component action 58, and onScrolled uses
     * it once.
     */
    private int selectedSubmissionChallengePosition;
    private boolean isUserClickedOnSubmission;
    /**
     * Half the display height in pixels, computed in onCreateView and passed to SingleVideoAdapter
     * when the adapter is created.
     */
    private int windowHeight;
    /**
     * Set once a tap launches a full player, so further taps do nothing until onResume clears it.
     */
    private boolean userAlreadyTapOnVideo = false;
    /**
     * True from a handled double tap until a post delayed by 1000 ms in
     * manageVideoLikeCountForVideoModel clears it. While true, another double tap is ignored and a
     * delayed tap does not open a player.
     */
    private boolean isDoubleTap;
    /**
     * Keeps onResume from registering the receiver twice. It is cleared in onDestroyView, where
     * the receiver is unregistered.
     */
    private boolean isReceiverRegistered;
    /**
     * Handles the six actions added to the filter in onResume. It is unregistered only in
     * onDestroyView, so it keeps receiving while the fragment is paused.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // Any non-null action first shows the shimmer placeholder when no rows are loaded
                // yet, and hides the no-network view.
                if (viewModel.getHashTagVideosDataSetList().size() == 0) {
                    setPlaceHolder(true);
                }

                binding.noNetworkView.setVisibility(View.GONE);
                // A reload request runs the hashtag fetch again. Results come back through the
                // hashtag LiveData observer.
                if (intent.getAction().equalsIgnoreCase("HashtagVideoBroadcast")) {
                    viewModel.callApiService(VolleyServiceType.HashtagVideos);
                } else if (intent.getAction().equalsIgnoreCase("likeUnlikeReceiver")) {
                    // A like change made in a player screen is applied to the row at
                    // selectedPosition, the row last tapped.
                    Boolean isVideoLiked = intent.getBooleanExtra("checkLike", false);
                    updateVideoLikesForRequestType(isVideoLiked);
                } else if (intent.getAction().equalsIgnoreCase("videoCountReceiver")) {
                    // Both extras are required. Without this check, a missing position would
                    // default to row 0.
                    if (intent.hasExtra("videoViewCount") && intent.hasExtra("videoItemPosition")) {
                        String videoViewCount = intent.getStringExtra("videoViewCount");
                        int videoItemPosition = intent.getIntExtra("videoItemPosition", 0);
                        updateVideoCountRequest(videoViewCount, videoItemPosition);
                    }
                } else if (intent.getAction().equalsIgnoreCase("HashTagViewCountReceiver")) {

                    // Only counts tagged for this screen are applied. The tag is the same string
                    // the preview listeners pass to AutoPlayMediaPlayer.getMediaData.
                    if (intent.hasExtra("autoVideoViewCount") &&
                            intent.hasExtra("videoItemPosition") && intent.hasExtra("whichScreen") &&
                            intent.getStringExtra("whichScreen").equalsIgnoreCase("HasTagVideoScreen")) {
                        String videoViewCount = intent.getStringExtra("autoVideoViewCount");
                        int videoItemPosition = intent.getIntExtra("videoItemPosition", 0);
                        updateVideoCountRequest(videoViewCount, videoItemPosition);
                    }

                } else if (intent.getAction().equalsIgnoreCase("StopMediaPlayerOnHashTag")) {

                    try {
                        // Pause and resume act on the VideoView. mediaPlayer is null after
                        // releasePlayer, so these broadcasts have no effect once the view is
                        // destroyed. An IllegalStateException from the player is caught and
                        // logged.
                        if (mediaPlayer != null && videoSurfaceView != null) {
                            videoSurfaceView.pause();
                        }
                    } catch (IllegalStateException exception) {
                        exception.printStackTrace();
                    }

                } else if (intent.getAction().equalsIgnoreCase("PlayMediaPlayerOnHashTag")) {

                    try {
                        if (mediaPlayer != null && videoSurfaceView != null) {
                            videoSurfaceView.start();
                        }
                    } catch (IllegalStateException exception) {
                        exception.printStackTrace();
                    }

                }
            }
        }
    };

    /**
     * Stores the hashtag and component action as arguments, which survive recreation of the
     * fragment. onCreate reads them and hands them to the view model.
     */
    public static HashtagVideoFragment newInstance(String hashTagName, String video_component_action) {
        HashtagVideoFragment hashtagVideoFragment = new HashtagVideoFragment();
        Bundle args = new Bundle();
        args.putString(Constant.HASHTAG_NAME, hashTagName);
        args.putString(Constant.COMPONENT_ACTION_NAME, video_component_action);
        hashtagVideoFragment.setArguments(args);
        return hashtagVideoFragment;
    }

    @Override
    public void onResume() {
        // Returning from a player or a bottom sheet re-enables row taps and the count buttons.
        isUserAlreadyClickedButton = false;
        userAlreadyTapOnVideo = false;

        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction("HashtagVideoBroadcast");
        filter.addAction("likeUnlikeReceiver");
        filter.addAction("videoCountReceiver");
        filter.addAction("StopMediaPlayerOnHashTag");
        filter.addAction("PlayMediaPlayerOnHashTag");
        filter.addAction("HashTagViewCountReceiver");
        // Registration happens once per view. RECEIVER_NOT_EXPORTED accepts only broadcasts sent
        // from within this app.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The display size is read once. Width and height feed getVisibleVideoSurfaceHeight when
        // two rows compete for the preview.
        Display display = ((WindowManager) Objects.requireNonNull(getContext()).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        videoSurfaceDefaultHeight = point.x;
        screenDefaultHeight = point.y;

        // The surface is created without a parent. Only addVideoView attaches it to a row.
        videoSurfaceView = new VideoView(mContext);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(this);
        }

        // The snap helper settles the list on one row after each fling, so playVideo mostly sees
        // one or two visible rows.
        SnapHelperOneByOne snapHelperOneByOne = new SnapHelperOneByOne();
        snapHelperOneByOne.attachToRecyclerView(binding.rvHashtagVideos);
        // Keeps up to 100 off-screen rows, so scrolling back does not rebind them.
        binding.rvHashtagVideos.setItemViewCacheSize(100);
        // Single taps are ignored here. Double taps like or unlike the row under the finger.
        binding.rvHashtagVideos.addOnItemTouchListener(new GcRecylerViewTouchListener(mContext, binding.rvHashtagVideos,
                new GcRecylerViewTouchListener.OnTouchActionListener() {

                    @Override
                    public void onSingleTap(View view, int position) {}

                    @Override
                    public void onDoubleTap(View view, int position) {
                        // The double-tapped row becomes selectedPosition, so the count refresh and
                        // later like broadcasts target it.
                        selectedPosition = position;
                        // Only the first double tap before the 1000 ms reset is handled. The
                        // animation step flips the local like state and count, then the like
                        // request is sent carrying that new state.
                        if (!isDoubleTap) {
                            isDoubleTap = true;
                            if (viewModel.getHashTagVideosDataSetList().get(position) != null && viewModel.getHashTagVideosDataSetList().size() > 0) {
                                ImageView ivPopImage = view.findViewById(R.id.iv_like_unlike);
                                animateLikeUnlikeImageForVideo(ivPopImage, viewModel.getHashTagVideosDataSetList().get(position));
                                processVideoLikeRequest(viewModel.getHashTagVideosDataSetList().get(position));
                                FlurryEventHandler.trackVideoDoubleTapLikeEvent();
                            }
                        }
                    }
                }));

        binding.rvHashtagVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list moves, the view model gets the layout manager so it can judge
                // whether to load the next page.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    viewModel.listOnScroll(linearLayoutManager);
                }
                // When the list comes to rest, the cover image of the previous preview row is
                // shown again and a new target row is chosen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mediaCoverImage != null) {
                        mediaCoverImage.setVisibility(View.VISIBLE);
                    }
                    playVideo(false);
                }

                scrolledStateValue = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                try {
                    if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
                        // When the first row is fully visible, playPosition is reset first. This
                        // makes playVideo pick the row and attach the surface again even if the
                        // top row was already the target.
                        int firstVisiblePosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
                        if (firstVisiblePosition == 0) {
                            playPosition = -1;
                            playVideo(false);
                        } else if (firstVisiblePosition > 0) {
                            // After returning from a submission screen, the stored row is played
                            // once and the flag is cleared.
                            if (isUserClickedOnSubmission) {
                                playVideo(true);
                                isUserClickedOnSubmission = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.rvHashtagVideos.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When the row holding the surface is recycled off screen, the surface is detached
                // and the cover shown, so no preview keeps playing inside a reused row.
                if (viewHolderParent != null && viewHolderParent.equals(view)) {
                    resetVideoView();
                }
            }
        });

        // Runs when the stream set by setVideoPathForCaching is ready. The surface is attached if
        // needed, the preview starts muted, and a view is reported for the row in
        // selectedVideoItemPosition.
        videoSurfaceView.setOnPreparedListener(mp -> {
            if (!isVideoViewAdded) {
                addVideoView();
            }

            mp.setVolume(0, 0);
            videoSurfaceView.start();

            AutoPlayMediaPlayer autoPlayMediaPlayer = new AutoPlayMediaPlayer();
            autoPlayMediaPlayer.getMediaData(mContext, viewModel.getHashTagVideosDataSetList().get(selectedVideoItemPosition).getComponentAction(), viewModel.getHashTagVideosDataSetList().get(selectedVideoItemPosition).getItemId(), viewModel.getHashTagVideosDataSetList().get(selectedVideoItemPosition).getViewCount(), selectedVideoItemPosition, "HasTagVideoScreen","");
            // The cover image stays visible until the first frame renders. Only then is it hidden
            // and the surface shown.
            mp.setOnInfoListener((mp1, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);
                }
                return false;
            });
        });

        // Loops the preview by restarting it muted. Each loop reports another view for the same
        // row through AutoPlayMediaPlayer.
        videoSurfaceView.setOnCompletionListener(mp -> {
            mp.setVolume(0, 0);
            videoSurfaceView.start();

            AutoPlayMediaPlayer autoPlayMediaPlayer = new AutoPlayMediaPlayer();
            autoPlayMediaPlayer.getMediaData(mContext, viewModel.getHashTagVideosDataSetList().get(selectedVideoItemPosition).getComponentAction(), viewModel.getHashTagVideosDataSetList().get(selectedVideoItemPosition).getItemId(), viewModel.getHashTagVideosDataSetList().get(selectedVideoItemPosition).getViewCount(), selectedVideoItemPosition, "HasTagVideoScreen","");
            mp.setOnInfoListener((mp1, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);
                }
                return false;
            });
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the hashtag and component action stay null and are passed to the view
        // model as null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            hashTagName = bundle.getString(Constant.HASHTAG_NAME);
            videoComponentAction = bundle.getString(Constant.COMPONENT_ACTION_NAME);
        }

        // The view model is scoped to this fragment, so its list outlives the view. onCreateView
        // relies on that to rebuild the adapter without fetching again.
        viewModel = ViewModelProviders.of(this).get(HashTagVideoViewModel.class);
        viewModel.setHashTagName(hashTagName);
        viewModel.setVideoComponentAction(videoComponentAction);

        // Observers use the fragment as lifecycle owner, so they are registered once per fragment
        // instance, not once per view.
        setLiveDataObservers();
    }

    /**
     * Connects view model results to the screen: fetched rows, the empty-state flag, the report
     * result, alerts and network errors. Each observer that touches binding needs onCreateView to
     * have run first.
     */
    private void setLiveDataObservers() {
        viewModel.getHashTagVideoLiveData().observe(this, homeDataForRowsList -> parseHashTagVideosData(homeDataForRowsList));

        // A true flag also marks that no more data is available. The empty message appears only
        // when the whole list is empty, so a last empty page keeps earlier rows on screen.
        viewModel.getEmptyTextLiveData().observe(this, isListEmpty -> {
            setPlaceHolder(false);
            if (isListEmpty) {
                viewModel.setDataAvailable(false);
                if (viewModel.getHashTagVideosDataSetList().size() == 0) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                    binding.tvVideo1.setVisibility(View.VISIBLE);
                    binding.tvVideo.setText(String.format("#%s does not have any footy", hashTagName));
                    binding.tvVideo1.setText(getResources().getString(R.string.videos_yet));
                }
            } else {
                binding.tvVideo.setVisibility(View.GONE);
                binding.tvVideo1.setVisibility(View.GONE);
            }
        });

        // A report result, success or failure, closes the dialog opened by openReportAbusePopUp
        // and shows the message.
        viewModel.getReportAbuseLiveData().observe(this, s -> {
            ReportDialog.dismiss();
            GlobalApplication.showAlert(s, globalVariables.ALERT, mContext);
        });

        viewModel.getAlertLiveData().observe(this, alertMsg -> {
            GlobalApplication.showAlert(alertMsg, globalVariables.ALERT, mContext);
        });

        // Only a missing connection shows the no-network view, and only when nothing is loaded.
        // Every error type is handed to scheduleNetworkJob.
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                setPlaceHolder(false);
                if (viewModel.getHashTagVideosDataSetList().size() == 0) {
                    binding.noNetworkView.setVisibility(View.VISIBLE);
                }

                globalVariables.showNetworkAlertMessage(binding.getRoot(), mContext);
            }

            viewModel.scheduleNetworkJob(volleyError);
        });
    }

    /**
     * The host must implement Hashtagvideofragment_Listener, otherwise attaching fails with a
     * ClassCastException. mContext is taken from getActivity here, before any other lifecycle
     * method uses it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (Hashtagvideofragment_Listener) context;
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hastagvideos, container, false);

        // The application context is cast to GlobalApplication, which supplies alerts, toasts, the
        // network message and the caching proxy.
        FacebookSdk.sdkInitialize(mContext.getApplicationContext());
        globalVariables = (GlobalApplication) mContext.getApplicationContext();
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        Typeface bold_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");

        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvHashtagVideos.setLayoutManager(linearLayoutManager);

        // set typefaces
        binding.tvBack.setTypeface(custom_font);
        binding.tvHashtagname.setTypeface(bold_font);
        binding.tvVideo.setTypeface(custom_font);
        binding.tvVideo1.setTypeface(custom_font);

        IntentFilter filter = new IntentFilter();
        filter.addAction("likeUnlikeReceiver");
        filter.addAction("videoCountReceiver");

        // The header shows the tag with a leading '#'; for example, goals becomes #goals.
        binding.tvHashtagname.setText(String.format("#%s", hashTagName));

        /*
         * Method will call only for first time when screen
         * not reset and user don't scroll below data already fetched.
         */
        if (viewModel.getHashTagVideosDataSetList() != null && viewModel.getHashTagVideosDataSetList().size() > 0) {
            hashTagVideoAdapter = null;
            setHashtagVideoAdapter();
        } else {
            // A fresh load starts from the first page with min value "0". The shimmer shows until
            // the first result or error arrives.
            viewModel.setHashTagMinValue("0");
            setPlaceHolder(true);
            viewModel.callApiService(VolleyServiceType.HashtagVideos);
        }
        // Tells the host which hashtag is showing. onDestroyView clears this with empty strings.
        mCallback.onHashTagResetWithString(hashTagName, videoComponentAction);

        // Back passes 0 to the host.
        binding.rlBack.setOnClickListener(v -> mCallback.onhasgtagvideobackbuttonselected(0));

        /*
         * Method will call if user data already available, and layout reset.
         */
        if (viewModel.getHashTagVideosDataSetList().size() > 0) {
            hashTagVideoAdapter = null;
            setHashtagVideoAdapter();
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);

        // Half the display height in pixels; for example, a 1920 pixel display gives 960.
        windowHeight = displayMetrics.heightPixels / 2;

        return binding.getRoot();


    }

    /**
     * Undoes the setup of onCreateView and onResume. The host's current hashtag is cleared, and
     * the receiver is unregistered, with a failure only logged. The spare player is released and
     * playPosition set back to -1, so the next view starts with no preview row.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCallback.onHashTagResetWithString("", "");
        Log.d(TAG, "onDestroyView called");

        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (binding.rvHashtagVideos != null) {
            playPosition = -1;
            releasePlayer();
        }

    }

    /*
     * -----------------------------------------------------------------------------------------------------------------------------------
     * BROADCAST RECEIVER METHODS
     * -----------------------------------------------------------------------------------------------------------------------------------
     */
    private void updateVideoLikesForRequestType(Boolean isVideoLiked) {
        // Applies a like change reported by a player screen to the row at selectedPosition. The
        // local count and checkLike flip first, then the request is sent with the flipped state.
        manageVideoLikeCountForVideoModel(viewModel.getHashTagVideosDataSetList().get(selectedPosition), isVideoLiked);
        processVideoLikeRequest(viewModel.getHashTagVideosDataSetList().get(selectedPosition));
    }

    /**
     * Stores the new view count on the model and redraws the row if it is visible. A position
     * beyond the list is logged and ignored.
     */
    private void updateVideoCountRequest(String videoViewCount, int videoItemPosition) {
        try {
            viewModel.getHashTagVideosDataSetList().get(videoItemPosition).setViewCount(videoViewCount);
            setAllHashTagViewsUpdate(videoItemPosition);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    /**
     * Redraws the four counters and the like icon of one row, but only when that row has a bound
     * holder of the single-video kind; rows off screen or of other kinds are skipped. A checkLike
     * of 1 shows the liked icon and any other value the plain one.
     */
    private void setAllHashTagViewsUpdate(int videoItemPosition) {
        RecyclerView.ViewHolder visibleViewHolder = binding.rvHashtagVideos.findViewHolderForLayoutPosition(videoItemPosition);
        if (visibleViewHolder instanceof SingleVideoAdapter.SingleVideoViewHolder) {
            SingleVideoAdapter.SingleVideoViewHolder singleVideoViewHolder = (SingleVideoAdapter.SingleVideoViewHolder) visibleViewHolder;
            singleVideoViewHolder.getBinding().tvViewcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getHashTagVideosDataSetList().get(videoItemPosition).getViewCount()));
            singleVideoViewHolder.getBinding().tvLikecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getHashTagVideosDataSetList().get(videoItemPosition).getLikeCount()));
            singleVideoViewHolder.getBinding().tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getHashTagVideosDataSetList().get(videoItemPosition).getShareCount()));
            singleVideoViewHolder.getBinding().tvCommentcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getHashTagVideosDataSetList().get(videoItemPosition).getCommentCount()));
            
            if (viewModel.getHashTagVideosDataSetList().get(videoItemPosition).getCheckLike() == 1) {
                singleVideoViewHolder.getBinding().ivLike.setImageResource(R.drawable.home_like_ro);
            } else {
                singleVideoViewHolder.getBinding().ivLike.setImageResource(R.drawable.home_like);
            }
        }
    }

    /**
     * Shows and animates both shimmer placeholders while loading, or hides them and stops their
     * animation.
     */
    private void setPlaceHolder(boolean isShow) {
        if (isShow) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer1.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmerAnimation();
            binding.shimmerViewContainer1.startShimmerAnimation();
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer1.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmerAnimation();
            binding.shimmerViewContainer1.stopShimmerAnimation();
        }
    }

    /*
     * -----------------------------------------------------------------------------------------------------------------------------------
     * LISTENERS
     * -----------------------------------------------------------------------------------------------------------------------------------
     */
    @Override
    public void onUserPicClickListener(String userId, String userType) {
        // Forwards a profile tap from a bottom sheet to the host. A null user id is dropped.
        if (userId != null) {
            mCallback.onhasgtagusernameselected(userId, userType);
        }
    }

    // update views on receive more count
    @Override
    public void onViewsClicked(View clickedView) {
        // Taps on the card or its top area inside a bottom sheet re-enable the count buttons and
        // redraw the counts of the selected row. Other ids are ignored.
        switch (clickedView.getId()) {
            case R.id.card_view_main:
            case R.id.ll_top:

                isUserAlreadyClickedButton = false;
                setAllHashTagViewsUpdate(selectedPosition);
                break;

            default:
                break;
        }
    }

    @Override
    public void onSelectedClubName(String clubName, String clubId) {

    }

    /*
     * -----------------------------------------------------------------------------------------------------------------------------------
     * SETUP HASHTAG VIDEOS SCREEN VIEW AND BIND RECYCLERVIEW
     * -----------------------------------------------------------------------------------------------------------------------------------
     */
    public interface Hashtagvideofragment_Listener {
        void onhasgtagusernameselected(String userNicename, String userTypeId);

        void onhasgtagvideobackbuttonselected(int resetValue);

        void onHashtagSelected(String hashtagname, String video_component_action);

        void onGcProSubmissionChatSelected(String challenge_categoryType, WeeklyChallengeHeaderData challengeHeaderData, boolean isMyDiscipline, String videoComponentAction, String videoItemId,boolean isChampion);

        void onHashTagResetWithString(String hashtagName, String video_component_action);
    }

    /**
     * Creates the adapter on first use, sharing the view model's list and the auto-play URL list
     * with it, and afterwards only reports a full data change. The load-more listener is
     * registered again on every call.
     */
    private void setHashtagVideoAdapter() {
        if (hashTagVideoAdapter == null) {
            hashTagVideoAdapter = new SingleVideoAdapter(viewModel.getHashTagVideosDataSetList(), this, hashTagAutoPlayVideoUrlArrayList, windowHeight);
            hashTagVideoAdapter.setVideoComponentAction(videoComponentAction);
            binding.rvHashtagVideos.setAdapter(hashTagVideoAdapter);
        } else {
            hashTagVideoAdapter.notifyDataSetChanged();
        }

        registerForLoadMoreListener();
    }

    //implement onLoadMoreListener()
    private void registerForLoadMoreListener() {
        // When the view model appends a null row for the loading indicator, its insertion is
        // reported at the last index. For example, 20 rows plus the loader gives size 21 and
        // position 20.
        viewModel.setOnLoadMoreListener(() -> {
            if (viewModel.isNullAddedToList()) {
                hashTagVideoAdapter.notifyItemInserted(viewModel.getHashTagVideosDataSetList().size() - 1);
            }
        });
    }


    /**
     * Handles each batch of rows from the view model. URLs are appended before the adapter is
     * created or notified, so each new row has its entry when playVideo reads it. Then the loading
     * flag and the loader row are cleared.
     */
    private void parseHashTagVideosData(List<HomeVideoMetaData> homeDataForRowsList) {
        setPlaceHolder(false);
        addAutoPlayVideoUrlListData(homeDataForRowsList);

        if (viewModel.isLoading()) {
            viewModel.setLoading(false);
        }
        // The loading row was the last entry, so its removal is reported at size() once it is gone.
        if (viewModel.isNullRemovedFromList()) {
            hashTagVideoAdapter.notifyItemRemoved(viewModel.getHashTagVideosDataSetList().size());

        }
        /*
         * Method to check whether new data is added to list or not.
         * Set live data based on condition.
         */
        if (viewModel.isNewDataAddedToList(homeDataForRowsList)) {
            // New rows mark more data as available, clear the empty state and refresh the adapter.
            // A batch that adds nothing sets the empty state, which also marks the end of data.
            viewModel.setDataAvailable(true);
            viewModel.getEmptyTextLiveData().setValue(false);
            setHashtagVideoAdapter();
        } else {
            viewModel.getEmptyTextLiveData().setValue(true);
        }

    }

    /* Collects the auto play url for every item and registers it for caching */
    private void addAutoPlayVideoUrlListData(List<HomeVideoMetaData> homeDataForRowsList) {
        // Each row adds one entry, in list order. Uploaded vimeo videos add a chosen rendition
        // link, embedded vimeo rows their video URL, YouTube rows the bare video id, and other
        // rows an empty string. Only the two vimeo kinds are passed to caching. A null list adds
        // nothing.
        if (homeDataForRowsList != null) {
            for (HomeVideoMetaData homeDataForRow : homeDataForRowsList) {
                // Uploaded vimeo videos carry a JSON array of renditions in video_files. Malformed
                // JSON adds an empty entry.
                if (homeDataForRow.getServer().equalsIgnoreCase("vimeo") && homeDataForRow.getType().equalsIgnoreCase("video")) {
                    try {
                        JSONArray jArrVideoFiles = new JSONArray(homeDataForRow.getVideo_files().trim());
                        JSONObject obj = null;
                        String videourl = "";

                        for (int i = 0; i < jArrVideoFiles.length(); i++) {
                            JSONObject objTemp = jArrVideoFiles.getJSONObject(i);
                            try {
                                // Entries typed source or with hls quality are skipped. Among the
                                // rest, obj ends as the last one in array order. A width that
                                // fails to parse is caught after obj is already set, so that entry
                                // is still kept.
                                if (!objTemp.optString("type").equalsIgnoreCase("source") && !objTemp.optString("quality").equalsIgnoreCase("hls")) {
                                    obj = jArrVideoFiles.getJSONObject(i);
                                    videourl = obj.optString("link");
                                    int wid = Integer.valueOf(obj.optString("width"));
                                    int w2 = Integer.valueOf(objTemp.optString("width"));
                                    if (w2 > wid) {
                                        obj = objTemp;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The secure link is preferred, with the plain link as fallback when it is
                        // empty. If no entry qualified, videourl stays empty, and that empty value
                        // is both added and passed to caching.
                        if (obj != null) {
                            videourl = obj.optString("link_secure");
                            if (videourl == null || videourl.length() <= 0) {
                                videourl = obj.optString("link");
                            }
                        }
                        if ((videourl == null || videourl.length() <= 0) && obj != null) {
                            videourl = obj.optString("link");
                        }

                        hashTagAutoPlayVideoUrlArrayList.add(videourl);
                        saveVideoLinkInToCaching(videourl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        hashTagAutoPlayVideoUrlArrayList.add("");
                    }
                } else if (homeDataForRow.getServer().equalsIgnoreCase("vimeo") && homeDataForRow.getType().equalsIgnoreCase("embed")) {
                    String vimeo_link = homeDataForRow.getVideoUrl();
                    hashTagAutoPlayVideoUrlArrayList.add(vimeo_link);
                    saveVideoLinkInToCaching(vimeo_link);
                } else if (homeDataForRow.getServer().equalsIgnoreCase("youtube")) {
                    // YouTube rows store the video id, not a URL, and are not cached.
                    String videoId = homeDataForRow.getVideo_id();
                    hashTagAutoPlayVideoUrlArrayList.add(videoId);
                } else {
                    hashTagAutoPlayVideoUrlArrayList.add("");
                }
            }
        }
    }

    /**
     * Handles taps on parts of a row, as reported by the adapter. The tapped row becomes both
     * selectedPosition and selectedSubmissionChallengePosition before any branch runs.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HomeVideoMetaData homeVideoMetaData = viewModel.getHashTagVideosDataSetList().get(position);
        selectedPosition = position;
        selectedSubmissionChallengePosition = position;
        switch (view.getId()) {
            case R.id.iv_postedimage:
                // In component action 58, the preview image opens the submission chat and sets up
                // a replay of this row on return. Elsewhere the full player opens after 200 ms; a
                // double tap inside that window sets isDoubleTap, which playVideo(int) checks when
                // it runs.
                if (videoComponentAction.equalsIgnoreCase("58")) {
                    isUserClickedOnSubmission = true;
                    mCallback.onGcProSubmissionChatSelected(homeVideoMetaData.getChallengeCategoryType(), null, false, videoComponentAction, homeVideoMetaData.getItemId(),false);

                } else {
                    new Handler().postDelayed(() -> playVideo(position), 200);
                }
                break;

            // open user feeds
            case R.id.iv_user_profile_pic:
            case R.id.tv_username:
                // Profile taps pass the user's nicename and user type id to the host.
                String userId = homeVideoMetaData.getUserNicename();
                String userType = homeVideoMetaData.getUserType().getUserTypeId();
                mCallback.onhasgtagusernameselected(userId, userType);
                break;

            // open user likes bottom sheet
            case R.id.li_like:
                // Each count tap opens at most one bottom sheet until onResume or onViewsClicked
                // clears the guard.
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    openUserViewLikeBottomSheet("likes");
                }
                break;

            // open report abuse popup
            case R.id.li_reportabuse:
                openReportAbusePopUp();
                break;

            // open comment bottom sheet
            case R.id.tv_commentcount:
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    openCommentBottomSheet();
                }
                break;

            // open share bottom sheet
            case R.id.tv_sharecount:
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    openUserSharesBottomSheet();
                }
                break;

            case R.id.tv_submissioncount:
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;

                    // Outside the pro build, the submission count opens the submission chat. In
                    // the pro build it opens the submission bottom sheet.
                    if (!ProGlobalMethod.isProApplication()) {
                        mCallback.onGcProSubmissionChatSelected(homeVideoMetaData.getChallengeCategoryType(), null, false, videoComponentAction, homeVideoMetaData.getItemId(),false);
                    } else {
                        openSubmissionBottomSheet();
                    }
                }
                break;

            // open user view bottom sheet
            case R.id.tv_viewcount:
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    openUserViewLikeBottomSheet("views");
                }
                break;

            default:
                break;

        }
    }

    /**
     * Opens the full-screen player for a row. The call is ignored during a double tap, and after
     * the first launch until onResume clears userAlreadyTapOnVideo. An empty list does nothing.
     */
    private void playVideo(int position) {
        if (!isDoubleTap) {
            if (!userAlreadyTapOnVideo) {
                if (viewModel.getHashTagVideosDataSetList().size() > 0) {
                    playSelectedVideo(viewModel.getHashTagVideosDataSetList().get(position));
                    userAlreadyTapOnVideo = true;
                }
            }

            isDoubleTap = false;
        }
    }

    /**
     * Chooses the row for the inline preview and moves the surface to it. With false, the row is
     * picked from the visible rows by visible height; with true, the stored submission row is used
     * directly. The surface is detached before the row checks, so a pick that stops early leaves
     * no preview showing.
     */
    private void playVideo(boolean isUserClickSubmission) {

        int targetPosition = -1;

        if (!isUserClickSubmission) {

            int firstVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(binding.rvHashtagVideos.getLayoutManager())).findFirstVisibleItemPosition();
            int lastVisibleItemPosition = ((LinearLayoutManager) binding.rvHashtagVideos.getLayoutManager()).findLastVisibleItemPosition();

            // At most two rows are compared; for example, first 3 and last 6 narrows last to 4.
            if ((lastVisibleItemPosition - firstVisibleItemPosition) > 1) {
                lastVisibleItemPosition = firstVisibleItemPosition + 1;
            }

            // something is wrong. return.
            if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
                return;
            }

            // if there is more than 1 list-item on the screen
            if (firstVisibleItemPosition != lastVisibleItemPosition) {
                int firstItemVideoSurface = getVisibleVideoSurfaceHeight(firstVisibleItemPosition);
                int lastItemVideoSurface = getVisibleVideoSurfaceHeight(lastVisibleItemPosition);

                // The row that shows more of itself wins, and on a tie the later row is chosen.
                targetPosition = firstItemVideoSurface > lastItemVideoSurface ? firstVisibleItemPosition : lastVisibleItemPosition;
            } else {
                targetPosition = lastVisibleItemPosition;
            }
        } else {
            targetPosition = selectedSubmissionChallengePosition;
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

        // The surface is hidden and detached from the previous row before it is attached to the
        // target.
        videoSurfaceView.setVisibility(View.INVISIBLE);
        removeVideoView(videoSurfaceView);

        // Child index relative to the first visible row. For example, target 5 and first visible 5
        // gives child 0.
        int currentPosition = targetPosition - ((LinearLayoutManager) Objects.requireNonNull(binding.rvHashtagVideos.getLayoutManager())).findFirstVisibleItemPosition();

        // A target without a laid-out child clears playPosition, so a later scroll-idle can choose
        // that row again.
        if (binding.rvHashtagVideos.getChildAt(currentPosition) == null) {
            playPosition = -1;
            return;
        }

        // Only single-video holders can host the preview; any other holder stops the pick here.
        if (binding.rvHashtagVideos.findViewHolderForLayoutPosition(targetPosition) instanceof SingleVideoAdapter.SingleVideoViewHolder) {
            hashTagVideoHolder = (SingleVideoAdapter.SingleVideoViewHolder) binding.rvHashtagVideos.findViewHolderForLayoutPosition(targetPosition);
        } else {
            return;
        }

        if (hashTagVideoHolder == null) {
            playPosition = -1;
            return;
        }

        // The target row's container, cover image and item view are captured here. addVideoView,
        // the info listeners and the detach listener use them.
        mediaContainer = hashTagVideoHolder.getBinding().liVideoContainer;
        mediaCoverImage = hashTagVideoHolder.getBinding().ivPostedimage;
        viewHolderParent = hashTagVideoHolder.itemView;
        selectedVideoItemPosition = targetPosition;

        // Set the click listener to the parent of the video Views
        viewHolderParent.setOnClickListener(videoViewClickListener);

        if (hashTagAutoPlayVideoUrlArrayList.get(targetPosition).equalsIgnoreCase("TempUrl") && hashTagAutoPlayVideoUrlArrayList.get(targetPosition).contains("https")) {
            mediaCoverImage.setVisibility(View.VISIBLE);
        } else {
            // The error listener is set again on every pick, on both the spare player and the
            // surface, so playback errors reach onError.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnErrorListener(this);
                videoSurfaceView.setOnErrorListener(this);
            } else {
                mediaPlayer.setOnErrorListener(this);
                videoSurfaceView.setOnErrorListener(this);
            }

            mediaPlayer.setScreenOnWhilePlaying(true);
            addVideoView();
            // The surface is attached first and then given the proxied path. The prepared listener
            // starts muted playback once the stream is ready.
            setVideoPathForCaching(videoSurfaceView, hashTagAutoPlayVideoUrlArrayList.get(targetPosition));
            videoSurfaceView.start();
        }

    }

    /**
     * Points the VideoView at the local caching proxy. A URL that is already cached plays through
     * its proxy URL. Otherwise this fragment is registered as cache listener and the proxy URL is
     * used, with the remote URI as fallback when the proxy returns null.
     */
    private void setVideoPathForCaching(VideoView imageVideoView, String url) {
        HttpProxyCacheServer proxy = GlobalApplication.getProxy(mContext);
        if (proxy.isCached(url)) {
            String proxyUrl = proxy.getProxyUrl(url);
            imageVideoView.setVideoPath(proxyUrl);
        } else {
            HttpProxyCacheServer proxyServer = GlobalApplication.getProxy(mContext);
            proxyServer.registerCacheListener(this, url);

            String proxyUrl = proxyServer.getProxyUrl(url);
            if (proxyUrl != null) {
                imageVideoView.setVideoPath(proxyUrl);
            } else {
                imageVideoView.setVideoURI(Uri.parse(url));
            }

        }
    }

    /**
     * Estimates how many pixels of a row are on screen from its top in window coordinates. A top
     * above the window gives top plus display width, for example -300 + 1080 = 780. Otherwise it
     * gives display height minus top, for example 1920 - 600 = 1320. A position with no child
     * gives 0.
     */
    private int getVisibleVideoSurfaceHeight(int playPosition) {
        // Converts the adapter position into a child index of the list, counting from the first
        // visible row.
        int at = playPosition - ((LinearLayoutManager) Objects.requireNonNull(binding.rvHashtagVideos.getLayoutManager())).findFirstVisibleItemPosition();
        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: " + at);

        View child = binding.rvHashtagVideos.getChildAt(at);
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        child.getLocationInWindow(location);

        if (location[1] < 0) {
            return location[1] + videoSurfaceDefaultHeight;
        } else {
            return screenDefaultHeight - location[1];

        }
    }

    // Remove the video view from its parent
    private void removeVideoView(VideoView videoView) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        int index = parent.indexOfChild(videoView);
        // isVideoViewAdded is cleared only when the surface was actually found and removed.
        if (index >= 0) {
            parent.removeViewAt(index);
            isVideoViewAdded = false;
        }
    }

    /**
     * Attaches the surface to the current row's container, so playVideo must set mediaContainer
     * first. Callers detach the surface beforehand, because Android throws when a view that still
     * has a parent is added.
     */
    private void addVideoView() {
        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(View.VISIBLE);
        videoSurfaceView.setAlpha(1);
    }

    /**
     * Does nothing unless the surface is attached. Otherwise it detaches the surface, forgets the
     * preview row and shows that row's cover image again.
     */
    private void resetVideoView() {

        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView);
            playPosition = -1;
            videoSurfaceView.setVisibility(View.INVISIBLE);
            mediaCoverImage.setVisibility(View.VISIBLE);
        }
    }

    // Release the player
    private void releasePlayer() {
        // Frees the spare player and forgets the row view, so the detach listener no longer
        // matches any row. After this, the pause and resume broadcast checks fail.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        viewHolderParent = null;
    }
    
    /**
     * Returning true marks the error as handled, so the VideoView shows no error dialog and no
     * completion callback follows.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Do Nothing.
        return true;
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {

    }

    /**
     * Records a URL for caching and trims the record store. With more than 50 records, indices 0
     * to 30 of getVideotimeandDateAll have their files and records deleted, and the cache
     * directory is cleaned; for example, 51 records leave 20. A URL with no record gets a newly
     * saved record, and this fragment is registered as cache listener for it. A URL that already
     * has a record is left as it is.
     */
    public void saveVideoLinkInToCaching(String videoUrl) {

        List<VideoCachingMetadata> videoCachingMetadataList = VideoCachingMetadata.getVideotimeandDateAll();

        if (videoCachingMetadataList.size() > 50) {
            for (int i = 0; i <= 30; i++) {
                FileUtils.deleteFileFromDirectory(videoCachingMetadataList.get(i).videoUrl, mContext);
                VideoCachingMetadata.deleteVideoObject(videoCachingMetadataList.get(i));
            }

            try {
                GlobalApplication.cleanVideoCacheDir(mContext);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }


        VideoCachingMetadata videoCachingMetadata = VideoCachingMetadata.getVideoURL(videoUrl);

        if (videoCachingMetadata == null) {
            videoCachingMetadata = new VideoCachingMetadata();
            videoCachingMetadata.videoUrl = videoUrl;
            videoCachingMetadata.save();
            HttpProxyCacheServer proxyServer = GlobalApplication.getProxy(mContext);
            proxyServer.registerCacheListener(this, videoUrl);

        }

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Set on the row holding the preview. In component action 58 it opens the submission chat for
     * that row and sets up the replay on return. Elsewhere it opens the full player after the same
     * 200 ms delay onItemClick uses.
     */
    private View.OnClickListener videoViewClickListener = v -> {

        if (videoComponentAction.equalsIgnoreCase("58")) {
            isUserClickedOnSubmission = true;

            selectedSubmissionChallengePosition = selectedVideoItemPosition;
            mCallback.onGcProSubmissionChatSelected(viewModel.getHashTagVideosDataSetList().get(selectedVideoItemPosition).getChallengeCategoryType(), null, false, videoComponentAction, viewModel.getHashTagVideosDataSetList().get(selectedVideoItemPosition).getItemId(),false);
        } else {
            // Play the tapped video after a short delay
            new Handler().postDelayed(() -> playVideo(selectedVideoItemPosition), 200);
        }
    };

    @Override
    public void onCompletion(MediaPlayer mp) {
    }


    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    /*
     * -----------------------------------------------------------------------------------------------------------------------------------
     * HASHTAG VIDEO RECYCLERVIEW CLICK LISTENER METHODS
     * -----------------------------------------------------------------------------------------------------------------------------------
     */
    private void processVideoLikeRequest(HomeVideoMetaData homedataforrow) {
        // Sends a like or unlike for a row using its current checkLike. Both callers flip
        // checkLike first through manageVideoLikeCountForVideoModel, so the request carries the
        // new state.
        viewModel.setLikeRequest(StringUtil.convertToBoolean(String.valueOf(homedataforrow.getCheckLike())));
        viewModel.setItemId(homedataforrow.getItemId());
        viewModel.setLikeType(String.valueOf(homedataforrow.getLikeType()));
        viewModel.callApiService(VolleyServiceType.LikeUnlikeVideo);
    }

    /**
     * Shows the like or unlike graphic for the current state, then applies the flip to the model.
     * It plays zoom-in followed by zoom-out and hides the view. The zoom-in listener starts the
     * zoom-out, and the zoom-out listener hides the view.
     */
    private void animateLikeUnlikeImageForVideo(final ImageView likeUnlikeView, HomeVideoMetaData homedataforrow) {
        boolean isLikeRequest = false;
        // A row not yet liked shows the like graphic and counts as a like request.
        if (!StringUtil.convertToBoolean(String.valueOf(homedataforrow.getCheckLike()))) {
            likeUnlikeView.setImageResource(R.drawable.ic_like_big);// show like
            isLikeRequest = true;
        } else {
            likeUnlikeView.setImageResource(R.drawable.ic_animating_unlike);// show unlike
        }

        manageVideoLikeCountForVideoModel(homedataforrow, isLikeRequest);

        likeUnlikeView.setVisibility(View.VISIBLE);

        final Animation zoomInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomin_anim);
        likeUnlikeView.setAnimation(zoomInAnimation);
        final Animation zoomOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomout_anim);
        likeUnlikeView.setAnimation(zoomOutAnimation);

        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                likeUnlikeView.startAnimation(zoomOutAnimation);
            }
        });

        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            /*
             * Animation set to GONE on completion.
             */
            @Override
            public void onAnimationEnd(Animation animation) {
                likeUnlikeView.clearAnimation();
                likeUnlikeView.setVisibility(View.GONE);
            }
        });

        likeUnlikeView.startAnimation(zoomInAnimation);
    }

    /* Method to update local data model with like count based on like unlike request. */
    private void manageVideoLikeCountForVideoModel(HomeVideoMetaData homeDataSet, Boolean isLikeOperation) {
        // The count goes up by one only for a like on a row not yet liked; every other case
        // subtracts one. checkLike is then set to the opposite of its old value; for example, 0
        // with count 10 becomes 1 with count 11.
        boolean currentLikeStatus = StringUtil.convertToBoolean(String.valueOf(homeDataSet.getCheckLike()));
        int likeCount = Integer.parseInt(homeDataSet.getLikeCount());

        if (currentLikeStatus == false && isLikeOperation == true) {
            likeCount = likeCount + 1;
        } else {
            likeCount = likeCount - 1;
        }

        homeDataSet.setLikeCount(Integer.toString(likeCount));
        String dbStatus = (currentLikeStatus == true) ? "0" : "1";

        try {
            homeDataSet.setCheckLike(Integer.parseInt(dbStatus));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Redraws the row at selectedPosition, which both callers set to the row being changed.
        setAllHashTagViewsUpdate(selectedPosition);

        /* Handler method to stop unwanted double tap */
        Handler handler = new Handler();
        handler.postDelayed(() ->
                isDoubleTap = false, 1000);
    }

    /**
     * Opens the likes or views list for the selected row, passing this fragment as both callbacks.
     * Nothing shows when the fragment has no fragment manager.
     */
    private void openUserViewLikeBottomSheet(String userViewRequestType) {
        BottomSheetUserViewsLikesListFragment bottomSheetDialogFragment = BottomSheetUserViewsLikesListFragment.newInstance(userViewRequestType, this, this,
                selectedPosition, viewModel.getHashTagVideosDataSetList().get(selectedPosition), videoComponentAction);
        if (null != getFragmentManager()) {
            bottomSheetDialogFragment.show(getFragmentManager(), "bottom_sheet_list");
        }
    }

    /* Method to open user share list bottom sheet */
    private void openUserSharesBottomSheet() {
        BottomSheetUserShareListFragment bottomSheetUserShareListFragment = BottomSheetUserShareListFragment.newInstance(selectedPosition, viewModel.getHashTagVideosDataSetList().get(selectedPosition), this, this, videoComponentAction);
        if (getFragmentManager() != null) {
            bottomSheetUserShareListFragment.show(getFragmentManager(), "hashTag_share_bottom_sheet");
        }
    }

    /* Method to open comment list bottom sheet */
    private void openCommentBottomSheet() {
        BottomSheetUserCommentsListFragment bottomSheetUserCommentsListFragment = BottomSheetUserCommentsListFragment.newInstance(this, this, viewModel.getHashTagVideosDataSetList().get(selectedPosition));
        if (null != getFragmentManager()) {
            bottomSheetUserCommentsListFragment.show(getFragmentManager(), "bottom_sheet_user_comment_list");
        }
    }

    /* Method to open submission list bottom sheet */
    private void openSubmissionBottomSheet() {
        // Reuses the views-list sheet with a null component action and its own tag.
        BottomSheetUserViewsLikesListFragment bottomSheetDialogFragment = BottomSheetUserViewsLikesListFragment.newInstance("views", this, this,
                selectedPosition, viewModel.getHashTagVideosDataSetList().get(selectedPosition), null);
        if (null != getFragmentManager()) {
            bottomSheetDialogFragment.show(getFragmentManager(), "challenge_submission_list");
        }
    }

    /* Method to report abuse */
    private void openReportAbusePopUp() {
        // Builds a new dialog on each call and stores it in ReportDialog. Back closes it, but
        // tapping outside does not.
        ReportDialog = new Dialog(mContext, R.style.DialogSlideAnim);
        ReportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ReportDialog.setContentView(R.layout.home_userreportabuse_popup);
        Objects.requireNonNull(ReportDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ReportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ReportDialog.setCancelable(true);
        ReportDialog.setCanceledOnTouchOutside(false);

        et_please = ReportDialog.findViewById(R.id.et_please);
        TextView tv_cancel = ReportDialog.findViewById(R.id.tv_cancel);
        TextView tv_report = ReportDialog.findViewById(R.id.tv_report);
        et_please.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);
        tv_report.setTypeface(custom_font);

        //Cancel Onclick Listener
        tv_cancel.setOnClickListener(view -> ReportDialog.dismiss());

        //Report Onclick Listener
        tv_report.setOnClickListener(view -> {
            // A blank or whitespace-only comment is rejected with a toast. Otherwise the row's
            // item id, table id, owner and trimmed message go to the view model and the report
            // request is sent. The dialog stays open until the report LiveData observer closes it.
            if (et_please.getText().toString().trim().equalsIgnoreCase("")) {
                globalVariables.Toast(mContext, "Please add comments.", Gravity.BOTTOM);
            } else {
                viewModel.setItemId(viewModel.getHashTagVideosDataSetList().get(selectedPosition).getItemId());
                viewModel.setTableId(viewModel.getHashTagVideosDataSetList().get(selectedPosition).getTblId());
                viewModel.setUserNiceName(viewModel.getHashTagVideosDataSetList().get(selectedPosition).getUserNicename());
                viewModel.setMessage(et_please.getText().toString().trim());
                viewModel.callApiService(VolleyServiceType.ReportAbuse);
            }
        });

        ReportDialog.show();
    }

    /* Method to Open Youtube, vimeo and upload video.Depending on the case */
    private void playSelectedVideo(HomeVideoMetaData homeDataForRow) {
        // Launches the full-screen player that matches the row's server and type, passing the like
        // state, component action, item id and view count. Uploaded vimeo videos use the same
        // rendition choice as addAutoPlayVideoUrlListData. Malformed JSON starts nothing, and rows
        // of other servers start nothing.
        if (homeDataForRow.getServer().equalsIgnoreCase("vimeo") && homeDataForRow.getType().equalsIgnoreCase("video")) { //Condition  forUploadVideo and vimeo video
            try {
                JSONArray jArrVideoFiles = new JSONArray(homeDataForRow.getVideo_files().trim());
                JSONObject obj = null;
                String videourl = "";

                for (int i = 0; i < jArrVideoFiles.length(); i++) {
                    JSONObject objTemp = jArrVideoFiles.getJSONObject(i);
                    try {
                        if (!objTemp.optString("type").equalsIgnoreCase("source") && !objTemp.optString("quality").equalsIgnoreCase("hls")) {
                            obj = jArrVideoFiles.getJSONObject(i);
                            int wid = Integer.valueOf(obj.optString("width"));
                            int w2 = Integer.valueOf(objTemp.optString("width"));
                            if (w2 > wid) {
                                obj = objTemp;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj != null) {
                    videourl = obj.optString("link_secure");
                    if (videourl == null || videourl.length() <= 0) {
                        videourl = obj.optString("link");
                    }
                }
                if ((videourl == null || videourl.length() <= 0) && obj != null) {
                    videourl = obj.optString("link");
                }

                Intent intentObj = new Intent();
                intentObj.setClass(mContext, VideoviewScreen.class);
                // The player receives the chosen rendition link, which is empty if no entry
                // qualified.
                intentObj.putExtra("Videourl", videourl);
                intentObj.putExtra("checkLike", StringUtil.convertToBoolean(String.valueOf(homeDataForRow.getCheckLike())));
                intentObj.putExtra("ComponentAction", homeDataForRow.getComponentAction());
                intentObj.putExtra("ItemId", homeDataForRow.getItemId());
                intentObj.putExtra("videoViewCount", homeDataForRow.getViewCount());
                startActivity(intentObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (homeDataForRow.getServer().equalsIgnoreCase("vimeo") && homeDataForRow.getType().equalsIgnoreCase("embed")) { //Condition for Embeded Vimeo Video
            String vimeo_link = homeDataForRow.getVideoUrl();
            Intent intentObj = new Intent();
            intentObj.setClass(mContext, VimeoVideoScreen.class);
            intentObj.putExtra("Videourl", vimeo_link);
            intentObj.putExtra("checkLike", StringUtil.convertToBoolean(String.valueOf(homeDataForRow.getCheckLike())));
            intentObj.putExtra("ComponentAction", homeDataForRow.getComponentAction());
            intentObj.putExtra("ItemId", homeDataForRow.getItemId());
            intentObj.putExtra("videoViewCount", homeDataForRow.getViewCount());
            startActivity(intentObj);
        } else if (homeDataForRow.getServer().equalsIgnoreCase("youtube")) {//Condition for Youtube Video
            String videoId = homeDataForRow.getVideo_id();
            Intent intentObj = new Intent();
            intentObj.setClass(mContext, YoutubeVideoScreen.class);
            // The YouTube player gets the video id under the key VIDEOID instead of a URL.
            intentObj.putExtra("VIDEOID", videoId);
            intentObj.putExtra("checkLike", StringUtil.convertToBoolean(String.valueOf(homeDataForRow.getCheckLike())));
            intentObj.putExtra("ComponentAction", homeDataForRow.getComponentAction());
            intentObj.putExtra("ItemId", homeDataForRow.getItemId());
            intentObj.putExtra("videoViewCount", homeDataForRow.getViewCount());
            startActivity(intentObj);
        }
    }

    /*
     * -----------------------------------------------------------------------------------------------------------------------------------
     * COMMON METHODS
     * -----------------------------------------------------------------------------------------------------------------------------------
     */
    // method used for keyboard hide if it is opened
    public void keyboardhide() {
        // Hides the soft keyboard for the activity's window, using its decor view's window token;
        // mContext must be an Activity.
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    // get the login status
    public boolean isLoggedIn() {
        // Reports login from whether the Facebook SDK holds a current access token.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }
}
