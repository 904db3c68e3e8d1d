/*
 * Declares the typed views of the player height sheet together with one bindable click listener.
 * The views are two radio buttons in a radio group, two height wheel views with their
 * relative-layout containers, a done card with its image, and a highlight line and circle. Callers
 * obtain the binding with inflate or bind and then call setOnClickListener. The implementing
 * subclass stores the listener in mOnClickListener and applies it on its next rebind, and
 * getOnClickListener returns the stored value.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.HeightWheelView;

public abstract class LayoutPlayerHeightSheetBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnCm;

  @NonNull
  public final RadioButton btnFt;

  @NonNull
  public final ConstraintLayout clPlayerHeight;

  /**
   * Despite the cv prefix this field is a ConstraintLayout, not a CardView, so CardView methods
   * are not available on it.
   */
  @NonNull
  public final ConstraintLayout cvHeight;

  @NonNull
  public final CardView cvHeightDone;

  @NonNull
  public final HeightWheelView heightCmWheelView;

  @NonNull
  public final HeightWheelView heightFtWheelView;

  /**
   * Typed as a plain View, so only View methods can be called without a cast.
   */
  @NonNull
  public final android.view.View highlightedLine;

  @NonNull
  public final ImageView ivHeightDone;

  @NonNull
  public final ImageView ivHighlightedCircle;

  @NonNull
  public final RelativeLayout rlHeightCm;

  @NonNull
  public final RelativeLayout rlHeightFt;

  /**
   * The group holding btnCm and btnFt; the group keeps at most one of them checked.
   */
  @NonNull
  public final RadioGroup toggle;

  /**
   * Written only by the subclass setter, and null until that setter is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass must supply views in this exact order. Several parameters share a type (two
   * RadioButtons, two ConstraintLayouts, two wheel views, two RelativeLayouts), so a swap compiles
   * but binds the wrong widget.
   */
  protected LayoutPlayerHeightSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnCm, RadioButton btnFt,
      ConstraintLayout clPlayerHeight, ConstraintLayout cvHeight, CardView cvHeightDone,
      HeightWheelView heightCmWheelView, HeightWheelView heightFtWheelView,
      android.view.View highlightedLine, ImageView ivHeightDone, ImageView ivHighlightedCircle,
      RelativeLayout rlHeightCm, RelativeLayout rlHeightFt, RadioGroup toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCm = btnCm;
    this.btnFt = btnFt;
    this.clPlayerHeight = clPlayerHeight;
    this.cvHeight = cvHeight;
    this.cvHeightDone = cvHeightDone;
    this.heightCmWheelView = heightCmWheelView;
    this.heightFtWheelView = heightFtWheelView;
    this.highlightedLine = highlightedLine;
    this.ivHeightDone = ivHeightDone;
    this.ivHighlightedCircle = ivHighlightedCircle;
    this.rlHeightCm = rlHeightCm;
    this.rlHeightFt = rlHeightFt;
    this.toggle = toggle;
  }

  /**
   * Implementations must store the value and request a rebind so the views receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Reflects the last value set, which the views get only after the pending rebind has run.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutPlayerHeightSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerHeightSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout is fixed, so the result always binds the player height sheet.
    return ViewDataBinding.<LayoutPlayerHeightSheetBinding>inflateInternal(inflater, R.layout.layout_player_height_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPlayerHeightSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerHeightSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<LayoutPlayerHeightSheetBinding>inflateInternal(inflater, R.layout.layout_player_height_sheet, null, false, component);
  }

  public static LayoutPlayerHeightSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayerHeightSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when view is the root of the player height sheet layout.
    return (LayoutPlayerHeightSheetBinding)bind(component, view, R.layout.layout_player_height_sheet);
  }
}
