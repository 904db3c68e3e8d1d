/*
 * Describes the foot-type sheet: the typed views of layout_foot_type_sheet (a container, left and
 * right images, their labels and a header) plus one bindable View.OnClickListener. Setting the
 * listener goes through the abstract setOnClickListener, which LayoutFootTypeSheetBindingImpl
 * implements by storing into mOnClickListener and scheduling a rebind. getOnClickListener reads
 * the same field. The static inflate and bind overloads all target
 * R.layout.layout_foot_type_sheet, and those not deprecated use the default binding component.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutFootTypeSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFootType;

  @NonNull
  public final ImageView ivFootLeft;

  @NonNull
  public final ImageView ivFootRight;

  @NonNull
  public final GoldCleatesTextViews tvFootLeft;

  @NonNull
  public final GoldCleatesTextViews tvFootRight;

  @NonNull
  public final GoldCleatesTextViews tvFootTypeHeader;

  /**
   * Holds the most recent listener passed to setOnClickListener. It stays null until one is set
   * and is written only by the subclass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views the subclass looked up and cast. The implementation passes 0 for
   * _localFieldCount because there are no observable fields.
   */
  protected LayoutFootTypeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFootType, ImageView ivFootLeft, ImageView ivFootRight,
      GoldCleatesTextViews tvFootLeft, GoldCleatesTextViews tvFootRight,
      GoldCleatesTextViews tvFootTypeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFootType = clFootType;
    this.ivFootLeft = ivFootLeft;
    this.ivFootRight = ivFootRight;
    this.tvFootLeft = tvFootLeft;
    this.tvFootRight = tvFootRight;
    this.tvFootTypeHeader = tvFootTypeHeader;
  }

  /**
   * Implemented by the subclass, so that setting the listener also marks the binding dirty and
   * schedules a pass that applies it to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null before a listener is set or after null has been passed.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutFootTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so it is the overload to use when no custom component is in
    // play.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFootTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFootTypeSheetBinding>inflateInternal(inflater, R.layout.layout_foot_type_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFootTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFootTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a parentless root without a parent's layout
    // params.
    return ViewDataBinding.<LayoutFootTypeSheetBinding>inflateInternal(inflater, R.layout.layout_foot_type_sheet, null, false, component);
  }

  public static LayoutFootTypeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFootTypeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_foot_type_sheet, and the base result is cast to this
    // type.
    return (LayoutFootTypeSheetBinding)bind(component, view, R.layout.layout_foot_type_sheet);
  }
}
