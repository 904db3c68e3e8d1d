/*
 * Shows a weekly-challenges screen with a horizontal, page-snapping strip of weekly challenge
 * cards, a custom-trial tile and a three-column grid of challenge categories, all filled from POST
 * calls to one base URL. A header request runs first, and its response handler always goes on to
 * request the categories, whose response fills the grid and the custom-trial tile. One shared
 * VideoView is moved between strip cards: scroll callbacks pick the card to play, and the view is
 * detached again when its card leaves the window or the view is destroyed. Broadcasts and a static
 * callback let other screens force a refetch, update view counts, or pause and resume the video.
 * Taps on items and tiles are handed to the hosting activity through its listener interface.
 */
package pro.fragments;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.UserSeenVideoCallBack;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.AutoPlayMediaPlayer;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.adapter.CurrentPreviousWeeklyChallengeAdapter;
import pro.challenges.WeeklyChallengeAdapter;
import pro.pojo.ChallangeCategoriesList;
import pro.pojo.WeeklyChallangeCategory;
import pro.pojo.weeklyChallengePojo.VideoFile;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeader;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import pro.dorneTor.Profilefragment_Listener;
import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;

import showcase.ChallengeFeedShowCase;

public class GCProWeeklyChallengeFragment extends Fragment implements AdapterView.OnItemClickListener, OnServiceResult, View.OnClickListener, UserSeenVideoCallBack, CacheListener, MediaPlayer.OnErrorListener {


    /**
     * Bundle keys for the two string arguments; newInstance writes them and onCreate reads them
     * back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set to the current instance in onCreateView so other components can reach hasUserSeenVideo
     * without a reference to this fragment; being static, it points at whichever instance created
     * its view last.
     */
    public static UserSeenVideoCallBack userSeenVideoCallBack;

    @BindView(R.id.sv_weeklyChallange)
    NestedScrollView svWeeklyChallange;

    //layouts
    @BindView(R.id.rlStickyHeader)
    RelativeLayout rlStickyHeader;
    @BindView(R.id.rlWeeklyLayout)
    RelativeLayout rlWeeklyLayout;
    @BindView(R.id.rlWeeklyChanges)
    RelativeLayout rlWeeklyChanges;
    @BindView(R.id.rl_topbar)
    RelativeLayout rlTopbar;
    @BindView(R.id.shimmerLayout)
    ShimmerLayout shimmerLayout;
    @BindView(R.id.llCustomTrials)
    LinearLayout llCustomTrials;
    @BindView(R.id.llCategories)
    LinearLayout llCategories;

    //Various views
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ivWeeklyCustomTrial)
    ImageView ivWeeklyCustomTrial;
    @BindView(R.id.iv_special)
    ImageView ivCustomTrials ;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh ;
    @BindView(R.id.iv_search)
    ImageView ivSearch ;
    @BindView(R.id.tv_Specily)
    GoldCleatesTextViews speciality ;
        @BindView(R.id.rvCurrentPreviousWeek)
        RecyclerView rvCurrentPreviousWeek;
    @BindView(R.id.viCustomTrials)
    View viCustomTrials;
    @BindView(R.id.tvCustomTrialFirst)
    TextView tvCustomTrialFirst;
    @BindView(R.id.tvCustomTrialSecond)
    TextView tvCustomTrialSecond;
    @BindView(R.id.tvCustomTrials)
    TextView tvCustomTrials;
    @BindView(R.id.tvCurrentPreviousWeeklyChallenge)
    TextView tvCurrentPreviousWeeklyChallenge;
    @BindView(R.id.tvStickyHeader)
    TextView tvStickyHeader;
    //No Network Connection Layout
    @BindView(R.id.no_network_view)
    View noNetworkView;
    @BindView(R.id.rvChallengesCategory)
    RecyclerView rvChallengesCategory;
    @BindView(R.id.rlPlayerCustomTrials)
    RelativeLayout rlPlayerCustomTrials;





    /**
     * Three-column grid for the category list; linearLayoutManager is the horizontal manager used
     * for the weekly strip in setPreviousWeeklyAdapter.
     */
    private GridLayoutManager layoutManager;
    private LinearLayoutManager linearLayoutManager;


    //Context
    private Context mcontext;
    //Sharedpref storrage class instance
    SharedprefStorage sharedprefStorage;

    /**
     * Item view of the card that currently holds the video surface; the detach listener compares
     * against it to know when to reset, and releasePlayer clears it.
     */
    private View viewHolderParent;
    private  ImageView mediaCoverImage; // image_view_media_cover
    private  MediaPlayer mediaPlayer;
    private VideoView videoSurfaceView; // video_view
    private LinearLayout mediaContainer; // container
    /**
     * Adapter position of the card being played, or -1 for none; playVideo returns early when
     * asked for the same position, so resetting to -1 is what allows the same card to start again.
     */
    private int playPosition = -1;
    /**
     * Tracks whether videoSurfaceView sits inside a card container, since a view can have only one
     * parent and must be removed before being added elsewhere.
     */
    private boolean isVideoViewAdded;
    /**
     * Filled with the display width and height in onActivityCreated and used by
     * getVisibleVideoSurfaceHeight to estimate how much of a card is on screen.
     */
    private int videoSurfaceDefaultHeight = 0;
    private int screenDefaultHeight = 0;
    private SnapHelper snapHelper;
    /**
     * Playable URL for each weekly item, looked up by adapter position in playVideo; an entry of
     * "TempUrl" means the item has no file and only its cover image is shown.
     */
    private List<String> weeklyChallengeAutoPlayVideoUrlArrayList = new ArrayList<>();
    /**
     * Mirrors the last setUserVisibleHint value; view counts are reported from the player
     * callbacks only while this is true.
     */
    private boolean isFragmentVisible;
    /**
     * Position of the card last chosen for playback or tapped; the player callbacks read the
     * header data at this index when reporting a view.
     */
    private int selectedVideoItemPosition;

    private String mParam1;
    private String mParam2;
    /**
     * Kept between taps; when an item has no current-week value, the previous item's result is
     * passed on unchanged.
     */
    private boolean isCurrentWeekChallenge;



    Typeface custom_font,custom_font1;
    private GlobalApplication globalApplication;
    //data variables
    private ArrayList<ChallangeCategoriesList> cList;
    private String TAG=getClass().getName();
    private String loggedInUserNiceName,userNiceName;
    /**
     * Count from the category response that decides whether the custom-trial tiles open the trial
     * list or the upload menu.
     */
    private Integer customTrialCounts=0;
    /**
     * Last parsed header response; both the strip adapter and the tap handlers read items from its
     * data list by position.
     */
    private WeeklyChallengeHeader weeklyChallengeHeader;
    //Challenges Recyclerview list
    private ArrayList<ChallangeCategoriesList> allDataList;
    //challenges Recyclerview
    private WeeklyChallengeAdapter weeklyChallengeAdapter;
    private CurrentPreviousWeeklyChallengeAdapter currentPreviousWeeklyChallengeAdapter;
    //this variable is used to save the tbl_id of challenge categories.
    private String selectedChallengeCategoryTableId;
    //JobService
    private JobScheduler scheduler;
    //Interfaces
    private Profilefragment_Listener mCallback;
    /**
     * Set by broadcasts or the callback when a video was watched elsewhere, so the next
     * getServerDataIfRequired refetches the header instead of rebuilding from cached lists.
     */
    private boolean hasUserSeenVideo=false;
    //this variable is used as flag for which tab data to display on particular page.
    private String selectedTabValue="1";
    /**
     * Set when a weekly card is tapped and consumed by the strip's onScrolled, which then plays
     * the tapped card instead of the most visible one.
     */
    private boolean isUserClickedOnWeeklyChallengeData;
    /**
     * Guards registration of networkBroadcastReceiver in onResume so repeated resumes register it
     * once; onDestroyView clears it.
     */
    private boolean isReceiverRegistered;
private ChallengeFeedShowCase challengeFeedShowCase;
    public GCProWeeklyChallengeFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with both strings stored in its argument bundle, so they survive
     * recreation by the framework.
     */
    public static GCProWeeklyChallengeFragment newInstance(String param1, String param2) {
        GCProWeeklyChallengeFragment fragment = new GCProWeeklyChallengeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Profilefragment_Listener, because every navigation from this
        // screen goes through mCallback; otherwise attaching fails with a ClassCastException
        // carrying the host's name.
        try {
            mCallback = (Profilefragment_Listener) context;
            mcontext=getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made through newInstance; otherwise both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife fills all @BindView fields from this inflated view, so none of them may be
        // touched before this bind call.
        View view= inflater.inflate(R.layout.fragment_weekly_challenge, container, false);
        ButterKnife.bind(this,view);
        custom_font = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1= Typeface.createFromAsset(mcontext.getAssets(), "fonts/Lato-Bold.ttf");
        //user details
        sharedprefStorage = SharedprefStorage.getInstance(mcontext);
        globalApplication= (GlobalApplication)mcontext.getApplicationContext();
        // These four actions feed broadcastReceiver: list refresh, view-count update, pause and
        // play; the receiver stays registered until onDestroyView.
        IntentFilter filter = new IntentFilter();
        filter.addAction("weeklychallengerefershlist");
        filter.addAction("WeeklyChallengeViewCountReceiver");
        filter.addAction("StopMediaPlayerOnWeeklyChallenge");
        filter.addAction("PlayMediaPlayerOnWeeklyChallenge");
        mcontext.registerReceiver(broadcastReceiver, filter);
        // Publishing this instance lets a video screen call hasUserSeenVideo, which marks the data
        // stale for the next load.
        try {
            // For user seen a video
            userSeenVideoCallBack=this;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the sticky
        // header text is never updated by scrolling.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            svWeeklyChallange.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The scroll view's hit rectangle is the region against which each section's
                    // getLocalVisibleRect is tested to see whether that section is still on
                    // screen.
                    Rect scrollBounds = new Rect();
                    svWeeklyChallange.getHitRect(scrollBounds);
                    // While the weekly section is still visible, the sticky bar is hidden if the
                    // weekly strip is showing; otherwise it shows the weekly label.
                    if (rlWeeklyLayout.getLocalVisibleRect(scrollBounds)) {
                        if (rlWeeklyChanges.getVisibility() == View.VISIBLE) {
                            rlStickyHeader.setVisibility(View.GONE);
                            tvStickyHeader.setText(R.string.WeeklyChallenges);
                        } else {
                            rlStickyHeader.setVisibility(View.VISIBLE);
                            tvStickyHeader.setText(R.string.WeeklyChallenges);
                        }
                    } else if (weeklyChallengeHeader.getData() != null) {
                        if (llCustomTrials.getLocalVisibleRect(scrollBounds)) {
                            rlStickyHeader.setVisibility(View.VISIBLE);
                            tvStickyHeader.setText(R.string.CustomTrial);
                        } else if (llCategories.getLocalVisibleRect(scrollBounds)) {
                            rlStickyHeader.setVisibility(View.VISIBLE);
                            tvStickyHeader.setText(R.string.Categories);


                        } else {
                            rlStickyHeader.setVisibility(View.VISIBLE);
                            tvStickyHeader.setText(R.string.WeeklyChallenges);


                        }
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loggedInUserNiceName= ProGlobalMethod.getUserNickName();
        // The grid uses 3 columns, which matches setAdaptervalue passing one third of the screen
        // width as each cell's width.
        layoutManager=new GridLayoutManager(mcontext,3);
        linearLayoutManager=new LinearLayoutManager(mcontext,LinearLayoutManager.HORIZONTAL,false);
        rvChallengesCategory.setLayoutManager(layoutManager);

        rlBack.setVisibility(View.GONE);
        ivCustomTrials.setOnClickListener(this);
        ivWeeklyCustomTrial.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rlPlayerCustomTrials.setOnClickListener(this);
        // Reads the display size in pixels, for example 1080 by 1920, giving a
        // videoSurfaceDefaultHeight of 1080 and a screenDefaultHeight of 1920.
        Display display = ((WindowManager) Objects.requireNonNull(getContext()).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        videoSurfaceDefaultHeight = size.x;
        screenDefaultHeight = size.y;
        // The error listener returns true, so playback errors are treated as handled rather than
        // passed on to completion handling.
        if(mediaPlayer==null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(this);
        }
        // A single VideoView is created here and reused for every card; playVideo and addVideoView
        // move it into whichever card is selected.
        videoSurfaceView = new VideoView(mcontext);
        if (!ProGlobalMethod.isProApplication()) {
            ivRefresh.setImageResource(R.drawable.pro_refresh);
            tvCustomTrialFirst.setText(getString(R.string.player_custome_trial1));
            tvCustomTrialSecond.setText(getString(R.string.player_custome_trial2));
        }else {
            ivRefresh.setImageResource(R.drawable.pro_refresh);
            tvCustomTrialFirst.setText(getString(R.string.CustomTrailChallengeText));
            tvCustomTrialSecond.setText(getString(R.string.StartCustomTrailChallengeText));
        }
       // Loads from the server the first time, or rebuilds the lists from data already held when
       // the view is recreated.
       getServerDataIfRequired();
        // Code for mediaPlayer that plays the videos in list view
        rvCurrentPreviousWeek.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, the cover image is restored before a new card is chosen,
                // so the previous card never shows a blank surface.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mediaCoverImage != null) {
                        mediaCoverImage.setVisibility(View.VISIBLE);
                    }
                    playVideo(false);
                }

            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // An empty adapter is skipped because there is nothing to play; any exception
                    // in the position lookup is logged and the scroll carries on.
                    if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
                        int firstVisibleItem = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
                        // At the first card, playback follows visibility; past it, only a pending
                        // tap picks the card, and the flag is cleared so later scrolls do not
                        // replay the tapped item.
                        if (firstVisibleItem == 0) {
                            playVideo(false);
                        } else if (firstVisibleItem > 0) {
                            if (isUserClickedOnWeeklyChallengeData) {
                                playVideo(true);
                                isUserClickedOnWeeklyChallengeData = false;
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        rvCurrentPreviousWeek.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When the card that holds the video leaves the window, the surface is detached
                // and playPosition reset so that card can play again when it returns.
                if (viewHolderParent != null && viewHolderParent.equals(view)) {
                    resetVideoView();
                }
            }
        });

        videoSurfaceView.setOnPreparedListener(mp -> {

            // If playback was prepared before the view was put into a container, it is attached
            // here so the frames have somewhere to render.
            if (!isVideoViewAdded) {
                addVideoView();
            }

            // Autoplay is always muted, both when first prepared and when restarted after
            // completion.
            mp.setVolume(0, 0);
            videoSurfaceView.start();
            // The "WeeklyChallengeScreen" tag passed here is the value broadcastReceiver checks in
            // its whichScreen extra before applying a view count to this list.
            if (isFragmentVisible) {
                new AutoPlayMediaPlayer().getMediaData(mcontext, weeklyChallengeHeader.getData().get(selectedVideoItemPosition).getComponentAction(), weeklyChallengeHeader.getData().get(selectedVideoItemPosition).getItemId(), weeklyChallengeHeader.getData().get(selectedVideoItemPosition).getViewCount(), selectedVideoItemPosition, "WeeklyChallengeScreen", "");
            }
            // The cover image stays visible until the first video frame renders, which avoids
            // showing an empty surface while buffering.
            mp.setOnInfoListener((mediaPlayer, what, ints) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);

                }
                return false;
            });
        });
        // Restarting on completion loops the clip, and each loop reports another view while the
        // fragment is visible.
        videoSurfaceView.setOnCompletionListener(mp -> {
            mp.setVolume(0, 0);
            videoSurfaceView.start();
            if (isFragmentVisible) {
                AutoPlayMediaPlayer.getMediaInstance().getMediaData(mcontext, weeklyChallengeHeader.getData().get(selectedVideoItemPosition).getComponentAction(), weeklyChallengeHeader.getData().get(selectedVideoItemPosition).getItemId(), weeklyChallengeHeader.getData().get(selectedVideoItemPosition).getViewCount(), selectedVideoItemPosition, "WeeklyChallengeScreen", "");
            }
            mp.setOnInfoListener((mediaPlayer, what, ints) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);

                }
                return false;
            });
        });





    }

    /**
     * Set the values to adapter
     */

    private void setAdaptervalue(ArrayList<ChallangeCategoriesList> challangeCateogryList) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mcontext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Each grid cell gets one third of the screen width, for example 1080 / 3 = 360 pixels.
        int width = displayMetrics.widthPixels / 3;
        // Nested scrolling is turned off so the grid scrolls with the outer NestedScrollView
        // rather than on its own.
        rvChallengesCategory.setNestedScrollingEnabled(false);
         weeklyChallengeAdapter = new WeeklyChallengeAdapter(mcontext, width, challangeCateogryList, this);
        rvChallengesCategory.setAdapter(weeklyChallengeAdapter);
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared first so the next onResume registers the network receiver again for the new
        // view.
        isReceiverRegistered = false;
        try {
            // Both receivers are unregistered here; the network receiver is registered once per
            // view in onResume.
            mcontext.unregisterReceiver(broadcastReceiver);
            mcontext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting to -1 keeps a recreated view from treating its first card as already playing.
        playPosition=-1;
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

        @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (view.getId()) {

            // The category card bounces first, and the navigation and view-update call run 50 ms
            // later on the main thread.
            case R.id.cardView:
                view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mcontext));
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instantiateFragmentForChallangeLisitin(cList.get(position).getSlug(),cList.get(position).getName(),false);
                        cList.get(position).setNew(false);
                        selectedChallengeCategoryTableId=cList.get(position).getTblId();
                        initNetworkCallForNewChallengesCategories(VolleyServiceType.NewChallengeCategories);
                    }
                },50);

                break;
            // A weekly challenge card opens its submission screen, the same path as tapping the
            // playing video.
            case R.id.rlWeeklyChallenge:
                callSelectedWeeklyChallengeData(position);
                break;
        }

    }
    /**
     * Tells the server a category was viewed; the category's id must already be stored in
     * selectedChallengeCategoryTableId when this runs.
     */
    private void initNetworkCallForNewChallengesCategories(VolleyServiceType volleyServiceType) {
        new InitiateVolleyNetworkCall(mcontext, createPayloadForNewChallengeCategories(volleyServiceType), Request.Method.POST,
                NewWebServicePost.BaseURL,
                volleyServiceType,
                this).execute();

    }
    /**
     * Creation of payload for Network Call with REST API
     */
    private Map<String, String> createPayloadForNewChallengeCategories(VolleyServiceType volleyServiceType) {
        // For NewChallengeCategories this gives five fields: token, user id, action
        // "updateCategoryView", request "challenges" and the category table id; any other type
        // sends an empty map.
        Map<String, String> params = new HashMap<String, String>();
        String userId = ProGlobalMethod.getUserID();
        String access_token = ProGlobalMethod.getUserAccessToken();
        switch (volleyServiceType) {
            case NewChallengeCategories:
                params.put("access_token", access_token);
                params.put("user_id", userId);
                params.put("action","updateCategoryView");
                params.put("request", "challenges");
                params.put("tblId",selectedChallengeCategoryTableId);
                break;
            default:
                break;
        }
        return params;
    }

    /**
     * Method which instantiate fragment and set the three parameters.
     * @param slugNanme
     * @param categoryName
     * @param isCustomTrial
     *
     */
    private void instantiateFragmentForChallangeLisitin(String slugNanme,String categoryName,boolean isCustomTrial){
        // The host activity decides what screen to show; the flag tells it whether the category is
        // the custom-trial list.
        mCallback.onGcProChallengesCategorySelected(slugNanme,categoryName,isCustomTrial);
    }
    /**
     * Method to set a weekly challanges header data and show the header views
     */

    private void setWeeklyHeader(Boolean hasTableData){
        // Shows both weekly sections; if the header has no data, the sticky text is cleared since
        // there is no weekly content to name.
        rlWeeklyChanges.setVisibility(View.VISIBLE);
        rlWeeklyLayout.setVisibility(View.VISIBLE);
        // Passing the WeeklyChallengeHeader field selects the other overload, which builds the
        // strip adapter and then requests categories.
        setWeeklyHeader(weeklyChallengeHeader);
        if(weeklyChallengeHeader.getData()==null){
            tvStickyHeader.setText("");
        }
    }


    @Override
    public void getApiResponse(String serverReponse, VolleyServiceType volleyServiceType) {

        // Any successful response hides the no-network view and restores the main content, undoing
        // what onError showed.
        noNetworkView.setVisibility(View.GONE);
        rl_main.setVisibility(View.VISIBLE);
        switch (volleyServiceType) {
            case WeeklyChallangeHeader:
                // Gson maps the raw JSON into the header model; only a status of 1 counts as
                // success.
                weeklyChallengeHeader = new GsonBuilder().create().fromJson(serverReponse, WeeklyChallengeHeader.class);
                if (weeklyChallengeHeader.getStatus()==1){
                    List<WeeklyChallengeHeaderData> videoTableDataList = weeklyChallengeHeader.getData();
                    if (videoTableDataList != null) {
                        addVideoUrlToArrayList(videoTableDataList);
                    }
                    setWeeklyHeader(true);
                } else {
                    // Without weekly data, both weekly sections are hidden, but the categories are
                    // still requested so the rest of the screen loads.
                    rlWeeklyChanges.setVisibility(View.GONE);
                    rlWeeklyLayout.setVisibility(View.GONE);
                    getdataForCategry();

                }

                break;
            case WeeklyChallangeCategory:
                WeeklyChallangeCategory challangeCategory=new GsonBuilder().create().fromJson(serverReponse, WeeklyChallangeCategory.class);
                // The lists and the custom-trial count are updated only on status 1, but the tile
                // is refreshed either way using the lists from the last success.
                if (challangeCategory.getStatus()==1){
                    setWeeklyCategoryList(challangeCategory);
                    customTrialCounts=challangeCategory.getCustomTrialCount();
                }
                setCustomTraial();

        }

    }

    /**
     * Setting the list of customtraial
     */
    private void setCustomTraial() {
        // The first entry of allDataList is taken as the custom-trial category, and its thumbnail
        // and name fill the tile; in both builds the tile is shown and the player variant is
        // hidden.
        if(!ProGlobalMethod.isProApplication()){
            if(customTrialCounts==0){
                llCustomTrials.setVisibility(View.VISIBLE);
                rlPlayerCustomTrials.setVisibility(View.GONE);
            }
            else {
                // Outside the pro build, a shimmer is shown over the tile when that category is
                // flagged new.
                if (allDataList.get(0).isNew()){
                    shimmerLayout.setVisibility(View.VISIBLE);
                    shimmerLayout.startShimmerAnimation();
                    shimmerLayout.setShimmerColor(Color.parseColor("#59000000"));
                }else {
                    shimmerLayout.setVisibility(View.GONE);
                }
                Picasso.with(mcontext).load(allDataList.get(0).getThumb()).resize(200, 200).into(ivCustomTrials);
                speciality.setText(allDataList.get(0).getName());
                llCustomTrials.setVisibility(View.VISIBLE);
                rlPlayerCustomTrials.setVisibility(View.GONE);
            }

        }
        else {
            // In the pro build the tile is filled the same way whether or not custom trials exist;
            // the count only changes what a tap does in onClick.
            if(customTrialCounts==0){
                llCustomTrials.setVisibility(View.VISIBLE);
                rlPlayerCustomTrials.setVisibility(View.GONE);
                Picasso.with(mcontext).load(allDataList.get(0).getThumb()).resize(200, 200).into(ivCustomTrials);
                speciality.setText(allDataList.get(0).getName());
            }
            else {
                Picasso.with(mcontext).load(allDataList.get(0).getThumb()).resize(200, 200).into(ivCustomTrials);
                speciality.setText(allDataList.get(0).getName());
                llCustomTrials.setVisibility(View.VISIBLE);
                rlPlayerCustomTrials.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        //No internet
        if (volleyError instanceof NoConnectionError) {
            // With no connection, the main content is swapped for the no-network view and an alert
            // is shown.
            noNetworkView.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.GONE);
            globalApplication.showNetworkAlertMessage(getView(),mcontext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // JobScheduler.cancelAll drops every job this app scheduled, not just the one
                // below, before the network-wait job is added again.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(mcontext, NetworkJob.class);
                // Job id 123 runs NetworkJob as soon as any network is available;
                // networkBroadcastReceiver listens for the actions that trigger a refetch.
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) mcontext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }

    }

    /**
     * Categories are always fetched after a header response, whether or not it succeeded, and
     * again on the category broadcast.
     */
    private void getdataForCategry() {
        new InitiateVolleyNetworkCall(mcontext, createPayLoadForChallange(VolleyServiceType.WeeklyChallangeCategory), Request.Method.POST,
                NewWebServicePost.BaseURL,
                VolleyServiceType.WeeklyChallangeCategory,
                this).execute();
    }
    /**
     * cList feeds the grid while allDataList keeps the full response, so allDataList.get(0) stays
     * the custom-trial entry used by the tile and taps.
     */
    private void setWeeklyCategoryList(WeeklyChallangeCategory weeklyChallangeCategory){
        cList = new ArrayList<>();
        allDataList = new ArrayList<>();
        cList.addAll(weeklyChallangeCategory.getData());
        allDataList.addAll(weeklyChallangeCategory.getData());
        // The tile is filled from the first category before any entry is removed from cList.
        Picasso.with(mcontext).load(cList.get(0).getThumb()).resize(200,200).into(ivCustomTrials);
        speciality.setText(cList.get(0).getName());
             // If the first category's name contains "Custom", it is taken out of the grid list
             // before the adapter is built.
             if(cList.get(0).getName().contains("Custom")){
                 cList.remove(0);
            }
             setAdaptervalue(cList);
             // The check is run again on the new first entry and the adapter rebuilt, so a second
             // leading "Custom" entry is removed as well.
             if(cList.get(0).getName().contains("Custom")){
                cList.remove(0);
            }
            setAdaptervalue(cList);

    }
    private void setWeeklyHeader(WeeklyChallengeHeader weeklyChallengeHeader){
        setPreviousWeeklyAdapter(weeklyChallengeHeader);
        // Requests categories right after the strip is built, so the grid follows every successful
        // header load.
        getdataForCategry();

    }

    /**
     * The adapter gets the same URL list used by playVideo, so positions in the strip and in the
     * list refer to the same items.
     */
    private void setPreviousWeeklyAdapter(WeeklyChallengeHeader weeklyChallengeHeader) {
        currentPreviousWeeklyChallengeAdapter=new CurrentPreviousWeeklyChallengeAdapter(mcontext,weeklyChallengeHeader,weeklyChallengeAutoPlayVideoUrlArrayList,this);
        rvCurrentPreviousWeek.setLayoutManager(linearLayoutManager);
        rvCurrentPreviousWeek.setHasFixedSize(true);
        rvCurrentPreviousWeek.setAdapter(currentPreviousWeeklyChallengeAdapter);
        // Any earlier fling listener is cleared because attachToRecyclerView refuses a
        // RecyclerView that already has one.
        rvCurrentPreviousWeek.setOnFlingListener(null);
        // PagerSnapHelper settles the strip on one card at a time, which the idle-state handler
        // then plays.
        snapHelper=new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvCurrentPreviousWeek);
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser) {
        // Called by older ViewPager adapters, sometimes before the view exists; failures from
        // touching unbound views are logged instead of thrown.
        try {
            super.setUserVisibleHint(isVisibleToUser);
            isFragmentVisible = isVisibleToUser;

            // When the fragment becomes visible with the weekly strip shown and showcase 3 unseen,
            // a fresh player is made and the strip goes back to its first card.
            if (isFragmentVisible && rlWeeklyLayout.getVisibility() == View.VISIBLE && !TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 3)) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnErrorListener(this);
                rvCurrentPreviousWeek.scrollToPosition(0);

            }
            // Data is loaded or restored only when the fragment is actually added and shown.
            if (isVisible()) {
                getServerDataIfRequired();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * check if weekly challenge data is already loaded from server or not.
     * if data is not loaded or the user has seen a video then load again from server
     * else restore previous ui.
     */
    private void getServerDataIfRequired(){
        // Nothing is requested until the user has a non-empty access token.
        if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
            // A watched video means view counts may have changed, so the header is fetched again
            // and the flag cleared so later calls reuse data.
            if (hasUserSeenVideo){
                //internet call
                new InitiateVolleyNetworkCall(mcontext, createPayLoadForChallange(VolleyServiceType.WeeklyChallangeHeader), Request.Method.POST,
                        NewWebServicePost.BaseURL,
                        VolleyServiceType.WeeklyChallangeHeader,
                        this).execute();
                hasUserSeenVideo = false;
            } else {
                // An empty or missing category list means the first load has not finished, so the
                // full header-then-categories chain starts.
                if (cList == null || cList.size() == 0){
                    new InitiateVolleyNetworkCall(mcontext, createPayLoadForChallange(VolleyServiceType.WeeklyChallangeHeader), Request.Method.POST,
                            NewWebServicePost.BaseURL,
                            VolleyServiceType.WeeklyChallangeHeader,
                            this).execute();
                } else {
                    // With data in hand, the grid and tile are rebuilt without a network call.
                    setAdaptervalue(cList);
                    setCustomTraial();
                    // Rebuilding the weekly header also calls getdataForCategry, so this path
                    // still sends a category request.
                    if (weeklyChallengeHeader.getData()!= null){
                        setWeeklyHeader(true);
                    }
                }
            }
        }
    }

    private void showChallengeTutorial() {
        // Runs only while showcase 3 is unseen, and it is skipped if a showcase from this screen
        // is already on screen.
        if (!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 3)) {
            try {
                // Reusing the open showcase avoids stacking a second copy on top of it.
                if (challengeFeedShowCase != null && challengeFeedShowCase.isShowing()) {
                    Log.d(TAG, "configureViewHolder2: Do nothing");
                } else {
                    challengeFeedShowCase = new ChallengeFeedShowCase(mcontext);
                    challengeFeedShowCase.show();
                    challengeFeedShowCase.showTutorial(mcontext, viewCountTextView, ivSearch);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Set from outside through the static setter below and passed to the showcase as a highlight
     * target.
     */
    private static TextView viewCountTextView;
    public static void getViewCountTextView(TextView tvViewCount) {
        viewCountTextView = tvViewCount;
    }

    @Override
    public void onClick(View view) {
        Animation animFadeIn = null;

        switch (view.getId()){

            // The weekly tile opens the custom-trial category outside the pro build and the upload
            // menu inside it.
            case R.id.ivWeeklyCustomTrial:
                // allDataList is null until a category response succeeds, so the tap does nothing
                // before then.
                if(!ProGlobalMethod.isProApplication()){
                    if(allDataList!=null)
                    instantiateFragmentForChallangeLisitin(allDataList.get(0).getSlug(),allDataList.get(0).getName(),true);
                }else{
                    mCallback.openVideoUploadMenu();
                }
                animFadeIn = AnimationUtils.loadAnimation(mcontext, R.anim.image_animation);
                ivWeeklyCustomTrial.startAnimation(animFadeIn);
                break;
            case R.id.iv_search:
                mCallback.onHome_Search_selected(0);
                break;
            // The custom-trial image opens the trial list outside the pro build; in the pro build
            // it opens the upload menu when there are no custom trials.
            case R.id.iv_special:
                if(!ProGlobalMethod.isProApplication()){

                    if (allDataList!=null && allDataList.size()>0)
                        instantiateFragmentForChallangeLisitin(allDataList.get(0).getSlug(),allDataList.get(0).getName(),true);

                }else{
                    // A count of 0 means the pro user has no trials yet, so upload is offered
                    // instead of an empty list.
                    if(customTrialCounts==0){
                        mCallback.openVideoUploadMenu();
                    }
                    else{
                        if(allDataList!=null)
                            instantiateFragmentForChallangeLisitin(allDataList.get(0).getSlug(),allDataList.get(0).getName(),true);
                    }
                }
                animFadeIn = AnimationUtils.loadAnimation(mcontext, R.anim.image_animation);
                ivCustomTrials.startAnimation(animFadeIn);
                break;
            // The player tile opens the trial list only when at least one custom trial exists.
            case R.id.rlPlayerCustomTrials:
                if(customTrialCounts>0){
                    if (allDataList!=null)
                        instantiateFragmentForChallangeLisitin(allDataList.get(0).getSlug(),allDataList.get(0).getName(),true);

                }
                animFadeIn = AnimationUtils.loadAnimation(mcontext, R.anim.image_animation);
                rlPlayerCustomTrials.startAnimation(animFadeIn);
                break;
        }
    }

    /**
     * Creating a payload for the challage
     */
    private Map<String, String> createPayLoadForChallange(VolleyServiceType volleyServiceType){
        // Every request carries request "challenges", the user id and the access token; the action
        // differs by service type.
        Map<String,String> payloadMap=new HashMap<>();
        String userId=ProGlobalMethod.getUserID();
        String accessToken=ProGlobalMethod.getUserAccessToken();
        //universal payload
        payloadMap.put("request","challenges");
        payloadMap.put("user_id",userId);
        payloadMap.put("access_token",accessToken);
        // The header asks for weekly challenges with isHome set to the selected tab, which
        // defaults to "1".
        switch (volleyServiceType){
            case WeeklyChallangeHeader:
                payloadMap.put("action","weeklyChallenge");
                payloadMap.put("challenge_weekly","1");
                // selectedTabValue comes from a broadcast extra and can be null, which HashMap
                // stores as a null value.
                payloadMap.put("isHome",selectedTabValue);
                break;
            case WeeklyChallangeCategory:
                payloadMap.put("action","categories");
                break;
        }
        return payloadMap;
    }

    // region Network Broadcast Receiver
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refetch triggers from outside: header data reruns the normal load check and the
            // category action reloads only the grid.
            if (intent.getAction() != null){
                if (intent.getAction().equalsIgnoreCase("WeeklyChallangeHeaderData")){
                    getServerDataIfRequired();
                } else if (intent.getAction().equalsIgnoreCase("WeeklyChallangeCategoryBroadcast")){
                    getdataForCategry();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // This receiver is added in onResume but only removed in onDestroyView, so it stays
        // registered while the fragment is paused.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WeeklyChallangeHeaderData");
        intentFilter.addAction("WeeklyChallangeCategoryBroadcast");

        if (!isReceiverRegistered) {
            mcontext.registerReceiver(networkBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: "+isVisible());
        try {
            // Pausing the surface keeps the muted video from playing behind other screens; an
            // IllegalStateException from a player not ready is logged.
            if (mediaPlayer!=null && videoSurfaceView!=null){
                videoSurfaceView.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }
    // endregion

    // region BroadCastReceiver
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Actions are compared without regard to case.
            if (action != null) {
                if (action.equalsIgnoreCase("weeklychallengerefershlist")) {

                    // The tab chosen elsewhere is sent with the next header request, and the
                    // refresh flag forces that request.
                    selectedTabValue = intent.getStringExtra("SelectChallengeTab");
                    hasUserSeenVideo=true;
                    getServerDataIfRequired();
                } else if (action.equalsIgnoreCase("WeeklyChallengeViewCountReceiver")) {
                    // A view count is applied only when it is tagged for this screen and header
                    // data exists to update.
                    if (intent.hasExtra("autoVideoViewCount") && intent.hasExtra("whichScreen") && intent.getStringExtra("whichScreen").equalsIgnoreCase("WeeklyChallengeScreen") && weeklyChallengeHeader!=null && weeklyChallengeHeader.getData()!=null) {
                        String autoVideoViewCount = intent.getStringExtra("autoVideoViewCount");
                        int videoItemPosition = intent.getIntExtra("videoItemPosition", 0);
                        // The position defaults to 0 when missing; the model is updated first so
                        // rebinding shows the new count too.
                        weeklyChallengeHeader.getData().get(videoItemPosition).setViewCount(autoVideoViewCount);
                        // Only a card currently laid out has a holder; off-screen cards get the
                        // new count when they rebind from the model.
                        RecyclerView.ViewHolder viewHolderForLayoutPosition = rvCurrentPreviousWeek.findViewHolderForLayoutPosition(videoItemPosition);
                        if (viewHolderForLayoutPosition instanceof CurrentPreviousWeeklyChallengeAdapter.ViewHolder) {
                            ((CurrentPreviousWeeklyChallengeAdapter.ViewHolder) viewHolderForLayoutPosition).getTvViewCount().setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeader.getData().get(videoItemPosition).getViewCount()));

                        }

                    }

                } else if (intent.getAction().equalsIgnoreCase("StopMediaPlayerOnWeeklyChallenge")) {
                    try {
                        if (mediaPlayer != null && videoSurfaceView != null) {
                            videoSurfaceView.pause();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                } else if (intent.hasExtra("PlayMediaPlayerOnWeeklyChallenge") && intent.getAction().equalsIgnoreCase("PlayMediaPlayerOnWeeklyChallenge")) {
                    // Play requires both the action and an extra of the same name.
                    try {
                            if (mediaPlayer != null && videoSurfaceView != null) {
                                videoSurfaceView.start();
                            }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }


            }
        }
    };
    // end region

    @Override
    public void hasUserSeenVideo(boolean isUserSeenVideo) {
        // Only records the flag; the refetch happens on the next getServerDataIfRequired.
        hasUserSeenVideo = isUserSeenVideo;
    }

    private void addVideoUrlToArrayList(List<WeeklyChallengeHeaderData> videoMetaDataList) {
        // Each item of type "video" or "embed" whose server matches "vimeo" appends one entry; all
        // other items add nothing.
        if (videoMetaDataList != null) {
            for (WeeklyChallengeHeaderData videoTableData : videoMetaDataList) {
                if (videoTableData.getServer().equalsIgnoreCase("vimeo") && videoTableData.getType().equalsIgnoreCase("video")) {
                    String videoLink="";
                    ArrayList<VideoFile> videoFiles = videoTableData.getHomeChallengeVideoFiles();
                    // An item with no files gets the "TempUrl" placeholder so later positions
                    // still line up for that item.
                    if (videoFiles.size() > 0) {

                        // pick the widest non-source, non-hls file
                        VideoFile videoFile = null;
                        // Picks the widest file that is neither type "source" nor quality "hls";
                        // for widths 640, 1280 and a 1920 source file, 1280 is chosen.
                        for (int i = 0; i < videoFiles.size(); i++) {
                           VideoFile file = videoFiles.get(i);
                            if (!file.getType().equalsIgnoreCase("source") && !file.getQuality().equalsIgnoreCase("hls")) {
                                // The current best width starts at 0 before any match, so the
                                // first allowed file with a positive width is taken.
                                int width = videoFile == null ? 0 : videoFile.getWidth();
                                if (file.getWidth() > width) {
                                    videoFile = file;
                                }
                            }
                        }
                        // The secure link is preferred; the plain link is used when the secure one
                        // is null or empty.
                        videoLink = videoFile != null ? videoFile.getLinkSecure() : "";
                        if (videoLink == null || videoLink.length() <= 0) {
                            videoLink = videoFile.getLink();
                        }
                        // Each added entry is meant to match the item's adapter position, since
                        // playVideo reads this list by position.
                        weeklyChallengeAutoPlayVideoUrlArrayList.add(videoLink);
                    } else {
                        weeklyChallengeAutoPlayVideoUrlArrayList.add("TempUrl");
                    }
                    // Every chosen link is also recorded for caching, including an empty one for
                    // an item with no files.
                    saveVideoLinkInToCaching(videoLink,mcontext);

                } else if (videoTableData.getServer().equalsIgnoreCase("vimeo") && videoTableData.getType().equalsIgnoreCase("embed")) {
                    // Embed items already carry a direct URL, so it is used as is.
                    String videoLink = videoTableData.getVideoUrl();

                    weeklyChallengeAutoPlayVideoUrlArrayList.add(videoLink);
                    saveVideoLinkInToCaching(videoLink,mcontext);

                }
            }
        }

    }

    private int getVisibleVideoSurfaceHeight(int playPosition) {
        // Converts an adapter position into a child index among laid-out views, for example
        // position 5 with first visible 4 gives child 1.
        int at = playPosition - ((LinearLayoutManager) Objects.requireNonNull(rvCurrentPreviousWeek.getLayoutManager())).findFirstVisibleItemPosition();
        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: " + at);
        // A position that is not laid out returns 0, so it loses the comparison in playVideo.
        View child = rvCurrentPreviousWeek.getChildAt(at);
        if (child == null) {
            return 0;
        }

        // getLocationInWindow puts the child's top edge in location[1].
        int[] location = new int[2];
        child.getLocationInWindow(location);
        // A top above the window gives the part left, for example -300 + 1080 = 780; otherwise the
        // space below the top, for example 1920 - 1200 = 720.
        if (location[1] < 0) {
            return location[1] + videoSurfaceDefaultHeight;
        } else {
            return screenDefaultHeight - location[1];
        }
    }

    /**
     * With isEndOfList false, the card is chosen by visibility; with true, the last tapped card is
     * used.
     */
    private void playVideo(boolean isEndOfList) {

        int targetPosition;
        if (!isEndOfList) {
            // Only the first two visible cards are compared, for example first 2 and last 4 reduce
            // to 2 and 3.
            int startPosition = ((LinearLayoutManager) Objects.requireNonNull(rvCurrentPreviousWeek.getLayoutManager())).findFirstVisibleItemPosition();
            int endPosition = ((LinearLayoutManager) rvCurrentPreviousWeek.getLayoutManager()).findLastVisibleItemPosition();
            // if there is more than 2 list-items on the screen, set the difference to be 1
            if (endPosition - startPosition > 1) {
                // This caps the comparison at two adjacent cards.
                endPosition = startPosition + 1;
            }
            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                // A negative position means nothing is laid out yet, so nothing plays.
                return;
            }
            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                // When two cards show, the one with the larger visible height by
                // getVisibleVideoSurfaceHeight wins, and on a tie the later card is chosen.
                int startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition);
                int endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition);

                // For example heights 780 and 720 pick the start position.
                targetPosition = startPositionVideoHeight > endPositionVideoHeight ? startPosition : endPosition;
            } else {
                targetPosition = startPosition;
            }
        } else {
            // A tapped card is played even if it is not the most visible one.
            targetPosition = selectedVideoItemPosition;
        }
        Log.d(TAG, "playVideo: target position: " + targetPosition);
        // video is already playing so return
        if (targetPosition == playPosition) {
            // The same card is already playing, so restarting is avoided.
            return;
        }

        // set the position of the list-item that is to be played
        playPosition = targetPosition;
        // playPosition is recorded before the view checks, so a card that fails those checks is
        // not retried until it is reset to -1.
        if (videoSurfaceView == null) {
            return;
        }

        // remove any old surface views from previously playing videos
        videoSurfaceView.setVisibility(View.INVISIBLE);
        // The shared surface is pulled out of its old card before being placed in the new one.
        removeVideoView(videoSurfaceView);

        // The index is taken relative to the last fully visible card, for example target 3 with
        // last complete 3 gives child 0; a negative index returns null from getChildAt.
        int currentPosition = targetPosition -
                ((LinearLayoutManager) Objects.requireNonNull(rvCurrentPreviousWeek.getLayoutManager())).findLastCompletelyVisibleItemPosition();

        // If the target card is not laid out, playback stops here with the surface removed.
        View child = rvCurrentPreviousWeek.getChildAt(currentPosition);
        if (child == null) {
            return;
        }
        // Only cards from the weekly strip adapter have a video container and cover image.
        RecyclerView.ViewHolder holder = rvCurrentPreviousWeek.findViewHolderForLayoutPosition(targetPosition);
        if (!(holder instanceof CurrentPreviousWeeklyChallengeAdapter.ViewHolder)) {
            return;
        }
        CurrentPreviousWeeklyChallengeAdapter.ViewHolder viewHolder = (CurrentPreviousWeeklyChallengeAdapter.ViewHolder) rvCurrentPreviousWeek.findViewHolderForLayoutPosition(targetPosition);

        // A null holder resets playPosition so the card can be tried again later.
        if (viewHolder == null) {
            playPosition = -1;
            return;
        }
        // These fields link the surface and cover image to the card, so the render and reset
        // callbacks change the right views.
        mediaContainer = viewHolder.getLiVideoContainer();
        mediaCoverImage = viewHolder.getIvWeeklyChallengeHeader();
        viewHolderParent = viewHolder.itemView;
        selectedVideoItemPosition = targetPosition;
        // Tapping the playing card opens that challenge, like tapping it in the list.
        viewHolderParent.setOnClickListener(videoViewClickListener);

        // retrieves the stored url String and sets it to the video view
        if (mediaPlayer == null) {

            // The player is recreated if releasePlayer cleared it; in both branches the error
            // listener is set on the player and the VideoView.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(this);
            videoSurfaceView.setOnErrorListener(this);
        } else {

            mediaPlayer.setOnErrorListener(this);
            videoSurfaceView.setOnErrorListener(this);
        }
        try {
            // Cards with the placeholder URL show only their cover image; a position past the
            // list's end is caught and logged.
            if (!weeklyChallengeAutoPlayVideoUrlArrayList.get(targetPosition).equalsIgnoreCase("TempUrl")) {
                addVideoView();
                String videoPath = weeklyChallengeAutoPlayVideoUrlArrayList.get(targetPosition);
                setVideoPathForCaching(videoSurfaceView, videoPath);
                videoSurfaceView.start();
            } else {
                // With no video for this card, the cover stays in view.
                mediaCoverImage.setVisibility(View.VISIBLE);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


    }

    private void setVideoPathForCaching(VideoView imageVideoView, String videoUrl) {
        // Video goes through the local caching proxy so replays can be served from disk.
        HttpProxyCacheServer proxy = GlobalApplication.getProxy(mcontext);

        // A fully cached URL plays from the proxy's cached copy.
        if (proxy.isCached(videoUrl)) {
            String proxyUrl = proxy.getProxyUrl(videoUrl);
            imageVideoView.setVideoPath(proxyUrl);
        } else {
            // For an uncached URL, this fragment is registered as a cache listener and the proxy
            // URL is used, falling back to the raw URI only if the proxy returns null.
            HttpProxyCacheServer proxy1 = GlobalApplication.getProxy(mcontext);
            proxy1.registerCacheListener(this, videoUrl);
            String proxyUrl = proxy1.getProxyUrl(videoUrl);
            if (proxyUrl != null) {
                imageVideoView.setVideoPath(proxyUrl);
            } else {
                imageVideoView.setVideoURI(Uri.parse(videoUrl));
            }
        }
    }

    /**
     * Does nothing when the view has no parent; otherwise it removes it and clears
     * isVideoViewAdded.
     */
    private void removeVideoView(VideoView videoView) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        // indexOfChild returns -1 if the view is not a child of that parent, in which case the
        // flag is left unchanged.
        int index = parent.indexOfChild(videoView);
        if (index >= 0) {
            parent.removeViewAt(index);
            isVideoViewAdded = false;
        }
    }

    /**
     * mediaContainer must be set by playVideo first, and the surface must have no parent, or
     * addView throws.
     */
    private void addVideoView() {
        // The surface joins the selected card's container, and the flag records it for later
        // removal.
        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(View.VISIBLE);
        videoSurfaceView.setAlpha(1);
    }

    /**
     * Acts only when the surface is attached; it removes it, clears playPosition and shows the
     * cover image again.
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
     * Frees the native player and nulls it so playVideo creates a new one; clearing
     * viewHolderParent stops the detach listener from matching an old card.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        viewHolderParent = null;
    }

    /**
     * Opens the challenge for whatever card is currently playing.
     */
    private View.OnClickListener videoViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callSelectedWeeklyChallengeData(selectedVideoItemPosition);
        }
    };

    /**
     * Records the tapped position and sets the flag that makes the next strip scroll play this
     * card.
     */
    private void callSelectedWeeklyChallengeData(int selectedChallengeItemPosition) {
        selectedVideoItemPosition = selectedChallengeItemPosition;
        isUserClickedOnWeeklyChallengeData = true;
        // Any value other than "0", compared without case, counts as the current week; for example
        // "1" gives true and "0" false.
        if (weeklyChallengeHeader.getData().get(selectedChallengeItemPosition).getIsCurrentWeekChallenge() != null) {
            isCurrentWeekChallenge = !weeklyChallengeHeader.getData().get(selectedChallengeItemPosition).getIsCurrentWeekChallenge().equalsIgnoreCase("0");
        }
        // The host receives the item's challenge type, the item itself and the current-week flag
        // to open its submission screen.
        mCallback.onGcProSubmissionChatSelected(weeklyChallengeHeader.getData().get(selectedChallengeItemPosition).getChallengeTypeOption(), weeklyChallengeHeader.getData().get(selectedChallengeItemPosition),true,"","",isCurrentWeekChallenge);
    }

    /**
     * Records each video URL once and registers it with the proxy so caching progress reaches
     * onCacheAvailable.
     */
    public void saveVideoLinkInToCaching(String videoURL,Context mContext){
        // The full list of saved video records is read on every call in order to check the cache
        // size.
        List<VideoCachingMetadata> videotimeandDateAll = VideoCachingMetadata.getVideotimeandDateAll();
        // trim the oldest cached videos once the cache holds too many
        if (videotimeandDateAll.size()>50){
            // Over 50 records, entries 0 to 30 inclusive are removed, 31 in all, along with their
            // files; for 51 records, 20 remain before the new URL is added.
            for (int index = 0; index<=30;index++){
                FileUtils.deleteFileFromDirectory(videotimeandDateAll.get(index).videoUrl,mContext);
                VideoCachingMetadata.deleteVideoObject(videotimeandDateAll.get(index));
            }
            // After trimming, the proxy's cache directory is cleaned; an IOException is logged and
            // the URL is still recorded.
            try {
                GlobalApplication.cleanVideoCacheDir(mContext);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A URL already recorded is skipped, so each link gets a single record and listener
        // registration.
        VideoCachingMetadata videoCachingMetadata = VideoCachingMetadata.getVideoURL(videoURL);
        // New URLs are saved and their caching progress reported to this fragment.
        if (videoCachingMetadata==null){
            VideoCachingMetadata videoCachingMetadata1 = new VideoCachingMetadata();
            videoCachingMetadata1.videoUrl = videoURL;
            videoCachingMetadata1.save();
            HttpProxyCacheServer proxy = GlobalApplication.getProxy(mContext);
            if (proxy!=null){proxy.registerCacheListener(this, videoURL);}

        }

    }

    /**
     * Required by UserSeenVideoCallBack; follow changes are not handled on this screen.
     */
    @Override
    public void hasUserClickFollowButton(boolean userFollowedOrUnfollowed) {

    }

    /**
     * Registered for cache progress, but progress needs no handling here.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }

    /**
     * Returning true marks every playback error as handled, so VideoView shows no error dialog and
     * the completion listener is not called; the card keeps its cover image.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
