/*
 * Adds no behavior of its own: each constructor passes its arguments straight to
 * WeeklyChallengeLayout, giving the pro app its own class name for that card.
 */
package pro.views;

import android.content.Context;
import android.util.AttributeSet;

import pro.challenges.WeeklyChallengeLayout;

/**
 * The pro app's weekly challenge card: the square card of WeeklyChallengeLayout.
 */
public class GCProWeeklyChallengeLayout extends WeeklyChallengeLayout {

    public GCProWeeklyChallengeLayout(Context context) {
        super(context);
    }

    public GCProWeeklyChallengeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCProWeeklyChallengeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
