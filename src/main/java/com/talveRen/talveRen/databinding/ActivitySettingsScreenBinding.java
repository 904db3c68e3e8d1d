/*
 * Declares typed references to the main settings screen's views, one bindable string mLoginText,
 * and the static inflate and bind entry points. Inflating or binding goes through
 * DataBindingUtil's default component into inflateInternal or the base bind with
 * R.layout.activity_settings_screen. The protected constructor stores each supplied view once.
 * setLoginText is abstract, so writing mLoginText and refreshing the views is left to a concrete
 * subclass, and getLoginText only reads the field back.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pro.views.GoldCleatesTextViews;

public abstract class ActivitySettingsScreenBinding extends ViewDataBinding {
    /**
     * View fields are listed alphabetically, the same order as the constructor's parameters, and
     * each is final and non-null.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlBlockedList;
    @NonNull
    public final RelativeLayout rlChangePassword;
    @NonNull
    public final RelativeLayout rlEmailnotificationSettings;
    @NonNull
    public final RelativeLayout rlLinkedAccount;
    @NonNull
    public final RelativeLayout rlLogin;
    @NonNull
    public final RelativeLayout rlLogout;
    @NonNull
    public final RelativeLayout rlMobile;
    @NonNull
    public final RelativeLayout rlNetworkAlert;
    @NonNull
    public final RelativeLayout rlOther;
    @NonNull
    public final RelativeLayout rlPrivacySettings;
    @NonNull
    public final RelativeLayout rlSettings;
    @NonNull
    public final RelativeLayout rlTopbar;
    @NonNull
    public final RelativeLayout rlUserSubscription;
    /**
     * All twelve text fields are GoldCleatesTextViews, so a subclass must supply views of that
     * class for them.
     */
    @NonNull
    public final GoldCleatesTextViews tvBack;
    @NonNull
    public final GoldCleatesTextViews tvBlockedList;
    @NonNull
    public final GoldCleatesTextViews tvChangePassword;
    @NonNull
    public final GoldCleatesTextViews tvEmailNotification;
    @NonNull
    public final GoldCleatesTextViews tvLinkedact;
    @NonNull
    public final GoldCleatesTextViews tvLogin;
    @NonNull
    public final GoldCleatesTextViews tvLogout;
    @NonNull
    public final GoldCleatesTextViews tvMobile;
    @NonNull
    public final GoldCleatesTextViews tvOther;
    @NonNull
    public final GoldCleatesTextViews tvPrivacySetting;
    @NonNull
    public final GoldCleatesTextViews tvSettings;
    @NonNull
    public final GoldCleatesTextViews tvUserSubscription;
    @Bindable
    protected String mLoginText;
    /**
     * Parameters are positional and many share a type, such as the fourteen RelativeLayouts;
     * passing two of them in swapped order would compile but would wire the wrong rows.
     */
    protected ActivitySettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RelativeLayout rlBack
        , RelativeLayout rlBlockedList
        , RelativeLayout rlChangePassword
        , RelativeLayout rlEmailnotificationSettings
        , RelativeLayout rlLinkedAccount
        , RelativeLayout rlLogin
        , RelativeLayout rlLogout
        , RelativeLayout rlMobile
        , RelativeLayout rlNetworkAlert
        , RelativeLayout rlOther
        , RelativeLayout rlPrivacySettings
        , RelativeLayout rlSettings
        , RelativeLayout rlTopbar
        , RelativeLayout rlUserSubscription
        , GoldCleatesTextViews tvBack
        , GoldCleatesTextViews tvBlockedList
        , GoldCleatesTextViews tvChangePassword
        , GoldCleatesTextViews tvEmailNotification
        , GoldCleatesTextViews tvLinkedact
        , GoldCleatesTextViews tvLogin
        , GoldCleatesTextViews tvLogout
        , GoldCleatesTextViews tvMobile
        , GoldCleatesTextViews tvOther
        , GoldCleatesTextViews tvPrivacySetting
        , GoldCleatesTextViews tvSettings
        , GoldCleatesTextViews tvUserSubscription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned only here, so the references never change after construction.
        this.ivBack = ivBack;
        this.rlBack = rlBack;
        this.rlBlockedList = rlBlockedList;
        this.rlChangePassword = rlChangePassword;
        this.rlEmailnotificationSettings = rlEmailnotificationSettings;
        this.rlLinkedAccount = rlLinkedAccount;
        this.rlLogin = rlLogin;
        this.rlLogout = rlLogout;
        this.rlMobile = rlMobile;
        this.rlNetworkAlert = rlNetworkAlert;
        this.rlOther = rlOther;
        this.rlPrivacySettings = rlPrivacySettings;
        this.rlSettings = rlSettings;
        this.rlTopbar = rlTopbar;
        this.rlUserSubscription = rlUserSubscription;
        this.tvBack = tvBack;
        this.tvBlockedList = tvBlockedList;
        this.tvChangePassword = tvChangePassword;
        this.tvEmailNotification = tvEmailNotification;
        this.tvLinkedact = tvLinkedact;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvMobile = tvMobile;
        this.tvOther = tvOther;
        this.tvPrivacySetting = tvPrivacySetting;
        this.tvSettings = tvSettings;
        this.tvUserSubscription = tvUserSubscription;
    }
    /**
     * The concrete subclass decides how the value is stored and which views it refreshes.
     */
    public abstract void setLoginText(@Nullable String LoginText);
    @Nullable
    public String getLoginText() {
        // Returns the field directly, which holds null unless a value has been written to it.
        return mLoginText;
    }
    @NonNull
    public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives the result its type, so no cast is needed, unlike in bind.
        return androidx.databinding.ViewDataBinding.<ActivitySettingsScreenBinding>inflateInternal(inflater, com.talveRen.talveRen.R.layout.activity_settings_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so the caller attaches the
        // returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the tree detached.
        return androidx.databinding.ViewDataBinding.<ActivitySettingsScreenBinding>inflateInternal(inflater, com.talveRen.talveRen.R.layout.activity_settings_screen, null, false, component);
    }
    public static ActivitySettingsScreenBinding bind(@NonNull View view) {
        // Binds a view tree that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivitySettingsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, hence the cast; the layout id selects which
        // binding it builds.
        return (ActivitySettingsScreenBinding)bind(component, view, com.talveRen.talveRen.R.layout.activity_settings_screen);
    }
}
