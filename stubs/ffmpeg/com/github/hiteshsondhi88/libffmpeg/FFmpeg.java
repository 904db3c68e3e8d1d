// Stand-in for FFmpegAndroid (com.writingminds:FFmpegAndroid), whose ffmpeg is an Android device
// binary that can't run on this host. loadBinary loads at once; each command writes its output
// file (the last argument) from its input file (the first -i), filters aside. As the library's
// AsyncTasks do, execute calls onStart on the caller's thread and reports progress, then success
// or failure, then finish on the main looper; one command runs at a time, and none before
// loadBinary (as the library's binary is missing until then).
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.AsyncTask;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class FFmpeg {
    private static FFmpeg instance;
    private volatile boolean loaded;
    private volatile boolean running;

    private FFmpeg() {
    }

    public static FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    public void loadBinary(final LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        // This never throws FFmpegNotSupportedException, unlike the library, which throws it on a
        // device whose CPU has no ffmpeg build.
        loaded = true;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... nothing) {
                return null;
            }

            @Override
            protected void onPostExecute(Void nothing) {
                handler.onSuccess();
                handler.onFinish();
            }
        }.execute();
    }

    public void execute(final String[] cmd, final ExecuteBinaryResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        if (running) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        running = true;
        new AsyncTask<Void, String, Boolean>() {
            private String output = "";

            @Override
            protected void onPreExecute() {
                handler.onStart();
            }

            @Override
            protected Boolean doInBackground(Void... nothing) {
                try {
                    if (!loaded) {
                        throw new IOException("ffmpeg: not loaded (loadBinary was not called)");
                    }
                    String input = cmd[Arrays.asList(cmd).indexOf("-i") + 1];
                    try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(cmd[cmd.length - 1])) {
                        byte[] buffer = new byte[1 << 20];
                        long written = 0;
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                            written += read;
                            publishProgress("size=" + written / 1024 + "kB");
                        }
                    } catch (FileNotFoundException e) {
                        throw new IOException(input + ": No such file or directory", e);
                    }
                    return true;
                } catch (IOException e) {
                    output += e.getMessage() + "\n";
                    return false;
                } finally {
                    running = false;
                }
            }

            @Override
            protected void onProgressUpdate(String... line) {
                output += line[0] + "\n";
                handler.onProgress(line[0]);
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    handler.onSuccess(output);
                } else {
                    handler.onFailure(output);
                }
                handler.onFinish();
            }
        }.execute();
    }
}
