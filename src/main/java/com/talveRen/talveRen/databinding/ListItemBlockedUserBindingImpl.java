/*
 * Binds one Blocked_user_list_Dataset onto a blocked-user row: avatar image, verified-user icon,
 * user-type label and full name. setModel stores the model and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and both ask for a rebind. executeBindings later takes and clears the flags under
 * the lock, reads the model's fields with null checks, and writes them to the views. mDirtyFlags
 * is the state shared between these calls, and it is always accessed inside synchronized(this).
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.Blocked_user_list_Dataset;

import pro.pojo.chat.UserType;

public class ListItemBlockedUserBindingImpl extends ListItemBlockedUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bindings array is indexed as follows: indices 5 to 10 are views found only by their
        // layout id, and indices 0 to 4 are views that carry binding tags.
        sViewsWithIds.put(R.id.rel_profilepic, 5);
        sViewsWithIds.put(R.id.rel_text, 6);
        sViewsWithIds.put(R.id.tvFollow, 7);
        sViewsWithIds.put(R.id.rl_invites, 8);
        sViewsWithIds.put(R.id.tv_blocked, 9);
        sViewsWithIds.put(R.id.ivConnection, 10);
    }

    public ListItemBlockedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers indices 0 through 10, so it must grow if another view is added
        // to the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemBlockedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects at that argument position. The
        // local field count is 0 because no observable fields are tracked.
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
        // Clears the binding tags on the five tagged views once mapBindings has used them to find
        // those views.
        this.ivUserFriendsPic.setTag(null);
        this.ivUserType.setTag(null);
        this.rlMain.setTag(null);
        this.tvUserType.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones initial value. Bit 0x2
                // still passes the 0x3 mask in executeBindings, which forces a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for model; any other id leaves state untouched and returns false. A
        // value of another type throws ClassCastException.
        if (7 == variableId) {
            setModel((Blocked_user_list_Dataset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Blocked_user_list_Dataset Model) {
        // The field is written outside the lock, and only the flag update is synchronized.
        // executeBindings reads mModel after it has taken the flags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the model variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setModel that arrives during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null: 0 for the verified flag and null for
        // every string.
        int ModelVerifiedUser = 0;
        java.lang.String ModelAvatar = null;
        java.lang.String ModelUserTypeUserTypeName = null;
        java.lang.String ModelFullName = null;
        java.lang.String stringValueOfModelVerifiedUser = null;
        java.lang.String ModelUserType2UserTypeName = null;
        com.talveRen.talveRen.dataset.Blocked_user_list_Dataset Model = mModel;
        UserType ModelUserType = null;

        // Mask 0x3 matches either a model change (0x1) or a full invalidate (0x2). For example,
        // after only the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.userType
                    ModelUserType = Model.getUserType();
                    // read Model.avatar
                    ModelAvatar = Model.getAvatar();
                    // read Model.verifiedUser
                    ModelVerifiedUser = Model.getVerifiedUser();
                    // read Model.fullName
                    ModelFullName = Model.getFullName();
                }


                // A model with no userType leaves the user-type text null.
                if (ModelUserType != null) {
                    // read Model.userType.userTypeName
                    ModelUserTypeUserTypeName = ModelUserType.getUserTypeName();
                }


                // read String.valueOf(Model.verifiedUser)
                stringValueOfModelVerifiedUser = java.lang.String.valueOf(ModelVerifiedUser);


                // read Model.userType.userTypeName
                ModelUserType2UserTypeName = ModelUserTypeUserTypeName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every one of the four bound views is updated in the same pass, whenever either dirty
            // bit was set.
            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserFriendsPic, ModelAvatar);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserVerifiedVisibility(this.ivUserType, stringValueOfModelVerifiedUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, ModelUserType2UserTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, ModelFullName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change triggers a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
