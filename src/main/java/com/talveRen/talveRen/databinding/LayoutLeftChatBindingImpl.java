/*
 * Concrete binding for a left-side chat row, where views react to the model variable. setModel
 * stores the model, sets dirty bit 0x1, notifies listeners of property 7 and schedules a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock. It
 * writes the model's chat message to tvChat and runs the appearance animation when either bit is
 * set, and applies the typeface only when bit 0x2 is set.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.R;

public class LayoutLeftChatBindingImpl extends LayoutLeftChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views have id entries. Slot 0 is the root clMain, and tvChat in slot 1
        // has no entry here; mapBindings places it from its binding tag.
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.loading_icon, 3);
    }

    public LayoutLeftChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, tvChat, left_layout and loading_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLeftChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.talveRen.talveRen.utilities.LoadingDots) bindings[3]
            , (pro.views.TextViewWithImages) bindings[1]
            );
        // Clears the binding tags once the views are mapped; setRootTag then records this binding
        // on the root.
        this.clMain.setTag(null);
        this.tvChat.setTag(null);
        setRootTag(root);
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
        // 7 is the generated id of the Model variable
        if (7 == variableId) {
            setModel((com.talveRen.talveRen.dataset.ChatBotDataSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talveRen.talveRen.dataset.ChatBotDataSet Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit so a pending full rebind (0x2) is kept.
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
        java.lang.String modelChatMessage = null;
        com.talveRen.talveRen.dataset.ChatBotDataSet model = mModel;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so text,
        // animation and typeface are all set. A later setModel leaves 0x1, so only the text and
        // animation are redone.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelChatMessage null, and that null is still passed to
                // setText, with the null model passed to setAppearanceAnimation.
                if (model != null) {
                    // read model.chatMessage
                    modelChatMessage = model.getChatMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChat, modelChatMessage);
            com.talveRen.talveRen.Adapters.BindingAdapters.setAppearanceAnimation(this.tvChat, model);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.talveRen.talveRen.Adapters.BindingAdapters.setTypeFace(this.tvChat, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
