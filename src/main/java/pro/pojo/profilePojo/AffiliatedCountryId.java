/*
 * Holds an affiliated country's id and name, which Gson fills from the matching JSON keys and
 * callers read through getters.
 */
package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

/**
 * The country of a scout's affiliation.
 */
public class AffiliatedCountryId {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
