/*
 * Reads the frame at time zero of a video at a file path and turns it when the rotation is not
 * zero. It writes the frame as a JPEG at quality 90 into a new cache file named with the current
 * milliseconds. On success it passes the absolute path to the listener, and on any exception it
 * passes the exception message. The retriever is released on every path.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;

import com.talveRen.talveRen.Interfaces.MediaMetadataRetrieverListener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the first frame of a video as a JPEG thumbnail and reports the file to the listener.
 */
public class MediaUtil {

    private final MediaMetadataRetrieverListener listener;

    public MediaUtil(MediaMetadataRetrieverListener listener) {
        this.listener = listener;
    }

    public void createAndSaveFirstFrameBitmap(Context context, String videoPath, int rotation) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The time is given in microseconds, so 0 asks for the opening frame.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // rotation is in degrees; with 90 or 270 the new bitmap's width and height are
                // swapped relative to the frame.
                frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
            }
            File thumbnail = new File(context.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(thumbnail)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            listener.thumbnailSavedOnLocation(thumbnail.getAbsolutePath());
        } catch (Exception e) {
            listener.thumbnailSavingFailedWithExceptionMessage(e.getMessage());
        } finally {
            try {
                // A failing release is swallowed, so whichever callback was already sent stands.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
