/*
 * Declares the typed view fields and two bindable variables for R.layout.listview_notifications,
 * plus static factories that inflate or bind that layout. A subclass resolves the views and passes
 * them to the constructor, which assigns each final field once. mModel and mMCallback are only
 * read here; they are written through the abstract setters so the implementation can flag a
 * rebind. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.LatestFriendDataset;
import com.talveRen.talveRen.fragment.NotificationFragment;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivUserpic;

  @NonNull
  public final RelativeLayout relProfilepic;

  @NonNull
  public final RelativeLayout relText;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final RelativeLayout rlDecline;

  @NonNull
  public final GoldCleatesTextViews tvAccept;

  @NonNull
  public final GoldCleatesTextViews tvDecline;

  @NonNull
  public final GoldCleatesTextViews tvPostingtime;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  /**
   * Stays null until setModel runs.
   */
  @Bindable
  protected LatestFriendDataset mModel;

  /**
   * Passed together with the model to the username text binding.
   */
  @Bindable
  protected NotificationFragment.Notificationfragment_Listener mMCallback;

  /**
   * The local field count tells ViewDataBinding how many observable fields to track. The parameter
   * order must match the order the subclass passes its casts; swapping two views of the same type
   * would compile but wire the wrong view.
   */
  protected ListviewNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivUserpic, RelativeLayout relProfilepic, RelativeLayout relText,
      RelativeLayout rlAccept, RelativeLayout rlDecline, GoldCleatesTextViews tvAccept,
      GoldCleatesTextViews tvDecline, GoldCleatesTextViews tvPostingtime,
      GoldCleatesTextViews tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserpic = ivUserpic;
    this.relProfilepic = relProfilepic;
    this.relText = relText;
    this.rlAccept = rlAccept;
    this.rlDecline = rlDecline;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvPostingtime = tvPostingtime;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setModel(@Nullable LatestFriendDataset Model);

  @Nullable
  public LatestFriendDataset getModel() {
    return mModel;
  }

  public abstract void setMCallback(@Nullable NotificationFragment.Notificationfragment_Listener MCallback);

  @Nullable
  public NotificationFragment.Notificationfragment_Listener getMCallback() {
    return mMCallback;
  }

  @NonNull
  public static ListviewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only if attachToRoot is true. root may be null, in which
    // case LayoutInflater applies no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListviewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewNotificationsBinding>inflateInternal(inflater, R.layout.listview_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListviewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewNotificationsBinding>inflateInternal(inflater, R.layout.listview_notifications, null, false, component);
  }

  public static ListviewNotificationsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ListviewNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from listview_notifications.
    return (ListviewNotificationsBinding)bind(component, view, R.layout.listview_notifications);
  }
}
