package pro.adapter;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Utils;
import java.util.ArrayList;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.MapContinentsValue;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {

    private Context mContext;
    private int userType;
    private boolean userAboutBoxVisibility, userContactInformationBoxVisibility, userCoachBoxVisibility, userRegionsBoxVisibility;
    private AdapterView.OnItemClickListener onItemClickListener;
    private boolean contactInfo = false, userAboutInfo = false, coachInfo = false;
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private GCProUserMyProfileFragment profileContext;
    private String userFirstName, userLastName, userCountryId, userProfileNickName;
    private String loggedInUserNickName;
    GlobalApplication globalApplication;
    private NestedScrollView svMap;
    private ArrayList<MapContinentsValue> profileUserRegionsDataList = new ArrayList<>();
    private boolean regionsEditButtonSelected = false;

    class userAboutInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvUserAboutInfo;
        private RelativeLayout rlUserAboutEdit, rlMain;
        private ImageView ivUserAboutEditEye;

        public userAboutInfoViewViewHolder(View itemView) {
            super(itemView);

            // Views are looked up only when the box is visible; otherwise every field stays null
            // and no click listener is set.
            if (userAboutBoxVisibility) {
                // Only the profile owner gets a click listener on the edit control. Both branches
                // find the same views, so viewers see the layout but cannot trigger edit.
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    tvUserAboutInfo = itemView.findViewById(R.id.tvUserAboutInfo);
                    ivUserAboutEditEye = itemView.findViewById(R.id.ivUserAboutEditEye);
                    rlUserAboutEdit = itemView.findViewById(R.id.rlUserAboutEdit);
                    rlMain = itemView.findViewById(R.id.rlMain);
                    rlUserAboutEdit.setOnClickListener(this);
                } else {
                    tvUserAboutInfo = itemView.findViewById(R.id.tvUserAboutInfo);
                    ivUserAboutEditEye = itemView.findViewById(R.id.ivUserAboutEditEye);
                    rlUserAboutEdit = itemView.findViewById(R.id.rlUserAboutEdit);
                    rlMain = itemView.findViewById(R.id.rlMain);
                }

            }
        }

        @Override
        public void onClick(View v) {
            if (v == rlUserAboutEdit) {
                // The owner check gates only the edit flag; the listener is still notified for any
                // click that reaches here.
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    userAboutInfo = true;
                }
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }
        }
    }

    class userAboutInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private EditText etUSerAboutInfo;
        private RelativeLayout rlUserAboutSave, rlMain;

        public userAboutInfoSaveViewHolder(View itemView) {
            super(itemView);

            etUSerAboutInfo = itemView.findViewById(R.id.etUSerAboutInfo);
            rlUserAboutSave = itemView.findViewById(R.id.rlUserAboutSave);
            rlMain = itemView.findViewById(R.id.rlMain);

            rlUserAboutSave.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlUserAboutSave) {
                // An empty field shows a toast and leaves userAboutInfo unchanged, so the box
                // stays in edit mode. A field of only spaces is not empty and is accepted.
                if (!etUSerAboutInfo.getText().toString().equalsIgnoreCase("")) {
                    // The listener is told first, then the edit flag is cleared and the text is
                    // pushed to the server, the local metadata and a broadcast, so every copy of
                    // the about text gets the same string.
                    onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
                    userAboutInfo = false;
                    profileContext.getAboutInfoValueToServer(etUSerAboutInfo.getText().toString());
                    userProProfileInformationMetadata.setUserAboutInformation(etUSerAboutInfo.getText().toString());
                    Intent intent = new Intent();
                    // Other screens listening for this action receive the new text under the
                    // "UserAboutInfo" extra; the key must match on the receiving side.
                    intent.setAction(Constant.refreshProfileUserAboutInfoData);
                    intent.putExtra("UserAboutInfo", etUSerAboutInfo.getText().toString());
                    mContext.sendBroadcast(intent);
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                } else {
                    globalApplication.Toast(mContext, "Please provide some input!", Gravity.CENTER);
                }
            }
        }
    }

    class contactInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvContactInfo, tvUserAddress, tvPhoneDetails;
        private RelativeLayout rlContactInfoEdit, rlMain;
        private ImageView ivContactEditEye;

        public contactInfoViewViewHolder(View itemView) {
            super(itemView);

            // When the box is hidden, rlContactInfoEdit stays null and no listener is attached.
            if (userContactInformationBoxVisibility) {
                tvContactInfo = itemView.findViewById(R.id.tvContactInfo);
                tvUserAddress = itemView.findViewById(R.id.tvUserAddress);
                tvPhoneDetails = itemView.findViewById(R.id.tvPhoneDetails);
                ivContactEditEye = itemView.findViewById(R.id.ivContactEditEye);
                rlContactInfoEdit = itemView.findViewById(R.id.rlContactInfoEdit);
                rlMain = itemView.findViewById(R.id.rlMain);

                rlContactInfoEdit.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == rlContactInfoEdit) {
                // As with the about box, only the owner switches to edit mode, but the listener is
                // told about the click regardless.
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    contactInfo = true;
                }
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }
        }
    }

    class contactInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EditText etCountryName,etCityName, etContactPhoneCode, etZipCode, etPhoneNumber;
        private RelativeLayout rlContactInfoSave,rlMain;
        private ImageView ivContactPhoneEye;

        public contactInfoSaveViewHolder(View itemView) {
            super(itemView);

            etCountryName = itemView.findViewById(R.id.etCountryName);
            etCityName = itemView.findViewById(R.id.etCityName);
            etZipCode = itemView.findViewById(R.id.etZipCode);
            etContactPhoneCode = itemView.findViewById(R.id.etContactPhoneCode);
            etPhoneNumber = itemView.findViewById(R.id.etPhoneNumber);
            ivContactPhoneEye = itemView.findViewById(R.id.ivContactPhoneEye);
            rlContactInfoSave = itemView.findViewById(R.id.rlContactInfoSave);
            rlMain = itemView.findViewById(R.id.rlMain);

            rlContactInfoSave.setOnClickListener(this);
            etCountryName.setOnClickListener(this);
            etContactPhoneCode.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlContactInfoSave) {
                // Computed before the field checks so both phone conditions can reuse it; it runs
                // even when the country or city check fails first.
                String mobileValidation = checkUserMobileNumberValidation(etPhoneNumber.getText().toString());
                if (etCountryName.getText().toString().equalsIgnoreCase("")) {
                    globalApplication.Toast(mContext, "Please select the country!", Gravity.CENTER);
                } else if (etCityName.getText().toString().equalsIgnoreCase("")) {
                    globalApplication.Toast(mContext, "Please select the city!.", Gravity.CENTER);
                } else if (!Utils.isValidateSpecialChar(etCityName.getText().toString(), ",")) {
                    globalApplication.Toast(mContext, "Please select the city!.", Gravity.CENTER);
                } else if (!etPhoneNumber.getText().toString().equalsIgnoreCase("") && mobileValidation.length() < 14 && mobileValidation.contains("-")) {
                    globalApplication.Toast(mContext, "Please enter valid mobile number", Gravity.CENTER);
                } else if (!etPhoneNumber.getText().toString().equalsIgnoreCase("") && mobileValidation.length() < 10) {
                    globalApplication.Toast(mContext, "Please enter valid mobile number", Gravity.CENTER);
                } else {
                    onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
                    contactInfo = false;
                    // Strip punctuation from the number and separators from the dialing code
                    String userPhoneNumber = etPhoneNumber.getText().toString().trim().replaceAll("\\p{P}", "");
                    // Only the listed separators are removed, so "+1-" becomes "1"; letters and
                    // spaces stay.
                    String userContactCountryCode = etContactPhoneCode.getText().toString().trim().replaceAll("[-+.^:,]", "");
                    // The country is sent as the stored userCountryId, not the typed country name,
                    // so that id must be updated whenever the country picker changes
                    // etCountryName.
                    profileContext.getUserContactInfoValueToServer(userCountryId, etCityName.getText().toString(), etZipCode.getText().toString(), userContactCountryCode, userPhoneNumber);
                    userProProfileInformationMetadata.setUserContactCity(etCityName.getText().toString());
                    userProProfileInformationMetadata.setUserContactZipcode(etZipCode.getText().toString());
                    userProProfileInformationMetadata.setUserContactPhoneCode(userContactCountryCode);
                    userProProfileInformationMetadata.setUserContactNumber(userPhoneNumber);
                    // The displayed country name is cached locally while the server receives the
                    // id, so the two can diverge if userCountryId is stale.
                    userProProfileInformationMetadata.setUserContactCountryName(etCountryName.getText().toString());
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }

            } else if (v.getId() == R.id.etCountryName) {
                // Tapping the country or phone-code field is forwarded to the listener, which can
                // open a picker instead of relying on typed input.
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.etContactPhoneCode) {
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }
        }
    }

    class coachInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTeamDetails, tvClubDetails, tvCityDetails, tvAgeGroupDetails, tvLicenseDetails, tvCoachYearsDetails;
        private RelativeLayout rlCoachInfoEdit, rlMain,rlMainCoachingLayout,rlMainLicenseLayout;
        private ImageView ivCoachEditEye;
        private Button rlViewWebsite,rlViewFacebook, rlViewLinkedIn,rlViewTwitter;

        public coachInfoViewViewHolder(View itemView) {
            super(itemView);

            if (userCoachBoxVisibility) {
                tvTeamDetails = itemView.findViewById(R.id.tvTeamDetails);
                tvClubDetails = itemView.findViewById(R.id.tvClubDetails);
                tvCityDetails = itemView.findViewById(R.id.tvCityDetails);
                tvAgeGroupDetails = itemView.findViewById(R.id.tvAgeGroupDetails);
                tvCoachYearsDetails = itemView.findViewById(R.id.tvCoachYearsDetails);
                ivCoachEditEye = itemView.findViewById(R.id.ivCoachEditEye);
                rlCoachInfoEdit = itemView.findViewById(R.id.rlCoachInfoEdit);
                rlMain = itemView.findViewById(R.id.rlMain);
                rlMainCoachingLayout = itemView.findViewById(R.id.rlMainCoachingLayout);
                rlMainLicenseLayout = itemView.findViewById(R.id.rlMainLicenseLayout);
                rlViewWebsite =   itemView.findViewById(R.id.btn_webSite);
                rlViewFacebook =  itemView.findViewById(R.id.btn_facebook);
                rlViewLinkedIn = itemView.findViewById(R.id.btn_linkedIn);
                rlViewTwitter = itemView.findViewById(R.id.btn_twitter);
                tvLicenseDetails = itemView.findViewById(R.id.tvLicenseDetails);

                rlCoachInfoEdit.setOnClickListener(this);
                rlViewWebsite.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Only the website button is wired up; the Facebook, LinkedIn and Twitter buttons are
            // found but get no listener, so they never reach this method.
            if (v == rlViewWebsite) {
                String userFullNameString = userFirstName + " " + userLastName;
                // Whitespace is removed from the stored URL before it is passed on. The owner's
                // full name is built from the cached first and last names; if either is unset, the
                // string "null" appears in the name.
                GCProUserMyProfileFragment.getUserWebsiteUrl(userProProfileInformationMetadata.getCoachWebsiteUrl().replaceAll("\\s", ""), userFullNameString);
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }

            if (v == rlCoachInfoEdit) {
                // Unlike the other edit controls, the listener is notified only for the owner, so
                // non-owner clicks on the coach edit control do nothing.
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    coachInfo = true;
                    onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
                }
            }
        }
    }

    class geoMapInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecyclerView rvMapData;
        private ImageView ivRegionsEye, continentsImageView[];
        private RelativeLayout rlRegionsEdit;
        private TextView tvEditSave;

        public geoMapInfoViewViewHolder(View itemView) {
            super(itemView);

            // The array is always allocated with six slots, but they are filled only when the
            // regions box is visible; otherwise all entries stay null.
            continentsImageView = new ImageView[6];

            if (userRegionsBoxVisibility) {

                rvMapData = itemView.findViewById(R.id.rvMapData);
                continentsImageView[0] = itemView.findViewById(R.id.ivConcacaf);
                continentsImageView[1] = itemView.findViewById(R.id.ivConmebol);
                continentsImageView[2] = itemView.findViewById(R.id.ivUefa);
                continentsImageView[3] = itemView.findViewById(R.id.ivCaf);
                continentsImageView[4] = itemView.findViewById(R.id.ivAfc);
                continentsImageView[5] = itemView.findViewById(R.id.ivOfc);
                ivRegionsEye = itemView.findViewById(R.id.ivRegionsEye);
                rlRegionsEdit = itemView.findViewById(R.id.rlRegionsEdit);
                // svMap is an adapter field, so each regions holder that binds overwrites it, and
                // the adapter keeps only the most recently created map scroll view.
                svMap = itemView.findViewById(R.id.svMap);
                tvEditSave = itemView.findViewById(R.id.tvEditSave);

                rlRegionsEdit.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlRegionsEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    // One control toggles between Edit and Save; regionsEditButtonSelected holds
                    // the mode and is shared across the whole adapter, not kept per holder.
                    if (regionsEditButtonSelected) {

                        // Saving requires at least one selected region. With an empty list the
                        // mode stays on Save and a toast is shown.
                        if (profileUserRegionsDataList.size() > 0) {
                            tvEditSave.setText(mContext.getResources().getString(R.string.Edit));
                            String regions = getUserRegions();
                            profileContext.getUserRegionsDataToServer(regions, userType);

                            // The mode is cleared only after the regions are sent, so a rejected
                            // save keeps the Save label and edit mode.
                            regionsEditButtonSelected = false;
                        } else {
                            globalApplication.Toast(mContext, "Please select at least one region you operate in!", Gravity.CENTER);
                        }
                    } else {

                        tvEditSave.setText(mContext.getResources().getString(R.string.SaveInfo));
                        regionsEditButtonSelected = true;
                        // Entering edit mode tells the fragment that editing has started; the
                        // passed flag is always true here.
                        profileContext.getUserEditRegionsDataToServer(regionsEditButtonSelected);
                    }
                }
                // Reached for every click on the edit control, owner or not, and after the mode
                // change, so the listener sees the updated state.
                onItemClickListener.onItemClick(null, v, this.getAdapterPosition(), v.getId());
            }
        }


    }

}
