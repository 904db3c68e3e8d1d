// Stand-in for FFmpegAndroid (com.writingminds:FFmpegAndroid), whose ffmpeg can't run on this
// host: what FFmpeg.loadBinary declares for a device with no ffmpeg build.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegNotSupportedException extends Exception {
}
