/*
 * Holds the shared constants for building and reading network requests: String parameter keys, int
 * request codes, and String and int status flags. Every member is static, so callers read them as
 * RequestKeys.name without an instance, and the two nested classes group more int codes the same
 * way. Most fields are static final with literal values, which Java copies into calling classes at
 * compile time, so changing a value needs those callers recompiled. Several constants share one
 * literal, so check which others hold the same value before editing one.
 */
package networkCall;

public class RequestKeys {

    /**
     * Keys are compared as exact, case-sensitive strings, so the values here, including the
     * spellings recipent and gc_plateform, must stay exactly as written for any code that compares
     * against them.
     */
    public static final String mKeyRecipent = "recipent";
    public static final String mKeyGCPlatform = "gc_plateform";
    public static final String mKeyLinkedInId = "user_lnkdid";
    public static final String mKeyProfileType = "profile_type";
    /**
     * checkLike and notLike are the ints 1 and 0, so they never equal the String flags "1" and "0"
     * defined further down without a conversion.
     */
    public static final int checkLike = 1;
    public static final int notLike = 0;


    /**
     * The transaction states run 0 fail, 1 success and 2 pending, so a test such as state > 0
     * would count pending as well as success. Compare against each constant by name instead.
     */
    public static final int TransactionStatePending = 2;
    public static final int TransactionStateSuccessfull = 1;
    public static final int TransactionStateFail = 0;

    public static final String mKeyRequest = "request";
    public static final String mKeyRequestChallengeCategory = "challenge_category";
    public static final String mKeyPreUserType = "userType";
    public static final String mKeyPreUserPassword = "userPass";
    public static final String mKeyToken = "token";
    public static final String mkeyTokenType = "token_type";
    public static final String mKeyAccessToken = "access_token";
    public static final String mKeyAccessOtp = "access_otp";
    public static final String mKeyTableName = "table_name";
    public static final String mKeyChallangeWeekly = "challenge_weekly";
    public static final String mKeyRequestType = "request_type";

    public static final String mKeyUserIDProfile = "user_id";
    public static final String mKeyUserName = "user_name";
    public static final String mKeyUserMobile = "user_mobile";
    public static final String mKeyUserLogin = "user_login";
    public static final String mKeyUserNotify = "user_notify";
    /**
     * mKeyUserPassword (User_pass) and mKeyUserPass (user_pass) differ only in the case of one
     * letter, and mKeyUser_Password adds a third form, user_password. Because string comparison is
     * case-sensitive, these are three separate keys, and each request must use the one it expects.
     */
    public static final String mKeyUserPassword = "User_pass";
    public static final String mKeyUserPass = "user_pass";
    public static final String mKeyUserAdditionalInformation = "additional_information";
    public static final String mKeyUserNiceName = "user_nicename";
    public static final String mKeyUserFirstName = "user_fname";
    public static final String mKeyUserLastName = "user_lname";
    public static final String mKeyUserType = "user_type";
    public static final String mKeyUserCountry = "user_country";
    public static final String mKeyUserCity = "user_city";
    public static final String mKeyUserDOB = "user_dob";
    public static final String mKeyUserGender = "user_gender";
    public static final String mKeyUserEthenicBackground = "user_ethenic_background";
    public static final String mKeyUserZipcode = "user_zipcode";
    public static final String mKeyUserGoogleId = "user_googleid";
    public static final String mKeyUserInstaId = "user_instaid";
    public static final String mKeyUser_Password = "user_password";
    public static final String mKeyUserState = "user_state";
    public static final String mKeyUserPhoneIsdCode = "user_phone_isd_code";
    public static final String mKeyUserPhone = "user_phone";
    public static final String mKeyAddress = "address";
    public static final String mKeyCategoryName = "catName";
    public static final String mKeyIsChatBot = "isChatBot";
    public static final String mKeyIsHome = "isHome";
    public static final String mKeyPersonalNationality = "user_nationality";

    public static final String mKeyRegistrationStep = "registration_steps";


    /**
     * The value tblId is shared by mkeyTableID, mKeyAgentClubRepresentedId,
     * mKeyCoachNewAddedEntityAndLicense and mKeySelectedLevelId. The value delTblId is shared by
     * mKeyDeletedLevelId, mKeyAgentClubRepresentedDeletedId and mKeyCoachDeletedEntityAndLicense.
     * Editing one of these literals separates it from the others in its group.
     */
    public static final String mkeyTableID = "tblId";
    public static final String mkeyComponentAction = "componentAction";
    public static final String mKeyDeletedLevelId = "delTblId";
    public static final String mKeySharedOn = "shareOn";
    public static final String mKeyOldPassword = "oldPassword";
    public static final String mKeyNewPassword = "newPassword";
    public static final String mKeyOtherUserNiceName = "other_user_nicename";
    public static final String mKeyScoutTeamName = "scoutTeamName";
    public static final String mKeyScoutAffiliatedIndependent = "scoutAffiliatedIndependent";

    public static final String mKeyKeyword = "keyword";
    public static final String mKeyLeaugeType = "leaugeType";
    /**
     * mKeyLiketype (liketype) and mKeyLikeType (likeType) differ only in letter case, so they are
     * two separate keys.
     */
    public static final String mKeyLiketype = "liketype";
    public static final String mKeyAction = "action";
    public static final String mKeyContentID = "content_id";
    public static final String mKeyContent = "content";
    /**
     * userId here and user_id in mKeyUserIDProfile are different strings, so the two constants are
     * not interchangeable.
     */
    public static final String mKeyUserId = "userId";
    public static final String mKeyLikeType = "likeType";

    public static final String mKeySignUpBy = "signup_by";
    public static final String mKeySignUpEmail = "user_email";
    public static final String mKeySignUpCountryCode = "signup_countryCode";
    public static final String mKeySignUpMobile = "signup_mobile";

    //sign up
    public static final String mKeyUserPhoneCode = "userPhoneIsdCode";
    /**
     * userPhone is the camelCase form, separate from user_phone in mKeyUserPhone and from
     * user_mobile_isd on the next line.
     */
    public static final String mKeyUserPhoneNumber = "userPhone";
    public static final String userMobileIsd = "user_mobile_isd";
    public static final String mKeyKey = "key";
    public static final String mKeyTransactionId = "transaction_id";
    public static final String mKeyTransactionLog = "transaction_log";
    public static final String mkeyTransactionStatus = "transaction_status";
    public static final String mKeySubscriptionStart = "subscription_start";
    public static final String mKeySubscriptionEnd = "subscription_end";
    public static final String mKeyMobile = "mobile";
    public static final String mKeyAmout = "amount";
    public static final String mKeyPlayerLevel = "playerLevel";
    public static final String mKeyPlayerGender = "playerGender";
    public static final String mKeyPlayerAge = "playerAge";
    /**
     * mKeyhasLicense and mKeyCoachHasLicense both hold coachHasLicence. The value is spelled
     * Licence even though the constant names say License.
     */
    public static final String mKeyhasLicense = "coachHasLicence";

    /**
     * The agent URL keys share values with the coach ones: twitterUrl with mCoachTwitterUrl,
     * facebookUrl with mKeyCoachFacebookUrl, and linkedInUrl with mKeyCoachLinkedInUrl. websiteUrl
     * is likewise shared by mKeyCoachWebSiteUrl and mKeyAgentWebsiteUrl.
     */
    public static final String mKeyAgentLicenseNumber = "agentLicenseNumber";
    public static final String mKeyAgentTwitterUrl = "twitterUrl";
    public static final String mKeyAgentFacebookUrl = "facebookUrl";
    public static final String mKeyAgentLinkedInUrl = "linkedInUrl";
    public static final String mKeyAgentAdministeryEntity = "agentAdministeryEntity";

    /**
     * These camelCase user keys (userCountry, userZipcode, userCity) are separate strings from the
     * snake_case user_country, user_zipcode and user_city keys above.
     */
    public static final String mKeyUserCountryId = "userCountry";
    public static final String mKeyUserZipCode = "userZipcode";
    public static final String mKeyUserCityName = "userCity";
    public static final String mKeyUserMarketingFlag = "userMarketingFlag";
    public static final String mKeyUserReactivateEmail = "userEmail";
    public static final String mKeyOtpCode = "otp_code";
    public static final String mKeyFBId = "user_fbid";
    public static final String mKeyTwitterId = "user_twid";
    public static final String mKeySocialId = "socialId";
    public static final String mKeySocialType = "socialType";
    public static final String mKeyContentId = "contentId";
    public static final String mKeyItemID = "itemId";
    /**
     * mKeyHomeAllLimit holds limitData, which is a different key from limit in mKeyLimit.
     */
    public static final String mKeyHomeAllLimit = "limitData";
    public static final String mKeyMyChallenge = "myChallenges";
    public static final String mKeyLikeStatus = "likeStatus";
    public static final String mKeyLikeUnlike = "likeUnlike";
    public static final String mKeyChallengeDescription = "challengeDesc";
    public static final String mKeyChallengeCategoryType = "challengeCategoryType";
    public static final String mKeyChallengeId = "challengeId";
    public static final String mKeyChallengeType = "challengeType";
    public static final String mKeyChallengeName = "challengeName";
    public static final String mKeyChallengeCustomNationalityCountryID = "challengeCustomLocationNationality";
    public static final String mKeyChallengeCustomLocationCountryID = "challengeCustomLocationCountry";
    public static final String mKeyChallengeCustomLocationCity = "challengeCustomLocationCity";
    public static final String mKeyChallengeCustomLocationZipCode = "challengeCustomLocationZipcode";
    public static final String mKeyChallengeCustomAgeRange = "challengeCustomAgerange";
    public static final String mKeyChallengeCustomGender = "challengeCustomGender";
    public static final String mKeyChallengeCustomPosition = "challengeCustomPosition";
    public static final String mKeyChallengeCustomWeight = "challengeCustomWeight";
    public static final String mKeyChallengeCustomWeightMass = "challengeCustomWeightMass";
    public static final String mKeyChallengeCustomHeight = "challengeCustomHeight";
    public static final String mKeyChallengeCustomHeightMass = "challengeCustomHeightMass";
    public static final String mKeyChallengeCustomFoot = "challengeCustomFoot";
    public static final String mKeyChallengeCustomPlayerLevel = "challengeCustomPlaylevel";
    public static final String mKeyChallengeSubmissionDescription = "desc";
    /**
     * tableId here is a different string from the shared tblId used by several other constants.
     */
    public static final String mKeyChallengeTableId = "tableId";
    public static final String mKeyChallengeShareTempUrlId = "share_tmpId";
    /**
     * videoId and video_id are two separate keys that differ in separator and case.
     */
    public static final String mKeyVideoId = "videoId";
    public static final String mKeyVideo_Id = "video_id";
    /**
     * teamName, teamCountry and teamAgeGroup also appear as the values of mKeyCoachTeamName,
     * mKeyCoachTeamCountry and mKeyCoachTeamAgeGroup.
     */
    public static final String mKeyTeamName = "teamName";
    public static final String mKeyTeamCountry = "teamCountry";
    public static final String mKeyTeamAgeGroup = "teamAgeGroup";
    public static final String mKeyPrivacyOptions = "privacyOptions";
    public static final String mkKeyGateWay = "gateway";
    public static final String mKeyCurrency = "currency";
    public static final String mKeyDelId = "delId";
    public static final String mKeyUserBid = "userBid";
    public static final String mKeyAgentCountryID = "agentCountry";
    public static final String mKeyMobileNumber = "mobile_number";
    public static final String mKeyAgentClubRepresented = "agentClubRepresented";
    /**
     * The value of mKeyAgentClubCountryId is the plain countryId, not a name starting with agent
     * like its neighbours.
     */
    public static final String mKeyAgentClubCountryId = "countryId";
    public static final String mKeyAgentClubAssociationId = "agentClubAssociationsId";
    public static final String mKeyAgentClubRepresentedId = "tblId";
    public static final String mKeyAgentClubRepresentedDeletedId = "delTblId";
    /**
     * agentCoachRepresented and agentPlayerRepresented are repeated in sKeyAgentCoachRepresented
     * and sKeyAgentPlayerRepresented.
     */
    public static final String mKeyAgentTotalCoaches = "agentCoachRepresented";
    public static final String mKeyAgentTotalPlayers = "agentPlayerRepresented";
    public static final String mKeyAgentTotalTransfers = "agentTotalTransfers";
    public static final String mKeyAgentYearsofExperience = "agentYearsofExperience";
    public static final String mKeyAgentLicensedIntermediary = "agentLicensedIntermediary";
    /**
     * These three values are duplicated by mKeyCoachExYear, mKeyCoachLicenseNumber and
     * mKeyCoachAdminEntities just below, so either name in each pair yields the same key.
     */
    public static final String mKeyCoachExperienceYears = "coachExperienceYears";
    public static final String mKeyCoachLicenseNumbers = "coachLicenceNumber";
    public static final String mKeyCoachAdministeryEntity = "coachAdministeryEntity";
    public static final String mKeyCoachExYear = "coachExperienceYears";
    public static final String mKeyCoachLicenseNumber = "coachLicenceNumber";
    public static final String mKeyCoachFacebookUrl = "facebookUrl";
    public static final String mKeyCoachLinkedInUrl = "linkedInUrl";
    public static final String mKeyCoachWebSiteUrl = "websiteUrl";
    public static final String mKeyCoachAdminEntities = "coachAdministeryEntity";
    public static final String mKeyCoachNewAddedEntityAndLicense = "tblId";
    public static final String mKeyCoachDeletedEntityAndLicense = "delTblId";
    public static final String mKeyAgentWebsite = "agentWebsite";
    public static final String mKeyscoutWebsite = "scoutWebsite";
    /**
     * scoutExperience is also the value of sKeyScoutExperience, while scoutWebsite on the line
     * above has no twin.
     */
    public static final String mKeyScoutExperience = "scoutExperience";
    public static final String mKeySearchData = "searchData";

    public static final String mKeyAgentWebsiteUrl = "websiteUrl";

    public static final String mKeyPlayerAgentAgencyName = "player_agent_agency_name";
    public static final String mKeyPlayerAgentName = "player_agent_name";
    public static final String mKeyPlayerAgentEmail = "player_agent_email";
    public static final String mKeyPlayerAgentWebsite = "player_agent_website";
    public static final String mKeyPlayerUserAdditionalInformation = "player_additional_info";

    // Player

    public static final String mKeyPlayerHeight = "player_height";
    public static final String mKeyPlayerHeightMass = "player_height_mass";
    public static final String mKeyPlayerWeight = "player_weight";
    public static final String mKeyPlayerWeightMass = "player_weight_mass";
    public static final String mKeyPlayerMainFoot = "player_main_foot";
    public static final String mKeyPlayerPosGoalkeeper = "player_pos_goalkeeper";
    public static final String mKeyPlayerPosMidfield = "player_pos_midfield";
    public static final String mKeyPlayerPosForward = "player_pos_forward";
    public static final String mKeyPlayerPosDefence = "player_pos_defence";
    public static final String mKeyPlayerBodyType = "player_body_type";
    public static final String mKeyPlayer_Level = "player_level";
    public static final String mKeyOrderId = "orderId";

    /**
     * content_type is a separate key from content in mKeyContent and from contentId in
     * mKeyContentId.
     */
    public static final String mKeyContentType="content_type";

//    coach

    public static final String mKeyCoachHasTeam = "coachHasTeam";
    public static final String mKeyCoachHasLicense = "coachHasLicence";

    public static final String mKeyCoachTeamCountry = "teamCountry";
    public static final String mKeyCoachTeamName = "teamName";
    /**
     * teamCity is shared with mTeamCity, while mKeyTeamCity on the next line is the distinct
     * team_city.
     */
    public static final String mKeyCoachTeamCity = "teamCity";
    public static final String mKeyTeamCity = "team_city";
    /**
     * team_website and teamWebsite are distinct keys whose constant names differ only in the case
     * of one letter.
     */
    public static final String mKeyTeamWebsite = "team_website";
    public static final String mKeyTeamWebSite = "teamWebsite";
    public static final String mKeyTeam_Name = "team_name";
    public static final String mKeyTeam_Club_Name = "team_club_name";

    /**
     * teamClubName is repeated by mKeyTeamClubName, and team_club_name in mKeyTeam_Club_Name is a
     * separate key.
     */
    public static final String mKeyCoachTeamClubName = "teamClubName";
    public static final String mKeyComponentName = "componentName";
    public static final String mKeyCoachTeamAgeGroup = "teamAgeGroup";


    // scout
    public static final String sKeyAffilatedCoutryId = "affiliatedCountryId";
    /**
     * The scout affiliation keys pair a name with an id, such as affiliatedLeaugeClub and
     * affiliatedLeaugeClubId, and both keys in a pair are separate strings.
     */
    public static final String sKeyAffiliatedId = "affiliatedId";
    public static final String sKeyAffiliatedAssociationCity = "affiliatedAssociationCity";
    public static final String sKeyAffiliatedAssociationId = "affiliatedAssociationId";
    public static final String sKeyAffiliatedLeaugeClub = "affiliatedLeaugeClub";
    public static final String sKeyAffiliatedLeaugeClubId = "affiliatedLeaugeClubId";


    public static final String sKeyAffiliatedLeaugeTeam = "affiliatedLeaugeTeam";
    public static final String sKeyAffiliatedLeaugeTypeId = "affiliatedLeaugeTypeId";
    public static final String sKeyAffiliatedLeaugeTypeName = "affiliatedLeaugeTypeName";

    public static final String sKeyAffiliatedSchoolName = "affiliatedSchoolName";
    public static final String sKeyAffiliatedSchoolTypeId = "affiliatedSchoolTypeId";

    public static final String mKeySelectedLevelId = "tblId";

    public static final String mKeyType = "type";
    public static final String mKeyEmail ="email";
    public static final String mKeyConfirmPassword ="confirmPassword";
    public static final String mKeyUserNationiality ="userNationality";
    public static final String mKeyUserEuropean ="userEuropean";
    public static final String mKeyUserRegions ="userRegions";
    public static final String mKeyIsd ="isd";
    /**
     * The request codes 15 to 20 count upward, but mSignUpCoachCodeRequest further down is also
     * 15. A handler that matches on 15 therefore cannot tell mCountryCodeRequest from
     * mSignUpCoachCodeRequest by value alone.
     */
    public static final int mCountryCodeRequest = 15;
    public static final int mContactCountryCodeRequest = 16;
    public static final int mContactPhoneCodeRequest = 17;
    public static final int mCoachCountryCodeRequest = 18;
    public static final int mCoachAgeRangeCodeRequest = 19;
    public static final int mAgentCountryCodeRequest = 20;
    public static final int mSignUpCoachCodeRequest = 15;
    public static final String mTeamCity = "teamCity";

    /**
     * The codes 14, 13 and 12 sit just below the 15 to 21 block, so the run from 12 to 21 has no
     * gaps but contains the duplicate 15.
     */
    public static final int mWebsiteRequest = 14;
    public static final int mLevelOfRequest = 13;
    public static final int mAgeRequest = 12;
    public static final int sKeyProfileChooser = 21;

    /**
     * League 1, club 2 and team 3 here use a different scale from JourneyStartType, where league
     * is 2, club is 3 and team is 4. For example, the value 2 means club here but league there, so
     * never mix the two sets.
     */
    public static final int sKeyTypeLeague = 1;
    public static final int sKeyTypeClub = 2;
    public static final int sKeyTypeTeam = 3 ;
    public static final String sOffsetValue = "offset";
    /**
     * The square brackets are part of the key itself, clubImg[], which is a different string from
     * clubImgKey in sKeyClubImgKey.
     */
    public static final String sKeyclubImg = "clubImg[]";
    public static final String sKeyScoutExperience = "scoutExperience";


    /**
     * The codes 111 and 114 to 117 form their own block. sKeyDataNotFound is 0, the same value as
     * TransactionStateFail and notLike, so the field it is compared with decides what 0 means.
     */
    public static final int sKeyLeagueTypeRequest = 111;
    public static final int sKeyDataNotFound = 0;
    public static final int sKeyCountry = 114;
    public static final int sKeyLeague = 115;
    public static final int sKeyClub = 116;
    public static final int sKeyTeam = 117;
    /**
     * schoolimg[] includes its brackets, unlike schoolimgKey in sKeySchoolimgKey.
     */
    public static final String sKeySchoolImages = "schoolimg[]";
    /**
     * 121 and 125 to 127 are used only by these constants and by no other code in the class.
     */
    public static final int REQUEST_CODE_FOR_SUBSCRIBE_TUTS = 121;
    public static final int sKeyRequeestAssociation = 125;
    public static final int sKeyRepresentedPlayer = 126;
    public static final int sKeyRepresentedCoach = 127;
    /**
     * sKeySubscriptionRequestCode and sKeyClubSearchRequest both hold 222, so one handler sees
     * them as the same code. The codes 223 to 225 follow on from it.
     */
    public static final int sKeySubscriptionRequestCode = 222;
    public static final int sKeyClubSearchRequest = 222;
    public static final int sKeyTeamSeachRequest = 223;
    public static final int sKeyRequestForImage = 224;
    public static final int sKeyRequetsForVideo = 225;
    public static final int sKeyChatRoomDelete = 300;
    public static final int sKeyFreeTutorial = 321;
    /**
     * returnToSubmissionList holds the same 322 as sRequestKeyProfileUpdate but has no final.
     * Reads of it go through the field at run time, any code can reassign it, and Java does not
     * allow it as a switch case label.
     */
    public static final int sRequestKeyProfileUpdate = 322;
    public static int returnToSubmissionList = 322;
    public static final String mKeyPassportData = "passport_data";
    public static final String sKeySchoolimgKey = "schoolimgKey";
    public static final String sKeyClubImgKey = "clubImgKey";
    /**
     * 189 stands apart from the other request-code blocks. sKeySchoolId holds
     * affiliatedSchoolNameId, which is a different key from affiliatedSchoolName.
     */
    public static final int sKeySchoolType = 189;
    public static final String sKeySchoolId = "affiliatedSchoolNameId";
    public static final String sKeySignature = "signature";
    public static final String sKeyAgentPlayerRepresented = "agentPlayerRepresented";
    public static final String sKeyAgentCoachRepresented = "agentCoachRepresented";



    /**
     * appRating has no final, so any code can reassign it, and reads see its current value rather
     * than a compiled-in copy.
     */
    public static String appRating ="appRating";



    /**
     * allow and block are plain key strings used for privacy. Nothing in this class ties them to a
     * type.
     */
    public static final String mKeyUserProfilePrivacy = "allow";
    public static final String mKeyUserProfileBlockPrivacy = "block";


    public static final String mKeyHomeNewUser = "homeNewUser";
    /**
     * logPassword, confirmPass and newPass are separate strings from oldPassword, newPassword and
     * confirmPassword defined earlier. For example, newPass is not the same key as newPassword.
     */
    public static final String mKeyLogPassword = "logPassword";
    public static final String mKeyConfirmPass = "confirmPass";
    public static final String mKeyNewPass = "newPass";
    public static final String mKeyCommentId = "commentId";

    public static final String mKeyTeamClubName = "teamClubName";

    public static final String mKeyLimit = "limit";
    public static final String mKeyUpdatedVideoId = "updatedVideoId";
    public static final String mCoachTwitterUrl = "twitterUrl";

    /**
     * The credit flags are Strings ("-1", "1", "0"), so compare them with equals, not ==.
     * Integer.parseInt would turn them into the ints -1, 1 and 0.
     */
    public static final String SHAKTIMAN_CREDITS = "-1";
    public static final String CREDIT_AVAILABLE = "1";
    public static final String CREDIT_NOT_AVAILABLE = "0";

    /**
     * The free-challenge flags reuse the String values "1" and "0", so a "1" alone does not show
     * which flag it came from.
     */
    public static final String FREE_CHALLANGE_CONSUMED = "1";
    public static final String FREE_CHALLANGE_NOT_CONSUMED = "0";
    /**
     * SUCCESS_API_RESPONSE and mKeyVerifiedUser are both the String "1". A String "1" never equals
     * the Integer 1 held by API_STATUS_SUCCESSFULL below, so match the constant to the type of the
     * value being checked.
     */
    public static final String SUCCESS_API_RESPONSE = "1";
    public static final String AgentLicensedOrUnlicensed = "agentLicensedUnlicensed";
    public static final String mKeyVerifiedUser = "1";

    /**
     * These are int statuses, 1 for success and 0 for failure, and are the counterparts of the
     * String "1" above.
     */
    public final static int API_STATUS_SUCCESSFULL = 1;
    public final static int API_STATUS_FAIL = 0;

    /**
     * min and max are plain key strings. Nothing in this class enforces an order between their
     * values.
     */
    public static final String mKeyMin ="min";
    public static final String mKeyMax ="max";

    //chatroom
    public static final String mKeyThreadId ="threadId";
    /**
     * message and text are separate keys that sit next to threadId in this group.
     */
    public static final String mKeyMessage = "message";
    public static final String mKeyText = "text";
    /**
     * The nested class is not static, but its fields are compile-time constants, so code reads
     * them as RequestKeys.JourneyStartType.sCoutry without any instance. The values 1 to 8 are all
     * distinct within this class.
     */
    public class JourneyStartType{
        public static final int sCoutry=1;
        public static final int sLeague=2;
        public static final int sClub =3;
        public static final int sTeam =4;
        public static final int sCity=5;
        public static final int sScoutSchool = 6;
        public static final int sScoutSchoolType = 7;
        public static final int sAssociation = 8;

    }

    /**
     * The scout types run from 1 to 4, and the same numbers also appear in JourneyStartType and in
     * the sKeyType constants. The field being compared decides what a given number means.
     */
    public class ScoutTypeKeys{
        public static final int sClubScout = 1;
        public static final int sTeamScout = 2;
        public static final int sNationalTeamScout = 3;
        public static final int sSchoolScout = 4;
    }


}
