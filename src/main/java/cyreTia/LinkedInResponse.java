package cyreTia;

/**
 * Callbacks for LinkedIn sign-in: the access token, the profile, or a failure.
 */
public interface LinkedInResponse {
    void onLinkedInSignInSuccess(String accessToken);

    /**
     * The profile arrives through its own callback, apart from the access token.
     */
    void onLinkedInProfileReceived(LinkedInUser user);

    void onLinkedInSignInFail();
}
