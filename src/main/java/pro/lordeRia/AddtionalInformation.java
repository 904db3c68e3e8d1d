/*
 * Carries a free-text block of extra profile information together with its block title, privacy
 * string and visibility flag, mapped from JSON by Gson and moved between components as a
 * Parcelable. writeToParcel writes the four fields with writeValue and the Parcel constructor
 * reads them in the same order, so a change to one must be made to the other.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddtionalInformation implements Parcelable
{

    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;
    @SerializedName("block_title")
    @Expose
    private String blockTitle;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    /**
     * Boxed so that an absent key stays null rather than becoming false.
     */
    @SerializedName("visible")
    @Expose
    private Boolean visible;
    public final static Parcelable.Creator<AddtionalInformation> CREATOR = new Creator<AddtionalInformation>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AddtionalInformation createFromParcel(Parcel in) {
            return new AddtionalInformation(in);
        }

        public AddtionalInformation[] newArray(int size) {
            return (new AddtionalInformation[size]);
        }

    }
            ;

    /**
     * The order must match writeToParcel: additionalInfo, blockTitle, privacy, visible. A null
     * written for any field reads back as null.
     */
    protected AddtionalInformation(Parcel in) {
        this.additionalInfo = ((String) in.readValue((String.class.getClassLoader())));
        this.blockTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.privacy = ((String) in.readValue((String.class.getClassLoader())));
        this.visible = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public AddtionalInformation() {
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * Adding a field means appending it here and reading it at the same position in the
     * constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(additionalInfo);
        dest.writeValue(blockTitle);
        dest.writeValue(privacy);
        dest.writeValue(visible);
    }

    /**
     * 0 means there are no file descriptors among the flattened contents.
     */
    public int describeContents() {
        return 0;
    }

}
