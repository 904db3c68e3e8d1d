/*
 * Abstract binding for the listview_blocked_search_user layout that only holds typed references to
 * its twelve views and declares no bindable variables. Callers fill the views themselves through
 * these fields. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and these return the generated concrete class, which
 * supplies the views to the constructor.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewBlockedSearchUserBinding extends ViewDataBinding {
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

  /**
   * The concrete class passes the layout's root view here (bindings index 0).
   */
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
   * The views arrive already resolved by the subclass from its bindings array, and each is stored
   * unchanged in its final field. The local field count is passed on to ViewDataBinding.
   */
  protected ListviewBlockedSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConnection, RoundedImageView ivUserFriendsPic,
      ImageView ivUserType, RelativeLayout relProfilepic, RelativeLayout relText,
      RelativeLayout rlInvites, RelativeLayout rlMain, GoldCleatesTextViews tvBlocked,
      GoldCleatesTextViews tvDot, GoldCleatesTextViews tvFollow, GoldCleatesTextViews tvUserType,
      GoldCleatesTextViews tvUsername) {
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

  @NonNull
  public static ListviewBlockedSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewBlockedSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to listview_blocked_search_user; inflating a different
    // layout would not produce this type.
    return ViewDataBinding.<ListviewBlockedSearchUserBinding>inflateInternal(inflater, R.layout.listview_blocked_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewBlockedSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewBlockedSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ListviewBlockedSearchUserBinding>inflateInternal(inflater, R.layout.listview_blocked_search_user, null, false, component);
  }

  public static ListviewBlockedSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewBlockedSearchUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a listview_blocked_search_user layout for this cast to succeed.
    return (ListviewBlockedSearchUserBinding)bind(component, view, R.layout.listview_blocked_search_user);
  }
}
