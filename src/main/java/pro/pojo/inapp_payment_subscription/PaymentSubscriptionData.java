/*
 * Holds the payment_id and subscription_id pair Gson reads from JSON and passes it between Android
 * components as a Parcelable. writeToParcel writes paymentId and then subscriptionId, and the
 * Parcel constructor, through CREATOR, reads them back in that order.
 */
package pro.pojo.inapp_payment_subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSubscriptionData implements Parcelable {

    @SerializedName("payment_id")
    @Expose
    private String paymentId;

    /**
     * Boxed Integer, so a missing or null JSON value leaves this field null.
     */
    @SerializedName("subscription_id")
    @Expose
    private Integer subscriptionId;

    /**
     * Read order must match writeToParcel; swapping the two reads would cast the payment id String
     * to Integer and throw ClassCastException.
     */
    protected PaymentSubscriptionData(Parcel in) {
        paymentId = (String) in.readValue(String.class.getClassLoader());
        subscriptionId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<PaymentSubscriptionData> CREATOR = new Creator<PaymentSubscriptionData>() {
        @Override
        public PaymentSubscriptionData createFromParcel(Parcel in) {
            return new PaymentSubscriptionData(in);
        }

        @Override
        public PaymentSubscriptionData[] newArray(int size) {
            return new PaymentSubscriptionData[size];
        }
    };

    /**
     * Lets Gson create the instance before filling fields.
     */
    public PaymentSubscriptionData() {
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentId);
        dest.writeValue(subscriptionId);
    }
}
