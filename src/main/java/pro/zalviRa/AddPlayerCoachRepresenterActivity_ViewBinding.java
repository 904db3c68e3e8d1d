/*
 * Looks up the activity's seven views by id under a root view, stores them in its fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set before it runs.
 */
package pro.zalviRa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class AddPlayerCoachRepresenterActivity_ViewBinding implements Unbinder {
  private AddPlayerCoachRepresenterActivity target;

  public AddPlayerCoachRepresenterActivity_ViewBinding(AddPlayerCoachRepresenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPlayerCoachRepresenterActivity_ViewBinding(AddPlayerCoachRepresenterActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class,
    // and the quoted field name appears in the error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GoldCleatesTextViews.class);
    target.clubSearch = Utils.findRequiredViewAsType(source, R.id.club_search, "field 'clubSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerViewChatUsers, "field 'recyclerView'", RecyclerView.class);
    target.btnAddRepresentive = Utils.findRequiredViewAsType(source, R.id.btn_add_license, "field 'btnAddRepresentive'", ImageView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", GoldCleatesTextViews.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", GoldCleatesTextViews.class);
  }

  @Override
  public void unbind() {
    AddPlayerCoachRepresenterActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.clubSearch = null;
    target.recyclerView = null;
    target.btnAddRepresentive = null;
    target.tvDone = null;
    target.tvInfo = null;
  }
}
