/*
 * Extends RecyclerView so that, after every layout and every scroll step, each visible child is
 * passed to the ItemViewMode set on it. With loop mode on, the first layout that finds a non-empty
 * adapter jumps to the middle item, so the list can scroll both ways. With center forcing on, each
 * time scrolling goes idle it smooth-scrolls by the offset of the child nearest the center. The
 * scroll axis depends on whether the layout manager scrolls vertically.
 */
package pro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose visible items are shaped by an ItemViewMode, that can settle the item nearest
 * its center in the middle, and can start in the middle of its adapter to scroll both ways.
 */
public class CircleRecyclerView extends RecyclerView {

    private ItemViewMode viewMode;
    private boolean needCenterForce;
    private boolean needLoop;
    private boolean firstLayout = true;

    public CircleRecyclerView(Context context) {
        super(context);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewMode(ItemViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setNeedCenterForce(boolean needCenterForce) {
        this.needCenterForce = needCenterForce;
    }

    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // firstLayout is cleared only once the adapter has items, so a layout that runs before
        // data arrives does not use up the jump; for example, 1000 items scroll to position 500.
        if (needLoop && firstLayout && getAdapter() != null && getAdapter().getItemCount() > 0) {
            firstLayout = false;
            scrollToPosition(getAdapter().getItemCount() / 2);
        }
        applyViewMode();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyViewMode();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View center = findViewAtCenter();
        if (needCenterForce && state == SCROLL_STATE_IDLE && center != null) {
            // Signed offset of the centered child's middle from this view's middle. For a
            // 300-pixel-high view and a 100-pixel child at y=80, 80 + 50 - 150 gives -20, so the
            // list scrolls by -20 and that child moves down into the middle.
            int distance = (int) (isVertical() ? center.getY() + center.getHeight() / 2f - getHeight() / 2f
                    : center.getX() + center.getWidth() / 2f - getWidth() / 2f);
            // Truncation to int makes offsets under one pixel count as centered, so the cycle of
            // idle, scroll and idle again comes to an end.
            if (distance != 0) {
                smoothScrollBy(isVertical() ? 0 : distance, isVertical() ? distance : 0);
            }
        }
    }

    /**
     * The child whose center is nearest the center of this view, or null when it shows none.
     */
    public View findViewAtCenter() {
        View nearest = null;
        // Starting at Float.MAX_VALUE lets the first child win. Because the test is strict, ties
        // keep the earlier child.
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(isVertical() ? child.getY() + child.getHeight() / 2f - getHeight() / 2f
                    : child.getX() + child.getWidth() / 2f - getWidth() / 2f);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    private boolean isVertical() {
        // Without a layout manager the view is treated as horizontal.
        return getLayoutManager() != null && getLayoutManager().canScrollVertically();
    }

    private void applyViewMode() {
        // With no mode set, children are left untouched.
        if (viewMode != null) {
            for (int i = 0; i < getChildCount(); i++) {
                viewMode.applyToView(getChildAt(i), this);
            }
        }
    }
}
