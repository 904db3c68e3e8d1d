package pro.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.ClubMetaData;
import pro.pojo.MapContinentsValue;
import pro.pojo.PlayerPrefencesMetaDeta;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;
import pro.scout.CountryPickerActivity;
import pro.scout.ScoutAffiliatedPresenter;
import pro.scout.ScoutMetaData;

public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
    private String fromAgeRangeOrPlayerPreference;
    private GeoMapSelectionAdapter geoMapSelectionAdapter;
    private boolean hasAddButtonPressed;
    private int selecteScoutPosition;
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;
    private ArrayList listPlayerLevels;
    private PlayersCoachListAdapter playersCoachListAdapter;
    private ProAffiliatedAdapter proAffiliatedAdapter;
    private ProPlayerPrefencesAdapter proPlayerPrefencesAdapter;
    private String blankSpaceString = " ";
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private ArrayList<String> listPlayerLevelsDeletedId = new ArrayList<>();
    private JSONObject profileUserRegionsObject;
    private String userCountryId, agentAssociationCountryId, userPersonalcountryId, coachTeamCountryID;
    MapContinentsValue userRegionsData;
    private ArrayList<MapContinentsValue> profileUserRegionsDataList = new ArrayList<>();
    private ArrayList<MapContinentsValue> allRegionsDataList = new ArrayList<>();
    private ArrayList<String> listCoachLicenseDeletedId = new ArrayList<>();
    private ArrayList<ScoutMetaData> profileScout = new ArrayList<>();
    private int userHaveAffiliatedOrIndependent;
    private scoutAffiliatedInfoSaveViewHolder scoutEditViewHolder;
    private Dialog userPlayerCoachListNameDialog;
    private String Players = "Players", Coaches = "Coaches";
    private Context mContext;
    private GCProUserMyProfileFragment profileContext;
    private JSONObject userMyProfileData;

    public void getCountryIdValue(int adapterPosition, String countryId) {
        switch (adapterPosition) {
            // Positions 6, 7, 8 and 10 each map to their own country field; positions 8 and 10
            // also write the id into the profile metadata, and any other position is ignored.
            case 6:
                userPersonalcountryId = countryId;
                break;
            case 7:
                userCountryId = countryId;
                break;
            case 8:
                coachTeamCountryID = countryId;
                userProProfileInformationMetadata.setCoachCountryId(countryId);
                break;
            case 10:
                agentAssociationCountryId = countryId;
                userProProfileInformationMetadata.setAgentCountryId(countryId);
                break;
        }
    }

    public void getSelectedLevelOfPlay(String levelOfPlay, int adapterPosition, int LevelValue, String fromAgeRangeOrPlayerPreference) {
        playerPrefencesList.get(adapterPosition).setLableOfPlayer(levelOfPlay);
        playerPrefencesList.get(adapterPosition).setLevelNo(LevelValue);
        // The "*Professional" label is matched too, so a marked label gets the same 17 to 24 range
        // as the plain one.
        if (levelOfPlay.equalsIgnoreCase("Professional") || levelOfPlay.equalsIgnoreCase("*Professional")) {
            // Changing the level always resets the age range, so a custom range picked earlier is
            // lost; for example, switching to Professional sets min 17 and max 24.
            playerPrefencesList.get(adapterPosition).setAgeRange("17-24+ yrs");
            playerPrefencesList.get(adapterPosition).setAgeMin("17");
            playerPrefencesList.get(adapterPosition).setAgeMax("24");
        } else {
            playerPrefencesList.get(adapterPosition).setAgeRange("6-24+ yrs");
            playerPrefencesList.get(adapterPosition).setAgeMin("6");
            playerPrefencesList.get(adapterPosition).setAgeMax("24");

        }
        this.fromAgeRangeOrPlayerPreference = fromAgeRangeOrPlayerPreference;
        // This flag and the source string are set before the refresh so the inner adapter's rebind
        // can see that the change came from a picker.
        hasAddButtonPressed = true;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
    }

    public void getSelectedAgeValue(String minAgeValue, String maxAgeVale, int adapterPosition, String fromAdrapter) {
        playerPrefencesList.get(adapterPosition).setAgeMin(minAgeValue);
        playerPrefencesList.get(adapterPosition).setAgeMax(maxAgeVale);
        fromAgeRangeOrPlayerPreference = fromAdrapter;
        hasAddButtonPressed = true;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
    }

    private String getDataFromList(String str) {
        // Each key joins one value per preference entry in list order, so the four strings line up
        // by index; for example two entries with ages 6 to 24 and 17 to 24 give "6-24,17-24" for
        // Age. An unknown key gives an empty string.
        if (str.equals("Gender")) {

            ArrayList list = new ArrayList<>();
            for (int i = 0; i < playerPrefencesList.size(); i++) {
                list.add(String.valueOf(playerPrefencesList.get(i).getGenderValue()));
            }
            return TextUtils.join(",", list);

        } else if (str.equals("Age")) {

            ArrayList list = new ArrayList<>();
            for (int i = 0; i < playerPrefencesList.size(); i++) {
                list.add(playerPrefencesList.get(i).getAgeMin() + "-" + playerPrefencesList.get(i).getAgeMax());
            }
            return TextUtils.join(",", list);

        } else if (str.equals("Level")) {

            // The Level branch also replaces the listPlayerLevels field, so it holds the level
            // numbers from the latest call.
            listPlayerLevels = new ArrayList<>();
            for (int i = 0; i < playerPrefencesList.size(); i++) {
                listPlayerLevels.add(String.valueOf(playerPrefencesList.get(i).getLevelNo()));
            }
            return TextUtils.join(",", listPlayerLevels);

        } else if (str.equals("LevelId")) {

            ArrayList list = new ArrayList<>();
            for (int i = 0; i < playerPrefencesList.size(); i++) {

                list.add(String.valueOf(playerPrefencesList.get(i).getId()));
            }
            return TextUtils.join(",", list);

        }
        return "";
    }

    private String getDeletedLevelId(String deletedLevelIdLocal) {
        // Deleted ids build up across calls and are never cleared here; passing null returns the
        // current list without adding anything.
        if (deletedLevelIdLocal != null)
            listPlayerLevelsDeletedId.add(deletedLevelIdLocal);
        return TextUtils.join(",", listPlayerLevelsDeletedId);
    }

    private String getDeletedLicenseId(String deletedLicenseId) {
        if (deletedLicenseId != null)
            listCoachLicenseDeletedId.add(deletedLicenseId);
        return TextUtils.join(",", listCoachLicenseDeletedId);
    }

    private String getUserRegions() {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < profileUserRegionsDataList.size(); i++) {

            list.add(profileUserRegionsDataList.get(i).getId());
        }
        return TextUtils.join(",", list);
    }


    private void firstTimeUserRegionsData(geoMapInfoViewViewHolder viewHolder) {

        // This throws if the profile JSON has no "regions" object, since the result is used
        // without a null check.
        profileUserRegionsObject = userMyProfileData.optJSONObject("regions");

        // When the array is missing or empty, the previous region list is kept rather than
        // cleared.
        if (profileUserRegionsObject.optJSONArray("regionof_operations") != null && profileUserRegionsObject.optJSONArray("regionof_operations").length() > 0) {
            profileUserRegionsDataList = new ArrayList<>();
            for (int i = 0; i < profileUserRegionsObject.optJSONArray("regionof_operations").length(); i++) {
                userRegionsData = new MapContinentsValue();
                userRegionsData.setName(profileUserRegionsObject.optJSONArray("regionof_operations").optJSONObject(i).optString("name"));
                userRegionsData.setCode(profileUserRegionsObject.optJSONArray("regionof_operations").optJSONObject(i).optString("code"));
                userRegionsData.setId(profileUserRegionsObject.optJSONArray("regionof_operations").optJSONObject(i).optString("id"));
                // Regions from the profile are marked selected so they show as chosen on the first
                // display.
                userRegionsData.setSelected(true);//for first time display
                profileUserRegionsDataList.add(userRegionsData);
            }
        }

        LinearLayoutManager linearLayoutManagerFour = new LinearLayoutManager(mContext);
        viewHolder.rvMapData.setLayoutManager(linearLayoutManagerFour);
        viewHolder.rvMapData.setItemAnimator(new DefaultItemAnimator());
        addUserRegionsAdapter(viewHolder);
        userSelectableImagesData(viewHolder);

    }

    private void addUserRegionsAdapter(geoMapInfoViewViewHolder viewHolder) {
        geoMapSelectionAdapter = new GeoMapSelectionAdapter(mContext, profileContext, profileUserRegionsDataList);
        viewHolder.rvMapData.setAdapter(geoMapSelectionAdapter);
    }

    private void userSelectableImagesData(geoMapInfoViewViewHolder viewHolder) {

        // The selected flag on the master list is only ever set to true here, so a region removed
        // from the profile stays selected until validateContinentsImageData clears it.
        for (int i = 0; i < allRegionsDataList.size(); i++) {
            MapContinentsValue mapContinentsValue = allRegionsDataList.get(i);
            for (MapContinentsValue selectedMapContinentValueName : profileUserRegionsDataList) {
                if (selectedMapContinentValueName.getId().equalsIgnoreCase(mapContinentsValue.getId())) {
                    mapContinentsValue.setSelected(true);
                }
            }
        }

        // Image slots 0 to 5 are fixed to CONCACAF, CONMEBOL, UEFA, CAF, AFC, OFC; a code not in
        // this list highlights no image.
        for (int j = 0; j < profileUserRegionsDataList.size(); j++) {
            if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("CONCACAF")) {
                viewHolder.continentsImageView[0].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("CONMEBOL")) {
                viewHolder.continentsImageView[1].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("UEFA")) {
                viewHolder.continentsImageView[2].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("CAF")) {
                viewHolder.continentsImageView[3].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("AFC")) {
                viewHolder.continentsImageView[4].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);
            } else if (profileUserRegionsDataList.get(j).getCode().equalsIgnoreCase("OFC")) {
                viewHolder.continentsImageView[5].setBackgroundResource(R.drawable.geo_map_drawable);
                profileUserRegionsDataList.get(j).setSelected(true);

            }
        }
    }

    private void validateContinentsImageData(int adapterPosition, geoMapInfoViewViewHolder continentsImageView) {
        boolean isAlreadyAdded = false;
        // The tapped position indexes the master region list, and that list must match the
        // six-slot image order used by getUserRegionsData.
        MapContinentsValue mapContinentsValue = allRegionsDataList.get(adapterPosition);
        // A tap toggles the region: if it is already chosen it is removed and deselected,
        // otherwise it is added. The loop breaks right after the remove, so the list is never
        // changed while it is still being walked.
        for (MapContinentsValue cmpareWithExistingValue : profileUserRegionsDataList) {
            if (cmpareWithExistingValue.getId().equalsIgnoreCase(mapContinentsValue.getId())) {
                mapContinentsValue.setSelected(false);
                profileUserRegionsDataList.remove(cmpareWithExistingValue);
                isAlreadyAdded = true;
                break;
            }
        }
        if (!isAlreadyAdded) {
            mapContinentsValue.setSelected(true);
            profileUserRegionsDataList.add(mapContinentsValue);
        }
        getUserRegionsData(continentsImageView);
        // A new adapter is built after each toggle, so the region list is shown again from the
        // updated data.
        addUserRegionsAdapter(continentsImageView);
    }

    private void getUserRegionsData(geoMapInfoViewViewHolder continentsImageView) {
        // This indexes the image array by the master list position, so the master list must not
        // hold more entries than there are images.
        for (int i = 0; i < allRegionsDataList.size(); i++) {
            if (allRegionsDataList.get(i).isSelected())
                continentsImageView.continentsImageView[i].setBackgroundResource(R.drawable.geo_map_drawable);
            else
                continentsImageView.continentsImageView[i].setBackgroundResource(R.drawable.geo_map_onselect);
        }
    }

    @Override
    public int getItemCount() {
        // The list always has six rows, whatever the data holds.
        return 6;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is stored before the switch so the image chooser and picker results can
        // find the entry being edited.
        selecteScoutPosition = position;
        switch (view.getId()) {
            case R.id.rl_imagePicker:
                // The image chooser opens only when the entry has no image yet; tapping an entry
                // that has one does nothing.
                if (TextUtils.isEmpty(profileScout.get(position).getImageUrl())) {
                    profileContext.openImageChooserActivity();
                }
                break;

            case R.id.iv_cancel:
                profileScout.remove(position);
                proAffiliatedAdapter.notifyDataSetChanged();
                // After a removal the add button is updated from the new list size, so it must run
                // after the remove.
                makeAddScoutButtonVisible(scoutEditViewHolder, profileScout.size());
                break;

            case R.id.tv_country:
                removeCountryAndStartJourney(position, 0);
                break;

            case R.id.tv_league:
                // The league field maps to a journey by scout type: type 3 goes to journey 8, type
                // 4 to journey 5, and every other type to journey 2.
                if (profileScout.get(position).getmScoutType() == 3) {
                    removeFieldAndStartJourney(position, 8);
                } else if (profileScout.get(position).getmScoutType() == 4) {
                    removeFieldAndStartJourney(position, 5);
                } else {
                    removeFieldAndStartJourney(position, 2);
                }
                break;

            case R.id.tv_clubName:
                // The club field maps to journey 6 for scout type 4 and to journey 3 otherwise.
                if (profileScout.get(position).getmScoutType() == 4) {
                    removeFieldAndStartJourney(position, 6);
                } else {
                    removeFieldAndStartJourney(position, 3);
                }
                break;

            case R.id.tv_teamName:
                // The team field starts a journey only for scout types 2, 3 and 4; types 1 and
                // others do nothing here.
                if (profileScout.get(position).getmScoutType() == 2 || profileScout.get(position).getmScoutType() == 3) {
                    removeFieldAndStartJourney(position, 4);
                } else if (profileScout.get(position).getmScoutType() == 4) {
                    removeFieldAndStartJourney(position, 7);
                }
                break;
        }
    }

    private void removeFieldAndStartJourney(int adapterPosition, int journeyType) {

        ScoutMetaData mScoutMetaData = new ScoutMetaData();
        mScoutMetaData.setCoutryName(profileScout.get(adapterPosition).getCoutryName());
        mScoutMetaData.setCountryId(profileScout.get(adapterPosition).getCountryId());
        mScoutMetaData.setLeagueType(profileScout.get(adapterPosition).getLeagueType());
        mScoutMetaData.setmScoutType(profileScout.get(adapterPosition).getmScoutType());
        selecteScoutPosition = adapterPosition;
        removeLeaueAndCorrespondingData(profileScout.get(adapterPosition).getmScoutType(), mScoutMetaData, adapterPosition, journeyType);
    }

    private void removeCountryAndStartJourney(int adapterPosition, int journeyType) {

        ScoutMetaData mScoutMetaData = new ScoutMetaData();
        mScoutMetaData.setCoutryName(profileScout.get(adapterPosition).getCoutryName());
        mScoutMetaData.setCountryId(profileScout.get(adapterPosition).getCountryId());
        mScoutMetaData.setLeagueType(profileScout.get(adapterPosition).getLeagueType());
        mScoutMetaData.setmScoutType(profileScout.get(adapterPosition).getmScoutType());
        selecteScoutPosition = adapterPosition;
        // The stored entry is swapped for a copy that keeps only country, league type and scout
        // type, so every field after the country is dropped before the picker opens.
        profileScout.set(adapterPosition, mScoutMetaData);
        ((Activity) mContext).startActivityForResult(new Intent(mContext, CountryPickerActivity.class).putExtra("data", profileScout.get(adapterPosition)).putExtra("isJourney", true), 2);

    }

    // Keeps the fields above the one being picked again and clears the rest before restarting the journey
    private void removeLeaueAndCorrespondingData(int scoutType, ScoutMetaData scoutMetaData, int adapterPosition, int journeyType) {

        // Scout types 1 and 2 use league, club, team: journey 2 clears all three, journey 3 keeps
        // the league, and any other journey keeps league and club and clears only the team.
        if (scoutType == 1 || scoutType == 2) {
            if (journeyType == 2) {
                scoutMetaData.setLeagueName("");
                scoutMetaData.setClubName("");
                scoutMetaData.setTeamName("");
            } else if (journeyType == 3) {
                scoutMetaData.setLeagueName(profileScout.get(adapterPosition).getLeagueName());
                scoutMetaData.setClubName("");
                scoutMetaData.setTeamName("");
            } else {
                scoutMetaData.setLeagueName(profileScout.get(adapterPosition).getLeagueName());
                scoutMetaData.setClubName(profileScout.get(adapterPosition).getClubName());
                scoutMetaData.setTeamName("");
            }
        } else if (scoutType == 3) {

            // Scout type 3 handles only journeys 8 and 4; any other journey leaves association and
            // team unset on the new copy.
            if (journeyType == 8) {
                scoutMetaData.setAssociationName("");
                scoutMetaData.setTeamName("");
            }
            if (journeyType == 4) {
                scoutMetaData.setAssociationName(profileScout.get(adapterPosition).getAssociationName());
                scoutMetaData.setAssociationId(profileScout.get(adapterPosition).getAssociationId());
                scoutMetaData.setTeamName("");

            }

        } else if (scoutType == 4) {
            // Scout type 4 uses city, school name, school type; journeys 5, 6 and 7 keep zero, one
            // and two of these in that order.
            if (journeyType == 5) {
                scoutMetaData.setScoutCity("");
                scoutMetaData.setScoutSchoolName("");
                scoutMetaData.setSchoolType("");
            } else if (journeyType == 6) {
                scoutMetaData.setScoutCity(profileScout.get(adapterPosition).getScoutCity());
                scoutMetaData.setScoutSchoolName("");
                scoutMetaData.setSchoolType("");
            } else if (journeyType == 7) {
                scoutMetaData.setScoutCity(profileScout.get(adapterPosition).getScoutCity());
                scoutMetaData.setScoutSchoolName(profileScout.get(adapterPosition).getScoutSchoolName());
                scoutMetaData.setSchoolType("");
            }

        }
        // The edited copy replaces the list entry before the picker opens, so the cleared fields
        // stay cleared even if the picker returns nothing; request code 2 is shared with the
        // country picker.
        profileScout.set(adapterPosition, scoutMetaData);
        ((Activity) mContext).startActivityForResult(new Intent(mContext, ScoutAffiliatedPresenter.class).putExtra("data", profileScout.get(adapterPosition)).putExtra("isJourney", true), 2);
    }

    public ArrayList<ScoutMetaData> getScoutMetaData() {
        return profileScout;
    }

    public boolean isScoutAffiliatedOrIndependant() {
        // Any value other than 1 is stored back as 2, so after this call the field holds only 1 or
        // 2.
        if (userHaveAffiliatedOrIndependent == 1) {
            userHaveAffiliatedOrIndependent = 1;
            return true;
        }
        userHaveAffiliatedOrIndependent = 2;
        return false;
    }


    private String checkUserMobileNumberValidation(String phoneNumber) {
        // Every non-digit is removed, so "+1 (555) 010-0000" becomes "15550100000"; a null number
        // would throw.
        return phoneNumber.replaceAll("[^0-9]", "");
    }

    private void userPlayerCoachNameListPopUp(ArrayList<ClubMetaData> playerCoachList, String getLabelValue) {
        userPlayerCoachListNameDialog = new Dialog(mContext, R.style.NewDialog);
        userPlayerCoachListNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        userPlayerCoachListNameDialog.setContentView(R.layout.layout_player_coach_list);
        Objects.requireNonNull(userPlayerCoachListNameDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        userPlayerCoachListNameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        userPlayerCoachListNameDialog.setCancelable(true);
        // The back button closes the dialog, but a tap outside does not.
        userPlayerCoachListNameDialog.setCanceledOnTouchOutside(false);
        ImageView ivCancel = userPlayerCoachListNameDialog.findViewById(R.id.ivCancel);
        TextView tvPlayersCoach = userPlayerCoachListNameDialog.findViewById(R.id.tvPlayersCoach);
        RecyclerView rvCoachPlayerList = userPlayerCoachListNameDialog.findViewById(R.id.rvCoachPlayerList);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userPlayerCoachListNameDialog.dismiss();
            }
        });
        // For an empty list the title text keeps the layout's default; otherwise it reads, for
        // example, "3 Players".
        if (playerCoachList.size() > 0) {
            if (getLabelValue.equalsIgnoreCase(Players)) {
                tvPlayersCoach.setText(playerCoachList.size() + blankSpaceString + Players);
            } else {
                tvPlayersCoach.setText(playerCoachList.size() + blankSpaceString + Coaches);
            }
        }

        rvCoachPlayerList.setLayoutManager(new LinearLayoutManager(mContext));
        rvCoachPlayerList.setItemAnimator(new DefaultItemAnimator());
        playersCoachListAdapter = new PlayersCoachListAdapter(mContext, playerCoachList, this, rvCoachPlayerList);
        rvCoachPlayerList.setAdapter(playersCoachListAdapter);
        rvCoachPlayerList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        userPlayerCoachListNameDialog.show();

    }
}
