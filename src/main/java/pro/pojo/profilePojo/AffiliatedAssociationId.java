/*
 * Holds an association's id, name and logo as Gson maps them from JSON, and passes them between
 * Android components as a Parcelable. Unlike the neighbouring classes, it writes its three fields
 * with writeString and reads them with readString, which also carry null. The write order in
 * writeToParcel and the read order in the Parcel constructor must stay in step.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AffiliatedAssociationId implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.associationName);
        dest.writeString(this.associationImage);
    }

    public AffiliatedAssociationId() {
    }

    /**
     * Reads in the order id, name, image, which matches writeToParcel above.
     */
    protected AffiliatedAssociationId(Parcel in) {
        this.id = in.readString();
        this.associationName = in.readString();
        this.associationImage = in.readString();
    }

    public static final Parcelable.Creator<AffiliatedAssociationId> CREATOR = new Parcelable.Creator<AffiliatedAssociationId>() {
        @Override
        public AffiliatedAssociationId createFromParcel(Parcel source) {
            return new AffiliatedAssociationId(source);
        }

        @Override
        public AffiliatedAssociationId[] newArray(int size) {
            return new AffiliatedAssociationId[size];
        }
    };

    @SerializedName("id")
@Expose
private String id;
@SerializedName("association_name")
@Expose
private String associationName;
    /**
     * Bound to the JSON key association_logo, so the Java name and the JSON key differ; renaming
     * the field leaves the JSON mapping unchanged.
     */
    @SerializedName("association_logo")
    @Expose
    private String associationImage;

public String getId() {
return id;
}

public void setId(String id) {
this.id = id;
}

public String getAssociationName() {
return associationName;
}

public void setAssociationName(String associationName) {
this.associationName = associationName;
}

    public String getAssociationImage() {
        return associationImage;
    }

    public void setAssociationImage(String associationImage) {
        this.associationImage = associationImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
