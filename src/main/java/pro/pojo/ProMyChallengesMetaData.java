/*
 * Collects one challenge entry as twenty-two string fields, each written through its own setter
 * with no parsing or checks. Counts such as likes, views, shares and submissions, and flags such
 * as checkLike and verifiedUser, therefore stay in whatever text form the caller supplies. The
 * class has no Gson annotations, so code sets the fields one by one instead of deserialising them
 * by key.
 */
package pro.pojo;

/**
 * One of the user's own challenges, filled by MyChallengesHandler.
 */
public class ProMyChallengesMetaData {

    /**
     * tblId and itemId are separate identifiers, and neither setter links or checks one against
     * the other.
     */
    private String tblId;
    private String itemId;
    private String type;
    /**
     * server, thumb, videoUrl and video_id are independent fields; nothing here builds one from
     * another.
     */
    private String server;
    private String challengeTypeOption;
    private String challengeDesc;
    private String thumb;
    private String videoUrl;
    private String video_id;
    private String fullName;
    private String nickName;
    private String userAvatar;
    private String verifiedUser;
    /**
     * The counts are strings, so a caller that needs to do arithmetic must parse them and handle a
     * null or non-numeric value itself.
     */
    private String likeCount;
    private String viewCount;
    private String shareCount;
    private String submissionCount;
    private String checkLike;
    private String componentAction;
    private String updatedOn;
    /**
     * userTypeId and userTypeName are two flat strings rather than a UserType object, so they can
     * disagree if only one of them is set.
     */
    private String userTypeId;
    private String userTypeName;

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setChallengeTypeOption(String challengeTypeOption) {
        this.challengeTypeOption = challengeTypeOption;
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setSubmissionCount(String submissionCount) {
        this.submissionCount = submissionCount;
    }

    public void setCheckLike(String checkLike) {
        this.checkLike = checkLike;
    }

    public void setComponentAction(String componentAction) {
        this.componentAction = componentAction;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }
}
