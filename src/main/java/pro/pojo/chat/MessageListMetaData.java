/*
 * Carries one chat list entry as Gson maps it from JSON through the @SerializedName keys, and
 * moves the same values between Android components as a Parcelable. writeToParcel flattens all
 * eleven fields with writeValue in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The constructors and setters store values directly,
 * with no checks or derived values, so every field may be null except the primitive timestamp.
 */
package pro.pojo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageListMetaData implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("nickName")
    @Expose
    private String nickName;

    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("repliedBy")
    @Expose
    private String repliedBy;

    @SerializedName("replyType")
    @Expose
    private String replyType;

    @SerializedName("direction")
    @Expose
    private Integer direction;

    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    /**
     * Primitive, so a JSON object without this key, or with null for it, leaves the field at 0
     * rather than null.
     */
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    /**
     * This value is sent through writeValue, so UserType must be a type Parcel.writeValue can
     * marshal, such as a Parcelable or Serializable one; otherwise writeToParcel throws a
     * RuntimeException.
     */
    @SerializedName("userType")
    @Expose
    private UserType userType;

    /**
     * Android finds this field by name to rebuild instances from a Parcel, so it must keep this
     * name and stay public static final.
     */
    public static final Parcelable.Creator<MessageListMetaData> CREATOR = new Parcelable.Creator<MessageListMetaData>() {
        public MessageListMetaData createFromParcel(Parcel in) {
            return new MessageListMetaData(in);
        }

        public MessageListMetaData[] newArray(int size) {
            return new MessageListMetaData[size];
        }

    };

    public MessageListMetaData(String id, String fullName, String nickName, String userAvatar, String content, String repliedBy, String replyType, Integer direction, String createdOn, long timestamp, UserType userType) {
        this.id = id;
        this.fullName = fullName;
        this.nickName = nickName;
        this.userAvatar = userAvatar;
        this.content = content;
        this.repliedBy = repliedBy;
        this.replyType = replyType;
        this.direction = direction;
        this.createdOn = createdOn;
        this.timestamp = timestamp;
        this.userType = userType;
    }

    /**
     * Reads must follow the exact order of writeToParcel, because each readValue takes the next
     * tagged value; reading direction where replyType was written would cast a String to Integer
     * and throw ClassCastException.
     */
    protected MessageListMetaData(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        fullName = (String) in.readValue(String.class.getClassLoader());
        nickName = (String) in.readValue(String.class.getClassLoader());
        userAvatar = (String) in.readValue(String.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        repliedBy = (String) in.readValue(String.class.getClassLoader());
        replyType = (String) in.readValue(String.class.getClassLoader());
        direction = (Integer) in.readValue(Integer.class.getClassLoader());
        createdOn = (String) in.readValue(String.class.getClassLoader());
        // writeToParcel always boxes the primitive into a non-null Long, so the cast and the
        // unboxing into the long field get a value here.
        timestamp = (Long) in.readValue(long.class.getClassLoader());
        userType = (UserType) in.readValue(UserType.class.getClassLoader());
    }

    /**
     * Lets Gson or a caller create an empty instance and fill it afterwards through the setters.
     */
    public MessageListMetaData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRepliedBy() {
        return repliedBy;
    }

    public void setRepliedBy(String repliedBy) {
        this.repliedBy = repliedBy;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format the Parcel constructor reads. A new field must go at the
        // same position in both methods.
        dest.writeValue(id);
        dest.writeValue(fullName);
        dest.writeValue(nickName);
        dest.writeValue(userAvatar);
        dest.writeValue(content);
        dest.writeValue(repliedBy);
        dest.writeValue(replyType);
        dest.writeValue(direction);
        dest.writeValue(createdOn);
        dest.writeValue(timestamp);
        dest.writeValue(userType);
    }
}
