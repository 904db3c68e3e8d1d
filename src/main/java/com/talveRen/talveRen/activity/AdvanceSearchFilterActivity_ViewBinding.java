/*
 * Binds and releases the five @BindView fields of AdvanceSearchFilterActivity. The constructor
 * looks each view up by id under the source view and stores it on the activity, and unbind sets
 * them back to null.
 */
package com.talveRen.talveRen.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class AdvanceSearchFilterActivity_ViewBinding implements Unbinder {
  private AdvanceSearchFilterActivity target;

  public AdvanceSearchFilterActivity_ViewBinding(AdvanceSearchFilterActivity target) {
    // The activity form searches the window's decor view, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public AdvanceSearchFilterActivity_ViewBinding(AdvanceSearchFilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name goes into that error message.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'tvReset'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvPool = Utils.findRequiredViewAsType(source, R.id.tvPool, "field 'tvPool'", TextView.class);
    target.rlApplyButton = Utils.findRequiredViewAsType(source, R.id.rlApplyButton, "field 'rlApplyButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdvanceSearchFilterActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReset = null;
    target.tvFilter = null;
    target.rlBottom = null;
    target.tvPool = null;
    target.rlApplyButton = null;
  }
}
