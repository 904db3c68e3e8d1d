/*
 * Gives typed access to the views of the all-photos sheet layout: a container, a back image, a
 * photo list and a header text. Callers get an instance from one of the inflate overloads or from
 * bind on an existing view. Each route ends in the library's inflate or bind call keyed on
 * R.layout.layout_all_photos_sheet, and the result is cast to this type. A click listener is held
 * as a bindable property, and the concrete subclass applies it when bindings run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutAllPhotosSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAllPhotos;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final GoldCleatesTextViews tvAllPhotos;

  /**
   * Bindable listener that the concrete subclass reads when bindings execute; it stays null until
   * setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutAllPhotosSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAllPhotos, ImageView ivBack, RecyclerView rvPhotos,
      GoldCleatesTextViews tvAllPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllPhotos = clAllPhotos;
    this.ivBack = ivBack;
    this.rvPhotos = rvPhotos;
    this.tvAllPhotos = tvAllPhotos;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the view is updated later rather
   * than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutAllPhotosSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllPhotosSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllPhotosSheetBinding>inflateInternal(inflater, R.layout.layout_all_photos_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAllPhotosSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllPhotosSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout parameters and the caller
    // must add it.
    return ViewDataBinding.<LayoutAllPhotosSheetBinding>inflateInternal(inflater, R.layout.layout_all_photos_sheet, null, false, component);
  }

  public static LayoutAllPhotosSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllPhotosSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_all_photos_sheet layout for this cast to hold.
    return (LayoutAllPhotosSheetBinding)bind(component, view, R.layout.layout_all_photos_sheet);
  }
}
