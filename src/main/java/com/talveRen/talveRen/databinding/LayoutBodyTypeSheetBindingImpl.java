/*
 * Binds the body-type sheet and pushes one click listener to all four option images. Changing the
 * listener sets a dirty bit and requests a rebind. executeBindings swaps the flags out under the
 * instance lock. If either the listener bit or the full-invalidation bit is set, it applies the
 * listener to each image through BindingAdapters. The constructor maps ten view slots and forces
 * an initial full pass.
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

public class LayoutBodyTypeSheetBindingImpl extends LayoutBodyTypeSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The header and label views are found by id, and the values are their slots 5 to 9 in the
    // bindings array.
    sViewsWithIds.put(R.id.tv_body_type_header, 5);
    sViewsWithIds.put(R.id.tv_skinny, 6);
    sViewsWithIds.put(R.id.tv_lean, 7);
    sViewsWithIds.put(R.id.tv_heavy, 8);
    sViewsWithIds.put(R.id.tv_muscular, 9);
  }

  // Bit 0x1: onClickListener changed, bit 0x2: everything invalidated.
  private long mDirtyFlags = -1;
  public LayoutBodyTypeSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 is the container, 1 to 4 the images, and 5 to 9 the texts mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutBodyTypeSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in field order. The images are skinny 1, lean 2, heavy 3 and muscular 4, and
    // the labels are skinny 6, lean 7, heavy 8 and muscular 9. Reordering either side swaps which
    // view a field refers to.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (pro.views.GoldCleatesTextViews) bindings[5]
      , (pro.views.GoldCleatesTextViews) bindings[8]
      , (pro.views.GoldCleatesTextViews) bindings[7]
      , (pro.views.GoldCleatesTextViews) bindings[9]
      , (pro.views.GoldCleatesTextViews) bindings[6]
      );
    // The container and images are the slots not looked up by id; their tags are cleared after
    // mapping.
    this.clBodyType.setTag(null);
    this.ivHeavy.setTag(null);
    this.ivLean.setTag(null);
    this.ivMuscular.setTag(null);
    this.ivSkinny.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings apply the listener, null included, to all four images.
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
      // Any non-zero value counts as pending, including the -1 start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is handled; any other id returns false.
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
      // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, nothing here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen in one locked step. A listener set during a pass marks 0x1
      // again and is applied on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;

    // For example, flags of 0x2 after construction give 0x2 & 0x3 = 2, so all four images get the
    // listener. With flags of 0, no image is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setOnClickListener(this.ivHeavy, mOnClickListener);
      BindingAdapters.setOnClickListener(this.ivLean, mOnClickListener);
      BindingAdapters.setOnClickListener(this.ivMuscular, mOnClickListener);
      BindingAdapters.setOnClickListener(this.ivSkinny, mOnClickListener);
    }
  }
}
