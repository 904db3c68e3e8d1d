/*
 * Binds the header texts, list, coordinator layout and progress bar of the promoted challenge row
 * holder from its item view, and releases them on unbind. The constructor and unbind cover the
 * same five fields.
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

public class HomeFragment$HomeFragmentPagerAdapter$promotedChallengeViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.HomeFragmentPagerAdapter.promotedChallengeViewHolder target;

  public HomeFragment$HomeFragmentPagerAdapter$promotedChallengeViewHolder_ViewBinding(HomeFragment.HomeFragmentPagerAdapter.promotedChallengeViewHolder target,
      View source) {
    this.target = target;

    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tvSuggestion, "field 'tvSuggestion'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    // rvPromotedUser is looked up under the id rvSuggestedUser, the same id the suggested user and
    // promoted submission bindings use. Any layout for this row therefore needs a RecyclerView
    // under that id, or binding throws.
    target.rvPromotedUser = Utils.findRequiredViewAsType(source, R.id.rvSuggestedUser, "field 'rvPromotedUser'", RecyclerView.class);
    target.suggestedUserCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.suggestedUserCoordinatorLayout, "field 'suggestedUserCoordinatorLayout'", CoordinatorLayout.class);
    target.PBSuggestedUser = Utils.findRequiredViewAsType(source, R.id.PBSuggestedUser, "field 'PBSuggestedUser'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeFragment.HomeFragmentPagerAdapter.promotedChallengeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks a binding that is already released; the check above turns a repeat call
    // into an IllegalStateException.
    this.target = null;

    target.tvSuggestion = null;
    target.tvSeeAll = null;
    target.rvPromotedUser = null;
    target.suggestedUserCoordinatorLayout = null;
    target.PBSuggestedUser = null;
  }
}
