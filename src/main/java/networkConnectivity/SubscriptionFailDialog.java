/*
 * Shows a full-screen dialog with a transparent window background, built from
 * subscription_fail_dialog. Its retry view forwards clicks to a deleteVideoCallback set through
 * setListener. shakeLayoutWhenNoInternet reveals the no-internet text and shakes the root layout.
 * Because the dialog handles every key press itself, keys such as back do not close it.
 */
package networkConnectivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;

import java.util.Objects;

import pro.views.GoldCleatesTextViews;

public class SubscriptionFailDialog extends Dialog {
    private GoldCleatesTextViews tvNoIntenrt;
    private RelativeLayout rel;
    deleteVideoCallback videoCancelCallback;
    public SubscriptionFailDialog(Context context) {
        super(context);
    }

    public SubscriptionFailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SubscriptionFailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscription_fail_dialog);
        // Sizing the window to MATCH_PARENT in both directions and clearing its background lets
        // the layout itself paint the whole screen.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GoldCleatesTextViews tvRetry=(GoldCleatesTextViews) findViewById(R.id.tv_retry);
        rel=(RelativeLayout)findViewById(R.id.rl_subsFail);
        tvNoIntenrt=findViewById(R.id.tv_internt);

        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // setListener must be called before the user can tap retry, because the
                    // callback is invoked as it is.
                    videoCancelCallback.onDeleteVideoButtonClick();

            }
        });

    }
    public void setListener(deleteVideoCallback listener){
        this.videoCancelCallback=listener;
    }
    /**
     * This uses views found in onCreate, so it must only run after the dialog has been created
     * through show() or create().
     */
    public void shakeLayoutWhenNoInternet(Context mcon){
        tvNoIntenrt.setVisibility(View.VISIBLE);
        Animation shakeAnims = AnimationUtils.loadAnimation(mcon, R.anim.shake_anim);
        rel.startAnimation(shakeAnims);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reporting every key-down as handled stops the default back-key handling from dismissing
        // the dialog.
        return true;
    }
}
