/*
 * Robolectric tests that drive the splash, e-mail login and Instagram sign-in through real
 * activities and views. They use AppTestBase helpers to start activities, read the next started
 * intent, wait on conditions and read the latest alert.
 */
package com.talveRen.talveRen.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.talveRen.talveRen.AppTestBase;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.ApplicationIntroScreen;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.InstagramAuthDialog;
import com.talveRen.talveRen.activity.LoginScreen;
import com.talveRen.talveRen.activity.SplashScreen;
import org.junit.Test;

/** Jobs 1 and 3: open the app, log in with e-mail and password. */
public class AccountJobsTest extends AppTestBase {

    /**
     * With nothing set up first, the splash's next activity must be the intro screen.
     */
    @Test
    public void splashSendsANewUserToTheIntro() {
        SplashScreen splash = start(SplashScreen.class, null);
        Intent next = nextStarted(splash);
        assertEquals(ApplicationIntroScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginWithEmailAndPassword() {
        // The account is registered first, so that the later right-password attempt can succeed.
        registerUser("Lena", "lena@example.com", "secret12");
        // the guest home and log-out open the login screen this way (GlobalApplication.Logout)
        LoginScreen login = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        // The login option is tapped before the fields are filled and the password step is
        // submitted.
        login.findViewById(R.id.li_login).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText("lena@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong-one");
        login.findViewById(R.id.li_passwordnext).performClick();
        // The refusal arrives asynchronously, so the test waits for an alert before checking its
        // text. No activity may start after a wrong password.
        waitFor("the server's refusal", () -> alertMessage() != null);
        assertEquals("The username or password you entered is incorrect", alertMessage());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The alert is dismissed and the same screen is reused, now with the right password, which
        // must open the home screen.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((EditText) login.findViewById(R.id.et_password)).setText("secret12");
        login.findViewById(R.id.li_passwordnext).performClick();
        assertEquals(HomeScreen.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void instagramSignInHandsOverTheCodeAndCloses() {
        LoginScreen host = start(LoginScreen.class, new Intent().putExtra("LOGOUT", "OTHER"));
        // A one-slot array lets the anonymous listener hand the result back to the test. "error"
        // marks a call to onAuthError.
        String[] got = {null};
        InstagramAuthDialog dialog = new InstagramAuthDialog(host, new com.talveRen.talveRen.Interfaces.InstagramAuthListener() {
            public void onTokenReceived(String code) { got[0] = code; }
            public void onAuthError() { got[0] = "error"; }
        }, R.style.PopUpDialog);
        dialog.show();
        android.webkit.WebView web = dialog.getBinding().instaWebView;
        // Instagram's redirect to the return address, carrying the code
        android.webkit.WebResourceRequest redirect = (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{android.webkit.WebResourceRequest.class},
                (p, m, a) -> m.getName().equals("getUrl") ? android.net.Uri.parse("https://www.app.example/?code=c-1#_") : null);
        // true means the client handled the redirect itself. The code from the query must reach
        // the listener without the trailing "#_", and the dialog must close.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect));
        assertEquals("c-1", got[0]);
        assertFalse(dialog.isShowing());
    }
}
