/*
 * Declares the typed binding for a follower row in the listview_user_profile_followers layout. It
 * exposes eleven views as final fields and holds a bindable ProUserProfileFollowersMetaData model.
 * The static inflate and bind methods create a binding for that layout, or attach one to an
 * existing view, through ViewDataBinding. The subclass implements setModel and fills the views
 * from the model on each rebind.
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
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.pojo.ProUserProfileFollowersMetaData;
import pro.views.GoldCleatesTextViews;

public abstract class ListviewUserProfileFollowersBinding extends ViewDataBinding {
  /**
   * In the subclass this view receives the whole model through setConnection, not a single
   * property.
   */
  @NonNull
  public final ImageView ivConnection;

  /**
   * The avatar view; the subclass passes it the model's userAvatar through setSourceImage.
   */
  @NonNull
  public final RoundedImageView ivUserFriendsPic;

  @NonNull
  public final ImageView ivUserType;

  /**
   * This view and the next three are mapped by id only; the subclass writes no model values into
   * them.
   */
  @NonNull
  public final RelativeLayout relProfilepic;

  @NonNull
  public final RelativeLayout relText;

  @NonNull
  public final RelativeLayout rlInvites;

  @NonNull
  public final GoldCleatesTextViews tvBlocked;

  /**
   * The dot and follow views get the same following value, so the subclass shows or hides them
   * together.
   */
  @NonNull
  public final GoldCleatesTextViews tvDot;

  @NonNull
  public final GoldCleatesTextViews tvFollow;

  /**
   * Shows the userTypeName of the model's userType, or is cleared when either is null.
   */
  @NonNull
  public final GoldCleatesTextViews tvUserType;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  /**
   * Current follower model, set through setModel; it is null until the first set and whenever null
   * is passed in.
   */
  @Bindable
  protected ProUserProfileFollowersMetaData mModel;

  /**
   * The subclass passes each view already cast from its mapped slot, so these parameters must stay
   * in the same order as that call.
   */
  protected ListviewUserProfileFollowersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConnection, RoundedImageView ivUserFriendsPic,
      ImageView ivUserType, RelativeLayout relProfilepic, RelativeLayout relText,
      RelativeLayout rlInvites, GoldCleatesTextViews tvBlocked,
      GoldCleatesTextViews tvDot,
      GoldCleatesTextViews tvFollow,
      GoldCleatesTextViews tvUserType,
      GoldCleatesTextViews tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnection = ivConnection;
    this.ivUserFriendsPic = ivUserFriendsPic;
    this.ivUserType = ivUserType;
    this.relProfilepic = relProfilepic;
    this.relText = relText;
    this.rlInvites = rlInvites;
    this.tvBlocked = tvBlocked;
    this.tvDot = tvDot;
    this.tvFollow = tvFollow;
    this.tvUserType = tvUserType;
    this.tvUsername = tvUsername;
  }

  public abstract void setModel(@Nullable ProUserProfileFollowersMetaData model);

  @Nullable
  public ProUserProfileFollowersMetaData getModel() {
    return mModel;
  }

  @NonNull
  public static ListviewUserProfileFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that the three-argument form matches the four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewUserProfileFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listview_user_profile_followers and returns the binding the library creates for
    // that layout.
    return ViewDataBinding.<ListviewUserProfileFollowersBinding>inflateInternal(inflater, R.layout.listview_user_profile_followers, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewUserProfileFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewUserProfileFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row comes back detached and gets no parent
    // layout params.
    return ViewDataBinding.<ListviewUserProfileFollowersBinding>inflateInternal(inflater, R.layout.listview_user_profile_followers, null, false, component);
  }

  @NonNull
  public static ListviewUserProfileFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewUserProfileFollowersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view
    // before the cast.
    return (ListviewUserProfileFollowersBinding)bind(component, view, R.layout.listview_user_profile_followers);
  }
}
