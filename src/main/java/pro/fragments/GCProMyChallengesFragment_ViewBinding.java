/*
 * Looks up nine views in the fragment's inflated layout by resource id and stores each one in a
 * field of the given fragment, then nulls those same fields on unbind. The constructor must run
 * after the layout is inflated, because each Utils.findRequiredViewAsType call needs a view with
 * that id and of the named type under source. The private target reference is the only state here:
 * the constructor sets it, and unbind clears it before anything else, so a second unbind finds it
 * null and throws.
 */
package pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

/**
 * Binds the my-challenges fragment's views from its inflated root. Fields read after unbind() are
 * null.
 */
public class GCProMyChallengesFragment_ViewBinding implements Unbinder {
  private GCProMyChallengesFragment target;

  public GCProMyChallengesFragment_ViewBinding(GCProMyChallengesFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails binding at this
    // point, and the quoted field name appears in the failure message.
    target.tv_emptyView = Utils.findRequiredViewAsType(source, R.id.tv_emptyView, "field 'tv_emptyView'", TextView.class);
    target.rv_my_challenges = Utils.findRequiredViewAsType(source, R.id.rv_my_challenges, "field 'rv_my_challenges'", RecyclerView.class);
    target.rlMainChallenge = Utils.findRequiredViewAsType(source, R.id.rlMainChallenge, "field 'rlMainChallenge'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.ivHand, "field 'ivHand'", ImageView.class);
    target.ivHand1 = Utils.findRequiredViewAsType(source, R.id.ivHand1, "field 'ivHand1'", ImageView.class);
    target.tvNoVideo = Utils.findRequiredViewAsType(source, R.id.tvNoVideo, "field 'tvNoVideo'", TextView.class);
    target.tvRequestVideo = Utils.findRequiredViewAsType(source, R.id.tvRequestVideo, "field 'tvRequestVideo'", TextView.class);
    target.ivRequestVideo = Utils.findRequiredViewAsType(source, R.id.ivRequestVideo, "field 'ivRequestVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    GCProMyChallengesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind work only once, since the null check above
    // turns any later call into an exception.
    this.target = null;

    target.tv_emptyView = null;
    target.rv_my_challenges = null;
    target.rlMainChallenge = null;
    target.ivLoading = null;
    target.ivHand = null;
    target.ivHand1 = null;
    target.tvNoVideo = null;
    target.tvRequestVideo = null;
    target.ivRequestVideo = null;
  }
}
