/*
 * Fills the comment-row binding: it maps the inflated view tree into an indexed array, passes the
 * views to the abstract parent and copies HomeUsercommentlistDataset values into them whenever the
 * model changes. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a copy of those bits and clears them under the same lock, reads each
 * model getter once, and pushes the values through BindingAdapters and TextViewBindingAdapter.
 * Because every read and write of mDirtyFlags happens inside synchronized(this), a bit set after a
 * pass has taken its copy stays set for the next pass.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;

import pro.pojo.weeklyChallengePojo.UserType;

public class ListviewHomeuserCommentlistBindingImpl extends ListviewHomeuserCommentlistBinding {

    /**
     * The row includes no sub-layouts, so mapBindings gets nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry only an id, with no binding expression, the fixed slots 10 to 23 in
     * the bindings array. Slots 0 to 9 belong to the root and the bound views, which mapBindings
     * finds through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_button, 10);
        sViewsWithIds.put(R.id.del_button, 11);
        sViewsWithIds.put(R.id.fl_container, 12);
        sViewsWithIds.put(R.id.rl_container, 13);
        sViewsWithIds.put(R.id.rel_profilepic, 14);
        sViewsWithIds.put(R.id.rl_commentInfo, 15);
        sViewsWithIds.put(R.id.rl_commentEditView, 16);
        sViewsWithIds.put(R.id.et_commentEdit, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_update, 19);
        sViewsWithIds.put(R.id.rl_swipe_options, 20);
        sViewsWithIds.put(R.id.ll_edit, 21);
        sViewsWithIds.put(R.id.iv_edit, 22);
        sViewsWithIds.put(R.id.iv_delete, 23);
    }
    /**
     * Root of the row, cast to SwipeRevealLayout; the parent class has no field for the root, so
     * this class keeps it.
     */
    @NonNull
    private final com.talveRen.talveRen.Layouts.SwipeRevealLayout mboundView0;

    /**
     * 24 is the array size, one more than the highest slot (23, iv_delete); a new id-only view
     * needs a slot below this size or the size raised.
     */
    public ListviewHomeuserCommentlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot the view was mapped to: for example, bindings[18] is
     * btn_cancel from sViewsWithIds and bindings[2] is the bound avatar view. The 0 for local
     * fields matches onFieldChange always returning false, since no observable field is watched.
     */
    private ListviewHomeuserCommentlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (com.talveRen.talveRen.utilities.EdittextWithImages) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (pro.views.GoldCleatesTextViews) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (com.talveRen.talveRen.utilities.TextViewWithImages) bindings[8]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find bound views, which leaves each
        // view's tag free for other code.
        this.ivUserPic.setTag(null);
        this.ivUserType.setTag(null);
        this.llSwipeOptions.setTag(null);
        this.mboundView0 = (com.talveRen.talveRen.Layouts.SwipeRevealLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommenttime.setTag(null);
        this.tvDot.setTag(null);
        this.tvFollow.setTag(null);
        this.tvUserType.setTag(null);
        this.tvUsercomment.setTag(null);
        this.tvUsername.setTag(null);
        // Links the root view to this binding so that it can later be looked up from the view.
        setRootTag(root);
        // Runs last so that the first binding pass fills every view even if setModel is never
        // called; with a null model the text views get null text and the int fields become "0".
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
        if (7 == variableId) {
            setModel((HomeUsercommentlistDataset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeUsercommentlistDataset Model) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model is null: strings stay null and
        // the int fields stay 0.
        java.lang.String modelUser_nicename = null;
        java.lang.String modelUserAvatar = null;
        java.lang.String modelUpdatedOn = null;
        java.lang.String modelFullName = null;
        UserType modelUserType = null;
        int modelIsFollowing = 0;
        java.lang.String modelUserTypeUserTypeName = null;
        int modelVerifiedUser = 0;
        java.lang.String modelContent = null;
        java.lang.String modelVerifiedUserJavaLangObjectNull = null;
        com.talveRen.talveRen.dataset.HomeUsercommentlistDataset model = mModel;
        java.lang.String modelIsFollowingJavaLangObjectNull = null;

        // 0x3 covers both the model bit (0x1) and full invalidation (0x2); either one makes every
        // model value be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.user_nicename
                    modelUser_nicename = model.getUser_nicename();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.userType
                    modelUserType = model.getUserType();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.verifiedUser
                    modelVerifiedUser = model.getVerifiedUser();
                    // read model.updatedOn
                    modelUpdatedOn = model.getUpdatedOn();
                    // read model.isFollowing
                    modelIsFollowing = model.getIsFollowing();
                }


                // A missing userType leaves the name null, so tvUserType gets null text instead of
                // throwing.
                if (modelUserType != null) {
                    // read model.userType.userTypeName
                    modelUserTypeUserTypeName = modelUserType.getUserTypeName();
                }
                // read String.valueOf(model.verifiedUser)
                modelVerifiedUserJavaLangObjectNull = java.lang.String.valueOf(modelVerifiedUser);
                // read String.valueOf(model.isFollowing)
                modelIsFollowingJavaLangObjectNull = java.lang.String.valueOf(modelIsFollowing);
        }
        // verifiedUser and isFollowing reach their adapters as strings: isFollowing 1 becomes "1",
        // and a null model gives "0". The same string goes to both tvDot and tvFollow, so those
        // two views always receive the same input.
        if ((dirtyFlags & 0x3L) != 0) {

            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserPic, modelUserAvatar);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserVerifiedVisibility(this.ivUserType, modelVerifiedUserJavaLangObjectNull);
            // Swipe-option visibility is decided by the adapter from user_nicename alone; no other
            // model value reaches it.
            com.talveRen.talveRen.Adapters.BindingAdapters.setSwipeOptionsVisibility(this.llSwipeOptions, modelUser_nicename);
            // The third argument of setPostingTime is always null here; only updatedOn varies.
            com.talveRen.talveRen.Adapters.BindingAdapters.setPostingTime(this.tvCommenttime, modelUpdatedOn, (java.lang.String) null);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserFollowingVisibility(this.tvDot, modelIsFollowingJavaLangObjectNull);
            com.talveRen.talveRen.Adapters.BindingAdapters.setUserFollowingVisibility(this.tvFollow, modelIsFollowingJavaLangObjectNull);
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
