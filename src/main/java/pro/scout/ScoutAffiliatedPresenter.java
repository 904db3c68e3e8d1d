/*
 * Runs a dialog-sized activity that walks a scout, after a country, through the fields their type
 * needs. Type 1 picks a league and club, and type 2 adds a team. Type 3 picks an association and
 * team, and type 4 a city, school and school type. Every step writes into one ScoutMetaData;
 * checkJourneyPointForScout resumes at the first empty field, both on start and after a field is
 * cleared. Values come from typed text, from a search popup fed by network searches once three
 * characters are typed, from inline league buttons, or from ClubLeaguePickerActivity results.
 * Finishing, backing out or cancelling sends a "ScoutAdded" broadcast with the data, or with null
 * when cancelled, and the activity finishes.
 */
package pro.scout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyRequestPayload;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.adapter.InputAccessoryViewAdapter;
import pro.pojo.asscoiationOfCoutry.AssociationMetaData;
import pro.pojo.asscoiationOfCoutry.AssociationPojo;
import pro.pojo.league.LeagueMetaData;
import pro.pojo.league.LeaguePojo;
import pro.pojo.school.SchoolType;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.pojo.teamClubFilter.FilterablePojo;
import pro.dorneTor.ScoutsApiCallBack;
import pro.views.CustomTextView;
import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;
import sellaRen.ScreenUtils;

/**
 * Acts as its own listener for clicks, IME actions, search-result item clicks, the ScoutsApiCall
 * callbacks (onSuccessApiCall, onErrorApiCall) and the network callbacks (getApiResponse,
 * onError), so every response lands back on this one instance and its shared fields.
 */
public class ScoutAffiliatedPresenter extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener, AdapterView.OnItemClickListener, ScoutsApiCallBack, OnServiceResult {


    private final String TAG = getClass().getName();
    @BindView(R.id.rl_content)
    CardView relativeLayout;
    @BindView(R.id.rl_header)
    RelativeLayout relativeLayoutq;
    @BindView(R.id.tv_country)
    CustomTextView tvCountry;
    @BindView(R.id.tv_league)
    CustomTextView tvLeague;
    @BindView(R.id.tv_clubName)
    CustomTextView tvClubName;
    @BindView(R.id.tv_teamName)
    CustomTextView tvTeamName;
    @BindView(R.id.input_league)
    EditText inputLeague;
    @BindView(R.id.input_club)
    EditText inputClub;
    @BindView(R.id.input_team)
    EditText inputTeam;
    @BindView(R.id.input_layout_league)
    TextInputLayout inputLayoutLeague;
    @BindView(R.id.input_layout_club)
    TextInputLayout inputLayoutClub;
    @BindView(R.id.input_layout_team)
    TextInputLayout inputLayoutTeam;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.rl_league)
    RelativeLayout rlLeague;
    @BindView(R.id.iv_CloseLeague)
    ImageView ivCloseLeague;
    @BindView(R.id.iv_CloseClub)
    ImageView ivCloseClub;
    @BindView(R.id.iv_CloseTeam)
    ImageView ivCloseTeam;
    @BindView(R.id.rl_club)
    RelativeLayout rlClub;
    @BindView(R.id.rl_Team)
    RelativeLayout rlTeam;
    @BindView(R.id.root_view)
    ConstraintLayout mParentLayout;

    @BindView(R.id.ll_addFiled)
    LinearLayout llAddLeagueType;
    @BindView(R.id.ns)
    ScrollView scrollView;
    @BindView(R.id.tv_type_scout)
    GoldCleatesTextViews tvTypeScout;
    /**
     * Null until the first popup is shown; showPopUpKeyboard replaces it with the list inside each
     * new popup, and showSearchedValueAdapterValue checks it for null before rebinding.
     */
    RecyclerView recyclerView;
    /**
     * Kept current by the layout listener that checkKeyboardIsOpen registers.
     */
    private boolean mIsKeyBoardVisible;
    /**
     * Set by the text watcher when a search starts, and onItemClick hides the keyboard through it;
     * the league search also sets it to inputClub.
     */
    private EditText focusedEditText;
    private PopupWindow mPopupWindow;
    /**
     * True from showPopUpKeyboard until closeSearchWindow or a response with a status other than 1
     * clears it; while true, new results rebind the existing list instead of opening another
     * popup.
     */
    private boolean mIsPopupVisible = false;
    /**
     * Values 1 to 4 select which fields the journey asks for; 0, the default when the intent has
     * no scoutType, matches no case in the switches, so no step opens and
     * checkIfUserCompletedItsJourney returns true.
     */
    private int scoutType = 0;
    /**
     * The single record every step writes into and the one sent in the broadcast; created empty
     * for a new journey or restored from the "data" extra for a resumed one.
     */
    private ScoutMetaData scoutData;
    /**
     * Results of the latest search, cleared and refilled in place so the adapter built on it and
     * onItemClick's position lookup read the same list.
     */
    private ArrayList<FilterableMetaData> filterableMetaData = new ArrayList<>();
    /**
     * Guard that lets only one search request run at a time. It is cleared when
     * showSearchedValueAdapterValue parses a response or when a search request fails (onError, or
     * onErrorApiCall for the type 4 school search), so a response with unreadable JSON leaves it
     * set, and no further searches are sent.
     */
    private boolean isRequestIsInProgress = false;
    /**
     * Views inside the current popup, used by setSizeForSoftKeyboard and replaced each time a
     * popup is built.
     */
    private RelativeLayout mScrollView, rel;
    /**
     * True when the activity was started with "isJourney"; forwarded in every broadcast as
     * isForJourney.
     */
    private boolean isJourney = false;
    /**
     * leagueType holds the chosen league id; openClubBaseOnLeagueType reads it, and the ids "7"
     * and "8" make it show a club input instead of the club picker.
     */
    private String countryId, leagueType;


    /**
     * One watcher is shared by the three search fields; it tells them apart by comparing the hash
     * code of each field's Editable with the one passed in.
     */
    private TextWatcher generalTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            // Each text change in the team field schedules a scroll to the bottom so the field
            // stays in view.
            if (inputTeam.getText().hashCode() == sequence.hashCode()) {
                scrollUpViews(focusedEditText);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {


            if (inputLeague.getText().hashCode() == editable.hashCode()) {
                // Searches start at three characters: typing "ab" sends nothing, typing "abc"
                // sends one request, and keystrokes made while that request is pending send
                // nothing and are not sent later.
                if (editable.toString().length() >= 3) {
                    if (!isRequestIsInProgress) {
                        isRequestIsInProgress = true;
                        focusedEditText = inputClub;
                        // The payload type is LeagueSearch while the response type passed is
                        // ClubSearch; getApiResponse sends both of these to
                        // showSearchedValueAdapterValue.
                        new InitiateVolleyNetworkCall(ScoutAffiliatedPresenter.this, VolleyRequestPayload.createPayloadForVolley(VolleyServiceType.LeagueSearch, editable.toString(), countryId),
                                1, NewWebServicePost.BaseURL, VolleyServiceType.ClubSearch, ScoutAffiliatedPresenter.this).execute();
                    }
                }
            } else if (inputClub.getText().hashCode() == editable.hashCode()) {
                if (editable.toString().length() >= 3) {
                    if (!isRequestIsInProgress) {
                        isRequestIsInProgress = true;
                        focusedEditText = inputClub;
                        // Type 4 uses this field for the school name, so its search goes through
                        // ScoutsApiCall and its results are handled under ScoutSchool in
                        // onSuccessApiCall.
                        if (scoutType == 4)
                            ScoutsApiCall.getInstance().initSchoolDataApi(ScoutAffiliatedPresenter.this, ScoutAffiliatedPresenter.this, editable.toString(), true);
                        else
                            new InitiateVolleyNetworkCall(ScoutAffiliatedPresenter.this, VolleyRequestPayload.createPayloadForVolley(VolleyServiceType.ClubSearch, editable.toString(), countryId),
                                    1, NewWebServicePost.BaseURL, VolleyServiceType.ClubSearch, ScoutAffiliatedPresenter.this).execute();
                    }
                }
            } else if (inputTeam.getText().hashCode() == editable.hashCode()) {
                if (editable.toString().length() >= 3) {
                    if (!isRequestIsInProgress) {
                        isRequestIsInProgress = true;
                        focusedEditText = inputTeam;
                        new InitiateVolleyNetworkCall(ScoutAffiliatedPresenter.this, VolleyRequestPayload.createPayloadForVolley(VolleyServiceType.TeamSearch, editable.toString(), countryId),
                                1, NewWebServicePost.BaseURL, VolleyServiceType.TeamSearch, ScoutAffiliatedPresenter.this).execute();
                    }
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scout_data_presenter);
        ButterKnife.bind(this);
        // percentWidth holds 80% of the screen height and becomes the window height; a 2000 px
        // screen gives a full-width window 1600 px tall.
        int percentWidth = (int) (ScreenUtils.getScreenHeight(this) * 0.80);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, percentWidth);
        // A transparent window background means only the laid-out views are painted.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        /*
         * allows us to pass custom listener for handling sending/done
         * */
        inputLeague.setOnEditorActionListener(this);
        inputClub.setOnEditorActionListener(this);
        inputTeam.setOnEditorActionListener(this);

        /*
         * search as the user types
         * */
        inputLeague.addTextChangedListener(generalTextWatcher);
        inputClub.addTextChangedListener(generalTextWatcher);
        inputTeam.addTextChangedListener(generalTextWatcher);
        // Tapping a filled label reopens that step; onClick clears the value and the ones after
        // it.
        tvCountry.setOnClickListener(this);
        tvLeague.setOnClickListener(this);
        tvClubName.setOnClickListener(this);
        tvTeamName.setOnClickListener(this);

        // Registers the keyboard-visibility listener before any step can open the keyboard.
        checkKeyboardIsOpen(mParentLayout);
        Intent intent = getIntent();
        // A resumed journey carries "isJourney" and needs a ScoutMetaData under "data"; a new one
        // carries scoutType, countryId and the country name as separate extras. Both paths then
        // write the type and country back into scoutData so the later steps and the broadcast see
        // them.
        if (intent != null) {
            if (intent.hasExtra("isJourney")) {
                isJourney = true;
                scoutData = intent.getParcelableExtra("data");
                leagueType = scoutData.getLeagueType();
                scoutType = scoutData.getmScoutType();
                countryId = scoutData.getCountryId();
            } else {
                scoutData = new ScoutMetaData();
                scoutType = getIntent().getIntExtra("scoutType", 0);
                countryId = getIntent().getStringExtra("countryId");
            }
            scoutData.setmScoutType(scoutType);
            scoutData.setCountryId(countryId);
            scoutData.setCoutryName(intent.hasExtra("isJourney") ? scoutData.getCoutryName() : getIntent().getStringExtra("selectedCoutry"));
            tvCountry.setText(intent.hasExtra("isJourney") ? scoutData.getCoutryName() : getIntent().getStringExtra("selectedCoutry"));
            // Opens the first unfilled step; for a new journey that is the league, association or
            // city step.
            startUserFieldsJourney(scoutType);
        }

        // Returning true consumes every touch, so the user cannot scroll the form; only the
        // delayed fullScroll calls move it.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        tvTypeScout.setText(ScoutMetaData.getScoutTypeName(scoutType));
    }

    /*
      start the field journey for the scout type.
     */
    private void startUserFieldsJourney(int scoutType) {
        // Only types 1 to 4 start a step; any other value leaves the form as laid out.
        switch (scoutType) {
            case 1:
                checkJourneyPointForScout(1);
                break;
            case 2:
                checkJourneyPointForScout(2);

                break;
            case 3:
                checkJourneyPointForScout(3);

                break;

            case 4:
                checkJourneyPointForScout(4);

                break;
        }

    }

    /*
     * check for next Point and open view accordingly
     * */
    private void checkJourneyPointForScout(int from) {

        // Resumes at the first empty field for the given type, so the same call serves a fresh
        // start, a resumed journey and re-entry after removeLeaueAndCorrespondingData clears
        // fields.
        switch (from) {
            case 1:
            case 2:
                if (TextUtils.isEmpty(scoutData.getLeagueName())) {
                    // No league yet: the league list is requested, and onSuccessApiCall passes a
                    // LeagueData response on to showSearchDataInAsseccoryView.
                    ScoutsApiCall.getInstance().initLeagueData(ScoutAffiliatedPresenter.this, countryId, leagueType, this);
                } else if (TextUtils.isEmpty(scoutData.getClubName())) {
                    // League known but no club: redisplays the league and, through
                    // inputDoneForLeague, moves on to the club step.
                    manageLeagueField(scoutData.getLeagueName(), leagueType);
                } else if (from == 2) {
                    if (TextUtils.isEmpty(scoutData.getTeamName())) {
                        setLeagueName(scoutData.getLeagueName());
                        setLeagueViewHidden(false);
                        showHideInputAndLabelFieldForLeague(1, true);
                        rlClub.setVisibility(View.VISIBLE);
                        performClubInputData(scoutData.getClubId(), scoutData.getClubName(), scoutData.getImageUrl());
                    }
                } else
                    manageLeagueField(scoutData.getLeagueName(), leagueType);
                break;
            case 3:
                if (TextUtils.isEmpty(scoutData.getAssociationName())) {
                    // Requests the association list; onSuccessApiCall picks a single result by
                    // itself and opens a picker for any other count.
                    ScoutsApiCall.getInstance().initAssociationData(this, countryId, this);
                } else if (TextUtils.isEmpty(scoutData.getTeamName())) {
                    tvLeague.setText(scoutData.getAssociationName());
                    inputDoneForAssociation(scoutData.getAssociationName(), scoutData.getImageUrl());

                }
                break;
            case 4:
                // City step: the league row is reused as a free-text input labelled "City" and
                // committed with Done in onEditorAction; typing three or more characters here also
                // sends the league search from the watcher.
                if (TextUtils.isEmpty(scoutData.getScoutCity())) {
                    rlLeague.setVisibility(View.VISIBLE);
                    showHideInputAndLabelFieldForLeague(1, false);
                    inputLayoutLeague.setHint("City");
                    inputLeague.setText("");
                    inputLeague.setHint("City");

                } else if (TextUtils.isEmpty(scoutData.getScoutSchoolName())) {
                    tvLeague.setText(scoutData.getScoutCity());
                    // City known but no school: manageLeagueField relabels the row with the city
                    // and inputDoneForLeague opens the school field; leagueType is passed through
                    // unchanged.
                    manageLeagueField(scoutData.getScoutCity(), leagueType);
                } else if (TextUtils.isEmpty(scoutData.getSchoolType())) {
                    tvLeague.setText(scoutData.getScoutCity());
                    manageLeagueField(scoutData.getScoutCity(), leagueType);
                    // performClubInputData runs inputDoneForClub, whose request to the
                    // school-type API is what brings up the school-type picker.
                    performClubInputData(scoutData.getScoutSchoolNameID(), scoutData.getScoutSchoolName(), "");

                }
                break;

        }
    }


    /**
     * method to set select league name in text view
     *
     * @param leagueName
     */
    private void setLeagueName(String leagueName) {
        tvLeague.setText(leagueName);
    }


    /**
     * listener on keyboard open or close
     *
     * @param container
     */
    private void checkKeyboardIsOpen(final View container) {
        mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            final Rect rect = new Rect();
            container.getWindowVisibleDisplayFrame(rect);
            // heightDiff is the part of the root view below the visible frame; with a 2000 px root
            // and a frame bottom of 1200 px it is 800 px, over the 300 px threshold, so the
            // keyboard counts as open.
            int heightDiff = container.getRootView().getHeight() - rect.bottom;
            // Check if height difference is > 15% of the screen size
            if (heightDiff > container.getRootView().getHeight() * 0.15) {
                mIsKeyBoardVisible = true;
            } else {
                mIsKeyBoardVisible = false;
            }
        });
    }

    /**
     * close search pop up window
     */
    private void closeSearchWindow() {
        // Works with no popup shown: the null check skips the dismiss, while the flag, the
        // keyboard and the scroll are still reset.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        this.mIsPopupVisible = false;
        // Passes inputLeague to hideSoftKeyboard whichever field is active.
        ProGlobalMethod.hideSoftKeyboard(this, inputLeague);
        scrollDownViews();
    }

    /**
     * scroll the views up
     */
    private void scrollUpViews(EditText focusedEditText) {
        // Posts a full scroll to the bottom on a Handler for the calling thread's looper after 400
        // ms, letting pending layout such as a keyboard or popup appear first; the focusedEditText
        // argument is not read.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 400);
    }


    /**
     * scroll down views
     */
    private void scrollDownViews() {
        // The counterpart of scrollUpViews: after 400 ms it scrolls back to the top, and it runs
        // each time the search popup closes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        }, 400);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is handled; other IME actions fall through, and returning false leaves the
        // default handling to the system.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Commits whatever was typed as the value, with no id or image; an empty field commits
            // nothing, but the popup is still closed.
            if (v.getText().toString().length() > 0) {
                // Fields are identified by comparing view hash codes.
                if (inputLeague.hashCode() == v.hashCode()) {
                    tvLeague.setText(inputLeague.getText().toString());
                    inputDoneForLeague();
                } else if (inputClub.hashCode() == v.hashCode()) {
                    // The watcher is removed and never re-added in this class, so this field stops
                    // searching once a value is committed.
                    inputClub.removeTextChangedListener(generalTextWatcher);
                    performClubInputData("", inputClub.getText().toString(), "");
                } else if (inputTeam.hashCode() == v.hashCode()) {
                    inputTeam.removeTextChangedListener(generalTextWatcher);
                    performteamInputData(inputTeam.getText().toString(), "");
                }
            }
            closeSearchWindow();
        }
        return false;
    }


    /*
     * on input for league is done
     * */
    private void inputDoneForLeague() {
        // Switches the league row to its label and reads tvLeague back, so callers must set that
        // text first. Type 4 saves it as the city and opens the school field; types 1 and 2 save
        // it as the league and move on; type 3 only changes the layout.
        view2.setVisibility(View.VISIBLE);
        showHideInputAndLabelFieldForLeague(1, true);
        if (scoutType == 4) {
            scoutData.setScoutCity(tvLeague.getText().toString());
            setClubViewHidden(false);
            inputLayoutClub.setHint("School");

        } else if (scoutType == 1 || scoutType == 2) {
            scoutData.setLeagueName(tvLeague.getText().toString());
            openClubBaseOnLeagueType();

        }
    }

    /**
     * show the club field or open the club picker, depending on the league type
     */
    private void openClubBaseOnLeagueType() {
        // leagueType must be non-null here. Ids "7" and "8" get a club input; any other id opens
        // ClubLeaguePickerActivity for that league, and the answer comes back in onActivityResult
        // under sKeyClubSearchRequest.
        if (leagueType.equals("7"))
            setClubViewHidden(false);
        else if (leagueType.equals("8"))
            setClubViewHidden(false);
        else {
            startActivityForResult(new Intent(ScoutAffiliatedPresenter.this, ClubLeaguePickerActivity.class).putExtra("leagueId", leagueType), RequestKeys.sKeyClubSearchRequest);
        }

    }


    /*
     * on input of club is done
     * */

    private void inputDoneForClub() {
        // The next step depends on the type: 2 and 3 open the team field, 4 fetches school types
        // for the picker, and 1 has no more fields, so the result is broadcast at once.
        view2.setVisibility(View.GONE);
        if (scoutType == 2 || scoutType == 3) {
            view3.setVisibility(View.VISIBLE);
            showHideInputAndLabelFieldForLeague(2, true);
            setTeamViewHidden(false);
        } else if (scoutType == 4) {
            showHideInputAndLabelFieldForLeague(2, true);
            ScoutsApiCall.getInstance().initSchoolDataApi(ScoutAffiliatedPresenter.this, ScoutAffiliatedPresenter.this, "", false);
        } else
            sendBroadcastToFragment(false);
    }


    /*
     * on input for team is done
     *
     * */
    private void inputDoneForTeam() {
        view3.setVisibility(View.GONE);
        // The team name is read back from inputTeam, so callers must first put the chosen name
        // into that field, as performteamInputData does.
        scoutData.setTeamName(inputTeam.getText().toString());
        showHideInputAndLabelFieldForLeague(3, true);
        sendBroadcastToFragment(false);
    }


    /*
     * to manage input layout and corredponding text view
     * */
    private void showHideInputAndLabelFieldForLeague(int Type, boolean isShown) {
        // Type 1, 2 and 3 select the league, club or team row. isShown true turns the row into a
        // read-only label with no background or close icon; false brings back the input with the
        // selected background and close icon. Only the league case also toggles the EditText
        // itself.
        switch (Type) {
            case 1:
                inputLayoutLeague.setVisibility(isShown ? View.GONE : View.VISIBLE);
                inputLeague.setVisibility(isShown ? View.GONE : View.VISIBLE);
                tvLeague.setVisibility(isShown ? View.VISIBLE : View.GONE);

                rlLeague.setBackgroundResource(isShown ? 0 : R.drawable.scout_selected_rounded);
                ivCloseLeague.setVisibility(!isShown ? View.VISIBLE : View.GONE);
                break;
            case 2:
                inputLayoutClub.setVisibility(isShown ? View.GONE : View.VISIBLE);
                tvClubName.setVisibility(isShown ? View.VISIBLE : View.GONE);
                rlClub.setBackgroundResource(isShown ? 0 : R.drawable.scout_selected_rounded);
                ivCloseClub.setVisibility(!isShown ? View.VISIBLE : View.GONE);
                break;
            case 3:
                inputLayoutTeam.setVisibility(isShown ? View.GONE : View.VISIBLE);
                tvTeamName.setVisibility(isShown ? View.VISIBLE : View.GONE);
                rlTeam.setBackgroundResource(isShown ? 0 : R.drawable.scout_selected_rounded);
                ivCloseTeam.setVisibility(!isShown ? View.VISIBLE : View.GONE);
                break;

        }

    }

    /**
     * show/ hide the club relative Layout
     *
     * @param isHidden
     */
    private void setClubViewHidden(boolean isHidden) {
        // Shows or hides the club row together with its input and close icon.
        rlClub.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        inputLayoutClub.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        ivCloseClub.setVisibility(!isHidden ? View.VISIBLE : View.GONE);
    }

    /**
     * show/ hide the Team relative Layout
     *
     * @param isHidden
     */
    private void setTeamViewHidden(boolean isHidden) {
        rlTeam.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        inputLayoutTeam.setVisibility(!isHidden ? View.VISIBLE : View.GONE);

    }


    /**
     * method to send broadcast to Scout fragment
     */
    private void sendBroadcastToFragment(boolean fromBackPressed) {
        // Every exit goes through here: the broadcast always carries isForJourney, ScoutData is
        // null when fromBackPressed is true, and finish() runs right after sending.
        Intent intent = new Intent();
        intent.setAction("ScoutAdded");
        intent.putExtra("ScoutData", fromBackPressed ? null : scoutData);
        intent.putExtra("isForJourney", isJourney);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The focused field decides which step the position belongs to; the three checks are
        // independent, but only one field holds focus at a time.
        if (inputLeague.hasFocus()) {
            inputLeague.removeTextChangedListener(generalTextWatcher);
            tvLeague.setText(filterableMetaData.get(position).getName());
            // For a league picked from search, its id goes into scoutData's league type, while the
            // leagueType field is left unchanged.
            scoutData.setLeagueType(filterableMetaData.get(position).getId());
            inputDoneForLeague();
        }
        if (inputClub.hasFocus()) {
            inputClub.removeTextChangedListener(generalTextWatcher);
            performClubInputData(filterableMetaData.get(position).getId(), filterableMetaData.get(position).getName(), filterableMetaData.get(position).getImage());
        }
        if (inputTeam.hasFocus()) {
            inputTeam.removeTextChangedListener(generalTextWatcher);
            performteamInputData(filterableMetaData.get(position).getName(), filterableMetaData.get(position).getImage());
        }

        // Hides the keyboard through focusedEditText, which the watcher set when the search began.
        ProGlobalMethod.hideSoftKeyboard(this, focusedEditText);
        closeSearchWindow();
    }

    private void performteamInputData(String name, String image) {
        // inputDoneForTeam reads the name back from inputTeam, so it is written there first;
        // callers remove the watcher beforehand, so this setText does not start a new search.
        inputTeam.setText(name);
        scoutData.setTeamName(name);
        Log.d(TAG, "onItemClick N:" + name + "image:  " + image);
        inputDoneForTeam();
    }

    private void performClubInputData(String id, String name, String image) {
        // Type 4 stores the pick as the school name and id, and other types store it as the club;
        // either way imageUrl is overwritten with this image, which is empty for typed values.
        tvClubName.setText(name);
        if (scoutType == 4) {
            scoutData.setScoutSchoolName(name);
            scoutData.setScoutSchoolNameID(id);
            scoutData.setImageUrl(image);
        } else {
            scoutData.setClubId(id);
            scoutData.setClubName(name);
            scoutData.setImageUrl(image);
        }
        Log.d(TAG, "onItemClick N:" + name + "image:  " + image);
        inputDoneForClub();
    }

    @Override
    public void onBackPressed() {

        // Broadcasts the data if every field for the type is filled, and null otherwise;
        // sendBroadcastToFragment already calls finish() before super.onBackPressed runs.
        closeSearchWindow();
        if (checkIfUserCompletedItsJourney())
            sendBroadcastToFragment(false);
        else
            sendBroadcastToFragment(true);
        super.onBackPressed();

    }

    /*
     * check whether all fields required for the scout type are filled
     * */
    public boolean checkIfUserCompletedItsJourney() {

        // Required fields per type: 1 needs country, league and club; 2 adds team; 3 needs
        // country, association and team; 4 needs country, city, school and school type. A type
        // outside 1 to 4 skips every check and counts as complete.
        switch (scoutType) {
            case 1:
                if (TextUtils.isEmpty(scoutData.getCoutryName()))
                    return false;
                if (TextUtils.isEmpty(scoutData.getLeagueName()))
                    return false;
                if (TextUtils.isEmpty(scoutData.getClubName()))
                    return false;
                break;
            case 2:
                if (TextUtils.isEmpty(scoutData.getCoutryName()))
                    return false;
                if (TextUtils.isEmpty(scoutData.getLeagueName()))
                    return false;
                if (TextUtils.isEmpty(scoutData.getClubName()))
                    return false;

                if (TextUtils.isEmpty(scoutData.getTeamName()))
                    return false;
                break;
            case 3:
                if (TextUtils.isEmpty(scoutData.getCoutryName()))
                    return false;


                if (TextUtils.isEmpty(scoutData.getAssociationName()))
                    return false;

                if (TextUtils.isEmpty(scoutData.getTeamName()))
                    return false;
                break;
            case 4:
                if (TextUtils.isEmpty(scoutData.getCoutryName()))
                    return false;
                if (TextUtils.isEmpty(scoutData.getScoutCity()))
                    return false;
                if (TextUtils.isEmpty(scoutData.getScoutSchoolName()))
                    return false;
                if (TextUtils.isEmpty(scoutData.getSchoolType()))
                    return false;
                break;
        }


        return true;
    }


    /*
     * handle the response of each scout api call
     * */
    @Override
    public void onSuccessApiCall(String response, VolleyServiceType volleyServiceType) {

        // Handles ScoutsApiCall responses; any other service type is ignored.
        switch (volleyServiceType) {
            case ScoutSchool:
                showSearchedValueAdapterValue(response);
                break;
            case LeagueData:
                showSearchDataInAsseccoryView(response);
                break;
            case ScoutSchoolType:
                // A status of 1 with a non-empty list opens the school-type picker, and the choice
                // returns under sKeySchoolType.
                SchoolType schoolTypePojo = new GsonBuilder().create().fromJson(response, SchoolType.class);
                if (schoolTypePojo.getStatus() == 1) {
                    // The picker opens whenever there is a school type to pick.
                    if (schoolTypePojo.getSchoolTypeList().size() != 0) {
                        ArrayList dataArrayList = new ArrayList<>();
                        dataArrayList.addAll(schoolTypePojo.getSchoolTypeList());
                        startActivityForResult(new Intent(ScoutAffiliatedPresenter.this, ClubLeaguePickerActivity.class).putParcelableArrayListExtra("data", dataArrayList).putExtra("isSchoolType", true), RequestKeys.sKeySchoolType);
                    }
                }
                break;
            case AssociationOfCountries:
                AssociationPojo associationPojo = new GsonBuilder().create().fromJson(response, AssociationPojo.class);
                if (associationPojo.getStatus() == 1) {
                    // Exactly one association is selected without asking; any other count, zero
                    // included, goes to the picker, answered under sKeyRequeestAssociation.
                    if (associationPojo.getData().size() == 1) {
                        tvLeague.setText(associationPojo.getData().get(0).getName());
                        scoutData.setAssociationId(associationPojo.getData().get(0).getId());
                        inputDoneForAssociation(associationPojo.getData().get(0).getName(), associationPojo.getData().get(0).getImage());
                    } else {
                        ArrayList<AssociationMetaData> associationMetaData = new ArrayList<>();
                        associationMetaData.addAll(associationPojo.getData());
                        startActivityForResult(new Intent(ScoutAffiliatedPresenter.this, ClubLeaguePickerActivity.class).putParcelableArrayListExtra("data", associationMetaData).putExtra("isAssociation", true), RequestKeys.sKeyRequeestAssociation);
                    }
                }
                break;


        }
    }

    private void showSearchDataInAsseccoryView(String response) {
        // The result count decides the UI: one league is applied directly, four or more open the
        // picker (sKeyLeagueTypeRequest), and zero to three become inline buttons, so three
        // leagues give three buttons. A status other than 1 shows a toast with the response code.
        LeaguePojo leaguePojo = new GsonBuilder().create().fromJson(response, LeaguePojo.class);
        if (leaguePojo.getStatus() == 1) {
            if (leaguePojo.getData().size() == 1) {
                inputLeague.setText(leaguePojo.getData().get(0).getName());
                manageLeagueField(leaguePojo.getData().get(0).getName(), leaguePojo.getData().get(0).getId());
            } else if (leaguePojo.getData().size() >= 4) {
                ArrayList<LeagueMetaData> arrayList = new ArrayList<>();
                arrayList.addAll(leaguePojo.getData());
                startActivityForResult(new Intent(ScoutAffiliatedPresenter.this, ClubLeaguePickerActivity.class).putParcelableArrayListExtra("data", arrayList).putExtra("isLeague", true), RequestKeys.sKeyLeagueTypeRequest);

            } else
                addValueInLinearLayout(leaguePojo.getData());
        } else
            ProGlobalMethod.makeToast(this, leaguePojo.getCode());
    }

    @Override
    public void onErrorApiCall(String message) {
        // Only clears the search guard, so the next keystroke can search again; no message is
        // shown.
        isRequestIsInProgress = false;
    }

    /**
     * this method adds the leagues as selectable views
     *
     * @param data
     */
    private void addValueInLinearLayout(List<LeagueMetaData> data) {
        // Rebuilds the button row from scratch on each call, so buttons from an earlier response
        // are removed.
        llAddLeagueType.setVisibility(View.VISIBLE);
        llAddLeagueType.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(this);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setText(data.get(i).getName());

            int padding = Utils.dp2px(10, this);
            textView.setPadding(padding, padding, padding, padding);

            textView.setGravity(Gravity.CENTER);
            // The tag stores the list index, which onClick reads back to find the tapped league in
            // data.
            textView.setTag(i);
            textView.setBackgroundResource(R.drawable.scout_selection_rounded);
            textView.setTextColor(ContextCompat.getColor(ScoutAffiliatedPresenter.this, R.color.black));
            // The font is loaded from the application's assets once for each button.
            textView.setTypeface(Typeface.createFromAsset(GlobalApplication.getInstance().getAssets(), "fonts/Lato-Medium.ttf"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    scoutData.setLeagueType(data.get(index).getId());
                    // Id "7" applies the league and shows it as a label; "8" reopens the league
                    // row as a text input; any other id applies the league. Every choice then
                    // hides the button row.
                    if (data.get(index).getId().equalsIgnoreCase("7")) {
                        manageLeagueField(data.get(index).getName(), data.get(index).getId());
                        setLeagueViewHidden(false);
                    } else if (data.get(index).getId().equalsIgnoreCase("8"))
                        openOtherLeagueFileds();
                    else
                        manageLeagueField(data.get(index).getName(), data.get(index).getId());

                    llAddLeagueType.setVisibility(View.GONE);

                }
            });
            // Each button is half the screen wide and centred, with margins of 10 px (not dp)
            // above and below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this) / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 10);
            params.gravity = Gravity.CENTER;
            /* Add TextView to LinearLayout */
            llAddLeagueType.addView(textView, params);
        }
    }

    /**
     * open other league
     */
    private void openOtherLeagueFileds() {
        // With leagueType set to "8", a name typed and committed with Done makes
        // openClubBaseOnLeagueType show the club field instead of the picker.
        leagueType = "8";
        rlLeague.setVisibility(View.VISIBLE);
        showHideInputAndLabelFieldForLeague(1, false);
    }

    /**
     * method to set league hidden
     *
     * @param isHidden
     */
    private void setLeagueViewHidden(boolean isHidden) {
        // isHidden false shows the chosen league as a label and hides the button row; true shows
        // the buttons, and the last line then hides rlLeague, overriding the VISIBLE set earlier.
        llAddLeagueType.setVisibility(isHidden ? View.VISIBLE : View.GONE);
        rlLeague.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        rlLeague.setBackgroundResource(isHidden ? R.drawable.shape_user_profile : 0);
        inputLeague.setVisibility(isHidden ? View.VISIBLE : View.GONE);
        tvLeague.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        rlLeague.setVisibility(!isHidden ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onError(VolleyError volleyError) {
        // A network failure of a search clears the guard, so typing can search again.
        isRequestIsInProgress = false;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        // All three search types share one handler; onItemClick later works out from focus which
        // field the results belong to.
        switch (volleyServiceType) {
            case LeagueSearch:

                showSearchedValueAdapterValue(result);

                break;
            case ClubSearch:
                showSearchedValueAdapterValue(result);

                break;

            case TeamSearch:
                showSearchedValueAdapterValue(result);
                break;

        }

    }

    @Override
    public void onClick(View view) {
        // Any click first closes the search popup and the keyboard.
        closeSearchWindow();
        switch (view.getId()) {
            case R.id.iv_CloseLeague:
                // Clearing a row wipes its value and everything after it in scoutData and re-runs
                // the journey check; closeLeague then resets the league row to input mode and
                // hides the rows below.
                closeLeagueActionButtton();
                closeLeague();
                break;
            case R.id.iv_CloseClub:
                // Hidden first; the journey re-check inside resetClubRelatedStuff may show it
                // again.
                rlClub.setVisibility(View.GONE);
                resetClubRelatedStuff();
                closeClub();
                break;
            case R.id.iv_CloseTeam:
                closeTeamRelatedStuff();
                showHideInputAndLabelFieldForLeague(3, false);
                view3.setVisibility(View.GONE);
                break;
            case R.id.tv_league:
                closeLeagueActionButtton();
                closeLeague();
                llAddLeagueType.removeAllViews();

                break;
            case R.id.tv_clubName:
                resetClubRelatedStuff();
                closeClub();
                break;
            // btn_close cancels: the broadcast carries null data.
            case R.id.btn_close:
                sendBroadcastToFragment(true);
                break;
            case R.id.tv_teamName:
                closeTeamRelatedStuff();
                showHideInputAndLabelFieldForLeague(3, false);
                view3.setVisibility(View.GONE);
                break;
            case R.id.tv_country:
                // Changing the country restarts from the country picker with the same scout type
                // and closes this screen, so the journey here ends without a broadcast.
                startActivity(new Intent(ScoutAffiliatedPresenter.this, CountryPickerActivity.class).putExtra("scoutType", scoutType));
                finish();
                finish();
                break;
        }
    }

    private void closeClub() {
        // Returns the club row to input mode and hides the team row and both dividers.
        showHideInputAndLabelFieldForLeague(2, false);
        rlTeam.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    private void closeLeague() {
        // Returns the league row to input mode and hides every row and divider below it, including
        // the league buttons.
        showHideInputAndLabelFieldForLeague(1, false);
        rlClub.setVisibility(View.GONE);
        llAddLeagueType.setVisibility(View.GONE);
        rlTeam.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);

    }

    private void closeTeamRelatedStuff() {
        // Type 1 has no team step, so nothing is cleared; types 2 and 3 clear the team (code 4),
        // and type 4 clears the school type (code 7).
        if (scoutType == 2 || scoutType == 3)
            removeLeaueAndCorrespondingData(scoutType, scoutData, 4);
        else if (scoutType == 4)
            removeLeaueAndCorrespondingData(scoutType, scoutData, 7);
    }

    private void resetClubRelatedStuff() {
        // Clears the club or school text in both the label and the input; an empty input is under
        // three characters, so the watcher sends no search for it.
        tvClubName.setText("");
        inputClub.setText("");
        if (scoutType == 4)
            removeLeaueAndCorrespondingData(scoutType, scoutData, 6);
        else
            removeLeaueAndCorrespondingData(scoutType, scoutData, 3);


    }

    private void closeLeagueActionButtton() {
        // The code names the row being cleared: 8 is the association (type 3), 5 the city (type 4)
        // and 2 the league (types 1 and 2).
        if (scoutType == 3)
            removeLeaueAndCorrespondingData(scoutType, scoutData, 8);
        else if (scoutType == 4)
            removeLeaueAndCorrespondingData(scoutType, scoutData, 5);
        else {
            rlLeague.setVisibility(View.GONE);
            removeLeaueAndCorrespondingData(scoutType, scoutData, 2);
        }
    }

    /**
     * remove user filed on click cross button on league,club or team
     *
     * @param scoutType
     */
    private void removeLeaueAndCorrespondingData(int scoutType, ScoutMetaData scoutData, int journeyType) {
        // For types 1 and 2, code 2 clears the league and everything after it, 3 clears the club
        // and team, and any other code clears only the team. For type 3, 8 clears association and
        // team and 4 only the team. For type 4, 5 clears city, school and school type, 6 school
        // and type, and 7 only the type. Values written back to themselves stay as they were.
        switch (scoutType) {
            case 1:
            case 2:
                if (journeyType == 2) {
                    tvLeague.setText("");
                    scoutData.setLeagueName("");
                    scoutData.setAssociationName("");
                    scoutData.setAssociationId("");
                    scoutData.setClubName("");
                    scoutData.setTeamName("");
                } else if (journeyType == 3) {
                    scoutData.setLeagueName(scoutData.getLeagueName());
                    scoutData.setClubName("");
                    scoutData.setTeamName("");
                } else {
                    scoutData.setLeagueName(scoutData.getLeagueName());
                    scoutData.setClubName(scoutData.getClubName());
                    scoutData.setTeamName("");
                }
                break;
            case 3:
                // For type 3 a code of 3, from clearing the club, matches neither branch, so only
                // the journey check below runs.
                if (journeyType == 8) {
                    scoutData.setAssociationName("");
                    scoutData.setTeamName("");
                }
                if (journeyType == 4) {
                    scoutData.setAssociationName(scoutData.getAssociationName());
                    scoutData.setAssociationId(scoutData.getAssociationId());
                    scoutData.setTeamName("");
                }
                break;
            case 4:
                if (journeyType == 5) {
                    tvLeague.setText("");
                    tvClubName.setText("");

                    scoutData.setScoutCity("");
                    scoutData.setScoutSchoolName("");
                    scoutData.setSchoolType("");

                } else if (journeyType == 6) {
                    scoutData.setScoutCity(scoutData.getScoutCity());

                    scoutData.setScoutSchoolName("");
                    scoutData.setSchoolType("");

                } else if (journeyType == 7) {
                    scoutData.setScoutCity(scoutData.getScoutCity());
                    scoutData.setScoutSchoolName(scoutData.getScoutSchoolName());
                    scoutData.setSchoolType("");
                }
                break;
        }

        // Re-enters the journey at the first field that is now empty; clearing the league for type
        // 1 therefore requests the league list again.
        checkJourneyPointForScout(scoutType);

    }

    /**
     * show result according search
     *
     * @param response
     */
    private void showSearchedValueAdapterValue(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // optInt returns 0 when status is missing, so such a response takes the else branch.
            int status = object.optInt("status");
            if (status == 1) {
                FilterablePojo objectModel = new GsonBuilder().create().fromJson(response, FilterablePojo.class);
                filterableMetaData.clear();
                filterableMetaData.addAll(objectModel.getData());
                // A popup opens only for a non-empty result while none is showing; otherwise any
                // existing list is refreshed, which can put an empty result into an open popup.
                if (filterableMetaData.size() > 0 && !this.mIsPopupVisible) {
                    view3.setVisibility(View.VISIBLE);
                    scrollUpViews(focusedEditText);
                    showPopUpKeyboard();
                    setValueInRecylerView();
                    Log.d(TAG, "showSearchedValueAdapterValue: open PopupList");
                } else {
                    Log.d(TAG, "showSearchedValueAdapterValue: already showing");
                    if (recyclerView != null)
                        setValueInRecylerView();
                }
                isRequestIsInProgress = false;
            } else {
                // A response with a status other than 1 clears the results and closes the popup,
                // so the next results open a new one.
                filterableMetaData.clear();
                isRequestIsInProgress = false;
                mIsPopupVisible = false;
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showPopUpKeyboard() {
        // Marked visible before the window is built, so results that arrive while it shows reuse
        // it instead of stacking popups.
        mIsPopupVisible = true;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.popup_in_keyboard, null);

        mScrollView = popupView.findViewById(R.id.keyboard_layout_view);
        rel = popupView.findViewById(R.id.keyboard_rootView);
        // A new PopupWindow on each call, full width and wrapped height until
        // setSizeForSoftKeyboard resizes it; it replaces the previous one in mPopupWindow.
        mPopupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // INPUT_METHOD_NEEDED keeps the keyboard usable while the popup shows, so typing can go on
        // with the results visible.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Called before recyclerView is assigned and before showAtLocation; its listener only runs
        // on later layout passes, by which time mPopupWindow is set.
        setSizeForSoftKeyboard();
        recyclerView = popupView.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Anchored to the bottom of the activity's window.
        mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM, 0, 0);

    }

    private void setValueInRecylerView() {

        // A new adapter on the shared list each time, with this activity passed as the item-click
        // listener that onItemClick implements.
        InputAccessoryViewAdapter adapter = new InputAccessoryViewAdapter(this, filterableMetaData, this);
        recyclerView.setAdapter(adapter);

    }


    public void setSizeForSoftKeyboard() {
        // Adds a listener that runs on every layout pass of the popup's scroll container and
        // resizes the popup while the keyboard is up.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mParentLayout.getWindowVisibleDisplayFrame(r);
                int screenheight = ScreenUtils.getScreenHeight(ScoutAffiliatedPresenter.this);


                // heightDifference is the screen height not covered by the visible frame, minus
                // the status bar; a 2000 px screen, a frame from 0 to 1100 and a 60 px status bar
                // give 840, which is over 100 and counts as the keyboard being shown.
                int heightDifference = screenheight
                        - (r.bottom - r.top);
                int resourceId = getResources()
                        .getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    heightDifference -= getResources().getDimensionPixelSize(resourceId);
                }

                if (heightDifference > 100) {
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mScrollView
                            .getLayoutParams();
                    // The list area, the popup and the root are all set to one eighth of the
                    // screen height, 250 px on a 2000 px screen; the cast needs mScrollView's
                    // layout params to be RelativeLayout params.
                    p.height = ScreenUtils.getScreenHeight(ScoutAffiliatedPresenter.this) / 8;
                    mScrollView.setLayoutParams(p);
                    mPopupWindow.setHeight(p.height);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, p.height);
                    rel.setLayoutParams(params);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling any picker ends the whole flow with a null-data broadcast; the request-code
        // checks below need RESULT_OK, so they do not also run.
        if (resultCode == RESULT_CANCELED) {
            sendBroadcastToFragment(true);
        }
        if (requestCode == RequestKeys.sKeyLeagueTypeRequest && resultCode == RESULT_OK) {
            String leagueName = data.getStringExtra("LeagueName");
            // LeagueType must be present: "8" switches to typing a league name, and any other id
            // is applied as the chosen league.
            if (data.getStringExtra("LeagueType").equals("8"))
                openOtherLeagueFileds();
            else
                manageLeagueField(leagueName, data.getStringExtra("LeagueType"));
        }
        if (requestCode == RequestKeys.sKeyClubSearchRequest && resultCode == RESULT_OK) {
            // The picker's clubId, name and image are stored just as for a search pick, then the
            // next step opens.
            rlClub.setVisibility(View.VISIBLE);
            String clubName = data.getStringExtra("ClubName");
            performClubInputData(data.getStringExtra("clubId"), clubName, data.getStringExtra("clubImageUrl"));
        }
        if (requestCode == RequestKeys.sKeyRequeestAssociation && resultCode == RESULT_OK) {
            // The association name, id and image are stored and shown, and inputDoneForAssociation
            // then opens the team field.
            String associationName = data.getStringExtra("AssociationName");
            scoutData.setAssociationName(associationName);
            scoutData.setAssociationId(data.getStringExtra("associationId"));
            setLeagueName(associationName);
            scoutData.setImageUrl(data.getStringExtra("clubImageUrl"));
            inputDoneForAssociation(associationName, data.getStringExtra("clubImageUrl"));
            setLeagueViewHidden(false);
        }
        if (requestCode == RequestKeys.sKeySchoolType && resultCode == RESULT_OK) {
            // The school type is the last type 4 step, so the row becomes a label and the data is
            // broadcast.
            String schoolType = data.getStringExtra("SchoolTypeName");
            scoutData.setSchoolType(schoolType);
            scoutData.setSchoolTypeID(data.getStringExtra("schoolTypeId"));
            view3.setVisibility(View.GONE);
            showHideInputAndLabelFieldForLeague(3, true);
            sendBroadcastToFragment(false);
        }
    }

    private void manageLeagueField(String leagueName, String leagueID) {
        // leagueType is set first because inputDoneForLeague reaches openClubBaseOnLeagueType,
        // which reads it; the label is set first because inputDoneForLeague copies tvLeague's text
        // into scoutData. setLeagueViewHidden(false) then hides the button row and shows the
        // label.
        leagueType = leagueID;
        setLeagueName(leagueName);
        inputDoneForLeague();
        setLeagueViewHidden(false);
    }

    /**
     * manage after input done for association
     *
     * @param associationName
     * @param imageUrl
     */
    private void inputDoneForAssociation(String associationName, String imageUrl) {
        // Used by type 3 once an association is chosen: shows it in the league row, stores its
        // name and image, and reveals the team input. The caller must already have put the name
        // into tvLeague, since only visibility is set here.
        view2.setVisibility(View.GONE);
        rlLeague.setVisibility(View.VISIBLE);
        tvLeague.setVisibility(View.VISIBLE);
        scoutData.setAssociationName(associationName);

        scoutData.setImageUrl(imageUrl);
        showHideInputAndLabelFieldForLeague(1, true);
        setTeamViewHidden(false);

    }
}
