/*
 * Abstract binding for the blocked-search-user list item. It exposes the item's image views,
 * containers and text views, and holds one bindable model of type BlockedSearchUserDataset. The
 * static inflate and bind factories pass list_item_blocked_search_user to the ViewDataBinding
 * helpers and cast the result to this type. The concrete subclass implements setModel and writes
 * the model's fields into the views.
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
import com.talveRen.talveRen.dataset.BlockedSearchUserDataset;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.views.GoldCleatesTextViews;

public abstract class ListItemBlockedSearchUserBinding extends ViewDataBinding {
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
   * Holds the model last given to setModel and returned by getModel; it can be null, and then the
   * bound views receive null text or image values.
   */
  @Bindable
  protected BlockedSearchUserDataset mModel;

  /**
   * Every view is received from the subclass, which pulls it out of the mapped slot array.
   */
  protected ListItemBlockedSearchUserBinding(Object _bindingComponent, View _root,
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
   * The subclass stores the model, marks it dirty and requests a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setModel(@Nullable BlockedSearchUserDataset model);

  @Nullable
  public BlockedSearchUserDataset getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemBlockedSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlockedSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ListItemBlockedSearchUserBinding>inflateInternal(inflater, R.layout.list_item_blocked_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBlockedSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlockedSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ListItemBlockedSearchUserBinding>inflateInternal(inflater, R.layout.list_item_blocked_search_user, null, false, component);
  }

  public static ListItemBlockedSearchUserBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlockedSearchUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of list_item_blocked_search_user.
    return (ListItemBlockedSearchUserBinding)bind(component, view, R.layout.list_item_blocked_search_user);
  }
}
