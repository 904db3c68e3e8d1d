/*
 * Looks up the seven views of a PopularAndRecentPlayerProfessionalAdapter.ViewHolder row in its
 * inflated view and stores them in the holder's fields, and unbind later sets those fields to
 * null. The constructor must run before the holder uses any of the fields.
 */
package com.talveRen.talveRen.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class PopularAndRecentPlayerProfessionalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopularAndRecentPlayerProfessionalAdapter.ViewHolder target;

  public PopularAndRecentPlayerProfessionalAdapter$ViewHolder_ViewBinding(PopularAndRecentPlayerProfessionalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class, so the row layout must contain all seven ids.
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.iv_user_friends_pic = Utils.findRequiredViewAsType(source, R.id.iv_user_friends_pic, "field 'iv_user_friends_pic'", ImageView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.ivUserType, "field 'ivUserType'", ImageView.class);
    target.rl_invites = Utils.findRequiredViewAsType(source, R.id.rl_invites, "field 'rl_invites'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    // The field tvFollow is filled from the view whose id is tv_blocked.
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_blocked, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularAndRecentPlayerProfessionalAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_username = null;
    target.tvUserType = null;
    target.iv_user_friends_pic = null;
    target.ivUserType = null;
    target.rl_invites = null;
    target.rlMain = null;
    target.tvFollow = null;
  }
}
