/*
 * Fills the mobile OTP signup binding's view fields from the inflated layout and applies one
 * binding: a top bar background set through a shared binding adapter. The static id table and the
 * slot count drive mapBindings, and the private constructor casts each slot to its field's type in
 * superclass order. A single dirty bit, 0x1, marks the top bar as needing an update, and
 * executeBindings consumes that bit.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public class ActivitySignupMobileotpScreenBindingImpl extends ActivitySignupMobileotpScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 29. Slots 0 and 1 hold rlMain, the root, and rlTopbar, and both
        // are reached through layout tags rather than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_mobileno, 6);
        sViewsWithIds.put(R.id.liReceiveSMS, 7);
        sViewsWithIds.put(R.id.tv_sms, 8);
        sViewsWithIds.put(R.id.li_resend, 9);
        sViewsWithIds.put(R.id.tv_resend, 10);
        sViewsWithIds.put(R.id.tvTimeRemaining, 11);
        sViewsWithIds.put(R.id.li_first, 12);
        sViewsWithIds.put(R.id.et_first, 13);
        sViewsWithIds.put(R.id.li_second, 14);
        sViewsWithIds.put(R.id.et_second, 15);
        sViewsWithIds.put(R.id.li_third, 16);
        sViewsWithIds.put(R.id.et_third, 17);
        sViewsWithIds.put(R.id.li_four, 18);
        sViewsWithIds.put(R.id.et_four, 19);
        sViewsWithIds.put(R.id.li_five, 20);
        sViewsWithIds.put(R.id.et_five, 21);
        sViewsWithIds.put(R.id.li_six, 22);
        sViewsWithIds.put(R.id.et_six, 23);
        sViewsWithIds.put(R.id.tv_entercode, 24);
        sViewsWithIds.put(R.id.li_verify, 25);
        sViewsWithIds.put(R.id.tv_verify, 26);
        sViewsWithIds.put(R.id.rl_sms, 27);
        sViewsWithIds.put(R.id.tv_receivingsms, 28);
        sViewsWithIds.put(R.id.tv_viaemail, 29);
    }

    /**
     * Begins with all bits set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignupMobileotpScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 slots cover indices 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySignupMobileotpScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the table. For example, etFirst
        // comes from slot 13 and rlMain from slot 0.
        super(bindingComponent, root, 0
                , (EditText) bindings[13]
                , (EditText) bindings[21]
                , (EditText) bindings[19]
                , (EditText) bindings[15]
                , (EditText) bindings[23]
                , (EditText) bindings[17]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[25]

                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[1]
                , (GoldCleatesTextViews) bindings[4]

                , (GoldCleatesTextViews) bindings[5]
                , (GoldCleatesTextViews) bindings[24]
                , (GoldCleatesTextViews) bindings[6]
                , (GoldCleatesTextViews) bindings[28]
                , (GoldCleatesTextViews) bindings[10]

                , (GoldCleatesTextViews) bindings[8]
                , (GoldCleatesTextViews) bindings[11]
                , (GoldCleatesTextViews) bindings[26]
                , (GoldCleatesTextViews) bindings[29]
        );
        // Only the two tag-mapped views, slots 0 and 1, have their binding tags cleared.
        this.rlMain.setTag(null);
        this.rlTopbar.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the top bar adapter runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding tests, and it stands for the top bar update.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are registered, so field changes never schedule a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means an invalidateAll that runs during this pass
            // sets the bit again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the adapter runs. A later pass with
        // flags of 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The adapter is called with a null Integer rather than a value from any variable.
            com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
        }
    }
}
