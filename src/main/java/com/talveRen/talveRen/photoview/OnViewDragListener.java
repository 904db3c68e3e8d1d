/*
 * Single callback receiving a drag's horizontal and vertical deltas as floats.
 */
package com.talveRen.talveRen.photoview;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
