/*
 * Wraps a reply response: a status number, a code string, and one MessageReplyData under the JSON
 * key data. All three are parcelable, so the whole response can pass between Android components.
 * Fields are written and read in the order status, data, code.
 */
package pro.pojo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageReplyMetaData implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;


    /**
     * The JSON key data maps to this field even though the field has another name.
     */
    @SerializedName("data")
    @Expose
    private MessageReplyData messageReplyData;

    @SerializedName("code")
    @Expose
    private String code;


    public static final Parcelable.Creator<MessageReplyMetaData> CREATOR = new Parcelable.Creator<MessageReplyMetaData>() {
        public MessageReplyMetaData createFromParcel(Parcel in) {
            return new MessageReplyMetaData(in);
        }

        public MessageReplyMetaData[] newArray(int size) {
            return new MessageReplyMetaData[size];
        }

    };

    public MessageReplyData getMessageReplyData() {
        return messageReplyData;
    }

    public void setMessageReplyData(MessageReplyData messageReplyData) {
        this.messageReplyData = messageReplyData;
    }

    /**
     * The nested MessageReplyData comes back through readValue, which uses the supplied class
     * loader to find that class and its CREATOR.
     */
    protected MessageReplyMetaData(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        messageReplyData = (MessageReplyData) in.readValue(MessageReplyData.class.getClassLoader());
        code = (String) in.readValue(String.class.getClassLoader());
    }


    public MessageReplyMetaData() {
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(messageReplyData);
        dest.writeValue(code);
    }
}
