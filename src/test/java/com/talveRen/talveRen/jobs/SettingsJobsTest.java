/*
 * Drives the app's settings flows end to end under Robolectric. A test logs in through the real
 * login screen or registers accounts with direct posts, opens each screen by clicking a row and
 * starting the intent that click produced, types into fields and presses buttons. It then waits
 * for the expected alert or toast and reads the stored result back with a post. The helpers chain
 * together: open clicks, reads the started intent with nextStarted, checks its target class and
 * starts it; asMe adds the current user id and access token from ProGlobalMethod, so it only works
 * after a log-in; storedSettings uses asMe to fetch all settings so stored flags can be compared
 * with what the UI submitted.
 */
package com.talveRen.talveRen.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import com.talveRen.talveRen.AppTestBase;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.BlockedUserlistScreen;
import com.talveRen.talveRen.activity.BlockedsearchuserListScreen;
import com.talveRen.talveRen.activity.ChangePasswordScreen;
import com.talveRen.talveRen.activity.ContactSupportScreen;
import com.talveRen.talveRen.activity.EmailAndNotificationScreen;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.LoginScreen;
import com.talveRen.talveRen.activity.OtherScreen;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.activity.PrivacySettingScreen;
import com.talveRen.talveRen.activity.SettingCountryMobileCodeScreen1;
import com.talveRen.talveRen.activity.SettingLinkedAccountsScreen;
import com.talveRen.talveRen.activity.SettingLoginEmailScreen;
import com.talveRen.talveRen.activity.SettingVerifyOTPScreen;
import com.talveRen.talveRen.activity.SettingsScreen;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.viewModels.SettingsViewModel;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import sellaRen.ProGlobalMethod;

/** Jobs 35-44: the settings hub and its screens, contact support, rating the app, the emoji keyboard. */
public class SettingsJobsTest extends AppTestBase {

    /** Logs in through the login screen as an existing account; returns the intent it started. */
    static Intent logInAs(String login, String password) {
        // Starts the login screen with the LOGOUT extra set to OTHER. li_login is clicked before
        // typing, and li_passwordnext is pressed only after both fields hold text.
        LoginScreen screen = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        screen.findViewById(R.id.li_login).performClick();
        ((EditText) screen.findViewById(R.id.et_username)).setText(login);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.li_passwordnext).performClick();
        // Returns the intent the login screen started rather than starting it, so the caller
        // chooses which screen to run with it.
        return nextStarted(screen);
    }

    /** Registers a finished player account with a mobile number and no e-mail. */
    static void registerMobile(String first, String mobile) {
        // Posts straight to the register request without any screen. The password is always
        // secret12, which is why later log-ins by mobile number use it, and user_mobile_isd 1
        // matches the +1 country code typed in the mobile tests.
        post("request", "register", "user_type", "1", "user_fname", first, "user_lname", "Tester",
                "user_mobile", mobile, "user_mobile_isd", "1", "user_pass", "secret12", "registration_steps", "9");
    }

    /** The backend's answer to a log-in: 1 accepted, 0 refused. */
    static int logInStatus(String login, String password) {
        // optInt yields 0 when status is missing or not numeric, so a reply without a status reads
        // as refused.
        return post("request", "login", "action", "gclogin", "user_name", login, "user_password", password).optInt("status");
    }

    /** The settings hub as the side menu opens it, once its settings have arrived. */
    static SettingsScreen settings() {
        // The hub starts with an empty intent; each test then opens the rows it needs from the
        // returned screen.
        SettingsScreen s = start(SettingsScreen.class, new Intent());
        // ViewModelProviders.of(s) gives the view model scoped to this activity, so the instance
        // polled is the one the screen fills.
        SettingsViewModel vm = ViewModelProviders.of(s).get(SettingsViewModel.class);
        // Polls until getUserEmail is non-null, so callers only get the hub once its settings have
        // been loaded.
        waitFor("the settings", () -> vm.getUserEmail() != null);
        return s;
    }

    /** Clicks a settings row and starts the screen it opens with the intent it built. */
    static <T extends Activity> T open(Activity from, int row, Class<T> cls) {
        from.findViewById(row).performClick();
        Intent next = nextStarted(from);
        // Checks the target class before starting, so a row that opens the wrong screen fails here
        // with both class names in the message.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Starts the screen with the exact intent the click built, so extras the hub set, such as
        // USERLOGIN in job 35, reach it.
        return start(cls, next);
    }

    /** Posts as the logged-in user of the app. */
    static JSONObject asMe(String... kv) {
        // copyOf pads the array with four nulls, which the next lines fill. For example, kv =
        // {request, settings} becomes {request, settings, user_id, <id>, access_token, <token>}.
        // kv must hold whole key/value pairs or every later key shifts into a value slot.
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 4);
        all[kv.length] = "user_id";
        all[kv.length + 1] = ProGlobalMethod.getUserID();
        all[kv.length + 2] = "access_token";
        all[kv.length + 3] = ProGlobalMethod.getUserAccessToken();
        return post(all);
    }

    /**
     * The userPrivacyAll action returns the whole stored settings object. optJSONObject gives null
     * when data is absent, so callers chaining getJSONObject would then throw a
     * NullPointerException.
     */
    static JSONObject storedSettings() {
        return asMe("request", "settings", "action", "userPrivacyAll").optJSONObject("data");
    }

    /**
     * The cast is unchecked, so id must name an EditText in a's layout, or a ClassCastException
     * follows.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The latest toast's text, also for the app's own toast view (tv_toast). */
    static String toast() {
        // Null before any toast has been shown, which the final line would otherwise read.
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast built on the app's own view keeps its text in tv_toast.
        // ShadowToast.getTextOfLatestToast covers only toasts made from plain text, so it is the
        // fallback when no tv_toast exists.
        View v = t.getView() == null ? null : t.getView().findViewById(R.id.tv_toast);
        return v != null ? ((android.widget.TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits for an alert with this message (replies from other screens may show others first). */
    static void expectAlert(String expected) {
        // Compares only the text, so an older alert left showing is ignored until one with this
        // message appears or waitFor gives up.
        expect(expected, () -> alertMessage());
    }

    static void expectToast(String expected) {
        expect(expected, () -> toast());
    }

    /**
     * Shared by expectAlert and expectToast: shown is evaluated again on every poll rather than
     * once.
     */
    static void expect(String expected, java.util.function.Supplier<String> shown) {
        try {
            // Polls until the shown text equals expected; a null text never matches.
            waitFor(expected, () -> expected.equals(shown.get()));
        } catch (AssertionError e) {
            // On timeout the text is read again: if it still differs, assertEquals fails with both
            // strings in its message. If it matches by now, assertEquals passes and the original
            // timeout is rethrown.
            assertEquals(expected, shown.get());
            throw e;
        }
    }

    /** Clicks a button of the alert dialog showing now. */
    static void answer(int which) {
        // which is one of the AlertDialog.BUTTON_* constants. getLatestAlertDialog returns the
        // most recently created alert, even if it was dismissed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Called after the click so work the button queued has run before the caller makes
        // assertions.
        idle();
    }

    // ---- job 35: settings hub and change password ----

    @Test
    public void changePasswordFromTheSettingsHub() {
        // logInThroughApp returns the intent the login flow produced, and HomeScreen is started
        // with it so the home screen sees the same extras.
        HomeScreen home = start(HomeScreen.class, logInThroughApp("Sam", "settings-35@example.com", "secret12"));
        home.findViewById(R.id.rl_settings).performClick();
        Intent si = nextStarted(home);
        // Only the target of rl_settings is checked here; the hub itself is then started fresh by
        // settings() with an empty intent.
        assertEquals(SettingsScreen.class.getName(), si.getComponent().getClassName());
        SettingsScreen hub = settings();
        ChangePasswordScreen cp = open(hub, R.id.rl_change_password, ChangePasswordScreen.class);
        // The hub passes the account's login e-mail to the password screen in the USERLOGIN extra.
        assertEquals("settings-35@example.com", cp.getIntent().getStringExtra("USERLOGIN"));
        type(cp, R.id.et_oldpassword, "secret12");
        type(cp, R.id.et_newpassword, "newpass34");
        type(cp, R.id.et_retype_password, "newpass34");
        cp.findViewById(R.id.li_submit).performClick();
        expectAlert(cp.getString(R.string.changed_password));
        // Confirms the backend stored the change: logging in with the new password returns status
        // 1.
        assertEquals(1, logInStatus("settings-35@example.com", "newpass34"));
    }

    @Test
    public void passwordChangeRefusesShortWrongOrMismatched() {
        logInThroughApp("Sid", "settings-35b@example.com", "secret12");
        ChangePasswordScreen cp = open(settings(), R.id.rl_change_password, ChangePasswordScreen.class);
        type(cp, R.id.et_oldpassword, "secret12");
        type(cp, R.id.et_newpassword, "abc");
        type(cp, R.id.et_retype_password, "abc");
        // "abc" has 3 characters, below the minimum of 6, so the submit button stays disabled and
        // no request is sent.
        assertFalse("a new password under 6 characters can't be sent", cp.findViewById(R.id.li_submit).isEnabled());

        // Fixes the new password but makes the old one wrong, so only the old-password check can
        // fail.
        type(cp, R.id.et_oldpassword, "wrong-one");
        type(cp, R.id.et_newpassword, "newpass34");
        type(cp, R.id.et_retype_password, "newpass34");
        cp.findViewById(R.id.li_submit).performClick();
        expectAlert("Old password is incorrect");
        // Dismissed so the mismatch alert is a new dialog and not this one left on screen.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        type(cp, R.id.et_oldpassword, "secret12");
        // Only the retype field changes: old is correct again, but new (newpass34) and retype
        // (newpass35) now differ.
        type(cp, R.id.et_retype_password, "newpass35");
        cp.findViewById(R.id.li_submit).performClick();
        expectAlert("New passwords do not match");
        // Neither refused attempt changed anything: the original password still logs in.
        assertEquals(1, logInStatus("settings-35b@example.com", "secret12"));
    }

    // ---- job 36: notifications per event type and marketing opt-in ----

    @Test
    public void chooseNotificationsAndMarketing() throws Exception {
        logInThroughApp("Nora", "settings-36@example.com", "secret12");
        EmailAndNotificationScreen n = open(settings(), R.id.rl_emailnotification_settings, EmailAndNotificationScreen.class);
        n.findViewById(R.id.ivCheckBox).performClick(); // marketing opt-in
        n.findViewById(R.id.iv_notimessage).performClick(); // push for likes
        n.findViewById(R.id.iv_messagecomments).performClick(); // e-mail for comments
        n.findViewById(R.id.li_update).performClick();
        // The success toast comes before any read-back, so storedSettings sees the saved state.
        expectToast(n.getString(R.string.email_notification_updated));
        // In user_notify a block_* flag set to true marks an event type the user selected; the
        // screen's three clicks should set exactly the three flags checked below.
        JSONObject notify = storedSettings().getJSONObject("user_notify");
        assertTrue(notify.getBoolean("block_noti_likes"));
        assertTrue(notify.getBoolean("block_mail_commentvideo"));
        // Push for likes was not clicked, so its mobile flag stays false and shows the clicks did
        // not spill over to other rows.
        assertFalse(notify.getBoolean("block_mob_likes"));
        assertTrue(notify.getBoolean("user_marketing_flag"));
    }

    @Test
    public void marketingOptOutClearsMailAndMobileButKeepsPush() throws Exception {
        logInThroughApp("Nell", "settings-36b@example.com", "secret12");
        // privacyOptions is a comma-separated list of flags to set. It is stored before the screen
        // opens, so the screen starts from these values.
        asMe("request", "settings", "action", "userPrivacyNotify",
                "privacyOptions", "block_noti_likes, block_mail_likes, block_mob_sharvideo, user_marketing_flag");
        EmailAndNotificationScreen n = open(settings(), R.id.rl_emailnotification_settings, EmailAndNotificationScreen.class);
        // The marketing checkbox is filled from the stored user_marketing_flag seeded above.
        assertTrue(((android.widget.CheckBox) n.findViewById(R.id.ivCheckBox)).isChecked());
        n.findViewById(R.id.ivCheckBox).performClick(); // opt out
        // Once marketing is off the iv_message control is disabled.
        assertFalse(n.findViewById(R.id.iv_message).isEnabled());
        n.findViewById(R.id.li_update).performClick();
        expectToast(n.getString(R.string.email_notification_updated));
        JSONObject notify = storedSettings().getJSONObject("user_notify");
        // The push flag survives the opt-out while the mail and mobile flags seeded above are
        // cleared along with marketing.
        assertTrue(notify.getBoolean("block_noti_likes"));
        assertFalse(notify.getBoolean("block_mail_likes"));
        assertFalse(notify.getBoolean("block_mob_sharvideo"));
        assertFalse(notify.getBoolean("user_marketing_flag"));
    }

    // ---- job 37: who can see my profile, videos and messages ----

    @Test
    public void choosePrivacy() throws Exception {
        logInThroughApp("Pam", "settings-37@example.com", "secret12");
        PrivacySettingScreen p = open(settings(), R.id.rl_privacy_settings, PrivacySettingScreen.class);
        // A new account starts with its profile visible to everyone.
        assertTrue(((android.widget.RadioButton) p.findViewById(R.id.iv_myaccouteveryone)).isChecked());
        // Picks "only me" for videos and "connections" for messages; the profile choice is left at
        // its default.
        p.findViewById(R.id.iv_onlymevideo).performClick();
        p.findViewById(R.id.iv_connectionmessage).performClick();
        p.findViewById(R.id.li_update).performClick();
        expectToast(p.getString(R.string.privacy_setting_updated));
        JSONObject privacy = storedSettings().getJSONObject("user_privacy");
        assertTrue(privacy.getBoolean("profile_everyone"));
        assertTrue(privacy.getBoolean("video_onlyme"));
        // Choosing only-me clears video_everyone, so only one audience is stored for videos.
        assertFalse(privacy.getBoolean("video_everyone"));
        assertTrue(privacy.getBoolean("messaging_connections"));
    }

    // ---- job 38: linked social accounts ----

    @Test
    public void unlinkASocialAccount() throws Exception {
        logInThroughApp("Lars", "settings-38@example.com", "secret12");
        // Links a social account through a direct post, so the screen opens with that account
        // already linked.
        asMe("request", "settings", "action", "addSocialAccount", "socialType", "Facebook", "socialId", "fb-38");
        SettingLinkedAccountsScreen s = open(settings(), R.id.rl_linked_account, SettingLinkedAccountsScreen.class);
        // A linked account shows its cross (remove) icon and hides the connect row; after
        // unlinking the two swap.
        assertEquals(View.VISIBLE, s.findViewById(R.id.iv_facebookcross).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.rl_facebook_connect).getVisibility());
        s.findViewById(R.id.iv_facebookcross).performClick();
        // The confirmation is a custom Dialog, not an AlertDialog, so ShadowDialog is used and its
        // li_delete view is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.li_delete).performClick();
        // The connect row reappearing shows the unlink reply was handled.
        waitFor("the account unlinked", () -> s.findViewById(R.id.rl_facebook_connect).getVisibility() == View.VISIBLE);
        // Unlinking leaves fbId as an empty string rather than removing the key.
        assertEquals("", storedSettings().getJSONObject("fb_details").getString("fbId"));
    }

    @Test
    public void socialLinkingWithoutLoginEmailOrServiceFailsCleanly() {
        // The account has a mobile number and no e-mail, and logs in with that number.
        registerMobile("Moby", "5550103838");
        logInAs("5550103838", "secret12");
        asMe("request", "settings", "action", "addSocialAccount", "socialType", "Google", "socialId", "g-38");
        SettingLinkedAccountsScreen s = open(settings(), R.id.rl_linked_account, SettingLinkedAccountsScreen.class);
        s.findViewById(R.id.iv_google_cross).performClick();
        // Read at once without waitFor: the refusal appears straight after the click.
        assertEquals("You are not allowed to remove this account. Please add an e-mail before performing this action.", alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Twitter sign-in is a stand-in here that always fails: the account stays unlinked, quietly
        s.findViewById(R.id.tv_twitter_connect).performClick();
        // Runs pending work so any reply to the connect attempt has been handled before the
        // checks.
        idle();
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_twitter_connect).getVisibility());
        // No alert is shown for the failed sign-in, and the connect row stays visible.
        assertNull(alertMessage());
    }

    // ---- job 39: login e-mail; mobile number with OTP ----

    /** Opens the mobile row and asks for a code for number; returns the OTP screen's intent. */
    static Intent askCodeFor(String number) {
        // Opens the mobile row from a fresh hub, so the caller must already be logged in.
        SettingCountryMobileCodeScreen1 m = open(settings(), R.id.rl_mobile, SettingCountryMobileCodeScreen1.class);
        type(m, R.id.et_countrycode, "+1");
        type(m, R.id.et_mobile, number);
        // The verify click starts the next screen; its intent carries the UserAccessOTP extra used
        // below.
        m.findViewById(R.id.li_verify).performClick();
        return nextStarted(m);
    }

    static void typeOtp(Activity a, String code) {
        // The OTP is typed into six separate fields, one digit each.
        int[] ids = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_four, R.id.et_five, R.id.et_six};
        // code must have at least 6 characters or substring throws
        // StringIndexOutOfBoundsException; with "000000", each field gets "0".
        for (int i = 0; i < 6; i++) type(a, ids[i], code.substring(i, i + 1));
    }

    @Test
    public void addMobileNumberWithOtp() throws Exception {
        logInThroughApp("Mia", "settings-39@example.com", "secret12");
        Intent toOtp = askCodeFor("5550103939");
        // The verify click leads to SettingVerifyOTPScreen.
        assertEquals(SettingVerifyOTPScreen.class.getName(), toOtp.getComponent().getClassName());
        // Started with the intent that carried UserAccessOTP, which the verify screen needs.
        SettingVerifyOTPScreen otp = start(SettingVerifyOTPScreen.class, toOtp);
        // the code as the SMS brings it (the backend's resend gives the current one)
        String code = asMe("request", "settings", "action", "resendSettingsOtp",
                "access_otp", toOtp.getStringExtra("UserAccessOTP")).getString("otp_code");
        // Types the code that resendSettingsOtp returned for the same UserAccessOTP.
        typeOtp(otp, code);
        otp.findViewById(R.id.li_verify).performClick();
        expectAlert("Verified successfully");
        JSONObject login = storedSettings().getJSONObject("login_details");
        // The number is stored without the country code, which is kept apart in userMobileIsd.
        assertEquals("5550103939", login.getString("userMobile"));
        // The typed "+1" is stored as "1", without the plus sign.
        assertEquals("1", login.getString("userMobileIsd"));
    }

    @Test
    public void wrongOtpLeavesTheMobileUnchanged() throws Exception {
        logInThroughApp("Max", "settings-39b@example.com", "secret12");
        SettingVerifyOTPScreen otp = start(SettingVerifyOTPScreen.class, askCodeFor("5550103940"));
        // A code that does not match the one issued for this request.
        typeOtp(otp, "000000");
        otp.findViewById(R.id.li_verify).performClick();
        expectAlert("OTP does not match");
        // The e-mail account had no mobile number and still has an empty one.
        assertEquals("", storedSettings().getJSONObject("login_details").getString("userMobile"));
    }

    @Test
    public void addThenChangeLoginEmail() throws Exception {
        // A second account owns this e-mail, so the later change to it must be refused.
        registerUser("Tess", "settings-39c@example.com", "secret12");
        registerMobile("Ezra", "5550103941");
        logInAs("5550103941", "secret12");
        SettingLoginEmailScreen add = open(settings(), R.id.rl_login, SettingLoginEmailScreen.class);
        // With no login e-mail yet, the screen shows the password fields so a password is set
        // along with the e-mail.
        assertEquals(View.VISIBLE, add.findViewById(R.id.li_password).getVisibility());
        type(add, R.id.et_loginemail, "settings-39d@example.com");
        type(add, R.id.et_password, "mailpw12");
        type(add, R.id.et_confirmpassword, "mailpw13");
        // mailpw12 and mailpw13 differ, so the update button stays disabled.
        assertFalse("mismatched passwords can't be sent", add.findViewById(R.id.li_update).isEnabled());
        type(add, R.id.et_confirmpassword, "mailpw12");
        add.findViewById(R.id.li_update).performClick();
        expectAlert("Your email and password have been saved");
        // The new e-mail and password now log in with status 1.
        assertEquals(1, logInStatus("settings-39d@example.com", "mailpw12"));

        // Dismissed before reopening so the next expectAlert waits for a new alert.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        SettingLoginEmailScreen change = open(settings(), R.id.rl_login, SettingLoginEmailScreen.class);
        // Now that the account has an e-mail the password fields are hidden and only the address
        // can change.
        assertEquals(View.GONE, change.findViewById(R.id.li_password).getVisibility());
        type(change, R.id.et_loginemail, "settings-39c@example.com"); // Tess's
        change.findViewById(R.id.li_update).performClick();
        expectAlert("This email is already in use");
        // The refused change leaves the stored e-mail as the one added above.
        assertEquals("settings-39d@example.com", storedSettings().getJSONObject("login_details").getString("userEmail"));
    }

    // ---- job 40: block and unblock users ----

    @Test
    public void blockThenUnblockAUser() throws Exception {
        // The user to block must exist before the search runs.
        registerUser("Quillon", "settings-40b@example.com", "secret12");
        logInThroughApp("Bea", "settings-40@example.com", "secret12");
        BlockedsearchuserListScreen search = open(settings(), R.id.rl_blocked_list, BlockedsearchuserListScreen.class);
        EditText q = search.findViewById(R.id.et_username);
        q.setText("quillon");
        // The search runs on the keyboard's search action, not on a button.
        q.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_blockeduser);
        // findByText returns the TextView that shows the name; its parent row holds the rl_invites
        // button clicked next.
        waitFor("the search results", () -> findByText(found, "Quillon Tester") != null);
        ((View) findByText(found, "Quillon Tester").getParent()).findViewById(R.id.rl_invites).performClick();
        // Blocking waits for the positive button of a confirmation alert.
        answer(AlertDialog.BUTTON_POSITIVE);
        expectToast(search.getString(R.string.user_blocked));
        // A blocked user disappears from the search results.
        assertNull(findByText(found, "Quillon Tester"));

        // tv_blockedusers leads from the search screen to the blocked list.
        search.findViewById(R.id.tv_blockedusers).performClick();
        Intent li = nextStarted(search);
        assertEquals(BlockedUserlistScreen.class.getName(), li.getComponent().getClassName());
        BlockedUserlistScreen list = start(BlockedUserlistScreen.class, li);
        RecyclerView blocked = list.findViewById(R.id.rv_blockeduserlist);
        waitFor("the blocked list", () -> findByText(blocked, "Quillon Tester") != null);
        ((View) findByText(blocked, "Quillon Tester").getParent()).findViewById(R.id.rl_invites).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // tv_video1 shows the empty-list message once the last blocked user is removed.
        waitFor("the list emptied", () -> list.findViewById(R.id.tv_video1).getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.unblocked_success), toast());
        // viewBlockedUsers returns status 0 once the account has no blocked users.
        assertEquals(0, asMe("request", "settings", "action", "viewBlockedUsers", "limit", "0").optInt("status"));
    }

    @Test
    public void emptyBlockedListAndSearchWithoutResults() {
        logInThroughApp("Ben", "settings-40c@example.com", "secret12");
        // Started with an empty intent for a new account with nobody blocked.
        BlockedUserlistScreen list = start(BlockedUserlistScreen.class, new Intent());
        waitFor("the empty text", () -> list.findViewById(R.id.tv_video1).getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.blocked_users_empty), ((android.widget.TextView) list.findViewById(R.id.tv_video1)).getText().toString());

        // The BLOCKED extra is set to USERLIST.
        BlockedsearchuserListScreen search = start(BlockedsearchuserListScreen.class, new Intent().putExtra("BLOCKED", "USERLIST"));
        EditText q = search.findViewById(R.id.et_username);
        q.setText("nobody-by-that-name");
        q.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no matches shows the couldnt_find_result alert.
        expectAlert(search.getString(R.string.couldnt_find_result));
    }

    // ---- job 41: contact support (reached from a refusal that offers it) ----

    @Test
    public void contactSupportFromATakenMobileNumber() {
        // Another account owns this number first, so adding it to a second account is refused.
        registerMobile("Owen", "5550104141");
        logInThroughApp("Cora", "settings-41@example.com", "secret12");
        SettingCountryMobileCodeScreen1 m = open(settings(), R.id.rl_mobile, SettingCountryMobileCodeScreen1.class);
        type(m, R.id.et_countrycode, "+1");
        type(m, R.id.et_mobile, "5550104141");
        m.findViewById(R.id.li_verify).performClick();
        expectAlert("This mobile number is already in use");
        // The positive button of that refusal starts ContactSupportScreen.
        answer(AlertDialog.BUTTON_POSITIVE);
        ContactSupportScreen cs = start(ContactSupportScreen.class, nextStarted(m));
        // The address lacks an @, so the submit button stays disabled.
        type(cs, R.id.et_email, "settings-41.example.com");
        type(cs, R.id.etDescription, "My number is taken by another account");
        // The description is filled, so the disabled button comes from the malformed e-mail alone.
        assertFalse("a malformed e-mail can't be sent", cs.findViewById(R.id.li_submit).isEnabled());
        type(cs, R.id.et_email, "settings-41@example.com");
        cs.findViewById(R.id.li_submit).performClick();
        expectAlert("Thank you for contacting us, our support team will get back to you");
    }

    // ---- job 42: policy and terms; deactivate the account ----

    @Test
    public void readPolicyThenDeactivate() {
        logInThroughApp("Dora", "settings-42@example.com", "secret12");
        // Privacy policy, terms of use and deactivation all sit on OtherScreen.
        OtherScreen other = open(settings(), R.id.rl_other, OtherScreen.class);
        PolicyScreen policy = open(other, R.id.rl_privacy_policy, PolicyScreen.class);
        ShadowWebView web = shadowOf((android.webkit.WebView) policy.findViewById(R.id.wv_policy));
        // The policy screen loads its page in wv_policy; only the path part of the last loaded URL
        // is checked.
        assertTrue(web.getLastLoadedUrl().contains("/privacy-policy/"));
        // The same OtherScreen instance opens the second page; the same PolicyScreen class shows
        // the terms with a different URL.
        PolicyScreen terms = open(other, R.id.rl_termofuse, PolicyScreen.class);
        assertTrue(shadowOf((android.webkit.WebView) terms.findViewById(R.id.wv_policy)).getLastLoadedUrl().contains("/user-agreement/"));

        other.findViewById(R.id.rl_deactivate).performClick();
        // Deactivating asks twice: first this confirmation alert, then a dialog asking for the
        // password.
        answer(AlertDialog.BUTTON_POSITIVE);
        Dialog pw = ShadowDialog.getLatestDialog();
        ((EditText) pw.findViewById(R.id.et_password)).setText("secret12");
        pw.findViewById(R.id.tv_deactivate).performClick();
        expectAlert(other.getString(R.string.account_deactivated));
        // Accepting the success alert sends the user to LoginScreen.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(LoginScreen.class.getName(), nextStarted(other).getComponent().getClassName());
        // After deactivation a log-in with the right password is refused with this message.
        assertEquals("Your account is deactivated", post("request", "login", "action", "gclogin",
                "user_name", "settings-42@example.com", "user_password", "secret12").optString("message"));
    }

    @Test
    public void deactivateWithWrongPasswordIsRefused() {
        logInThroughApp("Dirk", "settings-42b@example.com", "secret12");
        OtherScreen other = open(settings(), R.id.rl_other, OtherScreen.class);
        other.findViewById(R.id.rl_deactivate).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        Dialog pw = ShadowDialog.getLatestDialog();
        ((EditText) pw.findViewById(R.id.et_password)).setText("wrong-one");
        pw.findViewById(R.id.tv_deactivate).performClick();
        // A wrong password is reported by a toast, not an alert.
        expectToast("Password is incorrect");
        // The refused attempt leaves the account active.
        assertEquals(1, logInStatus("settings-42b@example.com", "secret12"));
    }

    // ---- job 43: rate the app ----

    @Test
    public void rateTheAppOnce() throws Exception {
        HomeScreen home = start(HomeScreen.class, logInThroughApp("Rita", "settings-43@example.com", "secret12"));
        ProGlobalMethod.showRatingDialog(home); // not asked before the feed's coach mark is seen
        // Advances the main looper by 3 seconds so any delayed showing would have happened before
        // the check.
        idleFor(3000);
        // The latest dialog may be null or another kind; either way it is not a RateDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof showcase.RateDialog);

        TutorialsMetaData.setShowCaseValueForScreen(1); // the feed's coach mark seen ("Got it")
        ProGlobalMethod.showRatingDialog(home); // as the profile does when an upload is done
        // Waits until a RateDialog is both created and showing.
        waitFor("the rating dialog", () -> ShadowDialog.getLatestDialog() instanceof showcase.RateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog rate = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_feedback)).setText("Great for scouting");
        rate.findViewById(R.id.tv_submit).performClick();
        // Submitting closes the dialog immediately.
        assertFalse(rate.isShowing());
        // Submitting marks show case 8 as seen for this user.
        waitFor("the rating stored", () -> TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 8));
        // The profile then reports isUserRated as "1".
        assertEquals("1", asMe("request", "profile_read", "request_type", "box_view")
                .getJSONObject("data").getJSONObject("profile").getString("isUserRated"));

        ProGlobalMethod.showRatingDialog(home); // asked once only
        idleFor(3000);
        // No new dialog was created: the latest one is still the closed rating dialog.
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    static void idleFor(long ms) {
        // Moves the main looper's clock forward by ms and runs every task that falls due in that
        // time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    // ---- job 44: the football emoji keyboard ----

    /** Uploads a few bytes to the video host and makes them a video of owner; returns its id. */
    static String addVideo(JSONObject owner) throws Exception {
        // Talks to the video host with the JDK HttpClient, outside the Android shadows.
        java.net.http.HttpClient http = java.net.http.HttpClient.newHttpClient();
        String host = System.getProperty("talveRen.videoHostUrl");
        // Creates a video upload of declared size 8. The reply's uri has the form /videos/<id>;
        // stripping the prefix leaves the host id, for example "/videos/42" becomes "42".
        String created = http.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(host + "/me/videos"))
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString("{\"upload\":{\"size\":8}}")).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        String hostId = new JSONObject(created).getString("uri").replace("/videos/", "");
        // Sends 8 zero bytes at offset 0 with PATCH, matching the declared size.
        http.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(host + "/upload/" + hostId)).header("Upload-Offset", "0")
                .method("PATCH", java.net.http.HttpRequest.BodyPublishers.ofByteArray(new byte[8])).build(),
                java.net.http.HttpResponse.BodyHandlers.discarding());
        // Key/value pairs for owner's access token and user id, spread into both posts below.
        String[] me = {"access_token", owner.getString("access_token"), "user_id", owner.getString("user_id")};
        // getTempUrl with type 1 issues a temporary share id.
        String tmp = post("request", "share", "action", "getTempUrl", me[0], me[1], me[2], me[3], "type", "1")
                .getJSONObject("data").getString("id");
        // Registers the upload as owner's video, tying the host id to the temporary share id.
        post("request", "video", "action", "addVideo", me[0], me[1], me[2], me[3], "videoId", hostId, "share_tmpId", tmp, "type", "1");
        // Returns the temporary share id, which later calls use as itemId or contentId.
        return tmp;
    }

    @Test
    public void emojiKeyboardInComments() throws Exception {
        String video = addVideo(registerUser("Vic", "settings-44b@example.com", "secret12"));
        HomeScreen home = start(HomeScreen.class, logInThroughApp("Emma", "settings-44@example.com", "secret12"));
        // A one-element array lets the waitFor lambda store the view it finds, since lambdas can
        // only capture effectively final locals.
        View[] like = new View[1];
        waitFor("the feed", () -> (like[0] = home.findViewById(R.id.tvLikeCount)) != null && like[0].isShown());
        // Clicking tvLikeCount opens the comment sheet waited for below.
        like[0].performClick();
        androidx.fragment.app.Fragment[] sheet = new androidx.fragment.app.Fragment[1];
        // The sheet is looked up by its fragment tag; it is ready once it is attached and its view
        // has been created.
        waitFor("the comments", () -> (sheet[0] = home.getSupportFragmentManager()
                .findFragmentByTag("bottom_sheet_user_comment_list")) != null && sheet[0].getView() != null);
        View v = sheet[0].getView();
        EditText comment = v.findViewById(R.id.et_comment);
        comment.setText("Top goal");
        // Moves the cursor to the end, so the emoji is inserted after the typed text.
        comment.setSelection(comment.length());
        // The emoji button opens ll_emoji, which holds the emojiKeyboard pager.
        v.findViewById(R.id.iv_custom_emoji).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_emoji).getVisibility());
        androidx.viewpager.widget.ViewPager pager = v.findViewById(R.id.emojiKeyboard);
        // Each pager page is a GridView of keys; waiting on both counts makes sure the first page
        // has been laid out.
        waitFor("the keys", () -> pager.getChildCount() > 0 && ((android.widget.GridView) pager.getChildAt(0)).getChildCount() > 0);
        android.widget.GridView jerseys = (android.widget.GridView) pager.getChildAt(0);
        android.widget.ImageView key = (android.widget.ImageView) jerseys.getChildAt(0);
        // getCreatedFromResId shows which drawable resource the first key was built from.
        assertEquals("the first key shows its jersey", R.drawable.acmilant, shadowOf(key.getDrawable()).getCreatedFromResId());
        assertTrue("the first key can be seen", key.isShown() && key.getWidth() > 0 && key.getHeight() > 0);
        key.performClick(); // the first jersey
        // The key inserts a space and its :acmilant: token at the cursor.
        assertEquals("Top goal :acmilant:", comment.getText().toString());
        v.findViewById(R.id.li_comment_send).performClick();
        // The comment field is cleared once the comment is sent.
        waitFor("the comment sent", () -> comment.length() == 0);
        // Reads the stored comment list back and takes its first entry.
        JSONObject first = asMe("request", "video", "action", "video_comment_list", "itemId", video)
                .getJSONObject("data").getJSONObject("video_comments").getJSONArray("list").getJSONObject(0);
        assertEquals("Top goal :acmilant:", first.getString("content"));
    }

    @Test
    public void aCommentRowWhoseEditWasOpenedShowsItsCommentWhenRebound() throws Exception {
        String video = addVideo(registerUser("Rex", "settings-44c@example.com", "secret12"));
        logInThroughApp("Rhea", "settings-44d@example.com", "secret12");
        // The comment is posted directly before the dialog opens, so the list loads with one
        // entry.
        asMe("request", "video", "action", "addVideoComment", "contentId", video, "text", "Great finish");
        com.talveRen.talveRen.activity.CommentDialogActivity dialog = start(com.talveRen.talveRen.activity.CommentDialogActivity.class,
                new Intent().putExtra("ITEMID", video).putExtra("COMPONENTACTION", "1").putExtra("TOTALCOMMENTCOUNT", "1"));
        android.widget.ListView list = dialog.findViewById(R.id.lv_comment);
        waitFor("the comment", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // A null convertView makes the adapter inflate a new row.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.iv_edit).performClick();
        // The edit click swaps the row to its edit view.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_commentEditView).getVisibility());
        // Passing the same row back as convertView rebinds it as a list refresh would.
        list.getAdapter().getView(0, row, list); // the row bound again, as on a refresh
        // After the rebind the row shows the comment again instead of the edit view.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_commentInfo).getVisibility());
    }
}
