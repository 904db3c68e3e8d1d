/*
 * Runs as a JobScheduler job that turns an exported video into a shareable one through a chain of
 * FFmpeg commands, each started from the previous command's onFinish callback. The job extras give
 * the source path, challenge id and consumed flag. The video is scaled so its shorter side is at
 * most 480 px, cropped to a centred square, and stamped with a watermark, and each intermediate
 * file is deleted once the next step has finished. A recorded spotlight clip can be compressed on
 * request and, when the matching flags are set, overlaid and slowed before a share-screen Intent
 * is built. Instance fields carry paths and flags between the asynchronous callbacks, so the steps
 * depend on running in this order.
 */
package com.talveRen.talveRen.Services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.talveRen.talveRen.Interfaces.OnTrimVideoListener;
import com.talveRen.talveRen.Interfaces.OnVideoStateListener;
import com.talveRen.talveRen.activity.VideoProcessing.VideoEditorActivity;
import com.talveRen.talveRen.activity.VideoUpload.VideoUploadActivity;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.FFMPegUtils.FFMPegUtils;

import java.io.IOException;

import pro.fragments.GCProVideoUploadFragmentActivity;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Of all the listener methods, only shouldCompressRecordedSpotlightVideo does work here; the rest
 * have empty bodies.
 */
public class FFMPEGJobSchedulerService extends JobService implements OnTrimVideoListener ,OnVideoStateListener {
    private static final String TAG = FFMPEGJobSchedulerService.class.getSimpleName();
    /**
     * Flags shared between FFmpeg callbacks: isCompressingSpotlightVideo is true while a spotlight
     * compression runs, and shouldCompressRecordedSpotlightVideo records a request that arrived
     * during it, so the request is replayed when that run finishes.
     */
    private boolean isSpotlightAppliedOnVideo,isSpotlightVideoDueOverlap,isSloMoAppliedOnVideo,
            shouldCompressRecordedSpotlightVideo,isCompressingSpotlightVideo;
    /**
     * Replaced with a new retriever on each scale or compress call; it is used only to read frame
     * size.
     */
    private MediaMetadataRetriever retriever;
    /**
     * selectedVideoPath is reassigned to each step's output path before that step runs, so it
     * always names the newest output in the chain.
     */
    private String submissionChallengeId,selectedVideoPath = null;
    /**
     * spotlightVideoPath holds the compressed spotlight clip until the overlay consumes it;
     * originalVideoPath holds the watermarked (or, without a watermark file, the compressed) video
     * that slow motion must not delete.
     */
    private String spotlightVideoPath = null,originalVideoPath=null;
    /**
     * Read from the job extras and passed on unchanged to the share screen.
     */
    private boolean isConsumed;
    /**
     * Static, so every instance shares these values; compressVideoAtPath sets them to 1080 and
     * 1920 before it reads them.
     */
    private static int DISPLAY_WIDTH = 720;
    private static int DISPLAY_HEIGHT = 1080;
    /**
     * Used as the y origin of the square crop taken from the spotlight clip.
     */
    private int spotlightYOffset;
    /**
     * Seconds by which the spotlight clip is delayed against the main video through -itsoffset.
     */
    private double spotlightStartOffset = 0;
    /**
     * Multipliers for the setpts and atempo filters; a value of 1 leaves speed unchanged.
     */
    private double videoSloMoSpeed = 1,audioSloMoSpeed = 1;

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        if (jobParameters != null) {
            selectedVideoPath = jobParameters.getExtras().getString("EXPORTED_VIDEO_PATH");
            submissionChallengeId = jobParameters.getExtras().getString("challenegid");
            // A job without this extra is treated as consumed.
            isConsumed = jobParameters.getExtras().getBoolean("isConsumed", true);
            scaleVideoAtPath(selectedVideoPath);
       }
        // false tells JobScheduler the job is already finished; the FFmpeg chain started above
        // goes on through its own callbacks.
        return false;
    }

     private void scaleVideoAtPath(final String videoSourcePath)
     {
         try {
             String cropfilter =  null;
             // scale is the cap for the shorter side of the output.
             int videoWidth = 0,videoHeight = 0,scale = 480;
             retriever = new MediaMetadataRetriever();
             try {
                 retriever.setDataSource(videoSourcePath);
                 // Size is taken from one decoded frame, not from container metadata.
                 Bitmap bitmap = retriever.getFrameAtTime();
                 if(bitmap!=null) {
                     videoHeight = bitmap.getHeight();
                     videoWidth = bitmap.getWidth();
                 }
             }
             catch (IllegalArgumentException ex) {
                 ex.printStackTrace();
             }
             catch (Exception e) {
                 // Ignore
             }

             // Landscape: the height is capped and the width follows the ratio. Example 1280x720:
             // ratio 1.777…, height 480, width 853.33 truncated to 853, made even to 852, giving
             // scale=852x480.
             if(videoWidth>videoHeight)
             {
                 double aspectRatio = Double.valueOf(videoWidth)/Double.valueOf(videoHeight);

                 // Smaller videos keep their height, so they are not upscaled.
                 if(videoHeight>=scale){
                        videoHeight = scale;
                 }


                 double aspectWidthDouble = (videoHeight* aspectRatio);
                 int aspectWidth = (int)aspectWidthDouble;
                 //Not a even number,then decrement
                 if((aspectWidth%2)==1){
                     aspectWidth = aspectWidth-1;
                 }
                 // Works only because "scale" contains neither w nor h, so only the placeholders
                 // are replaced.
                 cropfilter = "scale=wxh".replace("w",String.valueOf(aspectWidth)).replace("h",String.valueOf(videoHeight));

                 Log.d(TAG,"videoWidth::"+videoWidth+"videoHeight"+videoHeight+ "aspectRatio "+aspectRatio+"aspectWidth->"+aspectWidth+"aspectWidthDouble->"+aspectWidthDouble);
             }
             else
             {
                 // Portrait and square videos: the width is capped and the height follows. Example
                 // 720x1280 gives scale=480x852; 720x720 gives scale=480x480.
                 double aspectRatio = Double.valueOf(videoHeight)/Double.valueOf(videoWidth);
                 if(videoWidth>=scale){
                     videoWidth = scale;
                 }

                 double aspectHeightDouble = (videoWidth* aspectRatio);
                 int aspectHeight = (int)aspectHeightDouble;
                 //Not a even number,then decrement
                 if((aspectHeight%2)==1){
                     aspectHeight = aspectHeight-1;
                 }
                 cropfilter = "scale=wxh".replace("w",String.valueOf(videoWidth)).replace("h",String.valueOf(aspectHeight));
                 Log.d(TAG,"videoWidth::"+videoWidth+"videoHeight"+videoHeight+ "aspectRatio "+aspectRatio+"aspectHeight->"+aspectHeight+"aspectHeightDouble->"+aspectHeightDouble);
             }
             FFmpeg ffmpeg = FFmpeg.getInstance(this);
             String newCompressedVideoPath = null;
             try {
                 newCompressedVideoPath = FFMPegUtils.createFFMPegExporedVideoPath(FFMPEGJobSchedulerService.this, "scaleVideoAtPath");
             } catch (IOException e) {
                 e.printStackTrace();
             }
             catch (Exception e) {
                 e.printStackTrace();
             }
             // With no output path the chain stops here without notice.
             if (newCompressedVideoPath == null) return;
             try {
                 // -y overwrites the output path without prompting; the source file is kept until
                 // compressVideoAtPath finishes.
                 String []cropCommand = {"-y","-i", videoSourcePath,"-strict","experimental", "-tune","fastdecode","-vf", cropfilter,"-b:v", "1100k","-vcodec","mpeg4","-preset","ultrafast", newCompressedVideoPath};
                 Log.d(TAG, "ffmpeg: crop command - " + cropfilter);
                 final String compressedVideoPath = newCompressedVideoPath;
                 ffmpeg.execute(cropCommand,new ExecuteBinaryResponseHandler() {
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
                         String compressedFileSize = FFMPegUtils.getFileSizeAtPath(compressedVideoPath);
                         Log.d(TAG, "Original Video path--" + videoSourcePath + " Compressed Video size " + compressedFileSize);
                         // The scaled file moves on to the square crop, with the watermark step
                         // enabled.
                         compressVideoAtPath(compressedVideoPath,true);
                     }

                 });
             } catch (FFmpegCommandAlreadyRunningException e) {
                 // Ignored when FFmpeg is already running
             }
             catch (Exception e) {
                e.printStackTrace();
             }

         }
         catch (Exception e) {
             e.printStackTrace();
         }
     }

    /**
     * shouldApplyWatermark picks the flow: true for the main video (centred crop, then watermark),
     * false for the spotlight clip (crop at spotlightYOffset, then overlay).
     */
    private void compressVideoAtPath(final String videoSourcePath, final boolean shouldApplyWatermark) {

        retriever = new MediaMetadataRetriever();
        // stratScalingfactor ends up as the side of the square crop.
        int videoHeight = 0,videoWidth = 0,stratScalingfactor = 1080;
        try {
            retriever.setDataSource(videoSourcePath);
            Bitmap bitmap = retriever.getFrameAtTime();
            if(bitmap!=null) {
                videoWidth =  bitmap.getWidth();
                videoHeight = bitmap.getHeight();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Overwrites the shared static values on every call.
        DISPLAY_HEIGHT = 1920;
        DISPLAY_WIDTH = 1080;
        // The main video's square side is min(width, height, 1080). Example 480x852: factor 480,
        // height 852 > 480 becomes 1920, so the else branch crops 480:480. Example 852x480: factor
        // 852, height 480 unchanged, 852 > 480 crops 480:480.
        if(shouldApplyWatermark){
            stratScalingfactor = videoWidth>DISPLAY_WIDTH? DISPLAY_WIDTH:videoWidth;

            if(videoHeight>stratScalingfactor){
                videoHeight = DISPLAY_HEIGHT;
            }
        }
        else {
            // For the spotlight clip the height is forced to 1920, so the factor 1080 always takes
            // the else branch.
            videoHeight = DISPLAY_HEIGHT;
        }
        if(!shouldApplyWatermark)
        {isCompressingSpotlightVideo = true;}
        String cropfilter =  null;
        if(stratScalingfactor>videoHeight) {
            if (shouldApplyWatermark) {
                // Without x:y, the FFmpeg crop filter centres the crop window.
                cropfilter = "crop=" + String.valueOf(videoHeight) + ":" + String.valueOf(videoHeight);
            } else {
                cropfilter = "crop=" + String.valueOf(stratScalingfactor) + ":" + String.valueOf(stratScalingfactor) + ":" +String.valueOf(0)+":"+String.valueOf(spotlightYOffset);
            }
        }
        else {
            if (shouldApplyWatermark) {
                cropfilter = "crop=" + String.valueOf(stratScalingfactor) + ":" + String.valueOf(stratScalingfactor);
            } else {
                // Spotlight crop: 1080x1080 from the left edge, starting spotlightYOffset pixels
                // down.
                cropfilter = "crop=" + String.valueOf(stratScalingfactor) + ":" + String.valueOf(stratScalingfactor) + ":" +String.valueOf(0) +":"+String.valueOf(spotlightYOffset);
            }
        }
        FFmpeg ffmpeg = FFmpeg.getInstance(this);
        String newCompressedVideoPath = null;
        try {
            newCompressedVideoPath = FFMPegUtils.createFFMPegExporedVideoPath(FFMPEGJobSchedulerService.this, "compressVideoAtPath");
        } catch (IOException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // With no output path nothing runs, and isCompressingSpotlightVideo stays as set above.
        if (newCompressedVideoPath == null) return;
        try {
        final String compressedVideoPath = newCompressedVideoPath;
        String []cropCommand = {"-y","-i", videoSourcePath,"-strict","experimental","-vf", cropfilter, "-vcodec","mpeg4","-b:v", "1100k","-c:v","libx264","-preset","ultrafast", compressedVideoPath};
        Log.d(TAG, "ffmpeg: crop command - " + cropfilter);
        ffmpeg.execute(cropCommand,new ExecuteBinaryResponseHandler() {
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
                // The next step is chosen by shouldApplyWatermark, which the callback captures.
                Log.v("MainActivity::", "????????????Compress Video ffmpeg finished"+isSpotlightAppliedOnVideo+"::::isSpotlightVideoDueOverlap "+isSpotlightVideoDueOverlap);
                GcProFlurryEventLog.getFlurryClassInstance().trackScaleSelectedVideoAtPath("Finished");
                if(shouldApplyWatermark) {
                    Log.d(TAG, "Original Video path--" + videoSourcePath);
                    // The scaled file from scaleVideoAtPath is no longer needed once the crop has
                    // run.
                    Boolean isDeleted = FFMPegUtils.deleteFile(videoSourcePath);
                    // Reuses the FFmpeg instance captured from the enclosing method.
                    applyWaterMark(ffmpeg,compressedVideoPath);
                }
                else
                {
                    isCompressingSpotlightVideo = false;
                    // A spotlight request that arrived during this run is replayed now, and this
                    // run's clip is neither stored nor deleted.
                    if(shouldCompressRecordedSpotlightVideo){compressRecordedSpotlightVideo();}
                    else
                    {
                        boolean isDeleted = FFMPegUtils.deleteFile(videoSourcePath);
                        Log.d(TAG, "#########Original Spotlight video deleted ?? "+isDeleted);
                        // Keeps the compressed clip for overlaySpotlightVideo, which deletes it
                        // after use.
                        spotlightVideoPath = compressedVideoPath;
                        // The overlay runs here only if an earlier overlay call found no clip and
                        // set isSpotlightVideoDueOverlap.
                        if(isSpotlightAppliedOnVideo && isSpotlightVideoDueOverlap){
                            overlaySpotlightVideo(selectedVideoPath,spotlightVideoPath);
                        }
                    }
                }
            }

        });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // Ignored when FFmpeg is already running
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Video Trimmer interface Stub methods */
    @Override
    public void getResult(final Uri uri, final long durationOfVideo, final long videoSize) {}

    @Override
    public void getTrimmedVersionOfVideo(final Uri uri, final long durationOfVideo, final long videoSize) {}

    @Override
    public void cancelAction() {}

    @Override
    public void onError(final String message) {}

    @Override
    public void onTrimStarted() {}

    @Override
    public void onVideoPrepared() {}

    /**
     * Overlays a PNG watermark on the cropped video, then deletes the cropped input and makes the
     * result the protected original.
     */
    private void applyWaterMark(FFmpeg ffmpeg,final String compressedVideoPath) {
        String outputVideoPath = null;
        try {
            outputVideoPath = FFMPegUtils.createFFMPegExporedVideoPath(FFMPEGJobSchedulerService.this, "applyWaterMark");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (outputVideoPath == null) return;
        // The watermark is expected at a fixed path under external storage.
        String watermarkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/talveRen/"+"watermark.png";
        // Set before the existence check, so the share path is updated even when the early return
        // below is taken.
        selectedVideoPath = outputVideoPath;
        if(!FFMPegUtils.checkIfFileExistAndNotEmpty(watermarkPath)){
            Toast.makeText(getApplicationContext(), watermarkPath+" not found", Toast.LENGTH_LONG).show();
            // Without a watermark, the cropped video becomes the file that slow motion must not
            // delete.
            originalVideoPath = compressedVideoPath;
            return;
        }
        // Places the watermark 10 px from the bottom-right corner. Example: a 480x480 video with a
        // 100x40 image gives x=370, y=430. -g 120 sets the keyframe interval to 120 frames.
        String[] complexCommand = {"-y", "-i", compressedVideoPath, "-i", watermarkPath, "-filter_complex", "overlay=main_w-overlay_w-10:main_h-overlay_h-10", "-g", "120","-preset", "ultrafast", outputVideoPath};
        try {
            ffmpeg.execute(complexCommand, new ExecuteBinaryResponseHandler() {

                @Override
                public void onStart() {
                    System.out.println("FFMPeg.execute :onStart");
                    Log.v("MainActivity- onStart", "");
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplyWaterMark("Start");
                }

                @Override
                public void onProgress(String message) { Log.v("MainActivity-onProgress", message); }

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
                    // Reads selectedVideoPath, which was set to this command's output before it
                    // ran.
                    originalVideoPath = selectedVideoPath;
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplyWaterMark("Finish");
                    Boolean isDeleted = FFMPegUtils.deleteFile(compressedVideoPath);
                    Log.d(TAG, "#########CompressVideo deleted inside watermark " + isDeleted);
                    System.out.println("File deleted " + isDeleted);
                    // Records the export time at the end of the main video chain.
                    FlurryEventHandler.trackVideoExportTimeEvent();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called through OnVideoStateListener. Runs the compression now, or, if one is in progress,
     * sets a flag that compressVideoAtPath checks when that run finishes.
     */
    @Override
    public void shouldCompressRecordedSpotlightVideo() {

        if(!isCompressingSpotlightVideo)
        {
            Log.v(TAG, "Should start video compression:: Spotlight video");
            compressRecordedSpotlightVideo();
        }
        else
        {
            shouldCompressRecordedSpotlightVideo = true;
        }
    }

    private void compressRecordedSpotlightVideo()
    {
        // Cleared first, so a replayed request is not repeated again.
        shouldCompressRecordedSpotlightVideo = false;
        // The recorded clip is read from a fixed file in the root of external storage.
        final String recordedSpotlightPath = Environment.getExternalStorageDirectory()+"/spotlight.mp4";
        compressVideoAtPath(recordedSpotlightPath,false);
    }

    /**
     * Overlays the compressed spotlight clip on the main video, then applies slow motion or goes
     * to the share screen.
     */
    private void overlaySpotlightVideo(final String sourceVideoPath, final String spotlightVideoPath)
    {
        // With no clip yet, the overlay is marked as due so compressVideoAtPath can start it once
        // the clip is ready.
        if(spotlightVideoPath == null)
        {
            isSpotlightVideoDueOverlap = true;
            return;
        }
        FFmpeg ffmpeg = FFmpeg.getInstance(this);
        String newCompressedVideoPath = null;
        try {
            newCompressedVideoPath = FFMPegUtils.createFFMPegExporedVideoPath(FFMPEGJobSchedulerService.this, "overlaySpotlightVideo");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (newCompressedVideoPath == null) return;
        // -itsoffset delays the second input. Example: spotlightStartOffset 3.5 starts the clip
        // 3.5 s into the main video. The clip sits in the top-right corner, and eof_action=pass
        // shows the main video alone once the clip ends.
        String overlayCommand[] = {"-y","-i", sourceVideoPath, "-itsoffset", String.valueOf(spotlightStartOffset), "-i", spotlightVideoPath,"-filter_complex" ,"overlay=main_w-overlay_w-0:0:eof_action=pass", "-b:v", "4000k","-preset","ultrafast", newCompressedVideoPath};
        // Updated before the command starts, so onFinish and the share screen see the overlay
        // output.
        selectedVideoPath = newCompressedVideoPath;
        try {
            ffmpeg.execute(overlayCommand,new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    System.out.println("FFMPeg.execute :onStart");
                    Log.v("MainActivity- onStart", "");
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplySpotLightOnVideo("started");
                }

                @Override
                public void onProgress(String message) { Log.v("MainActivity-onProgress", message); }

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
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplySpotLightOnVideo("Finished");
                    Log.v("MainActivity::", "??????????spotlight overlay ffmpeg finished");
                    Boolean isDeleted = FFMPegUtils.deleteFile(spotlightVideoPath);
                    // Qualified with the outer class because the parameter shadows the field;
                    // clearing it means a later overlay call waits for a new clip.
                    FFMPEGJobSchedulerService.this.spotlightVideoPath = null;
                    System.out.println("#########File deleted inside overlaySpotlightVideo " + isDeleted);
                    if(isSloMoAppliedOnVideo) applySloMoOnVideo(selectedVideoPath,true);
                    else
                    {
                        showVideoShareScreen();
                    }
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
        }

    }


    /**
     * Changes video and audio speed in one pass, mapping the filtered streams into the output.
     */
    private void applySloMoOnVideo(final String sourceVideoPath,final boolean shouldDeleteSourcePath)
    {
        FFmpeg ffmpeg = FFmpeg.getInstance(this);
        String newCompressedVideoPath = null;
        try {
            newCompressedVideoPath = FFMPegUtils.createFFMPegExporedVideoPath(FFMPEGJobSchedulerService.this, "applySloMoOnVideo");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (newCompressedVideoPath == null) return;
        selectedVideoPath = newCompressedVideoPath;
        // Example: videoSloMoSpeed 2 doubles each timestamp for half-speed video, while
        // audioSloMoSpeed 0.5 halves the audio tempo to match.
        String audioSloMoFilter =  "[0:a]atempo="+audioSloMoSpeed+"[a]";
        String sloMoCommand[] =  {"-y","-i", sourceVideoPath,"-filter_complex","[0:v]setpts="+videoSloMoSpeed+"*PTS[v];"+audioSloMoFilter,"-map", "[v]" ,"-map", "[a]","-b:v", "1200k", "-preset", "ultrafast",newCompressedVideoPath};
        try {
            ffmpeg.execute(sloMoCommand,new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    System.out.println("FFMPeg.execute :onStart");
                    Log.v("MainActivity- onStart", "");
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplySlowMo("Started");
                }

                @Override
                public void onProgress(String message) { Log.v("MainActivity-onProgress", message); }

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
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplySlowMo("Finished");
                    Log.v("MainActivity::", "apply slomo ffmpeg finished");
                    // Deletes the input only when asked to and only when it is not
                    // originalVideoPath, compared case-insensitively, so the watermarked video
                    // survives.
                    if((sourceVideoPath!=null)&&shouldDeleteSourcePath&&!sourceVideoPath.equalsIgnoreCase(originalVideoPath)) {
                        Boolean isDeleted = FFMPegUtils.deleteFile(sourceVideoPath);
                        System.out.println("######File deleted inside applySloMoOnVideo:: " + isDeleted);
                    }
                    showVideoShareScreen();
                    FlurryEventHandler.trackVideoExportTimeEvent();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the effect flags so the next export starts clean, then builds the upload Intent.
     */
    private void showVideoShareScreen() {
        isSloMoAppliedOnVideo = false;
        isSpotlightAppliedOnVideo = false;
        isSpotlightVideoDueOverlap = false;
        GcProFlurryEventLog.getFlurryClassInstance().trackVideoFinalizingOnNextClick("Started");

        Intent share_video;
        // The pro build targets a different upload screen and does not get the challenge id.
        if (!ProGlobalMethod.isProApplication()) {
            share_video = new Intent(this,VideoUploadActivity.class);
            share_video.putExtra("challenegid", submissionChallengeId);
        } else {
            share_video = new Intent(this,GCProVideoUploadFragmentActivity.class);
        }
        // The upload screen gets the final output, the protected original and the consumed flag.
        share_video.putExtra("EXPORTED_VIDEO_PATH" , selectedVideoPath);
        share_video.putExtra("original_video_path" , originalVideoPath);
        share_video.putExtra("isConsumed", isConsumed);
    }

    @Override
    public void toggleScreenRecording(boolean shouldStartScreenRecording, boolean hasUserAppliedSpotLight, double spotlightStartTimeOffset, int spotlightVideoYOffset) {

    }

    @Override
    public void initialiseMediaProjectionForScreenRecording() {

    }

    @Override
    public void videoinitialisationFinished() {

    }

    @Override
    public void recordVideoSloMoRequestWithPlaybackSpeed(double slomoPlaybackSpeed) {

    }

    @Override
    public void onVideoTrimFailed() {

    }

    /**
     * false asks JobScheduler not to reschedule the job after a stop.
     */
    @Override
    public boolean onStopJob(final JobParameters jobParameters) {
        return false;
    }

    /**
     * Immutable holder for a recording's size, frame rate and screen density.
     */
    static final class RecordingInfo {

        final int width;
        final int height;
        final int frameRate;
        final int density;

        RecordingInfo(final int width, final int height, final int frameRate, final int density) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.density = density;
        }

        private void showLimitExceedDialog(final boolean isvideoTrimFailed) {
            // Creates the dialog fragment without showing it.
            VideoEditorActivity.AlertDialogFragment.newInstance(isvideoTrimFailed);
        }
    }
}
