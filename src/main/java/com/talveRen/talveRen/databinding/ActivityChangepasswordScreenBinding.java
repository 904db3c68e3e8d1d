/*
 * Exposes typed references to the views of activity_changepassword_screen and declares no bindable
 * variable, so the caller reads inputs and handles clicks itself. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal or bind for this layout and cast the result. The protected
 * constructor only stores the views it is handed.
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

/**
 * Obtained only through the static factories; the concrete subclass supplies the views in
 * constructor order.
 */
public abstract class ActivityChangepasswordScreenBinding extends ViewDataBinding {
  /**
   * The three password fields have no text binding, so their contents must be read directly from
   * these EditText references.
   */
  @NonNull
  public final EditText etNewpassword;

  @NonNull
  public final EditText etOldpassword;

  @NonNull
  public final EditText etRetypePassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout liMaincontinue;

  @NonNull
  public final LinearLayout liSubmit;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvChangepassword;

  @NonNull
  public final GoldCleatesTextViews tvFogotpassword;

  @NonNull
  public final GoldCleatesTextViews tvSubmit;

  /**
   * Views are assigned by position. etNewpassword comes before etOldpassword, the same order as
   * the field declarations, so swapped arguments would silently swap the two fields.
   */
  protected ActivityChangepasswordScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNewpassword, EditText etOldpassword,
      EditText etRetypePassword, ImageView ivBack, RelativeLayout liMaincontinue,
      LinearLayout liSubmit, RelativeLayout rlBack, RelativeLayout rlTopbar,
      GoldCleatesTextViews tvBack, GoldCleatesTextViews tvChangepassword,
      GoldCleatesTextViews tvFogotpassword, GoldCleatesTextViews tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewpassword = etNewpassword;
    this.etOldpassword = etOldpassword;
    this.etRetypePassword = etRetypePassword;
    this.ivBack = ivBack;
    this.liMaincontinue = liMaincontinue;
    this.liSubmit = liSubmit;
    this.rlBack = rlBack;
    this.rlTopbar = rlTopbar;
    this.tvBack = tvBack;
    this.tvChangepassword = tvChangepassword;
    this.tvFogotpassword = tvFogotpassword;
    this.tvSubmit = tvSubmit;
  }

  /**
   * root gives layout parameters and, when attachToRoot is true, becomes the parent, as with
   * LayoutInflater.
   */
  @NonNull
  public static ActivityChangepasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the library's binding for it, cast
    // to this type.
    return ViewDataBinding.<ActivityChangepasswordScreenBinding>inflateInternal(inflater, R.layout.activity_changepassword_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and is not attached.
    return ViewDataBinding.<ActivityChangepasswordScreenBinding>inflateInternal(inflater, R.layout.activity_changepassword_screen, null, false, component);
  }

  @NonNull
  public static ActivityChangepasswordScreenBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given to bind selecting this layout's binding; the view
    // must come from activity_changepassword_screen.
    return (ActivityChangepasswordScreenBinding)bind(component, view, R.layout.activity_changepassword_screen);
  }
}
