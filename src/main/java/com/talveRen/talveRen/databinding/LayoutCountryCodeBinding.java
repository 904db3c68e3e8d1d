/*
 * Exposes the views of the layout_country_code layout as typed public fields, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.layout_country_code, and the
 * overloads that are not deprecated pass DataBindingUtil's default component. The concrete
 * LayoutCountryCodeBindingImpl fills the fields through the protected constructor, and no bindable
 * variables are declared here.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetTip;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final RecyclerView rvCountyCode;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final GoldCleatesTextViews tvCountryCodeHeader;

  @NonNull
  public final GoldCleatesTextViews tvNoResult;

  /**
   * The subclass passes in views it has already looked up in the inflated hierarchy and cast.
   * _localFieldCount is the number of observable fields the base class should track, and the
   * implementation passes 0.
   */
  protected LayoutCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetTip, ConstraintLayout clMain, ClearableEditText etSearch,
      RecyclerView rvCountyCode, TextInputLayout tilSearch,
      GoldCleatesTextViews tvCountryCodeHeader, GoldCleatesTextViews tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTip = bottomSheetTip;
    this.clMain = clMain;
    this.etSearch = etSearch;
    this.rvCountyCode = rvCountyCode;
    this.tilSearch = tilSearch;
    this.tvCountryCodeHeader = tvCountryCodeHeader;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default binding component, so callers without a custom component
    // should use it rather than the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryCodeBinding>inflateInternal(inflater, R.layout.layout_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result comes from the null-root path further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a parentless root view, and layout params that a
    // parent would supply are not applied.
    return ViewDataBinding.<LayoutCountryCodeBinding>inflateInternal(inflater, R.layout.layout_country_code, null, false, component);
  }

  public static LayoutCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_country_code, and the base bind result is cast
    // to this type.
    return (LayoutCountryCodeBinding)bind(component, view, R.layout.layout_country_code);
  }
}
