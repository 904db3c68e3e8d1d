package com.talveRen.talveRen.utilities.SwipeDetector;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class detects a left to right or a right to left swipe This class
 * implements OnTouchListener interface onTouch(View v, MotionEvent event)
 * method
 */
public class SwipeDetector implements View.OnTouchListener {

    /**
     * Swipe actions: Action.LR for left to right, Action.RL for right to left,
     * Action.TB for top to bottom, Action.BT for bottom to top, Action.None for
     * no swipe
     */
    public enum Action {
        LR, // Left to Right
        RL, // Right to Left
        TB, // Top to bottom
        BT, // Bottom to Top
        None // when no action was detected
    }

    private static final String TAG = "SwipeDetector";

    // Default minimal distance for a swipe to be detected
    private static final int MIN_DISTANCE = 10;

    // Initial swipe value is set to 100
    private int swipe_Min_Distance = 100;

    // Initial swipe Max_distance is set to 350
    private int swipe_Max_Distance = 350;

    // Initial swipe min_velocity value is set to 100
    private int swipe_Min_Velocity = 100;

    // Mode of swipe is assigned to a dummy value
    private Action mSwipeDetected = Action.None;

    private float downX, downY;
    private float upX, upY;
    private Boolean isSwipeAlreadyDetected = false;
    private Context context;

    /**
     * The detector is built during field initialization, before the constructor assigns context,
     * so it always receives a null Context.
     */
    final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            mSwipeDetected = Action.None;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float diffAbs1 = Math.abs(e1.getX() - e2.getX());
            float diffAbs2 = Math.abs(e1.getY() - e2.getY());

            // Movements longer than swipe_Max_Distance on either axis are rejected, even if they
            // are fast.
            if (diffAbs1 > swipe_Max_Distance || diffAbs2 > swipe_Max_Distance)
                return false;

            velocityX = Math.abs(velocityX);
            velocityY = Math.abs(velocityY);
            boolean result = false;

            // Only horizontal flings are recognized. With the defaults, a fling must move more
            // than 100 px at more than 100 px/s.
            if (velocityX > swipe_Min_Velocity && diffAbs1 > swipe_Min_Distance) {
                if (e1.getX() > e2.getX()) // right to left swipe
                {
                    Log.d(TAG, "Swipe Right to Left");
                    mSwipeDetected = Action.RL;
                } else {
                    Log.d(TAG, "Swipe Left to Right");
                    mSwipeDetected = Action.LR;
                }

                // The direction is logged and stored in mSwipeDetected for
                // swipeDetected() and getAction().
                result = true;
            }
            return result;
        }
    });

    /**
     * SwipeDetector constructor takes the context as parameter
     */
    public SwipeDetector(Context context) {
        this.context = context;
    }

    public boolean swipeDetected() {
        return mSwipeDetected != Action.None;
    }

    /**
     * returns the detected swipe value
     */
    public Action getAction() {
        return mSwipeDetected;
    }

    @Override
    public boolean onTouch(View v, final MotionEvent event) {
            // The return value tells the view whether the event was consumed; true here stops
            // other listeners from seeing the gesture.
            return gestureDetector.onTouchEvent(event);
    }

}
