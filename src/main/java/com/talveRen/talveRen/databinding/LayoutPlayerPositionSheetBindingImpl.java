/*
 * Binds the player-position sheet layout to one click listener. The constructor resolves the
 * layout's views into a fixed-size array, hands them to the base class, clears their tags and
 * schedules a first bind. Setting the listener, directly or through setVariable, marks a dirty bit
 * and requests a rebind. executeBindings later reads and clears the dirty bits under the object
 * lock and pushes the current listener to the clickable views through BindingAdapters. mDirtyFlags
 * is the only state shared between the setters and the binding pass, and every access to it is
 * synchronized on this.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class LayoutPlayerPositionSheetBindingImpl extends LayoutPlayerPositionSheetBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by resource id, and each id maps to a
        // slot in the bindings array: here slots 19, 20 and 21 of the 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose, 19);
        sViewsWithIds.put(R.id.iv_position_done, 20);
        sViewsWithIds.put(R.id.cl_playground, 21);
    }

    public LayoutPlayerPositionSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array. The count must cover the highest slot
        // cast below (21), or the private constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type that the base constructor expects in that parameter
     * position. A slot whose view has another class in the layout fails here with
     * ClassCastException.
     */
    private LayoutPlayerPositionSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (pro.views.GoldCleatesTextViews) bindings[5]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            , (pro.views.GoldCleatesTextViews) bindings[19]
            , (pro.views.GoldCleatesTextViews) bindings[10]
            , (pro.views.GoldCleatesTextViews) bindings[18]
            , (pro.views.GoldCleatesTextViews) bindings[13]
            , (pro.views.GoldCleatesTextViews) bindings[14]
            , (pro.views.GoldCleatesTextViews) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[2]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[11]
            , (pro.views.GoldCleatesTextViews) bindings[16]
            , (pro.views.GoldCleatesTextViews) bindings[15]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[12]
            , (pro.views.GoldCleatesTextViews) bindings[17]
            );
        // The 19 views in the tag-located slots have their tags cleared once mapping has read
        // them. The three id-mapped views are left untouched.
        this.clPlayerPosition.setTag(null);
        this.cvPositionDone.setTag(null);
        this.tvCam.setTag(null);
        this.tvCf.setTag(null);
        this.tvDm.setTag(null);
        this.tvGk.setTag(null);
        this.tvLb.setTag(null);
        this.tvLcb.setTag(null);
        this.tvLcm.setTag(null);
        this.tvLf.setTag(null);
        this.tvLm.setTag(null);
        this.tvLwb.setTag(null);
        this.tvRb.setTag(null);
        this.tvRcb.setTag(null);
        this.tvRcm.setTag(null);
        this.tvRf.setTag(null);
        this.tvRm.setTag(null);
        this.tvRwb.setTag(null);
        this.tvSw.setTag(null);
        // setRootTag links root back to this binding. invalidateAll must come last so the first
        // pass sees fully assigned fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value with just bit 0x2, which
                // drops any pending 0x1. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, because the flags are cleared only
            // inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only variable id 10 is handled, and any other id returns false without changing the
        // binding. The cast throws if the value is not a View.OnClickListener.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // listener. Null is accepted and handed to the adapter as null.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports id 10 to observers of this binding. requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never makes this layout dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset together under the lock, so a setter running
        // meanwhile sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The 0x3 mask covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the still-null listener is applied; after setOnClickListener the flags are 0x1, which
        // is also nonzero. With flags 0 nothing is reapplied. The same listener goes to 18 views,
        // and the root container and id-mapped views get none.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvPositionDone, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvCam, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvCf, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvDm, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvGk, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvLb, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvLcb, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvLcm, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvLf, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvLm, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvLwb, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvRb, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvRcb, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvRcm, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvRf, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvRm, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvRwb, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvSw, onClickListener);
        }
    }
    /**
     * Starts as all ones so the object reads as pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
