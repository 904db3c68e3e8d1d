/*
 * Binds the login-email settings layout to typed view references and evaluates no data
 * expressions. A static table maps 20 view ids to slots 1–20 of the array that mapBindings fills,
 * and slot 0 holds the root RelativeLayout. The private constructor hands those slots to the base
 * class in that class's own parameter order. One dirty-flag word drives rebinding: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;

public class ActivitySettingLoginemailScreenBindingImpl extends ActivitySettingLoginemailScreenBinding {

    /**
     * The layout includes no other layouts, so null is what reaches mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps an R.id to its slot in the bindings array; every slot number must stay
        // below the 21 passed to mapBindings, and slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_topbar, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.rl_middle, 5);
        sViewsWithIds.put(R.id.tv_loginemail, 6);
        sViewsWithIds.put(R.id.et_loginemail, 7);
        sViewsWithIds.put(R.id.li_notificationemail, 8);
        sViewsWithIds.put(R.id.et_notificationemail, 9);
        sViewsWithIds.put(R.id.li_password, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.li_confirmpassword, 12);
        sViewsWithIds.put(R.id.et_confirmpassword, 13);
        sViewsWithIds.put(R.id.rl_edited, 14);
        sViewsWithIds.put(R.id.li_edited, 15);
        sViewsWithIds.put(R.id.tv_edited, 16);
        sViewsWithIds.put(R.id.tv_verified, 17);
        sViewsWithIds.put(R.id.li_maincontinue, 18);
        sViewsWithIds.put(R.id.li_update, 19);
        sViewsWithIds.put(R.id.tv_update, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySettingLoginemailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 for the root plus the 20 slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettingLoginemailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so the first must be the view for the base class's first
        // parameter, here bindings[13] (R.id.et_confirmpassword) rather than bindings[1]; the 0
        // says no observable local fields exist, which fits onFieldChange ignoring everything.
        super(bindingComponent, root, 0
            , (ClearableEditText) bindings[13]
            , (ClearableEditText) bindings[7]
            , (ClearableEditText) bindings[9]
            , (ClearableEditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // The root is kept in this class only; the base class receives no reference to slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind request as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, and any non-zero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only resets the flags to 0, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
