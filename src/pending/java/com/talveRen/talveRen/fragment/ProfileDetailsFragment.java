package com.talveRen.talveRen.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.talveRen.talveRen.Model.PlayerProfileInformationMetaData;
import com.talveRen.talveRen.dataset.Countrydataset;
import com.talveRen.talveRen.dataset.PlayerPosition;
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.util.ArrayList;
import java.util.Calendar;
import networkCall.OnServiceResult;
import org.json.JSONObject;

import pro.dorneTor.FragmentLifecycleHandle;

/**
 * Profile details screen: holds the views, stored profile values and
 * player position lists of the player's profile.
 */
public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {

    // Request codes
    private static final int COUNTRY_CODE = 871;
    /**
     * These request codes are told apart only by value, so each must stay distinct from the
     * others, including COUNTRY_CODE above. A new code that reuses one of 871, 4, 3, 1, 11 or 2
     * would make two requests indistinguishable.
     */
    private static final int NationalityCode = 4;
    private static final int PLAYERPOSITIONLEVEL = 3;
    private static final int PLAY_LEVEL = 1;
    private static final int REPRESENTATION_DIALING_CODE = 11;
    private static final int SECONDCOUNTRY_CODE = 2;
    String Addrescountrycode;
    TextWatcher AgenttextWatcher;
    JSONObject Awardsdatafirstinfoobj;
    JSONObject Awardsdatafourthinfoobj;
    JSONObject Awardsdatasecondinfoobj;
    JSONObject Awardsdatathirdinfoobj;
    JSONObject Awardsdatazeroinfoobj;
    private CardView CvBottom;
    private CardView CvMiddle;
    private CardView CvPersonalInfo;
    private CardView CvPlayerAbout;
    private CardView CvPlayerPosition;
    private CardView CvTop;
    JSONObject Educationdatafirstinfoobj;
    JSONObject Educationdatafourthinfoobj;
    JSONObject Educationdatasecondinfoobj;
    JSONObject Educationdatathirdinfoobj;
    JSONObject Educationdatazeroinfoobj;
    JSONObject Educationfirsteduleveltypeinfoobj;
    JSONObject Educationfourtheduleveltypeinfoobj;
    JSONObject Educationsecondeduleveltypeinfoobj;
    JSONObject Educationthirdeduleveltypeinfoobj;
    JSONObject Educationzeroeduleveltypeinfoobj;
    private LinearLayout LiEthnic;
    private LinearLayout LlAddress;
    JSONObject Mediadatafirstinfoobj;
    JSONObject Mediadatafourthinfoobj;
    JSONObject Mediadatasecondinfoobj;
    JSONObject Mediadatathirdinfoobj;
    JSONObject Mediadatazeroinfoobj;
    JSONObject Passportdatafirstinfoobj;
    JSONObject Passportdatafourthinfoobj;
    JSONObject Passportdatasecondinfoobj;
    JSONObject Passportdatathirdinfoobj;
    JSONObject Passportdatazeroinfoobj;
    double PhysicalPlayerheight;
    private JSONObject PlayerDefencePositionInfoObj;
    String Playerdefencefifthposition;
    String Playerdefencefirstposition;
    String Playerdefencefourthposition;
    String Playerdefencesecondposition;
    String Playerdefencesixposition;
    String Playerdefencethirdposition;
    String Playerdefencezeroposition;
    String Playerforwardfirstposition;
    String Playerforwardsecondposition;
    String Playerforwardzeroposition;
    String Playergoalkeeperposition;
    String Playerheightmass;
    String Playerlevelid;
    String Playerlevelname;
    String Playermidfieldfifthposition;
    String Playermidfieldfirstposition;
    String Playermidfieldfourthposition;
    String Playermidfieldsecondposition;
    String Playermidfieldthirdposition;
    String Playermidfieldzeroposition;
    String Playerpositionlevel;
    String Playerpositionprivacy;
    String Playerweightmass;
    int PrivacySelectedpos;
    Dialog Privacy_dialog;
    String Selectedpos;
    Animation animZoomIn;
    String countryname;
    Typeface custom_font;
    Typeface custom_font1;
    private String dataDefece;
    private String dataMidField;
    private String dataPlayerFrwrdPosition;
    private String dataplayerPosGoalkeeper;
    DatePickerDialog datePickerDialog;
    private EditText etDOB;
    private EditText etHideSoftKeyboard;
    EditText etNationality;
    private EditText etUserAboutInfo;
    EditText et_agentagency;
    EditText et_agentemail;
    EditText et_agentname;
    EditText et_agentwebsite;
    EditText et_bodytype;
    EditText et_city;
    EditText et_club;
    EditText et_country;
    private EditText et_firstname;
    TextView et_height;
    private EditText et_lastname;
    EditText et_level;
    EditText et_mainfoot;
    EditText et_mainheight;
    EditText et_mainweight;
    private EditText et_nationality;
    EditText et_phonecode;
    EditText et_phoneno;
    EditText et_pincode;
    EditText et_teamname;
    EditText et_teamwebsite;
    EditText et_usercity;
    TextView et_weight;
    private JSONObject ethenicBackgroundCountryObj;
    private JSONObject ethenicBackgroundNationalityObj;
    String ethenicCountrycode;
    String finalcmvalue;
    String finalisdcode;
    String finalkgvalue;
    String finallbvalue;
    String finalphonenumber;
    private FragmentLifecycleHandle fragmentLifecycleHandle;
    private GlobalApplication globalvariables;
    private boolean hasUserClickShareLink;
    private SeekBar height_seekBar;
    String heightvalue;
    private ImageView ivCountryFlag;
    private ImageView ivGender;
    private ImageView ivUserAboutEditEye;
    private ImageView ivVerified;
    ImageView iv_agenteditsave;
    ImageView iv_agentno;
    ImageView iv_agentyes;
    ImageView iv_back;
    ImageView iv_cam;
    ImageView iv_cf;
    ImageView iv_dm;
    private ImageView iv_dobsetting;
    private ImageView iv_female;
    ImageView iv_gk;
    ImageView iv_heavy;
    ImageView iv_lb;
    ImageView iv_lcb;
    ImageView iv_lcm;
    ImageView iv_lean;
    ImageView iv_left;
    ImageView iv_lf;
    ImageView iv_lm;
    ImageView iv_lwb;
    private ImageView iv_male;
    ImageView iv_muscular;
    RelativeLayout iv_physicalattreditsave;
    ImageView iv_rb;
    ImageView iv_rcb;
    ImageView iv_rcm;
    ImageView iv_rf;
    ImageView iv_right;
    ImageView iv_rm;
    ImageView iv_rwb;
    ImageView iv_skinny;
    ImageView iv_sw;
    ImageView iv_teameditsave;
    ImageView iv_teamno;
    ImageView iv_teamyes;
    private ImageView iv_user_pic;
    LinearLayout li_cm;
    LinearLayout li_ft;
    LinearLayout li_kg;
    LinearLayout li_lb;
    RelativeLayout li_level;
    private LinearLayout llAgent;
    private LinearLayout llPhysicalAttr;
    private LinearLayout llTeam;
    Profiledetailsfragment_Listener mCallback;
    private Context mcontext;
    private String nationalityFlag;
    private String nationalityId;
    private String nationalityName;
    Calendar now;
    Point p;
    private JSONObject passportDataInfoObj;
    private ArrayList<String> passportInfoArray;
    String phone;
    private View physicalattrview;
    String pincode;
    private JSONObject playerForwardPositionInfoObj;
    private JSONObject playerGoalkeeperPositionInfoObj;
    String playerLevelID;
    private JSONObject playerLevelInfoObj;
    PlayerProfileInformationMetaData playerProfileInformationMetaData;
    private JSONObject playermidfieldPositionInfOobj;
    private View playerpositionview;
    int pos;
    private RadioButton rb_african;
    private RadioButton rb_asian;
    private RadioButton rb_european;
    private RadioButton rb_latin;
    private RadioButton rb_middle_eastern;
    private RadioButton rb_north_american;
    private RadioButton rb_south_american;
    private RadioGroup rg_ethnic;
    RadioGroup rg_privacy;
    private RelativeLayout rlChoosePosition;
    private RelativeLayout rlDeepLink;
    private RelativeLayout rlEditPersonalInfo;
    private RelativeLayout rlEtUserAbout;
    private RelativeLayout rlPersonalEdit;
    private RelativeLayout rlPersonalInfoSave;
    private RelativeLayout rlPersonalSave;
    private RelativeLayout rlPersonalView;
    private RelativeLayout rlTvUserAbout;
    private RelativeLayout rlUserAboutEdit;
    private RelativeLayout rlViewPersonalInfo;
    private RelativeLayout rl_address;
    RelativeLayout rl_addressedit;
    RelativeLayout rl_addresseditandsave;
    RelativeLayout rl_addresssetting;
    RelativeLayout rl_agentedit;
    RelativeLayout rl_agenteditandsave;
    RelativeLayout rl_agentsetting;
    private RelativeLayout rl_awards;
    private RelativeLayout rl_back;
    private RelativeLayout rl_dob;
    private RelativeLayout rl_education;
    private RelativeLayout rl_etenic;
    private RelativeLayout rl_favorites;
    private RelativeLayout rl_image;
    private RelativeLayout rl_mainaddress;
    private RelativeLayout rl_mainetenic;
    private RelativeLayout rl_mainphysicalattr;
    private RelativeLayout rl_mainplayeragent;
    private RelativeLayout rl_mainplayerteam;
    private RelativeLayout rl_mainplayingpos;
    private RelativeLayout rl_media;
    private RelativeLayout rl_passportinfo;
    private RelativeLayout rl_physicalattr;
    RelativeLayout rl_physicalattredit;
    RelativeLayout rl_physicalattreditandsave;
    RelativeLayout rl_physicalattrsetting;
    private RelativeLayout rl_picedit;
    private RelativeLayout rl_playeragent;
    private RelativeLayout rl_playerteam;
    private RelativeLayout rl_playingpos;
    RelativeLayout rl_teamedit;
    RelativeLayout rl_teameditandsave;
    RelativeLayout rl_teamsetting;
    RelativeLayout rl_topbar;
    private RelativeLayout rl_topimage;
    private JobScheduler scheduler;
    private String selectedPrivacy;
    private String selectedUserNickName;
    int selectedethenicpos;
    SharedprefStorage sharedprefStorage;
    String subAddress;
    private ScrollView svProfileDetails;
    TextWatcher teamtextWatcher;
    private TextView tvCountryName;
    private TextView tvDOB;
    private TextView tvDOBDetails;
    private TextView tvDeepLink;
    private TextView tvDobDetails;
    private TextView tvEditUserAbout;
    private TextView tvEmptyView;
    private TextView tvGender;
    private TextView tvUserAboutInfo;
    private TextView tv_address;
    TextView tv_agent;
    TextView tv_agentno;
    TextView tv_agentyes;
    private TextView tv_awards;
    private TextView tv_back;
    TextView tv_cam;
    TextView tv_cf;
    TextView tv_choose;
    TextView tv_cm;
    TextView tv_continue;
    private TextView tv_country;
    TextView tv_dm;
    private TextView tv_education;
    private TextView tv_ethenic;
    private TextView tv_ethenicbackground;
    private TextView tv_favorites;
    private TextView tv_firstname;
    TextView tv_ft;
    private TextView tv_gender;
    TextView tv_gk;
    TextView tv_heavy;
    TextView tv_height_max_value;
    TextView tv_height_min_value;
    TextView tv_help;
    TextView tv_kg;
    private TextView tv_lastname;
    TextView tv_lb;
    TextView tv_lcb;
    TextView tv_lcm;
    TextView tv_lean;
    TextView tv_left;
    TextView tv_level;
    TextView tv_lf;
    TextView tv_lm;
    TextView tv_lwb;
    private TextView tv_media;
    TextView tv_muscular;
    private TextView tv_nationality;
    TextView tv_no;
    private TextView tv_passportinfo;
    private TextView tv_physicalattr;
    private TextView tv_playeragent;
    private TextView tv_playerteam;
    private TextView tv_playingpos;
    TextView tv_position;
    TextView tv_positionlb;
    private TextView tv_profilepicedit;
    TextView tv_rb;
    TextView tv_rcb;
    TextView tv_rcm;
    TextView tv_rf;
    TextView tv_right;
    TextView tv_rm;
    TextView tv_rwb;
    TextView tv_skinny;
    TextView tv_sw;
    TextView tv_team;
    private TextView tv_userName;
    private TextView tv_userType;
    private TextView tv_usercountry;
    TextView tv_weight_max_value;
    TextView tv_weight_min_value;
    TextView tv_welcome;
    TextView tv_yes;
    private String userFireBaseDeepLink;
    private String userTypeName;
    private int userVerifiedOrNot;
    private SeekBar weight_seekBar;
    String weightvalue;
    /**
     * getClass() resolves at run time, so a subclass of this fragment gets its own class name as
     * TAG, not this one.
     */
    private String TAG = getClass().getName();
    private String firstName = "";
    private String lastName = "";
    private String password = "";
    private String dob = "";
    private boolean Malebuttonselected = false;
    private boolean Femalebuttonselected = false;
    private String gender = "";
    String DOBPrivacy = "";
    String isConnect = "";
    boolean DOBVisibility = false;
    /**
     * This starts at 0, unlike Agentbuttoselected, which starts at 1. Each settings group keeps
     * its own starting value, so they should not be unified without checking what each value
     * selects.
     */
    int Whichsettingbuttonselected = 0;
    private String UserFirstName = "";
    private String UserLastName = "";
    private String UserNickName = "";
    private String UserDOB = "";
    private String userType = "";
    private String UserMobileno = "";
    private String UserMobileISD = "";
    private String UserEmail = "";
    private String PlayerGender = "";
    private String UserImage = "";
    private String CountryFlag = "";
    private String CountryName = "";
    private String CountryID = "";
    private String EthenicBackgroundPrivacy = "";
    private boolean EthenicBackgroundVisibility = false;
    private String EthenicBackgroundCountryId = "";
    private String EthenicBackgroundCountryName = "";
    private String EthenicBackgroundnationalityName = "";
    private String EthenicBackgroundnationalityid = "";
    private int ethenicIdselected = 0;
    boolean Teamyesselected = false;
    int Teambuttonselected = 0;
    String TeamPrivacy = "";
    boolean TeamVisibility = false;
    String Teamname = "";
    String TeamClubName = "";
    String TeamCity = "";
    String Teamwebsite = "";
    String AgentPrivacy = "";
    boolean AgentVisibility = false;
    String Agentagencyname = "";
    String AgentEmail = "";
    String AgentName = "";
    String Agentwebsite = "";
    /**
     * This is the only button-selection field that starts at 1. Team and player position both
     * start at 0.
     */
    int Agentbuttoselected = 1;
    boolean Agentyesselected = false;
    String PhysicalattrPrivacy = "";
    boolean PhysicalattrVisibility = false;
    /**
     * Weight is held as an int, while PhysicalPlayerheight is a double. Fractional weights cannot
     * be stored here without changing the type.
     */
    int PhysicalPlayerweight = 0;
    String PhysicalPlayerheightvolume = "";
    String PhysicalPlayerweightvolume = "";
    String PhysicalPlayerbodytype = "";
    String PhysicalPlayerfoottype = "";
    boolean leftselected = false;
    boolean rightselected = false;
    boolean skinnyselected = false;
    boolean leanselected = false;
    boolean heavyselected = false;
    boolean muscularselected = false;
    /**
     * The main foot defaults to "R" rather than an empty string, so a profile with no stored foot
     * still starts with a value.
     */
    String mainfoot = "R";
    /**
     * The body type and the height and weight unit tabs all start at 1, not 0. Any index built
     * from these fields must allow for that starting value.
     */
    int bodytype = 1;
    int heighttabselected = 1;
    int weighttabselected = 1;
    String AddressPrivacy = "";
    boolean AddressVisibility = false;
    String Addressusercity = "";
    String Addressuserzipcode = "";
    String Addressuserphoneno = "";
    String Addressuserphonecode = "";
    String Addressusercountryname = "";
    String Addressusercountryid = "";
    String Addressuserphoneprivacyvalue = "";
    boolean Addressuserphoneprivacy = false;
    String countryid = "";
    /**
     * This list is created with the field, so it is never null. It starts empty until countries
     * are added.
     */
    ArrayList<Countrydataset> countryarray_list = new ArrayList<>();
    String AdditionalinfoPrivacy = "";
    boolean AdditionalinfoVisibility = false;
    String Additionalplayerinfo = "";
    String FavoritesPrivacy = "";
    boolean FavoritesVisibility = false;
    String FavoritesBrandsinfo = "";
    String FavoritesCleatsinfo = "";
    String FavoritesCoachinfo = "";
    String FavoritesColorsinfo = "";
    String FavoritesLeagueinfo = "";
    String FavoritesTeamsinfo = "";
    String FavoritesPlayerinfo = "";
    String MediaPrivacy = "";
    boolean MediaVisibility = false;
    /**
     * Media, awards and education each keep five fixed slots, named zero through fourth, plus a
     * matching size counter that starts at 0. Any further entry has no field to go into, so a
     * sixth item needs new fields, not just a larger count.
     */
    String Mediazeromediaurl = "";
    String Mediazeromediatitle = "";
    String Mediazeromediaid = "";
    String Mediafirstmediaurl = "";
    String Mediafirstmediatitle = "";
    String Mediafirstmediaid = "";
    String Mediasecondmediaurl = "";
    String Mediasecondmediatitle = "";
    String Mediasecondmediaid = "";
    String Mediathirdmediaurl = "";
    String Mediathirdmediatitle = "";
    String Mediathirdmediaid = "";
    String Mediafourthmediaurl = "";
    String Mediafourthmediatitle = "";
    String Mediafourthmediaid = "";
    /**
     * This counter starts at 0, matching the empty slot strings above, so an untouched profile
     * reports no media.
     */
    int Mediadatasize = 0;
    String AwardsPrivacy = "";
    boolean AwardsVisibility = false;
    String Awardszeroplayer = "";
    String Awardszeroplayeraccomplishments = "";
    String Awardszeroplayerid = "";
    String Awardsfirstplayer = "";
    String Awardsfirstplayeraccomplishments = "";
    String Awardsfirstplayerid = "";
    String Awardssecondplayer = "";
    String Awardssecondplayeraccomplishments = "";
    String Awardssecondplayerid = "";
    String Awardsthirdplayer = "";
    String Awardsthirdplayeraccomplishments = "";
    String Awardsthirdplayerid = "";
    String Awardsfourthplayer = "";
    String Awardsfourthplayeraccomplishments = "";
    String Awardsfourthplayerid = "";
    int Awardsdatasize = 0;
    String EducationPrivacy = "";
    boolean EducationVisibility = false;
    String Eductionzeroeduname = "";
    String Eductionzeroeduid = "";
    String Educationzeroeduleveltypeid = "";
    String Educationzeroeduleveltypename = "";
    String Eductionfirsteduname = "";
    String Eductionfirsteduid = "";
    String Educationfirsteduleveltypeid = "";
    String Educationfirsteduleveltypename = "";
    String Eductionsecondeduname = "";
    String Eductionsecondeduid = "";
    String Educationsecondeduleveltypeid = "";
    String Educationsecondeduleveltypename = "";
    String Eductionthirdeduname = "";
    String Eductionthirdeduid = "";
    String Educationthirdeduleveltypeid = "";
    String Educationthirdeduleveltypename = "";
    String Eductionfourtheduname = "";
    String Eductionfourtheduid = "";
    String Educationfourtheduleveltypeid = "";
    String Educationfourtheduleveltypename = "";
    int Educationdatasize = 0;
    /**
     * Passport has only a privacy value, a visibility flag and a size counter here. Its entries
     * are held in passportInfoArray and passportDataInfoObj, not in numbered slots.
     */
    String PaasportPrivacy = "";
    boolean PaasportVisibility = false;
    int Passportdatasize = 0;
    /**
     * The position list and the four position-group lists below are created with the fields, so
     * they are never null. They start empty.
     */
    ArrayList<SignupPlayerPositionDataset> Playerpostionarray = new ArrayList<>();
    int Playerpositionbuttonselected = 0;
    boolean Playerpositionvisibility = false;
    /**
     * There is one allow flag per pitch position, matching the iv_ and tv_ view pairs (lf, cf,
     * cam, rf and so on, through gk). All of them start false, so no position is allowed until one
     * is set.
     */
    boolean islfallowed = false;
    boolean iscfallowed = false;
    boolean iscamallowed = false;
    boolean isrfallowed = false;
    boolean islmallowed = false;
    boolean islcmallowed = false;
    boolean isrcmallowed = false;
    boolean isrmallowed = false;
    boolean isdmallowed = false;
    boolean islwballowed = false;
    boolean isrwballowed = false;
    boolean islballowed = false;
    boolean islcballowed = false;
    boolean isrcballowed = false;
    boolean isrballowed = false;
    boolean isswallowed = false;
    boolean isgkallowed = false;
    /**
     * The position groups are forward, midfield, defence and goalkeeper. Their string slots above
     * run zero through second for forward, zero through fifth for midfield, zero through six for
     * defence, and a single slot for goalkeeper.
     */
    private ArrayList<PlayerPosition> playerPosForward = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosMidfield = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosDefence = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosGoalkeeper = new ArrayList<>();
    /**
     * This is a shared empty string, available wherever a blank value is needed.
     */
    private String blankString = "";
    /**
     * This flag starts false and stays false until it is set elsewhere in this class.
     */
    private boolean fromOnActivity = false;

    /**
     * This is a callback to the host for the back button and for a profile picture selection. Both
     * methods pass an int position, and the shown code does not define what values that position
     * takes.
     */
    public interface Profiledetailsfragment_Listener {
        void onProfiledetails_backbutton_Selected(int position);

        void onProfiledetails_pic_Selected(int position);
    }

}
