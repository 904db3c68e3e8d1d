/*
 * Declares the views of the fragment_singlevideo layout as public final fields and holds a
 * bindable SingleVideoViewModel reference for the concrete subclass to set. The protected
 * constructor receives each view already resolved and stores it. Static inflate and bind methods
 * create or attach the binding. The non-deprecated forms pass DataBindingUtil's default component
 * on to the forms that take a component explicitly.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.viewModels.SingleVideoViewModel;

import pro.views.GoldCleatesTextViews;

public abstract class FragmentSinglevideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout liHome;

  @NonNull
  public final View noNetworkView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final RecyclerView rvSingleVideo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  /**
   * Written only through the abstract setViewModel. getViewModel reads it back and may return
   * null.
   */
  @Bindable
  protected SingleVideoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected FragmentSinglevideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout liHome, View noNetworkView, RelativeLayout rlBack,
      RelativeLayout rlTopbar, RecyclerView rvSingleVideo, ShimmerFrameLayout shimmerViewContainer,
      GoldCleatesTextViews tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.liHome = liHome;
    this.noNetworkView = noNetworkView;
    this.rlBack = rlBack;
    this.rlTopbar = rlTopbar;
    this.rvSingleVideo = rvSingleVideo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBack = tvBack;
  }

  public abstract void setViewModel(@Nullable SingleVideoViewModel viewModel);

  @Nullable
  public SingleVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentSinglevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinglevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_singlevideo and returns the binding made for it.
    // The component is the DataBindingComponent given to that binding's adapters.
    return ViewDataBinding.<FragmentSinglevideoBinding>inflateInternal(inflater, R.layout.fragment_singlevideo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSinglevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinglevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<FragmentSinglevideoBinding>inflateInternal(inflater, R.layout.fragment_singlevideo, null, false, component);
  }

  public static FragmentSinglevideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSinglevideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_singlevideo layout.
    return (FragmentSinglevideoBinding)bind(component, view, R.layout.fragment_singlevideo);
  }
}
