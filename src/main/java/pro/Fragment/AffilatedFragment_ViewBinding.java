/*
 * Copies five views from an inflated layout into fields of an AffilatedFragment and later clears
 * them. The constructor fills the fields, and unbind sets them back to null once for each binding
 * object.
 */
package pro.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class AffilatedFragment_ViewBinding implements Unbinder {
  private AffilatedFragment target;

  /**
   * Each lookup throws if the id is not found under source or the view is not of the given class;
   * the quoted field name only appears in that error text. The id, not the field name, decides
   * which view each field gets.
   */
  public AffilatedFragment_ViewBinding(AffilatedFragment target, View source) {
    this.target = target;

    target.recylerViewAffilated = Utils.findRequiredViewAsType(source, R.id.recylerViewChatUsers, "field 'recylerViewAffilated'", RecyclerView.class);
    target.btnAddAffiliatedData = Utils.findRequiredViewAsType(source, R.id.btn_add_license, "field 'btnAddAffiliatedData'", ImageView.class);
    target.tvSelectScout = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelectScout'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.ns_affiliatedList, "field 'nestedScrollView'", NestedScrollView.class);
    target.rlChooseScout = Utils.findRequiredViewAsType(source, R.id.rl_chooseScout, "field 'rlChooseScout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AffilatedFragment target = this.target;
    // A second unbind call throws here instead of running again, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerViewAffilated = null;
    target.btnAddAffiliatedData = null;
    target.tvSelectScout = null;
    target.nestedScrollView = null;
    target.rlChooseScout = null;
  }
}
