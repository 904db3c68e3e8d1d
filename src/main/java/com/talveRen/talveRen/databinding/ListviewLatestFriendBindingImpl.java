/*
 * Fills the latest-friend row from a LatestFriendDataset and a Context. Setters set one dirty bit
 * each and request a rebind; executeBindings takes a copy of the bits and clears them under the
 * lock, then updates only the views whose inputs changed. Avatar and posting time depend on the
 * model alone, while the username text depends on both model and context.
 */
package com.talveRen.talveRen.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.LatestFriendDataset;

public class ListviewLatestFriendBindingImpl extends ListviewLatestFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold the two containers that have ids but no binding expressions; slots 0
        // to 3 are the root and the three bound views.
        sViewsWithIds.put(R.id.rel_profilepic, 4);
        sViewsWithIds.put(R.id.rel_text, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListviewLatestFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListviewLatestFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the slots: bindings[1] is the avatar, bindings[3] the posting
        // time and bindings[2] the username.
        super(bindingComponent, root, 0
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            , (pro.views.GoldCleatesTextViews) bindings[2]
            );
        this.ivUserpic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPostingtime.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            setModel((LatestFriendDataset) variable);
        }
        else if (6 == variableId) {
            setMContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LatestFriendDataset Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMContext(@Nullable Context mContext) {
        this.mMContext = mContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
        java.lang.String modelDate_notified = null;
        com.talveRen.talveRen.dataset.LatestFriendDataset model = mModel;
        android.content.Context mContext = mMContext;
        java.lang.String modelUserAvatar = null;

        // 0x7 means the model, the context or full invalidation changed; the inner 0x5 limits the
        // getter reads to model changes or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.date_notified
                    modelDate_notified = model.getDate_notified();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                }
            }
        }
        // Example: after only setMContext the flags are 0x2; 0x2 & 0x5 is 0, so the avatar and
        // time are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserpic, modelUserAvatar);
            com.talveRen.talveRen.Adapters.BindingAdapters.setPostingTime(this.tvPostingtime, modelDate_notified, (java.lang.String) null);
        }
        // With the same 0x2, 0x2 & 0x7 is non-zero, so the username is rebuilt. It gets the
        // current model straight from mModel even though the getter reads above were skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.talveRen.talveRen.Adapters.BindingAdapters.setLatestSpannableText(this.tvUsername, model, mContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): mContext
        flag 2 (0x4L): null
    flag mapping end*/
}
