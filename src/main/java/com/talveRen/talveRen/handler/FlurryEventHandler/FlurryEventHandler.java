/*
 * Turns app actions into Flurry analytics events. Each public track method either logs a fixed
 * event name, or builds a small string map (often by turning an integer code into a fixed string
 * through a switch) and passes it with the name to one of three private helpers that call
 * FlurryAgent. The class keeps no state, so calls do not depend on each other except through
 * Flurry's own timed events. Several methods log the caller's string itself as the event name.
 */
package com.talveRen.talveRen.handler.FlurryEventHandler;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members and no fields, so nothing here needs setting up before a track method is
 * called.
 */
public class FlurryEventHandler {

    /**
     * Logs an event by name only; the name string is what groups occurrences in Flurry.
     */
    private static void logEvent(String eventName){
        FlurryAgent.logEvent(eventName);
    }

    /**
     * Logs the event together with its key/value map; the callers below pass a map they just
     * built, which is empty when their switch matched no case.
     */
    private static void logEventWithParameters(String eventName, Map<String, String> parameters){
        FlurryAgent.logEvent(eventName, parameters);
    }

    /**
     * Calls FlurryAgent.endTimedEvent, so it closes a running timed event of this name rather than
     * recording a new one; parameters may be null.
     */
    private static void logTimedEventsWithParameters(String eventName, Map<String, String> parameters){
        FlurryAgent.endTimedEvent(eventName, parameters);
    }

    //User Login Via Platform Event Tracking
    public static void trackLoginPlatform(String platformName){
        Map<String, String> map = new HashMap<>();
        map.put("platform","Android");
        logEventWithParameters("loginPlatform", map);
    }

    //User Account Creation(SignUp) Platform Tracking
    public static void trackSignupMedium(Integer signUpMedium){
        Map<String, String> map = new HashMap<>();
        // The Integer is unboxed for the switch, so a null argument throws NullPointerException.
        // Codes 0 to 4 map to one accountSource string, e.g. 3 gives accountSource=Facebook; any
        // other code leaves the map empty and the event is still logged.
        switch (signUpMedium){
            case 0:
                map.put("accountSource","Native");
                break;
            case 1:
                map.put("accountSource","Mobile");
                break;
            case 2:
                map.put("accountSource","Twitter");
                break;
            case 3:
                map.put("accountSource","Facebook");
                break;
            case 4:
                map.put("accountSource","LinkedIn");
                break;
        }

        logEventWithParameters("userAccountSource", map);
    }

    //Video Share Target Platform Tracking
    public static void trackVideoShareEventOnPlatform(Integer targetPlatform){
        Map<String, String> map = new HashMap<>();
        // Codes 0 to 2 select the share target, e.g. 2 gives targetPlatform=Twitter; other codes
        // log videoShareTargetPlatform with an empty map.
        switch (targetPlatform){
            case 0:
                map.put("targetPlatform","TalveRen");
                break;
            case 1:
                map.put("targetPlatform","Facebook");
                break;
            case 2:
                map.put("targetPlatform","Twitter");
                break;
        }

        logEventWithParameters("videoShareTargetPlatform", map);
    }

    //Video Upload Source Tracking
    public static void trackVideoUploadSourceEvent(Integer videoSource){
        Map<String, String> map = new HashMap<>();
        // Only 0 (Camera) and 1 (Photo Library) are mapped; any other value logs the event with no
        // videoSource entry.
        switch (videoSource){
            case 0:
                map.put("videoSource", "Camera");
                break;
            case 1:
                map.put("videoSource", "Photo Library");
        }

        logEventWithParameters("videoUploadSourceEvent", map);
    }

    //Video Upload Export Time Tracking
    public static void trackVideoExportTimeEvent(){
        // Closes the Flurry timed event named videoUploadSourceEvent, passing null for the
        // parameters.
        logTimedEventsWithParameters("videoUploadSourceEvent", null);
    }

    //Video Upload Target Platform Tracking
    public static void trackVideoUploadTargetPlatform(Integer targetPlatform){
        Map<String, String> map = new HashMap<>();
        // Uses the share-target codes 0 to 2 with the same meanings and adds 3 for Instagram.
        switch (targetPlatform){
            case 0:
                map.put("targetPlatform","TalveRen");
                break;
            case 1:
                map.put("targetPlatform","Facebook");
                break;
            case 2:
                map.put("targetPlatform","Twitter");
                break;
            case 3:
                map.put("targetPlatform","Instagram");
                break;
        }
        logEventWithParameters("videoUploadTargetPlatform", map);
    }

    //Video Upload Info Updated On TalveRen
    public static void trackVideoUploadUpdateOnTalveRen(){
        // The logged name ends in GC, so reports must look for VideoUploadInfoUpdatedOnGC rather
        // than a TalveRen name.
        logEvent("VideoUploadInfoUpdatedOnGC");
    }

    /**
     * Logs the failure counterpart, also under a GC-suffixed name and without parameters.
     */
    public static void trackVideoUploadInfoUpdateFailureOnTalveRen(){
        logEvent("VideoUpdateInfoFailedOnGC");
    }

    //Video Upload Fail Tracking
    public static void trackVideoUploadFailureEvent(Integer failedOnPlatform){
        Map<String, String> map = new HashMap<>();
        // Reuses the targetPlatform key and codes 0 to 3 of the upload-target method but logs
        // under videoUploadFailureEvent, so failures and upload targets are counted as separate
        // events.
        switch (failedOnPlatform){
            case 0:
                map.put("targetPlatform","TalveRen");
                break;
            case 1:
                map.put("targetPlatform","Facebook");
                break;
            case 2:
                map.put("targetPlatform","Twitter");
                break;
            case 3:
                map.put("targetPlatform","Instagram");
                break;
        }

        logEventWithParameters("videoUploadFailureEvent", map);
    }

    //Most used Search Feature Tracking
    public static void trackMostUsedSearchFeature(Integer searchType){
        Map<String, String> map = new HashMap<>();
        // Codes 0 to 3 pick the basic search option, e.g. 1 logs searchOption=Most Liked under
        // videoSearchFeatureEvent.
        switch (searchType){
            case 0:
                map.put("searchOption","Most Viewed");
                break;
            case 1:
                map.put("searchOption","Most Liked");
                break;
            case 2:
                map.put("searchOption","People");
                break;
            case 3:
                map.put("searchOption","Hashtags");
                break;
        }

        logEventWithParameters("videoSearchFeatureEvent", map);
    }

    //Most Used Advanced Search Feature Tracking
    public static void trackMostUsedAdvancedSearchFeature(Integer searchType, String filterName){
        Map<String, String> map = new HashMap<>();
        // Here the code chooses the key, not the value: filterName is stored under one of nine
        // advanceFilter keys, e.g. searchType 4 with filterName "A" gives advanceFilterTeam=A.
        // Codes outside 0 to 8 log an empty map.
        switch (searchType){
            case 0:
                map.put("advanceFilterLocation", filterName);
                break;
            case 1:
                map.put("advanceFilterAge", filterName);
                break;
            case 2:
                map.put("advanceFilterGender", filterName);
                break;
            case 3:
                map.put("advanceFilterFoot", filterName);
                break;
            case 4:
                map.put("advanceFilterTeam", filterName);
                break;
            case 5:
                map.put("advanceFilterAgent", filterName);
                break;
            case 6:
                map.put("advanceFilterPosition", filterName);
                break;
            case 7:
                map.put("advanceFilterHeight", filterName);
                break;
            case 8:
                map.put("advanceFilterWeight", filterName);
                break;
        }

        logEventWithParameters("videoAdvanceSearchFilterFeatureEvent", map);
    }

    //User Interaction with Search
    public static void trackUserSearchInteractionEvent(){
        logEvent("UserSearchEngagementEvent");
    }

    //Add Friend Through Source Platform Tracking
    public static void trackAddFriendThroughPlatform(Integer invitingPlatform){
        Map<String, String> map = new HashMap<>();
        // Codes 0 to 3 name the inviting source, e.g. 1 gives whichPlatform=WhatsApp; other codes
        // send an empty map.
        switch (invitingPlatform){
            case 0:
                map.put("whichPlatform","Contacts");
                break;
            case 1:
                map.put("whichPlatform","WhatsApp");
                break;
            case 2:
                map.put("whichPlatform","Facebook");
                break;
            case 3:
                map.put("whichPlatform","Gmail");
                break;
        }

        logEventWithParameters("AddFriendEvent", map);
    }

    //User Profile Photo Update Tracking
    public static void trackProfilePicUpdate(){
        // From here the parameterless methods log fixed strings that are the Flurry event names,
        // so editing one, even its spelling, starts a new event series.
        logEvent("ProfilePicUpdateEvent");
    }

    //Playing Position Update Event Tracking
    public static void trackPlayingPositionEvent(){
        logEvent("PlayingPositionUpdateEvent");
    }

    //Ethenic Background Event Tracking
    public static void trackEthenicBackgroundEvent(){
        logEvent("UserEthenicBackgroundEvent");
    }

    //Physical Attributes Event Tracking
    public static void trackPhysicalAttributesEvent(){
        logEvent("UserPhysicalAttributesEvent");
    }

    //Player Team Event Tracking
    public static void trackPlayerTeamEvent(){
        logEvent("UserPlayingTeamEvent");
    }

    //Player Agent Event Tracking
    public static void trackPlayerAgentEvent(){
        logEvent("UserAgentEvent");
    }

    //User Passport Info Event Tracking
    public static void trackPassportInfoEvent(){
        logEvent("UserPassportInfoEvent");
    }

    //Other User Profile View
    public static void trackOtherUserProfileViewEvent(){
        logEvent("OtherUserProfieViewEvent");
    }

    //Video View
    public static void trackVideoViewEvent(){
        logEvent("VideoViewEvent");
    }

    //Video Like
    public static void trackVideoLikeEvent(){
        logEvent("VideoLikeEvent");
    }

    //Video Like With Double Tap
    public static void trackVideoDoubleTapLikeEvent(){
        logEvent("VideoDoubleTapLikeEvent");
    }

    //Add Comment
    public static void trackAddCommentEvent(){
        logEvent("VideoAddCommentEvent");
    }

    //Video Report Abuse
    public static void trackVideoReportEvent(){
        logEvent("VideoReportAbuseEvent");
    }

    //Add Connection
    public static void trackAddConnectionEvent(){
        logEvent("AddConnectionEvent");
    }

    //Remove Connection
    public static void trackRemoveConnectionEvent(){
        logEvent("RemoveConnectionEvent");
    }

    //User Block
    public static void trackUserBlockEvent(){
        logEvent("UserBlockEvent");
    }

    //Privacy Change event
    public static void trackPrivacyChangeEvent(){
        logEvent("UserPrivacyChangeEvent");
    }

    //Email notification status change
    public static void trackEmailNotifChangeEvent(){
        logEvent("UserEmailNotifChangeEvent");
    }

    //User Deactivate Account Event
    public static void trackUserDeactivationEvent(){
        logEvent("UserDeactivatingEvent");
    }

    //Slo-Mo Video Applied
    public static void trackUserVideoSloMoAppliedEvent(){
        logEvent("UserVideoSloMoAppliedEvent");
    }

    //Spotlight Video Applied
    public static void trackUserVideoSpotLightAppliedEvent(){
        logEvent("UserVideoSpotLightAppliedEvent");
    }

    //Slo-Mo Video Cancel
    public static void trackUserVideoSloMoCancelEvent(){
        logEvent("UserVideoSloMoCancelEvent");
    }

    //Spotlight Video Cancel
    public static void trackUserVideoSpotLightCancelEvent(){
        logEvent("UserVideoSpotLightCancelEvent");
    }

    //Slo-Mo Video Speed Applied
    public static void trackUserVideoSloMoSpeedEvent(String sloMoSpeed){
        // The caller's string becomes the event name, so each distinct speed value is counted as
        // its own event, with no parameters.
        logEvent(sloMoSpeed);
    }

    //SloMo Window Initialized Event
    public static void trackUserVideoSloMoInitializedEvent(){
        logEvent("UserVideoSloMoInitializedEvent");
    }

    //Spotlight Window Initialized
    public static void trackUserVideoSpotlightInitializedEvent(){
        logEvent("UserVideoSpotlightInitializedEvent");
    }

    //Save Video
    public static void trackUserSaveVideoEvent(){
        logEvent("UserSaveVideoEvent");
    }

    //Cancel Video
    public static void trackUserCancelVideoEvent(){
        logEvent("UserCancelVideoEvent");
    }

    //Video SpotLight Radius Size Event
    public static void trackUserVideoSpotLightRadiusSizeEvent(String radiusSize){
        // As with the slo-mo speed, the radius string is the whole event name.
        logEvent(radiusSize);
    }

    //Most Used Emoji
    public static void trackUserMostUsedEmojiEvent(String emoji){
        // Each emoji string is logged as its own event name, so counts per emoji appear as
        // separate events.
        logEvent(emoji);
    }

    //Profile Share Link Click
    public static void trackProfileShareLinkClickEvent(String clickEvent){
        // Logs whatever click-event name the caller supplies, with no parameters.
        logEvent(clickEvent);
    }

    //Video SpotLight Duration
    public static void trackUserVideoSpotLightDurationEvent(String spotLightDuration){
        // The duration string is the event name, so each duration is a separate event rather than
        // a numeric parameter.
        logEvent(spotLightDuration);
    }



}
