// Stand-in for FFmpegAndroid (com.writingminds:FFmpegAndroid), whose ffmpeg can't run on this
// host: what FFmpeg.loadBinary reports; each callback does nothing unless overridden.
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {
    public void onSuccess() {
    }

    public void onFinish() {
    }
}
