// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: gives the API
// client and the (always empty) session store.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    /**
     * Ignores session; Twitter Kit uses it.
     */
    public TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient();
    }
}
