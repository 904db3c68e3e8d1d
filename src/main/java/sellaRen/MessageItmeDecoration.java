package sellaRen;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider drawn between chat rooms in the list.
 */
public class MessageItmeDecoration extends DividerItemDecoration {

    /**
     * The orientation must be HORIZONTAL or VERTICAL. The divider drawable comes from the theme's
     * listDivider.
     */
    public MessageItmeDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
