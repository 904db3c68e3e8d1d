/*
 * Gives typed access to the views of the fragment_profileviews layout, including a nested top bar
 * binding, and declares two bindable values, a text and a view count. Both values are stored in
 * protected fields that the getters read back. The setters are abstract, so a concrete subclass
 * decides how storing a value schedules a rebind. Static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and use
 * R.layout.fragment_profileviews throughout.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class FragmentProfileviewsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included top bar, whose own views are reached through this object.
   */
  @NonNull
  public final TopBarLayoutBinding includeTopBar;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final View noNetworkView;

  /**
   * One of ten plain View fields numbered 1 to 10 that share the notificationPlaceHoler names.
   * Each is set once by the constructor.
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
  public final RecyclerView rvProfileViews;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GoldCleatesTextViews tvNoViews;

  @NonNull
  public final GoldCleatesTextViews tvTotalCounts;

  /**
   * Holds the last value given to setTemp. It stays null until a setter stores something.
   */
  @Bindable
  protected String mTemp;

  /**
   * Holds the last count given to setTotalViews. As a Java int it starts at 0, so getTotalViews
   * returns 0 before any set.
   */
  @Bindable
  protected int mTotalViews;

  /**
   * Parameters are in sorted name order, so notificationPlaceHoler10 follows
   * notificationPlaceHoler1. Many share the type View, so a swap compiles but wires the wrong
   * view.
   */
  protected FragmentProfileviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding includeTopBar, ProgressBar loadMoreProgressBar, View noNetworkView,
      View notificationPlaceHoler1, View notificationPlaceHoler10, View notificationPlaceHoler2,
      View notificationPlaceHoler3, View notificationPlaceHoler4, View notificationPlaceHoler5,
      View notificationPlaceHoler6, View notificationPlaceHoler7, View notificationPlaceHoler8,
      View notificationPlaceHoler9, RecyclerView rvProfileViews,
      ShimmerFrameLayout shimmerViewContainer, GoldCleatesTextViews tvNoViews,
      GoldCleatesTextViews tvTotalCounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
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
    this.rvProfileViews = rvProfileViews;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNoViews = tvNoViews;
    this.tvTotalCounts = tvTotalCounts;
  }

  /**
   * Abstract, so storing the text and refreshing the bound views are left to the implementing
   * class.
   */
  public abstract void setTemp(@Nullable String temp);

  @Nullable
  public String getTemp() {
    // Returns the field directly, so the result is whatever was last stored, or null.
    return mTemp;
  }

  /**
   * Abstract, like setTemp. A negative count is not rejected at this level.
   */
  public abstract void setTotalViews(int totalViews);

  public int getTotalViews() {
    return mTotalViews;
  }

  @NonNull
  public static FragmentProfileviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as calling the four-argument form with the default component yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentProfileviewsBinding>inflateInternal(inflater, R.layout.fragment_profileviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentProfileviewsBinding>inflateInternal(inflater, R.layout.fragment_profileviews, null, false, component);
  }

  public static FragmentProfileviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the fragment_profileviews id, so it is
    // cast here to this type.
    return (FragmentProfileviewsBinding)bind(component, view, R.layout.fragment_profileviews);
  }
}
