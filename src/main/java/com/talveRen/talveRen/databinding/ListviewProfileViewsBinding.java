/*
 * Declares the typed view fields and the bindable model for R.layout.listview_profile_views, with
 * static factories that inflate or bind that layout. The subclass resolves every view and passes
 * it to the constructor, which assigns each final field once. mModel is read through getModel and
 * changed only through the abstract setModel, so the implementation can mark it dirty. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.ProfileViewsDataSet;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewProfileViewsBinding extends ViewDataBinding {
  /**
   * Found by id only; no binding expression writes to it.
   */
  @NonNull
  public final ImageView ivConnection;

  @NonNull
  public final RoundedImageView ivUserFriendsPic;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final RelativeLayout relProfilepic;

  @NonNull
  public final RelativeLayout relText;

  @NonNull
  public final RelativeLayout rlInvites;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final GoldCleatesTextViews tvBlocked;

  @NonNull
  public final GoldCleatesTextViews tvDot;

  @NonNull
  public final GoldCleatesTextViews tvFollow;

  @NonNull
  public final GoldCleatesTextViews tvUserType;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  /**
   * Stays null until setModel runs. With a null model, the implementation binds zero ints and null
   * strings.
   */
  @Bindable
  protected ProfileViewsDataSet mModel;

  /**
   * The parameter order must match the order of the subclass's casts. Swapping two views of the
   * same type would compile but wire the wrong view.
   */
  protected ListviewProfileViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnection, RoundedImageView ivUserFriendsPic, ImageView ivUserType,
      RelativeLayout relProfilepic, RelativeLayout relText, RelativeLayout rlInvites,
      RelativeLayout rlMain, GoldCleatesTextViews tvBlocked, GoldCleatesTextViews tvDot,
      GoldCleatesTextViews tvFollow, GoldCleatesTextViews tvUserType, GoldCleatesTextViews tvUsername
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnection = ivConnection;
    this.ivUserFriendsPic = ivUserFriendsPic;
    this.ivUserType = ivUserType;
    this.relProfilepic = relProfilepic;
    this.relText = relText;
    this.rlInvites = rlInvites;
    this.rlMain = rlMain;
    this.tvBlocked = tvBlocked;
    this.tvDot = tvDot;
    this.tvFollow = tvFollow;
    this.tvUserType = tvUserType;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so the implementation can flag the model bit and request a rebind.
   */
  public abstract void setModel(@Nullable ProfileViewsDataSet Model);

  @Nullable
  public ProfileViewsDataSet getModel() {
    return mModel;
  }

  @NonNull
  public static ListviewProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case LayoutInflater applies no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListviewProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewProfileViewsBinding>inflateInternal(inflater, R.layout.listview_profile_views, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewProfileViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListviewProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewProfileViewsBinding>inflateInternal(inflater, R.layout.listview_profile_views, null, false, component);
  }

  public static ListviewProfileViewsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ListviewProfileViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from listview_profile_views.
    return (ListviewProfileViewsBinding)bind(component, view, R.layout.listview_profile_views);
  }
}
