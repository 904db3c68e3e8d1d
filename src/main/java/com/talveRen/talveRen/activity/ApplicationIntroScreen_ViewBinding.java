/*
 * Copies the intro screen's eight views into its fields by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one takes
 * any root view. Every lookup is required, so a missing id or a view of the wrong type makes
 * construction throw, with the field name in the message.
 */
package com.talveRen.talveRen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class ApplicationIntroScreen_ViewBinding implements Unbinder {
    private ApplicationIntroScreen target;

    public ApplicationIntroScreen_ViewBinding(ApplicationIntroScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplicationIntroScreen_ViewBinding(ApplicationIntroScreen target, View source) {
        this.target = target;

        target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'videoViewPager'", ViewPager.class);
        target.ivDotFirst = Utils.findRequiredViewAsType(source, R.id.ivDotFirst, "field 'ivDotFirst'", ImageView.class);
        target.ivDotSecond = Utils.findRequiredViewAsType(source, R.id.ivDotSecond, "field 'ivDotSecond'", ImageView.class);
        target.ivDotThird = Utils.findRequiredViewAsType(source, R.id.ivDotThird, "field 'ivDotThird'", ImageView.class);
        target.ivDotFourth = Utils.findRequiredViewAsType(source, R.id.ivDotFourth, "field 'ivDotFourth'", ImageView.class);
        target.rlNext = Utils.findRequiredViewAsType(source, R.id.rlNext, "field 'rlNext'", RelativeLayout.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplicationIntroScreen target = this.target;
        // unbind works only once: it nulls target first, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.videoViewPager = null;
        target.ivDotFirst = null;
        target.ivDotSecond = null;
        target.ivDotThird = null;
        target.ivDotFourth = null;
        target.rlNext = null;
        target.tvNext = null;
        target.ivNext = null;
    }
}
