/*
 * Holds typed references to the views of the activity_forgotpassword_screen layout and the
 * bindable view model, and offers static factories that inflate that layout or bind to it. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads hand the layout id to the ViewDataBinding machinery.
 * The concrete subclass fills the view fields and implements setViewModel, so storing a model also
 * schedules a rebind.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;
import com.talveRen.talveRen.viewModels.LoginForgotPasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

import pro.views.GoldCleatesTextViews;

public abstract class ActivityForgotpasswordScreenBinding extends ViewDataBinding {

    /**
     * Email input whose text the concrete binding keeps in step with the view model's email in
     * both directions.
     */
    public final ClearableEditText etEmail;

    public final ImageView ivBack;
    public final Button liSubmit;
    public final RelativeLayout rlTopbar;
    public final TextInputLayout tilEmail;
    public final GoldCleatesTextViews tvBack;
    public final GoldCleatesTextViews tvForgotyourpassword;
    public final GoldCleatesTextViews tvLog;
    /**
     * Written only through setViewModel in the subclass and returned unchanged by getViewModel;
     * null until a model is set.
     */
    @Bindable
    protected LoginForgotPasswordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields this binding watches; the subclass
     * passes 0 because it observes none.
     */
    protected ActivityForgotpasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearableEditText etEmail, ImageView ivBack, Button liSubmit, RelativeLayout rlTopbar, TextInputLayout tilEmail, GoldCleatesTextViews tvBack, GoldCleatesTextViews tvForgotyourpassword, GoldCleatesTextViews tvLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.ivBack = ivBack;
        this.liSubmit = liSubmit;
        this.rlTopbar = rlTopbar;
        this.tilEmail = tilEmail;
        this.tvBack = tvBack;
        this.tvForgotyourpassword = tvForgotyourpassword;
        this.tvLog = tvLog;
    }

    /**
     * The subclass implements this so that storing the model also marks the binding dirty and
     * requests a rebind, instead of updating the views at once.
     */
    public abstract void setViewModel(@Nullable LoginForgotPasswordViewModel viewModel);

    @Nullable
    public LoginForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout into a new binding; with attachToRoot true the inflated views are added
     * to root as well.
     */
    @NonNull
    public static ActivityForgotpasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotpasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_forgotpassword_screen and returns the binding
        // created for that layout.
        return ViewDataBinding.<ActivityForgotpasswordScreenBinding>inflateInternal(inflater, R.layout.activity_forgotpassword_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotpasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotpasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but nothing is attached because root is null and
        // attachToRoot is false.
        return ViewDataBinding.<ActivityForgotpasswordScreenBinding>inflateInternal(inflater, R.layout.activity_forgotpassword_screen, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from this layout.
     */
    public static ActivityForgotpasswordScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotpasswordScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view really came from activity_forgotpassword_screen.
        return (ActivityForgotpasswordScreenBinding)bind(component, view, R.layout.activity_forgotpassword_screen);
    }
}
