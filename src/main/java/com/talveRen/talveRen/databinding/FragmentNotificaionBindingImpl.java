/*
 * Builds the concrete binding for fragment_notificaion and wires in the included top_bar_layout as
 * a child binding. mapBindings fills 22 slots using the id table and the include table, and the
 * constructor casts them into the parent's fields. The binding observes one local field, the
 * included top bar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to that child, so the two bindings refresh together. Bit 0x2 of mDirtyFlags marks a
 * full invalidation of this binding, and bit 0x1 marks a change reported by the top bar.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.BR;
import com.talveRen.talveRen.R;

public class FragmentNotificaionBindingImpl extends FragmentNotificaionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 22 slots as mapBindings. The include belongs to
        // the view in slot 0, its binding goes in slot 13, and it is inflated from
        // R.layout.top_bar_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {13},
            new int[] {R.layout.top_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 13 have no id entry. Slots 0 and 1 are found by tag, and slot 13 through
        // the include table.
        sViewsWithIds.put(R.id.notificationPlaceHoler1, 2);
        sViewsWithIds.put(R.id.notificationPlaceHoler2, 3);
        sViewsWithIds.put(R.id.notificationPlaceHoler3, 4);
        sViewsWithIds.put(R.id.notificationPlaceHoler4, 5);
        sViewsWithIds.put(R.id.notificationPlaceHoler5, 6);
        sViewsWithIds.put(R.id.notificationPlaceHoler6, 7);
        sViewsWithIds.put(R.id.notificationPlaceHoler7, 8);
        sViewsWithIds.put(R.id.notificationPlaceHoler8, 9);
        sViewsWithIds.put(R.id.notificationPlaceHoler9, 10);
        sViewsWithIds.put(R.id.notificationPlaceHoler10, 11);
        sViewsWithIds.put(R.id.no_network_view, 12);
        sViewsWithIds.put(R.id.tv_video, 14);
        sViewsWithIds.put(R.id.tv_video1, 15);
        sViewsWithIds.put(R.id.rvNotifications, 16);
        sViewsWithIds.put(R.id.loadMoreProgressBar, 17);
        sViewsWithIds.put(R.id.ivContact, 18);
        sViewsWithIds.put(R.id.tv_got, 19);
        sViewsWithIds.put(R.id.tv_connect, 20);
        sViewsWithIds.put(R.id.shimmer_view_container, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentNotificaionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNotificaionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the top bar, which is the id that
        // onFieldChange switches on. Cast indices must match the tables, for example bindings[13]
        // is the included binding and bindings[16] the view with id rvNotifications.
        super(bindingComponent, root, 1
            , (com.talveRen.talveRen.databinding.TopBarLayoutBinding) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (pro.views.GoldCleatesTextViews) bindings[20]
            , (pro.views.GoldCleatesTextViews) bindings[19]
            , (pro.views.GoldCleatesTextViews) bindings[14]
            , (pro.views.GoldCleatesTextViews) bindings[15]
            );
        // Registers the top bar as a child, so its own rebinds are tied to this binding's pass.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, invalidates the child, and schedules a rebind, so both bindings start out
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this call the top bar would keep stale values after a full invalidation of this
        // binding.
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
        // Even when this binding's own flags are clear, a pending top bar makes the whole binding
        // report pending.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the top bar, so observers in the included layout follow the
        // same lifecycle.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the only observed field; any other id returns false, meaning no
                // change was recorded.
                return onChangeIncludeTopBar((com.talveRen.talveRen.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(TopBarLayoutBinding IncludeTopBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a BR._all notification sets bit 0x1 and returns true. Any other
                        // field id from the top bar is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first, then the top bar runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
