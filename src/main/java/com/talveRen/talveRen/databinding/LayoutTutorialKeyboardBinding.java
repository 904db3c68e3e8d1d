/*
 * Binds the layout_tutorial_keyboard layout to typed references: eight custom text views and the
 * ConstraintLayout root are fixed once by the constructor, and one nullable String variable, temp,
 * is kept for a concrete subclass to set. Each inflate and bind factory goes through
 * ViewDataBinding with this layout's resource id, and the short overloads first supply
 * DataBindingUtil's default component.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

public abstract class LayoutTutorialKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final GoldCleatesTextViews allowAccess;

  @NonNull
  public final GoldCleatesTextViews btGotIt;

  @NonNull
  public final GoldCleatesTextViews chooseKeyboard;

  @NonNull
  public final GoldCleatesTextViews inputMethod;

  @NonNull
  public final GoldCleatesTextViews keyboardTutHeader;

  @NonNull
  public final GoldCleatesTextViews manageKeyboards;

  @NonNull
  public final ConstraintLayout tutorialKeyboardMain;

  @NonNull
  public final GoldCleatesTextViews tvGlobe;

  @NonNull
  public final GoldCleatesTextViews tvSetting;

  /**
   * Value of the temp variable. It is written only through the subclass's setTemp and read by
   * getTemp, so it is null until set.
   */
  @Bindable
  protected String mTemp;

  /**
   * Parameters follow the fields in name order, and the subclass passes views by position. Eight
   * of them share one type, so swapping two still compiles but binds the wrong views.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LayoutTutorialKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoldCleatesTextViews allowAccess, GoldCleatesTextViews btGotIt,
      GoldCleatesTextViews chooseKeyboard, GoldCleatesTextViews inputMethod,
      GoldCleatesTextViews keyboardTutHeader, GoldCleatesTextViews manageKeyboards,
      ConstraintLayout tutorialKeyboardMain, GoldCleatesTextViews tvGlobe,
      GoldCleatesTextViews tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowAccess = allowAccess;
    this.btGotIt = btGotIt;
    this.chooseKeyboard = chooseKeyboard;
    this.inputMethod = inputMethod;
    this.keyboardTutHeader = keyboardTutHeader;
    this.manageKeyboards = manageKeyboards;
    this.tutorialKeyboardMain = tutorialKeyboardMain;
    this.tvGlobe = tvGlobe;
    this.tvSetting = tvSetting;
  }

  /**
   * Abstract, so the concrete binding decides what a new value does to the views.
   */
  public abstract void setTemp(@Nullable String temp);

  @Nullable
  public String getTemp() {
    return mTemp;
  }

  @NonNull
  public static LayoutTutorialKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_tutorial_keyboard, attaches it to root only when
    // attachToRoot is true, and returns the binding for the new hierarchy.
    return ViewDataBinding.<LayoutTutorialKeyboardBinding>inflateInternal(inflater, R.layout.layout_tutorial_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTutorialKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // must add getRoot() to a container.
    return ViewDataBinding.<LayoutTutorialKeyboardBinding>inflateInternal(inflater, R.layout.layout_tutorial_keyboard, null, false, component);
  }

  public static LayoutTutorialKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTutorialKeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (LayoutTutorialKeyboardBinding)bind(component, view, R.layout.layout_tutorial_keyboard);
  }
}
