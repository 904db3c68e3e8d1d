/*
 * Concrete binding for the tutorial keyboard layout. A static table gives each view id a slot,
 * mapBindings fills a nine-slot array from the inflated root, and the private constructor passes
 * those slots to the superclass. Dirty flags record pending work, but executeBindings only clears
 * them because no view reads temp.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class LayoutTutorialKeyboardBindingImpl extends LayoutTutorialKeyboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1. For example, allow_access maps to slot 7, which
        // the constructor casts and passes as allowAccess.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keyboard_tut_header, 1);
        sViewsWithIds.put(R.id.tvSetting, 2);
        sViewsWithIds.put(R.id.tvGlobe, 3);
        sViewsWithIds.put(R.id.input_method, 4);
        sViewsWithIds.put(R.id.manage_keyboards, 5);
        sViewsWithIds.put(R.id.choose_keyboard, 6);
        sViewsWithIds.put(R.id.allow_access, 7);
        sViewsWithIds.put(R.id.btGotIt, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutTutorialKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTutorialKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pro.views.GoldCleatesTextViews) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            , (pro.views.GoldCleatesTextViews) bindings[2]
            );
        // Clears the root's plain tag. setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding can find it from the view.
        this.tutorialKeyboardMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending; requestRebind then schedules
                // executeBindings.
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
        // Unknown ids leave this false, so the caller learns this layout has no such variable. A
        // non-String value for temp throws ClassCastException.
        boolean variableSet = true;
        // 13 is the generated binding id of the "temp" variable
        if (13 == variableId) {
            setTemp((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemp(@Nullable String Temp) {
        // Only stores the value; it neither marks mDirtyFlags nor requests a rebind.
        this.mTemp = Temp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing under the same lock as invalidateAll ends the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
