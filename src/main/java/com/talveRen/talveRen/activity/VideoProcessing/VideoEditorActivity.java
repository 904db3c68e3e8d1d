/*
 * Lets the user trim a video, optionally slow it down or overlay a screen recording, then opens an
 * upload screen with the result. The video path comes from the launching intent. The trimmer
 * layout reports back through listener callbacks, and each callback may start an FFmpeg command.
 * selectedVideoPath is the state these steps share: each FFmpeg step reads it as input and
 * replaces it with its output file, and older intermediate files are deleted. originalVideoPath is
 * kept and never deleted, and cancelling the upload screen restores it. Screen recording has its
 * own required order: permission check, then screen-capture consent, then building the recorder
 * and the virtual display, then starting the recorder.
 */
package com.talveRen.talveRen.activity.VideoProcessing;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.talveRen.talveRen.Interfaces.OnTrimVideoListener;
import com.talveRen.talveRen.Interfaces.OnVideoStateListener;
import com.talveRen.talveRen.Layouts.VideoTrimmerLayout;
import com.talveRen.talveRen.Primitives.VideoEditingType;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.VideoUpload.VideoUploadActivity;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.FFMPegUtils.FFMPegUtils;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import pro.fragments.GCProVideoUploadFragmentActivity;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Listens to the trimmer layout as both its trim listener and its video-state listener. Every
 * effect is recorded in a flag first and applied only when a trim result arrives or the spotlight
 * overlay finishes.
 */
public class VideoEditorActivity extends AppCompatActivity implements OnTrimVideoListener, OnVideoStateListener  {
    private static final String TAG = VideoEditorActivity.class.getCanonicalName();
    /**
     * Request code for the storage and microphone permission request, checked in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 10;
    /**
     * Fixed size of both the MediaRecorder output and the virtual display it records, whatever the
     * real screen size is.
     */
    private static int DISPLAY_WIDTH = 720;
    private static int DISPLAY_HEIGHT = 1080;
    private VideoTrimmerLayout mVideoTrimmer;
    private ProgressDialog mProgressDialog;
    /**
     * spotlightStartOffset is passed to FFmpeg as -itsoffset, so the overlay starts that many
     * seconds into the main video.
     */
    private double spotlightStartOffset = 0.0, spotlightEndOffset = 0.0, sloMoStartOffset = 0.0, sloMoEndOffset = 0.0;;
    /**
     * videoSloMoSpeed multiplies PTS in setpts, so 2 doubles the duration. audioSloMoSpeed is the
     * matching atempo factor.
     */
    private double videoSloMoSpeed = 1.0, audioSloMoSpeed = 1.0;
    /**
     * selectedVideoPath is the current working file and changes after every step.
     * originalVideoPath is the untouched source and is never deleted.
     */
    private String selectedVideoPath = null, originalVideoPath = null, spotlightVideoPath = null;
    private MediaRecorder mMediaRecorder;
    private MediaProjection mMediaProjection;
    private MediaProjectionCallback mMediaProjectionCallback;
    private VirtualDisplay mVirtualDisplay;
    private MediaProjectionManager mProjectionManager;
    private int mScreenDensity;
    /**
     * Request code for the screen-capture consent intent.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * Latest onActivityResult code and data. initRecorder passes them to getMediaProjection as the
     * screen-capture grant.
     */
    private int resultCode;
    private Intent data;
    private String submissionChallengeId;
    private boolean shouldCompressRecordedSpotlightVideo;
    private VideoEditingType videoEditingType;
    private boolean isScreenRecordingOn;
    private boolean isSloMoAppliedOnVideo, isSpotlightAppliedOnVideo, isSpotlightVideoDueOverlap;
    private boolean isCompressingSpotlightVideo;
    /**
     * Lookup table from a display rotation constant to an orientation hint in degrees.
     */
    private final static SparseIntArray ORIENTATIONS = new SparseIntArray();
    private ImageView spotLightHandle;
    private int spotlightYOffset;
    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }
    private MediaMetadataRetriever retriever;
    String destVideoPath1 = null;
    private boolean isConsumed;

    /**
     * Set only when a trim result longer than 5 is accepted, and passed to the upload screen as
     * "isVideoSave".
     */
    private boolean isVideoSaved = false;
    /**
     * Request code for the upload screen. Its result either finishes this activity or rolls the
     * working path back.
     */
    private static final int REQUEST_VIDEO_EDITOR_ACTIVITY = 111;


    /**
     * The "isConsumed" extra is read only when present, so without it the field stays false. The
     * source path is copied into originalVideoPath before any step can change selectedVideoPath,
     * which protects the source from later deletes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (null != intent) {
            selectedVideoPath = intent.getStringExtra("EXPORTED_VIDEO_PATH");
            submissionChallengeId  = intent.getStringExtra("challenegid");

            if(intent.hasExtra("isConsumed"))
            isConsumed = getIntent().getBooleanExtra("isConsumed",true);
        }

        mProgressDialog = new ProgressDialog(this);
        originalVideoPath = selectedVideoPath;

            performTrimOnCompressedVideo();
    }



    /**
     * Builds the editor UI and registers this activity for both kinds of callback. It also limits
     * the trimmer to 120, the same bound getResult and getTrimmedVersionOfVideo check against.
     */
    private void performTrimOnCompressedVideo() {
        setContentView(R.layout.activity_video_editor);
        mVideoTrimmer = findViewById(R.id.video_hosting_layout);
        if (mVideoTrimmer != null) {
            mVideoTrimmer.setMaxDuration(120);
            mVideoTrimmer.setOnTrimVideoListener(this);
            mVideoTrimmer.setOnK4LVideoListener(this);



            // With no path, the trimmer gets an empty URI and the user is asked to pick another
            // video, so nothing later runs on a null path from here.
            if(selectedVideoPath!=null)
                mVideoTrimmer.setVideoURI(Uri.parse(selectedVideoPath));
            else
            {
                mVideoTrimmer.setVideoURI(Uri.parse(""));
                ProGlobalMethod.Toast(this,"Something is wrong, please choose another video.",Gravity.CENTER);
            }


            mVideoTrimmer.setVideoInformationVisibility(true);
        }

        // Asks FFMPegUtils to place watermark.png under the external talveRen directory.
        FFMPegUtils.copyDemoVideoFromAssetsToSDIfNeeded(this, Environment.getExternalStorageDirectory().getAbsolutePath() + "/talveRen/", "watermark.png");;
    }

    /**
     * Re-encodes a video so its shorter side is at most 480 while the aspect ratio stays the same.
     * The FFmpeg output path is only logged; selectedVideoPath is not changed.
     */
    private void scaleVideoAtPath(String videoSourcePath) {
        try {
            // These stay 0 if no frame can be read. Both branches then produce scale=0x0, because
            // the portrait branch is taken and (int) of 0×NaN is 0.
            int videoWidth = 0, videoHeight = 0;

            retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoSourcePath);
                // The size is read from a decoded frame, not from metadata tags.
                Bitmap bmp = retriever.getFrameAtTime();
                if (bmp != null) {
                    videoHeight = bmp.getHeight();
                    videoWidth = bmp.getWidth();
                }
            } catch(IllegalArgumentException iae) {
                iae.printStackTrace();
            } catch(Exception e) {
            }

            String scaleFilterCommand;
            // Example: a 1920x1080 frame gives ratio 1.777…, height 480, width 853.33 truncated to
            // 853, then made even, 852, so the filter is scale=852x480.
            if (videoWidth > videoHeight) {
                //Scale wrt to width
                double aspectRatio = Double.valueOf(videoWidth) / Double.valueOf(videoHeight);
                videoHeight = (videoHeight >= 480 ? 480 : videoHeight);
                double aspectWidthDouble = videoHeight * aspectRatio;
                int aspectWidth = (int) aspectWidthDouble;
                // Rounds an odd size down to an even one, because encoders for 4:2:0 video need
                // even dimensions.
                if (aspectWidth % 2 == 1) {
                    aspectWidth--;
                }

                // The letters w and h are swapped for numbers. "scale" contains neither letter, so
                // only the placeholders change.
                scaleFilterCommand = "scale=wxh".replace("w", String.valueOf(aspectWidth)).replace("h", String.valueOf(videoHeight));
                Log.d(TAG,"videoWidth::"+videoWidth+"videoHeight"+videoHeight+"aspectRatio "+aspectRatio+"aspectWidth->"+aspectWidth+"aspectWidthDouble->"+aspectWidthDouble);
            } else {
                //Scale wrt to height
                double aspectRatio = Double.valueOf(videoHeight) / Double.valueOf(videoWidth);
                // Example: a 1080x1920 frame gives ratio 1.777…, width 480, height 853 rounded
                // down to 852, so the filter is scale=480x852.
                videoWidth = (videoWidth >= 480 ?  480 : videoWidth);
                double aspectHeightDouble = videoWidth * aspectRatio;
                int aspectHeight = (int) aspectHeightDouble;
                if (aspectHeight % 2 == 1) {
                    aspectHeight--;
                }

                scaleFilterCommand = "scale=wxh".replace("w", String.valueOf(videoWidth)).replace("h", String.valueOf(aspectHeight));
                Log.d(TAG,"videoWidth::"+videoWidth+"videoHeight"+videoHeight+"aspectRatio "+aspectRatio+"aspectHeight->"+aspectHeight+"aspectHeightDouble->"+aspectHeightDouble);
            }

            // FFmpeg.getInstance returns the library's shared runner. A second execute while one
            // is running throws FFmpegCommandAlreadyRunningException, which is ignored here.
            FFmpeg ffmpeg = FFmpeg.getInstance(this);
            String croppedUserProfileImagePath = null;

            try {
                // With no output path, nothing is run.
                croppedUserProfileImagePath = FFMPegUtils.createFFMPegExporedVideoPath(this, "scaleVideoAtPath");
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (null == croppedUserProfileImagePath) {
                return;
            }

            final String scaledVideoPath = croppedUserProfileImagePath;


            try {

                // Overwrites the output (-y) and re-encodes as mpeg4 at 1100k with the computed
                // scale filter.
                String[] complexCommand = {"-y" ,"-i", videoSourcePath, "-strict", "experimental", "-tune", "fastdecode", "-vf", scaleFilterCommand, "-b:v", "1100k", "-vcodec", "mpeg4","-preset", "ultrafast",croppedUserProfileImagePath};
                Log.d(TAG, "ffmpeg: crop command - " + scaleFilterCommand);

               ffmpeg.execute(complexCommand, new ExecuteBinaryResponseHandler() {

                   @Override
                   public void onStart() {
                       GcProFlurryEventLog.getFlurryClassInstance().trackScaleSelectedVideoAtPath("Start");
                       System.out.println("FFMPeg.execute :onStart");
                   }

                   @Override
                   public void onProgress(String s) {
                       Log.v("MainActivity-onProgress",s);
                   }

                   @Override
                   public void onFailure(String s) {
                       Log.v("MainActivity- failure",s);
                   }

                   @Override
                   public void onSuccess(String s) {
                       Log.v("MainActivity- success",s);
                   }

                   // The handler calls onFinish after onSuccess or onFailure, so this logs the
                   // size even after a failed run.
                   @Override
                   public void onFinish() {
                       GcProFlurryEventLog.getFlurryClassInstance().trackScaleSelectedVideoAtPath("Finish");
                       String croppedVideoSize = FFMPegUtils.getFileSizeAtPath(scaledVideoPath);
                       Log.d(TAG, "Original Video path--" + videoSourcePath + " Compressed Video size " + croppedVideoSize);
                   }
               });
            } catch (FFmpegCommandAlreadyRunningException fce) {
            } catch(Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call whether or not the dialog is showing. An exception from dismiss, such as one
     * after the window has gone, is logged rather than thrown.
     */
    private void dismissDialogIfShowing() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception ie) {
            ie.printStackTrace();
        }
    }


    /**
     * The second input is delayed by spotlightStartOffset and drawn in the top-right corner (x =
     * main_w - overlay_w, y = 0). eof_action=pass shows the main video alone once the overlay
     * ends. The dialog is shown before the null check, and a missing spotlight file only sets
     * isSpotlightVideoDueOverlap.
     */
    private void overlaySpotlightVideo(String path1, String path2) {
        //path1 -> means Main video
        //path2 -> spotlight Video
            mProgressDialog.show();
        if (path2 == null) {
            isSpotlightVideoDueOverlap = true;
            return;
        }


        FFmpeg ffmpeg = FFmpeg.getInstance(this);
        String destVideoPath = null;
        try {
            destVideoPath = FFMPegUtils.createFFMPegExporedVideoPath(this, "overlaySpotlightVideo");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (destVideoPath == null) {
            return;
        }
        // The working path points at the overlay output before FFmpeg runs, so later steps read
        // that file.
        selectedVideoPath = destVideoPath;

        String[] complexCommand = {"-y","-i", path1, "-itsoffset", String.valueOf(spotlightStartOffset),
                "-i", path2, "-filter_complex", "overlay=main_w-overlay_w-" + 0 + ":0:eof_action=pass", "-b:v", "4000k", "-preset","ultrafast",destVideoPath};
        try {
            final String finalPath2 = path2;
            ffmpeg.execute(complexCommand, new ExecuteBinaryResponseHandler() {

                @Override
                public void onStart() {
                    System.out.println("FFMPeg.execute :onStart");
                    Log.v("MainActivity- onStart","");
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplySpotLightOnVideo("started");
                }

                @Override
                public void onProgress(String s) {
                    Log.v("MainActivity-onProgress",s);
                }

                @Override
                public void onFailure(String s) {
                    Log.v("MainActivity- failure",s);
                    dismissDialogIfShowing();

                }

                @Override
                public void onSuccess(String s) {
                    Log.v("MainActivity- success",s);
                }

                // Runs after success or failure. The spotlight recording is deleted either way. If
                // slow motion is pending, the overlay output is passed on as intermediate so it is
                // deleted once slowed; otherwise the upload screen opens.
                @Override
                public void onFinish() {
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplySpotLightOnVideo("Finished");
                    Log.v("MainActivity::","??????????spotlight overlay ffmpeg finished");
                    dismissDialogIfShowing();
                    Boolean isDeleted = FFMPegUtils.deleteFile(finalPath2);
                    spotlightVideoPath = null;
                    System.out.println("#########File deleted inside overlaySpotlightVideo "+isDeleted);

                    if (isSloMoAppliedOnVideo) {
                        applySloMoOnVideo(selectedVideoPath, true);
                    } else {
                        showVideoShareScreen();
                    }
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the trimmer to trim the current working file if needed. Its result comes back through
     * getResult or getTrimmedVersionOfVideo.
     */
    private void perfromTrimBeforeSloMo(){
        Uri mSourceUri = Uri.parse(selectedVideoPath);
         mVideoTrimmer.performVideoTrimIfRequiredForVideoPath(mSourceUri);




    }

    /**
     * Writes a speed-changed copy of videoPath and makes that copy the working path.
     * isIntermediate decides whether the input may be deleted afterwards.
     */
    private void applySloMoOnVideo(String videoPath, boolean isIntermediate) {
        mProgressDialog.show();

        FFmpeg ffmpeg = FFmpeg.getInstance(this);
        String destVideoPath = null;
        try {
            destVideoPath = FFMPegUtils.createFFMPegExporedVideoPath(this, "applySloMoOnVideo");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (destVideoPath == null) {
            return;
        }
        selectedVideoPath = destVideoPath;
        // atempo takes 0.5 to 2.0, so a slower tempo is applied as two steps from 0.5.
        String audioSloMoCommad = "[0:a]atempo=" + (audioSloMoSpeed < 0.5 ? "0.5,atempo=" + audioSloMoSpeed * 2 : audioSloMoSpeed) + "[a]";
        // Example for a playback speed of 0.25: setpts=4.0*PTS makes the video four times longer,
        // and the audio chain is atempo=0.5,atempo=0.5, which gives 0.25 overall. Both streams are
        // mapped explicitly, so an input with no audio stream makes the filter fail.
        String[] complexCommand = {"-y", "-i", videoPath, "-filter_complex", "[0:v]setpts=" + videoSloMoSpeed + "*PTS[v];" + audioSloMoCommad, "-map", "[v]", "-map", "[a]", "-b:v", "1200k", "-preset","ultrafast",destVideoPath};


        try {
            final String finalPath = videoPath;
            final boolean isIntermediateFile = isIntermediate;
            ffmpeg.execute(complexCommand, new ExecuteBinaryResponseHandler() {

                @Override
                public void onStart() {
                    System.out.println("FFMPeg.execute :onStart");
                    Log.v("MainActivity- onStart","");
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplySlowMo("Started");
                }

                @Override
                public void onProgress(String s) {
                    Log.v("MainActivity-onProgress",s);
                }

                @Override
                public void onFailure(String s) {
                    Log.v("MainActivity- failure",s);
                    dismissDialogIfShowing();
                    // No output was written, so the input is handed on instead.
                    selectedVideoPath = finalPath;
                }

                @Override
                public void onSuccess(String s) {
                    Log.v("MainActivity- success",s);
                }

                @Override
                public void onFinish() {
                    GcProFlurryEventLog.getFlurryClassInstance().trackApplySlowMo("Finished");
                    Log.v("MainActivity::","apply slomo ffmpeg finished");
                    dismissDialogIfShowing();
                    // Only intermediate inputs are deleted, and never the file the activity was
                    // opened with nor an input handed on after a failure. A trimmed file passed
                    // with isIntermediate false is kept.
                    if (finalPath != null && isIntermediateFile && !finalPath.equals(selectedVideoPath)) {
                        if (!finalPath.equalsIgnoreCase(originalVideoPath)) {
                            Boolean isDeleted = FFMPegUtils.deleteFile(finalPath);
                            System.out.println("######File deleted inside applySloMoOnVideo:: "+isDeleted);
                        }
                    }

                    // onFinish also runs after a failure, when selectedVideoPath is back on the
                    // input.
                    showVideoShareScreen();
                    FlurryEventHandler.trackVideoExportTimeEvent();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a non-cancelable trimming dialog unless one is already showing.
     */
    @Override
    public void onTrimStarted() {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage(getString(R.string.TrimVideo));
            mProgressDialog.show();
        }
    }

    /**
     * A failed trim shows the dialog variant for a too-short or failed trim (true).
     */
    @Override
    public void onVideoTrimFailed() {
        dismissDialogIfShowing();
        showLimitExceedDialog(true);
    }

    /**
     * Posts to the UI thread so dialogs, FFmpeg starts and the activity launch happen there.
     * Durations are split into bands: above 120 and below 3 show a dialog and go no further. From
     * 3 to 5 the trimmed path is used as it is, with no copy or delete. Above 5 the earlier file
     * is saved and cleaned up first. For example, 4 goes straight on, while 10 also sets
     * isVideoSaved.
     */
    @Override
    public void getResult(final Uri uri,final long trim_video_duration, final long filesize) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (trim_video_duration > 120) {
                    showLimitExceedDialog(false);
                } else if (trim_video_duration < 3) {
                    showLimitExceedDialog(true);
                } else if (trim_video_duration <= 5) {
                    selectedVideoPath = uri.getPath();
                    if (isSloMoAppliedOnVideo) {
                        applySloMoOnVideo(selectedVideoPath, false);
                    } else {
                        showVideoShareScreen();
                    }
                } else {
                    isVideoSaved = true;
                    setAndDeleteVideoPath(uri);
                    if (isSloMoAppliedOnVideo) {
                        applySloMoOnVideo(selectedVideoPath, false);
                    } else {
                        showVideoShareScreen();
                    }
                }
            }
        });
    }

    /**
     * The copy is made from selectedVideoPath before it is reassigned, so it saves the pre-trim
     * file, not the trimmed one. The delete is skipped when the old path is the trim output itself
     * or the source file. Every branch ends with selectedVideoPath pointing at the trim output.
     */
    private void setAndDeleteVideoPath(Uri uri) {

        saveVideoInToInternalStorage(selectedVideoPath);

        if (selectedVideoPath.equals(uri.getPath())){
            Log.d(TAG, "run: Path eqaul hai bhai....");
            selectedVideoPath = uri.getPath();
        }
        else if (selectedVideoPath.equals(originalVideoPath)){
            Log.d(TAG, "run: Yahan kuch bhi delete nhi hoga");
            selectedVideoPath = uri.getPath();
        }
        else {
            Boolean isDeleted = FFMPegUtils.deleteFile(selectedVideoPath );
            Log.d(TAG, "Delete here and result is "+ isDeleted);
            selectedVideoPath = uri.getPath();
        }

    }

    /**
     * Same path handover as setAndDeleteVideoPath, but without the copy to internal storage and
     * without the minimum-duration check. The size goes to analytics in whole KB; for example,
     * 5,500,000 bytes becomes 5371.
     */
    @Override
    public void getTrimmedVersionOfVideo(final Uri uri, final long trimmedvideoduration, final long videoSize) {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage(getString(R.string.TrimVideo));
            mProgressDialog.show();
        }

        runOnUiThread(new Runnable() {


            @Override
            public void run() {
                    long fileSizeInKB = videoSize/1024;
                    long fileSizeInMB = fileSizeInKB/1024;
                    System.out.println("VideoSize(KB) :: "+fileSizeInKB+" and Duration ::"+trimmedvideoduration);
                    GcProFlurryEventLog.getFlurryClassInstance().trackVideoSizeAfterTrimming(Long.toString(fileSizeInKB));

                if (trimmedvideoduration > 120) {
                    showLimitExceedDialog(false);
                }  else {

                    // The three branches differ only in whether the previous working file is
                    // deleted. The source file and a path equal to the trim output are never
                    // removed.
                    if (selectedVideoPath.equals(uri.getPath())){
                        Log.d(TAG, "run: Path eqaul hai bhai....");
                        selectedVideoPath = uri.getPath();
                    }
                    else if (selectedVideoPath.equals(originalVideoPath)){
                        Log.d(TAG, "run: Yahan kuch bhi delete nhi hoga");
                        selectedVideoPath = uri.getPath();
                    }
                    else {
                        Boolean isDeleted = FFMPegUtils.deleteFile(selectedVideoPath );
                        Log.d(TAG, "Delete here and result is "+ isDeleted);
                        selectedVideoPath = uri.getPath();
                    }


                    if (isSloMoAppliedOnVideo) {
                        applySloMoOnVideo(selectedVideoPath, false);
                    } else {
                        showVideoShareScreen();
                    }
                }
            }
        });
    }

    /**
     * Copies the file into the app-private "ExportedVideo" directory under the same file name, so
     * a later copy of a file with the same name overwrites the earlier one. A missing source is
     * only logged.
     */
    private void saveVideoInToInternalStorage(String sourcePath){

        try {
            File sourceFile = new File(sourcePath);

            String destFileName = sourceFile.getName();

                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("ExportedVideo", Context.MODE_PRIVATE);
                File destinationFile = new File(directory, destFileName);

                if(sourceFile.exists()) {
                    //Sourcefile from external storage,destinationfile internal storage directory.
                    InputStream in = new FileInputStream(sourceFile);
                    OutputStream out = new FileOutputStream(destinationFile);

                    // Copies in 1 KB chunks until read returns -1 at end of file.
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0)
                        out.write(buf, 0, len);
                    //Close the streams!
                    in.close();
                    out.close();
                    Log.v("", "Video file saved successfully.");
                } else {
                    Log.v("", "Video saving failed. Source file missing.");
                }
            } catch (Exception e) {
            e.printStackTrace();
            }

    }

    /**
     * Releases the trimmer and returns RESULT_OK to the caller even though nothing was exported.
     */
    @Override
    public void cancelAction() {
        dismissDialogIfShowing();
        mVideoTrimmer.destroy();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * true selects the too-short or failed-trim message, and false the too-long message.
     */
    private void showLimitExceedDialog(boolean isvideoTrimFail) {
        AlertDialogFragment alertDialog = AlertDialogFragment.newInstance(isvideoTrimFail);
        if (alertDialog != null) {
            alertDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Alert with a single OK button whose message depends on a class-wide flag set in newInstance.
     */
    public static class AlertDialogFragment extends DialogFragment {
        /**
         * Static, so it holds whatever the last newInstance call set, and every instance reads
         * that one value.
         */
        private static boolean isVideoTrimFailed;

        /**
         * Creates a new instance of AlertDialogFragment.
         */
        public static AlertDialogFragment newInstance(boolean fromVideoTrim) {
            isVideoTrimFailed = fromVideoTrim;
            AlertDialogFragment f = new AlertDialogFragment();
            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
                    .setTitle(R.string.label_video_duration_exceeds_title)
                    .setMessage((isVideoTrimFailed == true ? R.string.label_video_duration_limit_less : R.string.label_video_duration_limit_exceeds))
                    .setPositiveButton(R.string.label_ok,
                            new DialogInterface.OnClickListener() {
                                // Besides dismissing, passes false to VideoTrimmerLayout's static
                                // getSaveClickButtonData.
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    AlertDialogFragment.this.dismiss();
                                    VideoTrimmerLayout.getSaveClickButtonData(false);
                                }
                            }
                    )
                    .create();
        }

    }

    /**
     * Clears all effect flags so the next pass starts with no pending effect. It then picks the
     * upload screen for the regular or the pro build. The pro screen needs the challenge id as an
     * integer, so a non-numeric id makes Integer.parseInt throw. Afterwards the trimmer is
     * reloaded with the processed file, which is what the user sees on returning.
     */
    private void showVideoShareScreen() {
        dismissDialogIfShowing();
        isSloMoAppliedOnVideo = false;
        isSpotlightAppliedOnVideo = false;
        isSpotlightVideoDueOverlap = false;
        Intent intent = null;
        if (!ProGlobalMethod.isProApplication()) {
            intent = new Intent(this, VideoUploadActivity.class);
            intent.putExtra("challenegid", submissionChallengeId);
        } else {
            intent = new Intent(this, GCProVideoUploadFragmentActivity.class);
            if (null != submissionChallengeId && !submissionChallengeId.equalsIgnoreCase("")) {
                intent.putExtra("VideoCategoryID", Integer.parseInt(submissionChallengeId));
            }
        }



        // Both path extras carry the current working file, not originalVideoPath.
        intent.putExtra("EXPORTED_VIDEO_PATH", selectedVideoPath);
        intent.putExtra("original_video_path", selectedVideoPath);
        intent.putExtra("isConsumed", isConsumed);
        intent.putExtra("isVideoSave",isVideoSaved);
        startActivityForResult(intent, REQUEST_VIDEO_EDITOR_ACTIVITY);
        mVideoTrimmer.setVideoURI(Uri.parse(selectedVideoPath));
        mVideoTrimmer.setUpMargins();
        mVideoTrimmer.initialiseRangeBar();
    }

    /**
     * Dismisses the dialog on the calling thread, then shows the message as a toast on the UI
     * thread.
     */
    @Override
    public void onError(final String message) {
        dismissDialogIfShowing();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(VideoEditorActivity.this, message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void videoinitialisationFinished() {

    }

    @Override
    public void onVideoPrepared() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Maps the chosen playback speed to a setpts factor, which is its inverse, and an atempo
     * factor. For example, 0.5 gives setpts 2 and atempo 0.5, and 1.5 gives setpts 0.666… and
     * atempo 1.5. Any other value is used directly as the setpts factor, and the audio factor
     * keeps its previous value.
     */
    @Override
    public void recordVideoSloMoRequestWithPlaybackSpeed(double playbackSpeed) {
        videoSloMoSpeed = playbackSpeed;

        //ffmpeg -i input.mp4 -filter_complex "[0:v]setpts=2*PTS[v];[0:a]atempo=0.5[a]" -map "[v]" -map "[a]" output.mp4
        if (playbackSpeed == 0.25) {
            videoSloMoSpeed = 4;
            audioSloMoSpeed = 0.25;
        } else if (playbackSpeed == 0.5) {
            videoSloMoSpeed = 2;
            audioSloMoSpeed = 0.5;
        } else if (playbackSpeed == 1.5) {
            videoSloMoSpeed = 1 / 1.5;
            audioSloMoSpeed = 1.5;
        } else if (playbackSpeed == 2.0) {
            videoSloMoSpeed = 0.5;
            audioSloMoSpeed = 2.0;
        }

        // The speed is only recorded here. It is applied later, after Next (trimmed or not) or
        // after the spotlight overlay finishes.
        isSloMoAppliedOnVideo = true;
    }

    /**
     * Refreshes mScreenDensity, then asks for screen-capture consent when no projection exists.
     * The consent result arrives in onActivityResult, which stores it for initRecorder.
     */
    @Override
    public void initialiseMediaProjectionForScreenRecording() {
        getDeviceDisplayInformation();

        if (mMediaProjection == null) {
            mProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            startActivityForResult(Objects.requireNonNull(mProjectionManager).createScreenCaptureIntent(), REQUEST_CODE);
            return;
        }
    }

    private DisplayMetrics getDeviceDisplayInformation() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenDensity = dm.densityDpi;
        return dm;
    }

    /**
     * Turning recording on stores the overlay start offset and the preview Y offset before the
     * permission check. Turning it off stops any recording at once.
     */
    @Override
    public void toggleScreenRecording(boolean isScreenRecordingOn, boolean isImageCroppedWithPreviewLayerView, double spotlightStartOffset, int previewLayerYOffset) {
        Log.d(TAG, "toggleScreenRecording");
        this.isScreenRecordingOn = isScreenRecordingOn;
        if (isScreenRecordingOn) {
            this.spotlightStartOffset = spotlightStartOffset;
            this.spotlightYOffset = previewLayerYOffset;
            addMediaProjection();
        } else {
            onToggleScreenShare(isScreenRecordingOn, isImageCroppedWithPreviewLayerView);
        }
    }

    /**
     * The recorder must be prepared by initRecorder before recordDeviceScreen starts it. Stopping
     * swallows a RuntimeException from the recorder, so a failed stop does not crash.
     */
    public void onToggleScreenShare(boolean isScreenRecordingOn, boolean shouldCompressSpotlightVideo) {
        if (isScreenRecordingOn) {
                    initRecorder();
                    recordDeviceScreen();

        } else {
            if (mMediaRecorder != null) {
                try {
                    stopScreenRecording();
                } catch(RuntimeException re) {
                    re.printStackTrace();
                }
            }
            Log.v(TAG, "Stopping Recording");
        }
    }

    @Override
    public void shouldCompressRecordedSpotlightVideo() {
        isSpotlightAppliedOnVideo = true;
        if (!isCompressingSpotlightVideo) {
            Log.v(TAG, "Should start video compression:: Spotlight video");
        } else {
            shouldCompressRecordedSpotlightVideo = true;
        }
    }

    /**
     * Clears the pending-compression request flag.
     */
    private void compressRecordedSpotlightVideo() {
        shouldCompressRecordedSpotlightVideo = false;
    }

    /**
     * checkSelfPermission returns 0 for granted and -1 for denied, so the sum equals
     * PERMISSION_GRANTED only when both permissions are held. For example, 0 + -1 = -1 takes the
     * request path.
     */
    private void addMediaProjection() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {

            // With no rationale needed for either permission, the system dialog is shown directly.
            // Otherwise a snackbar explains and re-requests on ENABLE.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {

                ActivityCompat.requestPermissions(this, new String[]
                        {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                        }, REQUEST_PERMISSIONS);


            } else {
                // Recording is marked off, so a later grant does not start it by itself.
                isScreenRecordingOn = false;
                Snackbar.make(findViewById(android.R.id.content), R.string.label_permissions, Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityCompat.requestPermissions(VideoEditorActivity.this, new String[]{Manifest.permission
                                .WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSIONS);
                    }
                }).show();
            }
        } else {
            onToggleScreenShare(isScreenRecordingOn, false);
        }
    }

    /**
     * Stores every result code and intent, including the upload screen's, because initRecorder
     * reads them as the projection grant.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        this.resultCode = resultCode;
        this.data = data;

        if (requestCode == REQUEST_VIDEO_EDITOR_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                // A successful upload finishes this editor with RESULT_OK as well.
                setResult(RESULT_OK);
                finish();
            }

            else if (resultCode == RESULT_CANCELED){
                // Cancelling the upload restores the source path, so the next edit does not start
                // from a processed copy.
                selectedVideoPath = originalVideoPath;
            }
        }else {
            if (resultCode == RESULT_CANCELED) {
                // Any other request, such as screen-capture consent, that was cancelled hides the
                // spotlight controls.
                mVideoTrimmer.showHideSpotlightOptions(false);
            }
        }
    }

    /**
     * The MediaRecorder setters follow its required order: sources, then output format, then file,
     * size, rate and encoders, then prepare. The virtual display is created last because the
     * recorder's surface is only usable after prepare. The output is a fixed spotlight.mp4 at the
     * external storage root, overwritten on each recording.
     */
    private void initRecorder() {

        try {
            // Needs mProjectionManager from initialiseMediaProjectionForScreenRecording and the
            // consent result stored by onActivityResult.
            mMediaProjection = mProjectionManager.getMediaProjection(this.resultCode, this.data);
            mMediaRecorder = new MediaRecorder();
            mProjectionManager = (MediaProjectionManager) getSystemService
                    (Context.MEDIA_PROJECTION_SERVICE);

            RecordingInfo recordingInfo = getRecordingInfo();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            (mMediaRecorder).setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setOutputFile(Environment.getExternalStorageDirectory() + "/spotlight.mp4");
            mMediaRecorder.setVideoSize(DISPLAY_WIDTH, DISPLAY_HEIGHT);
            // Only the frame rate is taken from getRecordingInfo; the size stays DISPLAY_WIDTH x
            // DISPLAY_HEIGHT.
            mMediaRecorder.setVideoFrameRate(recordingInfo.frameRate);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setVideoEncodingBitRate(8000000);
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            int orientation = ORIENTATIONS.get(rotation + 90);
            mMediaRecorder.setOrientationHint(orientation);

            mMediaRecorder.prepare();
            mVirtualDisplay = createVirtualDisplay();
        } catch (IOException e) {
            e.printStackTrace();
            // The recorder is released and set to null on failure, so startMediaRecorder and
            // stopScreenRecording skip it.
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }


    /**
     * Immutable result of calculateRecordingInfo.
     */
    static final class RecordingInfo {
        final int width;
        final int height;
        final int frameRate;
        final int density;

        RecordingInfo(int width, int height, int frameRate, int density) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.density = density;
        }
    }

    /**
     * Real metrics include the system bars. A landscape configuration is passed as a landscape
     * device. Without a camera profile, the camera size is -1x-1, which makes
     * calculateRecordingInfo use the display size. A size percentage of 100 keeps the display size
     * unscaled.
     */
    private RecordingInfo getRecordingInfo() {
        final DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Objects.requireNonNull(wm).getDefaultDisplay().getRealMetrics(metrics);

        // Frame rate used when no camera profile is available
        final int frameRate = 30;

        // densityDpi is passed through to RecordingInfo as it is.
        final int density = metrics.densityDpi;

        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;

        final boolean isHardwareTablet = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        CamcorderProfile camProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        int cameraWidth = (camProfile != null ? camProfile.videoFrameWidth : -1), cameraHeight = (camProfile != null ? camProfile.videoFrameHeight : -1), cameraFrameRate = (camProfile != null ? camProfile.videoFrameRate : frameRate) ;
        return calculateRecordingInfo(width, height, density, isHardwareTablet, cameraWidth, cameraHeight, cameraFrameRate, 100);
    }

    /**
     * Integer maths: each proportional side is multiplied before it is divided, and the result is
     * truncated.
     */
    static RecordingInfo calculateRecordingInfo(
            int displayWidth, int displayHeight, int displayDensity,
            boolean isLandscapeDevice, int cameraWidth, int cameraHeight, int cameraFrameRate, int sizePercentage) {
        // Scale the display size before any maximum size calculations.
        displayWidth = displayWidth * sizePercentage / 100;
        // Percentages below 100 shrink both sides before any camera comparison.
        displayHeight = displayHeight * sizePercentage / 100;

        if (cameraWidth == -1 && cameraHeight == -1) {
            // No cameras. Fall back to the current display size.
            return new RecordingInfo(displayWidth, displayHeight, cameraFrameRate, displayDensity);
        }

        int cameraWidthSpace = cameraWidth;
        int cameraHeightSpace = cameraHeight;
        if (isLandscapeDevice) {
            // Camera dimensions can be compared with the landscape display directly.
            cameraWidthSpace = cameraWidth;
            cameraHeightSpace = cameraHeight;
        } else {
            // Portrait display orientation with landscape camera dimensions,
            // so rotate camera dimensions.
            cameraWidthSpace = cameraHeight;
            cameraHeightSpace = cameraWidth;
        }

        // Landscape example: a 2560x1440 display with a 1920x1080 camera gives width
        // 2560*1080/1440 = 1920 and height 1080. Portrait example: a 1440x3040 display with the
        // same camera compares against 1080x1920 and gives width 1080 and height 3040*1080/1440 =
        // 2280. Only one side is constrained, so the other can stay above the camera size.
        if ((cameraWidthSpace < displayWidth)
                || (cameraHeightSpace < displayHeight)) {
            // The screen size is larger than the camera supports. We should
            // retain the aspect ratio of the screen size, but scale down the
            // actual size.

            if (isLandscapeDevice) {
                // Restrict the height to what the camera supports and adjust
                // the width so the aspect ratio is retained.
                displayWidth = displayWidth * cameraHeightSpace / displayHeight;
                displayHeight = cameraHeightSpace;
            } else {
                // Restrict the width to what the camera supports and adjust
                // the height so the aspect ratio is retained.
                displayHeight = displayHeight * cameraWidthSpace / displayWidth;
                displayWidth = cameraWidthSpace;
            }
        }

        return new RecordingInfo(displayWidth, displayHeight, cameraFrameRate, displayDensity);
    }


    /**
     * Without a projection it asks for consent again and returns, so recording starts only on a
     * later call.
     */
    private void recordDeviceScreen() {
        if (mMediaProjection == null) {
            startActivityForResult(mProjectionManager
                    .createScreenCaptureIntent(), REQUEST_CODE);

            return;
        }
        startMediaRecorder();
    }

    /**
     * Registers the callback so destroyMediaProjection can unregister it. Nothing starts if
     * initRecorder failed and left the recorder null.
     */
    private void startMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaProjectionCallback = new MediaProjectionCallback();
            mMediaProjection.registerCallback(mMediaProjectionCallback, null);
            mMediaRecorder.start();
        }
    }

    /**
     * Mirrors the screen into the recorder's input surface at the fixed recording size.
     */
    private VirtualDisplay createVirtualDisplay() {
        return mMediaProjection.createVirtualDisplay(TAG,
                DISPLAY_WIDTH, DISPLAY_HEIGHT, mScreenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mMediaRecorder.getSurface(), null, null);
    }

    /**
     * Registered in startMediaRecorder and unregistered in destroyMediaProjection; its onStop
     * takes no action.
     */
    private class MediaProjectionCallback extends MediaProjection.Callback {
        @Override
        public void onStop() {

        }
    }

    /**
     * Safe to call with nothing recording, since every resource is null-checked. stop can throw
     * when too little was recorded; the exception is swallowed, and mMediaRecorder then stays
     * non-null. The projection is ended in every case.
     */
    private void stopScreenRecording() {
        Log.d(TAG, "Stopping MediaRecorder*********");
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
                mMediaRecorder.reset();
                mMediaRecorder = null;
            } catch (RuntimeException rte) {
            }
        }
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
        }
        destroyMediaProjection();
    }

    /**
     * Unregisters the callback before stopping, then clears the reference so the next recording
     * asks for consent again.
     */
    private void destroyMediaProjection() {
        if (mMediaProjection != null) {
            if (mMediaProjectionCallback != null) {
                mMediaProjection.unregisterCallback(mMediaProjectionCallback);
            }
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        Log.i(TAG, "MediaProjection Stopped");
    }


    /**
     * Leaving the screen always ends recording. The spotlight controls are hidden only on API 21
     * and up, where MediaProjection exists, while the slow-motion controls are hidden on every
     * version.
     */
    @Override
    protected void onStop() {
        stopScreenRecording();
        if(mVideoTrimmer!=null)
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mVideoTrimmer.showHideSpotlightOptions(false);
            mVideoTrimmer.showHideSloMoOptions(false);
        }

        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The first parameter is the request code. Both entries are 0 only when both permissions were
     * granted, so their sum equals PERMISSION_GRANTED just then. A denial offers a snackbar that
     * opens this app's system settings page.
     */
    @Override
    public void onRequestPermissionsResult(int resultCode, String[] resultString, int[] grantResult) {
        if (resultCode == REQUEST_PERMISSIONS) {
            if (grantResult.length > 0 && (grantResult[0] + grantResult[1]) == PackageManager.PERMISSION_GRANTED) {
                // Resumes with the recording state saved before the permission prompt.
                onToggleScreenShare(isScreenRecordingOn, false);
            } else {
                isScreenRecordingOn = false;
                Snackbar.make(findViewById(android.R.id.content), R.string.label_permissions, Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + VideoEditorActivity.this.getPackageName()));
                        // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open the settings page in
                        // its own task, keep it off the back stack and leave it out of recents.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        VideoEditorActivity.this.startActivity(intent);
                    }
                }).show();
            }
        }
    }
}
