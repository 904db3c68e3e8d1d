/*
 * Robolectric tests for the account flows: resuming the sign-up wizard, a pro sign-up step, terms
 * consent, password reset and forced change, log-out, reactivation, push notifications and Twitter
 * sign-up. Each test sets server state through posts to the backend, drives the real screens by
 * typing into fields and clicking views, and then checks two things. The first is which activity
 * starts next. The second is what the backend now reports for the profile or for a login attempt.
 * The private helpers wrap the repeated steps: registering, logging in, reading a profile and
 * waiting for a dialog or fragment.
 */
package com.talveRen.talveRen.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.talveRen.TalveRen_Pro_new.UserReActivateActivity;
import com.talveRen.talveRen.AppTestBase;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.ForcePasswordScreen;
import com.talveRen.talveRen.activity.GDPRActivity;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.LoginForgotPasswordScreen;
import com.talveRen.talveRen.activity.LoginScreen;
import com.talveRen.talveRen.activity.PlayerPositionDropDown;
import com.talveRen.talveRen.activity.SettingVerifyOTPScreen;
import com.talveRen.talveRen.activity.SettingsScreen;
import com.talveRen.talveRen.activity.SignupAgentScreen;
import com.talveRen.talveRen.activity.SignupCountryRepresentScreen;
import com.talveRen.talveRen.activity.SignupPhysicalAttributes;
import com.talveRen.talveRen.activity.SignupPlayerPositionScreen;
import com.talveRen.talveRen.activity.SignupTeamScreen;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pro.activities.ProCoachInfoActivity;
import pro.activities.ProNationalityActivity;
import sellaRen.ProGlobalMethod;

/**
 * Jobs 7 (resumable sign-up wizard), 8 (a pro sign-up step), 9 (terms and marketing consent),
 * 10 (forgotten and forced password), 11 (log out, reactivate) and 12 (opening what a push
 * notification points to).
 */
public class AccountManagementJobsTest extends AppTestBase {

    /**
     * Sends a register request with fixed defaults (user type 1, a first and last name, password
     * secret12), followed by any extra key/value pairs. For example, extra
     * {"registration_steps","5"} makes 14 strings sent as alternating keys and values. The test
     * fails unless status is 1.
     */
    private static JSONObject register(String email, String... extra) {
        String[] base = {"request", "register", "user_type", "1", "user_fname", "Alex", "user_lname", "Tester",
                "user_email", email, "user_pass", "secret12"};
        // copyOf pads the new slots with nulls, and the arraycopy fills them with the extras in
        // order.
        String[] all = java.util.Arrays.copyOf(base, base.length + extra.length);
        System.arraycopy(extra, 0, all, base.length, extra.length);
        JSONObject r = post(all);
        // The response text is the failure message, so a refused registration shows the server's
        // answer.
        assertEquals(r.toString(), 1, r.optInt("status"));
        return r;
    }

    /** Fills the log-in form the way the guest home and log-out open it, and taps log in. */
    private static LoginScreen logIn(String email, String password) {
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        login.findViewById(R.id.li_login).performClick();
        type(login, R.id.et_username, email);
        type(login, R.id.et_password, password);
        // Returns as soon as the tap is made. Callers wait for the result through nextStarted or
        // dialogWith.
        login.findViewById(R.id.li_passwordnext).performClick();
        return login;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void assertStarts(Class<?> cls, Intent next) {
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /**
     * Uses the user_id and access_token from a register or login response and returns the "data"
     * object, or null when the answer has none.
     */
    private static JSONObject profile(JSONObject session) {
        return post("request", "profile_read", "request_type", "box_view", "user_id", session.optString("user_id"),
                "access_token", session.optString("access_token")).optJSONObject("data");
    }

    /** The dialog now showing that holds the view id, waiting for it. */
    private static Dialog dialogWith(int id) {
        // The wait requires the latest dialog to be both showing and holding the id, so an older
        // dialog that is still latest does not satisfy it.
        waitFor("a dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    // ---- job 7 ----

    @Test
    public void resumeTheSignUpWizardAtTheTeamStep() {
        // A user saved at registration step 5 is offered a resume on login, and accepting it opens
        // the team step.
        JSONObject me = register("wizard-1@example.com", "registration_steps", "5");
        LoginScreen login = logIn("wizard-1@example.com", "secret12");
        // In the resume dialog, the accept action is the view with id li_delete.
        Dialog resume = dialogWith(R.id.li_delete);
        assertEquals("Do you want to resume your Registration?",
                ((TextView) resume.findViewById(R.id.tv_fewminutes)).getText().toString());
        resume.findViewById(R.id.li_delete).performClick();
        Intent next = nextStarted(login);
        assertStarts(SignupTeamScreen.class, next);

        SignupTeamScreen team = start(SignupTeamScreen.class, next);
        type(team, R.id.et_teamname, "Rovers");
        type(team, R.id.et_club, "Rovers FC");
        type(team, R.id.et_city, "Leeds, UK");
        team.findViewById(R.id.li_continue).performClick();
        assertStarts(SignupAgentScreen.class, nextStarted(team));
        // The profile shows the team was saved and the step counter moved from 5 to 6.
        JSONObject data = profile(me);
        assertEquals("Rovers", data.optJSONObject("team").optString("team_name"));
        assertEquals("6", data.optJSONObject("registration_flow_data").optString("registration_steps"));
    }

    @Test
    public void teamStepRefusesSpecialCharactersAndNoSkipsIt() {
        // Started with no intent, as the wizard's own entry into the step.
        SignupTeamScreen team = start(SignupTeamScreen.class, null);
        View go = team.findViewById(R.id.li_continue);
        // A "$" in the team name keeps continue disabled, and removing it enables continue again.
        type(team, R.id.et_teamname, "Rovers$");
        type(team, R.id.et_club, "Rovers FC");
        type(team, R.id.et_city, "Leeds");
        assertFalse(go.isEnabled());
        type(team, R.id.et_teamname, "Rovers");
        assertTrue(go.isEnabled());
        team.findViewById(R.id.ll_Yes).performClick(); // yes again, while yes is chosen
        // "no team" clears the fields and goes straight on, sending nothing
        team.findViewById(R.id.ll_No).performClick();
        // "No team" empties the name field, yet continue stays enabled.
        assertEquals("", ((EditText) team.findViewById(R.id.et_teamname)).getText().toString());
        assertTrue(go.isEnabled());
        go.performClick();
        assertStarts(SignupAgentScreen.class, shadowOf(team).getNextStartedActivity());
    }

    @Test
    public void positionStepNeedsALevelAndAPosition() {
        // Step 7 resumes at the player position screen.
        JSONObject me = register("wizard-3@example.com", "registration_steps", "7");
        LoginScreen login = logIn("wizard-3@example.com", "secret12");
        dialogWith(R.id.li_delete).findViewById(R.id.li_delete).performClick();
        Intent next = nextStarted(login);
        assertStarts(SignupPlayerPositionScreen.class, next);

        SignupPlayerPositionScreen positions = start(SignupPlayerPositionScreen.class, next);
        View go = positions.findViewById(R.id.tv_continue);
        // A position alone is not enough: continue stays disabled until a level is chosen.
        findByText(positions.findViewById(R.id.ll_positions), "CF").performClick();
        assertFalse(go.isEnabled());
        positions.findViewById(R.id.tv_level).performClick();
        // The level picker is started for a result. The test runs the picker itself and feeds its
        // result back through receiveResult.
        Intent pick = shadowOf(positions).getNextStartedActivity();
        PlayerPositionDropDown picker = start(PlayerPositionDropDown.class, pick);
        picker.findViewById(R.id.tv_professional).performClick();
        shadowOf(positions).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Professional", ((TextView) positions.findViewById(R.id.tv_level)).getText().toString());
        assertTrue(go.isEnabled());
        go.performClick();
        assertStarts(SignupCountryRepresentScreen.class, nextStarted(positions));
        JSONObject position = profile(me).optJSONObject("position");
        assertEquals("CF", position.optJSONObject("player_pos_forward").optString("0"));
        assertEquals("Professional", position.optJSONObject("player_level").optString("name"));
        // Saving the positions moves the step counter from 7 to 8.
        assertEquals("8", profile(me).optJSONObject("registration_flow_data").optString("registration_steps"));
    }

    @Test
    public void physicalAttributeBarsGiveWhatTheirLabelsSay() {
        SignupPhysicalAttributes step = start(SignupPhysicalAttributes.class, null);
        java.util.function.IntFunction<String> text = id -> ((TextView) step.findViewById(id)).getText().toString();
        SeekBar height = step.findViewById(R.id.height_seekBar), weight = step.findViewById(R.id.weight_seekBar);
        // before a unit tab is tapped: cm and kg
        height.setProgress(190);
        weight.setProgress(120);
        // With the default units, the raw progress is the shown value: 190 and 120.
        assertEquals("190 120", text.apply(R.id.et_height) + " " + text.apply(R.id.et_weight));
        // At the maximum, each field plus its unit must match the max label beside the bar.
        height.setProgress(height.getMax());
        weight.setProgress(weight.getMax());
        assertEquals(text.apply(R.id.tv_height_max_value), text.apply(R.id.et_height) + " cm");
        assertEquals(text.apply(R.id.tv_weight_max_value), text.apply(R.id.et_weight) + " kg");
        // With pounds chosen, the weight field again shows the raw progress.
        step.findViewById(R.id.li_lb).performClick();
        weight.setProgress(200);
        assertEquals("200", text.apply(R.id.et_weight));
        step.findViewById(R.id.li_ft).performClick();
        // Setting 1 first ensures the move to the maximum is a real change, because SeekBar only
        // notifies its listener when the progress changes.
        height.setProgress(1);
        height.setProgress(height.getMax());
        // In feet the text at the maximum ends in ".0", which the check swaps for " ft" to compare
        // with the label.
        assertEquals(text.apply(R.id.tv_height_max_value), text.apply(R.id.et_height).replace(".0", " ft"));
        height.setProgress(70); // 5 ft 10 in, shown as "5.10"
        step.findViewById(R.id.li_cm).performClick();
        // Going back to centimetres converts 70 inches: 70 × 2.54 = 177.8, shown as 178.
        assertEquals("178", text.apply(R.id.et_height));
    }

    // ---- job 8 (pro build only: isProApplication() is false, so no launcher path reaches it) ----

    @Test
    public void coachNationalityStepLeadsToCoachDetails() {
        // User type 3 at step 9, posted without the register helper's defaults or status check.
        JSONObject cora = post("request", "register", "user_type", "3", "user_fname", "Cora", "user_lname", "Coach",
                "user_email", "pro-1@example.com", "user_pass", "secret12", "registration_steps", "9");
        // This login only creates a session. Where it leads is not checked.
        nextStarted(logIn("pro-1@example.com", "secret12"));
        // as GeoMapActivity starts it once the regions are saved
        ProNationalityActivity nationality = start(ProNationalityActivity.class, null);
        ListView countries = nationality.findViewById(R.id.lv_country_list);
        // The countries load asynchronously, so the test waits for more than five rows before
        // recording the full count.
        waitFor("the countries", () -> countries.getAdapter() != null && countries.getAdapter().getCount() > 5);
        int all = countries.getAdapter().getCount();
        EditText search = nationality.findViewById(R.id.et_search);
        search.setText("Germany");
        // Searching narrows the list to exactly one row, and clearing the search restores the full
        // count.
        waitFor("the search narrowing the countries", () -> countries.getAdapter().getCount() == 1);
        search.setText("");
        waitFor("every country again", () -> countries.getAdapter().getCount() == all);
        // This relies on the full list placing United Kingdom at index 5.
        shadowOf(countries).performItemClick(5);
        assertEquals("United Kingdom", ((TextView) nationality.findViewById(R.id.tv_selected_country)).getText().toString());
        nationality.findViewById(R.id.rl_continue).performClick();
        assertStarts(ProCoachInfoActivity.class, nextStarted(nationality));
        // The choice is saved, since the profile's nationality name matches it.
        assertEquals("United Kingdom", profile(cora).optJSONObject("profile").optJSONObject("nationality_name").optString("name"));
    }

    // ---- job 9 ----

    @Test
    public void acceptNewTermsAndGiveMarketingConsent() {
        // Step 9 with user_terms_flag 2 sends the login to the terms screen instead of the home
        // screen.
        JSONObject me = register("terms-1@example.com", "registration_steps", "9", "user_terms_flag", "2");
        Intent next = nextStarted(logIn("terms-1@example.com", "secret12"));
        assertStarts(GDPRActivity.class, next);

        GDPRActivity terms = start(GDPRActivity.class, next);
        // Ticking marketing before accepting makes both the terms and marketing flags read "1"
        // afterwards.
        terms.findViewById(R.id.cb_marketing).performClick();
        terms.findViewById(R.id.tv_accept).performClick();
        Intent home = nextStarted(terms);
        assertStarts(HomeScreen.class, home);
        // The terms screen opens home with FROMLOGIN set to "login".
        assertEquals("login", home.getStringExtra("FROMLOGIN"));
        JSONObject p = profile(me).optJSONObject("profile");
        assertEquals("1", p.optString("user_terms_flag"));
        assertEquals("1", p.optString("user_marketing_flag"));
    }

    @Test
    public void termsAcceptanceFailingStaysOnTheScreen() {
        // an ended session: the backend refuses, the user is told and may try again
        register("terms-2@example.com", "registration_steps", "9", "user_terms_flag", "2");
        Intent next = nextStarted(logIn("terms-2@example.com", "secret12"));
        // The first stored session's token is replaced and saved, so the screen's accept request
        // carries a token the backend refuses.
        pro.pojo.LoggedUserDetailsMetaData session = pro.pojo.LoggedUserDetailsMetaData.getAllUserInfo().get(0);
        session.userAcessToken = "ended";
        session.save();
        GDPRActivity terms = start(GDPRActivity.class, next);
        View accept = terms.findViewById(R.id.tv_accept);
        accept.performClick();
        // the refusal enables the button again (an alert from an earlier screen may already show)
        waitFor("the refusal", () -> accept.isEnabled() && alertMessage() != null);
        // After the refusal, no activity may start.
        assertNull(shadowOf(terms).getNextStartedActivity());
    }

    // ---- job 10 ----

    @Test
    public void resetAForgottenPasswordAndSetANewOne() {
        register("forgot-1@example.com", "registration_steps", "9");
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        login.findViewById(R.id.li_login).performClick();
        // Forgot password is reached through the login option, the same way a user gets there.
        login.findViewById(R.id.tv_forgotpassword).performClick();
        Intent next = nextStarted(login);
        assertStarts(LoginForgotPasswordScreen.class, next);

        LoginForgotPasswordScreen forgot = start(LoginForgotPasswordScreen.class, next);
        type(forgot, R.id.et_email, "forgot-1@example.com");
        forgot.findViewById(R.id.li_submit).performClick();
        // The screen finishes once the reset is sent, and then its toast names the address.
        waitFor("the reset to be sent", forgot::isFinishing);
        assertEquals("A temporary password has been sent to forgot-1@example.com", ShadowToast.getTextOfLatestToast());

        // the temporary password as the mail carries it (the backend replacement hands it back)
        String temp = post("request", "forgotPassword", "userEmail", "forgot-1@example.com").optString("temp_password");
        // Logging in with the temporary password leads to the forced password change.
        LoginScreen again = logIn("forgot-1@example.com", temp);
        Intent force = nextStarted(again);
        assertStarts(ForcePasswordScreen.class, force);
        ForcePasswordScreen screen = start(ForcePasswordScreen.class, force);
        type(screen, R.id.et_newpassword, "newsecret");
        type(screen, R.id.et_reenterpassword, "newsecret");
        screen.findViewById(R.id.li_submit).performClick();
        assertStarts(HomeScreen.class, nextStarted(screen));
        // Afterwards the new password logs in and the temporary one is refused.
        assertEquals(1, post("request", "login", "action", "gclogin", "user_name", "forgot-1@example.com",
                "user_password", "newsecret").optInt("status"));
        assertEquals(0, post("request", "login", "action", "gclogin", "user_name", "forgot-1@example.com",
                "user_password", temp).optInt("status"));
    }

    @Test
    public void passwordFormsRefuseBadInput() {
        // Opened as if from login, to check input rules without a prior session.
        LoginForgotPasswordScreen forgot = start(LoginForgotPasswordScreen.class, new Intent().putExtra("isFromLogin", true));
        View submit = forgot.findViewById(R.id.li_submit);
        type(forgot, R.id.et_email, "not-an-email");
        // An address without a valid form keeps submit disabled.
        assertFalse(submit.isEnabled());
        type(forgot, R.id.et_email, "nobody-10@example.com");
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("We couldn't find an account with that email or mobile number", ShadowToast.getTextOfLatestToast());
        // An unknown address shows the refusal toast and leaves the screen open.
        assertFalse(forgot.isFinishing());

        ForcePasswordScreen force = start(ForcePasswordScreen.class, null);
        View send = force.findViewById(R.id.li_submit);
        type(force, R.id.et_newpassword, "abc12");
        type(force, R.id.et_reenterpassword, "abc12");
        // A 5-character pair is refused and a mismatched 7-character pair is refused. Only the
        // matching 7-character pair enables send.
        assertFalse(send.isEnabled());
        type(force, R.id.et_newpassword, "abcdef1");
        type(force, R.id.et_reenterpassword, "abcdef2");
        assertFalse(send.isEnabled());
        type(force, R.id.et_reenterpassword, "abcdef1");
        assertTrue(send.isEnabled());
    }

    // ---- job 11 ----

    @Test
    public void logOutFromTheSettings() {
        registerUser("Lou", "logout-1@example.com", "secret12");
        nextStarted(logIn("logout-1@example.com", "secret12"));
        // A logged-in session has a non-empty user id, which log-out must empty.
        assertFalse(ProGlobalMethod.getUserID().isEmpty());

        SettingsScreen settings = start(SettingsScreen.class, null);
        settings.findViewById(R.id.rl_logout).performClick();
        assertEquals("Do you really want to log out?", alertMessage());
        // Log-out asks for confirmation first. Only the positive button leads to the login screen
        // with LOGOUT set to "OTHER".
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = nextStarted(settings);
        assertStarts(LoginScreen.class, next);
        assertEquals("OTHER", next.getStringExtra("LOGOUT"));
        assertEquals("", ProGlobalMethod.getUserID());
    }

    @Test
    public void reactivateADeactivatedAccount() {
        JSONObject me = registerUser("Rae", "reactivate-1@example.com", "secret12");
        // Deactivation is posted straight to the backend with the account password, so the next
        // login is sent to reactivation.
        post("request", "settings", "action", "deactivateAc", "user_id", me.optString("user_id"),
                "access_token", me.optString("access_token"), "logPassword", "secret12");
        Intent next = nextStarted(logIn("reactivate-1@example.com", "secret12"));
        assertStarts(UserReActivateActivity.class, next);

        UserReActivateActivity reactivate = start(UserReActivateActivity.class, next);
        type(reactivate, R.id.etEmailMobile, "reactivate-1@example.com");
        reactivate.findViewById(R.id.rlSubmit).performClick();
        waitFor("the code to be sent", () -> alertMessage() != null);
        // The screen confirms the code was sent. Accepting that alert opens the code screen.
        assertEquals("A verification code has been sent to reactivate-1@example.com", alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Intent otp = nextStarted(reactivate);
        assertStarts(SettingVerifyOTPScreen.class, otp);

        // the code as the mail carries it (the backend replacement hands it back on a resend)
        String code = post("request", "userReactivate", "request_type", "resendOtp", "userEmail", "reactivate-1@example.com")
                .optString("otp_code");
        SettingVerifyOTPScreen verify = start(SettingVerifyOTPScreen.class, otp);
        int[] boxes = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_four, R.id.et_five, R.id.et_six};
        // Each of the six boxes takes one digit of the code, in order.
        for (int i = 0; i < 6; i++) type(verify, boxes[i], code.substring(i, i + 1));
        verify.findViewById(R.id.li_verify).performClick();
        waitFor("the account to be reactivated", () -> "Your account has been reactivated".equals(alertMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Once reactivated, the user is sent to set a password, and the old password logs in
        // again.
        assertStarts(ForcePasswordScreen.class, nextStarted(verify));
        assertEquals(1, post("request", "login", "action", "gclogin", "user_name", "reactivate-1@example.com",
                "user_password", "secret12").optInt("status"));
    }

    @Test
    public void reactivationCodeMustBeWholeAndRight() {
        JSONObject me = registerUser("Rex", "reactivate-2@example.com", "secret12");
        post("request", "settings", "action", "deactivateAc", "user_id", me.optString("user_id"),
                "access_token", me.optString("access_token"), "logPassword", "secret12");
        // A reactivation code is requested so that one exists before the screen is opened
        // directly.
        post("request", "userReactivate", "userEmail", "reactivate-2@example.com");
        SettingVerifyOTPScreen verify = start(SettingVerifyOTPScreen.class, new Intent()
                .putExtra("ThroughWhichScreen", "UserReactivate").putExtra("UserEmailOrMobileInput", "reactivate-2@example.com"));
        int[] boxes = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_four, R.id.et_five};
        // Only five boxes are filled, so verify is refused locally with the custom toast.
        for (int id : boxes) type(verify, id, "0");
        verify.findViewById(R.id.li_verify).performClick();
        assertEquals("Please enter the 6- digit code sent to you.",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // Filling the sixth box makes "000000", which the backend rejects. The account stays
        // deactivated, so its login still returns status 0.
        type(verify, R.id.et_six, "0");
        verify.findViewById(R.id.li_verify).performClick();
        waitFor("the refusal", () -> "OTP does not match".equals(alertMessage()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertEquals(0, post("request", "login", "action", "gclogin", "user_name", "reactivate-2@example.com",
                "user_password", "secret12").optInt("status"));
    }

    // ---- job 12 ----

    private static Fragment shown(HomeScreen home, String tag) {
        Fragment[] f = new Fragment[1];
        // The assignment inside the condition keeps the last fragment found, which is the one
        // returned once it is non-null.
        waitFor("fragment " + tag, () -> (f[0] = home.getSupportFragmentManager().findFragmentByTag(tag)) != null);
        return f[0];
    }

    @Test
    public void aPushMessageIsShownAndItsTapOpensWhatItPointsTo() {
        JSONObject nia = registerUser("Nita", "push-nita@example.com", "secret12");
        assertStarts(HomeScreen.class, logInThroughApp("Pam", "push-pam@example.com", "secret12"));
        android.os.Bundle message = new android.os.Bundle();
        // A friend-accepted push carries the other user's nicename and user type.
        message.putString("PUSHNOTIFICATIONCATEGORY", "friendAccepted");
        message.putString("PUSHNOTIUSERNICKNAME", nia.optString("user_nicename"));
        message.putString("UserTypeId", "1");
        // Robolectric builds the messaging service, which is given a RemoteMessage made from the
        // bundle.
        org.robolectric.Robolectric.setupService(com.talveRen.talveRen.Services.TalveRenInstanceIDService.class)
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(message));
        android.app.NotificationManager manager = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("my_channel_01", shown.getChannelId()); // the upload services' channel
        // The tap intent saved in the PendingIntent opens the home screen. Started with it, the
        // home screen shows the profile fragment for that nicename.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertStarts(HomeScreen.class, tap);
        Fragment profile = shown(start(HomeScreen.class, tap), "gc_pro_profile_fragment");
        assertEquals(nia.optString("user_nicename"), profile.getArguments().getString("userNickName"));
    }

    @Test
    public void pushCategoriesOpenTheirOwnScreens() {
        Intent login = logInThroughApp("Poe", "push-poe@example.com", "secret12");
        // The push extras on the login intent make the home screen open the notification list.
        HomeScreen home = start(HomeScreen.class, new Intent(login).putExtra("FROMLOGIN", "push")
                .putExtra("PUSHNOTIFICATIONCATEGORY", "friendCreated"));
        shown(home, "notificationfragment");
        // a tap while the app is open arrives as a new intent; any video category opens that video
        home.onNewIntent(new Intent().putExtra("PUSHNOTIFICATIONCATEGORY", "likedVideo").putExtra("VIDEOID", "4711"));
        Fragment video = shown(home, "singlevideo_fragment");
        assertEquals("4711", video.getArguments().getString(com.talveRen.talveRen.utilities.Constant.VIDEO_ID));
        // a chat message's push tapped while the home is open opens the chat
        HomeScreen open = start(HomeScreen.class, login);
        // The chat push carries its thread as a JSON string. The opened chat must show the
        // sender's full name from it.
        open.onNewIntent(new Intent().putExtra("PUSHNOTIFICATIONCATEGORY", "newMessage").putExtra("COMPONENTACTION", "27")
                .putExtra("ChatContent", "{\"id\":\"5\",\"nickName\":\"omar\",\"fullName\":\"Omar Tester\",\"userType\":\"1\",\"threadId\":\"1\",\"repliedBy\":\"0\",\"timestamp\":\"1700000000\"}"));
        Fragment chat = shown(open, "oneToOne_chat_fragment");
        waitFor("the sender's name", () -> "Omar Tester".contentEquals(((TextView) chat.requireView().findViewById(R.id.tvOtherUserName)).getText()));
    }

    @Test
    public void twitterSignUpSendsTheStoredEmail() {
        // These preferences record a Twitter sign-up that chose e-mail, with a Twitter user id and
        // the stored address.
        com.talveRen.talveRen.utilities.SharedprefStorage prefs =
                com.talveRen.talveRen.utilities.SharedprefStorage.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.savePreferences(com.talveRen.talveRen.utilities.Constant.WHICHSOURCEFROMSIGNUP, "TWITTER");
        prefs.savePreferences(com.talveRen.talveRen.utilities.Constant.NATIVEOROTHERFROMSIGNUP, "EMAIL");
        prefs.savePreferences(com.talveRen.talveRen.utilities.Constant.TWITTER_USER_ID, "tw-77");
        prefs.savePreferences(com.talveRen.talveRen.utilities.Constant.USER_EMAIL, "tweeter@example.com");
        com.talveRen.talveRen.activity.Signup signup = start(com.talveRen.talveRen.activity.Signup.class, null);
        // The sign-up step is called directly with name, password, birth date and gender, and no
        // form is filled.
        signup.Player_Continue_selected("Tia", "Tester", "secret12", "01/01/2005", "Male");
        nextStarted(signup);
        // The account exists under the stored e-mail, since logging in with it and the chosen
        // password returns status 1.
        assertEquals(1, post("request", "login", "action", "gclogin", "user_name", "tweeter@example.com",
                "user_password", "secret12").optInt("status"));
    }
}
