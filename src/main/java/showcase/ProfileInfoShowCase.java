/*
 * Full-screen transparent dialog that runs a profile-screen tutorial: showTutorial highlights
 * three views with circles through TutoShowcase, and the dialog's button closes both. showTutorial
 * must be called before the user taps the button, because the click handler dismisses the showcase
 * that call stores. Tapping the button also records the screen value 5 through TutorialsMetaData.
 */
package showcase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;

import pro.views.GoldCleatesTextViews;

public class ProfileInfoShowCase extends Dialog {

    public GoldCleatesTextViews btGotIt;
    /**
     * Set only by showTutorial and null until then.
     */
    private TutoShowcase tutoShowcase;
    private Context mcontext;

    public ProfileInfoShowCase(Context context, int themeResId) {
        super(context, themeResId);
        mcontext=context;
    }

    /**
     * Every constructor stores the context, which showTutorial casts to Activity.
     */
    public ProfileInfoShowCase(Context context) {
        super(context);
        mcontext=context;
    }

    protected ProfileInfoShowCase(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext=context;
    }

    public void showTutorial(Context context,RelativeLayout rlPersonalEdit, ImageView ivContactEditEye, ImageView ivHeaderImage) {

        // The cast uses the context given to the constructor, so that context must be an Activity;
        // circles are added on the edit layout, the eye icon and the header image in that order,
        // and only the first two get a border.
        tutoShowcase = new TutoShowcase((Activity)mcontext)
                .on(rlPersonalEdit)
                .addCircle()
                .withBorder()
                .on(ivContactEditEye)
                .addCircle()
                .withBorder()
                .on(ivHeaderImage)
                .addCircle()
                .show();

        // The context passed in is stored only after the showcase is built, so it affects only
        // later calls.
        mcontext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_infoshow_ase_layout);

        btGotIt=(GoldCleatesTextViews)findViewById(R.id.btGotIt);
        // Stretches the window to the full screen, clears its background and turns off dimming so
        // the highlighted views behind stay visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0.0f);

         btGotIt.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 TutorialsMetaData.setShowCaseValueForScreen(5);
                 tutoShowcase.dismiss();
                 dismiss();
             }
         });
    }

    // Consume every key, including back, so the tutorial can only be closed via the button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
