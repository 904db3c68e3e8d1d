// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: a call the API refused.
package com.twitter.sdk.android.core;

public class TwitterApiException extends TwitterException {
    public TwitterApiException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
