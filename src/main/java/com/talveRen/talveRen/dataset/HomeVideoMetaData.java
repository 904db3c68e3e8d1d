/*
 * Holds one home-feed video item parsed from JSON by Gson. Each @Expose/@SerializedName field is
 * bound to the JSON key named in its annotation, while the unannotated fields hold client-side
 * state that callers set through setters, such as upload progress, mute and request flags. Most
 * getters return the stored value unchanged, but thumb, txt, txt1, txt2, server and type turn null
 * into an empty string, and desc also turns HTML line breaks into newlines. The loosely typed
 * video_files and adsData values are kept as raw Objects and turned into typed lists by
 * ProGlobalMethod only when their getters run. Promo lists can nest further HomeVideoMetaData
 * items, and the class implements Serializable so whole instances can be written with Java
 * serialization.
 */
package com.talveRen.talveRen.dataset;

import com.talveRen.talveRen.Model.HomeVideosMetadata.HomeAdsDataSet;
import com.talveRen.talveRen.Model.HomeVideosMetadata.ProHomeDataHandler;
import com.talveRen.talveRen.Model.HomeVideosMetadata.UserTypeOther;
import com.talveRen.talveRen.Model.HomeVideosMetadata.VideoPostedByTextInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pro.pojo.chat.UserType;
import pro.pojo.weeklyChallengePojo.VideoFile;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

import sellaRen.ProGlobalMethod;

/**
 * Java serialization writes every non-transient field. UserType, UserTypeOther, the list element
 * types and whatever object sits in the Object-typed fields must also be serializable, or writing
 * an instance throws NotSerializableException.
 */
public class HomeVideoMetaData implements Serializable
{
    /**
     * Starts as an empty string, so an instance built with the no-arg constructor has a non-null
     * description. Gson still writes null here when the JSON value is an explicit null, which is
     * why getDesc checks for null again.
     */
    @Expose
    @SerializedName("desc")
    private String desc = "";

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("isConnect")
    private String isConnect;

    @Expose
    @SerializedName("isfollowing")
    private String isfollowing;

    @Expose
    @SerializedName("isFan")
    private String isFan;

    @Expose
    @SerializedName("tblId")
    private String tblId;

    @Expose
    @SerializedName("timeAgo")
    private String timeAgo;

    /**
     * Declared as Object so any JSON shape is accepted. Gson fills it with a map, list, Double,
     * String or Boolean, depending on what the server sends, so callers must check the runtime
     * type before using it.
     */
    @Expose
    @SerializedName("slug")
    private Object slug;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("fullNameShort")
    private String fullNameShort;

    @Expose
    @SerializedName("thumb")
    private String thumb;

    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;

    @Expose
    @SerializedName("userAvatar")
    private String userAvatar;

    /**
     * Counts are kept as the strings the server sent, not as numbers. Callers must parse them
     * before doing arithmetic, and a missing key leaves null.
     */
    @Expose
    @SerializedName("viewCount")
    private String viewCount;

    @Expose
    @SerializedName("submissionCount")
    private String submissionCount;

    @Expose
    @SerializedName("likeCount")
    private String likeCount;

    @Expose
    @SerializedName("shareCount")
    private String shareCount;

    @Expose
    @SerializedName("contentType")
    private String contentType;

    @Expose
    @SerializedName("itemId")
    private String itemId;

    @Expose
    @SerializedName("secondaryItemId")
    private String secondaryItemId;

    /**
     * A primitive int, so a missing JSON key leaves 0 rather than null. The full constructor
     * unboxes its Integer argument into this field, so passing null there throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("checkLike")
    private int checkLike;

    @Expose
    @SerializedName("verifiedUser")
    private String verifiedUser;

    /**
     * The value is bound by Gson into the UserType class from the chat package.
     */
    @Expose
    @SerializedName("userType")
    private UserType userType;

    @Expose
    @SerializedName("otherNickName")
    private String otherNickName;

    @Expose
    @SerializedName("otherVerifiedUser")
    private String otherVerifiedUser;
    @Expose
    @SerializedName("userTypeOther")
    private UserTypeOther userTypeOther;

    @Expose
    @SerializedName("videoUplodedBy")
    private String videoUplodedBy;

    @Expose
    @SerializedName("videoUplodedByLink")
    private String videoUplodedByLink;


    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("commentCount")
    private String commentCount;

    @Expose
    @SerializedName("featuredVideo")
    private String featuredVideo;

    @Expose
    @SerializedName("likeType")
    private int likeType;

    @Expose
    @SerializedName("txt")
    private String txt;

    @Expose
    @SerializedName("txt1")
    private String txt1;

    @Expose
    @SerializedName("txt2")
    private String txt2;

    public String link_secure;

    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    /**
     * Client-side playback state with no JSON annotation. It stays 0 until setVideoState is
     * called.
     */
    private int videoState;

    public String getChallengeTypeOption() {
        return challengeTypeOption;
    }

    public void setChallengeTypeOption(String challengeTypeOption) {
        this.challengeTypeOption = challengeTypeOption;
    }

    private String challengeTypeOption;

    public String getChallengeCategoryType() {
        return challengeCategoryType;
    }

    public void setChallengeCategoryType(String challengeCategoryType) {
        this.challengeCategoryType = challengeCategoryType;
    }

    private String challengeCategoryType;

    @Expose
    @SerializedName("promoType")
    private String promoType;

    @Expose
    @SerializedName("promoDescription")
    private String promoDescription;

    public String getTimeAgo() {
        return timeAgo;
    }
    /**
     * Read through getServer, which returns an empty string instead of null.
     */
    @Expose
    @SerializedName("server")
    private String server;

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;

    public String getSubmissionCount() {
        return submissionCount;
    }

    public void setSubmissionCount(String submissionCount) {
        this.submissionCount = submissionCount;
    }

    public Integer getVideoServerState() {
        return videoServerState;
    }

    public void setVideoServerState(Integer videoServerState) {
        this.videoServerState = videoServerState;
    }

    /**
     * Boxed, so unlike the other state ints it can hold null. The no-arg path keeps the default 0,
     * but the full constructor overwrites it even with null, and a caller that unboxes the getter
     * result then throws NullPointerException.
     */
    private Integer videoServerState=0;

    public Object getSlug() {
        return slug;
    }

    public void setSlug(Object slug) {
        this.slug = slug;
    }

    public boolean isHasUserRequestedVideo() {
        return hasUserRequestedVideo;
    }

    public void setHasUserRequestedVideo(boolean hasUserRequestedVideo) {
        this.hasUserRequestedVideo = hasUserRequestedVideo;
    }

    /**
     * This flag is a separate field from hasUserAlreadyRequested below, so setting one leaves the
     * other unchanged.
     */
    private boolean hasUserRequestedVideo;

    public int getIsVideoReported() {
        return isVideoReported;
    }

    public void setIsVideoReported(int isVideoReported) {
        this.isVideoReported = isVideoReported;
    }

    private int isVideoReported;

    private String lastId;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    private String link;

    public String getLink_secure() {
        return link_secure;
    }

    public void setLink_secure(String link_secure) {
        this.link_secure = link_secure;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String text;

    /**
     * Returns the plain String field textdata, not the JSON key text_data. That key is parsed into
     * the list returned by getTextData.
     */
    public String getText_data() {
        return textdata;
    }

    public void setText_data(String text_data) {
        textdata = text_data;
    }

    private String textdata;


    public String getQueuedVideoUploadStatus() {
        return queuedVideoUploadStatus;
    }

    public void setQueuedVideoUploadStatus(String queuedVideoUploadStatus) {
        this.queuedVideoUploadStatus = queuedVideoUploadStatus;
    }


    /**
     * Returns the public String field videofiles, not the JSON key video_files. That key is stored
     * in the Object field videoFiles and read through getVideoFiles.
     */
    public String getVideo_files() {
        return videofiles;
    }

    public void setVideo_files(String video_files) {
        this.videofiles = video_files;
    }


    public String videofiles;

    public String queuedVideoUploadStatus;

    public int getQueuedVideoUploadProgress() {
        return queuedVideoUploadProgress;
    }

    public void setQueuedVideoUploadProgress(int queuedVideoUploadProgress) {
        this.queuedVideoUploadProgress = queuedVideoUploadProgress;
    }

    /**
     * A primitive int that the full constructor fills by unboxing its Integer argument, so a null
     * progress value throws there.
     */
    public int queuedVideoUploadProgress;

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String privacy;

    public boolean isHasUserAlreadyRequested() {
        return hasUserAlreadyRequested;
    }

    public void setHasUserAlreadyRequested(boolean hasUserAlreadyRequested) {
        this.hasUserAlreadyRequested = hasUserAlreadyRequested;
    }

    private boolean hasUserAlreadyRequested;

    public boolean isMuted() {
        return isMuted;
    }

    public void setMuted(boolean muted) {
        isMuted = muted;
    }

    /**
     * Client-side flag only. The false initializer takes effect when the no-arg constructor runs.
     */
    private boolean isMuted=false;

    @Expose
    @SerializedName("orderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    @Expose
    @SerializedName("componentName")
    private String componentName;

    @Expose
    @SerializedName("componentAction")
    private String componentAction;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("postedByUid")
    private String postedByUid;

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentAction() {
        return componentAction;
    }

    public void setComponentAction(String componentAction) {
        this.componentAction = componentAction;
    }

    public String getUserId() {
        return userId;
    }

    public String getPostedByUid() {
        return postedByUid;
    }

    public void setPostedByUid(String postedByUid) {
        this.postedByUid = postedByUid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSecondaryItemId() {
        return secondaryItemId;
    }

    public void setSecondaryItemId(String secondaryItemId) {
        this.secondaryItemId = secondaryItemId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullNameShort() {
        return fullNameShort;
    }

    public void setFullNameShort(String fullNameShort) {
        this.fullNameShort = fullNameShort;
    }

    public String getFullNameOther() {
        return fullNameOther;
    }

    public void setFullNameOther(String fullNameOther) {
        this.fullNameOther = fullNameOther;
    }

    public String getFullNameOtherShort() {
        return fullNameOtherShort;
    }

    public void setFullNameOtherShort(String fullNameOtherShort) {
        this.fullNameOtherShort = fullNameOtherShort;
    }

    @Expose
    @SerializedName("fullNameOther")
    private String fullNameOther;

    @Expose
    @SerializedName("fullNameOtherShort")
    private String fullNameOtherShort;

    /**
     * When the feed omits thumb, callers get an empty string instead of null.
     */
    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    public String getOtherVerifiedUser() {
        return otherVerifiedUser;
    }

    public void setOtherVerifiedUser(String otherVerifiedUser) {
        this.otherVerifiedUser = otherVerifiedUser;
    }

    public UserTypeOther getUserTypeOther() {
        return userTypeOther;
    }

    public void setUserTypeOther(UserTypeOther userTypeOther) {
        this.userTypeOther = userTypeOther;
    }

    public String getVideoUplodedByLink() {
        return videoUplodedByLink;
    }

    public void setVideoUplodedByLink(String videoUplodedByLink) {
        this.videoUplodedByLink = videoUplodedByLink;
    }

    public String getVideoUplodedBy() {
        return videoUplodedBy;
    }

    public void setVideoUplodedBy(String videoUplodedBy) {
        this.videoUplodedBy = videoUplodedBy;
    }


    public String getDateUploaded() {
        return dateUploaded;
    }

    public void setDateUploaded(String dateUploaded) {
        this.dateUploaded = dateUploaded;
    }

    @Expose
    @SerializedName("dateUploaded")
    private String dateUploaded;

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }

    public String getIsThisWeek() {
        return isThisWeek;
    }

    public void setIsThisWeek(String isThisWeek) {
        this.isThisWeek = isThisWeek;
    }

    @Expose
    @SerializedName("isThisWeek")
    private String isThisWeek;

    /**
     * When a no-arg constructor exists, Gson calls it, so the field initializers run before JSON
     * values are applied (desc "", videoServerState 0, isMuted false). Without it, Gson would
     * allocate the object without running them.
     */
    public HomeVideoMetaData() {
    }

    /**
     * Copies each argument into its field one for one. Fields not listed here, such as
     * contentType, commentCount, title and the promo lists, keep their defaults. CheckLike and
     * QueuedVideoUploadProgress are unboxed into int fields, so null for either throws
     * NullPointerException.
     */
    public HomeVideoMetaData(String tblId, String desc, String TimeAgo, String FullName, String Thumb, String VideoUrl, String UserAvatar, String NickName, String ViewCount, String SubmissionCount, String ShareCount, String LikeCount, String ItemId, Integer CheckLike, String Server, String Type, String video_id, String videoId, Object Slug, String UdatedOn, UserType UserType, String VerifiedUser, Object videoFiles,String VideoComponentAction, Integer QueuedVideoUploadProgress, Integer VideoServerState, String QueuedVideoUploadStatus, String IsNewWeek,String PromoType,String PromoDescription) {
        this.tblId = tblId;
        this.desc = desc;
        this.timeAgo = TimeAgo;
        this.fullName = FullName;
        this.thumb = Thumb;
        this.videoUrl = VideoUrl;
        this.userAvatar = UserAvatar;
        this.nickName = NickName;
        this.viewCount = ViewCount;
        this.submissionCount = SubmissionCount;
        this.shareCount = ShareCount;
        this.likeCount = LikeCount;
        this.itemId = ItemId;
        // Auto-unboxing happens here: a null CheckLike fails at this line.
        this.checkLike = CheckLike;
        this.server=Server;
        this.type=Type;
        this.video_id=video_id;
        this.videoId=videoId;
        this.slug=Slug;
        this.updatedOn=UdatedOn;
        this.userType=UserType;
        this.verifiedUser=VerifiedUser;
        // Stored raw. It is turned into a VideoFile list only when getVideoFiles runs.
        this.videoFiles = videoFiles;
        this.componentAction = VideoComponentAction;
        this.queuedVideoUploadProgress = QueuedVideoUploadProgress;
        // Replaces the default 0, and a null argument leaves the field null.
        this.videoServerState = VideoServerState;
        this.queuedVideoUploadStatus = QueuedVideoUploadStatus;
        // The IsNewWeek argument is stored in isThisWeek, which is read back through
        // getIsThisWeek.
        this.isThisWeek = IsNewWeek;
        this.promoType = PromoType;
        this.promoDescription = PromoDescription;


    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }


    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getFeaturedVideo() {
        return featuredVideo;
    }

    public void setFeaturedVideo(String featuredVideo) {
        this.featuredVideo = featuredVideo;
    }

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public int getCheckLike() {
        return checkLike;
    }

    public void setCheckLike(int checkLike) {
        this.checkLike = checkLike;
    }

    public String getIsConnect() {
        return isConnect;
    }

    public void setIsConnect(String isConnect) {
        this.isConnect = isConnect;
    }

    public String getIsfollowing() {
        return isfollowing;
    }

    public void setIsfollowing(String isfollowing) {
        this.isfollowing = isfollowing;
    }

    public String getIsFan() {
        return isFan;
    }

    public void setIsFan(String isFan) {
        this.isFan = isFan;
    }

    /**
     * Returns an empty string for null; getTxt1 and getTxt2 below follow the same rule.
     */
    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt1() {
        return txt1 == null ? "" : txt1;
    }

    public void setTxt1(String txt1) {
        this.txt1 = txt1;
    }

    public String getTxt2() {
        return txt2 == null ? "" : txt2;
    }

    public void setTxt2(String txt2) {
        this.txt2 = txt2;
    }

    public String getServer() {
        return server == null ? "" : server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    /**
     * Because null becomes an empty string, calls such as getType().equals(...) cannot throw on a
     * missing type.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * videoId and video_id are bound to two different JSON keys and kept in separate fields. A
     * response may fill either one, both or neither, and each getter reads only its own field.
     */
    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    @Expose
    @SerializedName("connid")
    private String connid;

    public String getConnid() {
        return connid;
    }

    public void setConnid(String connid) {
        this.connid = connid;
    }

    public String getReportVidData() {
        return reportVidData;
    }

    public void setReportVidData(String reportVidData) {
        this.reportVidData = reportVidData;
    }

    @Expose
    @SerializedName("reportVidData")
    private String reportVidData;

    public String getUploadedByniceName() {
        return uploadedByniceName;
    }

    public void setUploadedByniceName(String uploadedByniceName) {
        this.uploadedByniceName = uploadedByniceName;
    }

    @Expose
    @SerializedName("uploadedByniceName")
    private String uploadedByniceName;

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getUserNicename() {
        return userNicename;
    }

    public void setUserNicename(String userNicename) {
        this.userNicename = userNicename;
    }

    /**
     * The Java name differs from the JSON key user_nicename, and the annotation supplies the
     * mapping.
     */
    @Expose
    @SerializedName("user_nicename")
    private String userNicename;

    public String getVideoPrivacy() {
        return videoPrivacy;
    }

    public void setVideoPrivacy(String videoPrivacy) {
        this.videoPrivacy = videoPrivacy;
    }

    public String getMessagePrivacy() {
        return messagePrivacy;
    }

    public void setMessagePrivacy(String messagePrivacy) {
        this.messagePrivacy = messagePrivacy;
    }

    @Expose
    @SerializedName("videoPrivacy")
    private String videoPrivacy;


    @Expose
    @SerializedName("messagePrivacy")
    private String messagePrivacy;


    /**
     * Returns null when the response has no text_data key, because the field starts as null and
     * Gson leaves it untouched in that case.
     */
    public List<VideoPostedByTextInfo> getTextData() {
        return textData;
    }

    public void setTextData(List<VideoPostedByTextInfo> textData) {
        this.textData = textData;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    /**
     * Bound to the JSON key text_data as a typed list, unlike the unrelated String field textdata.
     */
    @Expose
    @SerializedName("text_data")
    private List<VideoPostedByTextInfo> textData = null;

    @Expose
    @SerializedName("video_image")
    private String videoImage;


    /**
     * Kept as a raw Object because the payload is not bound to a fixed type here. Gson stores a
     * generic tree such as a list or map, and getVideoFiles converts it on demand.
     */
    @Expose
    @SerializedName("video_files")
    private Object videoFiles;


    /**
     * Stored the same raw way as videoFiles and converted by getAdsData.
     */
    @Expose
    @SerializedName("adsData")
    private Object adsData;


    /**
     * Runs ProGlobalMethod.getVideoFileList on every call, and this class caches nothing. The raw
     * cast needs the helper to return an ArrayList or null: any other List type throws
     * ClassCastException, and element types are not checked until the elements are read.
     */
    public ArrayList<VideoFile> getVideoFiles() {
         ArrayList<VideoFile> mPurchasedVideoFiles = (ArrayList) ProGlobalMethod.getVideoFileList(videoFiles);
         return mPurchasedVideoFiles;
    }

    public void setVideoFiles(Object videoFiles) {
        this.videoFiles = videoFiles;
    }

    /**
     * Works like getVideoFiles but uses ProGlobalMethod.getAdsDataList, under the same
     * ArrayList-or-null requirement for the cast.
     */
    public ArrayList<HomeAdsDataSet> getAdsData() {
        ArrayList<HomeAdsDataSet> mAdsData = (ArrayList) ProGlobalMethod.getAdsDataList(adsData);
        return mAdsData;
    }

    public void setAdsData(Object adsData) {
        this.adsData = adsData;
    }

    /**
     * Bound to the JSON key promoDataVideo, read through getPromoVideoData and written through
     * setPromoData. All three promo lists stay null when their key is absent.
     */
    @Expose
    @SerializedName("promoDataVideo")
    private ArrayList<ProHomeDataHandler> promoData = null;

    @Expose
    @SerializedName("promoDataChallenge")
    private ArrayList<WeeklyChallengeHeaderData> promoChallenge = null;

    /**
     * Each element is another HomeVideoMetaData, so one feed item can carry nested items that Gson
     * parses with the same mappings.
     */
    @Expose
    @SerializedName("promoDataSubmission")
    private ArrayList<HomeVideoMetaData> promoSubmission = null;

    /**
     * Getter for promoData; its name differs from the setter setPromoData.
     */
    public ArrayList<ProHomeDataHandler> getPromoVideoData() {
        return promoData;
    }

    public void setPromoData(ArrayList<ProHomeDataHandler> promoData) {
        this.promoData = promoData;
    }

    public ArrayList<WeeklyChallengeHeaderData> getPromoChallenge() {
        return promoChallenge;
    }

    public void setPromoChallenge(ArrayList<WeeklyChallengeHeaderData> promoChallenge) {
        this.promoChallenge = promoChallenge;
    }

    public ArrayList<HomeVideoMetaData> getPromoSubmission() {
        return promoSubmission;
    }

    public void setPromoSubmission(ArrayList<HomeVideoMetaData> promoSubmission) {
        this.promoSubmission = promoSubmission;
    }

    /**
     * Returns an empty string for null. Otherwise it returns the description with exact "<br />"
     * and "<br/>" tags turned into newline characters.
     */
    public String getDesc() {
        if (desc == null) {
            return  "";
        }else
        {
            // The patterns contain no regex metacharacters, so replaceAll matches them literally
            // and case-sensitively. For example, "Hi<br />there<br/>all" becomes "Hi\nthere\nall",
            // while "<br>" or "<BR />" is left as it is.
            return desc != null ? desc.replaceAll("<br />", "\n").replaceAll("<br/>", "\n") : desc;
        }

    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
    /**
     * Bound to the JSON key "type" and read through getType, which is null-safe. The full
     * constructor sets it from its Type argument.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("videoId")
    private String videoId;
    @Expose
    @SerializedName("video_id")
    private String video_id;

}
