/*
 * Implements the player height sheet binding. The constructor maps 13 views, passes them to the
 * base class and schedules a first full bind. The one bindable variable, a click listener, reaches
 * both radio buttons and the done card through the binding adapter. Calling the setter or
 * setVariable raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings then takes and clears the bits under the lock and applies the current listener
 * when either bit was set.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPlayerHeightSheetBindingImpl extends LayoutPlayerHeightSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only views that have ids but no binding tag, at indexes 4 to 12. Slots 0 to 3 are
        // the tagged views: the root, cvHeightDone, btnCm and btnFt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveRen.talveRen.R.id.iv_height_done, 4);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.toggle, 5);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.cv_height, 6);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.rl_height_cm, 7);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.height_cm_wheel_view, 8);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.rl_height_ft, 9);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.height_ft_wheel_view, 10);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.highlighted_line, 11);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.iv_highlighted_circle, 12);
    }

    public LayoutPlayerHeightSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed because the highest mapped index is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPlayerHeightSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (pro.views.HeightWheelView) bindings[8]
            , (pro.views.HeightWheelView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            );
        // The tags used to locate these four views during mapping are removed once the views are
        // held in fields.
        this.btnCm.setTag(null);
        this.btnFt.setTag(null);
        this.clPlayerHeight.setTag(null);
        this.cvHeightDone.setTag(null);
        // Records this binding on root so a later bind on that view returns the same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit on its own triggers every binding step, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, because the field starts with all 64 bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 10, the id used with notifyPropertyChanged below. Other ids return false
        // without side effects, and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit, so the scheduled rebind sees the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear about id 10 before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields (local count 0), so field changes never dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter that races with this pass
            // schedule its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: a fresh setter call leaves flags at 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
        // btnCm, btnFt and cvHeightDone each get the same listener. The shared listener has to
        // tell the three views apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.btnCm, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.btnFt, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvHeightDone, onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
