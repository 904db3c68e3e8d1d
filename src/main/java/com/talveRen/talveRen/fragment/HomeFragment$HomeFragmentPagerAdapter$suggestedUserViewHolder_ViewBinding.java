/*
 * Binds the suggested user row holder's list, coordinator layout, see-all text and progress bar
 * from its item view, and nulls the same four fields on unbind.
 */
package com.talveRen.talveRen.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class HomeFragment$HomeFragmentPagerAdapter$suggestedUserViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.HomeFragmentPagerAdapter.suggestedUserViewHolder target;

  public HomeFragment$HomeFragmentPagerAdapter$suggestedUserViewHolder_ViewBinding(HomeFragment.HomeFragmentPagerAdapter.suggestedUserViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted field in its message, if
    // the id is missing from source or holds another view type.
    target.rvSuggestedUser = Utils.findRequiredViewAsType(source, R.id.rvSuggestedUser, "field 'rvSuggestedUser'", RecyclerView.class);
    target.suggestedUserCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.suggestedUserCoordinatorLayout, "field 'suggestedUserCoordinatorLayout'", CoordinatorLayout.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    target.PBSuggestedUser = Utils.findRequiredViewAsType(source, R.id.PBSuggestedUser, "field 'PBSuggestedUser'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeFragment.HomeFragmentPagerAdapter.suggestedUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, a later unbind fails at the check above instead of reaching a holder
    // whose fields are already cleared.
    this.target = null;

    target.rvSuggestedUser = null;
    target.suggestedUserCoordinatorLayout = null;
    target.tvSeeAll = null;
    target.PBSuggestedUser = null;
  }
}
