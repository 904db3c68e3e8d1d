/*
 * Runs a vertically snapping video feed. Requests are built as payload maps and sent through
 * InitiateVolleyNetworkCall or direct Volley StringRequests. Replies come back into
 * getApiResponse, which routes them by VolleyServiceType to parsers that update
 * homeVideoMetaDataArrayList and videoUrlArrayList, both read by the same feed positions. The
 * nested adapter draws rows from that shared list and passes taps into onItemClick with the tapped
 * view's id; onItemClick then calls the host through Homefragment_Listener or opens sheets and
 * dialogs. Scroll callbacks move one shared VideoView into the row with the larger visible part
 * and autoplay it muted through a caching proxy. Paging appends a null spinner row that
 * parseJsonHomeData removes, and it is steered by Lastid, adsOrderID and homeLimitObject, which
 * are reset to start again from the top.
 */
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
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.helpers.SnapHelperOneByOne;
import com.talveRen.talveRen.utilities.AutoPlayMediaPlayer;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import networkCall.InitiateVolleyNetworkCall;
import sellaRen.GcProFlurryEventLog;
import androidx.fragment.app.FragmentActivity;
import com.android.volley.NoConnectionError;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import com.talveRen.talveRen.Model.HomeVideosMetadata.HomeVideoDataHandler;
import com.google.gson.GsonBuilder;
import org.json.JSONException;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.Build;
import com.android.volley.VolleyError;
import com.annimon.stream.Stream;
import com.talveRen.talveRen.Services.NetworkJob;
import com.google.gson.Gson;
import pro.pojo.weeklyChallengePojo.VideoFile;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import com.facebook.FacebookSdk;
import com.talveRen.talveRen.activity.UserBasicInfoScreen;
import io.realm.Realm;
import pro.pojo.chat.GcChatroom;
import com.talveRen.talveRen.activity.VideoviewScreen;
import com.talveRen.talveRen.activity.VimeoVideoScreen;
import com.talveRen.talveRen.activity.YoutubeVideoScreen;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import sellaRen.GcRecylerViewTouchListener;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import org.json.JSONArray;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.facebook.AccessToken;
import android.net.Uri;
import android.util.DisplayMetrics;
import androidx.cardview.widget.CardView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.danikula.videocache.HttpProxyCacheServer;
import com.talveRen.talveRen.Model.HomeVideosMetadata.HomeAdsDataSet;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.io.IOException;
import pro.views.LoadingViewHolder;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.FrameLayout;
import com.talveRen.talveRen.handler.VideoCachingHandler.VideoCachingHandler;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.talveRen.talveRen.utilities.TextViewWithImages;

/**
 * Home feed screen. It reacts to local broadcasts that refresh the feed, reset paging, update like
 * and view counts and pause or resume the media player. Feed rows live in
 * homeVideoMetaDataArrayList, and positions held in fields such as selectedHomeVideoDataPosition
 * index into that list.
 *
// Home feed: builds the playable video list, parses server responses for follow, mute and
// report actions, and reacts to refresh, delete, error and attach events.
 *
 * Home feed screen. It forwards user actions to the hosting activity through Homefragment_Listener
 * and reacts to network results, cache progress and media player errors.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack, deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {
    /**
     * Broadcast action names. The receiver matches them with equalsIgnoreCase, but onCreateView
     * registers the same strings as literals, so renaming one here also needs the literal in the
     * IntentFilter changed.
     */
    private static final String VIDEOCOUNTRECEIVER = "videoCountReceiver";
    public static final String HOMELISTSMOOTHSCROLL = "homeListScroll";
    public static final String RESETANDREFRESHHOMEFEED = "resetRefreshHomeFeed";
    public static final String RESETANDREFRESHCHATMESSAGE = "resetRefreshChat";
    public static final String LIKEUNLIKERECEIVER = "likeUnlikeReceiver";
    /**
     * Log tag, assigned in the static initializer further down rather than inline.
     */
    public static final String TAG;
    /**
     * Paging offset sent as "offset" in the HomeData payload. "0" asks for the first page, and
     * each status "1" reply replaces it with the server's lastId.
     */
    String Lastid = "0";
    /**
     * Hosting activity, cast in onAttach. Navigation out of the feed to profiles, search, uploads
     * and challenge chats goes through it.
     */
    private Homefragment_Listener mCallback;
    private Context mContext;
    /**
     * Guards networkBroadcastReceiver so that onResume, which runs on every return to the screen,
     * registers it once. onDestroyView clears it so the next view registers again.
     */
    private boolean isReceiverRegistered;

    /**
     * Holder of the first fully visible feed row, refreshed in onScrolled and used there to hide
     * its counters panel when no row is fully visible.
     */
    private HomeFragmentPagerAdapter.ViewHolder1 viewHolder;
    /**
     * Set to the holder most recently bound by configureViewHolder2.
     */
    private HomeFragmentPagerAdapter.ViewHolder1 homeFeedHolder;
    /**
     * Holder found at a layout position, kept as the general type so it can be tested with
     * instanceof before any cast.
     */
    private RecyclerView.ViewHolder viewHolder1;
    /**
     * Item view that currently hosts the shared VideoView. The child-detach listener compares
     * detached views against it to reset playback, and releasePlayer clears it.
     */
    private View viewHolderParent;
    HomeUserviewlistHandler userlikehandler;
    /**
     * Follow state ("0" or "1") of the suggested user last tapped. "0" makes the payload use
     * addfollow and anything else unfollow, and the reply parser then stores the opposite value.
     */
    private String isUserFollowOrUnFollow;
    private int COMMENT_COUNT_RESULT_CODE = 20;
    private int SHARE_COUNT_RESULT_CODE = 30;
    /**
     * Feed rows. The adapter holds this same list object, so every change here needs a matching
     * notify call. A null entry is the paging spinner row.
     */
    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    /**
     * Playable URL entries that playVideo and onScrolled read by feed position. They are filled
     * only by addVideoUrlToArrayList and cleared together with the feed.
     */
    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();
    /**
     * Rows queued for removal after a mute succeeds. The mute parser clears it straight after
     * removing them, and onItemClick ignores taps while it holds anything.
     */
    private List<HomeVideoMetaData> mutedVideoArrayList = new ArrayList<>();
    private HomeVideoMetaData homedataforrow;
    /**
     * limitData object from the last HomeData reply. It is sent back as a string with the next
     * request, but only while the community feed is shown (isFollowingUser "0"). Null means
     * nothing is sent.
     */
    private JSONObject homeLimitObject;
    private ProHomeDataHandler homeDataHandler;

    /**
     * Application object, used for connectivity checks, alerts and the shared request queue.
     */
    private GlobalApplication globalvariables;
    private ShareDialog shareDialog;
    /**
     * Kept so onError can cancel earlier jobs before scheduling the no-connection retry job.
     */
    private JobScheduler scheduler;
    /**
     * Report dialog, rebuilt each time openReportAbusePopup runs.
     */
    private Dialog ReportDialog;
    private Handler handler;
    private SharedprefStorage sharedprefStorage;
    /**
     * Blocking progress dialog, created in onActivityCreated, shown by full reloads and dismissed
     * on every reply or error.
     */
    private MyCustomProgressDialog mProgressDialog;
    private GDPRTutorialDialog gdprTutorialDialog;
    private FragmentManager fragmentManager;
    /**
     * Spring animation loaded by startSpringAnimation and played on the community tab by
     * runnableCode.
     */
    private Animation animZoomIn;
    /**
     * Report menu sheet, kept so onViewsClicked can dismiss it before opening the mute or report
     * dialog.
     */
    private BottomSheetFragment bottomSheetFragment;
    /**
     * appVersionType and appNewUpdateContent come from a checkAvalSubmission reply's versionUpdate
     * object. As fields they keep their values from one reply to the next.
     */
    private String appVersionType, appNewUpdateContent, userimageurl, applicationVersionName, finalString, CurrentApplicationversion;
    private Typeface custom_font, custom_font1;
    private CallbackManager callbackManager;
    /**
     * Snap helper that centres one row after a fling; getVideoThumbPosition asks it which row is
     * centred.
     */
    private LinearSnapHelper linearSnapHelper;
    /**
     * Vertical layout manager for the feed, used for visible-position queries and paging checks.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * isLoading blocks a second page request until setAdapterValue clears it. isDataAvailable
     * turns false when a page is empty or the status is not "1", which stops doLoadMore.
     * isScrolling becomes true on the first drag.
     */
    private boolean isDataAvailable, isScrolling, newItemLoad, likeLoadingMore, doubleTap, isAlreadyOpenLikePopUp, isAlreadyOpenViewPopUp, isLoading;
    /**
     * selectedVideoItemPosition is the row last opened in a full-screen player, where returned
     * view counts are written. selectedReportItemPosition is the row whose report menu was opened,
     * used by the mute parser.
     */
    private int tappedPosition, positionStart, previousListSize, selectedVideoItemPosition, selectedReportItemPosition;
    /**
     * Users in a views list, read by position when a name, avatar or follow button inside that
     * list is tapped.
     */
    private List<HomeuserViewlistDataset> Arrayuserviewlistsdata = new ArrayList<>();
    /**
     * Likers of the selected video. getVideoLikeListFromServer fills it, and a successful unlike
     * removes the current user from it.
     */
    private ArrayList<HomeuserViewlistDataset> Arrayuserlikelistsdata = new ArrayList<>();
    /**
     * isUserClickedFollowingButton is true while the Following tab is active; it drives tab
     * styling and the empty-following layout. The two isUserAlreadyIn flags make a second tap on
     * the active tab reload it instead of switching. isUserClickedOnHomeData makes the next scroll
     * replay the stored row.
     */
    private boolean isUserClickedFollowingButton, isUserAlreadyInFollowing, isItemShowing, hasUserClickedHomeButton, isAnimatedTextView, isUserClickedOnHomeData;
    /**
     * isVideoLiked holds the result of the last double-tap animation until the animation ends.
     * isVideoViewAdded tracks whether the shared VideoView is attached to a row.
     */
    private boolean isVideoLiked, isVideoViewAdded, isVisibleToUser;
    /**
     * Row that owns the playing surface. playVideo and the thumbnail tap set it; the click
     * listener and autoplay view reporting read it.
     */
    private int selectedHomeVideoDataPosition;
    /**
     * onActivityResult forwards results to callbackManager only when this is 1; it starts at 3.
     */
    private int Whichbuttonselected = 3;
    /**
     * Offsets for the views and likes user lists, "0" meaning the first page. likeUserLimit is
     * replaced by the offset in each likeDetail reply.
     */
    private String viewUserLimit = "0";
    private String likeUserLimit = "0";

    private boolean refereshData = false;
    /**
     * Row the last user action targeted. getSnappedItemPosition returns it, so likes, bottom
     * sheets, report and mute payloads all index the feed with it.
     */
    private int selectedItemPosition = 0;
    /**
     * Copy of the visibility hint. Autoplay views are reported only while it is true.
     */
    private boolean isFragmentVisible;
    /**
     * When false, binding row 0 in a resumed fragment may show the tutorial overlay;
     * showHomeFeedTutorial sets it.
     */
    private boolean lastlyTutorialShowing = true;
    /**
     * Ripple animations loaded in onActivityCreated. startRippleAnimation chains them into an
     * endless loop on the promoted-challenge rows.
     */
    private Animation uploadBgOneZoomIn, uploadBgTwoZoomIn, uploadBgOneZoomOut, uploadBgTwoZoomOut;
    private HomeFeedSuggestedUser homeFeedSuggestedUser;
    /**
     * Suggested users, shared by reference with HomeFeedSuggestedUserAdapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<HomeFeedSuggestedUserDataList> homeFeedSuggestedUserListData = new ArrayList<>();
    /**
     * Feed adapter, created by setAdapterValue when null. Setting it to null forces a new adapter,
     * which onActivityCreated does when rows survive a view recreation.
     */
    private HomeFragmentPagerAdapter homeadapter;
    // Views
    private RecyclerView rvHome;
    private CurrentPreviousWeeklyChallengeAdapter currentPreviousWeeklyChallengeAdapter;
    private GcProChallengeSubmissionAdapter gcProChallengeSubmissionAdapter;
    /**
     * Written by getItemViewType and read by the promoted holder constructors. A new holder
     * therefore takes its data from whichever matching row the adapter typed last.
     */
    private int promotedChallengePosition, promotedSubmissionPosition;
    /**
     * orderId sent with HomeData requests. Binding an ads row stores its orderId here, and full
     * resets set it back to "0".
     */
    private String suggestedUserNickName, adsOrderID = "0";
    /**
     * Index into homeFeedSuggestedUserListData of the last follow tap; the follow reply parser
     * updates that entry.
     */
    private int suggestedUserPosition;
    /**
     * Nicename sent by the ProUserAddFollow request, taken from the last follow tap in a views
     * list.
     */
    private String selectedFollowUserNiceName;

    // homefeed suggested user
    private HomeFeedSuggestedUserAdapter homeFeedSuggestedUserAdapter;
    /**
     * Progress bar and list of the suggested-user row, captured when that row is created so that a
     * suggested-user reply arriving later can fill it.
     */
    private ProgressBar suggestedUserProgressBar;
    private RecyclerView suggestedUserRecylerView;

    /**
     * Tutorial overlay over the first row's counters. It is checked so a second overlay is not
     * opened while one is showing.
     */
    private HomeFeedShowCase homeFeedShowCase;
    private TutoShowcase tutoShowcase;

    private EdittextWithImages et_comment;
    /**
     * Report text box. It stays in a field because createPayloadForReportAbuse reads the message
     * from it after the dialog has closed.
     */
    private EditText et_please, et_sharecomment;
    /**
     * Shown in place of the list when the following feed comes back empty or a mute removed the
     * last rows.
     */
    private ConstraintLayout followingCommunityLayout;
    private View followingLineView;
    private ImageView ivLoading, iv_activity, iv_back, iv_home, iv_profile, iv_search, iv_slider_menu;
    private RelativeLayout liParentContainer;
    private LinearLayout li_comment_send;
    private RelativeLayout li_home;
    private ProgressBar loadingProgressBar;
    //shimmer view
    private ShimmerFrameLayout mShimmerViewContainer, mShimmerViewContainer1;
    /**
     * Container of the row chosen by playVideo; addVideoView attaches the shared surface to it.
     */
    private LinearLayout mediaContainer;
    /**
     * Thumbnail of that row. It is hidden once the first video frame renders and shown again when
     * playback is reset.
     */
    private ImageView mediaCoverImage;
    /**
     * Player guard, created in onActivityCreated and released in onDestroyView. Pause and start
     * calls check it but act on the VideoView.
     */
    private MediaPlayer mediaPlayer;
    private RelativeLayout rlWeeklyChallenge, rl_topbar;
    /**
     * Pull-to-refresh wrapper. While it reports refreshing, the next HomeData reply replaces the
     * feed instead of appending to it.
     */
    private SwipeRefreshLayout srlContentList;
    private TextView tvCommunity, tvFollowing;
    private GoldCleatesTextViews tvFootyVideos;
    private TextView tvInvitesFriends, tv_commentcount, tv_network_message, tv_video, tv_video1, tv_video2;
    /**
     * The single VideoView moved from row to row by playVideo.
     */
    private VideoView videoSurfaceView, videoview;

    private int height = 0;
    /**
     * Selects whether like and view counts are read and written on the row's first promoVideoData
     * entry rather than on the row itself.
     */
    private boolean isPromoVideoData = false;
    /**
     * Blocks a second player launch until onResume or playSelectedVideo clears it.
     */
    private boolean userAlreadyClickedOnVideoThumb = false;
    /**
     * Set when a report is sent and cleared when the server accepts it, so repeated taps on Report
     * do not send duplicates.
     */
    private boolean isUserAlreadyTapReportButton = false;
    /**
     * Debounce for the report menu, cleared one second after opening and by each HomeData reply.
     */
    private boolean isUserAlreadyClickedButton = false;
    private boolean isUserClickedRefreshButton = false;
    /**
     * Set once a full-screen player has been launched. A guest who taps another video after that
     * is logged out.
     */
    private boolean isUserHasSeenOneVideo = false;
    /**
     * "1" asks for videos of followed users and "0" for the community feed; it is sent as
     * followingVideoLists.
     */
    private String isFollowingUser = "0";
    /**
     * Starts true because the community feed is the one loaded first.
     */
    private boolean isUserAlreadyInCommunity = true;
    /**
     * Row whose surface was last set up, or -1 for none. -1 makes the next playVideo call set up
     * the surface even for the same row.
     */
    private int playPosition = -1;
    /**
     * Hold the display's width (point.x) and height (point.y) from onActivityCreated;
     * getVisibleVideoSurfaceHeight uses both.
     */
    private int videoSurfaceDefaultHeight = 0;
    private int screenDefaultHeight = 0;
    /**
     * Item id of the row whose autoplay view was last reported. View-count broadcasts for other
     * items are ignored.
     */
    private String autoPlayItemID = "";
    /**
     * Copy of the last lastId, sent as updatedVideoId with the next request.
     */
    private String updatedVideoId = "0";

    static {
        TAG = "HomeFragment";
    }

    /**
     * Implemented by the hosting activity, as onAttach requires. Each method asks the host to
     * navigate or start an action, and none returns a value.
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
            // Actions are matched case-insensitively. Each branch checks its extras first, so a
            // broadcast without them does nothing.
            String action = intent.getAction();
            if (action != null) {
                if (action.equalsIgnoreCase(LIKEUNLIKERECEIVER)) {
                    // checkLike true means the player reported a like. The selected row's count is
                    // changed locally and the same like or unlike is posted to the server.
                    if (intent.hasExtra("checkLike")) {
                        Boolean checklike = intent.getBooleanExtra("checkLike", false);
                        updateVideoLikesForRequestType(checklike);
                    }
                } else if (action.equalsIgnoreCase(VIDEOCOUNTRECEIVER)) {
                    // View count from a looping player. It is written to
                    // selectedVideoItemPosition, the row last opened full screen.
                    if (intent.hasExtra("loopVideoViewCount")) {
                        String updateViewCount = intent.getStringExtra("loopVideoViewCount");
                        if (updateViewCount != null) {
                            updateVideoCountRequest(updateViewCount, false, 0);
                        }
                    }
                } else if (action.equalsIgnoreCase("HomeVideoViewCountReceiver")) {
                    // Autoplay view counts are applied only when all four extras are present, the
                    // sender is "HomeScreen" and the item id matches autoPlayItemID, so a late
                    // reply for a row that has scrolled away is dropped.
                    if (intent.hasExtra("autoVideoViewCount") && intent.hasExtra("whichScreen") && intent.hasExtra(Constant.ItemId) && intent.hasExtra("videoItemPosition")) {
                        String updateViewCount = intent.getStringExtra("autoVideoViewCount");
                        int videoItemPosition = intent.getIntExtra("videoItemPosition", 0);
                        String whichScreen = intent.getStringExtra("whichScreen");
                        if (whichScreen != null && whichScreen.equalsIgnoreCase("HomeScreen")) {
                            if (autoPlayItemID.equalsIgnoreCase(intent.getStringExtra(Constant.ItemId))) {
                                updateVideoCountRequest(updateViewCount, true, videoItemPosition);
                            }
                        }
                    }
                } else if (action.equalsIgnoreCase(HOMELISTSMOOTHSCROLL)) {
                    // Home button on the feed: show the refresh spinner and restart paging.
                    // hasUserClickedHomeButton makes parseJsonHomeData clear the old rows before
                    // adding the new page.
                    srlContentList.setRefreshing(true);
                    hasUserClickedHomeButton = true;
                    Lastid = "0";
                    homeLimitObject = null;
                    initNetworkCallForHomeData(VolleyServiceType.HomeData);
                } else if (action.equalsIgnoreCase(RESETANDREFRESHHOMEFEED)) {
                    // Full reset: the ad order is cleared as well, and suggested users are
                    // requested again with the feed.
                    Lastid = "0";
                    adsOrderID = "0";
                    homeLimitObject = null;
                    initNetworkCallForHomeData(VolleyServiceType.HomeData);
                    initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);
                } else if (action.equalsIgnoreCase(RESETANDREFRESHCHATMESSAGE)) {
                    // A deleted chat thread arrives here so its local room can be removed from the
                    // database.
                    if (intent.hasExtra("ThreadId")) {
                        String ThreadIdForDeleteChat = intent.getStringExtra("ThreadId");
                        if (ThreadIdForDeleteChat != null) {
                            // Chat rooms are keyed by the user's own id and the thread id joined
                            // with a dash, e.g. user "12" and thread "7" give "12-7".
                            String listUserID = ProGlobalMethod.getUserID() + "-" + ThreadIdForDeleteChat;
                            deleteLocalChatRoomAndMessage(listUserID);
                        }
                    }
                } else if (action.equalsIgnoreCase("StopMediaPlayerOnHome")) {
                    // Sent when another screen covers the feed; the surface is paused, not
                    // released.
                    pauseMediaPlayer();
                } else if (action.equalsIgnoreCase("PlayMediaPlayerOnHome")) {
                    startMediaPlayer();
                }
            }
        }
    };

    /**
     * Asks for the feed or the suggested users again when another component broadcasts the
     * matching action; onResume registers it.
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

    /**
     * Runs two seconds after startSpringAnimation, which must have loaded animZoomIn first.
     */
    private Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            Log.d("Handlers", "Called on main thread");
            // Cancelling straight after starting means the zoom-in barely runs, so the text gives
            // only a brief pulse.
            // Cancelling straight after the start ends the zoom at once instead of letting it
            // play.
            tvCommunity.startAnimation(animZoomIn);
            animZoomIn.cancel();
        }
    };

    /**
     * Attached by playVideo to the row holding the surface. It reads the row from
     * selectedHomeVideoDataPosition, not from the clicked view.
     */
    private View.OnClickListener videoViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Copied so that bottom sheets and likes opened next target this row as well.
            selectedItemPosition = selectedHomeVideoDataPosition;
            try {
                if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                    if (homeVideoMetaDataArrayList != null && selectedHomeVideoDataPosition >= 0) {
                        // Promoted challenges keep their video id in their first promoChallenge
                        // entry. An empty id means the video is still being prepared, so a toast
                        // is shown instead of opening it.
                        String playVideoId = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getType().equalsIgnoreCase("promoChallenge") ? homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0).getVideoId() : homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getVideo_id();
                        if (!TextUtils.isEmpty(playVideoId)) {
                            scrollListingBasedOnPositionClick(selectedHomeVideoDataPosition);
                        } else {
                            ProGlobalMethod.Toast(mContext, mContext.getResources().getString(R.string.VideoPreparingMessage), Gravity.CENTER);
                        }
                    }
                } else {
                    // Guests may watch one video before being logged out
                    if (!isUserHasSeenOneVideo) {
                        // Guests may open one video; isUserHasSeenOneVideo is set once a player
                        // has launched.
                        if (homeVideoMetaDataArrayList != null && selectedHomeVideoDataPosition >= 0) {
                            String playVideoId = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getType().equalsIgnoreCase("promoChallenge") ? homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0).getVideoId() : homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getVideo_id();
                            if (!TextUtils.isEmpty(playVideoId)) {
                                scrollListingBasedOnPositionClick(selectedHomeVideoDataPosition);
                            } else {
                                ProGlobalMethod.Toast(mContext, mContext.getResources().getString(R.string.VideoPreparingMessage), Gravity.CENTER);
                            }
                        }
                    } else {
                        // A guest who has already watched one video is sent to logout.
                        GlobalApplication.getInstance().Logout(mContext);
                    }

                }
            } catch (IndexOutOfBoundsException e) {
                // Raised when the stored position is past the end, e.g. after a refresh shrank the
                // list.
                e.printStackTrace();
            }
        }
    };


    /**
     * Runs after onCreateView has bound the views. It sets up the list, the shared player and the
     * scroll logic, then either rebinds rows kept from a previous view or starts the first fetch.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here but not read elsewhere in this class.
        homeDataHandler = new ProHomeDataHandler();
        // Shimmer placeholders show until the first page arrives; setPlaceHolder(false) hides
        // them.
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer1.setVisibility(View.VISIBLE);
        // Start Shimmer Animation
        mShimmerViewContainer.startShimmerAnimation();
        mShimmerViewContainer1.startShimmerAnimation();

        // Ripple animation pairs, loaded once and reused by startRippleAnimation for every
        // promoted-challenge row.
        uploadBgOneZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_one_zoom_in);
        uploadBgOneZoomOut = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_one_zoom_out);

        uploadBgTwoZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_two_zoom_in);
        uploadBgTwoZoomOut = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_two_zoom_out);

        //initialization for media player

        Display display = ((WindowManager) Objects.requireNonNull(getContext()).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Only the display's width and height are kept: x goes into videoSurfaceDefaultHeight and
        // y into screenDefaultHeight.
        Point point = new Point();
        display.getSize(point);
        videoSurfaceDefaultHeight = point.x;
        screenDefaultHeight = point.y;

        // onDestroyView releases the player and sets it to null, so a recreated view gets a new
        // one here.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        // One VideoView for the whole feed. playVideo moves it between rows rather than giving
        // each row its own.
        videoSurfaceView = new VideoView(mContext);


        // The layout manager is kept in a field because paging and snapping query it directly.
        mLayoutManager = new LinearLayoutManager(mContext);
        rvHome.setLayoutManager(mLayoutManager);

        // Rows have fixed sizes, so item changes do not need a relayout of the whole list.
        rvHome.setHasFixedSize(true);
        rvHome.setItemAnimator(new DefaultItemAnimator());
        // SnapHelperOneByOne lands one row per fling; getVideoThumbPosition asks it which row is
        // centred.
        linearSnapHelper = new SnapHelperOneByOne();
        linearSnapHelper.attachToRecyclerView(rvHome);

        // Double-tap likes come from this touch listener, not from the holders' click listeners.
        initilizeTouchListener();
        rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // isScrolling is set on the first drag or fling and is not cleared in this class,
                // so doLoadMore starts checking for the end only after the user has scrolled once.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrolling = true;
                }

                // When scrolling stops, the thumbnail is shown again and playVideo chooses the row
                // to play; it returns early if that row is already playing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (mediaCoverImage != null)
                        mediaCoverImage.setVisibility(View.VISIBLE);

                    // isEndOfList false lets playVideo choose by visible height instead of reusing
                    // the stored row.
                    playVideo(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                try {

                    if (recyclerView.getAdapter() != null) {

                        if (recyclerView.getAdapter().getItemCount() != 0) {

                            // First fully visible row, or NO_POSITION (-1) while two rows share
                            // the screen.
                            int firstVisiblePos = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();

                            // At the top of the list autoplay restarts on every scroll event;
                            // playVideo returns early when the row is already playing.
                            if (firstVisiblePos == 0) {

                                // The pro variant waits two seconds before autoplaying the top
                                // row.
                                if (ProGlobalMethod.isProApplication()) {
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
                                // After returning from a profile or player opened from a row, the
                                // remembered row is replayed once.
                                if (isUserClickedOnHomeData) {
                                    playVideo(true);
                                    isUserClickedOnHomeData = false;
                                }

                            }


                            // Counters panels follow the fully visible row: shown on it and hidden
                            // on rows that are only partly visible.
                            if (firstVisiblePos != RecyclerView.NO_POSITION) {

                                viewHolder1 = recyclerView.findViewHolderForLayoutPosition(firstVisiblePos);

                                // Video-card rows manage their counters panel; the suggested-user
                                // row hides the panels of its neighbours instead.
                                if (viewHolder1 instanceof HomeFragmentPagerAdapter.ViewHolder1) {
                                    viewHolder = (HomeFragmentPagerAdapter.ViewHolder1) recyclerView.findViewHolderForLayoutPosition(firstVisiblePos);

                                    if (viewHolder != null) {
                                        // Checked again against mLayoutManager so the panel opens
                                        // only on a row that is still fully visible.
                                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == firstVisiblePos) {
                                            if (videoUrlArrayList.get(firstVisiblePos).getVideoUrl().equalsIgnoreCase("TempUrl")) {
                                                viewHolder.liCenterView.setVisibility(View.VISIBLE);

                                            } else {
                                                viewHolder.liCenterView.setVisibility(View.VISIBLE);

                                            }

                                        } else {
                                            // Partly visible rows show their thumbnail and hide
                                            // their counters.
                                            viewHolder.liCenterView.setVisibility(View.GONE);
                                            viewHolder.ivThumb.setVisibility(View.VISIBLE);


                                        }

                                        // Promoted challenges restart their ripple each time they
                                        // land fully in view.
                                        if (homeVideoMetaDataArrayList.get(firstVisiblePos).getType().equalsIgnoreCase("promoChallenge")) {
                                            startRippleAnimation(viewHolder.upload_bg_one, viewHolder.upload_bg_two);
                                        }
                                    }


                                } else if (viewHolder1 instanceof HomeFragmentPagerAdapter.suggestedUserViewHolder) {
                                    // A suggested-user card in view hides the counters panels of
                                    // the rows just above and below it.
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
                                // No row is fully visible: playback pauses and the counters of the
                                // last tracked row are hidden.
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


                        // Runs on every scroll event; doLoadMore decides whether the end of the
                        // list has been reached.
                        doLoadMore();
                    }


                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

        });


        // Only detach matters. When the row hosting the surface leaves the window, the surface is
        // taken off so it does not appear in a recycled row.
        rvHome.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                // Compared by identity with the host row's item view that playVideo stored.
                if (viewHolderParent != null && viewHolderParent.equals(view)) {
                    resetVideoView();
                }
            }
        });


        // Prepared: the surface is attached if needed, muted with volume 0 and started. The view
        // is reported only while the fragment is visible.
        videoSurfaceView.setOnPreparedListener(mediaPlayer -> {

            if (!isVideoViewAdded) {

                addVideoView();
            }
            mediaPlayer.setVolume(0, 0);
            videoSurfaceView.start();

            // Autoplay views count only while the feed is on screen; onPause and a guest's
            // onResume turn this off.
            if (isFragmentVisible) {
                setVideoViewCountOnVideo();

            }


            // The thumbnail is hidden only when the first frame renders, so the cover stays until
            // real video is showing.
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);
                }
                return false;
            });
        });


        // Loops the video: on completion it starts again and reports one more view for each loop.
        videoSurfaceView.setOnCompletionListener(mediaPlayer -> {
            videoSurfaceView.start();

            if (isFragmentVisible) {
                setVideoViewCountOnVideo();

            }
            // The info listener is attached again for the restarted run so the cover is hidden
            // once frames render.
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                    mediaCoverImage.setVisibility(View.GONE);
                    videoSurfaceView.setVisibility(View.VISIBLE);
                }
                return false;
            });
        });


        // Non-cancellable dialog used by full reloads; hideHomeProgressDialog dismisses it.
        mProgressDialog = new MyCustomProgressDialog(mContext, R.style.MyTheme);

        // Rows survived a view recreation, e.g. after back navigation. The old adapter belongs to
        // the previous RecyclerView, so it is dropped and setAdapterValue binds a new one.
        if (homeVideoMetaDataArrayList.size() > 0) {

            homeadapter = null;
            setAdapterValue();

        } else {

            // First load: page from the top without limitData.
            Lastid = "0";
            homeLimitObject = null;

            if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                // A logged-in user of the non-pro app who has not seen tutorial 1 gets a window
                // that ignores touches until a HomeData reply calls disableUserAction(true).
                if (!ProGlobalMethod.isProApplication() && !TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 1)) {
                    disableUserAction(false);
                } else {
                    disableUserAction(true);
                }

            }


            // Suggested users already fetched are reused when their row exists. Otherwise they are
            // requested for logged-in users together with the feed.
            if (homeFeedSuggestedUserListData.size() > 0 && suggestedUserRecylerView != null) {
                setHomeFeedSuggestedUserAdapter(this.suggestedUserRecylerView, this.suggestedUserProgressBar);
            } else {
                if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {

                    initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);
                }

                // The feed is requested in this branch whether or not the user is logged in;
                // createPayloadForHomeDataList builds the guest request when there is no token.
                initNetworkCallForHomeData(VolleyServiceType.HomeData);
            }
        }
        // Set here but not read elsewhere in this class.
        isVisibleToUser = true;
        // Tutorial overlay bound to the hosting activity, which must not be null at this point.
        tutoShowcase = TutoShowcase.from((Activity) Objects.requireNonNull(getActivity()));


        // Style the tabs for the current feed choice.
        setTextOfFollowingAndCommunity(1);
    }

    /**
     * Reports an autoplay view for the row at selectedHomeVideoDataPosition through
     * AutoPlayMediaPlayer, tagged "HomeScreen". The broadcast receiver accepts view counts only
     * with that tag and with the item id stored here.
     */
    private void setVideoViewCountOnVideo() {
        try {
            String componentAction;
            String itemID;
            String viewCount;

            // Promoted challenges keep their action, item id and count on the first promoChallenge
            // entry, not on the row.
            if (homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getType().equalsIgnoreCase("promoChallenge")) {
                componentAction = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0).getComponentAction();
                itemID = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0).getItemId();
                viewCount = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getPromoChallenge().get(0).getViewCount();
            } else {
                componentAction = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getComponentAction();
                itemID = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getItemId();
                viewCount = homeVideoMetaDataArrayList.get(selectedHomeVideoDataPosition).getViewCount();
            }

            // Stored before the call so that the matching view-count broadcast is accepted.
            autoPlayItemID = itemID;
            new AutoPlayMediaPlayer().getMediaData(mContext, componentAction, itemID, viewCount, selectedHomeVideoDataPosition, "HomeScreen", "");

        } catch (IndexOutOfBoundsException e) {
            // An index past the end, e.g. after the list was cleared, skips the report.
            e.printStackTrace();
        }
    }


    //region pagination
    private void doLoadMore() {

        // The end is reached when visible children plus the first visible position equal the item
        // count, e.g. 3 children from position 17 in a 20-row list.
        if (isScrolling && mLayoutManager != null) {
            if (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition()
                    == mLayoutManager.getItemCount()) {
                //When listView scrolls to bottom

                if (!(isLoading) && isDataAvailable) {
                    // Set before the request so that further scroll events send no duplicate;
                    // setAdapterValue clears it when the page is bound.
                    isLoading = true;

                    // A null row is appended once as the spinner; the adapter shows null as
                    // VIEW_PROG and parseJsonHomeData removes it.
                    if (homeVideoMetaDataArrayList.get(homeVideoMetaDataArrayList.size() - 1) != null) {
                        homeVideoMetaDataArrayList.add(null);
                        homeadapter.notifyItemInserted(homeVideoMetaDataArrayList.size() - 1);
                    }
                    // Lastid, adsOrderID and homeLimitObject from the last reply pick the next
                    // page.
                    initNetworkCallForHomeData(VolleyServiceType.HomeData);
                }
            }
        }
    }


    /**
     * The pro variant waits one second and builds the payload when the delayed task runs, so it
     * reads the paging fields as they are then. Otherwise the payload is built and sent at once.
     */
    private void initNetworkCallForHomeData(VolleyServiceType volleyServiceType) {

        if (ProGlobalMethod.isProApplication()) {
            new Handler().postDelayed(() -> {
                // The third argument 1 matches the slot where initNetworkCallForReportAbuse passes
                // Request.Method.POST, whose Volley value is 1.
                new InitiateVolleyNetworkCall(mContext, createPayloadForHomeDataList(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType,
                        HomeFragment.this).execute();
            }, 1000);

        } else {
            new InitiateVolleyNetworkCall(mContext, createPayloadForHomeDataList(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType,
                    HomeFragment.this).execute();
        }


    }

    /**
     * Logged-in users get the paged homepagevideo request keyed by Lastid and adsOrderID. Guests
     * get publicvideos with max 6 rows starting at the current list size, e.g. min "12" once 12
     * rows are held.
     */
    private Map<String, String> createPayloadForHomeDataList(VolleyServiceType volleyServiceType) {
        Map<String, String> attributesPayload = new HashMap<>();

        // Put user ID and auth in map
        String userID = ProGlobalMethod.getUserID();
        String authToken = ProGlobalMethod.getUserAccessToken();
        int userFirstTimeFromSignup = ProGlobalMethod.getUserFirstTimeFromSignup();
        // A null or empty token selects the guest request.
        if (authToken != null && !authToken.equalsIgnoreCase("")) {
            attributesPayload.put("request", "video");
            attributesPayload.put("action", "homepagevideo");
            attributesPayload.put("user_id", userID);
            attributesPayload.put("access_token", authToken);
            attributesPayload.put("offset", Lastid);
            attributesPayload.put("orderId", adsOrderID);
            attributesPayload.put("updatedVideoId", updatedVideoId);
            attributesPayload.put("homeNewUser", "" + userFirstTimeFromSignup);

            // limitData is sent only for the community feed and only after a reply has supplied
            // it.
            if (isFollowingUser.equalsIgnoreCase("0")) {
                if (homeLimitObject != null) {
                    attributesPayload.put("limitData", "" + homeLimitObject.toString());
                }
            }


        } else {
            attributesPayload.put("request", "support");
            attributesPayload.put("action", "publicvideos");
            attributesPayload.put("max", "6");

            // Guests page by the number of rows already held instead of a server offset.
            if (homeVideoMetaDataArrayList != null && homeVideoMetaDataArrayList.size() > 0) {
                attributesPayload.put("min", "" + homeVideoMetaDataArrayList.size());
            } else {
                attributesPayload.put("min", "" + "0");
            }
            attributesPayload.put("user_type", "1");


        }


        // Sent for guests and logged-in users alike.
        attributesPayload.put("followingVideoLists", isFollowingUser);

        GcProFlurryEventLog.getFlurryClassInstance().trackHomeDataPayloadRequestParemeter(new JSONObject(attributesPayload));


        return attributesPayload;

    }

    /**
     * Mutes the owner of the row at selectedItemPosition; the reply goes to
     * parseJsonMuteUnmuteData.
     */
    private void initNetworkCallForMuteUnMute() {
        new InitiateVolleyNetworkCall(mContext, createPayloadForMuteUnMute(), 1, NewWebServicePost.BaseURL, VolleyServiceType.MuteUnmute,
                HomeFragment.this).execute();
    }

    /**
     * content_type "5" identifies the mute. The muted nicename comes from the row at
     * selectedItemPosition, or from the first promoVideoData entry for a promoted video.
     */
    private Map<String, String> createPayloadForMuteUnMute() {
        Map<String, String> videoCommonPayload = new HashMap<>();

        // Put user ID and auth in map
        String userID = ProGlobalMethod.getUserID();
        String authToken = ProGlobalMethod.getUserAccessToken();

        videoCommonPayload.put("request", "reportuser");
        videoCommonPayload.put("action", "muteUser");
        videoCommonPayload.put("user_id", userID);
        videoCommonPayload.put("access_token", authToken);
        videoCommonPayload.put("content_type", "5");
        // Promoted videos carry their owner in the first promoVideoData entry rather than on the
        // row.
        if (homeVideoMetaDataArrayList.get(selectedItemPosition).getType().equalsIgnoreCase("promoVideo")) {
            videoCommonPayload.put("other_user_nicename", homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0).getNickName());

        } else {
            videoCommonPayload.put("other_user_nicename", homeVideoMetaDataArrayList.get(selectedItemPosition).getUserNicename());
        }
        return videoCommonPayload;
    }


    /**
     * Waits two seconds, then builds and sends the payload, so it uses the token present at that
     * time.
     */
    private void initNetworkCallForGetSuggestedUserList(VolleyServiceType mVolleyServiceType) {
        new Handler().postDelayed(() -> new InitiateVolleyNetworkCall(mContext, createPayloadForHomeFeedSuggestedUserList(mVolleyServiceType), 1, NewWebServicePost.BaseURL, mVolleyServiceType, this).execute(), 2000);
    }


    /**
     * Only HomeFeedSuggestedUser fills the map; other service types get an empty payload.
     */
    private Map<String, String> createPayloadForHomeFeedSuggestedUserList(VolleyServiceType mVolleyServiceType) {
        Map<String, String> mParams = new HashMap<String, String>();
        String userID = ProGlobalMethod.getUserID();
        String userAccessToken = ProGlobalMethod.getUserAccessToken();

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

    /**
     * Blocks or restores touch for the whole activity window by toggling FLAG_NOT_TOUCHABLE.
     * Guests are neither blocked nor unblocked. Touch stays blocked until a later call passes
     * true, which parseJsonHomeData does on each reply.
     */
    private void disableUserAction(boolean canTouch) {
        if (!(ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
            try {
                // clearFlags lets touches through again; setFlags with the same flag as mask
                // blocks them.
                if (canTouch) {
                    Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    Objects.requireNonNull(getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Pauses the shared VideoView. mediaPlayer is only tested as a guard; the pause goes to the
     * view.
     */
    private void pauseMediaPlayer() {
        try {
            if (mediaPlayer != null && videoSurfaceView != null)
                videoSurfaceView.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Resumes the shared VideoView, guarded the same way as pauseMediaPlayer.
     */
    private void startMediaPlayer() {
        try {
            if (mediaPlayer != null && videoSurfaceView != null)
                videoSurfaceView.start();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Central tap handler. Feed holders call it with the tapped view's id, and the suggested-user
     * adapter reaches it through a method reference. The row is stored in both selection fields
     * first so later replies and sheets act on it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedItemPosition = position;
        selectedHomeVideoDataPosition = position;
        // -1 is NO_POSITION from getAdapterPosition when a holder is not bound; such taps are
        // ignored.
        if (position != -1) {
            try {
                // Clicks are ignored while any video is in the muted list
                if (mutedVideoArrayList.size() == 0) {
                    // Cases are keyed by the id of the tapped view. Positions index
                    // homeVideoMetaDataArrayList, except the suggested-user and views-list cases,
                    // which index their own lists.
                    switch (view.getId()) {
                        case R.id.ib_sideNav:
                            // This test passes for any token except an empty string; an empty
                            // token logs the user out.
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                // Promoted videos take the nickname from their first
                                // promoVideoData entry.
                                if (homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoVideo")) {
                                    mCallback.onHome_Username_Selected(homeVideoMetaDataArrayList.get(position).getPromoVideoData().get(0).getNickName(), homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId());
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

                                // The user is leaving the feed from this row, so playback resumes
                                // on this row after returning.
                                isUserClickedOnHomeData = true;
                                if (homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoVideo")) {
                                    final String txtHeader = homeVideoMetaDataArrayList.get(position).getPromoVideoData().get(0).getNickName();
                                    final String txtClubUser = homeVideoMetaDataArrayList.get(position).getPromoVideoData().get(0).getUserType().getUserTypeId();
                                    // The user's own profile goes to the login-user screen and
                                    // anyone else's to the other-user screen. The break leaves the
                                    // case early.
                                    if (txtHeader.equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                                        mCallback.onHome_LoginUsername_selected(txtHeader, txtClubUser);
                                        break;
                                    } else {
                                        mCallback.onPro_Home_UserName_Selected(txtHeader, txtClubUser);
                                    }
                                } else {
                                    // txt labels the row owner as "Uploaded by" or "Shared by";
                                    // other values open nothing.
                                    final String txt = homeVideoMetaDataArrayList.get(position).getTxt();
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
                                mCallback.onHome_Username_Selected(homeFeedSuggestedUserListData.get(position).getUserNiceName(), homeFeedSuggestedUserListData.get(position).getUserType().getUserTypeId());


                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }

                            break;
                        // Keeps nicename, current follow state and index so the reply parser can
                        // update the right suggested user.
                        case R.id.tvSuggestedFollow: {
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                if (homeFeedSuggestedUserListData.size() > 0) {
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
                        // Tapping the row thumbnail needs a connection. Offline, the alert is
                        // shown and onError runs as for a failed request, which schedules the
                        // retry job.
                        case R.id.iv_challangeThumb:
                            if (!(ProGlobalMethod.getUserAccessToken() == null || ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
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
                        // Thumbnail of a row whose video is not ready: only the waiting alert is
                        // shown.
                        case R.id.iv_thumb:
                            GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video), mContext.getResources().getString(R.string.label_not_available), mContext);
                            break;
                        case R.id.iv_user_friends_pic:
                        case R.id.tv_username:
                            // Taps inside a views list index Arrayuserviewlistsdata, not the feed.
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
                            // The follow is shown as done before the server replies: the entry is
                            // marked "1" and the button hidden. The reply parser reads only the
                            // status.
                            selectedFollowUserNiceName = userViewlistDataset1.getUser_nicename();
                            if (globalvariables.haveNetworkConnection(mContext)) {
                                userViewlistDataset1.setIsFollowing("1");
                                initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                                View view1 = view;
                                TextView txt_follow = view1.findViewById(R.id.tvFollow);
                                txt_follow.setVisibility(View.GONE);
                            } else {
                                globalvariables.showNetworkAlertMessage(getView(), mContext);
                                onError(new NoConnectionError());
                            }
                        }
                        break;
                        // R.id.tvLikeCount is the comment counter (bound to the tvComment field),
                        // so this case opens the comment sheet.
                        case R.id.tvLikeCount:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {

                                // Promoted challenges have no comment sheet.
                                if (!homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));

                                    // The 10 ms delay lets the bounce start.
                                    // isAlreadyOpenViewPopUp prevents a second sheet until
                                    // onViewsClicked or onResume clears it.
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
                        // R.id.tvUploadCount is the like counter (bound to the tvLikeCount field).
                        // In the non-pro app a promoted challenge instead checks whether the user
                        // may upload a submission.
                        case R.id.tvUploadCount:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {

                                // The bounce is skipped in the pro app and on promoted challenges.
                                if (!ProGlobalMethod.isProApplication() && !homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
                                }

                                // In the pro app promoted challenges open nothing here; other rows
                                // open the likes sheet.
                                new Handler().postDelayed(() -> {
                                    if (!ProGlobalMethod.isProApplication()) {
                                        if (homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                            initNetworkCallForGetAllFriendsChallengeSubmission(VolleyServiceType.PlayerUserCheckUploadCount);
                                        } else {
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
                        // Opens the views sheet; shares the isAlreadyOpenViewPopUp guard with the
                        // comment and share sheets.
                        case R.id.tvViewCount:

                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                if (!homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    view.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));

                                    new Handler().postDelayed(() -> {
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
                        // Opens the share list sheet for the row at selectedItemPosition.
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
                                // Debounce: the one-second reset below stops a double tap from
                                // opening two menus.
                                if (!isUserAlreadyClickedButton) {
                                    isUserAlreadyClickedButton = true;
                                    bottomSheetFragment = new BottomSheetFragment();
                                    // The owner's user type decides the sheet's setup; promoted
                                    // videos read it from their first promoVideoData entry.
                                    String strClubPlayer = homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoVideo") ? homeVideoMetaDataArrayList.get(position).getPromoVideoData().get(0).getUserType().getUserTypeId() : homeVideoMetaDataArrayList.get(position).getUserType().getUserTypeId();
                                    // User types "1" and "2" open the sheet with 1 as the fourth
                                    // argument; other types pass 0.
                                    if (strClubPlayer.equalsIgnoreCase("1") || strClubPlayer.equalsIgnoreCase("2"))
                                        bottomSheetFragment.setListener(this, "HomeFragment", 0, 1, "");
                                    else
                                        bottomSheetFragment.setListener(this, "HomeFragment", 0, 0, "");
                                    bottomSheetFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), bottomSheetFragment.getTag());
                                    // Mute and report replies later read this position.
                                    selectedReportItemPosition = position;
                                    new Handler().postDelayed(() -> isUserAlreadyClickedButton = false, 1000);
                                }
                            } else {
                                GlobalApplication.getInstance().Logout(mContext);
                            }

                            break;
                        // Avatar in the suggested-user strip; the position indexes
                        // homeFeedSuggestedUserListData.
                        case R.id.ivUserImage:
                            if (!(ProGlobalMethod.getUserAccessToken() != null && ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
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

    /**
     * Checks whether the user may submit to the promoted challenge at selectedItemPosition; the
     * reply goes to parseJsonPlayerUploadCountData.
     */
    private void initNetworkCallForGetAllFriendsChallengeSubmission(VolleyServiceType mVolleyServiceType) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUsersFollowerAndUnFollow(mVolleyServiceType), 1, NewWebServicePost.BaseURL, mVolleyServiceType, this).execute();
    }

    private void initNetworkCallForUserFollowAndUnFollow(VolleyServiceType mVolleyServiceType) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUsersFollowerAndUnFollow(mVolleyServiceType), 1, NewWebServicePost.BaseURL, mVolleyServiceType, this).execute();
    }

    /**
     * Builds one of two payloads by type. ProUserAddFollowUnFollow follows or unfollows
     * suggestedUserNickName. PlayerUserCheckUploadCount asks about the challenge in the row at
     * selectedItemPosition.
     */
    private Map<String, String> createPayloadForUsersFollowerAndUnFollow(VolleyServiceType volleyServiceType) {
        Map<String, String> maps = new HashMap<>();
        String userID = ProGlobalMethod.getUserID();
        String userAccessToken = ProGlobalMethod.getUserAccessToken();
        switch (volleyServiceType) {
            // A null nickname is sent as an empty string.
            case ProUserAddFollowUnFollow:
                maps.put("request", "follow");
                maps.put("other_user_nicename", suggestedUserNickName == null ? "" : suggestedUserNickName);
                maps.put("user_id", userID);
                maps.put("access_token", userAccessToken);
                // "0" means not yet following, so the request follows; any other state unfollows.
                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    maps.put("action", "addfollow");
                } else
                    maps.put("action", "unfollow");
                break;
            case PlayerUserCheckUploadCount:
                maps.put("request", "submissions");
                maps.put("action", "checkAvalSubmission");
                // The challenge id is the item id of the row's first promoChallenge entry.
                maps.put("challengeId", homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0).getItemId());
                maps.put("user_id", userID);
                maps.put("access_token", userAccessToken);
                break;
        }
        return maps;
    }

    /**
     * Builds a new report dialog on each call. The message box stays in et_please, which
     * createPayloadForReportAbuse reads after the dialog is dismissed.
     */
    private void openReportAbusePopup(int selectedItemPosition) {
        ReportDialog = new Dialog(mContext, R.style.DialogSlideAnim);
        ReportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ReportDialog.setContentView(R.layout.home_userreportabuse_popup);
        // No dim behind the dialog and a transparent window, so only the layout's own shape shows.
        Objects.requireNonNull(ReportDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ReportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back cancels the dialog but a touch outside it does not.
        ReportDialog.setCancelable(true);
        ReportDialog.setCanceledOnTouchOutside(false);

        et_please= ReportDialog.findViewById(R.id.et_please);
        TextView tv_cancel = ReportDialog.findViewById(R.id.tv_cancel);
        TextView tv_report = ReportDialog.findViewById(R.id.tv_report);

        et_please.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);
        tv_report.setTypeface(custom_font);
        tv_cancel.setOnClickListener(v1 -> ReportDialog.dismiss());
        tv_report.setOnClickListener(v1 -> {
            // An empty message is refused with a toast; otherwise the flag blocks repeat sends and
            // the dialog closes before the request goes out.
            if(!isUserAlreadyTapReportButton){
                if(et_please.getText().toString().equalsIgnoreCase("")){
                    globalvariables.Toast(mContext,"Please add some comments.", Gravity.CENTER);
                }else {
                    isUserAlreadyTapReportButton= true;
                    ReportDialog.dismiss();
                    initNetworkCallForReportAbuse();
                }
            }

        });
        ReportDialog.show();
    }

    /**
     * Receives replies to every request sent through InitiateVolleyNetworkCall with this fragment
     * as callback. Each reply is trimmed and parsed by type; types without a case are ignored.
     */
    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            case HomeFeedSuggestedUser:
                parseJsonHomeFeedSuggestedUserData(result.trim());
                if (suggestedUserRecylerView != null) // a row made before the list came in shows it now
                    setHomeFeedSuggestedUserAdapter(suggestedUserRecylerView, suggestedUserProgressBar);
                break;
            case ProUserAddFollowUnFollow:
                parseJsonUserFollowUnFollowData(result.trim());
                break;
            case PlayerUserCheckUploadCount:
                parseJsonPlayerUploadCountData(result.trim());
                break;
            case ProUserAddFollow:
                parseJsonUserAddFollowData(result.trim());
                break;
            case HomeData:
                parseJsonHomeData(result.trim());
                break;
            case MuteUnmute:
                parseJsonMuteUnmuteData(result.trim());
                break;
            case ReportAbuse:
                parseJsonForReportAbuseData(result.trim());
                break;
        }
    }

    /**
     * Handles a checkAvalSubmission reply. A status 1 reply may carry versionUpdate; a critical,
     * newer update shows the forced-update popup instead of opening uploads. Otherwise "allow"
     * opens the upload menu for the challenge, and any other message shows the message popup.
     */
    private void parseJsonPlayerUploadCountData(String response) {
        try {
            JSONObject mainObject = new JSONObject(response);
            // A status other than 1 shows the same message popup as a refused upload.
            if (mainObject.getInt("status") == 1) {
                String message = mainObject.optString("message");
                // optJSONObject returns null when versionUpdate is missing.
                JSONObject versionUpdateJson = mainObject.optJSONObject("versionUpdate");
                String currentAppVersion = ProGlobalMethod.currentApplicationVersionName(mContext);
                String newAppVersion = "";
                if (versionUpdateJson != null) {
                    appVersionType = versionUpdateJson.optString("type");
                    appNewUpdateContent = versionUpdateJson.optString("whats_new");
                    // When versionUpdate is absent, newAppVersion stays empty, so the critical popup
                    // below cannot show. However, appVersionType keeps its value from any earlier
                    // response, since it is a field.
                    newAppVersion = versionUpdateJson.optString("version");
                }
                // The popup needs type "critical" and a positive compareVersionNames result for
                // the offered version against the installed one.
                if (appVersionType != null && appVersionType.equalsIgnoreCase("critical") && ProGlobalMethod.compareVersionNames(newAppVersion, currentAppVersion) > 0) {
                    globalvariables.criticalVersionUpdatePopup(mContext, appNewUpdateContent, appVersionType);
                }else{
                    // "allow" is the only message that opens the upload flow.
                    if (message.equalsIgnoreCase("allow")) {
                        // The activity first opens its upload menu, then receives the item id of
                        // the challenge from the row at selectedItemPosition.
                        mCallback.openVideoUploadMenu();
                        mCallback.onGCProChallengeId(homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0).getItemId());
                    } else {
                        ProGlobalMethod.messagePopup(mContext);
                    }
                }
            } else {
                ProGlobalMethod.messagePopup(mContext);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one feed page. It drops the spinner row, and on status "1" stores the next offset
     * and limitData, clears the list after a pull-to-refresh or home tap, builds playable URLs and
     * appends the rows. Other statuses stop paging. Any exception hides the progress views and
     * leaves the list as it was.
     */
    private void parseJsonHomeData(String response) {


        // The spinner row must go before rows are counted or appended.
        if( homeVideoMetaDataArrayList.size() > 0) {
            // After removal the new size equals the old last index, so notifyItemRemoved gets the
            // right position.
            if( homeVideoMetaDataArrayList.get( homeVideoMetaDataArrayList.size() - 1) == null){
                homeVideoMetaDataArrayList.remove( homeVideoMetaDataArrayList.size() - 1);
                homeadapter.notifyItemRemoved( homeVideoMetaDataArrayList.size());
            }
        }

        // Rows appended from here on are announced by setAdapterValue through
        // notifyItemRangeInserted; a refresh that clears the list sets this back to 0.
        positionStart = homeVideoMetaDataArrayList.size();
        // Restores touch, which onActivityCreated may have blocked for the tutorial.
        disableUserAction(true);
        hideHomeProgressDialog();
        try {
            GcProFlurryEventLog.getFlurryClassInstance().trackHomeJsonResponseData(response != null ? response : "NoData");
            if (response != null) {
                // Restyle the tabs because the Following flag may have changed while the request
                // was in flight.
                setTextOfFollowingAndCommunity(1);
                // Re-enables the report menu debounce.
                isUserAlreadyClickedButton=false;
                JSONObject status = new JSONObject(response.trim());
                // The status is read as a string here and as a number from the Gson model below;
                // both must be 1.
                if (status.getString("status").equalsIgnoreCase("1")) {
                    // Gson builds the typed model; a second JSONObject is kept for the raw
                    // limitData.
                    HomeVideoDataHandler model = new GsonBuilder().create().fromJson(response, HomeVideoDataHandler.class);
                    JSONObject res= new JSONObject(response.trim());
                    // Both offsets take the server's lastId, e.g. lastId 40 makes the next request
                    // send offset "40".
                    Lastid=String.valueOf(model.getLastId());
                    updatedVideoId=String.valueOf(model.getLastId());
                    if (model.getStatus() == 1) {
                        // A swipe refresh or home tap replaces the feed rather than appending.
                        if (srlContentList.isRefreshing() || hasUserClickedHomeButton) {
                            hasUserClickedHomeButton = false;
                            homeVideoMetaDataArrayList.clear();
                            videoUrlArrayList.clear();
                            homeadapter.notifyDataSetChanged();
                            positionStart=0;
                        }
                        // Rows exist, so the empty-following layout is hidden.
                        followingCommunityLayout.setVisibility(View.GONE);
                        rvHome.setVisibility(View.VISIBLE);
                        // optJSONObject gives null when limitData is absent, and the next payload
                        // then leaves it out.
                        homeLimitObject=res.optJSONObject("limitData");
                        Integer.parseInt(ProGlobalMethod.currentApplicationVersionName(Objects.requireNonNull(getActivity())).replace(".", ""));
                        List<HomeVideoMetaData> homeVideoDataArrayList=model.getData();
                        if (homeVideoDataArrayList != null) {
                            // URL entries are added before the rows so videoUrlArrayList covers
                            // the new positions when binding starts.
                            addVideoUrlToArrayList(homeVideoDataArrayList);
                            if (homeVideoMetaDataArrayList != null) {
                                // An empty page turns paging off; rows already listed stay.
                                if (homeVideoDataArrayList.size() > 0) {
                                    isDataAvailable = true;
                                    homeVideoMetaDataArrayList.addAll(homeVideoDataArrayList);
                                    tv_video.setVisibility(View.GONE);
                                    tv_video1.setVisibility(View.GONE);
                                    tv_video2.setVisibility(View.GONE);
                                    setAdapterValue();
                                } else {
                                    isDataAvailable = false;
                                }
                            }
                            // The list is still empty after appending: show the three-line empty
                            // message.
                            if (homeVideoMetaDataArrayList != null && homeVideoMetaDataArrayList.size() == 0) {
                                isDataAvailable = false;
                                tv_video.setVisibility(View.VISIBLE);
                                tv_video1.setVisibility(View.VISIBLE);
                                tv_video2.setVisibility(View.VISIBLE);
                                tv_video.setText("You don't have any video's yet");
                                tv_video1.setText("press the ball below to upload your");
                                tv_video2.setText("first video");
                            }
                        }
                    }
                } else {
                    // A status other than "1" ends paging and stops the refresh spinner.
                    isDataAvailable = false;
                    setPlaceHolder(false);
                    srlContentList.setRefreshing(false);
                    if (homeVideoMetaDataArrayList.size() == 0) {
                        // Only the Following tab switches to the follow-community layout when
                        // nothing is listed.
                        if(isUserClickedFollowingButton) {
                            setTextOfFollowingAndCommunity(0);
                            followingCommunityLayout.setVisibility(View.VISIBLE);
                            rvHome.setVisibility(View.GONE);
                        }
                    } else loadingProgressBar.setVisibility(View.GONE);
                }
            } else {
                // A null response shows the empty message unless newItemLoad is set.
                if(!newItemLoad) {
                    tv_video.setVisibility(View.VISIBLE);
                    tv_video1.setVisibility(View.VISIBLE);
                    tv_video2.setVisibility(View.VISIBLE);
                    tv_video.setText("You don't have any video's yet");
                    tv_video1.setText("press the ball below to upload your");
                    tv_video2.setText("first video");
                }
            }
        } catch (Exception e) {
            // Parse failures only clear the progress views; the list and the paging state keep
            // their last values.
            GlobalApplication.hideProgressDialog(mContext);
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds URL entries for new rows, choosing the URL by row type and host. For vimeo "video"
     * files it takes the secure link of the widest file that is neither source nor HLS, falling
     * back to the plain link. "embed" rows use their stored URL or id, and other types get fixed
     * strings. Each entry carries the owner's nicename so a mute can remove it by owner.
     */
    private void addVideoUrlToArrayList(List<HomeVideoMetaData> homeVideoMetaDataList) {
        if (homeVideoMetaDataList != null) {
            for (HomeVideoMetaData homeVideoMetaData : homeVideoMetaDataList) {
                AutoPlayVideoMetaData Data = new AutoPlayVideoMetaData();
                // Promoted videos keep their host, type and files in the first promoVideoData
                // entry.
                if (homeVideoMetaData.getType().equalsIgnoreCase("promoVideo")) {
                    if (homeVideoMetaData.getPromoVideoData().get(0) != null) {
                        if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo")
                                && homeVideoMetaData.getPromoVideoData().get(0).getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFiles = homeVideoMetaData.getPromoVideoData().get(0).getVideoFiles();
                            // A promoted vimeo video with no files adds no entry for this row and
                            // shows the not-available alert.
                            if (videoFiles.size() > 0) {
                                // pick the widest file that is neither the source nor an HLS stream
                                VideoFile maxWidthVideoFile = null;
                                // e.g. widths 1920 (type source), 640, 1280 and an hls file give
                                // the 1280 file: source and HLS are skipped and 1280 beats 640.
                                for (int i = 0; i < videoFiles.size(); i++) {
                                    VideoFile videoFile = videoFiles.get(i);
                                    // A file is skipped when its type is "source" or its quality
                                    // is "hls".
                                    if (!videoFile.getType().equalsIgnoreCase("source") && !videoFile.getQuality().equalsIgnoreCase("hls")) {
                                        int maxWidth = 0;
                                        if (maxWidthVideoFile != null)
                                            maxWidth = maxWidthVideoFile.getWidth();
                                        if (videoFile.getWidth() > maxWidth)
                                            maxWidthVideoFile = videoFile;
                                    }
                                }
                                String videoUrl = "";
                                if (maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLinkSecure();
                                // With && binding tighter than ||, this reads: null, or empty
                                // while a file was found; either falls back to the plain link.
                                if (videoUrl == null || videoUrl.length() <= 0 && maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLink();
                                Data.setVideoUrl(videoUrl);
                                Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                                videoUrlArrayList.add(Data);
                                // The chosen URL is recorded for caching so a later play can use
                                // the proxy copy.
                                saveVideoLinkInToCaching(videoUrl, mContext);
                            } else {
                                GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video),
                                        mContext.getResources().getString(R.string.label_not_available), mContext);
                            }
                        } else if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo")
                                && homeVideoMetaData.getPromoVideoData().get(0).getType().equalsIgnoreCase("embed")) {
                            // Embed promos take their URL from the row, not from the promo entry.
                            String embedUrl = homeVideoMetaData.getVideoUrl();
                            Data.setVideoUrl(embedUrl);
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                            //cache
                            saveVideoLinkInToCaching(embedUrl, mContext);
                        } else if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("youtube")) {
                            // Rows hosted on "youtube" get a fixed URL string rather than one
                            // taken from the row.
                            Data.setVideoUrl("https://vod-progressive.akamaized.net/exp=1585315412~acl=%2A%2F1711883838.mp4%2A~hmac=YOUR_HMAC/vimeo-prod-skyfire-std-us/01/196/16/400982871/1711883838.mp4");
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                        }
                    }
                } else if (homeVideoMetaData.getType().equalsIgnoreCase("promoChallenge")) {
                    // Same choice as for promoted videos, using the challenge's first
                    // promoChallenge entry and its own file list.
                    if (homeVideoMetaData.getPromoChallenge().get(0) != null) {
                        if (homeVideoMetaData.getPromoChallenge().get(0).getServer().equalsIgnoreCase("vimeo")
                                && homeVideoMetaData.getPromoChallenge().get(0).getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFiles = homeVideoMetaData.getPromoChallenge().get(0).getHomeChallengeVideoFiles();
                            if (videoFiles.size() > 0) {
                                VideoFile maxWidthVideoFile = null;
                                for (int i = 0; i < videoFiles.size(); i++) {
                                    VideoFile videoFile = videoFiles.get(i);
                                    if (!videoFile.getType().equalsIgnoreCase("source") && !videoFile.getQuality().equalsIgnoreCase("hls")) {
                                        int maxWidth = 0;
                                        if (maxWidthVideoFile != null)
                                            maxWidth = maxWidthVideoFile.getWidth();
                                        if (videoFile.getWidth() > maxWidth)
                                            maxWidthVideoFile = videoFile;
                                    }
                                }
                                String videoUrl = "";
                                if (maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLinkSecure();
                                if (videoUrl == null || videoUrl.length() <= 0 && maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLink();
                                Data.setVideoUrl(videoUrl);
                                Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                                videoUrlArrayList.add(Data);
                                saveVideoLinkInToCaching(videoUrl, mContext);
                            } else {
                                GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video),
                                        mContext.getResources().getString(R.string.label_not_available), mContext);
                            }
                        } else if (homeVideoMetaData.getPromoChallenge().get(0).getServer().equalsIgnoreCase("vimeo")
                                && homeVideoMetaData.getPromoChallenge().get(0).getType().equalsIgnoreCase("embed")) {
                            // The challenge embed branch adds the entry without recording it for
                            // caching.
                            Data.setVideoUrl(homeVideoMetaData.getVideoUrl());
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                        } else if (homeVideoMetaData.getPromoChallenge().get(0).getServer().equalsIgnoreCase("youtube")) {
                            Data.setVideoUrl("https://vod-progressive.akamaized.net/exp=1585315412~acl=%2A%2F1711883838.mp4%2A~hmac=YOUR_HMAC/vimeo-prod-skyfire-std-us/01/196/16/400982871/1711883838.mp4");
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                        }
                    }
                } else {
                    // Regular rows: vimeo "video" rows use the widest-file rule.
                    if (homeVideoMetaData.getType().equalsIgnoreCase("video")) {
                        if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo") && homeVideoMetaData.getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFiles = homeVideoMetaData.getVideoFiles();
                            String videoUrl = "";
                            // With no files the entry is the marker "TempUrl", which onScrolled
                            // and playVideo test for.
                            if (videoFiles.size() > 0) {
                                VideoFile maxWidthVideoFile = null;
                                for (int i = 0; i < videoFiles.size(); i++) {
                                    VideoFile videoFile = videoFiles.get(i);
                                    if (!videoFile.getType().equalsIgnoreCase("source") && !videoFile.getQuality().equalsIgnoreCase("hls")) {
                                        int maxWidth = 0;
                                        if (maxWidthVideoFile != null)
                                            maxWidth = maxWidthVideoFile.getWidth();
                                        if (videoFile.getWidth() > maxWidth)
                                            maxWidthVideoFile = videoFile;
                                    }
                                }
                                if (maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLinkSecure();
                                if (videoUrl == null || videoUrl.length() <= 0 && maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLink();
                                Data.setVideoUrl(videoUrl);
                                Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                                videoUrlArrayList.add(Data);
                            } else {
                                Data.setVideoUrl("TempUrl");
                                Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                                videoUrlArrayList.add(Data);
                            }
                            // Recorded for caching after the entry is added.
                            saveVideoLinkInToCaching(videoUrl, mContext);
                        } else if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo") && homeVideoMetaData.getType().equalsIgnoreCase("embed")) {
                            String embedUrl = homeVideoMetaData.getVideoUrl();
                            Data.setVideoUrl(embedUrl);
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                            //cache
                            saveVideoLinkInToCaching(embedUrl, mContext);
                        }
                    } else if (homeVideoMetaData.getType().equalsIgnoreCase("embed")) {
                        // "embed" rows store their video id in place of a URL.
                        Data.setVideoUrl(homeVideoMetaData.getVideo_id());
                        Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                        videoUrlArrayList.add(Data);
                    } else {
                        //TODO Home temp url
                        Data.setVideoUrl("https://player.vimeo.com/external/402179712.sd.mp4?s=YOUR_SIGNATURE&profile_id=164&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID");
                        // Other row types, such as ads or suggested users, get a fixed URL and the
                        // nicename "TempData" so the row still has an entry at its position.
                        Data.setUserNiceName("TempData");
                        videoUrlArrayList.add(Data);
                    }
                }

            }
        }
    }

    /**
     * Call when success call back has data of user follow and unfollow.
     **/
    private void parseJsonUserFollowUnFollowData(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            // On success the stored state of the tapped suggested user is flipped, "0" to "1" and
            // anything else to "0", and the strip is redrawn.
            if (jsonObject.getInt("status") == 1) {

                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    homeFeedSuggestedUserListData.get(suggestedUserPosition).setIsfollowing("1");
                } else {
                    homeFeedSuggestedUserListData.get(suggestedUserPosition).setIsfollowing("0");
                }
                // The adapter holds the same list, so redrawing shows the new state.
                homeFeedSuggestedUserAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Call when success call back has data of home feed suggested user data .
     **/
    private void parseJsonHomeFeedSuggestedUserData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("status") == 1) {
                Gson gson = new GsonBuilder().create();
                // The list is refilled, not merged, so repeated fetches do not duplicate users,
                // and the adapter keeps the same list object.
                if (homeFeedSuggestedUserListData.size() > 0) {
                    homeFeedSuggestedUserListData.clear();
                }
                // The reply is parsed again by Gson after the status check.
                homeFeedSuggestedUser = gson.fromJson(result, HomeFeedSuggestedUser.class);
                homeFeedSuggestedUserListData.addAll(homeFeedSuggestedUser.getData());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Call when success call back has data of User mute and unmute user data.
     **/
    private void parseJsonMuteUnmuteData(String result) {
        try {

            JSONObject jsonObject = new JSONObject(result);
            // On success a promoted video is only flagged muted, which makes configureViewHolder2
            // hide its card. For other rows, every row by the same owner is queued for removal.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                if (homeVideoMetaDataArrayList.get(selectedReportItemPosition).getType().equalsIgnoreCase("promoVideo")) {
                    homeVideoMetaDataArrayList.get(selectedReportItemPosition).setMuted(true);
                } else {
                    // Rows are matched by the owner's nicename, so all of that user's videos go at
                    // once.
                    String clickedUserName = homeVideoMetaDataArrayList.get(selectedReportItemPosition).getUserNicename();
                    Stream.of(homeVideoMetaDataArrayList).forEach((HomeVideoMetaData) -> {
                        if (HomeVideoMetaData.getUserNicename() != null && HomeVideoMetaData.getUserNicename().equals(clickedUserName)) {
                            mutedVideoArrayList.add(HomeVideoMetaData);
                        }
                    });
                }

                //video urlArray update
                List<AutoPlayVideoMetaData> clickedList = new ArrayList<>();
                // URL entries are removed by the nicename of the reported row, read from the row
                // itself even for promoted videos.
                String temp = homeVideoMetaDataArrayList.get(selectedReportItemPosition).getUserNicename();
                Stream.of(videoUrlArrayList).forEach((AutoPlayVideoMetaData) -> {
                    if (AutoPlayVideoMetaData.getUserNiceName() != null && AutoPlayVideoMetaData.getUserNiceName().equals(temp)) {
                        clickedList.add(AutoPlayVideoMetaData);
                    }
                });
                // Entries are removed by object, so their order in the list does not matter.
                videoUrlArrayList.removeAll(clickedList);
                //home metadata arraylist update
                homeVideoMetaDataArrayList.removeAll(mutedVideoArrayList);
                // The whole list is redrawn because the removed rows may not be next to each
                // other.
                homeadapter.notifyDataSetChanged();
                // Emptying the queue lets onItemClick accept taps again.
                mutedVideoArrayList.clear();
                // If the mute left nothing, the follow-community layout is shown.
                if (homeVideoMetaDataArrayList.size() == 0) {
                    followingCommunityLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // The server's message is shown as the alert text.
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mContext);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Call when success call back has data of User report button click .
     **/
    private void parseJsonForReportAbuseData(String result) {
        // The raw reply is logged before parsing.
        Log.d(GlobalApplication.TAG, result);
        try {
            JSONObject jsonObj = new JSONObject(result);

            if (jsonObj.getString("status").equalsIgnoreCase("1")) {
                // Success re-enables the Report button for a later report.
                isUserAlreadyTapReportButton = false;
                GlobalApplication.showAlert("We have received your request.We will take appropriate action on this video soon.",
                        globalvariables.ALERT, mContext);
            } else {
                GlobalApplication.showAlert(jsonObj.getString("message"), globalvariables.ALERT, mContext);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Common Volley failure path, also called directly for offline taps with a NoConnectionError.
     * It shows the shimmer when nothing is listed and, on no connection, schedules the retry job.
     */
    @Override
    public void onError(VolleyError error) {
        // The blocking dialog is dismissed first so the user is not stuck behind it.
        hideHomeProgressDialog();
        //show shimmer view
        if (homeVideoMetaDataArrayList != null && homeVideoMetaDataArrayList.size() == 0) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer1.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
        }
        // Only a missing connection schedules a retry; other errors just end the loading state.
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(li_home, mContext);

            // JobScheduler needs API 21 (LOLLIPOP).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    // cancelAll removes every job this app has scheduled, not only job 123.
                    scheduler.cancelAll();
                }
                // Job 123 runs NetworkJob once any network is available.
                ComponentName componentName = new ComponentName(mContext, NetworkJob.class);
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }
    }

    /**
     * Call when user click mute unmute button.
     *
     * @param clickedUserNicename nicename of the user whose videos are affected
     * @param muteClicked         0 for mute, 1 for unmute
     */
    @Override
    public void onUnMuteClicked(String clickedUserNicename, int muteClicked) {
        // Flags rows by owner nicename: 0 mutes and 1 unmutes; other values change no row but
        // still redraw. A muted row's card is hidden when it is bound.
        if (clickedUserNicename != null) {

            if (muteClicked == 0) {
                //click on mute button
                Stream.of(homeVideoMetaDataArrayList).forEach((HomeVideoMetaData) -> {
                    if (HomeVideoMetaData.getUserNicename() != null && HomeVideoMetaData.getUserNicename().equals(clickedUserNicename)) {
                        HomeVideoMetaData.setMuted(true);
                    }
                });
            } else if (muteClicked == 1) {
                //click on Unmute button
                Stream.of(homeVideoMetaDataArrayList).forEach((HomeVideoMetaData) -> {
                    if (HomeVideoMetaData.getUserNicename() != null && HomeVideoMetaData.getUserNicename().equals(clickedUserNicename)) {
                        HomeVideoMetaData.setMuted(false);
                    }
                });
            }
            // Full redraw because the owner's rows can be anywhere in the list.
            homeadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteVideoButtonClick() {
        // A deleted video shifts the paging, so the offsets reset and the first page is requested.
        Lastid = "0";
        adsOrderID = "0";
        homeLimitObject = null;
        // Offline, the alert and the retry job replace the request.
        if (globalvariables.haveNetworkConnection(mContext)) {
            initNetworkCallForHomeData(VolleyServiceType.HomeData);
        } else {
            globalvariables.showNetworkAlertMessage(getView(), mContext);
            onError(new NoConnectionError());
            hideHomeProgressDialog();
        }
    }

    @Override
    public void onFollowUnfollowClick() {
        // Back to the community feed with the list emptied; getRefreshHomeData refetches it.
        isFollowingUser = "0";
        isUserClickedFollowingButton = false;
        // URL entries are cleared with the rows so positions stay matched.
        homeVideoMetaDataArrayList.clear();
        videoUrlArrayList.clear();
        if (homeadapter != null) {
            homeadapter.notifyDataSetChanged();
        }
        // getRefreshHomeData resets paging and fetches both lists.
        getRefreshHomeData();
        setTextOfFollowingAndCommunity(1);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh resets the offset but keeps adsOrderID. The old rows stay visible until
        // the reply arrives and parseJsonHomeData clears them because the layout is still
        // refreshing.
        Lastid = "0";
        homeLimitObject = null;
        initNetworkCallForHomeData(VolleyServiceType.HomeData);
    }


    /**
     * The host activity must implement Homefragment_Listener, otherwise a ClassCastException with
     * a readable message is thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (Homefragment_Listener) context;
            // mContext is taken from the activity here, and the rest of the fragment uses it as an
            // Activity.
            this.mContext = getActivity();
            // Used as the fragment manager for the bottom sheets.
            fragmentManager = getFragmentManager();
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    context.toString() + " must implement OnHeadlineSelectedListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Deletes the GcChatroom with the given composite key in an asynchronous Realm transaction; a
     * missing or invalid room is skipped. Success and failure are only logged.
     */
    private void deleteLocalChatRoomAndMessage(String selectedMessagePrimaryKey) {
        // The default Realm instance is obtained on the calling thread; the transaction receives
        // its own instance in execute.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // findFirst returns null when no room has this key.
                    GcChatroom chatroom = realm.where(GcChatroom.class).equalTo("compositePrimaryKey", selectedMessagePrimaryKey).findFirst();

                    // Delete the object
                    if (chatroom != null && chatroom.isValid())
                        chatroom.deleteFromRealm();
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "execute: chat room deleted successfull");
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Log.d(TAG, "execute: chat room delete Erro");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inflates the layout, caches views and registers the feed broadcast receiver.
     * onActivityCreated relies on every field set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The Facebook SDK is initialised before ShareDialog is created from it.
        FacebookSdk.sdkInitialize(mContext.getApplicationContext());
        shareDialog = new ShareDialog((Activity) mContext);
        rvHome = (RecyclerView) view.findViewById(R.id.rvChallangeSubmission);

        srlContentList = (SwipeRefreshLayout) view.findViewById(R.id.srl_content_list);
        liParentContainer = (RelativeLayout) view.findViewById(R.id.liParentContainer);
        li_home = (RelativeLayout) view.findViewById(R.id.li_home);
        iv_search = (ImageView) view.findViewById(R.id.iv_search);
        // These icons belong to the activity's layout, not this fragment's, so they are looked up
        // on the activity.
        iv_slider_menu = (ImageView) (((Activity) mContext).findViewById(R.id.iv_slider_menu));
        iv_home = (ImageView) (((Activity) mContext).findViewById(R.id.iv_home));
        iv_profile = (ImageView) (((Activity) mContext).findViewById(R.id.iv_profile));
        iv_activity = ((Activity) mContext).findViewById(R.id.iv_activity);
        tv_video = (TextView) view.findViewById(R.id.tv_video);
        ivLoading = (ImageView) view.findViewById(R.id.ivLoading);
        tv_video1 = (TextView) view.findViewById(R.id.tv_video1);

        tv_video2 = (TextView) view.findViewById(R.id.tv_video2);
        tv_network_message = (TextView) view.findViewById(R.id.tv_network_message);
        rl_topbar = view.findViewById(R.id.rl_topbar);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer1 = view.findViewById(R.id.shimmer_view_container1);
        followingCommunityLayout = view.findViewById(R.id.FollowingCommunityLayout);
        rlWeeklyChallenge = view.findViewById(R.id.rlWeeklyChallenge);
        // Test button that opens UserBasicInfoScreen.
        Button view1 = view.findViewById(R.id.test_btn);
        view1.setOnClickListener(HomeFragment.this);


        tvFootyVideos = (GoldCleatesTextViews) view.findViewById(R.id.tv_footyVideos);

        tvFollowing = (TextView) view.findViewById(R.id.tvFollowing);
        tvCommunity = (TextView) view.findViewById(R.id.tvCommunity);
        tvInvitesFriends = (TextView) view.findViewById(R.id.tvInvitesFriends);
        followingLineView = view.findViewById(R.id.followingLineView);
        // The application object must be GlobalApplication for this cast.
        globalvariables = (GlobalApplication) (mContext.getApplicationContext());
        sharedprefStorage = SharedprefStorage.getInstance((Context) Objects.requireNonNull(getActivity()));

        // Regular and bold typefaces loaded from assets and applied to the empty-state texts and
        // the report dialog.
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
        tv_video.setTypeface(custom_font);
        tv_video1.setTypeface(custom_font);
        tv_video2.setTypeface(custom_font);
        tv_network_message.setTypeface(custom_font);
        isAirplaneModeOn(mContext);
        // These strings must match the constants compared in broadcastReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("likeUnlikeReceiver");
        intentFilter.addAction("videoCountReceiver");
        intentFilter.addAction("homeListScroll");
        intentFilter.addAction("resetRefreshHomeFeed");
        intentFilter.addAction("resetRefreshChat");
        intentFilter.addAction("StopMediaPlayerOnHome");
        intentFilter.addAction("PlayMediaPlayerOnHome");
        intentFilter.addAction("HomeVideoViewCountReceiver");
        // Registered on the activity context; onDestroyView unregisters it.
        mContext.registerReceiver(broadcastReceiver, intentFilter);
        // The application sends network results to this fragment through this listener.
        globalvariables.setNetworkCallBackListener(this);
        tvFollowing.setOnClickListener(this);
        tvCommunity.setOnClickListener(this);
        tvInvitesFriends.setOnClickListener(this);
        PackageManager manager = mContext.getPackageManager();
        // A NameNotFoundException here only leaves the version fields null.
        try {
            CurrentApplicationversion = manager.getPackageInfo(
                    mContext.getPackageName(), 0).versionName;
            // The installed versionName is placed between a fixed prefix and "/android".
            applicationVersionName = "TalveRen/" + CurrentApplicationversion + "/android";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Records that the user came to the home screen.
        sharedprefStorage.savePreferences(Constant.FROM_STARTING_OR_HOME, "home");

        // Search opens with selection 0.
        iv_search.setOnClickListener((view2) -> mCallback.onHome_Search_selected(0));
        // Pull to refresh calls onRefresh on this fragment.
        srlContentList.setOnRefreshListener(this);
// Sets the colors used in the refresh animation
        srlContentList.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
// Sets the position of the refresh indicator
        srlContentList.setProgressViewOffset(true, 50, srlContentList.getProgressViewEndOffset() + 200);
        iv_back = view.findViewById(R.id.iv_back);
        return view;
    }

    private void removeUIFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }


    /**
     * Shows either the list or the loading placeholders depending on whether the feed is empty. It
     * then creates the adapter over the shared list or announces the rows appended since
     * positionStart, and ends both a page load and a pull-to-refresh.
     */
    private void setAdapterValue() {


        // The title and loading image show only while there are no rows.
        tvFootyVideos.setVisibility(homeVideoMetaDataArrayList.isEmpty() ? View.VISIBLE : View.GONE);
        ivLoading.setVisibility(homeVideoMetaDataArrayList.isEmpty() ? View.VISIBLE : View.GONE);
        setPlaceHolder(homeVideoMetaDataArrayList.isEmpty());
        rvHome.setVisibility(!homeVideoMetaDataArrayList.isEmpty() ? View.VISIBLE : View.GONE);

        // A new adapter binds the shared list directly; later pages only need a range
        // notification.
        if (homeadapter == null) {
            homeadapter = new HomeFragmentPagerAdapter(mContext, homeVideoMetaDataArrayList, rvHome, this);
            rvHome.setAdapter(homeadapter);
        } else {
            // e.g. positionStart 20 with 26 rows announces 6 rows inserted at 20.
            homeadapter.notifyItemRangeInserted(positionStart, homeVideoMetaDataArrayList.size() - positionStart);

        }

        // Clearing isLoading lets doLoadMore request the next page.
        if (isLoading) {
            isLoading = false;
        }
        // After a refresh the spinner stops and the list returns to the first row.
        if (srlContentList.isRefreshing()) {
            srlContentList.setRefreshing(false);
            rvHome.smoothScrollToPosition(0);

        }

    }

    /**
     * true shows the shimmer and hides the list; false does the reverse.
     */
    private void setPlaceHolder(boolean visibility) {
        if (visibility) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer1.setVisibility(View.VISIBLE);
            // Only the first shimmer is animated; the second is shown or hidden without animation.
            mShimmerViewContainer.startShimmerAnimation();
            rvHome.setVisibility(View.GONE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
            mShimmerViewContainer1.setVisibility(View.GONE);
            mShimmerViewContainer.stopShimmerAnimation();
            rvHome.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Home tapped while deeper than row 1 only scrolls back to the top. Near the top it fully
     * reloads: progress dialog, paging reset, cleared lists, and new feed and suggested-user
     * requests.
     */
    public void refreshHomeFragment() {
        // getVideoThumbPosition returns the centred row, or 0 when none is found.
        if (getVideoThumbPosition() > 1) {
            rvHome.smoothScrollToPosition(0);
            previousListSize = 0;
        } else {
            // Blocking dialog until the reply arrives.
            showProgressDialogInHome();
            Lastid = "0";
            adsOrderID = "0";
            refereshData = true;
            homeLimitObject = null;
            homeVideoMetaDataArrayList.clear();
            videoUrlArrayList.clear();
            if (homeadapter != null) {
                homeadapter.notifyDataSetChanged();
            }
            initNetworkCallForHomeData(VolleyServiceType.HomeData);
            initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);

        }
    }

    /**
     * Shown non-cancellable, and only if not already showing; hideHomeProgressDialog dismisses it.
     */
    private void showProgressDialogInHome() {
        try {
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                // Neither Back nor an outside touch closes it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each return to the screen resets guards, registers the network receiver once and resumes
     * playback.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Popup and thumbnail guards are cleared so taps work again after a sheet or player
        // closed.
        isAlreadyOpenViewPopUp = false;
        userAlreadyClickedOnVideoThumb = false;
        String userAccessToken = ProGlobalMethod.getUserAccessToken();

        // The visibility hint follows login, so a guest's autoplay views are not reported.
        if (userAccessToken != null && !userAccessToken.equalsIgnoreCase("")) {
            setUserVisibleHint(true);
        } else {
            setUserVisibleHint(false);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("HomeDataListBroadcast");
        intentFilter.addAction("HomeFeedSuggestedUserListBroadcast");
        // onResume runs on every return; the flag prevents double registration.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }


        // Resumes the shared surface paused by onPause.
        startMediaPlayer();


    }

    @Override
    public void onDetach() {

        super.onDetach();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next view's onResume registers the network receiver again.
        isReceiverRegistered = false;
        Log.d(TAG, "onDestoryView called");
        // Both receivers are unregistered in one try block; an exception is only logged.
        try {
            mContext.unregisterReceiver(broadcastReceiver);
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 makes the next playVideo set up a surface even for the same row.
        playPosition=-1;
        // Releases the player and drops the reference to the host row.
        releasePlayer();
    }


    /**
     * Handles the top tabs, the invite button and the test button by comparing the clicked view.
     */
    @Override
    public void onClick(View v) {
        if (v == tvFollowing) {
            // Ignored while a refresh is running, so a tab switch cannot race the reply that would
            // clear the list.
            if (!srlContentList.isRefreshing()) {
                String userAccessToken = ProGlobalMethod.getUserAccessToken();

                if (userAccessToken != null && !userAccessToken.equalsIgnoreCase("")) {
                    // Following tab: "1" asks for videos of followed users.
                    isFollowingUser = "1";
                    isUserClickedFollowingButton = true;
                    isUserAlreadyInCommunity = false;
                    // A second tap on the active tab reloads it; switching empties the list, shows
                    // placeholders and fetches.
                    if (isUserAlreadyInFollowing) {
                        refreshHomeFragment();
                    } else {
                        // Shimmer first, so the old rows are not shown while the new feed loads.
                        setPlaceHolder(true);
                        homeVideoMetaDataArrayList.clear();
                        videoUrlArrayList.clear();
                        if (homeadapter != null) {
                            homeadapter.notifyDataSetChanged();
                        }
                        getRefreshHomeData();
                        isUserAlreadyInFollowing = true;
                    }
                    setTextOfFollowingAndCommunity(1);
                } else {
                    GlobalApplication.getInstance().Logout(mContext);
                }


            }
        } else if (v == tvCommunity) {
            // Community tab: hides the empty-following layout and asks for the community feed with
            // isFollowingUser "0".
            if (!srlContentList.isRefreshing()) {
                isUserAlreadyInFollowing = false;
                followingCommunityLayout.setVisibility(View.GONE);
                rvHome.setVisibility(View.VISIBLE);
                isFollowingUser = "0";
                // A second tap reloads; a switch clears the list and fetches.
                if (isUserAlreadyInCommunity) {
                    refreshHomeFragment();
                } else {
                    setPlaceHolder(true);
                    homeVideoMetaDataArrayList.clear();
                    videoUrlArrayList.clear();
                    if (homeadapter != null) {
                        homeadapter.notifyDataSetChanged();
                    }
                    getRefreshHomeData();
                    isUserAlreadyInCommunity = true;
                }
                isUserClickedFollowingButton = false;
                setTextOfFollowingAndCommunity(1);
            }
        } else if (v == tvInvitesFriends) {
            // The activity handles the invite screen while the community feed reloads behind it.
            mCallback.onFollowingButtonSelected();
            isFollowingUser = "0";

            homeVideoMetaDataArrayList.clear();
            videoUrlArrayList.clear();
            homeadapter.notifyDataSetChanged();
            setPlaceHolder(true);

            getRefreshHomeData();
            isUserClickedFollowingButton = false;
            setTextOfFollowingAndCommunity(1);

        } else if (v.getId() == R.id.test_btn) {
            startActivity(new Intent(mContext, UserBasicInfoScreen.class));
        }
    }

    /**
     * 0 styles the tabs for the empty-following view, with dark text and no gradient. 1 shows the
     * active tab in white bold over the gradient, the active tab being chosen by
     * isUserClickedFollowingButton. Typefaces are loaded from assets on each call.
     */
    private void setTextOfFollowingAndCommunity(int i) {
        switch (i) {
            // Used when the following feed is empty.
            case 0:
                tvFollowing.setTextColor(getResources().getColor(R.color.latestActivityColor));
                tvCommunity.setTextColor(getResources().getColor(R.color.latestActivityLightColor));
                followingLineView.setBackgroundColor(getResources().getColor(R.color.latestActivityColor));
                rl_topbar.setBackground(null);
                Typeface boldTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
                Typeface typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
                tvFollowing.setTypeface(boldTypeface);
                tvCommunity.setTypeface(typefaceRegular);
                break;
            // Normal styling: bold white for the active tab, translucent regular for the other.
            case 1:
                if (isUserClickedFollowingButton) {
                    tvFollowing.setTextColor(getResources().getColor(R.color.white));
                    tvCommunity.setTextColor(getResources().getColor(R.color.FollowingWhiteTransparent));
                    followingLineView.setBackgroundColor(getResources().getColor(R.color.FollowingWhiteTransparent));
                    rl_topbar.setBackground(getResources().getDrawable(R.drawable.topbar_gradient_shape));
                    Typeface customWhiteTypefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
                    typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
                    tvFollowing.setTypeface(customWhiteTypefaceBold);
                    tvCommunity.setTypeface(typefaceRegular);
                } else {
                    tvFollowing.setTextColor(getResources().getColor(R.color.FollowingWhiteTransparent));
                    tvCommunity.setTextColor(getResources().getColor(R.color.white));
                    followingLineView.setBackgroundColor(getResources().getColor(R.color.FollowingWhiteTransparent));
                    rl_topbar.setBackground(getResources().getDrawable(R.drawable.topbar_gradient_shape));
                    Typeface customWhiteTypefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
                    typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
                    tvFollowing.setTypeface(typefaceRegular);
                    tvCommunity.setTypeface(customWhiteTypefaceBold);
                }

                break;
        }

    }

    /**
     * Full reload with a blocking dialog. Both requests go out, the suggested users after their
     * two-second delay.
     */
    private void getRefreshHomeData() {
        Lastid = "0";
        adsOrderID = "0";
        refereshData = true;
        isUserClickedRefreshButton = true;
        homeLimitObject = null;
        // The dialog blocks taps until a reply or error arrives.
        showProgressDialogInHome();
        initNetworkCallForHomeData(VolleyServiceType.HomeData);
        initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);

    }

    /**
     * KeyListener method; false leaves the key unconsumed.
     */
    @Override
    public boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        System.out.println("KeyCode" + i);
        return false;
    }


    /**
     * Scrolls to the top only when rows exist.
     */
    public void scrollVideoListToTop() {

        if (rvHome != null) {
            if (homeVideoMetaDataArrayList.size() > 0) {
                rvHome.smoothScrollToPosition(0);

            }
        }

    }

    /**
     * Dismisses the dialog; it is called on every reply and error whether or not the dialog is
     * showing.
     */
    private void hideHomeProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates a new horizontal adapter over the shared suggested-user list on each call, or shows
     * the row's progress bar until data exists. Taps reach onItemClick.
     */
    private void setHomeFeedSuggestedUserAdapter(RecyclerView rvSuggestedUser, ProgressBar homefeedsuggestperuserProgressbar) {
        if (homeFeedSuggestedUserListData.size() > 0) {
            homefeedsuggestperuserProgressbar.setVisibility(View.GONE);
            // The adapter reports taps through onItemClick, with positions indexing
            // homeFeedSuggestedUserListData.
            homeFeedSuggestedUserAdapter = new HomeFeedSuggestedUserAdapter(mContext, homeFeedSuggestedUserListData, this::onItemClick);
            rvSuggestedUser.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            rvSuggestedUser.setHasFixedSize(true);
            rvSuggestedUser.setAdapter(homeFeedSuggestedUserAdapter);
        } else {
            // No data yet: the bar keeps showing until getApiResponse calls this again with the
            // reply.
            homefeedsuggestperuserProgressbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the counters tutorial on the given row, one overlay at a time and only while the
     * fragment is visible, pointing at the row's four counters.
     */
    private void showHomeTutoShowCase(HomeFragmentPagerAdapter.ViewHolder1 holder) {
        if (homeFeedShowCase != null && homeFeedShowCase.isShowing()) {
            Log.d(TAG, "configureViewHolder2: Do nothing");
        } else {
            Log.d(TAG, "showHomeTutoShowCase: " + isVisible());
            // isVisible needs the fragment added, its view attached and not hidden.
            if (isVisible()) {
                homeFeedShowCase = new HomeFeedShowCase(mContext);
                homeFeedShowCase.show();
                homeFeedShowCase.showTutorial(mContext, holder.tvViewCount, holder.tvSharecount, holder.tvComment, holder.tvLikeCount);
            }
        }
        // The upload button is raised above the overlay even when no overlay was shown.
        Objects.requireNonNull(getActivity()).findViewById(R.id.ib_upload).bringToFront();


    }

    /**
     * Clearing the hint stops view reporting; the surface is paused, not released.
     */
    @Override
    public void onPause() {
        super.onPause();
        setUserVisibleHint(false);
        Log.d(TAG, "onPause: " + isVisible());
        try {
            if (mediaPlayer != null
                    && videoSurfaceView != null) {
                videoSurfaceView.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shown only when the stored marketing value is "2" and no GDPR dialog is already up.
     */
    private void showGdprDialog() {
        if (ProGlobalMethod.getUserMarketingGDPRValue().equalsIgnoreCase("2")) {

            if (gdprTutorialDialog != null && gdprTutorialDialog.isShowing()) {
                Log.d(TAG, "configureViewHolder2: Do nothing");
            } else {
                gdprTutorialDialog = new GDPRTutorialDialog(Objects.requireNonNull(getActivity()), false);
                gdprTutorialDialog.show();
            }
        }

    }

    /**
     * A tap on the centred row opens it after 200 ms unless a double tap arrived in that time. A
     * tap above or below the centred row scrolls one row toward it.
     */
    private void scrollListingBasedOnPositionClick(final int adapterPosition) {


        // getVideoThumbPosition gives the row the snap helper has centred, or 0 when none is
        // found.
        if (getVideoThumbPosition() == adapterPosition) {

            // The 200 ms delay lets onDoubleTap set doubleTap first, so a double tap likes instead
            // of opening.
            new Handler().postDelayed(() -> {
                if (!doubleTap) {

                    selectedVideoItemPosition = adapterPosition;
                    // Blocks a second open until onResume or playSelectedVideo clears the flag.
                    if (!userAlreadyClickedOnVideoThumb) {
                        userAlreadyClickedOnVideoThumb = true;
                        // Promoted challenges open as a submission chat through the activity, not
                        // in a player.
                        if (homeVideoMetaDataArrayList.get(adapterPosition).getType().equalsIgnoreCase("promoChallenge")) {
                            isUserClickedOnHomeData = true;
                            selectedHomeVideoDataPosition = adapterPosition;
                            mCallback.onGcProSubmissionChatSelected(homeVideoMetaDataArrayList.
                                    get(adapterPosition).getPromoChallenge().get(0).
                                    getChallengeTypeOption(), homeVideoMetaDataArrayList.
                                    get(adapterPosition).getPromoChallenge().get(0), false, "", "", false);
                        } else {
                            // The flag tells the view-count update coming back from the player to
                            // write into the promo entry.
                            if (homeVideoMetaDataArrayList.get(adapterPosition).getType().equalsIgnoreCase("promoVideo")) {
                                isPromoVideoData = true;

                            } else {
                                isPromoVideoData = false;
                            }
                            playSelectedVideo(homeVideoMetaDataArrayList.get(adapterPosition), adapterPosition);

                        }
                    }
                    // Reset for the next tap.
                    doubleTap = false;

                }
            }, 200L);
        } else if (getVideoThumbPosition() < adapterPosition) {
            int lastCompletelyVisibleItem;
            // Moves one row down, past the last fully visible row: e.g. centred row 3 with row 3
            // last fully visible scrolls to row 4.
            int itemCount = Objects.requireNonNull(rvHome.getAdapter()).getItemCount();
            if (itemCount <= 0) {
                return;
            }

            // A tapped row below the centre scrolls forward one row.
            lastCompletelyVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastCompletelyVisibleItem >= itemCount) {
                return;
            }
            // The pre-increment makes the target one past the last fully visible row.
            mLayoutManager.smoothScrollToPosition(rvHome, null, ++lastCompletelyVisibleItem);
        } else if (getVideoThumbPosition() > adapterPosition) {
            int firstCompletelyVisibleItem = 0;

            firstCompletelyVisibleItem = mLayoutManager.findFirstCompletelyVisibleItemPosition();

            // Already at the first row, or no row fully visible: nothing to scroll to.
            if (firstCompletelyVisibleItem <= 0) {
                return;
            }
            mLayoutManager.smoothScrollToPosition(rvHome, null, --firstCompletelyVisibleItem);
        }


    }


    /**
     * Single taps only record the position. Double taps on the selected, non-challenge row play
     * the like animation and send the like or unlike.
     */
    private void initilizeTouchListener() {
        rvHome.addOnItemTouchListener(new GcRecylerViewTouchListener(mContext, rvHome, new GcRecylerViewTouchListener.OnTouchActionListener() {
            @Override
            public void onSingleTap(View view, int position) {
                Log.d(TAG, "onSingleTap: " + position);
                // Stored but not read elsewhere in this class.
                tappedPosition = position;
            }

            @Override
            public void onDoubleTap(View view, int position) {
                // Guests who double-tap are logged out.
                if (ProGlobalMethod.getUserAccessToken() != null
                        && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {

                    try {
                        if (homeVideoMetaDataArrayList != null
                                && homeVideoMetaDataArrayList.size() > 0) {
                            if (homeVideoMetaDataArrayList.get(position) != null) {
                                if (!homeVideoMetaDataArrayList.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                                    // Acts only on the row held in selectedItemPosition and only
                                    // when no double tap is in progress. doubleTap is cleared when
                                    // manageVideoLikeCountForVideoModel finishes.
                                    if (getSnappedItemPosition() >= 0 && !doubleTap) {
                                        if (getSnappedItemPosition() == position) {
                                            doubleTap = true;

                                            // Big heart overlay inside the tapped row, animated by
                                            // animateLikeUnlikeImageForVideo.
                                            ImageView likeUnlikeView = (ImageView) view.findViewById(R.id.iv_like_unlike);


                                            if (homeVideoMetaDataArrayList != null
                                                    && homeVideoMetaDataArrayList.size() > 0) {
                                                animateLikeUnlikeImageForVideo(likeUnlikeView, homeVideoMetaDataArrayList.get(getSnappedItemPosition()));
                                                // checkLike 1 (already liked) sends an unlike; any
                                                // other value sends a like.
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
     * Returns selectedItemPosition, the last selected row, rather than querying the layout;
     * getVideoThumbPosition is the method that asks the snap helper.
     */
    private int getSnappedItemPosition() {
        return selectedItemPosition;
    }

    // Adapter position of the item the snap helper currently centres, 0 if none.
    private int getVideoThumbPosition() {
        int centerView = 0;
        try {
            // findSnapView returns null when the layout has no children.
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
     * Opens a full-screen player for the row. Vimeo "video" rows go to VideoviewScreen with the
     * widest non-source, non-HLS file, vimeo "embed" rows to VimeoVideoScreen with the row's URL,
     * and "youtube" rows to YoutubeVideoScreen with the video id. Each intent carries like state,
     * component action, item id and view count so the player can report back.
     */
    private void playSelectedVideo(HomeVideoMetaData homeVideoMetaData, int position) {
        if (homeVideoMetaData != null) {
            if (homeVideoMetaData.getType().equalsIgnoreCase("promoVideo")) {
                if (homeVideoMetaData.getPromoVideoData().get(0) != null) {
                    if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo")
                            && homeVideoMetaData.getPromoVideoData().get(0).getType().equalsIgnoreCase("video")) {
                        // Promoted videos read their files and counters from the first
                        // promoVideoData entry.
                        ArrayList<VideoFile> videoFilesDataList = homeVideoMetaData.getPromoVideoData().get(0).getVideoFiles();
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
                            // The secure link is preferred and the plain link used when it is null
                            // or empty.
                            String videoUrlPath = "";
                            if (selectedVideoFile != null) {
                                videoUrlPath = selectedVideoFile.getLinkSecure();
                            }
                            if (videoUrlPath == null || videoUrlPath.length() <= 0) {
                                if (selectedVideoFile != null) {
                                    videoUrlPath = selectedVideoFile.getLink();
                                }
                            }
                            // Extra keys must match what VideoviewScreen reads.
                            Intent intenttovideoplayer = new Intent();
                            intenttovideoplayer.setClass(mContext, VideoviewScreen.class);
                            intenttovideoplayer.putExtra("Videourl", videoUrlPath);
                            // The integer checkLike becomes a boolean: any non-zero value counts
                            // as liked.
                            intenttovideoplayer.putExtra("checkLike", homeVideoMetaData.getPromoVideoData().get(0).getCheckLike() != 0);
                            intenttovideoplayer.putExtra("ComponentAction", homeVideoMetaData.getPromoVideoData().get(0).getComponentAction());
                            intenttovideoplayer.putExtra("videoViewCount", homeVideoMetaData.getPromoVideoData().get(0).getViewCount());
                            intenttovideoplayer.putExtra("ItemId", homeVideoMetaData.getPromoVideoData().get(0).getItemId());
                            startActivity(intenttovideoplayer);
                        } else {
                            GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video), mContext.getResources().getString(R.string.label_not_available), mContext);
                            // No file to play, so the thumbnail guard is cleared and another tap
                            // can retry.
                            userAlreadyClickedOnVideoThumb = false;
                        }
                    } else if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo") &&
                            homeVideoMetaData.getPromoVideoData().get(0).getType().equalsIgnoreCase("embed")) {
                        // Embed promos take their URL from the row itself.
                        String videoUrlPath = homeVideoMetaData.getVideoUrl();
                        Intent intenttovideoplayer = new Intent();
                        intenttovideoplayer.setClass(mContext, VimeoVideoScreen.class);
                        intenttovideoplayer.putExtra("Videourl", videoUrlPath);
                        intenttovideoplayer.putExtra("checkLike", homeVideoMetaData.getPromoVideoData().get(0).getCheckLike() != 0);
                        intenttovideoplayer.putExtra("ComponentAction", homeVideoMetaData.getPromoVideoData().get(0).getComponentAction());
                        intenttovideoplayer.putExtra("ItemId", homeVideoMetaData.getPromoVideoData().get(0).getItemId());
                        intenttovideoplayer.putExtra("videoViewCount", homeVideoMetaData.getPromoVideoData().get(0).getViewCount());
                        startActivity(intenttovideoplayer);

                    } else if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("youtube")) {
                        // YouTube promos pass the promo entry's video id under "VIDEOID".
                        String videoid = homeVideoMetaData.getPromoVideoData().get(0).getVideoId();
                        Intent intenttovideoplayer = new Intent();
                        intenttovideoplayer.setClass(mContext, YoutubeVideoScreen.class);
                        intenttovideoplayer.putExtra("VIDEOID", videoid);
                        intenttovideoplayer.putExtra("checkLike", homeVideoMetaData.getPromoVideoData().get(0).getCheckLike() != 0);
                        intenttovideoplayer.putExtra("ComponentAction", homeVideoMetaData.getPromoVideoData().get(0).getComponentAction());
                        intenttovideoplayer.putExtra("ItemId", homeVideoMetaData.getPromoVideoData().get(0).getItemId());
                        intenttovideoplayer.putExtra("videoViewCount", homeVideoMetaData.getPromoVideoData().get(0).getViewCount());
                        startActivity(intenttovideoplayer);
                    }
                }

            } else {
                // Regular rows read host, type and files from the row itself.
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
                        // Without a playable file only the alert is shown.
                        String videoUrlPath = "";
                        if (selectedVideoFile != null) {
                            videoUrlPath = selectedVideoFile.getLinkSecure();
                            if (videoUrlPath == null || videoUrlPath.length() <= 0) {
                                videoUrlPath = selectedVideoFile.getLink();
                            }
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
                        // The guard is cleared after the launch or the alert for regular vimeo
                        // video rows.
                        userAlreadyClickedOnVideoThumb = false;
                    } else {
                        GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video), mContext.getResources().getString(R.string.label_not_available), mContext);
                    }
                } else if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo")
                        && homeVideoMetaData.getType().equalsIgnoreCase("embed")) {
                    // Embed rows open the in-app Vimeo screen with the stored URL.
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
                    // YouTube rows pass the row's video id.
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


            // Set for every row passed in, even when no player screen opened; for guests this ends
            // the single free video.
            isUserHasSeenOneVideo = true;
        }

    }

    /**
     * Applies a like change reported by a player: the selected row's count toggles locally and the
     * matching request is posted without reloading the likers list.
     */
    private void updateVideoLikesForRequestType(Boolean isVideoLiked) {
        try {
            // The count is toggled from the stored checkLike, not from the passed value.
            manageVideoLikeCountForVideoModel(isVideoLiked);
            processLikeUnlikeRequestWithType(isVideoLiked, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a new view count string into a row and redraws its counters. Autoplay reports target
     * their own position; player reports use selectedVideoItemPosition, and promoted videos write
     * into their first promoVideoData entry. Null or empty counts are ignored.
     */
    private void updateVideoCountRequest(String loopVideoViewCount, boolean isAutoPlayVideo, int videoItemPosition) {
        if (loopVideoViewCount != null && !loopVideoViewCount.equalsIgnoreCase("")) {
            if (homeVideoMetaDataArrayList != null && homeVideoMetaDataArrayList.size() > 0)
                try {
                    // Promoted videos opened in a player update their promo entry, whatever the
                    // source of the report.
                    if (isPromoVideoData) {

                        homeVideoMetaDataArrayList.get(selectedVideoItemPosition).getPromoVideoData().get(0).setViewCount(loopVideoViewCount);
                    } else {
                        // Autoplay reports carry the row position, so a scroll since the report
                        // does not matter.
                        if (isAutoPlayVideo) {
                            homeVideoMetaDataArrayList.get(videoItemPosition).setViewCount((loopVideoViewCount));
                        } else {
                            homeVideoMetaDataArrayList.get(selectedVideoItemPosition).setViewCount((loopVideoViewCount));

                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            // The redraw finds the holder itself; rows off screen are skipped.
            if (isAutoPlayVideo) {

                setAllHomeViewsUpdate(videoItemPosition);

            } else {
                setAllHomeViewsUpdate(selectedVideoItemPosition);
            }
        }


    }


    /**
     * 1 means already liked, so false (unlike) is sent; anything else sends true (like).
     */
    private void processVideoLikeRequest(Integer checkLike) {
        if (checkLike == 1) {
            processLikeUnlikeRequestWithType(false, false);

        } else {
            processLikeUnlikeRequestWithType(true, false);
        }


    }

    /**
     * Shows a big like or unlike image over the row, zooms it in then out, and applies the count
     * change only when the zoom-out ends. Whether this is a like is decided now from checkLike,
     * before the server replies.
     */
    private void animateLikeUnlikeImageForVideo(final ImageView likeUnlikeView, HomeVideoMetaData homeVideoMetaData) {
        if (likeUnlikeView == null || homeVideoMetaData == null)
            return;


        // checkLike 0 means not yet liked, so this tap likes.
        if (homeVideoMetaData.getCheckLike() == 0) {

            likeUnlikeView.setImageResource(R.drawable.ic_like_big);
            isVideoLiked = true;

        } else {
            isVideoLiked = false;
            likeUnlikeView.setImageResource(R.drawable.ic_animating_unlike);
        }
        likeUnlikeView.setVisibility(View.VISIBLE);

        // The second setAnimation replaces the first; the zoom-in is started explicitly at the end
        // and then chains into the zoom-out.
        Animation animBounce = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomin_anim);
        likeUnlikeView.setAnimation(animBounce);
        final Animation zoomOut = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomout_anim);
        likeUnlikeView.setAnimation(zoomOut);
        // The zoom-in hands over to the zoom-out when it ends.
        animBounce.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                likeUnlikeView.startAnimation(zoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // When the zoom-out ends the image is hidden and the counts are updated.
        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                likeUnlikeView.clearAnimation();
                likeUnlikeView.setVisibility(View.GONE);
                Log.d(TAG, "onAnimationEnd: " + isVideoLiked);
                // Set before the update so manageVideoLikeCountForVideoModel edits the promo entry
                // for promoted videos.
                if (homeVideoMetaData.getType().equalsIgnoreCase("promoVideo")) {
                    isPromoVideoData = true;
                } else {
                    isPromoVideoData = false;
                }
                // Local count change after the animation; the request was sent when the tap
                // happened.
                manageVideoLikeCountForVideoModel(isVideoLiked);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        // Starting the zoom-in begins the chain.
        likeUnlikeView.startAnimation(animBounce);

    }

    /**
     * Toggles the like state of the row at selectedItemPosition and moves its count by one, with a
     * floor of "0". e.g. checkLike 0 and count "9" give checkLike 1 and "10"; checkLike 1 and "0"
     * give "0". The direction comes from the stored checkLike. A non-numeric count leaves the row
     * unchanged.
     */
    private void manageVideoLikeCountForVideoModel(Boolean isLikeOperation) {

        if (homeVideoMetaDataArrayList != null) {
            // Promoted videos keep likes on the first promoVideoData entry.
            if (isPromoVideoData) {
                int checkLike = homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).getCheckLike();

                String countStr;
                try {
                    countStr = homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).getLikeCount();
                    int count = Integer.parseInt(countStr);
                    if (checkLike == 0) {
                        count++;
                        homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).setCheckLike(1);

                    } else {
                        count--;
                        homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).setCheckLike(0);
                    }
                    Log.d(TAG, "manageVideoLikeCountForVideoModel: " + count);
                    // A count that would drop below 1 is written as "0".
                    String likeCount = count > 0 ? String.valueOf(count) : "0";
                    homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).setLikeCount(likeCount);
                    // Promoted rows redraw the whole list; regular rows redraw only their own
                    // holder below.
                    homeadapter.notifyDataSetChanged();

                    // Clearing doubleTap allows the next double-tap like.
                    doubleTap = false;
                } catch (NumberFormatException ignored) {
                }
            } else if (homeVideoMetaDataArrayList != null) {
                int checkLike = homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getCheckLike();

                String countStr;
                try {
                    countStr = homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getLikeCount();
                    int count = Integer.parseInt(countStr);
                    if (checkLike == 0) {
                        count++;
                        homeVideoMetaDataArrayList.get(getSnappedItemPosition()).setCheckLike(1);

                    } else {
                        count--;
                        homeVideoMetaDataArrayList.get(getSnappedItemPosition()).setCheckLike(0);

                    }
                    Log.d(TAG, "manageVideoLikeCountForVideoModel: " + count);
                    String likeCount = count > 0 ? String.valueOf(count) : "0";
                    homeVideoMetaDataArrayList.get(getSnappedItemPosition()).setLikeCount(likeCount);


                    // Redraws only this row's counters, without rebinding the row.
                    setAllHomeViewsUpdate(getSnappedItemPosition());
                    doubleTap = false;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    ///////////***BOTTOM SHEET VIEWS**///////////////

    private void openUserViewLikeBottomSheet(String bottomSheetTitleStr) {
        // One sheet class shows likes or views, chosen by the title string passed in.
        BottomSheetUserViewsLikesListFragment bottomSheetFragmentPostedAndReelUsersList = BottomSheetUserViewsLikesListFragment.newInstance(bottomSheetTitleStr, this, this, selectedItemPosition, homeVideoMetaDataArrayList.get(selectedItemPosition), null);
        isAlreadyOpenViewPopUp = true;
        bottomSheetFragmentPostedAndReelUsersList.show(fragmentManager, "bottom_sheet_view_like_list");
    }

    private void openUserSharesBottomSheet() {

        // Share list for the row at selectedItemPosition, with this fragment as both callbacks.
        BottomSheetUserShareListFragment bottomSheetFragmentPostedAndReelUsersList = BottomSheetUserShareListFragment.newInstance(selectedItemPosition, homeVideoMetaDataArrayList.get(selectedItemPosition), this, this, null);
        bottomSheetFragmentPostedAndReelUsersList.show(fragmentManager, "bottom_sheet_user_share_list");
    }

    //BOTTOM SHEET Open user comments
    private void openCommentBottomSheet() {

        // Comment list for the row at selectedItemPosition.
        BottomSheetUserCommentsListFragment bottomSheetFragmentPostedAndReelUserCommentsList = BottomSheetUserCommentsListFragment.newInstance(this, this, homeVideoMetaDataArrayList.get(selectedItemPosition));
        bottomSheetFragmentPostedAndReelUserCommentsList.show(fragmentManager, "bottom_sheet_user_comment_list");
    }

    /**
     * Sends the views-list follow; the reply goes to parseJsonUserAddFollowData.
     */
    private void initNetworkCallForUserFollowers(VolleyServiceType requestType) {
        Map<String, String> payloadMap = createPayloadForUsersFollowers(requestType);
        new InitiateVolleyNetworkCall(mContext, payloadMap, 1, NewWebServicePost.BaseURL, requestType, HomeFragment.this).execute();
    }

    /**
     * Only ProUserAddFollow fills the map; other types get an empty payload.
     */
    private Map<String, String> createPayloadForUsersFollowers(VolleyServiceType requestType) {
        Map<String, String> payloadMap = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();

        switch (requestType) {
            case ProUserAddFollow:
                payloadMap.put("request", "follow");
                payloadMap.put("action", "addfollow");
                // Nicename from the last follow tap in a views list.
                payloadMap.put("other_user_nicename", selectedFollowUserNiceName);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            default:
                break;
        }
        return payloadMap;
    }

    /**
     * Reads the status only; the entry was already marked as followed when the button was tapped.
     */
    private void parseJsonUserAddFollowData(String response) {
        try {
            new JSONObject(response).getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts likeDetail for the selected row with offset likeUserLimit and collects likers into
     * Arrayuserlikelistsdata. isNewItemLoad starts a new list instead of appending. Errors are
     * only logged.
     */
    private void getVideoLikeListFromServer(final boolean isNewItemLoad) {


        //VIDEO LIKE LIST NETWORK CALL
        StringRequest mReqVideoViewCount = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(GlobalApplication.TAG, response.trim());

                // A reply ends a load-more of the likers list.
                if (likeLoadingMore) {
                    likeLoadingMore = false;
                }
                JSONObject obj = null;
                try {
                    obj = new JSONObject(response.trim());
                    String actionStr = obj.optString("status");
                    if (actionStr.equalsIgnoreCase("1")) {

                        JSONArray dataobj = obj.optJSONArray("data");
                        // The reply's offset becomes the next request's offset.
                        likeUserLimit = (obj.optString("offset"));
                        Log.d(TAG, likeUserLimit);
                        userlikehandler = new HomeUserviewlistHandler();
                        userlikehandler.setParserObjIntoObj(dataobj.toString());
                        ArrayList<HomeuserViewlistDataset> tempLoadArray = userlikehandler.fetchhomeuserviewList();

                        if (tempLoadArray.size() > 0) {
                            // true replaces the list; false appends to it.
                            if (isNewItemLoad) {
                                Arrayuserlikelistsdata = new ArrayList<>();
                            }
                            Arrayuserlikelistsdata.addAll(tempLoadArray);
                            if (newItemLoad) {
                                newItemLoad = false;
                            }
                        } else {
                            if (Arrayuserlikelistsdata.size() == 0) {
                                viewUserLimit.equalsIgnoreCase("");
                            }
                        }

                    } else if (actionStr.equalsIgnoreCase("0")) {
                        // Status 0 with nothing loaded resets the offset to the first page.
                        if (Arrayuserlikelistsdata.size() == 0) {
                            likeUserLimit = "0";
                        }

                        // With a zero like count the list is reloaded from the last parse held by
                        // userlikehandler.
                        if (homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getType().equalsIgnoreCase("promoVideo")) {
                            if (homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData() != null) {
                                if (Integer.valueOf(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0)
                                        .getLikeCount()) == 0) {
                                    Arrayuserlikelistsdata = userlikehandler.fetchhomeuserviewList();

                                }
                            }

                        } else {
                            if (homeVideoMetaDataArrayList != null) {
                                if (Integer.valueOf(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getLikeCount()) == 0) {
                                    Arrayuserlikelistsdata = userlikehandler.fetchhomeuserviewList();

                                }
                            }
                        }

                        Arrayuserlikelistsdata.size();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged.
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.data != null) {
                    int statusCode = networkResponse.statusCode;
                }

            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Declared form-encoded, the body format Volley uses for getParams.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

            /**
             * Passing some request parameters
             * */

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                String userIdStr;
                String accessTokenStr;
                // Non-pro builds read id and token from shared preferences; pro builds read them
                // from ProGlobalMethod.
                if (!ProGlobalMethod.isProApplication()) {
                    userIdStr = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
                    accessTokenStr = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
                } else {
                    userIdStr = ProGlobalMethod.getUserID();
                    accessTokenStr = ProGlobalMethod.getUserAccessToken();
                }
                params.put("request", "video");
                params.put("action", "likeDetail");
                params.put("user_id", userIdStr);
                params.put("access_token", accessTokenStr);

                // Promoted rows report the promo entry's item id and like type.
                if (homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getType().equalsIgnoreCase("promoVideo")) {
                    params.put("video_id", homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).getItemId());
                    params.put("likeType", String.valueOf(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).getLikeType()));
                } else {
                    params.put("video_id", homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getItemId());
                    params.put("likeType", String.valueOf(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getLikeType()));
                }
                // Paging offset from the previous reply, "0" for the first page.
                params.put("offset", likeUserLimit);
                return params;
            }
        };
        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(mReqVideoViewCount, "json_req");


    }

    /**
     * Posts request "like" with likeUnlike "1" or "0" for the selected row. On success an unlike
     * removes the current user from the cached likers, and a like with getRecentList reloads them.
     * A refused request shows the server's message.
     */
    private void processLikeUnlikeRequestWithType(final Boolean value, final Boolean getRecentList) {
        // The like is logged when the request is built, before the server replies.
        FlurryEventHandler.trackVideoLikeEvent();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.trim());
                            String status = jsonObject.getString("status");

                            if (status.equalsIgnoreCase("1")) {

                                // value false is an unlike: the current user is removed from the
                                // cached likers by nickname.
                                if (!value) {
                                    String nickName = ProGlobalMethod.getUserNickName();
                                    HomeuserViewlistDataset myLikedObject = null;
                                    for (HomeuserViewlistDataset userViewListObject : Arrayuserlikelistsdata) {
                                        if (userViewListObject.getUser_nicename().equalsIgnoreCase(nickName)) {
                                            myLikedObject = userViewListObject;
                                            break;
                                        }
                                    }
                                    if (myLikedObject != null) {
                                        Arrayuserlikelistsdata.remove(myLikedObject);
                                    }

                                    if (Arrayuserlikelistsdata.size() == 0) {
                                        if (getRecentList) {
                                        }
                                    }
                                } else {

                                    // Only with getRecentList does a like refresh the likers list
                                    // and reopen the popup guard.
                                    if (getRecentList) {
                                        isAlreadyOpenLikePopUp = false;
                                        getVideoLikeListFromServer(getRecentList);
                                    }
                                }

                            } else {
                                // Non-success replies carry a message shown as the alert.
                                String message = jsonObject.getString("message");
                                GlobalApplication.showAlert(message, globalvariables.ALERT, mContext);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures are only logged; the local count change made earlier
                        // stays.
                        Log.d(TAG, "onErrorResponse: " + error.toString());
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                String userid = ProGlobalMethod.getUserID();
                String authcode = ProGlobalMethod.getUserAccessToken();

                // Posting parameters
                params.put("request", "like");
                // getSnappedItemPosition returns selectedItemPosition, so both index the same row.
                if (homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getType().equalsIgnoreCase("promoVideo")) {
                    params.put("liketype", String.valueOf(homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0).getLikeType()));
                    params.put("itemId", homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0).getItemId());
                } else {
                    params.put("liketype", String.valueOf(homeVideoMetaDataArrayList.get(selectedItemPosition).getLikeType()));
                    params.put("itemId", homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getItemId());
                }
                params.put("user_id", userid);
                params.put("access_token", authcode);
                // "1" likes and "0" unlikes.
                params.put("likeUnlike", value ? "1" : "0");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };

        // Adding the request to the queue along with a string tag
        GlobalApplication.getInstance().addToRequestQueue(jsonObjReq, "json_req");

    }

    /**
     * Hides the soft keyboard using the activity's decor view token.
     */
    public void keyboardhide() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Facebook login state, separate from the app's own access token.
     */
    public boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * Avatar taps from comment sheets: the user's own nickname opens their own profile and any
     * other opens that user's. A null nickname is ignored.
     */
    @Override
    public void onUserPicClickListener(String etComment_nickName, String reference) {
        if (etComment_nickName != null)
            if (etComment_nickName.equalsIgnoreCase(ProGlobalMethod.getUserNickName()))
                mCallback.onHome_LoginUsername_selected(etComment_nickName, reference);
            else
                mCallback.onPro_Home_UserName_Selected(etComment_nickName, reference);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach callbackManager only when Whichbuttonselected is 1.
        if (Whichbuttonselected == 1)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reply goes to parseJsonForReportAbuseData.
     */
    private void initNetworkCallForReportAbuse() {
        new InitiateVolleyNetworkCall(mContext, createPayloadForReportAbuse(), Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.ReportAbuse, this).execute();

    }

    /**
     * content_type "2" with the message from et_please. Ids and recipient come from the row at
     * selectedItemPosition; promoted rows read their first promoVideoData entry.
     */
    private Map<String, String> createPayloadForReportAbuse() {

        Map<String, String> params = new HashMap<String, String>();
        String userID = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();

        params.put("request", "reportuser");
        params.put("user_id", userID);
        params.put("access_token", accessToken);
        params.put("content_type", "2");
        params.put("message", et_please.getText().toString());
        // Promoted rows report the promo entry's ids and owner.
        if (homeVideoMetaDataArrayList.get(selectedItemPosition).getType().equalsIgnoreCase("promoVideo")) {
            params.put("content_id", homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0).getItemId());
            params.put("tblId", homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0).getTblId());
            params.put("recipent", homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0).getNickName());
        } else {
            params.put("content_id", homeVideoMetaDataArrayList.get(selectedItemPosition).getItemId());
            params.put("tblId", homeVideoMetaDataArrayList.get(selectedItemPosition).getTblId());
            params.put("recipent", homeVideoMetaDataArrayList.get(selectedItemPosition).getNickName());
        }

        return params;
    }
    /*And here lays the need to manually handle disable of the send button*/

    public void ValidateFunction() {
        // The send area is disabled and greyed while the comment box is empty, and enabled with
        // the player style otherwise.
        if (et_comment.getText().toString().equalsIgnoreCase("")) {
            li_comment_send.setBackgroundResource(R.drawable.parent_shape);
            li_comment_send.setEnabled(false);
        } else {
            li_comment_send.setBackgroundResource(R.drawable.player_shape);
            li_comment_send.setEnabled(true);
        }
    }


    
    /*Function to check weather the airplane mode is on/off*/

    private static boolean isAirplaneModeOn(Context context) {
        // A non-zero AIRPLANE_MODE_ON means on; 0 is the default when the setting is missing.
        return Settings.System.getInt(context.getContentResolver(),Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }
   
    /**
     * Only false does anything: it stores false and rebinds row 0, so configureViewHolder2 can
     * show the tutorial in the pro app.
     */
    public void showHomeFeedTutorial(boolean lastlyTutorialShowing) {
        if (!lastlyTutorialShowing) {
            this.lastlyTutorialShowing = lastlyTutorialShowing;
            if (homeadapter != null) {
                homeadapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Mirrors the hint into isFragmentVisible; hiding also sets isUserClickedOnHomeData so the
     * next scroll replays the stored row.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        if (!isVisibleToUser) {
            isUserClickedOnHomeData = true;

        }
    }

    /**
     * Callback from the bottom sheets and the report menu, keyed by the clicked view's id. The two
     * sheet ids reset the popup guards, resume playback and redraw the row's counters; mute and
     * report close the menu and open their dialog.
     */
    @Override
    public void onViewsClicked(View view) {
        switch (view.getId()) {
            // Closing a likes or comments sheet allows both kinds of popup again.
            case R.id.card_view_main:
                isAlreadyOpenViewPopUp=false;
                isAlreadyOpenLikePopUp = false;
                startMediaPlayer();
                setAllHomeViewsUpdate(selectedItemPosition);
                doubleTap=false;
                break;
            // Closing a views or shares sheet clears only the view-popup guard.
            case R.id.ll_top:
                isAlreadyOpenViewPopUp=false;
                startMediaPlayer();
                setAllHomeViewsUpdate(selectedItemPosition);
                break;
            // bottomSheetFragment is set by the report menu tap in onItemClick.
            case R.id.tvMute:
                bottomSheetFragment.dismiss();
                muteUnMutePopup();
                break;
            // The report payload reads the row from selectedItemPosition, set by the same tap as
            // selectedReportItemPosition.
            case R.id.tvReport:
                bottomSheetFragment.dismiss();
                openReportAbusePopup(selectedReportItemPosition);
                break;
        }
    }

    /**
     * Redraws one row's counters without rebinding it, using the holder at that layout position;
     * rows with no holder are skipped. The field names follow the view ids crossed: tvLikeCount is
     * the R.id.tvUploadCount view and tvComment the R.id.tvLikeCount view.
     */
    private void setAllHomeViewsUpdate(int selectedItemPosition) {
        try {
            // A row off screen has no holder, so the instanceof test below fails and nothing is
            // drawn.
            RecyclerView.ViewHolder holder = rvHome.findViewHolderForLayoutPosition(selectedItemPosition);
            if (holder instanceof HomeFragmentPagerAdapter.ViewHolder1) {
                HomeFragmentPagerAdapter.ViewHolder1 holder1 = (HomeFragmentPagerAdapter.ViewHolder1) holder;
                // Challenges show submissions with the golden upload icon on the like counter.
                if (homeVideoMetaDataArrayList.get(selectedItemPosition).getType().equalsIgnoreCase("promoChallenge")) {
                    holder1.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_upload_golden, 0, 0);
                    holder1.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0).getViewCount()));
                    holder1.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0).getLikeCount()));
                    holder1.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0).getShareCount()));
                    holder1.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0).getSubmissionCount()));
                } else {
                    holder1.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getViewCount()));
                    holder1.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getLikeCount()));
                    holder1.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getShareCount()));
                    holder1.tvComment.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getCommentCount()));
                    // Liked rows get the highlighted like icon.
                    if (homeVideoMetaDataArrayList.get(selectedItemPosition).getCheckLike() == 1) {
                        holder1.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
                    } else
                        holder1.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


    }

    /**
     * Confirmation dialog: only tvMute sends the mute request, and tvDismiss just closes.
     */
    private void muteUnMutePopup() {
        final Dialog dialog = new Dialog(mContext, R.style.PopUpDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.layout_mute_unmute_popup);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back closes the dialog but an outside touch does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvMute = dialog.findViewById(R.id.tvMute);
        TextView tvDismiss = dialog.findViewById(R.id.tvDismiss);

        // The dialog closes before the request is sent.
        tvMute.setOnClickListener(v -> {
            dialog.dismiss();
            initNetworkCallForMuteUnMute();
        });

        tvDismiss.setOnClickListener(v -> {
            dialog.dismiss();

        });

        dialog.show();
    }

    /**
     * Loads an ad page into the row's WebView with JavaScript off and shows the progress bar until
     * a page finishes. Link navigation stays inside the same WebView. From API 21 mixed content is
     * allowed.
     */
    private void startWebView(String url, WebView webView, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links load in place and show the bar again.
                progressBar.setVisibility(View.VISIBLE);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {


            }
        });
        // Ad pages run without JavaScript.
        webView.getSettings().setJavaScriptEnabled(false);

        // setMixedContentMode exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.loadUrl(url);
    }

    /**
     * Loads the spring animation and plays it on the community tab after two seconds through
     * runnableCode.
     */
    private void startSpringAnimation() {
        isAnimatedTextView = true;
        animZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.spring_animation);
        handler = new Handler();
        // A new Handler is created on each call, on the calling thread.
        handler.postDelayed(runnableCode, 2000);
    }

    /**
     * Loops two ripple backgrounds without end, starting the zoom-out when a zoom-in ends and the
     * zoom-in when a zoom-out ends. The four Animation objects are fields shared by every row, so
     * their listeners are replaced on each call and the loop follows the views passed last.
     */
    public void startRippleAnimation(final View uploadBgOne, final View uploadBgTwo) {
        uploadBgOne.setVisibility(View.VISIBLE);
        uploadBgTwo.setVisibility(View.VISIBLE);
        uploadBgOne.startAnimation(uploadBgOneZoomIn);
        uploadBgTwo.startAnimation(uploadBgTwoZoomIn);

        // The listeners are set after the animations start, which is fine because the end events
        // come later.
        uploadBgOneZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgOne.startAnimation(uploadBgOneZoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        uploadBgTwoZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgTwo.startAnimation(uploadBgTwoZoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The zoom-outs start the zoom-ins again, closing the loop.
        uploadBgOneZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgOne.startAnimation(uploadBgOneZoomIn);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        uploadBgTwoZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgTwo.startAnimation(uploadBgTwoZoomIn);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Chooses the row to autoplay and moves the shared VideoView into it. With isEndOfList false
     * it takes the first visible row, or of the first two the one with the larger visible height;
     * with true it reuses selectedHomeVideoDataPosition. Nothing more happens when that row is
     * already playing.
     */
    private void playVideo(boolean isEndOfList) {

        int targetPosition;

        // Choose by what is on screen.
        if (!isEndOfList) {
            int startPosition = ((LinearLayoutManager) Objects.requireNonNull(rvHome.getLayoutManager())).findFirstVisibleItemPosition();
            int endPosition = ((LinearLayoutManager) rvHome.getLayoutManager()).findLastVisibleItemPosition();

            // if there is more than 1 list-item on the screen
            if (endPosition - startPosition > 1) {
                // At most the first two visible rows compete, e.g. rows 4 to 6 visible reduce to 4
                // and 5.
                endPosition = startPosition + 1;
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return;
            }

            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                // Visible pixels of each candidate's row.
                int startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition);
                int endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition);

                // e.g. 300 px of row 4 against 900 px of row 5 picks row 5; a tie picks the later
                // row.
                targetPosition =
                        startPositionVideoHeight > endPositionVideoHeight ? startPosition : endPosition;
            } else {
                targetPosition = startPosition;
            }
        } else {
            // Replay the row stored before the user left the feed.
            targetPosition = selectedHomeVideoDataPosition;
        }

        Log.d(TAG, "playVideo: target position: " + targetPosition);

        // video is already playing so return
        if (targetPosition == playPosition) {
            return;
        }

        // set the position of the list-item that is to be played
        playPosition = targetPosition;
        // The surface is created in onActivityCreated; before that nothing can play.
        if (videoSurfaceView == null) {
            return;
        }

        // remove any old surface views from previously playing videos
        videoSurfaceView.setVisibility(View.INVISIBLE);
        // Takes the surface off its previous row before attaching it to the new one.
        removeVideoView(videoSurfaceView);

        // getChildAt counts from the first visible child, so the adapter position is turned into a
        // child index.
        int currentPosition =
                targetPosition - ((LinearLayoutManager) Objects.requireNonNull(rvHome.getLayoutManager())).findFirstVisibleItemPosition();
        View child = rvHome.getChildAt(currentPosition);

        // The row is not laid out yet; playPosition stays set, so a later call for the same row
        // returns early.
        if (child == null) {
            return;
        }

        // Only video-card rows host the surface; ads and suggested users do not.
        viewHolder1 = rvHome.findViewHolderForLayoutPosition(targetPosition);

        if (viewHolder1 instanceof HomeFragmentPagerAdapter.ViewHolder1) {

            HomeFragmentPagerAdapter.ViewHolder1 viewHolder = (HomeFragmentPagerAdapter.ViewHolder1) rvHome.findViewHolderForLayoutPosition(targetPosition);

            // Cleared so a later call can retry this row.
            if (viewHolder == null) {
                playPosition = -1;
                return;
            }
            // Container, cover and item view of the new host row, used by addVideoView, the render
            // listener and the detach check.
            mediaContainer = viewHolder.liVideoContainer;
            mediaCoverImage = viewHolder.ivThumb;
            viewHolderParent = viewHolder.itemView;
            selectedHomeVideoDataPosition = targetPosition;
            // Taps on the playing row go through videoViewClickListener, which opens it.
            viewHolderParent.setOnClickListener(videoViewClickListener);

            // The error listener returns true, so playback errors are absorbed.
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
                    // The surface is attached, the URL set through the caching proxy and playback
                    // started; the prepared listener then mutes it.
                    addVideoView();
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
        // Turns the adapter position into a child index and measures from the child's top in the
        // window. e.g. a top at -200 with a display width of 1080 gives 880; a top at 1500 on a
        // 2200 px screen gives 700.
        int at = playPosition - ((LinearLayoutManager) Objects.requireNonNull(rvHome.getLayoutManager())).findFirstVisibleItemPosition();

        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: " + at);

        View child = rvHome.getChildAt(at);
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        // location[1] is the child's top edge in window coordinates.
        child.getLocationInWindow(location);

        // A negative top means the row is cut off above the window.
        if (location[1] < 0) {
            return location[1] + videoSurfaceDefaultHeight;
        } else {
            return screenDefaultHeight - location[1];
        }
    }

    // Remove the old player
    private void removeVideoView(VideoView videoView) {
        // A surface not attached anywhere needs nothing done.
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        // The index is looked up so the exact child is removed and the attached flag cleared.
        int index = parent.indexOfChild(videoView);
        if (index >= 0) {
            parent.removeViewAt(index);
            isVideoViewAdded = false;

        }
    }

    /**
     * Attaches the surface to mediaContainer, the container of the row chosen by playVideo, so
     * playVideo must set it first.
     */
    private void addVideoView() {
        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(View.VISIBLE);
        videoSurfaceView.setAlpha(1);

    }

    /**
     * Only acts while the surface is attached: it detaches it, clears playPosition and shows the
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
     * Releases the player held in the mediaPlayer field and drops the reference to the host row.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        viewHolderParent = null;
    }

    /**
     * A cached file plays from its proxy URL. Otherwise the cache listener is registered and the
     * proxy URL is used while the proxy caches; the raw URI is used only if the proxy returns
     * null.
     */
    private void setVideoPathForCaching(VideoView imageVideoView, String videoURL) {

        HttpProxyCacheServer proxy = GlobalApplication.getProxy(mContext);
        // A cached URL plays through the proxy without re-downloading.
        if (proxy.isCached(videoURL)) {
            imageVideoView.setVideoPath(proxy.getProxyUrl(videoURL));
        } else {
            // A proxy URL means playback and caching happen in one download.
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

    /**
     * Cache progress from the proxy is not acted on.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }

    // Records the video URL for caching; once more than 50 are stored, the oldest entries are removed.
    public void saveVideoLinkInToCaching(String videoUrl, Context mContext) {

        // Past 50 records, entries 0 to 30 of the returned list, 31 records, lose their files and
        // rows, and the cache directory is cleaned. Which records those are depends on the order
        // getVideotimeandDateAll returns.
        List<VideoCachingMetadata> listOfVideoCaching = VideoCachingMetadata.getVideotimeandDateAll();
        // e.g. 51 stored records trigger deletion of 31, leaving 20 before this URL is added.
        if (listOfVideoCaching.size() > 50) {
            int count = 30;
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
        // A URL already recorded is not saved or registered again.
        VideoCachingMetadata checkIfUrlExists = VideoCachingMetadata.getVideoURL(videoUrl);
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
     * 0 is InputType.TYPE_NULL.
     */
    @Override
    public int getInputType() {
        return 0;
    }

    @Override
    public void onCancelButtonClick() {
    }

    /**
     * Returning true marks the error handled, so VideoView shows no error dialog and the
     * completion listener does not run.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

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

    /**
     * Adapter for the home feed list.
     */
    public class HomeFragmentPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holder for both ad kinds. The layout has an image and a WebView card, and
         * adsConfigureViewHolder shows one of them.
         */
        class adsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.ivHomeAds)
            ImageView ivHomeAds;

            @BindView(R.id.wvAds)
            WebView wvAds;

            @BindView(R.id.PBEmpty)
            ProgressBar PBEmpty;

            @BindView(R.id.CVWebView)
            CardView CVWebView;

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
         * View types returned by getItemViewType. VIEW_PROG (0) is the null spinner row.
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

        /**
         * The same list object as homeVideoMetaDataArrayList, so changes in the fragment show here
         * directly.
         */
        private final List<HomeVideoMetaData> videoMetaData;
        private Context mContext;
        private final AdapterView.OnItemClickListener onItemClickListener;

        /**
         * Keeps the context, the shared list and the click listener that receives row taps.
         */
        public HomeFragmentPagerAdapter(Context context, List<HomeVideoMetaData> metaDataList, RecyclerView recyclerView,
                                        AdapterView.OnItemClickListener onItemClickListener) {
            mContext = context;
            this.onItemClickListener = onItemClickListener;
            videoMetaData = metaDataList;

        }

        // Number of items in the feed
        @Override
        public int getItemCount() {
            // The null spinner row, when present, counts as an item.
            return videoMetaData.size();
        }

        // Determines the view type for the given position
        @Override
        public int getItemViewType(int position) {

            // A null row is the spinner. Ads rows split by contentType: "1" for an image ad and
            // "6" for a web ad; an ads row with another contentType falls through to VIEW_ITEM.
            if (videoMetaData.get(position) != null) {

                if (videoMetaData.get(position).getType().equalsIgnoreCase("ads") && videoMetaData.get(position).getContentType().equalsIgnoreCase("1")) {
                    return VIEW_ADS;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("ads") && videoMetaData.get(position).getContentType().equalsIgnoreCase("6")) {
                    return VIEW_WEBVIEW_ADS;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("suggestedUsers")) {
                    return VIEW_SUGGESTED_USER;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                    // Side effect: the position of the last promoted challenge or submission row
                    // seen is stored for the holder constructors.
                    promotedChallengePosition = position;
                    return VIEW_NEW_PROMOTED_CHALLENGE;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("promoVideo")) {
                    return VIEW_NEW_PROMOTED_VIDEO;
                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("promoSubmission")) {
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
            // Challenges and promoted videos reuse the regular feed layout and ViewHolder1.
            // Promoted submissions reuse the suggested-user layout. Unknown types, including
            // VIEW_PROG, get the spinner.
            RecyclerView.ViewHolder viewHolder;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Regular videos, promoted challenges and promoted videos share ViewHolder1.
            if (viewType == VIEW_ITEM) {
                View v = layoutInflater.inflate(R.layout.listview_home_feed, parent, false);
                viewHolder = new ViewHolder1(v);
            } else if (viewType == VIEW_ADS) {
                View v = layoutInflater.inflate(R.layout.layout_home_feed_ads, parent, false);
                viewHolder = new adsViewHolder(v);
            } else if (viewType == VIEW_WEBVIEW_ADS) {
                View v = layoutInflater.inflate(R.layout.layout_home_feed_ads, parent, false);
                viewHolder = new adsViewHolder(v);
            } else if (viewType == VIEW_SUGGESTED_USER) {
                View v = layoutInflater.inflate(R.layout.layout_home_feed_suggested_user, parent, false);
                viewHolder = new suggestedUserViewHolder(v);
            } else if (viewType == VIEW_NEW_PROMOTED_CHALLENGE) {
                View v = layoutInflater.inflate(R.layout.listview_home_feed, parent, false);
                viewHolder = new ViewHolder1(v);
            } else if (viewType == VIEW_NEW_PROMOTED_VIDEO) {
                View v = layoutInflater.inflate(R.layout.listview_home_feed, parent, false);
                viewHolder = new ViewHolder1(v);

            } else if (viewType == VIEW_NEW_PROMOTED_SUBMISSION) {
                // The submission strip is built on the suggested-user layout.
                View v = layoutInflater.inflate(R.layout.layout_home_feed_suggested_user, parent, false);
                viewHolder = new promotedSubmissionViewHolder(v);
            } else {
                // Spinner row for paging.
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            }
            return viewHolder;
        }

        // Replace the contents of a view
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Dispatch by holder class rather than view type.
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
                // The remaining holder class that onCreateViewHolder creates is
                // promotedSubmissionViewHolder.
                promotedSubmissionConfigureViewHolder((promotedSubmissionViewHolder) holder, position);
            }
        }

        /**
         * Binding an ad also copies its orderId into adsOrderID, which the next HomeData payload
         * sends. Image ads show the second image when there are two or more, otherwise the first;
         * an empty thumb shows the placeholder.
         */
        private void adsConfigureViewHolder(adsViewHolder holder, final int position) {

            if (videoMetaData.get(position).getType().equalsIgnoreCase("ads") && videoMetaData.get(position).getContentType().equalsIgnoreCase("1")) {
                holder.ivHomeAds.setVisibility(View.VISIBLE);
                holder.CVWebView.setVisibility(View.GONE);
                ArrayList<HomeAdsDataSet> homeAdsData = videoMetaData.get(position).getAdsData();
                // The last ad bound decides the orderId sent with the next page request.
                adsOrderID = videoMetaData.get(position).getOrderId();

                if (homeAdsData != null && homeAdsData.size() > 0) {
                    // With two or more entries the second image is used.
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
                // Web ads show the card with the WebView instead of the image.
                holder.ivHomeAds.setVisibility(View.GONE);
                holder.CVWebView.setVisibility(View.VISIBLE);
                adsOrderID = videoMetaData.get(position).getOrderId();
                // The page comes from the first ad entry's web link.
                startWebView(videoMetaData.get(position).getAdsData().get(0).getAdsWebViewLink(), holder.wvAds, holder.PBEmpty);
            }
        }
        /**
         * Binds a ViewHolder1 row as a promoted video, a promoted challenge or a regular video. A
         * muted row only hides its card. Row 0 shows the top spacer, may show the tutorial and
         * GDPR dialog, and in the pro app shows its counters at once.
         */
        private void configureViewHolder2(final ViewHolder1 holder, final int position) {
            homedataforrow = videoMetaData.get(position);
            homeFeedHolder = holder;
            // The spacer shows only above the first row.
            if (position == 0) {
                holder.viBlank.setVisibility(View.VISIBLE);
            }

            if (position >= 1) {
                holder.viBlank.setVisibility(View.GONE);
            }

            // The pro app opens row 0's counters panel without waiting for a scroll.
            if ((ProGlobalMethod.isProApplication())) {
                if (position == 0) {
                    holder.liCenterView.setVisibility(View.VISIBLE);
                }
            }

            if (videoUrlArrayList != null) {
                try {
                    videoUrlArrayList.get(position).getVideoUrl().equalsIgnoreCase("TempUrl");
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            // Muted rows keep their position but hide their card.
            if (!videoMetaData.get(position).isMuted()) {
                holder.CVHomeVideo.setVisibility(View.VISIBLE);

                //Guide Showcase
                String userAccessToken = ProGlobalMethod.getUserAccessToken();
                // Tutorial and GDPR dialog only for logged-in users, on row 0.
                if (userAccessToken != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                    if (position == 0 && !ProGlobalMethod.isProApplication()) {
                        if (HomeFragment.this.isVisible()) {
                            if(!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 1)) {
                                showHomeTutoShowCase(holder);
                            }
                        }
                        showGdprDialog();
                    } else if (position == 0 && !lastlyTutorialShowing && isResumed()) {
                        if (HomeFragment.this.isVisible()) {
                            if(!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 1)) {
                                showHomeTutoShowCase(holder);
                            }
                        }
                        showGdprDialog();
                    }
                }

                // Promoted videos get a "feature video" label, tighter margins and their data from
                // the first promoVideoData entry.
                if (videoMetaData.get(position).getType().equalsIgnoreCase("promoVideo")) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.weekly_challange_layout.getLayoutParams();
                    params.setMargins(5, 0, 5, 3);
                    holder.weekly_challange_layout.setLayoutParams(params);
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) holder.CVHomeVideo.getLayoutParams();
                    params1.setMargins(30, 30, 30, 30);

                    holder.CVHomeVideo.setLayoutParams(params1);
                    holder.tvPromoted.setVisibility(View.VISIBLE);
                    holder.tvPromoted.setText(getResources().getString(R.string.FeatureVideo));
                    (holder).ivRepostAbuse.setVisibility(View.VISIBLE);
                    holder.upload_bg_one.setVisibility(View.GONE);
                    holder.upload_bg_two.setVisibility(View.GONE);
                    // An empty thumb shows the placeholder rather than loading.
                    if (!videoMetaData.get(position).getPromoVideoData().get(0).getThumb().isEmpty()) {
                        Picasso.with(mContext).load(videoMetaData.get(position).getPromoVideoData().get(0).getThumb()).placeholder(R.drawable.image_placeholder).
                                error(R.drawable.image_placeholder).resize(480, 480).into((holder).ivThumb);

                    } else {
                        holder.ivThumb.setImageResource(R.drawable.image_placeholder);
                    }

                    // Counter texts are compacted by convertLargeNumberToCompactString.
                    if ((videoMetaData.get(position).getPromoVideoData().size() > 0)) {
                        holder.textViewWithImages.setComponentAction(videoMetaData.get(position).getPromoVideoData().get(0).getComponentAction());
                        holder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoVideoData().get(0).getViewCount()));
                        holder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoVideoData().get(0).getLikeCount()));
                        holder.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoVideoData().get(0).getShareCount()));
                        holder.tvComment.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoVideoData().get(0).getCommentCount()));


                        if (videoMetaData.get(position).getPromoVideoData().get(0).getDesc().equalsIgnoreCase("")) {
                            holder.textViewWithImages.setVisibility(View.GONE);
                        } else {
                            holder.textViewWithImages.setVisibility(View.VISIBLE);
                            holder.textViewWithImages.setText(videoMetaData.get(position).getPromoVideoData().get(0).getDesc());
                            // Links in the description are clickable only for logged-in users.
                            if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                    (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                holder.textViewWithImages.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());      // without LinkMovementMethod, link can not click
                            }
                        }
                        holder.tv_username.setText(Html.fromHtml(videoMetaData.get(position).getPromoVideoData().get(0).getFullName()), TextView.BufferType.SPANNABLE);
                        String modifiedTime = videoMetaData.get(position).getPromoVideoData().get(0).getUpdatedOn();
                        if (modifiedTime != null) {
                            holder.tvPostingTime.setText(GlobalApplication.TimeRemainingFormat(mContext, modifiedTime));
                            // The time text is filled but kept hidden.
                            holder.tvPostingTime.setVisibility(View.GONE);
                        }

                        // Avatar URL taken from the promo entry.
                        userimageurl = videoMetaData.get(position).getPromoVideoData().get(0).getUserAvatar();

                        Picasso.with(mContext).load(userimageurl).resize(300, 300).into(holder.userProfilePic);


                        Picasso.with(mContext).load(userimageurl).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(holder.userProfilePic);

                        if (videoMetaData.get(position).getPromoVideoData().get(0).getCheckLike() == 1) {
                            holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
                        } else {
                            holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                        }
                        // No report icon on the user's own promoted video.
                        if (videoMetaData.get(position).getPromoVideoData().get(0).getNickName().equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                            holder.ivRepostAbuse.setVisibility(View.GONE);
                        } else {
                            holder.ivRepostAbuse.setVisibility(View.VISIBLE);
                        }
                    }

                    // While a page is not being loaded, embed rows hand their URL to the caching
                    // handler.
                    if (!newItemLoad) {
                        if (videoMetaData.get(position).getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo")
                                && videoMetaData.get(position).getPromoVideoData().get(0).getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFile = videoMetaData.get(position).
                                    getPromoVideoData().get(0).getVideoFiles();

                            if ((videoFile != null) && (videoFile.size() > 0)) {
                                String linkURL = "";
                                // picks the widest file that is neither the source nor an HLS stream
                                VideoFile rlVideoFile = null;
                                for (int intVideoFile = 0; intVideoFile < videoFile.size(); intVideoFile++) {
                                    VideoFile mVideoFile = videoFile.get(intVideoFile);
                                    if ((!mVideoFile.getType().equalsIgnoreCase("source")) && (!mVideoFile.getQuality().equalsIgnoreCase("hls"))) {
                                        int iPreviousWidth = 0;
                                        if (rlVideoFile != null) {
                                            iPreviousWidth = rlVideoFile.getWidth();
                                        }
                                        if ((mVideoFile.getWidth()) > iPreviousWidth) {
                                            rlVideoFile = mVideoFile;
                                        }
                                    }
                                }
                                if (rlVideoFile != null) {
                                    linkURL = rlVideoFile.getLinkSecure();
                                }
                                if ((linkURL == null) || (linkURL.length() <= 0)) {
                                    if (rlVideoFile != null) {
                                        linkURL = rlVideoFile.getLink();
                                    }
                                }
                            }
                        } else if (videoMetaData.get(position).getServer().equalsIgnoreCase("vimeo")
                                && videoMetaData.get(position).getType().equalsIgnoreCase("embed")) {
                            // Embed URLs are handed to VideoCachingHandler before they are played.
                            String mUrl = videoMetaData.get(position).getVideoUrl();
                            VideoCachingHandler videoCachingHandler = new VideoCachingHandler();
                            videoCachingHandler.videoCachingserver(mUrl, mContext);
                        }

                    }

                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                    // Promoted challenges get the "feature challenge" label and the ripple, with
                    // no report icon.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.weekly_challange_layout.getLayoutParams();
                    params.setMargins(5, 0, 5, 3);
                    holder.weekly_challange_layout.setLayoutParams(params);

                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) holder.CVHomeVideo.getLayoutParams();
                    params1.setMargins(30, 30, 30, 30);

                    holder.CVHomeVideo.setLayoutParams(params1);
                    holder.tvPromoted.setVisibility(View.VISIBLE);
                    holder.tvPromoted.setText(getResources().getString(R.string.FeatureChallenge));
                    holder.ivRepostAbuse.setVisibility(View.GONE);
                    startRippleAnimation(holder.upload_bg_one, holder.upload_bg_two);
                    // Challenges show likes on the comment counter and submissions on the like
                    // counter, each with its matching icon.
                    holder.tvComment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                    holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_upload_golden, 0, 0);

                    if (!videoMetaData.get(position).getPromoChallenge().get(0).getThumb().isEmpty()) {
                        Picasso.with(mContext).load(videoMetaData.get(position).getPromoChallenge().get(0).getThumb()).placeholder(R.drawable.image_placeholder).
                                error(R.drawable.image_placeholder).resize(480, 480).into((holder).ivThumb);

                    } else {
                        holder.ivThumb.setImageResource(R.drawable.image_placeholder);
                    }

                    if ((videoMetaData.get(position).getPromoChallenge().size() > 0)) {
                        holder.textViewWithImages.setComponentAction(videoMetaData.get(position).getPromoChallenge().get(0).getComponentAction());
                        holder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoChallenge().get(0).getViewCount()));
                        // The like-counter view shows the submission count for challenges.
                        holder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoChallenge().get(0).getSubmissionCount()));
                        holder.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoChallenge().get(0).getShareCount()));
                        holder.tvComment.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoChallenge().get(0).getLikeCount()));


                        if (videoMetaData.get(position).getPromoChallenge().get(0).getDesc().equalsIgnoreCase("")) {
                            holder.textViewWithImages.setVisibility(View.GONE);
                        } else {
                            holder.textViewWithImages.setVisibility(View.VISIBLE);
                            holder.textViewWithImages.setText(videoMetaData.get(position).getPromoChallenge().get(0).getDesc());
                            if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                    (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                holder.textViewWithImages.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());      // without LinkMovementMethod, link can not click
                            }
                        }

                        /*Add verified user icon */
                        String fullName = videoMetaData.get(position).getPromoChallenge().get(0).getFullName();
                        // Two trailing spaces leave room for the verified badge, which replaces
                        // the second space.
                        String username = fullName + "  ";
                        Spannable span = new SpannableString(username);
                        String verifiedUser = videoMetaData.get(position).getPromoChallenge().get(0).getVerifiedUser();
                        if (verifiedUser != null) {
                            if (verifiedUser.equalsIgnoreCase("1")) {
                                // The span covers the second trailing space, e.g. "abcde" plus two
                                // spaces puts the badge at index 6.
                                span.setSpan(new ImageSpan(mContext, R.drawable.verified, ImageSpan.ALIGN_BASELINE), fullName.length() + 1, fullName.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        holder.tv_username.setText(span);


                        String modifiedTime = videoMetaData.get(position).getPromoChallenge().get(0).getUpdatedOn();
                        if (modifiedTime != null) {
                            holder.tvPostingTime.setText(GlobalApplication.TimeRemainingFormat(mContext, modifiedTime));
                            holder.tvPostingTime.setVisibility(View.GONE);
                        }

                        userimageurl = videoMetaData.get(position).getPromoChallenge().get(0).getUserAvatar();

                        Picasso.with(mContext).load(userimageurl).resize(300, 300).into(holder.userProfilePic);


                        Picasso.with(mContext).load(userimageurl).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(holder.userProfilePic);

                        if (videoMetaData.get(position).getPromoChallenge().get(0).getCheckLike() == 1) {
                            holder.tvComment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
                        } else {
                            holder.tvComment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                        }
                    }
                }else {
                    // Regular rows: no label or ripple, report icon shown unless the video is the
                    // user's own.
                    holder.CVHomeVideo.setBackgroundResource(R.drawable.shape_player);
                    holder.tvPromoted.setVisibility(View.GONE);
                    holder.ivRepostAbuse.setVisibility(View.VISIBLE);
                    holder.upload_bg_one.setVisibility(View.GONE);
                    holder.upload_bg_two.setVisibility(View.GONE);
                    if (!videoMetaData.get(position).getThumb().isEmpty()) {
                        Picasso.with(mContext).load(videoMetaData.get(position).getThumb()).placeholder(R.drawable.image_placeholder).
                                error(R.drawable.image_placeholder).resize(480, 480).into((holder).ivThumb);

                    } else {
                        holder.ivThumb.setImageResource(R.drawable.image_placeholder);
                    }

                    // The size test guards the per-row reads below.
                    if (videoMetaData.size() > 0) {
                        holder.textViewWithImages.setComponentAction(videoMetaData.get(position).getComponentAction());
                        holder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getViewCount()));
                        holder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getLikeCount()));
                        holder.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getShareCount()));
                        holder.tvComment.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getCommentCount()));


                        if (videoMetaData.get(position).getDesc().equalsIgnoreCase("")) {
                            holder.textViewWithImages.setVisibility(View.GONE);
                        } else {
                            holder.textViewWithImages.setVisibility(View.VISIBLE);
                            holder.textViewWithImages.setText(videoMetaData.get(position).getDesc());
                            if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                    (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                holder.textViewWithImages.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());      // without LinkMovementMethod, link can not click
                            }
                        }

                        // Shared rows build "<sharer> shared <owner> video" with both names
                        // clickable, coloured top_bar and not underlined.
                        if (videoMetaData.get(position).getTxt1().equalsIgnoreCase("Shared")) {
                            SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
                            SpannableString span1 = new SpannableString(videoMetaData.get(position).getFullName());
                            SpannableString span2 = new SpannableString(" shared ");
                            SpannableString span3 = new SpannableString(videoMetaData.get(position).getFullNameOther());
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View textView) {
                                    Spanned span = (Spanned) ((TextView) textView).getText();
                                    Log.e("tag", "onClick [" + span.subSequence(span.getSpanStart(this),
                                            span.getSpanEnd(this)) + "]");

                                    // The tapped nickname is saved before navigating.
                                    sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, videoMetaData.get(position).getNickName());
                                    String LocalUserNickName;
                                    if (!ProGlobalMethod.isProApplication()) {
                                        LocalUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
                                    } else {
                                        LocalUserNickName = ProGlobalMethod.getUserNickName();
                                    }

                                    // Own nickname opens the user's own profile, otherwise the
                                    // other user's; guests navigate nowhere.
                                    if ((videoMetaData.get(position).getNickName()).equalsIgnoreCase(LocalUserNickName)) {
                                        if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                                (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                            mCallback.onHome_LoginUsername_selected(videoMetaData.get(position).getNickName(), videoMetaData.get(position).getUserType().getUserTypeId());
                                        }
                                    } else {

                                        if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                                (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                            mCallback.onPro_Home_UserName_Selected(videoMetaData.get(position).getNickName(), videoMetaData.get(position).getUserType().getUserTypeId());
                                        }
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint textPaint) {
                                    textPaint.setUnderlineText(false);
                                }
                            };

                            ClickableSpan clickableSpan2 = new ClickableSpan() {
                                @Override
                                public void onClick(View textView) {
                                    Spanned span = (Spanned) ((TextView) textView).getText();
                                    Log.e("tag", "onClick [" + span.subSequence(span.getSpanStart(this),
                                            span.getSpanEnd(this)) + "]");

                                    sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, videoMetaData.get(position).getOtherNickName());
                                    String LocalUserNickName;
                                    if (!ProGlobalMethod.isProApplication()) {
                                        LocalUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
                                    } else {
                                        LocalUserNickName = ProGlobalMethod.getUserNickName();
                                    }

                                    if ((videoMetaData.get(position).getOtherNickName()).equalsIgnoreCase(LocalUserNickName)) {
                                        if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                                (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                            mCallback.onHome_LoginUsername_selected(videoMetaData.get(position).getOtherNickName(), videoMetaData.get(position).getUserTypeOther().getUserTypeId());
                                        }
                                    } else {
                                        if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                                (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {

                                            mCallback.onPro_Home_UserName_Selected(videoMetaData.get(position).getOtherNickName(), videoMetaData.get(position).getUserTypeOther().getUserTypeId());
                                        }
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint textPaint) {
                                    textPaint.setUnderlineText(false);
                                }
                            };

                            // The click span and the colour cover the whole name.
                            span1.setSpan(clickableSpan, 0, span1.length(), 0);
                            span1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.top_bar)), 0, span1.length(), 0);
                            ssBuilder.append(span1);

                            span2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, span2.length(), 0);
                            ssBuilder.append(span2);

                            span3.setSpan(clickableSpan2, 0, span3.length(), 0);
                            span3.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.top_bar)), 0, span3.length(), 0);
                            ssBuilder.append(span3);

                            SpannableString span4 = new SpannableString(" video ");
                            span4.setSpan(new ForegroundColorSpan(Color.WHITE), 0, span4.length(), 0);
                            ssBuilder.append(span4);

                            // SPANNABLE keeps the spans so LinkMovementMethod can deliver clicks.
                            holder.tv_username.setText(ssBuilder, TextView.BufferType.SPANNABLE);
                            holder.tv_username.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());      // without LinkMovementMethod, link can not click

                        } else {
                            /*Add verified user icon */
                            String fullName = videoMetaData.get(position).getFullName();
                            // Regular owner name, with the verified badge in the second trailing
                            // space.
                            String username = fullName + "  ";
                            Spannable span = new SpannableString(username);
                            String verifiedUser = videoMetaData.get(position).getVerifiedUser();
                            if (verifiedUser != null) {
                                if (verifiedUser.equalsIgnoreCase("1")) {
                                    ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.verified, ImageSpan.ALIGN_BASELINE);
                                    // A null name skips the badge.
                                    if (fullName != null)
                                        span.setSpan(imageSpan, fullName.length() + 1, fullName.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                            holder.tv_username.setText(span);
                        }

                        // The time text is filled but kept hidden, as for promoted rows.
                        String modifiedTime = videoMetaData.get(position).getUpdatedOn();
                        if (modifiedTime != null) {
                            holder.tvPostingTime.setText(GlobalApplication.TimeRemainingFormat(mContext, modifiedTime));
                            holder.tvPostingTime.setVisibility(View.GONE);
                        }

                        userimageurl = videoMetaData.get(position).getUserAvatar();

                        // A null avatar keeps whatever image the recycled view had.
                        if (userimageurl != null) {
                            Picasso.with(mContext).load(userimageurl).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(holder.userProfilePic);
                        }

                        if (videoMetaData.get(position).getCheckLike() == 1) {
                            holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
                        } else {
                            holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                        }
                        // The report icon is hidden on the user's own videos; the "null" string
                        // test skips a nickname stored as that text.
                        String userNicName = ProGlobalMethod.getUserNickName();
                        if (userNicName != null && !userNicName.equalsIgnoreCase("null")) {
                            if(videoMetaData.get(position).getUserNicename() != null) {
                                if (videoMetaData.get(position).getUserNicename().equalsIgnoreCase(userNicName)) {
                                    holder.ivRepostAbuse.setVisibility(View.GONE);
                                } else {
                                    holder.ivRepostAbuse.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // Same caching step as promoted videos, using the row's own fields.
                    if (!newItemLoad) {
                        if (videoMetaData.get(position).getServer().equalsIgnoreCase("vimeo")
                                && videoMetaData.get(position).getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFile = videoMetaData.get(position).
                                    getVideoFiles();

                            if ((videoFile != null) && (videoFile.size() > 0)) {
                                String linkURL = "";
                                // picks the widest file that is neither the source nor an HLS stream
                                VideoFile rlVideoFile = null;
                                for (int intVideoFile = 0; intVideoFile < videoFile.size(); intVideoFile++) {
                                    VideoFile mVideoFile = videoFile.get(intVideoFile);
                                    if ((!mVideoFile.getType().equalsIgnoreCase("source")) && (!mVideoFile.getQuality().equalsIgnoreCase("hls"))) {
                                        int iPreviousWidth = 0;
                                        if (rlVideoFile != null) {
                                            iPreviousWidth = rlVideoFile.getWidth();
                                        }
                                        if ((mVideoFile.getWidth()) > iPreviousWidth) {
                                            rlVideoFile = mVideoFile;
                                        }
                                    }
                                }
                                if (rlVideoFile != null) {
                                    linkURL = rlVideoFile.getLinkSecure();
                                }
                                if ((linkURL == null) || (linkURL.length() <= 0)) {
                                    if (rlVideoFile != null) {
                                        linkURL = rlVideoFile.getLink();
                                    }
                                }
                            }
                        } else if (videoMetaData.get(position).getServer().equalsIgnoreCase("vimeo")
                                && videoMetaData.get(position).getType().equalsIgnoreCase("embed")) {
                            // Embed URLs start caching through VideoCachingHandler.
                            String mUrl = videoMetaData.get(position).getVideoUrl();
                            VideoCachingHandler videoCachingHandler = new VideoCachingHandler();
                            videoCachingHandler.videoCachingserver(mUrl, mContext);

                        }
                    }
                }


            } else {
                // Muted rows collapse their card; the rest of the row stays in place.
                Log.d(TAG, "configureViewHolder2: You should hide  ");
                holder.CVHomeVideo.setVisibility(View.GONE);
            }
        }


        private void promotedChallengeConfigureViewHolder(promotedChallengeViewHolder holder, final int position) {
        }

        private void promotedSubmissionConfigureViewHolder(promotedSubmissionViewHolder holder, final int position) {
        }

        private void suggestedUserConfigureViewHolder(suggestedUserViewHolder holder, final int position) {
        }

        /**
         * Item ids are positions, so they change when rows are inserted or removed.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Holder for every video-card row. The bindings cross names: R.id.tvLikeCount goes to
         * tvComment, R.id.tvUploadCount to tvLikeCount and R.id.tvUserType to tvPostingTime.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.tvUserName)
            TextView tv_username;

            @BindView(R.id.CVHomeVideo)
            RelativeLayout CVHomeVideo;

            @BindView(R.id.iv_like_unlike)
            ImageView iv_like_unlike;

            /**
             * The R.id.iv_challangeThumb view; its tap reaches onItemClick under that id.
             */
            @BindView(R.id.iv_challangeThumb)
            ImageView ivThumb;
            @BindView(R.id.ivRepostAbuse)
            ImageView ivRepostAbuse;
            @BindView(R.id.ivVerified)
            ImageView ivVerified;
            @BindView(R.id.ivUserPic)
            ImageView userProfilePic;
            @BindView(R.id.weekly_challange_layout)
            RelativeLayout weekly_challange_layout;


            /**
             * Bound to R.id.tvUserType but used for the posting time.
             */
            @BindView(R.id.tvUserType)
            TextView tvPostingTime;

            @BindView(R.id.tvHashTag)
            TextViewWithImages textViewWithImages;

            @BindView(R.id.tvPromoted)
            TextView tvPromoted;


            @BindView(R.id.tvViewCount)
            TextView tvViewCount;
            /**
             * Comment counter, bound to R.id.tvLikeCount.
             */
            @BindView(R.id.tvLikeCount)
            TextView tvComment;
            /**
             * Like counter, bound to R.id.tvUploadCount.
             */
            @BindView(R.id.tvUploadCount)
            TextView tvLikeCount;


            @BindView(R.id.tvShareCount)
            TextView tvSharecount;


            @BindView(R.id.rl_main)
            RelativeLayout rl_main;
            @BindView(R.id.liVideoContainer)
            LinearLayout liVideoContainer;

            @BindView(R.id.iv1)
            ProgressBar iv1;

            @BindView(R.id.upload_bg_one)
            View upload_bg_one;
            @BindView(R.id.upload_bg_two)
            View upload_bg_two;
            @BindView(R.id.videoProgressBar)
            ProgressBar videoProgressBar;
            @BindView(R.id.viBlank)
            View viBlank;

            /**
             * Counters panel shown and hidden by onScrolled.
             */
            @BindView(R.id.li_views)
            LinearLayout liCenterView;


            /**
             * Binds the views, sizes the thumbnail and routes taps to this holder.
             */
            private ViewHolder1(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


                // Thumbnail height is half the screen, e.g. 2400 px gives 1200.
                final int screenHeight = displaymetrics.heightPixels / 2;

                FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
                ivThumb.setAdjustViewBounds(true);
                ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivThumb.setLayoutParams(layoutparams);
                // Taps on these views go to onClick, which forwards them with their view id.
                ivThumb.setOnClickListener(this);


                tv_username.setOnClickListener(this);
                tvComment.setOnClickListener(this);
                tvLikeCount.setOnClickListener(this);

                tvSharecount.setOnClickListener(this);
                tvViewCount.setOnClickListener(this);
                ivRepostAbuse.setOnClickListener(this);
                userProfilePic.setOnClickListener(this);
                textViewWithImages.setTextSize(14f);
                tv_username.setTextSize(15f);
                tvComment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_comment, 0, 0);


            }


            @Override
            public void onClick(View view) {

                try {
                    // Forwards the view id as the id and getAdapterPosition, which is -1 for an
                    // unbound holder; onItemClick ignores -1.
                    onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
                } catch (Exception ex) {

                    ex.printStackTrace();
                }

            }
        }

        /**
         * Builds its challenge strip in the constructor from promotedChallengePosition, so it uses
         * the challenge row getItemViewType typed last.
         */
        class promotedChallengeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.rvSuggestedUser)
            RecyclerView rvPromotedUser;
            @BindView(R.id.PBSuggestedUser)
            ProgressBar PBSuggestedUser;

            @BindView(R.id.tvSuggestion)
            TextView tvSuggestion;

            @BindView(R.id.tvSeeAll)
            TextView tvSeeAll;


            @BindView(R.id.suggestedUserCoordinatorLayout)
            CoordinatorLayout suggestedUserCoordinatorLayout;


            public promotedChallengeViewHolder(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


                final int screenHeight = displaymetrics.heightPixels / 2;
                PBSuggestedUser.setVisibility(View.GONE);

                // Height is half the screen plus an eighth of that, e.g. 1200 + 150 = 1350 for a
                // 2400 px screen.
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + (screenHeight / 8));
                suggestedUserCoordinatorLayout.setLayoutParams(layoutparams);


                // The strip shows the promoChallenge list of the stored row.
                currentPreviousWeeklyChallengeAdapter = new CurrentPreviousWeeklyChallengeAdapter(mContext, homeVideoMetaDataArrayList.get(promotedChallengePosition).getPromoChallenge(), null);

                rvPromotedUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rvPromotedUser.setAdapter(currentPreviousWeeklyChallengeAdapter);

                tvSuggestion.setVisibility(View.VISIBLE);
                tvSuggestion.setText("Suggested Challenge");
                tvSeeAll.setVisibility(View.GONE);


            }

            @Override
            public void onClick(View v) {

            }


        }

        /**
         * Builds its strip in the constructor from promotedSubmissionPosition, the submission row
         * getItemViewType typed last.
         */
        class promotedSubmissionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.rvSuggestedUser)
            RecyclerView rvPromotedSubmission;

            @BindView(R.id.tvSuggestion)
            TextView tvSuggestion;

            @BindView(R.id.tvSeeAll)
            TextView tvSeeAll;


            @BindView(R.id.suggestedUserCoordinatorLayout)
            CoordinatorLayout suggestedUserCoordinatorLayout;


            public promotedSubmissionViewHolder(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


                final int screenHeight = displaymetrics.heightPixels / 2;


                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + (screenHeight / 8));
                suggestedUserCoordinatorLayout.setLayoutParams(layoutparams);


                // The strip shows the promoSubmission list of the stored row.
                gcProChallengeSubmissionAdapter = new GcProChallengeSubmissionAdapter("",mContext, homeVideoMetaDataArrayList.get(promotedSubmissionPosition).getPromoSubmission(), null, false, true,"","",null);

                rvPromotedSubmission.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rvPromotedSubmission.setAdapter(gcProChallengeSubmissionAdapter);

                tvSuggestion.setVisibility(View.GONE);
                tvSuggestion.setText("Suggested Submission");
                tvSeeAll.setVisibility(View.GONE);


            }

            @Override
            public void onClick(View v) {

            }


        }

        /**
         * Hosts the horizontal suggested-user strip inside the feed.
         */
        class suggestedUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.rvSuggestedUser)
            RecyclerView rvSuggestedUser;
            @BindView(R.id.PBSuggestedUser)
            ProgressBar PBSuggestedUser;

            @BindView(R.id.tvSeeAll)
            TextView tvSeeAll;
            @BindView(R.id.suggestedUserCoordinatorLayout)
            CoordinatorLayout suggestedUserCoordinatorLayout;


            private suggestedUserViewHolder(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                // Screens under 2000 px use half their height and taller ones a third, plus an
                // eighth of that: e.g. 2400 px gives 800 + 100 = 900.
                final int screenHeight = displaymetrics.heightPixels < 2000 ? displaymetrics.heightPixels / 2 : displaymetrics.heightPixels / 3;


                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + (screenHeight / 8));
                suggestedUserCoordinatorLayout.setLayoutParams(layoutparams);
                // Stored in fragment fields so a suggested-user reply arriving after this row
                // exists can fill it.
                suggestedUserRecylerView = rvSuggestedUser;
                suggestedUserProgressBar = PBSuggestedUser;
                // Shows the users already fetched, or the progress bar until they arrive.
                setHomeFeedSuggestedUserAdapter(rvSuggestedUser, PBSuggestedUser);
                tvSeeAll.setOnClickListener(this);

            }


            @Override
            public void onClick(View v) {
                // "See all" hands off to the activity.
                if (v == tvSeeAll) {
                    mCallback.onPressedSeeAllButton();
                }
            }
        }
    }

//endregion
}
