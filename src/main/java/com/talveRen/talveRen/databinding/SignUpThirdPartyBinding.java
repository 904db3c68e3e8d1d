/*
 * Holds typed references to the views of the sign_up_third_party layout, so callers reach each
 * view through a field instead of looking it up by id. The static inflate methods build a new view
 * tree from that layout, and bind attaches to a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Every path ends in ViewDataBinding, which creates the concrete subclass, and that subclass calls
 * the protected constructor with the views it resolved.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class SignUpThirdPartyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final GoldCleatesTextViews tvEmail;

  @NonNull
  public final GoldCleatesTextViews tvFacebook;

  @NonNull
  public final GoldCleatesTextViews tvInstagram;

  @NonNull
  public final GoldCleatesTextViews tvPhone;

  @NonNull
  public final GoldCleatesTextViews tvSignupLogin;

  @NonNull
  public final GoldCleatesTextViews tvTopDescription;

  @NonNull
  public final GoldCleatesTextViews tvTwitter;

  /**
   * Each view argument arrives already resolved and cast by the subclass; the constructor only
   * stores it, and _localFieldCount goes unchanged to the superclass.
   */
  protected SignUpThirdPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootView, View leftLine, View rightLine, GoldCleatesTextViews tvEmail,
      GoldCleatesTextViews tvFacebook, GoldCleatesTextViews tvInstagram,
      GoldCleatesTextViews tvPhone, GoldCleatesTextViews tvSignupLogin,
      GoldCleatesTextViews tvTopDescription, GoldCleatesTextViews tvTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvEmail = tvEmail;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvPhone = tvPhone;
    this.tvSignupLogin = tvSignupLogin;
    this.tvTopDescription = tvTopDescription;
    this.tvTwitter = tvTwitter;
  }

  @NonNull
  public static SignUpThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<SignUpThirdPartyBinding>inflateInternal(inflater, R.layout.sign_up_third_party, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for when there is no parent view; it still uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<SignUpThirdPartyBinding>inflateInternal(inflater, R.layout.sign_up_third_party, null, false, component);
  }

  public static SignUpThirdPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpThirdPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from sign_up_third_party, because the layout id
    // passed here picks which binding class is returned.
    return (SignUpThirdPartyBinding)bind(component, view, R.layout.sign_up_third_party);
  }
}
