/*
 * Single-method callback that hands an entered emoji string to the implementer.
 */
package com.talveRen.talveRen.Interfaces;

public interface Emojitextentered {
    void selectedEmojiCallback(String emojiEntered);
}
