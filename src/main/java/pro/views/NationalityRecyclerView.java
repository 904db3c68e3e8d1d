package pro.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Country list of the sign-up chat whose centered row is the selection (findViewAtCenter).
 */
public class NationalityRecyclerView extends CircleRecyclerView {

    /**
     * Adds only constructors. Turn on setNeedCenterForce so the centered row settles in the
     * middle.
     */
    public NationalityRecyclerView(Context context) {
        super(context);
    }

    public NationalityRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NationalityRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
