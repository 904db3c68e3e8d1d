/*
 * Concrete binding for listview_home_usersharelist: it stores the inflated views in the parent's
 * fields and copies fields of a HomeUsersharelistDataset onto them. setModel sets dirty bit 0x1
 * and invalidateAll sets 0x2; executeBindings takes and clears the bits under the lock and, if
 * either is set (mask 0x3), rewrites every bound view from one snapshot of the model. Texts go
 * through TextViewBindingAdapter.setText, and images and visibility through the app's
 * BindingAdapters methods.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ListviewHomeUsersharelistBindingImpl extends ListviewHomeUsersharelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rel_profilepic has an id but no binding expression, so it gets fixed slot 10; slots 0 to
        // 9 come from the layout's binding tags.
        sViewsWithIds.put(R.id.rel_profilepic, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListviewHomeUsersharelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one past the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListviewHomeUsersharelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout declares there; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (com.talveRen.talveRen.utilities.TextViewWithImages) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[2]
            );
        // The layout tags used for mapping are cleared once the views are stored in fields.
        this.ivShareplatform.setTag(null);
        this.ivUserPic.setTag(null);
        this.ivUserType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDot.setTag(null);
        this.tvFollow.setTag(null);
        this.tvSharetime.setTag(null);
        this.tvUserType.setTag(null);
        this.tvUsercomment.setTag(null);
        this.tvUsername.setTag(null);
        // Links the root view to this binding, then forces a first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which mask 0x3 contains, so the next pass rewrites all views.
     */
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

    /**
     * Only id 7, the one setModel reports to notifyPropertyChanged, is accepted; any other id
     * returns false, and a value that is not a HomeUsersharelistDataset throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((com.talveRen.talveRen.dataset.HomeUsersharelistDataset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the bit under the lock keeps it from racing with the clear in executeBindings; the
     * rebind is scheduled rather than run at once.
     */
    @Override
    public void setModel(@Nullable com.talveRen.talveRen.dataset.HomeUsersharelistDataset Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setModel during the pass sets a fresh bit and
        // requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveRen.talveRen.dataset.HomeUsersharelistDataset model = mModel;
        java.lang.String modelUserTypeUserTypeName = null;
        java.lang.String modelSharedOn = null;
        java.lang.String modelUserAvatar = null;
        java.lang.String modelVerifiedUserJavaLangString = null;
        java.lang.String modelFullName = null;
        int modelVerifiedUser = 0;
        int modelIsFollowing = 0;
        java.lang.String modelDateUpdated = null;
        java.lang.String modelIsFollowingJavaLangString = null;
        pro.pojo.weeklyChallengePojo.UserType modelUserType = null;
        java.lang.String modelContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string local stays null and both int locals stay 0.
                if (model != null) {
                    // read model.userType
                    modelUserType = model.getUserType();
                    // read model.sharedOn
                    modelSharedOn = model.getSharedOn();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.dateUpdated
                    modelDateUpdated = model.getDateUpdated();
                    // read model.verifiedUser
                    modelVerifiedUser = model.getVerifiedUser();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.isFollowing
                    modelIsFollowing = model.getIsFollowing();
                }


                // A null user type yields a null type name rather than an exception.
                if (modelUserType != null) {
                    // read model.userType.userTypeName
                    modelUserTypeUserTypeName = modelUserType.getUserTypeName();
                }
                // read String.valueOf(model.verifiedUser)
                modelVerifiedUserJavaLangString = java.lang.String.valueOf(modelVerifiedUser);
                // read String.valueOf(model.isFollowing)
                modelIsFollowingJavaLangString = java.lang.String.valueOf(modelIsFollowing);
        }
        // verifiedUser and isFollowing are ints turned into strings, so 1 becomes "1", before
        // reaching the visibility adapters; tvDot and tvFollow both receive the same following
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

            com.talveRen.talveRen.Adapters.BindingAdapters.setSharedPlatform(this.ivShareplatform, modelSharedOn);
            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserPic, modelUserAvatar);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserVerifiedVisibility(this.ivUserType, modelVerifiedUserJavaLangString);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserFollowingVisibility(this.tvDot, modelIsFollowingJavaLangString);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserFollowingVisibility(this.tvFollow, modelIsFollowingJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharetime, modelDateUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, modelUserTypeUserTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsercomment, modelContent);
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
