package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The player level a user looks for ("player_level").
 */
public class PlayerLevel implements Serializable {

    /**
     * Gson matches these by their SerializedName keys, so renaming the fields is harmless.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
}
