/*
 * Serializable region record of id, name and code strings, filled by Gson from JSON; the class
 * declares no accessors.
 */
package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A region a user operates in ("regionof_operations").
 */
public class RegionofOperation implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
}
