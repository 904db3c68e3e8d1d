/*
 * Wires the sign-up chat screen's view hierarchy to typed fields and keeps eleven included sheet
 * bindings in step with it. The constructor maps 19 view slots, adopts each include as a contained
 * binding and marks everything dirty. After that, each setter records a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the instance lock, pushes the click
 * listener into every include when needed, and then runs each include's own pending bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the same
 * eleven includes.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.BR;
import com.talveRen.talveRen.R;

/**
 * Concrete binding for the chat bot sign-up screen. The answer sheets are included layouts
 * inside the answers bottom sheet; each gets the screen's click listener. The view model is
 * only stored.
 */
public class LayoutChatBotSignupScreenBindingImpl extends LayoutChatBotSignupScreenBinding {

    /**
     * Maps the include tags inside view slot 1 (the answers bottom sheet) to the slots 2 to 12
     * that hold their bindings, and to the layouts they are inflated from.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count: slot 0 is the root, slot 1 the sheet container, slots 2 to
        // 12 the includes and slots 13 to 18 the id-only views below. It must match the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays are parallel, so entry k of each describes one include.
        // layout_nationality_sheet appears twice, at slots 7 and 8, which gives two separate
        // bindings (playerNationalityLayout and playerPassportLayout) from one layout.
        sIncludes.setIncludes(1,
            new String[] {"layout_all_photos_sheet", "layout_crop_image_sheet", "layout_body_type_sheet", "layout_foot_type_sheet", "layout_player_height_sheet", "layout_nationality_sheet", "layout_nationality_sheet", "layout_player_position_sheet", "layout_player_type_sheet", "layout_player_weight_sheet", "layout_profile_picture_sheet"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.layout_all_photos_sheet, R.layout.layout_crop_image_sheet, R.layout.layout_body_type_sheet, R.layout.layout_foot_type_sheet, R.layout.layout_player_height_sheet, R.layout.layout_nationality_sheet, R.layout.layout_nationality_sheet, R.layout.layout_player_position_sheet, R.layout.layout_player_type_sheet, R.layout.layout_player_weight_sheet, R.layout.layout_profile_picture_sheet});
        // Views reached only by id get slots 13 to 18; these are the indexes the private
        // constructor reads from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetOverlay, 13);
        sViewsWithIds.put(R.id.bottom_sheet_tip, 14);
        sViewsWithIds.put(R.id.chatBotProgress, 15);
        sViewsWithIds.put(R.id.clBottomSheet, 16);
        sViewsWithIds.put(R.id.confettiAnimation, 17);
        sViewsWithIds.put(R.id.rvChatBot, 18);
    }
    /**
     * Bit 0x1 marks the view model, 0x2 the click listener and 0x4 a full rebind. The all-ones
     * start value is replaced by 0x4 when the constructor calls invalidateAll().
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutChatBotSignupScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one object per slot: views for plain
        // slots and child bindings for include slots. The private constructor then casts each
        // entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutChatBotSignupScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.talveRen.talveRen.databinding.LayoutAllPhotosSheetBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.SeekBar) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.talveRen.talveRen.databinding.LayoutCropImageSheetBinding) bindings[3]
            , (com.talveRen.talveRen.databinding.LayoutBodyTypeSheetBinding) bindings[4]
            , (com.talveRen.talveRen.databinding.LayoutFootTypeSheetBinding) bindings[5]
            , (com.talveRen.talveRen.databinding.LayoutPlayerHeightSheetBinding) bindings[6]
            , (com.talveRen.talveRen.databinding.LayoutNationalitySheetBinding) bindings[7]
            , (com.talveRen.talveRen.databinding.LayoutNationalitySheetBinding) bindings[8]
            , (com.talveRen.talveRen.databinding.LayoutPlayerPositionSheetBinding) bindings[9]
            , (com.talveRen.talveRen.databinding.LayoutPlayerTypeSheetBinding) bindings[10]
            , (com.talveRen.talveRen.databinding.LayoutPlayerWeightSheetBinding) bindings[11]
            , (com.talveRen.talveRen.databinding.LayoutProfilePictureSheetBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Clears the tags on the root and the sheet container once mapping has read them.
        this.clMain.setTag(null);
        this.answersBottomSheet.setTag(null);
        // Registering each include as contained makes it part of this binding's rebind cycle, so
        // executeBindingsOn can run it.
        setContainedBinding(this.allPhotosLayout);
        setContainedBinding(this.cropImageLayout);
        setContainedBinding(this.playerBodyTypeLayout);
        setContainedBinding(this.playerFootTypeLayout);
        setContainedBinding(this.playerHeightLayout);
        setContainedBinding(this.playerNationalityLayout);
        setContainedBinding(this.playerPassportLayout);
        setContainedBinding(this.playerPositionLayout);
        setContainedBinding(this.playerTypeLayout);
        setContainedBinding(this.playerWeightLayout);
        setContainedBinding(this.profilePictureLayout);
        // Tags the root with this binding so a later bind on the same root finds this instance.
        setRootTag(root);
        // Marks a full rebind and requests it, so the first pass pushes the listener into all
        // includes even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because the 0x4 bit passes the listener test in
            // executeBindings on its own.
            mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, since the 0x4 bit here drives only this binding's own
        // listener step and not the includes' own expressions.
        allPhotosLayout.invalidateAll();
        cropImageLayout.invalidateAll();
        playerBodyTypeLayout.invalidateAll();
        playerFootTypeLayout.invalidateAll();
        playerHeightLayout.invalidateAll();
        playerNationalityLayout.invalidateAll();
        playerPassportLayout.invalidateAll();
        playerPositionLayout.invalidateAll();
        playerTypeLayout.invalidateAll();
        playerWeightLayout.invalidateAll();
        profilePictureLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work. Otherwise the includes are checked in
            // turn, and the first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (allPhotosLayout.hasPendingBindings()) {
            return true;
        }
        if (cropImageLayout.hasPendingBindings()) {
            return true;
        }
        if (playerBodyTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (playerFootTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (playerHeightLayout.hasPendingBindings()) {
            return true;
        }
        if (playerNationalityLayout.hasPendingBindings()) {
            return true;
        }
        if (playerPassportLayout.hasPendingBindings()) {
            return true;
        }
        if (playerPositionLayout.hasPendingBindings()) {
            return true;
        }
        if (playerTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (playerWeightLayout.hasPendingBindings()) {
            return true;
        }
        if (profilePictureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variables this layout declares; any other id returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel) variable);
            return true;
        }
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set, and executeBindings has no step that tests it alone,
            // so this setter by itself never changes a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is part of the listener mask, so a new listener, including null, reaches
            // every include on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every include so they all observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        allPhotosLayout.setLifecycleOwner(lifecycleOwner);
        cropImageLayout.setLifecycleOwner(lifecycleOwner);
        playerBodyTypeLayout.setLifecycleOwner(lifecycleOwner);
        playerFootTypeLayout.setLifecycleOwner(lifecycleOwner);
        playerHeightLayout.setLifecycleOwner(lifecycleOwner);
        playerNationalityLayout.setLifecycleOwner(lifecycleOwner);
        playerPassportLayout.setLifecycleOwner(lifecycleOwner);
        playerPositionLayout.setLifecycleOwner(lifecycleOwner);
        playerTypeLayout.setLifecycleOwner(lifecycleOwner);
        playerWeightLayout.setLifecycleOwner(lifecycleOwner);
        profilePictureLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is the listener bit 0x2 plus the full-rebind bit 0x4. For example, after only
        // setViewModel the flags are 0x1, 0x1 & 0x6 is 0, and the includes keep their current
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.allPhotosLayout.setOnClickListener(onClickListener);
            this.cropImageLayout.setOnClickListener(onClickListener);
            this.playerBodyTypeLayout.setOnClickListener(onClickListener);
            this.playerFootTypeLayout.setOnClickListener(onClickListener);
            this.playerHeightLayout.setOnClickListener(onClickListener);
            this.playerNationalityLayout.setOnClickListener(onClickListener);
            this.playerPassportLayout.setOnClickListener(onClickListener);
            this.playerPositionLayout.setOnClickListener(onClickListener);
            this.playerTypeLayout.setOnClickListener(onClickListener);
            this.playerWeightLayout.setOnClickListener(onClickListener);
            this.profilePictureLayout.setOnClickListener(onClickListener);
        }
        // These run after the listeners are set, so each include rebinds with the new listener in
        // this same pass.
        executeBindingsOn(allPhotosLayout);
        executeBindingsOn(cropImageLayout);
        executeBindingsOn(playerBodyTypeLayout);
        executeBindingsOn(playerFootTypeLayout);
        executeBindingsOn(playerHeightLayout);
        executeBindingsOn(playerNationalityLayout);
        executeBindingsOn(playerPassportLayout);
        executeBindingsOn(playerPositionLayout);
        executeBindingsOn(playerTypeLayout);
        executeBindingsOn(playerWeightLayout);
        executeBindingsOn(profilePictureLayout);
    }
}
