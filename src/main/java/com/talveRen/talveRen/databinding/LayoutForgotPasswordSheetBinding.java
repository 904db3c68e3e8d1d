/*
 * Binds the views of the forgot-password sheet layout and holds one bindable view model. The views
 * are an email field and a phone field inside text input layouts, a header, a tip view and a
 * button. Callers get an instance only through the static inflate and bind methods. These hand
 * R.layout.layout_forgot_password_sheet to ViewDataBinding, so the data binding library builds the
 * concrete subclass, which finds the views and passes them to the constructor here. The view model
 * is written by the subclass's setViewModel and read back through getViewModel.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;
import com.talveRen.talveRen.viewModels.ForgotPasswordSheetViewModel;
import com.google.android.material.textfield.TextInputLayout;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutForgotPasswordSheetBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetTip;

  @NonNull
  public final Button btnSignUpEmail;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ClearableEditText etEmail;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final GoldCleatesTextViews tvForgotPasswordHeader;

  /**
   * Backing field for the viewModel variable. This class never writes it, so it stays null until
   * the subclass's setViewModel runs.
   */
  @Bindable
  protected ForgotPasswordSheetViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated tree, so each field is set once
   * here and never reassigned. _localFieldCount tells the base class how many observable fields it
   * must watch.
   */
  protected LayoutForgotPasswordSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheetTip, Button btnSignUpEmail, ConstraintLayout clMain,
      ClearableEditText etEmail, ClearableEditText etPhone, RelativeLayout rlEditText,
      TextInputLayout tilEmail, TextInputLayout tilPhone,
      GoldCleatesTextViews tvForgotPasswordHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTip = bottomSheetTip;
    this.btnSignUpEmail = btnSignUpEmail;
    this.clMain = clMain;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.rlEditText = rlEditText;
    this.tilEmail = tilEmail;
    this.tilPhone = tilPhone;
    this.tvForgotPasswordHeader = tvForgotPasswordHeader;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordSheetViewModel viewModel);

  @Nullable
  public ForgotPasswordSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated sheet is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static LayoutForgotPasswordSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForgotPasswordSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotPasswordSheetBinding>inflateInternal(inflater, R.layout.layout_forgot_password_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the sheet's root gets no layout params until it is attached
   * somewhere.
   */
  @NonNull
  public static LayoutForgotPasswordSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForgotPasswordSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotPasswordSheetBinding>inflateInternal(inflater, R.layout.layout_forgot_password_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_forgot_password_sheet instead of inflating a new
   * one.
   */
  public static LayoutForgotPasswordSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForgotPasswordSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout resource, and the result is cast to this
    // type.
    return (LayoutForgotPasswordSheetBinding)bind(component, view, R.layout.layout_forgot_password_sheet);
  }
}
