/*
 * Wraps a video view and an image view in one frame layout so callers can treat them as a single
 * item. The constructors build the same two children through init, and the getters hand them out
 * for callers to drive.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Custom View to have a ImageView and CustomVideoView.
 */

public class AutoPlayCustomVideoImage extends FrameLayout {
    /**
     * Added after the video view, so the frame draws it on top of the video.
     */
    private ImageView iv;
    private AutoPlayCustomVideoView cvv;

    public AutoPlayCustomVideoImage(Context context) {
        super(context);
        init();
    }

    public AutoPlayCustomVideoImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoPlayCustomVideoImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AutoPlayCustomVideoImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Getter for CustomVideoView
     *
     * @return the reference for the CustomVideoView
     */
    public AutoPlayCustomVideoView getCustomVideoView() {
        return cvv;
    }

    /**
     * Getter for ImageView
     *
     * @return the reference for the ImageView
     */
    public ImageView getImageView() {
        return iv;
    }

    private void init() {
        this.setTag("aah_vi");
        // The video view is added first and the image second, because a FrameLayout draws later
        // children above earlier ones. Swapping the two addView calls would put the video above
        // its image.
        cvv = new AutoPlayCustomVideoView(this.getContext());
        iv = new ImageView(this.getContext());
        // CENTER_CROP fills the whole frame and trims the overflow, so no bars show around the
        // image.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.addView(cvv);
        this.addView(iv);
    }
}
