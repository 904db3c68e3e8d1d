package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

/**
 * The club of a scout's affiliation, with its logo and the type of its league.
 */
public class AffiliatedLeaugeClubId {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * The annotation value must match the response key exactly as spelled; if it is changed here
     * alone, the field stays null.
     */
    @SerializedName("leaugeType")
    private String leaugeType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLeaugeType() {
        return leaugeType;
    }
}
