package com.talveRen.talveRen.Model.HomeVideosMetadata;

import com.google.gson.annotations.SerializedName;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;

import java.util.List;

/**
 * The home feed response: status, the id to continue from and the feed items.
 */
public class HomeVideoDataHandler {

    @SerializedName("status")
    private int status;
    /**
     * Null when the response has no "lastId".
     */
    @SerializedName("lastId")
    private String lastId;
    /**
     * Null, not empty, when the "data" key is absent. status is likewise 0 when missing.
     */
    @SerializedName("data")
    private List<HomeVideoMetaData> data;

    public int getStatus() {
        return status;
    }

    public String getLastId() {
        return lastId;
    }

    public List<HomeVideoMetaData> getData() {
        return data;
    }
}
