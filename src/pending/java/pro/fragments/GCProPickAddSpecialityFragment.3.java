package pro.fragments;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import networkCall.OnServiceResult;

import pro.adapter.SpecialityCategoryAdapter;
import pro.pojo.CustomTrialPoolingInformationMetaData;
import pro.views.WheelView;
import sellaRen.ProGlobalMethod;

public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult, AdapterView.OnItemClickListener, BottomSheetViewsCallBack {

    /**
     * These are static, so they are shared by every instance of this fragment and outlive any
     * single view.
     */
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;
    private static String selectedLevel;
    private static boolean hasUserAdvanceSearchFilter;
    private Context mContext;
    private String footSelectedValue, genderSelectedValue;
    private boolean maleSelected = false, femaleSelected = false,
            leftFootSelected = false, rightFootSelected = false;
    private ImageView iv_male,  iv_female, iv_left, iv_right;
    private TextView tvGenderReset;
    private String blankString = "";
    private RelativeLayout rlMinimumLevelAge;
    private String playerLevel;
    private CustomSearchFilterMetaData customSearchFilterMetaData;

    private void onPlayerLevelSelected(WheelView playeLevelWheelView) {
        playeLevelWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedLevel = item;

                // An empty wheel item is treated as "Any", so the switch below always sees a
                // non-empty label and "Any" maps to a blank level code.
                if (TextUtils.isEmpty(selectedLevel)) {
                    selectedLevel = "Any";
                }

                // Levels map to codes "1" to "4", with "Any" as blank. Each case also clears the
                // adapter's age range, so a range picked under one level never carries over to
                // another. A label matching no case leaves playerLevel at its previous value.
                switch (selectedLevel) {
                    case "Any":
                        playerLevel = blankString;
                        SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");
                        break;
                    case "Amateur":
                        playerLevel = "1";
                        SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");
                        break;

                    // The wheel item carries a leading asterisk, so this label must match the
                    // wheel text exactly; the asterisk is stripped only when passed to the adapter
                    // below.
                    case "*Professional":
                        playerLevel = "2";
                        SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");
                        break;
                    case "Semi-Pro":
                        playerLevel = "3";
                        SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");
                        break;
                    case "Youth":
                        playerLevel = "4";
                        SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");
                        break;
                }

                // Only the professional level shows the minimum-age row; every other level,
                // including "Any", hides it.
                if (selectedLevel.equalsIgnoreCase("*Professional")) {
                    rlMinimumLevelAge.setVisibility(View.VISIBLE);


                } else {
                    rlMinimumLevelAge.setVisibility(View.GONE);

                }

                if (selectedLevel.equalsIgnoreCase("*Professional")) {
                    // The adapter receives the label without the asterisk, while the level code
                    // stays "2".
                    SpecialityCategoryAdapter.getPlayLevelValue("Professional", playerLevel);

                } else {
                    SpecialityCategoryAdapter.getPlayLevelValue(selectedLevel, playerLevel);

                }

                customTrialPoolingInformationMetaData.setPlayerLevel(playerLevel);
                // The level is written to the local filter record only when the user has an
                // advance search filter. An existing record for this user is updated in place;
                // otherwise the fragment's own instance is given the user id and saved.
                if (hasUserAdvanceSearchFilter) {
                    CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                    if (customSearchFilterMetaData != null) {
                        customSearchFilterMetaData.playerLevelValue = playerLevel;
                        customSearchFilterMetaData.save();
                    } else {
                        GCProPickAddSpecialityFragment.this.customSearchFilterMetaData.playerLevelValue = playerLevel;
                        GCProPickAddSpecialityFragment.this.customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                        GCProPickAddSpecialityFragment.this.customSearchFilterMetaData.save();
                    }
                }
                // The bottom layout is refreshed after every selection change so it reflects the
                // new filter state.
                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });
    }

    private void specialityGenderData(View view) {


        iv_male = view.findViewById(R.id.iv_male);

        iv_female = view.findViewById(R.id.iv_female);

        iv_left = view.findViewById(R.id.iv_left);

        iv_right = view.findViewById(R.id.iv_right);

        tvGenderReset = view.findViewById(R.id.tvGenderReset);

        iv_male.setOnClickListener(view15 -> {


            boolean hasReset = false;
            if (!maleSelected) {
                iv_male.setImageResource(R.drawable.ic_male_gold);
                genderSelectedValue = "1";
                maleSelected = true;

                // When female is already on, selecting male stores the combined gender "1,2", and
                // the local filter value becomes "reset" instead of a gender name.
                if (femaleSelected && !hasReset) {
                    customTrialPoolingInformationMetaData.setGenderValue("1,2");
                    SpecialityCategoryAdapter.getGenderValue("1,2");
                    genderSelectedValue = "reset";
                } else {
                    customTrialPoolingInformationMetaData.setGenderValue("1");
                    SpecialityCategoryAdapter.getGenderValue(genderSelectedValue);
                    genderSelectedValue = "male";
                }

            } else {
                iv_male.setImageResource(R.drawable.ic_male_grey);
                // Clearing male leaves "reset" when an advance search filter exists and an empty
                // string otherwise. That value is only replaced if female is still selected.
                genderSelectedValue = (hasUserAdvanceSearchFilter) ? "reset" : "";
                maleSelected = false;

                // Female is still on, so gender narrows to "2" rather than clearing.
                if (femaleSelected && !hasReset) {
                    customTrialPoolingInformationMetaData.setGenderValue("2");
                    SpecialityCategoryAdapter.getGenderValue("2");
                    genderSelectedValue = "female";

                } else {

                    customTrialPoolingInformationMetaData.setGenderValue(genderSelectedValue);
                    SpecialityCategoryAdapter.getGenderValue(genderSelectedValue);
                    genderSelectedValue = genderSelectedValue;
                }

            }

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
            iv_male.startAnimation(animation);
            // The locally saved value is the label ("male", "female", "reset" or empty), not the
            // code sent to the model and adapter.
            saveGenderValueInLocal(genderSelectedValue);

            updateCustomPoolData();
            setGenderResetButtonVisibility(tvGenderReset);
            setBottomLayoutVisibleOrInvisible();

        });

        iv_female.setOnClickListener(view16 -> {
            boolean hasReset = false;

            if (!femaleSelected) {
                iv_female.setImageResource(R.drawable.ic_female_gold);
                genderSelectedValue = "2";
                femaleSelected = true;

                // Both genders selected gives "1,2"; the locally saved value is then "reset", as
                // in the male handler.
                if (femaleSelected && maleSelected && !hasReset) {

                    customTrialPoolingInformationMetaData.setGenderValue("1,2");
                    SpecialityCategoryAdapter.getGenderValue("1,2");
                    genderSelectedValue = "reset";

                } else {
                    customTrialPoolingInformationMetaData.setGenderValue("2");
                    SpecialityCategoryAdapter.getGenderValue(genderSelectedValue);
                    genderSelectedValue = "female";

                }

            } else {
                iv_female.setImageResource(R.drawable.ic_female_grey);

                //Gender value when both are unselected
                femaleSelected = false;

                genderSelectedValue = (hasUserAdvanceSearchFilter) ? "reset" : "";

                // With male still selected, deselecting female falls back to "1" and saves "male"
                // locally.
                if (hasReset || maleSelected) {

                    customTrialPoolingInformationMetaData.setGenderValue("1");
                    SpecialityCategoryAdapter.getGenderValue("1");
                    genderSelectedValue = "male";

                } else {

                    customTrialPoolingInformationMetaData.setGenderValue(genderSelectedValue);
                    SpecialityCategoryAdapter.getGenderValue(genderSelectedValue);
                    genderSelectedValue = genderSelectedValue;

                }
            }
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
            iv_female.startAnimation(animation);
            saveGenderValueInLocal(genderSelectedValue);

            updateCustomPoolData();
            setGenderResetButtonVisibility(tvGenderReset);
            setBottomLayoutVisibleOrInvisible();
        });

        iv_left.setOnClickListener(view17 -> {
            boolean hasReset = false;
            if (!leftFootSelected) {
                iv_left.setImageResource(R.drawable.ic_footleft_gold);
                footSelectedValue = "L";
                leftFootSelected = true;
                // Both feet selected gives "L,R". The model, adapter and local record all receive
                // the same combined value.
                if (leftFootSelected && rightFootSelected && !hasReset) {
                    customTrialPoolingInformationMetaData.setFootValue("L,R");
                    SpecialityCategoryAdapter.getFootValue("L,R");
                    saveFootDetailsValuesInLocal("L,R");

                } else {
                    customTrialPoolingInformationMetaData.setFootValue("L");
                    SpecialityCategoryAdapter.getFootValue(footSelectedValue);
                    saveFootDetailsValuesInLocal(footSelectedValue);
                }

            } else {
                iv_left.setImageResource(R.drawable.ic_footleft_grey);

                footSelectedValue = "";
                leftFootSelected = false;
                // Right foot is still on, so the foot value narrows to "R".
                if (rightFootSelected && !hasReset) {

                    customTrialPoolingInformationMetaData.setFootValue("R");
                    SpecialityCategoryAdapter.getFootValue("R");
                    footSelectedValue = "R";
                    saveFootDetailsValuesInLocal("R");

                } else {
                    customTrialPoolingInformationMetaData.setFootValue("");
                    SpecialityCategoryAdapter.getFootValue(footSelectedValue);
                    saveFootDetailsValuesInLocal(footSelectedValue);
                }
            }

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
            iv_left.startAnimation(animation);

            updateCustomPoolData();
            setGenderResetButtonVisibility(tvGenderReset);
            setBottomLayoutVisibleOrInvisible();
        });

        iv_right.setOnClickListener(view19 -> {
            boolean hasReset = false;
            if (!rightFootSelected) {
                iv_right.setImageResource(R.drawable.ic_footright_gold);
                rightFootSelected = true;

                footSelectedValue = "R";
                if (rightFootSelected && leftFootSelected && !hasReset) {
                    customTrialPoolingInformationMetaData.setFootValue("L,R");
                    SpecialityCategoryAdapter.getFootValue("L,R");
                    saveFootDetailsValuesInLocal("L,R");

                } else {
                    customTrialPoolingInformationMetaData.setFootValue("R");
                    SpecialityCategoryAdapter.getFootValue(footSelectedValue);
                    saveFootDetailsValuesInLocal(footSelectedValue);
                }

            } else {
                iv_right.setImageResource(R.drawable.ic_footright_grey);
                rightFootSelected = false;

                // The right-foot handler saves "reset" when clearing with an advance search
                // filter. The left-foot handler saves an empty string in the same case.
                footSelectedValue = (hasUserAdvanceSearchFilter) ? "reset" : "";

                if (hasReset || leftFootSelected) {
                    customTrialPoolingInformationMetaData.setFootValue("L");
                    SpecialityCategoryAdapter.getFootValue("L");
                    // Falling back to the left foot saves "left" locally under an advance search
                    // filter and "L" otherwise, while the model and adapter always get "L".
                    footSelectedValue = (hasUserAdvanceSearchFilter) ? "left" : "L";
                    saveFootDetailsValuesInLocal(footSelectedValue);

                } else {
                    customTrialPoolingInformationMetaData.setFootValue(footSelectedValue);
                    SpecialityCategoryAdapter.getFootValue(footSelectedValue);
                    saveFootDetailsValuesInLocal(footSelectedValue);
                }

            }

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
            iv_right.startAnimation(animation);
            updateCustomPoolData();
            setGenderResetButtonVisibility(tvGenderReset);
            setBottomLayoutVisibleOrInvisible();
        });
        // Reset clears the four icons and the saved local gender and foot values. It does not
        // change the selected flags, the model or the adapter.
        tvGenderReset.setOnClickListener(view1 -> {

            tvGenderReset.setVisibility(View.GONE);
            iv_male.setImageResource(R.drawable.ic_male_grey);
            iv_female.setImageResource(R.drawable.ic_female_grey);
            iv_left.setImageResource(R.drawable.ic_footleft_grey);
            iv_right.setImageResource(R.drawable.ic_footright_grey);

            String gender = "";

            saveGenderValueInLocal(gender);
            // The foot value is stored as the literal "reset", while gender is stored as an empty
            // string.
            saveFootDetailsValuesInLocal("reset");
            // This runs after the empty gender is saved, so the button stays hidden. It is only
            // reshown when a non-empty gender is stored.
            setGenderResetButtonVisibility(tvGenderReset);
            setBottomLayoutVisibleOrInvisible();

        });


    }

    /**
     * Shows the reset button only if this user's stored gender is non-empty. If no record exists,
     * the visibility is left as it was.
     */
    private void setGenderResetButtonVisibility(TextView tvGenderReset) {
        CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
        if (customSearchFilterMetaData != null) {
            if (customSearchFilterMetaData.genderValue != null && !customSearchFilterMetaData.genderValue.equalsIgnoreCase("")) {
                tvGenderReset.setVisibility(View.VISIBLE);
            } else {
                tvGenderReset.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Writes nothing unless the user has an advance search filter and the value is non-null. An
     * empty string is still written.
     */
    private void saveFootDetailsValuesInLocal(String footValue) {

        if (hasUserAdvanceSearchFilter) {
            if (footValue != null) {
                CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                if (customSearchFilterMetaData != null) {
                    customSearchFilterMetaData.footValue = footValue;
                    customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                    customSearchFilterMetaData.save();
                } else {
                    this.customSearchFilterMetaData.footValue = footValue;
                    this.customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                    this.customSearchFilterMetaData.save();
                }
            }
        }

    }

    /**
     * Unlike the foot save, this writes whether or not an advance search filter exists. Only a
     * null gender is skipped.
     */
    private void saveGenderValueInLocal(String gender) {

        if (gender != null) {
            CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
            if (customSearchFilterMetaData != null) {
                customSearchFilterMetaData.genderValue = gender;
                customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                customSearchFilterMetaData.save();
            } else {
                // With no stored record, the fragment-level instance is filled and saved. That
                // instance must be set before any click reaches here.
                this.customSearchFilterMetaData.genderValue = gender;
                this.customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                this.customSearchFilterMetaData.save();
            }
        }
    }


}
