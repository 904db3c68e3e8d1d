/*
 * Drives the app's onboarding flows end to end under Robolectric: the intro pager, the skip
 * splash, sign-up by mobile or e-mail confirmed by an OTP, the basic-info form with its age and
 * password rules, the chat-bot questionnaire, and sign-in through Google, e-mail and other
 * providers. Each test starts a screen, works its views by clicks and typed text, then takes the
 * intent that screen starts and hands it to the next one, so screens are chained by their intents.
 * The helpers at the end wrap repeated steps such as filling the six OTP boxes, typing a date into
 * the Material date picker and waiting for the chat-bot's answer sheet before tapping. Some tests
 * read the saved data back from the server through post to check what the flow stored.
 */
package com.talveRen.talveRen.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.talveRen.talveRen.AppTestBase;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.ApplicationIntroScreen;
import com.talveRen.talveRen.activity.ChatBotSignUpScreen;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.InstagramAuthDialog;
import com.talveRen.talveRen.activity.LoginScreen;
import com.talveRen.talveRen.activity.NewSignUpScreen;
import com.talveRen.talveRen.activity.SignUpMobileOtpVerifyScreen;
import com.talveRen.talveRen.activity.SplashScreen;
import com.talveRen.talveRen.activity.SplashSkipScreen;
import com.talveRen.talveRen.activity.UserBasicInfoScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.viewModels.NewSignUpViewModel;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2, 4, 5 and 6: intro pages and coach marks, sign-up with OTP, social sign-in, chat-bot sign-up. */
public class OnboardingJobsTest extends AppTestBase {

    // ---- job 2: intro pages and coach marks ----

    @Test
    public void introPagesLeadToLogin() {
        // The intro is started with no intent, and three taps on Next move the pager to pages 1, 2
        // and 3 before the last page is checked.
        ApplicationIntroScreen intro = start(ApplicationIntroScreen.class, null);
        ViewPager pager = intro.findViewById(R.id.videoViewPager);
        for (int page = 1; page <= 3; page++) {
            intro.findViewById(R.id.rlNext).performClick();
            // Each page lies one pager width further right, so after the second tap on a
            // 1080-pixel-wide pager the expected scroll is 2 × 1080 = 2160.
            int x = page * pager.getWidth();
            // the pager slides on draw passes, which Robolectric doesn't make: make them here
            waitFor("page " + page, () -> { pager.computeScroll(); return pager.getScrollX() == x; });
        }
        // On the last page, Next shows the StartKicking string and its arrow is gone.
        assertEquals(intro.getString(R.string.StartKicking), ((TextView) intro.findViewById(R.id.tvNext)).getText().toString());
        assertEquals(View.GONE, intro.findViewById(R.id.ivNext).getVisibility());
        intro.findViewById(R.id.rlNext).performClick();
        assertEquals(LoginScreen.class.getName(), nextStarted(intro).getComponent().getClassName());
        // The flag is read only after the final tap, so it must be written by the step that leaves
        // the intro.
        assertEquals("yes", SharedprefStorage.getInstance(intro).loadPreferences("hasUserAlreadySeenIntroVideo"));
    }

    @Test
    public void theSkipSplashSendsAUserNotRememberedToLogin() {
        // No login is set up before this start, and the skip splash goes straight to LoginScreen.
        SplashSkipScreen splash = start(SplashSkipScreen.class, null);
        assertEquals(LoginScreen.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The splash finishes itself after starting the login screen.
        assertTrue(splash.isFinishing());
    }


    // ---- job 4: sign up with e-mail or mobile, confirmed by OTP ----

    @Test
    public void signUpWithMobileAndOtp() {
        // Every login screen started in this class gets LOGOUT set to OTHER.
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        ((EditText) login.findViewById(R.id.et_mobile)).setText("5550104444");
        // Next with a mobile number leads straight to the OTP screen, with no extra tap.
        login.findViewById(R.id.li_next).performClick();
        Intent toOtp = nextStarted(login);
        assertEquals(SignUpMobileOtpVerifyScreen.class.getName(), toOtp.getComponent().getClassName());
        // The test takes the expected code from the app's preferences under OTP_CODE after the
        // login step, so it never needs the message itself.
        String code = SharedprefStorage.getInstance(login).loadPreferences(Constant.OTP_CODE);

        // The intent the login screen started is passed on unchanged, so the OTP screen gets the
        // same extras.
        SignUpMobileOtpVerifyScreen otp = start(SignUpMobileOtpVerifyScreen.class, toOtp);
        // The number is shown formatted, so 5550104444 ends the label as "(555) 010-4444".
        assertTrue(((TextView) otp.findViewById(R.id.tv_code)).getText().toString().endsWith("(555) 010-4444"));
        typeOtp(otp, code);
        otp.findViewById(R.id.tv_verify).performClick();
        Intent next = nextStarted(otp);
        assertEquals(UserBasicInfoScreen.class.getName(), next.getComponent().getClassName());
        // The extra records the route as Mobile for the basic-info screen.
        assertEquals("Mobile", next.getStringExtra("FromEmailOrOther"));
    }

    @Test
    public void signUpRefusesBadOrTakenEmail() {
        // The address is registered first, so the server's check on it fails.
        registerUser("Tara", "signup-2@example.com", "secret12");
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        login.findViewById(R.id.li_signup_email).performClick();
        EditText email = login.findViewById(R.id.et_username);
        // With a dot where the at sign belongs, the address fails before any request, so the alert
        // is already there without waiting.
        email.setText("signup-2.example.com");
        login.findViewById(R.id.li_next).performClick();
        assertNotNull("a malformed e-mail is refused before sending", alertMessage());
        // The local alert is closed before the second attempt.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().dismiss();

        email.setText("signup-2@example.com");
        login.findViewById(R.id.li_next).performClick();
        // The second refusal comes from the server, so the test waits for it instead of asserting
        // at once.
        waitFor("the server's refusal", () -> alertMessage() != null);
        assertEquals("The e-mail you have entered is already registered.", alertMessage());
        // A taken address starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongOrShortOtpIsRefused() {
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        // The e-mail route is chosen before the address is typed into et_username.
        login.findViewById(R.id.li_signup_email).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText("signup-3@example.com");
        login.findViewById(R.id.li_next).performClick();
        SignUpMobileOtpVerifyScreen otp = start(SignUpMobileOtpVerifyScreen.class, nextStarted(login));

        // Five digits leave the sixth box empty, which the verify step turns down with a toast,
        // without asking the server.
        typeOtp(otp, "12345");
        otp.findViewById(R.id.tv_verify).performClick();
        waitFor("the short-code toast", () -> ShadowToast.getLatestToast() != null);
        // The toast has its own view, so its text is read from the tv_toast child.
        assertEquals("Please enter the 6- digit code sent to you.",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        typeOtp(otp, "000000"); // the server's codes run from 100000
        otp.findViewById(R.id.tv_verify).performClick();
        // Six digits pass the length check, so this refusal comes from the server as an
        // AlertDialog, found through showing.
        waitFor("the refusal", () -> showing("The OTP you entered does not match, please check the message."));
        // Neither refusal starts a screen.
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    // ---- job 6: chat-bot sign-up ----

    @Test
    public void chatBotSignUpStoresTheAnswers() {
        // emailSignUpUntilBasicInfo runs the e-mail step on the login screen and returns an intent
        // marked Email, so the OTP screen is skipped.
        UserBasicInfoScreen info = start(UserBasicInfoScreen.class, emailSignUpUntilBasicInfo("chatbot-1@example.com"));
        // 04/09/2000 is far more than 13 years back, so the age check passes.
        fillBasicInfo(info, "Chad", "Botley", "secret12", "04/09/2000");
        info.findViewById(R.id.btn_create_account).performClick();
        Intent toChat = nextStarted(info);
        assertEquals(ChatBotSignUpScreen.class.getName(), toChat.getComponent().getClassName());

        ChatBotSignUpScreen chat = start(ChatBotSignUpScreen.class, toChat);
        // Each answer waits for its own question's sheet: club level here, then CF as the
        // position.
        answer(chat, R.id.cv_club);
        answer(chat, R.id.tv_cf);
        // The position sheet is already open after CF is picked, so its done button is clicked
        // without waiting again.
        chat.findViewById(R.id.cv_position_done).performClick();
        answer(chat, R.id.tv_picture_skip);
        View wheel = chat.findViewById(R.id.height_cm_wheel_view);
        waitFor("the height wheel", () -> wheel.isShown() && sheet(chat).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // Scrolls the wheel by 174 times the height of its first row, 174 rows down; the height
        // checked below is 175 cm.
        wheel.scrollTo(0, 174 * ((ViewGroup) ((ViewGroup) wheel).getChildAt(0)).getChildAt(0).getHeight());
        // A synthetic ACTION_UP ends the scroll as a lifted finger would, and the 500 ms idle lets
        // the wheel settle before done is tapped.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idleFor(500);
        chat.findViewById(R.id.cv_height_done).performClick();
        answer(chat, R.id.cv_weight_done);
        answer(chat, R.id.iv_lean);
        answer(chat, R.id.iv_foot_right);
        // No country is tapped; the test waits until the view model holds a selected country and
        // then confirms it.
        waitFor("a country in the middle of the list", () -> chat.binding.getViewModel().getCountrySelected() != null);
        answer(chat, R.id.cv_nationality_done);
        answer(chat, chat.findViewById(R.id.playerPassportLayout).findViewById(R.id.tv_passport_skip));
        RecyclerView rows = chat.findViewById(R.id.rvChatBot);
        // The finish button is a row in the chat list, so it is looked up through the RecyclerView
        // once the bot has added it.
        waitFor("the finish button", () -> rows.findViewById(R.id.cv_finish) != null);
        rows.findViewById(R.id.cv_finish).performClick();
        Intent toSplash = nextStarted(chat);
        assertEquals(SplashScreen.class.getName(), toSplash.getComponent().getClassName());
        // the registration is finished: the splash takes the new player home
        assertEquals(HomeScreen.class.getName(), nextStarted(start(SplashScreen.class, toSplash)).getComponent().getClassName());

        SharedprefStorage prefs = SharedprefStorage.getInstance(chat);
        // Reads the saved profile back with the user id and access token that the sign-up left in
        // preferences.
        JSONObject data = post("request", "profile_read", "request_type", "box_view",
                "user_id", prefs.loadPreferences(Constant.DEFAULTUSER_ID),
                "access_token", prefs.loadPreferences(Constant.ACCESS_TOKEN)).optJSONObject("data");
        assertEquals("Chad", data.optJSONObject("profile").optString("user_fname"));
        JSONObject body = data.optJSONObject("physical_attribute"), position = data.optJSONObject("position");
        // 175 matches the wheel scroll above.
        assertEquals(175, body.optInt("player_height"));
        assertEquals("cm", body.optString("player_height_mass"));
        assertEquals("2", body.optString("player_body_type")); // lean
        assertEquals("1", body.optString("player_main_foot")); // right
        assertEquals("Club", position.optJSONObject("player_level").optString("name"));
        assertEquals("1", position.optJSONObject("player_pos_forward").optString("0")); // CF
        // Only checks that some nationality name was stored, since the test picked no particular
        // country.
        assertFalse(data.optJSONObject("profile").optJSONObject("nationality_name").optString("name").isEmpty());
        // A false registration_flow marks the sign-up as finished.
        assertFalse(data.optJSONObject("registration_flow_data").optBoolean("registration_flow"));
    }

    @Test
    public void basicInfoWantsSixCharacterPasswordAndAPlayerOver13() {
        UserBasicInfoScreen info = start(UserBasicInfoScreen.class, emailSignUpUntilBasicInfo("chatbot-2@example.com"));
        View create = info.findViewById(R.id.btn_create_account);
        // A birth date ten years before today is under 13 on any run, and "abc12" is one character
        // short of six; the date uses the MM/dd/yyyy form the picker's text entry takes.
        fillBasicInfo(info, "Kim", "Young", "abc12", LocalDate.now().minusYears(10).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        Dialog age = ShadowDialog.getLatestDialog();
        assertTrue(age.isShowing());
        assertEquals("You must be older than 13 to sign up.", ((TextView) age.findViewById(R.id.tv_alert_message)).getText().toString());
        // Turning down the age also empties the date field.
        assertEquals("", ((EditText) info.findViewById(R.id.et_dob)).getText().toString());
        age.findViewById(R.id.tv_cancel).performClick();
        assertFalse(create.isClickable());

        // A valid date alone does not enable create while the password has five characters.
        pickDate(info, "04/09/2000");
        assertFalse("a five-character password", create.isClickable());
        ((EditText) info.findViewById(R.id.et_password)).setText("abc123");
        // A sixth character is the last thing missing, so create becomes clickable.
        assertTrue(create.isClickable());
    }

    @Test
    public void chatBotTakesAtMostFourPositions() {
        // UserBasicInfoScreen opens the chat with a plain intent once the account exists
        ChatBotSignUpScreen chat = start(ChatBotSignUpScreen.class, new Intent());
        // Club level comes first; youth is chosen here.
        answer(chat, R.id.cv_youth);
        View done = chat.findViewById(R.id.cv_position_done);
        // Picking one position enables done, and picking it again disables it.
        answer(chat, R.id.tv_gk);
        assertTrue(done.isEnabled());
        chat.findViewById(R.id.tv_gk).performClick(); // unpicked again
        assertFalse("nothing picked", done.isEnabled());
        // GK is the fifth tap, so it is left out at the four-position limit, and the answer lists
        // the first four in tap order.
        for (int id : new int[] {R.id.tv_lf, R.id.tv_cf, R.id.tv_rf, R.id.tv_cam, R.id.tv_gk}) chat.findViewById(id).performClick();
        done.performClick();
        RecyclerView rows = chat.findViewById(R.id.rvChatBot);
        // The answer appears as a chat row, found by its text.
        waitFor("the positions answer", () -> findByText(rows, "LF, CF, RF, CAM") != null);
    }

    // ---- job 5: social sign-in / sign-up ----

    @Test
    public void googleSignUpRegistersTheGoogleId() {
        // This address only gets the test to the sign-in screen; the Google account below brings a
        // different one.
        NewSignUpScreen signUp = newSignUpScreen("google-0@example.com");
        signUp.findViewById(R.id.cvGoogle).performClick();
        // Google's answer fills the first name and e-mail on the basic-info screen.
        UserBasicInfoScreen info = start(UserBasicInfoScreen.class, googleAnswers(signUp, googleAccount("g-501", "google-2@example.com", "Gina")));
        assertEquals("Gina", ((EditText) info.findViewById(R.id.et_first_name)).getText().toString());
        assertEquals("google-2@example.com", ((EditText) info.findViewById(R.id.et_email)).getText().toString());
        // Null names keep the values Google filled in.
        fillBasicInfo(info, null, null, "secret12", "01/15/1999");
        info.findViewById(R.id.btn_create_account).performClick();
        assertEquals(ChatBotSignUpScreen.class.getName(), nextStarted(info).getComponent().getClassName());

        // Looking the Google id up on the server returns the user id of the account just made,
        // which shows the id was saved with it.
        JSONObject known = post("request", "register", "request_type", "verify_email", "user_googleid", "g-501", "signup_by", "5");
        assertEquals(SharedprefStorage.getInstance(info).loadPreferences(Constant.DEFAULTUSER_ID), known.optString("user_id"));
    }

    @Test
    public void knownGoogleIdLogsIn() {
        // A user with this Google id is registered through the server before the app sees it.
        post("request", "register", "user_type", "1", "user_fname", "Greg", "user_lname", "Known", "user_email", "google-3@example.com",
                "user_googleid", "g-502", "registration_steps", "9");
        NewSignUpScreen signUp = newSignUpScreen("google-1@example.com");
        signUp.findViewById(R.id.cvGoogle).performClick();
        Intent next = googleAnswers(signUp, googleAccount("g-502", "google-3@example.com", "Greg"));
        // A known Google id goes straight home, marked as a login.
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("FROMLOGIN"));
    }

    @Test
    public void aTakenEmailOnTheSignInSheetAsksForItsPassword() {
        // The address is taken, with a known password.
        registerUser("Tess", "signin-1@example.com", "secret12");
        NewSignUpScreen signUp = newSignUpScreen("signin-0@example.com");
        signUp.findViewById(R.id.cv_email).performClick();
        // The e-mail sheet is a DialogFragment tagged signUpEmail, and its views live in its
        // dialog.
        waitFor("the e-mail sheet", () -> signUp.getSupportFragmentManager().findFragmentByTag("signUpEmail") != null);
        Dialog sheet = ((androidx.fragment.app.DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("signUpEmail")).requireDialog();
        ((EditText) sheet.findViewById(R.id.et_email)).setText("signin-1@example.com");
        sheet.findViewById(R.id.btn_sign_up_email).performClick();
        // A taken address turns the sheet into a password step that uses the same button, instead
        // of starting a screen.
        waitFor("the password step", () -> sheet.findViewById(R.id.tilPasswordEmail).isShown());
        ((EditText) sheet.findViewById(R.id.etPasswordEmail)).setText("secret12");
        sheet.findViewById(R.id.btn_sign_up_email).performClick();
        // The right password leads home.
        assertEquals(HomeScreen.class.getName(), nextStarted(signUp).getComponent().getClassName());
    }

    @Test
    public void socialSignInsThatFailLeaveTheScreenUsable() {
        NewSignUpScreen signUp = newSignUpScreen("social-1@example.com");
        // Twitter Kit is a stand-in here: its sign-in fails at once, and the buttons must work again after
        signUp.findViewById(R.id.cv_twitter).performClick();
        // One second of idle time lets the failed sign-in run its course before the next button is
        // tried.
        idleFor(1000);
        // Instagram: its log-in page opens in a dialog (nothing loads here) and the user closes it
        signUp.findViewById(R.id.cv_instagram).performClick();
        waitFor("the Instagram dialog", () -> ShadowDialog.getLatestDialog() instanceof InstagramAuthDialog);
        // Cancelling closes the dialog as a user would.
        ShadowDialog.getLatestDialog().cancel();
        // Facebook: its log-in screen opens and the user backs out
        signUp.findViewById(R.id.cv_facebook).performClick();
        // Facebook's login is started for a result; nextForResult drops any plain starts queued
        // before it.
        Intent facebook = nextForResult(signUp);
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        // A cancelled result makes the app show its generic toast.
        shadowOf(signUp).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        // Google: the account picker is cancelled
        ShadowToast.reset();
        signUp.findViewById(R.id.cvGoogle).performClick();
        Intent google = nextForResult(signUp);
        shadowOf(signUp).receiveResult(google, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new com.google.android.gms.common.api.Status(12501)));
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        // Neither cancelled sign-in starts a screen.
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    // ---- helpers ----

    /** The sign-in screen as the OTP screen's "problem receiving" link opens it, its e-mail sheet closed. */
    private static NewSignUpScreen newSignUpScreen(String email) {
        // Same e-mail route as in the sign-up tests, up to the OTP screen.
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        login.findViewById(R.id.li_signup_email).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText(email);
        login.findViewById(R.id.li_next).performClick();
        SignUpMobileOtpVerifyScreen otp = start(SignUpMobileOtpVerifyScreen.class, nextStarted(login));
        TextView link = otp.findViewById(R.id.tv_receivingsms);
        ((android.text.Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        Intent toSignUp = nextStarted(otp);
        assertEquals(NewSignUpScreen.class.getName(), toSignUp.getComponent().getClassName());
        NewSignUpScreen signUp = start(NewSignUpScreen.class, toSignUp);
        ((androidx.fragment.app.DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("signUpPhone")).dismiss();
        // The wait ends only when the Google button shows and the view model reports no click
        // under way, so a test starts from an idle screen.
        waitFor("the sign-in buttons", () -> signUp.findViewById(R.id.cvGoogle).getVisibility() == View.VISIBLE
                && !new androidx.lifecycle.ViewModelProvider(signUp).get(NewSignUpViewModel.class).isUserClicked());
        return signUp;
    }

    /** The next activity a started for a result (the starts before it are dropped). */
    private static Intent nextForResult(Activity a) {
        // A one-element array lets the lambda store the found entry, since lambdas can only
        // capture effectively final locals.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] r = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // Entries with a negative request code are taken off the queue but not accepted, and the
        // wait goes on.
        waitFor("an activity started for a result", () -> (r[0] = shadowOf(a).getNextStartedActivityForResult()) != null && r[0].requestCode >= 0);
        // Empties the queue of plain starts, so a later nextStarted sees only what the app starts
        // after this result.
        while (shadowOf(a).getNextStartedActivity() != null) { }
        return r[0].intent;
    }

    /** Google's sign-in activity answering with this account; returns what the app starts next. */
    private static Intent googleAnswers(NewSignUpScreen signUp, Parcelable account) {
        // Answers the Google activity with RESULT_OK and the account under googleSignInAccount,
        // then returns the screen the app starts from it.
        shadowOf(signUp).receiveResult(nextForResult(signUp), Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return nextStarted(signUp);
    }

    private static Parcelable googleAccount(String id, String email, String first) {
        try {
            // The account is built from JSON through zaa; familyName is always Tester, and the id
            // is used for two keys.
            return com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(new JSONObject().put("id", id).put("email", email)
                    .put("givenName", first).put("familyName", "Tester").put("expirationTime", "0")
                    .put("obfuscatedIdentifier", id).put("grantedScopes", new org.json.JSONArray()).toString());
        } catch (org.json.JSONException e) {
            // JSONException can only come from put here; it is rethrown unchecked so callers need
            // not declare it.
            throw new RuntimeException(e);
        }
    }

    private static void idleFor(long ms) {
        // Moves the main looper's clock on by ms and runs every task that comes due in that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Whether an alert with this message shows (Play services, missing here, may put up its own). */
    private static boolean showing(String message) {
        // Scans every shown dialog, not just the latest, because another dialog may be on top of
        // the alert.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof android.app.AlertDialog && d.isShowing() && message.contentEquals(shadowOf((android.app.AlertDialog) d).getMessage())) return true;
        return false;
    }

    private static void typeOtp(Activity otp, String code) {
        int[] boxes = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_four, R.id.et_five, R.id.et_six};
        // One character goes into each box; a shorter code leaves the rest empty, so "12345" fills
        // five boxes and clears the sixth.
        for (int i = 0; i < boxes.length; i++)
            ((EditText) otp.findViewById(boxes[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
    }

    /** Asks for sign-up by e-mail on the login screen; returns the intent the OTP screen's verify then starts. */
    private static Intent emailSignUpUntilBasicInfo(String email) {
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        login.findViewById(R.id.li_signup_email).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText(email);
        login.findViewById(R.id.li_next).performClick();
        // The started intent is taken and dropped; the returned intent is built here with Email as
        // its route.
        nextStarted(login);
        return new Intent().putExtra("FromEmailOrOther", "Email");
    }

    /** Fills the basic-info form (names only when given) and ticks the terms. */
    private static void fillBasicInfo(UserBasicInfoScreen s, String first, String last, String password, String dob) {
        if (first != null) ((EditText) s.findViewById(R.id.et_first_name)).setText(first);
        if (last != null) ((EditText) s.findViewById(R.id.et_last_name)).setText(last);
        ((EditText) s.findViewById(R.id.et_password)).setText(password);
        // Idling after each click lets its handler run before the next step, ending with the date
        // picker.
        s.findViewById(R.id.cv_male).performClick();
        idle();
        s.findViewById(R.id.checkbox).performClick();
        idle();
        pickDate(s, dob);
    }

    /** Types the date (MM/dd/yyyy) into the date picker's text entry and confirms it. */
    private static void pickDate(UserBasicInfoScreen s, String date) {
        s.findViewById(R.id.et_dob).performClick();
        idle();
        // The picker is found as the fragment tagged DATE_PICKER that the date field's click has
        // shown.
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) s.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        Dialog d = picker.requireDialog();
        // The header toggle switches the picker from its calendar to text entry, so the date can
        // be typed.
        d.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        idle();
        ((TextInputLayout) d.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText().setText(date);
        // Confirming writes the typed date back to the form and runs the age check.
        d.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
    }

    private static BottomSheetBehavior<View> sheet(ChatBotSignUpScreen chat) {
        return BottomSheetBehavior.from(chat.findViewById(R.id.answersBottomSheet));
    }

    /** Waits for the bot to ask and open the answer sheet showing view id, then taps it. */
    private static void answer(ChatBotSignUpScreen chat, int id) {
        answer(chat, chat.findViewById(id));
    }

    private static void answer(ChatBotSignUpScreen chat, View v) {
        // The resource entry name of the view goes into the wait's label, so a timeout shows which
        // answer never appeared.
        waitFor("the sheet with " + chat.getResources().getResourceEntryName(v.getId()),
                () -> v.isShown() && sheet(chat).getState() == BottomSheetBehavior.STATE_EXPANDED);
        v.performClick();
    }
}
