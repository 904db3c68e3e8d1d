/*
 * Implements the hashtag row binding. It maps the root and two text views out of the inflated
 * layout and tracks pending work in a small bit set. setModel and invalidateAll set a bit and
 * request a rebind, and the library then runs executeBindings. That method reads the model, builds
 * a name string and a count string with resource text, and writes both into the views. The dirty
 * bits are read and written only while synchronized on the binding, so updates made from another
 * thread are not lost.
 */
package com.talveRen.talveRen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.SearchVideoDataset;

import pro.views.GoldCleatesTextViews;

public class ListviewSearchhashtagBindingImpl extends ListviewSearchhashtagBinding  {

  /**
   * The layout has no included layouts and no id-only views, so mapBindings needs neither lookup
   * table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a model change and 0x2 a full invalidation. Starting at -1 sets every bit until
   * the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ListviewSearchhashtagBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: index 0 is the root LinearLayout, 1 the name view and 2 the count view,
    // unpacked in that order below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListviewSearchhashtagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (GoldCleatesTextViews) bindings[2]
        , (GoldCleatesTextViews) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Resets the tags on the bound views once they are mapped; the root, name and count views are
    // each reset.
    this.mboundView0.setTag(null);
    this.tvHashtagcount.setTag(null);
    this.tvHashtagname.setTag(null);
    setRootTag(root);
    // Forces a first pass so both text views are filled even if setModel is never called; that
    // pass runs with a null model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 on its own already passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, so a model change and a full invalidation both report pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7 is accepted and routed to setModel. Any other id returns false, so the
    // caller knows the value was not taken.
    if (7 == variableId) {
      // A non-null value of another type throws ClassCastException at this cast.
      setModel((SearchVideoDataset) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SearchVideoDataset Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the lock before the rebind request, so the next executeBindings sees
      // this change.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with the same id 7 that setVariable accepts.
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
      // The flags are copied and cleared under the lock. A setModel that runs during this pass
      // sets a fresh bit and schedules another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchVideoDataset model = mModel;
    java.lang.String hashtagCountAndPostFormat = null;
    java.lang.String model_userName = null;
    java.lang.String model_userNameTvHashtagnameResourcesGetStringRStringHash_tag = null;
    java.lang.String model_hashtagcount = null;
    java.lang.String model_hashtagcountId_StrPlusTvHashtagcountResourcesGetStringRStringPosts = null;
    java.lang.String tvHashtagnameResourcesGetStringRStringHash_tag = null;
    java.lang.String modelHashtagcountInt = null;

    // Either bit (0x1 for the model, 0x2 for invalidation) recomputes both strings. For example,
    // if hash_tag resolves to H, posts to P, userName is "music" and hashtagcount is "12", the
    // name becomes "H music" and the count "12 P". With a null model both getters give null, and
    // Java concatenation renders a null reference as the text null.
    if ((dirtyFlags & 0x3L) != 0) {

          // read model.userName
          model_userName = ((model != null) ? model.getUserName() : null);
          // read model.hashtagcount
          model_hashtagcount = ((model != null) ? model.getHashtagcount() : null);

          // read tvHashtagname.getResources().getString(R.string.hash_tag)
          tvHashtagnameResourcesGetStringRStringHash_tag = tvHashtagname.getResources().getString(R.string.hash_tag);
          // read tvHashtagcount.getResources().getString(R.string.posts)
          model_hashtagcountId_StrPlusTvHashtagcountResourcesGetStringRStringPosts = tvHashtagcount.getResources().getString(R.string.posts);

        // read tvHashtagname.getResources().getString(R.string.hash_tag) + " " + model.userName
        model_userNameTvHashtagnameResourcesGetStringRStringHash_tag = ((tvHashtagnameResourcesGetStringRStringHash_tag) + (" ")) + (model_userName);
        // read model.hashtagcount + " "
        modelHashtagcountInt = (model_hashtagcount) + (" ");
        // read (model.hashtagcount + " ") + (tvHashtagcount.getResources().getString(R.string.posts))
        hashtagCountAndPostFormat = (modelHashtagcountInt) + (model_hashtagcountId_StrPlusTvHashtagcountResourcesGetStringRStringPosts);
    }
    // Uses the same mask as the block above, so both texts are written in every pass that
    // recomputed them.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvHashtagcount, hashtagCountAndPostFormat);
      TextViewBindingAdapter.setText(this.tvHashtagname, model_userNameTvHashtagnameResourcesGetStringRStringHash_tag);
    }
  }
}
