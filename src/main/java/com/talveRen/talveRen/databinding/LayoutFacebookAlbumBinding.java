/*
 * Gives typed access to the views of layout_facebook_album (a tip view, a back image, a
 * RecyclerView and a header text view). The binding is created either by inflating that layout or
 * by wrapping an existing root view. No bindable variables are declared, so after creation callers
 * work with the view fields directly. The overloads that are not deprecated fill in
 * DataBindingUtil's default component, and every path ends in inflateInternal or bind with
 * R.layout.layout_facebook_album.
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

public abstract class LayoutFacebookAlbumBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFbAlbum;

  @NonNull
  public final GoldCleatesTextViews tvFacebookAlbum;

  /**
   * The concrete subclass passes these four views after looking them up and casting them.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutFacebookAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetTip, ImageView ivBack, RecyclerView rvFbAlbum,
      GoldCleatesTextViews tvFacebookAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTip = bottomSheetTip;
    this.ivBack = ivBack;
    this.rvFbAlbum = rvFbAlbum;
    this.tvFacebookAlbum = tvFacebookAlbum;
  }

  @NonNull
  public static LayoutFacebookAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacebookAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFacebookAlbumBinding>inflateInternal(inflater, R.layout.layout_facebook_album, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFacebookAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result comes from the null-root path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacebookAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached anywhere, and it
    // gets no layout params from a parent.
    return ViewDataBinding.<LayoutFacebookAlbumBinding>inflateInternal(inflater, R.layout.layout_facebook_album, null, false, component);
  }

  public static LayoutFacebookAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFacebookAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_facebook_album, and the base bind result is cast to
    // this type.
    return (LayoutFacebookAlbumBinding)bind(component, view, R.layout.layout_facebook_album);
  }
}
