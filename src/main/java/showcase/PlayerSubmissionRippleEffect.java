/*
 * Shows the player-submission tutorial: a full-screen transparent dialog whose arrow image swings
 * sideways in an endless loop, over a TutoShowcase overlay circling the upload view. onCreate
 * finds the views, creates displayMetrics and starts the arrow animation. showTutorial then uses
 * displayMetrics, tvHeading and frameLayout, so the dialog must be shown before showTutorial is
 * called. onStop stops the loop and onStart restarts it, coordinated through arrowStopped. Got-it
 * records screen value 7 and closes both the overlay and the dialog.
 */
package showcase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.Objects;

import pro.views.GoldCleatesTextViews;

import sellaRen.ScreenUtils;

public class PlayerSubmissionRippleEffect extends Dialog {

    private Context mcontext;
    private TutoShowcase tutoShowcase;
    private ImageView ivArrow;
    private AnimatorSet animatorSet;
    private ObjectAnimator lftToRgt, rgtToLft;
    /**
     * Half the screen width, set in onCreate before anim() reads it.
     */
    private float halfW;
    public GoldCleatesTextViews btGotIt;
    private GoldCleatesTextViews tvHeading,tvSubHeading;
    /**
     * Copied from showTutorial's header argument; it decides whether tvHeading is shown or
     * removed.
     */
    private boolean headeingButtonVisibility;
    /**
     * True while stopped, so the end listener does not restart the set; onStart clears it.
     */
    private boolean arrowStopped;
    /**
     * Created empty in onCreate and filled from the Activity's display in showTutorial.
     */
    private DisplayMetrics displayMetrics;
    private View frameLayout;

    public PlayerSubmissionRippleEffect(Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
    }

    public PlayerSubmissionRippleEffect(Context context) {
        super(context);
        mcontext = context;
    }

    protected PlayerSubmissionRippleEffect(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext = context;
    }


    /**
     * tvHeading, frameLayout and displayMetrics come from onCreate, so this needs the dialog to
     * have been shown first.
     */
    public void showTutorial(Context context, View tvUpload,boolean header) {
     headeingButtonVisibility=header;
        tutoShowcase = new TutoShowcase((Activity) mcontext);
        tutoShowcase
                .on(tvUpload)
                .addCircle(1f)
                .show();
        mcontext = context;
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: on a 2000 px tall screen, heightPixels is 1000 and heigt is 125, so fl_arrow is
        // 1125 px tall and as wide as its parent.
        int heightPixels = displayMetrics.heightPixels / 2;
        int heigt = heightPixels / 8;
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPixels + heigt);

        // When header is false, GONE also removes the heading's space from the layout.
        if (headeingButtonVisibility) {
            tvHeading.setVisibility(View.VISIBLE);
        } else {
            tvHeading.setVisibility(View.GONE);
        }

        // The right margin is a fifth of the screen width, for example 216 on 1080.
        params.rightMargin = ScreenUtils.getScreenWidth(mcontext) / 5;
        frameLayout.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_submission_ripple);

        btGotIt = findViewById(R.id.btGotIt);
        RelativeLayout rlHeader = findViewById(R.id.rl_header);
        tvHeading = findViewById(R.id.tvChallangeHeading);
        tvSubHeading = findViewById(R.id.tv_header);
         displayMetrics = new DisplayMetrics();
         frameLayout = findViewById(R.id.fl_arrow);
        ivArrow = findViewById(R.id.iv_arrow);

        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
        // The header band gets a semi-transparent black background while the window itself stays
        // clear.
        rlHeader.setBackgroundColor(Color.parseColor("#50000000"));
        animatorSet = new AnimatorSet();
        // This is computed before anim(), which uses it for the arrow's travel distance.
        halfW = ScreenUtils.getScreenWidth(mcontext) / 2f;
        anim();
        btGotIt.setOnClickListener(view -> {
            TutorialsMetaData.setShowCaseValueForScreen(7);
            tutoShowcase.dismiss();
            dismiss();
        });

    }

    void anim() {

        // A negative translationX moves the arrow left and then back. Example: a 1080 px width
        // gives halfW 540, so it travels 180 px each way, 700 ms per leg.
        lftToRgt = ObjectAnimator.ofFloat(ivArrow, "translationX", 0, -halfW / 3).setDuration(700);
        rgtToLft = ObjectAnimator.ofFloat(ivArrow, "translationX", -halfW / 3, 0).setDuration(700);
        // The return leg starts only after the outward leg ends, making one 1400 ms cycle.
        animatorSet.play(lftToRgt).before(rgtToLft);
        // restart when finished so the arrow keeps moving back and forth
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The cycle restarts from the end callback unless onStop has set arrowStopped.
                if (!arrowStopped) {
                    animatorSet.start();
                }
            }
        });
        animatorSet.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This restarts only after a stop, so the first show, where onCreate already started the
        // set, does not start it twice.
        if (arrowStopped) {
            arrowStopped = false;
            animatorSet.start();
        }
    }

    @Override
    protected void onStop() {
        // The flag is set before cancel because cancelling fires onAnimationEnd, which would
        // otherwise restart the loop at once.
        arrowStopped = true;
        animatorSet.cancel();
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // consume every key so the tutorial can only be closed with its button
        return true;
    }
}
