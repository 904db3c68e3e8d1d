/*
 * Abstract binding for the item_country_code layout. It exposes the container and the code text
 * view and holds two bindable Strings, a dialing code and a country name, which the subclass
 * writes. Static inflate and bind methods produce the binding, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final GoldCleatesTextViews tvCountryCode;

  /**
   * Both Strings start as null and change only through the abstract setters. The getters return
   * the values as last set.
   */
  @Bindable
  protected String mDialingCode;

  @Bindable
  protected String mCountryName;

  /**
   * The subclass passes 0 as _localFieldCount, because neither String is observed as a field.
   */
  protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCountry, GoldCleatesTextViews tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountry = clCountry;
    this.tvCountryCode = tvCountryCode;
  }

  public abstract void setDialingCode(@Nullable String dialingCode);

  @Nullable
  public String getDialingCode() {
    return mDialingCode;
  }

  public abstract void setCountryName(@Nullable String countryName);

  @Nullable
  public String getCountryName() {
    return mCountryName;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_country_code into root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater creates no LayoutParams for the root view, so its XML layout
    // size attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }

  public static ItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_country_code layout.
    return (ItemCountryCodeBinding)bind(component, view, R.layout.item_country_code);
  }
}
