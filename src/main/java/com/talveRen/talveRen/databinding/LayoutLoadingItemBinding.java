/*
 * Binds the loading-item layout, whose only named view is a ProgressBar, and declares no binding
 * variables. The static inflate and bind methods pass R.layout.layout_loading_item to
 * ViewDataBinding. The library builds the concrete binding and hands the progress bar to the
 * constructor.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public abstract class LayoutLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Stores the progress bar once; the field is never reassigned.
   */
  protected LayoutLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot chooses whether the item is
   * added to root or only takes root's layout params.
   */
  @NonNull
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingItemBinding>inflateInternal(inflater, R.layout.layout_loading_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the item is returned detached.
   */
  @NonNull
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingItemBinding>inflateInternal(inflater, R.layout.layout_loading_item, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of layout_loading_item.
   */
  public static LayoutLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadingItemBinding)bind(component, view, R.layout.layout_loading_item);
  }
}
