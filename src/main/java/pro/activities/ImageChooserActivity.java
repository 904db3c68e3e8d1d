/*
 * Shows a bottom sheet with a Camera row, a Photo Library row and a cancel button. Camera starts
 * the system image capture intent, Photo Library starts the media picker, and any other tap closes
 * the sheet. onActivityResult writes the returned image into a new file in the cache directory and
 * hands back its absolute path. A cancelled pick, a result without data or a failed copy returns
 * early without finishing, so the sheet stays open and no result is set.
 */
package pro.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talveRen.TalveRen.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import sellaRen.ScreenUtils;

/**
 * Bottom sheet that takes a picture with the camera or picks one from the photo library, copies
 * it into the app's cache and returns its path as the "imageFile" extra.
 */
public class ImageChooserActivity extends AppCompatActivity {

    /**
     * The request codes tell onActivityResult which branch to take; any code other than
     * CAMERA_REQUEST is treated as a library pick.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int GALLERY_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_image_choose);
        // The sheet is 38% of the screen height, truncated by the int cast: a 2000-pixel screen
        // gives a 760-pixel sheet.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(this) * .38));
        getWindow().setGravity(Gravity.BOTTOM);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) findViewById(R.id.tv_view_camera)).setText("Camera");
        ((TextView) findViewById(R.id.tv_view_library)).setText("Photo Library");
        ((Button) findViewById(R.id.btn_cancel)).setText(R.string.cancel);
    }

    /**
     * Wired from the layout's android:onClick.
     */
    public void onClick(View view) {
        // The default branch covers the cancel button and any other view that uses this handler.
        switch (view.getId()) {
            case R.id.tv_view_camera:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
                break;
            case R.id.tv_view_library:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without finish keeps the sheet up, so the user can choose again after backing
        // out of the camera or picker.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The millisecond timestamp gives each pick its own file name.
        File imageFile = new File(getCacheDir(), "chosen_image_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(imageFile)) {
            if (requestCode == CAMERA_REQUEST) {
                // Without an output uri the camera returns a thumbnail bitmap in "data".
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // Copies the picked content in 8 KB chunks until read signals the end of the
                    // stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The caller receives a file path rather than a content uri, so it can read the copy
        // directly.
        setResult(RESULT_OK, new Intent().putExtra("imageFile", imageFile.getAbsolutePath()));
        finish();
    }
}
