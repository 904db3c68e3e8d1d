package com.talveRen.talveRen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/**
 * What the job tests share: one backend replacement for the whole run (the app reads its address
 * from the talveRen.baseUrl property when NewWebServicePost loads), waiting on the main looper
 * for replies, finding views by text, and posting forms to the backend to set up data. After each
 * test it closes the dialogs and activities the test opened, so that no window of one test is
 * still laid out in the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startBackend() {
        // Runs once per JVM. A property supplied from outside wins, and then no local server
        // starts. The property must be set before NewWebServicePost loads, and @BeforeClass runs
        // before any test opens an activity.
        if (System.getProperty("talveRen.baseUrl") == null) {
            BackendServer server = BackendServer.start();
            System.setProperty("talveRen.baseUrl", server.url());
            System.setProperty("talveRen.videoHostUrl", server.videoHostUrl());
        }
    }

    /** The activities start(...) opened in the running test, to be closed at its end. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Dismisses the dialogs still showing, closes the test's activities (pause, stop, destroy: each
     * takes its window away) and removes any other window left, such as a popup. What this still
     * posts to the main looper is dropped when Robolectric resets it for the next test.
     */
    @After
    public void closeWindows() {
        // Dialogs are dismissed first, while the activities that own them are still alive.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        // Newest first, so an activity is closed before the one that started it.
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).close();
        // The list is static and shared across tests, so it is emptied, or the next test would
        // close these again.
        started.clear();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        // Removes at once (the true flag) any window still registered, such as a popup, rather
        // than on a later looper pass.
        for (String name : wm.getViewRootNames()) wm.removeView(wm.getRootView(name), true);
    }

    protected static String baseUrl() {
        return System.getProperty("talveRen.baseUrl");
    }

    /** Runs the main looper, advancing its clock, until cond holds, or fails after 15 s. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        // The deadline uses the wall clock, because idleFor moves the looper's clock on
        // artificially.
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // Each round moves the looper's clock 100 ms so that delayed posts fire. The 20 ms
            // real sleep lets background threads, such as network calls, deliver their replies.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        // Registered before setup, so the activity is closed at the end even if setup throws.
        started.add(c);
        // setup() takes the activity through create, start, resume and visible.
        T a = c.setup().get();
        idle();
        return a;
    }

    /** The next activity that a started, as the intent it was started with, waiting for it. */
    protected static Intent nextStarted(Activity a) {
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + a.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static View findByText(View v, String text) {
        // Exact, case-sensitive text match, searched depth-first in child order. The first match
        // wins, and the result is null if none matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findByText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Registers a finished player account on the backend and returns its reply (access_token, user_id, user_nicename). */
    protected static JSONObject registerUser(String first, String email, String password) {
        // user_type 1 with registration_steps 9 is what these tests treat as a player who finished
        // sign-up.
        JSONObject r = post("request", "register", "user_type", "1", "user_fname", first, "user_lname", "Tester",
                "user_email", email, "user_pass", password, "registration_steps", "9");
        if (r.optInt("status") != 1) fail("register: " + r);
        return r;
    }

    /**
     * Registers a player and logs in through the app's own login screen, as the guest home and
     * log-out open it; returns the intent the login started (HomeScreen, for a finished account).
     */
    protected static Intent logInThroughApp(String first, String email, String password) {
        registerUser(first, email, password);
        com.talveRen.talveRen.activity.LoginScreen login =
                start(com.talveRen.talveRen.activity.LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        // Tapped first, as a user would, before the fields are filled.
        login.findViewById(R.id.li_login).performClick();
        ((android.widget.EditText) login.findViewById(R.id.et_username)).setText(email);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.li_passwordnext).performClick();
        return nextStarted(login);
    }

    /** The message of the alert dialog showing now, or null. */
    protected static String alertMessage() {
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Only the latest alert counts. The result is null once it has been dismissed.
        return d != null && d.isShowing() ? String.valueOf(shadowOf(d).getMessage()) : null;
    }

    /** Posts a form to the backend the way the app does, for a test's own set-up, and returns the reply. */
    protected static JSONObject post(String... keysAndValues) {
        try {
            StringBuilder body = new StringBuilder();
            // Arguments go in key/value pairs. An odd count throws ArrayIndexOutOfBoundsException,
            // which is wrapped below.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (body.length() > 0) body.append('&');
                // Keys and values are form-encoded in UTF-8: "a b&c" is sent as a+b%26c.
                body.append(URLEncoder.encode(keysAndValues[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl()).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            // For 4xx/5xx replies the body comes from the error stream, so the backend's JSON
            // error can still be parsed.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            // Trimmed before parsing. A reply that is not a JSON object throws, which is wrapped
            // below.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
        } catch (Exception e) {
            // Checked exceptions are wrapped, so callers need no throws clause and the test fails
            // with the cause.
            throw new RuntimeException(e);
        }
    }
}
