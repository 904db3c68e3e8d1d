/*
 * Ties the basic info sign-up form to a UserBasicInfoViewModel and a screen-level click listener
 * through a three-bit dirty mask. Each setter sets its bit and asks for a rebind. executeBindings
 * clears the mask under the lock and runs up to three blocks: one for the screen listener, one
 * that rebuilds everything derived from the view model, and one that attaches text watchers. The
 * watchers send each edit back through the view model's setters. View-model values reach the
 * fields only when setViewModel or invalidateAll triggers a rebind, because no view-model field is
 * observed.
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
 * Concrete binding for the basic info form. Gender cards, date of birth, check box and create
 * button go to the view model's onClick, the player/parent switch to the screen's listener. The
 * name, e-mail, phone, password and date fields are two-way bound to the view model, and the
 * child fields show only while it is for a parent.
 */
public class LayoutUserBasicInfoBindingImpl extends LayoutUserBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 20 to 34 hold views found by id. Slots 1 to 19 hold the views located through
        // their layout tags, each cleared in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn, 20);
        sViewsWithIds.put(R.id.genderHorizontalLine, 21);
        sViewsWithIds.put(R.id.iv_female, 22);
        sViewsWithIds.put(R.id.iv_male, 23);
        sViewsWithIds.put(R.id.tilDob, 24);
        sViewsWithIds.put(R.id.til_email, 25);
        sViewsWithIds.put(R.id.tilEmailParent, 26);
        sViewsWithIds.put(R.id.tilFirstName, 27);
        sViewsWithIds.put(R.id.tilLastName, 28);
        sViewsWithIds.put(R.id.tilPassword, 29);
        sViewsWithIds.put(R.id.til_phone, 30);
        sViewsWithIds.put(R.id.tilPhoneParent, 31);
        sViewsWithIds.put(R.id.tvAgreement, 32);
        sViewsWithIds.put(R.id.tvCreateAccount, 33);
        sViewsWithIds.put(R.id.tv_gender, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Here 0x1 is the screen listener, 0x2 the view model and 0x4 a full refresh. This order
     * differs from the OTP screen binding, so bit values cannot be copied between the two classes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One adapter, created on first use and then kept, is pointed at each new view model instead
     * of being allocated on every rebind.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Forwards clicks to the view model's onClick (the layout's viewModel::onClick).
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; it is set only through setValue.
         */
        private com.talveRen.talveRen.viewModels.UserBasicInfoViewModel value;

        public OnClickListenerImpl setValue(com.talveRen.talveRen.viewModels.UserBasicInfoViewModel value) {
            this.value = value;
            // Returns this for a non-null model so the call can be chained straight into
            // setOnClickListener. A null model yields null, which clears the views' listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings hands this adapter to views only after a setValue call with a
            // non-null model, so value is set whenever a bound view calls in.
            this.value.onClick(arg0);
        }
    }
    /**
     * Reads the field's text as a string and passes it to setFirstName. When no view model is
     * bound, the edit is dropped and stays only in the view.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            // The field is read into a local once, so the null check and the call use the same
            // reference.
            if (viewModel != null) {
                viewModel.setFirstName(textString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLastName(textString);
            }
        }
    };
    /**
     * etEmail and etEmailParent both write through setEmail, so the field edited last sets the
     * single email value in the view model.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(textString);
            }
        }
    };
    /**
     * etPhone and etPhoneParent share setPhone in the same way. An edit in one does not appear in
     * the other until the next rebind copies getPhone into both.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhone(textString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(textString);
            }
        }
    };
    /**
     * Reacts only to text changes. Taps on etDob go separately to the view model's onClick, which
     * executeBindings installs.
     */
    private androidx.databinding.InverseBindingListener etDobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dob
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDob);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDob(textString);
            }
        }
    };
    /**
     * Keeps writing the child's first name while the child fields are hidden, because visibility
     * does not detach the watcher.
     */
    private androidx.databinding.InverseBindingListener etFirstNameChildandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameChild
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstNameChild);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFirstNameChild(textString);
            }
        }
    };
    /**
     * Like the other watchers, it runs on every text change, not only when the field loses focus.
     */
    private androidx.databinding.InverseBindingListener etLastNameChildandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameChild
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastNameChild);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLastNameChild(textString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailParentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailParent);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(textString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneParentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneParent);
            com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhone(textString);
            }
        }
    };

    public LayoutUserBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, indices 0 through 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private LayoutUserBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. The argument order follows the
        // superclass constructor's parameters, not slot order, so bindings[20] comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (pro.views.GoldCleatesTextViews) bindings[32]
            , (pro.views.GoldCleatesTextViews) bindings[18]
            , (pro.views.GoldCleatesTextViews) bindings[33]
            , (pro.views.GoldCleatesTextViews) bindings[34]
            , (pro.views.GoldCleatesTextViews) bindings[19]
            , (pro.views.GoldCleatesTextViews) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags by which mapBindings located the root and the 19 views in slots 1 to
        // 19.
        this.mboundView0.setTag(null);
        this.btnCreateAccount.setTag(null);
        this.checkbox.setTag(null);
        this.cvFemale.setTag(null);
        this.cvMale.setTag(null);
        // tvSwitchToParentPlayer is the one view that gets the screen's listener instead of the
        // view model's.
        this.tvSwitchToParentPlayer.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.etDob.setTag(null);
        this.etFirstNameChild.setTag(null);
        this.etLastNameChild.setTag(null);
        this.etEmailParent.setTag(null);
        this.etPhoneParent.setTag(null);
        this.tilFirstNameChild.setTag(null);
        this.tilLastNameChild.setTag(null);
        this.tvChildInfo.setTag(null);
        this.tvParentInfo.setTag(null);
        // Lets a later bind on root find this instance. invalidateAll then sets bit 0x4, so the
        // first pass runs the view-model block and the watcher block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough: it passes the 0x5, 0x6 and 0x4 tests in executeBindings, so
            // every block runs.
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
        // Variable ids this layout does not declare return false and change nothing.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.talveRen.talveRen.viewModels.UserBasicInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: with the mask at 0, this sets 0x1. Then 0x1 & 0x5 is nonzero and 0x1 & 0x6
            // is 0, so only tvSwitchToParentPlayer is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talveRen.talveRen.viewModels.UserBasicInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: this sets 0x2. Since 0x2 & 0x6 is nonzero, listeners, texts and
            // visibilities are rebuilt; since 0x2 & 0x4 is 0, the watchers are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. No observable fields are registered, so changes made to the view
        // model after binding do not trigger a rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the mask under the lock means a setter running during
            // the rest of the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.talveRen.talveRen.viewModels.UserBasicInfoViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvSwitchToParentPlayer.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Reuses the cached adapter when one exists. With a null view model the adapter is
            // neither created nor touched, and each of these views gets a null listener.
            android.view.View.OnClickListener viewModelOnClick = viewModel == null ? null : (mViewModelOnClickAndroidViewViewOnClickListener == null ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
            // Example: a view model whose isForParent returns true gives VISIBLE; false, or no
            // view model at all, gives GONE.
            int childVisibility = viewModel != null && viewModel.isForParent() ? View.VISIBLE : View.GONE;
            // The create button, check box, both gender cards and the date field share one
            // adapter, so the view model's onClick receives the clicked view and has to tell the
            // views apart itself.
            this.btnCreateAccount.setOnClickListener(viewModelOnClick);
            this.checkbox.setOnClickListener(viewModelOnClick);
            this.cvFemale.setOnClickListener(viewModelOnClick);
            this.cvMale.setOnClickListener(viewModelOnClick);
            this.etDob.setOnClickListener(viewModelOnClick);
            // With no view model, each field is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModel == null ? null : viewModel.getFirstName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModel == null ? null : viewModel.getLastName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModel == null ? null : viewModel.getEmail());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModel == null ? null : viewModel.getPhone());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModel == null ? null : viewModel.getPassword());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDob, viewModel == null ? null : viewModel.getDob());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstNameChild, viewModel == null ? null : viewModel.getFirstNameChild());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastNameChild, viewModel == null ? null : viewModel.getLastNameChild());
            // The parent email and phone fields show the same getEmail and getPhone values as
            // etEmail and etPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailParent, viewModel == null ? null : viewModel.getEmail());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneParent, viewModel == null ? null : viewModel.getPhone());
            // tvParentInfo uses the same visibility as the child fields.
            this.tilFirstNameChild.setVisibility(childVisibility);
            this.tilLastNameChild.setVisibility(childVisibility);
            this.tvChildInfo.setVisibility(childVisibility);
            this.tvParentInfo.setVisibility(childVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are attached only when 0x4 is set, which happens through invalidateAll.
            // Because this block runs after the setText calls above, the first fill of the fields
            // finishes before any watcher exists, so on the first pass it does not call back into
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, null, null, null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, null, null, null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDob, null, null, null, etDobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstNameChild, null, null, null, etFirstNameChildandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastNameChild, null, null, null, etLastNameChildandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailParent, null, null, null, etEmailParentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneParent, null, null, null, etPhoneParentandroidTextAttrChanged);
        }
    }
}
