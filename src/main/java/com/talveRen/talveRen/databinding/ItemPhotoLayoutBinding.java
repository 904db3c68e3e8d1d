/*
 * Wraps the item_photo_layout layout, whose only exposed view is the profile photo ImageView.
 * There are no bindable variables. The inflate overloads create the views, optionally inside a
 * parent and attached to it, and bind wraps a view that was already inflated.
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

import com.talveRen.talveRen.R;

public abstract class ItemPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePhoto;

  /**
   * Stores the ImageView resolved by the concrete binding. The field is final, so a binding always
   * refers to the same view.
   */
  protected ItemPhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePhoto = ivProfilePhoto;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoLayoutBinding>inflateInternal(inflater, R.layout.item_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ItemPhotoLayoutBinding>inflateInternal(inflater, R.layout.item_photo_layout, null, false, component);
  }

  public static ItemPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only when view is the root of an item_photo_layout layout.
    return (ItemPhotoLayoutBinding)bind(component, view, R.layout.item_photo_layout);
  }
}
