/*
 * Implements the follower row binding. It maps twelve views out of the inflated layout, then keeps
 * a bit set of pending work that setModel and invalidateAll update under a lock before they
 * request a rebind. executeBindings snapshots those bits and reads the model's user type, verified
 * flag, avatar, following value and full name once. It then passes them to the app's
 * BindingAdapters and to TextViewBindingAdapter. Only the views in slots 0 to 7 take part in
 * binding; the views found by id are just exposed.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveRen.talveRen.Adapters.BindingAdapters;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.pojo.ProUserProfileFollowersMetaData;
import pro.pojo.chat.UserType;
import pro.views.GoldCleatesTextViews;

public class ListviewUserProfileFollowersBindingImpl extends ListviewUserProfileFollowersBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression are placed in slots 8 to 11 by their ids.
    // Slots 0 to 7 hold the root and the views the model writes into.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rel_profilepic, 8);
    sViewsWithIds.put(R.id.rel_text, 9);
    sViewsWithIds.put(R.id.rl_invites, 10);
    sViewsWithIds.put(R.id.tv_blocked, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a model change and 0x2 a full invalidation; -1 keeps all bits set until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ListviewUserProfileFollowersBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots, 0 to 11, covering the bound views and the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ListviewUserProfileFollowersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the parent constructor's parameter order. For example, slot 7 becomes
    // ivConnection, 1 the avatar and 2 the username.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[10]
        , (GoldCleatesTextViews) bindings[11]
        , (GoldCleatesTextViews) bindings[5]
        , (GoldCleatesTextViews) bindings[6]
        , (GoldCleatesTextViews) bindings[3]
        , (GoldCleatesTextViews) bindings[2]
        );
    // Tags are reset only on the bound views; the id-only views in slots 8 to 11 are left as they
    // are.
    this.ivConnection.setTag(null);
    this.ivUserFriendsPic.setTag(null);
    this.ivUserType.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDot.setTag(null);
    this.tvFollow.setTag(null);
    this.tvUserType.setTag(null);
    this.tvUsername.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the row is filled even before a model is set; that pass runs with
    // a null model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x2 alone passes the 0x3 check in executeBindings.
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
    // Only variable id 7 is handled; it is cast to the model type and passed to setModel, and any
    // other id returns false.
    if (7 == variableId) {
      setModel((ProUserProfileFollowersMetaData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ProUserProfileFollowersMetaData Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the lock before the rebind request, so the following pass sees the
      // new model.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 7 so that property listeners and setVariable agree.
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
      // Copying and clearing the flags under the lock means a setModel that arrives mid-pass sets
      // a new bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProUserProfileFollowersMetaData model = mModel;
    java.lang.String modelUserTypeUserTypeName = null;
    java.lang.String modelVerifiedUser = null;
    UserType modelUserType = null;
    java.lang.String modelUserAvatar = null;
    java.lang.String modelIsfollowingJavaLangStringValueOf = null;
    java.lang.String modelIsfollowing = null;
    java.lang.String modelUserFullName = null;

    // Each getter runs only when the model is non-null, so a null model leaves every value null.
    // String.valueOf then turns a null isfollowing into the four-letter text null, while a
    // non-null string passes through unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

          // read model.userType
          modelUserType = ((model != null) ? model.getUserType() : null);
          // read model.verifiedUser
          modelVerifiedUser = ((model != null) ? model.getVerifiedUser() : null);
          // read model.userAvatar
          modelUserAvatar = ((model != null) ? model.getUserAvatar() : null);
          // read model.isfollowing
          modelIsfollowing = ((model != null) ? model.getIsfollowing() : null);
          // read model.userFullName
          modelUserFullName = ((model != null) ? model.getUserFullName() : null);

          // read String.valueOf(model.isfollowing)
          modelIsfollowingJavaLangStringValueOf = java.lang.String.valueOf(modelIsfollowing);

        // userTypeName is read only when userType exists; otherwise it stays null and tvUserType
        // is cleared.
        if ((modelUserType) != (null)) {
            // read model.userType.userTypeName
            modelUserTypeUserTypeName = modelUserType.getUserTypeName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This adapter gets the whole model, which may be null, rather than one of the values read
      // above.
      BindingAdapters.setConnection(this.ivConnection, model);
      BindingAdapters.setSourceImage(this.ivUserFriendsPic, modelUserAvatar);
      BindingAdapters.setUserVerifiedVisibility(this.ivUserType, modelVerifiedUser);
      // The dot and the follow label receive the same string, so they always change visibility
      // together.
      BindingAdapters.setUserFollowingVisibility(this.tvDot, modelIsfollowingJavaLangStringValueOf);
      BindingAdapters.setUserFollowingVisibility(this.tvFollow, modelIsfollowingJavaLangStringValueOf);
      TextViewBindingAdapter.setText(this.tvUserType, modelUserTypeUserTypeName);
      TextViewBindingAdapter.setText(this.tvUsername, modelUserFullName);
    }
  }
}
