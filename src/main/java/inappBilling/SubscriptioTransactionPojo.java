package inappBilling;

import com.google.gson.annotations.SerializedName;

/**
 * A purchase as Google Play reports it.
 */
public class SubscriptioTransactionPojo {

    /**
     * Gson fills this from the "orderId" key; it stays null when the key is missing.
     */
    @SerializedName("orderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
