/*
 * Declares typed, non-null references to the views of the social-connect settings layout and the
 * static entry points that create them. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * inflate R.layout.activity_setting_socialconnect_screen through inflateInternal, and the bind
 * pair does the same for a view tree that is already inflated. The protected constructor receives
 * each view from a subclass and stores it once in a final field. The class declares no bindable
 * variables, so callers only read the view fields.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

import pro.views.GoldCleatesTextViews;

public abstract class ActivitySettingSocialconnectScreenBinding extends ViewDataBinding {
    /**
     * Fields are the layout ids in camel case, so R.id.rl_facebook_connect becomes
     * rlFacebookConnect while R.id.WVLinkedIn keeps its spelling; they are listed alphabetically,
     * which is also the constructor's parameter order.
     */
    @NonNull
    public final WebView WVLinkedIn;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFacebook;
    @NonNull
    public final ImageView ivFacebookcross;
    @NonNull
    public final ImageView ivGoogle;
    @NonNull
    public final ImageView ivGoogleCross;
    @NonNull
    public final ImageView ivLinkedIn;
    @NonNull
    public final ImageView ivLinkedInCross;
    @NonNull
    public final ImageView ivTwitter;
    @NonNull
    public final ImageView ivTwittercross;
    /**
     * Typed as the Facebook SDK's LoginButton, so callers can configure the widget directly
     * without a cast.
     */
    @NonNull
    public final LoginButton loginButton;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlFacebook;
    @NonNull
    public final RelativeLayout rlFacebookConnect;
    @NonNull
    public final RelativeLayout rlGoogle;
    @NonNull
    public final RelativeLayout rlLinkedIn;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlMobile;
    @NonNull
    public final RelativeLayout rlTopbar;
    @NonNull
    public final RelativeLayout rlTwitter;
    /**
     * The text fields are GoldCleatesTextViews rather than TextView, so a subclass must pass views
     * of that class for these parameters.
     */
    @NonNull
    public final GoldCleatesTextViews tvBack;
    @NonNull
    public final GoldCleatesTextViews tvFacebook;
    @NonNull
    public final GoldCleatesTextViews tvFacebookConnect;
    @NonNull
    public final GoldCleatesTextViews tvGoogle;
    @NonNull
    public final GoldCleatesTextViews tvGoogleConnect;
    @NonNull
    public final GoldCleatesTextViews tvLinkedIn;
    @NonNull
    public final GoldCleatesTextViews tvLinkedInConnect;
    @NonNull
    public final GoldCleatesTextViews tvMobilenumber;
    @NonNull
    public final GoldCleatesTextViews tvTwitter;
    @NonNull
    public final GoldCleatesTextViews tvTwitterConnect;
    /**
     * viFacebook, viTwitter and viewGoogle are plain View, so only View methods are reachable
     * without a cast.
     */
    @NonNull
    public final View viFacebook;
    @NonNull
    public final View viTwitter;
    @NonNull
    public final View viewGoogle;
    /**
     * Parameters are positional; a subclass must pass the views in exactly this order, because
     * swapping two of the same type, such as ivFacebook and ivFacebookcross, would still compile
     * but would wire the wrong view. _localFieldCount goes to the base class unchanged.
     */
    protected ActivitySettingSocialconnectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView WVLinkedIn
        , ImageView ivBack
        , ImageView ivFacebook
        , ImageView ivFacebookcross
        , ImageView ivGoogle
        , ImageView ivGoogleCross
        , ImageView ivLinkedIn
        , ImageView ivLinkedInCross
        , ImageView ivTwitter
        , ImageView ivTwittercross
        , LoginButton loginButton
        , RelativeLayout rlBack
        , RelativeLayout rlFacebook
        , RelativeLayout rlFacebookConnect
        , RelativeLayout rlGoogle
        , RelativeLayout rlLinkedIn
        , RelativeLayout rlMain
        , RelativeLayout rlMobile
        , RelativeLayout rlTopbar
        , RelativeLayout rlTwitter
        , GoldCleatesTextViews tvBack
        , GoldCleatesTextViews tvFacebook
        , GoldCleatesTextViews tvFacebookConnect
        , GoldCleatesTextViews tvGoogle
        , GoldCleatesTextViews tvGoogleConnect
        , GoldCleatesTextViews tvLinkedIn
        , GoldCleatesTextViews tvLinkedInConnect
        , GoldCleatesTextViews tvMobilenumber
        , GoldCleatesTextViews tvTwitter
        , GoldCleatesTextViews tvTwitterConnect
        , View viFacebook
        , View viTwitter
        , View viewGoogle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned only here and is final, so every view reference stays fixed for
        // the life of the binding.
        this.WVLinkedIn = WVLinkedIn;
        this.ivBack = ivBack;
        this.ivFacebook = ivFacebook;
        this.ivFacebookcross = ivFacebookcross;
        this.ivGoogle = ivGoogle;
        this.ivGoogleCross = ivGoogleCross;
        this.ivLinkedIn = ivLinkedIn;
        this.ivLinkedInCross = ivLinkedInCross;
        this.ivTwitter = ivTwitter;
        this.ivTwittercross = ivTwittercross;
        this.loginButton = loginButton;
        this.rlBack = rlBack;
        this.rlFacebook = rlFacebook;
        this.rlFacebookConnect = rlFacebookConnect;
        this.rlGoogle = rlGoogle;
        this.rlLinkedIn = rlLinkedIn;
        this.rlMain = rlMain;
        this.rlMobile = rlMobile;
        this.rlTopbar = rlTopbar;
        this.rlTwitter = rlTwitter;
        this.tvBack = tvBack;
        this.tvFacebook = tvFacebook;
        this.tvFacebookConnect = tvFacebookConnect;
        this.tvGoogle = tvGoogle;
        this.tvGoogleConnect = tvGoogleConnect;
        this.tvLinkedIn = tvLinkedIn;
        this.tvLinkedInConnect = tvLinkedInConnect;
        this.tvMobilenumber = tvMobilenumber;
        this.tvTwitter = tvTwitter;
        this.tvTwitterConnect = tvTwitterConnect;
        this.viFacebook = viFacebook;
        this.viTwitter = viTwitter;
        this.viewGoogle = viewGoogle;
    }
    @NonNull
    public static ActivitySettingSocialconnectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise behaves like the four-argument form; with
        // attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivitySettingSocialconnectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives the result its type, so no cast is needed here, unlike in bind.
        return androidx.databinding.ViewDataBinding.<ActivitySettingSocialconnectScreenBinding>inflateInternal(inflater, com.talveRen.talveRen.R.layout.activity_setting_socialconnect_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingSocialconnectScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so the caller must attach the
        // returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivitySettingSocialconnectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the new tree detached.
        return androidx.databinding.ViewDataBinding.<ActivitySettingSocialconnectScreenBinding>inflateInternal(inflater, com.talveRen.talveRen.R.layout.activity_setting_socialconnect_screen, null, false, component);
    }
    public static ActivitySettingSocialconnectScreenBinding bind(@NonNull View view) {
        // For a view tree that already exists, for example one passed to setContentView, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivitySettingSocialconnectScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, hence the cast; the layout id tells it which
        // binding to build for this view.
        return (ActivitySettingSocialconnectScreenBinding)bind(component, view, com.talveRen.talveRen.R.layout.activity_setting_socialconnect_screen);
    }
}
