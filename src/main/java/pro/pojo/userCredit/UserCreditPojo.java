package pro.pojo.userCredit;

import com.google.gson.annotations.SerializedName;

/**
 * The user's challenge credits response: status ("1" on success) and the credits.
 */
public class UserCreditPojo {

    /**
     * Status is a string, so test for "1" as text, not as a number.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private UserCreditData data;

    public String getStatus() {
        return status;
    }

    public UserCreditData getData() {
        return data;
    }
}
