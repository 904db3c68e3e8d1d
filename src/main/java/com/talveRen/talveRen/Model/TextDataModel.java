package com.talveRen.talveRen.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One piece of a notification's text, with the user or video it names ("info").
 */
public class TextDataModel {

    @SerializedName("text")
    private String text;
    /**
     * Null when the "info" key is absent, so callers check it before use.
     */
    @SerializedName("info")
    private InfoModel infoModel;

    public String getText() {
        return text;
    }

    public InfoModel getInfoModel() {
        return infoModel;
    }
}
