/*
 * Fills the three view fields of CustomSearchTeamClubScreen from an inflated view and nulls them
 * again on unbind. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.talveRen.talveRen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class CustomSearchTeamClubScreen_ViewBinding implements Unbinder {
  private CustomSearchTeamClubScreen target;

  public CustomSearchTeamClubScreen_ViewBinding(CustomSearchTeamClubScreen target, View source) {
    this.target = target;

    target.recylerViewChatUsers = Utils.findRequiredViewAsType(source, R.id.recylerViewChatUsers, "field 'recylerViewChatUsers'", RecyclerView.class);
    target.tvNoTeam = Utils.findRequiredViewAsType(source, R.id.tvNoTeam, "field 'tvNoTeam'", TextView.class);
    target.clubSearch = Utils.findRequiredViewAsType(source, R.id.club_search, "field 'clubSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomSearchTeamClubScreen target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerViewChatUsers = null;
    target.tvNoTeam = null;
    target.clubSearch = null;
  }
}
