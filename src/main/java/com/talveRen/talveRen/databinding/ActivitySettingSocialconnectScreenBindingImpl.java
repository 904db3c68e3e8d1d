/*
 * Concrete binding for the social-connect layout: it maps 31 ids to slots 2–32, passes the 33
 * views to the base constructor and applies one binding adapter to the top bar. Construction
 * clears the tags of rlMain and rlTopbar, registers the root and calls invalidateAll, which sets
 * the dirty flag and requests a rebind. When executeBindings runs, it snapshots and clears the
 * flag under the lock, and if bit 0x1 was set it calls BindingAdapters.setTopBarBackground on
 * rlTopbar. No variables or observable fields are tracked.
 */
package com.talveRen.talveRen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.talveRen.Adapters.BindingAdapters;
import com.talveRen.talveRen.R;

public class ActivitySettingSocialconnectScreenBindingImpl extends ActivitySettingSocialconnectScreenBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no entry, so rlMain (slot 0) and rlTopbar (slot 1) are not found
        // through this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.rl_mobile, 5);
        sViewsWithIds.put(R.id.tv_mobilenumber, 6);
        sViewsWithIds.put(R.id.rl_facebook, 7);
        sViewsWithIds.put(R.id.iv_facebook, 8);
        sViewsWithIds.put(R.id.tv_facebook, 9);
        sViewsWithIds.put(R.id.rl_facebook_connect, 10);
        sViewsWithIds.put(R.id.login_button, 11);
        sViewsWithIds.put(R.id.tv_facebook_connect, 12);
        sViewsWithIds.put(R.id.iv_facebookcross, 13);
        sViewsWithIds.put(R.id.vi_facebook, 14);
        sViewsWithIds.put(R.id.vi_twitter, 15);
        sViewsWithIds.put(R.id.rl_twitter, 16);
        sViewsWithIds.put(R.id.iv_twitter, 17);
        sViewsWithIds.put(R.id.tv_twitter, 18);
        sViewsWithIds.put(R.id.tv_twitter_connect, 19);
        sViewsWithIds.put(R.id.iv_twittercross, 20);
        sViewsWithIds.put(R.id.rl_google, 21);
        sViewsWithIds.put(R.id.iv_google, 22);
        sViewsWithIds.put(R.id.tv_google, 23);
        sViewsWithIds.put(R.id.tv_google_connect, 24);
        sViewsWithIds.put(R.id.iv_google_cross, 25);
        sViewsWithIds.put(R.id.view_google, 26);
        sViewsWithIds.put(R.id.rlLinkedIn, 27);
        sViewsWithIds.put(R.id.ivLinkedIn, 28);
        sViewsWithIds.put(R.id.tvLinkedIn, 29);
        sViewsWithIds.put(R.id.tvLinkedInConnect, 30);
        sViewsWithIds.put(R.id.ivLinkedInCross, 31);
        sViewsWithIds.put(R.id.WVLinkedIn, 32);
    }

    public ActivitySettingSocialconnectScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers slots 0 through 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSocialconnectScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's alphabetical parameters, so the slot numbers
        // jump around: WVLinkedIn comes first from bindings[32], and rlMain is bindings[0], the
        // root.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.facebook.login.widget.LoginButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (pro.views.GoldCleatesTextViews) bindings[4]
            , (pro.views.GoldCleatesTextViews) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[12]
            , (pro.views.GoldCleatesTextViews) bindings[23]
            , (pro.views.GoldCleatesTextViews) bindings[24]
            , (pro.views.GoldCleatesTextViews) bindings[29]
            , (pro.views.GoldCleatesTextViews) bindings[30]
            , (pro.views.GoldCleatesTextViews) bindings[6]
            , (pro.views.GoldCleatesTextViews) bindings[18]
            , (pro.views.GoldCleatesTextViews) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            );
        // The two views without a table entry have their tags set to null once mapping is done.
        this.rlMain.setTag(null);
        this.rlTopbar.setTag(null);
        setRootTag(root);
        // The first pass this requests is what applies the top-bar adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests, so setting it is enough to run
                // the top-bar adapter again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. An invalidateAll that arrives after
        // the copy sets the flag again and is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a new instance has all bits set, and all ones & 0x1 is 1, so the adapter runs;
        // afterwards the flags are 0, so another pass without invalidateAll skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTopBarBackground(this.rlTopbar, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
