/*
 * Collects a coach's registration details and posts them as a profile update. The fields are team,
 * club, country, city, age group, website, years of experience, a list of coaching licences and
 * linked social profiles. Country, club, team and age come from picker screens started for a
 * result, and onActivityResult writes their answers back into the fields. Every edit, toggle or
 * returned result re-runs a validation chain that unlocks the next field and switches the continue
 * button between its disabled and active look. Tapping continue sends one request, and a status of
 * 1 in the reply opens the next registration screen. The profile-link array uses index 0 for
 * LinkedIn, 1 for Facebook and 2 for Twitter throughout. The licence list is shared with the
 * licence adapter, which reports row edits back through callbacks.
 */
package pro.activities;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.SignupCountryScreen;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.adapter.AdapterAddCoachingLicense;
import pro.adapter.TeamClubSearchAdapter;
import pro.pojo.AddLiceneseMetaData;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.SignUpResponseMetaData;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.pojo.teamClubFilter.FilterablePojo;
import pro.dorneTor.CoachingLicense;
import pro.dorneTor.SearchNotify;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import sellaRen.SlideAnimationUtil;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;
import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

public class ProCoachInfoActivity extends AnimationBaseActivity implements FacebookResponse,SearchNotify, LinkedInResponse, TwitterResponse, CoachingLicense,RadioGroup.OnCheckedChangeListener, View.OnClickListener, OnServiceResult ,AdapterView.OnItemSelectedListener,AdapterView.OnItemClickListener {
    /**
     * These views are bound by ButterKnife.bind in onCreate, so they are null until setContentView
     * and bind have both run.
     */
    @BindView(R.id.rl_back) RelativeLayout rl_back;
    @BindView(R.id.WVLinkedIn) WebView WVLinkedIn;
    @BindView(R.id.rl_continue) RelativeLayout rl_continue;
    @BindView(R.id.tv_continue) TextView tv_continue;
    @BindView(R.id.vi_first) View vi_first;
    @BindView(R.id.vi_second) View vi_second;
    @BindView(R.id.vi_third) View vi_third;
    @BindView(R.id.vi_four) View vi_four;
    @BindView(R.id.et_ageGroup) EditText mEtAge;
    @BindView(R.id.et_city) EditText mEtCity;
    @BindView(R.id.et_website) EditText etWebsite;
    @BindView(R.id.etCountry) EditText etCountry;
    @BindView(R.id.et_yearOfExp) EditText mEtYearOfExperince;
    @BindView(R.id.rlWebsite) RelativeLayout rlWebsite;
    @BindView(R.id.btn_add_license) ImageView addButton;
    @BindView(R.id.et_club) AppCompatEditText mEtClubName;
    @BindView(R.id.et_teamName) AppCompatEditText mEtTeamName;
    /**
     * These views are looked up with findViewById in initializeViews rather than bound by
     * annotation.
     */
    private LinearLayout llCoachInfo ,llLicenseAddUrl;
    private RecyclerView rvLicenseAdd;
    /**
     * Uses the same index order as socialMediaProfileLink: 0 LinkedIn, 1 Facebook, 2 Twitter,
     * which the switch statements in validateSocailMediaProfileLink rely on.
     */
    private Button[] socialMediaButton;
    private AdapterAddCoachingLicense adapterAddCoachingLicense;
    private FacebookHelper mFbHelper;
    private TwitterHelper mTwitterHelper;
    private LinkedInHelper mLinkedInHelper;
    /**
     * Holds one entry per licence row shown in the adapter. The add button is hidden once the list
     * holds more than four rows, so the screen allows at most five.
     */
    private ArrayList<AddLiceneseMetaData> liceneseMetaDataList = new ArrayList<>(5);
    private String TAG = getClass().getName();
    /**
     * True when the coach says they have a team. It decides whether the team fields are validated
     * and whether they are sent or blanked in the payload.
     */
    private boolean coachinToggleValue = true;
    /**
     * True when the coach says they hold a licence. It decides whether incomplete licence rows
     * block continue and whether licence values are sent.
     */
    private boolean licenseToggleButton = true;
    /**
     * Passed to every new licence adapter. It rises by one when a row is added and falls by one
     * when a row is removed.
     */
    private int mLincenseCount = 1;
    private String websiteUrl="";
    /**
     * Set while the LinkedIn sign-in web view is showing, so that back hides the web view instead
     * of leaving the screen.
     */
    private boolean isWebViewOpen;
    /**
     * Loaded in onCreate. An empty string means the profile is not linked, any other text is the
     * profile URL, and a null entry is skipped when the buttons are styled.
     */
    private String socialMediaProfileLink[];
    /**
     * Built in onCreate on Lollipop and later as a circle filling a square of the computed
     * diameter, and stays null on older releases.
     */
    Outline outline = null;

    /**
     * Strings returned by the age picker. They are kept so the picker can be reopened with the
     * previous range already selected.
     */
    private String minAgeValue,maxAgeValue;
    GlobalApplication globalApplication;
    /**
     * These click flags stop a second picker from being launched by repeated taps before onResume
     * clears them.
     */
    private boolean hasUserClickedTeam;
    private boolean hasUserClickedClub;
    /**
     * Search suggestions. The list's contents are replaced in place on each successful club or
     * team search, so any adapter holding this list sees the new items.
     */
    private ArrayList<FilterableMetaData> filterableMetaData = new ArrayList<>();
    /**
     * Country code returned by the country picker. It is sent as teamCountry only when the coach
     * has a team.
     */
    private String CountryID="";
    private TeamClubSearchAdapter filterableAdapter;
    private boolean hasUserClickedAgeGroup;
    /**
     * Despite its name, this is true while a profile-update request is in flight. It blocks repeat
     * continue taps until getApiResponse or onError resets it.
     */
    private boolean isServiceRequestCompleted;
    private boolean hasUserClickedCountry;



    /**
     * Shared by team, club, city, age, website and experience fields so any edit re-runs
     * validation and restyles the continue button.
     */
    private TextWatcher generalTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Finds which field fired by comparing the hash of each field's Editable with the
            // changed one. Every branch revalidates, and the call after the chain runs regardless
            // of the match.
            if (mEtTeamName.getText().hashCode() == editable.hashCode()) {
                validateInputFileds();
            } else if (mEtClubName.getText().hashCode() == editable.hashCode()) {
                validateInputFileds();
            } else if (mEtCity.getText().hashCode() == editable.hashCode()) {
                validateInputFileds();
            } else if (mEtAge.getText().hashCode() == editable.hashCode()) {
                validateInputFileds();
            } else if (etWebsite.getText().hashCode() == editable.hashCode()) {
                validateInputFileds();
            } else if (mEtYearOfExperince.getText().hashCode() == editable.hashCode()) {
                if (validateInputFileds()) {
                    makeContinueButtonVisible();
                }
            }
            // Runs for every change. It also calls validateInputFileds itself, so validation runs
            // more than once per keystroke.
            makeContinueButtonVisible();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind and findViewById can find the views.
        setContentView(R.layout.registration_coach_info);
        // Must run before initializeViews, because initializeViews styles the social buttons from
        // these links.
        socialMediaProfileLink = ProGlobalMethod.getSocailMediaProfilelinks();
        ButterKnife.bind(this);
        initializeViews();
        // The diameter comes from a scalable dimension resource, so it is in pixels for the
        // current screen density.
        int diameter = this.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._61sdp);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            outline = new Outline();
            outline.setOval(0,0,diameter,diameter);
        }
        // Records an analytics event that the coach-details view was shown.
        GcProFlurryEventLog.getFlurryClassInstance().trackCoachDetailsViewShown();

    }






    /**
     * Wires listeners and sets each field's starting state. It seeds one empty licence row, styles
     * the social buttons from stored links and creates the three sign-in helpers.
     */
    private void initializeViews() {
        isWebViewOpen=false;
        globalApplication= (GlobalApplication) getApplicationContext();
        rvLicenseAdd = (RecyclerView) findViewById(R.id.recylerViewChatUsers);
        // The buttons are created in LinkedIn, Facebook, Twitter order to match the link array
        // indexes.
        socialMediaButton = new Button[3];
        socialMediaButton[0] = ((Button) findViewById(R.id.btn_linkedIn));
        socialMediaButton[1] = ((Button) findViewById(R.id.btn_facebook));
        socialMediaButton[2] = ((Button) findViewById(R.id.btn_twitter));
        socialMediaButton[0].setOnClickListener(this);
        socialMediaButton[1].setOnClickListener(this);
        socialMediaButton[2].setOnClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvLicenseAdd.setLayoutManager(mLayoutManager);
        rvLicenseAdd.setItemAnimator(new DefaultItemAnimator());
        mEtTeamName.addTextChangedListener(generalTextWatcher);
        // Team, club, age and country get null key listeners or lose focus, so the keyboard cannot
        // fill them. They are set only through the pickers opened by the click handlers.
        mEtTeamName.setEnabled(false);
        mEtTeamName.setKeyListener(null);
        mEtClubName.setKeyListener(null);

        mEtClubName.addTextChangedListener(generalTextWatcher);
        mEtCity.addTextChangedListener(generalTextWatcher);
        mEtAge.setKeyListener(null);
        // City and age start disabled. validateInputFileds enables each one only after the field
        // before it passes.
        mEtCity.setEnabled(false);
        mEtAge.addTextChangedListener(generalTextWatcher);
        mEtAge.setOnClickListener(this);
        mEtTeamName.setOnClickListener(this);
        mEtClubName.setOnClickListener(this);
        mEtAge.setEnabled(false);
        mEtAge.setFocusable(false);
        mEtTeamName.setFocusable(false);
        mEtClubName.setFocusable(false);
        etCountry.setOnClickListener(this);
        etCountry.setFocusable(false);
        etWebsite.addTextChangedListener(generalTextWatcher);
        rl_back.setVisibility(View.VISIBLE);
        // The continue button starts with the disabled colour. makeContinueButtonVisible switches
        // it once every rule passes.
        rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
        rl_continue.setOnClickListener(this);
        vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
        vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
        vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
        vi_four.setBackgroundResource(R.drawable.continue_middle_golden_shape);
        mEtYearOfExperince.addTextChangedListener(generalTextWatcher);
        llCoachInfo = (LinearLayout) findViewById(R.id.ll_coach_info);
        llLicenseAddUrl = (LinearLayout) findViewById(R.id.ll_LicenseLayout);
        RadioGroup toggle;
        RadioGroup toggleLiceneseSwitch;
        ViewGroup coachingSwitch = (ViewGroup) findViewById(R.id.switch_layout_coacing);
        ViewGroup liceneseSwitch = (ViewGroup) findViewById(R.id.switch_license);
        // Both switch layouts contain a RadioGroup with the same id, so each one is looked up
        // inside its own container.
        toggle = (RadioGroup) coachingSwitch.findViewById(R.id.toggle);
        toggle.setOnCheckedChangeListener(this);
        toggleLiceneseSwitch = (RadioGroup) liceneseSwitch.findViewById(R.id.toggle);
        // The licence switch shows or hides the licence rows and re-evaluates continue, because
        // licence completeness only blocks when the answer is yes.
        toggleLiceneseSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                Log.d(TAG, "onCheckedChanged: ");
                if (rg.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    licenseToggleButton = true;
                    makeContinueButtonVisible();
                    llLicenseAddUrl.setVisibility(View.VISIBLE);
                } else {
                    licenseToggleButton = false;
                    llLicenseAddUrl.setVisibility(View.GONE);
                    makeContinueButtonVisible();
                }

            }
        });
        // Starts with one empty row, so while the licence answer is yes, continue stays disabled
        // until that row is filled.
        liceneseMetaDataList.add(addFirstItem());
        refreshAdapter();
        // Runs after the buttons exist, since it sets their backgrounds and then calls
        // validateInputFileds.
        validateSocailMediaProfileLink();
        mLinkedInHelper= new LinkedInHelper(this,this);
        // The Facebook helper is given the comma-separated list of profile fields it should
        // request.
        mFbHelper = new FacebookHelper(this, "id,first_name,last_name,email,gender,birthday,picture,cover,link", this);
        mTwitterHelper= new TwitterHelper(this,this);
    }
    /**
     * Continue is disabled if any of three things holds: the coach has a team and the field chain
     * fails, the coach has a licence and a row is incomplete, or experience is empty. For example,
     * with both toggles set to no and experience "3", the button becomes active.
     */
    private void makeContinueButtonVisible() {


        if ((coachinToggleValue && !validateInputFileds())
                || (licenseToggleButton && !validateLicenseField())
                || TextUtils.isEmpty(mEtYearOfExperince.getText().toString())) {
            // With no team, the validation chain that would unlock experience is skipped, so the
            // field is enabled here directly.
            if (!coachinToggleValue) {
                mEtYearOfExperince.setEnabled(true);
            }
            rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_four.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            rl_continue.setEnabled(false);
            rl_continue.setClickable(false);
        } else {
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
            vi_first.setBackgroundResource(R.drawable.continue_white_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            vi_four.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            rl_continue.setEnabled(true);
            rl_continue.setClickable(true);
        }
        // The add button shows only when every row has both values and there are at most four
        // rows. With five complete rows, size 5 is greater than 4 and the button is hidden. This
        // check ignores the licence toggle.
        if (validateLicenseField()) {
            addButton.setVisibility(liceneseMetaDataList.size() > 4 ? View.GONE : View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a blank licence row. Empty strings make the validators treat it as unfilled, and it
     * joins as an empty element in the payload.
     */
    private AddLiceneseMetaData addFirstItem() {
        AddLiceneseMetaData metaData = new AddLiceneseMetaData();
        metaData.setLicenseLetter("");
        metaData.setAdministeringEntitiy("");
        return metaData;
    }


    /**
     * Builds a new adapter over the shared list on each call. The activity is passed as the
     * callback target for letter, entity and row-removal events.
     */
    private void refreshAdapter() {
        adapterAddCoachingLicense = new AdapterAddCoachingLicense(this, liceneseMetaDataList, this,mLincenseCount,this);
        rvLicenseAdd.setAdapter(adapterAddCoachingLicense);
    }

    /**
     * Shows the unselected drawable for an empty link and the selected drawable for any other
     * text. A null entry leaves that button as it was.
     */
    private void validateSocailMediaProfileLink() {
        for (int i = 0; i < socialMediaProfileLink.length; i++) {
            if (socialMediaProfileLink[i] != null) {
                if (socialMediaProfileLink[i].equals("")) {
                    switch (i) {
                        case 0:
                            socialMediaButton[i].setBackground(getResources().getDrawable(R.drawable.li_unselecetd));
                            break;
                        case 1:
                            socialMediaButton[i].setBackground(getResources().getDrawable(R.drawable.fb_unselected));
                            break;
                        case 2:
                            socialMediaButton[i].setBackground(getResources().getDrawable(R.drawable.tw_unselected));
                            break;
                    }
                } else {
                    switch (i) {
                        case 0:
                            socialMediaButton[i].setBackground(getResources().getDrawable(R.drawable.li_selected));
                            break;
                        case 1:
                            socialMediaButton[i].setBackground(getResources().getDrawable(R.drawable.fb_selected));
                            break;
                        case 2:
                            socialMediaButton[i].setBackground(getResources().getDrawable(R.drawable.tw_selected));
                            break;
                    }
                }

            }
        }
        // A linked profile can stand in for a website, so linking or unlinking may change which
        // fields are enabled.
        validateInputFileds();
    }

    /**
     * Returns true as soon as any entry is non-empty. Null and empty entries both count as not
     * linked.
     */
    private boolean checkIfSocialMediaLink() {
        Log.d(TAG, "validateInputFileds: " + etWebsite.toString());
        for (int i = 0; i < socialMediaProfileLink.length; i++) {
            if (!TextUtils.isEmpty(socialMediaProfileLink[i])) {
                return true;
            }

        }
        return false;
    }

    /**
     * Handles the team switch. Hiding the team fields also removes them from the continue rule
     * through coachinToggleValue.
     */
    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        Log.d(TAG, "onCheckedChanged: ");
        if (rg.getCheckedRadioButtonId() == R.id.btn_Yes) {
            coachinToggleValue = true;
            llCoachInfo.setVisibility(View.VISIBLE);
            makeContinueButtonVisible();
        } else {
            coachinToggleValue = false;
            llCoachInfo.setVisibility(View.GONE);
            makeContinueButtonVisible();
        }

    }


    /**
     * Runs a chain that enables each field only after the one before it passes: country, club,
     * team, city, age, website or profile link, then experience. It returns false at the first
     * failing step and leaves the enabled state of later fields unchanged. It also shows toasts
     * and clears error marks.
     */
    private boolean validateInputFileds() {
        String enteredString = etWebsite.getText().toString();
        String url = enteredString.replaceAll(" ", "");
        if (TextUtils.isEmpty(etCountry.getText().toString())) {
            mEtClubName.setEnabled(false);
            return false;
        }else{
            mEtClubName.setEnabled(true);
            etCountry.setError(null);
        }

        if (TextUtils.isEmpty(mEtClubName.getText().toString())) {
            mEtTeamName.setEnabled(false);
            return false;
        } else if (!Utils.isValidateSpecialChar(mEtClubName.getText().toString(),"")) {
            mEtTeamName.setEnabled(false);
            ProGlobalMethod.showToast(this, "Please use a valid Team Name!.", Gravity.CENTER);
            return false;
        }else {
            mEtTeamName.setEnabled(true);
            mEtClubName.setError(null);
        }

        if (TextUtils.isEmpty(mEtTeamName.getText().toString())) {
            mEtCity.setEnabled(false);
            return false;
        } else if (!Utils.isValidateSpecialChar(mEtClubName.getText().toString(),"")) {
            mEtCity.setEnabled(false);
            ProGlobalMethod.showToast(this, "Please use a valid Club Name!.", Gravity.CENTER);
            return false;
        } else {
            mEtCity.setEnabled(true);
            mEtTeamName.setError(null);
        }
        if (TextUtils.isEmpty(mEtCity.getText().toString())) {
            mEtAge.setEnabled(false);
            return false;
        } else if (!Utils.isValidateSpecialChar(mEtCity.getText().toString(),",")) {
            mEtAge.setEnabled(false);
            return false;
        } else {
            mEtAge.setEnabled(true);

        }
        if (TextUtils.isEmpty(mEtAge.getText().toString())) {
            etWebsite.setEnabled(false);
            return false;
        } else {
            mEtAge.setError(null);
            etWebsite.setEnabled(true);
            etWebsite.setFocusable(true);
        }
        // The experience field unlocks when the website matches the pattern or any social profile
        // is linked. An empty website with no linked profile returns false here.
        if (url.length() >= 0) {
            if (validateWebsite(url)) {
                mEtYearOfExperince.setEnabled(true);
            } else {
                if (checkIfSocialMediaLink()) {
                    mEtYearOfExperince.setEnabled(true);
                } else {
                    mEtYearOfExperince.setEnabled(false);
                    return false;
                }

            }
        }
        // The experience value is not required here. Only error marks are cleared, and
        // makeContinueButtonVisible checks for an empty value separately.
        if(mEtYearOfExperince.getText().toString().length()>0) {
            mEtYearOfExperince.setError(null);
        }
        if(mEtYearOfExperince.getText().toString().equalsIgnoreCase("0")) {
            mEtYearOfExperince.setError(null);
        }

        return true;
    }

    /**
     * Returns false if any row lacks either its letter or its entity, and true for a null or empty
     * list. For example, rows ("A","X") and ("","Y") give false.
     */
    private boolean validateLicenseField() {
        if (liceneseMetaDataList != null && liceneseMetaDataList.size() > 0) {
            for (int i = 0; liceneseMetaDataList.size() > i; i++) {
                if (liceneseMetaDataList.size() < 1 || TextUtils.isEmpty(liceneseMetaDataList.get(i).getLicenseLetter()) || liceneseMetaDataList.size() < 1 || TextUtils.isEmpty(liceneseMetaDataList.get(i).getAdministeringEntitiy())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Builds the payload synchronously and posts it to the base URL. The reply comes back through
     * getApiResponse or onError on this activity.
     */
    private void initNetworkCallToGetApiRespone(VolleyServiceType volleyMethod,String searchTerm) {
        new InitiateVolleyNetworkCall(this,
                createPayloadForVolley(volleyMethod,searchTerm),
                1,
                NewWebServicePost.BaseURL,volleyMethod,
                this).execute();

    }

    /**
     * Every request carries the token and user id of the first stored user record, so at least one
     * record must exist or get(0) throws. CoachInfo builds the full profile update, the two search
     * types build a master-data lookup, and other types carry only the two credentials.
     */
    private Map<String, String> createPayloadForVolley(VolleyServiceType volleyMethod, String searchTerm) {
        List<LoggedUserDetailsMetaData> userDetailsMetaData = LoggedUserDetailsMetaData.getAllUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("access_token", userDetailsMetaData.get(0).userAcessToken);
        map.put("userId", userDetailsMetaData.get(0).userID);

        switch (volleyMethod){
            case CoachInfo:
                String teamName,clubname,coachExperience;
                String url = etWebsite.getText().toString().replaceAll("\\s","");
                String url1 = url.replaceAll(" ", "");
                // The plus sign is stripped from the shown age, so "6-24+" is sent as "6-24".
                String ageGroup = mEtAge.getText().toString().replace("+", "");
                map.put("request", "profile_update");
                map.put("profile_type", "3");
                map.put("registration_steps", "6");
                map.put("coachHasTeam", coachinToggleValue ? "1" : "0");
                // When the coach has no team, every team field, including the website and country,
                // is sent as an empty string, but experience and licence values are still sent.
                teamName = coachinToggleValue ? mEtTeamName.getText().toString() : "";
                map.put("teamName", teamName);
                map.put("teamAgeGroup", coachinToggleValue?ageGroup:"");
                clubname = coachinToggleValue ? mEtClubName.getText().toString() : "";
                map.put("teamClubName", clubname);
                map.put("teamCity", coachinToggleValue ? (mEtCity.getText().toString()) : "");
                map.put("websiteUrl", coachinToggleValue?url1 : "");
                coachExperience = mEtYearOfExperince.getText().toString();
                map.put("coachExperienceYears", coachExperience);
                map.put("coachHasLicence", licenseToggleButton ? "1" : "0");
                map.put("coachLicenceNumber", getLicenseNumber());
                map.put("coachAdministeryEntity", getAdminstrationEntity());
                map.put("teamCountry", coachinToggleValue?CountryID:"");
                // The links are read by index: 1 is Facebook, 0 is LinkedIn, 2 is Twitter.
                map.put("facebookUrl", socialMediaProfileLink[1]);
                map.put("linkedInUrl", socialMediaProfileLink[0]);
                map.put("twitterUrl", socialMediaProfileLink[2]);
                break;
            // The club and team searches differ only in table_name. searchData carries the typed
            // text.
            case ClubSearch:
                map.put("request", "masterdata");
                map.put("table_name", "wp_users_club");
                map.put("leaugeType","");
                map.put("searchData",searchTerm);
                map.put("limit","0");
                break;
            case TeamSearch:
                map.put("request", "masterdata");
                map.put("table_name", "wp_users_team");
                map.put("leaugeType","");
                map.put("searchData",searchTerm);
                map.put("limit","0");
                break;
        }
        return map;
    }


    /**
     * Joins licence letters in row order with commas, so rows "A" and "B" give "A,B".
     * getAdminstrationEntity joins in the same order, so the nth entry of each string comes from
     * the same row.
     */
    private String getLicenseNumber() {
        if (licenseToggleButton) {
            ArrayList<String> joining = new ArrayList<>();
            for (int i = 0; i < liceneseMetaDataList.size(); i++) {
                joining.add(liceneseMetaDataList.get(i).getLicenseLetter());
            }
            String joinedString = TextUtils.join(",", joining);
            return joinedString;

        } else {
            return "";
        }
    }


    /**
     * Returns an empty string when the coach has no licence, even though rows may still exist.
     */
    private String getAdminstrationEntity() {
        if (licenseToggleButton) {
            ArrayList<String> joining = new ArrayList<>();
            for (int i = 0; i < liceneseMetaDataList.size(); i++) {
                joining.add(liceneseMetaDataList.get(i).getAdministeringEntitiy());
            }
            String joinedString = TextUtils.join(",", joining);
            return joinedString;
        } else {
            return "";
        }
    }

    /**
     * Routes every registered click. Picker launches are guarded by flags that onResume resets.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_license:
                // The new empty row hides the add button again until it is filled, through
                // makeContinueButtonVisible.
                mLincenseCount++;
                liceneseMetaDataList.add(addFirstItem());
                refreshAdapter();
                makeContinueButtonVisible();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_continue:
                Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                tv_continue.startAnimation(myAnim);
                if (GlobalApplication.getInstance().haveNetworkConnection(this)) {
                    // The flag is set before sending and cleared only by the response or error
                    // callback, so double taps send one request.
                    if(!isServiceRequestCompleted) {
                        isServiceRequestCompleted=true;
                        initNetworkCallToGetApiRespone(VolleyServiceType.CoachInfo,"");
                        GcProFlurryEventLog.getFlurryClassInstance().trackCoachDetailsContinueTap();
                    }
                } else {
                    GlobalApplication.getInstance().Networkalertmessage(this);
                }
                break;
            case R.id.btn_linkedIn:
                // With no stored LinkedIn link, this starts sign-in in the embedded web view and
                // shows a progress dialog. With a link already stored, it asks whether to remove
                // it.
                if(TextUtils.isEmpty(socialMediaProfileLink[0])) {
                    isWebViewOpen = true;
                    WVLinkedIn.setVisibility(View.VISIBLE);
                    GlobalApplication.showProgressDialog(this);
                    mLinkedInHelper.signedInLinkedIn(WVLinkedIn);
                }else{
                    removeSocialMediaLink(0);
                }
                break;

            case R.id.btn_facebook:
                if(TextUtils.isEmpty(socialMediaProfileLink[1])) {
                    mFbHelper.performSignIn(this);
                }else{
                    removeSocialMediaLink(1);
                }

                break;

            case R.id.btn_twitter:
                if(TextUtils.isEmpty(socialMediaProfileLink[2])) {
                    mTwitterHelper.performSignIn();
                }else{
                    removeSocialMediaLink(2);
                }

                break;

            case R.id.etCountry:
                if(!hasUserClickedCountry) {
                    hasUserClickedCountry=true;
                    Intent intent = new Intent(this, SignupCountryScreen.class);
                    // Tells the country screen which caller opened it. The result comes back with
                    // mSignUpCoachCodeRequest.
                    intent.putExtra("COUNTRYNAME", "ProSignUpCoachScreen");
                    startActivityForResult(intent, RequestKeys.mSignUpCoachCodeRequest);
                }
                break;
            case R.id.rlWebsite:
                Intent websiteIntent = new Intent(this, SocialWebUrlActivity.class);
                startActivityForResult(websiteIntent, RequestKeys.mWebsiteRequest);
                break;

            case R.id.et_ageGroup:
                if(!hasUserClickedAgeGroup) {
                    hasUserClickedAgeGroup=true;
                    Intent ageIntent = new Intent(this, AgeRangeSelction.class);
                    ageIntent.putExtra("selectedLevelValue", "Another");
                    ageIntent.putExtra("AgeRange", "ProUserProfileCoach");
                    // Passes the previous range so the picker opens on it, clamped to 6 through
                    // 24. A stored max of "30" is sent as 24, and a min of "4" as 6. Non-numeric
                    // strings would make parseInt throw.
                    if ((minAgeValue != null) && (maxAgeValue != null)) {
                        int maxAge = Integer.parseInt(maxAgeValue);
                        int minAge = Integer.parseInt(minAgeValue);

                        if (maxAge > 24) {
                            ageIntent.putExtra("MaxAgeValue", "24");
                        } else {
                            ageIntent.putExtra("MaxAgeValue", Integer.parseInt(maxAgeValue));
                        }

                        if (minAge < 6) {
                            ageIntent.putExtra("MinAgeValue", "6");
                        } else {
                            ageIntent.putExtra("MinAgeValue", Integer.parseInt(minAgeValue));
                        }
                }
                startActivityForResult(ageIntent, RequestKeys.mAgeRequest);
                }
                break;
            case R.id.et_club:
                if(!hasUserClickedClub) {
                    hasUserClickedClub=true;
                    Intent intent = new Intent(this, ClubSearchActivity.class);
                    // Opens the search screen with the current club text and a search type code.
                    // The chosen name returns through onActivityResult.
                    intent.putExtra("searchableItem", mEtClubName.getText().toString()).putExtra("searchType",222);
                    startActivityForResult(intent, RequestKeys.sKeyClubSearchRequest);
                    SlideAnimationUtil.startActivityWithSlideLeft(this);
                }
                break;
            case R.id.et_teamName:
                if(!hasUserClickedTeam) {
                    hasUserClickedTeam=true;
                    Intent intent = new Intent(this, ClubSearchActivity.class);
                    intent.putExtra("searchableItem", mEtTeamName.getText().toString()).putExtra("searchType",223);
                    startActivityForResult(intent, RequestKeys.sKeyTeamSeachRequest);
                    SlideAnimationUtil.startActivityWithSlideLeft(this);
                }
                break;
        }
    }

    /**
     * Asks for confirmation before unlinking. On yes, the entry becomes an empty string and the
     * buttons and validation are refreshed. On no, only a log line is written.
     */
    private void removeSocialMediaLink(final int position) {
        String message = "";
        switch (position) {
            case 0:
                message = "LinkedIn profile?";
                break;
            case 1:
                message = "Facebook profile";
                break;
            case 2:
                message = "Twitter profile";
                break;
        }
        String finalMessage = "Are you sure you want to remove your " + message;
        ProGlobalMethod.showMessageDialog(this, "", finalMessage, new ProGlobalMethod.DialogClickListener() {
            @Override
            public void onDone(String value, boolean isPositive) {
                if (!isPositive) {
                    Log.i("TAG", "Ignore");
                } else {
                    switch (position) {
                        case 0:
                            socialMediaProfileLink[0] = "";

                            break;
                        case 1:
                            socialMediaProfileLink[1] = "";

                            break;
                        case 2:
                            socialMediaProfileLink[2] = "";

                            break;
                    }
                    validateSocailMediaProfileLink();

                }
            }
        }, "Yes", "No");
    }

    /**
     * Every result is offered to all three sign-in helpers first. Their exceptions are caught, so
     * the picker handling below still runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            mFbHelper.onActivityResult(requestCode, resultCode, data);
            mTwitterHelper.onActivityResult(requestCode, resultCode, data);
            mLinkedInHelper.onActivityResult(requestCode, resultCode, data);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (requestCode == RequestKeys.mAgeRequest && data != null) {
            String ageValue = data.getStringExtra("ageValue");
            minAgeValue=data.getStringExtra("minAgeValue");
            maxAgeValue=data.getStringExtra("maxAgeValue");

            if((ageValue != null)&&(maxAgeValue != null)&&(minAgeValue != null)) {
                int maxAge = Integer.parseInt(maxAgeValue);
                int minAge = Integer.parseInt(minAgeValue);
                // Formats the age range. For min 4 and max 24 the result is "6-24+", for min 8 and
                // max 30 it is "8-24+", and for min 8 and max 20 it is "8-20". Min 6 with max 20
                // falls to the last branch and shows ageValue as returned.
                if (maxAge == 24) {
                    if (minAge < 6) {
                        mEtAge.setText("6" + "-" + maxAgeValue + "+");
                    } else {
                        mEtAge.setText(minAgeValue + "-" + maxAgeValue + "+");
                    }
                } else if (maxAge > 24) {
                    if (minAge < 6) {
                        mEtAge.setText("6-24+");
                    } else {
                        mEtAge.setText(minAgeValue + "-24+");
                    }
                } else if ((minAge > 6) && (maxAge<24)) {
                    mEtAge.setText(minAgeValue + "-" + maxAgeValue);
                }else{
                    mEtAge.setText(ageValue);
                }

            }
            validateInputFileds();
        } else if (requestCode == RequestKeys.mWebsiteRequest && data != null) {
            // Stores the website returned by the website screen. The website text field is not
            // changed here.
            websiteUrl = data.getStringExtra("WebsiteValue");
        }else if(requestCode == RequestKeys.mSignUpCoachCodeRequest && data != null){
             String countryName =data.getStringExtra("CountryName");
             // The country code is stored even if the name is missing. Validation then re-runs, so
             // the club field can unlock.
             CountryID =data.getStringExtra("CountryCode");
             if(countryName != null ) {
                 etCountry.setText(countryName);
             }
             validateInputFileds();
        }

        // Club and team results are applied only on RESULT_OK. Setting the text fires the shared
        // watcher, which revalidates.
        if (requestCode == RequestKeys.sKeyClubSearchRequest) {
            if (resultCode == RESULT_OK) {
                String clubName = data.getStringExtra("clubName");
                if(clubName != null) {
                    mEtClubName.setText(clubName);
                }
            }
        }

        if (requestCode == RequestKeys.sKeyTeamSeachRequest) {
            if (resultCode == RESULT_OK) {
                String teamName = data.getStringExtra("teamName");
                if(teamName!=null) {
                    mEtTeamName.setText(teamName);
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Allow the pickers to be opened again after returning
        hasUserClickedCountry=false;
        hasUserClickedTeam=false;
        hasUserClickedClub=false;
        hasUserClickedAgeGroup=false;
    }

    @Override
    public void onBackPressed() {
        // The first back press while LinkedIn sign-in is showing only hides the web view.
        if (isWebViewOpen) {
            WVLinkedIn.setVisibility(View.GONE);
            isWebViewOpen=false;
        } else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Adapter callback for a changed licence letter at a row position.
     */
    @Override
    public void addLicenseLetter(int position, String letterForLicense) {
        addLicenseValueInList(position, letterForLicense);

    }

    @Override
    public void addLicenseEntity(int position, String entity) {
        addLicenseEntityValueInList(position, entity);

    }

    /**
     * Replaces the row with a new object that copies the existing letter instead of changing the
     * old object. The position must be a valid index, or set and get throw.
     */
    private void addLicenseEntityValueInList(int position, String entity) {
        AddLiceneseMetaData userMetaData = new AddLiceneseMetaData();
        userMetaData.setLicenseLetter(liceneseMetaDataList.get(position).getLicenseLetter());
        userMetaData.setAdministeringEntitiy(entity);
        liceneseMetaDataList.set(position, userMetaData);
        makeContinueButtonVisible();
    }


    /**
     * Mirror of the entity update. The entity is kept and the letter replaced, and the continue
     * button is then re-evaluated.
     */
    private void addLicenseValueInList(int position, String letterForLicense) {
        AddLiceneseMetaData userMetaData = new AddLiceneseMetaData();
        userMetaData.setLicenseLetter(letterForLicense);
        userMetaData.setAdministeringEntitiy(liceneseMetaDataList.get(position).getAdministeringEntitiy());
        liceneseMetaDataList.set(position, userMetaData);
        makeContinueButtonVisible();
    }

    /**
     * Parses each reply according to the request type that produced it.
     */
    @Override
    public void getApiResponse(String response, VolleyServiceType type) {
        Gson gson = new GsonBuilder().create();
        switch (type) {
            case CoachInfo:
                SignUpResponseMetaData loginResponse = gson.fromJson(response, SignUpResponseMetaData.class);
                // Cleared before the status check, so a failed update can be retried by tapping
                // continue again.
                isServiceRequestCompleted=false;
                if (loginResponse.getStatus() == 1) {
                    Intent intent = new Intent(this, PlayerPrefencesScreen.class);
                    startActivity(intent);
                } else {
                    ProGlobalMethod.makeToast(this, loginResponse.getMessage());
                }
                break;

            case ClubSearch:
                try {
                    JSONObject response1 = new JSONObject(response);
                    // optInt yields 0 when status is missing, so those replies leave the current
                    // suggestions unchanged.
                    if (response1.optInt("status") == 1) {
                        FilterablePojo searchMetaData = gson.fromJson(response, FilterablePojo.class);
                        filterableMetaData.clear();
                        filterableMetaData.addAll(searchMetaData.getData());
                        filterableAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case TeamSearch:
                try {
                    JSONObject response1 = new JSONObject(response);
                    if (response1.optInt("status") == 1) {
                        FilterablePojo searchMetaData = gson.fromJson(response, FilterablePojo.class);
                        filterableMetaData.clear();
                        filterableMetaData.addAll(searchMetaData.getData());
                        filterableAdapter.notifyDataSetChanged();
                        Log.d(TAG, "getApiResponse: "+filterableMetaData.size());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Resets the in-flight flag so continue works again after a network error, then shows a
     * generic message.
     */
    @Override
    public void onError(VolleyError error) {
        Log.d(TAG, "onError: " + error.toString());
        isServiceRequestCompleted=false;
        ProGlobalMethod.makeToast(this, "Something went wrong. Please try again.");
    }


    @Override
    public void onFbSignInFail() {
        Log.d(TAG, "onFbSignInFail: ");
    }

    @Override
    public void onFbSignInSuccess() {
        Log.d(TAG, "onFbSignInSuccess: ");
    }

    /**
     * Stores the Facebook profile link and restyles the buttons. The sign-in, sign-out and publish
     * callbacks around it only log.
     */
    @Override
    public void onFbProfileReceived(FacebookUser facebookUser, CallbackManager callbackManager) {
        if (facebookUser != null) {
            socialMediaProfileLink[1] = facebookUser.profileLink;
            validateSocailMediaProfileLink();
        }
    }

    @Override
    public void onFBSignOut() {
        Log.d(TAG, "onFBSignOut: ");
    }

    @Override
    public void onFbPublishRequestGranted(CallbackManager callbackManager) {
        Log.d(TAG, "onFbPublishRequestGranted: ");

    }

    @Override
    public void onLinkedInSignInFail() {
        Log.d(TAG, "onLinkedInSignInFail: ");
    }

    @Override
    public void onLinkedInSignInSuccess(String accessToken) {
        Log.d(TAG, "onLinkedInSignInSuccess: ");
    }

    @Override
    public void onLinkedInProfileReceived(LinkedInUser linkedInUser) {
        Log.d(TAG, "onLinkedInProfileReceived: ");
        if (linkedInUser != null) {
            // LinkedIn's public profile URL becomes link 0, which also counts as a website
            // substitute in validation.
            socialMediaProfileLink[0] = linkedInUser.publicProfileUrl;
            validateSocailMediaProfileLink();
        }
    }

    @Override
    public void onTwitterError() {
        Log.d(TAG, "onTwitterError: ");
    }

    @Override
    public void onTwitterSignIn(String userId, String userName) {
        Log.d(TAG, "onTwitterSignIn: " + userId);
    }

    @Override
    public void onTwitterProfileReceived(TwitterUser twitterUser,TwitterSession twitterSession) {
        if (twitterUser != null) {
            // Builds the Twitter link by appending the profile name to the site's base address.
            socialMediaProfileLink[2] = "https://twitter.com/" + twitterUser.profileLinkName;
            validateSocailMediaProfileLink();
        }

    }

    /**
     * Search callback. Each typed string starts a new club or team search request with those
     * characters.
     */
    @Override
    public void onEnterInput(VolleyServiceType serviceType,String chars) {
        initNetworkCallToGetApiRespone(serviceType,chars);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's type decides which field receives the chosen suggestion's text.
        switch (filterableAdapter.typeInAdapter) {
            case TeamSearch:
                mEtTeamName.setText(parent.getItemAtPosition(position).toString());
                break;
            case ClubSearch:
                mEtClubName.setText(parent.getItemAtPosition(position).toString());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Log.d(TAG, "onNothingSelected: ");
    }

    /**
     * Applies the same rule as validateLicenseField: false if any row lacks a letter or entity,
     * and true for an empty list.
     */
    private boolean checkAddButtonVisibility() {
        for (int i = 0; i < liceneseMetaDataList.size(); i++) {
            if (TextUtils.isEmpty(liceneseMetaDataList.get(i).getLicenseLetter())) {
                return false;
            }
            if (TextUtils.isEmpty(liceneseMetaDataList.get(i).getAdministeringEntitiy())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A tap on a row's cancel icon removes that row, lowers the count and rebuilds the adapter, so
     * positions after it shift down by one.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (view.getId()){
            case R.id.ivLicenseCancel:
                liceneseMetaDataList.remove(position);
                mLincenseCount--;
                refreshAdapter();
                makeContinueButtonVisible();
                break;
        }
    }



    /**
     * Matches the whole string against an optional http or https prefix, an optional www part, and
     * letters or digits around a middle character followed by any non-space text. An empty string
     * never matches, since at least one letter or digit is needed on each side of that middle
     * character.
     */
    public boolean validateWebsite(String website) {
        String pattern = "(http(s)?://)?(www.)?[0-9A-Za-z]+.[0-9A-Za-z]+[^\\s]*";
        Pattern pattern1 = Pattern.compile(pattern);
        Matcher urlMatcher = pattern1.matcher(website);
        if (urlMatcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No action is taken here. Club and team names are set by onActivityResult and onItemSelected.
     */
    @Override
    public void addClubData(int position, String clubName, AutoCompleteTextView editText) {

    }

    @Override
    public void addTeamData(int position, String teamName, AutoCompleteTextView editText) {

    }

}
