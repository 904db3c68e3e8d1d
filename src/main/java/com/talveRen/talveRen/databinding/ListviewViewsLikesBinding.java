/*
 * Declares the typed binding for a row in the listview_views_likes layout. It exposes twelve views
 * as final fields, including the root RelativeLayout, and holds a bindable HomeuserViewlistDataset
 * model. The static inflate and bind methods create a binding for that layout, or attach one to an
 * existing view, through ViewDataBinding. The subclass implements setModel and writes the model
 * into the views on each rebind.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewViewsLikesBinding extends ViewDataBinding {
  /**
   * The subclass maps this view by id; it is not written in executeBindings.
   */
  @NonNull
  public final ImageView ivConnection;

  /**
   * Receives the model's avatar string through setSourceImage in the subclass.
   */
  @NonNull
  public final RoundedImageView ivUserFriendsPic;

  /**
   * Its visibility is driven by the model's verifiedUser value.
   */
  @NonNull
  public final ImageView ivUserType;

  /**
   * This view and the next two are mapped by id only and take no model values.
   */
  @NonNull
  public final RelativeLayout relProfilepic;

  @NonNull
  public final RelativeLayout relText;

  @NonNull
  public final RelativeLayout rlInvites;

  /**
   * Filled from slot 0, the layout's root, so the root is exposed here as a field instead of a
   * private one in the subclass.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Mapped by id only; the subclass writes no model value into it.
   */
  @NonNull
  public final GoldCleatesTextViews tvBlocked;

  /**
   * The dot and follow views both have their visibility set from the following value.
   */
  @NonNull
  public final GoldCleatesTextViews tvDot;

  @NonNull
  public final GoldCleatesTextViews tvFollow;

  /**
   * Shows the userTypeName of the model's userType, or is cleared when either is null.
   */
  @NonNull
  public final GoldCleatesTextViews tvUserType;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  /**
   * Current row model, set through setModel; it is null until the first set and whenever null is
   * passed in.
   */
  @Bindable
  protected HomeuserViewlistDataset mModel;

  /**
   * The subclass casts each view from its mapped slot and passes them in this order, so the two
   * must stay in step.
   */
  protected ListviewViewsLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnection, RoundedImageView ivUserFriendsPic, ImageView ivUserType,
      RelativeLayout relProfilepic, RelativeLayout relText, RelativeLayout rlInvites,
      RelativeLayout rlMain, GoldCleatesTextViews tvBlocked, GoldCleatesTextViews tvDot,
      GoldCleatesTextViews tvFollow, GoldCleatesTextViews tvUserType,
      GoldCleatesTextViews tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnection = ivConnection;
    this.ivUserFriendsPic = ivUserFriendsPic;
    this.ivUserType = ivUserType;
    this.relProfilepic = relProfilepic;
    this.relText = relText;
    this.rlInvites = rlInvites;
    this.rlMain = rlMain;
    this.tvBlocked = tvBlocked;
    this.tvDot = tvDot;
    this.tvFollow = tvFollow;
    this.tvUserType = tvUserType;
    this.tvUsername = tvUsername;
  }

  public abstract void setModel(@Nullable HomeuserViewlistDataset model);

  @Nullable
  public HomeuserViewlistDataset getModel() {
    return mModel;
  }

  @NonNull
  public static ListviewViewsLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the three-argument form behaves like the four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewViewsLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewViewsLikesBinding>inflateInternal(inflater, R.layout.listview_views_likes, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewViewsLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewViewsLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is returned detached and gets no parent
    // layout params.
    return ViewDataBinding.<ListviewViewsLikesBinding>inflateInternal(inflater, R.layout.listview_views_likes, null, false, component);
  }

  @NonNull
  public static ListviewViewsLikesBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from listview_views_likes instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewViewsLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build before the result is cast to
    // this type.
    return (ListviewViewsLikesBinding)bind(component, view, R.layout.listview_views_likes);
  }
}
