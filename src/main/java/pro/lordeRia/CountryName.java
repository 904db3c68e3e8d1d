package pro.lordeRia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The country of a profile ("country_name").
 */
public class CountryName implements Serializable {

    /**
     * There are no accessors; Gson fills these private fields by reflection.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
}
