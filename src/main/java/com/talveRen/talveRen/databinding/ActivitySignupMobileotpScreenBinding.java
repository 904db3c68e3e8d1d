/*
 * Declares the view references for the mobile OTP signup layout and the static entry points that
 * create a binding for it. Each public final field holds one view from the layout and is assigned
 * once in the constructor. A subclass must supply those views in the order of the constructor's
 * parameters. The inflate overloads inflate the layout, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

/**
 * Holds thirty view references in all, public so callers read views directly instead of looking
 * them up by id.
 */
public abstract class ActivitySignupMobileotpScreenBinding extends ViewDataBinding {
    public final EditText etFirst;
    public final EditText etFive;
    public final EditText etFour;
    public final EditText etSecond;
    public final EditText etSix;
    public final EditText etThird;
    public final ImageView ivBack;
    public final LinearLayout liFirst;
    public final LinearLayout liFive;
    public final LinearLayout liFour;
    public final LinearLayout liReceiveSMS;
    public final LinearLayout liResend;
    public final LinearLayout liSecond;
    public final LinearLayout liSix;
    public final LinearLayout liThird;
    public final LinearLayout liVerify;
    public final RelativeLayout rlBack;
    public final RelativeLayout rlMain;
    public final RelativeLayout rlSms;
    public final RelativeLayout rlTopbar;
    public final GoldCleatesTextViews tvBack;
    public final GoldCleatesTextViews tvCode;
    public final GoldCleatesTextViews tvEntercode;
    public final GoldCleatesTextViews tvMobileno;
    public final GoldCleatesTextViews tvReceivingsms;
    public final GoldCleatesTextViews tvResend;
    public final GoldCleatesTextViews tvSms;
    public final GoldCleatesTextViews tvTimeRemaining;
    public final GoldCleatesTextViews tvVerify;
    public final GoldCleatesTextViews tvViaemail;
  /**
   * The argument order must match the order in which the subclass casts its slots. Swapping two
   * arguments of the same type would still compile but would wire the wrong view to a field.
   */
  protected ActivitySignupMobileotpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,EditText etFirst, EditText etFive, EditText etFour, EditText etSecond
        ,EditText etSix, EditText etThird, ImageView ivBack, LinearLayout liFirst
        ,LinearLayout liFive, LinearLayout liFour, LinearLayout liReceiveSMS,LinearLayout liResend
        ,LinearLayout liSecond, LinearLayout liSix, LinearLayout liThird,LinearLayout liVerify
        ,RelativeLayout rlBack, RelativeLayout rlMain, RelativeLayout rlSms,RelativeLayout rlTopbar
        ,GoldCleatesTextViews tvBack, GoldCleatesTextViews tvCode, GoldCleatesTextViews tvEntercode,GoldCleatesTextViews tvMobileno
        ,GoldCleatesTextViews tvReceivingsms,GoldCleatesTextViews tvResend, GoldCleatesTextViews tvSms, GoldCleatesTextViews tvTimeRemaining
        ,GoldCleatesTextViews tvVerify, GoldCleatesTextViews tvViaemail
        ) {
        // _localFieldCount sizes the superclass's table of observed objects, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirst = etFirst;
        this.etFive = etFive;
        this.etFour = etFour;
        this.etSecond = etSecond;
        this.etSix = etSix;
        this.etThird = etThird;
        this.ivBack = ivBack;
        this.liFirst = liFirst;
        this.liFive = liFive;
        this.liFour = liFour;
        this.liReceiveSMS = liReceiveSMS;
        this.liResend = liResend;
        this.liSecond = liSecond;
        this.liSix = liSix;
        this.liThird = liThird;
        this.liVerify = liVerify;
        this.rlBack = rlBack;
        this.rlMain = rlMain;
        this.rlSms = rlSms;
        this.rlTopbar = rlTopbar;
        this.tvBack = tvBack;
        this.tvCode = tvCode;
        this.tvEntercode = tvEntercode;
        this.tvMobileno = tvMobileno;
        this.tvReceivingsms= tvReceivingsms;
        this.tvResend = tvResend;
        this.tvSms = tvSms;
        this.tvTimeRemaining= tvTimeRemaining;
        this.tvVerify = tvVerify;
        this.tvViaemail = tvViaemail;

  }

    public static ActivitySignupMobileotpScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is where inflation
        // actually happens.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignupMobileotpScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_signup_mobileotp_screen through data binding.
        // The returned object is the binding created for that layout, with its views already
        // mapped into the fields.
        return ViewDataBinding.<ActivitySignupMobileotpScreenBinding>inflateInternal(inflater, R.layout.activity_signup_mobileotp_screen, root, attachToRoot, component);
    }
    public static ActivitySignupMobileotpScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignupMobileotpScreenBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the root view stays detached, and its XML layout
        // parameters are not applied against any parent.
        return ViewDataBinding.<ActivitySignupMobileotpScreenBinding>inflateInternal(inflater, R.layout.activity_signup_mobileotp_screen, null, false, component);
    }
    public static ActivitySignupMobileotpScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignupMobileotpScreenBinding bind(View view, Object component) {
        // The view must have been inflated from this same layout, and the cast assumes the library
        // returns the matching binding type.
        return (ActivitySignupMobileotpScreenBinding)bind(component, view, R.layout.activity_signup_mobileotp_screen);
    }

}
