package pro.fragments;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Adapters.AdvanceFilterCountryAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import com.talveRen.talveRen.activity.CustomSearchTeamClubScreen;
import com.talveRen.talveRen.dataset.Countrydataset;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;
import pro.pojo.CustomTrialPoolingInformationMetaData;
import pro.pojo.LoggedUserDetailsMetaData;
import sellaRen.ProGlobalMethod;

public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult, AdapterView.OnItemClickListener, BottomSheetViewsCallBack {

    /*  Custom Trial Pool Information MetaData  */
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;

    private ImageView ivClubCrossButton;
    private ImageView ivPassportCrossButton;
    private ImageView ivTeamCrossButton;

    private TextView tvSelectClubName;
    private RelativeLayout rlSelectedClubName;
    private TextView tvSelectPassportName;
    private RelativeLayout rlSelectedPassportName;
    private RelativeLayout rlSelectedTeamName;
    private TextView tvSelectTeamName;

    SharedprefStorage sharedprefStorage;

    private Context mContext;
    private CustomSearchFilterMetaData customSearchFilterMetaData;
    private AdvanceFilterCountryAdapter advanceFilterCountryAdapter;
    private String tempSelectedNationalityValues, selectedCountryId, selectedClubName, selectedTeamId;
    private CustomSearchTeamClubScreen customSearchTeamClubScreen;
    private boolean hasUserSelectedTeam;
    private String blankString = "";
    private String spaceString = " ";
    /**
     * These statics are shared by every instance of the fragment, so the most recently set values
     * apply to all of them.
     */
    private static boolean hasUserAdvanceSearchFilter;
    private static boolean isInScrolled;
    private static TextView tvPoolValue;
    ArrayList<Countrydataset> selectedCountryListData = new ArrayList<>();
    private static ImageView fabUploadButton;
    private boolean isPassportSelected = false;

    /**
     * Builds the request parameters for the pool count call. The basic trial filter and the
     * advanced people search send different key sets, and any other service type gets an empty
     * map.
     */
    private Map<String, String> createPayloadForPoolInformation(VolleyServiceType volleyServiceType) {
        Map<String, String> params = new HashMap<>();
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        switch (volleyServiceType) {
            case CustomPlayerPoolData:
                // The trial branch reads the static trial metadata and the first logged-in user
                // record, so both must be set up before this call. Null trial fields are sent as
                // empty strings.
                if (!hasUserAdvanceSearchFilter) {
                    params.put("access_token", loggedUserDetailsMetaDataList.get(0).userAcessToken);
                    params.put("user_id", loggedUserDetailsMetaDataList.get(0).userID);
                    params.put("action", "customTrialFilter");
                    params.put("request", "challenges");
                    params.put("challengeCustomAgerange", customTrialPoolingInformationMetaData.getAgeRange() != null ? customTrialPoolingInformationMetaData.getAgeRange() : blankString);
                    params.put("challengeCustomPlaylevel", customTrialPoolingInformationMetaData.getPlayerLevel() != null ? customTrialPoolingInformationMetaData.getPlayerLevel() : blankString);
                    params.put("challengeCustomGender", customTrialPoolingInformationMetaData.getGenderValue() != null ? customTrialPoolingInformationMetaData.getGenderValue() : blankString);
                    params.put("challengeCustomFoot", customTrialPoolingInformationMetaData.getFootValue() != null ? customTrialPoolingInformationMetaData.getFootValue() : blankString);
                    params.put("challengeCustomHeight", customTrialPoolingInformationMetaData.getHeightRangeValue() != null ? customTrialPoolingInformationMetaData.getHeightRangeValue() : blankString);
                    params.put("challengeCustomHeightMass", customTrialPoolingInformationMetaData.getHeightMassValue() != null ? customTrialPoolingInformationMetaData.getHeightMassValue() : blankString);
                    params.put("challengeCustomWeight", customTrialPoolingInformationMetaData.getWeightRangeValue() != null ? customTrialPoolingInformationMetaData.getWeightRangeValue() : blankString);
                    params.put("challengeCustomWeightMass", customTrialPoolingInformationMetaData.getWeightMassValue() != null ? customTrialPoolingInformationMetaData.getWeightMassValue() : blankString);
                    params.put("challengeCustomPosition", customTrialPoolingInformationMetaData.getPositionValue() != null ? customTrialPoolingInformationMetaData.getPositionValue() : blankString);
                    params.put("challengeCustomLocationCountry", customTrialPoolingInformationMetaData.getLocationValue() != null ? customTrialPoolingInformationMetaData.getLocationValue() : blankString);
                    params.put("challengeCustomLocationCity", customTrialPoolingInformationMetaData.getCityValue() != null ? customTrialPoolingInformationMetaData.getCityValue() : blankString);
                    params.put("challengeCustomLocationZipcode", customTrialPoolingInformationMetaData.getZipCodeValue() != null ? customTrialPoolingInformationMetaData.getZipCodeValue() : blankString);
                    params.put("challengeCustomLocationNationality", customTrialPoolingInformationMetaData.getNationalityValue() != null ? customTrialPoolingInformationMetaData.getNationalityValue() : blankString);
                } else {
                    // The advanced branch assumes a saved filter row exists for the current user,
                    // because every field below is read from it.
                    CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                    params.put("request_type", "people");
                    params.put("request", "search");
                    params.put("user_id", ProGlobalMethod.getUserID());
                    params.put("access_token", ProGlobalMethod.getUserAccessToken());

                    // A stored value of "reset", in any letter case, means the filter was cleared,
                    // and it is sent the same as a missing value: an empty string.
                    if (customSearchFilterMetaData.heightRangeValue != null && !customSearchFilterMetaData.heightRangeValue.equalsIgnoreCase("reset")) {
                        params.put("height", customSearchFilterMetaData.heightRangeValue);
                    } else {
                        params.put("height", "");
                    }
                    if (customSearchFilterMetaData.heightMassValue != null && !customSearchFilterMetaData.heightMassValue.equalsIgnoreCase("reset")) {
                        params.put("height_mass", customSearchFilterMetaData.heightMassValue);
                    } else if (customSearchFilterMetaData.heightRangeValue != null && !customSearchFilterMetaData.heightRangeValue.equalsIgnoreCase("reset")) {
                        params.put("height_mass", "cm");
                    } else {
                        params.put("height_mass", "");
                    }
                    if (customSearchFilterMetaData.heightMassValue != null && !customSearchFilterMetaData.heightMassValue.equalsIgnoreCase("reset")) {
                        params.put("height_mass", customSearchFilterMetaData.heightMassValue);
                    } else if (customSearchFilterMetaData.heightRangeValue != null && !customSearchFilterMetaData.heightRangeValue.equalsIgnoreCase("reset")) {
                        params.put("height_mass", "cm");
                    } else {
                        params.put("height_mass", "");
                    }
                    if (customSearchFilterMetaData.weightRangeValue != null && !customSearchFilterMetaData.weightRangeValue.equalsIgnoreCase("reset")) {
                        params.put("weight", customSearchFilterMetaData.weightRangeValue);
                    } else {
                        params.put("weight", "");
                    }
                    if (customSearchFilterMetaData.weightMassValue != null && !customSearchFilterMetaData.weightMassValue.equalsIgnoreCase("reset")) {
                        params.put("weight_mass", customSearchFilterMetaData.weightMassValue);
                    } else if (customSearchFilterMetaData.weightRangeValue != null && !customSearchFilterMetaData.weightRangeValue.equalsIgnoreCase("reset")) {
                        params.put("weight_mass", "kg");
                    } else {
                        params.put("weight_mass", "");
                    }
                    if (customSearchFilterMetaData.footValue != null && !customSearchFilterMetaData.footValue.equalsIgnoreCase("reset")) {
                        params.put("mainfoot", customSearchFilterMetaData.footValue);
                    } else {
                        params.put("mainfoot", "");
                    }
                    if (customSearchFilterMetaData.genderValue != null && !customSearchFilterMetaData.genderValue.equalsIgnoreCase("reset")) {
                        params.put("gender", customSearchFilterMetaData.genderValue);
                    } else {
                        params.put("gender", "");
                    }
                    if (customSearchFilterMetaData.minAgeRangeValue != null && !customSearchFilterMetaData.minAgeRangeValue.equalsIgnoreCase("reset")) {
                        params.put("ageMin", customSearchFilterMetaData.minAgeRangeValue);
                    } else {
                        params.put("ageMin", "");
                    }
                    if (customSearchFilterMetaData.maxAgeRangeValue != null && !customSearchFilterMetaData.maxAgeRangeValue.equalsIgnoreCase("reset")) {
                        params.put("ageMax", customSearchFilterMetaData.maxAgeRangeValue);
                    } else {
                        params.put("ageMax", "");
                    }
                    if (customSearchFilterMetaData.nationalityValue != null && !customSearchFilterMetaData.nationalityValue.equalsIgnoreCase("reset")) {
                        params.put("country", customSearchFilterMetaData.nationalityValue);
                    } else {
                        params.put("country", "");
                    }
                    params.put("agent", "");

                    if (customSearchFilterMetaData.positionValue != null && !customSearchFilterMetaData.positionValue.equalsIgnoreCase("reset")) {
                        params.put("position", customSearchFilterMetaData.positionValue);
                    } else {
                        params.put("position", "");
                    }
                    // Team, club and passport come from shared preferences rather than the filter
                    // row. An empty stored value is treated the same as an absent one.
                    if (sharedprefStorage.loadPreferences("TeamId") != null && !sharedprefStorage.loadPreferences("TeamId").equalsIgnoreCase("")) {
                        params.put("team", sharedprefStorage.loadPreferences("TeamId"));
                    } else {
                        params.put("team", "");
                    }
                    if (sharedprefStorage.loadPreferences("ClubName") != null && !sharedprefStorage.loadPreferences("ClubName").equalsIgnoreCase("")) {
                        params.put("club", sharedprefStorage.loadPreferences("ClubName"));
                    } else {
                        params.put("club", "");
                    }

                    if (sharedprefStorage.loadPreferences("PassportId") != null && !sharedprefStorage.loadPreferences("PassportId").equalsIgnoreCase("")) {
                        params.put("passport", sharedprefStorage.loadPreferences("PassportId"));
                    } else {
                        params.put("passport", "");
                    }

                    params.put("keyword", "");
                    params.put("zipcode", "");
                    params.put("city", "");
                    params.put("isVerified", "");
                    // This fixed window asks for the first page of ten, and getCount set to "1"
                    // asks for the total count that the parser reads.
                    params.put("max", "10");
                    params.put("min", "0");
                    params.put("getCount", "1");


                    if (customSearchFilterMetaData.playerLevelValue != null && !customSearchFilterMetaData.playerLevelValue.equalsIgnoreCase("reset")) {
                        params.put("levelOfPlay", customSearchFilterMetaData.playerLevelValue);

                    } else {
                        params.put("levelOfPlay", "");
                    }
                }
                break;
            default:
                break;
        }
        return params;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            case CustomPlayerPoolData:
                parseJsonPoolInformation(response.trim());
                break;
            default:
                break;
        }
    }

    /**
     * Shows the pool size text and, in the trial flow only, enables or greys out the upload
     * button. The count is read from the top level in the trial flow and from the "data" object in
     * the advanced search.
     */
    private void parseJsonPoolInformation(String response) {
        int poolSize=0;
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            // Any status other than 1 is shown the same as an empty pool.
            if (jsonObject.getInt("status") == 1) {
                if (!hasUserAdvanceSearchFilter) {
                     poolSize = jsonObject.getInt("count");
                }else{
                    JSONObject jsonObject1=jsonObject.getJSONObject("data");
                    poolSize=jsonObject1.getInt("count");
                }
                System.out.println("PoolSize Value????" + poolSize);
                // Zero is the only case that makes the label visible. The other branches assume it
                // is already showing.
                if (poolSize == 0) {
                    tvPoolValue.setVisibility(View.VISIBLE);
                    tvPoolValue.setText(mContext.getResources().getString(R.string.NoPlayersPool));
                    tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
                    // In the advanced search the upload button is never touched, and the text
                    // colour is white instead of green.
                    if (!hasUserAdvanceSearchFilter) {
                        fabUploadButton.setImageResource(R.drawable.btn_upload_gray);
                        fabUploadButton.setClickable(false);
                    }
                } else if (poolSize == 1) {
                    tvPoolValue.setText(mContext.getResources().getString(R.string.OnePlayersPool));
                    if (!hasUserAdvanceSearchFilter) {
                        fabUploadButton.setImageResource(R.drawable.btn_upload_gold);
                        fabUploadButton.setClickable(true);
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } else if (poolSize > 1 && poolSize <= 99) {
                    String playerString = mContext.getResources().getString(R.string.PlayersPool);
                    playerString = poolSize + spaceString + playerString;
                    tvPoolValue.setText(playerString);
                    if (!hasUserAdvanceSearchFilter) {
                        fabUploadButton.setImageResource(R.drawable.btn_upload_gold);
                        fabUploadButton.setClickable(true);
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } else if (poolSize == 100) {
                    tvPoolValue.setText(mContext.getResources().getString(R.string.HundredPlayersPool));
                    if (!hasUserAdvanceSearchFilter) {
                        fabUploadButton.setImageResource(R.drawable.btn_upload_gold);
                        fabUploadButton.setClickable(true);
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } else if (poolSize > 100 && poolSize < 1000) {
                    tvPoolValue.setText(mContext.getResources().getString(R.string.HundredsPlayersPool));
                    if (!hasUserAdvanceSearchFilter) {
                        fabUploadButton.setImageResource(R.drawable.btn_upload_gold);
                        fabUploadButton.setClickable(true);
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                        fabUploadButton.setVisibility(View.VISIBLE);
                    } else {
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } else if (poolSize == 1000) {
                    tvPoolValue.setText(mContext.getResources().getString(R.string.ThousandPlayersPool));
                    if (!hasUserAdvanceSearchFilter) {
                        fabUploadButton.setImageResource(R.drawable.btn_upload_gold);
                        fabUploadButton.setClickable(true);
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } else {
                    tvPoolValue.setText(mContext.getResources().getString(R.string.ThousandsPlayersPool));
                    if (!hasUserAdvanceSearchFilter) {
                        fabUploadButton.setImageResource(R.drawable.btn_upload_gold);
                        fabUploadButton.setClickable(true);
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.GreenTopBar));
                    } else {
                        tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                }
            } else {
                tvPoolValue.setText(mContext.getResources().getString(R.string.NoPlayersPool));
                tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
                if (!hasUserAdvanceSearchFilter) {
                    fabUploadButton.setImageResource(R.drawable.btn_upload_gray);
                    fabUploadButton.setClickable(false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    // Formats a height in inches as feet followed by the remaining inches after the point
    private String getFormattedValue(int value) {
        String height = "";
        float factor = value / 12;
        float inch = value % 12f;
        // Two-digit inches go into the second and third decimal places, so 70 inches becomes 5 +
        // 10/100 = 5.10 rather than 6.0.
        if (inch >= 10.0f) {
            factor = (factor + (inch / 100f));
        } else {
            // One-digit inches take a single decimal place, so 65 inches becomes 5 + 5/10 = 5.5.
            factor = (factor + (inch / 10f));
        }
        DecimalFormat decimalFormat;
        // The pattern width follows the inch digit count so that a trailing zero is kept: 70
        // formats as "5.10", not "5.1", which would read as one inch.
        if (inch < 10.0f) {
            decimalFormat = new DecimalFormat("#.0");
        } else {
            decimalFormat = new DecimalFormat("#.00");
        }
        height = decimalFormat.format(factor);
        return height;

    }


    /**
     * Only records the scroll state in a static field, so it is shared across every instance of
     * this fragment.
     */
    public static void isInScrollMode(boolean scrollMode) {
        isInScrolled = scrollMode;
        System.out.println("OnCustom Trial card " + isInScrolled);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a tap on the cross icon removes a country. Taps anywhere else in the row are
        // ignored.
        if(view.getId()== R.id.ivCross) {
            if (selectedCountryListData != null) {
                // The id is read before the removal, because the index then points at the next
                // entry.
                String value = selectedCountryListData.get(position).getCountryId();
                selectedCountryListData.remove(position);
                advanceFilterCountryAdapter.notifyItemRemoved(position);
                // Removing the last country stores "reset", so the nationality filter is cleared
                // in the next request instead of being sent as an empty list.
                if (selectedCountryListData.size() == 0) {
                    CustomSearchFilterMetaData customSearchFilterMetaData1 = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                    if (customSearchFilterMetaData1 != null) {
                        customSearchFilterMetaData1.nationalityValue = "reset";
                        customSearchFilterMetaData1.userId = ProGlobalMethod.getUserID();
                        customSearchFilterMetaData1.save();
                    }
                    setBottomLayoutVisibleOrInvisible();
                    updateCustomPoolData();
                } else {
                    // Re-saves the remaining ids so that the next pool request uses the reduced
                    // nationality list.
                    tempSelectedNationalityValues = getSelectedCountryDetails(selectedCountryListData, value);
                    setBottomLayoutVisibleOrInvisible();
                    updateCustomPoolData();
                }

            }
        }
    }

    /**
     * Builds a comma-separated list of the remaining country ids, stores it as the saved
     * nationality filter and returns it.
     */
    private String getSelectedCountryDetails(ArrayList<Countrydataset> countrydatasets, String string) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < countrydatasets.size(); i++) {
            strings.add(countrydatasets.get(i).getCountryId());
        }
        // ArrayList.toString gives "[a, b]", and the substring below strips the brackets to leave
        // "a, b". An empty list gives "[]", which becomes an empty string.
        String result = strings.toString();
        tempSelectedNationalityValues = result;
        tempSelectedNationalityValues = tempSelectedNationalityValues.substring(1, tempSelectedNationalityValues.length() - 1);
        // The joined ids are saved only when a stored filter row exists for the current user.
        // Otherwise only the returned value changes.
        CustomSearchFilterMetaData customSearchFilterMetaData1 = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
        if (customSearchFilterMetaData1 != null) {
            customSearchFilterMetaData1.nationalityValue = tempSelectedNationalityValues;
            customSearchFilterMetaData1.userId = ProGlobalMethod.getUserID();
            customSearchFilterMetaData1.save();
        }
        return tempSelectedNationalityValues;
    }


    @Override
    public void onViewsClicked(View view) {

    }

    /**
     * A single selection callback serves passport, team and club. The flags choose which one is
     * meant, and passport is checked first.
     */
    @Override
    public void onSelectedClubName(String clubName, String clubId) {
        CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
        // When no saved filter row exists, the field instance gets an empty player level and is
        // saved, so that the filter row exists for later reads.
        if (customSearchFilterMetaData == null) {
            this.customSearchFilterMetaData.playerLevelValue = "";
            this.customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
            this.customSearchFilterMetaData.save();
        }
        // The passport flag is cleared here, so the next selection goes to team or club unless the
        // flag is set again. Unlike team and club, this branch does not refresh the pool by
        // itself; the refresh comes from the calls after the branches.
        if (isPassportSelected) {
            tvSelectPassportName.setText(clubName);
            rlSelectedPassportName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.golden_shape));
            ivPassportCrossButton.setVisibility(View.VISIBLE);
            selectedCountryId = clubId;
            isPassportSelected = false;
            // The id is stored in preferences because the advanced request builder reads the
            // passport, team and club values from there.
            sharedprefStorage.savePreferences("PassportId", clubId);
        } else if (hasUserSelectedTeam) {
            selectedTeamId = clubId;
            tvSelectTeamName.setText(clubName);
            rlSelectedTeamName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.golden_shape));
            ivTeamCrossButton.setVisibility(View.VISIBLE);
            sharedprefStorage.savePreferences("TeamId", clubId);
            updateCustomPoolData();
        } else {
            selectedClubName = clubName;
            tvSelectClubName.setText(clubName);
            rlSelectedClubName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.golden_shape));
            ivClubCrossButton.setVisibility(View.VISIBLE);
            // For clubs the name is stored rather than the id, because the request sends the club
            // by name.
            sharedprefStorage.savePreferences("ClubName", selectedClubName);
            updateCustomPoolData();
        }
        setBottomLayoutVisibleOrInvisible();
        updateCustomPoolData();
        // The picker is dismissed only after the choice has been stored, so the next request
        // already sees the new value.
        customSearchTeamClubScreen.dismiss();
    }


    @Override
    public void onError(VolleyError volleyError) {

    }
}
