package com.talveRen.talveRen.Model.VersionUpdate;

import com.google.gson.annotations.SerializedName;

/**
 * The app update the server announces: critical or optional, the version and what is new.
 */
public class VersionUpdate {

    /**
     * Gson fills these by reflection under the SerializedName keys, e.g. "whats_new" into
     * whatsNew.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("version")
    private String version;
    @SerializedName("whats_new")
    private String whatsNew;
}
