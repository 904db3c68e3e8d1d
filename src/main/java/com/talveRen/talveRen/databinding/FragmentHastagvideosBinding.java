/*
 * Holds the hashtag videos screen's views as typed final fields. The binding is created either by
 * inflating fragment_hastagvideos or by binding an existing view, and each path hands the layout
 * id to the ViewDataBinding base, which builds the concrete subclass. The overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for fragment_hastagvideos, the list of videos under one hashtag.
 */
public abstract class FragmentHastagvideosBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can toggle it but not reach typed children.
   */
  @NonNull
  public final View noNetworkView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvHashtagVideos;

  /**
   * Two shimmer containers and two video labels are bound as separate fields, each a distinct view
   * in the layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvHashtagname;

  @NonNull
  public final GoldCleatesTextViews tvVideo;

  @NonNull
  public final GoldCleatesTextViews tvVideo1;

  /**
   * Arguments must come in the order the subclass casts its bindings array, starting with
   * noNetworkView; swapping two of the same type would silently swap the fields.
   */
  protected FragmentHastagvideosBinding(Object _bindingComponent, View _root, int _localFieldCount, View noNetworkView, RelativeLayout rlBack, RecyclerView rvHashtagVideos, ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewContainer1, GoldCleatesTextViews tvBack, GoldCleatesTextViews tvHashtagname, GoldCleatesTextViews tvVideo, GoldCleatesTextViews tvVideo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkView = noNetworkView;
    this.rlBack = rlBack;
    this.rvHashtagVideos = rvHashtagVideos;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.tvBack = tvBack;
    this.tvHashtagname = tvHashtagname;
    this.tvVideo = tvVideo;
    this.tvVideo1 = tvVideo1;
  }

  @NonNull
  public static FragmentHastagvideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHastagvideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHastagvideosBinding>inflateInternal(inflater, R.layout.fragment_hastagvideos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHastagvideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHastagvideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentHastagvideosBinding>inflateInternal(inflater, R.layout.fragment_hastagvideos, null, false, component);
  }

  public static FragmentHastagvideosBinding bind(@NonNull View view) {
    // view must be the root of fragment_hastagvideos.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHastagvideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHastagvideosBinding)bind(component, view, R.layout.fragment_hastagvideos);
  }
}
