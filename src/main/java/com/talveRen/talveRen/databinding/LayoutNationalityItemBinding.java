/*
 * Gives typed access to the flag image and the country text of the nationality item layout. An
 * instance comes either from inflating that layout or from binding a view that is already
 * inflated. The short overloads pass the default binding component to the deprecated ones, and
 * those do the work through ViewDataBinding.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutNationalityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final GoldCleatesTextViews tvCountry;

  /**
   * The subclass passes in views it has already located in the inflated hierarchy. Both fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected LayoutNationalityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCountryFlag, GoldCleatesTextViews tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static LayoutNationalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, so any binding adapters it supplies apply to this item.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNationalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed here, so the result always binds the nationality item layout.
    // parent and attachToParent keep their usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutNationalityItemBinding>inflateInternal(inflater, R.layout.layout_nationality_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNationalityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNationalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutNationalityItemBinding>inflateInternal(inflater, R.layout.layout_nationality_item, null, false, component);
  }

  public static LayoutNationalityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNationalityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the nationality item layout; passing a root of any
    // other layout fails here.
    return (LayoutNationalityItemBinding)bind(component, view, R.layout.layout_nationality_item);
  }
}
