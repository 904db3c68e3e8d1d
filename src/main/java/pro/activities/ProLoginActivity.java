/*
 * Runs the sign-up and log-in screen for the coach, agent and scout account types. The integer
 * userLoggedByMobileOrEmail picks e-mail sign-up, mobile sign-up or log-in, and Facebook,
 * LinkedIn, Twitter and Google helpers supply social profiles. A tap or the keyboard Done action
 * validates the input, builds a form payload and sends it through InitiateVolleyNetworkCall, whose
 * reply comes back to getApiResponse tagged with the same VolleyServiceType. The parsers copy
 * user_id, access_token and profile values into fields that the later steps read, so those steps
 * only work after a parse has run: the profile_read check, push-token registration and landing
 * navigation. A looping background video is sized to the screen width and paused and resumed with
 * the activity lifecycle.
 */
package pro.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.talveRen.TalveRen.R;
import com.talveRen.TalveRen_Pro_new.UserReActivateActivity;
import com.talveRen.talveRen.Interfaces.GoogleAuthListener;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.activity.ContactSupportScreen;
import com.talveRen.talveRen.activity.CountryCodeScreen;
import com.talveRen.talveRen.activity.ForcePasswordScreen;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.LoginForgotPasswordScreen;
import com.talveRen.talveRen.activity.SignUpMobileOtpVerifyScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.RoundedImageView;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.TwitterSession;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.LoggedUserDetailsMetaData;
import pro.lordeRia.SignUpFlowResponse;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;
import cyreTia.GoogleHelper;
import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

/**
 * Implements the callback interfaces of the social helpers, the media player, the radio group,
 * clicks, network results and Google auth, so all of these results arrive on this one instance.
 * They share its mutable fields, and each flow reads what an earlier callback wrote, for example
 * smId and userSocialEmailId for the register payload and userID and loginUserAccessToken for
 * device registration.
 */
public class ProLoginActivity extends AppCompatActivity implements FacebookResponse, LinkedInResponse, TwitterResponse, MediaPlayer.OnPreparedListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, OnServiceResult, GoogleAuthListener {


    /**
     * The view fields below are injected by ButterKnife.bind in onCreate and are null until that
     * call, so no method that touches them may run before it.
     */
    @BindView(R.id.iv_facebook)
    RoundedImageView iv_facebook;
    @BindView(R.id.iv_twitter)
    RoundedImageView iv_twitter;
    @BindView(R.id.iv_linkedIn)
    RoundedImageView iv_linkedIn;
    /**
     * The three account-type buttons. checkRadioButtonSelected copies their checked state into the
     * *Selected flags, and the payload builder and openSignUpActivity turn the checked one into
     * the numeric type: coach 3, scout 4, agent 5.
     */
    @BindView(R.id.btn_scout)
    RadioButton rbScout;
    @BindView(R.id.btn_agent)
    RadioButton rbbtnAgent;
    @BindView(R.id.btn_coach)
    RadioButton rbCoach;
    @BindView(R.id.video_view)
    VideoView loginVideoView;
    @BindView(R.id.tv_signUpOption)
    TextView tv_signUpOption;
    @BindView(R.id.tv_useMobile)
    TextView tvUseMobile;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    /**
     * Sign-up/log-in toggle. This activity is registered as its listener in initializeViews, and
     * onCheckedChanged treats btn_Yes as sign-up and any other checked id as log-in.
     */
    @BindView(R.id.toggle)
    RadioGroup btnToggle;
    @BindView(R.id.btn_Yes)
    RadioButton rbSignUp;
    @BindView(R.id.btn_No)
    RadioButton rbLogin;
    /**
     * Container of the account-type choices. It is VISIBLE in sign-up mode and INVISIBLE in log-in
     * mode, so it still takes up layout space while hidden.
     */
    @BindView(R.id.coach_prefernce)
    View coachPrefrenceChoose;
    /**
     * One shared input that holds an e-mail, a formatted mobile number or a log-in name, depending
     * on the mode. Every mode switch resets its text, hint and length filter, and some switches
     * also reset its input type.
     */
    @BindView(R.id.input_email)
    EditText etEmail;
    @BindView(R.id.input_password)
    EditText etPassword;
    /**
     * Submit arrow. It is shown once the password has text and hidden when the password is empty,
     * and a click runs the mode-specific validation in onClick.
     */
    @BindView(R.id.iv_done)
    ImageView iv_done;
    @BindView(R.id.player_prefence_toggle)
    RadioGroup playerPrefenceToggle;
    /**
     * Country code picker row. It is shown only in mobile sign-up, and a tap opens
     * CountryCodeScreen with request code 3.
     */
    @BindView(R.id.li_flag)
    LinearLayout codeChooseLayout;
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.iv_country_flag)
    ImageView iv_country_flag;
    /**
     * Embedded web view in which the LinkedIn helper runs its sign-in. onBackPressed hides it
     * while isWebViewOpen is set.
     */
    @BindView(R.id.WVLinkedIn)
    WebView WVLinkedIn;
    @BindView(R.id.rl_google)
    RelativeLayout rlGoogle;

    /**
     * Starts empty and is set from user_id in the server replies. registerDeviceToken, the
     * RegisterDevice handler and openLandingActivity read it, so it must be filled before those
     * run.
     */
    private String userID = "";
    /**
     * Access token from the last sign-up or log-in reply. It is sent with device registration and
     * saved with the user details.
     */
    private String loginUserAccessToken;
    private String TAG = getClass().getName();
    /**
     * Selection flags refreshed by checkRadioButtonSelected before each validation. The
     * account-button cases in onClick only ever set them to true, so the refresh is what clears a
     * flag after the user picks another type.
     */
    private boolean coachSelected = false;
    private boolean agentSelected = false;
    private boolean scoutSelected = false;
    private String blankString = "";
    /**
     * Label sent to the next screens as "UserType". The account-button clicks set it to "Coach",
     * "Agent" or "Scout", and parseJsonData overwrites it with the server's user_type when a reply
     * carries user_id.
     */
    private String userType = "";
    /**
     * Numeric account type sent as userType in register payloads: 3 coach, 4 scout, 5 agent.
     * Log-in mode sets it to 0, and openSignUpActivity reads 0 together with an "Allowed email"
     * reply as an unregistered account trying to log in.
     */
    private int userTypeValue = 0;
    private String userNickName;
    /**
     * Mode read by every validation branch and by the phone-number watcher: 1 e-mail sign-up, 2
     * mobile sign-up, 3 log-in. It starts at 1 to match the default sign-up layout.
     */
    private int userLoggedByMobileOrEmail = 1;
    private Dialog userReactivateDialog;
    private String CurrentApplicationversion;
    private String appVersionType;
    private String appNewUpdateContent;
    GlobalApplication globalVariables;
    /**
     * True in log-in mode. It lets the social buttons skip the account-type check, because logging
     * in needs no type.
     */
    private boolean loginButtonSelected = false;
    /**
     * Set when the LinkedIn button is tapped. onBackPressed then hides the web view and clears the
     * flag instead of leaving the screen.
     */
    private boolean isWebViewOpen;
    private String firstName = "";
    private String LastName;
    private String smId;
    private String applicationVersionName;
    SharedprefStorage sharedprefStorage;
    /**
     * Character cap for mobile mode, counting the watcher's formatting. Ten digits formatted as
     * "(555) 123-4567" take 14 characters, which leaves room for two more.
     */
    private int mobileNumberMaxLength = 16;
    private String countryName;
    /**
     * The three profile links start empty, and only the matching social callback fills each one. A
     * payload built after one provider therefore carries empty strings for the others unless an
     * earlier provider in the same session already set them.
     */
    private String linkedInProfileLink = "";
    private String fbProfileLink = "";
    private String twitterProfileLink = "";
    /**
     * GDPR flags copied from the log-in reply (user_terms_flag and user_marketing_flag) and saved
     * with the user details. They stay empty on the sign-up paths.
     */
    private String userGDPRTermsValue = "";
    private String userGDPRMarketingValue = "";
    /**
     * Value of the "OTP_SCREEN" extra. "SubscriptionScreen" clears the stored user records in
     * onCreate.
     */
    private String comingFromWhichClass;
    private CountryMetadata countryMetadata;
    private String throughEmailOrmobile;
    /**
     * Set by whichRegistrationStepFromServer. openLandingActivity uses it to choose between
     * HomeScreen and ProPreRegisteredUserActivity.
     */
    private boolean preRegisteredUser = false;
    private String userSocialEmailId;
    /**
     * A new GoogleHelper is created on each Google tap. onActivityResult passes request code 2 to
     * it only if one exists.
     */
    private GoogleHelper googleHelper;
    private String userFirstName;
    private String userLastName;

    private LocationRequest mLocationRequest;
    PendingResult<LocationSettingsResult> result;
    private static final Integer GPS_SETTINGS = 0x7;


    /**
     * The three helpers are created in initializeViews during onCreate. onActivityResult passes
     * every result to all of them, so they have to exist before any result can arrive.
     */
    private TwitterHelper mTwitterHelper;
    private LinkedInHelper mLinkedInHelper;
    private FacebookHelper mFbHelper;
    private TutorialsMetaData tutorialsMetaData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so the views exist to be bound. The bind in
        // turn comes before initializeViews and the listeners below, which use the bound fields.
        setContentView(R.layout.pro_signup_login);
        globalVariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        ButterKnife.bind(this);

        fusedApiClientInitialize();
        initializeViews();
        // Installs the phone-number formatter on the shared input. It only rewrites text while the
        // mode is 2, so in the other modes it just records cursor data.
        addInputFieldListener(etEmail);
        // Shows and hides the submit arrow. onTextChanged only shows it and afterTextChanged only
        // hides it, so both callbacks are needed: typing the first character shows the arrow and
        // deleting the last one hides it.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_done.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    iv_done.setVisibility(View.GONE);
                }
            }
        });

        // The keyboard Done action mirrors the iv_done click path: refresh the account flags,
        // validate by mode, then send. Here the connectivity check is left to the network helpers,
        // which show the no-network alert themselves, and no analytics tap is logged. Returning
        // false leaves the event unconsumed, so the default editor action still runs after this
        // handler.
        etPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etPassword.clearFocus();
                String email = etEmail.getText().toString();
                String password = etPassword.getText().toString();
                // Reads the current radio state so validation does not rely on flags set by
                // earlier clicks.
                checkRadioButtonSelected();

                // E-mail sign-up checks in order: an account type is chosen, the e-mail is valid,
                // the password has at least 6 characters. The first rule that fails shows its
                // alert and nothing is sent.
                if (userLoggedByMobileOrEmail == 1) {
                    if (!coachSelected && !agentSelected && !scoutSelected) {
                        GlobalApplication.showAlert("Please select account type first.", globalVariables.ALERT, ProLoginActivity.this);
                    } else if (!GlobalApplication.validateEmail(email)) {
                        GlobalApplication.showAlert("Please enter a valid e-mail.", globalVariables.ALERT, ProLoginActivity.this);
                    } else if (password.length() < 6) {
                        GlobalApplication.showAlert("Password is too short, please enter min 6 character.", globalVariables.ALERT, ProLoginActivity.this);
                    } else {
                        initNetworkCallForSocialMedia(VolleyServiceType.SignupEmail, "");
                    }
                } else if (userLoggedByMobileOrEmail == 2) {
                    if (!coachSelected && !agentSelected && !scoutSelected) {
                        GlobalApplication.showAlert("Please select account type first.", globalVariables.ALERT, ProLoginActivity.this);
                    } else if (email.length() < 14) {
                        GlobalApplication.showAlert("Please enter valid mobile number.", globalVariables.ALERT, ProLoginActivity.this);
                    } else if (password.length() < 6) {
                        GlobalApplication.showAlert("Password is too short, please enter min 6 character.", globalVariables.ALERT, ProLoginActivity.this);
                    } else {
                        initNetworkCallForSocialMedia(VolleyServiceType.SignUpMobile, "");
                    }
                } else {
                    // Log-in accepts either a valid e-mail or any text of at least 9 characters,
                    // treated as a user name or number. Shorter text that is not an e-mail gets
                    // the mobile-number alert.
                    if (GlobalApplication.validateEmail(email) || email.length() >= 9) {
                        if (password.length() < 6) {
                            GlobalApplication.showAlert("Password is too short, please enter min 6 character.", globalVariables.ALERT, ProLoginActivity.this);
                        } else {
                            initNetworkCallForLogin(VolleyServiceType.LOGIN, "");
                        }
                    } else {
                        GlobalApplication.showAlert("Please enter valid mobile number.", globalVariables.ALERT, ProLoginActivity.this);
                    }
                }
                ProGlobalMethod.hideSoftKeyboard(ProLoginActivity.this, etPassword);
            }
            return false;
        });

        // Extras mean another flow opened this screen, and ThroughEmailOrSMS picks the starting
        // mode. "Email" (any case) switches to mobile sign-up and shows the "Use Email" link; any
        // other non-null value selects e-mail sign-up.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            comingFromWhichClass = extras.getString("OTP_SCREEN");
            throughEmailOrmobile = extras.getString("ThroughEmailOrSMS");
            if (throughEmailOrmobile!=null) {

                if (throughEmailOrmobile.equalsIgnoreCase("Email")) {
                    codeChooseLayout.setVisibility(View.VISIBLE);
                    tvUseMobile.setVisibility(View.VISIBLE);
                    tvForgotPassword.setVisibility(View.GONE);
                    tvUseMobile.setText("Use Email");
                    etEmail.setHint(getResources().getString(R.string.enter_mobile));
                    etPassword.setHint(getResources().getString(R.string.hint_create_password));
                    tv_signUpOption.setText(getResources().getString(R.string.SignUpWith));
                    userLoggedByMobileOrEmail = 2;
                    // Mobile mode caps the field at mobileNumberMaxLength, so the formatted number
                    // cannot grow past 16 characters.
                    etEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mobileNumberMaxLength)});
                } else {
                    coachPrefrenceChoose.setVisibility(View.VISIBLE);
                    tvUseMobile.setVisibility(View.VISIBLE);
                    tvForgotPassword.setVisibility(View.GONE);
                    etEmail.setText("");
                    tvUseMobile.setText("Use Mobile");
                    etEmail.setHint(getResources().getString(R.string.hint_signUpEmail));
                    etPassword.setHint(getResources().getString(R.string.hint_create_password));
                    tv_signUpOption.setText(getResources().getString(R.string.SignUpWith));
                    userLoggedByMobileOrEmail = 1;
                    etEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                }
            }
        } else {

            // With no extras and no stored access token, HomeScreen opens in its logged-out mode
            // and this activity finishes with the fade-out transition. With a token the screen
            // stays, so a signed-in user can continue below.
            String userAccessToken = ProGlobalMethod.getUserAccessToken();
            if (userAccessToken == null || userAccessToken.equalsIgnoreCase("")) {
                Intent getProDetailsIntent = new Intent();
                getProDetailsIntent.setClass(ProLoginActivity.this, HomeScreen.class);
                getProDetailsIntent.putExtra("FROMLOGIN", "loginWithoutUserId");
                startActivity(getProDetailsIntent);
                overridePendingTransition(0, R.anim.login_fade_out);
                finish();
            }
        }

        // Arriving from the subscription screen deletes the stored logged-in user records before
        // the sign-up-flow check below reads them.
        if (comingFromWhichClass != null) {
            if (comingFromWhichClass.equalsIgnoreCase("SubscriptionScreen")) {
                LoggedUserDetailsMetaData.deleteLoggedInUserRecords();
            }
        }
        // With a connection, asks the server for the stored user's profile and registration state.
        // Without one, only the network alert is shown and the check is not retried.
        if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
            initNetworkCallForSignUpFlow(false, "", "");
        } else {
            globalVariables.Networkalertmessage(ProLoginActivity.this);
        }
        // The Google row gets its click listener here rather than in initializeViews. It is bound
        // by ButterKnife like the other views.
        rlGoogle.setOnClickListener(this);
    }

    /**
     * Sends a profile_read request whose SignUpFlow reply decides between resuming registration
     * and finishing log-in. Stored credentials win over the arguments: when any stored record
     * exists, the first one supplies user_id and access_token. The arguments are used only when
     * validUser is true and nothing is stored, and with no records and validUser false no request
     * is sent.
     */
    private void initNetworkCallForSignUpFlow(boolean validUser, String access_token, String user_id) {
        Map<String, String> payload = new HashMap<>();
        List<LoggedUserDetailsMetaData> userMetaInfo = LoggedUserDetailsMetaData.getAllUserInfo();
        if (userMetaInfo.size() > 0 || validUser) {
            payload.put("request", "profile_read");
            payload.put("request_type", "box_view");
            payload.put("user_id", (userMetaInfo.size() > 0) ? userMetaInfo.get(0).userID : user_id);
            payload.put("access_token", (userMetaInfo.size() > 0) ? userMetaInfo.get(0).userAcessToken : access_token);
            new InitiateVolleyNetworkCall(ProLoginActivity.this, payload, 1, NewWebServicePost.BaseURL, VolleyServiceType.SignUpFlow, this).execute();
        }
    }

    /**
     * Wires the listeners and the background video, creates the three social helpers and reads the
     * app version. The view setup is wrapped in a catch, so a failure there is logged and the
     * helpers and version lookup below still run.
     */
    private void initializeViews() {

        try {

            isWebViewOpen = false;
            iv_done.setOnClickListener(this);
            codeChooseLayout.setOnClickListener(this);
            rbSignUp.setText("Sign up");
            rbLogin.setText("Log in");
            tv_signUpOption.setText(getResources().getString(R.string.SignUpWith));
            rbSignUp.setTextColor(0xffffffff);
            rbLogin.setTextColor(0xffffffff);
            btnToggle.setOnCheckedChangeListener(this);
            // The android.resource URI points at the raw video in this package. Playback starts
            // only in onPrepared, after the player reports the video size.
            loginVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.login_video));
            loginVideoView.requestFocus();
            loginVideoView.setOnPreparedListener(this);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        // The comma-separated list names the Facebook Graph profile fields to request.
        // onFbProfileReceived reads the first and last name, id, e-mail and link from the result.
        mFbHelper = new FacebookHelper(this, "id,first_name,last_name,email,gender,birthday,picture,cover,link", this);
        mLinkedInHelper = new LinkedInHelper(this, this);
        mTwitterHelper = new TwitterHelper(this, this);

        tutorialsMetaData = new TutorialsMetaData();
        PackageManager manager = getPackageManager();
        // The versionName read here feeds the critical-update comparison in both reply parsers. If
        // the lookup fails, CurrentApplicationversion stays null and the stack trace is only
        // printed.
        try {
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);
            CurrentApplicationversion = info.versionName;
            // Identifier string of the form app name/version/android, built from the version name
            // read above.
            applicationVersionName = "TalveRen/" + CurrentApplicationversion + "/android";

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Scales the video to the full screen width while keeping its aspect ratio. For a 1280x720
     * video on a 1080-pixel-wide screen the proportion is 1.777..., so the height becomes 1080 /
     * 1.777 = 607 pixels after the int cast. Looping is set after start so the clip repeats behind
     * the form.
     */
    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        // Adjust the size of the video
        // so it fits on the screen
        float videoProportion = (float) mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams videoViewParams = loginVideoView.getLayoutParams();

        videoViewParams.width = screenWidth;
        videoViewParams.height = (int) ((float) screenWidth / videoProportion);
        loginVideoView.setLayoutParams(videoViewParams);

        // Start playing
        loginVideoView.start();
        mediaPlayer.setLooping(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video plays again in onResume and onRestart and pauses in onPause and onStop, so it
        // runs only while the screen is in front.
        loginVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loginVideoView.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        loginVideoView.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loginVideoView.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check guards the case where the view was never bound; stopPlayback releases the
        // player when the activity is destroyed.
        if (loginVideoView != null) {
            loginVideoView.stopPlayback();
        }
    }

    /**
     * Switches the shared form between sign-up and log-in by the checked button id, not by
     * checkedId. Sign-up returns to e-mail mode 1 with the account types shown. Log-in selects
     * mode 3, shows Forgot Password, and resets the field's text, hint, length and input type.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getCheckedRadioButtonId() == R.id.btn_Yes) {
            coachPrefrenceChoose.setVisibility(View.VISIBLE);
            tvUseMobile.setVisibility(View.VISIBLE);
            tvForgotPassword.setVisibility(View.GONE);
            etEmail.setHint(getResources().getString(R.string.hint_signUpEmail));
            etEmail.setText("");
            etPassword.setHint(getResources().getString(R.string.hint_create_password));
            codeChooseLayout.setVisibility(View.GONE);
            // Sign-up always restarts in e-mail mode, even if mobile was chosen earlier, and
            // clears loginButtonSelected so the social buttons require an account type again.
            userLoggedByMobileOrEmail = 1;
            loginButtonSelected = false;
            tv_signUpOption.setText(getResources().getString(R.string.SignUpWith));
            etEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        } else {
            // INVISIBLE rather than GONE keeps the form layout from shifting when the account
            // types are hidden.
            coachPrefrenceChoose.setVisibility(View.INVISIBLE);
            tvUseMobile.setVisibility(View.GONE);
            tvForgotPassword.setVisibility(View.VISIBLE);
            etEmail.setText(blankString);
            etEmail.setHint(getResources().getString(R.string.hint_email));
            etPassword.setHint(getResources().getString(R.string.hint_pass));
            userLoggedByMobileOrEmail = 3;
            codeChooseLayout.setVisibility(View.GONE);
            loginButtonSelected = true;
            // Text input is restored because mobile mode may have left the field numbers-only.
            etEmail.setInputType(InputType.TYPE_CLASS_TEXT);
            etEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            tv_signUpOption.setText(getResources().getString(R.string.LoginWith));
            // Zeroing the type marks log-in mode for openSignUpActivity.
            // createPlayloadForSocialMedia sets it again only if a type radio is still checked.
            userTypeValue = 0;
        }
    }

    /**
     * Single click dispatcher keyed by view id. The account-type cases only record a choice. The
     * submit case validates by mode and sends. The social cases require an account type unless
     * log-in mode is on, and then start that provider's sign-in, whose profile callback posts the
     * register request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_coach:
                // Numeric types match those derived from the radios elsewhere: coach 3, agent 5,
                // scout 4.
                coachSelected = true;
                userType = "Coach";
                userTypeValue = 3;
                break;
            case R.id.btn_agent:
                agentSelected = true;
                userType = "Agent";
                userTypeValue = 5;
                break;
            case R.id.btn_scout:
                scoutSelected = true;
                userType = "Scout";
                userTypeValue = 4;
                break;
            // Same validation as the keyboard Done action, except that here the connection is
            // checked before an analytics tap is logged. Log-in also requires a non-e-mail
            // identifier of at least 10 characters instead of 9.
            case R.id.iv_done: {
                String email = etEmail.getText().toString();
                String password = etPassword.getText().toString();
                checkRadioButtonSelected();
                if (userLoggedByMobileOrEmail == 1) {
                    if (!coachSelected && !agentSelected && !scoutSelected) {
                        GlobalApplication.showAlert("Please select account type first.", globalVariables.ALERT, ProLoginActivity.this);
                    } else if (!GlobalApplication.validateEmail(email)) {
                        GlobalApplication.showAlert("Please enter a valid e-mail.", globalVariables.ALERT, ProLoginActivity.this);
                    } else if (password.length() < 6) {
                        GlobalApplication.showAlert("Password is too short, please enter min 6 character.", globalVariables.ALERT, ProLoginActivity.this);
                    } else {
                        if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
                            // The tap is logged only once validation has passed and the connection
                            // is up, just before the request is sent.
                            GcProFlurryEventLog.getFlurryClassInstance().trackNativeSignUpContinueTap();
                            initNetworkCallForSocialMedia(VolleyServiceType.SignupEmail, "");
                        } else {
                            globalVariables.Networkalertmessage(ProLoginActivity.this);
                        }
                    }
                } else if (userLoggedByMobileOrEmail == 2) {
                    if (!coachSelected && !agentSelected && !scoutSelected) {
                        GlobalApplication.showAlert("Please select account type first.", globalVariables.ALERT, ProLoginActivity.this);
                    } else if (email.length() < 14) {
                        GlobalApplication.showAlert("Please enter valid mobile number.", globalVariables.ALERT, ProLoginActivity.this);
                    } else if (password.length() < 6) {
                        GlobalApplication.showAlert("Password is too short, please enter min 6 character.", globalVariables.ALERT, ProLoginActivity.this);
                    } else {
                        if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
                            GcProFlurryEventLog.getFlurryClassInstance().trackNativeSignUpContinueTap();
                            initNetworkCallForSocialMedia(VolleyServiceType.SignUpMobile, "");
                        } else {
                            globalVariables.Networkalertmessage(ProLoginActivity.this);
                        }
                    }
                } else {

                    // Accepts a valid e-mail or text of at least 10 characters. Anything shorter
                    // that is not an e-mail gets the mobile-number alert.
                    if (GlobalApplication.validateEmail(email) || email.length() >= 10) {
                        if (password.length() < 6) {
                            GlobalApplication.showAlert("Password is too short, please enter min 6 character.", globalVariables.ALERT, ProLoginActivity.this);
                        } else {
                            if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
                                GcProFlurryEventLog.getFlurryClassInstance().trackNativeLogInContinueTap();
                                initNetworkCallForLogin(VolleyServiceType.LOGIN, "");
                            } else {
                                globalVariables.Networkalertmessage(ProLoginActivity.this);
                            }
                        }
                    } else {
                        GlobalApplication.showAlert("Please enter valid mobile number.", globalVariables.ALERT, ProLoginActivity.this);
                    }
                }
                // The keyboard is hidden after every submit attempt, whether or not validation
                // passed.
                ProGlobalMethod.hideSoftKeyboard(ProLoginActivity.this, etPassword);
                break;
            }
            // Opens password recovery with the typed identifier under all three keys, USERMOBILE,
            // USERLOGIN and USERISDCODE, and isFromLogin set to false.
            case R.id.tvForgotPassword: {
                Intent forgotPassIntent = new Intent();
                forgotPassIntent.setClass(ProLoginActivity.this, LoginForgotPasswordScreen.class);
                forgotPassIntent.putExtra("isFromLogin",false);
                forgotPassIntent.putExtra("USERMOBILE", etEmail.getText().toString());
                forgotPassIntent.putExtra("USERLOGIN", etEmail.getText().toString());
                forgotPassIntent.putExtra("USERISDCODE", etEmail.getText().toString());
                startActivity(forgotPassIntent);
                break;
            }
            case R.id.iv_facebook:
                // Social sign-in needs an account type, or log-in mode, so the server knows which
                // account kind to create or match.
                checkRadioButtonSelected();
                if (!coachSelected && !agentSelected && !scoutSelected && !loginButtonSelected) {
                    GlobalApplication.showAlert("Please select account type first.", globalVariables.ALERT, ProLoginActivity.this);
                } else {
                    // Sign-out runs before sign-in on every tap. The profile then arrives in
                    // onFbProfileReceived, which fills the shared fields and posts the register
                    // request.
                    mFbHelper.performSignOut();
                    mFbHelper.performSignIn(this);

                    Animation rotate = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                    iv_facebook.startAnimation(rotate);
                }
                break;

            case R.id.iv_linkedIn: {
                checkRadioButtonSelected();
                // The flag is set before the type check. If the alert blocks the sign-in, the next
                // back press only clears the flag and hides the already hidden web view.
                isWebViewOpen = true;
                if (!coachSelected && !agentSelected && !scoutSelected && !loginButtonSelected) {
                    GlobalApplication.showAlert("Please select account type first.", globalVariables.ALERT, ProLoginActivity.this);
                } else {
                    WVLinkedIn.setVisibility(View.VISIBLE);
                    Animation rotate = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                    iv_linkedIn.startAnimation(rotate);
                    // A progress dialog is shown while the LinkedIn sign-in page loads inside
                    // WVLinkedIn. The profile comes back through onLinkedInProfileReceived.
                    GlobalApplication.showProgressDialog(this);
                    mLinkedInHelper.signedInLinkedIn(WVLinkedIn);
                }
                break;
            }
            case R.id.iv_twitter:
                checkRadioButtonSelected();
                if (!coachSelected && !agentSelected && !scoutSelected && !loginButtonSelected) {
                    GlobalApplication.showAlert("Please select account type first.", globalVariables.ALERT, ProLoginActivity.this);
                } else {
                    mTwitterHelper.performSignIn();

                    Animation rotate = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                    iv_twitter.startAnimation(rotate);
                }
                break;
            // Opens the country picker only when a code is already shown, and passes that code
            // without its plus sign. The choice returns with request code 3 and is applied in
            // onActivityResult.
            case R.id.li_flag: {
                String countryCodeText = tv_country_code.getText().toString();

                if (!countryCodeText.equalsIgnoreCase("")) {
                    Intent countryCodeDialog = new Intent();
                    countryCodeDialog.setClass(ProLoginActivity.this, CountryCodeScreen.class);
                    if (countryCodeText != null) {
                        countryCodeDialog.putExtra("Countryisdcodevalue", countryCodeText.replace("+", ""));
                    }
                    countryCodeDialog.putExtra("COUNTRYCODE", "LOGIN");
                    startActivityForResult(countryCodeDialog, 3);

                }
                break;
            }
            // Disconnects any previous Google account, then builds a new helper with this activity
            // as listener and launches its sign-in intent with request code 2. A null intent
            // launches nothing.
            case R.id.rl_google: {
                checkRadioButtonSelected();
                if (!coachSelected && !agentSelected && !scoutSelected && !loginButtonSelected) {
                    GlobalApplication.showAlert("Please select account type first.", globalVariables.ALERT, ProLoginActivity.this);
                } else {
                    Animation rotate = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                    rlGoogle.startAnimation(rotate);
                    // Revoke access
                    ProGlobalMethod.disconnectFromGoogle(ProLoginActivity.this);
                    googleHelper = new GoogleHelper(ProLoginActivity.this, this);
                    Intent intent = googleHelper.getSignInIntent();
                    if (intent != null) {
                        startActivityForResult(intent, 2);
                    }

                }
                break;
            }
            // Toggles between e-mail (1) and mobile (2) sign-up based on the link's current text.
            // The comparison ignores case, so the labels set here must keep matching the check.
            // Both branches clear the field so text typed in one mode is not validated in the
            // other.
            case R.id.tv_useMobile: {
                if (tvUseMobile.getText().toString().equalsIgnoreCase("use mobile")) {
                    codeChooseLayout.setVisibility(View.VISIBLE);
                    tvUseMobile.setText("Use Email");
                    etEmail.setHint(getResources().getString(R.string.enter_mobile));
                    etEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etEmail.setText("");
                    userLoggedByMobileOrEmail = 2;
                    etEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mobileNumberMaxLength)});
                } else {
                    codeChooseLayout.setVisibility(View.GONE);
                    tvUseMobile.setText("Use Mobile");
                    etEmail.setHint(getResources().getString(R.string.hint_signUpEmail));
                    etEmail.setText("");
                    etEmail.setInputType(InputType.TYPE_CLASS_TEXT);
                    userLoggedByMobileOrEmail = 1;
                    etEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copies each radio's checked state into its flag, setting it to false when unchecked. More
     * than one flag can only be true if the radios allow more than one selection.
     */
    private void checkRadioButtonSelected() {
        if (rbCoach.isChecked()) {
            coachSelected = true;
        } else {
            coachSelected = false;
        }
        if (rbbtnAgent.isChecked()) {
            agentSelected = true;
        } else {
            agentSelected = false;
        }
        if (rbScout.isChecked()) {
            scoutSelected = true;
        } else {
            scoutSelected = false;
        }
    }

    private void askForGPS() {
    }

    /**
     * Override permission request
     *
     * @param requestCode requestcode
     * @param permissions permission
     * @param grantResults grant results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Receive the result
     *
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        //calling base class
        super.onActivityResult(requestCode, resultCode, data);

        // call back for the social media
        mFbHelper.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the Twitter and LinkedIn helpers here,
        // and to the Facebook helper just above. Request codes 2 and 3 are then handled locally.
        mTwitterHelper.onActivityResult(requestCode, resultCode, data);
        mLinkedInHelper.onActivityResult(requestCode, resultCode, data);
        // A null result intent skips both local cases, so the shown country code and flag stay as
        // they were.
        if (data != null) {
            // Country picker result. The code is shown with a "+" prefix, except when no name came
            // back and the code is the literal placeholder "Code", which is shown as it is.
            if (requestCode == 3) {
                String countryNameN = data.getStringExtra("Countryname");
                String countrycode = data.getStringExtra("Countryisdcode");
                String countryID = data.getStringExtra("Countryid");
                if (countryNameN != null) {
                    countryName = countryNameN;
                    tv_country_code.setText("+" + countrycode);
                } else if (countrycode.equalsIgnoreCase("Code")) {
                    tv_country_code.setText(countrycode);
                } else {
                    tv_country_code.setText("+" + countrycode);
                }
                // countryMetadata keeps its previous value when no id comes back, so the flag
                // below is then taken from the last metadata loaded.
                if (countryID != null) {
                    countryMetadata = CountryMetadata.getCountryInfo(countryID);
                }
                if (countryMetadata != null) {
                    String countryCode = countryMetadata.countryISOCode;
                    // The flag drawable is looked up by the ISO code with spaces removed and
                    // lowercased, so "US" becomes the drawable name "us". getIdentifier returns 0
                    // when no drawable has that name.
                    if (countryCode != null && !countryCode.isEmpty()) {
                        String countrycodeX = countryCode.replaceAll("\\s", "").toLowerCase();
                        int flagDrawableResourceId = getResources().getIdentifier(countrycodeX, "drawable", getPackageName());
                        iv_country_flag.setImageResource(flagDrawableResourceId);
                    } else {
                        // Entries without an ISO code are mapped by internal country id to fixed
                        // drawable names. An id not in the list gives an empty name, and so an
                        // identifier of 0.
                        String countryCodeOfDrawableFile = "";
                        String countryCodeOricinalocal = countryMetadata.countryId;
                        if (countryCodeOricinalocal.equalsIgnoreCase("38")) {
                            countryCodeOfDrawableFile = "canaryislands";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("43")) {
                            countryCodeOfDrawableFile = "channelislands";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("93")) {
                            countryCodeOfDrawableFile = "hawaii";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("123")) {
                            countryCodeOfDrawableFile = "macau";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("137")) {
                            countryCodeOfDrawableFile = "midwayislands";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("149")) {
                            countryCodeOfDrawableFile = "netherlandantilles";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("151")) {
                            countryCodeOfDrawableFile = "nevis";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("180")) {
                            countryCodeOfDrawableFile = "sainteustatius";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("187")) {
                            countryCodeOfDrawableFile = "saipan";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("211")) {
                            countryCodeOfDrawableFile = "tahiti";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("239")) {
                            countryCodeOfDrawableFile = "wakeisland";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("240")) {
                            countryCodeOfDrawableFile = "wallisfutanaiseland";
                        } else if (countryCodeOricinalocal.equalsIgnoreCase("242")) {
                            countryCodeOfDrawableFile = "zaire";
                        } else {
                            countryCodeOfDrawableFile = "";
                        }
                        countryCodeOfDrawableFile = countryCodeOfDrawableFile.replaceAll("\\s", "");
                        int flagDrawableResourceId = getResources().getIdentifier(countryCodeOfDrawableFile, "drawable", getPackageName());
                        iv_country_flag.setImageResource(flagDrawableResourceId);
                    }

                }

            }
            // The Google sign-in result goes to the helper created at tap time. Without a helper,
            // for example after the activity was recreated, it is ignored.
            if (requestCode == 2) {
                if (googleHelper!=null) {
                    googleHelper.handleSignInResult(data);
                }
            }
        }
    }

    /**
     * Formats typed digits as "(xxx) xxx-xxxx" while in mobile mode. It subclasses
     * PhoneNumberFormattingTextWatcher but overrides all three callbacks without calling super, so
     * only the formatting below is applied.
     */
    private void addInputFieldListener(EditText inputField) {
        inputField.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            // Number of characters after the cursor, measured before the edit. It lets the cursor
            // be put back at the same distance from the end once the text is replaced.
            private int cursorComplement;
            // True when an edit removes more characters than it adds. While it is set, no
            // reformatting happens, so deleting next to a bracket or hyphen is not undone at once.
            private boolean backspacingFlag = false;
            // Re-entry guard. setText inside afterTextChanged calls this watcher again, and the
            // flag makes that nested call only reset itself instead of formatting a second time.
            private boolean editedFlag = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                cursorComplement = s.length() - inputField.getSelectionStart();
                if (userLoggedByMobileOrEmail == 2) {
                    // backspacingFlag is only updated in mobile mode, so it keeps its last mobile
                    // value while in the other modes.
                    backspacingFlag = count > after;
                }
                if (userLoggedByMobileOrEmail == 2) {
                    // Re-applies the 16-character cap once 14 or more characters are present.
                    if (inputField.length() >= 14) {
                        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mobileNumberMaxLength)});
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // format the digits as (xxx) xxx-xxxx in mobile mode
                String string = s.toString();
                // Only the digits are kept, so text that is already formatted is rebuilt from its
                // bare digits on every pass.
                String phone = string.replaceAll("[^\\d]", blankString);
                if (userLoggedByMobileOrEmail == 2) {
                    if (!editedFlag) {
                        // Six or more digits: "5551234" becomes "(555) 123-4". Three to five
                        // digits: "5551" becomes "(555) 1". Fewer than three digits are left as
                        // typed. After setText the cursor is placed cursorComplement characters
                        // before the new end.
                        if (phone.length() >= 6 && !backspacingFlag) {
                            editedFlag = true;
                            String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6);
                            inputField.setText(ans);
                            inputField.setSelection(inputField.getText().length() - cursorComplement);
                        } else if (phone.length() >= 3 && !backspacingFlag) {
                            editedFlag = true;
                            String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                            inputField.setText(ans);
                            inputField.setSelection(inputField.getText().length() - cursorComplement);
                        }
                    } else {
                        // The nested call made by setText lands here, clears the flag and leaves
                        // the text alone.
                        editedFlag = false;
                    }
                }
            }
        });
    }

    /**
     * Routes each network result by the service type it was sent with. E-mail and mobile replies
     * are trimmed here, and parseJsonData trims every reply again before parsing.
     */
    @Override
    public void getApiResponse(String response, VolleyServiceType serviceTpr) {
        switch (serviceTpr) {
            case SignupEmail: {
                parseJsonData(response.trim(), VolleyServiceType.SignupEmail);
                break;
            }
            case SignUpMobile: {
                parseJsonData(response.trim(), VolleyServiceType.SignUpMobile);
                break;
            }
            case LOGIN: {
                parseJsonLoginData(response.trim());
                break;
            }
            case FacebookSignUp:
                parseJsonData(response, VolleyServiceType.FacebookSignUp);
                break;
            case LinkedInSignUp:
                parseJsonData(response, VolleyServiceType.LinkedInSignUp);
                break;
            case TwitterSignUp:
                parseJsonData(response, VolleyServiceType.TwitterSignUp);
                break;
            case GoogleSignUp:
                parseJsonData(response, VolleyServiceType.GoogleSignUp);
                break;
            case SignUpFlow: {
                // The reply is parsed twice: Gson maps it to SignUpFlowResponse for the profile
                // and registration data, and org.json reads the optional versionUpdate object.
                Gson gson = new GsonBuilder().create();
                SignUpFlowResponse modelclass = gson.fromJson(response, SignUpFlowResponse.class);
                try {
                    JSONObject jsonObject = new JSONObject(response.trim());
                    // On status "1" the profile is saved first, so stored details exist on every
                    // branch. If the server reports registration in progress, SignUpResumeActivity
                    // opens with the step, type and contact details and this activity stays.
                    // Otherwise the details are saved again and the push token is registered, and
                    // that reply is handled in the RegisterDevice case.
                    if (modelclass.getStatus().equals("1")){
                        loggedInUserDetails(modelclass.getData().getProfile().getAvatar(),modelclass.getData().getProfile().getUserEmail(),
                                modelclass.getData().getProfile().getName(),modelclass.getData().getProfile().getUserType().getUserTypeId());
                        JSONObject versionUpdate = jsonObject.optJSONObject("versionUpdate");
                        if (versionUpdate == null) {
                            if (modelclass.getData().getRegistrationFlowData().getRegistrationFlow()) {
                                startActivity(new Intent(ProLoginActivity.this, SignUpResumeActivity.class)
                                        .putExtra("RegistrationStep", modelclass.getData().getRegistrationFlowData().getRegistrationSteps())
                                        .putExtra("userType",modelclass.getData().getProfile().getUserType().getUserTypeId())
                                        .putExtra("userMobile", modelclass.getData().getProfile().getUserMobile())
                                        .putExtra("userEmail", modelclass.getData().getProfile().getUserEmail())
                                        .putExtra("UserSocialEmailId", modelclass.getData().getProfile().getUserSocialEmailId()));
                            } else {
                                loggedInUserDetails(modelclass.getData().getProfile().getAvatar(), "", "", userType);
                                registerDeviceToken(userID, loginUserAccessToken);
                            }
                        } else {
                            // Reads the update type and its "whats_new" text. The popup blocks the
                            // flow only when the type is "critical" and compareVersionNames
                            // returns a positive value for the server version against the
                            // installed one; otherwise the same registration check as above runs.
                            appVersionType = versionUpdate.optString("type");
                            appNewUpdateContent = versionUpdate.optString("whats_new");
                            if (appVersionType.equalsIgnoreCase("critical") && ProGlobalMethod.compareVersionNames(versionUpdate.optString("version"), CurrentApplicationversion) > 0) {
                                globalVariables.criticalVersionUpdatePopup(ProLoginActivity.this, appNewUpdateContent, appVersionType);
                            } else {
                                if (modelclass.getData().getRegistrationFlowData().getRegistrationFlow()) {
                                    startActivity(new Intent(ProLoginActivity.this, SignUpResumeActivity.class)
                                            .putExtra("RegistrationStep", modelclass.getData().getRegistrationFlowData().getRegistrationSteps())
                                            .putExtra("userType",modelclass.getData().getProfile().getUserType().getUserTypeId())
                                            .putExtra("userMobile", modelclass.getData().getProfile().getUserMobile())
                                            .putExtra("userEmail", modelclass.getData().getProfile().getUserEmail())
                                            .putExtra("UserSocialEmailId", modelclass.getData().getProfile().getUserSocialEmailId()));
                                } else {
                                    loggedInUserDetails(modelclass.getData().getProfile().getAvatar(), "", "", userType);
                                    registerDeviceToken(userID, loginUserAccessToken);
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Device registration ends a log-in: the stored record's first-time flag is set to 0
            // and saved, then the landing screen opens. The reply body is not read, so any reply
            // delivered here proceeds.
            case RegisterDevice: {
                LoggedUserDetailsMetaData loginUserMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(userID);
                if (loginUserMetaData != null) {
                    loginUserMetaData.isUserFirstTimeFromSignUp=0;
                    loginUserMetaData.save();
                }
                openLandingActivity();
                break;
            }
        }
    }

    /**
     * Regular users go to HomeScreen and this activity finishes. Pre-registered users, who are at
     * registration step 1, go to ProPreRegisteredUserActivity with the id, names, token, nickname
     * and typed e-mail, and this activity stays on the back stack.
     */
    private void openLandingActivity() {
        if (!preRegisteredUser) {
            Intent getProDetailsIntent = new Intent();
            getProDetailsIntent.setClass(ProLoginActivity.this, HomeScreen.class);
            getProDetailsIntent.putExtra("FROMLOGIN", "login");
            startActivity(getProDetailsIntent);
            finish();
        } else {
            Intent getProDetailsIntent = new Intent();
            getProDetailsIntent.setClass(ProLoginActivity.this, ProPreRegisteredUserActivity.class);
            getProDetailsIntent.putExtra("UserID", userID);
            getProDetailsIntent.putExtra("PreUserFirstName", userFirstName);
            getProDetailsIntent.putExtra("PreUserLastName", userLastName);
            getProDetailsIntent.putExtra("UserAccessToken", loginUserAccessToken);
            getProDetailsIntent.putExtra("PreUserNickName", userNickName);
            getProDetailsIntent.putExtra("UserEmailAddress",etEmail.getText().toString());
            startActivity(getProDetailsIntent);
        }
    }

    /**
     * Handles register replies for e-mail, mobile and every social sign-up. On status 1, user_type
     * 1 or 2 is refused with an alert about the other app. Otherwise the key present decides:
     * "data" or "otp_code" continues to the next sign-up screen, and "user_id" means the account
     * exists, so its credentials are kept and the sign-up-flow check runs. Any other status shows
     * the reactivation popup, the support dialog or the plain message.
     */
    private void parseJsonData(String responbody, VolleyServiceType serviceTpr) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(responbody.trim());
            if (jsonObject.optInt("status") == 1) {
                if (jsonObject.optString("user_type").equalsIgnoreCase("1") || jsonObject.optString("user_type").equalsIgnoreCase("2")) {
                    GlobalApplication.showAlert("You have downloaded TalveRen Scout app. Please open the TalveRen app to continue using TalveRen.", globalVariables.ALERT, ProLoginActivity.this);
                } else {
                    // The keys are checked in order, so a reply that carries both data and user_id
                    // takes the sign-up branch.
                    if (jsonObject.has("data")) {
                        openSignUpActivity(jsonObject, serviceTpr, false);
                    } else if (jsonObject.has("user_id")) {
                        // These fields must be set before the sign-up-flow reply arrives, because
                        // that path saves them and registers the device token with them.
                        userID = jsonObject.optString("user_id");
                        loginUserAccessToken = jsonObject.optString("access_token");
                        userType = jsonObject.optString("user_type");
                        userNickName = jsonObject.optString("user_nicename");
                        if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
                            initNetworkCallForSignUpFlow(true, jsonObject.optString("access_token"), jsonObject.optString("user_id"));
                        } else {
                            globalVariables.Networkalertmessage(ProLoginActivity.this);
                        }
                    } else if (jsonObject.has("otp_code")) {
                        openSignUpActivity(jsonObject, serviceTpr, false);
                    }
                }
            } else {
                String message = jsonObject.optString("message");
                // Any accountStatus key, whatever its value, opens the deactivated-account popup
                // in its mode 1 form.
                if (jsonObject.has("accountStatus")) {
                    reactivateUserMessagePopup(1);
                } else if (jsonObject.has("contactSupport")) {
                    if (jsonObject.optInt("contactSupport") == 1) {
                        contactSupportDialog(message);
                    } else {
                        GlobalApplication.showAlert(message, globalVariables.ALERT, ProLoginActivity.this);
                    }
                } else {
                    GlobalApplication.showAlert(message, globalVariables.ALERT, ProLoginActivity.this);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelable alert whose positive button opens ContactSupportScreen; Cancel only closes it.
     */
    private void contactSupportDialog(String Message) {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(ProLoginActivity.this);
        alertBox.setTitle("Alert?");
        alertBox.setMessage(Message)
                .setCancelable(true)
                .setPositiveButton("Contact Support", (dialogInterface, i) -> {
                    Intent contactSupport = new Intent();
                    contactSupport.setClass(ProLoginActivity.this, ContactSupportScreen.class);
                    startActivity(contactSupport);
                }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        AlertDialog alert = alertBox.create();
        alert.show();
    }

    /**
     * Handles the log-in reply. getInt is used for the status, so a missing or non-numeric status
     * throws JSONException, which is only printed. On status 1 it copies credentials from the top
     * level and profile values from "data". A finished registration registers the device token, or
     * forces a password change, and saves the user details. An unfinished one checks for a
     * critical update and then follows the step the server returned.
     */
    private void parseJsonLoginData(String jsonResponse) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse.trim());
            if (jsonObject.getInt("status") == 1) {
                JSONObject mainJsonObj = jsonObject.optJSONObject("data");
                boolean registrationFlow = mainJsonObj.optBoolean("registration_flow");
                loginUserAccessToken = jsonObject.optString("access_token");
                userID = jsonObject.optString("user_id");
                userNickName = mainJsonObj.optString("user_nicename");
                String userTypeFromServerSide = mainJsonObj.optString("user_type");
                boolean forceUserChangePassword = mainJsonObj.optBoolean("forceto_change_password");
                userFirstName = mainJsonObj.optString("user_fname");
                userLastName = mainJsonObj.optString("user_lname");
                String avatarUrl = mainJsonObj.optString("avatar");
                userGDPRTermsValue = mainJsonObj.optString("user_terms_flag");
                userGDPRMarketingValue = mainJsonObj.optString("user_marketing_flag");
                final int regisStepFromServerSide = mainJsonObj.optInt("registration_steps");
                // The full name is joined with a single space. If user_lname is missing, optString
                // gives an empty string, so "Ann" becomes "Ann ".
                String fullFirstAndLastName = userFirstName + " " + userLastName;

                JSONObject versionUpdate = jsonObject.optJSONObject("versionUpdate");
                if (!registrationFlow) {
                    if (!forceUserChangePassword) {
                        // Registering the token leads to the RegisterDevice case and then the
                        // landing screen, using userID and loginUserAccessToken set just above.
                        registerDeviceToken(userID, loginUserAccessToken);
                    } else {
                        // A required password change opens ForcePasswordScreen and finishes this
                        // activity. The user details are still saved afterwards, because the save
                        // follows the if/else.
                        Intent in = new Intent();
                        in.setClass(ProLoginActivity.this, ForcePasswordScreen.class);
                        startActivity(in);
                        finish();
                    }

                    // for saving the user details
                    loggedInUserDetails(avatarUrl, mainJsonObj.optString("user_login"), fullFirstAndLastName, userTypeFromServerSide);
                } else {
                    if (versionUpdate == null) {
                        whichRegistrationStepFromServer(regisStepFromServerSide);
                    } else {
                        appVersionType = versionUpdate.optString("type");
                        appNewUpdateContent = versionUpdate.optString("whats_new");
                        if (appVersionType.equalsIgnoreCase("critical") && ProGlobalMethod.compareVersionNames(versionUpdate.optString("version"), CurrentApplicationversion) > 0) {
                            globalVariables.criticalVersionUpdatePopup(ProLoginActivity.this, appNewUpdateContent, appVersionType);
                        } else {
                            whichRegistrationStepFromServer(regisStepFromServerSide);
                        }
                    }

                }
            } else {
                // userStatus 3 opens the reactivation screen directly, 1 shows the
                // deactivated-account popup, and any other value shows the message or the support
                // dialog.
                int userstatus = jsonObject.optInt("userStatus");
                if (userstatus == 3) {
                    Intent activateIntent = new Intent();
                    activateIntent.setClass(ProLoginActivity.this, UserReActivateActivity.class);
                    startActivity(activateIntent);
                } else {
                    if (userstatus == 1) {
                        reactivateUserMessagePopup(userstatus);
                    } else {
                        String message = jsonObject.optString("message");
                        if (jsonObject.has("contactSupport")) {
                            if (jsonObject.optInt("contactSupport") == 1) {
                                contactSupportDialog(message);
                            } else {
                                GlobalApplication.showAlert(message, globalVariables.ALERT, ProLoginActivity.this);
                            }
                        } else {
                            GlobalApplication.showAlert(message, globalVariables.ALERT, ProLoginActivity.this);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Step 1 marks a pre-registered user and goes straight to token registration, which later
     * routes to ProPreRegisteredUserActivity. Any other step clears the flag and asks for the
     * sign-up-flow state with the current credentials, sending nothing if either is null.
     */
    private void whichRegistrationStepFromServer(int registrationStep) {

        if (registrationStep == 1) {
            preRegisteredUser = true;
            registerDeviceToken(userID, loginUserAccessToken);
        } else {
            preRegisteredUser = false;
            if (userID != null && loginUserAccessToken != null) {
                if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
                    initNetworkCallForSignUpFlow(true, loginUserAccessToken, userID);
                } else {
                    globalVariables.Networkalertmessage(ProLoginActivity.this);
                }
            }
        }
    }

    /**
     * Saves the current Firebase token if it differs from the stored one, then posts the stored
     * value with token_type "3" under the given credentials. Reading the value back means that
     * when getToken returns null the previously saved token is still sent.
     */
    private void registerDeviceToken(String userID, String loginUserAccessToken) {
        if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
            SharedprefStorage sharedPerformance = SharedprefStorage.getInstance(ProLoginActivity.this);
            String savedFirebaseToken = sharedPerformance.loadPreferences(Constant.DEVICE_TOKEN);
            String firebaseToken = FirebaseInstanceId.getInstance().getToken();
            if (firebaseToken != null && !firebaseToken.equalsIgnoreCase(savedFirebaseToken)) {
                sharedPerformance.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
            }
            String firebaseTokenAfterRefresh = sharedPerformance.loadPreferences(Constant.DEVICE_TOKEN);
            Map<String, String> playloadForRegisterDevice = new HashMap<>();
            playloadForRegisterDevice.put("request", "pushNotification");
            playloadForRegisterDevice.put("action", "create");
            playloadForRegisterDevice.put("user_id", userID);
            playloadForRegisterDevice.put("access_token", loginUserAccessToken);
            playloadForRegisterDevice.put("token_type", "3");
            playloadForRegisterDevice.put("token", firebaseTokenAfterRefresh);
            new InitiateVolleyNetworkCall(ProLoginActivity.this, playloadForRegisterDevice, 1, NewWebServicePost.BaseURL, VolleyServiceType.RegisterDevice, this).execute();
        } else {
            globalVariables.Networkalertmessage(ProLoginActivity.this);
        }
    }

    /**
     * Builds the next screen's intent from the register reply and the shared fields. A "data"
     * value of "Allowed email" with type 0 (log-in mode) means the account is not registered, so
     * the user is told to sign up. Otherwise the type is derived again from the radios and left as
     * it is if none is checked. E-mail and mobile then go to OTP verification, and social types go
     * to ProSignupWelcomeActivity.
     */
    private void openSignUpActivity(JSONObject jsonObject, VolleyServiceType socailTpr, boolean otpDetails) {
        if (jsonObject != null) {
            String accessTOTP;
            String otpCode;
            if (userTypeValue == 0 && jsonObject.optString("data").equalsIgnoreCase("Allowed email")) {
                GlobalApplication.showAlert("You haven't registered with this Account, please sign up.", globalVariables.ALERT, ProLoginActivity.this);
            } else {
                if (rbCoach.isChecked()) {
                    userTypeValue = 3;
                } else if (rbbtnAgent.isChecked()) {
                    userTypeValue = 5;
                } else if (rbScout.isChecked()) {
                    userTypeValue = 4;
                }

                switch (socailTpr) {
                    case SignupEmail: {
                        accessTOTP = jsonObject.optString("access_otp");
                        otpCode = jsonObject.optString("otp_code");
                        Intent openMail = new Intent();
                        openMail.setClass(ProLoginActivity.this, SignUpMobileOtpVerifyScreen.class);
                        openMail.putExtra("UserType", userType);
                        openMail.putExtra("UserTypeValue", userTypeValue);
                        openMail.putExtra("Name", "");
                        openMail.putExtra("id", "");
                        openMail.putExtra("FromEmailOrOther", "Email");
                        openMail.putExtra("userEmail", etEmail.getText().toString());
                        openMail.putExtra(Constant.OTP_ACCESS_TOKEN, accessTOTP);
                        openMail.putExtra(Constant.OTP_CODE, otpCode);
                        openMail.putExtra("UserPassword", etPassword.getText().toString());
                        openMail.putExtra("socialMediaType", VolleyServiceType.SignupEmail);
                        openMail.putExtra("Request", "LoginActivity");
                        // Both calls in this class pass false for otpDetails, so the OTP screen
                        // opens for every e-mail sign-up reply.
                        if (!otpDetails) {
                            startActivity(openMail);
                        }
                        break;
                    }
                    case SignUpMobile: {
                        accessTOTP = "";
                        try {
                            // getString throws when a key is missing. The catch then sends an
                            // empty OTP code, while access_otp keeps whatever was read before the
                            // failure, which is empty if access_otp was the missing key.
                            accessTOTP = jsonObject.getString("access_otp");
                            otpCode = jsonObject.getString("otp_code");

                        } catch (JSONException e) {
                            e.printStackTrace();
                            otpCode = "";
                        }
                        String mobileNumber = etEmail.getText().toString();
                        // The ISD code is sent without its plus sign; the mobile number is sent as
                        // shown, formatting included.
                        String removePlus = tv_country_code.getText().toString().replace("+", "");

                        Intent checkEmailPage = new Intent();
                        checkEmailPage.setClass(ProLoginActivity.this, SignUpMobileOtpVerifyScreen.class);
                        checkEmailPage.putExtra(Constant.OTP_ACCESS_TOKEN, accessTOTP.toString());
                        checkEmailPage.putExtra(Constant.OTP_CODE, otpCode.toString());
                        checkEmailPage.putExtra(Constant.USER_MOBILE, mobileNumber.toString());
                        checkEmailPage.putExtra("UserPassword", etPassword.getText().toString());
                        checkEmailPage.putExtra(Constant.USER_COUNTRYCODE, removePlus);
                        checkEmailPage.putExtra("UserType", userType);
                        checkEmailPage.putExtra("UserTypeValue", userTypeValue);
                        checkEmailPage.putExtra("FromEmailOrOther", "Mobile");
                        checkEmailPage.putExtra("NativeUserByMobileOrEmail", userLoggedByMobileOrEmail);
                        checkEmailPage.putExtra("Request", "LoginActivity");
                        startActivity(checkEmailPage);
                        break;
                    }

                    // The four social cases build the same welcome intent and differ only in
                    // socialMediaType. The Twitter case also leaves out LastName, because the
                    // Twitter callback sets only firstName.
                    case FacebookSignUp: {
                        Intent openWelcomePage = new Intent();
                        openWelcomePage.setClass(ProLoginActivity.this, ProSignupWelcomeActivity.class);
                        openWelcomePage.putExtra("UserType", userType);
                        openWelcomePage.putExtra("UserTypeValue", userTypeValue);
                        openWelcomePage.putExtra("Name", firstName);
                        openWelcomePage.putExtra("LastName", LastName);
                        openWelcomePage.putExtra("id", smId);
                        openWelcomePage.putExtra("socialMediaType", VolleyServiceType.FacebookSignUp);
                        openWelcomePage.putExtra("Request", "LoginActivity");
                        openWelcomePage.putExtra("tw", twitterProfileLink);
                        openWelcomePage.putExtra("fb", fbProfileLink);
                        openWelcomePage.putExtra("li", linkedInProfileLink);
                        openWelcomePage.putExtra("userSocialEmailId", userSocialEmailId);
                        startActivity(openWelcomePage);
                        break;
                    }
                    case LinkedInSignUp: {
                        Intent openWelcomePage = new Intent();
                        openWelcomePage.setClass(ProLoginActivity.this, ProSignupWelcomeActivity.class);
                        openWelcomePage.putExtra("UserType", userType);
                        openWelcomePage.putExtra("UserTypeValue", userTypeValue);
                        openWelcomePage.putExtra("Name", firstName);
                        openWelcomePage.putExtra("LastName", LastName);
                        openWelcomePage.putExtra("id", smId);
                        openWelcomePage.putExtra("socialMediaType", VolleyServiceType.LinkedInSignUp);
                        openWelcomePage.putExtra("Request", "LoginActivity");
                        openWelcomePage.putExtra("tw", twitterProfileLink);
                        openWelcomePage.putExtra("fb", fbProfileLink);
                        openWelcomePage.putExtra("li", linkedInProfileLink);
                        openWelcomePage.putExtra("userSocialEmailId", userSocialEmailId);
                        startActivity(openWelcomePage);
                        break;
                    }
                    case TwitterSignUp: {
                        Intent openWelcomePage = new Intent();
                        openWelcomePage.setClass(ProLoginActivity.this, ProSignupWelcomeActivity.class);
                        openWelcomePage.putExtra("UserType", userType);
                        openWelcomePage.putExtra("UserTypeValue", userTypeValue);
                        openWelcomePage.putExtra("Name", firstName);
                        openWelcomePage.putExtra("id", smId);
                        openWelcomePage.putExtra("socialMediaType", VolleyServiceType.TwitterSignUp);
                        openWelcomePage.putExtra("Request", "LoginActivity");
                        openWelcomePage.putExtra("tw", twitterProfileLink);
                        openWelcomePage.putExtra("fb", fbProfileLink);
                        openWelcomePage.putExtra("li", linkedInProfileLink);
                        openWelcomePage.putExtra("userSocialEmailId", userSocialEmailId);
                        startActivity(openWelcomePage);
                        break;
                    }
                    case GoogleSignUp: {
                        Intent openWelcomePage = new Intent();
                        openWelcomePage.setClass(ProLoginActivity.this, ProSignupWelcomeActivity.class);
                        openWelcomePage.putExtra("UserType", userType);
                        openWelcomePage.putExtra("UserTypeValue", userTypeValue);
                        openWelcomePage.putExtra("Name", firstName);
                        openWelcomePage.putExtra("LastName", LastName);
                        openWelcomePage.putExtra("id", smId);
                        openWelcomePage.putExtra("socialMediaType", VolleyServiceType.GoogleSignUp);
                        openWelcomePage.putExtra("Request", "LoginActivity");
                        openWelcomePage.putExtra("tw", twitterProfileLink);
                        openWelcomePage.putExtra("fb", fbProfileLink);
                        openWelcomePage.putExtra("li", linkedInProfileLink);
                        openWelcomePage.putExtra("userSocialEmailId", userSocialEmailId);
                        startActivity(openWelcomePage);
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onError(VolleyError error) {

    }

    @Override
    public void onFbSignInFail() {
        Log.d(TAG, "onFbSignInFail: ");
    }

    @Override
    public void onFbSignInSuccess() {
        Log.d(TAG, "onFbSignInSuccess: ");
    }

    /**
     * Copies the Facebook profile into the shared social fields, then posts a register request
     * with the Facebook id. Fields this callback does not set, such as the other providers' links,
     * keep values from earlier callbacks.
     */
    @Override
    public void onFbProfileReceived(FacebookUser facebookUser, CallbackManager callbackManager) {
        firstName = facebookUser.first_name;
        LastName = facebookUser.last_name;
        smId = facebookUser.facebookID;
        userSocialEmailId = facebookUser.email;
        fbProfileLink = facebookUser.profileLink;

        GcProFlurryEventLog.getFlurryClassInstance().trackSocialSignUp("Facebook", smId);
        initNetworkCallForSocialMedia(VolleyServiceType.FacebookSignUp, facebookUser.facebookID);
    }

    @Override
    public void onFBSignOut() {
    }

    @Override
    public void onFbPublishRequestGranted(CallbackManager callbackManager) {
    }

    @Override
    public void onLinkedInSignInFail() {
    }

    @Override
    public void onLinkedInSignInSuccess(String accessToken) {
    }

    /**
     * Copies the LinkedIn profile into the shared fields, including its public profile URL, then
     * posts a LinkedIn register request with the LinkedIn id.
     */
    @Override
    public void onLinkedInProfileReceived(LinkedInUser user) {
        firstName = user.firstName;
        LastName = user.LastName;
        userSocialEmailId = user.email;
        smId = user.linkedInId;
        linkedInProfileLink = user.publicProfileUrl;

        GcProFlurryEventLog.getFlurryClassInstance().trackSocialSignUp("LinkedIn", smId);
        initNetworkCallForSocialMedia(VolleyServiceType.LinkedInSignUp, user.linkedInId);
    }

    @Override
    public void onTwitterError() {
        Log.d(TAG, "onTwitterError: ");
    }

    @Override
    public void onTwitterSignIn(String userId, String userName) {
        Log.d(TAG, "onTwitterSignIn: " + userId + "userName " + userName);
    }

    @Override
    public void onTwitterProfileReceived(TwitterUser user, TwitterSession session) {
        Log.d(TAG, "onTwitterProfileReceived: Name" + user.name);
        Log.d(TAG, "onTwitterProfileReceived: Email" + user.email);
        Log.d(TAG, "onTwitterProfileReceived: UserId" + user.id);

        // Twitter provides one display name, which is stored as firstName. userSocialEmailId is
        // not updated here, and the Twitter payload sends an empty e-mail anyway.
        firstName = user.name;
        smId = String.valueOf(user.id);
        // The profile link is a fixed site prefix followed by profileLinkName.
        twitterProfileLink = "https://twitter.com/" + user.profileLinkName;

        GcProFlurryEventLog.getFlurryClassInstance().trackSocialSignUp("Twitter", smId);
        initNetworkCallForSocialMedia(VolleyServiceType.TwitterSignUp, String.valueOf(user.id));
    }

    /**
     * Reverse-geocodes a location to prefill the country name, flag and dialing code. It asks for
     * up to five addresses and continues only if more than four come back, taking the country name
     * from the first and the ISO code from the fourth.
     */
    private void getLocation(Location mLocation) {

        if (mLocation != null) {
            double latitude = mLocation.getLatitude();
            double longitude = mLocation.getLongitude();

            // A coordinate of exactly 0.0 on either axis is treated as no fix, and nothing is
            // looked up.
            if (latitude != 0.0 && longitude != 0.0) {

                try {
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 5);
                    if (listAddresses != null && listAddresses.size() > 4) {
                        countryName = listAddresses.get(0).getCountryName();
                        Address addressFour = listAddresses.get(3);
                        if (addressFour != null) {
                            String countryCode = listAddresses.get(3).getCountryCode();
                            CountryMetadata countryInfoFromISOCode = null;
                            if (countryCode != null) {
                                countryInfoFromISOCode = CountryMetadata.getCountryInfoFromISOCode(countryCode);
                            }

                            if (countryCode != null) {
                                if (iv_country_flag != null) {
                                    String countryCodeN = countryCode.replaceAll("\\s", "").toLowerCase();
                                    // Same drawable naming as in onActivityResult: the ISO code
                                    // with spaces removed and lowercased.
                                    int flagDrawableResourceId = getResources().getIdentifier(countryCodeN, "drawable", getPackageName());
                                    iv_country_flag.setImageResource(flagDrawableResourceId);
                                }
                            }

                            if (countryInfoFromISOCode != null && countryInfoFromISOCode.dialingCode != null) {
                                tv_country_code.setText("+" + countryInfoFromISOCode.dialingCode);
                            }
                        }
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }
        }
    }

    /**
     * Builds the register/verify_email form for every sign-up kind. userTypeValue is taken from
     * the radios first, so the form reflects the current selection. signup_by is 1 for e-mail, 2
     * for mobile, 3 for Facebook, 4 for LinkedIn and Twitter, and 5 for Google. Each social case
     * sends empty strings for the id keys of the other networks.
     */
    private Map<String, String> createPlayloadForSocialMedia(VolleyServiceType userType, String smID) {
        if (rbCoach.isChecked()) {
            userTypeValue = 3;
        } else if (rbbtnAgent.isChecked()) {
            userTypeValue = 5;
        } else if (rbScout.isChecked()) {
            userTypeValue = 4;
        }
        Map map = new HashMap<>();
        map.put("request", "register");
        map.put("request_type", "verify_email");
        map.put("userType", "" + userTypeValue);
        switch (userType) {
            case SignupEmail: {
                map.put("signup_by", "1");
                map.put("user_email", etEmail.getText().toString());
                map.put("gc_plateform", "android");
                break;
            }
            case SignUpMobile: {
                // \p{P} strips punctuation such as brackets and hyphens, and \s+ strips spaces, so
                // "(555) 123-4567" becomes "5551234567".
                String mobileNumberWithoutSpecialChar = etEmail.getText().toString().replaceAll("\\p{P}", "").replaceAll("\\s+", "");
                map.put("signup_by", "2");
                map.put("gc_plateform", "android");
                map.put("signup_mobile", mobileNumberWithoutSpecialChar);
                map.put("signup_countryCode", tv_country_code.getText().toString().replace("+", ""));
                break;
            }
            case FacebookSignUp: {
                map.put("user_fbid", smID);
                map.put("user_lnkdid", "");
                map.put("user_twid", "");
                map.put("signup_by", "3");
                // An empty Facebook e-mail, or one containing "@facebook.com", is sent as an empty
                // string.
                map.put("user_email", (!TextUtils.isEmpty(userSocialEmailId) && !userSocialEmailId.contains("@facebook.com")) ? userSocialEmailId : blankString);
                break;
            }

            case LinkedInSignUp: {
                map.put("user_fbid", "");
                map.put("user_lnkdid", smID);
                map.put("user_twid", "");
                map.put("signup_by", "4");
                map.put("user_email", userSocialEmailId);
                break;
            }

            case TwitterSignUp: {
                map.put("user_fbid", "");
                map.put("user_lnkdid", "");
                map.put("user_twid", smID);
                map.put("signup_by", "4");
                map.put("user_email", "");
                break;
            }
            case GoogleSignUp: {
                map.put("user_fbid", "");
                map.put("user_lnkdid", "");
                map.put("user_twid", "");
                map.put("user_googleid", smID);
                map.put("signup_by", "5");
                // An empty or null Google e-mail is sent as an empty string instead of null.
                map.put("user_email", !TextUtils.isEmpty(userSocialEmailId)? userSocialEmailId : blankString);
                break;
            }
        }
        Log.d(TAG, "createPlayloadForSocialMedia: " + map);
        return map;
    }

    /**
     * Only LOGIN produces entries; any other service type returns an empty map. In log-in mode the
     * watcher does not format, so user_name is sent exactly as typed.
     */
    private Map<String, String> createPlayloadForLogin(VolleyServiceType userType, String smID) {
        Map<String, String> map = new HashMap<>();
        switch (userType) {
            case LOGIN: {
                map.put("request", "login");
                map.put("action", "gclogin");
                map.put("user_name", etEmail.getText().toString());
                map.put("user_password", etPassword.getText().toString());
                break;
            }
        }
        return map;
    }

    private void fusedApiClientInitialize() {
    }

    // for social signup
    private void initNetworkCallForSocialMedia(VolleyServiceType userType, String SocialMediaID) {
        // The service type both selects the payload and tags the request, so getApiResponse parses
        // the reply in the matching branch.
        if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
            new InitiateVolleyNetworkCall(ProLoginActivity.this,
                    this.createPlayloadForSocialMedia(userType, SocialMediaID), 1,
                    NewWebServicePost.BaseURL, userType, this)
                    .execute();
        } else {
            globalVariables.Networkalertmessage(ProLoginActivity.this);
        }
    }

    // for login
    private void initNetworkCallForLogin(VolleyServiceType userType, String SocialMediaID) {
        // Same pattern for log-in: the LOGIN tag routes the reply to parseJsonLoginData.
        if (globalVariables.haveNetworkConnection(ProLoginActivity.this)) {
            new InitiateVolleyNetworkCall(ProLoginActivity.this,
                    this.createPlayloadForLogin(userType, SocialMediaID), 1,
                    NewWebServicePost.BaseURL, userType, this)
                    .execute();
        } else {
            globalVariables.Networkalertmessage(ProLoginActivity.this);
        }
    }

    /**
     * Saves the session by combining the shared fields (id, token, nickname, GDPR flags and the
     * three social links) with the given avatar, login, name and type. A space is appended to the
     * name before saving.
     */
    private void loggedInUserDetails(String avatarURL, String userLoginMobileOrEmail, String fullFirstAndLastName, String userTypeFromServerSide) {
        // for saving the user details
        ProGlobalMethod.saveLoggedInUserDetails(userID, loginUserAccessToken, userNickName, fullFirstAndLastName + " ", userTypeFromServerSide, userLoginMobileOrEmail, userGDPRTermsValue, userGDPRMarketingValue, linkedInProfileLink, fbProfileLink, twitterProfileLink, avatarURL, 0);
    }

    /**
     * Reuses a generic message layout. comingFrom 1 shows the deactivated-account text with Email
     * and Dismiss buttons; any other value shows the pending-reactivation text with a single Okay
     * button. Email opens a send intent to the support address, limited to one fixed mail package,
     * and finishes this activity. Okay opens UserReActivateActivity.
     */
    private void reactivateUserMessagePopup(int comingFrom) {
        userReactivateDialog = new Dialog(ProLoginActivity.this, R.style.PopUpDialog);
        userReactivateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        userReactivateDialog.setContentView(R.layout.video_deletemessage);
        // requireNonNull stops here if the dialog has no window, before the dim flag is cleared
        // and the background is made transparent.
        Objects.requireNonNull(userReactivateDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        userReactivateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        userReactivateDialog.setCancelable(true);
        // Back can cancel the dialog, but touches outside it do not.
        userReactivateDialog.setCanceledOnTouchOutside(false);
        TextView tvCongratulation, tvWelcome, tvFewMin, tvCompress, tvVideo, tvDelete, tvFourth;
        LinearLayout deleteLayout, cancelLayout, llBottom;
        RelativeLayout rlOkay, rlFourth;
        View viPopUpView;

        tvCongratulation = (TextView) userReactivateDialog.findViewById(R.id.tv_congrats);
        tvWelcome = (TextView) userReactivateDialog.findViewById(R.id.tv_welcome);
        tvFewMin = (TextView) userReactivateDialog.findViewById(R.id.tv_fewminutes);
        tvCompress = (TextView) userReactivateDialog.findViewById(R.id.tv_profile);
        tvVideo = (TextView) userReactivateDialog.findViewById(R.id.tv_cancel);
        tvDelete = (TextView) userReactivateDialog.findViewById(R.id.tv_delete);
        tvFourth = (TextView) userReactivateDialog.findViewById(R.id.tvFourth);
        cancelLayout = (LinearLayout) userReactivateDialog.findViewById(R.id.li_cancel);
        deleteLayout = (LinearLayout) userReactivateDialog.findViewById(R.id.li_delete);
        llBottom = (LinearLayout) userReactivateDialog.findViewById(R.id.llBottom);
        rlOkay = (RelativeLayout) userReactivateDialog.findViewById(R.id.rlOkay);
        rlFourth = (RelativeLayout) userReactivateDialog.findViewById(R.id.rlFourth);
        viPopUpView = userReactivateDialog.findViewById(R.id.viPopUp);

        if (comingFrom == 1) {
            llBottom.setVisibility(View.VISIBLE);
            rlOkay.setVisibility(View.GONE);
            rlFourth.setVisibility(View.VISIBLE);
            tvCongratulation.setText("Account Deactivated!");
            tvWelcome.setText("Your account has been deactivated.");
            tvFewMin.setText("Please contact TalveRen support at");
            tvCompress.setText("support@helpdesk.example to reactivate your");
            tvFourth.setText("account.");
            viPopUpView.setBackgroundColor(getResources().getColor(R.color.reactivateView));
            tvVideo.setTextColor(getResources().getColor(R.color.holo_blue));
            tvDelete.setTextColor(getResources().getColor(R.color.holo_blue));
            tvVideo.setText("Email");
            tvDelete.setText("Dismiss");
        } else {
            llBottom.setVisibility(View.GONE);
            rlOkay.setVisibility(View.VISIBLE);
            tvCongratulation.setText("Welcome back!");
            tvWelcome.setText("Your Account has not yet been reactivated.");
            tvFewMin.setText("TalveRen support is now informed and");
            tvCompress.setText("will contact you shortly.");
            viPopUpView.setBackgroundColor(getResources().getColor(R.color.white));
        }

        rlOkay.setOnClickListener(view -> {
            Intent activateIntent = new Intent();
            activateIntent.setClass(ProLoginActivity.this, UserReActivateActivity.class);
            startActivity(activateIntent);
            userReactivateDialog.dismiss();
        });

        cancelLayout.setOnClickListener(view -> {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setPackage("com.google.android.gm");
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            startActivity(emailIntent);
            finish();
        });

        deleteLayout.setOnClickListener(view -> userReactivateDialog.dismiss());

        userReactivateDialog.show();
    }

    @Override
    public void onBackPressed() {
        // While the LinkedIn web view is marked open, back hides it instead of leaving the screen.
        if (isWebViewOpen) {
            WVLinkedIn.setVisibility(View.GONE);
            isWebViewOpen = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getGoogleUserProfile(GoogleSignInAccount account) {

        // Google profile callback. A null account is ignored; otherwise the names, id and e-mail
        // fill the shared fields and a Google register request is sent with the account id.
        if (account != null) {
            firstName = account.getGivenName();
            LastName = account.getFamilyName();
            smId = account.getId();
            userSocialEmailId = account.getEmail();

            GcProFlurryEventLog.getFlurryClassInstance().trackSocialSignUp("Google", smId);
            initNetworkCallForSocialMedia(VolleyServiceType.GoogleSignUp, account.getId());
        }
    }

    @Override
    public void onGoogleError() {

    }
}
