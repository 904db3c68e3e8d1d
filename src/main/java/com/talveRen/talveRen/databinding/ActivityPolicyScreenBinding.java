/*
 * Holds typed handles for the activity_policy_screen layout: the top bar, back controls,
 * tvUserName and the WebView wvPolicy. Each field is final and is set once by the protected
 * constructor. Static inflate overloads build the tree from R.layout.activity_policy_screen, and
 * bind wraps an existing tree. Every factory returns this abstract type, and ViewDataBinding
 * chooses the concrete subclass.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class ActivityPolicyScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvUserName;

  @NonNull
  public final WebView wvPolicy;

  /**
   * Order matters here: tvBack and tvUserName share a type, so swapping them compiles but binds
   * each field to the other view.
   */
  protected ActivityPolicyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlBack, RelativeLayout rlTopbar, GoldCleatesTextViews tvBack,
      GoldCleatesTextViews tvUserName, WebView wvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlTopbar = rlTopbar;
    this.tvBack = tvBack;
    this.tvUserName = tvUserName;
    this.wvPolicy = wvPolicy;
  }

  @NonNull
  public static ActivityPolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; this is the usual entry point when inflating into
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyScreenBinding>inflateInternal(inflater, R.layout.activity_policy_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, so the caller must
    // attach it, for example with setContentView.
    return ViewDataBinding.<ActivityPolicyScreenBinding>inflateInternal(inflater, R.layout.activity_policy_screen, null, false, component);
  }

  public static ActivityPolicyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, so the view passed in should be
    // the root of activity_policy_screen.
    return (ActivityPolicyScreenBinding)bind(component, view, R.layout.activity_policy_screen);
  }
}
