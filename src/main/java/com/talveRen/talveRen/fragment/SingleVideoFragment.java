/*
 * Shows one video post in a RecyclerView, loaded through SingleVideoViewModel, and handles its
 * taps, double-tap likes, count bottom sheets, abuse reports and muted inline autoplay. onCreate
 * wires LiveData observers, and each delivered list goes to parseSingleVideoData, which appends
 * one playable URL to videoUrlArrayList and rebuilds SingleVideoAdapter. When scrolling stops,
 * playVideo(boolean) moves the single shared VideoView into the most visible row and starts it
 * muted. A broadcast receiver registered in onResume applies like and view-count changes made on
 * other screens, addressed by list position. The selected-position fields and the isDoubleTap flag
 * carry state from a tap to the delayed callbacks and network replies that follow it.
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
import android.text.TextUtils;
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
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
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
import com.talveRen.talveRen.databinding.FragmentSinglevideoBinding;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.AutoPlayMediaPlayer;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.viewModels.SingleVideoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.GcRecylerViewTouchListener;
import sellaRen.ProGlobalMethod;

/**
 * Acts as the row adapter's item-click target, the callback for the bottom sheets and the
 * user-picture taps, and the error listener for both the VideoView and the spare MediaPlayer.
 */
public class SingleVideoFragment extends Fragment implements View.OnClickListener, BottomSheetViewsCallBack, OnUserPicSelectedCallBack,
        AdapterView.OnItemClickListener,MediaPlayer.OnErrorListener {

    private GlobalApplication globalVariables;
    public static final String TAG = "SingleVideoFragment";

   private EditText et_please;
   private LinearLayoutManager linearLayoutManager;
   private Context mContext;
   private Dialog ReportDialog;
    private Typeface custom_font;
    /**
     * Host activity cast in onAttach; every navigation request (profile, back) goes through it.
     */
    private Singlevideofragment_Listener mCallback;

    private SharedprefStorage sharedprefStorage;
    private FragmentSinglevideoBinding binding;
    private SingleVideoViewModel viewModel;
    private SingleVideoAdapter singleVideoAdapter;
    /**
     * Read from the arguments in onCreate and passed to the view model before the first fetch.
     */
    private String videoId;

    /**
     * Set after a full-screen player is launched and cleared in onResume, so repeated taps open
     * one player per visit.
     */
    private boolean userAlreadyTapOnVideo = false;
    /**
     * Shared lock for the comment, like, share and view bottom sheets; it is cleared only when a
     * sheet reports back through onViewsClicked.
     */
    private boolean isUserAlreadyClickedButton = false;


    private LinearLayout mediaContainer;
    private ImageView mediaCoverImage;
    /**
     * Separate from the player inside videoSurfaceView; it is created here, given this fragment as
     * error listener, and released in onDestroyView.
     */
    private MediaPlayer mediaPlayer;
    /**
     * One VideoView reused for every row; it is detached from one row's container and added to
     * another's as autoplay moves.
     */
    private VideoView videoSurfaceView;
    /**
     * Tracks whether videoSurfaceView currently has a parent, so onPrepared and resetVideoView
     * know whether to add or remove it.
     */
    private boolean isVideoViewAdded;
    /**
     * One playable URL, or video id for youtube rows, per delivered list; autoplay reads it by
     * adapter position.
     */
    private List<String> videoUrlArrayList = new ArrayList<>();

    /**
     * Holds the screen width from onActivityCreated; getVisibleVideoSurfaceHeight uses it as the
     * row height for a row whose top is above the window.
     */
    private int videoSurfaceDefaultHeight = 0;
    /**
     * Screen height in pixels, used to measure how much of a row below the window top is on
     * screen.
     */
    private int screenDefaultHeight = 0;
    /**
     * Row of the last item click; the bottom sheets and the abuse report read the item at this
     * position.
     */
    private int selectedItemPosition;
    private RecyclerView.ViewHolder viewHolder;
    /**
     * Adapter position currently set up for autoplay, or -1 when none; playVideo(boolean) returns
     * early when the target equals it.
     */
    private int playPosition = -1;

    /**
     * Item view of the row hosting the video; a detach of this exact view resets the player.
     */
    private View viewHolderParent;
    /**
     * Row whose data the prepared and completion listeners report as viewed, and which a tap on
     * the hosting row opens full screen.
     */
    private int selectedVideoItemPosition;
    private SingleVideoAdapter.SingleVideoViewHolder singleVideoViewHolder;

    /**
     * Half the display height in pixels, passed to SingleVideoAdapter; for example 1920 gives 960.
     */
    private int windowHeight;
    /**
     * Set by a double tap and cleared one second after the like count is updated; while set, a
     * pending single-tap launch is dropped.
     */
    private boolean isDoubleTap;
    /**
     * Keeps onResume from registering the receiver a second time; cleared when it is unregistered.
     */
    private boolean isReceiverRegistered;
    /**
     * Row that double-tap likes, broadcast like updates and like requests act on.
     */
    private int selectedPosition;



    /**
     * Called back when a bottom sheet reports a tap on its card or top bar; it frees the sheet
     * lock and redraws the counts of the row last clicked, which the sheet may have changed.
     */
    @Override
    public void onViewsClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_main:
            case R.id.ll_top:
                isUserAlreadyClickedButton = false;
                setAllSingleVideoViewsUpdate(selectedItemPosition);
                break;

        }
    }

    /**
     * A null nickname is ignored so the host is never asked to open a profile without a name.
     */
    @Override
    public void onUserPicClickListener(String userNickName, String userType)
    {

        if (userNickName != null) {
            mCallback.onsinglevideousernameselected(userNickName,userType);
        }

    }

    /**
     * Both selection fields are set before anything else so that the sheets, the report dialog and
     * the autoplay listeners read the tapped row.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selectedItemPosition = position;
        selectedVideoItemPosition = position;
        // Read before the switch, so the position must be valid for every click, even ones that
        // use none of the data.
        HomeVideoMetaData homeVideoMetaData = viewModel.getSingleVideoDataSetList().get(position);
        switch (view.getId()){
            case R.id.tv_commentcount:
                // Only the first tap opens a sheet; later taps do nothing until onViewsClicked
                // clears the flag.
                if(!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    openCommentBottomSheet();
                }
                break;
            case R.id.tv_username:
            case R.id.iv_user_profile_pic:
                String userNiceName = homeVideoMetaData.getUserNicename();
                String userType = homeVideoMetaData.getUserType().getUserTypeId();
                mCallback.onsinglevideousernameselected(userNiceName,userType);
                break;
            case R.id.li_reportabuse:
                openreportabusepopup();
                break;
            case R.id.li_like:
                if(!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    openUserViewLikeBottomSheet("likes");
                }
                break;
            case R.id.tv_sharecount:
                if(!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    openUserSharesBottomSheet();
                }
                break;
            case R.id.tv_viewcount:
                if(!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    openUserViewLikeBottomSheet("views");
                }
                break;
            case R.id.iv_postedimage:
                selectedPosition = position;
                // The 200 ms delay gives a double tap time to set isDoubleTap; playVideo(int) then
                // skips the launch, so a double tap likes without opening the player.
                new Handler().postDelayed(() -> {
                    playVideo(position);
                },200);

                break;
        }
    }

    /**
     * Opens the full-screen player for the row, unless a double tap is in progress or a player was
     * already launched since the last onResume.
     */
    private void playVideo(int position){
        if(!isDoubleTap) {
            if (!userAlreadyTapOnVideo) {
                if (viewModel.getSingleVideoDataSetList().size() > 0) {
                    playSelectedVideo(viewModel.getSingleVideoDataSetList().get(position));
                    userAlreadyTapOnVideo = true;
                }
            }
            isDoubleTap = false;
        }
    }

    /**
     * Only the video id travels in the arguments bundle; onCreate reads it back.
     */
    public static SingleVideoFragment newInstance(String videoId) {
        SingleVideoFragment singleVideoFragment = new SingleVideoFragment();
        Bundle args = new Bundle();
        args.putString(Constant.VIDEO_ID, videoId);
        singleVideoFragment.setArguments(args);
        return singleVideoFragment;
    }

    /**
     * Observers are added here rather than in onCreateView, so each fragment instance registers
     * them once even when its view is rebuilt.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoId = bundle.getString(Constant.VIDEO_ID);
        }
        // The view model is scoped to this fragment, so a list that is already loaded survives
        // view recreation and onCreateView can reuse it.
        viewModel = ViewModelProviders.of(this).get(SingleVideoViewModel.class);
        viewModel.setVideoId(videoId);
        setLiveDataObservers();
    }

    /**
     * Every observer uses this fragment as lifecycle owner; the report-abuse observer dismisses
     * ReportDialog, which exists only once the report popup has been opened.
     */
    private void setLiveDataObservers() {
        viewModel.getSingleVideoDataListLiveData().observe(this, this::parseSingleVideoData);
        viewModel.getToastLiveData().observe(this, (String toastMessage) ->
        {
            setPlaceHolder(false);
            Toast.makeText(mContext, toastMessage, Toast.LENGTH_SHORT).show();
        });
        viewModel.getReportAbuseLiveData().observe(this, (String reportMessage) ->
        {
            ReportDialog.dismiss();
            globalVariables.Toast(mContext, reportMessage, Gravity.CENTER);
        });
        viewModel.getAlertLiveData().observe(this, (String alertMessage) ->
                GlobalApplication.showAlert(alertMessage, globalVariables.ALERT, mContext));
        // A lost connection shows the no-network view, and every volley error is handed back so
        // the view model can schedule a retry job.
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                binding.noNetworkView.setVisibility(View.VISIBLE);
                globalVariables.showNetworkAlertMessage(getView(), mContext);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
    }

    /**
     * The receiver is registered once per view, on resume, and unregistered in onDestroyView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resetting here lets the user open the full-screen player again after coming back from
        // it.
        userAlreadyTapOnVideo = false;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SingleVideoBroadcast");
        intentFilter.addAction("likeUnlikeReceiver");
        intentFilter.addAction("videoCountReceiver");
        intentFilter.addAction("SingleVideoViewCountReceiver");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, intentFilter,
                    Context.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }
    }

    /**
     * Only the spare MediaPlayer is paused; pause on a player in a state that does not allow it
     * throws IllegalStateException, which is logged.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException exception){
            exception.printStackTrace();
        }
    }

    /**
     * The host must implement Singlevideofragment_Listener; otherwise attaching fails with a
     * ClassCastException. mContext is the activity itself, which later casts to Activity rely on.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (Singlevideofragment_Listener) context;
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * Builds the list and either reuses data already held by the view model or shows the shimmer
     * placeholder and requests the video from the server.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_singlevideo, container, false);
        // Initialises the Facebook SDK before isLoggedIn reads the current access token.
        FacebookSdk.sdkInitialize(mContext.getApplicationContext());
        globalVariables = (GlobalApplication) mContext.getApplicationContext();
        sharedprefStorage=SharedprefStorage.getInstance(mContext);
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvSingleVideo.setLayoutManager(linearLayoutManager);
        binding.rlBack.setOnClickListener(this);

        // A non-empty list means the view model kept earlier data, so no new request is made and
        // the adapter is rebuilt at once.
        if (viewModel.getSingleVideoDataSetList() != null && viewModel.getSingleVideoDataSetList().size() > 0) {
            setPlaceHolder(false);
            singleVideoAdapter = new SingleVideoAdapter(viewModel.getSingleVideoDataSetList(), this,videoUrlArrayList,windowHeight);
            binding.rvSingleVideo.setAdapter(singleVideoAdapter);
        } else {
            setPlaceHolder(true);
            viewModel.callApiService(VolleyServiceType.SingleVideo);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().
                getMetrics(displayMetrics);
        windowHeight = displayMetrics.heightPixels/2;

        return binding.getRoot();
    }

    /**
     * Reads the screen size for the visibility maths, creates the shared VideoView and attaches
     * the touch, scroll, detach and playback listeners to the list.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Display display =
                Objects.requireNonNull((WindowManager)
                        Objects.requireNonNull(getContext())
                                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        // Width and height in pixels from the default display; for a 1080 by 1920 screen these
        // become 1080 and 1920.
        videoSurfaceDefaultHeight = screenSize.x;
        screenDefaultHeight = screenSize.y;
        // Created once per view; the listeners below are bound to this instance, so replacing it
        // later would lose them.
        videoSurfaceView = new VideoView(mContext);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(this);
            videoSurfaceView.setOnErrorListener(this);
        }else {
            mediaPlayer.setOnErrorListener(this);
            videoSurfaceView.setOnErrorListener(this);
        }

        // Single taps are handled through onItemClick; this listener handles only double taps.
        binding.rvSingleVideo.addOnItemTouchListener(new GcRecylerViewTouchListener(mContext, binding.rvSingleVideo,
                new GcRecylerViewTouchListener.OnTouchActionListener() {
            @Override
            public void onSingleTap(View view, int position) {

            }

            @Override
            public void onDoubleTap(View view, int position) {
                // The flag ignores further double taps until manageVideoLikeCountForVideoModel
                // clears it one second later, so one gesture sends one like request.
                if(!isDoubleTap) {
                    isDoubleTap = true;
                    selectedPosition = position;
                    if (viewModel.getSingleVideoDataSetList().size() > 0) {
                        ImageView imageView = view.findViewById(R.id.iv_like_unlike);
                        animateLikeUnlikeImageForVideo(imageView, viewModel.getSingleVideoDataSetList().get(position));
                        processVideoLikeRequest(viewModel.getSingleVideoDataSetList().get(position));
                        FlurryEventHandler.trackVideoDoubleTapLikeEvent();
                    }
                }

            }
        }));
        // When scrolling stops, the cover of the row last hosting the video is shown again before
        // autoplay picks a new row.
        binding.rvSingleVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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
                    if (recyclerView.getAdapter() != null
                            && recyclerView.getAdapter().getItemCount() != 0) {
                        // When the first row is fully visible, playPosition is cleared so
                        // playVideo(false) sets up playback again instead of returning at its
                        // same-position check.
                        int mPosition = Objects.requireNonNull(
                                (LinearLayoutManager) recyclerView.getLayoutManager())
                                .findFirstCompletelyVisibleItemPosition();

                        if (mPosition == 0) {
                            playPosition = -1;
                            playVideo(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // If the row holding the video is recycled or scrolled off, the surface is removed and
        // playPosition cleared so the row can autoplay again later.
        binding.rvSingleVideo.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (viewHolderParent != null && viewHolderParent.equals(view)) {
                    resetVideoView();
                }
            }
        });
        // On prepare, the surface is attached if needed, muted and started, and a view is reported
        // for selectedVideoItemPosition with the tag SingleVideoScreen, the tag the receiver's
        // view-count branch accepts.
        videoSurfaceView.setOnPreparedListener(mp -> {
            if (!isVideoViewAdded) addVideoView();
            mp.setVolume(0, 0);
            videoSurfaceView.start();
            AutoPlayMediaPlayer autoPlayMediaPlayer = new AutoPlayMediaPlayer();
            autoPlayMediaPlayer.getMediaData(mContext,viewModel.getSingleVideoDataSetList().get(selectedVideoItemPosition).getComponentAction(),viewModel.getSingleVideoDataSetList().get(selectedVideoItemPosition).getItemId(),viewModel.getSingleVideoDataSetList().get(selectedVideoItemPosition).getViewCount(),selectedVideoItemPosition,"SingleVideoScreen", "");
            // The cover image stays until the first video frame renders, so no blank surface shows
            // while the stream starts.
            mp.setOnInfoListener((mp1, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);
                }
                return false;
            });
        });

        // On completion the video restarts muted, which loops it, and each loop reports another
        // view through the same path as onPrepared.
        videoSurfaceView.setOnCompletionListener((mp) -> {
            mp.setVolume(0, 0);
            videoSurfaceView.start();
            AutoPlayMediaPlayer autoPlayMediaPlayer = new AutoPlayMediaPlayer();
            autoPlayMediaPlayer.getMediaData(mContext,viewModel.getSingleVideoDataSetList().get(selectedVideoItemPosition).getComponentAction(),viewModel.getSingleVideoDataSetList().get(selectedVideoItemPosition).getItemId(),viewModel.getSingleVideoDataSetList().get(selectedVideoItemPosition).getViewCount(),selectedVideoItemPosition,"SingleVideoScreen", "");
            mp.setOnInfoListener((mp1, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);
                }
                return false;
            });
        });
    }

    /**
     * Toggles the shimmer placeholder shown while the first response is pending; the toast
     * observer also hides it so a failure does not leave it running.
     */
    private void setPlaceHolder(boolean isShow) {
        if (isShow) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmerAnimation();
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmerAnimation();
        }
    }

    /**
     * Tears down what onResume and onActivityCreated set up: the receiver, the autoplay position
     * and the spare player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestoryView called");
        // The flag is cleared first so the next onResume registers again; unregistering a receiver
        // that is not registered throws, which is caught and logged.
        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        playPosition = -1;
        releasePlayer();
    }

    /**
     * Handles app-internal broadcasts by action name; any action with a non-null name first hides
     * the no-network view.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                binding.noNetworkView.setVisibility(View.GONE);
                if(intent.getAction().equalsIgnoreCase("SingleVideoBroadcast")){
                    viewModel.callApiService(VolleyServiceType.SingleVideo);
                }
                else if (intent.getAction().equalsIgnoreCase("likeUnlikeReceiver")) {
                    // A missing extra counts as false; the change is applied to the row at
                    // selectedPosition.
                    boolean checkLike = intent.getBooleanExtra("checkLike", false);
                    updateVideoLikesForRequestType(checkLike);
                } else if (intent.getAction().equalsIgnoreCase("videoCountReceiver")){
                    if(intent.hasExtra("adapterPosition")) {
                        updateVideoCountRequest(intent.getStringExtra("videoViewCount"), intent.getIntExtra("adapterPosition", 0));
                    }
                } else if(intent.getAction().equalsIgnoreCase("SingleVideoViewCountReceiver")){
                    // Only view counts tagged for this screen are applied, so counts reported for
                    // other screens with the same action are ignored.
                    if(intent.hasExtra("autoVideoViewCount") && intent.hasExtra("videoItemPosition") && intent.hasExtra("whichScreen") &&
                            intent.getStringExtra("whichScreen").equalsIgnoreCase("SingleVideoScreen")) {
                        updateVideoCountRequest(intent.getStringExtra("autoVideoViewCount"), intent.getIntExtra("videoItemPosition", 0));
                    }
                }
            }
        }
    };

    /**
     * The back button tells the host to leave with screen code 0 and records that the user is now
     * inside the app, so checkNotification stops opening sheets after later deliveries.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.rlBack) {
            mCallback.onsinglevideobackbuttonselected(0);
            sharedprefStorage.savePreferences(Constant.THROUGHPUSH_OR_APP,"APP");
        }
    }

    /**
     * Applies a like change received by broadcast to the row at selectedPosition, then sends the
     * like request using the updated like state.
     */
    private void updateVideoLikesForRequestType(Boolean isVideoLiked) {
        HomeVideoMetaData homedataset = viewModel.getSingleVideoDataSetList().get(selectedPosition);
        manageVideoLikeCountForVideoModel(homedataset,isVideoLiked);
        HomeVideoMetaData newhomedataset = viewModel.getSingleVideoDataSetList().get(selectedPosition);
        processVideoLikeRequest(newhomedataset);
    }

    /**
     * The position comes from a broadcast and may be outside the current list; the
     * IndexOutOfBoundsException is logged and nothing changes.
     */
    private void updateVideoCountRequest(String loopVideoViewCount, int adapterPosition){
        try{
            HomeVideoMetaData homedataset = viewModel.getSingleVideoDataSetList().get(adapterPosition);
            homedataset.setViewCount(loopVideoViewCount);
            setAllSingleVideoViewsUpdate(adapterPosition);
        }
      catch(IndexOutOfBoundsException exception){
          exception.printStackTrace();
      }
    }

    /**
     * Redraws counts and like icon on the visible holder only; a row that is not laid out gets no
     * holder here, so the model change shows when the adapter next binds it.
     */
    private void setAllSingleVideoViewsUpdate(int itemPosition) {
        RecyclerView.ViewHolder viewHolder = binding.rvSingleVideo.findViewHolderForLayoutPosition(itemPosition);
        if (viewHolder instanceof SingleVideoAdapter.SingleVideoViewHolder) {
            SingleVideoAdapter.SingleVideoViewHolder singleVideoViewHolder = (SingleVideoAdapter.SingleVideoViewHolder) viewHolder;
            singleVideoViewHolder.getBinding().tvViewcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getSingleVideoDataSetList().get((itemPosition)).getViewCount()));
            singleVideoViewHolder.getBinding().tvLikecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getSingleVideoDataSetList().get(itemPosition).getLikeCount()));
            singleVideoViewHolder.getBinding().tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getSingleVideoDataSetList().get(itemPosition).getShareCount()));
            singleVideoViewHolder.getBinding().tvCommentcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getSingleVideoDataSetList().get(itemPosition).getCommentCount()));
            // A checkLike of 1 means the user likes the video and shows the filled icon; any other
            // value shows the plain one.
            if (viewModel.getSingleVideoDataSetList().get(itemPosition).getCheckLike() == 1) {
                singleVideoViewHolder.getBinding().ivLike.setImageResource(R.drawable.home_like_ro);
            } else {
                singleVideoViewHolder.getBinding().ivLike.setImageResource(R.drawable.home_like);
            }
        }
    }

    /**
     * The type string, likes or views, selects the list the sheet shows; this fragment is passed
     * as both callback interfaces.
     */
    private void openUserViewLikeBottomSheet(String type) {
        BottomSheetUserViewsLikesListFragment userViewsLikesListFragment = BottomSheetUserViewsLikesListFragment.newInstance(type, this, this, selectedItemPosition, viewModel.getSingleVideoDataSetList().get(selectedItemPosition),null);
        if (getFragmentManager() != null) {
            userViewsLikesListFragment.show(getFragmentManager(), "bottom_sheet_list");
        }
    }

    /**
     * Shows the users who shared the selected row's video; the sheet is shown only while a
     * fragment manager is available.
     */
    private void openUserSharesBottomSheet() {
        BottomSheetUserShareListFragment userShareListFragment = BottomSheetUserShareListFragment.newInstance(selectedItemPosition, viewModel.getSingleVideoDataSetList().get(selectedItemPosition), this, this, null);
        if (getFragmentManager() != null) {
            userShareListFragment.show(getFragmentManager(), "bottom_sheet_user_share_list");
        }
    }

    /**
     * Shows the comments for the selected row's video.
     */
    private void openCommentBottomSheet() {
        BottomSheetUserCommentsListFragment userCommentsListFragment;
        userCommentsListFragment = BottomSheetUserCommentsListFragment.newInstance(this,this,viewModel.getSingleVideoDataSetList().get(selectedItemPosition));
        if (getFragmentManager() != null) {
            userCommentsListFragment.show(getFragmentManager(),"bottom_sheet_user_comment_list");
        }
    }

    /**
     * Chooses the full-screen player by server and type: a vimeo video plays a file link, a vimeo
     * embed plays the post's video URL, and youtube plays by video id; any other server opens
     * nothing.
     */
    private void playSelectedVideo(HomeVideoMetaData homedataforrow) {

        if (homedataforrow.getServer().equalsIgnoreCase("vimeo") && homedataforrow.getType().equalsIgnoreCase("video")) {
            String videosource = homedataforrow.getVideo_files();
            String selectedVideoUrl = "";
            try {
                // video_files holds a JSON array of file entries; if the text is not valid JSON
                // the exception is logged and nothing opens.
                JSONArray jsonArray = new JSONArray(videosource.trim());
                JSONObject videoobj = null;

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject videoobj1 = jsonArray.getJSONObject(i);
                    try {
                        // Entries of type source or quality hls are skipped; an entry whose fields
                        // fail to parse is logged and the loop moves on.
                        if (!videoobj1.optString("type").equalsIgnoreCase("source") && !videoobj1.optString("quality").equalsIgnoreCase("hls")) {
                            videoobj = jsonArray.getJSONObject(i);

                            int previouswidth = Integer.valueOf(videoobj.optString("width"));
                            int nextobjwidth = Integer.valueOf(videoobj1.optString("width"));
                            if (nextobjwidth > previouswidth)
                                videoobj = videoobj1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (videoobj != null) {

                    // optString gives an empty string for a missing key, so the length check is
                    // what falls back to the plain link.
                    selectedVideoUrl = videoobj.optString("link_secure");

                    if (selectedVideoUrl == null || selectedVideoUrl.length() <= 0) {
                        selectedVideoUrl = videoobj.optString("link");
                    }

                    Intent intent = new Intent();
                    intent.setClass(mContext, VideoviewScreen.class);
                    intent.putExtra("Videourl", selectedVideoUrl);
                    intent.putExtra("checkLike",StringUtil.convertToBoolean(String.valueOf(homedataforrow.getCheckLike())));
                    intent.putExtra("ComponentAction", homedataforrow.getComponentAction());
                    intent.putExtra("ItemId", homedataforrow.getItemId());
                    intent.putExtra("videoViewCount",homedataforrow.getViewCount());
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (homedataforrow.getServer().equalsIgnoreCase("vimeo") && homedataforrow.getType().equalsIgnoreCase("embed")) {
            String selectedVideoUrl = "";
            selectedVideoUrl = homedataforrow.getVideoUrl();
            Intent intent = new Intent();
            intent.setClass(mContext, VimeoVideoScreen.class);
            intent.putExtra("Videourl", selectedVideoUrl);
            intent.putExtra("checkLike",StringUtil.convertToBoolean(String.valueOf(homedataforrow.getCheckLike())));
            intent.putExtra("ComponentAction", homedataforrow.getComponentAction());
            intent.putExtra("ItemId", homedataforrow.getItemId());
            intent.putExtra("videoViewCount",homedataforrow.getViewCount());
            startActivity(intent);
        }else if (homedataforrow.getServer().equalsIgnoreCase("youtube")) {
            String selectedVideoUrl = "";
            selectedVideoUrl = homedataforrow.getVideo_id();
            Intent intent = new Intent();
            intent.setClass(mContext, YoutubeVideoScreen.class);
            intent.putExtra("VIDEOID", selectedVideoUrl);
            intent.putExtra("checkLike",StringUtil.convertToBoolean(String.valueOf(homedataforrow.getCheckLike())));
            intent.putExtra("ComponentAction", homedataforrow.getComponentAction());
            intent.putExtra("ItemId", homedataforrow.getItemId());
            intent.putExtra("videoViewCount",homedataforrow.getViewCount());
            startActivity(intent);
        }
    }


    /**
     * Sends a like or unlike for the row; the request flag is read from the row's current
     * checkLike, so callers flip the model first.
     */
    private void processVideoLikeRequest(HomeVideoMetaData homedataforrow) {

        viewModel.setLikeType(String.valueOf(homedataforrow.getLikeType()));
        viewModel.setLikeRequest(StringUtil.convertToBoolean(String.valueOf(homedataforrow.getCheckLike())));
        // The item id comes from selectedPosition rather than from the argument, so callers must
        // pass the row at that position.
        viewModel.setItemId(viewModel.getSingleVideoDataSetList().get(selectedPosition).getItemId());
        viewModel.callApiService(VolleyServiceType.LikeUnlikeVideo);
    }


    /**
     * Plays the grow-then-shrink heart over the tapped row and flips its like state; the icon is
     * chosen from the state before the flip, big like when not liked, unlike when liked.
     */
    private void animateLikeUnlikeImageForVideo(final ImageView likeUnlikeView, HomeVideoMetaData homedataforrow) {
        boolean setlikeunlikeOnApi = true;
        if (!StringUtil.convertToBoolean(String.valueOf(homedataforrow.getCheckLike()))) {
            likeUnlikeView.setImageResource(R.drawable.ic_like_big);
            setlikeunlikeOnApi = true;
        } else {
            likeUnlikeView.setImageResource(R.drawable.ic_animating_unlike);
            setlikeunlikeOnApi = false;
        }

        final HomeVideoMetaData finalHomedataset = homedataforrow;
        final boolean finalSetlikeunlikeOnApi = setlikeunlikeOnApi;
        // The model is updated before the animation starts, so processVideoLikeRequest, called
        // right after this method, sends the new state.
        manageVideoLikeCountForVideoModel(finalHomedataset, finalSetlikeunlikeOnApi);

        likeUnlikeView.setVisibility(View.VISIBLE);
        Animation growAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomin_anim);
        likeUnlikeView.setAnimation(growAnimation);
        final Animation shrinkAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomout_anim);
        likeUnlikeView.setAnimation(shrinkAnimation);

        // Chains the two animations: the end of the grow animation starts the shrink, and the end
        // of the shrink hides the icon.
        growAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                likeUnlikeView.startAnimation(shrinkAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                likeUnlikeView.clearAnimation();
                likeUnlikeView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Starting the grow animation here replaces whichever animation setAnimation left on the
        // view.
        likeUnlikeView.startAnimation(growAnimation);
    }

    /**
     * Flips checkLike and adjusts the count: for example, count 12 with checkLike 0 and flag true
     * becomes 13 with checkLike 1, while count 12 with checkLike 1 becomes 11 with checkLike 0.
     */
    private void manageVideoLikeCountForVideoModel(HomeVideoMetaData homedataset, Boolean setlikeunlikeOnApi) {

        boolean isLikeByUser = StringUtil.convertToBoolean(String.valueOf(homedataset.getCheckLike()));
        // The stored count must be a decimal integer; a parse failure here is outside the try and
        // is not caught.
        int videoLikeCount = Integer.parseInt(homedataset.getLikeCount());
        if (!isLikeByUser && setlikeunlikeOnApi) {
            videoLikeCount = videoLikeCount + 1;
        } else {
            videoLikeCount = videoLikeCount - 1;
        }

        homedataset.setLikeCount(Integer.toString(videoLikeCount));
        String CheckLike = "";
        // The new state is the opposite of the old one, whatever the flag says; the flag only
        // affects the count.
        if (isLikeByUser) {
            CheckLike = "0";
        } else {
            CheckLike = "1";
        }
        try {
            homedataset.setCheckLike(Integer.parseInt(CheckLike));
            setAllSingleVideoViewsUpdate(selectedPosition);
        }catch(Exception e){
            e.printStackTrace();
        }
        // Clearing isDoubleTap one second later ends the double-tap guard and lets single taps
        // launch the player again.
        new Handler().postDelayed(() -> isDoubleTap = false,1000);
    }

    /**
     * Builds the report-abuse popup: no title, no dimming, transparent background, closable with
     * back but not by touching outside.
     */
    private void openreportabusepopup() {

        ReportDialog = new Dialog(mContext, R.style.DialogSlideAnim);
        ReportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ReportDialog.setContentView(R.layout.home_userreportabuse_popup);
        Objects.requireNonNull(ReportDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ReportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ReportDialog.setCancelable(true);
        ReportDialog.setCanceledOnTouchOutside(false);

        et_please = (EditText) ReportDialog.findViewById(R.id.et_please);
        TextView tv_cancel = (TextView) ReportDialog.findViewById(R.id.tv_cancel);
        TextView tv_report = (TextView) ReportDialog.findViewById(R.id.tv_report);

        et_please.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);
        tv_report.setTypeface(custom_font);

        tv_cancel.setOnClickListener(v -> ReportDialog.dismiss());

        tv_report.setOnClickListener(v -> {
            // Empty text gets a toast and no request; otherwise the item, table and user fields
            // are set on the view model before the report call, and the dialog is dismissed when
            // the reply arrives through the report LiveData.
            if (et_please.getText().toString().equalsIgnoreCase("")) {
                globalVariables.Toast(mContext, "Please add comments.", Gravity.BOTTOM);
            } else {
                viewModel.setItemId(viewModel.getSingleVideoDataSetList().get(selectedItemPosition).getItemId());
                viewModel.setTableId(viewModel.getSingleVideoDataSetList().get(selectedItemPosition).getTblId());
                viewModel.setUserNiceName(viewModel.getSingleVideoDataSetList().get(selectedPosition).getUserNicename());
                viewModel.setMessage(et_please.getText().toString().trim());
                viewModel.callApiService(VolleyServiceType.ReportAbuse);
            }
        });

        ReportDialog.show();
    }

    /**
     * Runs for every list the view model delivers; the URL is appended before the adapter is built
     * so position 0 already has its autoplay URL.
     */
    private void parseSingleVideoData(List<HomeVideoMetaData> homeVideoMetaDatas){
        setPlaceHolder(false);
        addVideoUrlToArrayList(homeVideoMetaDatas);
        // The adapter is rebuilt only when the view model says the list changed, so a repeated
        // delivery keeps the current scroll and holders.
        if(viewModel.isNewDataAddedToList(homeVideoMetaDatas)) {
                singleVideoAdapter = new SingleVideoAdapter(viewModel.getSingleVideoDataSetList(), this,videoUrlArrayList,windowHeight);
            binding.rvSingleVideo.setAdapter(singleVideoAdapter);
        }

        // Checked after each delivery so a launch from a push notification opens the matching
        // sheet once data exists.
        checkNotification();

    }

    /**
     * Opens the comment, like or share sheet when the screen was opened from a push notification
     * of that category; the back button stores APP, which stops this.
     */
    private void checkNotification() {
        String click_source = sharedprefStorage.loadPreferences(Constant.THROUGHPUSH_OR_APP);
        String category = sharedprefStorage.loadPreferences(Constant.PUSH_NOTIFICATION_CATEGORY);

        if(click_source.equalsIgnoreCase("THROUGHPUSH")) {
            if (category.equalsIgnoreCase(Constant.PUSHNOTIFICATIONVIDEOCOMMENT)) {
                openCommentBottomSheet();
            } else if (category.equalsIgnoreCase(Constant.PUSHNOTIFICATIONVIDEOLIKE)) {
                openUserViewLikeBottomSheet("likes");
            } else if (category.equalsIgnoreCase(Constant.PUSHNOTIFICATIONVIDEOSHARE)) {
                openUserSharesBottomSheet();
            }
        }
    }

    /**
     * Club selection needs no handling on this screen.
     */
    @Override
    public void onSelectedClubName(String Clubname, String type) {

    }

    /**
     * Hides the soft keyboard using the activity's window token.
     */
    public void keyboardhide() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * True when the Facebook SDK holds a current access token.
     */
    public boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * Navigation the host activity performs on this fragment's behalf.
     */
    public interface Singlevideofragment_Listener {
        public void onsinglevideousernameselected(String username,String type);

        public void onsinglevideobackbuttonselected(int screen_code);

        public void onHashtagSelected(String hashtag, String type);
    }

    /* auto play video starts */

    private void addVideoUrlToArrayList(List<HomeVideoMetaData> homeVideoMetaDatas) {
        // Reads only the first item of the delivered list and appends at most one entry; the list
        // must not be empty, and a server or type not matched below appends nothing.
        String selectedVideoUrl = "";
        if (homeVideoMetaDatas.get(0).getServer().equalsIgnoreCase("vimeo") && homeVideoMetaDatas.get(0).getType().equalsIgnoreCase("video")) {
            String videosource = homeVideoMetaDatas.get(0).getVideo_files();
            try {
                JSONArray jsonArray = new JSONArray(videosource.trim());
                JSONObject videoobj = null;

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject videoobj1 = jsonArray.getJSONObject(i);
                    try {
                        if (!videoobj1.optString("type").equalsIgnoreCase("source") && !videoobj1.optString("quality").equalsIgnoreCase("hls")) {
                            videoobj = jsonArray.getJSONObject(i);

                            int previouswidth = Integer.valueOf(videoobj.optString("width"));
                            int nextobjwidth = Integer.valueOf(videoobj1.optString("width"));
                            if (nextobjwidth > previouswidth)
                                videoobj = videoobj1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (videoobj != null) {

                    selectedVideoUrl = videoobj.optString("link_secure");

                    if (selectedVideoUrl == null || selectedVideoUrl.length() <= 0) {
                        selectedVideoUrl = videoobj.optString("link");
                    }

                    videoUrlArrayList.add(selectedVideoUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (homeVideoMetaDatas.get(0).getServer().equalsIgnoreCase("vimeo") && homeVideoMetaDatas.get(0).getType().equalsIgnoreCase("embed")) {
            selectedVideoUrl = homeVideoMetaDatas.get(0).getVideoUrl();
            videoUrlArrayList.add(selectedVideoUrl);
        }else if (homeVideoMetaDatas.get(0).getServer().equalsIgnoreCase("youtube")) {
            selectedVideoUrl = homeVideoMetaDatas.get(0).getVideo_id();
            videoUrlArrayList.add(selectedVideoUrl);
        }
    }

    /**
     * Chooses the row to autoplay and moves the shared surface into it; with false the choice is
     * made among visible rows, with true the last item is used.
     */
    private void playVideo(boolean isEndOfList) {
        int targetPosition;

        if (!isEndOfList) {
             int startPosition = ((LinearLayoutManager) Objects.requireNonNull(binding.rvSingleVideo.getLayoutManager())).findFirstVisibleItemPosition();
             int endPosition = ((LinearLayoutManager) binding.rvSingleVideo.getLayoutManager()).findLastVisibleItemPosition();

            // if there is more than 2 list-items on the screen, set the difference to be 1
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1;
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return;
            }

            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                // The row with more pixels on screen wins; for example 880 visible pixels for the
                // first row against 720 for the second picks the first.
                int startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition);
                int endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition);

                targetPosition = startPositionVideoHeight > endPositionVideoHeight ? startPosition : endPosition;
            } else {
                targetPosition = startPosition;
            }
        } else {
            // The last adapter position of the loaded list.
            targetPosition = viewModel.getSingleVideoDataSetList().size() - 1;
        }

        Log.d(TAG, "playVideo: target position: " + targetPosition);

        // video is already playing so return
        if (targetPosition == playPosition) {
            return;
        }

        // set the position of the list-item that is to be played
        playPosition = targetPosition;
        // Checked after playPosition is updated, so the target counts as chosen even when there is
        // no surface.
        if (videoSurfaceView == null) {
            return;
        }

        // remove any old surface views from previously playing videos

        videoSurfaceView.setVisibility(View.INVISIBLE);
        // The surface must leave its old row before addVideoView adds it elsewhere, since a view
        // cannot have two parents.
        removeVideoView(videoSurfaceView);
        // This child index only guards the setup: if getChildAt returns null for it, nothing is
        // attached.
        int currentPosition =
                targetPosition -
                        ((LinearLayoutManager) Objects.requireNonNull(binding.rvSingleVideo.
                                getLayoutManager())).findLastCompletelyVisibleItemPosition();

        View child = binding.rvSingleVideo.getChildAt(currentPosition);
        if (child == null) {
            return;
        }

        // Without a holder laid out for the target, playPosition goes back to -1 so the next idle
        // scroll tries again.
        SingleVideoAdapter.SingleVideoViewHolder singleVideoViewHolder = (SingleVideoAdapter.SingleVideoViewHolder)
                binding.rvSingleVideo.findViewHolderForLayoutPosition(targetPosition);
        if (singleVideoViewHolder == null) {
            playPosition = -1;
            return;
        }

        // Stores the row's container, cover and item view for the prepare, info, detach and click
        // listeners that run later.
        mediaContainer = singleVideoViewHolder.getBinding().liVideoContainer;
        mediaCoverImage = singleVideoViewHolder.getBinding().ivPostedimage;
        viewHolderParent = singleVideoViewHolder.itemView;
        selectedVideoItemPosition = targetPosition;
        // Makes a tap anywhere on the playing row open it full screen through
        // videoViewClickListener.
        viewHolderParent.setOnClickListener(videoViewClickListener);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(this);
        }

        // A target with no URL entry throws IndexOutOfBoundsException, which is logged; the
        // surface has already been removed, so nothing plays.
        try {
            if (videoUrlArrayList.get(targetPosition).equalsIgnoreCase("TempUrl") && videoUrlArrayList.get(targetPosition).equalsIgnoreCase("https")) {
                mediaCoverImage.setVisibility(View.VISIBLE);
            } else {
                addVideoView();
                setVideoPathForCaching(videoSurfaceView, videoUrlArrayList.get(targetPosition));
                videoSurfaceView.start();
            }
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Plays through the local HttpProxyCacheServer when VideoCachingMetadata knows the URL, so the
     * stream is cached as it plays; other URLs stream directly.
     */
    private void setVideoPathForCaching(VideoView imageVideoView1, String videoUrl) {
        HttpProxyCacheServer proxy = GlobalApplication.getProxy(mContext);
        if (VideoCachingMetadata.getVideoURL(videoUrl) != null) {
            imageVideoView1.setVideoPath(proxy.getProxyUrl(videoUrl));
        } else {
            imageVideoView1.setVideoURI(Uri.parse(videoUrl));

        }
    }

    /**
     * Returns how many pixels of the row at the given adapter position are on screen, or 0 when
     * that row has no child view.
     */
    private int getVisibleVideoSurfaceHeight(int playPosition) {
        int at = playPosition -
                ((LinearLayoutManager) Objects.requireNonNull(binding.rvSingleVideo.getLayoutManager())).findFirstVisibleItemPosition();
        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: " + at);

        View child = binding.rvSingleVideo.getChildAt(at);
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        child.getLocationInWindow(location);

        // A negative top means the row starts above the window: with a top of -200 and width 1080
        // this gives 880; otherwise with a top of 1200 on a 1920 screen it gives 720.
        if (location[1] < 0) {
            return location[1] + videoSurfaceDefaultHeight;
        } else {
            return screenDefaultHeight - location[1];
        }
    }

    /**
     * Does nothing when the view has no parent; isVideoViewAdded is cleared only when a removal
     * happens.
     */
    private void removeVideoView(VideoView videoView) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        int index = parent.indexOfChild(videoView);
        if (index >= 0) {
            parent.removeViewAt(index);
            isVideoViewAdded = false;
        }
    }

    /**
     * The caller must have set mediaContainer and detached the surface from any other parent
     * first.
     */
    private void addVideoView() {
        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(View.VISIBLE);
        videoSurfaceView.setAlpha(1);
    }

    /**
     * Returns the row to its cover image when the surface is attached; otherwise nothing changes.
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
     * Releases only the spare MediaPlayer; the VideoView keeps its own player.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        viewHolderParent = null;
    }

    /**
     * Tap on the row hosting autoplay: an empty video id shows the still-preparing message;
     * otherwise the row opens full screen after the same 200 ms delay used for taps on the posted
     * image.
     */
    private View.OnClickListener videoViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(viewModel.getSingleVideoDataSetList() != null && selectedVideoItemPosition >= 0) {
                if (TextUtils.isEmpty((viewModel.getSingleVideoDataSetList().get(selectedVideoItemPosition).getVideo_id()))) {
                    ProGlobalMethod.Toast(mContext, mContext.getResources().
                            getString(R.string.VideoPreparingMessage), Gravity.CENTER);
                } else {
                    // Passing an int selects playVideo(int), the full-screen launch, not the
                    // autoplay method that takes a boolean.
                    new Handler().postDelayed(() ->
                            playVideo(selectedVideoItemPosition), 200);
                }
            }
        }
    };

    /**
     * Returning true marks the error as handled, so the player does not go on to call its
     * completion listener.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        return true;
    }

}
