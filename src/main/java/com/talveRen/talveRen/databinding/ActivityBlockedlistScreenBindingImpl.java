/*
 * Concrete binding for the blocked-list screen. It maps the inflated layout's views into the
 * parent's fields and keeps etUsername's text in two-way sync with the view model's search text.
 * Pending work is recorded as bits in mDirtyFlags under a lock on this: 0x1 for a new view model
 * and 0x2 for a full invalidate. requestRebind then leads to executeBindings, which snapshots and
 * clears the flags before touching views. The InverseBindingListener carries edits the other way,
 * through setSearchText. On a full invalidate the binding also installs that listener and applies
 * the top bar background.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.viewModels.BlockedSearchUserListViewModel;

public class ActivityBlockedlistScreenBindingImpl extends ActivityBlockedlistScreenBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are absent because those views
     * are located by their layout tags, which the constructor clears afterwards. The highest slot,
     * 21, fits the array size of 22 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationPlaceHoler1, 4);
        sViewsWithIds.put(R.id.notificationPlaceHoler2, 5);
        sViewsWithIds.put(R.id.notificationPlaceHoler3, 6);
        sViewsWithIds.put(R.id.notificationPlaceHoler4, 7);
        sViewsWithIds.put(R.id.notificationPlaceHoler5, 8);
        sViewsWithIds.put(R.id.notificationPlaceHoler6, 9);
        sViewsWithIds.put(R.id.notificationPlaceHoler7, 10);
        sViewsWithIds.put(R.id.notificationPlaceHoler8, 11);
        sViewsWithIds.put(R.id.notificationPlaceHoler9, 12);
        sViewsWithIds.put(R.id.notificationPlaceHoler10, 13);
        sViewsWithIds.put(R.id.rl_back, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_back, 16);
        sViewsWithIds.put(R.id.tv_blockedlist, 17);
        sViewsWithIds.put(R.id.iv_username, 18);
        sViewsWithIds.put(R.id.tv_blockedusers, 19);
        sViewsWithIds.put(R.id.rv_blockeduser, 20);
        sViewsWithIds.put(R.id.shimmerViewContainer, 21);
    }
    /**
     * Root layout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout from slot 3, likewise kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Fired by the text watcher that executeBindings installs on etUsername; each change reads the
     * current text and forwards it to whichever view model is set at that moment.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchText()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            BlockedSearchUserListViewModel viewModel = mViewModel;
            // With no view model set, the edit is dropped and not stored anywhere.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSearchText(((java.lang.String) (textString)));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array, using the tags and the
     * id table above.
     */
    public ActivityBlockedlistScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with sViewsWithIds and the layout tags, for example rlTopbar from
     * slot 1 and rvBlockeduser from slot 20; 0 local fields matches onFieldChange never reporting
     * a change.
     */
    private ActivityBlockedlistScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talveRen.talveRen.utilities.ClearableEditText) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (pro.views.GoldCleatesTextViews) bindings[16]
            , (pro.views.GoldCleatesTextViews) bindings[17]
            , (pro.views.GoldCleatesTextViews) bindings[19]
            );
        // The tags were needed only to find views during mapping; once the views are captured, the
        // tags are reset to null.
        this.etUsername.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlTopbar.setTag(null);
        // Stores this binding on the root view's tag so the root can be linked back to it.
        setRootTag(root);
        // Forces the first binding pass to apply everything, including installing the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It falls inside the 0x3 mask that
                // executeBindings tests, so a full invalidate also re-reads the search text.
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
        // 15 is the id used for viewModel, the same value passed to notifyPropertyChanged below;
        // any other id returns false.
        if (15 == variableId) {
            setViewModel((BlockedSearchUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlockedSearchUserListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a setViewModel made before the first pass still lets
            // that pass install the watcher.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a concurrent setViewModel during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchText = null;
        com.talveRen.talveRen.viewModels.BlockedSearchUserListViewModel viewModel = mViewModel;

        // Example: after only setViewModel, the flags are 0x1, so this test passes and the text is
        // refreshed, but the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, viewModelSearchText stays null and null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelSearchText);
        }
        // Runs only on a full invalidate, so the watcher is attached once instead of on every view
        // model change; the top bar background gets a null Integer.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTopBarBackground(this.rlTopbar, (java.lang.Integer) null);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
