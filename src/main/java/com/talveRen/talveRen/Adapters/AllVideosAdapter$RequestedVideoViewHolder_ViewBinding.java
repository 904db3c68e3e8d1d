/*
 * Fills the two view fields of a requested-video row holder from its inflated layout, and clears
 * them again on unbind so the holder no longer holds those views. The constructor must run before
 * unbind, and unbind succeeds only once per binding.
 */
package com.talveRen.talveRen.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class AllVideosAdapter$RequestedVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set; it is non-null from construction until the first unbind, which is
   * how a repeated unbind is detected.
   */
  private AllVideosAdapter.RequestedVideoViewHolder target;

  public AllVideosAdapter$RequestedVideoViewHolder_ViewBinding(
      AllVideosAdapter.RequestedVideoViewHolder target, View source) {
    this.target = target;

    target.BtRequest = Utils.findRequiredViewAsType(source, R.id.BtRequest, "field 'BtRequest'", Button.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tvRequest, "field 'tvRequest'", TextView.class);
  }

  @Override
  public void unbind() {
    AllVideosAdapter.RequestedVideoViewHolder target = this.target;
    // A second call finds target already null and fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BtRequest = null;
    target.tvRequest = null;
  }
}
