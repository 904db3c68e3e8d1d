/*
 * Binds twenty-five views of the weekly challenge fragment to its fields by id, and nulls every
 * one of them on unbind. With no one-argument constructor, the caller must pass the inflated root
 * view, which is usually the fragment's own view. These views include two RecyclerViews, a nested
 * scroll view, sticky header views, custom-trial rows, a no-network view and a shimmer loading
 * layout. Each lookup throws an IllegalStateException naming the field when its id is absent or
 * the view has another class. The fields assigned here and the fields cleared in unbind must stay
 * in matching lists.
 */
package pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pro.views.GoldCleatesTextViews;

public class GCProWeeklyChallengeFragment_ViewBinding implements Unbinder {
  private GCProWeeklyChallengeFragment target;

  public GCProWeeklyChallengeFragment_ViewBinding(GCProWeeklyChallengeFragment target,
      View source) {
    this.target = target;

    target.rvChallengesCategory = Utils.findRequiredViewAsType(source, R.id.rvChallengesCategory, "field 'rvChallengesCategory'", RecyclerView.class);
    // The ids iv_search and iv_refresh feed the camel-case fields ivSearch and ivRefresh, so the
    // names differ between the layout and the code.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The layout must use a NestedScrollView here, because a plain ScrollView fails the type
    // check.
    target.svWeeklyChallange = Utils.findRequiredViewAsType(source, R.id.sv_weeklyChallange, "field 'svWeeklyChallange'", NestedScrollView.class);
    target.rlWeeklyChanges = Utils.findRequiredViewAsType(source, R.id.rlWeeklyChanges, "field 'rlWeeklyChanges'", RelativeLayout.class);
    target.rlWeeklyLayout = Utils.findRequiredViewAsType(source, R.id.rlWeeklyLayout, "field 'rlWeeklyLayout'", RelativeLayout.class);
    target.llCustomTrials = Utils.findRequiredViewAsType(source, R.id.llCustomTrials, "field 'llCustomTrials'", LinearLayout.class);
    // The id iv_special fills ivCustomTrials, and the next line's id tv_Specily fills speciality,
    // so neither field name matches its id.
    target.ivCustomTrials = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivCustomTrials'", ImageView.class);
    // GoldCleatesTextViews is the app's own view class, and the layout must declare it by that
    // name.
    target.speciality = Utils.findRequiredViewAsType(source, R.id.tv_Specily, "field 'speciality'", GoldCleatesTextViews.class);
    target.ivWeeklyCustomTrial = Utils.findRequiredViewAsType(source, R.id.ivWeeklyCustomTrial, "field 'ivWeeklyCustomTrial'", ImageView.class);
    target.tvCustomTrials = Utils.findRequiredViewAsType(source, R.id.tvCustomTrials, "field 'tvCustomTrials'", TextView.class);
    // viCustomTrials is stored as a plain View, so any widget type may sit behind this id.
    target.viCustomTrials = Utils.findRequiredView(source, R.id.viCustomTrials, "field 'viCustomTrials'");
    target.tvCustomTrialFirst = Utils.findRequiredViewAsType(source, R.id.tvCustomTrialFirst, "field 'tvCustomTrialFirst'", TextView.class);
    target.tvCustomTrialSecond = Utils.findRequiredViewAsType(source, R.id.tvCustomTrialSecond, "field 'tvCustomTrialSecond'", TextView.class);
    target.rlPlayerCustomTrials = Utils.findRequiredViewAsType(source, R.id.rlPlayerCustomTrials, "field 'rlPlayerCustomTrials'", RelativeLayout.class);
    target.tvStickyHeader = Utils.findRequiredViewAsType(source, R.id.tvStickyHeader, "field 'tvStickyHeader'", TextView.class);
    target.rlStickyHeader = Utils.findRequiredViewAsType(source, R.id.rlStickyHeader, "field 'rlStickyHeader'", RelativeLayout.class);
    target.llCategories = Utils.findRequiredViewAsType(source, R.id.llCategories, "field 'llCategories'", LinearLayout.class);
    target.rvCurrentPreviousWeek = Utils.findRequiredViewAsType(source, R.id.rvCurrentPreviousWeek, "field 'rvCurrentPreviousWeek'", RecyclerView.class);
    target.tvCurrentPreviousWeeklyChallenge = Utils.findRequiredViewAsType(source, R.id.tvCurrentPreviousWeeklyChallenge, "field 'tvCurrentPreviousWeeklyChallenge'", TextView.class);
    // noNetworkView is also stored untyped, so only its presence in the layout is checked.
    target.noNetworkView = Utils.findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'");
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    // ShimmerLayout comes from an external library, and the view's class in the layout must match
    // it exactly.
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerLayout.class);
  }

  @Override
  public void unbind() {
    GCProWeeklyChallengeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of repeating the
    // work.
    this.target = null;

    target.rvChallengesCategory = null;
    target.ivSearch = null;
    target.ivRefresh = null;
    target.rlTopbar = null;
    target.rlBack = null;
    target.svWeeklyChallange = null;
    target.rlWeeklyChanges = null;
    target.rlWeeklyLayout = null;
    target.llCustomTrials = null;
    target.ivCustomTrials = null;
    target.speciality = null;
    target.ivWeeklyCustomTrial = null;
    target.tvCustomTrials = null;
    target.viCustomTrials = null;
    target.tvCustomTrialFirst = null;
    target.tvCustomTrialSecond = null;
    target.rlPlayerCustomTrials = null;
    target.tvStickyHeader = null;
    target.rlStickyHeader = null;
    target.llCategories = null;
    target.rvCurrentPreviousWeek = null;
    target.tvCurrentPreviousWeeklyChallenge = null;
    target.noNetworkView = null;
    target.rl_main = null;
    target.shimmerLayout = null;
  }
}
