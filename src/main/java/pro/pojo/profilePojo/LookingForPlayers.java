/*
 * Wraps a list of LookingFor entries with the block's title, privacy string and visible flag, as
 * Gson maps them from JSON. writeToParcel writes the list first with writeList and then the three
 * scalar values. The Parcel constructor reads them back in the same order, with the list going
 * into a fresh ArrayList.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LookingForPlayers implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.lookingFor);
        dest.writeValue(this.blockTitle);
        dest.writeValue(this.privacy);
        dest.writeValue(this.visible);
    }

    public LookingForPlayers() {
    }

    /**
     * readList appends into the list it is given, so a new ArrayList is created first; a list
     * written as null is read back as empty, not null.
     */
    protected LookingForPlayers(Parcel in) {
        this.lookingFor = new ArrayList<LookingFor>();
        // The LookingFor class loader lets Parcel find each element's CREATOR.
        in.readList(this.lookingFor, LookingFor.class.getClassLoader());
        this.blockTitle = (String) in.readValue(String.class.getClassLoader());
        this.privacy = (String) in.readValue(String.class.getClassLoader());
        this.visible = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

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
     * Starts null and stays null when the JSON has no looking_for key, so getLookingFor callers
     * must handle null; after a parcel round trip that null becomes an empty list.
     */
    @SerializedName("looking_for")
    @Expose
    private List<LookingFor> lookingFor = null;
    @SerializedName("block_title")
    @Expose
    private String blockTitle;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("visible")
    @Expose
    private Boolean visible;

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

    @Override
    public int describeContents() {
        return 0;
    }
}
