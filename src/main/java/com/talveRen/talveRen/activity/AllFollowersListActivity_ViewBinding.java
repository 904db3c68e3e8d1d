/*
 * Binds and releases the four @BindView fields of AllFollowersListActivity. The constructor looks
 * each view up by id under the source view and stores it on the activity, and unbind sets them
 * back to null.
 */
package com.talveRen.talveRen.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;

public class AllFollowersListActivity_ViewBinding implements Unbinder {
  private AllFollowersListActivity target;

  public AllFollowersListActivity_ViewBinding(AllFollowersListActivity target) {
    // The activity form searches the window's decor view, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public AllFollowersListActivity_ViewBinding(AllFollowersListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class. The shimmer
    // container is bound from the id shimmer_view_container.
    target.rl_top_bar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rl_top_bar'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rvFollowersList = Utils.findRequiredViewAsType(source, R.id.rvFollowersList, "field 'rvFollowersList'", RecyclerView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    AllFollowersListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top_bar = null;
    target.rl_back = null;
    target.rvFollowersList = null;
    target.mShimmerViewContainer = null;
  }
}
