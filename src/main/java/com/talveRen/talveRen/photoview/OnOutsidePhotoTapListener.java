/*
 * Single callback receiving the ImageView for a tap reported outside the photo.
 */
package com.talveRen.talveRen.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
