/*
 * Abstract binding for the right-side chat row layout. It holds the container layout, the country
 * image, the chat text and the country-chat text as non-null fields, plus a bindable
 * ChatBotDataSet model. The static inflate and bind overloads resolve to
 * R.layout.layout_right_chat through ViewDataBinding, filling in the default component when none
 * is passed. setModel is left to the subclass, which turns the model into view state.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.ChatBotDataSet;

import pro.views.GoldCleatesTextViews;
import pro.views.TextViewWithImages;

public abstract class LayoutRightChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRightChat;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextViewWithImages tvChat;

  @NonNull
  public final GoldCleatesTextViews tvChatCountry;

  /**
   * getModel returns this field as stored; the subclass's setModel writes it before requesting a
   * rebind.
   */
  @Bindable
  protected ChatBotDataSet mModel;

  protected LayoutRightChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRightChat, ImageView ivCountry, TextViewWithImages tvChat,
      GoldCleatesTextViews tvChatCountry) {
    // _localFieldCount sizes the tracking of observable fields; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRightChat = clRightChat;
    this.ivCountry = ivCountry;
    this.tvChat = tvChat;
    this.tvChatCountry = tvChatCountry;
  }

  public abstract void setModel(@Nullable ChatBotDataSet model);

  @Nullable
  public ChatBotDataSet getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutRightChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the caller supplies only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRightChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the row is returned
    // unattached, ready for a list container to add.
    return ViewDataBinding.<LayoutRightChatBinding>inflateInternal(inflater, R.layout.layout_right_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRightChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRightChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters from a container.
    return ViewDataBinding.<LayoutRightChatBinding>inflateInternal(inflater, R.layout.layout_right_chat, null, false, component);
  }

  public static LayoutRightChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRightChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated from layout_right_chat.
    return (LayoutRightChatBinding)bind(component, view, R.layout.layout_right_chat);
  }
}
