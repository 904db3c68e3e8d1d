/*
 * Declares the typed view fields of the nationality sheet layout and its one bindable variable, a
 * click listener. Callers get an instance through inflate or bind, then call setOnClickListener.
 * The implementing subclass stores the listener in mOnClickListener, marks it dirty and schedules
 * a rebind that pushes it to the clickable views. getOnClickListener reads the stored value back,
 * and the short inflate and bind overloads supply the default binding component to the deprecated
 * ones.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;
import pro.views.NationalityRecyclerView;
import pro.views.WheelView;

public abstract class LayoutNationalitySheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNationality;

  @NonNull
  public final CardView cvNationalityDone;

  @NonNull
  public final CardView cvPassportDone;

  @NonNull
  public final ImageView ivNationalityDone;

  @NonNull
  public final ImageView ivPassportDone;

  @NonNull
  public final WheelView nationalityWheelView;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final NationalityRecyclerView rvNationality;

  @NonNull
  public final GoldCleatesTextViews tvNationalityHeader;

  @NonNull
  public final GoldCleatesTextViews tvPassportSkip;

  /**
   * Held here so getOnClickListener can return it. Only the subclass setter writes it, and it
   * stays null until that setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass must pass the views in exactly this parameter order; swapping two views of the
   * same type would compile but bind the wrong widget.
   */
  protected LayoutNationalitySheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNationality, CardView cvNationalityDone,
      CardView cvPassportDone, ImageView ivNationalityDone, ImageView ivPassportDone,
      WheelView nationalityWheelView, RelativeLayout rlNationality,
      NationalityRecyclerView rvNationality, GoldCleatesTextViews tvNationalityHeader,
      GoldCleatesTextViews tvPassportSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNationality = clNationality;
    this.cvNationalityDone = cvNationalityDone;
    this.cvPassportDone = cvPassportDone;
    this.ivNationalityDone = ivNationalityDone;
    this.ivPassportDone = ivPassportDone;
    this.nationalityWheelView = nationalityWheelView;
    this.rlNationality = rlNationality;
    this.rvNationality = rvNationality;
    this.tvNationalityHeader = tvNationalityHeader;
    this.tvPassportSkip = tvPassportSkip;
  }

  /**
   * Implementations must store the listener and request a rebind so the views pick it up; null is
   * accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the value last set, which the views receive only after the pending rebind has run.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutNationalitySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNationalitySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout is fixed, so the result always binds the nationality sheet layout.
    return ViewDataBinding.<LayoutNationalitySheetBinding>inflateInternal(inflater, R.layout.layout_nationality_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNationalitySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNationalitySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<LayoutNationalitySheetBinding>inflateInternal(inflater, R.layout.layout_nationality_sheet, null, false, component);
  }

  public static LayoutNationalitySheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNationalitySheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the nationality sheet layout.
    return (LayoutNationalitySheetBinding)bind(component, view, R.layout.layout_nationality_sheet);
  }
}
