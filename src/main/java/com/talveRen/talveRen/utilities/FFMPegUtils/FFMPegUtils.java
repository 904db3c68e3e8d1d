package com.talveRen.talveRen.utilities.FFMPegUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers around the FFmpeg video steps: output paths, sizes, deletion and copying an
 * asset (the watermark) to where the FFmpeg commands read it.
 */
public class FFMPegUtils {

    /**
     * A new empty .mp4 file in the app's movies folder for the output of the named step.
     */
    public static String createFFMPegExporedVideoPath(Context context, String stepName) throws IOException {
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files folder is used instead.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        // createTempFile adds a unique number, so repeated steps never overwrite each other. It
        // rejects prefixes shorter than three characters, so stepName needs at least two.
        return File.createTempFile(stepName + "_", ".mp4", directory).getAbsolutePath();
    }

    public static Boolean deleteFile(String path) {
        // This returns false for a null path, a missing file or a file that could not be deleted.
        return path != null && new File(path).delete();
    }

    public static boolean checkIfFileExistAndNotEmpty(String path) {
        // File.length is 0 for a missing file, so a missing file and an empty file both give
        // false.
        return path != null && new File(path).length() > 0;
    }

    /**
     * The file size in megabytes, e.g. "1.25 MB".
     */
    public static String getFileSizeAtPath(String path) {
        // For example, 1310720 bytes gives "1.25 MB". The decimal mark follows the default locale.
        return String.format("%.2f MB", new File(path).length() / (1024.0 * 1024.0));
    }

    /**
     * Copies the asset fileName into directory unless it is already there.
     */
    public static void copyDemoVideoFromAssetsToSDIfNeeded(Context context, String directory, String fileName) {
        File target = new File(directory, fileName);
        // A file already at this name is kept as it is, whatever its content.
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(fileName); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Failures are only logged, and the caller cannot tell that the copy did not happen.
            e.printStackTrace();
        }
    }
}
