/*
 * Binds the weight item layout: a ConstraintLayout root, a number text view and two decorative
 * views, mapped into four slots. The only dynamic binding is the text of tvNum, taken from num.
 * setNum, or setVariable with id 9, sets flag 0x1, and invalidateAll sets 0x2. executeBindings
 * writes num into tvNum when either bit is set, then clears the flags.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class LayoutWeightItemBindingImpl extends LayoutWeightItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // tvNum, slot 1, is not in this id map; mapBindings finds it through its binding tag,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.long_line, 2);
        sViewsWithIds.put(R.id.highlighted_circle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutWeightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, tvNum 1, long_line 2, highlighted_circle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWeightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (pro.views.GoldCleatesTextViews) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment with the initial-bind bit, so a full rebind follows, which
                // covers a pending 0x1 as well.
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
        // Only variable id 9 (num) is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(@Nullable String Num) {
        // The value is stored before the flag is set, so the next executeBindings reads the new
        // string.
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 9, then schedules the rebind that applies the text.
        notifyPropertyChanged(9);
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
            // Flags are snapshotted and cleared under the lock, so a setNum during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Num = mNum;
        // The mask 0x3 matches either trigger; for example, after setNum("5") only 0x1 is set, the
        // test still passes and tvNum shows "5".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, Num);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Num
        flag 1 (0x2L): null
    flag mapping end*/
}
