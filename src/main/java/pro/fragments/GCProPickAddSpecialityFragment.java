/*
 * Builds one page of a filter screen, the page number choosing which section is inflated: age
 * range, level of play, gender and foot, nationality, location or club, team and passport, height
 * and weight, or positions. The static hasUserAdvanceSearchFilter flag picks the mode: custom
 * trial writes each choice into one static CustomTrialPoolingInformationMetaData shared by all
 * pages, while advance search saves choices into the user's stored CustomSearchFilterMetaData row,
 * with "reset" marking a cleared field. Changes call updateCustomPoolData, which sends the filter
 * and rewrites the shared pool count label when getApiResponse returns. Factory methods must set
 * the static host views first.
 */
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
import android.view.MotionEvent;
import com.appyvet.rangebar.RangeBar;
import networkCall.VolleyServiceType;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import java.text.DecimalFormat;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import networkCall.InitiateVolleyNetworkCall;
import com.android.volley.VolleyError;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import pro.pojo.LoggedUserDetailsMetaData;

/**
 * Screen section that lets the user pick a height range and a weight range, each with a unit
 * toggle. Every change is written to the trial pooling data or, when the advance search filter is
 * on, to the user's saved search filter.
 *
 * Screen of seventeen tappable position markers. Each marker is an ImageView with a TextView
 * label, and each one toggles one entry of Playerpostionarray. After every tap the combined
 * selection string is pushed to the adapter, the shared metadata object and local storage.
 */
public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult,  AdapterView.OnItemClickListener, BottomSheetViewsCallBack {
    /**
     * Static flag set through isInScrollMode and read in onCreateView. While it is true, every
     * page built replaces the shared trial object and its own fallback filter object with fresh
     * empty ones, so choices made before that point are dropped for all pages at once.
     */
    private static boolean isInScrolled;
    /**
     * Content container of the inflated page. Each section builder adds its view at index 0, so
     * the section sits above whatever the shell layout already holds in this container.
     */
    private LinearLayout parentLayout;
    /**
     * Application object used for the network check before pool refreshes, the no-network alert
     * and plain toasts.
     */
    GlobalApplication globalApplication;
    /**
     * Holds PassportId, TeamId and ClubName; the payload builder and the reset bar both read these
     * keys, and an empty string there means no filter.
     */
    SharedprefStorage sharedprefStorage;
    /*  Custom Trial Pool Information MetaData  */
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;
    /**
     * Fallback filter row used whenever no row is stored yet for the current user; the first save
     * through it creates the stored row, so later reads through getAdvanceSearchFilterData find
     * it. It is only assigned in onCreateView while isInScrolled is true, so the fallback writes
     * depend on that flag having been set.
     */
    private CustomSearchFilterMetaData customSearchFilterMetaData;
    private Context mContext;
    /**
     * Arrow views beside the nationality and location wheels; they are shown while a wheel is open
     * and hidden once a country is chosen.
     */
    private View leftView, rightView, nationalityViews, ageGroupViews, locationLeftView, locationRightView;
    private RelativeLayout rlCountryName;
    /**
     * Pool count label owned by the host activity and handed in by the factory methods. Being
     * static, all pages write to the same label, and the factory called last decides which label
     * that is.
     */
    private static TextView tvPoolValue;
    /**
     * Upload button of the custom trial host. Pool replies turn it gray and unclickable for an
     * empty pool and gold and clickable for any count from one upward; advance search leaves it
     * alone.
     */
    private static ImageView fabUploadButton;
    /**
     * This field and the three after it are assigned only by newSearchInstance and are read only
     * on the advance search path, so a page built through newInstance must not take that path.
     */
    private static RelativeLayout rlResetFilter;
    private static TextView tvFilter;
    private static TextView tvResetButton;
    private static ViewPager advanceSearchViewPager;
    /**
     * Mode switch for every page. True selects the advance search layouts, the stored filter
     * writes and the people search payload; false selects the custom trial layouts and the
     * challenge filter payload.
     */
    private static boolean hasUserAdvanceSearchFilter;

    /**
     * Toggle states of the gender and foot icons. Each tap flips its own flag, and the two flags
     * of a pair decide whether a single code or a combined one such as "1,2" or "L,R" is sent.
     */
    private boolean maleSelected = false, femaleSelected = false, leftFootSelected = false, rightFootSelected = false;
    private ImageView iv_gk, iv_lwb, iv_lb, iv_lcb, iv_rwb, iv_rb, iv_rcb, iv_sw,
            iv_cf, iv_lf, iv_rf, iv_dm, iv_lcm, iv_rcm, iv_rm, iv_cam, iv_lm,
            iv_male, iv_female, iv_left, iv_right, iv_back;
    private TextView tv_gk, tv_rb, tv_lb, tv_rcb, tv_lcb, tv_rwb, tv_lwb,
            tv_cm, tv_sw, tv_rcm,
            tv_lcm, tv_dm, tv_rm, tv_lm, tv_cam, tv_rf, tv_lf, tv_cf,
            tv_weightlb, tv_kg, tv_ft;
    /**
     * Last label chosen on the level wheel; an empty label is turned into "Any" before it is
     * mapped to a level code.
     */
    private static String selectedLevel;
    /**
     * Index 0 to 16 of the last tapped position marker. displayToastAboveButton reads it to pick
     * the toast label, so each marker handler sets it before that call.
     */
    private int buttonSelected = 0;
    /**
     * Position entries built by fillValues, where list index equals position id, LF at 0 through
     * GK at 16. Their Isselected flags decide the gold or white look of each marker.
     */
    ArrayList<SignupPlayerPositionDataset> Playerpostionarray = new ArrayList<>();
    /**
     * Log of position toggles. setPlayerPositionForward drops the selected entry for a name and
     * appends the new state, and getPlayerPositionForwardData keeps only selected names when
     * building the value that is sent.
     */
    private ArrayList<PlayerPosition> playerPosForward = new ArrayList<>();
    /**
     * Selected position names joined with a comma and a space, for example "LF, GK", or an empty
     * string when nothing is selected.
     */
    private String dataPlayerFrwrdPosition;
    private Dialog countryDeleteMessageDialog;
    /**
     * Set after the first build of the position section; on later builds the marker colours are
     * restored from Playerpostionarray before the tap handlers are attached.
     */
    private boolean isUserAlreadyInPositionScreen;
    Countrydataset countrydataset;
    /**
     * Value stored after a gender tap: "male", "female", "reset" or an empty string. The numeric
     * codes sent to the adapter and trial data are chosen separately inside the handlers.
     */
    private String genderSelectedValue;
    private CustomSearchTeamClubScreen customSearchTeamClubScreen;
    /**
     * Set true by setTeamDetails and false by setClubDetails. onSelectedClubName reads it to
     * decide whether a picker answer belongs to the team views or the club views.
     */
    private boolean hasUserSelectedTeam;
    private String selectedClubName,selectedTeamId;

    /**
     * Empty value that stands for an unset field in the custom trial payload, and for cleared
     * city, zip and trial ranges.
     */
    private String blankString = "";
    private String spaceString = " ";

    /**
     * Id of the country last matched by name in getAllCountryData; it keeps the previous match
     * when the wheel name is not found.
     */
    private String NationalityCountryId;

    private AdvanceFilterCountryAdapter advanceFilterCountryAdapter;
    Animation animZoomIn;
    private WheelView countryDetailsWheelView, locationDetailsWheelView;
    private EditText etSelectLocationCity, etSelectLocationZipCode;
    private String finalLeftCmValue, finalRightCmValue, footSelectedValue;
    /**
     * heightLeftValue and heightRightValue hold the pin values treated as centimetres, or the
     * label text copied back when a unit toggle finds a label empty; heightRangeBarValue joins
     * them as "left,right", for example "150,180".
     */
    private String heightLeftPinValue, heightLeftValue, heightRangeBarValue, heightRightPinValue, heightRightValue;
    private boolean isAlreadyHaveSeenCard;
    private ImageView ivClubCrossButton, ivCountryName, ivCross, ivDefaultFlag, ivLocation, ivLocationCross,
            ivPassportCrossButton, ivTeamCrossButton;
    /**
     * Last pin indexes reported by the age bar; the age reset reads the left index to choose which
     * span to restore.
     */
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
    /**
     * Nationality ids saved to the stored filter: a single id when one country is chosen,
     * otherwise all ids joined with ", ".
     */
    private String tempSelectedNationalityValues;
    /**
     * Age pins joined as "left,right", for example "18,23"; written to the trial data both while
     * dragging and on finger lift.
     */
    private String tvAgeRangeValue;
    private TextView tvGenderReset, tvLeftRangeValue, tvReset, tvRightRangeValue, tvSelectClubName, tvSelectCountry,
            tvSelectLocationCountry, tvSelectPassportName, tvSelectTeamName;
    private String userHeightMassValue, userWeightMassValue;
    private String weightLeftPinValue, weightRangeBarValue, weightRightPinValue;
    /**
     * Height display unit, 1 for centimetres and 2 for feet. The bar values are treated as
     * centimetres in both cases; feet appear only in the labels.
     */
    private int whichHeightSelected = 1;
    private ImageView[] continentsImageView = new ImageView[6];
    private ArrayList<MapContinentsValue> profileUserRegionsDataList = new ArrayList<>();
    private ArrayList<MapContinentsValue> allRegionsDataList = new ArrayList<>();
    /**
     * Step of the nationality control: 0 nothing opened, 1 wheel shown and waiting for Okay, 2 a
     * country chosen. Step 2 is reached only in custom trial mode.
     */
    private int countrySelected = 0;
    private List<CountryMetadata> countryArrayList = new ArrayList<>();
    private int locationSelected = 0;  // 0 = Initially, 1 = Country wheel shown, 2 = Country chosen (City/Zipcode shown).
    private int whichPopUpMessageOpen = 0;
    private String selectedLocationCity = "";
    private String selectedLocationZipCode = "";
    /**
     * Countries chosen in advance search mode, newest first. The list adapter shows it and its ids
     * are joined into the stored nationality value.
     */
    ArrayList<Countrydataset> selectedCountryListData = new ArrayList<>();
    /**
     * Set when the passport picker opens and cleared when its answer arrives, so
     * onSelectedClubName routes that answer to the passport views before checking for a team.
     */
    private boolean isPassportSelected = false;
    /**
     * 0 while centimetres are active and 1 while feet are active; a tap on the unit that is
     * already active does nothing.
     */
    private int heightMassButtonValue = 0;
    /**
     * 0 for kilograms and 1 for pounds; as with height, a tap on the active unit is ignored.
     */
    private int weightMassButtonValue = 0;

    /**
     * Creates a custom trial page. The label, upload button and mode go into static fields before
     * the fragment exists, so they apply to every page built afterwards; the bundle carries only
     * page number, scale and blur flag. The reset bar, filter and reset buttons and the pager are
     * not set here.
     */
    public static Fragment newInstance(GCProPickSpecialityFragmentActivity context, int pos, float scale, boolean IsBlured, TextView tvPool, ImageView fabUpload, boolean hasUserAdvanceSearch) {

        Bundle b = new Bundle();
        b.putInt("pos", pos);
        b.putFloat("scale", scale);
        b.putBoolean("IsBlured", IsBlured);
        GCProPickAddSpecialityFragment.tvPoolValue = tvPool;
        GCProPickAddSpecialityFragment.fabUploadButton = fabUpload;
        hasUserAdvanceSearchFilter = hasUserAdvanceSearch;
        return Fragment.instantiate(context, GCProPickAddSpecialityFragment.class.getName(), b);
    }

    /**
     * Creates an advance search page and also hands over the reset bar, filter and reset buttons
     * and the pager, which onCreateView wires when hasUserAdvanceSearch is true. Like newInstance
     * it overwrites the static view fields shared by every page.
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
     * Page number from the arguments; chooses which section onCreateView builds.
     */
    private int pos;

    /**
     * Inflates the page shell, wires the host buttons for the current mode, builds the section for
     * this page number, then applies the pager scale and blur. It reads mContext, which onAttach
     * sets earlier in the fragment lifecycle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container nothing is inflated and no section is built.
        if (container == null) {
            return null;
        }
        // The shell must be a LinearLayout holding a LinearLayout with id content and a
        // MyLinearLayout with id root; both are looked up below.
        LinearLayout l = (LinearLayout) inflater.inflate(
                R.layout.activity_pick_add_speciality_screen, container, false);
        // The application object is taken from the Facebook SDK context, so that SDK must be
        // initialised before any page is built.
        globalApplication = (GlobalApplication) FacebookSdk.getApplicationContext();
        // Uses mContext, so onAttach must have run before this line.
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        if (this.getArguments() != null) {
            pos = this.getArguments().getInt("pos");
        }
        parentLayout = (LinearLayout) l.findViewById(R.id.content);

        // In custom trial mode a new page starts with the count label red and the upload button
        // gray and unclickable until a pool reply enables it.
        if (!hasUserAdvanceSearchFilter) {
            tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
            if (GCProPickAddSpecialityFragment.fabUploadButton != null) {
                GCProPickAddSpecialityFragment.fabUploadButton.setImageResource(R.drawable.btn_upload_gray);
                GCProPickAddSpecialityFragment.fabUploadButton.setClickable(false);
                GCProPickAddSpecialityFragment.fabUploadButton.setImageResource(R.drawable.btn_upload_gray);
            }

        } else {
            // Reset marks every stored filter field as "reset", which the payload builder and the
            // reset bar read as cleared, and notifyDataSetChanged lets the pager rebuild its
            // pages. Team, club and passport live in shared preferences and are not touched by
            // this handler.
            tvResetButton.setOnClickListener(view -> {

                // requireNonNull throws if the pager has no adapter at the time of the tap.
                Objects.requireNonNull(advanceSearchViewPager.getAdapter()).notifyDataSetChanged();
                countrySelected = 0;
                CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                // Without a stored row there is nothing to clear, and only the reset bar is
                // hidden.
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
            // Hands control back to the calling activity with the extra AdvanceFilterData set to
            // "Yes" and closes the screen; the choices themselves were already saved to the stored
            // filter as they were made.
            tvFilter.setOnClickListener(view -> {
                Intent filterIntent = new Intent();
                filterIntent.putExtra("AdvanceFilterData", "Yes");
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, filterIntent);
                getActivity().finish();
            });
        }

        // A page built while isInScrolled is set starts from empty trial and filter objects;
        // because the trial object is static, this also clears choices made on other pages.
        if (isInScrolled) {
            customTrialPoolingInformationMetaData = new CustomTrialPoolingInformationMetaData();
            customSearchFilterMetaData = new CustomSearchFilterMetaData();
        }
        // Advance search has nine pages, 0 to 8, including club, team and passport; custom trial
        // has seven, 0 to 6, with location in their place. Any other page number adds no section.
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

        // The root is scaled by the value from the arguments; a blurred page starts faded and
        // turned by the adapter's minimum alpha and rotation.
        MyLinearLayout root = (MyLinearLayout) l.findViewById(R.id.root);
        float mScale = this.getArguments().getFloat("scale");
        root.setScaleBoth(mScale);

        if (this.getArguments().getBoolean("IsBlured")) {
            ViewHelper.setAlpha(root, SpecialityCategoryAdapter.getMinAlpha());
            ViewHelper.setRotationY(root, SpecialityCategoryAdapter.getMinDegree());

        }
        return l;
    }

    /**
     * Builds the passport picker by reusing the country filter layout with passport labels. A tap
     * opens CustomSearchTeamClubScreen in mode 2 with the full country list; the choice comes back
     * through onSelectedClubName, and the cross clears the saved PassportId.
     */
    private void setPassportDetails() {
        View inflate = getLayoutInflater().inflate(R.layout.layout_country_advance_filter, parentLayout, false);
        parentLayout.addView(inflate, 0);
        rlSelectedPassportName = (RelativeLayout) inflate.findViewById(R.id.rlSelectCountry);
        tvSelectPassportName = (TextView) inflate.findViewById(R.id.tvSelectCountry);
        ivPassportCrossButton = (ImageView) inflate.findViewById(R.id.ivCross);
        TextView tvCountry = inflate.findViewById(R.id.tvCountry);
        tvSelectPassportName.setText(getResources().getString(R.string.SelectPassport));
        tvCountry.setText(getResources().getString(R.string.Passport));
        rlSelectedPassportName.setOnClickListener(view -> {
            // Set before the picker opens so that onSelectedClubName routes the answer to the
            // passport views.
            isPassportSelected = true;
            // The country list is reloaded on each tap, so the picker gets the current contents of
            // CountryMetadata.
            countryArrayList = CountryMetadata.getAllCountries();
            customSearchTeamClubScreen = new CustomSearchTeamClubScreen();
            customSearchTeamClubScreen.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), customSearchTeamClubScreen.getTag());
            customSearchTeamClubScreen.setListener(this, 2, countryArrayList);
        });

        ivPassportCrossButton.setOnClickListener(view -> {
            // When no stored row exists, one is created through the fallback object with level of
            // play "reset", so later reads by the payload builder find a row.
            CustomSearchFilterMetaData advanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
            if (advanceSearchFilterData == null) {
                customSearchFilterMetaData.playerLevelValue = "reset";
                customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                customSearchFilterMetaData.save();
            }
            // An empty PassportId is what the payload builder and the reset bar read as no
            // passport filter.
            sharedprefStorage.savePreferences("PassportId", "");
            rlSelectedPassportName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
            tvSelectPassportName.setText(getResources().getString(R.string.SelectPassport));
            ivPassportCrossButton.setVisibility(View.GONE);
            // The reset bar is recomputed because PassportId is one of its inputs, and the pool
            // count is refreshed without a passport.
            setBottomLayoutVisibleOrInvisible();
            updateCustomPoolData();
        });
    }

    /**
     * Builds the club picker on the same layout, opening the picker in mode 0. The club name, not
     * an id, is what gets saved under ClubName and sent as club.
     */
    private void setClubDetails() {
        // Marks this page as the club page so picker answers go to the club views.
        hasUserSelectedTeam = false;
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
            customSearchTeamClubScreen.setListener(this, 0,null);
        });

        ivClubCrossButton.setOnClickListener(view -> {
            // Seeds a stored row the same way the passport cross does, then clears ClubName.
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

    /**
     * Builds the team picker on the same layout, opening the picker in mode 1; the chosen team id
     * is saved under TeamId and sent as team.
     */
    private void setTeamDetails()
    {
        // Marks this page as the team page so onSelectedClubName fills the team views.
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
            customSearchTeamClubScreen.setListener(GCProPickAddSpecialityFragment.this,1,null);
        });
        ivTeamCrossButton.setOnClickListener(view ->
        {
            // A missing stored row is created with level "reset" before TeamId is cleared.
            if(CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID()) == null)
            {
                customSearchFilterMetaData.playerLevelValue = "reset";
                customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                customSearchFilterMetaData.save();
            }
            sharedprefStorage.savePreferences("TeamId","");
            rlSelectedTeamName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
            tvSelectTeamName.setText(getResources().getString(R.string.SelectTeam));
            ivTeamCrossButton.setVisibility(View.GONE);
            setBottomLayoutVisibleOrInvisible();
            updateCustomPoolData();
        });
    }
    /**
     * Inflates the advance search or custom trial position layout. Both layouts must carry the
     * same marker ids, since specialityPlayerPositionData looks up all seventeen markers and
     * labels.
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
     * Builds the height and weight section, then pushes default values to the adapter: weight unit
     * kg, height unit cm, height span "0,214" and weight span "0,300".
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
     * Looks up the location views before adding the layout, then attaches the wheel listener first
     * so selectedLocation is tracked before specialityLocationData wires the step flow.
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
     * Advance search uses the multi-country layout with a list of chosen countries; custom trial
     * uses the single-country layout with a flag panel. Both layouts must hold the ids looked up
     * after the branch.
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
        // Looked up after the branch because both layouts contain these ids; rlCountryName exists
        // only in the custom trial layout and rvCountries only in the advance one.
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

    /**
     * Builds the level wheel from ProGlobalMethod.getPlayerItmes and keeps the minimum-age row,
     * which only the professional level shows.
     */
    private void setLevelOfPlayDetails() {
        View levelOfPlayViews;
        levelOfPlayViews = getLayoutInflater().inflate(R.layout.layout_pro_speciality_level_play, parentLayout, false);
        WheelView playerLevelWheelView = levelOfPlayViews.findViewById(R.id.datePickerWheelView);
        rlMinimumLevelAge = levelOfPlayViews.findViewById(R.id.rlMinimumLevelAge);
        parentLayout.addView(levelOfPlayViews, 0);
        // The offset is set before the items, and onPlayerLevelSelected treats an empty label as
        // Any.
        playerLevelWheelView.setOffset(1);
        playerLevelWheelView.setItems(ProGlobalMethod.getPlayerItmes());
        onPlayerLevelSelected(playerLevelWheelView);

    }

    /**
     * Builds the age range bar. Dragging updates the shared trial data and the adapter at once;
     * lifting the finger saves minimum and maximum to the stored filter and refreshes the pool;
     * the reset text restores the full span and saves "reset" for both ends.
     */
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
        // Initial pin values are read before any listener runs, so both fields hold values even if
        // the user never drags.
        leftPinValue = rangeBar.getLeftPinValue();
        rightPinValue = rangeBar.getRightPinValue();
        // Called on each pin move with the pins as strings, so pins 18 and 23 become "18,23" for
        // the adapter and the trial data. The accent line and permanent pins mark the bar as set,
        // and the reset text is shown.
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
            tvAgeRangeValue = leftPinValue + "," + rightPinValue;
            customTrialPoolingInformationMetaData.setAgeRange(tvAgeRangeValue);

        });

        // On finger lift, saves the pins to the stored filter in both modes. Returning false
        // leaves the touch to the RangeBar, so dragging keeps working.
        rangeBar.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                /*Store data and update Pool Data*/
                CustomSearchFilterMetaData customSearchFilterMetaData1 = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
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

                // Without a network no request is sent and an alert is shown; the values stay
                // saved locally and in the trial data.
                if (globalApplication.haveNetworkConnection(mContext)) {
                    customTrialPoolingInformationMetaData.setAgeRange(tvAgeRangeValue);

                    updateCustomPoolData();
                } else
                    {
                        globalApplication.Networkalertmessage(mContext);
                }
                // Runs after the save so the reset bar reflects the new age values.
                setBottomLayoutVisibleOrInvisible();
            }
            return false;
        });
        btnReset.setVisibility(View.INVISIBLE);
        rangeLineView.setVisibility(View.INVISIBLE);
        tvField.setText(getResources().getString(R.string.CardAgeGroup));
        btnReset.setText(getResources().getString(R.string.Reset));

        SpecialityCategoryAdapter.getLevelOfPlayValueInAgeSection(rangeBar, tvRightRangeValue, tvLeftRangeValue, rlMinimumAge, tvReset);
       tvReset.performClick();
        // Reset restores one of two spans based on the last left pin index: below 17 gives ticks 6
        // to 24, otherwise 17 to 24. Both ends are then saved as "reset", the adapter's range
        // labels are blanked and the pool is refreshed.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");

                CustomSearchFilterMetaData customSearchFilterMetaData1 = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                if (customSearchFilterMetaData1 != null)
                {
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
     * Starts the pool count request, then shows the Updating text at once; the count replaces it
     * when getApiResponse parses the reply. Custom trial mode colours the label green and advance
     * search white.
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

    /**
     * Stores the activity as mContext before onCreateView runs; the colours, drawables,
     * preferences and network calls of this class all use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    /**
     * Maps the wheel label to a level code: Any gives "", Amateur "1", *Professional "2", Semi-Pro
     * "3", Youth "4". Any other label keeps the previous code. The code goes to the trial data
     * and, in advance mode, to the stored filter, then the reset bar and pool are refreshed.
     */
    private void onPlayerLevelSelected(WheelView playeLevelWheelView) {
        playeLevelWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedLevel = item;

                // An empty label, such as a blank wheel row, is treated as Any.
                if (TextUtils.isEmpty(selectedLevel)) {
                    selectedLevel = "Any";
                }

                switch (selectedLevel) {
                    case "Any":
                        playerLevel = blankString;
                        SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");
                        break;
                    case "Amateur":
                        playerLevel = "1";
                        SpecialityCategoryAdapter.getAgeRangeLeftRightValue("", "");
                        break;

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

                // Only the professional level shows the minimum-age row.
                if (selectedLevel.equalsIgnoreCase("*Professional")) {
                    rlMinimumLevelAge.setVisibility(View.VISIBLE);


                } else {
                    rlMinimumLevelAge.setVisibility(View.GONE);

                }

                // The adapter gets the label without the leading asterisk, for example
                // "Professional" with code "2".
                if (selectedLevel.equalsIgnoreCase("*Professional")) {
                    SpecialityCategoryAdapter.getPlayLevelValue("Professional", playerLevel);

                } else {
                    SpecialityCategoryAdapter.getPlayLevelValue(selectedLevel, playerLevel);

                }

                customTrialPoolingInformationMetaData.setPlayerLevel(playerLevel);
                // Custom trial mode keeps the code only in the shared trial data; advance search
                // also saves it, creating the stored row through the fallback object when none
                // exists.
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
                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });
    }

    /**
     * Wires the two gender icons, the two foot icons and their reset text. Each icon flips its
     * flag and image, derives the value from both flags of its pair, pushes it to trial data and
     * adapter, saves it, and refreshes the pool and reset bar.
     */
    private void specialityGenderData(View view) {


        iv_male = view.findViewById(R.id.iv_male);

        iv_female = view.findViewById(R.id.iv_female);

        iv_left = view.findViewById(R.id.iv_left);

        iv_right = view.findViewById(R.id.iv_right);

        tvGenderReset = view.findViewById(R.id.tvGenderReset);

        // Gender codes are "1" for this icon, "2" for the female icon and "1,2" for both. Example:
        // female already on, tap male, and "1,2" is sent while "reset" is stored; with female off,
        // "1" is sent and "male" is stored.
        iv_male.setOnClickListener(view15 -> {


            boolean hasReset = false;
            if (!maleSelected) {
                iv_male.setImageResource(R.drawable.ic_male_gold);
                genderSelectedValue = "1";
                maleSelected = true;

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
                // Turning male off leaves "2" and stores "female" when female is still on;
                // otherwise the value becomes "reset" in advance mode or "" in custom trial mode
                // for trial data, adapter and storage alike.
                iv_male.setImageResource(R.drawable.ic_male_grey);
                genderSelectedValue = (hasUserAdvanceSearchFilter) ? "reset" : "";
                maleSelected = false;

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
            // Saved after the branches, so the stored value is the last one assigned, such as
            // "male", and that word is what the advance search payload sends as gender.
            saveGenderValueInLocal(genderSelectedValue);

            updateCustomPoolData();
            setGenderResetButtonVisibility(tvGenderReset);
            setBottomLayoutVisibleOrInvisible();

        });

        // Mirror of the male handler: "2" alone, "1,2" with male also on, stored as "reset", and
        // "1" stored as "male" when female is turned off while male stays on.
        iv_female.setOnClickListener(view16 -> {
            boolean hasReset = false;

            if (!femaleSelected) {
                iv_female.setImageResource(R.drawable.ic_female_gold);
                genderSelectedValue = "2";
                femaleSelected = true;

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

        // Foot codes are "L", "R" or "L,R", saved through saveFootDetailsValuesInLocal, which
        // writes only in advance mode. Example: right on, tap left, and "L,R" is sent; tap left
        // again and "R" is sent.
        iv_left.setOnClickListener(view17 -> {
            boolean hasReset = false;
            if (!leftFootSelected) {
                iv_left.setImageResource(R.drawable.ic_footleft_gold);
                footSelectedValue = "L";
                leftFootSelected = true;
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

        // Turning right off while left stays on sends "L" but stores "left" in advance mode and
        // "L" otherwise; with neither on, "reset" or "" is sent and stored.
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

                footSelectedValue = (hasUserAdvanceSearchFilter) ? "reset" : "";

                if (hasReset || leftFootSelected) {
                    customTrialPoolingInformationMetaData.setFootValue("L");
                    SpecialityCategoryAdapter.getFootValue("L");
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
        // Greys all four icons and stores an empty gender and a "reset" foot. Only the icons and
        // stored values change; the toggle flags, trial data and pool count keep their values.
        tvGenderReset.setOnClickListener(view1 -> {

            tvGenderReset.setVisibility(View.GONE);
            iv_male.setImageResource(R.drawable.ic_male_grey);
            iv_female.setImageResource(R.drawable.ic_female_grey);
            iv_left.setImageResource(R.drawable.ic_footleft_grey);
            iv_right.setImageResource(R.drawable.ic_footright_grey);

            String gender = "";

            saveGenderValueInLocal(gender);
            saveFootDetailsValuesInLocal("reset");
            setGenderResetButtonVisibility(tvGenderReset);
            setBottomLayoutVisibleOrInvisible();

        });


    }

    /**
     * Shows the reset text when the stored gender is non-empty, which includes "reset" and "male";
     * hides it when empty or null. Without a stored row the visibility is left as it is.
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
     * Writes the foot value in advance mode only, into the stored row or, when none exists, into
     * the fallback object, whose save creates the row; null is skipped.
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
     * Unlike the foot writer this saves in both modes; null is skipped and a missing row is
     * created through the fallback object.
     */
    private void saveGenderValueInLocal(String gender) {

        if (gender != null) {
            CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
            if (customSearchFilterMetaData != null) {
                customSearchFilterMetaData.genderValue = gender;
                customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                customSearchFilterMetaData.save();
            } else {
                this.customSearchFilterMetaData.genderValue = gender;
                this.customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                this.customSearchFilterMetaData.save();
            }
        }
    }

    /**
     * Wires both range bars, their reset texts and the cm/ft and kg/lb toggles. Height pins are
     * treated as centimetres and converted only for the labels. Drags update trial data and
     * adapter; finger lifts save to the stored filter and refresh the pool.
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

        // Initial look has cm and kg active: the feet and pound captions start black.
        tv_ft.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        tv_weightlb.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        weightRangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));
        heightRangeBar.setConnectingLineColor(getResources().getColor(R.color.lightGray));

        // Each move joins the pins, for example 60 and 85 into "60,85", for the adapter and trial
        // data, fills both labels and reveals the weight reset text.
        weightRangeBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) -> {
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
                // Custom trial mode records the range with mass "kg" whatever unit is shown;
                // advance search saves only the range here, while the kg and lb toggles save the
                // unit.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!hasUserAdvanceSearchFilter){
                        customTrialPoolingInformationMetaData.setWeightRangeValue(weightRangeBarValue);
                        customTrialPoolingInformationMetaData.setWeightMassValue("kg");
                    }
                    else {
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
                    // Without a network an alert is shown instead of a request; the chosen range
                    // is still kept.
                    if (globalApplication.haveNetworkConnection(mContext)) {
                        updateCustomPoolData();
                    }else {
                        globalApplication.Networkalertmessage(mContext);
                    }

                    setBottomLayoutVisibleOrInvisible();
                }
                return false;
            }
        });

        // Pins are treated as centimetres. With feet shown, each is multiplied by 0.032808 and
        // printed to one decimal: 180 becomes "5.9" and 150 becomes "4.9", while the range string
        // sent stays "150,180".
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
                Double leftFtDecimal = Double.valueOf(heightLeftValue);
                Double rightFtDecimal = Double.valueOf(heightRightValue);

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
                // Advance search saves the range joined from the pins in centimetres; custom trial
                // mode records it with mass "cm".
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!hasUserAdvanceSearchFilter) {
                        customTrialPoolingInformationMetaData.setHeightRangeValue(heightRangeBarValue);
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
                    // Reset bar is recomputed before the request here.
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

        // Restores the 100 to 240 span, switches display and toggle captions back to cm and clears
        // the trial range and mass. In advance mode only the stored range becomes "reset"; the
        // stored mass keeps its value.
        heightResetView.setOnClickListener(v -> {
            li_cm.setBackgroundResource(R.drawable.custom_trials_physical_golden_shape);
            li_ft.setBackgroundResource(0);
            tv_ft.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tv_cm.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            whichHeightSelected = 1;
            heightRangeBar.setTickStart(100f);
            heightRangeBar.setTickEnd(240f);
            heightRangeBar.setLeft(100);
            heightRangeBar.setRight(240);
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

            updateCustomPoolData();
            setBottomLayoutVisibleOrInvisible();
        });

        // Restores the 40 to 240 span with kg active, clears trial range and mass and, in advance
        // mode, marks the stored range "reset" while leaving the stored mass as it was.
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

        // Acts only while feet are active. Labels in feet are turned back into whole centimetres
        // by dividing by 0.032808 and rounding, so "5.9" gives 180. Feet keep one decimal, so a
        // round trip can move a value: 175 shows as "5.7" and returns as 174.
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


                    // Conversion needs text in both labels; when either is empty the label text is
                    // copied into heightLeftValue and heightRightValue instead.
                    if (!tvHeightLeftValue.getText().toString().equalsIgnoreCase("") && !tvHeightRightValue.getText().toString().equalsIgnoreCase("")) {
                        String leftValue = tvHeightLeftValue.getText().toString();
                        String rightValue = tvHeightRightValue.getText().toString();
                        Double leftValueDouble = Double.parseDouble(leftValue);
                        Double rightValueDouble = Double.parseDouble(rightValue);
                        int convertedLeftValue = (int) Math.round(leftValueDouble / 0.032808);
                        int convertedRightValue = (int) Math.round(rightValueDouble / 0.032808);

                        finalLeftCmValue = String.valueOf(convertedLeftValue);
                        finalRightCmValue = String.valueOf(convertedRightValue);
                        tvHeightLeftValue.setText(finalLeftCmValue);
                        tvHeightRightValue.setText(finalRightCmValue);
                    } else {
                        String leftValue = tvHeightLeftValue.getText().toString();
                        heightLeftValue = leftValue;
                        String rightValue = tvHeightRightValue.getText().toString();
                        heightRightValue = rightValue;
                        tvHeightLeftValue.setText(heightLeftValue);
                        tvHeightRightValue.setText(heightRightValue);
                    }
                    userHeightMassValue = "cm";
                    SpecialityCategoryAdapter.getHeightMassValue(userHeightMassValue);
                    tvLeftHeightValue.setText(getResources().getString(R.string.leftHeightCmValue));
                    tvRightHeightValue.setText(getResources().getString(R.string.rightHeightCmValue));
                    // The unit is recorded in trial data and, in advance mode, saved as height
                    // mass, which the search payload sends as height_mass.
                    customTrialPoolingInformationMetaData.setHeightMassValue("cm");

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

        // Acts only while centimetres are active; labels are converted with the same factor and
        // one-decimal format as the bar listener, so 200 shows as "6.6".
        li_ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (heightMassButtonValue == 0) {
                    heightMassButtonValue = 1;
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

        // Acts only while pounds are active; switches captions and the saved mass to "kg". Range
        // values and the bar span are not converted between units.
        li_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Acts only while kilograms are active; switches captions and the saved mass to "lb",
        // leaving range values and span as they are.
        li_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Apply height range selection and update UI/data
     */
    public void applyHeightRangeSelection(TextView heightLeftTextViewInBottomSheet, TextView heightLeftTextView, TextView heightRightTextView, TextView cmTextView, RangeBar heightRangebar, int leftIndex, int rightIndex, String leftValue, String rightValue) {
        // Applies a height pick made on other views, such as a bottom sheet: stores the pins as
        // centimetre values, fills the labels in the active unit (1 cm, 2 feet, anything else cm),
        // then sends "left,right" to the adapter and trial data. If a label was empty, its text
        // replaces the stored value.
        heightRangebar.setConnectingLineColor(getResources().getColor(R.color.colorAccent));
        this.heightLeftPinValue = leftValue;
        this.heightRightPinValue = rightValue;
        this.heightLeftValue = leftValue;
        this.heightRightValue = rightValue;
        heightLeftTextViewInBottomSheet.setVisibility(View.VISIBLE);
        if (this.whichHeightSelected == 1) {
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
                    // Example: 170 and 190 display as "5.6" and "6.2".
                    double h = Double.parseDouble(this.heightLeftValue);
                    double h2 = Double.parseDouble(this.heightRightValue);
                    // Shown in feet; the stored values stay in centimetres
                    heightLeftTextView.setText(new DecimalFormat("#.#").format(h * 0.032808));
                    heightRightTextView.setText(new DecimalFormat("#.#").format(h2 * 0.032808));
                }
            } else {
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
        // Joined after the branches, so the range sent reflects any label text copied back above.
        SpecialityCategoryAdapter.getHeightRangeBarValue(this.heightLeftValue + "," + this.heightRightValue);
        this.heightRangeBarValue = this.heightLeftValue + "," + this.heightRightValue;
        customTrialPoolingInformationMetaData.setHeightRangeValue(this.heightRangeBarValue);
    }

    /**
     * Binds the seventeen markers and labels, fills Playerpostionarray, restores colours on a
     * repeat build, then gives each marker a handler that flips its entry and republishes the
     * joined position string.
     */
    private void specialityPlayerPositionData(View view) {

        tv_lf = (TextView) view.findViewById(R.id.tv_lf);
        tv_cf = (TextView) view.findViewById(R.id.tv_cf);
        tv_rf = (TextView) view.findViewById(R.id.tv_rf);
        tv_cam = (TextView) view.findViewById(R.id.tv_cam);
        tv_lm = (TextView) view.findViewById(R.id.tv_lm);
        tv_lcm = (TextView) view.findViewById(R.id.tv_lcm);
        tv_rcm = (TextView) view.findViewById(R.id.tv_rcm);
        tv_rm = (TextView) view.findViewById(R.id.tv_rm);
        tv_dm = (TextView) view.findViewById(R.id.tv_dm);
        tv_lwb = (TextView) view.findViewById(R.id.tv_lwb);
        tv_rwb = (TextView) view.findViewById(R.id.tv_rwb);
        tv_lb = (TextView) view.findViewById(R.id.tv_lb);
        tv_lcb = (TextView) view.findViewById(R.id.tv_lcb);
        tv_rcb = (TextView) view.findViewById(R.id.tv_rcb);
        tv_rb = (TextView) view.findViewById(R.id.tv_rb);
        tv_sw = (TextView) view.findViewById(R.id.tv_sw);
        tv_gk = (TextView) view.findViewById(R.id.tv_gk);

        iv_lf = (ImageView) view.findViewById(R.id.iv_lf);
        iv_cf = (ImageView) view.findViewById(R.id.iv_cf);
        iv_rf = (ImageView) view.findViewById(R.id.iv_rf);
        iv_cam = (ImageView) view.findViewById(R.id.iv_cam);
        iv_lm = (ImageView) view.findViewById(R.id.iv_lm);
        iv_lcm = (ImageView) view.findViewById(R.id.iv_lcm);
        iv_rcm = (ImageView) view.findViewById(R.id.iv_rcm);
        iv_rm = (ImageView) view.findViewById(R.id.iv_rm);
        iv_dm = (ImageView) view.findViewById(R.id.iv_dm);
        iv_lwb = (ImageView) view.findViewById(R.id.iv_lwb);
        iv_rwb = (ImageView) view.findViewById(R.id.iv_rwb);
        iv_lb = (ImageView) view.findViewById(R.id.iv_lb);
        iv_lcb = (ImageView) view.findViewById(R.id.iv_lcb);
        iv_rcb = (ImageView) view.findViewById(R.id.iv_rcb);
        iv_rb = (ImageView) view.findViewById(R.id.iv_rb);
        iv_sw = (ImageView) view.findViewById(R.id.iv_sw);
        iv_gk = (ImageView) view.findViewById(R.id.iv_gk);

        // Must run before the handlers below, which read entries by index 0 to 16.
        fillValues();

        //Restore the selected/unselected look of each position when returning to this screen
        if (isUserAlreadyInPositionScreen) {
            // Each index maps to the marker at the same place in fillValues order: selected
            // entries show a gold circle with white text, others a white circle with black text.
            if (Playerpostionarray != null && Playerpostionarray.size() > 0) {
                if (Playerpostionarray.get(0).Isselected) {
                    iv_lf.setImageResource(R.drawable.playground_golden_circle);
                    tv_lf.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lf.setImageResource(R.drawable.playground_white_circle);
                    tv_lf.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(1).Isselected) {
                    iv_cf.setImageResource(R.drawable.playground_golden_circle);
                    tv_cf.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_cf.setImageResource(R.drawable.playground_white_circle);
                    tv_cf.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(2).Isselected) {
                    iv_rf.setImageResource(R.drawable.playground_golden_circle);
                    tv_rf.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rf.setImageResource(R.drawable.playground_white_circle);
                    tv_rf.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(3).Isselected) {
                    iv_cam.setImageResource(R.drawable.playground_golden_circle);
                    tv_cam.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_cam.setImageResource(R.drawable.playground_white_circle);
                    tv_cam.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(4).Isselected) {
                    iv_lm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lm.setImageResource(R.drawable.playground_white_circle);
                    tv_lm.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(5).Isselected) {
                    iv_lcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lcm.setImageResource(R.drawable.playground_white_circle);
                    tv_lcm.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(6).Isselected) {
                    iv_rcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_rcm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rcm.setImageResource(R.drawable.playground_white_circle);
                    tv_rcm.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(7).Isselected) {
                    iv_rm.setImageResource(R.drawable.playground_golden_circle);
                    tv_rm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rm.setImageResource(R.drawable.playground_white_circle);
                    tv_rm.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(8).Isselected) {
                    iv_dm.setImageResource(R.drawable.playground_golden_circle);
                    tv_dm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_dm.setImageResource(R.drawable.playground_white_circle);
                    tv_dm.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(9).Isselected) {
                    iv_lwb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lwb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lwb.setImageResource(R.drawable.playground_white_circle);
                    tv_lwb.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(10).Isselected) {
                    iv_rwb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rwb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rwb.setImageResource(R.drawable.playground_white_circle);
                    tv_rwb.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(11).Isselected) {
                    iv_lb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lb.setImageResource(R.drawable.playground_white_circle);
                    tv_lb.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(12).Isselected) {
                    iv_lcb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lcb.setImageResource(R.drawable.playground_white_circle);
                    tv_lcb.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(13).Isselected) {
                    iv_rcb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rcb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rcb.setImageResource(R.drawable.playground_white_circle);
                    tv_rcb.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(14).Isselected) {
                    iv_rb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rb.setImageResource(R.drawable.playground_white_circle);
                    tv_rb.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(15).Isselected) {
                    iv_sw.setImageResource(R.drawable.playground_golden_circle);
                    tv_sw.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_sw.setImageResource(R.drawable.playground_white_circle);
                    tv_sw.setTextColor(Color.parseColor("#000000"));
                }

                if (Playerpostionarray.get(16).Isselected) {
                    iv_gk.setImageResource(R.drawable.playground_golden_circle);
                    tv_gk.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_gk.setImageResource(R.drawable.playground_white_circle);
                    tv_gk.setTextColor(Color.parseColor("#000000"));
                }
            }
        }

        // Set after the restore block, so the first build skips the restore while the entries are
        // all unselected.
        isUserAlreadyInPositionScreen = true;

        // Pattern shared by all seventeen handlers: record the index for the toast, flip the
        // entry, gold and white when on, toast only when turning on, log the change, rebuild the
        // joined string, push it to adapter, trial data and stored filter, then refresh. LF on
        // then GK on gives "LF, GK".
        iv_lf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before displayToastAboveButton, which reads it to show "Left Forward".
                buttonSelected = 0;

                if (!Playerpostionarray.get(0).isselected()) {
                    Playerpostionarray.get(0).setIsselected(true);
                    iv_lf.setImageResource(R.drawable.playground_golden_circle);
                    tv_lf.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lf, 1);
                    setPlayerPositionForward("LF", true);
                } else {
                    iv_lf.setImageResource(R.drawable.playground_white_circle);
                    tv_lf.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(0).setIsselected(false);
                    setPlayerPositionForward("LF", false);
                }

                // An empty log yields "" directly; getPlayerPositionForwardData also gives "" when
                // the log holds only unselected entries.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                // Saved only in advance mode; custom trial mode keeps the string in the shared
                // trial data alone.
                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();

                // Refresh comes last so the request payload already holds the new position string.
                updateCustomPoolData();
            }
        });

        // Index 1; the toast reads "Center Forward".
        iv_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 1;

                if (!Playerpostionarray.get(1).isselected()) {
                    Playerpostionarray.get(1).setIsselected(true);
                    iv_cf.setImageResource(R.drawable.playground_golden_circle);
                    tv_cf.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_cf, 2);
                    setPlayerPositionForward("CF", true);
                } else {
                    iv_cf.setImageResource(R.drawable.playground_white_circle);
                    tv_cf.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(1).setIsselected(false);
                    setPlayerPositionForward("CF", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 2; the toast reads "Right Forward".
        iv_rf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 2;

                if (!Playerpostionarray.get(2).isselected()) {
                    Playerpostionarray.get(2).setIsselected(true);
                    iv_rf.setImageResource(R.drawable.playground_golden_circle);
                    tv_rf.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rf, 1);
                    setPlayerPositionForward("RF", true);
                } else {
                    iv_rf.setImageResource(R.drawable.playground_white_circle);
                    tv_rf.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(2).setIsselected(false);
                    setPlayerPositionForward("RF", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 3; the toast reads "Center Attacking Midfielder".
        iv_cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 3;

                if (!Playerpostionarray.get(3).isselected()) {
                    Playerpostionarray.get(3).setIsselected(true);
                    iv_cam.setImageResource(R.drawable.playground_golden_circle);
                    tv_cam.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_cam, 1);
                    setPlayerPositionForward("CAM", true);
                } else {
                    iv_cam.setImageResource(R.drawable.playground_white_circle);
                    tv_cam.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(3).setIsselected(false);
                    setPlayerPositionForward("CAM", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 4; the toast reads "Left Midfielder".
        iv_lm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 4;

                if (!Playerpostionarray.get(4).isselected()) {
                    Playerpostionarray.get(4).setIsselected(true);
                    iv_lm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lm, 1);
                    setPlayerPositionForward("LM", true);
                } else {
                    iv_lm.setImageResource(R.drawable.playground_white_circle);
                    tv_lm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(4).setIsselected(false);
                    setPlayerPositionForward("LM", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPlayerLevel(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 5; the toast reads "Left Center Midfielder".
        iv_lcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 5;

                if (!Playerpostionarray.get(5).isselected()) {
                    Playerpostionarray.get(5).setIsselected(true);
                    iv_lcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lcm, 1);
                    setPlayerPositionForward("LCM", true);
                } else {
                    iv_lcm.setImageResource(R.drawable.playground_white_circle);
                    tv_lcm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(5).setIsselected(false);
                    setPlayerPositionForward("LCM", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 6; the toast reads "Right Center Midfielder".
        iv_rcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 6;

                if (!Playerpostionarray.get(6).isselected()) {
                    Playerpostionarray.get(6).setIsselected(true);
                    iv_rcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_rcm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rcm, 1);
                    setPlayerPositionForward("RCM", true);
                } else {
                    iv_rcm.setImageResource(R.drawable.playground_white_circle);
                    tv_rcm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(6).setIsselected(false);

                    setPlayerPositionForward("RCM", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 7; the toast reads "Right Midfielder".
        iv_rm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 7;

                if (!Playerpostionarray.get(7).isselected()) {
                    Playerpostionarray.get(7).setIsselected(true);
                    iv_rm.setImageResource(R.drawable.playground_golden_circle);
                    tv_rm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rm, 1);
                    setPlayerPositionForward("RM", true);
                } else {
                    iv_rm.setImageResource(R.drawable.playground_white_circle);
                    tv_rm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(7).setIsselected(false);
                    setPlayerPositionForward("RM", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 8; the toast reads "Defensive Midfielder".
        iv_dm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 8;

                if (!Playerpostionarray.get(8).isselected()) {
                    Playerpostionarray.get(8).setIsselected(true);
                    iv_dm.setImageResource(R.drawable.playground_golden_circle);
                    tv_dm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_dm, 1);
                    setPlayerPositionForward("DM", true);
                } else {
                    iv_dm.setImageResource(R.drawable.playground_white_circle);
                    tv_dm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(8).setIsselected(false);
                    setPlayerPositionForward("DM", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 9; the toast reads "Left Winger Back".
        iv_lwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 9;

                if (!Playerpostionarray.get(9).isselected()) {
                    Playerpostionarray.get(9).setIsselected(true);
                    iv_lwb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lwb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lwb, 1);
                    setPlayerPositionForward("LWB", true);
                } else {
                    iv_lwb.setImageResource(R.drawable.playground_white_circle);
                    tv_lwb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(9).setIsselected(false);
                    setPlayerPositionForward("LWB", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 10; the toast reads "Right Winger Back".
        iv_rwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 10;

                if (!Playerpostionarray.get(10).isselected()) {
                    Playerpostionarray.get(10).setIsselected(true);
                    iv_rwb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rwb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rwb, 1);
                    setPlayerPositionForward("RWB", true);
                } else {
                    iv_rwb.setImageResource(R.drawable.playground_white_circle);
                    tv_rwb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(10).setIsselected(false);
                    setPlayerPositionForward("RWB", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 11; the toast reads "Left Back".
        iv_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 11;

                if (!Playerpostionarray.get(11).isselected()) {
                    Playerpostionarray.get(11).setIsselected(true);
                    iv_lb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lb, 1);
                    setPlayerPositionForward("LB", true);
                } else {
                    iv_lb.setImageResource(R.drawable.playground_white_circle);
                    tv_lb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(11).setIsselected(false);
                    setPlayerPositionForward("LB", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 12; the toast reads "Left Center Back".
        iv_lcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 12;

                if (!Playerpostionarray.get(12).isselected()) {
                    Playerpostionarray.get(12).setIsselected(true);
                    iv_lcb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lcb, 1);
                    setPlayerPositionForward("LCB", true);
                } else {
                    iv_lcb.setImageResource(R.drawable.playground_white_circle);
                    tv_lcb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(12).setIsselected(false);
                    setPlayerPositionForward("LCB", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 13; the toast reads "Right Center Back".
        iv_rcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 13;

                if (!Playerpostionarray.get(13).isselected()) {
                    Playerpostionarray.get(13).setIsselected(true);
                    iv_rcb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rcb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rcb, 1);
                    setPlayerPositionForward("RCB", true);
                } else {
                    iv_rcb.setImageResource(R.drawable.playground_white_circle);
                    tv_rcb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(13).setIsselected(false);

                    setPlayerPositionForward("RCB", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 14; the toast reads "Right Back".
        iv_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 14;

                if (!Playerpostionarray.get(14).isselected()) {
                    Playerpostionarray.get(14).setIsselected(true);
                    iv_rb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rb, 1);
                    setPlayerPositionForward("RB", true);
                } else {
                    iv_rb.setImageResource(R.drawable.playground_white_circle);
                    tv_rb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(14).setIsselected(false);
                    setPlayerPositionForward("RB", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 15; the toast reads "Sweeper".
        iv_sw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 15;

                if (!Playerpostionarray.get(15).isselected()) {
                    Playerpostionarray.get(15).setIsselected(true);
                    iv_sw.setImageResource(R.drawable.playground_golden_circle);
                    tv_sw.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_sw, 1);
                    setPlayerPositionForward("SW", true);
                } else {
                    iv_sw.setImageResource(R.drawable.playground_white_circle);
                    Playerpostionarray.get(15).setIsselected(false);
                    tv_sw.setTextColor(Color.parseColor("#000000"));
                    setPlayerPositionForward("SW", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // Index 16, the last entry added by fillValues; the toast reads "GoalKeeper".
        iv_gk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 16;

                if (!Playerpostionarray.get(16).isselected()) {
                    Playerpostionarray.get(16).setIsselected(true);
                    iv_gk.setImageResource(R.drawable.playground_golden_circle);
                    tv_gk.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_gk, 1);
                    setPlayerPositionForward("GK", true);
                } else {
                    iv_gk.setImageResource(R.drawable.playground_white_circle);
                    Playerpostionarray.get(16).setIsselected(false);
                    tv_gk.setTextColor(Color.parseColor("#000000"));
                    setPlayerPositionForward("GK", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

    }

    /**
     * Advance mode only: stores the joined string or "" when nothing is selected, creating the row
     * through the fallback object if needed. An empty string is not "reset", so the reset bar
     * still counts positions as set.
     */
    private void setPositionValueInLocal(String positionValue) {

        if (hasUserAdvanceSearchFilter) {
            CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());

            if (customSearchFilterMetaData != null) {
                customSearchFilterMetaData.positionValue = positionValue;
                customSearchFilterMetaData.save();

            } else {
                this.customSearchFilterMetaData.positionValue = positionValue;
                this.customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                this.customSearchFilterMetaData.save();
            }
        }
    }

    private void validateContinentsImageData(int pos) {
        MapContinentsValue clickedContinent = allRegionsDataList.get(pos);
        Boolean removeContinent = false;
        for (MapContinentsValue item : profileUserRegionsDataList) {
            if (item.getId().equalsIgnoreCase(clickedContinent.getId())) {
                clickedContinent.setSelected(false);
                profileUserRegionsDataList.remove(item);
                removeContinent = true;
                break;
            }
        }
        if (!removeContinent) {
            clickedContinent.setSelected(true);
            profileUserRegionsDataList.add(clickedContinent);
        }
        getUserRegionsData();
    }

    private void getUserRegionsData() {
        for (int i = 0; i < allRegionsDataList.size(); i++) {
            if (allRegionsDataList.get(i).isSelected()) {
                continentsImageView[i].setBackgroundResource(R.drawable.geo_map_drawable);
            } else {
                continentsImageView[i].setBackgroundResource(R.drawable.geo_map_onselect);
            }
        }
    }

    private String getUserRegions() {
        ArrayList<String> pojoList = new ArrayList<>();
        for (int i = 0; i < profileUserRegionsDataList.size(); i++) {
            pojoList.add(profileUserRegionsDataList.get(i).getId());
        }
        return TextUtils.join(",", pojoList);
    }
    /**
     * Places a custom toast over the tapped marker. Offsets are measured from the screen centre
     * because gravity is CENTER, and the vertical offset is raised by the height of the marker's
     * parent. Example: root 1080 by 1920, marker centre (300, 400), parent 120 high gives
     * horizontal -240 and vertical -(960-400)-120 = -680.
     */
    private void displayToastAboveButton(View v, int selectedPosition) {
        View rootView = null;
        int vertical = 0;
        int horizontal = 0;

        Rect r = new Rect();
        int toastOffSetDynamicValue = ((View) v.getParent()).getHeight();

        // If no part of the marker is visible on screen, both offsets stay 0 and the toast shows
        // centred.
        if (v.getGlobalVisibleRect(r)) {
            rootView = v.getRootView();

            int halfOfCurrentScreenWidth = rootView.getRight() / 2;
            int halfOfCurrentScreenHeight = rootView.getBottom() / 2;

            // Get the r center width
            int widthCenterOfR = ((r.right - r.left) / 2) + (r.left);
            int heightCenterOfR = ((r.bottom - r.top) / 2) + (r.top);

            if (heightCenterOfR <= halfOfCurrentScreenHeight) {
                vertical = -(halfOfCurrentScreenHeight - heightCenterOfR) - toastOffSetDynamicValue;
            } else {
                vertical = (heightCenterOfR - halfOfCurrentScreenHeight) - toastOffSetDynamicValue;
            }

            // Left of centre gives a negative horizontal offset, at or right of centre a positive
            // or zero one.
            if (widthCenterOfR < halfOfCurrentScreenWidth) {
                horizontal = -(halfOfCurrentScreenWidth - widthCenterOfR);
            }

            if (widthCenterOfR >= halfOfCurrentScreenWidth) {
                horizontal = widthCenterOfR - halfOfCurrentScreenWidth;
            }
        }

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.shape_player_postion_toast,
                (ViewGroup) v.findViewById(R.id.custom_toast_layout_id));

        TextView text = (TextView) layout.findViewById(butterknife.R.id.text);

        // Toast and animation use the application context from the Facebook SDK rather than
        // mContext.
        final Toast toast = new Toast(FacebookSdk.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0 + horizontal, 0 + vertical);
        toast.setView(layout);
        animZoomIn = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(),
                R.anim.text_anim_zoomout);
        text.startAnimation(animZoomIn);
        toast.show();

        // The toast is cancelled after 700 ms, well before Toast's own short duration ends.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 700);


        // The label is set after show; the text view belongs to the toast layout, so the change
        // still appears. Indexes 0 to 16 follow the handler order from LF to GK.
        if (buttonSelected == 0) {
            text.setText("Left Forward");

        } else if (buttonSelected == 1) {
            text.setText("Center Forward");

        } else if (buttonSelected == 2) {
            text.setText("Right Forward");

        } else if (buttonSelected == 3) {
            text.setText("Center Attacking Midfielder");

        } else if (buttonSelected == 4) {
            text.setText("Left Midfielder");

        } else if (buttonSelected == 5) {
            text.setText("Left Center Midfielder");

        } else if (buttonSelected == 6) {
            text.setText("Right Center Midfielder ");

        } else if (buttonSelected == 7) {
            text.setText("Right Midfielder");

        } else if (buttonSelected == 8) {
            text.setText("Defensive Midfielder");

        } else if (buttonSelected == 9) {
            text.setText("Left Winger Back");

        } else if (buttonSelected == 10) {
            text.setText("Right Winger Back ");

        } else if (buttonSelected == 11) {
            text.setText("Left Back");

        } else if (buttonSelected == 12) {
            text.setText("Left Center Back");

        } else if (buttonSelected == 13) {
            text.setText("Right Center Back");

        } else if (buttonSelected == 14) {
            text.setText("Right Back");

        } else if (buttonSelected == 15) {
            text.setText("Sweeper");

        } else if (buttonSelected == 16) {
            text.setText("GoalKeeper");

        }
    }

    /**
     * Updates the toggle log: a selected entry with the same name is removed, then the new state
     * is appended. LF on gives [LF on]; LF off removes it and appends [LF off]; LF on again keeps
     * [LF off] and appends [LF on], and only selected entries count.
     */
    private void setPlayerPositionForward(String notificationName, boolean isSelected) {

        if (playerPosForward != null && playerPosForward.size() > 0) {
            for (int i = 0; i < playerPosForward.size(); i++) {
                if (notificationName.equals(playerPosForward.get(i).getPlayerPositionName())) {
                    if (playerPosForward.get(i).isSelected()) {
                        playerPosForward.remove(playerPosForward.get(i));
                        Log.e("playerPosForward", notificationName + " " + isSelected);
                    }
                }
            }

        }
        PlayerPosition playerPosition = new PlayerPosition(notificationName, isSelected);

        if (playerPosForward != null) {
            playerPosForward.add(playerPosition);
        }
        Log.e("playerPosForward", notificationName + " " + isSelected);

    }

    /**
     * Appends the seventeen positions in marker order, each with id equal to its list index and
     * unselected.
     */
    void fillValues() {
        SignupPlayerPositionDataset postitiondata = new SignupPlayerPositionDataset();
        postitiondata.setPositionname("LF");
        postitiondata.setPositionid(0);
        Playerpostionarray.add(postitiondata);

        SignupPlayerPositionDataset postitiondata1 = new SignupPlayerPositionDataset();
        postitiondata1.setPositionname("CF");
        postitiondata1.setPositionid(1);
        Playerpostionarray.add(postitiondata1);

        SignupPlayerPositionDataset postitiondata2 = new SignupPlayerPositionDataset();
        postitiondata2.setPositionname("RF");
        postitiondata2.setPositionid(2);
        Playerpostionarray.add(postitiondata2);

        SignupPlayerPositionDataset postitiondata3 = new SignupPlayerPositionDataset();
        postitiondata3.setPositionname("CAM");
        postitiondata3.setPositionid(3);
        Playerpostionarray.add(postitiondata3);

        SignupPlayerPositionDataset postitiondata4 = new SignupPlayerPositionDataset();
        postitiondata4.setPositionname("LM");
        postitiondata4.setPositionid(4);
        Playerpostionarray.add(postitiondata4);

        SignupPlayerPositionDataset postitiondata5 = new SignupPlayerPositionDataset();
        postitiondata5.setPositionname("LCM");
        postitiondata5.setPositionid(5);
        Playerpostionarray.add(postitiondata5);

        SignupPlayerPositionDataset postitiondata6 = new SignupPlayerPositionDataset();
        postitiondata6.setPositionname("RCM");
        postitiondata6.setPositionid(6);
        Playerpostionarray.add(postitiondata6);

        SignupPlayerPositionDataset postitiondata7 = new SignupPlayerPositionDataset();
        postitiondata7.setPositionname("RM");
        postitiondata7.setPositionid(7);
        Playerpostionarray.add(postitiondata7);

        SignupPlayerPositionDataset postitiondata8 = new SignupPlayerPositionDataset();
        postitiondata8.setPositionname("DM");
        postitiondata8.setPositionid(8);
        Playerpostionarray.add(postitiondata8);

        SignupPlayerPositionDataset postitiondata9 = new SignupPlayerPositionDataset();
        postitiondata9.setPositionname("LWB");
        postitiondata9.setPositionid(9);
        Playerpostionarray.add(postitiondata9);

        SignupPlayerPositionDataset postitiondata10 = new SignupPlayerPositionDataset();
        postitiondata10.setPositionname("RWB");
        postitiondata10.setPositionid(10);
        Playerpostionarray.add(postitiondata10);

        SignupPlayerPositionDataset postitiondata11 = new SignupPlayerPositionDataset();
        postitiondata11.setPositionname("LB");
        postitiondata11.setPositionid(11);
        Playerpostionarray.add(postitiondata11);

        SignupPlayerPositionDataset postitiondata12 = new SignupPlayerPositionDataset();
        postitiondata12.setPositionname("LCB");
        postitiondata12.setPositionid(12);
        Playerpostionarray.add(postitiondata12);

        SignupPlayerPositionDataset postitiondata13 = new SignupPlayerPositionDataset();
        postitiondata13.setPositionname("RCB");
        postitiondata13.setPositionid(13);
        Playerpostionarray.add(postitiondata13);

        SignupPlayerPositionDataset postitiondata14 = new SignupPlayerPositionDataset();
        postitiondata14.setPositionname("RB");
        postitiondata14.setPositionid(14);
        Playerpostionarray.add(postitiondata14);

        SignupPlayerPositionDataset postitiondata15 = new SignupPlayerPositionDataset();
        postitiondata15.setPositionname("SW");
        postitiondata15.setPositionid(15);
        Playerpostionarray.add(postitiondata15);

        SignupPlayerPositionDataset postitiondata16 = new SignupPlayerPositionDataset();
        postitiondata16.setPositionname("GK");
        postitiondata16.setPositionid(16);
        Playerpostionarray.add(postitiondata16);


    }

    /**
     * Collects names of selected entries in log order and strips the brackets from List.toString:
     * LF and CF give "[LF, CF]" and then "LF, CF"; no selected entries give "[]" and then "".
     */
    private String getPlayerPositionForwardData(ArrayList<PlayerPosition> arrPosition) {
        List<String> resentnotifi = new ArrayList<>();
        for (int i = 0; i < arrPosition.size(); i++) {
            if (arrPosition.get(i).isSelected()) {
                Log.e("notificationValue", arrPosition.get(i).getPlayerPositionName());
                resentnotifi.add(arrPosition.get(i).getPlayerPositionName());
            }

        }

        String plyerposition = resentnotifi.toString();
        String playerPostionString = plyerposition.substring(1, plyerposition.length() - 1);

        return playerPostionString;


    }

    /**
     * Starts with wheel hidden and default flag shown, loads the wheel with "Select" followed by
     * every country name, and drives the select control by countrySelected. Custom trial mode
     * cycles 0, 1, 2, 1; advance search stays at 1 after the first Okay, so each later Okay adds
     * another country.
     */
    private void specialityNationalityData() {
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        ivDefaultFlag.setVisibility(View.VISIBLE);
        countryDetailsWheelView.setVisibility(View.INVISIBLE);
        countryDetailsWheelView.setOffset(1);
        countryDetailsWheelView.setItems(getCountryListData());
        countrySelected = 0;
        // Countries already chosen are shown again in the advance layout; only that layout holds
        // rvCountries.
        if (selectedCountryListData != null && selectedCountryListData.size() > 0) {
            rvCountries.setVisibility(View.VISIBLE);
            rvCountries.setLayoutManager(new LinearLayoutManager(mContext));
            advanceFilterCountryAdapter = new AdvanceFilterCountryAdapter(selectedCountryListData, this);
            rvCountries.setAdapter(advanceFilterCountryAdapter);
            tvSelectCountry.setText(getResources().getString(R.string.SelectCountry));
        }

        selectedCountry.setOnClickListener(view -> {

            if (!hasUserAdvanceSearchFilter) {
                if (countrySelected == 0) {
                    clickSelectCountryButton();
                } else if (countrySelected == 1) {
                    // The "Select" placeholder, or no wheel change yet, leaves the control waiting
                    // on step 1.
                    if (selectedNationality != null && !selectedNationality.equalsIgnoreCase("Select")) {
                        ivCross.setVisibility(View.VISIBLE);
                        getAllCountryData();
                        tvSelectCountry.setText(selectedNationality);
                        tvSelectCountry.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                        selectedCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.golden_shape));
                        countrySelected = 2;
                        // The matched country id, set by getAllCountryData just above, is what the
                        // custom trial payload sends as nationality.
                        customTrialPoolingInformationMetaData.setNationalityValue(NationalityCountryId);
                        if (!hasUserAdvanceSearchFilter) {
                            leftView.setVisibility(View.GONE);
                            rightView.setVisibility(View.GONE);
                            rlCountryName.setVisibility(View.VISIBLE);
                            countryDetailsWheelView.setVisibility(View.INVISIBLE);
                            ivDefaultFlag.setVisibility(View.GONE);
                            updateCustomPoolData();
                        } else {
                            leftView.setVisibility(View.VISIBLE);
                            rightView.setVisibility(View.VISIBLE);
                            countryDetailsWheelView.setVisibility(View.VISIBLE);
                            ivDefaultFlag.setVisibility(View.VISIBLE);

                        }


                    }
                } else {
                    // A tap in step 2 clears the choice: the wheel returns, the button reads Okay,
                    // trial nationality becomes "" and the pool is refreshed.
                    whichPopUpMessageOpen = 0;
                    ivCross.setVisibility(View.GONE);
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.VISIBLE);
                    rlCountryName.setVisibility(View.GONE);
                    countryDetailsWheelView.setVisibility(View.VISIBLE);
                    tvSelectCountry.setText(getResources().getString(R.string.Okay));
                    tvSelectCountry.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    ivDefaultFlag.setVisibility(View.VISIBLE);
                    selectedCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
                    countrySelected = 1;
                    customTrialPoolingInformationMetaData.setNationalityValue("");
                    if (!hasUserAdvanceSearchFilter)
                        updateCustomPoolData();
                }
            } else {
                if (countrySelected == 0) {
                    clickSelectCountryButton();
                } else if (countrySelected == 1) {
                    if (selectedNationality != null && !selectedNationality.equalsIgnoreCase("Select")) {
                        // Adds the wheel country to the list and saves the joined ids, then
                        // rebuilds the list adapter on the updated data.
                        getAllCountryData();

                        updateCustomPoolData();
                        rvCountries.setVisibility(View.VISIBLE);
                        rvCountries.setLayoutManager(new LinearLayoutManager(mContext));
                        advanceFilterCountryAdapter = new AdvanceFilterCountryAdapter(selectedCountryListData, this);
                        rvCountries.setAdapter(advanceFilterCountryAdapter);
                        tvSelectCountry.setText(getResources().getString(R.string.SelectCountry));
                        countrySelected = 1;


                    }
                }
            }


        });

    }

    // Applies the nationality picked on the wheel: flag image, selected countries and saved filter
    private void getAllCountryData() {
        // Scans all countries for a name matching selectedNationality, ignoring case; each match
        // sets NationalityCountryId. The drawable name is the ISO code with whitespace removed and
        // lower-cased, resolved by getIdentifier, which returns 0 when no such drawable exists.
        countryArrayList = CountryMetadata.getAllCountries();
        String myCountry = "";
        boolean isSelected = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).countryName.equalsIgnoreCase(selectedNationality)) {
                String countryISOCode = countryArrayList.get(i).countryISOCode;
                NationalityCountryId = countryArrayList.get(i).countryId;
                String image;
                int imageResource;
                if (countryISOCode != null && !countryISOCode.isEmpty()) {
                    image = countryISOCode.replaceAll("\\s", "");
                    image = image.toLowerCase();
                    imageResource = getResources().getIdentifier(image, "drawable", mContext.getPackageName());
                    // Custom trial mode shows one flag; advance search adds the country to the
                    // front of the list unless its id is already there, in which case a toast is
                    // shown instead.
                    if (!hasUserAdvanceSearchFilter) {
                        ivCountryName.setImageResource(imageResource);
                    } else {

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
                        // One country saves its id directly; more are joined by
                        // getSelectedCountryDetails in list order, so ids 9 then 5 give "9, 5".
                        if (selectedCountryListData.size() == 1) {
                            tempSelectedNationalityValues = NationalityCountryId;
                        } else {
                            getSelectedCountryDetails(selectedCountryListData, NationalityCountryId);
                        }
                    }
                } else {
                    // Countries without an ISO code fall back to a fixed table of ids and drawable
                    // names; an id not in the table leaves the name empty.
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
                // Saves the nationality value in both modes, into the stored row or through the
                // fallback object.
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
        // Runs after the loop, so the adapter receives the previous id when no name matched.
        SpecialityCategoryAdapter.getSelectedNationalityCountryId(NationalityCountryId);
    }

    /**
     * Advance mode only: shows the reset bar if any stored field is neither null nor "reset", or
     * if PassportId, TeamId or ClubName in shared preferences is non-empty. Age is judged by its
     * maximum alone, and an empty string counts as set. Without a stored row the bar is left as it
     * is.
     */
    private void setBottomLayoutVisibleOrInvisible() {
        String passportId = sharedprefStorage.loadPreferences("PassportId");
        String teamId = sharedprefStorage.loadPreferences("TeamId");
        String clubName = sharedprefStorage.loadPreferences("ClubName");

        if (hasUserAdvanceSearchFilter) {
            CustomSearchFilterMetaData storedAdvanceSearchFilterData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
            if (storedAdvanceSearchFilterData != null) {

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
     * Opens the wheel for a first pick: arrows and wheel shown, button text Okay, cross hidden,
     * step 1.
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

    /**
     * Only records the wheel label; nothing is applied until the select control is tapped again.
     */
    private void onNationalitySelected() {

        countryDetailsWheelView.setOnNationalitySelected(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedNationality = item;

            }
        });


    }

    /**
     * Records the location wheel label the same way; the click flow applies it.
     */
    private void onLocationSelected() {

        locationDetailsWheelView.setOnNationalitySelected(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedLocation = item;
            }
        });


    }

    /**
     * Location control with the three steps noted on locationSelected. Choosing a country looks up
     * its id by name, the last match winning, passes it to adapter and trial data, and reveals
     * empty city and zip fields; tapping again clears it and reopens the wheel.
     */
    private void specialityLocationData() {

        locationLeftView.setVisibility(View.GONE);
        locationRightView.setVisibility(View.GONE);
        locationDetailsWheelView.setVisibility(View.INVISIBLE);
        rlSelectLocationCity.setVisibility(View.GONE);
        rlSelectLocationZipCode.setVisibility(View.GONE);
        locationDetailsWheelView.setOffset(1);
        locationDetailsWheelView.setItems(getCountryListData());
        rlSelectLocationCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                    // The "Select" placeholder or no wheel change yet leaves the control on step
                    // 1.
                    if (selectedLocation != null && !selectedLocation.equalsIgnoreCase("Select")) {

                        ivLocationCross.setVisibility(View.VISIBLE);
                        countryArrayList = CountryMetadata.getAllCountries();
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
                        // setText fires the text watchers below, so in custom trial mode entering
                        // step 2 also records blank city and zip and starts extra pool requests.
                        etSelectLocationCity.setText(blankString);
                        etSelectLocationZipCode.setText(blankString);
                        rlSelectLocationCity.setVisibility(View.VISIBLE);
                        rlSelectLocationZipCode.setVisibility(View.VISIBLE);
                        tvSelectLocationCountry.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                        rlSelectLocationCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.golden_shape));
                        ivLocation.setVisibility(View.VISIBLE);
                        ivLocation.setImageResource(R.drawable.ic_loc_gold);
                        locationSelected = 2;


                        customTrialPoolingInformationMetaData.setLocationValue(locationCountryId);
                        if (!hasUserAdvanceSearchFilter) {
                            updateCustomPoolData();
                        }
                    }

                } else {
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

        // Every keystroke stores the city and, in custom trial mode, starts a pool request; the
        // advance search payload always sends an empty city.
        etSelectLocationCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectedLocationCity = s.toString();
                customTrialPoolingInformationMetaData.setCityValue(selectedLocationCity);
                if (!hasUserAdvanceSearchFilter) {
                    updateCustomPoolData();
                }
            }

        });

        // Same per-keystroke flow for the zip code, which advance search also sends empty.
        etSelectLocationZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectedLocationZipCode = s.toString();
                customTrialPoolingInformationMetaData.setZipCodeValue(selectedLocationZipCode);
                if (!hasUserAdvanceSearchFilter) {
                    updateCustomPoolData();
                }
            }

        });
    }

    /**
     * Wheel items are "Select" at index 0, then country names in the order getAllCountries
     * returns; the handlers ignore a selection equal to "Select".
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
     * Builds the payload for the service type and starts the request against
     * NewWebServicePost.BaseURL with this fragment as callback; the reply arrives in
     * getApiResponse.
     */
    private void initNetworkCallForPoolInformation(VolleyServiceType volleyServiceType) {

        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext,
                createPayloadForPoolInformation(volleyServiceType), 1, NewWebServicePost.BaseURL, volleyServiceType, this);
        initiateVolleyNetworkCall.execute();

    }

    /**
     * Only CustomPlayerPoolData gets parameters; other types get an empty map. Custom trial sends
     * the shared trial fields with null turned into "". Advance search builds a people search from
     * the stored row, null or "reset" becoming "", plus team, club and passport from preferences
     * and max "10", min "0", getCount "1".
     */
    private Map<String, String> createPayloadForPoolInformation(VolleyServiceType volleyServiceType) {
        Map<String, String> params = new HashMap<>();
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        switch (volleyServiceType) {
            case CustomPlayerPoolData:
                if (!hasUserAdvanceSearchFilter) {
                    // Uses the first logged-in user row, so at least one row must exist.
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
                    // The stored row must exist when this runs, as it is read without a null
                    // check.
                    CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                    params.put("request_type", "people");
                    params.put("request", "search");
                    params.put("user_id", ProGlobalMethod.getUserID());
                    params.put("access_token", ProGlobalMethod.getUserAccessToken());

                    if (customSearchFilterMetaData.heightRangeValue != null && !customSearchFilterMetaData.heightRangeValue.equalsIgnoreCase("reset")) {
                        params.put("height", customSearchFilterMetaData.heightRangeValue);
                    } else {
                        params.put("height", "");
                    }
                    // Height unit falls back to "cm" when a range is set without a unit, and to ""
                    // when neither is set.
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
                    // Weight unit falls back to "kg" in the same way.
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
                    // Team, club and passport come from shared preferences rather than the stored
                    // row, so the cross buttons clear them by saving empty strings.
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

    /**
     * Routes pool replies to parseJsonPoolInformation after trimming; other service types are
     * ignored.
     */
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
     * Reads status and count, from the top level in custom trial mode or from data in advance
     * search, and picks a label: 0 none, 1 one, 2 to 99 the number plus the PlayersPool text (42
     * gives "42 " and that text), 100, 101 to 999, 1000, and any other count the thousands text.
     */
    private void parseJsonPoolInformation(String response) {
        int poolSize=0;
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            if (jsonObject.getInt("status") == 1) {
                if (!hasUserAdvanceSearchFilter) {
                     poolSize = jsonObject.getInt("count");
                }else{
                    JSONObject jsonObject1=jsonObject.getJSONObject("data");
                    poolSize=jsonObject1.getInt("count");
                }
                System.out.println("PoolSize Value????" + poolSize);
                // An empty pool and a status other than 1 both show the red no-players text and,
                // in custom trial mode, disable upload.
                if (poolSize == 0) {
                    tvPoolValue.setVisibility(View.VISIBLE);
                    tvPoolValue.setText(mContext.getResources().getString(R.string.NoPlayersPool));
                    tvPoolValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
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
        if (inch >= 10.0f) {
            factor = (factor + (inch / 100f));
        } else {
            factor = (factor + (inch / 10f));
        }
        DecimalFormat decimalFormat;
        if (inch < 10.0f) {
            decimalFormat = new DecimalFormat("#.0");
        } else {
            decimalFormat = new DecimalFormat("#.00");
        }
        height = decimalFormat.format(factor);
        return height;

    }


    /**
     * Sets the static flag read by onCreateView; while it is true, each new page starts from fresh
     * trial and filter objects.
     */
    public static void isInScrollMode(boolean scrollMode) {
        isInScrolled = scrollMode;
        System.out.println("OnCustom Trial card " + isInScrolled);
    }

    /**
     * Handles a tap on a list row's cross: the country at that position is removed and the adapter
     * told. An empty list stores nationality "reset"; otherwise the remaining ids are rejoined, so
     * removing 9 from "9, 5" leaves "5". Both paths refresh the reset bar and pool.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(view.getId()== R.id.ivCross) {
            if (selectedCountryListData != null) {
                String value = selectedCountryListData.get(position).getCountryId();
                selectedCountryListData.remove(position);
                advanceFilterCountryAdapter.notifyItemRemoved(position);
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
                    tempSelectedNationalityValues = getSelectedCountryDetails(selectedCountryListData, value);
                    setBottomLayoutVisibleOrInvisible();
                    updateCustomPoolData();
                }

            }
        }
    }

    /**
     * Joins every id in list order by stripping the brackets from List.toString, so ids 9 and 5
     * give "9, 5", stores it in tempSelectedNationalityValues and in the stored row when one
     * exists, and returns it.
     */
    private String getSelectedCountryDetails(ArrayList<Countrydataset> countrydatasets, String string) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < countrydatasets.size(); i++) {
            strings.add(countrydatasets.get(i).getCountryId());
        }
        String result = strings.toString();
        tempSelectedNationalityValues = result;
        tempSelectedNationalityValues = tempSelectedNationalityValues.substring(1, tempSelectedNationalityValues.length() - 1);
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
     * Picker answer for passport, team or club, routed by isPassportSelected first, then
     * hasUserSelectedTeam. Passport saves the id as PassportId, team the id as TeamId, club the
     * name as ClubName; the row is highlighted and its cross shown. It ends by updating the reset
     * bar, refreshing the pool and closing the picker.
     */
    @Override
    public void onSelectedClubName(String clubName, String clubId) {
        CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
        if (customSearchFilterMetaData == null) {
            // Seeds a stored row with an empty level so later reads find one; an empty value is
            // not "reset", so the reset bar counts it as set.
            this.customSearchFilterMetaData.playerLevelValue = "";
            this.customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
            this.customSearchFilterMetaData.save();
        }
        if (isPassportSelected) {
            tvSelectPassportName.setText(clubName);
            rlSelectedPassportName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.golden_shape));
            ivPassportCrossButton.setVisibility(View.VISIBLE);
            selectedCountryId = clubId;
            // Cleared here so the next picker answer on this page is not treated as a passport.
            isPassportSelected = false;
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
            sharedprefStorage.savePreferences("ClubName", selectedClubName);
            updateCustomPoolData();
        }
        setBottomLayoutVisibleOrInvisible();
        updateCustomPoolData();
        customSearchTeamClubScreen.dismiss();
    }


    @Override
    public void onError(VolleyError volleyError) {

    }
}
