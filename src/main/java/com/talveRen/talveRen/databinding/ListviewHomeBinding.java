/*
 * Declares the typed handle for the listview_home layout: it keeps a final reference to each named
 * view, four bindable variables (two image URLs, a default user name and a HomeVideoMetaData
 * model), and static factories that inflate or attach the layout. Callers get an instance through
 * inflate or bind and then set the variables. The setters are abstract, so a subclass decides
 * which variables mark the binding dirty and how the views are updated. The getters only return
 * the last value given to the matching setter, or null before any set.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.RoundedImageView;
import com.talveRen.talveRen.utilities.TextViewWithImages;

import pro.views.GoldCleatesTextViews;

/**
 * Abstract so the data binding library can supply the concrete binding; the view fields are final
 * and assigned once in the constructor, so holding a binding keeps all its views reachable.
 */
public abstract class ListviewHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeUnlike;

  @NonNull
  public final ImageView ivPostedimage;

  @NonNull
  public final RoundedImageView ivUserProfilePic;

  @NonNull
  public final LinearLayout liHashtagmain;

  @NonNull
  public final LinearLayout liLike;

  @NonNull
  public final LinearLayout liReportabuse;

  @NonNull
  public final LinearLayout liVideoContainer;

  @NonNull
  public final GoldCleatesTextViews tvCommentcount;

  @NonNull
  public final TextViewWithImages tvHashtagcomment;

  @NonNull
  public final GoldCleatesTextViews tvLikecount;

  @NonNull
  public final GoldCleatesTextViews tvPostingtime;

  @NonNull
  public final GoldCleatesTextViews tvSharecount;

  @NonNull
  public final GoldCleatesTextViews tvSubmissioncount;

  @NonNull
  public final GoldCleatesTextViews tvUsername;

  @NonNull
  public final GoldCleatesTextViews tvViewcount;

  /**
   * Backing fields for the bindable variables; they are protected so the subclass setters can
   * write them, and each is null until its setter runs.
   */
  @Bindable
  protected String mPrevImageUrl;

  @Bindable
  protected String mNextImageUrl;

  @Bindable
  protected String mDefaultUserName;

  @Bindable
  protected HomeVideoMetaData mModel;

  /**
   * Receives views that the subclass has already located in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable fields it must track.
   */
  protected ListviewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centerView, CardView cvMain, ImageView ivLike, ImageView ivLikeUnlike,
      ImageView ivPostedimage, RoundedImageView ivUserProfilePic, LinearLayout liHashtagmain,
      LinearLayout liLike, LinearLayout liReportabuse, LinearLayout liVideoContainer,
      GoldCleatesTextViews tvCommentcount, TextViewWithImages tvHashtagcomment,
      GoldCleatesTextViews tvLikecount, GoldCleatesTextViews tvPostingtime,
      GoldCleatesTextViews tvSharecount, GoldCleatesTextViews tvSubmissioncount,
      GoldCleatesTextViews tvUsername, GoldCleatesTextViews tvViewcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.cvMain = cvMain;
    this.ivLike = ivLike;
    this.ivLikeUnlike = ivLikeUnlike;
    this.ivPostedimage = ivPostedimage;
    this.ivUserProfilePic = ivUserProfilePic;
    this.liHashtagmain = liHashtagmain;
    this.liLike = liLike;
    this.liReportabuse = liReportabuse;
    this.liVideoContainer = liVideoContainer;
    this.tvCommentcount = tvCommentcount;
    this.tvHashtagcomment = tvHashtagcomment;
    this.tvLikecount = tvLikecount;
    this.tvPostingtime = tvPostingtime;
    this.tvSharecount = tvSharecount;
    this.tvSubmissioncount = tvSubmissioncount;
    this.tvUsername = tvUsername;
    this.tvViewcount = tvViewcount;
  }

  public abstract void setPrevImageUrl(@Nullable String PrevImageUrl);

  @Nullable
  public String getPrevImageUrl() {
    return mPrevImageUrl;
  }

  public abstract void setNextImageUrl(@Nullable String NextImageUrl);

  @Nullable
  public String getNextImageUrl() {
    return mNextImageUrl;
  }

  public abstract void setDefaultUserName(@Nullable String DefaultUserName);

  @Nullable
  public String getDefaultUserName() {
    return mDefaultUserName;
  }

  public abstract void setModel(@Nullable HomeVideoMetaData Model);

  @Nullable
  public HomeVideoMetaData getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so with true
   * the new layout is added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ListviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.listview_home and returns the binding tied to its root
    // view, typed as this class.
    return ViewDataBinding.<ListviewHomeBinding>inflateInternal(inflater, R.layout.listview_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ListviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewHomeBinding>inflateInternal(inflater, R.layout.listview_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from listview_home instead of inflating a new one.
   */
  public static ListviewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view by layout id; the cast assumes the view
    // really comes from listview_home.
    return (ListviewHomeBinding)bind(component, view, R.layout.listview_home);
  }
}
