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

/**
 * RecyclerView adapter for the user's own profile screen. Row types are fixed int codes, and the
 * adapter is also its own item-click listener for AdapterView lists such as spinners and
 * dropdowns.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
    private static final int PERSONAL_INFO_VIEW = 0;
    private static final int USER_ABOUT_INFO_VIEW = 1;
    private static final int CONTACT_INFO_VIEW = 2;
    private static final int GEO_MAP_INFO = 3;
    private static final int COACH_INFO_VIEW = 4;
    /**
     * COACH_INFO_VIEW, SCOUT_INFO_VIEW and AGENT_INFO_VIEW all share the value 4. RecyclerView
     * therefore treats them as one view type and recycles their holders interchangeably. Any code
     * that dispatches on the type can only tell them apart by other state, such as the user type.
     */
    private static final int SCOUT_INFO_VIEW = 4;
    private static final int AGENT_INFO_VIEW = 4;
    private static final int PLAYER_PREFERENCE_INFO = 5;
    /**
     * The save codes start at 6, above every display code, so no display row can have the same
     * type as a save row. There is no code 9, so values need not be consecutive.
     */
    private static final int PERSONAL_INFO_SAVE = 6;
    private static final int CONTACT_INFO_SAVE = 7;
    private static final int COACH_INFO_SAVE = 8;
    private static final int AGENT_INFO_SAVE = 10;
    private static final int USER_ABOUT_INFO_SAVE = 11;
    private static final int SCOUT_INFO_SAVE = 12;
    /**
     * This field is static, so its value is shared by every instance of this adapter and survives
     * a new adapter being created. The other edit and add flags are per instance.
     */
    private static boolean lookingPlayersDeleteButtonSelected;
    private AdapterAddCoachingLicense adapterAddCoachingLicense;
    private int agentAffiliatedPosition;
    private ImageView agentClubAddButtonImageView;
    private ArrayList<Item> agentCoachListData;
    private AgentInfoSaveViewHolder agentInfoSaveHolder;
    private ArrayList<Item> agentPlayerListData;
    private ClubAdapter clubAdapter;
    private EditText coachAgeGroupTextView;
    private EditText coachCityNameTextView;
    private ArrayList<AddLiceneseMetaData> coachLicenseList;
    private AppCompatEditText coachTeamClubNameTextView;
    private AppCompatEditText coachTeamNameTextView;
    private contactInfoViewViewHolder contactViewViewHolder;
    private CountryMetadata countryMetadata;
    private DatePickerDialog datePickerDialog;
    private String deletedAgentClubResult;
    private String deletedLevelResult;
    private String deletedLicenseResult;
    private TeamClubSearchAdapter filterableAdapter;
    private String fromAgeRangeOrPlayerPreference;
    private GeoMapSelectionAdapter geoMapSelectionAdapter;
    private boolean hasAddButtonPressed;
    private int hasCoachLicenseAvailable;
    private int hasCoachTeamAvailable;
    private ArrayList listPlayerLevels;
    private MapResponseMetaDeta mapMetaDeta;
    private Calendar now;
    private ImageView playerPrefAddButton;
    private PlayersCoachListAdapter playersCoachListAdapter;
    private Dialog privacyDialog;
    private ProAffiliatedAdapter proAffiliatedAdapter;
    private ProPlayerPrefencesAdapter proPlayerPrefencesAdapter;
    private ProfileInfoShowCase profileInfoShowCase;
    private personalInfoViewViewHolder prsnlViewHolder;
    private RadioGroup rg_privacy;
    private int scouAffiliatedPosition;
    private String scoutAffiliatedCountryId;
    private String scoutAffiliatedCountryName;
    private String scoutAffiliatedLeagueClubName;
    private String scoutAffiliatedLeagueLogo;
    private String scoutAffiliatedLeagueTeamName;
    private String scoutAffiliatedLeagueType;
    private scoutAffiliatedInfoSaveViewHolder scoutEditViewHolder;
    private ArrayList<ScoutMetaData> scoutIndependantList;
    private scoutIndependentInfoSaveViewHolder scoutIndependantViewolder;
    private int selecteScoutPosition;
    private int selectedPrivacy;
    private NestedScrollView svMap;
    private ImageView userAboutEyeImageView;
    private ImageView userAgentBussinessYearsImageView;
    private ImageView userAgentClubImageView;
    private ImageView userAgentLicensedNumberImageView;
    private ImageView userAgentPortfolioImageView;
    private ImageView userCoachBoxInformationImageView;
    private EditText userContactCity;
    private EditText userContactCountryCode;
    private ImageView userContactInformationImageView;
    private ImageView userContactPhoneImageView;
    private boolean userContactPhoneVisibility;
    private EditText userContactZipCode;
    private boolean userDobVisibilityPrivacy;
    private ImageView userLookingPlayersImageView;
    private String userMapData;
    private boolean userNationalityVisibilityPrivacy;
    private Dialog userPlayerCoachListNameDialog;
    private PlayerPreferenceHandler userPlayerPreferenceHandler;
    private ImageView userProfileDobImageView;
    private ImageView userProfileNationalityImageView;
    MapContinentsValue userRegionsData;
    private ImageView userRegionsInformationImageView;
    private ImageView userScoutAffiliatedImageView;
    private ImageView userScoutIndependentImageView;
    private String userStateName;
    private userAboutInfoViewViewHolder userabtHolder;
    private int whichEditPrivacyButtonSelected;
    /**
     * This counter starts at 1, not 0, and so does mLincenseCount below.
     */
    private int playerPrefenceCount = 1;
    private boolean personalInfo = false;
    private boolean contactInfo = false;
    private boolean userAboutInfo = false;
    private boolean coachInfo = false;
    private boolean agentInfo = false;
    public boolean scoutInfo = false;
    private boolean firstTimeCoachSaveData = false;
    /**
     * These fixed strings are used as literal pieces. nullString is the four-letter text "null",
     * not a Java null. JSON libraries can return that text for a JSON null, so it can be compared
     * against field values.
     */
    private String blankSpaceString = " ";
    private String plusString = "+";
    private String blankString = "";
    private String commaString = ",";
    private String nullString = "null";
    private String coachTeamLinkedInUrl = "";
    /**
     * getClass().getName() is evaluated for each instance. A subclass would log under its own
     * name.
     */
    private String TAG = getClass().getName();
    private boolean addPreferenceButtonSelected = false;
    private ArrayList<String> listPlayerLevelsDeletedId = new ArrayList<>();
    private ArrayList<MapContinentsValue> profileUserRegionsDataList = new ArrayList<>();
    private ArrayList<MapContinentsValue> allRegionsDataList = new ArrayList<>();
    private boolean regionsEditButtonSelected = false;
    private boolean lookingPlayersEditButtonSelected = false;
    private boolean lookingPlayersAddButtonSelected = false;
    private ArrayList<FilterableMetaData> filterableMetaData = new ArrayList<>();
    /**
     * The 5 is only the starting capacity. The list starts empty and can grow past five entries.
     */
    private ArrayList<AddLiceneseMetaData> liceneseMetaDataList = new ArrayList<>(5);
    private int mLincenseCount = 1;
    private ArrayList<String> listCoachLicenseDeletedId = new ArrayList<>();
    private ArrayList<ScoutMetaData> profileScout = new ArrayList<>();
    private int scoutIndependantPosition = 0;
    /**
     * These are text labels, not counts. They keep the names Players and Coaches as they stand.
     */
    private String Players = "Players";
    private String Coaches = "Coaches";
    private boolean playerPreferenceEdit = false;
    private boolean firstTimeSelectEditButton = false;
    /**
     * mContext and profileContext are separate references: one is the plain Android Context and
     * the other is the hosting fragment.
     */
    private Context mContext;
    private AdapterView.OnItemClickListener onItemClickListener;
    private GCProUserMyProfileFragment profileContext;
    private String userFireBaseLink;
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;
    private boolean isAdapterCalled = false;
    private JSONObject userMyProfileData;
    GlobalApplication globalApplication;
    SharedprefStorage sharedprefStorage;
    private String loggedInUserNickName;

    /**
     * Parsed profile model. The JSON objects below hold each profile section as received.
     */
    UserProProfileInformationMetadata userProProfileInformationMetadata;

    /**
     * Personal-info section. Privacy levels are stored as ints, while separate booleans such as
     * userDobVisibilityPrivacy hold visibility state.
     */
    private JSONObject profilePersonalInfoObject;
    private String userProfileNickName;
    private String userFirstName;
    private String userLastName;
    private String userAvatar;
    private String userCountryImage;
    private String userDOB;
    private int userGender;
    private String userAge;
    private int verifiedUser;
    private String userPersonalcountryId;
    private String userPersonalCountryName;
    private int userDobPrivacy;
    private int userNationalityPrivacy;
    /**
     * About-info section.
     */
    private JSONObject profileAboutInfoObject;
    private boolean userAboutBoxVisibility;
    private String userAboutInformation;
    private int userAboutPrivacy;
    /**
     * Contact-info section. Phone code and number are kept apart, and plusString is available for
     * building the dialling prefix.
     */
    private JSONObject profileContactInfoObject;
    private boolean userContactInformationBoxVisibility;
    private String userCityName;
    private String userCountryName;
    private String userCountryId;
    private String userPhoneNumber;
    private String userPhoneCode;
    private String userZipCode;
    private int boxContactInformationPrivacy;
    private int userContactPhonePrivacy;
    /**
     * Regions section. profileUserRegionsDataList holds the user's picks and allRegionsDataList
     * holds every selectable region.
     */
    private JSONObject profileUserRegionsObject;
    private boolean userRegionsBoxVisibility;
    private int userRegionsPrivacy;
    /**
     * userType decides which role box is shown in the shared view type 4.
     */
    private JSONObject userTypeObject;
    private int userType;
    /**
     * Coach section. coachTeamAvailable and coachLicenseAvailable are ints here, and the hasCoach
     * fields above are also ints, not booleans.
     */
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
    private JSONObject profileScoutInfoObject;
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
    private JSONObject profileAgentInfoObject;
    private int agentHaveLicensedOrUnlicensed;
    private String agentTotalBusinessExperience;
    private String agentWebsiteUrl;
    private String agentFacebookUrl;
    private String agentTwitterUrl;
    private String agentLinkedInUrl;
    private String agentTotalTransfer;
    private int agentLicensedPrivacy;
    private int agentBussinessYearsPrivacy;
    private int agentPortfolioPrivacy;
    private int agentClubPrivacy;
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
    ArrayList<ClubMetaData> clubMetaDataList;
    private JSONArray agentTotalPlayers;
    private ArrayList<ClubMetaData> agentPlayerMetaDataList;
    private JSONArray agentTotalCoaches;
    private ArrayList<ClubMetaData> agentCoachesMetaDataList;

    /**
     * Player-preference section: box visibility plus a privacy level, matching the other sections.
     */
    private JSONObject playerPreferenceObject;
    private boolean userPlayerPreferenceBoxVisibility;
    private int userPlayerPreferencePrivacy;

}
