package com.talveRen.GoldCleatskeyboard;

import java.util.ArrayList;

public class Utility {

    /**
     * The given icon ids as a list, in order.
     */
    public static ArrayList<Integer> initArrayList(int... ids) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }
}
