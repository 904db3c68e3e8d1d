/*
 * Read-only rendition record that Gson fills from the video_files entries. Width is an int, so a
 * missing width reads as 0, while missing string fields stay null.
 */
package pro.pojo.weeklyChallengePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One rendition of a Vimeo video ("video_files"): quality, type, width and its links.
 */
public class VideoFile implements Serializable {

    @SerializedName("quality")
    private String quality;
    @SerializedName("type")
    private String type;
    @SerializedName("width")
    private int width;
    @SerializedName("link")
    private String link;
    /**
     * Filled from the JSON key link_secure, which differs from the camel-case Java name.
     */
    @SerializedName("link_secure")
    private String linkSecure;

    public String getQuality() {
        return quality;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public String getLink() {
        return link;
    }

    public String getLinkSecure() {
        return linkSecure;
    }
}
