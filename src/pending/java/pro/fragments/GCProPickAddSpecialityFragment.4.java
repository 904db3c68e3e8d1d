package pro.fragments;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.appyvet.rangebar.RangeBar;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.text.DecimalFormat;
import networkCall.OnServiceResult;

import pro.adapter.SpecialityCategoryAdapter;
import pro.pojo.CustomTrialPoolingInformationMetaData;
import sellaRen.ProGlobalMethod;

/**
 * Screen section that lets the user pick a height range and a weight range, each with a unit
 * toggle. Every change is written to the trial pooling data or, when the advance search filter is
 * on, to the user's saved search filter.
 */
public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult, AdapterView.OnItemClickListener, BottomSheetViewsCallBack {

    private Context mContext;
    GlobalApplication globalApplication;
    /**
     * Height unit shown by the height range bar listener: 1 means centimetres and 2 means feet. It
     * is kept alongside heightMassButtonValue and set by the cm, ft and reset handlers.
     */
    private int whichHeightSelected = 1;
    private String blankString = "";
    private LinearLayout li_cm , li_ft , li_kg , li_lb;
    private TextView tv_cm , tv_ft , tv_kg , tv_lb, tv_weightlb;
    /**
     * Height toggle state: 0 while centimetres is active and 1 while feet is active. Each unit
     * button acts only when the other unit is current, so tapping the active unit does nothing.
     */
    private int heightMassButtonValue = 0;
    /**
     * Weight toggle state: 0 for kilograms and 1 for pounds. It follows the same guard rule as
     * heightMassButtonValue.
     */
    private int weightMassButtonValue = 0;
    private String userHeightMassValue;
    private String userWeightMassValue;
    private String heightLeftValue;
    private String heightRightValue;
    private String finalLeftCmValue;
    private String finalRightCmValue;
    private String heightRangeBarValue;
    private String weightRangeBarValue;
    /**
     * This field is static, so every instance of this fragment writes to the same pooling object.
     */
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;
    private String weightLeftPinValue;
    private String weightRightPinValue;
    /**
     * This flag is static and shared by all instances. It chooses whether each handler writes to
     * the pooling object (false) or to the persisted search filter (true).
     */
    private static boolean hasUserAdvanceSearchFilter;
    private CustomSearchFilterMetaData customSearchFilterMetaData;

    /**
     * Binds the height and weight range bars, their value labels, the reset links and the unit
     * toggles, then wires every listener. mContext and the pooling object must already be set,
     * because the handlers use them without null checks.
     */
    private void specialityHeightWeightData(View myView_trial_fragment_specialty){
        //Height & Weight Values
        li_cm = (LinearLayout) myView_trial_fragment_specialty.findViewById(R.id.li_cm);
        li_ft = (LinearLayout) myView_trial_fragment_specialty.findViewById(R.id.li_ft);
        li_kg = (LinearLayout) myView_trial_fragment_specialty.findViewById(R.id.li_kg);
        li_lb = (LinearLayout) myView_trial_fragment_specialty.findViewById(R.id.li_lb);
        tv_cm = (TextView) myView_trial_fragment_specialty.findViewById(R.id.tv_cm);
        tv_ft = (TextView) myView_trial_fragment_specialty.findViewById(R.id.tv_ft);
        tv_kg = (TextView) myView_trial_fragment_specialty.findViewById(R.id.tv_kg);
        tv_weightlb = (TextView) myView_trial_fragment_specialty.findViewById(R.id.tv_lb);
        RangeBar heightRangeBar = (RangeBar) myView_trial_fragment_specialty.findViewById(R.id.HeightRangeBar);
        RangeBar weightRangeBar = (RangeBar) myView_trial_fragment_specialty.findViewById(R.id.WeightRangeBar);
        android.widget.TextView tvHeightLeftValue = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvHeightLeftValue);
        android.widget.TextView tvHeightRightValue = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvHeightRightValue);
        android.widget.TextView tvHeightCmFT = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvHeightCmFT);
        android.widget.TextView weightLeftValueView = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvWeightLeftValue);
        android.widget.TextView weightRightValueView = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvWeightRightValue);
        android.widget.TextView tvWeightKgLb = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvWeightKgLb);
        android.widget.TextView heightResetView = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvHeightReset);
        android.widget.TextView weightResetView = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvWeightReset);
        android.widget.TextView tvLeftWeightValue = (android.widget.TextView)myView_trial_fragment_specialty.findViewById(R.id.tvLeftWeightValue);
        android.widget.TextView tvRightWeightValue = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvRightWeightValue);
        android.widget.TextView tvLeftHeightValue = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvLeftHeightValue);
        android.widget.TextView tvRightHeightValue = (android.widget.TextView) myView_trial_fragment_specialty.findViewById(R.id.tvRightHeightValue);

        tv_ft.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        tv_weightlb.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        weightRangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));
        heightRangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));

        // The pin values are stored as "left,right", for example "60,95". The same string goes to
        // the adapter, to the field used on ACTION_UP, and to the pooling object.
        weightRangeBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) -> {
            // The connecting line turns to the accent colour once the user moves a pin. The reset
            // handler sets it back to light gray.
            rangeBar.setConnectingLineColor(getResources().getColor(R.color.colorAccent));
            weightLeftPinValue = leftPinValue;
            weightRightPinValue = rightPinValue;
            weightLeftValueView.setText(leftPinValue);
            weightRightValueView.setText(this.weightRightPinValue);
            SpecialityCategoryAdapter.getWeightRangeBarValue(weightLeftPinValue + "," + weightRightPinValue);
            weightResetView.setVisibility(View.VISIBLE);
            weightRangeBarValue = weightLeftPinValue + "," + weightRightPinValue;
            customTrialPoolingInformationMetaData.setWeightRangeValue(weightRangeBarValue);
        });
        // Saves the chosen weight range once the finger is lifted; the touch is never consumed
        weightRangeBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The save, the network refresh and the layout update all run only on ACTION_UP,
                // after the last pin position is known.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!hasUserAdvanceSearchFilter){
                        customTrialPoolingInformationMetaData.setWeightRangeValue(weightRangeBarValue);
                        // This path always records the unit as "kg", whichever weight toggle is
                        // currently shown.
                        customTrialPoolingInformationMetaData.setWeightMassValue("kg");
                    }
                    else {
                        // When the user already has a stored filter it is updated in place.
                        // Otherwise the fragment's own filter object is filled in and saved, which
                        // creates the record.
                        CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                        if (advanceSearchFilterData != null){
                            advanceSearchFilterData.weightRangeValue = weightLeftPinValue + "," + weightRightPinValue;
                            advanceSearchFilterData.userId = ProGlobalMethod.getUserID();
                            advanceSearchFilterData.save();
                        }else {
                            customSearchFilterMetaData.weightRangeValue = weightLeftPinValue + "," + weightRightPinValue;
                            customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                            customSearchFilterMetaData.save();
                        }
                    }
                    // The pool is refreshed only when a network connection is available. Otherwise
                    // the user sees the app's network alert and the new range stays saved locally.
                    if (globalApplication.haveNetworkConnection(mContext)) {
                        updateCustomPoolData();
                    }else {
                        globalApplication.Networkalertmessage(mContext);
                    }

                    setBottomLayoutVisibleOrInvisible();
                }
                // Returning false leaves the event unconsumed, so the RangeBar still receives it
                // and moves its pins.
                return false;
            }
        });

        // The bar's pin values are always in centimetres; feet exist only in the labels.
        // heightRangeBarValue therefore stays in centimetres in both modes.
        heightRangeBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) -> {
            rangeBar.setConnectingLineColor(getResources().getColor(R.color.colorAccent));
            heightLeftValue = leftPinValue;
            heightRightValue = rightPinValue;
            heightRangeBarValue = heightLeftValue + "," + heightRightValue;
            SpecialityCategoryAdapter.getHeightRangeBarValue(heightRangeBarValue);

            heightResetView.setVisibility(View.VISIBLE);

            if (whichHeightSelected == 1){
                tvHeightCmFT.setText(getResources().getString(R.string.Cm));
                tvHeightLeftValue.setText(heightLeftValue);
                tvHeightRightValue.setText(heightRightValue);
            } else {
                tvHeightCmFT.setText(getResources().getString(R.string.Feet));
                // The pin values must be numeric strings, or Double.valueOf throws.
                Double leftFtDecimal = Double.valueOf(heightLeftValue);
                Double rightFtDecimal = Double.valueOf(heightRightValue);

                // The factor converts centimetres to feet and the result is rounded to one
                // decimal. For example, 180 cm × 0.032808 = 5.905, which shows as "5.9". The
                // pattern drops a trailing ".0", so 0.032808 × 183 = 6.004 shows as "6".
                DecimalFormat df = new DecimalFormat("#.#");
                String leftFtValue = df.format(leftFtDecimal * 0.032808);

                String rightFtValue = df.format(rightFtDecimal * 0.032808);

                tvHeightLeftValue.setText(leftFtValue);
                tvHeightRightValue.setText(rightFtValue);
            }
        });

        // Saves the chosen height range once the finger is lifted; the touch is never consumed
        heightRangeBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!hasUserAdvanceSearchFilter) {
                        customTrialPoolingInformationMetaData.setHeightRangeValue(heightRangeBarValue);
                        // This path always records the unit as "cm", even while the labels show
                        // feet, because the range string holds centimetre pin values.
                        customTrialPoolingInformationMetaData.setHeightMassValue("cm");
                    } else {
                        CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                        if (advanceSearchFilterData != null){
                            advanceSearchFilterData.heightRangeValue = heightLeftValue + "," + heightRightValue;
                            advanceSearchFilterData.userId = ProGlobalMethod.getUserID();
                            advanceSearchFilterData.save();
                        }else {
                            customSearchFilterMetaData.heightRangeValue = heightLeftValue + "," + heightRightValue;
                            customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                            customSearchFilterMetaData.save();
                        }

                    }
                    // Here the bottom layout is updated before the network refresh, whereas the
                    // weight handler refreshes first.
                    setBottomLayoutVisibleOrInvisible();
                    if (globalApplication.haveNetworkConnection(mContext)){
                        updateCustomPoolData();
                    }else {
                        globalApplication.Networkalertmessage(mContext);
                    }
                }
                return false;
            }
        });

        // The reset restores the height section to its initial state: centimetres selected, bar
        // span 100 to 240 with both pins at the ends, and the gray bar.
        heightResetView.setOnClickListener(v -> {
            li_cm.setBackgroundResource(R.drawable.custom_trials_physical_golden_shape);
            li_ft.setBackgroundResource(0);
            tv_ft.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tv_cm.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            // heightMassButtonValue is not changed here. If feet was active it stays 1, so a later
            // tap on cm still runs the cm branch and a tap on ft does nothing.
            whichHeightSelected = 1;
            heightRangeBar.setTickStart(100f);
            heightRangeBar.setTickEnd(240f);
            heightRangeBar.setLeft(100);
            heightRangeBar.setRight(240);
            // The pins are placed after the new tick span is set, so both values, 100 and 240,
            // fall inside the bar.
            heightRangeBar.setRangePinsByValue(100f, 240f);
            heightRangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));
            heightRangeBar.setBarColor(getResources().getColor(R.color.lightGray));
            heightRangeBar.setBarWeight(7f);
            heightResetView.setVisibility(View.GONE);
            tvHeightCmFT.setText(getResources().getString(R.string.Cm));
            userHeightMassValue = "cm";
            SpecialityCategoryAdapter.getHeightMassValue(userHeightMassValue);
            tvLeftHeightValue.setText(getResources().getString(R.string.leftHeightCmValue));
            tvRightHeightValue.setText(getResources().getString(R.string.rightHeightCmValue));
            // The pooling object gets empty strings, which mean no height filter. The persisted
            // filter gets the literal "reset" instead.
            customTrialPoolingInformationMetaData.setHeightRangeValue(blankString);
            customTrialPoolingInformationMetaData.setHeightMassValue(blankString);

            if (hasUserAdvanceSearchFilter){
                CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                if (advanceSearchFilterData != null){
                    advanceSearchFilterData.heightRangeValue = "reset";
                    advanceSearchFilterData.save();
                }else {
                    customSearchFilterMetaData.heightRangeValue = "reset";
                    customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                    customSearchFilterMetaData.save();
                }
            }

            // Unlike the touch handlers, this path refreshes the pool without checking the network
            // first.
            updateCustomPoolData();
            setBottomLayoutVisibleOrInvisible();
        });

        // The reset restores the weight section: kilograms selected, bar span 40 to 240 with pins
        // at the ends, and the gray bar.
        weightResetView.setOnClickListener(v -> {
            weightRangeBar.setTickStart(40f);
            weightRangeBar.setTickEnd(240f);
            weightRangeBar.setLeft(40);
            weightRangeBar.setRight(240);
            weightRangeBar.setRangePinsByValue(40f, 240f);
            weightRangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));
            weightRangeBar.setBarColor(getResources().getColor(R.color.lightGray));
            weightRangeBar.setBarWeight(7f);

            weightResetView.setVisibility(View.GONE);
            li_kg.setBackgroundResource(R.drawable.custom_trials_physical_golden_shape);
            li_lb.setBackgroundResource(0);
            tv_kg.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            tv_weightlb.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tvWeightKgLb.setText(getResources().getString(R.string.KG));
            userWeightMassValue = "kg";
            SpecialityCategoryAdapter.getWeightMassValue(userWeightMassValue);
            tvLeftWeightValue.setText(getResources().getString(R.string.leftWeightKgValue));
            tvRightWeightValue.setText(getResources().getString(R.string.rightWeightKgValue
            ));
            // As with height, the pooling object is cleared with empty strings and the persisted
            // filter receives "reset".
            customTrialPoolingInformationMetaData.setWeightRangeValue(blankString);
            customTrialPoolingInformationMetaData.setWeightMassValue(blankString);

            if (hasUserAdvanceSearchFilter){
                CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                if (advanceSearchFilterData != null){
                    advanceSearchFilterData.weightRangeValue = "reset";
                    advanceSearchFilterData.save();
                }else {
                    customSearchFilterMetaData.weightRangeValue = "reset";
                    customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                    customSearchFilterMetaData.save();
                }
            }

            updateCustomPoolData();
            setBottomLayoutVisibleOrInvisible();
        });

        // Switching to centimetres converts the two displayed feet values back to whole
        // centimetres. This only changes the labels; the pins and heightRangeBarValue are not
        // touched.
        li_cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (heightMassButtonValue == 1) {
                    heightMassButtonValue = 0;
                    whichHeightSelected = 1;
                    li_cm.setBackgroundResource(R.drawable.custom_trials_physical_golden_shape);
                    li_ft.setBackgroundResource(0);
                    tv_ft.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    tv_cm.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    tvHeightCmFT.setText(getResources().getString(R.string.Cm));


                    // Conversion runs only when both labels hold text. Double.parseDouble requires
                    // that text to be a plain number.
                    if (!tvHeightLeftValue.getText().toString().equalsIgnoreCase("") && !tvHeightRightValue.getText().toString().equalsIgnoreCase("")) {
                        String leftValue = tvHeightLeftValue.getText().toString();
                        String rightValue = tvHeightRightValue.getText().toString();
                        Double leftValueDouble = Double.parseDouble(leftValue);
                        Double rightValueDouble = Double.parseDouble(rightValue);
                        // Feet are divided by the same factor and rounded. For example, 5.9 /
                        // 0.032808 = 179.83, which becomes 180. Because the feet value was already
                        // rounded to one decimal, the round trip can drift: 100 cm becomes 3.3 ft,
                        // which converts back to 101 cm.
                        int convertedLeftValue = (int) Math.round(leftValueDouble / 0.032808);
                        int convertedRightValue = (int) Math.round(rightValueDouble / 0.032808);

                        // The converted values are kept in their own fields and do not overwrite
                        // heightLeftValue or heightRightValue.
                        finalLeftCmValue = String.valueOf(convertedLeftValue);
                        finalRightCmValue = String.valueOf(convertedRightValue);
                        tvHeightLeftValue.setText(finalLeftCmValue);
                        tvHeightRightValue.setText(finalRightCmValue);
                    } else {
                        // When a label is empty, the text is copied unchanged into heightLeftValue
                        // and heightRightValue. This can leave those fields empty until the bar
                        // moves again.
                        String leftValue = tvHeightLeftValue.getText().toString();
                        heightLeftValue = leftValue;
                        String rightValue = tvHeightRightValue.getText().toString();
                        heightRightValue = rightValue;
                        tvHeightLeftValue.setText(heightLeftValue);
                        tvHeightRightValue.setText(heightRightValue);
                    }
                    userHeightMassValue = "cm";
                    SpecialityCategoryAdapter.getHeightMassValue(userHeightMassValue);
                    // These labels show the bar's limits in the chosen unit, read from string
                    // resources.
                    tvLeftHeightValue.setText(getResources().getString(R.string.leftHeightCmValue));
                    tvRightHeightValue.setText(getResources().getString(R.string.rightHeightCmValue));
                    customTrialPoolingInformationMetaData.setHeightMassValue("cm");

                    // Only the unit is persisted here; the stored height range string is left as
                    // it was.
                    if (hasUserAdvanceSearchFilter){
                        CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                        if (advanceSearchFilterData != null){
                            advanceSearchFilterData.heightMassValue = userHeightMassValue;
                            advanceSearchFilterData.save();
                        }else {
                            customSearchFilterMetaData.heightMassValue = userHeightMassValue;
                            customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                            customSearchFilterMetaData.save();
                        }
                    }

                    updateCustomPoolData();
                    setBottomLayoutVisibleOrInvisible();
                }
            }
        });

        // Switching to feet converts the displayed centimetre labels using the same factor and
        // one-decimal format as the range bar listener. For example, 180 becomes "5.9".
        li_ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (heightMassButtonValue == 0) {
                    heightMassButtonValue = 1;
                    // Value 2 makes later pin moves show feet in the labels.
                    whichHeightSelected = 2;
                    li_ft.setBackgroundResource(R.drawable.custom_trials_physical_golden_shape);
                    li_cm.setBackgroundResource(0);
                    tv_ft.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    tv_cm.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    tvHeightCmFT.setText(getResources().getString(R.string.Feet));
                    if (!tvHeightLeftValue.getText().toString().equalsIgnoreCase("") && !tvHeightRightValue.getText().toString().equalsIgnoreCase("")) {
                        String leftValue = tvHeightLeftValue.getText().toString();
                        String rightValue = tvHeightRightValue.getText().toString();
                        Double leftValueDouble = Double.parseDouble(leftValue);
                        Double rightValueDouble = Double.parseDouble(rightValue);

                        DecimalFormat df = new DecimalFormat("#.#");
                        String convertedLeftValue = df.format(leftValueDouble * 0.032808);
                        String convertedRightValue = df.format(rightValueDouble * 0.032808);

                        tvHeightLeftValue.setText(convertedLeftValue);
                        tvHeightRightValue.setText(convertedRightValue);
                    } else {
                        // Empty labels are carried over as they are, matching the cm handler.
                        String leftValue = tvHeightLeftValue.getText().toString();
                        heightLeftValue = leftValue;
                        String rightValue = tvHeightRightValue.getText().toString();
                        heightRightValue = rightValue;
                        tvHeightLeftValue.setText(heightLeftValue);
                        tvHeightRightValue.setText(heightRightValue);
                    }
                    userHeightMassValue = "ft";
                    SpecialityCategoryAdapter.getHeightMassValue(userHeightMassValue);
                    tvLeftHeightValue.setText(getResources().getString(R.string.leftHeightFtValue));
                    tvRightHeightValue.setText(getResources().getString(R.string.rightHeightFtValue));
                    // Only the unit is stored. The range kept on the pooling object is still in
                    // centimetres.
                    customTrialPoolingInformationMetaData.setHeightMassValue("ft");

                    if (hasUserAdvanceSearchFilter){
                        CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                        if (advanceSearchFilterData != null){
                            advanceSearchFilterData.heightMassValue = userHeightMassValue;
                            advanceSearchFilterData.save();
                        }else {
                            customSearchFilterMetaData.heightMassValue = userHeightMassValue;
                            customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                            customSearchFilterMetaData.save();
                        }
                    }

                    updateCustomPoolData();
                    setBottomLayoutVisibleOrInvisible();
                }
            }
        });

        // Switching weight units changes only the unit label, the limit labels and the stored
        // unit. The pin values and the weight range string are not converted.
        li_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs only when pounds is active, so tapping kilograms again does nothing.
                if (weightMassButtonValue == 1) {
                    weightMassButtonValue = 0;
                    li_kg.setBackgroundResource(R.drawable.custom_trials_physical_golden_shape);
                    li_lb.setBackgroundResource(0);
                    tv_kg.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    tv_weightlb.setTextColor(ContextCompat.getColor(mContext, R.color.black));

                    tvWeightKgLb.setText(getResources().getString(R.string.KG));
                    userWeightMassValue = "kg";
                    SpecialityCategoryAdapter.getWeightMassValue(userWeightMassValue);
                    tvLeftWeightValue.setText(getResources().getString(R.string.leftWeightKgValue));
                    tvRightWeightValue.setText(getResources().getString(R.string.rightWeightKgValue));
                    customTrialPoolingInformationMetaData.setWeightMassValue("kg");

                    // The persisted filter gets only the new unit; its weight range string is left
                    // as it was.
                    if (hasUserAdvanceSearchFilter){
                        CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                        if (advanceSearchFilterData != null){
                            advanceSearchFilterData.weightMassValue = userWeightMassValue;
                            advanceSearchFilterData.save();
                        }else {
                            customSearchFilterMetaData.weightMassValue = userWeightMassValue;
                            customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                            customSearchFilterMetaData.save();
                        }
                    }

                    updateCustomPoolData();
                    setBottomLayoutVisibleOrInvisible();
                }
            }
        });

        // Switching to pounds follows the same rules as the kilogram handler, with the toggle set
        // to 1.
        li_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs only when kilograms is active.
                if (weightMassButtonValue == 0) {
                    weightMassButtonValue = 1;
                    li_lb.setBackgroundResource(R.drawable.custom_trials_physical_golden_shape);
                    li_kg.setBackgroundResource(0);
                    tv_weightlb.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    tv_kg.setTextColor(ContextCompat.getColor(mContext, R.color.black));

                    tvWeightKgLb.setText(getResources().getString(R.string.LB));
                    userWeightMassValue = "lb";
                    SpecialityCategoryAdapter.getWeightMassValue(userWeightMassValue);
                    tvLeftWeightValue.setText(getResources().getString(R.string.leftWeightLbValue));
                    tvRightWeightValue.setText(getResources().getString(R.string.rightWeightLbValue));
                    // From here the pooling object holds "lb". A later weight drag overwrites this
                    // with "kg" on ACTION_UP when the advance search filter is off.
                    customTrialPoolingInformationMetaData.setWeightMassValue("lb");

                    if (hasUserAdvanceSearchFilter){
                        CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                        if (advanceSearchFilterData != null){
                            advanceSearchFilterData.weightMassValue = userWeightMassValue;
                            advanceSearchFilterData.save();
                        }else {
                            customSearchFilterMetaData.weightMassValue = userWeightMassValue;
                            customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                            customSearchFilterMetaData.save();
                        }
                    }

                    updateCustomPoolData();
                    setBottomLayoutVisibleOrInvisible();
                }
            }
        });

    }
}
