/*
 * Holds typed references to the views of the comment-list row layout and the
 * HomeUsercommentlistDataset that feeds them, and offers static factories that either inflate
 * R.layout.listview_homeuser_commentlist or attach to a view tree already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind call, which build the concrete
 * subclass. That subclass passes each view into the protected constructor and implements setModel,
 * which stores mModel and schedules a rebind. Callers create the binding first and then call
 * setModel; until then getModel returns null and the views show what an empty model produces.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.RoundedImageView;
import com.talveRen.talveRen.utilities.TextViewWithImages;

import pro.views.GoldCleatesTextViews;

public abstract class ListviewHomeuserCommentlistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageButton delButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final EdittextWithImages etCommentEdit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final ImageButton ivEdit;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llSwipeOptions;

  @NonNull
  public final RelativeLayout relProfilepic;

  @NonNull
  public final RelativeLayout rlCommentEditView;

  @NonNull
  public final RelativeLayout rlCommentInfo;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlSwipeOptions;

  @NonNull
  public final GoldCleatesTextViews tvCommenttime;

  @NonNull
  public final GoldCleatesTextViews tvDot;

  @NonNull
  public final GoldCleatesTextViews tvFollow;

  @NonNull
  public final GoldCleatesTextViews tvUserType;

  @NonNull
  public final TextViewWithImages tvUsercomment;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  @Bindable
  protected HomeUsercommentlistDataset mModel;

  /**
   * _localFieldCount goes to the base class and sizes its tracking of observable fields. The view
   * arguments are matched by position to the fields, so a subclass that passes views in a
   * different order silently assigns the wrong view to a field without any compile error.
   */
  protected ListviewHomeuserCommentlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnUpdate, ImageButton delButton,
      ImageButton editButton, EdittextWithImages etCommentEdit, FrameLayout flContainer,
      ImageButton ivDelete, ImageButton ivEdit, RoundedImageView ivUserPic, ImageView ivUserType,
      LinearLayout llEdit, LinearLayout llSwipeOptions, RelativeLayout relProfilepic,
      RelativeLayout rlCommentEditView, RelativeLayout rlCommentInfo, RelativeLayout rlContainer,
      RelativeLayout rlSwipeOptions, GoldCleatesTextViews tvCommenttime, GoldCleatesTextViews tvDot,
      GoldCleatesTextViews tvFollow, GoldCleatesTextViews tvUserType,
      TextViewWithImages tvUsercomment, GoldCleatesTextViews tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.delButton = delButton;
    this.editButton = editButton;
    this.etCommentEdit = etCommentEdit;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivUserPic = ivUserPic;
    this.ivUserType = ivUserType;
    this.llEdit = llEdit;
    this.llSwipeOptions = llSwipeOptions;
    this.relProfilepic = relProfilepic;
    this.rlCommentEditView = rlCommentEditView;
    this.rlCommentInfo = rlCommentInfo;
    this.rlContainer = rlContainer;
    this.rlSwipeOptions = rlSwipeOptions;
    this.tvCommenttime = tvCommenttime;
    this.tvDot = tvDot;
    this.tvFollow = tvFollow;
    this.tvUserType = tvUserType;
    this.tvUsercomment = tvUsercomment;
    this.tvUsername = tvUsername;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable HomeUsercommentlistDataset model);

  @Nullable
  public HomeUsercommentlistDataset getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning,
   * so passing a parent with attachToRoot false still lets the row take layout params from that
   * parent.
   */
  @NonNull
  public static ListviewHomeuserCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, handed straight to inflateInternal
   * together with this row's layout id.
   */
  @NonNull
  @Deprecated
  public static ListviewHomeuserCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewHomeuserCommentlistBinding>inflateInternal(inflater, R.layout.listview_homeuser_commentlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so any layout params on the root
   * element of the row are not applied until the view is added to a container.
   */
  @NonNull
  public static ListviewHomeuserCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewHomeuserCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewHomeuserCommentlistBinding>inflateInternal(inflater, R.layout.listview_homeuser_commentlist, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from listview_homeuser_commentlist instead of inflating
   * a new one; it is meant for the root of that layout.
   */
  @NonNull
  public static ListviewHomeuserCommentlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewHomeuserCommentlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this row's
    // binding type.
    return (ListviewHomeuserCommentlistBinding)bind(component, view, R.layout.listview_homeuser_commentlist);
  }
}
