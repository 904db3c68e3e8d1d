/*
 * Wires the three view fields of a country row holder by looking each id up in the row view, and
 * sets them back to null when unbound.
 */
package com.talveRen.talveRen.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class AdvanceFilterCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvanceFilterCountryAdapter.ViewHolder target;

  public AdvanceFilterCountryAdapter$ViewHolder_ViewBinding(AdvanceFilterCountryAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can clear its fields; unbind nulls this reference first,
    // so a second unbind throws IllegalStateException.
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // type, and the message names the field.
    target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tvSelectCountry, "field 'tvSelectCountry'", TextView.class);
    target.ivCountryName = Utils.findRequiredViewAsType(source, R.id.ivCountryName, "field 'ivCountryName'", ImageView.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.ivCross, "field 'ivCross'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvanceFilterCountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCountry = null;
    target.ivCountryName = null;
    target.ivCross = null;
  }
}
