/*
 * Shows the profile-header tutorial as a full-screen transparent dialog over a TutoShowcase
 * overlay. The overlay draws rounded rectangles around profile controls. One showTutorial overload
 * highlights two radio buttons and the detail section; the other highlights the whole radio group
 * and the detail section. The Got-it button, wired in onCreate, records screen value 4 and closes
 * both the overlay and the dialog, so one overload must have run before it is pressed.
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
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;

import java.util.Objects;

import pro.views.GoldCleatesTextViews;

public class ProfileHeaderShowCase extends Dialog  {
    public GoldCleatesTextViews btGotIt;
    /**
     * Set by each constructor and replaced by the context given to either showTutorial overload.
     * Its new value applies only after the overlay is shown.
     */
    private Context mcontext;
    private TutoShowcase tutoShowcase;

    public ProfileHeaderShowCase(Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
    }

    public ProfileHeaderShowCase(Context context) {
        super(context);
        mcontext = context;
    }

    protected ProfileHeaderShowCase(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext = context;
    }


    /**
     * This overload highlights three round rectangles: btnProfile, btnChallange and
     * llDetailedInformation.
     */
    public void showTutorial(Context context, RadioButton btnProfileDetails,RadioButton btnProfile,RadioButton btnChallange,View llDetailedInformation) {
        tutoShowcase = new TutoShowcase((Activity) mcontext);
        tutoShowcase
                .on(btnProfile)
                .addRoundRect()
                .on(btnChallange)
                .addRoundRect()
                .on(llDetailedInformation)
                .addRoundRect()
                .show();
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_headershowcase_layout);



        btGotIt = findViewById(R.id.btGotIt);

        // The full-screen, transparent, undimmed window keeps the highlighted controls behind it
        // visible.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
        btGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorialsMetaData.setShowCaseValueForScreen(4);
                tutoShowcase.dismiss();
                dismiss();
            }
        });

    }

    /**
     * This overload highlights two round rectangles: the radio group and the detail section. A
     * second call replaces tutoShowcase, so Got-it dismisses only the latest overlay.
     */
    public void showTutorial(Context mContext, RadioGroup radioGroupToggle, View llDetailedInformation) {
        tutoShowcase = new TutoShowcase((Activity) mcontext);
        tutoShowcase
                .on(radioGroupToggle)
                .addRoundRect()
                .on(llDetailedInformation)
                .addRoundRect()
                .show();
        mcontext = mContext;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // consume every key so the tutorial can only be closed with its button
        return true;
    }

}
