/*
 * Draws three dots side by side and darkens one of them at a time, moving to the next dot every
 * 300 ms. A Runnable that posts itself again on the view's message queue drives the loop.
 * Attaching the view or any change in its visibility starts the loop again. Detaching removes it,
 * and the Runnable ends the loop on its own once the view is not shown. onDraw paints from the
 * active index that the Runnable advances.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots lighting up in turn while shown: the "typing" bubble of the sign-up chat bot.
 */
public class LoadingDots extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index 0 to 2 of the dark dot; it wraps through % 3, so after 2 comes 0.
     */
    private int active;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Returning without posting again ends the loop until the next attach or visibility
            // change posts it.
            if (!isShown()) {
                return;
            }
            active = (active + 1) % 3;
            invalidate();
            postDelayed(this, 300);
        }
    };

    public LoadingDots(Context context) {
        super(context);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 40 by 12 dp, and resolveSize lets an exact or smaller parent size win; at
        // density 2 that is 80 by 24 px.
        setMeasuredDimension(resolveSize((int) (40 * density), widthMeasureSpec), resolveSize((int) (12 * density), heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(step);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // step is assigned only after the View constructor returns, so a call made before then
        // would see it null.
        if (step != null) {
            // Removing the pending tick first keeps a single loop running, so repeated visibility
            // changes do not speed up the dots.
            removeCallbacks(step);
            post(step);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each dot gets a sixth of the width or half the height, whichever is smaller, at 70%; for
        // 80 by 24 px that is min(13.3, 12) * 0.7 = 8.4 px.
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f) * 0.7f;
        for (int i = 0; i < 3; i++) {
            paint.setColor(i == active ? Color.DKGRAY : Color.LTGRAY);
            // Centres fall at 1/6, 3/6 and 5/6 of the width, for example 13.3, 40 and 66.7 px when
            // the view is 80 px wide.
            canvas.drawCircle(getWidth() * (2 * i + 1) / 6f, getHeight() / 2f, radius, paint);
        }
    }
}
