/*
 * Binds the promoted submission row holder's two texts, list and coordinator layout from its item
 * view, and nulls them on unbind. Unlike the promoted challenge binding, it binds no progress bar.
 */
package com.talveRen.talveRen.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class HomeFragment$HomeFragmentPagerAdapter$promotedSubmissionViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.HomeFragmentPagerAdapter.promotedSubmissionViewHolder target;

  public HomeFragment$HomeFragmentPagerAdapter$promotedSubmissionViewHolder_ViewBinding(HomeFragment.HomeFragmentPagerAdapter.promotedSubmissionViewHolder target,
      View source) {
    this.target = target;

    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tvSuggestion, "field 'tvSuggestion'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    // rvPromotedSubmission is read from the view with id rvSuggestedUser; a layout for this row
    // needs a RecyclerView under that id or binding throws.
    target.rvPromotedSubmission = Utils.findRequiredViewAsType(source, R.id.rvSuggestedUser, "field 'rvPromotedSubmission'", RecyclerView.class);
    target.suggestedUserCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.suggestedUserCoordinatorLayout, "field 'suggestedUserCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment.HomeFragmentPagerAdapter.promotedSubmissionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so this binding can be released only once.
    this.target = null;

    target.tvSuggestion = null;
    target.tvSeeAll = null;
    target.rvPromotedSubmission = null;
    target.suggestedUserCoordinatorLayout = null;
  }
}
