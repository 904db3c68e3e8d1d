/*
 * Draws a square progress ring with its percentage in the middle. setProgress clamps the value and
 * requests a redraw, and onMeasure asks for 56 dp unless the parent decides otherwise. onDraw
 * sizes the stroke, ring and text from the view's width, draws a grey full circle, then a yellow
 * arc clockwise from the top, then the white label.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing an upload's progress (0-100) with the percentage in its middle.
 */
public class CircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgress(Context context) {
        super(context);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        // resolveSize keeps the 56 dp request unless the parent gives an exact size or a smaller
        // maximum.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        // The radius is inset by a full stroke so the ring stays inside the view. A 168 px wide
        // square gives a 14 px stroke and a radius of 70.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFCC00"));
        // -90 degrees starts at twelve o'clock, at 3.6 degrees per percent, so 50 sweeps 180
        // degrees.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(radius / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // drawText places the baseline at y, so lowering it by radius / 6 roughly centres text
        // that is radius / 2 tall.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + radius / 6, paint);
    }
}
