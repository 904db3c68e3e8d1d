/*
 * Plays a zoom-in then zoom-out on an overlay ImageView, picking the icon from the like state,
 * then hides the view and tells AnimNotifier which position finished. The two animations are
 * chained through listeners: the end of zoom-in starts zoom-out, and the end of zoom-out clears,
 * hides and notifies. Only the zoom-in is started directly.
 */
package sellaRen;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;

import pro.dorneTor.AnimNotifier;

public class ViewZoomInAnimation {
    //This function animate the like button when user press the like button
    public static void animateLikeUnlikeImageForVideo(int pos, final ImageView likeUnlikeView, int checkLike, final AnimNotifier animNotifier){
        // checkLike 1 shows the unlike icon; any other value shows the large like icon.
        if(checkLike==1){

            likeUnlikeView.setImageResource(R.drawable.ic_animating_unlike);
        }else {
            likeUnlikeView.setImageResource(R.drawable.ic_like_big);
        }
        // Raised and made visible so the icon draws above its siblings while it animates.
        likeUnlikeView.bringToFront();
        likeUnlikeView.setVisibility(View.VISIBLE);
        // Animations are loaded through the application instance rather than the view's own
        // context.
        final Animation animationScaleZoomIn = AnimationUtils.loadAnimation(GlobalApplication.getInstance(), R.anim.scale_zoomin_anim);
        likeUnlikeView.setAnimation(animationScaleZoomIn);

        final Animation animationScaleZoomOut = AnimationUtils.loadAnimation(GlobalApplication.getInstance(), R.anim.scale_zoomout_anim);
        likeUnlikeView.setAnimation(animationScaleZoomOut);

        animationScaleZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starting zoom-out here makes the two animations run back to back.
                likeUnlikeView.startAnimation(animationScaleZoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationScaleZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Clearing first stops the finished animation from holding the view before it is
                // removed with GONE, which also frees its layout space.
                likeUnlikeView.clearAnimation();
                likeUnlikeView.setVisibility(View.GONE);

                // Passes true with the caller's position, so the notifier can tell which list
                // item's animation has just ended.
                animNotifier.checkIfAnimRunning(true,pos);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        likeUnlikeView.startAnimation(animationScaleZoomIn);
    }
}
