/*
 * Binds the listview_profile_views layout to a ProfileViewsDataSet. It turns the model's integer
 * verified and following values and its user type name into view visibilities, text and an image.
 * setModel stores the model, sets bit 0x1 under the lock and requests a rebind, while
 * invalidateAll sets 0x2. When either bit is set, executeBindings takes and clears the bits and
 * recomputes every value from the model in one pass. During that pass, higher bits in the local
 * dirtyFlags copy record which branch each condition took, and bit 0x100 gates the check for a
 * verified value of 2.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class ListviewProfileViewsBindingImpl extends ListviewProfileViewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five id-only views take slots 7 to 11 of the 12-slot array, and none of them has its tag
        // reset below.
        sViewsWithIds.put(R.id.rel_profilepic, 7);
        sViewsWithIds.put(R.id.rel_text, 8);
        sViewsWithIds.put(R.id.rl_invites, 9);
        sViewsWithIds.put(R.id.tv_blocked, 10);
        sViewsWithIds.put(R.id.ivConnection, 11);
    }

    public ListviewProfileViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 12, sIncludes, sViewsWithIds));
    }
    private ListviewProfileViewsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slot 11 comes first because the base constructor takes ivConnection first. The casts
        // follow the base parameter order, not the slot numbers.
        super(bindings, root, 0
            , (android.widget.ImageView) bindingComponents[11]
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindingComponents[1]
            , (android.widget.ImageView) bindingComponents[4]
            , (android.widget.RelativeLayout) bindingComponents[7]
            , (android.widget.RelativeLayout) bindingComponents[8]
            , (android.widget.RelativeLayout) bindingComponents[9]
            , (android.widget.RelativeLayout) bindingComponents[0]
            , (pro.views.GoldCleatesTextViews) bindingComponents[10]
            , (pro.views.GoldCleatesTextViews) bindingComponents[5]
            , (pro.views.GoldCleatesTextViews) bindingComponents[6]
            , (pro.views.GoldCleatesTextViews) bindingComponents[3]
            , (pro.views.GoldCleatesTextViews) bindingComponents[2]
            );
        this.ivUserFriendsPic.setTag(null);
        this.ivUserType.setTag(null);
        this.rlMain.setTag(null);
        this.tvDot.setTag(null);
        this.tvFollow.setTag(null);
        this.tvUserType.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Called last, so executeBindings never runs against unassigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2, which passes the 0x3 test and forces a full rebind.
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
        // Only id 7 is handled; any other id returns false.
        if (7 == variableId) {
            setModel((com.talveRen.talveRen.dataset.ProfileViewsDataSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talveRen.talveRen.dataset.ProfileViewsDataSet Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings either sees this bit or runs
            // again.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits together under the lock keeps changes made during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        // The ints start at 0, so a null model takes the zero branches: the verified icon is
        // hidden and the follow views are shown.
        int isFollowingInt = 0;
        java.lang.String modelName = null;
        boolean verifiedUserInt2Int = false;
        com.talveRen.talveRen.dataset.ProfileViewsDataSet model = mModel;
        int modelVerifiedUserInt2 = 0;
        pro.pojo.weeklyChallengePojo.UserType modelUserType = null;
        java.lang.String modelAvatar = null;
        java.lang.String modelUserTypeUserTypeName = null;
        java.lang.String modelUserTypeUserTypeNameTrim = null;
        boolean verifiedUserInt0 = false;
        boolean isFollowingInt0 = false;
        java.lang.String stringValueOfModelIsFollowing = null;
        int isFollowingInt0Int = 0;
        boolean modelUserTypeUserTypeNameTrimIsEmpty = false;
        int modelUserTypeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.name
                    modelName = model.getName();
                    // read model.userType
                    modelUserType = model.getUserType();
                    // read model.verifiedUser
                    modelVerifiedUserInt2 = model.getVerifiedUser();
                    // read model.isFollowing
                    isFollowingInt = model.getIsFollowing();
                }


                if (modelUserType != null) {
                    // read model.userType.userTypeName
                    modelUserTypeUserTypeName = modelUserType.getUserTypeName();
                }
            verifiedUserInt0 = modelVerifiedUserInt2 == 0;
            // Converts the int to text for the adapter; for example, 0, including the null-model
            // case, becomes "0".
            stringValueOfModelIsFollowing = java.lang.String.valueOf(isFollowingInt);
            isFollowingInt0 = isFollowingInt == 0;
        if((dirtyFlags & 0x3L) != 0) {
            // Records which branch applies in the local copy. 0x100 is set when the verified value
            // is non-zero, and it is read below.
            if(verifiedUserInt0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isFollowingInt0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // read model.userType.userTypeName.trim()
        if (modelUserTypeUserTypeName != null) {
            modelUserTypeUserTypeNameTrim = modelUserTypeUserTypeName.trim();
        }
            // Example: isFollowing 0 gives VISIBLE for tvDot and tvFollow, while 1 gives GONE.
            isFollowingInt0Int = isFollowingInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        if (modelUserTypeUserTypeNameTrim != null) {
            modelUserTypeUserTypeNameTrimIsEmpty = modelUserTypeUserTypeNameTrim.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelUserTypeUserTypeNameTrimIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // A name of only spaces, such as "  ", trims to "" and hides tvUserType. The untrimmed
            // name is still the text set below.
            modelUserTypeVisibility = modelUserTypeUserTypeNameTrimIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // only evaluated when the verified user value is not 0
        if ((dirtyFlags & 0x100L) != 0) {
                // Example: a verified value of 1 sets 0x100, and 1 == 2 is false, so the icon is
                // VISIBLE; a value of 2 gives true and GONE.
                verifiedUserInt2Int = modelVerifiedUserInt2 == 2;
        }
        int verifiedUserIconVisibilityJavaLangObjectNullVerifiedUserIconVisibilityVISIBLEVerifiedUserIconVisibilityGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // the verified icon is hidden for verified user values 0 and 2
            boolean hideVerifiedIcon = verifiedUserInt0 ? true : verifiedUserInt2Int;
            if((dirtyFlags & 0x3L) != 0) {
                if(hideVerifiedIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Folds the two checks into one visibility, which is applied to ivUserType below.
            verifiedUserIconVisibilityJavaLangObjectNullVerifiedUserIconVisibilityVISIBLEVerifiedUserIconVisibilityGONE = hideVerifiedIcon ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserFriendsPic, modelAvatar);
            this.ivUserType.setVisibility(verifiedUserIconVisibilityJavaLangObjectNullVerifiedUserIconVisibilityVISIBLEVerifiedUserIconVisibilityGONE);
            // tvDot first gets the visibility computed here, then passes through
            // setUserFollowingVisibility with the string form of the same value. The adapter call
            // runs second.
            this.tvDot.setVisibility(isFollowingInt0Int);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserFollowingVisibility(this.tvDot, stringValueOfModelIsFollowing);
            this.tvFollow.setVisibility(isFollowingInt0Int);
            // The text uses the untrimmed name, while its visibility was decided from the trimmed
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, modelUserTypeUserTypeName);
            this.tvUserType.setVisibility(modelUserTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
