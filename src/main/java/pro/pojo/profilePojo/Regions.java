/*
 * Holds one block of region data from JSON and carries it between Android components as a
 * Parcelable. The block contains a list of RegionofOperation entries plus a title, a privacy
 * string and a visibility flag. Gson fills the fields by key. writeToParcel writes the list first
 * and then the three values, and the Parcel constructor reads them back in that same order.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Regions implements Parcelable {

    /**
     * This starts null and stays null when the key is absent from the JSON, so callers must check
     * it before iterating.
     */
    @SerializedName("regionof_operations")
    @Expose
    private List<RegionofOperation> regionofOperations = null;

    @SerializedName("block_title")
    @Expose
    private String blockTitle;

    @SerializedName("privacy")
    @Expose
    private String privacy;

    @SerializedName("visible")
    @Expose
    private Boolean visible;

    public Regions() {
    }

    public List<RegionofOperation> getRegionofOperations() {
        return regionofOperations;
    }

    public void setRegionofOperations(List<RegionofOperation> regionofOperations) {
        this.regionofOperations = regionofOperations;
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

    protected Regions(Parcel in) {
        // readList fills the given list, so it must exist before reading
        regionofOperations = new ArrayList<>();
        // For a null list, writeList writes -1 as the length and readList then adds nothing, so
        // after a round trip this field is an empty list rather than null.
        in.readList(regionofOperations, RegionofOperation.class.getClassLoader());
        blockTitle = (String) in.readValue(String.class.getClassLoader());
        privacy = (String) in.readValue(String.class.getClassLoader());
        visible = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with writeValue, so RegionofOperation entries must be a
        // type Parcel can write.
        dest.writeList(regionofOperations);
        dest.writeValue(blockTitle);
        dest.writeValue(privacy);
        dest.writeValue(visible);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Regions> CREATOR = new Parcelable.Creator<Regions>() {
        @Override
        public Regions createFromParcel(Parcel in) {
            return new Regions(in);
        }

        @Override
        public Regions[] newArray(int size) {
            return new Regions[size];
        }
    };
}
