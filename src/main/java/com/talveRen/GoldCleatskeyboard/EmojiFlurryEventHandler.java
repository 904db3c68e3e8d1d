/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.talveRen.GoldCleatskeyboard;

public class EmojiFlurryEventHandler {
}
