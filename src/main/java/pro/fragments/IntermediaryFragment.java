/*
 * Collects a profile form of years in business, website, player, coach and transfer counts, three
 * social media profile links and, in one mode, a list of club names. After each change it sends
 * the current values to the host activity as an AgentDetail with a validity flag through
 * GetAgentData. Text watchers, picker activity results, club search results and social sign-in or
 * removal all end in makeContinueButtonVisible, which validates the form and reports it. Club rows
 * live in clubMetaDataList, are drawn by ClubAdapter and are edited through the addClubData and
 * onItemClick callbacks. Typed club names start a Volley search whose results fill an autocomplete
 * adapter.
 */
package pro.fragments;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.ClubSearchActivity;
import pro.activities.ProAgentActivity;
import pro.activities.ProScoutActivity;
import pro.adapter.ClubAdapter;
import pro.adapter.TeamClubSearchAdapter;
import pro.zalviRa.AddPlayerCoachRepresenterActivity;
import pro.zalviRa.Item;
import pro.pojo.AgentDetail;
import pro.pojo.ClubMetaData;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.pojo.teamClubFilter.FilterablePojo;
import pro.dorneTor.CoachingLicense;
import pro.dorneTor.GetAgentData;
import pro.dorneTor.SearchNotify;
import pro.views.GoldCleatesTextViews;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;
import sellaRen.SlideAnimationUtil;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;
import cyreTia.LinkedInHelper;
import cyreTia.TwitterHelper;

/**
 * The implemented interfaces let the club adapters, the Volley call, the Facebook helper and the
 * views all call back into this one instance, which holds all of the form state.
 */
public class IntermediaryFragment extends Fragment implements SearchNotify, AdapterView.OnItemClickListener,FacebookResponse,View.OnClickListener,CoachingLicense,OnServiceResult {

    /**
     * Request code for ClubSearchActivity; the same value is also sent to it as the "searchType"
     * extra.
     */
    private static final int ID_CLUB = 222;
    /**
     * The player and coach request codes differ, so onActivityResult can tell which picker list
     * came back.
     */
    private static final int REQUEST_TO_ADD_PLAYER = 126;
    private static final int REQUEST_TO_ADD_COACH = 127;
    /**
     * Fixed at construction. True hides the experience and club list views and uses
     * validateIndependentField. False shows the club list and makes the player and coach fields
     * open a picker.
     */
    private boolean isScout;
    private String TAG = getClass().getName();
    @BindView(R.id.et_yrsinBsns)
    EditText etYrsinBsns;

    @BindView(R.id.et_website)
    EditText etWebsite;

    @BindView(R.id.et_noOfPlayer)
    EditText etNoOfPlayer;

    @BindView(R.id.et_noOfCoaches)
    EditText etNoOfCoaches;

    @BindView(R.id.et_transfer)
    EditText etTransferNo;

    @BindView(R.id.tv_field)
    TextView tvField;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.recylerViewChatUsers)
    RecyclerView rvClub;

    @BindView(R.id.btn_add_license)
    ImageView addButton;

    @BindView(R.id.tv_www)
    GoldCleatesTextViews tvWww;

    @BindView(R.id.tv_no_Of_transfer)
    GoldCleatesTextViews tvNoOfTransfer;

    @BindView(R.id.tv_no_Of_coaches)
    GoldCleatesTextViews tvNoOfCoaches;

    @BindView(R.id.tv_no_Of_player)
    GoldCleatesTextViews tvNoOfPlayer;

    @BindView(R.id.tvWebsite)
    GoldCleatesTextViews tvWebsite;

    @BindView(R.id.tv)
    GoldCleatesTextViews tv;

    @BindView(R.id.rlWebsite)
    RelativeLayout rlWebsite;

    @BindView(R.id.ll_coach)
    LinearLayout llCoach;

    @BindView(R.id.tv_field_clubRepresented)
    TextView tvFieldClubRepresented;

    @BindView(R.id.llScoialMedia)
    LinearLayout llScoialMedia;

    @BindView(R.id.btn_linkedIn)
    Button btnLinkedIn;

    @BindView(R.id.btn_facebook)
    Button btnFacebook;

    @BindView(R.id.btn_twitter)
    Button btnTwitter;

    @BindView(R.id.layout_agent)
    View mViewAgentExperince;

    @BindView(R.id.view_rv)
    View mViewReclerView;

    /**
     * Read and written by index, where an empty string means not linked. It is assigned in
     * onActivityCreated, so it is null before that.
     */
    public String[] socialMediaProfileLink;

    /**
     * Created only when isScout is false. After setup it always holds at least one row, because
     * removing the last row adds a blank one.
     */
    private ArrayList<ClubMetaData> clubMetaDataList;
    private ClubAdapter clubAdapter;
    /**
     * Row index waiting for a ClubSearchActivity result; set in onItemClick and read in
     * onActivityResult.
     */
    private int selectedPos;
    private TeamClubSearchAdapter filterableAdapter;
    /**
     * Backing list of the club autocomplete adapter; replaced together with filterableAdapter each
     * time initilizeFilterableAdapter runs.
     */
    private ArrayList<FilterableMetaData> filterableMetaData;
    private GetAgentData mCallback;
    /**
     * Last lists returned by the picker, null until the first OK result. Each is sent back to the
     * picker as its "data" extra on the next launch.
     */
    ArrayList<Item> player,coach;
    /**
     * Names taken from player and coach, passed into AgentDetail; null until the matching picker
     * has returned once.
     */
    private ArrayList<String> playerRepresented,coachRepresented;
    /**
     * Guards that stop a second picker or club search from starting before the first returns. They
     * are cleared on an OK result and in onResume, which also covers a cancelled screen.
     */
    private boolean hasUserPlayersClicked,hasUserCoachesClicked,hasUserClubSelected;
    private FacebookHelper mFbHelper;
    private LinkedInHelper mLinkedInHelper;
    private TwitterHelper mTwitterHelper;

    /**
     * The flag is kept in isScout and decides the form's mode for the fragment's whole life.
     */
    @SuppressLint("ValidFragment")
    public IntermediaryFragment(boolean flag) {
        isScout =  flag;
    }

    /**
     * The host activity must implement GetAgentData. A failed cast is rethrown as a
     * ClassCastException carrying the context's name.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (GetAgentData) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    // Order: LinkedIn, Facebook, Twitter (same as socialMediaProfileLink)
    private Button[] socialMediaButton = new Button[3];

    /**
     * Inflates the layout, binds the annotated fields and wires the three social buttons and the
     * add-club button to onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_intermediary, container, false);

        ButterKnife.bind(this, view);

        // The same buttons are also kept in an array, so the index-based code in
        // validateSocailMediaProfileLink can reach them by link position.
        socialMediaButton[0] = view.findViewById(R.id.btn_linkedIn);
        socialMediaButton[1] = view.findViewById(R.id.btn_facebook);
        socialMediaButton[2] = view.findViewById(R.id.btn_twitter);

        socialMediaButton[0].setOnClickListener(this);
        socialMediaButton[1].setOnClickListener(this);
        socialMediaButton[2].setOnClickListener(this);

        addButton.setOnClickListener(this);

        return view;
    }

    /**
     * Sets up the form once the activity exists, choosing the club list or the reduced layout by
     * isScout, then reports the initial state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be loaded before any validation runs, because the validators and
        // validateSocailMediaProfileLink index this array.
        socialMediaProfileLink = ProGlobalMethod.getSocailMediaProfilelinks();

        initViewsAndListeners();

        if (!isScout) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

            rvClub.setLayoutManager(layoutManager);
            rvClub.setItemAnimator(new DefaultItemAnimator());

            // The list starts with one blank row, so the recycler view always shows an input for
            // the first club.
            clubMetaDataList = new ArrayList<>();

            clubMetaDataList.add(addFirstItem());
            refreshAdapter();

            // Without a key listener these fields cannot be typed into; their text only changes
            // from picker results, and a click opens the picker.
            etNoOfPlayer.setKeyListener(null);
            etNoOfCoaches.setKeyListener(null);

            etNoOfPlayer.setOnClickListener(this::onClick);
            etNoOfCoaches.setOnClickListener(this::onClick);

            GcProFlurryEventLog.getFlurryClassInstance().trackScoutIndepedentViewShown();

        } else {
            GcProFlurryEventLog.getFlurryClassInstance().trackAgentUnlicensedViewShown();

            mViewAgentExperince.setVisibility(View.GONE);
            mViewReclerView.setVisibility(View.GONE);
        }

        // The comma list names the Facebook profile fields requested; the profile link is read
        // later in onFbProfileReceived.
        mFbHelper = new FacebookHelper(this, "id,first_name,last_name,email,gender,birthday,picture,cover,link",getActivity());

        // Sends the first AgentDetail report before the user has changed anything; in club mode it
        // also sets the add button's visibility.
        makeContinueButtonVisible();

        // Paints each social button as linked or unlinked from the loaded links.
        validateSocailMediaProfileLink();

        // Returning false from these listeners lets the system still run its default handling of
        // the editor action.
        etNoOfPlayer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etNoOfCoaches.setFocusable(true);
                }
                return false;
            }
        });

        etNoOfCoaches.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    etTransferNo.clearFocus();

                    // requireNonNull throws if the fragment is no longer attached to an activity.
                    InputMethodManager imm = (InputMethodManager) Objects.requireNonNull( getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the guards here lets the pickers open again after the user backs out of one
        // without a result.
        hasUserPlayersClicked = false;
        hasUserCoachesClicked = false;
        hasUserClubSelected = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every result goes to the Facebook helper first, whatever its request code, so Facebook
        // sign-in results are handled here too.
        mFbHelper.onActivityResult(requestCode,resultCode,data);

        if (requestCode == ID_CLUB && resultCode == Activity.RESULT_OK){
            hasUserClubSelected = false;

            String clubName = data.getStringExtra("clubName");

            // A missing club name leaves the selected row as it was.
            if (clubName != null){
                // Overwrites the row the user tapped, recorded earlier in selectedPos.
                clubMetaDataList.set(selectedPos, new ClubMetaData(clubName));
                clubAdapter.notifyDataSetChanged();
                makeContinueButtonVisible();
            }
        }

        if (requestCode==REQUEST_TO_ADD_PLAYER && resultCode==Activity.RESULT_OK) {
            hasUserPlayersClicked = false;

            // The whole list is replaced by the picker result, and the names are rebuilt from it.
            // An empty result clears the field text, so it matches the empty names list.
            player=data.getParcelableArrayListExtra("listData");
            playerRepresented = new ArrayList<>();

            // For example, three returned items give the text "3 Players"; the text change then
            // fires the watcher, which revalidates.
            if(player.size()>0)
                etNoOfPlayer.setText(player.size()+" Players");
            else
                etNoOfPlayer.setText("");

            for(Item item:player){
                playerRepresented.add(item.getName());
            }

        }

        if (requestCode==REQUEST_TO_ADD_COACH && resultCode==Activity.RESULT_OK) {
            hasUserCoachesClicked = false;

            // Same handling as players: two returned items show "2 Coaches" and an empty result
            // clears the field.
            coach=data.getParcelableArrayListExtra("listData");
            coachRepresented = new ArrayList<>();

            if(coach.size()>0)
                etNoOfCoaches.setText(coach.size()+" Coaches");
            else
                etNoOfCoaches.setText("");

            for(Item item:coach){
                coachRepresented.add(item.getName());
            }
        }
    }

    /**
     * One shared watcher serves all five fields; it works out which field changed by comparing the
     * editable's hash code.
     */
    private void initViewsAndListeners() {

        etYrsinBsns.addTextChangedListener(generalTextWatcher);
        etWebsite.addTextChangedListener(generalTextWatcher);

        etNoOfPlayer.addTextChangedListener(generalTextWatcher);
        etNoOfCoaches.addTextChangedListener(generalTextWatcher);
        etTransferNo.addTextChangedListener(generalTextWatcher);
    }

    /**
     * A field is matched by hash code, and the else-if chain handles only the first field whose
     * hash code matches.
     */
    private TextWatcher generalTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            makeContinueButtonVisible();

            // When the website field changes, the cursor is shown and moved to the end of its
            // text.
            if (etWebsite.getText().hashCode() == s.hashCode()) {
                etWebsite.setCursorVisible(true);
                etWebsite.setSelection(etWebsite.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // For years and website, the validator depends on the mode; for the three count fields
            // it runs only in scout mode. The report afterwards is what the host sees.
            if (etYrsinBsns.getText().hashCode() == editable.hashCode()) {

                if (!isScout) {
                    validateInputFileds();
                } else {
                    validateIndependentField();
                }
            } else if (etWebsite.getText().hashCode() == editable.hashCode()) {

                if (!isScout) {
                    validateInputFileds();
                } else {
                    validateIndependentField();
                }
            } else if (etNoOfPlayer.getText().hashCode() == editable.hashCode()) {
                if (isScout) {
                    validateInputFileds();
                }
            } else if (etNoOfCoaches.getText().hashCode() == editable.hashCode()) {
                if (isScout) {
                    validateInputFileds();
                }
            } else if (etTransferNo.getText().hashCode() == editable.hashCode()) {
                if (isScout) {
                    validateInputFileds();
                }
            }

            makeContinueButtonVisible();

        }
    };

    /**
     * Returns false if years is empty. With an empty website it returns true only if some social
     * link is non-empty. With a website it returns validateWebsite's result. For example, years
     * "5", empty website and a Twitter link gives true.
     */
    private boolean validateIndependentField() {
        String yrsInBuinsess = etYrsinBsns.getText().toString();
        String web = etWebsite.getText().toString();

        // Spaces are stripped before checking, so "my site.com" is checked as "mysite.com".
        web = web.replaceAll(" ", "");

        if (TextUtils.isEmpty(yrsInBuinsess)) {
            return false;
        }

        if (TextUtils.isEmpty(web)) {
            Log.d(TAG, "validateInputFileds: " + etWebsite.toString());

            // Without a website, at least one social media profile is required
            for(int i=0;i<socialMediaProfileLink.length;i++){
                if(!TextUtils.isEmpty(socialMediaProfileLink[i]))
                    return true;
            }

            return false;
        } else if (TextUtils.isEmpty(web) || ProGlobalMethod.validateWebsite(web)) {
            return true;
        }

        return false;
    }

    /**
     * In club mode it checks years, then the website or a social link. In scout mode it also needs
     * the player, coach and transfer fields to be non-empty.
     */
    private boolean validateInputFileds() {

        if (!isScout) {
            String yrsInBuinsess = etYrsinBsns.getText().toString();
            String web = etWebsite.getText().toString();

            web = web.replaceAll(" ", "");

            if (TextUtils.isEmpty(yrsInBuinsess)) {
                return false;
            }

            if (TextUtils.isEmpty(web)) {
                Log.d(TAG, "validateInputFileds: " + etWebsite.toString());

                for(int i=0;i<socialMediaProfileLink.length;i++){
                    if(!TextUtils.isEmpty(socialMediaProfileLink[i]))
                        return true;
                }

                return false;
            } else if (!ProGlobalMethod.validateWebsite(web)) {
                return false;
            }
        } else {
            String yrsInBuinsess = etYrsinBsns.getText().toString();
            String web = etWebsite.getText().toString();

            web = web.replaceAll(" ", "");

            if (TextUtils.isEmpty(yrsInBuinsess)) {
                return false;
            }

            // When the website is empty this branch returns the social-link result at once, so the
            // three count checks below apply only when a website is given.
            if (TextUtils.isEmpty(web)) {
                Log.d(TAG, "validateInputFileds: " + etWebsite.toString());

                for(int i=0;i<socialMediaProfileLink.length;i++){
                    if(!TextUtils.isEmpty(socialMediaProfileLink[i]))
                        return true;
                }

                return false;
            } else if (!ProGlobalMethod.validateWebsite(web)) {
                return false;
            }

            if (TextUtils.isEmpty(etNoOfPlayer.getText().toString())) {
                return false;
            }

            if (TextUtils.isEmpty(etNoOfCoaches.getText().toString())) {
                return false;
            }

            if (TextUtils.isEmpty(etTransferNo.getText().toString())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Re-derives the form's state and reports it through mCallback.getAgentInfomation with a flag
     * that says whether the details count as complete.
     */
    private void makeContinueButtonVisible() {
        String web = etWebsite.getText().toString();
        web = web.replaceAll(" ", "");

        // Club mode sends a detail only when valid and includes the joined club names; scout mode
        // always sends "" for clubs.
        if (!isScout) {
            boolean isDataCompleted = validateClubInputData();

            if (isDataCompleted) {
                // The add button shows only while every row has a name and there are at most 4
                // rows. At 4 it shows; adding a fifth makes the size 5 and hides it, so the button
                // allows at most five rows.
                addButton.setVisibility(clubMetaDataList.size() <= 4 ? View.VISIBLE : View.GONE);
            } else {
                addButton.setVisibility(View.GONE);
            }
            if (validateInputFileds()) {
                if (mCallback != null) {

                    AgentDetail agentDetail = new AgentDetail("",
                            TextUtils.isEmpty(web) ? "" : "www." + web,
                            etNoOfPlayer.getText().toString(),
                            etNoOfCoaches.getText().toString(),
                            etTransferNo.getText().toString(),
                            etYrsinBsns.getText().toString(),
                            false,
                            socialMediaProfileLink[0],
                            socialMediaProfileLink[1],
                            socialMediaProfileLink[2],
                            "", "",
                            getClubRepresented(),
                            playerRepresented,
                            coachRepresented);

                    mCallback.getAgentInfomation(agentDetail, true);
                }
            } else {
                mCallback.getAgentInfomation(null, false);
            }
        } else {
            // In scout mode a detail is built whether or not it is valid, and the flag carries the
            // validation result.
            if (validateIndependentField()) {
                if (mCallback != null) {

                    AgentDetail agentDetail = new AgentDetail("",
                            TextUtils.isEmpty(web) ? "" : "www." + web,
                            etNoOfPlayer.getText().toString(),
                            etNoOfCoaches.getText().toString(),
                            etTransferNo.getText().toString(),
                            etYrsinBsns.getText().toString(),
                            false,
                            socialMediaProfileLink[0],
                            socialMediaProfileLink[1],
                            socialMediaProfileLink[2],
                            "", "",
                            "",
                            playerRepresented,
                            coachRepresented);
                    mCallback.getAgentInfomation(agentDetail, true);
                } else {
                    mCallback.getAgentInfomation(null, false);
                }
            } else {
                if (mCallback != null) {

                    AgentDetail agentDetail = new AgentDetail("",
                            TextUtils.isEmpty(web) ? "" : "www." + web,
                            etNoOfPlayer.getText().toString(),
                            etNoOfCoaches.getText().toString(),
                            etTransferNo.getText().toString(),
                            etYrsinBsns.getText().toString(),
                            false,
                            socialMediaProfileLink[0],
                            socialMediaProfileLink[1],
                            socialMediaProfileLink[2],
                            "", "",
                            "",
                            playerRepresented,
                            coachRepresented);

                    mCallback.getAgentInfomation(agentDetail, false);
                } else {
                    mCallback.getAgentInfomation(null, false);
                }
            }
        }
    }

    /**
     * Always true in scout mode. In club mode a single blank row makes it false, which also hides
     * the add button.
     */
    private boolean validateClubInputData() {
        if (!isScout) {
            for (int i = 0; i < clubMetaDataList.size(); i++) {

                if (TextUtils.isEmpty(clubMetaDataList.get(i).getClubName())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a blank club row; used as the first row, for each added row and as the replacement
     * when the last row is removed.
     */
    private ClubMetaData addFirstItem() {
        ClubMetaData meta = new ClubMetaData();
        meta.setClubName("");

        return meta;
    }

    /**
     * Builds a new adapter over the same list each time, rather than notifying the old one. The
     * fragment is passed twice, in two listener roles.
     */
    private void refreshAdapter() {

        clubAdapter = new ClubAdapter(true, getActivity(),clubMetaDataList, this, this);
        rvClub.setAdapter(clubAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.btn_add_license:{
                // Adds a blank row; the report that follows hides the add button until that row
                // gets a name.
                clubMetaDataList.add(addFirstItem());
                refreshAdapter();
                makeContinueButtonVisible();
                break;
            }

            case R.id.et_noOfCoaches:{
                // The guard stops a quick second tap from opening a second picker before the first
                // returns.
                if (!hasUserCoachesClicked) {
                    hasUserCoachesClicked = true;

                    Intent intent = new Intent(getActivity(), AddPlayerCoachRepresenterActivity.class);
                    intent.putExtra("data", coach);
                    intent.putExtra("isPlayer",false);
                    startActivityForResult(intent, REQUEST_TO_ADD_COACH);
                }
                break;
            }

            case R.id.et_noOfPlayer:{
                if (!hasUserPlayersClicked) {
                    hasUserPlayersClicked = true;

                    Intent intent = new Intent(getActivity(), AddPlayerCoachRepresenterActivity.class);
                    intent.putExtra("data", player);
                    intent.putExtra("isPlayer",true);
                    startActivityForResult(intent, REQUEST_TO_ADD_PLAYER);
                }
                break;
            }

            // Each social button toggles. With no link it starts a sign-in, and with a link it
            // asks to remove it.
            case R.id.btn_linkedIn:

                if (TextUtils.isEmpty(socialMediaProfileLink[0])) {
                    // LinkedIn and Twitter sign-in live on the host, so the host must be
                    // ProAgentActivity in club mode and ProScoutActivity in scout mode, or the
                    // cast fails.
                    if(!isScout)
                        ((ProAgentActivity)getActivity()).callLinkedInSignIn();
                    else
                        ((ProScoutActivity)getActivity()).callLinkedInSignIn();
                }
                else{
                    removeSocialMediaLink(0);
                }

                break;

            case R.id.btn_facebook:

                // Facebook sign-in runs through mFbHelper, whose profile callback stores the link
                // at index 1.
                if (TextUtils.isEmpty(socialMediaProfileLink[1]))
                    mFbHelper.performSignIn(this);
                else{
                    removeSocialMediaLink(1);
                }
                
                break;
            case R.id.btn_twitter:

                if (TextUtils.isEmpty(socialMediaProfileLink[2])) {
                    if(!isScout)
                        ((ProAgentActivity)getActivity()).callTwitterSignIn();
                    else
                        ((ProScoutActivity)getActivity()).callTwitterSignIn();
                }
                else {
                    removeSocialMediaLink(2);
                }
                break;
        }

    }

    /**
     * Asks the user to confirm removing the link at the given index (0, 1 or 2). Only a "Yes"
     * clears it.
     */
    private void removeSocialMediaLink(final int position) {

        String positionName="";

        switch (position){
            case 0:
                positionName = "LinkedIn profile?";
                break;
            case 1:
                positionName = "Facebook profile";
                break;
            case 2:
                positionName = "Twitter profile";
                break;
        }

        ProGlobalMethod.showMessageDialog(getActivity(),
                "",
                "Are you sure you want to remove your " + positionName,
                new ProGlobalMethod.DialogClickListener() {
                    @Override
                    public void onDone(String input, boolean isDoneButtonPressed) {

                        if (!isDoneButtonPressed) {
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
                            // After a link is cleared, the buttons are repainted and the form is
                            // revalidated, since a missing website may now leave no social link.
                            validateSocailMediaProfileLink();
                        }
                    }
                }, "Yes", "No");
    }


    /**
     * Called by ClubAdapter for row child views; the clicked view's id picks the action, and
     * position is the row index.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, final int position, long l) {
        Log.d(TAG, "onItemClick: ");

        switch (view.getId()){
            case R.id.et_club:

                if (!hasUserClubSelected){
                    hasUserClubSelected = true;

                    // Remembered so onActivityResult can write the chosen club name into this row.
                    selectedPos = position;

                    // The current name is passed to the search screen along with the request code,
                    // and the result comes back under ID_CLUB.
                    startActivityForResult(new Intent(getActivity(), ClubSearchActivity.class)
                            .putExtra("searchableItem",clubMetaDataList.get(position).getClubName())
                            .putExtra("searchType", ID_CLUB),ID_CLUB);
                    SlideAnimationUtil.startActivityWithSlideLeft(getActivity());
                }


                break;
            case R.id.iv_remove:
                // The list never goes empty. With one row, that row is removed and a blank one
                // added, so the size stays 1 and the row is cleared.
                if (clubMetaDataList.size() > 1) {
                    clubMetaDataList.remove(position);
                } else {
                    clubMetaDataList.remove(position);
                    clubMetaDataList.add(addFirstItem());
                }
                // The adapter is rebuilt and the form reported again, because the add button and
                // club names depend on the rows.
                refreshAdapter();
                makeContinueButtonVisible();
                break;
        }

    }

    /**
     * Handles Volley results; only the ClubSearch type is handled.
     */
    @Override
    public void getApiResponse(String serverResponse, VolleyServiceType responseType) {

        switch (responseType) {

            case ClubSearch:
                try {
                    JSONObject restResponse = new JSONObject(serverResponse);
                    // optInt yields 0 when "status" is missing, so such a response is ignored like
                    // any other non-1 status.
                    int responseSuccess = restResponse.optInt("status");

                    if (responseSuccess == 1) {
                        FilterablePojo filterablePojo = new GsonBuilder().create().fromJson(serverResponse, FilterablePojo.class);

                        // Relies on initilizeFilterableAdapter having run from addClubData, which
                        // creates filterableMetaData and filterableAdapter. The list is refilled
                        // in place, so the adapter sees the new suggestions.
                        filterableMetaData.clear();
                        filterableMetaData.addAll(filterablePojo.getData());
                        filterableAdapter.notifyDataSetChanged();
                        Log.d(TAG, "getApiResponse: " + filterableMetaData.size());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }


    }

    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Called with the text entered in a club field. It POSTs a search built by
     * createPayloadForVolley, and the reply arrives in getApiResponse with the same type.
     */
    @Override
    public void onEnterInput(VolleyServiceType type, String enterText) {
        Log.d(TAG, "onEnterInput: " + enterText);

        new InitiateVolleyNetworkCall(getActivity(), createPayloadForVolley(type, enterText), Request.Method.POST, NewWebServicePost.BaseURL, type, this).execute();
    }

    /**
     * Called as the user enters a club name. The text is stored in row pos at once, so validation
     * sees it even before a search result is picked.
     */
    @Override
    public void addClubData(int pos, String clubInputValue, AutoCompleteTextView et_club) {

        ClubMetaData meta = new ClubMetaData();
        meta.setClubName(clubInputValue);

        clubMetaDataList.set(pos, meta);


        makeContinueButtonVisible();
        // A new autocomplete adapter is attached to this club field on every call, replacing any
        // earlier one.
        initilizeFilterableAdapter(VolleyServiceType.ClubSearch, et_club);
    }





    @Override
    public void addLicenseLetter(int pos, String clubInputValue) {

    }

    @Override
    public void addLicenseEntity(int pos, String clubInputValue) {

    }

    @Override
    public void addTeamData(int pos, String learueInputValue, AutoCompleteTextView et_team) {

    }

    /**
     * Credentials come from the first stored user, so List.get(0) throws if no user is stored.
     * Only ClubSearch adds the search fields.
     */
    private Map<String, String> createPayloadForVolley(VolleyServiceType type, String search) {


        List<LoggedUserDetailsMetaData> userInfo = LoggedUserDetailsMetaData.getAllUserInfo();

        Map<String, String> parms = new HashMap<>();
        parms.put("access_token", userInfo.get(0).userAcessToken);
        parms.put("userId", userInfo.get(0).userID);

        switch (type) {
            case ClubSearch:
                parms.put("request", "masterdata");
                parms.put("table_name", "wp_users_club");
                parms.put("leaugeType", "");
                parms.put("searchData", search);
                parms.put("limit", "0");
                break;


        }

        return parms;
    }

    @Override
    public void onFbSignInFail() {
        Log.d(TAG, "onFbSignInFail: ");
    }

    @Override
    public void onFbSignInSuccess() {
        Log.d(TAG, "onFbSignInSuccess: ");
    }

    @Override
    public void onFbProfileReceived(FacebookUser facebookUser,CallbackManager callbackManager) {
        // Only the profile link is kept, written at index 1 and followed by a repaint and
        // revalidation; a null user changes nothing.
        if(facebookUser!=null){
            socialMediaProfileLink[1]=facebookUser.profileLink;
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

    /**
     * Sets each social button's background, with an empty link drawn unselected and any other
     * drawn selected, then revalidates and reports the form.
     */
    public void validateSocailMediaProfileLink() {

        for(int i=0;i<socialMediaProfileLink.length;i++){

            // A null entry is skipped, so its button keeps the background it already had.
            if(socialMediaProfileLink[i]!=null){
                if(socialMediaProfileLink[i].equals("")){
                    switch (i){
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
                }else{
                    switch (i){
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

    /**
     * Creates a new empty suggestion list and adapter for the given search type and attaches it to
     * the club field; getApiResponse later fills that list.
     */
    private void initilizeFilterableAdapter(VolleyServiceType type, AutoCompleteTextView et_club) {
        filterableMetaData = new ArrayList<>();

        Context mcontext = Objects.requireNonNull(getActivity());
        filterableAdapter = new TeamClubSearchAdapter(mcontext, filterableMetaData, this);

        filterableAdapter.intiTypeOfSearch(type);
        et_club.setAdapter(filterableAdapter);

        makeContinueButtonVisible();
    }

    /**
     * Joins the club names with commas, so rows "A" and "B" give "A,B". A blank row still adds a
     * segment, so "A" and "" give "A,".
     */
    private String getClubRepresented() {

        ArrayList<String> clubList = new ArrayList<>();
        for(int i=0;i<clubMetaDataList.size();i++){
            clubList.add(clubMetaDataList.get(i).getClubName());
        }

        Log.d(TAG, "getClubRepresented: "+clubList.toString());
        return TextUtils.join(",",clubList);
    }

}
