/*
 * Connects the privacy settings layout's views to typed fields and tracks one pending-refresh flag
 * that drives a single top bar background update. The static table gives each view id a slot in a
 * 40-entry array that mapBindings fills. The private constructor casts those slots into the
 * superclass fields, then marks everything dirty. invalidateAll sets the flag and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it under the object lock
 * before calling the top bar adapter. No layout variables or observed fields exist.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ActivityPrivacysettingBindingImpl extends ActivityPrivacysettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here. The constructor reads them as the root layout and the
        // top bar, and those are the two views whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.rl_middle, 5);
        sViewsWithIds.put(R.id.tv_privacy, 6);
        sViewsWithIds.put(R.id.tv_everyone, 7);
        sViewsWithIds.put(R.id.tv_agent, 8);
        sViewsWithIds.put(R.id.tv_scouts, 9);
        sViewsWithIds.put(R.id.tv_coaches, 10);
        sViewsWithIds.put(R.id.tv_connection, 11);
        sViewsWithIds.put(R.id.tv_onlyme, 12);
        sViewsWithIds.put(R.id.rb_myaccount, 13);
        sViewsWithIds.put(R.id.iv_myaccouteveryone, 14);
        sViewsWithIds.put(R.id.iv_accountagent, 15);
        sViewsWithIds.put(R.id.iv_scoutsaccount, 16);
        sViewsWithIds.put(R.id.iv_coachesaccount, 17);
        sViewsWithIds.put(R.id.iv_connectionsaccount, 18);
        sViewsWithIds.put(R.id.iv_onlymeaccount, 19);
        sViewsWithIds.put(R.id.rb_video, 20);
        sViewsWithIds.put(R.id.iv_videoeveryone, 21);
        sViewsWithIds.put(R.id.iv_videoagent, 22);
        sViewsWithIds.put(R.id.iv_scoutsvideo, 23);
        sViewsWithIds.put(R.id.iv_videocoaches, 24);
        sViewsWithIds.put(R.id.iv_connectionvideo, 25);
        sViewsWithIds.put(R.id.iv_onlymevideo, 26);
        sViewsWithIds.put(R.id.rb_message, 27);
        sViewsWithIds.put(R.id.iv_messageeveryone, 28);
        sViewsWithIds.put(R.id.iv_messageagent, 29);
        sViewsWithIds.put(R.id.iv_scoutsmessage, 30);
        sViewsWithIds.put(R.id.iv_coachesmessage, 31);
        sViewsWithIds.put(R.id.iv_connectionmessage, 32);
        sViewsWithIds.put(R.id.iv_onlymemessage, 33);
        sViewsWithIds.put(R.id.rl_text, 34);
        sViewsWithIds.put(R.id.iv_checkbox, 35);
        sViewsWithIds.put(R.id.tv_video, 36);
        sViewsWithIds.put(R.id.li_maincontinue, 37);
        sViewsWithIds.put(R.id.li_update, 38);
        sViewsWithIds.put(R.id.tv_update, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPrivacysettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the highest slot in the table, 39, so every index from 0 to 39 has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacysettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts after it must follow the
        // superclass parameter order exactly, because many parameters share a type: bindings[15]
        // (iv_accountagent) becomes the first RadioButton field, and swapping two RadioButton
        // slots would still compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[1]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[10]
            , (pro.views.GoldCleatesTextViews) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[12]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[39]
            , (pro.views.GoldCleatesTextViews) bindings[36]
            );
        // Slot 0 is the root RelativeLayout. No public field exposes it, so it is kept privately
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlTopbar comes from slot 1 and is the only view that executeBindings writes to.
        this.rlTopbar.setTag(null);
        // setRootTag associates root with this binding, so later lookups on the same view can find
        // this instance.
        setRootTag(root);
        // Sets the single flag so the first pass applies the top bar background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1L is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that is
            // present before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while the update runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when flag 0 is set, which happens once after each invalidateAll. It passes
            // a null Integer to the adapter together with the top bar.
            com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
