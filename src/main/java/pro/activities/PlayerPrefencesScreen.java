/*
 * Keeps a list of player preference rows, each with a level of play, an age range and a gender
 * choice, and sends them as one profile update request. Tapping a row field opens a picker
 * activity for result. selectedPos records which row that result belongs to, so onItemClick must
 * set it before the picker starts. Each edit replaces the row with a new PlayerPrefencesMetaDeta,
 * and onActivityResult then rebuilds the adapter. Continue checks every row, allows one request at
 * a time and opens SignupCountryRepresentScreen when the response status is 1.
 */
package pro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.SignupCountryRepresentScreen;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyServiceType;

import pro.adapter.ProPlayerPrefencesAdapter;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.PlayerPrefencesMetaDeta;
import pro.pojo.SignUpResponseMetaData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Row taps arrive from the adapter through onItemClick, and the request outcome arrives through
 * getApiResponse or onError.
 */
public class PlayerPrefencesScreen extends AnimationBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener,OnServiceResult {

    GlobalApplication globalApplication;
    @BindView(R.id.rvPlayer_prefences)
    RecyclerView rvPlayerPrefences;
    @BindView(R.id.btn_add_license)
    ImageView btnAddLicense;
    @BindView(R.id.rl_continue)
    RelativeLayout rl_continue;
    @BindView(R.id.vi_first)
    View vi_first;
    @BindView(R.id.vi_second)
    View vi_second;
    @BindView(R.id.vi_third)
    View vi_third;
    @BindView(R.id.vi_four)
    View vi_four;
    @BindView(R.id.vi_fifth)
    View vi_fifth;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_continue)
    TextView tv_continue;

    /**
     * Rows in display order. The adapter shows this list, and the payload joins its values in the
     * same order. The list starts with one placeholder row.
     */
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;
    private ProPlayerPrefencesAdapter proPlayerPrefencesAdapter;
    /**
     * Tracks the list size: it goes up on add, down on remove, and is passed to each new adapter.
     */
    private int playerPrefenceCount = 1;
    private String TAG = this.getClass().getName();

    /**
     * Tells the adapter which picker made the last change. It is "FromAgeRange" after an age
     * result, and "FromPlayerPreference" at start and after a level result.
     */
    private String  fromAgeRangeOrPlayerPreference;
    /**
     * Index of the row last tapped for a picker or a gender toggle. onActivityResult and setGender
     * write to this row.
     */
    private int selectedPos;
    /**
     * Double-tap guards for opening the pickers. onResume clears them, so a picker can open again
     * once this screen is back in front.
     */
    private boolean hasUserClickedAgeRange;
    private boolean hasUserClickedLevelOfPlay;
    /**
     * Age ranges used when the level picker returns "0-0": the first for Professional levels, the
     * second for every other level.
     */
    private String proffesionalAgeRange="17-24";
    private String otherAgeRange="6-24";
    /**
     * Guards against a second submit while a request is in flight. It is set before the call and
     * cleared in getApiResponse and onError, so Continue can be tapped again after either.
     */
    private boolean isServiceRequestCompleted = false;

    /**
     * Called when the activity is first created.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_player_prefences);
        globalApplication = (GlobalApplication) getApplicationContext();
        // Binding looks up views in the window that setContentView filled, so it must run after
        // it. initViews then relies on the bound fields.
        ButterKnife.bind(this);
        initViews();

        GcProFlurryEventLog.getFlurryClassInstance().trackPlayerPreferencesViewShown();

    }

    private void initViews() {

//set the linear layout column wise
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        rvPlayerPrefences.setLayoutManager(layoutManager);
        rvPlayerPrefences.setItemAnimator(new DefaultItemAnimator());

        // The add button is the only listener set here. The other click targets rely on onClick
        // being wired elsewhere.
        btnAddLicense.setOnClickListener(this);

        playerPrefencesList = new ArrayList<>();

        playerPrefencesList.add(addFirstItem());

        rl_back.setVisibility(View.VISIBLE);

        fromAgeRangeOrPlayerPreference="FromPlayerPreference";

        addValuesInAdapter();

        // The continue bar gets the accent colour, and all five indicator views get white shapes.
        rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        vi_first.setBackgroundResource(R.drawable.continue_white_leftshape);
        vi_second.setBackgroundResource(R.drawable.continue_middle_whiteshape);
        vi_third.setBackgroundResource(R.drawable.continue_middle_whiteshape);
        vi_four.setBackgroundResource(R.drawable.continue_middle_whiteshape);
        vi_fifth.setBackgroundResource(R.drawable.continue_middle_whiteshape);

    }

    private void addValuesInAdapter() {
        // A new adapter is built on every call, so each refresh rebinds the whole list with the
        // current count and flag.
        proPlayerPrefencesAdapter = new ProPlayerPrefencesAdapter(PlayerPrefencesScreen.this, this,
        playerPrefencesList,playerPrefenceCount,fromAgeRangeOrPlayerPreference);
        rvPlayerPrefences.setAdapter(proPlayerPrefencesAdapter);

    }

    /**
     * Placeholder row: empty label, age "0-0", min and max "0", gender 0, level 0, and neither
     * gender button on. Level 0 makes hasUnsetRow reject the row until a level is picked.
     */
    private PlayerPrefencesMetaDeta addFirstItem() {
        return new PlayerPrefencesMetaDeta("",
                "0-0", "0", "0", 0, 0,false,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasUserClickedAgeRange = false;
        hasUserClickedLevelOfPlay = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_license:
                // Adding a row appends a placeholder. checkAddButtonVisibility hides the button
                // once the list holds five rows.
                playerPrefenceCount++;
                playerPrefencesList.add(addFirstItem());
                proPlayerPrefencesAdapter.notifyDataSetChanged();
                checkAddButtonVisibility();
                break;

            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_continue:

                Animation myAnim = AnimationUtils.loadAnimation(PlayerPrefencesScreen.this, R.anim.buttonanimation);
                tv_continue.startAnimation(myAnim);

                //check the  internet connectivity is available
                if (GlobalApplication.getInstance().haveNetworkConnection(PlayerPrefencesScreen.this)) {
                    // Submission is blocked when any row has no level (levelNo 0) or an empty
                    // age range.
                    if(!hasUnsetRow()) {
                        if (!isServiceRequestCompleted) {
                            isServiceRequestCompleted = true;
                            //GlobalViewEventLogget flurry class instance
                            GcProFlurryEventLog.getFlurryClassInstance().trackPlayerPreferencesViewContinueTap();
                            // The payload is built from every row at tap time, so edits made after
                            // the tap do not change a request already sent.
                            new InitiateVolleyNetworkCall(PlayerPrefencesScreen.this, createPayLoad(), 1,
                                    NewWebServicePost.BaseURL,
                                    VolleyServiceType.PlayerSearch, this).execute();
                        }
                    }else{
                        globalApplication.Toast(PlayerPrefencesScreen.this,"Please select valid Level of play and Age Range", Gravity.CENTER);
                    }
                } else {
                    // With no connection, only an alert is shown and the guard flag stays as it
                    // was.
                    GlobalApplication.getInstance().Networkalertmessage(PlayerPrefencesScreen.this);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        switch (view.getId()) {
            case R.id.iv_cancel:

                // The last remaining row cannot be removed. Removing a row from the middle shifts
                // the later rows down one index.
                if(playerPrefenceCount>1) {
                    playerPrefencesList.remove(position);
                    playerPrefenceCount--;
                    proPlayerPrefencesAdapter.notifyDataSetChanged();
                    checkAddButtonVisibility();
                }

                break;
            case R.id.tv_level_of_play:
                //restrict the user to open the activity multiple times if user double clicks
                //then hasUserClickedLevelOfPlay value will be used to restrict the usage
                if(!hasUserClickedLevelOfPlay) {
                    hasUserClickedLevelOfPlay = true;
                    selectedPos = position;
                    //Go to the Level selection
                    Intent levelOfPlayerScreen = new Intent(PlayerPrefencesScreen.this, LevelOfPlayChooseActivity.class);
                    // The picker gets the row's current level label so it can show that label as
                    // chosen.
                    levelOfPlayerScreen.putExtra("SelectedPlayLevelValue", playerPrefencesList.get(position).getLableOfPlayer());
                    startActivityForResult(levelOfPlayerScreen, RequestKeys.mLevelOfRequest);
                }
                break;
            case R.id.tv_age_range:
                //restrict the user to open the activity multiple times if user double clicks
                //then hasUserClickedAgeRange value will be used to restrict the usage
                if(!hasUserClickedAgeRange) {
                    hasUserClickedAgeRange = true;
                    selectedPos = position;
                    //Go to the age range selection
                    Intent ageRangeScreen = new Intent(PlayerPrefencesScreen.this, AgeRangeSelction.class);
                    // Professional rows use 17 to 24 in the age picker unless the row holds usable
                    // min and max values.
                    if (playerPrefencesList.get(position).getLableOfPlayer().equalsIgnoreCase("Professional") ||
                            playerPrefencesList.get(position).getLableOfPlayer().equalsIgnoreCase("*Professional")) {
                        ageRangeScreen.putExtra("selectedLevelValue", "Professional");
                        ageRangeScreen.putExtra("AgeRange", "PlayerPreference");

                        if((!playerPrefencesList.get(position).getAgeRange().equalsIgnoreCase(""))) {
                            // If either bound is null or "0", the picker gets 17 to 24. A row
                            // whose level was just picked still has min and max "0" from its
                            // placeholder, so it lands here.
                            if(playerPrefencesList.get(position).getAgeMin() == null || playerPrefencesList.get(position).getAgeMax() == null ||
                                    (playerPrefencesList.get(position).getAgeMin().equalsIgnoreCase("0") || playerPrefencesList.get(position).getAgeMax().equalsIgnoreCase("0"))) {
                                ageRangeScreen.putExtra("MinAgeValue", 17);
                                ageRangeScreen.putExtra("MaxAgeValue", 24);
                            }else{
                                try {
                                    int minValue = Integer.parseInt(playerPrefencesList.get(position).getAgeMin());
                                    int maxValue = Integer.parseInt(playerPrefencesList.get(position).getAgeMax());
                                    ageRangeScreen.putExtra("MinAgeValue", minValue);
                                    ageRangeScreen.putExtra("MaxAgeValue", maxValue);
                                }catch(NumberFormatException n){
                                    // The exception is only printed, so the picker opens without
                                    // min or max extras.
                                    System.out.println("NumberFormatException: " + n.getMessage());
                                }
                            }
                        }else {
                            ageRangeScreen.putExtra("MinAgeValue", 17);
                            ageRangeScreen.putExtra("MaxAgeValue", 24);
                        }


                    } else {
                        // A "Select" label always gets 6 to 24, whatever the row stores.
                        if (playerPrefencesList.get(position).getLableOfPlayer().equalsIgnoreCase("Select")) {
                            ageRangeScreen.putExtra("MinAgeValue", 6);
                            ageRangeScreen.putExtra("MaxAgeValue", 24);
                            ageRangeScreen.putExtra("selectedLevelValue", "Another");
                        } else {
                            ageRangeScreen.putExtra("selectedLevelValue", "Another");
                            // For other labels, stored bounds are parsed when the range is
                            // non-empty. A fresh placeholder row (label "", range "0-0", min and
                            // max "0") reaches this point and gets 0 and 0. If either bound is
                            // null, or a bound fails to parse, no bound extras are sent.
                            if ((!playerPrefencesList.get(position).getAgeRange().equalsIgnoreCase(""))) {
                                if (playerPrefencesList.get(position).getAgeMin() != null && playerPrefencesList.get(position).getAgeMax() != null) {
                                    try {
                                        int minValue = Integer.parseInt(playerPrefencesList.get(position).getAgeMin());
                                        int maxValue = Integer.parseInt(playerPrefencesList.get(position).getAgeMax());
                                        ageRangeScreen.putExtra("MinAgeValue", minValue);
                                        ageRangeScreen.putExtra("MaxAgeValue", maxValue);
                                    } catch (NumberFormatException n) {

                                    }
                                }
                            } else {
                                // An empty range falls back to 6 to 24.
                                ageRangeScreen.putExtra("MinAgeValue", 6);
                                ageRangeScreen.putExtra("MaxAgeValue", 24);
                            }
                        }
                    }
                    startActivityForResult(ageRangeScreen, RequestKeys.mAgeRequest);
                }
                break;
            case R.id.btn_male:
                RadioButton btn_male=(RadioButton)view.findViewById(R.id.btn_male);
                // Each tap toggles the row's male flag and button background. The female case
                // works the same way on its own flag.
                if(playerPrefencesList.get(position).isMaleSelected()==false) {
                    btn_male.setBackground(getResources().getDrawable(R.drawable.male_selector));
                    playerPrefencesList.get(position).setMaleSelected(true);
                }else {
                    btn_male.setBackground(getResources().getDrawable(R.drawable.male_not_selected));
                    playerPrefencesList.get(position).setMaleSelected(false);
                }

                Animation myAnim1 = AnimationUtils.loadAnimation(PlayerPrefencesScreen.this, R.anim.buttonanimation);
                btn_male.startAnimation(myAnim1);
                // selectedPos must be set before setValueForGender, which reads the row at that
                // index.
                selectedPos = position;
                // female gender code is 2 and male gender code is 1
                setValueForGender(1);
                // setGender has just replaced the row object, so the payload gender string is
                // written on the new row, built from its code. Male alone gives code 1 and "1".
                playerPrefencesList.get(position).setGenderValue(genderValueOf(playerPrefencesList.get(position).getGender()));
                break;
            case R.id.btn_female:
                RadioButton btn_female=(RadioButton)view.findViewById(R.id.btn_female);
                if(playerPrefencesList.get(position).isFemaleSelected()==false) {
                    btn_female.setBackground(getResources().getDrawable(R.drawable.female_selector));
                    playerPrefencesList.get(position).setFemaleSelected(true);
                }else {
                    btn_female.setBackground(getResources().getDrawable(R.drawable.female_not_selected));
                    playerPrefencesList.get(position).setFemaleSelected(false);
                }
                Animation myAnim2 = AnimationUtils.loadAnimation(PlayerPrefencesScreen.this, R.anim.buttonanimation);
                btn_female.startAnimation(myAnim2);
                selectedPos = position;
                // With male already on, this tap gives code -1, and the row's gender value becomes
                // "1-2".
                setValueForGender(2);
                playerPrefencesList.get(position).setGenderValue(genderValueOf(playerPrefencesList.get(position).getGender()));

                break;
        }
    }

    /**
     * The code comes only from the row's two flags, never from the argument. Both flags give -1,
     * male only gives 1, female only gives 2, and neither gives 0.
     */
    private void setValueForGender(int gender)
    {
        int genderCode;
        if(playerPrefencesList.get(selectedPos).isMaleSelected()&&playerPrefencesList.get(selectedPos).isFemaleSelected())
        {
            genderCode=-1; // Both genders selected
        }else if(playerPrefencesList.get(selectedPos).isMaleSelected()) {
            genderCode=1;
        }else if(playerPrefencesList.get(selectedPos).isFemaleSelected()) {
            genderCode=2;
        }else {
            genderCode=0;
        }

        setGender(genderCode);
    }


    private void setGender(int genderValue) {
        // Replaces the row at selectedPos with a copy that holds the new gender code and every
        // other constructor field unchanged.
        playerPrefencesList.set(selectedPos, new PlayerPrefencesMetaDeta(playerPrefencesList.get(selectedPos).getLableOfPlayer(),
                playerPrefencesList.get(selectedPos).getAgeRange(),
                playerPrefencesList.get(selectedPos).getAgeMin(),
                playerPrefencesList.get(selectedPos).getAgeMax(),
                genderValue,
                playerPrefencesList.get(selectedPos).getLevelNo(),
                playerPrefencesList.get(selectedPos).isMaleSelected(),
                playerPrefencesList.get(selectedPos).isFemaleSelected()));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String LableOfLevel = "";

        // A picker that returns no Intent leaves the rows as they were and does not rebuild the
        // adapter.
        if (data != null) {
            switch (requestCode) {
                case RequestKeys.mAgeRequest:
                    // The picker's range string, min and max replace the row's values. Level,
                    // gender code and button flags are copied over.
                    playerPrefencesList.set(selectedPos, new PlayerPrefencesMetaDeta(
                            playerPrefencesList.get(selectedPos).getLableOfPlayer(),
                            data.getStringExtra("ageValue"),
                            data.getStringExtra("minAgeValue"),
                            data.getStringExtra("maxAgeValue"),
                            playerPrefencesList.get(selectedPos).getGender(),
                            playerPrefencesList.get(selectedPos).getLevelNo(),
                            playerPrefencesList.get(selectedPos).isMaleSelected(),
                            playerPrefencesList.get(selectedPos).isFemaleSelected()));
                    fromAgeRangeOrPlayerPreference="FromAgeRange";
                    break;
                case RequestKeys.mLevelOfRequest:
                    LableOfLevel = data.getStringExtra("levelOfPlay");
                    String preSetAge=data.getStringExtra("AgeRange");
                    String age=preSetAge;
                    // A default age range replaces the preset only when the picker reports "0-0".
                    // Any other preset is kept as the row's age range, while min and max are kept.
                    if (LableOfLevel.equalsIgnoreCase("Professional")||LableOfLevel.equalsIgnoreCase("*Professional")) {
                        if(preSetAge.equalsIgnoreCase("0-0")) {
                            age=proffesionalAgeRange;
                        }
                    }else  {
                        if(preSetAge.equalsIgnoreCase("0-0")) {
                            age=otherAgeRange;
                        }
                    }
                    // Label and levelNo come from the picker, and levelNo defaults to 0 when
                    // missing, which hasUnsetRow treats as unset. Example: a Professional result
                    // with "0-0" stores age "17-24", while min and max keep their earlier values.
                    playerPrefencesList.set(selectedPos, new PlayerPrefencesMetaDeta(data.getStringExtra("levelOfPlay"),age,
                            playerPrefencesList.get(selectedPos).getAgeMin(),
                            playerPrefencesList.get(selectedPos).getAgeMax(),
                            playerPrefencesList.get(selectedPos).getGender(),
                            data.getIntExtra("levelNo",0),
                            playerPrefencesList.get(selectedPos).isMaleSelected(),
                            playerPrefencesList.get(selectedPos).isFemaleSelected()));

                    fromAgeRangeOrPlayerPreference="FromPlayerPreference";
                    break;
                default:
                    // Other request codes are only logged, but the adapter is still rebuilt below.
                    Log.d(TAG, "onActivityResult: ");
                    break;
            }
            //set the values in adapter
            addValuesInAdapter();
        }
    }



    /*------------------------------------------------------------------------------------------------
   Method Name : createPayLoad
   Return Type : Map<String, String>
   Purpose :--Builds the profile update request parameters from the logged user and the player preferences.
--------------------------------------------------------------------------------------------------*/
    private Map<String, String> createPayLoad() {

        // The first stored user supplies the token and id, so at least one stored user must exist.
        List<LoggedUserDetailsMetaData> userDetailsMetaData = LoggedUserDetailsMetaData.getAllUserInfo();

        Map<String, String> payload = new HashMap<>();

        String age = getDataFromList("Age");

        payload.put("request", "profile_update");
        payload.put("profile_type", "3");
        payload.put("registration_steps", "7");
        payload.put("access_token", userDetailsMetaData.get(0).userAcessToken);
        payload.put("userId", userDetailsMetaData.get(0).userID);
        // Each player field is a single comma-joined string with one entry per row, in row order.
        payload.put("playerLevel", getDataFromList("Level"));
        payload.put("playerAge", age);
        payload.put("playerGender", getDataFromList("Gender"));

        return payload;


    }

    /*------------------------------------------------------------------------------------------------
    Method Name : getDataFromList
    Input paramater : dataType
    Return Type : String
    Purpose :Based on the datatype,we have to take the value from Arraylist.
    --------------------------------------------------------------------------------------------------*/
    private String getDataFromList(String dataType) {
        // An unrecognised type returns "". Example with two rows: levels 3 and 5 give "3,5",
        // ranges "17-24" and "6-24" give "17-24,6-24", and gender values "1" and "1-2" give
        // "1,1-2".
        String value = "";
        if (dataType.equals("Gender")) {

            ArrayList<String> gender = new ArrayList<>();
            for (int j = 0; j < playerPrefencesList.size(); j++) {
                gender.add(String.valueOf(playerPrefencesList.get(j).getGenderValue()));
            }
            value = TextUtils.join(",", gender);

        } else if (dataType.equals("Age")) {

            ArrayList<String> age = new ArrayList<>();
            for (int j = 0; j < playerPrefencesList.size(); j++) {
                age.add(playerPrefencesList.get(j).getAgeRange());
            }
            value = TextUtils.join(",", age);

        } else if (dataType.equals("Level")) {

            ArrayList<String> level = new ArrayList<>();
            for (int j = 0; j < playerPrefencesList.size(); j++) {
                level.add(String.valueOf(playerPrefencesList.get(j).getLevelNo()));
            }
            value = TextUtils.join(",", level);
        }

        return value;
    }

    @Override
    public void onError(VolleyError error) {
        // Clearing the flag lets Continue send the request again.
        isServiceRequestCompleted = false;
    }

    /**
     * The payload's gender value, as the profile's own edit sends it: "1-2" for both genders and
     * "" for none.
     */
    private String genderValueOf(int genderCode) {
        // Examples: -1 gives "1-2", 0 gives "", and 2 gives "2".
        return genderCode == -1 ? "1-2" : genderCode == 0 ? "" : String.valueOf(genderCode);
    }

    /**
     * Returns true at the first row with level 0 or a null or empty age range. An empty list
     * returns false.
     */
    private boolean hasUnsetRow() {
        for (PlayerPrefencesMetaDeta row : playerPrefencesList) {
            if (row.getLevelNo() == 0 || TextUtils.isEmpty(row.getAgeRange())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {

        switch (serviceType) {

            case PlayerSearch:
                Gson gson = new GsonBuilder().create();
                SignUpResponseMetaData responseMetaData = gson.fromJson(response, SignUpResponseMetaData.class);
                // The flag is cleared before the status check, so a rejected submit can be
                // retried.
                isServiceRequestCompleted = false;
                // On success the next screen is started and this activity is not finished, so Back
                // returns here with the rows intact.
                if (responseMetaData.getStatus() == 1) {
                    Log.d(TAG, "getApiResponse: Successfull");
                    Intent signupCountryRepresentScreen = new Intent();
                    signupCountryRepresentScreen.setClass(PlayerPrefencesScreen.this, SignupCountryRepresentScreen.class);
                    startActivity(signupCountryRepresentScreen);
                } else {
                    // Any other status shows the server's message and keeps the user on this
                    // screen.
                    ProGlobalMethod.makeToast(PlayerPrefencesScreen.this,responseMetaData.getMessage());
                }
                break;

        }

    }
    @Override
    public void onBackPressed() {
        // finish is called first, then the default back handling runs.
        finish();
        super.onBackPressed();
    }
    private void checkAddButtonVisibility() {
        //Based on the PlayerPrefence count we are changing the button Visibility
        if(playerPrefencesList.size()<=4) {
            btnAddLicense.setVisibility(View.VISIBLE);
        }else{
            btnAddLicense.setVisibility(View.GONE);
        }
    }
}
