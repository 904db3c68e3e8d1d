/*
 * Shows a full-screen translucent tutorial overlay above the previous screen. Tapping Got It
 * records through TutorialsMetaData that the message tutorial was seen, then closes the overlay.
 * anim() slides the gesture image left by half the screen width and back again.
 */
package pro.activities;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import pro.views.GoldCleatesTextViews;

import sellaRen.ScreenUtils;

public class MessageTutorailActivity extends Activity {

    @BindView(R.id.iv_oneTap_gesture)
    ImageView ivOneTapGesture;
    @BindView(R.id.msg_tutorial)
    TextView msgTutorial;
    @BindView(R.id.rl_messageTutorial)
    RelativeLayout relativeLayoutRoot;
    @BindView(R.id.btGotIt)
    GoldCleatesTextViews btGotIt;

    private AnimatorSet animatorSet;
    private ObjectAnimator lftToRgt;
    private ObjectAnimator rgtToLft;
    private float halfW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_tutorial);
        ButterKnife.bind(this);
        // A transparent window background and zero dim leave the root's colour resource as the
        // only shading over the screen behind.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0.0f);
        relativeLayoutRoot.setBackgroundColor(getResources().getColor(R.color.black_opacity50));

        // Half the screen width in pixels is the distance the gesture image travels, so 1080 gives
        // 540.0.
        halfW = ScreenUtils.getScreenWidth(this)/2.0f;

        animatorSet = new AnimatorSet();
        btGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In this class, only this tap saves the seen flag.
                TutorialsMetaData.saveMessageValue();
                finish();
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    void anim(){
        // Each leg runs 700 ms. The first moves left from 0 to -halfW and the second comes back to
        // 0, about 1.4 s in all.
        lftToRgt = ObjectAnimator.ofFloat(ivOneTapGesture, "translationX", 0.0f, -halfW).setDuration(700);
        rgtToLft = ObjectAnimator.ofFloat(ivOneTapGesture, "translationX",  -halfW , 0).setDuration(700);

        // before() makes rgtToLft start when lftToRgt ends.
        animatorSet.play(lftToRgt).before(rgtToLft);
        animatorSet.start();
    }
}
