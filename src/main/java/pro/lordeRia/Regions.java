/*
 * Has the same shape as LookingForPlayers but wraps a list of RegionofOperation entries; Gson
 * fills it from JSON, and it moves between components as a Parcelable. writeToParcel writes the
 * list first, then title, privacy and visible, which is the order the Parcel constructor reads
 * them back.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Regions implements Parcelable{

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
        // readValue uses RegionofOperation's class loader to resolve each element's class when
        // rebuilding the list, so the elements must be of a type writeValue can marshal.
        regionofOperations = in.readArrayList(RegionofOperation.class.getClassLoader());
        blockTitle = (String) in.readValue(String.class.getClassLoader());
        privacy = (String) in.readValue(String.class.getClassLoader());
        visible = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The framework finds this field by its exact name CREATOR. newArray only allocates, leaving
     * every slot null for the caller to fill.
     */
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

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcelling part
        dest.writeList(regionofOperations);
        dest.writeValue(blockTitle);
        dest.writeValue(privacy);
        dest.writeValue(visible);
    }
}
