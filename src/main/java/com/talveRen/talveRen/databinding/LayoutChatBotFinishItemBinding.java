/*
 * Gives typed access to the chat bot finish item's container and card. It has no bindable
 * variables, so a caller only inflates or binds it and then works with the two views directly.
 * Each factory overload ends in the library's inflate or bind call with
 * R.layout.layout_chat_bot_finish_item.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public abstract class LayoutChatBotFinishItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFinishMain;

  @NonNull
  public final CardView cvFinish;

  /**
   * Only stores the views already resolved; the local field count goes straight to the base class.
   */
  protected LayoutChatBotFinishItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinishMain, CardView cvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinishMain = clFinishMain;
    this.cvFinish = cvFinish;
  }

  @NonNull
  public static LayoutChatBotFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBotFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload for callers that supply their own binding component.
    return ViewDataBinding.<LayoutChatBotFinishItemBinding>inflateInternal(inflater, R.layout.layout_chat_bot_finish_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatBotFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBotFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<LayoutChatBotFinishItemBinding>inflateInternal(inflater, R.layout.layout_chat_bot_finish_item, null, false, component);
  }

  public static LayoutChatBotFinishItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatBotFinishItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_chat_bot_finish_item layout for this cast to hold.
    return (LayoutChatBotFinishItemBinding)bind(component, view, R.layout.layout_chat_bot_finish_item);
  }
}
