/*
 * Binds the user subscription settings screen. The layout is a root RelativeLayout with an
 * included top bar layout and seven id-tagged views. The constructor resolves nine view slots
 * through mapBindings, passes them to the superclass and registers the top bar as a contained
 * binding. Invalidation sets flag 0x2, and the next executeBindings then clears the top bar's temp
 * value. Any executeBindings pass also runs the top bar's own pending bindings. A whole-object
 * change reported by the top bar only sets flag 0x1, which marks the binding pending.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class LayoutUserSubscriptionSettingBindingImpl extends LayoutUserSubscriptionSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings; setIncludes on slot 0 (the root) places
        // the top_bar_layout binding into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout});
        // Slots 2 through 8 are views found by id; each index here must match the cast applied to
        // that slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_restore_banner, 2);
        sViewsWithIds.put(R.id.tv_restore_subscription, 3);
        sViewsWithIds.put(R.id.iv_cross, 4);
        sViewsWithIds.put(R.id.tvMembership, 5);
        sViewsWithIds.put(R.id.tvSubscriptionDate, 6);
        sViewsWithIds.put(R.id.llGoogleInstruction, 7);
        sViewsWithIds.put(R.id.tvContactSupport, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutUserSubscriptionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: root at 0, the included top bar at 1, the id-tagged views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUserSubscriptionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included top bar, which onFieldChange handles as local
        // field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talveRen.talveRen.databinding.TopBarLayoutBinding) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[5]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the top bar as a child binding so that it is rebound and gets the lifecycle
        // owner along with this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Replaces the all-ones field initialiser with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 from a top bar change is
                // folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts, even when this binding has no flags
        // set.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.talveRen.talveRen.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(TopBarLayoutBinding TopBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other property ids on the top bar return
        // false and cause no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The temp reset happens only after invalidateAll; a pass triggered by a top bar change
        // alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.topBar.setTemp((String) null);
        }
        // This runs on every pass, so the included layout binds whatever it has pending even when
        // no flag here was set.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
