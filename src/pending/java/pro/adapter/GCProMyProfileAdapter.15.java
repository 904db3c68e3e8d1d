package pro.adapter;
import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Utils;
import java.util.ArrayList;
import java.util.Objects;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.AddLiceneseMetaData;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

import sellaRen.ProGlobalMethod;

public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
    private Context mContext;
    private GCProUserMyProfileFragment profileContext;
    private  AdapterView.OnItemClickListener onItemClickListener;
    private int hasCoachLicenseAvailable;
    private int hasCoachTeamAvailable;
    private boolean coachInfo = false;
    private String coachTeamLinkedInUrl = "";
    private String coachTeamWebsiteUrl;
    private String coachTeamFacebookUrl ;
    private String coachTeamTwitterUrl;
    private String coachTeamCountryID ;
    private ArrayList<AddLiceneseMetaData> liceneseMetaDataList = new ArrayList<>(5);
    private String deletedLicenseResult;
    GlobalApplication globalApplication;
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    /**
     * Row holder for the coach information form. One click handler serves the save button, the
     * pickers and the add-license button, and tells them apart by view id.
     */
    class coachInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Spaces are stripped from website and city before they are checked and sent, so "my
            // site.com" is validated and sent as "mysite.com".
            String website= Objects.requireNonNull(etWebsite.getText()).toString().replaceAll(" ","");
            String city= Objects.requireNonNull(etCity.getText()).toString().replaceAll(" ","");
            // The plus sign is dropped from the age group, so "18+" is sent as "18". The
            // unstripped text is still what goes into the local profile below.
            String ageGroup= Objects.requireNonNull(etAgeGroup.getText()).toString().replace("+","");
            // The profile's saved social URLs are read before the id check, so a null profile
            // metadata fails on any tap, not only on save.
            String coachFacebookUrl= userProProfileInformationMetadata.getCoachFacebookUrl();
            String coachTwitterUrl= userProProfileInformationMetadata.getCoachTwitterUrl() ;
            String coachLikedInUrl=  userProProfileInformationMetadata.getCoachLinkedInUrl();
            if (v.getId() == R.id.rlCoachInfoSave){
          // Website validity is computed once and shared by all four branches below.
          boolean  ifValidateYouTubeURL = ProGlobalMethod.validateWebsite(website);
            // The team and license flags pick the set of required fields. Only the four 0/1
            // combinations are handled; any other value skips saving, but the keyboard is still
            // hidden.
            if (hasCoachTeamAvailable == 1 && hasCoachLicenseAvailable == 0){
              // Checks run in order and only the first failing one shows a toast. Nothing is sent
              // until every check passes.
              if (Objects.requireNonNull(etCoachCountryName.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please select the country!", Gravity.CENTER);
                }else if (Objects.requireNonNull(et_club.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please enter club name!.", Gravity.CENTER);
                }else if (!Utils.isValidateSpecialChar(et_club.getText().toString(),"")){
                    globalApplication.Toast(mContext, "Please use a valid Club Name!.", Gravity.CENTER);
                }else if (Objects.requireNonNull(et_teamName.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please enter team name!.", Gravity.CENTER);
                }else if(!Utils.isValidateSpecialChar(et_teamName.getText().toString(),"")) {
                  globalApplication.Toast(mContext, "Please use a valid Team Name!.", Gravity.CENTER);
              }else if (city.length() == 0){
                    globalApplication.Toast(mContext, "Please enter city name!.", Gravity.CENTER);
                }else if (!Utils.isValidateSpecialChar(city,",")){
                    globalApplication.Toast(mContext, "Special Characters are not allowed in City name!.", Gravity.CENTER);
                }else if (etAgeGroup.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter age group!.", Gravity.CENTER);
                }else if (website.length() == 0||!ifValidateYouTubeURL){
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                }else if (etYearsOfExp.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                }else{
                  // License entries with no id are sent and stored with id "0". This runs before
                  // the request because the same list objects are passed on and kept locally.
                  for(int j=0;j<liceneseMetaDataList.size();j++){
                      if(liceneseMetaDataList.get(j).getId()==null){
                          liceneseMetaDataList.get(j).setId("0");
                      }
                  }
                    // The raw field text is kept here, while the space-stripped website is what
                    // gets sent and stored.
                    coachTeamWebsiteUrl = etWebsite.getText().toString();
                    // The request is only issued here. The local profile below is updated straight
                    // away, without waiting for a reply, so the shown data reflects the edit even
                    // if the server rejects it.
                    profileContext.getCoachInfoValueToServer(Objects.requireNonNull(etCoachCountryName.getText()).toString(), Objects.requireNonNull(et_teamName.getText()).toString(),
                            Objects.requireNonNull(et_club.getText()).toString(), city, ageGroup, Objects.requireNonNull(etYearsOfExp.getText()).toString(),
                            website, coachFacebookUrl, coachLikedInUrl, coachTwitterUrl, hasCoachTeamAvailable, hasCoachLicenseAvailable, coachTeamCountryID,
                            getLicenseNumber(), getAdministrationEntity(), getSelectedLicenseIdEntity(), deletedLicenseResult);
                    // Clearing this flag marks the form as no longer being edited.
                    coachInfo = false;
                    userProProfileInformationMetadata.setCoachTeamAvailable(hasCoachTeamAvailable);
                    userProProfileInformationMetadata.setCoachLicenseAvailable(hasCoachLicenseAvailable);
                    userProProfileInformationMetadata.setCoachExperienceYears(etYearsOfExp.getText().toString());
                    userProProfileInformationMetadata.setCoachCountryName(etCoachCountryName.getText().toString());
                    userProProfileInformationMetadata.setCoachCountryId( coachTeamCountryID);
                    userProProfileInformationMetadata.setCoachTeamName(Objects.requireNonNull(et_teamName.getText()).toString());
                    userProProfileInformationMetadata.setCoachAgeGroup(etAgeGroup.getText().toString());
                    userProProfileInformationMetadata.setCoachClubName(Objects.requireNonNull(et_club.getText()).toString());
                    // The city is stored as typed, with its spaces, while the space-stripped value
                    // is what was sent.
                    userProProfileInformationMetadata.setCoachCityName(etCity.getText().toString());
                    userProProfileInformationMetadata.setCoachWebsiteUrl(website);
                    userProProfileInformationMetadata.setCoachLicenseArrayList(liceneseMetaDataList);
                    // The parent view is always null and the view id is passed as the row id, so
                    // listeners must branch on the id or the view, not the parent.
                    onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                }
            }
                else if (hasCoachLicenseAvailable == 1 && hasCoachTeamAvailable ==0 ){
                // License-only coaches need no team, club, city or country, but their license list
                // must pass validateLicenseField.
                if (website.length() == 0|| !ifValidateYouTubeURL){
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                }else if (etYearsOfExp.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                }else if (!validateLicenseField()) {
                    globalApplication.Toast(mContext, "Please provide complete license information!.", Gravity.CENTER);
                }else{
                    for(int j=0;j<liceneseMetaDataList.size();j++){
                        if( liceneseMetaDataList.get(j).getId()==null){
                            liceneseMetaDataList.get(j).setId("0");
                        }
                    }
                    // The team fields are still read and sent even though this branch does not
                    // require them, so they may be empty strings.
                    profileContext.getCoachInfoValueToServer(Objects.requireNonNull(etCoachCountryName.getText()).toString(),
                            Objects.requireNonNull(et_teamName.getText()).toString(),
                            Objects.requireNonNull(et_club.getText()).toString(),
                            city, ageGroup, Objects.requireNonNull(etYearsOfExp.getText()).toString(), website,
                            coachFacebookUrl, coachLikedInUrl,
                            coachTwitterUrl, hasCoachTeamAvailable, hasCoachLicenseAvailable,
                            coachTeamCountryID,getLicenseNumber(),getAdministrationEntity(),getSelectedLicenseIdEntity(),deletedLicenseResult);
                    coachInfo = false;
                    ///// save in local store
                    userProProfileInformationMetadata.setCoachTeamAvailable(hasCoachTeamAvailable);
                    userProProfileInformationMetadata.setCoachLicenseAvailable(hasCoachLicenseAvailable);
                    userProProfileInformationMetadata.setCoachExperienceYears(etYearsOfExp.getText().toString());
                    userProProfileInformationMetadata.setCoachCountryName(etCoachCountryName.getText().toString());
                    userProProfileInformationMetadata.setCoachCountryId( coachTeamCountryID);
                    userProProfileInformationMetadata.setCoachTeamName(Objects.requireNonNull(et_teamName.getText()).toString());
                    userProProfileInformationMetadata.setCoachAgeGroup(etAgeGroup.getText().toString());
                    userProProfileInformationMetadata.setCoachClubName(Objects.requireNonNull(et_club.getText()).toString());
                    userProProfileInformationMetadata.setCoachCityName(etCity.getText().toString());
                    userProProfileInformationMetadata.setCoachWebsiteUrl(website);
                    userProProfileInformationMetadata.setCoachLicenseArrayList(liceneseMetaDataList);
                    onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                }
            }
                else if (hasCoachLicenseAvailable == 0 && hasCoachTeamAvailable ==0 ){
                // With neither team nor license, only the website and experience are required.
                // Only the flags, experience and website are written to the local profile, so
                // other cached coach fields keep their earlier values.
                if (website.length() == 0|| !ifValidateYouTubeURL){
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                }else if (etYearsOfExp.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                }else{
                    coachTeamWebsiteUrl = etWebsite.getText().toString();
                    profileContext.getCoachInfoValueToServer(Objects.requireNonNull(etCoachCountryName.getText()).toString(), Objects.requireNonNull(et_teamName.getText()).toString(),
                            Objects.requireNonNull(et_club.getText()).toString(), city, ageGroup, Objects.requireNonNull(etYearsOfExp.getText()).toString(), website,
                            coachFacebookUrl, coachLikedInUrl, coachTwitterUrl, hasCoachTeamAvailable, hasCoachLicenseAvailable,
                            coachTeamCountryID,getLicenseNumber(),getAdministrationEntity(),getSelectedLicenseIdEntity(),deletedLicenseResult);
                    coachInfo = false;
                    ///// save in local store
                    userProProfileInformationMetadata.setCoachTeamAvailable(hasCoachTeamAvailable);
                    userProProfileInformationMetadata.setCoachLicenseAvailable(hasCoachLicenseAvailable);
                    userProProfileInformationMetadata.setCoachExperienceYears(etYearsOfExp.getText().toString());
                    userProProfileInformationMetadata.setCoachWebsiteUrl(website);
                    onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                }
            }
                else if (hasCoachLicenseAvailable == 1 && hasCoachTeamAvailable ==1 ){
                if (Objects.requireNonNull(etCoachCountryName.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please select the country!", Gravity.CENTER);
                }else if (Objects.requireNonNull(et_club.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please enter club name!.", Gravity.CENTER);
                }else if (Objects.requireNonNull(et_teamName.getText()).length() == 0){
                    globalApplication.Toast(mContext, "Please enter team name!.", Gravity.CENTER);
                }else if (city.length() == 0){
                    globalApplication.Toast(mContext, "Please enter city name!.", Gravity.CENTER);
                }else if (etAgeGroup.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter age group!.", Gravity.CENTER);
                }else if (website.length() == 0|| !ifValidateYouTubeURL){
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                }else if (etYearsOfExp.getText().toString().length() == 0){
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                }else{
                    // In this branch the license is checked only by its administration entity and
                    // number being empty. It does not go through validateLicenseField, and it is
                    // checked only after all team fields pass.
                    if (getAdministrationEntity().equalsIgnoreCase("") ||getLicenseNumber().equalsIgnoreCase("") ){
                        globalApplication.Toast(mContext, "Please provide complete license information!.", Gravity.CENTER);
                    }else{
                        for(int j=0;j<liceneseMetaDataList.size();j++){
                            if( liceneseMetaDataList.get(j).getId()==null){
                                liceneseMetaDataList.get(j).setId("0");
                            }
                        }
                        coachTeamWebsiteUrl = etWebsite.getText().toString();
                        // This branch sends the coachTeam* social URLs held by the adapter, not
                        // the ones read from the profile metadata at the top.
                        profileContext.getCoachInfoValueToServer(Objects.requireNonNull(etCoachCountryName.getText()).toString(), Objects.requireNonNull(et_teamName.getText()).toString(),
                                Objects.requireNonNull(et_club.getText()).toString(), city, ageGroup, Objects.requireNonNull(etYearsOfExp.getText()).toString(), website,
                                coachTeamFacebookUrl, coachTeamLinkedInUrl, coachTeamTwitterUrl, hasCoachTeamAvailable, hasCoachLicenseAvailable, coachTeamCountryID,getLicenseNumber(),getAdministrationEntity(),getSelectedLicenseIdEntity(),deletedLicenseResult);
                        coachInfo = false;
                        ///// save in local store
                        userProProfileInformationMetadata.setCoachTeamAvailable(hasCoachTeamAvailable);
                        userProProfileInformationMetadata.setCoachLicenseAvailable(hasCoachLicenseAvailable);
                        userProProfileInformationMetadata.setCoachExperienceYears(etYearsOfExp.getText().toString());

                        userProProfileInformationMetadata.setCoachCountryName(etCoachCountryName.getText().toString());
                        userProProfileInformationMetadata.setCoachCountryId( coachTeamCountryID);

                        userProProfileInformationMetadata.setCoachTeamName(Objects.requireNonNull(et_teamName.getText()).toString());
                        userProProfileInformationMetadata.setCoachAgeGroup(etAgeGroup.getText().toString());
                        userProProfileInformationMetadata.setCoachClubName(Objects.requireNonNull(et_club.getText()).toString());
                        userProProfileInformationMetadata.setCoachCityName(etCity.getText().toString());
                        userProProfileInformationMetadata.setCoachWebsiteUrl(website);

                        userProProfileInformationMetadata.setCoachLicenseArrayList(liceneseMetaDataList);
                        onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                    }
                }
            }
            // The keyboard is hidden after every tap on save, whether validation passed or a toast
            // was shown. The null check covers getSystemService returning no manager.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            }
            // Each of the following views forwards its tap to the listener unchanged. Separate ifs
            // are harmless because a view has a single id.
            if (v.getId() == R.id.etCoachCountryName){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.btn_add_license){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.etAgeGroup){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.et_teamName){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.et_club){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
            if (v.getId() == R.id.btn_facebook){
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }

        }

        private AppCompatEditText et_teamName, et_club;
        private EditText etCoachCountryName, etYearsOfExp, etCity, etAgeGroup, etWebsite;
        private RelativeLayout rlCoachInfoSave;
        private ImageView btn_add_license;
        coachInfoSaveViewHolder(View itemView) {
            super(itemView);

        }
    }
}
