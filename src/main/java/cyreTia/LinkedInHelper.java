package cyreTia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

/**
 * The app's LinkedIn sign-in and share wrapper. No LinkedIn sign-in service is available to this
 * build, so sign-in and sharing report onLinkedInSignInFail and the web view is closed again.
 */
public class LinkedInHelper {

    private final LinkedInResponse mListener;

    public LinkedInHelper(Activity activity, LinkedInResponse listener) {
        this.mListener = listener;
    }

    /**
     * The caller shows the web view before calling; it is hidden again when sign-in fails.
     */
    public void signedInLinkedIn(WebView webView) {
        // The view is hidden before the failure is reported, so the listener already sees it gone.
        webView.setVisibility(View.GONE);
        mListener.onLinkedInSignInFail();
    }

    /**
     * Sharing needs a signed-in LinkedIn account, which never exists here.
     */
    public void sendLinkedInShareDataDetails(String content) {
        // The content is never sent anywhere.
        mListener.onLinkedInSignInFail();
    }

    /**
     * Nothing is started for a result, so there is nothing to handle.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
