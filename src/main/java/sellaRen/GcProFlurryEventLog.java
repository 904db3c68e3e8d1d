/*
 * Records app analytics through FlurryAgent for several flows: sign-up, in-app purchases and
 * credits, push notification redirects, consent, video preparation and upload, and home-screen
 * data. Each public track method builds a fresh HashMap of string parameters and passes it, with
 * an event name, to the private logEvent. logEvent adds the current user's id, full name, email
 * and type from ProGlobalMethod, then sends the event. Two payload shapes are used: either a group
 * event whose group-name key holds the step name as its value, or the step name used directly as
 * the event name. Instances hold only constant strings, so calls share no changing state and need
 * no particular order.
 */
package sellaRen;

import com.flurry.android.FlurryAgent;

import inappBilling.SubscriptioTransactionPojo;

import java.util.HashMap;

import org.json.JSONObject;

public class GcProFlurryEventLog {
  /**
   * Set per instance from getClass().getName(), so a subclass instance would carry the subclass's
   * name rather than this class's.
   */
  private String TAG = getClass().getName();

  // signup parameter list
  private String kEventSignUp = "SignUpProcess";
  /**
   * The prefix does not decide how a constant is used: some sign-up steps go as the value under
   * the SignUpProcess key of a SignUpProcess event, while others, such as ProfileRegViewShown, are
   * used directly as the event name. Check the track method before renaming or regrouping one.
   */
  private String kParameterNativeSignUpContinueTap = "NativeSignUpContinueTap";
  private String kParameterNativeLogInContinueTap = "NativeLogInContinueTap";
  private String kParameterSocialSignup = "SocialSignup";
  private String kParameterSocialLogin = "SocialLogin";
  /**
   * The key for the social account id in trackSocialSignUp; it is lower camel case, unlike most
   * keys here, and analytics queries must match it exactly.
   */
  private String kParameterSocialMediaId = "socialMediaId";
  private String kParameterProfileRegViewShown = "ProfileRegViewShown";
  private String kParameterProfileRegContinueTap = "ProfileRegContinueTap";
  private String kParameterRegionViewShown = "RegionViewShown";
  private String kParameterRegionViewContinueTap = "RegionViewContinueTap";
  private String kParameterNationalityViewShown = "NationalityViewShown";
  private String kParameterNationalityViewContinueTap = "NationalityViewContinueTap";
  private String kParameterCoachDetailsViewShown = "CoachDetailsViewShown";
  private String kParameterCoachDetailsContinueTap = "CoachDetailsContinueTap";
  private String kParameterAgentLicensedViewShown = "AgentLicensedViewShown";
  private String kParameterAgentUnlicensedViewShown = "AgentUnlicensedViewShown";
  private String kParameterAgentDetailsContinueTap = "AgentDetailsContinueTap";
  private String kParameterScoutAffiliatedViewShown = "ScoutAffiliatedViewShown";
  private String kParameterScoutIndepedentViewShown = "ScoutIndepedentViewShown";
  private String kParameterScoutDetailsContinueTap = "ScoutDetailsContinueTap";
  private String kParameterPlayerPreferencesViewShown = "PlayerPreferencesViewShown";
  private String kParameterPlayerPreferencesViewContinueTap = "PlayerPreferencesViewContinueTap";
  private String kParameterLocationViewShown = "LocationViewShown";
  private String kParameterLocationViewContinueTap = "LocationViewContinueTap";
  private String kParameterProfilePicViewShown = "ProfilePicViewShown";
  private String kParameterProfilePicViewContinueTap = "ProfilePicViewContinueTap";
  private String kParameterProfilePicViewSkipTap = "ProfilePicViewSkipTap";
  private String kParameterMarketingPopUpShown = "MarketingPopUpShown";
  /**
   * Serves two roles: it is the value under SignUpProcess that marks the response step, and it is
   * also the key that holds the "Yes" or "NO" answer in the same event.
   */
  private String kParameterMarketingPopUpResponse = "MarketingPopUpResponse";



  // inApp purchase param List

  private String kEventInAppPurchase = "InAppPurchase";
  /**
   * In this group, the free challenge preview, category view, speciality view, category upload
   * tap, custom trial tap, insufficient credits, credit purchase success and share-URL success
   * constants are logged as their own event names. The rest are logged as values under the
   * InAppPurchase key of an InAppPurchase event.
   */
  private String kParameterFreeChallengeShown = "UploadFreeChallengePreviewViewShown";
  private String kParameterCategoryViewShown = "UploadChallengeCategoryViewShown";
  private String kParameterSpecialityViewShown = "UploadChallengeSpecialityViewShown";
  private String kParameterCategoryUploadButtonTap = "CategoryUploadButtonTap";
  private String kParameterCustomTrialUploadButtonTap = "CustomTrialUploadButtonTap";
  private String kParameterUploadSubscriptionViewShown = "UploadSubscriptionViewShown";
  private String kParameterUploadSubscribeButtonTap = "UploadSubscribeButtonTap";
  private String kParameterUploadSubscriptionFailed = "UploadSubscriptionFailed";
  private String kParameterUploadSubscriptionSuccess = "UploadSubscriptionSuccess";
  private String kParameterPurchaseSubscription = "SubscriptionPurchaseSuccess";
  /**
   * Used twice in trackInAppBillingError: once as the value marking the step, and once as the key
   * that holds the numeric error code as text.
   */
  private String kParameterInAppBillingEroor = "inAppBillinError";
  private String kParameterFreeChallengeCosumed = "FreeChallengeConsumed";
  private String kParameterInsufficientCredits = "InsufficientCredits";
  private String kParameterCreditPurchaseFailed = "CreditPurchaseFailed";
  private String kParameterCreditPurchaseSuccess = "CreditPurchaseSuccess";
  private String kParameterFetchSocialShareUrlSuccess = "FetchSocialShareUrlSuccess";
  private String kParameterFetchSocialShareUrlFail = "FetchSocialShareUrlFail";
  private String kParameterToggleCreditApiSuccess = "ToggleCreditApiSuccess";
  /**
   * Like the billing error constant, this is both the step value under InAppPurchase and the key
   * that carries the credit balance.
   */
  private String kParameterAvailableCredits = "AvailableCredits";
  private String kParameterToggleCreditApiFail = "ToggleCreditApiFail";
  private String kParameterChallengeUploadStarted = "ChallengeUploadStarted";
  private String kParameterChallengeUploadedShareOnSocialPlatform = "ChallengeUploadedShareOnSocialPlatform";



  // Push notification parameter list
  private String kEventPushNotification = "PushNotification";
  /**
   * Used as the value under the PushNotification key. The two constants after it are keys for the
   * caller's category and action strings.
   */
  private String kParameterPushNotificationRedirection = "PushNotificationRedirection";
  private String kParameterPushNotificationCategoryName = "pushCategoryName";
  private String kParameterComponentAction = "pushComponentAction";

  // GDPR Param List
  private String kEventGDPR = "GDPR";
  /**
   * Both GDPR steps go under the GDPR key of a GDPR event. The submit constant also serves as the
   * key for the chosen term value.
   */
  private String kParameterGDPRPolicyViewShown = "GDPRPolicyViewShown";
  private String kParameterGDPRPolicySubmitTap = "GDPRPolicySubmitTap";
  /**
   * Used as the event name in trackVimeoConnectFail and also as the value under its literal
   * "VimeoUploadFail" key. Changing the text changes both.
   */
  private String kParemeterVimeoUploadFailed = "VimeoConnectecIssue";

  // VideoProcessing Event List
  private String kEventVideoPreparing = "VideoPreparing";
  /**
   * Most constants in this block are used as the event name and also as the single key that holds
   * the caller's string. Renaming one renames both the event and its parameter.
   */
  private String kEventVideoSizeAfterTrimming = "VideoSizeAfterTrimming";
  private String kEventVideoProgressInUploadingTime = "VideoProgressInUploadingTime";
  private String kEventVideoTotalAttempts = "VideoTotalAttempts";
  private String kEventVideoTotalBytesOnServer = "VideoTotalBytesOnServer";
  private String kEventVideoTotalBytesShouldBeOnServer = "VideoTotalByteShouldBeOnServer";
  private String kEventVideoRemainingBytesOnServer = "VideoRemainingByteShouldBeOnServer";
  private String kEventVideoBytesOnServerWithVideoState = "VideoByteShouldBeOnServerWithVideoState";
  private String kEventUploadedVerifyEndPoint = "UploadedverifyEndPoint";
  private String kEventWhenVideoNotSuccessfullySend = "WhenVideoNotSuccessfullySend";
  private String kEventResponseFromVimeoAfterCompleteVideo = "ResponseFromVimeoAfterCompleteVideo";
  private String kEventVideoSizeWhenUploadingInVimeo = "VideoSizeWhenUploadingInVimeo";
  private String kEventVideoGettingExceptionWhenUploadingInVimeo = "GettingExceptionInVideoWhenUploadingInVimeo";
  private String kEventVideoSizeAfterUploadedInVimeo = "VideoSizeAfterUploadedInVimeo";
  private String kEventUploadedVimeoVideoId = "UploadedVimeoVideoId";


  /**
   * The value sent under the VideoPreparing key when an upload is cancelled. Only this preparing
   * step uses VideoPreparing itself as the event name.
   */
  private String kParameterCancelChallengeUpload = "CancelChallengeUpload";
  /**
   * Scale, compress, watermark and slow-motion are each logged as their own event name. The
   * caller's status text goes under the VideoPreparing key.
   */
  private String kParameterScaleSelectedVideoAtPath = "scaleVideoAtPath";
  private String kParameterCompressSelectedVideo = "CompressOnVideo";
  private String kParameterApplyWaterMark = "ApplyWaterMark";
  private String kParameterApplySlowMo = "ApplySlowMo";
  private String kParameterApplySpotLightOnVideo = "ApplySpotLightOnVideo";
  private String kParameterVideoFinalizingForUpload = "VideoFinalizingForUpload";
  /**
   * The three size constants are each both event name and key, with the long size turned into
   * decimal text.
   */
  private String kParameterExportedVideoSize = "ExportedVideoSize";
  private String kParameterOriginalVideoSize = "OriginalVideoSize";
  private String kParameterOriginalVideoSizeWhenUploadingOnVimeo = "OriginalVideoSizeWhenUploadingOnVimeo";
  /**
   * Appears only as a key, never as an event name. It is added to the Vimeo success and GC failure
   * events.
   */
  private String kEventVideoUploading = "VideoUploading";

  /**
   * Each of these four upload outcomes is logged as its own event. Only the Vimeo success and the
   * GC failure also carry the VideoUploading key.
   */
  private String kParameterChallengeVimeoUploadSuccess = "ChallengeVimeoUploadSuccess";
  private String kParameterChallengeGCUploadSuccess = "ChallengeGCUploadSuccess";
  private String kParameterChallengeVimeoUploadFailed = "ChallengeVimeoUploadFailed";
  private String kParameterChallengeGCUploadFailed = "ChallengeGCUploadFailed";
  /**
   * APIResponseFailure is the event name. APIResponseFailureLog is the key for the first argument
   * of trackApiResponseFailure.
   */
  private String kParameterApiResponseFail = "APIResponseFailure";
  private String kParameterErrorLog = "APIResponseFailureLog";

  private String kEventFacebook = "FacebookAlbum";
  /**
   * The key for the raw album string given to trackFacebookAlbumData.
   */
  private String kParameterFacebookAlbumResponse = "AlbumData";
  /**
   * These four keys are added to every event by logEvent. Using any of them as a caller key gets
   * overwritten there.
   */
  private String kUserId = "userId";
  private String kUserFullName = "FullName";
  private String kUserEmailId = "userEmail";
  /**
   * Filled from ProGlobalMethod.getUserType, whatever value that returns.
   */
  private String kPlayerType = "playerType";


  /**
   * Each constant from here on is an event name for one stage of the upload. Any extra detail goes
   * under literal keys written inside the track methods.
   */
  private String kEventUploadedVimeoVideoUploadLink = "UploadedVimeoVideoUploadLink";
  private String kEventVideoUploadStart = "VideoUploadStart";
  private String kEventVideoGettingVolleyErrorWhenVideoUploadStart = "VideoGettingVolleyErrorWhenVideoUploadStart";
  private String kEventVideoGettingResponseWhenVideoUploadStart = "VideoGettingResponseWhenVideoUploadStart";

  /**
   * Although these names start with a lower-case letter in places, such as
   * videoUploadStartOnVimeoServer, event names are matched exactly in analytics queries.
   */
  private String kEventVideoUploadStartOnVimeoServer = "videoUploadStartOnVimeoServer";
  private String kEventVideoGettingVolleyErrorWhenVideoUploadStartOnVimeoServer = "VideoGettingVolleyErrorWhenVideoUploadStartOnVimeoServer";
  private String kEventVideoGettingResponseWhenVideoUploadStartOnVimeoServer = "VideoGettingResponseWhenVideoUploadStartOnVimeoServer";
  private String kEventUserCancelledVideoWhenVideoUploadingOnVimeoServer = "UserCancelledVideoWhenVideoUploadingOnVimeoServer";
  private String kEventVerifyUploadedVideoOnVimeoServer = "VerifyUploadedVideoOnVimeoServer";
  private String kEventVideoGettingVolleyErrorOnverifyVideoVimeoServer = "VideoGettingVolleyErrorOnverifyVideoVimeoServer";
  private String kEventVerifiedUploadedVideoOnVimeoServer = "VerifiedUploadedVideoOnVimeoServer";
  private String kEventVolleyServiceTypeOnVimeoServer = "VolleyServiceTypeOnVimeoServer";
  private String kEventUserCancelledVideoWhenVideoVerifyingOnVimeoServer = "UserCancelledVideoWhenVideoVerifyingOnVimeoServer";
  private String kEventVideoUploadLengthOnVimeoServer = "VideoUploadLengthOnVimeoServer";
  private String kEventVideoUploadOffsetOnVimeoServer = "VideoUploadOffsetOnVimeoServer";
  private String kEventWhenVideoUploadedOffsetIsNotEqualToUploadedLengthOnVimeoServer = "WhenVideoUploadedOffsetIsNotEqualToUploadedLengthOnVimeoServer";
  private String kEventNumberFormatExceptionWhenUploadingVideoOnVimeoServer = "NumberFormatExceptionWhenUploadingVideoOnVimeoServer";
  private String kEventVideoUploadOnBackgroundOrForeGround = "VideoUploadOnBackgroundOrForeGround";

  /**
   * Both sound events carry only the user fields, so the event name alone records that a video had
   * no audio.
   */
  private String kEventVideoHasNoSound = "VideoHasNoSound";
  private String kEventVideoUploadedOnVimeoHasNoSound = "VideoUploadedOnVimeoHasNoSound";
  /**
   * Each of these is both an event name and, written as a matching literal, the key of its single
   * parameter.
   */
  private String kEventHomeJsonResponseData = "HomeJsonResponseData";
  private String kEventHomePayloadRequestParameter = "HomePayloadRequestParameter";


  /**
   * Changes the caller's map in place by adding four user keys, so the map must be non-null and
   * support put. A null map throws NullPointerException at the first put. The user keys are put
   * after the caller's keys, so they replace any caller value with the same key. Each caller
   * passes a new map, so the change is never seen elsewhere. The user values are read from
   * ProGlobalMethod at call time, so each event reflects the user current when it is sent.
   */
  private void logEvent(String getEventName, HashMap<String, String> articleParams) {
    articleParams.put(kUserId,ProGlobalMethod.getUserID());
    articleParams.put(kUserFullName, ProGlobalMethod.getFullName());
    articleParams.put(kUserEmailId,ProGlobalMethod.getUserEmail());
    articleParams.put(kPlayerType,ProGlobalMethod.getUserType());
    // The only place an event leaves this class. Every public method ends here.
    FlurryAgent.logEvent(getEventName, articleParams);
  }
  /**
   * Sends the album text unchanged as the AlbumData value of a FacebookAlbum event, along with the
   * user fields.
   */
  public void  trackFacebookAlbumData(String albumInfo){
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kParameterFacebookAlbumResponse,albumInfo);
    logEvent(kEventFacebook,articleParams);

  }

  /**
   * Produces {SignUpProcess: "NativeSignUpContinueTap"} plus user fields on a SignUpProcess event.
   * The login tap below differs only in the value.
   */
  public void trackNativeSignUpContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventSignUp, kParameterNativeSignUpContinueTap);
    logEvent(kEventSignUp, articleParams);
  }
  /**
   * The first argument, despite its name, is stored as a value under APIResponseFailureLog. The
   * second goes under the literal ApiFailureErrorType. For example, ("login", "timeout") gives
   * {APIResponseFailureLog: "login", ApiFailureErrorType: "timeout"} plus user fields.
   */
  public void trackApiResponseFailure(String key,String value) {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kParameterErrorLog, key);
    articleParams.put("ApiFailureErrorType", value);
    logEvent(kParameterApiResponseFail, articleParams);
  }

  /**
   * This uses the same event and key as the native sign-up tap, so the two are told apart only by
   * the value NativeLogInContinueTap.
   */
  public void trackNativeLogInContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventSignUp, kParameterNativeLogInContinueTap);
    logEvent(kEventSignUp, articleParams);
  }

  /**
   * For example, ("S", "42") gives {SignUpProcess: "SocialSignup", SocialSignupFrom: "S",
   * socialMediaId: "42"} plus user fields on a SignUpProcess event.
   */
  public void trackSocialSignUp(String socialType, String socialId) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventSignUp, kParameterSocialSignup);
    // The key is built by joining strings, "SocialSignup" + "From", so renaming the constant also
    // renames this key.
    articleParams.put(kParameterSocialSignup + "From", socialType);
    articleParams.put(kParameterSocialMediaId, socialId);
    logEvent(kEventSignUp, articleParams);
  }

  /**
   * Unlike the social sign-up, this records only the step, with no social type or id.
   */
  public void trackSocialLogin() {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventSignUp, kParameterSocialLogin);
    logEvent(kEventSignUp, articleParams);
  }

  /**
   * The step name itself is the event name, and the event carries only the user fields. Most
   * view-shown and continue-tap methods below follow this shape.
   */
  public void trackProfileRegViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterProfileRegViewShown, articleParams);
  }

  public void trackProfileRegContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterProfileRegContinueTap, articleParams);
  }

  /**
   * Logs a redirection via push notification,
   *  with the push notification categoryName
   *  and the componentAction it performed.
   */
  public void trackPushNotificationRedirection(String categoryName,String componentAction) {

    // The result is a PushNotification event with {PushNotification:
    // "PushNotificationRedirection", pushCategoryName: categoryName, pushComponentAction:
    // componentAction}. Null arguments are stored as null values, because HashMap accepts them.
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventPushNotification,kParameterPushNotificationRedirection);
    articleParams.put(kParameterPushNotificationCategoryName, categoryName);
    articleParams.put(kParameterComponentAction, componentAction);
    logEvent(kEventPushNotification, articleParams);
  }
  /**
   * Both region methods log the step as the event name, with no extra keys.
   */
  public void trackRegionViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterRegionViewShown, articleParams);
  }

  public void trackRegionViewContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterRegionViewContinueTap, articleParams);
  }

  public void trackNationalityViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterNationalityViewShown, articleParams);
  }

  public void trackNationalityViewContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterNationalityViewContinueTap, articleParams);
  }

  public void trackCoachDetailsViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterCoachDetailsViewShown, articleParams);
  }

  public void trackCoachDetailsContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterCoachDetailsContinueTap, articleParams);
  }

  /**
   * The licensed view sends only user fields. The unlicensed view below also adds a SignUpProcess
   * key.
   */
  public void trackAgentLicensedViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterAgentLicensedViewShown, articleParams);
  }

  /**
   * This mixes the two shapes: the event name is the step, and the payload also holds
   * SignUpProcess with the same step as its value.
   */
  public void trackAgentUnlicensedViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventSignUp, kParameterAgentUnlicensedViewShown);
    logEvent(kParameterAgentUnlicensedViewShown, articleParams);
  }

  public void trackAgentDetailsContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterAgentDetailsContinueTap, articleParams);
  }

  public void trackScoutAffiliatedViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterScoutAffiliatedViewShown, articleParams);
  }

  /**
   * "Indepedent" is spelled as in the constant. The event name sent is exactly
   * "ScoutIndepedentViewShown".
   */
  public void trackScoutIndepedentViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterScoutIndepedentViewShown, articleParams);
  }

  public void trackScoutDetailsContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterScoutDetailsContinueTap, articleParams);
  }

  public void trackPlayerPreferencesViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterPlayerPreferencesViewShown, articleParams);
  }

  public void trackPlayerPreferencesViewContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterPlayerPreferencesViewContinueTap, articleParams);
  }

  public void trackLocationViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterLocationViewShown, articleParams);
  }

  public void trackLocationViewContinueTap() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterLocationViewContinueTap, articleParams);
  }

  public void trackProfilePicViewShown() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterProfilePicViewShown, articleParams);
  }

  /**
   * The event name is the same as in the without-image variant. Only imageUploaded, "Yes" here and
   * "No" there, tells the two apart.
   */
  public void trackProfilePicViewContinueTapWithImage() {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("imageUploaded", "Yes");
    logEvent(kParameterProfilePicViewContinueTap, articleParams);
  }

  public void trackProfilePicViewContinueTapWithoutImage() {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("imageUploaded", "No");
    logEvent(kParameterProfilePicViewContinueTap, articleParams);
  }

  /**
   * This logs under the SignUpProcess event and uses the key imagePresent, not imageUploaded, so
   * skip taps do not appear in the continue-tap event.
   */
  public void trackProfilePicViewSkipTap() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventSignUp, kParameterProfilePicViewSkipTap);
    articleParams.put("imagePresent", "No");

    logEvent(kEventSignUp, articleParams);
  }

  /**
   * The pop-up view is its own event. The answers below are logged under SignUpProcess instead.
   */
  public void trackMarketingPopUpShown() {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterMarketingPopUpShown, articleParams);
  }

  /**
   * The answer is sent as "Yes". The No variant sends the upper-case "NO", and anything grouping
   * answers must match these exact strings.
   */
  public void trackMarketingPopUpResponseYes() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventSignUp, kParameterMarketingPopUpResponse);
    articleParams.put(kParameterMarketingPopUpResponse, "Yes");

    logEvent(kEventSignUp, articleParams);
  }

  /**
   * The value is "NO" in upper case, in contrast to "Yes" above.
   */
  public void trackMarketingPopUpResponseNo() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventSignUp, kParameterMarketingPopUpResponse);
    articleParams.put(kParameterMarketingPopUpResponse, "NO");

    logEvent(kEventSignUp, articleParams);
  }

  
  
  /**
   * Functions for Inapp purchase
   */
  public void trackFreeChallengePreviewShown() {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterFreeChallengeShown, articleParams);
  }

  public void trackResubscribePreviewShown() {
    // The event name is a literal here rather than a field, so it does not appear in the constant
    // list above.
    logEvent("ResubscribePreviewViewShown", new HashMap<String, String>());
  }

  public void trackCategoryViewShown() {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterCategoryViewShown, articleParams);
  }

  public void trackSpecialityViewShown() {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterSpecialityViewShown, articleParams);
  }

  /**
   * The caller's category name goes under SelectedCategory. A null name is stored as a null value.
   */
  public void trackCategoryUploadButtonTap(String categoryName) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("SelectedCategory", categoryName);
    logEvent(kParameterCategoryUploadButtonTap, articleParams);
  }

  public void trackCustomTrialUploadButtonTap() {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterCustomTrialUploadButtonTap, articleParams);
  }

  /**
   * Produces {InAppPurchase: "UploadSubscriptionViewShown"} on an InAppPurchase event. The tap,
   * failure and success methods that follow differ only in the value.
   */
  public void trackUploadSubscriptionViewShown() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterUploadSubscriptionViewShown);
    logEvent(kEventInAppPurchase, articleParams);
  }

  public void trackUploadSubscribeButtonTap() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterUploadSubscribeButtonTap);
    logEvent(kEventInAppPurchase, articleParams);
  }

  public void trackUploadSubscriptionFailed() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterUploadSubscriptionFailed);
    logEvent(kEventInAppPurchase, articleParams);
  }

  /**
   * This sends the value SubscriptionPurchaseSuccess, which is different from the
   * UploadSubscriptionSuccess value sent by trackUploadSubscriptionSuccess.
   */
  public void trackUploadPurchaseSubscription() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterPurchaseSubscription);
    logEvent(kEventInAppPurchase, articleParams);
  }

  /**
   * The int is turned into text by string concatenation. For example, errorCode 7 gives
   * {InAppPurchase: "inAppBillinError", inAppBillinError: "7"}.
   */
  public void trackInAppBillingError(int errorCode) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterInAppBillingEroor);
    articleParams.put(kParameterInAppBillingEroor, "" + errorCode);
    logEvent(kEventInAppPurchase, articleParams);
  }

  public void trackUploadSubscriptionSuccess() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterUploadSubscriptionSuccess);
    logEvent(kEventInAppPurchase, articleParams);
  }

  public void trackFreeChallengeConsumed() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterFreeChallengeCosumed);
    logEvent(kEventInAppPurchase, articleParams);
  }

  /**
   * Logged as its own event, not as a value under InAppPurchase.
   */
  public void trackInsufficientCredits() {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterInsufficientCredits, articleParams);
  }

  /**
   * Failure is a value under the InAppPurchase event, while success below is its own event, so
   * counting both outcomes needs two different queries.
   */
  public void trackCreditPurchaseFailed() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterCreditPurchaseFailed);
    logEvent(kEventInAppPurchase, articleParams);
  }

  public void trackCreditPurchaseSuccess() {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterCreditPurchaseSuccess, articleParams);
  }

  /**
   * Success is its own event, but the failure below is a value under InAppPurchase, the same split
   * as with credit purchases.
   */
  public void trackFetchSocialShareUrlSuccess() {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterFetchSocialShareUrlSuccess, articleParams);
  }

  public void trackFetchSocialShareUrlFail() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterFetchSocialShareUrlFail);
    logEvent(kEventInAppPurchase, articleParams);
  }

  /**
   * The caller's text goes under CreditPlusorMinus, with a lower-case "or". The step value marks
   * the toggle as successful.
   */
  public void trackToggleCreditApiSuccess(String creditPlusOrMinus) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterToggleCreditApiSuccess);
    articleParams.put("CreditPlusorMinus", creditPlusOrMinus);
    logEvent(kEventInAppPurchase, articleParams);
  }

  public void trackToggleCreditApiFail() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterToggleCreditApiFail);
    logEvent(kEventInAppPurchase, articleParams);
  }

  /**
   * The balance is passed through as given, with no parsing, so any format the caller uses reaches
   * the analytics event.
   */
  public void trackAvailableCredits(String creditBalance) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterAvailableCredits);
    articleParams.put(kParameterAvailableCredits, creditBalance);
    logEvent(kEventInAppPurchase, articleParams);
  }

  public void trackChallengeUploadStarted() {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterChallengeUploadStarted);
    logEvent(kEventInAppPurchase, articleParams);
  }

  /**
   * The platform name goes under the SharedOn key, alongside the step value.
   */
  public void trackChallengeUploadedShareOnSocialPlatform(String platFormName) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventInAppPurchase, kParameterChallengeUploadedShareOnSocialPlatform);
    articleParams.put("SharedOn", platFormName);
    logEvent(kEventInAppPurchase, articleParams);
  }


  public void trackGDPRPolicyViewShown() {
  HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventGDPR, kParameterGDPRPolicyViewShown);


    logEvent(kEventGDPR, articleParams);

  }

  /**
   * The int is appended to the literal prefix. For example, 2 gives {GDPR: "GDPRPolicySubmitTap",
   * GDPRPolicySubmitTap: "userTermValue2"}.
   */
  public void trackGDPRPolicySubmitTap(int userTermnConstants) {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventGDPR, kParameterGDPRPolicySubmitTap);
    articleParams.put(kParameterGDPRPolicySubmitTap, ("userTermValue" + userTermnConstants));

    logEvent(kEventGDPR, articleParams);
  }


  /**
   * VideoProcessing trackData
   */

  public void trackChallengeUploadCancel()
  {

    // The result is a VideoPreparing event with {VideoPreparing: "CancelChallengeUpload"}.
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoPreparing, kParameterCancelChallengeUpload);
    logEvent(kEventVideoPreparing, articleParams);
  }

  /**
   * The event name is scaleVideoAtPath, and the caller's status text is stored under the
   * VideoPreparing key. The next three methods use the same shape with their own event names.
   */
  public void trackScaleSelectedVideoAtPath(String scaleSelectedVideoProcess)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoPreparing,scaleSelectedVideoProcess);
    logEvent(kParameterScaleSelectedVideoAtPath,articleParams);
  }

  public void trackCompressSelectedVideo(String compressSelectedVideoProcess)
  {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoPreparing, compressSelectedVideoProcess);
    logEvent(kParameterCompressSelectedVideo, articleParams);
  }
  public void trackApplyWaterMark (String applyWaterMarkOnVideoProcess)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoPreparing, applyWaterMarkOnVideoProcess);
    logEvent(kParameterApplyWaterMark, articleParams);

  }
  public  void trackApplySlowMo(String applySlowMoONVideoProcess)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoPreparing, applySlowMoONVideoProcess);
    logEvent(kParameterApplySlowMo, articleParams);
  }

  /**
   * The event carries only the four user fields that logEvent adds.
   */
  public  void trackApplySpotLightOnVideo(String spotLightOnVideoProcess)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterApplySpotLightOnVideo, articleParams);

  }

  /**
   * The constant is both the event name and the key for the caller's text.
   */
  public void trackVideoFinalizingOnNextClick(String finalizingVideoBeforeUpload)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kParameterVideoFinalizingForUpload, finalizingVideoBeforeUpload);
    logEvent(kParameterVideoFinalizingForUpload, articleParams);
  }

  /**
   * The long is written as decimal text with no unit change. For example, 5242880 becomes
   * "5242880", so the unit is whatever the caller measured.
   */
  public void trackVideoSizeOfExportedVideoPath(long sizeOfExportedVideo)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kParameterExportedVideoSize,String.valueOf(sizeOfExportedVideo));
    logEvent(kParameterExportedVideoSize, articleParams);
  }

  /**
   * Same conversion as the exported size, but under OriginalVideoSize.
   */
  public void trackVideoSizeOfOriginalVideoPath(long sizeOfOriginalVideo)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kParameterOriginalVideoSize,String.valueOf(sizeOfOriginalVideo));
    logEvent(kParameterOriginalVideoSize, articleParams);
  }
  public void trackVideoSizeOfOriginalVideoPathWhenUploadingOnVimeo(long sizeOfOriginalVideo)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kParameterOriginalVideoSizeWhenUploadingOnVimeo,String.valueOf(sizeOfOriginalVideo));
    logEvent(kParameterOriginalVideoSizeWhenUploadingOnVimeo, articleParams);
  }

  /**
   * The size arrives already as text and is sent unchanged, unlike the long-based size methods
   * above.
   */
  public void trackVideoSizeAfterTrimming(String videoSize)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoSizeAfterTrimming,videoSize);
    logEvent(kEventVideoSizeAfterTrimming, articleParams);
  }

  public void trackVideoSizeWhenUploadingInVimeo(String videoSize)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoSizeWhenUploadingInVimeo,videoSize);
    logEvent(kEventVideoSizeWhenUploadingInVimeo, articleParams);
  }
  /**
   * The exception text is sent as given. The key is the same string as the event name.
   */
  public void trackVideoGettingExceptionWhenUploadingInVimeo(String exception)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoGettingExceptionWhenUploadingInVimeo,exception);
    logEvent(kEventVideoGettingExceptionWhenUploadingInVimeo, articleParams);
  }
  /**
   * This and the following byte and attempt methods each store one caller string under a key equal
   * to their event name.
   */
  public void trackVideoProgressValueInUploadingTime(String occuredProgFileSize)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoProgressInUploadingTime,occuredProgFileSize);
    logEvent(kEventVideoProgressInUploadingTime, articleParams);
  }

  public void trackTotalAttemptsOfVideo(String totalAttempts)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoTotalAttempts,totalAttempts);
    logEvent(kEventVideoTotalAttempts, articleParams);
  }

  public void trackTotalBytesOnServer(String totalBytesOnServer)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoTotalBytesOnServer,totalBytesOnServer);
    logEvent(kEventVideoTotalBytesOnServer, articleParams);
  }

  public void trackTotalBytesShouldBeOnServer(String totalBytes)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoTotalBytesShouldBeOnServer,totalBytes);
    logEvent(kEventVideoTotalBytesShouldBeOnServer, articleParams);
  }

  public void trackRemainingBytesOnServer(String byteNumber)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoRemainingBytesOnServer,byteNumber);
    logEvent(kEventVideoRemainingBytesOnServer, articleParams);
  }
  /**
   * The caller's state text is sent unchanged under the event-name key.
   */
  public void trackVideoBytesOnServerWithVideoState(String videoState)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoBytesOnServerWithVideoState,videoState);
    logEvent(kEventVideoBytesOnServerWithVideoState, articleParams);
  }

/**
 * The four keys are literal strings that begin with "kEvent", and they are sent exactly as
 * written, not as the values of fields. The four arguments fill them in order: endpoint, url,
 * date-time, description.
 */
public void trackUploadedVerifyEndPoint(String verifyEndPoint,String url,String dateTime,String description)
{
  HashMap<String, String> articleParams = new HashMap<>();
  articleParams.put("kEventUploadedVideoEndPoint",verifyEndPoint);
  articleParams.put("kEventUploadedVideoURl",url);
  articleParams.put("kEventUploadedVideoDateTime",dateTime);
  articleParams.put("kEventUploadedVideoDescription",description);
  logEvent(kEventUploadedVerifyEndPoint, articleParams);
}

/**
 * The whole response string is stored as one parameter value under the event-name key.
 */
public void trackResponseFromVimeoAfterCompleteVideo(String response)
{
  HashMap<String, String> articleParams = new HashMap<>();
  articleParams.put(kEventResponseFromVimeoAfterCompleteVideo,response);
  logEvent(kEventResponseFromVimeoAfterCompleteVideo, articleParams);
}

public void trackWhenVideoNotSuccessfullySend(String videoNotSuccessFully)
{
  HashMap<String, String> articleParams = new HashMap<>();
  articleParams.put(kEventWhenVideoNotSuccessfullySend,videoNotSuccessFully);
  logEvent(kEventWhenVideoNotSuccessfullySend, articleParams);
}

/**
 * The size text is sent as given, so it can be compared with the earlier size events only if
 * callers use the same unit.
 */
public void trackVideoSizeAfterUploadedInVimeo(String videoSizeAfter)
{
  HashMap<String, String> articleParams = new HashMap<>();
  articleParams.put(kEventVideoSizeAfterUploadedInVimeo,videoSizeAfter);
  logEvent(kEventVideoSizeAfterUploadedInVimeo, articleParams);
}
  /**
   * End VideoProcessing
   */

  /**
   * Challenge Upload status in GC and Vimeo
   */
  public void trackChallengeVimeoUploadSuccess() {

    // Adds {VideoUploading: "ChallengeVimeoUploadSuccess"}, while the event name is the step
    // itself. The Vimeo failure below carries no such key.
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoUploading, kParameterChallengeVimeoUploadSuccess);
    logEvent(kParameterChallengeVimeoUploadSuccess, articleParams);
  }

  public void trackChallengeVimeoUploadFailed() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterChallengeVimeoUploadFailed, articleParams);
  }

  /**
   * The GC success sends only the user fields. The GC failure below adds the VideoUploading key.
   */
  public void trackChallengeGCUploadSuccess() {

    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kParameterChallengeGCUploadSuccess, articleParams);
  }

  public void trackChallengeGCUploadFailed() {

    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put(kEventVideoUploading, kParameterChallengeGCUploadFailed);
    logEvent(kParameterChallengeGCUploadFailed, articleParams);
  }


  /**
   * The boolean becomes "true" or "false" through String.valueOf. The event name also appears as
   * the value under VimeoUploadFail.
   */
  public void trackVimeoConnectFail(String errorMessage,String errorDescription,boolean isPrintBody)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("VimeoUploadFail", kParemeterVimeoUploadFailed);
    articleParams.put("VimeoUploadPrintBody",String.valueOf(isPrintBody));
    articleParams.put("VimeoUploadDescription",errorDescription);
    articleParams.put("Error",errorMessage);
    logEvent(kParemeterVimeoUploadFailed, articleParams);

  }
  /**
   * The id goes under VimeoVideoId on the UploadedVimeoVideoId event.
   */
  public void trackVimeoVideoId(String videoId)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("VimeoVideoId",videoId);
    logEvent(kEventUploadedVimeoVideoId, articleParams);
  }
  /**
   * The link text goes under VimeoVideoUploadLink.
   */
  public void trackVimeoUploadLink(String uploadLink)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("VimeoVideoUploadLink",uploadLink);
    logEvent(kEventUploadedVimeoVideoUploadLink, articleParams);
  }
  /**
   * This marks the start of the upload request with only the user fields. The error and response
   * methods below mark its two outcomes.
   */
  public void trackStartVideoUploading()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventVideoUploadStart, articleParams);
  }
  /**
   * The three Volley error methods share the key VolleyVimeoError and differ only in event name,
   * so the event name shows which stage failed.
   */
  public void trackVolleyErrorWhenVideoUploading(String error)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("VolleyVimeoError",error);
    logEvent(kEventVideoGettingVolleyErrorWhenVideoUploadStart, articleParams);
  }
  public void trackGetResponseFromAPIWhenVideoUploading()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventVideoGettingResponseWhenVideoUploadStart, articleParams);
  }
  /**
   * This marks the start of the transfer to the server, separate from the earlier upload request
   * start.
   */
  public void  trackWhenVideoUploadingOnVimeoServer()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventVideoUploadStartOnVimeoServer, articleParams);
  }
  public void trackVolleyErrorWhenVideoUploadingOnVimeoServer(String error)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("VolleyVimeoError",error);
    logEvent(kEventVideoGettingVolleyErrorWhenVideoUploadStartOnVimeoServer, articleParams);
  }
  public void trackGetResponseFromAPIWhenVideoUploadingOnVimeoServer()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventVideoGettingResponseWhenVideoUploadStartOnVimeoServer, articleParams);
  }
  /**
   * Cancelling during upload and cancelling during verification are two separate events.
   */
  public void trackUserCancelledVideoWhenVideoUploadingOnVimeoServer()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventUserCancelledVideoWhenVideoUploadingOnVimeoServer, articleParams);
  }
  /**
   * Verify start, Volley error on verify, and verified form the three events of the verification
   * step.
   */
  public void trackVerifyUploadedVideoOnVimeoServer()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventVerifyUploadedVideoOnVimeoServer, articleParams);
  }
  public void trackVolleyErrorWhenVerifyUploadedVideoOnVimeoServer(String error)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("VolleyVimeoError",error);
    logEvent(kEventVideoGettingVolleyErrorOnverifyVideoVimeoServer, articleParams);
  }
  public void  trackVerifiedUploadedVideoOnVimeoServer()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventVerifiedUploadedVideoOnVimeoServer, articleParams);
  }
  /**
   * The service type text goes under VolleyServiceType.
   */
  public void trackVolleyServiceTypeWhenVideoUploadingOnVimeo(String serviceType)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("VolleyServiceType",serviceType);
    logEvent(kEventVolleyServiceTypeOnVimeoServer, articleParams);
  }
  public void trackUserCancelledVideoWhenVideoUVerifyingOnVimeoServer()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventUserCancelledVideoWhenVideoVerifyingOnVimeoServer, articleParams);
  }
  /**
   * The length and the offset below are logged as separate events, each as text.
   */
  public void  trackVideoUploadLengthOnVimeoServer(String uploadLength)
  {
    HashMap<String, String> articleParams = new HashMap<>();
     articleParams.put("UploadingVideoLength",uploadLength);
    logEvent(kEventVideoUploadLengthOnVimeoServer, articleParams);
  }
  public void trackVideoUploadedOffsetOnVimeoServer(String offSet)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("UploadingVideoOffset",offSet);
    logEvent(kEventVideoUploadOffsetOnVimeoServer, articleParams);
  }
  /**
   * This carries neither number, so the mismatched length and offset must be read from the two
   * preceding events.
   */
  public  void trackWhenVideoUploadedOffsetIsNotEqualToUploadedLengthOnVimeoServer()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventWhenVideoUploadedOffsetIsNotEqualToUploadedLengthOnVimeoServer, articleParams);
  }
  /**
   * Only the event name and user fields are sent. No exception text is included.
   */
  public void trackNumberFormatExceptionWhenUploadingOnVimeoServer()
  {
    HashMap<String, String> articleParams = new HashMap<>();
    logEvent(kEventNumberFormatExceptionWhenUploadingVideoOnVimeoServer, articleParams);
  }
 /**
  * The caller's text goes under VideoUploadedOnBackgroundOrForeground, and the event name differs
  * slightly from the key.
  */
 public void trackVideoUploadedOnVimeoInBackgroundOrForground(String backGroundForeGround)
 {
   HashMap<String, String> articleParams = new HashMap<>();
   articleParams.put("VideoUploadedOnBackgroundOrForeground",backGroundForeGround);
   logEvent(kEventVideoUploadOnBackgroundOrForeGround, articleParams);
 }

  public void trackVideoHasNoSound()
  {
    HashMap<String, String> articleParams = new HashMap<>();

    logEvent(kEventVideoHasNoSound, articleParams);
  }
  public void trackVideoUploadedOnVimeoHasNoSound()
  {
    HashMap<String, String> articleParams = new HashMap<>();

    logEvent(kEventVideoUploadedOnVimeoHasNoSound, articleParams);
  }

  /**
   * The whole response text becomes one parameter value under a key equal to the event name.
   */
  public void trackHomeJsonResponseData(String responseData) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("HomeJsonResponseData",responseData);

    logEvent(kEventHomeJsonResponseData, articleParams);
  }
  /**
   * jsonObject must not be null, because toString is called on it. The compact JSON text, such as
   * {"a":1}, is stored as a single value.
   */
  public void trackHomeDataPayloadRequestParemeter(JSONObject jsonObject) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("HomePayloadRequestParameter",jsonObject.toString());

    logEvent(kEventHomePayloadRequestParameter, articleParams);
  }
  /**
   * Track Purchase transaction log
   */
  public void trackPurcaseLogFromGoogle(String transactionLog, SubscriptioTransactionPojo data, String timeStamp) {
    // data must not be null, because getOrderId is called on it first. The order id, the caller's
    // timestamp and the log text go under OrderId, TimeStamp and TransactionLog.
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("OrderId", data.getOrderId());
    articleParams.put("TimeStamp", timeStamp);
    articleParams.put("TransactionLog", transactionLog);
    logEvent("PurchaseFromGoogle", articleParams);
  }

  /**
   * This shares the event name PurchaseFromGoogle with the method above but uses the key
   * ResponseData, so both appear under one event and are told apart by their keys.
   */
  public void trackReponseData(String transactionLog) {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("ResponseData", transactionLog);
    logEvent("PurchaseFromGoogle", articleParams);
  }


  /**
   * Despite the name, this only logs: the JSON text goes under JSonData and requestKey goes under
   * productID, on a LoadFromGoogle event.
   */
  public void  loadProductFromGoogle(String jsonData,String requestKey)
  {
    HashMap<String, String> articleParams = new HashMap<>();
    articleParams.put("JSonData",jsonData);
    articleParams.put("productID",requestKey);
    logEvent("LoadFromGoogle",articleParams);
  }

  /**
   * Returns a new instance on every call rather than a shared one. Because instances hold only
   * constants, any instance sends the same events.
   */
  public static GcProFlurryEventLog getFlurryClassInstance() {
    return new GcProFlurryEventLog();
  }

}
