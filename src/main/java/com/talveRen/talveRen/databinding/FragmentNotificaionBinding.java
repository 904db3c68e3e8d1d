/*
 * Gives typed access to the views of the fragment_notificaion layout, including a nested binding
 * for an included top bar, and offers static ways to inflate that layout or attach to a view
 * already built from it. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the overloads that do. Those end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_notificaion, and the bind overloads
 * follow the same pattern. The returned instance hands in every view through the protected
 * constructor, so the public final fields are fixed for the life of the binding.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class FragmentNotificaionBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view. The top bar's own views are reached through this
   * object, and its pending state and lifecycle are kept in step with this binding.
   */
  @NonNull
  public final TopBarLayoutBinding includeTopBar;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final View noNetworkView;

  /**
   * One of ten plain View fields numbered 1 to 10. Code that shows or hides them as a group has to
   * touch each field by name.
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
  public final RecyclerView rvNotifications;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GoldCleatesTextViews tvConnect;

  @NonNull
  public final GoldCleatesTextViews tvGot;

  @NonNull
  public final GoldCleatesTextViews tvVideo;

  @NonNull
  public final GoldCleatesTextViews tvVideo1;

  /**
   * Parameters follow sorted name order, so notificationPlaceHoler10 comes right after
   * notificationPlaceHoler1 and before notificationPlaceHoler2. Since most parameters share the
   * type View or GoldCleatesTextViews, a swap would compile and silently wire the wrong view.
   */
  protected FragmentNotificaionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding includeTopBar, ImageView ivContact, ProgressBar loadMoreProgressBar,
      View noNetworkView, View notificationPlaceHoler1, View notificationPlaceHoler10,
      View notificationPlaceHoler2, View notificationPlaceHoler3, View notificationPlaceHoler4,
      View notificationPlaceHoler5, View notificationPlaceHoler6, View notificationPlaceHoler7,
      View notificationPlaceHoler8, View notificationPlaceHoler9, RecyclerView rvNotifications,
      ShimmerFrameLayout shimmerViewContainer, GoldCleatesTextViews tvConnect,
      GoldCleatesTextViews tvGot, GoldCleatesTextViews tvVideo, GoldCleatesTextViews tvVideo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.ivContact = ivContact;
    this.loadMoreProgressBar = loadMoreProgressBar;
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
    this.rvNotifications = rvNotifications;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvConnect = tvConnect;
    this.tvGot = tvGot;
    this.tvVideo = tvVideo;
    this.tvVideo1 = tvVideo1;
  }

  @NonNull
  public static FragmentNotificaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as calling the four-argument form with the default component yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentNotificaionBinding>inflateInternal(inflater, R.layout.fragment_notificaion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentNotificaionBinding>inflateInternal(inflater, R.layout.fragment_notificaion, null, false, component);
  }

  public static FragmentNotificaionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificaionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the fragment_notificaion id, so it is
    // cast here to this type.
    return (FragmentNotificaionBinding)bind(component, view, R.layout.fragment_notificaion);
  }
}
