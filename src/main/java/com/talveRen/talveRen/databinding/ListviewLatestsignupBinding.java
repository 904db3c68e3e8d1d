/*
 * Holds typed references to the ten views of the latest-signup row and one bindable
 * LatestSignupsDataset, and offers static factories that inflate R.layout.listview_latestsignup or
 * attach to an existing view tree from it. Every factory goes through ViewDataBinding, which
 * builds the concrete subclass; that subclass fills the view fields through the protected
 * constructor and implements setModel. Callers create the binding first and then set the model;
 * getModel returns null until then.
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
import com.talveRen.talveRen.dataset.LatestSignupsDataset;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewLatestsignupBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; the views keep their identity
   * for as long as the binding exists.
   */
  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final RoundedImageView ivUserpic;

  @NonNull
  public final RelativeLayout relProfilepic;

  @NonNull
  public final RelativeLayout relText;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final GoldCleatesTextViews tvDot;

  @NonNull
  public final GoldCleatesTextViews tvFollow;

  @NonNull
  public final GoldCleatesTextViews tvPostingtime;

  @NonNull
  public final GoldCleatesTextViews tvUserType;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  @Bindable
  protected LatestSignupsDataset mModel;

  /**
   * View arguments are assigned by position, so a subclass that passes them in the wrong order
   * binds the wrong view to a field without any compile error.
   */
  protected ListviewLatestsignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserType, RoundedImageView ivUserpic, RelativeLayout relProfilepic,
      RelativeLayout relText, RelativeLayout rlMain, GoldCleatesTextViews tvDot,
      GoldCleatesTextViews tvFollow, GoldCleatesTextViews tvPostingtime,
      GoldCleatesTextViews tvUserType, GoldCleatesTextViews tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserType = ivUserType;
    this.ivUserpic = ivUserpic;
    this.relProfilepic = relProfilepic;
    this.relText = relText;
    this.rlMain = rlMain;
    this.tvDot = tvDot;
    this.tvFollow = tvFollow;
    this.tvPostingtime = tvPostingtime;
    this.tvUserType = tvUserType;
    this.tvUsername = tvUsername;
  }

  /**
   * The implementation stores the model and requests a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setModel(@Nullable LatestSignupsDataset model);

  @Nullable
  public LatestSignupsDataset getModel() {
    return mModel;
  }

  /**
   * Uses the default component and keeps the usual LayoutInflater meaning of root and
   * attachToRoot.
   */
  @NonNull
  public static ListviewLatestsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, passed with this row's layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ListviewLatestsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewLatestsignupBinding>inflateInternal(inflater, R.layout.listview_latestsignup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not applied until the row is placed
   * in a container.
   */
  @NonNull
  public static ListviewLatestsignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewLatestsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewLatestsignupBinding>inflateInternal(inflater, R.layout.listview_latestsignup, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from listview_latestsignup instead of inflating a new one.
   */
  @NonNull
  public static ListviewLatestsignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding, so the cast narrows it to this row's type.
   */
  @NonNull
  @Deprecated
  public static ListviewLatestsignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListviewLatestsignupBinding)bind(component, view, R.layout.listview_latestsignup);
  }
}
