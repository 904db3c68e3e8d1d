/*
 * Shows a user's profile as a collapsible header (name, country flag, counts, verification and
 * follow or connection controls) above a two-page pager holding the profile and challenges pages.
 * Header data comes from a profile_read request. Its reply is cached in userBoxProfileJSON and
 * parsed by parseJsonMyChallengesHeaderData, which fills the user fields and then calls
 * setAllHeaderValuesFromJsonData to update the views. Every Volley reply arrives in
 * getApiResponse, which dispatches on VolleyServiceType to one parser, while onError clears the
 * in-flight guard flags and may schedule a NetworkJob. Followers, following and connections lists
 * open in a bottom sheet and page through offSetValue, collecting pages into the main lists.
 * Header views exist only after showProfileHeader runs from onActivityCreated, so most methods
 * depend on that call having happened first.
 */
package pro.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.NetworkCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.PlayerProProfileHeaderCallback;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.Model.RecentSearchMetaData;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.activity.SignupChooseExistingPhotoScreen;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.UserConnectionDataset;
import com.talveRen.talveRen.fragment.BottomSheetFollowersListFragment;
import com.talveRen.talveRen.fragment.BottomSheetFragment;
import com.talveRen.talveRen.fragment.SearchViewLikeFragment;
import com.talveRen.talveRen.handler.UserConnectionHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyServiceType;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.Handler.ProUserProfileFollowersHandler;
import pro.activities.MessageActionActivity;
import pro.adapter.ProUserProfileFollowersAdapter;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.ProUserProfileFollowersMetaData;
import pro.pojo.chat.UserType;
import pro.dorneTor.OnLoadMoreListener;

import sellaRen.ProGlobalMethod;

import showcase.AppBarStateChangeListener;
import showcase.PhotoViewActivity;
import showcase.ProfileHeaderShowCase;

/**
 * Acts as its own click handler, Volley result sink, list item listener, network-retry callback,
 * bottom sheet callback, user-picture callback and header-reply callback, so replies and clicks
 * from several components all land in this one fragment and share its fields.
 */
public class GCProUserProfileFragment extends Fragment implements View.OnClickListener, OnServiceResult, AdapterView.OnItemClickListener, NetworkCallBack, BottomSheetViewsCallBack, OnUserPicSelectedCallBack, PlayerProProfileHeaderCallback {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private AppBarLayout appBar;
    /**
     * Set true by appBarCanDrag and false when resetAllProfileViews expands the header; while
     * true, the connect and message buttons stay invisible on another user's profile.
     */
    private boolean isAppBarLayoutCollapsed = false;
    private LinearLayout llContacts, llFollowers, llFollowing, llChallenges;
    LinearLayout llUserInfo, ll;
    RadioButton btnChallange, btnProfile;
    private CoordinatorLayout.LayoutParams ivParams;
    CoordinatorLayout.LayoutParams appBarLayoutParams;
    GlobalApplication globalVariables;
    private FloatingActionButton fab_connect, fab_message;
    private TextView tvFollowersConnectionCount, tvFollow, tvUserType, tvName, tvUserBio, tvChallengesCounts;
    private RecyclerView rvFollowers;
    private TextView tvEmptyView, tvFollowingCounts, tvFollowersCount, tvConnectionCounts;
    private ProUserProfileFollowersAdapter proUserProfileFollowersAdapter;
    private ImageView ivVerified, ivHeaderImage, ivCountryFlag;
    ImageView ivProfile, iv_refresh;
    AppBarLayout.LayoutParams params;
    private RelativeLayout rlBack;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Compared with the server's verifiedUser value. The tvFollow click and the header setup treat
     * "0" as not yet verified and "2" as verification in progress.
     */
    private String verifiedUserValue = "1";
    private RadioGroup radioGroupToggle;
    private ProfileHeaderShowCase profileHeaderShowCaase;
    /**
     * Joins first and last names with a single space, for example "Ana" and "Ruiz" become "Ana
     * Ruiz".
     */
    private String loggedInUserNickName, blankSpaceString = " ";
    private Dialog userReactivateDialog, connectionDialog;
    private JobScheduler scheduler;
    private BottomSheetFragment bottomSheetFragment;
    private String selectedUserNiceName;
    private JSONObject userTypeObject;
    private FragmentActivity mContext;
    private String selectedConnectionId;
    /**
     * Stops a second verification dialog from opening while one is pending; userGetVerifiedPopup
     * clears it as soon as it builds the dialog.
     */
    private boolean isPopUpAlreadyOpened = false;
    private String userNickName, selectedUserType;
    private UserConnectionHandler connectionHandler;
    private ProUserProfileFollowersHandler proUserProfileFollowersHandler;
    /**
     * The first list holds only the latest page from the server, and the main list accumulates
     * every page; item clicks index into the main list, so positions must match what the adapter
     * shows.
     */
    private ArrayList<UserConnectionDataset> userProfileConnectionList, userProfileConnectionMainList;
    /**
     * Same split as the connection lists: the latest followers or following page, and the running
     * list handed to the adapter.
     */
    private ArrayList<ProUserProfileFollowersMetaData> userProfileFollowersList, userProfileFollowersMainList;
    private View view;
    private OnFragmentInteractionListener mListener;
    /**
     * Passed unchanged to the host in the profile-views and upload callbacks; nothing in this
     * class assigns it again.
     */
    private int callBackValue = 0;
    /**
     * Chooses the action sent with a ProUserFollowers request: true asks for followerslist, false
     * for followinglist.
     */
    private boolean isFollowers = false;
    private String userFollowers = "Followers";
    private String userFollowing = "Followings";
    private String userConnection = "Connections";
    private String blankString = " ";
    private boolean isUserConnection = false;
    /**
     * Connection state from the header reply's isConnect: 0 shows the add icon, 1 the pending
     * icon, and any other value the connected icon; the connect button click branches the same
     * way.
     */
    private int isUserConnect = 0;
    private String TAG = getClass().getName();
    /**
     * Paging cursor for list requests. Opening a list resets it to "0", it is sent as "limit" for
     * followers or "min" for connections, and each successful page replaces it with the server's
     * "limit" value.
     */
    private String offSetValue = "";
    /**
     * isDataAvailable turns false when the server reports no more data and stops load more;
     * isMoreDataLoading marks a page request started from the load-more listener, so its reply
     * appends instead of starting over.
     */
    private boolean isDataAvailable, isMoreDataLoading;
    private GCProMyChallengesFragment mFragment1;
    /**
     * Compared against the result code, not the request code, in onActivityResult; a match hands
     * the result to every child fragment.
     */
    private int REQUEST_CHALLENGE = 678;
    private GCProUserMyProfileFragment mFragment2;
    private String userEmail;
    SharedprefStorage sharedprefStorage;
    /**
     * This and the following bound views are filled by ButterKnife.bind in onCreateView, so they
     * are null before the view is created.
     */
    @BindView(R.id.ivStampVerified)
    ImageView ivStampVerified;
    @BindView(R.id.mainBackgroundView)
    View mainBackgroundView;
    @BindView(R.id.myChallenges_Pager)
    ViewPager myChallenges_Pager;
    @BindView(R.id.no_network_view)
    View noNetworkView;
    @BindView(R.id.over_layview)
    View overlayView;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    private Animator mCurrentAnimator;
    private int mShortAnimationDuration;
    private Animation animZoomIn;
    private CountryMetadata countryMetadata;
    /**
     * Size of the main list before the newest page is appended; scrolling to previousListSize - 1
     * puts the last old row in view, for example row 9 after a second page is added to ten rows.
     */
    private int previousListSize;
    private boolean isVisibleToUser;
    /**
     * Tracks whether networkBroadcast is registered, so onResume registers it once per view;
     * onDestroyView clears it.
     */
    private boolean isReceiverRegistered;
    private long mLastClickTime = 0L;
    Typeface custom_font, custom_font1;

    /**
     * Receives header edits made elsewhere in the app: personal data updates the name, country and
     * flag, about info updates the bio, and fbProfileUpdate reloads the profile picture.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                //for update personal data
                if (action.equalsIgnoreCase(Constant.refreshProfileUserPersonalData)) {
                    String firstName = intent.getStringExtra("FirstName");
                    String lastName = intent.getStringExtra("LastName");
                    String countryName = intent.getStringExtra("CountryName");
                    String countryId = intent.getStringExtra("CountryId");
                    // The country id from the broadcast picks the metadata row; with no row found
                    // the flag stays as it was, while the name and country text below still
                    // change.
                    CountryMetadata countryMetadata = CountryMetadata.getCountryInfo(countryId);
                    if (countryMetadata != null) {
                        String countryISOCode = countryMetadata.countryISOCode;
                        if (countryISOCode != null && !countryISOCode.isEmpty() && ivCountryFlag != null) {
                            // Whitespace is removed and the ISO code lowercased to form a drawable
                            // name, for example "US" becomes "us"; getIdentifier returns 0 when no
                            // drawable has that name.
                            String replace = countryISOCode.replaceAll("\\s", "").toLowerCase();
                            int resId = getResources().getIdentifier(replace, "drawable", mContext.getPackageName());
                            ivCountryFlag.setImageResource(resId);
                        } else {
                            // Countries with no ISO code are matched by id to fixed drawable
                            // names; an id not listed leaves the name empty, so getIdentifier
                            // returns 0.
                            String metadataCountryId = countryMetadata.countryId;
                            String replace = "";
                            if (metadataCountryId.equalsIgnoreCase("38")) {
                                replace = "canaryislands";
                            } else if (metadataCountryId.equalsIgnoreCase("43")) {
                                replace = "channelislands";
                            } else if (metadataCountryId.equalsIgnoreCase("93")) {
                                replace = "hawaii";
                            } else if (metadataCountryId.equalsIgnoreCase("123")) {
                                replace = "macau";
                            } else if (metadataCountryId.equalsIgnoreCase("137")) {
                                replace = "midwayislands";
                            } else if (metadataCountryId.equalsIgnoreCase("149")) {
                                replace = "netherlandantilles";
                            } else if (metadataCountryId.equalsIgnoreCase("151")) {
                                replace = "nevis";
                            } else if (metadataCountryId.equalsIgnoreCase("180")) {
                                replace = "sainteustatius";
                            } else if (metadataCountryId.equalsIgnoreCase("187")) {
                                replace = "saipan";
                            } else if (metadataCountryId.equalsIgnoreCase("211")) {
                                replace = "tahiti";
                            } else if (metadataCountryId.equalsIgnoreCase("239")) {
                                replace = "wakeisland";
                            } else if (metadataCountryId.equalsIgnoreCase("240")) {
                                replace = "wallisfutanaiseland";
                            } else if (metadataCountryId.equalsIgnoreCase("242")) {
                                replace = "zaire";
                            }
                            replace = replace.replaceAll("\\s", "");
                            int resId = getResources().getIdentifier(replace, "drawable", mContext.getPackageName());
                            ivCountryFlag.setImageResource(resId);
                        }
                    }
                    // Joined with one space, as in the header parser; a missing extra becomes the
                    // text "null" through string concatenation.
                    String fullName = firstName + blankSpaceString + lastName;
                    tvName.setText(fullName);
                    tv_country_name.setText(countryName);
                }
                //for update about info data
                else if (action.equalsIgnoreCase(Constant.refreshProfileUserAboutInfoData)) {
                    String aboutInfo = intent.getStringExtra("UserAboutInfo");
                    tvUserBio.setText(aboutInfo);
                } else if (action.equalsIgnoreCase("Visible") || action.equalsIgnoreCase("hide")) {
                    // nothing to do for these actions
                } else if (action.equalsIgnoreCase("fbProfileUpdate")) {
                    // An empty or missing image name is ignored, so the current picture stays;
                    // otherwise userImage is updated so the full-photo viewer and message callback
                    // use the new picture.
                    if (!TextUtils.isEmpty(intent.getStringExtra("imageName"))) {
                        userImage = intent.getStringExtra("imageName");
                        setFullProfileImage(intent.getStringExtra("imageName"));
                    }
                } else if (action.equalsIgnoreCase("profileListScroll")) {
                    initViews();
                }
            }
        }
    };
    private ImageView ivMenu, ivSearch;
    private String userType, userTypeName;
    private String userFirstName, userLastName, userImage, userFullImage, userNiceName, userFullName;
    private String userVerifiedOrNot, userBoxProfileJSON;
    private String userFollowingCount, userFollowersCount, userConnectionsCount, userChallengesCount;
    private int userIsFollowing, isRequestChallengeUpload = 0;
    private View llDetailedInformation;
    private Toolbar toolbar;
    TextView tv_country_name;
    private RelativeLayout rl_topbar, parentView;
    LinearLayout profileTab;
    private boolean isGetVariified, isLoggedInUser;
    private boolean isDataInflated, isNetWorkViewDisplayed;
    View inflatedProfileheader;
    /**
     * Lets other components ask this fragment to resend the profile-view or header requests, or to
     * bring back the main layout after the no-network view.
     */
    private BroadcastReceiver networkBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("ProUserProfileViewsInfoBroadcast")) {
                    // Sends the visitor-view request again; its reply goes through getApiResponse
                    // like the first one.
                    initNetworkCallForProfileViews(VolleyServiceType.ProUserProfileViewsInfo, "");
                } else if (intent.getAction().equalsIgnoreCase("MyChallengesHeaderBroadcast")) {
                    initNetworkCallForMyChallengesHeaderDetails(VolleyServiceType.MyChallengesHeader, "");
                } else if (intent.getAction().equalsIgnoreCase("muteUnMuteBroadcast")) {
                    // Shows the main layout and hides the no-network view without sending any
                    // request.
                    rlMain.setVisibility(View.VISIBLE);
                    noNetworkView.setVisibility(View.GONE);

                }
            }
        }
    };
    /**
     * Row of the connections list whose add button was pressed; the add-connection reply marks
     * that row in the adapter.
     */
    private int connectionButtonPosition = 0;
    private ImageView ivConnection;
    /**
     * True when the add request came from the connect button on the header and false when it came
     * from a list row; parseJsonUserAddConnectionData branches on it.
     */
    private boolean isAddButtonSelected;
    /**
     * Nicename of the list row whose follow button was pressed; the addfollow payload uses it
     * instead of the profile's own nicename while isFollowersListUserSelected is true.
     */
    private String selectedFollowersListFollowUser;
    private int selectedFollowersUserPosition;
    /**
     * Removed in onStop and added again in resetAllProfileViews; the collapse listener itself is
     * attached in setOnOffsetChangeListener.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    /**
     * In-flight guard for the get-verified request: set when the request is sent and cleared when
     * a success reply is parsed.
     */
    private boolean isGetVerifiedServiceCompleted = false;
    /**
     * Set by the collapse listener and cleared when the header image is tapped to expand; the
     * tutorial showcase is skipped while it is true.
     */
    private boolean appBarCollapsed = false;
    /**
     * In-flight guards: each is set when its request is sent so repeated taps send nothing more,
     * and is cleared by its reply parser or by onError.
     */
    private boolean isAddConnectionServiceCompleted = false, isRemoveConnectionServiceCompleted = false;
    /**
     * Follow guards: the add and unfollow parsers clear them on any parsed reply, and onError
     * clears them on failure.
     */
    private boolean isAddFollowServiceCompleted = false, isUnFollowServiceCompleted = false;
    /**
     * Once set by a follow tap or a picture change, setProfilePagerAdapter stops rebuilding the
     * pager on later header replies, so the open page and its fragments are kept.
     */
    private boolean isUserClickFollowButton = false;
    /**
     * Blocks opening a second list while one is loading; cleared by the followers and connection
     * parsers and by onViewsClicked.
     */
    private boolean isUserAlreadyClickedButton = false;
    private int pressedConnectionButtonPosition;
    /**
     * True after a follow tap inside the followers list and false after the header's follow
     * button; it picks the target nicename and the reply handling for addfollow.
     */
    private boolean isFollowersListUserSelected = false;

    /**
     * Stores the nicename and user type in the arguments bundle; onCreate reads them back into
     * userNickName and selectedUserType.
     */
    public static GCProUserProfileFragment newInstance(String userNickName, String userType) {
        GCProUserProfileFragment fragment = new GCProUserProfileFragment();
        Bundle args = new Bundle();
        args.putString(Constant.USER_NICKNAME, userNickName);
        args.putString(Constant.USER_Type, userType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Locks the header in its collapsed form: the app bar shrinks to one action bar height,
     * dragging is refused and the collapsing layout stops scrolling; any exception is logged and
     * leaves the header as it was.
     */
    private void appBarCanDrag() {
        try {
            Log.d(TAG, "appBarCanDrag: ");
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarLayoutParams.getBehavior();
            if (behavior != null) {
                // Without a behavior the height change is skipped, but scroll flags and the
                // collapsed state below are still set.
                appBarLayoutParams.height = getActionBarSize();
                appBar.setLayoutParams(appBarLayoutParams);
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            }
            // Clearing the scroll flags makes the collapsing layout stay put when the content
            // scrolls; setScrollFlag(false) puts the flags back.
            params.setScrollFlags(0);
            isAppBarLayoutCollapsed = true;
            // Updates the connect and message buttons now that isAppBarLayoutCollapsed is true,
            // which hides them on another user's profile.
            connectionAndMessageButtonVisibleState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the theme's actionBarSize attribute in pixels, 0 if the theme lacks it; for example
     * 56dp on a density-3 screen gives 168 px.
     */
    private int getActionBarSize() {
        final TypedArray styledAttributes = mContext.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        int actionBarSize = (int) styledAttributes.getDimension(0, 0);
        // The typed array must be recycled after use, so the value is copied out first.
        styledAttributes.recycle();
        return actionBarSize;
    }

    /**
     * Forwards a Uri to mListener when one is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Inflates the collapsible header into parentView and looks up its views; it needs the
     * inflater saved in onCreateView and the parentView found in onActivityCreated, and it ends
     * with initViews, which sends the first requests.
     */
    private void showProfileHeader() {
        inflatedProfileheader = inflater.inflate(R.layout.profile_header_swipe_layout, parentView, false);
        appBar = (AppBarLayout) inflatedProfileheader.findViewById(R.id.app_bar);
        collapsingToolbarLayout = (CollapsingToolbarLayout) inflatedProfileheader.findViewById(R.id.collapsing_toolbar_layout);
        fab_connect = (FloatingActionButton) inflatedProfileheader.findViewById(R.id.fabConnect);
        fab_message = (FloatingActionButton) inflatedProfileheader.findViewById(R.id.fabMessage);
        ivProfile = (ImageView) inflatedProfileheader.findViewById(R.id.ivUserPic);
        ivHeaderImage = (ImageView) inflatedProfileheader.findViewById(R.id.iv_headerProfile);
        tvFollow = inflatedProfileheader.findViewById(R.id.tvFollow);
        profileTab = inflatedProfileheader.findViewById(R.id.profileTab);
        rlBack = inflatedProfileheader.findViewById(R.id.rl_back);
        llDetailedInformation = inflatedProfileheader.findViewById(R.id.ll_detailedInfo);
        rlBack.setOnClickListener(this::onClick);
        radioGroupToggle = (RadioGroup) inflatedProfileheader.findViewById(R.id.toggle);
        // Both layout params are kept so appBarCanDrag, setScrollFlag and the header-image tap can
        // change scroll flags, behavior and height later.
        params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        appBarLayoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        FrameLayout frameLayout = (FrameLayout) inflatedProfileheader.findViewById(R.id.frameLayout);
        llUserInfo = (LinearLayout) inflatedProfileheader.findViewById(R.id.ll_userInfo);
        llFollowers = (LinearLayout) inflatedProfileheader.findViewById(R.id.llFollowers);
        llContacts = (LinearLayout) inflatedProfileheader.findViewById(R.id.llContacts);
        llFollowing = (LinearLayout) inflatedProfileheader.findViewById(R.id.llFollowing);
        llChallenges = (LinearLayout) inflatedProfileheader.findViewById(R.id.llChallenges);
        tvName = (TextView) inflatedProfileheader.findViewById(R.id.tv_Name);
        tv_country_name = (TextView) inflatedProfileheader.findViewById(R.id.tv_country_name);
        tvChallengesCounts = (TextView) inflatedProfileheader.findViewById(R.id.tvChallengesCounts);
        tvUserType = (TextView) inflatedProfileheader.findViewById(R.id.tv_UserType);
        tvUserBio = (TextView) inflatedProfileheader.findViewById(R.id.tv_UserBio);
        rl_topbar = (RelativeLayout) inflatedProfileheader.findViewById(R.id.rl_topbar);
        tvFollowersCount = (TextView) inflatedProfileheader.findViewById(R.id.tvFollowersCount);
        tvFollowingCounts = (TextView) inflatedProfileheader.findViewById(R.id.tvFollowingCounts);
        tvConnectionCounts = (TextView) inflatedProfileheader.findViewById(R.id.tvConnectionCounts);
        ivCountryFlag = (ImageView) inflatedProfileheader.findViewById(R.id.iv_countryFlag);
        ivVerified = (ImageView) inflatedProfileheader.findViewById(R.id.ivVerified);
        ll = (LinearLayout) inflatedProfileheader.findViewById(R.id.ll_main);
        btnChallange = (RadioButton) inflatedProfileheader.findViewById(R.id.btn_No);
        btnProfile = (RadioButton) inflatedProfileheader.findViewById(R.id.btn_Yes);
        iv_refresh = (ImageView) inflatedProfileheader.findViewById(R.id.iv_refresh);
        ivSearch = (ImageView) inflatedProfileheader.findViewById(R.id.ivSearch);
        ivMenu = (ImageView) inflatedProfileheader.findViewById(R.id.ivMenu);


        toolbar = (Toolbar) inflatedProfileheader.findViewById(R.id.toolbar);
        llFollowers.setOnClickListener(this);
        llFollowing.setOnClickListener(this);
        llContacts.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        fab_connect.setOnClickListener(this);
        fab_message.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        llChallenges.setOnClickListener(this);
        btnProfile.setOnClickListener(this);
        btnChallange.setOnClickListener(this);
        iv_refresh.setOnClickListener(this);
        ivHeaderImage.setOnClickListener(this);
        // The profile tab starts checked to match pager page 0.
        btnProfile.setChecked(true);
        // The header is added to the screen before the offset listener is attached and before
        // initViews fills it.
        parentView.addView(inflatedProfileheader);
        setOnOffsetChangeListener();

        // The standard app uses the accent color for the header, and the Pro app uses the green
        // top bar color, which it also applies to the toolbar.
        if (!ProGlobalMethod.isProApplication()) {
            collapsingToolbarLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            rl_topbar.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            collapsingToolbarLayout.setBackgroundColor(mContext.getResources().getColor(R.color.GreenTopBar));
            rl_topbar.setBackgroundColor(mContext.getResources().getColor(R.color.GreenTopBar));
            toolbar.setBackgroundColor(mContext.getResources().getColor(R.color.GreenTopBar));
        }
        // Tapping the picture opens the profile action screen for a result under
        // sKeyProfileChooser; canEdit is true only when the viewed nicename equals the signed-in
        // user's, compared case-sensitively.
        ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Objects.requireNonNull(getActivity()).startActivityForResult(new Intent(getActivity(), MessageActionActivity.class).putExtra("isProfile", true).putExtra("canEdit", userNickName.equals(ProGlobalMethod.getUserNickName())), RequestKeys.sKeyProfileChooser);
                    getActivity().overridePendingTransition(R.anim.profile_picker_animation, R.anim.aaa);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        initViews();
    }

    /**
     * Shows the header tutorial 200 ms later, but not while the no-network view is up, not after
     * the header has collapsed and not if a showcase is already showing; the touch-blocking call
     * with true runs in every delayed case.
     */
    private void showTutorialShowCase() {
        if (!isNetWorkViewDisplayed) {
            try {
                new Handler().postDelayed(() -> {
                    if (!appBarCollapsed) {
                        if (profileHeaderShowCaase != null && profileHeaderShowCaase.isShowing()) {
                            Log.d(TAG, "configureViewHolder2: Do nothing");
                        } else {
                            profileHeaderShowCaase = new ProfileHeaderShowCase(mContext);
                            profileHeaderShowCaase.show();
                            profileHeaderShowCaase.showTutorial(mContext, null, btnProfile, btnChallange, llDetailedInformation);
                        }
                    }
                    ProGlobalMethod.disableUserTouchToUserShowCase(mContext, true);

                }, 200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    /**
     * Removes the offset listener stored in onOffsetChangedListener; resetAllProfileViews adds it
     * back when the header is expanded.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        appBar.removeOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d(TAG, "onViewStateRestored: ");
    }

    /**
     * Reacts only to the COLLAPSED state: each collapse records appBarCollapsed and runs
     * collapseAnimation, which then locks the header.
     */
    private void setOnOffsetChangeListener() {
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.COLLAPSED) {
                    appBarCollapsed = true;
                    collapseAnimation();
                }
            }

        });
    }

    /**
     * Has effect only in the Pro app; false hides the connect, message and refresh buttons while
     * the header is collapsed, true shows them.
     */
    private void changeStateWhenAppBarCollpased(boolean isMakevisible) {
        if (ProGlobalMethod.isProApplication()) {
            fab_message.setVisibility(isMakevisible ? View.VISIBLE : View.INVISIBLE);
            fab_connect.setVisibility(isMakevisible ? View.VISIBLE : View.INVISIBLE);
            iv_refresh.setVisibility(!isMakevisible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Runs the collapse sequence: hides the action buttons, swaps the large picture for the small
     * header image, slides the user info up, and after 200 ms shows the tutorial and locks the app
     * bar through appBarCanDrag.
     */
    private void collapseAnimation() {
        try {
            changeStateWhenAppBarCollpased(false);
            Log.d(TAG, "collapseAnimation: ");
            showHideActionButtonVisibiltiy(false);
            Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_up);
            myAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d(TAG, "onAnimationStart: ");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.d(TAG, "onAnimationEnd: ");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            llUserInfo.startAnimation(myAnim);

            // The shadow moves from the user info block to the tab bar, so the bar keeps its
            // shadow once the info is hidden.
            profileTab.setBackgroundResource(R.drawable.shadow_bottom);
            llUserInfo.setBackgroundResource(0);
            // Locking the app bar 200 ms later lets the slide-up animation start first.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    showTutorial();
                    appBarCanDrag();
                }
            }, 200);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true locks the header as appBarCanDrag does; false restores scroll plus exit-until-collapsed
     * and installs a new Behavior, which drops the earlier drag callback so dragging works again.
     */
    private void setScrollFlag(boolean isToScroll) {
        if (isToScroll) {
            appBarCanDrag();
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            appBarLayoutParams.setBehavior(new AppBarLayout.Behavior());
        }
    }


    /**
     * Resets the header for a fresh load: new empty list objects, button visibility, a
     * visitor-view request when the profile is someone else's, then the cached header reply
     * followed by a new header request; it runs from showProfileHeader, the refresh button, a new
     * picture and the network retry callback.
     */
    private void initViews() {
        mainBackgroundView.setVisibility(View.VISIBLE);
        loggedInUserNickName = ProGlobalMethod.getUserNickName();
        // New list objects replace the old ones, so adapters still holding the old lists keep
        // their rows.
        userProfileFollowersList = new ArrayList<ProUserProfileFollowersMetaData>();
        userProfileConnectionList = new ArrayList<UserConnectionDataset>();
        connectionAndMessageButtonVisibleState();
        // Visitor views are registered only for other users, using a case-insensitive nicename
        // comparison.
        if (!loggedInUserNickName.equalsIgnoreCase(userNickName)) {
            initNetworkCallForProfileViews(VolleyServiceType.ProUserProfileViewsInfo, "");
        }
        if ((ProGlobalMethod.getUserAccessToken() != null) && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
            // A cached header reply is parsed first, and a new request then refreshes it. Neither
            // path runs without a non-empty access token.
            if (userBoxProfileJSON != null) {
                parseJsonMyChallengesHeaderData(userBoxProfileJSON.trim());
            }
            if ((ProGlobalMethod.getUserAccessToken() != null) && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                initNetworkCallForMyChallengesHeaderDetails(VolleyServiceType.MyChallengesHeader, "");
            }
        }
        // The progress dialog is shown only while resumed, and getApiResponse or onError hides it
        // again.
        if (isResumed()) {
            GlobalApplication.showProgressDialog(mContext);
        }
    }

    /**
     * Pro app only: the own profile hides connect, message and back and shows refresh, while
     * another user's profile shows follow and back, hides refresh, and shows connect and message
     * unless the header is collapsed.
     */
    private void connectionAndMessageButtonVisibleState() {
        if (ProGlobalMethod.isProApplication()) {
            if (loggedInUserNickName.equalsIgnoreCase(userNickName)) {
                isLoggedInUser = true;
                fab_connect.setVisibility(View.INVISIBLE);
                fab_message.setVisibility(View.INVISIBLE);
                rlBack.setVisibility(View.GONE);
                iv_refresh.setAlpha(1);
                iv_refresh.setVisibility(View.VISIBLE);
            } else {
                isLoggedInUser = false;
                fab_connect.setVisibility(isAppBarLayoutCollapsed ? View.INVISIBLE : View.VISIBLE);
                fab_message.setVisibility(isAppBarLayoutCollapsed ? View.INVISIBLE : View.VISIBLE);
                tvFollow.setVisibility(View.VISIBLE);
                rlBack.setVisibility(View.VISIBLE);
                iv_refresh.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * mContext comes from getActivity, and the host must implement
     * GCProProfileUserDetailsListener; otherwise the cast fails and a ClassCastException with a
     * message is thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mContext = getActivity();
            mCallback = (GCProProfileUserDetailsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Host callbacks for navigation and actions the fragment does not handle itself: follow
     * changes, opening another user, back, upload, search and messaging.
     */
    public interface GCProProfileUserDetailsListener {
        void onGCUserFollowUnfollowSelected();

        void onGcUserNameSelected(String clickedUserNickName, String playerUserTypeId);

        void onProfileViewsSelected(int callBackValue);

        void onBackButtonSelected();

        void onUploadButtonSelected(int callBackValue);

        void onGCProProfileSearchButtonSelected();

        void onMessageButtonSelected(HomeVideoMetaData metaData);
    }

    /**
     * Set in onAttach from the host; click handlers call it without a null check, so they rely on
     * the host cast succeeding.
     */
    GCProProfileUserDetailsListener mCallback;

    /**
     * Reads the nicename and user type stored by newInstance; without arguments both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userNickName = getArguments().getString(Constant.USER_NICKNAME);
            selectedUserType = getArguments().getString(Constant.USER_Type);
        }
    }

    /**
     * Kept from onCreateView so showProfileHeader can inflate the header later, during
     * onActivityCreated.
     */
    LayoutInflater inflater;

    /**
     * Inflates the screen, binds ButterKnife fields, and registers this fragment as the
     * network-retry callback, so onOkButtonClick can reload after connectivity returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_profile, container, false);
        this.inflater = inflater;
        ButterKnife.bind(this, view);
        globalVariables = (GlobalApplication) mContext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        globalVariables.setOkNetworkCallBackListener(this);
        return view;
    }

    /**
     * Setup that needs the activity: fonts, the receiver for header edits, the header itself, and
     * the pager placed under the header and kept in sync with the two tabs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parentView = (RelativeLayout) view.findViewById(R.id.profile_header);
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.refreshProfileUserPersonalData);
        intentFilter.addAction(Constant.refreshProfileUserAboutInfoData);
        intentFilter.addAction("Visible");
        intentFilter.addAction("hide");
        intentFilter.addAction("fbProfileUpdate");
        // RECEIVER_NOT_EXPORTED keeps these actions limited to broadcasts from this app;
        // onDestroyView unregisters it.
        mContext.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        showProfileHeader();
        // List paging starts from "0".
        offSetValue = "0";
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The pager's top margin is two and a quarter action bar heights; with a 168 px bar that
        // is 336 + 42 = 378 px.
        params.setMargins(0, (getActionBarSize() * 2) + (getActionBarSize() / 4), 0, 0);
        myChallenges_Pager.setLayoutParams(params);
        // Keeps the two tab buttons checked to match the page; returning to page 0 also tries the
        // profile tutorial.
        myChallenges_Pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    btnProfile.setChecked(true);
                    showTutorial();
                } else if (position == 1) {
                    btnChallange.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        myChallenges_Pager.setCurrentItem(0);
    }

    /**
     * Shows the profile page's tutorial for the signed-in user's own profile while the profile tab
     * is checked; any exception, such as userNiceName still unset before the header reply, is
     * logged and skipped.
     */
    private void showTutorial() {
        try {
            if (btnProfile.isChecked()) {
                btnProfile.setChecked(true);
                if (userNiceName.equals(ProGlobalMethod.getUserNickName())) {
                    mFragment2.showTutoShowCase(ivHeaderImage);
                }
            } else {
                btnChallange.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters both receivers and clears isReceiverRegistered so onResume registers
     * networkBroadcast again for the next view; an unregister failure is logged.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(broadcastReceiver);
            mContext.unregisterReceiver(networkBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles three results: the profile action screen, the photo chooser, and challenge results
     * passed down to child fragments.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestKeys.sKeyProfileChooser && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // isReportUser leads to the full-size photo, preferring avatarFull over avatar, or
                // a toast when both are empty; any other reply opens the photo chooser.
                if (data.getBooleanExtra("isReportUser", false)) {
                    // Setting this flag stops the next header reply from rebuilding the pager.
                    isUserClickFollowButton = true;
                    if (TextUtils.isEmpty(userFullImage) && TextUtils.isEmpty(userImage)) {
                        ProGlobalMethod.makeToast(getActivity(), "No Profile Picture found!");
                    } else {
                        startActivity(new Intent(mContext, PhotoViewActivity.class).putExtra("getphotoString", !TextUtils.isEmpty(userFullImage) ? userFullImage : userImage));
                    }
                } else {
                    startActivityForResult(new Intent(getActivity(), SignupChooseExistingPhotoScreen.class).putExtra("isForProfile", true), RequestKeys.sKeyRequestForImage);
                }
            }
        } else if (requestCode == RequestKeys.sKeyRequestForImage && resultCode == Activity.RESULT_OK) {
            // A newly chosen photo replaces the picture at once, and initViews then reloads the
            // header from the server.
            isUserClickFollowButton = true;
            if (data != null) {
                userImage = data.getStringExtra("imageName");
                setFullProfileImage(data.getStringExtra("imageName"));
            }
            initViews();
        } else if (resultCode == REQUEST_CHALLENGE) {
            for (Fragment f : getChildFragmentManager().getFragments()) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Loads the image into the large profile picture at 300 by 300, using the default user image
     * while loading and on error.
     */
    private void setFullProfileImage(String image) {
        Picasso.with(mContext).load(image).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(ivProfile);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Expands the header: shows the large picture and user info, and when the slide-down starts,
     * re-expands the app bar, moves the shadow back, re-adds the offset listener, restores
     * scrolling and resets the collapsed state.
     */
    private void resetAllProfileViews() {
        showHideActionButtonVisibiltiy(true);
        Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_down);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                appBar.setExpanded(true);
                profileTab.setBackgroundResource(R.color.white);
                llUserInfo.setBackgroundResource(R.drawable.shadow_bottom);
                appBar.addOnOffsetChangedListener(onOffsetChangedListener);
                setScrollFlag(false);
                isAppBarLayoutCollapsed = false;
                connectionAndMessageButtonVisibleState();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llUserInfo.startAnimation(myAnim);
    }

    /**
     * Registers networkBroadcast for the header, profile-view and mute actions, once until
     * onDestroyView clears the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("MyChallengesHeaderBroadcast");
        filter.addAction("ProUserProfileViewsInfoBroadcast");
        filter.addAction("muteUnMuteBroadcast");
        // The network broadcast receiver is registered once per view and unregistered in
        // onDestroyView.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }
    }

    /**
     * Routes every header click by view id; animZoomIn is reloaded on each click and used by the
     * follow button.
     */
    @Override
    public void onClick(View view) {
        animZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
        switch (view.getId()) {
            // Both the challenges tab and the challenges count open page 1 and collapse the
            // header.
            case R.id.btn_No:
            case R.id.llChallenges:
                openChallangeInViewPager();
                break;
            case R.id.rl_view_connection:
                mCallback.onProfileViewsSelected(callBackValue);
                break;
            case R.id.rl_message_upload:
                // Upload is forwarded only on the user's own profile.
                if (loggedInUserNickName.equalsIgnoreCase(userNickName)) {
                    mCallback.onUploadButtonSelected(callBackValue);
                }
                break;
            case R.id.rl_back:
                mCallback.onBackButtonSelected();
                break;
            // The profile tab collapses the header and returns to page 0.
            case R.id.btn_Yes:
                animateToCloseProfileHeader();
                myChallenges_Pager.setCurrentItem(0);
                break;
            case R.id.iv_refresh:
                initViews();
                break;
            case R.id.ivMenu:
                // The menu sheet is created anew on each tap and kept in bottomSheetFragment so
                // the share action can dismiss it.
                bottomSheetFragment = new BottomSheetFragment();
                bottomSheetFragment.setListener(this, "GCProUserProfileFragment", 0, 1, userNickName);
                bottomSheetFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), bottomSheetFragment.getTag());
                break;

            case R.id.ivSearch:
                mCallback.onGCProProfileSearchButtonSelected();
                break;

            //open followers view
            case R.id.llFollowers:
                // Ignored while a list is already loading; the guard clears when the list reply is
                // parsed or the sheet reports a view click.
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    offSetValue = "0";
                    isFollowers = true;
                    isUserConnection = false;
                    // New lists and offset "0" start the followers list from its first page.
                    if (!userProfileFollowersList.isEmpty()) {
                        userProfileFollowersList.clear();
                    }
                    userProfileFollowersList.clear();
                    userProfileFollowersList = new ArrayList<ProUserProfileFollowersMetaData>();
                    userProfileFollowersMainList = new ArrayList<ProUserProfileFollowersMetaData>();
                    openFollowersBottomSheet();
                }
                break;
            //open following people view
            case R.id.llFollowing:
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    // Same reset as followers, with isFollowers false so the request asks for
                    // followinglist.
                    offSetValue = "0";
                    isFollowers = false;
                    isUserConnection = false;
                    if (!userProfileFollowersList.isEmpty()) {
                        userProfileFollowersList.clear();
                    }
                    userProfileFollowersList = new ArrayList<ProUserProfileFollowersMetaData>();
                    userProfileFollowersMainList = new ArrayList<ProUserProfileFollowersMetaData>();
                    openFollowersBottomSheet();
                }
                break;
            //open user connections view
            case R.id.llContacts:
                // Connections use their own lists; isUserConnection makes the sheet and later
                // requests use connections.
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    if (!userProfileConnectionList.isEmpty()) {
                        userProfileConnectionList.clear();
                    }
                    userProfileConnectionList = new ArrayList<UserConnectionDataset>();
                    userProfileConnectionMainList = new ArrayList<UserConnectionDataset>();
                    offSetValue = "0";
                    isUserConnection = true;
                    openFollowersBottomSheet();
                }
                break;
            //for playerpro
            case R.id.fabConnect:
                // isUserConnect 0 sends addconnection for this profile; the guard stops repeat
                // requests until the reply or an error clears it.
                if (isUserConnect == 0) {//add user connection
                    fab_connect.setBackgroundResource(R.drawable.ic_conn_add);
                    isAddButtonSelected = true;
                    selectedUserNiceName = userNickName;
                    if (!isAddConnectionServiceCompleted) {
                        isAddConnectionServiceCompleted = true;
                        initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddConnection);
                    }
                } else if (isUserConnect == 1) {
                    fab_connect.setBackgroundResource(R.drawable.pendingconnection);
                } else {
                    // Any other state sends removeconnection with the stored connection id.
                    fab_connect.setBackgroundResource(R.drawable.addedconnection);//disconnect connection
                    if (!isRemoveConnectionServiceCompleted) {
                        isRemoveConnectionServiceCompleted = true;
                        initNetworkCallForUserFollowers(VolleyServiceType.ProUserRemoveConnection);
                    }
                }
                break;
            //for playerpro
            case R.id.fabMessage:
                // Waits for a parsed header, since userTypeObject is set from the header reply;
                // before that the tap does nothing.
                if (userTypeObject != null) {
                    HomeVideoMetaData videoMetaData = new HomeVideoMetaData();
                    videoMetaData.setNickName(userNickName);
                    videoMetaData.setFullName(userFullName);
                    videoMetaData.setUserAvatar(userImage);
                    videoMetaData.setUserType(new UserType(userTypeObject.optString("userTypeId"), userTypeObject.optString("userTypeName")));
                    mCallback.onMessageButtonSelected(videoMetaData);
                }
                break;
            // On the user's own profile the button drives verification; on someone else's it sends
            // follow or unfollow depending on isfollowing.
            case R.id.tvFollow:
                isFollowersListUserSelected = false;
                isUserClickFollowButton = true;
                tvFollow.startAnimation(animZoomIn);
                if (loggedInUserNickName.equalsIgnoreCase(userNickName)) {
                    isGetVariified = true;
                    // "0" sends the request when an email is on file and otherwise shows the
                    // add-email dialog; "2" shows the in-progress dialog.
                    if (userVerifiedOrNot.equalsIgnoreCase("0")) {
                        if (!isGetVerifiedServiceCompleted) {
                            if (!userEmail.equalsIgnoreCase("")) {
                                isGetVerifiedServiceCompleted = true;
                                initNetworkCallForUserFollowers(VolleyServiceType.ProUserGetVerified);
                            } else {
                                if (!isPopUpAlreadyOpened) {
                                    isPopUpAlreadyOpened = true;
                                    userGetVerifiedPopup(userVerifiedOrNot, "");
                                }
                            }
                            // The guard is set only when the request is sent. It is cleared only
                            // when a verification request succeeds.
                        }
                    } else if (userVerifiedOrNot.equalsIgnoreCase("2")) {
                        if (!isPopUpAlreadyOpened) {
                            isPopUpAlreadyOpened = true;
                            userGetVerifiedPopup(userVerifiedOrNot, "");
                        }
                    }
                } else {
                    // Tells the search screen, through its static callback when one is set, that a
                    // follow button was used.
                    if (SearchViewLikeFragment.userSeenVideoCallBack != null) {
                        SearchViewLikeFragment.userSeenVideoCallBack.hasUserClickFollowButton(true);
                    }
                    // 0 sends addfollow and any other value sends unfollow, each behind its own
                    // in-flight guard.
                    if (userIsFollowing == 0) {//add follow
                        if (!isAddFollowServiceCompleted) {
                            isAddFollowServiceCompleted = true;
                            initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                        }
                    } else {//unfollow
                        if (!isUnFollowServiceCompleted) {
                            isUnFollowServiceCompleted = true;
                            initNetworkCallForUserFollowers(VolleyServiceType.ProUserUnFollow);
                        }
                    }
                }
                break;
            // Tapping the small header image expands the header: the stamp is hidden, the app bar
            // gets wrap-content height, and resetAllProfileViews runs the expand animation.
            case R.id.iv_headerProfile:
                appBarCollapsed = false;
                ivStampVerified.setAlpha(0);
                appBarLayoutParams.height = AppBarLayout.LayoutParams.WRAP_CONTENT;
                appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT));
                resetAllProfileViews();
                break;
        }
    }

    /**
     * Checks the challenges tab, collapses the header and moves to page 1.
     */
    private void openChallangeInViewPager() {
        btnChallange.setChecked(true);
        animateToCloseProfileHeader();
        myChallenges_Pager.setCurrentItem(1);
    }

    /**
     * Opens the bottom sheet for one list with its total count; isUserConnection is checked first,
     * so it wins over isFollowers, and nothing opens without a fragment manager.
     */
    private void openFollowersBottomSheet() {
        if (getFragmentManager() != null) {
            if (isUserConnection) {
                BottomSheetFollowersListFragment.newInstance(userConnectionsCount, this, userNickName, this, this).show(getFragmentManager(), "connections_list");
            } else if (isFollowers) {
                BottomSheetFollowersListFragment.newInstance(userFollowersCount, this, userNickName, this, this).show(getFragmentManager(), "followers_list");
            } else {
                BottomSheetFollowersListFragment.newInstance(userFollowingCount, this, userNickName, this, this).show(getFragmentManager(), "following_list");
            }
        }
    }

    /**
     * true shows the expanded state (large picture, user info, overlay, verified stamp) and false
     * the collapsed state with only the small clickable header image.
     */
    private void showHideActionButtonVisibiltiy(boolean isToShow) {
        ivProfile.setAlpha(isToShow ? 1f : 0f);
        ivHeaderImage.setAlpha(isToShow ? 0f : 1f);
        ivStampVerified.setAlpha(isToShow ? 1f : 0f);
        ivHeaderImage.setClickable(!isToShow);
        llUserInfo.setVisibility(isToShow ? View.VISIBLE : View.GONE);
        ivProfile.setClickable(isToShow);
        overlayView.setVisibility(isToShow ? View.VISIBLE : View.GONE);
    }

    /* Initiate network call to register a view of this profile on the server */
    private void initNetworkCallForProfileViews(VolleyServiceType serviceType, String SocialMediaID) {
        // A type 1 Volley call to the base URL; its reply comes back to getApiResponse tagged with
        // serviceType.
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext, createPayloadForProfileViewsDetails(serviceType, SocialMediaID), 1,
                NewWebServicePost.BaseURL, serviceType, this);
        initiateVolleyNetworkCall.execute();
    }

    /**
     * Sends the profile_read header request; the reply is cached and parsed in getApiResponse.
     */
    private void initNetworkCallForMyChallengesHeaderDetails(VolleyServiceType serviceType, String SocialMediaID) {
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext, createPayloadForMyChallengesHeaderDetails(serviceType, SocialMediaID), 1,
                NewWebServicePost.BaseURL, serviceType, this);
        initiateVolleyNetworkCall.execute();
    }

    /* Create payload to register a visitor view of this profile */
    private Map<String, String> createPayloadForProfileViewsDetails(VolleyServiceType serviceType, String socialMediaID) {
        // Only ProUserProfileViewsInfo fills the map; any other type gives an empty payload.
        Map<String, String> payload = new HashMap<>();
        String user_id = ProGlobalMethod.getUserID();
        String access_token = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case ProUserProfileViewsInfo:
                payload.put("user_id", user_id);
                payload.put("access_token", access_token);
                payload.put("action", "addVisitorView");
                payload.put("request", "userviews");
                payload.put("other_user_nicename", userNickName);
                break;
        }
        return payload;
    }

    private Map<String, String> createPayloadForMyChallengesHeaderDetails(VolleyServiceType serviceType, String socialMediaID) {
        Map<String, String> payload = new HashMap<>();
        String user_id = ProGlobalMethod.getUserID();
        String access_token = ProGlobalMethod.getUserAccessToken();
        // The header request carries both the signed-in user's nicename and the viewed profile's
        // nicename.
        String nicename = ProGlobalMethod.getUserNickName();
        switch (serviceType) {
            case MyChallengesHeader:
                payload.put("access_token", access_token);
                payload.put("user_id", user_id);
                payload.put("request_type", "user_header");
                payload.put("request", "profile_read");
                payload.put("user_nicename", nicename);
                payload.put("other_user_nicename", userNickName);
                break;
        }
        return payload;
    }

    /**
     * Each reply first hides the no-network view and rechecks the showcase, then goes to the
     * parser for its service type, and the progress dialog is hidden last.
     */
    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        noNetworkView.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        isNetWorkViewDisplayed = false;
        profileHeaderShowCaase(isVisibleToUser);
        switch (serviceType) {
            case ProUserProfileViewsInfo:
                parseJsonProfileViewsData(response.trim());
                break;
            case MyChallengesHeader:
                // The raw header reply is cached so that initViews can fill the header at once,
                // before its new request returns.
                userBoxProfileJSON = response;
                parseJsonMyChallengesHeaderData(response.trim());
                break;
            case ProUserFollowers:
                parseJsonUserFollowersData(response.trim());
                break;
            case ProUserConnection:
                parseJsonUserConnectionData(response.trim());
                break;
            case ProUserAddConnection:
                parseJsonUserAddConnectionData(response.trim());
                break;
            case ProUserRemoveConnection:
                parseJsonUserRemoveConnectionData(response.trim());
                break;
            case ProUserAddFollow:
                parseJsonUserAddFollowData(response.trim());
                break;
            case ProUserUnFollow:
                parseJsonUserUnFollowData(response.trim());
                break;
            case ProUserGetVerified:
                parseJsonUserGetVerifiedData(response.trim());
                break;
        }
        GlobalApplication.hideProgressDialog(mContext);
    }

    /**
     * Handles any failed request: hides progress, shows the Volley error message, clears the
     * in-flight guards so taps work again, and on a missing connection may show the no-network
     * screen and schedule a retry job.
     */
    @Override
    public void onError(VolleyError error) {
        GlobalApplication.hideProgressDialog(mContext);
        VolleyErrorHelper.getMessage(error, mContext);
        if (isAddConnectionServiceCompleted) {
            isAddConnectionServiceCompleted = false;
        }
        if (isRemoveConnectionServiceCompleted) {
            isRemoveConnectionServiceCompleted = false;
        }
        isAddFollowServiceCompleted = false;
        isUnFollowServiceCompleted = false;
        mainBackgroundView.setVisibility(View.GONE);
        if (error instanceof NoConnectionError) {
            try {
                // The full no-network screen is shown only when the last pending service is the
                // profile-view or header request; an empty pending list throws
                // IndexOutOfBoundsException, which is logged.
                if (globalVariables.getPendingServices().get(globalVariables.getPendingServices().size() - 1) == VolleyServiceType.ProUserProfileViewsInfo || globalVariables.getPendingServices().get(globalVariables.getPendingServices().size() - 1) == VolleyServiceType.PlayerProProfileHeader) {
                    noNetworkView.setVisibility(View.VISIBLE);
                    rlMain.setVisibility(View.GONE);
                    isNetWorkViewDisplayed = true;
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            globalVariables.showNetworkAlertMessage(getView(), mContext);
            // JobScheduler exists from Lollipop on; earlier versions get only the alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    // cancelAll drops every job this app has scheduled before the NetworkJob is
                    // scheduled again.
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(mContext, NetworkJob.class);
                // The job runs once any network is available; scheduling again with the same job
                // id replaces a pending job with that id.
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                scheduler = jobScheduler;
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }
            }
        }
    }

    /**
     * Parses a header reply: status 1 fills the user fields and the header views, and any other
     * status shows the server message; missing string fields become empty and missing numbers 0,
     * and a JSON error is logged.
     */
    private void parseJsonMyChallengesHeaderData(String jsonResponse) {
        try {
            mainBackgroundView.setVisibility(View.GONE);
            JSONObject obj = new JSONObject(jsonResponse.trim());
            int status = obj.getInt("status");
            if (status == 1) {
                JSONObject metaData = obj.optJSONObject("data");
                if (metaData != null) {
                    JSONObject nationalityData = metaData.optJSONObject("nationality_name");
                    userTypeObject = metaData.optJSONObject("userType");
                    userFirstName = metaData.optString("user_fname");
                    userLastName = metaData.optString("user_lname");
                    userImage = metaData.optString("avatar");
                    userFullImage = metaData.optString("avatarFull");
                    String profileViewCount = metaData.optString("profileViewCount");
                    String challengesCount = metaData.optString("challengesCount");
                    userVerifiedOrNot = metaData.optString("verifiedUser");
                    String userNationalityFlag = metaData.optString("nationality_flag");
                    userNiceName = metaData.optString("user_nicename");
                    userFollowingCount = metaData.optString("followingTot");
                    userFollowersCount = metaData.optString("followersTot");
                    userConnectionsCount = metaData.optString("connections");
                    userIsFollowing = metaData.optInt("isfollowing");
                    userChallengesCount = metaData.optString("challengesCount");
                    isUserConnect = metaData.optInt("isConnect");
                    userEmail = metaData.optString("user_email");
                    isRequestChallengeUpload = metaData.optInt("isRequestChallengeUpload");
                    String additionalInfo = metaData.optString("addtional_information");
                    // Without a userType object, userType and userTypeName keep their earlier
                    // values.
                    if (userTypeObject != null) {
                        userType = userTypeObject.optString("userTypeId");
                        userTypeName = userTypeObject.optString("userTypeName");
                    }
                    String countryId = "", countryName = "";
                    if (nationalityData != null) {
                        countryId = nationalityData.optString("id");
                        countryName = nationalityData.optString("name");
                    }
                    // For example "Ana" and "Ruiz" give "Ana Ruiz"; missing names give an empty
                    // part around the space.
                    userFullName = userFirstName + blankSpaceString + userLastName;
                    setAllHeaderValuesFromJsonData(userImage, userFullName, profileViewCount, challengesCount, userVerifiedOrNot, userNationalityFlag, countryName, userType, userNiceName, countryId, additionalInfo);
                    // When the header belongs to the signed-in user, the stored user record gets
                    // the verified state and picture, so other screens see the change.
                    LoggedUserDetailsMetaData userData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
                    if (userData != null) {
                        if (userData.getUserNickName().equals(userNiceName)) {
                            userData.setVerifiedUser(userVerifiedOrNot);
                            userData.setUserProfileImage(userImage);
                            userData.save();
                            Log.d(TAG, "saveLoggedInUserDetails: userId: " + userData.getUserID() + "NicdeNAme:  " + userData.getUserNickName() + "imageUrl :" + userData.getUserProfileImage());
                        }
                    }
                }
            } else {
                GlobalApplication.showAlert(obj.optString("message"), Constant.ALERT, mContext);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Parse json response of the profile view request and alert on failure */
    private void parseJsonProfileViewsData(String jsonResponse) {
        try {
            JSONObject obj = new JSONObject(jsonResponse.trim());
            int status = obj.getInt("status");
            if (status != 1) {
                GlobalApplication.showAlert(obj.optString("message"), Constant.ALERT, mContext);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Set profile header values into views */
    private void setAllHeaderValuesFromJsonData(String userImage, String userFullName, String userTotalViewCount, String userTotalChallengesCount, String userVerifiedOrNot, String userNationalityFlag,
                                                String userNationalityname, String userType, String userNiceName, String countryId, String additionalInfo) {
        setProfilePagerAdapter();
        tvName.setText(userFullName);
        tv_country_name.setText(userNationalityname);
        tvConnectionCounts.setText(ProGlobalMethod.convertLargeNumberToCompactString(userConnectionsCount));
        tvFollowersCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(userFollowersCount));
        tvFollowingCounts.setText(ProGlobalMethod.convertLargeNumberToCompactString(userFollowingCount));
        tvChallengesCounts.setText(ProGlobalMethod.convertLargeNumberToCompactString(userChallengesCount));
        tvUserType.setText(userTypeName);
        tvUserBio.setText(additionalInfo);
        countryMetadata = CountryMetadata.getCountryInfo(countryId);
        // Flag lookup is the same as in the broadcast receiver: ISO code first, then the fixed
        // names for ids with no ISO code.
        if (countryMetadata != null) {
            String countryISOCode = countryMetadata.countryISOCode;
            if (countryISOCode != null && !countryISOCode.isEmpty() && ivCountryFlag != null) {
                String replace = countryISOCode.replaceAll("\\s", "").toLowerCase();
                int resId = getResources().getIdentifier(replace, "drawable", mContext.getPackageName());
                ivCountryFlag.setImageResource(resId);
            } else {
                String replace = "";
                if (countryMetadata.countryId.equalsIgnoreCase("38")) {
                    replace = "canaryislands";
                } else if (countryMetadata.countryId.equalsIgnoreCase("43")) {
                    replace = "channelislands";
                } else if (countryMetadata.countryId.equalsIgnoreCase("93")) {
                    replace = "hawaii";
                } else if (countryMetadata.countryId.equalsIgnoreCase("123")) {
                    replace = "macau";
                } else if (countryMetadata.countryId.equalsIgnoreCase("137")) {
                    replace = "midwayislands";
                } else if (countryMetadata.countryId.equalsIgnoreCase("149")) {
                    replace = "netherlandantilles";
                } else if (countryMetadata.countryId.equalsIgnoreCase("151")) {
                    replace = "nevis";
                } else if (countryMetadata.countryId.equalsIgnoreCase("180")) {
                    replace = "sainteustatius";
                } else if (countryMetadata.countryId.equalsIgnoreCase("187")) {
                    replace = "saipan";
                } else if (countryMetadata.countryId.equalsIgnoreCase("211")) {
                    replace = "tahiti";
                } else if (countryMetadata.countryId.equalsIgnoreCase("239")) {
                    replace = "wakeisland";
                } else if (countryMetadata.countryId.equalsIgnoreCase("240")) {
                    replace = "wallisfutanaiseland";
                } else if (countryMetadata.countryId.equalsIgnoreCase("242")) {
                    replace = "zaire";
                }
                replace = replace.replaceAll("\\s", "");
                int resId = getResources().getIdentifier(replace, "drawable", mContext.getPackageName());
                ivCountryFlag.setImageResource(resId);
            }
        }

        // The small header image and the large picture both load the avatar at 300 by 300.
        Picasso.with(mContext).load(userImage).resize(300, 300).into(ivHeaderImage);
        setFullProfileImage(userImage);
        // Standard app: follow and menu are shown, search, refresh and both floating buttons are
        // hidden, and the badge follows verifiedUser "1".
        if (!ProGlobalMethod.isProApplication()) {
            tvFollow.setVisibility(View.VISIBLE);
            ivMenu.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            iv_refresh.setVisibility(View.GONE);
            fab_message.setVisibility(View.GONE);
            fab_connect.setVisibility(View.GONE);
            rlBack.setVisibility(View.VISIBLE);
            if (userVerifiedOrNot.equalsIgnoreCase(verifiedUserValue)) {
                ivVerified.setVisibility(View.VISIBLE);
            } else {
                ivVerified.setVisibility(View.GONE);
            }
        } else {
            // Pro app: "1" shows the badge and search and hides the button, "2" shows a grey Get
            // Verified, and anything else shows a white Get Verified.
            ivMenu.setVisibility(View.VISIBLE);
            if (userVerifiedOrNot.equalsIgnoreCase(verifiedUserValue)) {
                ivVerified.setVisibility(View.VISIBLE);
                tvFollow.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
            } else {
                if (userVerifiedOrNot.equalsIgnoreCase("2")) {
                    tvFollow.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                    tvFollow.setText(getResources().getString(R.string.GetVerified));
                    tvFollow.setTextColor(getResources().getColor(R.color.color_hint1));
                    tvFollow.setBackgroundResource(R.drawable.verified_shape);
                } else {
                    ivVerified.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.GONE);
                    tvFollow.setVisibility(View.VISIBLE);
                    tvFollow.setText(getResources().getString(R.string.GetVerified));
                    tvFollow.setTextColor(getResources().getColor(R.color.white));
                    tvFollow.setBackgroundResource(R.drawable.follow_drawable);
                }
            }
        }
        // On another user's profile the button always becomes Follow or Following from
        // isfollowing, overriding the verification state set above.
        if (!loggedInUserNickName.equalsIgnoreCase(userNickName)) {
            ivSearch.setVisibility(View.GONE);
            tvFollow.setVisibility(View.VISIBLE);
            if (userIsFollowing == 0) {
                tvFollow.setText(getResources().getText(R.string.Follow));
                tvFollow.setTextColor(getResources().getColor(R.color.white));
                tvFollow.setBackgroundResource(R.drawable.follow_drawable);
            } else {
                tvFollow.setText(getResources().getText(R.string.Following));
                tvFollow.setTextColor(getResources().getColor(R.color.white));
                tvFollow.setBackgroundResource(R.drawable.follow_drawable);
            }
        }
        // Connect icon from isConnect: 0 add, 1 pending, any other value connected.
        if (isUserConnect == 0) {
            fab_connect.setImageResource(R.drawable.ic_conn_add);
        } else if (isUserConnect == 1) {
            fab_connect.setImageResource(R.drawable.pendingconnection);
        } else {
            fab_connect.setImageResource(R.drawable.addedconnection);
        }
        if (ProGlobalMethod.isProApplication()) {
            // When the push flag is "1", the own-profile layout is shown and the verified stamp
            // animates once; if the header is collapsed (large picture not clickable), the header
            // image is clicked first to expand it.
            if (sharedprefStorage.loadPreferences(Constant.GetNotifiedThroughPush).equalsIgnoreCase("1")) {
                rlBack.setVisibility(View.GONE);
                tvFollow.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
                if (!ivProfile.isClickable()) {
                    ivHeaderImage.performClick();
                    ivStampVerified.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.stampanimation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ivStampVerified.setAlpha(0);
                            ivStampVerified.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    ivStampVerified.startAnimation(animation);
                } else {
                    ivStampVerified.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.stampanimation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ivStampVerified.setAlpha(0);
                            ivStampVerified.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    ivStampVerified.startAnimation(animation);
                }
            }
            // The flag is set to "2" after every Pro header update, so the stamp plays only on the
            // first header after a push sets it to "1".
            sharedprefStorage.savePreferences(Constant.GetNotifiedThroughPush, "2");
        }
    }

    /**
     * Rebuilds the pager on each header reply until a follow or picture action sets
     * isUserClickFollowButton; an offscreen limit of 2 keeps both pages alive.
     */
    private void setProfilePagerAdapter() {
        if(!isUserClickFollowButton) {
            MyProfilePagerAdapter myProfilePagerAdapter = new MyProfilePagerAdapter(getChildFragmentManager());
            myChallenges_Pager.setAdapter(myProfilePagerAdapter);
            myChallenges_Pager.setOffscreenPageLimit(2);
            btnProfile.setChecked(true);
        }
    }

    /**
     * Clicks from list rows in the bottom sheet, told apart by view id; positions index the main
     * lists.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (view.getId()) {
            case R.id.tv_username:
            case R.id.iv_user_friends_pic:
                // The adapter is dropped before leaving, so the next list builds a fresh one.
                resetFollowAdapter();
                if (isUserConnection) {
                    mCallback.onGcUserNameSelected(userProfileConnectionMainList.get(position).getNickName(), userProfileConnectionMainList.get(position).getUserTypeId());
                } else {
                    mCallback.onGcUserNameSelected(userProfileFollowersMainList.get(position).getUserNickName(), userProfileFollowersMainList.get(position).getUserTypeId());
                }
                break;
            // Follows the user in that row; the reply marks the row as followed.
            case R.id.tvFollow://for followers
                isFollowersListUserSelected = true;
                selectedFollowersUserPosition = position;
                selectedFollowersListFollowUser = userProfileFollowersMainList.get(position).getUserNickName();
                initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                break;
            // isConnect "0" sends addconnection and marks the row at once; "2" asks for
            // confirmation before disconnecting.
            case R.id.ivConnection:
                isAddButtonSelected = false;
                ivConnection = (ImageView) view.findViewById(R.id.ivConnection);
                selectedUserNiceName = userProfileConnectionMainList.get(position).getNickName();
                String isConnected = userProfileConnectionMainList.get(position).getIsConnect();
                // The connection id is read from the combined main list, like the other values.
                selectedConnectionId = userProfileConnectionMainList.get(position).getId();
                if (isConnected.equalsIgnoreCase("0")) {
                    connectionButtonPosition = position;
                    initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddConnection);
                    proUserProfileFollowersAdapter.isAddConnection(true, position);
                    proUserProfileFollowersAdapter.notifyDataSetChanged();
                } else if (isConnected.equalsIgnoreCase("2")) {
                    // With isGetVariified false the dialog shows the disconnect confirmation, and
                    // its confirm button uses pressedConnectionButtonPosition.
                    isGetVariified = false;
                    userGetVerifiedPopup("", "");
                    pressedConnectionButtonPosition = position;
                }
                break;
        }
    }

    /**
     * Clears the list adapter and closes the connection dialog if one exists.
     */
    private void resetFollowAdapter() {
        proUserProfileFollowersAdapter = null;
        if (connectionDialog != null) {
            connectionDialog.dismiss();
        }
    }

    /**
     * Sends a list, follow, connection or verification request; the payload depends on serviceType
     * and the reply returns to getApiResponse.
     */
    private void initNetworkCallForUserFollowers(VolleyServiceType serviceType) {
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext, createPayloadForUsersFollowers(serviceType), 1,
                NewWebServicePost.BaseURL, serviceType, this);
        initiateVolleyNetworkCall.execute();
    }

    /**
     * Followers pages send offSetValue as "limit"; connections send it as "min" with a page size
     * of "10", so the first connections page asks for min "0", max "10".
     */
    private Map<String, String> createPayloadForUsersFollowers(VolleyServiceType serviceType) {
        Map<String, String> payload = new HashMap<>();
        String user_id = ProGlobalMethod.getUserID();
        String access_token = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case ProUserFollowers:
                payload.put("access_token", access_token);
                payload.put("user_id", user_id);
                payload.put("request", "follow");
                payload.put("other_user_nicename", userNickName);
                payload.put("limit", offSetValue);
                // The same service type serves both lists; isFollowers picks the action.
                if (isFollowers) {
                    payload.put("action", "followerslist");
                } else {
                    payload.put("action", "followinglist");
                }
                break;
            case ProUserConnection:
                payload.put("request", "connections");
                payload.put("action", "myconnectionlist");
                payload.put("other_user_nicename", userNickName);
                payload.put("min", offSetValue);
                payload.put("max", "10");
                payload.put("user_id", user_id);
                payload.put("access_token", access_token);
                break;
            case ProUserAddConnection:
                payload.put("request", "connections");
                payload.put("action", "addconnection");
                payload.put("other_user_nicename", selectedUserNiceName);
                payload.put("user_id", user_id);
                payload.put("access_token", access_token);
                break;
            case ProUserRemoveConnection:
                payload.put("request", "connections");
                payload.put("action", "removeconnection");
                payload.put("tableId", selectedConnectionId);
                payload.put("user_id", user_id);
                payload.put("access_token", access_token);
                break;
            case ProUserAddFollow:
                payload.put("request", "follow");
                payload.put("action", "addfollow");
                // A follow from the followers list targets that row's user; otherwise it targets
                // the viewed profile.
                if (isFollowersListUserSelected) {
                    payload.put("other_user_nicename", selectedFollowersListFollowUser);
                } else {
                    payload.put("other_user_nicename", userNickName);
                }
                payload.put("user_id", user_id);
                payload.put("access_token", access_token);
                break;
            case ProUserUnFollow:
                payload.put("request", "follow");
                payload.put("action", "unfollow");
                payload.put("other_user_nicename", userNickName);
                payload.put("user_id", user_id);
                payload.put("access_token", access_token);
                break;
            case ProUserGetVerified:
                payload.put("request", "profile_update");
                payload.put("profile_type", "get_verified");
                payload.put("user_id", user_id);
                payload.put("access_token", access_token);
                break;
        }

        return payload;
    }

    /* Parse json response to get user followers data */
    private void parseJsonUserFollowersData(String jsonResponse) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            // Cleared as soon as the reply parses, so another list can be opened even when the
            // page fails.
            isUserAlreadyClickedButton = false;
            int status = jsonObject.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject.optJSONArray("data");
                proUserProfileFollowersHandler = new ProUserProfileFollowersHandler();
                proUserProfileFollowersHandler.setParserObjIntoObj(data.toString());
                userProfileFollowersList = proUserProfileFollowersHandler.fetchUserFollowersList();
                // The server's limit becomes the cursor for the next page.
                offSetValue = jsonObject.optString("limit");
                // An empty page changes nothing on screen and leaves isDataAvailable as it was.
                if (userProfileFollowersList.size() != 0) {
                    isDataAvailable = true;
                    tvEmptyView.setVisibility(View.GONE);
                    rvFollowers.setVisibility(View.VISIBLE);
                    // A new adapter, or a reply that is not a load-more page, appends the page and
                    // rebuilds the list. During load more, every page is appended to the list.
                    if (proUserProfileFollowersAdapter == null || !isMoreDataLoading) {
                        previousListSize = userProfileFollowersMainList.size();
                        userProfileFollowersMainList.addAll(userProfileFollowersList);
                        setFollowersListAdapter(userProfileFollowersMainList);
                        GlobalApplication.hideProgressDialog(mContext);
                        // setLoaded lets the adapter fire load more again.
                        proUserProfileFollowersAdapter.setLoaded();

                    } else {
                        previousListSize = userProfileFollowersMainList.size();
                        userProfileFollowersMainList.addAll(userProfileFollowersList);
                        setFollowersListAdapter(userProfileFollowersMainList);
                        proUserProfileFollowersAdapter.setLoaded();
                    }
                }
            } else {
                // No more data stops load more; the empty text is shown only when no page has
                // loaded yet, and it names followers or following depending on the open list.
                isDataAvailable = false;
                if (userProfileFollowersMainList.isEmpty()) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                    rvFollowers.setVisibility(View.GONE);
                    if (isFollowers) {
                        tvEmptyView.setText(getResources().getText(R.string.FollowersEmptyText));
                    } else {
                        tvEmptyView.setText(getResources().getText(R.string.FollowingEmptyText));
                    }
                }
                GlobalApplication.hideProgressDialog(mContext);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Parse json response to get user connection data */
    private void parseJsonUserConnectionData(String jsonResponse) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            // Cleared once the reply parses, as in the followers parser.
            isUserAlreadyClickedButton = false;
            int status = jsonObject.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject.optJSONArray("data");
                connectionHandler = new UserConnectionHandler();
                connectionHandler.setParserObjIntoObj(data.toString());
                userProfileConnectionList = connectionHandler.fetchUserconnectionList();
                offSetValue = jsonObject.optString("limit");
                if (userProfileConnectionList.size() != 0) {
                    isDataAvailable = true;
                    tvEmptyView.setVisibility(View.GONE);
                    rvFollowers.setVisibility(View.VISIBLE);
                    // The first page, or a reply outside load more, builds a new adapter and
                    // attaches the load-more listener. A load-more reply clears the loading flag,
                    // appends the page, attaches the listener again and keeps the scroll position.
                    if (proUserProfileFollowersAdapter == null || !isMoreDataLoading) {
                        // First page: a new adapter over the main list, then the load-more
                        // listener is attached to it.
                        userProfileConnectionMainList.addAll(userProfileConnectionList);
                        setConnectionListAdapter(userProfileConnectionMainList);
                        GlobalApplication.hideProgressDialog(mContext);
                        registerListenerForLoadMore();
                    } else {
                        isMoreDataLoading = false;
                        proUserProfileFollowersAdapter.notifyDataSetChanged();
                        proUserProfileFollowersAdapter.setLoaded();
                        previousListSize = userProfileConnectionMainList.size();
                        userProfileConnectionMainList.addAll(userProfileConnectionList);
                        setConnectionListAdapter(userProfileConnectionMainList);
                        registerListenerForLoadMore();
                        rvFollowers.scrollToPosition(previousListSize - 1);
                    }
                }
            } else {
                isDataAvailable = false;
                // The empty view is shown when the latest page list is empty.
                if (userProfileConnectionList.size() <= 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                    rvFollowers.setVisibility(View.GONE);
                    tvEmptyView.setText(getResources().getText(R.string.ConnectionEmptyText));
                }
                GlobalApplication.hideProgressDialog(mContext);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Parse json response to set user data after adding connection */
    private void parseJsonUserAddConnectionData(String jsonResponse) {
        try {
            JSONObject obj = new JSONObject(jsonResponse);
            int status = obj.getInt("status");
            if (status == 1) {
                if (!isAddButtonSelected) {
                    isAddConnectionServiceCompleted = false;
                    proUserProfileFollowersAdapter.isAddConnection(true, connectionButtonPosition);
                    proUserProfileFollowersAdapter.notifyDataSetChanged();
                    if (ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNickName)) {
                        try {
                            // For example, a count of "12" shows 13; a non-numeric count skips the
                            // text update.
                            int connectionCount = Integer.parseInt(userConnectionsCount);
                            String countAfterRequestChange = Integer.toString(connectionCount + 1);
                            countAfterRequestChange = ProGlobalMethod.convertLargeNumberToCompactString(countAfterRequestChange);
                            // When the compacted text equals "0" the label reads No Connections;
                            // otherwise the count is followed by the label.
                            countAfterRequestChange = (countAfterRequestChange.equalsIgnoreCase("0") ? ("No" + blankString + userConnection) : (countAfterRequestChange + blankString + userConnection));
                            tvFollowersConnectionCount.setText(countAfterRequestChange);
                        } catch (NumberFormatException e) {
                        }
                    }
                } else {
                    initNetworkCallForMyChallengesHeaderDetails(VolleyServiceType.MyChallengesHeader, "");
                }
            } else {
                String message = obj.optString("message");
                ProGlobalMethod.makeToast(mContext, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Parse json response after removing connection */
    private void parseJsonUserRemoveConnectionData(String jsonResponse) {
        try {
            JSONObject obj = new JSONObject(jsonResponse);
            int status = obj.getInt("status");
            if (status == 1) {
                isRemoveConnectionServiceCompleted = false;
                if (ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNickName)) {
                    try {
                        int connectionCount = Integer.parseInt(userConnectionsCount);
                        String countAfterRequestChange = Integer.toString(connectionCount - 1);
                        countAfterRequestChange = ProGlobalMethod.convertLargeNumberToCompactString(countAfterRequestChange);
                        countAfterRequestChange = (countAfterRequestChange.equalsIgnoreCase("0") ? ("No" + blankString + userConnection) : (countAfterRequestChange + blankString + userConnection));
                        tvFollowersConnectionCount.setText(countAfterRequestChange);
                    } catch (NumberFormatException e) {
                    }
                }
                initNetworkCallForMyChallengesHeaderDetails(VolleyServiceType.MyChallengesHeader, "");
            } else {
                String message = obj.optString("message");
                ProGlobalMethod.makeToast(mContext, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Parse json response after adding a follow */
    private void parseJsonUserAddFollowData(String jsonResponse) {
        try {
            JSONObject obj = new JSONObject(jsonResponse);
            int status = obj.getInt("status");
            isAddFollowServiceCompleted = false;
            if (status == 1) {
                mCallback.onGCUserFollowUnfollowSelected();
                if (isFollowersListUserSelected) {
                    // Updates the row's stored state, so the adapter shows it as followed after
                    // the refresh.
                    userProfileFollowersMainList.get(selectedFollowersUserPosition).setIsFollowing(1);
                    proUserProfileFollowersAdapter.notifyDataSetChanged();
                } else {
                    // The stored recent-search entry for this profile keeps its follow state in
                    // step with the server.
                    RecentSearchMetaData data = RecentSearchMetaData.getAllRecentSearchuserName(userNickName);
                    if (data != null) {
                        if (data.userNiceName.equalsIgnoreCase(userNickName)) {
                            data.isFollowing = 1;
                            data.save();
                        }
                    }
                    initNetworkCallForMyChallengesHeaderDetails(VolleyServiceType.MyChallengesHeader, "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /* Parse json response after unfollowing user */
    private void parseJsonUserUnFollowData(String jsonResponse) {
        try {
            JSONObject obj = new JSONObject(jsonResponse);
            int status = obj.getInt("status");
            isUnFollowServiceCompleted = false;
            if (status == 1) {
                mCallback.onGCUserFollowUnfollowSelected();
                RecentSearchMetaData data = RecentSearchMetaData.getAllRecentSearchuserName(userNickName);
                if (data != null) {
                    if (data.userNiceName.equalsIgnoreCase(userNickName)) {
                        data.isFollowing = 0;
                        data.save();
                    }
                }

                initNetworkCallForMyChallengesHeaderDetails(VolleyServiceType.MyChallengesHeader, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Parse json response after requesting to get user account verified */
    private void parseJsonUserGetVerifiedData(String jsonResponse) {
        try {
            JSONObject obj = new JSONObject(jsonResponse);
            String message = obj.optString("message");
            int status = obj.getInt("status");
            if (status == 1) {
                ivSearch.setVisibility(View.GONE);
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setTextColor(getResources().getColor(R.color.color_hint1));
                tvFollow.setBackgroundResource(R.drawable.verified_shape);
                userGetVerifiedPopup("1", message);
                isGetVerifiedServiceCompleted = false;
            } else {
                ProGlobalMethod.makeToast(mContext, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the collapse sequence and logs any exception instead of passing it on.
     */
    private void animateToCloseProfileHeader() {
        try {
            collapseAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from the bottom sheets: card clicks do nothing, tvMute shares the profile link, and
     * any other view returns early without clearing the list flags.
     */
    @Override
    public void onViewsClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_main:
                break;
            // share this profile
            case R.id.tvMute:
                // The menu sheet is closed before the progress dialog and link building start.
                bottomSheetFragment.dismiss();
                GlobalApplication.showProgressDialog(mContext);
                // build a shareable dynamic link to this profile
                String shortLinkUrl = "";
                String domainURL = "";
                String packageName = "";
                String appStorePackage = "";
                // The standard and Pro apps use different link paths, link domains, package names
                // and store ids.
                if (!ProGlobalMethod.isProApplication()) {
                    shortLinkUrl = "https://share.example?nicename=" + userNickName + "&userType=" + (selectedUserType) + "&type1";
                    domainURL = "https://links.example";
                    packageName = "com.talveRen.TalveRen";
                    appStorePackage = "APP_STORE_ID";
                } else {
                    shortLinkUrl = "https://share.example/scout" + "?nicename=" + userNickName + "&userType=" + (selectedUserType) + "&type1";
                    domainURL = "https://prolinks.example";
                    packageName = "com.talveRen.TalveRenPro";
                    appStorePackage = "PRO_APP_STORE_ID";
                }
                // A long dynamic link is built first and then shortened; the short link arrives in
                // the completion listener.
                Uri b = FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(shortLinkUrl)).setDomainUriPrefix(domainURL).setAndroidParameters(new DynamicLink.AndroidParameters.Builder(packageName).build()).setIosParameters(new DynamicLink.IosParameters.Builder(packageName).setAppStoreId(appStorePackage).build()).buildDynamicLink().getUri();
                Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(b).buildShortDynamicLink();
                // share the short link once it is created
                shortLinkTask.addOnCompleteListener((Activity) Objects.requireNonNull(getActivity()), task -> {
                    if (task.isSuccessful()) {
                        GlobalApplication.hideProgressDialog(mContext);
                        if (task.getResult() != null) {
                            String shareLink = task.getResult().getShortLink().toString();
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                            shareIntent.setType("text/plain");
                            // The chooser shares the short link as plain text; a missing result
                            // shares nothing.
                            startActivity(Intent.createChooser(shareIntent, null));
                        }
                    } else {
                        GlobalApplication.hideProgressDialog(mContext);
                    }
                });
                break;
            default:
                return;
        }
        // After a handled view, the list flags are reset so the header counts can open any list
        // again.
        isUserAlreadyClickedButton = false;
        isUserConnection = false;
        isFollowers = false;
    }

    /**
     * Action "1" from the sheet reloads the header; other actions are ignored.
     */
    @Override
    public void onSelectedClubName(String title, String actionString) {
        if (actionString.equalsIgnoreCase("1")) {
            initNetworkCallForMyChallengesHeaderDetails(VolleyServiceType.MyChallengesHeader, "");
        }
    }

    /**
     * Called by the app's network alert when connectivity returns; reloads everything through
     * initViews.
     */
    @Override
    public void onOkButtonClick() {
        initViews();
    }

    @Override
    public void onUserPicClickListener(String userNickName, String userTypeId) {
        mCallback.onGcUserNameSelected(userNickName, userTypeId);
    }

    /**
     * Another component may deliver a header reply; it is cached and parsed the same way as one
     * from getApiResponse.
     */
    @Override
    public void playerProProfileHeaderListener(String response) {
        userBoxProfileJSON = response;
        parseJsonMyChallengesHeaderData(response.trim());

    }

    /**
     * Attaches the load-more handler to the current adapter; it requests the next page of
     * whichever list is open.
     */
    private void registerListenerForLoadMore() {
        proUserProfileFollowersAdapter.setOnLoadMoreListener(new OnLoadMoreListener() { // received at load more position
            @Override
            public void onLoadMore() {
                // Load more is tried only when the last page of the open list held more than 4
                // items and the server has not reported the end of data.
                if ((isUserConnection ? userProfileConnectionList.size() : userProfileFollowersList.size()) > 4) {
                    if (isDataAvailable) {
                        isMoreDataLoading = true;
                        if (isUserConnection) {
                            // Offline, the alert is shown and onError runs as for a
                            // NoConnectionError, which clears guards and may schedule the retry
                            // job.
                            if (globalVariables.haveNetworkConnection(mContext)) {
                                initNetworkCallForUserFollowers(VolleyServiceType.ProUserConnection);
                            } else {
                                globalVariables.showNetworkAlertMessage(getView(), mContext);
                                onError(new NoConnectionError());
                            }
                        } else {
                            if (globalVariables.haveNetworkConnection(mContext)) {
                                initNetworkCallForUserFollowers(VolleyServiceType.ProUserFollowers);
                            } else {
                                globalVariables.showNetworkAlertMessage(getView(), mContext);
                                onError(new NoConnectionError());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * An existing adapter only refreshes and scrolls to the last old row, for example row 9 after
     * ten rows; otherwise a new adapter is made over the field main list, attached, and given the
     * load-more listener.
     */
    private void setFollowersListAdapter(ArrayList<ProUserProfileFollowersMetaData> userProfileFollowersMainList) {
        if (proUserProfileFollowersAdapter != null) {
            isMoreDataLoading = false;
            proUserProfileFollowersAdapter.notifyDataSetChanged();
            rvFollowers.scrollToPosition(previousListSize - 1);
        } else {
            if (userProfileFollowersMainList != null) {
                proUserProfileFollowersAdapter = new ProUserProfileFollowersAdapter(mContext, this.userProfileFollowersMainList, this, isUserConnection, rvFollowers);
                rvFollowers.setAdapter(proUserProfileFollowersAdapter);
                registerListenerForLoadMore();
            }
        }
    }

    /**
     * Builds a new adapter on every call when the list has rows; the extra blankString argument
     * selects the connection-list constructor.
     */
    private void setConnectionListAdapter(ArrayList<UserConnectionDataset> userProfileConnectionMainList) {
        if (userProfileConnectionMainList != null && !userProfileConnectionMainList.isEmpty()) {
            proUserProfileFollowersAdapter = new ProUserProfileFollowersAdapter(mContext, userProfileConnectionMainList, this, blankString, isUserConnection, rvFollowers);
            rvFollowers.setAdapter(proUserProfileFollowersAdapter);
        }
    }

    /**
     * Stores visibility for the showcase check, and when shown to a signed-in user tries the
     * header tutorial.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            Log.d(TAG, "setUserVisibleHint: Visible");
            if ((ProGlobalMethod.getUserAccessToken() != null) && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                profileHeaderShowCaase(isVisibleToUser);
            }
        }
    }

    /**
     * The header tutorial runs only in the Pro app, while visible, with the user info shown, for a
     * showcase not yet seen (showcase 4), and when the stored nicename equals the signed-in one.
     */
    private void profileHeaderShowCaase(boolean isVisibleToUser) {
        try {
            if (isVisibleToUser && llUserInfo.getVisibility() == View.VISIBLE && !TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 4) && ProGlobalMethod.isProApplication() && loggedInUserNickName.equals(ProGlobalMethod.getUserNickName())) {
                ProGlobalMethod.disableUserTouchToUserShowCase(mContext, false);
                showTutorialShowCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one of four dialogs from the same layout: with isGetVariified, "0" asks for an email,
     * "2" reports progress with a resend button, and any other value shows success; without it,
     * the dialog confirms disconnecting a connection.
     */
    private void userGetVerifiedPopup(String successReceivedFromServer, String message) {
        userReactivateDialog = new Dialog(mContext, R.style.PopUpDialog);
        userReactivateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        userReactivateDialog.setContentView(R.layout.video_deletemessage);
        userReactivateDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        userReactivateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        userReactivateDialog.setCancelable(true);
        // Back closes the dialog, but touches outside it do not.
        userReactivateDialog.setCanceledOnTouchOutside(false);
        TextView tvCongrats = (TextView) userReactivateDialog.findViewById(R.id.tv_congrats);
        TextView tvWelcome = (TextView) userReactivateDialog.findViewById(R.id.tv_welcome);
        TextView tvFewMinutes = (TextView) userReactivateDialog.findViewById(R.id.tv_fewminutes);
        TextView tvProfileText = (TextView) userReactivateDialog.findViewById(R.id.tv_profile);
        TextView tvFourth = (TextView) userReactivateDialog.findViewById(R.id.tvFourth);
        TextView tvCancel = (TextView) userReactivateDialog.findViewById(R.id.tv_cancel);
        TextView tvDelete = (TextView) userReactivateDialog.findViewById(R.id.tv_delete);
        LinearLayout llBottom = (LinearLayout) userReactivateDialog.findViewById(R.id.llBottom);
        LinearLayout liCancel = (LinearLayout) userReactivateDialog.findViewById(R.id.li_cancel);
        LinearLayout liDelete = (LinearLayout) userReactivateDialog.findViewById(R.id.li_delete);
        RelativeLayout rlVerifiedOkay = (RelativeLayout) userReactivateDialog.findViewById(R.id.rlVerifiedOkay);
        RelativeLayout rlSecond = (RelativeLayout) userReactivateDialog.findViewById(R.id.rl_second);
        RelativeLayout rlThird = (RelativeLayout) userReactivateDialog.findViewById(R.id.rl_third);
        RelativeLayout rlFourth = (RelativeLayout) userReactivateDialog.findViewById(R.id.rlFourth);
        // Cleared here, so a later tap can open another dialog.
        isPopUpAlreadyOpened = false;
        if (isGetVariified) {
            if (successReceivedFromServer.equalsIgnoreCase("0")) {
                tvWelcome.setVisibility(View.VISIBLE);
                tvFewMinutes.setVisibility(View.VISIBLE);
                tvProfileText.setVisibility(View.VISIBLE);
                tvFourth.setVisibility(View.VISIBLE);
                tvCongrats.setVisibility(View.VISIBLE);
                tvCongrats.setText("Alert!");
                tvWelcome.setText("You should add an Email(Settings->");
                tvFewMinutes.setText("Add Email) before applying for");
                tvProfileText.setText("'Account Verification' Please revisit this ");
                tvFourth.setText("after performing this action.");
                rlFourth.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                rlVerifiedOkay.setVisibility(View.VISIBLE);
                rlVerifiedOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userReactivateDialog.dismiss();
                    }
                });
            } else if (successReceivedFromServer.equalsIgnoreCase("2")) {
                rlFourth.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                liCancel.setVisibility(View.VISIBLE);
                liDelete.setVisibility(View.VISIBLE);
                tvCongrats.setVisibility(View.VISIBLE);
                tvWelcome.setVisibility(View.VISIBLE);
                tvFewMinutes.setVisibility(View.VISIBLE);
                rlVerifiedOkay.setVisibility(View.GONE);
                rlThird.setVisibility(View.GONE);
                tvFourth.setVisibility(View.GONE);
                tvCancel.setText(getResources().getString(R.string.Okay));
                tvDelete.setText(getResources().getString(R.string.ResendEmail));
                tvCancel.setTextColor(getResources().getColor(R.color.holo_blue));
                tvDelete.setTextColor(getResources().getColor(R.color.holo_blue));
                tvCongrats.setText("Verification in progress");
                tvWelcome.setText("We already sent you an email with");
                tvFewMinutes.setText("further steps to do.");
                liCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userReactivateDialog.dismiss();
                    }
                });
                liDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resend sends the get-verified request again and closes the dialog.
                        initNetworkCallForUserFollowers(VolleyServiceType.ProUserGetVerified);
                        userReactivateDialog.dismiss();
                    }
                });
            } else {
                tvWelcome.setVisibility(View.VISIBLE);
                tvProfileText.setVisibility(View.VISIBLE);
                rlSecond.setVisibility(View.GONE);
                tvCongrats.setText("Congrats");
                tvWelcome.setText("Your verification request made");
                tvProfileText.setText("successfully!");
                rlFourth.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                rlVerifiedOkay.setVisibility(View.VISIBLE);
                rlVerifiedOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userReactivateDialog.dismiss();
                    }
                });
            }
        } else {
            rlFourth.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            liCancel.setVisibility(View.VISIBLE);
            liDelete.setVisibility(View.VISIBLE);
            tvCongrats.setVisibility(View.VISIBLE);
            tvWelcome.setVisibility(View.VISIBLE);
            tvFewMinutes.setVisibility(View.VISIBLE);
            rlVerifiedOkay.setVisibility(View.GONE);
            rlThird.setVisibility(View.GONE);
            tvFourth.setVisibility(View.GONE);
            tvCancel.setText(getResources().getString(R.string.Canceled));
            tvDelete.setText(getResources().getString(R.string.Okay));
            tvCancel.setTextColor(getResources().getColor(R.color.holo_red));
            tvDelete.setTextColor(getResources().getColor(R.color.holo_blue));
            tvCongrats.setText("Alert");
            tvWelcome.setText("Do you really want to");
            tvFewMinutes.setText("disconnect your connection?");
            liCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userReactivateDialog.dismiss();
                }
            });
            liDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming sends removeconnection with the stored connection id and marks
                    // the pressed row as disconnected in the adapter.
                    initNetworkCallForUserFollowers(VolleyServiceType.ProUserRemoveConnection);
                    proUserProfileFollowersAdapter.notifyDataSetChanged();
                    userReactivateDialog.dismiss();
                    proUserProfileFollowersAdapter.isDisconnectConnection(pressedConnectionButtonPosition);
                }
            });
        }
        userReactivateDialog.show();
    }

    /**
     * Two pages, profile at 0 and challenges at 1; the constructor creates both fragments and
     * stores them in the outer fields so other methods can reach them.
     */
    public class MyProfilePagerAdapter extends FragmentPagerAdapter {
        private static final int NUMBER_OF_PAGES = 2;

        public MyProfilePagerAdapter(FragmentManager fm) {
            super(fm);
            // The challenges page gets the name from the parsed header, so a header reply must be
            // parsed before the adapter is built.
            mFragment1 = GCProMyChallengesFragment.newInstance(userNickName, selectedUserType, isRequestChallengeUpload, (userFirstName + " " + userLastName));
            mFragment2 = GCProUserMyProfileFragment.newInstance(userNickName, selectedUserType);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
            // saved pager state is intentionally ignored
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return getFragment2();
                case 1:
                    return getmFragment1();
                default:
                    return null;
            }
        }

        public GCProUserMyProfileFragment getFragment2() {
            return mFragment2;
        }

        public GCProMyChallengesFragment getmFragment1() {
            return mFragment1;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        /**
         * POSITION_NONE makes the pager drop and recreate its pages whenever the adapter reports a
         * change.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
