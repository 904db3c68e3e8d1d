/*
 * Tests the profile screens: another player's page, editing my own details and their privacy,
 * replacing the avatar, a coach's page, and turning a parent account into a player account. A few
 * focused checks cover fragment recreation, the passport update and the age calculation. Users are
 * set up by direct posts. logIn drives the LoginScreen UI and returns the intent that starts
 * HomeScreen. Results are read back with box_view profile reads, as the user or as someone else.
 * myProfileDetails waits for the name "Pia Tester", so every test that uses it must register a
 * user named Pia.
 */
package com.talveRen.talveRen.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.talveRen.talveRen.AppTestBase;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.LoginScreen;
import com.talveRen.talveRen.activity.ProfileEducationdropdownscreen;
import com.talveRen.talveRen.activity.ProfiledetailsPassportinfoScreen;
import com.talveRen.talveRen.activity.ProfilesdetailsEducationScreen;
import com.talveRen.talveRen.fragment.TalveRenActivityRootFragment;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pro.activities.ParentToPlayerConversionActivity;

/** Jobs 25-29: view a player's profile, edit my profile and its privacy, change my picture, a coach's profile, parent to player. */
public class ProfileJobsTest extends AppTestBase {


    @Test
    public void aPlayerAlreadyAskedIsNotOfferedTheRequestAgain() {
        JSONObject pia = registerUser("Pia", "profile-25c@example.com", "secret12");
        JSONObject otto = registerUser("Otto", "profile-25d@example.com", "secret12");
        // The visit puts the second user into the first user's profile-views list; the upload
        // request posted next marks them as already asked.
        as(otto, "request", "userviews", "action", "addVisitorView", "other_user_nicename", pia.optString("user_nicename"));
        as(pia, "request", "requestUpload", "action", "addrequestUpload", "other_user_nicename", otto.optString("user_nicename"),
                "request_type", "1", "challenge_category", "0");
        HomeScreen h = start(HomeScreen.class, logIn("profile-25c@example.com"));
        h.findViewById(R.id.rl_profileviews).performClick();
        row(h, "Otto Tester").performClick();
        View page = h.findViewById(R.id.root_frame);
        // The empty video list is the sign that the page has loaded; only then is the request
        // button checked as hidden.
        waitFor("Otto's empty video list", () -> "No videos yet from Otto Tester".equals(text(page, R.id.tv_video)));
        assertFalse(page.findViewById(R.id.tvRequestVideo).isShown());
    }

    // ---- job 26: edit my profile details and who sees them ----

    @Test
    public void editMyAboutTextAndEducationAndHideMyBirthDate() {
        JSONObject pia = registerUser("Pia", "profile-26a@example.com", "secret12");
        JSONObject otto = registerUser("Otto", "profile-26b@example.com", "secret12");
        HomeScreen h = start(HomeScreen.class, logIn("profile-26a@example.com"));
        View details = myProfileDetails(h);
        details.findViewById(R.id.rlUserAboutEdit).performClick();
        ((EditText) details.findViewById(R.id.etUserAboutInfo)).setText("Left-footed winger");
        details.findViewById(R.id.rlUserAboutEdit).performClick();
        waitFor("the about text saved", () -> "Left-footed winger".equals(text(details, R.id.tvUserAboutInfo))
                && !details.findViewById(R.id.rlEtUserAbout).isShown());
        // Robolectric records started activities without running them, so the country picker's
        // result is fed back to the home screen by hand and checked with no wait.
        details.findViewById(R.id.etNationality).performClick(); // the country list answers the home, which hands it on
        shadowOf(h).receiveResult(shadowOf(h).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("Countryname", "Germany").putExtra("Countryid", "82"));
        assertEquals("Germany", text(details, R.id.etNationality));
        details.findViewById(R.id.rl_education).performClick(); // a level from the picker, a school typed
        // The education screen is started from the intent the home screen asked for, since nothing
        // launches it automatically.
        Activity edu = start(ProfilesdetailsEducationScreen.class, shadowOf(h).getNextStartedActivityForResult().intent);
        edu.findViewById(R.id.et_education1).performClick();
        Intent pick = shadowOf(edu).getNextStartedActivityForResult().intent;
        Activity levels = start(ProfileEducationdropdownscreen.class, pick);
        levels.findViewById(R.id.tv_semi_pro).performClick(); // Year 9-12
        // The level picker's result code and intent are forwarded to the education screen, as the
        // system would do.
        shadowOf(edu).receiveResult(pick, shadowOf(levels).getResultCode(), shadowOf(levels).getResultIntent());
        ((EditText) edu.findViewById(R.id.et_college1)).setText("Lincoln High School");
        edu.findViewById(R.id.li_update).performClick();
        // The education screen finishing is taken as the sign that the update was accepted.
        waitFor("the education saved", edu::isFinishing);

        details.findViewById(R.id.ivDOBEye).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.rb_onlyme).performClick();
        privacy.findViewById(R.id.li_update).performClick();
        waitFor("the privacy saved", () -> !privacy.isShowing());

        // Read as the other user, so the asserts check what others see; visible_dob defaults to
        // true, so a missing key fails the check.
        JSONObject seen = as(otto, "request", "profile_read", "request_type", "box_view",
                "other_user_nicename", pia.optString("user_nicename")).optJSONObject("data");
        assertEquals("Left-footed winger", seen.optJSONObject("addtional_information").optString("player_additional_info"));
        assertFalse(seen.optJSONObject("profile").optBoolean("visible_dob", true));
        // Education entries come back as an object keyed by "0" rather than an array.
        assertEquals("Year 9-12", seen.optJSONObject("education").optJSONObject("data").optJSONObject("0")
                .optJSONObject("edu_level_type").optString("name"));
    }

    @Test
    public void theSavedPrivacyChoiceIsWhatTheDialogShowsNext() {
        registerUser("Pia", "profile-26d@example.com", "secret12");
        HomeScreen h = start(HomeScreen.class, logIn("profile-26d@example.com"));
        View details = myProfileDetails(h);
        details.findViewById(R.id.ivDOBEye).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.rb_connections).performClick();
        privacy.findViewById(R.id.li_update).performClick();
        waitFor("the privacy saved", () -> !privacy.isShowing());
        details.findViewById(R.id.ivDOBEye).performClick();
        // The dialog is rebuilt on the second tap, so the checked button shows the saved choice;
        // the test dismisses it so no dialog is left open.
        assertTrue(((android.widget.RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_connections)).isChecked());
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void aHeightSetInFeetKeepsItsLengthInCentimetres() {
        registerUser("Pia", "profile-26e@example.com", "secret12");
        HomeScreen h = start(HomeScreen.class, logIn("profile-26e@example.com"));
        View details = myProfileDetails(h);
        details.findViewById(R.id.rl_physicalattr).performClick();
        ((android.widget.SeekBar) details.findViewById(R.id.height_seekBar)).setProgress(70);
        // Progress 70 is 70 inches, shown as 5 ft 10 in.
        assertEquals("5.10", text(details, R.id.et_height)); // 5 ft 10 in
        details.findViewById(R.id.li_cm).performClick();
        // In centimetres that length is 70 × 2.54 = 177.8, shown rounded as 178.
        assertEquals("178", text(details, R.id.et_height));
    }

    @Test
    public void anEmptyFirstNameIsRefusedAndANewOneStored() {
        JSONObject pia = registerUser("Pia", "profile-26c@example.com", "secret12");
        HomeScreen h = start(HomeScreen.class, logIn("profile-26c@example.com"));
        View details = myProfileDetails(h);
        details.findViewById(R.id.rlPersonalEdit).performClick();
        EditText first = details.findViewById(R.id.etFirstName);
        first.setText("");
        details.findViewById(R.id.rlPersonalSave).performClick();
        // The save is refused locally with a toast, checked with no wait; toastText reads the
        // app's own toast view if there is one.
        assertEquals("Please enter First Name!.", toastText());

        first.setText("Petra");
        details.findViewById(R.id.rlPersonalSave).performClick();
        waitFor("the new name shown", () -> "Petra Tester".equals(text(details, R.id.tv_firstname)));
        // The new name must show on the page and also be stored, read back through the user's own
        // box_view.
        assertEquals("Petra", as(pia, "request", "profile_read", "request_type", "box_view")
                .optJSONObject("data").optJSONObject("profile").optString("user_fname"));
    }

    // ---- job 27: change my profile picture ----

    @Test
    public void pickANewPictureFromTheGallery() throws Exception {
        JSONObject pia = registerUser("Pia", "profile-27a@example.com", "secret12");
        HomeScreen h = start(HomeScreen.class, logIn("profile-27a@example.com"));
        myProfileDetails(h).findViewById(R.id.rl_picedit).performClick();
        // idle lets the picture chooser appear before tv_gallery is looked up on the activity.
        idle();
        h.findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(h).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // The image bytes that the stored avatar must later match byte for byte.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEklEQVR42mP8z8DwnwEKGGEMADYNAv+XUeODAAAAAElFTkSuQmCC");
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), png);
        // The picked file is returned as a file Uri in the result's data, as a gallery pick would
        // return it.
        shadowOf(h).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        String[] avatar = new String[1];
        // Polls the stored avatar URL until it names an uploaded avatar file; the slot keeps the
        // last URL read.
        waitFor("the new avatar", () -> (avatar[0] = as(pia, "request", "profile_read", "request_type", "box_view")
                .optJSONObject("data").optJSONObject("profile").optString("avatar")).contains("/files/avatar-"));
        try (InputStream in = new URL(avatar[0]).openStream()) {
            // Downloads the stored avatar and requires exactly the picked bytes, so the upload
            // must not alter the image.
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    // ---- job 28: a coach's profile ----

    @Test
    public void visitACoachAndFollow() {
        JSONObject pia = registerUser("Pia", "profile-28a@example.com", "secret12");
        JSONObject cora = post("request", "register", "user_type", "3", "user_fname", "Cora", "user_lname", "Coach",
                "user_email", "profile-28b@example.com", "user_pass", "secret12", "registration_steps", "9");
        as(cora, "request", "userviews", "action", "addVisitorView", "other_user_nicename", pia.optString("user_nicename"));
        HomeScreen h = start(HomeScreen.class, logIn("profile-28a@example.com"));
        h.findViewById(R.id.rl_profileviews).performClick();
        row(h, "Cora Coach").performClick();
        View page = h.findViewById(R.id.root_frame);
        // The header must show the coach's name with a Follow button before the tap, and the user
        // type reads Coach.
        waitFor("the coach's header", () -> "Cora Coach".equals(text(page, R.id.tv_Name)) && "Follow".equals(text(page, R.id.tvFollow)));
        assertEquals("Coach", text(page, R.id.tv_UserType));

        page.findViewById(R.id.tvFollow).performClick();
        // After the tap, the button reads Following and the follower count shows 1, both taken
        // from the page.
        waitFor("the follow shown", () -> "Following".equals(text(page, R.id.tvFollow)) && "1".equals(text(page, R.id.tvFollowersCount)));
        assertTrue(as(pia, "request", "follow", "action", "followinglist").toString().contains(cora.optString("user_nicename")));
    }

    // ---- job 29: parent to player ----

    @Test
    public void convertMyParentAccountIntoAPlayerAccount() {
        // parent registers the account type that can be converted and fails the test at once if
        // registration did not succeed.
        JSONObject paula = parent("profile-29a@example.com");
        // Only the log-in's stored session is needed here; the returned intent is not used.
        logIn("profile-29a@example.com");
        ParentToPlayerConversionActivity a = start(ParentToPlayerConversionActivity.class,
                new Intent().putExtra("ParentEmailId", "profile-29a@example.com"));
        // The email passed in the extra must prefill the email field.
        assertEquals("profile-29a@example.com", text(a.getWindow().getDecorView(), R.id.etUserEmail));
        a.findViewById(R.id.tvConfirm).performClick();
        // The conversion is confirmed by polling the account's userTypeId until it reads "1".
        waitFor("the account converted", () -> "1".equals(as(paula, "request", "profile_read", "request_type", "box_view")
                .optJSONObject("data").optJSONObject("profile").optJSONObject("userType").optString("userTypeId")));
    }

    @Test
    public void conversionRefusesABadEmailAndAPlayerAccount() {
        registerUser("Pia", "profile-29b@example.com", "secret12");
        logIn("profile-29b@example.com");
        ParentToPlayerConversionActivity a = start(ParentToPlayerConversionActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.etUserEmail)).setText("not-an-email");
        a.findViewById(R.id.tvConfirm).performClick();
        assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast());
        // A malformed email is refused locally with a toast, and no server alert is shown.
        assertNull(alertMessage());

        ((EditText) a.findViewById(R.id.etUserEmail)).setText("profile-29b@example.com");
        a.findViewById(R.id.tvConfirm).performClick();
        // A well-formed email for a player account passes the local check, and the server's
        // refusal shows as an alert.
        waitFor("the server's refusal", () -> alertMessage() != null);
        assertEquals("Only a parent account can be converted to a player account", alertMessage());
    }

    @Test
    public void theActivityRootKeepsOneListWhenTheScreenIsMadeAgain() {
        registerUser("Pia", "profile-26f@example.com", "secret12");
        // Built through an ActivityController so that the same screen can be recreated later.
        org.robolectric.android.controller.ActivityController<HomeScreen> c =
                org.robolectric.Robolectric.buildActivity(HomeScreen.class, logIn("profile-26f@example.com")).setup();
        c.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout, TalveRenActivityRootFragment.newInstance("")).commitNow();
        idle();
        c.recreate();
        idle();
        androidx.fragment.app.FragmentManager fm = c.get().getSupportFragmentManager();
        int entries = 0;
        // After the recreate, the back stack must hold exactly one ACTIVITY_TAG entry, and that
        // fragment's view must still be attached to a parent.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) if ("ACTIVITY_TAG".equals(fm.getBackStackEntryAt(i).getName())) entries++;
        assertEquals(1, entries);
        assertNotNull(fm.findFragmentByTag("ACTIVITY_TAG").getView().getParent());
        // Walks the controller through pause, stop and destroy.
        c.pause().stop().destroy();
    }

    @Test
    public void thePassportUpdateSendsThePickedCountry() {
        JSONObject pia = registerUser("Pia", "profile-26g@example.com", "secret12");
        SharedprefStorage prefs = SharedprefStorage.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // The session is written straight into preferences, so the passport screen can be started
        // on its own without the log-in UI.
        prefs.savePreferences(Constant.DEFAULTUSER_ID, pia.optString("user_id"));
        prefs.savePreferences(Constant.ACCESS_TOKEN, pia.optString("access_token"));
        Intent none = new Intent();
        // Each of the five passport slots gets an empty name and id extra.
        for (String n : new String[]{"zero", "first", "second", "third", "fourth"})
            none.putExtra("Passport" + n + "countryname", "").putExtra("Passport" + n + "countryid", "");
        ProfiledetailsPassportinfoScreen a = start(ProfiledetailsPassportinfoScreen.class, none);
        a.findViewById(R.id.tv_country).performClick();
        // The picker result carries the name, the id and a COUNTRYPOSITION of "0" back to the
        // passport screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("Countryname", "Germany").putExtra("Countryid", "82").putExtra("COUNTRYPOSITION", "0"));
        a.findViewById(R.id.li_update).performClick();
        // Polls the stored passport countries until an entry with id "82" appears, the id sent
        // with the pick.
        waitFor("the passport saved", () -> as(pia, "request", "profile_read", "request_type", "box_view")
                .optJSONObject("data").optJSONObject("user_passport_country").toString().contains("\"id\":\"82\""));
    }

    // ---- helpers ----

    private static Intent logIn(String email) {
        // The password is fixed to secret12, so only users registered with it can log in here; the
        // returned intent is the one the login screen started.
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        login.findViewById(R.id.li_login).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret12");
        login.findViewById(R.id.li_passwordnext).performClick();
        return nextStarted(login);
    }

    private static JSONObject parent(String email) {
        JSONObject r = post("request", "register", "user_type", "2", "user_fname", "Paula", "user_lname", "Parent",
                "user_email", email, "user_pass", "secret12", "registration_steps", "9");
        // On failure the message shows the whole reply.
        assertEquals(r.toString(), 1, r.optInt("status"));
        return r;
    }

    /** Posts as a set-up user (a register reply). */
    private static JSONObject as(JSONObject user, String... kv) {
        // kv must alternate key and value; the four padded slots receive the user_id and
        // access_token pairs from the register reply.
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 4);
        all[kv.length] = "user_id";
        all[kv.length + 1] = user.optString("user_id");
        all[kv.length + 2] = "access_token";
        all[kv.length + 3] = user.optString("access_token");
        return post(all);
    }

    /** The list row (rlMain) showing this name, once loaded. */
    private static View row(HomeScreen h, String name) {
        View[] v = new View[1];
        waitFor("a row for " + name, () -> (v[0] = findByText(h.getWindow().getDecorView(), name)) != null);
        while (v[0].getId() != R.id.rlMain) v[0] = (View) v[0].getParent();
        return v[0];
    }

    /** Opens the profile tab and its Profile page; returns that page once my details are loaded. */
    private static View myProfileDetails(HomeScreen h) {
        // The bottom navigation's first child holds the items; index 4 is the fifth item, which
        // opens the profile tab.
        ViewGroup bar = (ViewGroup) ((ViewGroup) h.findViewById(R.id.bottom_navigation)).getChildAt(0);
        bar.getChildAt(4).performClick();
        View tab = h.findViewById(R.id.activity_root_frame);
        tab.findViewById(R.id.tv_tab_profile).performClick();
        // Waits until the details show the name "Pia Tester", so callers must have registered and
        // logged in as Pia.
        waitFor("my profile details", () -> "Pia Tester".equals(text(tab, R.id.tv_firstname)));
        return tab;
    }

    private static String text(View root, int id) {
        View v = root.findViewById(id);
        // Returns null when the id is absent or not a TextView.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** The text of the latest toast, plain or with the app's own toast view. */
    private static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t.getView() != null ? text(t.getView(), R.id.tv_toast) : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void ageIsNotOneYearTooOldAfterTheBirthDay() {
        // Sets the birth date 20 years and one month back, on the 1st, so this year's birthday has
        // passed. For a January today, the month step lands in December of the year before; the
        // expected age is still 20.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.YEAR, -20);
        c.add(java.util.Calendar.MONTH, -1);
        // Calendar months are 0-based, so 1 is added before the call.
        assertEquals(20, sellaRen.ProGlobalMethod.calculateAge(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, 1).getYears());
    }
}
