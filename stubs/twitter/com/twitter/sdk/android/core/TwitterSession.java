// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: a signed-in
// user's session (no sign-in succeeds here, so none is made).
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final long userId;
    private final String userName;

    public TwitterSession(long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
