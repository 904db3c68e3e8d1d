/*
 * Collects a six-digit one-time code for a sign-up that was started by mobile number or by email,
 * and checks it with the server. onCreate reads the sign-up details from the launching intent and
 * picks SMS or email wording from the FromEmailOrOther extra. It then starts a 30-second resend
 * countdown and an SMS Retriever request, and wires six digit fields whose watchers move focus
 * forward. A code can also arrive through a local broadcast with action userotp while the screen
 * is resumed; its first six-digit run is split across the fields. Verify posts the joined digits
 * with the stored OTP access token and opens the next sign-up screen on success; resend posts the
 * token again and is limited by a press counter.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.MySMSBroadcastReceiver;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.ProLoginActivity;
import pro.activities.ProSignupWelcomeActivity;

import sellaRen.ProGlobalMethod;

/**
 * Fields are filled once in onCreate from the intent extras, then read later by the click handlers
 * and by the request parameter builders.
 */
public class SignupMobileOTPScreen extends Activity {

    TextView tv_code, tv_sms, tv_resend, tv_entercode, tv_verify, tv_receivingsms, tv_viaemail, tv_back, tvTimeRemaining;
    LinearLayout li_verify, li_resend, liReceiveSMS,li_first, li_second, li_third, li_four, li_five, li_six;
    /**
     * Index 0 to 5 holds the digit fields in screen order; the verify check and the request
     * parameters join them in this order, so the array order is the order of the code.
     */
    private EditText medittext[] = new EditText[6];
    SharedprefStorage sharedprefStorage;
    Typeface custom_font, custom_font1;
    /**
     * userComingFrom starts empty so that, without any extras, SMS mode is used; when extras
     * exist, the value from the intent replaces it.
     */
    private String userMobileNumber, userCountryCode, userComingFrom = "", userEmail = "";
    /**
     * Received from the previous screen and sent as access_otp with both the verify and the resend
     * requests.
     */
    private String userAccessOtpToken;
    private String userType, nativeUserByMobileOrEmail,userTypedPassword,socialMediaId,socialMediaUserName; private int userTypeValue;
    GlobalApplication globalvariables;
    private String whichRequestComing;
    RelativeLayout rl_back, rl_main, rl_topbar;
    /**
     * Starts at 1, and a resend is allowed while it is 1, 2 or 3. It grows by one for each resend
     * response whose status is 1, so after three accepted resends it reaches 4 and the next press
     * closes the screen instead.
     */
    private int resendPressButtonCount = 1;
    Dialog MobileMessageDialog;
    private MySMSBroadcastReceiver smsReceiver;

    /**
     * Runs once per instance: binds views, applies fonts, reads extras, sets the mode-specific
     * texts and attaches every listener; the later handlers depend on the extras read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Removing the title must happen before setContentView, which is why it sits between
        // super.onCreate and the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup_mobileotp_screen);

        sharedprefStorage = SharedprefStorage.getInstance(SignupMobileOTPScreen.this);
        globalvariables = (GlobalApplication) getApplicationContext();

        // Both fonts are loaded once here and reused for the popup's text as well.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_sms = (TextView) findViewById(R.id.tv_sms);
        tv_resend = (TextView) findViewById(R.id.tv_resend);
        tv_entercode = (TextView) findViewById(R.id.tv_entercode);
        tv_verify = (TextView) findViewById(R.id.tv_verify);
        tv_receivingsms = (TextView) findViewById(R.id.tv_receivingsms);
        tv_viaemail = (TextView) findViewById(R.id.tv_viaemail);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tvTimeRemaining = findViewById(R.id.tvTimeRemaining);

        li_verify = (LinearLayout) findViewById(R.id.li_verify);
        li_resend = (LinearLayout) findViewById(R.id.li_resend);
        liReceiveSMS = findViewById(R.id.liReceiveSMS);
        li_first = (LinearLayout) findViewById(R.id.li_first);
        li_second = (LinearLayout) findViewById(R.id.li_second);
        li_third = (LinearLayout) findViewById(R.id.li_third);
        li_four = (LinearLayout) findViewById(R.id.li_four);
        li_five = (LinearLayout) findViewById(R.id.li_five);
        li_six = (LinearLayout) findViewById(R.id.li_six);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_main = (RelativeLayout) findViewById(R.id.rl_main);
        rl_topbar = (RelativeLayout) findViewById(R.id.rl_topbar);

        tv_receivingsms.setTypeface(custom_font);
        tv_code.setTypeface(custom_font1);
        tv_entercode.setTypeface(custom_font);
        tv_back.setTypeface(custom_font);
        tv_verify.setTypeface(custom_font1);
        tv_resend.setTypeface(custom_font1);

        // Every value below comes from the launching screen; with no extras at all, the mobile,
        // token and type fields stay null and userTypeValue stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userMobileNumber = extras.getString(Constant.USER_MOBILE);
            userCountryCode = extras.getString(Constant.USER_COUNTRYCODE);
            userAccessOtpToken = extras.getString(Constant.OTP_ACCESS_TOKEN);
            userType = extras.getString("UserType");
            userTypeValue = extras.getInt("UserTypeValue");
            userTypedPassword = extras.getString("UserPassword");
            userComingFrom = extras.getString("FromEmailOrOther");
            userEmail = extras.getString("userEmail");
            socialMediaId = extras.getString("id");
            socialMediaUserName = extras.getString("Name");
            whichRequestComing = extras.getString("Request");
        }

        // When ProGlobalMethod.isProApplication returns true the top bar is green; otherwise it
        // uses the accent colour.
        if (!ProGlobalMethod.isProApplication())
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        else rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        // Email mode is chosen by a case-insensitive match on Email; any other value, including
        // the empty default, gives SMS mode. Each mode offers the other channel on the switch
        // link.
        if (userComingFrom.equalsIgnoreCase("Email")) {

            tv_sms.setText("Didn't receive Email?");
            tv_code.setText(getResources().getString(R.string.OTPCode) + " " + userEmail);
            tv_viaemail.setText("SMS");
            tv_entercode.setText("Please enter the code to verify your email address");
            tv_receivingsms.setText("Problem receiving Email? Sign Up via");
        } else {
            tv_sms.setText("Didn't receive SMS?");
            tv_viaemail.setText("Email");
            tv_code.setText(getResources().getString(R.string.OTPCode) + " +" + userCountryCode + " " + userMobileNumber);
            tv_entercode.setText("Please enter the code to verify your mobile number");
            tv_receivingsms.setText("Problem receiving SMS? Sign Up via");
            // The popup about the sent code is shown only in SMS mode.
            welcomeMessagePopup();
        }
        // The countdown starts straight away, so the resend row is hidden for the first 30
        // seconds.
        setTimerForOTP();
        // OR-ing the flag keeps the paint flags already set and only adds the underline.
        tv_viaemail.setPaintFlags(tv_viaemail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Asks Play services to begin listening for an incoming verification SMS; this screen
        // itself reads codes only from the userotp local broadcast handled below.
        startSMSListener();

        //edit text initialisation
        medittext[0] = (EditText) findViewById(R.id.et_first);
        // The order here must match the on-screen order, since each watcher below moves focus from
        // field n to field n + 1.
        medittext[1] = (EditText) findViewById(R.id.et_second);
        medittext[2] = (EditText) findViewById(R.id.et_third);
        medittext[3] = (EditText) findViewById(R.id.et_four);
        medittext[4] = (EditText) findViewById(R.id.et_five);
        medittext[5] = (EditText) findViewById(R.id.et_six);

        //move focus to the next digit field after each entry
        medittext[0].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after any change, including a deletion, so clearing this digit also pushes
            // focus to the next field; the box around the field switches to the selector drawable.
            @Override
            public void afterTextChanged(Editable s) {

                medittext[1].requestFocus();
                li_first.setBackground(getResources().getDrawable(R.drawable.signup_selector));

            }
        });

        medittext[1].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                medittext[2].requestFocus();
                li_second.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        medittext[2].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                medittext[3].requestFocus();
                li_third.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        medittext[3].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                medittext[4].requestFocus();
                li_four.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        medittext[4].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                medittext[5].requestFocus();
                li_five.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        medittext[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The sixth field has no next field, so instead of moving focus it hides the
                // keyboard after its text changes.
                li_six.setBackground(getResources().getDrawable(R.drawable.signup_selector));
              keyboardhide();
            }
        });

        li_verify.setOnClickListener(v -> {

            // Empty fields add nothing to the joined text; for example, digits in only five boxes
            // give a length of 5, so the toast appears and no request is sent.
            String editDataForCheck = medittext[0].getText().toString() + medittext[1].getText().toString()
                    + medittext[2].getText().toString() + medittext[3].getText().toString()
                    + medittext[4].getText().toString() + medittext[5].getText().toString();

            // The test only checks that at least six characters were entered; whether they form
            // the right code is decided by the server.
            if (editDataForCheck.length() > 5) {
                verifyOTPService();
            } else ProGlobalMethod.Toast(SignupMobileOTPScreen.this, "Please enter the 6- digit code sent to you.", Gravity.CENTER);
        });

        li_resend.setOnClickListener(v -> {
            // A new SMS Retriever request is started for every press, so the resent SMS can also
            // be picked up.
            startSMSListener();
            if (userComingFrom.equalsIgnoreCase("Email")) {
                // The heading is rebuilt as HTML with a coloured IncorrectEmail or
                // IncorrectMobileNumber string appended right after the address or number.
                String first = "<font color='#B18E2F'>" + getResources().getString(R.string.IncorrectEmail) + "</font>";
                String next =getResources().getString(R.string.OTPCode)+" "+userEmail+first;
                tv_code.setText(Html.fromHtml(next), TextView.BufferType.SPANNABLE);
            } else {
                String first = "<font color='#B18E2F'>" + getResources().getString(R.string.IncorrectMobileNumber) + "</font>";

                String next =getResources().getString(R.string.OTPCode) + " +" + userCountryCode + " " + userMobileNumber + first;
                tv_code.setText(Html.fromHtml(next), TextView.BufferType.SPANNABLE);
            }

            // Only presses made while the counter is 1 to 3 reach the server; at 4 the press
            // closes the screen. The row is hidden at once and comes back when the restarted
            // countdown ends or the request fails.
            if (resendPressButtonCount == 1 || resendPressButtonCount == 2 || resendPressButtonCount == 3) {
                resendOTPService();
                liReceiveSMS.setVisibility(View.GONE);
            } else finish();
        });

        rl_back.setOnClickListener(v -> {
            finish();
        });

        // Leaves code entry to sign up through the other channel, passing the current mode on as
        // ThroughEmailOrSMS; the target screen depends on whether this is the pro app.
        tv_viaemail.setOnClickListener(view -> {

            Intent intent = new Intent();
            if (!ProGlobalMethod.isProApplication()) {
                intent.putExtra("LOGOUT", "OTP");
                intent.putExtra("ThroughEmailOrSMS", userComingFrom);
                intent.putExtra("Request", "LoginActivity");
                intent.setClass(SignupMobileOTPScreen.this, NewSignUpScreen.class);
            } else {
                intent.putExtra("LOGIN_SCREEN", "OTP_SCREEN");
                intent.putExtra("ThroughEmailOrSMS", userComingFrom);
                intent.setClass(SignupMobileOTPScreen.this, ProLoginActivity.class);
            }
            // CLEAR_TOP removes activities above an existing instance of the target in the task,
            // and this screen is also finished explicitly so it is not returned to.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Counts down 30 seconds in 1-second ticks; while it runs the resend row is hidden and the
     * remaining time is shown, and when it ends the row reappears and the time text is removed.
     */
    private void setTimerForOTP() {
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                liReceiveSMS.setVisibility(View.INVISIBLE);
                tvTimeRemaining.setVisibility(View.GONE);
                tvTimeRemaining.setVisibility(View.VISIBLE);
                // For millisUntilFinished of 25400, minutes are 0 and seconds 25, shown as 00 :
                // 25; the minute value is always 0 here because the timer never exceeds 30
                // seconds.
                String timerText = String.format(Locale.getDefault(), "Didn't receive SMS? Resend code in %02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                tvTimeRemaining.setText(timerText);
            }
            public void onFinish() {
                liReceiveSMS.setVisibility(View.VISIBLE);
                tvTimeRemaining.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * The receiver is registered only while the screen is in the foreground and removed again in
     * onPause, so each register is matched by one unregister; a userotp broadcast sent while
     * paused is not seen.
     */
    @Override
    protected void onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("userotp"));
        super.onResume();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter admits only userotp.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("userotp")) {
                {
                    String userOTPMessage = intent.getStringExtra("userOTPMessage");
                    // Takes the first run of six digits in the message; for text ending in 1234567
                    // the match is 123456, and a message without six consecutive digits leaves the
                    // fields unchanged.
                    Pattern pattern = Pattern.compile("(\\d{6})");
                    Matcher matcher = pattern.matcher(userOTPMessage);
                    if (matcher.find())
                    {
                        String otp = matcher.group(0);
                        if (otp != null) {
                            char charOne = otp.charAt(0);
                            char charTwo = otp.charAt(1);
                            char charThree = otp.charAt(2);
                            char charFour = otp.charAt(3);
                            char charFive = otp.charAt(4);
                            char charSix = otp.charAt(5);

                            // Each setText fires that field's watcher, so filling in order moves
                            // focus along the row and the last one hides the keyboard, just as
                            // typing would.
                            medittext[0].setText(Character.toString(charOne));
                            medittext[1].setText(Character.toString(charTwo));
                            medittext[2].setText(Character.toString(charThree));
                            medittext[3].setText(Character.toString(charFour));
                            medittext[4].setText(Character.toString(charFive));
                            medittext[5].setText(Character.toString(charSix));
                        }
                    }
                }
            }
        }
    };

    /**
     * Shows a popup naming the number the code was sent to; it is built fresh on every call.
     */
    private void welcomeMessagePopup() {
        MobileMessageDialog = new Dialog(SignupMobileOTPScreen.this, R.style.PopUpDialog);
        MobileMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MobileMessageDialog.setContentView(R.layout.welcome_mobilemessage_popup);
        // requireNonNull makes a missing window fail here instead of on the next line; clearing
        // the dim flag leaves the screen behind the popup undimmed.
        Objects.requireNonNull(MobileMessageDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        MobileMessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back can dismiss the popup but a touch outside it cannot; the OK row also dismisses it.
        MobileMessageDialog.setCancelable(true);
        MobileMessageDialog.setCanceledOnTouchOutside(false);

        TextView tv_verification = (TextView) MobileMessageDialog.findViewById(R.id.tv_verification);
        TextView tv_code = (TextView) MobileMessageDialog.findViewById(R.id.tv_code);
        TextView tv_ok = (TextView) MobileMessageDialog.findViewById(R.id.tv_ok);
        RelativeLayout rl_ok = (RelativeLayout) MobileMessageDialog.findViewById(R.id.rl_ok);

        tv_code.setText("code to + " + userCountryCode + " " + userMobileNumber);
        tv_verification.setTypeface(custom_font1);
        tv_code.setTypeface(custom_font1);
        tv_ok.setTypeface(custom_font);

        rl_ok.setOnClickListener(v -> MobileMessageDialog.dismiss());
        MobileMessageDialog.show();
    }

    //Verify OTP Api
    public void verifyOTPService() {

        // The progress dialog is shown before queueing and hidden first in both the success and
        // error listeners, so every outcome removes it.
        GlobalApplication.ShowProgressDialog(SignupMobileOTPScreen.this);
        StringRequest strRequest = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL,
                response -> {
                    Log.d(GlobalApplication.TAG, response.trim());
                    GlobalApplication.hideProgressDialog(SignupMobileOTPScreen.this);

                    try {
                        // The body must be JSON with a status field; status 1 means the code was
                        // accepted and any other value shows the mismatch alert. A body that is
                        // not JSON or lacks status is dropped without a message.
                        JSONObject mainObject = new JSONObject(response.trim());
                        String responseStatus = mainObject.getString("status");
                        if (responseStatus.equalsIgnoreCase("1")) {

                            // In the pro app the entered details go on to the welcome screen and
                            // this screen is finished; otherwise the basic-info screen opens and
                            // this screen stays on the back stack.
                            if (ProGlobalMethod.isProApplication()) {
                                Intent intent = new Intent();
                                intent.setClass(SignupMobileOTPScreen.this, ProSignupWelcomeActivity.class);
                                intent.putExtra("UserType", userType);
                                intent.putExtra("UserTypeValue", userTypeValue);
                                // The empty Name and id set here are replaced by the later puts of
                                // the same keys, so the next screen receives the social-media
                                // values.
                                intent.putExtra("Name", "");
                                intent.putExtra("id", "");
                                intent.putExtra("UserPassword", userTypedPassword);
                                intent.putExtra("isdCode", userCountryCode);
                                intent.putExtra(nativeUserByMobileOrEmail, nativeUserByMobileOrEmail);
                                intent.putExtra("id", socialMediaId);
                                intent.putExtra("Name", socialMediaUserName);
                                intent.putExtra("Request", whichRequestComing);
                                // Email mode passes the email address and the SignupEmail type;
                                // SMS mode passes the mobile number and the SignUpMobile type.
                                if (userComingFrom.equalsIgnoreCase("Email")) {
                                    intent.putExtra("UserEmailOrMobile", userEmail);
                                    intent.putExtra("socialMediaType", VolleyServiceType.SignupEmail);
                                } else {
                                    intent.putExtra("UserEmailOrMobile", userMobileNumber);
                                    intent.putExtra("socialMediaType", VolleyServiceType.SignUpMobile);
                                }
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(SignupMobileOTPScreen.this, UserBasicInfoScreen.class);
                                startActivity(intent);
                            }
                        } else {
                            GlobalApplication.showAlert("The OTP you entered does not match, please check the message.", Constant.ALERT, SignupMobileOTPScreen.this);
                        }
                    } catch (JSONException ignored) {

                    }
                }, error -> {
            // A failed request only logs and hides the dialog; the user sees no message and the
            // digit fields keep their contents.
            VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
            GlobalApplication.hideProgressDialog(SignupMobileOTPScreen.this);
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
                int statusCode = networkResponse.statusCode;

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The digits are read again here, when Volley builds the request body, not at the
                // moment of the click.
                String concatStr = medittext[0].getText().toString() + medittext[1].getText().toString()
                        + medittext[2].getText().toString() + medittext[3].getText().toString()
                        + medittext[4].getText().toString() + medittext[5].getText().toString();
                params.put("request", "register");
                params.put("request_type", "verify_otp");
                params.put("otp_code", concatStr);
                params.put("access_otp", userAccessOtpToken);
                // signup_by is 1 for email and 2 for SMS, matching the mode chosen in onCreate;
                // resend uses the same mapping.
                if (userComingFrom.equalsIgnoreCase("Email")) {
                    params.put("signup_by", "1");
                } else {
                    params.put("signup_by", "2");
                }

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Declares the form encoding for the body that Volley builds from getParams.
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        GlobalApplication.getInstance().addToRequestQueue(strRequest, "json_req");
    }

    //Resend OTP Api
    public void resendOTPService() {

        // The progress dialog is hidden first in both listeners, as in verifyOTPService.
        GlobalApplication.ShowProgressDialog(SignupMobileOTPScreen.this);
        StringRequest strRequest = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL,
                response -> {
                    // The counter is raised and the countdown restarted for any response, then
                    // lowered when status is not 1, so only accepted resends use up one of the
                    // three presses. A body that fails to parse keeps the increment, since the
                    // catch does not undo it.
                    resendPressButtonCount++;
                    setTimerForOTP();
                    Log.d(GlobalApplication.TAG, response.trim());
                    GlobalApplication.hideProgressDialog(SignupMobileOTPScreen.this);

                    try {
                        JSONObject mainObject = new JSONObject(response.trim());
                        String responseStatus = mainObject.getString("status");

                        // The server's message field is shown as a toast for both results.
                        if (responseStatus.equalsIgnoreCase("1")) {
                            ProGlobalMethod.Toast(SignupMobileOTPScreen.this, mainObject.getString("message"), Gravity.CENTER);
                        } else {
                            resendPressButtonCount--;
                            ProGlobalMethod.Toast(SignupMobileOTPScreen.this, mainObject.getString("message"), Gravity.CENTER);
                        }
                    } catch (JSONException ignored) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(SignupMobileOTPScreen.this);
                // On a network error the resend row is shown again so the user can retry without
                // waiting, and the counter is left unchanged.
                liReceiveSMS.setVisibility(View.VISIBLE);
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.data != null) {
                    int statusCode = networkResponse.statusCode;

                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("request", "register");
                params.put("request_type", "resend_otp");
                params.put("access_otp", userAccessOtpToken);
                params.put("gc_plateform", "android");
                // userType is sent only from the pro app, and gc_plateform is always android.
                if (ProGlobalMethod.isProApplication())
                    params.put("userType", userType);
                if (userComingFrom.equalsIgnoreCase("Email")) {
                    params.put("signup_by", "1");
                } else {
                    params.put("signup_by", "2");
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        GlobalApplication.getInstance().addToRequestQueue(strRequest, "json_req");
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    public void keyboardhide() {
        // Uses the decor view's token so the keyboard is hidden whichever digit field has focus; a
        // missing service is skipped.
        InputMethodManager inputmanager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputmanager != null)
            inputmanager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Starts a new SMS Retriever task on every call; its success and failure callbacks do nothing,
     * and any exception thrown while starting is printed and ignored so the screen keeps working.
     */
    private void startSMSListener() {
        try {
            smsReceiver = new MySMSBroadcastReceiver();
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
