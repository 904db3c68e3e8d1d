package com.talveRen.talveRen.dataset;

/**
 * One entry of the all-users list: an activity text and the nickname it names.
 */
public class AllUserDataset {

    private String text;
    private String nickName;

    /**
     * Values are stored as given, with no check for null or empty text.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
