/*
 * Gives typed access to the views of the activity_other_screen layout as final fields, each set
 * once by the protected constructor. Static factories either inflate
 * R.layout.activity_other_screen or wrap a view that was already inflated. The class is abstract,
 * so each factory returns an instance that ViewDataBinding builds, and that concrete subclass
 * decides which view fills which field.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class ActivityOtherScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDeactivate;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlTermofuse;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvDeactivate;

  @NonNull
  public final GoldCleatesTextViews tvOther;

  @NonNull
  public final GoldCleatesTextViews tvPrivacyPolicy;

  @NonNull
  public final GoldCleatesTextViews tvTermofuse;

  /**
   * Arguments arrive in a fixed order and several share a type. A subclass that swaps two
   * RelativeLayouts or two GoldCleatesTextViews still compiles but wires each field to the wrong
   * view.
   */
  protected ActivityOtherScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlBack, RelativeLayout rlDeactivate, RelativeLayout rlOther,
      RelativeLayout rlPrivacyPolicy, RelativeLayout rlTermofuse, RelativeLayout rlTopbar,
      GoldCleatesTextViews tvBack, GoldCleatesTextViews tvDeactivate, GoldCleatesTextViews tvOther,
      GoldCleatesTextViews tvPrivacyPolicy, GoldCleatesTextViews tvTermofuse) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlDeactivate = rlDeactivate;
    this.rlOther = rlOther;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlTermofuse = rlTermofuse;
    this.rlTopbar = rlTopbar;
    this.tvBack = tvBack;
    this.tvDeactivate = tvDeactivate;
    this.tvOther = tvOther;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermofuse = tvTermofuse;
  }

  @NonNull
  public static ActivityOtherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. With a
    // non-null root and attachToRoot false, the root only supplies layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherScreenBinding>inflateInternal(inflater, R.layout.activity_other_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree has no parent and takes no layout parameters
    // from one.
    return ViewDataBinding.<ActivityOtherScreenBinding>inflateInternal(inflater, R.layout.activity_other_screen, null, false, component);
  }

  public static ActivityOtherScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_other_screen, because the layout id
    // passed here selects which binding is built.
    return (ActivityOtherScreenBinding)bind(component, view, R.layout.activity_other_screen);
  }
}
