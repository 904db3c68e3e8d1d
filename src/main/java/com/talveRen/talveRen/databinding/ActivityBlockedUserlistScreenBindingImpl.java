/*
 * Concrete binding for the blocked-user list screen. A static table maps view ids to slots in a
 * 21-element array, which mapBindings fills from the root view. The constructor casts those slots
 * into the parent's fields and keeps the two inner ConstraintLayouts itself. All binding state is
 * a single dirty bit: invalidateAll sets it and requests a rebind. executeBindings then clears it
 * and applies BindingAdapters.setTopBarBackground to the top bar. The layout declares no variables
 * and observes no fields, so setVariable and onFieldChange change nothing.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ActivityBlockedUserlistScreenBindingImpl extends ActivityBlockedUserlistScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here. They hold the root, the top bar and an inner
        // ConstraintLayout, which mapBindings finds through the binding tags the constructor later
        // clears.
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
        sViewsWithIds.put(R.id.rl_back, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_back, 16);
        sViewsWithIds.put(R.id.tv_video, 17);
        sViewsWithIds.put(R.id.tv_video1, 18);
        sViewsWithIds.put(R.id.rv_blockeduserlist, 19);
        sViewsWithIds.put(R.id.shimmerViewContainer, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityBlockedUserlistScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 covers slots 0 to 20, where 20 is the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent constructor, not slot order. For example, bindings[15]
     * becomes ivBack and bindings[1] becomes rlTopbar. The 0 means no observable fields are
     * tracked.
     */
    private ActivityBlockedUserlistScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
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
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (pro.views.GoldCleatesTextViews) bindings[16]
            , (pro.views.GoldCleatesTextViews) bindings[17]
            , (pro.views.GoldCleatesTextViews) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only needed for mapBindings to find the views, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlTopbar.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the top bar adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so 0x1L marks every binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables. Every id is accepted and reported as set, and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, because no observed field can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that an invalidateAll arriving after this
        // point schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs on the first pass and after each invalidateAll. The adapter receives a null
        // Integer as its value.
        if ((dirtyFlags & 0x1L) != 0) {
                com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
