/*
 * Holds typed references to the support form's two text fields, its submit row and its back
 * button. It also offers static factories that inflate or bind layout_contact_support into the
 * concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveRen.talveRen.R;

/**
 * Binding for layout_contact_support, the support form.
 */
public abstract class LayoutContactSupportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout liSubmit;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from the mapped slots.
   */
  protected LayoutContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDescription, EditText etEmail, LinearLayout liSubmit, RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.liSubmit = liSubmit;
    this.rlBack = rlBack;
  }

  @NonNull
  public static LayoutContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_contact_support and returns its binding. root supplies layout params and
    // receives the view when attachToRoot is true.
    return ViewDataBinding.<LayoutContactSupportBinding>inflateInternal(inflater, R.layout.layout_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactSupportBinding>inflateInternal(inflater, R.layout.layout_contact_support, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from layout_contact_support.
   */
  public static LayoutContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutContactSupportBinding)bind(component, view, R.layout.layout_contact_support);
  }
}
