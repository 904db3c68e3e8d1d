package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The country of an address ("user_country").
 */
public class UserCountry implements Serializable {

    /**
     * Gson reads these by key, so the field names can change freely.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
}
