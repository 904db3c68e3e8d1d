package com.talveRen.talveRen.dataset;

/**
 * A feed video queued for auto play: its playable URL and its poster's nickname.
 */
public class AutoPlayVideoMetaData {

    /**
     * Both fields stay null until set; the setters store values without any check.
     */
    private String videoUrl;
    private String userNiceName;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }
}
