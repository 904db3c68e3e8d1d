package pro.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.FacebookSdk;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Adapters.AdvanceFilterCountryAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import com.talveRen.talveRen.activity.AdvanceSearchFilterActivity;
import com.talveRen.talveRen.activity.CustomSearchTeamClubScreen;
import com.talveRen.talveRen.dataset.Countrydataset;
import com.talveRen.talveRen.dataset.PlayerPosition;
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.nineoldandroids.view.ViewHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import networkCall.OnServiceResult;

import pro.adapter.SpecialityCategoryAdapter;
import pro.pojo.CustomTrialPoolingInformationMetaData;
import pro.pojo.MapContinentsValue;
import pro.views.WheelView;

import sellaRen.MyLinearLayout;
import sellaRen.ProGlobalMethod;

public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult,  AdapterView.OnItemClickListener, BottomSheetViewsCallBack {
    private static boolean isInScrolled;
    private LinearLayout parentLayout;
    GlobalApplication globalApplication;
    SharedprefStorage sharedprefStorage;
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;
    private CustomSearchFilterMetaData customSearchFilterMetaData;
    private Context mContext;
    private View leftView, rightView, nationalityViews, ageGroupViews, locationLeftView, locationRightView;
    private RelativeLayout rlCountryName;
    private static TextView tvPoolValue;
    private static ImageView fabUploadButton;
    private static RelativeLayout rlResetFilter;
    private static TextView tvFilter;
    private static TextView tvResetButton;
    private static ViewPager advanceSearchViewPager;
    private static boolean hasUserAdvanceSearchFilter;

    private boolean maleSelected = false, femaleSelected = false, leftFootSelected = false, rightFootSelected = false;
    private ImageView iv_gk, iv_lwb, iv_lb, iv_lcb, iv_rwb, iv_rb, iv_rcb, iv_sw,
            iv_cf, iv_lf, iv_rf, iv_dm, iv_lcm, iv_rcm, iv_rm, iv_cam, iv_lm,
            iv_male, iv_female, iv_left, iv_right, iv_back;
    private TextView tv_gk, tv_rb, tv_lb, tv_rcb, tv_lcb, tv_rwb, tv_lwb,
            tv_cm, tv_sw, tv_rcm,
            tv_lcm, tv_dm, tv_rm, tv_lm, tv_cam, tv_rf, tv_lf, tv_cf,
            tv_weightlb, tv_kg, tv_ft;
    private static String selectedLevel;
    private int buttonSelected = 0;
    ArrayList<SignupPlayerPositionDataset> Playerpostionarray = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosForward = new ArrayList<>();
    private String dataPlayerFrwrdPosition;
    private Dialog countryDeleteMessageDialog;
    private boolean isUserAlreadyInPositionScreen;
    Countrydataset countrydataset;
    private String genderSelectedValue;
    private CustomSearchTeamClubScreen customSearchTeamClubScreen;
    private boolean hasUserSelectedTeam;
    private String selectedClubName,selectedTeamId;

    private String blankString = "";
    private String spaceString = " ";

    private String NationalityCountryId;

    private AdvanceFilterCountryAdapter advanceFilterCountryAdapter;
    Animation animZoomIn;
    private WheelView countryDetailsWheelView, locationDetailsWheelView;
    private EditText etSelectLocationCity, etSelectLocationZipCode;
    private String finalLeftCmValue, finalRightCmValue, footSelectedValue;
    private String heightLeftPinValue, heightLeftValue, heightRangeBarValue, heightRightPinValue, heightRightValue;
    private boolean isAlreadyHaveSeenCard;
    private ImageView ivClubCrossButton, ivCountryName, ivCross, ivDefaultFlag, ivLocation, ivLocationCross,
            ivPassportCrossButton, ivTeamCrossButton;
    private int leftPinIndexValue, rightPinIndexValue;
    private String leftPinValue, rightPinValue;
    private LinearLayout li_cm, li_ft, li_kg, li_lb;
    private String locationCountryId;
    private String playerLevel;
    private RelativeLayout rlMinimumLevelAge, rlSelectLocationCity, rlSelectLocationCountry, rlSelectLocationZipCode,
            rlSelectedClubName, rlSelectedPassportName, rlSelectedTeamName;
    private RecyclerView rvCountries;
    private RelativeLayout selectedCountry;
    private String selectedCountryId, selectedLocation, selectedNationality;
    private SpecialityCategoryAdapter specialityCategoryAdapter;
    private String tempSelectedNationalityValues;
    private String tvAgeRangeValue;
    private TextView tvGenderReset, tvLeftRangeValue, tvReset, tvRightRangeValue, tvSelectClubName, tvSelectCountry,
            tvSelectLocationCountry, tvSelectPassportName, tvSelectTeamName;
    private String userHeightMassValue, userWeightMassValue;
    private String weightLeftPinValue, weightRangeBarValue, weightRightPinValue;
    private int whichHeightSelected = 1;
    private ImageView[] continentsImageView = new ImageView[6];
    private ArrayList<MapContinentsValue> profileUserRegionsDataList = new ArrayList<>();
    private ArrayList<MapContinentsValue> allRegionsDataList = new ArrayList<>();
    private int countrySelected = 0;
    private List<CountryMetadata> countryArrayList = new ArrayList<>();
    private int locationSelected = 0;
    private int whichPopUpMessageOpen = 0;
    private String selectedLocationCity = "";
    private String selectedLocationZipCode = "";
    ArrayList<Countrydataset> selectedCountryListData = new ArrayList<>();
    private boolean isPassportSelected = false;
    private int heightMassButtonValue = 0;
    private int weightMassButtonValue = 0;

    /**
     * Stores the pool label, upload button and mode flag in static fields, so every instance of
     * this fragment shares them and the most recent factory call decides which views all instances
     * update.
     */
    public static Fragment newInstance(GCProPickSpecialityFragmentActivity context, int pos, float scale, boolean IsBlured, TextView tvPool, ImageView fabUpload, boolean hasUserAdvanceSearch) {

        Bundle b = new Bundle();
        b.putInt("pos", pos);
        b.putFloat("scale", scale);
        b.putBoolean("IsBlured", IsBlured);
        GCProPickAddSpecialityFragment.tvPoolValue = tvPool;
        GCProPickAddSpecialityFragment.fabUploadButton = fabUpload;
        hasUserAdvanceSearchFilter = hasUserAdvanceSearch;
        // Only pos, scale and IsBlured go into the arguments bundle; the views passed in are held
        // in static fields instead.
        return Fragment.instantiate(context, GCProPickAddSpecialityFragment.class.getName(), b);
    }

    /**
     * Search-screen variant of newInstance. It also keeps the reset row, filter button, reset
     * button and pager statically, because the advance-search branch of onCreateView calls them
     * without null checks.
     */
    public static Fragment newSearchInstance(AdvanceSearchFilterActivity context, int pos, float scale, boolean blured, TextView tvPool, ImageView fabUpload, boolean hasUserAdvanceSearch, RelativeLayout rlReset, TextView tvFilterButton, TextView tvReset, ViewPager viewpager) {
        Bundle b = new Bundle();
        b.putInt("pos", pos);
        b.putFloat("scale", scale);
        b.putBoolean("IsBlured", blured);
        GCProPickAddSpecialityFragment.tvPoolValue = tvPool;
        GCProPickAddSpecialityFragment.fabUploadButton = fabUpload;
        GCProPickAddSpecialityFragment.rlResetFilter = rlReset;
        GCProPickAddSpecialityFragment.tvFilter = tvFilterButton;
        GCProPickAddSpecialityFragment.tvResetButton = tvReset;
        GCProPickAddSpecialityFragment.advanceSearchViewPager = viewpager;
        hasUserAdvanceSearchFilter = hasUserAdvanceSearch;
        return Fragment.instantiate(context, GCProPickAddSpecialityFragment.class.getName(), b);
    }

    /**
     * Page index from the arguments; it stays 0 when no arguments were supplied.
     */
    private int pos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view when there is no container to attach the layout to.
        if (container == null) {
            return null;
        }
        LinearLayout l = (LinearLayout) inflater.inflate(
                R.layout.activity_pick_add_speciality_screen, container, false);
        globalApplication = (GlobalApplication) FacebookSdk.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        if (this.getArguments() != null) {
            pos = this.getArguments().getInt("pos");
        }
        parentLayout = (LinearLayout) l.findViewById(R.id.content);

        // Pick mode: the pool value turns red and the upload button is greyed and made
        // unclickable. The button may be absent, hence its null check, but tvPoolValue must have
        // been set by a factory method.
        if (!hasUserAdvanceSearchFilter) {
            tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
            if (GCProPickAddSpecialityFragment.fabUploadButton != null) {
                GCProPickAddSpecialityFragment.fabUploadButton.setImageResource(R.drawable.btn_upload_gray);
                GCProPickAddSpecialityFragment.fabUploadButton.setClickable(false);
                GCProPickAddSpecialityFragment.fabUploadButton.setImageResource(R.drawable.btn_upload_gray);
            }

        } else {
            tvResetButton.setOnClickListener(view -> {

                // Refreshing the pager adapter makes it rebuild its pages, so each section redraws
                // against the reset values written below.
                Objects.requireNonNull(advanceSearchViewPager.getAdapter()).notifyDataSetChanged();
                countrySelected = 0;
                CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                // Resetting only happens when a stored filter record exists for this user. Every
                // criterion is set to the marker "reset" rather than cleared, and the record is
                // saved again under the same user id.
                if (advanceSearchFilterData != null) {
                    advanceSearchFilterData.playerLevelValue = "reset";
                    advanceSearchFilterData.positionValue = "reset";
                    advanceSearchFilterData.maxAgeRangeValue = "reset";
                    advanceSearchFilterData.minAgeRangeValue = "reset";
                    advanceSearchFilterData.genderValue = "reset";
                    advanceSearchFilterData.footValue = "reset";
                    advanceSearchFilterData.weightRangeValue = "reset";
                    advanceSearchFilterData.weightMassValue = "reset";
                    advanceSearchFilterData.heightRangeValue = "reset";
                    advanceSearchFilterData.heightMassValue = "reset";
                    advanceSearchFilterData.nationalityValue = "reset";
                    advanceSearchFilterData.userId = ProGlobalMethod.getUserID();
                    advanceSearchFilterData.save();
                }
                rlResetFilter.setVisibility(View.INVISIBLE);
            });
            // Hands the filter back to the caller as RESULT_OK with AdvanceFilterData = "Yes" and
            // closes the screen. The filter values themselves are read from storage, not from this
            // intent.
            tvFilter.setOnClickListener(view -> {
                Intent filterIntent = new Intent();
                filterIntent.putExtra("AdvanceFilterData", "Yes");
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, filterIntent);
                getActivity().finish();
            });
        }

        // While the pager is scrolling, fresh metadata objects replace the current ones.
        // customTrialPoolingInformationMetaData is static, so this replacement affects every
        // instance.
        if (isInScrolled) {
            customTrialPoolingInformationMetaData = new CustomTrialPoolingInformationMetaData();
            customSearchFilterMetaData = new CustomSearchFilterMetaData();
        }
        // Page numbers map to different sections in each mode. Advance search has nine pages and
        // includes club, team and passport; pick mode has seven and includes location. A pos
        // outside the listed cases adds no section.
        if (hasUserAdvanceSearchFilter) {
            switch (pos) {
                case 0:
                    setAgeGroupDetails();
                    break;
                case 1:
                    setLevelOfPlayDetails();
                    break;
                case 2:
                    setGenderDetails();
                    break;
                case 3:
                    setNationalityDetails();
                    break;
                case 4:
                    setClubDetails();
                    break;
                case 5:
                    setTeamDetails();
                    break;
                case 6:
                    setPassportDetails();
                    break;
                case 7:
                    setHeightWeightDetails();
                    break;
                case 8:
                    setPlayerPositionDetails();
                    break;
            }
        } else {
            switch (pos) {
                case 0:
                    setAgeGroupDetails();
                    break;
                case 1:
                    setLevelOfPlayDetails();
                    break;
                case 2:
                    setGenderDetails();
                    break;
                case 3:
                    setNationalityDetails();
                    break;
                case 4:
                    setLocationDetails();
                    break;
                case 5:
                    setHeightWeightDetails();
                    break;
                case 6:
                    setPlayerPositionDetails();
                    break;
            }
        }

        MyLinearLayout root = (MyLinearLayout) l.findViewById(R.id.root);
        // Unlike the pos lookup above, this code expects the arguments to be present, which the
        // factory methods always provide.
        float mScale = this.getArguments().getFloat("scale");
        root.setScaleBoth(mScale);

        // Blurred pages start at the adapter's minimum alpha and rotation, so they match the
        // off-centre pages the pager shows.
        if (this.getArguments().getBoolean("IsBlured")) {
            ViewHelper.setAlpha(root, SpecialityCategoryAdapter.getMinAlpha());
            ViewHelper.setRotationY(root, SpecialityCategoryAdapter.getMinDegree());

        }
        return l;
    }

    /**
     * Reuses the country filter layout for passports, relabelling its title and hint with passport
     * strings.
     */
    private void setPassportDetails() {
        View inflate = getLayoutInflater().inflate(R.layout.layout_country_advance_filter, parentLayout, false);
        // Index 0 places the section above any children the layout already holds.
        parentLayout.addView(inflate, 0);
        rlSelectedPassportName = (RelativeLayout) inflate.findViewById(R.id.rlSelectCountry);
        tvSelectPassportName = (TextView) inflate.findViewById(R.id.tvSelectCountry);
        ivPassportCrossButton = (ImageView) inflate.findViewById(R.id.ivCross);
        TextView tvCountry = inflate.findViewById(R.id.tvCountry);
        tvSelectPassportName.setText(getResources().getString(R.string.SelectPassport));
        tvCountry.setText(getResources().getString(R.string.Passport));
        rlSelectedPassportName.setOnClickListener(view -> {
            // Marks the next picker result as a passport choice. The same callback also handles
            // club and team results, so it uses this flag to tell them apart.
            isPassportSelected = true;
            countryArrayList = CountryMetadata.getAllCountries();
            customSearchTeamClubScreen = new CustomSearchTeamClubScreen();
            customSearchTeamClubScreen.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), customSearchTeamClubScreen.getTag());
            // Mode 2 asks the picker for a country list, so it receives every stored country. The
            // listener is attached just after show is called.
            customSearchTeamClubScreen.setListener(this, 2, countryArrayList);
        });

        // Clearing a passport blanks PassportId instead of removing it, restores the empty
        // selector look, hides the cross, then refreshes the bottom bar and the pool count.
        ivPassportCrossButton.setOnClickListener(view -> {
            CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
            // When no filter record exists yet, one is saved with playerLevelValue "reset" so
            // later lookups for this user find a record.
            if (advanceSearchFilterData == null) {
                customSearchFilterMetaData.playerLevelValue = "reset";
                customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                customSearchFilterMetaData.save();
            }
            sharedprefStorage.savePreferences("PassportId", "");
            rlSelectedPassportName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
            tvSelectPassportName.setText(getResources().getString(R.string.SelectPassport));
            ivPassportCrossButton.setVisibility(View.GONE);
            setBottomLayoutVisibleOrInvisible();
            updateCustomPoolData();
        });
    }

    /**
     * hasUserSelectedTeam starts false every time the club page is built.
     */
    private void setClubDetails() {
        hasUserSelectedTeam = false;
        // Uses the same country layout as the passport section, relabelled with the club strings.
        View inflate = getLayoutInflater().inflate(R.layout.layout_country_advance_filter, parentLayout, false);
        parentLayout.addView(inflate, 0);
        rlSelectedClubName = (RelativeLayout) inflate.findViewById(R.id.rlSelectCountry);
        tvSelectClubName = (TextView) inflate.findViewById(R.id.tvSelectCountry);
        ivClubCrossButton = (ImageView) inflate.findViewById(R.id.ivCross);
        TextView tvCountry = inflate.findViewById(R.id.tvCountry);
        tvSelectClubName.setText(getResources().getString(R.string.SelectClub));
        tvCountry.setText(getResources().getString(R.string.Club));
        rlSelectedClubName.setOnClickListener(view -> {
            customSearchTeamClubScreen = new CustomSearchTeamClubScreen();
            customSearchTeamClubScreen.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), customSearchTeamClubScreen.getTag());
            // Mode 0 opens the picker for clubs with no preloaded list. The picker's choice comes
            // back through this fragment's BottomSheetViewsCallBack.
            customSearchTeamClubScreen.setListener(this, 0,null);
        });

        // Works like the passport cross button, but blanks ClubName instead of PassportId.
        ivClubCrossButton.setOnClickListener(view -> {
            CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
            if (advanceSearchFilterData == null) {
                customSearchFilterMetaData.playerLevelValue = "reset";
                customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                customSearchFilterMetaData.save();
            }
            sharedprefStorage.savePreferences("ClubName", "");
            rlSelectedClubName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
            tvSelectClubName.setText(getResources().getString(R.string.SelectClub));
            ivClubCrossButton.setVisibility(View.GONE);
            setBottomLayoutVisibleOrInvisible();
            updateCustomPoolData();
        });
    }
}
