package com.talveRen.GoldCleatskeyboard.constants;

import java.util.ArrayList;

/**
 * The keyboard's emoji icon set: the lists of com.talveRen.talveRen.constants.EmojiIcons, read
 * per category.
 */
public abstract class EmojiIcons extends com.talveRen.talveRen.constants.EmojiIcons {

    public ArrayList<Integer> getTransIconIds() {
        return transIconIds;
    }

    public ArrayList<Integer> getThingsIconIds() {
        return thingsIconIds;
    }

    public ArrayList<Integer> getPeopleIconIds() {
        return peopleIconIds;
    }

    public ArrayList<Integer> getNatureIconIds() {
        return natureIconIds;
    }
}
