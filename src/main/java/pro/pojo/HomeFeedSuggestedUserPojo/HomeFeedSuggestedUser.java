/*
 * Gson maps the JSON status and data keys onto these fields. Either field stays null when its key
 * is absent, so callers must check both before use.
 */
package pro.pojo.HomeFeedSuggestedUserPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The suggested users response of the home feed.
 */
public class HomeFeedSuggestedUser {

    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private List<HomeFeedSuggestedUserDataList> data;

    public Integer getStatus() {
        return status;
    }

    public List<HomeFeedSuggestedUserDataList> getData() {
        return data;
    }
}
