/*
 * Declares the typed binding for the hashtag search row in the listview_searchhashtag layout. It
 * exposes the two text views as final fields and holds a bindable SearchVideoDataset model. The
 * static inflate and bind methods create a binding, or attach one to an existing view, through
 * ViewDataBinding. The concrete subclass supplies setModel and writes the model into the views.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.SearchVideoDataset;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewSearchhashtagBinding extends ViewDataBinding {
  @NonNull
  public final GoldCleatesTextViews tvHashtagcount;

  @NonNull
  public final GoldCleatesTextViews tvHashtagname;

  /**
   * Current row model, set through setModel; it is null until the first set and whenever null is
   * passed in.
   */
  @Bindable
  protected SearchVideoDataset mModel;

  /**
   * The subclass passes each view already cast from its mapped slot, so the order of these
   * parameters must match that call.
   */
  protected ListviewSearchhashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoldCleatesTextViews tvHashtagcount, GoldCleatesTextViews tvHashtagname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHashtagcount = tvHashtagcount;
    this.tvHashtagname = tvHashtagname;
  }

  public abstract void setModel(@Nullable SearchVideoDataset model);

  @Nullable
  public SearchVideoDataset getModel() {
    return mModel;
  }

  @NonNull
  public static ListviewSearchhashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom DataBindingComponent get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewSearchhashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewSearchhashtagBinding>inflateInternal(inflater, R.layout.listview_searchhashtag, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewSearchhashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewSearchhashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ListviewSearchhashtagBinding>inflateInternal(inflater, R.layout.listview_searchhashtag, null, false, component);
  }

  @NonNull
  public static ListviewSearchhashtagBinding bind(@NonNull View view) {
    // Use this form to reuse a view that was already inflated from listview_searchhashtag instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewSearchhashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ListviewSearchhashtagBinding)bind(component, view, R.layout.listview_searchhashtag);
  }
}
