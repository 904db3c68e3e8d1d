/*
 * Abstract binding for the listview_countrycode row layout, holding typed references to its four
 * views: a linear layout, a relative layout and two text views for the country code and name. It
 * declares no bindable variables, so callers write the text into these fields themselves. The
 * static inflate and bind overloads pass the layout id to ViewDataBinding.inflateInternal or bind,
 * using the DataBindingUtil default component unless one is given.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewCountrycodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liCountrycode;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final GoldCleatesTextViews tvCountrycode;

  @NonNull
  public final TextView tvCountryname;

  /**
   * Receives views already resolved by the generated subclass and stores each one unchanged.
   */
  protected ListviewCountrycodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liCountrycode, RelativeLayout rlCountry, GoldCleatesTextViews tvCountrycode,
      TextView tvCountryname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liCountrycode = liCountrycode;
    this.rlCountry = rlCountry;
    this.tvCountrycode = tvCountrycode;
    this.tvCountryname = tvCountryname;
  }

  @NonNull
  public static ListviewCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root, and when it is false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewCountrycodeBinding>inflateInternal(inflater, R.layout.listview_countrycode, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewCountrycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ListviewCountrycodeBinding>inflateInternal(inflater, R.layout.listview_countrycode, null, false, component);
  }

  public static ListviewCountrycodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewCountrycodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listview_countrycode layout for this cast to hold.
    return (ListviewCountrycodeBinding)bind(component, view, R.layout.listview_countrycode);
  }
}
