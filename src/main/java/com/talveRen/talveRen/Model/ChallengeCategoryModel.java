package com.talveRen.talveRen.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The challenge category of a notification ("challenge_cat").
 */
public class ChallengeCategoryModel {

    @SerializedName("id")
    private String id;

    /**
     * Null when the "id" key is absent.
     */
    public String getId() {
        return id;
    }
}
