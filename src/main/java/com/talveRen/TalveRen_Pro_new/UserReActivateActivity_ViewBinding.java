/*
 * Binds UserReActivateActivity's four view fields. The one-argument constructor searches the
 * activity window's decor view. The two-argument one looks up each id in the given view and casts
 * it, failing if a view is missing or of the wrong type. unbind nulls the fields so the views are
 * no longer held.
 */
package com.talveRen.TalveRen_Pro_new;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class UserReActivateActivity_ViewBinding implements Unbinder {
  private UserReActivateActivity target;

  public UserReActivateActivity_ViewBinding(UserReActivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserReActivateActivity_ViewBinding(UserReActivateActivity target, View source) {
    this.target = target;

    target.etEmailMobile = Utils.findRequiredViewAsType(source, R.id.etEmailMobile, "field 'etEmailMobile'", EditText.class);
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rlSubmit, "field 'rlSubmit'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_top_bar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rl_top_bar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserReActivateActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmailMobile = null;
    target.rlSubmit = null;
    target.rl_back = null;
    target.rl_top_bar = null;
  }
}
