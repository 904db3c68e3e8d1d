/*
 * Copies the emojis array into the inherited emojiTexts field and the emojiTexts array into
 * emojiImagesTexts, each as a new ArrayList.
 */
package com.talveRen.talveRen.Adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/*   Adapter class for emoji picker view.*/
public class StaticEmojiAdapter extends BaseEmojiAdapter {

    public StaticEmojiAdapter(Context context, String[] emojis,String[] emojiTexts) {
         this.emojiTexts = new ArrayList<>(Arrays.asList(emojis));
         emojiImagesTexts = new ArrayList<>(Arrays.asList(emojiTexts));
    }
}
