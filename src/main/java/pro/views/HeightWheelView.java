package pro.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The height picker of the sign-up chat (cm or ft), a WheelView with its own listener type.
 */
public class HeightWheelView extends WheelView {

    /**
     * A separate type so callers can name HeightWheelView.OnWheelViewListener. It adds nothing to
     * the base listener.
     */
    public static class OnWheelViewListener extends WheelView.OnWheelViewListener {
    }

    public HeightWheelView(Context context) {
        super(context);
    }

    public HeightWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
