/*
 * Binds one left-side chat row. The row has an outer ConstraintLayout, an inner ConstraintLayout,
 * a LoadingDots view and a TextViewWithImages for the message, plus a bindable ChatBotDataSet
 * model. The static inflate and bind methods pass R.layout.layout_left_chat to ViewDataBinding,
 * which builds the concrete binding. That binding finds the views, passes them to the constructor
 * here, and writes mModel in its setModel; getModel returns that value.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.ChatBotDataSet;
import com.talveRen.talveRen.utilities.LoadingDots;

import pro.views.TextViewWithImages;

public abstract class LayoutLeftChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final LoadingDots loadingIcon;

  @NonNull
  public final TextViewWithImages tvChat;

  /**
   * Stays null until setModel is called; the concrete binding reads it when rebinding the message
   * text.
   */
  @Bindable
  protected ChatBotDataSet mModel;

  /**
   * clMain is the row's root, since the concrete binding takes it from slot 0 of its bindings
   * array.
   */
  protected LayoutLeftChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout leftLayout, LoadingDots loadingIcon,
      TextViewWithImages tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.leftLayout = leftLayout;
    this.loadingIcon = loadingIcon;
    this.tvChat = tvChat;
  }

  public abstract void setModel(@Nullable ChatBotDataSet Model);

  @Nullable
  public ChatBotDataSet getModel() {
    return mModel;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot decides whether the row is added
   * to root or only takes root's layout params.
   */
  @NonNull
  public static LayoutLeftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftChatBinding>inflateInternal(inflater, R.layout.layout_left_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static LayoutLeftChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftChatBinding>inflateInternal(inflater, R.layout.layout_left_chat, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of layout_left_chat.
   */
  public static LayoutLeftChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLeftChatBinding)bind(component, view, R.layout.layout_left_chat);
  }
}
