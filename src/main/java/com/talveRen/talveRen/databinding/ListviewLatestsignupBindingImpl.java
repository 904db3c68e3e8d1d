/*
 * Binds the listview_latestsignup layout to a LatestSignupsDataset. setModel, or setVariable with
 * id 7, stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later
 * reads the model's getters and pushes the values into the views through BindingAdapters and
 * TextViewBindingAdapter. mDirtyFlags is the only state the setters and executeBindings share, and
 * it is always touched under synchronized(this); bit 0x2 means a full invalidation.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class ListviewLatestsignupBindingImpl extends ListviewLatestsignupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id take the slots after the bound views: rel_profilepic goes to
        // slot 8 and rel_text to slot 9 of the 10-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_profilepic, 8);
        sViewsWithIds.put(R.id.rel_text, 9);
    }

    public ListviewLatestsignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 10-element view array. The
        // private constructor then casts each slot into a typed field.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private ListviewLatestsignupBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. If the layout's view types no longer match these slot
        // indices, the casts throw ClassCastException here.
        super(bindings, root, 0
            , (android.widget.ImageView) bindingComponents[4]
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindingComponents[1]
            , (android.widget.RelativeLayout) bindingComponents[8]
            , (android.widget.RelativeLayout) bindingComponents[9]
            , (android.widget.RelativeLayout) bindingComponents[0]
            , (pro.views.GoldCleatesTextViews) bindingComponents[5]
            , (pro.views.GoldCleatesTextViews) bindingComponents[6]
            , (pro.views.GoldCleatesTextViews) bindingComponents[7]
            , (pro.views.GoldCleatesTextViews) bindingComponents[3]
            , (pro.views.GoldCleatesTextViews) bindingComponents[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivUserType.setTag(null);
        this.ivUserpic.setTag(null);
        this.rlMain.setTag(null);
        this.tvDot.setTag(null);
        this.tvFollow.setTag(null);
        this.tvPostingtime.setTag(null);
        this.tvUserType.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit. Because
                // executeBindings tests the mask 0x3, either this bit or the model bit rebinds
                // every view.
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
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false and changes nothing. A non-null object
        // of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setModel((com.talveRen.talveRen.dataset.LatestSignupsDataset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talveRen.talveRen.dataset.LatestSignupsDataset Model) {
        // The field is written before the bit is set, so executeBindings never sees the bit
        // without the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and zeroing the bits under the lock means a setModel call made during
            // binding sets its bit again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVerifiedUser = null;
        java.lang.String modelFullName = null;
        com.talveRen.talveRen.dataset.LatestSignupsDataset model = mModel;
        java.lang.String modelUserTypeUserTypeName = null;
        pro.pojo.chat.UserType modelUserType = null;
        java.lang.String modelUserAvatar = null;
        java.lang.String modelUpdatedOn = null;
        java.lang.String modelIsfollowing = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so each adapter below receives null.
                if (model != null) {
                    // read model.userType
                    modelUserType = model.getUserType();
                    // read model.verifiedUser
                    modelVerifiedUser = model.getVerifiedUser();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.isfollowing
                    modelIsfollowing = model.getIsfollowing();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.updatedOn
                    modelUpdatedOn = model.getUpdatedOn();
                }


                if (modelUserType != null) {
                    // read model.userType.userTypeName
                    modelUserTypeUserTypeName = modelUserType.getUserTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talveRen.talveRen.Adapters.BindingAdapters.setUserVerifiedVisibility(this.ivUserType, modelVerifiedUser);
            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserpic, modelUserAvatar);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserFollowingVisibility(this.tvDot, modelIsfollowing);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserFollowingVisibility(this.tvFollow, modelIsfollowing);
            // Here the third argument is null, whereas the notifications binding passes its
            // component action.
            com.talveRen.talveRen.Adapters.BindingAdapters.setPostingTime(this.tvPostingtime, modelUpdatedOn, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, modelUserTypeUserTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, modelFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
