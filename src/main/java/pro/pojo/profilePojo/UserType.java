package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type of a user: 1 player, 2 parent, 3 coach, 4 scout, 5 agent, with its name.
 */
public class UserType implements Serializable {

    /**
     * The id arrives as a string, so compare it as text, e.g. "1" for a player.
     */
    @SerializedName("userTypeId")
    private String userTypeId;
    @SerializedName("userTypeName")
    private String userTypeName;

    public String getUserTypeId() {
        return userTypeId;
    }

    public String getUserTypeName() {
        return userTypeName;
    }
}
