/*
 * Binds the seven view fields of a follower row holder by id lookup in the row view, and sets them
 * all back to null on unbind.
 */
package com.talveRen.talveRen.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class AllFollowersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllFollowersListAdapter.ViewHolder target;

  public AllFollowersListAdapter$ViewHolder_ViewBinding(AllFollowersListAdapter.ViewHolder target,
      View source) {
    // The target is stored so that unbind can reach it; unbind nulls it before clearing the
    // fields, so a second call throws IllegalStateException instead of running twice.
    this.target = target;

    // Each lookup throws if the id is not found in the inflated row or the view is not of the
    // requested type, and the message names the field so the failing id is easy to find.
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.iv_user_friends_pic = Utils.findRequiredViewAsType(source, R.id.iv_user_friends_pic, "field 'iv_user_friends_pic'", ImageView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.ivUserType, "field 'ivUserType'", ImageView.class);
    target.rl_invites = Utils.findRequiredViewAsType(source, R.id.rl_invites, "field 'rl_invites'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tv_blocked = Utils.findRequiredViewAsType(source, R.id.tv_blocked, "field 'tv_blocked'", TextView.class);
  }

  @Override
  public void unbind() {
    AllFollowersListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views after unbind.
    target.tv_username = null;
    target.tvUserType = null;
    target.iv_user_friends_pic = null;
    target.ivUserType = null;
    target.rl_invites = null;
    target.rlMain = null;
    target.tv_blocked = null;
  }
}
