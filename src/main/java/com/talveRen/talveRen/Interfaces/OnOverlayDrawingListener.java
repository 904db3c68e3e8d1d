/*
 * Single callback reporting whether the overlay is currently being touched.
 */
package com.talveRen.talveRen.Interfaces;

public interface OnOverlayDrawingListener {
    void onTouchEventChangedWithInteraction(boolean touching);
}
