/*
 * Connects ChallengeListingFragment's view fields to views found by id under a given root, and
 * disconnects them again. The constructor finds each required view, which fails with an error
 * naming the field when a view is missing or has the wrong type. unbind clears the same fields and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package pro.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ChallengeListingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value marks bindings as already cleared.
   */
  private ChallengeListingFragment target;

  public ChallengeListingFragment_ViewBinding(ChallengeListingFragment target, View source) {
    this.target = target;

    target.rvChallengeListing = Utils.findRequiredViewAsType(source, R.id.rvChallengeListing, "field 'rvChallengeListing'", RecyclerView.class);
    target.tvChallangeName = Utils.findRequiredViewAsType(source, R.id.tvChallangeName, "field 'tvChallangeName'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.rl_save_search = Utils.findRequiredViewAsType(source, R.id.rl_save_search, "field 'rl_save_search'", RelativeLayout.class);
    target.rl_top_bar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rl_top_bar'", RelativeLayout.class);
    target.rlBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBackLayout'", RelativeLayout.class);
    target.tvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_emptyInfo, "field 'tvEmptyInfo'", TextView.class);
    target.rlPlayerCustomTrialText = Utils.findRequiredViewAsType(source, R.id.rlPlayerCustomTrialText, "field 'rlPlayerCustomTrialText'", RelativeLayout.class);
    target.rlChallengeName = Utils.findRequiredViewAsType(source, R.id.rlChallengeName, "field 'rlChallengeName'", RelativeLayout.class);
    // noNetworkView is only toggled in visibility, so it is looked up as a plain View with no type
    // check.
    target.noNetworkView = Utils.findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'");
  }

  @Override
  public void unbind() {
    ChallengeListingFragment target = this.target;
    // Clearing the target before nulling the fields makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChallengeListing = null;
    target.tvChallangeName = null;
    target.ivSearch = null;
    target.ivRefresh = null;
    target.rl_save_search = null;
    target.rl_top_bar = null;
    target.rlBackLayout = null;
    target.tvEmptyInfo = null;
    target.rlPlayerCustomTrialText = null;
    target.rlChallengeName = null;
    target.noNetworkView = null;
  }
}
