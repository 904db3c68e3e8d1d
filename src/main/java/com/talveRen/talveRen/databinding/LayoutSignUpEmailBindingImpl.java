/*
 * Binds the e-mail/phone sign-up sheet. mapBindings fills 18 slots; the four tagged views in slots
 * 1 to 4 receive listeners, and the rest are exposed by id only. Setting the view model or the
 * sheet listener records a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits and reassigns only the listeners whose inputs changed. The sign-up button's listener is
 * a single cached OnClickListenerImpl that is repointed at the current view model, or replaced by
 * null when there is none.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.BR;
import com.talveRen.talveRen.R;

/**
 * Concrete binding for the e-mail/phone sign-up sheet. The button goes to the view model's
 * onClick; the country picker and forgot-password link go to the sheet's listener.
 */
public class LayoutSignUpEmailBindingImpl extends LayoutSignUpEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because the sheet includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views start at slot 5 because slots 1 to 4 hold the button, country image,
        // country code and forgot-password text, which carry listener bindings.
        sViewsWithIds.put(R.id.bottom_sheet_tip, 5);
        sViewsWithIds.put(R.id.clEditText, 6);
        sViewsWithIds.put(R.id.clPhoneEditTexts, 7);
        sViewsWithIds.put(R.id.clPhoneEmail, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.etPasswordEmail, 10);
        sViewsWithIds.put(R.id.etPasswordPhone, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.rl_main, 13);
        sViewsWithIds.put(R.id.til_email, 14);
        sViewsWithIds.put(R.id.tilPasswordEmail, 15);
        sViewsWithIds.put(R.id.tilPasswordPhone, 16);
        sViewsWithIds.put(R.id.til_phone, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 is the view model, 0x2 the sheet listener and 0x4 a full rebind. The constructor's
     * invalidateAll() replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Created on first use and reused on later passes, so a new view model swaps the target inside
     * the same listener object.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Forwards clicks to the view model's onClick (the layout's viewModel::onClick).
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; it is set on each pass that has a non-null
         * view model.
         */
        private com.talveRen.talveRen.viewModels.SignUpEmailViewModel value;

        public OnClickListenerImpl setValue(com.talveRen.talveRen.viewModels.SignUpEmailViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller assign no listener at all rather
            // than one that would dereference null in onClick.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this object only after setValue with a non-null view model.
            this.value.onClick(arg0);
        }
    }

    public LayoutSignUpEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the four listener views at 1 to 4, and the thirteen id-only
        // views at 5 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutSignUpEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the button
        // (slot 1) comes second and the country image (slot 2) tenth. Each index must match its
        // parameter, or the casts fail.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.talveRen.talveRen.utilities.ClearableEditText) bindings[9]
            , (com.talveRen.talveRen.utilities.ClearableEditText) bindings[10]
            , (com.talveRen.talveRen.utilities.ClearableEditText) bindings[11]
            , (com.talveRen.talveRen.utilities.ClearableEditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            );
        // The root has no field in the base class, so it is held privately.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and the four listener views once mapping has read them.
        this.mboundView0.setTag(null);
        this.btnSignUpEmail.setTag(null);
        this.ivCountry.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment is enough, because 0x4 passes both masks tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two declared variables are accepted; any other id returns false, and a wrongly
        // typed value fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.talveRen.talveRen.viewModels.SignUpEmailViewModel) variable);
            return true;
        }
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.talveRen.talveRen.viewModels.SignUpEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit feeds only the sign-up button step (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener bit feeds only the country and forgot-password step (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass leaves fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.talveRen.talveRen.viewModels.SignUpEmailViewModel viewModel = mViewModel;
        // 0x6 is the listener bit plus the full-rebind bit. For example, after only
        // setOnClickListener the flags are 0x2: 0x2 & 0x6 is nonzero, so the three views get the
        // listener, while 0x2 & 0x5 is 0, so the button is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivCountry.setOnClickListener(onClickListener);
            this.tvCountryCode.setOnClickListener(onClickListener);
            this.tvForgotPassword.setOnClickListener(onClickListener);
        }
        // 0x5 is the view model bit plus the full-rebind bit, so only a view model change or
        // invalidateAll() touches the button.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model the button gets a null listener. Otherwise the cached
            // OnClickListenerImpl is created if needed and pointed at the current view model, and
            // setValue returns that same object.
            android.view.View.OnClickListener viewModelOnClick = viewModel == null ? null : (mViewModelOnClickAndroidViewViewOnClickListener == null ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
            this.btnSignUpEmail.setOnClickListener(viewModelOnClick);
        }
    }
}
