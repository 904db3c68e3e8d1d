package pro.pojo.weeklyChallengePojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A challenge list response: status, the offset to continue from and the challenges.
 */
public class WeeklyChallengeHeader {

    /**
     * An Integer, so it is null when the key is absent. Unboxing it unchecked throws.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * The offset to continue from, kept as the string that was sent.
     */
    @SerializedName("offset")
    private String offset;
    @SerializedName("data")
    private List<WeeklyChallengeHeaderData> data;

    public Integer getStatus() {
        return status;
    }

    public String getOffset() {
        return offset;
    }

    public List<WeeklyChallengeHeaderData> getData() {
        return data;
    }
}
