// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: a failed call.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
