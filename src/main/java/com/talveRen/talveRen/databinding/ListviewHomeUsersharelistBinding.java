/*
 * Declares the typed handle for the listview_home_usersharelist layout: a final field for each
 * named view, one bindable HomeUsersharelistDataset model, and static factories that inflate or
 * attach the layout. The model setter is abstract, so a subclass stores the model and updates the
 * views; getModel returns whatever was last set, or null before any set.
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
import com.talveRen.talveRen.dataset.HomeUsersharelistDataset;
import com.talveRen.talveRen.utilities.RoundedImageView;
import com.talveRen.talveRen.utilities.TextViewWithImages;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewHomeUsersharelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShareplatform;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final RelativeLayout relProfilepic;

  @NonNull
  public final GoldCleatesTextViews tvDot;

  @NonNull
  public final GoldCleatesTextViews tvFollow;

  @NonNull
  public final GoldCleatesTextViews tvSharetime;

  @NonNull
  public final GoldCleatesTextViews tvUserType;

  @NonNull
  public final TextViewWithImages tvUsercomment;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  /**
   * Written by the subclass setter, which is why it is protected rather than private.
   */
  @Bindable
  protected HomeUsersharelistDataset mModel;

  /**
   * Views arrive already located in the inflated tree; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ListviewHomeUsersharelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShareplatform, RoundedImageView ivUserPic,
      ImageView ivUserType, RelativeLayout relProfilepic, GoldCleatesTextViews tvDot,
      GoldCleatesTextViews tvFollow, GoldCleatesTextViews tvSharetime,
      GoldCleatesTextViews tvUserType, TextViewWithImages tvUsercomment,
      GoldCleatesTextViews tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareplatform = ivShareplatform;
    this.ivUserPic = ivUserPic;
    this.ivUserType = ivUserType;
    this.relProfilepic = relProfilepic;
    this.tvDot = tvDot;
    this.tvFollow = tvFollow;
    this.tvSharetime = tvSharetime;
    this.tvUserType = tvUserType;
    this.tvUsercomment = tvUsercomment;
    this.tvUsername = tvUsername;
  }

  public abstract void setModel(@Nullable HomeUsersharelistDataset Model);

  @Nullable
  public HomeUsersharelistDataset getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false root only supplies layout
   * parameters. The default DataBindingComponent is used.
   */
  @NonNull
  public static ListviewHomeUsersharelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListviewHomeUsersharelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.listview_home_usersharelist and returns the binding tied to its root,
    // typed as this class.
    return ViewDataBinding.<ListviewHomeUsersharelistBinding>inflateInternal(inflater, R.layout.listview_home_usersharelist, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewHomeUsersharelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListviewHomeUsersharelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ListviewHomeUsersharelistBinding>inflateInternal(inflater, R.layout.listview_home_usersharelist, null, false, component);
  }

  public static ListviewHomeUsersharelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewHomeUsersharelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from listview_home_usersharelist.
    return (ListviewHomeUsersharelistBinding)bind(component, view, R.layout.listview_home_usersharelist);
  }
}
