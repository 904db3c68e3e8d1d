/*
 * Gives typed access to the views of the activity_privacysetting layout as final fields. The
 * protected constructor fills each field once, in a fixed parameter order. The fields include
 * three RadioGroup containers, eighteen RadioButton fields, a CheckBox, a plain TextView,
 * GoldCleatesTextViews and layout containers; which buttons sit in which group is set by the
 * layout, not here. Static inflate overloads create the tree from
 * R.layout.activity_privacysetting, and bind wraps an existing tree. Both return a concrete
 * subclass chosen through ViewDataBinding.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class ActivityPrivacysettingBinding extends ViewDataBinding {
  /**
   * ivAccountagent is typed RadioButton, as are all the iv fields except ivBack, which is an
   * ImageView, and ivCheckbox, which is a CheckBox.
   */
  @NonNull
  public final RadioButton ivAccountagent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox ivCheckbox;

  @NonNull
  public final RadioButton ivCoachesaccount;

  @NonNull
  public final RadioButton ivCoachesmessage;

  @NonNull
  public final RadioButton ivConnectionmessage;

  @NonNull
  public final RadioButton ivConnectionsaccount;

  @NonNull
  public final RadioButton ivConnectionvideo;

  @NonNull
  public final RadioButton ivMessageagent;

  @NonNull
  public final RadioButton ivMessageeveryone;

  @NonNull
  public final RadioButton ivMyaccouteveryone;

  @NonNull
  public final RadioButton ivOnlymeaccount;

  @NonNull
  public final RadioButton ivOnlymemessage;

  @NonNull
  public final RadioButton ivOnlymevideo;

  @NonNull
  public final RadioButton ivScoutsaccount;

  @NonNull
  public final RadioButton ivScoutsmessage;

  @NonNull
  public final RadioButton ivScoutsvideo;

  @NonNull
  public final RadioButton ivVideoagent;

  @NonNull
  public final RadioButton ivVideocoaches;

  @NonNull
  public final RadioButton ivVideoeveryone;

  /**
   * liMaincontinue is a RelativeLayout while liUpdate is a LinearLayout, so the two cannot be
   * handled through one concrete layout type.
   */
  @NonNull
  public final RelativeLayout liMaincontinue;

  @NonNull
  public final LinearLayout liUpdate;

  /**
   * Within a RadioGroup, the platform keeps at most one RadioButton child checked at a time.
   * getCheckedRadioButtonId on the group returns -1 when no child is checked.
   */
  @NonNull
  public final RadioGroup rbMessage;

  @NonNull
  public final RadioGroup rbMyaccount;

  @NonNull
  public final RadioGroup rbVideo;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final GoldCleatesTextViews tvAgent;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvCoaches;

  @NonNull
  public final GoldCleatesTextViews tvConnection;

  /**
   * tvEveryone is a plain TextView, unlike every other tv field, each of which is a
   * GoldCleatesTextViews.
   */
  @NonNull
  public final TextView tvEveryone;

  @NonNull
  public final GoldCleatesTextViews tvOnlyme;

  @NonNull
  public final GoldCleatesTextViews tvPrivacy;

  @NonNull
  public final GoldCleatesTextViews tvScouts;

  @NonNull
  public final GoldCleatesTextViews tvUpdate;

  @NonNull
  public final GoldCleatesTextViews tvVideo;

  /**
   * Eighteen of these parameters are RadioButtons, so a subclass that passes two of them in the
   * wrong order still compiles and binds each field to the other button. The parameters follow the
   * alphabetical order of the field names, and the call site must match that order exactly.
   */
  protected ActivityPrivacysettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton ivAccountagent, ImageView ivBack, CheckBox ivCheckbox,
      RadioButton ivCoachesaccount, RadioButton ivCoachesmessage, RadioButton ivConnectionmessage,
      RadioButton ivConnectionsaccount, RadioButton ivConnectionvideo, RadioButton ivMessageagent,
      RadioButton ivMessageeveryone, RadioButton ivMyaccouteveryone, RadioButton ivOnlymeaccount,
      RadioButton ivOnlymemessage, RadioButton ivOnlymevideo, RadioButton ivScoutsaccount,
      RadioButton ivScoutsmessage, RadioButton ivScoutsvideo, RadioButton ivVideoagent,
      RadioButton ivVideocoaches, RadioButton ivVideoeveryone, RelativeLayout liMaincontinue,
      LinearLayout liUpdate, RadioGroup rbMessage, RadioGroup rbMyaccount, RadioGroup rbVideo,
      RelativeLayout rlBack, RelativeLayout rlMiddle, RelativeLayout rlText,
      RelativeLayout rlTopbar, GoldCleatesTextViews tvAgent, GoldCleatesTextViews tvBack,
      GoldCleatesTextViews tvCoaches, GoldCleatesTextViews tvConnection, TextView tvEveryone,
      GoldCleatesTextViews tvOnlyme, GoldCleatesTextViews tvPrivacy, GoldCleatesTextViews tvScouts,
      GoldCleatesTextViews tvUpdate, GoldCleatesTextViews tvVideo) {
    // The field count goes to the base class before any field is assigned. The fields are final,
    // so this constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountagent = ivAccountagent;
    this.ivBack = ivBack;
    this.ivCheckbox = ivCheckbox;
    this.ivCoachesaccount = ivCoachesaccount;
    this.ivCoachesmessage = ivCoachesmessage;
    this.ivConnectionmessage = ivConnectionmessage;
    this.ivConnectionsaccount = ivConnectionsaccount;
    this.ivConnectionvideo = ivConnectionvideo;
    this.ivMessageagent = ivMessageagent;
    this.ivMessageeveryone = ivMessageeveryone;
    this.ivMyaccouteveryone = ivMyaccouteveryone;
    this.ivOnlymeaccount = ivOnlymeaccount;
    this.ivOnlymemessage = ivOnlymemessage;
    this.ivOnlymevideo = ivOnlymevideo;
    this.ivScoutsaccount = ivScoutsaccount;
    this.ivScoutsmessage = ivScoutsmessage;
    this.ivScoutsvideo = ivScoutsvideo;
    this.ivVideoagent = ivVideoagent;
    this.ivVideocoaches = ivVideocoaches;
    this.ivVideoeveryone = ivVideoeveryone;
    this.liMaincontinue = liMaincontinue;
    this.liUpdate = liUpdate;
    this.rbMessage = rbMessage;
    this.rbMyaccount = rbMyaccount;
    this.rbVideo = rbVideo;
    this.rlBack = rlBack;
    this.rlMiddle = rlMiddle;
    this.rlText = rlText;
    this.rlTopbar = rlTopbar;
    this.tvAgent = tvAgent;
    this.tvBack = tvBack;
    this.tvCoaches = tvCoaches;
    this.tvConnection = tvConnection;
    this.tvEveryone = tvEveryone;
    this.tvOnlyme = tvOnlyme;
    this.tvPrivacy = tvPrivacy;
    this.tvScouts = tvScouts;
    this.tvUpdate = tvUpdate;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ActivityPrivacysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate; the LayoutInflater rules for root and
    // attachToRoot apply unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component straight to inflateInternal together with the layout id. This overload
    // is marked @Deprecated, as is the component form of bind.
    return ViewDataBinding.<ActivityPrivacysettingBinding>inflateInternal(inflater, R.layout.activity_privacysetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacysettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attachment, so the returned binding's root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityPrivacysettingBinding>inflateInternal(inflater, R.layout.activity_privacysetting, null, false, component);
  }

  public static ActivityPrivacysettingBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacysettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and that cast holds only when the view's layout is
    // activity_privacysetting.
    return (ActivityPrivacysettingBinding)bind(component, view, R.layout.activity_privacysetting);
  }
}
