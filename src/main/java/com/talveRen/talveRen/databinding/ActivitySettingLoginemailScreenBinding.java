/*
 * Declares the typed view fields of the login email settings screen and the static methods that
 * create or attach its binding. The protected constructor stores each supplied view into a final
 * field in parameter order. The overloads without a component delegate to the deprecated forms
 * using DataBindingUtil's default component. Every inflate and bind call uses the
 * activity_setting_loginemail_screen layout.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;

import pro.views.GoldCleatesTextViews;

public abstract class ActivitySettingLoginemailScreenBinding extends ViewDataBinding {

  /**
   * The four text inputs are ClearableEditText rather than plain EditText, so ClearableEditText's
   * methods are available on them directly.
   */
  public final ClearableEditText etConfirmpassword;

  public final ClearableEditText etLoginemail;

  public final ClearableEditText etNotificationemail;

  public final ClearableEditText etPassword;

  public final ImageView ivBack;

  public final LinearLayout liConfirmpassword;

  public final LinearLayout liEdited;

  /**
   * A RelativeLayout despite the li prefix shared with the LinearLayout fields around it.
   */
  public final RelativeLayout liMaincontinue;

  public final LinearLayout liNotificationemail;

  public final LinearLayout liPassword;

  public final LinearLayout liUpdate;

  public final RelativeLayout rlBack;

  public final RelativeLayout rlEdited;

  public final RelativeLayout rlMiddle;

  public final RelativeLayout rlTopbar;

  public final GoldCleatesTextViews tvBack;

  /**
   * tvEdited and the three fields after it are plain TextView, while tvBack is
   * GoldCleatesTextViews, so only TextView methods apply to them.
   */
  public final TextView tvEdited;

  public final TextView tvLoginemail;

  public final TextView tvUpdate;

  public final TextView tvVerified;

  /**
   * The parameter order must match the concrete subclass's super call: several parameters share a
   * type, so a swap would compile but bind the wrong views.
   */
  protected ActivitySettingLoginemailScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText etConfirmpassword, ClearableEditText etLoginemail,
      ClearableEditText etNotificationemail, ClearableEditText etPassword, ImageView ivBack,
      LinearLayout liConfirmpassword, LinearLayout liEdited, RelativeLayout liMaincontinue,
      LinearLayout liNotificationemail, LinearLayout liPassword, LinearLayout liUpdate,
      RelativeLayout rlBack, RelativeLayout rlEdited, RelativeLayout rlMiddle,
      RelativeLayout rlTopbar, GoldCleatesTextViews tvBack, TextView tvEdited, TextView tvLoginemail,
      TextView tvUpdate, TextView tvVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmpassword = etConfirmpassword;
    this.etLoginemail = etLoginemail;
    this.etNotificationemail = etNotificationemail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.liConfirmpassword = liConfirmpassword;
    this.liEdited = liEdited;
    this.liMaincontinue = liMaincontinue;
    this.liNotificationemail = liNotificationemail;
    this.liPassword = liPassword;
    this.liUpdate = liUpdate;
    this.rlBack = rlBack;
    this.rlEdited = rlEdited;
    this.rlMiddle = rlMiddle;
    this.rlTopbar = rlTopbar;
    this.tvBack = tvBack;
    this.tvEdited = tvEdited;
    this.tvLoginemail = tvLoginemail;
    this.tvUpdate = tvUpdate;
    this.tvVerified = tvVerified;
  }

  @NonNull
  public static ActivitySettingLoginemailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLoginemailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root gets no parent layout params.
    return ViewDataBinding.<ActivitySettingLoginemailScreenBinding>inflateInternal(inflater, R.layout.activity_setting_loginemail_screen, null, false, component);
  }

  @NonNull
  public static ActivitySettingLoginemailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLoginemailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root during this call.
    return ViewDataBinding.<ActivitySettingLoginemailScreenBinding>inflateInternal(inflater, R.layout.activity_setting_loginemail_screen, root, attachToRoot, component);
  }

  public static ActivitySettingLoginemailScreenBinding bind(@NonNull View view) {
    // Attaches to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingLoginemailScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the lookup choose the binding for this screen. The cast assumes
    // view was inflated from that layout.
    return (ActivitySettingLoginemailScreenBinding)bind(component, view, R.layout.activity_setting_loginemail_screen);
  }
}
