/*
 * Fills the inherited text lists from two arrays and keeps the given icon id list.
 */
package com.talveRen.GoldCleatskeyboard.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public class StaticEmojiAdapter extends BaseEmojiAdapter {

    public StaticEmojiAdapter(final Context context, String emojies[],String emojiImage[], ArrayList<Integer> iconIds) {
        super(context);
        // Copying into an ArrayList makes the list resizable, unlike the fixed-size Arrays.asList
        // view.
        emojiTexts = new ArrayList<>(Arrays.asList(emojies));
        emojiImagesTexts = new ArrayList<>(Arrays.asList(emojiImage));
        // The caller's list is kept by reference, not copied.
        this.iconIds = iconIds;
    }
}
