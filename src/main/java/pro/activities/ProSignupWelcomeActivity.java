/*
 * Collects a new user's first and last name, gender, date of birth and terms acceptance, then
 * sends them to the server as either a fresh registration or a profile update. Intent extras
 * carried over from the earlier sign-up screens say which sign-up method was used, so the right
 * credential or social id fields go into the payload. Every field change re-runs one validation
 * routine that turns the Continue control on or off. Continue posts a SIGNUP_WELCOME request; a
 * success stores the user locally and posts a device-token request. The reply to that second
 * request picks the next screen, so the two network calls must happen in that order.
 */
package pro.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.activity.SettingCountryMobileCodeScreen1;
import com.talveRen.talveRen.utilities.ClearableEditText;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.TalveRenGlobalMethod;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.firebase.iid.FirebaseInstanceId;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.GcProFlurryEventLog;

public class ProSignupWelcomeActivity extends AnimationBaseActivity implements View.OnClickListener, OnServiceResult {

    @BindView(R.id.tv_welcome)
    TextView tv_welcome;

    @BindView(R.id.tv_who_you_are)
    TextView tv_who_you_are;

    @BindView(R.id.et_first_name)
    ClearableEditText et_first_name;

    @BindView(R.id.et_last_name)
    ClearableEditText et_last_name;

    @BindView(R.id.tv_gender)
    TextView tv_gender;

    @BindView(R.id.iv_male)
    ImageView iv_male;

    @BindView(R.id.iv_female)
    ImageView iv_female;

    @BindView(R.id.et_dob)
    EditText et_dob;

    @BindView(R.id.tv_continue)
    TextView tv_continue;

    private String welcomeMessage;
    private String userType;
    /**
     * Set once the male icon is tapped and never cleared, so after both icons are tapped both
     * flags are true; genderSelected holds the last choice.
     */
    private boolean maleButtonSelected;
    private boolean femaleButtonSelected = false;
    private String blankString = "";
    /**
     * 0 means no choice yet, 1 male, 2 female; sent as user_gender.
     */
    private int genderSelected = 0;
    /**
     * Id and names from a social provider; a non-empty id also sends the user to the country and
     * mobile code screen once the device token is registered, provided no social email came with
     * it.
     */
    private String socialMediaId, socialMediaFirstName, socialMediaLastName;
    // Sign-up method passed in by the calling screen
    private VolleyServiceType volleyServiceType;
    GlobalApplication globalVariables;
    private Animation animZoomIn;

    // Preferences file for storing values
    private SharedprefStorage sharedPrefStorage;

    private final String TAG = getClass().getName();
    /**
     * Name of the calling screen; "RegisterActivity" turns the request into a profile update, and
     * the value is passed on to the next screen.
     */
    private String whichRequestComing;
    /**
     * For email sign-up the first of these holds an email, for mobile sign-up a phone number; the
     * country code is only read from the extras when there is no social media id.
     */
    private String userCountryCode, userLoggedInEmail = "", userLoggedInPassword = "";
    /**
     * Sent as user_type and as the next screen's profileType; defaults to 0 when the extra is
     * missing.
     */
    private int userTypeValue = 0;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_continue)
    RelativeLayout rl_continue;
    @BindView(R.id.vi_first)
    View vi_first;
    /**
     * Set only when the extra is present; an empty value makes the device-token reply route the
     * user by the social media id instead of straight to the map screen.
     */
    private String userSocialEmailId = "";
    @BindView(R.id.cbTerm)
    CheckBox cbTerm;
    private LoggedUserDetailsMetaData loggedUserDetailsMetaData;
    /**
     * Filled from the SIGNUP_WELCOME reply; the pre* values below take priority over these when
     * the local user record is built.
     */
    private String loginUserId, loginUserAccessToken, loginUserNickName, loginUserFirstName, loginUserLastName;
    private boolean isServiceRequestCompleted = false;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;

    /**
     * Values from an earlier registration step; the id and token turn a profile update into a
     * request on that existing account, and the social links are only copied into the local
     * record.
     */
    private String preUserId, preUserAccessToken, preUserFirstName, preUserLastName, preUserNickName, twitterProfileLink, fbProfileLink, linkedProfileLink;

    DatePickerDialog datePickerDialog;

    @BindView(R.id.tv_complete_registration)
    TextView tv_complete_registration;


    Calendar now;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup_pro_welcomescreen);
        // Binding has to follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        globalVariables = (GlobalApplication) getApplicationContext();
        sharedPrefStorage = SharedprefStorage.getInstance(this);
        loggedUserDetailsMetaData = new LoggedUserDetailsMetaData();

        tvAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        cbTerm.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userType = extras.getString("UserType");
            userTypeValue = extras.getInt("UserTypeValue");
            userLoggedInEmail = extras.getString("UserEmailOrMobile");
            userLoggedInPassword = extras.getString("UserPassword");
            whichRequestComing = extras.getString("Request");
            socialMediaId = extras.getString("id");
            socialMediaFirstName = extras.getString("Name");
            socialMediaLastName = extras.getString("LastName");
            preUserId = extras.getString("PreUserId");
            preUserAccessToken = extras.getString("PreAccessToken");
            preUserFirstName = extras.getString("PreUserFirstName");
            preUserLastName = extras.getString("PreUserLastName");
            preUserNickName = extras.getString("userNickName");
            twitterProfileLink = extras.getString("tw");
            fbProfileLink = extras.getString("fb");
            linkedProfileLink = extras.getString("li");

            // For social login Email
            if (getIntent().hasExtra("userSocialEmailId")) {
                Log.d(TAG, "onCreate: " + userLoggedInEmail);
                userSocialEmailId = extras.getString("userSocialEmailId");
            }
            if (TextUtils.isEmpty(socialMediaId)) {
                userCountryCode = extras.getString("isdCode");
            }
            // Drives the switch in createPayloadForVolley, which has no null case, so the calling
            // screen must always supply this extra.
            volleyServiceType = (VolleyServiceType) getIntent().getSerializableExtra("socialMediaType");
        }

        // Continue starts disabled and only becomes clickable once validateFunction finds every
        // check passing.
        rl_continue.setClickable(false);

        rl_back.setVisibility(View.VISIBLE);
        vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);


        //set first name and last name....
        if (socialMediaFirstName != null)
            et_first_name.setText(socialMediaFirstName);
        if (socialMediaLastName != null)
            et_last_name.setText(socialMediaLastName);

        // Runs after the social names are filled in, so names from an earlier registration step
        // overwrite those from the social provider.
        if (preUserFirstName != null)
            et_first_name.setText(preUserFirstName);

        if (preUserLastName != null)
            et_last_name.setText(preUserLastName);

        // All three watchers call the same validation after each edit, so clearing any field, even
        // from code, disables Continue again.
        et_first_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateFunction();
            }
        });

        et_last_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                validateFunction();
            }
        });

        et_dob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                validateFunction();
            }
        });

        // Flurry events tracking for Page Views
        GcProFlurryEventLog.getFlurryClassInstance().trackProfileRegViewShown();
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, which greys Continue and
     * makes it unclickable. Example: a filled first name, empty last name and a chosen gender
     * fails at the last-name check, so the character checks and the terms check are never reached.
     * Only the two character checks show an error on a field, and only after all fields are filled
     * and a gender is chosen. When every check passes, Continue gets the accent colour and the
     * white left shape.
     */
    private void validateFunction() {
        String strFirstName = et_first_name.getText().toString();
        String strLastName = et_last_name.getText().toString();
        String strDateOfBirth = et_dob.getText().toString();
        //-------First view validate----------//


        if ((strFirstName.equalsIgnoreCase(blankString))) {
            rl_continue.setClickable(false);
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
        } else if ((strLastName.equalsIgnoreCase(blankString))) {
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            rl_continue.setClickable(false);
        } else if ((strDateOfBirth.equalsIgnoreCase(blankString))) {
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            rl_continue.setClickable(false);
        } else if (!(maleButtonSelected || femaleButtonSelected)) {
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            rl_continue.setClickable(false);
        } else if (!Utils.isValidateSpecialChar(strFirstName, "")) {
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            et_first_name.setError("Please use English/Latin letters only!");
            rl_continue.setClickable(false);
        } else if (!Utils.isValidateSpecialChar(strLastName, "")) {
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            et_last_name.setError("Please use English/Latin letters only!");
            rl_continue.setClickable(false);
        } else if (!cbTerm.isChecked()) {
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            rl_continue.setClickable(false);
        } else {
            //Continue button color change
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
            vi_first.setBackgroundResource(R.drawable.continue_white_leftshape);
            rl_continue.setClickable(true);
        }
    }


    @Override
    public void onClick(View view) {

        // Loaded again on every click, so the animation is always fresh for whichever view starts
        // it.
        animZoomIn = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
        switch (view.getId()) {
            case R.id.cbTerm:
                validateFunction();
                break;

            case R.id.rl_continue:
                // This flag blocks a second tap from sending a duplicate SIGNUP_WELCOME request
                // while one is in flight. It is reset when there is no network, when the request
                // fails, and when a response arrives and its status is parsed. Any other path
                // leaves Continue unable to resend.
                if (!isServiceRequestCompleted) {
                    isServiceRequestCompleted = true;
                    tv_continue.startAnimation(animZoomIn);
                    if (globalVariables.haveNetworkConnection(ProSignupWelcomeActivity.this)) {
                        GcProFlurryEventLog.getFlurryClassInstance().trackProfileRegContinueTap();// Flurry events tracking for Continue button tap
                        // The reply arrives in getApiResponse with type SIGNUP_WELCOME, and
                        // network failures arrive in onError.
                        new InitiateVolleyNetworkCall(this, createPayloadForVolley(), Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.SIGNUP_WELCOME, this).execute();
                    } else {
                        globalVariables.Networkalertmessage(ProSignupWelcomeActivity.this);
                        isServiceRequestCompleted = false;
                    }
                }

                break;
            case R.id.rl_back:
                finish();
                break;
            // Each gender tap swaps both icons so only the chosen one is gold, records the choice
            // and revalidates before animating.
            case R.id.iv_male:
                maleButtonSelected = true;
                iv_male.setImageResource(R.drawable.ic_male_gold);
                iv_female.setImageResource(R.drawable.ic_female_grey);
                genderSelected = 1;
                validateFunction();
                iv_male.startAnimation(animZoomIn);
                break;
            case R.id.iv_female:
                femaleButtonSelected = true;
                iv_male.setImageResource(R.drawable.ic_male_grey);
                iv_female.setImageResource(R.drawable.ic_female_gold);
                genderSelected = 2;
                validateFunction();
                iv_female.startAnimation(animZoomIn);
                break;

            // Both policy links open the same screen and differ only in the OTHER extra, which
            // names the document to show.
            case R.id.tvAgreement:
                Intent intent = new Intent();
                intent.setClass(ProSignupWelcomeActivity.this, PolicyScreen.class);
                intent.putExtra("OTHER", "TERM_OF_USE");
                startActivity(intent);
                break;
            case R.id.tvPrivacyPolicy:
                Intent intent1 = new Intent();
                intent1.setClass(ProSignupWelcomeActivity.this, PolicyScreen.class);
                intent1.putExtra("OTHER", "PRIVACY_POLICY");
                startActivity(intent1);
                break;

            case R.id.et_dob:
                // The date field opens a picker instead of taking typed input, so the keyboard is
                // hidden first.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null)
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Changes the process-wide default locale, so the picker and any later
                // default-locale formatting in the app use English.
                Locale.setDefault(Locale.ENGLISH );
                now = GregorianCalendar.getInstance();
                // The picker opens on 1990 with today's month and day; setMaxDate below stops any
                // future date from being chosen.
                datePickerDialog = new DatePickerDialog(ProSignupWelcomeActivity.this, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            // The deprecated Date constructor counts years from 1900 and months
                            // from zero, like the picker, so the formatted month is one more than
                            // monthOfYear.
                            Date date1 = new Date(year - 1900, monthOfYear, dayOfMonth);
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                            String reportDate = df.format(date1);
                            et_dob.setText(reportDate);

                            // Users younger than 13 get an alert and the field is cleared; the
                            // clear fires the date watcher, which disables Continue again.
                            int ageInYears = TalveRenGlobalMethod.calculateAge(date1).getYears();
                            if (ageInYears >= 13) {
                                Log.i("tag", "gretear then 13");
                            } else {
                                GlobalApplication.showAlert(globalVariables.Pro_Dob_Message, "TalveRen Scout", ProSignupWelcomeActivity.this);
                                et_dob.setText(blankString);
                            }

                            // Any error shown on the date field is removed whether or not the age
                            // check passed.
                            et_dob.setError(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1990, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
                break;

        }
    }


    /**
     * Builds the form body for the SIGNUP_WELCOME post from the entered fields and the intent
     * extras. The first branch decides between updating an account made on an earlier step and
     * creating a new one. The switch then adds the credentials for the sign-up method; a null
     * email, password or social id just leaves its key out.
     */
    private Map<String, String> createPayloadForVolley() {
        Map<String, String> params = new HashMap<>();
        // Throws if the Request extra is absent, because whichRequestComing has no default.
        if (whichRequestComing.equalsIgnoreCase("RegisterActivity")) {
            params.put("request", "profile_update");
            params.put("profile_type", "personal");

            if (preUserId != null) {
                params.put("userId", preUserId);
            }
            if (preUserAccessToken != null) {
                params.put("access_token", preUserAccessToken);
            }
        } else {
            params.put("request", "register");
        }
        params.put("user_fname", et_first_name.getText().toString());
        params.put("user_lname", et_last_name.getText().toString());
        params.put("user_dob", et_dob.getText().toString());
        // Concatenating with the empty string turns the int into its decimal text, such as "2" for
        // female.
        params.put("user_gender", "" + genderSelected);
        params.put("user_type", "" + userTypeValue);
        params.put("gc_plateform", "android");
        params.put("registration_steps", "3");


        switch (volleyServiceType) {
            // Email and mobile sign-ups send the password with one identifier and blank out the
            // other identifier and its country code.
            case SignupEmail:
                if (userLoggedInEmail != null) {
                    params.put("user_email", userLoggedInEmail);
                }
                if (userLoggedInPassword != null) {
                    params.put("user_pass", userLoggedInPassword);
                }
                params.put("user_mobile", "");
                params.put("user_mobile_isd", "");
                params.put("signup_by", "1");
                break;
            // For mobile sign-up the number arrives in the same extra that email sign-up uses for
            // the address.
            case SignUpMobile:
                if (userLoggedInEmail != null) {
                    params.put("user_mobile", userLoggedInEmail);
                }

                if (userCountryCode != null) {
                    params.put("user_mobile_isd", userCountryCode);
                }

                if (userLoggedInPassword != null) {
                    params.put("user_pass", userLoggedInPassword);
                }
                params.put("user_email", "");
                params.put("signup_by", "2");
                break;

            // Each social case sends its own id under its provider key and blanks the email fields
            // it has no use for, the mobile fields and the password.
            case FacebookSignUp:
                params.put("user_email", userSocialEmailId);
                params.put("user_twid", "");
                params.put("user_lnkdid", "");
                params.put("signup_by", "3");
                params.put("user_mobile", "");
                params.put("user_mobile_isd", "");
                params.put("user_pass", "");
                if (socialMediaId != null) {
                    params.put("user_fbid", socialMediaId);
                }
                break;

            case TwitterSignUp:
                params.put("user_email", "");
                params.put("user_fbid", "");
                params.put("user_lnkdid", "");
                params.put("signup_by", "4");
                params.put("user_mobile", "");
                params.put("user_mobile_isd", "");
                params.put("user_pass", "");
                if (socialMediaId != null) {
                    params.put("user_twid", socialMediaId);
                }
                break;

            case LinkedInSignUp:
                params.put("user_email", userSocialEmailId);
                params.put("user_fbid", "");
                params.put("user_twid", "");
                params.put("signup_by", "5");
                params.put("user_mobile", "");
                params.put("user_mobile_isd", "");
                params.put("user_pass", "");
                if (socialMediaId != null) {
                    params.put("user_lnkdid", socialMediaId);
                }
                break;

            case GoogleSignUp:
                params.put("user_email", userSocialEmailId);
                params.put("user_fbid", "");
                params.put("user_lnkdid", "");
                params.put("signup_by", "5");
                params.put("user_mobile", "");
                params.put("user_mobile_isd", "");
                params.put("user_pass", "");
                if (socialMediaId != null) {
                    params.put("user_googleid", socialMediaId);
                }
                break;
            // Any other type adds no method fields, so only the profile fields above are sent.
            default:
                break;
        }
        return params;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType mResponseType) {
        switch (mResponseType) {
            case SIGNUP_WELCOME:
                try {
                    JSONObject jsonObject = new JSONObject(response.trim());
                    String status = jsonObject.getString("status");
                    // Cleared only after status parses, so a reply without status throws
                    // JSONException first and leaves the flag set.
                    isServiceRequestCompleted = false;
                    if (status.equalsIgnoreCase("1")) {
                        loginUserAccessToken = jsonObject.optString("access_token");
                        loginUserId = jsonObject.optString("user_id");
                        loginUserNickName = jsonObject.optString("user_nicename");
                        welcomeMessage = jsonObject.optString("message");
                        loggedInUserDetails();
                        sharedPrefStorage.savePreferences("prowelcomemessage", welcomeMessage);
                        // registering Device Token on server after successful registration
                        registerDeviceToken(loginUserId, loginUserAccessToken);
                    } else {
                        // Shows at most one message: the first-name error wins over the last-name
                        // error, and errors under other keys show no alert.
                        String data = jsonObject.getString("data");
                        JSONObject jsonObjectMsg = new JSONObject(data);
                        if (jsonObjectMsg.has("user_fname")) {
                            String firstNameMessage = jsonObjectMsg.optString("user_fname");
                            GlobalApplication.showAlert(firstNameMessage, globalVariables.ALERT, this);
                        } else if (jsonObjectMsg.has("user_lname")) {
                            String lastNameMessage = jsonObjectMsg.optString("user_lname");
                            GlobalApplication.showAlert(lastNameMessage, globalVariables.ALERT, this);
                        }


                    }


                } catch (JSONException err) {
                    Log.d("bvlhkvf", "");
                }
                break;


            case RegisterDevice:
                // The network is checked again here, and the alert replaces navigation, so the
                // user stays on this screen.
                if (globalVariables.haveNetworkConnection(this)) {
                    // A social sign-up without an email goes to the country and mobile code screen
                    // and saves the route in preferences; every other case goes to the map screen
                    // with the user type.
                    if (TextUtils.isEmpty(userSocialEmailId)) {
                        if (socialMediaId != null && !socialMediaId.equalsIgnoreCase(blankString)) {
                            Intent mIntent = new Intent();
                            mIntent.putExtra("WelcomeMessage", welcomeMessage);
                            mIntent.putExtra("Request", whichRequestComing);
                            mIntent.putExtra("throughSignUpOrSetting", "SocialSignUp");
                            mIntent.setClass(ProSignupWelcomeActivity.this, SettingCountryMobileCodeScreen1.class);
                            sharedPrefStorage.savePreferences("throughsignupsetting", "SocialSignUp");
                            sharedPrefStorage.savePreferences("whichrequestcoming", whichRequestComing);
                            startActivity(mIntent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("profileType", userTypeValue);
                            intent.putExtra("WelcomeMessage", welcomeMessage);
                            intent.putExtra("Request", whichRequestComing);
                            intent.setClass(ProSignupWelcomeActivity.this, GeoMapActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("profileType", userTypeValue);
                        intent.putExtra("WelcomeMessage", welcomeMessage);
                        intent.putExtra("Request", whichRequestComing);
                        intent.setClass(ProSignupWelcomeActivity.this, GeoMapActivity.class);
                        startActivity(intent);
                    }

                } else {
                    globalVariables.Networkalertmessage(this);
                }
                Log.d("", "User registered device on app");
                break;
        }
    }


    @Override
    public void onError(VolleyError error) {
        // Lets Continue send again after a failed request, besides showing the network alert.
        isServiceRequestCompleted = false;
        globalVariables.Networkalertmessage(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Keeps at most one stored user by deleting any existing records before saving a new one.
     * Values from an earlier registration step win over those in the server reply, so a profile
     * update keeps the id, token and nickname it started with. The display name joins the first
     * and last name with one space, for example "Ana" and "Lee" give "Ana Lee".
     */
    private void loggedInUserDetails() {
        //delete if any previous records are saved
        final List<LoggedUserDetailsMetaData> metaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (metaDataList != null && metaDataList.size() > 0) {
            LoggedUserDetailsMetaData.deleteLoggedInUserRecords();
        }
        // Save User Details
        loginUserFirstName = et_first_name.getText().toString();
        loginUserLastName = et_last_name.getText().toString();


        if (preUserId != null) {
            loggedUserDetailsMetaData.userID = preUserId;
        } else {
            loggedUserDetailsMetaData.userID = loginUserId;
        }

        if (preUserAccessToken != null) {
            loggedUserDetailsMetaData.userAcessToken = preUserAccessToken;
        } else {
            loggedUserDetailsMetaData.userAcessToken = loginUserAccessToken;
        }

        if (preUserNickName != null) {
            loggedUserDetailsMetaData.userNickName = preUserNickName;
        } else {
            loggedUserDetailsMetaData.userNickName = loginUserNickName;
        }

        loggedUserDetailsMetaData.userType = String.valueOf(userTypeValue);
        loggedUserDetailsMetaData.userLoginEmail = userLoggedInEmail;
        loggedUserDetailsMetaData.userName = loginUserFirstName + " " + loginUserLastName;
        loggedUserDetailsMetaData.userMarketingGDPRValue = "2";
        loggedUserDetailsMetaData.twitterProfileLink = twitterProfileLink;
        loggedUserDetailsMetaData.fbProfileLink = fbProfileLink;
        loggedUserDetailsMetaData.linkedInProfileLink = linkedProfileLink;
        // Marks the record as coming straight from sign-up, for screens that read it later.
        loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = 1;
        loggedUserDetailsMetaData.save();
    }


    // Device Token registering
    private void registerDeviceToken(String loginUserId, String loginUserAccessToken) {

        SharedprefStorage preferences = SharedprefStorage.getInstance(this);
        String storedToken = preferences.loadPreferences(Constant.DEVICE_TOKEN);
        String firebaseToken = FirebaseInstanceId.getInstance().getToken();

        // Refresh the stored token when Firebase has issued a different one
        if (firebaseToken != null && !firebaseToken.equalsIgnoreCase(storedToken)) {
            preferences.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
        }
        // Read back after the possible save, so the request carries the newest token, or the old
        // stored one when Firebase returned null.
        String deviceToken = preferences.loadPreferences(Constant.DEVICE_TOKEN);

        Map<String, String> params = new HashMap<>();
        params.put("request", "pushNotification");
        params.put("action", "create");
        params.put("user_id", loginUserId);
        params.put("access_token", loginUserAccessToken);
        params.put("token_type", "3");
        params.put("token", deviceToken);
        new InitiateVolleyNetworkCall(this, params, Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.RegisterDevice, this).execute();
    }
}
