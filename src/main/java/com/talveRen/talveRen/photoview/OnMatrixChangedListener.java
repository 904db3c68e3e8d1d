/*
 * Single callback that hands its implementer a RectF through onMatrixChanged.
 */
package com.talveRen.talveRen.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
