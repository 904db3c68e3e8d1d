/*
 * Gives typed access to the subscription settings screen's views, including a nested binding for
 * the included top bar. Static inflate and bind factories create an instance from the layout
 * resource through ViewDataBinding. It declares no bindable variables, so it has no setters, dirty
 * state or rebind logic of its own.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveRen.talveRen.R;
import pro.views.GoldCleatesTextViews;

/**
 * Binding for layout_user_subscription_setting; topBar is the included top_bar_layout.
 */
public abstract class LayoutUserSubscriptionSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRestoreBanner;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llGoogleInstruction;

  /**
   * This is a binding object, not a view, so the top bar's own views are reached through topBar's
   * fields.
   */
  @NonNull
  public final TopBarLayoutBinding topBar;

  @NonNull
  public final GoldCleatesTextViews tvContactSupport;

  @NonNull
  public final GoldCleatesTextViews tvMembership;

  @NonNull
  public final GoldCleatesTextViews tvRestoreSubscription;

  @NonNull
  public final GoldCleatesTextViews tvSubscriptionDate;

  /**
   * Stores each reference once; every field is final, so none can be replaced after construction.
   */
  protected LayoutUserSubscriptionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRestoreBanner, ImageView ivCross, LinearLayout llGoogleInstruction, TopBarLayoutBinding topBar, GoldCleatesTextViews tvContactSupport, GoldCleatesTextViews tvMembership, GoldCleatesTextViews tvRestoreSubscription, GoldCleatesTextViews tvSubscriptionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRestoreBanner = clRestoreBanner;
    this.ivCross = ivCross;
    this.llGoogleInstruction = llGoogleInstruction;
    this.topBar = topBar;
    this.tvContactSupport = tvContactSupport;
    this.tvMembership = tvMembership;
    this.tvRestoreSubscription = tvRestoreSubscription;
    this.tvSubscriptionDate = tvSubscriptionDate;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true, the inflated view
   * is added to root.
   */
  @NonNull
  public static LayoutUserSubscriptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserSubscriptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_user_subscription_setting through ViewDataBinding and returns the
    // binding attached to the new view.
    return ViewDataBinding.<LayoutUserSubscriptionSettingBinding>inflateInternal(inflater, R.layout.layout_user_subscription_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutUserSubscriptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserSubscriptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserSubscriptionSettingBinding>inflateInternal(inflater, R.layout.layout_user_subscription_setting, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static LayoutUserSubscriptionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserSubscriptionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps view to the binding for this layout id, and the result is cast to this
    // type.
    return (LayoutUserSubscriptionSettingBinding)bind(component, view, R.layout.layout_user_subscription_setting);
  }
}
