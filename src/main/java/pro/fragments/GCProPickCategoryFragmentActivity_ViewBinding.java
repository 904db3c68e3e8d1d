/*
 * Connects eleven view fields of the pick-category activity to views found under a root view, then
 * nulls them again on unbind. The root is either the activity window's decor view or a view the
 * caller passes in. The one-argument constructor only supplies the decor view and delegates, so
 * both paths run the same lookups. The stored target is the only state, and unbind checks it to
 * refuse a second call.
 */
package pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

/**
 * Binds the pick-category activity's view fields to their layout views; unbind() clears them.
 */
public class GCProPickCategoryFragmentActivity_ViewBinding implements Unbinder {
  private GCProPickCategoryFragmentActivity target;

  public GCProPickCategoryFragmentActivity_ViewBinding(GCProPickCategoryFragmentActivity target) {
    // getWindow().getDecorView() returns the whole window hierarchy, so this form works only after
    // the activity's content view is set; if it is called earlier, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GCProPickCategoryFragmentActivity_ViewBinding(GCProPickCategoryFragmentActivity target,
      View source) {
    this.target = target;

    // Here and in the two FAB lines below, the field name differs from the layout id: rlMain comes
    // from R.id.rl, floatingActionButton from R.id.fab_upload, and tv_upload from R.id.tvFab.
    // Renaming a layout id therefore means editing the id argument, not the field.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rlMain'", RelativeLayout.class);
    target.rl_top_bar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rl_top_bar'", RelativeLayout.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab_upload, "field 'floatingActionButton'", ImageView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tvFab, "field 'tv_upload'", TextView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.rl_save_search = Utils.findRequiredViewAsType(source, R.id.rl_save_search, "field 'rl_save_search'", RelativeLayout.class);
    target.rv_my_challenges = Utils.findRequiredViewAsType(source, R.id.rv_my_challenges, "field 'rv_my_challenges'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.noNetworkView = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'noNetworkView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GCProPickCategoryFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.rl_top_bar = null;
    target.floatingActionButton = null;
    target.tv_upload = null;
    target.iv_refresh = null;
    target.rl_back = null;
    target.iv_search = null;
    target.rl_save_search = null;
    target.rv_my_challenges = null;
    target.tv_save = null;
    target.noNetworkView = null;
  }
}
