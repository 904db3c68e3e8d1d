/*
 * Turns touch gestures into changes of one image matrix. Every event goes to a pinch detector and
 * a gesture detector. A pinch calls onScale, which keeps the total zoom between 1 and 3 and
 * switches to MATRIX scaling, starting from whatever the image showed. Scrolling pans only while
 * zoomed in, and a double tap drops back to FIT_CENTER with the zoom reset to 1. The matrix and
 * the scale field are the state that these callbacks share.
 */
package com.talveRen.talveRen.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with a pinch (1x to 3x), pans while zoomed and returns to fit on a double
 * tap.
 */
public class PhotoView extends AppCompatImageView implements OnGestureListener {

    /**
     * Holds the accumulated zoom and pan. scale tracks the total zoom on its own, so clamping
     * never has to read the matrix.
     */
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        init();
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                PhotoView.this.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports the previous position minus the current one, so the
                // values are negated to move the image with the finger.
                onDrag(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                PhotoView.this.onFling(e2.getX(), e2.getY(), velocityX, velocityY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The matrix keeps its old values, but the next pinch reloads it from the image
                // matrix because the scale type is no longer MATRIX.
                scale = 1f;
                setScaleType(ScaleType.FIT_CENTER);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps the rest of each gesture coming to
        // this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Clamps the new total zoom. For example, scale 2.5 with a factor of 1.5 gives 3.75,
        // clamped to 3, and the matrix is then scaled by 3 / 2.5 = 1.2. At either bound the ratio
        // is 1 and the image stays as it is.
        float next = Math.max(1f, Math.min(3f, scale * scaleFactor));
        if (getScaleType() != ScaleType.MATRIX) {
            // The first pinch after fitting copies the matrix that FIT_CENTER produced, so zooming
            // starts from the visible image instead of jumping.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        matrix.postScale(next / scale, next / scale, focusX, focusY);
        scale = next;
        setImageMatrix(matrix);
    }

    @Override
    public void onDrag(float dx, float dy) {
        // At zoom 1 dragging does nothing; when zoomed, the translation has no bound.
        if (scale > 1f) {
            matrix.postTranslate(dx, dy);
            setImageMatrix(matrix);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // A fling ends the pan where the finger left; the image does not keep moving.
    }
}
