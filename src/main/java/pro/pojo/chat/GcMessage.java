/*
 * Realm model of one chat message, stored under a composite key of user, message and thread ids,
 * so saving the same server message again replaces its row instead of adding a new one. It carries
 * the owning chatroom's key and thread id as plain strings, the sender's names, avatar and type,
 * the content, a text timestamp and a direction. It also exposes the chatrooms that link to it
 * through an inverse relation.
 */
package pro.pojo.chat;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

public class GcMessage extends RealmObject {
    /**
     * Key of the owning chatroom in the user-thread form built by GcChatroomUtility; this is a
     * plain string, not a Realm link.
     */
    private String chatroomPrimaryKey;
    private String threadId;
    private int messageServerId;
    private int userType;
    /**
     * saveMessagesInRealm fills this from the server's repliedBy value.
     */
    private int senderId;
    private int currentUserId;
    /**
     * Unique per stored message; insertOrUpdate with an equal key overwrites the existing row.
     */
    @PrimaryKey
    private String compositePrimaryKey;
    private String senderFullName;
    private String senderNickName;
    private String senderAvatar;
    private String messageContent;
    /**
     * Boxed, so it can hold null when no direction is given.
     */
    private Integer direction;
    /**
     * Text form of the server timestamp, written with String.valueOf.
     */
    private String timestamp;
    /**
     * For managed objects, Realm computes this as the GcChatroom rows whose arrayMessages field
     * contains this message. The app cannot set it on a stored row, so the value passed to the
     * constructor only stays on the unmanaged instance.
     */
    @LinkingObjects("arrayMessages")
    private RealmResults<GcChatroom> arrayChatrooms;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public GcMessage() {
        this.arrayChatrooms = null;
    }

    /**
     * Arguments are positional and several neighbours share a type: senderId comes after
     * messageContent, and timestamp comes before userType. Callers must keep this exact order.
     */
    public GcMessage(String compositeprimarykey, String chatroomPrimaryKey, String threadId, int messageServerId, int currentUserId, String senderFullName, String senderNickName, String senderAvatar, String messageContent, int senderId, String timestamp, int userType, Integer direction, RealmResults<GcChatroom> arrayChatroom) {
        this.arrayChatrooms = null;
        this.compositePrimaryKey = compositeprimarykey;
        this.chatroomPrimaryKey = chatroomPrimaryKey;
        this.threadId = threadId;
        this.messageServerId = messageServerId;
        this.currentUserId = currentUserId;
        this.senderFullName = senderFullName;
        this.senderNickName = senderNickName;
        this.senderAvatar = senderAvatar;
        this.messageContent = messageContent;
        this.senderId = senderId;
        this.timestamp = timestamp;
        this.userType = userType;
        this.direction = direction;
        this.arrayChatrooms = arrayChatroom;
    }

    public String getChatroomPrimaryKey() {
        return chatroomPrimaryKey;
    }

    public void setChatroomPrimaryKey(String chatroomPrimaryKey) {
        this.chatroomPrimaryKey = chatroomPrimaryKey;
    }


    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public int getMessageServerId() {
        return messageServerId;
    }

    public void setMessageServerId(int messageServerId) {
        this.messageServerId = messageServerId;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCompositePrimaryKey() {
        return compositePrimaryKey;
    }

    public void setCompositePrimaryKey(String compositePrimaryKey) {
        this.compositePrimaryKey = compositePrimaryKey;
    }

    public String getSenderFullName() {
        return senderFullName;
    }

    public void setSenderFullName(String senderFullName) {
        this.senderFullName = senderFullName;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public RealmResults<GcChatroom> getGcChatrooms() {
        return this.arrayChatrooms;
    }
}
