/*
 * Exposes every view of the share-list bottom sheet as a typed final field, plus one bindable
 * BottomSheetUserShareListViewModel variable. The static inflate and bind methods pass
 * R.layout.bottom_sheet_user_share_list_fragment to ViewDataBinding, which builds a binding
 * instance for that layout. That instance's constructor hands each located view to the protected
 * constructor here, which stores it once. Callers then supply the view model through setViewModel,
 * which a subclass implements, and read it back with getViewModel. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.viewModels.BottomSheetUserShareListViewModel;

import pro.views.GoldCleatesTextViews;

/**
 * Abstract because setViewModel and the rebinding work belong to a subclass; every view field is
 * final and set only in the constructor, so the references never change for the life of the
 * binding.
 */
public abstract class BottomSheetUserShareListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView WVLinkedIn;

  @NonNull
  public final EdittextWithImages etSharecomment;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGc;

  @NonNull
  public final ImageView ivLinkedIn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout liSharecomment;

  @NonNull
  public final RelativeLayout llInputContainer;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout llTopHeader;

  @NonNull
  public final ProgressBar loadingMoreProgressBar;

  @NonNull
  public final LoginButton loginButton;

  /**
   * The ten placeholder views are declared in the order 1, 10, 2 … 9, not in numeric order, and
   * the constructor parameters follow the same order, so any caller that passes them in numeric
   * order shifts every placeholder by one slot.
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
  public final RelativeLayout rlGcfb;

  @NonNull
  public final RelativeLayout rlListview;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlSharevideo;

  @NonNull
  public final RecyclerView rvShareContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvCommentMax;

  @NonNull
  public final GoldCleatesTextViews tvSend;

  @NonNull
  public final GoldCleatesTextViews tvSharecount;

  @NonNull
  public final GoldCleatesTextViews tvSharevideo;

  @NonNull
  public final GoldCleatesTextViews tvVideo;

  @NonNull
  public final View viSaveSearch;

  /**
   * Written only by the subclass's setViewModel; it stays null until then, so getViewModel returns
   * null before a view model is set.
   */
  @Bindable
  protected BottomSheetUserShareListViewModel mViewModel;

  /**
   * Parameters are matched by position alone, and many share a type (seven plain Views after
   * loginButton, six ImageViews in a row), so swapping two compiles fine but wires the wrong
   * views; _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected BottomSheetUserShareListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView WVLinkedIn, EdittextWithImages etSharecomment,
      ImageView ivCross, ImageView ivFacebook, ImageView ivGc, ImageView ivLinkedIn,
      ImageView ivShare, ImageView ivTwitter, LinearLayout liSharecomment,
      RelativeLayout llInputContainer, RelativeLayout llTop, RelativeLayout llTopHeader,
      ProgressBar loadingMoreProgressBar, LoginButton loginButton, View notificationPlaceHoler1,
      View notificationPlaceHoler10, View notificationPlaceHoler2, View notificationPlaceHoler3,
      View notificationPlaceHoler4, View notificationPlaceHoler5, View notificationPlaceHoler6,
      View notificationPlaceHoler7, View notificationPlaceHoler8, View notificationPlaceHoler9,
      RelativeLayout rlGcfb, RelativeLayout rlListview, RelativeLayout rlMiddle,
      RelativeLayout rlSharevideo, RecyclerView rvShareContainer, ShimmerFrameLayout shimmerViewContainer,
      TextView tvCommentMax, GoldCleatesTextViews tvSend, GoldCleatesTextViews tvSharecount,
      GoldCleatesTextViews tvSharevideo, GoldCleatesTextViews tvVideo, View viSaveSearch) {
    // Must run before the field assignments because Java requires the superclass constructor
    // first; it records the component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.WVLinkedIn = WVLinkedIn;
    this.etSharecomment = etSharecomment;
    this.ivCross = ivCross;
    this.ivFacebook = ivFacebook;
    this.ivGc = ivGc;
    this.ivLinkedIn = ivLinkedIn;
    this.ivShare = ivShare;
    this.ivTwitter = ivTwitter;
    this.liSharecomment = liSharecomment;
    this.llInputContainer = llInputContainer;
    this.llTop = llTop;
    this.llTopHeader = llTopHeader;
    this.loadingMoreProgressBar = loadingMoreProgressBar;
    this.loginButton = loginButton;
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
    this.rlGcfb = rlGcfb;
    this.rlListview = rlListview;
    this.rlMiddle = rlMiddle;
    this.rlSharevideo = rlSharevideo;
    this.rvShareContainer = rvShareContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvCommentMax = tvCommentMax;
    this.tvSend = tvSend;
    this.tvSharecount = tvSharecount;
    this.tvSharevideo = tvSharevideo;
    this.tvVideo = tvVideo;
    this.viSaveSearch = viSaveSearch;
  }

  /**
   * Accepts null; the implementation decides how a new value reaches the views.
   */
  public abstract void setViewModel(@Nullable BottomSheetUserShareListViewModel viewModel);

  @Nullable
  public BottomSheetUserShareListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree, and attachToRoot true also adds the
   * tree to root; the default component is filled in before delegating.
   */
  @NonNull
  public static BottomSheetUserShareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserShareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the declared return type; which binding object comes back
    // depends on the layout id passed here.
    return ViewDataBinding.<BottomSheetUserShareListFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_share_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned detached and no parent layout parameters are
   * applied to its root.
   */
  @NonNull
  public static BottomSheetUserShareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserShareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUserShareListFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_share_list_fragment, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from this same layout, since the layout
   * id is the only thing that ties the two together.
   */
  public static BottomSheetUserShareListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUserShareListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so the cast narrows it to this
    // class.
    return (BottomSheetUserShareListFragmentBinding)bind(component, view, R.layout.bottom_sheet_user_share_list_fragment);
  }
}
