// Stand-in for ArcLayout (com.ogaclejapan.arclayout.ArcLayout): places its children evenly along
// the upper half of a circle (radius 144dp) centred on the middle of its bottom edge.
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {
    private final int radius;

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed at 144dp and attrs only reaches the superclass, so the arc
        // attributes the library reads from XML, such as origin and radius, change nothing here.
        radius = Math.round(144 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth = 0, childHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            childWidth = Math.max(childWidth, child.getMeasuredWidth());
            childHeight = Math.max(childHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(2 * radius + childWidth, widthMeasureSpec),
                resolveSize(radius + childHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        float centerX = (r - l) / 2f, centerY = b - t;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = Math.PI * (1 - (i + 0.5) / count);
            int x = Math.round(centerX + (float) (radius * Math.cos(angle)) - child.getMeasuredWidth() / 2f);
            int y = Math.round(centerY - (float) (radius * Math.sin(angle)) - child.getMeasuredHeight() / 2f);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
