/*
 * Abstract binding for the sign-up layout. The layout carries an email-and-password input group
 * and a phone-and-password group alongside country and code views; each view is a final non-null
 * field set once in the constructor. Two bindable variables, a SignUpEmailViewModel and a click
 * listener, are stored here with plain getters, while their setters are left to a subclass that
 * decides which views react. Inflation and binding go through ViewDataBinding with
 * R.layout.layout_sign_up_email, using the default component whenever none is supplied.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;
import com.talveRen.talveRen.viewModels.SignUpEmailViewModel;
import com.google.android.material.textfield.TextInputLayout;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutSignUpEmailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomSheetTip;

  @NonNull
  public final Button btnSignUpEmail;

  @NonNull
  public final ConstraintLayout clEditText;

  @NonNull
  public final ConstraintLayout clPhoneEditTexts;

  @NonNull
  public final ConstraintLayout clPhoneEmail;

  /**
   * The email, the two passwords and the phone field each have their own field, so the email and
   * phone groups can be read independently.
   */
  @NonNull
  public final ClearableEditText etEmail;

  @NonNull
  public final ClearableEditText etPasswordEmail;

  @NonNull
  public final ClearableEditText etPasswordPhone;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Each TextInputLayout wraps the edit text with the matching name, as in tilEmail around
   * etEmail; hints and errors belong on the wrapper.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPasswordEmail;

  @NonNull
  public final TextInputLayout tilPasswordPhone;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final GoldCleatesTextViews tvCountryCode;

  @NonNull
  public final GoldCleatesTextViews tvForgotPassword;

  /**
   * Read back by getViewModel; the subclass's setViewModel writes it and decides what a change
   * rebinds.
   */
  @Bindable
  protected SignUpEmailViewModel mViewModel;

  /**
   * A single listener field, so every view the subclass wires to it shares the same handler and
   * must be told apart by view id or instance.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutSignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetTip, Button btnSignUpEmail, ConstraintLayout clEditText,
      ConstraintLayout clPhoneEditTexts, ConstraintLayout clPhoneEmail, ClearableEditText etEmail,
      ClearableEditText etPasswordEmail, ClearableEditText etPasswordPhone,
      ClearableEditText etPhone, ImageView ivCountry, RelativeLayout rlMain,
      TextInputLayout tilEmail, TextInputLayout tilPasswordEmail, TextInputLayout tilPasswordPhone,
      TextInputLayout tilPhone, GoldCleatesTextViews tvCountryCode,
      GoldCleatesTextViews tvForgotPassword) {
    // The superclass is set up before any view field is assigned; the field count tells it how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTip = bottomSheetTip;
    this.btnSignUpEmail = btnSignUpEmail;
    this.clEditText = clEditText;
    this.clPhoneEditTexts = clPhoneEditTexts;
    this.clPhoneEmail = clPhoneEmail;
    this.etEmail = etEmail;
    this.etPasswordEmail = etPasswordEmail;
    this.etPasswordPhone = etPasswordPhone;
    this.etPhone = etPhone;
    this.ivCountry = ivCountry;
    this.rlMain = rlMain;
    this.tilEmail = tilEmail;
    this.tilPasswordEmail = tilPasswordEmail;
    this.tilPasswordPhone = tilPasswordPhone;
    this.tilPhone = tilPhone;
    this.tvCountryCode = tvCountryCode;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * Abstract here; without an implementation in a subclass, nothing in this class pushes the view
   * model into the views.
   */
  public abstract void setViewModel(@Nullable SignUpEmailViewModel viewModel);

  @Nullable
  public SignUpEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract as well; getOnClickListener returns whatever the subclass last stored.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the caller passes only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSignUpEmailBinding>inflateInternal(inflater, R.layout.layout_sign_up_email, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutSignUpEmailBinding>inflateInternal(inflater, R.layout.layout_sign_up_email, null, false, component);
  }

  public static LayoutSignUpEmailBinding bind(@NonNull View view) {
    // Falls back to the default component when the caller gives none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignUpEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already-inflated view; the
    // cast assumes that view came from layout_sign_up_email.
    return (LayoutSignUpEmailBinding)bind(component, view, R.layout.layout_sign_up_email);
  }
}
