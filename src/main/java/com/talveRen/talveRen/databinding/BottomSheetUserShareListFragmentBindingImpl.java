/*
 * Builds the share-list binding. It collects 38 views from the inflated tree into an array by
 * fixed index, passes them to the parent constructor, and keeps the etSharecomment text field in
 * two-way sync with the view model's shareComment. A long of dirty bits records pending work:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. requestRebind leads to executeBindings, which
 * takes and clears the bits under a lock, writes the comment text when either bit is set, and
 * installs the text watcher only after a full invalidation. When the user edits the field,
 * shareCommentChangedListener copies the text back through viewModel.setShareComment.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class BottomSheetUserShareListFragmentBindingImpl extends BottomSheetUserShareListFragmentBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; slots 0 to 2 are left out
     * because they hold the root CoordinatorLayout, the ConstraintLayout and etSharecomment, which
     * are located without an id here and whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot from 3 to 37 is used once, so the array size of 38 passed to mapBindings is
        // the highest index plus one; adding a view means adding a new slot and raising that size.
        sViewsWithIds.put(R.id.notificationPlaceHoler1, 3);
        sViewsWithIds.put(R.id.notificationPlaceHoler2, 4);
        sViewsWithIds.put(R.id.notificationPlaceHoler3, 5);
        sViewsWithIds.put(R.id.notificationPlaceHoler4, 6);
        sViewsWithIds.put(R.id.notificationPlaceHoler5, 7);
        sViewsWithIds.put(R.id.notificationPlaceHoler6, 8);
        sViewsWithIds.put(R.id.notificationPlaceHoler7, 9);
        sViewsWithIds.put(R.id.notificationPlaceHoler8, 10);
        sViewsWithIds.put(R.id.notificationPlaceHoler9, 11);
        sViewsWithIds.put(R.id.notificationPlaceHoler10, 12);
        sViewsWithIds.put(R.id.viSaveSearch, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.ll_topHeader, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.tv_sharecount, 17);
        sViewsWithIds.put(R.id.iv_cross, 18);
        sViewsWithIds.put(R.id.rl_listview, 19);
        sViewsWithIds.put(R.id.tv_video, 20);
        sViewsWithIds.put(R.id.rv_share_container, 21);
        sViewsWithIds.put(R.id.loadingMoreProgressBar, 22);
        sViewsWithIds.put(R.id.shimmerViewContainer, 23);
        sViewsWithIds.put(R.id.rl_middle, 24);
        sViewsWithIds.put(R.id.rl_sharevideo, 25);
        sViewsWithIds.put(R.id.tv_sharevideo, 26);
        sViewsWithIds.put(R.id.rl_gcfb, 27);
        sViewsWithIds.put(R.id.login_button, 28);
        sViewsWithIds.put(R.id.iv_facebook, 29);
        sViewsWithIds.put(R.id.iv_twitter, 30);
        sViewsWithIds.put(R.id.iv_gc, 31);
        sViewsWithIds.put(R.id.iv_linkedIn, 32);
        sViewsWithIds.put(R.id.ll_InputContainer, 33);
        sViewsWithIds.put(R.id.tv_comment_max, 34);
        sViewsWithIds.put(R.id.li_sharecomment, 35);
        sViewsWithIds.put(R.id.tv_send, 36);
        sViewsWithIds.put(R.id.WVLinkedIn, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Kept only in this class because the parent has no field for these two container views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * mapBindings walks the root's tree and fills a 38-slot array. For example, the view with id
     * R.id.iv_cross lands in bindings[18], which the private constructor then passes on as
     * ivCross.
     */
    public BottomSheetUserShareListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The cast list must follow the parent's parameter order exactly: bindings[37] goes first as
     * WVLinkedIn, bindings[2] second as etSharecomment, and so on. The 0 means no observable local
     * fields, which matches onFieldChange always returning false.
     */
    private BottomSheetUserShareListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[37]
            , (com.talveRen.talveRen.utilities.EdittextWithImages) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[22]
            , (com.facebook.login.widget.LoginButton) bindings[28]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (pro.views.GoldCleatesTextViews) bindings[36]
            , (pro.views.GoldCleatesTextViews) bindings[17]
            , (pro.views.GoldCleatesTextViews) bindings[26]
            , (pro.views.GoldCleatesTextViews) bindings[20]
            , (android.view.View) bindings[13]
            );
        // Removes the marker tags that mapBindings used to find these three views, which frees
        // those tags for other use.
        this.etSharecomment.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // same instance instead of mapping the tree again.
        setRootTag(root);
        // Makes the first executeBindings pass both fill in the comment text and install the text
        // watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright instead of OR-ing it in. Dropping a pending 0x1 bit is harmless because
     * the text write checks mask 0x3, which already includes 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, until executeBindings takes and clears the
     * flags.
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
     * Only variable id 15 is accepted, and it is routed to setViewModel; any other id returns
     * false without side effects. A value of the wrong type for id 15 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.talveRen.talveRen.viewModels.BottomSheetUserShareListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talveRen.talveRen.viewModels.BottomSheetUserShareListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The binding tracks no observable fields, so changes inside the view model are not noticed
     * here; only a new setViewModel call or invalidateAll refreshes the text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them inside one synchronized block, so a change that arrives
     * during this pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShareComment = null;
        com.talveRen.talveRen.viewModels.BottomSheetUserShareListViewModel viewModel = mViewModel;

        // True when the view model was replaced (0x1) or everything was invalidated (0x2).
        // Example: after setViewModel alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the
        // text is written, while 0x1 & 0x2 is zero and the watcher is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model, viewModelShareComment stays null and the text field is given
            // null.
            if (viewModel != null) {
                // read viewModel.shareComment
                viewModelShareComment = viewModel.getShareComment();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so a value that came from the user's own typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSharecomment, viewModelShareComment);
        }
        // Runs only after invalidateAll, which the constructor calls, so the watcher is installed
        // on the first pass and not re-added on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSharecomment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shareCommentChangedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private androidx.databinding.InverseBindingListener shareCommentChangedListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current text, then copies mViewModel into a local so that the null check and
        // the setter call use the same reference even if setViewModel runs at the same time.
        @Override
        public void onChange() {
            // Inverse of viewModel.shareComment.get()
            //         is viewModel.setShareComment((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSharecomment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            com.talveRen.talveRen.viewModels.BottomSheetUserShareListViewModel viewModel = mViewModel;



            viewModelNotNull = (viewModel) != (null);
            // If no view model is set, the user's edit is dropped and only remains in the text
            // field.
            if (viewModelNotNull) {




                // Writes only into the view model and sets no dirty bit, so the change does not
                // loop back into a rebind of this field.
                viewModel.setShareComment(((java.lang.String) (textString)));
            }
        }
    };
}
