/*
 * Renders one ChatBotDataSet as a right-side chat row. setModel stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then snapshots and clears the bits and reads the
 * country image resource id, the message text and the editing state. It uses them to pick one of
 * two presentations: with no country image the plain chat text is shown, otherwise the
 * country-chat text is shown. The edit animation runs on the inner layout, and the typeface is
 * applied only on a full refresh.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveRen.talveRen.Adapters.BindingAdapters;
import com.talveRen.talveRen.dataset.ChatBotDataSet;

import pro.views.GoldCleatesTextViews;
import pro.views.TextViewWithImages;

public class LayoutRightChatBindingImpl extends LayoutRightChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view in this layout is looked up by id, so all five slots are filled from binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutRightChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot order: 0 root, 1 inner layout, 2 chat text, 3 country image, 4 country-chat text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutRightChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TextViewWithImages) bindings[2]
        , (GoldCleatesTextViews) bindings[4]
        );
    this.clRightChat.setTag(null);
    this.ivCountry.setTag(null);
    // The root layout is kept here because the superclass exposes no field for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvChat.setTag(null);
    this.tvChatCountry.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment: pending bits collapse to 0x2, which triggers both the model branch
        // and the typeface branch.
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
    // Only id 7 is handled; any other id returns false.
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
      // Reading and zeroing under one lock lets a concurrent setModel schedule another pass
      // instead of losing its bit.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ChatBotDataSet model = mModel;
    String modelChatMessage = null;
    boolean isEditing = false;

    Integer modelCountryImageResId = null;
    // Both defaults equal View.VISIBLE, but they reach views only through the 0x3 branch, which
    // always assigns them first.
    int ivCountryVisivility = 0;
    int tvChatVisivility = 0;


    if ((dirtyFlags & 0x3L) != 0) {
      // read model != null
      boolean modelNotNull = model != null;
      // With a null model the id and the message stay null and isEditing stays false, so the row
      // falls into the no-country case with empty text.
      if (modelNotNull) {
        // read model.countryImageResId
        modelCountryImageResId = model.getCountryImageResId();
        // read model.chatMessage
        modelChatMessage = model.getChatMessage();
        // read model.isEditing()
        isEditing = model.isEditing();
      }

      // read (model.countryImageResId) == (null)
      boolean modelCountryImageResIdNull = (modelCountryImageResId) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(modelCountryImageResIdNull) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }
      // read (model.countryImageResId) == (null) ? View.VISIBLE : View.GONE
      tvChatVisivility = ((modelCountryImageResIdNull) ? (View.VISIBLE) : (View.GONE));
      // read (model.countryImageResId) == (null) ? View.GONE : View.VISIBLE
      ivCountryVisivility = ((modelCountryImageResIdNull) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setEditAnimation(this.clRightChat, isEditing);
      // The resource id is passed even when it is null; the adapter decides what the image view
      // shows.
      BindingAdapters.setCountryImageRes(this.ivCountry, modelCountryImageResId);
      this.tvChat.setVisibility(tvChatVisivility);
      // Both text views receive the same message, and the visibilities set here decide which one
      // is seen.
      TextViewBindingAdapter.setText(this.tvChat, modelChatMessage);
      TextViewBindingAdapter.setText(this.tvChatCountry, modelChatMessage);
      this.tvChatCountry.setVisibility(ivCountryVisivility);
    }
    // Only the full-refresh bit applies the typeface, so the constructor's first pass sets it and
    // a later setModel does not repeat it.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setTypeFace(this.tvChat, 0);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.countryImageResId == null ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.countryImageResId == null ? View.VISIBLE : View.GONE
      flag 4 (0x10L): model.countryImageResId == null ? View.GONE : View.VISIBLE
      flag 5 (0x20L): model.countryImageResId == null ? View.GONE : View.VISIBLE
  flag mapping end*/
}
