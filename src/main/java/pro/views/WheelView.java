/*
 * A ScrollView holding one vertical LinearLayout of TextViews: one per item, plus offset empty
 * rows at each end so every real item can scroll to the middle row. Once the first row is
 * measured, its height is fixed to offset * 2 + 1 row heights. Each scroll step colors the middle
 * row black and the others gray. Releasing a touch starts a 50 ms poll that waits for the scroll
 * position to stop changing, then snaps to the nearest row and notifies the listener.
 */
package pro.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: offset blank rows above and below the items, so offset * 2 + 1 rows show and
 * the middle one is the selection. The wheel settles on a row when a scroll stops and reports it.
 */
public class WheelView extends ScrollView {

    /**
     * The listener is a class with an empty default, so callers override only onSelected.
     */
    public static class OnWheelViewListener {
        /**
         * selectedIndex counts the offset rows above the items.
         */
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private final LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * An index into the padded items list, so the initial 1 with the default offset of 1 names the
     * first real item.
     */
    private int selectedIndex = 1;
    /**
     * Height of one row in pixels, taken from the first row ever built and never measured again.
     * It stays 0 until setItems runs, and while it is 0, snapping and the fixed height are off.
     */
    private int itemHeight;
    /**
     * Scroll position at the last poll, compared with the current one to tell when the fling has
     * stopped.
     */
    private int initialY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            // While still moving, the poll stores the new position and checks again in 50 ms; the
            // wheel counts as settled once two samples 50 ms apart match.
            if (y != initialY) {
                initialY = y;
                postDelayed(this, 50);
                return;
            }
            // Stops before dividing by zero when no items have been set.
            if (itemHeight == 0) {
                return;
            }
            // Picks the row nearest the top edge. With 60-pixel rows, y=130 gives 2.17, which
            // rounds to 2 and snaps to 120; with offset 1 that selects index 3, the third real
            // item.
            int index = Math.round((float) y / itemHeight);
            smoothScrollTo(0, index * itemHeight);
            selectedIndex = index + offset;
            if (onWheelViewListener != null && selectedIndex < items.size()) {
                onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so the single LinearLayout child is always created; rows
     * go into it because a ScrollView takes only one direct child.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /**
     * Takes effect on the next setItems, which pads with this many blanks; call it before setItems
     * so the padding and the selectedIndex arithmetic agree.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        // Builds a fresh padded list: with offset 1, the items a and b become a blank, a, b and a
        // blank, four rows in all.
        items = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        // Old rows are removed before rebuilding, so a second call replaces the wheel's contents.
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setTextSize(20);
            tv.setGravity(Gravity.CENTER);
            // 15 dp of padding converted to pixels with the screen density, for example 45 pixels
            // at density 3.
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            tv.setPadding(padding, padding, padding, padding);
            tv.setText(item);
            views.addView(tv, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (itemHeight == 0) {
                // Measuring with unspecified specs (0, 0) gives the row's natural height. Only the
                // first row is measured, so every row is assumed to share that height.
                tv.measure(0, 0);
                itemHeight = tv.getMeasuredHeight();
            }
        }
        requestLayout();
        // Colors the rows for the current scroll position right away, before any scroll event
        // arrives.
        refreshItemView(getScrollY());
    }

    /**
     * Scrolls so that the item at position (not counting the offset rows) is in the middle.
     */
    public void setSeletion(int position) {
        // Records the padded index at once but posts the scroll so it runs after layout; position
        // 2 with 60-pixel rows scrolls to 120. No listener call follows, because only a touch
        // release starts the settle poll.
        selectedIndex = position + offset;
        post(() -> smoothScrollTo(0, position * itemHeight));
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * Same as setOnWheelViewListener: both replace the one listener field, so the later call wins.
     */
    public void setOnNationalitySelected(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before the first row is measured the parent's spec is used as it is; after that, 3 rows
        // of 60 pixels (offset 1) give an exact height of 180.
        super.onMeasure(widthMeasureSpec, itemHeight == 0 ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a finger lift starts the settle poll; a fling keeps scrolling after the lift, and
        // the poll waits it out.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    private void refreshItemView(int y) {
        // The middle row is the one offset rows below the row at the top edge; until a row height
        // is known, the first real item is assumed.
        int position = itemHeight == 0 ? offset : Math.round((float) y / itemHeight) + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == position ? Color.BLACK : Color.parseColor("#bbbbbb"));
        }
    }
}
