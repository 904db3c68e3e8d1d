/*
 * Stores one chat thread in the Realm database and can also be passed between Android components
 * as a Parcelable. The Realm key compositePrimaryKey identifies a row. The object carries the
 * other participant's names and avatar, the last content and its timestamp, an unread count, a
 * user type as both number and name, a deleted flag, who closed the thread, and a RealmList of its
 * GcMessage entries. writeToParcel and the Parcel constructor share one fixed field order ending
 * with the message list, so both must change together.
 */
package pro.pojo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GcChatroom extends RealmObject implements Parcelable {

    /**
     * Realm keeps this value unique across GcChatroom rows and uses it to find an existing row
     * when one is updated.
     */
    @PrimaryKey
    private String compositePrimaryKey;
    /**
     * threadId, chatroomServerId and arrayMessages are package-private, unlike the private fields,
     * so code in pro.pojo.chat can reach them without the getters.
     */
    String threadId;
    int chatroomServerId;
    private int currentUserId;
    private String nickNameOther;
    private String fullNameOther;
    private String avatar;
    private String content;
    /**
     * The last-message time is held as text here, while ChatroomListsMetaData keeps its timestamp
     * as a long, so copying between them needs a conversion.
     */
    private String lastMessageTimeStamp;
    /**
     * ChatroomListsMetaData holds unreadCount and isDeleted as Strings, while this class holds
     * them as int and boolean, so values copied across must be parsed.
     */
    private int unreadMessageCount;
    private int userType;
    /**
     * Holds the name that goes with the number in userType. The capitalised field name is used as
     * it stands by the getter, setter, constructor and parcel code.
     */
    private String UserTypeName;
    private boolean isDeleted;
    private String loggedInUserNickName;
    private String closedBy;

    /**
     * Realm stores these messages as a list owned by this chatroom row; getGcMessages and
     * setGcMessages expose it under a different name.
     */
    RealmList<GcMessage> arrayMessages;

    /**
     * Fills every column from the arguments, including the primary key; arrayMessages keeps the
     * RealmList reference that was passed in.
     */
    public GcChatroom(String compositePrimaryKey, String threadId, int chatroomServerId, int currentUserId, String nickNameOther, String fullNameOther, String avatar, String content, String lastMessageTimeStamp, int unreadMessageCount, int userType, String userTypeName, boolean isDeleted, String loggedInUserNickName, String closedBy, RealmList<GcMessage> arrayMessages) {
        this.compositePrimaryKey = compositePrimaryKey;
        this.threadId = threadId;
        this.chatroomServerId = chatroomServerId;
        this.currentUserId = currentUserId;
        this.nickNameOther = nickNameOther;
        this.fullNameOther = fullNameOther;
        this.avatar = avatar;
        this.content = content;
        this.lastMessageTimeStamp = lastMessageTimeStamp;
        this.unreadMessageCount = unreadMessageCount;
        this.userType = userType;
        UserTypeName = userTypeName;
        this.isDeleted = isDeleted;
        this.loggedInUserNickName = loggedInUserNickName;
        this.closedBy = closedBy;
        this.arrayMessages = arrayMessages;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        UserTypeName = userTypeName;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows.
     */
    public GcChatroom() {
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public int getChatroomServerId() {
        return chatroomServerId;
    }

    public void setChatroomServerId(int chatroomServerId) {
        this.chatroomServerId = chatroomServerId;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getNickNameOther() {
        return nickNameOther;
    }

    public void setNickNameOther(String nickNameOther) {
        this.nickNameOther = nickNameOther;
    }

    public String getFullNameOther() {
        return fullNameOther;
    }

    public void setFullNameOther(String fullNameOther) {
        this.fullNameOther = fullNameOther;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCompositePrimaryKey() {
        return compositePrimaryKey;
    }

    public void setCompositePrimaryKey(String compositePrimaryKey) {
        this.compositePrimaryKey = compositePrimaryKey;
    }

    public String getLastMessageTimeStamp() {
        return lastMessageTimeStamp;
    }

    public void setLastMessageTimeStamp(String lastMessageTimeStamp) {
        this.lastMessageTimeStamp = lastMessageTimeStamp;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * The boolean's accessors drop the field's prefix, giving isDeleted and setDeleted.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public RealmList<GcMessage> getGcMessages() {
        return arrayMessages;
    }

    public void setGcMessages(RealmList<GcMessage> gcMessages) {
        this.arrayMessages = gcMessages;
    }

    public String getLoggedInUserNickName() {
        return loggedInUserNickName;
    }

    public void setLoggedInUserNickName(String loggedInUserNickName) {
        this.loggedInUserNickName = loggedInUserNickName;
    }

    public String getClosedBy() {
        return closedBy;
    }

    public void setClosedBy(String closedBy) {
        this.closedBy = closedBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the key first and the message list last; the Parcel constructor reads in this
        // exact sequence, so any new column has to go at the matching spot in both.
        dest.writeString(this.compositePrimaryKey);
        dest.writeString(this.threadId);
        dest.writeInt(this.chatroomServerId);
        dest.writeInt(this.currentUserId);
        dest.writeString(this.nickNameOther);
        dest.writeString(this.fullNameOther);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeString(this.lastMessageTimeStamp);
        dest.writeInt(this.unreadMessageCount);
        dest.writeInt(this.userType);
        dest.writeString(this.UserTypeName);
        // Stored as one byte: true becomes 1 and false becomes 0, and the reader maps any nonzero
        // byte back to true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.loggedInUserNickName);
        dest.writeString(this.closedBy);
        // writeList writes a count and then each element with its own type tag, so the list is
        // rebuilt element by element on read.
        dest.writeList(this.arrayMessages);
    }

    protected GcChatroom(Parcel in) {
        this.compositePrimaryKey = in.readString();
        this.threadId = in.readString();
        this.chatroomServerId = in.readInt();
        this.currentUserId = in.readInt();
        this.nickNameOther = in.readString();
        this.fullNameOther = in.readString();
        this.avatar = in.readString();
        this.content = in.readString();
        this.lastMessageTimeStamp = in.readString();
        this.unreadMessageCount = in.readInt();
        this.userType = in.readInt();
        this.UserTypeName = in.readString();
        this.isDeleted = in.readByte() != 0;
        this.loggedInUserNickName = in.readString();
        this.closedBy = in.readString();
        // readList fills an existing list, so an empty unmanaged RealmList is created first and
        // the GcMessage items are appended using GcMessage's class loader.
        this.arrayMessages = new RealmList<GcMessage>();
        in.readList(this.arrayMessages, GcMessage.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name to rebuild a GcChatroom, or an array of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<GcChatroom> CREATOR = new Parcelable.Creator<GcChatroom>() {
        @Override
        public GcChatroom createFromParcel(Parcel source) {
            return new GcChatroom(source);
        }

        @Override
        public GcChatroom[] newArray(int size) {
            return new GcChatroom[size];
        }
    };
}
