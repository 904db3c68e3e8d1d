package com.talveRen.talveRen.utilities.VideoProcessingUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.talveRen.talveRen.utilities.GlobalApplication;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    /**
     * Deletes the video cache's copy of videoUrl, which the cache names by the MD5 of the URL.
     */
    public static void deleteFileFromDirectory(String videoUrl, Context context) {
        if (videoUrl == null) {
            return;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(videoUrl.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes. "%032x" pads back to the full 32 hex digits
            // that name the cache file. The delete result is ignored, so a file that is already
            // gone is not an error.
            new File(GlobalApplication.getVideoCacheDir(context), String.format("%032x", new BigInteger(1, digest))).delete();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file path behind a file:// or media content:// uri, or null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        // A file uri carries its path directly, so no provider query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider has no DATA column. The catch
                // below then makes the result null. The cursor is closed either way.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
