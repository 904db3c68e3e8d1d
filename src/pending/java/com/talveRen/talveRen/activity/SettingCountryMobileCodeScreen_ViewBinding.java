/*
 * Binds fifteen views by id onto fields of the SettingCountryMobileCodeScreen activity, following
 * Butterknife's Unbinder contract. The constructor looks up each view in a source view and assigns
 * it to the matching activity field, and unbind sets those same fields back to null. The binding
 * has to be created after the activity's layout is in place, and unbind can succeed only once.
 */
package com.talveRen.talveRen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R.id;

public class SettingCountryMobileCodeScreen_ViewBinding implements Unbinder {
  private SettingCountryMobileCodeScreen target;

  /**
   * The window's decor view is the search root, so the activity must already have called
   * setContentView or the required-view lookups fail.
   */
  public SettingCountryMobileCodeScreen_ViewBinding(SettingCountryMobileCodeScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Butterknife's Utils throws IllegalStateException, naming the field,
   * when an id is missing or the view has a different type. A layout change that removes one of
   * these ids therefore makes binding fail.
   */
  public SettingCountryMobileCodeScreen_ViewBinding(SettingCountryMobileCodeScreen target,
      View source) {
    this.target = target;

    target.llMobileNumber = Utils.findRequiredViewAsType(source, id.llMobileNumber, "field 'llMobileNumber'", LinearLayout.class);
    target.llMobile = Utils.findRequiredViewAsType(source, id.llMobile, "field 'llMobile'", LinearLayout.class);
    target.etCountryCode = Utils.findRequiredViewAsType(source, id.etCountryCode, "field 'etCountryCode'", EditText.class);
    target.etUserEmailMobile = Utils.findRequiredViewAsType(source, id.etUserEmailMobile, "field 'etUserEmailMobile'", EditText.class);
    target.tv_useMobile = Utils.findRequiredViewAsType(source, id.tv_useMobile, "field 'tv_useMobile'", TextView.class);
    // The field codeChooseLayout is filled from the id liCountryCode. The quoted text appears only
    // in the error message, so a rename has to update both the assignment and this string.
    target.codeChooseLayout = Utils.findRequiredViewAsType(source, id.liCountryCode, "field 'codeChooseLayout'", LinearLayout.class);
    target.rl_email = Utils.findRequiredViewAsType(source, id.rl_email, "field 'rl_email'", RelativeLayout.class);
    target.ivMobileEmail = Utils.findRequiredViewAsType(source, id.ivMobileEmail, "field 'ivMobileEmail'", ImageView.class);
    target.tvLinkEmailMobile = Utils.findRequiredViewAsType(source, id.tvLinkEmailMobile, "field 'tvLinkEmailMobile'", TextView.class);
    // This view is bound without a cast, so the field receives a plain View.
    target.viewEmailMobile = Utils.findRequiredView(source, id.viewEmailMobile, "field 'viewEmailMobile'");
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, id.tvVerificationCode, "field 'tvVerificationCode'", TextView.class);
    target.ivCountryFlag = Utils.findRequiredViewAsType(source, id.ivCountryFlag, "field 'ivCountryFlag'", ImageView.class);
    target.tvAccordingAccount = Utils.findRequiredViewAsType(source, id.tvAccordingAccount, "field 'tvAccordingAccount'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.rl_middle = Utils.findRequiredViewAsType(source, id.rl_middle, "field 'rl_middle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured and cleared before the fields are nulled, so a second call to unbind
    // hits the null check and throws instead of clearing the fields twice.
    SettingCountryMobileCodeScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null removes the activity's references to its views once the binding
    // is released.
    target.llMobileNumber = null;
    target.llMobile = null;
    target.etCountryCode = null;
    target.etUserEmailMobile = null;
    target.tv_useMobile = null;
    target.codeChooseLayout = null;
    target.rl_email = null;
    target.ivMobileEmail = null;
    target.tvLinkEmailMobile = null;
    target.viewEmailMobile = null;
    target.tvVerificationCode = null;
    target.ivCountryFlag = null;
    target.tvAccordingAccount = null;
    target.tvAgreement = null;
    target.rl_middle = null;
  }
}
