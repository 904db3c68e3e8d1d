/*
 * Abstract binding for the weight item layout. It exposes two plain views and a text view, and
 * holds one bindable string, num. The static inflate and bind factories hand the layout id to the
 * ViewDataBinding helpers and return the binding created for that layout. The concrete subclass
 * implements setNum.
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

public abstract class LayoutWeightItemBinding extends ViewDataBinding {
  @NonNull
  public final View highlightedCircle;

  @NonNull
  public final View longLine;

  @NonNull
  public final pro.views.GoldCleatesTextViews tvNum;

  @Bindable
  protected String mNum;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected LayoutWeightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View highlightedCircle, View longLine, GoldCleatesTextViews tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightedCircle = highlightedCircle;
    this.longLine = longLine;
    this.tvNum = tvNum;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the text view updates
   * later rather than at once.
   */
  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  @NonNull
  public static LayoutWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true and root is given, the inflated view is added
    // to root.
    return ViewDataBinding.<LayoutWeightItemBinding>inflateInternal(inflater, R.layout.layout_weight_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutWeightItemBinding>inflateInternal(inflater, R.layout.layout_weight_item, null, false, component);
  }

  public static LayoutWeightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_weight_item inflation.
    return (LayoutWeightItemBinding)bind(component, view, R.layout.layout_weight_item);
  }
}
