/*
 * Connects each @BindView field of GDPRTutorialDialog to its view and detaches them again, which
 * is what ButterKnife.bind(this) in the dialog's onCreate relies on. The one-argument constructor
 * searches the window's decor view, so it only works after setContentView has inflated the layout.
 * unbind then nulls every field it set and can run only once per binding.
 */
package com.talveRen.talveRen.Views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public class GDPRTutorialDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; a null value marks the bindings as already cleared.
   */
  private GDPRTutorialDialog target;

  public GDPRTutorialDialog_ViewBinding(GDPRTutorialDialog target) {
    // getWindow().getDecorView() covers the whole inflated layout, so every id below must exist in
    // layout_gdpr_message_popup.
    this(target, target.getWindow().getDecorView());
  }

  public GDPRTutorialDialog_ViewBinding(GDPRTutorialDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, and uses
    // the quoted field text in its error message; the first failure stops any further binding.
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", GoldCleatesTextViews.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", GoldCleatesTextViews.class);
    target.rlThird = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
    target.sms = Utils.findRequiredViewAsType(source, R.id.sms, "field 'sms'", GoldCleatesTextViews.class);
    target.tvAnd = Utils.findRequiredViewAsType(source, R.id.tvAnd, "field 'tvAnd'", GoldCleatesTextViews.class);
    target.tvOnlineMessage = Utils.findRequiredViewAsType(source, R.id.tvOnlineMessage, "field 'tvOnlineMessage'", GoldCleatesTextViews.class);
    target.tvVia = Utils.findRequiredViewAsType(source, R.id.tvVia, "field 'tvVia'", GoldCleatesTextViews.class);
    target.tvSocialMedia = Utils.findRequiredViewAsType(source, R.id.tvSocialMedia, "field 'tvSocialMedia'", GoldCleatesTextViews.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", GoldCleatesTextViews.class);
    target.tvAnytime = Utils.findRequiredViewAsType(source, R.id.tvAnytime, "field 'tvAnytime'", GoldCleatesTextViews.class);
    target.tvAccountSettings = Utils.findRequiredViewAsType(source, R.id.tvAccountSettings, "field 'tvAccountSettings'", GoldCleatesTextViews.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rlOkay = Utils.findRequiredViewAsType(source, R.id.rlOkay, "field 'rlOkay'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", GoldCleatesTextViews.class);
    target.liNo = Utils.findRequiredViewAsType(source, R.id.liNo, "field 'liNo'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", GoldCleatesTextViews.class);
    target.liYes = Utils.findRequiredViewAsType(source, R.id.liYes, "field 'liYes'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GDPRTutorialDialog target = this.target;
    // A second unbind call reaches this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the dialog once
    // unbinding has started.
    this.target = null;

    // Nulling the same eighteen fields that the constructor set drops the dialog's references to
    // its views; any later use of them will fail with a null dereference.
    target.tvProfile = null;
    target.tvEmail = null;
    target.rlThird = null;
    target.sms = null;
    target.tvAnd = null;
    target.tvOnlineMessage = null;
    target.tvVia = null;
    target.tvSocialMedia = null;
    target.tvAbout = null;
    target.tvAnytime = null;
    target.tvAccountSettings = null;
    target.tvOk = null;
    target.rlOkay = null;
    target.tvCancel = null;
    target.liNo = null;
    target.tvDelete = null;
    target.liYes = null;
    target.llBottom = null;
  }
}
