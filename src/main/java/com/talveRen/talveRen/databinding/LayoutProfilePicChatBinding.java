/*
 * Declares the binding for the profile-picture chat layout. It holds one RoundedImageView and a
 * bindable ChatBotDataSet model, which a subclass sets through setModel and getModel returns.
 * Static inflate and bind methods obtain the binding from ViewDataBinding for
 * R.layout.layout_profile_pic_chat and cast it to this type.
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
import com.talveRen.talveRen.dataset.ChatBotDataSet;
import com.talveRen.talveRen.utilities.RoundedImageView;

public abstract class LayoutProfilePicChatBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivUserProfilePic;
    /**
     * Read by getModel and written only through the subclass's setModel. It may be null before a
     * model is set.
     */
    @Bindable
    protected ChatBotDataSet mModel;

    /**
     * Stores the single image view unchanged. _localFieldCount goes to ViewDataBinding.
     */
    protected LayoutProfilePicChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivUserProfilePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserProfilePic = ivUserProfilePic;
    }

    public abstract void setModel(@Nullable ChatBotDataSet Model);
    @Nullable
    public ChatBotDataSet getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutProfilePicChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfilePicChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutProfilePicChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_pic_chat, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutProfilePicChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfilePicChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view.
        return (LayoutProfilePicChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_pic_chat, null, false, component);
    }
    public static LayoutProfilePicChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProfilePicChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, or the cast fails.
        return (LayoutProfilePicChatBinding)bind(component, view, R.layout.layout_profile_pic_chat);
    }
}
