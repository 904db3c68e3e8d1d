/*
 * Implements the binding for a row in the views and likes list. It maps twelve slots out of the
 * inflated layout, where slot 0 is the root RelativeLayout held in rlMain. setModel and
 * invalidateAll set dirty bits under a lock and request a rebind. executeBindings then reads the
 * model's user type, avatar, name, verified flag and following value once and pushes them through
 * BindingAdapters and TextViewBindingAdapter. Views mapped only by id, including ivConnection,
 * receive nothing from the model.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveRen.talveRen.Adapters.BindingAdapters;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.utilities.RoundedImageView;

import pro.pojo.weeklyChallengePojo.UserType;
import pro.views.GoldCleatesTextViews;

public class ListviewViewsLikesBindingImpl extends ListviewViewsLikesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 11 are id-only views; slots 0 to 6 hold the root and the six views the model
    // writes into.
    sViewsWithIds.put(R.id.rel_profilepic, 7);
    sViewsWithIds.put(R.id.rel_text, 8);
    sViewsWithIds.put(R.id.rl_invites, 9);
    sViewsWithIds.put(R.id.tv_blocked, 10);
    sViewsWithIds.put(R.id.ivConnection, 11);
  }

  /**
   * Bit 0x1 marks a model change and 0x2 a full invalidation; -1 keeps all bits set until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public ListviewViewsLikesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots, 0 to 11, matching the indices cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ListviewViewsLikesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and becomes rlMain. Slot 11 becomes ivConnection and slot 2 the username,
    // in the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[11]
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[0]
        , (GoldCleatesTextViews) bindings[10]
        , (GoldCleatesTextViews) bindings[5]
        , (GoldCleatesTextViews) bindings[6]
        , (GoldCleatesTextViews) bindings[3]
        , (GoldCleatesTextViews) bindings[2]
        );
    // Tags are reset on the root and the six bound views; the id-only views keep theirs.
    this.ivUserFriendsPic.setTag(null);
    this.ivUserType.setTag(null);
    this.rlMain.setTag(null);
    this.tvDot.setTag(null);
    this.tvFollow.setTag(null);
    this.tvUserType.setTag(null);
    this.tvUsername.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the row is filled even before setModel, using a null model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x2 on its own passes the 0x3 check in executeBindings.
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
    // Only variable id 7 is accepted and cast to HomeuserViewlistDataset; any other id makes this
    // method return false.
    if (7 == variableId) {
      setModel((HomeuserViewlistDataset) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable HomeuserViewlistDataset Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the lock before the rebind request, so the next pass picks up the new
      // model.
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
      // The flags are copied and cleared under the lock, so a setModel that arrives during this
      // pass sets a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeuserViewlistDataset model = mModel;
    UserType modelUserType = null;
    java.lang.String modelAvatar = null;
    java.lang.String modelVerifiedUser = null;
    java.lang.String modelIsFollowingJavaLangStringValueOf = null;
    java.lang.String modelName = null;
    java.lang.String modelIsFollowing = null;
    java.lang.String modelUserTypeUserTypeName = null;

    // With a null model every read below stays null, and String.valueOf then turns the null
    // isFollowing into the text null. For example, an isFollowing of "1" passes through unchanged
    // as "1".
    if ((dirtyFlags & 0x3L) != 0) {

          // read model.userType
          modelUserType = ((model != null) ? model.getUserType() : null);
          // read model.avatar
          modelAvatar = ((model != null) ? model.getAvatar() : null);
          // read model.name
          modelName = ((model != null) ? model.getName() : null);
          // read model.verifiedUser
          modelVerifiedUser = ((model != null) ? model.getVerifiedUser() : null);
          // read model.isFollowing
          modelIsFollowing = ((model != null) ? model.getIsFollowing() : null);

          // read String.valueOf(model.isFollowing)
          modelIsFollowingJavaLangStringValueOf = java.lang.String.valueOf(modelIsFollowing);

        // userTypeName is read only when userType is present; otherwise tvUserType gets null text.
        if ((modelUserType) != (null)) {
            // read model.userType.userTypeName
            modelUserTypeUserTypeName = modelUserType.getUserTypeName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Each write below runs in every pass where 0x1 or 0x2 was set, even when the model is
      // unchanged.
      BindingAdapters.setSourceImage(this.ivUserFriendsPic, modelAvatar);
      BindingAdapters.setUserVerifiedVisibility(this.ivUserType, modelVerifiedUser);
      BindingAdapters.setUserFollowingVisibility(this.tvDot, modelIsFollowingJavaLangStringValueOf);
      BindingAdapters.setUserFollowingVisibility(this.tvFollow, modelIsFollowing);
      TextViewBindingAdapter.setText(this.tvUserType, modelUserTypeUserTypeName);
      TextViewBindingAdapter.setText(this.tvUsername, modelName);
    }
  }
}
