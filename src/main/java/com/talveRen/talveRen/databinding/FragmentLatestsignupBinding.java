/*
 * Gives typed access to the views of the fragment_latestsignup layout and offers static ways to
 * inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. When the caller gives no component, DataBindingUtil.getDefaultComponent() is filled in. The
 * returned instance passes the located views through the protected constructor, so the public
 * final fields are set once and never change.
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

public abstract class FragmentLatestsignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final View noNetworkView;

  @NonNull
  public final RelativeLayout rlInviteFriends;

  @NonNull
  public final RecyclerView rvFriendsList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GoldCleatesTextViews tvConnect;

  @NonNull
  public final GoldCleatesTextViews tvGot;

  @NonNull
  public final GoldCleatesTextViews tvNetworkMessage;

  @NonNull
  public final GoldCleatesTextViews tvVideo;

  @NonNull
  public final GoldCleatesTextViews tvVideo1;

  /**
   * Stores each located view in its matching field. Keep the argument order exactly as declared:
   * five parameters share the GoldCleatesTextViews type, so swapping two of them still compiles
   * but wires the wrong view.
   */
  protected FragmentLatestsignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContact, LinearLayout llInvite, View noNetworkView,
      RelativeLayout rlInviteFriends, RecyclerView rvFriendsList,
      ShimmerFrameLayout shimmerViewContainer, GoldCleatesTextViews tvConnect,
      GoldCleatesTextViews tvGot, GoldCleatesTextViews tvNetworkMessage,
      GoldCleatesTextViews tvVideo, GoldCleatesTextViews tvVideo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContact = ivContact;
    this.llInvite = llInvite;
    this.noNetworkView = noNetworkView;
    this.rlInviteFriends = rlInviteFriends;
    this.rvFriendsList = rvFriendsList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvConnect = tvConnect;
    this.tvGot = tvGot;
    this.tvNetworkMessage = tvNetworkMessage;
    this.tvVideo = tvVideo;
    this.tvVideo1 = tvVideo1;
  }

  @NonNull
  public static FragmentLatestsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as calling the four-argument form with the default component yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatestsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to the hierarchy.
    return ViewDataBinding.<FragmentLatestsignupBinding>inflateInternal(inflater, R.layout.fragment_latestsignup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLatestsignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatestsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated view gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<FragmentLatestsignupBinding>inflateInternal(inflater, R.layout.fragment_latestsignup, null, false, component);
  }

  public static FragmentLatestsignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLatestsignupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the fragment_latestsignup id, so it is
    // cast here to this type.
    return (FragmentLatestsignupBinding)bind(component, view, R.layout.fragment_latestsignup);
  }
}
