package pro.adapter;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.CountryMetadata;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.scout.ScoutMetaData;

import sellaRen.ProGlobalMethod;

/**
 * Adapter for the profile screen, with a fixed layout of six rows. Position 0 is personal info, 1
 * is about, 2 is contact, 3 is regions, 4 is the coach, scout or agent box chosen by userType, and
 * 5 is player preference. Each row has a view type and, except regions and player preference, a
 * separate save type that is used while its edit flag is set.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        AdapterView.OnItemClickListener {
    private boolean isAdapterCalled = false;
    private boolean personalInfo = false;
    private boolean contactInfo = false;
    private boolean userAboutInfo = false;
    private boolean coachInfo = false;
    private boolean agentInfo = false;
    public boolean scoutInfo = false;
    private Context mContext;
    private String userFireBaseLink;
    private String loggedInUserNickName;
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private JSONObject profilePersonalInfoObject;
    private String userProfileNickName;
    private String userAge;
    private int verifiedUser;
    private boolean userAboutBoxVisibility;
    private String userAboutInformation;
    private boolean userContactInformationBoxVisibility;
    private boolean userRegionsBoxVisibility;
    private int userType;
    private boolean userCoachBoxVisibility;
    private int userHaveAffiliatedOrIndependent;
    private boolean scout_Box_Visibility;
    private boolean userPlayerPreferenceBoxVisibility;
    private boolean userDobVisibilityPrivacy;
    private boolean userNationalityVisibilityPrivacy;
    private CountryMetadata countryMetadata;
    private ProAffiliatedAdapter proAffiliatedAdapter;
    private int selecteScoutPosition;
    private String blankSpaceString = " ";
    private String blankString = "";
    private String TAG = getClass().getName();
    private ArrayList<FilterableMetaData> filterableMetaData = new ArrayList<>();
    private ArrayList<ScoutMetaData> profileScout = new ArrayList<>();
    private static boolean lookingPlayersDeleteButtonSelected;
    private boolean playerPreferenceEdit = false;
    private TeamClubSearchAdapter filterableAdapter;
    private scoutAffiliatedInfoSaveViewHolder scoutEditViewHolder;
    private personalInfoViewViewHolder prsnlViewHolder;

    /**
     * Until isAdapterCalled is set, every row reports type 0, so each position is created as the
     * personal info view holder. onBindViewHolder casts by position, so binding must not rely on
     * these types before the flag is true.
     */
    @Override
    public int getItemViewType(int position) {
        // Edit flags map a row to its save type: 0 becomes 6, 1 becomes 11, 2 becomes 7, and 4
        // becomes 8, 12 or 10 for coach, scout or agent. onCreateViewHolder and onBindViewHolder
        // must keep the same mapping, or the casts in onBindViewHolder fail.
        if (isAdapterCalled) {
            switch (position) {
                case 0:
                    if (!personalInfo) {
                        return 0;
                    } else {
                        return 6;
                    }
                case 1:
                    if (!userAboutInfo) {
                        return 1;
                    } else {
                        return 11;
                    }
                case 2:
                    if (!contactInfo) {
                        return 2;
                    } else {
                        return 7;
                    }
                case 3:
                    return 3;
                case 4:
                    // The userType test here must match the one in onCreateViewHolder case 4 and
                    // onBindViewHolder case 4. Each branch returns the shared type 4 in view mode,
                    // and onCreateViewHolder then picks the holder class again from userType.
                    if (userType == 3) {
                        if (!coachInfo) {
                            return 4;
                        } else {
                            return 8;
                        }
                    } else if (userType == 4) {
                        if (!scoutInfo) {
                            return 4;
                        } else {
                            return 12;
                        }
                    } else {
                        if (!agentInfo) {
                            return 4;
                        } else {
                            return 10;
                        }
                    }
                // With or without playerPreferenceEdit, this case ends up returning 5, because it
                // falls through to default, which returns the position. Positions past 5 also get
                // their own position as their type.
                case 5:
                    if (playerPreferenceEdit) {
                        return 5;
                    }
                default:
                    return position;
            }
        }
        return 0;
    }

    /**
     * A view type with no case here, including any position past 5, leaves viewHolder null.
     * RecyclerView does not accept a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_personal_info_view, parent, false);
                viewHolder = new personalInfoViewViewHolder(view);
                break;
            case 1:
                // On your own profile the about box follows only its visibility flag, so an empty
                // text can still be edited. On someone else's profile the box is also blanked when
                // the text is empty. userAboutInformation must be non-null on this path.
                if (ProGlobalMethod.getUserNickName().equalsIgnoreCase(userProfileNickName)) {
                    if (userAboutBoxVisibility) {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_about_view_information, parent, false);
                    } else {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                    }
                } else {
                    if (userAboutBoxVisibility && !userAboutInformation.equalsIgnoreCase(blankString)) {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_about_view_information, parent, false);
                    } else {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                    }
                }
                viewHolder = new userAboutInfoViewViewHolder(view);
                break;
            case 2:
                if (userContactInformationBoxVisibility) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_contact_info_view, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                }
                viewHolder = new contactInfoViewViewHolder(view);
                break;
            case 3:
                if (userRegionsBoxVisibility) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_regions_info_view, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                }
                viewHolder = new geoMapInfoViewViewHolder(view);
                break;
            case 4:
                if (userType == 3) {
                    if (userCoachBoxVisibility) {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_coach_info_view, parent, false);
                    } else {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                    }
                    viewHolder = new coachInfoViewViewHolder(view);
                } else if (userType == 4) {
                    // A value of 1 selects the affiliated scout layouts. Every other value selects
                    // the independent ones. The same test in case 12 and in onBindViewHolder must
                    // agree, or the holder casts fail.
                    if (userHaveAffiliatedOrIndependent == 1) {
                        //have scout affiliated
                        if (scout_Box_Visibility) {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_scout_affiliated_view, parent, false);
                        } else {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                        }
                        viewHolder = new scoutAffiliatedInfoViewViewHolder(view);
                    } else {
                        //have scout independent
                        if (scout_Box_Visibility) {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_scout_independent_view, parent, false);
                        } else {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                        }
                        viewHolder = new scoutIndependentInfoViewViewHolder(view);
                    }
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_agent_view, parent, false);
                    viewHolder = new AgentInfoViewViewHolder(view);
                }
                break;
            // Creating this holder resets playerPreferenceEdit. Its edit state therefore lasts for
            // only one holder creation.
            case 5:
                if (userPlayerPreferenceBoxVisibility) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_player_preference_view, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_blank, parent, false);
                }
                playerPreferenceInfoViewViewHolder viewHolderPlayerPreference = new playerPreferenceInfoViewViewHolder(view);
                playerPreferenceEdit = false;
                viewHolder = viewHolderPlayerPreference;
                break;
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_personal_info_save, parent, false);
                viewHolder = new personalInfoSaveViewHolder(view);
                break;
            case 11:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_about_save_information, parent, false);
                viewHolder = new userAboutInfoSaveViewHolder(view);
                break;
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_contact_info_save, parent, false);
                viewHolder = new contactInfoSaveViewHolder(view);
                break;
            case 8:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_coach_info_save, parent, false);
                viewHolder = new coachInfoSaveViewHolder(view);
                break;
            case 9:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_agent_view, parent, false);
                viewHolder = new AgentInfoViewViewHolder(view);
                break;
            case 10:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_agent_save, parent, false);
                viewHolder = new AgentInfoSaveViewHolder(view);
                break;
            case 12:
                if (userHaveAffiliatedOrIndependent == 1) {
                    //have scout affiliated
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_scout_affiliated_save, parent, false);
                    viewHolder = new scoutAffiliatedInfoSaveViewHolder(view);
                } else {
                    //have scout independent
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_scout_independent_save, parent, false);
                    viewHolder = new scoutIndependentInfoSaveViewHolder(view);
                }
                break;
        }
        return viewHolder;
    }

    /**
     * Binding switches on position, not on view type. Each branch must cast to the class that
     * onCreateViewHolder built for the same flags. When a box's visibility flag is false, its
     * blank layout is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (position) {
            case 0:
                if (!personalInfo) {
                    personalInfoViewHolder((personalInfoViewViewHolder) viewHolder, position);
                } else {
                    // Save holders are bound only when the logged-in nickname equals the profile
                    // nickname. Otherwise the save layout stays unbound. loggedInUserNickName must
                    // be non-null here.
                    if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                        personalInfoSaveHolder((personalInfoSaveViewHolder) viewHolder, position);
                    }
                }
                break;
            case 1:
                if (userAboutBoxVisibility) {
                    if (!userAboutInfo) {
                        userAboutInfoViewHolder((userAboutInfoViewViewHolder) viewHolder, position);
                    } else {
                        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                            userAboutInfoSaveHolder((userAboutInfoSaveViewHolder) viewHolder, position);
                        }
                    }
                }
                break;
            case 2:
                if (userContactInformationBoxVisibility) {
                    if (!contactInfo) {
                        contactInfoViewHolder((contactInfoViewViewHolder) viewHolder, position);
                    } else {
                        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                            contactInfoSaveHolder((contactInfoSaveViewHolder) viewHolder, position);
                        }
                    }
                }
                break;
            case 3:
                if (userRegionsBoxVisibility) {
                    geoMapInfoViewHolder((geoMapInfoViewViewHolder) viewHolder, position);
                }
                break;
            case 4:
                if (userType == 3) {
                    if (userCoachBoxVisibility) {
                        if (!coachInfo) {
                            coachInfoViewHolder((coachInfoViewViewHolder) viewHolder, position);
                        } else {
                            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                                coachInfoSaveHolder((coachInfoSaveViewHolder) viewHolder, position);
                            }
                        }
                    }
                } else if (userType == 4) {
                    if (scout_Box_Visibility) {
                        if (!scoutInfo) {
                            if (userHaveAffiliatedOrIndependent == 1) {
                                //have scout affiliated
                                scoutAffiliatedInfoViewHolder((scoutAffiliatedInfoViewViewHolder) viewHolder, position);
                            } else {
                                //have scout independent
                                scoutIndependentInfoViewHolder((scoutIndependentInfoViewViewHolder) viewHolder, position);
                            }
                        } else {
                            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                                if (userHaveAffiliatedOrIndependent == 1) {
                                    //have scout affiliated
                                    scoutAffiliatedInfoSaveHolder((scoutAffiliatedInfoSaveViewHolder) viewHolder, position);
                                } else {
                                    //have scout independent
                                    scoutIndependentInfoSaveHolder((scoutIndependentInfoSaveViewHolder) viewHolder, position);
                                }
                            }
                        }
                    }
                } else {
                    if (!agentInfo) {
                        AgentInfoViewHolder((AgentInfoViewViewHolder) viewHolder, position);
                    } else {
                        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                            AgentInfoSaveHolder((AgentInfoSaveViewHolder) viewHolder, position);
                        }
                    }
                }
                break;
            case 5:
                if (userPlayerPreferenceBoxVisibility) {
                    playerPreferenceInfoViewHolder((playerPreferenceInfoViewViewHolder) viewHolder, position);
                }
                break;
        }
    }

    /**
     * This sets static state, so the value is shared by every instance of the adapter.
     */
    public static void getUserLookingPlayerDeleteValue(boolean deleteButtonSelected) {
        lookingPlayersDeleteButtonSelected = deleteButtonSelected;
    }

    /**
     * The list is replaced in place so that filterableAdapter keeps the same list instance.
     * filterableAdapter must be set before this is called, and data must not be null.
     */
    public void getFilterableData(List<FilterableMetaData> data) {
        filterableMetaData.clear();
        filterableMetaData.addAll(data);
        filterableAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps a reference to this holder in prsnlViewHolder. Own-profile checks compare nicknames
     * with case ignored.
     */
    private void personalInfoViewHolder(personalInfoViewViewHolder holder, final int position) {
        prsnlViewHolder = holder;
        String userName = userProProfileInformationMetadata.getUserFirstName() + blankSpaceString
                + userProProfileInformationMetadata.getUserLastName();
        holder.tv_userName.setText(userName);
        holder.tvTotalAge.setText(userAge);
        holder.tvDeepLink.setText(userFireBaseLink);
        // On another user's profile, optBoolean returns false for a missing key. Date of birth and
        // nationality are hidden unless the profile JSON shows them. profilePersonalInfoObject
        // must be non-null on this path.
        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            // own profile: everything is visible and editable
            userDobVisibilityPrivacy = true;
            userNationalityVisibilityPrivacy = true;
            holder.rlPersonalEdit.setVisibility(View.VISIBLE);
        } else {
            userDobVisibilityPrivacy = profilePersonalInfoObject.optBoolean("visible_dob");
            userNationalityVisibilityPrivacy = profilePersonalInfoObject.optBoolean("visible_country");
            holder.rlPersonalEdit.setVisibility(View.GONE);
        }
        if (userDobVisibilityPrivacy) {
            holder.tvDOBDetails.setVisibility(View.VISIBLE);
            holder.tvDOB.setVisibility(View.VISIBLE);
            holder.tvDOBDetails.setText(userProProfileInformationMetadata.getUserDob());
        } else {
            holder.tvDOBDetails.setVisibility(View.GONE);
            holder.tvDOB.setVisibility(View.GONE);
        }
        if (userNationalityVisibilityPrivacy) {
            holder.tvCountryName.setVisibility(View.VISIBLE);
            holder.ivCountryFlag.setVisibility(View.VISIBLE);
            holder.tvNationality.setVisibility(View.VISIBLE);
            holder.tvCountryName.setText(userProProfileInformationMetadata.getUserCountryName());
        } else {
            holder.tvCountryName.setVisibility(View.GONE);
            holder.ivCountryFlag.setVisibility(View.GONE);
            // The nationality label uses INVISIBLE rather than GONE, so it still takes up its
            // space in the layout.
            holder.tvNationality.setVisibility(View.INVISIBLE);
        }
        // A userType other than 3, 4 or 5 leaves the previous text on a reused holder. The same
        // applies to gender values other than 1 or 2 and to verifiedUser values other than 0 or 1.
        if (userType == 3) {
            holder.tv_userType.setText(mContext.getResources().getString(R.string.Coach));
        } else if (userType == 4) {
            holder.tv_userType.setText(mContext.getResources().getString(R.string.Scout));
        } else if (userType == 5) {
            holder.tv_userType.setText(mContext.getResources().getString(R.string.pro_agent_name));
        }
        int userGender = userProProfileInformationMetadata.getUserGender();
        if (userGender == 1) {
            holder.tvGender.setText(mContext.getResources().getString(R.string.Male));
            holder.ivGender.setImageResource(R.drawable.ic_male_gold);
        } else if (userGender == 2) {
            holder.tvGender.setText(mContext.getResources().getString(R.string.Female));
            holder.ivGender.setImageResource(R.drawable.ic_female_gold);
        }
        if (verifiedUser == 0) {
            holder.ivVerified.setVisibility(View.GONE);
        } else if (verifiedUser == 1) {
            holder.ivVerified.setVisibility(View.VISIBLE);
        }
        countryMetadata = CountryMetadata.getCountryInfo(userProProfileInformationMetadata.getUserCountryID());
        if (countryMetadata != null) {
            String countryISOCode = countryMetadata.countryISOCode;
            if (countryISOCode != null && !countryISOCode.isEmpty() && holder.ivCountryFlag != null) {
                // The flag drawable name is the ISO code with whitespace removed, in lower case.
                // For example, "G B" becomes "gb". getIdentifier returns 0 when no drawable
                // matches.
                String flagName = countryISOCode.replaceAll("\\s", "").toLowerCase();
                int flagId = mContext.getResources().getIdentifier(flagName, "drawable", mContext.getPackageName());
                holder.ivCountryFlag.setImageResource(flagId);
            } else {
                // countries without an ISO code use a flag drawable named after the region
                String countryId = countryMetadata.countryId;
                String flagName;
                if (countryId.equalsIgnoreCase("38")) {
                    flagName = "canaryislands";
                } else if (countryId.equalsIgnoreCase("43")) {
                    flagName = "channelislands";
                } else if (countryId.equalsIgnoreCase("93")) {
                    flagName = "hawaii";
                } else if (countryId.equalsIgnoreCase("123")) {
                    flagName = "macau";
                } else if (countryId.equalsIgnoreCase("137")) {
                    flagName = "midwayislands";
                } else if (countryId.equalsIgnoreCase("149")) {
                    flagName = "netherlandantilles";
                } else if (countryId.equalsIgnoreCase("151")) {
                    flagName = "nevis";
                } else if (countryId.equalsIgnoreCase("180")) {
                    flagName = "sainteustatius";
                } else if (countryId.equalsIgnoreCase("187")) {
                    flagName = "saipan";
                } else if (countryId.equalsIgnoreCase("211")) {
                    flagName = "tahiti";
                } else if (countryId.equalsIgnoreCase("239")) {
                    flagName = "wakeisland";
                } else if (countryId.equalsIgnoreCase("240")) {
                    flagName = "wallisfutanaiseland";
                } else if (countryId.equalsIgnoreCase("242")) {
                    flagName = "zaire";
                } else {
                    flagName = "";
                }
                flagName = flagName.replaceAll("\\s", "");
                int flagId = mContext.getResources().getIdentifier(flagName, "drawable", mContext.getPackageName());
                holder.ivCountryFlag.setImageResource(flagId);
            }
        }
    }

    /**
     * The local image is marked as a school image when the scout type is 4, and as a club image
     * otherwise. selecteScoutPosition must be a valid index into profileScout, and
     * proAffiliatedAdapter must be set.
     */
    public void updateScoutImageInList(String filePath) {
        if (profileScout.get(selecteScoutPosition).getmScoutType() == 4) {
            ScoutMetaData scoutMetaData = profileScout.get(selecteScoutPosition);
            scoutMetaData.setLocalImageForSchool(true);
            scoutMetaData.setLocalImageUri(filePath);
            profileScout.set(selecteScoutPosition, scoutMetaData);
        } else {
            ScoutMetaData scoutMetaData = profileScout.get(selecteScoutPosition);
            scoutMetaData.setLocalImageForClub(true);
            scoutMetaData.setLocalImageUri(filePath);
            profileScout.set(selecteScoutPosition, scoutMetaData);
        }
        proAffiliatedAdapter.notifyItemChanged(selecteScoutPosition);
    }

    /**
     * With isForJourney, a non-null item replaces the entry at selecteScoutPosition and a null
     * item removes it. Without it, a non-null item is appended and a null item changes nothing.
     * The add-scout button is always refreshed from the new size, using scoutEditViewHolder.
     */
    public void updateScoutListWhenAddOrRemoveItem(ScoutMetaData scoutMetaData, boolean isForJourney) {

        if (scoutMetaData != null) {
            if (isForJourney) {
                profileScout.set(selecteScoutPosition, scoutMetaData);
            } else {
                profileScout.add(scoutMetaData);
            }
            Log.d(TAG, "onReceive: " + profileScout.size());
            proAffiliatedAdapter.notifyDataSetChanged();
            notifyDataSetChanged();
        } else {
            if (isForJourney) {
                profileScout.remove(selecteScoutPosition);
                proAffiliatedAdapter.notifyDataSetChanged();
                notifyDataSetChanged();
            }
        }
        makeAddScoutButtonVisible(scoutEditViewHolder, profileScout.size());
    }

    /**
     * For a non-scout profile the same URL is written to both the agent and the coach fields, so
     * either box shows it. The same applies to the LinkedIn and Facebook methods below.
     */
    public void updateTwitterUrl(String twitterUrl, boolean isForScout) {
        if (isForScout) {
            userProProfileInformationMetadata.setScoutTwitterUrl(twitterUrl);
            setScoutIndependantValue(isForScout);
        } else {
            userProProfileInformationMetadata.setAgentTwitterUrl(twitterUrl);
            userProProfileInformationMetadata.setCoachTwitterUrl(twitterUrl);
            setScoutIndependantValue(isForScout);
        }
    }

    public void updateLinkedInUrl(String linkedInUrl, boolean isForScout) {
        if (isForScout) {
            userProProfileInformationMetadata.setScoutLinkedInUrl(linkedInUrl);
            setScoutIndependantValue(isForScout);
        } else {
            userProProfileInformationMetadata.setAgentLinkedUrl(linkedInUrl);
            userProProfileInformationMetadata.setCoachLinkedInUrl(linkedInUrl);
            setScoutIndependantValue(isForScout);
        }
    }

    public void updateScoutFacebookUrl(String facebookUrl, boolean isForScout) {
        if (isForScout) {
            userProProfileInformationMetadata.setScoutFacebookUrl(facebookUrl);
            setScoutIndependantValue(isForScout);
        } else {
            userProProfileInformationMetadata.setAgentFacebookUrl(facebookUrl);
            userProProfileInformationMetadata.setCoachFacebookUrl(facebookUrl);
            setScoutIndependantValue(isForScout);
        }
    }
}
