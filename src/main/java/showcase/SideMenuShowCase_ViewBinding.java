/*
 * Binds SideMenuShowCase's two annotated fields to their views by id, and clears them again on
 * unbind.
 */
package showcase;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class SideMenuShowCase_ViewBinding implements Unbinder {
  private SideMenuShowCase target;

  public SideMenuShowCase_ViewBinding(SideMenuShowCase target) {
    // Uses the dialog's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SideMenuShowCase_ViewBinding(SideMenuShowCase target, View source) {
    this.target = target;

    target.ivEditProfile = Utils.findRequiredViewAsType(source, R.id.iv_edit_profile, "field 'ivEditProfile'", ImageView.class);
    target.sdsd = Utils.findRequiredViewAsType(source, R.id.sdsd, "field 'sdsd'", GoldCleatesTextViews.class);
  }

  @Override
  public void unbind() {
    SideMenuShowCase target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEditProfile = null;
    target.sdsd = null;
  }
}
