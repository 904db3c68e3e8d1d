package pro.adapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import java.util.ArrayList;
import org.json.JSONObject;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.ClubMetaData;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;
import pro.pojo.ProfilePojos.UserProProfileScoutAffiliatedMeteData;
import pro.scout.ScoutMetaData;
import pro.scout.ScoutTypeChooseActivity;

public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
    private Context mContext;
    private int whichEditPrivacyButtonSelected;
    private ImageView agentClubAddButtonImageView;
    private AgentInfoSaveViewHolder agentInfoSaveHolder;
    private ClubAdapter clubAdapter;
    private String deletedAgentClubResult;
    private ProAffiliatedAdapter proAffiliatedAdapter;
    private ImageView userAgentLicensedNumberImageView;
    private ImageView userScoutAffiliatedImageView;
    private boolean agentInfo = false;
    private String blankSpaceString = " ";
    private String blankString = "";
    private String nullString = "null";
    private String TAG = getClass().getName();
    private ArrayList<ScoutMetaData> profileScout = new ArrayList<>();
    private GCProUserMyProfileFragment profileContext;
    private String loggedInUserNickName;
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private String userProfileNickName;
    private int userHaveAffiliatedOrIndependent;
    private boolean scout_Box_Visibility;
    private ArrayList<UserProProfileScoutAffiliatedMeteData> scoutAffiliatedDataList;
    private JSONObject profileAgentInfoObject;
    private boolean agentLicensedVisibility;
    private String agentAssociationCountryId;
    ArrayList<ClubMetaData> clubMetaDataList;
    private ArrayList<ClubMetaData> agentPlayerMetaDataList;
    private ArrayList<ClubMetaData> agentCoachesMetaDataList;

    private void AgentInfoSaveHolder(AgentInfoSaveViewHolder holder, final int position) {
        agentInfoSaveHolder = holder;
        int agentLicensedOrUnlicensed = userProProfileInformationMetadata.getAgentLicensedOrUnlicensed();
        String agentCountryName = userProProfileInformationMetadata.getAgentCountryName();
        String agentLicensedNumber = userProProfileInformationMetadata.getAgentLicensedNumber();
        String agentBusinessYears = userProProfileInformationMetadata.getAgentBusinessYears();
        agentPlayerMetaDataList = userProProfileInformationMetadata.getAgentPlayersArrayList();
        agentCoachesMetaDataList = userProProfileInformationMetadata.getAgentCoachesArrayList();
        String agentTransfersNumbers = userProProfileInformationMetadata.getAgentTransfersNumbers();
        String agentWebsite = userProProfileInformationMetadata.getAgentWebsite();
        String agentFacebookUrl = userProProfileInformationMetadata.getAgentFacebookUrl();
        String agentTwitterUrl = userProProfileInformationMetadata.getAgentTwitterUrl();
        String agentLinkedUrl = userProProfileInformationMetadata.getAgentLinkedUrl();

        // 1 = licensed, 2 = unlicensed
        if (agentLicensedOrUnlicensed == 1) {
            holder.rbLicensed.setChecked(true);
            holder.rbUnlicensed.setChecked(false);
            // Reads the visibility flag as it was left by the previous bind or by another holder;
            // on a first bind it is still false, so the licence-number row starts hidden for
            // licensed agents.
            if (agentLicensedVisibility) {
                holder.rlLicenseNumber.setVisibility(View.VISIBLE);
            } else {
                holder.rlLicenseNumber.setVisibility(View.GONE);
            }
        } else if (agentLicensedOrUnlicensed == 2) {
            holder.rbLicensed.setChecked(false);
            holder.rbUnlicensed.setChecked(true);
            holder.rlLicenseNumber.setVisibility(View.GONE);
            // Only the unlicensed branch hides the "licensed in" row; no branch here makes it
            // visible again, and values other than 1 or 2 leave both radio buttons and rows
            // untouched.
            holder.rlLicencedIn.setVisibility(View.GONE);
        }

        agentClubAddButtonImageView = holder.ivAddClub;
        // The add-club button stays visible up to and including 4 clubs; with 5 or more it is
        // hidden.
        if (clubMetaDataList.size() <= 4) {
            agentClubAddButtonImageView.setVisibility(View.VISIBLE);
        } else {
            agentClubAddButtonImageView.setVisibility(View.GONE);
        }

        // Runs after the licence-number row was already shown or hidden at line 74, so the value
        // set here only takes effect on the next bind of this holder.
        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            agentLicensedVisibility = true;
        } else {
            // For another user's profile the row follows the "visible_entity_licensedIn" flag;
            // optBoolean yields false when the key is absent.
            agentLicensedVisibility = profileAgentInfoObject.optBoolean("visible_entity_licensedIn");
        }

        // The server can send the literal text "null", so both a Java null and that string leave
        // the field as it was.
        if (agentCountryName != null && !agentCountryName.equalsIgnoreCase(nullString)) {
            holder.etPickCountry.setText(agentCountryName);
        }
        if (agentLicensedNumber != null && !agentLicensedNumber.equalsIgnoreCase(nullString)) {
            holder.etLicenseNumber.setText(agentLicensedNumber);
        }
        if (agentBusinessYears != null && !agentBusinessYears.equalsIgnoreCase(nullString)) {
            holder.etBusinessYears.setText(agentBusinessYears);
        }
        // Unlike the fields around it, the website is written without the null or "null" check.
        holder.etWebsite.setText(agentWebsite);

        // Each social link shows its filled shape only when the URL is non-null, not "null" and
        // not empty.
        if (agentFacebookUrl != null && !agentFacebookUrl.equalsIgnoreCase(nullString) && !agentFacebookUrl.equalsIgnoreCase(blankString)) {
            showFacebookShape(holder.rlFacebook, true);
        } else {
            showFacebookShape(holder.rlFacebook, false);
        }
        if (agentTwitterUrl != null && !agentTwitterUrl.equalsIgnoreCase(nullString) && !agentTwitterUrl.equalsIgnoreCase(blankString)) {
            showTwitterShape(holder.rlTwitter, true);
        } else {
            showTwitterShape(holder.rlTwitter, false);
        }
        if (agentLinkedUrl != null && !agentLinkedUrl.equalsIgnoreCase(nullString) && !agentLinkedUrl.equalsIgnoreCase(blankString)) {
            showLinkedShape(holder.rlLinkedIn, true);
        } else {
            showLinkedShape(holder.rlLinkedIn, false);
        }
        if (agentTransfersNumbers != null && !agentTransfersNumbers.equalsIgnoreCase(nullString)) {
            holder.etTransfers.setText(agentTransfersNumbers);
        }

        int agentLicensedPrivacy = userProProfileInformationMetadata.getAgentLicensedPrivacy();
        userAgentLicensedNumberImageView = holder.ivLicencedNumber;
        // 1 means the licence number is public and shows the open eye; any other value shows the
        // closed eye.
        if (agentLicensedPrivacy == 1) {
            holder.ivLicencedNumber.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivLicencedNumber.setImageResource(R.drawable.eyeoff);
        }

        LinearLayoutManager clubLayoutManager = new LinearLayoutManager(mContext);
        holder.rvClubName.setLayoutManager(clubLayoutManager);
        holder.rvClubName.setItemAnimator(new DefaultItemAnimator());
        clubAdapter = new ClubAdapter(mContext, clubMetaDataList, profileContext, profileContext);
        holder.rvClubName.setAdapter(clubAdapter);

        holder.ivLicencedNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 5 tells privacyPopup which privacy setting this eye button edits.
                whichEditPrivacyButtonSelected = 5;
                privacyPopup();
            }
        });

        // Shows the first name followed by "and N Other(s)"
        agentPlayerMetaDataList = userProProfileInformationMetadata.getAgentPlayersArrayList();
        // Cleared first because append would otherwise add onto text left by an earlier bind.
        holder.etNumberPlayers.setText(blankString);
        if (agentPlayerMetaDataList != null && agentPlayerMetaDataList.size() > 0) {
            // Only indexes 0 and 1 produce text, so the loop output does not grow with the list.
            // With 3 entries named A, B, C the field reads " A and 2 Others"; with 2 it reads " A
            // and 1 Other"; with 1 it reads " A ".
            for (int i = 0; i < agentPlayerMetaDataList.size(); i++) {
                if (i == 0) {
                    holder.etNumberPlayers.append(blankSpaceString + agentPlayerMetaDataList.get(i).getClubName() + blankSpaceString);
                } else if (i == 1 && agentPlayerMetaDataList.size() == 2) {
                    holder.etNumberPlayers.append("and" + blankSpaceString + (agentPlayerMetaDataList.size() - 1) + blankSpaceString + "Other");
                } else if (i == 1 && agentPlayerMetaDataList.size() > 2) {
                    holder.etNumberPlayers.append("and" + blankSpaceString + (agentPlayerMetaDataList.size() - 1) + blankSpaceString + "Others");
                }
            }
        }

        agentCoachesMetaDataList = userProProfileInformationMetadata.getAgentCoachesArrayList();
        // Same summary rule as the players field above, applied to the coaches list.
        holder.etCoaches.setText(blankString);
        if (agentCoachesMetaDataList != null && agentCoachesMetaDataList.size() > 0) {
            for (int i = 0; i < agentCoachesMetaDataList.size(); i++) {
                if (i == 0) {
                    holder.etCoaches.append(blankSpaceString + agentCoachesMetaDataList.get(i).getClubName() + blankSpaceString);
                } else if (i == 1 && agentCoachesMetaDataList.size() == 2) {
                    holder.etCoaches.append("and" + blankSpaceString + (agentCoachesMetaDataList.size() - 1) + blankSpaceString + "Other");
                } else if (i == 1 && agentCoachesMetaDataList.size() > 2) {
                    holder.etCoaches.append("and" + blankSpaceString + (agentCoachesMetaDataList.size() - 1) + blankSpaceString + "Others");
                }
            }
        }

        holder.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler reads the stored URL at click time rather than the value
                // captured at bind: a stored link is removed, otherwise a new link is requested.
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getAgentFacebookUrl())) {
                    removeSocialMediProfileLink("facebookUrl", 1, holder.rlFacebook);
                } else {
                    profileContext.getFacebookUrl(false);
                }
            }
        });
        holder.rlLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getAgentLinkedUrl())) {
                    removeSocialMediProfileLink("linkedInUrl", 1, holder.rlLinkedIn);
                } else {
                    ((HomeScreen) mContext).callLinkedApiCall(false);
                }
            }
        });
        holder.rlTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getAgentTwitterUrl())) {
                    removeSocialMediProfileLink("twitterUrl", 1, holder.rlTwitter);
                } else {
                    ((HomeScreen) mContext).callTwitterApiCall(false);
                }
            }
        });
    }

    /**
     * Replaces the list reference but notifies the adapter built at bind time, which received the
     * earlier list object; the second argument is not read.
     */
    public void updateAgentClubAdapterValue(ArrayList<ClubMetaData> arrayList, boolean deletedClubId) {
        clubMetaDataList = arrayList;
        agentInfo = true;
        clubAdapter.notifyDataSetChanged();
    }

    /**
     * The club name is recorded before removal so that it can still be read at that position.
     */
    public void deleteAgentClubAdapterValue(int removeArrayListPosition) {
        deletedAgentClubResult = getDeletedAgentClubId(clubMetaDataList.get(removeArrayListPosition).getClubName());

        clubMetaDataList.remove(removeArrayListPosition);

        clubAdapter.notifyDataSetChanged();

        // Applies the same limit of 4 clubs as the bind, so deleting down to 4 brings the add
        // button back.
        if (clubMetaDataList.size() <= 4) {
            agentClubAddButtonImageView.setVisibility(View.VISIBLE);
        } else {
            agentClubAddButtonImageView.setVisibility(View.GONE);
        }
    }

    private String getAgentClubName() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < clubMetaDataList.size(); i++) {
            arrayList.add(clubMetaDataList.get(i).getClubName());
        }
        // Produces a comma-separated string such as "A,B,C"; an empty list gives an empty string.
        return (TextUtils.join(",", arrayList));
    }

    private String getAgentPlayersName() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < agentPlayerMetaDataList.size(); i++) {
            arrayList.add(agentPlayerMetaDataList.get(i).getClubName());
        }
        return (TextUtils.join(",", arrayList));
    }

    private String getAgentCoachesName() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < agentCoachesMetaDataList.size(); i++) {
            arrayList.add(agentCoachesMetaDataList.get(i).getClubName());
        }
        return (TextUtils.join(",", arrayList));
    }

    private String getSelectedAgentClubId() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < clubMetaDataList.size(); i++) {
            arrayList.add(clubMetaDataList.get(i).getId());
        }
        return (TextUtils.join(",", arrayList));
    }

    /**
     * Grows for the life of the adapter and is never cleared here, so each deletion returns every
     * name removed so far.
     */
    private ArrayList<String> listCoachLicenseDeletedId = new ArrayList<>();

    /**
     * The country field is filled from the countryImage argument, and the association id is held
     * separately from the metadata.
     */
    public void getAgentClubAssociationData(String countryImage, String clubAssociationName, String clubAssociationLogo, String clubAssociationId) {
        agentAssociationCountryId = clubAssociationId;
        userProProfileInformationMetadata.setAgentCountryName(countryImage);
        userProProfileInformationMetadata.setAgentClubAssociationName(clubAssociationName);
        userProProfileInformationMetadata.setAgentClubAssociationLogo(clubAssociationLogo);
    }

    /**
     * A null club name is skipped but the accumulated list is still returned.
     */
    private String getDeletedAgentClubId(String clubName) {
        if (clubName != null) {
            listCoachLicenseDeletedId.add(clubName);
        }
        return (TextUtils.join(",", listCoachLicenseDeletedId));
    }

    private void scoutAffiliatedInfoViewHolder(scoutAffiliatedInfoViewViewHolder scoutAffiliatedInfoViewHolder, final int position) {
        // When the scout box is hidden the holder is left exactly as it was on its last bind.
        if (scout_Box_Visibility) {
            // Edit controls are shown only when the profile being viewed belongs to the logged-in
            // user.
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                scoutAffiliatedInfoViewHolder.rlAffiliateInfoEdit.setVisibility(View.VISIBLE);
                scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setVisibility(View.VISIBLE);
            } else {
                scoutAffiliatedInfoViewHolder.rlAffiliateInfoEdit.setVisibility(View.GONE);
                scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setVisibility(View.GONE);
            }


            userScoutAffiliatedImageView = scoutAffiliatedInfoViewHolder.ivAffiliateEditEye;
            if (userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy() == 1) {
                scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setImageResource(R.drawable.eyeoff);
            }
            scoutAffiliatedInfoViewHolder.ivAffiliateEditEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 12 selects the scout affiliated or independent box privacy in privacyPopup.
                    whichEditPrivacyButtonSelected = 12;
                    privacyPopup();
                }
            });
            scoutAffiliatedDataList = userProProfileInformationMetadata.getScoutAffiliatedArrayList();
            LinearLayoutManager proAchievementLayoutManager = new LinearLayoutManager(mContext);
            scoutAffiliatedInfoViewHolder.rvScoutAffiliated.setLayoutManager(proAchievementLayoutManager);
            scoutAffiliatedInfoViewHolder.rvScoutAffiliated.setItemAnimator(new DefaultItemAnimator());
            // The adapter is built from profileScout, not from the affiliated list fetched just
            // above.
            ProfileScoutViewAdapter scoutAdapter = new ProfileScoutViewAdapter(mContext, profileScout);
            scoutAffiliatedInfoViewHolder.rvScoutAffiliated.setAdapter(scoutAdapter);
        }
    }

    private scoutAffiliatedInfoSaveViewHolder scoutEditViewHolder;

    private void scoutAffiliatedInfoSaveHolder(scoutAffiliatedInfoSaveViewHolder scoutAffiliatedInfoSaveHolder, final int position) {
        scoutEditViewHolder = scoutAffiliatedInfoSaveHolder;
        LinearLayoutManager scoutAffiliatedLayoutManager = new LinearLayoutManager(mContext);
        scoutAffiliatedInfoSaveHolder.rvScoutAffiliated.setLayoutManager(scoutAffiliatedLayoutManager);
        scoutAffiliatedInfoSaveHolder.rvScoutAffiliated.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares the profileScout list object, so changes to that list show up after a
        // notify.
        proAffiliatedAdapter = new ProAffiliatedAdapter(mContext, profileScout,this::onItemClick);

        scoutAffiliatedInfoSaveHolder.rvScoutAffiliated.setAdapter(proAffiliatedAdapter);
        makeAddScoutButtonVisible(scoutAffiliatedInfoSaveHolder, profileScout.size());
        scoutAffiliatedInfoSaveHolder.btnAddScout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scoutAffiliatedInfoSaveHolder.rlChooseScout.setVisibility(View.VISIBLE);
                scoutAffiliatedInfoSaveHolder.btnAddScout.setVisibility(View.GONE);
            }
        });
        scoutAffiliatedInfoSaveHolder.tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ScoutTypeChooseActivity.class));
            }
        });
        // Set before the listener is attached, so this default does not trigger the callback.
        scoutAffiliatedInfoSaveHolder.rbAffiliated.setChecked(true);
        scoutAffiliatedInfoSaveHolder.btnToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Log.d(TAG, "onCheckedChanged: ");
                // 1 = affiliated, 2 = independent
                if (radioGroup.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    userHaveAffiliatedOrIndependent = 1;
                } else {
                    userHaveAffiliatedOrIndependent = 2;
                    notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Skipped entirely when the holder has no add button.
     */
    private void makeAddScoutButtonVisible(scoutAffiliatedInfoSaveViewHolder scoutAffiliatedInfoSaveHolder, int scoutListSize) {
        if (scoutAffiliatedInfoSaveHolder.btnAddScout != null) {
            // Up to 4 scouts the add button shows; with 5 or more it is hidden.
            if (scoutListSize <= 4) {
                scoutAffiliatedInfoSaveHolder.btnAddScout.setVisibility(View.VISIBLE);

            } else {
                scoutAffiliatedInfoSaveHolder.btnAddScout.setVisibility(View.GONE);
            }
            // Both branches hide the chooser, so after this step it is always hidden.
            if (scoutAffiliatedInfoSaveHolder.btnAddScout.getVisibility() == View.VISIBLE) {
                scoutAffiliatedInfoSaveHolder.rlChooseScout.setVisibility(View.GONE);
            } else {
                scoutAffiliatedInfoSaveHolder.rlChooseScout.setVisibility(View.GONE);
            }

            // With no scouts the chooser opens directly and the add button is hidden, overriding
            // the steps above.
            if (scoutListSize == 0) {
                scoutAffiliatedInfoSaveHolder.btnAddScout.setVisibility(View.GONE);
                scoutAffiliatedInfoSaveHolder.rlChooseScout.setVisibility(View.VISIBLE);
            }
        }
    }
}
