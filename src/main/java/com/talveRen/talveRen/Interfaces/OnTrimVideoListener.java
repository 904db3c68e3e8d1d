package com.talveRen.talveRen.Interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {

    //fires once the trimming of video starts
    void onTrimStarted();

    //Fires when any error occurs !!
    void onError(final String message);

    //Fires when the action is cancelled
    void cancelAction();

    //Fires on getting trimmed version of the video
    void getTrimmedVersionOfVideo(final Uri trimmedVideoUri,final long leftDuration,final long rightDuration);

    // Fires on initialisation of the video is finished
    void videoinitialisationFinished();

    /**
     * Distinct from onError, which carries a message; this callback carries none.
     */
    void onVideoTrimFailed();

    void recordVideoSloMoRequestWithPlaybackSpeed(double playbackSpeed);
    void shouldCompressRecordedSpotlightVideo();
    void initialiseMediaProjectionForScreenRecording();

    /**
     * Takes the same trimmed uri and left and right durations as getTrimmedVersionOfVideo.
     */
    void getResult(final Uri trimmedVideoUri,final long leftDuration,final long rightDuration);

    /**
     * Bundles audio, camera, slow motion speed and timelapse interval into one toggle call.
     */
    void toggleScreenRecording(boolean shouldRecordAudio,boolean shouldUseCamera,double slomoSpeed,int timelapseInterval);

}
