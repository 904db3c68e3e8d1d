// Stand-in for PagerSlidingTabStrip (com.astuetz), on AndroidX: a scrolling row of tabs titled from
// the ViewPager adapter's page titles; tapping a tab shows its page and a line under the tab of the
// current page follows the pager.
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint();
    private int currentPosition;
    private float currentOffset;
    private int textColor = Color.DKGRAY;
    private float textSize;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        indicatorPaint.setColor(Color.DKGRAY);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager pager) {
        tabs.removeAllViews();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        // A pager with no adapter fails here with a NullPointerException, where the library checks
        // for this and throws IllegalStateException.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // A weight of 1 spreads the tabs over the whole strip when they are narrower than it,
            // while the library packs them to the left unless shouldExpand is set.
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        styleTabs();
        currentPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                View tab = tabs.getChildAt(position);
                if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                invalidate();
            }
        });
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        styleTabs();
    }

    /** The tab title size, in pixels. */
    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        styleTabs();
    }

    public void setIndicatorColor(int indicatorColor) {
        indicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    private void styleTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(textColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(currentPosition);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabs.getChildAt(currentPosition + 1);
        if (next != null && currentOffset > 0) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // The indicator is 3dp tall, where the library's default is 8dp, and no underline or
        // dividers are drawn beneath or between the tabs.
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - height, right, getHeight(), indicatorPaint);
    }
}
