/*
 * Exposes the body-type picker sheet's container, four option images with their labels, and a
 * header. A single bindable click listener is shared by the option images, and the concrete
 * subclass assigns it when bindings run. Instances come from the inflate overloads, which inflate
 * R.layout.layout_body_type_sheet, or from bind on a view already inflated from that layout.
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

public abstract class LayoutBodyTypeSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBodyType;

  @NonNull
  public final ImageView ivHeavy;

  @NonNull
  public final ImageView ivLean;

  @NonNull
  public final ImageView ivMuscular;

  @NonNull
  public final ImageView ivSkinny;

  @NonNull
  public final GoldCleatesTextViews tvBodyTypeHeader;

  @NonNull
  public final GoldCleatesTextViews tvHeavy;

  @NonNull
  public final GoldCleatesTextViews tvLean;

  @NonNull
  public final GoldCleatesTextViews tvMuscular;

  @NonNull
  public final GoldCleatesTextViews tvSkinny;

  /**
   * One listener serves all four option images, so a handler must tell them apart from the view it
   * receives.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already resolved. The argument order must match the subclass's
   * super call, where images and labels are not in slot order.
   */
  protected LayoutBodyTypeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBodyType, ImageView ivHeavy, ImageView ivLean, ImageView ivMuscular,
      ImageView ivSkinny, GoldCleatesTextViews tvBodyTypeHeader, GoldCleatesTextViews tvHeavy,
      GoldCleatesTextViews tvLean, GoldCleatesTextViews tvMuscular,
      GoldCleatesTextViews tvSkinny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBodyType = clBodyType;
    this.ivHeavy = ivHeavy;
    this.ivLean = ivLean;
    this.ivMuscular = ivMuscular;
    this.ivSkinny = ivSkinny;
    this.tvBodyTypeHeader = tvBodyTypeHeader;
    this.tvHeavy = tvHeavy;
    this.tvLean = tvLean;
    this.tvMuscular = tvMuscular;
    this.tvSkinny = tvSkinny;
  }

  /**
   * Implementations record the listener and schedule a rebind instead of updating the images at
   * once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutBodyTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBodyTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets a caller supply its own binding component.
    return ViewDataBinding.<LayoutBodyTypeSheetBinding>inflateInternal(inflater, R.layout.layout_body_type_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBodyTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBodyTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutBodyTypeSheetBinding>inflateInternal(inflater, R.layout.layout_body_type_sheet, null, false, component);
  }

  public static LayoutBodyTypeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBodyTypeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_body_type_sheet layout for this cast to hold.
    return (LayoutBodyTypeSheetBinding)bind(component, view, R.layout.layout_body_type_sheet);
  }
}
