/*
 * Builds a fixed six-row profile screen from one parse of the server's profile JSON. The
 * constructor turns that JSON into fields and into a UserProProfileInformationMetadata object,
 * which then acts as the working copy: every bind method reads it, and every text watcher, radio
 * group and picker callback writes it. A tap on a row's edit control flips a boolean flag,
 * getItemViewType turns that flag into a different type code, and onCreateViewHolder and
 * onBindViewHolder choose layout, holder class and bind method from the same flags. Save controls
 * validate their form, pass the values to GCProUserMyProfileFragment's ...ToServer methods, copy
 * them into the metadata and clear the flag. A case-insensitive nickname comparison decides
 * whether the viewer owns the profile, which gates every edit control, while nested adapters for
 * licenses, clubs, preferences, scout entries and regions report back through the public update,
 * delete and getSelected methods.
 */
package pro.adapter;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import pro.Handler.GCProProfileScoutAffiliatedHandler;
import pro.Handler.PlayerPreferenceHandler;
import pro.Handler.ProProfileAgentClubHandler;
import pro.Handler.ProProfileCoachLicenseHandler;
import pro.zalviRa.Item;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.AddLiceneseMetaData;
import pro.pojo.ClubMetaData;
import pro.pojo.MapContinentsValue;
import pro.pojo.MapResponseMetaDeta;
import pro.pojo.PlayerPrefencesMetaDeta;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;
import pro.pojo.ProfilePojos.UserProProfileScoutAffiliatedMeteData;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.scout.ScoutMetaData;

import showcase.ProfileInfoShowCase;
import com.talveRen.talveRen.utilities.Constant;
import sellaRen.ProGlobalMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talveRen.TalveRen.R;
import java.util.List;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.utilities.TalveRenGlobalMethod;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.net.Uri;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.talveRen.talveRen.activity.HomeScreen;
import com.squareup.picasso.Picasso;
import pro.scout.ScoutTypeChooseActivity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import java.util.Objects;
import android.app.Activity;
import androidx.recyclerview.widget.DividerItemDecoration;
import pro.scout.CountryPickerActivity;
import pro.scout.ScoutAffiliatedPresenter;
import android.view.Gravity;
import android.widget.RelativeLayout;
import com.talveRen.talveRen.utilities.RoundedImageView;
import com.talveRen.talveRen.utilities.Utils;

/**
 * RecyclerView adapter for the user's own profile screen. Row types are fixed int codes, and the
 * adapter is also its own item-click listener for AdapterView lists such as spinners and
 * dropdowns.
 *
 * RecyclerView adapter for the pro "my profile" screen. All profile parsing happens once in the
 * constructor, which flattens the profile JSON into fields and into one
 * UserProProfileInformationMetadata. Which section is parsed depends on the profile's userTypeId.
 *
 * Adapter for the profile screen, with a fixed layout of six rows. Position 0 is personal info, 1
 * is about, 2 is contact, 3 is regions, 4 is the coach, scout or agent box chosen by userType, and
 * 5 is player preference. Each row has a view type and, except regions and player preference, a
 * separate save type that is used while its edit flag is set.
 *
 * Binds the profile rows for the coach box, the regions map and the contact details. Several views
 * are kept in fields so the privacy popup can later update the eye icon of the box it was opened
 * from.
 *
 * Binds the agent information section of a profile to a view holder, sets privacy icons
 * and click handlers, and opens social or LinkedIn profile links.
 *
 * Adapter for the profile screen. Handles, among other things, the gender toggles on
 * the player preference list and the privacy settings popup, including its radio
 * choices and the eye icons that reflect each saved privacy value.
 *
 * This adapter shows profile boxes for player preferences and for independent or affiliated scout
 * info. Each view holder reads the adapter's shared state flags, so the order in which clicks
 * arrive decides which mode the next bind shows.
 *
 * Recycler adapter for the pro "my profile" screen; it also acts as the item-click listener, and
 * holders forward taps through onItemClickListener with a null AdapterView, so handlers must not
 * dereference the parent argument.
 *
 * RecyclerView adapter for the profile screen that also listens for item clicks from an
 * AdapterView.
 *
// Adapter that drives a user's profile list. Holds the view holders for the editable
// personal-information form and the read-only personal-information view, along with
// their click handling.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
    /**
     * Codes 0 to 5 are the read-only types and equal the row position they serve, so a row in view
     * mode has the type of its own position; save codes from 6 up are only returned while that
     * row's edit flag is true.
     */
    private static final int PERSONAL_INFO_VIEW = 0;
    private static final int USER_ABOUT_INFO_VIEW = 1;
    private static final int CONTACT_INFO_VIEW = 2;
    private static final int GEO_MAP_INFO = 3;
    private static final int COACH_INFO_VIEW = 4;
    /**
     * SCOUT_INFO_VIEW and AGENT_INFO_VIEW are both 4, like COACH_INFO_VIEW. getItemViewType
     * returns the literal 4 for row 4 in view mode, and onCreateViewHolder's case 4 picks the
     * coach, scout or agent holder from userType rather than from the code.
     */
    private static final int SCOUT_INFO_VIEW = 4;
    private static final int AGENT_INFO_VIEW = 4;
    private static final int PLAYER_PREFERENCE_INFO = 5;
    /**
     * getCountryIdValue compares its first argument with 6, 7, 8 and 10, the personal, contact,
     * coach and agent save codes, to decide which country id field a picked country goes into.
     */
    private static final int PERSONAL_INFO_SAVE = 6;
    private static final int CONTACT_INFO_SAVE = 7;
    private static final int COACH_INFO_SAVE = 8;
    private static final int AGENT_INFO_SAVE = 10;
    private static final int USER_ABOUT_INFO_SAVE = 11;
    private static final int SCOUT_INFO_SAVE = 12;
    /**
     * Static, so all instances of this adapter share it. It is written by the static
     * getUserLookingPlayerDeleteValue and by the player-preference holder's edit and save taps,
     * and the holder reports it to the fragment through getLookingPlayersDeleteButtonSelected.
     */
    private static boolean lookingPlayersDeleteButtonSelected;
    private AdapterAddCoachingLicense adapterAddCoachingLicense;
    private int agentAffiliatedPosition;
    /**
     * Captured by the agent edit bind so deleteAgentClubAdapterValue can show or hide the add-club
     * button after a removal without rebinding row 4; it stays null until that bind has run.
     */
    private ImageView agentClubAddButtonImageView;
    private ArrayList<Item> agentCoachListData;
    /**
     * The agent edit holder from the last bind; setScoutIndependantValue reads its business years
     * and website fields before it rebinds every row.
     */
    private AgentInfoSaveViewHolder agentInfoSaveHolder;
    private ArrayList<Item> agentPlayerListData;
    private ClubAdapter clubAdapter;
    /**
     * The four coach form fields are captured by the last coachInfoSaveHolder bind and refer to
     * whichever form is currently showing in row 4.
     */
    private EditText coachAgeGroupTextView;
    private EditText coachCityNameTextView;
    private ArrayList<AddLiceneseMetaData> coachLicenseList;
    private AppCompatEditText coachTeamClubNameTextView;
    private AppCompatEditText coachTeamNameTextView;
    /**
     * Set by contactInfoViewHolder; profileshowCase anchors the tutorial to this holder's eye
     * icon, so row 2 must have bound in view mode before the tutorial appears.
     */
    private contactInfoViewViewHolder contactViewViewHolder;
    private CountryMetadata countryMetadata;
    /**
     * Held in a field so the date listener created together with it can reach the dialog's
     * DatePicker once a date has been chosen.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Each deleted...Result string is the comma-joined list of removed entries so far, rebuilt on
     * every removal and sent with the matching save call; each stays null until its first removal.
     */
    private String deletedAgentClubResult;
    private String deletedLevelResult;
    private String deletedLicenseResult;
    private TeamClubSearchAdapter filterableAdapter;
    /**
     * The last source tag passed to getSelectedLevelOfPlay or getSelectedAgeValue; it is handed to
     * the next ProPlayerPrefencesAdapter that playerPreferenceInfoViewHolder builds.
     */
    private String fromAgeRangeOrPlayerPreference;
    private GeoMapSelectionAdapter geoMapSelectionAdapter;
    /**
     * Shared by the coach license list and the player preference list. While true, their bind
     * methods keep the in-memory lists, including rows added or changed but not yet saved, instead
     * of reloading from the metadata or the JSON. The add callbacks copy it from their boolean
     * argument; the delete, gender, level and age callbacks set it true.
     */
    private boolean hasAddButtonPressed;
    /**
     * The 0/1 answers currently chosen in the coach form's team and license radio groups.
     * coachInfoSaveViewHolder picks its validation branch from the pair, and getLicenseNumber,
     * getAdministrationEntity and getSelectedLicenseIdEntity return "" unless the license answer
     * is 1.
     */
    private int hasCoachLicenseAvailable;
    private int hasCoachTeamAvailable;
    private ArrayList listPlayerLevels;
    private MapResponseMetaDeta mapMetaDeta;
    private Calendar now;
    /**
     * The preference box's add button, captured so updatePreferenceAdapterValue and
     * deletePreferenceAdapterValue can hide it at five rows and show it below that; it is only
     * assigned when the box binds with a non-empty list.
     */
    private ImageView playerPrefAddButton;
    private PlayersCoachListAdapter playersCoachListAdapter;
    private Dialog privacyDialog;
    private ProAffiliatedAdapter proAffiliatedAdapter;
    private ProPlayerPrefencesAdapter proPlayerPrefencesAdapter;
    private ProfileInfoShowCase profileInfoShowCase;
    /**
     * Set by personalInfoViewHolder; profileshowCase uses its edit area as one of the tutorial
     * targets.
     */
    private personalInfoViewViewHolder prsnlViewHolder;
    private RadioGroup rg_privacy;
    private int scouAffiliatedPosition;
    private String scoutAffiliatedCountryId;
    private String scoutAffiliatedCountryName;
    private String scoutAffiliatedLeagueClubName;
    private String scoutAffiliatedLeagueLogo;
    private String scoutAffiliatedLeagueTeamName;
    private String scoutAffiliatedLeagueType;
    /**
     * The affiliated scout edit holder from the last bind; updateScoutListWhenAddOrRemoveItem and
     * onItemClick pass it to makeAddScoutButtonVisible, which reads its fields without a null
     * check.
     */
    private scoutAffiliatedInfoSaveViewHolder scoutEditViewHolder;
    private ArrayList<ScoutMetaData> scoutIndependantList;
    /**
     * The independent scout edit holder from the last bind; setScoutIndependantValue copies its
     * typed text into the metadata before a full rebind.
     */
    private scoutIndependentInfoSaveViewHolder scoutIndependantViewolder;
    /**
     * Index in profileScout of the entry last tapped. onItemClick and the two journey helpers set
     * it, and updateScoutImageInList and updateScoutListWhenAddOrRemoveItem apply returning picker
     * or journey results to whatever entry sits at that index when they arrive.
     */
    private int selecteScoutPosition;
    /**
     * The choice in the open privacy popup: the everyone button sets 1 and the only-me button sets
     * 5. The update button writes it into the metadata field chosen by
     * whichEditPrivacyButtonSelected.
     */
    private int selectedPrivacy;
    private NestedScrollView svMap;
    /**
     * When one of these eye views is still null because its box never bound, privacyPopup's update
     * button skips the icon change but still stores the new value and reports it to the fragment.
     */
    private ImageView userAboutEyeImageView;
    private ImageView userAgentBussinessYearsImageView;
    private ImageView userAgentClubImageView;
    private ImageView userAgentLicensedNumberImageView;
    private ImageView userAgentPortfolioImageView;
    private ImageView userCoachBoxInformationImageView;
    /**
     * userContactCity, userContactZipCode and userContactCountryCode come from
     * contactInfoSaveHolder; getUserContactCountryName empties all three, so it needs the contact
     * edit form to have been bound first.
     */
    private EditText userContactCity;
    private EditText userContactCountryCode;
    private ImageView userContactInformationImageView;
    private ImageView userContactPhoneImageView;
    /**
     * Recomputed on each contact bind: true on the owner's profile, otherwise the address box's
     * own "visible" flag; it decides whether the phone number shows.
     */
    private boolean userContactPhoneVisibility;
    private EditText userContactZipCode;
    /**
     * Recomputed on each personal bind, like the phone flag: true for the owner, otherwise the
     * server's visible_dob and visible_country flags.
     */
    private boolean userDobVisibilityPrivacy;
    private ImageView userLookingPlayersImageView;
    private String userMapData;
    private boolean userNationalityVisibilityPrivacy;
    private Dialog userPlayerCoachListNameDialog;
    private PlayerPreferenceHandler userPlayerPreferenceHandler;
    private ImageView userProfileDobImageView;
    private ImageView userProfileNationalityImageView;
    /**
     * Scratch reference used by firstTimeUserRegionsData; each loop pass assigns a new instance
     * before adding it, so list entries are distinct objects.
     */
    MapContinentsValue userRegionsData;
    private ImageView userRegionsInformationImageView;
    private ImageView userScoutAffiliatedImageView;
    private ImageView userScoutIndependentImageView;
    private String userStateName;
    private userAboutInfoViewViewHolder userabtHolder;
    /**
     * Which privacy setting the popup edits: 0 date of birth, 1 nationality, 2 about, 3 contact
     * box, 4 phone, 5 to 8 the agent's license, business years, portfolio and clubs, 9 regions, 10
     * looking for players, 11 coach box, 12 affiliated scout, 13 independent scout. Each eye tap
     * sets it just before privacyPopup, and the fragment receives it with the chosen value.
     */
    private int whichEditPrivacyButtonSelected;
    /**
     * Number of preference rows. It starts at 1, is reset to the list size whenever the list is
     * loaded from the JSON, and deletePreferenceAdapterValue refuses to delete while it is 1, so
     * one row always remains.
     */
    private int playerPrefenceCount = 1;
    /**
     * Edit flags: false renders a row's read-only layout, true its save layout. Edit taps set them
     * only on the owner's profile and a passing save clears them; scoutInfo is public, so row 4
     * can also be switched from outside this class.
     */
    private boolean personalInfo = false;
    private boolean contactInfo = false;
    private boolean userAboutInfo = false;
    private boolean coachInfo = false;
    private boolean agentInfo = false;
    public boolean scoutInfo = false;
    private boolean firstTimeCoachSaveData = false;
    /**
     * Literal strings compared against parsed values. nullString matters because Android's
     * org.json optString returns the text "null" when a key holds a JSON null, so the binds test
     * for that word as well as for null and "".
     */
    private String blankSpaceString = " ";
    private String plusString = "+";
    private String blankString = "";
    private String commaString = ",";
    private String nullString = "null";
    private String coachTeamLinkedInUrl = "";
    private String TAG = getClass().getName();
    /**
     * Passed to each new ProPlayerPrefencesAdapter; this class only ever sets it to true, on the
     * first updatePreferenceAdapterValue.
     */
    private boolean addPreferenceButtonSelected = false;
    /**
     * Ids of preference rows deleted since the adapter was built; entries are only added, and
     * getDeletedLevelId returns all of them joined with commas.
     */
    private ArrayList<String> listPlayerLevelsDeletedId = new ArrayList<>();
    /**
     * The regions the user has selected. The regions bind rebuilds it from the profile JSON,
     * continent taps add or remove entries while editing, and getUserRegions joins their ids for
     * the save call.
     */
    private ArrayList<MapContinentsValue> profileUserRegionsDataList = new ArrayList<>();
    /**
     * Every region, supplied by the caller. Its index must match the six continent image slots, 0
     * CONCACAF through 5 OFC, because validateContinentsImageData and getUserRegionsData use the
     * image index and the list index interchangeably, so it may hold at most six entries in that
     * order.
     */
    private ArrayList<MapContinentsValue> allRegionsDataList = new ArrayList<>();
    /**
     * Continent taps change the selection only while this is true; the regions holder's edit/save
     * control toggles it.
     */
    private boolean regionsEditButtonSelected = false;
    /**
     * Player-preference edit and add state, set by the preference holder's taps; the edit flag
     * also decides whether the add button shows on the next bind.
     */
    private boolean lookingPlayersEditButtonSelected = false;
    private boolean lookingPlayersAddButtonSelected = false;
    /**
     * Backing list for filterableAdapter, refilled in place by getFilterableData.
     */
    private ArrayList<FilterableMetaData> filterableMetaData = new ArrayList<>();
    /**
     * The coach licenses shown or edited. The constructor replaces it with the parsed list when
     * the profile has licenses, and the edit form hides its add button once it reaches five
     * entries.
     */
    private ArrayList<AddLiceneseMetaData> liceneseMetaDataList = new ArrayList<>(5);
    /**
     * Row count handed to AdapterAddCoachingLicense; deleteCoachLicenseAdapterValue only removes
     * while it is above 1, so at least one license row stays.
     */
    private int mLincenseCount = 1;
    /**
     * Both getDeletedLicenseId and getDeletedAgentClubId append to this list, and each returns the
     * whole list joined with commas.
     */
    private ArrayList<String> listCoachLicenseDeletedId = new ArrayList<>();
    // Profile information variables
    private ArrayList<ScoutMetaData> profileScout = new ArrayList<>();
    private int scoutIndependantPosition = 0;
    /**
     * Words for userPlayerCoachNameListPopUp's title, which is the list size followed by one of
     * them, such as "3 Players".
     */
    private String Players = "Players";
    private String Coaches = "Coaches";
    /**
     * Row 5's type flag: the constructor sets it once parsing finishes, creating the preference
     * holder clears it, and the preference holder's edit and add taps set it again.
     */
    private boolean playerPreferenceEdit = false;
    /**
     * True while the player preference box is in edit mode; playerPreferenceInfoViewHolder then
     * skips all binding, so a rebind during editing leaves the current list adapter and its
     * unsaved rows in place.
     */
    private boolean firstTimeSelectEditButton = false;
    private Context mContext;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * The hosting fragment; every save form sends its values through one of its ...ToServer
     * methods, and several pickers and link flows go through it.
     */
    private GCProUserMyProfileFragment profileContext;
    /**
     * Deep link text shown under the name in the personal view row.
     */
    private String userFireBaseLink;
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;
    /**
     * The constructor always sets this, so after construction getItemViewType decides every type
     * through its per-row switch.
     */
    private boolean isAdapterCalled = false;
    private JSONObject userMyProfileData;
    GlobalApplication globalApplication;
    SharedprefStorage sharedprefStorage;
    /**
     * Nickname of the person using the app; comparing it case-insensitively with
     * userProfileNickName is the owner test used by nearly every bind and click handler.
     */
    private String loggedInUserNickName;

    /**
     * The working copy of the profile: filled in the constructor, read by every bind method, and
     * written by text watchers, radio groups, picker callbacks and successful saves, so a view row
     * shows the newest values once its edit form closes.
     */
    UserProProfileInformationMetadata userProProfileInformationMetadata;

    private JSONObject profilePersonalInfoObject;
    private String userProfileNickName;
    private String userFirstName;
    private String userLastName;
    private String userAvatar;
    private String userCountryImage;
    private String userDOB;
    /**
     * 1 shows the male label and icon, 2 the female ones; any other value leaves the layout's
     * default.
     */
    private int userGender;
    private String userAge;
    /**
     * 1 shows the verified badge and 0 hides it; other values leave the layout's default.
     */
    private int verifiedUser;
    private String userPersonalcountryId;
    private String userPersonalCountryName;
    // Player Personal Information
    private int userDobPrivacy;
    /**
     * The nationality privacy as parsed; the metadata holds the copy that drives the nationality
     * eye icon.
     */
    private int userNationalityPrivacy;
    private JSONObject profileAboutInfoObject;
    // About me Information variable
    private boolean userAboutBoxVisibility;
    /**
     * The about text as parsed; when it is empty, another viewer's about row gets the blank
     * layout.
     */
    private String userAboutInformation;
    private int userAboutPrivacy;
    private JSONObject profileContactInfoObject;
    // Contact Information Variables
    private boolean userContactInformationBoxVisibility;
    private String userCityName;
    private String userCountryName;
    private String userCountryId;
    private String userPhoneNumber;
    private String userPhoneCode;
    private String userZipCode;
    private int boxContactInformationPrivacy;
    private int userContactPhonePrivacy;
    private JSONObject profileUserRegionsObject;
    // User Regions
    private boolean userRegionsBoxVisibility;
    /**
     * Regions privacy as parsed; the metadata copy is what popup code 9 edits.
     */
    private int userRegionsPrivacy;
    private JSONObject userTypeObject;
    // User Type
    private int userType;
    /**
     * Coach section. coachTeamAvailable and coachLicenseAvailable are ints here, and the hasCoach
     * fields above are also ints, not booleans.
     */
    // Coach Information variable
    private JSONObject profileCoachInfoObject;
    private int userCoachPrivacy;
    private boolean userCoachBoxVisibility;
    private int coachTeamAvailable;
    private int coachLicenseAvailable;
    private String coachTotalExperience;
    private String coachTeamWebsiteUrl;
    private String coachTeamFacebookUrl;
    private String coachTeamTwitterUrl;
    private String coachTeamCountryName;
    private String coachTeamCountryID;
    private String coachTeamName;
    private String coachTeamAgeGroup;
    private String coachTeamClubName;
    private String coachTeamCityName;
    private ProProfileCoachLicenseHandler userCoachLicenseHandler;
    private JSONArray coachLicenseArray;

    /**
     * Scout section. userHaveAffiliatedOrIndependent is an int that selects which of the two scout
     * forms applies.
     */
    // Scout Information Variables
    private JSONObject profileScoutInfoObject;
    /**
     * 1 selects the affiliated forms and any other value the independent ones. The two scout
     * toggles and setScoutIndependantValue switch it, and just constructing a
     * scoutIndependentInfoSaveViewHolder sets it to 2.
     */
    private int userHaveAffiliatedOrIndependent;
    private int scout_Box_Privacy;
    private String scout_Total_Business_Years;
    private String scout_LinkedIn_Url;
    private String scout_Website_Url;
    private String scout_Facebook_Url;
    private String scout_Twitter_Url;
    private boolean scout_Box_Visibility;
    private GCProProfileScoutAffiliatedHandler gcProProfileScoutAffiliatedHandler;
    private ArrayList<UserProProfileScoutAffiliatedMeteData> scoutAffiliatedDataList;

    /**
     * Agent section. Players and coaches represented arrive as JSON arrays, and each has a
     * parallel list of ClubMetaData.
     */
    // My Profile Agent Infromations
    private JSONObject profileAgentInfoObject;
    // 1 = licensed agent, 2 = unlicensed agent
    private int agentHaveLicensedOrUnlicensed;
    private String agentTotalBusinessExperience;
    private String agentWebsiteUrl;
    private String agentFacebookUrl;
    private String agentTwitterUrl;
    private String agentLinkedInUrl;
    private String agentTotalTransfer;
    /**
     * The four agent sub-box privacy values, each edited through its own popup code from 5 to 8.
     */
    private int agentLicensedPrivacy;
    private int agentBussinessYearsPrivacy;
    private int agentPortfolioPrivacy;
    private int agentClubPrivacy;
    /**
     * Per sub-box visibility for other viewers; AgentInfoViewHolder overwrites all four with true
     * on the owner's profile.
     */
    private boolean agentLicensedVisibility;
    private boolean agentBussinessYearsVisibility;
    private boolean agentPortfolioVisibility;
    private boolean agentClubVisibility;
    private String agentLicensedNumber;
    private String agentAssociationLogo;
    private String agentAssociationClubName;
    private String agentAssociationClubId;
    private String agentAssociationCountryName;
    private String agentAssociationCountryId;
    private ProProfileAgentClubHandler proProfileAgentClubHandler;
    /**
     * The agent's clubs, package-private. It is handed to each new ClubAdapter, and the add-club
     * button shows while it holds four or fewer entries.
     */
    ArrayList<ClubMetaData> clubMetaDataList;
    private JSONArray agentTotalPlayers;
    private ArrayList<ClubMetaData> agentPlayerMetaDataList;
    private JSONArray agentTotalCoaches;
    private ArrayList<ClubMetaData> agentCoachesMetaDataList;

    /**
     * Player-preference section: box visibility plus a privacy level, matching the other sections.
     */
    // My Profile Player Preferences Section
    private JSONObject playerPreferenceObject;
    private boolean userPlayerPreferenceBoxVisibility;
    private int userPlayerPreferencePrivacy;


    // Constructor
    public GCProMyProfileAdapter(Context mContext, AdapterView.OnItemClickListener onItemClickListener,
                                 GCProUserMyProfileFragment proApplicationMenuActivity,
                                 ArrayList playerPrefencesList, JSONObject userMyProfileData,
                                 ArrayList regionsList, ArrayList<ScoutMetaData> ProfileScout,
                                 String userDeeplink) {
        // Stores the caller's objects and turns the JSON into fields; nothing here inflates views,
        // so the six rows later render from what this constructor leaves in the metadata.
        this.mContext = mContext;
        this.onItemClickListener = onItemClickListener;
        // profileScout takes the caller's list as is, even null; the scout list adapters and the
        // journey methods later read and change entries in it.
        this.profileScout = ProfileScout;
        profileContext = proApplicationMenuActivity;
        userFireBaseLink = userDeeplink;

        // A null argument keeps the field's initial value: playerPrefencesList and
        // userMyProfileData stay null and allRegionsDataList stays an empty list.
        if (playerPrefencesList != null)
            this.playerPrefencesList = playerPrefencesList;

        if (userMyProfileData != null)
            this.userMyProfileData = userMyProfileData;

        if (regionsList != null)
            this.allRegionsDataList = regionsList;

        // The cast expects the application object to be a GlobalApplication; any other Application
        // class throws ClassCastException here.
        globalApplication = (GlobalApplication) mContext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        // The viewer's nickname comes from shared preferences in the non-pro app and from
        // ProGlobalMethod in the pro app; every owner check compares it with the profile's
        // nicename.
        if (!ProGlobalMethod.isProApplication()) {
            loggedInUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);

        } else {
            loggedInUserNickName = ProGlobalMethod.getUserNickName();
        }
        isAdapterCalled = true;
        // Created before the null check, so the bind methods always find a metadata object even
        // when no profile JSON was given.
        userProProfileInformationMetadata = new UserProProfileInformationMetadata();

        // The parse expects "profile", its "nationality_name" child, and the
        // "addtional_information", "address", "regions" and "looking_for_players" objects to be
        // present, since they are used without a null check; "user_country", "coach_team" and
        // "agent_club_association" are checked.
        if (userMyProfileData != null) {
            userProProfileInformationMetadata = new UserProProfileInformationMetadata();

            // Profile Personal Information
            profilePersonalInfoObject = userMyProfileData.optJSONObject("profile");

            // The nicename, not a numeric id, is the identity used in every owner test.
            userProfileNickName = profilePersonalInfoObject.optString("user_nicename");
            userFirstName = profilePersonalInfoObject.optString("user_fname");
            userLastName = profilePersonalInfoObject.optString("user_lname");
            userAvatar = profilePersonalInfoObject.optString("avatar");
            userCountryImage = profilePersonalInfoObject.optString("nationality_flag");
            userDOB = profilePersonalInfoObject.optString("user_dob");
            userGender = profilePersonalInfoObject.optInt("user_gender");
            userDOB = profilePersonalInfoObject.optString("user_dob");
            userAge = profilePersonalInfoObject.optString("userAge");
            verifiedUser = profilePersonalInfoObject.optInt("verifiedUser");

            // Nationality
            JSONObject nationalityObject = profilePersonalInfoObject.optJSONObject("nationality_name");
            // The nationality id is also kept outside the metadata because the personal save sends
            // userPersonalcountryId, which getCountryIdValue case 6 replaces after a new pick.
            userPersonalcountryId = nationalityObject.optString("id");
            userPersonalCountryName = nationalityObject.optString("name");

            userProProfileInformationMetadata.setUserCountryName(userPersonalCountryName);
            userProProfileInformationMetadata.setUserCountryID(userPersonalcountryId);
            userProProfileInformationMetadata.setUserFirstName(userFirstName);
            userProProfileInformationMetadata.setUserLastName(userLastName);

            userProProfileInformationMetadata.setUserAvatar(userAvatar);


            userProProfileInformationMetadata.setUserGender(userGender);
            userProProfileInformationMetadata.setUserDob(userDOB);
            // privacy_dob and privacy_country are the eye values edited through popup codes 0 and
            // 1.
            userDobPrivacy = profilePersonalInfoObject.optInt("privacy_dob");
            userNationalityPrivacy = profilePersonalInfoObject.optInt("privacy_country");
            userProProfileInformationMetadata.setUserProfileDOBPrivacy(userDobPrivacy);
            userProProfileInformationMetadata.setUserProfileNationalityPrivacy(userNationalityPrivacy);

            // User About Information
            profileAboutInfoObject = userMyProfileData.optJSONObject("addtional_information");
            // The owner always sees the about box; another viewer sees it only when the server's
            // "visible" flag is true. The address, regions, coach, scout and preference sections
            // below follow the same rule.
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userAboutBoxVisibility = true;
            } else {
                userAboutBoxVisibility = profileAboutInfoObject.optBoolean("visible");
            }
            userAboutInformation = profileAboutInfoObject.optString("additional_info");
            userAboutPrivacy = profileAboutInfoObject.optInt("privacy");

            userProProfileInformationMetadata.setUserAboutInformation(userAboutInformation);
            userProProfileInformationMetadata.setUserAboutPrivacy(userAboutPrivacy);

            // Profile Contact Information
            profileContactInfoObject = userMyProfileData.optJSONObject("address");
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userContactInformationBoxVisibility = true;
            } else {
                userContactInformationBoxVisibility = profileContactInfoObject.optBoolean("visible");
            }
            userCityName = profileContactInfoObject.optString("user_city");
            // When "user_country" is absent, userCountryName and userCountryId stay null and the
            // metadata gets a null country name.
            JSONObject userCountryObject =
                    profileContactInfoObject.optJSONObject("user_country");
            if (userCountryObject != null) {
                userCountryName = userCountryObject.optString("name");
                userCountryId = userCountryObject.optString("id");
            }
            userPhoneNumber = profileContactInfoObject.optString("user_phone");
            userPhoneCode = profileContactInfoObject.optString("user_phone_code");
            userZipCode = profileContactInfoObject.optString("user_zipcode");
            // The box privacy and the phone privacy are both read from the same "privacy" key, so
            // they start equal; popup codes 3 and 4 then change them separately.
            boxContactInformationPrivacy = profileContactInfoObject.optInt("privacy");
            userContactPhonePrivacy = profileContactInfoObject.optInt("privacy");


            userProProfileInformationMetadata.setUserContactCountryName(userCountryName);
            userProProfileInformationMetadata.setUserContactCity(userCityName);
            userProProfileInformationMetadata.setUserContactZipcode(userZipCode);
            userProProfileInformationMetadata.setUserContactPhoneCode(userPhoneCode);
            userProProfileInformationMetadata.setUserContactNumber(userPhoneNumber);
            userProProfileInformationMetadata.setUserContactInformationPrivacy(boxContactInformationPrivacy);
            userProProfileInformationMetadata.setUserContactPhonePrivacy(userContactPhonePrivacy);

            // User regions information
            profileUserRegionsObject = userMyProfileData.optJSONObject("regions");
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userRegionsBoxVisibility = true;
            } else {
                userRegionsBoxVisibility = profileUserRegionsObject.optBoolean("visible");
            }
            userRegionsPrivacy = profileUserRegionsObject.optInt("privacy");
            userProProfileInformationMetadata.setUserRegionsInformationPrivacy(userRegionsPrivacy);

            // User Type Information
            userTypeObject = profilePersonalInfoObject.optJSONObject("userType");
            // userTypeId 3 is parsed as a coach, 4 as a scout, and any other value falls to the
            // agent branch. Row 4's create and bind code repeats this three-way test, so only the
            // fields the matching branch fills are ever read by that row.
            userType = userTypeObject.optInt("userTypeId");
            if (userType == 3) {
                // Coach Information
                profileCoachInfoObject = userMyProfileData.optJSONObject("coaching");

                // Coach privacy View
                userCoachPrivacy = profileCoachInfoObject.optInt("privacy");
                userProProfileInformationMetadata.setUserCoachBoxPrivacy(userCoachPrivacy);
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    userCoachBoxVisibility = true;
                } else {
                    userCoachBoxVisibility = profileCoachInfoObject.optBoolean("visible");
                }
                // coach_has_team and coach_has_licence are 0/1 flags; team fields and the license
                // list are parsed only when the matching flag is 1.
                coachTeamAvailable = profileCoachInfoObject.optInt("coach_has_team");
                coachLicenseAvailable = profileCoachInfoObject.optInt("coach_has_licence");
                coachTotalExperience = profileCoachInfoObject.optString("coach_experience_years");

                // Social URLs are read whenever a coach_team object exists, even when
                // coach_has_team is 0, so a coach without a team still gets social links.
                JSONObject coachTeamObject =
                        profileCoachInfoObject.optJSONObject("coach_team");
                if (coachTeamObject != null) {
                    // Social urls
                    coachTeamWebsiteUrl = coachTeamObject.optString("team_website_url");
                    coachTeamFacebookUrl = coachTeamObject.optString("team_facebook_url");
                    coachTeamTwitterUrl = coachTeamObject.optString("team_twitter_url");
                    coachTeamLinkedInUrl = coachTeamObject.optString("agent_linkedin_url");
                }
                if (coachTeamAvailable == 1) {
                    if (coachTeamObject != null) {
                        // Team Information
                        JSONObject teamCountryObject =
                                coachTeamObject.optJSONObject("team_country");
                        if (teamCountryObject != null) {
                            coachTeamCountryName = teamCountryObject.optString("name");
                            coachTeamCountryID = teamCountryObject.optString("id");
                        }
                        coachTeamName = coachTeamObject.optString("team_name");
                        coachTeamAgeGroup = coachTeamObject.optString("team_agegroup");
                        coachTeamClubName = coachTeamObject.optString("team_club_name");
                        coachTeamCityName = coachTeamObject.optString("team_city");
                    }
                }

                // Without licenses liceneseMetaDataList keeps its empty list. With them, the
                // "coach_licence" array must exist, since toString is called on it, and the
                // handler's result replaces the list.
                if (coachLicenseAvailable == 1) {
                    userCoachLicenseHandler = new ProProfileCoachLicenseHandler();

                    coachLicenseArray = profileCoachInfoObject.optJSONArray("coach_licence");
                    userCoachLicenseHandler.setParserObjIntoObj(coachLicenseArray.toString());
                    liceneseMetaDataList = userCoachLicenseHandler.fetchPlayerPerferenceList();
                }
                // These setters run for every coach, storing null team fields when the team was
                // not parsed.
                userProProfileInformationMetadata.setCoachTeamAvailable(coachTeamAvailable);
                userProProfileInformationMetadata.setCoachLicenseAvailable(coachLicenseAvailable);
                userProProfileInformationMetadata.setCoachExperienceYears(coachTotalExperience);
                userProProfileInformationMetadata.setCoachCountryName(coachTeamCountryName);
                userProProfileInformationMetadata.setCoachCountryId(coachTeamCountryID);
                userProProfileInformationMetadata.setCoachTeamName(coachTeamName);
                userProProfileInformationMetadata.setCoachAgeGroup(coachTeamAgeGroup);
                userProProfileInformationMetadata.setCoachClubName(coachTeamClubName);
                userProProfileInformationMetadata.setCoachCityName(coachTeamCityName);
                userProProfileInformationMetadata.setCoachWebsiteUrl(coachTeamWebsiteUrl);
                userProProfileInformationMetadata.setCoachTwitterUrl(coachTeamTwitterUrl);
                userProProfileInformationMetadata.setCoachFacebookUrl(coachTeamFacebookUrl);
                userProProfileInformationMetadata.setCoachLinkedInUrl(coachTeamLinkedInUrl);
                userProProfileInformationMetadata.setCoachLicenseArrayList(liceneseMetaDataList);

            } else if (userType == 4) {
                // Scout Information
                profileScoutInfoObject = userMyProfileData.optJSONObject("scout_entity");

                // scout_affiliated_independent fills the flag that picks the affiliated or
                // independent layouts for row 4.
                userHaveAffiliatedOrIndependent = profileScoutInfoObject.optInt("scout_affiliated_independent");
                scout_Box_Privacy = profileScoutInfoObject.optInt("privacy");
                userProProfileInformationMetadata.setUserScoutAffiliatedIndependentBoxPrivacy(scout_Box_Privacy);
                scout_Total_Business_Years = profileScoutInfoObject.optString("scout_experience");

                scout_LinkedIn_Url = profileScoutInfoObject.optString("scout_linkedin_url");
                scout_Website_Url = profileScoutInfoObject.optString("scout_website_url");
                scout_Facebook_Url = profileScoutInfoObject.optString("scout_facebook_url");
                scout_Twitter_Url = profileScoutInfoObject.optString("scout_twitter_url");

                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    scout_Box_Visibility = true;
                } else {
                    scout_Box_Visibility = profileScoutInfoObject.optBoolean("visible");
                }
                // The "affiliates" array must be present; its text is parsed by
                // GCProProfileScoutAffiliatedHandler into the list kept in the metadata.
                gcProProfileScoutAffiliatedHandler = new GCProProfileScoutAffiliatedHandler();

                String jsonArrayObj = profileScoutInfoObject.optJSONArray("affiliates").toString();
                gcProProfileScoutAffiliatedHandler.setParserObjIntoObj(jsonArrayObj);

                scoutAffiliatedDataList = gcProProfileScoutAffiliatedHandler.fetchScoutAffiliatedDataList();
                userProProfileInformationMetadata.setScoutAffiliatedArrayList(scoutAffiliatedDataList);
                userProProfileInformationMetadata.setScoutBusinessExperience(scout_Total_Business_Years);
                userProProfileInformationMetadata.setScoutWebsiteUrl(scout_Website_Url);
                userProProfileInformationMetadata.setScoutFacebookUrl(scout_Facebook_Url);
                userProProfileInformationMetadata.setScoutTwitterUrl(scout_Twitter_Url);
                userProProfileInformationMetadata.setScoutLinkedInUrl(scout_LinkedIn_Url);

            } else {
                // Agent Information
                profileAgentInfoObject =
                        userMyProfileData.optJSONObject("agent_administering_entity");

                // The agent branch covers every userTypeId other than 3 and 4.
                agentHaveLicensedOrUnlicensed = profileAgentInfoObject.optInt("agent_licensed_unlicensed");
                agentTotalBusinessExperience = profileAgentInfoObject.optString("agent_yearsof_experience");
                // Social url setup
                agentWebsiteUrl = profileAgentInfoObject.optString("agent_website_url");
                agentFacebookUrl = profileAgentInfoObject.optString("agent_facebook_url");
                agentTwitterUrl = profileAgentInfoObject.optString("agent_twitter_url");
                agentLinkedInUrl = profileAgentInfoObject.optString("agent_linkedin_url");
                agentTotalTransfer = profileAgentInfoObject.optString("agent_total_transfers");

                // Agent privacy view setup
                agentLicensedPrivacy = profileAgentInfoObject.optInt("privacy_entity_licensedIn");
                // Each privacy_entity_* value drives one eye icon in the agent box, edited through
                // popup codes 5 to 8.
                agentBussinessYearsPrivacy = profileAgentInfoObject.optInt("privacy_entity_yearsIn");
                agentPortfolioPrivacy = profileAgentInfoObject.optInt("privacy_entity_portfolio");
                agentClubPrivacy = profileAgentInfoObject.optInt("privacy_entity_clubs");
                userProProfileInformationMetadata.setAgentLicensedPrivacy(agentLicensedPrivacy);
                userProProfileInformationMetadata.setAgentBussinessYearsPrivacy(agentBussinessYearsPrivacy);
                userProProfileInformationMetadata.setAgentPortfolioPrivacy(agentPortfolioPrivacy);
                userProProfileInformationMetadata.setAgentClubPrivacy(agentClubPrivacy);

                // Agent privacy box visibility check
                agentLicensedVisibility = profileAgentInfoObject.optBoolean("visible_entity_licensedIn");
                // These visible_entity_* flags are not forced true here for the owner;
                // AgentInfoViewHolder does that when it binds.
                agentBussinessYearsVisibility = profileAgentInfoObject.optBoolean("visible_entity_yearsIn");
                agentPortfolioVisibility = profileAgentInfoObject.optBoolean("visible_entity_portfolio");
                agentClubVisibility = profileAgentInfoObject.optBoolean("visible_entity_clubs");

                // Agent licensed number
                agentLicensedNumber = profileAgentInfoObject.optString("agent_license_number");

                // The association block is read only for a licensed agent (1) whose JSON has the
                // key; inside it, "country_id" must be an object, since its fields are read
                // without a check.
                if (agentHaveLicensedOrUnlicensed == 1) {
                    if (profileAgentInfoObject.has("agent_club_association")) {
                        // Agent Association
                        JSONObject clubAssociationObject = profileAgentInfoObject.optJSONObject("agent_club_association");
                        if (clubAssociationObject != null) {
                            agentAssociationLogo = clubAssociationObject.optString("association_logo");
                            agentAssociationClubName = clubAssociationObject.optString("association_name");
                            agentAssociationClubId = clubAssociationObject.optString("id");
                            JSONObject associationCountryObject =
                                    clubAssociationObject.optJSONObject("country_id");
                            agentAssociationCountryName = associationCountryObject.optString("name");
                            agentAssociationCountryId = associationCountryObject.optString("id");
                        }
                    }
                }

                // Agent Clubs
                proProfileAgentClubHandler = new ProProfileAgentClubHandler();

                // Clubs are the one agent array allowed to be missing; without it,
                // fetchProProfileAgentClubData runs on a handler that was never given data.
                JSONArray agentClubsArray = profileAgentInfoObject.optJSONArray("clubs");
                if (agentClubsArray != null) {

                    proProfileAgentClubHandler.setParserObjIntoObj(agentClubsArray.toString());
                }
                clubMetaDataList = proProfileAgentClubHandler.fetchProProfileAgentClubData();
                userProProfileInformationMetadata.setAgentClubArrayList(clubMetaDataList);
                // The fragment receives the parsed club list here, before any row has bound.
                profileContext.getAgentClubData(clubMetaDataList);

                // Agent Players
                proProfileAgentClubHandler = new ProProfileAgentClubHandler();
                // The players and coaches arrays must be present, since toString is called on
                // each; a fresh handler parses each array.
                agentTotalPlayers = profileAgentInfoObject.optJSONArray("players");
                proProfileAgentClubHandler.setParserObjIntoObj(agentTotalPlayers.toString());

                agentPlayerMetaDataList =
                        proProfileAgentClubHandler.fetchProProfileAgentClubData();
                userProProfileInformationMetadata.setAgentPlayersArrayList(agentPlayerMetaDataList);

                // Agent Coaches
                proProfileAgentClubHandler = new ProProfileAgentClubHandler();
                agentTotalCoaches = profileAgentInfoObject.optJSONArray("coaches");
                proProfileAgentClubHandler.setParserObjIntoObj(agentTotalCoaches.toString());

                agentCoachesMetaDataList = proProfileAgentClubHandler.fetchProProfileAgentClubData();
                userProProfileInformationMetadata.setAgentCoachesArrayList(agentCoachesMetaDataList);

                // The association's country name and id go into the metadata here; a licensed
                // agent without an association stores nulls.
                userProProfileInformationMetadata.setAgentCountryName(agentAssociationCountryName);
                userProProfileInformationMetadata.setAgentCountryId(agentAssociationCountryId);
                userProProfileInformationMetadata.setAgentLicensedNumber(agentLicensedNumber);
                userProProfileInformationMetadata.setAgentWebsite(agentWebsiteUrl);
                userProProfileInformationMetadata.setAgentFacebookUrl(agentFacebookUrl);
                userProProfileInformationMetadata.setAgentTwitterUrl(agentTwitterUrl);
                userProProfileInformationMetadata.setAgentLinkedUrl(agentLinkedInUrl);
                userProProfileInformationMetadata.setAgentBusinessYears(agentTotalBusinessExperience);
                userProProfileInformationMetadata.setAgentTransfersNumbers(agentTotalTransfer);
                userProProfileInformationMetadata.setAgentLicensedOrUnlicensed(agentHaveLicensedOrUnlicensed);
                userProProfileInformationMetadata.setAgentClubAssociationName(agentAssociationClubName);
                userProProfileInformationMetadata.setAgentClubAssociationLogo(agentAssociationLogo);

            }

            // User Player Preference Information
            playerPreferenceObject = userMyProfileData.optJSONObject("looking_for_players");
            userPlayerPreferenceBoxVisibility = playerPreferenceObject.optBoolean("visible");
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userPlayerPreferenceBoxVisibility = true;
            } else {
                userPlayerPreferenceBoxVisibility = playerPreferenceObject.optBoolean("visible");
            }
            userPlayerPreferencePrivacy = playerPreferenceObject.optInt("privacy");
            userProProfileInformationMetadata.setUserLookingForPlayersPrivacy(userPlayerPreferencePrivacy);

            // Set once parsing is done so the first type lookup for row 5 sees the preference flag
            // set.
            playerPreferenceEdit = true;

        }

        // Stable ids pair with getItemId returning the position, so each of the six rows keeps one
        // id across notify calls.
        this.setHasStableIds(true);
    }

    /**
     * Maps a position to a type from the edit flags. For example, after the owner taps the contact
     * edit control contactInfo is true, row 2 returns CONTACT_INFO_SAVE (7) and gets the contact
     * form; once a save clears the flag, row 2 returns 2 again.
     */
    @Override
    public int getItemViewType(int position) {
        // The constructor always sets isAdapterCalled, so once construction finishes the switch
        // below decides every type.
        if (isAdapterCalled) {
            switch (position) {
                case 0:
                    if (!personalInfo) {
                        return PERSONAL_INFO_VIEW;
                    } else {
                        return PERSONAL_INFO_SAVE;
                    }
                case 1:
                    if (!userAboutInfo) {
                        return USER_ABOUT_INFO_VIEW;
                    } else {
                        return USER_ABOUT_INFO_SAVE;
                    }
                case 2:
                    if (!contactInfo) {
                        return CONTACT_INFO_VIEW;
                    } else {
                        return CONTACT_INFO_SAVE;
                    }
                case 3:
                    return GEO_MAP_INFO;
                // Row 4 returns the literal 4 in view mode for all three user types and a separate
                // save code per type in edit mode.
                case 4:
                    if (userType == 3) {
                        if (!coachInfo) {
                            return 4;
                        } else {
                            return COACH_INFO_SAVE;
                        }
                    } else if (userType == 4) {
                        if (!scoutInfo) {
                            return 4;
                        } else {
                            return SCOUT_INFO_SAVE;
                        }
                    } else {
                        if (!agentInfo) {
                            return 4;
                        } else {
                            return AGENT_INFO_SAVE;
                        }
                    }
                // When playerPreferenceEdit is false this case falls through to default, which
                // returns the position, 5, so row 5's type is PLAYER_PREFERENCE_INFO either way.
                case 5:
                    if (playerPreferenceEdit) {
                        return PLAYER_PREFERENCE_INFO;
                    }
                default:
                    return position;
            }
        }
        return PERSONAL_INFO_VIEW;
    }

    /**
     * Builds the holder for a type. Hidden boxes get the blank layout but still their section's
     * holder class, whose constructor tests the same visibility flag and then looks up no views.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type not listed below leaves the holder null.
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case PERSONAL_INFO_VIEW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_personal_info_view, parent, false);
                viewHolder = new personalInfoViewViewHolder(view);
                break;
            case USER_ABOUT_INFO_VIEW:
                // This owner test reads ProGlobalMethod.getUserNickName() directly instead of
                // loggedInUserNickName. The owner gets the about layout whenever the box is
                // visible; another viewer also needs non-empty text.
                if (ProGlobalMethod.getUserNickName().equalsIgnoreCase(userProfileNickName)) {
                    if (userAboutBoxVisibility) {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_about_view_information, parent, false);
                    } else {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                    }
                } else {
                    if (userAboutBoxVisibility && !userAboutInformation.equalsIgnoreCase(blankString)) {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_about_view_information, parent, false);
                    } else {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                    }
                }
                viewHolder = new userAboutInfoViewViewHolder(view);
                break;
            case CONTACT_INFO_VIEW:
                if (userContactInformationBoxVisibility) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_contact_info_view, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                }
                viewHolder = new contactInfoViewViewHolder(view);
                break;
            case GEO_MAP_INFO:
                if (userRegionsBoxVisibility) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_regions_info_view, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                }
                viewHolder = new geoMapInfoViewViewHolder(view);
                break;
            // Row 4's view layout depends on userType; the agent box has no blank variant.
            case 4:
                if (userType == 3) {
                    if (userCoachBoxVisibility) {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_coach_info_view, parent, false);
                    } else {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                    }
                    viewHolder = new coachInfoViewViewHolder(view);
                } else if (userType == 4) {
                    // A value of 1 selects the affiliated scout layouts. Every other value selects
                    // the independent ones. The same test in case SCOUT_INFO_SAVE and in
                    // onBindViewHolder must agree, or the holder casts fail.
                    if (userHaveAffiliatedOrIndependent == 1) {
                        //have scout affiliated
                        if (scout_Box_Visibility) {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_scout_affiliated_view, parent, false);
                        } else {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                        }
                        viewHolder = new scoutAffiliatedInfoViewViewHolder(view);
                    } else {
                        //have scout independent
                        if (scout_Box_Visibility) {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_scout_independent_view, parent, false);
                        } else {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                        }
                        viewHolder = new scoutIndependentInfoViewViewHolder(view);
                    }
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_agent_view, parent, false);
                    viewHolder = new AgentInfoViewViewHolder(view);
                }
                break;
            case PLAYER_PREFERENCE_INFO:
                if (userPlayerPreferenceBoxVisibility) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_player_preference_view, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                }
                playerPreferenceInfoViewViewHolder viewHolderPlayerPreference = new playerPreferenceInfoViewViewHolder(view);
                // Cleared as soon as the preference holder exists; its edit and add taps set the
                // flag again.
                playerPreferenceEdit = false;
                viewHolder = viewHolderPlayerPreference;
                break;
            case PERSONAL_INFO_SAVE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_personal_info_save, parent, false);
                viewHolder = new personalInfoSaveViewHolder(view);
                break;
            case USER_ABOUT_INFO_SAVE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_about_save_information, parent, false);
                viewHolder = new userAboutInfoSaveViewHolder(view);
                break;
            case CONTACT_INFO_SAVE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_contact_info_save, parent, false);
                viewHolder = new contactInfoSaveViewHolder(view);
                break;
            case COACH_INFO_SAVE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_coach_info_save, parent, false);
                viewHolder = new coachInfoSaveViewHolder(view);
                break;
            // Code 9 builds the same agent view holder that row 4 uses in agent view mode.
            case 9:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_agent_view, parent, false);
                viewHolder = new AgentInfoViewViewHolder(view);
                break;
            case AGENT_INFO_SAVE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_agent_save, parent, false);
                viewHolder = new AgentInfoSaveViewHolder(view);
                break;
            // The scout edit layout uses the same affiliated-or-independent test as the scout view
            // layout.
            case SCOUT_INFO_SAVE:
                if (userHaveAffiliatedOrIndependent == 1) {
                    //have scout affiliated
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_scout_affiliated_save, parent, false);
                    viewHolder = new scoutAffiliatedInfoSaveViewHolder(view);
                } else {
                    //have scout independent
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_scout_independent_save, parent, false);
                    viewHolder = new scoutIndependentInfoSaveViewHolder(view);
                }
                break;
        }
        return viewHolder;
    }

    /**
     * Switches on position and re-tests the same flags getItemViewType used, which is what keeps
     * each cast below matching the holder class created for that position's current type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (position) {
            case 0:
                if (!personalInfo) {
                    personalInfoViewHolder((personalInfoViewViewHolder) viewHolder, position);
                } else {
                    // Edit forms bind only on the owner's profile; edit taps set the flags only
                    // for the owner as well.
                    if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                        personalInfoSaveHolder((personalInfoSaveViewHolder) viewHolder, position);
                    }
                }
                break;
            case 1:
                // Hidden boxes are not bound at all; their holders were built on the blank layout
                // and have no views to fill.
                if (userAboutBoxVisibility) {
                    if (!userAboutInfo) {
                        userAboutInfoViewHolder((userAboutInfoViewViewHolder) viewHolder, position);
                    } else {
                        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                            userAboutInfoSaveHolder((userAboutInfoSaveViewHolder) viewHolder, position);
                        }
                    }
                }
                break;
            case 2:
                if (userContactInformationBoxVisibility) {
                    if (!contactInfo) {
                        contactInfoViewHolder((contactInfoViewViewHolder) viewHolder, position);
                    } else {
                        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                            contactInfoSaveHolder((contactInfoSaveViewHolder) viewHolder, position);
                        }
                    }
                }
                break;
            case 3:
                if (userRegionsBoxVisibility) {
                    geoMapInfoViewHolder((geoMapInfoViewViewHolder) viewHolder, position);
                }
                break;
            case 4:
                if (userType == 3) {
                    if (userCoachBoxVisibility) {
                        if (!coachInfo) {
                            coachInfoViewHolder((coachInfoViewViewHolder) viewHolder, position);
                        } else {
                            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                                coachInfoSaveHolder((coachInfoSaveViewHolder) viewHolder, position);
                            }
                        }
                    }
                } else if (userType == 4) {
                    if (scout_Box_Visibility) {
                        if (!scoutInfo) {
                            if (userHaveAffiliatedOrIndependent == 1) {
                                //have scout affiliated
                                scoutAffiliatedInfoViewHolder((scoutAffiliatedInfoViewViewHolder) viewHolder, position);
                            } else {
                                //have scout independent
                                scoutIndependentInfoViewHolder((scoutIndependentInfoViewViewHolder) viewHolder, position);
                            }
                        } else {
                            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                                if (userHaveAffiliatedOrIndependent == 1) {
                                    //have scout affiliated
                                    scoutAffiliatedInfoSaveHolder((scoutAffiliatedInfoSaveViewHolder) viewHolder, position);
                                } else {
                                    //have scout independent
                                    scoutIndependentInfoSaveHolder((scoutIndependentInfoSaveViewHolder) viewHolder, position);
                                }
                            }
                        }
                    }
                } else {
                    if (!agentInfo) {
                        // The agent box binds without a visibility test, matching its layout,
                        // which has no blank variant.
                        AgentInfoViewHolder((AgentInfoViewViewHolder) viewHolder, position);
                    } else {
                        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                            AgentInfoSaveHolder((AgentInfoSaveViewHolder) viewHolder, position);
                        }
                    }
                }
                break;
            case 5:
                if (userPlayerPreferenceBoxVisibility) {
                    playerPreferenceInfoViewHolder((playerPreferenceInfoViewViewHolder) viewHolder, position);
                }
                break;
        }
    }

    /**
     * Static setter for the shared delete flag, so callers need no adapter instance.
     */
    public static void getUserLookingPlayerDeleteValue(boolean deleteButtonSelected) {
        lookingPlayersDeleteButtonSelected = deleteButtonSelected;
    }

    /**
     * Replaces the list's contents rather than the reference, so filterableAdapter keeps the same
     * backing object, then redraws it; filterableAdapter must already exist.
     */
    public void getFilterableData(List<FilterableMetaData> data) {
        filterableMetaData.clear();
        filterableMetaData.addAll(data);
        filterableAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the personal view row and keeps the holder for profileshowCase.
     */
    private void personalInfoViewHolder(personalInfoViewViewHolder holder, final int position) {
        prsnlViewHolder = holder;
        // First and last name are joined with one space, so "First" and "Last" give "First Last".
        String userName = userProProfileInformationMetadata.getUserFirstName() + blankSpaceString
                + userProProfileInformationMetadata.getUserLastName();
        holder.tv_userName.setText(userName);
        holder.tvTotalAge.setText(userAge);
        holder.tvDeepLink.setText(userFireBaseLink);
        // The owner sees date of birth and nationality regardless of visible_dob and
        // visible_country and gets the edit control; other viewers follow the two flags and get no
        // edit control.
        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            // own profile: everything is visible and editable
            userDobVisibilityPrivacy = true;
            userNationalityVisibilityPrivacy = true;
            holder.rlPersonalEdit.setVisibility(View.VISIBLE);
        } else {
            userDobVisibilityPrivacy = profilePersonalInfoObject.optBoolean("visible_dob");
            userNationalityVisibilityPrivacy = profilePersonalInfoObject.optBoolean("visible_country");
            holder.rlPersonalEdit.setVisibility(View.GONE);
        }
        if (userDobVisibilityPrivacy) {
            holder.tvDOBDetails.setVisibility(View.VISIBLE);
            holder.tvDOB.setVisibility(View.VISIBLE);
            holder.tvDOBDetails.setText(userProProfileInformationMetadata.getUserDob());
        } else {
            holder.tvDOBDetails.setVisibility(View.GONE);
            holder.tvDOB.setVisibility(View.GONE);
        }
        if (userNationalityVisibilityPrivacy) {
            holder.tvCountryName.setVisibility(View.VISIBLE);
            holder.ivCountryFlag.setVisibility(View.VISIBLE);
            holder.tvNationality.setVisibility(View.VISIBLE);
            holder.tvCountryName.setText(userProProfileInformationMetadata.getUserCountryName());
        } else {
            holder.tvCountryName.setVisibility(View.GONE);
            holder.ivCountryFlag.setVisibility(View.GONE);
            // The nationality caption becomes INVISIBLE rather than GONE, so it keeps its space
            // while the name and flag collapse.
            holder.tvNationality.setVisibility(View.INVISIBLE);
        }
        // Header label: 3 coach, 4 scout, 5 agent; any other type keeps the layout's text.
        if (userType == 3) {
            holder.tv_userType.setText(mContext.getResources().getString(R.string.Coach));
        } else if (userType == 4) {
            holder.tv_userType.setText(mContext.getResources().getString(R.string.Scout));
        } else if (userType == 5) {
            holder.tv_userType.setText(mContext.getResources().getString(R.string.pro_agent_name));
        }
        int userGender = userProProfileInformationMetadata.getUserGender();
        if (userGender == 1) {
            holder.tvGender.setText(mContext.getResources().getString(R.string.Male));
            holder.ivGender.setImageResource(R.drawable.ic_male_gold);
        } else if (userGender == 2) {
            holder.tvGender.setText(mContext.getResources().getString(R.string.Female));
            holder.ivGender.setImageResource(R.drawable.ic_female_gold);
        }
        if (verifiedUser == 0) {
            holder.ivVerified.setVisibility(View.GONE);
        } else if (verifiedUser == 1) {
            holder.ivVerified.setVisibility(View.VISIBLE);
        }
        // Flag lookup: the country's ISO code, with whitespace removed and lower-cased, is used as
        // a drawable name, so "GB" looks up drawable "gb"; getIdentifier returns 0 when no
        // drawable has that name.
        countryMetadata = CountryMetadata.getCountryInfo(userProProfileInformationMetadata.getUserCountryID());
        if (countryMetadata != null) {
            String countryISOCode = countryMetadata.countryISOCode;
            if (countryISOCode != null && !countryISOCode.isEmpty() && holder.ivCountryFlag != null) {
                String flagName = countryISOCode.replaceAll("\\s", "").toLowerCase();
                int flagId = mContext.getResources().getIdentifier(flagName, "drawable", mContext.getPackageName());
                holder.ivCountryFlag.setImageResource(flagId);
            } else {
                // countries without an ISO code use a flag drawable named after the region
                String countryId = countryMetadata.countryId;
                // Countries without an ISO code are matched by id, as strings, against a fixed
                // list of drawable names.
                String flagName;
                if (countryId.equalsIgnoreCase("38")) {
                    flagName = "canaryislands";
                } else if (countryId.equalsIgnoreCase("43")) {
                    flagName = "channelislands";
                } else if (countryId.equalsIgnoreCase("93")) {
                    flagName = "hawaii";
                } else if (countryId.equalsIgnoreCase("123")) {
                    flagName = "macau";
                } else if (countryId.equalsIgnoreCase("137")) {
                    flagName = "midwayislands";
                } else if (countryId.equalsIgnoreCase("149")) {
                    flagName = "netherlandantilles";
                } else if (countryId.equalsIgnoreCase("151")) {
                    flagName = "nevis";
                } else if (countryId.equalsIgnoreCase("180")) {
                    flagName = "sainteustatius";
                } else if (countryId.equalsIgnoreCase("187")) {
                    flagName = "saipan";
                } else if (countryId.equalsIgnoreCase("211")) {
                    flagName = "tahiti";
                } else if (countryId.equalsIgnoreCase("239")) {
                    flagName = "wakeisland";
                } else if (countryId.equalsIgnoreCase("240")) {
                    flagName = "wallisfutanaiseland";
                } else if (countryId.equalsIgnoreCase("242")) {
                    flagName = "zaire";
                } else {
                    // Any id not in the list gets an empty name, which getIdentifier cannot match,
                    // so it returns 0.
                    flagName = "";
                }
                flagName = flagName.replaceAll("\\s", "");
                int flagId = mContext.getResources().getIdentifier(flagName, "drawable", mContext.getPackageName());
                holder.ivCountryFlag.setImageResource(flagId);
            }
        }
    }

    /**
     * Marks the last-tapped scout entry as having a local image at filePath: type 4 entries set
     * the school image flag and every other type the club image flag. selecteScoutPosition must
     * still point at the entry whose picker was opened, and proAffiliatedAdapter must exist, which
     * needs the affiliated edit form to have been bound.
     */
    public void updateScoutImageInList(String filePath) {
        if (profileScout.get(selecteScoutPosition).getmScoutType() == 4) {
            ScoutMetaData scoutMetaData = profileScout.get(selecteScoutPosition);
            scoutMetaData.setLocalImageForSchool(true);
            scoutMetaData.setLocalImageUri(filePath);
            profileScout.set(selecteScoutPosition, scoutMetaData);
        } else {
            ScoutMetaData scoutMetaData = profileScout.get(selecteScoutPosition);
            scoutMetaData.setLocalImageForClub(true);
            scoutMetaData.setLocalImageUri(filePath);
            profileScout.set(selecteScoutPosition, scoutMetaData);
        }
        proAffiliatedAdapter.notifyItemChanged(selecteScoutPosition);
    }

    /**
     * Applies a journey or add result: a non-null entry replaces the selected entry when
     * isForJourney is true and is appended otherwise; a null entry removes the selected entry when
     * isForJourney is true and changes nothing otherwise. The add button is then refreshed through
     * scoutEditViewHolder, which must be bound.
     */
    public void updateScoutListWhenAddOrRemoveItem(ScoutMetaData scoutMetaData, boolean isForJourney) {

        if (scoutMetaData != null) {
            if (isForJourney) {
                profileScout.set(selecteScoutPosition, scoutMetaData);
            } else {
                profileScout.add(scoutMetaData);
            }
            Log.d(TAG, "onReceive: " + profileScout.size());
            proAffiliatedAdapter.notifyDataSetChanged();
            notifyDataSetChanged();
        } else {
            if (isForJourney) {
                profileScout.remove(selecteScoutPosition);
                proAffiliatedAdapter.notifyDataSetChanged();
                notifyDataSetChanged();
            }
        }
        makeAddScoutButtonVisible(scoutEditViewHolder, profileScout.size());
    }

    /**
     * Stores a new Twitter URL: for a scout in the scout field, otherwise in both the agent and
     * coach fields, since row 4 shows only one of those boxes. setScoutIndependantValue then saves
     * the open form's typed text and rebinds every row so the button background matches the link.
     */
    public void updateTwitterUrl(String twitterUrl, boolean isForScout) {
        if (isForScout) {
            userProProfileInformationMetadata.setScoutTwitterUrl(twitterUrl);
            setScoutIndependantValue(isForScout);
        } else {
            userProProfileInformationMetadata.setAgentTwitterUrl(twitterUrl);
            userProProfileInformationMetadata.setCoachTwitterUrl(twitterUrl);
            setScoutIndependantValue(isForScout);
        }
    }

    /**
     * Same flow as updateTwitterUrl, for the LinkedIn URL.
     */
    public void updateLinkedInUrl(String linkedInUrl, boolean isForScout) {
        if (isForScout) {
            userProProfileInformationMetadata.setScoutLinkedInUrl(linkedInUrl);
            setScoutIndependantValue(isForScout);
        } else {
            userProProfileInformationMetadata.setAgentLinkedUrl(linkedInUrl);
            userProProfileInformationMetadata.setCoachLinkedInUrl(linkedInUrl);
            setScoutIndependantValue(isForScout);
        }
    }

    /**
     * Same flow as updateTwitterUrl, for the Facebook URL.
     */
    public void updateScoutFacebookUrl(String facebookUrl, boolean isForScout) {
        if (isForScout) {
            userProProfileInformationMetadata.setScoutFacebookUrl(facebookUrl);
            setScoutIndependantValue(isForScout);
        } else {
            userProProfileInformationMetadata.setAgentFacebookUrl(facebookUrl);
            userProProfileInformationMetadata.setCoachFacebookUrl(facebookUrl);
            setScoutIndependantValue(isForScout);
        }
    }


    /**
     * Rebuilds the agent's player list from the picked items, one ClubMetaData per item name; a
     * null argument gives an empty list. The metadata copy changes only when the agent save
     * control is tapped on the owner's profile.
     */
    public void getAgentPlayerData(ArrayList<Item> agentPlayerDetailsMetaDataArrayList) {
        this.agentPlayerListData = agentPlayerDetailsMetaDataArrayList;
        agentPlayerMetaDataList = new ArrayList<>();
        if (agentPlayerListData != null) {
            for (int i = 0; i < agentPlayerListData.size(); i++) {
                String userNickName = agentPlayerListData.get(i).getName();
                agentPlayerMetaDataList.add(new ClubMetaData(userNickName));
            }
        }
    }


    /**
     * Coach counterpart of getAgentPlayerData, with the same null and metadata rules.
     */
    public void getAgentCoachesData(ArrayList<Item> agentCoachDetailsMetaDataArrayList) {
        this.agentCoachListData = agentCoachDetailsMetaDataArrayList;
        agentCoachesMetaDataList = new ArrayList<>();
        if (agentCoachListData != null) {
            for (int i = 0; i < agentCoachListData.size(); i++) {
                String userNickName = agentCoachListData.get(i).getName();
                agentCoachesMetaDataList.add(new ClubMetaData(userNickName));
            }
        }
    }

    /**
     * A null name leaves the stored nationality as it is; the matching id arrives separately
     * through getCountryIdValue case 6.
     */
    public void getUserPersonalCountryName(String countryNameString) {
        if (countryNameString != null) {
            userProProfileInformationMetadata.setUserCountryName(countryNameString);
        }
    }


    /**
     * After a contact country is picked, the city, zip code and dialing code fields are emptied so
     * values from the previous country do not remain; the city and zip watchers then write empty
     * values into the metadata. The contact edit form must be bound first, since these fields come
     * from it.
     */
    public void getUserContactCountryName(String countryNameString) {
        if (countryNameString != null) {
            userProProfileInformationMetadata.setUserContactCountryName(countryNameString);
        }
        userContactCity.setText(blankString);
        userContactZipCode.setText(blankString);
        userContactCountryCode.setText(blankString);
    }

    public void getUserContactPhoneCode(String phoneCodeString) {
        if (phoneCodeString != null) {
            userProProfileInformationMetadata.setUserContactPhoneCode(phoneCodeString);
        }
    }

    /**
     * Null picker values are ignored; the coach country id arrives through getCountryIdValue case
     * 8.
     */
    public void getCoachCountryNameValue(String coachCountryNameValue) {

        if (coachCountryNameValue != null) {
            userProProfileInformationMetadata.setCoachCountryName(coachCountryNameValue);
        }

    }


    public void setUserCoachClubName(String coachClubNameSelectedValue) {
        if (coachClubNameSelectedValue != null) {
            userProProfileInformationMetadata.setCoachClubName(coachClubNameSelectedValue);
        }
    }

    public void setUserTeamName(String coachTeamName) {
        if (coachTeamName != null) {
            userProProfileInformationMetadata.setCoachTeamName(coachTeamName);
        }
    }

    /**
     * Shows the profile tutorial once per user: TutorialsMetaData records whether this user id has
     * seen tutorial 5, and a tutorial already on screen is left alone.
     */
    public void profileshowCase(ImageView imgHeaderImage) {
        boolean userSeenShowCaseValue = TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 5);
        if (userSeenShowCaseValue == false) {
            if (profileInfoShowCase != null && profileInfoShowCase.isShowing()) {
                Log.d(TAG, "configureViewHolder2: Do nothing");
            } else {
                profileInfoShowCase = new ProfileInfoShowCase(mContext);


                // The tutorial anchors to views from rows 0 and 2, so both rows must have bound in
                // view mode, or the cached holders are null.
                profileInfoShowCase.showTutorial(mContext, prsnlViewHolder.rlPersonalEdit, contactViewViewHolder.ivContactEditEye, imgHeaderImage);
                profileInfoShowCase.show();


            }
        }
    }

    /*------------------User Personal info Edit details view for Individual------------------*/

    private void personalInfoSaveHolder(final personalInfoSaveViewHolder holder, final int position) {
        // The form starts from the metadata, which holds the last saved or typed values.
        holder.etFirstName.setText(userProProfileInformationMetadata.getUserFirstName());
        holder.etLastName.setText(userProProfileInformationMetadata.getUserLastName());

        // Same owner rule as the view row: on the owner's profile both the date and the
        // nationality field always show.
        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            userDobVisibilityPrivacy = true;
            userNationalityVisibilityPrivacy = true;
        } else {
            userDobVisibilityPrivacy = profilePersonalInfoObject.optBoolean("visible_dob");
            userNationalityVisibilityPrivacy = profilePersonalInfoObject.optBoolean("visible_country");
        }

        if (userDobVisibilityPrivacy) {
            holder.etDOB.setVisibility(View.VISIBLE);
            holder.etDOB.setText(userProProfileInformationMetadata.getUserDob());
        } else {
            holder.etDOB.setVisibility(View.GONE);
        }

        if (userNationalityVisibilityPrivacy) {
            holder.etNationality.setVisibility(View.VISIBLE);
            holder.etNationality.setText(userProProfileInformationMetadata.getUserCountryName());
        } else {
            holder.etNationality.setVisibility(View.GONE);
        }

        // Only 1 (open eye) and 5 (closed eye) change the icon; any other stored value leaves the
        // icon from the layout or the previous bind. The popup itself only ever stores 1 or 5.
        int userDOBPrivacy = userProProfileInformationMetadata.getUserProfileDOBPrivacy();
        userProfileDobImageView = holder.ivDOBEye;
        switch (userDOBPrivacy) {
            case 1:
                holder.ivDOBEye.setImageResource(R.drawable.slider_eye_ro);
                break;

            case 5:
                holder.ivDOBEye.setImageResource(R.drawable.eyeoff);
                break;

            default:
                break;
        }

        int userNationalityPrivacy = userProProfileInformationMetadata.getUserProfileNationalityPrivacy();
        userProfileNationalityImageView = holder.ivNationalityEye;
        switch (userNationalityPrivacy) {
            case 1:
                holder.ivNationalityEye.setImageResource(R.drawable.slider_eye_ro);
                break;

            case 5:
                holder.ivNationalityEye.setImageResource(R.drawable.eyeoff);
                break;

            default:
                break;
        }

        // The gender value picks which icon is lit: the plain drawable marks the chosen gender and
        // the "_ro" drawable the other one.
        int userGenderPrivacy = userProProfileInformationMetadata.getUserGender();
        switch (userGenderPrivacy) {

            case 1:
                holder.ivMale.setImageResource(R.drawable.male);
                holder.ivFemale.setImageResource(R.drawable.female_ro);
                break;

            case 2:
                holder.ivMale.setImageResource(R.drawable.male_ro);
                holder.ivFemale.setImageResource(R.drawable.female);
                break;
        }
        // Gender taps change only the metadata; the value is sent when the save control passes
        // getUserGender to the fragment.
        holder.ivMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ivMale.setImageResource(R.drawable.male);
                holder.ivFemale.setImageResource(R.drawable.female_ro);
                userProProfileInformationMetadata.setUserGender(1);
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
                holder.ivMale.startAnimation(anim);
            }
        });

        holder.ivFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ivMale.setImageResource(R.drawable.male_ro);
                holder.ivFemale.setImageResource(R.drawable.female);
                userProProfileInformationMetadata.setUserGender(2);
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
                holder.ivFemale.startAnimation(anim);
            }
        });


        // Done clears focus and hides the keyboard, and returning false lets the default Done
        // handling run as well.
        holder.etLastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etLastName.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    handled = false;
                }
                return handled;
            }
        });

        holder.etDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (in != null) {
                    in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Locale.setDefault changes the default locale for the whole process, not just
                // this dialog, so later default-locale formatting anywhere in the app uses
                // English.
                Locale.setDefault(Locale.ENGLISH);
                now = GregorianCalendar.getInstance();
                // The picker opens on today's month and day in 1990; the maximum date set before
                // show stops future dates.
                datePickerDialog = new DatePickerDialog(mContext, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        try {
                            // The deprecated Date constructor takes the year minus 1900 and a
                            // zero-based month, so picking 15 January 2000 gives Date(100, 0, 15),
                            // formatted as "2000-01-15".
                            Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String DOBFormattedDate = sdf.format(date);
                            holder.etDOB.setText(DOBFormattedDate);
                            userProProfileInformationMetadata.setUserDob(DOBFormattedDate);

                            // Under 13 years an alert shows and the field is emptied, so the save
                            // control's empty date check stops the form from being sent.
                            if (TalveRenGlobalMethod.calculateAge(date).getYears() >= 13) {
                                Log.i("tag", "gretear then 13");
                            } else {
                                GlobalApplication.showAlert("Sorry, by law you are not old enough to use TalveRen. You can have your parents register your account under parents.", "TalveRen", mContext);
                                holder.etDOB.setText(blankString);
                            }
                            holder.etDOB.setError(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1990, now.get(Calendar.MONTH), now.get(Calendar.DATE));
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime()); //Set the Maximum date should start from today
                datePickerDialog.show();
            }
        });

        // Every eye tap sets the popup code before opening the popup, because privacyPopup reads
        // it to pick the label, the preselected radio button and the metadata field to update.
        holder.ivDOBEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 0;
                privacyPopup();
            }
        });

        holder.ivNationalityEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 1;
                privacyPopup();
            }
        });

        // Each change copies the field into the metadata, so it holds the typed name even before
        // saving.
        holder.etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etFirstName) {
                String textTypedFirstName = etFirstName.toString();
                userProProfileInformationMetadata.setUserFirstName(textTypedFirstName);
            }
        });

        holder.etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etLastName) {
                String textTypedLastName = etLastName.toString();
                userProProfileInformationMetadata.setUserLastName(textTypedLastName);
            }
        });
    }

    /*------------------User About info view for Individual------------------*/

    private void userAboutInfoViewHolder(final userAboutInfoViewViewHolder holder, final int position) {
        // Binds the about view row; onBindViewHolder calls it only while the box is visible.
        String aboutUserInfoString = userProProfileInformationMetadata.getUserAboutInformation();
        int userAboutPrivacy = userProProfileInformationMetadata.getUserAboutPrivacy();

        // Both branches bind the same way for the owner. The first, taken when the stored text is
        // empty, binds nothing for another viewer, whose row was built on the blank layout because
        // of that same empty text.
        if (userAboutBoxVisibility && aboutUserInfoString.equalsIgnoreCase(blankString)) {
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    holder.rlUserAboutEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.rlUserAboutEdit.setVisibility(View.GONE);
                    holder.ivUserAboutEditEye.setVisibility(View.GONE);
                }
                userAboutEyeImageView = holder.ivUserAboutEditEye;
                // Here 1 shows the open eye and every other value the closed one.
                switch (userAboutPrivacy) {
                    case 1:
                        holder.ivUserAboutEditEye.setImageResource(R.drawable.slider_eye_ro);
                        break;

                    default:
                        holder.ivUserAboutEditEye.setImageResource(R.drawable.eyeoff);
                        break;
                }

                if (userAboutBoxVisibility) {
                    // Null, the text "null" and the empty string all show the NothingShow
                    // placeholder instead.
                    if (aboutUserInfoString != null && !aboutUserInfoString.equalsIgnoreCase(nullString) && !aboutUserInfoString.equalsIgnoreCase(blankString)) {
                        holder.tvUserAboutInfo.setText(aboutUserInfoString);
                    } else {
                        holder.tvUserAboutInfo.setText(mContext.getResources().getString(R.string.NothingShow));
                    }

                    holder.ivUserAboutEditEye.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            whichEditPrivacyButtonSelected = 2;
                            privacyPopup();
                        }
                    });
                }
            }
        } else {
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                holder.rlUserAboutEdit.setVisibility(View.VISIBLE);
            } else {
                holder.rlUserAboutEdit.setVisibility(View.GONE);
                holder.ivUserAboutEditEye.setVisibility(View.GONE);
            }
            userAboutEyeImageView = holder.ivUserAboutEditEye;
            switch (userAboutPrivacy) {
                case 1:
                    holder.ivUserAboutEditEye.setImageResource(R.drawable.slider_eye_ro);
                    break;

                default:
                    holder.ivUserAboutEditEye.setImageResource(R.drawable.eyeoff);
                    break;
            }

            if (userAboutBoxVisibility) {
                if (aboutUserInfoString != null && !aboutUserInfoString.equalsIgnoreCase(nullString) && !aboutUserInfoString.equalsIgnoreCase(blankString)) {
                    holder.tvUserAboutInfo.setText(aboutUserInfoString);
                } else {
                    holder.tvUserAboutInfo.setText(mContext.getResources().getString(R.string.NothingShow));
                }

                holder.ivUserAboutEditEye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        whichEditPrivacyButtonSelected = 2;
                        privacyPopup();
                    }
                });
            }

        }
    }

    /*------------------User About info Edit view for Individual------------------*/

    private void userAboutInfoSaveHolder(final userAboutInfoSaveViewHolder holder, final int position) {
        // Shows the stored text unless it is null or "null"; in that case the field keeps whatever
        // it already held.
        String aboutUserInfoString = userProProfileInformationMetadata.getUserAboutInformation();
        if (aboutUserInfoString != null && !aboutUserInfoString.equalsIgnoreCase(nullString)) {
            holder.etUSerAboutInfo.setText(aboutUserInfoString);
        }
        // Copies the field, as now shown, into the metadata, so text left in a reused field is
        // kept too.
        userProProfileInformationMetadata.setUserAboutInformation(holder.etUSerAboutInfo.getText().toString());

        holder.etUSerAboutInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etUSerAboutInfo.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    handled = false;
                }
                return handled;
            }
        });

        holder.etUSerAboutInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etUSerAboutInfo) {
                String textTypedAbout = etUSerAboutInfo.toString();
                userProProfileInformationMetadata.setUserAboutInformation(textTypedAbout);
            }
        });
    }

    /*------------------User Contact info Details view for individual------------------*/

    private void contactInfoViewHolder(final contactInfoViewViewHolder holder, final int position) {
        // Keeps the holder for profileshowCase and builds the address and phone lines from the
        // metadata.
        contactViewViewHolder = holder;
        if (userContactInformationBoxVisibility) {

            String userAddressDetails, userPhoneDetails;
            // With a zip code the line reads "City, Zip, Country", without one "City, Country",
            // e.g. "Lyon, 69001, France" or "Lyon, France".
            if (userProProfileInformationMetadata.getUserContactZipcode() != null && !userProProfileInformationMetadata.getUserContactZipcode().equalsIgnoreCase(blankString)) {
                userAddressDetails = (userProProfileInformationMetadata.getUserContactCity()
                        + commaString + blankSpaceString + userProProfileInformationMetadata.getUserContactZipcode()
                        + commaString + blankSpaceString + userProProfileInformationMetadata.getUserContactCountryName());
            } else {
                userAddressDetails = (userProProfileInformationMetadata.getUserContactCity()
                        + commaString + blankSpaceString + userProProfileInformationMetadata.getUserContactCountryName());
            }
            // The phone line is "+", the dialing code, a space and the number, e.g. code "33" and
            // number "612345678" give "+33 612345678".
            userPhoneDetails = ("+" + userProProfileInformationMetadata.getUserContactPhoneCode() + blankSpaceString + userProProfileInformationMetadata.getUserContactNumber());
            holder.tvUserAddress.setText(userAddressDetails);
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userContactPhoneVisibility = true;
                holder.rlContactInfoEdit.setVisibility(View.VISIBLE);
                holder.ivContactEditEye.setVisibility(View.VISIBLE);
            } else {
                // Other viewers see the phone only when the address box's own "visible" flag is
                // true.
                userContactPhoneVisibility = profileContactInfoObject.optBoolean("visible");
                holder.rlContactInfoEdit.setVisibility(View.GONE);
                holder.ivContactEditEye.setVisibility(View.GONE);
            }

            if (userContactPhoneVisibility) {
                // An empty number hides the phone line even for the owner.
                if (userProProfileInformationMetadata.getUserContactNumber().length() > 0) {
                    holder.tvPhoneDetails.setVisibility(View.VISIBLE);
                    holder.tvPhoneDetails.setText(userPhoneDetails);
                } else {
                    holder.tvPhoneDetails.setVisibility(View.GONE);
                }
            } else {
                holder.tvPhoneDetails.setVisibility(View.GONE);
            }
            userContactInformationImageView = holder.ivContactEditEye;
            int userContactPrivacy = userProProfileInformationMetadata.getUserContactInformationPrivacy();
            // 1 shows the open eye and any other value the closed one; the eye opens popup code 3.
            if (userContactPrivacy == 1) {
                holder.ivContactEditEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivContactEditEye.setImageResource(R.drawable.eyeoff);
            }

            holder.ivContactEditEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    whichEditPrivacyButtonSelected = 3;
                    privacyPopup();
                }
            });
        }
    }

    /**
     * Renders the coach box from the metadata for view mode; only the owner gets the edit control
     * and the eye, which opens popup code 11.
     */
    private void coachInfoViewHolder(coachInfoViewViewHolder holder, final int position) {
        int coachTeamAvailable = userProProfileInformationMetadata.getCoachTeamAvailable();
        int coachLicenseAvailable = userProProfileInformationMetadata.getCoachLicenseAvailable();

        StringBuilder coachCountryCity = new StringBuilder();
        // City and country are joined as "City, Country", e.g. "Porto" and "Portugal" give "Porto,
        // Portugal".
        coachCountryCity.append(userProProfileInformationMetadata.getCoachCityName()).append(",").append(blankSpaceString).append(userProProfileInformationMetadata.getCoachCountryName());
        String coachCityCountry = coachCountryCity.toString();

        String agentWebUrl = userProProfileInformationMetadata.getCoachWebsiteUrl();
        String agentFacebookUrl = userProProfileInformationMetadata.getCoachFacebookUrl();
        String agentTwitterUrl = userProProfileInformationMetadata.getCoachTwitterUrl();
        String agentLinkedUrl = userProProfileInformationMetadata.getCoachLinkedInUrl();

        if (userCoachBoxVisibility) {
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                holder.rlCoachInfoEdit.setVisibility(View.VISIBLE);
                holder.ivCoachEditEye.setVisibility(View.VISIBLE);
            } else {
                holder.rlCoachInfoEdit.setVisibility(View.GONE);
                holder.ivCoachEditEye.setVisibility(View.GONE);
            }

            // 0 hides the team block and 1 shows it; other values leave it as it was.
            switch (coachTeamAvailable) {
                case 0:
                    holder.rlMainCoachingLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.rlMainCoachingLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            switch (coachLicenseAvailable) {
                case 0:
                    holder.rlMainLicenseLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.rlMainLicenseLayout.setVisibility(View.VISIBLE);
                    // Each license becomes "Letter - Entity"; the first is followed by a blank
                    // line and the rest by one newline, so ("B","X") and ("C","Y") read "B - X", a
                    // blank line, then "C - Y". An empty letter prints the entity alone.
                    liceneseMetaDataList = userProProfileInformationMetadata.getCoachLicenseArrayList();
                    holder.tvLicenseDetails.setText("");
                    if (liceneseMetaDataList != null && liceneseMetaDataList.size() > 0) {
                        for (int i = 0; i < liceneseMetaDataList.size(); i++) {
                            if (i == 0) {
                                if (!liceneseMetaDataList.get(i).getLicenseLetter().equalsIgnoreCase("")) {
                                    holder.tvLicenseDetails.append(liceneseMetaDataList.get(i).getLicenseLetter() + blankSpaceString + "-" + blankSpaceString + liceneseMetaDataList.get(i).getAdministeringEntitiy() + "\n\n");
                                } else {
                                    holder.tvLicenseDetails.append(liceneseMetaDataList.get(i).getLicenseLetter() + liceneseMetaDataList.get(i).getAdministeringEntitiy() + "\n\n");
                                }

                            } else {
                                if (!liceneseMetaDataList.get(i).getLicenseLetter().equalsIgnoreCase("")) {
                                    holder.tvLicenseDetails.append(liceneseMetaDataList.get(i).getLicenseLetter() + blankSpaceString + "-" + blankSpaceString + liceneseMetaDataList.get(i).getAdministeringEntitiy() + "\n");
                                } else {
                                    holder.tvLicenseDetails.append(liceneseMetaDataList.get(i).getLicenseLetter() + liceneseMetaDataList.get(i).getAdministeringEntitiy() + "\n");
                                }

                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            holder.tvTeamDetails.setText(userProProfileInformationMetadata.getCoachTeamName());
            holder.tvClubDetails.setText(userProProfileInformationMetadata.getCoachClubName());
            holder.tvCityDetails.setText(coachCityCountry);
            holder.tvAgeGroupDetails.setText(userProProfileInformationMetadata.getCoachAgeGroup());
            holder.tvCoachYearsDetails.setText(userProProfileInformationMetadata.getCoachExperienceYears());

            // now set up the links
            if (agentWebUrl != null && !agentWebUrl.equalsIgnoreCase(nullString) && !agentWebUrl.equalsIgnoreCase(blankString)) {
                showWebsiteShape(holder.rlViewWebsite, true);
            } else {
                showWebsiteShape(holder.rlViewWebsite, false);
            }
            if (agentFacebookUrl != null && !agentFacebookUrl.equalsIgnoreCase(nullString) && !agentFacebookUrl.equalsIgnoreCase(blankString)) {
                showFacebookShape(holder.rlViewFacebook, true);
            } else {
                showFacebookShape(holder.rlViewFacebook, false);
            }
            if (agentTwitterUrl != null && !agentTwitterUrl.equalsIgnoreCase(nullString) && !agentTwitterUrl.equalsIgnoreCase(blankString)) {
                showTwitterShape(holder.rlViewTwitter, true);
            } else {
                showTwitterShape(holder.rlViewTwitter, false);
            }
            if (agentLinkedUrl != null && !agentLinkedUrl.equalsIgnoreCase(nullString) && !agentLinkedUrl.equalsIgnoreCase(blankString)) {
                showLinkedShape(holder.rlViewLinkedIn, true);
            } else {
                showLinkedShape(holder.rlViewLinkedIn, false);
            }

            int visibilityCoachBox = userProProfileInformationMetadata.getUserCoachBoxPrivacy();
            userCoachBoxInformationImageView = holder.ivCoachEditEye;
            if (visibilityCoachBox == 1) {
                holder.ivCoachEditEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivCoachEditEye.setImageResource(R.drawable.eyeoff);
            }
            holder.ivCoachEditEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    whichEditPrivacyButtonSelected = 11;
                    privacyPopup();
                }
            });

            // Facebook opens only when a URL is stored; Twitter and LinkedIn run the same empty
            // check inside their helper methods.
            holder.rlViewFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(userProProfileInformationMetadata.getCoachFacebookUrl())) {
                        Intent fbIntent = getOpenFacebookIntent(mContext, userProProfileInformationMetadata.getCoachFacebookUrl());
                        mContext.startActivity(fbIntent);
                    }


                }
            });

            holder.rlViewTwitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUsersTwitterProfile(userProProfileInformationMetadata.getCoachTwitterUrl());
                }
            });

            holder.rlViewLinkedIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUsersLinkedInProfile(userProProfileInformationMetadata.getCoachLinkedInUrl());
                }
            });

        }


    }

    /**
     * Both branches make the button visible; the flag only chooses the selected or unselected
     * background. The three helpers below follow the same rule.
     */
    private void showLinkedShape(Button rlViewLinked, boolean haveLinkedUrl) {
        if (haveLinkedUrl) {
            rlViewLinked.setVisibility(View.VISIBLE);
            rlViewLinked.setBackgroundResource(R.drawable.li_selected);
        } else {
            rlViewLinked.setVisibility(View.VISIBLE);
            rlViewLinked.setBackgroundResource(R.drawable.li_unselecetd);
        }
    }

    private void showFacebookShape(Button rlViewFacebook, boolean haveFbUrl) {
        if (haveFbUrl) {
            rlViewFacebook.setVisibility(View.VISIBLE);
            rlViewFacebook.setBackgroundResource(R.drawable.fb_selected);
        } else {
            rlViewFacebook.setVisibility(View.VISIBLE);
            rlViewFacebook.setBackgroundResource(R.drawable.fb_unselected);
        }
    }

    private void showTwitterShape(Button rlViewTwitter, boolean haveTwUrl) {
        if (haveTwUrl) {
            rlViewTwitter.setVisibility(View.VISIBLE);
            rlViewTwitter.setBackgroundResource(R.drawable.tw_selected);
        } else {
            rlViewTwitter.setVisibility(View.VISIBLE);
            rlViewTwitter.setBackgroundResource(R.drawable.tw_unselected);
        }
    }

    private void showWebsiteShape(Button rlViewWebsite, boolean haveWebsiteUrl) {
        if (haveWebsiteUrl) {
            rlViewWebsite.setVisibility(View.VISIBLE);
            rlViewWebsite.setBackgroundResource(R.drawable.website_selected);
        } else {
            rlViewWebsite.setVisibility(View.VISIBLE);
            rlViewWebsite.setBackgroundResource(R.drawable.website_unselected);
        }
    }


    /**
     * Binds the regions row: rebuilds the selection, lights the selected continents, and wires the
     * six continent taps and the privacy eye.
     */
    private void geoMapInfoViewHolder(geoMapInfoViewViewHolder holder, final int position) {
        if (userRegionsBoxVisibility) {

            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                holder.rlRegionsEdit.setVisibility(View.VISIBLE);
                holder.ivRegionsEye.setVisibility(View.VISIBLE);
            } else {
                holder.rlRegionsEdit.setVisibility(View.GONE);
                holder.ivRegionsEye.setVisibility(View.GONE);

            }
            // this is the first time we are showing this
            firstTimeUserRegionsData(holder);

            // Continent taps toggle a region only while edit mode is on; index 0 to 5 matches both
            // the holder's image array and allRegionsDataList.
            holder.continentsImageView[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(0, holder);
                    }

                }
            });
            holder.continentsImageView[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(1, holder);
                    }
                }
            });
            holder.continentsImageView[2].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(2, holder);
                    }
                }
            });
            holder.continentsImageView[3].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(3, holder);
                    }
                }
            });
            holder.continentsImageView[4].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(4, holder);
                    }
                }
            });
            holder.continentsImageView[5].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(5, holder);
                    }
                }
            });
            // Regions privacy uses popup code 9.
            holder.ivRegionsEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    whichEditPrivacyButtonSelected = 9;
                    privacyPopup();

                }
            });
            userRegionsInformationImageView = holder.ivRegionsEye;
            int visibiliyRegions = userProProfileInformationMetadata.getUserRegionsInformationPrivacy();
            if (visibiliyRegions == 1) {
                holder.ivRegionsEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivRegionsEye.setImageResource(R.drawable.eyeoff);
            }
        }
    }


    private void contactInfoSaveHolder(contactInfoSaveViewHolder holder, final int position) {
        // Captured so getUserContactCountryName can empty these fields after a country change.
        userContactCity = holder.etCityName;
        userContactZipCode = holder.etZipCode;
        userContactCountryCode = holder.etContactPhoneCode;

        // set up country details
        holder.etCountryName.setText(userProProfileInformationMetadata.getUserContactCountryName());
        holder.etCityName.setText(userProProfileInformationMetadata.getUserContactCity());
        holder.etZipCode.setText(userProProfileInformationMetadata.getUserContactZipcode());
        // The dialing code is shown with a leading "+", which the save strips again, e.g. "44"
        // shows as "+44" and is saved as "44".
        holder.etContactPhoneCode.setText(plusString + userProProfileInformationMetadata.getUserContactPhoneCode());


        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            userContactPhoneVisibility = true;
        } else {
            userContactPhoneVisibility = profileContactInfoObject.optBoolean("visible");
        }

        if (userContactPhoneVisibility) {
            holder.etPhoneNumber.setVisibility(View.VISIBLE);
            holder.etPhoneNumber.setText(userProProfileInformationMetadata.getUserContactNumber());
        } else
            holder.etPhoneNumber.setVisibility(View.GONE);

        // Done clears focus and hides the keyboard; returning false lets the default Done handling
        // run too.
        holder.etPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etPhoneNumber.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });


        // The phone eye shows the separate phone privacy and opens popup code 4.
        int visibilityContact = userProProfileInformationMetadata.getUserContactPhonePrivacy();
        userContactPhoneImageView = holder.ivContactPhoneEye;
        if (visibilityContact == 1) {
            holder.ivContactPhoneEye.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivContactPhoneEye.setImageResource(R.drawable.eyeoff);
        } // sets up contact phone image data


        holder.ivContactPhoneEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whichEditPrivacyButtonSelected = 4;
                privacyPopup();
            }
        });


        // The city and zip watchers keep the metadata equal to the typed text.
        holder.etCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String description = s.toString();
                userProProfileInformationMetadata.setUserContactCity(description);
            }
        });

        holder.etZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String description = s.toString();
                userProProfileInformationMetadata.setUserContactZipcode(description);
            }
        });

        holder.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String description = s.toString();
                userProProfileInformationMetadata.setUserContactPhoneCode(description);
            }
        });

    }

    /**
     * Binds the coach edit form: radio answers seeded from the metadata, social buttons, the
     * license list, text watchers, then the field values.
     */
    private void coachInfoSaveHolder(final coachInfoSaveViewHolder holder, final int position) {
        holder.et_club.setEnabled(true);
        // Hides the add-license button from five licenses up, so at most five can be added from
        // this form.
        holder.btn_add_license.setVisibility(liceneseMetaDataList.size() > 4 ? View.GONE : View.VISIBLE);

        int coachTeamAvailable = userProProfileInformationMetadata.getCoachTeamAvailable();
        int coachLicenseAvailable = userProProfileInformationMetadata.getCoachLicenseAvailable();
        String coachWebsiteUrl = userProProfileInformationMetadata.getCoachWebsiteUrl();
        String coachFacebookUrl = userProProfileInformationMetadata.getCoachFacebookUrl();
        String coachTwitterUrl = userProProfileInformationMetadata.getCoachTwitterUrl();
        String coachLinkedInUrl = userProProfileInformationMetadata.getCoachLinkedInUrl();
        String coachCityName = userProProfileInformationMetadata.getCoachCityName();
        String coachCountryName = userProProfileInformationMetadata.getCoachCountryName();
        String coachTeamName = userProProfileInformationMetadata.getCoachTeamName();
        String coachClubName = userProProfileInformationMetadata.getCoachClubName();
        String coachAgeGroup = userProProfileInformationMetadata.getCoachAgeGroup();
        String coachExperienceYears = userProProfileInformationMetadata.getCoachExperienceYears();

        // Seeds hasCoachTeamAvailable and the team radios from the metadata; a value other than 0
        // or 1 leaves both as they were.
        switch (coachTeamAvailable) {
            case 0:
                holder.ll_coach_info.setVisibility(View.GONE);
                holder.rbCoachYes.setChecked(false);
                holder.rbCoachNo.setChecked(true);
                hasCoachTeamAvailable = 0;
                break;

            case 1:
                holder.ll_coach_info.setVisibility(View.VISIBLE);
                holder.rbCoachYes.setChecked(true);
                holder.rbCoachNo.setChecked(false);
                hasCoachTeamAvailable = 1;
                break;

            default:
                break;
        }
        // Same seeding for the license answer and hasCoachLicenseAvailable.
        switch (coachLicenseAvailable) {
            case 0:
                holder.ll_LicenseLayout.setVisibility(View.GONE);
                holder.rbLicenseYes.setChecked(false);
                holder.rbLicenseNo.setChecked(true);
                hasCoachLicenseAvailable = 0;
                break;

            case 1:
                holder.ll_LicenseLayout.setVisibility(View.VISIBLE);
                holder.rbLicenseYes.setChecked(true);
                holder.rbLicenseNo.setChecked(false);
                hasCoachLicenseAvailable = 1;
                break;

            default:
                break;
        }
        if (coachFacebookUrl != null && !coachFacebookUrl.equalsIgnoreCase(nullString) && !(coachFacebookUrl.equalsIgnoreCase(blankString))) {
            showFacebookShape(holder.rlFacebook, true);
        } else {
            showFacebookShape(holder.rlFacebook, false);
        }
        if (coachTwitterUrl != null && !coachTwitterUrl.equalsIgnoreCase(nullString) && !(coachTwitterUrl.equalsIgnoreCase(blankString))) {
            showTwitterShape(holder.rlTwitter, true);
        } else {
            showTwitterShape(holder.rlTwitter, false);
        }
        if (coachLinkedInUrl != null && !coachLinkedInUrl.equalsIgnoreCase(nullString) && !(coachLinkedInUrl.equalsIgnoreCase(blankString))) {
            showLinkedShape(holder.rlLinkedIn, true);
        } else {
            showLinkedShape(holder.rlLinkedIn, false);
        }

        // Setting adapter to RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.rvLicense.setLayoutManager(layoutManager);
        holder.rvLicense.setItemAnimator(new DefaultItemAnimator());

        // Unless an add or delete callback set hasAddButtonPressed, the license list is reloaded
        // from the metadata here, dropping rows not yet saved; the row count follows the list
        // size.
        if (!hasAddButtonPressed) {
            liceneseMetaDataList = userProProfileInformationMetadata.getCoachLicenseArrayList();
            mLincenseCount = liceneseMetaDataList.size();
        }

        // A new license adapter is built on every bind, on the current list and count.
        adapterAddCoachingLicense = new AdapterAddCoachingLicense(mContext, liceneseMetaDataList, null, mLincenseCount, profileContext);
        holder.rvLicense.setAdapter(adapterAddCoachingLicense);
        //Has coach team and license Radio Group condition check
        holder.coachingRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Both radio groups come from the same included toggle layout, so each group's Yes
                // button has id btn_Yes; checking the group that fired tells which answer was
                // chosen.
                if (radioGroup.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    holder.ll_coach_info.setVisibility(View.VISIBLE);
                    hasCoachTeamAvailable = 1;
                    userProProfileInformationMetadata.setCoachTeamAvailable(1);
                } else {
                    // No for the team clears country, club, team, city and age group in the
                    // metadata; the form fields keep their text, and the save reads the fields.
                    holder.ll_coach_info.setVisibility(View.GONE);
                    hasCoachTeamAvailable = 0;
                    userProProfileInformationMetadata.setCoachCountryId(blankString);
                    userProProfileInformationMetadata.setCoachCountryName(blankString);
                    userProProfileInformationMetadata.setCoachClubName(blankString);
                    userProProfileInformationMetadata.setCoachTeamName(blankString);
                    userProProfileInformationMetadata.setCoachCityName(blankString);
                    userProProfileInformationMetadata.setCoachAgeGroup(blankString);
                }
            }
        });
        holder.licenseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes for licenses seeds one blank license when the list is empty, so there is a
                // row to fill, rebuilds the license adapter and asks row 4 to rebind.
                if (radioGroup.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    holder.ll_LicenseLayout.setVisibility(View.VISIBLE);
                    hasCoachLicenseAvailable = 1;
                    if (liceneseMetaDataList.size() == 0) {
                        liceneseMetaDataList.add(addFirstCoachLicenseItem());
                        adapterAddCoachingLicense = new AdapterAddCoachingLicense(mContext, liceneseMetaDataList, null, mLincenseCount, profileContext);
                        holder.rvLicense.setAdapter(adapterAddCoachingLicense);
                        notifyItemChanged(4);
                        userProProfileInformationMetadata.setCoachLicenseAvailable(1);
                    } else {
                        adapterAddCoachingLicense = new AdapterAddCoachingLicense(mContext, liceneseMetaDataList, null, mLincenseCount, profileContext);
                        holder.rvLicense.setAdapter(adapterAddCoachingLicense);
                        notifyItemChanged(4);
                        userProProfileInformationMetadata.setCoachLicenseAvailable(1);
                    }
                } else {
                    // No only hides the list and sets the flag to 0; the rows stay in
                    // liceneseMetaDataList, and the three license joiners return "" while the flag
                    // is 0.
                    holder.ll_LicenseLayout.setVisibility(View.GONE);
                    hasCoachLicenseAvailable = 0;
                }
            }
        });

        // Captured from this bind; they refer to the coach form currently shown in row 4.
        coachTeamNameTextView = holder.et_teamName;
        coachTeamClubNameTextView = holder.et_club;
        coachCityNameTextView = holder.etCity;
        coachAgeGroupTextView = holder.etAgeGroup;

        // These watchers copy typed country, city and website text into the metadata on every
        // change.
        holder.etCoachCountryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String coachCountryName = editable.toString();
                userProProfileInformationMetadata.setCoachCountryName(coachCountryName);
            }
        });
        holder.etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String coachCity = editable.toString();
                userProProfileInformationMetadata.setCoachCityName(coachCity);
            }
        });
        holder.etWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String coachWebSite = editable.toString();
                userProProfileInformationMetadata.setCoachWebsiteUrl(coachWebSite);
            }
        });
        holder.rlLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getCoachLinkedInUrl())) {
                    // A stored LinkedIn URL is offered for removal with userType 0, the coach;
                    // without one, linking starts through HomeScreen with false, while the scout
                    // form passes true. mContext must be a HomeScreen for the cast.
                    removeSocialMediProfileLink("linkedInUrl", 0, holder.rlLinkedIn);
                } else {
                    ((HomeScreen) mContext).callLinkedApiCall(false);
                }
            }
        });
        holder.rlTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getCoachTwitterUrl())) {
                    removeSocialMediProfileLink("twitterUrl", 0, holder.rlTwitter);
                } else {
                    ((HomeScreen) mContext).callTwitterApiCall(false);
                }
            }
        });
        holder.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getCoachFacebookUrl())) {
                    removeSocialMediProfileLink("facebookUrl", 0, holder.rlFacebook);
                } else {
                    // Facebook linking goes through the fragment with false; the scout form passes
                    // true.
                    profileContext.getFacebookUrl(false);
                }
            }
        });
        holder.etYearsOfExp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etYearsOfExp.clearFocus();
                    //Hide keyBoard
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                    return false;
                }
                return false;
            }
        });
        // These setText calls come after the watchers are attached, so the country, city and
        // website values are written straight back into the metadata unchanged.
        holder.et_teamName.setText(coachTeamName);
        holder.et_club.setText(coachClubName);
        holder.etCity.setText(coachCityName);
        holder.etAgeGroup.setText(coachAgeGroup);
        holder.etYearsOfExp.setText(coachExperienceYears);
        holder.etCoachCountryName.setText(coachCountryName);
        holder.etWebsite.setText(coachWebsiteUrl);
    }

    /**
     * Checks for the Facebook app package, but the found and the not-found path both return the
     * same ACTION_VIEW intent for the URL.
     */
    public static Intent getOpenFacebookIntent(Context context, String facebookUrl) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
        }
    }

    /**
     * True for a null or empty list; false as soon as any license has an empty letter or an empty
     * entity, e.g. [("A","X"),("","Y")] fails at the second entry.
     */
    private boolean validateLicenseField() {

        if (liceneseMetaDataList != null && liceneseMetaDataList.size() > 0) {
            for (int index = 0; liceneseMetaDataList.size() > index; index++) {
                if (liceneseMetaDataList.size() >= 1 && !TextUtils.isEmpty(liceneseMetaDataList.get(index).getLicenseLetter())) {
                    if (liceneseMetaDataList.size() >= 1 && !TextUtils.isEmpty(liceneseMetaDataList.get(index).getAdministeringEntitiy())) {
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Called when a license row is added: the row is appended, hasAddButtonPressed decides whether
     * the next bind keeps the list, coachInfo keeps row 4 in its edit form, and
     * notifyItemChanged(4) rebinds it.
     */
    public void updateCoachLicenseAdapterValue(AddLiceneseMetaData addLiceneseMetaData, boolean hasAddButtonSelected) {
        this.mLincenseCount += 1;
        liceneseMetaDataList.add(addLiceneseMetaData);
        hasAddButtonPressed = hasAddButtonSelected;
        coachInfo = true;
        firstTimeCoachSaveData = true;
        notifyItemChanged(4);
    }

    /**
     * Keeps at least one license row. The removed entry's id goes into the deleted list first; a
     * row with a null id adds nothing there.
     */
    public void deleteCoachLicenseAdapterValue(int buttonPosition) {
        if (mLincenseCount > 1) {
            deletedLicenseResult = getDeletedLicenseId(liceneseMetaDataList.get(buttonPosition).getId());
            liceneseMetaDataList.remove(buttonPosition);
            this.mLincenseCount -= 1;
            hasAddButtonPressed = true;
            firstTimeCoachSaveData = true;
            notifyItemChanged(4);
        }
    }

    /**
     * Letters joined in list order, e.g. "A,B". getAdministrationEntity and
     * getSelectedLicenseIdEntity build their strings in the same order, so the three can be
     * matched by position.
     */
    private String getLicenseNumber() {
        if (hasCoachLicenseAvailable == 1) {
            ArrayList<String> stringArrayListLicense = new ArrayList<String>();
            for (int index = 0; index < liceneseMetaDataList.size(); index++) {
                stringArrayListLicense.add(liceneseMetaDataList.get(index).getLicenseLetter());
            }
            return TextUtils.join(",", stringArrayListLicense);
        } else {
            return "";
        }
    }

    private String getAdministrationEntity() {
        if (hasCoachLicenseAvailable == 1) {
            ArrayList<String> stringArrayListAdministratingEntity = new ArrayList<String>();
            for (int index = 0; index < liceneseMetaDataList.size(); index++) {
                stringArrayListAdministratingEntity.add(liceneseMetaDataList.get(index).getAdministeringEntitiy());
            }
            return TextUtils.join(",", stringArrayListAdministratingEntity);
        } else {
            return "";
        }
    }

    private String getSelectedLicenseIdEntity() {
        if (hasCoachLicenseAvailable == 1) {
            ArrayList<String> selectedLicenseId = new ArrayList<String>();
            for (int index = 0; index < liceneseMetaDataList.size(); index++) {
                selectedLicenseId.add(liceneseMetaDataList.get(index).getId());
            }
            return TextUtils.join(",", selectedLicenseId);
        } else {
            return "";
        }
    }

    /**
     * A blank license row with no id; the save loops turn its null id into "0".
     */
    private AddLiceneseMetaData addFirstCoachLicenseItem() {
        AddLiceneseMetaData addLiceneseMetaData = new AddLiceneseMetaData();
        addLiceneseMetaData.setLicenseLetter("");
        addLiceneseMetaData.setAdministeringEntitiy("");
        return addLiceneseMetaData;
    }


    /**
     * Renders the agent box from the metadata; the owner gets the edit control and four eyes.
     */
    private void AgentInfoViewHolder(AgentInfoViewViewHolder holder, final int position) {

        int agentLicensedOrUnlicensed = userProProfileInformationMetadata.getAgentLicensedOrUnlicensed();
        String agentCountryName = userProProfileInformationMetadata.getAgentCountryName();
        String agentLicensedNumber = userProProfileInformationMetadata.getAgentLicensedNumber();
        String agentBusinessYears = userProProfileInformationMetadata.getAgentBusinessYears();
        String agentTransfersNumbers = userProProfileInformationMetadata.getAgentTransfersNumbers();
        String agentWebsite = userProProfileInformationMetadata.getAgentWebsite();
        final String agentFacebookUrl = userProProfileInformationMetadata.getAgentFacebookUrl();
        final String agentTwitterUrl = userProProfileInformationMetadata.getAgentTwitterUrl();
        final String agentLinkedUrl = userProProfileInformationMetadata.getAgentLinkedUrl();
        String agentClubAssociationName = userProProfileInformationMetadata.getAgentClubAssociationName();
        String agentClubAssociationLogo = userProProfileInformationMetadata.getAgentClubAssociationLogo();

        Log.d(TAG, "AgentInfoViewHolder: " + agentLinkedUrl);
        // 1 shows the license block with country, association and number; 2 hides it; other values
        // leave it unchanged.
        switch (agentLicensedOrUnlicensed) {
            case 1:
                holder.rlLicensed.setVisibility(View.VISIBLE);
                holder.tvLicenseCountryName.setText(agentCountryName);
                holder.tvLicenseClubName.setText(agentClubAssociationName);
                holder.tvLicencedNumber.setText(agentLicensedNumber);
                // The logo loads only for a non-null, non-empty URL, resized to 100 by 100 pixels;
                // the second request adds placeholder and error images for the same view.
                if (agentClubAssociationLogo != null) {
                    if (!agentClubAssociationLogo.equalsIgnoreCase(blankString)) {
                        Picasso.with(mContext).load(agentClubAssociationLogo).resize(100, 100).into(holder.ivClubLogo);
                        Picasso.with(mContext).
                                load(agentClubAssociationLogo).
                                placeholder(R.drawable.home_user_image).
                                error(R.drawable.home_user_image).
                                resize(100, 100).into(holder.ivClubLogo);
                    }

                }
                break;

            case 2:
                holder.rlLicensed.setVisibility(View.GONE);
                break;
        }

        // The text "null" from parsing is skipped, so the layout's default text remains.
        if (!agentBusinessYears.equalsIgnoreCase(nullString)) {
            holder.tvBusinessYearsDetails.setText(agentBusinessYears);
        }

        if (!agentWebsite.equalsIgnoreCase(nullString) && !agentWebsite.equalsIgnoreCase(blankString)) {
            showWebsiteShape(holder.rlViewWebsite, true);
        } else {
            showWebsiteShape(holder.rlViewWebsite, false);
        }

        if (agentFacebookUrl != null && !agentFacebookUrl.equalsIgnoreCase(nullString) && !agentFacebookUrl.equalsIgnoreCase(blankString)) {
            showFacebookShape(holder.rlViewFacebook, true);
        } else {
            showFacebookShape(holder.rlViewFacebook, false);
        }

        if (!agentTwitterUrl.equalsIgnoreCase(nullString) && !agentTwitterUrl.equalsIgnoreCase(blankString)) {
            showTwitterShape(holder.rlViewTwitter, true);
        } else {
            showTwitterShape(holder.rlViewTwitter, false);
        }

        if (!agentLinkedUrl.equalsIgnoreCase(nullString) && !agentLinkedUrl.equalsIgnoreCase(blankString)) {
            showLinkedShape(holder.rlViewLinkedIn, true);
        } else {
            showLinkedShape(holder.rlViewLinkedIn, false);
        }
        if (!agentTransfersNumbers.equalsIgnoreCase(nullString)) {
            holder.tvTransfersNumbers.setText(agentTransfersNumbers);
        }

        // Privacy 1 shows the open eye icon, anything else the closed one
        int agentLicensedPrivacy = userProProfileInformationMetadata.getAgentLicensedPrivacy();
        userAgentLicensedNumberImageView = holder.ivLicencedNumber;
        if (agentLicensedPrivacy == 1) {
            holder.ivLicencedNumber.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivLicencedNumber.setImageResource(R.drawable.eyeoff);
        }

        int agentBussinessYearsPrivacy = userProProfileInformationMetadata.getAgentBussinessYearsPrivacy();
        userAgentBussinessYearsImageView = holder.ivBusinessYears;
        if (agentBussinessYearsPrivacy == 1) {
            holder.ivBusinessYears.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivBusinessYears.setImageResource(R.drawable.eyeoff);
        }

        int agentPortfolioPrivacy = userProProfileInformationMetadata.getAgentPortfolioPrivacy();
        userAgentPortfolioImageView = holder.ivPortfolio;
        if (agentPortfolioPrivacy == 1) {
            holder.ivPortfolio.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivPortfolio.setImageResource(R.drawable.eyeoff);
        }

        int agentClubPrivacy = userProProfileInformationMetadata.getAgentClubPrivacy();
        userAgentClubImageView = holder.ivRepresented;
        if (agentClubPrivacy == 1) {
            holder.ivRepresented.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivRepresented.setImageResource(R.drawable.eyeoff);
        }

        // Each club is printed with a leading space and a following blank line; an empty or null
        // list hides the clubs block.
        clubMetaDataList = userProProfileInformationMetadata.getAgentClubArrayList();
        holder.tvClubRepresentedDetails.setText(blankString);
        if (clubMetaDataList != null && clubMetaDataList.size() > 0) {
            holder.rlClubRepresented.setVisibility(View.VISIBLE);

            for (int i = 0; i < clubMetaDataList.size(); i++) {

                if (i == 0) {
                    holder.tvClubRepresentedDetails.append(blankSpaceString + clubMetaDataList.get(i).getClubName() + "\n\n");
                } else {
                    holder.tvClubRepresentedDetails.append(blankSpaceString + clubMetaDataList.get(i).getClubName() + "\n\n");
                }
            }
        } else {
            holder.rlClubRepresented.setVisibility(View.GONE);
        }

        // Players print one per paragraph with no blank line after the last, e.g. " P1", blank
        // line, " P2"; a single player keeps the trailing blank line, and an empty list shows "
        // NA". Coaches below follow the same rule.
        agentPlayerMetaDataList = userProProfileInformationMetadata.getAgentPlayersArrayList();
        holder.tvPlayersNumbersDetails.setText(blankString);
        if (agentPlayerMetaDataList != null && agentPlayerMetaDataList.size() > 0) {
            for (int i = 0; i < agentPlayerMetaDataList.size(); i++) {
                if (i == 0) {
                    holder.tvPlayersNumbersDetails.append(blankSpaceString + agentPlayerMetaDataList.get(i).getClubName() + "\n\n");
                } else if (i == agentPlayerMetaDataList.size() - 1) {
                    holder.tvPlayersNumbersDetails.append(blankSpaceString + agentPlayerMetaDataList.get(i).getClubName());
                } else {
                    holder.tvPlayersNumbersDetails.append(blankSpaceString + agentPlayerMetaDataList.get(i).getClubName() + "\n\n");
                }
            }
        } else {
            holder.tvPlayersNumbersDetails.setText(blankSpaceString + "NA");
        }

        agentCoachesMetaDataList = userProProfileInformationMetadata.getAgentCoachesArrayList();

        holder.tvCoachesNumbers.setText(blankString);
        if (agentCoachesMetaDataList != null && agentCoachesMetaDataList.size() > 0) {
            for (int i = 0; i < agentCoachesMetaDataList.size(); i++) {
                if (i == 0) {
                    holder.tvCoachesNumbers.append(blankSpaceString + agentCoachesMetaDataList.get(i).getClubName() + "\n\n");
                } else if (i == agentCoachesMetaDataList.size() - 1) {
                    holder.tvCoachesNumbers.append(blankSpaceString + agentCoachesMetaDataList.get(i).getClubName());
                } else {
                    holder.tvCoachesNumbers.append(blankSpaceString + agentCoachesMetaDataList.get(i).getClubName() + "\n\n");
                }
            }
        } else {
            holder.tvCoachesNumbers.setText(blankSpaceString + "NA");
        }

        // On the owner's profile the four parsed visibility flags are overwritten with true and
        // stay true for later binds, so the owner sees every sub-box.
        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            agentLicensedVisibility = true;
            agentBussinessYearsVisibility = true;
            agentPortfolioVisibility = true;
            agentClubVisibility = true;
            holder.rlAdministeringInfoEdit.setVisibility(View.VISIBLE);
            holder.ivLicencedNumber.setVisibility(View.VISIBLE);
            holder.ivPortfolio.setVisibility(View.VISIBLE);
            holder.ivBusinessYears.setVisibility(View.VISIBLE);
            holder.ivRepresented.setVisibility(View.VISIBLE);
        } else {
            holder.rlAdministeringInfoEdit.setVisibility(View.GONE);
            holder.ivLicencedNumber.setVisibility(View.GONE);
            holder.ivPortfolio.setVisibility(View.GONE);
            holder.ivBusinessYears.setVisibility(View.GONE);
            holder.ivRepresented.setVisibility(View.GONE);
        }

        if (agentLicensedVisibility) {
            holder.rlLicencedNumber.setVisibility(View.VISIBLE);
        } else {
            holder.rlLicencedNumber.setVisibility(View.GONE);
        }

        if (agentBussinessYearsVisibility) {
            holder.rlBusinessYears.setVisibility(View.VISIBLE);
        } else {
            holder.rlBusinessYears.setVisibility(View.GONE);
        }

        if (agentPortfolioVisibility) {
            holder.rlMainPortfolio.setVisibility(View.VISIBLE);
        } else {
            holder.rlMainPortfolio.setVisibility(View.GONE);
        }

        if (agentClubVisibility) {
            holder.rlMainClubRepresented.setVisibility(View.VISIBLE);
        } else {
            holder.rlMainClubRepresented.setVisibility(View.GONE);
        }


        // Eye codes 5 to 8 map to licensed number, business years, portfolio and clubs.
        holder.ivLicencedNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 5;
                privacyPopup();
            }
        });

        holder.ivBusinessYears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 6;
                privacyPopup();
            }
        });

        holder.ivPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 7;
                privacyPopup();
            }
        });

        holder.ivRepresented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 8;
                privacyPopup();
            }
        });

        holder.rlViewFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getAgentFacebookUrl())) {
                    Intent facebookIntent = getOpenFacebookIntent(mContext, userProProfileInformationMetadata.getAgentFacebookUrl());
                    mContext.startActivity(facebookIntent);
                }

            }
        });

        holder.rlViewTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUsersTwitterProfile(userProProfileInformationMetadata.getAgentTwitterUrl());
            }
        });


        holder.rlViewLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUsersLinkedInProfile(userProProfileInformationMetadata.getAgentLinkedUrl());
            }
        });


    }

    /**
     * With the LinkedIn app installed the stored URL opens as is; otherwise a linkedin.com profile
     * URL is built from the text after the last "/", so ".../in/someone" becomes
     * "...view?id=someone". Any exception, such as no app for the intent, is caught and logged.
     */
    private void openUsersLinkedInProfile(String agentLinkedUrl) {

        try {
            if (!TextUtils.isEmpty(agentLinkedUrl)) {
                Intent intent = null;
                boolean isLinkedInAppInstalled = ProGlobalMethod.appInstalledOrNot(mContext, "com.linkedin.android");
                if (isLinkedInAppInstalled) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(agentLinkedUrl));
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.linkedin.com/profile/view?id=" + agentLinkedUrl.substring(agentLinkedUrl.lastIndexOf("/") + 1)));
                }
                mContext.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Binds the agent edit form and keeps the holder for setScoutIndependantValue.
     */
    private void AgentInfoSaveHolder(AgentInfoSaveViewHolder holder, final int position) {
        agentInfoSaveHolder = holder;
        int agentLicensedOrUnlicensed = userProProfileInformationMetadata.getAgentLicensedOrUnlicensed();
        String agentCountryName = userProProfileInformationMetadata.getAgentCountryName();
        String agentLicensedNumber = userProProfileInformationMetadata.getAgentLicensedNumber();
        String agentBusinessYears = userProProfileInformationMetadata.getAgentBusinessYears();
        agentPlayerMetaDataList = userProProfileInformationMetadata.getAgentPlayersArrayList();
        agentCoachesMetaDataList = userProProfileInformationMetadata.getAgentCoachesArrayList();
        String agentTransfersNumbers = userProProfileInformationMetadata.getAgentTransfersNumbers();
        String agentWebsite = userProProfileInformationMetadata.getAgentWebsite();
        String agentFacebookUrl = userProProfileInformationMetadata.getAgentFacebookUrl();
        String agentTwitterUrl = userProProfileInformationMetadata.getAgentTwitterUrl();
        String agentLinkedUrl = userProProfileInformationMetadata.getAgentLinkedUrl();

        // 1 = licensed, 2 = unlicensed
        if (agentLicensedOrUnlicensed == 1) {
            holder.rbLicensed.setChecked(true);
            holder.rbUnlicensed.setChecked(false);
            // The license number row follows agentLicensedVisibility as left by the last view
            // bind, which sets it true on the owner's profile.
            if (agentLicensedVisibility) {
                holder.rlLicenseNumber.setVisibility(View.VISIBLE);
            } else {
                holder.rlLicenseNumber.setVisibility(View.GONE);
            }
        } else if (agentLicensedOrUnlicensed == 2) {
            holder.rbLicensed.setChecked(false);
            holder.rbUnlicensed.setChecked(true);
            holder.rlLicenseNumber.setVisibility(View.GONE);
            holder.rlLicencedIn.setVisibility(View.GONE);
        }

        // The add-club button shows while there are four or fewer clubs, so a fifth can be added
        // but not a sixth; clubMetaDataList must be non-null.
        agentClubAddButtonImageView = holder.ivAddClub;
        if (clubMetaDataList.size() <= 4) {
            agentClubAddButtonImageView.setVisibility(View.VISIBLE);
        } else {
            agentClubAddButtonImageView.setVisibility(View.GONE);
        }

        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            agentLicensedVisibility = true;
        } else {
            agentLicensedVisibility = profileAgentInfoObject.optBoolean("visible_entity_licensedIn");
        }

        // The text "null" from parsing is never put into the fields.
        if (agentCountryName != null && !agentCountryName.equalsIgnoreCase(nullString)) {
            holder.etPickCountry.setText(agentCountryName);
        }
        if (agentLicensedNumber != null && !agentLicensedNumber.equalsIgnoreCase(nullString)) {
            holder.etLicenseNumber.setText(agentLicensedNumber);
        }
        if (agentBusinessYears != null && !agentBusinessYears.equalsIgnoreCase(nullString)) {
            holder.etBusinessYears.setText(agentBusinessYears);
        }
        holder.etWebsite.setText(agentWebsite);

        if (agentFacebookUrl != null && !agentFacebookUrl.equalsIgnoreCase(nullString) && !agentFacebookUrl.equalsIgnoreCase(blankString)) {
            showFacebookShape(holder.rlFacebook, true);
        } else {
            showFacebookShape(holder.rlFacebook, false);
        }
        if (agentTwitterUrl != null && !agentTwitterUrl.equalsIgnoreCase(nullString) && !agentTwitterUrl.equalsIgnoreCase(blankString)) {
            showTwitterShape(holder.rlTwitter, true);
        } else {
            showTwitterShape(holder.rlTwitter, false);
        }
        if (agentLinkedUrl != null && !agentLinkedUrl.equalsIgnoreCase(nullString) && !agentLinkedUrl.equalsIgnoreCase(blankString)) {
            showLinkedShape(holder.rlLinkedIn, true);
        } else {
            showLinkedShape(holder.rlLinkedIn, false);
        }
        if (agentTransfersNumbers != null && !agentTransfersNumbers.equalsIgnoreCase(nullString)) {
            holder.etTransfers.setText(agentTransfersNumbers);
        }

        int agentLicensedPrivacy = userProProfileInformationMetadata.getAgentLicensedPrivacy();
        userAgentLicensedNumberImageView = holder.ivLicencedNumber;
        if (agentLicensedPrivacy == 1) {
            holder.ivLicencedNumber.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivLicencedNumber.setImageResource(R.drawable.eyeoff);
        }

        // A new ClubAdapter is built on the current club list on every bind.
        LinearLayoutManager clubLayoutManager = new LinearLayoutManager(mContext);
        holder.rvClubName.setLayoutManager(clubLayoutManager);
        holder.rvClubName.setItemAnimator(new DefaultItemAnimator());
        clubAdapter = new ClubAdapter(mContext, clubMetaDataList, profileContext, profileContext);
        holder.rvClubName.setAdapter(clubAdapter);

        holder.ivLicencedNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 5;
                privacyPopup();
            }
        });

        // Shows the first name followed by "and N Other(s)"
        agentPlayerMetaDataList = userProProfileInformationMetadata.getAgentPlayersArrayList();
        // Players ["P1","P2","P3"] give " P1 and 2 Others", two players give " P1 and 1 Other",
        // and one gives " P1 "; coaches below follow the same rule.
        holder.etNumberPlayers.setText(blankString);
        if (agentPlayerMetaDataList != null && agentPlayerMetaDataList.size() > 0) {
            for (int i = 0; i < agentPlayerMetaDataList.size(); i++) {
                if (i == 0) {
                    holder.etNumberPlayers.append(blankSpaceString + agentPlayerMetaDataList.get(i).getClubName() + blankSpaceString);
                } else if (i == 1 && agentPlayerMetaDataList.size() == 2) {
                    holder.etNumberPlayers.append("and" + blankSpaceString + (agentPlayerMetaDataList.size() - 1) + blankSpaceString + "Other");
                } else if (i == 1 && agentPlayerMetaDataList.size() > 2) {
                    holder.etNumberPlayers.append("and" + blankSpaceString + (agentPlayerMetaDataList.size() - 1) + blankSpaceString + "Others");
                }
            }
        }

        agentCoachesMetaDataList = userProProfileInformationMetadata.getAgentCoachesArrayList();
        holder.etCoaches.setText(blankString);
        if (agentCoachesMetaDataList != null && agentCoachesMetaDataList.size() > 0) {
            for (int i = 0; i < agentCoachesMetaDataList.size(); i++) {
                if (i == 0) {
                    holder.etCoaches.append(blankSpaceString + agentCoachesMetaDataList.get(i).getClubName() + blankSpaceString);
                } else if (i == 1 && agentCoachesMetaDataList.size() == 2) {
                    holder.etCoaches.append("and" + blankSpaceString + (agentCoachesMetaDataList.size() - 1) + blankSpaceString + "Other");
                } else if (i == 1 && agentCoachesMetaDataList.size() > 2) {
                    holder.etCoaches.append("and" + blankSpaceString + (agentCoachesMetaDataList.size() - 1) + blankSpaceString + "Others");
                }
            }
        }

        // The social buttons remove links with userType 1, the agent, and start linking with false
        // like the coach form.
        holder.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getAgentFacebookUrl())) {
                    removeSocialMediProfileLink("facebookUrl", 1, holder.rlFacebook);
                } else {
                    profileContext.getFacebookUrl(false);
                }
            }
        });
        holder.rlLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getAgentLinkedUrl())) {
                    removeSocialMediProfileLink("linkedInUrl", 1, holder.rlLinkedIn);
                } else {
                    ((HomeScreen) mContext).callLinkedApiCall(false);
                }
            }
        });
        holder.rlTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getAgentTwitterUrl())) {
                    removeSocialMediProfileLink("twitterUrl", 1, holder.rlTwitter);
                } else {
                    ((HomeScreen) mContext).callTwitterApiCall(false);
                }
            }
        });
    }

    /**
     * Replaces the club list reference and sets agentInfo so row 4 stays in its edit form, then
     * tells ClubAdapter to redraw.
     */
    public void updateAgentClubAdapterValue(ArrayList<ClubMetaData> arrayList, boolean deletedClubId) {
        clubMetaDataList = arrayList;
        agentInfo = true;
        clubAdapter.notifyDataSetChanged();
    }

    /**
     * Records the removed club's name in the deleted list, removes it, then shows the add button
     * again once four or fewer clubs remain.
     */
    public void deleteAgentClubAdapterValue(int removeArrayListPosition) {
        deletedAgentClubResult = getDeletedAgentClubId(clubMetaDataList.get(removeArrayListPosition).getClubName());

        clubMetaDataList.remove(removeArrayListPosition);

        clubAdapter.notifyDataSetChanged();

        if (clubMetaDataList.size() <= 4) {
            agentClubAddButtonImageView.setVisibility(View.VISIBLE);
        } else {
            agentClubAddButtonImageView.setVisibility(View.GONE);
        }
    }

    /**
     * These joiners build comma-separated strings in list order, so club names and the ids from
     * getSelectedAgentClubId pair by position.
     */
    private String getAgentClubName() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < clubMetaDataList.size(); i++) {
            arrayList.add(clubMetaDataList.get(i).getClubName());
        }
        return (TextUtils.join(",", arrayList));
    }

    private String getAgentPlayersName() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < agentPlayerMetaDataList.size(); i++) {
            arrayList.add(agentPlayerMetaDataList.get(i).getClubName());
        }
        return (TextUtils.join(",", arrayList));
    }

    private String getAgentCoachesName() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < agentCoachesMetaDataList.size(); i++) {
            arrayList.add(agentCoachesMetaDataList.get(i).getClubName());
        }
        return (TextUtils.join(",", arrayList));
    }

    private String getSelectedAgentClubId() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < clubMetaDataList.size(); i++) {
            arrayList.add(clubMetaDataList.get(i).getId());
        }
        return (TextUtils.join(",", arrayList));
    }

    /**
     * Stores the association's name and logo in the metadata, the first argument as the agent's
     * country name, and the last argument in agentAssociationCountryId.
     */
    public void getAgentClubAssociationData(String countryImage, String clubAssociationName, String clubAssociationLogo, String clubAssociationId) {
        agentAssociationCountryId = clubAssociationId;
        userProProfileInformationMetadata.setAgentCountryName(countryImage);
        userProProfileInformationMetadata.setAgentClubAssociationName(clubAssociationName);
        userProProfileInformationMetadata.setAgentClubAssociationLogo(clubAssociationLogo);
    }

    /**
     * Appends to listCoachLicenseDeletedId, the same list getDeletedLicenseId uses, and returns it
     * joined.
     */
    private String getDeletedAgentClubId(String clubName) {
        if (clubName != null) {
            listCoachLicenseDeletedId.add(clubName);
        }
        return (TextUtils.join(",", listCoachLicenseDeletedId));
    }

    /**
     * Shows the affiliated scout box: owner-only edit control and eye (popup code 12), and a
     * read-only list adapter built on profileScout.
     */
    private void scoutAffiliatedInfoViewHolder(scoutAffiliatedInfoViewViewHolder scoutAffiliatedInfoViewHolder, final int position) {
        if (scout_Box_Visibility) {
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                scoutAffiliatedInfoViewHolder.rlAffiliateInfoEdit.setVisibility(View.VISIBLE);
                scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setVisibility(View.VISIBLE);
            } else {
                scoutAffiliatedInfoViewHolder.rlAffiliateInfoEdit.setVisibility(View.GONE);
                scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setVisibility(View.GONE);
            }


            userScoutAffiliatedImageView = scoutAffiliatedInfoViewHolder.ivAffiliateEditEye;
            if (userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy() == 1) {
                scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setImageResource(R.drawable.eyeoff);
            }
            scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    whichEditPrivacyButtonSelected = 12;
                    privacyPopup();
                }
            });
            scoutAffiliatedDataList = userProProfileInformationMetadata.getScoutAffiliatedArrayList();
            LinearLayoutManager proAchievementLayoutManager = new LinearLayoutManager(mContext);
            scoutAffiliatedInfoViewHolder.rvScoutAffiliated.setLayoutManager(proAchievementLayoutManager);
            scoutAffiliatedInfoViewHolder.rvScoutAffiliated.setItemAnimator(new DefaultItemAnimator());
            ProfileScoutViewAdapter scoutAdapter = new ProfileScoutViewAdapter(mContext, profileScout);
            scoutAffiliatedInfoViewHolder.rvScoutAffiliated.setAdapter(scoutAdapter);
        }
    }

    /**
     * Binds the affiliated edit form and keeps it for makeAddScoutButtonVisible.
     */
    private void scoutAffiliatedInfoSaveHolder(scoutAffiliatedInfoSaveViewHolder scoutAffiliatedInfoSaveHolder, final int position) {
        scoutEditViewHolder = scoutAffiliatedInfoSaveHolder;
        LinearLayoutManager scoutAffiliatedLayoutManager = new LinearLayoutManager(mContext);
        scoutAffiliatedInfoSaveHolder.rvScoutAffiliated.setLayoutManager(scoutAffiliatedLayoutManager);
        scoutAffiliatedInfoSaveHolder.rvScoutAffiliated.setItemAnimator(new DefaultItemAnimator());
        // The entry adapter calls back into this adapter's onItemClick, which is how taps on an
        // entry's fields start journeys or open the image picker.
        proAffiliatedAdapter = new ProAffiliatedAdapter(mContext, profileScout,this::onItemClick);

        scoutAffiliatedInfoSaveHolder.rvScoutAffiliated.setAdapter(proAffiliatedAdapter);
        makeAddScoutButtonVisible(scoutAffiliatedInfoSaveHolder, profileScout.size());
        // The add button hides itself and shows the scout-type chooser in its place.
        scoutAffiliatedInfoSaveHolder.btnAddScout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scoutAffiliatedInfoSaveHolder.rlChooseScout.setVisibility(View.VISIBLE);
                scoutAffiliatedInfoSaveHolder.btnAddScout.setVisibility(View.GONE);
            }
        });
        scoutAffiliatedInfoSaveHolder.tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ScoutTypeChooseActivity.class));
            }
        });
        scoutAffiliatedInfoSaveHolder.rbAffiliated.setChecked(true);
        scoutAffiliatedInfoSaveHolder.btnToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Log.d(TAG, "onCheckedChanged: ");
                // 1 = affiliated, 2 = independent
                if (radioGroup.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    // Affiliated only sets 1, without a rebind.
                    userHaveAffiliatedOrIndependent = 1;
                } else {
                    userHaveAffiliatedOrIndependent = 2;
                    // Independent sets 2 and rebinds row 4; scoutInfo is still true, so the row is
                    // rebuilt as the independent edit form.
                    notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * The add button shows for up to four entries, so at most five, and the chooser starts hidden.
     * With no entries the button is hidden and the chooser shown so the first entry is picked
     * directly; e.g. size 5 hides the button and size 0 shows the chooser.
     */
    private void makeAddScoutButtonVisible(scoutAffiliatedInfoSaveViewHolder scoutAffiliatedInfoSaveHolder, int scoutListSize) {
        if (scoutAffiliatedInfoSaveHolder.btnAddScout != null) {
            if (scoutListSize <= 4) {
                scoutAffiliatedInfoSaveHolder.btnAddScout.setVisibility(View.VISIBLE);

            } else {
                scoutAffiliatedInfoSaveHolder.btnAddScout.setVisibility(View.GONE);
            }
            if (scoutAffiliatedInfoSaveHolder.btnAddScout.getVisibility() == View.VISIBLE) {
                scoutAffiliatedInfoSaveHolder.rlChooseScout.setVisibility(View.GONE);
            } else {
                scoutAffiliatedInfoSaveHolder.rlChooseScout.setVisibility(View.GONE);
            }

            if (scoutListSize == 0) {
                scoutAffiliatedInfoSaveHolder.btnAddScout.setVisibility(View.GONE);
                scoutAffiliatedInfoSaveHolder.rlChooseScout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Renders the independent scout box from the metadata; the owner gets the edit control and the
     * eye (popup code 13).
     */
    private void scoutIndependentInfoViewHolder(scoutIndependentInfoViewViewHolder holder, final int position) {
        String businessMetaString = this.userProProfileInformationMetadata.getScoutBusinessExperience();
        String websiteMetaString = this.userProProfileInformationMetadata.getScoutWebsiteUrl();
        String facebookUrlMeta = this.userProProfileInformationMetadata.getScoutFacebookUrl();
        String twitterUrlMeta = this.userProProfileInformationMetadata.getScoutTwitterUrl();
        String linkedInUrlMeta = this.userProProfileInformationMetadata.getScoutLinkedInUrl();
        Log.d(TAG, "scoutIndependentInfoViewHolder:   " + twitterUrlMeta);


        if (this.scout_Box_Visibility) {
            if (this.loggedInUserNickName.equalsIgnoreCase(this.userProfileNickName)) {
                holder.rlIndependentInfoEdit.setVisibility(View.VISIBLE);
                holder.ivIndependentEditEye.setVisibility(View.VISIBLE);
            } else {
                holder.rlIndependentInfoEdit.setVisibility(View.GONE);
                holder.ivIndependentEditEye.setVisibility(View.GONE);
            }

            if (!businessMetaString.equalsIgnoreCase(nullString)) {
                holder.tvBusinessYearsDetails.setText(businessMetaString);
            }
            if (websiteMetaString.equalsIgnoreCase(nullString) || websiteMetaString.equalsIgnoreCase(blankString)) {
                showWebsiteShape(holder.rlViewWebsite, false);
            } else {
                showWebsiteShape(holder.rlViewWebsite, true);
            }
            if (facebookUrlMeta.equalsIgnoreCase(nullString) || facebookUrlMeta.equalsIgnoreCase(blankString)) {
                showFacebookShape(holder.rlViewFacebook, false);
            } else {
                showFacebookShape(holder.rlViewFacebook, true);
            }
            if (twitterUrlMeta.equalsIgnoreCase(nullString) || twitterUrlMeta.equalsIgnoreCase(blankString)) {
                showTwitterShape(holder.rlViewTwitter, false);
            } else {
                showTwitterShape(holder.rlViewTwitter, true);
            }

            if (linkedInUrlMeta.equalsIgnoreCase(nullString) || linkedInUrlMeta.equalsIgnoreCase(blankString)) {
                showLinkedShape(holder.rlViewLinkedIn, false);
            } else {
                showLinkedShape(holder.rlViewLinkedIn, true);
            }
            this.userScoutIndependentImageView = holder.ivIndependentEditEye;
            if (this.userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy() == 1) {
                holder.ivIndependentEditEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivIndependentEditEye.setImageResource(R.drawable.eyeoff);
            }


            holder.ivIndependentEditEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    whichEditPrivacyButtonSelected = 13;
                    privacyPopup();
                }
            });
            holder.rlViewFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(userProProfileInformationMetadata.getScoutFacebookUrl())) {
                        Intent intent = getOpenFacebookIntent(mContext, userProProfileInformationMetadata.getScoutFacebookUrl());
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.rlViewTwitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUsersTwitterProfile(userProProfileInformationMetadata.getScoutTwitterUrl());
                }
            });

            holder.rlViewLinkedIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUsersLinkedInProfile(userProProfileInformationMetadata.getScoutLinkedInUrl());
                }
            });
        }
    }

    private void openUsersTwitterProfile(String urlLink) {
        if (!TextUtils.isEmpty(urlLink)) {
            try {
                Intent intent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("twitter://user?screen_name="
                                        + urlLink.substring(urlLink.lastIndexOf("/") + 1)));
                mContext.startActivity(intent);
            } catch (Exception e) {
                // Twitter app not available: open the plain URL instead
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlLink));
                mContext.startActivity(i);
            }

        }
    }

    /**
     * Binds the independent edit form and keeps the holder for setScoutIndependantValue.
     */
    private void scoutIndependentInfoSaveHolder(final scoutIndependentInfoSaveViewHolder holder, final int position) {
        scoutIndependantPosition = position;
        scoutIndependantViewolder = holder;
        String businessMetaString = this.userProProfileInformationMetadata.getScoutBusinessExperience();
        String websiteMetaString = this.userProProfileInformationMetadata.getScoutWebsiteUrl();
        String facebookUrlMeta = this.userProProfileInformationMetadata.getScoutFacebookUrl();
        String twitterUrlMeta = this.userProProfileInformationMetadata.getScoutTwitterUrl();
        String linkedInUrlMeta = this.userProProfileInformationMetadata.getScoutLinkedInUrl();

        if (!businessMetaString.equalsIgnoreCase(nullString)) {
            holder.etBusinessYears.setText(businessMetaString);
        }
        if (!(websiteMetaString.equalsIgnoreCase(nullString) || websiteMetaString.equalsIgnoreCase(blankString))) {
            holder.etWebsite.setText(websiteMetaString);
        }
        // These checks use TextUtils.isEmpty, so the text "null" counts as a stored link here,
        // unlike in the view binds.
        if (!TextUtils.isEmpty(facebookUrlMeta)) {
            showFacebookShape(holder.rlFacebook, true);
        } else {
            showFacebookShape(holder.rlFacebook, false);
        }

        if (!TextUtils.isEmpty(twitterUrlMeta)) {
            showTwitterShape(holder.rlTwitter, true);
        } else {
            showTwitterShape(holder.rlTwitter, false);
        }
        if (!TextUtils.isEmpty(linkedInUrlMeta)) {
            showLinkedShape(holder.rlLinkedIn, true);

        } else {
            showLinkedShape(holder.rlLinkedIn, false);

        }

        holder.etWebsite.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etWebsite.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });

        // Affiliated makes sure profileScout exists, sets 1 and rebinds row 4 as the affiliated
        // edit form; Independent only sets 2.
        holder.rbIndependant.setChecked(true);
        holder.btnToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d(TAG, "onCheckedChanged: ");
                if (group.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    if (profileScout == null) {
                        profileScout = new ArrayList<>();
                    }
                    userHaveAffiliatedOrIndependent = 1;
                    notifyItemChanged(position);
                } else {
                    userHaveAffiliatedOrIndependent = 2;
                }
            }
        });

        // The social buttons remove links with userType 2, the scout, and pass true when linking.
        holder.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getScoutFacebookUrl())) {
                    removeSocialMediProfileLink("facebookUrl", 2, holder.rlFacebook);
                } else {
                    profileContext.getFacebookUrl(true);
                }
            }
        });

        holder.rlLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getScoutLinkedInUrl())) {
                    removeSocialMediProfileLink("linkedInUrl", 2, holder.rlLinkedIn);
                } else {
                    HomeScreen app = (HomeScreen) mContext;
                    app.callLinkedApiCall(true);
                }
            }
        });
        holder.rlTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getScoutTwitterUrl())) {
                    removeSocialMediProfileLink("twitterUrl", 2, holder.rlTwitter);
                } else {
                    HomeScreen app = (HomeScreen) mContext;
                    app.callTwitterApiCall(true);
                }
            }
        });


    }

    /**
     * Runs before a full rebind after a social link changes: for a scout it sets independent mode
     * and copies the typed business years and website into the metadata, otherwise it copies the
     * agent form's business years and website text.
     */
    private void setScoutIndependantValue(boolean independet) {

        if (independet) {
            userHaveAffiliatedOrIndependent = 2;
            if (scoutIndependantViewolder != null) {
                userProProfileInformationMetadata.setScoutBusinessExperience(scoutIndependantViewolder.etBusinessYears.getText().toString());
                userProProfileInformationMetadata.setScoutWebsiteUrl(scoutIndependantViewolder.etWebsite.getText().toString());

            }
        } else {
            if (agentInfoSaveHolder != null) {
                userProProfileInformationMetadata.setAgentBusinessYears(agentInfoSaveHolder.etBusinessYears.getText().toString());
                userProProfileInformationMetadata.setScoutWebsiteUrl(agentInfoSaveHolder.etWebsite.getText().toString());

            }
        }
        // Copying first matters because this rebind sets every form's fields from the metadata,
        // which would otherwise replace unsaved typing.
        this.notifyDataSetChanged();

    }

    /**
     * Remove user's social media account link
     */
    private void removeSocialMediProfileLink(String index, int userType, final Button linkButton) {
        // Builds the confirmation text from the link kind.
        String message = "";
        switch (index) {
            case "linkedInUrl":
                message = "LinkedIn profile?";
                break;
            case "twitterUrl":
                message = "Twitter profile";
                break;
            case "facebookUrl":
                message = "Facebook profile";
                break;
        }
        final String urlType = index;
        // A negative answer does nothing. A positive one clears the URL for the given kind and
        // userType in the metadata, switches the button to its unselected background and rebinds
        // every row; userType here is the parameter, which shadows the field of the same name.
        ProGlobalMethod.showMessageDialog(mContext, "", "Are you sure you want to remove your " + message, new ProGlobalMethod.DialogClickListener() {
            @Override
            public void onDone(String edtTxt, boolean positiveClick) {
                if (!positiveClick) {
                    Log.i("TAG", "Ignore");
                    return;
                } else {
                    switch (urlType) {
                        case "linkedInUrl":
                            switch (userType) {
                                /*
                                When user is coach
                                 */
                                case 0:
                                    userProProfileInformationMetadata.setCoachLinkedInUrl("");
                                    linkButton.setBackgroundResource(R.drawable.li_unselecetd);
                                    break;

                                /*
                                When user is agent
                                 */
                                case 1:
                                    userProProfileInformationMetadata.setAgentLinkedUrl("");
                                    linkButton.setBackgroundResource(R.drawable.li_unselecetd);
                                    break;
                                /*
                                 * When the user is scout.
                                 */
                                case 2:
                                    userProProfileInformationMetadata.setScoutLinkedInUrl("");
                                    linkButton.setBackgroundResource(R.drawable.li_unselecetd);
                                    break;
                            }
                            break;
                        case "twitterUrl":
                            switch (userType) {
                                /*
                                When user is coach
                                 */
                                case 0:
                                    userProProfileInformationMetadata.setCoachTwitterUrl("");
                                    linkButton.setBackgroundResource(R.drawable.tw_unselected);
                                    break;
                                /*
                                When user is agent
                                 */
                                case 1:
                                    userProProfileInformationMetadata.setAgentTwitterUrl("");
                                    linkButton.setBackgroundResource(R.drawable.tw_unselected);

                                    break;
                                /*
                                 * When the user is scout.
                                 */
                                case 2:
                                    userProProfileInformationMetadata.setScoutTwitterUrl("");
                                    linkButton.setBackgroundResource(R.drawable.tw_unselected);
                                    break;
                            }
                            break;
                        case "facebookUrl":
                            switch (userType) {
                                /*
                                When user is coach
                                 */
                                case 0:
                                    userProProfileInformationMetadata.setCoachFacebookUrl("");
                                    linkButton.setBackgroundResource(R.drawable.fb_unselected);
                                    break;
                                /*
                                When user is agent
                                 */
                                case 1:
                                    userProProfileInformationMetadata.setAgentFacebookUrl("");
                                    linkButton.setBackgroundResource(R.drawable.fb_unselected);

                                    break;
                                /*
                                 * When the user is scout.
                                 */
                                case 2:
                                    userProProfileInformationMetadata.setScoutFacebookUrl("");
                                    linkButton.setBackgroundResource(R.drawable.fb_unselected);
                                    break;
                            }
                            break;
                    }

                    notifyDataSetChanged();
                }
            }
        }, "Yes", "No");
    }

    /**
     * Skipped entirely while the box is in edit mode, so a rebind during editing keeps the current
     * list adapter.
     */
    private void playerPreferenceInfoViewHolder(playerPreferenceInfoViewViewHolder holder, final int position) {
        if (userPlayerPreferenceBoxVisibility && !firstTimeSelectEditButton) {
            userPlayerPreferenceHandler = new PlayerPreferenceHandler();
            LinearLayoutManager layManager = new LinearLayoutManager(mContext);
            holder.rvPlayerPreference.setLayoutManager(layManager);
            holder.rvPlayerPreference.setItemAnimator(new DefaultItemAnimator());

            // Unless a callback set hasAddButtonPressed, the list is reloaded from the
            // "looking_for" JSON and the row count reset to its size; a missing array keeps
            // whatever list the constructor received.
            if (!hasAddButtonPressed) {
                JSONArray lookingForJSONArray = playerPreferenceObject.optJSONArray("looking_for");
                if (lookingForJSONArray != null) {
                    userPlayerPreferenceHandler.setParserObjIntoObj(lookingForJSONArray.toString());
                    this.playerPrefencesList = userPlayerPreferenceHandler.fetchPlayerPerferenceList();
                    playerPrefenceCount = playerPrefencesList.size();
                }

            }
            // The list adapter and the add button are captured only for a non-empty list; with an
            // empty list both keep their earlier values, and the update callbacks below use them.
            if (playerPrefencesList != null && playerPrefencesList.size() > 0) {
                proPlayerPrefencesAdapter = new ProPlayerPrefencesAdapter
                        (mContext, profileContext, this.playerPrefencesList, playerPrefenceCount, fromAgeRangeOrPlayerPreference, userProfileNickName, addPreferenceButtonSelected);
                holder.rvPlayerPreference.setAdapter(proPlayerPrefencesAdapter);
                this.playerPrefAddButton = holder.ivAddLicense;
            }
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                holder.rlPlayerPrefEdit.setVisibility(View.VISIBLE);
                holder.ivPlayersEye.setVisibility(View.VISIBLE);
                holder.ivAddLicense.setVisibility(View.VISIBLE);
            } else {
                holder.rlPlayerPrefEdit.setVisibility(View.GONE);
                holder.ivPlayersEye.setVisibility(View.GONE);
                holder.ivAddLicense.setVisibility(View.GONE);
            }
            // This owner test reads ProGlobalMethod.getUserNickName() directly.
            String userLoggedInNickName = ProGlobalMethod.getUserNickName();
            if (playerPrefencesList != null && playerPrefencesList.size() > 0) {
                if (userLoggedInNickName.equalsIgnoreCase(userProfileNickName)) {
                    // The add button shows only in edit mode and only below five rows.
                    if (lookingPlayersEditButtonSelected) {
                        holder.ivAddLicense.setVisibility(View.VISIBLE);
                        holder.ivAddLicense.setVisibility(playerPrefencesList.size() > 4 ? View.GONE : View.VISIBLE);
                    } else {
                        holder.ivAddLicense.setVisibility(View.GONE);
                    }

                } else {
                    holder.ivAddLicense.setVisibility(View.GONE);
                }
            }
            int userEyeValue = userProProfileInformationMetadata.getUserLookingForPlayersPrivacy();
            userLookingPlayersImageView = holder.ivPlayersEye;
            if (userEyeValue == 1) {
                holder.ivPlayersEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivPlayersEye.setImageResource(R.drawable.eyeoff);
            }
            // Preference privacy uses popup code 10.
            holder.ivPlayersEye.setOnClickListener((v) -> {
                whichEditPrivacyButtonSelected = 10;
                privacyPopup();
            });
        }
    }

    /**
     * Appends a row from the add flow, redraws the list and hides the add button from five rows
     * up; proPlayerPrefencesAdapter and playerPrefAddButton must already be set by a bind with a
     * non-empty list.
     */
    public void updatePreferenceAdapterValue(PlayerPrefencesMetaDeta obj, boolean btnAddCliked) {
        ++playerPrefenceCount;
        playerPrefencesList.add(obj);
        hasAddButtonPressed = btnAddCliked;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
        addPreferenceButtonSelected = true;
        playerPrefAddButton.setVisibility(playerPrefencesList.size() > 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * Refuses to remove the last row. The removed row's id goes into the deleted list before
     * removal; a null id adds nothing.
     */
    public void deletePreferenceAdapterValue(int position) {
        if (playerPrefenceCount > 1) {
            deletedLevelResult = getDeletedLevelId
                    (playerPrefencesList.get(position).getId());
            playerPrefencesList.remove(position);
            --playerPrefenceCount;
            hasAddButtonPressed = true;
            proPlayerPrefencesAdapter.notifyDataSetChanged();
            playerPrefAddButton.setVisibility(playerPrefencesList.size() > 4 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Toggles one row's male choice: off gives gender 1 and sets the flag, on gives gender 0 and
     * clears it. The female method works the same with gender 2, so tapping male then female
     * leaves gender 2 with both flags set.
     */
    public void addUpdatedMaleGenderValue(int maleButtonPosition){

        if (playerPrefencesList.get(maleButtonPosition).isMaleSelected() != true) {

            playerPrefencesList.get(maleButtonPosition).setGender(1);
            playerPrefencesList.get(maleButtonPosition).setMaleSelected(true);
        }else {

            playerPrefencesList.get(maleButtonPosition).setGender(0);
            playerPrefencesList.get(maleButtonPosition).setMaleSelected(false);
        }

        hasAddButtonPressed = true;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
    }


    public void addUpdatedFemaleGenderValue(int FemaleButtonPosition){

        if (playerPrefencesList.get(FemaleButtonPosition).isFemaleSelected() != true){

            playerPrefencesList.get(FemaleButtonPosition).setGender(2);
            playerPrefencesList.get(FemaleButtonPosition).setFemaleSelected(true);

        }else {

            playerPrefencesList.get(FemaleButtonPosition).setGender(0);
            playerPrefencesList.get(FemaleButtonPosition).setFemaleSelected(false);
        }

        hasAddButtonPressed = true;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
    }
    /**
     * Builds a new full-screen dialog on every call, with no dim behind it; tapping the background
     * layout closes it without saving.
     */
    private void privacyPopup() {

        privacyDialog = new Dialog(mContext,R.style.ProfilesettingDialog);
        privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacyDialog.setContentView(R.layout.profile_details_popup);
        Objects.requireNonNull(privacyDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        privacyDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        privacyDialog.setCancelable(true);
        privacyDialog.setCanceledOnTouchOutside(true);

        TextView tv_information = (TextView) privacyDialog.findViewById(R.id.tv_information);

        rg_privacy = (RadioGroup) privacyDialog.findViewById(R.id.rg_privacy);
        final RadioButton rb_everyone = (RadioButton) privacyDialog.findViewById(R.id.rb_everyone);
        RadioButton rb_connections = (RadioButton) privacyDialog.findViewById(R.id.rb_connections);
        final RadioButton rb_onlyme = (RadioButton) privacyDialog.findViewById(R.id.rb_onlyme);
        LinearLayout llMain = privacyDialog.findViewById(R.id.llMain);

        // The connections option is not offered in this popup.
        rb_connections.setVisibility(View.GONE);

        LinearLayout li_update = (LinearLayout) privacyDialog.findViewById(R.id.li_update);

        // The label text is chosen from the popup code set by the eye that was tapped.
        if (whichEditPrivacyButtonSelected == 0){

            tv_information.setText("Date of Birth Details?");
        }else if (whichEditPrivacyButtonSelected == 1){

            tv_information.setText("Nationality Details?");
        }else if (whichEditPrivacyButtonSelected == 2){

            tv_information.setText("Contact Details?");
        }else if (whichEditPrivacyButtonSelected == 3){

            tv_information.setText("About Information Details?");
        }else if (whichEditPrivacyButtonSelected == 4){

            tv_information.setText("Phone Details?");
        }else if (whichEditPrivacyButtonSelected == 5){

            tv_information.setText("Licensed Number Details?");
        }else if (whichEditPrivacyButtonSelected == 6){

            tv_information.setText("Business Years Details?");
        }else if (whichEditPrivacyButtonSelected == 7){

            tv_information.setText("Portfolio Details?");
        }else if (whichEditPrivacyButtonSelected == 8){

            tv_information.setText("Club Details?");
        }else if (whichEditPrivacyButtonSelected == 9){

            tv_information.setText("Regions Details?");
        }else if (whichEditPrivacyButtonSelected == 10){

            tv_information.setText("Looking for players Details?");
        }else if (whichEditPrivacyButtonSelected == 11){

            tv_information.setText("Coach Details?");
        }else if (whichEditPrivacyButtonSelected == 12){

            tv_information.setText("Affiliated Details?");
        }else if (whichEditPrivacyButtonSelected == 13){

            tv_information.setText("Independent Details?");
        }

        llMain.setOnClickListener(view -> {
            privacyDialog.dismiss();
        });

        // The two radio listeners only record the choice; nothing is stored until Update.
        rb_everyone.setOnClickListener(view -> {

            selectedPrivacy = 1;
        });

        rb_onlyme.setOnClickListener(view -> {

            selectedPrivacy = 5;
        });

        // Preselects the current value: 1 checks everyone and any other value checks only me.
        // selectedPrivacy is seeded to match, so Update without touching a button stores 1 or 5,
        // e.g. a stored 3 comes back as 5.
        if (whichEditPrivacyButtonSelected == 0){

            if (userProProfileInformationMetadata.getUserProfileDOBPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 1){

            if (userNationalityPrivacy == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 2){

            if (userProProfileInformationMetadata.getUserAboutPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 3){

            if (userProProfileInformationMetadata.getUserContactInformationPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 4){

            if (userProProfileInformationMetadata.getUserContactPhonePrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 5) {

            if (userProProfileInformationMetadata.getAgentLicensedPrivacy() == 1) {
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            } else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 6){

            if (userProProfileInformationMetadata.getAgentBussinessYearsPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 7){

            if (userProProfileInformationMetadata.getAgentPortfolioPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 8){

            if (userProProfileInformationMetadata.getAgentClubPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 9){

            if (userProProfileInformationMetadata.getUserRegionsInformationPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 10){

            if (userProProfileInformationMetadata.getUserLookingForPlayersPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 11){


            if (userProProfileInformationMetadata.getUserCoachBoxPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 12){

            if (userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 13){

            if (userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }
        }

        // Update writes selectedPrivacy into the field for the current code, refreshes that box's
        // eye icon if it has been bound, reports the value and code to the fragment, then closes
        // the dialog.
        li_update.setOnClickListener(view -> {

            switch (whichEditPrivacyButtonSelected) {

                case 0:{

                    userProProfileInformationMetadata.setUserProfileDOBPrivacy(selectedPrivacy);
                    int userProfileDOBPrivacyValue = userProProfileInformationMetadata.getUserProfileDOBPrivacy();

                    if (userProfileDobImageView != null) {

                        // Only 1 and 5 are handled here, which are the only values selectedPrivacy
                        // can hold.
                        switch (userProfileDOBPrivacyValue) {

                            case 5:

                                userProfileDobImageView.setImageResource(R.drawable.eyeoff);
                                break;

                            case 1:

                                userProfileDobImageView.setImageResource(R.drawable.slider_eye_ro);
                                break;
                        }
                    }

                    break;
                }
                case 1:{

                    userProProfileInformationMetadata.setUserProfileNationalityPrivacy(selectedPrivacy);
                    int userProfileNationalityPrivacyValue = userProProfileInformationMetadata.getUserProfileNationalityPrivacy();

                    if (userProfileNationalityImageView != null) {

                        switch (userProfileNationalityPrivacyValue) {

                            case 5:

                                userProfileNationalityImageView.setImageResource(R.drawable.eyeoff);
                                break;

                            case 1:

                                userProfileNationalityImageView.setImageResource(R.drawable.slider_eye_ro);
                                break;
                        }
                    }

                    break;
                }
                case 2:{

                    userProProfileInformationMetadata.setUserAboutPrivacy(selectedPrivacy);
                    int userAboutPrivacyValue = userProProfileInformationMetadata.getUserAboutPrivacy();
                    if (userAboutEyeImageView != null) {

                        if (userAboutPrivacyValue == 1){

                            userAboutEyeImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAboutEyeImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 3:{

                    userProProfileInformationMetadata.setUserContactInformationPrivacy(selectedPrivacy);
                    int userContactPrivacyValue = userProProfileInformationMetadata.getUserContactInformationPrivacy();

                    if (userContactInformationImageView != null) {

                        if (userContactPrivacyValue == 1){

                            userContactInformationImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userContactInformationImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 4:{

                    userProProfileInformationMetadata.setUserContactPhonePrivacy(selectedPrivacy);
                    int userPhonePrivacyValue = userProProfileInformationMetadata.getUserContactPhonePrivacy();
                    if (userContactPhoneImageView != null){

                        if (userPhonePrivacyValue == 1){

                            userContactPhoneImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userContactPhoneImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 5: {

                    userProProfileInformationMetadata.setAgentLicensedPrivacy(selectedPrivacy);
                    int userLicensedPrivacyValue = userProProfileInformationMetadata.getAgentLicensedPrivacy();

                    if (userAgentLicensedNumberImageView != null) {

                        if (userLicensedPrivacyValue == 1){

                            userAgentLicensedNumberImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAgentLicensedNumberImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 6:{

                    userProProfileInformationMetadata.setAgentBussinessYearsPrivacy(selectedPrivacy);
                    int userBussinessPrivacyValue = userProProfileInformationMetadata.getAgentBussinessYearsPrivacy();

                    if (userAgentBussinessYearsImageView != null) {

                        if (userBussinessPrivacyValue == 1){

                            userAgentBussinessYearsImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAgentBussinessYearsImageView.setImageResource(R.drawable.eyeoff);
                        }

                    }

                    break;
                }
                case 7:{

                    userProProfileInformationMetadata.setAgentPortfolioPrivacy(selectedPrivacy);
                    int userPortfolioPrivacyValue = userProProfileInformationMetadata.getAgentPortfolioPrivacy();

                    if (userAgentPortfolioImageView != null) {

                        if (userPortfolioPrivacyValue == 1){

                            userAgentPortfolioImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAgentPortfolioImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 8:{

                    userProProfileInformationMetadata.setAgentClubPrivacy(selectedPrivacy);
                    int userClubPrivacyValue = userProProfileInformationMetadata.getAgentClubPrivacy();

                    if (userAgentClubImageView != null) {

                        if (userClubPrivacyValue == 1){

                            userAgentClubImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAgentClubImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }
                    break;
                }
                case 9:{

                    userProProfileInformationMetadata.setUserRegionsInformationPrivacy(selectedPrivacy);
                    int userRegionsPrivacyValue = userProProfileInformationMetadata.getUserRegionsInformationPrivacy();

                    if (userRegionsInformationImageView != null) {

                        if (userRegionsPrivacyValue == 1){

                            userRegionsInformationImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userRegionsInformationImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 10:{

                    userProProfileInformationMetadata.setUserLookingForPlayersPrivacy(selectedPrivacy);
                    int userPlayersPrivacyValue = userProProfileInformationMetadata.getUserLookingForPlayersPrivacy();

                    if (userLookingPlayersImageView != null) {

                        if (userPlayersPrivacyValue == 1){

                            userLookingPlayersImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userLookingPlayersImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 11:{

                    userProProfileInformationMetadata.setUserCoachBoxPrivacy(selectedPrivacy);
                    int userCoachBoxPrivacyValue = userProProfileInformationMetadata.getUserCoachBoxPrivacy();

                    if (userCoachBoxInformationImageView != null) {

                        if (userCoachBoxPrivacyValue == 1){

                            userCoachBoxInformationImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userCoachBoxInformationImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 12:{

                    userProProfileInformationMetadata.setUserScoutAffiliatedIndependentBoxPrivacy(selectedPrivacy);
                    int userIndependentBoxPrivacyValue = userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy();

                    if (userScoutAffiliatedImageView != null) {

                        if (userIndependentBoxPrivacyValue == 1){

                            userScoutAffiliatedImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userScoutAffiliatedImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 13:{

                    userProProfileInformationMetadata.setUserScoutAffiliatedIndependentBoxPrivacy(selectedPrivacy);
                    int userScoutAffiliatedPrivacyValue = userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy();

                    if (userScoutIndependentImageView != null) {

                        if (userScoutAffiliatedPrivacyValue == 1){

                            userScoutIndependentImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userScoutIndependentImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
            }

            profileContext.getUserPrivacySettingData(selectedPrivacy, whichEditPrivacyButtonSelected);
            privacyDialog.dismiss();
        });

        privacyDialog.show();
    }

    /**
     * Stores a picked country id by form code: 6 nationality, 7 contact country, 8 coach team
     * country, 10 agent association country; 8 and 10 also update the metadata, and other codes
     * are ignored.
     */
    public void getCountryIdValue(int adapterPosition, String countryId) {
        switch (adapterPosition) {
            case 6:
                userPersonalcountryId = countryId;
                break;
            case 7:
                userCountryId = countryId;
                break;
            case 8:
                coachTeamCountryID = countryId;
                userProProfileInformationMetadata.setCoachCountryId(countryId);
                break;
            case 10:
                agentAssociationCountryId = countryId;
                userProProfileInformationMetadata.setAgentCountryId(countryId);
                break;
        }
    }

    /**
     * Sets one row's level and resets its age range: "Professional" or "*Professional" gives 17 to
     * 24, any other level 6 to 24, replacing ages chosen earlier, e.g. "Professional" stores min
     * "17", max "24" and "17-24+ yrs". The list is then redrawn with the in-memory rows kept.
     */
    public void getSelectedLevelOfPlay(String levelOfPlay, int adapterPosition, int LevelValue, String fromAgeRangeOrPlayerPreference) {
        playerPrefencesList.get(adapterPosition).setLableOfPlayer(levelOfPlay);
        playerPrefencesList.get(adapterPosition).setLevelNo(LevelValue);
        if (levelOfPlay.equalsIgnoreCase("Professional") || levelOfPlay.equalsIgnoreCase("*Professional")) {
            playerPrefencesList.get(adapterPosition).setAgeRange("17-24+ yrs");
            playerPrefencesList.get(adapterPosition).setAgeMin("17");
            playerPrefencesList.get(adapterPosition).setAgeMax("24");
        } else {
            playerPrefencesList.get(adapterPosition).setAgeRange("6-24+ yrs");
            playerPrefencesList.get(adapterPosition).setAgeMin("6");
            playerPrefencesList.get(adapterPosition).setAgeMax("24");

        }
        this.fromAgeRangeOrPlayerPreference = fromAgeRangeOrPlayerPreference;
        hasAddButtonPressed = true;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the chosen ages for one row and keeps the in-memory list on the next bind.
     */
    public void getSelectedAgeValue(String minAgeValue, String maxAgeVale, int adapterPosition, String fromAdrapter) {
        playerPrefencesList.get(adapterPosition).setAgeMin(minAgeValue);
        playerPrefencesList.get(adapterPosition).setAgeMax(maxAgeVale);
        fromAgeRangeOrPlayerPreference = fromAdrapter;
        hasAddButtonPressed = true;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
    }

    /**
     * Serialises one column of the preference rows in row order so the columns can be matched by
     * position: "Gender", "Age", "Level" or "LevelId"; any other key returns "". E.g. two rows
     * aged 6 to 24 and 17 to 24 give "6-24,17-24". The "Level" case also refreshes
     * listPlayerLevels.
     */
    private String getDataFromList(String str) {
        if (str.equals("Gender")) {

            ArrayList list = new ArrayList<>();
            for (int i = 0; i < playerPrefencesList.size(); i++) {
                list.add(String.valueOf(playerPrefencesList.get(i).getGenderValue()));
            }
            return TextUtils.join(",", list);

        } else if (str.equals("Age")) {

            ArrayList list = new ArrayList<>();
            for (int i = 0; i < playerPrefencesList.size(); i++) {
                list.add(playerPrefencesList.get(i).getAgeMin() + "-" + playerPrefencesList.get(i).getAgeMax());
            }
            return TextUtils.join(",", list);

        } else if (str.equals("Level")) {

            listPlayerLevels = new ArrayList<>();
            for (int i = 0; i < playerPrefencesList.size(); i++) {
                listPlayerLevels.add(String.valueOf(playerPrefencesList.get(i).getLevelNo()));
            }
            return TextUtils.join(",", listPlayerLevels);

        } else if (str.equals("LevelId")) {

            ArrayList list = new ArrayList<>();
            for (int i = 0; i < playerPrefencesList.size(); i++) {

                list.add(String.valueOf(playerPrefencesList.get(i).getId()));
            }
            return TextUtils.join(",", list);

        }
        return "";
    }

    /**
     * Appends a non-null id and returns every id deleted so far, comma-joined.
     */
    private String getDeletedLevelId(String deletedLevelIdLocal) {
        if (deletedLevelIdLocal != null)
            listPlayerLevelsDeletedId.add(deletedLevelIdLocal);
        return TextUtils.join(",", listPlayerLevelsDeletedId);
    }

    private String getDeletedLicenseId(String deletedLicenseId) {
        if (deletedLicenseId != null)
            listCoachLicenseDeletedId.add(deletedLicenseId);
        return TextUtils.join(",", listCoachLicenseDeletedId);
    }

    /**
     * Comma-joined ids of the selected regions, in selection order.
     */
    private String getUserRegions() {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < profileUserRegionsDataList.size(); i++) {

            list.add(profileUserRegionsDataList.get(i).getId());
        }
        return TextUtils.join(",", list);
    }


    /**
     * Runs on every regions bind: when the JSON has regions, the selection is rebuilt from them
     * with each entry marked selected; an empty or missing array leaves the current selection. The
     * list adapter and continent images are then refreshed.
     */
    private void firstTimeUserRegionsData(geoMapInfoViewViewHolder viewHolder) {

        profileUserRegionsObject = userMyProfileData.optJSONObject("regions");

        if (profileUserRegionsObject.optJSONArray("regionof_operations") != null && profileUserRegionsObject.optJSONArray("regionof_operations").length() > 0) {
            profileUserRegionsDataList = new ArrayList<>();
            for (int i = 0; i < profileUserRegionsObject.optJSONArray("regionof_operations").length(); i++) {
                userRegionsData = new MapContinentsValue();
                userRegionsData.setName(profileUserRegionsObject.optJSONArray("regionof_operations").optJSONObject(i).optString("name"));
                userRegionsData.setCode(profileUserRegionsObject.optJSONArray("regionof_operations").optJSONObject(i).optString("code"));
                userRegionsData.setId(profileUserRegionsObject.optJSONArray("regionof_operations").optJSONObject(i).optString("id"));
                userRegionsData.setSelected(true);//for first time display
                profileUserRegionsDataList.add(userRegionsData);
            }
        }

        LinearLayoutManager linearLayoutManagerFour = new LinearLayoutManager(mContext);
        viewHolder.rvMapData.setLayoutManager(linearLayoutManagerFour);
        viewHolder.rvMapData.setItemAnimator(new DefaultItemAnimator());
        addUserRegionsAdapter(viewHolder);
        userSelectableImagesData(viewHolder);

    }

    /**
     * A new adapter is built on the current selection on each call.
     */
    private void addUserRegionsAdapter(geoMapInfoViewViewHolder viewHolder) {
        geoMapSelectionAdapter = new GeoMapSelectionAdapter(mContext, profileContext, profileUserRegionsDataList);
        viewHolder.rvMapData.setAdapter(geoMapSelectionAdapter);
    }

    /**
     * First marks every region in allRegionsDataList whose id is selected, leaving the others'
     * flags untouched.
     */
    private void userSelectableImagesData(geoMapInfoViewViewHolder viewHolder) {

        for (int i = 0; i < allRegionsDataList.size(); i++) {
            MapContinentsValue mapContinentsValue = allRegionsDataList.get(i);
            for (MapContinentsValue selectedMapContinentValueName : profileUserRegionsDataList) {
                if (selectedMapContinentValueName.getId().equalsIgnoreCase(mapContinentsValue.getId())) {
                    mapContinentsValue.setSelected(true);
                }
            }
        }

        // Then lights the continent image for each selected code, 0 CONCACAF through 5 OFC; a code
        // outside these six lights nothing.
        for (int j = 0; j < profileUserRegionsDataList.size(); j++) {
            if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("CONCACAF")) {
                viewHolder.continentsImageView[0].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("CONMEBOL")) {
                viewHolder.continentsImageView[1].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("UEFA")) {
                viewHolder.continentsImageView[2].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("CAF")) {
                viewHolder.continentsImageView[3].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("AFC")) {
                viewHolder.continentsImageView[4].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("OFC")) {
                viewHolder.continentsImageView[5].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);

            }
        }
    }

    /**
     * Toggles one continent: if its id is already selected it is unmarked and removed, otherwise
     * marked and added.
     */
    private void validateContinentsImageData(int adapterPosition, geoMapInfoViewViewHolder continentsImageView) {
        boolean isAlreadyAdded = false;
        MapContinentsValue mapContinentsValue = allRegionsDataList.get(adapterPosition);
        for (MapContinentsValue cmpareWithExistingValue : profileUserRegionsDataList) {
            if (cmpareWithExistingValue.getId().equalsIgnoreCase(mapContinentsValue.getId())) {
                mapContinentsValue.setSelected(false);
                profileUserRegionsDataList.remove(cmpareWithExistingValue);
                isAlreadyAdded = true;
                // The loop stops right after the removal, so the for-each iterator is never
                // advanced over a changed list, which would throw ConcurrentModificationException.
                break;
            }
        }
        if (!isAlreadyAdded) {
            mapContinentsValue.setSelected(true);
            profileUserRegionsDataList.add(mapContinentsValue);
        }
        // All six images and the list are redrawn after every toggle.
        getUserRegionsData(continentsImageView);
        addUserRegionsAdapter(continentsImageView);
    }

    /**
     * Selected regions get geo_map_drawable and the others geo_map_onselect; the index must stay
     * below six to fit the image array.
     */
    private void getUserRegionsData(geoMapInfoViewViewHolder continentsImageView) {
        for (int i = 0; i < allRegionsDataList.size(); i++) {
            if (allRegionsDataList.get(i).isSelected())
                continentsImageView.continentsImageView[i].setBackgroundResource(R.drawable.geo_map_drawable);
            else
                continentsImageView.continentsImageView[i].setBackgroundResource(R.drawable.geo_map_onselect);
        }
    }

    /**
     * Always six rows; which box row 4 shows depends on userType, not on this count.
     */
    @Override
    public int getItemCount() {
        return 6;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Handles taps from scout entry rows: records the entry index, then dispatches on the tapped
     * view's id. The AdapterView argument is not read, so callers may pass null.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selecteScoutPosition = position;
        switch (view.getId()) {
            case R.id.rl_imagePicker:
                // The image picker opens only when the entry has no image URL yet.
                if (TextUtils.isEmpty(profileScout.get(position).getImageUrl())) {
                    profileContext.openImageChooserActivity();
                }
                break;

            // Removing an entry redraws the list and refreshes the add button.
            case R.id.iv_cancel:
                profileScout.remove(position);
                proAffiliatedAdapter.notifyDataSetChanged();
                makeAddScoutButtonVisible(scoutEditViewHolder, profileScout.size());
                break;

            // The country restarts the whole journey, as type 0.
            case R.id.tv_country:
                removeCountryAndStartJourney(position, 0);
                break;

            // Picking the league again restarts at journey type 8 for scout type 3, 5 for type 4
            // and 2 for any other type.
            case R.id.tv_league:
                if (profileScout.get(position).getmScoutType() == 3) {
                    removeFieldAndStartJourney(position, 8);
                } else if (profileScout.get(position).getmScoutType() == 4) {
                    removeFieldAndStartJourney(position, 5);
                } else {
                    removeFieldAndStartJourney(position, 2);
                }
                break;

            // The club restarts at journey 6 for type 4, otherwise 3.
            case R.id.tv_clubName:
                if (profileScout.get(position).getmScoutType() == 4) {
                    removeFieldAndStartJourney(position, 6);
                } else {
                    removeFieldAndStartJourney(position, 3);
                }
                break;

            // The team restarts at journey 4 for types 2 and 3 and at 7 for type 4; other types do
            // nothing.
            case R.id.tv_teamName:
                if (profileScout.get(position).getmScoutType() == 2 || profileScout.get(position).getmScoutType() == 3) {
                    removeFieldAndStartJourney(position, 4);
                } else if (profileScout.get(position).getmScoutType() == 4) {
                    removeFieldAndStartJourney(position, 7);
                }
                break;
        }
    }

    /**
     * Starts from a fresh entry with only the country, its id, the league type and the scout type;
     * the next method fills in the rest by journey type.
     */
    private void removeFieldAndStartJourney(int adapterPosition, int journeyType) {

        ScoutMetaData mScoutMetaData = new ScoutMetaData();
        mScoutMetaData.setCoutryName(profileScout.get(adapterPosition).getCoutryName());
        mScoutMetaData.setCountryId(profileScout.get(adapterPosition).getCountryId());
        mScoutMetaData.setLeagueType(profileScout.get(adapterPosition).getLeagueType());
        mScoutMetaData.setmScoutType(profileScout.get(adapterPosition).getmScoutType());
        selecteScoutPosition = adapterPosition;
        removeLeaueAndCorrespondingData(profileScout.get(adapterPosition).getmScoutType(), mScoutMetaData, adapterPosition, journeyType);
    }

    /**
     * Replaces the entry with one keeping only the country fields, then opens
     * CountryPickerActivity with request code 2 and isJourney set; mContext must be an Activity
     * for the cast.
     */
    private void removeCountryAndStartJourney(int adapterPosition, int journeyType) {

        ScoutMetaData mScoutMetaData = new ScoutMetaData();
        mScoutMetaData.setCoutryName(profileScout.get(adapterPosition).getCoutryName());
        mScoutMetaData.setCountryId(profileScout.get(adapterPosition).getCountryId());
        mScoutMetaData.setLeagueType(profileScout.get(adapterPosition).getLeagueType());
        mScoutMetaData.setmScoutType(profileScout.get(adapterPosition).getmScoutType());
        selecteScoutPosition = adapterPosition;
        profileScout.set(adapterPosition, mScoutMetaData);
        ((Activity) mContext).startActivityForResult(new Intent(mContext, CountryPickerActivity.class).putExtra("data", profileScout.get(adapterPosition)).putExtra("isJourney", true), 2);

    }

    // Keeps the fields above the one being picked again and clears the rest before restarting the journey
    private void removeLeaueAndCorrespondingData(int scoutType, ScoutMetaData scoutMetaData, int adapterPosition, int journeyType) {

        // Types 1 and 2: journey 2 blanks league, club and team, 3 keeps the league, any other
        // keeps league and club. Type 3: 8 blanks association and team, 4 keeps the association
        // and its id. Type 4: 5 blanks city, school and school type, 6 keeps the city, 7 keeps
        // city and school. Other pairs keep only the copied fields.
        if (scoutType == 1 || scoutType == 2) {
            if (journeyType == 2) {
                scoutMetaData.setLeagueName("");
                scoutMetaData.setClubName("");
                scoutMetaData.setTeamName("");
            } else if (journeyType == 3) {
                scoutMetaData.setLeagueName(profileScout.get(adapterPosition).getLeagueName());
                scoutMetaData.setClubName("");
                scoutMetaData.setTeamName("");
            } else {
                scoutMetaData.setLeagueName(profileScout.get(adapterPosition).getLeagueName());
                scoutMetaData.setClubName(profileScout.get(adapterPosition).getClubName());
                scoutMetaData.setTeamName("");
            }
        } else if (scoutType == 3) {

            if (journeyType == 8) {
                scoutMetaData.setAssociationName("");
                scoutMetaData.setTeamName("");
            }
            if (journeyType == 4) {
                scoutMetaData.setAssociationName(profileScout.get(adapterPosition).getAssociationName());
                scoutMetaData.setAssociationId(profileScout.get(adapterPosition).getAssociationId());
                scoutMetaData.setTeamName("");

            }

        } else if (scoutType == 4) {
            if (journeyType == 5) {
                scoutMetaData.setScoutCity("");
                scoutMetaData.setScoutSchoolName("");
                scoutMetaData.setSchoolType("");
            } else if (journeyType == 6) {
                scoutMetaData.setScoutCity(profileScout.get(adapterPosition).getScoutCity());
                scoutMetaData.setScoutSchoolName("");
                scoutMetaData.setSchoolType("");
            } else if (journeyType == 7) {
                scoutMetaData.setScoutCity(profileScout.get(adapterPosition).getScoutCity());
                scoutMetaData.setScoutSchoolName(profileScout.get(adapterPosition).getScoutSchoolName());
                scoutMetaData.setSchoolType("");
            }

        }
        // The trimmed entry replaces the original before ScoutAffiliatedPresenter starts with
        // request code 2.
        profileScout.set(adapterPosition, scoutMetaData);
        ((Activity) mContext).startActivityForResult(new Intent(mContext, ScoutAffiliatedPresenter.class).putExtra("data", profileScout.get(adapterPosition)).putExtra("isJourney", true), 2);
    }

    /**
     * Returns the list field itself, so the caller sees later changes.
     */
    public ArrayList<ScoutMetaData> getScoutMetaData() {
        return profileScout;
    }

    /**
     * Returns true for 1; any other value is rewritten to 2 before returning false.
     */
    public boolean isScoutAffiliatedOrIndependant() {
        if (userHaveAffiliatedOrIndependent == 1) {
            userHaveAffiliatedOrIndependent = 1;
            return true;
        }
        userHaveAffiliatedOrIndependent = 2;
        return false;
    }


    /**
     * Keeps digits only, e.g. "+1 (555) 010-9999" gives "15550109999".
     */
    private String checkUserMobileNumberValidation(String phoneNumber) {
        return phoneNumber.replaceAll("[^0-9]", "");
    }

    /**
     * Lists agent players or coaches in a dialog that only ivCancel closes, since outside taps are
     * disabled. The title, e.g. "3 Players", is set only for a non-empty list, and the label picks
     * Players or Coaches.
     */
    private void userPlayerCoachNameListPopUp(ArrayList<ClubMetaData> playerCoachList, String getLabelValue) {
        userPlayerCoachListNameDialog = new Dialog(mContext, R.style.NewDialog);
        userPlayerCoachListNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        userPlayerCoachListNameDialog.setContentView(R.layout.layout_player_coach_list);
        Objects.requireNonNull(userPlayerCoachListNameDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        userPlayerCoachListNameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        userPlayerCoachListNameDialog.setCancelable(true);
        userPlayerCoachListNameDialog.setCanceledOnTouchOutside(false);
        ImageView ivCancel = userPlayerCoachListNameDialog.findViewById(R.id.ivCancel);
        TextView tvPlayersCoach = userPlayerCoachListNameDialog.findViewById(R.id.tvPlayersCoach);
        RecyclerView rvCoachPlayerList = userPlayerCoachListNameDialog.findViewById(R.id.rvCoachPlayerList);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userPlayerCoachListNameDialog.dismiss();
            }
        });
        if (playerCoachList.size() > 0) {
            if (getLabelValue.equalsIgnoreCase(Players)) {
                tvPlayersCoach.setText(playerCoachList.size() + blankSpaceString + Players);
            } else {
                tvPlayersCoach.setText(playerCoachList.size() + blankSpaceString + Coaches);
            }
        }

        rvCoachPlayerList.setLayoutManager(new LinearLayoutManager(mContext));
        rvCoachPlayerList.setItemAnimator(new DefaultItemAnimator());
        playersCoachListAdapter = new PlayersCoachListAdapter(mContext, playerCoachList, this, rvCoachPlayerList);
        rvCoachPlayerList.setAdapter(playersCoachListAdapter);
        rvCoachPlayerList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        userPlayerCoachListNameDialog.show();

    }

    /**
     * Holder for the player preference box; its views are looked up only when the box is visible.
     */
    class playerPreferenceInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecyclerView rvPlayerPreference;
        private TextView tvEditSave;
        private ImageView ivPlayersEye;

        private RelativeLayout rlPlayerPrefEdit;
        private ImageView ivAddLicense;

        public playerPreferenceInfoViewViewHolder(View itemView) {
            super(itemView);
            if (userPlayerPreferenceBoxVisibility) {
                tvEditSave = itemView.findViewById(R.id.tvEditSave);
                ivPlayersEye = itemView.findViewById(R.id.ivPlayersEye);
                rlPlayerPrefEdit = itemView.findViewById(R.id.rlPlayerPrefEdit);
                rvPlayerPreference = itemView.findViewById(R.id.rvPlayerPreference);
                ivAddLicense = itemView.findViewById(R.id.ivAddLicense);

                ivAddLicense.setOnClickListener(this);

                rlPlayerPrefEdit.setOnClickListener(this);

            }

        }

        /**
         * Only the owner's taps do anything. The edit control toggles: the first tap enters edit
         * mode, the second validates and saves.
         */
        @Override
        public void onClick(View view) {
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                if (view.getId() == R.id.rlPlayerPrefEdit) {
                    playerPreferenceEdit = true;

                    if (lookingPlayersEditButtonSelected) {
                        // The joined levels equal "0" only for a single row with level 0, which
                        // counts as no level chosen.
                        if (getDataFromList("Level").equalsIgnoreCase("0")) {
                            globalApplication.Toast(mContext, "Please select valid Level of play and Age Range", Gravity.CENTER);
                        } else {
                            for (int i = 0; i < playerPrefencesList.size(); i++) {
                                // Rows without an id are sent with "0".
                                if (playerPrefencesList.get(i).getId() == null) {
                                    playerPrefencesList.get(i).setId("0");
                                }
                            }
                            profileContext.getLookingPlayerInfoValueToServer(getDataFromList("Level"),
                                    getDataFromList("Age"), getDataFromList("Gender"), getDataFromList("LevelId"), deletedLevelResult);

                            // Leaving edit mode clears the flags, restores the Edit label and
                            // hides the add button, so the next bind rebuilds the list normally.
                            lookingPlayersEditButtonSelected = false;
                            lookingPlayersDeleteButtonSelected = false;
                            tvEditSave.setText(mContext.getResources().getString(R.string.Edit));
                            firstTimeSelectEditButton = false;
                            ivAddLicense.setVisibility(View.GONE);
                            profileContext.getLookingPlayersDeleteButtonSelected(lookingPlayersDeleteButtonSelected);
                            proPlayerPrefencesAdapter.isInEditMode(false);
                            proPlayerPrefencesAdapter.isAddButtonPressed(true);
                            proPlayerPrefencesAdapter.notifyDataSetChanged();
                    }

                    } else {
                        // Entering edit mode also sets firstTimeSelectEditButton, which makes
                        // playerPreferenceInfoViewHolder skip later binds until the save.
                        lookingPlayersEditButtonSelected = true;
                        lookingPlayersDeleteButtonSelected = true;
                        tvEditSave.setText(mContext.getResources().getString(R.string.SaveInfo));
                        firstTimeSelectEditButton = true;
                        profileContext.getLookingPlayersDeleteButtonSelected(lookingPlayersDeleteButtonSelected);
                        proPlayerPrefencesAdapter.isInEditMode(true);
                        proPlayerPrefencesAdapter.isAddButtonPressed(true);
                        ivAddLicense.setVisibility(playerPrefencesList.size() > 4 ? View.GONE : View.VISIBLE);
                        proPlayerPrefencesAdapter.notifyDataSetChanged();
                    }

                    // The tap is forwarded on both the enter and the save path.
                    onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());


            } else if (view.getId() == R.id.ivAddLicense) {
                    playerPreferenceEdit=true;

                    // Add does nothing but forward the tap unless edit mode is on.
                    if (lookingPlayersEditButtonSelected) {
                        lookingPlayersAddButtonSelected = true;
                        profileContext.getUserLookingPlayerEditValue(lookingPlayersAddButtonSelected);
                        proPlayerPrefencesAdapter.isInEditMode(true);
                        proPlayerPrefencesAdapter.isAddButtonPressed(true);
                        proPlayerPrefencesAdapter.notifyDataSetChanged();

                    } else {
                        lookingPlayersAddButtonSelected = false;
                    }
                    onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
                }
            }
        }
    }

    /**
     * Independent scout edit holder.
     */
    class scoutIndependentInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rlMain, rlIndependentInfoSave;
        private EditText etBusinessYears, etWebsite;
        private Button rlFacebook, rlLinkedIn, rlTwitter;
        RadioButton rbIndependant, rbAffiliated;
        RadioGroup btnToggle;

        public scoutIndependentInfoSaveViewHolder(View itemView) {
            super(itemView);
            etBusinessYears = itemView.findViewById(R.id.etBusinessYears);
            etWebsite = itemView.findViewById(R.id.etWebsite);
            rlIndependentInfoSave = itemView.findViewById(R.id.rlIndependentInfoSave);
            rlMain = itemView.findViewById(R.id.rlMain);
            rlFacebook = itemView.findViewById(R.id.btn_facebook);
            rlLinkedIn = itemView.findViewById(R.id.btn_linkedIn);
            rlTwitter = itemView.findViewById(R.id.btn_twitter);
            rlIndependentInfoSave.setOnClickListener(this);
            // Constructing this holder sets the scout mode to independent before any bind runs.
            userHaveAffiliatedOrIndependent = 2;
            rbAffiliated = itemView.findViewById(R.id.btn_Yes);
            btnToggle = itemView.findViewById(R.id.toggle);
            rbIndependant = itemView.findViewById(R.id.btn_No);
            rbIndependant.setChecked(true);
            rbAffiliated.setText("Affiliated");
            rbIndependant.setText("Indepedent");
        }

        /**
         * The tap is forwarded before validation and while scoutInfo is still true.
         */
        @Override
        public void onClick(View v) {
            String website = etWebsite.getText().toString().replaceAll(" ", "");
            boolean web = GlobalApplication.validateWebsite(website);
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            if (v.getId() == R.id.rlIndependentInfoSave) {
                if (etBusinessYears.getText().toString().length() == 0) {
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                } else if (website.length() == 0 || web == false) {
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                } else {
                        // On success the mode stays 2, the values go to the fragment with the
                        // stored social URLs, and the metadata takes the new text so the view box
                        // shows it.
                        scoutInfo = false;
                        userHaveAffiliatedOrIndependent = 2;
                        profileContext.getScoutIndependentInfoValueToServer(etBusinessYears.getText().toString(),
                                website, userProProfileInformationMetadata.getScoutFacebookUrl(),
                                userProProfileInformationMetadata.getScoutLinkedInUrl(),
                                userProProfileInformationMetadata.getScoutTwitterUrl(), userHaveAffiliatedOrIndependent);
                    userProProfileInformationMetadata.setScoutBusinessExperience(etBusinessYears.getText().toString());
                    userProProfileInformationMetadata.setScoutWebsiteUrl(website);
                    userProProfileInformationMetadata.setScoutLinkedInUrl(userProProfileInformationMetadata.getScoutLinkedInUrl());
                    userProProfileInformationMetadata.setScoutFacebookUrl(userProProfileInformationMetadata.getScoutFacebookUrl());
                    userProProfileInformationMetadata.setScoutTwitterUrl(userProProfileInformationMetadata.getScoutTwitterUrl());
                        scoutInfo = false;
                    }
                }
            }
        }


    /**
     * View-mode independent scout holder; views are looked up only when the box is visible.
     */
    class scoutIndependentInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rlMain, rlIndependentInfoEdit;
        private Button rlViewWebsite, rlViewFacebook, rlViewLinkedIn, rlViewTwitter;
        private TextView tvBusinessYearsDetails;
        private ImageView ivIndependentEditEye;

        public scoutIndependentInfoViewViewHolder(View itemView) {
            super(itemView);
            if (scout_Box_Visibility) {
                tvBusinessYearsDetails = itemView.findViewById(R.id.tvBusinessYearsDetails);
                ivIndependentEditEye = itemView.findViewById(R.id.ivIndependentEditEye);
                rlIndependentInfoEdit = itemView.findViewById(R.id.rlIndependentInfoEdit);
                rlMain = itemView.findViewById(R.id.rlMain);
                rlViewWebsite = itemView.findViewById(R.id.btn_webSite);
                rlViewFacebook = itemView.findViewById(R.id.btn_facebook);
                rlViewLinkedIn = itemView.findViewById(R.id.btn_linkedIn);
                rlViewTwitter = itemView.findViewById(R.id.btn_twitter);
                rlIndependentInfoEdit.setOnClickListener(this);
                // The website button gets a listener only when the parsed URL is neither "null"
                // nor empty.
                if (!(scout_Website_Url.equalsIgnoreCase(nullString)) && !(scout_Website_Url.equalsIgnoreCase(blankString))) {
                    rlViewWebsite.setOnClickListener(this);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Opens the parsed website with whitespace removed, titled with the user's full name.
            if (v == rlViewWebsite) {
                String title = userFirstName + " " + userLastName;
                GCProUserMyProfileFragment.getUserWebsiteUrl(scout_Website_Url.replaceAll("\\s", ""), title);
            }
            // Edit switches row 4 to its edit form on the owner's profile; the tap is forwarded
            // either way.
            if (v == rlIndependentInfoEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    scoutInfo = true;
                }
            }
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());

        }


    }

    /**
     * Affiliated scout edit holder; its save control only forwards the tap.
     */
    class scoutAffiliatedInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivAffiliateEditEye;
        private RelativeLayout rlAffiliateInfoEdit;
        private RelativeLayout rlAffiliatedInfoSave;
        private RecyclerView rvScoutAffiliated;
        private RelativeLayout rlMain;
        private TextView tv_select;
        private ImageView btnAddScout;
        RelativeLayout rlChooseScout;
        RadioButton rbIndepedent,rbAffiliated;
        RadioGroup btnToggle;

        public scoutAffiliatedInfoSaveViewHolder(View itemView) {
            super(itemView);
            rlAffiliatedInfoSave = itemView.findViewById(R.id.rlAffiliatedInfoSave);
            rvScoutAffiliated = itemView.findViewById(R.id.recylerViewChatUsers);
            tv_select = itemView.findViewById(R.id.tv_select);
            rlMain = itemView.findViewById(R.id.rlMain);
            rlChooseScout=itemView.findViewById(R.id.rl_chooseScout);
            btnAddScout=itemView.findViewById(R.id.btn_add_license);
            rlAffiliatedInfoSave.setOnClickListener(this::onClick);
            rbAffiliated = itemView.findViewById(R.id.btn_Yes);
            btnToggle = itemView.findViewById(R.id.toggle);
            rbIndepedent = itemView.findViewById(R.id.btn_No);
            rbAffiliated.setText("Affiliated");
            rbIndepedent.setText("Indepedent");

        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }

    }

    /**
     * View-mode affiliated scout holder; views are looked up only when the box is visible.
     */
    class scoutAffiliatedInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rlMain, rlAffiliateInfoEdit;
        private RecyclerView rvScoutAffiliated;
        private ImageView ivAffiliateEditEye;

        public scoutAffiliatedInfoViewViewHolder(View itemView) {
            super(itemView);
            if (scout_Box_Visibility) {
                rvScoutAffiliated = itemView.findViewById(R.id.rvScoutAffiliated);
                ivAffiliateEditEye = itemView.findViewById(R.id.ivAffiliateEditEye);
                rlAffiliateInfoEdit = itemView.findViewById(R.id.rlAffiliateInfoEdit);
                rlMain = itemView.findViewById(R.id.rlMain);
                rlAffiliateInfoEdit.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // The tap is forwarded before scoutInfo is set, so the listener runs while row 4 is
            // still in view mode.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                scoutInfo = true;
            }

        }
    }

    /**
     * Agent edit holder.
     */
    class AgentInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvFacebook, tvLinkedIn, tvTwitter;
        private EditText etWebsite;
        private TextView tvWebsite;
        private RelativeLayout rlAdministeringEntityInfoSave, rlMain, rlLicencedIn, rlLicenseNumber;
        private Button rlFacebook, rlLinkedIn, rlTwitter;
        private EditText etPickCountry, etLicenseNumber, etBusinessYears, etNumberPlayers, etCoaches, etTransfers;
        private RadioButton rbLicensed, rbUnlicensed;
        private RecyclerView rvClubName;
        private ImageView ivAddClub;
        private ImageView ivLicencedNumber;
        private RadioGroup btnToggle;

        public AgentInfoSaveViewHolder(View itemView) {
            super(itemView);
            ivLicencedNumber = (ImageView) itemView.findViewById(R.id.ivLicencedNumber);
            ivAddClub = (ImageView) itemView.findViewById(R.id.ivAddClub);
            rlAdministeringEntityInfoSave = (RelativeLayout) itemView.findViewById(R.id.rlAdministeringEntityInfoSave);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            rlLinkedIn = (Button) itemView.findViewById(R.id.btn_linkedIn);
            rlFacebook = (Button) itemView.findViewById(R.id.btn_facebook);
            rlTwitter = (Button) itemView.findViewById(R.id.btn_twitter);
            rlLicencedIn = (RelativeLayout) itemView.findViewById(R.id.rlLicencedIn);
            rlLicenseNumber = (RelativeLayout) itemView.findViewById(R.id.rlLicenseNumber);
            btnToggle = (RadioGroup) itemView.findViewById(R.id.toggle);
            rbLicensed = (RadioButton) itemView.findViewById(R.id.btn_Yes);
            rbUnlicensed = (RadioButton) itemView.findViewById(R.id.btn_No);
            etPickCountry = (EditText) itemView.findViewById(R.id.etPickCountry);
            etLicenseNumber = (EditText) itemView.findViewById(R.id.etLicenseNumber);
            etBusinessYears = (EditText) itemView.findViewById(R.id.etBusinessYears);
            etNumberPlayers = (EditText) itemView.findViewById(R.id.etNumberPlayers);
            etCoaches = (EditText) itemView.findViewById(R.id.etCoaches);
            etTransfers = (EditText) itemView.findViewById(R.id.etTransfers);
            etWebsite = (EditText) itemView.findViewById(R.id.etWebsite);
            tvWebsite = (TextView) itemView.findViewById(R.id.tvWebsite);
            rvClubName = (RecyclerView) itemView.findViewById(R.id.rvClubName);
            rlAdministeringEntityInfoSave.setOnClickListener(this);
            etNumberPlayers.setOnClickListener(this);
            etCoaches.setOnClickListener(this);
            etPickCountry.setOnClickListener(this);
            ivAddClub.setOnClickListener(this);
            rlFacebook.setOnClickListener(this);
            rlTwitter.setOnClickListener(this);
            rlLinkedIn.setOnClickListener(this);
            // The players and coaches fields take taps but not focus, so they open their lists
            // through the listener instead of the keyboard.
            etNumberPlayers.setFocusable(false);
            etNumberPlayers.setClickable(true);
            etCoaches.setFocusable(false);
            etCoaches.setClickable(true);
            rbLicensed.setText("Licensed");
            rbUnlicensed.setText("UnLicensed");


            // The licensed and unlicensed buttons show or hide the license fields and set the mode
            // at once, without waiting for save.
            rbLicensed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlLicenseNumber.setVisibility(View.VISIBLE);
                    rlLicencedIn.setVisibility(View.VISIBLE);
                    agentHaveLicensedOrUnlicensed = 1;
                }
            });

            rbUnlicensed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlLicenseNumber.setVisibility(View.GONE);
                    rlLicencedIn.setVisibility(View.GONE);
                    agentHaveLicensedOrUnlicensed = 2;
                }
            });
        }

        /**
         * Save validates by mode: licensed agents need country, license number, business years and
         * a valid website; unlicensed agents need business years and a valid website. Spaces are
         * removed from the website first.
         */
        public void onClick(View v) {
            if (v.getId() == R.id.rlAdministeringEntityInfoSave) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    boolean webSiteIsvalid;
                    String webSiteUrl;
                    webSiteUrl = etWebsite.getText().toString();
                    webSiteUrl = webSiteUrl.replaceAll(" ", "");
                    webSiteIsvalid = GlobalApplication.validateWebsite(webSiteUrl);

                    if (agentHaveLicensedOrUnlicensed == 1) {

                        if (etPickCountry.getText().toString().length() == 0) {
                            globalApplication.Toast(mContext, "Please select the country!.", Gravity.CENTER);
                        } else if (etLicenseNumber.getText().toString().length() == 0) {
                            globalApplication.Toast(mContext, "Please provide the License number!.", Gravity.CENTER);
                        } else if (etBusinessYears.getText().toString().length() == 0) {
                            globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                        } else if (webSiteUrl.length() == 0 || !webSiteIsvalid) {
                            globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                        } else {

                            // Clubs without an id are sent with "0".
                            for (int k = 0; k < clubMetaDataList.size(); k++) {
                                if (clubMetaDataList.get(k).getId() == null) {
                                    clubMetaDataList.get(k).setId("0");
                                }
                            }
                            agentInfo = false;
                            String agentCountryId = userProProfileInformationMetadata.getAgentCountryId();
                            profileContext.getAgentInfoValueToServer(agentCountryId, etLicenseNumber.getText().toString(), etBusinessYears.getText().toString(), getAgentPlayersName(), getAgentCoachesName()
                                    , etTransfers.getText().toString(), webSiteUrl, userProProfileInformationMetadata.getAgentFacebookUrl(), userProProfileInformationMetadata.getAgentLinkedUrl(),
                                    userProProfileInformationMetadata.getAgentTwitterUrl(), agentHaveLicensedOrUnlicensed, deletedAgentClubResult, getAgentClubName(), getSelectedAgentClubId(), agentAssociationClubId);
                            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                        }
                    } else {

                        if (etBusinessYears.getText().toString().length() == 0) {
                            globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                        } else if (webSiteUrl.length() == 0 || !webSiteIsvalid) {
                            globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                        } else {

                            for (int k = 0; k < clubMetaDataList.size(); k++) {
                                if (clubMetaDataList.get(k).getId() == null) {
                                    clubMetaDataList.get(k).setId("0");
                                }
                            }

                            agentInfo = false;
                            String agentCountryId = userProProfileInformationMetadata.getAgentCountryId();
                            profileContext.getAgentInfoValueToServer(agentCountryId, etLicenseNumber.getText().toString(), etBusinessYears.getText().toString(),
                                    getAgentPlayersName(), getAgentCoachesName()
                                    , etTransfers.getText().toString(), webSiteUrl, agentFacebookUrl,
                                    agentLinkedInUrl, agentTwitterUrl, agentHaveLicensedOrUnlicensed, deletedAgentClubResult, getAgentClubName(), getSelectedAgentClubId(), agentAssociationClubId);
                            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                        }
                    }


                    // These metadata writes run after the branches above on every owner save tap,
                    // whether validation passed or not.
                    userProProfileInformationMetadata.setAgentCountryName(etPickCountry.getText().toString());
                    userProProfileInformationMetadata.setAgentCountryId(agentAssociationCountryId);
                    userProProfileInformationMetadata.setAgentLicensedNumber(etLicenseNumber.getText().toString());
                    userProProfileInformationMetadata.setAgentWebsite(etWebsite.getText().toString());
                    userProProfileInformationMetadata.setAgentBusinessYears(etBusinessYears.getText().toString());
                    userProProfileInformationMetadata.setAgentWebsite(etWebsite.getText().toString());
                    userProProfileInformationMetadata.setAgentPlayersArrayList(agentPlayerMetaDataList);
                    userProProfileInformationMetadata.setAgentCoachesArrayList(agentCoachesMetaDataList);
                    userProProfileInformationMetadata.setAgentTransfersNumbers(etTransfers.getText().toString());
                    userProProfileInformationMetadata.setAgentLicensedOrUnlicensed(agentHaveLicensedOrUnlicensed);
                    userProProfileInformationMetadata.setAgentClubArrayList(clubMetaDataList);
                }

            } else if (v.getId() == R.id.etPickCountry) {
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.ivAddClub) {
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.etNumberPlayers) {
                // The fragment receives the current player list before the tap is forwarded;
                // coaches do the same below.
                profileContext.getAgentPlayerDataList(agentPlayerMetaDataList);
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.etCoaches) {
                profileContext.getAgentCoachesDataList(agentCoachesMetaDataList);
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.btn_facebook) {
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }

            // Every tap on this holder hides the keyboard.
            InputMethodManager inputManager = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * View-mode agent holder.
     */
    class AgentInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvCoachesOthers, tvPlayersNumbersOthers, tvClubRepresentedDetails;
        private TextView tvLicenseCountryName, tvLicencedNumber, tvBusinessYearsDetails, tvPlayersNumbersDetails, tvCoachesNumbers, tvTransfersNumbers;
        private RelativeLayout rlAdministeringInfoEdit, rlMain, rlLicensed, rlLicencedNumber, rlBusinessYears, rlMainPortfolio, rlClubRepresented, rlMainClubRepresented,rlCoachesNumbers,rlPlayersNumbers;
        private ImageView ivLicencedNumber, ivBusinessYears, ivPortfolio, ivRepresented;
        private RoundedImageView ivClubLogo;
        private Button rlViewWebsite, rlViewFacebook, rlViewLinkedIn, rlViewTwitter;
        private TextView tvLicenseClubName;

        public AgentInfoViewViewHolder(View itemView) {
            super(itemView);
            tvLicenseCountryName = (TextView) itemView.findViewById(R.id.tvLicenseCountryName);
            tvLicenseClubName = (TextView) itemView.findViewById(R.id.tvLicenseClubName);

            tvLicencedNumber = (TextView) itemView.findViewById(R.id.tvLicencedNumber);
            tvBusinessYearsDetails = (TextView) itemView.findViewById(R.id.tvBusinessYearsDetails);
            tvPlayersNumbersDetails = (TextView) itemView.findViewById(R.id.tvPlayersNumbersDetails);
            tvCoachesNumbers = (TextView) itemView.findViewById(R.id.tvCoachesNumbers);
            tvTransfersNumbers = (TextView) itemView.findViewById(R.id.tvTransfersNumbers);


            rlClubRepresented = (RelativeLayout) itemView.findViewById(R.id.rlClubRepresented);
            tvClubRepresentedDetails = (TextView) itemView.findViewById(R.id.tvClubRepresentedDetails);
            tvCoachesOthers = (TextView) itemView.findViewById(R.id.tvCoachesOthers);


            ivLicencedNumber = (ImageView) itemView.findViewById(R.id.ivLicencedNumber);
            ivBusinessYears = (ImageView) itemView.findViewById(R.id.ivBusinessYears);
            ivPortfolio = (ImageView) itemView.findViewById(R.id.ivPortfolio);
            ivRepresented = (ImageView) itemView.findViewById(R.id.ivRepresented);
            ivClubLogo = (RoundedImageView) itemView.findViewById(R.id.ivClubLogo);

            rlAdministeringInfoEdit = (RelativeLayout) itemView.findViewById(R.id.rlAdministeringInfoEdit);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            rlLicensed = (RelativeLayout) itemView.findViewById(R.id.rlLicensed);
            rlLicencedNumber = (RelativeLayout) itemView.findViewById(R.id.rlLicencedNumber);
            rlBusinessYears = (RelativeLayout) itemView.findViewById(R.id.rlBusinessYears);
            rlMainPortfolio = (RelativeLayout) itemView.findViewById(R.id.rlMainPortfolio);
            rlMainClubRepresented = (RelativeLayout) itemView.findViewById(R.id.rlMainClubRepresented);
            rlViewWebsite = (Button) itemView.findViewById(R.id.btn_webSite);
            rlViewFacebook = (Button) itemView.findViewById(R.id.btn_facebook);
            rlViewLinkedIn = (Button) itemView.findViewById(R.id.btn_linkedIn);
            rlViewTwitter = (Button) itemView.findViewById(R.id.btn_twitter);
            rlCoachesNumbers = (RelativeLayout) itemView.findViewById(R.id.rlCoachesNumbers);

            rlAdministeringInfoEdit.setOnClickListener(this);
            // The website click is wired only when the parsed website is neither "null" nor empty;
            // the click then opens the metadata's current website.
            if (!agentWebsiteUrl.equalsIgnoreCase(nullString) && !agentWebsiteUrl.equalsIgnoreCase(blankString)) {
                rlViewWebsite.setOnClickListener(this);
            }

        }

        public void onClick(View v) {
            if (v == rlViewWebsite) {
                String name = userFirstName + " " + userLastName;
                String getWebSiteValidValue = userProProfileInformationMetadata.getAgentWebsite();
                String for_spaceUrl = getWebSiteValidValue.replaceAll("\\s", "");
                GCProUserMyProfileFragment.getUserWebsiteUrl(for_spaceUrl, name);
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }

            if (v == rlAdministeringInfoEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    // Edit switches row 4 to the agent form on the owner's profile; the tap is
                    // forwarded either way.
                    agentInfo = true;
                }
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
        }
    }

    /**
     * View holder that binds the coach information and license widgets of the profile
     * screen and routes their clicks to itself.
     */
    class coachInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatEditText et_club;
        private AppCompatEditText et_teamName;
        private RelativeLayout rlCoachInfoSave, rlMain;
        private Button rlFacebook, rlTwitter, rlLinkedIn;
        private EditText etCoachCountryName, etYearsOfExp, etAgeGroup, etWebsite, etCity;
        private RecyclerView rvLicense;
        private ViewGroup switch_layout_coacing, switch_license;

        private RadioGroup coachingRadioGroup,licenseRadioGroup;
        private LinearLayout ll_coach_info, ll_LicenseLayout;


        public coachInfoSaveViewHolder(View view){
            super(view);
            et_teamName  = view.findViewById(R.id.et_teamName);
            et_club  = view.findViewById(R.id.et_club);
            etCity  = view.findViewById(R.id.etCity);
            etAgeGroup  = view.findViewById(R.id.etAgeGroup);
            etYearsOfExp = view.findViewById(R.id.etYearsOfExp);
            etCoachCountryName= view.findViewById(R.id.etCoachCountryName);
            etWebsite        = view.findViewById(R.id.etWebsite);
            rvLicense        = view.findViewById(R.id.rvLicense);
            rlCoachInfoSave  = view.findViewById(R.id.rlCoachInfoSave);
            rlFacebook  = view.findViewById(R.id.btn_facebook);
            rlLinkedIn  = view.findViewById(R.id.btn_linkedIn);
            rlTwitter   = view.findViewById(R.id.btn_twitter);
            rlMain        = view.findViewById(R.id.rlMain);

            ll_coach_info = view.findViewById(R.id.ll_coach_info);
            ll_LicenseLayout = view.findViewById(R.id.ll_LicenseLayout);
            switch_layout_coacing = view.findViewById(R.id.switch_layout_coacing);
            switch_license = view.findViewById(R.id.switch_license);

            // Both switch layouts include the same toggle layout, so the ids repeat inside each
            coachingRadioGroup  = switch_layout_coacing.findViewById(R.id.toggle);
            licenseRadioGroup  = switch_license.findViewById(R.id.toggle);

            // These four radio buttons are what coachInfoSaveHolder checks to show the saved team
            // and license answers.
            rbCoachYes   = (RadioButton)switch_layout_coacing.findViewById(R.id.btn_Yes);
            rbCoachNo = (RadioButton)switch_layout_coacing.findViewById(R.id.btn_No);
            rbLicenseNo   = (RadioButton)licenseRadioGroup.findViewById(R.id.btn_No);
            rbLicenseYes = (RadioButton)licenseRadioGroup.findViewById(R.id.btn_Yes);
            btn_add_license   = view.findViewById(R.id.btn_add_license);

            rlCoachInfoSave.setOnClickListener(this);
            etCoachCountryName.setOnClickListener(this);
            etAgeGroup.setOnClickListener(this);
            btn_add_license.setOnClickListener(this);
            // Team and club names are not typed: the fields take no focus and their taps go to the
            // listener.
            et_teamName.setFocusable(false);
            et_teamName.setOnClickListener(this);
            et_club.setFocusable(false);
            et_club.setOnClickListener(this);
            rlFacebook.setOnClickListener(this);
            rlTwitter.setOnClickListener(this);
            rlLinkedIn.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Website and city lose all spaces and the age group loses "+" before validation and
            // sending, e.g. "New York" becomes "NewYork" and "U18+" becomes "U18".
            String website= Objects.requireNonNull(etWebsite.getText()).toString().replaceAll(" ","");
            String city= Objects.requireNonNull(etCity.getText()).toString().replaceAll(" ","");
            String ageGroup= Objects.requireNonNull(etAgeGroup.getText()).toString().replace("+","");
            String coachFacebookUrl= userProProfileInformationMetadata.getCoachFacebookUrl();
            String coachTwitterUrl= userProProfileInformationMetadata.getCoachTwitterUrl() ;
            String coachLikedInUrl=  userProProfileInformationMetadata.getCoachLinkedInUrl();
            // The save branch depends on the team and license answers; each combination validates
            // its own fields, then sends, clears coachInfo, updates the metadata and forwards the
            // tap.
            if (v.getId() == R.id.rlCoachInfoSave){
          boolean  ifValidateYouTubeURL = ProGlobalMethod.validateWebsite(website);
            // Team only: country, club, team, city, age group, website and experience are
            // required; club and team must pass Utils.isValidateSpecialChar with no extra
            // characters, the city with commas allowed.
            if (hasCoachTeamAvailable == 1 && hasCoachLicenseAvailable == 0){
              if (Objects.requireNonNull(etCoachCountryName.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please select the country!", Gravity.CENTER);
                }else if (Objects.requireNonNull(et_club.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please enter club name!.", Gravity.CENTER);
                }else if (!Utils.isValidateSpecialChar(et_club.getText().toString(),"")){
                    globalApplication.Toast(mContext, "Please use a valid Club Name!.", Gravity.CENTER);
                }else if (Objects.requireNonNull(et_teamName.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please enter team name!.", Gravity.CENTER);
                }else if(!Utils.isValidateSpecialChar(et_teamName.getText().toString(),"")) {
                  globalApplication.Toast(mContext, "Please use a valid Team Name!.", Gravity.CENTER);
              }else if (city.length() == 0){
                    globalApplication.Toast(mContext, "Please enter city name!.", Gravity.CENTER);
                }else if (!Utils.isValidateSpecialChar(city,",")){
                    globalApplication.Toast(mContext, "Special Characters are not allowed in City name!.", Gravity.CENTER);
                }else if (etAgeGroup.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter age group!.", Gravity.CENTER);
                }else if (website.length() == 0||!ifValidateYouTubeURL){
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                }else if (etYearsOfExp.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                }else{
                  // License rows without an id are sent with "0".
                  for(int j=0;j<liceneseMetaDataList.size();j++){
                      if(liceneseMetaDataList.get(j).getId()==null){
                          liceneseMetaDataList.get(j).setId("0");
                      }
                  }
                    coachTeamWebsiteUrl = etWebsite.getText().toString();
                    profileContext.getCoachInfoValueToServer(Objects.requireNonNull(etCoachCountryName.getText()).toString(), Objects.requireNonNull(et_teamName.getText()).toString(),
                            Objects.requireNonNull(et_club.getText()).toString(), city, ageGroup, Objects.requireNonNull(etYearsOfExp.getText()).toString(),
                            website, coachFacebookUrl, coachLikedInUrl, coachTwitterUrl, hasCoachTeamAvailable, hasCoachLicenseAvailable, coachTeamCountryID,
                            getLicenseNumber(), getAdministrationEntity(), getSelectedLicenseIdEntity(), deletedLicenseResult);
                    coachInfo = false;
                    userProProfileInformationMetadata.setCoachTeamAvailable(hasCoachTeamAvailable);
                    userProProfileInformationMetadata.setCoachLicenseAvailable(hasCoachLicenseAvailable);
                    userProProfileInformationMetadata.setCoachExperienceYears(etYearsOfExp.getText().toString());
                    userProProfileInformationMetadata.setCoachCountryName(etCoachCountryName.getText().toString());
                    userProProfileInformationMetadata.setCoachCountryId( coachTeamCountryID);
                    userProProfileInformationMetadata.setCoachTeamName(Objects.requireNonNull(et_teamName.getText()).toString());
                    userProProfileInformationMetadata.setCoachAgeGroup(etAgeGroup.getText().toString());
                    userProProfileInformationMetadata.setCoachClubName(Objects.requireNonNull(et_club.getText()).toString());
                    userProProfileInformationMetadata.setCoachCityName(etCity.getText().toString());
                    userProProfileInformationMetadata.setCoachWebsiteUrl(website);
                    userProProfileInformationMetadata.setCoachLicenseArrayList(liceneseMetaDataList);
                    onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                }
            }
                else if (hasCoachLicenseAvailable == 1 && hasCoachTeamAvailable ==0 ){
                if (website.length() == 0|| !ifValidateYouTubeURL){
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                }else if (etYearsOfExp.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                }else if (!validateLicenseField()) {
                    globalApplication.Toast(mContext, "Please provide complete license information!.", Gravity.CENTER);
                }else{
                    for(int j=0;j<liceneseMetaDataList.size();j++){
                        if( liceneseMetaDataList.get(j).getId()==null){
                            liceneseMetaDataList.get(j).setId("0");
                        }
                    }
                    profileContext.getCoachInfoValueToServer(Objects.requireNonNull(etCoachCountryName.getText()).toString(),
                            Objects.requireNonNull(et_teamName.getText()).toString(),
                            Objects.requireNonNull(et_club.getText()).toString(),
                            city, ageGroup, Objects.requireNonNull(etYearsOfExp.getText()).toString(), website,
                            coachFacebookUrl, coachLikedInUrl,
                            coachTwitterUrl, hasCoachTeamAvailable, hasCoachLicenseAvailable,
                            coachTeamCountryID,getLicenseNumber(),getAdministrationEntity(),getSelectedLicenseIdEntity(),deletedLicenseResult);
                    coachInfo = false;
                    ///// save in local store
                    userProProfileInformationMetadata.setCoachTeamAvailable(hasCoachTeamAvailable);
                    userProProfileInformationMetadata.setCoachLicenseAvailable(hasCoachLicenseAvailable);
                    userProProfileInformationMetadata.setCoachExperienceYears(etYearsOfExp.getText().toString());
                    userProProfileInformationMetadata.setCoachCountryName(etCoachCountryName.getText().toString());
                    userProProfileInformationMetadata.setCoachCountryId( coachTeamCountryID);
                    userProProfileInformationMetadata.setCoachTeamName(Objects.requireNonNull(et_teamName.getText()).toString());
                    userProProfileInformationMetadata.setCoachAgeGroup(etAgeGroup.getText().toString());
                    userProProfileInformationMetadata.setCoachClubName(Objects.requireNonNull(et_club.getText()).toString());
                    userProProfileInformationMetadata.setCoachCityName(etCity.getText().toString());
                    userProProfileInformationMetadata.setCoachWebsiteUrl(website);
                    userProProfileInformationMetadata.setCoachLicenseArrayList(liceneseMetaDataList);
                    onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                }
            }
                else if (hasCoachLicenseAvailable == 0 && hasCoachTeamAvailable ==0 ){
                if (website.length() == 0|| !ifValidateYouTubeURL){
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                }else if (etYearsOfExp.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                }else{
                    coachTeamWebsiteUrl = etWebsite.getText().toString();
                    profileContext.getCoachInfoValueToServer(Objects.requireNonNull(etCoachCountryName.getText()).toString(), Objects.requireNonNull(et_teamName.getText()).toString(),
                            Objects.requireNonNull(et_club.getText()).toString(), city, ageGroup, Objects.requireNonNull(etYearsOfExp.getText()).toString(), website,
                            coachFacebookUrl, coachLikedInUrl, coachTwitterUrl, hasCoachTeamAvailable, hasCoachLicenseAvailable,
                            coachTeamCountryID,getLicenseNumber(),getAdministrationEntity(),getSelectedLicenseIdEntity(),deletedLicenseResult);
                    coachInfo = false;
                    ///// save in local store
                    userProProfileInformationMetadata.setCoachTeamAvailable(hasCoachTeamAvailable);
                    userProProfileInformationMetadata.setCoachLicenseAvailable(hasCoachLicenseAvailable);
                    userProProfileInformationMetadata.setCoachExperienceYears(etYearsOfExp.getText().toString());
                    userProProfileInformationMetadata.setCoachWebsiteUrl(website);
                    onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                }
            }
                else if (hasCoachLicenseAvailable == 1 && hasCoachTeamAvailable ==1 ){
                if (Objects.requireNonNull(etCoachCountryName.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please select the country!", Gravity.CENTER);
                }else if (Objects.requireNonNull(et_club.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please enter club name!.", Gravity.CENTER);
                }else if (Objects.requireNonNull(et_teamName.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please enter team name!.", Gravity.CENTER);
                }else if (city.length() == 0){
                    globalApplication.Toast(mContext, "Please enter city name!.", Gravity.CENTER);
                }else if (etAgeGroup.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter age group!.", Gravity.CENTER);
                }else if (website.length() == 0|| !ifValidateYouTubeURL){
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                }else if (etYearsOfExp.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                }else{
                    // With one license row whose letter is empty, getLicenseNumber returns "" and
                    // this toast shows.
                    if (getAdministrationEntity().equalsIgnoreCase("") ||getLicenseNumber().equalsIgnoreCase("") ){
                        globalApplication.Toast(mContext, "Please provide complete license information!.", Gravity.CENTER);
                    }else{
                        for(int j=0;j<liceneseMetaDataList.size();j++){
                            if( liceneseMetaDataList.get(j).getId()==null){
                                liceneseMetaDataList.get(j).setId("0");
                            }
                        }
                        coachTeamWebsiteUrl = etWebsite.getText().toString();
                        profileContext.getCoachInfoValueToServer(Objects.requireNonNull(etCoachCountryName.getText()).toString(), Objects.requireNonNull(et_teamName.getText()).toString(),
                                Objects.requireNonNull(et_club.getText()).toString(), city, ageGroup, Objects.requireNonNull(etYearsOfExp.getText()).toString(), website,
                                coachTeamFacebookUrl, coachTeamLinkedInUrl, coachTeamTwitterUrl, hasCoachTeamAvailable, hasCoachLicenseAvailable, coachTeamCountryID,getLicenseNumber(),getAdministrationEntity(),getSelectedLicenseIdEntity(),deletedLicenseResult);
                        coachInfo = false;
                        ///// save in local store
                        userProProfileInformationMetadata.setCoachTeamAvailable(hasCoachTeamAvailable);
                        userProProfileInformationMetadata.setCoachLicenseAvailable(hasCoachLicenseAvailable);
                        userProProfileInformationMetadata.setCoachExperienceYears(etYearsOfExp.getText().toString());

                        userProProfileInformationMetadata.setCoachCountryName(etCoachCountryName.getText().toString());
                        userProProfileInformationMetadata.setCoachCountryId( coachTeamCountryID);

                        userProProfileInformationMetadata.setCoachTeamName(Objects.requireNonNull(et_teamName.getText()).toString());
                        userProProfileInformationMetadata.setCoachAgeGroup(etAgeGroup.getText().toString());
                        userProProfileInformationMetadata.setCoachClubName(Objects.requireNonNull(et_club.getText()).toString());
                        userProProfileInformationMetadata.setCoachCityName(etCity.getText().toString());
                        userProProfileInformationMetadata.setCoachWebsiteUrl(website);

                        userProProfileInformationMetadata.setCoachLicenseArrayList(liceneseMetaDataList);
                        onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                    }
                }
            }
            // The keyboard closes after any save tap, valid or not.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            }
            // The other controls only forward their taps.
            if (v.getId() == R.id.etCoachCountryName){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.btn_add_license){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.etAgeGroup){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.et_teamName){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.et_club){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.btn_facebook){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }

        }
                /**
                 * Declared after onClick but assigned in the constructor; coachInfoSaveHolder sets
                 * the radios from the metadata and hides the add button from five licenses.
                 */
                private RadioButton rbCoachYes, rbCoachNo, rbLicenseNo, rbLicenseYes;
                private ImageView btn_add_license;
    }

    /**
     * View-mode about holder; only the owner's edit control gets a click listener.
     */
    class userAboutInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvUserAboutInfo;
        private RelativeLayout rlUserAboutEdit, rlMain;
        private ImageView ivUserAboutEditEye;

        public userAboutInfoViewViewHolder(View itemView) {
            super(itemView);

            if (userAboutBoxVisibility) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    tvUserAboutInfo = itemView.findViewById(R.id.tvUserAboutInfo);
                    ivUserAboutEditEye = itemView.findViewById(R.id.ivUserAboutEditEye);
                    rlUserAboutEdit = itemView.findViewById(R.id.rlUserAboutEdit);
                    rlMain = itemView.findViewById(R.id.rlMain);
                    rlUserAboutEdit.setOnClickListener(this);
                } else {
                    tvUserAboutInfo = itemView.findViewById(R.id.tvUserAboutInfo);
                    ivUserAboutEditEye = itemView.findViewById(R.id.ivUserAboutEditEye);
                    rlUserAboutEdit = itemView.findViewById(R.id.rlUserAboutEdit);
                    rlMain = itemView.findViewById(R.id.rlMain);
                }

            }
        }

        @Override
        public void onClick(View v) {
            // Edit switches the row to its form only for the owner; the tap is forwarded either
            // way.
            if (v == rlUserAboutEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    userAboutInfo = true;
                }
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }
        }
    }

    class userAboutInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private EditText etUSerAboutInfo;
        private RelativeLayout rlUserAboutSave, rlMain;

        public userAboutInfoSaveViewHolder(View itemView) {
            super(itemView);

            etUSerAboutInfo = itemView.findViewById(R.id.etUSerAboutInfo);
            rlUserAboutSave = itemView.findViewById(R.id.rlUserAboutSave);
            rlMain = itemView.findViewById(R.id.rlMain);

            rlUserAboutSave.setOnClickListener(this);
        }

        /**
         * Empty text is rejected. On success the tap is forwarded before the flag is cleared, then
         * the text goes to the fragment and the metadata, and a broadcast with action
         * refreshProfileUserAboutInfoData carries it under "UserAboutInfo".
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlUserAboutSave) {
                if (!etUSerAboutInfo.getText().toString().equalsIgnoreCase("")) {
                    onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
                    userAboutInfo = false;
                    profileContext.getAboutInfoValueToServer(etUSerAboutInfo.getText().toString());
                    userProProfileInformationMetadata.setUserAboutInformation(etUSerAboutInfo.getText().toString());
                    Intent intent = new Intent();
                    intent.setAction(Constant.refreshProfileUserAboutInfoData);
                    intent.putExtra("UserAboutInfo", etUSerAboutInfo.getText().toString());
                    mContext.sendBroadcast(intent);
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                } else {
                    globalApplication.Toast(mContext, "Please provide some input!", Gravity.CENTER);
                }
            }
        }
    }

    /**
     * View-mode contact holder; views are looked up only when the box is visible.
     */
    class contactInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvContactInfo, tvUserAddress, tvPhoneDetails;
        private RelativeLayout rlContactInfoEdit, rlMain;
        private ImageView ivContactEditEye;

        public contactInfoViewViewHolder(View itemView) {
            super(itemView);

            if (userContactInformationBoxVisibility) {
                tvContactInfo = itemView.findViewById(R.id.tvContactInfo);
                tvUserAddress = itemView.findViewById(R.id.tvUserAddress);
                tvPhoneDetails = itemView.findViewById(R.id.tvPhoneDetails);
                ivContactEditEye = itemView.findViewById(R.id.ivContactEditEye);
                rlContactInfoEdit = itemView.findViewById(R.id.rlContactInfoEdit);
                rlMain = itemView.findViewById(R.id.rlMain);

                rlContactInfoEdit.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == rlContactInfoEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    contactInfo = true;
                }
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }
        }
    }

    class contactInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EditText etCountryName,etCityName, etContactPhoneCode, etZipCode, etPhoneNumber;
        private RelativeLayout rlContactInfoSave,rlMain;
        private ImageView ivContactPhoneEye;

        public contactInfoSaveViewHolder(View itemView) {
            super(itemView);

            etCountryName = itemView.findViewById(R.id.etCountryName);
            etCityName = itemView.findViewById(R.id.etCityName);
            etZipCode = itemView.findViewById(R.id.etZipCode);
            etContactPhoneCode = itemView.findViewById(R.id.etContactPhoneCode);
            etPhoneNumber = itemView.findViewById(R.id.etPhoneNumber);
            ivContactPhoneEye = itemView.findViewById(R.id.ivContactPhoneEye);
            rlContactInfoSave = itemView.findViewById(R.id.rlContactInfoSave);
            rlMain = itemView.findViewById(R.id.rlMain);

            rlContactInfoSave.setOnClickListener(this);
            etCountryName.setOnClickListener(this);
            etContactPhoneCode.setOnClickListener(this);
        }

        /**
         * Save needs a country and a city that passes Utils.isValidateSpecialChar with commas
         * allowed. A phone number is optional, but a non-empty one needs at least 10 digits once
         * non-digits are removed, e.g. "(555) 010-99" has 8 and is rejected.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlContactInfoSave) {
                String mobileValidation = checkUserMobileNumberValidation(etPhoneNumber.getText().toString());
                if (etCountryName.getText().toString().equalsIgnoreCase("")) {
                    globalApplication.Toast(mContext, "Please select the country!", Gravity.CENTER);
                } else if (etCityName.getText().toString().equalsIgnoreCase("")) {
                    globalApplication.Toast(mContext, "Please select the city!.", Gravity.CENTER);
                } else if (!Utils.isValidateSpecialChar(etCityName.getText().toString(), ",")) {
                    globalApplication.Toast(mContext, "Please select the city!.", Gravity.CENTER);
                } else if (!etPhoneNumber.getText().toString().equalsIgnoreCase("") && mobileValidation.length() < 14 && mobileValidation.contains("-")) {
                    globalApplication.Toast(mContext, "Please enter valid mobile number", Gravity.CENTER);
                } else if (!etPhoneNumber.getText().toString().equalsIgnoreCase("") && mobileValidation.length() < 10) {
                    globalApplication.Toast(mContext, "Please enter valid mobile number", Gravity.CENTER);
                } else {
                    onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
                    contactInfo = false;
                    // Strip punctuation from the number and separators from the dialing code
                    String userPhoneNumber = etPhoneNumber.getText().toString().trim().replaceAll("\\p{P}", "");
                    String userContactCountryCode = etContactPhoneCode.getText().toString().trim().replaceAll("[-+.^:,]", "");
                    // userCountryId is the parsed id or the one from getCountryIdValue case 7. A
                    // number "(020) 7946-0000" is sent as "020 79460000": punctuation goes but
                    // spaces stay.
                    profileContext.getUserContactInfoValueToServer(userCountryId, etCityName.getText().toString(), etZipCode.getText().toString(), userContactCountryCode, userPhoneNumber);
                    userProProfileInformationMetadata.setUserContactCity(etCityName.getText().toString());
                    userProProfileInformationMetadata.setUserContactZipcode(etZipCode.getText().toString());
                    userProProfileInformationMetadata.setUserContactPhoneCode(userContactCountryCode);
                    userProProfileInformationMetadata.setUserContactNumber(userPhoneNumber);
                    userProProfileInformationMetadata.setUserContactCountryName(etCountryName.getText().toString());
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }

            } else if (v.getId() == R.id.etCountryName) {
                // The country and dialing code fields only forward their taps.
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.etContactPhoneCode) {
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }
        }
    }

    /**
     * View-mode coach holder; its website click is wired whenever the box is visible.
     */
    class coachInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTeamDetails, tvClubDetails, tvCityDetails, tvAgeGroupDetails, tvLicenseDetails, tvCoachYearsDetails;
        private RelativeLayout rlCoachInfoEdit, rlMain,rlMainCoachingLayout,rlMainLicenseLayout;
        private ImageView ivCoachEditEye;
        private Button rlViewWebsite,rlViewFacebook, rlViewLinkedIn,rlViewTwitter;

        public coachInfoViewViewHolder(View itemView) {
            super(itemView);

            if (userCoachBoxVisibility) {
                tvTeamDetails = itemView.findViewById(R.id.tvTeamDetails);
                tvClubDetails = itemView.findViewById(R.id.tvClubDetails);
                tvCityDetails = itemView.findViewById(R.id.tvCityDetails);
                tvAgeGroupDetails = itemView.findViewById(R.id.tvAgeGroupDetails);
                tvCoachYearsDetails = itemView.findViewById(R.id.tvCoachYearsDetails);
                ivCoachEditEye = itemView.findViewById(R.id.ivCoachEditEye);
                rlCoachInfoEdit = itemView.findViewById(R.id.rlCoachInfoEdit);
                rlMain = itemView.findViewById(R.id.rlMain);
                rlMainCoachingLayout = itemView.findViewById(R.id.rlMainCoachingLayout);
                rlMainLicenseLayout = itemView.findViewById(R.id.rlMainLicenseLayout);
                rlViewWebsite =   itemView.findViewById(R.id.btn_webSite);
                rlViewFacebook =  itemView.findViewById(R.id.btn_facebook);
                rlViewLinkedIn = itemView.findViewById(R.id.btn_linkedIn);
                rlViewTwitter = itemView.findViewById(R.id.btn_twitter);
                tvLicenseDetails = itemView.findViewById(R.id.tvLicenseDetails);

                rlCoachInfoEdit.setOnClickListener(this);
                rlViewWebsite.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == rlViewWebsite) {
                String userFullNameString = userFirstName + " " + userLastName;
                // Opens the metadata's current website without whitespace, titled with the full
                // name.
                GCProUserMyProfileFragment.getUserWebsiteUrl(userProProfileInformationMetadata.getCoachWebsiteUrl().replaceAll("\\s", ""), userFullNameString);
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }

            // Edit only takes effect, and is only forwarded, on the owner's profile.
            if (v == rlCoachInfoEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    coachInfo = true;
                    onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
                }
            }
        }
    }

    /**
     * Regions holder; the image array is always six long but filled only when the box is visible.
     */
    class geoMapInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecyclerView rvMapData;
        private ImageView ivRegionsEye, continentsImageView[];
        private RelativeLayout rlRegionsEdit;
        private TextView tvEditSave;

        public geoMapInfoViewViewHolder(View itemView) {
            super(itemView);

            continentsImageView = new ImageView[6];

            if (userRegionsBoxVisibility) {

                rvMapData = itemView.findViewById(R.id.rvMapData);
                continentsImageView[0] = itemView.findViewById(R.id.ivConcacaf);
                continentsImageView[1] = itemView.findViewById(R.id.ivConmebol);
                continentsImageView[2] = itemView.findViewById(R.id.ivUefa);
                continentsImageView[3] = itemView.findViewById(R.id.ivCaf);
                continentsImageView[4] = itemView.findViewById(R.id.ivAfc);
                continentsImageView[5] = itemView.findViewById(R.id.ivOfc);
                ivRegionsEye = itemView.findViewById(R.id.ivRegionsEye);
                rlRegionsEdit = itemView.findViewById(R.id.rlRegionsEdit);
                // Sets the adapter's svMap field, so it refers to the last regions holder built.
                svMap = itemView.findViewById(R.id.svMap);
                tvEditSave = itemView.findViewById(R.id.tvEditSave);

                rlRegionsEdit.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // The edit control toggles: the first tap enters edit mode and tells the fragment, the
            // second sends the comma-joined region ids with userType and leaves edit mode, but
            // only when at least one region is selected.
            if (v.getId() == R.id.rlRegionsEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    if (regionsEditButtonSelected) {

                        if (profileUserRegionsDataList.size() > 0) {
                            tvEditSave.setText(mContext.getResources().getString(R.string.Edit));
                            String regions = getUserRegions();
                            profileContext.getUserRegionsDataToServer(regions, userType);

                            regionsEditButtonSelected = false;
                        } else {
                            globalApplication.Toast(mContext, "Please select at least one region you operate in!", Gravity.CENTER);
                        }
                    } else {

                        tvEditSave.setText(mContext.getResources().getString(R.string.SaveInfo));
                        regionsEditButtonSelected = true;
                        profileContext.getUserEditRegionsDataToServer(regionsEditButtonSelected);
                    }
                }
                // The tap is forwarded on every path, including the empty-selection toast.
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }
        }


    }
	
	
	/**
	 * Personal edit holder.
	 */
	class personalInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private RelativeLayout rlPersonalSave;
		private ImageView ivDOBEye, ivNationalityEye,
				ivMale, ivFemale;
		
		private EditText etFirstName, etLastName, etDOB, etNationality;
		
		public personalInfoSaveViewHolder(View itemView) {
			super(itemView);
			
			etFirstName = (EditText) itemView.findViewById(R.id.etFirstName);
			etLastName  = (EditText) itemView.findViewById(R.id.etLastName);
			etDOB = (EditText) itemView.findViewById(R.id.etDOB);
			etNationality = (EditText) itemView.findViewById(R.id.etNationality);
			
			
			rlPersonalSave = (RelativeLayout) itemView.findViewById(R.id.rlPersonalSave);
			
			ivDOBEye = (ImageView) itemView.findViewById(R.id.ivDOBEye);
			ivMale = (ImageView) itemView.findViewById(R.id.ivMale);
			ivFemale = (ImageView) itemView.findViewById(R.id.ivFemale);
			ivNationalityEye = (ImageView) itemView.findViewById(R.id.ivNationalityEye);
			
			
			rlPersonalSave.setOnClickListener(this);
			etNationality.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v) {
			
			// First and last name must be non-empty and pass Utils.isValidateSpecialChar; date of
			// birth and nationality must be non-empty.
			if(v.getId() == R.id.rlPersonalSave)
			{
				if(etFirstName.getText().toString().equalsIgnoreCase(""))
				{
					globalApplication.Toast(mContext,"Please input your First Name!.",Gravity.CENTER);
				}
				else if(etLastName.getText().toString().equalsIgnoreCase(""))
				{
					globalApplication.Toast(mContext,"Please input your Last Name!.",Gravity.CENTER);
				}
				else if(!Utils.isValidateSpecialChar(etFirstName.getText().toString(),""))
				{
					globalApplication.Toast(mContext,"Please input your First Name!.",Gravity.CENTER);
				}
				else if(!Utils.isValidateSpecialChar(etLastName.getText().toString(),""))
				{
					globalApplication.Toast(mContext,"Please input your Last Name!.",Gravity.CENTER);
				}
				else if(etDOB.getText().toString().equalsIgnoreCase(""))
				{
					globalApplication.Toast(mContext,"Please select Date of Birth!.",Gravity.CENTER);
				}
				else if(etNationality.getText().toString().equalsIgnoreCase(""))
				{
					globalApplication.Toast(mContext,"Please input your Nationality!.",Gravity.CENTER);
				}
				else
				{
					// The tap is forwarded before personalInfo is cleared; the fragment then
					// receives the names, the date, the nationality id and the gender from the
					// metadata.
					onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
					personalInfo = false;
					
						profileContext.getPersonalInfoValueToServer(etFirstName.getText().toString(),
								etLastName.getText().toString(),etDOB.getText().toString(),
								userPersonalcountryId,userProProfileInformationMetadata.getUserGender());
						userProProfileInformationMetadata.setUserFirstName(etFirstName.getText().toString());
						userProProfileInformationMetadata.setUserLastName(etLastName.getText().toString());
						userProProfileInformationMetadata.setUserDob(etDOB.getText().toString());
						userProProfileInformationMetadata.setUserCountryName(etNationality.getText().toString());
						userProProfileInformationMetadata.setUserGender(userProProfileInformationMetadata.getUserGender());
						userProProfileInformationMetadata.setUserCountryID(userPersonalcountryId);
						
						// Broadcast the updated personal data
						Intent broadcastIntent = new Intent();
						// The broadcast carries FirstName, LastName, CountryName and CountryId
						// extras under action refreshProfileUserPersonalData.
						broadcastIntent.setAction(Constant.refreshProfileUserPersonalData);
						broadcastIntent.putExtra("FirstName",etFirstName.getText().toString());
						broadcastIntent.putExtra("LastName",etLastName.getText().toString());
						broadcastIntent.putExtra("CountryName",etNationality.getText().toString());
						broadcastIntent.putExtra("CountryId",userPersonalcountryId);
						mContext.sendBroadcast(broadcastIntent);
					
					InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
				}
			}
			else if(v.getId() == R.id.etNationality)
			{
				// The nationality field only forwards its tap.
				onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
			}
		}
	}
	
	/**
	 * View-mode personal holder.
	 */
	class personalInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private RelativeLayout rlPersonalEdit,rlFireBaseLink;
		private ImageView ivVerified, ivGender, ivCountryFlag;
		
		private TextView tv_userName, tv_userType, tvCountryName,
				tvDOB, tvGender,tvDeepLink, tvDOBDetails, tvNationality,tvTotalAge;
		
		public personalInfoViewViewHolder(View itemView) {
			super(itemView);
			
			tv_userName = (TextView) itemView.findViewById(R.id.tv_userName);
			tv_userType = (TextView) itemView.findViewById(R.id.tv_userType);
			tvCountryName = (TextView) itemView.findViewById(R.id.tvCountryName);
			
			tvDOB = (TextView) itemView.findViewById(R.id.tvDOB);
			tvGender = (TextView) itemView.findViewById(R.id.tvGender);
			tvDOBDetails = (TextView) itemView.findViewById(R.id.tvDOBDetails);
			tvNationality = (TextView) itemView.findViewById(R.id.tvNationality);
			
			tvTotalAge = (TextView) itemView.findViewById(R.id.tvTotalAge);
			rlPersonalEdit = (RelativeLayout) itemView.findViewById(R.id.rlPersonalEdit);
			
			ivCountryFlag = (ImageView) itemView.findViewById(R.id.ivCountryFlag);
			
			ivGender = (ImageView) itemView.findViewById(R.id.ivGender);
			ivVerified = (ImageView) itemView.findViewById(R.id.ivVerified);
			
			tvDeepLink = (TextView) itemView.findViewById(R.id.tvDeepLink);
			rlFireBaseLink = (RelativeLayout) itemView.findViewById(R.id.rlFireBaseLink);
			
			rlPersonalEdit.setOnClickListener(this);
			rlFireBaseLink.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v)
		{
			// Both the edit area and the deep-link area switch row 0 to its edit form on the
			// owner's profile, and both forward the tap.
			if(v == rlPersonalEdit)
			{
				if(loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
					personalInfo = true;
				}
				onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
			}
			else if(v == rlFireBaseLink)
			{
				if(loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
					personalInfo = true;
				}
				onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
			}
		}
	}

}
