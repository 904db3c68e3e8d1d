package com.talveRen.talveRen.constants;

import java.util.ArrayList;

/**
 * The drawable ids of an emoji set's category icons, filled by each set.
 */
public abstract class EmojiIcons {

    /**
     * Each set fills these; they stay null until it does.
     */
    protected ArrayList<Integer> transIconIds;
    protected ArrayList<Integer> thingsIconIds;
    protected ArrayList<Integer> peopleIconIds;
    protected ArrayList<Integer> otherIconIds;
    protected ArrayList<Integer> natureIconIds;
}
