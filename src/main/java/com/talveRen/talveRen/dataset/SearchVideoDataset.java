/*
 * Represents one search result row. Which fields matter depends on the kind of row: video fields
 * (tblId, description, thumbnail, view and like counts), user fields (names, avatars, nickname,
 * verified and following flags) or hashtag fields (name and count). Several fields take JSON keys
 * that differ from their Java names, and two name fields and two avatar fields take each other's
 * key names, so the key mapping needs care before any field is renamed. The user type is exposed
 * through getters that prefer the flat strings and fall back to the nested UserType.
 */
package com.talveRen.talveRen.dataset;

import com.google.gson.annotations.SerializedName;
import pro.pojo.weeklyChallengePojo.UserType;

/**
 * A search result: a video, a user or a hashtag, filled by SearchVideoHandler, by Gson or by the search screen.
 * Rows built in code carry the user type in userTypeId and userTypeName, rows Gson fills in userType.
 */
public class SearchVideoDataset {

    @SerializedName("tblId")
    private String tblId;
    @SerializedName("desc")
    private String desc;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("viewCount")
    private String viewCount;
    @SerializedName("likeCount")
    private String likeCount;
    /**
     * Gson fills name from "fullName" and userName from "name"; the keys cross over between these
     * two fields.
     */
    @SerializedName("fullName")
    private String name;
    @SerializedName("user_nicename")
    private String user_nicename;
    /**
     * Gson fills avatar from "userAvatar" and userImage from "avatar", another crossed pair.
     */
    @SerializedName("userAvatar")
    private String avatar;
    @SerializedName("avatar")
    private String userImage;
    @SerializedName("name")
    private String userName;
    /**
     * Has no annotation, so Gson would match the key "hashtagname" literally.
     */
    private String hashtagname;
    /**
     * The hashtag's count comes from the plain "count" key.
     */
    @SerializedName("count")
    private String hashtagcount;
    @SerializedName("verifiedUser")
    private int verifiedUser;
    @SerializedName("isfollowing")
    private int isFollowing;
    /**
     * Filled only by Gson here; no setter in this class writes it.
     */
    @SerializedName("userType")
    private UserType userType;
    /**
     * A flat value written by setUserTypeName; it takes priority over userType in getUserTypeName.
     */
    private String userTypeName;
    /**
     * These two booleans are written only through their setters and default to false.
     */
    private boolean popularData;
    private boolean recentData;

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHashtagname() {
        return hashtagname;
    }

    public void setHashtagname(String hashtagname) {
        this.hashtagname = hashtagname;
    }

    public String getHashtagcount() {
        return hashtagcount;
    }

    public void setHashtagcount(String hashtagcount) {
        this.hashtagcount = hashtagcount;
    }

    public int getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(int verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public int getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(int isFollowing) {
        this.isFollowing = isFollowing;
    }

    /**
     * Writes only the flat field and never creates the nested UserType, unlike the other records.
     */
    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public boolean isPopularData() {
        return popularData;
    }

    public void setPopularData(boolean popularData) {
        this.popularData = popularData;
    }

    public boolean isRecentData() {
        return recentData;
    }

    public void setRecentData(boolean recentData) {
        this.recentData = recentData;
    }

    /**
     * Public and unannotated; it is set by setUserTypeId or directly, and it takes priority in
     * getUserTypeId.
     */
    public String userTypeId;

    /**
     * Returns the flat userTypeId when it is set. Otherwise it returns the nested UserType's id,
     * or null when there is neither. For example, after setUserTypeId("2") the result is "2" even
     * if Gson also supplied a userType.
     */
    public String getUserTypeId() {
        return userTypeId != null || userType == null ? userTypeId : userType.getUserTypeId();
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    /**
     * Uses the same order of precedence as getUserTypeId: the flat name first, then the nested
     * one, then null.
     */
    public String getUserTypeName() {
        return userTypeName != null || userType == null ? userTypeName : userType.getUserTypeName();
    }
}
