/*
 * Holds one user found by the block search. Gson fills the fields through the keys in the
 * annotations, and code fills them through the setters. The user type lives in a nested UserType
 * that both type setters create on first use, so its id and name can arrive in either order and
 * still land in the same object.
 */
package com.talveRen.talveRen.dataset;

import com.google.gson.annotations.SerializedName;
import pro.pojo.chat.UserType;

/**
 * A user found by the block search, filled by BlockedSearchUserHandler or by Gson.
 */
public class BlockedSearchUserDataset {

    @SerializedName("userId")
    private String userId;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("userAvatar")
    private String userAvatar;
    @SerializedName("verifiedUser")
    private int verifiedUser;
    @SerializedName("userType")
    private UserType userType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(int verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    /**
     * Returns null until a type setter has run or Gson has supplied a userType object.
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
     * Creates the UserType only when it is missing, so a second setter call adds to the object the
     * first call built.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
