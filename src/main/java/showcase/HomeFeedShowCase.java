/*
 * Shows the home-feed tutorial as an AppCompatDialog on top of a TutoShowcase overlay.
 * showTutorial circles ten feed controls on the host Activity. onCreate sizes the window and a
 * pointer view, then sets the message by build type. The Got-it button asks HomeScreen to show its
 * rating prompt if needed, records screen value 1, and closes both the overlay and the dialog.
 * mcontext must be a HomeScreen when the button is pressed, and showTutorial must have run first.
 */
package showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.activity.HomeScreen;

import java.util.Objects;

import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;
import sellaRen.ScreenUtils;

public class HomeFeedShowCase extends AppCompatDialog  {
    public GoldCleatesTextViews btGotIt;
    private GoldCleatesTextViews tvChallangeMessage;
    /**
     * Set by each constructor and replaced by showTutorial. It is cast to Activity in onCreate and
     * to HomeScreen in the click handler.
     */
    private Context mcontext;
    private String TAG = getClass().getName();

    private TutoShowcase tutoShowcase;

    public HomeFeedShowCase(Context context) {
        super(context);
        mcontext = context;
    }

    public HomeFeedShowCase(Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;


    }


    protected HomeFeedShowCase(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext = context;
    }


    /**
     * The four count views are passed in and the other six targets are found by id; each gets a
     * circle. The context argument takes effect only after the overlay is shown.
     */
    public void showTutorial(Context context, TextView tvViewCount, TextView tvSharecount, TextView tvComment,  TextView tvLikeCount) {
        tutoShowcase = new TutoShowcase((Activity) mcontext);
        tutoShowcase
                .on(R.id.bt_got_it)
                .on(tvViewCount)
                .addCircle()
                .on(tvSharecount)
                .addCircle()
                .on(R.id.iv_search)
                .addCircle()
                .on(tvLikeCount)
                .addCircle()
                .on(tvComment)
                .addCircle()
                .on(R.id.ib_sideNav)
                .addCircle()
                .on(R.id.iv_home)
                .addCircle()
                .on(R.id.ib_upload)
                .addCircle()
                .on(R.id.iv_profilepic)
                .addCircle()
                .on(R.id.iv_challnge_home)
                .addCircle()
                .show();
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_feed_showcase);



        btGotIt = findViewById(R.id.btGotIt);
        tvChallangeMessage = findViewById(R.id.tv_challangeMessage);
        View view = findViewById(R.id.view_1);
        // If the layout has no view_1, the window sizing and transparency below are skipped as
        // well, leaving the window as the dialog theme sets it.
        if (view != null) {
            Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) mcontext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Example: on a 2000 px tall screen, heightPixels is 1000 and heightPixels1 is 125.
            // view_1 is then 1125 px tall with a top margin of 1000/6 = 166 after integer
            // division.
            int heightPixels = displayMetrics.heightPixels / 2;
            int heightPixels1 = heightPixels / 8;

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, heightPixels + heightPixels1);

            params.topMargin = heightPixels / 6;
            // The right margin is a quarter of the screen width, for example 270 on a 1080 px wide
            // screen.
            params.rightMargin = ScreenUtils.getScreenWidth(mcontext) / 4;
            view.setLayoutParams(params);
        }

        if (ProGlobalMethod.isProApplication( )){
            tvChallangeMessage.setText(mcontext.getResources().getString(R.string.start_challange));
        } else {
            tvChallangeMessage.setText(mcontext.getResources().getString(R.string.record_and_upload_video));
        }

        // In order, the handler lets HomeScreen decide on a rating prompt, records screen 1,
        // closes the overlay, then closes this dialog.
        btGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeScreen) mcontext).showRatingDialogIfNeeded();
                TutorialsMetaData.setShowCaseValueForScreen(1);
                tutoShowcase.dismiss();
                dismiss();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // consume every key so the tutorial can only be closed with its button
        return true;
    }

}
