/*
 * Inflates the weekly challenge layout into itself and sizes its card, thumbnail and gradient
 * overlay as squares two fifths of the screen width. Every constructor runs the same setup. The
 * context must be an Activity, because the screen size is read through its window manager.
 */
package pro.challenges;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talveRen.TalveRen.R;

public class WeeklyChallengeLayout extends RelativeLayout {

    public WeeklyChallengeLayout(Context context) {
        super(context);
        init(context);
    }

    public WeeklyChallengeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeeklyChallengeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_weekly_challenge, this, true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels / 2;
        // Example: a 1080-pixel-wide screen gives 1080 * 2 / 5 = 432 pixels per side; integer
        // division drops any fraction.
        int width = (displayMetrics.widthPixels * 2) / 5;
        RelativeLayout contentCardView = (RelativeLayout) (findViewById(R.id.cv_challange));
        final ImageView ivThumb = (ImageView) (findViewById(R.id.iv_challangeThumb));
        View view = findViewById(R.id.view_gradient);
        contentCardView.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        // The thumbnail and gradient take FrameLayout params, so their parent in the inflated
        // layout must be a FrameLayout.
        ivThumb.setLayoutParams(new FrameLayout.LayoutParams(width, width));
        view.setLayoutParams(new FrameLayout.LayoutParams(width, width));

    }
}
