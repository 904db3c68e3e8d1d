// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: sign-in always
// fails, so the app goes on without a Twitter account.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        // Fails at once; Twitter Kit starts sign-in.
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /** No sign-in screen is ever started, so no result is expected here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
