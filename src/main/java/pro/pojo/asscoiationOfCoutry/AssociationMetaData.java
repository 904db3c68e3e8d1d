/*
 * Gson fills the four fields from their JSON keys, and Parcelable lets an instance pass between
 * Android components. writeToParcel and the Parcel constructor must use the same field order (id,
 * name, image, countryName), because a Parcel returns strings by position, not by name.
 */
package pro.pojo.asscoiationOfCoutry;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A football association, with its logo and country.
 */
public class AssociationMetaData implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("countryName")
    private String countryName;

    /**
     * The read order mirrors writeToParcel, so a new field has to be added at the same position in
     * both methods.
     */
    protected AssociationMetaData(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        countryName = in.readString();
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
        dest.writeString(countryName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<AssociationMetaData> CREATOR = new Creator<AssociationMetaData>() {
        @Override
        public AssociationMetaData createFromParcel(Parcel in) {
            return new AssociationMetaData(in);
        }

        @Override
        public AssociationMetaData[] newArray(int size) {
            return new AssociationMetaData[size];
        }
    };
}
