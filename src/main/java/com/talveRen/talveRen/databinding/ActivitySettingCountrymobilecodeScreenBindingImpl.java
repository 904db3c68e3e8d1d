/*
 * Connects the country and mobile code screen's views to the abstract binding's fields and manages
 * one flag for the top bar update. The id-to-slot table sizes a 31-entry array that mapBindings
 * fills from the inflated root. The constructor casts each slot into its field, clears tags on the
 * root and top bar, and invalidates. executeBindings consumes the flag under lock and applies
 * setTopBarBackground with a null value. Nothing else is bound.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ActivitySettingCountrymobilecodeScreenBindingImpl extends ActivitySettingCountrymobilecodeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root and top bar take slots 0 and 1, which is why the listed ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.rl_middle, 5);
        sViewsWithIds.put(R.id.llMobile, 6);
        sViewsWithIds.put(R.id.tv_mobilenumber, 7);
        sViewsWithIds.put(R.id.tvAccordingAccount, 8);
        sViewsWithIds.put(R.id.llMobileNumber, 9);
        sViewsWithIds.put(R.id.rlEmail1, 10);
        sViewsWithIds.put(R.id.ivMobile, 11);
        sViewsWithIds.put(R.id.liCode, 12);
        // The et_countrycode id fills slot 13, while the etCountryCode id below fills slot 22. The
        // constructor maps these slots to two fields whose names differ only in case.
        sViewsWithIds.put(R.id.et_countrycode, 13);
        sViewsWithIds.put(R.id.viewMobile, 14);
        sViewsWithIds.put(R.id.et_mobile, 15);
        sViewsWithIds.put(R.id.tvLinkEmailMobile, 16);
        sViewsWithIds.put(R.id.rlBottomText, 17);
        sViewsWithIds.put(R.id.rl_email, 18);
        sViewsWithIds.put(R.id.ivMobileEmail, 19);
        sViewsWithIds.put(R.id.liCountryCode, 20);
        sViewsWithIds.put(R.id.ivCountryFlag, 21);
        sViewsWithIds.put(R.id.etCountryCode, 22);
        sViewsWithIds.put(R.id.viewEmailMobile, 23);
        sViewsWithIds.put(R.id.etUserEmailMobile, 24);
        sViewsWithIds.put(R.id.tvVerificationCode, 25);
        sViewsWithIds.put(R.id.tv_useMobile, 26);
        sViewsWithIds.put(R.id.tvAgreement, 27);
        sViewsWithIds.put(R.id.li_maincontinue, 28);
        sViewsWithIds.put(R.id.li_verify, 29);
        sViewsWithIds.put(R.id.tv_verify, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySettingCountrymobilecodeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 comes from the highest listed slot, 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySettingCountrymobilecodeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: bindings[22] becomes etCountryCode
        // and bindings[13] becomes etCountrycode. Exchanging those two lines would compile but
        // swap the fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[27]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[16]
            , (pro.views.GoldCleatesTextViews) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[26]
            , (pro.views.GoldCleatesTextViews) bindings[25]
            , (pro.views.GoldCleatesTextViews) bindings[30]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            );
        // The root RelativeLayout from slot 0 is held privately because no public field exposes
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlTopbar is slot 1 and is the one view that receives a binding value.
        this.rlTopbar.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sees flag 0 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because only bit 0x1L is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due. This includes the all-ones initial value before
            // the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no declared variables to match, so every call reports true without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing whose change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps an invalidateAll that arrives
            // during the update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Skipped when the flag is clear, so the adapter runs once per invalidation rather
            // than on every pass.
            com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
