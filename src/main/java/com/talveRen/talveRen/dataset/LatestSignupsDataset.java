/*
 * Holds one recently signed-up user: name, nickname, avatar, update time, verified and following
 * values, and a nested user type. Gson fills it through the annotated keys, and code fills it
 * through the setters. The two type setters build the nested UserType on first use, so it stays
 * null when no type has been supplied.
 */
package com.talveRen.talveRen.dataset;

import com.google.gson.annotations.SerializedName;
import pro.pojo.chat.UserType;

/**
 * A newly signed-up user, filled by LatestSignupHandler or by Gson.
 */
public class LatestSignupsDataset {

    @SerializedName("fullName")
    private String fullName;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("userAvatar")
    private String userAvatar;
    @SerializedName("updatedOn")
    private String updatedOn;
    /**
     * Both flags are strings here, not ints, so callers compare them as text.
     */
    @SerializedName("verifiedUser")
    private String verifiedUser;
    @SerializedName("isfollowing")
    private String isFollowing;
    @SerializedName("userType")
    private UserType userType;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public void setIsFollowing(String isFollowing) {
        this.isFollowing = isFollowing;
    }

    /**
     * Returns null until a type setter or Gson has supplied the object.
     */
    public UserType getUserType() {
        return userType;
    }

    public void setUserTypeId(String userTypeId) {
        userType().setUserTypeId(userTypeId);
    }

    public void setUserTypeName(String userTypeName) {
        userType().setUserTypeName(userTypeName);
    }

    /**
     * Creates the UserType only when it is missing, so the id and name setters share one object.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }

    /**
     * Note the lower-case "f": this getter is named getIsfollowing, while its setter is
     * setIsFollowing.
     */
    public String getIsfollowing() {
        return isFollowing;
    }
}
