package com.talveRen.talveRen.Model.HomeVideosMetadata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type of the other user of a feed item (e.g. whose video was shared).
 */
public class UserTypeOther implements Serializable {

    /**
     * Serializable, so it can travel inside a serialized feed item. Any field added here must be
     * serializable too.
     */
    @SerializedName("userTypeId")
    private String userTypeId;
    @SerializedName("userTypeName")
    private String userTypeName;

    public String getUserTypeId() {
        return userTypeId;
    }

    public String getUserTypeName() {
        return userTypeName;
    }
}
