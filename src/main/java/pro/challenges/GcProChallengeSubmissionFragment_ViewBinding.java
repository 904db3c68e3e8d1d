/*
 * Binds the challenge submission screen's list, refresh and search icons, back and top bar
 * containers, and swipe-to-refresh layout to their views by resource id, and clears them again on
 * unbind. Each lookup throws if the id is missing or the view has another type, so the layout must
 * contain all six views with matching classes.
 */
package pro.challenges;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class GcProChallengeSubmissionFragment_ViewBinding implements Unbinder {
  private GcProChallengeSubmissionFragment target;

  public GcProChallengeSubmissionFragment_ViewBinding(
      GcProChallengeSubmissionFragment target, View source) {
    this.target = target;

    target.rvChallangeSubmission = Utils.findRequiredViewAsType(source, R.id.rvChallangeSubmission, "field 'rvChallangeSubmission'", RecyclerView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_topbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rl_topbar'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GcProChallengeSubmissionFragment target = this.target;
    // Unbinding twice throws because the first call drops the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding its old views after they are released.
    target.rvChallangeSubmission = null;
    target.ivRefresh = null;
    target.ivSearch = null;
    target.rl_back = null;
    target.rl_topbar = null;
    target.swipeRefreshLayout = null;
  }
}
