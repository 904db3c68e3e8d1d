/*
 * Response wrapper holding a status, a code and a MessageCompsedDetail payload. Gson fills it from
 * the JSON names status, data and code, and it can be passed between Android components as a
 * Parcelable.
 */
package pro.pojo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageComposeData implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private MessageCompsedDetail data;
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Reads the three values in the order writeToParcel writes them; changing one order without
     * the other misassigns fields or makes the casts fail.
     */
    protected MessageComposeData(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue rebuilds the nested Parcelable through its CREATOR, so data comes back as a
        // MessageCompsedDetail or null.
        data = (MessageCompsedDetail) in.readValue(MessageCompsedDetail.class.getClassLoader());
        code = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel.
     */
    public static final Creator<MessageComposeData> CREATOR = new Creator<MessageComposeData>() {
        @Override
        public MessageComposeData createFromParcel(Parcel in) {
            return new MessageComposeData(in);
        }

        @Override
        public MessageComposeData[] newArray(int size) {
            return new MessageComposeData[size];
        }
    };

    public MessageComposeData() {

    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public MessageCompsedDetail getData() {
        return data;
    }

    public void setData(MessageCompsedDetail data) {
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
        dest.writeValue(data);
        dest.writeValue(code);
    }

}
