/*
 * Holds one user entry, either as Gson reads it from the keyed fields or as code builds it through
 * the ten-argument constructor. The JSON key isfollowing maps to isFollowing and user_nicename
 * maps to userNicename. The userType field reuses the chat package's UserType.
 */
package pro.pojo.likePojo;

import com.google.gson.annotations.SerializedName;
import pro.pojo.chat.UserType;

/**
 * A user who liked or viewed a submission.
 */
public class LikeMetaDataList {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("dateUpdated")
    private String dateUpdated;
    @SerializedName("user_nicename")
    private String userNicename;
    @SerializedName("userType")
    private UserType userType;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("verifiedUser")
    private String verifiedUser;
    /**
     * isFollowing and likeType are ints, so an absent key leaves them at 0 rather than null.
     */
    @SerializedName("isfollowing")
    private int isFollowing;
    @SerializedName("likeType")
    private int likeType;

    /**
     * Arguments are stored as given, without null checks. Several adjacent parameters are Strings,
     * so passing them in the wrong order still compiles and silently fills the wrong fields.
     */
    public LikeMetaDataList(String id, String name, String dateUpdated, String userNicename, UserType userType,
            String avatar, String fullName, String verifiedUser, int isFollowing, int likeType) {
        this.id = id;
        this.name = name;
        this.dateUpdated = dateUpdated;
        this.userNicename = userNicename;
        this.userType = userType;
        this.avatar = avatar;
        this.fullName = fullName;
        this.verifiedUser = verifiedUser;
        this.isFollowing = isFollowing;
        this.likeType = likeType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserNicename() {
        return userNicename;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public int getIsFollowing() {
        return isFollowing;
    }
}
