/*
 * Fills the activity's annotated view fields by looking up each id under a root view, and clears
 * them again on unbind. A required view that is missing, or has the wrong class for a typed field,
 * causes an exception that names the field.
 */
package pro.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class PlayerPrefencesScreen_ViewBinding implements Unbinder {
  private PlayerPrefencesScreen target;

  public PlayerPrefencesScreen_ViewBinding(PlayerPrefencesScreen target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerPrefencesScreen_ViewBinding(PlayerPrefencesScreen target, View source) {
    this.target = target;

    // Each lookup must succeed before the next one runs, so one missing id stops the whole
    // binding.
    target.rvPlayerPrefences = Utils.findRequiredViewAsType(source, R.id.rvPlayer_prefences, "field 'rvPlayerPrefences'", RecyclerView.class);
    target.btnAddLicense = Utils.findRequiredViewAsType(source, R.id.btn_add_license, "field 'btnAddLicense'", ImageView.class);
    target.rl_continue = Utils.findRequiredViewAsType(source, R.id.rl_continue, "field 'rl_continue'", RelativeLayout.class);
    target.vi_first = Utils.findRequiredView(source, R.id.vi_first, "field 'vi_first'");
    target.vi_second = Utils.findRequiredView(source, R.id.vi_second, "field 'vi_second'");
    target.vi_third = Utils.findRequiredView(source, R.id.vi_third, "field 'vi_third'");
    target.vi_four = Utils.findRequiredView(source, R.id.vi_four, "field 'vi_four'");
    target.vi_fifth = Utils.findRequiredView(source, R.id.vi_fifth, "field 'vi_fifth'");
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_continue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tv_continue'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerPrefencesScreen target = this.target;
    // A second unbind throws, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayerPrefences = null;
    target.btnAddLicense = null;
    target.rl_continue = null;
    target.vi_first = null;
    target.vi_second = null;
    target.vi_third = null;
    target.vi_four = null;
    target.vi_fifth = null;
    target.rl_back = null;
    target.tv_continue = null;
  }
}
