/*
 * Connects the settings layout to a binding that writes one string, the login text, into a text
 * view, and passes values to two shared binding adapters for layout views. The static id table and
 * slot count let the library's mapBindings fill an array, and the private constructor hands its
 * slots to the superclass. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits: 0x1 marks the login text and 0x2 a full
 * refresh.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public class ActivitySettingsScreenBindingImpl extends ActivitySettingsScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 26 are keyed by view id. Slots 0 to 3 are absent here because they are filled
        // from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_settings, 4);
        sViewsWithIds.put(R.id.tv_settings, 5);




        sViewsWithIds.put(R.id.rl_login, 6);





        sViewsWithIds.put(R.id.rl_mobile, 7);

        sViewsWithIds.put(R.id.tv_mobile, 8);









        sViewsWithIds.put(R.id.rl_linked_account, 9);
        sViewsWithIds.put(R.id.tv_linkedact, 10);



        sViewsWithIds.put(R.id.rl_blocked_list, 11);
        sViewsWithIds.put(R.id.tv_blocked_list, 12);


        sViewsWithIds.put(R.id.rl_privacy_settings, 13);
        sViewsWithIds.put(R.id.tv_privacy_setting, 14);

        sViewsWithIds.put(R.id.rl_emailnotification_settings, 15);
        sViewsWithIds.put(R.id.tv_email_notification, 16);

        sViewsWithIds.put(R.id.rl_other, 17);
        sViewsWithIds.put(R.id.tv_other, 18);



        sViewsWithIds.put(R.id.rl_back, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.tv_back, 21);


        sViewsWithIds.put(R.id.rl_change_password, 22);
        sViewsWithIds.put(R.id.tv_change_password, 23);
        sViewsWithIds.put(R.id.tvUserSubscription, 24);

        sViewsWithIds.put(R.id.rl_logout, 25);
        sViewsWithIds.put(R.id.tv_logout, 26);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, one more than the highest index (26) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[7]

                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]

                , (RelativeLayout) bindings[3]
                , (GoldCleatesTextViews) bindings[21]
                , (GoldCleatesTextViews) bindings[12]
                , (GoldCleatesTextViews) bindings[23]
                , (GoldCleatesTextViews) bindings[16]

                , (GoldCleatesTextViews) bindings[10]
                , (GoldCleatesTextViews) bindings[2]
                , (GoldCleatesTextViews) bindings[26]
                , (GoldCleatesTextViews) bindings[8]
                , (GoldCleatesTextViews) bindings[18]

                , (GoldCleatesTextViews) bindings[14]
                , (GoldCleatesTextViews) bindings[5]
                , (GoldCleatesTextViews) bindings[24]
        );
        // These four views come from the tag-mapped slots, and their binding tags are cleared once
        // mapBindings has read them.
        this.rlNetworkAlert.setTag(null);
        this.rlTopbar.setTag(null);
        this.rlUserSubscription.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. The login text is still applied, because
                // executeBindings tests it with mask 0x3, which also covers 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id passed to notifyPropertyChanged for the login text. Any other id
        // leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setLoginText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginText(java.lang.String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            // ORs in the text bit without clearing other bits, so a pending full refresh still
            // runs: for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed object exists and no
        // field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginText = mLoginText;
        // Runs only after invalidateAll, and the adapters receive a null Integer rather than a
        // bound value.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserSubscriptionVisibility(this.rlUserSubscription, (java.lang.Integer) null);
        }
        // Example: after only setLoginText the flags are 0x1, so the adapter calls guarded by 0x2
        // are skipped and only tvLogin is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvLogin, loginText);
        }
    }
}
