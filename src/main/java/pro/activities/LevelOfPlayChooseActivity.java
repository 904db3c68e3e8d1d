/*
 * Fills a wheel with the play levels from ProGlobalMethod.getPlayerItmes, minus the list's first
 * entry. It preselects the caller's "SelectedPlayLevelValue", whether or not that value carries
 * the asterisk the list uses. While "*Professional" is under the wheel, a minimum-age note is
 * shown. onViewClicked turns the chosen label into a level number and returns it with the label.
 */
package pro.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;

import java.util.List;

import pro.views.WheelView;

import sellaRen.ProGlobalMethod;

/**
 * Dialog-style wheel for picking a level of play. It returns "levelOfPlay" (the label),
 * "levelNo" (the server level id: Amateur 1, Professional 2, Semi-Pro 3, Youth 4) and "AgeRange"
 * "0-0", which tells the caller to apply that level's default age range.
 */
public class LevelOfPlayChooseActivity extends AppCompatActivity {

    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.datePickerWheelView)
    WheelView datePickerWheelView;
    @BindView(R.id.rl_rangebar)
    RelativeLayout rlRangebar;
    @BindView(R.id.rlMinimumLevelAge)
    RelativeLayout rlMinimumLevelAge;
    @BindView(R.id.btn_continue)
    TextView btnContinue;

    private List<String> levels;
    /**
     * Holds the label currently under the wheel. It starts as the preselected label, the wheel
     * listener updates it, and showMinimumAge and onViewClicked both read it.
     */
    private String selectedLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_of_play_choose);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The wheel offers the levels without "Any".
        levels = ProGlobalMethod.getPlayerItmes();
        levels.remove(0);
        String previous = getIntent().getStringExtra("SelectedPlayLevelValue");
        // Example: a previous value of "Professional" is not in the list, but the second lookup
        // finds "*Professional". A null or unknown value fails both lookups with -1 and falls back
        // to index 0, the first remaining level.
        int index = levels.indexOf(previous);
        if (index < 0) {
            index = levels.indexOf("*" + previous);
        }
        index = Math.max(index, 0);
        selectedLevel = levels.get(index);

        // The range bar in this layout is not used on this screen.
        rlRangebar.setVisibility(View.GONE);
        datePickerWheelView.setOffset(1);
        datePickerWheelView.setItems(levels);
        datePickerWheelView.setSeletion(index);
        // The wheel listener is attached only after the initial selection, so the age note for the
        // preselected level is set here directly.
        showMinimumAge();
        datePickerWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedLevel = item;
                showMinimumAge();
            }
        });
    }

    /**
     * Only the professional level shows the minimum-age note.
     */
    private void showMinimumAge() {
        // The match is exact and case-sensitive and includes the asterisk, so only the label as
        // the list spells it shows the note.
        rlMinimumLevelAge.setVisibility(selectedLevel.equals("*Professional") ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked() {
        int levelNo;
        // Only the three exact labels get their own number; every other label, including one the
        // list might add later, maps to 4.
        switch (selectedLevel) {
            case "Amateur":
                levelNo = 1;
                break;
            case "*Professional":
                levelNo = 2;
                break;
            case "Semi-Pro":
                levelNo = 3;
                break;
            default:
                levelNo = 4;
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("levelOfPlay", selectedLevel);
        intent.putExtra("levelNo", levelNo);
        intent.putExtra("AgeRange", "0-0");
        setResult(RESULT_OK, intent);
        finish();
    }
}
