/*
 * Binds the fragment's single RecyclerView field from a root view the caller passes in, and clears
 * it on unbind. Unbind may run only once, because a second call finds target already null and
 * throws.
 */
package pro.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class GCProUserMyProfileFragment_ViewBinding implements Unbinder {
  private GCProUserMyProfileFragment target;

  public GCProUserMyProfileFragment_ViewBinding(GCProUserMyProfileFragment target, View source) {
    this.target = target;

    target.rv_my_profile = Utils.findRequiredViewAsType(source, R.id.rv_my_profile, "field 'rv_my_profile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GCProUserMyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_my_profile = null;
  }
}
