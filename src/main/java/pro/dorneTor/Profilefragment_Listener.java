/*
 * Selection callbacks a profile screen fires at its host for users, hashtags, search, back
 * buttons, chat and challenge choices. Most pass what was chosen as strings, while the search and
 * back-button calls pass an int frag value instead. The interface sets no order in which the calls
 * must arrive.
 */
package pro.dorneTor;

import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

public interface Profilefragment_Listener {

    void onProfileVideos_Username_Selected(String hometext);

    void onProfile_Userconnection_Selected(String userid, String username);

    void onProfilesearch_Selected(int frag);

    void onHome_Search_selected(int frag);

    void onprofileviews_backbutton_Selected(int frag);

    void onProfilehashtag_Selected(String hashtag);

    void onHashtagSelected(String hashtag, String activityname);

    void onHome_LoginUsername_selected(String username, String userid);

    void onPro_UserName_Selected(String username, String userId);

    /**
     * Carries the stream id and weekly-challenge header, the sender and submission user names, and
     * flags for ground challenge and self video.
     */
    void onGcProSubmissionChatSelected(String steamId, WeeklyChallengeHeaderData headerData, boolean isGroundChallenge, String senderName, String submissionUserName, boolean isSelfVideo);

    void onProChatBackButtonSelected(boolean openWeekly);

    void onGCProChallengeId(String challengeName);

    void onGcProChallengesCategorySelected(String categoryname, String challengeName, boolean isMostPopular);

    void openVideoUploadMenu();
}
