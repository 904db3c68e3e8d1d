/*
 * Abstract binding type for the listview_advance_filter layout, exposing its one text view and a
 * bindable boolean popularData. The static inflate and bind factories pass through to
 * ViewDataBinding.inflateInternal or bind with the layout id, and these return the generated
 * concrete class. The setter is abstract; the implementation records the change and schedules the
 * text update.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewAdvanceFilterBinding extends ViewDataBinding {
  @NonNull
  public final GoldCleatesTextViews tvRecentPopular;

  @Bindable
  protected boolean mPopularData;

  protected ListviewAdvanceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoldCleatesTextViews tvRecentPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecentPopular = tvRecentPopular;
  }

  public abstract void setPopularData(boolean PopularData);

  /**
   * Reads the field directly, so it reports false until setPopularData is first called.
   */
  public boolean getPopularData() {
    return mPopularData;
  }

  @NonNull
  public static ListviewAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewAdvanceFilterBinding>inflateInternal(inflater, R.layout.listview_advance_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ListviewAdvanceFilterBinding>inflateInternal(inflater, R.layout.listview_advance_filter, null, false, component);
  }

  public static ListviewAdvanceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewAdvanceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listview_advance_filter layout for this cast to hold.
    return (ListviewAdvanceFilterBinding)bind(component, view, R.layout.listview_advance_filter);
  }
}
