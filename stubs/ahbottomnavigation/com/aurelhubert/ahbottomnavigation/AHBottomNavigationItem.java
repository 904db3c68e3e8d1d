// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), on AndroidX: one tab's title
// and icon, given directly or as resource ids.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {
    private String title;
    private Drawable drawable;
    private int titleRes, drawableRes;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    /** colorRes is the tab's colour in coloured mode, which the app does not use. */
    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    String getTitle(Context context) {
        return title != null ? title : context.getString(titleRes);
    }

    Drawable getDrawable(Context context) {
        return (drawable != null ? drawable : ContextCompat.getDrawable(context, drawableRes)).mutate();
    }
}
