/*
 * Collects an agent's licence details in a form. After each change that can affect validity, it
 * hands the host activity either a fresh AgentDetail or null through the GetAgentData callback.
 * Text fields share one TextWatcher. Country, players, coaches, clubs and associations are picked
 * in other activities, and their results come back through onActivityResult. Typing a club name
 * triggers a POST search whose response refills the autocomplete list in place, and choosing a
 * country triggers a POST that either shows the one association returned or opens a chooser.
 * LinkedIn, Facebook and Twitter links sit in a three-slot array at indexes 0, 1 and 2, and views,
 * lists and the Facebook helper are prepared in onActivityCreated after onCreateView binds the
 * views.
 */
package pro.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.SignupCountryScreen;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.ClubSearchActivity;
import pro.activities.ProAgentActivity;
import pro.adapter.AssociationOfCountriesAdapter;
import pro.adapter.ClubAdapter;
import pro.adapter.TeamClubSearchAdapter;
import pro.zalviRa.AddPlayerCoachRepresenterActivity;
import pro.zalviRa.Item;
import pro.pojo.AgentDetail;
import pro.pojo.ClubMetaData;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.asscoiationOfCoutry.AssociationMetaData;
import pro.pojo.asscoiationOfCoutry.AssociationPojo;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.pojo.teamClubFilter.FilterablePojo;
import pro.dorneTor.CoachingLicense;
import pro.dorneTor.GetAgentData;
import pro.dorneTor.SearchNotify;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import sellaRen.SlideAnimationUtil;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;

/**
 * This instance serves as its own click, item-click, search, licence-row, Facebook and
 * network-result listener, so the adapters and helpers it creates are all given this fragment.
 */
public class LicensedFragment extends Fragment implements SearchNotify, AdapterView.OnItemClickListener, FacebookResponse, View.OnClickListener, CoachingLicense, OnServiceResult {

    @BindView(R.id.rl_pic_country)
    RelativeLayout rlPickCountry;

    @BindView(R.id.view)
    View coutryView;

    @BindView(R.id.etLincense)
    EditText etLicenseNumber;

    @BindView(R.id.etLincenseId)
    EditText textViewLicensedId;

    /**
     * Made visible in getApiResponse once an association response arrives.
     */
    @BindView(R.id.rvAssocaition)
    View rvAsscoiation;

    /**
     * Shows one editable row per entry of clubMetaDataList; its adapter is rebuilt by
     * refreshAdapter whenever rows are added or removed.
     */
    @BindView(R.id.recylerViewChatUsers)
    RecyclerView rvClub;

    @BindView(R.id.et_yrsinBsns)
    EditText etYearsInBusiness;

    @BindView(R.id.rlWebsite)
    RelativeLayout rlWebsite;

    @BindView(R.id.et_website)
    EditText etWebsite;

    @BindView(R.id.et_noOfPlayer)
    EditText etPlayerNor;

    @BindView(R.id.et_noOfCoaches)
    EditText etCoachNo;

    @BindView(R.id.et_transfer)
    EditText etTransferNo;

    /**
     * Adds a blank club row; shown only while every row passes validateClubInputData and there are
     * at most four rows, so this button can grow the list to five rows at most.
     */
    @BindView(R.id.btn_add_license)
    ImageView addButton;

    /**
     * Shows the chosen association, set either straight from the association response or from the
     * chooser's result.
     */
    @BindView(R.id.recylerAssociation)
    RecyclerView recyclerView;

    /**
     * Host activity cast in onAttach; each validity check sends it either a built AgentDetail or
     * null.
     */
    private GetAgentData mCallback;
    /**
     * Replaced on every addClubData call, so club search responses only reach the adapter of the
     * row typed in most recently.
     */
    private TeamClubSearchAdapter filterableAdapter;
    private ClubAdapter clubAdapter;
    private Context mContext;
    /**
     * Each flag stops a second picker from opening before the first returns; set when its picker
     * starts, cleared on a RESULT_OK result or in onResume.
     */
    private boolean hasUserLicensedClicked;
    private boolean hasUserNoOfPlayersClicked;
    private boolean hasUserNoOfCoachesClicked;
    private boolean hasUserClubClicked;

    /**
     * Shared by reference with filterableAdapter; responses clear and refill this same list so the
     * adapter sees the new items.
     */
    private ArrayList<FilterableMetaData> filterableMetaData;
    /**
     * Backs the club rows; removal logic keeps at least one row in it, using a blank name for an
     * empty row.
     */
    private ArrayList<ClubMetaData> clubMetaDataList;

    /**
     * Slots 0, 1 and 2 hold the LinkedIn, Facebook and Twitter buttons, the same order as
     * socialMediaProfileLink.
     */
    private Button[] socialMediaButton = new Button[3];
    /**
     * An empty string means no link for that network; a null entry leaves its button's background
     * untouched in validateSocailMediaProfileLink.
     */
    public String[] socialMediaProfileLink;

    private FacebookHelper mFbHelper;
    /**
     * Row index of the club being searched, so the returned club name replaces that row.
     */
    private int selectedPos;

    /**
     * Selections returned by the player and coach pickers; passed back as "data" on the next
     * launch so the picker gets the previous choice.
     */
    private ArrayList<Item> player, coach;

    //Represented
    private ArrayList<String> coachRepresented;
    /**
     * Names only, copied from player and coach and sent in the AgentDetail; null until the
     * matching picker returns.
     */
    private ArrayList<String> playerRepresented;
    /**
     * Country code from the country picker, sent in the AgentDetail and used as the input of the
     * association request.
     */
    private String countryId;
    /**
     * Id of the chosen association; cleared when the country code changes, then set from the
     * association response or the chooser.
     */
    private String agentClubAssociationId;
    private String TAG = getClass().getName();

    //Text Watcher to validate input and save
    private TextWatcher generalTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Reports validity to the host on every keystroke.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            makeContinueButtonVisible();
            // The website field is recognised by comparing the hash code of its Editable with that
            // of the changed text; for it, the cursor is shown and moved to the end.
            if (etWebsite.getText().hashCode() == s.hashCode()) {
                etWebsite.setCursorVisible(true);
                etWebsite.setSelection(etWebsite.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            // The changed text is matched to one of the six watched fields by the same hash-code
            // comparison.
            if (etLicenseNumber.getText().hashCode() == s.hashCode()) {
                validateInputFileds();
            } else if (etYearsInBusiness.getText().hashCode() == s.hashCode()) {
                validateInputFileds();
            } else if (etWebsite.getText().hashCode() == s.hashCode()) {
                validateInputFileds();
            } else if (etPlayerNor.getText().hashCode() == s.hashCode()) {
                validateInputFileds();
            } else if (etCoachNo.getText().hashCode() == s.hashCode()) {
                validateInputFileds();
            } else if (etTransferNo.getText().hashCode() == s.hashCode()) {
                validateInputFileds();
            }
            // Reports again once the edit is complete, so the host ends up with the values of the
            // final text.
            makeContinueButtonVisible();
        }
    };

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // Country result: the field is filled and the association lookup starts only when both the
        // name and the code are present.
        if (requestCode == RequestKeys.mCountryCodeRequest && resultCode == Activity.RESULT_OK) {
            // Lets a later tap on the country field open the picker again.
            hasUserLicensedClicked = false;
            String countryName = data.getStringExtra("CountryName");
            // The country code is kept for the AgentDetail and used to load that country's
            // associations. A different country drops the association chosen for the old one.
            String newCountryId = data.getStringExtra("CountryCode");
            // A null code leaves the association id as it was, though countryId is still
            // overwritten below.
            if (newCountryId != null && !newCountryId.equals(countryId)) {
                agentClubAssociationId = null;
            }
            countryId = newCountryId;
            if (countryName != null && countryId != null) {
                textViewLicensedId.setText(countryName);
                // The response comes back to getApiResponse under the AssociationOfCountries type.
                InitiateVolleyNetworkCall ldv = new InitiateVolleyNetworkCall(mContext, createPayloadForVolley(VolleyServiceType.AssociationOfCountries, countryId), Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.AssociationOfCountries, this);
                ldv.execute();
            }
        }
        if (requestCode == RequestKeys.sKeyClubSearchRequest && resultCode == Activity.RESULT_OK) {
            hasUserClubClicked = false;
            String mClubName = data.getStringExtra("clubName");
            if (mClubName != null) {
                // Replaces the row tapped in onItemClick, whose index was saved in selectedPos
                // before the search started.
                clubMetaDataList.set(selectedPos, new ClubMetaData(mClubName));
                clubAdapter.notifyDataSetChanged();
                // Rechecks the form, since a named row can make the add button appear.
                makeContinueButtonVisible();
            }
        }


        if (requestCode == RequestKeys.sKeyRequeestAssociation && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only one association is kept, so a one-item list backs the adapter and its id is
                // stored for the AgentDetail.
                AssociationMetaData mAssociationMetaData = data.getParcelableExtra("selectedAssociation");
                List<AssociationMetaData> list = new ArrayList<>();
                list.add(mAssociationMetaData);
                AssociationOfCountriesAdapter associationOfCountriesAdapter = new AssociationOfCountriesAdapter(mContext, list);
                recyclerView.setAdapter(associationOfCountriesAdapter);
                agentClubAssociationId = list.get(0).getId();
            }

        }

        if (requestCode == RequestKeys.sKeyRepresentedPlayer && resultCode == Activity.RESULT_OK) {
            hasUserNoOfPlayersClicked = false;
            // Summary text: one pick shows its name. With two or more, the first name is cut to
            // four characters plus "..." when it is five or longer, then the count of the rest is
            // added. For example, "Barcelona", "Milan", "Roma" gives "Barc... and 2 Others", and
            // "Roma", "Milan" gives "Roma and 1 Other".
            player = data.getParcelableArrayListExtra("listData");
            // Rebuilt from scratch on each result, so names dropped in the picker also leave this
            // list.
            playerRepresented = new ArrayList<>();
            if (player.size() > 0) {
                if (player.size() == 1) {
                    etPlayerNor.setText(player.get(0).getName());
                } else if (player.size() == 2) {
                    String clubName = player.get(0).getName().length() >= 5 ? player.get(0).getName().substring(0, 4) + "..." : player.get(0).getName();
                    etPlayerNor.setText(clubName + " and " + (player.size() - 1) + " Other");
                } else {
                    String clubName = player.get(0).getName().length() >= 5 ? player.get(0).getName().substring(0, 4) + "..." : player.get(0).getName();
                    etPlayerNor.setText(clubName + " and " + (player.size() - 1) + " Others");
                }
            } else {
                etPlayerNor.setText("");
            }
            for (Item item : player) {
                playerRepresented.add(item.getName());
            }
        }

        if (requestCode == RequestKeys.sKeyRepresentedCoach && resultCode == Activity.RESULT_OK) {
            hasUserNoOfCoachesClicked = false;
            // Same summary and name-list rules as for players, written to the coach field.
            coach = data.getParcelableArrayListExtra("listData");
            coachRepresented = new ArrayList<>();
            if (coach.size() > 0) {
                if (coach.size() == 1) {
                    etCoachNo.setText(coach.get(0).getName());
                } else if (coach.size() == 2) {
                    String clubName = coach.get(0).getName().length() >= 5 ? coach.get(0).getName().substring(0, 4) + "..." : coach.get(0).getName();
                    etCoachNo.setText(clubName + " and " + (coach.size() - 1) + " Other");
                } else {
                    String clubName = coach.get(0).getName().length() >= 5 ? coach.get(0).getName().substring(0, 4) + "..." : coach.get(0).getName();
                    etCoachNo.setText(clubName + " and " + (coach.size() - 1) + " Others");
                }
            } else {
                etCoachNo.setText("");
            }
            for (Item item : coach) {
                coachRepresented.add(item.getName());
            }
        }
        // Forwarded for every request code and result, so the Facebook helper also receives the
        // outcome of its own login screen.
        mFbHelper.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement GetAgentData; a failed cast is rethrown with a
            // message naming the context.
            mCallback = (GetAgentData) getActivity();
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_license, container, false);

        // Fills the @BindView fields; they stay null until this call.
        ButterKnife.bind(this, view);

        // Stored in slot order LinkedIn, Facebook, Twitter to line up with socialMediaProfileLink.
        socialMediaButton[0] = (Button) view.findViewById(R.id.btn_linkedIn);
        socialMediaButton[1] = (Button) view.findViewById(R.id.btn_facebook);
        socialMediaButton[2] = (Button) view.findViewById(R.id.btn_twitter);
        socialMediaButton[0].setOnClickListener(this);
        socialMediaButton[1].setOnClickListener(this);
        socialMediaButton[2].setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult clears each picker guard only on RESULT_OK, so after a cancelled
        // picker, clearing the guards here is what lets a new tap open it again.
        hasUserLicensedClicked = false;
        hasUserNoOfPlayersClicked = false;
        hasUserNoOfCoachesClicked = false;
        hasUserClubClicked = false;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be loaded before validateSocailMediaProfileLink and validateInputFileds run, as
        // both read this array.
        socialMediaProfileLink = ProGlobalMethod.getSocailMediaProfilelinks();
        initViewsAndListeners();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rvClub.setLayoutManager(mLayoutManager);
        rvClub.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Created before validateSocailMediaProfileLink, because that method ends in
        // makeContinueButtonVisible, which walks this list.
        clubMetaDataList = new ArrayList<>();
        clubMetaDataList.add(addFirstItem());
        validateSocailMediaProfileLink();
        // Profile fields requested at login; the profile then arrives in onFbProfileReceived.
        mFbHelper = new FacebookHelper(this, "id,first_name,last_name,email,gender,birthday,picture,cover,link", (Activity) mContext);
        etPlayerNor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning false lets the TextView go on with its own handling of the action.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etCoachNo.setFocusable(true);
                }
                return false;
            }
        });
        etCoachNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etTransferNo.setFocusable(true);
                }
                return false;
            }
        });
        etTransferNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // On Done, focus is cleared and the keyboard hidden, ending input on the last
                // field.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    etTransferNo.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null)
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });
        // Attaches the adapter with the single blank row, then sends the host its first validity
        // result.
        refreshAdapter();
        makeContinueButtonVisible();

        GcProFlurryEventLog.getFlurryClassInstance().trackAgentLicensedViewShown();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Every request carries the first stored user's access token and id, so an empty user list
     * makes get(0) throw. ClubSearch queries the club table for input with limit "0",
     * AssociationOfCountries sends input as countryId, and any other type gets only the
     * credentials.
     */
    private Map<String, String> createPayloadForVolley(VolleyServiceType volleyServiceType, String input) {
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllUserInfo();
        Map<String, String> payloadMap = new HashMap<>();
        payloadMap.put("access_token", loggedUserDetailsMetaData.get(0).userAcessToken);
        payloadMap.put("userId", loggedUserDetailsMetaData.get(0).userID);
        switch (volleyServiceType) {
            case ClubSearch:
                payloadMap.put("request", "masterdata");
                payloadMap.put("table_name", "wp_users_club");
                payloadMap.put("leaugeType", "");
                payloadMap.put("searchData", input);
                payloadMap.put("limit", "0");
                break;
            case AssociationOfCountries:
                payloadMap.put("request", "masterdata");
                payloadMap.put("table_name", "wp_user_club_associations");
                payloadMap.put("countryId", input);
                break;
        }
        return payloadMap;
    }

    /**
     * All six text fields share one watcher.
     */
    private void initViewsAndListeners() {
        etLicenseNumber.addTextChangedListener(generalTextWatcher);
        etWebsite.addTextChangedListener(generalTextWatcher);
        etYearsInBusiness.addTextChangedListener(generalTextWatcher);
        etPlayerNor.addTextChangedListener(generalTextWatcher);
        etCoachNo.addTextChangedListener(generalTextWatcher);
        etTransferNo.addTextChangedListener(generalTextWatcher);
        addButton.setOnClickListener(this);
        // With no key listener, the player and coach fields cannot be typed into and act as
        // buttons that open their pickers.
        etPlayerNor.setKeyListener(null);
        etCoachNo.setKeyListener(null);
        etPlayerNor.setOnClickListener(this);
        etCoachNo.setOnClickListener(this::onClick);
        textViewLicensedId.setOnClickListener(this);
        // Not focusable, so the first tap on the country field reaches onClick instead of only
        // taking focus.
        textViewLicensedId.setFocusable(false);
    }

    /**
     * Blank row used for a new row and for the row that replaces the last one removed.
     */
    private ClubMetaData addFirstItem() {
        ClubMetaData clubMetaData = new ClubMetaData();
        clubMetaData.setClubName("");
        return clubMetaData;
    }

    @Override
    public void onFbSignInFail() {
        Log.d(TAG, "onFbSignInFail: ");
    }

    @Override
    public void onFbSignInSuccess() {

    }


    /**
     * Stores the profile link in slot 1, then refreshes every button and the form; a null user
     * changes nothing.
     */
    @Override
    public void onFbProfileReceived(FacebookUser facebookUser, CallbackManager callbackManager) {
        if (facebookUser != null) {
            socialMediaProfileLink[1] = facebookUser.profileLink;
            validateSocailMediaProfileLink();
            socialMediaButton[1].setBackground(getResources().getDrawable(R.drawable.fb_selected));
        }
    }

    @Override
    public void onFBSignOut() {
        Log.d(TAG, "onFBSignOut: Error");
    }

    @Override
    public void onFbPublishRequestGranted(CallbackManager callbackManager) {
        Log.d(TAG, "onFbPublishRequestGranted: " + callbackManager);
    }

    /**
     * An empty link gives a button its unselected image and any other text the selected one, while
     * a null entry skips the button. The form is then rechecked so the host gets the new links.
     */
    public void validateSocailMediaProfileLink() {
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
        validateInputFileds();
        makeContinueButtonVisible();
    }

    //Make next button enabled using boolean value
    private boolean validateInputFileds() {
        // Spaces are stripped, so a website of only spaces counts as none. Licence number, country
        // and years in business must all be filled.
        String website = etWebsite.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(etLicenseNumber.getText().toString()))
            return false;
        if (TextUtils.isEmpty(textViewLicensedId.getText().toString()))
            return false;
        if (TextUtils.isEmpty(etYearsInBusiness.getText().toString()))
            return false;
        // Without a website, any one non-empty social link makes the form valid. For example, a
        // LinkedIn link alone returns true, and no links at all falls through to false.
        if (TextUtils.isEmpty(website)) {
            Log.d(TAG, "validateInputFileds: " + etWebsite.toString());
            for (int i = 0; i < socialMediaProfileLink.length; i++) {
                if (!TextUtils.isEmpty(socialMediaProfileLink[i])) {
                    return true;
                }
            }

        } else if (!TextUtils.isEmpty(website)) {
            // With a website, the result rests only on ProGlobalMethod.validateWebsite, and social
            // links are not looked at.
            return ProGlobalMethod.validateWebsite(website);
        }
        return false;
    }

    private void makeContinueButtonVisible() {
        if (validateInputFileds()) {
            if (mCallback != null) {
                AgentDetail mAgentDetail = new AgentDetail(etLicenseNumber.getText().toString(), !TextUtils.isEmpty(etWebsite.getText().toString().replaceAll(" ", "")) ? "www." + etWebsite.getText().toString().replaceAll(" ", "") : "", etPlayerNor.getText().toString()
                        , etCoachNo.getText().toString(), etTransferNo.getText().toString(), etYearsInBusiness.getText().toString(), true, socialMediaProfileLink[0], socialMediaProfileLink[1], socialMediaProfileLink[2], countryId, agentClubAssociationId, getClubRepresented(), playerRepresented, coachRepresented);
                mCallback.getAgentInfomation(mAgentDetail, true);
            }
        } else {
            // Invalid form: the host is told that no detail is available.
            mCallback.getAgentInfomation(null, false);
        }

        //condition for add button to be displayed or not
        if (validateClubInputData())
            addButton.setVisibility(clubMetaDataList.size() <= 4 ? View.VISIBLE : View.GONE);
        else
            addButton.setVisibility(View.GONE);
    }

    /**
     * A row fails when its name is empty and Utils.isValidateSpecialChar(name, "") returns false;
     * an empty list passes.
     */
    private boolean validateClubInputData() {
        for (int i = 0; i < clubMetaDataList.size(); i++) {
            if (TextUtils.isEmpty(clubMetaDataList.get(i).getClubName()) && !Utils.isValidateSpecialChar(clubMetaDataList.get(i).getClubName(), "")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins every row's name with commas, blank rows included, so "Ajax" followed by a blank row
     * gives "Ajax,".
     */
    private String getClubRepresented() {
        ArrayList<String> clubsList = new ArrayList<>();
        for (int i = 0; i < clubMetaDataList.size(); i++) {
            clubsList.add(clubMetaDataList.get(i).getClubName());
        }
        Log.d(TAG, "getClubRepresented: " + clubsList.toString());
        return TextUtils.join(",", clubsList);
    }

    @Override
    public void onClick(View v) {
        // A social button with no link starts sign-in (LinkedIn and Twitter through the host,
        // which must then be a ProAgentActivity); a button with a link first asks to confirm
        // removal.
        switch (v.getId()) {
            case R.id.btn_add_license:
                // Appends a blank row and rebuilds the adapter, which hides the add button until
                // the new row is filled.
                clubMetaDataList.add(addFirstItem());
                refreshAdapter();
                makeContinueButtonVisible();
                break;
            case R.id.btn_linkedIn:
                if (TextUtils.isEmpty(socialMediaProfileLink[0]))
                    ((ProAgentActivity) mContext).callLinkedInSignIn();
                else
                    removeSocialMediaLink(0);
                break;
            case R.id.btn_facebook:
                if (TextUtils.isEmpty(socialMediaProfileLink[1]))
                    mFbHelper.performSignIn(this);
                else
                    removeSocialMediaLink(1);
                break;
            case R.id.btn_twitter:
                if (TextUtils.isEmpty(socialMediaProfileLink[2]))
                    ((ProAgentActivity) mContext).callTwitterSignIn();
                else
                    removeSocialMediaLink(2);
                break;
            case R.id.etLincenseId:
                // The guard blocks a second launch while the picker is still open.
                if (!hasUserLicensedClicked) {
                    hasUserLicensedClicked = true;
                    startActivityForResult(new Intent(mContext, SignupCountryScreen.class).putExtra("COUNTRYNAME", "ProUserProfileSave"), RequestKeys.mCountryCodeRequest);
                }
                break;
            case R.id.et_noOfPlayer:
                if (!hasUserNoOfPlayersClicked) {
                    hasUserNoOfPlayersClicked = true;
                    // The previous selection goes to the picker as "data"; it is null before the
                    // first pick.
                    startActivityForResult(new Intent(mContext, AddPlayerCoachRepresenterActivity.class).putExtra("data", player).putExtra("isPlayer", true), RequestKeys.sKeyRepresentedPlayer);
                }
                break;
            case R.id.et_noOfCoaches:
                if (!hasUserNoOfCoachesClicked) {
                    hasUserNoOfCoachesClicked = true;
                    startActivityForResult(new Intent(mContext, AddPlayerCoachRepresenterActivity.class).putExtra("data", coach).putExtra("isPlayer", false), RequestKeys.sKeyRepresentedCoach);
                }
                break;
        }
    }

    private void removeSocialMediaLink(final int linkIndex) {
        // Dialog text chosen by slot.
        String message = "";
        switch (linkIndex) {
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
        ProGlobalMethod.showMessageDialog(mContext, "", "Are you sure you want to remove your " + message, new ProGlobalMethod.DialogClickListener() {
            @Override
            public void onDone(String metaData, boolean bValue) {
                // Only a Yes answer clears the slot to an empty string; the buttons and form are
                // then refreshed.
                if (!bValue) {
                    Log.i("TAG", "Ignore");
                } else {
                    switch (linkIndex) {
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

    @Override
    public void addLicenseEntity(int pos, String entityValue) {
    }

    @Override
    public void addLicenseLetter(int pos, String clubInputValue) {

    }

    /**
     * Stores the typed text in its row at once, so validation and the joined club string see it
     * before any search result. Then a fresh autocomplete adapter is attached to that row's field.
     */
    @Override
    public void addClubData(int position, String inputValue, AutoCompleteTextView autoCompleteTextView) {
        ClubMetaData clubMetaData = new ClubMetaData();
        clubMetaData.setClubName(inputValue);
        clubMetaDataList.set(position, clubMetaData);
        initilizeFilterableAdapter(VolleyServiceType.ClubSearch, autoCompleteTextView);
    }

    @Override
    public void addTeamData(int pos, String inputValue, AutoCompleteTextView autoCompleteTextView) {

    }

    private void initilizeFilterableAdapter(VolleyServiceType searchType, AutoCompleteTextView autoCompleteTextView) {
        filterableMetaData = new ArrayList<>();
        // The adapter shares filterableMetaData, which getApiResponse clears and refills when a
        // search succeeds.
        filterableAdapter = new TeamClubSearchAdapter(mContext, filterableMetaData, this);
        filterableAdapter.intiTypeOfSearch(searchType);
        autoCompleteTextView.setAdapter(filterableAdapter);
        makeContinueButtonVisible();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        Log.d(TAG, "onItemClick: ");
        // Dispatches on the id of the view tapped inside a club row.
        switch (v.getId()) {
            case R.id.et_club:
                if (!hasUserClubClicked) {
                    hasUserClubClicked = true;
                    selectedPos = position;
                    // Saves the row index so the returned club name replaces that row.
                    startActivityForResult(new Intent(mContext, ClubSearchActivity.class).putExtra("searchableItem", clubMetaDataList.get(position).getClubName()).putExtra("searchType", 222), RequestKeys.sKeyClubSearchRequest);
                    // Applies the slide transition for the search screen just started.
                    SlideAnimationUtil.startActivityWithSlideLeft(mContext);
                }
                break;
            case R.id.iv_remove:
                // Removing the last remaining row puts a blank row in its place, so the list is
                // never empty.
                if (clubMetaDataList.size() > 1) {
                    clubMetaDataList.remove(position);
                } else {
                    clubMetaDataList.remove(position);
                    clubMetaDataList.add(addFirstItem());
                }
                refreshAdapter();
                makeContinueButtonVisible();
                break;
        }

    }

    private void refreshAdapter() {
        // A new adapter is built over the same list on each change; this fragment fills two of the
        // adapter's arguments.
        clubAdapter = new ClubAdapter(mContext, clubMetaDataList, this, this);
        rvClub.setAdapter(clubAdapter);
    }

    @Override
    public void onEnterInput(VolleyServiceType searchType, String input) {
        Log.d(TAG, "onEnterInput: " + input);
        // Sends the search for the typed text; the result returns to getApiResponse under the same
        // type.
        InitiateVolleyNetworkCall ldv = new InitiateVolleyNetworkCall(mContext, createPayloadForVolley(searchType, input), Request.Method.POST, NewWebServicePost.BaseURL, searchType, this);
        ldv.execute();
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            case ClubSearch:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status 1 refreshes the suggestions; any other status keeps the previous
                    // ones.
                    if (jsonObject.optInt("status") == 1) {
                        FilterablePojo filterablePojo = new GsonBuilder().create().fromJson(result, FilterablePojo.class);
                        // Cleared and refilled in place because the adapter holds this same list
                        // object.
                        filterableMetaData.clear();
                        filterableMetaData.addAll(filterablePojo.getData());
                        filterableAdapter.notifyDataSetChanged();
                        Log.d(TAG, "getApiResponse: " + filterableMetaData.size());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case AssociationOfCountries:
                // Made visible before the status check, so it shows even when the status is not 1.
                rvAsscoiation.setVisibility(View.VISIBLE);
                AssociationPojo associationPojo = new GsonBuilder().create().fromJson(result, AssociationPojo.class);
                if (associationPojo.getStatus() == 1) {
                    // More than one association opens the chooser, whose pick returns under
                    // sKeyRequeestAssociation, and the shown list is emptied in the meantime. One
                    // association is shown directly with its id stored, and an empty list stores a
                    // null id.
                    if (associationPojo.getData().size() > 1) {
                        ArrayList<AssociationMetaData> list = new ArrayList<>();
                        list.addAll(associationPojo.getData());
                        recyclerView.setAdapter(null);
                        startActivityForResult(new Intent(mContext, AssociationOfCountriesActiivty.class).putParcelableArrayListExtra("associationList", list), RequestKeys.sKeyRequeestAssociation);
                    } else {
                        AssociationOfCountriesAdapter associationOfCountriesAdapter = new AssociationOfCountriesAdapter(mContext, associationPojo.getData());
                        recyclerView.setAdapter(associationOfCountriesAdapter);
                        agentClubAssociationId = associationPojo.getData().isEmpty() ? null : associationPojo.getData().get(0).getId();
                    }
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Failures are only logged, so the form and suggestions keep their previous state.
        Log.d(TAG, "onError: ");
    }
}
