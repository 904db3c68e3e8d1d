// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), on AndroidX: a bottom bar of
// tabs (icon, title, badge); the selected tab takes the accent colour, the others the inactive one.
// A tap asks the listener first: a tab is selected only if the listener accepts it.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {
    public enum TitleState { ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout bar;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    /**
     * Starts at -1, so no tab takes the accent colour until setCurrentItem is called, whereas the
     * library starts at 0, with the first tab selected.
     */
    private int currentItem = -1;
    private int accentColor = Color.BLACK, inactiveColor = Color.GRAY;
    /**
     * Defaults to ALWAYS_SHOW, and only two title states exist here; the library's default is
     * SHOW_WHEN_ACTIVE, which this stub lacks.
     */
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private OnTabSelectedListener listener;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void addItems(List<AHBottomNavigationItem> items) {
        for (AHBottomNavigationItem item : items) {
            final int position = icons.size();
            FrameLayout tab = new FrameLayout(getContext());
            tab.setOnClickListener(v -> setCurrentItem(position, true));
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getDrawable(getContext()));
            content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle(getContext()));
            title.setTextSize(12);
            content.addView(title);
            tab.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setTextSize(10);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(10));
            badge.setVisibility(GONE);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(10), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.setMargins(dp(14), dp(6), 0, 0);
            tab.addView(badge, badgeParams);
            bar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            titles.add(title);
            badges.add(badge);
        }
        refresh();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    /** Colours for coloured mode, which the app never switches on; they change nothing shown. */
    public void setColoredModeColors(int colorActive, int colorInactive) {
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        // There is no range check: the library logs a warning and ignores a position past the last
        // tab, while this stub stores it, which leaves every tab in the inactive colour.
        if (useCallback && listener != null && !listener.onTabSelected(position, position == currentItem)) return;
        currentItem = position;
        refresh();
    }

    public void setNotification(AHNotification notification, int position) {
        TextView badge = badges.get(position);
        badge.setText(notification.getText());
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(5));
        background.setColor(notification.getBackgroundColor());
        badge.setBackground(background);
        badge.setVisibility(TextUtils.isEmpty(notification.getText()) ? GONE : VISIBLE);
    }

    public void hideBottomNavigation(boolean withAnimation) {
        moveTo(getHeight(), withAnimation);
    }

    public void restoreBottomNavigation(boolean withAnimation) {
        moveTo(0, withAnimation);
    }

    private void moveTo(float translationY, boolean withAnimation) {
        if (withAnimation) animate().translationY(translationY).setDuration(300).start();
        else setTranslationY(translationY);
    }

    private void refresh() {
        for (int i = 0; i < icons.size(); i++) {
            int color = i == currentItem ? accentColor : inactiveColor;
            icons.get(i).setColorFilter(color);
            titles.get(i).setTextColor(color);
            titles.get(i).setVisibility(titleState == TitleState.ALWAYS_HIDE ? View.GONE : View.VISIBLE);
        }
    }
}
