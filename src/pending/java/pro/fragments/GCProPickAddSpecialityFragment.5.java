package pro.fragments;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.appyvet.rangebar.RangeBar;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;

import java.text.DecimalFormat;
import networkCall.OnServiceResult;

import pro.adapter.SpecialityCategoryAdapter;
import pro.pojo.CustomTrialPoolingInformationMetaData;

public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult, AdapterView.OnItemClickListener, BottomSheetViewsCallBack {
    /**
     * Apply height range selection and update UI/data
     */
    public void applyHeightRangeSelection(TextView heightLeftTextViewInBottomSheet, TextView heightLeftTextView, TextView heightRightTextView, TextView cmTextView, RangeBar heightRangebar, int leftIndex, int rightIndex, String leftValue, String rightValue) {
        heightRangebar.setConnectingLineColor(getResources().getColor(R.color.colorAccent));
        // The pin fields always keep the raw range bar selection, even when the value fields are
        // replaced from the labels below.
        this.heightLeftPinValue = leftValue;
        this.heightRightPinValue = rightValue;
        this.heightLeftValue = leftValue;
        this.heightRightValue = rightValue;
        heightLeftTextViewInBottomSheet.setVisibility(View.VISIBLE);
        if (this.whichHeightSelected == 1) {
            // If either label is still empty, the label text replaces the values just taken from
            // the range bar.
            if (heightLeftTextView.getText().toString().equalsIgnoreCase("") || heightRightTextView.getText().toString().equalsIgnoreCase("")) {
                this.heightLeftValue = heightLeftTextView.getText().toString();
                this.heightRightValue = heightRightTextView.getText().toString();
                heightLeftTextView.setText(this.heightLeftValue);
                heightRightTextView.setText(this.heightRightValue);
            } else {
                heightLeftTextView.setText(this.heightLeftValue);
                heightRightTextView.setText(this.heightRightValue);
            }
            cmTextView.setText(this.getResources().getString(R.string.Cm));
            customTrialPoolingInformationMetaData.setHeightMassValue("cm");
        } else if (this.whichHeightSelected == 2) {
            if (!(heightLeftTextView.getText().toString().equalsIgnoreCase("") || heightRightTextView.getText().toString().equalsIgnoreCase(""))) {
                if (this.heightLeftValue != null && this.heightRightValue != null) {
                    // parseDouble throws NumberFormatException on non-numeric text, so both values
                    // must be plain numbers in centimetres here.
                    double h = Double.parseDouble(this.heightLeftValue);
                    double h2 = Double.parseDouble(this.heightRightValue);
                    // Shown in feet; the stored values stay in centimetres
                    heightLeftTextView.setText(new DecimalFormat("#.#").format(h * 0.032808));
                    heightRightTextView.setText(new DecimalFormat("#.#").format(h2 * 0.032808));
                }
            } else {
                // With an empty label, no conversion happens and the label text is used as is.
                this.heightLeftValue = heightLeftTextView.getText().toString();
                this.heightRightValue = heightRightTextView.getText().toString();
                heightLeftTextView.setText(this.heightLeftValue);
                heightRightTextView.setText(this.heightRightValue);
            }
            cmTextView.setText(this.getResources().getString(R.string.Feet));
            customTrialPoolingInformationMetaData.setHeightMassValue("ft");
        } else {
            heightLeftTextView.setText(this.heightLeftValue);
            heightRightTextView.setText(this.heightRightValue);
            cmTextView.setText(this.getResources().getString(R.string.Cm));
            customTrialPoolingInformationMetaData.setHeightMassValue("cm");
        }
        // Values are joined as "left,right", for example "150,190"; the adapter and the metadata
        // receive the same string.
        SpecialityCategoryAdapter.getHeightRangeBarValue(this.heightLeftValue + "," + this.heightRightValue);
        this.heightRangeBarValue = this.heightLeftValue + "," + this.heightRightValue;
        customTrialPoolingInformationMetaData.setHeightRangeValue(this.heightRangeBarValue);
    }

    /**
     * Static, so every instance writes to the same metadata object; it must be set before
     * applyHeightRangeSelection runs.
     */
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;
    /**
     * 1 selects centimetres and 2 selects feet; any other value falls back to centimetres.
     */
    private int whichHeightSelected = 1;
    private String heightLeftValue;
    private String heightRightValue;
    private String heightLeftPinValue;
    private String heightRightPinValue;
    private String heightRangeBarValue;}
