// Stand-in for Compressor 1.x (id.zelory.compressor): scales an image down to fit 612x816 and
// writes it again as an 80% JPEG into the app's cache directory.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Compressor {
    private static final int MAX_WIDTH = 612, MAX_HEIGHT = 816, QUALITY = 80;
    private static Compressor instance;
    private final File destination;

    private Compressor(Context context) {
        destination = new File(context.getCacheDir(), "images");
    }

    public static synchronized Compressor getDefault(Context context) {
        if (instance == null) instance = new Compressor(context.getApplicationContext());
        return instance;
    }

    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth, height = options.outHeight;
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / width, (float) MAX_HEIGHT / height));
        int targetWidth = Math.max(1, Math.round(width * scale)), targetHeight = Math.max(1, Math.round(height * scale));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= targetWidth && height / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        // The image is not turned to match its Exif orientation as the library does, so a photo
        // stored sideways stays sideways.
        Bitmap scaled = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options),
                targetWidth, targetHeight, true);
        destination.mkdirs();
        File out = new File(destination, file.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }
}
