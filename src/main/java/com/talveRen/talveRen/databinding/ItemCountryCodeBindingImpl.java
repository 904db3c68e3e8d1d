/*
 * Writes a country name and a dialing code into two text views of a list item. Each setter stores
 * its String, sets its own dirty bit, notifies the property id and asks for a rebind.
 * executeBindings then copies and clears the bits and sets each text only when its own bit or the
 * full-refresh bit is set. No ids or includes are needed, because all three slots are reached by
 * binding tags.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCountryCodeBindingImpl extends ItemCountryCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final pro.views.GoldCleatesTextViews mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, used as clCountry. Slot 1 is the code view, and slot 2
     * is an unnamed text view for the country name.
     */
    private ItemCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pro.views.GoldCleatesTextViews) bindings[1]
            );
        this.clCountry.setTag(null);
        this.mboundView2 = (pro.views.GoldCleatesTextViews) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCountryCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It appears in both masks below, so both texts are
                // written.
                mDirtyFlags = 0x4L;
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
        // The casts are unchecked, so a non-String value for id 3 or 1 throws ClassCastException.
        // Other ids return false.
        if (3 == variableId) {
            setDialingCode((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setCountryName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialingCode(@Nullable java.lang.String DialingCode) {
        this.mDialingCode = DialingCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCountryName(@Nullable java.lang.String CountryName) {
        this.mCountryName = CountryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialingCode = mDialingCode;
        java.lang.String countryName = mCountryName;

        // 0x6 is countryName (0x2) or full refresh (0x4), and 0x5 is dialingCode (0x1) or 0x4. For
        // example, setDialingCode alone leaves the flags at 0x1. 0x1 & 0x6 is 0, so the name view
        // is skipped, while 0x1 & 0x5 is 1, so the code view is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countryName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, dialingCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialingCode
        flag 1 (0x2L): countryName
        flag 2 (0x4L): null
    flag mapping end*/
}
