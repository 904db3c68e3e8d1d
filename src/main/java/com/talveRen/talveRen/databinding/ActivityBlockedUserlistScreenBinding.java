/*
 * Typed view holder for the blocked-user list screen layout. Each public final field is a view
 * from that layout, handed in once through the constructor and never reassigned. The static
 * inflate methods create the layout's views and return their binding, while bind wraps views that
 * already exist. The methods without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. The binding logic itself comes from a concrete subclass, which
 * supplies the views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class ActivityBlockedUserlistScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View noNetworkView;

  /**
   * There are ten placeholder views numbered 1 to 10. The constructor takes them in the order 1,
   * 10, 2 through 9, so positional arguments must follow that order, not numeric order.
   */
  @NonNull
  public final View notificationPlaceHoler1;

  @NonNull
  public final View notificationPlaceHoler10;

  @NonNull
  public final View notificationPlaceHoler2;

  @NonNull
  public final View notificationPlaceHoler3;

  @NonNull
  public final View notificationPlaceHoler4;

  @NonNull
  public final View notificationPlaceHoler5;

  @NonNull
  public final View notificationPlaceHoler6;

  @NonNull
  public final View notificationPlaceHoler7;

  @NonNull
  public final View notificationPlaceHoler8;

  @NonNull
  public final View notificationPlaceHoler9;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTopbar;

  /**
   * RecyclerView for the blocked users list. This class only holds the reference.
   */
  @NonNull
  public final RecyclerView rvBlockeduserlist;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvVideo;

  @NonNull
  public final GoldCleatesTextViews tvVideo1;

  /**
   * Views are taken positionally, so a subclass must pass them in exactly this parameter order.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityBlockedUserlistScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View noNetworkView, View notificationPlaceHoler1,
      View notificationPlaceHoler10, View notificationPlaceHoler2, View notificationPlaceHoler3,
      View notificationPlaceHoler4, View notificationPlaceHoler5, View notificationPlaceHoler6,
      View notificationPlaceHoler7, View notificationPlaceHoler8, View notificationPlaceHoler9,
      RelativeLayout rlBack, RelativeLayout rlTopbar, RecyclerView rvBlockeduserlist,
      ShimmerFrameLayout shimmerViewContainer, GoldCleatesTextViews tvBack,
      GoldCleatesTextViews tvVideo, GoldCleatesTextViews tvVideo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.noNetworkView = noNetworkView;
    this.notificationPlaceHoler1 = notificationPlaceHoler1;
    this.notificationPlaceHoler10 = notificationPlaceHoler10;
    this.notificationPlaceHoler2 = notificationPlaceHoler2;
    this.notificationPlaceHoler3 = notificationPlaceHoler3;
    this.notificationPlaceHoler4 = notificationPlaceHoler4;
    this.notificationPlaceHoler5 = notificationPlaceHoler5;
    this.notificationPlaceHoler6 = notificationPlaceHoler6;
    this.notificationPlaceHoler7 = notificationPlaceHoler7;
    this.notificationPlaceHoler8 = notificationPlaceHoler8;
    this.notificationPlaceHoler9 = notificationPlaceHoler9;
    this.rlBack = rlBack;
    this.rlTopbar = rlTopbar;
    this.rvBlockeduserlist = rvBlockeduserlist;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBack = tvBack;
    this.tvVideo = tvVideo;
    this.tvVideo1 = tvVideo1;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new views are added to
   * root.
   */
  @NonNull
  public static ActivityBlockedUserlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates
   * R.layout.activity_blocked_userlist_screen and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityBlockedUserlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedUserlistScreenBinding>inflateInternal(inflater, R.layout.activity_blocked_userlist_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityBlockedUserlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking a component. It passes a null root and false, so the views stay
   * detached.
   */
  @NonNull
  @Deprecated
  public static ActivityBlockedUserlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedUserlistScreenBinding>inflateInternal(inflater, R.layout.activity_blocked_userlist_screen, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating new views.
   */
  public static ActivityBlockedUserlistScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view under this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityBlockedUserlistScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBlockedUserlistScreenBinding)bind(component, view, R.layout.activity_blocked_userlist_screen);
  }
}
