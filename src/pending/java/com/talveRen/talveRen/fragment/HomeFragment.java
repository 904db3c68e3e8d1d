package com.talveRen.talveRen.fragment;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.danikula.videocache.CacheListener;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.HomeVideosMetadata.ProHomeDataHandler;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Views.GDPRTutorialDialog;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.handler.HomeUserviewlistHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.MyCustomProgressDialog;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.util.ArrayList;
import java.util.List;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import org.json.JSONObject;

import pro.adapter.CurrentPreviousWeeklyChallengeAdapter;
import pro.adapter.GcProChallengeSubmissionAdapter;
import pro.adapter.HomeFeedSuggestedUserAdapter;
import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUser;
import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUserDataList;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import pro.views.GoldCleatesTextViews;
import sellaRen.ProGlobalMethod;

import showcase.HomeFeedShowCase;
import showcase.TutoShowcase;

/**
 * Home feed screen. It reacts to local broadcasts that refresh the feed, reset paging, update like
 * and view counts and pause or resume the media player. Feed rows live in
 * homeVideoMetaDataArrayList, and positions held in fields such as selectedHomeVideoDataPosition
 * index into that list.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack, deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {
    private static final String VIDEOCOUNTRECEIVER = "videoCountReceiver";
    public static final String HOMELISTSMOOTHSCROLL = "homeListScroll";
    public static final String RESETANDREFRESHHOMEFEED = "resetRefreshHomeFeed";
    public static final String RESETANDREFRESHCHATMESSAGE = "resetRefreshChat";
    public static final String LIKEUNLIKERECEIVER = "likeUnlikeReceiver";
    /**
     * Assigned in the static initializer below rather than inline, so it is not a compile-time
     * constant.
     */
    public static final String TAG;
    /**
     * Paging cursor for the home feed request. "0" means start from the top. Both refresh
     * broadcasts reset it to "0" together with homeLimitObject.
     */
    String Lastid = "0";
    private Homefragment_Listener mCallback;
    private Context mContext;

    private HomeFragmentPagerAdapter.ViewHolder1 viewHolder;
    private HomeFragmentPagerAdapter.ViewHolder1 homeFeedHolder;
    private RecyclerView.ViewHolder viewHolder1;
    private View viewHolderParent;
    HomeUserviewlistHandler userlikehandler;
    private String isUserFollowOrUnFollow;
    private int COMMENT_COUNT_RESULT_CODE = 20;
    private int SHARE_COUNT_RESULT_CODE = 30;
    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();
    private List<HomeVideoMetaData> mutedVideoArrayList = new ArrayList<>();
    private HomeVideoMetaData homedataforrow;
    private JSONObject homeLimitObject;
    private ProHomeDataHandler homeDataHandler;

    private GlobalApplication globalvariables;
    private ShareDialog shareDialog;
    private JobScheduler scheduler;
    private Dialog ReportDialog;
    private Handler handler;
    private SharedprefStorage sharedprefStorage;
    private MyCustomProgressDialog mProgressDialog;
    private GDPRTutorialDialog gdprTutorialDialog;
    private FragmentManager fragmentManager;
    private Animation animZoomIn;
    private BottomSheetFragment bottomSheetFragment;
    private String appVersionType, appNewUpdateContent, userimageurl, applicationVersionName, finalString, CurrentApplicationversion;
    private Typeface custom_font, custom_font1;
    private CallbackManager callbackManager;
    private LinearSnapHelper linearSnapHelper;
    private LinearLayoutManager mLayoutManager;
    private boolean isDataAvailable, isScrolling, newItemLoad, likeLoadingMore, doubleTap, isAlreadyOpenLikePopUp, isAlreadyOpenViewPopUp, isLoading;
    private int tappedPosition, positionStart, previousListSize, selectedVideoItemPosition, selectedReportItemPosition;
    private List<HomeuserViewlistDataset> Arrayuserviewlistsdata = new ArrayList<>();
    private ArrayList<HomeuserViewlistDataset> Arrayuserlikelistsdata = new ArrayList<>();
    private boolean isUserClickedFollowingButton, isUserAlreadyInFollowing, isItemShowing, hasUserClickedHomeButton, isAnimatedTextView, isUserClickedOnHomeData;
    private boolean isVideoLiked, isVideoViewAdded, isVisibleToUser;
    private int selectedHomeVideoDataPosition;
    /**
     * Starts at 3. The meaning of each value is set by code elsewhere in this class.
     */
    private int Whichbuttonselected = 3;
    private String viewUserLimit = "0";
    private String likeUserLimit = "0";

    private boolean refereshData = false;
    private int selectedItemPosition = 0;
    private boolean isFragmentVisible;
    private boolean lastlyTutorialShowing = true;
    private Animation uploadBgOneZoomIn, uploadBgTwoZoomIn, uploadBgOneZoomOut, uploadBgTwoZoomOut;
    private HomeFeedSuggestedUser homeFeedSuggestedUser;
    private List<HomeFeedSuggestedUserDataList> homeFeedSuggestedUserListData = new ArrayList<>();
    private HomeFragmentPagerAdapter homeadapter;
    private RecyclerView rvHome;
    private CurrentPreviousWeeklyChallengeAdapter currentPreviousWeeklyChallengeAdapter;
    private GcProChallengeSubmissionAdapter gcProChallengeSubmissionAdapter;
    private int promotedChallengePosition, promotedSubmissionPosition;
    /**
     * Ads ordering cursor. Only RESETANDREFRESHHOMEFEED puts it back to "0". The smooth-scroll
     * refresh leaves it as it is.
     */
    private String suggestedUserNickName, adsOrderID = "0";
    private int suggestedUserPosition;
    private String selectedFollowUserNiceName;

    private HomeFeedSuggestedUserAdapter homeFeedSuggestedUserAdapter;
    private ProgressBar suggestedUserProgressBar;
    private RecyclerView suggestedUserRecylerView;

    private HomeFeedShowCase homeFeedShowCase;
    private TutoShowcase tutoShowcase;

    private EdittextWithImages et_comment;
    private EditText et_please, et_sharecomment;
    private ConstraintLayout followingCommunityLayout;
    private View followingLineView;
    private ImageView ivLoading, iv_activity, iv_back, iv_home, iv_profile, iv_search, iv_slider_menu;
    private RelativeLayout liParentContainer;
    private LinearLayout li_comment_send;
    private RelativeLayout li_home;
    private ProgressBar loadingProgressBar;
    private ShimmerFrameLayout mShimmerViewContainer, mShimmerViewContainer1;
    private LinearLayout mediaContainer;
    private ImageView mediaCoverImage;
    private MediaPlayer mediaPlayer;
    private RelativeLayout rlWeeklyChallenge, rl_topbar;
    private SwipeRefreshLayout srlContentList;
    private TextView tvCommunity, tvFollowing;
    private GoldCleatesTextViews tvFootyVideos;
    private TextView tvInvitesFriends, tv_commentcount, tv_network_message, tv_video, tv_video1, tv_video2;
    private VideoView videoSurfaceView, videoview;

    private int height = 0;
    private boolean isPromoVideoData = false;
    private boolean userAlreadyClickedOnVideoThumb = false;
    private boolean isUserAlreadyTapReportButton = false;
    private boolean isUserAlreadyClickedButton = false;
    private boolean isUserClickedRefreshButton = false;
    private boolean isUserHasSeenOneVideo = false;
    private String isFollowingUser = "0";
    private boolean isUserAlreadyInCommunity = true;
    /**
     * -1 means no row is currently chosen for playback.
     */
    private int playPosition = -1;
    private int videoSurfaceDefaultHeight = 0;
    private int screenDefaultHeight = 0;
    /**
     * Item id of the row that is auto-playing. Auto-play view count broadcasts are applied only
     * when their item id matches this. The empty string matches no real item id.
     */
    private String autoPlayItemID = "";
    private String updatedVideoId = "0";

    static {
        TAG = "HomeFragment";
    }

    /**
     * Host callbacks for navigation out of the home feed. mCallback holds the implementation.
     */
    public interface Homefragment_Listener {
        public void openVideoUploadMenu();

        public void onFollowingButtonSelected();

        public void onHashtagSelected(String select_hash_item, String word);

        public void onHome_Search_selected(int selectedsearch);

        public void onHome_LoginUsername_selected(String username, String uniqueid);

        public void onHome_Username_Selected(String static_user_nicename, String static_user_id);

        public void onPro_Home_UserName_Selected(String static_user_nicename, String static_user_id);

        public void onPressedSeeAllButton();

        public void onGCProChallengeId(String ChallengeId);

        public void onGcProSubmissionChatSelected(String publicID, WeeklyChallengeHeaderData currentChallenge, boolean isFromSubmissionList, String userId,String userImg,boolean IsFromShare);
    }


    // Handles feed refresh, like/view count updates, chat reset and media player control broadcasts
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // Action names are compared ignoring case, so senders may vary the case but must
                // keep the spelling.
                if (action.equalsIgnoreCase(LIKEUNLIKERECEIVER)) {
                    // The like state is read only when the extra is present. A missing extra would
                    // otherwise read as false and be taken as an unlike.
                    if (intent.hasExtra("checkLike")) {
                        Boolean checklike = intent.getBooleanExtra("checkLike", false);
                        updateVideoLikesForRequestType(checklike);
                    }
                } else if (action.equalsIgnoreCase(VIDEOCOUNTRECEIVER)) {
                    if (intent.hasExtra("loopVideoViewCount")) {
                        String updateViewCount = intent.getStringExtra("loopVideoViewCount");
                        if (updateViewCount != null) {
                            // Loop-play view counts carry no row position, so false and 0 are
                            // passed in place of one.
                            updateVideoCountRequest(updateViewCount, false, 0);
                        }
                    }
                } else if (action.equalsIgnoreCase("HomeVideoViewCountReceiver")) {
                    // All four extras are required. A partial intent is dropped rather than
                    // updating a row with default values.
                    if (intent.hasExtra("autoVideoViewCount") && intent.hasExtra("whichScreen") && intent.hasExtra(Constant.ItemId) && intent.hasExtra("videoItemPosition")) {
                        String updateViewCount = intent.getStringExtra("autoVideoViewCount");
                        // Defaults to 0 only in form. The hasExtra check above ensures the real
                        // position is used.
                        int videoItemPosition = intent.getIntExtra("videoItemPosition", 0);
                        String whichScreen = intent.getStringExtra("whichScreen");
                        if (whichScreen != null && whichScreen.equalsIgnoreCase("HomeScreen")) {
                            // Stale counts from a video that has since scrolled away are ignored.
                            // A null item id extra simply fails to match.
                            if (autoPlayItemID.equalsIgnoreCase(intent.getStringExtra(Constant.ItemId))) {
                                updateVideoCountRequest(updateViewCount, true, videoItemPosition);
                            }
                        }
                    }
                } else if (action.equalsIgnoreCase(HOMELISTSMOOTHSCROLL)) {
                    // Shows the spinner before the request so the user sees the reload at once.
                    // The home-button flag lets the result handler tell this reload apart from
                    // ordinary paging.
                    srlContentList.setRefreshing(true);
                    hasUserClickedHomeButton = true;
                    Lastid = "0";
                    // Clearing the limit object together with Lastid makes the next request fetch
                    // the first page instead of continuing from the old cursor.
                    homeLimitObject = null;
                    initNetworkCallForHomeData(VolleyServiceType.HomeData);
                } else if (action.equalsIgnoreCase(RESETANDREFRESHHOMEFEED)) {
                    Lastid = "0";
                    adsOrderID = "0";
                    homeLimitObject = null;
                    initNetworkCallForHomeData(VolleyServiceType.HomeData);
                    // A full reset also reloads the suggested-user strip, which the smooth-scroll
                    // reload does not.
                    initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);
                } else if (action.equalsIgnoreCase(RESETANDREFRESHCHATMESSAGE)) {
                    if (intent.hasExtra("ThreadId")) {
                        String ThreadIdForDeleteChat = intent.getStringExtra("ThreadId");
                        if (ThreadIdForDeleteChat != null) {
                            // Local chat rooms are keyed as "<own user id>-<thread id>". For
                            // example, user 42 and thread 7 give "42-7".
                            String listUserID = ProGlobalMethod.getUserID() + "-" + ThreadIdForDeleteChat;
                            deleteLocalChatRoomAndMessage(listUserID);
                        }
                    }
                } else if (action.equalsIgnoreCase("StopMediaPlayerOnHome")) {
                    pauseMediaPlayer();
                } else if (action.equalsIgnoreCase("PlayMediaPlayerOnHome")) {
                    startMediaPlayer();
                }
            }
        }
    };

    /**
     * Retry path for the feed and the suggested-user list. It fires the same requests without
     * resetting the paging cursors, so the load resumes where it stopped.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("HomeDataListBroadcast")) {
                    initNetworkCallForHomeData(VolleyServiceType.HomeData);
                } else if (intent.getAction().equalsIgnoreCase("HomeFeedSuggestedUserListBroadcast")) {
                    initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);
                }
            }
        }
    };

    private Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            Log.d("Handlers", "Called on main thread");
            // Cancelling straight after starting means the zoom-in barely runs, so the text gives
            // only a brief pulse.
            tvCommunity.startAnimation(animZoomIn);
            animZoomIn.cancel();
        }
    };

    /**
     * Tap handler for a feed video. It scrolls the list to the tapped row so that row plays.
     * Logged-in users may play any row. Guests get one video, and the next tap logs them out.
     */
    private View.OnClickListener videoViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Remembers the tapped row so later actions, such as returning from comments, refer to
            // the same item.
            selectedItemPosition = selectedHomeVideoDataPosition;
            try {
                // A null or empty access token counts as a guest.
                if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                    if (homeVideoMetaDataArrayList != null && selectedHomeVideoDataPosition >= 0) {
                        // Promo challenge rows keep their video inside the first promo challenge
                        // entry and not on the row itself. An empty promo list throws an
                        // IndexOutOfBoundsException, which is caught below.
                        String playVideoId = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getType().equalsIgnoreCase("promoChallenge") ? homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0).getVideoId() : homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getVideo_id();
                        // An empty video id means the upload is still processing, so the user gets
                        // a message instead of playback.
                        if (!TextUtils.isEmpty(playVideoId)) {
                            scrollListingBasedOnPositionClick(selectedHomeVideoDataPosition);
                        } else {
                            ProGlobalMethod.Toast(mContext, mContext.getResources().getString(R.string.VideoPreparingMessage), Gravity.CENTER);
                        }
                    }
                } else {
                    // Guests may watch one video before being logged out
                    if (!isUserHasSeenOneVideo) {
                        if (homeVideoMetaDataArrayList != null && selectedHomeVideoDataPosition >= 0) {
                            String playVideoId = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getType().equalsIgnoreCase("promoChallenge") ? homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0).getVideoId() : homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getVideo_id();
                            if (!TextUtils.isEmpty(playVideoId)) {
                                scrollListingBasedOnPositionClick(selectedHomeVideoDataPosition);
                            } else {
                                ProGlobalMethod.Toast(mContext, mContext.getResources().getString(R.string.VideoPreparingMessage), Gravity.CENTER);
                            }
                        }
                    } else {
                        GlobalApplication.getInstance().Logout(mContext);
                    }

                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    };
}
