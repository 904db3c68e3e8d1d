/*
 * Concrete binding for activity_other_screen. The constructor resolves every view into an array
 * through mapBindings, hands the entries to the abstract parent and then requests a first binding
 * pass. A single dirty bit drives each pass: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it. While that bit is set, executeBindings makes one call that passes
 * rlTopbar and a null Integer to BindingAdapters.setTopBarBackground.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class ActivityOtherScreenBindingImpl extends ActivityOtherScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, R.id.tv_deactivate goes to
        // slot 12, which the private constructor casts and passes as tvDeactivate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.rl_other, 5);
        sViewsWithIds.put(R.id.tv_other, 6);
        sViewsWithIds.put(R.id.rl_privacy_policy, 7);
        sViewsWithIds.put(R.id.tv_privacy_policy, 8);
        sViewsWithIds.put(R.id.rl_termofuse, 9);
        sViewsWithIds.put(R.id.tv_termofuse, 10);
        sViewsWithIds.put(R.id.rl_deactivate, 11);
        sViewsWithIds.put(R.id.tv_deactivate, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOtherScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12. Slots 0 and 1 have no id entry above, and the
        // constructor reads them as the root RelativeLayout and rlTopbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOtherScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[12]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and on rlTopbar once the views are
        // resolved. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.rlTopbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the top bar adapter runs on the first pass, even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with bit 0x1, overwriting the all-ones starting
                // value so that only the bit executeBindings tests is left.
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

    /**
     * Stores nothing and returns true for every variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so no field change ever requests a rebind; the parent was given a local field
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses. An invalidateAll
        // that lands while the adapter runs therefore keeps its bit for the next pass instead of
        // having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
