/*
 * Holds typed references to the views of the activity_new_sign_up_screen layout: six tappable
 * cards, their icons and labels, a login button, a video view, and a web view with a progress bar.
 * It also holds two bindable variables, a shared click listener and the view model. Static
 * factories inflate this layout or bind an existing view to it, and the overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass fills the fields and
 * implements both setters, so a change marks the binding for rebinding.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.viewModels.NewSignUpViewModel;

import pro.views.GoldCleatesTextViews;

public abstract class ActivityNewSignUpScreenBinding extends ViewDataBinding {

    /**
     * Like cvPhone, this card's clicks go to the view model; the other four cards with listeners
     * use mOnClickListener instead.
     */
    public final CardView cvEmail;

    public final CardView cvFacebook;

    public final CardView cvGoogle;

    public final CardView cvInstagram;

    public final CardView cvPhone;

    public final CardView cvTwitter;


    /**
     * Gets no listener or values from the bindings; like the web view, progress bar and video
     * view, it is exposed only for direct use.
     */
    public final CardView cvWebView;


    public final WebView instaWebView;
    public final ImageView ivEmail;
    public final ImageView ivGoogle;
    public final ImageView ivLoginLogo;
    public final ImageView ivTwitter;
    public final View leftLine;
    /**
     * The bindings never touch this button, so any callbacks for it must be set on this field
     * directly.
     */
    public final LoginButton loginButton;

    public final ProgressBar pageLoadingProgressBar;
    public final View rightLine;
    public final GoldCleatesTextViews tvEmail;
    public final GoldCleatesTextViews tvFacebook;
    public final GoldCleatesTextViews tvGoogle;
    public final GoldCleatesTextViews tvInstagram;
    public final GoldCleatesTextViews tvLoginLogo;
    public final GoldCleatesTextViews tvPhone;
    public final GoldCleatesTextViews tvSignupLogin;
    public final GoldCleatesTextViews tvTwitter;

    public final VideoView videoView;
    /**
     * One listener shared by the Facebook, Google, Instagram and Twitter cards; null until
     * setOnClickListener is called.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Source of the click handler for the email and phone cards; null until setViewModel is
     * called.
     */
    @Bindable
    protected NewSignUpViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes its binding slots.
     * Several parameters share the CardView type, so a mismatch would compile but would hand views
     * to the wrong fields.
     */
    protected ActivityNewSignUpScreenBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CardView cvEmail,
            CardView cvFacebook,
            CardView cvGoogle,
            CardView cvInstagram,
            CardView cvPhone,
            CardView cvTwitter,
            CardView cvWebView,
            WebView instaWebView,
            ImageView ivEmail,
            ImageView ivGoogle,
            ImageView ivLoginLogo,
            ImageView ivTwitter,
            View leftLine,
            LoginButton loginButton,
            ProgressBar pageLoadingProgressBar,
            View rightLine,
            GoldCleatesTextViews tvEmail,
            GoldCleatesTextViews tvFacebook,
            GoldCleatesTextViews tvGoogle,
            GoldCleatesTextViews tvInstagram,
            GoldCleatesTextViews tvLoginLogo,
            GoldCleatesTextViews tvPhone,
            GoldCleatesTextViews tvSignupLogin,
            GoldCleatesTextViews tvTwitter, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEmail = cvEmail;
        this.cvFacebook = cvFacebook;
        this.cvGoogle = cvGoogle;
        this.cvInstagram = cvInstagram;
        this.cvPhone = cvPhone;
        this.cvTwitter = cvTwitter;
        this.cvWebView = cvWebView;
        this.instaWebView = instaWebView;
        this.ivEmail = ivEmail;
        this.ivGoogle = ivGoogle;
        this.ivLoginLogo = ivLoginLogo;
        this.ivTwitter = ivTwitter;
        this.leftLine = leftLine;
        this.loginButton = loginButton;
        this.pageLoadingProgressBar = pageLoadingProgressBar;
        this.rightLine = rightLine;
        this.tvEmail = tvEmail;
        this.tvFacebook = tvFacebook;
        this.tvGoogle = tvGoogle;
        this.tvInstagram = tvInstagram;
        this.tvLoginLogo = tvLoginLogo;
        this.tvPhone = tvPhone;
        this.tvSignupLogin = tvSignupLogin;
        this.tvTwitter = tvTwitter;
        this.videoView = videoView;


    }

    /**
     * Implementations store the listener and request a rebind, so it reaches the cards only on the
     * next executeBindings.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Implementations store the model and request a rebind, which refreshes the email and phone
     * card listeners.
     */
    public abstract void setViewModel(@Nullable NewSignUpViewModel viewModel);

    @Nullable
    public NewSignUpViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates the layout into a new binding; with attachToRoot true the views are added to root.
     */
    @NonNull
    public static ActivityNewSignUpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewSignUpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_new_sign_up_screen and returns the binding
        // created for it.
        return ViewDataBinding.<ActivityNewSignUpScreenBinding>inflateInternal(inflater, R.layout.activity_new_sign_up_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewSignUpScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewSignUpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout without attaching it, since root is null and attachToRoot is false.
        return ViewDataBinding.<ActivityNewSignUpScreenBinding>inflateInternal(inflater, R.layout.activity_new_sign_up_screen, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from this layout.
     */
    public static ActivityNewSignUpScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewSignUpScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view came from activity_new_sign_up_screen.
        return (ActivityNewSignUpScreenBinding)bind(component, view, R.layout.activity_new_sign_up_screen);
    }
}
