package pro.lordeRia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The country of a coach's team ("team_country").
 */
public class TeamCountry implements Serializable {

    /**
     * There are no accessors; Gson fills these private fields by reflection.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
}
