/*
 * Shows the scout-type chooser as a floating window three quarters of the screen wide, with a
 * transparent background. A tap on a type starts CountryPickerActivity with that type's code under
 * the "scoutType" extra, then closes the chooser. The codes match getScoutTypeName: 1 club, 2
 * team, 3 national team, 4 school.
 */
package pro.scout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;

import sellaRen.ScreenUtils;

public class ScoutTypeChooseActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_clubScout)
    TextView tvClubScout;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scout_choose_activity);
        ButterKnife.bind(this);
        // The scaled width is truncated to an int; a 1080 px wide screen gives 810.
        int width = (int) (ScreenUtils.getScreenWidth(this) * .75);

        // The height wraps the content, so the window is only as tall as the layout needs.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onClick(View v) {
        // Routes by view id; a tap on any id not listed does nothing.
        switch (v.getId()) {
            case R.id.tv_clubScout: {
                injectCountryPickerActivity(1);
                break;
            }
            case R.id.tvNationalTeamScout:
                injectCountryPickerActivity(3);
                break;
            case R.id.tvSchoolScout:
                injectCountryPickerActivity(4);
                break;
            case R.id.tv_teamScout:
                injectCountryPickerActivity(2);
                break;
            case R.id.btn_close: {
                finish();
                break;
            }
        }
    }

    private void injectCountryPickerActivity(int scoutTypeID) {
        Intent countryPickerIntent = new Intent(this, CountryPickerActivity.class)
                .putExtra("scoutType", scoutTypeID);
        startActivity(countryPickerIntent);
        // The chooser finishes right after starting the picker, so pressing Back from the picker
        // skips it.
        finish();
    }

}
