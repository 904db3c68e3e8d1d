// Stand-in for FFmpegAndroid (com.writingminds:FFmpegAndroid), whose ffmpeg can't run on this
// host: thrown by FFmpeg.execute while another command runs.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegCommandAlreadyRunningException extends Exception {
    public FFmpegCommandAlreadyRunningException(String message) {
        super(message);
    }
}
