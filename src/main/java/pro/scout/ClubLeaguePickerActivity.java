/*
 * Shows one of four name lists (leagues, associations, school types or clubs) on a wheel in a
 * window sized to part of the screen, and returns the chosen name as the activity result with its
 * id, image or type. onCreate picks the mode from the launching intent. Three of the lists arrive
 * as parcelable extras under "data", while clubs are requested by league id and filled in later by
 * onSuccessApiCall. The wheel listener and the inject methods both write selectedLeague, which
 * holds a name rather than an index. On OK the id, image or type is found again by matching that
 * name against the list kept for the active mode.
 */
package pro.scout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.asscoiationOfCoutry.AssociationMetaData;
import pro.pojo.league.LeagueMetaData;
import pro.pojo.school.SchoolTypeList;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.pojo.teamClubFilter.FilterablePojo;
import pro.dorneTor.ScoutsApiCallBack;
import pro.views.GoldCleatesTextViews;
import pro.views.WheelView;

import sellaRen.ScreenUtils;

/**
 * Implements ScoutsApiCallBack so the activity can pass itself as the callback for the club
 * request.
 */
public class ClubLeaguePickerActivity extends AppCompatActivity implements View.OnClickListener,ScoutsApiCallBack {

   @BindView(R.id.countryDetailsWheelView)
    WheelView countryDetailsWheelView;
    @BindView(R.id.tv_select_country)
    GoldCleatesTextViews tvSelectCountry;
    @BindView(R.id.view_shape)
    View viewShape;
    @BindView(R.id.tv_Ok)
    GoldCleatesTextViews tvOk;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.rl_content)
    CardView rlContent;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    /**
     * Holds the name of the current wheel entry in every mode, not just for leagues. It stays null
     * until a list is injected or the wheel reports a selection, and OK does nothing while it is
     * empty.
     */
    private String selectedLeague;
    private String TAG =getClass().getName();
    /**
     * Clubs from each successful response are appended here with addAll and never cleared;
     * getClubId and getClubImageUrl search this list by name.
     */
    private ArrayList<FilterableMetaData> filterableMetaDataArrayList = new ArrayList<>();
    /**
     * onCreate sets at most one of isLeague, isAssociation and isSchoolType per launch; all three
     * false means club mode.
     */
    private boolean isLeague;
    /**
     * League list from the intent, searched by getLeagueType.
     */
    private ArrayList<LeagueMetaData> getArrayList;
    private boolean isAssociation;
    private boolean isSchoolType;
    private ArrayList<AssociationMetaData> associationMetaDataArrayList;
    private ArrayList<SchoolTypeList> schoolTypeListArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_club_league_picker);
        ButterKnife.bind(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        int width = ScreenUtils.getScreenWidth(this);
        // The window takes 77% of the width and 70% of the height. On a 1080x1920 screen that is
        // 831 by 1344 pixels, the cast truncating 831.6 to 831.
        int newHeight = (int) ((screenHeight) * 0.70);
        this.getWindow().setLayout((int) (width * 0.77), newHeight);
        // Clears the default window fill so only the layout's own views are drawn.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // viewShape gets half the window height, 672 pixels in the example above.
        viewShape.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, newHeight / 2));
        Intent intent = getIntent();
        if (intent != null) {
            // League mode needs the extra to be true and is checked first. The association and
            // school-type modes only need their extra to be present, whatever its value.
            if (intent.getBooleanExtra("isLeague",false)){
                isLeague=true;
                // Each list mode reads its items from the parcelable array extra "data"; the
                // element type depends on the mode.
                getArrayList = getIntent().getParcelableArrayListExtra("data");
                tvSelectCountry.setText("Select League");
                injectLeagueData(getArrayList);
            } else if (intent.hasExtra("isAssociation")) {
                isAssociation=true;
                tvSelectCountry.setText("Select Association");
                associationMetaDataArrayList = getIntent().getParcelableArrayListExtra("data");
                injectnationalScoutData(associationMetaDataArrayList);
            }
            else if (intent.hasExtra("isSchoolType")){
                isSchoolType=true;
                tvSelectCountry.setText("Select School Type");
                schoolTypeListArrayList = getIntent().getParcelableArrayListExtra("data");
                injectnationalSchoolTypeData(schoolTypeListArrayList);
            }
            else {
                /** load the clubs of the given league*/
                String leagueId = intent.getStringExtra("leagueId");
                tvSelectCountry.setText("Select Club");
                // Passes this activity as the callback, so the wheel stays empty until
                // onSuccessApiCall injects the clubs. A missing leagueId extra is passed on as
                // null.
                ScoutsApiCall.getInstance().initClubData(this,leagueId,this);
            }
            // Each wheel selection replaces the preset first name. Only the name is kept and the
            // index is dropped, so the later lookups depend on names.
            countryDetailsWheelView.setOnNationalitySelected(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String cn) {
                    selectedLeague = cn;
                    Log.d(TAG, "onSelected: cn:: " + selectedLeague);

                }
            });
        }
    }

    /**
     * Offset 1 pads the wheel by one row; the first name is preset as the selection so OK works
     * without scrolling. An empty list leaves no selection.
     */
    private void injectnationalSchoolTypeData(ArrayList<SchoolTypeList> schoolTypeListArrayList) {
        countryDetailsWheelView.setOffset(1);
        countryDetailsWheelView.setItems(getSchoolTypeListData(schoolTypeListArrayList));
        if (!schoolTypeListArrayList.isEmpty()) selectedLeague=getSchoolTypeListData(schoolTypeListArrayList).get(0);
    }

    /**
     * Names keep list order, so wheel row i matches element i; duplicate names are not merged.
     */
    private List<String> getSchoolTypeListData(ArrayList<SchoolTypeList> schoolTypeListArrayList) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (SchoolTypeList associationMetaData : schoolTypeListArrayList) {
            arrayList.add(associationMetaData.getName());
        }
        return arrayList;
    }

    /**
     * Same offset-and-preset steps as the school-type injection, applied to associations.
     */
    private void injectnationalScoutData(ArrayList<AssociationMetaData> getArrayList) {
        countryDetailsWheelView.setOffset(1);
        countryDetailsWheelView.setItems(getAssociationListData(getArrayList));
        if (!getArrayList.isEmpty()) selectedLeague=getAssociationListData(getArrayList).get(0);
    }

    private List<String> getAssociationListData(ArrayList<AssociationMetaData> associationMetaDataArrayList) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (AssociationMetaData associationMetaData : associationMetaDataArrayList) {
            arrayList.add(associationMetaData.getName());
        }
     return arrayList;
    }

    /**
     * Presets the first league name in the same way as the other inject methods.
     */
    private void injectLeagueData(ArrayList<LeagueMetaData> getArrayList) {
        countryDetailsWheelView.setOffset(1);
        countryDetailsWheelView.setItems(getLeagueListData(getArrayList));
        selectedLeague=getLeagueListData(getArrayList).get(0);
    }

    /**
     * Called from the API callback; the same first-item preset applies as for the other lists,
     * but an empty list leaves no selection.
     */
    private void injectClubDataInSlider(List<FilterableMetaData> filterableMetaData) {
        countryDetailsWheelView.setOffset(1);
        countryDetailsWheelView.setItems(getClubListData(filterableMetaData));
        // The name list is built a second time rather than reusing the one passed to setItems; the
        // first club name becomes the selection.
        if (!filterableMetaData.isEmpty()) selectedLeague=getClubListData(filterableMetaData).get(0);
    }

    private List<String> getClubListData( List<FilterableMetaData> filterableMetaData){
        ArrayList<String> listArrayList = new ArrayList<>();
        for (FilterableMetaData filterableMetaData1 : filterableMetaData){
            listArrayList.add(filterableMetaData1.getName());
        }
     return listArrayList;
    }
    private List<String> getLeagueListData( ArrayList<LeagueMetaData> filterableMetaData){
        ArrayList<String> listArrayList = new ArrayList<>();
        for (LeagueMetaData filterableMetaData1 : filterableMetaData){
            listArrayList.add(filterableMetaData1.getName());
        }
        Log.d(TAG, "getCountryListData: ");
        return listArrayList;
    }

    @Override
    public void onClick(View view) {
        // Close cancels. OK returns RESULT_OK with extras chosen by the mode, or leaves the picker
        // open with no result when no name is selected.
        switch (view.getId()) {
            case R.id.btn_close:
               finishJourney();
                break;
            case R.id.tv_Ok:
                Intent returnIntent = new Intent();
                // With a null or empty selection nothing is set and the activity stays open.
                if (!TextUtils.isEmpty(selectedLeague)){
                    if (isAssociation){
                        returnIntent.putExtra("AssociationName",selectedLeague);
                        // In association mode the image and id come from
                        // associationMetaDataArrayList; club mode searches the accumulated club
                        // list instead.
                        returnIntent.putExtra("clubImageUrl",getClubImageUrl(selectedLeague,true));
                        returnIntent.putExtra("associationId",getAssociationId(selectedLeague));
                    }else if (isLeague){
                        returnIntent.putExtra("LeagueName",selectedLeague);
                        // LeagueType carries the matching league's getId() value; see
                        // getLeagueType.
                        returnIntent.putExtra("LeagueType",getLeagueType(selectedLeague));
                    }
                    else if (isSchoolType){
                        returnIntent.putExtra("SchoolTypeName",selectedLeague);
                        returnIntent.putExtra("schoolTypeId",getschoolTypeId(selectedLeague));
                    }
                    else {
                        Log.d(TAG, "onClick: Club selected");
                        returnIntent.putExtra("ClubName",selectedLeague);
                        returnIntent.putExtra("clubImageUrl",getClubImageUrl(selectedLeague,false));
                        returnIntent.putExtra("clubId",getClubId(selectedLeague));
                    }
                    // Example: in club mode, a selection "X" whose entry has id "7" returns
                    // ClubName "X", that entry's image as clubImageUrl and clubId "7".
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }

                break;
        }
    }

    /**
     * Shared by close and back: the caller gets RESULT_CANCELED with no extras.
     */
    private void finishJourney() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The loop has no break, so when several entries share the name the last one's id wins. No
     * match returns an empty string.
     */
    private String getAssociationId(String selectedLeague){
        String associationId="";
        for (AssociationMetaData associationMetaData1: associationMetaDataArrayList){
            if (selectedLeague.equals(associationMetaData1.getName())){
                associationId = associationMetaData1.getId();
            }
        }
        return associationId;
    }
    /**
     * Same last-match-wins search over the school types, returning "" when none matches.
     */
    private String getschoolTypeId(String selectedLeague){
        String associationId="";
        for (SchoolTypeList schoolTypeList: schoolTypeListArrayList){
            if (selectedLeague.equals(schoolTypeList.getName())){
                associationId = schoolTypeList.getId();
            }
        }
        return associationId;
    }
    /**
     * Searches every club gathered from all responses so far, with the same last-match and
     * empty-string rules.
     */
    private String getClubId(String selectedLeague){
        String clubId="";
        for (FilterableMetaData filterableMetaData: filterableMetaDataArrayList){
            if (selectedLeague.equals(filterableMetaData.getName())){
                clubId = filterableMetaData.getId();
            }
        }
        return clubId;
    }
    /**
     * The flag picks which list is searched; the same last-match and empty-string rules apply as
     * in the id lookups.
     */
    private String getClubImageUrl(String selectedClubName, boolean isAssociation) {
        String imageUrlOfClub="";
        if (isAssociation){
            for (AssociationMetaData associationMetaData1: associationMetaDataArrayList){
                if (selectedClubName.equals(associationMetaData1.getName())){
                    imageUrlOfClub = associationMetaData1.getImage();
                }
            }
        }
        else {
            for (FilterableMetaData filterableMetaData: filterableMetaDataArrayList){
                if (selectedClubName.equals(filterableMetaData.getName())){
                    imageUrlOfClub = filterableMetaData.getImage();
                }
            }
        }
        return imageUrlOfClub;
    }
    /**
     * Returns the matching league's getId() value, which is sent back as LeagueType, or "" when no
     * league has the name.
     */
    private String getLeagueType(String selectedClubName){
        String imageUrlOfClub="";
        for (LeagueMetaData filterableMetaData: getArrayList){
            if (selectedClubName.equals(filterableMetaData.getName())){
                imageUrlOfClub = filterableMetaData.getId();
            }
        }
        return imageUrlOfClub;
    }

    @Override
    public void onSuccessApiCall(String result, VolleyServiceType serviceType) {
        try {
            Log.d(TAG, "onSuccessApiCall: "+result);
            JSONObject jsonObject = new JSONObject(result);
            // optInt gives 0 when status is absent or not a number. Such replies are ignored and
            // the wheel stays empty.
            if (jsonObject.optInt("status")==1){
                GsonBuilder gsonBuilder=new GsonBuilder();
                Gson gson=gsonBuilder.create();
                // The same text is parsed twice: org.json reads status, then Gson maps the whole
                // body onto FilterablePojo.
                FilterablePojo filterablePojo = gson.fromJson(result,FilterablePojo.class);
                // Stored before injection, so by the time OK can be pressed the name lookups find
                // these clubs.
                filterableMetaDataArrayList.addAll(filterablePojo.getData());
                injectClubDataInSlider(filterablePojo.getData());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorApiCall(String errorMessage) {
        // Failures are only logged; the picker stays open with an empty wheel and OK does nothing.
        Log.d(TAG, "onErrorApiCall: ");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also reports RESULT_CANCELED through finishJourney.
        finishJourney();
    }
}
