/*
 * Binds the views-and-likes bottom sheet layout to the fields of its binding base class. The
 * static table maps thirty-one view ids to slots in the array that mapBindings fills, with the
 * CoordinatorLayout root in slot 0. The private constructor casts each slot to the type the base
 * expects. There are no variables or observed fields, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether one empty binding pass is still due.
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
 * Concrete binding for the views/likes sheet; it has no variables and binds no expressions.
 */
public class BottomSheetUserViewLikeListFragmentBindingImpl extends BottomSheetUserViewLikeListFragmentBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes in the bindings array; this index order must
        // match the cast order in the private constructor, or fields get the wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_main, 1);
        sViewsWithIds.put(R.id.iv_cross, 2);
        sViewsWithIds.put(R.id.ivHomeLike, 3);
        sViewsWithIds.put(R.id.iv_like, 4);
        sViewsWithIds.put(R.id.iv_view, 5);
        sViewsWithIds.put(R.id.llLikeUnlike, 6);
        sViewsWithIds.put(R.id.notificationPlaceHoler1, 7);
        sViewsWithIds.put(R.id.notificationPlaceHoler10, 8);
        sViewsWithIds.put(R.id.notificationPlaceHoler2, 9);
        sViewsWithIds.put(R.id.notificationPlaceHoler3, 10);
        sViewsWithIds.put(R.id.notificationPlaceHoler4, 11);
        sViewsWithIds.put(R.id.notificationPlaceHoler5, 12);
        sViewsWithIds.put(R.id.notificationPlaceHoler6, 13);
        sViewsWithIds.put(R.id.notificationPlaceHoler7, 14);
        sViewsWithIds.put(R.id.notificationPlaceHoler8, 15);
        sViewsWithIds.put(R.id.notificationPlaceHoler9, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
        sViewsWithIds.put(R.id.rlLike, 18);
        sViewsWithIds.put(R.id.rl_top, 19);
        sViewsWithIds.put(R.id.rlUnlike, 20);
        sViewsWithIds.put(R.id.rlViewContainer, 21);
        sViewsWithIds.put(R.id.rlYouLike, 22);
        sViewsWithIds.put(R.id.rvViewContainer, 23);
        sViewsWithIds.put(R.id.shimmer_view_container, 24);
        sViewsWithIds.put(R.id.tvLike, 25);
        sViewsWithIds.put(R.id.tvOnLike, 26);
        sViewsWithIds.put(R.id.tvOnUnlike, 27);
        sViewsWithIds.put(R.id.tvTotalLikes, 28);
        sViewsWithIds.put(R.id.tvTotalViews, 29);
        sViewsWithIds.put(R.id.tvViewEmptyText, 30);
        sViewsWithIds.put(R.id.viSaveSearch, 31);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * All bits set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetUserViewLikeListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: the root at index 0 plus the 31 mapped views at indexes 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private BottomSheetUserViewLikeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count handed to the base, since no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
            , (pro.views.GoldCleatesTextViews) bindings[25]
            , (pro.views.GoldCleatesTextViews) bindings[26]
            , (pro.views.GoldCleatesTextViews) bindings[27]
            , (pro.views.GoldCleatesTextViews) bindings[28]
            , (pro.views.GoldCleatesTextViews) bindings[29]
            , (pro.views.GoldCleatesTextViews) bindings[30]
            , (android.view.View) bindings[31]
            );
        // The root has no id entry, so it is reached only through index 0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later DataBindingUtil lookups find it instead of
        // creating another.
        setRootTag(root);
        // Marks one pass as due and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used because nothing else can change; the lock keeps the flag
            // consistent with hasPendingBindings and executeBindings across threads.
            mDirtyFlags = 0x1L;
        }
        // Asks the ViewDataBinding base to schedule the pending pass rather than running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
