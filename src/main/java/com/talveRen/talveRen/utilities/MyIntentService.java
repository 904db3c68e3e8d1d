/*
 * Registers a video the host already holds with the backend, using one blocking POST on the
 * service's worker thread. If the reply has status 1, it removes the queue entry and broadcasts a
 * list refresh. onCreate puts the service in the foreground before any intent is handled.
 * onHandleIntent reads the queue entry named in the extras and lets the extras override the stored
 * host id, temp id, challenge id and thumbnail. It then waits up to 60 seconds for the reply, and
 * any failure leaves the entry untouched.
 */
package com.talveRen.talveRen.utilities;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Last step of a video upload: once the video host holds the file, registers the video with the
 * backend (request=video, action=addVideo), then drops it from the upload queue and refreshes the
 * list it belongs to. On failure the queue entry stays, keeping its host video id, and
 * QueuedVideoUploadingClass starts this service again on the next connection.
 */
public class MyIntentService extends IntentService {

    /**
     * Tag the request is queued under, shared by every instance.
     */
    private static final String TAG = MyIntentService.class.getName();

    public MyIntentService() {
        // IntentService uses this name for its worker thread and handles intents there one at a
        // time, which is why blocking on the future below is allowed.
        super(MyIntentService.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Started with startForegroundService on API 26+, so it must enter the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a second one, so this can
            // run on every start.
            String CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Video upload", NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) Objects.requireNonNull(getSystemService(Context.NOTIFICATION_SERVICE))).createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_upload).setContentTitle("").setContentText("").build();
            // startForeground needs a non-zero id. The empty title and text leave only the upload
            // icon visible.
            startForeground(2, notification);
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent, or one without extras, ends the call with nothing sent.
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return;
        }
        // QueuedVideoUploadingClass passes the queued file path as VIMEO_VIDEO_ID.
        VideoQueueMetadata video = VideoQueueMetadata.getVideoInfo(extras.getString("UPLOAD_VIDEO_URL", extras.getString("VIMEO_VIDEO_ID")));
        // With no queue entry for that path there is nothing to register, so no request is made.
        if (video == null) {
            return;
        }
        // Every value has a fallback, so the form always carries all ten keys; a missing value
        // goes as empty text, for example a null description is sent as desc="".
        final Map<String, String> params = new HashMap<>();
        params.put("request", "video");
        params.put("action", "addVideo");
        params.put("user_id", orEmpty(video.userId));
        params.put("access_token", orEmpty(video.accessToken));
        // Extras win over the stored entry: when VimeoVideoId is present the stored vimeoVideoId
        // is ignored, and without it the id kept in the queue from an earlier attempt is used.
        params.put("videoId", orEmpty(extras.getString("VimeoVideoId", video.vimeoVideoId)));
        params.put("share_tmpId", orEmpty(extras.getString("tempvideoid", video.tempVideoID)));
        params.put("challengeId", orEmpty(extras.getString("challenegid", video.submissionChallengeID)));
        params.put("type", String.valueOf(video.videoType));
        params.put("desc", orEmpty(video.videoDescription));
        params.put("thumb", orEmpty(extras.getString("VimeoVideoThumbnail", video.videoThumnnail)));

        // The future is both the success and the error listener, so get() returns the body or
        // throws with the Volley error wrapped in an ExecutionException.
        RequestFuture<String> future = RequestFuture.newFuture();
        StringRequest request = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, future, future) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        GlobalApplication.getInstance().addToRequestQueue(request, TAG);
        try {
            // Waits at most 60 seconds. A timeout, a network error or a body that is not JSON all
            // land in the catch below.
            JSONObject response = new JSONObject(future.get(60, TimeUnit.SECONDS).trim());
            // Only status 1 deletes the entry; any other status keeps it for the next attempt, the
            // same as an exception does.
            if (response.optInt("status") == 1) {
                VideoQueueMetadata.deleteVideoObject(video);
                // Type 2 refreshes the challenge videos, type 3 the submissions of a challenge,
                // and any other type the profile videos.
                sendBroadcast(new Intent(video.videoType == 2 ? Constant.refreshChallengesVideoList
                        : video.videoType == 3 ? "addPlayerSubmissionVideo" : Constant.refreshProfieVideoList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns null into "" so no form value is null.
     */
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
