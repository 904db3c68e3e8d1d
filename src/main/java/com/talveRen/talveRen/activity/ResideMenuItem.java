package com.talveRen.talveRen.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talveRen.talveRen.R;

/**
 * The whole content of HomeScreen's side menu (layout residemenu_item): profile, profile views,
 * notifications, messages, activity, settings and the current challenge.
 */
public class ResideMenuItem extends FrameLayout {

    public ResideMenuItem(Context context) {
        super(context);
        // attachToRoot is true, so the layout's views become children of this frame.
        LayoutInflater.from(context).inflate(R.layout.residemenu_item, this, true);
    }
}
