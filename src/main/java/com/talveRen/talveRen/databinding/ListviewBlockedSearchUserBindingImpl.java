/*
 * Concrete binding for the blocked-search-user row that only wires up view references, because the
 * layout has no variables or expressions. The constructor resolves twelve views through
 * mapBindings and then marks the binding dirty. executeBindings only clears that flag, so the
 * views are never written here and callers set their contents directly. setVariable accepts any id
 * and discards the value.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ListviewBlockedSearchUserBindingImpl extends ListviewBlockedSearchUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 11 are filled by layout id, and index 0 is the tagged root, hence an array
        // size of 12.
        sViewsWithIds.put(R.id.rel_profilepic, 1);
        sViewsWithIds.put(R.id.iv_user_friends_pic, 2);
        sViewsWithIds.put(R.id.rel_text, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tvUserType, 5);
        sViewsWithIds.put(R.id.ivUserType, 6);
        sViewsWithIds.put(R.id.tv_Dot, 7);
        sViewsWithIds.put(R.id.tvFollow, 8);
        sViewsWithIds.put(R.id.rl_invites, 9);
        sViewsWithIds.put(R.id.tv_blocked, 10);
        sViewsWithIds.put(R.id.ivConnection, 11);
    }

    public ListviewBlockedSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListviewBlockedSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (pro.views.GoldCleatesTextViews) bindings[10]
            , (pro.views.GoldCleatesTextViews) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[5]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            );
        // Only the root carries a binding tag, so it is the only tag cleared.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists; it marks a pending rebind even though binding changes
                // nothing.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, since there is no variable to hold
        // it.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
