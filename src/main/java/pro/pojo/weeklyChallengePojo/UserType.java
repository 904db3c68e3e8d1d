/*
 * Serializable user type holding an id and a name. Gson fills it from userTypeId and userTypeName,
 * or code builds it with the two-argument constructor or the setters. The id is a string, so
 * comparisons must use string values, not ints.
 */
package pro.pojo.weeklyChallengePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type of a user: 1 player, 2 parent, 3 coach, 4 scout, 5 agent, with its name.
 */
public class UserType implements Serializable {

    @SerializedName("userTypeId")
    private String userTypeId;
    @SerializedName("userTypeName")
    private String userTypeName;

    public UserType() {
    }

    public UserType(String userTypeId, String userTypeName) {
        this.userTypeId = userTypeId;
        this.userTypeName = userTypeName;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }
}
