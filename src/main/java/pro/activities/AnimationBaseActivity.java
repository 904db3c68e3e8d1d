/*
 * Gives subclasses slide transitions: starting another activity plays the enter animation from
 * SlideAnimationUtil, and finishing or going back plays its close animation. scaleView is a
 * separate static helper that pulses a view by alternating a zoom-in and a zoom-out animation,
 * with a pause between rounds.
 */
package pro.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.talveRen.TalveRen.R;

import sellaRen.SlideAnimationUtil;

public class AnimationBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The transition is requested right after super.startActivity, which is when a pending
        // transition override applies to the activity just started.
        overridePendingTransitionEnter();
    }

    /**
     * Overrides the pending Activity transition by performing the "Enter" animation.
     */
    protected void overridePendingTransitionEnter() {
        SlideAnimationUtil.startActivityWithSlideLeft(this);
    }

    /**
     * Overrides the pending Activity transition by performing the "Exit" animation.
     */
    protected void overridePendingTransitionExit() {
        SlideAnimationUtil.closeActivityWithAnimation(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Follows the same order as startActivity: the exit transition comes right after
        // super.finish.
        overridePendingTransitionExit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If super.onBackPressed ends the activity through finish(), the close animation is
        // requested a second time here.
        SlideAnimationUtil.closeActivityWithAnimation(this);
    }


    public static void scaleView( final View view, Context context ) {

        // Both animations are loaded fresh on each call, so every view gets its own pair and its
        // own listeners.
        final Animation animZoomIn = AnimationUtils.loadAnimation(context, R.anim.subscription_button_zoomin);
        final Animation animZoomOut = AnimationUtils.loadAnimation(context, R.anim.scale_zoomout);
        view.startAnimation( animZoomIn );
        animZoomIn.setAnimationListener( new Animation.AnimationListener() {

            @Override
            public void onAnimationStart( Animation animation ) { }

            @Override
            public void onAnimationRepeat( Animation animation ) { }

            @Override
            public void onAnimationEnd( Animation animation ) {
                // Zoom-out starts only once zoom-in has ended, so the two never overlap.
                view.startAnimation( animZoomOut );
            }
        });

        animZoomOut.setAnimationListener( new Animation.AnimationListener() {

            @Override
            public void onAnimationStart( Animation animation ) { }

            @Override
            public void onAnimationRepeat( Animation animation ) { }

            @Override
            public void onAnimationEnd( Animation animation ) {
                // The Handler is created inside the animation callback, so it posts to that
                // callback's thread; after 1500 ms zoom-in restarts, and nothing in this method
                // ends the cycle.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.startAnimation( animZoomIn );
                    }
                }, 1500);
            }
        });
    }

}
