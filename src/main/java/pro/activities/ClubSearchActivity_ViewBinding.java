/*
 * Fills the @BindView fields of ClubSearchActivity by finding each id in a source view and
 * checking its type; unbind later clears them. The one-argument constructor uses the window's
 * decor view, so the activity's content view must already be set. Each lookup is required, so a
 * missing id or a wrong type fails at bind time, with the quoted field name in the message.
 */
package pro.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class ClubSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private ClubSearchActivity target;

  public ClubSearchActivity_ViewBinding(ClubSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubSearchActivity_ViewBinding(ClubSearchActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", GoldCleatesTextViews.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GoldCleatesTextViews.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.recylerViewChatUsers = Utils.findRequiredViewAsType(source, R.id.recylerViewChatUsers, "field 'recylerViewChatUsers'", RecyclerView.class);
    target.btnAddLicense = Utils.findRequiredViewAsType(source, R.id.btn_add_license, "field 'btnAddLicense'", ImageView.class);
    target.clubSearch = Utils.findRequiredViewAsType(source, R.id.club_search, "field 'clubSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ClubSearchActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlTopBar = null;
    target.recylerViewChatUsers = null;
    target.btnAddLicense = null;
    target.clubSearch = null;
  }
}
