// Stand-in for MaterialRangeBar (com.appyvet.rangebar.RangeBar): a bar of ticks from tickStart to
// tickEnd (step 1) with two pins the user drags; each pin move is reported to the listener.
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tickStart = 1, tickEnd = 5;
    private int leftIndex, rightIndex = 4;
    private float pinRadius, barWeight;
    private int pinColor = Color.BLUE, pinTextColor = Color.WHITE, barColor = Color.LTGRAY, connectingLineColor = Color.BLUE;
    private boolean temporaryPins = true;
    private int dragging = -1;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        // The attributes are only handed to View: no rangebar XML attributes are read, so ticks
        // and colours set in a layout are ignored, unlike the library, which reads its styled
        // attributes in the constructor.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        pinRadius = 12 * density;
        barWeight = 2 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        resetPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        resetPins();
    }

    private void resetPins() {
        leftIndex = 0;
        rightIndex = lastIndex();
        invalidate();
    }

    private int lastIndex() {
        return Math.max(0, Math.round(tickEnd - tickStart));
    }

    /**
     * Values outside tickStart..tickEnd are clamped to the nearest end by setPins, while the
     * library throws IllegalArgumentException for an out-of-range pin value.
     */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        setPins(Math.round(leftPinValue - tickStart), Math.round(rightPinValue - tickStart));
    }

    private void setPins(int left, int right) {
        left = Math.max(0, Math.min(left, lastIndex()));
        right = Math.max(left, Math.min(right, lastIndex()));
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, getLeftPinValue(), getRightPinValue());
        }
    }

    private String valueAt(int index) {
        float value = tickStart + index;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public String getLeftPinValue() {
        return valueAt(leftIndex);
    }

    public String getRightPinValue() {
        return valueAt(rightIndex);
    }

    /** Temporary pins show their values only while they are being dragged. */
    public void setTemporaryPins(boolean temporaryPins) {
        this.temporaryPins = temporaryPins;
        invalidate();
    }

    public void setPinRadius(float pinRadius) {
        this.pinRadius = pinRadius;
        requestLayout();
        invalidate();
    }

    public void setPinColor(int pinColor) {
        this.pinColor = pinColor;
        invalidate();
    }

    public void setPinTextColor(int pinTextColor) {
        this.pinTextColor = pinTextColor;
        invalidate();
    }

    public void setConnectingLineColor(int connectingLineColor) {
        this.connectingLineColor = connectingLineColor;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setBarWeight(float barWeight) {
        this.barWeight = barWeight;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    private float xOf(int index) {
        float start = getPaddingLeft() + pinRadius, end = getWidth() - getPaddingRight() - pinRadius;
        return lastIndex() == 0 ? start : start + (end - start) * index / lastIndex();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(4 * pinRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(barWeight);
        paint.setColor(barColor);
        canvas.drawLine(xOf(0), y, xOf(lastIndex()), y, paint);
        paint.setColor(connectingLineColor);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        paint.setTextSize(pinRadius);
        for (int pin = 0; pin < 2; pin++) {
            int index = pin == 0 ? leftIndex : rightIndex;
            paint.setColor(pinColor);
            canvas.drawCircle(xOf(index), y, pinRadius, paint);
            if (!temporaryPins || dragging == pin) {
                paint.setColor(pinTextColor);
                canvas.drawText(valueAt(index), xOf(index), y + pinRadius / 3, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        int index = 0;
        for (int i = 1; i <= lastIndex(); i++) {
            if (Math.abs(xOf(i) - x) < Math.abs(xOf(index) - x)) index = i;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(xOf(leftIndex) - x) <= Math.abs(xOf(rightIndex) - x) && index <= rightIndex ? 0 : 1;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched tick is taken at once
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && index != leftIndex && index <= rightIndex) setPins(index, rightIndex);
                else if (dragging == 1 && index != rightIndex && index >= leftIndex) setPins(leftIndex, index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
