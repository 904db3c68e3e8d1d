/*
 * Holds three registration settings, two nullable Booleans and a String, mapped from JSON by Gson
 * and passed between Android components as a Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR rebuilds an instance through the Parcel constructor, which reads them back in
 * that same order.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationFlowData implements Parcelable {

    @SerializedName("registration_flow")
    @Expose
    private Boolean registrationFlow;
    @SerializedName("registration_steps")
    @Expose
    private String registrationSteps;
    @SerializedName("upload_photo")
    @Expose
    private Boolean uploadPhoto;

    /**
     * Reads must follow the write order in writeToParcel exactly; swapping two reads would assign
     * values to the wrong fields.
     */
    protected RegistrationFlowData(Parcel in) {
        registrationFlow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        registrationSteps = (String) in.readValue(String.class.getClassLoader());
        uploadPhoto = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Leaves every field null until the setters or Gson fill them.
     */
    public RegistrationFlowData() {}

    public static final Creator<RegistrationFlowData> CREATOR = new Creator<RegistrationFlowData>() {
        @Override
        public RegistrationFlowData createFromParcel(Parcel in) {
            return new RegistrationFlowData(in);
        }

        @Override
        public RegistrationFlowData[] newArray(int size) {
            return new RegistrationFlowData[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type along with it, so a null Boolean or String comes
        // back as null rather than a default.
        dest.writeValue(registrationFlow);
        dest.writeValue(registrationSteps);
        dest.writeValue(uploadPhoto);
    }
}
