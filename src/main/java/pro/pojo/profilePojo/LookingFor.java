/*
 * Represents one looking_for entry as Gson maps it from JSON: an id, a nested PlayerLevel, and min
 * age, max age and gender kept as strings. It is Parcelable, so LookingForPlayers can write it
 * inside its list. writeToParcel and the Parcel constructor handle the five fields in the same
 * order, and CREATOR ties the constructor to Android's unparcelling.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookingFor implements Parcelable {

    /**
     * The write order id, level, min age, max age, gender is the contract that the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.playerLevel);
        dest.writeValue(this.playerAgeMin);
        dest.writeValue(this.playerAgeMax);
        dest.writeValue(this.playerGender);
    }

    protected LookingFor(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        // PlayerLevel is read with its own class loader, so it must be a type Parcel can write,
        // such as a Parcelable, or writeToParcel fails.
        this.playerLevel = (PlayerLevel) in.readValue(PlayerLevel.class.getClassLoader());
        this.playerAgeMin = (String) in.readValue(String.class.getClassLoader());
        this.playerAgeMax = (String) in.readValue(String.class.getClassLoader());
        this.playerGender = (String) in.readValue(String.class.getClassLoader());
    }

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

    public LookingFor() {
    }

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("player_level")
    @Expose
    private PlayerLevel playerLevel;
    /**
     * Ages stay strings as in the JSON. Compare them numerically only after parsing, because
     * string order puts "9" after "10".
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PlayerLevel getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerLevel(PlayerLevel playerLevel) {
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

    @Override
    public int describeContents() {
        return 0;
    }
}
