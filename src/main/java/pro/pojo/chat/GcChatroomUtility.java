/*
 * Builds the string keys that identify chatrooms and messages in Realm, and writes server chat
 * data into Realm in asynchronous transactions. cretaeChatroomLocallyFromResponse syncs the whole
 * chatroom list: it refreshes or creates rows and flags the ones that are absent as deleted.
 * saveMessagesInRealm adds one page of messages to its chatroom, creating the chatroom from list
 * metadata when none is stored. Both derive keys from the current user id through the two key
 * builders, so a row is found only if it was stored under the same user. getChatroomInfo reads one
 * chatroom back on the calling thread.
 */
package pro.pojo.chat;

import android.text.TextUtils;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import sellaRen.ProGlobalMethod;

public class GcChatroomUtility {
    private static String TAG = GcChatroomUtility.class.getSimpleName();
    /**
     * Joins the user id and thread id with a dash, so user "12" and thread "abc" give "12-abc". If
     * either is null or empty, the result is the empty string instead.
     */
    public static String getChatroomCompositePrimaryKeyForThreadId(String currentUserId, String threadId) {
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(threadId)) {
            return "";
        }
        String result = currentUserId + "-" + threadId;
        return result;
    }

    /**
     * The parts are ordered user, message, thread, so user "12", message "99" and thread "abc"
     * give "12-99-abc". Only the user and thread are checked for emptiness; a null messageId is
     * joined as the text "null".
     */
    public static String getMessageCompositePrimaryKey(String currentUserId, String threadId, String messageId) {
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(threadId)) {
            return "";
        }
        return currentUserId + "-" + messageId + "-" + threadId;
    }

    /**
     * Runs on Realm's background thread through executeTransactionAsync, so it returns before
     * anything is written. Any exception inside execute cancels the whole transaction, so no
     * chatroom from the response is saved. Examples are Integer.parseInt on a non-numeric id or
     * unread count, or a null isDeleted value.
     */
    public static void cretaeChatroomLocallyFromResponse(final List<ChatroomListsMetaData> chatroomListsMetaData) {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Collects every thread id seen in the response; the second pass below uses it to
                // find stored chatrooms the server did not list.
                ArrayList list = new ArrayList();
                if (chatroomListsMetaData != null && chatroomListsMetaData.size() > 0) {
                    for (ChatroomListsMetaData get : chatroomListsMetaData) {
                        list.add(get.getThreadId());
                        GcChatroom chatroom = realm.where(GcChatroom.class)
                                .equalTo("compositePrimaryKey", getChatroomCompositePrimaryKeyForThreadId(ProGlobalMethod.getUserID(), get.getThreadId()))
                                .findFirst();
                        // An existing row keeps its names, avatar, content and messages; only the
                        // timestamp, server id, unread count, deleted flag and closed-by value are
                        // refreshed.
                        if (chatroom != null) {
                            chatroom.setLastMessageTimeStamp(String.valueOf(get.getTimestamp()));
                            chatroom.setChatroomServerId(Integer.parseInt(get.getId()));
                            chatroom.setUnreadMessageCount(Integer.parseInt(get.getUnreadCount()));
                            // Only the exact string "1" counts as deleted; "0", "true" or any
                            // other text gives false.
                            chatroom.setDeleted(get.getIsDeleted().equals("1"));
                            chatroom.setClosedBy(get.getClosedByUser());
                            realm.insertOrUpdate(chatroom);
                            Log.d(TAG, "after: chatroom array message size" + chatroom.getGcMessages().size());
                            Log.d(TAG, "after: chatroom: " + chatroom.toString());
                        } else {
                            // A new chatroom takes the current user's id and nickname as its owner
                            // and starts with a null message list; the user id must parse as an
                            // int or the transaction is cancelled.
                            GcChatroom newChatroom = new GcChatroom(getChatroomCompositePrimaryKeyForThreadId(ProGlobalMethod.getUserID(), get.getThreadId()), get.getThreadId(), Integer.parseInt(get.getId()), Integer.parseInt(ProGlobalMethod.getUserID()), get.getNickNameOther(), get.getFullNameOther(), get.getUserAvatar(), get.getContent(), String.valueOf(get.getTimestamp()), Integer.parseInt(get.getUnreadCount()), Integer.parseInt(get.getUserType().getUserTypeId()), get.getUserType().getUserTypeName(), get.getIsDeleted().equals("1"), ProGlobalMethod.getUserNickName(), get.getClosedByUser(), null);
                            realm.insertOrUpdate(newChatroom);
                            Log.d(TAG, "newChatroom: " + newChatroom.toString());
                        }
                    }
                }
                // Chatrooms of this user that are missing from the response are marked as deleted
                RealmResults<GcChatroom> gcChating = realm.where(GcChatroom.class).equalTo("loggedInUserNickName", ProGlobalMethod.getUserNickName()).findAll();
                if (gcChating != null && gcChating.size() > 0) {
                    for (int i = 0; i < gcChating.size(); i++) {
                        if (!list.contains(gcChating.get(i).getThreadId()) && !gcChating.get(i).isDeleted()) {
                            gcChating.get(i).setDeleted(true);
                            realm.insertOrUpdate(gcChating);
                        }
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {

            @Override
            public void onSuccess() {
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Receives failures thrown from execute; only the fact of failure is logged, not
                // the error itself.
                Log.d(TAG, "execute: onError");
            }
        });
    }

    /**
     * Looks up a chatroom by composite key on the calling thread and returns null when it is
     * absent or the query throws. The lookup's own reference is closed before returning, so the
     * managed result stays readable and writable only while the caller holds an open instance on
     * this thread.
     */
    public static GcChatroom getChatroomInfo(String compositeProimaryKey) {
        Realm realm = Realm.getDefaultInstance();
        GcChatroom gcChatroom = null;
        try {
            gcChatroom = realm.where(GcChatroom.class).equalTo("compositePrimaryKey", compositeProimaryKey).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        if (gcChatroom != null) {
            return gcChatroom;
        }
        return gcChatroom;
    }

    /**
     * Saves one page of messages under the chatroom keyed by chatroomPrimaryKey. When that key is
     * empty or no such chatroom is stored, a chatroom is created from chatroomListsMetaData under
     * a key rebuilt from its thread id; if that metadata is null too, the message is not saved.
     * The write is asynchronous, so the method returns before any message is stored.
     */
    public static void saveMessagesInRealm(ChatroomListsMetaData chatroomListsMetaData, String threadId, String chatroomPrimaryKey, List<MessageListMetaData> messageListMetaData, String isDeleted) {
        Realm realm = Realm.getDefaultInstance();
        // This query runs on the calling thread's instance, and its asynchronous result set is
        // handed to every GcMessage built below.
        final RealmResults<GcChatroom> gcChatRoomsList = realm.where(GcChatroom.class).findAllAsync();
        realm.executeTransactionAsync(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                try {
                    // A null messageListMetaData throws here. The exception is printed below and
                    // rethrown, so the transaction is cancelled and nothing from this page is kept.
                    for (MessageListMetaData message : messageListMetaData) {
                        // The composite key uses the threadId argument, so saving the same page
                        // again yields the same keys. The server's repliedBy value fills the
                        // senderId slot, and the timestamp is stored as its decimal text.
                        GcMessage messageData = new GcMessage(getMessageCompositePrimaryKey(ProGlobalMethod.getUserID(),threadId, message.getId()), chatroomPrimaryKey, threadId, Integer.parseInt(message.getId()), Integer.parseInt(ProGlobalMethod.getUserID()), message.getFullName(), message.getNickName(), message.getUserAvatar(), message.getContent(), Integer.parseInt(message.getRepliedBy()), String.valueOf(message.getTimestamp()),
                                Integer.parseInt(message.getUserType().getUserTypeId()), message.getDirection(), gcChatRoomsList);
                        Log.d(TAG, "execute: = message data" + messageData.getSenderAvatar());
                        Log.d(TAG, "execute: = message data" + messageData.getSenderFullName());
                        if (!TextUtils.isEmpty(chatroomPrimaryKey)) {
                            GcChatroom chatRoom = realm.where(GcChatroom.class).equalTo("compositePrimaryKey", chatroomPrimaryKey).findFirst();
                            if (chatRoom != null) {
                                // Skips a message whose composite key is already in this
                                // chatroom's list, so loading a page twice adds no duplicates.
                                if (chatRoom.getGcMessages().where().equalTo("compositePrimaryKey", messageData.getCompositePrimaryKey()).count() == 0) {
                                    chatRoom.getGcMessages().add(messageData);
                                }
                                // A null isDeleted throws here and cancels the transaction via
                                // the catch below.
                                chatRoom.setDeleted(isDeleted.equals("1"));
                                // Without list metadata, the stored closed-by value is kept.
                                chatRoom.setClosedBy(chatroomListsMetaData != null ? chatroomListsMetaData.getClosedByUser() : chatRoom.getClosedBy());
                                realm.insertOrUpdate(chatRoom);
                                Log.d(TAG, "execute: chatRoom Exit " + chatRoom.toString());
                            } else if (chatroomListsMetaData != null) {
                                RealmList<GcMessage> gcMessageList = new RealmList<>();
                                // The message is pointed at the key built from the metadata's
                                // thread id, which is the key the new chatroom gets, whatever
                                // chatroomPrimaryKey held.
                                messageData.setChatroomPrimaryKey(getChatroomCompositePrimaryKeyForThreadId(ProGlobalMethod.getUserID(), chatroomListsMetaData.getThreadId()));
                                gcMessageList.add(messageData);
                                GcChatroom newChatRoom = new GcChatroom(getChatroomCompositePrimaryKeyForThreadId(ProGlobalMethod.getUserID(), chatroomListsMetaData.getThreadId()), chatroomListsMetaData.getThreadId(), Integer.parseInt(chatroomListsMetaData.getId()), Integer.parseInt(ProGlobalMethod.getUserID()), chatroomListsMetaData.getNickNameOther(), chatroomListsMetaData.getFullNameOther(), chatroomListsMetaData.getUserAvatar(), chatroomListsMetaData.getContent(), String.valueOf(chatroomListsMetaData.getTimestamp()), Integer.parseInt(chatroomListsMetaData.getUnreadCount()), Integer.parseInt(chatroomListsMetaData.getUserType().getUserTypeId()), chatroomListsMetaData.getUserType().getUserTypeName(), isDeleted.equals("1"), ProGlobalMethod.getUserNickName(), chatroomListsMetaData.getClosedByUser(), gcMessageList);
                                realm.insertOrUpdate(newChatRoom);
                                Log.d(TAG, "execute: chatoom null" + newChatRoom.toString());
                            }
                        } else if (chatroomListsMetaData != null) {
                            RealmList<GcMessage> gcMessageList2 = new RealmList<>();
                            messageData.setChatroomPrimaryKey(getChatroomCompositePrimaryKeyForThreadId(ProGlobalMethod.getUserID(), chatroomListsMetaData.getThreadId()));
                            gcMessageList2.add(messageData);
                            GcChatroom chatRoom2 = new GcChatroom(getChatroomCompositePrimaryKeyForThreadId(ProGlobalMethod.getUserID(), chatroomListsMetaData.getThreadId()), chatroomListsMetaData.getThreadId(), Integer.parseInt(chatroomListsMetaData.getId()), Integer.parseInt(ProGlobalMethod.getUserID()), chatroomListsMetaData.getNickNameOther(), chatroomListsMetaData.getFullNameOther(), chatroomListsMetaData.getUserAvatar(), chatroomListsMetaData.getContent(), String.valueOf(chatroomListsMetaData.getTimestamp()), Integer.parseInt(chatroomListsMetaData.getUnreadCount()), Integer.parseInt(chatroomListsMetaData.getUserType().getUserTypeId()), chatroomListsMetaData.getUserType().getUserTypeName(), isDeleted.equals("1"), ProGlobalMethod.getUserNickName(), chatroomListsMetaData.getClosedByUser(), gcMessageList2);
                            realm.insertOrUpdate(chatRoom2);
                            Log.d(TAG, "new chatRoom " + chatRoom2.toString());
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    throw e;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RuntimeException(e2);
                }
            }

            private void saveMessageData() {
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Logs the exception thrown from execute together with its stack trace.
                Log.d(TAG, "saveMessagesInRealm: onError", error);
            }
        });
    }

    /**
     * Maps user type ids 1 to 5 to their labels; any other value, such as 0 or 6, gives the empty
     * string.
     */
    public static String getUserTypeName(int userType) {
        switch (userType){
            case 1:
                return "Player";
            case 2:
                return "Parent";
            case 3:
                return "Coach";
            case 4:
                return "Scout";
            case 5:
                return "Agent";
            default:
                return "";
        }
    }
}
