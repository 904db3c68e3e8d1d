// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: posting a
// tweet always fails, reported on the main thread as a TwitterApiException.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.models.Tweet;

public class StatusesService {
    public interface Call<T> {
        void enqueue(Callback<T> callback);
    }

    public Call<Tweet> update(String status, Long inReplyToStatusId, Boolean possiblySensitive, Double latitude,
                              Double longitude, String placeId, Boolean displayCoordinates, Boolean trimUser,
                              String mediaIds) {
        // Always fails, ignoring arguments; Twitter Kit posts it.
        return callback -> new Handler(Looper.getMainLooper()).post(
                () -> callback.failure(new TwitterApiException("Twitter is not available")));
    }
}
