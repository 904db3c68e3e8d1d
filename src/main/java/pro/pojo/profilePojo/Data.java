/*
 * Collects the sections of a profile response as Gson maps them from JSON. The profile,
 * registration flow data, scout entity and additional information sections are typed, while
 * address, regions and lookingForPlayers are held as Object. The setters for those three take
 * Address, Regions and LookingForPlayers, but their getters return Object because Gson can leave a
 * generic value there. writeToParcel and the Parcel constructor pass the seven sections in one
 * fixed order.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

@SerializedName("profile")
@Expose
private Profile profile;
    @SerializedName("registration_flow_data")
@Expose
private RegistrationFlowData registrationFlowData;
/**
 * From JSON, Gson fills this Object field with a Map, List, String or similar generic value, not
 * an Address. Only setAddress stores an Address, so readers of getAddress must check the runtime
 * type.
 */
@SerializedName("address")
@Expose
private Object address;
    @SerializedName("regions")
    @Expose
    private Object regions;
    @SerializedName("scout_entity")
    @Expose
    private ScoutEntity scoutEntity;
    @SerializedName("looking_for_players")
    @Expose
    private Object lookingForPlayers;
@SerializedName("addtional_information")
@Expose
private AddtionalInformation addtionalInformation;

protected Data(Parcel in) {
this.profile = (Profile) in.readValue(Profile.class.getClassLoader());
this.registrationFlowData = (RegistrationFlowData) in.readValue(RegistrationFlowData.class.getClassLoader());
// Address's class loader lets readValue resolve an Address stored through setAddress. There is no
// cast because the stored value may instead be a generic Gson type.
this.address = in.readValue(Address.class.getClassLoader());
this.regions = in.readValue(Regions.class.getClassLoader());
this.scoutEntity = (ScoutEntity) in.readValue(ScoutEntity.class.getClassLoader());
this.lookingForPlayers = in.readValue(LookingForPlayers.class.getClassLoader());
this.addtionalInformation = (AddtionalInformation) in.readValue(AddtionalInformation.class.getClassLoader());
}

    public Data() {
}

public Profile getProfile() {
return profile;
}

public void setProfile(Profile profile) {
this.profile = profile;
}

public RegistrationFlowData getRegistrationFlowData() {
return registrationFlowData;
}

public void setRegistrationFlowData(RegistrationFlowData registrationFlowData) {
this.registrationFlowData = registrationFlowData;
}

public Object getAddress() {
return address;
}

public void setAddress(Address address) {
this.address = address;
}

    public Object getRegions() {
        return regions;
    }

    public void setRegions(Regions regions) {
        this.regions = regions;
    }

    public ScoutEntity getScoutEntity() {
        return scoutEntity;
    }

    public void setScoutEntity(ScoutEntity scoutEntity) {
        this.scoutEntity = scoutEntity;
    }

    public Object getLookingForPlayers() {
        return lookingForPlayers;
    }

    public void setLookingForPlayers(LookingForPlayers lookingForPlayers) {
        this.lookingForPlayers = lookingForPlayers;
    }

    public AddtionalInformation getAddtionalInformation() {
        return addtionalInformation;
    }

    public void setAddtionalInformation(AddtionalInformation addtionalInformation) {
        this.addtionalInformation = addtionalInformation;
    }

    /**
     * Must list the sections in the same order as the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(profile);
        dest.writeValue(registrationFlowData);
        dest.writeValue(address);
        dest.writeValue(regions);
        dest.writeValue(scoutEntity);
        dest.writeValue(lookingForPlayers);
        dest.writeValue(addtionalInformation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this field by the name CREATOR.
     */
    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
