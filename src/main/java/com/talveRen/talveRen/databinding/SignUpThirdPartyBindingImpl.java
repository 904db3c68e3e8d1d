/*
 * Binds sign_up_third_party by resolving its views once, at construction, and tracking pending
 * work in one dirty-flag word. The static id table tells mapBindings which slot of the bindings
 * array each view goes into, and the constructor hands those slots to the superclass fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * No view property is set from data here, so executeBindings only clears the flags.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class SignUpThirdPartyBindingImpl extends SignUpThirdPartyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot where mapBindings stores that view; slot 0 holds the root,
        // which has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_description, 1);
        sViewsWithIds.put(R.id.tv_signup_login, 2);
        sViewsWithIds.put(R.id.left_line, 3);
        sViewsWithIds.put(R.id.right_line, 4);
        sViewsWithIds.put(R.id.tv_facebook, 5);
        sViewsWithIds.put(R.id.tv_twitter, 6);
        sViewsWithIds.put(R.id.tv_instagram, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
    }

    public SignUpThirdPartyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root at slot 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignUpThirdPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to follow the superclass parameter order (tvEmail takes slot 9,
        // tvFacebook slot 5), so they must stay in step with sViewsWithIds or a field gets the
        // wrong view or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[5]
            , (pro.views.GoldCleatesTextViews) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[2]
            , (pro.views.GoldCleatesTextViews) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            );
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // that later lookups from that view return it.
        this.clRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, so any non-zero value reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means hasPendingBindings on another thread reports false
            // once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
