/*
 * Holds one user connection as plain fields with getters and setters. The user type is kept in a
 * single UserType object that is created the first time either type setter runs. Both type getters
 * return null until then.
 */
package com.talveRen.talveRen.dataset;

import pro.pojo.chat.UserType;

/**
 * A connection of a user, filled by UserConnectionHandler; connected is set on this device once a
 * connection request was sent.
 */
public class UserConnectionDataset {

    private String id;
    private String fullNameOther;
    private String nickName;
    private String userAvatar;
    /**
     * The string isConnect and the boolean connected are separate fields, and nothing in this
     * class keeps them in step.
     */
    private String isConnect;
    private String verifiedUser;
    private UserType userType;
    private boolean connected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullNameOther() {
        return fullNameOther;
    }

    public void setFullNameOther(String fullNameOther) {
        this.fullNameOther = fullNameOther;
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

    public String getIsConnect() {
        return isConnect;
    }

    public void setIsConnect(String isConnect) {
        this.isConnect = isConnect;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Returns null when neither setUserTypeId nor setUserTypeName has run yet. Otherwise it reads
     * from the shared UserType.
     */
    public String getUserTypeId() {
        return userType == null ? null : userType.getUserTypeId();
    }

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
     * Creates the UserType at most once. A call to setUserTypeId followed by setUserTypeName
     * therefore fills the same object instead of replacing it.
     */
    private UserType userType() {
        if (userType == null) {
            userType = new UserType();
        }
        return userType;
    }
}
