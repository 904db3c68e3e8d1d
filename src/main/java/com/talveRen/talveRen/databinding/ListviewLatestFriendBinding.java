/*
 * Holds typed references to the views of the latest-friend row and two bindable variables, a
 * LatestFriendDataset and a Context, and offers static factories that inflate
 * R.layout.listview_latest_friend or attach to an existing view tree from it. The factories hand
 * creation to ViewDataBinding, which builds the concrete subclass. That subclass implements both
 * setters, and both values feed the adapter that builds the username text, so the text depends on
 * the model and the context together.
 */
package com.talveRen.talveRen.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.LatestFriendDataset;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewLatestFriendBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so a reused row keeps the same view
   * objects.
   */
  @NonNull
  public final RoundedImageView ivUserpic;

  @NonNull
  public final RelativeLayout relProfilepic;

  @NonNull
  public final RelativeLayout relText;

  @NonNull
  public final GoldCleatesTextViews tvPostingtime;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  /**
   * Null until setModel is called; the binding pass reads it without a null check and passes it
   * straight to the username adapter.
   */
  @Bindable
  protected LatestFriendDataset mModel;

  /**
   * Stored only through setMContext and passed unchanged to the adapter that builds the username
   * text.
   */
  @Bindable
  protected Context mMContext;

  /**
   * View arguments are matched to fields by position, so a subclass must pass them in exactly this
   * order.
   */
  protected ListviewLatestFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivUserpic, RelativeLayout relProfilepic, RelativeLayout relText,
      GoldCleatesTextViews tvPostingtime, GoldCleatesTextViews tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserpic = ivUserpic;
    this.relProfilepic = relProfilepic;
    this.relText = relText;
    this.tvPostingtime = tvPostingtime;
    this.tvUsername = tvUsername;
  }

  public abstract void setModel(@Nullable LatestFriendDataset model);

  @Nullable
  public LatestFriendDataset getModel() {
    return mModel;
  }

  /**
   * The implementation stores the context and marks only its own dirty bit, so the next pass
   * rebuilds the username text but not the avatar or the time.
   */
  public abstract void setMContext(@Nullable Context mContext);

  @Nullable
  public Context getMContext() {
    return mMContext;
  }

  /**
   * Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ListviewLatestFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewLatestFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewLatestFriendBinding>inflateInternal(inflater, R.layout.listview_latest_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not applied until the row is added to
   * a container.
   */
  @NonNull
  public static ListviewLatestFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewLatestFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewLatestFriendBinding>inflateInternal(inflater, R.layout.listview_latest_friend, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from listview_latest_friend instead of inflating a
   * new one.
   */
  @NonNull
  public static ListviewLatestFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewLatestFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListviewLatestFriendBinding)bind(component, view, R.layout.listview_latest_friend);
  }
}
