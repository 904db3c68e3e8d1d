/*
 * Connects AllFollowersListFragment's annotated view fields to views in the inflated layout and
 * clears them again. ButterKnife.bind in the fragment creates this class, and the constructor
 * looks each view up by id in the given root and casts it to the field's type. unbind nulls the
 * fields and drops the fragment reference.
 */
package com.talveRen.talveRen.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;

public class AllFollowersListFragment_ViewBinding implements Unbinder {
  private AllFollowersListFragment target;

  public AllFollowersListFragment_ViewBinding(AllFollowersListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, naming the field from the quoted
    // description.
    target.rl_top_bar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rl_top_bar'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rvFollowersList = Utils.findRequiredViewAsType(source, R.id.rvFollowersList, "field 'rvFollowersList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.noNetworkView = Utils.findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'");
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    AllFollowersListFragment target = this.target;
    // A second unbind fails because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top_bar = null;
    target.rl_back = null;
    target.rvFollowersList = null;
    target.tvEmpty = null;
    target.noNetworkView = null;
    target.mShimmerViewContainer = null;
  }
}
