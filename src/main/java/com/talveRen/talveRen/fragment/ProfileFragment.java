/*
 * Shows one user's profile as a vertical, snap-scrolling feed of video cards, loading a header
 * record and paged video lists through Volley and reacting to taps, broadcasts and lifecycle
 * events. Data enters through getApiResponse and the hand-built StringRequests, lands in
 * Arrayprofiledata (rows) and videoUrlArrayList (playback URLs), and AllVideosAdapter renders the
 * rows. On the viewer's own profile, queued local uploads are read from VideoQueueMetadata and put
 * in front of the server rows. One VideoView is moved into whichever row playVideo picks and plays
 * muted; playVideo reads both lists at the same adapter position. onAttach must set mContext and
 * mCallback before onCreateView uses them, and onCreateView must find rvProfileVideo before
 * onActivityCreated configures it.
 */
package com.talveRen.talveRen.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.content.ContentProvider;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.astuetz.PagerSlidingTabStrip;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.widget.ShareDialog;
import com.talveRen.talveRen.Adapters.AllVideosAdapter;
import com.talveRen.talveRen.Adapters.EmojiPagerAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.activity.VideoQueudViewScreen;
import com.talveRen.talveRen.activity.VideoviewScreen;
import com.talveRen.talveRen.activity.VimeoVideoScreen;
import com.talveRen.talveRen.activity.YoutubeVideoScreen;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.Homedataset;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.handler.HomeUserviewlistHandler;
import com.talveRen.talveRen.handler.ProfileDataHandler;
import com.talveRen.talveRen.helpers.SnapHelperOneByOne;
import com.talveRen.talveRen.utilities.AutoPlayMediaPlayer;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.NewSharedPrefStorage;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.GcRecylerViewTouchListener;
import sellaRen.ProGlobalMethod;

@SuppressLint("SetTextI18n")
public class ProfileFragment extends Fragment implements View.OnClickListener, Emojitextentered, LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack, OnUserPicSelectedCallBack, CacheListener, MediaPlayer.OnErrorListener
{
    public static final String TAG = "ProfileFragment";
    private static final int COMMENT_COUNT_RESULT_CODE = 20;
    private static final int SHARE_COUNT_RESULT_CODE = 30;
    /**
     * Set to this instance in onCreate so other code can push picked emoji into
     * selectedEmojiCallback; being static, it points at whichever ProfileFragment ran onCreate
     * most recently.
     */
    public static Emojitextentered emojitextentered;
    /**
     * Holds the status string of the last header response parsed by updateUserBasicInformation.
     */
    private String status;
    private int unicode;
    RadioGroup rg_privacy;
    String Totalsharecount;
    TextView tv_network_message, tv_video, tv_video1, tv_video2, tv_sharecount;
    private TextView tvEmptyView;
    RelativeLayout rl_list_view;

    EditText et_sharecomment;
    LoginButton loginButton;
    EdittextWithImages et_please;
    ListView lv_likes;
    /**
     * Paging cursor sent as "limit" in the videoLists payload. "0" asks for the first page and
     * also tells parseJsonProfileData to clear both row lists before adding the new page; after
     * each successful page it is replaced by the response's "limit" value.
     */
    String Limit = "0";
    /**
     * Users who liked the selected video, filled by getVideoLikeListFromServer and pruned by
     * processLikeUnlikeRequestWithType after a successful like request.
     */
    private ArrayList<HomeuserViewlistDataset> Arrayuserlikelistsdata = new ArrayList<>();
    /**
     * Host activity, cast in onAttach; every navigation to another profile and every mute change
     * is reported through it.
     */
    Profilefragment_Listener mCallback;
    Dialog LikeDialog, ReportDialog, Privacy_dialog;
    HomeUserviewlistHandler userlikehandler;
    CallbackManager callbackManager;
    HomeuserViewlistDataset Profileuserviewlistforrow;
    /**
     * Snapshot of the row last clicked in onItemClick. Reportabuseservice and
     * videoDescriptionUpdateService read these fields later, when Volley builds the request body,
     * so another click before sending changes what is sent.
     */
    String Itemid, TableId, Componentaction, privacySelectedPos;
    private String UserFirstname, UserLastName, UserAge, UserConnections, UserCountryName, Usercountryflag, UserImage;
    String usernicname;
    private String slugID;
    String userimageurl;
    Dialog videodelete_messageDialog;
    /**
     * Privacy code of the row whose privacy dialog is open: "1" and "2" preselect their radio
     * buttons, any other value preselects the third.
     */
    String Videoprivacy = "";

    SharedprefStorage sharedprefStorage;
    NewSharedPrefStorage newSharedPrefStorage;
    GlobalApplication globalvariables;
    /**
     * Backing list of AllVideosAdapter. Besides server videos it can hold local queued uploads
     * (server "Local") at the front and, on other users' profiles, a trailing request placeholder
     * added by addRequestedVideoData.
     */
    private ArrayList<HomeVideoMetaData> Arrayprofiledata = new ArrayList<>();
    /**
     * Row last clicked through onItemClick; the like list request and the like broadcast handler
     * work on this object.
     */
    HomeVideoMetaData Profiledataforrow;
    ShareDialog shareDialog;
    int height = 0;
    private String selectedFollowUserNiceName;
    //context
    private Context mContext;
    /**
     * Guards registration of networkBroadcastReceiver in onResume so it is registered once per
     * view; onDestroyView clears it after unregistering.
     */
    private boolean isReceiverRegistered;
    Typeface custom_font, custom_font1, semiBoldFont;
    private boolean likeLoadingMore = false;
    private boolean newItemLoad = false;
    //Adapters ListView object
    private ProfileuserlikelistAdapter Profileuserlikelistadapter;
    private AllVideosAdapter allVideosAdapter;
    private TextView tv_likecounts = null;
    /**
     * onActivityResult forwards results to callbackManager only when this equals 1.
     */
    int Whichbuttonselected = 3;
    private String userNickName;
    /**
     * Written to shared preferences under PROFILE_DATA_SERVICE_COMPLETED: "Completed" when the
     * view is created and "" when a video is opened from the list.
     */
    private String profileServiceCompleted = "";
    private TwitterAuthClient twitterclient;
    /**
     * Offset sent as "offset" in the like-detail request; replaced by the response's "offset" on
     * success and reset to "0" when a status "0" response arrives with an empty list.
     */
    private String viewUserLimit = "0";
    private String likeUserLimit = "0";
    /**
     * Queued uploads read by the last addOfflineVideoDataFirst; the caption editor walks this list
     * when saving a local video's description.
     */
    private List<VideoQueueMetadata> profileVideoQueueDataList;
    /**
     * True when the caption being edited belongs to a server video, so Update calls
     * videoDescriptionUpdateService; false means the caption is written to the local queue record
     * instead.
     */
    private boolean localOrServerDescription = false;

    //Post comments
    private final ArrayList<ImageSpan> spannableTextArray = new ArrayList<>();

    //these are the cursor variables
    private int cursorStart = -1;
    private int inputStringLength = 0;

    private ImageView ivLoading, ivHand;

    private boolean userScrolled;
    /**
     * Blocks a second tap from opening another player screen; cleared in onResume and
     * updateVideoList.
     */
    private boolean userAlreadyTapOnVideo = false;
    /**
     * Thumbnail of the row currently holding the player; hidden only when
     * MEDIA_INFO_VIDEO_RENDERING_START arrives and shown again on reset or when scrolling stops.
     */
    private ImageView mediaCoverImage;

    // Loading more objects
    private boolean isLoading = false;
    /**
     * Becomes true after any status "1" page and false after a non-"1" status, which ends paging
     * for this profile.
     */
    private boolean isDataAvailable = false;
    private View loadMoreView;

    // user request, double tap video like,challange video,text comment
    private boolean isUserNoVideoData, isVideoViewAdded, isUserClickedOnProfileVideoData, doubleTap;
    private boolean isUserAlreadyRequestedVideo = false;
    /**
     * Debounce for dialogs and bottom sheets opened from row buttons; reset in onResume,
     * onViewsClicked, the report dialog buttons and the like-list response.
     */
    private boolean isUserAlreadyClickedButton = false;
    /**
     * Once the request button is pressed, double-tap likes are ignored for the rest of this
     * fragment's life.
     */
    private boolean isUserClickRequestButton = false;
    /**
     * Snap helper that snaps one item at a time; getVideoThumbPosition asks it which view is
     * snapped.
     */
    private LinearSnapHelper linearSnapHelper;
    /**
     * Kept so a later connection error can cancel earlier jobs before scheduling a new one.
     */
    private JobScheduler scheduler;
    private RecyclerView rvProfileVideo;
    private LinearLayoutManager mLayoutManager;
    /**
     * A single VideoView moved between rows by removeVideoView and addVideoView; inItViews creates
     * a new one each time the view hierarchy is built.
     */
    private VideoView videoSurfaceView;
    /**
     * Separate MediaPlayer whose non-null state gates the pause and start broadcasts;
     * releasePlayer frees it and sets it to null in onDestroyView.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Once true, a non-"1" profile response with no rows does not show the empty-state text; set
     * by the refresh broadcast and by any delete response.
     */
    private boolean userStartedHisVideoOnBackground = false;
    /**
     * Per-row playback source read by playVideo at the row's adapter position: a file or page URL,
     * a video id for "youtube" rows, or "TempUrl" for rows with no playable file.
     */
    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();
    /**
     * Adapter position currently given the player, -1 for none. playVideo returns early when its
     * target equals this value, so callers set -1 to force a replay.
     */
    private int playPosition = -1;
    /**
     * Row the player was last given; the prepared and completion listeners report a view for this
     * row.
     */
    private int selectedVideoItemPosition;
    /**
     * Row used by the bottom sheets, like count refresh and delete dialog; set by onItemClick and
     * by taps on the playing row.
     */
    private int profileListPosition;
    private LinearLayout mediaContainer;
    private View viewHolderParent;
    /**
     * Filled in inItViews from the display size: the first holds the display width and the second
     * the display height, both in pixels; getVisibleVideoSurfaceHeight uses them.
     */
    private int videoSurfaceDefaultHeight = 0;
    private int screenDefaultHeight = 0;
    /**
     * Both come from the fragment arguments. isRequestVideoUpload equal to 1 lets a visitor
     * request a video; isUserMuted is 0 or 1 and flips after every UserUnMute response.
     */
    private int isRequestVideoUpload = 0, isUserMuted;
    /**
     * Objects added by the previous addOfflineVideoDataFirst, kept so the next call can remove
     * exactly those before re-adding fresh ones and the queued rows are not duplicated.
     */
    private List<HomeVideoMetaData> localQueuedVideo;
    private List<AutoPlayVideoMetaData> localQueuedAutoPlayVideo;
    private ImageView ivRequestVideo;
    private TextView tvRequestVideo, tvNoVideo;
    /*
     * for broadcast movement to other screen
     * */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action != null) {
                // The checkLike extra is the like state passed on to
                // updateVideoLikesForRequestType for Profiledataforrow.
                if (intent.getAction().equalsIgnoreCase("likeUnlikeReceiver")) {

                    Boolean b = intent.getBooleanExtra("checkLike", false);
                    updateVideoLikesForRequestType(b);

                } else if (action.equalsIgnoreCase("videoCountReceiver")) {
                    // Handled only when the whichScreen extra exists but does not read back as a
                    // non-null string, which keeps these broadcasts apart from the
                    // UserProfileScreen ones handled below.
                    if (intent.hasExtra("whichScreen") && intent.getStringExtra("whichScreen") == null){
                        updateVideoCountRequest(intent.getStringExtra("loopVideoViewCount"), intent.getIntExtra("adapterPos", 0));
                    }
                } else if (action.equalsIgnoreCase("homeListScroll")) {

                    // refreshProfileFragment has an empty body.
                    refreshProfileFragment();
                } else if (action.equalsIgnoreCase(Constant.refreshProfieVideoList)) {
                    // Restarts paging at the first page so parseJsonProfileData clears and reloads
                    // both lists; the background flag stops an empty first response from showing
                    // the empty-state text.
                    Limit = "0";
                    userStartedHisVideoOnBackground = true;
                    if (ivLoading != null){
                        ivLoading.setVisibility(View.GONE);
                    }
                    initNetworkCall(VolleyServiceType.ProfileData);
                    ProGlobalMethod.showRatingDialog(getActivity());

                } else if (action.equalsIgnoreCase("UserProfileVideoViewCountReceiver")) {
                    // Both extras must be present; the count is applied only when the broadcast
                    // names UserProfileScreen and this fragment's nickname, matching what the
                    // prepared listener passes to AutoPlayMediaPlayer, so other profile fragments
                    // ignore it.
                    if (intent.hasExtra("autoVideoViewCount") && intent.hasExtra("videoItemPosition")) {

                        if (intent.hasExtra("whichScreen") && intent.getStringExtra("whichScreen").equalsIgnoreCase("UserProfileScreen")){
                            if (intent.hasExtra(Constant.userNickName) && intent.getStringExtra(Constant.userNickName).equalsIgnoreCase(userNickName)) {

                                updateVideoCountRequest(intent.getStringExtra("autoVideoViewCount"), intent.getIntExtra("videoItemPosition", 0));
                            }
                        }
                    }
                } else if (action.equalsIgnoreCase("StopMediaPlayerOnProfileScreen")) {
                    Log.d(TAG, "onPause: " + isVisible());
                    // Pause and start act only while the mediaPlayer field is non-null, i.e.
                    // before releasePlayer has run; an IllegalStateException from the VideoView is
                    // logged and dropped.
                    try {
                        if (mediaPlayer != null && videoSurfaceView != null) {
                            videoSurfaceView.pause();
                        }
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                } else if (action.equalsIgnoreCase("PlayMediaPlayerOnProfileScreen")) {
                    Log.d(TAG, "onPause: " + isVisible());
                    try {
                        if (mediaPlayer != null && videoSurfaceView != null) {
                            videoSurfaceView.start();
                        }
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    };
    /**
     * Registered in onResume; each action re-issues one request, ProfileData with the current
     * Limit or the user header.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("ProfileDataBroadcast")) {
                    initNetworkCall(VolleyServiceType.ProfileData);
                } else if (intent.getAction().equalsIgnoreCase("UserHeaderProfileBroadcast")) {
                    initNetworkCall(VolleyServiceType.UserHeaderProfile);
                }
            }
        }
    };
    private String userBasicInfoStringJSON;
    /**
     * Attached by playVideo to the row that holds the player, so a tap on a playing card goes
     * through the same snapped-row logic as a thumbnail tap.
     */
    private View.OnClickListener videoViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            profileListPosition = selectedVideoItemPosition;
            scrollListingBasedOnPositionClick(selectedVideoItemPosition);
        }
    };
    /**
     * Kept so onViewsClicked can dismiss the report/mute sheet before acting on the chosen option.
     */
    private BottomSheetFragment bottomSheetFragment;
    /**
     * Text length captured in beforeTextChanged; onTextChanged compares it with the new length to
     * tell a deletion from an insertion.
     */
    private Integer commentLength;

    // use this two methods get instance of new instance objects of the fragment
    public static ProfileFragment newInstance(String usernickname, int isRequested, int isMuted) {

        // Packs nickname, request flag and mute flag into the arguments bundle that onCreate reads
        // back, so the values survive fragment recreation.
        ProfileFragment fragmentFirst = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(Constant.USER_NICKNAME, usernickname);
        args.putInt(Constant.isRequest_VideoUpload, isRequested);
        args.putInt(Constant.isUser_Muted, isMuted);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments userNickName stays null and both flags stay 0.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userNickName = bundle.getString(Constant.USER_NICKNAME);
            isRequestVideoUpload = bundle.getInt(Constant.isRequest_VideoUpload);
            isUserMuted = bundle.getInt(Constant.isUser_Muted);
        }
        try {
            emojitextentered = this;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so rvProfileVideo and the text views already exist when
        // inItViews configures them.
        super.onActivityCreated(savedInstanceState);

        inItViews();

        rvProfileVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging starts when a fling starts settling or scrolling stops and four or fewer
                // items remain past the last fully visible one. For example, with 10 items and the
                // last fully visible at 6, the test 10 <= 6 + 4 passes. isLoading blocks a second
                // request until parseJsonProfileData clears it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING
                        || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //Check for pagination
                    if ((mLayoutManager.getItemCount() <= (mLayoutManager.findLastCompletelyVisibleItemPosition() + 4))
                            && !isLoading && isDataAvailable) {

                        isLoading = true;

                        // Paging needs at least four rows. On another user's profile the last row
                        // is the request placeholder, so it is removed before the request and
                        // parseJsonProfileData appends a new one after the page. With fewer than
                        // four rows no request is sent and isLoading stays true.
                        if (Arrayprofiledata != null && Arrayprofiledata.size() >= 4) {
                            if (!ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNickName)) {
                                Arrayprofiledata.remove(Arrayprofiledata.size() - 1);
                                allVideosAdapter.notifyDataSetChanged();
                            }
                            initNetworkCall(VolleyServiceType.ProfileData);
                        }
                    }
                }
                // When scrolling stops the cover image is shown and playVideo(false) picks the
                // most visible row to play.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mediaCoverImage != null){
                        mediaCoverImage.setVisibility(View.VISIBLE);
                    }
                    playVideo(false);

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int scrollDx, int scrollDy) {
                super.onScrolled(recyclerView, scrollDx, scrollDy);

                try {
                    if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {

                        int lastChildItemPosition = 0;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        assert layoutManager != null;
                        // Holds the first completely visible position. When it is 0, playPosition
                        // is reset so playVideo re-picks a row even if the target is unchanged; a
                        // positive value only resumes playback after returning from another
                        // screen.
                        lastChildItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();

                        if (lastChildItemPosition == 0) {
                            playPosition = -1;
                            playVideo(false);
                        } else if (lastChildItemPosition > 0) {
                            if (isUserClickedOnProfileVideoData) {

                                // to play first video after returning from next screen
                                playVideo(true);

                                // set false video was played after returning to the screen
                                isUserClickedOnProfileVideoData = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // When the row holding the player is detached from the window, the VideoView is taken out
        // of it so the recycled row does not carry the player to another position.
        rvProfileVideo.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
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


        // Runs each time a video source is prepared. It re-adds the VideoView if it was removed,
        // mutes by setting both volumes to 0, starts playback and reports a view for
        // selectedVideoItemPosition. The thumbnail is hidden only when the first frame renders, so
        // it stays over the card until then.
        videoSurfaceView.setOnPreparedListener(mediaPlayer -> {

            if (!isVideoViewAdded) {
                addVideoView();
            }

            mediaPlayer.setVolume(0f, 0f);
            videoSurfaceView.start();


            // Rows without componentAction or view count, such as the request placeholder, report
            // no view; get throws if selectedVideoItemPosition is past the list end.
            if (Arrayprofiledata.get(selectedVideoItemPosition) != null && Arrayprofiledata.get(selectedVideoItemPosition).getComponentAction() != null && Arrayprofiledata.get(selectedVideoItemPosition).getViewCount() != null) {

                new AutoPlayMediaPlayer().getMediaData(mContext, Arrayprofiledata.get(selectedVideoItemPosition).getComponentAction(), Arrayprofiledata.get(selectedVideoItemPosition).getItemId(), Arrayprofiledata.get(selectedVideoItemPosition).getViewCount(), selectedVideoItemPosition,"UserProfileScreen", userNickName);
            }
            mediaPlayer.setOnInfoListener((media, i, i1) -> {
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);

                }
                return false;
            });

        });

        // On completion the video restarts muted, which loops it, and every loop reports one more
        // view for the same row.
        videoSurfaceView.setOnCompletionListener(mediaPlayer -> {

            mediaPlayer.setVolume(0f, 0f);
            videoSurfaceView.start();

            if (Arrayprofiledata.get(selectedVideoItemPosition) != null && Arrayprofiledata.get(selectedVideoItemPosition).getComponentAction() != null && Arrayprofiledata.get(selectedVideoItemPosition).getViewCount() != null) {

                new AutoPlayMediaPlayer().getMediaData(mContext, Arrayprofiledata.get(selectedVideoItemPosition).getComponentAction(), Arrayprofiledata.get(selectedVideoItemPosition).getItemId(), Arrayprofiledata.get(selectedVideoItemPosition).getViewCount(), selectedVideoItemPosition,"UserProfileScreen", userNickName);
            }

            mediaPlayer.setOnInfoListener((media, i, i1) -> {
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);

                }
                return false;
            });

        });
    }

    /**
     * Sets up the list, the player view and the touch handling. The display size is read once
     * here; on the first build the page request starts, and when the view is rebuilt with data
     * already held, a new adapter is made over the retained lists without a request.
     */
    private void inItViews() {

        mLayoutManager = new LinearLayoutManager(mContext);
        rvProfileVideo.setLayoutManager(mLayoutManager);

        Display display = ((WindowManager) Objects.requireNonNull(getContext()).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        videoSurfaceDefaultHeight = point.x;
        screenDefaultHeight = point.y;

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        videoSurfaceView = new VideoView(mContext);

        rvProfileVideo.setItemAnimator(new DefaultItemAnimator());

        linearSnapHelper = new SnapHelperOneByOne();
        linearSnapHelper.attachToRecyclerView(rvProfileVideo);

        initializeTouchListener();

        // A null adapter means no data has been shown yet, so the placeholder texts are made
        // visible until the first page arrives.
        if (allVideosAdapter == null) {
            tv_video.setVisibility(View.VISIBLE);
            tv_video1.setVisibility(View.VISIBLE);
            tv_video2.setVisibility(View.VISIBLE);
            initNetworkCall(VolleyServiceType.ProfileData);
        } else {
            allVideosAdapter = new AllVideosAdapter(mContext, Arrayprofiledata, this, videoUrlArrayList);
            rvProfileVideo.setAdapter(allVideosAdapter);
        }
    }

    /**
     * A double tap likes or unlikes only when it lands on the currently snapped row; "Local" rows
     * are skipped since they have no server item yet. The request is sent with the state before
     * the tap, while the animation flips the local model and its count.
     */
    private void initializeTouchListener() {

        rvProfileVideo.addOnItemTouchListener(new GcRecylerViewTouchListener(mContext, rvProfileVideo, new GcRecylerViewTouchListener.OnTouchActionListener() {
            @Override
            public void onSingleTap(View view, int position) {

                Log.d(TAG, "onSingleTap: " + position);

            }

            @Override
            public void onDoubleTap(View view, int position) {
                Log.d(TAG, "onDoubleTap: " + position);

                // doubleTap stays true for one second after a like, which blocks a second like and
                // the delayed single-tap player launch in scrollListingBasedOnPositionClick.
                if (!doubleTap && getVideoThumbPosition() == position) {

                    doubleTap = true;

                    ImageView likeView = view.findViewById(R.id.iv_like_unlike);

                    if (!isUserClickRequestButton) {
                        if (Arrayprofiledata != null && Arrayprofiledata.size() > 0 && !(Arrayprofiledata.get(position).getServer().equalsIgnoreCase("Local"))) {
                            processVideoLikeRequest(Arrayprofiledata.get(position).getCheckLike());
                            animateLikeUnlikeImageForVideo(likeView, Arrayprofiledata.get(position));
                            FlurryEventHandler.trackVideoDoubleTapLikeEvent();
                        }
                    }
                }
            }
        }));
    }

    private int getSnappedItemPosition() {
        return profileListPosition;
    }

    /**
     * Inserts an emoji at the caption cursor. Example: text "abc", cursor 1, emoji of length 2
     * gives a 5-char string and next position 3; since 3 < 5 the cursor goes to 2. With the cursor
     * at 3 it appends, next is 5, equal to the length, so the cursor goes to 5. If the result
     * exceeds 140 characters the text is left unchanged and the cursor moves to the end. et_please
     * is only set by the caption dialog, so before that this does nothing.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void selectedEmojiCallback(String selectedEmoji) {

        if (selectedEmoji != null && et_please != null) {
            if (et_please.getText().toString() != null) {
                String previousString = et_please.getText().toString();

                int currentCursorPosition = et_please.getCurrentSelection();
                Log.d(TAG, "Current Cursor position " + currentCursorPosition + " previous String " + previousString);
                StringBuilder stringBuilder = new StringBuilder(previousString);
                if (currentCursorPosition < previousString.length()) {
                    stringBuilder.insert(currentCursorPosition, selectedEmoji);
                } else if (previousString.length() == 0) {
                    stringBuilder.append(selectedEmoji);
                } else {
                    stringBuilder.append(selectedEmoji);
                }

                int nextCursorPosition = currentCursorPosition + selectedEmoji.length();

                if (validateCommentInput(stringBuilder.toString())) {
                    et_please.setText(stringBuilder.toString());
                }

                if (nextCursorPosition < et_please.getText().length()) {
                    et_please.setSelection(nextCursorPosition - 1);
                } else if (nextCursorPosition == et_please.getText().length()) {
                    et_please.setSelection(nextCursorPosition);
                } else {
                    et_please.setSelection(et_please.getText().length());
                }
            }
        }
    }

    /**
     * Loads a cursor over the VideoQueueMetadata table through the ActiveAndroid content provider.
     * The cursor contents are not read; each finished load only triggers addOfflineVideoDataFirst,
     * which re-queries the table itself.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
        return new CursorLoader(mContext, ContentProvider.createUri(VideoQueueMetadata.class, null), null, null, null, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        Log.d(TAG, "onLoadFinished: " + data);
        if (data != null) {
            addOfflineVideoDataFirst();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    /**
     * Single entry point for InitiateVolleyNetworkCall results. For UserUnMute the host is told
     * the old mute value first, then the flag flips so the next mute payload asks for the opposite
     * action.
     */
    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {

            case UserHeaderProfile:
                Log.d(GlobalApplication.TAG, response.trim());
                userBasicInfoStringJSON = response.trim();
                updateUserBasicInformation(response.trim());
                break;
            case ProfileData:
                parseJsonProfileData(response.trim());
                break;
            case UserUnMute:
                mCallback.onSelectedMutedUser(userNickName,isUserMuted);

                if (isUserMuted == 0) { // true
                    isUserMuted = 1;
                } else {
                    isUserMuted = 0;
                }
                parseJsonUserUnMuteData(response.trim());
                break;
            case ProUserAddFollow:
                parseJsonUserAddFollowData(response.trim());
                break;
            case UserRequestedVideo:
                parseJsonUserRequestedVideo(response.trim());
                break;
        }
    }

    /**
     * Only NoConnectionError is handled: an alert is shown and a NetworkJob is scheduled to run
     * once any network exists. cancelAll drops every job this app scheduled before the new one is
     * added; other errors are ignored.
     */
    @Override
    public void onError(VolleyError error) {
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(rvProfileVideo, mContext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(mContext, NetworkJob.class);
                JobInfo jobInfo = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);

                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }
            }
        }
    }

    /**
     * Receives clicks from the bottom sheets. Closing a sheet on the card writes the model values
     * back into the visible row; Report opens the report dialog; Mute asks for confirmation while
     * unmute (isUserMuted 1) is sent directly.
     */
    @Override
    public void onViewsClicked(View v) {

        switch (v.getId()) {
            case R.id.ll_top:
            case R.id.card_view_main:
                isUserAlreadyClickedButton = false;
                setAllProfileViewsUpdate(profileListPosition);

                break;

            case R.id.tvReport:
                bottomSheetFragment.dismiss();
                openreportabusepopup();

                break;
            case R.id.tvMute:
                bottomSheetFragment.dismiss();

                if (isUserMuted == 0) {
                    muteUnMutePopup();
                } else {

                    initNetworkCallForUserFollowers(VolleyServiceType.UserUnMute);
                }
                break;

        }
    }

    /**
     * Copies view, like, share and comment counts and the like icon from the model into the row's
     * views, but only while that row is laid out as an AllVideosAdapter.ViewHolder; otherwise
     * nothing is updated.
     */
    private void setAllProfileViewsUpdate(int position) {

        RecyclerView.ViewHolder viewHolder = rvProfileVideo.findViewHolderForLayoutPosition(position);
        if (viewHolder instanceof AllVideosAdapter.ViewHolder) {
            AllVideosAdapter.ViewHolder viewHolder1 = (AllVideosAdapter.ViewHolder) viewHolder;

            viewHolder1.getTvViewCount().setText(ProGlobalMethod.convertLargeNumberToCompactString(Arrayprofiledata.get(position).getViewCount()));
            viewHolder1.getTvLikeCount().setText(ProGlobalMethod.convertLargeNumberToCompactString(Arrayprofiledata.get(position).getLikeCount()));
            viewHolder1.getTvShareCount().setText(ProGlobalMethod.convertLargeNumberToCompactString(Arrayprofiledata.get(position).getShareCount()));
            viewHolder1.getTvCommentCount().setText(ProGlobalMethod.convertLargeNumberToCompactString(Arrayprofiledata.get(position).getCommentCount()));

            if (Arrayprofiledata.get(position).getCheckLike() == 1) {
                viewHolder1.getIvLike().setImageResource(R.drawable.home_like_ro);
            } else {
                viewHolder1.getIvLike().setImageResource(R.drawable.home_like);
            }
        }

    }

    /**
     * Called by the adapter for clicks on child views of a card. The row's ids and nickname are
     * cached before the switch so the request methods can read them later.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {

        if (position != -1) {

            profileListPosition = position;
            selectedVideoItemPosition = position;

            Profiledataforrow = Arrayprofiledata.get(position);

            Itemid = Profiledataforrow.getItemId();
            TableId = Profiledataforrow.getTblId();
            usernicname = Profiledataforrow.getUserNicename();
            Componentaction = Profiledataforrow.getComponentAction();
            switch (v.getId()) {

                // A thumbnail tap either opens the snapped video or scrolls one card toward the
                // tapped one.
                case R.id.iv_challangeThumb:

                    scrollListingBasedOnPositionClick(position);

                    break;

                case R.id.rl_videoprivacysetting:

                    allVideosAdapter.setHideShowLayout(false, position);

                    Videoprivacy = Arrayprofiledata.get(position).getPrivacy();
                    privacyPopUp(Arrayprofiledata.get(position).getTblId(), Arrayprofiledata.get(position).getComponentAction(),position);
                    break;

                case R.id.rl_videoedit:
                    allVideosAdapter.setHideShowLayout(false, position);
                    if (Profiledataforrow.getServer().equalsIgnoreCase("Local")) {
                        localOrServerDescription = false;
                    } else {
                        localOrServerDescription = true;
                    }
                    openVideoDescriptionPopUp(Arrayprofiledata.get(position).getDesc(), position);
                    break;

                case R.id.rl_videodelete:

                    allVideosAdapter.setHideShowLayout(false, position);

                    videoDeleteMessagePopup(Arrayprofiledata.get(position).getTblId(), Arrayprofiledata.get(position).getComponentAction(), profileListPosition);

                    break;

                // Progress below 100, or exactly 100 with upload status "0", opens the delete
                // confirmation for the queued upload; other states ignore the tap.
                case R.id.tv_video_cancel:

                    if (Profiledataforrow.queuedVideoUploadProgress < 100) {
                        cancelVideoUpload(Profiledataforrow.getVideoUrl());
                    } else if (Profiledataforrow.queuedVideoUploadProgress == 100 && Profiledataforrow.queuedVideoUploadStatus.equalsIgnoreCase("0")) {
                        cancelVideoUpload(Profiledataforrow.getVideoUrl());
                    }
                    break;

                // Only hides the row's option layout and restarts the inline player on this row
                // 100 ms later.
                case R.id.rl_delete:
                    allVideosAdapter.setHideShowLayout(false, position);

                    new Handler().postDelayed(() -> {
                        isUserClickedOnProfileVideoData = true;
                        selectedVideoItemPosition = position;
                        playVideo(true);
                    }, 100);

                    break;

                // Local uploads have no server profile to open. A tap on the nickname of the
                // profile already shown only toasts; any other nickname is handed to the host.
                case R.id.tv_username:
                    if (!Arrayprofiledata.get(position).getServer().equalsIgnoreCase("Local")) {
                        String clickedNickName = Arrayprofiledata.get(position).getUserNicename();
                        String userTypeID = Arrayprofiledata.get(position).getUserType().getUserTypeId();

                        if (clickedNickName != null && userTypeID != null) {
                            if (!ProGlobalMethod.isProApplication()) {
                                if (clickedNickName.equalsIgnoreCase(userNickName)) {
                                    ProGlobalMethod.Toast(mContext, "You are already there.", Gravity.CENTER);

                                } else {
                                    mCallback.onProfileVideos_Username_Selected(clickedNickName, userTypeID);
                                }
                            } else {
                                if (clickedNickName.equalsIgnoreCase(userNickName)) {
                                    ProGlobalMethod.Toast(mContext, "You are already there.", Gravity.CENTER);

                                } else {
                                    mCallback.onProfileVideos_Username_Selected(clickedNickName, userTypeID);
                                }
                            }
                        }
                    }

                    break;

                // In the standard app the owner gets the inline option layout and a visitor gets
                // the report/mute bottom sheet; the pro app opens the report dialog directly,
                // guarded by the debounce flag.
                case R.id.li_reportabuse:

                    if (!ProGlobalMethod.isProApplication()) {
                        String nickname = ProGlobalMethod.getUserNickName();

                        if (nickname != null) {
                            if (nickname.equalsIgnoreCase(userNickName)) {
                                allVideosAdapter.setHideShowLayout(true, position);

                            } else {
                                /*
                                 * pop up show video report bottom sheet for normal user's app version
                                 */
                                bottomSheetFragment = new BottomSheetFragment();
                                bottomSheetFragment.setListener(this, "ProfileFragment", isUserMuted, 1, "");
                                bottomSheetFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), bottomSheetFragment.getTag());
                            }
                        }
                    } else {

                        if (!isUserAlreadyClickedButton) {
                            isUserAlreadyClickedButton = true;
                            openreportabusepopup();
                        }
                    }
                    break;

                case R.id.li_like:

                    if (!isUserAlreadyClickedButton) {
                        isUserAlreadyClickedButton = true;
                        openUserViewLikeBottomSheet("likes");
                    }
                    break;

                case R.id.li_view:
                    if (!isUserAlreadyClickedButton) {
                        isUserAlreadyClickedButton = true;
                        openUserViewLikeBottomSheet("views");
                    }
                    break;

                case R.id.li_comment:
                    if (!isUserAlreadyClickedButton) {
                        isUserAlreadyClickedButton = true;
                        openCommentBottomSheet();
                    }
                    break;

                case R.id.li_share:
                    if (!isUserAlreadyClickedButton) {
                        isUserAlreadyClickedButton = true;
                        openUserSharesBottomSheet();
                    }
                    break;

                // The UI switches to the "request received" state before the server answers, and
                // the request is sent at most once per fragment instance.
                case R.id.BtRequest:
                    isUserClickRequestButton = true;
                    ivRequestVideo.setVisibility(View.GONE);
                    tvRequestVideo.setVisibility(View.GONE);
                    tvNoVideo.setText(getResources().getString(R.string.RequestReceived));
                    tv_video.setText(String.format("%s %s %s", getResources().getString(R.string.RequestReceivedVideoTextView), UserFirstname, UserLastName));
                    tv_video1.setText(getResources().getString(R.string.RequestReceivedVideoTextView1));
                    if (!isUserAlreadyRequestedVideo) {
                        initNetworkCallForUserFollowers(VolleyServiceType.UserRequestedVideo);
                        isUserAlreadyRequestedVideo = true;
                    }

                    break;
            }
        }
    }

    /**
     * A tap on the snapped row opens the player after 200 ms unless a double tap started in that
     * window. A tap below it scrolls to the item after the last fully visible one; a tap above
     * scrolls to the item before the first fully visible one. Example: snapped row 3, tap on row
     * 4, last fully visible 3, so it scrolls to 4.
     */
    private void scrollListingBasedOnPositionClick(int position) {


        if (getVideoThumbPosition() == position) {


            new Handler().postDelayed(() -> {
                if (!doubleTap) {
                    try {
                        if (!userAlreadyTapOnVideo){
                            userAlreadyTapOnVideo = true;
                            if (Arrayprofiledata.get(position) != null) {

                                playSelectedVideo(Arrayprofiledata.get(position));
                                profileServiceCompleted = "";
                                sharedprefStorage.savePreferences(Constant.PROFILE_DATA_SERVICE_COMPLETED, profileServiceCompleted);
                            }
                        }
                        doubleTap = false;
                    } catch (IndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    }
                }
            }, 200);

        } else if (getVideoThumbPosition() < position) {
            int nextPosition = 0;

            int totalItemCount = Objects.requireNonNull(rvProfileVideo.getAdapter()).getItemCount();

            // No rows means nothing to scroll to.
            if (totalItemCount <= 0) return;
            int lastCompletelyVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();

            if (lastCompletelyVisibleItemPosition >= totalItemCount) {
                return;
            }
            nextPosition = lastCompletelyVisibleItemPosition + 1;
            mLayoutManager.smoothScrollToPosition(rvProfileVideo, null, nextPosition);

        } else if (getVideoThumbPosition() > position) {
            int firstCompletelyVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstCompletelyVisibleItemPosition > 0) {

                mLayoutManager.smoothScrollToPosition(rvProfileVideo, null, firstCompletelyVisibleItemPosition - 1);
            }
        }
    }

    /**
     * Returns the adapter position of the view the snap helper considers snapped; 0 when there is
     * none or the lookup throws, so an empty list reads as position 0.
     */
    private int getVideoThumbPosition() {
        int position = 0;
        try {
            View centerView = linearSnapHelper.findSnapView(mLayoutManager);
            if (centerView != null) {
                position = mLayoutManager.getPosition(centerView);
                Log.d(TAG, "getSnappedItemPosition: try" + position);
            }
        } catch (Exception ex) {
            Log.d(TAG, "getSnappedItemPosition: catch" + position);
            ex.printStackTrace();
        }
        return position;
    }

    /**
     * Forwards any non-null nickname and its user type to the host, whether or not it is the
     * logged-in user's own.
     */
    @Override
    public void onUserPicClickListener(String userNickName, String userType) {
        if (userNickName != null) {
            if (userNickName.equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                mCallback.onProfileVideos_Username_Selected(userNickName, userType);

            } else {
                mCallback.onProfileVideos_Username_Selected(userNickName, userType);
            }
        }
    }

    /**
     * The host must implement Profilefragment_Listener, otherwise a ClassCastException with a
     * fixed message is thrown; mContext is taken from the activity here and every later method
     * depends on it.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            mCallback = (Profilefragment_Listener) activity;
            mContext = getActivity();

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }

    }

    /**
     * Builds the view and registers broadcastReceiver for the actions below; onDestroyView
     * unregisters it, so each view creation pairs with one unregister. The header request is sent
     * every time, and a header kept from an earlier response is applied at once so names are
     * available before the new reply.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        FacebookSdk.sdkInitialize(mContext.getApplicationContext());
        shareDialog = new ShareDialog((Activity) mContext);
        globalvariables = (GlobalApplication) mContext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        newSharedPrefStorage = NewSharedPrefStorage.getInstance(mContext);
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
        semiBoldFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Semibold.ttf");
        ivLoading = view.findViewById(R.id.ivLoading);
        ivHand = view.findViewById(R.id.ivHand);
        tv_video = view.findViewById(R.id.tv_video);
        tv_video1 = view.findViewById(R.id.tv_video1);
        tv_video2 = view.findViewById(R.id.tv_video2);
        tvEmptyView = view.findViewById(R.id.tvEmptyView);
        tv_network_message = view.findViewById(R.id.tv_network_message);
        ivRequestVideo = view.findViewById(R.id.ivRequestVideo);
        tvNoVideo = view.findViewById(R.id.tvNoVideo);
        tvRequestVideo = view.findViewById(R.id.tvRequestVideo);
        rvProfileVideo = view.findViewById(R.id.rvProfileVideo);
        tvEmptyView.setVisibility(View.GONE);
        ivLoading.setVisibility(View.GONE);
        tvRequestVideo.setOnClickListener(this);
        loginButton = view.findViewById(R.id.login_button);
        rl_list_view = view.findViewById(R.id.rl_list_view);
        IntentFilter filter = new IntentFilter();
        filter.addAction("likeUnlikeReceiver");
        filter.addAction("videoCountReceiver");
        filter.addAction(Constant.refreshProfieVideoList);
        filter.addAction("UserProfileVideoViewCountReceiver");
        filter.addAction("StopMediaPlayerOnProfileScreen");
        filter.addAction("PlayMediaPlayerOnProfileScreen");
        mContext.registerReceiver(broadcastReceiver, filter);
        Limit = "0";

        initNetworkCall(VolleyServiceType.UserHeaderProfile);
        // userBasicInfoStringJSON survives view recreation because the fragment instance is kept,
        // so names are available before the new header reply arrives.
        if (userBasicInfoStringJSON != null){
            updateUserBasicInformation(userBasicInfoStringJSON);
        }

        tv_video.setVisibility(View.VISIBLE);
        tv_video1.setVisibility(View.VISIBLE);
        tv_video.setText(getResources().getString(R.string.ProfileFootyVideos));
        tv_video1.setText(getResources().getString(R.string.ProfileFootyVideos1));

        profileServiceCompleted = "Completed";
        sharedprefStorage.savePreferences(Constant.PROFILE_DATA_SERVICE_COMPLETED, profileServiceCompleted);

        // initLoader reuses an existing loader, so the restart forces a fresh query and a new
        // onLoadFinished each time the view is created.
        getLoaderManager().initLoader(0, null, this);
        if (!Objects.requireNonNull(getLoaderManager().getLoader(0)).isReset()) {
            getLoaderManager().restartLoader(0, null, this);
        }
        return view;
    }

    /**
     * Applies only when the profile shown is the logged-in user's own. It removes the queue rows
     * added last time, re-reads the queue, and inserts each record at index 0, so the order is
     * reversed: queue [A, B] becomes rows [B, A, server rows...]. Each queued row gets a "TempUrl"
     * entry at index 0 of videoUrlArrayList so both lists shift together.
     */
    private void addOfflineVideoDataFirst() {

        if (Arrayprofiledata.size() > 0) {
            // Any existing row hides the upload hint hand.
            ivHand.setVisibility(View.GONE);
        }

        if (sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME).equalsIgnoreCase(userNickName)) {

            String defaultUserId = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            if (localQueuedVideo != null) {
                for (HomeVideoMetaData currentVideo : localQueuedVideo) {
                    Arrayprofiledata.remove(currentVideo);
                }
            }

            if (localQueuedAutoPlayVideo != null) {
                for (AutoPlayVideoMetaData currentVideo : localQueuedAutoPlayVideo) {
                    videoUrlArrayList.remove(currentVideo);
                }
            }

            List<VideoQueueMetadata> allProfileVideosData = VideoQueueMetadata.getAllProfileVideosData(defaultUserId);
            profileVideoQueueDataList = allProfileVideosData;
            String uploaderName = sharedprefStorage.loadPreferences(Constant.USER_NAME);
            String uploaderNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
            localQueuedVideo = new ArrayList<>();
            localQueuedAutoPlayVideo = new ArrayList<>();

            for (VideoQueueMetadata video : allProfileVideosData) {
                AutoPlayVideoMetaData videoMetaData = new AutoPlayVideoMetaData();
                HomeVideoMetaData currentVideo = new HomeVideoMetaData();
                currentVideo.setDesc(video.videoDescription);
                currentVideo.setVideoUrl(video.videoUrlPath);
                currentVideo.setVideoState(video.videoState);
                currentVideo.setTxt("Uploaded by");
                currentVideo.setServer("Local");
                currentVideo.setType("Video");
                currentVideo.setFullName(uploaderName);
                currentVideo.setUserNicename(uploaderNickName);
                currentVideo.setQueuedVideoUploadProgress(video.videoProgressValue);
                currentVideo.setQueuedVideoUploadStatus(video.vimeoVideoStatus);
                currentVideo.setUserAvatar(UserImage);

                if (video.videoThumnnail != null) {
                    currentVideo.setThumb(video.videoThumnnail);
                }

                // Queued rows carry server "Local" and type "Video"; playSelectedVideo sends these
                // to VideoQueudViewScreen, and double-tap like and username taps skip them.
                Arrayprofiledata.add(0, currentVideo);
                localQueuedVideo.add(currentVideo);

                // Placeholder URL for a queued upload that has no streamable link yet.
                videoMetaData.setVideoUrl("TempUrl");

                videoUrlArrayList.add(0, videoMetaData);
                localQueuedAutoPlayVideo.add(videoMetaData);

            }
            rvProfileVideo.setVisibility(View.VISIBLE);
            if (allVideosAdapter == null) {
                allVideosAdapter = new AllVideosAdapter(mContext, Arrayprofiledata, this, videoUrlArrayList);

                rvProfileVideo.setAdapter(allVideosAdapter);
            } else if (!isUserClickedOnProfileVideoData) {
                allVideosAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Unregistering both receivers is wrapped in one try, so if the first unregister throws, the
     * second is skipped. The player is released and playPosition reset so a recreated view starts
     * from no selection.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReceiverRegistered = false;

        Log.d(TAG, "onDestoryView called");
        try {
            mContext.unregisterReceiver(broadcastReceiver);
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        playPosition = -1;
        releasePlayer();

    }


    /**
     * Clears the tap debounces, registers the network receiver once, and resumes playback at
     * selectedVideoItemPosition when the user is returning from a player screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        isUserAlreadyClickedButton = false;
        userAlreadyTapOnVideo = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction("ProfileDataBroadcast");
        filter.addAction("UserHeaderProfileBroadcast");
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, filter);
            isReceiverRegistered = true;
        }

        sharedprefStorage.loadPreferences(Constant.PROFILE_DATA_SERVICE_COMPLETED);
        if (isUserClickedOnProfileVideoData) {
            isUserClickedOnProfileVideoData = false;
            playVideo(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Clearing playPosition makes the next playVideo call reload the video even for the same row.
     */
    @Override
    public void onPause() {
        super.onPause();
        playPosition = -1;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvRequestVideo:
                initNetworkCallForUserFollowers(VolleyServiceType.UserRequestedVideo);
                break;
        }
    }

    /**
     * Each call builds its payload at call time, so it uses the current Limit and nickname; the
     * result comes back through getApiResponse or onError.
     */
    private void initNetworkCall(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForService(serviceType), 1, NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    /**
     * The header payload asks for the "box_view" profile of userNickName. The video list payload
     * has the same keys in both app flavours and differs only in where user id and token come
     * from: shared preferences in the standard app, ProGlobalMethod in the pro app. Other service
     * types get an empty map here.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> parameters = new HashMap<String, String>();

        switch (serviceType) {
            case UserHeaderProfile:
                String userID = ProGlobalMethod.getUserID();
                String userAccessToken = ProGlobalMethod.getUserAccessToken();
                parameters.put("request", "profile_read");
                parameters.put("request_type", "box_view");
                parameters.put("user_id", userID);
                parameters.put("access_token", userAccessToken);
                parameters.put("other_user_nicename", userNickName);

                break;

            case ProfileData:
                String userIDpro = "";
                String userAccessTokenpro = "";

                if (!ProGlobalMethod.isProApplication()) {
                    userIDpro = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
                    userAccessTokenpro = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
                    parameters.put("request", "video");
                    parameters.put("action", "videoLists");
                    parameters.put("user_id", userIDpro);
                    parameters.put("access_token", userAccessTokenpro);
                    parameters.put("other_user_nicename", userNickName);
                    parameters.put("limit", Limit);

                } else {
                    userIDpro = ProGlobalMethod.getUserID();
                    userAccessTokenpro = ProGlobalMethod.getUserAccessToken();
                    parameters.put("request", "video");
                    parameters.put("action", "videoLists");
                    parameters.put("user_id", userIDpro);
                    parameters.put("access_token", userAccessTokenpro);
                    parameters.put("other_user_nicename", userNickName);
                    parameters.put("limit", Limit);

                }

                break;

            default:
                break;
        }
        return parameters;
    }

    /**
     * A status other than 1 toasts the server's message; success changes nothing further here
     * because the mute flag was already flipped in getApiResponse.
     */
    private void parseJsonUserUnMuteData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String message = object.optString("message");
            int status = object.getInt("status");
            if (status != 1) {
                ProGlobalMethod.makeToast(mContext, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonUserAddFollowData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            object.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the "request received" UI is shown again. When the request was made from the
     * placeholder row, that row at profileListPosition is marked as already requested.
     */
    private void parseJsonUserRequestedVideo(String response) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            if (status == 1) {
                ivRequestVideo.setVisibility(View.GONE);
                tvRequestVideo.setVisibility(View.GONE);
                tvNoVideo.setText(getResources().getString(R.string.RequestReceived));
                tv_video.setText(String.format("%s %s %s", getResources().getString(R.string.RequestReceivedVideoTextView), UserFirstname, UserLastName));
                tv_video1.setText(getResources().getString(R.string.RequestReceivedVideoTextView1));


                if (isUserAlreadyRequestedVideo) {
                    allVideosAdapter.notifyDataSetChanged();
                    Arrayprofiledata.get(profileListPosition).setHasUserAlreadyRequested(true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses one page of the video list. isLoading is cleared first so the next page can be
     * requested even when parsing fails. Limit is still the value of the request that produced
     * this response when it is tested against "0", and only afterwards replaced by the response's
     * limit.
     */
    private void parseJsonProfileData(String response) {

        Log.d(GlobalApplication.TAG, response);

        if (isLoading) {
            isLoading = false;
        }

        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            String status = jsonObject.getString("status");

            if (status.equalsIgnoreCase("1")) {
                JSONArray array = jsonObject.optJSONArray("data");
                // Any status "1" reply keeps paging enabled, even when its data array is empty.
                isDataAvailable = true;
                if (array != null) {

                    if (Limit.equalsIgnoreCase("0")) {
                        Arrayprofiledata.clear();
                        videoUrlArrayList.clear();
                    }

                    ProfileDataHandler profiledataHandler = new ProfileDataHandler();
                    profiledataHandler.setParserObjIntoObj(array.toString());
                    ArrayList<HomeVideoMetaData> newProfileDataList = profiledataHandler.fetchProfileDataList();
                    Limit = jsonObject.optString("limit");

                    // Queued uploads are re-inserted at the front after a first-page clear; on
                    // later pages the call removes and re-adds the same rows.
                    if (sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME).equalsIgnoreCase(userNickName)) {
                        addOfflineVideoDataFirst();
                    }
                    // A non-empty page appends its rows and their playback entries, hides every
                    // empty-state view, adds the request placeholder on other users' profiles, and
                    // refreshes or creates the adapter.
                    if (newProfileDataList.size() > 0) {

                        Arrayprofiledata.addAll(newProfileDataList);

                        if (newItemLoad) {
                            newItemLoad = false;
                        }
                        addVideoUrlToArrayList(newProfileDataList);
                        tv_video.setVisibility(View.GONE);
                        tv_video1.setVisibility(View.GONE);
                        tv_video2.setVisibility(View.GONE);
                        tv_network_message.setVisibility(View.GONE);
                        ivHand.setVisibility(View.GONE);
                        tvEmptyView.setVisibility(View.GONE);
                        ivLoading.setVisibility(View.GONE);
                        rvProfileVideo.setVisibility(View.VISIBLE);

                        if (!ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNickName)) {
                            addRequestedVideoData();
                        }
                        setProfileVideoAdapter(Arrayprofiledata);

                    } else {

                        // An empty page shows the empty-state text.
                        if (Arrayprofiledata.size() == 0) {
                            EmptyTextView();
                        } else {
                            if (!newItemLoad) {
                                EmptyTextView();
                            }
                        }
                    }

                    Log.d(TAG, "ProfiledataAdapter: " + Arrayprofiledata.size());

                } else {
                    Toast.makeText(mContext, "Something went wrong, please try again later", Toast.LENGTH_SHORT).show();
                }

            } else {
                // A non-"1" status ends paging. With no rows the empty state is shown unless a
                // background upload or delete set userStartedHisVideoOnBackground; otherwise the
                // placeholder is added on other users' profiles and the adapter refreshed.
                isDataAvailable = false;
                tv_video.setVisibility(View.GONE);
                tv_video1.setVisibility(View.GONE);
                tv_video2.setVisibility(View.GONE);
                ivHand.setVisibility(View.GONE);
                tvEmptyView.setVisibility(View.GONE);

                if (!newItemLoad && Arrayprofiledata.size() == 0) {
                    if (!userStartedHisVideoOnBackground) {
                        EmptyTextView();
                    }
                } else {
                    isUserNoVideoData = true;

                    if (Arrayprofiledata.size() > 0) {

                        if (!ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNickName)) {
                            addRequestedVideoData();
                        }
                    }

                    setProfileVideoAdapter(Arrayprofiledata);
                }
            }
        } catch (JSONException e) {
            System.out.println("Catch Exception??????nothing");
        }
    }

    /**
     * Adds one playback entry per server row. For "vimeo" type "video" rows it picks from the
     * video_files JSON an entry that is neither type "source" nor quality "hls", prefers
     * link_secure and falls back to link, and records the URL for caching; an empty files array
     * gives "TempUrl". "vimeo" embeds use the row's URL, "youtube" rows use the video id, and rows
     * of other servers add no entry.
     */
    private void addVideoUrlToArrayList(List<HomeVideoMetaData> newProfileDataList) {
        if (newProfileDataList != null) {
            for (HomeVideoMetaData homeVideoMetaData : newProfileDataList) {
                AutoPlayVideoMetaData autoPlayVideoMetaData = new AutoPlayVideoMetaData();
                if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo") && homeVideoMetaData.getType().equalsIgnoreCase("video")) {

                    String videofiles = homeVideoMetaData.getVideo_files();

                    try {
                        JSONArray videoFilesArray = new JSONArray(videofiles.trim());
                        String videoUrl;

                        if (videoFilesArray.length() > 0) {

                            JSONObject jsonObject = null, jsonObjectTemp;

                            for (int i = 0; i < videoFilesArray.length(); i++) {
                                jsonObjectTemp = videoFilesArray.getJSONObject(i);
                                try {
                                    if (!jsonObjectTemp.optString("type").equalsIgnoreCase("source") && !jsonObjectTemp.optString("quality").equalsIgnoreCase("hls")) {
                                        jsonObject = videoFilesArray.getJSONObject(i);
                                        int resWidth = Integer.valueOf(jsonObject.optString("width"));
                                        int resWidthCompare = Integer.valueOf(jsonObjectTemp.optString("width"));
                                        if (resWidthCompare > resWidth) { // if resolution is lesser than
                                            jsonObject = jsonObjectTemp;
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }

                            /* --------- here get the video url links for caching function ------*/
                            videoUrl = jsonObject.optString("link_secure");

                            if (videoUrl != null && videoUrl.length() > 0) {
                            } else {
                                videoUrl = jsonObject.optString("link");
                            }

                            autoPlayVideoMetaData.setVideoUrl(videoUrl);
                            videoUrlArrayList.add(autoPlayVideoMetaData);

                            saveVideoLinkInToCaching(videoUrl, mContext);

                        } else {
                            autoPlayVideoMetaData.setVideoUrl("TempUrl");
                            videoUrlArrayList.add(autoPlayVideoMetaData);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo") && homeVideoMetaData.getType().equalsIgnoreCase("embed")) {
                    String videoUrl = homeVideoMetaData.getVideoUrl();
                    autoPlayVideoMetaData.setVideoUrl(videoUrl);
                    videoUrlArrayList.add(autoPlayVideoMetaData);

                    saveVideoLinkInToCaching(videoUrl, mContext);

                } else if (homeVideoMetaData.getServer().equalsIgnoreCase("youtube")) {

                    String videoUrl = homeVideoMetaData.getVideo_id();
                    autoPlayVideoMetaData.setVideoUrl(videoUrl);
                    videoUrlArrayList.add(autoPlayVideoMetaData);
                }
            }
        }
    }

    /**
     * Appends the request-video card at the end of the rows. When isRequestVideoUpload is 1 the
     * card is marked as not yet requested; any other value marks it already requested. It has no
     * entry in videoUrlArrayList.
     */
    private void addRequestedVideoData() {

        HomeVideoMetaData homeVideoMetaData = new HomeVideoMetaData();
        if (isRequestVideoUpload == 1) {
            homeVideoMetaData.setHasUserRequestedVideo(true);
            homeVideoMetaData.setHasUserAlreadyRequested(false);
            homeVideoMetaData.setFullName(UserFirstname + " " + UserLastName);
            Arrayprofiledata.add(homeVideoMetaData);

        } else {
            homeVideoMetaData.setHasUserRequestedVideo(true);
            homeVideoMetaData.setHasUserAlreadyRequested(true);
            homeVideoMetaData.setFullName(UserFirstname + " " + UserLastName);
            Arrayprofiledata.add(homeVideoMetaData);
        }
    }

    /**
     * The parameter is the Arrayprofiledata field itself, so notifying the existing adapter is
     * enough; a new adapter is only made when none exists.
     */
    private void setProfileVideoAdapter(ArrayList<HomeVideoMetaData> Arrayprofiledata) {

        if (allVideosAdapter != null) {
            allVideosAdapter.notifyDataSetChanged();
        } else {
            allVideosAdapter = new AllVideosAdapter(mContext, Arrayprofiledata, this, videoUrlArrayList);
            rvProfileVideo.setAdapter(allVideosAdapter);
        }


        if (isLoading) {
            rvProfileVideo.scrollToPosition(Arrayprofiledata.size());
        }
    }

    /**
     * Hides the list and fills the empty state. The owner sees the upload prompt and hand; a
     * visitor sees either the request prompt (isRequestVideoUpload 1, with the image only when
     * there are no rows at all) or the "request received" texts.
     */
    public void EmptyTextView() {
        String nickName = ProGlobalMethod.getUserNickName();
        rvProfileVideo.setVisibility(View.GONE);
        if (nickName.equalsIgnoreCase(userNickName)) {
            tv_video.setVisibility(View.GONE);
            tv_video1.setVisibility(View.GONE);
            tv_video2.setVisibility(View.GONE);
            ivRequestVideo.setVisibility(View.GONE);
            tvNoVideo.setVisibility(View.GONE);
            tvRequestVideo.setVisibility(View.GONE);


            tvEmptyView.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.VISIBLE);
            ivHand.setVisibility(View.VISIBLE);
            ivLoading.setImageResource(R.drawable.videos_loading);
            tvEmptyView.setText("You don't have any videos yet, press the ball below to upload your first video");

        } else {
            unicode = 0x1F447;

            tv_video.setVisibility(View.VISIBLE);
            tv_video1.setVisibility(View.VISIBLE);
            tv_video2.setVisibility(View.VISIBLE);
            tv_video1.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.GONE);
            tv_video2.setVisibility(View.GONE);
            tvEmptyView.setVisibility(View.GONE);
            ivHand.setVisibility(View.GONE);

            if (isRequestVideoUpload == 1) {

                tvNoVideo.setVisibility(View.VISIBLE);
                tvRequestVideo.setVisibility(View.VISIBLE);
                tv_video.setText(UserFirstname + " " + UserLastName + " has not uploaded any footy video.");
                tv_video1.setText("You can request video from him.");

                if (Arrayprofiledata != null && Arrayprofiledata.size() == 0) {
                    ivRequestVideo.setVisibility(View.VISIBLE);
                } else {
                    ivRequestVideo.setVisibility(View.GONE);

                }
            } else {

                tvNoVideo.setVisibility(View.VISIBLE);
                tvNoVideo.setText(mContext.getResources().getString(R.string.RequestReceived));
                tvRequestVideo.setVisibility(View.GONE);
                tv_video.setText(mContext.getResources().getString(R.string.RequestReceivedVideoTextView) + " " + UserFirstname + " " + UserLastName);
                tv_video1.setText(mContext.getResources().getString(R.string.RequestReceivedVideoTextView1));
            }

        }
    }

    /**
     * Character.toChars converts a code point to UTF-16, giving one char for code points up to
     * 0xFFFF and a surrogate pair (two chars) above that.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Report dialog for the clicked video. Its EditText is a local variable, so emoji picked via
     * selectedEmojiCallback do not reach it. Both buttons clear the debounce flag; an empty report
     * only toasts and keeps the dialog open, and a non-empty one closes it and sends
     * Reportabuseservice.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void openreportabusepopup() {
        ReportDialog = new Dialog(mContext, R.style.DialogSlideAnim);
        ReportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ReportDialog.setContentView(R.layout.home_userreportabuse_popup);
        ReportDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ReportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ReportDialog.setCancelable(true);
        ReportDialog.setCanceledOnTouchOutside(false);

        EditText et_please = ReportDialog.findViewById(R.id.et_please);
        TextView tv_cancel = ReportDialog.findViewById(R.id.tv_cancel);
        TextView tv_report = ReportDialog.findViewById(R.id.tv_report);

        et_please.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);
        tv_report.setTypeface(custom_font);

        // if the dialog is cancelled
        tv_cancel.setOnClickListener(v -> {
            ReportDialog.dismiss();
            isUserAlreadyClickedButton = false;
        });

        tv_report.setOnClickListener(v -> {
            isUserAlreadyClickedButton = false;
            if (et_please.getText().toString().equalsIgnoreCase("")) {
                globalvariables.Toast(mContext, "Please add comments.", Gravity.BOTTOM);
            } else {
                ReportDialog.dismiss();
                Reportabuseservice(et_please.getText().toString());

            }

        });
        ReportDialog.show();
    }

    /**
     * Opens the full player that matches the row: VideoviewScreen for "vimeo" files,
     * VimeoVideoScreen for "vimeo" embeds, VideoQueudViewScreen for local uploads and
     * YoutubeVideoScreen for "youtube" ids. A "vimeo" video row with no files or unreadable files
     * calls updateVideoList instead. The flag set at the end makes onResume restart the inline
     * player on return.
     */
    private void playSelectedVideo(HomeVideoMetaData homdataset) {

        if (homdataset != null) {
            if (homdataset.getServer() != null) {
                if (homdataset.getServer().equalsIgnoreCase("vimeo") && homdataset.getType().equalsIgnoreCase("video")) {

                    String videofiles = homdataset.getVideo_files();

                    try {
                        JSONArray videoFilesArray = new JSONArray(videofiles.trim());
                        String videoUrl;

                        if (videoFilesArray.length() > 0) {

                            JSONObject jsonObject = null, jsonObjectTemp;

                            for (int i = 0; i < videoFilesArray.length(); i++) {
                                jsonObjectTemp = videoFilesArray.getJSONObject(i);
                                try {
                                    if (!jsonObjectTemp.optString("type").equalsIgnoreCase("source") && !jsonObjectTemp.optString("quality").equalsIgnoreCase("hls")) {
                                        jsonObject = videoFilesArray.getJSONObject(i);
                                        int resWidth = Integer.valueOf(jsonObject.optString("width"));
                                        int resWidthCompare = Integer.valueOf(jsonObjectTemp.optString("width"));
                                        if (resWidthCompare > resWidth) { // if resolution is lesser than
                                            jsonObject = jsonObjectTemp;
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }

                            /* --------- here get the video url links for caching function ------*/
                            videoUrl = jsonObject.optString("link_secure");

                            if (videoUrl != null && videoUrl.length() > 0) {
                            } else {
                                videoUrl = jsonObject.optString("link");
                            }

                            Intent intent = new Intent();
                            intent.setClass(mContext, VideoviewScreen.class);
                            intent.putExtra("Videourl", videoUrl);
                            // The like state is passed on as a boolean built from the int
                            // checkLike via StringUtil.convertToBoolean; the player screens report
                            // changes back through the likeUnlikeReceiver broadcast.
                            intent.putExtra("checkLike", StringUtil.convertToBoolean(String.valueOf(homdataset.getCheckLike())));
                            intent.putExtra("ComponentAction", homdataset.getComponentAction());
                            intent.putExtra("ItemId", homdataset.getItemId());
                            intent.putExtra("videoViewCount", homdataset.getViewCount());

                            startActivity(intent);

                        } else {
                            updateVideoList();
                        }
                    } catch (JSONException e) {
                        updateVideoList();
                    }

                } else if (homdataset.getServer().equalsIgnoreCase("vimeo") && homdataset.getType().equalsIgnoreCase("embed")) {
                    String videoUrl = homdataset.getVideoUrl();

                    Intent intent = new Intent();
                    intent.setClass(mContext, VimeoVideoScreen.class);
                    intent.putExtra("Videourl", videoUrl);
                    intent.putExtra("checkLike", StringUtil.convertToBoolean(String.valueOf(homdataset.getCheckLike())));
                    intent.putExtra("ComponentAction", homdataset.getComponentAction());
                    intent.putExtra("ItemId", homdataset.getItemId());
                    intent.putExtra("videoViewCount", homdataset.getViewCount());

                    startActivity(intent);

                } else if (homdataset.getServer().equalsIgnoreCase("Local") && homdataset.getType().equalsIgnoreCase("Video")) {

                    String videoUrl = homdataset.getVideoUrl();

                    Intent intent = new Intent();
                    intent.setClass(mContext, VideoQueudViewScreen.class);
                    intent.putExtra("Videourl", videoUrl);
                    startActivity(intent);

                } else if (homdataset.getServer().equalsIgnoreCase("youtube")) {

                    String videoUrl = homdataset.getVideo_id();

                    Intent intent = new Intent();
                    intent.setClass(mContext, YoutubeVideoScreen.class);
                    intent.putExtra("VIDEOID", videoUrl);
                    intent.putExtra("checkLike", StringUtil.convertToBoolean(String.valueOf(homdataset.getCheckLike())));
                    intent.putExtra("ComponentAction", homdataset.getComponentAction());
                    intent.putExtra("ItemId", homdataset.getItemId());
                    intent.putExtra("videoViewCount", homdataset.getViewCount());
                    startActivity(intent);

                }
            }
            isUserClickedOnProfileVideoData = true;

        }
    }

    public void refreshProfileFragment() {
    }

    /**
     * Dropping the adapter reference makes the next parse create a new adapter; the first page is
     * reloaded after an alert saying the video is not available, and the keyboard is hidden.
     */
    public void updateVideoList() {

        allVideosAdapter = null;
        userAlreadyTapOnVideo = false;

        GlobalApplication.showAlert(getResources().getString(R.string.label_waiting_video), getResources().getString(R.string.label_not_available), mContext);

        Limit = "0";
        initNetworkCall(VolleyServiceType.ProfileData);
        keyboardhide();

    }

    /**
     * Handles a like change reported by a player screen: the count and state of Profiledataforrow
     * are updated, then the like request is sent. That request's item and type are taken from the
     * snapped row when Volley builds the body.
     */
    public void updateVideoLikesForRequestType(Boolean isLiked) {
        if(Profiledataforrow == null){
            return;
        }
        manageVideoLikeCountForVideoModel(Profiledataforrow, isLiked);
        processLikeUnlikeRequestWithType(isLiked, false);
    }

    /**
     * The index comes from another screen's broadcast, so an out-of-range position is caught and
     * ignored.
     */
    private void updateVideoCountRequest(String viewCount, int viewAdapterPosition) {
        try {
            Arrayprofiledata.get(viewAdapterPosition).setViewCount(viewCount);
            setAllProfileViewsUpdate(viewAdapterPosition);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the state before the toggle; processLikeUnlikeRequestWithType sends likeUnlike "0"
     * when that state is true and "1" when false.
     */
    private void processVideoLikeRequest(int checkLike) {

        Boolean isLiked = StringUtil.convertToBoolean(String.valueOf(checkLike));
        processLikeUnlikeRequestWithType(isLiked, false);
    }

    /**
     * Picks the big heart or the unlike icon from the state before the tap, updates the model
     * count and state, then plays zoom-in followed by zoom-out and hides the icon at the end; the
     * zoom-in listener starts the zoom-out.
     */
    private void animateLikeUnlikeImageForVideo(final ImageView likeUnlikeImage, HomeVideoMetaData homedataforrow) {
        if (likeUnlikeImage != null) {
            Boolean isLiked = null;
            if (!StringUtil.convertToBoolean(String.valueOf(homedataforrow.getCheckLike())))
            {
                likeUnlikeImage.setImageResource(R.drawable.ic_like_big);
                isLiked = true;
            } else {
                likeUnlikeImage.setImageResource(R.drawable.ic_animating_unlike);
                isLiked = false;
            }
            manageVideoLikeCountForVideoModel(homedataforrow, isLiked);

            likeUnlikeImage.setVisibility(View.VISIBLE);

            final Animation zoomIn = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomin_anim);
            likeUnlikeImage.setAnimation(zoomIn);

            final Animation zoomOut = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomout_anim);
            likeUnlikeImage.setAnimation(zoomOut);

            zoomIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {

                    likeUnlikeImage.startAnimation(zoomOut);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });

            zoomOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    likeUnlikeImage.clearAnimation();
                    likeUnlikeImage.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });

            likeUnlikeImage.startAnimation(zoomIn);
        }
    }

    /**
     * Adds 1 to the count only when going from not liked to liked; every other combination
     * subtracts 1. Example: "5", was not liked, isLiked true gives "6"; was liked gives "4". A
     * non-numeric count leaves likeCount unchanged and counts at 0. checkLike always flips, the
     * row at profileListPosition is redrawn, and doubleTap is released one second later.
     */
    private void manageVideoLikeCountForVideoModel(HomeVideoMetaData homeDataset, Boolean isLiked) {

        boolean prevLikeStatus = StringUtil.convertToBoolean(String.valueOf(homeDataset.getCheckLike()));
        int counts = 0;

        try {
            counts = Integer.valueOf(homeDataset.getLikeCount());
            if (!prevLikeStatus && isLiked) {
                counts = counts + 1;
            } else {
                counts = counts - 1;
            }
            homeDataset.setLikeCount(Integer.toString(counts));

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        try {
            homeDataset.setCheckLike(Integer.parseInt(prevLikeStatus ? "0" : "1"));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        setAllProfileViewsUpdate(profileListPosition);
        new Handler().postDelayed(() -> doubleTap = false, 1000);

        // tv_likecounts is only set outside this code path; when set it shows "No likes", "1 like"
        // or "N likes".
        if (tv_likecounts != null) {
            if (counts == 0) {
                tv_likecounts.setText("No likes");
            } else if (counts == 1) {
                String strPop_cnt = String.valueOf(counts);
                tv_likecounts.setText(strPop_cnt + " like");
            } else {
                String str = String.valueOf(counts);
                tv_likecounts.setText(str + " likes");
            }

        }
    }

    /**
     * Each sheet gets this fragment for both callback parameters and the row at
     * profileListPosition; no sheet is shown when there is no fragment manager.
     */
    private void openUserViewLikeBottomSheet(String tab) {
        // Add a list fragment.
        BottomSheetUserViewsLikesListFragment addFragment =
                BottomSheetUserViewsLikesListFragment.newInstance(tab, this, this, profileListPosition,Arrayprofiledata.get(profileListPosition),null);
        if (getFragmentManager() != null) {
            addFragment.show(getFragmentManager(), "bottom_sheet_list");
        }
    }

    private void openUserSharesBottomSheet() {
        BottomSheetUserShareListFragment addFragment =
                BottomSheetUserShareListFragment.newInstance(profileListPosition, Arrayprofiledata.get(profileListPosition), this, this,null);
        if (getFragmentManager() != null) {
            addFragment.show(getFragmentManager(), "bottom_sheet_user_share_list");
        }
    }

    private void openCommentBottomSheet() {
        BottomSheetUserCommentsListFragment addFragment =
                BottomSheetUserCommentsListFragment.newInstance(this, this, Arrayprofiledata.get(profileListPosition));
        if (getFragmentManager() != null) {
            addFragment.show(getFragmentManager(), "bottom_sheet_user_comment_list");
        }
    }

    /**
     * Maps a comment to the options offered: 2 when the logged-in user wrote it, 1 when the
     * logged-in user owns the video and someone else wrote it, 0 otherwise. Ownership compares the
     * video's user_nicename with the stored default nickname, case-sensitively.
     */
    private Integer userActionTypeOnVideoComment(HomeUsercommentlistDataset homeusersCommentForRow, Homedataset homedataforrow) {

        String loggedInUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        boolean loggedInUserIsVideoOwner = homedataforrow.user_nicename.equals(loggedInUserNickName);
        Integer userActionValue; // loggedIn user veiw commented user info options

        if (loggedInUserIsVideoOwner) {
            if (homeusersCommentForRow.getOtherUserNiceName().equals(loggedInUserNickName)) {
                userActionValue = 2;  //this means video owner is last commented user (Delete Options)
            } else {
                userActionValue = 1; // means seek last commented user (Delete/Block Options)
            }
        } else {
            if (homeusersCommentForRow.getOtherUserNiceName().equals(loggedInUserNickName)) {
                userActionValue = 2; //means this particular user commented on video (Delete Options)
            } else {
                userActionValue = 0; //means no user id common (Reported Abused Options)
            }
        }
        return userActionValue;
    }

    /**
     * Reuses the ReportDialog field. In the standard app it is a caption editor with an emoji
     * pager, a 140-character limit and an Update button; in the pro app the same layout is a
     * report form. The field et_please is reassigned here, which is what lets
     * selectedEmojiCallback write into this dialog.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void openVideoDescriptionPopUp(final String description,final int position) {
        if (!ProGlobalMethod.isProApplication()) {

            ReportDialog = new Dialog(mContext, R.style.PopUpDialog);

        } else {
            ReportDialog = new Dialog(mContext, R.style.DialogSlideAnim);
        }

        ReportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ReportDialog.setContentView(R.layout.profile_reportabuse);
        ReportDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ReportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ReportDialog.setCancelable(true);
        ReportDialog.setCanceledOnTouchOutside(false);
        sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE, "ReportAbuse");
        et_please = ReportDialog.findViewById(R.id.et_please);
        TextView tv_cancel = ReportDialog.findViewById(R.id.tv_cancel);
        TextView tv_report = ReportDialog.findViewById(R.id.tv_report);
        LinearLayout ll_globe = ReportDialog.findViewById(R.id.ll_globe);
        LinearLayout ll_delete = ReportDialog.findViewById(R.id.ll_delete);
        LinearLayout ll_space = ReportDialog.findViewById(R.id.ll_space);
        RelativeLayout rl_emoji = ReportDialog.findViewById(R.id.rl_emoji);
        ViewPager emojiKeyboard = ReportDialog.findViewById(R.id.emojiKeyboard);
        PagerSlidingTabStrip emojiCategorytab = ReportDialog.findViewById(R.id.emojiCategorytab);
        emojiCategorytab.setIndicatorColor(getResources().getColor(R.color.pager_color));

        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(mContext, emojiKeyboard, 200);
        emojiKeyboard.setAdapter(emojiPagerAdapter);
        emojiCategorytab.setViewPager(emojiKeyboard);
        emojiKeyboard.setCurrentItem(0);

        if (!ProGlobalMethod.isProApplication()) {
            tv_report.setText("Update");
            rl_emoji.setVisibility(View.VISIBLE);
        } else {
            tv_report.setText("Report");
            rl_emoji.setVisibility(View.GONE);
        }

        et_please.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);
        tv_report.setTypeface(custom_font);

        et_please.setHint("Write a caption(max 140 chars.)");

        if (!ProGlobalMethod.isProApplication()) {
            // Keeps image spans whole when deleting. Example: "ab [img]" with a two-char span at
            // 3..5 and a space at 2; a backspace at 4 makes beforeTextChanged remember the span,
            // then onTextChanged sees the text got shorter, removes the span and its remaining
            // char, and also deletes the space before it, leaving "ab".
            et_please.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    if (count > 0) {
                        int end = start + count;
                        Editable spannableText = et_please.getEditableText();
                        ImageSpan[] spans = spannableText.getSpans(start, end, ImageSpan.class);
                        for (ImageSpan span : spans) {
                            int spanStart = spannableText.getSpanStart(span);
                            int spanEnd = spannableText.getSpanEnd(span);
                            if ((spanStart < end) && (spanEnd > start)) {
                                spannableTextArray.add(span);
                            }
                        }
                    }
                    commentLength = s.length();
                }

                public void onTextChanged(CharSequence s, int start, int before, int after) {

                    Editable spannableText = et_please.getEditableText();

                    inputStringLength = after;
                    cursorStart = start;

                    if (commentLength > s.toString().length()) {//we pressed backspace key
                        List<ImageSpan> spansPreparedForRemoval = new ArrayList<>(spannableTextArray);
                        for (ImageSpan span : spansPreparedForRemoval) {
                            int spanStart = spannableText.getSpanStart(span);
                            int spanEnd = spannableText.getSpanEnd(span);
                            spannableText.removeSpan(span);
                            if (spanStart != spanEnd) {
                                spannableText.delete(spanStart, spanEnd);
                            }

                            // Deleting the space before the span may hit index -1 when the span
                            // was at the start; that exception is caught.
                            int beforeCharPosition = spanStart - 1;
                            try {
                                if (spannableText.charAt(beforeCharPosition) == ' ') {

                                    spannableText.delete(beforeCharPosition, spanStart);
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                    }

                    spannableTextArray.clear();

                    Editable preparedSpannableText = et_please.getText();

                    if (validateCommentInput(s.toString()) && s.length() >= commentLength + after) {
                        et_please.setText(preparedSpannableText);
                    }


                }

                // Drops the last insertion when the caption exceeds 140 characters. Example: 138
                // chars, pasting 5 at cursor 138 gives 143, so 138..143 is deleted and 138 remain.
                public void afterTextChanged(Editable s) {
                    String getAllText = et_please.getText().toString();
                    if (!validateCommentInput(getAllText)) { // if the string length is > 140, drop the last input
                        Editable spannableText = et_please.getEditableText();
                        if (cursorStart >= 0 && inputStringLength > 0) {
                            spannableText.delete(cursorStart, cursorStart + inputStringLength);
                        }

                    }
                }
            });


            // Setting the existing caption runs the watcher once, with nothing to delete.
            et_please.setText(description);
        }
        // Cancel closes the dialog and restarts the inline player on the same row after 100 ms.
        tv_cancel.setOnClickListener(v -> {
            ReportDialog.dismiss();

            new Handler().postDelayed(() -> {
                isUserClickedOnProfileVideoData = true;
                selectedVideoItemPosition = position;
                playVideo(true);
            }, 100);
        });

        // For a server video the update goes through videoDescriptionUpdateService. For a local
        // upload the caption is saved into the queue database through VideoQueueMetadata, mirrored
        // on Profiledataforrow and the adapter refreshed, with no network call.
        tv_report.setOnClickListener(v -> {

            if (!ProGlobalMethod.isProApplication()) {
                String userCommentEditText = StringUtil.prepareGeneralisedCommentString(et_please.getText().toString());
                if (localOrServerDescription) {

                    videoDescriptionUpdateService(userCommentEditText,position);

                } else {

                    for (int i = 0; i < profileVideoQueueDataList.size(); i++) {
                        VideoQueueMetadata videoQueueMetadata = VideoQueueMetadata.getVideoURLPath(profileVideoQueueDataList.get(i).videoUrlPath);
                        if (videoQueueMetadata != null) {
                            Profiledataforrow.setDesc(userCommentEditText);
                            allVideosAdapter.notifyDataSetChanged();
                            videoQueueMetadata.videoDescription = userCommentEditText;
                            videoQueueMetadata.save();
                            ReportDialog.dismiss();
                        }

                        new Handler().postDelayed(() -> {
                            isUserClickedOnProfileVideoData = true;
                            selectedVideoItemPosition = position;
                            playVideo(true);
                        }, 100);
                    }
                }
            } else {
                if (!et_please.getText().toString().equalsIgnoreCase("")) {

                    Reportabuseservice(et_please.getText().toString());

                } else {
                    globalvariables.Toast(mContext, "Please add comments.", Gravity.CENTER);
                }
            }
        });


        // The globe button hides the emoji pane and toggles the soft keyboard.
        ll_globe.setOnClickListener(v -> {

            rl_emoji.setVisibility(View.GONE);

            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        });


        // Delete and space are sent as key events so the TextWatcher span and length rules apply
        // to them as to typed keys.
        ll_delete.setOnClickListener(v -> {

            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            et_please.dispatchKeyEvent(event);
        });


        ll_space.setOnClickListener(v -> {

            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
            et_please.dispatchKeyEvent(event);
        });

        ReportDialog.show();
    }

    /**
     * True for 0 to 140 characters: 140 passes, 141 fails.
     */
    private boolean validateCommentInput(String stringToCheck) {
        boolean isValid = false;
        if (stringToCheck.length() <= 140) {
            return true;
        }
        return isValid;
    }

    /**
     * Preselects the radio button from Videoprivacy; the buttons only record "1", "2" or "3". The
     * inline player restarts on the row 100 ms after the dialog opens. Update sends the request
     * and writes the new privacy to the row at once, before the server answers.
     */
    @SuppressLint("SetTextI18n")
    private void privacyPopUp(final String tblId, final String componentAction,final int position) {
        Privacy_dialog = new Dialog(mContext, R.style.ProfilesettingDialog);

        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Privacy_dialog.setContentView(R.layout.profile_details_popup);

        Privacy_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        Privacy_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Privacy_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Privacy_dialog.setCancelable(true);
        Privacy_dialog.setCanceledOnTouchOutside(true);

        TextView tv_see = Privacy_dialog.findViewById(R.id.tv_see);
        TextView tv_information = Privacy_dialog.findViewById(R.id.tv_information);
        TextView tv_update = Privacy_dialog.findViewById(R.id.tv_update);
        rg_privacy = Privacy_dialog.findViewById(R.id.rg_privacy);

        RadioButton rb_everyone = Privacy_dialog.findViewById(R.id.rb_everyone);
        RadioButton rb_connections = Privacy_dialog.findViewById(R.id.rb_connections);
        RadioButton rb_onlyme = Privacy_dialog.findViewById(R.id.rb_onlyme);
        LinearLayout ll_update = Privacy_dialog.findViewById(R.id.li_update);

        tv_see.setText("Who can see this");
        tv_information.setText("Video?");

        tv_see.setTypeface(custom_font1);
        tv_information.setTypeface(custom_font1);
        tv_update.setTypeface(custom_font);
        rb_everyone.setTypeface(custom_font);
        rb_connections.setTypeface(custom_font);
        rb_onlyme.setTypeface(custom_font);

        rb_everyone.setOnClickListener(v -> privacySelectedPos = "1");

        rb_connections.setOnClickListener(v -> privacySelectedPos = "2");

        rb_onlyme.setOnClickListener(v -> privacySelectedPos = "3");

        if (Videoprivacy.equalsIgnoreCase("1")) {
            rb_everyone.setChecked(true);
            rb_connections.setChecked(false);
            rb_onlyme.setChecked(false);
            privacySelectedPos = "1";

        } else if (Videoprivacy.equalsIgnoreCase("2")) {
            rb_connections.setChecked(true);
            privacySelectedPos = "2";

        } else {
            rb_onlyme.setChecked(true);
            rb_everyone.setChecked(false);
            privacySelectedPos = "3";
        }

        new Handler().postDelayed(() -> {
            isUserClickedOnProfileVideoData = true;
            selectedVideoItemPosition = position;
            playVideo(true);
        }, 100);
        ll_update.setOnClickListener(v -> {

            videoPrivacySettingService(tblId, componentAction, privacySelectedPos);
            Arrayprofiledata.get(position).setPrivacy(privacySelectedPos);

        });

        Privacy_dialog.show();
    }

    /**
     * Shares the result path of initNetworkCall, but its payloads always use ProGlobalMethod
     * credentials.
     */
    private void initNetworkCallForUserFollowers(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUsersFollowers(serviceType), 1, NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    private Map<String, String> createPayloadForUsersFollowers(VolleyServiceType serviceType) {
        Map<String, String> parameters = new HashMap<String, String>();
        String userID = ProGlobalMethod.getUserID();
        String userAccessToken = ProGlobalMethod.getUserAccessToken();

        switch (serviceType) {

            // The action is chosen from isUserMuted before the response flips it: 0 sends
            // muteUser, 1 sends unmuteUser.
            case UserUnMute:

                parameters.put("access_token", userAccessToken);
                parameters.put("user_id", userID);
                parameters.put("request", "reportuser");
                parameters.put("other_user_nicename", userNickName);
                parameters.put("content_type", "5");

                if (isUserMuted == 0) {
                    parameters.put("action", "muteUser");

                } else {
                    parameters.put("action", "unmuteUser");
                }

                break;
            // selectedFollowUserNiceName is set by the Follow button in the like list just before
            // this call.
            case ProUserAddFollow:
                parameters.put("request", "follow");
                parameters.put("action", "addfollow");
                parameters.put("other_user_nicename", selectedFollowUserNiceName);
                parameters.put("user_id", userID);
                parameters.put("access_token", userAccessToken);
                break;
            case UserRequestedVideo:
                parameters.put("request", "requestUpload");
                parameters.put("action", "addrequestUpload");
                parameters.put("other_user_nicename", userNickName);
                parameters.put("user_id", userID);
                parameters.put("access_token", userAccessToken);
                parameters.put("request_type", "1");
                parameters.put("challenge_category", "0");

                break;
        }
        return parameters;
    }

    /**
     * Loads likers of Profiledataforrow page by page using likeUserLimit as offset; passing true
     * replaces the list instead of appending. video_id and likeType are read from
     * Profiledataforrow when Volley builds the body.
     */
    private void getVideoLikeListFromServer(final boolean isLoadingMoreLikeNew) {

        StringRequest jsonLikeUserListRequest = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(GlobalApplication.TAG, response.trim());

                try {
                    if (likeLoadingMore) {
                        lv_likes.removeFooterView(loadMoreView);
                        likeLoadingMore = false;
                    }
                    /**
                     * added after getting the response the click set free
                     * */
                    isUserAlreadyClickedButton = false;
                    JSONObject jsonObject = new JSONObject(response.trim());
                    String status = jsonObject.optString("status");

                    if (status.equalsIgnoreCase("1")) {

                        JSONArray array = jsonObject.optJSONArray("data");
                        likeUserLimit = jsonObject.optString("offset");

                        userlikehandler = new HomeUserviewlistHandler();
                        userlikehandler.setParserObjIntoObj(array.toString());
                        ArrayList<HomeuserViewlistDataset> homeuserlikefetchlist = userlikehandler.fetchhomeuserviewList();

                        tv_video.setVisibility(View.GONE);

                        if (homeuserlikefetchlist.size() > 0) {
                            if (isLoadingMoreLikeNew) {
                                Arrayuserlikelistsdata = new ArrayList<>();
                            }
                            Arrayuserlikelistsdata.addAll(homeuserlikefetchlist);

                            if (newItemLoad) {
                                newItemLoad = false;
                                userScrolled = false;
                                tv_video.setVisibility(View.GONE);
                            } else {
                                tv_video.setVisibility(View.GONE);

                            }

                        } else {
                            if (Arrayuserlikelistsdata.size() == 0) {
                                Profileuserlikelistadapter.notifyDataSetChanged();
                                tv_video.setVisibility(View.VISIBLE);
                                if (viewUserLimit.equalsIgnoreCase("")) {
                                    tv_video.setVisibility(View.VISIBLE);
                                    tv_video.setText(R.string.LikeMessage);
                                }
                            }

                        }
                    } else if (status.equalsIgnoreCase("0")) {
                        // A status "0" reply resets the offset when no likers are held, and shows
                        // the no-likes text when the list is still empty.
                        if (Arrayuserlikelistsdata.size() == 0) {
                            likeUserLimit = "0";
                        }
                        if (Profiledataforrow != null) {

                            if (Integer.valueOf(Profiledataforrow.getLikeCount()) == 0) {
                                Arrayuserlikelistsdata = userlikehandler.fetchhomeuserviewList();
                            }
                        }
                        if (Arrayuserlikelistsdata.size() == 0) {
                            tv_video.setVisibility(View.VISIBLE);
                            tv_video.setText(R.string.LikeMessage);
                        }
                    }

                } catch (JSONException e) {

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    switch (response.statusCode) {

                    }
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> parameters = new HashMap<String, String>();

                String userID = ProGlobalMethod.getUserID();
                String userAccessToken = ProGlobalMethod.getUserAccessToken();

                parameters.put("request", "video");
                parameters.put("action", "likeDetail");
                parameters.put("user_id", userID);
                parameters.put("access_token", userAccessToken);
                parameters.put("video_id", Profiledataforrow.getItemId());
                parameters.put("likeType", String.valueOf(Profiledataforrow.getLikeType()));
                parameters.put("offset", likeUserLimit);

                return parameters;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };

        GlobalApplication.getInstance().addToRequestQueue(jsonLikeUserListRequest, "json_req");
    }

    /*
     * process user like unlike processing performing service
     * */

    public void processLikeUnlikeRequestWithType(final Boolean currentLikeStatus, final Boolean isFromService) {

        /*
         * Analytics Event like video
         * */
        FlurryEventHandler.trackVideoLikeEvent();
        Log.d("LIkeUnlike", String.valueOf(currentLikeStatus));
        // Sends a like or unlike for the snapped row. On status "1" with currentLikeStatus false
        // the logged-in user is removed from the liker list and the list adapter updated or
        // created; with true and isFromService the liker list is re-fetched. Any other status
        // shows the server message.
        StringRequest strRequest = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, response -> {
            Log.d(TAG, response.trim());
            try {
                JSONObject jsonObject = new JSONObject(response.trim());
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {

                    Log.d("LikeUnlike", "processLikeUnlikeRequestWithStatus");
                    if (!currentLikeStatus) {
                        String nickName;

                        if (!ProGlobalMethod.isProApplication()) {
                            nickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
                        } else {
                            nickName = ProGlobalMethod.getUserNickName();
                        }

                        HomeuserViewlistDataset targetUserObject = null;

                        for (HomeuserViewlistDataset object : Arrayuserlikelistsdata) {
                            if (object.getUser_nicename().equalsIgnoreCase(nickName)) {
                                targetUserObject = object;
                                break;
                            }
                        }

                        if (targetUserObject != null) {
                            Arrayuserlikelistsdata.remove(targetUserObject);
                        }

                        if (Profileuserlikelistadapter != null) {
                            Profileuserlikelistadapter.updateDataset(Arrayuserlikelistsdata);
                        } else {
                            Profileuserlikelistadapter = new ProfileuserlikelistAdapter(mContext, Arrayuserlikelistsdata);
                        }

                        if (Arrayuserlikelistsdata.size() == 0 && isFromService) {
                            tv_video.setVisibility(View.VISIBLE);
                            tv_video.setText(R.string.LikeMessage);
                        }
                    } else {

                        /*
                         * get recent added like user data from the server
                         * */
                        if (isFromService) {
                            getVideoLikeListFromServer(isFromService);
                        }
                    }
                } else {
                    GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mContext);
                }
            } catch (JSONException ex) {

            }
        }, error -> {
            VolleyLog.d(TAG, "Error: " + error.getMessage());
            Log.d("LikeUnlike", "processLikeUnlikeRequestWithType Error" + error.getMessage());

            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                switch (response.statusCode) {

                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> parameters = new HashMap<String, String>();
                String userID = ProGlobalMethod.getUserID();
                String userAccessToken = ProGlobalMethod.getUserAccessToken();

                parameters.put("request", "like");
                // getVideoThumbPosition is called when Volley builds the body, so the request
                // targets whatever row is snapped at send time.
                parameters.put("liketype", String.valueOf(Arrayprofiledata.get(getVideoThumbPosition()).getLikeType()));
                parameters.put("itemId", Arrayprofiledata.get(getVideoThumbPosition()).getItemId());
                parameters.put("user_id", userID);
                parameters.put("access_token", userAccessToken);
                parameters.put("likeUnlike", currentLikeStatus ? "0" : "1");
                return parameters;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };

        GlobalApplication.getInstance().addToRequestQueue(strRequest, "json_req");
    }

    /**
     * Hides the keyboard using the activity decor view's window token, so it works whichever view
     * has focus.
     */
    public void keyboardhide() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Reads the Facebook SDK's current token; true means a Facebook session exists.
     */
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    /**
     * Callbacks the host activity must provide; onAttach enforces this by casting.
     */
    public interface Profilefragment_Listener {
        void onHashtagSelected(String tagsID, String Position);

        void onProfileVideos_Username_Selected(String position, String typeID);

        void onSelectedMutedUser(String userName, int anInt);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The Facebook callback manager only gets results when Whichbuttonselected is 1.
        if (Whichbuttonselected == 1) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        // A comment screen result naming a different user asks the host to open that profile; the
        // current profile's own name is ignored.
        if (requestCode == COMMENT_COUNT_RESULT_CODE && data != null) {

            String userNickName = data.getStringExtra("USERNAME");
            String userType = data.getStringExtra("USERTYPE");
            if (userNickName != null && userType != null) {
                if (!userNickName.equalsIgnoreCase(this.userNickName)) {
                    mCallback.onProfileVideos_Username_Selected(userNickName, userType);
                }
            }
        }
    }

    @Override
    public void onSelectedClubName(String clubName, String id) {

    }

    /**
     * Reports the row cached by the last onItemClick as content_type "2", with the video owner as
     * recipient; the message is added only when non-null. Success and failure both end in an
     * alert.
     */
    public void Reportabuseservice(String reportcomment) {

        /*
         * set up analytics event for video report
         * */
        FlurryEventHandler.trackVideoReportEvent();

        StringRequest strRequest = new StringRequest(
                Request.Method.POST, NewWebServicePost.BaseURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.d(GlobalApplication.TAG, response.trim());
                        try {

                            JSONObject jsonObject = new JSONObject(response.trim());

                            if (jsonObject.getString("status").equalsIgnoreCase("1")) {

                                GlobalApplication.showAlert("We have received your request.We will take appropriate action on this video soon.", globalvariables.ALERT, mContext);

                            } else {

                                GlobalApplication.showAlert(jsonObject.optString("message"), globalvariables.ALERT, mContext);
                            }
                        } catch (JSONException e) {

                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    switch (response.statusCode) {

                    }
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> parameters = new HashMap<String, String>();
                String userID = ProGlobalMethod.getUserID();
                String userAccessToken = ProGlobalMethod.getUserAccessToken();

                parameters.put("request", "reportuser");
                parameters.put("content_id", Itemid);
                parameters.put("user_id", userID);
                parameters.put("access_token", userAccessToken);
                parameters.put("tblId", TableId);
                parameters.put("content_type", "2");
                parameters.put("recipent", usernicname);

                if (reportcomment != null) {
                    parameters.put("message", reportcomment);
                }
                return parameters;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        GlobalApplication.getInstance().addToRequestQueue(strRequest, "json_req");
    }

    /**
     * The body sends the current et_please text, normalized again by StringUtil, together with the
     * cached TableId and Componentaction; on success the row takes updatedDescription, the dialog
     * closes and the inline player restarts after 100 ms.
     */
    public void videoDescriptionUpdateService(final String updatedDescription,final int position) {

        StringRequest strRequest = new StringRequest(
                Request.Method.POST, NewWebServicePost.BaseURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.d(GlobalApplication.TAG, response.trim());
                        try {
                            JSONObject jsonObject = new JSONObject(response.trim());
                            String serviceStatus = jsonObject.getString("status");
                            if (serviceStatus.equalsIgnoreCase("1")) {

                                Arrayprofiledata.get(position).setDesc(updatedDescription);

                                allVideosAdapter.notifyDataSetChanged();
                                ReportDialog.dismiss();

                                new Handler().postDelayed(() -> {
                                    isUserClickedOnProfileVideoData = true;
                                    selectedVideoItemPosition = position;
                                    playVideo(true);
                                }, 100);
                            }
                        } catch (JSONException e) {

                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    switch (response.statusCode) {

                    }
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                String userNiceComment = StringUtil.prepareGeneralisedCommentString(et_please.getText().toString());
                Map<String, String> parameters = new HashMap<String, String>();
                String userID = ProGlobalMethod.getUserID();
                String userAccessToken = ProGlobalMethod.getUserAccessToken();

                parameters.put("request", "video");
                parameters.put("action", "updatevidDetails");
                parameters.put("user_id", userID);
                parameters.put("access_token", userAccessToken);
                parameters.put("tableId", TableId);
                parameters.put("componentAction", Componentaction);
                parameters.put("video_desc", userNiceComment);

                return parameters;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        GlobalApplication.getInstance().addToRequestQueue(strRequest, "json_req");
    }

    /**
     * The dialog closes only on success; a failure shows the server message and leaves the dialog
     * open for another try.
     */
    public void videoPrivacySettingService(String tblId, String componentAction, String privacySelectedPos) {

        StringRequest strRequest = new StringRequest(
                Request.Method.POST, NewWebServicePost.BaseURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.d(GlobalApplication.TAG, response.trim());
                        try {
                            JSONObject jsonObject = new JSONObject(response.trim());
                            String serviceStatus = jsonObject.getString("status");
                            if (serviceStatus.equalsIgnoreCase("1")) {

                                Toast toast = Toast.makeText(mContext.getApplicationContext(), "Privacy settings have been updated successfully", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                toast.show();

                                Privacy_dialog.dismiss();
                            } else {
                                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mContext);
                            }
                        } catch (JSONException e) {

                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    switch (response.statusCode) {

                    }
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> parameters = new HashMap<String, String>();
                String userID = ProGlobalMethod.getUserID();
                String userAccessToken = ProGlobalMethod.getUserAccessToken();

                parameters.put("request", "video");
                parameters.put("action", "updatevidPrivacy");
                parameters.put("user_id", userID);
                parameters.put("access_token", userAccessToken);
                parameters.put("tableId", tblId);
                parameters.put("componentAction", componentAction);
                parameters.put("allow", privacySelectedPos);

                return parameters;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        GlobalApplication.getInstance().addToRequestQueue(strRequest, "json_req");
    }

    /**
     * On status "1" with a profile object, userNickName is overwritten with the server's value and
     * the name, age, avatar, country and connection fields are set; connections and nickname are
     * saved to preferences. getString throws when country_flag is missing, which skips the country
     * name and both saves.
     */
    private void updateUserBasicInformation(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());

            status = jsonObject.getString("status");

            JSONObject json = jsonObject.optJSONObject("data");
            if (json != null) {
                if (status.equalsIgnoreCase("1")) {
                    JSONObject json_profile = json.optJSONObject("profile");
                    if (json_profile != null) {


                        userNickName = json_profile.optString("user_nicename");
                        UserConnections = json_profile.optString("connections");
                        UserFirstname = json_profile.optString("user_fname");
                        UserLastName = json_profile.optString("user_lname");
                        UserAge = json_profile.optString("userAge");
                        UserImage = json_profile.optString("avatar");
                        Usercountryflag = json_profile.getString("country_flag");

                        JSONObject json_country = json_profile.optJSONObject("country_name");
                        if (json_country != null) {
                            UserCountryName = json_country.getString("name");
                        }


                        sharedprefStorage.savePreferences(Constant.CONNECTION_COUNTS, UserConnections);
                        sharedprefStorage.savePreferences(Constant.USER_NICKNAME, userNickName);


                    }
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Deletes a server video. The progress dialog is hidden on both response and error. On success
     * the same index is removed from both lists, and if rows remain the inline player moves to the
     * row now at that index: deleting 2 of 5 leaves 4 rows and plays the former row 3.
     */
    @SuppressLint("SetTextI18n")
    public void profileDeleteService(String tblId, String componentAction,final int videoItemPosition) {
        //show progress Dialog
        GlobalApplication.ShowProgressDialog(mContext);

        StringRequest strRequest = new StringRequest(
                Request.Method.POST, NewWebServicePost.BaseURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d(GlobalApplication.TAG, response.trim());

                        // dismiss progress Dialog
                        GlobalApplication.hideProgressDialog(mContext);
                        try {
                            JSONObject jsonObject = new JSONObject(response.trim());
                            String serviceStatus = jsonObject.getString("status");

                            userStartedHisVideoOnBackground = true;

                            if (serviceStatus.equalsIgnoreCase("1")) {

                                Arrayprofiledata.remove(videoItemPosition);
                                videoUrlArrayList.remove(videoItemPosition);
                                allVideosAdapter.notifyItemRemoved(videoItemPosition);

                                if (Arrayprofiledata.size() >= 1) {

                                    new Handler().postDelayed(() -> {
                                        isUserClickedOnProfileVideoData = true;
                                        selectedVideoItemPosition = videoItemPosition;
                                        playVideo(true);
                                    }, 100);
                                }

                                if (Arrayprofiledata.size() == 0){
                                    EmptyTextView();
                                }

                                Toast toast = Toast.makeText(mContext.getApplicationContext(), "Video deleted successfully.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                toast.show();


                            } else {
                                // On failure the empty-state view is filled first; if the server
                                // says the video was already deleted, that row is dropped and the
                                // list reloaded from the first page, otherwise the server message
                                // is shown.
                                EmptyTextView();
                                String message = jsonObject.optString("message");
                                if (jsonObject.has("alreadyDeleted")) {

                                    String alreadyDeleted = jsonObject.optString("alreadyDeleted");
                                    if (alreadyDeleted.equalsIgnoreCase("1")) {
                                        Arrayprofiledata.remove(videoItemPosition);
                                        videoUrlArrayList.remove(videoItemPosition);
                                        allVideosAdapter.notifyDataSetChanged();

                                        Limit = "0";
                                        Arrayprofiledata.clear();
                                        videoUrlArrayList.clear();
                                        newItemLoad = false;
                                        initNetworkCall(VolleyServiceType.ProfileData);

                                    }
                                } else {
                                    GlobalApplication.showAlert(message, globalvariables.ALERT, mContext);
                                }
                            }
                        } catch (JSONException e) {

                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(mContext);
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    switch (response.statusCode) {

                    }
                }
            }
        }) {
            // Credentials are read when the request object is built, not when Volley builds the
            // body.
            String defaultUserId = ProGlobalMethod.getUserID();
            String defaultAccessToken = ProGlobalMethod.getUserAccessToken();

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("request", "video");
                parameters.put("action", "deleteVideo");
                parameters.put("tableId", tblId);
                parameters.put("user_id", defaultUserId);
                parameters.put("access_token", defaultAccessToken);
                parameters.put("componentAction", componentAction);

                return parameters;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                // This request also sends the app version as GC-User-Agent.
                headers.put("GC-User-Agent", Constant.APPLICATION_VERSION);
                return headers;
            }
        };
        GlobalApplication.getInstance().addToRequestQueue(strRequest, "json_req");
    }

    /**
     * Confirms deleting a server video. Cancel restarts the inline player on the row after 100 ms;
     * Delete sends profileDeleteService and closes the dialog at once without waiting for the
     * reply.
     */
    @SuppressLint("SetTextI18n")
    private void videoDeleteMessagePopup(final String tableID, final String compoent_Action,final int videoItemPosition) {
        videodelete_messageDialog = new Dialog(mContext, R.style.PopUpDialog);

        videodelete_messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videodelete_messageDialog.setContentView(R.layout.video_deletemessage);
        videodelete_messageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        videodelete_messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        videodelete_messageDialog.setCancelable(true);
        videodelete_messageDialog.setCanceledOnTouchOutside(false);

        TextView tv_congrats = videodelete_messageDialog.findViewById(R.id.tv_congrats);
        TextView tv_welcome = videodelete_messageDialog.findViewById(R.id.tv_welcome);
        TextView tv_fewminutes = videodelete_messageDialog.findViewById(R.id.tv_fewminutes);
        TextView tv_profile = videodelete_messageDialog.findViewById(R.id.tv_profile);
        TextView tv_cancel = videodelete_messageDialog.findViewById(R.id.tv_cancel);
        TextView tv_delete = videodelete_messageDialog.findViewById(R.id.tv_delete);
        LinearLayout li_cancel = videodelete_messageDialog.findViewById(R.id.li_cancel);
        LinearLayout li_delete = videodelete_messageDialog.findViewById(R.id.li_delete);

        tv_congrats.setText("Delete Video");
        tv_welcome.setText("You are going to delete your video. Are");
        tv_fewminutes.setText("you sure you want to delete your");
        tv_profile.setText("Video?");

        tv_congrats.setTypeface(custom_font1);
        tv_welcome.setTypeface(custom_font);
        tv_fewminutes.setTypeface(custom_font);
        tv_profile.setTypeface(custom_font);
        tv_delete.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);

        li_cancel.setOnClickListener(v -> {
            videodelete_messageDialog.dismiss();
            new Handler().postDelayed(() -> {
                isUserClickedOnProfileVideoData = true;
                selectedVideoItemPosition = videoItemPosition;
                playVideo(true);
            }, 100);

        });

        li_delete.setOnClickListener(v -> {

            profileDeleteService(tableID, compoent_Action,videoItemPosition);
            videodelete_messageDialog.dismiss();
        });
        videodelete_messageDialog.show();
    }

    /**
     * Confirms deleting a queued local upload. Delete removes its VideoQueueMetadata record found
     * by URL and rebuilds the queued rows; a null URL only toasts an error. Cancel does not
     * restart the player.
     */
    @SuppressLint("SetTextI18n")
    private void queuedVideoDeleteMessagePopup(final String videoUrl) {
        videodelete_messageDialog = new Dialog(mContext, R.style.PopUpDialog);

        videodelete_messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videodelete_messageDialog.setContentView(R.layout.video_deletemessage);
        videodelete_messageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        videodelete_messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        videodelete_messageDialog.setCancelable(true);
        videodelete_messageDialog.setCanceledOnTouchOutside(false);

        TextView tv_congrats = videodelete_messageDialog.findViewById(R.id.tv_congrats);
        TextView tv_welcome = videodelete_messageDialog.findViewById(R.id.tv_welcome);
        TextView tv_fewminutes = videodelete_messageDialog.findViewById(R.id.tv_fewminutes);
        TextView tv_profile = videodelete_messageDialog.findViewById(R.id.tv_profile);
        TextView tv_cancel = videodelete_messageDialog.findViewById(R.id.tv_cancel);
        TextView tv_delete = videodelete_messageDialog.findViewById(R.id.tv_delete);
        LinearLayout li_cancel = videodelete_messageDialog.findViewById(R.id.li_cancel);
        LinearLayout li_delete = videodelete_messageDialog.findViewById(R.id.li_delete);

        tv_congrats.setText("Delete Video");
        tv_welcome.setText("You are going to delete your video. Are");
        tv_fewminutes.setText("you sure you want to delete your");
        tv_profile.setText("Video?");

        tv_congrats.setTypeface(custom_font1);
        tv_welcome.setTypeface(custom_font);
        tv_fewminutes.setTypeface(custom_font);
        tv_profile.setTypeface(custom_font);
        tv_delete.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);

        li_cancel.setOnClickListener(v -> videodelete_messageDialog.dismiss());

        li_delete.setOnClickListener(v -> {

            if (videoUrl != null) {
                VideoQueueMetadata.deleteVideoObject(VideoQueueMetadata.getVideoInfo(videoUrl));
                addOfflineVideoDataFirst();
                videodelete_messageDialog.dismiss();
                Toast toast = Toast.makeText(mContext.getApplicationContext(), "Video deleted successfully.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            } else {
                Toast toast = Toast.makeText(mContext.getApplicationContext(), "Something is wrong, Please try again.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            }
        });

        videodelete_messageDialog.show();
    }

    public void cancelVideoUpload(final String videoUrl) {
        queuedVideoDeleteMessagePopup(videoUrl);
    }

    /**
     * Confirmation shown before muting; Mute sends UserUnMute, which the payload turns into
     * muteUser while isUserMuted is 0.
     */
    public void muteUnMutePopup() {

        Dialog mediaPositionDialog = new Dialog(mContext, R.style.PopUpDialog);
        mediaPositionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mediaPositionDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mediaPositionDialog.setContentView(R.layout.layout_mute_unmute_popup);
        mediaPositionDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mediaPositionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mediaPositionDialog.setCancelable(true);
        mediaPositionDialog.setCanceledOnTouchOutside(false);

        TextView tvMute = mediaPositionDialog.findViewById(R.id.tvMute);
        TextView tvDismiss = mediaPositionDialog.findViewById(R.id.tvDismiss);


        tvMute.setOnClickListener(v -> {

            mediaPositionDialog.dismiss();
            initNetworkCallForUserFollowers(VolleyServiceType.UserUnMute);
        });

        /*
         * Dismiss the popup
         * */

        tvDismiss.setOnClickListener(v -> mediaPositionDialog.dismiss());

        mediaPositionDialog.show();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * With false, chooses between the first visible row and the one after it by visible height;
     * with true, plays selectedVideoItemPosition. Example: first visible 3 shows 200 px and row 4
     * shows 900 px, so row 4 plays; on a tie the later row wins. It returns early when the target
     * already plays, then moves the shared VideoView into that row.
     */
    private void playVideo(boolean isEndOfList) {

        int targetPosition;

        if (!isEndOfList) {

            LinearLayoutManager layoutManager = ((LinearLayoutManager) Objects.requireNonNull(rvProfileVideo.getLayoutManager()));
            targetPosition = layoutManager.findFirstVisibleItemPosition();

            int lastItem = ((LinearLayoutManager) Objects.requireNonNull(rvProfileVideo.getLayoutManager())).findLastVisibleItemPosition();

            // Only the first visible row and the next one compete, even when more rows are on
            // screen.
            if (lastItem - targetPosition > 1) {
                lastItem = targetPosition + 1;
            }

            if (targetPosition < 0 || lastItem < 0) {

                return;
            }

            if (targetPosition != lastItem) {

                int child1Height = getVisibleVideoSurfaceHeight(targetPosition);

                int child2Height = getVisibleVideoSurfaceHeight(lastItem);

                targetPosition = child1Height <= child2Height ? lastItem : targetPosition;
            }

        } else {
            targetPosition = selectedVideoItemPosition;
        }
        Log.d(TAG, "playVideo: target position: " + targetPosition);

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
        // The VideoView must be detached from its old row before addVideoView, because a view with
        // a parent cannot be added to another one.
        removeVideoView(videoSurfaceView);

        // The child index is measured relative to the first visible row. getChildAt
        // counts only attached children, not adapter positions.
        int currentPosition = targetPosition - ((LinearLayoutManager) Objects.requireNonNull(rvProfileVideo.getLayoutManager())).findFirstVisibleItemPosition();
        View child = null;
        // Two rows whose second has no componentAction means one video plus the request
        // placeholder, so the single video's view is taken as child 0.
        if (Arrayprofiledata.size() == 2 && Arrayprofiledata.get(1).getComponentAction() == null) {
            child = rvProfileVideo.getChildAt(0);
        } else {
            child = rvProfileVideo.getChildAt(currentPosition);
        }

        if (child == null) {

            return;
        }

        if (!(rvProfileVideo.findViewHolderForLayoutPosition(targetPosition) instanceof AllVideosAdapter.ViewHolder)) {
            return;
        }
        AllVideosAdapter.ViewHolder holder = (AllVideosAdapter.ViewHolder) rvProfileVideo.findViewHolderForLayoutPosition(targetPosition);
        // A null holder resets playPosition so a later call can try again.
        if (holder == null) {

            playPosition = -1;
            return;
        }
        mediaContainer = holder.getLiVideoContainer();
        mediaCoverImage = holder.getIvThumb();
        viewHolderParent = holder.itemView;
        selectedVideoItemPosition = targetPosition;
        // The row holding the player takes taps through videoViewClickListener.
        viewHolderParent.setOnClickListener(videoViewClickListener);

        // Both players get this fragment as error listener, so onError returns true and playback
        // does not fall through to the completion listener's restart.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(this); //when the video fails to play this line stops video looping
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
                setVideoPathForCaching(videoSurfaceView, videoUrlArrayList.get(targetPosition).getVideoUrl());
                videoSurfaceView.start();
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The position parameter holds the URL. A cached URL plays from the proxy; otherwise this
     * fragment is registered as cache listener for it and the proxy URL is used, with the raw URI
     * as fallback when the proxy gives none.
     */
    private void setVideoPathForCaching(VideoView holderVideoView, String position) {

        HttpProxyCacheServer proxyServer = GlobalApplication.getProxy(mContext);
        if (proxyServer.isCached(position)) {

            String proxyUrl = proxyServer.getProxyUrl(position);
            holderVideoView.setVideoPath(proxyUrl);

        } else {

            proxyServer = GlobalApplication.getProxy(mContext);
            proxyServer.registerCacheListener(this, position);
            String proxyUrl = proxyServer.getProxyUrl(position);

            if (proxyUrl != null) {

                holderVideoView.setVideoPath(proxyUrl);
            } else {

                holderVideoView.setVideoURI(Uri.parse(position));
            }
        }
    }

    /**
     * Visible height of a row's card. A negative window Y means the card starts above the screen,
     * so visible = Y + display width; otherwise visible = display height − Y. Example: width 1080
     * and Y −300 gives 780; height 2000 and Y 1500 gives 500. Returns 0 when the row is not
     * attached.
     */
    private int getVisibleVideoSurfaceHeight(int playPosition) {

        int at = playPosition - ((LinearLayoutManager) Objects.requireNonNull(rvProfileVideo.getLayoutManager())).findFirstVisibleItemPosition();
        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: " + at);


        View child = rvProfileVideo.getChildAt(at);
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

    // Remove the old player
    private void removeVideoView(VideoView videoView) {
        // A VideoView that is not attached anywhere is left as it is and the added flag is not
        // changed.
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
     * Requires mediaContainer set by playVideo and the VideoView detached from any parent; it is
     * made visible and fully opaque here because playVideo hid it before moving it.
     */
    private void addVideoView() {

        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();

        videoSurfaceView.setVisibility(View.VISIBLE);
        videoSurfaceView.setAlpha(1);
    }

    /**
     * Runs only while the player is in a row: detaches it, shows the row thumbnail and clears
     * playPosition so a later playVideo reloads.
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
     * Frees the separate MediaPlayer and forgets the row holding the player; the VideoView keeps
     * its own player.
     */
    private void releasePlayer() {

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        viewHolderParent = null;
    }

    /**
     * Trims the cache index when it holds more than 50 records: the first 31 (indices 0 to 30, in
     * the order getVideotimeandDateAll returns them) lose their files and records, then the cache
     * directory is cleaned. Example: 51 records leave 20. A URL not yet indexed is then saved and
     * this fragment registered as its cache listener.
     */
    public void saveVideoLinkInToCaching(String videoURL, Context mContext) {

        List<VideoCachingMetadata> videotimeandDateAll = VideoCachingMetadata.getVideotimeandDateAll();

        if (videotimeandDateAll.size() > 50) {
            for (int i = 0; i <= 30; i++) {
                FileUtils.deleteFileFromDirectory(videotimeandDateAll.get(i).videoUrl, mContext);
                VideoCachingMetadata.deleteVideoObject(videotimeandDateAll.get(i));
            }

            try {
                GlobalApplication.cleanVideoCacheDir(mContext);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        VideoCachingMetadata videoCachingMetadata = VideoCachingMetadata.getVideoURL(videoURL);

        if (videoCachingMetadata == null) {

            videoCachingMetadata = new VideoCachingMetadata();
            videoCachingMetadata.videoUrl = videoURL;
            videoCachingMetadata.save();

            HttpProxyCacheServer proxyServer = GlobalApplication.getProxy(mContext);
            proxyServer.registerCacheListener(this, videoURL);
        }
    }

    @Override
    public void onCacheAvailable(File file, String s, int i) {

    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not call the completion
     * listener that would restart the broken video.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // MEDIA_ERROR_SERVER_DIED or MEDIA_ERROR_UNKNOWN
        return true;//when this function returns true the video won't loop
    }
    /**
     * Adapter for users who have liked a specific Video
     */
    public class ProfileuserlikelistAdapter extends BaseAdapter {
        public static final String LOG_TAG = "BI::CA";
        private Context context;
        private ArrayList<HomeuserViewlistDataset> deviceList = new ArrayList<>();

        /**
         * Keeps the given list reference; updateDataset swaps in another list and redraws.
         */
        public ProfileuserlikelistAdapter(Context context, ArrayList<HomeuserViewlistDataset> deviceList) {
            this.context = context;
            this.deviceList = deviceList;
        }

        public void updateDataset(ArrayList<HomeuserViewlistDataset> updatedDeviceDataSet) {
            this.deviceList = updatedDeviceDataSet;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public HomeuserViewlistDataset getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds one liker row using the view-holder pattern and hides the soft keyboard on every
         * bind. Each clickable view is tagged with its position, so listeners look the row up when
         * tapped. Verified code 1 shows the badge and 0 or 2 hide it; following 0 shows Follow and
         * 1 hides it, and other values leave whatever a recycled view had.
         */
        @Override
        public View getView(final int position, View contentView, ViewGroup parent) {
            ((Activity) mContext).getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            final ViewHolder holder;

            try {
                if (contentView == null) {
                    holder = new ViewHolder();
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    contentView = inflater.inflate(R.layout.listview_blocked_search_user, null);
                    holder.iv_user_friends_pic = contentView.findViewById(R.id.iv_user_friends_pic);
                    holder.tv_username = contentView.findViewById(R.id.tv_username);
                    holder.tvUserType = contentView.findViewById(R.id.tvUserType);
                    holder.tvDot = contentView.findViewById(R.id.tvDot);
                    holder.tvFollow =  contentView.findViewById(R.id.tvFollow);
                    holder.rl_invites =  contentView.findViewById(R.id.rl_invites);
                    holder.ivUserType =  contentView.findViewById(R.id.ivUserType);
                    holder.rl_invites = contentView.findViewById(R.id.rl_invites);

                    // The child views are also stored under their own ids as view tags; the holder
                    // is the plain tag read back when the row is recycled.
                    contentView.setTag(R.id.tv_username, holder.tv_username);
                    contentView.setTag(R.id.tvFollow, holder.tvFollow);
                    contentView.setTag(R.id.iv_user_friends_pic, holder.iv_user_friends_pic);
                    contentView.setTag(holder);

                } else {
                    holder = (ViewHolder) contentView.getTag();
                }

                Profileuserviewlistforrow = getItem(position);

                holder.tv_username.setTag(position);
                holder.tvFollow.setTag(position);
                holder.iv_user_friends_pic.setTag(position);

                holder.rl_invites.setVisibility(View.GONE);

                holder.tv_username.setText(Profileuserviewlistforrow.getName());
                holder.tvUserType.setText(Profileuserviewlistforrow.getUserTypeName());

                // An empty or non-numeric verified value counts as 0, which hides the badge.
                int verified = 0;
                if (!Profileuserviewlistforrow.getVerifiedUser().trim().equalsIgnoreCase("")) {
                    try {
                        verified = Integer.parseInt(Profileuserviewlistforrow.getVerifiedUser().trim());

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                switch (verified)
                {
                    //when user is of individual type
                    case 0:
                        holder.ivUserType.setVisibility(View.GONE);
                        break;

                    //when user is verified
                    case 1:
                        holder.ivUserType.setVisibility(View.VISIBLE);
                        break;

                    //when user is unverified
                    case 2:
                        holder.ivUserType.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }

                if(Profileuserviewlistforrow.getUserTypeName().equalsIgnoreCase(""))
                {
                    holder.tvUserType.setVisibility(View.GONE);
                }
                else
                {
                    holder.tvUserType.setVisibility(View.VISIBLE);
                }

                int following = 0;
                if (!Profileuserviewlistforrow.getIsFollowing().trim().equalsIgnoreCase(""))
                {
                    try {
                        following = Integer.parseInt(Profileuserviewlistforrow.getIsFollowing().trim());

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                switch (following)
                {
                    //when user is not followed yet
                    case 0:
                        holder.tvFollow.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        holder.tvFollow.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }

                userimageurl = Profileuserviewlistforrow.getAvatar();
                // load the avatar through Volley
                GlobalApplication.getInstance().getImageLoader().get(userimageurl, new ImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.e("xfd", "Image Load Error: " + error.toString());
                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        if (response.getBitmap() != null) {

                            try {

                                int targetWidth = 512;
                                int targetHeight = (int) (response.getBitmap().getHeight() * (targetWidth / (double) response.getBitmap().getWidth()));
                                Bitmap originalBitmap = response.getBitmap();
                                Bitmap faceBmp = Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, true);
                                holder.iv_user_friends_pic.setImageBitmap(faceBmp);



                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                holder.tv_username.setTypeface(custom_font1);
                holder.tv_username.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The tapped row is read through the outer Profileuserlikelistadapter
                        // field, and LikeDialog is dismissed after the host opens the profile.
                        int getPosition = (Integer) v.getTag();
                        HomeuserViewlistDataset homeusercommentlistforrow = Profileuserlikelistadapter.getItem(getPosition);

                        String clickedNickName = homeusercommentlistforrow.getUser_nicename();
                        String userTypeID = homeusercommentlistforrow.getUserTypeId();

                        mCallback.onProfileVideos_Username_Selected(clickedNickName, userTypeID);
                        LikeDialog.dismiss();
                    }
                });
                // With a network connection the row's following value is changed, the follow
                // request is sent for that nickname, and Follow and the dot are hidden; without
                // one only the network alert is shown.
                holder.tvFollow.setOnClickListener(view -> {
                    int getPosition = (Integer) view.getTag();
                    HomeuserViewlistDataset homeusercommentlistforrow = Profileuserlikelistadapter.getItem(getPosition);
                    selectedFollowUserNiceName = homeusercommentlistforrow.getUser_nicename();

                    if (globalvariables.haveNetworkConnection(mContext)) {
                        Profileuserlikelistadapter.getItem(getPosition).setIsFollowing("1Z");
                        initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                        holder.tvFollow.setClickable(false);
                        holder.tvFollow.setVisibility(View.GONE);
                        holder.tvDot.setVisibility(View.GONE);

                    } else {
                        globalvariables.showNetworkAlertMessage(rvProfileVideo, mContext);
                    }
                });
                holder.iv_user_friends_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int getPosition = (Integer) v.getTag();
                        HomeuserViewlistDataset getList = Profileuserlikelistadapter.getItem(getPosition);

                        String clickedNickName = getList.getUser_nicename();
                        String userTypeID = getList.getUserTypeId();

                        mCallback.onProfileVideos_Username_Selected(clickedNickName, userTypeID);
                        LikeDialog.dismiss();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A no-op listener, so a tap on the row body does nothing.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return contentView;
        }

        public class ViewHolder {

            public ImageView iv_user_friends_pic, ivUserType;

            public TextView tv_username, tvUserType, tvDot, tvFollow;

            public RelativeLayout rl_invites;


        }
    }
}
