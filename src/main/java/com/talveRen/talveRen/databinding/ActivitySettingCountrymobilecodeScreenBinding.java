/*
 * Declares the typed view fields for the country and mobile code settings screen, plus static
 * entry points that either inflate that layout or attach to an existing view of it. Each field is
 * final and is set once by the protected constructor, which the concrete subclass calls with views
 * in parameter order. The overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component. Every inflate and bind call names the same layout resource.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class ActivitySettingCountrymobilecodeScreenBinding extends ViewDataBinding {

  /**
   * Differs from etCountrycode below only in letter case.
   * ActivitySettingCountrymobilecodeScreenBindingImpl fills this field from the etCountryCode id
   * (slot 22) and the other from et_countrycode (slot 13).
   */
  public final EditText etCountryCode;

  public final EditText etCountrycode;

  public final EditText etMobile;

  public final EditText etUserEmailMobile;

  public final ImageView ivBack;

  public final ImageView ivCountryFlag;

  public final ImageView ivMobile;

  public final ImageView ivMobileEmail;

  public final LinearLayout liCode;

  public final LinearLayout liCountryCode;

  public final RelativeLayout liMaincontinue;

  public final LinearLayout liVerify;

  public final LinearLayout llMobile;

  public final LinearLayout llMobileNumber;

  public final RelativeLayout rlBack;

  /**
   * This is a LinearLayout even though its name starts with rl. The subclass casts slot 17 to
   * LinearLayout, so changing this view's type in the layout means changing this field's type and
   * that cast together.
   */
  public final LinearLayout rlBottomText;

  public final RelativeLayout rlEmail;

  public final RelativeLayout rlEmail1;

  public final RelativeLayout rlMiddle;

  /**
   * The only view the subclass's executeBindings updates, through setTopBarBackground.
   */
  public final RelativeLayout rlTopbar;

  public final GoldCleatesTextViews tvAccordingAccount;

  public final GoldCleatesTextViews tvAgreement;

  public final GoldCleatesTextViews tvBack;

  public final GoldCleatesTextViews tvLinkEmailMobile;

  public final GoldCleatesTextViews tvMobilenumber;

  public final GoldCleatesTextViews tvUseMobile;

  public final GoldCleatesTextViews tvVerificationCode;

  public final GoldCleatesTextViews tvVerify;

  /**
   * Typed as a plain View, so only base View methods are available on it and on viewMobile.
   */
  public final View viewEmailMobile;

  public final View viewMobile;

  /**
   * The subclass passes 0 for _localFieldCount. The parameter order must match its super call
   * exactly: many parameters share a type, so a swapped pair would compile but assign the wrong
   * views.
   */
  protected ActivitySettingCountrymobilecodeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCountryCode, EditText etCountrycode, EditText etMobile,
      EditText etUserEmailMobile, ImageView ivBack, ImageView ivCountryFlag, ImageView ivMobile,
      ImageView ivMobileEmail, LinearLayout liCode, LinearLayout liCountryCode,
      RelativeLayout liMaincontinue, LinearLayout liVerify, LinearLayout llMobile,
      LinearLayout llMobileNumber, RelativeLayout rlBack, LinearLayout rlBottomText,
      RelativeLayout rlEmail, RelativeLayout rlEmail1, RelativeLayout rlMiddle,
      RelativeLayout rlTopbar, GoldCleatesTextViews tvAccordingAccount,
      GoldCleatesTextViews tvAgreement, GoldCleatesTextViews tvBack,
      GoldCleatesTextViews tvLinkEmailMobile, GoldCleatesTextViews tvMobilenumber,
      GoldCleatesTextViews tvUseMobile, GoldCleatesTextViews tvVerificationCode,
      GoldCleatesTextViews tvVerify, View viewEmailMobile, View viewMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountryCode = etCountryCode;
    this.etCountrycode = etCountrycode;
    this.etMobile = etMobile;
    this.etUserEmailMobile = etUserEmailMobile;
    this.ivBack = ivBack;
    this.ivCountryFlag = ivCountryFlag;
    this.ivMobile = ivMobile;
    this.ivMobileEmail = ivMobileEmail;
    this.liCode = liCode;
    this.liCountryCode = liCountryCode;
    this.liMaincontinue = liMaincontinue;
    this.liVerify = liVerify;
    this.llMobile = llMobile;
    this.llMobileNumber = llMobileNumber;
    this.rlBack = rlBack;
    this.rlBottomText = rlBottomText;
    this.rlEmail = rlEmail;
    this.rlEmail1 = rlEmail1;
    this.rlMiddle = rlMiddle;
    this.rlTopbar = rlTopbar;
    this.tvAccordingAccount = tvAccordingAccount;
    this.tvAgreement = tvAgreement;
    this.tvBack = tvBack;
    this.tvLinkEmailMobile = tvLinkEmailMobile;
    this.tvMobilenumber = tvMobilenumber;
    this.tvUseMobile = tvUseMobile;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerify = tvVerify;
    this.viewEmailMobile = viewEmailMobile;
    this.viewMobile = viewMobile;
  }

  @NonNull
  public static ActivitySettingCountrymobilecodeScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCountrymobilecodeScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySettingCountrymobilecodeScreenBinding>inflateInternal(inflater, R.layout.activity_setting_countrymobilecode_screen, null, false, component);
  }

  @NonNull
  public static ActivitySettingCountrymobilecodeScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the single-argument form, but it keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCountrymobilecodeScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as part of this call.
    return ViewDataBinding.<ActivitySettingCountrymobilecodeScreenBinding>inflateInternal(inflater, R.layout.activity_setting_countrymobilecode_screen, root, attachToRoot, component);
  }

  public static ActivitySettingCountrymobilecodeScreenBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCountrymobilecodeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which concrete binding to create for view. The cast
    // assumes view really comes from this layout.
    return (ActivitySettingCountrymobilecodeScreenBinding)bind(component, view, R.layout.activity_setting_countrymobilecode_screen);
  }
}
