/*
 * Turns raw touch events on a RecyclerView into single- and double-tap callbacks:
 * onInterceptTouchEvent feeds every event to a GestureDetector, whose listener finds the child
 * under the touch point and passes it, with its adapter position, to the OnTouchActionListener.
 */
package sellaRen;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports single and double taps on the list's items, with the tapped item's position. Touches
 * still reach the list, so it keeps scrolling.
 */
public class GcRecylerViewTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnTouchActionListener {
        void onSingleTap(View view, int position);

        void onDoubleTap(View view, int position);
    }

    private final GestureDetector gestureDetector;

    public GcRecylerViewTouchListener(Context context, final RecyclerView recyclerView, final OnTouchActionListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Fires only after the double-tap timeout passes with no second tap, so a double tap
            // never also produces onSingleTap.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                    // adapter position is unknown, such as during a layout change, and that value
                    // reaches the listener unchanged.
                    listener.onSingleTap(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    listener.onDoubleTap(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false never claims the gesture, so this class's onTouchEvent is not called and
        // the detector sees events only through this method.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
