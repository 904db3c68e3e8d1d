/*
 * Changes fling snapping for a vertical list so that a fling lands on the first or last visible
 * item instead of a position projected from the fling speed.
 */
package com.talveRen.talveRen.helpers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperOneByOne extends LinearSnapHelper {
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);

        if( currentView == null ){
            return RecyclerView.NO_POSITION;
        }

        int currentPosition = layoutManager.getPosition(currentView);

        // The cast requires a LinearLayoutManager; any other ScrollVectorProvider manager throws
        // ClassCastException here.
        LinearLayoutManager lmgr = (LinearLayoutManager) layoutManager;

        int firstPosition = lmgr.findFirstVisibleItemPosition();

        int lastPosition = lmgr.findLastVisibleItemPosition();


        // Only vertical velocity is read: e.g. velocityY 500 snaps to the last visible item, and
        // 50 or -300 snap to the first; exactly 100 keeps the snap view's own position.
        if( velocityY > 100 ){
            // fast forward fling: snap to the last visible item
            currentPosition = lastPosition;
        }
        else if( velocityY < 100){
            // otherwise snap to the first visible item
            currentPosition = firstPosition;
        }

        return currentPosition;
    }


}
