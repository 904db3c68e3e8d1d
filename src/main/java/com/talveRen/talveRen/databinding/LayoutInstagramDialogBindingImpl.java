/*
 * Maps the Instagram login dialog's card root, web view and page-loading progress bar to fields.
 * No expressions are bound, so a rebind only clears the dirty flag that the constructor's
 * invalidateAll() set.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

/**
 * Concrete binding for the Instagram login dialog; it has no variables and binds no expressions.
 */
public class LayoutInstagramDialogBindingImpl extends LayoutInstagramDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because the dialog includes no other layouts.
        sIncludes = null;
        // The two id views take slots 1 and 2; slot 0 is the card root, so mapBindings gets 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insta_web_view, 1);
        sViewsWithIds.put(R.id.page_loading_progress_bar, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutInstagramDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutInstagramDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card goes straight into the base-class field cvWebView, so, unlike the bindings
        // here that keep a private mboundView0, its root is reachable from outside.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the root's tag once mapping has read it.
        this.cvWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single full-rebind bit; nothing else is tracked.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
