/*
 * Implements the foot-type sheet binding with a two-bit dirty mask. A listener set through
 * setVariable or setOnClickListener sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of the mask and clears it, then, if either bit is set, passes the current
 * listener to the BindingAdapters helper for the left and right foot images only. The text views
 * never receive the listener.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class LayoutFootTypeSheetBindingImpl extends LayoutFootTypeSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three text views are found by id. Slots 0 to 2 (the container and the two
        // images) come from the layout's binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_foot_type_header, 3);
        sViewsWithIds.put(R.id.tv_foot_left, 4);
        sViewsWithIds.put(R.id.tv_foot_right, 5);
    }

    public LayoutFootTypeSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFootTypeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[5]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            );
        this.clFootType.setTag(null);
        this.ivFootLeft.setTag(null);
        this.ivFootRight.setTag(null);
        setRootTag(root);
        // The first pass runs with a mask of 0x2, so the listener applied then is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 is the only variable id accepted. Other ids return false with no change, and a
        // value for id 10 that is not a View.OnClickListener fails at the cast.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR-ing the bit keeps a pending 0x2 from invalidateAll. Property observers for id 10
            // are notified before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under one lock. A listener set after this sets the
            // bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: a mask of 0x1 after setOnClickListener(l) gives 0x1 & 0x3 = 1, so l is applied
        // to both images. A mask of 0x2 from invalidateAll also passes, and 0 skips both calls.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.ivFootLeft, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.ivFootRight, onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
