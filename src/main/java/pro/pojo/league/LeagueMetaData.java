/*
 * Gson parses an instance from the id, name and image keys, and it passes between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor use the same order (id,
 * name, image), because strings come back by position.
 */
package pro.pojo.league;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A league, with its logo.
 */
public class LeagueMetaData implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    /**
     * Must read in the same order that writeToParcel writes; if the orders differ, values land in
     * the wrong fields without any error.
     */
    protected LeagueMetaData(Parcel in) {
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

    public static final Creator<LeagueMetaData> CREATOR = new Creator<LeagueMetaData>() {
        @Override
        public LeagueMetaData createFromParcel(Parcel in) {
            return new LeagueMetaData(in);
        }

        @Override
        public LeagueMetaData[] newArray(int size) {
            return new LeagueMetaData[size];
        }
    };
}
