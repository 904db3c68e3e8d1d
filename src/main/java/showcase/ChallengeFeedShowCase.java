/*
 * Shows the challenge-feed tutorial as a full-screen transparent dialog, paired with a
 * TutoShowcase overlay drawn over the host Activity. showTutorial builds and shows the overlay.
 * onCreate, which runs when the dialog is first shown, places the message block from the screen
 * size and picks its text by ProGlobalMethod.isProApplication. The Got-it button records screen
 * value 3 and closes both the overlay and the dialog. The click handler dismisses tutoShowcase, so
 * showTutorial has to run before the button can be pressed.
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
import android.widget.TextView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;

import java.util.Objects;

import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;
import sellaRen.ScreenUtils;

public class ChallengeFeedShowCase extends Dialog  {
    public GoldCleatesTextViews btGotIt;
    private GoldCleatesTextViews tvChallangeMessage, tvSubmission;
    /**
     * Each constructor sets this, and showTutorial then replaces it with its context argument.
     * onCreate casts it to Activity to read display metrics and also uses it for string resources.
     */
    private Context mcontext;
    /**
     * Created only in showTutorial and dismissed by the Got-it handler.
     */
    private TutoShowcase tutoShowcase;

    public ChallengeFeedShowCase(Context context) {
        super(context);
        mcontext = context;
    }

    public ChallengeFeedShowCase(Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
    }


    protected ChallengeFeedShowCase(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext = context;
    }



    /**
     * The context argument is stored only after the overlay is shown. If this runs before show(),
     * onCreate uses that new context, because a Dialog creates its views on first show.
     */
    public void showTutorial(Context context, TextView tvViewCount, ImageView ivSearch) {
        // Requires mcontext, set by every constructor, to be an Activity. The overlay is built with the context held before this call.
        tutoShowcase = new TutoShowcase((Activity) mcontext);
        // Each on(...) followed by addCircle() marks one target, ten in all: ivSearch and
        // tvViewCount are passed in, and the rest are looked up by id. The leading
        // on(R.id.bt_got_it) has no shape call after it.
        tutoShowcase
                .on(R.id.bt_got_it)
                .on(ivSearch)
                .addCircle()
                .on(R.id.tvLikeCount)
                .addCircle()
                .on(tvViewCount)
                .addCircle()
                .on(R.id.tvUploadCount)
                .addCircle()
                .on(R.id.tvShareCount)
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
        setContentView(R.layout.challange_showcase_feed);



        btGotIt = findViewById(R.id.btGotIt);
        LinearLayout layout=findViewById(R.id.li_views);

        tvChallangeMessage = findViewById(R.id.tv_challangeMessage);
        tvSubmission = findViewById(R.id.tv_submssionCount);


        // The dialog fills the screen with a transparent background and no dimming, so the
        // Activity and the overlay behind it stay fully visible.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mcontext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: on a 2000 px tall screen heightPixels is 1000, so li_views is 1000 px tall with
        // a 500 px top margin, covering the middle half. On a 1080 px wide screen the right margin
        // is 270.
        int heightPixels = displayMetrics.heightPixels / 2;

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, heightPixels);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.topMargin = heightPixels / 2;
        params.rightMargin = ScreenUtils.getScreenWidth(mcontext) / 4;
        layout.setLayoutParams(params);

        // Pro builds show the start-challenge and Submissions strings. Other builds show the
        // record-and-upload string and the literal "Submit".
        if (ProGlobalMethod.isProApplication( )){
            tvChallangeMessage.setText(mcontext.getResources().getString(R.string.start_challange));
            tvSubmission.setText(mcontext.getResources().getString(R.string.Submissions));
        } else {
            tvChallangeMessage.setText(mcontext.getResources().getString(R.string.record_and_upload_video));
            tvSubmission.setText("Submit");
        }

        btGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The showcase value for screen 3 is recorded before either dismiss. The overlay
                // and this dialog are separate, so each needs its own dismiss call.
                TutorialsMetaData.setShowCaseValueForScreen(3);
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
