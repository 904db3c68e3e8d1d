/*
 * Holds the all-photos sheet's bindings and applies the click listener to the back image. Setting
 * the listener marks a dirty bit and requests a rebind. executeBindings later takes and clears the
 * flags under the instance lock, and calls BindingAdapters.setOnClickListener only when a relevant
 * bit is set. Construction maps the layout's views into a four-slot array, hands them to the base
 * class and forces one full binding pass.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.Adapters.BindingAdapters;
import com.talveRen.talveRen.R;

public class LayoutAllPhotosSheetBindingImpl extends LayoutAllPhotosSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id, and the value is their slot in the
    // bindings array: tv_all_photos goes to slot 2 and rv_photos to slot 3.
    sViewsWithIds.put(R.id.tv_all_photos, 2);
    sViewsWithIds.put(R.id.rv_photos, 3);
  }

  // Bit 0x1: onClickListener changed, bit 0x2: everything invalidated.
  private long mDirtyFlags = -1;
  public LayoutAllPhotosSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 and 1 hold the container and back image, and 2 and 3 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutAllPhotosSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (pro.views.GoldCleatesTextViews) bindings[2]
      );
    // The container and back image are the slots not listed in sViewsWithIds; their tags are
    // cleared once mapping is done.
    this.clAllPhotos.setTag(null);
    this.ivBack.setTag(null);
    setRootTag(root);
    // Makes sure the listener, even if null, is pushed to ivBack on the first executeBindings.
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
      // Any set bit counts as pending, including the -1 start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted. Any other id returns false, so the caller knows this
    // binding does not use that variable.
    if (10 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and reset together under the lock. A setter that runs at the same time then
      // re-marks its bit for the next pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;

    // 0x3 covers both bits. After invalidateAll the flags are 0x2, and after a later listener
    // change they are 0x1; either gives a non-zero mask and rebinds ivBack.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setOnClickListener(this.ivBack, mOnClickListener);
    }
  }
}
