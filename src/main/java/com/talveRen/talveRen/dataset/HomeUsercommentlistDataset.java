/*
 * Holds one comment on a video together with its author's name, avatar, nicknames, verified flag
 * and following flag. Gson fills it through the annotated keys, and code fills it through the
 * setters. The author's user type sits in a nested UserType. The null-safe getters read that
 * object without creating it, while the setters create it on first use. That means reads never
 * build an empty object, and writes never lose each other's values.
 */
package com.talveRen.talveRen.dataset;

import com.google.gson.annotations.SerializedName;
import pro.pojo.weeklyChallengePojo.UserType;

/**
 * A comment on a video with its author, filled by HomeUsercommentslistHandler or by Gson.
 */
public class HomeUsercommentlistDataset {

    /**
     * Gson fills this from the JSON key "id", not "commentId".
     */
    @SerializedName("id")
    private String commentId;
    @SerializedName("content")
    private String content;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("updatedOn")
    private String updatedOn;
    @SerializedName("userAvatar")
    private String userAvatar;
    /**
     * Two separate nicknames come from two keys: user_nicename and otherNickName, the second
     * stored as otherUserNiceName.
     */
    @SerializedName("user_nicename")
    private String user_nicename;
    @SerializedName("otherNickName")
    private String otherUserNiceName;
    /**
     * Both flags are ints, so the JSON values under these keys must be numeric for Gson.
     */
    @SerializedName("verifiedUser")
    private int verifiedUser;
    @SerializedName("isfollowing")
    private int isFollowing;
    @SerializedName("userType")
    private UserType userType;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getOtherUserNiceName() {
        return otherUserNiceName;
    }

    public void setOtherUserNiceName(String otherUserNiceName) {
        this.otherUserNiceName = otherUserNiceName;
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

    public UserType getUserType() {
        return userType;
    }

    /**
     * Returns null when no type has been set or parsed, instead of throwing or creating an empty
     * UserType. For example, a row built only with setContent gives null here.
     */
    public String getUserTypeId() {
        return userType == null ? null : userType.getUserTypeId();
    }

    public String getUserTypeName() {
        return userType == null ? null : userType.getUserTypeName();
    }

    /**
     * Goes through userType(), so calling this after setUserTypeName fills the same object rather
     * than replacing it.
     */
    public void setUserTypeId(String userTypeId) {
        userType().setUserTypeId(userTypeId);
    }

    public void setUserTypeName(String userTypeName) {
        userType().setUserTypeName(userTypeName);
    }

    /**
     * Builds the UserType only when it is missing, which keeps a Gson-supplied object and its
     * values.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
