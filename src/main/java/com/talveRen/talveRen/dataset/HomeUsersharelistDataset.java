/*
 * Holds one share of a video: the shared text, the sharer's name, nickname and avatar, two time
 * strings, and verified and following flags. Gson fills it through the annotated keys, and code
 * fills it through the setters. The sharer's user type is a nested UserType that the type setters
 * create on first use. Because of that, getUserType can return null for rows that never received a
 * type.
 */
package com.talveRen.talveRen.dataset;

import com.google.gson.annotations.SerializedName;
import pro.pojo.weeklyChallengePojo.UserType;

/**
 * A share of a video with the user who shared it, filled by HomeUsersharelistHandler or by Gson.
 */
public class HomeUsersharelistDataset {

    @SerializedName("content")
    private String content;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("nickName")
    private String nickName;
    /**
     * dateUpdated and sharedOn are kept as two separate raw strings; neither is parsed here.
     */
    @SerializedName("dateUpdated")
    private String dateUpdated;
    @SerializedName("userAvatar")
    private String userAvatar;
    @SerializedName("sharedOn")
    private String sharedOn;
    /**
     * Ints, so Gson needs numeric JSON values under these keys.
     */
    @SerializedName("verifiedUser")
    private int verifiedUser;
    @SerializedName("isfollowing")
    private int isFollowing;
    @SerializedName("userType")
    private UserType userType;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getSharedOn() {
        return sharedOn;
    }

    public void setSharedOn(String sharedOn) {
        this.sharedOn = sharedOn;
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
     * May return null, because only the type setters or Gson create this object.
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
     * Creates the UserType once and then returns the same one, so the id and name setters add to
     * one object.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
