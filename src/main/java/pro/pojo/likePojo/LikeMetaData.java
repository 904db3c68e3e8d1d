package pro.pojo.likePojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The likes or views response of a submission, by pages of limit.
 */
public class LikeMetaData {

    @SerializedName("status")
    private Integer status;
    /**
     * limit is an Integer, so it is null when the key is absent; unbox it only after a null check.
     */
    @SerializedName("limit")
    private Integer limit;
    @SerializedName("data")
    private List<LikeMetaDataList> data;

    public Integer getStatus() {
        return status;
    }

    public Integer getLimit() {
        return limit;
    }

    public List<LikeMetaDataList> getData() {
        return data;
    }
}
