/*
 * Connects ProScoutActivity's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument constructor
 * searches a given root and assigns each field by id, failing when a view is missing or of the
 * wrong type. unbind nulls the same fields and may run only once per binding.
 */
package pro.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ProScoutActivity_ViewBinding implements Unbinder {
  private ProScoutActivity target;

  public ProScoutActivity_ViewBinding(ProScoutActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ProScoutActivity_ViewBinding(ProScoutActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing or the view is
    // not of the given class.
    target.btnToggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'btnToggle'", RadioGroup.class);
    target.rbLicensed = Utils.findRequiredViewAsType(source, R.id.btn_Yes, "field 'rbLicensed'", RadioButton.class);
    target.rbInterMidiary = Utils.findRequiredViewAsType(source, R.id.btn_No, "field 'rbInterMidiary'", RadioButton.class);
    target.rl_continue = Utils.findRequiredViewAsType(source, R.id.rl_continue, "field 'rl_continue'", RelativeLayout.class);
    target.ivAdddata = Utils.findRequiredViewAsType(source, R.id.btn_add_license, "field 'ivAdddata'", ImageView.class);
    // The four shape views are bound as plain View, so no type check applies to them.
    target.vi_first = Utils.findRequiredView(source, R.id.vi_first, "field 'vi_first'");
    target.vi_second = Utils.findRequiredView(source, R.id.vi_second, "field 'vi_second'");
    target.vi_third = Utils.findRequiredView(source, R.id.vi_third, "field 'vi_third'");
    target.vi_four = Utils.findRequiredView(source, R.id.vi_four, "field 'vi_four'");
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rvAffiliatedOrIndependent = Utils.findRequiredViewAsType(source, R.id.rviewAffiliatedIndependent, "field 'rvAffiliatedOrIndependent'", RecyclerView.class);
    target.tv_continue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tv_continue'", TextView.class);
  }

  @Override
  public void unbind() {
    ProScoutActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToggle = null;
    target.rbLicensed = null;
    target.rbInterMidiary = null;
    target.rl_continue = null;
    target.ivAdddata = null;
    target.vi_first = null;
    target.vi_second = null;
    target.vi_third = null;
    target.vi_four = null;
    target.rl_back = null;
    target.rvAffiliatedOrIndependent = null;
    target.tv_continue = null;
  }
}
