/*
 * Gson fills status, code and the league list from the matching JSON keys. A missing key leaves
 * its field null, and that includes the list.
 */
package pro.pojo.league;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leagues response.
 */
public class LeaguePojo {

    @SerializedName("status")
    private Integer status;
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<LeagueMetaData> data;

    public Integer getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public List<LeagueMetaData> getData() {
        return data;
    }
}
