/*
 * Turns a list of service types into broadcast actions. onStartJob reads the pending list from
 * GlobalApplication, maps each entry through getBroadcastAction and sends one global broadcast per
 * mapped type, then empties the list. All the work is done before onStartJob returns, so the job
 * never stays running.
 */
package com.talveRen.talveRen.Services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

/**
 * Runs once a network is back (callers schedule it after a NoConnectionError). For each request
 * that failed for lack of network it broadcasts the action whose receiver sends that request
 * again, then forgets the pending list.
 */
public class NetworkJob extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        List<VolleyServiceType> pending = GlobalApplication.getInstance().getPendingServices();
        // Iterates a copy, so the loop does not depend on the list staying unchanged while
        // broadcasts go out. A type listed twice is broadcast twice.
        for (VolleyServiceType serviceType : new ArrayList<>(pending)) {
            String action = getBroadcastAction(serviceType);
            // Types with no mapping are skipped.
            if (action != null) {
                sendBroadcast(new Intent(action));
            }
        }
        // Cleared even for entries that had no action, so a later run does not see them again.
        pending.clear();
        // false: the work is done and the job needs no more time.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false: if the system stops the job, it is not rescheduled.
        return false;
    }

    /**
     * Returns the action for a service type, or null for any type not listed. Most actions come
     * from Constant, a few are literal strings; each must equal the action its receiver registers
     * for.
     */
    private static String getBroadcastAction(VolleyServiceType serviceType) {
        switch (serviceType) {
            case SplashUserData: return Constant.SPLASH_USER_DATA_BROADCAST;
            case CountryList: return Constant.COUNTRY_LIST_BROADCAST;
            case HomeData: return Constant.HOMEDATA_LIST_BROADCAST;
            case HomeFeedSuggestedUser: return "HomeFeedSuggestedUserListBroadcast";
            case UserHeaderProfile: return Constant.USER_HEADER_PROFILE_BROADCAST;
            case ProfileData: return Constant.PROFILE_DATA_BROADCAST;
            case UserProfileDetail: return Constant.USER_PROFILE_DETAIL_BROADCAST;
            case ProfileViewsList: return Constant.PROFILE_VIEWS_DATA_BROADCAST;
            case ProUserProfile: return "proUserProfileBroadcast";
            case ProUserProfileViewsInfo: return Constant.PRO_USER_PROFILE_VIEWS_INFO_BROADCAST;
            case MapRegionData: return "mapRegionDataBroadcast";
            case WeeklyChallangeHeader: return Constant.WEEKLY_CHALLENGE_HEADER_DATA_BROADCAST;
            case WeeklyChallangeCategory: return Constant.WEEKLY_CHALLENGE_CATEGORY_BROADCAST;
            case WeeklySliderMenuVideo: return Constant.WEEKLY_SLIDER_MENU_VIDEO_BROADCAST;
            case MyChallenges: return Constant.MY_CHALLENGES_LIST_BROADCAST;
            case MyChallengesHeader: return Constant.MY_CHALLENGES_HEADER_BROADCAST;
            case UploadCategorySpeciality: return Constant.uploadCategoryBroadcast;
            case checkUserSubscription: return Constant.CHECK_USER_SUBSCRIPTION_BROADCAST;
            case MostViewedVideo: return Constant.MOST_VIEWED_LIST_BROADCAST;
            case MostLikedVideo: return Constant.MOST_LIKED_LIST_BROADCAST;
            case SearchPeople: return Constant.SEARCH_PEOPLE_BROADCAST;
            case SearchPopular: return Constant.SEARCH_POPULAR_BROADCAST;
            case SearchTags: return Constant.SEARCH_TAGS_BROADCAST;
            case VideoLoadMore: return Constant.VIDEO_LOAD_MORE_BROADCAST;
            case ProAndPlayerLoadMore: return Constant.PRO_AND_PLAYER_LOAD_MORE_BROADCAST;
            case SingleVideo: return Constant.SINGLE_VIDEO_BROADCAST;
            case HashtagVideos: return Constant.HASHTAG_VIDEO_BROADCAST;
            case SettingsList: return Constant.SETTINGS_LIST_BROADCAST;
            case NotificationList: return Constant.NOTIFICATION_LIST_DATA_BROADCAST;
            case NotificationBadgeDetail: return Constant.NOTIFICATION_BADGE_DETAIL_BROADCAST;
            case MyActivityFriend: return Constant.MY_ACTIVITY_FRIEND_BROADCAST;
            case MyActivityLatestSignUp: return Constant.MY_ACTIVITY_LATEST_SIGNUP_BROADCAST;
            case MessgaeList: return Constant.MESSAGE_LIST_BROADCAST;
            case MessageThreadDetail: return Constant.MESSAGE_THREAD_DETAIL_BROADCAST;
            case MessageCompose: return "messageComposeBroadcast";
            case MessageReply: return "messageReplyBroadcast";
            case MuteUnmute: return "muteUnMuteBroadcast";
            case ChatBotSignUp: return Constant.CHATBOTSIGNUPBROADCAST;
            default: return null;
        }
    }
}
