/*
 * Binds the player-type sheet. It resolves thirteen views by their binding tags and one header by
 * id, attaches a single click listener to the six card views, and sets typeface 0 on the six
 * option text views. The listener setter and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits under the lock and runs two independent
 * branches, one per bit group, so a listener change alone does not redo the typefaces.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class LayoutPlayerTypeSheetBindingImpl extends LayoutPlayerTypeSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header, in slot 13, is found by id. Slots 0–12 are located through tags, which
        // the constructor clears afterward.
        sViewsWithIds.put(R.id.tv_player_type_header, 13);
    }

    public LayoutPlayerTypeSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, 0 through 13, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPlayerTypeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (pro.views.TextViewWithImages) bindings[4]
            , (pro.views.TextViewWithImages) bindings[6]
            , (pro.views.TextViewWithImages) bindings[12]
            , (pro.views.GoldCleatesTextViews) bindings[13]
            , (pro.views.TextViewWithImages) bindings[10]
            , (pro.views.TextViewWithImages) bindings[8]
            , (pro.views.TextViewWithImages) bindings[2]
            );
        this.clPlayerType.setTag(null);
        this.cvAmateur.setTag(null);
        this.cvClub.setTag(null);
        this.cvForFun.setTag(null);
        this.cvPro.setTag(null);
        this.cvSemiPro.setTag(null);
        this.cvYouth.setTag(null);
        this.tvAmateur.setTag(null);
        this.tvClub.setTag(null);
        this.tvForFun.setTag(null);
        this.tvPro.setTag(null);
        this.tvSemiPro.setTag(null);
        this.tvYouth.setTag(null);
        setRootTag(root);
        // Runs last so the first pass, with flags 0x2, both sets the typefaces and applies the
        // listener, which is still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the flags rather than adding to them. 0x2 is the only bit
                // that enables the typeface branch.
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
        boolean variableSet = false;
        // Variable id 10 carries the listener. Other ids are ignored and return false.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, so the resulting pass refreshes the listeners but leaves the
            // typefaces as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never invalidate this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so bits set by a concurrent setter are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Runs for either bit. For example, flags 0x1 give 0x1 & 0x3 = 1, so all six cards get the
        // listener; a null listener is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvAmateur, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvClub, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvForFun, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvPro, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvSemiPro, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvYouth, onClickListener);
        }
        // Runs only on full invalidation. Flags 0x1 give 0x1 & 0x2 = 0 and skip this branch, while
        // flags 0x2 or 0x3 apply it. The text views get a typeface here, while the cards only get
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.tvAmateur, 0);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.tvClub, 0);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.tvForFun, 0);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.tvPro, 0);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.tvSemiPro, 0);
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.tvYouth, 0);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
