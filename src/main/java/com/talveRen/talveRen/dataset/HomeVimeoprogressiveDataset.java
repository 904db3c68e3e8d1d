/*
 * Holds one progressive rendition of a Vimeo video as strings: id, URL, height and quality.
 */
package com.talveRen.talveRen.dataset;

/**
 * One progressive (mp4) rendition of a Vimeo video.
 */
public class HomeVimeoprogressiveDataset {

    private String id;
    private String url;
    /**
     * Kept as a string, so comparing heights needs parsing first.
     */
    private String height;
    private String quality;

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }
}
