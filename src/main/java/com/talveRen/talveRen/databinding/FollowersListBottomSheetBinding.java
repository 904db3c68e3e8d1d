/*
 * Declares typed view fields for the followers bottom sheet layout and the static factories that
 * create them. Every inflate overload ends in inflateInternal with followers_list_bottom_sheet,
 * and each bind overload goes through the base bind with the same layout, so the data binding
 * library picks the concrete subclass. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talveRen.talveRen.R;
import pro.views.GoldCleatesTextViews;

/**
 * Binding for followers_list_bottom_sheet: the followers list sheet with its count header, empty text and close icon.
 */
public abstract class FollowersListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView rvFollowers;

  @NonNull
  public final GoldCleatesTextViews tvEmptyText;

  @NonNull
  public final GoldCleatesTextViews tvTotalFollowers;

  /**
   * Subclasses pass in views already cast from their bindings array; _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected FollowersListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCross, RecyclerView rvFollowers, GoldCleatesTextViews tvEmptyText, GoldCleatesTextViews tvTotalFollowers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.rvFollowers = rvFollowers;
    this.tvEmptyText = tvEmptyText;
    this.tvTotalFollowers = tvTotalFollowers;
  }

  @NonNull
  public static FollowersListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated sheet is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowersListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowersListBottomSheetBinding>inflateInternal(inflater, R.layout.followers_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FollowersListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowersListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a container.
    return ViewDataBinding.<FollowersListBottomSheetBinding>inflateInternal(inflater, R.layout.followers_list_bottom_sheet, null, false, component);
  }

  public static FollowersListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowersListBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of followers_list_bottom_sheet, because the layout id given
    // here decides the binding that is built.
    return (FollowersListBottomSheetBinding)bind(component, view, R.layout.followers_list_bottom_sheet);
  }
}
