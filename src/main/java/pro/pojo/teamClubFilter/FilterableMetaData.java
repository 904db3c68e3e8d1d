/*
 * Holds the id, name and image of a pickable item, either filled by Gson from JSON or built in
 * code, and makes it Parcelable so it can pass through Android Parcels. The Parcel constructor
 * must read the fields in the order writeToParcel writes them: id, name, image.
 */
package pro.pojo.teamClubFilter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A club, team, league or school to pick from, with its logo.
 */
public class FilterableMetaData implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public FilterableMetaData() {
    }

    /**
     * Leaves image null for items built without a logo. writeString and readString carry that null
     * through the Parcel round trip unchanged.
     */
    public FilterableMetaData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected FilterableMetaData(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterableMetaData> CREATOR = new Creator<FilterableMetaData>() {
        @Override
        public FilterableMetaData createFromParcel(Parcel in) {
            return new FilterableMetaData(in);
        }

        @Override
        public FilterableMetaData[] newArray(int size) {
            return new FilterableMetaData[size];
        }
    };
}
