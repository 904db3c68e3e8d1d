/*
 * Top-level container that ties the profile sections together: profile, registration flow data,
 * address, regions, coaching, looking-for-players and additional information, each a nested model
 * mapped by Gson from its JSON key. Parcelling recurses: writeToParcel hands each section to
 * writeValue, which calls that section's own writeToParcel, and the Parcel constructor reads the
 * sections back in the same order through each class's CREATOR. Any section may be null and is
 * carried as null.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable
{

    @SerializedName("profile")
    @Expose
    private Profile profile;
    @SerializedName("registration_flow_data")
    @Expose
    private RegistrationFlowData registrationFlowData;
    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("regions")
    @Expose
    private Regions regions;
    @SerializedName("coaching")
    @Expose
    private Coaching coaching;
    /**
     * Gson's default configuration skips transient fields, so this section is normally left null
     * after parsing even though it has a key. It can still be set with the setter and is then
     * carried through the Parcel.
     */
    @SerializedName("looking_for_players")
    @Expose
    transient LookingForPlayers lookingForPlayers;
    @SerializedName("addtional_information")
    @Expose
    private AddtionalInformation addtionalInformation;
    /**
     * The framework uses this CREATOR when a Data is read back from an Intent or Bundle extra.
     */
    public final static Parcelable.Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    }
            ;

    /**
     * Each readValue here runs the nested class's Parcel constructor. A read or write mismatch
     * inside one section, say Address, shifts the read position and corrupts every section after
     * it, here regions, coaching and the rest.
     */
    protected Data(Parcel in) {
        this.profile = ((Profile) in.readValue((Profile.class.getClassLoader())));
        this.registrationFlowData = ((RegistrationFlowData) in.readValue((RegistrationFlowData.class.getClassLoader())));
        this.address = ((Address) in.readValue((Address.class.getClassLoader())));
        this.regions = ((Regions) in.readValue((Regions.class.getClassLoader())));
        this.coaching = ((Coaching) in.readValue((Coaching.class.getClassLoader())));
        this.lookingForPlayers = ((LookingForPlayers) in.readValue((LookingForPlayers.class.getClassLoader())));
        this.addtionalInformation = ((AddtionalInformation) in.readValue((AddtionalInformation.class.getClassLoader())));
    }

    /**
     * Used by Gson; every section starts as null.
     */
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

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Regions getRegions() {
        return regions;
    }

    public void setRegions(Regions regions) {
        this.regions = regions;
    }

    public Coaching getCoaching() {
        return coaching;
    }

    public void setCoaching(Coaching coaching) {
        this.coaching = coaching;
    }

    public LookingForPlayers getLookingForPlayers() {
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
     * The order profile, registrationFlowData, address, regions, coaching, lookingForPlayers,
     * addtionalInformation is the wire layout; the constructor must read the same sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(profile);
        dest.writeValue(registrationFlowData);
        dest.writeValue(address);
        dest.writeValue(regions);
        dest.writeValue(coaching);
        // This is written even though Gson skips the field by default, so a value set with the
        // setter survives parcelling but not a JSON round trip.
        dest.writeValue(lookingForPlayers);
        dest.writeValue(addtionalInformation);
    }

    /**
     * 0 means no file descriptors are reported for the flattened contents.
     */
    public int describeContents() {
        return 0;
    }

}
