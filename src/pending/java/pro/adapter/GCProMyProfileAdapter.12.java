package pro.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import java.util.ArrayList;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.PlayerPrefencesMetaDeta;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

/**
 * This adapter shows profile boxes for player preferences and for independent or affiliated scout
 * info. Each view holder reads the adapter's shared state flags, so the order in which clicks
 * arrive decides which mode the next bind shows.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private AdapterView.OnItemClickListener onItemClickListener;
    GlobalApplication globalApplication;
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;
    private Context mContext;
    private GCProUserMyProfileFragment profileContext;
    private String deletedLevelResult;
    private boolean userPlayerPreferenceBoxVisibility;
    private boolean scout_Box_Visibility;
    private String scout_Website_Url;
    public boolean scoutInfo = false;
    private String userProfileNickName, userFirstName, loggedInUserNickName, userLastName;
    private int userHaveAffiliatedOrIndependent;
    private boolean lookingPlayersEditButtonSelected = false;
    private boolean lookingPlayersAddButtonSelected = false;
    private ProPlayerPrefencesAdapter proPlayerPrefencesAdapter;
    /**
     * This flag is static, so its value is shared by every instance of this adapter, not kept per
     * adapter.
     */
    private static boolean lookingPlayersDeleteButtonSelected;
    private boolean playerPreferenceEdit = false;
    private String nullString = "null";
    private String blankString = "";
    private boolean firstTimeSelectEditButton = false;

    /**
     * This holder handles the Edit/Save toggle and the add button for the player-preference list.
     */
    class playerPreferenceInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecyclerView rvPlayerPreference;
        private TextView tvEditSave;
        private ImageView ivPlayersEye;

        private RelativeLayout rlPlayerPrefEdit;
        private ImageView ivAddLicense;

        public playerPreferenceInfoViewViewHolder(View itemView) {
            super(itemView);
            // Views are looked up only when the preference box is visible. Otherwise every field
            // stays null, and onClick must not be reached for this holder.
            if (userPlayerPreferenceBoxVisibility) {
                tvEditSave = itemView.findViewById(R.id.tvEditSave);
                ivPlayersEye = itemView.findViewById(R.id.ivPlayersEye);
                rlPlayerPrefEdit = itemView.findViewById(R.id.rlPlayerPrefEdit);
                rvPlayerPreference = itemView.findViewById(R.id.rvPlayerPreference);
                ivAddLicense = itemView.findViewById(R.id.ivAddLicense);

                ivAddLicense.setOnClickListener(this);

                rlPlayerPrefEdit.setOnClickListener(this);

            }

        }

        @Override
        public void onClick(View view) {
            // Only the profile's owner can edit; the nickname match ignores case. Both nicknames
            // must be non-null here or the click throws.
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                if (view.getId() == R.id.rlPlayerPrefEdit) {
                    playerPreferenceEdit = true;

                    // The same button toggles between Edit and Save. When edit mode is already on,
                    // this press saves and leaves edit mode; otherwise it enters edit mode.
                    if (lookingPlayersEditButtonSelected) {
                        // The "Level" value reads "0" while an entry still lacks a chosen level,
                        // so saving is refused until every level and age range is picked.
                        if (getDataFromList("Level").equalsIgnoreCase("0")) {
                            globalApplication.Toast(mContext, "Please select valid Level of play and Age Range", Gravity.CENTER);
                        } else {
                            for (int i = 0; i < playerPrefencesList.size(); i++) {
                                // Entries added in this session have no id yet; they are sent as
                                // "0" so the server payload never holds a null id.
                                if (playerPrefencesList.get(i).getId() == null) {
                                    playerPrefencesList.get(i).setId("0");
                                }
                            }
                            profileContext.getLookingPlayerInfoValueToServer(getDataFromList("Level"),
                                    getDataFromList("Age"), getDataFromList("Gender"), getDataFromList("LevelId"), deletedLevelResult);

                            lookingPlayersEditButtonSelected = false;
                            lookingPlayersDeleteButtonSelected = false;
                            tvEditSave.setText(mContext.getResources().getString(R.string.Edit));
                            firstTimeSelectEditButton = false;
                            ivAddLicense.setVisibility(View.GONE);
                            profileContext.getLookingPlayersDeleteButtonSelected(lookingPlayersDeleteButtonSelected);
                            proPlayerPrefencesAdapter.isInEditMode(false);
                            // The add-pressed flag is set to true both when entering and when
                            // leaving edit mode, so the inner adapter always redraws as if add was
                            // pressed.
                            proPlayerPrefencesAdapter.isAddButtonPressed(true);
                            proPlayerPrefencesAdapter.notifyDataSetChanged();
                    }

                    } else {
                        lookingPlayersEditButtonSelected = true;
                        lookingPlayersDeleteButtonSelected = true;
                        tvEditSave.setText(mContext.getResources().getString(R.string.SaveInfo));
                        firstTimeSelectEditButton = true;
                        profileContext.getLookingPlayersDeleteButtonSelected(lookingPlayersDeleteButtonSelected);
                        proPlayerPrefencesAdapter.isInEditMode(true);
                        proPlayerPrefencesAdapter.isAddButtonPressed(true);
                        // The add icon is hidden once the list holds five or more entries, so at
                        // most five preferences can be reached through this button.
                        ivAddLicense.setVisibility(playerPrefencesList.size() > 4 ? View.GONE : View.VISIBLE);
                        proPlayerPrefencesAdapter.notifyDataSetChanged();
                    }

                    // The outer listener is told of every Edit/Save press, whichever branch ran,
                    // with the view id passed as the item id.
                    onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());


            } else if (view.getId() == R.id.ivAddLicense) {
                    playerPreferenceEdit=true;

                    // Adding only takes effect in edit mode. Outside it the flag is cleared and
                    // the fragment is not told.
                    if (lookingPlayersEditButtonSelected) {
                        lookingPlayersAddButtonSelected = true;
                        profileContext.getUserLookingPlayerEditValue(lookingPlayersAddButtonSelected);
                        proPlayerPrefencesAdapter.isInEditMode(true);
                        proPlayerPrefencesAdapter.isAddButtonPressed(true);
                        proPlayerPrefencesAdapter.notifyDataSetChanged();

                    } else {
                        lookingPlayersAddButtonSelected = false;
                    }
                    onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
                }
            }
        }
    }

    /**
     * This holder is the editable form for independent scout details; the save button validates
     * experience and website before sending.
     */
    class scoutIndependentInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rlMain, rlIndependentInfoSave;
        private EditText etBusinessYears, etWebsite;
        private Button rlFacebook, rlLinkedIn, rlTwitter;
        RadioButton rbIndependant, rbAffiliated;
        RadioGroup btnToggle;

        public scoutIndependentInfoSaveViewHolder(View itemView) {
            super(itemView);
            etBusinessYears = itemView.findViewById(R.id.etBusinessYears);
            etWebsite = itemView.findViewById(R.id.etWebsite);
            rlIndependentInfoSave = itemView.findViewById(R.id.rlIndependentInfoSave);
            rlMain = itemView.findViewById(R.id.rlMain);
            rlFacebook = itemView.findViewById(R.id.btn_facebook);
            rlLinkedIn = itemView.findViewById(R.id.btn_linkedIn);
            rlTwitter = itemView.findViewById(R.id.btn_twitter);
            rlIndependentInfoSave.setOnClickListener(this);
            // Every new save holder resets the mode to 2 and checks the independent button, so
            // each bind starts in the independent state.
            userHaveAffiliatedOrIndependent = 2;
            rbAffiliated = itemView.findViewById(R.id.btn_Yes);
            btnToggle = itemView.findViewById(R.id.toggle);
            rbIndependant = itemView.findViewById(R.id.btn_No);
            rbIndependant.setChecked(true);
            rbAffiliated.setText("Affiliated");
            rbIndependant.setText("Indepedent");
        }

        @Override
        public void onClick(View v) {
            // All spaces are stripped before the website is validated, so the cleaned value is
            // what gets sent and stored.
            String website = etWebsite.getText().toString().replaceAll(" ", "");
            boolean web = GlobalApplication.validateWebsite(website);
            // The listener fires before validation, so it is told of the click even when the input
            // is rejected below.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            if (v.getId() == R.id.rlIndependentInfoSave) {
                if (etBusinessYears.getText().toString().length() == 0) {
                    globalApplication.Toast(mContext, "Please enter Your experience!.", Gravity.CENTER);
                } else if (website.length() == 0 || web == false) {
                    globalApplication.Toast(mContext, "Please enter valid website!.", Gravity.CENTER);
                } else {
                        scoutInfo = false;
                        userHaveAffiliatedOrIndependent = 2;
                        // Social links are not editable in this holder; the values already on the
                        // metadata are sent back unchanged.
                        profileContext.getScoutIndependentInfoValueToServer(etBusinessYears.getText().toString(),
                                website, userProProfileInformationMetadata.getScoutFacebookUrl(),
                                userProProfileInformationMetadata.getScoutLinkedInUrl(),
                                userProProfileInformationMetadata.getScoutTwitterUrl(), userHaveAffiliatedOrIndependent);
                    // The local metadata is updated after the request is started, so the view
                    // shows the new values without waiting for a reply.
                    userProProfileInformationMetadata.setScoutBusinessExperience(etBusinessYears.getText().toString());
                    userProProfileInformationMetadata.setScoutWebsiteUrl(website);
                    userProProfileInformationMetadata.setScoutLinkedInUrl(userProProfileInformationMetadata.getScoutLinkedInUrl());
                    userProProfileInformationMetadata.setScoutFacebookUrl(userProProfileInformationMetadata.getScoutFacebookUrl());
                    userProProfileInformationMetadata.setScoutTwitterUrl(userProProfileInformationMetadata.getScoutTwitterUrl());
                        scoutInfo = false;
                    }
                }
            }
        }


    class scoutIndependentInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rlMain, rlIndependentInfoEdit;
        private Button rlViewWebsite, rlViewFacebook, rlViewLinkedIn, rlViewTwitter;
        private TextView tvBusinessYearsDetails;
        private ImageView ivIndependentEditEye;

        public scoutIndependentInfoViewViewHolder(View itemView) {
            super(itemView);
            if (scout_Box_Visibility) {
                tvBusinessYearsDetails = itemView.findViewById(R.id.tvBusinessYearsDetails);
                ivIndependentEditEye = itemView.findViewById(R.id.ivIndependentEditEye);
                rlIndependentInfoEdit = itemView.findViewById(R.id.rlIndependentInfoEdit);
                rlMain = itemView.findViewById(R.id.rlMain);
                rlViewWebsite = itemView.findViewById(R.id.btn_webSite);
                rlViewFacebook = itemView.findViewById(R.id.btn_facebook);
                rlViewLinkedIn = itemView.findViewById(R.id.btn_linkedIn);
                rlViewTwitter = itemView.findViewById(R.id.btn_twitter);
                rlIndependentInfoEdit.setOnClickListener(this);
                // The website button gets a click handler only when the stored URL is neither the
                // literal text "null" nor empty; otherwise tapping it does nothing.
                if (!(scout_Website_Url.equalsIgnoreCase(nullString)) && !(scout_Website_Url.equalsIgnoreCase(blankString))) {
                    rlViewWebsite.setOnClickListener(this);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Views are compared by reference. A button that was never looked up stays null and
            // never matches a real view.
            if (v == rlViewWebsite) {
                String title = userFirstName + " " + userLastName;
                // Any whitespace is removed from the URL before it is opened; the page title is
                // the user's first and last name.
                GCProUserMyProfileFragment.getUserWebsiteUrl(scout_Website_Url.replaceAll("\\s", ""), title);
            }
            if (v == rlIndependentInfoEdit) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    // Only the owner's tap sets scoutInfo, which switches the independent box into
                    // its editable form.
                    scoutInfo = true;
                }
            }
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());

        }


    }

    class scoutAffiliatedInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivAffiliateEditEye;
        private RelativeLayout rlAffiliateInfoEdit;
        private RelativeLayout rlAffiliatedInfoSave;
        private RecyclerView rvScoutAffiliated;
        private RelativeLayout rlMain;
        private TextView tv_select;
        private ImageView btnAddScout;
        RelativeLayout rlChooseScout;
        RadioButton rbIndepedent,rbAffiliated;
        RadioGroup btnToggle;

        public scoutAffiliatedInfoSaveViewHolder(View itemView) {
            super(itemView);
            rlAffiliatedInfoSave = itemView.findViewById(R.id.rlAffiliatedInfoSave);
            rvScoutAffiliated = itemView.findViewById(R.id.recylerViewChatUsers);
            tv_select = itemView.findViewById(R.id.tv_select);
            rlMain = itemView.findViewById(R.id.rlMain);
            rlChooseScout=itemView.findViewById(R.id.rl_chooseScout);
            btnAddScout=itemView.findViewById(R.id.btn_add_license);
            // This uses a method reference instead of passing the holder itself. Either way,
            // clicks reach the same onClick.
            rlAffiliatedInfoSave.setOnClickListener(this::onClick);
            rbAffiliated = itemView.findViewById(R.id.btn_Yes);
            btnToggle = itemView.findViewById(R.id.toggle);
            rbIndepedent = itemView.findViewById(R.id.btn_No);
            rbAffiliated.setText("Affiliated");
            rbIndepedent.setText("Indepedent");

        }

        @Override
        public void onClick(View v) {
            // This holder does not validate or send anything itself. Saving affiliated info is
            // left entirely to the outer listener.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }

    }

    class scoutAffiliatedInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rlMain, rlAffiliateInfoEdit;
        private RecyclerView rvScoutAffiliated;
        private ImageView ivAffiliateEditEye;

        public scoutAffiliatedInfoViewViewHolder(View itemView) {
            super(itemView);
            // Like the other view holders, lookups happen only while the scout box is visible;
            // otherwise rlAffiliateInfoEdit has no click handler.
            if (scout_Box_Visibility) {
                rvScoutAffiliated = itemView.findViewById(R.id.rvScoutAffiliated);
                ivAffiliateEditEye = itemView.findViewById(R.id.ivAffiliateEditEye);
                rlAffiliateInfoEdit = itemView.findViewById(R.id.rlAffiliateInfoEdit);
                rlMain = itemView.findViewById(R.id.rlMain);
                rlAffiliateInfoEdit.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Here the listener fires before scoutInfo is set, so it reads the old value. The
            // independent view holder sets the flag first and notifies afterwards.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                scoutInfo = true;
            }

        }
    }


}
