/*
 * Exposes typed references to the views of activity_countrycode_screen, including a search field,
 * a ListView and a RecyclerView, and declares no bindable variable. The static inflate and bind
 * methods without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal or bind with this layout and cast the result. The
 * protected constructor only stores the views it receives, in parameter order.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;

import pro.views.GoldCleatesTextViews;

/**
 * Obtained only through the static factories; the concrete subclass supplies the views.
 */
public abstract class ActivityCountrycodeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout liRadio;

  /**
   * The ListView and the RecyclerView below are separate fields; the caller sets an adapter on
   * whichever one it uses.
   */
  @NonNull
  public final ListView lvCountrylist;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final GoldCleatesTextViews tvBack;

  @NonNull
  public final GoldCleatesTextViews tvSelectCountry;

  /**
   * Views are assigned by position, so a caller must pass them in exactly this order or fields
   * hold the wrong views.
   */
  protected ActivityCountrycodeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText etSearch, ImageView ivBack, LinearLayout liRadio,
      ListView lvCountrylist, RelativeLayout rlBack, RelativeLayout rlMiddle,
      RelativeLayout rlTopbar, RecyclerView rvCountryList, GoldCleatesTextViews tvBack,
      GoldCleatesTextViews tvSelectCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.liRadio = liRadio;
    this.lvCountrylist = lvCountrylist;
    this.rlBack = rlBack;
    this.rlMiddle = rlMiddle;
    this.rlTopbar = rlTopbar;
    this.rvCountryList = rvCountryList;
    this.tvBack = tvBack;
    this.tvSelectCountry = tvSelectCountry;
  }

  /**
   * root gives layout parameters and, when attachToRoot is true, becomes the parent, as with
   * LayoutInflater.
   */
  @NonNull
  public static ActivityCountrycodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrycodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the library's binding for it, cast
    // to this type.
    return ViewDataBinding.<ActivityCountrycodeScreenBinding>inflateInternal(inflater, R.layout.activity_countrycode_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountrycodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrycodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent and is not attached.
    return ViewDataBinding.<ActivityCountrycodeScreenBinding>inflateInternal(inflater, R.layout.activity_countrycode_screen, null, false, component);
  }

  @NonNull
  public static ActivityCountrycodeScreenBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrycodeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given to bind selecting this layout's binding, so the view
    // must come from activity_countrycode_screen.
    return (ActivityCountrycodeScreenBinding)bind(component, view, R.layout.activity_countrycode_screen);
  }
}
