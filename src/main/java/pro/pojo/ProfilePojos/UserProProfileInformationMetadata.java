/*
 * Holds one user's professional profile as plain mutable fields, each with a getter and a setter.
 * It covers shared personal and contact details, int privacy settings for single profile sections,
 * and separate agent, scout and coach groups, with lists of ClubMetaData,
 * UserProProfileScoutAffiliatedMeteData and AddLiceneseMetaData. No constructor is declared, so a
 * new instance has every String and list null and every int 0, and callers fill it through the
 * setters in any order. No validation, cross-field checks or list copying; getters return exactly
 * what was set.
 */
package pro.pojo.ProfilePojos;

import java.util.ArrayList;

import pro.pojo.AddLiceneseMetaData;
import pro.pojo.ClubMetaData;

public class UserProProfileInformationMetadata {
    private String userAvatar;
    private String userFirstName;
    private String userLastName;
    /**
     * Date of birth is a String that is never parsed here, so its format is whatever the caller
     * stored.
     */
    private String userDob;
    /**
     * userGender is a bare int with no range check; an unset gender reads as 0, the same as an
     * explicit 0.
     */
    private int    userGender;
    /**
     * Country name and ID are stored separately and neither setter updates the other, so code that
     * changes the country must set both to keep them matching.
     */
    private String userCountryName;
    private String userCountryID;

    /**
     * Each ...Privacy field is an int setting for one profile section; this class never reads
     * them, so their meaning lies with the code that sets and checks them, and an unset one is 0.
     */
    private int userProfileDOBPrivacy;

    private int userProfileNationalityPrivacy;
    private int userLookingForPlayersPrivacy;


    private int    userContactPhonePrivacy;
    private String userAboutInformation;
    private int    userContactInformationPrivacy;
    /**
     * Phone code and number are separate Strings, so a leading zero or plus sign is kept; joining
     * them for display is left to callers.
     */
    private String userContactNumber;
    private String userContactPhoneCode;
    private String userContactZipcode;
    private String userContactCity;
    private String userContactCountryName;
    private int    userAboutPrivacy;

    private int    userRegionsInformationPrivacy;

    private int userScoutAffiliatedIndependentBoxPrivacy;
    private int userCoachBoxPrivacy;

    /**
     * Agent privacy ints follow the same rule as the user ones: stored unchanged, 0 until set.
     */
    private int    agentClubPrivacy;
    private int    agentPortfolioPrivacy;
    private int    agentBussinessYearsPrivacy;
    private int    agentLicensedPrivacy;

    private String agentWebsite;
    /**
     * Business years and the coaches, transfers and players counts are Strings, so any arithmetic
     * or sorting needs parsing that copes with empty or non-numeric text; as Strings, "10" sorts
     * before "9".
     */
    private String agentBusinessYears;
    private String agentLicensedNumber;
    private String agentCountryName;
    private String agentCountryId;
    private String agentCoachesNumber;
    private String agentFacebookUrl;
    private String agentLinkedUrl;
    private String agentTwitterUrl;
    /**
     * The club association name and logo have no link to agentClubArrayList; setting one leaves
     * the other as it was.
     */
    private String agentClubAssociationName;
    private String agentClubAssociationLogo;
    private String agentTransfersNumbers;
    private String agentPlayersNumbers;


    /**
     * agentLicensedOrUnlicensed is an int beside agentLicensedNumber; setting one neither clears
     * nor checks the other.
     */
    private int    agentLicensedOrUnlicensed;
    /**
     * All three agent lists hold ClubMetaData elements, so coaches and players share the element
     * type used for clubs; a null list means never set, which callers must tell apart from an
     * empty one.
     */
    private ArrayList<ClubMetaData> agentClubArrayList;
    private ArrayList<ClubMetaData> agentCoachesArrayList;
    private ArrayList<ClubMetaData> agentPlayersArrayList;
    /**
     * Each UserProProfileScoutAffiliatedMeteData entry describes one affiliation by country,
     * league type, club and team.
     */
    private ArrayList<UserProProfileScoutAffiliatedMeteData> scoutAffiliatedArrayList;

    private String scoutBusinessExperience;
    private String scoutWebsiteUrl;
    private String scoutTwitterUrl;
    private String scoutFacebookUrl;
    private String scoutLinkedInUrl;
    /**
     * coachLicenseAvailable is a separate int and is never derived from whether this list is empty
     * or null.
     */
    private ArrayList<AddLiceneseMetaData> coachLicenseArrayList;
    private String coachLinkedInUrl;
    private String coachTwitterUrl;
    private String coachFacebookUrl;
    private String coachCountryId;
    /**
     * coachTeamAvailable is likewise independent of coachTeamName and coachClubName; no rule here
     * ties them together.
     */
    private int    coachTeamAvailable;
    private int    coachLicenseAvailable;
    private String coachTeamName;
    private String coachClubName;
    private String coachCityName;
    private String coachCountryName;
    /**
     * Age group and experience years are free Strings, stored unparsed like the agent counts.
     */
    private String coachAgeGroup;
    private String coachExperienceYears;
    private String coachWebsiteUrl;



    /**
     * List getters return the stored ArrayList itself, so adding to or removing from it changes
     * this object's data; callers that need isolation must copy it.
     */
    public ArrayList<ClubMetaData> getAgentCoachesArrayList() {
        return agentCoachesArrayList;
    }

    /**
     * List setters keep the caller's reference rather than a copy, so later changes to the
     * caller's list show up here; passing null clears the field.
     */
    public void setAgentCoachesArrayList(ArrayList<ClubMetaData> agentCoachesArrayList) {
        this.agentCoachesArrayList = agentCoachesArrayList;
    }

    public ArrayList<ClubMetaData> getAgentPlayersArrayList() {
        return agentPlayersArrayList;
    }

    public void setAgentPlayersArrayList(ArrayList<ClubMetaData> agentPlayersArrayList) {
        this.agentPlayersArrayList = agentPlayersArrayList;
    }

    /**
     * Returns null until setScoutAffiliatedArrayList is called, so check for null before
     * iterating.
     */
    public ArrayList<UserProProfileScoutAffiliatedMeteData> getScoutAffiliatedArrayList() {
        return scoutAffiliatedArrayList;
    }

    public void setScoutAffiliatedArrayList(ArrayList<UserProProfileScoutAffiliatedMeteData> scoutAffiliatedArrayList) {
        this.scoutAffiliatedArrayList = scoutAffiliatedArrayList;
    }

    /**
     * Holds whatever text was set, including null; nothing converts it to a number of years.
     */
    public String getScoutBusinessExperience() {
        return scoutBusinessExperience;
    }

    public void setScoutBusinessExperience(String scoutBusinessExperience) {
        this.scoutBusinessExperience = scoutBusinessExperience;
    }

    /**
     * Scout URLs are stored as given; nothing checks that they are well-formed links.
     */
    public String getScoutWebsiteUrl() {
        return scoutWebsiteUrl;
    }

    public void setScoutWebsiteUrl(String scoutWebsiteUrl) {
        this.scoutWebsiteUrl = scoutWebsiteUrl;
    }

    public String getScoutTwitterUrl() {
        return scoutTwitterUrl;
    }

    public void setScoutTwitterUrl(String scoutTwitterUrl) {
        this.scoutTwitterUrl = scoutTwitterUrl;
    }

    public String getScoutFacebookUrl() {
        return scoutFacebookUrl;
    }

    public void setScoutFacebookUrl(String scoutFacebookUrl) {
        this.scoutFacebookUrl = scoutFacebookUrl;
    }

    public String getScoutLinkedInUrl() {
        return scoutLinkedInUrl;
    }

    public void setScoutLinkedInUrl(String scoutLinkedInUrl) {
        this.scoutLinkedInUrl = scoutLinkedInUrl;
    }

    public String getAgentClubAssociationName() {
        return agentClubAssociationName;
    }

    public void setAgentClubAssociationName(String agentClubAssociationName) {
        this.agentClubAssociationName = agentClubAssociationName;
    }

    public String getAgentClubAssociationLogo() {
        return agentClubAssociationLogo;
    }

    public void setAgentClubAssociationLogo(String agentClubAssociationLogo) {
        this.agentClubAssociationLogo = agentClubAssociationLogo;
    }

    /**
     * Agent social URLs are separate fields from the scout and coach ones, so a user with several
     * roles can hold a different link for each role.
     */
    public String getAgentFacebookUrl() {
        return agentFacebookUrl;
    }

    public void setAgentFacebookUrl(String agentFacebookUrl) {
        this.agentFacebookUrl = agentFacebookUrl;
    }

    public String getAgentLinkedUrl() {
        return agentLinkedUrl;
    }

    public void setAgentLinkedUrl(String agentLinkedUrl) {
        this.agentLinkedUrl = agentLinkedUrl;
    }

    public String getAgentTwitterUrl() {
        return agentTwitterUrl;
    }

    public void setAgentTwitterUrl(String agentTwitterUrl) {
        this.agentTwitterUrl = agentTwitterUrl;
    }

    /**
     * Returns 0 when never set, like every other unset int here.
     */
    public int getAgentLicensedOrUnlicensed() {
        return agentLicensedOrUnlicensed;
    }

    public void setAgentLicensedOrUnlicensed(int agentLicensedOrUnlicensed) {
        this.agentLicensedOrUnlicensed = agentLicensedOrUnlicensed;
    }

    /**
     * Returned as the raw String; parse it before comparing numerically.
     */
    public String getAgentCoachesNumber() {
        return agentCoachesNumber;
    }

    public void setAgentCoachesNumber(String agentCoachesNumber) {
        this.agentCoachesNumber = agentCoachesNumber;
    }

    /**
     * agentCountryId and agentCountryName must be set together; neither setter touches the other.
     */
    public String getAgentCountryId() {
        return agentCountryId;
    }

    public void setAgentCountryId(String agentCountryId) {
        this.agentCountryId = agentCountryId;
    }

    public String getAgentCountryName() {
        return agentCountryName;
    }

    public void setAgentCountryName(String agentCountryName) {
        this.agentCountryName = agentCountryName;
    }

    /**
     * Changing agentLicensedOrUnlicensed does not clear this value, so both may hold data at once.
     */
    public String getAgentLicensedNumber() {
        return agentLicensedNumber;
    }

    public void setAgentLicensedNumber(String agentLicensedNumber) {
        this.agentLicensedNumber = agentLicensedNumber;
    }

    public String getAgentBusinessYears() {
        return agentBusinessYears;
    }

    public void setAgentBusinessYears(String agentBusinessYears) {
        this.agentBusinessYears = agentBusinessYears;
    }

    public String getAgentWebsite() {
        return agentWebsite;
    }

    public void setAgentWebsite(String agentWebsite) {
        this.agentWebsite = agentWebsite;
    }

    /**
     * Players and transfers counts are Strings, like agentCoachesNumber.
     */
    public String getAgentPlayersNumbers() {
        return agentPlayersNumbers;
    }

    public void setAgentPlayersNumbers(String agentPlayersNumbers) {
        this.agentPlayersNumbers = agentPlayersNumbers;
    }

    public String getAgentTransfersNumbers() {
        return agentTransfersNumbers;
    }

    public void setAgentTransfersNumbers(String agentTransfersNumbers) {
        this.agentTransfersNumbers = agentTransfersNumbers;
    }

    /**
     * Same reference rules as the other list getters: null until set, and shared rather than
     * copied.
     */
    public ArrayList<ClubMetaData> getAgentClubArrayList() {
        return agentClubArrayList;
    }

    public void setAgentClubArrayList(ArrayList<ClubMetaData> agentClubArrayList) {
        this.agentClubArrayList = agentClubArrayList;
    }

    /**
     * Returns the shared list; its size is independent of coachLicenseAvailable.
     */
    public ArrayList<AddLiceneseMetaData> getCoachLicenseArrayList() {
        return coachLicenseArrayList;
    }

    public void setCoachLicenseArrayList(ArrayList<AddLiceneseMetaData> coachLicenseArrayList) {
        this.coachLicenseArrayList = coachLicenseArrayList;
    }

    public String getCoachLinkedInUrl() {
        return coachLinkedInUrl;
    }

    public void setCoachLinkedInUrl(String coachLinkedInUrl) {
        this.coachLinkedInUrl = coachLinkedInUrl;
    }

    public String getCoachTwitterUrl() {
        return coachTwitterUrl;
    }

    public void setCoachTwitterUrl(String coachTwitterUrl) {
        this.coachTwitterUrl = coachTwitterUrl;
    }

    public String getCoachFacebookUrl() {
        return coachFacebookUrl;
    }

    public void setCoachFacebookUrl(String coachFacebookUrl) {
        this.coachFacebookUrl = coachFacebookUrl;
    }

    /**
     * coachCountryId pairs with coachCountryName, but each is set separately.
     */
    public String getCoachCountryId() {
        return coachCountryId;
    }

    public void setCoachCountryId(String coachCountryId) {
        this.coachCountryId = coachCountryId;
    }

    /**
     * Both coach availability getters return 0 when never set.
     */
    public int getCoachTeamAvailable() {
        return coachTeamAvailable;
    }

    public void setCoachTeamAvailable(int coachTeamAvailable) {
        this.coachTeamAvailable = coachTeamAvailable;
    }

    public int getCoachLicenseAvailable() {
        return coachLicenseAvailable;
    }

    public void setCoachLicenseAvailable(int coachLicenseAvailable) {
        this.coachLicenseAvailable = coachLicenseAvailable;
    }

    public String getCoachTeamName() {
        return coachTeamName;
    }

    public void setCoachTeamName(String coachTeamName) {
        this.coachTeamName = coachTeamName;
    }

    public String getCoachClubName() {
        return coachClubName;
    }

    public void setCoachClubName(String coachClubName) {
        this.coachClubName = coachClubName;
    }

    public String getCoachCityName() {
        return coachCityName;
    }

    public void setCoachCityName(String coachCityName) {
        this.coachCityName = coachCityName;
    }

    public String getCoachCountryName() {
        return coachCountryName;
    }

    public void setCoachCountryName(String coachCountryName) {
        this.coachCountryName = coachCountryName;
    }

    public String getCoachAgeGroup() {
        return coachAgeGroup;
    }

    public void setCoachAgeGroup(String coachAgeGroup) {
        this.coachAgeGroup = coachAgeGroup;
    }

    public String getCoachExperienceYears() {
        return coachExperienceYears;
    }

    public void setCoachExperienceYears(String coachExperienceYears) {
        this.coachExperienceYears = coachExperienceYears;
    }

    public String getCoachWebsiteUrl() {
        return coachWebsiteUrl;
    }

    public void setCoachWebsiteUrl(String coachWebsiteUrl) {
        this.coachWebsiteUrl = coachWebsiteUrl;
    }

    /**
     * Agent privacy setters store any int unchanged, with no range check.
     */
    public int getAgentLicensedPrivacy() {
        return agentLicensedPrivacy;
    }

    public void setAgentLicensedPrivacy(int agentLicensedPrivacy) {
        this.agentLicensedPrivacy = agentLicensedPrivacy;
    }

    public int getAgentBussinessYearsPrivacy() {
        return agentBussinessYearsPrivacy;
    }

    public void setAgentBussinessYearsPrivacy(int agentBussinessYearsPrivacy) {
        this.agentBussinessYearsPrivacy = agentBussinessYearsPrivacy;
    }

    public int getAgentPortfolioPrivacy() {
        return agentPortfolioPrivacy;
    }

    public void setAgentPortfolioPrivacy(int agentPortfolioPrivacy) {
        this.agentPortfolioPrivacy = agentPortfolioPrivacy;
    }

    public int getAgentClubPrivacy() {
        return agentClubPrivacy;
    }

    public void setAgentClubPrivacy(int agentClubPrivacy) {
        this.agentClubPrivacy = agentClubPrivacy;
    }

    /**
     * Avatar is held as a String and returned as set, or null when never set.
     */
    public String getUserAvatar() {
        return userAvatar;
    }
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    /**
     * Returns the stored text unchanged; callers parse it into a date themselves.
     */
    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    /**
     * An unset gender reads as 0.
     */
    public int getUserGender() {
        return userGender;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public String getUserCountryName() {
        return userCountryName;
    }

    public void setUserCountryName(String userCountryName) {
        this.userCountryName = userCountryName;
    }

    /**
     * userCountryID is a String even when it holds digits, so compare it with equals, not ==.
     */
    public String getUserCountryID() {
        return userCountryID;
    }

    public void setUserCountryID(String userCountryID) {
        this.userCountryID = userCountryID;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }
    /**
     * Privacy getters return 0 for any section whose setting was never assigned.
     */
    public int getUserContactPhonePrivacy() {
        return userContactPhonePrivacy;
    }

    public void setUserContactPhonePrivacy(int userContactPhonePrivacy) {
        this.userContactPhonePrivacy = userContactPhonePrivacy;
    }
    public int getUserProfileNationalityPrivacy() {
        return userProfileNationalityPrivacy;
    }

    public void setUserProfileNationalityPrivacy(int userProfileNationalityPrivacy) {
        this.userProfileNationalityPrivacy = userProfileNationalityPrivacy;
    }
    public int getUserProfileDOBPrivacy() {
        return userProfileDOBPrivacy;
    }

    public void setUserProfileDOBPrivacy(int userProfileDOBPrivacy) {
        this.userProfileDOBPrivacy = userProfileDOBPrivacy;
    }
    public int getUserLookingForPlayersPrivacy() {
        return userLookingForPlayersPrivacy;
    }

    public void setUserLookingForPlayersPrivacy(int userLookingForPlayersPrivacy) {
        this.userLookingForPlayersPrivacy = userLookingForPlayersPrivacy;
    }
    public int getUserScoutAffiliatedIndependentBoxPrivacy() {
        return userScoutAffiliatedIndependentBoxPrivacy;
    }

    public void setUserScoutAffiliatedIndependentBoxPrivacy(int userScoutAffiliatedIndependentBoxPrivacy) {
        this.userScoutAffiliatedIndependentBoxPrivacy = userScoutAffiliatedIndependentBoxPrivacy;
    }
    public int getUserCoachBoxPrivacy() {
        return userCoachBoxPrivacy;
    }

    public void setUserCoachBoxPrivacy(int userCoachBoxPrivacy) {
        this.userCoachBoxPrivacy = userCoachBoxPrivacy;
    }
    public int getUserRegionsInformationPrivacy() {
        return userRegionsInformationPrivacy;
    }

    public void setUserRegionsInformationPrivacy(int userRegionsInformationPrivacy) {
        this.userRegionsInformationPrivacy = userRegionsInformationPrivacy;
    }
    public int getUserContactInformationPrivacy() {
        return userContactInformationPrivacy;
    }

    public void setUserContactInformationPrivacy(int userContactInformationPrivacy) {
        this.userContactInformationPrivacy = userContactInformationPrivacy;
    }
    public int getUserAboutPrivacy() {
        return userAboutPrivacy;
    }

    public void setUserAboutPrivacy(int userAboutPrivacy) {
        this.userAboutPrivacy = userAboutPrivacy;
    }
    /**
     * userContactCountryName is separate from userCountryName; the two may differ, and neither
     * setter copies into the other.
     */
    public String getUserContactCountryName() {
        return userContactCountryName;
    }

    public void setUserContactCountryName(String userContactCountryName) {
        this.userContactCountryName = userContactCountryName;
    }
    public String getUserContactCity() {
        return userContactCity;
    }

    public void setUserContactCity(String userContactCity) {
        this.userContactCity = userContactCity;
    }
    /**
     * Zipcode is a String, so leading zeros are kept.
     */
    public String getUserContactZipcode() {
        return userContactZipcode;
    }

    public void setUserContactZipcode(String userContactZipcode) {
        this.userContactZipcode = userContactZipcode;
    }
    public String getUserContactPhoneCode() {
        return userContactPhoneCode;
    }

    public void setUserContactPhoneCode(String userContactPhoneCode) {
        this.userContactPhoneCode = userContactPhoneCode;
    }

    /**
     * Returns only the local number; the phone code comes from getUserContactPhoneCode.
     */
    public String getUserContactNumber() {
        return userContactNumber;
    }
    public void setUserContactNumber(String userContactNumber) {
        this.userContactNumber = userContactNumber;
    }
    public String getUserAboutInformation() {
        return userAboutInformation;
    }

    /**
     * Stores any text, including null, as given.
     */
    public void setUserAboutInformation(String userAboutInformation) {
        this.userAboutInformation = userAboutInformation;
    }

}
