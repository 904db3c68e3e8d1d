/*
 * Describes one entry in a profile's follower list, filled from JSON by Gson. The full name and
 * nickname are read from the JSON keys fullNameOther and nickName, and the other fields use their
 * own names as keys. The follow and connect state is held in several separate fields that nothing
 * here keeps in step.
 */
package pro.pojo;

import com.google.gson.annotations.SerializedName;

import pro.pojo.chat.UserType;

public class ProUserProfileFollowersMetaData
{

    /**
     * A structured user type from the chat package, stored beside the plain userTypeName and
     * userTypeId strings. No code here keeps the three in sync.
     */
    private UserType userType;
    private String id;
    /**
     * Gson fills this field from the JSON key fullNameOther, not userFullName, and writes it under
     * that key when serializing.
     */
    @SerializedName("fullNameOther")
    private String userFullName;
    @SerializedName("nickName")
    private String userNickName;
    private String userAvatar;
    private String userTypeName;
    private String userTypeId;
    private String verifiedUser;
    /**
     * isFollowing (int) and isfollowing (String) differ only in case. Gson matches keys exactly,
     * so the JSON keys isFollowing and isfollowing fill different fields.
     */
    private int isFollowing;
    private String isfollowing;
    /**
     * isConnect is a string, while isConnected below is a separate boolean. Setting one does not
     * change the other.
     */
    private String isConnect;
    /**
     * Gson builds this class through its implicit no-argument constructor, so this starts false
     * and stays false when the JSON has no isConnected key.
     */
    private boolean isConnected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsConnect() {
        return isConnect;
    }

    public void setIsConnect(String isConnect) {
        this.isConnect = isConnect;
    }

    /**
     * Named like a boolean getter for isConnected. The string field isConnect is read through
     * getIsConnect instead.
     */
    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public String getIsfollowing() {
        return isfollowing;
    }

    public void setIsfollowing(String isfollowing) {
        this.isfollowing = isfollowing;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public int getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(int isFollowing) {
        this.isFollowing = isFollowing;
    }

    public String getUserFullName()
    {
        return userFullName;
    }

    public void setUserFullName(String userFullName)
    {
        this.userFullName = userFullName;
    }

    public String getUserNickName()
    {
        return userNickName;
    }

    public void setUserNickName(String userNickName)
    {
        this.userNickName = userNickName;
    }

    public String getUserAvatar()
    {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar)
    {
        this.userAvatar = userAvatar;
    }

    public String getUserTypeId()
    {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId)
    {
        this.userTypeId = userTypeId;
    }

    public String getVerifiedUser()
    {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser)
    {
        this.verifiedUser = verifiedUser;
    }

    public String getUserTypeName()
    {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName)
    {
        this.userTypeName = userTypeName;
    }
}
