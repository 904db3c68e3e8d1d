/*
 * Holds one row of a challenge feed: the texts, counts, author details and video references that
 * Gson reads from JSON. It also holds upload and request state that has no JSON name and is set
 * through the long constructor or a setter. The Vimeo renditions stay as an untyped video_files
 * value until getHomeChallengeVideoFiles hands them to ProGlobalMethod.getVideoFileList for
 * conversion. Most values are strings returned as given, so callers must parse counts and compare
 * flags and action codes as text. The class is Serializable, which also needs the nested UserType
 * to be Serializable, as it is.
 */
package pro.pojo.weeklyChallengePojo;

import com.google.gson.annotations.SerializedName;
import sellaRen.ProGlobalMethod;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A challenge or challenge submission (VideoItem keys; componentAction 58 challenge, 59 submission). Rows of the user's own
 * challenge list that are built on the device also carry the upload state of a queued video, and placeholder rows say
 * whether the user has asked for a challenge (userHasChallengeRequested) and whether the request was sent
 * (userAlreadyRequestChallenge).
 */
public class WeeklyChallengeHeaderData implements Serializable {

    @SerializedName("tblId")
    private String tblId;
    @SerializedName("desc")
    private String desc;
    @SerializedName("timeAgo")
    private String timeAgo;
    @SerializedName("updatedOn")
    private String updatedOn;
    @SerializedName("dateUploaded")
    private String dateUploaded;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("link")
    private String link;
    @SerializedName("nickName")
    private String nickName;
    /**
     * The counts arrive as strings and are returned unparsed; of these, only viewCount can be
     * replaced later, through setViewCount.
     */
    @SerializedName("viewCount")
    private String viewCount;
    @SerializedName("submissionCount")
    private String submissionCount;
    @SerializedName("shareCount")
    private String shareCount;
    @SerializedName("likeCount")
    private String likeCount;
    @SerializedName("itemId")
    private String itemId;
    /**
     * An int, unlike the string counts, so a row whose JSON lacks checkLike reads 0.
     */
    @SerializedName("checkLike")
    private int checkLike;
    @SerializedName("server")
    private String server;
    @SerializedName("type")
    private String type;
    /**
     * Filled from the JSON key video_id and kept apart from videoId below; getVideoId returns only
     * videoId.
     */
    @SerializedName("video_id")
    private String video_id;
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("slug")
    private String slug;
    @SerializedName("verifiedUser")
    private String verifiedUser;
    @SerializedName("userAvatar")
    private String userAvatar;
    /**
     * Declared as Object because video_files can arrive in more than one shape. Gson then stores
     * it as generic lists, maps or primitives rather than VideoFile objects.
     */
    @SerializedName("video_files")
    private Object videoFiles;
    @SerializedName("userType")
    private UserType userType;
    @SerializedName("componentAction")
    private String componentAction;
    @SerializedName("challengeTypeOption")
    private String challengeTypeOption;
    @SerializedName("challengeCategoryType")
    private String challengeCategoryType;
    private int queuedVideoUploadProgress;
    private int videoServerState;
    private String queuedVideoUploadStatus;
    private boolean userHasChallengeRequested;
    /**
     * Kept as a string flag; getIsCurrentWeekChallenge returns it without parsing.
     */
    @SerializedName("isCurrentWeekChallenge")
    private String isCurrentWeekChallenge;
    @SerializedName("promoType")
    private String promoType;
    @SerializedName("promoDescription")
    private String promoDescription;
    /**
     * Neither constructor takes this field, so it starts false; code here changes it only through
     * setUserAlreadyRequestChallenge.
     */
    private boolean userAlreadyRequestChallenge;

    /**
     * Lets Gson create instances. Strings start null, ints 0 and booleans false until they are
     * filled or set.
     */
    public WeeklyChallengeHeaderData() {
    }

    /**
     * Builds a row in code and sets every field except userAlreadyRequestChallenge. The arguments
     * follow the field declaration order, with the unannotated upload and request values near the
     * end.
     */
    public WeeklyChallengeHeaderData(String tblId, String desc, String timeAgo, String updatedOn, String dateUploaded,
            String fullName, String thumb, String videoUrl, String link, String nickName, String viewCount,
            String submissionCount, String shareCount, String likeCount, String itemId, int checkLike, String server,
            String type, String video_id, String videoId, String slug, String verifiedUser, String userAvatar,
            Object videoFiles, UserType userType, String componentAction, String challengeTypeOption,
            String challengeCategoryType, int queuedVideoUploadProgress, int videoServerState,
            String queuedVideoUploadStatus, boolean userHasChallengeRequested, String isCurrentWeekChallenge,
            String promoType, String promoDescription) {
        this.tblId = tblId;
        this.desc = desc;
        this.timeAgo = timeAgo;
        this.updatedOn = updatedOn;
        this.dateUploaded = dateUploaded;
        this.fullName = fullName;
        this.thumb = thumb;
        this.videoUrl = videoUrl;
        this.link = link;
        this.nickName = nickName;
        this.viewCount = viewCount;
        this.submissionCount = submissionCount;
        this.shareCount = shareCount;
        this.likeCount = likeCount;
        this.itemId = itemId;
        this.checkLike = checkLike;
        this.server = server;
        this.type = type;
        this.video_id = video_id;
        this.videoId = videoId;
        this.slug = slug;
        this.verifiedUser = verifiedUser;
        this.userAvatar = userAvatar;
        this.videoFiles = videoFiles;
        this.userType = userType;
        this.componentAction = componentAction;
        this.challengeTypeOption = challengeTypeOption;
        this.challengeCategoryType = challengeCategoryType;
        this.queuedVideoUploadProgress = queuedVideoUploadProgress;
        this.videoServerState = videoServerState;
        this.queuedVideoUploadStatus = queuedVideoUploadStatus;
        this.userHasChallengeRequested = userHasChallengeRequested;
        this.isCurrentWeekChallenge = isCurrentWeekChallenge;
        this.promoType = promoType;
        this.promoDescription = promoDescription;
    }

    public String getDesc() {
        return desc;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public String getFullName() {
        return fullName;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getSubmissionCount() {
        return submissionCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getItemId() {
        return itemId;
    }

    public int getCheckLike() {
        return checkLike;
    }

    public String getServer() {
        return server;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public Object getVideoFiles() {
        return videoFiles;
    }

    public UserType getUserType() {
        return userType;
    }

    /**
     * Returned as a string, so compare it with "58" or "59" as text, not as numbers.
     */
    public String getComponentAction() {
        return componentAction;
    }

    public String getChallengeTypeOption() {
        return challengeTypeOption;
    }

    public int getVideoServerState() {
        return videoServerState;
    }

    public boolean isUserHasChallengeRequested() {
        return userHasChallengeRequested;
    }

    public String getIsCurrentWeekChallenge() {
        return isCurrentWeekChallenge;
    }

    public String getPromoType() {
        return promoType;
    }

    public boolean isUserAlreadyRequestChallenge() {
        return userAlreadyRequestChallenge;
    }

    public void setUserAlreadyRequestChallenge(boolean userAlreadyRequestChallenge) {
        this.userAlreadyRequestChallenge = userAlreadyRequestChallenge;
    }

    /**
     * The only count with a setter here; the new string replaces the old one as given.
     */
    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * The Vimeo renditions of the video; video_files may come as a list or in another shape, which
     * ProGlobalMethod.getVideoFileList turns into a list.
     */
    public ArrayList<VideoFile> getHomeChallengeVideoFiles() {
        // The cast only checks for ArrayList, so getVideoFileList must return an ArrayList of
        // VideoFile; any other List type fails here with ClassCastException, while a null passes
        // through as null.
        return (ArrayList<VideoFile>) ProGlobalMethod.getVideoFileList(videoFiles);
    }
}
