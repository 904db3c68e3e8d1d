/*
 * Holds one licence entry of three strings: id, licence number and the administery_entity value.
 * It is used as a list element inside Coaching, filled by Gson from JSON and written to and read
 * from a Parcel in the same fixed order.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoachLicence implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("licence_number")
    @Expose
    private String licenceNumber;
    @SerializedName("administery_entity")
    @Expose
    private String administeryEntity;
    /**
     * Coaching's readList rebuilds each element through readValue, which finds this CREATOR via
     * the class loader passed in.
     */
    public final static Parcelable.Creator<CoachLicence> CREATOR = new Creator<CoachLicence>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CoachLicence createFromParcel(Parcel in) {
            return new CoachLicence(in);
        }

        public CoachLicence[] newArray(int size) {
            return (new CoachLicence[size]);
        }

    }
            ;

    /**
     * Reads id, licenceNumber and administeryEntity in the order writeToParcel wrote them; any
     * null written comes back as null.
     */
    protected CoachLicence(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.licenceNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.administeryEntity = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CoachLicence() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public String getAdministeryEntity() {
        return administeryEntity;
    }

    public void setAdministeryEntity(String administeryEntity) {
        this.administeryEntity = administeryEntity;
    }

    /**
     * Because this is reached through writeValue from a list, the element type tag is written
     * before these three values.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(licenceNumber);
        dest.writeValue(administeryEntity);
    }

    public int describeContents() {
        return 0;
    }

}
