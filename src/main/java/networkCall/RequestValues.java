/*
 * Holds the fixed strings that request code in networkCall puts into parameter maps, grouped under
 * comments as request type names, small numeric query values, and action or provider names. Every
 * member is a static string, read as RequestValues.mValueX with no instance. Most are public and
 * final, but a few have no public modifier and are readable only inside networkCall. Several names
 * share one value, so a comparison against either name matches the same text.
 */
package networkCall;

/**
 * Constant values used for making JSON from rest api url in volley request.
 */

public class RequestValues {
    //Blank strings
    public static final String mValueBlankString = "";

    //Type values
    public static final String mValueMasterData = "masterdata";
    /**
     * Each value matches by exact spelling and case under String.equals, so changing one letter
     * produces a different request name.
     */
    public static final String mValueSettings = "settings";
    public static final String mValueChallenges = "challenges";
    public static final String mValueHomePageVideo = "homepagevideo";
    public static final String mValueHashTagChallenge = "hashtag_challenge";
    public static final String mValueHashTagSubmission = "hashtag_submission";
    public static final String mValueHashTagVideo = "hashtag_video";
    public static final String mValueSubmissions = "submissions";
    public static final String mValueFollowersList = "followerslist";
    public static final String mValueFollowingList = "followinglist";
    public static final String mValueUserList = "userlist";
    /**
     * VolleyRequestPayload writes "profile_read" as a literal instead of reading this field, so
     * editing this value does not change those payloads.
     */
    public static final String mValueProfileRead = "profile_read";
    public static final String mValueBlockAccount = "blockaccount";
    public static final String mValueLogin = "login";
    public static final String mValueGcLogin = "gclogin";
    public static final String mValueRegister = "register";
    public static final String mValueVerifyEmail = "verify_email";
    public static final String mValueResetPassword = "resetpassword";
    public static final String mValueProfileUpdate = "profile_update";
    public static final String mValuePushNotification = "pushNotification";
    public static final String mValueNotifyCounts = "notify_counts";
    public static final String mValueNotifyList = "notify_list";
    public static final String mValueForgotPassword = "forgotPassword";
    public static final String mValueVerifyMobile = "verifymobile";
    public static final String mValueConfirmMobile = "confirm_mobile";
    /**
     * "notify_list_pro" is its own literal and is not built from mValueNotifyList at runtime, so
     * renaming one leaves the other unchanged.
     */
    public static final String mValueNotifyListPro = "notify_list_pro";
    public static final String mValueMyConnectionList = "myconnectionlist";
    public static final String mValueUserSuggestList = "userSuggestlist";
    public static final String mValueConnections = "connections";
    public static final String mValueVideoLists = "videoLists";
    public static final String mValueAddConnection = "addconnection";

    //QueryParam
    public static final String mValueZero = "0";
    /**
     * Numbers are kept as strings so they can go straight into Map<String, String> parameter maps;
     * for example, mValueTen is the two-character text "10", not the int 10.
     */
    public static final String mValueOne = "1";
    public static final String mValueTwo = "2";
    public static final String mValueThree = "3";
    /**
     * The value here is "4", distinct from mValueThree.
     */
    public static final String mValueFour = "4";
    public static final String mValueFive = "5";
    public static final String mValueSix = "6";
    public static final String mValueNine = "9";
    public static final String mValueTen = "10";
    public static final String mValueFifteen = "15";
    public static final String mValueParent = "parent";
    public static final String mValuePlayer = "player";
    /**
     * This field and the next have no public modifier, so only classes in the networkCall package
     * can read them.
     */
    static final String mValuePayment = "payment";
    static final String mValueSubscription = "subscription";

    //Query Params
    public static final String mValueEmpty = "";
    public static final String mValueCountries = "countries";
    public static final String mValueUserHeader = "user_header";
    public static final String mValueUserViews = "userviews";
    public static final String mValueAndroid = "android";
    public static final String mValueSupport = "support";
    public static final String mValueCreate = "create";
    public static final String mValueDelete = "delete";
    public static final String mValueSupportUser = "supportuser";
    /**
     * This field is package-private like mValuePayment and holds the singular "challenge", which
     * is a different value from mValueChallenges ("challenges").
     */
    static final String mValueChallenge = "challenge";
    public static final String mValueVerifyOtp = "verify_otp";
    public static final String mValueResendOtp = "resend_otp";
    public static final String mValueAcceptConnection = "acceptconnection";
    public static final String mValueRemoveConnection = "removeconnection";
    public static final String mValueVideo = "video";
    public static final String mValueBoxView = "box_view";
    public static final String mValueSearch = "search";
    /**
     * The upper-case "GC" is not the same string as the lower-case "gc" inside mValueGcLogin, so
     * string comparisons treat them as different values.
     */
    public static final String mValueGC = "GC";
    public static final String mValueFollow = "follow";
    /**
     * mValueUnFollow and mValueUnfollow both hold "unfollow". Identical string literals are
     * interned, so the two names give the same object and either one yields the same parameter.
     */
    public static final String mValueUnFollow = "unfollow";
    public static final String mValueUnfollow = "unfollow";
    public static final String mValueLatestActivity = "latest_activity";
    public static final String mValueLatestSignups = "latest_signups";
    public static final String mValueLatestSocial = "latest_social";
    public static final String mValueLatestUpdate = "latest_update";
    public static final String mValueNotification = "notification";
    public static final String mValueShare = "share";
    /**
     * "shareLists" and "share_lists" differ only in case and an underscore, but they are different
     * strings, so these two names cannot be swapped.
     */
    public static final String mValueShareLists = "shareLists";
    public static final String mValueShare_Lists = "share_lists";
    public static final String mValueDeleteVideoComment = "deleteVideoComment";
    public static final String mValueEditVideoComment = "editVideoComment";
    public static final String mValueLike = "like";
    public static String mValueGoogle = "Google";
    public static String mValueInstagram = "Instagram";
    public static final String mValueFacebook = "Facebook";
    public static final String mValueTwitter = "Twitter";
    /**
     * This holds the same text as mValueLinkedIn further down: both spell "Linkedin" with a
     * lower-case i.
     */
    public static final String mValueLinkedin = "Linkedin";
    public static String mValueRemoveInstaAccount = "removeInstaAccount";
    public static String mValueRemoveGoogleAccount = "removeGoogleAccount";
    public static final String mValueRemoveFbAccount = "removeFbAccount";
    public static final String mValueRemoveTwAccount = "removeTwAccount";
    public static final String mValueRemoveLnkdAccount = "removeLnkdAccount";
    public static final String mValueAppRating = "appRating";
    public static final String mValuePrivacyPlayerBlock = "privacy_player_block";
    public static final String mValueUserPrivacy = "userPrivacy";
    public static final String mValueUnBlockUser = "unBlockUser";
    public static final String mValueMuteUser = "muteUser";
    /**
     * Capitals vary between related actions: "unBlockUser" has an upper-case B, while "unmuteUser"
     * does not. Copy the exact value here rather than following the naming pattern.
     */
    public static final String mValueUnMuteUser = "unmuteUser";
    public static final String mValueViewBlockedUsers = "viewBlockedUsers";
    public static final String mValueAddEmailPassword = "addEmailPassword";
    public static final String mValueSubmissionUploadLists = "submissionUploadLists";
    public static final String mValueEditEmails = "editEmails";
    public static final String mValueUserReactivate = "userReactivate";
    public static final String mValueAddSocialEmail = "addSocialEmail";
    public static final String mValueAddSocialAccount = "addSocialAccount";
    public static final String mValueOtpVerifyReactivate = "otpVerifyReactivate";
    public static final String mValueAddVisitorView = "addVisitorView";
    /**
     * The three iOS share values use two styles: "share_video_ios" uses underscores, while
     * "challengeShareIos" and "submissionShareIos" use camel case.
     */
    public static final String mValueShareVideoIos = "share_video_ios";
    public static final String mValueChallengeShareIos = "challengeShareIos";
    public static final String mValueSubmissionShareIos = "submissionShareIos";
    public static final String mValueUserPrivacyAll = "userPrivacyAll";
    public static final String mValueDeactivateAc = "deactivateAc";
    public static final String mValueUserPrivacyNotify = "userPrivacyNotify";
    public static final String mValueIsParentPlayer = "isParentPlayer";
    public static final String mValueParentEmail = "parent_email";
    public static final String mValueParentFirstName = "parent_fname";
    public static final String mValueParentLastName = "parent_lname";
    public static final String mValueGetVerified = "get_verified";
    /**
     * "resendOtp" is separate from mValueResendOtp ("resend_otp") and mValueReSendSettingsOtp
     * ("resendSettingsOtp"). These are three different request values.
     */
    public static final String mValueReSendOtp = "resendOtp";
    /**
     * The boolean is stored as the text "true" so it fits parameter maps that hold only strings.
     */
    public static final String mValueTrue = "true";
    public static final String mValueVerifySettingsOtp = "verifySettingsOtp";
    public static final String mValueReSendSettingsOtp = "resendSettingsOtp";
    public static final String mValueAddRating = "addRating";
    public static final String mValueReportUser = "reportuser";
    public static final String mValueLinkedIn = "Linkedin";
    public static final String mValueLikeDetail = "likeDetail";
    public static final String mValueViewDetail = "viewDetail";
    public static final String mValueUserMarketing = "userMarketing";
    public static final String mValueAddVideoComment = "addVideoComment";
    public static final String mValueVideoCommentList = "video_comment_list";
    public static final String mValueWeeklyChallenge = "weeklyChallenge";
    /**
     * "addfollow" is a different value from mValueFollow ("follow"), and the two are not
     * interchangeable.
     */
    public static final String mValueAddFollow = "addfollow";
}
