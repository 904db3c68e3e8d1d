package pro.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat bubbles' text view: emoji names and hashtags rendered as in
 * com.talveRen.talveRen.utilities.TextViewWithImages.
 */
public class TextViewWithImages extends com.talveRen.talveRen.utilities.TextViewWithImages {

    /**
     * Has the same simple name as its parent, so extends names the parent fully qualified.
     */
    public TextViewWithImages(Context context) {
        super(context);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
