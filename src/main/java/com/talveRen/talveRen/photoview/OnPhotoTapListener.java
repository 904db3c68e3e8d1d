/*
 * Single callback receiving the tapped ImageView plus the tap's x and y.
 */
package com.talveRen.talveRen.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
