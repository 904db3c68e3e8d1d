/*
 * Stacks three layers. A background image and a scrolling column of menu items are added in the
 * constructor. The activity content is added last, so it draws on top. openMenu and closeMenu
 * animate only the content's scale, shift and optional tilt, and the opened flag makes each a
 * no-op when already in that state. dispatchTouchEvent sees every gesture before the children do,
 * closing on a tap on the content and opening on a long enough right swipe.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * HomeScreen's side menu. Attached to an activity, it takes the activity's content and lays the
 * menu under it; opening shrinks the content and slides it right to uncover the menu, a tap on the
 * shrunk content or closeMenu brings it back. A swipe to the right that starts outside the ignored
 * views opens the menu.
 */
public class ResideMenu extends FrameLayout {

    public interface OnMenuListener {
        void openMenu();

        void closeMenu();
    }

    private final ImageView background;
    private final LinearLayout menuItems;
    /**
     * Views whose area blocks the opening swipe, matched by their on-screen visible rectangle.
     */
    private final List<View> ignoredViews = new ArrayList<>();
    private View content;
    private OnMenuListener menuListener;
    private float scaleValue = 0.5f;
    private boolean use3D;
    private boolean opened;
    /**
     * x of the current gesture's down, the start point for measuring the swipe.
     */
    private float downX;
    /**
     * True when this gesture may not open the menu: it began while open or over an ignored view,
     * or it has already opened the menu once.
     */
    private boolean swipeIgnored;

    public ResideMenu(Context context) {
        super(context);
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        menuItems = new LinearLayout(context);
        menuItems.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(menuItems);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUse3D(boolean use3D) {
        this.use3D = use3D;
    }

    public void setBackground(int imageResource) {
        background.setImageResource(imageResource);
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * The content's size while the menu is open, e.g. 0.8 for 80 %.
     */
    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void addIgnoredView(View view) {
        ignoredViews.add(view);
    }

    public void addMenuItem(ResideMenuItem menuItem, int direction) {
        menuItems.addView(menuItem);
    }

    /**
     * Call once, after the activity has set its content. The decor's first child is moved into
     * this layout, and this layout is put at index 0 of the decor, where the content was.
     */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this, 0);
    }

    public void openMenu(int direction) {
        if (opened || content == null) {
            return;
        }
        opened = true;
        // Pivot at the left edge and mid-height, so the content shrinks toward the left, then
        // shifts right by 60 % of the width. With width 1080 and scale 0.5, its left edge lands at
        // 648 and it is drawn 540 px wide.
        content.setPivotX(0);
        content.setPivotY(content.getHeight() / 2f);
        content.animate().scaleX(scaleValue).scaleY(scaleValue).translationX(getWidth() * 0.6f)
                .rotationY(use3D ? -10 : 0).setDuration(250).start();
        if (menuListener != null) {
            menuListener.openMenu();
        }
    }

    public void closeMenu() {
        if (!opened) {
            return;
        }
        opened = false;
        // Returns scale, shift and tilt to their defaults.
        content.animate().scaleX(1f).scaleY(1f).translationX(0).rotationY(0).setDuration(250).start();
        if (menuListener != null) {
            menuListener.closeMenu();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // With pivot x at 0, the content's left edge sits at its translationX. A down at or
            // right of that edge is on the shrunk content, so it closes the menu and goes no
            // further.
            if (opened && content != null && ev.getX() >= content.getTranslationX()) {
                closeMenu();
                return true;
            }
            swipeIgnored = opened || isInIgnoredView(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !swipeIgnored && ev.getX() - downX > getWidth() / 4f) {
            swipeIgnored = true;
            openMenu(0);
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isInIgnoredView(MotionEvent ev) {
        Rect rect = new Rect();
        for (View view : ignoredViews) {
            // Compares raw screen coordinates with the global visible rectangle, so an ignored
            // view that is not visible matches nothing.
            if (view.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return true;
            }
        }
        return false;
    }
}
