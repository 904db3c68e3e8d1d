/*
 * Payload of a composed message. Gson reads it from the JSON fields threadId, id and message, and
 * it is Parcelable so it can travel inside MessageComposeData.
 */
package pro.pojo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCompsedDetail implements Parcelable {

    @SerializedName("threadId")
    @Expose
    private String threadId;
    /**
     * Boxed Integer, so a missing id stays null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Field order must mirror writeToParcel: threadId, id, then message. writeValue and readValue
     * keep nulls, so any field may be absent.
     */
    protected MessageCompsedDetail(Parcel in) {
        threadId = (String) in.readValue(String.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android's factory for rebuilding instances from a Parcel; it is also reached when
     * MessageComposeData reads its data field.
     */
    public static final Creator<MessageCompsedDetail> CREATOR = new Creator<MessageCompsedDetail>() {
        @Override
        public MessageCompsedDetail createFromParcel(Parcel in) {
            return new MessageCompsedDetail(in);
        }

        @Override
        public MessageCompsedDetail[] newArray(int size) {
            return new MessageCompsedDetail[size];
        }
    };

    public MessageCompsedDetail() {
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(threadId);
        dest.writeValue(id);
        dest.writeValue(message);
    }
}
