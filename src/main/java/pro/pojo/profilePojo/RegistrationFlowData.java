/*
 * Holds registration flow settings read from JSON and passes them between Android components as a
 * Parcelable. The settings are whether the flow applies, a steps string and a photo upload flag.
 * writeToParcel and the Parcel constructor handle the three fields in the same order, using
 * writeValue and readValue so that nulls survive the round trip.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationFlowData implements Parcelable {

    /**
     * These are boxed Booleans, so a missing key leaves them null, and unboxing them in a
     * condition throws NullPointerException.
     */
    @SerializedName("registration_flow")
    @Expose
    private Boolean registrationFlow;

    /**
     * The steps are kept as the raw string from the JSON; this class does not split or parse them.
     */
    @SerializedName("registration_steps")
    @Expose
    private String registrationSteps;

    @SerializedName("upload_photo")
    @Expose
    private Boolean uploadPhoto;

    public Boolean getRegistrationFlow() {
        return registrationFlow;
    }

    public void setRegistrationFlow(Boolean registrationFlow) {
        this.registrationFlow = registrationFlow;
    }

    public String getRegistrationSteps() {
        return registrationSteps;
    }

    public void setRegistrationSteps(String registrationSteps) {
        this.registrationSteps = registrationSteps;
    }

    public Boolean getUploadPhoto() {
        return uploadPhoto;
    }

    public void setUploadPhoto(Boolean uploadPhoto) {
        this.uploadPhoto = uploadPhoto;
    }

    protected RegistrationFlowData(Parcel in) {
        // The reads follow the write order in writeToParcel: registrationFlow, registrationSteps,
        // then uploadPhoto.
        registrationFlow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        registrationSteps = (String) in.readValue(String.class.getClassLoader());
        uploadPhoto = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * This empty constructor must be declared explicitly because the Parcel constructor exists; it
     * gives Gson and callers a blank instance.
     */
    public RegistrationFlowData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(registrationFlow);
        dest.writeValue(registrationSteps);
        dest.writeValue(uploadPhoto);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RegistrationFlowData> CREATOR = new Parcelable.Creator<RegistrationFlowData>() {
        @Override
        public RegistrationFlowData createFromParcel(Parcel in) {
            // Android reaches this through the CREATOR field by name when restoring the object.
            return new RegistrationFlowData(in);
        }

        @Override
        public RegistrationFlowData[] newArray(int size) {
            return new RegistrationFlowData[size];
        }
    };
}
