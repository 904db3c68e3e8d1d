/*
 * Runs queued video uploads one intent at a time on the service's worker thread. Each intent's
 * extras are copied into fields, and the stored queue metadata for the video URL decides whether
 * the upload helper is called. On Android O and later, onCreate registers a notification channel
 * and puts the service in the foreground before any intent is handled. If anything in the upload
 * path throws, the catch block logs an analytics failure and resets the queue entry, in a way that
 * depends on whether this is the pro build.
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
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.VimeoUpload.VimeoVideoUploadHelper;

import inappBilling.VideoUploadStatus;

import java.util.Objects;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import sellaRen.UserCreditToggleClass;

public class Vimeo_Upload_Service extends IntentService {

    /**
     * Filled from the latest intent. A null intent leaves the values from the previous intent in
     * place.
     */
    private String uploadVideoUrl,updatedVideoDescription,challengeId,tempVideoId;
    private static final String TAG = Vimeo_Upload_Service.class.getName();
    public Vimeo_Upload_Service() {
        super(Vimeo_Upload_Service.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            ((NotificationManager) Objects.requireNonNull(getSystemService(Context.NOTIFICATION_SERVICE))).createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("").build();

            // Notification id 1 promotes the service to the foreground, which Android O and later
            // require for long-running background work.
            startForeground(1, notification);
        }
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if (intent != null) {
            // A missing extras bundle throws here, outside the try, so the catch block never sees
            // it. A missing key just yields null.
            uploadVideoUrl = Objects.requireNonNull(intent.getExtras()).getString("UPLOAD_VIDEO_URL");
            updatedVideoDescription=intent.getExtras().getString("UPDATED_VIDEO_DESCRIPTION");
            challengeId=intent.getExtras().getString("challenegid");
            tempVideoId=intent.getExtras().getString("tempvideoid");
        }

        try {
            // A null metadata result throws on the field access below and is handled by the catch
            // block.
            VideoQueueMetadata tempVideoQueueMetadata = VideoQueueMetadata.getVideoInfo(uploadVideoUrl);
            if (!tempVideoQueueMetadata.isVideoCanceled)
            {
                if(!ProGlobalMethod.isProApplication())
                {
                    VimeoVideoUploadHelper.startVideoUpload(uploadVideoUrl,this,challengeId,tempVideoId);
                }
                else
                    {
                    // In the pro build, uploads run only for the signed-in user's own queue
                    // entries. Other entries are skipped without any record.
                    if (tempVideoQueueMetadata.userId.equals(ProGlobalMethod.getUserID()))
                    {
                        VimeoVideoUploadHelper.startVideoUpload(uploadVideoUrl,this,challengeId,tempVideoId);
                    }
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            // Without a URL there is no queue entry to look up or reset.
            if (uploadVideoUrl != null)
            {
                VideoQueueMetadata tempVideoQueueMetadata = VideoQueueMetadata.getVideoInfo(uploadVideoUrl);

                if(!ProGlobalMethod.isProApplication())
                {
                    FlurryEventHandler.trackVideoUploadFailureEvent(0);
                    if (tempVideoQueueMetadata == null)
                    {
                        return;
                    }
                    // In the non-pro build the entry is flagged to resume, uncanceled, and its
                    // state and progress are zeroed before saving.
                    tempVideoQueueMetadata.shouldVideoResumeUploading = true;
                    tempVideoQueueMetadata.isVideoCanceled = false;
                    tempVideoQueueMetadata.uploadStates = 0;
                    tempVideoQueueMetadata.videoProgressValue = 0;
                    tempVideoQueueMetadata.save();
                }
                else
                {
                    if (tempVideoQueueMetadata != null)
                    {
                        Log.d(TAG, "VimeoUploadSerive: ");
                        GcProFlurryEventLog.getFlurryClassInstance().trackChallengeVimeoUploadFailed();
                        // In the pro build the failure is reported to the credit API with the
                        // video URL before the queue state is reset to 0.
                        UserCreditToggleClass.getUserCreditToggleInstance().initUserCreditToggleApi(GlobalApplication.getInstance(), VideoUploadStatus.VideoUploadFail, null, uploadVideoUrl);
                        VideoQueueMetadata.updateQueueMetadataState(uploadVideoUrl, 0);
                    }
                }
            }
        }
    }
}
