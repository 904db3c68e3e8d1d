/*
 * Reduces raw AppBarLayout offsets to three states, keeps the last one in currentState, and calls
 * onStateChanged only when the state actually changes.
 */
package showcase;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Offset listener that reports only when the app bar becomes expanded, collapsed or in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and negative while scrolling up; with a total scroll
        // range of 300, -300 gives COLLAPSED and -120 gives IDLE.
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
