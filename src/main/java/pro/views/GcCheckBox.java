/*
 * An AppCompatCheckBox under its own name. Its three constructors only forward to the superclass,
 * so it draws and behaves exactly as the base class.
 */
package pro.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class GcCheckBox extends AppCompatCheckBox {

    public GcCheckBox(Context context) {
        super(context);
    }

    public GcCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GcCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
