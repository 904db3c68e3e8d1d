package com.talveRen.talveRen.constants;

import java.util.ArrayList;

class Utility {

    /**
     * The given icon ids as a list, in order.
     */
    static ArrayList<Integer> initArrayList(int... ids) {
        // Boxes each id in order; with no ids the list is empty, never null.
        ArrayList<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }
}
