/*
 * A horizontal scroll view that highlights one child of its first child group and scrolls so that
 * child sits at the centre of the screen. setCenter restores the previously highlighted child's
 * colour and resets its layout params to wrap_content with 5px margins. It then marks the new
 * child red and records its index in prevIndex for the next call.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class CenterLockHorizontalScrollview extends HorizontalScrollView {

    int prevIndex = 0;
    Context context;

    public CenterLockHorizontalScrollview(Context context,
                                          AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setSmoothScrollingEnabled(true);


    }

    public void setCenter(int index) {
        ViewGroup scrollgroup = (ViewGroup) getChildAt(0);
        View child = scrollgroup.getChildAt(prevIndex);
        child.setBackgroundColor(Color.parseColor("#64CBD8"));
        LinearLayout.LayoutParams FrameLayoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayoutParams1.setMargins(5, 5, 5, 5);
        child.setLayoutParams(FrameLayoutParams1);
        child = scrollgroup.getChildAt(index);
        child.setBackgroundColor(Color.RED);
        // The cast requires the view's context to be an Activity.
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        int width = display.getWidth();
        // Example: screen width 1080, child left 1500, width 200 gives 1500 - 540 + 100 = 1060, so
        // the child's midpoint at 1600 lands at screen x 540.
        int scrollX = (child.getLeft() - (width / 2))
                + (child.getWidth() / 2);
        smoothScrollTo(scrollX, 0);
        prevIndex = index;

    }
}
