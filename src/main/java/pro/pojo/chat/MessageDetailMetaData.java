package pro.pojo.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The messages of a conversation, and whether the other user deleted it.
 */
public class MessageDetailMetaData {

    @SerializedName("status")
    private Integer status;
    /**
     * isDeleted is a String, not a boolean, so compare it as text.
     */
    @SerializedName("isDeleted")
    private String isDeleted;
    /**
     * data may be null rather than empty.
     */
    @SerializedName("data")
    private List<MessageListMetaData> data;

    public Integer getStatus() {
        return status;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public List<MessageListMetaData> getData() {
        return data;
    }
}
