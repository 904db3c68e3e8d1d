/*
 * Fills six view fields of the fragment from a root view the caller supplies, and nulls them all
 * on unbind. The three fields filled with findRequiredView are stored as plain View with no type
 * check, while the other three are checked against their stated class. A missing id throws an
 * IllegalStateException that names the field, so the layout must keep every id listed here.
 */
package pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class GCProUserProfileFragment_ViewBinding implements Unbinder {
  private GCProUserProfileFragment target;

  public GCProUserProfileFragment_ViewBinding(GCProUserProfileFragment target, View source) {
    this.target = target;

    target.myChallenges_Pager = Utils.findRequiredViewAsType(source, R.id.myChallenges_Pager, "field 'myChallenges_Pager'", ViewPager.class);
    target.ivStampVerified = Utils.findRequiredViewAsType(source, R.id.ivStampVerified, "field 'ivStampVerified'", ImageView.class);
    // The id over_layview feeds the field overlayView, so the two names differ and renaming either
    // one means updating this line.
    target.overlayView = Utils.findRequiredView(source, R.id.over_layview, "field 'overlayView'");
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.noNetworkView = Utils.findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'");
    target.mainBackgroundView = Utils.findRequiredView(source, R.id.mainBackgroundView, "field 'mainBackgroundView'");
  }

  @Override
  public void unbind() {
    GCProUserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myChallenges_Pager = null;
    target.ivStampVerified = null;
    target.overlayView = null;
    target.rlMain = null;
    target.noNetworkView = null;
    target.mainBackgroundView = null;
  }
}
