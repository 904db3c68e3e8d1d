package cyreTia;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * Signs the user in with Twitter and hands the signed-in profile to the TwitterResponse; a failed
 * or cancelled sign-in reports onTwitterError. The caller forwards onActivityResult here.
 */
public class TwitterHelper {

    private final TwitterResponse mListener;
    private final Activity mActivity;
    /**
     * One client per helper; onActivityResult must reach this same client, or the authorize
     * callback never fires.
     */
    private final TwitterAuthClient mAuthClient = new TwitterAuthClient();

    public TwitterHelper(TwitterResponse listener, Activity activity) {
        this.mListener = listener;
        this.mActivity = activity;
    }

    public void performSignIn() {
        // The result comes back through the activity result, so the host must forward
        // onActivityResult to this helper first.
        mAuthClient.authorize(mActivity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterSession session = result.data;
                TwitterUser user = new TwitterUser();
                user.id = session.getUserId();
                user.name = session.getUserName();
                // The handle fills both name and profileLinkName.
                user.profileLinkName = session.getUserName();
                // onTwitterSignIn always fires before onTwitterProfileReceived; user.email is left
                // null.
                mListener.onTwitterSignIn(String.valueOf(user.id), user.name);
                mListener.onTwitterProfileReceived(user, session);
            }

            @Override
            public void failure(TwitterException exception) {
                // A cancel and an error both land here; the exception itself is not passed on.
                mListener.onTwitterError();
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mAuthClient.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forgets the stored Twitter session, so the next sign-in asks for an account again.
     */
    public static void logoutTwitter() {
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }
}
