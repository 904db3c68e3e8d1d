/*
 * Shows an age range picker as a transparent window 80% of the screen tall and returns the chosen
 * range to the caller. onCreate reads the level of play, the calling screen and any preset ages
 * from the intent extras. It sets the title and the bar's tick span (17 to 24 for the professional
 * level, 6 to 24 otherwise) and places the pins on a usable preset. A listener copies each pin
 * move into leftPinValue and rightPinValue. onViewClicked turns those into "ageValue",
 * "minAgeValue" and "maxAgeValue" string extras and finishes with RESULT_OK.
 */
package pro.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appyvet.rangebar.RangeBar;
import com.talveRen.TalveRen.R;

public class AgeRangeSelction extends AppCompatActivity {

    private String TAG = this.getClass().getName();
    /**
     * This field and rangeBar below point to the same R.id.rangebar view: the binding fills this
     * one, and findViewById in onCreate fills the other.
     */
    @BindView(R.id.rangebar)
    RangeBar rangebar;
    @BindView(R.id.tv_field)
    TextView tvField;
    private RangeBar rangeBar;
    @BindView(R.id.btn_continue)
    TextView btnContinue;
    @BindView(R.id.tvLeftRangeValue)
    TextView tvLeftRangeValue;
    @BindView(R.id.tvRightRangeValue)
    TextView tvRightRangeValue;
    @BindView(R.id.rlMinimumAge)
    RelativeLayout rlMinimumAge;
    /**
     * Hold the current pin values as text; they start as the preset ages and every bar change
     * overwrites them.
     */
    private String leftPinValue;
    private String rightPinValue;
    private String selectedLevelPlayValue;
    private String whichThroughScreen;
    /**
     * 0 means no preset age, and Bundle.getInt also returns 0 when the extra is missing.
     */
    private int minAgeValue = 0;
    private int maxAgeValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.age_range_selection);
        ButterKnife.bind(this);

        rangeBar = (RangeBar) findViewById(R.id.rangebar);

        DisplayMetrics display = this.getResources().getDisplayMetrics();
        // For example, a 2000-pixel-tall screen gives a 1600-pixel window at full width.
        int height = (int) (display.heightPixels * 0.8);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Bundle bd = getIntent().getExtras();
        btnContinue.setVisibility(View.VISIBLE);

        if (bd != null) {
            selectedLevelPlayValue = bd.getString("selectedLevelValue");
            whichThroughScreen = bd.getString("AgeRange");
            minAgeValue = bd.getInt("MinAgeValue");
            maxAgeValue = bd.getInt("MaxAgeValue");
        }

        // With no "AgeRange" extra the title keeps the layout's own text, and with no level extra
        // the bar keeps its layout settings.
        if (whichThroughScreen != null) {
            if (whichThroughScreen.equalsIgnoreCase("ProUserProfileCoach")) {
                tvField.setText(getResources().getString(R.string.CardAgeGroup));
            } else {
                tvField.setText(getResources().getString(R.string.AgeRange));
            }
        }
        if (selectedLevelPlayValue != null) {
            // A leading asterisk is accepted too, so "*Professional" gets the same 17–24 bar and
            // the visible minimum-age row.
            if (selectedLevelPlayValue.equalsIgnoreCase("Professional") || selectedLevelPlayValue.equalsIgnoreCase("*Professional")) {
                tvLeftRangeValue.setText(getResources().getString(R.string.professionalLeftRangeValue));
                tvRightRangeValue.setText(getResources().getString(R.string.professionalRightRangeValue));
                if (minAgeValue != 0 && maxAgeValue != 0) {
                    rangeBar.setTickStart(17);
                    rangeBar.setTickEnd(24);
                    rangeBar.setLeft(17);
                    rangeBar.setRight(24);

                    // A preset below 17 cannot sit on the professional bar, so both ages are reset
                    // to 0. For example, a preset 10–20 becomes 0–0, and if the pins are never
                    // moved the result is 17–24.
                    if (minAgeValue >= 17) {
                        rangebar.setRangePinsByValue(minAgeValue, maxAgeValue);
                    } else {
                        minAgeValue = 0;
                        maxAgeValue = 0;
                    }
                } else {

                    rangeBar.setTickStart(17);
                    rangeBar.setTickEnd(24);
                    rangeBar.setLeft(17);
                    rangeBar.setRight(24);

                }
                rangeBar.setTemporaryPins(false);
                rangeBar.setPinRadius(30);
                rangeBar.setPinColor(getResources().getColor(R.color.colorAccent));
                rangeBar.setPinTextColor(getResources().getColor(R.color.white));
                rlMinimumAge.setVisibility(View.VISIBLE);
            } else if (selectedLevelPlayValue.equalsIgnoreCase("Select")) {
                tvLeftRangeValue.setText(getResources().getString(R.string.leftRangeValue));
                tvRightRangeValue.setText(getResources().getString(R.string.rightRangeValue));
                rangeBar.setTickStart(6);
                rangeBar.setTickEnd(24);
                rangeBar.setTemporaryPins(false);
                rangeBar.setPinRadius(30);
                rangeBar.setLeft(6);
                rangeBar.setRight(24);
                rangeBar.setPinColor(getResources().getColor(R.color.colorAccent));
                rangeBar.setPinTextColor(getResources().getColor(R.color.white));
                rlMinimumAge.setVisibility(View.GONE);
            } else {
                tvLeftRangeValue.setText(getResources().getString(R.string.leftRangeValue));
                tvRightRangeValue.setText(getResources().getString(R.string.rightRangeValue));

                if (minAgeValue != 0 && maxAgeValue != 0) {

                    rangeBar.setTickStart(6);
                    rangeBar.setTickEnd(24);
                    rangeBar.setLeft(6);
                    rangeBar.setRight(24);

                    // For example, a preset 8–15 places the pins on 8 and 15 of the 6–24 bar.
                    rangebar.setRangePinsByValue(minAgeValue, maxAgeValue);
                } else {
                    rangeBar.setTickStart(6);
                    rangeBar.setTickEnd(24);
                    rangeBar.setLeft(6);
                    rangeBar.setRight(24);
                }

                rangeBar.setTemporaryPins(false);
                rangeBar.setPinRadius(30);
                rangeBar.setPinColor(getResources().getColor(R.color.colorAccent));
                rangeBar.setPinTextColor(getResources().getColor(R.color.white));
                rlMinimumAge.setVisibility(View.GONE);
            }
        }


        // Seeding from the presets lets Continue return them unchanged when the user never touches
        // the bar.
        leftPinValue = String.valueOf(minAgeValue);
        rightPinValue = String.valueOf(maxAgeValue);

        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void
            onRangeChangeListener(RangeBar rangeBar, int leftPinIndex,
                                  int rightPinIndex, String leftPinValue, String rightPinValue) {
                // The listener's parameters shadow these fields, so the outer instance has to be
                // named to store the values.
                AgeRangeSelction.this.leftPinValue = leftPinValue;
                AgeRangeSelction.this.rightPinValue = rightPinValue;
                rangeBar.setConnectingLineColor(getResources().getColor(R.color.colorAccent));
                Log.d(TAG, "onRangeChangeListener: " + AgeRangeSelction.this.leftPinValue + AgeRangeSelction.this.rightPinValue);
            }

        });
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {

        Intent intent = new Intent();

        if (leftPinValue != null && rightPinValue != null) {

            // "0" and "0" means nothing was preset and the bar was not moved, so the full range
            // of the level is returned: 17–24 on the professional level, 6–24 otherwise.
            if (leftPinValue.equalsIgnoreCase("0") && rightPinValue.equalsIgnoreCase("0")) {
                boolean professional = selectedLevelPlayValue != null
                        && (selectedLevelPlayValue.equalsIgnoreCase("Professional")
                        || selectedLevelPlayValue.equalsIgnoreCase("*Professional"));
                intent.putExtra("ageValue", professional ? "17-24" : "6-24");
                intent.putExtra("minAgeValue", professional ? "17" : "6");
                intent.putExtra("maxAgeValue", "24");
            } else {
                // For example, pins at 8 and 15 send "8-15", "8" and "15".
                intent.putExtra("ageValue", leftPinValue + "-" + rightPinValue);
                intent.putExtra("minAgeValue", leftPinValue);
                intent.putExtra("maxAgeValue", rightPinValue);
            }

        } else {
            // If the level extra is also missing, the intent goes back with no extras at all.
            if (selectedLevelPlayValue != null) {
                if (selectedLevelPlayValue.equalsIgnoreCase("Professional") ||
                        selectedLevelPlayValue.equalsIgnoreCase("*Professional")) {
                    intent.putExtra("ageValue", "17-24");
                    intent.putExtra("minAgeValue", "17");
                    intent.putExtra("maxAgeValue", "24");
                } else {
                    intent.putExtra("ageValue", "6-24");
                    intent.putExtra("minAgeValue", "6");
                    intent.putExtra("maxAgeValue", "24");
                }
            }
        }
        // A result is set on every path, even when the intent carries no extras.
        setResult(RESULT_OK, intent);
        finish();
    }
}
