package pro.pojo.inapp_payment_subscription;

import com.google.gson.annotations.SerializedName;

/**
 * The response to a subscription payment: status and the payment.
 */
public class InAppPaymentSubscription {

    /**
     * status is null when its key is absent. data may also be null, so check it before reading the
     * payment.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private PaymentSubscriptionData data;

    public Integer getStatus() {
        return status;
    }

    public PaymentSubscriptionData getData() {
        return data;
    }
}
