/*
 * Single callback that passes a flag saying whether the chatroom was modified.
 */
package pro.dorneTor;

public interface OnChatroomSaved {
  void onChatroomUpdate( boolean isModified);
}
