/*
 * Butter Knife binder that fills the five view fields of ParentToPlayerConversionActivity by id
 * from a source view and sets them to null on unbind. The one-argument constructor uses the
 * window's decor view, so setContentView must run before binding, as onCreate does. A missing id
 * or wrong view type throws, with the field name in the message.
 */
package pro.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ParentToPlayerConversionActivity_ViewBinding implements Unbinder {
  private ParentToPlayerConversionActivity target;

  public ParentToPlayerConversionActivity_ViewBinding(ParentToPlayerConversionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParentToPlayerConversionActivity_ViewBinding(ParentToPlayerConversionActivity target,
      View source) {
    this.target = target;

    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.SWConfirm = Utils.findRequiredViewAsType(source, R.id.SWConfirm, "field 'SWConfirm'", Switch.class);
    target.etUserEmail = Utils.findRequiredViewAsType(source, R.id.etUserEmail, "field 'etUserEmail'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ParentToPlayerConversionActivity target = this.target;
    // Rejects a repeat unbind, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopBar = null;
    target.rlBack = null;
    target.SWConfirm = null;
    target.etUserEmail = null;
    target.tvConfirm = null;
  }
}
