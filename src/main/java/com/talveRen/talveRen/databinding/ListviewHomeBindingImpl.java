/*
 * Concrete binding for listview_home: it maps the inflated view tree into the fields of
 * ListviewHomeBinding and copies values from a HomeVideoMetaData model and a default user name
 * onto those views. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the bits under the object's lock and updates only
 * the views that depend on the changed inputs. Bit 0x1 tracks the model, 0x4 the default user name
 * and 0x10 a full refresh, so mask 0x11 selects model-driven views and 0x15 the report-abuse row,
 * which depends on both.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ListviewHomeBindingImpl extends ListviewHomeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 13 to 18 in the bindings
        // array; slots 0 to 12 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 13);
        sViewsWithIds.put(R.id.li_video_container, 14);
        sViewsWithIds.put(R.id.centerView, 15);
        sViewsWithIds.put(R.id.li_like, 16);
        sViewsWithIds.put(R.id.tv_submissioncount, 17);
        sViewsWithIds.put(R.id.iv_like_unlike, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 19 is the size of the bindings array, one past the highest slot used, 18.
     */
    public ListviewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListviewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout declares at that position, so a layout
        // change that moves a view to another type throws ClassCastException here; the 0 tells the
        // base class there are no observable fields to listen to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.talveRen.talveRen.utilities.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (pro.views.GoldCleatesTextViews) bindings[10]
            , (com.talveRen.talveRen.utilities.TextViewWithImages) bindings[7]
            , (pro.views.GoldCleatesTextViews) bindings[12]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[17]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            , (pro.views.GoldCleatesTextViews) bindings[8]
            );
        // The layout tags that guided mapBindings are cleared now that the views are held in
        // fields.
        this.ivLike.setTag(null);
        this.ivPostedimage.setTag(null);
        this.ivUserProfilePic.setTag(null);
        this.liHashtagmain.setTag(null);
        this.liReportabuse.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentcount.setTag(null);
        this.tvHashtagcomment.setTag(null);
        this.tvLikecount.setTag(null);
        this.tvPostingtime.setTag(null);
        this.tvSharecount.setTag(null);
        this.tvUsername.setTag(null);
        this.tvViewcount.setTag(null);
        // setRootTag links the root view to this binding so a later bind or lookup on that view
        // returns this object.
        setRootTag(root);
        // Forces the first executeBindings to write every view, replacing the all-ones starting
        // value of mDirtyFlags with the full-refresh bit.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which both masks 0x11 and 0x15 contain, so every bound view is rewritten
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has not yet been consumed by executeBindings.
     */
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
     * Routes a variable by numeric id to the typed setter; the ids for model (7) and default user
     * name (2) match those passed to notifyPropertyChanged. A value of the wrong type throws
     * ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((com.talveRen.talveRen.dataset.HomeVideoMetaData) variable);
        }
        else if (12 == variableId) {
            setPrevImageUrl((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setDefaultUserName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setNextImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the lock so it cannot race with executeBindings clearing the flags;
     * notifyPropertyChanged informs property listeners, then requestRebind schedules
     * executeBindings rather than running it at once.
     */
    @Override
    public void setModel(@Nullable com.talveRen.talveRen.dataset.HomeVideoMetaData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPrevImageUrl(@Nullable java.lang.String PrevImageUrl) {
        this.mPrevImageUrl = PrevImageUrl;
    }
    /**
     * Sets bit 0x4, which lies only in mask 0x15, so changing the user name alone refreshes just
     * the report-abuse row's visibility.
     */
    @Override
    public void setDefaultUserName(@Nullable java.lang.String DefaultUserName) {
        this.mDefaultUserName = DefaultUserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNextImageUrl(@Nullable java.lang.String NextImageUrl) {
        this.mNextImageUrl = NextImageUrl;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step; a setter that runs during the pass sets
        // its bit after the clear and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and user name are read once into locals so the whole pass works from one
        // snapshot even if a setter runs meanwhile.
        com.talveRen.talveRen.dataset.HomeVideoMetaData model = mModel;
        java.lang.String modelUserNicename = null;
        java.lang.String modelCommentCount = null;
        java.lang.String modelFullName = null;
        java.lang.String modelViewCount = null;
        int modelCheckLike = 0;
        java.lang.String modelLikeCount = null;
        java.lang.String modelUpdatedOn = null;
        java.lang.String modelThumb = null;
        int defaultUserNameAndModelUserNicenameVisibilityGONE = 0;
        java.lang.String modelUserAvatar = null;
        java.lang.String modelShareCount = null;
        int modelDescMidiaVisibilityVISIBLEGONE = 0;
        java.lang.String defaultUserName = mDefaultUserName;
        java.lang.String modelDesc = null;
        java.lang.String modelCheckLikeJavaLangString = null;
        java.lang.String modelCommentCountUiHelperConvertLargeNumberToCompactStringModelCommentCount = null;
        java.lang.String modelViewCountUiHelperConvertLargeNumberToCompactStringModelViewCount = null;
        java.lang.String modelLikeCountUiHelperConvertLargeNumberToCompactStringModelLikeCount = null;
        java.lang.String modelShareCountUiHelperConvertLargeNumberToCompactStringModelShareCount = null;
        boolean modelDescIsEmpty = false;
        boolean modelUserNicenameEqualsIgnoreCaseDefaultUserName = false;

        // Example: after only setDefaultUserName, dirtyFlags is 0x4; 0x4 & 0x15 is nonzero but 0x4
        // & 0x11 is zero, so the model-driven views keep their values and only the nickname
        // comparison below runs.
        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model every string local stays null and modelCheckLike stays 0, so
                // the like value passed on is "0" and the four counts given to
                // ProGlobalMethod.convertLargeNumberToCompactString are null.
                if (model != null) {
                    // read model.checkLike
                    modelCheckLike = model.getCheckLike();
                    // read model.commentCount
                    modelCommentCount = model.getCommentCount();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.viewCount
                    modelViewCount = model.getViewCount();
                    // read model.likeCount
                    modelLikeCount = model.getLikeCount();
                    // read model.updatedOn
                    modelUpdatedOn = model.getUpdatedOn();
                    // read model.thumb
                    modelThumb = model.getThumb();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.shareCount
                    modelShareCount = model.getShareCount();
                    // read model.desc
                    modelDesc = model.getDesc();
                }


                // read String.valueOf(model.checkLike)
                modelCheckLikeJavaLangString = java.lang.String.valueOf(modelCheckLike);
                // read ProGlobalMethod.convertLargeNumberToCompactString(model.commentCount)
                modelCommentCountUiHelperConvertLargeNumberToCompactStringModelCommentCount = sellaRen.ProGlobalMethod.convertLargeNumberToCompactString(modelCommentCount);
                // read ProGlobalMethod.convertLargeNumberToCompactString(model.viewCount)
                modelViewCountUiHelperConvertLargeNumberToCompactStringModelViewCount = sellaRen.ProGlobalMethod.convertLargeNumberToCompactString(modelViewCount);
                // read ProGlobalMethod.convertLargeNumberToCompactString(model.likeCount)
                modelLikeCountUiHelperConvertLargeNumberToCompactStringModelLikeCount = sellaRen.ProGlobalMethod.convertLargeNumberToCompactString(modelLikeCount);
                // read ProGlobalMethod.convertLargeNumberToCompactString(model.shareCount)
                modelShareCountUiHelperConvertLargeNumberToCompactStringModelShareCount = sellaRen.ProGlobalMethod.convertLargeNumberToCompactString(modelShareCount);

                // A null description leaves modelDescIsEmpty false, so liHashtagmain stays
                // VISIBLE; only a description of length zero makes it GONE.
                if(modelDesc != null) {
                    // read model.desc.isEmpty()
                    modelDescIsEmpty = modelDesc.isEmpty();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelDescIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.desc.isEmpty() ? View.GONE : View.VISIBLE
                    modelDescMidiaVisibilityVISIBLEGONE = ((modelDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The nickname is read outside the 0x11 block because the report-abuse row must be
            // recomputed when only the user name changed, and that still needs the model's
            // nickname.
            if (model != null) {
                // read model.userNicename
                modelUserNicename = model.getUserNicename();
            }
            // A null nickname leaves the match false, and equalsIgnoreCase returns false for a
            // null defaultUserName, so in both cases the row stays VISIBLE; for example nickname
            // "abc" against default "ABC" matches and gives GONE.
            if (modelUserNicename != null) {
                // read model.userNicename.equalsIgnoreCase(defaultUserName)
                modelUserNicenameEqualsIgnoreCaseDefaultUserName = modelUserNicename.equalsIgnoreCase(defaultUserName);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (modelUserNicenameEqualsIgnoreCaseDefaultUserName) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (model.userNicename.equalsIgnoreCase(defaultUserName)) ? View.GONE : View.VISIBLE
                defaultUserNameAndModelUserNicenameVisibilityGONE = ((modelUserNicenameEqualsIgnoreCaseDefaultUserName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on a model change or full refresh; the like state and images go through the app's
        // BindingAdapters methods, the texts through TextViewBindingAdapter.setText, and
        // setPostingTime receives null as its third argument.
        if ((0x11L & dirtyFlags) != 0) {

            com.talveRen.talveRen.Adapters.BindingAdapters.setCheckLike(this.ivLike, modelCheckLikeJavaLangString);
            com.talveRen.talveRen.Adapters.BindingAdapters.setThumbImageUrl(this.ivPostedimage, modelThumb);
            com.talveRen.talveRen.Adapters.BindingAdapters.setSourceImage(this.ivUserProfilePic, modelUserAvatar);
            this.liHashtagmain.setVisibility(modelDescMidiaVisibilityVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentcount, modelCommentCountUiHelperConvertLargeNumberToCompactStringModelCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHashtagcomment, modelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikecount, modelLikeCountUiHelperConvertLargeNumberToCompactStringModelLikeCount);
            com.talveRen.talveRen.Adapters.BindingAdapters.setPostingTime(this.tvPostingtime, modelUpdatedOn, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharecount, modelShareCountUiHelperConvertLargeNumberToCompactStringModelShareCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewcount, modelViewCountUiHelperConvertLargeNumberToCompactStringModelViewCount);
        }
        // liReportabuse is GONE when the item's nickname equals the default user name ignoring
        // case, and VISIBLE otherwise.
        if ((dirtyFlags & 0x15L) != 0) {

            this.liReportabuse.setVisibility(defaultUserNameAndModelUserNicenameVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): defaultUserName
        flag 4 (0x10L): null
    flag mapping end*/
}
