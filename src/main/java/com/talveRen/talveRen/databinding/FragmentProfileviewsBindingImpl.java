/*
 * Connects the profile-views screen to two values: a String passed on to an included top bar, and
 * an int shown on tvTotalCounts through a custom adapter. The constructor resolves the views into
 * a 19-slot array, hands them to the parent and schedules a full bind. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and updates only the views whose bits are set. The included top bar is
 * invalidated, given the lifecycle owner and run together with this binding.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class FragmentProfileviewsBindingImpl extends FragmentProfileviewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one included layout, top_bar_layout, whose binding is stored
        // in slot 14 of the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {14},
            new int[] {R.layout.top_bar_layout});
        // Views that have an id but no expression, keyed by id to their slot. These slots,
        // together with 14 and 0 to 2, fill all 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationPlaceHoler1, 3);
        sViewsWithIds.put(R.id.notificationPlaceHoler2, 4);
        sViewsWithIds.put(R.id.notificationPlaceHoler3, 5);
        sViewsWithIds.put(R.id.notificationPlaceHoler4, 6);
        sViewsWithIds.put(R.id.notificationPlaceHoler5, 7);
        sViewsWithIds.put(R.id.notificationPlaceHoler6, 8);
        sViewsWithIds.put(R.id.notificationPlaceHoler7, 9);
        sViewsWithIds.put(R.id.notificationPlaceHoler8, 10);
        sViewsWithIds.put(R.id.notificationPlaceHoler9, 11);
        sViewsWithIds.put(R.id.notificationPlaceHoler10, 12);
        sViewsWithIds.put(R.id.no_network_view, 13);
        sViewsWithIds.put(R.id.tvNoViews, 15);
        sViewsWithIds.put(R.id.rvProfileViews, 16);
        sViewsWithIds.put(R.id.shimmerViewContainer, 17);
        sViewsWithIds.put(R.id.loadMoreProgressBar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentProfileviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is just the included top bar (local
        // field 0 in onFieldChange). The casts follow the slot numbers above, with tvTotalCounts
        // in slot 1.
        super(bindingComponent, root, 1
            , (com.talveRen.talveRen.databinding.TopBarLayoutBinding) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (pro.views.GoldCleatesTextViews) bindings[15]
            , (pro.views.GoldCleatesTextViews) bindings[1]
            );
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these bound views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTotalCounts.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-refresh bit, so the first executeBindings
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone matches both masks in
                // executeBindings, so every binding runs.
                mDirtyFlags = 0x8L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout knows only ids 13 and 14; any other id returns false. The value for 14 must
        // be a non-null Integer, because it is unboxed for the int setter.
        if (13 == variableId) {
            setTemp((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setTotalViews((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemp(@Nullable java.lang.String Temp) {
        this.mTemp = Temp;
        synchronized(this) {
            // Bit 0x2 marks temp. The lock stops executeBindings from clearing the flags while
            // they are being set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTotalViews(int TotalViews) {
        this.mTotalViews = TotalViews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true reports that the top bar changed, so the base class schedules a
                // rebind.
                return onChangeIncludeTopBar((com.talveRen.talveRen.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.talveRen.talveRen.databinding.TopBarLayoutBinding IncludeTopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String temp = mTemp;
        int totalViews = mTotalViews;

        // 0xa is temp (0x2) or full refresh (0x8), and 0xc is totalViews (0x4) or 0x8. For
        // example, after only setTemp the flags are 0x2. 0x2 & 0xa is non-zero, so the top bar
        // gets temp, while 0x2 & 0xc is zero, so the count view is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeTopBar.setTemp(temp);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setTotalProfileViews(this.tvTotalCounts, totalViews);
        }
        // Runs after setTemp, so the included binding applies the new value in the same pass.
        executeBindingsOn(includeTopBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): temp
        flag 2 (0x4L): totalViews
        flag 3 (0x8L): null
    flag mapping end*/
}
