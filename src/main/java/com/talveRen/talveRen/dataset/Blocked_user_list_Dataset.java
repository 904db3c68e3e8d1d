/*
 * Holds one entry of the blocked user list: three identifiers, the display name, the avatar and a
 * verified marker. Gson fills the fields through the annotated keys, and code fills them through
 * the setters. The nested UserType is built lazily by the type setters, so getUserType can return
 * null when neither path has supplied a type.
 */
package com.talveRen.talveRen.dataset;

import com.google.gson.annotations.SerializedName;
import pro.pojo.chat.UserType;

/**
 * A user on the blocked list, filled by BlockedUserlistHandler or by Gson.
 */
public class Blocked_user_list_Dataset {

    /**
     * id, userId and userBid are three separate keys; each setter writes only its own field.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userBid")
    private String userBid;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("avatar")
    private String avatar;
    /**
     * An int, so the JSON value under this key must be numeric for Gson to read it.
     */
    @SerializedName("verifiedUser")
    private int verifiedUser;
    @SerializedName("userType")
    private UserType userType;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserBid() {
        return userBid;
    }

    public void setUserBid(String userBid) {
        this.userBid = userBid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(int verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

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
     * Reuses an existing UserType, such as one Gson supplied, instead of replacing it, so a later
     * setUserTypeName keeps the id already stored.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
