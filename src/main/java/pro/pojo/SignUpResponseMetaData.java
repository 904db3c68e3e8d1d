package pro.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A plain response of the pro sign-up and profile steps: status and message.
 */
public class SignUpResponseMetaData {

    /**
     * status is null when its key is absent, and unboxing it then throws. message may also be
     * null.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
