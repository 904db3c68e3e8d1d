package sellaRen;

import android.app.Activity;
import android.content.Context;

import com.talveRen.talveRen.R;

/**
 * Screen transitions: a new screen slides in from the right, a closing one slides out to the
 * right.
 */
public class SlideAnimationUtil {

    /**
     * Call right after startActivity. The context must be an Activity, or the cast throws. The 0
     * gives the screen left behind no exit animation.
     */
    public static void startActivityWithSlideLeft(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.slide_from_right_to_left, 0);
    }

    /**
     * Call right after finish(). The 0 gives the screen coming back no entering animation.
     */
    public static void closeActivityWithAnimation(Activity activity) {
        activity.overridePendingTransition(0, R.anim.slide_to_right);
    }
}
