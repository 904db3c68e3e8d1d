package pro.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text view of the affiliation rows; same font handling as GoldCleatesTextViews.
 */
public class CustomTextView extends GoldCleatesTextViews {

    /**
     * Each constructor passes through to GoldCleatesTextViews, which sets the Lato typeface.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
