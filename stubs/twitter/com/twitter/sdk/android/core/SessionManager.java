// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: the stored
// sessions, of which there are none, since no sign-in succeeds.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    public void clearActiveSession() {
    }
}
