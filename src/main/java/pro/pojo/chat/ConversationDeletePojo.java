package pro.pojo.chat;

import com.google.gson.annotations.SerializedName;

/**
 * The response to deleting a conversation.
 */
public class ConversationDeletePojo {

    /**
     * status is null when its key is absent, and unboxing it then throws.
     */
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
