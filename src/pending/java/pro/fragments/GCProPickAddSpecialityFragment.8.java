package pro.fragments;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import com.talveRen.talveRen.dataset.Countrydataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import java.util.ArrayList;
import java.util.List;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.adapter.SpecialityCategoryAdapter;
import pro.pojo.CustomTrialPoolingInformationMetaData;
import pro.views.WheelView;
import sellaRen.ProGlobalMethod;

public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult, AdapterView.OnItemClickListener, BottomSheetViewsCallBack {

    /**
     * Static, so it is shared by every instance of this fragment and outlives a single view.
     */
    private static RelativeLayout rlResetFilter;

    private RelativeLayout selectedCountry;
    Countrydataset countrydataset;
    private Context mContext;
    private ImageView ivCountryName,ivCross, ivDefaultFlag;
    private TextView tvSelectCountry;
    private WheelView countryDetailsWheelView;
    private int countrySelected = 0;
    private List<CountryMetadata> countryArrayList = new ArrayList<>();
    private String selectedNationality;
    private View leftView, rightView;
    /**
     * Static flag. True switches the fragment to the advanced-search behaviour, where selections
     * build filter data instead of updating the pool data directly.
     */
    private static boolean hasUserAdvanceSearchFilter;
    private String NationalityCountryId;
    private ImageView ivLocationCross;
    private TextView tvSelectLocationCountry;
    private ImageView ivLocation;
    private CustomSearchFilterMetaData customSearchFilterMetaData;
    SharedprefStorage sharedprefStorage;
    private String selectedLocation;
    private RelativeLayout rlSelectLocationCountry, rlSelectLocationCity, rlSelectLocationZipCode;
    private EditText etSelectLocationCity, etSelectLocationZipCode;
    private WheelView locationDetailsWheelView;
    private View locationLeftView, locationRightView;
    /**
     * The state moves 0 → 1 → 2 → 1. It never returns to 0 once the wheel has been opened.
     */
    private int locationSelected = 0;  // 0 = Initially, 1 = Country wheel shown, 2 = Country chosen (City/Zipcode shown).
    private String blankString = "";
    private String selectedLocationCity = "";
    private String selectedLocationZipCode = "";
    GlobalApplication globalApplication;
    private String tempSelectedNationalityValues;
    ArrayList<Countrydataset> selectedCountryListData = new ArrayList<>();

    /**
     * Static and shared across instances. The location listeners write into it, so it must be set
     * before they fire.
     */
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;



    private String locationCountryId;

    // Applies the nationality picked on the wheel: flag image, selected countries and saved filter
    private void getAllCountryData() {
        countryArrayList = CountryMetadata.getAllCountries();
        String myCountry = "";
        boolean isSelected = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            // Country names are matched case-insensitively, so the wheel item text must equal a
            // stored country name apart from case. If nothing matches, NationalityCountryId keeps
            // its earlier value and that value is still passed on at the end of the method.
            if (countryArrayList.get(i).countryName.equalsIgnoreCase(selectedNationality)) {
                String countryISOCode = countryArrayList.get(i).countryISOCode;
                NationalityCountryId = countryArrayList.get(i).countryId;
                String image;
                int imageResource;
                if (countryISOCode != null && !countryISOCode.isEmpty()) {
                    // The drawable name is the ISO code with all whitespace removed and
                    // lowercased, so a code such as "G B" looks up the resource "gb".
                    // getIdentifier returns 0 when no such drawable exists.
                    image = countryISOCode.replaceAll("\\s", "");
                    image = image.toLowerCase();
                    imageResource = getResources().getIdentifier(image, "drawable", mContext.getPackageName());
                    if (!hasUserAdvanceSearchFilter) {
                        ivCountryName.setImageResource(imageResource);
                    } else {

                        // The advanced-search flow keeps a list of several nationalities. When the
                        // list is empty, the new entry is added without a duplicate check.
                        // Otherwise a country already in the list is refused with a toast instead
                        // of being added twice.
                        if (selectedCountryListData.size() != 0) {

                            for (int k = 0; k < selectedCountryListData.size(); k++) {
                                if (selectedCountryListData.get(k).getCountryId().equalsIgnoreCase(NationalityCountryId)) {
                                    isSelected = true;
                                    break;
                                }
                            }
                            if (!isSelected) {
                                ArrayList<Countrydataset> arrayNationalityList = new ArrayList<>();
                                countrydataset = new Countrydataset();
                                countrydataset.setCountryname(selectedNationality);
                                countrydataset.setCountryId(NationalityCountryId);
                                countrydataset.setCountryImage(imageResource);
                                arrayNationalityList.add(countrydataset);
                                // New selections go to the front of the list, so index 0 always
                                // holds the most recent nationality.
                                selectedCountryListData.addAll(0, arrayNationalityList);

                            } else {
                                globalApplication.Toast(mContext, "You have already selected this country, Please select another one.");
                            }

                        } else {
                            ArrayList<Countrydataset> arrayNationalityList = new ArrayList<>();
                            countrydataset = new Countrydataset();
                            countrydataset.setCountryname(selectedNationality);
                            countrydataset.setCountryId(NationalityCountryId);
                            countrydataset.setCountryImage(imageResource);
                            arrayNationalityList.add(countrydataset);
                            selectedCountryListData.addAll(0, arrayNationalityList);
                        }
                        // With a single entry, the stored nationality value is just that id. With
                        // more entries, getSelectedCountryDetails builds it from the whole list.
                        if (selectedCountryListData.size() == 1) {
                            tempSelectedNationalityValues = NationalityCountryId;
                        } else {
                            getSelectedCountryDetails(selectedCountryListData, NationalityCountryId);
                        }
                    }
                } else {
                    // Countries with no ISO code get their flag from a fixed drawable name chosen
                    // by country id. Any other id leaves myCountry empty, so the lookup below
                    // finds no resource.
                    if (NationalityCountryId.equalsIgnoreCase("38")) {
                        myCountry = "canaryislands";
                    } else if (NationalityCountryId.equalsIgnoreCase("43")) {
                        myCountry = "channelislands";
                    } else if (NationalityCountryId.equalsIgnoreCase("93")) {
                        myCountry = "hawaii";
                    } else if (NationalityCountryId.equalsIgnoreCase("123")) {
                        myCountry = "macau";
                    } else if (NationalityCountryId.equalsIgnoreCase("137")) {
                        myCountry = "midwayislands";
                    } else if (NationalityCountryId.equalsIgnoreCase("149")) {
                        myCountry = "netherlandantilles";
                    } else if (NationalityCountryId.equalsIgnoreCase("151")) {
                        myCountry = "nevis";
                    } else if (NationalityCountryId.equalsIgnoreCase("180")) {
                        myCountry = "sainteustatius";
                    } else if (NationalityCountryId.equalsIgnoreCase("187")) {
                        myCountry = "saipan";
                    } else if (NationalityCountryId.equalsIgnoreCase("211")) {
                        myCountry = "tahiti";
                    } else if (NationalityCountryId.equalsIgnoreCase("239")) {
                        myCountry = "wakeisland";
                    } else if (NationalityCountryId.equalsIgnoreCase("240")) {
                        myCountry = "wallisfutanaiseland";
                    } else if (NationalityCountryId.equalsIgnoreCase("242")) {
                        myCountry = "zaire";
                    }

                    myCountry = myCountry.replaceAll("\\s", "");
                    imageResource = getResources().getIdentifier(myCountry, "drawable", mContext.getPackageName());
                    if (!hasUserAdvanceSearchFilter) {
                        ivCountryName.setImageResource(imageResource);
                    } else {
                        ArrayList<Countrydataset> arrayNationalityList = new ArrayList<>();
                        countrydataset = new Countrydataset();
                        countrydataset.setCountryname(selectedNationality);

                        countrydataset.setCountryImage(imageResource);
                        arrayNationalityList.add(countrydataset);
                        selectedCountryListData.addAll(0, arrayNationalityList);
                    }

                }
                // The filter is saved per user. An existing stored row is updated in place; when
                // there is none, the fragment's own customSearchFilterMetaData instance is saved
                // instead, so that field must be set before a selection is applied.
                CustomSearchFilterMetaData customSearchFilterMetaDataObject = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                if (customSearchFilterMetaDataObject != null) {

                    customSearchFilterMetaDataObject.nationalityValue = tempSelectedNationalityValues;
                    customSearchFilterMetaDataObject.userId = ProGlobalMethod.getUserID();
                    customSearchFilterMetaDataObject.save();

                } else {
                    customSearchFilterMetaData.nationalityValue = tempSelectedNationalityValues;
                    customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                    customSearchFilterMetaData.save();
                }
                setBottomLayoutVisibleOrInvisible();
            }
        }
        // This runs after the loop, so the adapter receives the last matched id, or the previous
        // one when nothing matched.
        SpecialityCategoryAdapter.getSelectedNationalityCountryId(NationalityCountryId);
    }

    /**
     * Shows the reset-filter button only in advanced-search mode, and only when at least one
     * filter or preference currently holds a value.
     */
    private void setBottomLayoutVisibleOrInvisible() {
        String passportId = sharedprefStorage.loadPreferences("PassportId");
        String teamId = sharedprefStorage.loadPreferences("TeamId");
        String clubName = sharedprefStorage.loadPreferences("ClubName");

        if (hasUserAdvanceSearchFilter) {
            CustomSearchFilterMetaData storedAdvanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
            // When no filter row is stored for the user, the visibility of the reset button is
            // left as it is.
            if (storedAdvanceSearchFilterData != null) {

                // The reset button stays visible while any stored filter holds a value other than
                // "reset", or while any of the passport, team or club preferences is non-empty. A
                // null value counts as not set.
                if ((storedAdvanceSearchFilterData.nationalityValue != null && !storedAdvanceSearchFilterData.nationalityValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.maxAgeRangeValue != null && !storedAdvanceSearchFilterData.maxAgeRangeValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.playerLevelValue != null && !storedAdvanceSearchFilterData.playerLevelValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.genderValue != null && !storedAdvanceSearchFilterData.genderValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.footValue != null && !storedAdvanceSearchFilterData.footValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.heightRangeValue != null && !storedAdvanceSearchFilterData.heightRangeValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.heightMassValue != null && !storedAdvanceSearchFilterData.heightMassValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.weightRangeValue != null && !storedAdvanceSearchFilterData.weightRangeValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.weightMassValue != null && !storedAdvanceSearchFilterData.weightMassValue.equalsIgnoreCase("reset"))
                        || (storedAdvanceSearchFilterData.positionValue != null && !storedAdvanceSearchFilterData.positionValue.equalsIgnoreCase("reset"))
                        || (passportId != null && !passportId.equalsIgnoreCase(""))
                        || (teamId != null && !teamId.equalsIgnoreCase(""))
                        || (clubName != null && !clubName.equalsIgnoreCase(""))
                ) {
                    rlResetFilter.setVisibility(View.VISIBLE);
                } else {
                    rlResetFilter.setVisibility(View.INVISIBLE);
                }
            }


        }
    }


    /**
     * Opens the nationality wheel and turns the button into an "Okay" confirm. Setting
     * countrySelected to 1 marks the wheel as open.
     */
    private void clickSelectCountryButton() {
        leftView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        countryDetailsWheelView.setVisibility(View.VISIBLE);
        tvSelectCountry.setText(getResources().getString(R.string.Okay));
        ivDefaultFlag.setVisibility(View.VISIBLE);
        ivCross.setVisibility(View.GONE);
        selectedCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
        countrySelected = 1;
    }

    private void onNationalitySelected() {

        // Only the last wheel item is stored here. It is applied later, when the user confirms.
        countryDetailsWheelView.setOnNationalitySelected(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedNationality = item;

            }
        });


    }

    private void onLocationSelected() {

        locationDetailsWheelView.setOnNationalitySelected(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedLocation = item;
            }
        });


    }

    /**
     * Builds the location picker as a three-state cycle driven by locationSelected. The wheel
     * starts hidden, and its first item is the "Select" placeholder.
     */
    private void specialityLocationData() {

        locationLeftView.setVisibility(View.GONE);
        locationRightView.setVisibility(View.GONE);
        locationDetailsWheelView.setVisibility(View.INVISIBLE);
        rlSelectLocationCity.setVisibility(View.GONE);
        rlSelectLocationZipCode.setVisibility(View.GONE);
        // The offset of 1 matches the single "Select" placeholder at the top of the wheel list.
        locationDetailsWheelView.setOffset(1);
        locationDetailsWheelView.setItems(getCountryListData());
        rlSelectLocationCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // State 0: the first tap opens the wheel and hides the city and zip-code fields.
                if (locationSelected == 0) {
                    ivLocationCross.setVisibility(View.GONE);
                    locationLeftView.setVisibility(View.VISIBLE);
                    locationRightView.setVisibility(View.VISIBLE);
                    locationDetailsWheelView.setVisibility(View.VISIBLE);
                    tvSelectLocationCountry.setText(getResources().getString(R.string.Okay));
                    ivLocation.setVisibility(View.VISIBLE);
                    rlSelectLocationCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
                    rlSelectLocationCity.setVisibility(View.GONE);
                    rlSelectLocationZipCode.setVisibility(View.GONE);
                    tvSelectLocationCountry.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    locationSelected = 1;
                } else if (locationSelected == 1) {
                    // State 1: confirming with no choice, or with the "Select" placeholder, does
                    // nothing and keeps the wheel open.
                    if (selectedLocation != null && !selectedLocation.equalsIgnoreCase("Select")) {

                        ivLocationCross.setVisibility(View.VISIBLE);
                        countryArrayList = CountryMetadata.getAllCountries();
                        // There is no break in this loop, so if several countries share the name,
                        // the last match wins. If none match, locationCountryId keeps its previous
                        // value.
                        for (int i = 0; i < countryArrayList.size(); i++) {
                            if (countryArrayList.get(i).countryName.equalsIgnoreCase(selectedLocation)) {
                                locationCountryId = countryArrayList.get(i).countryId;
                            }
                        }
                        SpecialityCategoryAdapter.getSelectedLocationCountryID(locationCountryId);
                        locationLeftView.setVisibility(View.GONE);
                        locationRightView.setVisibility(View.GONE);
                        locationDetailsWheelView.setVisibility(View.GONE);
                        tvSelectLocationCountry.setText(selectedLocation);
                        // City and zip code are cleared whenever a new country is confirmed.
                        // Setting the text fires the watchers below, which write the empty values
                        // into the pool data.
                        etSelectLocationCity.setText(blankString);
                        etSelectLocationZipCode.setText(blankString);
                        rlSelectLocationCity.setVisibility(View.VISIBLE);
                        rlSelectLocationZipCode.setVisibility(View.VISIBLE);
                        tvSelectLocationCountry.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                        rlSelectLocationCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.golden_shape));
                        ivLocation.setVisibility(View.VISIBLE);
                        ivLocation.setImageResource(R.drawable.ic_loc_gold);
                        locationSelected = 2;


                        // Outside advanced search, every change is pushed straight away through
                        // updateCustomPoolData. In advanced search the value is only kept in the
                        // metadata.
                        customTrialPoolingInformationMetaData.setLocationValue(locationCountryId);
                        if (!hasUserAdvanceSearchFilter) {
                            updateCustomPoolData();
                        }
                    }

                } else {
                    // State 2: tapping again reopens the wheel and clears the stored location, so
                    // the country must be confirmed again before the city and zip-code fields come
                    // back.
                    ivLocationCross.setVisibility(View.GONE);
                    locationLeftView.setVisibility(View.VISIBLE);
                    locationRightView.setVisibility(View.VISIBLE);
                    locationDetailsWheelView.setVisibility(View.VISIBLE);
                    tvSelectLocationCountry.setText(getResources().getString(R.string.Okay));
                    ivLocation.setVisibility(View.VISIBLE);
                    ivLocation.setImageResource(R.drawable.ic_loc_grey);
                    rlSelectLocationCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
                    rlSelectLocationCity.setVisibility(View.GONE);
                    rlSelectLocationZipCode.setVisibility(View.GONE);
                    tvSelectLocationCountry.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    locationSelected = 1;
                    countrySelected = 1;
                    customTrialPoolingInformationMetaData.setLocationValue("");
                    if (!hasUserAdvanceSearchFilter) {
                        updateCustomPoolData();
                    }
                }
            }
        });

        etSelectLocationCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the programmatic clears, so the stored city value
                // always mirrors the field text.
                selectedLocationCity = s.toString();
                customTrialPoolingInformationMetaData.setCityValue(selectedLocationCity);
                if (!hasUserAdvanceSearchFilter) {
                    updateCustomPoolData();
                }
            }

        });

        etSelectLocationZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the city field: every change, including the clear, is written to the
                // pool data.
                selectedLocationZipCode = s.toString();
                customTrialPoolingInformationMetaData.setZipCodeValue(selectedLocationZipCode);
                if (!hasUserAdvanceSearchFilter) {
                    updateCustomPoolData();
                }
            }

        });
    }

    /**
     * Returns the "Select" placeholder followed by all country names in stored order, so wheel
     * index i corresponds to country i-1.
     */
    private ArrayList<String> getCountryListData() {

        ArrayList<String> countryList = new ArrayList<>();
        List<CountryMetadata> countryListData = CountryMetadata.getAllCountries();
        countryList.add("Select");
        for (CountryMetadata countryMetadata : countryListData) {
            countryList.add(countryMetadata.countryName);
        }
        return countryList;
    }

    /**
     * Posts the pool-information payload for the given service type to the base URL. The result is
     * delivered to this fragment through OnServiceResult.
     */
    private void initNetworkCallForPoolInformation(VolleyServiceType volleyServiceType) {

        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext,
                createPayloadForPoolInformation(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType, this);
        initiateVolleyNetworkCall.execute();

    }

}
