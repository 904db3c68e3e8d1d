package pro.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.RoundedImageView;
import java.util.ArrayList;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.ClubMetaData;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

/**
 * Recycler adapter for the pro "my profile" screen; it also acts as the item-click listener, and
 * holders forward taps through onItemClickListener with a null AdapterView, so handlers must not
 * dereference the parent argument.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
    private String deletedAgentClubResult;
    /**
     * Set to true only when the profile owner taps edit in view mode, and reset to false once a
     * save is sent; it records whether the agent block is being edited.
     */
    private boolean agentInfo = false;
    private String blankString = "";
    private String nullString = "null";
    private Context mContext;
    private AdapterView.OnItemClickListener onItemClickListener;
    private GCProUserMyProfileFragment profileContext;
    GlobalApplication globalApplication;
    private String loggedInUserNickName;
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private String userProfileNickName;
    private String userFirstName;
    private String userLastName;
    // 1 = licensed agent, 2 = unlicensed agent
    private int agentHaveLicensedOrUnlicensed;
    private String agentFacebookUrl, agentLinkedInUrl, agentTwitterUrl, agentWebsiteUrl;
    private String agentAssociationClubId;
    private String agentAssociationCountryId;
    ArrayList<ClubMetaData> clubMetaDataList;
    private ArrayList<ClubMetaData> agentPlayerMetaDataList;
    private ArrayList<ClubMetaData> agentCoachesMetaDataList;

    /**
     * Edit-mode holder for agent details; every tap handled here also hides the soft keyboard
     * afterwards.
     */
    class AgentInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvFacebook, tvLinkedIn, tvTwitter;
        private EditText etWebsite;
        private TextView tvWebsite;
        private RelativeLayout rlAdministeringEntityInfoSave, rlMain, rlLicencedIn, rlLicenseNumber;
        private Button rlFacebook, rlLinkedIn, rlTwitter;
        private EditText etPickCountry, etLicenseNumber, etBusinessYears, etNumberPlayers, etCoaches, etTransfers;
        private RadioButton rbLicensed, rbUnlicensed;
        private RecyclerView rvClubName;
        private ImageView ivAddClub;
        private ImageView ivLicencedNumber;
        private RadioGroup btnToggle;

        public AgentInfoSaveViewHolder(View itemView) {
            super(itemView);
            ivLicencedNumber = (ImageView) itemView.findViewById(R.id.ivLicencedNumber);
            ivAddClub = (ImageView) itemView.findViewById(R.id.ivAddClub);
            rlAdministeringEntityInfoSave = (RelativeLayout) itemView.findViewById(R.id.rlAdministeringEntityInfoSave);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            rlLinkedIn = (Button) itemView.findViewById(R.id.btn_linkedIn);
            rlFacebook = (Button) itemView.findViewById(R.id.btn_facebook);
            rlTwitter = (Button) itemView.findViewById(R.id.btn_twitter);
            rlLicencedIn = (RelativeLayout) itemView.findViewById(R.id.rlLicencedIn);
            rlLicenseNumber = (RelativeLayout) itemView.findViewById(R.id.rlLicenseNumber);
            btnToggle = (RadioGroup) itemView.findViewById(R.id.toggle);
            rbLicensed = (RadioButton) itemView.findViewById(R.id.btn_Yes);
            rbUnlicensed = (RadioButton) itemView.findViewById(R.id.btn_No);
            etPickCountry = (EditText) itemView.findViewById(R.id.etPickCountry);
            etLicenseNumber = (EditText) itemView.findViewById(R.id.etLicenseNumber);
            etBusinessYears = (EditText) itemView.findViewById(R.id.etBusinessYears);
            etNumberPlayers = (EditText) itemView.findViewById(R.id.etNumberPlayers);
            etCoaches = (EditText) itemView.findViewById(R.id.etCoaches);
            etTransfers = (EditText) itemView.findViewById(R.id.etTransfers);
            etWebsite = (EditText) itemView.findViewById(R.id.etWebsite);
            tvWebsite = (TextView) itemView.findViewById(R.id.tvWebsite);
            rvClubName = (RecyclerView) itemView.findViewById(R.id.rvClubName);
            // Players and coaches fields are made non-focusable but clickable so a tap opens a
            // picker through onClick instead of the keyboard.
            rlAdministeringEntityInfoSave.setOnClickListener(this);
            etNumberPlayers.setOnClickListener(this);
            etCoaches.setOnClickListener(this);
            etPickCountry.setOnClickListener(this);
            ivAddClub.setOnClickListener(this);
            rlFacebook.setOnClickListener(this);
            rlTwitter.setOnClickListener(this);
            rlLinkedIn.setOnClickListener(this);
            etNumberPlayers.setFocusable(false);
            etNumberPlayers.setClickable(true);
            etCoaches.setFocusable(false);
            etCoaches.setClickable(true);
            rbLicensed.setText("Licensed");
            rbUnlicensed.setText("UnLicensed");


            // Selecting licensed shows the license-number and licensed-in rows and records 1; the
            // save path then requires country and license number as well.
            rbLicensed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlLicenseNumber.setVisibility(View.VISIBLE);
                    rlLicencedIn.setVisibility(View.VISIBLE);
                    agentHaveLicensedOrUnlicensed = 1;
                }
            });

            // Selecting unlicensed hides the license rows and records 2, so save checks only
            // experience and website.
            rbUnlicensed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlLicenseNumber.setVisibility(View.GONE);
                    rlLicencedIn.setVisibility(View.GONE);
                    agentHaveLicensedOrUnlicensed = 2;
                }
            });
        }

        /**
         * Dispatches taps by view id; the save branch runs only when the logged-in nickname
         * matches the profile nickname, ignoring case, so other users' profiles are never
         * submitted.
         */
        public void onClick(View v) {
            if (v.getId() == R.id.rlAdministeringEntityInfoSave) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    boolean webSiteIsvalid;
                    String webSiteUrl;
                    webSiteUrl = etWebsite.getText().toString();
                    webSiteUrl = webSiteUrl.replaceAll(" ", "");
                    webSiteIsvalid = GlobalApplication.validateWebsite(webSiteUrl);

                    // Checks run in order and only the first failing field is reported, so one tap
                    // shows at most one toast.
                    if (agentHaveLicensedOrUnlicensed == 1) {

                        if (etPickCountry.getText().toString().length() == 0) {
                            globalApplication.Toast(mContext, "Please select the country!.", Gravity.CENTER);
                        } else if (etLicenseNumber.getText().toString().length() == 0) {
                            globalApplication.Toast(mContext, "Please provide the License number!.", Gravity.CENTER);
                        } else if (etBusinessYears.getText().toString().length() == 0) {
                            globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                        } else if (webSiteUrl.length() == 0 || !webSiteIsvalid) {
                            globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                        } else {

                            // Clubs with a null id are sent as "0", which lets newly added entries
                            // be told apart from existing ones; this mutates the shared list in
                            // place.
                            for (int k = 0; k < clubMetaDataList.size(); k++) {
                                if (clubMetaDataList.get(k).getId() == null) {
                                    clubMetaDataList.get(k).setId("0");
                                }
                            }
                            agentInfo = false;
                            String agentCountryId = userProProfileInformationMetadata.getAgentCountryId();
                            // The licensed branch sends the social links stored on the metadata
                            // object, while the unlicensed branch sends the adapter's own link
                            // fields.
                            profileContext.getAgentInfoValueToServer(agentCountryId, etLicenseNumber.getText().toString(), etBusinessYears.getText().toString(), getAgentPlayersName(), getAgentCoachesName()
                                    , etTransfers.getText().toString(), webSiteUrl, userProProfileInformationMetadata.getAgentFacebookUrl(), userProProfileInformationMetadata.getAgentLinkedUrl(),
                                    userProProfileInformationMetadata.getAgentTwitterUrl(), agentHaveLicensedOrUnlicensed, deletedAgentClubResult, getAgentClubName(), getSelectedAgentClubId(), agentAssociationClubId);
                            // The parent is notified only after the server call is started, with
                            // the save button id as the item id.
                            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                        }
                    } else {

                        if (etBusinessYears.getText().toString().length() == 0) {
                            globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                        } else if (webSiteUrl.length() == 0 || !webSiteIsvalid) {
                            globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                        } else {

                            for (int k = 0; k < clubMetaDataList.size(); k++) {
                                if (clubMetaDataList.get(k).getId() == null) {
                                    clubMetaDataList.get(k).setId("0");
                                }
                            }

                            agentInfo = false;
                            String agentCountryId = userProProfileInformationMetadata.getAgentCountryId();
                            profileContext.getAgentInfoValueToServer(agentCountryId, etLicenseNumber.getText().toString(), etBusinessYears.getText().toString(),
                                    getAgentPlayersName(), getAgentCoachesName()
                                    , etTransfers.getText().toString(), webSiteUrl, agentFacebookUrl,
                                    agentLinkedInUrl, agentTwitterUrl, agentHaveLicensedOrUnlicensed, deletedAgentClubResult, getAgentClubName(), getSelectedAgentClubId(), agentAssociationClubId);
                            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
                        }
                    }


                    // Runs after either branch whether validation passed or failed, so the local
                    // metadata copy reflects the typed values even when nothing was sent.
                    userProProfileInformationMetadata.setAgentCountryName(etPickCountry.getText().toString());
                    // The country id comes from the adapter field, not from the value sent to the
                    // server, which was read from the metadata before this overwrite.
                    userProProfileInformationMetadata.setAgentCountryId(agentAssociationCountryId);
                    userProProfileInformationMetadata.setAgentLicensedNumber(etLicenseNumber.getText().toString());
                    userProProfileInformationMetadata.setAgentWebsite(etWebsite.getText().toString());
                    userProProfileInformationMetadata.setAgentBusinessYears(etBusinessYears.getText().toString());
                    userProProfileInformationMetadata.setAgentWebsite(etWebsite.getText().toString());
                    userProProfileInformationMetadata.setAgentPlayersArrayList(agentPlayerMetaDataList);
                    userProProfileInformationMetadata.setAgentCoachesArrayList(agentCoachesMetaDataList);
                    userProProfileInformationMetadata.setAgentTransfersNumbers(etTransfers.getText().toString());
                    userProProfileInformationMetadata.setAgentLicensedOrUnlicensed(agentHaveLicensedOrUnlicensed);
                    userProProfileInformationMetadata.setAgentClubArrayList(clubMetaDataList);
                }

            } else if (v.getId() == R.id.etPickCountry) {
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.ivAddClub) {
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.etNumberPlayers) {
                // The current player list is handed to the fragment before the picker opens so it
                // can start from the existing selection.
                profileContext.getAgentPlayerDataList(agentPlayerMetaDataList);
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.etCoaches) {
                // Same hand-off for coaches before the coach picker opens.
                profileContext.getAgentCoachesDataList(agentCoachesMetaDataList);
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else if (v.getId() == R.id.btn_facebook) {
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }

            // The system service may be null, so the keyboard is hidden only when a manager is
            // present.
            InputMethodManager inputManager = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * Read-only holder for agent details; only the edit row and, when a website exists, the
     * website button react to taps.
     */
    class AgentInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvCoachesOthers, tvPlayersNumbersOthers, tvClubRepresentedDetails;
        private TextView tvLicenseCountryName, tvLicencedNumber, tvBusinessYearsDetails, tvPlayersNumbersDetails, tvCoachesNumbers, tvTransfersNumbers;
        private RelativeLayout rlAdministeringInfoEdit, rlMain, rlLicensed, rlLicencedNumber, rlBusinessYears, rlMainPortfolio, rlClubRepresented, rlMainClubRepresented,rlCoachesNumbers,rlPlayersNumbers;
        private ImageView ivLicencedNumber, ivBusinessYears, ivPortfolio, ivRepresented;
        private RoundedImageView ivClubLogo;
        private Button rlViewWebsite, rlViewFacebook, rlViewLinkedIn, rlViewTwitter;
        private TextView tvLicenseClubName;

        public AgentInfoViewViewHolder(View itemView) {
            super(itemView);
            tvLicenseCountryName = (TextView) itemView.findViewById(R.id.tvLicenseCountryName);
            tvLicenseClubName = (TextView) itemView.findViewById(R.id.tvLicenseClubName);

            tvLicencedNumber = (TextView) itemView.findViewById(R.id.tvLicencedNumber);
            tvBusinessYearsDetails = (TextView) itemView.findViewById(R.id.tvBusinessYearsDetails);
            tvPlayersNumbersDetails = (TextView) itemView.findViewById(R.id.tvPlayersNumbersDetails);
            tvCoachesNumbers = (TextView) itemView.findViewById(R.id.tvCoachesNumbers);
            tvTransfersNumbers = (TextView) itemView.findViewById(R.id.tvTransfersNumbers);


            rlClubRepresented = (RelativeLayout) itemView.findViewById(R.id.rlClubRepresented);
            tvClubRepresentedDetails = (TextView) itemView.findViewById(R.id.tvClubRepresentedDetails);
            tvCoachesOthers = (TextView) itemView.findViewById(R.id.tvCoachesOthers);


            ivLicencedNumber = (ImageView) itemView.findViewById(R.id.ivLicencedNumber);
            ivBusinessYears = (ImageView) itemView.findViewById(R.id.ivBusinessYears);
            ivPortfolio = (ImageView) itemView.findViewById(R.id.ivPortfolio);
            ivRepresented = (ImageView) itemView.findViewById(R.id.ivRepresented);
            ivClubLogo = (RoundedImageView) itemView.findViewById(R.id.ivClubLogo);

            rlAdministeringInfoEdit = (RelativeLayout) itemView.findViewById(R.id.rlAdministeringInfoEdit);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            rlLicensed = (RelativeLayout) itemView.findViewById(R.id.rlLicensed);
            rlLicencedNumber = (RelativeLayout) itemView.findViewById(R.id.rlLicencedNumber);
            rlBusinessYears = (RelativeLayout) itemView.findViewById(R.id.rlBusinessYears);
            rlMainPortfolio = (RelativeLayout) itemView.findViewById(R.id.rlMainPortfolio);
            rlMainClubRepresented = (RelativeLayout) itemView.findViewById(R.id.rlMainClubRepresented);
            rlViewWebsite = (Button) itemView.findViewById(R.id.btn_webSite);
            rlViewFacebook = (Button) itemView.findViewById(R.id.btn_facebook);
            rlViewLinkedIn = (Button) itemView.findViewById(R.id.btn_linkedIn);
            rlViewTwitter = (Button) itemView.findViewById(R.id.btn_twitter);
            rlCoachesNumbers = (RelativeLayout) itemView.findViewById(R.id.rlCoachesNumbers);

            rlAdministeringInfoEdit.setOnClickListener(this);
            // The website button gets a listener only when the stored URL is neither the text
            // "null" nor empty, ignoring case; agentWebsiteUrl itself must already be non-null
            // when the holder is built.
            if (!agentWebsiteUrl.equalsIgnoreCase(nullString) && !agentWebsiteUrl.equalsIgnoreCase(blankString)) {
                rlViewWebsite.setOnClickListener(this);
            }

        }

        public void onClick(View v) {
            if (v == rlViewWebsite) {
                // The display name is built by plain concatenation, so a missing name part shows
                // as "null".
                String name = userFirstName + " " + userLastName;
                String getWebSiteValidValue = userProProfileInformationMetadata.getAgentWebsite();
                // All whitespace is removed here, unlike the save path, which strips only space
                // characters.
                String for_spaceUrl = getWebSiteValidValue.replaceAll("\\s", "");
                GCProUserMyProfileFragment.getUserWebsiteUrl(for_spaceUrl, name);
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }

            // Edit mode is enabled only for the profile owner, but the parent is notified on every
            // tap so it can respond for any viewer.
            if (v == rlAdministeringInfoEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    agentInfo = true;
                }
                onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            }
        }
    }

    /**
     * Holds the coach-info editing views; no view lookup or click handling is set up in this
     * holder.
     */
    class coachInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatEditText et_club;
        private AppCompatEditText et_teamName;
        private RelativeLayout rlCoachInfoSave, rlMain;
        private Button rlFacebook, rlTwitter, rlLinkedIn;
        private EditText etCoachCountryName, etYearsOfExp, etAgeGroup, etWebsite, etCity;
        private RecyclerView rvLicense;
        private ViewGroup switch_layout_coacing, switch_license;

        private RadioGroup coachingRadioGroup;
        private LinearLayout ll_coach_info, ll_LicenseLayout;
    }
}
