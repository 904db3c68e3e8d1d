/*
 * Fills, and later sets to null, the single header text field of a
 * PopularAndRecentPlayerProfessionalAdapter.recentDataViewHolder row.
 */
package com.talveRen.talveRen.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class PopularAndRecentPlayerProfessionalAdapter$recentDataViewHolder_ViewBinding implements Unbinder {
  private PopularAndRecentPlayerProfessionalAdapter.recentDataViewHolder target;

  public PopularAndRecentPlayerProfessionalAdapter$recentDataViewHolder_ViewBinding(PopularAndRecentPlayerProfessionalAdapter.recentDataViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row's layout has no TextView with this id.
    target.tvRecentPopular = Utils.findRequiredViewAsType(source, R.id.tvRecentPopular, "field 'tvRecentPopular'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularAndRecentPlayerProfessionalAdapter.recentDataViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecentPopular = null;
  }
}
