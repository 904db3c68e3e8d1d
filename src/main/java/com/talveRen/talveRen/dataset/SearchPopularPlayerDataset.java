/*
 * Holds one popular player shown by search: avatar, first, last and nickname, a verified flag and
 * a nested user type. There are no JSON annotations, so the object is filled through its setters.
 * The type getters return null while the nested UserType is absent. The type setters create it on
 * first use, so the id and name can be set in either order.
 */
package com.talveRen.talveRen.dataset;

import pro.pojo.weeklyChallengePojo.UserType;

/**
 * A popular player or pro of the search screen, filled by SearchPopularHandler.
 */
public class SearchPopularPlayerDataset {

    /**
     * The four player fields are independent strings; no full name is built from first and last
     * here.
     */
    private String playeravatar;
    private String playerfirstname;
    private String playerlastname;
    private String playernickname;
    /**
     * An int flag, set only by setVerifiedUser.
     */
    private int verifiedUser;
    private UserType userType;

    public String getPlayeravatar() {
        return playeravatar;
    }

    public void setPlayeravatar(String playeravatar) {
        this.playeravatar = playeravatar;
    }

    public String getPlayerfirstname() {
        return playerfirstname;
    }

    public void setPlayerfirstname(String playerfirstname) {
        this.playerfirstname = playerfirstname;
    }

    public String getPlayerlastname() {
        return playerlastname;
    }

    public void setPlayerlastname(String playerlastname) {
        this.playerlastname = playerlastname;
    }

    public String getPlayernickname() {
        return playernickname;
    }

    public void setPlayernickname(String playernickname) {
        this.playernickname = playernickname;
    }

    public int getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(int verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    /**
     * Null-safe: returns null when no type has been set, and does not create a UserType.
     */
    public String getUserTypeId() {
        return userType == null ? null : userType.getUserTypeId();
    }

    public String getUserTypeName() {
        return userType == null ? null : userType.getUserTypeName();
    }

    /**
     * Goes through userType(), so it fills an object already started by setUserTypeName.
     */
    public void setUserTypeId(String userTypeId) {
        userType().setUserTypeId(userTypeId);
    }

    public void setUserTypeName(String userTypeName) {
        userType().setUserTypeName(userTypeName);
    }

    /**
     * Creates the UserType only when missing, which keeps the values set earlier.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
