/*
 * Binds the layout_user_basic_info form layout to typed references, which the constructor fixes
 * once. These are a button, a material create-account button, a checkbox, two card views with two
 * images, ten text input fields with ten TextInputLayouts, a plain divider view and six custom
 * text views. Two nullable bindable variables, a click listener and a UserBasicInfoViewModel, are
 * set through abstract setters that a concrete subclass implements. Each inflate and bind factory
 * goes through ViewDataBinding with this layout's resource id, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.viewModels.UserBasicInfoViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutUserBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView cvFemale;

  @NonNull
  public final CardView cvMale;

  /**
   * The ten TextInputEditText fields share one type. Only argument order in the constructor keeps
   * each one tied to its own view.
   */
  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmailParent;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etFirstNameChild;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etLastNameChild;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPhoneParent;

  /**
   * Held as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View genderHorizontalLine;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  /**
   * Like the edit texts, these ten TextInputLayout fields share one type and are set only by
   * position.
   */
  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEmailParent;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilFirstNameChild;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilLastNameChild;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPhoneParent;

  /**
   * Six fields of the custom text view type, assigned in name order like every other field.
   */
  @NonNull
  public final GoldCleatesTextViews tvAgreement;

  @NonNull
  public final GoldCleatesTextViews tvChildInfo;

  @NonNull
  public final GoldCleatesTextViews tvCreateAccount;

  @NonNull
  public final GoldCleatesTextViews tvGender;

  @NonNull
  public final GoldCleatesTextViews tvParentInfo;

  @NonNull
  public final GoldCleatesTextViews tvSwitchToParentPlayer;

  /**
   * Listener variable. It stays null until the subclass setter stores one, and getOnClickListener
   * returns whatever is stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * View model variable; getViewModel returns null until setViewModel has stored one.
   */
  @Bindable
  protected UserBasicInfoViewModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order of name, and a subclass passes views by
   * position. For example, swapping etEmail and etEmailParent still compiles, yet each field then
   * holds the other's view.
   */
  protected LayoutUserBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, MaterialButton btnCreateAccount, CheckBox checkbox, CardView cvFemale,
      CardView cvMale, TextInputEditText etDob, TextInputEditText etEmail,
      TextInputEditText etEmailParent, TextInputEditText etFirstName,
      TextInputEditText etFirstNameChild, TextInputEditText etLastName,
      TextInputEditText etLastNameChild, TextInputEditText etPassword, TextInputEditText etPhone,
      TextInputEditText etPhoneParent, View genderHorizontalLine, ImageView ivFemale,
      ImageView ivMale, TextInputLayout tilDob, TextInputLayout tilEmail,
      TextInputLayout tilEmailParent, TextInputLayout tilFirstName,
      TextInputLayout tilFirstNameChild, TextInputLayout tilLastName,
      TextInputLayout tilLastNameChild, TextInputLayout tilPassword, TextInputLayout tilPhone,
      TextInputLayout tilPhoneParent, GoldCleatesTextViews tvAgreement,
      GoldCleatesTextViews tvChildInfo, GoldCleatesTextViews tvCreateAccount,
      GoldCleatesTextViews tvGender, GoldCleatesTextViews tvParentInfo,
      GoldCleatesTextViews tvSwitchToParentPlayer) {
    // _localFieldCount is the number of observable fields the base class watches for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnCreateAccount = btnCreateAccount;
    this.checkbox = checkbox;
    this.cvFemale = cvFemale;
    this.cvMale = cvMale;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etEmailParent = etEmailParent;
    this.etFirstName = etFirstName;
    this.etFirstNameChild = etFirstNameChild;
    this.etLastName = etLastName;
    this.etLastNameChild = etLastNameChild;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPhoneParent = etPhoneParent;
    this.genderHorizontalLine = genderHorizontalLine;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.tilDob = tilDob;
    this.tilEmail = tilEmail;
    this.tilEmailParent = tilEmailParent;
    this.tilFirstName = tilFirstName;
    this.tilFirstNameChild = tilFirstNameChild;
    this.tilLastName = tilLastName;
    this.tilLastNameChild = tilLastNameChild;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tilPhoneParent = tilPhoneParent;
    this.tvAgreement = tvAgreement;
    this.tvChildInfo = tvChildInfo;
    this.tvCreateAccount = tvCreateAccount;
    this.tvGender = tvGender;
    this.tvParentInfo = tvParentInfo;
    this.tvSwitchToParentPlayer = tvSwitchToParentPlayer;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable UserBasicInfoViewModel viewModel);

  @Nullable
  public UserBasicInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a component installed through DataBindingUtil applies
    // without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_user_basic_info, adds it to root only when
    // attachToRoot is true, and returns the binding for the new hierarchy.
    return ViewDataBinding.<LayoutUserBasicInfoBinding>inflateInternal(inflater, R.layout.layout_user_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place getRoot() in a container itself.
    return ViewDataBinding.<LayoutUserBasicInfoBinding>inflateInternal(inflater, R.layout.layout_user_basic_info, null, false, component);
  }

  public static LayoutUserBasicInfoBinding bind(@NonNull View view) {
    // For a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere from layout_user_basic_info; the result is cast to this
    // type.
    return (LayoutUserBasicInfoBinding)bind(component, view, R.layout.layout_user_basic_info);
  }
}
