/*
 * Holds typed references to the views of the activity_blockedlist_screen layout, plus the
 * BlockedSearchUserListViewModel bound to it. The static inflate and bind methods are the entry
 * points. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with this layout
 * resource and cast the result to this type. The constructor only stores the views it is given. A
 * subclass supplies those views and implements setViewModel, and getViewModel reads back the
 * mViewModel field that setViewModel writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;
import com.talveRen.talveRen.viewModels.BlockedSearchUserListViewModel;

import pro.views.GoldCleatesTextViews;

/**
 * The constructor is protected, so callers get instances only through the static factories below
 * and reach views through the public final fields.
 */
public abstract class ActivityBlockedlistScreenBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUsername;

  /**
   * The ten notificationPlaceHoler fields are declared as 1, 10, 2 … 9 rather than in numeric
   * order, and the constructor parameters follow that same order, so adding or removing one means
   * changing both lists at the same position.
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

  @NonNull
  public final RecyclerView rvBlockeduser;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvBlockedlist;

  @NonNull
  public final GoldCleatesTextViews tvBlockedusers;

  @Bindable
  protected BlockedSearchUserListViewModel mViewModel;

  /**
   * Views are assigned by position, so a caller must pass them in exactly this parameter order or
   * fields end up holding the wrong views; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityBlockedlistScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText etUsername, ImageView ivBack, ImageView ivUsername,
      View notificationPlaceHoler1, View notificationPlaceHoler10, View notificationPlaceHoler2,
      View notificationPlaceHoler3, View notificationPlaceHoler4, View notificationPlaceHoler5,
      View notificationPlaceHoler6, View notificationPlaceHoler7, View notificationPlaceHoler8,
      View notificationPlaceHoler9, RelativeLayout rlBack, RelativeLayout rlTopbar,
      RecyclerView rvBlockeduser, ShimmerFrameLayout shimmerViewContainer, GoldCleatesTextViews tvBack,
      GoldCleatesTextViews tvBlockedlist, GoldCleatesTextViews tvBlockedusers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivUsername = ivUsername;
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
    this.rvBlockeduser = rvBlockeduser;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBack = tvBack;
    this.tvBlockedlist = tvBlockedlist;
    this.tvBlockedusers = tvBlockedusers;
  }

  /**
   * The subclass stores the model, marks bindings dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable BlockedSearchUserListViewModel viewModel);

  @Nullable
  public BlockedSearchUserListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view, as with LayoutInflater.
   */
  @NonNull
  public static ActivityBlockedlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_blockedlist_screen and returns the binding the
    // library associates with that layout, cast to this type.
    return ViewDataBinding.<ActivityBlockedlistScreenBinding>inflateInternal(inflater, R.layout.activity_blockedlist_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, as the four-argument form below passes null and
   * false.
   */
  @NonNull
  public static ActivityBlockedlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedlistScreenBinding>inflateInternal(inflater, R.layout.activity_blockedlist_screen, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityBlockedlistScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedlistScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed to bind selecting this layout's binding, so the view
    // must come from activity_blockedlist_screen.
    return (ActivityBlockedlistScreenBinding)bind(component, view, R.layout.activity_blockedlist_screen);
  }
}
