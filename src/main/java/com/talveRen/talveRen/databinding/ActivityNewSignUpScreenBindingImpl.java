/*
 * Concrete binding for the sign-up layout that attaches click handling to six of its cards.
 * mDirtyFlags carries three bits: 0x1 for the shared click listener, 0x2 for the view model and
 * 0x4 for a full invalidation. The setters OR in their bit and request a rebind. executeBindings
 * takes and clears the flags under the lock. It gives the email and phone cards a listener that
 * forwards to the view model, and gives the Facebook, Google, Instagram and Twitter cards the
 * shared listener through BindingAdapters.setOnClickListener. Every other view is captured but not
 * bound.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

public class ActivityNewSignUpScreenBindingImpl extends ActivityNewSignUpScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.iv_login_logo, 8);
        sViewsWithIds.put(R.id.tv_login_logo, 9);
        sViewsWithIds.put(R.id.tv_signup_login, 10);
        sViewsWithIds.put(R.id.left_line, 11);
        sViewsWithIds.put(R.id.right_line, 12);
        sViewsWithIds.put(R.id.login_button, 13);
        sViewsWithIds.put(R.id.tv_facebook, 14);
        sViewsWithIds.put(R.id.iv_twitter, 15);
        sViewsWithIds.put(R.id.tv_twitter, 16);
        sViewsWithIds.put(R.id.iv_google, 17);
        sViewsWithIds.put(R.id.tv_google, 18);
        sViewsWithIds.put(R.id.tv_instagram, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.iv_email, 21);
        sViewsWithIds.put(R.id.tv_email, 22);
        sViewsWithIds.put(R.id.cv_web_view, 23);
        sViewsWithIds.put(R.id.insta_web_view, 24);
        sViewsWithIds.put(R.id.page_loading_progress_bar, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // variables
    @Nullable
    private OnClickListenerImpl viewModelOnClickListener;

    public ActivityNewSignUpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 26 view slots from the inflated tree and passes them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewSignUpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: cvEmail comes from slot 6 while cvFacebook comes from
        // slot 1, so each index must match sViewsWithIds or the tag on the view in the layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.webkit.WebView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[11]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (android.widget.ProgressBar) bindings[25]
            , (android.view.View) bindings[12]
            , (pro.views.GoldCleatesTextViews) bindings[22]
            , (pro.views.GoldCleatesTextViews) bindings[14]
            , (pro.views.GoldCleatesTextViews) bindings[18]
            , (pro.views.GoldCleatesTextViews) bindings[19]
            , (pro.views.GoldCleatesTextViews) bindings[9]
            , (pro.views.GoldCleatesTextViews) bindings[20]
            , (pro.views.GoldCleatesTextViews) bindings[10]
            , (pro.views.GoldCleatesTextViews) bindings[16]
            , (android.widget.VideoView) bindings[7]
            );
        // Clears the lookup tags on the six cards and the root once they have been captured.
        this.cvEmail.setTag(null);
        this.cvFacebook.setTag(null);
        this.cvGoogle.setTag(null);
        this.cvInstagram.setTag(null);
        this.cvPhone.setTag(null);
        this.cvTwitter.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind attaches listeners to all six cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both the 0x5 and the 0x6 masks, so a full rebind sets
                // every card listener, even to null when no variables are set yet.
                mDirtyFlags = 0x4L;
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
        // Id 10 is the id that setOnClickListener passes to notifyPropertyChanged, and 15 is the
        // one that setViewModel passes; other ids return false.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.talveRen.talveRen.viewModels.NewSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 means only the shared listener changed, so the email and phone cards are
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talveRen.talveRen.viewModels.NewSignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means only the view model changed, so the four cards with the shared
            // listener are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the view model never trigger a
        // rebind here; only the setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the rebind
        // sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.talveRen.talveRen.databinding.ActivityNewSignUpScreenBindingImpl.OnClickListenerImpl viewModelOnClick = null;
        com.talveRen.talveRen.viewModels.NewSignUpViewModel viewModel = mViewModel;
        // Example: calling setOnClickListener alone leaves dirtyFlags at 0x1, so dirtyFlagsOnClick
        // is 0x1 and dirtyFlagsViewModel is 0. Only the four cards with the shared listener are
        // rebound, and the email and phone listeners stay as they were.
        long dirtyFlagsOnClick = dirtyFlags & 0x5L;
        long dirtyFlagsViewModel = dirtyFlags & 0x6L;
        com.talveRen.talveRen.databinding.ActivityNewSignUpScreenBindingImpl.OnClickListenerImpl cvPhoneOnClickListener = null;
        com.talveRen.talveRen.databinding.ActivityNewSignUpScreenBindingImpl.OnClickListenerImpl cvEmailOnClickListener = null;

        // Both cards get the same cached OnClickListenerImpl, so the view model's onClick receives
        // the clicked view, which is the only thing that separates the two cards.
        if (dirtyFlagsViewModel != 0) {
                if (viewModel != null) {
                    // read (viewModel::onClick)
                    viewModelOnClick = ((viewModelOnClickListener == null) ? (viewModelOnClickListener = new OnClickListenerImpl()) : viewModelOnClickListener).setValue(viewModel);
                    cvPhoneOnClickListener = viewModelOnClick;
                    cvEmailOnClickListener = viewModelOnClick;
                }
        }
        if (dirtyFlagsViewModel != 0) {
            // With a null view model both listeners stay null, which removes any earlier click
            // handling from these cards.
            this.cvEmail.setOnClickListener(cvEmailOnClickListener);
            this.cvPhone.setOnClickListener(cvPhoneOnClickListener);
        }
        if (dirtyFlagsOnClick != 0) {
            // Routed through BindingAdapters.setOnClickListener rather than
            // View.setOnClickListener, so that adapter decides how the listener is attached.
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvFacebook, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvGoogle, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvInstagram, onClickListener);
            com.talveRen.talveRen.Adapters.BindingAdapters.setOnClickListener(this.cvTwitter, onClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talveRen.talveRen.viewModels.NewSignUpViewModel value;
        /**
         * Reuses one instance per binding. Returns null for a null model, so the email and phone
         * cards get no listener.
         */
        public OnClickListenerImpl setValue(com.talveRen.talveRen.viewModels.NewSignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model's onClick.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
