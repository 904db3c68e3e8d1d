/*
 * Holds one user from the advanced search filter: name, avatar, nickname, verified flag and a
 * nested user type. The class has no JSON annotations and is filled through its setters. The type
 * setters create the UserType lazily, while getUserTypeName reads it without creating it.
 */
package com.talveRen.talveRen.dataset;

import pro.pojo.weeklyChallengePojo.UserType;

/**
 * A user found by the advanced search filter.
 */
public class SearchAdvanceFilterDataset {

    private String name;
    private String avatar;
    private String user_nicename;
    private int verifiedUser;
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

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public int getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(int verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    /**
     * Returns null when no type setter has run, without creating a UserType.
     */
    public String getUserTypeName() {
        return userType == null ? null : userType.getUserTypeName();
    }

    public void setUserTypeId(String userTypeId) {
        userType().setUserTypeId(userTypeId);
    }

    public void setUserTypeName(String userTypeName) {
        userType().setUserTypeName(userTypeName);
    }

    /**
     * Creates the object once, so setUserTypeId and setUserTypeName write into the same UserType.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
