/*
 * Abstract binding for the profile picture sheet layout, exposing its five views as final non-null
 * fields and one bindable click listener. Instances come from the static inflate and bind methods.
 * These all go through ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_profile_picture_sheet, using the default DataBindingComponent when none is
 * given. The concrete subclass supplies the views through the constructor and implements
 * setOnClickListener, which decides how the listener reaches the views.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutProfilePictureSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfilePicture;

  @NonNull
  public final CardView cvCamera;

  @NonNull
  public final CardView cvGallery;

  @NonNull
  public final GoldCleatesTextViews tvChoosePicture;

  @NonNull
  public final GoldCleatesTextViews tvPictureSkip;

  /**
   * Holds the listener last passed to the subclass's setOnClickListener; getOnClickListener only
   * reads it back and does not trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutProfilePictureSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfilePicture, CardView cvCamera, CardView cvGallery,
      GoldCleatesTextViews tvChoosePicture, GoldCleatesTextViews tvPictureSkip) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfilePicture = clProfilePicture;
    this.cvCamera = cvCamera;
    this.cvGallery = cvGallery;
    this.tvChoosePicture = tvChoosePicture;
    this.tvPictureSkip = tvPictureSkip;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutProfilePictureSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfilePictureSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the tree is returned unattached.
    return ViewDataBinding.<LayoutProfilePictureSheetBinding>inflateInternal(inflater, R.layout.layout_profile_picture_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfilePictureSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfilePictureSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and receives no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutProfilePictureSheetBinding>inflateInternal(inflater, R.layout.layout_profile_picture_sheet, null, false, component);
  }

  public static LayoutProfilePictureSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfilePictureSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells ViewDataBinding which binding
    // class to build for it.
    return (LayoutProfilePictureSheetBinding)bind(component, view, R.layout.layout_profile_picture_sheet);
  }
}
