/*
 * Describes the crop-image sheet: the typed views of layout_crop_image_sheet plus one bindable
 * variable, a View.OnClickListener. Callers set the listener through the abstract
 * setOnClickListener, which LayoutCropImageSheetBindingImpl implements by storing it in
 * mOnClickListener and requesting a rebind. getOnClickListener reads that same field. All static
 * inflate and bind overloads resolve to R.layout.layout_crop_image_sheet, and those not deprecated
 * use the default binding component.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutCropImageSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImageCrop;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CardView cvImageDone;

  @NonNull
  public final ImageView ivCropImageBack;

  @NonNull
  public final ImageView ivImageDone;

  @NonNull
  public final GoldCleatesTextViews tvCropImage;

  /**
   * Holds the last listener passed to setOnClickListener. It is null until one is set, and only
   * the subclass writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes views already cast from its lookup. It gives 0 for _localFieldCount
   * because no observable fields are tracked.
   */
  protected LayoutCropImageSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImageCrop, CropImageView cropImageView, CardView cvImageDone,
      ImageView ivCropImageBack, ImageView ivImageDone, GoldCleatesTextViews tvCropImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageCrop = clImageCrop;
    this.cropImageView = cropImageView;
    this.cvImageDone = cvImageDone;
    this.ivCropImageBack = ivCropImageBack;
    this.ivImageDone = ivImageDone;
    this.tvCropImage = tvCropImage;
  }

  /**
   * Implemented by the subclass, so that storing the listener also marks the binding dirty and
   * schedules a pass that applies the listener to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null before any listener is set or after null has been passed in.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutCropImageSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it is the overload to call when no custom component
    // is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCropImageSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCropImageSheetBinding>inflateInternal(inflater, R.layout.layout_crop_image_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCropImageSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCropImageSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a parentless root without a parent's layout
    // params.
    return ViewDataBinding.<LayoutCropImageSheetBinding>inflateInternal(inflater, R.layout.layout_crop_image_sheet, null, false, component);
  }

  public static LayoutCropImageSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCropImageSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_crop_image_sheet, and the base result is cast to this
    // type.
    return (LayoutCropImageSheetBinding)bind(component, view, R.layout.layout_crop_image_sheet);
  }
}
