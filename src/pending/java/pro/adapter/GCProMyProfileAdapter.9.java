package pro.adapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import pro.Handler.PlayerPreferenceHandler;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.PlayerPrefencesMetaDeta;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;
import pro.scout.ScoutMetaData;

import sellaRen.ProGlobalMethod;

public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements AdapterView.OnItemClickListener {
    private AgentInfoSaveViewHolder agentInfoSaveHolder;
    private scoutIndependentInfoSaveViewHolder scoutIndependantViewolder;
    private JSONObject playerPreferenceObject;
    private Context mContext;
    private GCProUserMyProfileFragment profileContext;
    private ProPlayerPrefencesAdapter proPlayerPrefencesAdapter;
    private PlayerPreferenceHandler userPlayerPreferenceHandler;
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;
    private ImageView playerPrefAddButton;
    private int playerPrefenceCount = 1;
    private String blankString = "";
    private boolean hasAddButtonPressed;
    private String nullString = "null";
    private boolean userPlayerPreferenceBoxVisibility;
    private int userHaveAffiliatedOrIndependent;
    private String deletedLevelResult;
    private String loggedInUserNickName;
    private String userProfileNickName;
    private String TAG = getClass().getName();
    private String fromAgeRangeOrPlayerPreference;
    private boolean addPreferenceButtonSelected = false;
    private boolean lookingPlayersEditButtonSelected = false;
    private boolean scout_Box_Visibility;
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private ImageView userScoutIndependentImageView;
    private ImageView userLookingPlayersImageView;
    private int scoutIndependantPosition = 0;
    private boolean firstTimeSelectEditButton = false;
    private ArrayList<ScoutMetaData> profileScout = new ArrayList<>();
    private int whichEditPrivacyButtonSelected;

    private void scoutIndependentInfoViewHolder(scoutIndependentInfoViewViewHolder holder, final int position) {
        String businessMetaString = this.userProProfileInformationMetadata.getScoutBusinessExperience();
        String websiteMetaString = this.userProProfileInformationMetadata.getScoutWebsiteUrl();
        String facebookUrlMeta = this.userProProfileInformationMetadata.getScoutFacebookUrl();
        String twitterUrlMeta = this.userProProfileInformationMetadata.getScoutTwitterUrl();
        String linkedInUrlMeta = this.userProProfileInformationMetadata.getScoutLinkedInUrl();
        Log.d(TAG, "scoutIndependentInfoViewHolder:   " + twitterUrlMeta);


        if (this.scout_Box_Visibility) {
            // The edit controls show only when the viewed profile's nick name matches the
            // logged-in user's, ignoring case.
            if (this.loggedInUserNickName.equalsIgnoreCase(this.userProfileNickName)) {
                holder.rlIndependentInfoEdit.setVisibility(View.VISIBLE);
                holder.ivIndependentEditEye.setVisibility(View.VISIBLE);
            } else {
                holder.rlIndependentInfoEdit.setVisibility(View.GONE);
                holder.ivIndependentEditEye.setVisibility(View.GONE);
            }

            // The literal text "null" counts as no value, so the old text stays in place rather
            // than showing "null".
            if (!businessMetaString.equalsIgnoreCase(nullString)) {
                holder.tvBusinessYearsDetails.setText(businessMetaString);
            }
            // For the website and social links, both "null" and an empty string count as absent
            // and show the unselected shape.
            if (websiteMetaString.equalsIgnoreCase(nullString) || websiteMetaString.equalsIgnoreCase(blankString)) {
                showWebsiteShape(holder.rlViewWebsite, false);
            } else {
                showWebsiteShape(holder.rlViewWebsite, true);
            }
            if (facebookUrlMeta.equalsIgnoreCase(nullString) || facebookUrlMeta.equalsIgnoreCase(blankString)) {
                showFacebookShape(holder.rlViewFacebook, false);
            } else {
                showFacebookShape(holder.rlViewFacebook, true);
            }
            if (twitterUrlMeta.equalsIgnoreCase(nullString) || twitterUrlMeta.equalsIgnoreCase(blankString)) {
                showTwitterShape(holder.rlViewTwitter, false);
            } else {
                showTwitterShape(holder.rlViewTwitter, true);
            }

            if (linkedInUrlMeta.equalsIgnoreCase(nullString) || linkedInUrlMeta.equalsIgnoreCase(blankString)) {
                showLinkedShape(holder.rlViewLinkedIn, false);
            } else {
                showLinkedShape(holder.rlViewLinkedIn, true);
            }
            // A reference to this eye icon is kept so it can be updated after the privacy choice
            // outside this bind.
            this.userScoutIndependentImageView = holder.ivIndependentEditEye;
            // A privacy value of 1 shows the open eye and any other value shows the closed eye;
            // this adapter keeps the same rule for the players box.
            if (this.userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy() == 1) {
                holder.ivIndependentEditEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivIndependentEditEye.setImageResource(R.drawable.eyeoff);
            }


            holder.ivIndependentEditEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 13 tells privacyPopup that the scout affiliated/independent box's privacy is
                    // being edited; the player-preference eye uses 10.
                    whichEditPrivacyButtonSelected = 13;
                    privacyPopup();
                }
            });
            holder.rlViewFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(userProProfileInformationMetadata.getScoutFacebookUrl())) {
                        Intent intent = getOpenFacebookIntent(mContext, userProProfileInformationMetadata.getScoutFacebookUrl());
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.rlViewTwitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUsersTwitterProfile(userProProfileInformationMetadata.getScoutTwitterUrl());
                }
            });

            holder.rlViewLinkedIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUsersLinkedInProfile(userProProfileInformationMetadata.getScoutLinkedInUrl());
                }
            });
        }
    }

    private void openUsersTwitterProfile(String urlLink) {
        if (!TextUtils.isEmpty(urlLink)) {
            try {
                Intent intent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("twitter://user?screen_name="
                                        + urlLink.substring(urlLink.lastIndexOf("/") + 1)));
                mContext.startActivity(intent);
            } catch (Exception e) {
                // Twitter app not available: open the plain URL instead
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlLink));
                mContext.startActivity(i);
            }

        }
    }

    private void scoutIndependentInfoSaveHolder(final scoutIndependentInfoSaveViewHolder holder, final int position) {
        // The position and holder are kept so setScoutIndependantValue can later read the typed
        // values back from this holder.
        scoutIndependantPosition = position;
        scoutIndependantViewolder = holder;
        String businessMetaString = this.userProProfileInformationMetadata.getScoutBusinessExperience();
        String websiteMetaString = this.userProProfileInformationMetadata.getScoutWebsiteUrl();
        String facebookUrlMeta = this.userProProfileInformationMetadata.getScoutFacebookUrl();
        String twitterUrlMeta = this.userProProfileInformationMetadata.getScoutTwitterUrl();
        String linkedInUrlMeta = this.userProProfileInformationMetadata.getScoutLinkedInUrl();

        if (!businessMetaString.equalsIgnoreCase(nullString)) {
            holder.etBusinessYears.setText(businessMetaString);
        }
        if (!(websiteMetaString.equalsIgnoreCase(nullString) || websiteMetaString.equalsIgnoreCase(blankString))) {
            holder.etWebsite.setText(websiteMetaString);
        }
        // Here only TextUtils.isEmpty decides the shape, so the text "null" counts as a linked
        // account in edit mode.
        if (!TextUtils.isEmpty(facebookUrlMeta)) {
            showFacebookShape(holder.rlFacebook, true);
        } else {
            showFacebookShape(holder.rlFacebook, false);
        }

        if (!TextUtils.isEmpty(twitterUrlMeta)) {
            showTwitterShape(holder.rlTwitter, true);
        } else {
            showTwitterShape(holder.rlTwitter, false);
        }
        if (!TextUtils.isEmpty(linkedInUrlMeta)) {
            showLinkedShape(holder.rlLinkedIn, true);

        } else {
            showLinkedShape(holder.rlLinkedIn, false);

        }

        holder.etWebsite.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etWebsite.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                // Returning false lets the default IME handling continue after focus is cleared
                // and the keyboard is hidden.
                return false;
            }
        });

        // Independent is re-checked on every bind, so a rebind resets the toggle shown in this
        // edit row.
        holder.rbIndependant.setChecked(true);
        holder.btnToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d(TAG, "onCheckedChanged: ");
                if (group.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    if (profileScout == null) {
                        profileScout = new ArrayList<>();
                    }
                    // 1 marks the scout as affiliated; the item is rebound so the row can switch
                    // layout. Choosing 2 (independent) does not rebind.
                    userHaveAffiliatedOrIndependent = 1;
                    notifyItemChanged(position);
                } else {
                    userHaveAffiliatedOrIndependent = 2;
                }
            }
        });

        holder.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getScoutFacebookUrl())) {
                    // A tap on a linked account asks to remove it. Type 2 is the scout case in
                    // removeSocialMediProfileLink.
                    removeSocialMediProfileLink("facebookUrl", 2, holder.rlFacebook);
                } else {
                    profileContext.getFacebookUrl(true);
                }
            }
        });

        holder.rlLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getScoutLinkedInUrl())) {
                    removeSocialMediProfileLink("linkedInUrl", 2, holder.rlLinkedIn);
                } else {
                    // mContext must be a HomeScreen here, or the cast throws ClassCastException.
                    HomeScreen app = (HomeScreen) mContext;
                    app.callLinkedApiCall(true);
                }
            }
        });
        holder.rlTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getScoutTwitterUrl())) {
                    removeSocialMediProfileLink("twitterUrl", 2, holder.rlTwitter);
                } else {
                    HomeScreen app = (HomeScreen) mContext;
                    app.callTwitterApiCall(true);
                }
            }
        });


    }

    /**
     * Copies the typed text from whichever edit holder is active into the metadata, then rebinds
     * every item. A null holder copies nothing but still triggers the rebind.
     */
    private void setScoutIndependantValue(boolean independet) {

        if (independet) {
            // Choosing independent also sets the flag to 2 before the values are copied.
            userHaveAffiliatedOrIndependent = 2;
            if (scoutIndependantViewolder != null) {
                userProProfileInformationMetadata.setScoutBusinessExperience(scoutIndependantViewolder.etBusinessYears.getText().toString());
                userProProfileInformationMetadata.setScoutWebsiteUrl(scoutIndependantViewolder.etWebsite.getText().toString());

            }
        } else {
            if (agentInfoSaveHolder != null) {
                userProProfileInformationMetadata.setAgentBusinessYears(agentInfoSaveHolder.etBusinessYears.getText().toString());
                // The agent branch also writes the website into the scout website field.
                userProProfileInformationMetadata.setScoutWebsiteUrl(agentInfoSaveHolder.etWebsite.getText().toString());

            }
        }
        this.notifyDataSetChanged();

    }

    /**
     * Remove user's social media account link
     */
    private void removeSocialMediProfileLink(String index, int userType, final Button linkButton) {
        String message = "";
        switch (index) {
            case "linkedInUrl":
                message = "LinkedIn profile?";
                break;
            case "twitterUrl":
                message = "Twitter profile";
                break;
            case "facebookUrl":
                message = "Facebook profile";
                break;
        }
        final String urlType = index;
        ProGlobalMethod.showMessageDialog(mContext, "", "Are you sure you want to remove your " + message, new ProGlobalMethod.DialogClickListener() {
            @Override
            public void onDone(String edtTxt, boolean positiveClick) {
                // On "No" nothing changes. On "Yes" the matching URL is set to an empty string,
                // the button shows its unselected drawable, and the whole list is rebound.
                if (!positiveClick) {
                    Log.i("TAG", "Ignore");
                    return;
                } else {
                    switch (urlType) {
                        case "linkedInUrl":
                            switch (userType) {
                                /*
                                When user is coach
                                 */
                                case 0:
                                    userProProfileInformationMetadata.setCoachLinkedInUrl("");
                                    linkButton.setBackgroundResource(R.drawable.li_unselecetd);
                                    break;

                                /*
                                When user is agent
                                 */
                                case 1:
                                    userProProfileInformationMetadata.setAgentLinkedUrl("");
                                    linkButton.setBackgroundResource(R.drawable.li_unselecetd);
                                    break;
                                /*
                                 * When the user is scout.
                                 */
                                case 2:
                                    userProProfileInformationMetadata.setScoutLinkedInUrl("");
                                    linkButton.setBackgroundResource(R.drawable.li_unselecetd);
                                    break;
                            }
                            break;
                        case "twitterUrl":
                            switch (userType) {
                                /*
                                When user is coach
                                 */
                                case 0:
                                    userProProfileInformationMetadata.setCoachTwitterUrl("");
                                    linkButton.setBackgroundResource(R.drawable.tw_unselected);
                                    break;
                                /*
                                When user is agent
                                 */
                                case 1:
                                    userProProfileInformationMetadata.setAgentTwitterUrl("");
                                    linkButton.setBackgroundResource(R.drawable.tw_unselected);

                                    break;
                                /*
                                 * When the user is scout.
                                 */
                                case 2:
                                    userProProfileInformationMetadata.setScoutTwitterUrl("");
                                    linkButton.setBackgroundResource(R.drawable.tw_unselected);
                                    break;
                            }
                            break;
                        case "facebookUrl":
                            switch (userType) {
                                /*
                                When user is coach
                                 */
                                case 0:
                                    userProProfileInformationMetadata.setCoachFacebookUrl("");
                                    linkButton.setBackgroundResource(R.drawable.fb_unselected);
                                    break;
                                /*
                                When user is agent
                                 */
                                case 1:
                                    userProProfileInformationMetadata.setAgentFacebookUrl("");
                                    linkButton.setBackgroundResource(R.drawable.fb_unselected);

                                    break;
                                /*
                                 * When the user is scout.
                                 */
                                case 2:
                                    userProProfileInformationMetadata.setScoutFacebookUrl("");
                                    linkButton.setBackgroundResource(R.drawable.fb_unselected);
                                    break;
                            }
                            break;
                    }

                    // Rebinding lets view rows re-evaluate their shapes from the now-empty URL.
                    notifyDataSetChanged();
                }
            }
        }, "Yes", "No");
    }

    private void playerPreferenceInfoViewHolder(playerPreferenceInfoViewViewHolder holder, final int position) {
        // The preference list is built only while the box is visible and before the edit button's
        // first selection, so later binds leave the existing child adapter alone.
        if (userPlayerPreferenceBoxVisibility && !firstTimeSelectEditButton) {
            userPlayerPreferenceHandler = new PlayerPreferenceHandler();
            LinearLayoutManager layManager = new LinearLayoutManager(mContext);
            holder.rvPlayerPreference.setLayoutManager(layManager);
            holder.rvPlayerPreference.setItemAnimator(new DefaultItemAnimator());

            // Once the list has been added to or deleted from, the in-memory list is kept and the
            // JSON is not parsed again, so local changes are not overwritten.
            if (!hasAddButtonPressed) {
                JSONArray lookingForJSONArray = playerPreferenceObject.optJSONArray("looking_for");
                if (lookingForJSONArray != null) {
                    userPlayerPreferenceHandler.setParserObjIntoObj(lookingForJSONArray.toString());
                    this.playerPrefencesList = userPlayerPreferenceHandler.fetchPlayerPerferenceList();
                    // The count follows the parsed list size; without a "looking_for" array it
                    // keeps its previous value, starting at 1.
                    playerPrefenceCount = playerPrefencesList.size();
                }

            }
            // The child adapter and add button are set up only when at least one preference
            // exists.
            if (playerPrefencesList != null && playerPrefencesList.size() > 0) {
                proPlayerPrefencesAdapter = new ProPlayerPrefencesAdapter
                        (mContext, profileContext, this.playerPrefencesList, playerPrefenceCount, fromAgeRangeOrPlayerPreference, userProfileNickName, addPreferenceButtonSelected);
                holder.rvPlayerPreference.setAdapter(proPlayerPrefencesAdapter);
                this.playerPrefAddButton = holder.ivAddLicense;
            }
            // The visibility set here is refined below once preferences are known.
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                holder.rlPlayerPrefEdit.setVisibility(View.VISIBLE);
                holder.ivPlayersEye.setVisibility(View.VISIBLE);
                holder.ivAddLicense.setVisibility(View.VISIBLE);
            } else {
                holder.rlPlayerPrefEdit.setVisibility(View.GONE);
                holder.ivPlayersEye.setVisibility(View.GONE);
                holder.ivAddLicense.setVisibility(View.GONE);
            }
            String userLoggedInNickName = ProGlobalMethod.getUserNickName();
            if (playerPrefencesList != null && playerPrefencesList.size() > 0) {
                if (userLoggedInNickName.equalsIgnoreCase(userProfileNickName)) {
                    if (lookingPlayersEditButtonSelected) {
                        holder.ivAddLicense.setVisibility(View.VISIBLE);
                        // At most five preferences: the add button hides once the list holds more
                        // than 4 entries, for example 5.
                        holder.ivAddLicense.setVisibility(playerPrefencesList.size() > 4 ? View.GONE : View.VISIBLE);
                    } else {
                        holder.ivAddLicense.setVisibility(View.GONE);
                    }

                } else {
                    holder.ivAddLicense.setVisibility(View.GONE);
                }
            }
            int userEyeValue = userProProfileInformationMetadata.getUserLookingForPlayersPrivacy();
            userLookingPlayersImageView = holder.ivPlayersEye;
            if (userEyeValue == 1) {
                holder.ivPlayersEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivPlayersEye.setImageResource(R.drawable.eyeoff);
            }
            holder.ivPlayersEye.setOnClickListener((v) -> {
                // 10 selects the "looking for players" privacy box for privacyPopup; the scout box
                // uses 13.
                whichEditPrivacyButtonSelected = 10;
                privacyPopup();
            });
        }
    }

    /**
     * Appends a preference and bumps the count together with the list. The add button must already
     * have been bound, since it is used directly here.
     */
    public void updatePreferenceAdapterValue(PlayerPrefencesMetaDeta obj, boolean btnAddCliked) {
        ++playerPrefenceCount;
        playerPrefencesList.add(obj);
        hasAddButtonPressed = btnAddCliked;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
        // Marking the add button as selected changes how the child adapter is created on the next
        // rebuild.
        addPreferenceButtonSelected = true;
        playerPrefAddButton.setVisibility(playerPrefencesList.size() > 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * Never removes the last preference: deletion runs only while the count is above 1. The
     * removed item's id is turned into deletedLevelResult before removal, because the item is gone
     * afterwards.
     */
    public void deletePreferenceAdapterValue(int position) {
        if (playerPrefenceCount > 1) {
            deletedLevelResult = getDeletedLevelId
                    (playerPrefencesList.get(position).getId());
            playerPrefencesList.remove(position);
            --playerPrefenceCount;
            // Setting this flag stops the next bind from reloading the deleted item from the JSON.
            hasAddButtonPressed = true;
            proPlayerPrefencesAdapter.notifyDataSetChanged();
            playerPrefAddButton.setVisibility(playerPrefencesList.size() > 4 ? View.GONE : View.VISIBLE);
        }
    }

}
