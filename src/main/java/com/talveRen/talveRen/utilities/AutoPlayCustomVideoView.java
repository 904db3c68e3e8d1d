package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.widget.VideoView;

/**
 * The video layer of AutoPlayCustomVideoImage, under its thumbnail.
 */
public class AutoPlayCustomVideoView extends VideoView {

    /**
     * Only the code constructor exists, so this view is created in code. Inflating it from XML
     * needs the (Context, AttributeSet) constructor.
     */
    public AutoPlayCustomVideoView(Context context) {
        super(context);
    }
}
