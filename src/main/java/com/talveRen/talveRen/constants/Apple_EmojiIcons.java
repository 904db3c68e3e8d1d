/*
 * Subclass of EmojiIcons whose constructor sets each of the five inherited category id lists from
 * Utility.initArrayList.
 */
package com.talveRen.talveRen.constants;

public final class Apple_EmojiIcons extends EmojiIcons {

    public Apple_EmojiIcons() {

        transIconIds= Utility.initArrayList();
        thingsIconIds= Utility.initArrayList();
        peopleIconIds= Utility.initArrayList();
        otherIconIds= Utility.initArrayList();
        natureIconIds= Utility.initArrayList();
    }
}
