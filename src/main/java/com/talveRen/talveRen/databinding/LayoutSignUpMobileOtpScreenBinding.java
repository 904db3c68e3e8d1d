/*
 * Gives typed access to the OTP sign-up screen's views and to two bindable variables, a
 * SignUpMobileOtpViewModel and a click listener. Static inflate and bind factories create an
 * instance from the layout resource through ViewDataBinding. The subclass
 * LayoutSignUpMobileOtpScreenBindingImpl supplies the views and the two setters, and the getters
 * return whatever those setters last stored.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.viewModels.SignUpMobileOtpViewModel;
import pro.views.GoldCleatesTextViews;

/**
 * Binding for layout_sign_up_mobile_otp_screen, the OTP entry screen.
 */
public abstract class LayoutSignUpMobileOtpScreenBinding extends ViewDataBinding {
  /**
   * The six EditText fields reach the constructor in alphabetical order of their names (First,
   * Five, Four, Second, Six, Third), not in digit order, so any caller of the constructor must
   * pass them in that order.
   */
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etFive;

  @NonNull
  public final EditText etFour;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etSix;

  @NonNull
  public final EditText etThird;

  /**
   * The seven LinearLayout fields follow the same alphabetical order in the constructor, with
   * liReceiveSMS placed between liFour and liSecond.
   */
  @NonNull
  public final LinearLayout liFirst;

  @NonNull
  public final LinearLayout liFive;

  @NonNull
  public final LinearLayout liFour;

  @NonNull
  public final LinearLayout liReceiveSMS;

  @NonNull
  public final LinearLayout liSecond;

  @NonNull
  public final LinearLayout liSix;

  @NonNull
  public final LinearLayout liThird;

  /**
   * rlBack, tvResend and tvVerify are the three views that LayoutSignUpMobileOtpScreenBindingImpl
   * wires to mOnClickListener.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final GoldCleatesTextViews tvCode;

  @NonNull
  public final GoldCleatesTextViews tvEntercode;

  @NonNull
  public final GoldCleatesTextViews tvReceivingsms;

  @NonNull
  public final GoldCleatesTextViews tvResend;

  @NonNull
  public final GoldCleatesTextViews tvSms;

  @NonNull
  public final GoldCleatesTextViews tvTimeRemaining;

  @NonNull
  public final GoldCleatesTextViews tvVerify;

  @NonNull
  public final GoldCleatesTextViews tvViaemail;

  /**
   * Holds the last value given to setViewModel and stays null until one is set.
   */
  @Bindable
  protected SignUpMobileOtpViewModel mViewModel;

  /**
   * Holds the last listener given to setOnClickListener; the subclass applies it to views on the
   * next rebind, not at once.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view reference once. _localFieldCount is the number of observed fields the base
   * class tracks, and the subclass passes 0.
   */
  protected LayoutSignUpMobileOtpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etFirst, EditText etFive, EditText etFour, EditText etSecond, EditText etSix, EditText etThird, LinearLayout liFirst, LinearLayout liFive, LinearLayout liFour, LinearLayout liReceiveSMS, LinearLayout liSecond, LinearLayout liSix, LinearLayout liThird, RelativeLayout rlBack, GoldCleatesTextViews tvCode, GoldCleatesTextViews tvEntercode, GoldCleatesTextViews tvReceivingsms, GoldCleatesTextViews tvResend, GoldCleatesTextViews tvSms, GoldCleatesTextViews tvTimeRemaining, GoldCleatesTextViews tvVerify, GoldCleatesTextViews tvViaemail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirst = etFirst;
    this.etFive = etFive;
    this.etFour = etFour;
    this.etSecond = etSecond;
    this.etSix = etSix;
    this.etThird = etThird;
    this.liFirst = liFirst;
    this.liFive = liFive;
    this.liFour = liFour;
    this.liReceiveSMS = liReceiveSMS;
    this.liSecond = liSecond;
    this.liSix = liSix;
    this.liThird = liThird;
    this.rlBack = rlBack;
    this.tvCode = tvCode;
    this.tvEntercode = tvEntercode;
    this.tvReceivingsms = tvReceivingsms;
    this.tvResend = tvResend;
    this.tvSms = tvSms;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvVerify = tvVerify;
    this.tvViaemail = tvViaemail;
  }

  public abstract void setViewModel(@Nullable SignUpMobileOtpViewModel viewModel);

  /**
   * Returns the stored field without running pending bindings, so a value set a moment ago shows
   * here before it reaches any view.
   */
  @Nullable
  public SignUpMobileOtpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component held by DataBindingUtil.
   */
  @NonNull
  public static LayoutSignUpMobileOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_sign_up_mobile_otp_screen and adds it to root when attachToRoot is
   * true; otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutSignUpMobileOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignUpMobileOtpScreenBinding>inflateInternal(inflater, R.layout.layout_sign_up_mobile_otp_screen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static LayoutSignUpMobileOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpMobileOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignUpMobileOtpScreenBinding>inflateInternal(inflater, R.layout.layout_sign_up_mobile_otp_screen, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static LayoutSignUpMobileOtpScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignUpMobileOtpScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps view to the binding for this layout id, and the result is cast to this
    // type.
    return (LayoutSignUpMobileOtpScreenBinding)bind(component, view, R.layout.layout_sign_up_mobile_otp_screen);
  }
}
