/*
 * Binds one row of the blocked-search-user list. Eleven view slots are mapped, and the root, the
 * avatar, the verified icon, the user type text and the name text are found by binding tags, which
 * the constructor then clears. setModel, or setVariable with id 7, stores the model and sets flag
 * 0x1, and invalidateAll sets 0x2. executeBindings reads the avatar, verified value, user type
 * name and full name from the model and pushes them to four views through BindingAdapters and
 * TextViewBindingAdapter.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.BlockedSearchUserDataset;

public class ListItemBlockedSearchUserBindingImpl extends ListItemBlockedSearchUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        // Slots 5 to 10 are the views found by id; slots 1 to 4 and the root, slot 0, come from
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_profilepic, 5);
        sViewsWithIds.put(R.id.rel_text, 6);
        sViewsWithIds.put(R.id.tvFollow, 7);
        sViewsWithIds.put(R.id.rl_invites, 8);
        sViewsWithIds.put(R.id.tv_blocked, 9);
        sViewsWithIds.put(R.id.ivConnection, 10);
    }

    public ListItemBlockedSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root 0, the four data-bound views 1 to 4, the id-tagged views 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemBlockedSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model is not observed, so a change inside the model object
        // reaches the views only through another setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (pro.views.GoldCleatesTextViews) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            , (pro.views.GoldCleatesTextViews) bindings[2]
            );
        this.ivUserFriendsPic.setTag(null);
        this.ivUserType.setTag(null);
        this.rlMain.setTag(null);
        this.tvUserType.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 (model) is accepted; other ids return false.
        if (7 == variableId) {
            setModel((com.talveRen.talveRen.dataset.BlockedSearchUserDataset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BlockedSearchUserDataset Model) {
        // Stored before the flag is set, so the next executeBindings reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 7, then schedules the rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveRen.talveRen.dataset.BlockedSearchUserDataset model = mModel;
        // These defaults are what the views receive when the model or its user type is null.
        java.lang.String modelUserType = null;
        java.lang.String modelGetVerifiedUserToString = null;
        java.lang.String modelUserAvatar = null;
        java.lang.String modelFullName = null;
        int modelVerifiedUser = 0;
        pro.pojo.chat.UserType modelUserType1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the avatar, name and user type stay null and the verified
                // value stays 0.
                if (model != null) {
                    // read model.userType
                    modelUserType1 = model.getUserType();
                    // read model.verifiedUser
                    modelVerifiedUser = model.getVerifiedUser();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.fullName
                    modelFullName = model.getFullName();
                }


                // A model without a user type leaves the user type text null.
                if (modelUserType1 != null) {
                    // read model.userType.userTypeName
                    modelUserType = modelUserType1.getUserTypeName();
                }
                // read String.valueOf(model.getVerifiedUser())
                modelGetVerifiedUserToString = java.lang.String.valueOf(modelVerifiedUser);
        }
        // The same mask as the read step, so all four views are updated together whenever setModel
        // or invalidateAll has run.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserFriendsPic, modelUserAvatar);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserVerifiedVisibility(this.ivUserType, modelGetVerifiedUserToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, modelUserType);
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
