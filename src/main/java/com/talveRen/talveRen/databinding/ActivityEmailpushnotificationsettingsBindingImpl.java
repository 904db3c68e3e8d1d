/*
 * Builds the settings binding from an inflated view tree: a static table assigns each view id a
 * slot, mapBindings fills a 51-entry array, and the private constructor casts those slots and
 * passes them, in field-name order, to the parent's constructor. Construction marks the binding
 * dirty and schedules a rebind; executeBindings then clears the flag and, on its single bit, hands
 * rlTopbar to a shared binding adapter with a null Integer. No variables or observable fields take
 * part.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ActivityEmailpushnotificationsettingsBindingImpl extends ActivityEmailpushnotificationsettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 2 to 50 are unique and consecutive; slot 0 is the root and slot 1 is rlTopbar,
        // which have no id entry and are located through the tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.rl_middle, 5);
        sViewsWithIds.put(R.id.tv_emailpushnoti, 6);
        sViewsWithIds.put(R.id.llConnectionRequest, 7);
        sViewsWithIds.put(R.id.tv_Connectionrequest, 8);
        sViewsWithIds.put(R.id.ll_notification_req, 9);
        sViewsWithIds.put(R.id.iv_noticonnectionreq, 10);
        sViewsWithIds.put(R.id.iv_messageconnectionreq, 11);
        sViewsWithIds.put(R.id.iv_mobileconnectionreq, 12);
        sViewsWithIds.put(R.id.tvMessage, 13);
        sViewsWithIds.put(R.id.llMessageRequest, 14);
        sViewsWithIds.put(R.id.ivMessageConnectionRequest, 15);
        sViewsWithIds.put(R.id.ivEmailMessageRequest, 16);
        sViewsWithIds.put(R.id.ivMobileMessageRequest, 17);
        sViewsWithIds.put(R.id.tv_messages, 18);
        sViewsWithIds.put(R.id.iv_notimessage, 19);
        sViewsWithIds.put(R.id.iv_message, 20);
        sViewsWithIds.put(R.id.iv_mobilemessage, 21);
        sViewsWithIds.put(R.id.tv_sharevideo, 22);
        sViewsWithIds.put(R.id.iv_notisharevideo, 23);
        sViewsWithIds.put(R.id.iv_messagesharevideo, 24);
        sViewsWithIds.put(R.id.iv_mobilesharevideo, 25);
        sViewsWithIds.put(R.id.tv_comments, 26);
        sViewsWithIds.put(R.id.iv_noticomments, 27);
        sViewsWithIds.put(R.id.iv_messagecomments, 28);
        sViewsWithIds.put(R.id.iv_mobilecomments, 29);
        sViewsWithIds.put(R.id.tv_goldcleatsnews, 30);
        sViewsWithIds.put(R.id.iv_notigoldcleats, 31);
        sViewsWithIds.put(R.id.iv_messagegoldcleats, 32);
        sViewsWithIds.put(R.id.iv_mobilegoldcleats, 33);
        sViewsWithIds.put(R.id.tvRequestVideo, 34);
        sViewsWithIds.put(R.id.ivNotificationRequestVideo, 35);
        sViewsWithIds.put(R.id.ivMessageRequestVideo, 36);
        sViewsWithIds.put(R.id.ivMobileRequestVideo, 37);
        sViewsWithIds.put(R.id.rlAlert, 38);
        sViewsWithIds.put(R.id.ivCheckBox, 39);
        sViewsWithIds.put(R.id.tvKnowledge, 40);
        sViewsWithIds.put(R.id.tvTerms, 41);
        sViewsWithIds.put(R.id.tvProgram, 42);
        sViewsWithIds.put(R.id.tvPrivacy, 43);
        sViewsWithIds.put(R.id.tvPolicy, 44);
        sViewsWithIds.put(R.id.tvAndI, 45);
        sViewsWithIds.put(R.id.tvAware, 46);
        sViewsWithIds.put(R.id.tvNotifications, 47);
        sViewsWithIds.put(R.id.li_maincontinue, 48);
        sViewsWithIds.put(R.id.li_update, 49);
        sViewsWithIds.put(R.id.tv_update, 50);
    }
    /**
     * Holds the root RelativeLayout from slot 0, which has no public field in the parent.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEmailpushnotificationsettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the largest index, 50, so every table entry fits; adding a view past
        // 50 requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityEmailpushnotificationsettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to the parent's parameters: R.id.ivCheckBox is mapped
        // to 39, so bindings[39] is passed second and becomes ivCheckBox. A cast throws
        // ClassCastException if the layout changes a view's type without the matching cast
        // changing too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[45]
            , (pro.views.GoldCleatesTextViews) bindings[46]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[26]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[30]
            , (pro.views.GoldCleatesTextViews) bindings[40]
            , (pro.views.GoldCleatesTextViews) bindings[13]
            , (pro.views.GoldCleatesTextViews) bindings[18]
            , (pro.views.GoldCleatesTextViews) bindings[47]
            , (pro.views.GoldCleatesTextViews) bindings[44]
            , (pro.views.GoldCleatesTextViews) bindings[43]
            , (pro.views.GoldCleatesTextViews) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (pro.views.GoldCleatesTextViews) bindings[22]
            , (pro.views.GoldCleatesTextViews) bindings[41]
            , (pro.views.GoldCleatesTextViews) bindings[50]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTopbar.setTag(null);
        // setRootTag stores this binding on root so later lookups on the same view can return it
        // instead of mapping the tree again.
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and requests the first rebind, so the top bar
        // adapter runs once even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps a flag write here from interleaving with the read-and-clear in
        // executeBindings, which may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both the initial
            // all-ones value and 1 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is stored, so setting a variable never triggers
        // a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty, which matches the 0
        // local fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll that arrives during the
            // adapter call sets the flag again and yields another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
