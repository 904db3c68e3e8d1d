package pro.lordeRia;

import com.google.gson.annotations.SerializedName;

/**
 * The box view response: status ("1" on success) and the user's whole profile.
 */
public class SignUpFlowResponse {

    /**
     * status is a String, so compare it as text. Gson leaves data null when its key is absent.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
