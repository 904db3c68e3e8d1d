/*
 * Binds ScoutTypeChooseActivity's single TextView field from the window's decor view, failing if
 * tv_clubScout is missing or not a TextView. unbind clears it and may be called only once.
 */
package pro.scout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ScoutTypeChooseActivity_ViewBinding implements Unbinder {
  private ScoutTypeChooseActivity target;

  public ScoutTypeChooseActivity_ViewBinding(ScoutTypeChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoutTypeChooseActivity_ViewBinding(ScoutTypeChooseActivity target, View source) {
    this.target = target;

    target.tvClubScout = Utils.findRequiredViewAsType(source, R.id.tv_clubScout, "field 'tvClubScout'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoutTypeChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClubScout = null;
  }
}
