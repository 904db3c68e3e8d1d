/*
 * Fling callback receiving both MotionEvents and velocities, returning a boolean to its caller.
 */
package com.talveRen.talveRen.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
