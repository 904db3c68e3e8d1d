/*
 * Gives typed access to the two progress bars of the item_loading_layout layout. The layout has no
 * binding variables, so the class only stores the views passed to its constructor. Static inflate
 * methods create the views from the layout, and bind attaches to a view that is already inflated.
 * The shorter forms fill in DataBindingUtil's default component.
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

public abstract class ItemLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingMoreProgressBar;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * _localFieldCount is the number of fields the concrete binding observes. With no variables
   * here, nothing is ever bound to the bars.
   */
  protected ItemLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingMoreProgressBar, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingMoreProgressBar = loadingMoreProgressBar;
    this.loadingProgressBar = loadingProgressBar;
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding tied to R.layout.item_loading_layout. When attachToRoot
    // is false, root only provides layout parameters.
    return ViewDataBinding.<ItemLoadingLayoutBinding>inflateInternal(inflater, R.layout.item_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingLayoutBinding>inflateInternal(inflater, R.layout.item_loading_layout, null, false, component);
  }

  public static ItemLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_loading_layout layout.
    return (ItemLoadingLayoutBinding)bind(component, view, R.layout.item_loading_layout);
  }
}
