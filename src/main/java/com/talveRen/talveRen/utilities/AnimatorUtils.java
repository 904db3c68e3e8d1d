/*
 * Builds float PropertyValuesHolders from View's Property constants rather than property names, so
 * the animator sets rotation and translation without looking them up by name. The given values
 * become the keyframes.
 */
package com.talveRen.talveRen.utilities;

import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Property holders for ObjectAnimator.ofPropertyValuesHolder.
 */
public class AnimatorUtils {

    public static PropertyValuesHolder rotation(float... values) {
        return PropertyValuesHolder.ofFloat(View.ROTATION, values);
    }

    public static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_X, values);
    }

    public static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, values);
    }
}
