/*
 * Shows one user's profile and lets that user edit it. The profile is named by the nickname passed
 * to newInstance, and editing is allowed when the stored default nickname matches the profile's
 * own. The first load, the UserProfileDetailBroadcast receiver and a returning child screen all
 * send the same profile_read request. getApiResponse routes every reply by VolleyServiceType to a
 * parse method that fills the section fields and shows or hides rows. Inline sections are
 * re-inflated into their container each time they open, collapse the other sections, and on save
 * build a payload in createPayloadForService from those fields and the current views. Privacy
 * edits share one dialog, so Whichsettingbuttonselected must be set before Privacypopup runs, and
 * the reply handler reads it again.
 */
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
import networkCall.RequestKeys;
import org.json.JSONObject;

import pro.dorneTor.FragmentLifecycleHandle;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import networkCall.VolleyServiceType;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Gravity;
import android.widget.DatePicker;
import com.talveRen.talveRen.activity.ProfileDetailsAwardsScreen;
import com.talveRen.talveRen.activity.ProfiledetailsFavoritesScreen;
import com.talveRen.talveRen.activity.ProfiledetailsMediaScreen;
import com.talveRen.talveRen.activity.ProfilesdetailsEducationScreen;
import com.talveRen.talveRen.activity.SignupCountryScreen;
import com.talveRen.talveRen.activity.SignupPassportInformationScreen;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Age;
import com.talveRen.talveRen.utilities.TalveRenGlobalMethod;
import com.talveRen.talveRen.utilities.Utils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import java.util.HashMap;
import java.util.Map;
import networkCall.InitiateVolleyNetworkCall;
import sellaRen.ProGlobalMethod;
import android.graphics.Color;
import com.squareup.picasso.Picasso;
import org.json.JSONException;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.Build;
import android.widget.Toast;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.Services.NetworkJob;
import org.json.JSONArray;
import android.text.Editable;
import com.easyandroidanimations.library.FoldLayout;
import com.easyandroidanimations.library.UnfoldAnimation;
import com.talveRen.talveRen.activity.PolicyScreen;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import android.telephony.PhoneNumberFormattingTextWatcher;
import androidx.fragment.app.FragmentActivity;
import com.talveRen.talveRen.activity.CountryCodeScreen;
import android.app.Activity;
import android.view.Display;
import android.view.animation.AnimationUtils;
import com.talveRen.talveRen.activity.PlayerPositionDropDown;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.net.Uri;
import android.widget.FrameLayout;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Profile details screen: holds the views, stored profile values and
 * player position lists of the player's profile.
 *
 * Profile detail screen. It loads the selected user's details over the network and refreshes them
 * when a "UserProfileDetailBroadcast" is received. All clickable rows share this fragment's
 * onClick handler.
 *
 * Profile screen for one user. Its sections open in place or launch child screens, and edits are
 * sent back through initNetworkCall. UserNickName decides whether the viewer owns the profile.
 *
 * Edits profile sections and sends each one as its own request. The fragment is both the click
 * listener and the receiver for every reply.
 *
 * Profile detail screen with collapsible sections (ethnic background, team, agent, physical
 * attributes, address). Each section has a summary row and an expanded container that is
 * re-inflated every time it opens. It also receives network results through OnServiceResult.
 *
 * Profile details screen whose sections (ethnic background, team, physical attributes, address,
 * agent) expand inline. Fields are editable only when the profile being shown belongs to the
 * stored default user.
 *
// Builds the physical attributes panel of the profile: it finds its views, sets fonts and
// click handlers, applies the saved height, weight, body type and foot choices, and switches
// the unit tabs for height and weight.
// Declared in the other parts of this class:
//   private void setHeightChangeListener()
//   private void initNetworkCall(VolleyServiceType serviceType)
//   private void Privacypopup()
//   public void keyBoardHide()
 */
public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {

    // Request codes
    private static final int COUNTRY_CODE = 871;
    /**
     * Request code for the nationality picker opened from the personal-info field.
     * onActivityResult reads Countryname and Countryid from its result into nationalityName and
     * nationalityId, and the next ProfileInfoEdit payload sends that id as user_nationality.
     */
    private static final int NationalityCode = 4;
    /**
     * Request code for the level picker opened by tapping et_level. Its result supplies LEVEL, the
     * name shown in et_level, and LEVELID, which replaces playerLevelID and is sent as
     * player_level with the next position save.
     */
    private static final int PLAYERPOSITIONLEVEL = 3;
    private static final int PLAY_LEVEL = 1;
    /**
     * Request code for CountryCodeScreen, opened from the address phone-code field.
     * onActivityResult writes the returned Countryisdcode into et_phonecode with a leading plus,
     * and the address save strips that plus again before sending.
     */
    private static final int REPRESENTATION_DIALING_CODE = 11;
    /**
     * Request code for the address country picker. Besides filling et_country, its result triggers
     * a ProfileCountry request so the reply can look up the phone code and id of the newly chosen
     * country by its name.
     */
    private static final int SECONDCOUNTRY_CODE = 2;
    /**
     * Country id returned by the address country picker. It is copied into Addressusercountryid
     * only when non-null, so a result without an id keeps the country that the last profile reply
     * supplied, and it is also saved under Address_PROFILECOUNTRYID.
     */
    String Addrescountrycode;
    /**
     * Watcher attached to the four agent fields. Agent() and the yes button each create a new
     * instance and reassign this field, so disableAgentField can only detach the instance held
     * here at that moment.
     */
    TextWatcher AgenttextWatcher;
    /**
     * The five awards entries read from keys "0" to "4" of the awards data object. Keys beyond "4"
     * are never read, and a missing key leaves its object null, so that slot's strings keep the
     * values of an earlier reply.
     */
    JSONObject Awardsdatafirstinfoobj;
    JSONObject Awardsdatafourthinfoobj;
    JSONObject Awardsdatasecondinfoobj;
    JSONObject Awardsdatathirdinfoobj;
    JSONObject Awardsdatazeroinfoobj;
    /**
     * Three cards group the summary rows: CvTop holds team, agent and physical attributes;
     * CvMiddle holds ethnic background, address and passport; CvBottom holds awards, favorites,
     * media and education. The profile parse hides a card only when every row in it is reported
     * invisible.
     */
    private CardView CvBottom;
    private CardView CvMiddle;
    private CardView CvPersonalInfo;
    private CardView CvPlayerAbout;
    private CardView CvPlayerPosition;
    private CardView CvTop;
    /**
     * Education entries for keys "0" to "4" of the education data; each entry's nested
     * edu_level_type object is kept in the matching level-type field below, and its id and name
     * are passed to the education screen.
     */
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
    /**
     * Containers shown and hidden together with their summary rows when the profile reply reports
     * the ethnic or address section as visible or not.
     */
    private LinearLayout LiEthnic;
    private LinearLayout LlAddress;
    /**
     * Media entries for keys "0" to "4"; their url, title and id strings are passed one by one to
     * the media screen.
     */
    JSONObject Mediadatafirstinfoobj;
    JSONObject Mediadatafourthinfoobj;
    JSONObject Mediadatasecondinfoobj;
    JSONObject Mediadatathirdinfoobj;
    JSONObject Mediadatazeroinfoobj;
    /**
     * Passport entries for keys "0" to "4"; only their id values are used, collected into
     * passportInfoArray for the passport screen.
     */
    JSONObject Passportdatafirstinfoobj;
    JSONObject Passportdatafourthinfoobj;
    JSONObject Passportdatasecondinfoobj;
    JSONObject Passportdatathirdinfoobj;
    JSONObject Passportdatazeroinfoobj;
    /*- user Ethinic Background Info end -*/
    /*- physical Attribute Start -*/
    double PhysicalPlayerheight;
    /**
     * Defence group object with keys "0" to "6"; Playerposition maps these in order to LCB, RCB,
     * SW, RB, LB, LWB and RWB.
     */
    private JSONObject PlayerDefencePositionInfoObj;
    /**
     * Each position string holds the value under one numbered key of its group. A non-empty value
     * restores the position as selected and an empty one as not selected. A null value, the state
     * until a visible position block arrives, leaves that position untouched in Playerposition.
     */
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
    /**
     * Height unit sent as player_height_mass, either "cm" or "ft". It is set from the stored unit
     * when the physical section opens and again whenever the cm or ft tab is tapped.
     */
    String Playerheightmass;
    /**
     * Level id and name read from the player_level object; the name fills et_level and the id
     * decides playerLevelID.
     */
    String Playerlevelid;
    String Playerlevelname;
    String Playermidfieldfifthposition;
    String Playermidfieldfirstposition;
    String Playermidfieldfourthposition;
    String Playermidfieldsecondposition;
    String Playermidfieldthirdposition;
    String Playermidfieldzeroposition;
    // Level
    String Playerpositionlevel;
    /*- physical Attribute End -*/
    /*- user playing position Info start -*/
    String Playerpositionprivacy;
    /**
     * Weight unit sent as player_weight_mass, "kg" or "lb". Any stored unit other than kg,
     * including an empty one, is treated as lb when the section opens.
     */
    String Playerweightmass;
    int PrivacySelectedpos;
    // Current privacy setting dialog instance
    Dialog Privacy_dialog;
    /**
     * Privacy choice sent as allow: "1" for everyone, "3" for connections and "5" for only me,
     * matching the three radio buttons. Privacypopup preselects it from the model, taps change it,
     * and after a successful reply the same value is written back into the model.
     */
    String Selectedpos;
    Animation animZoomIn;
    // Address Information
    String countryname;
    Typeface custom_font;
    Typeface custom_font1;
    /**
     * Comma-separated position names built for each position save, one string per group; an empty
     * group list sends an empty string.
     */
    private String dataDefece;
    private String dataMidField;
    private String dataPlayerFrwrdPosition;
    private String dataplayerPosGoalkeeper;
    /**
     * Kept as a field so the onDateSet callback can reach the dialog's date picker again.
     */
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
    /**
     * Shows the height either as whole centimetres or as feet.inches text, depending on
     * heighttabselected. The save reads this text verbatim into heightvalue.
     */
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
    /**
     * Ethnic background and nationality objects from the last reply that held an ethnic_background
     * block. A reply without that block leaves the earlier objects in place, so their ids and
     * names are read again on every parse.
     */
    private JSONObject ethenicBackgroundCountryObj;
    private JSONObject ethenicBackgroundNationalityObj;
    /*- user Ethinic Background Info strat -*/
    // Address Country In ethenic background
    String ethenicCountrycode;
    /**
     * Centimetre text produced when switching the height from ft to cm.
     */
    String finalcmvalue;
    /**
     * Dial code sent with an address save: et_phonecode with plus, minus, dot, caret, colon and
     * comma removed, so "+44" becomes "44".
     */
    String finalisdcode;
    String finalkgvalue;
    String finallbvalue;
    /**
     * Phone number sent with an address save: et_phoneno with every punctuation character removed
     * but spaces kept, so "(555) 123-4567" becomes "555 1234567".
     */
    String finalphonenumber;
    private FragmentLifecycleHandle fragmentLifecycleHandle;
    private GlobalApplication globalvariables;
    /**
     * Set on the first share tap so repeated taps do not open several choosers; onResume clears it
     * when the user comes back to the screen.
     */
    private boolean hasUserClickShareLink;
    private SeekBar height_seekBar;
    /**
     * Height and weight text captured at save time or at a unit switch; the physical payload sends
     * them unchanged.
     */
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
    /**
     * Host activity used as listener, cast in onAttach; back and profile-picture taps are reported
     * to it with position 0.
     */
    Profiledetailsfragment_Listener mCallback;
    /**
     * Set to the host activity in onAttach. Several places cast it to Activity or register
     * receivers on it, so it must be the activity rather than an application context.
     */
    private Context mcontext;
    /**
     * Tracks whether networkBroadcastReceiver is registered, so onResume registers it at most once
     * per view.
     */
    private boolean isReceiverRegistered;
    /**
     * Nationality of the personal info: flag URL, id and name come from the profile reply, and the
     * nationality picker overwrites the name and id. The id is sent as user_nationality with a
     * personal edit.
     */
    private String nationalityFlag;
    private String nationalityId;
    private String nationalityName;
    /**
     * Current date, read for the date picker's initial month and day.
     */
    Calendar now;
    Point p;
    private JSONObject passportDataInfoObj;
    /**
     * Passport country ids collected without duplicates from the last successful profile reply. A
     * new list is created on each such reply and handed to the passport screen.
     */
    private ArrayList<String> passportInfoArray;
    String phone;
    private View physicalattrview;
    String pincode;
    private JSONObject playerForwardPositionInfoObj;
    private JSONObject playerGoalkeeperPositionInfoObj;
    /**
     * Level id sent as player_level. It is derived from Playerlevelid when the position section
     * opens, mapping any id other than 1, 2 or 3 to "4", and replaced by LEVELID from the level
     * picker.
     */
    String playerLevelID;
    private JSONObject playerLevelInfoObj;
    /**
     * Holds the shown personal values and every section's privacy code. The personal and about
     * views are filled from it, and Privacypopup reads the privacy codes from it to preselect a
     * radio button.
     */
    PlayerProfileInformationMetaData playerProfileInformationMetaData;
    private JSONObject playermidfieldPositionInfOobj;
    /**
     * Pitch layout of the position section, inflated anew each time Playerposition runs.
     */
    private View playerpositionview;
    int pos;
    private RadioButton rb_african;
    private RadioButton rb_asian;
    private RadioButton rb_european;
    private RadioButton rb_latin;
    private RadioButton rb_middle_eastern;
    private RadioButton rb_north_american;
    private RadioButton rb_south_american;
    /**
     * This view field, like every view field filled by the section builders below, exists only
     * after its section has been opened at least once.
     */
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
    // Team layout
    RelativeLayout rl_teamsetting;
    RelativeLayout rl_topbar;
    private RelativeLayout rl_topimage;
    /**
     * JobScheduler obtained on the last offline error; kept so the next offline error can cancel
     * this app's scheduled jobs before scheduling again.
     */
    private JobScheduler scheduler;
    private String selectedPrivacy;
    /**
     * Nickname from the fragment arguments; sent as other_user_nicename so the server returns that
     * user's profile, and compared with the current user to decide some ownership cases.
     */
    private String selectedUserNickName;
    /**
     * Ethnic choice 1 to 7 sent as user_ethenic_background. It is set from the stored id when the
     * section opens and from the checked radio's position after that.
     */
    int selectedethenicpos;
    // To savedata.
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
    /**
     * Short share link. It stays null until the Firebase short-link task succeeds, and the share
     * intent sends whatever it holds at the time of the tap.
     */
    private String userFireBaseDeepLink;
    private String userTypeName;
    /**
     * Verified state read from verifiedUser; only 1 shows the badge.
     */
    private int userVerifiedOrNot;
    private SeekBar weight_seekBar;
    String weightvalue;
    private String TAG = getClass().getName();
    private String firstName = "";
    private String lastName = "";
    private String password = "";
    private String dob = "";
    private boolean Malebuttonselected = false;
    private boolean Femalebuttonselected = false;
    /**
     * Gender code sent as user_gender: "1" male, "2" female. It is set by the gender taps and from
     * the profile reply.
     */
    private String gender = "";
    String DOBPrivacy = "";
    /**
     * Connection value from the profile reply; Address compares it with "2" and with the empty
     * string to decide whether the phone row shows.
     */
    String isConnect = "";
    boolean DOBVisibility = false;
    /**
     * Picks the privacy block for the dialog, its request and its reply: 0 date of birth, 1 ethnic
     * background, 2 physical attributes, 3 team, 4 representation, 5 address, 6 position, 7 phone.
     * Each settings button sets it just before opening the dialog.
     */
    int Whichsettingbuttonselected = 0;
    private String UserFirstName = "";
    private String UserLastName = "";
    /**
     * Nickname of the profile being shown, taken from the last profile reply and empty before
     * that. Every ownership test compares it with the stored default nickname, so no edit control
     * is enabled before the first reply.
     */
    private String UserNickName = "";
    private String UserDOB = "";
    /**
     * User type id from the reply. "1" picks the player rules for the date-of-birth check and the
     * player profile_type for personal edits; any other value picks the other rules and the child
     * profile_type.
     */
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
    /**
     * 0 until the ethnic picker returns a nationality, then 1; while it is 1, the profile reply no
     * longer overwrites ethenicCountrycode.
     */
    private int ethenicIdselected = 0;
    /**
     * Team yes/no state. Teambuttonselected is 0 for yes and 1 for no, and a team save only
     * validates and sends when it is 0.
     */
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
     * Agent yes/no state: 0 means an agent is entered. It starts at 1 and is reset from the agent
     * name text each time the section opens; a save only runs when it is 0.
     */
    int Agentbuttoselected = 1;
    boolean Agentyesselected = false;
    String PhysicalattrPrivacy = "";
    boolean PhysicalattrVisibility = false;
    /**
     * Weight as an int from player_weight, 0 when the key is missing; it is used directly as the
     * weight bar's progress.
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
     * Foot sent as player_main_foot, "L" or "R". It changes only when a foot image is tapped and
     * starts as "R".
     */
    String mainfoot = "R";
    /**
     * Body type 1 to 4 sent as player_body_type, in the order skinny, lean, heavy, muscular as set
     * by the tap handlers.
     */
    int bodytype = 1;
    /**
     * Height tab, 1 for cm and 2 for ft. setHeightChangeListener reads it to pick the bar's scale,
     * and the tab handlers test it so a tap on the active tab does nothing.
     */
    int heighttabselected = 1;
    /**
     * Weight tab, 1 for kg and 2 for lb; the tab handlers use the same rule as for height.
     */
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
    /**
     * Phone visibility and privacy code from the address block's user_phone_privacy object;
     * Address forces the boolean to true when it builds the section.
     */
    boolean Addressuserphoneprivacy = false;
    String countryid = "";
    /**
     * Countries from ProfileCountry replies. Each reply appends to this list and it is never
     * cleared, so every address country pick appends the whole list again.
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
     * Number of keys in the media data object, passed to the media screen as MediaSize; the
     * awards, education and passport sizes below are counted the same way.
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
    String PaasportPrivacy = "";
    boolean PaasportVisibility = false;
    int Passportdatasize = 0;
    /**
     * The position list and the four position-group lists below are created with the fields, so
     * they are never null. They start empty.
     */
    // Store playerPostionArray
    ArrayList<SignupPlayerPositionDataset> Playerpostionarray = new ArrayList<>();
    // Corresponds to player Position button Id
    int Playerpositionbuttonselected = 0;
    /**
     * Whether the position block is visible; false hides the position card and leaves the position
     * strings unread.
     */
    boolean Playerpositionvisibility = false;
    /**
     * Per-position selection flags passed to the group helpers; the value passed is what the list
     * entry records and what the save later filters on.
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
     * Position entries per group, each a name with a selected flag. The group helpers append an
     * entry on every change, and the save sends only the names whose entry is selected.
     */
    private ArrayList<PlayerPosition> playerPosForward = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosMidfield = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosDefence = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosGoalkeeper = new ArrayList<>();
    /**
     * Compared with the about text to decide whether the placeholder text is shown instead.
     */
    private String blankString = "";
    /**
     * This flag starts false and stays false until it is set elsewhere in this class.
     */
    // Ethenic Background
    private boolean fromOnActivity = false;

    /**
     * Callbacks the host activity must provide; onAttach fails with a ClassCastException when it
     * does not.
     */
    public interface Profiledetailsfragment_Listener {
        void onProfiledetails_backbutton_Selected(int position);

        void onProfiledetails_pic_Selected(int position);
    }
    /**
     * About-section mode: false shows the text and an Edit label, true shows the editor and a Save
     * label; the next tap in edit mode sends the text.
     */
    private boolean isUserEdit = false;
    /**
     * Opened flags for the inline sections. The profile parse opens the position section by itself
     * while isPlayerPositionOpened is still false.
     */
    private boolean isPlayerPositionOpened=false;
    private boolean isAddressOpened=false;
    private boolean isEthenicBackgroundOpened=false;
    private boolean isTeamOpened=false;
    private boolean isAgentOpened=false;
    private boolean isPhysicalAttributes=false;

    /**
     * Stores the nickname of the profile to show under HASHTAG_NAME; onCreate reads it back from
     * the arguments.
     */
    public static ProfileDetailsFragment newInstance(String hashtagName) {
       ProfileDetailsFragment profileDetailsFragment = new ProfileDetailsFragment();

        Bundle args = new Bundle();
        args.putString(Constant.HASHTAG_NAME, hashtagName);
        profileDetailsFragment.setArguments(args);

        return profileDetailsFragment;
    }

    /**
     * Reads the target nickname from the arguments; without arguments selectedUserNickName stays
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
          selectedUserNickName = getArguments().getString(Constant.HASHTAG_NAME);
         }
    }

    /**
     * Keeps the activity as context and casts it to both the lifecycle handle and the listener; a
     * failed cast is rethrown as a ClassCastException that carries the context's description.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = getActivity();

        try{
            fragmentLifecycleHandle = (FragmentLifecycleHandle)getActivity();
            mCallback = (Profiledetailsfragment_Listener) context;

        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString()+ " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * Finds the permanent views, sets fonts and makes this fragment the click listener of every
     * summary row and edit control. The position container is shown and its summary row hidden,
     * since the position section opens by itself after the first profile reply.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profiledetails, container, false);
        globalvariables = (GlobalApplication)mcontext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mcontext);
        et_firstname = (EditText) view.findViewById(R.id.etFirstName);
        et_lastname = (EditText) view.findViewById(R.id.etLastName);
        etNationality = (EditText) view.findViewById(R.id.etNationality);
        svProfileDetails = (ScrollView) view.findViewById(R.id.sv_profile_details);
        iv_male = (ImageView) view.findViewById(R.id.ivMale);
        etHideSoftKeyboard = (EditText) view.findViewById(R.id.etHideSoftKeyboard);
        iv_female = (ImageView) view.findViewById(R.id.ivFemale);
        iv_user_pic = (ImageView) view.findViewById(R.id.iv_user_pic);
        ivVerified = (ImageView) view.findViewById(R.id.ivVerified);
        iv_dobsetting = (ImageView) view.findViewById(R.id.ivDOBEye);
        rl_picedit = (RelativeLayout) view.findViewById(R.id.rl_picedit);
        tv_profilepicedit= (TextView) view.findViewById(R.id.tv_profilepicedit);
        tv_firstname= (TextView) view.findViewById(R.id.tv_firstname);
        tv_gender = (TextView) view.findViewById(R.id.tv_gender);
        etDOB = (EditText) view.findViewById(R.id.etDOB);
        tvDobDetails = (TextView) view.findViewById(R.id.tv_dobdetail);
        tvDOB = (TextView) view.findViewById(R.id.tvDOB);
        etUserAboutInfo = (EditText) view.findViewById(R.id.etUserAboutInfo);
        tv_back=(TextView) view.findViewById(R.id.tv_back);
        tv_ethenicbackground=(TextView) view.findViewById(R.id.tv_ethenicbackground);
        tv_physicalattr=(TextView) view.findViewById(R.id.tv_physicalattr);
        tv_playingpos=(TextView) view.findViewById(R.id.tv_playingpos);
        tv_playerteam=(TextView) view.findViewById(R.id.tv_playerteam);
        tv_playeragent=(TextView) view.findViewById(R.id.tv_playeragent);
        tv_address=(TextView) view.findViewById(R.id.tv_address);
        tv_passportinfo=(TextView) view.findViewById(R.id.tv_passportinfo);
        tv_education=(TextView) view.findViewById(R.id.tv_education);
        tv_awards=(TextView) view.findViewById(R.id.tv_awards);
        tv_favorites=(TextView) view.findViewById(R.id.tv_favorites);
        tv_media=(TextView) view.findViewById(R.id.tv_media);
        tvUserAboutInfo = (TextView) view.findViewById(R.id.tvUserAboutInfo);
        tv_userName = (TextView) view.findViewById(R.id.tv_userName);
        tvCountryName = (TextView) view.findViewById(R.id.tvCountryName);
        tvDOBDetails = (TextView) view.findViewById(R.id.tvDOBDetails);
        tvGender = (TextView) view.findViewById(R.id.tvGender);
        tvEditUserAbout = (TextView) view.findViewById(R.id.tvEditUserAbout);
        tv_userType = (TextView) view.findViewById(R.id.tv_userType);
        tvEmptyView = (TextView) view.findViewById(R.id.tvEmptyView);
        rlTvUserAbout = (RelativeLayout) view.findViewById(R.id.rlTvUserAbout);
        rlEtUserAbout = (RelativeLayout) view.findViewById(R.id.rlEtUserAbout);


        rl_back = (RelativeLayout) view.findViewById(R.id.rl_back);
        rl_etenic = (RelativeLayout) view.findViewById(R.id.rl_etenic);
        rl_physicalattr = (RelativeLayout) view.findViewById(R.id.rl_physicalattr);
        rl_mainetenic = (RelativeLayout) view.findViewById(R.id.rl_mainetenic);
        rl_mainphysicalattr = (RelativeLayout) view.findViewById(R.id.rl_mainphysicalattr);
        rl_mainplayingpos = (RelativeLayout) view.findViewById(R.id.rl_mainplayingpos);
        rl_mainplayerteam = (RelativeLayout) view.findViewById(R.id.rl_mainplayerteam);
        rl_mainplayeragent = (RelativeLayout) view.findViewById(R.id.rl_mainplayeragent);
        rl_mainaddress = (RelativeLayout) view.findViewById(R.id.rl_mainaddress);

        rl_address = (RelativeLayout) view.findViewById(R.id.rl_address);
        rl_playeragent = (RelativeLayout) view.findViewById(R.id.rl_playeragent);
        rl_playerteam = (RelativeLayout) view.findViewById(R.id.rl_playerteam);
        rl_playingpos = (RelativeLayout) view.findViewById(R.id.rl_playingpos);
        rl_physicalattr = (RelativeLayout) view.findViewById(R.id.rl_physicalattr);
        rl_media = (RelativeLayout) view.findViewById(R.id.rl_media);
        rl_favorites = (RelativeLayout) view.findViewById(R.id.rl_favorites);
        rl_awards = (RelativeLayout) view.findViewById(R.id.rl_awards);
        rl_education = (RelativeLayout) view.findViewById(R.id.rl_education);
        rl_passportinfo = (RelativeLayout) view.findViewById(R.id.rl_passportinfo);
        rlPersonalEdit = (RelativeLayout) view.findViewById(R.id.rlPersonalEdit);
        rlPersonalView = (RelativeLayout) view.findViewById(R.id.rlPersonalView);
        rlPersonalInfoSave = (RelativeLayout) view.findViewById(R.id.rlPersonalInfoSave);
        rlPersonalSave = (RelativeLayout) view.findViewById(R.id.rlPersonalSave);
        rl_topimage=(RelativeLayout) view.findViewById(R.id.rl_topimage);
        rl_topbar=(RelativeLayout) view.findViewById(R.id.rl_topbar);
        rl_image = (RelativeLayout) view.findViewById(R.id.rl_image);
        rlUserAboutEdit = (RelativeLayout) view.findViewById(R.id.rlUserAboutEdit);
        rlViewPersonalInfo = (RelativeLayout) view.findViewById(R.id.rlViewPersonalInfo);
        CvPersonalInfo=(CardView) view.findViewById(R.id.CvPersonalInfo);
        CvPlayerAbout=(CardView) view.findViewById(R.id.CvPlayerAbout);
        LiEthnic=(LinearLayout) view.findViewById(R.id.LiEthnic);
        CvPlayerPosition=(CardView) view.findViewById(R.id.CvPlayerPosition);
        CvTop=(CardView) view.findViewById(R.id.CvTop);
        CvMiddle=(CardView) view.findViewById(R.id.CvMiddle);
        CvBottom=(CardView) view.findViewById(R.id.CvBottom);
        LlAddress=(LinearLayout) view.findViewById(R.id.LlAddress);
        llAgent=(LinearLayout) view.findViewById(R.id.llAgent);

        llTeam=(LinearLayout) view.findViewById(R.id.llTeam);
        llPhysicalAttr=(LinearLayout) view.findViewById(R.id.llPhysicalAttr);
        ivUserAboutEditEye = (ImageView) view.findViewById(R.id.ivUserAboutEditEye);
        ivCountryFlag = (ImageView) view.findViewById(R.id.ivCountryFlag);
        ivGender = (ImageView) view.findViewById(R.id.ivGender);
        rlDeepLink = (RelativeLayout) view.findViewById(R.id.rlDeepLink);
        tvDeepLink = (TextView) view.findViewById(R.id.tvDeepLink);


        // Regular and bold faces loaded from assets: custom_font for body text and custom_font1
        // for headings; the section builders reuse both.
        custom_font = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Lato-Bold.ttf");
        et_firstname.setTypeface(custom_font);
        et_lastname.setTypeface(custom_font);
        tv_profilepicedit.setTypeface(custom_font);
        tv_firstname.setTypeface(custom_font1);
        etDOB.setTypeface(custom_font);
        tv_back.setTypeface(custom_font);
        tv_ethenicbackground.setTypeface(custom_font1);
        tv_physicalattr.setTypeface(custom_font1);
        tv_playingpos.setTypeface(custom_font1);
        tv_playerteam.setTypeface(custom_font1);
        tv_playeragent.setTypeface(custom_font1);
        tv_address.setTypeface(custom_font1);
        tv_passportinfo.setTypeface(custom_font1);
        tv_education.setTypeface(custom_font1);
        tv_awards.setTypeface(custom_font1);
        tv_favorites.setTypeface(custom_font1);
        tv_media.setTypeface(custom_font1);

        // Signs out any Facebook session each time the view is built.
        disconnectFromFacebook();

        // All these rows route to onClick below, which dispatches on the view id.
        rl_back.setOnClickListener(this);
        rl_topimage.setOnClickListener(this);
        rl_picedit.setOnClickListener(this);
        iv_dobsetting.setOnClickListener(this);
        etDOB.setOnClickListener(this);
        etNationality.setOnClickListener(this);
        iv_male.setOnClickListener(this);
        iv_female.setOnClickListener(this);
        rl_etenic.setOnClickListener(this);
        rlUserAboutEdit.setOnClickListener(this);
        rlPersonalEdit.setOnClickListener(this);
        rlPersonalSave.setOnClickListener(this);
        rl_physicalattr.setOnClickListener(this);
        rl_playingpos.setOnClickListener(this);
        rl_playerteam.setOnClickListener(this);
        rl_playeragent.setOnClickListener(this);
        rl_address.setOnClickListener(this);
        rl_passportinfo.setOnClickListener(this);
        rl_education.setOnClickListener(this);
        rl_awards.setOnClickListener(this);
        rl_favorites.setOnClickListener(this);
        rl_media.setOnClickListener(this);
        rlDeepLink.setOnClickListener(this);

        rl_mainplayingpos.setVisibility(View.VISIBLE);
        rl_playingpos.setVisibility(View.GONE);
        // A fresh model for this view; the profile reply fills it.
        playerProfileInformationMetaData =new PlayerProfileInformationMetaData();
        rl_topbar.setVisibility(View.GONE);

        return view;
    }

    /**
     * Starts the first profile fetch with the empty view shown; the parse hides it again once a
     * successful reply arrives.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApiToUpdateUserProfile(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared so the share link can be shared again after returning from the chooser.
        hasUserClickShareLink = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction("UserProfileDetailBroadcast");
        // The receiver is registered on the activity context once per view, on resume, and
        // unregistered in onDestroyView.
        if (!isReceiverRegistered) {
            mcontext.registerReceiver(networkBroadcastReceiver, filter);
            isReceiverRegistered = true;
        }
    }

    /**
     * Sends the profile_read request. Passing true shows tvEmptyView until the reply's parse hides
     * it; refreshes after edits pass false so the current content stays visible.
     */
    private void callApiToUpdateUserProfile(boolean showProgressBar) {

        if (showProgressBar) {
            tvEmptyView.setVisibility(View.VISIBLE);
        } else {
            tvEmptyView.setVisibility(View.GONE);
        }
        initNetworkCall(VolleyServiceType.UserProfileDetail);
    }

    /**
     * Clears the flag before unregistering so the next onResume registers again; an exception,
     * such as one for a receiver that was not registered, is only printed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReceiverRegistered = false;
        try {
            mcontext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Any broadcast whose action equals UserProfileDetailBroadcast, ignoring case, triggers a
     * silent profile refresh through the same request as the first load.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("UserProfileDetailBroadcast")) {
                initNetworkCall(VolleyServiceType.UserProfileDetail);
            }
        }
    };


    /**
     * Replaces the height bar's listener to match heighttabselected. Tab 1 reads progress as
     * centimetres, tab 2 as total inches shown as feet.inches text; each unit switch calls this
     * again so the bar is read in the new scale.
     */
    private void setHeightChangeListener() {
        if (heighttabselected == 1) {
            height_seekBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 1;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // In cm mode a progress of 0 is shown as 1, so the lowest height that
                            // can be shown is 1 cm.
                            seekBarProgress = progress;
                            // The maximum is reapplied on every change, 214 in cm mode, so once
                            // the bar moves in cm its range is 0 to 214.
                            seekBar.setMax(214);
                            if (progress < 1) {
                                et_height.setText("1");
                                seekBarProgress = 1;
                            } else
                                seekBarProgress = progress;
                            et_height.setText(seekBarProgress + "");

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
        } else {
            height_seekBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 1;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                            // In ft mode progress counts total inches, 0 to 84, i.e. up to 7 ft; a
                            // progress of 70 is shown as 5.10.
                            seekBarProgress = progress;
                            String ft = getFormattedValue(progress);

                            seekBar.setMax(84);
                            et_height.setText(String.valueOf(ft));
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
        }
    }

	/**
	 * Single click handler for the rows wired in onCreateView and for the team edit button and
	 * viewer website fields wired by the section builders; each branch matches one view id.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rl_back) {

			mCallback.onProfiledetails_backbutton_Selected(0);
		} else if (v.getId() == R.id.rlPersonalEdit) {

			// Switches the personal card from its read view to its edit form.
			rlPersonalInfoSave.setVisibility(View.VISIBLE);
			rlPersonalView.setVisibility(View.GONE);

		} else if (v.getId() == R.id.rlPersonalSave) {
			// Validates in this order and stops at the first failure with a toast: first name
			// present, first name accepted by Utils.isValidateSpecialChar, last name present, last
			// name accepted the same way. Only when all pass is ProfileInfoEdit sent.
			keyBoardHide();
			if (et_firstname.getText().toString().length() <= 0) {
				globalvariables.Toast(mcontext,
						"Please enter First Name!.", Gravity.CENTER);
			} else if (!Utils.isValidateSpecialChar(et_firstname.getText()
					.toString(), "")) {
				globalvariables
						.Toast(mcontext,
								"Please use english letters for First Name!.", Gravity.CENTER);
			} else if (et_lastname.getText().toString().length() <= 0) {
				globalvariables.Toast(mcontext,
						"Please enter Last Name!.", Gravity.CENTER);
			} else if (!Utils.isValidateSpecialChar(et_lastname.getText()
					.toString(), "")) {
				globalvariables.Toast(mcontext,
						"Please use english letters for Last Name!.", Gravity.CENTER);
			} else {
				initNetworkCall(VolleyServiceType.ProfileInfoEdit);
			}
		} else if (v.getId() == R.id.etNationality) {
			// Opens the country list tagged ProfileDetails; its result returns under
			// NationalityCode.
			Intent intent = new Intent(mcontext, SignupCountryScreen.class);
			intent.putExtra("COUNTRYNAME", "ProfileDetails");
			// The activity starts this, not the fragment, so the result with request code 4
			// reaches the host activity's onActivityResult, which hands it on to this fragment.
			Objects.requireNonNull(getActivity()).startActivityForResult(intent, NationalityCode);
		} else if (v.getId() == R.id.rlUserAboutEdit) {
			// Second tap of the about button restores the Edit label and sends the editor text;
			// the editor is swapped back to the text view only when the reply succeeds.
			if (isUserEdit) {
				tvEditUserAbout.setText("Edit");
				isUserEdit = false;
				initNetworkCall(VolleyServiceType.ProfileInfoAbout);
			} else {
				// First tap shows the editor prefilled from the model, so text typed earlier and
				// never saved is discarded.
				tvEditUserAbout.setText("Save");
				rlEtUserAbout.setVisibility(View.VISIBLE);
				tvUserAboutInfo.setVisibility(View.GONE);
				etUserAboutInfo.setText(playerProfileInformationMetaData
						.getUserAboutInfo());
				isUserEdit = true;
			}

		} else if (v.getId() == R.id.rl_picedit) {
			// Only the profile's own user may change the picture: for them the host is told to
			// pick a new one, Facebook is signed out and the nickname is saved for the album flow;
			// for anyone else the edit control is hidden.
			String USERNAME = sharedprefStorage
					.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
			if (UserNickName.equalsIgnoreCase(USERNAME)) {
				rl_picedit.setVisibility(View.VISIBLE);
				mCallback.onProfiledetails_pic_Selected(0);
				disconnectFromFacebook();
				sharedprefStorage.savePreferences(
						Constant.USERNICKNAME_ONFACEBOOK_ALBUM, UserNickName);
			} else {
				rl_picedit.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.iv_user_pic) {
			// Same ownership rule for a tap on the picture itself.
			String USERNAME = sharedprefStorage
					.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
			if (UserNickName.equalsIgnoreCase(USERNAME)) {
				rl_picedit.setVisibility(View.VISIBLE);
				disconnectFromFacebook();
				mCallback.onProfiledetails_pic_Selected(0);
				sharedprefStorage.savePreferences(
						Constant.USERNICKNAME_ONFACEBOOK_ALBUM, UserNickName);
			} else {
				rl_picedit.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.ivDOBEye) {
			// Date-of-birth privacy is block 0 in the dialog.
			Whichsettingbuttonselected = 0;
			Privacypopup();
		} else if (v.getId() == R.id.rl_etenic) {
			// Each section row opens its inline editor, which collapses the other open sections.
			Ethenicbackground();
		} else if (v.getId() == R.id.rl_physicalattr) {
			PhysicalAttributes();
		} else if (v.getId() == R.id.rl_playingpos) {
			Playerposition();
		} else if (v.getId() == R.id.rl_playerteam) {
			Team();
		} else if (v.getId() == R.id.rl_playeragent) {
			Agent();
		} else if (v.getId() == R.id.rl_address) {
			Address();


		} else if (v.getId() == R.id.rl_media) {
			// Closes inline editors, saves the shown nickname for the child screen and passes the
			// five media slots with their count. Returning with RESULT_OK under
			// sRequestKeyProfileUpdate refreshes the profile.
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, ProfiledetailsMediaScreen.class);
			intent.putExtra("MediaPrivacy", MediaPrivacy);
			intent.putExtra("MediaZeromediaurl", Mediazeromediaurl);
			intent.putExtra("MediaZeromediaid", Mediazeromediaid);
			intent.putExtra("Mediazeromediatitle", Mediazeromediatitle);
			intent.putExtra("MediaFirstmediaurl", Mediafirstmediaurl);
			intent.putExtra("MediaFirstmediaid", Mediafirstmediaid);
			intent.putExtra("MediaFirstmediatitle", Mediafirstmediatitle);
			intent.putExtra("MediaSecondmediaurl", Mediasecondmediaurl);
			intent.putExtra("MediaSecondmediaid", Mediasecondmediaid);
			intent.putExtra("MediaSecondmediatitle", Mediasecondmediatitle);
			intent.putExtra("MediaThirdmediaurl", Mediathirdmediaurl);
			intent.putExtra("MediaThirdmediaid", Mediathirdmediaid);
			intent.putExtra("MediaThirdmediatitle", Mediathirdmediatitle);
			intent.putExtra("MediaFourthmediaurl", Mediafourthmediaurl);
			intent.putExtra("MediaFourthmediaid", Mediafourthmediaid);
			intent.putExtra("MediaFourthmediatitle", Mediafourthmediatitle);
			intent.putExtra("MediaSize", Mediadatasize);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, RequestKeys.sRequestKeyProfileUpdate);

		} else if (v.getId() == R.id.rl_awards) {
			// Same pattern for awards: five award slots with accomplishment and id, plus the
			// count.
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, ProfileDetailsAwardsScreen.class);
			intent.putExtra("AwardsPrivacy", AwardsPrivacy);
			intent.putExtra("AwardsZeroplayer", Awardszeroplayer);
			intent.putExtra("AwardsZeroplayerid", Awardszeroplayerid);
			intent.putExtra("Awardszeroplayeraccomplishments", Awardszeroplayeraccomplishments);
			intent.putExtra("AwardsFirstplayer", Awardsfirstplayer);
			intent.putExtra("AwardsFirstplayerid", Awardsfirstplayerid);
			intent.putExtra("AwardsFirstplayeraccomplishments", Awardsfirstplayeraccomplishments);
			intent.putExtra("AwardsSecondplayer", Awardssecondplayer);
			intent.putExtra("AwardsSecondplayerid", Awardssecondplayerid);
			intent.putExtra("AwardsSecondplayeraccomplishments", Awardssecondplayeraccomplishments);
			intent.putExtra("AwardsThirdplayer", Awardsthirdplayer);
			intent.putExtra("AwardsThirdplayerid", Awardsthirdplayerid);
			intent.putExtra("AwardsThirdplayeraccomplishments", Awardsthirdplayeraccomplishments);
			intent.putExtra("AwardsFourthplayer", Awardsfourthplayer);
			intent.putExtra("AwardsFourthplayerid", Awardsfourthplayerid);
			intent.putExtra("AwardsFourthplayeraccomplishment", Awardsfourthplayeraccomplishments);
			intent.putExtra("AwardsdataSize", Awardsdatasize);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, RequestKeys.sRequestKeyProfileUpdate);

		} else if (v.getId() == R.id.rl_favorites) {
			// Favorites are passed as the seven strings read from fav_1 to fav_7, plus their
			// privacy code.
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, ProfiledetailsFavoritesScreen.class);
			intent.putExtra("FavoritesBrands", FavoritesBrandsinfo);
			intent.putExtra("FavoritesCleats", FavoritesCleatsinfo);
			intent.putExtra("FavoritesCoach", FavoritesCoachinfo);
			intent.putExtra("FavoritesColors", FavoritesColorsinfo);
			intent.putExtra("FavoritesLeague", FavoritesLeagueinfo);
			intent.putExtra("FavoritesTeam",  FavoritesTeamsinfo);
			intent.putExtra("FavoritesPlayer", FavoritesPlayerinfo);
			intent.putExtra("FavoritesPrivacy", FavoritesPrivacy);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, RequestKeys.sRequestKeyProfileUpdate);

		} else if (v.getId() == R.id.rl_education) {
			// Education passes five entries with name, id and level type, plus the count.
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, ProfilesdetailsEducationScreen.class);
			intent.putExtra("EducationPrivacy", EducationPrivacy);
			intent.putExtra("Eductionzeroeduname", Eductionzeroeduname);
			intent.putExtra("Eductionzeroeduid", Eductionzeroeduid);
			intent.putExtra("Educationzeroeduleveltypeid", Educationzeroeduleveltypeid);
			intent.putExtra("Educationzeroeduleveltypename", Educationzeroeduleveltypename);
			intent.putExtra("Eductionfirsteduname", Eductionfirsteduname);
			intent.putExtra("Eductionfirsteduid", Eductionfirsteduid);
			intent.putExtra("Educationfirsteduleveltypeid", Educationfirsteduleveltypeid);
			intent.putExtra("Educationfirsteduleveltypename", Educationfirsteduleveltypename);
			intent.putExtra("Eductionsecondeduname", Eductionsecondeduname);
			intent.putExtra("Eductionsecondeduid", Eductionsecondeduid);
			intent.putExtra("Educationsecondeduleveltypeid", Educationsecondeduleveltypeid);
			intent.putExtra("Educationsecondeduleveltypename", Educationsecondeduleveltypename);
			intent.putExtra("Eductionthirdeduname", Eductionthirdeduname);
			intent.putExtra("Eductionthirdeduid", Eductionthirdeduid);
			intent.putExtra("Educationthirdeduleveltypeid", Educationthirdeduleveltypeid);
			intent.putExtra("Educationthirdeduleveltypename", Educationthirdeduleveltypename);
			intent.putExtra("Eductionfourtheduname",Eductionfourtheduname);
			intent.putExtra("Eductionfourtheduid", Eductionfourtheduid);
			intent.putExtra("Educationfourtheduleveltypeid", Educationfourtheduleveltypeid);
			intent.putExtra("Educationfourtheduleveltypename", Educationfourtheduleveltypename);
			intent.putExtra("EducationdataSize", Educationdatasize);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, RequestKeys.sRequestKeyProfileUpdate);

			} else if (v.getId() == R.id.rl_passportinfo) {
			// The passport screen receives the privacy code and the deduplicated passport id list.
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, SignupPassportInformationScreen.class);
			intent.putExtra("SelectedPassportPrivacy", PaasportPrivacy);
			intent.putStringArrayListExtra("passportInfoArray", passportInfoArray);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, RequestKeys.sRequestKeyProfileUpdate);

			} else if (v.getId() == R.id.ivMale) {
			// Gender taps only update the images, the field and the model; the value is sent with
			// the next personal save.
			Malebuttonselected = true;
			iv_male.setImageResource(R.drawable.ic_male_gold);
			iv_female.setImageResource(R.drawable.ic_female_grey);
			gender = "1";
			playerProfileInformationMetaData.setUserGenderValue("1");

			} else if (v.getId() == R.id.ivFemale) {
			Femalebuttonselected = true;
			iv_male.setImageResource(R.drawable.ic_male_grey);
			iv_female.setImageResource(R.drawable.ic_female_gold);
			gender = "2";
			playerProfileInformationMetaData.setUserGenderValue("2");

			} else if (v.getId() == R.id.etDOB) {

			// Sets the process default locale to English before the date picker is built.
			Locale.setDefault(Locale.ENGLISH);
			now = GregorianCalendar.getInstance();

			// The picker opens on 1990 with today's month and day.
			datePickerDialog = new DatePickerDialog(mcontext,
					R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year,
									  int monthOfYear, int dayOfMonth) {
					try {
						// The deprecated Date constructor counts years from 1900, hence the
						// subtraction; months are 0-based as the picker supplies them.
						@SuppressWarnings("deprecation")
						Date date = new Date(year - 1900, monthOfYear,
								dayOfMonth);
						datePickerDialog.getDatePicker().setMaxDate(
								System.currentTimeMillis());
						// Formats as yyyy-MM-dd, so 9 March 2005 becomes 2005-03-09, the form sent
						// as user_dob.
						@SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat(
								"yyyy-MM-dd");
						String dt = formatter.format(date);
						etDOB.setText(dt);
						Age age = TalveRenGlobalMethod
								.calculateAge(date);
						// Players younger than 13 and other user types older than 13 get an alert;
						// exactly 13 passes both checks. The date stays in the field either way.
						if (userType.equalsIgnoreCase("1")) {
							// age for player
							if (age.getYears() >= 13) {
								Log.i("tag", "gretear then 13");
							} else {
								GlobalApplication
										.showAlert(
												globalvariables.Dob_Message,
												"TalveRen",
												mcontext);
							}
						} else {
							// age for parent
							if (age.getYears() <= 13) {
								Log.i("tag", "less then 13");
							} else {
								GlobalApplication
										.showAlert(
												globalvariables.Parent_Dob_Message,
												"TalveRen",
												mcontext);
							}
						}
						// Clears any earlier error on the field once a date is chosen.
						etDOB.setError(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 1990, now.get(Calendar.MONTH), now.get(Calendar.DATE));
			// Today is the latest date that can be picked.
			datePickerDialog.getDatePicker().setMaxDate(
					(new Date()).getTime());
			datePickerDialog.show();

			} else if (v.getId() == R.id.rlDeepLink) {
			// Shares the short link once per visit; the flag is cleared in onResume.
			if (!hasUserClickShareLink) {
				hasUserClickShareLink = true;
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, userFireBaseDeepLink);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, null));
				// Records the share click with Flurry after the chooser is started.
				FlurryEventHandler.trackProfileShareLinkClickEvent("ClickDeepLink");
			}

			} else if (v.getId() == R.id.rl_teamedit) {

			// Team save hides the edit bar and restores the margin first; nothing is validated or
			// sent unless yes is selected.
			rl_teameditandsave.setVisibility(View.GONE);
			handleEditTextViewMargin(false, et_teamname);
			if (Teambuttonselected == 0) {
				// The website check is computed up front but only matters when the field is not
				// empty, so the website stays optional.
				boolean websitestatus = GlobalApplication.validateWebsite(et_teamwebsite
						.getText().toString());

				// Order of checks: team name present, accepted by Utils.isValidEnglishWord and by
				// isValidWord; club name the same; city present, accepted by
				// Utils.isValidEnglishWord and by Utils.isValidateSpecialChar with "," as its
				// extra argument; then the website. The first failure shows a toast and stops.
				if (et_teamname.getText().toString().equalsIgnoreCase("")) {
					globalvariables.Toast(mcontext,
							"Please enter team name!.", Gravity.CENTER);
				} else if (!Utils.isValidEnglishWord(et_teamname.getText()
						.toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid team name!.", Gravity.CENTER);
				} else if (!isValidWord(et_teamname.getText().toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid team name!.", Gravity.CENTER);
				} else if (et_club.getText().toString().equalsIgnoreCase("")) {
					globalvariables.Toast(mcontext,
							"Please enter club name!.", Gravity.CENTER);
				} else if (!Utils.isValidEnglishWord(et_club.getText()
						.toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid club name!.", Gravity.CENTER);
				} else if (!isValidWord(et_club.getText().toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid club name!.", Gravity.CENTER);
				} else if (et_city.getText().toString().equalsIgnoreCase("")) {
					globalvariables.Toast(mcontext,
							"Please enter city name!.", Gravity.CENTER);
				} else if (!Utils.isValidEnglishWord(et_city.getText()
						.toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid city name!.", Gravity.CENTER);
				} else if (!Utils.isValidateSpecialChar(et_city.getText()
						.toString(), ",")) {
					globalvariables.Toast(mcontext,
							"Please enter valid city name!.", Gravity.CENTER);
				}  else if (et_teamwebsite.getText().length() > 0
						&& !websitestatus) {
					globalvariables.Toast(mcontext,
							"Please enter valid website!.", Gravity.CENTER);
				}
				else {
					// All checks passed; the payload is built from the four team fields as they
					// are now.
					initNetworkCall(VolleyServiceType.TeamInfoEdit);
				}
			}
		}
	}
/**
 * Builds the payload for this service at call time and posts it to the shared base URL; the reply
 * or error comes back through getApiResponse or onError on this fragment.
 */
private void initNetworkCall(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(mcontext, createPayloadForService(serviceType),
                1, NewWebServicePost.BaseURL , serviceType, this).execute();
    }

    /**
     * Maps each service type to the form fields the server expects. User id and access token come
     * from the global session and go with every request except the country list; a type without a
     * case produces an empty map.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();

        Map<String, String> payload = new HashMap<>();

        switch (serviceType) {
            // Reads the profile named by the fragment argument in its box_view form.
            case UserProfileDetail:
                // Create payload for UserProfileDetail
                payload.put("request", "profile_read");
                payload.put("request_type", "box_view");
                payload.put("other_user_nicename", selectedUserNickName);
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                break;
            // Country master data needs no user fields.
            case ProfileCountry:
                // Create payload for ProfileCountry
                payload.put("request", "masterdata");
                payload.put("table_name", "countries");
                break;

            // Privacy update: allow carries Selectedpos and block names the section chosen by
            // Whichsettingbuttonselected. A value outside 0 to 7 sends no block key at all.
            case PrivacySetting:
                // Create payload for PrivacySetting
                payload.put("request", "profile_update");
                payload.put("profile_type", "block_privacy");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("allow", Selectedpos);

                if (Whichsettingbuttonselected == 0) {
                    payload.put("block", "user_dob");
                } else if (Whichsettingbuttonselected == 1) {
                    payload.put("block", "ethnic_background");
                } else if (Whichsettingbuttonselected == 2) {
                    payload.put("block", "physical_attribute");
                } else if (Whichsettingbuttonselected == 3) {
                    payload.put("block", "team");

                } else if (Whichsettingbuttonselected == 4) {
                    payload.put("block", "representation");

                } else if (Whichsettingbuttonselected == 5) {
                    payload.put("block", "address");
                } else if (Whichsettingbuttonselected == 6) {
                    payload.put("block", "position");

                }
                else if (Whichsettingbuttonselected == 7) {
                    payload.put("block", "user_phone");

                }
                break;

            // Personal edit: profile_type is player for user type 1 and child otherwise. Names and
            // date are read from the edit form, nationality from nationalityId and gender from the
            // last gender tap or reply.
            case ProfileInfoEdit:
                if (userType.equalsIgnoreCase("1")) {
                    payload.put("profile_type", "player");
                } else {
                    payload.put("profile_type", "child");
                }
                payload.put("access_token", accessToken);
                payload.put("user_id", userId);
                payload.put("request", "profile_update");
                payload.put("user_fname", et_firstname.getText().toString());
                payload.put("user_lname", et_lastname.getText().toString());
                payload.put("user_dob", etDOB.getText().toString());
                payload.put("user_nationality", nationalityId);
                payload.put("user_gender", "" + gender);
                break;
            // The about text is sent exactly as typed, including an empty string.
            case ProfileInfoAbout:
                payload.put("access_token", accessToken);
                payload.put("user_id", userId);
                payload.put("profile_type", "additional");
                payload.put("request", "profile_update");
                payload.put("player_additional_info", etUserAboutInfo.getText().toString());
                break;

            // Ethnic edit sends the choice number 1 to 7 and the nationality id held in
            // ethenicCountrycode.
            case EthnicInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "ethnic");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("user_ethenic_background", "" + selectedethenicpos);
                payload.put("user_nationality", ethenicCountrycode);
                break;
            // Physical edit sends the captured height and weight text with their unit names, the
            // foot letter and the body type number.
            case PhysicalAttrInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "physical");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("player_height", heightvalue);
                payload.put("player_height_mass", Playerheightmass);
                payload.put("player_weight", weightvalue);
                payload.put("player_weight_mass", Playerweightmass);
                payload.put("player_main_foot", mainfoot);
                payload.put("player_body_type", "" + bodytype);
                break;

            // Team edit reads the team views of the section that is currently inflated.
            case TeamInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "teams");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("team_name", et_teamname.getText().toString());
                payload.put("team_club_name", et_club.getText().toString());
                payload.put("team_city", et_city.getText().toString());
                payload.put("team_website", et_teamwebsite.getText().toString());
                break;
            case AgentInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "agent");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("player_agent_name", et_agentname.getText().toString());
                payload.put("player_agent_agency_name", et_agentagency.getText().toString());
                payload.put("player_agent_email", et_agentemail.getText().toString());
                payload.put("player_agent_website", et_agentwebsite.getText().toString());
                break;
            // Address edit: state is always sent empty, the country id comes from the last picker
            // result or reply, and phone and dial code are the stripped values prepared by the
            // save handler.
            case AddressInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "address");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("user_city", et_usercity.getText().toString());
                payload.put("user_state", "");
                payload.put("user_country", Addressusercountryid);
                payload.put("user_zipcode", et_pincode.getText().toString());
                payload.put("user_phone", finalphonenumber);
                payload.put("user_phone_isd_code", finalisdcode);
                break;
            // Position edit: each group list is turned into the comma-separated names of its
            // selected entries, and an empty list sends an empty string.
            case PlayerPosition:
                // Create payload for PlayerPosition

                payload.put("request", "profile_update");
                payload.put("profile_type", "position");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("player_level", playerLevelID);
                payload.put("gc_plateform", "android");
                if (playerPosForward != null && playerPosForward.size() > 0) {
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                } else {
                    dataPlayerFrwrdPosition = "";
                }

                if (playerPosMidfield != null && playerPosMidfield.size() > 0) {
                    dataMidField = getPlayerPositionMidFieldData(playerPosMidfield);
                } else {
                    dataMidField = "";
                }

                if (playerPosDefence != null && playerPosDefence.size() > 0) {
                    dataDefece = getPlayerPosDefence(playerPosDefence);
                } else {
                    dataDefece = "";
                }

                if (playerPosGoalkeeper != null && playerPosGoalkeeper.size() > 0) {
                    dataplayerPosGoalkeeper = getplayerPosGoalkeeper(playerPosGoalkeeper);

                } else {
                    dataplayerPosGoalkeeper = "";
                }

                payload.put("player_pos_forward", dataPlayerFrwrdPosition);
                payload.put("player_pos_midfield", dataMidField);
                payload.put("player_pos_defence", dataDefece);
                payload.put("player_pos_goalkeeper", dataplayerPosGoalkeeper);
                break;

            default:
                break;

        }
        return payload;
    }
    /**
     * Routes each reply by the service type that made the request; the result is trimmed before
     * parsing, and a type without a case is ignored.
     */
    @Override
    public void getApiResponse(String result, VolleyServiceType type) {
        switch (type) {
            case UserProfileDetail:
                // Handle UserProfileDetail response
                parseJsonUserProfileDetailData(result.trim());
                break;

            case ProfileCountry:
                parseJsonProfileCountryData(result.trim());
                break;
            case PrivacySetting:
                parseJsonPrivacySettingData(result.trim());
                break;
            case ProfileInfoEdit:
                parseJsonProfileInfoEditData(result.trim());
                break;
            case ProfileInfoAbout:
                parseJsonProfileInfoAboutData(result.trim());
                break;

            case EthnicInfoEdit:
                parseJsonEthnicInfoData(result.trim());
                break;
            case PhysicalAttrInfoEdit:
                parseJsonPhysicalAttrInfoEditData(result.trim());
                break;
            case TeamInfoEdit:
                parseJsonTeamInfoEdit(result.trim());
                break;
            case AgentInfoEdit:
                parseJsonAgentInfoData(result.trim());
                break;
            case AddressInfoEdit:
                parseJsonAddressInfoEditData(result.trim());
                break;
            case PlayerPosition:
                // Handle PlayerPosition response
                parseJsonPlayerPositionData(result.trim());
                break;


        }
    }

    /*- parse Json profileDetails Data - */
    private void parseJsonUserProfileDetailData(String Result) {
        // Fills every section from a profile_read reply, then shows, hides and colors rows by
        // visibility and ownership. The personal card first returns to its read view. The share
        // link is generated after any status that parses, a JSONException skips the remaining
        // steps silently, and in every case the position section opens if it has not yet.
        GlobalApplication.hideProgressDialog(mcontext);
        rlPersonalInfoSave.setVisibility(View.GONE);
        rlPersonalView.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject = new JSONObject(Result);
            // Only status "1" fills the screen; any other status shows the server message.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {

                JSONObject jsondata = jsonObject.optJSONObject("data");
                if (jsondata != null) {
                    /*- ethnic_background - */
                    JSONObject ethnicBackgroundobj = jsondata.optJSONObject("ethnic_background");
                    // The ethnic block supplies the two id objects plus privacy and visibility;
                    // when the block is absent, the previous values stay.
                    if (ethnicBackgroundobj != null) {
                        ethenicBackgroundCountryObj = ethnicBackgroundobj.optJSONObject("user_ethenic_background");
                        ethenicBackgroundNationalityObj = ethnicBackgroundobj.optJSONObject("user_nationality");
                        EthenicBackgroundPrivacy = ethnicBackgroundobj.optString("privacy");
                        EthenicBackgroundVisibility = ethnicBackgroundobj.optBoolean("visible");

                    }
                    if (ethenicBackgroundCountryObj != null) {
                        EthenicBackgroundCountryId = ethenicBackgroundCountryObj.optString("id");
                        EthenicBackgroundCountryName = ethenicBackgroundCountryObj.optString("name");
                    }
                    if (ethenicBackgroundNationalityObj != null) {
                        EthenicBackgroundnationalityName = ethenicBackgroundNationalityObj.optString("name");
                        EthenicBackgroundnationalityid = ethenicBackgroundNationalityObj.optString("id");
                        // The server's nationality id is taken only while no id has been picked in
                        // this fragment's ethnic picker.
                        if (ethenicIdselected == 0) {
                            ethenicCountrycode = EthenicBackgroundnationalityid;
                            ethenicIdselected = 0;
                        }
                    }


                    /*-address info-*/
                    JSONObject addressobj = jsondata.optJSONObject("address");
                    // Address fields are read only when the block is visible; a hidden block keeps
                    // the previous strings and hides both the row and its container.
                    if (addressobj != null) {
                        AddressPrivacy = addressobj.optString("privacy");
                        AddressVisibility = addressobj.optBoolean("visible");
                        if (AddressVisibility) {
                            rl_address.setVisibility(View.VISIBLE);
                            LlAddress.setVisibility(View.VISIBLE);
                            Addressusercity = addressobj.optString("user_city");
                            Addressuserzipcode = addressobj.optString("user_zipcode");
                            Addressuserphoneno = addressobj.optString("user_phone");
                            Addressuserphonecode = addressobj.optString("user_phone_code");
                            JSONObject useraddresscountryobj = addressobj.optJSONObject("user_country");
                            if (useraddresscountryobj != null) {
                                Addressusercountryname = useraddresscountryobj.optString("name");
                                Addressusercountryid = useraddresscountryobj.optString("id");
                            }
                            /*- Privacy of phone number */
                            JSONObject userPhonePrivacyObj = addressobj.optJSONObject("user_phone_privacy");
                            // Phone privacy comes in its own nested object; Address uses its code
                            // to show or hide the phone row.
                            if (userPhonePrivacyObj != null) {
                                Addressuserphoneprivacy = userPhonePrivacyObj.optBoolean("visible");
                                Addressuserphoneprivacyvalue = userPhonePrivacyObj.optString("privacy");
                            }

                        } else {
                            rl_address.setVisibility(View.GONE);
                            LlAddress.setVisibility(View.GONE);
                        }

                    }
                    /*- favouriate info start -*/
                    JSONObject favouritesObj = jsondata.optJSONObject("favorites");
                    // Favorites are read only when the data object exists and the block is
                    // visible; fav_1 to fav_7 map in order to brands, cleats, coach, colors,
                    // league, teams and player.
                    if (favouritesObj != null) {
                        FavoritesPrivacy = favouritesObj.optString("privacy");
                        FavoritesVisibility = favouritesObj.optBoolean("visible");
                        JSONObject fav_data_obj = favouritesObj.optJSONObject("data");
                        if (fav_data_obj != null) {
                            if (FavoritesVisibility) {

                                rl_favorites.setVisibility(View.VISIBLE);
                                FavoritesBrandsinfo = fav_data_obj.optString("fav_1");
                                FavoritesCleatsinfo = fav_data_obj.optString("fav_2");
                                FavoritesCoachinfo = fav_data_obj.optString("fav_3");
                                FavoritesColorsinfo = fav_data_obj.optString("fav_4");
                                FavoritesLeagueinfo = fav_data_obj.optString("fav_5");
                                FavoritesTeamsinfo = fav_data_obj.optString("fav_6");
                                FavoritesPlayerinfo = fav_data_obj.optString("fav_7");

                            } else {
                                rl_favorites.setVisibility(View.GONE);
                            }

                        }


                    }

                    /*- favoriate info end -*/


                    /* - physical attribute info start - */
                    JSONObject physicalattrobj = jsondata.optJSONObject("physical_attribute");
                    // Physical values are read only when visible. optDouble gives NaN and optInt
                    // gives 0 for missing keys; missing unit strings become empty, which
                    // PhysicalAttributes treats as lb and ft.
                    if (physicalattrobj != null) {
                        PhysicalattrPrivacy = physicalattrobj.optString("privacy");
                        PhysicalattrVisibility = physicalattrobj.optBoolean("visible");
                        if (PhysicalattrVisibility) {
                            rl_physicalattr.setVisibility(View.VISIBLE);
                            llPhysicalAttr.setVisibility(View.VISIBLE);
                            PhysicalPlayerheight = physicalattrobj.optDouble("player_height");
                            PhysicalPlayerweight = physicalattrobj.optInt("player_weight");
                            PhysicalPlayerheightvolume = physicalattrobj.optString("player_height_mass");
                            PhysicalPlayerweightvolume = physicalattrobj.optString("player_weight_mass");
                            PhysicalPlayerbodytype = physicalattrobj.optString("player_body_type");
                            PhysicalPlayerfoottype = physicalattrobj.optString("player_main_foot");
                        } else {
                            rl_physicalattr.setVisibility(View.GONE);
                            llPhysicalAttr.setVisibility(View.GONE);
                        }

                    }
                    /*- physical Attribute info end -*/
                    /*- user team info start -*/
                    JSONObject physicalteamobj = jsondata.optJSONObject("team");
                    // Team strings are read only when visible; an empty team name later makes the
                    // team section show no.
                    if (physicalteamobj != null) {
                        TeamPrivacy = physicalteamobj.optString("privacy");
                        TeamVisibility = physicalteamobj.optBoolean("visible");
                        if (TeamVisibility) {

                            rl_playerteam.setVisibility(View.VISIBLE);
                            llTeam.setVisibility(View.VISIBLE);
                            Teamname = physicalteamobj.optString("team_name");
                            TeamClubName = physicalteamobj.optString("team_club_name");
                            TeamCity = physicalteamobj.optString("team_city");
                            Teamwebsite = physicalteamobj.optString("team_website");
                        } else {
                            rl_playerteam.setVisibility(View.GONE);
                            llTeam.setVisibility(View.GONE);
                        }
                    }
                    /*- user team info end-*/
                    /*- user Agent info start */
                    JSONObject playeragentobj = jsondata.optJSONObject("representation");
                    // The representation block holds the agent; an empty agent name later makes
                    // the agent section show no.
                    if (playeragentobj != null) {
                        AgentPrivacy = playeragentobj.optString("privacy");
                        AgentVisibility = playeragentobj.optBoolean("visible");
                        if (AgentVisibility) {
                            rl_playeragent.setVisibility(View.VISIBLE);
                            llAgent.setVisibility(View.VISIBLE);
                            Agentagencyname = playeragentobj.optString("player_agent_agency_name");
                            AgentEmail = playeragentobj.optString("player_agent_email");
                            AgentName = playeragentobj.optString("player_agent_name");
                            Agentwebsite = playeragentobj.optString("player_agent_website");
                        } else {
                            rl_playeragent.setVisibility(View.GONE);
                            llAgent.setVisibility(View.GONE);
                        }
                    }
                    /*- user agent info end */
                    /*- addition info start -*/
                    JSONObject addtionalinfo = jsondata.optJSONObject("addtional_information");
                    // The key is spelled addtional_information in the reply. A visible block puts
                    // the text in the model; an empty text shows the placeholder and decides the
                    // card by ownership, though the visibility check further down sets the card
                    // again.
                    if (addtionalinfo != null) {
                        AdditionalinfoPrivacy = addtionalinfo.optString("privacy");
                        AdditionalinfoVisibility = addtionalinfo.optBoolean("visible");
                        if (AdditionalinfoVisibility) {
                            Additionalplayerinfo = addtionalinfo.optString("player_additional_info");


                            playerProfileInformationMetaData.setUserAboutInfo(Additionalplayerinfo);
                            String userAboutInfo = playerProfileInformationMetaData.getUserAboutInfo();
                            String currentUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);

                            if (userAboutInfo != null) {
                                if (!userAboutInfo.equalsIgnoreCase(blankString)) {
                                    CvPlayerAbout.setVisibility(View.VISIBLE);
                                    tvUserAboutInfo.setText(userAboutInfo);
                                } else {
                                    if (currentUserNickName.equalsIgnoreCase(selectedUserNickName)) {
                                        CvPlayerAbout.setVisibility(View.VISIBLE);
                                    } else {
                                        CvPlayerAbout.setVisibility(View.GONE);
                                    }

                                    tvUserAboutInfo.setText(mcontext.getResources().getString(R.string.NothingShow));
                                }
                            }
                        } else {
                            CvPlayerAbout.setVisibility(View.GONE);
                        }
                    }

                    /*- addition info end -*/
                    /*- user Media info start -*/
                    JSONObject media = jsondata.optJSONObject("media");
                    // Media visibility and media data are independent: slots are read even when
                    // the row is hidden, and a slot missing from data keeps its strings from an
                    // earlier reply.
                    if (media != null) {
                        MediaPrivacy = media.optString("privacy");
                        MediaVisibility = media.optBoolean("visible");
                        if (MediaVisibility) {
                            rl_media.setVisibility(View.VISIBLE);
                        } else {

                            rl_media.setVisibility(View.GONE);
                        }
                        JSONObject media_Obj = media.optJSONObject("data");
                        if (media_Obj != null) {
                            // length() counts keys, so data with keys 0, 1 and 2 gives a size of
                            // 3.
                            Mediadatasize = media_Obj.length();
                            Mediadatazeroinfoobj = media_Obj.optJSONObject("0");
                            Mediadatafirstinfoobj = media_Obj.optJSONObject("1");
                            Mediadatasecondinfoobj = media_Obj.optJSONObject("2");
                            Mediadatathirdinfoobj = media_Obj.optJSONObject("3");
                            Mediadatafourthinfoobj = media_Obj.optJSONObject("4");
                            if (Mediadatazeroinfoobj != null) {
                                Mediazeromediaurl = Mediadatazeroinfoobj.optString("media_url");
                                Mediazeromediatitle = Mediadatazeroinfoobj.optString("media_title");
                                Mediazeromediaid = Mediadatazeroinfoobj.optString("id");
                            }
                            if (Mediadatafirstinfoobj != null) {
                                Mediafirstmediaurl = Mediadatafirstinfoobj.optString("media_url");
                                Mediafirstmediatitle = Mediadatafirstinfoobj.optString("media_title");
                                Mediafirstmediaid = Mediadatafirstinfoobj.optString("id");
                            }
                            if (Mediadatasecondinfoobj != null) {
                                Mediasecondmediaurl = Mediadatasecondinfoobj.optString("media_url");
                                Mediasecondmediatitle = Mediadatasecondinfoobj.optString("media_title");
                                Mediasecondmediaid = Mediadatasecondinfoobj.optString("id");
                            }
                            if (Mediadatathirdinfoobj != null) {
                                Mediathirdmediaurl = Mediadatathirdinfoobj.optString("media_url");
                                Mediathirdmediatitle = Mediadatathirdinfoobj.optString("media_title");
                                Mediathirdmediaid = Mediadatathirdinfoobj.optString("id");
                            }
                            if (Mediadatafourthinfoobj != null) {
                                Mediafourthmediaurl = Mediadatafourthinfoobj.optString("media_url");
                                Mediafourthmediatitle = Mediadatafourthinfoobj.optString("media_title");
                                Mediafourthmediaid = Mediadatafourthinfoobj.optString("id");
                            }

                        }
                    }
                    /*- user media info end -*/
                    /* - user Awards Info start -*/
                    JSONObject awardsinfo = jsondata.optJSONObject("awards_accomplishment");
                    // Awards follow the same rules as media: row visibility from visible, slots
                    // from keys "0" to "4".
                    if (awardsinfo != null) {
                        AwardsPrivacy = awardsinfo.optString("privacy");
                        AwardsVisibility = awardsinfo.optBoolean("visible");
                        if (AwardsVisibility) {

                            rl_awards.setVisibility(View.VISIBLE);
                        } else {
                            rl_awards.setVisibility(View.GONE);
                        }
                        JSONObject data_obj = awardsinfo.optJSONObject("data");
                        if (data_obj != null) {
                            Awardsdatasize = data_obj.length();
                            Awardsdatazeroinfoobj = data_obj.optJSONObject("0");
                            Awardsdatafirstinfoobj = data_obj.optJSONObject("1");
                            Awardsdatasecondinfoobj = data_obj.optJSONObject("2");
                            Awardsdatathirdinfoobj = data_obj.optJSONObject("3");
                            Awardsdatafourthinfoobj = data_obj.optJSONObject("4");
                            if (Awardsdatazeroinfoobj != null) {
                                Awardszeroplayer = Awardsdatazeroinfoobj.optString("player_award");
                                Awardszeroplayeraccomplishments = Awardsdatazeroinfoobj.optString("player_accomplishment");
                                Awardszeroplayerid = Awardsdatazeroinfoobj.optString("id");
                            }
                            if (Awardsdatafirstinfoobj != null) {
                                Awardsfirstplayer = Awardsdatafirstinfoobj.optString("player_award");
                                Awardsfirstplayeraccomplishments = Awardsdatafirstinfoobj.optString("player_accomplishment");
                                Awardsfirstplayerid = Awardsdatafirstinfoobj.optString("id");
                            }
                            if (Awardsdatasecondinfoobj != null) {
                                Awardssecondplayer = Awardsdatasecondinfoobj.optString("player_award");
                                Awardssecondplayeraccomplishments = Awardsdatasecondinfoobj.optString("player_accomplishment");
                                Awardssecondplayerid = Awardsdatasecondinfoobj.optString("id");
                            }
                            if (Awardsdatathirdinfoobj != null) {
                                Awardsthirdplayer = Awardsdatathirdinfoobj.optString("player_award");
                                Awardsthirdplayeraccomplishments = Awardsdatathirdinfoobj.optString("player_accomplishment");
                                Awardsthirdplayerid = Awardsdatathirdinfoobj.optString("id");
                            }
                            if (Awardsdatafourthinfoobj != null) {
                                Awardsfourthplayer = Awardsdatafourthinfoobj.optString("player_award");
                                Awardsfourthplayeraccomplishments = Awardsdatafourthinfoobj.optString("player_accomplishment");
                                Awardsfourthplayerid = Awardsdatafourthinfoobj.optString("id");
                            }

                        }
                    }
                    /*- user Awards Info end -*/
                    /*- user Education Info start -*/
                    JSONObject educationInfo = jsondata.optJSONObject("education");
                    // Education first reads each entry's edu_level_type, then the entry's name and
                    // id together with the level type's id and name.
                    if (educationInfo != null) {
                        EducationPrivacy = educationInfo.optString("privacy");
                        EducationVisibility = educationInfo.optBoolean("visible");
                        JSONObject education_data_obj = educationInfo.optJSONObject("data");
                        if (education_data_obj != null) {
                            Educationdatasize = education_data_obj.length();
                            Educationdatazeroinfoobj = education_data_obj.optJSONObject("0");
                            Educationdatafirstinfoobj = education_data_obj.optJSONObject("1");
                            Educationdatasecondinfoobj = education_data_obj.optJSONObject("2");
                            Educationdatathirdinfoobj = education_data_obj.optJSONObject("3");
                            Educationdatafourthinfoobj = education_data_obj.optJSONObject("4");
                            if (Educationdatazeroinfoobj != null) {
                                Educationzeroeduleveltypeinfoobj = Educationdatazeroinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatafirstinfoobj != null) {
                                Educationfirsteduleveltypeinfoobj = Educationdatafirstinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatasecondinfoobj != null) {
                                Educationsecondeduleveltypeinfoobj = Educationdatasecondinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatathirdinfoobj != null) {
                                Educationthirdeduleveltypeinfoobj = Educationdatathirdinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatafourthinfoobj != null) {
                                Educationfourtheduleveltypeinfoobj = Educationdatafourthinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatazeroinfoobj != null) {
                                Eductionzeroeduname = Educationdatazeroinfoobj.optString("edu_name");
                                Eductionzeroeduid = Educationdatazeroinfoobj.optString("id");
                                Educationzeroeduleveltypeid = Educationzeroeduleveltypeinfoobj.optString("id");
                                Educationzeroeduleveltypename = Educationzeroeduleveltypeinfoobj.optString("name");
                            }

                            if (Educationdatafirstinfoobj != null) {
                                Eductionfirsteduname = Educationdatafirstinfoobj.optString("edu_name");
                                Eductionfirsteduid = Educationdatafirstinfoobj.optString("id");
                                Educationfirsteduleveltypeid = Educationfirsteduleveltypeinfoobj.optString("id");
                                Educationfirsteduleveltypename = Educationfirsteduleveltypeinfoobj.optString("name");
                            }
                            if (Educationdatasecondinfoobj != null) {
                                Eductionsecondeduname = Educationdatasecondinfoobj.optString("edu_name");
                                Eductionsecondeduid = Educationdatasecondinfoobj.optString("id");
                                Educationsecondeduleveltypeid = Educationsecondeduleveltypeinfoobj.optString("id");
                                Educationsecondeduleveltypename = Educationsecondeduleveltypeinfoobj.optString("name");

                            }
                            if (Educationdatathirdinfoobj != null) {
                                Eductionthirdeduname = Educationdatathirdinfoobj.optString("edu_name");
                                Eductionthirdeduid = Educationdatathirdinfoobj.optString("id");
                                Educationthirdeduleveltypeid = Educationthirdeduleveltypeinfoobj.optString("id");
                                Educationthirdeduleveltypename = Educationthirdeduleveltypeinfoobj.optString("name");


                            }
                            if (Educationdatafourthinfoobj != null) {
                                Eductionfourtheduname = Educationdatafourthinfoobj.optString("edu_name");
                                Eductionfourtheduid = Educationdatafourthinfoobj.optString("id");
                                Educationfourtheduleveltypeid = Educationfourtheduleveltypeinfoobj.optString("id");
                                Educationfourtheduleveltypename = Educationfourtheduleveltypeinfoobj.optString("name");
                            }

                        }
                    }
                    /*- user Education Info end -*/
                    /*- user player position info start -*/
                    JSONObject userPlayerPositionInfoobj = jsondata.optJSONObject("position");
                    // Position block: the group objects are stored now, but their strings are read
                    // later and only if the block is still visible after the privacy override.
                    if (userPlayerPositionInfoobj != null) {
                        playerForwardPositionInfoObj = userPlayerPositionInfoobj.optJSONObject("player_pos_forward");
                        playermidfieldPositionInfOobj = userPlayerPositionInfoobj.optJSONObject("player_pos_midfield");
                        PlayerDefencePositionInfoObj = userPlayerPositionInfoobj.optJSONObject("player_pos_defence");
                        playerGoalkeeperPositionInfoObj = userPlayerPositionInfoobj.optJSONObject("player_pos_goalkeeper");
                        playerLevelInfoObj = userPlayerPositionInfoobj.optJSONObject("player_level");
                        Playerpositionprivacy = userPlayerPositionInfoobj.optString("privacy");
                        Playerpositionvisibility = userPlayerPositionInfoobj.optBoolean("visible");


                    }
                    /*- user Player position Info end -*/
                    /*- passport Info -*/
                    JSONObject userpassportcountryobj = jsondata.optJSONObject("user_passport_country");
                    // Passport privacy and visibility, plus the data object keyed "0" to "4"; the
                    // stored data object stays when a later reply omits the block.
                    if (userpassportcountryobj != null) {
                        PaasportPrivacy = userpassportcountryobj.optString("privacy");
                        PaasportVisibility = userpassportcountryobj.optBoolean("visible");
                        passportDataInfoObj = userpassportcountryobj.optJSONObject("data");
                    }
                    // Rebuilt on every successful reply, then filled with ids from the stored data
                    // object without duplicates: ids A, B, A give [A, B].
                    passportInfoArray = new ArrayList<>();
                    /* - user passport Info add to array list for compare -*/
                    if (passportDataInfoObj != null) {
                        Passportdatasize = passportDataInfoObj.length();
                        Passportdatazeroinfoobj = passportDataInfoObj.optJSONObject("0");
                        Passportdatafirstinfoobj = passportDataInfoObj.optJSONObject("1");
                        Passportdatasecondinfoobj = passportDataInfoObj.optJSONObject("2");
                        Passportdatathirdinfoobj = passportDataInfoObj.optJSONObject("3");
                        Passportdatafourthinfoobj = passportDataInfoObj.optJSONObject("4");
                        /* - zero info add to array list -*/
                        if (Passportdatazeroinfoobj != null) {
                            String passportinfoidZerocheck = Passportdatazeroinfoobj.optString("id");
                            if (passportinfoidZerocheck != null) {
                                if (!passportInfoArray.contains(passportinfoidZerocheck)) {
                                    passportInfoArray.add(passportinfoidZerocheck);
                                }
                            }

                        }

                       /* - first info add to array list -*/
                        if (Passportdatafirstinfoobj != null) {
                            String idFirstcheck = Passportdatafirstinfoobj.optString("id");
                            if (idFirstcheck != null) {
                                if (!passportInfoArray.contains(idFirstcheck)) {
                                    passportInfoArray.add(idFirstcheck);
                                }
                            }

                        }
                       /* - Second info add to array list -*/
                        if (Passportdatasecondinfoobj != null) {
                            String idSeccheck = Passportdatasecondinfoobj.optString("id");
                            if (idSeccheck != null) {
                                if (!passportInfoArray.contains(idSeccheck)) {
                                    passportInfoArray.add(idSeccheck);
                                }
                            }
                        }
                      /* - third info add to array list -*/
                        if (Passportdatathirdinfoobj != null) {
                            String idThirdcheck = Passportdatathirdinfoobj.optString("id");
                            if (idThirdcheck != null) {
                                if (!passportInfoArray.contains(idThirdcheck)) {
                                    passportInfoArray.add(idThirdcheck);
                                }
                            }
                       }
                        /* - fourth info add to array list -*/
                        if (Passportdatafourthinfoobj != null) {
                            String idforthcheck = Passportdatafourthinfoobj.optString("id");
                            if (idforthcheck != null) {
                                if (!passportInfoArray.contains(idforthcheck)) {
                                    passportInfoArray.add(idforthcheck);
                                }
                            }
                        }
                    }

                    /*- Profile info (Common data) start -*/
                    JSONObject userprofileinfo = jsondata.optJSONObject("profile");
                    // Common profile data: names, date of birth, contact, gender, avatar, flags,
                    // date-of-birth privacy, verification and the connection value.
                    if (userprofileinfo != null) {
                        /*- User Name-*/
                        UserFirstName = userprofileinfo.optString("user_fname");
                        UserLastName = userprofileinfo.optString("user_lname");
                        UserNickName = userprofileinfo.optString("user_nicename");
                        UserDOB = userprofileinfo.optString("user_dob");
                        UserMobileno = userprofileinfo.optString("user_mobile");
                        UserMobileISD = userprofileinfo.optString("user_mobile_isd");
                        UserEmail = userprofileinfo.optString("user_email");
                        PlayerGender = userprofileinfo.optString("user_gender");
                        UserImage = userprofileinfo.optString("avatar");
                        CountryFlag = userprofileinfo.optString("country_flag");
                        nationalityFlag = userprofileinfo.optString("nationality_flag");
                        CountryID = userprofileinfo.optString("id");
                        DOBPrivacy = userprofileinfo.optString("privacy_dob");
                        isConnect = userprofileinfo.optString("isConnect");
                        DOBVisibility = userprofileinfo.optBoolean("visible_dob");
                        userVerifiedOrNot = userprofileinfo.optInt("verifiedUser");
                        // Whole-profile privacy; "5" is the same code the dialog uses for only me.
                        String profilePrivacy = userprofileinfo.optString("user_privacy_profile");
                        /*5- hide user data entire setting of user profile privacy */
                        if (!ProGlobalMethod.getUserNickName().equalsIgnoreCase(selectedUserNickName)) {
                            // When someone else views a profile whose whole-profile privacy is 5,
                            // every section's visibility is forced off here, after the sections
                            // were read, so the visibility checks below hide them all.
                            if (profilePrivacy.equalsIgnoreCase("5")) {
                                EthenicBackgroundVisibility = false;
                                Playerpositionvisibility = false;
                                PaasportVisibility = false;
                                EducationVisibility = false;
                                TeamVisibility = false;
                                AgentVisibility = false;
                                PhysicalattrVisibility = false;
                                AddressVisibility = false;
                                AwardsVisibility = false;
                                FavoritesVisibility = false;
                                MediaVisibility = false;
                                AdditionalinfoVisibility = false;

                            }

                        }
                        // getJSONObject throws when userType or country_name is missing, which
                        // ends the parse in the catch and skips every view update after this
                        // point.
                        JSONObject userTypeObje = userprofileinfo.getJSONObject("userType");
                        JSONObject countryobj = userprofileinfo.getJSONObject("country_name");
                        if (userTypeObje != null) {
                            userTypeName = userTypeObje.optString("userTypeName");
                            userType = userTypeObje.optString("userTypeId");
                        }
                        if (countryobj != null) {
                            CountryName = countryobj.optString("name");
                        }

                        /*-nationality-*/
                        JSONObject nationalityObj = userprofileinfo.optJSONObject("nationality_name");
                        if (nationalityObj != null) {

                            nationalityId = nationalityObj.optString("id");
                            nationalityName = nationalityObj.optString("name");

                        }
                    }

                    // Content is ready: the loading view goes and the personal card shows.
                    tvEmptyView.setVisibility(View.GONE);
                    CvPersonalInfo.setVisibility(View.VISIBLE);
                    // Saves the avatar URL under PROFILEPIC for other screens.
                    sharedprefStorage.savePreferences(Constant.PROFILEPIC, UserImage);
                    /*- edit or view image user profile image-*/
                    String userNickName = ProGlobalMethod.getUserNickName();
                    if (UserNickName.equalsIgnoreCase(userNickName)) {

                        // Own profile: picture, about edit and personal edit controls are shown.
                        rl_image.setVisibility(View.VISIBLE);
                        rlUserAboutEdit.setVisibility(View.VISIBLE);
                        ivUserAboutEditEye.setVisibility(View.GONE);
                        rlViewPersonalInfo.setVisibility(View.VISIBLE);
                        rlPersonalEdit.setVisibility(View.VISIBLE);


                    } else {
                        // Someone else's profile: edit controls are hidden, and the date-of-birth
                        // eye and the female icon stop taking clicks.
                        rlPersonalEdit.setVisibility(View.GONE);
                        rl_image.setVisibility(View.GONE);
                        rlUserAboutEdit.setVisibility(View.GONE);
                        ivUserAboutEditEye.setVisibility(View.GONE);
                        iv_dobsetting.setClickable(false);
                        iv_female.setClickable(false);
                        iv_female.setFocusable(false);
                    }

                    /*- addition info privacy/ visibily -*/
                    if (AdditionalinfoVisibility) {
                        // Sets the about card again from visibility alone, replacing the state
                        // chosen during the parse, so a visible block always shows the card.
                        CvPlayerAbout.setVisibility(View.VISIBLE);

                    } else {
                        CvPlayerAbout.setVisibility(View.GONE);

                    }

                    /*- ethenic Background privacy / visibily -*/
                    if (EthenicBackgroundVisibility) {
                        // Ethnic row and container follow visibility after the privacy override.
                        LiEthnic.setVisibility(View.VISIBLE);

                        rl_etenic.setVisibility(View.VISIBLE);
                    } else {


                        rl_etenic.setVisibility(View.GONE);
                        LiEthnic.setVisibility(View.GONE);
                    }

                    // Position strings are read only here, so a hidden block leaves them as they
                    // were; group objects missing from the reply leave their strings unchanged as
                    // well.
                    if (Playerpositionvisibility) {

                        rl_playingpos.setVisibility(View.VISIBLE);
                        CvPlayerPosition.setVisibility(View.VISIBLE);
                        if (playerForwardPositionInfoObj != null) {
                            Playerforwardzeroposition = playerForwardPositionInfoObj.optString("0");
                            Playerforwardfirstposition = playerForwardPositionInfoObj.optString("1");
                            Playerforwardsecondposition = playerForwardPositionInfoObj.optString("2");
                        }
                        if (playermidfieldPositionInfOobj != null) {
                            Playermidfieldzeroposition = playermidfieldPositionInfOobj.optString("0");
                            Playermidfieldfirstposition = playermidfieldPositionInfOobj.optString("1");
                            Playermidfieldsecondposition = playermidfieldPositionInfOobj.optString("2");
                            Playermidfieldthirdposition = playermidfieldPositionInfOobj.optString("3");
                            Playermidfieldfourthposition = playermidfieldPositionInfOobj.optString("4");
                            Playermidfieldfifthposition = playermidfieldPositionInfOobj.optString("5");
                        }
                        if (PlayerDefencePositionInfoObj != null) {
                            Playerdefencezeroposition = PlayerDefencePositionInfoObj.optString("0");
                            Playerdefencefirstposition = PlayerDefencePositionInfoObj.optString("1");
                            Playerdefencesecondposition = PlayerDefencePositionInfoObj.optString("2");
                            Playerdefencethirdposition = PlayerDefencePositionInfoObj.optString("3");
                            Playerdefencefourthposition = PlayerDefencePositionInfoObj.optString("4");
                            Playerdefencefifthposition = PlayerDefencePositionInfoObj.optString("5");
                            Playerdefencesixposition = PlayerDefencePositionInfoObj.optString("6");
                        }
                        if (playerGoalkeeperPositionInfoObj != null) {
                            Playergoalkeeperposition = playerGoalkeeperPositionInfoObj.optString("0");
                        }
                        if (playerLevelInfoObj != null) {
                            Playerlevelid = playerLevelInfoObj.optString("id");
                            Playerlevelname = playerLevelInfoObj.optString("name");
                        }
                    } else {
                        rl_playingpos.setVisibility(View.GONE);
                        CvPlayerPosition.setVisibility(View.GONE);

                    }
                    /*- Passport Info Privacy/ Visibility -*/
                    if (PaasportVisibility) {
                        // Passport and education rows follow their visibility.
                        rl_passportinfo.setVisibility(View.VISIBLE);

                    } else {
                        rl_passportinfo.setVisibility(View.GONE);

                    }
                    if (PaasportVisibility) {
                        rl_passportinfo.setVisibility(View.VISIBLE);
                    } else {


                        rl_passportinfo.setVisibility(View.GONE);

                    }
                    /*- Education privacy / Visibility -*/
                    if (EducationVisibility) {
                        rl_education.setVisibility(View.VISIBLE);

                    } else {
                        rl_education.setVisibility(View.GONE);

                    }
                    rlPersonalView.setVisibility(View.VISIBLE);

                    // Copies the parsed personal values and every section's privacy code into the
                    // model, then fills the read view from it.
                    playerProfileInformationMetaData.setUserFirstName(UserFirstName);
                    playerProfileInformationMetaData.setUserLastName(UserLastName);
                    playerProfileInformationMetaData.setUserDob(UserDOB);
                    playerProfileInformationMetaData.setUserGenderValue(PlayerGender);
                    playerProfileInformationMetaData.setUserCountryName(nationalityName);
                    playerProfileInformationMetaData.setUserNationalityId(nationalityId);
                    playerProfileInformationMetaData.setUserDobPrivacy(DOBPrivacy);
                    playerProfileInformationMetaData.setEthenicBackgroundPrivacy(EthenicBackgroundPrivacy);
                    playerProfileInformationMetaData.setPhysicalAttributesprivacy(PhysicalattrPrivacy);
                    playerProfileInformationMetaData.setTeamPrivacy(TeamPrivacy);
                    playerProfileInformationMetaData.setAgentPrivacy(AgentPrivacy);
                    playerProfileInformationMetaData.setAddressPrivacy(AddressPrivacy);
                    playerProfileInformationMetaData.setPlayerPositionPrivacy(Playerpositionprivacy);
                    playerProfileInformationMetaData.setPhoneAddressPrivacy(Addressuserphoneprivacyvalue);
                    String profileFname = playerProfileInformationMetaData.getUserFirstName();
                    String profileLname = playerProfileInformationMetaData.getUserLastName();
                    String profileDOB = playerProfileInformationMetaData.getUserDob();
                    String profileCountryName = playerProfileInformationMetaData.getUserCountryName();
                    String profileGender = playerProfileInformationMetaData.getUserGenderValue();
                    playerProfileInformationMetaData.getUserDobPrivacy();
                    // Name shown as first and last joined by a space.
                    tv_firstname.setText(profileFname + " " + profileLname);
                    tvCountryName.setText(profileCountryName);
                    tvDobDetails.setText(profileDOB);


                    String currentUserNickName = ProGlobalMethod.getUserNickName();
                    // Own profile: the date of birth always shows, and the eye icon uses one image
                    // for privacy "1" and another for any other code.
                    if (UserNickName.equalsIgnoreCase(currentUserNickName)) {
                        etDOB.setVisibility(View.VISIBLE);
                        tvDOB.setVisibility(View.VISIBLE);
                        tvDobDetails.setVisibility(View.VISIBLE);
                        if (DOBPrivacy.equalsIgnoreCase("1")) {
                            iv_dobsetting.setImageResource(R.drawable.slider_eye_ro);
                        } else {
                            iv_dobsetting.setImageResource(R.drawable.eyeoff);
                        }


                    } else {
                        // Others see the date only when the server marks it visible, and never the
                        // privacy eye.
                        if (DOBVisibility) {

                            etDOB.setVisibility(View.VISIBLE);
                            iv_dobsetting.setVisibility(View.GONE);
                            tvDOB.setVisibility(View.VISIBLE);
                            tvDobDetails.setVisibility(View.VISIBLE);

                        } else {

                            iv_dobsetting.setVisibility(View.GONE);

                            etDOB.setVisibility(View.GONE);
                            tvDOB.setVisibility(View.GONE);
                            tvDobDetails.setVisibility(View.GONE);

                        }

                    }

                    // The edit form is prefilled from the model, so opening edit after a refresh
                    // shows the saved values.
                    etDOB.setText(profileDOB);
                    tv_userType.setText(userTypeName);
                    et_firstname.setText(profileFname);
                    et_lastname.setText(profileLname);
                    etNationality.setText(profileCountryName);


                    /*- about user background privacy visibilty--*/
                    if (TeamVisibility || AgentVisibility || PhysicalattrVisibility) {

                        // Rows alternate grey #F0F1F2 and white in the order team, agent,
                        // physical. Agent is grey when team shows; physical is white when team and
                        // agent both show or both hide, grey otherwise. With team only, agent and
                        // physical are both grey.
                        CvTop.setVisibility(View.VISIBLE);

                        if (TeamVisibility) {
                            /*- changed Background color according to team vs physical attr vs agent -*/
                            rl_playeragent.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_playeragent.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        if (TeamVisibility && AgentVisibility) {
                            rl_physicalattr.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (!TeamVisibility && !AgentVisibility) {
                            rl_physicalattr.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (!TeamVisibility && AgentVisibility) {
                            rl_physicalattr.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_physicalattr.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        }
                        /*- end team vs physicalattr vs Agent -*/

                    } else {
                        CvTop.setVisibility(View.GONE);
                    }
                     /*- address and ethnic background-*/
                    if (EthenicBackgroundVisibility || AddressVisibility || PaasportVisibility) {
                        // Same striping for ethnic, address and passport: address is grey when
                        // ethnic shows; passport is white when ethnic and address both show or
                        // both hide, grey when exactly one shows.
                        CvMiddle.setVisibility(View.VISIBLE);
                        /*- changed Background color according to ethnic vs address vs PaasportVisibility  -*/
                        if (EthenicBackgroundVisibility) {
                            rl_address.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_address.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        if (EthenicBackgroundVisibility && AddressVisibility) {
                            rl_passportinfo.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (!EthenicBackgroundVisibility && !AddressVisibility) {
                            rl_passportinfo.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (!EthenicBackgroundVisibility && AddressVisibility) {
                            rl_passportinfo.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_passportinfo.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        }
                        /*- end ethnic vs address vs PaasportVisibility -*/
                    } else {
                        CvMiddle.setVisibility(View.GONE);
                    }

                     /*- education and  media -*/
                    if (AwardsVisibility || FavoritesVisibility || MediaVisibility || EducationVisibility) {
                        // Bottom card striping: favorites grey when awards show; media white only
                        // when awards and favorites both show; education grey when any of awards,
                        // favorites or media shows, white otherwise.
                        CvBottom.setVisibility(View.VISIBLE);
                        /*- changed Background color according to awards vs Education vs media -*/
                        if (AwardsVisibility) {
                            rl_favorites.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_favorites.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        if (AwardsVisibility && FavoritesVisibility) {
                            rl_media.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            rl_media.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        }

                        if (AwardsVisibility || FavoritesVisibility || MediaVisibility) {
                            rl_education.setBackgroundColor(Color.parseColor("#F0F1F2"));

                        } else if (!AwardsVisibility && !FavoritesVisibility && !MediaVisibility) {
                            rl_education.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            rl_education.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        }
                        /*- end awards vs editeducation vs media -*/
                    } else {
                        CvBottom.setVisibility(View.GONE);
                    }


                    // Verified badge only for 1; 0 and 2 hide it, other values leave it as it was.
                    switch (userVerifiedOrNot) {
                        case 0:
                            ivVerified.setVisibility(View.GONE);
                            break;
                        case 1:
                            ivVerified.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            ivVerified.setVisibility(View.GONE);
                            break;
                    }


                    // Any gender other than "1" is shown as female and sets gender to "2", so an
                    // empty value counts as female.
                    if (profileGender.equalsIgnoreCase("1")) {
                        ivGender.setImageResource(R.drawable.male);
                        iv_male.setImageResource(R.drawable.male);
                        iv_female.setImageResource(R.drawable.female_ro);
                        tvGender.setText("Male");
                        gender = "1";
                    } else {
                        ivGender.setImageResource(R.drawable.female);
                        iv_male.setImageResource(R.drawable.male_ro);
                        iv_female.setImageResource(R.drawable.female);
                        tvGender.setText("Female");
                        gender = "2";
                    }
                    // Loads the nationality flag at 300 by 300; the second load, with placeholder
                    // and error images, replaces the first request for the same image view.
                    if (nationalityFlag != null && !nationalityFlag.equalsIgnoreCase("")) {

                        Picasso.with(mcontext).load(nationalityFlag).resize(300, 300).into(ivCountryFlag);
                        Picasso.with(mcontext).load(nationalityFlag).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(ivCountryFlag);

                    }
                }

            } else {
                // A non-success status shows the server message, and the share link is still
                // generated afterwards.
                GlobalApplication.showAlert("" + jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }
        /*- get firebase dynamic link -*/
            getDynamicLinkFromFireBase();
        } catch (JSONException e) {
        }
        // Opens the position section once, after the first reply, whatever the outcome of the
        // parse.
        if (!isPlayerPositionOpened) {
            Playerposition();
        }
    }
    /**
     * Appends the country list and, for each country whose name matches et_country ignoring case,
     * fills et_phonecode with a plus and stores its id in countryid; when several match, the last
     * one wins.
     */
    private void parseJsonProfileCountryData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                JSONArray array = jsonObject.optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    Countrydataset countrydataset = new Countrydataset();
                    JSONObject jsonObject1 = array.getJSONObject(i);
                    countrydataset.setCountryId(jsonObject1.optString("id"));
                    countrydataset.setCountryname(jsonObject1.optString("name"));
                    countrydataset.setCountryiso2_code(jsonObject1.optString("iso2_code"));
                    countrydataset.setPhonecode(jsonObject1.optString("phonecode"));
                    countryarray_list.add(countrydataset);

                    if (et_country.getText().toString().equalsIgnoreCase(countrydataset.getCountryname())) {
                        et_phonecode.setText("+" + countrydataset.getPhonecode());
                        countryid = countrydataset.getCountryId();
                    }
                }

            } else {
                jsonObject.getString("message");
            }

        } catch (JSONException ex) {
        }

    }

    /**
     * Parses the privacy update reply. The local model is changed only after the server accepts,
     * using Selectedpos, the choice the dialog sent.
     */
    private void parseJsonPrivacySettingData(String result) {
        // Success shows a centered toast and closes the dialog; failure shows the message and
        // leaves the dialog open so another choice can be sent.
        try {

            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                Toast toast = Toast.makeText(mcontext.getApplicationContext(), "Privacy settings have been updated successfully.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Privacy_dialog.dismiss();
                // The eye icon is updated only for the date-of-birth block; the other blocks only
                // change the model.
                if (Whichsettingbuttonselected == 0) {
                    playerProfileInformationMetaData.setUserDobPrivacy(Selectedpos);
                    if (Selectedpos.equalsIgnoreCase("1")) {
                        iv_dobsetting.setImageResource(R.drawable.slider_eye_ro);
                    } else {
                        iv_dobsetting.setImageResource(R.drawable.eyeoff);
                    }

                } else if (Whichsettingbuttonselected == 1) {
                    playerProfileInformationMetaData.setEthenicBackgroundPrivacy(Selectedpos);

                } else if (Whichsettingbuttonselected == 2) {
                    playerProfileInformationMetaData.setPhysicalAttributesprivacy(Selectedpos);

                } else if (Whichsettingbuttonselected == 3) {
                    playerProfileInformationMetaData.setTeamPrivacy(Selectedpos);

                } else if (Whichsettingbuttonselected == 4) {

                    playerProfileInformationMetaData.setAgentPrivacy(Selectedpos);

                } else if (Whichsettingbuttonselected == 5) {

                    playerProfileInformationMetaData.setAddressPrivacy(Selectedpos);

                } else if (Whichsettingbuttonselected == 6) {

                    playerProfileInformationMetaData.setPlayerPositionPrivacy(Selectedpos);
                } else if (Whichsettingbuttonselected == 7) {
                    playerProfileInformationMetaData.setPhoneAddressPrivacy(Selectedpos);
                }

            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }

        } catch (JSONException ex) {
        }
    }

    /**
     * Handles the personal edit reply. Success broadcasts the new values for the profile header,
     * copies the edit form into the model, refreshes the read view and flag, and closes the form.
     * Failure reads data as a JSON string of field errors and alerts the first-name error, else
     * the last-name one.
     */
    private void parseJsonProfileInfoEditData(String result) {
        keyBoardHide();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                // Success toast first, then the header broadcast with the form values.
                ProGlobalMethod.showProfileUpdateToast();


                sendBroadcastForProfileHeader();


                playerProfileInformationMetaData.setUserFirstName(et_firstname.getText().toString());
                playerProfileInformationMetaData.setUserLastName(et_lastname.getText().toString());
                playerProfileInformationMetaData.setUserDob(etDOB.getText().toString());
                playerProfileInformationMetaData.setUserCountryName(etNationality.getText().toString());
                playerProfileInformationMetaData.setUserNationalityId(nationalityId);

                tv_firstname.setText(playerProfileInformationMetaData.getUserFirstName() + " " + playerProfileInformationMetaData.getUserLastName());
                tvCountryName.setText(playerProfileInformationMetaData.getUserCountryName());
                tvDobDetails.setText(playerProfileInformationMetaData.getUserDob());
                // The gender label follows the model value set by the last gender tap or reply.
                if (playerProfileInformationMetaData.getUserGenderValue().equalsIgnoreCase("1")) {
                    ivGender.setImageResource(R.drawable.male);
                    tvGender.setText("Male");
                } else {
                    ivGender.setImageResource(R.drawable.female);
                    tvGender.setText("Female");
                }
                // Finds the flag drawable by name: the country's ISO code with whitespace removed
                // and lowercased, so an ISO code of "GB" looks up the drawable gb. When no ISO
                // code exists, a fixed id table supplies the drawable name.
                CountryMetadata retrivedCountryDataFromCountryList = CountryMetadata.getCountryInfo(playerProfileInformationMetaData.getUserNationalityId());
                if (retrivedCountryDataFromCountryList != null) {
                    String countryCode=retrivedCountryDataFromCountryList.countryISOCode;
                    if(countryCode!=null && !countryCode.isEmpty() && ivCountryFlag!=null) {
                        countryCode = countryCode.replaceAll("\\s", "");
                        countryCode = countryCode.toLowerCase();
                        // getIdentifier returns 0 when no drawable has that name, and
                        // setImageResource(0) leaves the view without an image.
                        int drawableResourceId = mcontext.getResources().getIdentifier(countryCode, "drawable", mcontext.getPackageName());
                        ivCountryFlag.setImageResource(drawableResourceId);
                    }
                    else{
                        // Regions without an ISO code map their id to a flag drawable name
                        String currentCountryNationalityIDId=retrivedCountryDataFromCountryList.countryId;

                        if (currentCountryNationalityIDId.equalsIgnoreCase("38")) {
                            currentCountryNationalityIDId = "canaryislands";
                        }    else if (currentCountryNationalityIDId.equalsIgnoreCase("43")) {
                            currentCountryNationalityIDId = "channelislands";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("93")) {

                            currentCountryNationalityIDId = "hawaii";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("123")) {
                            currentCountryNationalityIDId = "macau";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("137")) {
                            currentCountryNationalityIDId = "midwayislands";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("149")) {
                            currentCountryNationalityIDId = "netherlandantilles";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("151")) {
                            currentCountryNationalityIDId = "nevis";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("180")) {
                            currentCountryNationalityIDId = "sainteustatius";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("187")) {
                            currentCountryNationalityIDId = "saipan";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("211")) {
                            currentCountryNationalityIDId = "tahiti";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("239")) {
                            currentCountryNationalityIDId = "wakeisland";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("240")) {
                            currentCountryNationalityIDId = "wallisfutanaiseland";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("242")) {
                            currentCountryNationalityIDId = "zaire";
                        }
                        else {
                            // Ids outside the table give an empty name, so the lookup returns 0
                            // and the flag is cleared.
                            currentCountryNationalityIDId = "";
                        }

                        currentCountryNationalityIDId = currentCountryNationalityIDId.replaceAll("\\s", "");
                        int drawableResourceId = mcontext.getResources().getIdentifier(currentCountryNationalityIDId, "drawable", mcontext.getPackageName());
                        ivCountryFlag.setImageResource(drawableResourceId);
                    }

                }


                // Back to the read view only after success; a failed save leaves the form open
                // with the typed values.
                rlPersonalInfoSave.setVisibility(View.GONE);
                rlPersonalView.setVisibility(View.VISIBLE);

            } else {
                // data holds a JSON object encoded as a string; only the user_fname and user_lname
                // errors are shown, first name taking priority.
                String errorDatastring1 = jsonObject.getString("data");
                JSONObject errorData = new JSONObject(errorDatastring1);
                if (errorData.has("user_fname")) {
                    GlobalApplication.showAlert(errorData.optString("user_fname"), globalvariables.ALERT, mcontext);
                } else if (errorData.has("user_lname")) {
                    GlobalApplication.showAlert(errorData.optString("user_lname"), globalvariables.ALERT, mcontext);
                }
            }

        } catch (JSONException ex) {
        }
    }

    /**
     * Success stores the typed text in the model, swaps back to the read view and broadcasts the
     * change; failure shows the message and leaves the editor open.
     */
    private void parseJsonProfileInfoAboutData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();


                playerProfileInformationMetaData.setUserAboutInfo(etUserAboutInfo.getText().toString());

                tvUserAboutInfo.setVisibility(View.VISIBLE);
                rlEtUserAbout.setVisibility(View.GONE);
                keyBoardHide();
                tvUserAboutInfo.setText(playerProfileInformationMetaData.getUserAboutInfo());
                // Show a placeholder text when the about info is empty
                if (playerProfileInformationMetaData.getUserAboutInfo().equalsIgnoreCase(blankString)) {
                    tvUserAboutInfo.setText(mcontext.getResources().getString(R.string.NothingShow));
                } else {
                    tvUserAboutInfo.setText(playerProfileInformationMetaData.getUserAboutInfo());
                }

                sendBroadcastForProfileHeader();

            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }

        } catch (JSONException ex) {
        }
    }

    /**
     * Success refreshes the whole profile silently, which re-reads the ethnic objects from the
     * server.
     */
    private void parseJsonEthnicInfoData(String result) {
        keyBoardHide();
        try {

            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
                callApiToUpdateUserProfile(false);
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }

        } catch (JSONException ex) {
        }
    }

    /**
     * Success only shows a toast; the Team fields keep their earlier values until the next profile
     * read.
     */
    private void parseJsonTeamInfoEdit(String result) {
        keyBoardHide();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }
        } catch (JSONException ex) {
        }
    }

    /**
     * Only success is reported; any other status passes silently.
     */
    private void parseJsonPhysicalAttrInfoEditData(String result) {
        keyBoardHide();
        try {

            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();

            }

        } catch (JSONException ex) {
        }
    }

    /**
     * Success toast or server message; no refresh follows.
     */
    private void parseJsonAgentInfoData(String result) {
        try {
            keyBoardHide();

            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }
        } catch (JSONException ex) {
        }
    }

    /**
     * Success refreshes the profile silently. Failure shows message if it is non-empty, otherwise
     * data, otherwise a toast with null text; a reply with an empty message and data "Select a
     * level" shows "Select a level".
     */
    private void parseJsonPlayerPositionData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                callApiToUpdateUserProfile(false);
                ProGlobalMethod.showProfileUpdateToast();


            } else {
                String msg = jsonObject.optString("message");
                String data = jsonObject.optString("data");
                msg = (msg.length() > 0) ? msg : (data.length() > 0) ? data : null;
                Toast.makeText(mcontext, msg, Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException ex) {
        }
    }

    /**
     * Success refreshes the profile so the address block is re-read; failure shows the message.
     */
    private void parseJsonAddressInfoEditData(String result) {
        keyBoardHide();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                callApiToUpdateUserProfile(false);


                ProGlobalMethod.showProfileUpdateToast();
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }
        } catch (JSONException ex) {
        }
    }

    /**
     * Only a NoConnectionError is handled. It shows the network alert and, on API 21 and later,
     * cancels this app's jobs through the previous scheduler and schedules NetworkJob to run once
     * any network is connected. Other errors are ignored.
     */
    @Override
    public void onError(VolleyError error) {
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(getView(),mcontext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(mcontext, NetworkJob.class);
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

    /*Ethenic Background Start*/
    public void Ethenicbackground() {
        // Opens the ethnic editor inline. Each other visible section row is shown again with its
        // editor container emptied and hidden, then a fresh ethnic layout replaces the container's
        // content, so the view fields and listeners always point at the latest inflation.
        isEthenicBackgroundOpened = true;
        rl_etenic.setVisibility(View.GONE);
        rl_mainetenic.setVisibility(View.VISIBLE);
        if (PhysicalattrVisibility) {
            rl_physicalattr.setVisibility(View.VISIBLE);
            rl_mainphysicalattr.removeAllViews();
            rl_mainphysicalattr.setVisibility(View.GONE);
        } else {
            rl_physicalattr.setVisibility(View.GONE);
        }
        if (TeamVisibility) {
            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.removeAllViews();
            rl_mainplayerteam.setVisibility(View.GONE);
        } else {
            rl_playerteam.setVisibility(View.GONE);
        }
        if (AgentVisibility) {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        } else {
            rl_playeragent.setVisibility(View.GONE);
        }
        if (AddressVisibility) {
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);
        } else {
            rl_address.setVisibility(View.GONE);
        }
        // Inflated with the container as parent for layout parameters, then placed as its only
        // child.
        final View etenicview = LayoutInflater.from(mcontext).inflate(R.layout.profile_ethenicbackground, rl_mainetenic, false);
        rl_mainetenic.removeAllViews();
        rl_mainetenic.addView(etenicview, 0);

        rg_ethnic = etenicview.findViewById(R.id.rg_ethnic);
        tv_ethenic = etenicview.findViewById(R.id.tv_ethenic);
        tv_nationality = etenicview.findViewById(R.id.tv_nationality);
        et_nationality = etenicview.findViewById(R.id.et_nationality);
        rb_african = etenicview.findViewById(R.id.rb_african);
        rb_asian = etenicview.findViewById(R.id.rb_asian);
        rb_european = etenicview.findViewById(R.id.rb_european);
        rb_latin = etenicview.findViewById(R.id.rb_latin);
        rb_middle_eastern = etenicview.findViewById(R.id.rb_middle_eastern);
        rb_north_american = etenicview.findViewById(R.id.rb_north_american);
        rb_south_american = etenicview.findViewById(R.id.rb_south_american);
        final RelativeLayout rl_editandsave = etenicview.findViewById(R.id.rl_editandsave);
        RelativeLayout iv_etenicbackgroundeditsave = etenicview.findViewById(R.id.iv_etenicbackgroundeditsave);
        RelativeLayout rl_ethenicbackgroundsetting = etenicview.findViewById(R.id.rl_ethenicbackgroundsetting);
        RelativeLayout rlTopEthenic = etenicview.findViewById(R.id.rlTopEthenic);
        RelativeLayout rl_ethenicedit = etenicview.findViewById(R.id.rl_ethenicedit);
        RelativeLayout li_top = etenicview.findViewById(R.id.li_top);

        tv_ethenic.setTypeface(custom_font1);
        tv_nationality.setTypeface(custom_font1);
        // The nationality field starts non-focusable; the owner branch below turns focus and
        // clicks back on and adds the picker listener.
        et_nationality.setFocusable(false);
        et_nationality.setClickable(true);
        rb_asian.setTypeface(custom_font1);
        rb_african.setTypeface(custom_font1);
        rb_european.setTypeface(custom_font1);
        rb_latin.setTypeface(custom_font1);
        rb_middle_eastern.setTypeface(custom_font1);
        rb_north_american.setTypeface(custom_font1);
        rb_south_american.setTypeface(custom_font1);
        // The edit and privacy bar starts hidden and appears when the pencil is tapped.
        rl_editandsave.setVisibility(View.GONE);
        String defaultUsername = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        // Owner: the edit button shows and the seven radios and the nationality field take input;
        // for everyone else they are disabled.
        if (UserNickName.equalsIgnoreCase(defaultUsername)) {
            iv_etenicbackgroundeditsave.setVisibility(View.VISIBLE);
            rb_asian.setFocusable(true);
            rb_asian.setClickable(true);
            rb_south_american.setFocusable(true);
            rb_south_american.setClickable(true);
            rb_north_american.setFocusable(true);
            rb_north_american.setClickable(true);
            rb_middle_eastern.setFocusable(true);
            rb_middle_eastern.setClickable(true);
            rb_latin.setFocusable(true);
            rb_latin.setClickable(true);
            rb_african.setFocusable(true);
            rb_african.setClickable(true);
            rb_european.setFocusable(true);
            rb_european.setClickable(true);
            et_nationality.setFocusable(true);
            et_nationality.setClickable(true);
            et_nationality.setEnabled(true);
            et_nationality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result comes back under COUNTRY_CODE with Countrycode and Countryname,
                    // which replace ethenicCountrycode and the field text.
                    Intent i = new Intent(mcontext, SignupCountryScreen.class);
                    i.putExtra("COUNTRYNAME", "ETHENICBACKGROUND");
                    // Started from the host activity, not the fragment, so the result with request
                    // code 871 is delivered to the activity's onActivityResult, which hands it on.
                    Objects.requireNonNull(getActivity()).startActivityForResult(i, COUNTRY_CODE);
                }
            });
        } else {
            iv_etenicbackgroundeditsave.setVisibility(View.GONE);
            rb_asian.setFocusable(false);
            rb_asian.setClickable(false);
            rb_south_american.setFocusable(false);
            rb_south_american.setClickable(false);
            rb_north_american.setFocusable(false);
            rb_north_american.setClickable(false);
            rb_middle_eastern.setFocusable(false);
            rb_middle_eastern.setClickable(false);
            rb_latin.setFocusable(false);
            rb_latin.setClickable(false);
            rb_african.setFocusable(false);
            rb_african.setClickable(false);
            rb_european.setFocusable(false);
            rb_european.setClickable(false);
            et_nationality.setFocusable(false);
            et_nationality.setClickable(false);
            et_nationality.setEnabled(false);
        }

        // Tapping outside the bar hides it.
        li_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_editandsave.setVisibility(View.GONE);
            }
        });

        rlTopEthenic.setOnClickListener(v -> {
            if (rl_editandsave.getVisibility() == View.VISIBLE) {
                rl_editandsave.setVisibility(View.GONE);
            }
        });
        iv_etenicbackgroundeditsave.setOnClickListener(v -> {
            rl_editandsave.setVisibility(View.VISIBLE);
        });

        // Ethnic privacy is block 1.
        rl_ethenicbackgroundsetting.setOnClickListener(v -> {
            Whichsettingbuttonselected = 1;
            rl_editandsave.setVisibility(View.GONE);
            Privacypopup();
        });

        // Saves the current radio choice and nationality id; the reply refreshes the profile.
        rl_ethenicedit.setOnClickListener(v -> {
            rl_editandsave.setVisibility(View.GONE);
            keyBoardHide();
            initNetworkCall(VolleyServiceType.EthnicInfoEdit);
        });

        // Maps the stored id 1 to 6 to its radio and choice number; any other id, including an
        // empty one, checks south american as 7.
        if (EthenicBackgroundCountryId.equalsIgnoreCase("1")) {
            rb_african.setChecked(true);
            selectedethenicpos = 1;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("2")) {
            rb_asian.setChecked(true);
            selectedethenicpos = 2;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("3")) {
            rb_european.setChecked(true);
            selectedethenicpos = 3;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("4")) {
            rb_latin.setChecked(true);
            selectedethenicpos = 4;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("5")) {
            rb_middle_eastern.setChecked(true);
            selectedethenicpos = 5;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("6")) {
            rb_north_american.setChecked(true);
            selectedethenicpos = 6;
        } else {
            rb_south_american.setChecked(true);
            selectedethenicpos = 7;
        }

        et_nationality.setText(EthenicBackgroundnationalityName);

        // The choice number is the checked radio's position in the group plus one, so the layout
        // order of the radios must match the server's ids; the third radio gives 3.
        rg_ethnic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pos = rg_ethnic.indexOfChild(etenicview.findViewById(checkedId));
                selectedethenicpos = pos + 1;
            }
        });

    }
    /*Ethenic Background End*/


    /*team start*/
    public void Team() {
        // Opens the team editor inline, collapsing the other sections the same way as the ethnic
        // editor and replacing the container's content with a fresh team layout.
        isTeamOpened = true;
        rl_playerteam.setVisibility(View.GONE);
        rl_mainplayerteam.setVisibility(View.VISIBLE);
        if (EthenicBackgroundVisibility) {
            rl_etenic.setVisibility(View.VISIBLE);
            rl_mainetenic.removeAllViews();
            rl_mainetenic.setVisibility(View.GONE);
        } else {
            rl_etenic.setVisibility(View.GONE);
        }
        if (PhysicalattrVisibility) {
            rl_physicalattr.setVisibility(View.VISIBLE);
            rl_mainphysicalattr.removeAllViews();
            rl_mainphysicalattr.setVisibility(View.GONE);
        } else {
            rl_physicalattr.setVisibility(View.GONE);
        }
        if (AgentVisibility) {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        } else {
            rl_playeragent.setVisibility(View.GONE);
        }
        if (AddressVisibility) {
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);
        } else {
            rl_address.setVisibility(View.GONE);
        }

        View view = LayoutInflater.from(mcontext).inflate(R.layout.profile_team, rl_mainplayerteam, false);
        rl_mainplayerteam.removeAllViews();
        rl_mainplayerteam.addView(view, 0);
        tv_team = view.findViewById(R.id.tv_team);
        tv_no = view.findViewById(R.id.tv_no);
        tv_yes = view.findViewById(R.id.tv_yes);
        tv_help = view.findViewById(R.id.tv_help);
        et_teamname = view.findViewById(R.id.et_teamname);
        et_club = view.findViewById(R.id.et_club);
        et_city = view.findViewById(R.id.et_city);
        et_teamwebsite = view.findViewById(R.id.et_website);
        iv_teamno = view.findViewById(R.id.iv_no);
        iv_teamyes = view.findViewById(R.id.iv_yes);
        rl_teamsetting = view.findViewById(R.id.rl_teamsetting);
        rl_teameditandsave = view.findViewById(R.id.rl_teameditandsave);
        RelativeLayout rlMainTeam = view.findViewById(R.id.rlMainTeam);
        RelativeLayout iv_teameditsave = view.findViewById(R.id.iv_teameditsave);
        rl_teamedit = view.findViewById(R.id.rl_teamedit);
        RelativeLayout rl_top = view.findViewById(R.id.rl_top);
        String defaultUsername = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        // Owner: the edit button shows and yes, no and all four fields accept input. Others:
        // buttons and text fields are disabled, and the website field gets the fragment's click
        // handler, which the listener below replaces.
        if (UserNickName.equalsIgnoreCase(defaultUsername)) {
            iv_teameditsave.setVisibility(View.VISIBLE);
            iv_teamno.setEnabled(true);
            iv_teamyes.setEnabled(true);
            et_teamname.setEnabled(true);
            et_teamname.setFocusable(true);
            et_club.setEnabled(true);
            et_club.setFocusable(true);
            et_city.setEnabled(true);
            et_city.setFocusable(true);
            et_teamwebsite.setEnabled(true);
            et_teamwebsite.setFocusable(true);
        } else {
            iv_teameditsave.setVisibility(View.GONE);
            iv_teamno.setEnabled(false);
            iv_teamyes.setEnabled(false);
            et_teamname.setEnabled(false);
            et_teamname.setFocusable(false);
            et_club.setEnabled(false);
            et_club.setFocusable(false);
            et_city.setEnabled(false);
            et_city.setFocusable(false);
            et_teamwebsite.setOnClickListener(this);
        }
        // The bar starts invisible and unfolds when the pencil is tapped.
        rl_teameditandsave.setVisibility(View.INVISIBLE);
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_teameditandsave.setVisibility(View.GONE);
                handleEditTextViewMargin(false, et_teamname);
            }
        });

        rlMainTeam.setOnClickListener(v -> {
            if (rl_teameditandsave.getVisibility() == View.VISIBLE) {
                rl_teameditandsave.setVisibility(View.GONE);
                handleEditTextViewMargin(false, et_teamname);
            }
        });

        // Pencil: dims the container, widens the team name's right margin so it clears the bar,
        // and unfolds the bar over 400 ms.
        iv_teameditsave.setOnClickListener(v -> {
            rl_mainplayerteam.setBackgroundColor(Color.parseColor("#1A000000"));
            handleEditTextViewMargin(true, et_teamname);
            UnfoldAnimation unfoldAnimation = new UnfoldAnimation(rl_teameditandsave);
            unfoldAnimation.setNumOfFolds(1)
                    .setDuration(400)
                    .setOrientation(FoldLayout.Orientation.VERTICAL)
                    .animate();
        });

        // Team privacy is block 3.
        rl_teamsetting.setOnClickListener(v -> {
            Whichsettingbuttonselected = 3;
            rl_teameditandsave.setVisibility(View.GONE);
            handleEditTextViewMargin(false, et_teamname);
            Privacypopup();
        });

        // Save goes through onClick's rl_teamedit branch.
        rl_teamedit.setOnClickListener(this);
        // An empty stored team name shows no and clears and disables the fields; otherwise yes is
        // shown and the fields are filled.
        if (Teamname.equalsIgnoreCase("")) {
            iv_teamyes.setImageResource(R.drawable.ic_radio);
            iv_teamno.setImageResource(R.drawable.ic_radio_ro);
            disableTeamsYesField();
        } else {
            iv_teamyes.setImageResource(R.drawable.ic_radio_ro);
            iv_teamno.setImageResource(R.drawable.ic_radio);
            et_teamname.setText(Teamname);
            et_city.setText(TeamCity);
            et_club.setText(TeamClubName);
            et_teamwebsite.setText(Teamwebsite);
        }
        // For viewers a non-empty website opens in PolicyScreen; for the owner the tap does
        // nothing here.
        et_teamwebsite.setOnClickListener(v -> {
            if (!UserNickName.equalsIgnoreCase(defaultUsername)) {
                Intent intent = new Intent();
                if (et_teamwebsite != null && et_teamwebsite.getText().toString().length() > 0) {
                    intent.setClass(mcontext, PolicyScreen.class);
                    intent.putExtra("OTHER", "Profile");
                    intent.putExtra("WebUrl", et_teamwebsite.getText().toString());
                    startActivity(intent);
                }
            }
        });

        // Viewers get a website field that is clickable but not focusable when it has text, and
        // disabled when empty.
        if (!UserNickName.equalsIgnoreCase(defaultUsername)) {
            if (et_teamwebsite != null) {
                if (et_teamwebsite.getText().toString().length() > 0) {
                    et_teamwebsite.setEnabled(true);
                    et_teamwebsite.setFocusable(false);
                    et_teamwebsite.setClickable(true);
                } else {
                    et_teamwebsite.setEnabled(false);
                    et_teamwebsite.setFocusable(false);
                }
            }
        }
        // The yes/no state follows the name text after filling, not the radio images, so an empty
        // name means no.
        if (et_teamname.getText().toString().length() > 0) {
            Teambuttonselected = 0;

        } else {
            Teambuttonselected = 1;
        }
        // No clears and disables the fields, so a later yes starts empty.
        iv_teamno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Teambuttonselected = 1;
                iv_teamyes.setImageResource(R.drawable.ic_radio);
                iv_teamno.setImageResource(R.drawable.ic_radio_ro);
                Teamyesselected = false;
                disableTeamsYesField();
            }
        });
        iv_teamyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes enables the fields, marks yes and attaches a newly created watcher to each
                // field on every tap.
                Teambuttonselected = 0;
                Teamyesselected = true;
                et_club.setEnabled(true);
                et_teamname.setEnabled(true);
                et_teamwebsite.setEnabled(true);
                et_city.setEnabled(true);

                iv_teamyes.setImageResource(R.drawable.ic_radio_ro);
                iv_teamno.setImageResource(R.drawable.ic_radio);

                teamtextWatcher = new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }


                };
                et_city.addTextChangedListener(teamtextWatcher);
                et_club.addTextChangedListener(teamtextWatcher);
                et_teamwebsite.addTextChangedListener(teamtextWatcher);
                et_teamname.addTextChangedListener(teamtextWatcher);
            }
        });

    }


    /**
     * Disables the four team fields, detaches the watcher held in teamtextWatcher and then clears
     * them, so that watcher does not see the cleared text.
     */
    private void disableTeamsYesField() {
        et_club.setEnabled(false);
        et_teamname.setEnabled(false);
        et_teamwebsite.setEnabled(false);
        et_city.setEnabled(false);

        et_city.removeTextChangedListener(teamtextWatcher);
        et_club.removeTextChangedListener(teamtextWatcher);
        et_teamwebsite.removeTextChangedListener(teamtextWatcher);
        et_teamname.removeTextChangedListener(teamtextWatcher);


        et_club.setText("");
        et_teamname.setText("");
        et_teamwebsite.setText("");
        et_city.setText("");

    }


    /**
     * Opens the agent editor inline with the same collapsing of the other sections, then builds it
     * from a fresh profile_agent layout.
     */
    public void Agent() {

        isAgentOpened = true;
        rl_playeragent.setVisibility(View.GONE);
        rl_mainplayeragent.setVisibility(View.VISIBLE);
        if (EthenicBackgroundVisibility) {
            rl_etenic.setVisibility(View.VISIBLE);
            rl_mainetenic.removeAllViews();
            rl_mainetenic.setVisibility(View.GONE);

        } else {
            rl_etenic.setVisibility(View.GONE);
        }
        if (PhysicalattrVisibility) {
            rl_physicalattr.setVisibility(View.VISIBLE);
            rl_mainphysicalattr.removeAllViews();
            rl_mainphysicalattr.setVisibility(View.GONE);

        } else {
            rl_physicalattr.setVisibility(View.GONE);
        }
        if (TeamVisibility) {
            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.removeAllViews();
            rl_mainplayerteam.setVisibility(View.GONE);

        } else {
            rl_playerteam.setVisibility(View.GONE);
        }
        if (AddressVisibility) {
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);

        } else {
            rl_address.setVisibility(View.GONE);
        }
        View view = LayoutInflater.from(mcontext).inflate(R.layout.profile_agent, rl_mainplayeragent, false);
        tv_agent = view.findViewById(R.id.tv_agent);
        tv_agentno = view.findViewById(R.id.tv_no);

        et_agentname = view.findViewById(R.id.et_agentname);
        et_agentagency = view.findViewById(R.id.et_agency);
        et_agentemail = view.findViewById(R.id.et_email);
        et_agentwebsite = view.findViewById(R.id.et_website);



        RelativeLayout rlAgent_yes = view.findViewById(R.id.rlAgent_yes);
        iv_agentyes = view.findViewById(R.id.iv_yes);
        iv_agentno = view.findViewById(R.id.iv_no);
        RelativeLayout rlAgentEditSave = view.findViewById(R.id.iv_agenteditsave);
        rl_agenteditandsave = view.findViewById(R.id.rl_agenteditandsave);
        rl_agentedit = view.findViewById(R.id.rl_agentedit);
        rl_agentsetting = view.findViewById(R.id.rl_agentsetting);

        RelativeLayout rlMainAgent = view.findViewById(R.id.rlMainAgent);

        // removeView has no effect on the fresh view, so the net effect is one insert at index 0
        // in front of any earlier content of the container.
        rl_mainplayeragent.removeView(view);
        rl_mainplayeragent.addView(view, 0);

        // The bar stays invisible until the pencil is tapped.
        rl_agenteditandsave.setVisibility(View.INVISIBLE);
        // Ownership uses the stored default nickname, as in every section.
        String userID = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        if (UserNickName.equalsIgnoreCase(userID)) {
            rlAgentEditSave.setVisibility(View.VISIBLE);
            iv_agentno.setEnabled(true);
            iv_agentyes.setEnabled(true);

            et_agentname.setEnabled(true);
            et_agentname.setFocusable(true);

            et_agentagency.setEnabled(true);
            et_agentagency.setFocusable(true);

            et_agentemail.setEnabled(true);
            et_agentemail.setFocusable(true);

            et_agentwebsite.setEnabled(true);
            et_agentwebsite.setFocusable(true);
        } else {
            rlAgentEditSave.setVisibility(View.GONE);
            iv_agentno.setEnabled(false);
            iv_agentyes.setEnabled(false);

            et_agentname.setEnabled(false);
            et_agentname.setFocusable(false);

            et_agentagency.setEnabled(false);
            et_agentagency.setFocusable(false);

            et_agentemail.setEnabled(false);
            et_agentemail.setFocusable(false);

            et_agentwebsite.setOnClickListener(this);
        }
        // Pencil shows the bar, widens the agent name's margin and unfolds the bar.
        rlAgentEditSave.setOnClickListener(view12 -> {

            rl_agenteditandsave.setVisibility(View.VISIBLE);
           handleEditTextViewMargin(true, et_agentname);
            new UnfoldAnimation(rl_agenteditandsave).setNumOfFolds(1)
                    .setDuration(400)
                    .setOrientation(FoldLayout.Orientation.VERTICAL)
                    .animate();

        });

        rlMainAgent.setOnClickListener(view1 -> {
            if (rl_agenteditandsave.getVisibility() == View.VISIBLE) {
                rl_agenteditandsave.setVisibility(View.GONE);
                handleEditTextViewMargin(false, et_agentname);
            }
        });

        rl_agentsetting.setOnClickListener(view14 -> {
            Whichsettingbuttonselected = 4;
            // Agent privacy is block 4, sent as representation.
            rl_agenteditandsave.setVisibility(View.INVISIBLE);
            handleEditTextViewMargin(false, et_agentname);
            Privacypopup();
        });
        // Save runs only with yes selected. Checks in order: agent name present, accepted by
        // Utils.isValidEnglishWord and isValidWord; agency name the same; email valid; website
        // valid only if entered. The first failure shows a toast; otherwise AgentInfoEdit is sent
        // and the keyboard hidden.
        rl_agentedit.setOnClickListener(view13 -> {

            rl_agenteditandsave.setVisibility(View.INVISIBLE);
            handleEditTextViewMargin(false, et_agentname);
            if (Agentbuttoselected == 0) {
                boolean isValidwebsite;
                isValidwebsite = GlobalApplication.validateWebsite(et_agentwebsite.getText().toString());
                if (et_agentname.getText().toString().equalsIgnoreCase("")) {
                    globalvariables.Toast(mcontext, "Please enter agent name!.", Gravity.CENTER);
                } else if (!Utils.isValidEnglishWord(et_agentname.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid agent name!.", Gravity.CENTER);
                }else if (!isValidWord(et_agentname.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid agent name!.", Gravity.CENTER);
                } else if (et_agentagency.getText().toString().equalsIgnoreCase("")) {
                    globalvariables.Toast(mcontext, "Please enter agency name!.", Gravity.CENTER);
                } else if (!Utils.isValidEnglishWord(et_agentagency.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid agency name!.", Gravity.CENTER);
                }else if (!isValidWord(et_agentagency.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid agency name!.", Gravity.CENTER);
                } else if (!validateEmail(et_agentemail.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid email!.", Gravity.CENTER);
                } else

                if (et_agentwebsite.getText().length() > 0) {
                    if (!isValidwebsite) {
                        globalvariables.Toast(mcontext, "Please enter valid website!.", Gravity.CENTER);
                    } else {
                        initNetworkCall(VolleyServiceType.AgentInfoEdit);
                        keyBoardHide();
                    }
                } else {

                    initNetworkCall(VolleyServiceType.AgentInfoEdit);
                    keyBoardHide();
                }
            }
        });

        // An empty stored agent name shows no and clears and disables the fields; otherwise the
        // stored values fill them.
        if (AgentName.equalsIgnoreCase("")) {
            iv_agentyes.setImageResource(R.drawable.ic_radio);
            iv_agentno.setImageResource(R.drawable.ic_radio_ro);
            disableAgentField();

        } else {
            iv_agentyes.setImageResource(R.drawable.ic_radio_ro);
            iv_agentno.setImageResource(R.drawable.ic_radio);

            et_agentname.setText(AgentName);
            et_agentagency.setText(Agentagencyname);
            et_agentemail.setText(AgentEmail);
            et_agentwebsite.setText(Agentwebsite);
        }

        // Unlike the team website, this listener has no owner check, so a non-empty website opens
        // PolicyScreen for anyone who taps it.
        et_agentwebsite.setOnClickListener(view15 -> {

            Intent intent = new Intent();

            if (et_agentwebsite != null) {
                if (et_agentwebsite.getText().toString().length() > 0) {
                    intent.setClass(mcontext, PolicyScreen.class);
                    intent.putExtra("OTHER", "Profile");
                    intent.putExtra("WebUrl", et_agentwebsite.getText().toString());
                    startActivity(intent);

                }
            }
        });
        // Viewers see a website field that is clickable only when it has text.
        if (!UserNickName.equalsIgnoreCase(userID)) {
            if (et_agentwebsite != null) {
                if (et_agentwebsite.getText().toString().length() > 0) {
                    et_agentwebsite.setEnabled(true);
                    et_agentwebsite.setFocusable(false);
                    et_agentwebsite.setClickable(true);

                } else {
                    et_agentwebsite.setEnabled(false);
                    et_agentwebsite.setFocusable(false);

                }
            }

        }
        // The yes/no state follows the filled agent name.
        if (et_agentname.getText().toString().length() > 0) {
            Agentbuttoselected = 0;
        } else {
            Agentbuttoselected = 1;
        }

        // A fresh watcher is attached each time the section is built; the section's views are also
        // new, so earlier watchers remain only on discarded views.
        AgenttextWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        };

        et_agentemail.addTextChangedListener(AgenttextWatcher);
        et_agentagency.addTextChangedListener(AgenttextWatcher);
        et_agentwebsite.addTextChangedListener(AgenttextWatcher);
        et_agentname.addTextChangedListener(AgenttextWatcher);
        // Yes enables the fields, marks yes and attaches another watcher instance to each field.
        rlAgent_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Agentyesselected = true;
                et_agentemail.setEnabled(true);
                et_agentagency.setEnabled(true);
                et_agentwebsite.setEnabled(true);
                et_agentname.setEnabled(true);

                Agentbuttoselected = 0;
                iv_agentyes.setImageResource(R.drawable.ic_radio_ro);
                iv_agentno.setImageResource(R.drawable.ic_radio);

                AgenttextWatcher = new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {


                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                    }
                };

                et_agentemail.addTextChangedListener(AgenttextWatcher);
                et_agentagency.addTextChangedListener(AgenttextWatcher);
                et_agentwebsite.addTextChangedListener(AgenttextWatcher);
                et_agentname.addTextChangedListener(AgenttextWatcher);


            }
        });

        // No marks no and clears and disables the fields through disableAgentField.
        iv_agentno.setOnClickListener(view16 -> {

            Agentbuttoselected = 1;
            iv_agentyes.setImageResource(R.drawable.ic_radio);
            iv_agentno.setImageResource(R.drawable.ic_radio_ro);
            Agentyesselected = false;
            disableAgentField();

        });

    }

    /**
     * Same as the team version: disable, detach the watcher held in AgenttextWatcher, then clear
     * the four agent fields.
     */
    private void disableAgentField() {
        et_agentemail.setEnabled(false);
        et_agentagency.setEnabled(false);
        et_agentwebsite.setEnabled(false);
        et_agentname.setEnabled(false);

        et_agentname.removeTextChangedListener(AgenttextWatcher);
        et_agentagency.removeTextChangedListener(AgenttextWatcher);
        et_agentwebsite.removeTextChangedListener(AgenttextWatcher);
        et_agentemail.removeTextChangedListener(AgenttextWatcher);


        et_agentname.setText("");
        et_agentagency.setText("");
        et_agentwebsite.setText("");
        et_agentemail.setText("");
    }

    /**
     * Opens the physical attributes editor inline: collapses the other sections, inflates a fresh
     * layout, sets ownership rights, shows the stored height, weight, body type and foot, and
     * wires the unit tabs, seek bars and image taps.
     */
    @SuppressLint("SetTextI18n")
    public void PhysicalAttributes() {

        isPhysicalAttributes = true;

        rl_physicalattr.setVisibility(View.GONE);

        rl_mainphysicalattr.setVisibility(View.VISIBLE);


        if (EthenicBackgroundVisibility) {

            rl_etenic.setVisibility(View.VISIBLE);
            rl_mainetenic.removeAllViews();
            rl_mainetenic.setVisibility(View.GONE);
        } else {

            rl_etenic.setVisibility(View.GONE);
        }


        if (TeamVisibility) {

            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.removeAllViews();
            rl_mainplayerteam.setVisibility(View.GONE);
        } else {

            rl_playerteam.setVisibility(View.GONE);
        }

        if (AgentVisibility) {

            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        } else {

            rl_playeragent.setVisibility(View.GONE);
        }

        if (AddressVisibility) {

            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);
        } else {

            rl_address.setVisibility(View.GONE);
        }

        // Inflated with the container for layout parameters only; removeView below has no effect
        // on the fresh view, which is then added at index 0.
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            physicalattrview = inflater.inflate(R.layout.profile_physicalattributes, rl_mainphysicalattr, false);
        }

        rl_mainphysicalattr.removeView(physicalattrview);
        rl_mainphysicalattr.addView(physicalattrview, 0);

        iv_left = physicalattrview.findViewById(R.id.iv_left);
        iv_right = physicalattrview.findViewById(R.id.iv_right);
        iv_skinny = physicalattrview.findViewById(R.id.iv_skinny);
        iv_lean = physicalattrview.findViewById(R.id.iv_lean);
        iv_heavy = physicalattrview.findViewById(R.id.iv_heavy);
        iv_muscular = physicalattrview.findViewById(R.id.iv_muscular);

        tv_welcome = physicalattrview.findViewById(R.id.tv_welcome);
        tv_left = physicalattrview.findViewById(R.id.tv_left);
        tv_right = physicalattrview.findViewById(R.id.tv_right);
        tv_skinny = physicalattrview.findViewById(R.id.tv_skinny);
        tv_lean = physicalattrview.findViewById(R.id.tv_lean);
        tv_heavy = physicalattrview.findViewById(R.id.tv_heavy);
        tv_muscular = physicalattrview.findViewById(R.id.tv_muscular);
        tv_continue = physicalattrview.findViewById(R.id.tv_continue);
        tv_cm = physicalattrview.findViewById(R.id.tv_cm);
        tv_ft = physicalattrview.findViewById(R.id.tv_ft);
        tv_kg = physicalattrview.findViewById(R.id.tv_kg);
        tv_lb = physicalattrview.findViewById(R.id.tv_lb);
        tv_height_max_value = physicalattrview.findViewById(R.id.tv_height_max_value);
        tv_height_min_value = physicalattrview.findViewById(R.id.tv_height_min_value);
        tv_weight_max_value = physicalattrview.findViewById(R.id.tv_weight_max_value);
        tv_weight_min_value = physicalattrview.findViewById(R.id.tv_weight_min_value);
        height_seekBar = physicalattrview.findViewById(R.id.height_seekBar);
        weight_seekBar = physicalattrview.findViewById(R.id.weight_seekBar);
        et_weight = physicalattrview.findViewById(R.id.et_weight);
        et_height = physicalattrview.findViewById(R.id.et_height);
        et_mainfoot = physicalattrview.findViewById(R.id.et_mainfoot);
        et_bodytype = physicalattrview.findViewById(R.id.et_bodytype);
        et_mainheight = physicalattrview.findViewById(R.id.et_mainheight);
        et_mainweight = physicalattrview.findViewById(R.id.et_mainweight);
        rl_physicalattreditandsave = physicalattrview.findViewById(R.id.rl_physicalattreditandsave);
        iv_physicalattreditsave = physicalattrview.findViewById(R.id.iv_physicalattreditsave);
        RelativeLayout rlTopPhyscialAttri = physicalattrview.findViewById(R.id.rlTopPhyscialAttri);
        rl_physicalattrsetting = physicalattrview.findViewById(R.id.rl_physicalattrsetting);
        rl_physicalattredit = physicalattrview.findViewById(R.id.rl_physicalattredit);


        li_cm = physicalattrview.findViewById(R.id.li_cm);
        li_ft = physicalattrview.findViewById(R.id.li_ft);
        li_kg = physicalattrview.findViewById(R.id.li_kg);
        li_lb = physicalattrview.findViewById(R.id.li_lb);


        tv_welcome.setTypeface(custom_font1);
        tv_left.setTypeface(custom_font);
        tv_right.setTypeface(custom_font);
        tv_skinny.setTypeface(custom_font);
        tv_lean.setTypeface(custom_font);
        tv_heavy.setTypeface(custom_font);
        et_height.setTypeface(custom_font);
        et_weight.setTypeface(custom_font);
        tv_muscular.setTypeface(custom_font);
        tv_cm.setTypeface(custom_font1);
        tv_ft.setTypeface(custom_font1);
        tv_kg.setTypeface(custom_font1);
        tv_lb.setTypeface(custom_font1);
        tv_height_min_value.setTypeface(custom_font1);
        tv_height_max_value.setTypeface(custom_font1);
        tv_weight_min_value.setTypeface(custom_font1);
        tv_weight_max_value.setTypeface(custom_font1);

        // All value fields are display only; values change through the bars and tabs.
        et_mainfoot.setFocusable(false);
        et_bodytype.setFocusable(false);
        et_height.setFocusable(false);
        et_weight.setFocusable(false);
        et_mainheight.setFocusable(false);
        et_mainweight.setFocusable(false);


        // These four get the fragment's click handler first; the listeners set further down
        // replace it.
        li_cm.setOnClickListener(this);
        li_ft.setOnClickListener(this);

        iv_left.setOnClickListener(this);
        iv_right.setOnClickListener(this);

        String userNickNameDefaultUser = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);

        // Only the profile's own user may edit these attributes
        if (UserNickName.equalsIgnoreCase(userNickNameDefaultUser)) {

            iv_physicalattreditsave.setVisibility(View.VISIBLE);
            rl_physicalattreditandsave.setVisibility(View.INVISIBLE);


            // Owner: bars and the body and foot images take input, and the edit button shows; its
            // bar stays invisible until tapped.
            height_seekBar.setEnabled(true);
            weight_seekBar.setEnabled(true);
            height_seekBar.setActivated(true);

            iv_left.setEnabled(true);
            iv_left.setClickable(true);
            iv_right.setEnabled(true);
            iv_right.setClickable(true);
            iv_skinny.setEnabled(true);
            iv_skinny.setClickable(true);
            iv_lean.setEnabled(true);
            iv_lean.setClickable(true);
            iv_heavy.setEnabled(true);
            iv_heavy.setClickable(true);
            iv_muscular.setEnabled(true);
            iv_muscular.setClickable(true);


        } else {

            // Viewers: bars and images are disabled and the edit button is hidden.
            iv_physicalattreditsave.setVisibility(View.GONE);
            rl_physicalattreditandsave.setVisibility(View.INVISIBLE);


            height_seekBar.setEnabled(false);
            weight_seekBar.setEnabled(false);

            iv_left.setEnabled(false);
            iv_left.setClickable(false);
            iv_right.setEnabled(false);
            iv_right.setClickable(false);
            iv_skinny.setEnabled(false);
            iv_skinny.setClickable(false);
            iv_lean.setEnabled(false);
            iv_lean.setClickable(false);
            iv_heavy.setEnabled(false);
            iv_heavy.setClickable(false);
            iv_muscular.setEnabled(false);
            iv_muscular.setClickable(false);
        }


        // The initial text is the raw stored number, for example 180.0 for a double height. The
        // bar listeners are attached after the setProgress calls below, so this text stays until a
        // bar moves.
        et_height.setText(String.valueOf(PhysicalPlayerheight));
        et_weight.setText(String.valueOf(PhysicalPlayerweight));

        // The pencil shows the save and privacy bar with an unfold animation.
        iv_physicalattreditsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rl_physicalattreditandsave.setVisibility(View.VISIBLE);


                UnfoldAnimation unfoLoading = new UnfoldAnimation(rl_physicalattreditandsave);
                unfoLoading.setNumOfFolds(1).setDuration(400).setOrientation(FoldLayout.Orientation.VERTICAL).animate();
            }
        });

        rlTopPhyscialAttri.setOnClickListener(view -> {
            if (rl_physicalattreditandsave.getVisibility() == View.VISIBLE) {
                rl_physicalattreditandsave.setVisibility(View.INVISIBLE);
            }
        });

        // Physical privacy is block 2.
        rl_physicalattrsetting.setOnClickListener(view -> {
            Whichsettingbuttonselected = 2;
            rl_physicalattreditandsave.setVisibility(View.INVISIBLE);
            Privacypopup();
        });

        // Save reads the two texts verbatim, so a height shown in ft is sent as feet.inches text
        // together with "ft".
        rl_physicalattredit.setOnClickListener(view -> {
            heightvalue = et_height.getText().toString();
            weightvalue = et_weight.getText().toString();
            rl_physicalattreditandsave.setVisibility(View.INVISIBLE);
            initNetworkCall(VolleyServiceType.PhysicalAttrInfoEdit);
            keyBoardHide();
        });

        // Unit tabs are styled from the stored unit: any weight unit other than kg selects lb, and
        // any height unit other than cm selects ft, including empty ones.
        if (PhysicalPlayerweightvolume.equalsIgnoreCase("kg")) {
            li_lb.setBackgroundResource(R.drawable.physical_right_shape_ro);
            li_kg.setBackgroundResource(R.drawable.physical_left_shape);
            tv_kg.setTextColor(mcontext.getResources().getColor(R.color.white));
            tv_lb.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
            Playerweightmass = "kg";
            // Labels show 1 to 300 in either weight unit; the weight bar's own range comes from
            // the layout.
            tv_weight_max_value.setText("300 kg");
            tv_weight_min_value.setText("1 kg");
            weighttabselected = 1;
            weight_seekBar.setProgress(PhysicalPlayerweight);

        } else {

            li_lb.setBackgroundResource(R.drawable.physical_right_shape);
            li_kg.setBackgroundResource(R.drawable.physical_left_shape_ro);
            tv_kg.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
            tv_lb.setTextColor(mcontext.getResources().getColor(R.color.white));
            Playerweightmass = "lb";
            tv_weight_max_value.setText("300 lb");
            tv_weight_min_value.setText("1 lb");
            weighttabselected = 2;
            weight_seekBar.setProgress(PhysicalPlayerweight);

        }

        // cm: maximum 300 here and progress is the height truncated to whole centimetres; the cm
        // listener sets the maximum to 214 on the first change. ft: maximum 84 inches and progress
        // is the whole feet times 12, so 5.10 ft starts at 60.
        if (PhysicalPlayerheightvolume.equalsIgnoreCase("cm")) {

            li_cm.setBackgroundResource(R.drawable.physical_left_shape);
            li_ft.setBackgroundResource(R.drawable.physical_right_shape_ro);
            tv_cm.setTextColor(mcontext.getResources().getColor(R.color.white));
            tv_ft.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
            Playerheightmass = "cm";
            tv_height_max_value.setText("214 cm");
            tv_height_min_value.setText("1 cm");
            heighttabselected = 1;
            height_seekBar.setMax(300);
            int heightProgress = (int) PhysicalPlayerheight;
            height_seekBar.setProgress(heightProgress);
        } else {
            li_cm.setBackgroundResource(R.drawable.physical_left_shape_ro);
            li_ft.setBackgroundResource(R.drawable.physical_right_shape);
            tv_cm.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
            tv_ft.setTextColor(mcontext.getResources().getColor(R.color.white));
            Playerheightmass = "ft";
            tv_height_max_value.setText("7 ft");
            tv_height_min_value.setText("1 ft");
            heighttabselected = 2;
            height_seekBar.setMax(84);
            int heightProgress = (int) PhysicalPlayerheight;
            height_seekBar.setProgress(heightProgress * 12);
        }


        // Attaches the height listener for the tab chosen above.
        setHeightChangeListener();

        // Highlights the stored body type 1 to 4; any other value leaves the layout's default
        // images.
        if (PhysicalPlayerbodytype.equalsIgnoreCase("1")) {
            iv_skinny.setImageResource(R.drawable.skinny_body_ro);
            iv_lean.setImageResource(R.drawable.lean_body);
            iv_heavy.setImageResource(R.drawable.heavy_body);
            iv_muscular.setImageResource(R.drawable.muscular_body);
        } else if (PhysicalPlayerbodytype.equalsIgnoreCase("2")) {
            iv_skinny.setImageResource(R.drawable.skinny_body);
            iv_lean.setImageResource(R.drawable.lean_body_ro);
            iv_heavy.setImageResource(R.drawable.heavy_body);
            iv_muscular.setImageResource(R.drawable.muscular_body);
        } else if (PhysicalPlayerbodytype.equalsIgnoreCase("3")) {
            iv_skinny.setImageResource(R.drawable.skinny_body);
            iv_lean.setImageResource(R.drawable.lean_body);
            iv_heavy.setImageResource(R.drawable.heavy_body_ro);
            iv_muscular.setImageResource(R.drawable.muscular_body);
        } else if (PhysicalPlayerbodytype.equalsIgnoreCase("4")) {
            iv_skinny.setImageResource(R.drawable.skinny_body);
            iv_lean.setImageResource(R.drawable.lean_body);
            iv_heavy.setImageResource(R.drawable.heavy_body);
            iv_muscular.setImageResource(R.drawable.muscular_body_ro);
        }


        // Highlights the stored foot; a value other than L or R leaves both feet unhighlighted.
        if (PhysicalPlayerfoottype.equalsIgnoreCase("L")) {
            iv_left.setImageResource(R.drawable.left_foot_ro);
            iv_right.setImageResource(R.drawable.right_foot);
        } else if (PhysicalPlayerfoottype.equalsIgnoreCase("R")) {
            iv_left.setImageResource(R.drawable.left_foot);
            iv_right.setImageResource(R.drawable.right_foot_ro);
        } else {
            iv_left.setImageResource(R.drawable.left_foot);
            iv_right.setImageResource(R.drawable.right_foot);
        }


        // The weight text follows the bar directly, in whatever unit is selected.
        weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int seekBarProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarProgress = progress;
                et_weight.setText("" + seekBarProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Foot taps swap the highlight and label colors and set mainfoot, which is sent on save.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftselected = true;
                iv_left.setImageResource(R.drawable.left_foot_ro);
                iv_right.setImageResource(R.drawable.right_foot);


                tv_left.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                tv_right.setTextColor(Color.parseColor("#696969"));
                mainfoot = "L";

            }
        });

        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightselected = true;
                iv_left.setImageResource(R.drawable.left_foot);
                iv_right.setImageResource(R.drawable.right_foot_ro);
                tv_left.setTextColor(Color.parseColor("#696969"));
                tv_right.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));

                mainfoot = "R";

            }
        });

        // Body taps highlight one of the four images and set bodytype 1 to 4 in the order skinny,
        // lean, heavy, muscular.
        iv_skinny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinnyselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body_ro);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body);


                tv_skinny.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                bodytype = 1;


            }
        });

        iv_lean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leanselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body_ro);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body);


                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                bodytype = 2;


            }
        });

        iv_heavy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heavyselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body_ro);
                iv_muscular.setImageResource(R.drawable.muscular_body);


                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                bodytype = 3;


            }
        });

        iv_muscular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muscularselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body_ro);


                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                bodytype = 4;


            }
        });

        // cm tab: only acts when ft is active. The current ft text is converted to whole
        // centimetres and the cm listener is attached; an empty text is left as it is.
        li_cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (heighttabselected != 1) {
                    heighttabselected = 1;
                    tv_height_max_value.setText("214 cm");
                    tv_height_min_value.setText("1 cm");

                    li_cm.setBackgroundResource(R.drawable.physical_left_shape);
                    li_ft.setBackgroundResource(R.drawable.physical_right_shape_ro);
                    tv_ft.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                    tv_cm.setTextColor(Color.parseColor("#ffffff"));
                    Playerheightmass = "cm";

                    // Reads the ft text before it is replaced.
                    heightvalue = et_height.getText().toString();
                    if (!heightvalue.equalsIgnoreCase("")) {
                        NumberFormat format = NumberFormat.getInstance();

                        try {
                            Number number = format.parse(heightvalue);
                            double d = number.doubleValue();
                            // The text is feet.inches, so 5.10 means 5 ft 10 in. Feet are
                            // converted to centimetres using 0.032808 ft per cm, rounded to a whole
                            // number. For example, 5.10 → 5.833 ft / 0.032808 ≈ 177.8 → 178.
                            int feet = (int) d;
                            // Takes the part after the first dot or comma and keeps only its
                            // digits: "5.10" gives 10 inches, "5,4" gives 4, and "5" with no
                            // separator gives 0.
                            String inchText = heightvalue.replaceAll("^[^.,]*[.,]?", "").replaceAll("\\D", "");
                            int inches = inchText.isEmpty() ? 0 : Integer.parseInt(inchText);
                            int totalcentimeter = (int) Math.round((feet + inches / 12.0) / 0.032808);

                            finalcmvalue = String.valueOf(totalcentimeter);
                            et_height.setText(finalcmvalue);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        heightvalue = et_height.getText().toString();
                        et_height.setText(heightvalue);
                    }


                    // Re-attached so further bar moves are read as centimetres.
                    setHeightChangeListener();


                }

            }
        });

        // ft tab: only acts when cm is active. The current cm text is converted to feet.inches
        // text and the ft listener is attached; an empty text is left as it is.
        li_ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (heighttabselected != 2) {
                    heighttabselected = 2;
                    tv_height_max_value.setText("7 ft");
                    tv_height_min_value.setText("1 ft");
                    Playerheightmass = "ft";

                    li_ft.setBackgroundResource(R.drawable.physical_right_shape);
                    li_cm.setBackgroundResource(R.drawable.physical_left_shape_ro);
                    tv_ft.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tv_cm.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));

                    heightvalue = et_height.getText().toString();
                    if (!heightvalue.equalsIgnoreCase("")) {
                        NumberFormat format = NumberFormat.getInstance();
                        try {
                            Number number = format.parse(heightvalue);
                            double d = number.doubleValue();
                            // Centimetres to feet.inches, as the ft bar shows them. For example,
                            // 180 cm / 2.54 ≈ 71 in → 5 ft 11 in → "5.11".
                            String str_totalfeet = getFormattedValue((int) Math.round(d / 2.54));
                            et_height.setText(str_totalfeet);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        heightvalue = et_height.getText().toString();
                        et_height.setText(heightvalue);
                    }


                    // Re-attached so further bar moves are read as inches.
                    setHeightChangeListener();


                }

            }
        });

        // kg tab: only the unit labels change and the number stays, so 70 lb becomes 70 kg. A new
        // weight listener with the same behavior replaces the old one.
        li_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (weighttabselected != 1) {
                    weighttabselected = 1;
                    li_kg.setBackgroundResource(R.drawable.physical_left_shape);
                    li_lb.setBackgroundResource(R.drawable.physical_right_shape_ro);
                    tv_kg.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tv_lb.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                    tv_weight_max_value.setText("300 kg");
                    tv_weight_min_value.setText("1 kg");
                    Playerweightmass = "kg";
                    weightvalue = et_weight.getText().toString();
                    et_weight.setText(weightvalue);
                    weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 0;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            seekBarProgress = progress;
                            et_weight.setText("" + seekBarProgress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                }

            }
        });

        // lb tab: same as kg, without converting the number.
        li_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (weighttabselected != 2) {
                    weighttabselected = 2;
                    li_lb.setBackgroundResource(R.drawable.physical_right_shape);
                    li_kg.setBackgroundResource(R.drawable.physical_left_shape_ro);
                    tv_lb.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tv_kg.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                    tv_weight_max_value.setText("300 lb");
                    tv_weight_min_value.setText("1 lb");
                    Playerweightmass = "lb";
                    weightvalue = et_weight.getText().toString();
                    et_weight.setText(weightvalue);
                    weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 0;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            seekBarProgress = progress;
                            et_weight.setText("" + seekBarProgress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                }

            }
        });


    }


    /**
     * Turns total inches into feet.inches text. Inches 0 to 9 become one decimal digit and 10 or
     * 11 two digits: 62 gives 5.2, 60 gives 5.0, 71 gives 5.11. DecimalFormat uses the default
     * locale's decimal separator, and 0 is written as .0 because the pattern has no required
     * integer digit.
     */
    private String getFormattedValue(int i) {
        final String formatter;

        final float j = (float) (i % 12);
        // i / 12 is integer division, giving whole feet; the inches are added as a fraction whose
        // digits read back as the inch count.
        final float value = (float) (i / 12) + (j >= 10 ? j / 100 : j / 10);
        if (j < 10)
            formatter = "#.0";
        else {
            formatter = "#.00";
        }
        return new DecimalFormat(formatter).format(value);

    }

    /**
     * Opens the address editor inline with the same collapsing of the other sections; the new
     * layout is inserted in front of any earlier content.
     */
    public void Address() {
        isAddressOpened = true;
        rl_address.setVisibility(View.GONE);
        rl_mainaddress.setVisibility(View.VISIBLE);
        if (EthenicBackgroundVisibility) {
            rl_etenic.setVisibility(View.VISIBLE);
            rl_mainetenic.removeAllViews();
            rl_mainetenic.setVisibility(View.GONE);
        } else {
            rl_etenic.setVisibility(View.GONE);
        }

        if (PhysicalattrVisibility) {
            rl_physicalattr.setVisibility(View.VISIBLE);
            rl_mainphysicalattr.removeAllViews();
            rl_mainphysicalattr.setVisibility(View.GONE);
        } else {
            rl_physicalattr.setVisibility(View.GONE);
        }

        if (TeamVisibility) {
            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.removeAllViews();
            rl_mainplayerteam.setVisibility(View.GONE);
        } else {
            rl_playerteam.setVisibility(View.GONE);
        }

        if (AgentVisibility) {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        } else {
            rl_playeragent.setVisibility(View.GONE);
        }
        // Add, remove, add leaves the view once at index 0.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.profile_address, rl_mainaddress, false);
        rl_mainaddress.addView(view, 0);
        rl_mainaddress.removeView(view);
        rl_mainaddress.addView(view, 0);
        tv_usercountry = view.findViewById(R.id.tv_country);
        et_pincode = view.findViewById(R.id.et_pincode);
        et_usercity = view.findViewById(R.id.et_usercity);
        et_phoneno = view.findViewById(R.id.et_phoneno);
        et_phonecode = view.findViewById(R.id.et_phonecode);
        et_country = view.findViewById(R.id.et_country);
        RelativeLayout iv_usereditsave = view.findViewById(R.id.iv_addresseditsave);
        ImageView iv_phonesetting = view.findViewById(R.id.iv_phonesetting);
        rl_addresseditandsave = view.findViewById(R.id.rl_addresseditandsave);
        rl_addressedit = view.findViewById(R.id.rl_addressedit);
        rl_addresssetting = view.findViewById(R.id.rl_addresssetting);
        RelativeLayout rl_top = view.findViewById(R.id.rl_top);
        // This local rl_address is the phone row inside the inflated layout and shadows the
        // summary row field of the same name for the rest of this method.
        RelativeLayout rl_address = view.findViewById(R.id.rl_address);

        /* FONTS SET */
        tv_usercountry.setTypeface(custom_font1);
        et_country.setTypeface(custom_font);
        et_usercity.setTypeface(custom_font);
        et_pincode.setTypeface(custom_font);
        et_phoneno.setTypeface(custom_font);
        et_phonecode.setTypeface(custom_font);
        // The edit bar starts invisible until the pencil is tapped.
        rl_addresseditandsave.setVisibility(View.INVISIBLE);


        String checkNickname = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        // Owner: edit and phone privacy controls show; country and dial code are clickable but not
        // focusable, since they open pickers.
        if (UserNickName.equalsIgnoreCase(checkNickname)) {
            iv_usereditsave.setVisibility(View.VISIBLE);
            iv_phonesetting.setVisibility(View.VISIBLE);
            et_country.setClickable(true);
            et_country.setFocusable(false);
            et_country.setEnabled(true);
            et_usercity.setEnabled(true);
            et_usercity.setClickable(true);
            et_pincode.setClickable(true);
            et_pincode.setFocusable(true);
            et_phonecode.setClickable(true);
            et_phonecode.setFocusable(false);
            et_phoneno.setClickable(true);
            et_phoneno.setFocusable(true);
            // The owner's phone row shows for privacy 1 or 5. Because && binds tighter than ||,
            // the third test passes when privacy is 3 with isConnect 2, or whenever isConnect is
            // empty whatever the privacy.
            if (Addressuserphoneprivacyvalue.equalsIgnoreCase("1")) {
                rl_address.setVisibility(View.VISIBLE);
            } else if (Addressuserphoneprivacyvalue.equalsIgnoreCase("5")) {
                rl_address.setVisibility(View.VISIBLE);
            } else if (Addressuserphoneprivacyvalue.equalsIgnoreCase("3") && isConnect.equalsIgnoreCase("2") || isConnect.equalsIgnoreCase("")) {
                rl_address.setVisibility(View.VISIBLE);
            } else {
                rl_address.setVisibility(View.GONE);
            }


        } else {
            // Viewers: fields locked; the phone row shows for privacy 1, or for privacy 3 when
            // isConnect is 2 or empty.
            iv_usereditsave.setVisibility(View.GONE);
            et_country.setClickable(false);
            et_country.setEnabled(false);
            et_country.setFocusable(false);
            et_usercity.setEnabled(false);
            et_usercity.setClickable(false);
            et_pincode.setClickable(false);
            et_pincode.setFocusable(false);
            et_phonecode.setClickable(false);
            et_phonecode.setFocusable(false);
            et_phoneno.setClickable(false);
            et_phoneno.setFocusable(false);
            if (Addressuserphoneprivacyvalue.equalsIgnoreCase("1")) {
                rl_address.setVisibility(View.VISIBLE);
                iv_phonesetting.setVisibility(View.GONE);
            } else if (Addressuserphoneprivacyvalue.equalsIgnoreCase("3") && (isConnect.equalsIgnoreCase("2") || isConnect.equalsIgnoreCase(""))) {
                rl_address.setVisibility(View.VISIBLE);
                iv_phonesetting.setVisibility(View.GONE);
            } else {
                rl_address.setVisibility(View.GONE);
            }
        }


        // Fields are filled from the last reply; the dial code gets a plus, so an empty code shows
        // just +.
        et_country.setText(Addressusercountryname);
        et_usercity.setText(Addressusercity);
        et_pincode.setText(Addressuserzipcode);
        et_phoneno.setText(Addressuserphoneno);
        et_phonecode.setText("+" + Addressuserphonecode);

        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_addresseditandsave.setVisibility(View.GONE);
                // Tapping the top area hides the bar and restores the country field's margin.
                handleEditTextViewMargin(false, et_country);
            }
        });

        // A dial code tap opens CountryCodeScreen; its result returns under
        // REPRESENTATION_DIALING_CODE.
        et_phonecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryDialogCodeScreen();
            }
        });

        // Phone privacy is block 7.
        iv_phonesetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Whichsettingbuttonselected=7;
                handleEditTextViewMargin(false, et_country);
                Privacypopup();
            }
        });

        // The city is checked after each change: a non-empty city that isValidWord rejects raises
        // a toast and a field error.
        et_usercity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addressValidateFunction();
            }
        });


        // Formats the phone as the user types. All three callbacks are overridden without calling
        // super, so only the formatting below runs.
        et_phoneno.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Counts the characters after the cursor, so the cursor can be put back the same
                // distance from the end after reformatting.
                cursorComplement = s.length() - et_phoneno.getSelectionStart();
                // characters are being removed, so no formatting is applied afterwards
                if (count > after) {
                    backspacingFlag = true;
                } else {
                    backspacingFlag = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                String phone = string.replaceAll("[^\\d]", "");
                // setText below triggers this watcher again; editedFlag makes that nested pass
                // skip formatting and clear the flag.
                if (!editedFlag) {
                    // With at least six digits "5551234567" becomes "(555) 123-4567"; with three
                    // to five digits "5551" becomes "(555) 1". Deleting never reformats.
                    if (phone.length() >= 6 && !backspacingFlag) {
                        // Format as "(xxx) xxx-rest".
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " +
                                phone.substring(3, 6) + "-" +
                                phone.substring(6);
                        et_phoneno.setText(ans);
                        /**
                         * Ensure the cursor will be positioned on the same spot even when
                         * the number of digits changed
                         */
                        et_phoneno.setSelection(et_phoneno.getText().length() - cursorComplement);

                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        // We count 3 because it's the current length of the area code (3).
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " +
                                phone.substring(3);
                        et_phoneno.setText(ans);
                        /**
                         * Ensure the cursor will be positioned on the same spot even when
                         * the number of digits changed
                         */
                        et_phoneno.setSelection(et_phoneno.getText().length() - cursorComplement);
                    }
                } else {
                    editedFlag = false;
                }
            }
        });


        // The pencil shows the bar, widens the country field's margin and unfolds the bar.
        iv_usereditsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_addresseditandsave.setVisibility(View.VISIBLE);
                handleEditTextViewMargin(true, et_country);
                UnfoldAnimation foldAnimation = new UnfoldAnimation(rl_addresseditandsave);
                foldAnimation.setNumOfFolds(1).setDuration(400)
                        .setOrientation(FoldLayout.Orientation.VERTICAL).animate();
            }
        });

        rl_addresssetting.setOnClickListener(view1 -> {
            Whichsettingbuttonselected=5;
            //Privacy popup for address country-city-zipcode
            rl_addresseditandsave.setVisibility(View.INVISIBLE);
            handleEditTextViewMargin(false, et_country);
            Privacypopup();
        });


        // Address save: phone and dial code are stripped first, then checks run in order: country
        // present, city present, city accepted by Utils.isValidateSpecialChar with ",", and phone
        // length. The keyboard is hidden whatever the outcome.
        rl_addressedit.setOnClickListener(view1 -> {
            rl_addresseditandsave.setVisibility(View.INVISIBLE);
            handleEditTextViewMargin(false, et_country);
            //Api Call for edit the address and phone number
            finalphonenumber = et_phoneno.getText().toString().trim().replaceAll("\\p{P}", "");
            finalisdcode = et_phonecode.getText().toString().trim().replaceAll("[-+.^:,]", "");
            if (et_country.getText().toString().length() <= 0) {
                globalvariables.Toast(mcontext, "Please enter country name!.", Gravity.CENTER);
            } else if (et_usercity.getText().toString().length() <= 0) {
                globalvariables.Toast(mcontext, "Please enter city name!.", Gravity.CENTER);
            } else if (!Utils.isValidateSpecialChar(et_usercity.getText().toString(), ",")) {
                globalvariables.Toast(mcontext, "Special Characters are not allowed in City name!.", Gravity.CENTER);
            } else if (!(et_phoneno.getText().toString().equalsIgnoreCase("")) && (et_phoneno.getText().toString().length() < 14) && (et_phoneno.getText().toString().contains("-"))) {
                globalvariables.Toast(mcontext, "Please enter valid phone number!.", Gravity.CENTER);
            } else if (!(et_phoneno.getText().toString().equalsIgnoreCase("")) && et_phoneno.getText().toString().length() < 10) {
                globalvariables.Toast(mcontext, "Please enter valid phone number!.", Gravity.CENTER);
            } else {
                initNetworkCall(VolleyServiceType.AddressInfoEdit);
            }
            keyBoardHide();
        });

        // Phone fields are always made visible once the section is built; the row's visibility is
        // decided above.
        Addressuserphoneprivacy = true;
        et_phonecode.setVisibility(View.VISIBLE);
        et_phoneno.setVisibility(View.VISIBLE);
        // A country tap opens the country list; its result arrives under SECONDCOUNTRY_CODE,
        // clears the city and requests the country list for the phone code.
        et_country.setOnClickListener(view1 -> {
            Intent i = new Intent(mcontext, SignupCountryScreen.class);
            i.putExtra("COUNTRYNAME", "PROFILESADDRESSDETAILS");
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity).startActivityForResult(i, SECONDCOUNTRY_CODE);
        });
    }


    /**
     * Started from the activity with REPRESENTATION_DIALING_CODE, passing RepresentScreen as
     * COUNTRYCODE.
     */
    private void showCountryDialogCodeScreen() {
        Intent i = new Intent();
        i.setClass(mcontext, CountryCodeScreen.class);
        i.putExtra("COUNTRYCODE", "RepresentScreen");
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity).startActivityForResult(i, REPRESENTATION_DIALING_CODE);
    }




    //......................Player Position Start...........................
    public void Playerposition()
    {
        // Builds the position editor inline: collapses ethnic, physical, agent and address,
        // inflates a fresh pitch layout, restores the stored positions and wires one toggle per
        // position. It runs by itself after the first profile reply.
        isPlayerPositionOpened = true;
        rl_mainplayingpos.setVisibility(View.VISIBLE);
        if(EthenicBackgroundVisibility)
        {
            rl_etenic.setVisibility(View.VISIBLE);
            rl_mainetenic.removeAllViews();
            rl_mainetenic.setVisibility(View.GONE);
        }
        else
        {
            rl_etenic.setVisibility(View.GONE);
        }

        if(PhysicalattrVisibility)
        {
            rl_physicalattr.setVisibility(View.VISIBLE);
            rl_mainphysicalattr.removeAllViews();
            rl_mainphysicalattr.setVisibility(View.GONE);
        }
        else
        {
            rl_physicalattr.setVisibility(View.GONE);
        }

        if(AgentVisibility)
        {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        }
        else
        {
            rl_playeragent.setVisibility(View.GONE);
        }

        if(AddressVisibility)
        {
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);
        }
        else
        {
            rl_address.setVisibility(View.GONE);
        }

        // Inflated with the physical container as layout parent but not attached to it; the view
        // is added to rl_mainplayingpos at the end.
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            playerpositionview = inflater.inflate(R.layout.profile_playerposition, rl_mainphysicalattr, false);
        }
        playerpositionview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,1400));

        Display deviceDisplay = ((Activity)mcontext).getWindowManager().getDefaultDisplay();
        // Picks the layout height from the display height in pixels: above 1280 gives 1400 px,
        // otherwise 1050 px.
        int width = deviceDisplay.getHeight();
        if(width > 1280)
        {
            playerpositionview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,1400));
        }
        else
        {
            playerpositionview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,1050));
        }


        tv_position = playerpositionview.findViewById(R.id.tv_position);
        tv_choose = playerpositionview.findViewById(R.id.tv_choose);
        tv_level = playerpositionview.findViewById(R.id.tv_level);
        tv_lf = playerpositionview.findViewById(R.id.tv_lf);
        tv_cf = playerpositionview.findViewById(R.id.tv_cf);

        tv_rf = playerpositionview.findViewById(R.id.tv_rf);
        tv_cam = playerpositionview.findViewById(R.id.tv_cam);
        tv_lm = playerpositionview.findViewById(R.id.tv_lm);
        tv_lcm = playerpositionview.findViewById(R.id.tv_lcm);
        tv_rcm = playerpositionview.findViewById(R.id.tv_rcm);

        tv_rm = playerpositionview.findViewById(R.id.tv_rm);
        tv_dm = playerpositionview.findViewById(R.id.tv_dm);
        tv_lwb = playerpositionview.findViewById(R.id.tv_lwb);
        tv_rwb = playerpositionview.findViewById(R.id.tv_rwb);
        tv_positionlb = playerpositionview.findViewById(R.id.tv_lb);

        tv_lcb = playerpositionview.findViewById(R.id.tv_lcb);
        tv_rcb = playerpositionview.findViewById(R.id.tv_rcb);
        tv_rb = playerpositionview.findViewById(R.id.tv_rb);
        tv_sw = playerpositionview.findViewById(R.id.tv_sw);
        tv_gk = playerpositionview.findViewById(R.id.tv_gk);


        iv_lf = playerpositionview.findViewById(R.id.iv_lf);
        iv_cf = playerpositionview.findViewById(R.id.iv_cf);

        iv_rf = playerpositionview.findViewById(R.id.iv_rf);
        iv_cam = playerpositionview.findViewById(R.id.iv_cam);
        iv_lm = playerpositionview.findViewById(R.id.iv_lm);
        iv_lcm = playerpositionview.findViewById(R.id.iv_lcm);
        iv_rcm = playerpositionview.findViewById(R.id.iv_rcm);

        iv_rm = playerpositionview.findViewById(R.id.iv_rm);
        iv_dm = playerpositionview.findViewById(R.id.iv_dm);
        iv_lwb = playerpositionview.findViewById(R.id.iv_lwb);
        iv_rwb = playerpositionview.findViewById(R.id.iv_rwb);
        iv_lb = playerpositionview.findViewById(R.id.iv_lb);

        iv_lcb = playerpositionview.findViewById(R.id.iv_lcb);
        iv_rcb = playerpositionview.findViewById(R.id.iv_rcb);
        iv_rb = playerpositionview.findViewById(R.id.iv_rb);
        iv_sw = playerpositionview.findViewById(R.id.iv_sw);
        iv_gk = playerpositionview.findViewById(R.id.iv_gk);


        et_level = playerpositionview.findViewById(R.id.et_level);

        li_level = playerpositionview.findViewById(R.id.li_level);
        RelativeLayout rltwopicture = playerpositionview.findViewById(R.id.iv_positioneditsave);
        RelativeLayout rlMainPlayerPosition = playerpositionview.findViewById(R.id.rlMainplayerPosition);
        RelativeLayout rlOptionsBackgroundAlphaPlayerposition = playerpositionview.findViewById(R.id.rl_positionditandsave);
        RelativeLayout rlEditbuttonPlayerposition = playerpositionview.findViewById(R.id.rl_positionedit);
        RelativeLayout rlSettingsbuttonPlayerposition = playerpositionview.findViewById(R.id.rl_positionsetting);

        // Appends the seventeen positions LF to GK with ids 0 to 16; the index lookups below use
        // these positions.
        fillvalues();

        tv_position.setTypeface(custom_font1);
        tv_choose.setTypeface(custom_font1);

        tv_lf.setTypeface(custom_font);
        tv_cf.setTypeface(custom_font);
        tv_rf.setTypeface(custom_font);
        tv_cam.setTypeface(custom_font);
        tv_lm.setTypeface(custom_font);

        tv_lcm.setTypeface(custom_font);
        tv_rcm.setTypeface(custom_font);
        tv_rm.setTypeface(custom_font);
        tv_dm.setTypeface(custom_font);
        tv_lwb.setTypeface(custom_font);

        tv_rwb.setTypeface(custom_font);
        tv_positionlb.setTypeface(custom_font);
        tv_lcb.setTypeface(custom_font);
        tv_rcb.setTypeface(custom_font);
        tv_rb.setTypeface(custom_font);

        tv_sw.setTypeface(custom_font);
        tv_gk.setTypeface(custom_font);

        et_level.setTypeface(custom_font);

        tv_position.setTypeface(custom_font1);

        // The bar stays hidden until the pencil is tapped.
        rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.INVISIBLE);


        rltwopicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.VISIBLE);
                UnfoldAnimation animation = new UnfoldAnimation(rlOptionsBackgroundAlphaPlayerposition)
                        .setNumOfFolds(1)
                        .setDuration(400)
                        .setOrientation(FoldLayout.Orientation.VERTICAL);
                animation.animate();

            }
        });

        rlMainPlayerPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(rlOptionsBackgroundAlphaPlayerposition.getVisibility() == View.VISIBLE)
                {
                    rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.INVISIBLE);
                }
            }

        });

        // Position privacy is block 6.
        rlSettingsbuttonPlayerposition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Whichsettingbuttonselected=6;
                rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.INVISIBLE);
                Privacypopup();

            }
        });

        // Save sends every group list as currently recorded.
        rlEditbuttonPlayerposition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.INVISIBLE);
                initNetworkCall(VolleyServiceType.PlayerPosition);

            }
        });

        String NickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        // Owner: all seventeen position images and the level field take input and the pencil
        // shows; for others everything is disabled.
        if(UserNickName.equalsIgnoreCase(NickName))
        {
            rltwopicture.setVisibility(View.VISIBLE);
            iv_lf.setEnabled(true);
            iv_cf.setEnabled(true);
            iv_rf.setEnabled(true);
            iv_cam.setEnabled(true);
            iv_lm.setEnabled(true);
            iv_lcm.setEnabled(true);
            iv_rcm.setEnabled(true);
            iv_rm.setEnabled(true);
            iv_lwb.setEnabled(true);
            iv_dm.setEnabled(true);
            iv_rwb.setEnabled(true);
            iv_lb.setEnabled(true);
            iv_lcb.setEnabled(true);
            iv_rcb.setEnabled(true);
            iv_rb.setEnabled(true);
            iv_sw.setEnabled(true);
            iv_gk.setEnabled(true);

            et_level.setClickable(true);
            et_level.setEnabled(true);
            et_level.setFocusable(false);
        }
        else {
            rltwopicture.setVisibility(View.GONE);

            iv_lf.setEnabled(false);
            iv_cf.setEnabled(false);
            iv_rf.setEnabled(false);
            iv_cam.setEnabled(false);
            iv_lm.setEnabled(false);
            iv_lcm.setEnabled(false);
            iv_rcm.setEnabled(false);
            iv_rm.setEnabled(false);
            iv_lwb.setEnabled(false);
            iv_dm.setEnabled(false);
            iv_rwb.setEnabled(false);
            iv_lb.setEnabled(false);
            iv_lcb.setEnabled(false);
            iv_rcb.setEnabled(false);
            iv_rb.setEnabled(false);
            iv_sw.setEnabled(false);
            iv_gk.setEnabled(false);

            et_level.setClickable(false);
            et_level.setEnabled(false);
            et_level.setFocusable(false);
        }

        // Restores CF from forward key 0, list index 1. Each restored position takes its state
        // only from the string: non-empty selects it, empty deselects it. Checkmaxfour's result is
        // replaced at once, so the four-position limit is not applied when restoring.
        if (Playerforwardzeroposition != null) {
            if (Playerforwardzeroposition.equalsIgnoreCase("")) {
                iscfallowed = Checkmaxfour(Playerpostionarray);
                iscfallowed = false;
                iv_cf.setImageResource(R.drawable.playground_white_circle);
                tv_cf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(1).setIsselected(false);
                setPlayerPositionForwrd("CF", iscfallowed);

            } else {
                iscfallowed = Checkmaxfour(Playerpostionarray);
                iscfallowed = true;
                iv_cf.setImageResource(R.drawable.playground_golden_circle);
                tv_cf.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(1).setIsselected(true);
                setPlayerPositionForwrd("CF", iscfallowed);
            }
        }

        // LF is forward key 1, list index 0.
        if (Playerforwardfirstposition != null) {
            if (Playerforwardfirstposition.equalsIgnoreCase("")) {

                islfallowed = Checkmaxfour(Playerpostionarray);
                islfallowed = false;
                iv_lf.setImageResource(R.drawable.playground_white_circle);
                tv_lf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(0).setIsselected(false);
                setPlayerPositionForwrd("LF", islfallowed);

            } else {
                islfallowed = Checkmaxfour(Playerpostionarray);
                islfallowed = true;
                iv_lf.setImageResource(R.drawable.playground_golden_circle);
                tv_lf.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(0).setIsselected(true);
                setPlayerPositionForwrd("LF", islfallowed);
            }
        }

        // RF is forward key 2, list index 2.
        if (Playerforwardsecondposition != null) {
            if (Playerforwardsecondposition.equalsIgnoreCase("")) {

                isrfallowed = Checkmaxfour(Playerpostionarray);
                isrfallowed = false;
                iv_rf.setImageResource(R.drawable.playground_white_circle);
                tv_rf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(2).setIsselected(false);
                setPlayerPositionForwrd("RF", isrfallowed);

            } else {

                isrfallowed = Checkmaxfour(Playerpostionarray);
                isrfallowed = true;
                iv_rf.setImageResource(R.drawable.playground_golden_circle);
                tv_rf.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(2).setIsselected(true);
                setPlayerPositionForwrd("RF", isrfallowed);
            }
        }

        // CAM is midfield key 0, list index 3; the midfield group uses setplayerPosMidfield.
        if(Playermidfieldzeroposition!=null)
        {
            if(Playermidfieldzeroposition.equalsIgnoreCase(""))
            {
                iscamallowed = Checkmaxfour(Playerpostionarray);
                iscamallowed=false;
                iv_cam.setImageResource(R.drawable.playground_white_circle);
                tv_cam.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(3).setIsselected(false);
                setplayerPosMidfield("CAM", iscamallowed);
            }
            else
            {
                iscamallowed = Checkmaxfour(Playerpostionarray);
                iscamallowed=true;
                iv_cam.setImageResource(R.drawable.playground_golden_circle);
                tv_cam.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(3).setIsselected(true);
                setplayerPosMidfield("CAM", iscamallowed);
            }
        }

        // LM is midfield key 1, list index 4.
        if(Playermidfieldfirstposition!=null)
        {
            if(Playermidfieldfirstposition.equalsIgnoreCase(""))
            {
                islmallowed = Checkmaxfour(Playerpostionarray);
                islmallowed=false;
                iv_lm.setImageResource(R.drawable.playground_white_circle);
                tv_lm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(4).setIsselected(false);
                setplayerPosMidfield("LM", islmallowed);
            }
            else
            {
                islmallowed = Checkmaxfour(Playerpostionarray);
                islmallowed=true;
                iv_lm.setImageResource(R.drawable.playground_golden_circle);
                tv_lm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(4).setIsselected(true);
                setplayerPosMidfield("LM", islmallowed);
            }

        }

        // RM is midfield key 2, list index 7.
        if(Playermidfieldsecondposition!=null)
        {
            if(Playermidfieldsecondposition.equalsIgnoreCase(""))
            {
                isrmallowed = Checkmaxfour(Playerpostionarray);
                isrmallowed=false;
                iv_rm.setImageResource(R.drawable.playground_white_circle);
                tv_rm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(7).setIsselected(false);
                setplayerPosMidfield("RM", isrmallowed);
            }

            else {
                isrmallowed = Checkmaxfour(Playerpostionarray);
                isrmallowed=true;
                iv_rm.setImageResource(R.drawable.playground_golden_circle);
                tv_rm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(7).setIsselected(true);
                setplayerPosMidfield("RM",isrmallowed);
            }
        }

        // DM is midfield key 3, list index 8.
        if(Playermidfieldthirdposition!=null)
        {
            if(Playermidfieldthirdposition.equalsIgnoreCase(""))
            {
                isdmallowed = Checkmaxfour(Playerpostionarray);
                isdmallowed=false;
                iv_dm.setImageResource(R.drawable.playground_white_circle);
                tv_dm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(8).setIsselected(false);
                setplayerPosMidfield("DM", isdmallowed);
            }
            else
            {
                isdmallowed = Checkmaxfour(Playerpostionarray);
                isdmallowed=true;
                iv_dm.setImageResource(R.drawable.playground_golden_circle);
                tv_dm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(8).setIsselected(true);
                setplayerPosMidfield("DM", isdmallowed);
            }
        }

        // LCM is midfield key 4, list index 5.
        if(Playermidfieldfourthposition!=null)
        {
            if(Playermidfieldfourthposition.equalsIgnoreCase(""))
            {
                islcmallowed = Checkmaxfour(Playerpostionarray);
                islcmallowed=false;
                iv_lcm.setImageResource(R.drawable.playground_white_circle);
                tv_lcm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(5).setIsselected(false);
                setplayerPosMidfield("LCM", islcmallowed);
            }

            else
            {
                islcmallowed = Checkmaxfour(Playerpostionarray);
                islcmallowed=true;
                iv_lcm.setImageResource(R.drawable.playground_golden_circle);
                tv_lcm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(5).setIsselected(true);
                setplayerPosMidfield("LCM", islcmallowed);
            }
        }



        // RCM is midfield key 5, list index 6.
        if(Playermidfieldfifthposition!=null)
        {
            if(Playermidfieldfifthposition.equalsIgnoreCase(""))
            {
                isrcmallowed = Checkmaxfour(Playerpostionarray);
                isrcmallowed=false;
                iv_rcm.setImageResource(R.drawable.playground_white_circle);
                tv_rcm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(6).setIsselected(false);
                setplayerPosMidfield("RCM", isrcmallowed);
            }

            else
            {
                isrcmallowed = Checkmaxfour(Playerpostionarray);
                isrcmallowed=true;
                iv_rcm.setImageResource(R.drawable.playground_golden_circle);
                tv_rcm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(6).setIsselected(true);
                setplayerPosMidfield("RCM", isrcmallowed);
            }
        }

        // LCB is defence key 0, list index 12; the defence group uses setplayerPosDefence.
        if(Playerdefencezeroposition!=null)
        {
            if(Playerdefencezeroposition.equalsIgnoreCase(""))
            {
                islcballowed = Checkmaxfour(Playerpostionarray);
                islcballowed=false;
                iv_lcb.setImageResource(R.drawable.playground_white_circle);
                tv_lcb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(12).setIsselected(false);
                setplayerPosDefence("LCB", islcballowed);
            }

            else
            {
                islcballowed = Checkmaxfour(Playerpostionarray);
                islcballowed=true;
                iv_lcb.setImageResource(R.drawable.playground_golden_circle);
                tv_lcb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(12).setIsselected(true);
                setplayerPosDefence("LCB", islcballowed);
            }
        }

        // RCB is defence key 1, list index 13.
        if(Playerdefencefirstposition!=null)
        {
            if(Playerdefencefirstposition.equalsIgnoreCase(""))
            {
                isrcballowed = Checkmaxfour(Playerpostionarray);
                isrcballowed=false;
                iv_rcb.setImageResource(R.drawable.playground_white_circle);
                tv_rcb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(13).setIsselected(false);
                setplayerPosDefence("RCB", isrcballowed);
            }

            else
            {
                isrcballowed = Checkmaxfour(Playerpostionarray);
                isrcballowed=true;
                iv_rcb.setImageResource(R.drawable.playground_golden_circle);
                tv_rcb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(13).setIsselected(true);
                setplayerPosDefence("RCB", isrcballowed);
            }
        }

        // SW is defence key 2, list index 15.
        if(Playerdefencesecondposition!=null)
        {
            if(Playerdefencesecondposition.equalsIgnoreCase(""))
            {
                isswallowed = Checkmaxfour(Playerpostionarray);
                isswallowed=false;
                iv_sw.setImageResource(R.drawable.playground_white_circle);
                tv_sw.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(15).setIsselected(false);
                setplayerPosDefence("SW", isswallowed);
            }

            else
            {
                isswallowed = Checkmaxfour(Playerpostionarray);
                isswallowed=true;
                iv_sw.setImageResource(R.drawable.playground_golden_circle);
                tv_sw.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(15).setIsselected(true);
                setplayerPosDefence("SW",isswallowed);
            }
        }

        // RB is defence key 3, list index 14.
        if(Playerdefencethirdposition!=null)
        {
            if(Playerdefencethirdposition.equalsIgnoreCase(""))
            {
                isrballowed = Checkmaxfour(Playerpostionarray);
                isrballowed=false;
                iv_rb.setImageResource(R.drawable.playground_white_circle);
                tv_rb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(14).setIsselected(false);
                setplayerPosDefence("RB", isrballowed);
            }

            else
            {
                isrballowed = Checkmaxfour(Playerpostionarray);
                isrballowed=true;
                iv_rb.setImageResource(R.drawable.playground_golden_circle);
                tv_rb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(14).setIsselected(true);
                setplayerPosDefence("RB", isrballowed);
            }
        }

        // LB is defence key 4, list index 11.
        if(Playerdefencefourthposition!=null)
        {
            if(Playerdefencefourthposition.equalsIgnoreCase(""))
            {
                islballowed = Checkmaxfour(Playerpostionarray);
                islballowed=false;
                iv_lb.setImageResource(R.drawable.playground_white_circle);
                tv_positionlb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(11).setIsselected(false);
                setplayerPosDefence("LB", islballowed);
            }

            else {
                islballowed = Checkmaxfour(Playerpostionarray);
                islballowed = true;
                iv_lb.setImageResource(R.drawable.playground_golden_circle);
                tv_positionlb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(11).setIsselected(true);
                setplayerPosDefence("LB", islballowed);
            }
        }

        // LWB is defence key 5, list index 9.
        if(Playerdefencefifthposition!=null)
        {
            if(Playerdefencefifthposition.equalsIgnoreCase(""))
            {
                islwballowed = Checkmaxfour(Playerpostionarray);
                islwballowed=false;
                iv_lwb.setImageResource(R.drawable.playground_white_circle);
                tv_lwb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(9).setIsselected(false);
                setplayerPosDefence("LWB", islwballowed);
            }

            else
            {
                islwballowed = Checkmaxfour(Playerpostionarray);
                islwballowed=true;
                iv_lwb.setImageResource(R.drawable.playground_golden_circle);
                tv_lwb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(9).setIsselected(true);
                setplayerPosDefence("LWB", islwballowed);
            }
        }

        // RWB is defence key 6, list index 10.
        if(Playerdefencesixposition!=null)
        {
            if(Playerdefencesixposition.equalsIgnoreCase(""))
            {
                isrwballowed = Checkmaxfour(Playerpostionarray);
                isrwballowed=false;
                iv_rwb.setImageResource(R.drawable.playground_white_circle);
                tv_rwb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(10).setIsselected(false);
                setplayerPosDefence("RWB", isrwballowed);
            }

            else
            {
                isrwballowed = Checkmaxfour(Playerpostionarray);
                isrwballowed=true;
                iv_rwb.setImageResource(R.drawable.playground_golden_circle);
                tv_rwb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(10).setIsselected(true);
                setplayerPosDefence("RWB", isrwballowed);
            }
        }

        // GK is goalkeeper key 0, list index 16.
        if(Playergoalkeeperposition!=null)
        {
            if(Playergoalkeeperposition.equalsIgnoreCase(""))
            {
                isgkallowed = Checkmaxfour(Playerpostionarray);
                isgkallowed=false;
                iv_gk.setImageResource(R.drawable.playground_white_circle);
                tv_gk.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(16).setIsselected(false);
                setplayerPosGoalkeeper("GK", isgkallowed);
            }

            else
            {
                isgkallowed = Checkmaxfour(Playerpostionarray);
                isgkallowed=true;
                iv_gk.setImageResource(R.drawable.playground_golden_circle);
                tv_gk.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(16).setIsselected(true);
                setplayerPosGoalkeeper("GK", isgkallowed);
            }
        }

        // Shows the level name; playerLevelID is then set from the level id unless that id is
        // null.
        et_level.setText(Playerlevelname);

        // Ids 1 to 3 are kept; any other id, including an empty one, becomes "4".
        if(Playerlevelid != null){
            if(Playerlevelid.equalsIgnoreCase("1")){
                playerLevelID = "1";
            }else if(Playerlevelid.equalsIgnoreCase("2")){
                playerLevelID = "2";
            }else if(Playerlevelid.equalsIgnoreCase("3")){
                playerLevelID = "3";
            }else{
                playerLevelID = "4";
            }
        }

        // Opens the level list; LEVEL and LEVELID return under PLAYERPOSITIONLEVEL.
        et_level.setOnClickListener(view -> {
            Intent intent = new Intent(mcontext, PlayerPositionDropDown.class);
            Objects.requireNonNull(getActivity()).startActivityForResult(intent,PLAYERPOSITIONLEVEL);
        });


        // Every position toggle follows this pattern. Selecting is allowed only while fewer than
        // four positions are selected; the circle then turns gold, the name pops up above the
        // button and the group list records the selection. At the limit the choose label zooms
        // instead. Deselecting is always allowed and records false.
        iv_lf.setOnClickListener(view -> {
            // Set before the toast so displayToastAboveButton shows the matching position name.
            Playerpositionbuttonselected=0;

            if (Playerpostionarray.get(0).isselected() == false) {

                islfallowed = Checkmaxfour(Playerpostionarray);
                if (islfallowed == true) {
                    islfallowed=true;
                    Playerpostionarray.get(0).setIsselected(true);
                    iv_lf.setImageResource(R.drawable.playground_golden_circle);
                    tv_lf.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lf, 1);
                    setPlayerPositionForwrd("LF",islfallowed);
                } else {

                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(), R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            } else {
                islfallowed=false;
                iv_lf.setImageResource(R.drawable.playground_white_circle);
                tv_lf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(0).setIsselected(false);
                setPlayerPositionForwrd("LF",islfallowed);
            }

        });


        // CF toggle, list index 1, forward group.
        iv_cf.setOnClickListener(view -> {
            Playerpositionbuttonselected=1;
            if (Playerpostionarray.get(1).isselected() == false) {

                iscfallowed = Checkmaxfour(Playerpostionarray);
                if(iscfallowed == true)
                {
                    iscfallowed=true;
                    Playerpostionarray.get(1).setIsselected(true);
                    iv_cf.setImageResource(R.drawable.playground_golden_circle);
                    tv_cf.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_cf,2);
                    setPlayerPositionForwrd("CF",iscfallowed);
                }
                else {
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            }

            else
            {
                iscfallowed=false;
                iv_cf.setImageResource(R.drawable.playground_white_circle);
                tv_cf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(1).setIsselected(false);
                setPlayerPositionForwrd("CF",iscfallowed);
            }
        });

    // RF toggle, list index 2, forward group.
    iv_rf.setOnClickListener(view -> {
        Playerpositionbuttonselected=2;
        if (Playerpostionarray.get(2).isselected() == false) {
            isrfallowed = Checkmaxfour(Playerpostionarray);
            if(isrfallowed == true)
            {
                isrfallowed=true;
                Playerpostionarray.get(2).setIsselected(true);
                iv_rf.setImageResource(R.drawable.playground_golden_circle);
                tv_rf.setTextColor(Color.parseColor("#ffffff"));
                displayToastAboveButton(iv_rf,1);
                setPlayerPositionForwrd("RF",isrfallowed);
            }

            else {
                animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                tv_choose.startAnimation(animZoomIn);
            }
        }

        else
        {
            isrfallowed=false;
            iv_rf.setImageResource(R.drawable.playground_white_circle);
            tv_rf.setTextColor(Color.parseColor("#000000"));
            Playerpostionarray.get(2).setIsselected(false);
            setPlayerPositionForwrd("RF",isrfallowed);
            isrfallowed=true;
        }
    });

        // CAM toggle, list index 3, midfield group.
        iv_cam.setOnClickListener(view -> {
            Playerpositionbuttonselected=3;
            if (Playerpostionarray.get(3).isselected() == false) {

                iscamallowed = Checkmaxfour(Playerpostionarray);
                if (iscamallowed == true) {
                    iscamallowed=true;
                    Playerpostionarray.get(3).setIsselected(true);
                    iv_cam.setImageResource(R.drawable.playground_golden_circle);
                    tv_cam.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_cam, 1);
                    setplayerPosMidfield("CAM",iscamallowed);
                    iscamallowed=false;
                }

                else {
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            }

            else
            {
                iscamallowed=false;
                iv_cam.setImageResource(R.drawable.playground_white_circle);
                tv_cam.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(3).setIsselected(false);
                setplayerPosMidfield("CAM",iscamallowed);
            }
        });

        // LM toggle, list index 4, midfield group.
        iv_lm.setOnClickListener(view -> {
            Playerpositionbuttonselected=4;
            if (Playerpostionarray.get(4).isselected() == false) {

                islmallowed = Checkmaxfour(Playerpostionarray);
                if (islmallowed == true) {
                    islmallowed=true;
                    Playerpostionarray.get(4).setIsselected(true);
                    iv_lm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lm, 1);
                    setplayerPosMidfield("LM",islmallowed);
                }
                else {
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            }

            else
            {
                islmallowed=false;
                iv_lm.setImageResource(R.drawable.playground_white_circle);
                tv_lm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(4).setIsselected(false);
                setplayerPosMidfield("LM",islmallowed);
            }
        });

        // LCM toggle, list index 5, midfield group.
        iv_lcm.setOnClickListener(view -> {
            Playerpositionbuttonselected=5;
            if (Playerpostionarray.get(5).isselected() == false) {

                islcmallowed = Checkmaxfour(Playerpostionarray);
                if (islcmallowed == true) {
                    islcmallowed=true;
                    Playerpostionarray.get(5).setIsselected(true);
                    iv_lcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lcm,1);
                    setplayerPosMidfield("LCM",islcmallowed);
                } else {
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            }

            else
            {
                islcmallowed=false;
                iv_lcm.setImageResource(R.drawable.playground_white_circle);
                tv_lcm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(5).setIsselected(false);
                setplayerPosMidfield("LCM",islcmallowed);
            }
        });

       // RCM toggle, list index 6, midfield group.
       iv_rcm.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Playerpositionbuttonselected=6;
               if (Playerpostionarray.get(6).isselected() == false) {

                   isrcmallowed = Checkmaxfour(Playerpostionarray);
                   if (isrcmallowed == true) {
                       isrcmallowed=true;
                       Playerpostionarray.get(6).setIsselected(true);
                       iv_rcm.setImageResource(R.drawable.playground_golden_circle);
                       tv_rcm.setTextColor(Color.parseColor("#ffffff"));
                       displayToastAboveButton(iv_rcm,1);
                       setplayerPosMidfield("RCM",isrcmallowed);
                   } else {
                       animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                       tv_choose.startAnimation(animZoomIn);
                   }
               }

               else
               {
                   isrcmallowed=false;
                   iv_rcm.setImageResource(R.drawable.playground_white_circle);
                   tv_rcm.setTextColor(Color.parseColor("#000000"));
                   Playerpostionarray.get(6).setIsselected(false);
                   setplayerPosMidfield("RCM",isrcmallowed);
               }
           }
       });

       // RM toggle, list index 7, midfield group.
       iv_rm.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Playerpositionbuttonselected=7;
               if (Playerpostionarray.get(7).isselected() == false) {

                   isrmallowed = Checkmaxfour(Playerpostionarray);
                   if (isrmallowed == true) {
                       isrmallowed=true;
                       Playerpostionarray.get(7).setIsselected(true);
                       iv_rm.setImageResource(R.drawable.playground_golden_circle);
                       tv_rm.setTextColor(Color.parseColor("#ffffff"));
                       displayToastAboveButton(iv_rm,1);
                       setplayerPosMidfield("RM",isrmallowed);
                   } else {
                       animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                       tv_choose.startAnimation(animZoomIn);
                   }
               }

               else
               {
                   isrmallowed=false;
                   iv_rm.setImageResource(R.drawable.playground_white_circle);
                   tv_rm.setTextColor(Color.parseColor("#000000"));
                   Playerpostionarray.get(7).setIsselected(false);
                   setplayerPosMidfield("RM",isrmallowed);
               }
           }
       });

        // DM toggle, list index 8, midfield group.
        iv_dm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=8;
                if (Playerpostionarray.get(8).isselected() == false) {

                    isdmallowed = Checkmaxfour(Playerpostionarray);
                    if (isdmallowed == true) {
                        isdmallowed=true;
                        Playerpostionarray.get(8).setIsselected(true);
                        iv_dm.setImageResource(R.drawable.playground_golden_circle);
                        tv_dm.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_dm,1);
                        setplayerPosMidfield("DM",isdmallowed);
                    } else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isdmallowed=false;
                    iv_dm.setImageResource(R.drawable.playground_white_circle);
                    tv_dm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(8).setIsselected(false);
                    setplayerPosMidfield("DM",isdmallowed);
                }
            }
        });

        // LWB toggle, list index 9, defence group.
        iv_lwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=9;
                if (Playerpostionarray.get(9).isselected() == false) {

                    islwballowed = Checkmaxfour(Playerpostionarray);
                    if (islwballowed == true) {
                        islwballowed=true;
                        Playerpostionarray.get(9).setIsselected(true);
                        iv_lwb.setImageResource(R.drawable.playground_golden_circle);
                        tv_lwb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_lwb,1);
                        setplayerPosDefence("LWB",islwballowed);
                    } else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    islwballowed=false;
                    iv_lwb.setImageResource(R.drawable.playground_white_circle);
                    tv_lwb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(9).setIsselected(false);
                    setplayerPosDefence("LWB",islwballowed);
                }
            }
        });

        // RWB toggle, list index 10, defence group.
        iv_rwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=10;
                if (Playerpostionarray.get(10).isselected() == false) {

                    isrwballowed = Checkmaxfour(Playerpostionarray);
                    if (isrwballowed == true) {
                        isrwballowed=true;
                        Playerpostionarray.get(10).setIsselected(true);
                        iv_rwb.setImageResource(R.drawable.playground_golden_circle);
                        tv_rwb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_rwb,1);
                        setplayerPosDefence("RWB",isrwballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isrwballowed=false;
                    iv_rwb.setImageResource(R.drawable.playground_white_circle);
                    tv_rwb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(10).setIsselected(false);
                    setplayerPosDefence("RWB",isrwballowed);
                }
            }
        });

        // LB toggle, list index 11, defence group.
        iv_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=11;
                if (Playerpostionarray.get(11).isselected() == false) {

                    islballowed = Checkmaxfour(Playerpostionarray);
                    if (islballowed == true) {
                        islballowed=true;
                        Playerpostionarray.get(11).setIsselected(true);
                        iv_lb.setImageResource(R.drawable.playground_golden_circle);
                        tv_positionlb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_lb,1);
                        setplayerPosDefence("LB",islballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    islballowed=false;
                    iv_lb.setImageResource(R.drawable.playground_white_circle);
                    tv_positionlb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(11).setIsselected(false);
                    setplayerPosDefence("LB",islballowed);
                }
            }
        });

        // LCB toggle, list index 12, defence group.
        iv_lcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=12;
                if (Playerpostionarray.get(12).isselected() == false) {

                    islcballowed = Checkmaxfour(Playerpostionarray);
                    if (islcballowed == true) {
                        islcballowed=true;
                        Playerpostionarray.get(12).setIsselected(true);
                        iv_lcb.setImageResource(R.drawable.playground_golden_circle);
                        tv_lcb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_lcb,1);
                        setplayerPosDefence("LCB",islcballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    islcballowed=false;
                    iv_lcb.setImageResource(R.drawable.playground_white_circle);
                    tv_lcb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(12).setIsselected(false);
                    setplayerPosDefence("LCB",islcballowed);
                }
            }
        });

        // RCB toggle, list index 13, defence group.
        iv_rcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=13;
                if (Playerpostionarray.get(13).isselected() == false) {

                    isrcballowed = Checkmaxfour(Playerpostionarray);
                    if (isrcballowed == true) {
                        isrcballowed=true;
                        Playerpostionarray.get(13).setIsselected(true);
                        iv_rcb.setImageResource(R.drawable.playground_golden_circle);
                        tv_rcb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_rcb,1);
                        setplayerPosDefence("RCB",isrcballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isrcballowed=false;
                    iv_rcb.setImageResource(R.drawable.playground_white_circle);
                    tv_rcb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(13).setIsselected(false);
                    setplayerPosDefence("RCB",isrcballowed);
                }
            }
        });

        // RB toggle, list index 14, defence group.
        iv_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=14;
                if (Playerpostionarray.get(14).isselected() == false) {

                    isrballowed = Checkmaxfour(Playerpostionarray);
                    if (isrballowed == true) {
                        isrballowed=true;
                        Playerpostionarray.get(14).setIsselected(true);
                        iv_rb.setImageResource(R.drawable.playground_golden_circle);
                        tv_rb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_rb,1);
                        setplayerPosDefence("RB",isrballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isrballowed=false;
                    iv_rb.setImageResource(R.drawable.playground_white_circle);
                    tv_rb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(14).setIsselected(false);
                    setplayerPosDefence("RB",isrballowed);
                }
            }
        });

        // SW toggle, list index 15, defence group.
        iv_sw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=15;
                if (Playerpostionarray.get(15).isselected() == false) {

                    isswallowed = Checkmaxfour(Playerpostionarray);
                    if (isswallowed == true) {
                        isswallowed=true;
                        Playerpostionarray.get(15).setIsselected(true);
                        iv_sw.setImageResource(R.drawable.playground_golden_circle);
                        tv_sw.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_sw,1);
                        setplayerPosDefence("SW",isswallowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isswallowed=false;
                    iv_sw.setImageResource(R.drawable.playground_white_circle);
                    Playerpostionarray.get(15).setIsselected(false);
                    tv_sw.setTextColor(Color.parseColor("#000000"));
                    setplayerPosDefence("SW",isswallowed);
                }
            }
        });


        // GK toggle, list index 16, goalkeeper group.
        iv_gk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=16;
                if (Playerpostionarray.get(16).isselected() == false) {

                    isgkallowed = Checkmaxfour(Playerpostionarray);
                    if (isgkallowed == true) {
                        isgkallowed=true;
                        Playerpostionarray.get(16).setIsselected(true);
                        iv_gk.setImageResource(R.drawable.playground_golden_circle);
                        tv_gk.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_gk,1);
                        setplayerPosGoalkeeper("GK",isgkallowed);
                    }

                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isgkallowed=false;
                    iv_gk.setImageResource(R.drawable.playground_white_circle);
                    Playerpostionarray.get(16).setIsselected(false);
                    tv_gk.setTextColor(Color.parseColor("#000000"));
                    setplayerPosGoalkeeper("GK",isgkallowed);
                }
            }
        });

        // The fresh pitch view goes in at index 0 of the position container.
        rl_mainplayingpos.removeView(playerpositionview);
        rl_mainplayingpos.addView(playerpositionview,0);
    }

    /**
     * Appends one entry per position in pitch order, ids 0 to 16 matching the indexes used by the
     * toggles and the restore code. Each call appends seventeen more entries, while the index
     * lookups only reach the first seventeen.
     */
    void fillvalues() {
        SignupPlayerPositionDataset signupPlayerPositionDataset = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset.setPositionname("LF");
        signupPlayerPositionDataset.setPositionid(0);
        Playerpostionarray.add(signupPlayerPositionDataset);

        SignupPlayerPositionDataset signupPlayerPositionDataset1 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset1.setPositionname("CF");
        signupPlayerPositionDataset1.setPositionid(1);
        Playerpostionarray.add(signupPlayerPositionDataset1);

        SignupPlayerPositionDataset signupPlayerPositionDataset2 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset2.setPositionname("RF");
        signupPlayerPositionDataset2.setPositionid(2);
        Playerpostionarray.add(signupPlayerPositionDataset2);

        SignupPlayerPositionDataset signupPlayerPositionDataset3 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset3.setPositionname("CAM");
        signupPlayerPositionDataset3.setPositionid(3);
        Playerpostionarray.add(signupPlayerPositionDataset3);

        SignupPlayerPositionDataset signupPlayerPositionDataset4 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset4.setPositionname("LM");
        signupPlayerPositionDataset4.setPositionid(4);
        Playerpostionarray.add(signupPlayerPositionDataset4);

        SignupPlayerPositionDataset signupPlayerPositionDataset5 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset5.setPositionname("LCM");
        signupPlayerPositionDataset5.setPositionid(5);
        Playerpostionarray.add(signupPlayerPositionDataset5);

        SignupPlayerPositionDataset signupPlayerPositionDataset6 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset6.setPositionname("RCM");
        signupPlayerPositionDataset6.setPositionid(6);
        Playerpostionarray.add(signupPlayerPositionDataset6);

        SignupPlayerPositionDataset signupPlayerPositionDataset7 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset7.setPositionname("RM");
        signupPlayerPositionDataset7.setPositionid(7);
        Playerpostionarray.add(signupPlayerPositionDataset7);

        SignupPlayerPositionDataset signupPlayerPositionDataset8 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset8.setPositionname("DM");
        signupPlayerPositionDataset8.setPositionid(8);
        Playerpostionarray.add(signupPlayerPositionDataset8);

        SignupPlayerPositionDataset signupPlayerPositionDataset9 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset9.setPositionname("LWB");
        signupPlayerPositionDataset9.setPositionid(9);
        Playerpostionarray.add(signupPlayerPositionDataset9);

        SignupPlayerPositionDataset signupPlayerPositionDataset10 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset10.setPositionname("RWB");
        signupPlayerPositionDataset10.setPositionid(10);
        Playerpostionarray.add(signupPlayerPositionDataset10);

        SignupPlayerPositionDataset signupPlayerPositionDataset11 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset11.setPositionname("LB");
        signupPlayerPositionDataset11.setPositionid(11);
        Playerpostionarray.add(signupPlayerPositionDataset11);

        SignupPlayerPositionDataset signupPlayerPositionDataset12 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset12.setPositionname("LCB");
        signupPlayerPositionDataset12.setPositionid(12);
        Playerpostionarray.add(signupPlayerPositionDataset12);

        SignupPlayerPositionDataset signupPlayerPositionDataset13 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset13.setPositionname("RCB");
        signupPlayerPositionDataset13.setPositionid(13);
        Playerpostionarray.add(signupPlayerPositionDataset13);

        SignupPlayerPositionDataset signupPlayerPositionDataset14 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset14.setPositionname("RB");
        signupPlayerPositionDataset14.setPositionid(14);
        Playerpostionarray.add(signupPlayerPositionDataset14);

        SignupPlayerPositionDataset signupPlayerPositionDataset15 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset15.setPositionname("SW");
        signupPlayerPositionDataset15.setPositionid(15);
        Playerpostionarray.add(signupPlayerPositionDataset15);

        SignupPlayerPositionDataset signupPlayerPositionDataset16 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset16.setPositionname("GK");
        signupPlayerPositionDataset16.setPositionid(16);
        Playerpostionarray.add(signupPlayerPositionDataset16);

    }

    /**
     * Counts selected entries across the whole list and returns true while fewer than four are
     * selected: with three selected a fourth may be added, with four none. The second loop only
     * logs each id and state.
     */
    public boolean Checkmaxfour(ArrayList<SignupPlayerPositionDataset> arr) {
        int count = 0;
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).isselected()) {
                count = count + 1;
            }
        }
        for (int j = 0; j < arr.size(); j++) {
            Log.d("POsition and value", arr.get(j).getPositionid() + "????" + arr.get(j).isselected());
        }
        return count < 4;
    }

    // Method to show toast at top of the assignposition button
    private void displayToastAboveButton(View view, final int stringConst) {

        // Get visible frame of button
        Rect r = new Rect();

        // Holds the parent's height, used as the vertical gap between the button and the toast.
        float viewWidth = ((View) view.getParent()).getHeight();

        // Set toast center position
        int centerX = 0; // X center w.r.t screen
        int centerY = 0; // Y center w.r.t screen

        // Offsets are relative to the screen centre because the toast uses CENTER gravity. On a
        // 1080 by 1920 root with a button centred at (300, 400) and a 100 px parent, x is 300 -
        // 540 = -240 and y is -(960 - 400) - 100 = -660, placing the toast up and left. An
        // invisible button keeps both offsets at 0.
        if (view.getGlobalVisibleRect(r))
        // r will be populated with the coordinates of your View that area
        // still visible.
        {

            View containerView = view.getRootView();

            // Center of the root view
            int containerWidth = containerView.getRight() / 2;
            int containerHeight = containerView.getBottom() / 2;

            // Finding center of the button (relative to screen)
            centerX = ((r.right - r.left) / 2) + r.left;
            centerY = ((r.bottom - r.top) / 2) + r.top;

            // If button center is less than or equal to container Height

            if (centerY <= containerHeight) {

                // Position at top
                // containerHeight--- is Center of container wrt Screen

                centerY = -(containerHeight - centerY) - ((int) viewWidth);
            } else {

                // Position at bottom
                centerY = (centerY - containerHeight) - ((int) viewWidth);

            }

            if (centerX < containerWidth) {

                // positiion at left
                centerX = -(containerWidth - centerX);
            }

            // After the left case centerX is negative, so this test only changes buttons on the
            // right half.
            if (centerX >= containerWidth) {

                // Position at right
                centerX = (centerX - containerWidth);
            }

        }
        LayoutInflater inflater = ((Activity) mcontext).getLayoutInflater();
        View layout = inflater.inflate(
                R.layout.shape_player_postion_toast,
                (ViewGroup) Objects.requireNonNull(getActivity()).findViewById(
                        R.id.custom_toast_layout_id));

        // set a message
        TextView tv = (TextView) layout.findViewById(R.id.text);

        // Create toast object to display
        final Toast toast = new Toast(mcontext
                .getApplicationContext());

        // Toast position based on position of button in container (which stays
        // stable)

        toast.setGravity(Gravity.CENTER, centerX, centerY);

        // set toast layout(root view)
        toast.setView(layout);

        // animation
        animZoomIn = AnimationUtils.loadAnimation(
                mcontext.getApplicationContext(),
                R.anim.text_anim_zoomout);
        tv.startAnimation(animZoomIn);

        toast.show();

        // The toast is cancelled after 700 ms, shorter than either standard toast length.
        final long CUSTOM_DURATION = 700L;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, CUSTOM_DURATION);

        // The label text is chosen by Playerpositionbuttonselected, 0 to 16 in the order of
        // fillvalues.
        if (Playerpositionbuttonselected == 0) {
            tv.setTypeface(custom_font);
            tv.setText("Left Forward");
        } else if (Playerpositionbuttonselected == 1) {
            tv.setTypeface(custom_font);
            tv.setText("Center Forward");
        } else if (Playerpositionbuttonselected == 2) {
            tv.setTypeface(custom_font);
            tv.setText("Right Forward");
        } else if (Playerpositionbuttonselected == 3) {
            tv.setTypeface(custom_font);
            tv.setText("Center Attacking Midfielder");

        } else if (Playerpositionbuttonselected == 4) {
            tv.setTypeface(custom_font);
            tv.setText("Left Midfielder");
        } else if (Playerpositionbuttonselected == 5) {
            tv.setTypeface(custom_font);
            tv.setText("Left Center Midfielder");

        } else if (Playerpositionbuttonselected == 6) {
            tv.setTypeface(custom_font);
            tv.setText("Right Center Midfielder ");

        } else if (Playerpositionbuttonselected == 7) {
            tv.setTypeface(custom_font);
            tv.setText("Right Midfielder");

        } else if (Playerpositionbuttonselected == 8) {
            tv.setTypeface(custom_font);
            tv.setText("Defensive Midfielder");

        } else if (Playerpositionbuttonselected == 9) {
            tv.setTypeface(custom_font);
            tv.setText("Left Winger Back");

        } else if (Playerpositionbuttonselected == 10) {
            tv.setTypeface(custom_font);
            tv.setText("Right Winger Back ");

        } else if (Playerpositionbuttonselected == 11) {
            tv.setTypeface(custom_font);
            tv.setText("Left Back");

        } else if (Playerpositionbuttonselected == 12) {
            tv.setTypeface(custom_font);
            tv.setText("Left Center Back");

        } else if (Playerpositionbuttonselected == 13) {
            tv.setTypeface(custom_font);
            tv.setText("Right Center Back");

        } else if (Playerpositionbuttonselected == 14) {
            tv.setTypeface(custom_font);
            tv.setText("Right Back");

        } else if (Playerpositionbuttonselected == 15) {
            tv.setTypeface(custom_font);
            tv.setText("Sweeper");

        } else if (Playerpositionbuttonselected == 16) {
            tv.setTypeface(custom_font);
            tv.setText("Goal Keeper");

        }

    }

    /**
     * Builds and shows the privacy dialog for the block in Whichsettingbuttonselected: a heading,
     * three radio buttons preselected from the model, and an update row that sends the
     * PrivacySetting request. The dialog closes on a successful reply or when cancelled.
     */
    private void Privacypopup() {
        keyBoardHide();

        Privacy_dialog = new Dialog(mcontext,
                R.style.ProfilesettingDialog);
        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Privacy_dialog.setContentView(R.layout.profile_details_popup);
        Objects.requireNonNull(Privacy_dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        Privacy_dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Transparent window background without dimming, so the layout's own shape forms the
        // dialog.
        ColorDrawable dialogColor = new ColorDrawable(0);
        Privacy_dialog.getWindow().setBackgroundDrawable(dialogColor);
        Privacy_dialog.setCancelable(true);
        Privacy_dialog.setCanceledOnTouchOutside(true);

        TextView TvSee = (TextView) Privacy_dialog.findViewById(R.id.tv_see);
        final TextView Tvinfo = (TextView) Privacy_dialog
                .findViewById(R.id.tv_information);
        TextView update = (TextView) Privacy_dialog
                .findViewById(R.id.tv_update);

        rg_privacy = (RadioGroup) Privacy_dialog
                .findViewById(R.id.rg_privacy);
        RadioButton rb_everyone = (RadioButton) Privacy_dialog
                .findViewById(R.id.rb_everyone);
        RadioButton rb_connections = (RadioButton) Privacy_dialog
                .findViewById(R.id.rb_connections);
        RadioButton rb_onlyme = (RadioButton) Privacy_dialog
                .findViewById(R.id.rb_onlyme);
        LinearLayout li_update = (LinearLayout) Privacy_dialog
                .findViewById(R.id.li_update);

        // The heading names the block; values outside 0 to 7 keep the layout's text.
        if (Whichsettingbuttonselected == 0) {
            Tvinfo.setText("Date of Birth Details?");

        } else if (Whichsettingbuttonselected == 1) {
            Tvinfo.setText("Ethenic Details?");
        } else if (Whichsettingbuttonselected == 2) {
            Tvinfo.setText("Physical Details?");
        } else if (Whichsettingbuttonselected == 3) {
            Tvinfo.setText("Team Details?");

        } else if (Whichsettingbuttonselected == 4) {
            Tvinfo.setText("Agent Details?");
        } else if (Whichsettingbuttonselected == 5) {
            Tvinfo.setText("Address Details?");
        } else if (Whichsettingbuttonselected == 6) {
            Tvinfo.setText("Playing Details?");
        } else if (Whichsettingbuttonselected == 7) {
            Tvinfo.setText("Contact Number?");
        }

        TvSee.setTypeface(custom_font1);
        Tvinfo.setTypeface(custom_font1);
        update.setTypeface(custom_font);
        rb_everyone.setTypeface(custom_font);
        rb_connections.setTypeface(custom_font);
        rb_onlyme.setTypeface(custom_font);

        // Each tap sets the value sent as allow.
        rb_everyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Selectedpos = "1";
            }
        });

        rb_connections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Selectedpos = "3";
            }
        });

        rb_onlyme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Selectedpos = "5";
            }
        });

        String userDobPrivacy = playerProfileInformationMetaData
                .getUserDobPrivacy();
        String ethenicBackgroundPrivacy = playerProfileInformationMetaData
                .getEthenicBackgroundPrivacy();
        String physicalAttributesprivacy = playerProfileInformationMetaData
                .getPhysicalAttributesprivacy();
        String teamPrivacy = playerProfileInformationMetaData.getTeamPrivacy();
        String agentPrivacy = playerProfileInformationMetaData.getAgentPrivacy();
        String addressPrivacy = playerProfileInformationMetaData
                .getAddressPrivacy();
        String playerPositionPrivacy = playerProfileInformationMetaData
                .getPlayerPositionPrivacy();
        String phoneAddressPrivacy = playerProfileInformationMetaData
                .getPhoneAddressPrivacy();

        // Preselects the stored privacy: "1" everyone, "3" connections, anything else only me. A
        // null stored value checks nothing and leaves Selectedpos from the last dialog, which is
        // then sent unless a button is tapped.
        if (Whichsettingbuttonselected == 0) {

            if (userDobPrivacy != null) {
                if (userDobPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (userDobPrivacy.equalsIgnoreCase("3")) {
                    // In this branch Selectedpos is set to "3", matching the checked button.
                    rb_connections.setChecked(true);
                    Selectedpos = "3";
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 1) {
            if (ethenicBackgroundPrivacy != null) {
                if (ethenicBackgroundPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (ethenicBackgroundPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                    Selectedpos = "3";
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 2) {
            if (physicalAttributesprivacy != null) {
                if (physicalAttributesprivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (physicalAttributesprivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                    Selectedpos = "3";
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 3) {
            if (teamPrivacy != null) {
                if (teamPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (teamPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                    Selectedpos = "3";
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 4) {
            if (agentPrivacy != null) {
                if (agentPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (agentPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                    Selectedpos = "3";

                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 5) {
            if (addressPrivacy != null) {
                if (addressPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (addressPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                    Selectedpos = "3";
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 6) {
            if (playerPositionPrivacy != null) {
                if (playerPositionPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (playerPositionPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                    Selectedpos = "3";
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 7) {
            if (phoneAddressPrivacy != null) {
                if (phoneAddressPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (phoneAddressPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                    Selectedpos = "3";
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        }

        // Update sends the current Selectedpos; the reply handler reads Whichsettingbuttonselected
        // again, so it must still name the same block when the reply arrives.
        li_update.setOnClickListener((View v) ->
                initNetworkCall(VolleyServiceType.PrivacySetting));

        Privacy_dialog.show();
    }

    /**
     * Receives picker results. Only RESULT_OK with data is handled; each case copies the returned
     * values into fields and views, and a profile update from a child screen triggers a silent
     * refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Check if not null
        if (data != null && resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                // country in Profile country in profile information
                case SECONDCOUNTRY_CODE:
                    // Requests the country list first so its reply can match the country name in
                    // et_country and fill the phone code.
                    initNetworkCall(VolleyServiceType.ProfileCountry);

                    countryname = data.getStringExtra("Countryname");
                    Addrescountrycode = data.getStringExtra("Countryid");
                    // Keep the selected country id when one was returned
                    if (Addrescountrycode != null) {
                        Addressusercountryid = Addrescountrycode;
                    }
                    // When user changes country in address it is first stored
                    // in Addresscountryid in sharedpref

                    sharedprefStorage.savePreferences(
                            Constant.Address_PROFILECOUNTRYID, Addrescountrycode);

                    if (countryname != null) {
                        if (et_country != null) {
                            et_country.setText(countryname);
                        }
                    }

                    // When country is changes reset city
                    et_usercity.setText("");


                    fromOnActivity = true;

                    break;
                // countries ethenic
                case COUNTRY_CODE:
                    // Marks the ethnic nationality as picked locally, so later profile replies
                    // keep this id.
                    ethenicIdselected = 1;
                    ethenicCountrycode = data.getStringExtra("Countrycode");

                    ethenicIdselected = 1;
                    countryname = data.getStringExtra("Countryname");

                    if (countryname != null) {
                        if (et_nationality != null) {
                            et_nationality.setText(countryname);
                        }
                    }
                    fromOnActivity = true;
                    break;


                // Nationality
                case NationalityCode:
                    // Name and id are shown now and sent with the next personal save.
                    nationalityName = data.getStringExtra("Countryname");
                    nationalityId = data.getStringExtra("Countryid");
                    if (nationalityName != null) {
                        if (etNationality != null) {
                            etNationality.setText(nationalityName);
                        }
                    }
                    fromOnActivity = true;
                    break;

                // Country code For Profile information
                case REPRESENTATION_DIALING_CODE:
                    // An empty or missing code leaves the field unchanged.
                    String codeVal = data.getStringExtra("Countryisdcode");
                    if (codeVal != null && codeVal.length() > 0) {
                        if (et_phonecode != null) {
                            et_phonecode.setText("+" + codeVal);
                        }
                    }
                    fromOnActivity = true;
                    break;

                // Player Level Personal Details
                case PLAYERPOSITIONLEVEL:
                    // The level name is shown and its id stored for the next position save.
                    Playerpositionlevel = data.getStringExtra("LEVEL");
                    playerLevelID = data.getStringExtra("LEVELID");

                    if (Playerpositionlevel != null) {
                        if (et_level != null) {
                            et_level.setText(Playerpositionlevel);
                        }
                    }
                    fromOnActivity = true;
                    break;
                // A child screen saved changes: reload without the loading view.
                case RequestKeys.sRequestKeyProfileUpdate:
                    // Refresh now
                    callApiToUpdateUserProfile(false);
                    break;

            }
        }
    }

    // Broadcast the edited personal data so the profile header can refresh
    private void sendBroadcastForProfileHeader(){
        // Sends the edit form values and the about editor's text with the
        // refreshPlayerProfileUserPersonalData action; the about editor keeps whatever text it
        // last held, so a personal save sends that as well.
        Intent intent = new Intent();
        intent.setAction(Constant.refreshPlayerProfileUserPersonalData);
        intent.putExtra("FirstName",et_firstname.getText().toString());
        intent.putExtra("LastName",et_lastname.getText().toString());
        intent.putExtra("CountryId",nationalityId);
        intent.putExtra("CountryName",etNationality.getText().toString());
        intent.putExtra("UserAbout",etUserAboutInfo.getText().toString());
        mcontext.sendBroadcast(intent);
    }

    //MARK:- This method checks that the text starts with a letter and contains no dot
    public boolean isValidWord(String w)
    {
        // Must start with an ASCII letter and contain no dot anywhere: "FC United" passes, while
        // "St. Pauli", "1860 Club" and an empty string fail.
        return w.matches("[A-Za-z][^.]*");
    }


    //MARK:- This method is to check email is valid or not
    public boolean validateEmail(String email) {
        String regex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        Pattern pat = Pattern.compile(regex);
        return pat.matcher(email).matches();
    }


    /**
     * Marks the first non-empty agent field that fails its rule with an error: name, then agency,
     * then email. Empty fields are not flagged.
     */
    public void agentValidateFunction()
    {
        boolean isValidateFname  =  isValidWord(et_agentname.getText().toString());

        boolean isBlankfname  =  et_agentname.getText().toString().equalsIgnoreCase("");

        boolean isValidateLname  =  isValidWord(et_agentagency.getText().toString());

        boolean isBlanklname  =  et_agentagency.getText().toString().equalsIgnoreCase("");


        boolean isValidemail  =  validateEmail(et_agentemail.getText().toString());

        boolean isBlankemail  =  et_agentemail.getText().toString().equalsIgnoreCase("");



        if (!(isBlankfname) && !(isValidateFname))
        {
            et_agentname.setError("Enter agent name");

        }
        else if (!(isBlanklname) && !(isValidateLname))
        {
            et_agentagency.setError("Enter agency name");

        }
        else if (!(isBlankemail) && !(isValidemail))
        {
            et_agentemail.setError("Enter email");
            et_agentemail.setGravity(Gravity.CENTER_VERTICAL);

        }

    }

    /**
     * Flags a non-empty city that isValidWord rejects, such as "St. Louis", with a toast and a
     * field error; an empty city is not flagged.
     */
    public void addressValidateFunction()
    {

        boolean isBlankcity  =  et_usercity.getText().toString().equalsIgnoreCase("");

        boolean isValidcity  =  isValidWord(et_usercity.getText().toString());



        if (!(isBlankcity) && !(isValidcity))
        {


            Toast.makeText(mcontext, "Please enter city", Toast.LENGTH_SHORT).show();
            et_usercity.setError("Enter City name");
        }


    }

    /**
     * Records one forward position change: an existing selected entry with the same name is
     * removed, then a new entry with the given state is appended. Selecting LF, deselecting it and
     * selecting it again leaves [LF false, LF true], which the save turns into "LF".
     */
    private void setPlayerPositionForwrd(String playerPositionName,boolean playerPositionSelctedValue)
    {
        if (playerPosForward!=null && playerPosForward.size()>0) {
            for (int i=0; i<playerPosForward.size(); i++) {
                if (playerPositionName.equals(playerPosForward.get(i).getPlayerPositionName()) && playerPosForward.get(i).isSelected()){
                    playerPosForward.remove(playerPosForward.get(i));
                    Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
                }
            }
        }

        PlayerPosition  createObject = new PlayerPosition(playerPositionName,playerPositionSelctedValue);
        playerPosForward.add(createObject);

        Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
    }
    /**
     * Same bookkeeping for the midfield list.
     */
    private void setplayerPosMidfield(String playerPositionName,boolean playerPositionSelctedValue)
    {
        if (playerPosMidfield!=null && playerPosMidfield.size()>0) {
            for (int i=0; i<playerPosMidfield.size(); i++) {
                if (playerPositionName.equals(playerPosMidfield.get(i).getPlayerPositionName()) && playerPosMidfield.get(i).isSelected()){
                    playerPosMidfield.remove(playerPosMidfield.get(i));
                    Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
                }
            }
        }

        PlayerPosition  createObject = new PlayerPosition(playerPositionName,playerPositionSelctedValue);
        playerPosMidfield.add(createObject);

        Log.e("playerPosMidfield",playerPositionName+" "+playerPositionSelctedValue);
    }
    /**
     * Same bookkeeping for the defence list.
     */
    private void setplayerPosDefence(String playerPositionName,boolean playerPositionSelctedValue)
    {
        if (playerPosDefence!=null && playerPosDefence.size()>0) {
            for (int i=0; i<playerPosDefence.size(); i++) {
                if (playerPositionName.equals(playerPosDefence.get(i).getPlayerPositionName()) && playerPosDefence.get(i).isSelected()){
                    playerPosDefence.remove(playerPosDefence.get(i));
                    Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
                }
            }
        }
        PlayerPosition  createObject = new PlayerPosition(playerPositionName,playerPositionSelctedValue);
        playerPosDefence.add(createObject);
        Log.e("playerPosDefence",playerPositionName+" "+playerPositionSelctedValue);
    }
    /**
     * Same bookkeeping for the goalkeeper list.
     */
    private void setplayerPosGoalkeeper(String playerPositionName,boolean playerPositionSelctedValue)
    {
        if (playerPosGoalkeeper!=null && playerPosGoalkeeper.size()>0) {
            for (int i=0; i<playerPosGoalkeeper.size(); i++) {
                if (playerPositionName.equals(playerPosGoalkeeper.get(i).getPlayerPositionName()) && playerPosGoalkeeper.get(i).isSelected()){
                    playerPosGoalkeeper.remove(playerPosGoalkeeper.get(i));
                    Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
                }
            }
        }
        PlayerPosition  createObject = new PlayerPosition(playerPositionName,playerPositionSelctedValue);
        playerPosGoalkeeper.add(createObject);

        Log.e("playerPosGoalkeeper",playerPositionName+" "+playerPositionSelctedValue);
    }

    /**
     * Joins the names of selected entries with comma and space by trimming the brackets off
     * List.toString: [GK] gives "GK", and no selection gives an empty string.
     */
    private String getplayerPosGoalkeeper(ArrayList<PlayerPosition> playerPos)
    {
        String values ="";
        List<String> values_String = new ArrayList<>();

        for (int i = 0; i<playerPos.size(); i++){
            if (playerPos.get(i).isSelected()){
                Log.e("notificationValue",playerPos.get(i).getPlayerPositionName());
                values_String.add(playerPos.get(i).getPlayerPositionName());
            }
        }

        // "[LCB, RB]" without its first and last characters is "LCB, RB".
        values = values_String.toString();
        values = values.substring(1,values.length()-1);

        Log.e("TAG","after gettting value"+values);

        return values;
    }
    /**
     * Defence version of the same join.
     */
    private String getPlayerPosDefence(ArrayList<PlayerPosition> playerPos)
    {
        String values ="";
        List<String> values_String = new ArrayList<>();

        for (int i = 0; i<playerPos.size(); i++){
            if (playerPos.get(i).isSelected()){
                Log.e("notificationValue",playerPos.get(i).getPlayerPositionName());
                values_String.add(playerPos.get(i).getPlayerPositionName());
            }
        }

        values = values_String.toString();
        values = values.substring(1,values.length()-1);

        Log.e("TAG","after gettting value"+values);

        return values;
    }
    /**
     * Midfield version of the same join.
     */
    private String getPlayerPositionMidFieldData(ArrayList<PlayerPosition> playerPos)
    {
        String values ="";
        List<String> values_String = new ArrayList<>();

        for (int i = 0; i<playerPos.size(); i++){
            if (playerPos.get(i).isSelected()){
                Log.e("notificationValue",playerPos.get(i).getPlayerPositionName());
                values_String.add(playerPos.get(i).getPlayerPositionName());
            }
        }

        values = values_String.toString();
        values = values.substring(1,values.length()-1);

        Log.e("TAG","after gettting value"+values);

        return values;
    }
    /**
     * Forward version of the same join.
     */
    private String getPlayerPositionForwardData(ArrayList<PlayerPosition> playerPos)
    {
        String values ="";
        List<String> values_String = new ArrayList<>();

        for (int i = 0; i<playerPos.size(); i++){
            if (playerPos.get(i).isSelected()){
                Log.e("notificationValue",playerPos.get(i).getPlayerPositionName());
                values_String.add(playerPos.get(i).getPlayerPositionName());
            }
        }

        values = values_String.toString();
        values = values.substring(1,values.length()-1);

        Log.e("TAG","after gettting value"+values);

        return values;
    }

    /**
     * Revokes the app's Facebook permissions for the current token and logs out once that request
     * completes; without a token nothing happens.
     */
    public void disconnectFromFacebook() {

        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();

            }
        }).executeAsync();
    }

    /**
     * Hides the soft keyboard through the hidden etHideSoftKeyboard field; failures are printed
     * and ignored.
     */
    public void keyBoardHide(){
        try{
            ProGlobalMethod.hideSoftKeyboard(mcontext,etHideSoftKeyboard);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Closes open edit states before a child screen opens: the personal edit form, the about
     * editor, and the ethnic, team, agent and address editors. The physical attributes and
     * position editors are not touched.
     */
    private void closeOpenBoxed()
    {
        if (rlPersonalInfoSave.getVisibility()==View.VISIBLE)
        {
            rlPersonalInfoSave.setVisibility(View.GONE);
            rlPersonalView.setVisibility(View.VISIBLE);
        }




        if (rlEtUserAbout.getVisibility() == View.VISIBLE) {
            tvUserAboutInfo.setVisibility(View.VISIBLE);
            rlEtUserAbout.setVisibility(View.GONE);
        }

        if (rl_mainetenic.getVisibility()==View.VISIBLE)
        {
            rl_mainetenic.setVisibility(View.GONE);
            rl_etenic.setVisibility(View.VISIBLE);
        }
        if (rl_mainplayerteam.getVisibility()==View.VISIBLE)
        {
            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.setVisibility(View.GONE);
        }

        if (rl_mainplayeragent.getVisibility()==View.VISIBLE)
        {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.setVisibility(View.GONE);
        }

        if (rl_mainaddress.getVisibility()==View.VISIBLE){
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.setVisibility(View.GONE);
        }

    }

    // this method sets the right margin of the edit text depending on the edit/save state

    private void handleEditTextViewMargin(boolean isUserPressedEditSaveButton, EditText editableTextView){
        // Right margin 70 px while the edit bar is shown, 10 px otherwise. The cast requires the
        // field's parent to be a FrameLayout.
        if (isUserPressedEditSaveButton){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editableTextView.getLayoutParams();
            layoutParams.setMargins(0,0,70,0);
            editableTextView.setLayoutParams(layoutParams);
        }else{
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editableTextView.getLayoutParams();
            layoutParams.setMargins(0,0,10,0);
            editableTextView.setLayoutParams(layoutParams);
        }

    }

    //--------------Create Link for the share Profile link page---

    private void getDynamicLinkFromFireBase(){
        // Builds a long dynamic link carrying the profile's nickname and user type, choosing link,
        // domain, packages and store id by isProApplication, then asks Firebase for a short form.
        // It runs after each profile reply, so UserNickName and userType are the newly parsed
        // values.
        String deepLink ="";
        String domainPrefix ="";
        String nameOfAndroidPackage ="";
        String nameOFIOSPackage ="";
        String iosAppstoreId ="";

        if (!ProGlobalMethod.isProApplication()){
            deepLink = "https://sportsapp.example?nicename="+UserNickName+"&userType="+userType+"&type1";
            domainPrefix = "https://links.sportsapp.example";
            nameOfAndroidPackage = "com.talveRen.TalveRen";
            nameOFIOSPackage = "com.talveRen.TalveRen";
            iosAppstoreId = "YOUR_APP_STORE_ID";
        }else{
            deepLink = "https://sportsapp.example/scout?nicename="+UserNickName+"&userType="+userType+"&type1";
            domainPrefix = "https://links.sportsapppro.example";
            nameOfAndroidPackage = "com.talveRen.TalveRenPro";
            nameOFIOSPackage = "com.talveRen.TalveRenPro";
            iosAppstoreId = "YOUR_PRO_APP_STORE_ID";
        }

        Uri dynamicLinkUri = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix(domainPrefix)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(nameOfAndroidPackage)
                        .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder(nameOFIOSPackage)
                        .setAppStoreId(iosAppstoreId)
                        .build())
                .buildDynamicLink().getUri();

        // Only while attached; the completion listener is tied to the activity, so it is dropped
        // when the activity stops.
        if (getActivity()!=null){
            Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(dynamicLinkUri)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(Objects.requireNonNull(getActivity()), task -> {
                        // On success the short link is stored for sharing and shown in tvDeepLink;
                        // on failure both stay as they were.
                        if (task.isSuccessful() && task.getResult() != null) {

                            // Short link created
                            userFireBaseDeepLink = task.getResult().getShortLink().toString();
                            tvDeepLink.setText(userFireBaseDeepLink);
                        }

                    });
        }


    }

    /*Team End*/
}
