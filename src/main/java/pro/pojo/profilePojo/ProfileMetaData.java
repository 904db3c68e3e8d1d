package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

/**
 * The profile response of the pro app: the user's whole profile.
 */
public class ProfileMetaData {

    /**
     * Stays null when the response has no "data" key, so check getData before use.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
