/*
 * Processes a video in the background through a chain of FFmpeg steps, then hands the result to an
 * upload service. For each intent, onHandleIntent reads the extras into fields, may copy the
 * source into app-private storage, writes an initial queue row, and starts scaleVideoAtPath. Each
 * step's onFinish starts the next step: compressVideoAtPath, then applyWaterMark. The watermark
 * step then updates the same queue row and starts Vimeo_Upload_Service. The steps share state
 * through instance fields: uploadVideoUrl holds the newest output path, while localVideoUrl keeps
 * the starting path that keys the queue row. A CountDownLatch blocks the worker thread until the
 * chain reports its end, so intents are handled one after another.
 */
package com.talveRen.talveRen.Services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.FFMPegUtils.FFMPegUtils;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.utilities.Vimeo_Upload_Service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class FFMPEGIntentService extends IntentService {
    private static final String TAG = FFMPEGIntentService.class.getSimpleName();

    /**
     * Both are reassigned to 1080 and 1920 in compressVideoAtPath; being static, the new values
     * are shared by every instance of the service.
     */
    private static int DISPLAY_HEIGHT = 1080;
    private static int DISPLAY_WIDTH = 720;

    /**
     * A new retriever is assigned on each probe in scaleVideoAtPath and compressVideoAtPath; it
     * only reads one frame to learn the video's pixel size.
     */
    private MediaMetadataRetriever retriever;

    /**
     * These flags are set back to false by showVideoShareScreen once the watermark step finishes;
     * isCompressingSpotlightVideo is set only when compressVideoAtPath runs without a watermark.
     */
    private boolean isSloMoAppliedOnVideo;
    private boolean isSpotlightAppliedOnVideo;
    private boolean isCompressingSpotlightVideo;
    private boolean isSpotlightVideoDueOverlap;
    /**
     * Top edge, in pixels, of the square crop used when compressVideoAtPath runs without a
     * watermark; that crop starts at x 0.
     */
    private int spotlightYOffset;

    /**
     * Filled from the intent extras in onHandleIntent. Each FFmpeg step then overwrites
     * uploadVideoUrl with its output path, while localVideoUrl keeps the starting path so
     * saveAndUploadVideo can find the row written before processing.
     */
    private  String localVideoUrl, uploadVideoUrl, submissionChallengeID, selectedVideoDescription, videoThumbnail, tempVideoUrl, tempVideoID, fromWhichScreen;
    /**
     * When true, the copy into app-private storage is skipped.
     */
    private boolean isVideoSaved = false;
    private int selectedCategoryId;
    /**
     * Created anew for each intent with a count of 1. Every path that ends the chain, on success
     * or error, has to call countDown; otherwise onHandleIntent waits with no timeout and later
     * intents never run.
     */
    private CountDownLatch videoChainDone;


    /**
     * IntentService uses this name for its worker thread.
     */
    public FFMPEGIntentService() {
        super(FFMPEGIntentService.class.getName());
    }
    /**
     * On Android 8.0 and later this registers a notification channel and moves the service to the
     * foreground with notification id 2, as the platform requires of services started through
     * startForegroundService; on older versions it stays a plain background service.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "my_channel_05";
            String channelName = "Channel human readable title2";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) Objects.requireNonNull(getSystemService(Context.NOTIFICATION_SERVICE));
            manager.createNotificationChannel(chan);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.setContentTitle("").setContentText("").build();
            startForeground(2, notification);

        }
    }


    /**
     * Runs on the IntentService worker thread, one intent at a time. requireNonNull throws
     * NullPointerException when the intent carries no extras; a missing string key gives null, and
     * a missing category gives 0.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            uploadVideoUrl = Objects.requireNonNull(intent.getExtras()).getString("UploadedVideoUrl");
            submissionChallengeID = intent.getExtras().getString("SubmissionChallengeId");
            tempVideoID = intent.getExtras().getString("TempVideoId");
            selectedVideoDescription = intent.getExtras().getString("VideoDescription");
            videoThumbnail = intent.getExtras().getString("VideoThumbnail");
            tempVideoUrl = intent.getExtras().getString("TempVideoUrl");
            selectedCategoryId = intent.getExtras().getInt("SelectedCategoryID", 0);
            fromWhichScreen = intent.getExtras().getString("fromPickAndSpeciality");
            isVideoSaved = intent.getExtras().getBoolean("isVideoSave");

        }

        // The copy is made only for a known path that is not already saved; the chain below still
        // reads from uploadVideoUrl, not from the copy.
        if (uploadVideoUrl != null && !isVideoSaved)
            saveVideoInToInternalStorage(uploadVideoUrl);

        //--- Save Data in video queue table initially ----------
        saveVideoDataDuringFFMPEGProcess();

        // The FFmpeg steps below run one after another: each step's onFinish starts the next, so
        // scale, then square crop, then watermark, then upload. Their callbacks run on the main
        // thread, so localVideoUrl is set before the first step starts.
        videoChainDone = new CountDownLatch(1);
        localVideoUrl = uploadVideoUrl;
        scaleVideoAtPath(uploadVideoUrl);
        // Wait until the whole chain has ended, so the next intent starts only after this video.
        try {
            videoChainDone.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the worker thread can see it; the method then returns
            // without waiting for the chain to end.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Inserts the queue row for this video before any FFmpeg work, with videoState 1 and the
     * original path from uploadVideoUrl. saveAndUploadVideo later finds this row through
     * localVideoUrl and updates it. The branch depends on the app mode, then on fromWhichScreen or
     * submissionChallengeID, and sets videoType, challengeType and the broadcast that tells the
     * matching list to refresh.
     */
    private void  saveVideoDataDuringFFMPEGProcess(){

        String userId = ProGlobalMethod.getUserID();
        VideoQueueMetadata newVideoData = new VideoQueueMetadata();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        // A null or empty cleaned description falls back to a fixed hashtag.
        String updatedVideoDescrp = StringUtil.prepareGeneralisedCommentString(selectedVideoDescription);
        if (updatedVideoDescrp == null || updatedVideoDescrp.length() == 0)
            updatedVideoDescrp = "#TalveRen";
        String videoTime = GlobalApplication.getLocalDateToUTC();
        // In pro mode fromWhichScreen must be non-null, because equalsIgnoreCase is called on it
        // directly. "Speciality" gives challengeType 2; any other value gives challengeType 1.
        if (ProGlobalMethod.isProApplication()){
            if (fromWhichScreen.equalsIgnoreCase("Speciality")){
                newVideoData.videoUrlPath = uploadVideoUrl;
                newVideoData.videoDescription = updatedVideoDescrp;
                newVideoData.videoTime = videoTime;
                newVideoData.userId = userId;
                newVideoData.accessToken = accessToken;
                // Pro rows use a fixed default thumbnail instead of the thumbnail passed in the
                // intent.
                newVideoData.videoThumnnail = "https://cdn.example/content/themes/app/images/default_video_thumbnail_400.png";
                newVideoData.videoType = 2;
                newVideoData.videoState = 1;
                newVideoData.challengeType = 2;
                newVideoData.save();
                Intent filterIntent = new Intent();
                filterIntent.setAction(Constant.refreshChallengesVideoList);
                sendBroadcast(filterIntent);
            }else {
                newVideoData.videoUrlPath = uploadVideoUrl;
                newVideoData.videoDescription = updatedVideoDescrp;
                newVideoData.videoTime = videoTime;
                newVideoData.userId = userId;
                newVideoData.accessToken = accessToken;
                newVideoData.videoThumnnail = "https://cdn.example/content/themes/app/images/default_video_thumbnail_400.png";
                newVideoData.videoType = 2;
                newVideoData.videoState = 1;
                newVideoData.challengeType = 1;
                newVideoData.save();
                Intent filterIntent = new Intent();
                filterIntent.setAction(Constant.refreshChallengesVideoList);
                sendBroadcast(filterIntent);
            }
        }else{
            // If Submission Challenge video selected then set the below fields.
            if (submissionChallengeID != null && !submissionChallengeID.equalsIgnoreCase("")) {
                newVideoData.videoUrlPath = uploadVideoUrl;
                newVideoData.videoDescription = updatedVideoDescrp;
                // A non-empty submissionChallengeID makes this a submission video with videoType
                // 3, and it sends addPlayerSubmissionVideo instead of the profile list refresh.
                newVideoData.videoType = 3;
                newVideoData.videoTime = videoTime;
                newVideoData.userId = userId;
                newVideoData.accessToken = accessToken;
                newVideoData.videoThumnnail = videoThumbnail;
                newVideoData.submissionChallengeID = submissionChallengeID;
                newVideoData.videoState = 1;
                newVideoData.save();
                Intent filterIntent = new Intent();
                filterIntent.setAction("addPlayerSubmissionVideo");
                sendBroadcast(filterIntent);
            } else {
                newVideoData.videoUrlPath = uploadVideoUrl;
                newVideoData.videoDescription = updatedVideoDescrp;
                newVideoData.videoTime = videoTime;
                newVideoData.userId = userId;
                newVideoData.accessToken = accessToken;
                newVideoData.videoThumnnail = videoThumbnail;
                // A plain profile video has videoType 1 and no challenge id.
                newVideoData.videoType = 1;
                newVideoData.videoState = 1;
                newVideoData.save();

                Intent filterIntent = new Intent();
                filterIntent.setAction(Constant.refreshProfieVideoList);
                sendBroadcast(filterIntent);
            }

        }

    }



    ///-------- All FFMPEG Related functions declared here  ----------------------------
    private void scaleVideoAtPath(final String videoSourcePath) {
        // This is the first FFmpeg step. It reads one frame, scales the video so the shorter side
        // is at most 480 with the longer side rounded down to an even number, and writes the
        // result to a new export path. For example, a 1920x1080 frame gives ratio 1.777…, height
        // 480 and width 853.33, which is cast to 853 and made even as 852, so the filter is
        // scale=852x480.
        try {
            int videoWidth = 0;
            int videoHeight = 0;
            retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoSourcePath);
                Bitmap bmp = retriever.getFrameAtTime();
                if (bmp != null) {
                    videoHeight = bmp.getHeight();
                    videoWidth = bmp.getWidth();
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {

            }

            String mWidthAndHeightString;

            // This is the landscape branch; a square frame, with equal sides, goes to the else
            // branch and is limited by its width.
            if (videoWidth > videoHeight) {

                double aspectRatio = Double.valueOf(videoWidth) / Double.valueOf(videoHeight);
                // Limit the height to 480 and keep the aspect ratio for the width
                if (videoHeight >= 480) {
                    videoHeight = 480;

                }
                double aspectWidthDouble = videoHeight * aspectRatio;
                int aspectWidth = (int) aspectWidthDouble;
                // An odd size is reduced by one, since codecs with subsampled chroma need even
                // dimensions.
                if (aspectWidth % 2 == 1) {
                    aspectWidth = aspectWidth - 1;
                }

                // Placeholder replacement works because "scale" contains neither w nor h, and the
                // digits inserted for w contain no h.
                mWidthAndHeightString = "scale=wxh";
                mWidthAndHeightString = mWidthAndHeightString.replace("w", String.valueOf(aspectWidth));
                mWidthAndHeightString = mWidthAndHeightString.replace("h", String.valueOf(videoHeight));

                Log.d(TAG, "videoWidth::" + videoWidth + "videoHeight" + videoHeight + "aspectRatio " + aspectRatio +
                        "aspectWidth->" + aspectWidth + "aspectWidthDouble->" + aspectWidthDouble);
            } else {

                // For a portrait frame, 720x1280 gives ratio 1.777…, width 480 and height 853.33,
                // cast to 853 and made even as 852, so the filter is scale=480x852.
                double aspectRatio = Double.valueOf(videoHeight) / Double.valueOf(videoWidth);
                // Limit the width to 480 and keep the aspect ratio for the height
                if (videoWidth >= 480) {
                    videoWidth = 480;
                }

                double aspectHeightDouble = videoWidth * aspectRatio;
                int aspectHeight = (int) aspectHeightDouble;

                if (aspectHeight % 2 == 1) {
                    aspectHeight = aspectHeight - 1;
                }

                mWidthAndHeightString = "scale=wxh";
                mWidthAndHeightString = mWidthAndHeightString.replace("w", String.valueOf(videoWidth));
                mWidthAndHeightString = mWidthAndHeightString.replace("h", String.valueOf(aspectHeight));
                Log.d(TAG, "videoWidth::" + videoWidth + "videoHeight" + videoHeight + "aspectRatio " + aspectRatio +
                        "aspectHeight->" + aspectHeight + "aspectHeightDouble->" + aspectHeightDouble);
            }

            // Both later steps also use the wrapper returned for this service context.
            FFmpeg ffmpeg = FFmpeg.getInstance(FFMPEGIntentService.this);
            String outputLocation = null;
            try {
                // The step name is passed along when the export path is created; any exception
                // leaves outputLocation null.
                outputLocation = FFMPegUtils.createFFMPegExporedVideoPath(FFMPEGIntentService.this, "scaleVideoAtPath");
            } catch (IOException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }


            // Stop when no output path could be created.
            if (outputLocation == null){
                // Counting down here ends the chain, so onHandleIntent returns and no later step
                // runs.
                videoChainDone.countDown();
                return ;
            }

            final String finalResultantVideoPath = outputLocation;
            // -y overwrites an existing output file, -vf applies the scale filter built above, and
            // -b:v 1100k targets about 1100 kbit/s. execute returns at once and reports progress
            // through the handler.
            String[] updatedCompressCommand = new String[]{"-y", "-i", videoSourcePath,
                    "-strict", "experimental", "-tune", "fastdecode", "-vf",mWidthAndHeightString,
                    "-b:v", "1100k","-vcodec", "mpeg4",
                    "-preset", "ultrafast", outputLocation};

            try {
                Log.d(TAG, "ffmpeg: crop command - " + mWidthAndHeightString);

                ffmpeg.execute(updatedCompressCommand, new ExecuteBinaryResponseHandler() {
                    @Override
                    public void onStart() {
                        GcProFlurryEventLog.getFlurryClassInstance().trackScaleSelectedVideoAtPath("Start");
                        System.out.println("FFMPeg.execute :onStart");
                    }
                    @Override
                    public void onProgress(String message) {
                        Log.v("MainActivity-onProgress", message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.v("MainActivity- failure", message);
                    }
                    @Override
                    public void onSuccess(String message) {
                        Log.v("MainActivity- success", message);
                    }
                    @Override
                    public void onFinish() {
                        GcProFlurryEventLog.getFlurryClassInstance().trackScaleSelectedVideoAtPath("Finish");
                        String filesize = FFMPegUtils.getFileSizeAtPath(finalResultantVideoPath);
                        Log.d(TAG,"Original Video path--" + videoSourcePath + " Compressed Video size " +filesize);
                        uploadVideoUrl = finalResultantVideoPath;
                        compressVideoAtPath(uploadVideoUrl, true);


                    }
                });
            } catch (FFmpegCommandAlreadyRunningException e) {
                // If another FFmpeg command is still running, this one is not started and the
                // chain ends here.
                e.printStackTrace();
                videoChainDone.countDown();
            } catch (Exception ex) {
                ex.printStackTrace();
                videoChainDone.countDown();
            }
        } catch (Exception ex) {
            // Any other failure while probing the frame or building the command also ends the
            // chain.
            ex.printStackTrace();
            videoChainDone.countDown();
        }
    }

    /**
     * This is the second step: it crops the video to a square and passes the result to
     * applyWaterMark. With shouldApplyWatermark true, the width is the frame width when that is at
     * most 1080. The height is 1920 when the frame height exceeds that width, and the frame height
     * otherwise. The square side is the smaller of the two. For example, 852x480 gives
     * crop=480:480, and 480x852 gives width 480, height 1920 and again crop=480:480.
     */
    private void compressVideoAtPath(final String videoSourceURL, final boolean shouldApplyWatermark) {
        int videoWidth = 0;
        int videoHeight = 0;
        retriever = new MediaMetadataRetriever();
        try{
            retriever.setDataSource(videoSourceURL);
            Bitmap bmp = retriever.getFrameAtTime();
            if (bmp != null) {
                videoHeight = bmp.getHeight();
                videoWidth = bmp.getWidth();
            }

        }  catch (Exception ex) {
            ex.printStackTrace();
        }

        int finalVideoWidth = 1080;
        int finalVideoHeight = 1920;
        DISPLAY_WIDTH = 1080;
        DISPLAY_HEIGHT = 1920;

        if (shouldApplyWatermark) {
            if (videoWidth > finalVideoWidth)
                finalVideoWidth  = 1080;
            else
                finalVideoWidth = videoWidth;

            if (videoHeight > finalVideoWidth)
                finalVideoHeight = 1920;
            else
                finalVideoHeight = videoHeight;
        } else {
            // Without a watermark both sizes are fixed at 1080x1920, so the crop becomes a 1080
            // square starting at x 0 and y spotlightYOffset.
            finalVideoHeight = 1920;
            finalVideoWidth = 1080;
        }

        String[] updatedCompressCommand = null;
        if (!shouldApplyWatermark)
            isCompressingSpotlightVideo = true;
        String  mCropVideoString;
        // crop=w:h with no x and y lets FFmpeg centre the crop window in the frame.
        if (finalVideoWidth > finalVideoHeight) {
            // width is higher, crop to a square of the height
            if (shouldApplyWatermark)
                mCropVideoString = "crop="+String.valueOf(finalVideoHeight)+":"+String.valueOf(finalVideoHeight);
            else
                mCropVideoString = "crop="+String.valueOf(finalVideoWidth)+":"+String.valueOf(finalVideoWidth)+":"+String.valueOf(0)+":"+String.valueOf(spotlightYOffset);
        } else {
            if (shouldApplyWatermark)
                mCropVideoString = "crop="+String.valueOf(finalVideoWidth)+":"+String.valueOf(finalVideoWidth);
            else
                mCropVideoString = "crop="+String.valueOf(finalVideoWidth)+":"+String.valueOf(finalVideoWidth)+":"+String.valueOf(0)+":"+String.valueOf(spotlightYOffset);
        }

        FFmpeg ffmpeg = FFmpeg.getInstance(FFMPEGIntentService.this);
        String outputLocation = null;
        try {
            outputLocation = FFMPegUtils.createFFMPegExporedVideoPath(FFMPEGIntentService.this,"compressVideoAtPath");
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Stop when no output path could be created.
        if (outputLocation == null) {
            videoChainDone.countDown();
            return ;
        }

        // The command encodes at about 1100 kbit/s with the ultrafast preset into the new export
        // path.
        updatedCompressCommand = new String[]{"-y", "-i", videoSourceURL,
                "-strict", "experimental",
                "-vf", mCropVideoString,
                "-vcodec", "mpeg4",
                "-b:v", "1100k",
                "-c:v", "libx264", "-preset", "ultrafast", outputLocation};

        try {
            final String finalResultantVideoPath = outputLocation;
            Log.d(TAG, "ffmpeg: crop command - " + mCropVideoString);
            // Captured so the watermark step runs through the same FFmpeg instance.
            final FFmpeg finalFFmpeg = ffmpeg;
            ffmpeg.execute(updatedCompressCommand, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    GcProFlurryEventLog.getFlurryClassInstance().trackCompressSelectedVideo("Start");
                    System.out.println("FFMPeg.execute :onStart");
                }
                @Override
                public void onProgress(String message) {
                    Log.v("MainActivity-onProgress", message);
                }
                @Override
                public void onFailure(String message) {
                    Log.v("MainActivity- failure", message);

                }
                @Override
                public void onSuccess(String message) {
                    Log.v("MainActivity- success", message);
                }
                @Override
                public void onFinish() {
                    Log.v("MainActivity::", "????????????Compress Video ffmpeg finished"+ isSpotlightAppliedOnVideo +"::::isSpotlightVideoDueOverlap "+isSpotlightVideoDueOverlap);
                    GcProFlurryEventLog.getFlurryClassInstance().trackScaleSelectedVideoAtPath("Finished");
                    Log.d(TAG,"Original Video path--" + videoSourceURL);
                    uploadVideoUrl = finalResultantVideoPath;
                    applyWaterMark(finalFFmpeg, uploadVideoUrl);
                    FFMPegUtils.deleteFile(videoSourceURL);
                }
            });
         } catch (FFmpegCommandAlreadyRunningException e) {
            // A command already running stops the chain here, the same as in the scale step.
            e.printStackTrace();
            videoChainDone.countDown();
        } catch (Exception e) {
            e.printStackTrace();
            videoChainDone.countDown();
        }
    }

    /**
     * This is the last FFmpeg step. It overlays watermark.png from the talveRen folder in external
     * storage onto the cropped video, deletes the cropped file, and then starts the upload
     * hand-off. It is called from compressVideoAtPath's onFinish callback.
     */
    private void  applyWaterMark( FFmpeg ffmpeg, final String videoLoactionURL) {

        String outputLocation = null;
        try {
            outputLocation = FFMPegUtils.createFFMPegExporedVideoPath(FFMPEGIntentService.this,"applyWaterMark");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Stop when no output path could be created.
        if (outputLocation == null) {
            videoChainDone.countDown();
            return ;
        }

        String mWatermarkImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/talveRen/" + "watermark.png"; // Watermark path

        // A missing or empty watermark image ends the chain with a Toast; nothing is uploaded and
        // the cropped file stays on disk.
        if (!FFMPegUtils.checkIfFileExistAndNotEmpty(mWatermarkImagePath)) {
            Toast.makeText(getApplicationContext(), mWatermarkImagePath + " not found", Toast.LENGTH_LONG).show();
            videoChainDone.countDown();
            return;
        }

        // Place the watermark in the bottom right corner with a 10px margin
        String filterString = "overlay=main_w-overlay_w-10:main_h-overlay_h-10";

        // -i is given twice: input 0 is the video, called main in the filter, and input 1 is the
        // image, called overlay. -g 120 puts a keyframe at least every 120 frames.
        String[] complexCommandFFpmeg = new String[]{
                "-y", "-i", videoLoactionURL, "-i", mWatermarkImagePath, "-filter_complex", filterString,
                "-g", "120", "-preset", "ultrafast",
                outputLocation};

        try {

            final String finalResultantVideoPath = outputLocation;
            final String sourceVideoPath = videoLoactionURL;
            ffmpeg.execute(complexCommandFFpmeg, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    System.out.println("FFMPeg.execute :onStart");
                    Log.v("MainActivity- onStart", "");
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplyWaterMark("Start");
                }
                @Override
                public void onProgress(String message) {
                    Log.v("MainActivity-onProgress", message);
                }
                @Override
                public void onFailure(String message) {
                    Log.v("MainActivity- failure", message);

                }
                @Override
                public void onSuccess(String message) {
                    Log.v("MainActivity- success", message);
                }
                @Override
                public void onFinish() {
                    Log.v("MainActivity::", "apply watermark ffmpeg finished");
                    FFMPegUtils.deleteFile(sourceVideoPath);
                    uploadVideoUrl = finalResultantVideoPath;

                    GcProFlurryEventLog.getFlurryClassInstance().trackApplyWaterMark("Finish");
                    FlurryEventHandler.trackVideoExportTimeEvent();
                    showVideoShareScreen();
                    videoChainDone.countDown();

                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
            videoChainDone.countDown();
        }

    }


    /**
     * Clears the effect flags and moves on to the upload limit check.
     */
    private void showVideoShareScreen() {
        isSloMoAppliedOnVideo = false;
        isSpotlightAppliedOnVideo = false;
        isSpotlightVideoDueOverlap = false;
        uploadVideoOnVimeo();
    }

    /**
     * Counts this user's queued rows of the same kind, submission or profile, and continues only
     * when there are at most 10. Above that it shows a Toast and does not call saveAndUploadVideo,
     * so the row keeps the state set before processing.
     */
    private void uploadVideoOnVimeo() {

        String userId = ProGlobalMethod.getUserID();
        List<VideoQueueMetadata> currentVideoUploadingDataList;
        if (submissionChallengeID != null && !submissionChallengeID.equalsIgnoreCase("")) {
            currentVideoUploadingDataList = VideoQueueMetadata.getAllSubmissionVideosData(userId);
        } else {
            currentVideoUploadingDataList = VideoQueueMetadata.getAllProfileVideosData(userId);
        }

        if (currentVideoUploadingDataList.size() <= 10) {
            saveAndUploadVideo();
        }else {
            Toast.makeText(this, "Maximum of 10 videos can be uploaded at a time. Please try again after some time", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Finds the row written by saveVideoDataDuringFFMPEGProcess through localVideoUrl, the
     * original path. It rewrites that row with the final watermarked path, cleared upload and
     * cancel flags, and a videoState chosen by branch. If no row matches, nothing is uploaded.
     */
    private void saveAndUploadVideo(){
        VideoQueueMetadata video = VideoQueueMetadata.getVideoInfo(localVideoUrl);
        if (video != null){
            String userId = ProGlobalMethod.getUserID();
            String accessToken = ProGlobalMethod.getUserAccessToken();
            String updatedVideoDescrp = StringUtil.prepareGeneralisedCommentString(selectedVideoDescription);
            if (updatedVideoDescrp == null || updatedVideoDescrp.length() == 0)
                updatedVideoDescrp = "#TalveRen";
            String videoTime = GlobalApplication.getLocalDateToUTC();
            if (ProGlobalMethod.isProApplication()){
                // Speciality rows get category 0 and challengeType 2; other pro rows keep
                // selectedCategoryId and challengeType 1.
                if (fromWhichScreen.equalsIgnoreCase("Speciality")){

                    video.tempVideoID = tempVideoID;
                    video.tempVideoUrl = tempVideoUrl;
                    video.videoUrlPath = uploadVideoUrl;
                    video.videoDescription = updatedVideoDescrp;
                    video.vimeoVideoStatus = "0";
                    video.talveRenUploadStatus = false;
                    video.videoTime = videoTime;
                    video.isVideoCanceled = false;
                    video.userId = userId;
                    video.verifiedUser = ProGlobalMethod.getUserVerified();
                    video.videoType = 2;
                    video.accessToken = accessToken;
                    video.videoThumnnail = "https://cdn.example/content/themes/app/images/default_video_thumbnail_400.png";
                    video.videoCategoryId = 0;
                    video.challengeType = 2;
                    video.videoState = 14;
                    video.save();
                }else {

                    video.tempVideoID = tempVideoID;
                    video.tempVideoUrl = tempVideoUrl;
                    video.videoUrlPath = uploadVideoUrl;
                    video.videoDescription = updatedVideoDescrp;
                    video.vimeoVideoStatus = "0";
                    video.videoType = 2;
                    video.talveRenUploadStatus = false;
                    video.isVideoCanceled = false;
                    video.videoTime = videoTime;
                    video.userId = userId;
                    video.accessToken = accessToken;
                    video.verifiedUser = ProGlobalMethod.getUserVerified();
                    video.videoThumnnail = "https://cdn.example/content/themes/app/images/default_video_thumbnail_400.png";
                    video.videoCategoryId = selectedCategoryId;
                    video.challengeType = 1;
                    video.videoState = 13;
                    video.save();
                }


            }else{
                // If Submission Challenge video selected then set the below fields.
                if (submissionChallengeID != null && !submissionChallengeID.equalsIgnoreCase("")) {
                    video.videoUrlPath = uploadVideoUrl;
                    video.videoDescription = updatedVideoDescrp;
                    video.vimeoVideoStatus = "0";
                    video.talveRenUploadStatus = false;
                    video.videoType = 3;
                    video.videoTime = videoTime;
                    video.userId = userId;
                    video.accessToken = accessToken;
                    video.isVideoCanceled = false;
                    // Non-pro rows also clear shouldVideoResumeUploading; only the profile branch
                    // stores tempVideoUrl.
                    video.shouldVideoResumeUploading = false;
                    video.videoThumnnail = videoThumbnail;
                    video.tempVideoID = tempVideoID;
                    video.submissionChallengeID = submissionChallengeID;
                    video.videoState = 15;
                    video.save();
                    Intent filterIntent = new Intent();
                    // Only the submission branch broadcasts at this point; the profile branch
                    // sends no refresh here.
                    filterIntent.setAction("addPlayerSubmissionVideo");
                    sendBroadcast(filterIntent);
                } else {
                    video.videoUrlPath = uploadVideoUrl;
                    video.videoDescription = updatedVideoDescrp;
                    video.vimeoVideoStatus = "0";
                    video.talveRenUploadStatus = false;
                    video.videoType = 1;
                    video.videoTime = videoTime;
                    video.userId = userId;
                    video.accessToken = accessToken;
                    video.isVideoCanceled = false;
                    video.shouldVideoResumeUploading = false;
                    video.videoThumnnail = videoThumbnail;
                    video.tempVideoUrl = tempVideoUrl;
                    video.tempVideoID = tempVideoID;
                    video.videoState = 15;
                    video.save();

                }
            }
            // Runs after whichever branch saved the row, so the service gets the updated
            // videoUrlPath.
            startVimeoVideoUploadService(video);
            FlurryEventHandler.trackVideoUploadTargetPlatform(0);
        }
    }

    /**
     * Sets the row's state to 1 by path, then logs the size in whole megabytes. For example,
     * 5,000,000 bytes gives 4882 KB and then 4 MB, with both divisions rounding down. The upload
     * service starts only when the file has data; File.length returns 0 for a missing file, which
     * leads to the Toast instead.
     */
    private void startVimeoVideoUploadService(VideoQueueMetadata video) {
        File videoFileObject = new File(video.videoUrlPath);
        long length = videoFileObject.length();
        long databasefile1 = length / 1024 / 1024;
        VideoQueueMetadata.updateQueueMetadataState(video.videoUrlPath, 1);
        GcProFlurryEventLog.getFlurryClassInstance().trackVideoSizeOfOriginalVideoPathWhenUploadingOnVimeo(databasefile1);
        if (length > 0) {
            Intent vimeo_video_service = new Intent(GlobalApplication.getInstance(), Vimeo_Upload_Service.class);
            vimeo_video_service.putExtra("UPLOAD_VIDEO_URL", video.videoUrlPath);
            vimeo_video_service.putExtra("UPDATED_VIDEO_DESCRIPTION", video.videoDescription);
            vimeo_video_service.putExtra("challenegid", submissionChallengeID);
            vimeo_video_service.putExtra("tempvideoid", tempVideoID);
            // From Android 8.0, starting this service from the background requires
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                GlobalApplication.getInstance().startForegroundService(vimeo_video_service);
            } else {
                GlobalApplication.getInstance().startService(vimeo_video_service);
            }
            GcProFlurryEventLog.getFlurryClassInstance().trackChallengeUploadStarted();
        } else {
            ProGlobalMethod.showToast(this, "Something wrong, Please choose another video for upload",Gravity.CENTER);
        }

    }




    /**
     * Copies the file, 1 KB at a time, into the app-private ExportedVideo directory under the same
     * name. getDir creates that directory when needed, and an existing file with that name is
     * overwritten. Errors are only logged, and the later steps never read this copy.
     */
    private void saveVideoInToInternalStorage(String selectedVideoPath){

        try {
            File f = new File(selectedVideoPath);
            String fileName = f.getName();
            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("ExportedVideo", Context.MODE_PRIVATE);
            File mypath= new File(directory,fileName);

            if (f.exists()) {
                InputStream in = new FileInputStream(f);
                OutputStream out = new FileOutputStream(mypath);

                // Copy the bits from input stream to output stream
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of file, which stops the loop.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
                Log.v("", "Video file saved successfully.");
            } else {
                Log.v("", "Video saving failed. Source file missing.");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



}
