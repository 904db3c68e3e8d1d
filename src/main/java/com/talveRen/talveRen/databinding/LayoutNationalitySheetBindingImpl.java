/*
 * Implements the nationality sheet binding. It maps the inflated views into an array, hands them
 * to the base constructor, and applies one click listener to both done cards and the skip text.
 * Setting the listener, directly or through setVariable, raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and calls the binding adapter for
 * each of those three views, and invalidateAll forces the same path for a full refresh.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNationalitySheetBindingImpl extends LayoutNationalitySheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have an id but no binding tag are listed. Their indexes 4 to 9 follow
        // the tagged slots 0 to 3 (the root, both cards and the skip text), so every one of the 10
        // slots gets a view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveRen.talveRen.R.id.tv_nationality_header, 4);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.rl_nationality, 5);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.nationality_wheel_view, 6);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.rv_nationality, 7);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.iv_nationality_done, 8);
        sViewsWithIds.put(com.talveRen.talveRen.R.id.iv_passport_done, 9);
    }

    public LayoutNationalitySheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array and must exceed the highest index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutNationalitySheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (pro.views.WheelView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (pro.views.NationalityRecyclerView) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            );
        // The tags that located these views during mapping are cleared once the views are stored.
        this.clNationality.setTag(null);
        this.cvNationalityDone.setTag(null);
        this.cvPassportDone.setTag(null);
        this.tvPassportSkip.setTag(null);
        // Ties this binding to root, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. On its own it is enough for executeBindings, whose
                // mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first executeBindings this is true, because the field starts with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id the setter passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a non-listener value for id 10
        // throws ClassCastException.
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
        // Stored before the bit is raised, so the rebind that follows reads the new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing ever marks
        // bits from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // a fresh bit and is picked up by its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setOnClickListener the flags are 0x1, and after invalidateAll they are
        // 0x2. Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so all three views get the listener in
        // either case, including a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvNationalityDone, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvPassportDone, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.tvPassportSkip, onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
