/*
 * Shows either the Popular or the RecentSearch string in tvRecentPopular, depending on the
 * popularData boolean. setPopularData stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * picks the string resource and sets the text. The dirty flags are the only state shared across
 * threads, and they are guarded by synchronized(this).
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ListviewAdvanceFilterBindingImpl extends ListviewAdvanceFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are found by id alone: only the root (index 0) and the text view
     * (index 1) are tagged, hence an array size of 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListviewAdvanceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListviewAdvanceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pro.views.GoldCleatesTextViews) bindings[1]
            );
        // The root RelativeLayout is kept here rather than in the superclass, which exposes only
        // the text view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecentPopular.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets bit 0x2, which passes the 0x3 mask and forces the text to
                // be recomputed.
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
        // 11 is the popularData id. A null variable throws NullPointerException when it is unboxed
        // to boolean.
        if (11 == variableId) {
            setPopularData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopularData(boolean PopularData) {
        // The field is written outside the lock and the flag inside it; executeBindings reads the
        // field after it has taken the flags.
        this.mPopularData = PopularData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together lets a change that arrives during binding queue
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPopularDataTvRecentPopularAndroidStringPopularTvRecentPopularAndroidStringRecentSearch = null;
        boolean PopularData = mPopularData;

        if ((dirtyFlags & 0x3L) != 0) {
                // This changes only the local copy of the flags, not mDirtyFlags.
                dirtyFlags |= PopularData ? 0x8L : 0x4L;
        }
        // True selects R.string.Popular and false selects R.string.RecentSearch. The string is
        // looked up through the view's resources on each pass, so it follows the current locale.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(PopularData) ? @string/Popular : @string/RecentSearch
                    androidxDatabindingViewDataBindingSafeUnboxPopularDataTvRecentPopularAndroidStringPopularTvRecentPopularAndroidStringRecentSearch = ((androidx.databinding.ViewDataBinding.safeUnbox(PopularData)) ? (tvRecentPopular.getResources().getString(R.string.Popular)) : (tvRecentPopular.getResources().getString(R.string.RecentSearch)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentPopular, androidxDatabindingViewDataBindingSafeUnboxPopularDataTvRecentPopularAndroidStringPopularTvRecentPopularAndroidStringRecentSearch);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PopularData
        flag 1 (0x2L): null
    flag mapping end*/
}
