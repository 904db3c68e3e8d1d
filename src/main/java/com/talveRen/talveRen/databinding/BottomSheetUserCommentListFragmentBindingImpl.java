/*
 * Binds the comment sheet layout. It maps 51 view slots to fields, links two comment edit texts to
 * the view model's videoComment and videoEditComment text in both directions, and drives the
 * included tutorial keyboard binding. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock. It
 * pushes text when the view-model or full-invalidate bits are set, and installs the text watchers
 * only on a full invalidate. The nested keyboard binding is invalidated, given the lifecycle
 * owner, and executed as part of each pass.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.viewModels.BottomSheetCommentListViewModel;

public class BottomSheetUserCommentListFragmentBindingImpl extends BottomSheetUserCommentListFragmentBinding {

    /**
     * The include table is sized for all 51 slots. Slot 1, the FrameLayout, holds the
     * layout_tutorial_keyboard include, which is placed in slot 15 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1,
                new String[] {"layout_tutorial_keyboard"},
                new int[] {15},
                new int[] {R.layout.layout_tutorial_keyboard});
        // This table maps each view id to its slot in the bindings array. Slots 0 to 4 and 15 are
        // not listed. Slots 0 to 4 are instead found through tags, which the private constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationPlaceHoler1, 5);
        sViewsWithIds.put(R.id.notificationPlaceHoler2, 6);
        sViewsWithIds.put(R.id.notificationPlaceHoler3, 7);
        sViewsWithIds.put(R.id.notificationPlaceHoler4, 8);
        sViewsWithIds.put(R.id.notificationPlaceHoler5, 9);
        sViewsWithIds.put(R.id.notificationPlaceHoler6, 10);
        sViewsWithIds.put(R.id.notificationPlaceHoler7, 11);
        sViewsWithIds.put(R.id.notificationPlaceHoler8, 12);
        sViewsWithIds.put(R.id.notificationPlaceHoler9, 13);
        sViewsWithIds.put(R.id.notificationPlaceHoler10, 14);
        sViewsWithIds.put(R.id.viSaveSearch, 16);
        sViewsWithIds.put(R.id.rl_root, 17);
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(R.id.ll_topHeader, 19);
        sViewsWithIds.put(R.id.iv_comment, 20);
        sViewsWithIds.put(R.id.tv_commentcount, 21);
        sViewsWithIds.put(R.id.iv_cross, 22);
        sViewsWithIds.put(R.id.rlEditComment, 23);
        sViewsWithIds.put(R.id.rl_edit_custom_emoji, 24);
        sViewsWithIds.put(R.id.iv_edit_custom_emoji, 25);
        sViewsWithIds.put(R.id.tv_edit_custom_emoji, 26);
        sViewsWithIds.put(R.id.tv_edit_comment_max, 27);
        sViewsWithIds.put(R.id.tv_update, 28);
        sViewsWithIds.put(R.id.tv_cancel, 29);
        sViewsWithIds.put(R.id.rl_listview, 30);
        sViewsWithIds.put(R.id.tv_video, 31);
        sViewsWithIds.put(R.id.rv_comment, 32);
        sViewsWithIds.put(R.id.shimmerViewContainer, 33);
        sViewsWithIds.put(R.id.ll_InputContainer, 34);
        sViewsWithIds.put(R.id.rl_emoji, 35);
        sViewsWithIds.put(R.id.iv_custom_emoji, 36);
        sViewsWithIds.put(R.id.tv_custom_emoji, 37);
        sViewsWithIds.put(R.id.tv_comment_max, 38);
        sViewsWithIds.put(R.id.li_comment_send, 39);
        sViewsWithIds.put(R.id.tv_send, 40);
        sViewsWithIds.put(R.id.ll_emoji, 41);
        sViewsWithIds.put(R.id.rl_pagestrip, 42);
        sViewsWithIds.put(R.id.emojiCategorytab, 43);
        sViewsWithIds.put(R.id.rl_viewpager, 44);
        sViewsWithIds.put(R.id.emojiKeyboard, 45);
        sViewsWithIds.put(R.id.keyboardView, 46);
        sViewsWithIds.put(R.id.rl_bottom, 47);
        sViewsWithIds.put(R.id.iv_globe, 48);
        sViewsWithIds.put(R.id.tv_space, 49);
        sViewsWithIds.put(R.id.iv_delete, 50);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etComment's text is written back to viewModel.videoComment
            String textString = TextViewBindingAdapter.getTextString(etComment);
            // The field is read into a local once, so the null check and the setter call both see
            // the same model even if setViewModel runs in between.
            BottomSheetCommentListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setVideoComment(textString);
            }
        }
    };
    private InverseBindingListener etEditCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etEditComment's text is written back to viewModel.videoEditComment
            String textString = TextViewBindingAdapter.getTextString(etEditComment);
            BottomSheetCommentListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setVideoEditComment(textString);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 51-entry array, using the id table and the
     * include table to decide each view's slot.
     */
    public BottomSheetUserCommentListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private BottomSheetUserCommentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches onFieldChange, which handles only local field 0, the tutorial
        // keyboard binding.
        super(bindingComponent, root, 1
            , (com.astuetz.PagerSlidingTabStrip) bindings[43]
            , (androidx.viewpager.widget.ViewPager) bindings[45]
            , (EdittextWithImages) bindings[4]
            , (EdittextWithImages) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[33]
            , (com.talveRen.talveRen.databinding.LayoutTutorialKeyboardBinding) bindings[15]
            , (pro.views.GoldCleatesTextViews) bindings[29]
            , (pro.views.GoldCleatesTextViews) bindings[38]
            , (pro.views.GoldCleatesTextViews) bindings[21]
            , (pro.views.GoldCleatesTextViews) bindings[37]
            , (pro.views.GoldCleatesTextViews) bindings[27]
            , (pro.views.GoldCleatesTextViews) bindings[26]
            , (pro.views.GoldCleatesTextViews) bindings[40]
            , (pro.views.GoldCleatesTextViews) bindings[49]
            , (pro.views.GoldCleatesTextViews) bindings[28]
            , (pro.views.GoldCleatesTextViews) bindings[31]
            , (android.view.View) bindings[16]
            );
        // These tags were only used to find the views during mapping. Clearing them stops them
        // from being read as bindings later.
        this.etComment.setTag(null);
        this.etEditComment.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // This registers the included binding as local field 0, so its changes arrive in
        // onFieldChange.
        setContainedBinding(this.tutorialKeyboard);
        // The binding is stored on the root view so it can be found again from that view.
        setRootTag(root);
        // This schedules the first executeBindings pass, which puts in the initial text and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags replaces any pending bits rather than ORing them. 0x4 alone
                // is enough, because 0x4 & 0x6 = 0x4 is non-zero, so both the text step and the
                // watcher step run.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        tutorialKeyboard.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings count as pending if either this binding has dirty bits or the included keyboard
     * binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tutorialKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected and returns false, which tells the caller this layout has no such variable.
        if (15 == variableId) {
            setViewModel((com.talveRen.talveRen.viewModels.BottomSheetCommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talveRen.talveRen.viewModels.BottomSheetCommentListViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes both texts but does not reinstall the watchers. For example,
            // 0x2 & 0x4 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the lifecycle owner, so its LiveData-based bindings follow
        // the same lifecycle.
        tutorialKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialKeyboard((com.talveRen.talveRen.databinding.LayoutTutorialKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialKeyboard(com.talveRen.talveRen.databinding.LayoutTutorialKeyboardBinding TutorialKeyboard, int fieldId) {
        // Field 0 sets bit 0x1. executeBindings never tests 0x1, so such a change only results in
        // the included binding being executed and the bit cleared.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. Bits set while binding runs then wait
        // for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoEditCommentVideo = null;
        java.lang.String videoCommentVideo = null;
        java.lang.String videoEditComment = null;
        com.talveRen.talveRen.viewModels.BottomSheetCommentListViewModel viewModel = mViewModel;
        java.lang.String videoComment = null;

        // The mask 0x6 covers a changed view model (0x2) or a full invalidate (0x4). When the
        // model is null, both strings stay null and the edit texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoEditComment
                    videoEditCommentVideo = viewModel.getVideoEditComment();
                    // read viewModel.videoComment
                    videoCommentVideo = viewModel.getVideoComment();
                }
                // read viewModel.videoEditComment.toString()
                videoEditComment = (videoEditCommentVideo)!= null?videoEditCommentVideo.toString():null;
                // read viewModel.videoComment.toString()
                videoComment = (videoCommentVideo)!= null?videoCommentVideo.toString():null;
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // stops the inverse listener writing back from looping through another setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, videoComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditComment, videoEditComment);
        }
        // Only invalidateAll sets 0x4, so the watchers are installed on the first pass and after
        // any full invalidate, but not on a plain view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditCommentandroidTextAttrChanged);
            // On a full invalidate, the included binding's Temp variable is reset to null.
            this.tutorialKeyboard.setTemp(null);
        }
        // The included binding runs its own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(tutorialKeyboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialKeyboard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
