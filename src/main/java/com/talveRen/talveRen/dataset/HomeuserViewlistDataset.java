/*
 * Holds one user from a video's view or like list: id, name, avatar, update time, nickname,
 * verified and following values, and a nested user type. Objects come from the empty constructor
 * plus setters, from the all-fields constructor, or from Gson through the annotated keys. The type
 * getters read the nested UserType null-safely without creating it, and the type setters create it
 * only when it is absent.
 */
package com.talveRen.talveRen.dataset;

import com.google.gson.annotations.SerializedName;
import pro.pojo.weeklyChallengePojo.UserType;

/**
 * A user who viewed or liked a video, filled by HomeUserviewlistHandler or by Gson.
 */
public class HomeuserViewlistDataset {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("dateUpdated")
    private String dateUpdated;
    @SerializedName("userType")
    private UserType userType;
    @SerializedName("user_nicename")
    private String user_nicename;
    /**
     * Unlike the int flags in the comment and share records, verifiedUser and isFollowing are
     * strings here, so callers compare text.
     */
    @SerializedName("verifiedUser")
    private String verifiedUser;
    @SerializedName("isfollowing")
    private String isFollowing;

    /**
     * Leaves every field null so that setters or Gson can fill the object afterwards.
     */
    public HomeuserViewlistDataset() {
    }

    /**
     * Stores the given UserType reference itself, so later setUserTypeId or setUserTypeName calls
     * change that same object.
     */
    public HomeuserViewlistDataset(String id, String name, String avatar, String dateUpdated, UserType userType,
            String user_nicename, String verifiedUser, String isFollowing) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.dateUpdated = dateUpdated;
        this.userType = userType;
        this.user_nicename = user_nicename;
        this.verifiedUser = verifiedUser;
        this.isFollowing = isFollowing;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public String getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(String isFollowing) {
        this.isFollowing = isFollowing;
    }

    /**
     * Null-safe: returns null when userType is null instead of creating one.
     */
    public String getUserTypeId() {
        return userType == null ? null : userType.getUserTypeId();
    }

    public String getUserTypeName() {
        return userType == null ? null : userType.getUserTypeName();
    }

    /**
     * Builds the nested object on demand, so calling this after the no-arg constructor still
     * works.
     */
    public void setUserTypeId(String userTypeId) {
        userType().setUserTypeId(userTypeId);
    }

    public void setUserTypeName(String userTypeName) {
        userType().setUserTypeName(userTypeName);
    }

    /**
     * Keeps any UserType passed to the constructor or parsed by Gson, and creates one only when
     * none exists.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
