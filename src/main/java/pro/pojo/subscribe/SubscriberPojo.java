/*
 * Top-level subscription response: status and code strings plus a nested SubscriberData, read by
 * Gson from the status, data and code keys. Parceling writes status, data and code with
 * writeValue, and the protected constructor reads them back in that same order.
 */
package pro.pojo.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberPojo implements Parcelable
{

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private SubscriberData data;
    @SerializedName("code")
    @Expose
    private String code;
    public final static Parcelable.Creator<SubscriberPojo> CREATOR = new Creator<SubscriberPojo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SubscriberPojo createFromParcel(Parcel in) {
            return new SubscriberPojo(in);
        }

        public SubscriberPojo[] newArray(int size) {
            return (new SubscriberPojo[size]);
        }

    }
            ;

    protected SubscriberPojo(Parcel in) {
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        // The SubscriberData class loader is passed so readValue can locate that Parcelable type's
        // CREATOR when rebuilding the nested object.
        this.data = ((SubscriberData) in.readValue((SubscriberData.class.getClassLoader())));
        this.code = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SubscriberPojo() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SubscriberData getData() {
        return data;
    }

    public void setData(SubscriberData data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        // writeValue recognises SubscriberData as Parcelable and writes its class name before its
        // fields, which is what lets readValue rebuild it on the way back.
        dest.writeValue(data);
        dest.writeValue(code);
    }

}
