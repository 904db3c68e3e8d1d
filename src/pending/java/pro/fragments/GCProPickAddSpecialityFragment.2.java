package pro.fragments;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.appyvet.rangebar.RangeBar;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import com.talveRen.talveRen.activity.CustomSearchTeamClubScreen;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.util.Objects;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.adapter.SpecialityCategoryAdapter;
import pro.pojo.CustomTrialPoolingInformationMetaData;
import pro.views.WheelView;
import sellaRen.ProGlobalMethod;

public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult, AdapterView.OnItemClickListener, BottomSheetViewsCallBack {


    private LinearLayout parentLayout;
    private EditText etSelectLocationCity, etSelectLocationZipCode;
    private View ageGroupViews;
    private String leftPinValue, rightPinValue;
    private int rightPinIndexValue, leftPinIndexValue;
    /**
     * This field and tvPoolValue are static, so they are shared by every instance of this
     * fragment, and a view held here lives on after the fragment's view is destroyed.
     */
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;
    private String tvAgeRangeValue;
    private Context mContext;
    private View leftView, rightView,locationLeftView,locationRightView;
    private ImageView ivCountryName, ivDefaultFlag, ivCross, ivLocation, ivLocationCross,ivTeamCrossButton;
    private static TextView tvPoolValue;
    private boolean hasUserSelectedTeam;
    private RelativeLayout rlCountryName, selectedCountry, rlMinimumLevelAge, rlSelectLocationCountry,
            rlSelectLocationCity,rlSelectedTeamName, rlSelectLocationZipCode;
    private View nationalityViews;
    private RecyclerView rvCountries;
    private TextView tvSelectCountry, tvSelectLocationCountry,tvSelectTeamName;
    private WheelView countryDetailsWheelView, locationDetailsWheelView;
    private boolean isAlreadyHaveSeenCard;
    /**
     * Static, so this flag is shared by all instances. It picks the advance-search layouts instead
     * of the speciality ones.
     */
    private static boolean hasUserAdvanceSearchFilter;
    private CustomSearchTeamClubScreen customSearchTeamClubScreen;
    private TextView tvReset, tvLeftRangeValue, tvRightRangeValue;

    private CustomSearchFilterMetaData customSearchFilterMetaData;
    GlobalApplication globalApplication;
    SharedprefStorage sharedprefStorage;

    /**
     * Adds the team row at the top of parentLayout. It reuses the country filter layout and
     * changes its labels to "Team". hasUserSelectedTeam is set as soon as the row is built, before
     * any team is picked.
     */
    private void setTeamDetails()
    {
        hasUserSelectedTeam =  true;
        View typeView = getLayoutInflater().inflate(R.layout.layout_country_advance_filter,parentLayout,false);
        parentLayout.addView(typeView,0);
        rlSelectedTeamName = typeView.findViewById(R.id.rlSelectCountry);
        tvSelectTeamName = typeView.findViewById(R.id.tvSelectCountry);
        ivTeamCrossButton = typeView.findViewById(R.id.ivCross);
        TextView tvCountryName = typeView.findViewById(R.id.tvCountry);

        tvSelectTeamName.setText(getResources().getString(R.string.SelectTeam));
        tvCountryName.setText(getResources().getString(R.string.Team));
        rlSelectedTeamName.setOnClickListener(view ->{
            customSearchTeamClubScreen = new CustomSearchTeamClubScreen();
            customSearchTeamClubScreen.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(),customSearchTeamClubScreen.getTag());
            // The listener is set after show(); this fragment gets the team choice back through
            // BottomSheetViewsCallBack, with 1 as the mode argument.
            customSearchTeamClubScreen.setListener(GCProPickAddSpecialityFragment.this,1,null);
        });
        ivTeamCrossButton.setOnClickListener(view ->
        {
            // A "reset" row is written only when this user has no stored filter yet, so later
            // reads find a row; an existing row is left as it is.
            if(CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID()) == null)
            {
                customSearchFilterMetaData.playerLevelValue = "reset";
                customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                customSearchFilterMetaData.save();
            }
            // Clearing the team keeps the "TeamId" key in shared preferences with an empty value
            // rather than removing it.
            sharedprefStorage.savePreferences("TeamId","");
            rlSelectedTeamName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
            tvSelectTeamName.setText(getResources().getString(R.string.SelectTeam));
            ivTeamCrossButton.setVisibility(View.GONE);
            setBottomLayoutVisibleOrInvisible();
            updateCustomPoolData();
        });
    }
    /**
     * The advance-search layout is used when hasUserAdvanceSearchFilter is set, otherwise the
     * speciality layout. Like every section here, it is inserted at index 0, so the section added
     * last appears first.
     */
    private void setPlayerPositionDetails() {
        View playerPositionViews;
        if ((hasUserAdvanceSearchFilter)) {
          playerPositionViews = getLayoutInflater().inflate(R.layout.layout_custom_search_player_position, parentLayout, false);
        } else {
          playerPositionViews = getLayoutInflater().inflate(R.layout.layout_pro_speciality_playerposition, parentLayout, false);
        }
        parentLayout.addView(playerPositionViews, 0);
        specialityPlayerPositionData(playerPositionViews);
    }

    /**
     * Sets the adapter defaults to kg and cm units, with height 0–214 and weight 0–300, written as
     * "min,max".
     */
    private void setHeightWeightDetails() {
        View heightWeightViews;

            heightWeightViews = getLayoutInflater().inflate(R.layout.layout_pro_speciality_heightweight, parentLayout, false);
          parentLayout.addView(heightWeightViews, 0);
            specialityHeightWeightData(heightWeightViews);
          SpecialityCategoryAdapter.getWeightMassValue("kg");
          SpecialityCategoryAdapter.getHeightMassValue("cm");
          SpecialityCategoryAdapter.getHeightRangeBarValue("0,214");
          SpecialityCategoryAdapter.getWeightRangeBarValue("0,300");

    }

    /**
     * View references are looked up before adding to parentLayout and before the selection
     * handlers run, since those handlers use these fields.
     */
    private void setLocationDetails() {
        View locationViews;
        locationViews = getLayoutInflater().inflate(R.layout.layout_pro_speciality_location, parentLayout, false);
        rlSelectLocationCountry = locationViews.findViewById(R.id.rlSelectLocationCountry);
        rlSelectLocationCity = locationViews.findViewById(R.id.rlSelectLocationCity);
        rlSelectLocationZipCode = locationViews.findViewById(R.id.rlSelectLocationZipCode);
        locationDetailsWheelView = locationViews.findViewById(R.id.locationDetailsWheelView);
        ivLocation = locationViews.findViewById(R.id.ivLocation);
        ivLocationCross = locationViews.findViewById(R.id.ivLocationCross);
        tvSelectLocationCountry = locationViews.findViewById(R.id.tvSelectLocationCountry);
        locationLeftView = locationViews.findViewById(R.id.locationLeftView);
        locationRightView = locationViews.findViewById(R.id.locationRightView);
        etSelectLocationCity = locationViews.findViewById(R.id.etSelectLocationCity);
        etSelectLocationZipCode = locationViews.findViewById(R.id.etSelectLocationZipCode);
        parentLayout.addView(locationViews, 0);
        onLocationSelected();
        specialityLocationData();
    }

    /**
     * Only the advance layout sets rvCountries and only the speciality layout sets rlCountryName,
     * so the other field stays as it was. isAlreadyHaveSeenCard is set only after the handlers are
     * wired.
     */
    private void setNationalityDetails() {

        if (hasUserAdvanceSearchFilter) {
                nationalityViews = getLayoutInflater().inflate(R.layout.layout_country_advance_filter, parentLayout, false);
                rvCountries = nationalityViews.findViewById(R.id.rvCountries);
        } else {
            nationalityViews = getLayoutInflater().inflate(R.layout.layout_pro_speciality_nationaility, parentLayout, false);
            rlCountryName = nationalityViews.findViewById(R.id.rlCountryName);
        }
        parentLayout.addView(nationalityViews, 0);
        selectedCountry = nationalityViews.findViewById(R.id.rlSelectCountry);
        countryDetailsWheelView = nationalityViews.findViewById(R.id.CountryDetailsWheelView);
        ivDefaultFlag = nationalityViews.findViewById(R.id.ivDefaultFlag);
        ivCountryName = nationalityViews.findViewById(R.id.ivCountryName);
        tvSelectCountry = nationalityViews.findViewById(R.id.tvSelectCountry);
        ivCross = nationalityViews.findViewById(R.id.ivCross);
        leftView = nationalityViews.findViewById(R.id.leftView);
        rightView = nationalityViews.findViewById(R.id.rightView);
        onNationalitySelected();
        specialityNationalityData();
        isAlreadyHaveSeenCard  = true;
    }

    private void setGenderDetails() {
        View genderViews = getLayoutInflater().inflate(R.layout.layout_pro_speciality_genderfoot, parentLayout, false);
        parentLayout.addView(genderViews, 0);
        specialityGenderData(genderViews);
    }

    private void setLevelOfPlayDetails() {
        View levelOfPlayViews;
        levelOfPlayViews = getLayoutInflater().inflate(R.layout.layout_pro_speciality_level_play, parentLayout, false);
        WheelView playerLevelWheelView = levelOfPlayViews.findViewById(R.id.datePickerWheelView);
        rlMinimumLevelAge = levelOfPlayViews.findViewById(R.id.rlMinimumLevelAge);
        parentLayout.addView(levelOfPlayViews, 0);
        // An offset of 1 shows one item above and below the selected one in the wheel.
        playerLevelWheelView.setOffset(1);
        playerLevelWheelView.setItems(ProGlobalMethod.getPlayerItmes());
        onPlayerLevelSelected(playerLevelWheelView);

    }

    private void setAgeGroupDetails() {
        ageGroupViews = getLayoutInflater().inflate(R.layout.age_range_selection, parentLayout, false);
        parentLayout.addView(ageGroupViews, 0);

        TextView btnReset = ageGroupViews.findViewById(R.id.btn_continue);
        TextView tvReset = ageGroupViews.findViewById(R.id.tvReset);
        TextView tvField = ageGroupViews.findViewById(R.id.tv_field);
        tvRightRangeValue = ageGroupViews.findViewById(R.id.tvRightRangeValue);
        tvLeftRangeValue = ageGroupViews.findViewById(R.id.tvLeftRangeValue);
        View rangeLineView = ageGroupViews.findViewById(R.id.vi_range);
        RangeBar rangeBar = ageGroupViews.findViewById(R.id.rangebar);
        RelativeLayout rlMinimumAge = ageGroupViews.findViewById(R.id.rlMinimumAge);
        rangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));
        rangeBar.setAlpha(1);
        rangeBar.setScrollbarFadingEnabled(true);
        rangeBar.setPinRadius(30);
        rangeBar.setTemporaryPins(true);
        leftPinValue = rangeBar.getLeftPinValue();
        rightPinValue = rangeBar.getRightPinValue();
        // This fires on every pin move. It updates the in-memory values and the pooling metadata
        // at once, but nothing is saved here; saving waits for ACTION_UP.
        rangeBar.setOnRangeBarChangeListener((rangeBar1, leftPinIndex, rightPinExclude, leftPinValueInt, rightPinValueInt) ->
        {

            rangeBar1.setConnectingLineColor(getResources().getColor(R.color.colorAccent));
            rangeBar1.setTemporaryPins(false);
            tvReset.setVisibility(View.VISIBLE);
            leftPinValue = leftPinValueInt;
            rightPinValue = rightPinValueInt;
            leftPinIndexValue = leftPinIndex;
            rightPinIndexValue = rightPinExclude;
            SpecialityCategoryAdapter.getAgeRangeValue(leftPinValue + "," + rightPinValue);
            SpecialityCategoryAdapter.getAgeRangeLeftRightValue(leftPinValue, rightPinValue);
            // Age range is kept as "left,right" pin values, e.g. pins at 8 and 15 give "8,15".
            tvAgeRangeValue = leftPinValue + "," + rightPinValue;
            customTrialPoolingInformationMetaData.setAgeRange(tvAgeRangeValue);

        });

        // Filter values are saved and the pool count refreshed only when the finger lifts, not on
        // every pin move, so a drag causes one save and one network call. Returning false lets the
        // RangeBar still handle the touch itself.
        rangeBar.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                /*Store data and update Pool Data*/
                CustomSearchFilterMetaData customSearchFilterMetaData1 = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                // When a stored filter row exists for the user it is updated; otherwise the field
                // instance gets the values and is saved, so there is one row per user id.
                if (customSearchFilterMetaData1 != null) {
                    customSearchFilterMetaData1.minAgeRangeValue = leftPinValue;
                    customSearchFilterMetaData1.maxAgeRangeValue = rightPinValue;
                    customSearchFilterMetaData1.userId = ProGlobalMethod.getUserID();
                    customSearchFilterMetaData1.save();
                } else
                        {
                            customSearchFilterMetaData.minAgeRangeValue = leftPinValue;
                            customSearchFilterMetaData.maxAgeRangeValue = rightPinValue;
                            customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                            customSearchFilterMetaData.save();
                }

                // The pool refresh is a network call, so without a connection only the alert
                // shows. The filter values above are already saved either way.
                if (globalApplication.haveNetworkConnection(mContext)) {
                    customTrialPoolingInformationMetaData.setAgeRange(tvAgeRangeValue);

                    updateCustomPoolData();
                } else
                    {
                        globalApplication.Networkalertmessage(mContext);
                }
                setBottomLayoutVisibleOrInvisible();
            }
            return false;
        });
        btnReset.setVisibility(View.INVISIBLE);
        rangeLineView.setVisibility(View.INVISIBLE);
        tvField.setText(getResources().getString(R.string.CardAgeGroup));
        btnReset.setText(getResources().getString(R.string.Reset));

        SpecialityCategoryAdapter.getLevelOfPlayValueInAgeSection(rangeBar, tvRightRangeValue, tvLeftRangeValue, rlMinimumAge, tvReset);
       // This click happens before the listener below is set, so it runs whatever listener
       // SpecialityCategoryAdapter.getLevelOfPlayValueInAgeSection put on tvReset, not the reset
       // logic defined next.
       tvReset.performClick();
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the left pin index picks the reset range: below 17 the bar goes back to
                // 6–24, otherwise to 17–24. The index is the one last stored by the change
                // listener, so before any drag it is 0 and the wider range applies.
                if (leftPinIndexValue < 17) {
                    rangeBar.setTickStart(6.0f);
                    rangeBar.setTickEnd(24.0f);
                    rangeBar.setPinRadius(30.0f);
                    rangeBar.setLeft(6);
                    rangeBar.setRight(24);
                    rangeBar.setRangePinsByValue(6.0f, 24.0f);
                    rangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));
                    rangeBar.setBarColor(getResources().getColor(R.color.lightGray));
                    rangeBar.setTemporaryPins(true);
                    rangeBar.setBarWeight(7.0f);
                } else {
                    rangeBar.setTickStart(17.0f);
                    rangeBar.setTickEnd(24.0f);
                    rangeBar.setPinRadius(30.0f);
                    rangeBar.setLeft(17);
                    rangeBar.setRight(24);
                    rangeBar.setRangePinsByValue(17.0f, 24.0f);
                    rangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));
                    rangeBar.setBarColor(getResources().getColor(R.color.lightGray));
                    rangeBar.setTemporaryPins(true);
                    rangeBar.setBarWeight(7.0f);
                }
                tvReset.setVisibility(View.GONE);
                // Empty strings clear the left/right age values kept by the adapter.
                SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");

                CustomSearchFilterMetaData customSearchFilterMetaData1 = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                if (customSearchFilterMetaData1 != null)
                {
                    // The string "reset" is stored in place of a range to mark the age filter as
                    // cleared rather than deleting the row.
                    customSearchFilterMetaData1.minAgeRangeValue = "reset";
                    customSearchFilterMetaData1.maxAgeRangeValue = "reset";
                    customSearchFilterMetaData1.userId = ProGlobalMethod.getUserID();
                    customSearchFilterMetaData1.save();
                } else
                {
                    customSearchFilterMetaData.minAgeRangeValue = "reset";
                    customSearchFilterMetaData.maxAgeRangeValue = "reset";
                    customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                    customSearchFilterMetaData.save();
                }
                updateCustomPoolData();
                setBottomLayoutVisibleOrInvisible();
            }
        });

    }
    /**
     * The request starts first, then the pool label shows "Updating" until the result arrives. Its
     * color depends on the layout in use: green for the normal screen, white for the
     * advance-search one.
     */
    private void updateCustomPoolData() {
        initNetworkCallForPoolInformation(VolleyServiceType.CustomPlayerPoolData);
        tvPoolValue.setText(getResources().getString(R.string.Updating));
        if (!hasUserAdvanceSearchFilter) {
            tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
        } else {
            tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is kept as the context; it is used for drawables, colors and the
        // network check.
        mContext = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
