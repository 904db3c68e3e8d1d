package pro.adapter;
import android.content.Context;
import android.widget.AdapterView;
import androidx.recyclerview.widget.RecyclerView;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import pro.Handler.GCProProfileScoutAffiliatedHandler;
import pro.Handler.ProProfileAgentClubHandler;
import pro.Handler.ProProfileCoachLicenseHandler;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.AddLiceneseMetaData;
import pro.pojo.ClubMetaData;
import pro.pojo.MapContinentsValue;
import pro.pojo.PlayerPrefencesMetaDeta;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;
import pro.pojo.ProfilePojos.UserProProfileScoutAffiliatedMeteData;
import pro.scout.ScoutMetaData;

import sellaRen.ProGlobalMethod;

/**
 * RecyclerView adapter for the pro "my profile" screen. All profile parsing happens once in the
 * constructor, which flattens the profile JSON into fields and into one
 * UserProProfileInformationMetadata. Which section is parsed depends on the profile's userTypeId.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        AdapterView.OnItemClickListener {
    private Context mContext;

    GlobalApplication globalApplication;
    SharedprefStorage sharedprefStorage;

    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;

    private AdapterView.OnItemClickListener onItemClickListener;
    private GCProUserMyProfileFragment profileContext;

    // Profile information variables

    private ArrayList<ScoutMetaData> profileScout = new ArrayList<>();
    private String userFireBaseLink;
    private JSONObject userMyProfileData;
    private String loggedInUserNickName;
    UserProProfileInformationMetadata userProProfileInformationMetadata;

    private JSONObject profilePersonalInfoObject;
    private String userProfileNickName, userFirstName, userLastName, userAvatar, userCountryImage, userDOB, userAge;
    private int userGender;
    private int verifiedUser;
    // User Type
    private int userType;
    private JSONObject userTypeObject;
    // User Regions
    private boolean userRegionsBoxVisibility;
    private int userRegionsPrivacy;
    private JSONObject profileUserRegionsObject;
    private ArrayList<MapContinentsValue> allRegionsDataList = new ArrayList<>();

    // Contact Information Variables
    private boolean userContactInformationBoxVisibility;
    private int boxContactInformationPrivacy;
    private String userCountryName, userCityName, userPhoneCode, userZipCode, userPhoneNumber, userCountryId;
    private JSONObject profileContactInfoObject;
    private int userContactPhonePrivacy;
    // About me Information variable
    private boolean userAboutBoxVisibility;
    private String userAboutInformation;
    private int userAboutPrivacy;
    private JSONObject profileAboutInfoObject;
    // Player Personal Information
    private int userDobPrivacy;
    private int userNationalityPrivacy;
    private String userPersonalCountryName, userPersonalcountryId;
    // Coach Information variable
    private JSONObject profileCoachInfoObject;
    private int userCoachPrivacy;
    private boolean userCoachBoxVisibility;
    private String coachTeamClubName, coachTeamCityName, coachTeamName, coachTeamAgeGroup, coachTeamCountryName,
            coachTeamCountryID, coachTeamWebsiteUrl, coachTeamFacebookUrl, coachTeamTwitterUrl,
            coachTotalExperience;
    private int coachTeamAvailable, coachLicenseAvailable;
    private ProProfileCoachLicenseHandler userCoachLicenseHandler;
    private ArrayList<AddLiceneseMetaData> liceneseMetaDataList = new ArrayList<>(5);
    private JSONArray coachLicenseArray;
    // Scout Information Variables
    private JSONObject profileScoutInfoObject;
    private int userHaveAffiliatedOrIndependent, scout_Box_Privacy;
    private String scout_Total_Business_Years, scout_Website_Url, scout_Facebook_Url, scout_Twitter_Url,
            scout_LinkedIn_Url;
    private boolean scout_Box_Visibility;
    private GCProProfileScoutAffiliatedHandler gcProProfileScoutAffiliatedHandler;
    private ArrayList<UserProProfileScoutAffiliatedMeteData> scoutAffiliatedDataList;

    // My Profile Player Preferences Section
    private JSONObject playerPreferenceObject;
    private boolean userPlayerPreferenceBoxVisibility;
    private int userPlayerPreferencePrivacy;

    // My Profile Agent Infromations
    private JSONObject profileAgentInfoObject;
    private int agentHaveLicensedOrUnlicensed;
    private String agentTotalBusinessExperience, agentWebsiteUrl, agentFacebookUrl, agentTwitterUrl,
            agentLinkedInUrl, agentTotalTransfer, agentLicensedNumber, agentAssociationLogo,
            agentAssociationClubName, agentAssociationClubId, agentAssociationCountryName,
            agentAssociationCountryId;
    private int agentLicensedPrivacy, agentBussinessYearsPrivacy, agentPortfolioPrivacy,
            agentClubPrivacy;
    private boolean agentLicensedVisibility, agentBussinessYearsVisibility, agentPortfolioVisibility,
            agentClubVisibility;
    private JSONArray agentTotalPlayers, agentTotalCoaches;
    ArrayList<ClubMetaData> clubMetaDataList;
    private ArrayList<ClubMetaData> agentPlayerMetaDataList, agentCoachesMetaDataList;
    private ProProfileAgentClubHandler proProfileAgentClubHandler;

    private boolean playerPreferenceEdit = false;

    private String coachTeamLinkedInUrl = "";

    private boolean isAdapterCalled = false;


    // Constructor
    public GCProMyProfileAdapter(Context mContext, AdapterView.OnItemClickListener onItemClickListener,
                                 GCProUserMyProfileFragment proApplicationMenuActivity,
                                 ArrayList playerPrefencesList, JSONObject userMyProfileData,
                                 ArrayList regionsList, ArrayList<ScoutMetaData> ProfileScout,
                                 String userDeeplink) {
        this.mContext = mContext;
        this.onItemClickListener = onItemClickListener;
        this.profileScout = ProfileScout;
        profileContext = proApplicationMenuActivity;
        userFireBaseLink = userDeeplink;

        if (playerPrefencesList != null)
            this.playerPrefencesList = playerPrefencesList;

        if (userMyProfileData != null)
            this.userMyProfileData = userMyProfileData;

        // allRegionsDataList keeps its empty initial list when null is passed, so it is never null
        // afterwards. playerPrefencesList has no such default and stays null.
        if (regionsList != null)
            this.allRegionsDataList = regionsList;

        globalApplication = (GlobalApplication) mContext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mContext);
        // The nickname used for the owner checks comes from shared preferences in the non-pro
        // build and from ProGlobalMethod in the pro build.
        if (!ProGlobalMethod.isProApplication()) {
            loggedInUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);

        } else {
            loggedInUserNickName = ProGlobalMethod.getUserNickName();
        }
        isAdapterCalled = true;
        // The metadata object is created even when no profile JSON was given. With null data,
        // callers get an empty object rather than null. The same object is created again inside
        // the block.
        userProProfileInformationMetadata = new UserProProfileInformationMetadata();

        if (userMyProfileData != null) {
            userProProfileInformationMetadata = new UserProProfileInformationMetadata();

            // Profile Personal Information
            profilePersonalInfoObject = userMyProfileData.optJSONObject("profile");

            userProfileNickName = profilePersonalInfoObject.optString("user_nicename");
            userFirstName = profilePersonalInfoObject.optString("user_fname");
            userLastName = profilePersonalInfoObject.optString("user_lname");
            userAvatar = profilePersonalInfoObject.optString("avatar");
            userCountryImage = profilePersonalInfoObject.optString("nationality_flag");
            userDOB = profilePersonalInfoObject.optString("user_dob");
            userGender = profilePersonalInfoObject.optInt("user_gender");
            userDOB = profilePersonalInfoObject.optString("user_dob");
            userAge = profilePersonalInfoObject.optString("userAge");
            verifiedUser = profilePersonalInfoObject.optInt("verifiedUser");

            // Nationality
            JSONObject nationalityObject = profilePersonalInfoObject.optJSONObject("nationality_name");
            userPersonalcountryId = nationalityObject.optString("id");
            userPersonalCountryName = nationalityObject.optString("name");

            userProProfileInformationMetadata.setUserCountryName(userPersonalCountryName);
            userProProfileInformationMetadata.setUserCountryID(userPersonalcountryId);
            userProProfileInformationMetadata.setUserFirstName(userFirstName);
            userProProfileInformationMetadata.setUserLastName(userLastName);

            userProProfileInformationMetadata.setUserAvatar(userAvatar);


            userProProfileInformationMetadata.setUserGender(userGender);
            userProProfileInformationMetadata.setUserDob(userDOB);
            userDobPrivacy = profilePersonalInfoObject.optInt("privacy_dob");
            userNationalityPrivacy = profilePersonalInfoObject.optInt("privacy_country");
            userProProfileInformationMetadata.setUserProfileDOBPrivacy(userDobPrivacy);
            userProProfileInformationMetadata.setUserProfileNationalityPrivacy(userNationalityPrivacy);

            // User About Information
            profileAboutInfoObject = userMyProfileData.optJSONObject("addtional_information");
            // When the viewer's nickname equals the profile's nickname (ignoring case), the viewer
            // owns the profile and the box is always shown. Otherwise the server's "visible" flag
            // decides. The same owner check repeats for every section below. loggedInUserNickName
            // must be non-null here or this call throws.
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userAboutBoxVisibility = true;
            } else {
                userAboutBoxVisibility = profileAboutInfoObject.optBoolean("visible");
            }
            userAboutInformation = profileAboutInfoObject.optString("additional_info");
            userAboutPrivacy = profileAboutInfoObject.optInt("privacy");

            userProProfileInformationMetadata.setUserAboutInformation(userAboutInformation);
            userProProfileInformationMetadata.setUserAboutPrivacy(userAboutPrivacy);

            // Profile Contact Information
            profileContactInfoObject = userMyProfileData.optJSONObject("address");
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userContactInformationBoxVisibility = true;
            } else {
                userContactInformationBoxVisibility = profileContactInfoObject.optBoolean("visible");
            }
            userCityName = profileContactInfoObject.optString("user_city");
            JSONObject userCountryObject =
                    profileContactInfoObject.optJSONObject("user_country");
            if (userCountryObject != null) {
                userCountryName = userCountryObject.optString("name");
                userCountryId = userCountryObject.optString("id");
            }
            userPhoneNumber = profileContactInfoObject.optString("user_phone");
            userPhoneCode = profileContactInfoObject.optString("user_phone_code");
            userZipCode = profileContactInfoObject.optString("user_zipcode");
            boxContactInformationPrivacy = profileContactInfoObject.optInt("privacy");
            // Both the box privacy and the phone privacy are read from the same "privacy" key, so
            // the two always carry the same value.
            userContactPhonePrivacy = profileContactInfoObject.optInt("privacy");


            userProProfileInformationMetadata.setUserContactCountryName(userCountryName);
            userProProfileInformationMetadata.setUserContactCity(userCityName);
            userProProfileInformationMetadata.setUserContactZipcode(userZipCode);
            userProProfileInformationMetadata.setUserContactPhoneCode(userPhoneCode);
            userProProfileInformationMetadata.setUserContactNumber(userPhoneNumber);
            userProProfileInformationMetadata.setUserContactInformationPrivacy(boxContactInformationPrivacy);
            userProProfileInformationMetadata.setUserContactPhonePrivacy(userContactPhonePrivacy);

            // User regions information
            profileUserRegionsObject = userMyProfileData.optJSONObject("regions");
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userRegionsBoxVisibility = true;
            } else {
                userRegionsBoxVisibility = profileUserRegionsObject.optBoolean("visible");
            }
            userRegionsPrivacy = profileUserRegionsObject.optInt("privacy");
            userProProfileInformationMetadata.setUserRegionsInformationPrivacy(userRegionsPrivacy);

            // User Type Information
            userTypeObject = profilePersonalInfoObject.optJSONObject("userType");
            userType = userTypeObject.optInt("userTypeId");
            // userTypeId 3 parses the "coaching" object and 4 parses "scout_entity". Every other
            // value, including 0 when "userTypeId" is absent, falls into the agent branch and
            // parses "agent_administering_entity".
            if (userType == 3) {
                // Coach Information
                profileCoachInfoObject = userMyProfileData.optJSONObject("coaching");

                // Coach privacy View
                userCoachPrivacy = profileCoachInfoObject.optInt("privacy");
                userProProfileInformationMetadata.setUserCoachBoxPrivacy(userCoachPrivacy);
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    userCoachBoxVisibility = true;
                } else {
                    userCoachBoxVisibility = profileCoachInfoObject.optBoolean("visible");
                }
                coachTeamAvailable = profileCoachInfoObject.optInt("coach_has_team");
                coachLicenseAvailable = profileCoachInfoObject.optInt("coach_has_licence");
                coachTotalExperience = profileCoachInfoObject.optString("coach_experience_years");

                // The social URLs are read whenever "coach_team" exists, while the team details
                // are read only when coach_has_team is 1. A coach without a team can therefore
                // still carry team URLs.
                JSONObject coachTeamObject =
                        profileCoachInfoObject.optJSONObject("coach_team");
                if (coachTeamObject != null) {
                    // Social urls
                    coachTeamWebsiteUrl = coachTeamObject.optString("team_website_url");
                    coachTeamFacebookUrl = coachTeamObject.optString("team_facebook_url");
                    coachTeamTwitterUrl = coachTeamObject.optString("team_twitter_url");
                    // The LinkedIn URL is read from the key "agent_linkedin_url" inside the coach
                    // team object. It stays "" (its field initializer) when coach_team is absent.
                    coachTeamLinkedInUrl = coachTeamObject.optString("agent_linkedin_url");
                }
                if (coachTeamAvailable == 1) {
                    if (coachTeamObject != null) {
                        // Team Information
                        JSONObject teamCountryObject =
                                coachTeamObject.optJSONObject("team_country");
                        if (teamCountryObject != null) {
                            coachTeamCountryName = teamCountryObject.optString("name");
                            coachTeamCountryID = teamCountryObject.optString("id");
                        }
                        coachTeamName = coachTeamObject.optString("team_name");
                        coachTeamAgeGroup = coachTeamObject.optString("team_agegroup");
                        coachTeamClubName = coachTeamObject.optString("team_club_name");
                        coachTeamCityName = coachTeamObject.optString("team_city");
                    }
                }

                // Licences are parsed only when coach_has_licence is 1. Otherwise
                // liceneseMetaDataList keeps its empty initial list, so the setter below never
                // receives null from this path. With the flag at 1 and "coach_licence" missing,
                // toString throws.
                if (coachLicenseAvailable == 1) {
                    userCoachLicenseHandler = new ProProfileCoachLicenseHandler();

                    coachLicenseArray = profileCoachInfoObject.optJSONArray("coach_licence");
                    // The handler is fed the array re-serialised as a string and returns its own
                    // parsed list.
                    userCoachLicenseHandler.setParserObjIntoObj(coachLicenseArray.toString());
                    liceneseMetaDataList = userCoachLicenseHandler.fetchPlayerPerferenceList();
                }
                userProProfileInformationMetadata.setCoachTeamAvailable(coachTeamAvailable);
                userProProfileInformationMetadata.setCoachLicenseAvailable(coachLicenseAvailable);
                userProProfileInformationMetadata.setCoachExperienceYears(coachTotalExperience);
                // Team fields that were never assigned, because there is no team or no
                // team_country, are passed on as null, not "".
                userProProfileInformationMetadata.setCoachCountryName(coachTeamCountryName);
                userProProfileInformationMetadata.setCoachCountryId(coachTeamCountryID);
                userProProfileInformationMetadata.setCoachTeamName(coachTeamName);
                userProProfileInformationMetadata.setCoachAgeGroup(coachTeamAgeGroup);
                userProProfileInformationMetadata.setCoachClubName(coachTeamClubName);
                userProProfileInformationMetadata.setCoachCityName(coachTeamCityName);
                userProProfileInformationMetadata.setCoachWebsiteUrl(coachTeamWebsiteUrl);
                userProProfileInformationMetadata.setCoachTwitterUrl(coachTeamTwitterUrl);
                userProProfileInformationMetadata.setCoachFacebookUrl(coachTeamFacebookUrl);
                userProProfileInformationMetadata.setCoachLinkedInUrl(coachTeamLinkedInUrl);
                userProProfileInformationMetadata.setCoachLicenseArrayList(liceneseMetaDataList);

            } else if (userType == 4) {
                // Scout Information
                profileScoutInfoObject = userMyProfileData.optJSONObject("scout_entity");

                userHaveAffiliatedOrIndependent = profileScoutInfoObject.optInt("scout_affiliated_independent");
                scout_Box_Privacy = profileScoutInfoObject.optInt("privacy");
                userProProfileInformationMetadata.setUserScoutAffiliatedIndependentBoxPrivacy(scout_Box_Privacy);
                scout_Total_Business_Years = profileScoutInfoObject.optString("scout_experience");

                scout_LinkedIn_Url = profileScoutInfoObject.optString("scout_linkedin_url");
                scout_Website_Url = profileScoutInfoObject.optString("scout_website_url");
                scout_Facebook_Url = profileScoutInfoObject.optString("scout_facebook_url");
                scout_Twitter_Url = profileScoutInfoObject.optString("scout_twitter_url");

                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    scout_Box_Visibility = true;
                } else {
                    scout_Box_Visibility = profileScoutInfoObject.optBoolean("visible");
                }
                gcProProfileScoutAffiliatedHandler = new GCProProfileScoutAffiliatedHandler();

                // "affiliates" must be present as an array. Otherwise toString is called on null
                // and the constructor throws.
                String jsonArrayObj = profileScoutInfoObject.optJSONArray("affiliates").toString();
                gcProProfileScoutAffiliatedHandler.setParserObjIntoObj(jsonArrayObj);

                scoutAffiliatedDataList = gcProProfileScoutAffiliatedHandler.fetchScoutAffiliatedDataList();
                userProProfileInformationMetadata.setScoutAffiliatedArrayList(scoutAffiliatedDataList);
                userProProfileInformationMetadata.setScoutBusinessExperience(scout_Total_Business_Years);
                userProProfileInformationMetadata.setScoutWebsiteUrl(scout_Website_Url);
                userProProfileInformationMetadata.setScoutFacebookUrl(scout_Facebook_Url);
                userProProfileInformationMetadata.setScoutTwitterUrl(scout_Twitter_Url);
                userProProfileInformationMetadata.setScoutLinkedInUrl(scout_LinkedIn_Url);

            } else {
                // Agent Information
                profileAgentInfoObject =
                        userMyProfileData.optJSONObject("agent_administering_entity");

                agentHaveLicensedOrUnlicensed = profileAgentInfoObject.optInt("agent_licensed_unlicensed");
                agentTotalBusinessExperience = profileAgentInfoObject.optString("agent_yearsof_experience");
                // Social url setup
                agentWebsiteUrl = profileAgentInfoObject.optString("agent_website_url");
                agentFacebookUrl = profileAgentInfoObject.optString("agent_facebook_url");
                agentTwitterUrl = profileAgentInfoObject.optString("agent_twitter_url");
                agentLinkedInUrl = profileAgentInfoObject.optString("agent_linkedin_url");
                agentTotalTransfer = profileAgentInfoObject.optString("agent_total_transfers");

                // Agent privacy view setup
                agentLicensedPrivacy = profileAgentInfoObject.optInt("privacy_entity_licensedIn");
                agentBussinessYearsPrivacy = profileAgentInfoObject.optInt("privacy_entity_yearsIn");
                agentPortfolioPrivacy = profileAgentInfoObject.optInt("privacy_entity_portfolio");
                agentClubPrivacy = profileAgentInfoObject.optInt("privacy_entity_clubs");
                userProProfileInformationMetadata.setAgentLicensedPrivacy(agentLicensedPrivacy);
                userProProfileInformationMetadata.setAgentBussinessYearsPrivacy(agentBussinessYearsPrivacy);
                userProProfileInformationMetadata.setAgentPortfolioPrivacy(agentPortfolioPrivacy);
                userProProfileInformationMetadata.setAgentClubPrivacy(agentClubPrivacy);

                // Agent privacy box visibility check
                agentLicensedVisibility = profileAgentInfoObject.optBoolean("visible_entity_licensedIn");
                agentBussinessYearsVisibility = profileAgentInfoObject.optBoolean("visible_entity_yearsIn");
                agentPortfolioVisibility = profileAgentInfoObject.optBoolean("visible_entity_portfolio");
                agentClubVisibility = profileAgentInfoObject.optBoolean("visible_entity_clubs");

                // Agent licensed number
                agentLicensedNumber = profileAgentInfoObject.optString("agent_license_number");

                // Association details are read only for licensed agents (value 1) that carry an
                // "agent_club_association" object. For anyone else the association name, logo and
                // country are passed on as null.
                if (agentHaveLicensedOrUnlicensed == 1) {
                    if (profileAgentInfoObject.has("agent_club_association")) {
                        // Agent Association
                        JSONObject clubAssociationObject = profileAgentInfoObject.optJSONObject("agent_club_association");
                        if (clubAssociationObject != null) {
                            agentAssociationLogo = clubAssociationObject.optString("association_logo");
                            agentAssociationClubName = clubAssociationObject.optString("association_name");
                            agentAssociationClubId = clubAssociationObject.optString("id");
                            JSONObject associationCountryObject =
                                    clubAssociationObject.optJSONObject("country_id");
                            // A present association without a "country_id" object throws here.
                            agentAssociationCountryName = associationCountryObject.optString("name");
                            agentAssociationCountryId = associationCountryObject.optString("id");
                        }
                    }
                }

                // Agent Clubs
                proProfileAgentClubHandler = new ProProfileAgentClubHandler();

                JSONArray agentClubsArray = profileAgentInfoObject.optJSONArray("clubs");
                if (agentClubsArray != null) {

                    proProfileAgentClubHandler.setParserObjIntoObj(agentClubsArray.toString());
                }
                clubMetaDataList = proProfileAgentClubHandler.fetchProProfileAgentClubData();
                userProProfileInformationMetadata.setAgentClubArrayList(clubMetaDataList);
                // The parsed club list is also handed straight to the fragment. This runs only for
                // agent profiles.
                profileContext.getAgentClubData(clubMetaDataList);

                // Agent Players
                proProfileAgentClubHandler = new ProProfileAgentClubHandler();
                agentTotalPlayers = profileAgentInfoObject.optJSONArray("players");
                // "players" and "coaches" must be present arrays for agent profiles, or toString
                // throws.
                proProfileAgentClubHandler.setParserObjIntoObj(agentTotalPlayers.toString());

                agentPlayerMetaDataList =
                        proProfileAgentClubHandler.fetchProProfileAgentClubData();
                userProProfileInformationMetadata.setAgentPlayersArrayList(agentPlayerMetaDataList);

                // Agent Coaches
                proProfileAgentClubHandler = new ProProfileAgentClubHandler();
                agentTotalCoaches = profileAgentInfoObject.optJSONArray("coaches");
                proProfileAgentClubHandler.setParserObjIntoObj(agentTotalCoaches.toString());

                agentCoachesMetaDataList = proProfileAgentClubHandler.fetchProProfileAgentClubData();
                userProProfileInformationMetadata.setAgentCoachesArrayList(agentCoachesMetaDataList);

                // The agent's country comes from the club association, so it is null for
                // unlicensed agents.
                userProProfileInformationMetadata.setAgentCountryName(agentAssociationCountryName);
                userProProfileInformationMetadata.setAgentCountryId(agentAssociationCountryId);
                userProProfileInformationMetadata.setAgentLicensedNumber(agentLicensedNumber);
                userProProfileInformationMetadata.setAgentWebsite(agentWebsiteUrl);
                userProProfileInformationMetadata.setAgentFacebookUrl(agentFacebookUrl);
                userProProfileInformationMetadata.setAgentTwitterUrl(agentTwitterUrl);
                userProProfileInformationMetadata.setAgentLinkedUrl(agentLinkedInUrl);
                userProProfileInformationMetadata.setAgentBusinessYears(agentTotalBusinessExperience);
                userProProfileInformationMetadata.setAgentTransfersNumbers(agentTotalTransfer);
                userProProfileInformationMetadata.setAgentLicensedOrUnlicensed(agentHaveLicensedOrUnlicensed);
                userProProfileInformationMetadata.setAgentClubAssociationName(agentAssociationClubName);
                userProProfileInformationMetadata.setAgentClubAssociationLogo(agentAssociationLogo);

            }

            // User Player Preference Information
            playerPreferenceObject = userMyProfileData.optJSONObject("looking_for_players");
            // This first read is always overwritten by the owner check below.
            userPlayerPreferenceBoxVisibility = playerPreferenceObject.optBoolean("visible");
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userPlayerPreferenceBoxVisibility = true;
            } else {
                userPlayerPreferenceBoxVisibility = playerPreferenceObject.optBoolean("visible");
            }
            userPlayerPreferencePrivacy = playerPreferenceObject.optInt("privacy");
            userProProfileInformationMetadata.setUserLookingForPlayersPrivacy(userPlayerPreferencePrivacy);

            // This is set only when profile data was given, so it stays false for an adapter built
            // with null data.
            playerPreferenceEdit = true;

        }

        // Stable IDs require getItemId to return a fixed id per row. Otherwise RecyclerView may
        // rebind the wrong views.
        this.setHasStableIds(true);
    }
}
