/*
 * Implements the crop-image sheet binding with a two-bit dirty mask. setVariable or
 * setOnClickListener stores the listener and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the mask and clears it, then, if either bit is set, hands
 * the current listener to the BindingAdapters helper for both the done card and the back image. So
 * a full invalidate and a listener change both reapply the listener.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class LayoutCropImageSheetBindingImpl extends LayoutCropImageSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by id here. Slots 0 to 2 (the root, the back image and the
        // done card) are resolved from the binding tags the layout gives them, and the constructor
        // clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_crop_image, 3);
        sViewsWithIds.put(R.id.cropImageView, 4);
        sViewsWithIds.put(R.id.iv_image_done, 5);
    }

    public LayoutCropImageSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCropImageSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (pro.views.GoldCleatesTextViews) bindings[3]
            );
        this.clImageCrop.setTag(null);
        this.cvImageDone.setTag(null);
        this.ivCropImageBack.setTag(null);
        setRootTag(root);
        // For the first pass the mask becomes 0x2, so that pass applies mOnClickListener, which is
        // still null at this point.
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
        // Id 10 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, and a value for id 10 that is not a View.OnClickListener fails at the
        // cast.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR-ing the bit keeps any 0x2 already pending from invalidateAll. Property observers
            // are notified for id 10 before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock. A listener set after this
            // point sets the bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener(l) the mask is 0x1, and 0x1 & 0x3 is nonzero, so l
        // goes to both views. After invalidateAll the mask is 0x2, which also passes. A mask of 0
        // skips both calls.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvImageDone, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.ivCropImageBack, onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
