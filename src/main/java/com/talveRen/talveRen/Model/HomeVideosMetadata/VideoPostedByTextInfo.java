package com.talveRen.talveRen.Model.HomeVideosMetadata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One piece of a feed item's "posted by" text ("text_data").
 */
public class VideoPostedByTextInfo implements Serializable {

    /**
     * Gson fills this by reflection from the "text" key.
     */
    @SerializedName("text")
    private String text;
}
