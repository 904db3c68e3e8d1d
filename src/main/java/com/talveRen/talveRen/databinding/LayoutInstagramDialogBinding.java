/*
 * Binds the Instagram dialog layout, which holds a web view inside a card and a page-loading
 * progress bar, and declares no binding variables. The static inflate and bind methods pass
 * R.layout.layout_instagram_dialog to ViewDataBinding. The library builds the concrete binding,
 * which supplies the three views to the constructor, where they are stored in final fields.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public abstract class LayoutInstagramDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvWebView;

  @NonNull
  public final WebView instaWebView;

  @NonNull
  public final ProgressBar pageLoadingProgressBar;

  /**
   * Each view is assigned once here from views the concrete binding already located; the fields
   * are never reassigned.
   */
  protected LayoutInstagramDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvWebView, WebView instaWebView,
      ProgressBar pageLoadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvWebView = cvWebView;
    this.instaWebView = instaWebView;
    this.pageLoadingProgressBar = pageLoadingProgressBar;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent. attachToRoot
   * decides whether the inflated card is added to root or only takes its layout params.
   */
  @NonNull
  public static LayoutInstagramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstagramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInstagramDialogBinding>inflateInternal(inflater, R.layout.layout_instagram_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static LayoutInstagramDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstagramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInstagramDialogBinding>inflateInternal(inflater, R.layout.layout_instagram_dialog, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of layout_instagram_dialog.
   */
  public static LayoutInstagramDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstagramDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInstagramDialogBinding)bind(component, view, R.layout.layout_instagram_dialog);
  }
}
