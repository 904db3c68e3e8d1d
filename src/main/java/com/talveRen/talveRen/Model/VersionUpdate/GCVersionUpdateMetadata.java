/*
 * Gson model holding one VersionUpdate value, read from and written to the JSON key versionUpdate.
 */
package com.talveRen.talveRen.Model.VersionUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GCVersionUpdateMetadata {

    @SerializedName("versionUpdate")
    @Expose
    private VersionUpdate versionUpdate;
    public VersionUpdate getVersionUpdate() {
        return this.versionUpdate;
    }

    public void setVersionUpdate(VersionUpdate versionUpdate) {
        this.versionUpdate = versionUpdate;
    }

}
