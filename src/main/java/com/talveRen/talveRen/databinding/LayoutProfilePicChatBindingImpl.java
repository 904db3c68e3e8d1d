/*
 * Binds a ChatBotDataSet model to the profile-picture chat layout. The constructor maps the
 * inflated view tree into a three-slot array, keeps the two ConstraintLayouts and marks everything
 * dirty. setModel stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock, reads isEditing from the model (false when the model
 * is null) and passes it to BindingAdapters.setEditAnimation on the inner layout. mDirtyFlags is
 * the state shared between setters on any thread and the rebinding pass.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.Adapters.BindingAdapters;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.ChatBotDataSet;
import com.talveRen.talveRen.utilities.RoundedImageView;

public class LayoutProfilePicChatBindingImpl extends LayoutProfilePicChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the profile image view is looked up by id; it lands at index 2 of the bindings
        // array, which the constructor casts to RoundedImageView for the superclass.
        sViewsWithIds.put(R.id.iv_user_profile_pic, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public LayoutProfilePicChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: indices 0 and 1 hold the two ConstraintLayouts and
        // 2 holds the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutProfilePicChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first executeBindings pass apply the edit animation even
        // if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any pending bits are replaced by the
                // single full-refresh bit 0x2, which the 0x3 mask in executeBindings still
                // matches.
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
        // Only id 7 is handled; any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (7 == variableId) {
            setModel((ChatBotDataSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ChatBotDataSet Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here matches the one setVariable accepts, so listeners on that property
        // see the new model.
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
            // The read and the reset happen under the same lock, so a setModel call made during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChatBotDataSet model = mModel;
        boolean isEditing = false;

        // 0x3 covers both the model bit and the full-refresh bit; after setModel alone dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 1, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model != null
            boolean modelNotnull = model != null;
            // With a null model isEditing stays false, and the animation adapter is still called
            // with false.
            if (modelNotnull) {
                isEditing = model.isEditing();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setEditAnimation(this.mboundView1, isEditing);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
