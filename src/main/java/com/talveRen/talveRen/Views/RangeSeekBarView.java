/*
 * Keeps both thumb values in one array and maps them to x positions with xOf, which onDraw and the
 * nearest-thumb test share. onTouchEvent turns a touch x back into a percentage with the inverse
 * formula. A drag runs from the down that picks a thumb, through moves that clamp its value
 * against the other thumb, to the up or cancel that ends it. Listeners added before the first size
 * change also get onCreate for each thumb.
 */
package com.talveRen.talveRen.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talveRen.talveRen.Interfaces.OnRangeSeekBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar with two thumbs (index 0 = start, 1 = end) whose values are percentages of the bar, the
 * start never past the end. Listeners hear each thumb's creation, drag start, moves and drag stop.
 */
public class RangeSeekBarView extends View {

    /**
     * Percent values, start first; setThumbValue keeps each within 0 to 100.
     */
    private final float[] values = {0f, 100f};
    private final List<OnRangeSeekBarListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the thumb being dragged, or -1 between gestures.
     */
    private int dragged = -1;

    public RangeSeekBarView(Context context) {
        super(context);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        listeners.add(listener);
    }

    public int getThumbWidth() {
        // 12 dp in pixels, e.g. 24 px at density 2.
        return (int) (12 * getResources().getDisplayMetrics().density);
    }

    public float getThumbValue(int index) {
        return values[index];
    }

    public void setThumbValue(int index, float value) {
        // Clamps to 0 to 100 only. Keeping start at or below end is done by onTouchEvent before it
        // calls this.
        values[index] = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height asks for 40 dp within what the spec allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (40 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldw is 0 only on the first sizing, so onCreate fires once per thumb, start then end.
        if (oldw == 0) {
            for (int i = 0; i < 2; i++) {
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onCreate(this, i, values[i]);
                }
            }
        }
    }

    private float xOf(int index) {
        // Thumb centres run from half a thumb in to width minus half a thumb. With a 24 px thumb
        // and width 524, value 50 gives 12 + 0.5 × 500 = 262.
        return getThumbWidth() / 2f + values[index] / 100f * (getWidth() - getThumbWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getThumbWidth() / 2f;
        paint.setColor(Color.parseColor("#80000000"));
        canvas.drawRect(0, 0, xOf(0), getHeight(), paint);
        canvas.drawRect(xOf(1), 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.parseColor("#FFCC00"));
        canvas.drawRect(xOf(0) - half, 0, xOf(0) + half, getHeight(), paint);
        canvas.drawRect(xOf(1) - half, 0, xOf(1) + half, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Inverse of xOf: x 262 with the same sizes gives (262 − 12) × 100 / 500 = 50. The divisor
        // is at least 1, so a view no wider than a thumb does not divide by zero.
        float value = (event.getX() - getThumbWidth() / 2f) * 100f / Math.max(1, getWidth() - getThumbWidth());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the thumb nearer the touch; on a tie the start thumb wins.
                dragged = Math.abs(event.getX() - xOf(0)) <= Math.abs(event.getX() - xOf(1)) ? 0 : 1;
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onSeekStart(this, dragged, values[dragged]);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    // Start cannot pass end and end cannot pass start; setThumbValue then clamps
                    // to 0 to 100.
                    setThumbValue(dragged, dragged == 0 ? Math.min(value, values[1]) : Math.max(value, values[0]));
                    for (OnRangeSeekBarListener listener : listeners) {
                        listener.onSeek(this, dragged, values[dragged]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged >= 0) {
                    for (OnRangeSeekBarListener listener : listeners) {
                        listener.onSeekStop(this, dragged, values[dragged]);
                    }
                }
                dragged = -1;
                return true;
            default:
                // Other actions, such as a second pointer going down, get View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
