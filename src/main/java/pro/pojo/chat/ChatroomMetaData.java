/*
 * Wraps a page of chat-list rows from the server, together with a status number, a limit and a
 * code, as Gson maps them from JSON. It is parceled in the order status, data, limit, code. The
 * Parcel constructor reads the fields back in that exact order.
 */
package pro.pojo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChatroomMetaData implements Parcelable {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("data")
    private List<ChatroomListsMetaData> data = null;
    @Expose
    @SerializedName("limit")
    private Integer limit;
    @Expose
    @SerializedName("code")
    private String code;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<ChatroomListsMetaData> getData() {
        return data;
    }

    public void setData(List<ChatroomListsMetaData> data) {
        this.data = data;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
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
        dest.writeValue(this.status);
        dest.writeList(this.data);
        // limit goes after the list, so its read must also come after readList; moving either line
        // shifts every later field.
        dest.writeValue(this.limit);
        dest.writeValue(this.code);
    }

    public ChatroomMetaData() {
    }

    protected ChatroomMetaData(Parcel in) {
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList appends into an existing list rather than creating one, so a fresh ArrayList is
        // made first. Each element is rebuilt as a ChatroomListsMetaData through that class's
        // CREATOR, resolved with the given class loader.
        this.data = new ArrayList<ChatroomListsMetaData>();
        in.readList(this.data, ChatroomListsMetaData.class.getClassLoader());
        this.limit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.code = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChatroomMetaData> CREATOR = new Parcelable.Creator<ChatroomMetaData>() {
        @Override
        public ChatroomMetaData createFromParcel(Parcel source) {
            return new ChatroomMetaData(source);
        }

        @Override
        public ChatroomMetaData[] newArray(int size) {
            return new ChatroomMetaData[size];
        }
    };
}
