/*
 * Holds an affiliated school's id, name and image, which Gson fills from the matching JSON keys.
 * There are no setters, so other code can only read these values.
 */
package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

/**
 * The school of a scout's affiliation, with its logo.
 */
public class AffiliatedLeaugeSchoolName {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
