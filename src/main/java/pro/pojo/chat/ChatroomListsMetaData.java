/*
 * Describes one chat-list row: the other participant's names and avatar, the thread id, the last
 * content, the unread count, a timestamp and several flag-like values kept as strings. Gson fills
 * it through the SerializedName keys, or code builds it with the all-fields constructor. It then
 * moves between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * walk the twelve fields in the same order.
 */
package pro.pojo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatroomListsMetaData implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("fullNameOther")
    private String fullNameOther;
    @Expose
    @SerializedName("nickNameOther")
    private String nickNameOther;
    @Expose
    @SerializedName("threadId")
    private String threadId;
    @Expose
    @SerializedName("userAvatar")
    private String userAvatar;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Stored as a String, so a numeric count has to be parsed before it is compared or added.
     */
    @Expose
    @SerializedName("unreadCount")
    private String unreadCount;
    /**
     * This is a primitive, so a row whose JSON lacks timestamp holds 0 rather than null; this
     * class does not fix the unit.
     */
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    @Expose
    @SerializedName("isDeleted")
    private String isDeleted;
    /**
     * Gson reads this from the userType key, but parceling sends it through Java serialization
     * rather than as Parcelable, which requires UserType to implement Serializable.
     */
    @Expose
    @SerializedName("userType")
    private UserType userType;
    @Expose
    @SerializedName("verifiedUser")
    private String verifiedUser;
    @Expose
    @SerializedName("closedByUser")
    private String closedByUser;


    /**
     * Assigns every field in declaration order; arguments are stored as given, with no null checks
     * or parsing.
     */
    public ChatroomListsMetaData(String id, String fullNameOther, String nickNameOther, String threadId, String userAvatar, String content, String unreadCount, long timestamp, String isDeleted, UserType userType, String verifiedUser, String closedByUser) {
        this.id = id;
        this.fullNameOther = fullNameOther;
        this.nickNameOther = nickNameOther;
        this.threadId = threadId;
        this.userAvatar = userAvatar;
        this.content = content;
        this.unreadCount = unreadCount;
        this.timestamp = timestamp;
        this.isDeleted = isDeleted;
        this.userType = userType;
        this.verifiedUser = verifiedUser;
        this.closedByUser = closedByUser;
    }

    /**
     * Leaves every reference null and timestamp at 0; Gson uses this constructor before setting
     * the fields found in the JSON.
     */
    public ChatroomListsMetaData() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullNameOther() {
        return fullNameOther;
    }

    public void setFullNameOther(String fullNameOther) {
        this.fullNameOther = fullNameOther;
    }

    public String getNickNameOther() {
        return nickNameOther;
    }

    public void setNickNameOther(String nickNameOther) {
        this.nickNameOther = nickNameOther;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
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

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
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

    public String getClosedByUser() {
        return closedByUser;
    }

    public void setClosedByUser(String closedByUser) {
        this.closedByUser = closedByUser;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. Each read in the Parcel constructor must
        // match it one to one, so a new field has to be added at the same position in both places.
        dest.writeString(this.id);
        dest.writeString(this.fullNameOther);
        dest.writeString(this.nickNameOther);
        dest.writeString(this.threadId);
        dest.writeString(this.userAvatar);
        dest.writeString(this.content);
        dest.writeString(this.unreadCount);
        dest.writeLong(this.timestamp);
        dest.writeString(this.isDeleted);
        // writeSerializable stores the class name plus serialized bytes, which is heavier than the
        // writeString calls around it; a null userType is written and read back as null.
        dest.writeSerializable(this.userType);
        dest.writeString(this.verifiedUser);
        dest.writeString(this.closedByUser);
    }

    protected ChatroomListsMetaData(Parcel in) {
        this.id = in.readString();
        this.fullNameOther = in.readString();
        this.nickNameOther = in.readString();
        this.threadId = in.readString();
        this.userAvatar = in.readString();
        this.content = in.readString();
        this.unreadCount = in.readString();
        this.timestamp = in.readLong();
        this.isDeleted = in.readString();
        // The cast back to UserType relies on writeToParcel having put the serialized value right
        // after isDeleted and before verifiedUser.
        this.userType = (UserType) in.readSerializable();
        this.verifiedUser = in.readString();
        this.closedByUser = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild objects, or arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<ChatroomListsMetaData> CREATOR = new Parcelable.Creator<ChatroomListsMetaData>() {
        @Override
        public ChatroomListsMetaData createFromParcel(Parcel source) {
            return new ChatroomListsMetaData(source);
        }

        @Override
        public ChatroomListsMetaData[] newArray(int size) {
            return new ChatroomListsMetaData[size];
        }
    };
}
