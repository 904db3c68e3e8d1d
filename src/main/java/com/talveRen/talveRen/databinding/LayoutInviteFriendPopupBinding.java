/*
 * Binds the invite-friend popup layout and declares no binding variables. The layout holds a
 * congratulations header, a message, a video container, a view named viPopUp, and a bottom row
 * with cancel and delete items, each a LinearLayout with its own label. The static inflate and
 * bind methods give ViewDataBinding the layout resource so the library builds the concrete
 * binding. That binding finds the nine views and passes them to the constructor.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutInviteFriendPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liCancel;

  @NonNull
  public final LinearLayout liDelete;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final GoldCleatesTextViews tvCancel;

  @NonNull
  public final GoldCleatesTextViews tvCongrats;

  @NonNull
  public final GoldCleatesTextViews tvDelete;

  @NonNull
  public final GoldCleatesTextViews tvMessage;

  @NonNull
  public final View viPopUp;

  /**
   * Parameters come in name order, not layout order; the concrete binding casts each slot of its
   * bindings array to the matching type before calling here.
   */
  protected LayoutInviteFriendPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout liCancel, LinearLayout liDelete, LinearLayout llBottom,
      RelativeLayout rlVideo, GoldCleatesTextViews tvCancel, GoldCleatesTextViews tvCongrats,
      GoldCleatesTextViews tvDelete, GoldCleatesTextViews tvMessage, View viPopUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liCancel = liCancel;
    this.liDelete = liDelete;
    this.llBottom = llBottom;
    this.rlVideo = rlVideo;
    this.tvCancel = tvCancel;
    this.tvCongrats = tvCongrats;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.viPopUp = viPopUp;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot decides whether the popup is
   * added to root or only takes root's layout params.
   */
  @NonNull
  public static LayoutInviteFriendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteFriendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteFriendPopupBinding>inflateInternal(inflater, R.layout.layout_invite_friend_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static LayoutInviteFriendPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteFriendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteFriendPopupBinding>inflateInternal(inflater, R.layout.layout_invite_friend_popup, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of layout_invite_friend_popup.
   */
  public static LayoutInviteFriendPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteFriendPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInviteFriendPopupBinding)bind(component, view, R.layout.layout_invite_friend_popup);
  }
}
