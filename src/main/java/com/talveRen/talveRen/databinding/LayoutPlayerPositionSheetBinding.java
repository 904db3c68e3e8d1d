/*
 * Declares the typed views of the player position sheet: two constraint layouts, a done card with
 * its image, and 18 text views of one custom type. It also declares a bindable click listener.
 * Instances come from inflate or bind; the setter that applies the listener is abstract, so each
 * implementation decides which views receive it and when. getOnClickListener returns the value
 * stored in mOnClickListener.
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

import pro.views.GoldCleatesTextViews;

public abstract class LayoutPlayerPositionSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlayerPosition;

  @NonNull
  public final ConstraintLayout clPlayground;

  @NonNull
  public final CardView cvPositionDone;

  @NonNull
  public final ImageView ivPositionDone;

  /**
   * The 18 text view fields from here to tvSw are declared in alphabetical order of their names,
   * and the constructor takes them in that same order.
   */
  @NonNull
  public final GoldCleatesTextViews tvCam;

  @NonNull
  public final GoldCleatesTextViews tvCf;

  @NonNull
  public final GoldCleatesTextViews tvChoose;

  @NonNull
  public final GoldCleatesTextViews tvDm;

  @NonNull
  public final GoldCleatesTextViews tvGk;

  @NonNull
  public final GoldCleatesTextViews tvLb;

  @NonNull
  public final GoldCleatesTextViews tvLcb;

  @NonNull
  public final GoldCleatesTextViews tvLcm;

  @NonNull
  public final GoldCleatesTextViews tvLf;

  @NonNull
  public final GoldCleatesTextViews tvLm;

  @NonNull
  public final GoldCleatesTextViews tvLwb;

  @NonNull
  public final GoldCleatesTextViews tvRb;

  @NonNull
  public final GoldCleatesTextViews tvRcb;

  @NonNull
  public final GoldCleatesTextViews tvRcm;

  @NonNull
  public final GoldCleatesTextViews tvRf;

  @NonNull
  public final GoldCleatesTextViews tvRm;

  @NonNull
  public final GoldCleatesTextViews tvRwb;

  @NonNull
  public final GoldCleatesTextViews tvSw;

  /**
   * Only implementations of setOnClickListener write this field; it is null until they do.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Eighteen consecutive parameters share the GoldCleatesTextViews type, so a caller that passes
   * them out of order still compiles but ends up with fields bound to the wrong views.
   */
  protected LayoutPlayerPositionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPlayerPosition, ConstraintLayout clPlayground,
      CardView cvPositionDone, ImageView ivPositionDone, GoldCleatesTextViews tvCam,
      GoldCleatesTextViews tvCf, GoldCleatesTextViews tvChoose, GoldCleatesTextViews tvDm,
      GoldCleatesTextViews tvGk, GoldCleatesTextViews tvLb, GoldCleatesTextViews tvLcb,
      GoldCleatesTextViews tvLcm, GoldCleatesTextViews tvLf, GoldCleatesTextViews tvLm,
      GoldCleatesTextViews tvLwb, GoldCleatesTextViews tvRb, GoldCleatesTextViews tvRcb,
      GoldCleatesTextViews tvRcm, GoldCleatesTextViews tvRf, GoldCleatesTextViews tvRm,
      GoldCleatesTextViews tvRwb, GoldCleatesTextViews tvSw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayerPosition = clPlayerPosition;
    this.clPlayground = clPlayground;
    this.cvPositionDone = cvPositionDone;
    this.ivPositionDone = ivPositionDone;
    this.tvCam = tvCam;
    this.tvCf = tvCf;
    this.tvChoose = tvChoose;
    this.tvDm = tvDm;
    this.tvGk = tvGk;
    this.tvLb = tvLb;
    this.tvLcb = tvLcb;
    this.tvLcm = tvLcm;
    this.tvLf = tvLf;
    this.tvLm = tvLm;
    this.tvLwb = tvLwb;
    this.tvRb = tvRb;
    this.tvRcb = tvRcb;
    this.tvRcm = tvRcm;
    this.tvRf = tvRf;
    this.tvRm = tvRm;
    this.tvRwb = tvRwb;
    this.tvSw = tvSw;
  }

  /**
   * Implementations must store the listener in mOnClickListener, or getOnClickListener will not
   * reflect it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored value, which the views may not have received yet if a rebind is still
    // pending.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutPlayerPositionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerPositionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout is fixed, so the result always binds the player position sheet; parent and
    // attachToParent keep their LayoutInflater meaning.
    return ViewDataBinding.<LayoutPlayerPositionSheetBinding>inflateInternal(inflater, R.layout.layout_player_position_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPlayerPositionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerPositionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters.
    return ViewDataBinding.<LayoutPlayerPositionSheetBinding>inflateInternal(inflater, R.layout.layout_player_position_sheet, null, false, component);
  }

  public static LayoutPlayerPositionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayerPositionSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the player position sheet layout.
    return (LayoutPlayerPositionSheetBinding)bind(component, view, R.layout.layout_player_position_sheet);
  }
}
