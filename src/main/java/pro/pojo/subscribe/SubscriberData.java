/*
 * Holds subscription start, end and expiry strings, mapped from JSON keys by Gson and made
 * Parcelable. writeToParcel writes the three fields with writeValue in the order start, end,
 * expiry. The Parcel constructor reads them back in that same order, so the two must always change
 * together. CREATOR rebuilds instances through that constructor.
 */
package pro.pojo.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberData implements Parcelable
{

    @SerializedName("subscription_start")
    @Expose
    private String subscriptionStart;
    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;
    /**
     * Kept as a String exactly as received rather than converted to a boolean.
     */
    @SerializedName("is_expired")
    @Expose
    private String isExpired;
    public final static Parcelable.Creator<SubscriberData> CREATOR = new Creator<SubscriberData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SubscriberData createFromParcel(Parcel in) {
            return new SubscriberData(in);
        }

        public SubscriberData[] newArray(int size) {
            return (new SubscriberData[size]);
        }

    }
            ;

    /**
     * readValue returns null where null was written, so absent fields round-trip as null.
     */
    protected SubscriberData(Parcel in) {
        this.subscriptionStart = ((String) in.readValue((String.class.getClassLoader())));
        this.subscriptionEnd = ((String) in.readValue((String.class.getClassLoader())));
        this.isExpired = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SubscriberData() {
    }

    public String getSubscriptionStart() {
        return subscriptionStart;
    }

    public void setSubscriptionStart(String subscriptionStart) {
        this.subscriptionStart = subscriptionStart;
    }

    public String getSubscriptionEnd() {
        return subscriptionEnd;
    }

    public void setSubscriptionEnd(String subscriptionEnd) {
        this.subscriptionEnd = subscriptionEnd;
    }

    public String getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subscriptionStart);
        dest.writeValue(subscriptionEnd);
        dest.writeValue(isExpired);
    }

}
