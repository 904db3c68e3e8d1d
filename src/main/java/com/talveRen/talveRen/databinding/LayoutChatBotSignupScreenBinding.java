/*
 * Binds the chat bot sign-up screen: a progress seek bar, the chat list, a confetti animation and
 * a bottom sheet area. That area hosts a set of included answer sheets, and each one is exposed as
 * its own child binding. A view model and a click listener are bindable properties, set through
 * abstract setters and read back through getters. Instances come from the inflate overloads over
 * R.layout.layout_chat_bot_signup_screen, or from bind on an existing view with the result cast to
 * this type.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel;

public abstract class LayoutChatBotSignupScreenBinding extends ViewDataBinding {
  /**
   * Child binding of the included all-photos sheet, through which that sheet's own views and
   * listener are reached.
   */
  @NonNull
  public final LayoutAllPhotosSheetBinding allPhotosLayout;

  @NonNull
  public final RelativeLayout answersBottomSheet;

  @NonNull
  public final View bottomSheetOverlay;

  @NonNull
  public final View bottomSheetTip;

  @NonNull
  public final SeekBar chatBotProgress;

  @NonNull
  public final CoordinatorLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final LayoutCropImageSheetBinding cropImageLayout;

  @NonNull
  public final LayoutBodyTypeSheetBinding playerBodyTypeLayout;

  @NonNull
  public final LayoutFootTypeSheetBinding playerFootTypeLayout;

  @NonNull
  public final LayoutPlayerHeightSheetBinding playerHeightLayout;

  /**
   * This field and playerPassportLayout share the LayoutNationalitySheetBinding type. The same
   * sheet layout therefore appears twice, and each copy has its own binding and views.
   */
  @NonNull
  public final LayoutNationalitySheetBinding playerNationalityLayout;

  @NonNull
  public final LayoutNationalitySheetBinding playerPassportLayout;

  @NonNull
  public final LayoutPlayerPositionSheetBinding playerPositionLayout;

  @NonNull
  public final LayoutPlayerTypeSheetBinding playerTypeLayout;

  @NonNull
  public final LayoutPlayerWeightSheetBinding playerWeightLayout;

  @NonNull
  public final LayoutProfilePictureSheetBinding profilePictureLayout;

  @NonNull
  public final RecyclerView rvChatBot;

  /**
   * Bindable view model, null until setViewModel runs.
   */
  @Bindable
  protected ChatBotSignUpViewModel mViewModel;

  /**
   * Bindable listener for this screen, separate from the listener each included sheet binding
   * holds.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The sheet bindings arrive already built, and this constructor only stores them along with the
   * plain views.
   */
  protected LayoutChatBotSignupScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAllPhotosSheetBinding allPhotosLayout,
      RelativeLayout answersBottomSheet, View bottomSheetOverlay, View bottomSheetTip,
      SeekBar chatBotProgress, CoordinatorLayout clBottomSheet, ConstraintLayout clMain,
      LottieAnimationView confettiAnimation, LayoutCropImageSheetBinding cropImageLayout,
      LayoutBodyTypeSheetBinding playerBodyTypeLayout,
      LayoutFootTypeSheetBinding playerFootTypeLayout,
      LayoutPlayerHeightSheetBinding playerHeightLayout,
      LayoutNationalitySheetBinding playerNationalityLayout,
      LayoutNationalitySheetBinding playerPassportLayout,
      LayoutPlayerPositionSheetBinding playerPositionLayout,
      LayoutPlayerTypeSheetBinding playerTypeLayout,
      LayoutPlayerWeightSheetBinding playerWeightLayout,
      LayoutProfilePictureSheetBinding profilePictureLayout, RecyclerView rvChatBot) {
    // The base class receives only the component, the root and the local field count; all child
    // bindings are kept as plain fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.allPhotosLayout = allPhotosLayout;
    this.answersBottomSheet = answersBottomSheet;
    this.bottomSheetOverlay = bottomSheetOverlay;
    this.bottomSheetTip = bottomSheetTip;
    this.chatBotProgress = chatBotProgress;
    this.clBottomSheet = clBottomSheet;
    this.clMain = clMain;
    this.confettiAnimation = confettiAnimation;
    this.cropImageLayout = cropImageLayout;
    this.playerBodyTypeLayout = playerBodyTypeLayout;
    this.playerFootTypeLayout = playerFootTypeLayout;
    this.playerHeightLayout = playerHeightLayout;
    this.playerNationalityLayout = playerNationalityLayout;
    this.playerPassportLayout = playerPassportLayout;
    this.playerPositionLayout = playerPositionLayout;
    this.playerTypeLayout = playerTypeLayout;
    this.playerWeightLayout = playerWeightLayout;
    this.profilePictureLayout = profilePictureLayout;
    this.rvChatBot = rvChatBot;
  }

  @Nullable
  public ChatBotSignUpViewModel getViewModel() {
    // Returns the last view model set, or null.
    return mViewModel;
  }

  /**
   * Abstract like setOnClickListener, so a call on this base type runs the concrete binding's
   * version.
   */
  public abstract void setViewModel(@Nullable ChatBotSignUpViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutChatBotSignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBotSignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component.
    return ViewDataBinding.<LayoutChatBotSignupScreenBinding>inflateInternal(inflater, R.layout.layout_chat_bot_signup_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatBotSignupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBotSignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutChatBotSignupScreenBinding>inflateInternal(inflater, R.layout.layout_chat_bot_signup_screen, null, false, component);
  }

  public static LayoutChatBotSignupScreenBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatBotSignupScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_chat_bot_signup_screen layout for this cast to hold.
    return (LayoutChatBotSignupScreenBinding)bind(component, view, R.layout.layout_chat_bot_signup_screen);
  }
}
