/*
 * Binds the listview_notifications layout to a LatestFriendDataset and a
 * Notificationfragment_Listener. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the lock and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. Bit 0x1 is the model, 0x2 the callback and 0x4 a full
 * invalidation. So the model-only views test the mask 0x5, while the username, which depends on
 * both values, tests 0x7.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class ListviewNotificationsBindingImpl extends ListviewNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rel_profilepic, rel_text and tvDecline are found by id in slots 7 to 9. tvDecline has no
        // binding expression, so its tag is never reset below.
        sViewsWithIds.put(R.id.rel_profilepic, 7);
        sViewsWithIds.put(R.id.rel_text, 8);
        sViewsWithIds.put(R.id.tvDecline, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListviewNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // 10 is the slot count: slots 0 to 6 hold the bound views and slots 7 to 9 come from
        // sViewsWithIds.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private ListviewNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindingComponents[1]
            , (android.widget.RelativeLayout) bindingComponents[7]
            , (android.widget.RelativeLayout) bindingComponents[8]
            , (android.widget.RelativeLayout) bindingComponents[4]
            , (android.widget.RelativeLayout) bindingComponents[6]
            , (pro.views.GoldCleatesTextViews) bindingComponents[5]
            , (pro.views.GoldCleatesTextViews) bindingComponents[9]
            , (pro.views.GoldCleatesTextViews) bindingComponents[3]
            , (pro.views.GoldCleatesTextViews) bindingComponents[2]
            );
        this.ivUserpic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.rlAccept.setTag(null);
        this.rlDecline.setTag(null);
        this.tvAccept.setTag(null);
        this.tvPostingtime.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Runs after all fields and tags are set, so the first bind sees a complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only 0x4. That bit passes both the 0x5
                // and the 0x7 tests, so every view is rebound.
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
        // Id 7 is the model and id 5 the callback. Any other id returns false without side
        // effects.
        if (7 == variableId) {
            setModel((com.talveRen.talveRen.dataset.LatestFriendDataset) variable);
        }
        else if (5 == variableId) {
            setMCallback((com.talveRen.talveRen.fragment.NotificationFragment.Notificationfragment_Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talveRen.talveRen.dataset.LatestFriendDataset Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMCallback(@Nullable com.talveRen.talveRen.fragment.NotificationFragment.Notificationfragment_Listener MCallback) {
        this.mMCallback = MCallback;
        synchronized(this) {
            // Only bit 0x2 is set, so a callback change on its own skips the 0x5 block and rebinds
            // only tvUsername.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Taking and clearing the bits together under the lock keeps setter calls made during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelDate_notified = null;
        java.lang.String modelUserAvatar = null;
        java.lang.String modelComponent_action = null;
        com.talveRen.talveRen.dataset.LatestFriendDataset model = mModel;
        // The fields are copied to locals once, so every adapter in this pass sees the same model
        // and callback.
        com.talveRen.talveRen.fragment.NotificationFragment.Notificationfragment_Listener mCallback = mMCallback;

        if ((dirtyFlags & 0x7L) != 0) {


            // The model getters run only when the model bit or the invalidate bit is set. A null
            // model leaves all three strings null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.date_notified
                    modelDate_notified = model.getDate_notified();
                    // read model.component_action
                    modelComponent_action = model.getComponent_action();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                }
            }
        }
        // Example: after setModel alone, dirtyFlags is 0x1, and 0x1 & 0x5 is non-zero. So the
        // avatar, the accept and decline visibility, the accept text and the posting time are all
        // rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserpic, modelUserAvatar);
            com.talveRen.talveRen.Adapters.BindingAdapters.setRlAcceptVisibility(this.rlAccept, modelComponent_action);
            com.talveRen.talveRen.Adapters.BindingAdapters.setRlDeclineVisibility(this.rlDecline, modelComponent_action);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTvAcceptText(this.tvAccept, modelComponent_action);
            // The posting time also receives the component action as a second input.
            com.talveRen.talveRen.Adapters.BindingAdapters.setPostingTime(this.tvPostingtime, modelDate_notified, modelComponent_action);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the model and callback objects themselves; either may be null.
            com.talveRen.talveRen.Adapters.BindingAdapters.setSpannableText(this.tvUsername, model, mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): mCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
