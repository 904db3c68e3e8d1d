package cyreTia;

import com.twitter.sdk.android.core.TwitterSession;

/**
 * Callbacks for Twitter sign-in: the signed-in user's id and name, the profile with its session,
 * or an error when sign-in failed or was cancelled.
 */
public interface TwitterResponse {
    /**
     * userId is the numeric Twitter id written as a decimal string.
     */
    void onTwitterSignIn(String userId, String userName);

    /**
     * TwitterHelper calls this right after onTwitterSignIn, with the same user.
     */
    void onTwitterProfileReceived(TwitterUser user, TwitterSession session);

    void onTwitterError();
}
