/*
 * Builds a data binding for a country code list row that holds view references and never binds
 * data. The static table assigns each child view id a slot in the array that mapBindings fills.
 * The constructor casts those slots to the views the superclass stores. The dirty flags exist only
 * so the binding framework's rebind cycle can run, and executeBindings simply clears them.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

/**
 * Concrete binding for one country code row; it has no variables and binds no expressions.
 */
public class ListviewCountrycodeBindingImpl extends ListviewCountrycodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is left for the root, which
        // the constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liCountrycode, 1);
        sViewsWithIds.put(R.id.tv_countrycode, 2);
        sViewsWithIds.put(R.id.tv_countryname, 3);
    }
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListviewCountrycodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root at index 0 plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListviewCountrycodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks; there are none, so
        // onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (pro.views.GoldCleatesTextViews) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag left from inflation; setRootTag then attaches this binding
        // to the root view.
        this.rlCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because the binding has no variables whose changes need
            // separate flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
}
