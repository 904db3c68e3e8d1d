/*
 * Defines the app-wide string and number constants, plus one helper that shows a blocking alert
 * dialog. Most fields are public static final Strings or ints, so they are compile-time constants
 * and the compiler copies their values into every class that reads them. A smaller group is
 * declared without final; those are ordinary shared variables that any class can overwrite, and
 * every reader in the process sees the latest value. Many different field names hold the very same
 * text, so at runtime such fields cannot be told apart. The only behaviour is showAlert, which
 * builds a dialog whose single button ends the calling activity.
 */
package com.talveRen.talveRen.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Every member is static, so callers reach everything through the class name and no instance state
 * exists. The class has no explicit constructor, so the implicit public one creates an object with
 * nothing of its own.
 */
public class Constant {

	/**
	 * The value is capitalised, unlike most neighbouring keys. String.equals is case-sensitive, so
	 * "email" or "EMAIL" would not match it.
	 */
	public static final String email = "Email";

	/**
	 * Read as a SimpleDateFormat or DateTimeFormatter pattern, this gives a four-digit year, then
	 * month, then day, joined by hyphens. Uppercase MM means month; lowercase mm would mean
	 * minutes.
	 */
	public static final String yyyyMMdd = "yyyy-MM-dd";

	/**
	 * This field has no final, like several others below. It can therefore be reassigned from
	 * anywhere, it is not inlined into callers, and its value lasts only until the process ends.
	 * After a restart it is back to the initialiser shown here.
	 */
	public static String DEVICE_TOKEN = "devicetoken";
	public static String USERLOGINMOBILE = "usereloginmobile";
	/**
	 * fbShare holds the same text as _2, and linkedInShare the same as _5. Code comparing with
	 * equals cannot tell which of the paired names produced a value.
	 */
	public static final String fbShare = "2";
	public static final String linkedInShare = "5";
	public static final String gcShare = "1";
	/**
	 * These digit names hold Strings, not ints, so ordering them as text differs from ordering
	 * them as numbers. For example, "10".compareTo("9") is negative because '1' sorts before '9'.
	 * Parse them with Integer.parseInt before comparing sizes.
	 */
	public static final String _8 = "8";
	public static final String _7 = "7";
	public static final String _6 = "6";
	public static final String _5 = "5";
	public static final String _4 = "4";
	public static final String _3 = "3";
	public static final String _2 = "2";
	public static final String _1 = "1";
	public static final String _0 = "0";
	/**
	 * Each pair from here down to tahitiIso holds two fields with identical text, such as _180 and
	 * sainteustatiusIso. Either name yields an equal string, so switching between them never
	 * changes behaviour.
	 */
	public static final String _180 = "180";
	public static final String sainteustatiusIso = "180";

	public static final String _187 = "187";
	public static final String saipanIso = "187";

	public static final String _151 = "151";
	public static final String nevisIso = "151";

	public static final String _137 = "137";
	public static final String midwayIslandsIso = "137";

	public static final String _123 = "123";
	public static final String macauIso = "123";

	public static final String _93 = "93";
	public static final String hawaiIso = "93";

	public static final String _43 = "43";
	public static final String channelIslandsIso = "43";

	/**
	 * These number words are also Strings; "63" and sixtyThree are the same value.
	 */
	public static final String sixtyThree = "63";
	public static final String sixtyTwo = "62";
	public static final String sixtyOne = "61";
	public static final String sixty = "60";

	public static final String _38 = "38";
	public static final String canaryIslandsIso = "38";

	public static final String _149 = "149";
	public static final String netherlandAntillesIso = "149";

	public static final String _242 = "242";
	public static final String zaireIso = "242";

	public static final String _240 = "240";
	public static final String wallisfutanaiselandIso = "240";

	public static final String _239 = "239";
	public static final String wakeislandIso = "239";

	public static final String _211 = "211";
	public static final String tahitiIso = "211";

	/**
	 * These continue the number-word Strings begun with sixtyThree above.
	 */
	public static final String fiftyNine = "59";
	public static final String fiftyEight = "58";
	/**
	 * These lowercase, space-free words only match input in exactly that form. For example,
	 * "Hawaii".equals(hawaii) is false, while equalsIgnoreCase would accept it.
	 */
	public static final String hawaii = "hawaii";
	public static final String macau = "macau";
	public static final String netherlandantilles = "netherlandantilles";
	public static final String canaryIslands = "canaryislands";
	public static final String channelIslands = "channelislands";
	public static final String sainteustatius = "sainteustatius";
	public static final String nevis = "nevis";
	public static final String midwayislands = "midwayislands";
	public static final String saipan = "saipan";
	public static final String tahiti = "tahiti";
	public static final String wallisfutanaiseland = "wallisfutanaiseland";
	public static final String wakeisland = "wakeisland";
	public static final String zaire = "zaire";
	/**
	 * These five tags are distinct strings, so a switch or equals check on them picks exactly one
	 * branch for each.
	 */
	public static final String rightChat = "rightChat";
	public static final String leftChat = "leftChat";
	public static final String playerProfilePictureChat = "playerProfilePictureChat";
	public static final String chatBotHeader = "chatBotHeader";
	public static final String chatBotFinishItem = "chatBotFinishItem";


	/**
	 * If this is passed to String.split, it is read as a regular expression, and "." matches any
	 * character. "a.b".split(dot) then returns an empty array, whereas Pattern.quote(dot) splits
	 * on the literal dot.
	 */
	public static final String dot = ".";
	public static final String categoryName = "CategoryName";
	/**
	 * The stored text differs in spelling from the field name. Any reader and writer must
	 * therefore both use this field, because retyping the text from the name produces a different
	 * key.
	 */
	public static final String ChallengeId = "challenegid";

	/**
	 * These two are complete sentences, unlike the short keys around them. Because they are
	 * compile-time constants, a change to their wording only reaches the classes that get
	 * recompiled.
	 */
	public static final String mobileAlreadyRegistered = "The mobile number you have entered is already registered.";
	public static final String emailAlreadyRegistered = "The e-mail you have entered is already registered.";
	public static final String autoVideoViewCount = "autoVideoViewCount";
	public static final String appMoveToForground = "foreground";
	public static final String videoViewCount = "videoViewCount";

	public static final String mobile = "Mobile";
	public static final String enterMobileNumber = "Enter Mobile Number";
	public static final String drawable = "drawable";
	/**
	 * The value begins with "@" and includes the domain, so it can be appended directly after a
	 * local part to form an address.
	 */
	public static final String atFbCom = "@facebook.com";
	public static final String videoItemPosition = "videoItemPosition";
	public static final String error = "error";
	/**
	 * The same "1" also appears in API_RESPONSE_STATUS, _1 and connectionConnected, so a status
	 * check against any of them behaves identically.
	 */
	public static final String okStatus = "1";
	/**
	 * This key is non-final, so a writer could redirect it; both sides of a lookup must read it at
	 * the same time to agree.
	 */
	public static String ADVANCE_SEARCH_SELECTED = "advancesearchselected";
	public static final String settingScreen = "SettingScreen";
	public static final String throughSignUpOrSetting = "throughSignUpOrSetting";
	/**
	 * These eight int keys run from 1 to 8 with no repeats. A new key needs a value outside that
	 * range, such as 9, to stay unique.
	 */
	public static final int sKeyHomeShowCase = 1;
	public static final int sKeySideNavShowCase = 2;
	public static final int sKeyChallangeShowcase = 3;
	public static final int sKeyProfileHeaderShowcase = 4;
	public static final int sKeyProfileInfoShowcase = 5;
	public static final int sKeyboardShowcase = 6;
	public static final int sKeyPlayerSubmissionTutorial = 7;
	public static final int sRatingDialog = 8;
	/**
	 * data and status are short generic keys; API_STATUS below holds the same "status" text.
	 */
	public static final String data = "data";
	public static final String status = "status";
	public static final String gcSharedPref = "gc_sharedpref";
	/**
	 * The font paths are relative and have no leading slash, so they resolve against whatever base
	 * the loader uses, for example the assets folder with Typeface.createFromAsset.
	 */
	public static final String laToBoldFont = "fonts/Lato-Bold.ttf";
	public static final String laToRegularFont = "fonts/Lato-Regular.ttf";
	public static final String videoComments = "video_comments";
	public static final String whatsNew = "whats_new";
	public static final String latestUpdate = "latest_update";
	public static final String latestSignUps = "latest_signups";
	public static final String latestSocial = "latest_social";
	public static final String userFollowingCounts = "userFollowingCounts";
	/**
	 * Each broadcast name in this block is unique. When such a string serves as an Intent action,
	 * an IntentFilter matches it only if the text is exactly equal, so sender and receiver must
	 * both refer to the same field.
	 */
	public static final String USER_HEADER_PROFILE_BROADCAST = "UserHeaderProfileBroadcast";
	public static final String SPLASH_USER_DATA_BROADCAST = "SplashUserDataBroadcast";
	public static final String HOMEDATA_LIST_BROADCAST = "HomeDataListBroadcast";
	public static final String WEEKLY_CHALLENGE_HEADER_DATA_BROADCAST = "WeeklyChallangeHeaderData";
	public static final String WEEKLY_CHALLENGE_CATEGORY_BROADCAST = "WeeklyChallangeCategoryBroadcast";
	public static final String MY_CHALLENGES_LIST_BROADCAST = "MyChallengeListBroadcast";
	public static final String MY_CHALLENGES_HEADER_BROADCAST = "MyChallengesHeaderBroadcast";
	public static final String MOST_VIEWED_LIST_BROADCAST = "MostViewedListBroadcast";
	public static final String MOST_LIKED_LIST_BROADCAST = "MostLikedListBroadcast";
	public static final String SEARCH_PEOPLE_BROADCAST = "SearchPeopleBroadcast";
	public static final String SEARCH_POPULAR_BROADCAST = "SearchPopularBroadcast";
	public static final String SEARCH_TAGS_BROADCAST = "SearchTagsBroadcast";
	public static final String CONNECTIONS_LIST_BROADCAST = "ConnectionListBroadcast";
	public static final String FOLLOWERS_LIST_BROADCAST = "FollowersListBroadcast";
	public static final String PROFILE_VIEWS_DATA_BROADCAST = "ProfileViewsDataBroadcast";
	public static final String PROFILE_DATA_BROADCAST = "ProfileDataBroadcast";
	/**
	 * This is non-final like DEVICE_TOKEN, so its value is shared and can be changed at runtime.
	 */
	public static String APP_TUTORIALS = "apptutorials";
	public static final String SETTINGS_LIST_BROADCAST = "SettingsListBroadcast";
	public static final String MY_ACTIVITY_LATEST_SIGNUP_BROADCAST = "MyActivityLatestSignUpBroadcast";
	public static final String MY_ACTIVITY_FRIEND_BROADCAST = "MyActivityFriendDataBroadcast";
	public static final String VIDEO_LIKES_LIST_DATA_BROADCAST = "VideoLikesListDataBroadcast";
	public static final String VIDEO_COMMENT_LIST_DATA_BROADCAST = "VideoCommentListDataBroadcast";
	public static final String VIDEO_SHARE_LIST_DATA_BROADCAST = "VideoShareListDataBroadcast";
	public static final String VIDEO_VIEWS_LIST_DATA_BROADCAST = "VideoViewsListDataBroadcast";
	public static final String USERLIST = "USERLIST";
	public static final String list = "list";
	public static final String type = "type";
	public static final String USERLOGIN = "USERLOGIN";
	public static final String Login = "login";
	public static final String SocialSignUp = "SocialSignUp";
	public static final String COUNTRY_LIST_BROADCAST = "CountryListBroadcast";
	/**
	 * These are absolute https addresses stored as plain strings; nothing here checks or parses
	 * them.
	 */
	public static final String FACEBOOK_PREVIEWIMAGE_URL = "https://cdn.sportsapp.example/UI/img/logo-large.png";
	public static final String FACEBOOK_APPLINK_URL = "https://fb.me/APP_LINK_ID";
	/**
	 * COUNTRY_CODE ("countrycode"), countryCode ("COUNTRYCODE") and country_code ("country_code")
	 * are three different keys, because the match is case- and underscore-sensitive. The first of
	 * them is also non-final.
	 */
	public static String COUNTRY_CODE = "countrycode";
	public static final String countryCode = "COUNTRYCODE";
	public static final String countryISDCode = "Countryisdcode";
	public static final String countryId = "Countryid";
	/**
	 * Being a non-final static field, this holds whatever the last writer in the process stored.
	 * It is not persisted, so the initial value returns after a restart.
	 */
	public static String ProductPriceValue = "";

	public static String FROM_COMMENT_SHARE = "commentshare";


	public static String USER_COUNTRYCODE = "usercountrycode";
	public static String CONNECTION_COUNTS = "counts";

	public static final String NOTIFICATION_LIST_DATA_BROADCAST = "NotificationListDataBroadcast";
	public static final String socialMediaType = "socialMediaType";
	public static final String WhichScreen = "whichScreen";
	public static final String VerifiedUser = "verifiedUser";
	public static final String ProfileUserNickName = "user_nicename";
	/**
	 * These values are kept as text, not ints. ConnectionComponentAction holds the same "4" as _4.
	 */
	public static final String VideoComponentAction = "65";
	public static final String ChallengeComponentAction = "66";
	public static final String ConnectionComponentAction = "4";
	public static final String User_Avatar = "avatar";
	public static final String SELECTED_VIDEO_CATEGORY_ID = "SELECTED_VIDEO_CATEGORY";
	public static final String settingCountryMobileCode = "SettingCountryMobileCode";
	public static final String throughWhichScreen = "throughWhichScreen";



	public static final String proUserProfileBroadcast = "proUserProfileBroadcast";
	public static final String muteUnMuteBroadcast = "muteUnMuteBroadcast";
	public static final String messageComposeBroadcast = "messageComposeBroadcast";
	public static final String messageReplyBroadcast = "messageReplyBroadcast";
	public static final String contactSupport = "contactSupport";

	public static final String VIDEOCOUNTRECEIVER = "videoCountReceiver";
	/**
	 * These three int codes are distinct (1, 2, 3), although their order in the source is 2, 1, 3.
	 * A new type needs a value outside that set.
	 */
	public static final int PlayerChallengeVideoType = 2;
	public static final int PlayerVideoType = 1;
	public static final int PlayerSubmissionVideoType = 3;
	public static final String ThroughWhichScreen = "ThroughWhichScreen";
	/**
	 * This gallery code sits beside camera 1000, location 1002 and contacts 1005, declared further
	 * down. All four differ, so a result handler comparing the returned code can tell which
	 * request it belongs to.
	 */
	public static final int REQ_CODE_PERMS_FOR_GALLERY = 1001;
	public static final String challengeSubmissionList = "challenge_submission_list";
	public static final String challengeShareList = "challenge_share_list";
	public static final String challengeViewLikeList = "challenge_view_like_list";
	public static final String bottomSheetList = "bottom_sheet_list";
	public static final String bottomSheetUserShareList = "bottom_sheet_user_share_list";
	public static final String bottomSheetUserCommentList = "bottom_sheet_user_comment_list";
	public static final String bottomSheetViewLikeList = "bottom_sheet_view_like_list";
	/**
	 * The version is one non-final string made of three slash-separated parts. Splitting on "/"
	 * gives three pieces, and because it is non-final it can be replaced at runtime.
	 */
	public static String APPLICATION_VERSION = "SportsApp/1.0.1/android";
	public static String COMPONENT_ACTION_NAME = "componentactionname";
	public static String USERNICKNAME_ONFACEBOOK_ALBUM = "usernamefacebookalbum";
	public static String FROM_SETTINGSCREEN = "fromlogin";
	public static String USER_LOGINCOUNTRYCODE = "userlogincountrycode";
	public static String USER_MOBILEMESSAGE = "usermobilemessage";
	/**
	 * OK ("OK") differs in case from Ok ("Ok") and from the "Ok" literal used in showAlert, so
	 * equals checks between them fail.
	 */
	public static String ALERT = "Alert";
	public static String OK = "OK";
	public static String NO = "No";
	public static String GetNotifiedThroughPush = "getverified";
	public static String VIDEO_ID = "allvideoid";
	public static String USER_NAME = "username";

	public static final String welcomeMessage = "WelcomeMessage";
	public static final String UserTypeValue = "UserTypeValue";
	public static String PROFILE_DATA_SERVICE_COMPLETED = "profiledata";
	public static String OTP_CODE = "otpcode";
	/**
	 * This is the text "false", not a boolean, and it is non-final. Boolean.parseBoolean turns it
	 * into false, while a comparison with == against another "false" string depends on reference
	 * identity rather than content.
	 */
	public static String ISALREADY_LOGIN = "false";
	/**
	 * These receiver and screen names are unique within this block, which keeps each view-count or
	 * play/stop signal separate from the others.
	 */
	public static final String WeeklyChallengeViewCountReceiver = "WeeklyChallengeViewCountReceiver";
	public static final String WeeklyChallengeRefreshList = "weeklychallengerefershlist";
	public static final String WeeklyChallengeScreen = "WeeklyChallengeScreen";
	public static final String ChallengeSubmissionViewCountReceiver = "ChallengeSubmissionViewCountReceiver";
	public static final String ChallengeSubmissionScreen = "ChallengeSubmissionScreen";
	public static final String ViewCountReceiver = "ViewCountReceiver";
	public static final String HomeVideoViewCountReceiver = "HomeVideoViewCountReceiver";
	public static final String PlayMediaPlayerOnWeeklyChallenge = "PlayMediaPlayerOnWeeklyChallenge";
	public static final String PlayMediaPlayerOnChallengeSubmission = "PlayMediaPlayerOnChallengeSubmission";
	public static final String PlayMediaPlayerOnHome = "PlayMediaPlayerOnHome";
	public static final String PlayMediaPlayerOnHashTag = "PlayMediaPlayerOnHashTag";
	public static final String StopMediaPlayerOnWeeklyChallenge = "StopMediaPlayerOnWeeklyChallenge";
	public static final String StopMediaPlayerOnChallengeSubmission = "StopMediaPlayerOnChallengeSubmission";
	public static final String StopMediaPlayerOnHome = "StopMediaPlayerOnHome";
	public static final String StopMediaPlayerOnHashTag = "StopMediaPlayerOnHashTag";
	public static final String StopMediaPlayerOnProfileScreen = "StopMediaPlayerOnProfileScreen";
	public static final String PlayMediaPlayerOnProfileScreen = "PlayMediaPlayerOnProfileScreen";
	public static final String HashTagViewCountReceiver = "HashTagViewCountReceiver";
	public static final String HashTagScreen = "HasTagVideoScreen";
	public static final String UserProfileScreen = "UserProfileScreen";
	public static final String UserProfileVideoViewCountReceiver = "UserProfileVideoViewCountReceiver";
	public static final String SingleVideoViewCountReceiver = "SingleVideoViewCountReceiver";
	public static final String SingleVideoScreen = "SingleVideoScreen";
	/**
	 * These user keys use snake_case. User_Country_Id and User_Country_Name hold the generic "id"
	 * and "name", the same text as several Agent_ and Coach_ fields below, so the text alone does
	 * not say which object a field comes from.
	 */
	public static final String User_First_Name = "user_fname";
	public static final String User_Last_Name = "user_lname";
	public static final String User_Gender = "user_gender";
	public static final String User_DOB = "user_dob";
	/**
	 * This holds display text with a space in it, not a key, even though it sits among the key
	 * fields.
	 */
	public static final String Select_DOB = "Select DOB";
	public static final String User_Zipcode = "user_zipcode";
	public static final String User_City_Name = "user_city";
	public static final String User_State_Name = "user_state";
	public static final String User_Country_Id = "id";
	public static final String User_Country_Name = "name";
	public static final String User_Country_Name_Object = "user_country";
	public static final String User_Phone_Code = "user_phone_code";
	public static final String User_Phone_Number = "user_phone";


	/**
	 * The social account keys in this group are all non-final Strings. Each field holds its own
	 * reference, so reassigning one leaves the others unchanged.
	 */
	public static String FACEBOOK_USER_NAME = "facebookusername";
	public static String FACEBOOK_ACEESS_TOKEN = "token";
	public static String INSTAGRAM_USER_ID = "instagramid";
	public static String TWITTER_USER_ID = "twitterid";
	public static String TWITTER_USER_NAME = "twitterusername";
	public static String LINKEDIN_USER_ID = "linkedinuserid";
	public static String LINKEDIN_USER_FIRST_NAME = "linkedinuserfirstname";
	public static String LINKEDIN_USER_LAST_NAME = "linkedinuserlastname";
	public static String LINKEDIN_USER_Email = "linkedinuseremail";
	public static String LINKEDIN_USER_ACCESS_TOKEN = "linkedinaccesstoken";

	public static String FACEBOOK_USER_ID = "facebookid";
	public static String GOOGLE_USER_ID = "googleid";
	public static String FACEBOK_ALBUM_NAME = "albumname";
	public static String LOGIN_USER_AVATAR = "userimage";



	/**
	 * The agent fields mix object keys (Agent_Info_Object, Agent_Club_Details_Object) with the
	 * field keys that sit inside them. Agent_Total_Players and Agent_Total_Coaches use the bare
	 * words "players" and "coaches".
	 */
	public static final String Agent_Info_Object = "agent_administering_entity";
	public static final String Agent_Licensed_Number = "agent_license_number";
	public static final String Agent_Licensed_Or_unlicensed = "agent_licensed_unlicensed";
	public static final String Agent_Experience_Years = "agent_yearsof_experience";
	public static final String Agent_Total_Transfers = "agent_total_transfers";
	public static final String Agent_Total_Players = "players";
	public static final String Agent_Total_Coaches = "coaches";
	public static final String Agent_Website_Url = "agent_website_url";
	public static final String Agent_Facebook_Url = "agent_facebook_url";
	public static final String Agent_Twitter_Url = "agent_twitter_url";
	public static final String Agent_LinkedIn_Url = "agent_linkedin_url";
	public static final String Agent_Club_Represented_Details = "club_represented";
	public static final String Agent_Club_Details_Object = "clubs";
	public static final String Agent_Club_Country_Object = "country_id";
	public static final String Agent_Club_Association_Object = "agent_club_association";
	/**
	 * Agent_Club_Country_Name, Agent_Club_Country_Id and Agent_Club_Association_ID repeat "name"
	 * and "id". At runtime they equal User_Country_Name and User_Country_Id.
	 */
	public static final String Agent_Club_Country_Name = "name";
	public static final String Agent_Club_Country_Id = "id";
	public static final String Agent_Club_Association_ID = "id";
	public static final String Agent_Club_Association_Name = "association_name";
	public static final String Agent_Club_Association_Logo = "association_logo";


	/**
	 * These home feed keys are camelCase words and differ from one another, so each one selects a
	 * single kind of item.
	 */
	public static final String SkeyHomeFeedSuggestedUser = "suggestedUsers";
	public static final String SkeyHomeFeedAds = "ads";
	public static final String SkeyHomeFeedPromotedChallenge = "promoChallenge";
	public static final String SkeyHomeFeedPromotedVideo = "promoVideo";
	public static final String SkeyHomeFeedPromotedSubmission = "promoSubmission";

	/**
	 * The content types "1" and "6" are the same text as _1 and _6.
	 */
	public static final String SkeyHomeFeedImageAdsContentType = "1";
	public static final String SkeyHomeFeedWebViewAdsContentType = "6";



	public static final String User_Country_Flag = "nationality_flag";
	public static final String User_DOB_Visibility = "visible_dob";
	public static final String User_Phone_Privacy = "privacy_phone";
	public static final String User_Nationality_Visibility = "visible_country";
	/**
	 * "visible" and "privacy" are repeated by the Scout_, LookingForPlayers, ProfileRegions,
	 * User_About and Agent_Box fields further down. All of those names yield equal strings.
	 */
	public static final String Visibility = "visible";
	public static final String Privacy = "privacy";
	public static final String Coach_Has_License = "coach_has_licence";
	public static final String Coach_License_Array = "coach_licence";
	public static final String Coach_License_Number = "licence_number";
	public static final String Coach_Has_Team = "coach_has_team";
	public static final String Coach_Team_Object = "coach_team";
	public static final String Coach_Team_Name = "team_name";
	public static final String Coach_Team_Country_Object = "team_country";
	public static final String Coach_Team_Country_Name = "name";
	public static final String Coach_Team_Country_ID = "id";
	public static final String Coach_Team_City_Name = "team_city";
	public static final String Coach_Team_Club_Name = "team_club_name";
	public static final String Coach_Age_Group = "team_agegroup";
	public static final String Coach_Experience_Years = "coach_experience_years";
	public static final String Coach_Adminstery_Entity = "administery_entity";
	public static final String Coach_Team_Twitter_URL = "team_twitter_url";
	public static final String Coach_Team_Website_URL = "team_website_url";
	public static final String Coach_Team_LinkedIn_URL = "agent_linkedin_url";
	public static final String Coach_Team_Facebook_URL = "team_facebook_url";

	/**
	 * Name holds the capitalised "Name", which differs from the lowercase "name" held by the
	 * country and region name fields.
	 */
	public static final String Name = "Name";

	public static final String Scout_Info_Object = "scout_entity";
	public static final String Scout_Affiliates_Info_Array = "affiliates";
	public static final String Scout_Affiliated_Or_Indepedent = "scout_affiliated_independent";
	public static final String Scout_Bussiness_Experience = "scout_experience";
	public static final String Scout_Facebook_Url = "scout_facebook_url";
	public static final String Scout_Twitter_Url = "scout_twitter_url";
	public static final String Scout_LinkedIn_Url = "scout_linkedin_url";
	public static final String Scout_Website_Url = "scout_website_url";
	public static final String Scout_Independent_Box_Privacy = "privacy";
	public static final String Scout_Independent_Box_Visibility = "visible";


	/**
	 * Each agent section has a privacy and a visible key built as privacy_entity_X and
	 * visible_entity_X. A new section following the same rule would add the matching pair.
	 */
	public static final String Agent_Licensed_Privacy = "privacy_entity_licensedIn";
	public static final String Agent_Licensed_Visibility = "visible_entity_licensedIn";

	public static final String Agent_Club_Privacy = "privacy_entity_clubs";
	public static final String Agent_Club_Visibility = "visible_entity_clubs";

	public static final String Agent_Bussiness_Years_Privacy = "privacy_entity_yearsIn";
	public static final String Agent_Bussiness_Years_Visibility = "visible_entity_yearsIn";

	public static final String Agent_Portfolio_Privacy = "privacy_entity_portfolio";
	public static final String Agent_Portfolio_Visibility = "visible_entity_portfolio";

	public static final String userLastName = "userLastName";
	public static final String MESSAGE_THREAD_DETAIL_BROADCAST = "MessageThreadDetailBroadcast";


	/**
	 * isLoggedIn and isFromLogin keep their values in camelCase, which differs from FROMLOGIN
	 * ("FROMLOGIN") further down.
	 */
	public static final String isLoggedIn = "isLoggedIn";
	public static final String isFromLogin = "isFromLogin";


	public static final String LookingForPlayersPrivacy = "privacy";
	public static final String LookingForPlayersBoxVisibility = "visible";
	public static final String Looking_For_Players_Object = "looking_for_players";
	public static final String Looking_For_Players_Array = "looking_for";
	public static final String ProfileRegionsInfoObject = "regions";
	public static final String ProfileRegionsId = "id";
	public static final String ProfileRegionsName = "name";
	public static final String ProfileRegionsCode = "code";
	public static final String ProfileRegionsOperationInfoArray = "regionof_operations";
	public static final String ProfileRegionsPrivacy = "privacy";
	public static final String ProfileRegionsBoxVisibility = "visible";
	public static final String User_About_Information_Object = "addtional_information";
	public static final String User_About_Additional_Info = "additional_info";
	public static final String User_About_Privacy = "privacy";
	public static final String User_About_Visibility = "visible";

	public static final String User_Personal_Country_Object = "nationality_name";
	public static final String User_Personal_Country_Name = "name";
	public static final String User_Privacy_Dob = "privacy_dob";

	public static final String User_Privacy_Nationality = "privacy_country";
	/**
	 * The text is identical to PLAYER_FLAVOR declared further down, so comparing against either
	 * field gives the same result.
	 */
	public static final String Talveren_Player = "talveRen_Player";

	public static final String Ok = "Ok";
	/**
	 * The six-character minimum exists only inside this message; this class does not check any
	 * length. If a length check elsewhere changes, this text has to be updated separately.
	 */
	public static final String PASSWORD_ALERT_MESSAGE = "Password is too short, please enter min 6 character.";

	/**
	 * This is non-final, so it can be replaced at runtime like the other non-final keys.
	 */
	public static String ProSocialTempUrl = "ProSocialTempUrl";
	public static final String Android = "Android";
	/**
	 * This is the string "true". Boolean.parseBoolean ignores case, whereas True.equals("TRUE") is
	 * false.
	 */
	public static final String True = "true";
	public static final String versionUpdate = "versionUpdate";

	public static final String country_code = "country_code";
	/**
	 * Camera 1000, location 1002 and contacts 1005 continue the range begun by the gallery code
	 * 1001; 1003 and 1004 are not assigned here.
	 */
	public static final int REQ_CODE_PERMS_FOR_CAMERA = 1000;
	public static final int REQ_CODE_PERMS_FOR_LOCATION = 1002;
	public static final int REQ_CODE_PERMS_FOR_CONTACTS = 1005;
	public static final String NativeUserByMobileOrEmail = "NativeUserByMobileOrEmail";
	public static final String throughloginprocess = "throughloginprocess";
	public static final String throughloginsecondtimeprocess = "throughloginsecondtimeprocess";
	public static final String accessOtp = "access_otp";
	public static final String userAccessOtp = "UserAccessOTP";
	/**
	 * These request and refresh names are non-final Strings, so any class can swap the text they
	 * hold.
	 */
	public static String isRequest_VideoUpload = "isRequestVideoUpload";
	public static String isRequest_ChallengeUpload = "isRequestChallengeUpload";
	public static String refreshProfileUserPersonalData = "profilepersonaldata";
	public static String refreshProfieVideoList = "refreshProfileVideos";
	public static String refreshLocalVideoList = "refreshLocalVideos";
	public static String refreshChallengesVideoList = "refreshChallengesVideos";
	public static String refreshPlayerSubmissionList = "refreshsubmissionVideos";
	/**
	 * loginPreference holds "login_preference", which is distinct from gcSharedPref
	 * ("gc_sharedpref") and TAG ("sharedpreference").
	 */
	public static final String loginPreference = "login_preference";

	public static final String addPlayerSubmissionVideo = "addPlayerSubmissionVideo";
	public static String refreshProfileUserAboutInfoData = "useraboutinfodata";
	/**
	 * The request codes 121 and 100 differ from one another and from the permission codes 1000 to
	 * 1005, so no two of these int codes collide.
	 */
	public static final int LOGIN_ACTIVITY_CODE = 121;
	public static final String TempVideoId = "tempvideoid";
	public static final int TWEET_COMPOSER_REQUEST_CODE = 100;
	/**
	 * The push notification key names in this group are non-final.
	 */
	public static String PUSH_NOTIFICATION_CATEGORY = "pushnoticategory";
	public static String PUSHNOTIFICATIONCOMPONENTACTION = "pushnoticomponentaction";
	public static String PUSHNOTIFICATIONVIDEOID = "pushnotiid";
	public static String PUSHNOTIFICATIONUSERNICKNAME = "pushnotiusernickname";
	/**
	 * This is a non-final display sentence, so its text can be replaced at runtime.
	 */
	public static String login_and_try_again = "We had a problem processing your request. Please login and try again.";
	public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
	public static final String TERM_OF_USE = "TERM_OF_USE";

	public static final String FROMLOGIN = "FROMLOGIN";
	public static final String alertQuestionMark = "Alert?";
	public static final String DATE_PICKER = "DATE_PICKER";

	/**
	 * totalCount, limit and offset are lowercase keys, and totalCount uses snake_case.
	 */
	public static final String totalCount = "total_count";
	public static final String settingProcess = "SettingProcess";
	public static final String MOBILE_ALERT_MESSAGE = "Please enter valid mobile number.";
	public static final String VALID_EMAIL_ALERT_MESSAGE = "Please enter a valid e-mail.";
	public static final String limit = "limit";
	public static final String emptyString = "";
	public static final String offset = "offset";
	/**
	 * MOBILE_OR_EMAIL ("mobile"), mobile ("Mobile") and MOBILE ("MOBILE") are three distinct
	 * strings, and only the first is non-final.
	 */
	public static String MOBILE_OR_EMAIL = "mobile";
	public static final String ACCOUNT_TYPE_MESSAGE = "Please select account type first.";
	public static final String AFTER_SIGNUP = "afterSignUp";
	/**
	 * The field name and its value differ: COMING_FROM_WHICH_CLASS holds "LOGIN_SCREEN".
	 */
	public static final String COMING_FROM_WHICH_CLASS = "LOGIN_SCREEN";
	public static String FRAGMENT_TAG = "fragmentTag";
	public static final String UserTypeObject = "userType";
	public static final String UserTypeId = "userTypeId";
	public static final String UserType = "UserType";

	public static final String InvalidClubName = "Please use a valid Club Name!.";
	public static final String InvalidTeamName = "Please use a valid Team Name!.";
	/**
	 * Both base URLs end in "/", so appending a relative path such as "x/y" yields host/x/y
	 * without a doubled or missing slash.
	 */
	public static final String BASE_API_URL = "https://ads-api.twitter.com/";
	public static final String SANDBOX_BASE_API_URL = "https://ads-api-sandbox.twitter.com/";
	public static String VIDEO_KILL_RESUME = "videoresume";
	public static String VIDEO_URL = "VIDEOURL";
	public static final String ACCESSTOKEN = "ACCESSTOKEN";
	/**
	 * The push type strings here and below are case-sensitive camelCase.
	 * PushNotificationVerifiedUser holds the same "verifiedUser" as VerifiedUser.
	 */
	public static String PUSHNOTIFICATIONPROMOTIONAL = "promotional";
	public static String PUSHNOTIFICATIONFRIENDCREATED = "friendCreated";
	public static String PUSHNOTIFICATIONFRIENDACCEPTED = "friendAccepted";
	public static String PUSHNOTIFICATIONVIDEOLIKE = "likedVideo";
	public static String PUSHNOTIFICATIONVIDEOCOMMENT = "videoNewComment";
	public static String PUSHNOTIFICATIONVIDEOSHARE = "sharedVideo";

	/**
	 * This holds "counts", like CONNECTION_COUNTS. Both are non-final but separate fields, so
	 * reassigning one leaves the other at "counts".
	 */
	public static String ADDITIONALINFODEATILS = "counts";

	public static String THROUGH_PUSH_LOGIN = "pushorlogin";

	/**
	 * The remaining push types are also non-final and each is unique, so a comparison against them
	 * picks at most one.
	 */
	public static String PushNotificationUserMessage = "newMessage";
	public static String PushNotificationVideoRequestUpload = "requestVideoUpload";
	public static String PushNotificationChallengeRequestUpload = "requestChallengeUpload";
	public static String PushNotificationVideoUploadRequest = "requestedVideoUpload";
	public static String PushNotificationCustomChallenge = "newCustomChallenge";
	public static String PushNotificationWeeklyChallenge = "weeklyNewChallenge";
	public static String PushNotificationChallengeOnSubmission = "submissionOnChallenge";
	public static String PushNotificationSubmissionOnCustomChallenge = "submissionOnCustomChallenge";
	public static String PushNotificationSubmissionLike = "likedSubmissionVideo";
	public static String PushNotificationSubmissionShare = "sharedSubmissionVideo";
	public static String PushNotificationChallengeShare = "sharedChallengedVideo";
	public static String PushNotificationChallengeUploadRequest = "requestedChallengeUpload";
	public static String PushNotificationVerifiedUser = "verifiedUser";
	public static String PushNotificationPaymentSuccess = "paymentSuccess";
	public static String PushNotificationNewUpdateOnPlatform = "newUpdatesOnPlateform";
	public static String PushNotificationDailyInCompleteProfile = "dailyNotProfileCompleted";
	public static String PushNotificationInCompleteProfileImage = "weeklyNotProfilePic";
	public static String PushNotificationDisplayUserProfile = "displayUserProfile";
	public static String PushNotificationChallengeLike = "likedChallengeVideo";
	public static String PushNotificationMessageContent = "pushNotificationContent";
	public static String PushNotificationUserTypeId = "pushNotificationUserTypeId";
	public static final String signUpForPhoneEmail = "signUpForPhoneEmail";
	public static String USER_EMAIL = "useremail";
	public static String USER_MOBILE = "useremobile";
	public static String NATIVEOROTHERFROMSIGNUP = "social";
	public static String WHICHSOURCEFROMSIGNUP = "facebooktwitter";

	/**
	 * fromEmailOrOther is distinct from signUpEmail and from signUpForPhoneEmail above.
	 */
	public static final String fromEmailOrOther = "FromEmailOrOther";
	public static final String signUpEmail = "signUpEmail";
	public static String DefaultUserType = "defaultusertype";
	public static String USER_Type = "usertypes";
	public static String DEFAULTUSER_ID = "defaultuserid";
	public static String DEFAULTUSER_NICKNAME = "defaultnickname";
	public static String USER_CONNECTION_COUNT = "connections";
	public static String FROM_STARTING_OR_HOME = "starting";
	public static String Address_PROFILECOUNTRYID = "addresscountryid";
	public static final String ORIGINAL_VIDEO_PATH = "original_video_path";
	/**
	 * The int 120 here equals the long sVideoFileDurationInSec declared further down. These are
	 * two separate constants, so changing one does not change the other.
	 */
	public static final int VIDEO_RECORD_LIMIT = 120;
	public static final String EXPORTED_VIDEO_PATH = "EXPORTED_VIDEO_PATH";
	public static final String EXPORTED_VIDEO_DESCRIPTION = "EXPORTED_VIDEO_DESCRIPTION";
	public static final String EXPORTED_VIDEO_SELECTED_CATEGORY_OR_SPECIALTY = "EXPORTED_VIDEO_SELECTED_CATEGORY_OR_SPECIALTY";

	public static final String mapRegionDataBroadcast = "mapRegionDataBroadcast";
	public static String PROFILEPIC = "ethenicprofilename";
	public static final String registrationFlow = "registration_flow";
	public static final String signUpPhone = "signUpPhone";
	public static String checkUserSubscription = "checkUserSubscription";
	/**
	 * userType holds the same "userType" as UserTypeObject, while UserType holds the capitalised
	 * "UserType".
	 */
	public static final String userType = "userType";
	public static final String userTermsFlag = "user_terms_flag";
	public static final String userMarketingFlag = "user_marketing_flag";
	public static String SAVE_REGISTRATIONFLOW = "registrationflow";
	/**
	 * welcomemessage ("welcomeMessage") and welcomeMessage ("WelcomeMessage") differ only in the
	 * case of their first letter, so they are two different keys.
	 */
	public static final String welcomemessage = "welcomeMessage";

	public static final String userEmail = "userEmail";
	public static final String userFirstName = "userFirstName";
	public static final String accessToken = "access_token";
	/**
	 * user_Gender and user_Dob repeat the text of User_Gender and User_DOB.
	 */
	public static final String user_Gender = "user_gender";
	public static final String user_Dob = "user_dob";

	public static final String user_email = "user_email";
	public static final String user_mobile = "user_mobile";

	public static final String userDOB = "userDOB";
	/**
	 * userId holds "user_id", which differs from the uppercase USERMOBILE and USERISDCODE values
	 * nearby.
	 */
	public static final String userId = "user_id";
	public static final String userMobile = "USERMOBILE";
	public static String USER_PROFILENICKNAME = "userprofilenickname";
	public static final String userIsdCode = "USERISDCODE";
	public static final String version = "version";
	public static final String video = "video";
	public static String ItemId = "itemid";


	public static final String fromsetting = "fromsetting";
	public static final String hasUserAlreadySeenIntroVideo = "hasUserAlreadySeenIntroVideo";
	public static final String uploadCategoryBroadcast = "uploadCategorybroadcast";
	public static final String uploadVideoBroadcast = "uploadVideoBroadcast";
	public static String ACCESS_TOKEN = "accesstoken";

	public static final String ThroughPlayerOrParent = "throughplayerparent";
	public static String FacebookUserFirstName = "facebookuserfirstname";
	public static String FacebookUserLastName = "facebookuserlastname";

	public static final String userEmailOrMobileInput = "UserEmailOrMobileInput";
	public static final String UserEmailOrMobile = "UserEmailOrMobile";

	public static String GoogleUserFirstName = "googleuserfirstname";
	public static String GoogleUserLastName = "googleuserlastname";

	/**
	 * The connection states are the Strings "1" and "0", the same text as _1 and _0, not ints.
	 */
	public static final String connectionConnected = "1";
	public static final String connectionNotConnected = "0";

	/**
	 * This holds "EMAIL", as does LOGINTHROUGHNATIVE further down. Both are non-final, so either
	 * one can drift away from the other at runtime.
	 */
	public static String LOGINTHROUGH_MOBILE_OR_EMAIL = "EMAIL";


	/**
	 * Each of these eight uppercase names holds its own name as text, so printing the value gives
	 * back the field name.
	 */
	public static final String NATIVE = "NATIVE";
	public static final String FACEBOOK = "FACEBOOK";
	public static final String TWITTER = "TWITTER";
	public static final String GOOGLE = "GOOGLE";
	public static final String INSTAGRAM = "INSTAGRAM";
	public static final String OTHER = "OTHER";
	public static final String MOBILE = "MOBILE";
	public static final String OTP = "OTP";
	/**
	 * This is the four-letter text "null", not a null reference. String.valueOf((Object) null) and
	 * concatenating a null both produce this text, so equals against it catches values formed that
	 * way.
	 */
	public static final String nullString = "null";
	public static final String VIDEO_LOAD_MORE_BROADCAST = "VideoLoadMoreBroadcast";
	public static final String HOME_FEED_SUGGESTED_USER_LIST = "HomeFeedSuggestedUserListBroadcast";
	public static final String PRO_AND_PLAYER_LOAD_MORE_BROADCAST = "ProAndPlayerLoadMoreBroadcast";
	public static final String PLAYER_PRO_PROFILE_HEADER = "PlayerProProfileHeaderBroadcast";
	public static final String PRO_USER_PROFILE_VIEWS_INFO_BROADCAST = "ProUserProfileViewsInfoBroadcast";

	/**
	 * The three profile section keys are lowercase single words.
	 */
	public static final String PROFILEINFOOBJECT = "profile";
	public static final String PROFILECONTACTINFOOBJECT = "address";
	public static final String PROFILECOACHINFOOBJECT = "coaching";
	public static final String LOGINEmail = "LOGINEmail";
	public static final String PASSOWORD = "PASSOWORD";
	public static final String LOGINID = "LOGINID";

	public static final String user_mobile_isd = "user_mobile_isd";
	public static final String userSocialEmail = "user_social_email";


	/**
	 * whichRequest and WhichRequestComing ("whichrequestcoming") are different keys.
	 */
	public static final String whichRequest = "whichRequest";
	public static final String otp_code = "otp_code";
	public static final String playerPositionChat = "playerPositionChat";
	public static String THROUGHPUSH_OR_APP = "throughpushcomnantaction";
	public static final String userStatus = "userStatus";
	public static String USER_NICKNAME = "usernickname";


	public static final String LoginActivity = "LoginActivity";
	public static String SEARCH_SELECTED = "searchselected";

	public static final String UserAge = "userAge";
	public static final String AccessToken = "AccessToken";


	public static String LOGINTHROUGHNATIVE = "EMAIL";
	public static final String sKeyFBProfilePicUpdate = "fbProfileUpdate";


	/**
	 * The two flavor values differ only after the underscore.
	 */
	public static  final  String PRO_FLAVOR = "talveRen_Pro";
	public static final  String PLAYER_FLAVOR = "talveRen_Player";



	public static final  String HomeScreen = "HomeScreen";

	/**
	 * This is an int compile-time constant, so a change only reaches the classes that are
	 * recompiled.
	 */
	public static final int USER_AGE = 13;


	/**
	 * This is a non-final String, so any writer could change it.
	 */
	public static String TAG = "sharedpreference";



	public static final String MESSAGE_LIST_BROADCAST = "MessageListBroadcast";
	public static final String SINGLE_VIDEO_BROADCAST = "SingleVideoBroadcast";
	public static final String CHALLENGE_SUBMISSION_LIST_DATA_BROADCAST = "ChallengeSubmissionListDataBroadcast";
	public static final String HASHTAG_VIDEO_BROADCAST = "HashtagVideoBroadcast";
	public static final String NOTIFICATION_BADGE_DETAIL_BROADCAST = "NotificationBadgeDetailBroadcast";
	public static final String USER_PROFILE_DETAIL_BROADCAST = "UserProfileDetailBroadcast";
	/**
	 * The bottom sheet list keys use snake_case.
	 */
	public static final String BottomSheetConnectionList = "connections_list";
	public static final String BottomSheetFollowingList = "following_list";
	public static final String BottomSheetFollowersList = "followers_list";


	public static final String PRO_USER_FRIENDS_SUBMISSION_DATA_BROADCAST = "ProUserFriendsSubmissionsData";
	public static final String PRO_USER_FRIENDS_CHALLENGE_DATA_BROADCAST = "ProUserFriendsChallengeData";
	public static final String PlayerProProfileRefreshList = "profileListScroll";

	public static final String BLOCKED_USER_LIST_BROADCAST = "BroadcastUserListBroadcast";
	public static final String BLOCKED = "BLOCKED";

	/**
	 * These are long values in seconds and megabytes, with 3 < 5 < 120 among the durations.
	 * Converting the size in 1024-based steps, 25 * 1024 * 1024 gives 26,214,400, and long
	 * arithmetic keeps larger limits from overflowing int.
	 */
	public static final long sVideoFileMaxSizeInMb = 25L;
	public static final long sVideoFileDurationInSec = 120L;
	public static final long sVideoFileMinimumDurationInSec = 3L;
	public static final long sVideoFileThresholdDurationInSec = 5L;
	public static final String CHATBOTSIGNUPBROADCAST = "CHATBOTSIGNUPBROADCAST";
	public static final String SubscriptionTime = "subscriptionTime";
	public static final String UserSubscriptionEndDate = "subscriptionDate";

	/**
	 * This is non-final but starts as "1", the same text as the final API_RESPONSE_STATUS.
	 */
	public static String ADDITIONALINFOPRIVACY = "1";
	public static final String API_RESPONSE_STATUS = "1";
	public static final String API_STATUS = "status";
	public static final String Agent_Box_Privacy = "privacy";
	public static final String Agent_Box_Visibilty = "visible";
	/**
	 * BlankString and singleSpace both hold one space. isEmpty() is false for it, while
	 * trim().isEmpty() is true.
	 */
	public static final String BlankString = " ";
	public static final String CHALLENGE_VIDEO_CATEGORY = "CHALLENGE_VIDEO_CATEGORY";
	public static final String CHECK_USER_SUBSCRIPTION_BROADCAST = "CheckUserSubscriptionBroadcast";
	public static String HASHTAG_NAME = "hashtagname";
	public static final String ISREMEMBERME = "ISREMEMBERME";
	public static final String LOGOUT = "LOGOUT";
	public static String OTP_ACCESS_TOKEN = "otpaccesstoken";
	public static final String OTP_SCREEN = "OTP_SCREEN";
	public static final String Otp_Message = "The OTP you entered does not match, please check the message.";
	public static final String ProWelcomeMessage = "prowelcomemessage";
	public static final String ScreenResolution = "ScreenResolution";
	public static final String ThroughSignupOrSetting = "throughsignupsetting";
	public static final String UserPassword = "UserPassword";
	public static final String User_Contact_Country_Id = "id";
	public static String User_Full_Name = "userFullName";
	public static final String User_Phone_Privacy_Visibility = "visible_phone";
	public static final String WEEKLY_SLIDER_MENU_VIDEO_BROADCAST = "WeeklySliderMenuVideoBroadcast";
	public static final String WhichRequestComing = "whichrequestcoming";
	/**
	 * This is non-final and has no trailing slash, unlike the ads base URLs, so a path appended to
	 * it needs its own leading "/".
	 */
	public static String YoutubeBaseURl = "https://youtube.com";
	public static final String adapterPosition = "adapterPosition";
	/**
	 * As a regular expression "+" is a bare quantifier, so String.split(add) throws
	 * PatternSyntaxException. Use Pattern.quote(add) or "\\+" instead.
	 */
	public static final String add = "+";
	public static final String atSymbol = "@";
	public static final String cancel = "Cancel";
	public static final String contact_Support = "Contact Support";
	public static final String critical = "critical";
	public static final String embed = "embed";
	/**
	 * The field list is comma-separated with no spaces; inserting spaces changes the text that
	 * gets sent.
	 */
	public static final String fbLoginFields = "id,first_name,last_name,email";
	public static final String forgotPasswordFromEmailTag = "forgotPasswordFromEmailTag";
	public static final String forgotPasswordFromPhoneTag = "forgotPasswordFromPhoneTag";
	public static final String fromRegistrationFlow = "FromRegistrationFlow";
	/**
	 * hiphen, add and atSymbol are single characters stored as Strings, not chars.
	 */
	public static final String hiphen = "-";
	public static final String isFromSetting = "isFromSetting";
	public static String isUser_Muted = "isUserMuted";
	public static final String isdCode = "isdCode";
	public static final String login = "Login";
	public static final String message = "message";
	public static final String otpOriginatingAddress = "51460";
	public static final String popUpActivityResult = "popupActivityResult";
	public static String refreshPlayerProfileUserPersonalData = "playerprofilepersonaldata";
	public static final String registrationFlowData = "registration_flow_data";
	public static final String registrationSteps = "registration_steps";
	public static final String request = "Request";
	public static final String sKeyConsumeFreeChallenge = "ConsumeFreeChallenge";
	public static final String sKeyPreviousCurrentWeekChallengeViews = "previousCurrentWeekChallengesViews";
	public static final String settingMobile = "SETTINGMOBILE";
	public static final String singleSpace = " ";
	/**
	 * skippedAnswer holds "NA" and is final, so it stays fixed for the life of the process.
	 */
	public static final String skippedAnswer = "NA";
	public static final String throughEmailOrSMS = "ThroughEmailOrSMS";
	public static final String throughWhichProcess = "ThroughWhichProcess";
	public static final String useMobile = "Use Mobile";
	public static final String userCountryCode = "UserCountryCode";
	public static final String userGender = "userGender";
	public static String userNickName = "userNickName";
	public static final String userOTP = "userotp";
	public static final String userOTPMessage = "userOTPMessage";
	/**
	 * This is the same "0" as _0 and connectionNotConnected.
	 */
	public static final String zero = "0";

	// Shows a non-cancelable alert; pressing Ok finishes the given activity.
	public static void showAlert(String message, final Context context) {
		// context must be an Activity. The builder accepts any Context, but the click handler
		// below casts it to Activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// With setCancelable(false), neither Back nor a touch outside closes the dialog, so Ok is
		// the only way out. The button label is the literal "Ok", not the Ok field.
		builder.setMessage(message).setCancelable(false).setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
			// The click casts context to Activity and finishes it. A non-Activity context only
			// fails here, with a ClassCastException, once Ok is pressed.
			@Override
			public void onClick(DialogInterface dialog, int id) {
				((Activity) context).finish();
			}
		});
		// show() can throw, for example a BadTokenException when the activity's window is no
		// longer valid.
		try {
			builder.show();
		} catch (Exception e) {
			// The exception is only printed. No dialog appears, the activity is not finished, and
			// the caller carries on.
			e.printStackTrace();
		}
	}

}
