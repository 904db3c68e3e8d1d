/*
 * Defines the view-binding type for the bottom_sheet_user_comment_list_fragment layout. It holds
 * one final reference per view with an id, a nested binding for the included tutorial keyboard,
 * and a bindable view model. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and fill
 * in the default component when the caller gives none. How the view model reaches the views is
 * left to the concrete subclass through the abstract setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.viewModels.BottomSheetCommentListViewModel;

import pro.views.GoldCleatesTextViews;

/**
 * Every view field is final and set once in the constructor, so the binding cannot be re-pointed
 * at other views after creation.
 */
public abstract class BottomSheetUserCommentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip emojiCategorytab;

  @NonNull
  public final ViewPager emojiKeyboard;

  @NonNull
  public final EdittextWithImages etComment;

  @NonNull
  public final EdittextWithImages etEditComment;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivCustomEmoji;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditCustomEmoji;

  @NonNull
  public final ImageView ivGlobe;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final LinearLayout liCommentSend;

  @NonNull
  public final RelativeLayout llEmoji;

  @NonNull
  public final RelativeLayout llInputContainer;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout llTopHeader;

  /**
   * There are ten placeholder fields. The constructor takes them in the order 1, 10, 2 through 9,
   * not in numeric order, so callers must pass them exactly in that order.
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
  public final RelativeLayout rlEditComment;

  @NonNull
  public final RelativeLayout rlEditCustomEmoji;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlListview;

  @NonNull
  public final RelativeLayout rlPagestrip;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlViewpager;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * This field is a nested binding object, not a View, so its own views are reached through it.
   */
  @NonNull
  public final LayoutTutorialKeyboardBinding tutorialKeyboard;

  @NonNull
  public final GoldCleatesTextViews tvCancel;

  @NonNull
  public final GoldCleatesTextViews tvCommentMax;

  @NonNull
  public final GoldCleatesTextViews tvCommentcount;

  @NonNull
  public final GoldCleatesTextViews tvCustomEmoji;

  @NonNull
  public final GoldCleatesTextViews tvEditCommentMax;

  @NonNull
  public final GoldCleatesTextViews tvEditCustomEmoji;

  @NonNull
  public final GoldCleatesTextViews tvSend;

  @NonNull
  public final GoldCleatesTextViews tvSpace;

  @NonNull
  public final GoldCleatesTextViews tvUpdate;

  @NonNull
  public final GoldCleatesTextViews tvVideo;

  @NonNull
  public final View viSaveSearch;

  @Bindable
  protected BottomSheetCommentListViewModel mViewModel;

  /**
   * The parameters are matched to fields by position only. Many share a type (fourteen
   * RelativeLayouts, eleven Views, ten GoldCleatesTextViews), so swapping two of them still
   * compiles but wires the wrong view to a field. _localFieldCount tells the base class how many
   * observed field slots to reserve.
   */
  protected BottomSheetUserCommentListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagerSlidingTabStrip emojiCategorytab, ViewPager emojiKeyboard,
      EdittextWithImages etComment, EdittextWithImages etEditComment, ImageView ivComment,
      ImageView ivCross, ImageView ivCustomEmoji, ImageView ivDelete, ImageView ivEditCustomEmoji,
      ImageView ivGlobe, View keyboardView, LinearLayout liCommentSend, RelativeLayout llEmoji,
      RelativeLayout llInputContainer, RelativeLayout llTop, RelativeLayout llTopHeader,
      View notificationPlaceHoler1, View notificationPlaceHoler10, View notificationPlaceHoler2,
      View notificationPlaceHoler3, View notificationPlaceHoler4, View notificationPlaceHoler5,
      View notificationPlaceHoler6, View notificationPlaceHoler7, View notificationPlaceHoler8,
      View notificationPlaceHoler9, RelativeLayout rlBottom, RelativeLayout rlEditComment,
      RelativeLayout rlEditCustomEmoji, RelativeLayout rlEmoji, RelativeLayout rlListview,
      RelativeLayout rlPagestrip, RelativeLayout rlRoot, RelativeLayout rlViewpager,
      RecyclerView rvComment, ShimmerFrameLayout shimmerViewContainer,
      LayoutTutorialKeyboardBinding tutorialKeyboard, GoldCleatesTextViews tvCancel,
      GoldCleatesTextViews tvCommentMax, GoldCleatesTextViews tvCommentcount,
      GoldCleatesTextViews tvCustomEmoji, GoldCleatesTextViews tvEditCommentMax,
      GoldCleatesTextViews tvEditCustomEmoji, GoldCleatesTextViews tvSend,
      GoldCleatesTextViews tvSpace, GoldCleatesTextViews tvUpdate, GoldCleatesTextViews tvVideo,
      View viSaveSearch) {
    // The base class must be initialised before any field is assigned, as Java requires super to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiCategorytab = emojiCategorytab;
    this.emojiKeyboard = emojiKeyboard;
    this.etComment = etComment;
    this.etEditComment = etEditComment;
    this.ivComment = ivComment;
    this.ivCross = ivCross;
    this.ivCustomEmoji = ivCustomEmoji;
    this.ivDelete = ivDelete;
    this.ivEditCustomEmoji = ivEditCustomEmoji;
    this.ivGlobe = ivGlobe;
    this.keyboardView = keyboardView;
    this.liCommentSend = liCommentSend;
    this.llEmoji = llEmoji;
    this.llInputContainer = llInputContainer;
    this.llTop = llTop;
    this.llTopHeader = llTopHeader;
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
    this.rlEditComment = rlEditComment;
    this.rlEditCustomEmoji = rlEditCustomEmoji;
    this.rlEmoji = rlEmoji;
    this.rlListview = rlListview;
    this.rlPagestrip = rlPagestrip;
    this.rlRoot = rlRoot;
    this.rlViewpager = rlViewpager;
    this.rvComment = rvComment;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tutorialKeyboard = tutorialKeyboard;
    this.tvCancel = tvCancel;
    this.tvCommentMax = tvCommentMax;
    this.tvCommentcount = tvCommentcount;
    this.tvCustomEmoji = tvCustomEmoji;
    this.tvEditCommentMax = tvEditCommentMax;
    this.tvEditCustomEmoji = tvEditCustomEmoji;
    this.tvSend = tvSend;
    this.tvSpace = tvSpace;
    this.tvUpdate = tvUpdate;
    this.tvVideo = tvVideo;
    this.viSaveSearch = viSaveSearch;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is allowed and leaves the
   * bound text empty on the next pass.
   */
  public abstract void setViewModel(@Nullable BottomSheetCommentListViewModel viewModel);

  @Nullable
  public BottomSheetCommentListViewModel getViewModel() {
    // This returns whatever was last passed to setViewModel, or null if it was never called.
    return mViewModel;
  }

  /**
   * The attachToRoot flag follows LayoutInflater rules: when it is true and root is non-null, the
   * inflated view is added to root. Otherwise root is only used for layout parameters.
   */
  @NonNull
  public static BottomSheetUserCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id. The generic argument fixes the
    // return type, so no cast is needed.
    return ViewDataBinding.<BottomSheetUserCommentListFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_comment_list_fragment, root, attachToRoot, component);
  }

  /**
   * This overload attaches to no parent, so the returned root has no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static BottomSheetUserCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add binding.getRoot() to a parent
    // itself.
    return ViewDataBinding.<BottomSheetUserCommentListFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_comment_list_fragment, null, false, component);
  }

  /**
   * The view must be the root of an already inflated bottom_sheet_user_comment_list_fragment
   * layout.
   */
  public static BottomSheetUserCommentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUserCommentListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout. The layout id is passed so
    // the matching binding class is chosen.
    return (BottomSheetUserCommentListFragmentBinding)bind(component, view, R.layout.bottom_sheet_user_comment_list_fragment);
  }
}
