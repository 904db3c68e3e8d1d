/*
 * Holds one set of player criteria that Gson decodes from JSON and that Android passes between
 * components as a Parcelable. Gson fills the private fields through the keys in each
 * @SerializedName. The Parcel constructor and writeToParcel carry the same five fields in one
 * fixed order, so both must change together whenever a field is added, removed or moved.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LookingFor implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Gson decodes each element with no target type, so an element is whatever Java type Gson
     * picks for that JSON value. Each element must also be a type Parcel.writeValue can marshal,
     * or writeToParcel throws.
     */
    @SerializedName("player_level")
    @Expose
    private List<Object> playerLevel = null;
    /**
     * The age bounds stay as the raw JSON strings, and nothing here parses or compares them.
     */
    @SerializedName("player_age_min")
    @Expose
    private String playerAgeMin;
    @SerializedName("player_age_max")
    @Expose
    private String playerAgeMax;
    @SerializedName("player_gender")
    @Expose
    private String playerGender;

    public LookingFor() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Object> getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerLevel(List<Object> playerLevel) {
        this.playerLevel = playerLevel;
    }

    public String getPlayerAgeMin() {
        return playerAgeMin;
    }

    public void setPlayerAgeMin(String playerAgeMin) {
        this.playerAgeMin = playerAgeMin;
    }

    public String getPlayerAgeMax() {
        return playerAgeMax;
    }

    public void setPlayerAgeMax(String playerAgeMax) {
        this.playerAgeMax = playerAgeMax;
    }

    public String getPlayerGender() {
        return playerGender;
    }

    public void setPlayerGender(String playerGender) {
        this.playerGender = playerGender;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue returns null
     * where null was written, so absent fields survive the round trip.
     */
    protected LookingFor(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        // readArrayList yields null for a list written as null
        playerLevel = in.readArrayList(Object.class.getClassLoader());
        playerAgeMin = (String) in.readValue(String.class.getClassLoader());
        playerAgeMax = (String) in.readValue(String.class.getClassLoader());
        playerGender = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeList(playerLevel);
        dest.writeValue(playerAgeMin);
        dest.writeValue(playerAgeMax);
        dest.writeValue(playerGender);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LookingFor> CREATOR = new Parcelable.Creator<LookingFor>() {
        @Override
        public LookingFor createFromParcel(Parcel in) {
            return new LookingFor(in);
        }

        @Override
        public LookingFor[] newArray(int size) {
            return new LookingFor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
