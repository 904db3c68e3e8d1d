/*
 * Connects the OTP screen's views to its two variables by recording which variable changed in a
 * bit mask and applying the change later in executeBindings. Each setter sets a bit and asks for a
 * rebind. executeBindings reads and clears the mask under the object's lock and acts only when the
 * listener bit or the full-refresh bit is set. Views found by id sit in slots 4 to 22 of the
 * bindings array, and the root and the three clickable views fill slots 0 to 3.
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
 * Concrete binding for the OTP screen. The screen's listener goes to back, resend and verify;
 * the view model is only stored.
 */
public class LayoutSignUpMobileOtpScreenBindingImpl extends LayoutSignUpMobileOtpScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 3 are
        // absent here and hold the views the constructor reads as rlBack, tvResend and tvVerify.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_first, 4);
        sViewsWithIds.put(R.id.et_five, 5);
        sViewsWithIds.put(R.id.et_four, 6);
        sViewsWithIds.put(R.id.et_second, 7);
        sViewsWithIds.put(R.id.et_six, 8);
        sViewsWithIds.put(R.id.et_third, 9);
        sViewsWithIds.put(R.id.li_first, 10);
        sViewsWithIds.put(R.id.li_five, 11);
        sViewsWithIds.put(R.id.li_four, 12);
        sViewsWithIds.put(R.id.liReceiveSMS, 13);
        sViewsWithIds.put(R.id.li_second, 14);
        sViewsWithIds.put(R.id.li_six, 15);
        sViewsWithIds.put(R.id.li_third, 16);
        sViewsWithIds.put(R.id.tv_code, 17);
        sViewsWithIds.put(R.id.tv_entercode, 18);
        sViewsWithIds.put(R.id.tv_receivingsms, 19);
        sViewsWithIds.put(R.id.tv_sms, 20);
        sViewsWithIds.put(R.id.tvTimeRemaining, 21);
        sViewsWithIds.put(R.id.tv_viaemail, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks the view model, 0x2 the listener and 0x4 a full refresh. The all-ones start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSignUpMobileOtpScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of slots, indices 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LayoutSignUpMobileOtpScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[17]
            , (pro.views.GoldCleatesTextViews) bindings[18]
            , (pro.views.GoldCleatesTextViews) bindings[19]
            , (pro.views.GoldCleatesTextViews) bindings[2]
            , (pro.views.GoldCleatesTextViews) bindings[20]
            , (pro.views.GoldCleatesTextViews) bindings[21]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            , (pro.views.GoldCleatesTextViews) bindings[22]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the three views from slots 1 to 3, which mapBindings
        // located by those tags rather than by id.
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.tvResend.setTag(null);
        this.tvVerify.setTag(null);
        // Registers this binding on root so later bind calls on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops the other bits. This does no harm because 0x4
            // alone passes the only test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter before the scheduled
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, leaving every variable
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.talveRen.talveRen.viewModels.SignUpMobileOtpViewModel) variable);
            return true;
        }
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.talveRen.talveRen.viewModels.SignUpMobileOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never acts on by itself, so a new view
            // model alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: with the mask at 0, this sets it to 0x2. In executeBindings 0x2 & 0x6 is
            // 0x2, so the three views get the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; the constructor passes 0 as the
        // local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter called during the rest of
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // A null listener is applied too, which clears any earlier click handling on the three
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlBack.setOnClickListener(onClickListener);
            this.tvResend.setOnClickListener(onClickListener);
            this.tvVerify.setOnClickListener(onClickListener);
        }
    }
}
