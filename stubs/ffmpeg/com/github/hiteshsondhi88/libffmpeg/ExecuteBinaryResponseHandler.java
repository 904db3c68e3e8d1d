// Stand-in for FFmpegAndroid (com.writingminds:FFmpegAndroid), whose ffmpeg can't run on this
// host: what FFmpeg.execute reports; each callback does nothing unless overridden.
package com.github.hiteshsondhi88.libffmpeg;

public class ExecuteBinaryResponseHandler {
    public void onSuccess(String message) {
    }

    public void onProgress(String message) {
    }

    public void onFailure(String message) {
    }

    public void onStart() {
    }

    public void onFinish() {
    }
}
