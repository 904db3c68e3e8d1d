/*
 * Holds one chat reply as Gson maps it from JSON, including the thread it belongs to, and passes
 * it between Android components as a Parcelable. writeToParcel writes the twelve fields with
 * writeValue in declaration order, and the Parcel constructor, called from CREATOR, reads them in
 * that same order, so the two lists must stay aligned. Unlike MessageListMetaData, id and
 * timestamp are boxed, so any field can be null after parsing or unparceling. MessageReplyMetaData
 * carries one instance of this class as its data field.
 */
package pro.pojo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageReplyData implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("repliedBy")
    @Expose
    private String repliedBy;

    /**
     * Boxed Long, so a missing or null JSON value stays null, and unboxing the result of
     * getTimestamp() on such an object throws NullPointerException.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    @SerializedName("nickName")
    @Expose
    private String nickName;

    @SerializedName("threadId")
    @Expose
    private String threadId;

    /**
     * This value goes through writeValue and readValue, so UserType must be a type Parcel can
     * marshal, such as a Parcelable or Serializable one.
     */
    @SerializedName("userType")
    @Expose
    private UserType userType;

    /**
     * Held as a String; this class does not interpret it.
     */
    @SerializedName("verifiedUser")
    @Expose
    private String verifiedUser;

    /**
     * No-argument constructor lets Gson create the instance before it sets fields from JSON.
     */
    public MessageReplyData() {
    }

    /**
     * Stores every argument as given, with no null checks or defaults.
     */
    public MessageReplyData(Integer id, String message, String userAvatar, String fullName, String createdOn, String content, String repliedBy, Long timestamp, String nickName, String threadId, UserType userType, String verifiedUser) {
        super();
        this.id = id;
        this.message = message;
        this.userAvatar = userAvatar;
        this.fullName = fullName;
        this.createdOn = createdOn;
        this.content = content;
        this.repliedBy = repliedBy;
        this.timestamp = timestamp;
        this.nickName = nickName;
        this.threadId = threadId;
        this.userType = userType;
        this.verifiedUser = verifiedUser;
    }

    /**
     * Reads values in the exact order writeToParcel writes them; each readValue takes the next
     * tagged value, so a misaligned read puts data in the wrong field or fails the cast with
     * ClassCastException.
     */
    protected MessageReplyData(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        userAvatar = (String) in.readValue(String.class.getClassLoader());
        fullName = (String) in.readValue(String.class.getClassLoader());
        createdOn = (String) in.readValue(String.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        repliedBy = (String) in.readValue(String.class.getClassLoader());
        // The cast to Long matches the boxed Long written by writeToParcel; a null timestamp was
        // written as a null tag and comes back as null.
        timestamp = (Long) in.readValue(Integer.class.getClassLoader());
        nickName = (String) in.readValue(String.class.getClassLoader());
        threadId = (String) in.readValue(String.class.getClassLoader());
        // For a Parcelable or Serializable value, readValue uses the supplied class loader to
        // resolve the stored class.
        userType = (UserType) in.readValue(UserType.class.getClassLoader());
        verifiedUser = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it unparcels, so its name and
     * modifiers must stay.
     */
    public static final Parcelable.Creator<MessageReplyData> CREATOR = new Parcelable.Creator<MessageReplyData>() {
        @Override
        public MessageReplyData createFromParcel(Parcel in) {
            return new MessageReplyData(in);
        }

        @Override
        public MessageReplyData[] newArray(int size) {
            return new MessageReplyData[size];
        }
    };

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

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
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

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, including a tag for null, so null
        // fields survive the round trip in this order.
        dest.writeValue(id);
        dest.writeValue(message);
        dest.writeValue(userAvatar);
        dest.writeValue(fullName);
        dest.writeValue(createdOn);
        dest.writeValue(content);
        dest.writeValue(repliedBy);
        dest.writeValue(timestamp);
        dest.writeValue(nickName);
        dest.writeValue(threadId);
        dest.writeValue(userType);
        dest.writeValue(verifiedUser);
    }
}
