/*
 * Shows one user's profile as a RecyclerView filled from the server's profile_read reply, and
 * sends each edited section back as its own profile_update request. onActivityCreated starts the
 * region master-data request and the profile request. Every reply returns through getApiResponse,
 * which picks a parser by VolleyServiceType; a good profile reply builds the scout affiliate rows
 * and a fresh GCProMyProfileAdapter. The public get...ToServer methods copy their arguments into
 * fields, and the matching payload builder then reads those fields. Clicks routed through
 * onItemClick open pickers whose results come back in onActivityResult and are pushed into the
 * adapter, while two broadcast receivers trigger reloads and adapter updates.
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
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.activity.CountryCodeScreen;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.activity.SignupCountryScreen;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.Handler.GCProUserMyProfileHandler;
import pro.activities.AgeRangeSelction;
import pro.activities.ClubSearchActivity;
import pro.activities.ImageChooserActivity;
import pro.activities.LevelOfPlayChooseActivity;
import pro.adapter.GCProMyProfileAdapter;
import pro.adapter.TeamClubSearchAdapter;
import pro.zalviRa.AddPlayerCoachRepresenterActivity;
import pro.zalviRa.Item;
import pro.pojo.AddLiceneseMetaData;
import pro.pojo.AgentDetail;
import pro.pojo.ClubMetaData;
import pro.pojo.GCProUserMyProfileMetaData;
import pro.pojo.MapContinentsValue;
import pro.pojo.MapResponseMetaDeta;
import pro.pojo.PlayerPrefencesMetaDeta;
import pro.pojo.profilePojo.AffiliatedAssociationId;
import pro.pojo.profilePojo.AffiliatedCountryId;
import pro.pojo.profilePojo.AffiliatedLeaugeClubId;
import pro.pojo.profilePojo.AffiliatedLeaugeSchoolName;
import pro.pojo.profilePojo.AffiliatedSchoolTypeId;
import pro.pojo.profilePojo.AffiliatedlLeaugeTypeId;
import pro.pojo.profilePojo.ProfileMetaData;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.pojo.teamClubFilter.FilterablePojo;
import pro.dorneTor.CoachingLicense;
import pro.dorneTor.GetAgentData;
import pro.dorneTor.SearchNotify;
import pro.dorneTor.onScoutMultiPartFinish;
import pro.scout.ScoutMetaData;
import pro.scout.ScoutUploadWithMutipart;

import sellaRen.ProGlobalMethod;
import sellaRen.SlideAnimationUtil;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;
import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

/**
 * The fragment is passed as the listener to the profile adapter, the scout multipart upload, the
 * social sign-in helpers and every network call, so many of its methods are callbacks rather than
 * calls made from inside the class. Any of them that touch gcProMyProfileAdapter rely on a
 * successful profile read having created it first, because nothing else in the class assigns that
 * field.
 */
public class GCProUserMyProfileFragment extends Fragment implements onScoutMultiPartFinish, FacebookResponse, LinkedInResponse, TwitterResponse, View.OnClickListener,
        OnServiceResult, AdapterView.OnItemClickListener , GetAgentData , SearchNotify, CoachingLicense {

    /**
     * Bound by ButterKnife in onCreateView. It is made visible only when a profile reply has
     * status 1, and it is also the anchor view for the no-connection alert in onError.
     */
    @BindView(R.id.rv_my_profile)
    RecyclerView rv_my_profile;
    /**
     * Set to the host activity in onAttach. A host that does not implement the listener interface
     * makes onAttach throw, so the fragment cannot be attached to it.
     */
    GCProUserMyProfileListener mCallback;
    private Context mContext;
    private ArrayList<GCProUserMyProfileMetaData> userMyProfileList;
    private GCProUserMyProfileHandler gcProUserMyProfileHandler;
    private String userNickName;
    private String selectedUserType;
    /**
     * These three are static, so the last values passed to getLevelOfPlay are shared by every
     * instance of this fragment. They are read only when the looking-for age-range picker is
     * opened, where they become its starting level and ages.
     */
    private static int selectedMinAge;
    private static int selectedMaxAge;
    private static String selectedLabelOfPlayer;
    private GCProMyProfileAdapter gcProMyProfileAdapter;
    private String userProfileFirstName;
    private String userProfileLastName;
    private String userProfileDOB;
    private String userCountryId;
    private int userSelectedGender;
    private String userAboutInfo;
    private String userContactCountryId;
    private String userContactCityName;
    private String userContactZipCode;
    private String userContactPhoneCode;
    private String userContactPhoneNumber;
    private boolean lookingPlayersAddButtonSelected;
    /**
     * Gates the looking-for-players row actions in onItemClick: level, age, gender and the cancel
     * icon do nothing while it is false. It changes only through
     * getLookingPlayersDeleteButtonSelected.
     */
    private boolean lookingPlayersDeleteButtonSelected = false;
    private String coachCountryName;
    private String coachTeamName;
    private String coachClubName;
    private String coachCityName;
    private String coachAgeGroup;
    private String coachExperienceYears;
    private String coachWebsiteLink;
    private String coachFacebookLink;
    private String coachLinkedInLink;
    private String coachTwitterLink="";
    private int coachTeamAvailable;
    private int coachLicenseAvailable;
    private String coachCountryID;
    private String userCoachLicenseNumber;
    private String userCoachAdmistraryNumber;
    private String agentLicenseNumber;
    private String agentBusinessYears;
    private String agentAllPlayerListData;
    private String agentAllCoachesListData;
    private String agentTransferNumber;
    private String agentWebsiteUrl;
    private String agentFacebookUrl;
    private String agentLinkedInUrl;
    private String agentTwitterUrl;
    private int agentLicenseAvailable;
    /**
     * Static, like the website URL below, and written only by the static getUserWebsiteUrl. The
     * btn_webSite click reads both fields, so they hold whichever profile last called that method,
     * not necessarily the one shown.
     */
    private static String userFullName;
    private static String userCoachWebsiteURL;
    /**
     * The "data" object from the last successful profile reply. It is handed to each new adapter
     * as the source of the profile sections.
     */
    private JSONObject dataObject;
    private String clubAssociationId;
    private String clubAssociationCountryName;
    private String clubAssociationClubName;
    private String clubAssociationClubImage;
    private MapResponseMetaDeta mapMetaDeta;
    /**
     * The list object is created once and only refilled in place with clear and addAll. The
     * adapter constructor therefore receives this same list object whether the region reply
     * arrives before or after the profile reply.
     */
    private ArrayList<MapContinentsValue> allRegionsDataList = new ArrayList<>();
    private int regionsLoggedInUserType;
    private String userSelectedRegions;
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;
    private String agentCountryId;
    private String userSelectedLevelOfPlay;
    private String userSelectedLevelID;
    private String userDeletedLevelId;
    private String userSelectedAgeValue;
    private String userSelectedGenderValue;
    /**
     * Starts true, so a tap on the regions edit row rebinds it only after
     * getUserEditRegionsDataToServer has stored false.
     */
    private boolean RegionEditButtonSelected = true;
    private String userSelectedLicenseId;
    private String userDeletedLicenseId;
    private String agentSelectedClubId;
    private String agentSelectedClubName;
    private String agentDeletedClubId;
    private String agentClubCountryId;
    GlobalApplication globalApplication;
    private ImageView playerCancelButton;
    /**
     * whichPrivacySelected becomes the "allow" value and whichPrivacyButtonSelected picks the
     * "block" name in the privacy payload. Both are stored by getUserPrivacySettingData just
     * before the request is built.
     */
    private int whichPrivacySelected;
    private int whichPrivacyButtonSelected;
    SharedprefStorage sharedprefStorage;
    /**
     * Assigned only by getAgentClubData, which keeps the caller's list object rather than a copy.
     * ivAddClub, addClubData and the club-search result all write into it by position, so one of
     * those paths must not run before that method has been called.
     */
    private ArrayList<ClubMetaData> clubMetaDataList;
    private ArrayList<ScoutMetaData> scoutMetaDataArrayList;
    private EditText etCountryName;
    private EditText etNationality;
    private EditText etCoachCountryName;
    private EditText etCoachTeamName;
    private EditText etCoachClubName;
    private EditText etPhoneCode;
    private String fromAgeRangeOrPlayerPreference;
    private TeamClubSearchAdapter filterableAdapter;
    private String blankSpaceString =" ";
    private EditText etAgeGroup;
    /**
     * The adapter position of the row whose level or age picker is open. onActivityResult passes
     * it back so that the chosen value lands in the same row.
     */
    private int selectedPos;
    private TextView tvPlayLevel;
    private TextView tvAgeRange;
    private int selectedCoachMinAge;
    private int selectedCoachMaxAge;
    private EditText etAgentCountryName;
    private EditText agentPlayerEditText;
    private EditText agentCoachesEditText;
    /**
     * Agent representation lists. They are seeded from server rows by getAgentPlayerDataList and
     * getAgentCoachesDataList, sent to the picker as its starting selection, and replaced by the
     * picker's returned list. The matching String lists are rebuilt from the item names on each
     * result.
     */
    private ArrayList<Item> player;
    private ArrayList<String> playerRepresented;
    private ArrayList<Item> coach;
    private ArrayList<String> coachRepresented;
    /**
     * Filled asynchronously by getDynamicLinkFromFireBase. A new adapter receives the value the
     * field holds at construction time, while the share action reads the field at click time, so
     * the two can differ if the short link arrives between them.
     */
    private String userFireBaseDeepLink;
    /**
     * Blocks a second share chooser from a repeated tap. onResume clears it, so sharing is
     * possible again once the user comes back from the chooser.
     */
    private boolean hasUserClickShareLink;
    /**
     * Tracks networkBroadcastReceiver only. onResume registers the receiver when this is false;
     * onDestroyView sets it back to false and unregisters.
     */
    private boolean isReceiverRegistered;
    /**
     * Kept so that the next NoConnectionError can cancel this app's pending jobs before scheduling
     * a new retry job.
     */
    private JobScheduler scheduler;
    /**
     * Set by getFacebookUrl and passed along when the Facebook profile arrives. The btn_facebook
     * click does not change it, so that path reuses the value from the last getFacebookUrl call,
     * or false if there was none.
     */
    private boolean isScoutForPRofile=false;
    private FacebookHelper mFbHelper;
    private LinkedInHelper mLinkedInHelper;
    private TwitterHelper mTwitterHelper;
    /**
     * Slot 0 holds LinkedIn, 1 Facebook and 2 Twitter, as used by onItemClick,
     * removeSocialMediaLink and the profile callbacks. An empty slot makes the matching button
     * start a sign-in; a filled slot makes it ask to remove the link.
     */
    private String []socialMediaProfileLink;
    /**
     * One list object shared with each TeamClubSearchAdapter that addClubData builds.
     * getFilterableData refills it in place and then notifies that adapter.
     */
    private ArrayList<FilterableMetaData> filterableMetaData = new ArrayList<>();
    /**
     * Once addClubData sets it, this instance keeps it true, so every later ClubSearch reply feeds
     * this fragment's club dropdown instead of the profile adapter's.
     */
    private boolean agentClubData = false;
    private ArrayList<ClubMetaData> agentPlayerDataList;
    private ArrayList<ClubMetaData> agentCoachesDataList;
    /**
     * Updated on every onItemClick before the switch. The club-search result uses it as the index
     * into clubMetaDataList, so it must still hold the clicked row's position when the search
     * screen returns.
     */
    private int recylerViewPosition = 0;
    /**
     * Both typefaces are loaded from the app's assets in onCreateView.
     */
    Typeface custom_font,custom_font1;

    public GCProUserMyProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the nickname and user type into the fragment arguments, so the system can rebuild the
     * fragment with them after recreation. onCreate reads them back into fields.
     */
    public static GCProUserMyProfileFragment newInstance(String user_nickname, String selectedUserType) {
        GCProUserMyProfileFragment fragment = new GCProUserMyProfileFragment();
        Bundle args = new Bundle();
        args.putString(Constant.USER_NICKNAME, user_nickname);
        args.putString(Constant.USER_Type, selectedUserType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null. The profile payload then treats the profile as
        // another user's, because equalsIgnoreCase(null) is false, and it sends a null
        // other_user_nicename.
        if (getArguments() != null) {
            userNickName = getArguments().getString(Constant.USER_NICKNAME);
            selectedUserType = getArguments().getString(Constant.USER_Type);
        }
        // onAttach runs before onCreate, so mContext already holds the activity when the
        // preference store is fetched.
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pro_user_profile, container, false);
        ButterKnife.bind(this, view);
        // requireNonNull throws a NullPointerException if the fragment is no longer attached. The
        // application object must be a GlobalApplication or the cast fails.
        globalApplication = (GlobalApplication) Objects.requireNonNull(getActivity()).getApplicationContext();
        custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Bold.ttf");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity is already set during onAttach, so mContext and the listener both end up
        // referring to the host activity.
        try {
            mContext = getActivity();
            mCallback = (GCProUserMyProfileListener) context;
        } catch (ClassCastException e) {
            // Rethrows with the host's description so that the failing activity is named in the
            // crash.
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Holds the three social link slots for the click and sign-in handlers. It is filled here,
        // before any click handler can read it.
        socialMediaProfileLink = ProGlobalMethod.getSocailMediaProfilelinks();
        // Must run before any profile reply is parsed, because the adapter constructor receives
        // playerPrefencesList, which initViews creates with one blank row.
        initViews();
        // The region and profile requests run concurrently and may complete in either order. The
        // in-place refill of allRegionsDataList means the adapter shares that list whichever reply
        // lands first.
        initCallToGetRegionData();
        initNetworkCallForUserMyProfile(VolleyServiceType.ProUserProfile, "");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ScoutAdded");
        intentFilter.addAction("linkedInUrl");
        intentFilter.addAction("twitterUrl");
        // Not exported, so it receives only this app's own "ScoutAdded", "linkedInUrl" and
        // "twitterUrl" broadcasts. It stays registered until onDestroy, which is longer than the
        // view's life.
        mContext.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        // Fields requested from the Facebook profile by the helper; the handlers in this fragment
        // read only profileLink.
        String scopes = "id,first_name,last_name,email,gender,birthday,picture,cover,link";
        mFbHelper = new FacebookHelper(this, scopes, getActivity());
        mLinkedInHelper = new LinkedInHelper(getActivity(), this);
        mTwitterHelper = new TwitterHelper(this, getActivity());
        // Starts the share-link request and shows a progress dialog, which the task's completion
        // listener hides again.
        getDynamicLinkFromFireBase();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume, so the share button works again after the user returns from the
        // chooser.
        hasUserClickShareLink=false;
        IntentFilter filter = new IntentFilter();
        filter.addAction("mapRegionDataBroadcast");
        filter.addAction("proUserProfileBroadcast");
        // Registered once per view and removed in onDestroyView. The try/catch there
        // absorbs an unregister of a receiver that is not registered.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Every initNetworkCall... method follows this pattern: it builds the payload, posts it to
     * NewWebServicePost.BaseURL, and tags the request with the service type that getApiResponse
     * later switches on.
     */
    private void initNetworkCallForUserMyProfile(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUserMyProfile(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForUserMyProfile(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap<String, String>();
        String userDefId, userDefAT, userDefNickName;
        // The non-pro build reads identity from the shared preference store and the pro build
        // reads it from ProGlobalMethod. Only this read request makes that distinction; the save
        // payloads always use ProGlobalMethod.
        if(!ProGlobalMethod.isProApplication()){
            userDefId = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            userDefAT = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
            userDefNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        } else {
            userDefId= ProGlobalMethod.getUserID();
            userDefAT= ProGlobalMethod.getUserAccessToken();
            userDefNickName= ProGlobalMethod.getUserNickName();
        }
        switch (volleyServiceType) {
            case ProUserProfile:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("request_type", "box_view");
                userData.put("request", "profile_read");
                // Own profile versus someone else's: the comparison ignores case, so a stored
                // "Sam" and a requested "sam" send user_nicename, while any other name sends
                // other_user_nicename.
                if(userDefNickName.equalsIgnoreCase(userNickName)){
                    userData.put("user_nicename",userDefNickName);
                } else {
                    userData.put("other_user_nicename", userNickName);
                }
                break;
            default:
                break;
        }
        return userData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unregistering, so that onResume registers the receiver again when the
        // view is rebuilt.
        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(Constant.TAG, "onDestroy: ");
        try {
            // Pairs with the registration in onActivityCreated. This receiver lives for the whole
            // fragment, not only for its view.
            mContext.unregisterReceiver(broadcastReceiver);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            case ProUserProfile:
                parseJsonUserMyProfileData(response.trim());
                break;

            case ProUserSaveProfile:
                parseJsonUserPersonalProfileData(response.trim());
                break;
            case ProUserAboutInfo:
                parseJsonUserAboutInfoData(response.trim());
                break;
            case ProUserContactInfo:
                parseJsonUserContactSaveData(response.trim());
                break;
            case ProUserCoachInfo:
                parseJsonUserCoachSaveData(response.trim());
                break;
            case ProUserAgentInfo:
                parseJsonUserAgentSaveData(response.trim());
                break;
            case ProClubAssociationInfo:
                parseJsonUserClubAssociationData(response.trim());
                break;
            case ProUserScoutIndependentInfo:
                parseJsonUserScoutIndependentSaveData(response.trim());
                break;
            case ProLookingOfPlayersInfo:
                parseJsonLookingPlayerSaveData(response.trim());
                break;

            case MapRegionData:

                // The reply is mapped with Gson into MapResponseMetaDeta. Only status 1 replaces
                // the region list; any other status leaves the previous regions in place.
                if (response != null) {
                    Log.d(Constant.TAG, "getApiResponse: " + response.trim());
                    Gson gson = new GsonBuilder().create();
                    mapMetaDeta = gson.fromJson(response, MapResponseMetaDeta.class);
                    if (mapMetaDeta.getStatus() == 1) {
                        // The list the adapter shares is refilled from the response in server
                        // order first. This gives setMapDataLocal six or more slots to overwrite
                        // by code.
                        allRegionsDataList.clear();
                        allRegionsDataList.addAll(mapMetaDeta.getData());
                        setMapDataLocal(mapMetaDeta.getData());
                    }
                }
                break;


            case ProProfileRegionsInfo:
                parseJsonUserRegionsSaveData(response.trim());
                break;
            case ProProfilePrivacyInfo:
                parseJsonUserPrivacySettingSaveData(response.trim());
                break;
            case TeamSearch:
                try {
                    JSONObject mainJson = new JSONObject(response);
                    // Team search results always go to the profile adapter. optInt returns 0 when
                    // "status" is missing, so such a reply is ignored.
                    if (mainJson.optInt("status") == 1) {
                        Gson gson = new GsonBuilder().create();
                        FilterablePojo filterablePojo= gson.fromJson(response,FilterablePojo.class);
                        gcProMyProfileAdapter.getFilterableData(filterablePojo.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case ClubSearch:
                try {
                    JSONObject mainJson = new JSONObject(response);
                    if (mainJson.optInt("status") == 1) {
                        Gson gson = new GsonBuilder().create();
                        FilterablePojo filterablePojo= gson.fromJson(response,FilterablePojo.class);
                       // Club search serves two dropdowns: after addClubData has run, results go
                       // to the agent club field's own adapter; before that they go to the profile
                       // adapter, for example the coach club field.
                       if (agentClubData){
                            getFilterableData(filterablePojo.getData());
                        } else {
                           gcProMyProfileAdapter.getFilterableData(filterablePojo.getData());
                       }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Only a NoConnectionError is handled. Other Volley errors reach this method and produce
        // neither an alert nor a retry.
        if (error instanceof NoConnectionError) {
            globalApplication.showNetworkAlertMessage(rv_my_profile, mContext);
            // JobScheduler exists only from API 21, so older devices just get the network alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Network Call using JobScheduler
               if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(mContext, NetworkJob.class);
                JobInfo jobInfo =  new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                // Scheduling a job with an ID that is already pending replaces that job, so
                // repeated errors keep a single pending job with ID 123.
                scheduler = (JobScheduler)mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }
            }
        }
    }

    /**
     * Parses the profile read reply. On status 1 it shows the list, keeps the "data" object,
     * optionally rebuilds the scout affiliate list, and then creates a new adapter. On any other
     * status it only toasts the server message. A JSONException leaves the current adapter and
     * list as they were.
     */
    private void parseJsonUserMyProfileData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                rv_my_profile.setVisibility(View.VISIBLE);
                dataObject = jsonObject.optJSONObject("data");
                JSONObject scoutObject = dataObject.optJSONObject("scout_entity");

                // The scout list is rebuilt only when scout_entity exists and
                // scout_affiliated_independent is 1. Otherwise scoutMetaDataArrayList keeps what
                // an earlier reply built, or stays null on the first load, and the new adapter
                // gets that value.
                if (scoutObject!= null && scoutObject.optInt("scout_affiliated_independent")==1) {
                    Gson gson = new GsonBuilder().create();
                    // The whole reply is parsed a second time with Gson, because the affiliate
                    // entries are read through the typed ProfileMetaData rather than through the
                    // JSONObject.
                    ProfileMetaData metaData = gson.fromJson(response, ProfileMetaData.class);
                    scoutMetaDataArrayList = new ArrayList<>();
                    for (int i = 0; i < metaData.getData().getScoutEntity().getAffiliates().size(); i++) {
                        ScoutMetaData allData = new ScoutMetaData();
                        // Country, league and club are looked up for every affiliate before the
                        // type is known. Each case then takes only the fields it needs.
                        AffiliatedCountryId countryId = ProGlobalMethod.getCountryId(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedCountryId());
                        AffiliatedlLeaugeTypeId leagueId = ProGlobalMethod.getLeagueInfo(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedLeaugeTypeId());
                        AffiliatedLeaugeClubId clubId = ProGlobalMethod.getClubInfo(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedLeaugeClubId());
                        allData.setCountryId(countryId.getId());
                        allData.setCoutryName(countryId.getName());

                        // The affiliate type is parsed twice from the same string: once to store
                        // on the row and once for the switch.
                        allData.setmScoutType(Integer.parseInt(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedId()));
                        // 1 league, 2 academy, 3 association, 4 school
                        switch (Integer.parseInt(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedId())){

                            case 1:

                                allData.setLeagueName(leagueId.getName());
                                // League type comes from the club when one resolves, and from the
                                // league otherwise. Club fields become empty strings when no club
                                // resolves.
                                allData.setLeagueType(clubId !=null ? clubId.getLeaugeType() : leagueId.getId());
                                allData.setClubId(clubId != null ? clubId.getId() : "");
                                allData.setClubName(clubId != null ? clubId.getName() : "");
                                allData.setImageUrl(clubId != null ? clubId.getImage() : "");
                                scoutMetaDataArrayList.add(allData);
                                break;
                            // Same as a league row, plus the team name. For example, an affiliate
                            // with id "2" and a resolved club gets club id, name, image and league
                            // type from the club, and the league name from the league lookup.
                            case 2:
                                allData.setLeagueName(leagueId.getName());
                                allData.setLeagueType(clubId !=null ? clubId.getLeaugeType() : leagueId.getId());
                                allData.setClubId(clubId != null ? clubId.getId() : "");
                                allData.setClubName(clubId != null ? clubId.getName() : "");
                                allData.setImageUrl(clubId != null ? clubId.getImage() : "");
                                allData.setTeamName(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedLeaugeTeam());
                                scoutMetaDataArrayList.add(allData);
                                break;
                            case 3:
                                // Association rows take their id, name and image from the
                                // association lookup, with each value falling back to an empty
                                // string when nothing resolves.
                                AffiliatedAssociationId associationId = ProGlobalMethod.getAssociationInfo(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedAssociationId());
                                allData.setAssociationId(associationId !=null ? associationId.getId() : "");
                                allData.setAssociationName(associationId != null ? associationId.getAssociationName() : "");
                                allData.setImageUrl(associationId !=null ? associationId.getAssociationImage() : "");
                                allData.setTeamName(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedLeaugeTeam());
                                scoutMetaDataArrayList.add(allData);

                                break;
                            case 4:
                                // School rows use the city, school name and school type. The image
                                // comes from the school lookup, with an empty string when the
                                // school does not resolve.
                                AffiliatedSchoolTypeId schoolTypeId = ProGlobalMethod.getSchoolTypeId(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedSchoolTypeId());
                                AffiliatedLeaugeSchoolName schoolName = ProGlobalMethod.getSchoolName(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedLeaugeSchoolName());
                                allData.setScoutCity(metaData.getData().getScoutEntity().getAffiliates().get(i).getAffiliatedCity());
                                allData.setScoutSchoolNameID(schoolName != null ? schoolName.getId() : "");
                                allData.setScoutSchoolName( schoolName != null ? schoolName.getName() : "");
                                allData.setImageUrl(schoolName !=null ? schoolName.getImage() : "");
                                allData.setSchoolTypeID(schoolTypeId !=null ? schoolTypeId.getId() : "");
                                allData.setSchoolType(schoolTypeId != null ? schoolTypeId.getName() : "");
                                scoutMetaDataArrayList.add(allData);
                                break;

                        }
                    }
                }
               // Runs on every status-1 reply, including reloads after uploads and broadcasts.
               // Each run replaces the adapter, so any unsaved edit state held by the old adapter
               // is dropped.
               setProfileAdapterValueInRecylerview();
            } else {
                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setProfileAdapterValueInRecylerview() {
        // The fragment is passed twice, once for each listener type the constructor takes. The
        // lists are passed as they are, so later in-place changes to allRegionsDataList are seen
        // through the same object.
        gcProMyProfileAdapter = new GCProMyProfileAdapter(getActivity(), this,this,playerPrefencesList,dataObject,allRegionsDataList,scoutMetaDataArrayList, userFireBaseDeepLink);
        rv_my_profile.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_my_profile.setAdapter(gcProMyProfileAdapter);
    }

   @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        int position = i;
        String userDefNickName;
        if(!ProGlobalMethod.isProApplication()){
            userDefNickName= sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        } else {
            userDefNickName= ProGlobalMethod.getUserNickName();
        }

        recylerViewPosition = position;
        switch (view.getId()) {

            case R.id.rlPersonalEdit:
                // Edit and save taps only rebind the row so the adapter can redraw it. The network
                // saves are sent by the public get...ToServer methods, not from this switch.
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;

            case R.id.rlUserAboutEdit:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlIndependentInfoEdit:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlAffiliatedInfoSave:
                // Uploads the adapter's scout rows as one multipart request, and only when there
                // is at least one row. scoutInfo is cleared first, and onMultiPartSuccess reloads
                // the profile when the upload finishes.
                if (gcProMyProfileAdapter.getScoutMetaData().size() >0 ) {
                    gcProMyProfileAdapter.scoutInfo = false;
                    ArrayList<ScoutMetaData> scoutMetaDataArrayList = gcProMyProfileAdapter.getScoutMetaData();
                    boolean isAffiliatedOrIndependant = gcProMyProfileAdapter.isScoutAffiliatedOrIndependant();

                    ScoutUploadWithMutipart scoutUploadWithMutipart = new ScoutUploadWithMutipart(scoutMetaDataArrayList, isAffiliatedOrIndependant,
                            (Context) Objects.requireNonNull(getActivity()), this);
                    scoutUploadWithMutipart.execute();

                }
                break;

            case R.id.rlAffiliateInfoEdit:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlCoachInfoSave:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlCoachInfoEdit:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlAdministeringInfoEdit:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlAdministeringEntityInfoSave:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;


            case R.id.rlContactInfoSave:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlContactInfoEdit:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlRegionsEdit:
                // Rebinds the regions row only once the edit flag has been turned off through
                // getUserEditRegionsDataToServer.
                if (!RegionEditButtonSelected) {
                    gcProMyProfileAdapter.notifyItemChanged(position);
                }
                break;
            case R.id.rlPersonalSave:
                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.rlUserAboutSave:

                gcProMyProfileAdapter.notifyItemChanged(position);
                break;
            case R.id.tv_level_of_play:
                if(userDefNickName.equalsIgnoreCase(userNickName)){

                    // Opens the level picker only in delete mode on the user's own profile. The
                    // row's TextView and position are kept so that onActivityResult can write the
                    // choice back into this row.
                    if (lookingPlayersDeleteButtonSelected){
                        tvPlayLevel = (TextView) view.findViewById(R.id.tv_level_of_play);
                        selectedPos = position;
                        Intent levelIntent = new Intent(mContext, LevelOfPlayChooseActivity.class);
                        startActivityForResult(levelIntent, RequestKeys.mLevelOfRequest);
                    }


                }
                break;
            case R.id.tv_age_range:
                if(userDefNickName.equalsIgnoreCase(userNickName)){
                    if (lookingPlayersDeleteButtonSelected) {
                        tvAgeRange = (TextView) view.findViewById(R.id.tv_age_range);
                        selectedPos = position;
                        // The picker is seeded with the static level and ages from the last
                        // getLevelOfPlay call. Both extras tell the shared AgeRangeSelction screen
                        // which flow opened it.
                        Intent ageIntent = new Intent(mContext, AgeRangeSelction.class);
                        ageIntent.putExtra("AGE_RANGE", "ProUserPlayerPrefSave");
                        ageIntent.putExtra("AgeRange", "ProUserProfile");
                        ageIntent.putExtra("selectedLevelValue", selectedLabelOfPlayer);
                        ageIntent.putExtra("MinAgeValue", selectedMinAge);
                        ageIntent.putExtra("MaxAgeValue", selectedMaxAge);
                        startActivityForResult(ageIntent, RequestKeys.mAgeRequest);
                    }
                }
                break;
            case R.id.iv_cancel:
                // Removes the preference row at this position, but only while delete mode is on.
                // There is no ownership check here, unlike the level and age actions.
                if(lookingPlayersDeleteButtonSelected) {
                    gcProMyProfileAdapter.deletePreferenceAdapterValue(position);
                }
                break;
            case R.id.etNationality:
                // Each picker case stores the EditText from the clicked row, then starts a picker
                // with its own request code. onActivityResult uses that code to decide which
                // stored field and adapter setter receive the result.
                etNationality = (EditText) view.findViewById(R.id.etNationality);
                Intent nationIntent = new Intent(mContext, SignupCountryScreen.class);
                nationIntent.putExtra("COUNTRYNAME", "ProUserProfileSave");
                startActivityForResult(nationIntent, RequestKeys.mCountryCodeRequest);

                break;
            case R.id.etCountryName:
                etCountryName = (EditText) view.findViewById(R.id.etCountryName);
                // The same country screen serves the nationality, contact, coach and agent flows.
                // The COUNTRYNAME extra and the request code keep their results apart.
                Intent intent2 = new Intent(mContext, SignupCountryScreen.class);
                intent2.putExtra("COUNTRYNAME", "ProUserContactSave");
                startActivityForResult(intent2, RequestKeys.mContactCountryCodeRequest);

                break;
            case R.id.etCoachCountryName:
                etCoachCountryName = (EditText) view.findViewById(R.id.etCoachCountryName);
                Intent intent1 = new Intent(mContext, SignupCountryScreen.class);
                intent1.putExtra("COUNTRYNAME", "ProUserCoachSave");
                startActivityForResult(intent1, RequestKeys.mCoachCountryCodeRequest);
                break;
            case R.id.etPickCountry:
                etAgentCountryName = (EditText) view.findViewById(R.id.etPickCountry);
                Intent intent4 = new Intent(mContext, SignupCountryScreen.class);
                intent4.putExtra("COUNTRYNAME", "ProUserAgentSave");
                startActivityForResult(intent4, RequestKeys.mAgentCountryCodeRequest);

                break;
            case R.id.etAgeGroup:
                // The coach age picker starts from the last coach ages chosen in this fragment,
                // which are 0 and 0 until the first result returns.
                etAgeGroup = (EditText) view.findViewById(R.id.etAgeGroup);
                Intent intent5 = new Intent(mContext, AgeRangeSelction.class);
                intent5.putExtra("MinAgeValue", selectedCoachMinAge);
                intent5.putExtra("MaxAgeValue", selectedCoachMaxAge);
                intent5.putExtra("selectedLevelValue", "other");
                intent5.putExtra("AGE_RANGE", "ProUserContactSave");
                startActivityForResult(intent5, RequestKeys.mCoachAgeRangeCodeRequest);

                break;

            case R.id.etContactPhoneCode:
                // The phone code picker returns a bare ISD code. The "+" prefix is added only to
                // the displayed text in onActivityResult.
                etPhoneCode = (EditText) view.findViewById(R.id.etContactPhoneCode);
                Intent intent3 = new Intent(mContext, CountryCodeScreen.class);
                intent3.putExtra("COUNTRYCODE", "ProUserContactSave");
                startActivityForResult(intent3, RequestKeys.mContactPhoneCodeRequest);

                break;
            case R.id.btn_webSite:

                // A null or empty stored URL shows a toast instead of opening the in-app web
                // screen with that URL and the user's full name.
                if( userCoachWebsiteURL != null && ! userCoachWebsiteURL.equalsIgnoreCase("")){
                    Intent wIntent = new Intent();
                    wIntent.setClass(mContext, PolicyScreen.class);
                    wIntent.putExtra("OTHER", "Profile");
                    wIntent.putExtra("WebUrl", userCoachWebsiteURL);
                    wIntent.putExtra("UserName", userFullName);
                    startActivity(wIntent);
                } else {

                    globalApplication.Toast(mContext, "User did not provide any website.", Gravity.CENTER);
                }

                break;

            case R.id.btn_twitter:
                // Slot 2 empty starts a Twitter sign-in; otherwise the user is asked whether to
                // remove the stored link.
                if (TextUtils.isEmpty(socialMediaProfileLink[2])) {
                    mTwitterHelper.performSignIn();
                } else {
                    removeSocialMediaLink(2);
                }
                break;
            case R.id.et_club:
               etCoachClubName = (EditText)view.findViewById(R.id.et_club);
                // The field's current text is sent to the search screen as the starting query.
                // Club and team searches use different searchType values and different request
                // codes.
                Intent intent6 = new Intent(getActivity(),ClubSearchActivity.class).putExtra("searchableItem",etCoachClubName.getText().toString()).putExtra("searchType",222);
                startActivityForResult(intent6,RequestKeys.sKeyClubSearchRequest);
                SlideAnimationUtil.startActivityWithSlideLeft(getActivity());
                break;

            case R.id.et_teamName:
                etCoachTeamName = (EditText)view.findViewById(R.id.et_teamName);
                Intent intent7 = new Intent(getActivity(),ClubSearchActivity.class).putExtra("searchableItem",etCoachTeamName.getText().toString()).putExtra("searchType",223);
                startActivityForResult(intent7,RequestKeys.sKeyTeamSeachRequest);
                SlideAnimationUtil.startActivityWithSlideLeft(getActivity());
                break;

            case R.id.ivAddClub:
                ImageView ivAddClub = view.findViewById(R.id.ivAddClub);
                // Visibility is decided from the size before the new row is added: with four rows
                // the button stays visible and a fifth blank row is appended, while with five or
                // more rows it is hidden.
                ivAddClub.setVisibility(clubMetaDataList.size() > 4 ? View.GONE: View.VISIBLE);
                clubMetaDataList.add(addAgentClubFirstItem());
                // The whole list, including the new blank row, is handed to the adapter to redraw
                // the agent clubs.
                gcProMyProfileAdapter.updateAgentClubAdapterValue(clubMetaDataList, false);

                break;

            case R.id.btn_female:
                if(userDefNickName.equalsIgnoreCase(userNickName)) {
                    if (lookingPlayersDeleteButtonSelected) {
                        // The gender change is applied to the preference row at this position, on
                        // the user's own profile and in delete mode only.
                        gcProMyProfileAdapter.addUpdatedFemaleGenderValue(position);
                    }
                }
                break;
            case R.id.btn_male:
                if(userDefNickName.equalsIgnoreCase(userNickName)) {
                    if (lookingPlayersDeleteButtonSelected) {
                        gcProMyProfileAdapter.addUpdatedMaleGenderValue(position);
                    }
                }
                break;
            case R.id.ivAddLicense:
                if(lookingPlayersAddButtonSelected) {
                    // Appends a blank looking-for preference row, not a licence row, and only
                    // after getUserLookingPlayerEditValue has stored true.
                    gcProMyProfileAdapter.updatePreferenceAdapterValue(addFirstItem(), true);
                }
                break;

            case R.id.ivLicenseCancel:
                // Licence rows and agent club rows are removed by position with no mode or
                // ownership check.
                gcProMyProfileAdapter.deleteCoachLicenseAdapterValue(position);
                break;

            case R.id.iv_remove:
                gcProMyProfileAdapter.deleteAgentClubAdapterValue(position);
                break;
            case R.id.btn_facebook:
                // Slot 1 empty starts the Facebook sign-in, whose profile arrives in
                // onFbProfileReceived; a filled slot asks whether to remove the link.
                if (TextUtils.isEmpty(socialMediaProfileLink[1]))
                    mFbHelper.performSignIn(this);
                else {
                    removeSocialMediaLink(1);
                }
                break;
            case R.id.btn_linkedIn:
                // With slot 0 empty this tap does nothing; with a link stored it asks to remove
                // it.
                if (TextUtils.isEmpty(socialMediaProfileLink[0])) {
                } else {
                    removeSocialMediaLink(0);
                }
                break;

            case R.id.btn_add_license:
                gcProMyProfileAdapter.updateCoachLicenseAdapterValue(addFirstCoachLicenseItem(),true);
                break;

            case R.id.etCoaches:
                 agentCoachesEditText = (EditText)view.findViewById(R.id.etCoaches);
                 // The current coach list goes to the picker as its starting selection, and the
                 // picker returns the new list under request code sKeyRepresentedCoach.
                 Intent coachRep = new Intent(getActivity(),AddPlayerCoachRepresenterActivity.class).putExtra("data",coach).putExtra("isPlayer",false);
                 startActivityForResult(coachRep,RequestKeys.sKeyRepresentedCoach);

                break;

            case R.id.etNumberPlayers:
                agentPlayerEditText = (EditText)view.findViewById(R.id.etNumberPlayers);
                Intent playerRep = new Intent(getActivity(),AddPlayerCoachRepresenterActivity.class).putExtra("data",player).putExtra("isPlayer",true);
                startActivityForResult(playerRep,RequestKeys.sKeyRepresentedPlayer);

                break;
           case R.id.rlFireBaseLink:
                // Shares the short link as plain text through a system chooser and records a click
                // event. The text is whatever short link has arrived so far.
                if (!hasUserClickShareLink){
                    hasUserClickShareLink=true;
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, userFireBaseDeepLink);
                    share.setType("text/plain");
                    startActivity(Intent.createChooser(share, null));
                    FlurryEventHandler.trackProfileShareLinkClickEvent("ClickDeepLink");
                }
                break;
       }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    // Container Activity must implement this interface
    public interface GCProUserMyProfileListener {
        /**
         * Implemented by the host activity, as enforced by the cast in onAttach.
         */
        void onUserPicSelected(int position);
    }

    /**
     * Creates the lists the first adapter needs. playerPrefencesList starts with one blank
     * preference row, so the looking-for section has a row to edit.
     */
    private void initViews() {
        userMyProfileList = new ArrayList<>();
        gcProUserMyProfileHandler = new GCProUserMyProfileHandler();
        playerPrefencesList = new ArrayList<>();
        playerPrefencesList.add(addFirstItem());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            mFbHelper.onActivityResult(requestCode, resultCode, data);
            mTwitterHelper.onActivityResult(requestCode, resultCode, data);
            mLinkedInHelper.onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (data != null) {
        if (requestCode == RequestKeys.mAgeRequest) {
                String ageValue = data.getStringExtra("ageValue");
                String minAgeValue = data.getStringExtra("minAgeValue");
                String maxAgeValue = data.getStringExtra("maxAgeValue");
                // Tags the update as coming from the age picker. The adapter receives the row kept
                // in selectedPos together with the new bounds.
                fromAgeRangeOrPlayerPreference = "FromAgeRange";
                if (ageValue != null) {

                    tvAgeRange.setText(ageValue);
                }
                if (minAgeValue != null && maxAgeValue != null) {
                    gcProMyProfileAdapter.getSelectedAgeValue(minAgeValue,maxAgeValue,selectedPos,fromAgeRangeOrPlayerPreference);
                }

            }

            if (requestCode == RequestKeys.mLevelOfRequest) {
                String levelOfPlay = data.getStringExtra("levelOfPlay");
                // A result without levelNo falls back to 2. The level text goes to both the stored
                // TextView and the adapter row.
                int levelNo = data.getIntExtra("levelNo", 2);
                fromAgeRangeOrPlayerPreference = "FromPlayerPreference";
                if (levelOfPlay != null) {
                    tvPlayLevel.setText(levelOfPlay);
                    gcProMyProfileAdapter.getSelectedLevelOfPlay(levelOfPlay,selectedPos,levelNo,fromAgeRangeOrPlayerPreference);
                }
            }

            if (requestCode == 14) {
                data.getStringExtra("WebsiteValue");
            }

            if (requestCode == RequestKeys.mCountryCodeRequest) {
                String countryName = data.getStringExtra("CountryName");
                String selectedCountryCode = data.getStringExtra("CountryCode");
                if (countryName != null) {
                    etNationality.setText(countryName);
                    gcProMyProfileAdapter.getUserPersonalCountryName(countryName);
                }

                if(selectedCountryCode != null){
                    // The country name updates the field and adapter, and the country code goes to
                    // the adapter separately. Either extra can be missing without blocking the
                    // other.
                    gcProMyProfileAdapter.getCountryIdValue(6,selectedCountryCode);
                }
            }

            if (requestCode == RequestKeys.mContactCountryCodeRequest) {
                String countryName = data.getStringExtra("CountryName");
                String selectedCountryCode = data.getStringExtra("CountryCode");
                if (countryName != null) {
                    etCountryName.setText(countryName);
                    gcProMyProfileAdapter.getUserContactCountryName(countryName);
                }
                if(selectedCountryCode != null){
                    gcProMyProfileAdapter.getCountryIdValue(7,selectedCountryCode);
                }
            }

            if (requestCode == RequestKeys.mCoachCountryCodeRequest) {
                String countryName = data.getStringExtra("CountryName");
                String selectedCountryCode = data.getStringExtra("CountryCode");

                if (countryName != null) {
                    etCoachCountryName.setText(countryName);
                    gcProMyProfileAdapter.getCoachCountryNameValue(countryName);
                }
                if(selectedCountryCode!=null){
                    gcProMyProfileAdapter.getCountryIdValue(8,selectedCountryCode);
                }



            }


            if (requestCode == RequestKeys.mAgentCountryCodeRequest) {
                String countryName = data.getStringExtra("CountryName");
                String selectedCountryCode = data.getStringExtra("CountryCode");
                if (countryName != null) {
                    etAgentCountryName.setText(countryName);
                }
                if(selectedCountryCode != null){
                    gcProMyProfileAdapter.getCountryIdValue(10,selectedCountryCode);
                    // A new agent country clears nothing here. It stores the code and asks the
                    // server for that country's club association, which
                    // parseJsonUserClubAssociationData then passes to the adapter.
                    agentClubCountryId=selectedCountryCode;
                    initNetworkCallForClubAssociationInfo(VolleyServiceType.ProClubAssociationInfo,"");
                }
            }
            if (requestCode == RequestKeys.mContactPhoneCodeRequest) {
                String countryIsdCode  = data.getStringExtra("Countryisdcode");
                if (countryIsdCode != null && countryIsdCode.length() > 0) {
                    // Only a non-empty code is used. A result of "44" is shown as "+44", while the
                    // adapter receives "44".
                    etPhoneCode.setText("+"+countryIsdCode);
                    gcProMyProfileAdapter.getUserContactPhoneCode(countryIsdCode);
                }
            }
            if (requestCode == RequestKeys.mCoachAgeRangeCodeRequest && resultCode == Activity.RESULT_OK) {
                String ageValue = data.getStringExtra("ageValue");
                String minAgeValueString = data.getStringExtra("minAgeValue");
                String maxAgeValueString = data.getStringExtra("maxAgeValue");

                if (ageValue != null) {
                    // Only a maximum of "24" adds a "+" suffix to the displayed text, so an
                    // ageValue of X is shown as X+.
                    if(maxAgeValueString .equalsIgnoreCase("24")){
                        etAgeGroup.setText(ageValue+"+");
                    } else{
                        etAgeGroup.setText(ageValue);
                    }
                }

                // A missing bound stays 0. The parsed bounds are kept only to seed the next coach
                // age picker.
                int minAgeValue = 0;
                int maxAgeValue = 0;
                if (minAgeValueString != null) {
                    minAgeValue = Integer.parseInt(minAgeValueString);
                }
                if (maxAgeValueString != null) {
                    maxAgeValue = Integer.parseInt(maxAgeValueString);
                }
                selectedCoachMinAge = minAgeValue;
                selectedCoachMaxAge = maxAgeValue;
            }
            if (requestCode == RequestKeys.sKeyClubSearchRequest && resultCode == Activity.RESULT_OK) {
                String clubName = data.getStringExtra("clubName");
                if (clubName != null) {
                    String temp = data.getStringExtra("clubName");
                    if(temp != null){
                        if(clubMetaDataList != null){
                            // The chosen club replaces the entry at the last clicked row position,
                            // but only when an agent club list has been supplied. The text field
                            // and the adapter's coach club are updated in every case.
                            clubMetaDataList.set(recylerViewPosition, new ClubMetaData(temp));
                        }
                    }
                    etCoachClubName.setText(clubName);
                    gcProMyProfileAdapter.setUserCoachClubName(clubName);
               }
            }
            if (requestCode == RequestKeys.sKeyTeamSeachRequest && resultCode == Activity.RESULT_OK) {
                String teamName = data.getStringExtra("teamName");
                if (teamName != null) {
                    etCoachTeamName.setText(teamName);
                    gcProMyProfileAdapter.setUserTeamName(teamName);
                }
            }

            // The chosen image path is handed to the adapter, which updates the scout row's image.
            if (requestCode == RequestKeys.sKeyRequestForImage && resultCode == Activity.RESULT_OK) {
                String imageFile = data.getStringExtra("imageFile");
                if (imageFile != null) {
                    gcProMyProfileAdapter.updateScoutImageInList(imageFile);
                }
            }
            if (requestCode==RequestKeys.sKeyRepresentedPlayer){
                ArrayList<Item> selectedPlayerData = data.getParcelableArrayListExtra("listData");
                player = selectedPlayerData;
                if (selectedPlayerData!=null) {
                   gcProMyProfileAdapter.getAgentPlayerData(player);
                }
                playerRepresented = new ArrayList<>();

                // The summary shows the first name, then "and" plus the second name when there are
                // exactly two, or "and" plus the count of the others when there are more. For
                // example, A, B and C produce " A and 2 Others", while A alone produces " A ".
                if (player.size()==0) {
                    agentPlayerEditText.setText("");
                }
                else if ( player.size() >0) {
                    agentPlayerEditText.setText("");
                    if (player != null && player.size() > 0) {
                        for (int i = 0; i < player.size(); i++) {
                            if (i == 0) {
                                agentPlayerEditText.append(blankSpaceString + player.get(i).getName() + blankSpaceString);
                            } else if (i == 1 && player.size() ==2){
                                agentPlayerEditText.append("and" + blankSpaceString + player.get(i).getName());
                            } else if (i == 2 && player.size() >2 ){
                                agentPlayerEditText.append("and" + blankSpaceString + (player.size() -1) + blankSpaceString + "Others");
                            }

                        }

                    }
                }
                // The plain name list is rebuilt from the returned items after the summary text is
                // written.
                for (Item item: player) {
                    playerRepresented.add(item.getName());
                }
            }
            if (requestCode== RequestKeys.sKeyRepresentedCoach){
                ArrayList<Item> selectedCoachData = data.getParcelableArrayListExtra("listData");
                coach = selectedCoachData;
               gcProMyProfileAdapter.getAgentCoachesData(coach);
               coachRepresented = new ArrayList<>();
                // Same summary rules as for players. Unlike the player branch, the adapter gets
                // the list without a null check.
                if (coach.size()==0) {
                    agentCoachesEditText.setText("");
                }
                else if (coach.size() >0) {
                    agentCoachesEditText.setText("");
                    if (coach != null && coach.size() > 0) {
                        for (int i = 0; i < coach.size(); i++) {
                            if (i == 0) {
                                agentCoachesEditText.append(blankSpaceString + coach.get(i).getName() + blankSpaceString);
                            } else if (i == 1 && coach.size() ==2){
                                agentCoachesEditText.append("and" + blankSpaceString + coach.get(i).getName());
                            } else if (i == 2 && coach.size() >2 ){
                                agentCoachesEditText.append("and" + blankSpaceString + (coach.size() - 1) + blankSpaceString + "Others");
                            }
                        }
                    }
                }

                for (Item item: coach) {
                    coachRepresented.add(item.getName());
                }

            }
        }

    }


    /**
     * A blank looking-for row: empty level, "0-0" age text, then zeros and false flags. It is used
     * both for the initial row and for rows added with ivAddLicense.
     */
    private PlayerPrefencesMetaDeta addFirstItem() {
        PlayerPrefencesMetaDeta playerScreenMetaDeta =
                new PlayerPrefencesMetaDeta("","0-0", "0", "0", 0, 0,false,false);
        return playerScreenMetaDeta;
    }

    /**
     * A blank licence row with an empty letter and an empty administering entity, added by
     * btn_add_license.
     */
    private AddLiceneseMetaData addFirstCoachLicenseItem() {
        AddLiceneseMetaData addLiceneseMetaData = new AddLiceneseMetaData();
        addLiceneseMetaData.setLicenseLetter("");
        addLiceneseMetaData.setAdministeringEntitiy("");
        return addLiceneseMetaData;
    }

    /**
     * A blank agent club row with an empty name, appended by ivAddClub.
     */
    private ClubMetaData addAgentClubFirstItem() {

        ClubMetaData agentClubMetaData = new ClubMetaData();
        agentClubMetaData.setClubName("");
        return agentClubMetaData;

    }

    /**
     * Every save entry point follows the same order: copy the arguments into fields, then start
     * the request, whose payload builder reads those fields. Calling the builder without setting
     * the fields first would send stale or null values.
     */
    public void getPersonalInfoValueToServer(String firstName, String lastName, String DateOfBirth, String countryId, int selectedGender) {
        userProfileFirstName = firstName;
        userProfileLastName = lastName;
        userProfileDOB = DateOfBirth;
        userCountryId = countryId;
        userSelectedGender = selectedGender;
        initNetworkCallForUserSavePersonalInfo(VolleyServiceType.ProUserSaveProfile, "");
    }

    private void initNetworkCallForUserSavePersonalInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUserSavePersonalInfo(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForUserSavePersonalInfo(VolleyServiceType volleyServiceType, String
            socialMediaID) {

        Map<String, String> userData = new HashMap();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProUserSaveProfile:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("profile_type", "personal");
                userData.put("request", "profile_update");
                userData.put("user_fname", userProfileFirstName);
                userData.put("user_lname", userProfileLastName);
                userData.put("user_dob", userProfileDOB);
                userData.put("user_nationality", userCountryId);
                // The gender int becomes its decimal text; for example 2 becomes "2".
                userData.put("user_gender", (userSelectedGender + ""));
                break;

            default:
                break;
        }
        return userData;
    }

    /**
     * On failure the "data" value is parsed as an object of field errors. A first-name error is
     * shown in preference to a last-name error, and the general message is toasted only when
     * neither key is present. If "data" is missing or is not an object, the JSONException is
     * caught and nothing is shown.
     */
    private void parseJsonUserPersonalProfileData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                String message = getResources().getString(R.string.profile_info_updated);
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            } else {
                String error = jsonObject.getString("data");
                JSONObject errObject = new JSONObject(error);

                if (errObject.has("user_fname")) {
                    String errorNickName = errObject.optString("user_fname");
                    GlobalApplication.showAlert(errorNickName, globalApplication.ALERT, mContext);
                } else if (errObject.has("user_lname")) {

                    String errorNickName = errObject.optString("user_lname");
                    GlobalApplication.showAlert(errorNickName, globalApplication.ALERT, mContext);

                } else {
                    String message = jsonObject.optString("message");
                    globalApplication.Toast(mContext, message, Gravity.CENTER);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void getAboutInfoValueToServer(String UserAboutInformation) {
        userAboutInfo = UserAboutInformation;
        initNetworkCallForUserSaveAboutInfo(VolleyServiceType.ProUserAboutInfo, "");
    }

    private void initNetworkCallForUserSaveAboutInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUserSaveAboutInfo(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    /**
     * About-text payload: the single additional_information field under profile_type "additional".
     */
    private Map<String, String> createPayloadForUserSaveAboutInfo(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProUserAboutInfo:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("profile_type", "additional");
                userData.put("request", "profile_update");
                userData.put("additional_information", userAboutInfo);
                break;

            default:
                break;
        }
        return userData;
    }

    private void parseJsonUserAboutInfoData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                String message = getResources().getString(R.string.profile_info_updated);
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            } else {

                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the five contact values for the "address" payload. The phone code is sent without the
     * "+" that is only shown in the field.
     */
    public void getUserContactInfoValueToServer(String ContactCountryId, String ContactCityName, String ContactZipCode, String ContactPhoneCode, String ContactPhoneNumber) {
        userContactCountryId = ContactCountryId;
        userContactCityName = ContactCityName;
        userContactZipCode = ContactZipCode;
        userContactPhoneCode = ContactPhoneCode;
        userContactPhoneNumber = ContactPhoneNumber;
        initNetworkCallForUserContactSaveInfo(VolleyServiceType.ProUserContactInfo, "");

    }

    private void initNetworkCallForUserContactSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUserContactSaveInfo(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForUserContactSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProUserContactInfo:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("profile_type", "address");
                userData.put("request", "profile_update");
                userData.put("userCountry", userContactCountryId);
                userData.put("userCity", userContactCityName);
                userData.put("userZipcode", userContactZipCode);
                userData.put("userPhoneIsdCode", userContactPhoneCode);
                userData.put("userPhone", userContactPhoneNumber);
                break;

            default:
                break;
        }
        return userData;
    }

    private void parseJsonUserContactSaveData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                String message = getResources().getString(R.string.profile_info_updated);
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            } else {

                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void getCoachInfoValueToServer(String CoachCountryName, String CoachTeamName, String CoachClubName, String CoachCityName,
                                          String CoachAgeGroup, String CoachExperienceYear, String CoachWebsiteLink, String CoachFacebookLink,
                                          String CoachLinkedInLink, String CoachTwitterLink, int CoachHasTeam, int CoachHasLicense, String CoachCountryID,
                                          String CoachLicenseNumber, String AdminstraryNumber, String selectedLicenseId,
                                          String deletedLicenseId) {
        coachCountryName = CoachCountryName;
        coachTeamName = CoachTeamName;
        coachClubName = CoachClubName;
        coachCityName = CoachCityName;
        coachAgeGroup = CoachAgeGroup;
        coachExperienceYears = CoachExperienceYear;
        coachWebsiteLink = CoachWebsiteLink;
        coachFacebookLink = CoachFacebookLink;
        coachLinkedInLink = CoachLinkedInLink;
        coachTwitterLink = CoachTwitterLink;
        coachTeamAvailable = CoachHasTeam;
        coachLicenseAvailable = CoachHasLicense;
        // A null country id or deleted-licence id becomes an empty string, so those payload keys
        // carry "" rather than null.
        if (CoachCountryID !=null) {
            coachCountryID = CoachCountryID;
        } else {
            coachCountryID = "";
        }
        userCoachLicenseNumber = CoachLicenseNumber;
        userCoachAdmistraryNumber=AdminstraryNumber;
        userSelectedLicenseId = selectedLicenseId;
        if (deletedLicenseId!=null) {
            userDeletedLicenseId = deletedLicenseId;
        } else {
            userDeletedLicenseId="";
        }
        initNetworkCallForUserCoachSaveInfo(VolleyServiceType.ProUserCoachInfo, "");
    }

    private void initNetworkCallForUserCoachSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUserCoachSaveInfo(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForUserCoachSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap<String, String>();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProUserCoachInfo:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("profile_type", "coaching");
                userData.put("request", "profile_update");
                // The two availability ints are sent as their decimal text, for example 1 becomes
                // "1".
                userData.put("coachHasTeam", "" + coachTeamAvailable);
                userData.put("coachHasLicence", "" + coachLicenseAvailable);
                userData.put("coachExperienceYears", coachExperienceYears);
                userData.put("websiteUrl", coachWebsiteLink);
                // The three social URL keys are always sent empty in the coaching payload; the
                // links stored by getCoachInfoValueToServer are not included.
                userData.put("facebookUrl", "");
                userData.put("linkedInUrl", "");
                userData.put("twitterUrl", "");
                userData.put("teamCountry", coachCountryID);
                userData.put("teamName", coachTeamName);
                userData.put("teamAgeGroup", coachAgeGroup);
                userData.put("teamClubName", coachClubName);
                userData.put("teamCity", coachCityName);
                // tblId carries the selected licence row id and delTblId the removed one,
                // alongside the licence number and administering entity values.
                userData.put("tblId", userSelectedLicenseId);
                userData.put("delTblId", userDeletedLicenseId);
                userData.put("coachLicenceNumber", userCoachLicenseNumber);
                userData.put("coachAdministeryEntity", userCoachAdmistraryNumber);

                break;

            default:
                break;
        }
        return userData;
    }

    private void parseJsonUserCoachSaveData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                String message = getResources().getString(R.string.profile_info_updated);
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            } else {

                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Used by onEnterInput for the search-as-you-type team and club lookups. The reply comes back
     * through getApiResponse under the same service type.
     */
    private void initNetworkCallToGetApiRespone(VolleyServiceType serviceType, String query) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForVolley(serviceType, query), 1,
                NewWebServicePost.BaseURL,serviceType, this).execute();
    }


    /**
     * The search payloads use the key "userId" rather than "user_id". Any service type other than
     * the two searches gets only the token and the user id.
     */
    private Map<String, String> createPayloadForVolley(VolleyServiceType serviceType, String query) {

        String userDefId= ProGlobalMethod.getUserID();
        String userDefAT= ProGlobalMethod.getUserAccessToken();
        Map<String, String> data = new HashMap<>();
        data.put("access_token",userDefAT);
        data.put("userId",userDefId);

        switch (serviceType) {
            case TeamSearch:
                data.put("request","masterdata");
                data.put("table_name","wp_users_team");
                data.put("leaugeType","");
                data.put("searchData",query);
                // Both searches send an empty league type, the typed text as searchData, and "0"
                // as limit.
                data.put("limit","0");
                break;
            case ClubSearch:
                data.put("request","masterdata");
                data.put("table_name","wp_users_club");
                data.put("leaugeType","");
                data.put("searchData",query);
                data.put("limit","0");
                break;
        }
        return data;
    }

    public void getCoachTeamData() {
    }

    /**
     * Wraps the independent scout values into a one-row list and uploads it through the same
     * multipart task as the affiliate save. The adapter's affiliated or independent flag is passed
     * along, and success reloads the profile through onMultiPartSuccess.
     */
    public void getScoutIndependentInfoValueToServer(String uBusinessYear, String uWebsite, String uFacebook, String uLinkedIn, String uTwitter, int scout_affiliated_independant) {

        ArrayList<ScoutMetaData> scoutMetaDataArrayList = new ArrayList<>();
        ScoutMetaData scoutIndependantMetaData = new ScoutMetaData();
        scoutIndependantMetaData.setScoutYearInBsns(uBusinessYear);
        scoutIndependantMetaData.setScoutWebsiteUrl(uWebsite);
        scoutIndependantMetaData.setScoutLiUrl(uLinkedIn);
        scoutIndependantMetaData.setScoutFbUrl(uFacebook);
        scoutIndependantMetaData.setScoutTwUrl(uTwitter);
        scoutMetaDataArrayList.add(scoutIndependantMetaData);

        if (scoutMetaDataArrayList.size() >0 ) {
            ArrayList<ScoutMetaData> updatedArrayList = scoutMetaDataArrayList;
            boolean isAffiliatedOrIndependant = gcProMyProfileAdapter.isScoutAffiliatedOrIndependant();

            ScoutUploadWithMutipart scoutUploadWithMutipart = new ScoutUploadWithMutipart(updatedArrayList, isAffiliatedOrIndependant,
                    (Context) Objects.requireNonNull(getActivity()), this);
            scoutUploadWithMutipart.execute();
        }

    }

    private void parseJsonUserScoutIndependentSaveData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                String message = getResources().getString(R.string.profile_info_updated);
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            } else {

                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the agent section into fields for the "administering_entity" payload. A null
     * deleted-club id becomes "", and the association id passed in replaces the one set by the
     * last association lookup.
     */
    public void getAgentInfoValueToServer(String countryId,String LicenseNumber, String BusinessYears, String AllPlayerListData, String AllCoachesListData,
                                          String TransferNumber, String WebsiteUrl, String FacebookUrl, String LinkedInUrl, String TwitterUrl, int HasLicense,
                                          String deletedClubID, String selectedClubName, String selectedClubId, String userClubAssociationID ) {
        agentLicenseNumber = LicenseNumber;
        agentBusinessYears = BusinessYears;
        agentAllPlayerListData = AllPlayerListData;
        agentAllCoachesListData = AllCoachesListData;
        agentTransferNumber = TransferNumber;
        agentWebsiteUrl = WebsiteUrl;
        agentFacebookUrl = FacebookUrl;
        agentLinkedInUrl = LinkedInUrl;
        agentTwitterUrl = TwitterUrl;
        agentLicenseAvailable = HasLicense;
        agentCountryId = countryId;
        agentSelectedClubName = selectedClubName;
        agentSelectedClubId = selectedClubId;
        clubAssociationId = userClubAssociationID;
        if (deletedClubID!=null) {
            agentDeletedClubId = deletedClubID;
        } else {
            agentDeletedClubId="";
        }
        initNetworkCallForUserAgentSaveInfo(VolleyServiceType.ProUserAgentInfo, "");
    }

    private void initNetworkCallForUserAgentSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUserAgentSaveInfo(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForUserAgentSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap<String, String>();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProUserAgentInfo:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("profile_type", "administering_entity");
                userData.put("request", "profile_update");
                userData.put("agentLicensedUnlicensed", agentLicenseAvailable+"");
                userData.put("agentYearsofExperience", agentBusinessYears);
                userData.put("websiteUrl", agentWebsiteUrl);
                userData.put("facebookUrl", agentFacebookUrl);
                userData.put("linkedInUrl", agentLinkedInUrl);
                userData.put("twitterUrl", agentTwitterUrl);
                userData.put("agentPlayerRepresented", agentAllPlayerListData);
                userData.put("agentCoachRepresented", agentAllCoachesListData);
                userData.put("agentTotalTransfers", agentTransferNumber);
                // tblId and delTblId are sent empty here, and clubs are identified by the selected
                // name only.
                userData.put("delTblId", "");
                userData.put("agentClubRepresented", agentSelectedClubName);
                userData.put("tblId", "");
                // Country, licence number and association id are added only for a licensed agent.
                // With agentLicenseAvailable 0 those three keys are left out of the payload
                // entirely.
                if(agentLicenseAvailable == 1){
                    userData.put("agentCountry", agentCountryId);
                    userData.put("agentLicenseNumber", agentLicenseNumber);
                    userData.put("agentClubAssociationsId", clubAssociationId);
                }
                break;

            default:
                break;
        }
        return userData;
    }

    private void parseJsonUserAgentSaveData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                String message = getResources().getString(R.string.profile_info_updated);
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            } else {

                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A null deleted-level id is sent as "". The level, age and gender values go to the
     * "looking_for" payload with the selected row's id as tblId.
     */
    public void getLookingPlayerInfoValueToServer(String SelectedLevelOfPlay, String SelectedAgeValue, String selectedGenderValue, String selectedLookingPlayerLevelID, String deletedLookingPlayerLevelId) {
        userSelectedLevelOfPlay = SelectedLevelOfPlay;
        userSelectedAgeValue = SelectedAgeValue;
        userSelectedGenderValue = selectedGenderValue;
        userSelectedLevelID = selectedLookingPlayerLevelID;
        if (deletedLookingPlayerLevelId!=null) {
            userDeletedLevelId = deletedLookingPlayerLevelId;
        } else {
            userDeletedLevelId="";
        }

        initNetworkCallForLookingPlayerSaveInfo(VolleyServiceType.ProLookingOfPlayersInfo, "");
    }

    /**
     * Stores whether adding looking-for rows is allowed; ivAddLicense reads it.
     */
    public void getUserLookingPlayerEditValue( boolean addButtonSelected) {
        lookingPlayersAddButtonSelected = addButtonSelected;
    }

    public void getLookingPlayersDeleteButtonSelected(boolean deleteButtonSelected){
        this.lookingPlayersDeleteButtonSelected = deleteButtonSelected;
    }

    private void initNetworkCallForLookingPlayerSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForLookingPlayerSaveInfo(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForLookingPlayerSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap<String, String>();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProLookingOfPlayersInfo:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("profile_type", "looking_for");
                userData.put("request", "profile_update");
                userData.put("playerLevel", userSelectedLevelOfPlay );
                userData.put("playerAge", userSelectedAgeValue);
                userData.put("playerGender", userSelectedGenderValue);
                userData.put("tblId", userSelectedLevelID);
                userData.put("delTblId", userDeletedLevelId);
                break;

            default:
                break;
        }
        return userData;
    }

    private void parseJsonLookingPlayerSaveData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                String message = getResources().getString(R.string.profile_info_updated);
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            } else {

                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Despite the name, this only stores the edit flag used by the regions row click and sends
     * nothing to the server.
     */
    public void getUserEditRegionsDataToServer(boolean regionEditButtonSelected) {

        RegionEditButtonSelected = regionEditButtonSelected;

    }

    /**
     * The user type int is sent as text beside the selected regions string.
     */
    public void getUserRegionsDataToServer(String selectedRegions, int UserType) {
        userSelectedRegions = selectedRegions;
        regionsLoggedInUserType = UserType;
        initNetworkCallForUserRegionsSaveInfo(VolleyServiceType.ProProfileRegionsInfo, "");
    }

    private void initNetworkCallForUserRegionsSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForUserRegionsSaveInfo(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForUserRegionsSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap<String, String>();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProProfileRegionsInfo:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId );
                userData.put("profile_type", "regions");
                userData.put("request", "profile_update");
                userData.put("user_type", regionsLoggedInUserType+"");
                userData.put("userRegions", userSelectedRegions);
                break;

            default:
                break;
        }
        return userData;
    }

    private void parseJsonUserRegionsSaveData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                String message = getResources().getString(R.string.profile_info_updated);
                globalApplication.Toast(mContext, message, Gravity.CENTER);


            } else {

                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the club association for the agent country that was picked last, which is stored in
     * agentClubCountryId just before this call.
     */
    private void initNetworkCallForClubAssociationInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForClubAssociationInfo(volleyServiceType, socialMediaID), 1,
                NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForClubAssociationInfo(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap<String, String>();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProClubAssociationInfo:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("request","masterdata");
                userData.put("table_name","wp_user_club_associations");
                userData.put("countryId",agentClubCountryId);
                break;

            default:
                break;
        }
        return userData;
    }

    /**
     * Uses only the first association in "data". An empty array clears the association, so the
     * previous country's one is not kept, and keeps the picked country's name.
     */
    private void parseJsonUserClubAssociationData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // With an empty array the optString calls on the blank object give empty id, name
                // and image strings, and the country name falls back to the text in the agent
                // country field.
                JSONObject association = jsonArray.length() > 0 ? jsonArray.getJSONObject(0) : new JSONObject();
                clubAssociationId = association.optString("id");
                clubAssociationCountryName = association.optString("countryName", etAgentCountryName.getText().toString());
                clubAssociationClubName = association.optString("name");
                clubAssociationClubImage = association.optString("image");
                gcProMyProfileAdapter.getAgentClubAssociationData(clubAssociationCountryName,clubAssociationClubName,clubAssociationClubImage,clubAssociationId);


            } else {

                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * flag becomes the "allow" value and temp picks which block name is sent. For example, flag 1
     * and temp 4 send allow "1" with block "user_phone".
     */
    public void getUserPrivacySettingData(int flag, int temp) {
        whichPrivacySelected = flag;
        whichPrivacyButtonSelected = temp;
        initNetworkCallForPrivacySettingSaveInfo(VolleyServiceType.ProProfilePrivacyInfo, "");
    }

    private void initNetworkCallForPrivacySettingSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {
        new InitiateVolleyNetworkCall(mContext, createPayloadForPrivacySettingSaveInfo(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    private Map<String, String> createPayloadForPrivacySettingSaveInfo(VolleyServiceType volleyServiceType, String socialMediaID) {

        Map<String, String> userData = new HashMap<String, String>();
        String userDefId = ProGlobalMethod.getUserID();
        String userDefAT = ProGlobalMethod.getUserAccessToken();

        switch (volleyServiceType) {
            case ProProfilePrivacyInfo:
                userData.put("access_token", userDefAT);
                userData.put("user_id", userDefId);
                userData.put("profile_type", "block_privacy");
                userData.put("request", "profile_update");
                userData.put("allow", whichPrivacySelected + "");

                // Indexes 0 to 13 map to block names; 12 and 13 both send "scout_entity". Any
                // other index leaves out the "block" key, so the request carries only the allow
                // value.
                switch (whichPrivacyButtonSelected) {
                    case 0:

                        userData.put("block", "user_dob");
                        break;

                    case 1:

                        userData.put("block", "user_passport_country");
                        break;

                    case 2:

                        userData.put("block", "addtional_information");
                        break;

                    case 3:

                        userData.put("block", "address");
                        break;

                    case 4:

                        userData.put("block", "user_phone");
                        break;
                    case 5:

                        userData.put("block", "administering_entity_licensedIn");
                        break;
                    case 6:

                        userData.put("block", "administering_entity_yearsIn");
                        break;
                    case 7:

                        userData.put("block", "administering_entity_portfolio");
                        break;
                    case 8:

                        userData.put("block", "administering_entity_clubs");
                        break;
                    case 9:

                        userData.put("block", "regions");
                        break;
                    case 10:

                        userData.put("block", "looking_for_players");
                        break;
                    case 11:

                        userData.put("block", "coaching");
                        break;
                    case 12:

                        userData.put("block", "scout_entity");
                        break;
                    case 13:

                        userData.put("block", "scout_entity");
                        break;

                    default:
                        break;
                }
                break;
            default:
                break;

        }
        return userData;
    }

    private void parseJsonUserPrivacySettingSaveData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                // A fixed English message is used here, where the other save parsers use the
                // profile_info_updated string resource.
                String message = "Privacy settings have been updated successfully.";
                globalApplication.Toast(mContext, message, Gravity.CENTER);
            } else {
                String message = jsonObject.optString("message");
                globalApplication.Toast(mContext, message, Gravity.CENTER);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * The region list is master data requested without an access token or user id. Its reply is
     * handled in the MapRegionData case of getApiResponse.
     */
    private void initCallToGetRegionData() {
        Map<String, String> userData = new HashMap<String, String>();
        userData.put("request", "masterdata");
        userData.put("table_name", "region_of_operations");
        new InitiateVolleyNetworkCall(mContext, userData, 1, NewWebServicePost.BaseURL, VolleyServiceType.MapRegionData, this).execute();
    }

    /**
     * Moves each known code to a fixed slot: CONCACAF to 0, CONMEBOL to 1, UEFA to 2, CAF to 3,
     * AFC to 4 and OFC to 5. Server order UEFA, AFC, CAF, CONCACAF, CONMEBOL, OFC thus becomes
     * CONCACAF, CONMEBOL, UEFA, CAF, AFC, OFC. Unknown codes stay at their server index unless a
     * known code overwrites that slot, and a repeated code leaves the later entry in the slot.
     */
    private void setMapDataLocal(List<MapContinentsValue> allRegionsData) {

        for (int i = 0; i < allRegionsData.size(); i++) {

            switch (allRegionsData.get(i).getCode()) {

                case "AFC":

                    allRegionsDataList.set(4, allRegionsData.get(i));
                    break;

                case "CONMEBOL":

                    allRegionsDataList.set(1, allRegionsData.get(i));
                    break;

                case "CONCACAF":

                    allRegionsDataList.set(0, allRegionsData.get(i));
                    break;

                case "CAF":
                    allRegionsDataList.set(3, allRegionsData.get(i));
                    break;

                case "OFC":

                    allRegionsDataList.set(5, allRegionsData.get(i));
                    break;

                case "UEFA":

                    allRegionsDataList.set(2, allRegionsData.get(i));
                    break;
            }
        }

    }
    /**
     * Handles scout additions and removals and the returned Twitter and LinkedIn URLs by updating
     * the current adapter. The "isForJourney" and "isScout" extras default to false when absent.
     * Action names are compared without regard to case.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("ScoutAdded")) {
                    ScoutMetaData scoutMetaData = intent.getParcelableExtra("ScoutData");
                    gcProMyProfileAdapter.updateScoutListWhenAddOrRemoveItem(scoutMetaData,intent.getBooleanExtra("isForJourney", false));
                } else if (intent.getAction().equalsIgnoreCase("twitterUrl")) {
                    String url = intent.getStringExtra("url");
                    gcProMyProfileAdapter.updateTwitterUrl(url,intent.getBooleanExtra("isScout", false));

                } else if (intent.getAction().equalsIgnoreCase("linkedInUrl")) {
                    String url = intent.getStringExtra("url");
                    gcProMyProfileAdapter.updateLinkedInUrl(url,intent.getBooleanExtra("isScout", false));

                }
            }
        }
    };

    /**
     * Lets other parts of the app ask for a fresh region list or profile. It is registered only
     * from onResume until onDestroyView, so these broadcasts are ignored while the view is gone.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("mapRegionDataBroadcast")) {
                    initCallToGetRegionData();
                } else if (intent.getAction().equalsIgnoreCase("proUserProfileBroadcast")) {
                    initNetworkCallForUserMyProfile(VolleyServiceType.ProUserProfile, "");
                }
            }
        }
    };

    @Override
    public void onMultiPartSuccess() {
        initNetworkCallForUserMyProfile(VolleyServiceType.ProUserProfile, "");
    }

    @Override
    public void onTwitterSignIn(String userId, String userName) {

    }

    @Override
    public void onTwitterError() {

    }

    @Override
    public void onLinkedInSignInSuccess(String token) {

    }

    @Override
    public void onLinkedInSignInFail() {

    }

    @Override
    public void onFbSignInSuccess() {
    }

    @Override
    public void onFbSignInFail() {
    }

    @Override
    public void onFBSignOut() {
    }

    @Override
    public void onFbProfileReceived(FacebookUser facebookUser, CallbackManager callbackManager) {
        // Passes the Facebook profile link to the adapter, together with the scout flag from the
        // last getFacebookUrl call.
        gcProMyProfileAdapter.updateScoutFacebookUrl(facebookUser.profileLink, isScoutForPRofile);
    }

    @Override
    public void onFbPublishRequestGranted(CallbackManager callbackManager) {
    }

    /**
     * Records whether the link is meant for the scout section, then starts the Facebook sign-in;
     * the link arrives in onFbProfileReceived.
     */
    public void getFacebookUrl(boolean isScout) {
        this.isScoutForPRofile = isScout;
        mFbHelper.performSignIn(this);
    }

    @Override
    public void onLinkedInProfileReceived(LinkedInUser linkedInUser) {

        // A received LinkedIn profile fills slot 0, so the next LinkedIn tap offers removal. A
        // null user leaves the slot unchanged.
        if (linkedInUser != null) {
            socialMediaProfileLink[0]=linkedInUser.publicProfileUrl;
        }

    }

    @Override
    public void onTwitterProfileReceived(TwitterUser twitterUser, TwitterSession session) {

        if (twitterUser != null) {
            // Builds the Twitter profile address from the account's link name and stores it in
            // slot 2.
            socialMediaProfileLink[2]="https://twitter.com/" + twitterUser.profileLinkName;
        }

    }

    @Override
    public void addClubData(int position, String userInput, AutoCompleteTextView editTextView) {
        // Writes the typed club name into the agent club list at the given position, then switches
        // ClubSearch replies to this fragment. It attaches a new search adapter backed by the
        // shared filterableMetaData list to that field.
        ClubMetaData clubMetaData = new ClubMetaData();
        clubMetaData.setClubName(userInput);
        clubMetaDataList.set(position, clubMetaData);
        agentClubData = true;
        filterableAdapter = new TeamClubSearchAdapter(mContext, filterableMetaData, this);
        filterableAdapter.intiTypeOfSearch(VolleyServiceType.ClubSearch);
        editTextView.setAdapter(filterableAdapter);
    }

    @Override
    public void addLicenseEntity(int position, String userInput) {
        
    }

    @Override
    public void addLicenseLetter(int position, String userInput) {
        
    }

    public void getAgentClubData(ArrayList<ClubMetaData>arrayList) {
        // The new empty list is replaced at once by the caller's list, so this fragment and the
        // caller share one list object.
        this.clubMetaDataList = new ArrayList<>();
       this.clubMetaDataList = arrayList;
    }
    @Override
    public void addTeamData(int position, String userInput, AutoCompleteTextView editTextView) {
        
    }

    @Override
    public void getAgentInfomation(AgentDetail agentDetail, boolean isAgentInfo) {
        
    }
    /**
     * Refills the shared list in place and tells the club dropdown to redraw. On the ClubSearch
     * path this is reached only after addClubData has created filterableAdapter.
     */
    public void getFilterableData(List<FilterableMetaData> filterableMetaData) {
        this.filterableMetaData.clear();
        this.filterableMetaData.addAll(filterableMetaData);
        filterableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEnterInput(VolleyServiceType type, String editText) {
        initNetworkCallToGetApiRespone(type,editText);
    }

    /**
     * Opens the image chooser with a custom transition. The chosen path returns under
     * sKeyRequestForImage and updates the scout image in the adapter.
     */
    public void openImageChooserActivity() {
        Intent intent = new Intent(getActivity(), ImageChooserActivity.class);
        startActivityForResult(intent, RequestKeys.sKeyRequestForImage);
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.profile_picker_animation, R.anim.aaa);
    }

    /**
     * Turns the server's club-name rows into picker Items so the player picker opens with the
     * current selection. A null list leaves the player list unchanged.
     */
    public void getAgentPlayerDataList(ArrayList<ClubMetaData> clubMetaData) {
        agentPlayerDataList = clubMetaData;
        if (agentPlayerDataList != null){
            player = new ArrayList<>();
            for (int i =0; i <agentPlayerDataList.size(); i++) {
                String name = agentPlayerDataList.get(i).getClubName();
                Item item = new Item(name);
                player.add(item);
            }
        }
    }

    /**
     * Same conversion as for players, building the coach picker's starting selection from the row
     * names.
     */
    public void getAgentCoachesDataList(ArrayList<ClubMetaData> clubMetaData) {
        agentCoachesDataList = clubMetaData;
        if (agentCoachesDataList!= null) {
            coach = new ArrayList<>();
            for (int i =0; i<agentCoachesDataList.size(); i++) {
                String name = agentCoachesDataList.get(i).getClubName();
                Item item = new Item(name);
                coach.add(item);
            }

        }

    }

    /**
     * Static setter for the website button, so the values are shared by every instance and are
     * read only when btn_webSite is tapped.
     */
    public static void getUserWebsiteUrl(String wesiteUrl, String fullName) {
        userFullName = fullName;
        userCoachWebsiteURL=wesiteUrl;
    }

    public static void getLevelOfPlay(String playerPlayingLevel,String minAge, String maxAge) {
        int minAgeUpdated =0;
        int maxAgeUpdated =0;

        selectedLabelOfPlayer = playerPlayingLevel;
        // A null or empty bound becomes 0. For example, "16" and "" store a minimum of 16 and a
        // maximum of 0.
        if (minAge != null && !minAge.equalsIgnoreCase("")) {
            minAgeUpdated = Integer.parseInt(minAge);
        }
        if (maxAge != null && !maxAge.equalsIgnoreCase("")) {
            maxAgeUpdated = Integer.parseInt(maxAge);
        }
        selectedMinAge = minAgeUpdated;
        selectedMaxAge = maxAgeUpdated;
    }

    /**
     * Asks for confirmation before clearing a social slot. Position 1, for example, asks "Are you
     * sure you want to remove your Facebook profile". Only "Yes" empties the slot, so the next tap
     * on that button starts a sign-in again.
     */
    private void removeSocialMediaLink(int position) {
        String socialMediaName="";
        switch (position) {
            case  0 :
                socialMediaName= "LinkedIn profile?";
                break;
            case 1 :
                socialMediaName="Facebook profile";
                break;
            case 2 :
                socialMediaName="Twitter profile";
                break;
            default:
                break;
        }

        ProGlobalMethod.showMessageDialog(mContext, "", "Are you sure you want to remove your " + socialMediaName, new ProGlobalMethod.DialogClickListener() {
            @Override
            public void onDone(String stringMetadata, boolean isPositive) {
                if (!isPositive) {
                    Log.i("TAG", "Ignore");
                } else {
                    switch (position){
                        case 0 :
                            socialMediaProfileLink[0]="";
                            break;
                        case 1 :
                            socialMediaProfileLink[1]="";
                            break;
                        case 2 :
                            socialMediaProfileLink[2]="";
                            break;
                        default:
                            break;
                    }
                }
            }
        }, "Yes", "No");


    }

    @Override
    public void onMultiPatError() {

    }

    public void showTutoShowCase(final ImageView view) {

            // Tutorial 5 is checked for the current user. When it has not been seen,
            // disableUserTouchToUserShowCase is called with false.
            if (!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 5)) {

                ProGlobalMethod.disableUserTouchToUserShowCase(mContext, false);

            }
            if (gcProMyProfileAdapter != null) {

                // Only when an adapter exists: after 400 ms the touch helper is called with true
                // and the adapter shows the showcase on the given view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ProGlobalMethod.disableUserTouchToUserShowCase(mContext, true);
                        gcProMyProfileAdapter.profileshowCase(view);
                    }
                }, 400);
            }

    }

    /**
     * Builds a long dynamic link carrying the profile's nickname and user type, then asks for its
     * short form. The short link lands in userFireBaseDeepLink when the task succeeds, and the
     * progress dialog is hidden on success and on failure.
     */
    private void getDynamicLinkFromFireBase(){
        GlobalApplication.showProgressDialog(mContext);
        String domainString="";
        String link="";
        String appBundleIdentifier="";
        String appStoreId="";
        Uri uri;
        if(!ProGlobalMethod.isProApplication()) {
            domainString = "https://links-one.example";
            // For nickname "sam" and user type "2", the query part is
            // "?nicename=sam&userType=2&type1". The pro build uses a different domain prefix, a
            // "/scout" path and its own package name.
            link = "https://app.example?nicename="+userNickName+"&"+"userType="+selectedUserType+"&type1";
            appBundleIdentifier = "com.talveRen.TalveRen";
            appStoreId = "YOUR_APP_STORE_ID";
            uri =  FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(link))
                    .setDomainUriPrefix(domainString)

                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder(appBundleIdentifier)

                                    .build())
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder(appBundleIdentifier)
                                    .setAppStoreId(appStoreId)

                                    .build())
                    .buildDynamicLink().getUri();
        } else {
            domainString = "https://links-two.example";
            link = "https://app.example/scout?nicename="+userNickName+"&"+"userType="+selectedUserType+"&type1";
            appBundleIdentifier = "com.talveRen.TalveRenPro";
            appStoreId = "YOUR_PRO_APP_STORE_ID";
            uri =  FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(link))
                    .setDomainUriPrefix(domainString)

                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder(appBundleIdentifier)
                                  .build())
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder(appBundleIdentifier)
                                    .setAppStoreId(appStoreId)
                                   .build())
                    .buildDynamicLink().getUri();
        }

        Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(uri).
                        buildShortDynamicLink();
        // The listener is tied to the activity, so the Tasks API removes it when the activity
        // stops. A null result keeps the previous link.
        shortLinkTask.addOnCompleteListener(Objects.requireNonNull(getActivity()), task -> {
            if (task.isSuccessful()) {
                GlobalApplication.hideProgressDialog(mContext);
                if (task.getResult()!=null){
                    userFireBaseDeepLink = task.getResult().getShortLink().toString();
                }
            } else {
                GlobalApplication.hideProgressDialog(mContext);
            }
        });

    }
    

}
