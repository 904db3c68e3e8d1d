/*
 * Binds the player-weight sheet. Four views are located through binding tags and five more by id,
 * and a single click listener is attached to the two radio buttons and the done card.
 * setOnClickListener and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and reapplies the listener when
 * either bit is set.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class LayoutPlayerWeightSheetBindingImpl extends LayoutPlayerWeightSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are filled by id. These views have no tag to clear and receive no listener.
        sViewsWithIds.put(R.id.toggle_weight, 4);
        sViewsWithIds.put(R.id.rl_weight_view, 5);
        sViewsWithIds.put(R.id.rv_weight_kg, 6);
        sViewsWithIds.put(R.id.rv_weight_lb, 7);
        sViewsWithIds.put(R.id.iv_weight_done, 8);
    }

    public LayoutPlayerWeightSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPlayerWeightSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (pro.views.CircleRecyclerView) bindings[6]
            , (pro.views.CircleRecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            );
        // Clears the tags on the views in slots 0–3 once mapBindings has read them.
        this.btnKg.setTag(null);
        this.btnLb.setTag(null);
        this.clPlayerWeight.setTag(null);
        this.cvWeightDone.setTag(null);
        setRootTag(root);
        // Called last so the first pass, run with flags 0x2, sets the still-null listener on all
        // three clickable views.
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
        boolean variableSet = false;
        // Only id 10 is handled. A value that is not a View.OnClickListener throws on the cast.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets bit 0x1 so the next pass reapplies the listener. Repeated calls before that
            // pass collapse into one update that uses the last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // For example, flags 0x1 or 0x2 both pass the 0x3 mask. The RadioGroup and the recycler
        // views are not given the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.btnKg, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.btnLb, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvWeightDone, onClickListener);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets exactly 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
