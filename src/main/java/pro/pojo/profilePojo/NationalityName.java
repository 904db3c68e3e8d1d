/*
 * Serializable id-and-name pair filled by Gson from JSON; the class offers no accessors for either
 * field.
 */
package pro.pojo.profilePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The nationality of a profile ("nationality_name").
 */
public class NationalityName implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
}
