/*
 * Holds typed references to the views of top_bar_layout, together with one bindable String
 * property, Temp. Its inflate and bind overloads follow the same pattern: those without a
 * component use DataBindingUtil's default, and all of them end in ViewDataBinding, which creates
 * the concrete subclass. setTemp is abstract, so the subclass decides how a new value is stored
 * and whether it affects rebinding. getTemp returns the stored field directly.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class TopBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSaveSearch;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvSave;

  /**
   * Null until a value is supplied through setTemp, or through setVariable in the subclass.
   */
  @Bindable
  protected String mTemp;

  protected TopBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRefresh, ImageView ivSearch, RelativeLayout rlBack,
      RelativeLayout rlSaveSearch, RelativeLayout rlTopBar, GoldCleatesTextViews tvBack,
      GoldCleatesTextViews tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.rlBack = rlBack;
    this.rlSaveSearch = rlSaveSearch;
    this.rlTopBar = rlTopBar;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  /**
   * Implementations receive the value directly, or by way of setVariable with the matching
   * variable id.
   */
  public abstract void setTemp(@Nullable String Temp);

  @Nullable
  public String getTemp() {
    // Returns whatever was last stored, with no rebinding or copying.
    return mTemp;
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the new tree stays detached.
    return ViewDataBinding.<TopBarLayoutBinding>inflateInternal(inflater, R.layout.top_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top-level view gets no layout params from a parent.
    return ViewDataBinding.<TopBarLayoutBinding>inflateInternal(inflater, R.layout.top_bar_layout, null, false, component);
  }

  public static TopBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class, so the cast holds only for views inflated
    // from top_bar_layout.
    return (TopBarLayoutBinding)bind(component, view, R.layout.top_bar_layout);
  }
}
