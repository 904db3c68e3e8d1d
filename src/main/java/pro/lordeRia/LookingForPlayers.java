/*
 * Wraps a list of LookingFor entries with a block title, a privacy string and a visibility flag,
 * all decoded by Gson and sent through Parcels. writeToParcel and the Parcel constructor must keep
 * the same field order: the list first, then title, privacy and visible.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LookingForPlayers implements Parcelable{

    @SerializedName("looking_for")
    @Expose
    private List<LookingFor> lookingFor = null;
    @SerializedName("block_title")
    @Expose
    private String blockTitle;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    /**
     * Boxed, so a missing key reads as null, and unboxing it directly in a condition throws
     * NullPointerException.
     */
    @SerializedName("visible")
    @Expose
    private Boolean visible;

    public LookingForPlayers() {
    }

    public List<LookingFor> getLookingFor() {
        return lookingFor;
    }

    public void setLookingFor(List<LookingFor> lookingFor) {
        this.lookingFor = lookingFor;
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

    protected LookingForPlayers(Parcel in) {
        // LookingFor's class loader is passed so the Parcel can find LookingFor.CREATOR for each
        // element that writeList wrote through writeValue.
        lookingFor = in.readArrayList(LookingFor.class.getClassLoader());
        blockTitle = (String) in.readValue(String.class.getClassLoader());
        privacy = (String) in.readValue(String.class.getClassLoader());
        visible = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcelling part
        dest.writeList(lookingFor);
        dest.writeValue(blockTitle);
        dest.writeValue(privacy);
        dest.writeValue(visible);
    }

    /**Static field used to regenerate object, individually or as arrays*/
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LookingForPlayers> CREATOR = new Parcelable.Creator<LookingForPlayers>() {
        @Override
        public LookingForPlayers createFromParcel(Parcel in) {
            return new LookingForPlayers(in);
        }

        @Override
        public LookingForPlayers[] newArray(int size) {
            return new LookingForPlayers[size];
        }
    };

    /**
     * Zero means the written contents hold no file descriptors.
     */
    @Override public int describeContents() { return 0; }

}
