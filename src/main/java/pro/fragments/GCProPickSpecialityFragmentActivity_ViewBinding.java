/*
 * Looks up six views in the activity's layout by id, stores them in the activity's fields, and
 * clears those fields on unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any root view it is given. Each lookup throws at once if a
 * view is missing or has another type, so the layout and these ids must stay in step.
 */
package pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class GCProPickSpecialityFragmentActivity_ViewBinding implements Unbinder {
  private GCProPickSpecialityFragmentActivity target;

  public GCProPickSpecialityFragmentActivity_ViewBinding(
      GCProPickSpecialityFragmentActivity target) {
    // The views can be found only if the activity's content view was set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GCProPickSpecialityFragmentActivity_ViewBinding(GCProPickSpecialityFragmentActivity target,
      View source) {
    this.target = target;

    target.rl_save_search = Utils.findRequiredViewAsType(source, R.id.rl_save_search, "field 'rl_save_search'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tvPool = Utils.findRequiredViewAsType(source, R.id.tvPool, "field 'tvPool'", TextView.class);
    target.fabUpload = Utils.findRequiredViewAsType(source, R.id.fab_upload, "field 'fabUpload'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GCProPickSpecialityFragmentActivity target = this.target;
    // Because target is cleared below, a second call fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_save_search = null;
    target.rl_back = null;
    target.tv_save = null;
    target.tvPool = null;
    target.fabUpload = null;
    target.rlMain = null;
  }
}
