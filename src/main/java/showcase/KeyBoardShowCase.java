/*
 * Guides keyboard setup. The (Context, View) constructor immediately shows a TutoShowcase overlay
 * circling the given keyboard view, before the dialog itself is shown. onCreate binds its views
 * through ButterKnife and makes the window full-height, content-width and transparent. It also
 * wires three taps: Got-it closes the overlay, records screen value 6 and dismisses; the globe
 * text opens input-method settings; the settings text opens system settings. Only that constructor
 * sets mcontext and tutoShowcase, and every click handler relies on them.
 */
package showcase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.Objects;

import pro.views.GoldCleatesTextViews;

public class KeyBoardShowCase extends Dialog  {

    /**
     * Assigned only by the (Context, View) constructor. It is cast to Activity to launch the
     * settings screens.
     */
    private Context mcontext;
    TutoShowcase tutoShowcase;
    /**
     * Filled by ButterKnife.bind in onCreate through KeyBoardShowCase_ViewBinding, which writes
     * these fields directly, so they cannot be private.
     */
    @BindView(R.id.tvSetting) GoldCleatesTextViews tvSetting;
    @BindView(R.id.tvGlobe) GoldCleatesTextViews tvGlobe;
    @BindView(R.id.btGotIt) GoldCleatesTextViews btGotIt;
    @BindView(R.id.Main) RelativeLayout Main;
    public KeyBoardShowCase(Context context, View keyBaordView) {
        super(context);
        // getDimension returns pixels, and dividing by density turns that back into the dp figure,
        // truncated to int. Example: 48dp at density 2.0 gives 96 px / 2 = 48.
        int circleSize = (int) (GlobalApplication.getInstance().getResources().getDimension(R.dimen.circleSize) / GlobalApplication.getInstance().getResources().getDisplayMetrics().density);

       // The overlay is shown during construction, so it appears before the dialog's own show().
       tutoShowcase = new TutoShowcase((Activity) context);
        tutoShowcase
                .on(keyBaordView)
                .addCircle(circleSize)
                .show();
        mcontext = context;
    }

    public KeyBoardShowCase(Context context, int themeResId) {
        super(context, themeResId);


    }



    protected KeyBoardShowCase(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pro_keyboard);

        ButterKnife.bind(this);

        // The window wraps its content's width but fills the full height.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);

        btGotIt.setOnClickListener(view -> {
            Log.d("TTT", "onClick: ");
            tutoShowcase.dismiss();
            TutorialsMetaData.setShowCaseValueForScreen(6);
            dismiss();
        });


        // Request code 0 delivers any result to the Activity's onActivityResult, not to this
        // dialog. The dialog stays open behind the settings screen.
        tvGlobe.setOnClickListener(view -> ((Activity) mcontext).startActivityForResult(
                new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS),0));

        tvSetting.setOnClickListener(view -> ((Activity) mcontext).startActivityForResult(
                new Intent(Settings.ACTION_SETTINGS),0));

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // consume every key so the tutorial can only be closed with its button
        return true;
    }
}
