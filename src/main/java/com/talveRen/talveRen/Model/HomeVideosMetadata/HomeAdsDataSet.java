/*
 * Holds one ad entry decoded from JSON by Gson: a link under the "link" key and a thumbnail under
 * "thumb". Plain getters and setters store both values unchanged.
 */
package com.talveRen.talveRen.Model.HomeVideosMetadata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeAdsDataSet implements Serializable {

    /**
     * The field name differs from the JSON key, so only this annotation ties "link" to
     * adsWebViewLink.
     */
    @SerializedName("link")
    @Expose
    private String adsWebViewLink;

    @SerializedName("thumb")
    @Expose
    private String adsThumb ;

    public String getAdsWebViewLink() {
        return adsWebViewLink;
    }

    public void setAdsWebViewLink(String adsWebViewLink) {
        this.adsWebViewLink = adsWebViewLink;
    }

    public String getAdsThumb() {
        return adsThumb;
    }

    public void setAdsThumb(String adsThumb){
        this.adsThumb = adsThumb;
    }

    public HomeAdsDataSet() {
    }

    /**
     * Sets only the thumbnail, and the link stays null until setAdsWebViewLink is called.
     */
    public HomeAdsDataSet(String adsThumb) {
        this.adsThumb = adsThumb;
    }



    /**
     * Always returns 0 and reads no field.
     */
    public  int describeContents() {
        return 0;
    }

}
