/*
 * Verifies a six-digit code typed into six single-character fields or filled in from an incoming
 * local broadcast, then sends it to the server through SettingVerifyOtpViewModel and routes the
 * user based on where the screen was opened from. Intent extras set the screen and process context
 * that decides both the header text and the navigation after a successful verify. The view model
 * reports results back through LiveData observers registered in setLiveDataObservers before any
 * API call is made. A 30-second countdown gates the resend row, and a counter shared by the timer,
 * toast and resend handlers limits how many resends are attempted before the screen closes.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.MySMSBroadcastReceiver;
import com.talveRen.talveRen.databinding.ActivitySignupMobileotpScreenBinding;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.viewModels.SettingVerifyOtpViewModel;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import networkCall.VolleyServiceType;

import pro.activities.AnimationBaseActivity;
import pro.activities.GeoMapActivity;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.lordeRia.SignUpFlowResponse;

import sellaRen.ProGlobalMethod;

/**
 * Shares its state across click handlers, LiveData observers and the local broadcast receiver; all
 * of them run on the main thread, so fields can be read and written without locking.
 */
public class SettingVerifyOTPScreen extends AnimationBaseActivity {
    private ActivitySignupMobileotpScreenBinding binding;

    private SharedprefStorage sharedprefStorage;
    private GlobalApplication globalVariables;
    private SettingVerifyOtpViewModel viewModel;
    private Typeface custom_font, custom_font1;
    /**
     * Latest text of the first five code fields; the sixth field's watcher re-reads them to decide
     * when the code is complete.
     */
    private String firstText, secondText, thirdText, fourthText, fifthText;
    /**
     * blankSpaceString is the single space placed between country code and number when a
     * destination is formatted, as in "code to +1 5551234".
     */
    private String throughWhichScreen, throughWhichProcess, blankSpaceString = " ";
    private Dialog MobileMessageDialog;
    private String userCountryCode, userEmailOrMobileInput;
    /**
     * Starts at 1 and goes up each time the view model reports the countdown finished; a resend
     * click is only sent while it is 1, 2 or 3, otherwise the screen closes.
     */
    private int resendPressButtonCount = 1;
    private MySMSBroadcastReceiver smsReceiver;
    private String whichRequestComing, userAccessOTPCode;
    private boolean isLoggedIn;
    /**
     * Captured from the view model when the alert's Ok is pressed, and read later by
     * loggedInUserDetails, which saves them and uses them for push registration.
     */
    private String loggedInUserId, loggedInUserAccessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_mobileotp_screen);

        sharedprefStorage = SharedprefStorage.getInstance(this);
        globalVariables = (GlobalApplication) getApplicationContext();

        // The observers must be attached only after the view model exists and before any
        // callApiService call, otherwise early results would be missed.
        viewModel = ViewModelProviders.of(this).get(SettingVerifyOtpViewModel.class);
        viewModel.setContext(this);

        setLiveDataObservers();

        // Fonts initialization
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        // The SMS row stays hidden; resend visibility is driven by liReceiveSMS and the countdown
        // instead.
        binding.rlSms.setVisibility(View.GONE);
        binding.etFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // afterTextChanged fires for deletions as well as insertions, so focus moves forward
            // to the next field whichever change happened.
            @Override
            public void afterTextChanged(Editable s) {
                binding.etSecond.requestFocus();
                firstText = s.toString();
                // The background is reset on every change, whether the field is being filled or
                // cleared.
                binding.liFirst.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        binding.etSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.etThird.requestFocus();
                secondText = s.toString();
                binding.liSecond.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        binding.etThird.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.etFour.requestFocus();
                thirdText = s.toString();
                binding.liThird.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        binding.etFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.etFive.requestFocus();
                fourthText = s.toString();
                binding.liFour.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        binding.etFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.etSix.requestFocus();
                fifthText = s.toString();
                binding.liFive.setBackground(getResources().getDrawable(R.drawable.signup_selector));
            }
        });

        binding.etSix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The last field does not move focus; it refreshes the stored values from all fields,
            // because a field could have been edited after focus left it.
            @Override
            public void afterTextChanged(Editable s) {
                firstText = binding.etFirst.getText().toString();
                secondText = binding.etSecond.getText().toString();
                thirdText = binding.etThird.getText().toString();
                fourthText = binding.etFour.getText().toString();
                fifthText = binding.etFive.getText().toString();
                binding.liSix.setBackground(getResources().getDrawable(R.drawable.signup_selector));
                // The keyboard is hidden only when the first five fields are non-empty, which
                // covers the last digit arriving after the others, including the autofill case.
                if (firstText.length() > 0 && secondText.length() > 0 && thirdText.length() > 0 &&
                        fourthText.length() > 0 && fifthText.length() > 0) {
                    keyboardhide();
                }
            }
        });

        // Adds the underline flag to the existing paint flags rather than replacing them, so the
        // text keeps its other styling.
        binding.tvViaemail.setPaintFlags(binding.tvViaemail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Fetch data
            throughWhichScreen = extras.getString("ThroughWhichScreen");
            throughWhichProcess = extras.getString("ThroughWhichProcess");
            userEmailOrMobileInput = extras.getString("UserEmailOrMobileInput");
            whichRequestComing = extras.getString("Request");
            userAccessOTPCode = extras.getString("UserAccessOTP");
            isLoggedIn = extras.getBoolean("isLoggedIn");
            String fromPlayerOrParent = extras.getString("fromPlayerOrParent");
            userCountryCode = extras.getString("UserCountryCode");
            // Stored in preferences so the verify observer can later choose between the
            // child-details and chat sign-up screens.
            sharedprefStorage.savePreferences("throughplayerparent", fromPlayerOrParent);
        }

        if (throughWhichScreen != null) {
            if (throughWhichScreen.equalsIgnoreCase("UserReactivate")) {
                if (userEmailOrMobileInput != null) {
                    // On this path an input containing ".com" is treated as an email, while the
                    // settings path below looks for "@" instead; anything else is shown as a phone
                    // number.
                    if (userEmailOrMobileInput.contains(".com")) {
                        binding.tvSms.setText(getResources().getString(R.string.didnt_receive_email));
                        binding.tvEntercode.setText(getResources().getString(R.string.verify_your_email));
                        binding.tvCode.setText(String.format("%s%s%s", getResources().getString(R.string.OTPCode), " ", userEmailOrMobileInput));
                    } else {
                        binding.tvSms.setText(getResources().getString(R.string.didnt_receive_sms));
                        binding.tvEntercode.setText(getResources().getString(R.string.verify_mobile_no));
                        // If no country code was passed, a space takes its place, giving for
                        // example "<OTPCode>   5551234".
                        binding.tvCode.setText(String.format("%s%s%s%s%s", getResources().getString(R.string.OTPCode), " ", userCountryCode != null ? userCountryCode : " ", " ", userEmailOrMobileInput));
                    }

                    if (!throughWhichScreen.equalsIgnoreCase("UserReactivate")) {
                        welcomeMessagePopup();
                    }
                }
            } else if (throughWhichScreen.equalsIgnoreCase("SettingCountryMobileCode")) {
                if (userEmailOrMobileInput != null) {
                    if (userEmailOrMobileInput.contains("@")) {
                        binding.tvSms.setText(getResources().getString(R.string.didnt_receive_email));
                        binding.tvEntercode.setText(getResources().getString(R.string.verify_your_email));
                        binding.tvCode.setText(String.format("%s%s%s", getResources().getString(R.string.OTPCode), " ", userEmailOrMobileInput));
                    } else {
                        binding.tvSms.setText(getResources().getString(R.string.didnt_receive_sms));
                        binding.tvEntercode.setText(getResources().getString(R.string.verify_mobile_no));
                        binding.tvCode.setText(String.format("%s%s%s%s%s", getResources().getString(R.string.OTPCode), " ", userCountryCode, " ", userEmailOrMobileInput));
                    }
                }
                // On the settings path the welcome popup opens whenever that screen name matched,
                // even if no input was passed.
                welcomeMessagePopup();
            } else {
                // For any other origin the destination shown comes from the stored mobile number
                // and country code, not from the intent.
                String mobile = sharedprefStorage.loadPreferences(Constant.USER_MOBILE);
                String countryCode = sharedprefStorage.loadPreferences(Constant.USER_COUNTRYCODE);
                binding.tvCode.setText(String.format("%s%s%s%s%s", getResources().getString(R.string.OTPCode), " ", countryCode, blankSpaceString, mobile));

            }
        }

        // Set timer for OTP
        setTimerForOTP();

        // Start listening SMS Listener
        startSMSListener();

        // Click Listeners
        binding.liVerify.setOnClickListener(v -> {
            // Builds the code by joining the six fields in order, so digits 4,8,2,9,1,3 become
            // "482913".
            String otp = binding.etFirst.getText().toString() + binding.etSecond.getText().toString() +
                    binding.etThird.getText().toString() + binding.etFour.getText().toString() +
                    binding.etFive.getText().toString() + binding.etSix.getText().toString();
            // Accepts the code once the joined text is at least six characters; anything shorter
            // shows the toast and sends nothing.
            if (otp.length() > 5) {
                viewModel.setThroughWhichScreen(throughWhichScreen);
                viewModel.setThroughWhichProcess(throughWhichProcess);
                viewModel.setUserEmailOrMobileInput(userEmailOrMobileInput);
                // All context is pushed into the view model before the call, because
                // callApiService takes only the request type.
                viewModel.setFinalOtp(otp);
                viewModel.setUserAccessOTPCode(userAccessOTPCode);
                viewModel.callApiService(VolleyServiceType.VerifyOtp);
            } else {
                ProGlobalMethod.Toast(this, "Please enter the 6- digit code sent to you.", Gravity.CENTER);
            }
        });

        binding.liResend.setOnClickListener(v -> {
            // Restarts the SMS Retriever so a freshly sent code can be picked up again.
            startSMSListener();
            // Appends the localized "incorrect email/number" hint in a colored font tag, which
            // Html.fromHtml turns into a span.
            if (userEmailOrMobileInput.contains("@")) {
                String email = "<font color='#B18E2F'>" + getResources().getString(R.string.IncorrectEmail) + "</font>";
                binding.tvCode.setText(Html.fromHtml(getResources().getString(R.string.OTPCode) + " " + userEmailOrMobileInput + email), TextView.BufferType.SPANNABLE);
            } else {
                String mobile = "<font color='#B18E2F'>" + getResources().getString(R.string.IncorrectMobileNumber) + "</font>";
                binding.tvCode.setText(Html.fromHtml(getResources().getString(R.string.OTPCode) + " " + userCountryCode + " " + userEmailOrMobileInput + mobile), TextView.BufferType.SPANNABLE);
            }
            // With the counter starting at 1 and raised once per finished countdown, the first
            // three finished windows allow a resend; after that a press closes the screen.
            if (resendPressButtonCount == 1 || resendPressButtonCount == 2 || resendPressButtonCount == 3) {
                viewModel.setUserMobile(sharedprefStorage.loadPreferences(Constant.USER_MOBILE));
                viewModel.setCountryCode(sharedprefStorage.loadPreferences(Constant.COUNTRY_CODE));
                viewModel.setThroughWhichScreen(throughWhichScreen);
                viewModel.setUserCountryCode(userCountryCode);
                viewModel.setUserEmailOrMobileInput(userEmailOrMobileInput);
                viewModel.setThroughWhichProcess(throughWhichProcess);
                viewModel.setUserAccessOTPCode(userAccessOTPCode);
                viewModel.callApiService(VolleyServiceType.ResendOtp);
                // Hides the resend row until the next countdown finishes and shows it again.
                binding.liReceiveSMS.setVisibility(View.GONE);
            } else {
                finish();
            }
        });

        binding.rlBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvViaemail.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, LoginScreen.class);
            intent.putExtra("LOGOUT", "OTP");
            startActivity(intent);
            finish();
        });
    }

    private void setLiveDataObservers() {
        viewModel.getSplashUserLiveData().observe(this, this::loggedInUserDetails);
        // Reacts to a successful verify; the message is the server text, used in the alerts below.
        viewModel.getVerifyOtpLiveData().observe(this, message -> {

            if (throughWhichScreen.equalsIgnoreCase("SettingCountryMobileCode")) {

                // Only the social sign-up process navigates onward from the settings path; any
                // other process shows the message in an alert that finishes the screen on Ok.
                if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
                    if (isLoggedIn) {
                        startActivity(new Intent(this, HomeScreen.class).putExtra("FROMLOGIN", "login"));
                        sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughsignupprocess");
                        finish();
                    } else {
                        // A non-pro build picks the next sign-up screen from the stored
                        // player/parent flag (case-insensitive "Parent"); the pro build opens the
                        // map screen and passes the original Request extra on.
                        if (!ProGlobalMethod.isProApplication()) {
                            String fromPlayerOrParent = sharedprefStorage.loadPreferences("throughplayerparent");
                            if (fromPlayerOrParent != null && fromPlayerOrParent.equalsIgnoreCase("Parent")) {
                                Intent intent = new Intent();
                                intent.setClass(this, SignupAboutChildScreen.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(this, ChatBotSignUpScreen.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(this, GeoMapActivity.class);
                            intent.putExtra("Request", whichRequestComing);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    showAlert(message, globalVariables.ALERT, this);
                }
            } else {
                // Create an Alert Dialog
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Alert");
                builder.setMessage(message)
                        .setCancelable(true)
                        .setPositiveButton("Ok", (dialog, which) -> {
                            // Call Login data api
                            LoggedUserDetailsMetaData.deleteLoggedInUserRecords(); // Clear tables
                            // The id and token are copied into fields first, because the user-data
                            // response handled by loggedInUserDetails carries the profile, and the
                            // id and token saved with it come from these fields.
                            loggedInUserId = viewModel.getUserId();
                            loggedInUserAccessToken = viewModel.getAccessToken();
                            viewModel.setUserId(viewModel.getUserId());
                            viewModel.setAccessToken(viewModel.getAccessToken());
                            // The result arrives through getSplashUserLiveData, which calls
                            // loggedInUserDetails.
                            viewModel.callApiService(VolleyServiceType.SplashUserData);
                        });

                final AlertDialog alert = builder.create();
                alert.show();  // Display Alert Dialog
            }
        });

        // Each time the view model reports the countdown finished, the resend counter goes up and
        // a new 30-second timer starts.
        viewModel.getOtpTimerLiveData().observe(this, isFinished -> {
            if (isFinished) {
                resendPressButtonCount++;
                setTimerForOTP();
            }
        });

        viewModel.getResendOtpLiveData().observe(this, msg -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());

        viewModel.getToastLiveData().observe(this, msg -> {
            // Every toast from the view model lowers the resend counter by one, offsetting one
            // timer increment so that attempt is not counted.
            resendPressButtonCount--;
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        });

        viewModel.getAlertLiveData().observe(this, message -> {
            GlobalApplication.showAlert(message, globalVariables.ALERT, this);
        });

        viewModel.getVolleyErrorLiveData().observe(this, throwable -> {
            // Only a missing-connection error shows the network alert, but every error is handed
            // to scheduleNetworkJob.
            if (throwable instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }
            viewModel.scheduleNetworkJob(throwable);
        });
    }

    // Set timer for Mobile SMS Code to resend
    private void setTimerForOTP() {
        // Counts down 30 seconds in one-second ticks, and each call starts a separate timer.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // INVISIBLE keeps the resend row's space in the layout during the countdown, so
                // the screen does not shift when it reappears.
                binding.liReceiveSMS.setVisibility(View.INVISIBLE);
                binding.tvTimeRemaining.setVisibility(View.GONE);
                binding.tvTimeRemaining.setVisibility(View.VISIBLE);
                // Splits the remaining time into minutes and seconds; at 25,400 ms toMinutes gives
                // 0 and toSeconds gives 25, so the label reads "Resend code in 00 : 25".
                String timeRemaining = String.format(Locale.getDefault(), "Resend code in %02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                binding.tvTimeRemaining.setText(timeRemaining);
            }

            @Override
            public void onFinish() {
                binding.liReceiveSMS.setVisibility(View.VISIBLE);
                binding.tvTimeRemaining.setVisibility(View.GONE);
            }

        }.start();
    }

    @Override
    protected void onResume() {
        // The receiver is registered only while the screen is in the foreground; codes broadcast
        // while paused are not applied.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("userotp"));
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Unregisters the same instance registered in onResume, keeping the two calls paired.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onPause();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action.equalsIgnoreCase("userotp")) {
                    String otpMessage = intent.getStringExtra("userOTPMessage");
                    // Takes the first run of six digits anywhere in the message; a message such as
                    // "Your code is 482913" yields "482913", and in a longer digit run only its
                    // first six digits are used.
                    Pattern pattern = Pattern.compile("(\\d{6})");
                    Matcher matcher = pattern.matcher(otpMessage);
                    if (matcher.find()) {
                        String otp = matcher.group(0);
                        if (otp != null) {
                            char firstOTP = otp.charAt(0);
                            char secondOTP = otp.charAt(1);
                            char thirdOTP = otp.charAt(2);
                            char fourOTP = otp.charAt(3);
                            char fiveOTP = otp.charAt(4);
                            char sixOTP = otp.charAt(5);
                            // Setting each field fires its text watcher, so focus advances and the
                            // last watcher hides the keyboard, just as when the code is typed.
                            binding.etFirst.setText(Character.toString(firstOTP));
                            binding.etSecond.setText(Character.toString(secondOTP));
                            binding.etThird.setText(Character.toString(thirdOTP));
                            binding.etFour.setText(Character.toString(fourOTP));
                            binding.etFive.setText(Character.toString(fiveOTP));
                            binding.etSix.setText(Character.toString(sixOTP));
                        }
                    }
                }
            }
        }
    };

    // Welcome popup
    private void welcomeMessagePopup() {
        // Builds a popup that shows where the code was sent; it is created anew each time this
        // method runs.
        MobileMessageDialog = new Dialog(this, R.style.PopUpDialog);

        MobileMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MobileMessageDialog.setContentView(R.layout.welcome_mobilemessage_popup);
        // Removes the dim behind the dialog and makes its window background transparent so only
        // the layout's own shape is visible.
        Objects.requireNonNull(MobileMessageDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        MobileMessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MobileMessageDialog.setCancelable(true);
        // Back can dismiss the popup, but a touch outside it cannot; only the Ok row closes it
        // otherwise.
        MobileMessageDialog.setCanceledOnTouchOutside(false);

        TextView tvVerification = (TextView) MobileMessageDialog.findViewById(R.id.tv_verification);
        TextView tvCode = (TextView) MobileMessageDialog.findViewById(R.id.tv_code);
        TextView tvOk = (TextView) MobileMessageDialog.findViewById(R.id.tv_ok);
        RelativeLayout rlOk = (RelativeLayout) MobileMessageDialog.findViewById(R.id.rl_ok);

        String mobile = sharedprefStorage.loadPreferences(Constant.USER_MOBILE);
        String countryCode = sharedprefStorage.loadPreferences(Constant.USER_COUNTRYCODE);

        // With no process in the intent the code line keeps whatever text the layout defines.
        if (throughWhichProcess != null) {
            // Social sign-up shows the entered email as is, or "code to " plus the passed country
            // code and number; other processes use the raw input for reactivation or the stored
            // mobile details otherwise.
            if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")) {
                if (userEmailOrMobileInput.contains("@")) {
                    tvCode.setText(userEmailOrMobileInput);
                } else {
                    tvCode.setText(String.format("code to%s%s%s%s", blankSpaceString, userCountryCode, blankSpaceString, userEmailOrMobileInput));
                }
            } else if (throughWhichScreen != null) {
                if (throughWhichScreen.equalsIgnoreCase("UserReactivate")) {
                    tvCode.setText(userEmailOrMobileInput);
                } else {
                    tvCode.setText(String.format("code to%s%s%s%s", blankSpaceString, countryCode, blankSpaceString, mobile));
                }
            }
        }

        tvVerification.setTypeface(custom_font1);
        tvCode.setTypeface(custom_font1);
        tvOk.setTypeface(custom_font);

        rlOk.setOnClickListener(v -> MobileMessageDialog.dismiss());

        MobileMessageDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of calling the superclass, so the base activity's
        // back handling is skipped.
        finish();
    }

    // Keyboard hide
    public void keyboardhide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever field
            // currently has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    // Alert
    public void showAlert(String message, String title, final Context context) {
        // The dialog cannot be cancelled, so Ok, which finishes the screen, is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", (dialog, which) ->
                        finish());
        // Failures while showing the dialog are caught and printed, so the screen stays open
        // without an alert.
        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Save logged in details
    private void loggedInUserDetails(SignUpFlowResponse response) {
        // Saves the profile from the response together with the id and token captured earlier; the
        // three empty strings and 0 are passed as they stand.
        ProGlobalMethod.saveLoggedInUserDetails(loggedInUserId, loggedInUserAccessToken, response.getData().getProfile().getUserNicename(),
                response.getData().getProfile().getName(), response.getData().getProfile().getUserType().getUserTypeId(),
                response.getData().getProfile().getUserEmail(), response.getData().getProfile().getUserTermsGDPRValue(),
                response.getData().getProfile().getUserMarketingGDPRValue(), "", "", "", response.getData().getProfile().getAvatar(), 0);

        // Save data at offline storage
        sharedprefStorage.savePreferences(Constant.ACCESS_TOKEN, loggedInUserAccessToken);
        sharedprefStorage.savePreferences(Constant.DEFAULTUSER_ID, loggedInUserId);
        sharedprefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, response.getData().getProfile().getUserNicename());
        sharedprefStorage.savePreferences(Constant.USER_NAME, response.getData().getProfile().getName());

        // Push Notification
        String deviceTokenPreviouslyStored = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);
        String deviceToken = FirebaseInstanceId.getInstance().getToken();
        if (deviceToken != null) {
            // When the token changed and an older one is stored, the old token is deleted on the
            // server before the new one is saved and registered; with no stored token the new one
            // is just saved and registered.
            if (!deviceToken.equalsIgnoreCase(deviceTokenPreviouslyStored)) {
                if (deviceTokenPreviouslyStored != null) {
                    // First delete the previous token then register the new one
                    viewModel.setLoggedInUserId(loggedInUserId);
                    viewModel.setLoggedInUserAccessToken(loggedInUserAccessToken);
                    viewModel.setDeviceToken(sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN));
                    viewModel.callApiService(VolleyServiceType.PushNotificationDelete);
                }
                sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
                viewModel.setLoggedInUserId(loggedInUserId);
                viewModel.setLoggedInUserAccessToken(loggedInUserAccessToken);
                viewModel.callApiService(VolleyServiceType.PushNotificationRegister);
            } else {
                // An unchanged token is saved and registered again, so every login with a non-null
                // token sends a register request.
                sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
                viewModel.setLoggedInUserId(loggedInUserId);
                viewModel.setLoggedInUserAccessToken(loggedInUserAccessToken);
                viewModel.callApiService(VolleyServiceType.PushNotificationRegister);
            }
        }

        // Open Force Password Screen
        Intent intent = new Intent();
        intent.setClass(this, ForcePasswordScreen.class);
        startActivity(intent);
        finish();
    }

    private void startSMSListener() {
        try {
            smsReceiver = new MySMSBroadcastReceiver();

            // Starts the Play services SMS Retriever; its success and failure callbacks do
            // nothing, and any exception thrown while starting it is printed and ignored.
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // SMS retriever started successfully
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Some error
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
