// Stand-in for EasyAndroidAnimations (com.easyandroidanimations.library): unfolds a view from its
// top edge (VERTICAL) or left edge (HORIZONTAL) to full size over the given duration, drawn as one
// fold whatever the number of folds asked for.
package com.easyandroidanimations.library;

import android.view.View;

public class UnfoldAnimation {
    private final View view;
    private long duration = 500;
    private FoldLayout.Orientation orientation = FoldLayout.Orientation.HORIZONTAL;

    public UnfoldAnimation(View view) {
        this.view = view;
    }

    /**
     * The count is ignored here, unlike the library, which draws that many folds.
     */
    public UnfoldAnimation setNumOfFolds(int numOfFolds) {
        return this;
    }

    public UnfoldAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public UnfoldAnimation setOrientation(FoldLayout.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public void animate() {
        boolean vertical = orientation == FoldLayout.Orientation.VERTICAL;
        view.setPivotX(0);
        view.setPivotY(0);
        if (vertical) view.setScaleY(0);
        else view.setScaleX(0);
        view.setVisibility(View.VISIBLE);
        (vertical ? view.animate().scaleY(1) : view.animate().scaleX(1)).setDuration(duration).start();
    }
}
