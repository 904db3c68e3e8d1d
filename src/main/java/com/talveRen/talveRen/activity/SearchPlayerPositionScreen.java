/*
 * Shows a set of player positions, each with a text label and a tappable image, and passes the
 * chosen position's short code back to the activity that started this one for a result. onCreate
 * inflates the layout, caches seventeen labels and seventeen images in fields, and sets the
 * regular Lato face on the labels. onClick matches the tapped view by identity against the cached
 * images and, on a match, returns the code under the extra key PlayerPositionName with RESULT_OK.
 * fillvalues builds a separate list of the same codes with numeric ids. Back navigation closes the
 * screen without setting a result.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.R.id;
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.util.ArrayList;

/**
 * The activity itself is the click handler for the position images, and onClick is the only method
 * here that sets a result.
 */
public class SearchPlayerPositionScreen extends Activity implements View.OnClickListener {
    /**
     * Holds the code of the latest tap only long enough to be copied into the result Intent;
     * nothing else in this class reads it.
     */
    private String playerSelectedPositionValue;

    /**
     * Set in onCreate by casting the application context, so it depends on GlobalApplication being
     * the app's Application class.
     */
    GlobalApplication globalvariables;
    /**
     * Shared-preferences helper obtained through its getInstance factory when the activity is
     * created.
     */
    SharedprefStorage sharedprefStorage;

    /**
     * Labels for the seventeen positions; each label's suffix matches the code that onClick
     * returns for the image with the same suffix, for example tv_cam and iv_cam both stand for
     * CAM.
     */
    TextView tv_gk, tv_sw, tv_rb, tv_rcb, tv_lcb, tv_lb, tv_rwb, tv_lwb, tv_rm, tv_rcm, tv_lcm, tv_lm, tv_cam, tv_rf, tv_cf, tv_lf, tv_dm;
    /**
     * Tappable images, one per label; onClick compares against these by reference, so they must be
     * the exact instances found in onCreate.
     */
    ImageView iv_gk, iv_sw, iv_rb, iv_rcb, iv_lcb, iv_lb, iv_rwb, iv_lwb, iv_rm, iv_rcm, iv_lcm, iv_lm, iv_cam, iv_rf, iv_cf, iv_lf, iv_dm;

    /**
     * Regular Lato face, applied to every label in onCreate.
     */
    Typeface custom_font;
    /**
     * Bold Lato face, loaded in onCreate next to the regular one.
     */
    Typeface custom_font1;
    ImageView iv_back;
    /**
     * Filled by fillvalues so that index i holds the entry whose id is i, from LF at 0 to GK at
     * 16.
     */
    ArrayList<SignupPlayerPositionDataset> Playerpostionarray = new ArrayList<>();

    /**
     * Builds the screen in a fixed order: remove the title bar, inflate the layout, fetch shared
     * objects, cache views, then set fonts. The views exist only after setContentView, and the
     * fonts can be set only on views that have been cached.
     */
    @Override

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // the content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search_position_screen);

        // The cast works only when the app's Application subclass is GlobalApplication; otherwise
        // it throws ClassCastException while the screen is being created.
        globalvariables = (GlobalApplication) getApplicationContext();
        // Passing this activity as the context gives the helper a way to reach the app's shared
        // preferences.
        sharedprefStorage = SharedprefStorage.getInstance(SearchPlayerPositionScreen.this);


        // findViewById returns null for an id that is missing from
        // activity_search_position_screen, and the setTypeface calls below would then throw
        // NullPointerException.
        tv_lf = (TextView) findViewById(R.id.tv_lf);
        tv_cf = (TextView) findViewById(R.id.tv_cf);
        tv_rf = (TextView) findViewById(R.id.tv_rf);
        tv_cam = (TextView) findViewById(R.id.tv_cam);

        tv_lm = (TextView) findViewById(R.id.tv_lm);
        tv_lcm = (TextView) findViewById(R.id.tv_lcm);
        tv_rcm = (TextView) findViewById(R.id.tv_rcm);
        tv_rm = (TextView) findViewById(R.id.tv_rm);
        tv_dm = (TextView) findViewById(R.id.tv_dm);

        tv_lwb = (TextView) findViewById(R.id.tv_lwb);
        tv_rwb = (TextView) findViewById(R.id.tv_rwb);

        tv_lb = (TextView) findViewById(R.id.tv_lb);
        tv_lcb = (TextView) findViewById(R.id.tv_lcb);
        tv_rcb = (TextView) findViewById(R.id.tv_rcb);
        tv_rb = (TextView) findViewById(R.id.tv_rb);

        tv_sw = (TextView) findViewById(R.id.tv_sw);
        tv_gk = (TextView) findViewById(R.id.tv_gk);


        // The images are looked up but get no font; these are the instances onClick tests against.
        iv_lf = (ImageView) findViewById(R.id.iv_lf);
        iv_cf = (ImageView) findViewById(R.id.iv_cf);
        iv_rf = (ImageView) findViewById(R.id.iv_rf);
        iv_cam = (ImageView) findViewById(R.id.iv_cam);

        iv_lm = (ImageView) findViewById(R.id.iv_lm);
        iv_lcm = (ImageView) findViewById(R.id.iv_lcm);
        iv_rcm = (ImageView) findViewById(R.id.iv_rcm);
        iv_rm = (ImageView) findViewById(R.id.iv_rm);
        iv_dm = (ImageView) findViewById(R.id.iv_dm);

        iv_lwb = (ImageView) findViewById(R.id.iv_lwb);
        iv_rwb = (ImageView) findViewById(R.id.iv_rwb);

        iv_lb = (ImageView) findViewById(R.id.iv_lb);
        iv_lcb = (ImageView) findViewById(R.id.iv_lcb);
        iv_rcb = (ImageView) findViewById(R.id.iv_rcb);
        iv_rb = (ImageView) findViewById(R.id.iv_rb);

        iv_sw = (ImageView) findViewById(R.id.iv_sw);
        iv_gk = (ImageView) findViewById(R.id.iv_gk);

        // Both faces are read from the app's assets each time onCreate runs, so a recreated
        // activity loads them again.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        // Only the regular face is applied, and only to the labels.
        tv_lf.setTypeface(custom_font);
        tv_cf.setTypeface(custom_font);
        tv_rf.setTypeface(custom_font);
        tv_cam.setTypeface(custom_font);

        tv_lm.setTypeface(custom_font);
        tv_lcm.setTypeface(custom_font);
        tv_rcm.setTypeface(custom_font);
        tv_rm.setTypeface(custom_font);
        tv_dm.setTypeface(custom_font);

        tv_lwb.setTypeface(custom_font);
        tv_rwb.setTypeface(custom_font);

        tv_lb.setTypeface(custom_font);
        tv_lcb.setTypeface(custom_font);
        tv_rcb.setTypeface(custom_font);
        tv_rb.setTypeface(custom_font);

        tv_sw.setTypeface(custom_font);
        tv_gk.setTypeface(custom_font);

    }

    /**
     * Appends seventeen entries with ids 0 to 16 in this order: LF, CF, RF, CAM, LM, LCM, RCM, RM,
     * DM, LWB, RWB, LB, LCB, RCB, RB, SW, GK. The list is never cleared, so a second call adds
     * duplicates: the list grows to 34 and index 17 holds LF again.
     */
    void fillvalues(){
        // Each entry gets a new object. Reusing one object would make every slot in the list point
        // at the same instance, which would hold the last name and id written.
        SignupPlayerPositionDataset signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("LF");
        signupPlayerPositonModel.setPositionid(0);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("CF");
        signupPlayerPositonModel.setPositionid(1);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("RF");
        signupPlayerPositonModel.setPositionid(2);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("CAM");
        signupPlayerPositonModel.setPositionid(3);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("LM");
        signupPlayerPositonModel.setPositionid(4);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("LCM");
        signupPlayerPositonModel.setPositionid(5);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("RCM");
        signupPlayerPositonModel.setPositionid(6);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("RM");
        signupPlayerPositonModel.setPositionid(7);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("DM");
        signupPlayerPositonModel.setPositionid(8);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("LWB");
        signupPlayerPositonModel.setPositionid(9);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("RWB");
        signupPlayerPositonModel.setPositionid(10);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("LB");
        signupPlayerPositonModel.setPositionid(11);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("LCB");
        signupPlayerPositonModel.setPositionid(12);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("RCB");
        signupPlayerPositonModel.setPositionid(13);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("RB");
        signupPlayerPositonModel.setPositionid(14);
        Playerpostionarray.add(signupPlayerPositonModel);

        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("SW");
        signupPlayerPositonModel.setPositionid(15);
        Playerpostionarray.add(signupPlayerPositonModel);

        // GK is the last entry, so after one call Playerpostionarray.size() is 17 and its id
        // equals its index, 16.
        signupPlayerPositonModel = new SignupPlayerPositionDataset();
        signupPlayerPositonModel.setPositionname("GK");
        signupPlayerPositonModel.setPositionid(16);
        Playerpostionarray.add(signupPlayerPositonModel);
    }

    // Returns the tapped position's short name to the calling activity and closes the screen.
    @Override
    public void onClick(View v) {
        // Each branch tests identity with ==, so only the cached ImageViews produce a result. A
        // tap on a label or any other view passes through every branch and leaves the screen open.
        // Tapping the CAM image, for example, returns PlayerPositionName set to "CAM".
        if(v == iv_lf){
            playerSelectedPositionValue = "LF";
            Intent resultIntent = new Intent();
            // The caller has to read the code with this same key.
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);

            // setResult has to come before finish, because a result set after finishing is not
            // delivered to the caller's onActivityResult.
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        } else if (v == iv_cf){
            playerSelectedPositionValue = "CF";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_rf){
            playerSelectedPositionValue = "RF";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_cam){
            playerSelectedPositionValue = "CAM";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_lm){
            playerSelectedPositionValue = "LM";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_lcm){
            playerSelectedPositionValue = "LCM";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_rcm){
            playerSelectedPositionValue = "RCM";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_rm){
            playerSelectedPositionValue = "RM";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_dm){
            playerSelectedPositionValue = "DM";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_lwb){
            playerSelectedPositionValue = "LWB";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_rwb){
            playerSelectedPositionValue = "RWB";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_lb){
            playerSelectedPositionValue = "LB";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_lcb){
            playerSelectedPositionValue = "LCB";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_rcb){
            playerSelectedPositionValue = "RCB";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_rb){
            playerSelectedPositionValue = "RB";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_sw){
            playerSelectedPositionValue = "SW";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if (v == iv_gk){
            playerSelectedPositionValue = "GK";
            Intent resultIntent = new Intent();
            resultIntent.putExtra("PlayerPositionName", playerSelectedPositionValue);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }
    }

    /**
     * No result is set on this path, so a caller that started the screen for a result receives
     * RESULT_CANCELED and no data.
     */
    @Override
    public void onBackPressed() {
        finish();

        // The default back handling runs after finish(), while the activity is already finishing.
        super.onBackPressed();
    }

}
