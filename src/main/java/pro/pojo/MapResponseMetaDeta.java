/*
 * Gson fills status, code and the list of regions from the matching JSON keys. An absent key
 * leaves its field null, and that includes the list.
 */
package pro.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The regions response of the world map.
 */
public class MapResponseMetaDeta {

    @SerializedName("status")
    private Integer status;
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<MapContinentsValue> data;

    public Integer getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public List<MapContinentsValue> getData() {
        return data;
    }
}
