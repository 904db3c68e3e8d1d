/*
 * Exposes every view of the view/like list bottom sheet as a typed final field, with no binding
 * variable. The static inflate and bind methods pass
 * R.layout.bottom_sheet_user_view_like_list_fragment to ViewDataBinding, which builds a binding
 * instance for that layout. That instance's constructor hands each view to the protected
 * constructor here, which stores it once. Since the class holds no variable, it has no setter or
 * getter, and callers fill the views directly through the fields. The overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

/**
 * Abstract so a subclass supplies the rebinding logic; the fields are final and assigned only in
 * the constructor, so the references stay fixed for the life of the binding.
 */
public abstract class BottomSheetUserViewLikeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewMain;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivHomeLike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llLikeUnlike;

  /**
   * As in the share-list binding, the placeholders run 1, 10, 2 … 9 in both the fields and the
   * constructor parameters, so they must be passed in that order, not in numeric order.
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
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUnlike;

  @NonNull
  public final RelativeLayout rlViewContainer;

  @NonNull
  public final RelativeLayout rlYouLike;

  @NonNull
  public final RecyclerView rvViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GoldCleatesTextViews tvLike;

  @NonNull
  public final GoldCleatesTextViews tvOnLike;

  @NonNull
  public final GoldCleatesTextViews tvOnUnlike;

  @NonNull
  public final GoldCleatesTextViews tvTotalLikes;

  @NonNull
  public final GoldCleatesTextViews tvTotalViews;

  @NonNull
  public final GoldCleatesTextViews tvViewEmptyText;

  @NonNull
  public final View viSaveSearch;

  /**
   * Matched by position only, with long runs of the same type (ten plain Views, six
   * RelativeLayouts, six GoldCleatesTextViews), so a swapped pair compiles but binds the wrong
   * views.
   */
  protected BottomSheetUserViewLikeListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardViewMain, ImageView ivCross, ImageView ivHomeLike,
      ImageView ivLike, ImageView ivView, LinearLayout llLikeUnlike,
      View notificationPlaceHoler1, View notificationPlaceHoler10, View notificationPlaceHoler2,
      View notificationPlaceHoler3, View notificationPlaceHoler4, View notificationPlaceHoler5,
      View notificationPlaceHoler6, View notificationPlaceHoler7, View notificationPlaceHoler8,
      View notificationPlaceHoler9, RelativeLayout rlBottom, RelativeLayout rlLike,
      RelativeLayout rlTop, RelativeLayout rlUnlike, RelativeLayout rlViewContainer,
      RelativeLayout rlYouLike, RecyclerView rvViewContainer, ShimmerFrameLayout shimmerViewContainer,
      GoldCleatesTextViews tvLike, GoldCleatesTextViews tvOnLike, GoldCleatesTextViews tvOnUnlike,
      GoldCleatesTextViews tvTotalLikes, GoldCleatesTextViews tvTotalViews,
      GoldCleatesTextViews tvViewEmptyText, View viSaveSearch) {
    // Must precede the field assignments; it records the component, the root and the count of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMain = cardViewMain;
    this.ivCross = ivCross;
    this.ivHomeLike = ivHomeLike;
    this.ivLike = ivLike;
    this.ivView = ivView;
    this.llLikeUnlike = llLikeUnlike;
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
    this.rlBottom = rlBottom;
    this.rlLike = rlLike;
    this.rlTop = rlTop;
    this.rlUnlike = rlUnlike;
    this.rlViewContainer = rlViewContainer;
    this.rlYouLike = rlYouLike;
    this.rvViewContainer = rvViewContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvLike = tvLike;
    this.tvOnLike = tvOnLike;
    this.tvOnUnlike = tvOnUnlike;
    this.tvTotalLikes = tvTotalLikes;
    this.tvTotalViews = tvTotalViews;
    this.tvViewEmptyText = tvViewEmptyText;
    this.viSaveSearch = viSaveSearch;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the inflated tree to root;
   * the default component is filled in before delegating.
   */
  @NonNull
  public static BottomSheetUserViewLikeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserViewLikeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding object is built; the type argument only sets the
    // declared return type.
    return ViewDataBinding.<BottomSheetUserViewLikeListFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_view_like_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static BottomSheetUserViewLikeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserViewLikeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, matching the detached result of the one-argument
    // overload.
    return ViewDataBinding.<BottomSheetUserViewLikeListFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_view_like_list_fragment, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from this same layout.
   */
  public static BottomSheetUserViewLikeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUserViewLikeListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so the cast narrows it to this
    // class.
    return (BottomSheetUserViewLikeListFragmentBinding)bind(component, view, R.layout.bottom_sheet_user_view_like_list_fragment);
  }
}
