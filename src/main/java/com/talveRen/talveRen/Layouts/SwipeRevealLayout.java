/*
 * Drags the main view sideways with a ViewDragHelper. onLayout pins the options child to the right
 * edge. The helper callback limits the drag to the options' width and, on release, settles the row
 * fully open or fully closed. computeScroll drives that settle frame by frame. Touch interception
 * and handling both go through the same helper.
 */
package com.talveRen.talveRen.Layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Row whose last child (the main view) slides left to reveal the first child (the options) lying
 * behind it at the right edge.
 */
public class SwipeRevealLayout extends FrameLayout {

    private ViewDragHelper dragHelper;

    public SwipeRevealLayout(Context context) {
        super(context);
        init();
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the main view moves, and only when an options child lies behind it.
                return getChildCount() > 1 && child == getChildAt(getChildCount() - 1);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps left between minus the options' width and 0. With options 120 px wide, a
                // drag to -200 stops at -120 and one to +30 stays at 0.
                return Math.max(-getChildAt(0).getWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper take the drag even when it starts over a
                // clickable child.
                return getChildAt(0).getWidth();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int width = getChildAt(0).getWidth();
                // A leftward fling opens and a rightward one closes. With no velocity the row
                // opens when more than half the options show: for width 120, left -70 is below
                // -60, so it opens.
                boolean open = xvel < 0 || (xvel == 0 && child.getLeft() < -width / 2);
                dragHelper.settleCapturedViewAt(open ? -width : 0, child.getTop());
                invalidate();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View secondary = getChildAt(0);
            // Shifts the options so their right edge meets this layout's right edge, wherever
            // FrameLayout placed them.
            secondary.offsetLeftAndRight(getWidth() - secondary.getRight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Claims every event so the helper sees the whole gesture after the down.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle started in onViewReleased and redraws until it ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
