/*
 * Connects one View.OnClickListener to the camera card, the gallery card and the skip text of the
 * profile picture sheet. setOnClickListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock and hands the same listener to
 * BindingAdapters.setOnClickListener for all three views. The invalidateAll call in the
 * constructor ensures this first pass happens even if no listener is ever set; in that case a null
 * listener is passed.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.Adapters.BindingAdapters;
import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public class LayoutProfilePictureSheetBindingImpl extends LayoutProfilePictureSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_choose_picture is the only view looked up by id here, at index 4.
    sViewsWithIds.put(R.id.tv_choose_picture, 4);
  }

  public LayoutProfilePictureSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots in total: the root layout, both cards and both text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutProfilePictureSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order is 0 root, 1 gallery card, 2 camera card, 3 skip text and 4 choose text. The
    // superclass parameter order differs, so swapping these indices would swap the views.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CardView) bindings[2]
        , (CardView) bindings[1]
        , (GoldCleatesTextViews) bindings[4]
        , (GoldCleatesTextViews) bindings[3]
        );
    this.clProfilePicture.setTag(null);
    this.cvCamera.setTag(null);
    this.cvGallery.setTag(null);
    this.tvPictureSkip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with the full-refresh bit 0x2, which the 0x3 check in
        // executeBindings matches.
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
    // Only id 10 is accepted; other ids return false and leave the stored listener unchanged.
    if (10 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts.
    notifyPropertyChanged(10);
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
    // localize variables for thread safety
    View.OnClickListener OnClickListener = mOnClickListener;

    // Either a new listener (0x1) or a full refresh (0x2) reapplies the listener to all three
    // views together; no bit targets a single view.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setOnClickListener(this.cvCamera, OnClickListener);
      BindingAdapters.setOnClickListener(this.cvGallery, OnClickListener);
      BindingAdapters.setOnClickListener(this.tvPictureSkip, OnClickListener);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
