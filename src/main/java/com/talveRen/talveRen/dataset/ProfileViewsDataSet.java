/*
 * Holds one user who viewed the profile: name, avatar, nickname, verified and following flags, and
 * a nested user type. Gson fills it through the annotated keys, and code fills it through the
 * setters. The type setters create the UserType on first use, so a row that never received a type
 * returns null from getUserType.
 */
package com.talveRen.talveRen.dataset;

import com.google.gson.annotations.SerializedName;
import pro.pojo.weeklyChallengePojo.UserType;

/**
 * A user who viewed the profile, filled by ProfileViewsHandler or by Gson.
 */
public class ProfileViewsDataSet {

    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Gson reads this from "user_nicename"; the Java field is named userNiceName.
     */
    @SerializedName("user_nicename")
    private String userNiceName;
    /**
     * Ints, so Gson needs numeric JSON values under these keys.
     */
    @SerializedName("verifiedUser")
    private int verifiedUser;
    @SerializedName("isfollowing")
    private int isFollowing;
    @SerializedName("userType")
    private UserType userType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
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
     * May be null when neither Gson nor a type setter has supplied a type.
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
     * Keeps an existing UserType, so setting the name after the id adds to the same object.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
