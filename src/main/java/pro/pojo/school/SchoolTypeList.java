/*
 * Holds a school type's id and name, filled by Gson from JSON, and makes them Parcelable so they
 * can pass between Android components. writeToParcel writes id and then name, and the Parcel
 * constructor reads them back in that same order; the two must stay in step.
 */
package pro.pojo.school;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A school type.
 */
public class SchoolTypeList implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    protected SchoolTypeList(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the parcelled contents.
        return 0;
    }

    public static final Creator<SchoolTypeList> CREATOR = new Creator<SchoolTypeList>() {
        @Override
        public SchoolTypeList createFromParcel(Parcel in) {
            return new SchoolTypeList(in);
        }

        @Override
        public SchoolTypeList[] newArray(int size) {
            return new SchoolTypeList[size];
        }
    };
}
