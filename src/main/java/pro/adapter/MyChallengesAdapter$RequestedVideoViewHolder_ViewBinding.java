/*
 * Fills a request row holder's button and label from its inflated view, with each lookup required
 * and cast to its widget type, and clears them again later; unbind must come after construction
 * and may run only once.
 */
package pro.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class MyChallengesAdapter$RequestedVideoViewHolder_ViewBinding implements Unbinder {
  private MyChallengesAdapter.RequestedVideoViewHolder target;

  public MyChallengesAdapter$RequestedVideoViewHolder_ViewBinding(
      MyChallengesAdapter.RequestedVideoViewHolder target, View source) {
    this.target = target;

    target.BtRequest = Utils.findRequiredViewAsType(source, R.id.BtRequest, "field 'BtRequest'", Button.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tvRequest, "field 'tvRequest'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChallengesAdapter.RequestedVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the saved target first makes any later unbind call hit the already-cleared
    // exception.
    this.target = null;

    target.BtRequest = null;
    target.tvRequest = null;
  }
}
