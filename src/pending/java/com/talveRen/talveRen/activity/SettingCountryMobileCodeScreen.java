/*
 * Collects a mobile number with its dialling code, or in the social sign-up flow an email or
 * mobile, and posts it to the server to start OTP verification. onCreate reads the launch extras,
 * falling back to shared preferences, lays out either the social sign-up form or the mobile-number
 * form, and wires the listeners. Text watchers call ValidateFunction or ValidateFunction1 to
 * enable the verify button, and a tap on it disables the button and calls initVolleyCall with a
 * payload from createPayloadForService. Results return through getApiResponse: a GDPR submission
 * saves its values and then chains a MobileNumberUpdate call, and a successful update opens
 * SettingVerifyOTPScreen. onError re-enables the button and, when offline, schedules a network
 * job. The fields throughWhichProcess and userSelectedMobileOrEmail are shared state that steer
 * validation, formatting, payload and result handling.
 */
package com.talveRen.talveRen.activity;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen_Pro_new.LogoutSinngletonClass;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.Views.GDPRTutorialDialog;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;
import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Implements OnServiceResult so InitiateVolleyNetworkCall can report back through getApiResponse
 * and onError, and View.OnClickListener so it can handle taps on views registered with it, such as
 * tvAgreement in onCreate.
 */
public class SettingCountryMobileCodeScreen extends AnimationBaseActivity implements View.OnClickListener, OnServiceResult {
    TextView tv_back, tv_verify;
    TextView tv_mobilenumber;
    EditText et_countrycode, et_mobile;
    LinearLayout li_verify;
    RelativeLayout rl_back, rl_topbar;
    GlobalApplication globalvariables;
    /**
     * Regular and bold fonts loaded from assets in onCreate, applied to tv_verify and
     * tv_mobilenumber respectively.
     */
    Typeface custom_font, custom_font1;
    @BindView(R.id.etUserEmailMobile)
    EditText etUserEmailMobile;
    @BindView(R.id.tvLinkEmailMobile)
    TextView tvLinkEmailMobile;
    @BindView(R.id.tv_useMobile)
    TextView tv_useMobile;
    @BindView(R.id.llMobileNumber)
    LinearLayout llMobileNumber;
    @BindView(R.id.rl_email)
    RelativeLayout rl_email;
    @BindView(R.id.rl_middle)
    RelativeLayout rl_middle;
    @BindView(R.id.llMobile)
    LinearLayout llMobile;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvVerificationCode)
    TextView tvVerificationCode;
    @BindView(R.id.liCountryCode)
    LinearLayout codeChooseLayout;
    @BindView(R.id.viewEmailMobile)
    View viewEmailMobile;
    @BindView(R.id.etCountryCode)
    EditText etCountryCode;
    /**
     * Input mode of the social sign-up field: 1 means mobile and 2 means email. It starts at 2, so
     * that form opens in email mode, and onClick toggles it. The validator, the formatter in
     * addInputFieldListener, the payload builder and the response parser all read it.
     */
    int userSelectedMobileOrEmail = 2;
    @BindView(R.id.ivCountryFlag)
    ImageView ivCountryFlag;
    /**
     * Set from the country picker result in onActivityResult and used only to choose the flag
     * image.
     */
    private CountryMetadata countryMetadata;
    @BindView(R.id.ivMobileEmail)
    ImageView ivMobileEmail;
    private LinearLayout rlBottomText;
    /**
     * Replacement used by the social sign-up formatter when it strips non-digits.
     */
    private String blankString = "";
    /**
     * Character limit applied to etUserEmailMobile in mobile mode, both by onClick and by the
     * formatter; email mode uses 100 instead.
     */
    private int mobileNumberMaxLength = 16;
    /**
     * Filled from the server response only in email mode and forwarded to SettingVerifyOTPScreen;
     * otherwise it stays "" when forwarded.
     */
    private String userAccessOTP = "";
    /**
     * Read from the optional isLoggedIn extra and only forwarded to the OTP screen.
     */
    private boolean isUserLoggedIn = false;
    @BindView(R.id.tvAccordingAccount)
    TextView tvAccordingAccount;
    /**
     * Marketing-consent value that is logged with the GDPR tap, sent as userMarketingFlag and
     * saved locally. Nothing in this class assigns it after its initial 0.
     */
    private int userTermValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, which is why this line
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_setting_countrymobilecode_screen);


        // The application object is used for connectivity checks and alert helpers throughout the
        // screen.
        globalvariables = (GlobalApplication) getApplicationContext();
         // Must be set before the extras are read, because the fallback below loads the process
         // and request values from these preferences.
         sharedprefStorage = SharedprefStorage.getInstance(SettingCountryMobileCodeScreen.this);

        // Fills every @BindView field. It has to run after setContentView and before the first use
        // of etCountryCode a few lines down.
        ButterKnife.bind(SettingCountryMobileCodeScreen.this);


        tv_back = findViewById(R.id.tv_back);
        tv_mobilenumber = findViewById(R.id.tv_mobilenumber);
        tv_verify = findViewById(R.id.tv_verify);

        et_countrycode = findViewById(R.id.et_countrycode);
        et_mobile = findViewById(R.id.et_mobile);
        li_verify = findViewById(R.id.li_verify);
        rl_back = findViewById(R.id.rl_back);
        rl_topbar = findViewById(R.id.rl_topbar);
        rlBottomText = findViewById(R.id.rlBottomText);


        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        tv_mobilenumber.setTypeface(custom_font1);
        tv_verify.setTypeface(custom_font);
        // Both country code fields are clickable but not focusable, so a tap opens the country
        // picker instead of the keyboard.
        et_countrycode.setFocusable(false);
        et_countrycode.setClickable(true);
        etCountryCode.setFocusable(false);
        etCountryCode.setClickable(true);

        // The top bar colour depends on whether this build is the pro application.
        if (ProGlobalMethod.isProApplication() == false) {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        }
        // Colours the terms text blue from offset 49 to the end. The string must be at least that
        // long, or setSpan throws. Tapping the text is handled in onClick, which opens the GDPR
        // dialog.
        SpannableStringBuilder str = new SpannableStringBuilder(getResources().getString(R.string.EmailMobileTermsAndCondition));
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BLUE)), 49, getResources().getString(R.string.EmailMobileTermsAndCondition).length(), 0);
        tvAgreement.setText(str);
        tvAgreement.setOnClickListener(this);


        // Without extras none of the fields below are set, so throughWhichProcess stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            UserMobileNumber = bundle.getString("USERMOBILE");
            UserISDCOde = bundle.getString("USERISDCODE");
            throughWhichProcess = bundle.getString("throughSignUpOrSetting");
            welcomeMessage = bundle.getString("WelcomeMessage");
            whichRequest = bundle.getString("Request");
            throughWhichScreen = bundle.getString("throughWhichScreen");
            if (bundle.containsKey("isLoggedIn")) {
                isUserLoggedIn = bundle.getBoolean("isLoggedIn");
            }

            // When no process extra was passed, both the process and the request type come from
            // the values stored under throughsignupsetting and whichrequestcoming.
            if (throughWhichProcess == null) {
                throughWhichProcess = sharedprefStorage.loadPreferences("throughsignupsetting");
                whichRequest = sharedprefStorage.loadPreferences("whichrequestcoming");
            }
            // Prefills the mobile form only when both values came in. A non-empty ISD gets a plus
            // sign, for example "91" shows as "+91", while an empty ISD is shown as is.
            if (UserISDCOde != null && UserMobileNumber != null) {
                if (UserISDCOde.equalsIgnoreCase("")) {
                    et_countrycode.setText(UserISDCOde);
                } else {
                    et_countrycode.setText("+" + UserISDCOde);
                }
                et_mobile.setText(UserMobileNumber);
            }
            // If neither the extras nor the preferences supplied a process, the screen behaves as
            // the setting process.
            if (throughWhichProcess == null) {
                throughWhichProcess = "SettingProcess";
            }

            if (throughWhichProcess != null) {
                // SocialSignUp shows the combined email or mobile field in email mode, with the
                // terms text and the toggle to mobile. Every other process shows the separate code
                // and mobile fields.
                if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
                    // The attached formatter only reformats while userSelectedMobileOrEmail is 1,
                    // so emails typed in the starting email mode pass through unchanged.
                    addInputFieldListener(etUserEmailMobile);
                    tvVerificationCode.setText(getResources().getString(R.string.EmailVerificationCode));
                    tv_verify.setText(getResources().getString(R.string.Add_Email));
                    llMobileNumber.setVisibility(View.GONE);
                    llMobile.setVisibility(View.GONE);
                    etUserEmailMobile.setText("");
                    rl_email.setVisibility(View.VISIBLE);
                    tv_useMobile.setVisibility(View.VISIBLE);
                    tvLinkEmailMobile.setVisibility(View.VISIBLE);
                    rl_back.setVisibility(View.GONE);
                    etUserEmailMobile.setHint(getResources().getString(R.string.hint_signUpEmail));
                    rlBottomText.setVisibility(View.VISIBLE);
                    viewEmailMobile.setVisibility(View.GONE);
                    tv_mobilenumber.setText(getResources().getString(R.string.MobileNumberEmailId));
                    tvAccordingAccount.setVisibility(View.GONE);
                    etUserEmailMobile.setInputType(InputType.TYPE_CLASS_TEXT);
                    // Email input is capped at 100 characters. onClick swaps this for
                    // mobileNumberMaxLength when the user switches to mobile.
                    etUserEmailMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                } else {
                    tv_verify.setText(getResources().getString(R.string.Add_Mobile));
                    llMobileNumber.setVisibility(View.VISIBLE);
                    llMobile.setVisibility(View.VISIBLE);
                    rl_email.setVisibility(View.GONE);
                    tv_useMobile.setVisibility(View.GONE);
                    tvLinkEmailMobile.setVisibility(View.GONE);
                    rl_back.setVisibility(View.VISIBLE);
                    rlBottomText.setVisibility(View.GONE);
                    tv_mobilenumber.setText("Enter Mobile Number");
                    tvAccordingAccount.setVisibility(View.GONE);

                }
            }
            // The on-screen back arrow is visible only when the screen was opened from "Login";
            // any other value, or none, hides it. The system back key still goes through
            // performBackButtonHit.
            if (throughWhichScreen != null) {
                if (throughWhichScreen.equalsIgnoreCase("Login")) {
                    rl_back.setVisibility(View.VISIBLE);
                } else {
                    rl_back.setVisibility(View.GONE);
                }
            } else {
                rl_back.setVisibility(View.GONE);
            }
        }


        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performBackButtonHit();
            }
        });

        li_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before the request so a second tap cannot send it twice.
                // onError, the Cancel button of contactSupportDialog, a successful update or a
                // later validation pass enables it again.
                li_verify.setEnabled(false);
                li_verify.setClickable(false);

                // Social sign-up first submits the GDPR inputs. Its success handler,
                // saveViewGDPRTutorialValue, then sends the MobileNumberUpdate request.
                if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
                    initVolleyCall(VolleyServiceType.SignUpGDPRInputs);
                } else {
                    initVolleyCall(VolleyServiceType.MobileNumberUpdate);
                }


            }
        });


        // Both country code fields open CountryCodeScreen with request code 3, which
        // onActivityResult checks. When offline, onError with a NoConnectionError shows the
        // network alert and schedules the retry job instead.
        et_countrycode.setOnClickListener(view -> {
            if (globalvariables.haveNetworkConnection(SettingCountryMobileCodeScreen.this)) {
                Intent i2 = new Intent();
                i2.setClass(SettingCountryMobileCodeScreen.this, CountryCodeScreen.class);
                i2.putExtra("COUNTRYCODE", "SETTINGMOBILE");
                startActivityForResult(i2, 3);
            } else {
                onError(new NoConnectionError());
            }
        });

        etCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalvariables.haveNetworkConnection(SettingCountryMobileCodeScreen.this)) {
                    Intent i2 = new Intent();
                    i2.setClass(SettingCountryMobileCodeScreen.this, CountryCodeScreen.class);
                    i2.putExtra("COUNTRYCODE", "SETTINGMOBILE");
                    startActivityForResult(i2, 3);
                } else {
                    onError(new NoConnectionError());
                }
            }
        });


        // An initial pass lets a number prefilled from the extras enable the button at once. The
        // social form is not validated here and waits for its first text change.
        if (!throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
            ValidateFunction();
        }

        // etCountryCode belongs to the social form, so a change of code re-runs the social
        // validator.
        etCountryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ValidateFunction1();

            }
        });
        // Registered before the formatting watcher below, so on each edit this one runs first. The
        // formatter's own setText then triggers it again with the grouped text.
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                ValidateFunction();
            }
        });

        // Re-runs the social validator on every edit, in whichever mode is active.
        etUserEmailMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ValidateFunction1();


            }
        });


        etUserEmailMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                ValidateFunction1();


            }

        });


        // Overrides all three callbacks without calling super, so only the grouping below is
        // applied, never the platform's own formatting.
        et_mobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            // backspacingFlag records whether the current edit removed characters. editedFlag
            // marks the nested pass caused by this watcher's own setText. cursorComplement is the
            // cursor's distance from the end of the text.
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Measured before the edit so the cursor can be put back at the same distance from
                // the end after the text is regrouped. For example, "(123) 45" with the cursor at
                // the end gives 0.
                cursorComplement = s.length() - et_mobile.getSelectionStart();
                // we delete a number
                if (count > after) {
                    // More characters removed than inserted counts as deleting, and no grouping is
                    // then applied, so the user can delete through brackets and hyphens.
                    backspacingFlag = true;
                } else {
                    backspacingFlag = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Grouping always restarts from the raw digits, so existing brackets, spaces and
                // hyphens never pile up.
                String phone = string.replaceAll("[^\\d]", "");
                // setText below re-enters afterTextChanged. The flag makes that nested pass only
                // clear itself instead of formatting a second time.
                if (!editedFlag) {
                    // Six or more digits are grouped three, three and the rest. For example,
                    // "1234567" becomes "(123) 456-7", and exactly six digits "123456" become
                    // "(123) 456-".
                    if (phone.length() >= 6 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6);
                        et_mobile.setText(ans);
                        // Keeps the cursor cursorComplement characters from the end. When typing
                        // at the end that is 0, so the cursor stays at the end of the longer
                        // grouped text.
                        et_mobile.setSelection(et_mobile.getText().length() - cursorComplement);
                        // update cursor pos
                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;

                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                        et_mobile.setText(ans);
                        et_mobile.setSelection(et_mobile.getText().length() - cursorComplement);
                        // update cursor pos
                    }
                } else {
                    editedFlag = false;
                }


            }
        });

    }

    /**
     * Taken from the throughWhichScreen extra. It decides whether the back arrow is shown and what
     * back does.
     */
    private String throughWhichScreen;

    /**
     * Handles back in three ways. If the screen came with a throughWhichScreen value and an
     * isFromSetting extra, it closes normally. If it came from Login without that extra, it logs
     * out. In every other case, including a missing throughWhichScreen, it shows a toast and
     * stays.
     */
    private void performBackButtonHit() {

        if (throughWhichScreen != null) {
            if (getIntent().hasExtra("isFromSetting")) {
                // Calls the superclass directly because this class's onBackPressed routes back
                // into this method.
                super.onBackPressed();
                finish();
            } else {
                if (throughWhichScreen.equalsIgnoreCase("Login")) {
                    LogoutSinngletonClass.getInstance().
                            doLogoutFromApp(SettingCountryMobileCodeScreen.this);
                } else {
                    GlobalApplication.makeToast(SettingCountryMobileCodeScreen.this
                            , getResources().getString(R.string.signup_back_track_not_allowed));
                }
            }

        } else {
            GlobalApplication.makeToast(SettingCountryMobileCodeScreen.this
                    , getResources().getString(R.string.signup_back_track_not_allowed));
        }
    }

    /**
     * ISD code and number from the launch extras, used only to prefill the mobile form in
     * onCreate.
     */
    String UserISDCOde;
    String UserMobileNumber;
    SharedprefStorage sharedprefStorage;
    /**
     * Kept so that a later offline error can cancel the jobs before scheduling the retry job
     * again.
     */
    private JobScheduler scheduler;
    private String throughWhichProcess;
    /**
     * The welcome message and request type are only carried through to SettingVerifyOTPScreen.
     */
    private String welcomeMessage;
    private String whichRequest;


    /**
     * Handles the country picker result for request code 3. Every path returns without further
     * work.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3 && data != null) {

            // If the picker returns without an intent, for example when it is cancelled, nothing
            // is read.
            String Countryisdcode = data.getStringExtra("Countryisdcode");
            String Countryid = data.getStringExtra("Countryid");
            if (Countryisdcode != null) {
                // Both code fields get the same value, for example "44" shows as "+44", so the
                // payload is correct whichever form is active.
                et_countrycode.setText("+" + Countryisdcode);
                etCountryCode.setText("+" + Countryisdcode);
                // Only "SocialSignUp" runs the social sign-up validator here, which reads
                // etUserEmailMobile. Every other process runs the mobile validator.
                if (throughWhichProcess != null) {
                    if (!throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
                        ValidateFunction();
                    } else {
                        ValidateFunction1();
                    }
                }


                // Picks the flag image. An ISO code maps straight to a drawable name, and without
                // one a fixed list of country ids maps to named drawables.
                countryMetadata = CountryMetadata.getCountryInfo(Countryid);
                if (countryMetadata != null) {
                    String isoCode = countryMetadata.countryISOCode;
                    if (isoCode != null && (!isoCode.isEmpty())) {
                        // Whitespace is removed and the code lowercased to form the drawable name,
                        // for example "GB" becomes "gb".
                        String imageName = isoCode.replaceAll("\\s", "").toLowerCase();
                        int getImageURLID = getResources().getIdentifier(imageName, "drawable", getPackageName());
                        ivCountryFlag.setImageResource(getImageURLID);
                    } else {
                        // Country ids not in this list leave imageName empty.
                        String countrySelectedId = countryMetadata.countryId;
                        String imageName = "";
                        if (countrySelectedId.equalsIgnoreCase("38")) {
                            imageName = "canaryislands";
                        } else if (countrySelectedId.equalsIgnoreCase("43")) {
                            imageName = "channelislands";
                        } else if (countrySelectedId.equalsIgnoreCase("93")) {
                            imageName = "hawaii";
                        } else if (countrySelectedId.equalsIgnoreCase("123")) {
                            imageName = "macau";
                        } else if (countrySelectedId.equalsIgnoreCase("137")) {
                            imageName = "midwayislands";
                        } else if (countrySelectedId.equalsIgnoreCase("149")) {
                            imageName = "netherlandantilles";
                        } else if (countrySelectedId.equalsIgnoreCase("151")) {
                            imageName = "nevis";
                        } else if (countrySelectedId.equalsIgnoreCase("180")) {
                            imageName = "sainteustatius";
                        } else if (countrySelectedId.equalsIgnoreCase("187")) {
                            imageName = "saipan";
                        } else if (countrySelectedId.equalsIgnoreCase("211")) {
                            imageName = "tahiti";
                        } else if (countrySelectedId.equalsIgnoreCase("239")) {
                            imageName = "wakeisland";
                        } else if (countrySelectedId.equalsIgnoreCase("240")) {
                            imageName = "wallisfutanaiseland";
                        } else if (countrySelectedId.equalsIgnoreCase("242")) {
                            imageName = "zaire";
                        }
                        imageName = imageName.replaceAll("\\s", "");
                        int getImageURLID = getResources().getIdentifier(imageName, "drawable", getPackageName());
                        ivCountryFlag.setImageResource(getImageURLID);
                    }
                }
            }
            return;
        } else {
            return;
        }

    }

    /**
     * Logs the GDPR tap with userTermValue only for the GDPR submission, then POSTs the built
     * payload to NewWebServicePost.BaseURL. Passing this activity as the listener routes the
     * result to getApiResponse or onError.
     */
    private void initVolleyCall(VolleyServiceType serviceType) {
        if (serviceType == VolleyServiceType.SignUpGDPRInputs) {
            GcProFlurryEventLog.getFlurryClassInstance().trackGDPRPolicySubmitTap(userTermValue);
        }
        InitiateVolleyNetworkCall networkCall = new InitiateVolleyNetworkCall(SettingCountryMobileCodeScreen.this,
                createPayloadForService(serviceType),
                Request.Method.POST, NewWebServicePost.BaseURL, serviceType, SettingCountryMobileCodeScreen.this);
        networkCall.execute();
    }

    /**
     * Builds the form parameters for a request. Both handled service types send the user id and
     * access token from ProGlobalMethod, and any other service type gets an empty map.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {

        String strCountryCode = "";
        String strMobileNumber = "";
        String userID = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();

        Map<String, String> oMap = new HashMap<String, String>();
        switch (serviceType) {

            case SignUpGDPRInputs:
                // Marketing consent is sent as a profile update, with the int flag turned into
                // text, for example 0 is sent as "0".
                oMap.put("request", "profile_update");
                oMap.put("user_id", userID);
                oMap.put("access_token", accessToken);
                oMap.put("profile_type", "userMarketing");
                oMap.put("userMarketingFlag", userTermValue + "");
                break;

            case MobileNumberUpdate:
                // The social form reads the combined field and etCountryCode, while the setting
                // form reads et_countrycode and et_mobile.
                if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
                    strCountryCode = etCountryCode.getText().toString().trim();
                    strMobileNumber = etUserEmailMobile.getText().toString().trim();
                } else {
                    strCountryCode = et_countrycode.getText().toString().trim();
                    strMobileNumber = et_mobile.getText().toString().trim();
                }

                // Strips the plus sign, all punctuation and spaces. For example, "+91" becomes
                // "91", and "(123) 456-7890" becomes "123 4567890" and then "1234567890".
                strCountryCode = strCountryCode.replace("+", "");
                strMobileNumber = strMobileNumber.replaceAll("\\p{P}", "").replace(" ", "");

                if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
                    // In mobile mode the social form sends the same verifymobile request as the
                    // setting process. In email mode it sends addSocialEmail with the field's text
                    // as typed, without the trimming used for mobile numbers.
                    if (userSelectedMobileOrEmail == 1) {
                        oMap.put("request", "settings");
                        oMap.put("action", "verifymobile");
                        oMap.put("mobile", strMobileNumber);
                        oMap.put("isd", strCountryCode);
                        oMap.put("access_token", accessToken);
                        oMap.put("user_id", userID);
                    } else {
                        oMap.put("request", "settings");
                        oMap.put("action", "addSocialEmail");
                        oMap.put("userEmail", etUserEmailMobile.getText().toString());
                        oMap.put("access_token", accessToken);
                        oMap.put("user_id", userID);
                    }

                } else {
                    oMap.put("request", "settings");
                    oMap.put("action", "verifymobile");
                    oMap.put("mobile", strMobileNumber);
                    oMap.put("isd", strCountryCode);
                    oMap.put("access_token", accessToken);
                    oMap.put("user_id", userID);
                }

                // The platform tag is added only for the mobile or email update, never for the
                // GDPR request.
                oMap.put("gc_plateform", "android");


                break;


        }
        return oMap;
    }

    /**
     * Shows a non-cancelable alert with the server message. Contact Support opens
     * ContactSupportScreen and leaves the verify button as it is, while Cancel enables it again
     * before closing.
     */
    private void contactSupportDialog(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Alert?");
        builder.setMessage(message).setCancelable(
                false).setPositiveButton("Contact Support",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent();
                        intent.setClass(SettingCountryMobileCodeScreen.this,
                                ContactSupportScreen.class);
                        startActivity(intent);
                    }
                }).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        li_verify.setClickable(true);
                        li_verify.setEnabled(true);
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    //Validation for EditText
    public void ValidateFunction() {
        // Enables the button only if the mobile text is non-empty, is at least 10 characters long,
        // is at least 14 characters long when it contains a hyphen, and a country code is set. A
        // fully grouped ten-digit number such as "(123) 456-7890" is exactly 14 characters, while
        // "(123) 456-789" has 13 and keeps the button off. Lengths count the formatting
        // characters.
        String strmobile = et_mobile.getText().toString();
        int max = strmobile.length();
        if (et_mobile.getText().toString().equalsIgnoreCase("")) {
            li_verify.setBackgroundResource(R.drawable.parent_shape);
            li_verify.setEnabled(false);
        } else if (max < 14 && et_mobile.getText().toString().contains("-")) {
            li_verify.setBackgroundResource(R.drawable.parent_shape);
            li_verify.setEnabled(false);
        } else if (strmobile.length() < 10) {
            li_verify.setBackgroundResource(R.drawable.parent_shape);
            li_verify.setEnabled(false);
        } else if (et_countrycode.getText().toString().equalsIgnoreCase("")) {
            li_verify.setBackgroundResource(R.drawable.parent_shape);
            li_verify.setEnabled(false);
        } else {
            li_verify.setBackgroundResource(R.drawable.player_shape);
            li_verify.setEnabled(true);
            li_verify.setClickable(true);
        }
    }

    //Validation for Social Sign Up Screen
    public void ValidateFunction1() {
        // Mode 1 applies the same mobile rules as ValidateFunction to the combined field and
        // etCountryCode. Mode 2 requires a non-empty email that passes
        // ProGlobalMethod.validateEmail. Any other mode value changes nothing.
        String strEmailMobile = etUserEmailMobile.getText().toString();

        int max = strEmailMobile.length();
        switch (userSelectedMobileOrEmail) {
            case 1:

                if (etUserEmailMobile.getText().toString().equalsIgnoreCase("")) {
                    li_verify.setBackgroundResource(R.drawable.parent_shape);
                    li_verify.setEnabled(false);
                    li_verify.setClickable(false);
                } else if (max < 14 && etUserEmailMobile.getText().toString().contains("-")) {
                    li_verify.setBackgroundResource(R.drawable.parent_shape);
                    li_verify.setEnabled(false);
                    li_verify.setClickable(false);
                } else if (strEmailMobile.length() < 10) {
                    li_verify.setBackgroundResource(R.drawable.parent_shape);
                    li_verify.setEnabled(false);
                    li_verify.setClickable(false);
                } else if (etCountryCode.getText().toString().equalsIgnoreCase("")) {
                    li_verify.setBackgroundResource(R.drawable.parent_shape);
                    li_verify.setEnabled(false);
                    li_verify.setClickable(false);
                } else {
                    li_verify.setBackgroundResource(R.drawable.player_shape);
                    li_verify.setEnabled(true);
                    li_verify.setClickable(true);
                }
                break;
            case 2:

                if (etUserEmailMobile.getText().toString().equalsIgnoreCase("")) {
                    li_verify.setBackgroundResource(R.drawable.parent_shape);
                    li_verify.setEnabled(false);
                    li_verify.setClickable(false);
                } else if (!ProGlobalMethod.
                        validateEmail(etUserEmailMobile.getText().toString())) {
                    li_verify.setBackgroundResource(R.drawable.parent_shape);
                    li_verify.setEnabled(false);
                    li_verify.setClickable(false);
                } else {
                    li_verify.setBackgroundResource(R.drawable.player_shape);
                    li_verify.setEnabled(true);
                    li_verify.setClickable(true);
                }
                break;
        }


    }

    /**
     * System back follows the same rules as the on-screen arrow, so it can close the screen only
     * in the isFromSetting case.
     */
    @Override
    public void onBackPressed() {
        performBackButtonHit();

    }


    //Add Input Field Listener For Mobile or Email EditText
    private void addInputFieldListener(EditText editText) {
        // Applies the same grouping as the et_mobile formatter, but only while
        // userSelectedMobileOrEmail is 1, so email text passes through untouched.
        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Measured before every edit, in either mode, so the cursor can be restored after
                // a regroup.
                cursorComplement = s.length() - editText.getSelectionStart();
                // we delete a number
                if (userSelectedMobileOrEmail == 1) {
                    if (count > after) {
                        backspacingFlag = true;
                    } else {
                        backspacingFlag = false;
                    }
                }

                if (userSelectedMobileOrEmail == 1) {
                    // Once the field holds 14 or more characters in mobile mode, it sets the
                    // mobileNumberMaxLength filter again, replacing whatever filters the field
                    // had.
                    if (editText.length() >= 14) {
                        InputFilter[] FilterArray = new InputFilter[1];
                        FilterArray[0] = new InputFilter.LengthFilter(mobileNumberMaxLength);
                        editText.setFilters(FilterArray);
                    }

                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                String phone = string.replaceAll("[^\\d]", blankString);

                if (userSelectedMobileOrEmail == 1) {
                    if (!editedFlag) {
                        // Same grouping as the et_mobile formatter, for example "1234567" becomes
                        // "(123) 456-7" and "1234" becomes "(123) 4".
                        if (phone.length() >= 6 && !backspacingFlag) {
                            editedFlag = true;
                            String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6);
                            editText.setText(ans);
                            editText.setSelection(editText.getText().length() - cursorComplement);
                            // update cursor pos
                        } else if (phone.length() >= 3 && !backspacingFlag) {
                            editedFlag = true;

                            String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                            editText.setText(ans);
                            editText.setSelection(editText.getText().length() - cursorComplement);
                            // update cursor pos
                        }
                    } else {
                        editedFlag = false;
                    }
                }
            }
        });
    }

    /**
     * The tv_useMobile branch toggles the social field between the two modes, and tapping
     * tvAgreement opens the GDPR tutorial dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_useMobile) {
            // The toggle decides its direction by comparing the label with the literal "Use
            // Mobile", ignoring case. The else branch sets the label from R.string.Use_Mobile, so
            // that resource has to match the literal for the toggle to work both ways.
            if (tv_useMobile.getText().toString().equalsIgnoreCase("Use Mobile")) {
                codeChooseLayout.setVisibility(View.VISIBLE);
                viewEmailMobile.setVisibility(View.VISIBLE);
                tv_useMobile.setText(getResources().getString(R.string.AddEmail));
                etUserEmailMobile.setHint(getResources().getString(R.string.enter_mobile));
                etUserEmailMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Clearing the field fires the validators, and an empty field turns the button off
                // in either mode, so the user has to type again in the new mode.
                etUserEmailMobile.setText("");
                userSelectedMobileOrEmail = 1;
                ivMobileEmail.setImageResource(R.drawable.login_mobile_ro);
                tvVerificationCode.setText(getResources().getString(R.string.MobileVerificationCode));
                tv_verify.setText(getResources().getString(R.string.Add_Mobile));
                etUserEmailMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mobileNumberMaxLength)});

            } else {
                codeChooseLayout.setVisibility(View.GONE);
                viewEmailMobile.setVisibility(View.GONE);
                tv_useMobile.setText(getResources().getString(R.string.Use_Mobile));
                etUserEmailMobile.setHint(getResources().getString(R.string.hint_signUpEmail));
                etUserEmailMobile.setText("");
                etUserEmailMobile.setInputType(InputType.TYPE_CLASS_TEXT);
                userSelectedMobileOrEmail = 2;
                ivMobileEmail.setImageResource(R.drawable.setting_email);
                tv_verify.setText(getResources().getString(R.string.Add_Email));
                tvVerificationCode.setText(getResources().getString(R.string.EmailVerificationCode));
                // Email mode has a 100-character limit, while the mobile branch above uses
                // mobileNumberMaxLength.
                etUserEmailMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

            }
        } else if (v == tvAgreement) {
            GDPRTutorialDialog gdprTutorialDialog = new GDPRTutorialDialog(SettingCountryMobileCodeScreen.this,
                    false);
            gdprTutorialDialog.show();


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A GDPR result saves the consent values and then chains the mobile or email update. An update
     * result is trimmed and parsed.
     */
    @Override
    public void getApiResponse(String serviceOutputResponse, VolleyServiceType serviceType) {
        switch (serviceType) {

            case SignUpGDPRInputs:
                saveViewGDPRTutorialValue();
                break;

            case MobileNumberUpdate:
                parseJsonMobileNumberUpdateData
                        (serviceOutputResponse.trim());
                break;

        }
    }

    /**
     * On status "1" it enables the button again, keeps access_otp in email mode, saves the setting
     * form's mobile and code text to preferences, and opens SettingVerifyOTPScreen. Any other
     * status shows the server message, through contactSupportDialog when contactSupport is 1 and
     * as a plain alert otherwise.
     */
    private void parseJsonMobileNumberUpdateData(String response) {

        Log.d(GlobalApplication.TAG, response);
        GlobalApplication.hideProgressDialog(SettingCountryMobileCodeScreen.this);
        JSONObject json_data = null;

        try {
            json_data = new JSONObject(response);
            String strstatus = json_data.getString("status");

            if (strstatus.equalsIgnoreCase("1")) {
                li_verify.setClickable(true);
                li_verify.setEnabled(true);
                if (userSelectedMobileOrEmail == 2) {
                    userAccessOTP = json_data.optString("access_otp");
                }

                json_data.optString("message");
                String UserVerificationCode = et_mobile.getText().toString();
                String UserCountryCode = et_countrycode.getText().toString();

                // These values come from the setting form's fields and keep their on-screen
                // formatting, such as brackets and the plus sign.
                sharedprefStorage.savePreferences(Constant.USER_MOBILE, UserVerificationCode);
                sharedprefStorage.savePreferences(Constant.USER_COUNTRYCODE, UserCountryCode);

                Intent callContactSignUpScreen = new Intent();
                callContactSignUpScreen.setClass(SettingCountryMobileCodeScreen.this, SettingVerifyOTPScreen.class);
                // The extras tell the OTP screen where it came from and carry the flow values
                // received at launch.
                callContactSignUpScreen.putExtra("ThroughWhichScreen", "SettingCountryMobileCode");
                callContactSignUpScreen.putExtra("ThroughWhichProcess", throughWhichProcess);
                callContactSignUpScreen.putExtra("WelcomeMessage", welcomeMessage);
                callContactSignUpScreen.putExtra("Request", whichRequest);
                callContactSignUpScreen.putExtra("UserAccessOTP", userAccessOTP);
                // Set again below for each process. A repeated key replaces the earlier value, so
                // the branch decides what is sent.
                callContactSignUpScreen.putExtra("UserCountryCode", etCountryCode.getText().toString());
                callContactSignUpScreen.putExtra("isLoggedIn", isUserLoggedIn);
                if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
                    callContactSignUpScreen.putExtra("UserEmailOrMobileInput", etUserEmailMobile.getText().toString());
                    callContactSignUpScreen.putExtra("UserCountryCode", etCountryCode.getText().toString());
                } else {
                    callContactSignUpScreen.putExtra("UserEmailOrMobileInput", et_mobile.getText().toString());
                    callContactSignUpScreen.putExtra("UserCountryCode", et_countrycode.getText().toString());
                }
                startActivity(callContactSignUpScreen);
            } else {

                String strmsg = json_data.getString("message");
                if (json_data.has("contactSupport")) {
                    int support = json_data.optInt("contactSupport");
                    if (support == 1) {
                        contactSupportDialog(strmsg);
                    } else {
                        GlobalApplication.showAlert(strmsg, globalvariables.ALERT, SettingCountryMobileCodeScreen.this);
                    }
                } else {
                    GlobalApplication.showAlert(strmsg, globalvariables.ALERT, SettingCountryMobileCodeScreen.this);
                }


            }
        } catch (JSONException e) {

        }
    }

    /**
     * Any error hides the progress dialog and enables the button again so the user can retry.
     */
    @Override
    public void onError(VolleyError error) {
        GlobalApplication.hideProgressDialog(SettingCountryMobileCodeScreen.this);
        li_verify.setClickable(true);
        li_verify.setEnabled(true);
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(rl_middle, SettingCountryMobileCodeScreen.this);
            // On Lollipop and later, any jobs this app scheduled before are cancelled, then job id
            // 123 for NetworkJob is scheduled to run once any network is available. Because
            // cancelAll runs before schedule, only one such job is pending at a time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }

                ComponentName serviceName = new ComponentName(SettingCountryMobileCodeScreen.this, NetworkJob.class);
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);

                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }
            }
        }
    }

    /**
     * Stores the consent values in the current user's saved record, with terms set to "1", then
     * sends the mobile or email update. A social sign-up submission is therefore two requests in a
     * row.
     */
    public void saveViewGDPRTutorialValue() {
        LoggedUserDetailsMetaData loggedDetailsSaved = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
        String userMarketingGDPRTuotorial = userTermValue + "";
        loggedDetailsSaved.userMarketingGDPRValue = userMarketingGDPRTuotorial;
        loggedDetailsSaved.userTermsGDPRValue = 1 + "";
        loggedDetailsSaved.save();
        initVolleyCall(VolleyServiceType.MobileNumberUpdate);
    }


}
