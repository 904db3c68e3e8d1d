/*
 * Holds one video item as Gson decodes it from a JSON payload, with every field tied to a JSON key
 * through @SerializedName. Each field is also marked @Expose, so a Gson instance limited to
 * exposed fields still fills it. Most values, counts and flags included, arrive and stay as
 * strings; likeType and checkLike are ints, and the two user-type fields use their own classes.
 * Getters and setters only move values in and out, with no checks or conversion. The one exception
 * is the video file list, which is kept in its raw JSON form and is converted through a
 * ProGlobalMethod helper each time it is read.
 */
package com.talveRen.talveRen.Model.HomeVideosMetadata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pro.pojo.weeklyChallengePojo.VideoFile;
import pro.lordeRia.UserType;

import sellaRen.ProGlobalMethod;

/**
 * Java serialization of an instance succeeds only if the runtime values of the non-String fields
 * can be serialized as well. Those fields are userType, userTypeOther, the textData elements and
 * whatever Gson placed in the raw video file field.
 */
public class ProHomeDataHandler implements Serializable {

    /**
     * Where the Java name matches the key, the annotation still pins the key, so renaming the
     * field does not change what is read.
     */
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    @SerializedName("verifiedUser")
    @Expose
    private String verifiedUser;
    /**
     * Gson builds this from the JSON value under "userType" using the fields of the imported
     * UserType class, so changing that class changes what is parsed here.
     */
    @SerializedName("userType")
    @Expose
    private UserType userType;
    @SerializedName("otherNickName")
    @Expose
    private String otherNickName;
    @SerializedName("otherVerifiedUser")
    @Expose
    private String otherVerifiedUser;
    /**
     * UserTypeOther is not imported, so it resolves to a class in this same package.
     */
    @SerializedName("userTypeOther")
    @Expose
    private UserTypeOther userTypeOther;
    /**
     * The JSON key is spelled videoUplodedByLink, and the annotation must keep that exact spelling
     * or the field is never filled.
     */
    @SerializedName("videoUplodedByLink")
    @Expose
    private String videoUplodedByLink;
    @SerializedName("videoUplodedBy")
    @Expose
    private String videoUplodedBy;
    /**
     * Kept as the raw text from the server, and no date parsing or format check happens here.
     */
    @SerializedName("dateUploaded")
    @Expose
    private String dateUploaded;
    /**
     * The counts here and below stay strings, so a caller needing a number must parse them itself
     * and handle null or non-numeric text.
     */
    @SerializedName("likeCount")
    @Expose
    private String likeCount;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    @SerializedName("shareCount")
    @Expose
    private String shareCount;
    @SerializedName("viewCount")
    @Expose
    private String viewCount;
    @SerializedName("featuredVideo")
    @Expose
    private String featuredVideo;
    /**
     * If "likeType" is missing from the JSON, Gson leaves this int at 0, so 0 cannot be told apart
     * from an absent value; checkLike behaves the same way.
     */
    @SerializedName("likeType")
    @Expose
    private int likeType;
    @SerializedName("checkLike")
    @Expose
    private int checkLike;
    /**
     * Relationship flags such as isConnect, isfollowing and isFan are stored as strings, so
     * callers compare text rather than booleans.
     */
    @SerializedName("isConnect")
    @Expose
    private String isConnect;
    @SerializedName("isfollowing")
    @Expose
    private String isfollowing;
    @SerializedName("isFan")
    @Expose
    private String isFan;
    @SerializedName("txt")
    @Expose
    private String txt;
    @SerializedName("txt1")
    @Expose
    private String txt1;
    @SerializedName("txt2")
    @Expose
    private String txt2;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("videoId")
    @Expose
    private String videoId;
    /**
     * The Java name videoId1 differs from the key video_id1, and only this annotation links the
     * two.
     */
    @SerializedName("video_id1")
    @Expose
    private String videoId1;
    @SerializedName("connid")
    @Expose
    private String connid;
    @SerializedName("reportVidData")
    @Expose
    private String reportVidData;
    @SerializedName("uploadedByniceName")
    @Expose
    private String uploadedByniceName;
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;
    /**
     * Here too the snake_case key user_nicename maps to a camelCase field, so the key must be kept
     * exactly as the server sends it.
     */
    @SerializedName("user_nicename")
    @Expose
    private String userNicename;
    @SerializedName("videoPrivacy")
    @Expose
    private String videoPrivacy;
    @SerializedName("messagePrivacy")
    @Expose
    private String messagePrivacy;
    /**
     * Initialized to null, so an item whose JSON lacks text_data yields null from getTextData
     * rather than an empty list.
     */
    @SerializedName("text_data")
    @Expose
     private List<VideoPostedByTextInfo> textData = null;

    /**
     * The identifiers and names from here down are plain strings copied from the JSON, and none of
     * them is checked for presence.
     */
    @SerializedName("tblId")
    @Expose
    private String tblId ;

    @SerializedName("componentName")
    @Expose
    private String componentName ;

    @SerializedName("componentAction")
    @Expose
    private String componentAction ;

    @SerializedName("userId")
    @Expose
    private String userId ;

    @SerializedName("postedByUid")
    @Expose
    private String postedByUid ;

    @SerializedName("itemId")
    @Expose
    private String itemId ;

    @SerializedName("secondaryItemId")
    @Expose
    private String secondaryItemId ;

    @SerializedName("fullName")
    @Expose
    private String fullName ;

    @SerializedName("fullNameShort")
    @Expose
    private String fullNameShort ;

    @SerializedName("fullNameOther")
    @Expose
    private String fullNameOther ;

    @SerializedName("fullNameOtherShort")
    @Expose
    private String fullNameOtherShort ;

    /**
     * The key video_image maps to videoImage, following the same renaming pattern as the other
     * snake_case keys.
     */
    @SerializedName("video_image")
    @Expose
    private String videoImage ;

    /**
     * Each accessor pair returns or replaces a single field as it is; setters accept null and do
     * no validation.
     */
    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPostedByUid() {
        return postedByUid;
    }

    public void setPostedByUid(String postedByUid) {
        this.postedByUid = postedByUid;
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

    // Raw server value; converted into a list of video files on read
    @SerializedName("video_files")
    @Expose
    private Object videoFiles;

    public String getThumb() {
        return thumb;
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

    /**
     * Returns the UserType object Gson built, which is null when the JSON carried no "userType"
     * key.
     */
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

    /**
     * Returns null when "userTypeOther" was absent in the JSON.
     */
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

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Returns 0 both for a real 0 and for a missing key, as noted on the field.
     */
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

    /**
     * The value is the raw string from the JSON, so callers must compare it with the exact text
     * the server uses.
     */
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

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt1() {
        return txt1;
    }

    public void setTxt1(String txt1) {
        this.txt1 = txt1;
    }

    public String getTxt2() {
        return txt2;
    }

    public void setTxt2(String txt2) {
        this.txt2 = txt2;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getType() {
        return type;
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

    public String getVideoId1() {
        return videoId1;
    }

    public void setVideoId1(String videoId1) {
        this.videoId1 = videoId1;
    }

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

    public String getUploadedByniceName() {
        return uploadedByniceName;
    }

    public void setUploadedByniceName(String uploadedByniceName) {
        this.uploadedByniceName = uploadedByniceName;
    }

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

    /**
     * Returns the list the field holds, not a copy, so changes made through the returned list
     * change this item.
     */
    public List<VideoPostedByTextInfo> getTextData() {
        return textData;
    }

    /**
     * Stores the caller's list reference, so later edits the caller makes to that list show up
     * here.
     */
    public void setTextData(List<VideoPostedByTextInfo> textData){
        this.textData = textData;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    /**
     * Passes the raw value to ProGlobalMethod.getVideoFileList on every call and casts the result
     * to ArrayList with a raw cast. The typed return therefore relies on that helper returning an
     * ArrayList of VideoFile. A null raw value is handed to the helper unchanged, and nothing is
     * cached between calls here.
     */
    public ArrayList<VideoFile> getVideoFiles() {
        ArrayList<VideoFile> temp = (ArrayList) ProGlobalMethod.getVideoFileList(videoFiles);
        return temp;
    }

    /**
     * Accepts any object, such as the map, list or string Gson produced for "video_files". Nothing
     * is checked until getVideoFiles hands the value to the conversion helper.
     */
    public void setVideoFiles(Object videoFiles) {
        this.videoFiles = videoFiles;
    }

}
