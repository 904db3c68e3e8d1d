/*
 * Concrete binding for the forgot-password layout that pushes view-model state into the views and
 * carries edits back. Setting the view model sets bit 0x1 of mDirtyFlags and invalidateAll sets
 * bit 0x2, and each then calls requestRebind. executeBindings later takes and clears those flags
 * under the instance lock and applies only the groups whose bits are set. The email field is
 * two-way: executeBindings writes the model's email into it, and etEmailTextAttrChanged writes
 * typed text back. Clicks on the submit button reach the view model through one cached
 * OnClickListenerImpl.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ActivityForgotpasswordScreenBindingImpl extends ActivityForgotpasswordScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.tv_forgotyourpassword, 6);
        sViewsWithIds.put(R.id.tv_log, 7);
        sViewsWithIds.put(R.id.til_email, 8);
    }
    // views
    @NonNull
    private final RelativeLayout layoutRoot;
    // variables
    @Nullable
    private OnClickListenerImpl viewModelOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.setEmail(...)
            java.lang.String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            com.talveRen.talveRen.viewModels.LoginForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((java.lang.String) email));
            }
        }
    };

    public ActivityForgotpasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine view slots from the inflated tree and passes them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgotpasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        // Each slot index must match sViewsWithIds or the tag on the view in the layout.
        super(bindingComponent, root, 0
            , (com.talveRen.talveRen.utilities.ClearableEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[5]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views once they have been
        // captured.
        this.etEmail.setTag(null);
        this.liSubmit.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rlTopbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every group, including the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it in. 0x2 on its own passes both the 0x3 and
                // the 0x2 masks in executeBindings, so a full rebind also covers any pending
                // view-model change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the id that setViewModel passes to notifyPropertyChanged; any other id makes
        // this return false.
        if (15 == variableId) {
            setViewModel((com.talveRen.talveRen.viewModels.LoginForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talveRen.talveRen.viewModels.LoginForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means only the view model changed. executeBindings then refreshes the email
            // text and the submit listener but skips the 0x2 setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter called during the rebind
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        com.talveRen.talveRen.viewModels.LoginForgotPasswordViewModel viewModel = mViewModel;
        com.talveRen.talveRen.databinding.ActivityForgotpasswordScreenBindingImpl.OnClickListenerImpl viewModelOnClickListenerAndroidViewViewOnClickListener = null;

        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // email and the listener are read. A null view model leaves both null, which empties the
        // field and removes the submit listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read (viewModel::onClick)
                    viewModelOnClickListenerAndroidViewViewOnClickListener = (((viewModelOnClickListener == null) ? (viewModelOnClickListener = new OnClickListenerImpl()) : viewModelOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmail);
            this.liSubmit.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
        }
        // Only a full invalidation reaches this block. The fonts, the text watcher that carries
        // the write-back listener and the top bar background are set here, not on every view-model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.etEmail, (int) 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailTextAttrChanged);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.liSubmit, (int) 0);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talveRen.talveRen.viewModels.LoginForgotPasswordViewModel value;
        /**
         * Reuses one instance per binding. Returns null for a null model, so the button ends up
         * with no listener.
         */
        public OnClickListenerImpl setValue(com.talveRen.talveRen.viewModels.LoginForgotPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model's onClick.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
