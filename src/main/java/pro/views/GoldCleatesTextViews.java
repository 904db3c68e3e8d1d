/*
 * The first instance loads two Lato typefaces from assets into static fields, and later instances
 * reuse them. Each instance then picks bold or regular by checking whether its current typeface is
 * bold. All three constructors call init after super, so a style set by XML attributes is already
 * applied when that check runs.
 */
package pro.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: Lato from assets, bold when the layout or code asks for a bold style.
 */
public class GoldCleatesTextViews extends AppCompatTextView {

    private static Typeface regular, bold;

    public GoldCleatesTextViews(Context context) {
        super(context);
        init();
    }

    public GoldCleatesTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoldCleatesTextViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (regular == null) {
            regular = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Regular.ttf");
            bold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Bold.ttf");
        }
        // A null typeface counts as not bold, so it gets regular.
        setTypeface(getTypeface() != null && getTypeface().isBold() ? bold : regular);
    }
}
