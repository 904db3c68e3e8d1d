// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageView): shows an
// image fitted to the view with a crop window (the image less a 10% margin) that the user drags;
// getCroppedImage() returns the part of the image inside the window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /** The crop window, in image pixels. */
    private final RectF window = new RectF();
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Decodes the image off the main thread, then shows it. */
    public void setImageUriAsync(Uri uri) {
        new Thread(() -> {
            Bitmap decoded = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // A failed decode is only printed, and the view then shows no image; the library
                // reports the error to its OnSetImageUriCompleteListener instead.
                e.printStackTrace();
            }
            Bitmap result = decoded;
            post(() -> setImageBitmap(result));
        }).start();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            window.inset(bitmap.getWidth() * 0.1f, bitmap.getHeight() * 0.1f);
        }
        invalidate();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        return Bitmap.createBitmap(bitmap, Math.round(window.left), Math.round(window.top),
                Math.max(1, Math.round(window.width())), Math.max(1, Math.round(window.height())));
    }

    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        float scale = scale();
        float left = (getWidth() - bitmap.getWidth() * scale) / 2, top = (getHeight() - bitmap.getHeight() * scale) / 2;
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        canvas.drawRect(left + window.left * scale, top + window.top * scale,
                left + window.right * scale, top + window.bottom * scale, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        // Only moving is handled: a drag anywhere shifts the whole window, which keeps the size
        // set in setImageBitmap, while the library also lets the user resize it by its edges and
        // corners.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float scale = scale();
            float dx = (event.getX() - lastX) / scale, dy = (event.getY() - lastY) / scale;
            dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
            dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
            window.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
