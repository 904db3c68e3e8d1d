/*
 * Abstract binding for the blocked-user list item. It exposes the item's image views, containers
 * and text views, and holds one bindable model of type Blocked_user_list_Dataset. The static
 * inflate and bind factories pass list_item_blocked_user to the ViewDataBinding helpers and cast
 * the result to this type. Concrete subclasses implement setModel, which decides how model changes
 * reach the views.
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
import com.talveRen.talveRen.dataset.Blocked_user_list_Dataset;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.views.GoldCleatesTextViews;

public abstract class ListItemBlockedUserBinding extends ViewDataBinding {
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
  public final GoldCleatesTextViews tvFollow;

  @NonNull
  public final GoldCleatesTextViews tvUserType;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  /**
   * Holds the model last given to setModel and returned by getModel; it may be null.
   */
  @Bindable
  protected Blocked_user_list_Dataset mModel;

  /**
   * The subclass supplies each view from its mapped slots, along with the number of fields it
   * observes.
   */
  protected ListItemBlockedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConnection, RoundedImageView ivUserFriendsPic,
      ImageView ivUserType, RelativeLayout relProfilepic, RelativeLayout relText,
      RelativeLayout rlInvites, RelativeLayout rlMain, GoldCleatesTextViews tvBlocked,
      GoldCleatesTextViews tvFollow, GoldCleatesTextViews tvUserType,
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
    this.tvFollow = tvFollow;
    this.tvUserType = tvUserType;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract: the concrete subclass stores the model and schedules rebinding.
   */
  public abstract void setModel(@Nullable Blocked_user_list_Dataset model);

  @Nullable
  public Blocked_user_list_Dataset getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ListItemBlockedUserBinding>inflateInternal(inflater, R.layout.list_item_blocked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ListItemBlockedUserBinding>inflateInternal(inflater, R.layout.list_item_blocked_user, null, false, component);
  }

  public static ListItemBlockedUserBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlockedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of list_item_blocked_user.
    return (ListItemBlockedUserBinding)bind(component, view, R.layout.list_item_blocked_user);
  }
}
